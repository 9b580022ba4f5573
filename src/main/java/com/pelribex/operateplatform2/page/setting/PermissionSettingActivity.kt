/*
 * Shows a settings screen that sends the user to system or device-maker screens for battery
 * optimization, auto-start and background power control. onCreate wires three buttons: one asks
 * the system to exempt this app from battery optimization, and the other two pick a target screen
 * by testing the PhoneUtils device checks in a fixed order. Every per-device launch goes through
 * one of the two showActivity overloads, which catch their own launch errors and show a toast.
 * onResume re-reads the exemption each time the screen returns to the front, so the battery button
 * label matches what the user chose in the system dialog.
 */
package com.pelribex.operateplatform2.page.setting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProviders

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityPermissionSettingBinding
import com.pelribex.operateplatform2.page.leading.LeadingActivity
import com.pelribex.operateplatform2.util.PhoneUtils

/**
 * layoutId has a default so Kotlin also emits a no-argument constructor, which the system needs in
 * order to create the activity.
 */
class PermissionSettingActivity(private val layoutId: Int = R.layout.activity_permission_setting) :
    BaseBindingActivity<ActivityPermissionSettingBinding, PermissionSettingViewModel>() {
    override fun getLayoutId() = layoutId


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mModel
        mBinding.actionbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.actionbar.tvTitle.setText(R.string.permission_setting)
        mBinding.btnBattery.setOnClickListener {
            // The exemption query and the request action only exist from API 23 (M), so on older
            // releases the button does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!isIgnoringBatteryOptimizations()) {
                    requestIgnoreBatteryOptimizations()
                }
            }
        }
        mBinding.btnBackground.setOnClickListener {
            navigateToAutoStart()
        }
        mBinding.btnNotification.setOnClickListener {
            navigateToBattery()
        }
        mBinding.tvShowMore.setOnClickListener { startActivity(LeadingActivity::class.java) }
        // 更改界面提示
        if (PhoneUtils.isHuawei()) {
            mBinding.tvNotificationSub.visibility = View.GONE
            mBinding.tvNotificationTitle.visibility = View.GONE
            mBinding.btnNotification.visibility = View.GONE
        } else if (PhoneUtils.isOPPO()) {
            mBinding.tvNotificationTitle.setText("智能耗电保护")
            mBinding.btnNotification.setText("打开智能耗电保护")
        }
        // Applies pending binding updates now, before the first frame, rather than on the next
        // scheduled pass.
        mBinding.executePendingBindings()
    }

    //个性化设置（不同手机调用不同的方法）
    private fun navigateToBattery(){
        if (PhoneUtils.isHuawei()) {
            //华为手机
            val intent = Intent(packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.component = ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            )
            // The launch only happens if the package manager resolves the explicit component, so a
            // missing screen does nothing instead of throwing ActivityNotFoundException.
            val list: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.isNotEmpty()) {
                startActivity(intent)
            }
        } else if (PhoneUtils.isXiaomi()) {
            //小米手机
            val intent = Intent(packageName)
            intent.component = ComponentName(
                "com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
            )
            // Extras name this app's package and its app_name label for the target screen to use.
            intent.putExtra("package_name", packageName)
            intent.putExtra("package_label", resources
                .getString(R.string.app_name))
            val list: List<ResolveInfo> = packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.size > 0) {
                startActivity(intent)
            }
        } else if (PhoneUtils.isVIVO()) {
            //vivo手机
            runCatching {
                showActivity("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity")
            }
        } else if (PhoneUtils.isOPPO()) {
            //OPPO手机
            try {
                showActivity("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity")
            } catch (e: Exception) {
                try {
                    showActivity("com.coloros.phonemanager", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity")
                } catch (e: Exception) {
                    try {
                        showActivity("com.oppo.safe", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity")
                    } catch (e: Exception) {
                        showActivity("com.coloros.safecenter", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity")
                    }
                }
            }
        } else {
            //其他手机
            gotoSetting()
        }
    }


    /**
     * Refreshes the label on every resume, so returning from the system exemption dialog shows the
     * new state. Below API 23 the label keeps its layout text.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoringBatteryOptimizations()) {
                mBinding.btnBattery.setText("已开启电池优化，点击关闭")
            } else {
                mBinding.btnBattery.setText("电池优化已关闭")
            }
        }
    }

    /**
     * 判断是否忽略电池优化
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        var isIgnoring = false
        // Resolves to false when the power service is unavailable, so the UI then treats the app
        // as still optimized.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        }
        return isIgnoring
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations() {
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            )
            // The package: URI names this app, so the dialog asks about this app only. Launch
            // errors are printed and otherwise ignored.
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToAutoStart(){
        // Order matters: the first true check wins, so a device matching two checks gets the
        // earlier branch.
        when {
            PhoneUtils.isHuawei() -> goHuaweiSetting() // 华为手机
            PhoneUtils.isXiaomi() -> goXiaomiSetting() // 小米手机
            PhoneUtils.isVIVO() -> goVIVOSetting() //VIVO
            PhoneUtils.isOPPO() -> goOPPOSetting()  //OPPO手机
            PhoneUtils.isMeizu() -> goMeizuSetting() //MEIZU
            PhoneUtils.isLeTV() -> goLetvSetting() // 乐视
            PhoneUtils.isSamsung() -> goSamsungSetting()
            PhoneUtils.isSmartisan() -> goSmartisanSetting()
            else -> gotoSetting()
        }
    }

    private fun goHuaweiSetting() {
        try {
            showActivity("com.huawei.systemmanager","com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
        } catch(e:Exception) {
            showActivity("com.huawei.systemmanager","com.huawei.systemmanager.optimize.bootstart.BootStartActivity")
        }
    }

    private fun goXiaomiSetting() {
        showActivity("com.miui.securitycenter","com.miui.permcenter.autostart.AutoStartManagementActivity")
    }

    private fun goOPPOSetting() {
        try {
            showActivity("com.coloros.phonemanager")
        } catch ( e: Exception){
            try {
                showActivity("com.oppo.safe")
            }catch ( e: Exception){
                try {
                    showActivity("com.coloros.oppoguardelf")
                }catch (e: Exception) {
                    showActivity("com.coloros.safecenter")
                }
            }
        }
    }

    private fun goVIVOSetting() {
        showActivity("com.iqoo.secure")
    }

    private  fun goMeizuSetting() {
        showActivity("com.meizu.safe")
    }

    private fun goSamsungSetting() {
        try {
            showActivity("com.samsung.android.sm_cn")
        } catch (e: Exception) {
            showActivity("com.samsung.android.sm")
        }
    }

    private fun goLetvSetting() {
        showActivity("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
    }

    private fun goSmartisanSetting() {
        showActivity("com.smartisanos.security")
    }
    // 跳转到手机的系统设置
    private fun gotoSetting(){
        startActivity(Intent(Settings.ACTION_SETTINGS))}
    /* 跳转到app的设置页面*/
    private fun gotoPackageSetting(){ val intent: Intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
    // 打开应用设置界面
    private fun showActivity(packageName: String){
        runCatching {
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
        }.onFailure {
            showToast("您的系统不支持此功能")
        }
    }

    // 打开应用设置界面
    private fun showActivity(packageName: String, activityDir: String) {
        runCatching {
        val intent = Intent()
        intent.component = ComponentName(packageName, activityDir)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        }.onFailure {
            showToast("您的系统不支持此功能")
        }
    }


    override fun getViewModel(): PermissionSettingViewModel =
        ViewModelProviders.of(this).get(PermissionSettingViewModel::class.java)

}
