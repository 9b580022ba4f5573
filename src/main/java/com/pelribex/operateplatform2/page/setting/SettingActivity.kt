/*
 * Shows the settings screen with two switches for saving photos and saving videos.
 * SettingViewModel loads both states from the default MMKV store. Each switch change updates the
 * view model and writes the new value back under the same key, so the choice persists across
 * launches.
 */
package com.pelribex.operateplatform2.page.setting

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivitySettingBinding
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

/**
 * The default layoutId lets the system create the activity through a no-argument constructor.
 */
class SettingActivity(private val layoutId: Int = R.layout.activity_setting) :
    BaseBindingActivity<ActivitySettingBinding, SettingViewModel>() {
    override fun getLayoutId() = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mModel
        mBinding.titleBar.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = getString(R.string.setting)
        }
        // The listeners below are attached after this call, so any checked state the binding
        // applies at startup does not fire them or write to storage.
        mBinding.executePendingBindings()

        mBinding.switchPhoto.setOnCheckedChangeListener { _, b ->
            //保存照片开关状态
            mModel.phoneChecked.set(b)
            // Persists at once on every toggle. SettingViewModel reads this same key the next time
            // it is created.
            MMKV.defaultMMKV().encode(MMkvConstant.IS_PHOTO_SAVE, b)
        }
        mBinding.switchVideo.setOnCheckedChangeListener { _, b ->
            //保存视频开关状态
            mModel.videoChecked.set(b)
            MMKV.defaultMMKV().encode(MMkvConstant.IS_VIDEO_SAVE, b)
        }
    }

    override fun getViewModel(): SettingViewModel = ViewModelProviders.of(this).get(SettingViewModel::class.java)
}
