/*
 * Runs the launch screen. If the task was only brought to the front, it closes at once. Otherwise
 * it requests a batch of runtime permissions and, when every one is granted, checks that
 * notifications are enabled, offering the settings page if they are not. Each path ends by posting
 * to the view model's isOk or by answering the update dialog, and both lead to JumpToNext, which
 * waits two seconds and then opens the main screen while the stored expiry time is still ahead, or
 * the login screen otherwise. An observed update response shows an upgrade dialog whose confirm
 * button starts a DownloadInstaller. A later result for request code 101 lets that same installer
 * install a finished download.
 */
package com.pelribex.operateplatform2.page.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.bean.GetAuthUserInfoResponse
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.databinding.ActivitySplashBinding
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.NotificationPageHelper
import com.pelribex.operateplatform2.util.ScreenUtils
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.install.DownloadInstaller
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * 启动页面
 */
class SplashActivity(@LayoutRes private val layoutId: Int = R.layout.activity_splash) :
        BaseBindingActivity<ActivitySplashBinding, SplashViewModel>() {
    /**
     * Created by the first showDown call and reused on later calls, so a second confirm restarts
     * the same installer. onActivityResult reads its URL hash to decide whether to install.
     */
    var downloadInstaller: DownloadInstaller? = null

    /**
     * Holds the permission result; onRestart rechecks notifications only when this is true, so a
     * user who refused permissions is not asked about notifications again on return.
     */
    var isHavePermission = false // 是否有权限

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): SplashViewModel {
        return ViewModelProviders.of(this).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()

        // 如果是被带到前台启动的，则直接关闭
        val intent = intent
        // The system adds FLAG_ACTIVITY_BROUGHT_TO_FRONT when an already running task is
        // relaunched. Finishing here keeps a second splash from rerunning the permission and login
        // flow on top of the existing screens.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        setContentView(R.layout.activity_splash)
        requestPermission() // 动态权限申请
        // 创建通知渠道
        NotificationPageHelper.createNotificationChannel(this, "channel_ID", "消息提醒")
        // An update response with updateType 1 passes force=true to the download and leaves the
        // cancel label empty. Any other type offers "no", which goes straight to JumpToNext.
        mModel.update.observe(this, { response ->
            showConfirmCancelDialog(getString(R.string.upgrade_new_version), "${response.note}",
                    { showDown(response.downloadUrl, response.updateType == 1) },
                    { JumpToNext() },
                    getString(R.string.yes),
                    if (response.updateType == 1) "" else getString(R.string.no))
        });
        // Any posted value, true or false, schedules the delayed navigation.
        mModel.isOk.observe(this, {
            JumpToNext()
        });
        DebugLog.e("smallestScreenWidthDp=${this.resources.configuration.smallestScreenWidthDp}")
        DebugLog.e("density=${this.resources.displayMetrics.density}")
        DebugLog.e("densityDpi=${this.resources.displayMetrics.densityDpi}")
        DebugLog.e("scaledDensity=${this.resources.displayMetrics.scaledDensity}")
        DebugLog.e("screenWidth=${ScreenUtils.getScreenWidth()}, screenHeight=${ScreenUtils.getScreenHeight()}")
    }

    // 获取权限
    @SuppressLint("CheckResult")
    private fun requestPermission() {
        RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, // 读写sd卡
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET, // 联网
                        Manifest.permission.ACCESS_WIFI_STATE, // 获取当前WiFi接入的状态以及WLAN热点的信息
                        Manifest.permission.READ_PHONE_STATE,  // 读取手机状态
                        Manifest.permission.READ_SMS, // 读取短信
                        Manifest.permission.CAMERA, // 照相
                        Manifest.permission.VIBRATE,  // 震动
                        Manifest.permission.ACCESS_FINE_LOCATION, // 获取更加精确的定位信息
                        Manifest.permission.ACCESS_COARSE_LOCATION, // 获取粗略的定位信息
                        Manifest.permission.RECORD_AUDIO, // 录音
                        Manifest.permission.MODIFY_AUDIO_SETTINGS // 修改音频设置
                ).subscribe {
                    // RxPermissions emits one boolean that is true only when every listed
                    // permission was granted. A single denial makes it false, which skips the
                    // notification check and moves straight on to navigation.
                    this.isHavePermission = it
                    // 腾讯X5内核初始化
                    initX5()
                    // 检测通知权限
                    if (it) {
                        checkNotification()
                    } else {
                        mModel.isOk.postValue(true)
                    }
                }
    }

    private fun initX5() {
        if ("normal" == "sunmi") {
            val cb = object : QbSdk.PreInitCallback {
                override fun onViewInitFinished(arg0: Boolean) {
                    // x5內核初始化完成的回调，为true表示x5内核加载成功
                    TcslLoggerUtils.Log("腾讯X5" + arg0)
                }

                override fun onCoreInitFinished() {
                    TcslLoggerUtils.Log("腾讯X5初始化完成")
                }
            }
            //x5内核初始化接口
            QbSdk.setDownloadWithoutWifi(true)
            QbSdk.initX5Environment(this, cb)
        }
    }

    // 检查通知权限
    fun checkNotification() {
        // When notifications are on, navigation proceeds. Otherwise the dialog either opens the
        // notification settings page, which pauses the flow until onRestart calls this again on
        // return, or lets the user skip and continue.
        if (NotificationPageHelper.isNotificationEnabled(this)) {
            mModel.isOk.postValue(true)
        } else {
            showConfirmCancelDialog(null,
                    "为了防止重要通知信息丢失，请先开启通知权限，以及所有类别通知权限。",
                    { NotificationPageHelper.open(this) },
                    { mModel.isOk.postValue(true) },
                    "去设置", "不设置"
            )
        }
    }

    /**
     * Returning from the settings page opened by checkNotification restarts this activity, so the
     * check runs again and moves on once notifications are enabled.
     */
    override fun onRestart() {
        super.onRestart()
        if (this.isHavePermission) {
            checkNotification()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // 跳转页面
    internal fun JumpToNext() {
        // run() executes on the timer's own thread after 2000 ms. OVERTIME is compared with the
        // current epoch time in milliseconds; for example, a stored value 1000 ms later than now
        // opens MainActivity without a new login.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // 如果在超时之内，直接登录
                if (MMKV.defaultMMKV().decodeLong(MMkvConstant.OVERTIME) > System.currentTimeMillis()) {
                    // runCatching swallows parse failures, so corrupt JSON in MMKV still opens
                    // MainActivity, only without the restored LoginSession data. A null result
                    // from fromJson is skipped by ?.apply.
                    runCatching {
                        // 解析登录信息
                        val loginInfoStr = MMKV.defaultMMKV().decodeString(MMkvConstant.BEAN_LOGIN_RESPONSE)
                        Gson().fromJson(loginInfoStr, LoginResponse::class.java)?.apply {
                            // 解析登录信息
                            LoginSession.start(this)
                        }
                        // 解析权限数据
                        val authInfoStr = MMKV.defaultMMKV().decodeString(MMkvConstant.BEAN_AUTH_INFO_RESPONSE)
                        Gson().fromJson(authInfoStr, GetAuthUserInfoResponse::class.java)?.apply {
                            // 解析权限数据
                            LoginSession.startAuthInfo(this)
                        }
                    }
                    this@SplashActivity.startActivity(MainActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
                // finish runs in both branches, so the splash screen never stays in the back
                // stack.
                finish()
            }
        }, 2000)
    }

    // 获取当前的用电设置状态
    private fun isIgnoringBatteryOptimizations(): Boolean {
        var isIgnoring = false
        val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager?
        powerManager?.let {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        }
        return isIgnoring
    }

    // 开启申请忽略电池优化弹窗
    fun requestIgnoreBatteryOptimizations() {
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 下载新安装包
     */
    internal fun showDown(url: String?, force: Boolean) {
        // A null or empty URL only shows a toast and returns, so no download starts.
        if (url.isNullOrEmpty()) {
            showToast(getString(R.string.downloadurl_null))
            return
        }
        if (downloadInstaller == null) {
            downloadInstaller = DownloadInstaller(this, url, force, null)
        }
        downloadInstaller?.start()
        showToast(getString(R.string.background_downloading_upgrading))
    }

    /**
     * 安装apk
     */
    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val apkUri = FileProvider.getUriForFile(
                    this, "com.pelribex.operateplatform2.fileprovider",
                    file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }

    /**
     * activity回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // For request code 101, installation happens only when the result is RESULT_OK and the
        // shared status map holds 2 for this installer's URL hash, which the inline comment treats
        // as download complete. Any other result code shows the not-authorized toast instead.
        when (requestCode) {
            101 -> {
                if (resultCode == RESULT_OK) {
                    // 下载完成时才安装
                    if (DownloadInstaller.downLoadStatusMap[downloadInstaller?.downloadApkUrlMd5
                                ?: ""] == 2) {
                        downloadInstaller?.installProcess(this)
                    }
                } else {
                    showToast(getString(R.string.not_authorized_install_apps))
                }
            }
        }
    }
}
