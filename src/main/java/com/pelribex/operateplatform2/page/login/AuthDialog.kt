/*
 * Shows a slide-to-fit image puzzle that must be solved before the caller continues. initValues
 * wires the close button, the seek bar, the puzzle callbacks and the refresh button, then fills
 * list with ten image ids and loads a random one. Dragging the bar moves the puzzle piece and the
 * bar's block together; releasing it asks ivAuthView to test the fit. A pass dismisses the dialog
 * and notifies onAuthSuccessListener, while a failure or a refresh zeroes the bar and loads
 * another random image.
 */
package com.pelribex.operateplatform2.page.login

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.SeekBar
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseDialogFragment
import com.pelribex.operateplatform2.databinding.DialogAuthBinding
import com.pelribex.operateplatform2.widget.ImageAuthView
import java.util.Random

class AuthDialog : BaseDialogFragment<DialogAuthBinding>() {

    var onAuthSuccessListener: OnAuthSuccessListener? = null

    override fun initValues() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        initSeekBar()
        initAuthView()
        initRefresh()
        setData()
    }

    private fun initSeekBar() {
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Example: a 600 px bar with a 100 px block at progress 50 puts the block at 500 × 50
            // × 0.01 = 250 px, which reaches the right edge at progress 100.
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                //移动的距离等于进度*移动单位距离
                mBinding.ivAuthView.unitMoveDistance =
                    mBinding.ivAuthView.getAverageDistance(seekBar.max) * i
                //滑动部分的背景随着滑动进度改变
                mBinding.ivBlock.translationX =
                    ((mBinding.seekBar.width - mBinding.ivBlock.width) * i * 0.01).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //判断拼图是否成功
                mBinding.ivAuthView.testPuzzle()
            }
        })
    }

    private fun initAuthView() {
        mBinding.ivAuthView.puzzleListener = object : ImageAuthView.onPuzzleListener {
            // The dialog closes before the listener runs.
            override fun onSuccess() {
                dismiss()
                onAuthSuccessListener?.onSuccess()
            }

            override fun onFail() {
                //滑动条回到初始位置
                mBinding.seekBar.progress = 0
                //显示验证失败
                mBinding.tvError.visibility = View.VISIBLE
                // A failed attempt gets a freshly drawn image rather than a retry on the same one.
                reset()
            }
        }
    }

    private fun initRefresh() {
        mBinding.ivRefresh.setOnClickListener {
            val animation = RotateAnimation(
                0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
            // fillAfter keeps the icon at its final rotation once the 400 ms spin about its centre
            // ends.
            animation.fillAfter = true
            animation.duration = 400
            animation.interpolator = AccelerateInterpolator()
            mBinding.ivRefresh.startAnimation(animation)
            reset()
        }
    }

    /**
     * Must hold at least one id before reset runs, because Random.nextInt throws on a bound of
     * zero.
     */
    val list : MutableList<Int> = mutableListOf()

    private fun setData() {
        list.add(R.mipmap.ic_auth)
        list.add(R.mipmap.ic_auth1)
        list.add(R.mipmap.ic_auth2)
        list.add(R.mipmap.ic_auth3)
        list.add(R.mipmap.ic_auth4)
        list.add(R.mipmap.ic_auth5)
        list.add(R.mipmap.ic_auth6)
        list.add(R.mipmap.ic_auth7)
        list.add(R.mipmap.ic_auth8)
        list.add(R.mipmap.ic_auth9)
        reset()
    }

    private fun reset() {
        //随机
        val picNo = Random().nextInt(list.size)
        val imageId = list[picNo]
        //设置默认图片
        mBinding.ivAuthView.setImageDrawable(resources.getDrawable(imageId))
        //设置滑动条为0
        mBinding.seekBar.progress = 0
        //重置
        mBinding.ivAuthView.reSet()
    }

    override fun getBinding(inflater: LayoutInflater): DialogAuthBinding {
        return DialogAuthBinding.inflate(inflater)
    }
}
