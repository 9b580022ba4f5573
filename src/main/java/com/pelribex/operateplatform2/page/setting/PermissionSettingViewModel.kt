/*
 * Builds two tip strings, one for auto-start and one for sleep, by joining a fixed prefix resource
 * with a device-specific resource. The device is picked by the first matching PhoneUtils check.
 * Both strings are computed once in init when the view model is created and are held in observable
 * fields for data binding.
 */
package com.pelribex.operateplatform2.page.setting

import androidx.databinding.ObservableField

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.util.PhoneUtils

class PermissionSettingViewModel : BaseViewModel() {
    /**
     * Auto-start tip text, set once in init.
     */
    val backgroundKeep = ObservableField<String>()
    /**
     * Sleep or background-protection tip text, set once in init.
     */
    val notification_protect = ObservableField<String>()

    /**
     * Returns the device-specific auto-start suffix. The branch order matches navigateToAutoStart
     * in the activity, so the tip describes the screen that button opens.
     */
    private fun initKeep(): String{
        when {
            PhoneUtils.isHuawei() -> return getString(R.string.auto_start_tip_huawei) // 华为手机
            PhoneUtils.isXiaomi() -> return getString(R.string.auto_start_tip_xiaomi) // 小米手机
            PhoneUtils.isVIVO() -> return getString(R.string.auto_start_tip_vivo) //VIVO
            PhoneUtils.isOPPO() -> return getString(R.string.auto_start_tip_oppo)  //OPPO手机
            PhoneUtils.isMeizu() -> return getString(R.string.auto_start_tip_meizu) //MEIZU
            PhoneUtils.isLeTV() -> return getString(R.string.auto_start_tip_letv) // 乐视
            PhoneUtils.isSamsung() -> return getString(R.string.auto_start_tip_samsung_cn)
            PhoneUtils.isSmartisan() -> return getString(R.string.auto_start_tip_smartisan)
            else -> return getString(R.string.auto_start_tip_default)
        }
    }

    /**
     * Same lookup for the sleep tip, but with no isSmartisan branch, so such devices get
     * sleep_tip_default unless an earlier check matches.
     */
    private fun initProtect(): String{
        when {
            PhoneUtils.isHuawei() -> return getString(R.string.sleep_tip_huawei) // 华为手机
            PhoneUtils.isXiaomi() -> return getString(R.string.sleep_tip_xiaomi) // 小米手机
            PhoneUtils.isVIVO() -> return getString(R.string.sleep_tip_vivo) //VIVO
            PhoneUtils.isOPPO() -> return getString(R.string.sleep_tip_oppo)  //OPPO手机
            PhoneUtils.isMeizu() -> return getString(R.string.sleep_tip_meizu) //MEIZU
            PhoneUtils.isLeTV() -> return getString(R.string.sleep_tip_letv) // 乐视
            PhoneUtils.isSamsung() -> return getString(R.string.sleep_tip_samsung_cn)
            else -> return getString(R.string.sleep_tip_default)
        }
    }

    /**
     * Runs at construction. Because the fields are never updated afterward, a device check that
     * would change later has no effect on these texts.
     */
    init {
        backgroundKeep.set("${getString(R.string.auto_start_tip_pre)}${initKeep()}")
        notification_protect.set("${getString(R.string.sleep_tip_pre)}${initProtect()}")
    }
}
