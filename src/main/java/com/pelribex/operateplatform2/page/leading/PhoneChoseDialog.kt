/*
 * Shows a bottom-sheet wheel picker over five fixed phone-brand names and reports the chosen name
 * to a listener. newInstance puts the starting name into the arguments, and onCreateView reads it
 * into select, turns the wheel to it and keeps select updated as the wheel scrolls. Only the
 * confirm button passes select to listener, while cancel just closes the sheet. After layout, a
 * posted task stops the sheet from being hidden by a downward swipe.
 */
package com.pelribex.operateplatform2.page.leading

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.databinding.DialogPhoneBinding

class PhoneChoseDialog : BottomSheetDialogFragment() {
    /**
     * Called only from the confirm button, never on cancel or dismiss.
     */
    var listener: OnSelectListener? = null
    /**
     * Holds the name currently under the wheel; it is first set in onCreateView, so it must not be
     * read before the view exists.
     */
    lateinit var select: String

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onStart() {
        super.onStart()
        // The default sheet container is made transparent so only the inflated layout's own
        // background shows.
        var view = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
        view?.setBackgroundResource(android.R.color.transparent)
        // This runs after onCreateView, so it replaces the false set there.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogPhoneBinding.inflate(layoutInflater)
        val data = listOf("小米", "华为", "OPPO", "VIVO", "魅族")
        // The fallback name applies only when no arguments bundle was set; a bundle without the
        // key yields the getString default instead.
        select = arguments?.getString("item", "") ?: "小米"
        binding.options1.let {
            // 自己的业务代码对wheel参数的设置
            it.setAlphaGradient(true)
            it.setTextSize(16F)
            it.setTypeface(Typeface.DEFAULT)
            it.setLineSpacingMultiplier(2f)
            isCancelable = false

            it.setItemsVisibleCount(5)
            it.setCyclic(false)
            // indexOf returns -1 when select is not one of the five names.
            it.setCurrentItem(data.indexOf(select))
            it.setAdapter(ArrayWheelAdapter(data))
            it.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // The choice is only stored here and is delivered later, when confirm is
                    // tapped.
                    select = data[index]
                }
            })
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvCommit.setOnClickListener {
            listener?.select(select)
            dismissAllowingStateLoss()

        }

        binding.executePendingBindings()

        // Posted so it runs after the dialog's window holds the sheet view;
        // BottomSheetBehavior.from throws when the view has no bottom-sheet behavior, and
        // runCatching drops that error.
        binding.root.post {
            //拿出behavior
            dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.let {
                runCatching {
                    //设置不能下滑隐藏
                    BottomSheetBehavior.from<View>(it).apply {
                        isHideable = false
                    }
                }
            }
        }

        return binding.root
    }

    companion object {

        /**
         * The name is stored under the key that onCreateView reads back into select.
         */
        fun newInstance(name: String): PhoneChoseDialog {
            val args = Bundle()
            args.putString("item", name)
            val fragment = PhoneChoseDialog()
            fragment.arguments = args
            return fragment
        }
    }


    interface OnSelectListener {
        fun select(name: String)
    }

}
