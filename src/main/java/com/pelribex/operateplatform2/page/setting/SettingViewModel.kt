package com.pelribex.operateplatform2.page.setting

import androidx.databinding.ObservableField

import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

/**
 * Holds the two switch states for the settings screen, loaded once from the default MMKV store
 * when the view model is constructed.
 */
class SettingViewModel : BaseViewModel() {

    var phoneChecked = ObservableField<Boolean>()

    var videoChecked = ObservableField<Boolean>()

    init {
        // A missing key reads as true, so both switches start on until the user turns one off.
        phoneChecked.set(
            MMKV.defaultMMKV().getBoolean(
                MMkvConstant.IS_PHOTO_SAVE,
                true
            )
        )
        videoChecked.set(
            MMKV.defaultMMKV().getBoolean(
                MMkvConstant.IS_VIDEO_SAVE,
                true
            )
        )
    }
}
