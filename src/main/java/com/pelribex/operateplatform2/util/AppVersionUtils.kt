/*
 * Asks an update server, through the updatelib AppUpdateManager, whether a newer app version
 * exists. It compares the returned version strings with the installed version name and stores the
 * outcome in the default MMKV store. checkAppVersion builds and starts the request. The version
 * listener passes the server response to compareVersion and hands the Boolean result to the
 * optional callback. When a download finishes, the APK's MD5 is saved through apkMd5, and the next
 * checkAppVersion call sends that saved value back to the server.
 */
package com.pelribex.operateplatform2.util

import android.app.Activity
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.http.ServerUrl
import com.pelribex.operateplatform2.util.install.DownloadInstaller
import com.pelribex.updatelib.listener.OnDownloadListener
import com.pelribex.updatelib.listener.OnRequestVersionListener
import com.pelribex.updatelib.manager.AppUpdateManager
import com.pelribex.updatelib.util.ApkUtil
import com.pelribex.updatelib.util.CheckCy7AppDataResponse
import com.pelribex.updatelib.util.FileUtil
import com.pelribex.updatelib.util.StringUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Locale

object AppVersionUtils {

    /**
     * Created on first access and shared by apkMd5 and compareVersion, so MMKV must already be
     * initialised when either is first used.
     */
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun checkAppVersion(context: Activity, showUpdateToast: Boolean,callback:ValueCallback<Boolean>? = null) {
        val builder = AppUpdateManager.Builder(context)
        builder.showNotification(true) //可以选择性是否显示通知
        builder.showNewerToast(showUpdateToast) //自定义是否显示非服务器版本更高时弹窗提示
        builder.appType("housekeep") //自定义请求的类型参数
        // Sends the MD5 that done() stored after the previous download, read from MMKV at the
        // moment the builder is set up.
        builder.apkMD5(apkMd5)
        builder.setShopId("0")
        builder.requestUrl(ServerUrl.resolve("https://update.example/fast/sysapi/system/version/qdCy7AppVersion"))
        builder.smallIcon(R.mipmap.ic_logo) //自定义通知的小图标
        builder.enableLog(false) //自定义是否打开日志
        builder.forcedUpgrade(true)
        builder.dialogButtonColor(context.resources.getColor(R.color.main_color)) //设置dialog按钮的颜色
        builder.dialogProgressBarColor(context.resources.getColor(R.color.main_color)) //设置dialog的下载进度条颜色
        builder.onRequestVersionListener(object :
            OnRequestVersionListener {
            override fun onVersionNext(code: Int, s: CheckCy7AppDataResponse?, msg: String) {
                // compareVersion also writes HAVE_NEW_APPS, so the stored flag is updated even
                // when no callback is passed.
                callback?.onReceiveValue(compareVersion(context,s))
                TcslLoggerUtils.Log(msg)
            }
        })//自定义请求后的业务

        // 下载完成后记录安装包的MD5，并交给系统安装器安装
        builder.onDownloadListener(object : OnDownloadListener {
            override fun start() {

            }

            override fun downloading(max: Int, progress: Int) {

            }

            override fun done(apk: File) {
                // Saved before installing, so the next check reports this package's hash.
                apkMd5 = FileUtil.md5(apk)
                DownloadInstaller(context, apk.path, true, null).apply { apkFile = apk }.installProcess(context)
            }

            override fun cancel() {

            }

            override fun error(e: Throwable) {

            }

        })

        builder.build().getNewVersion()//检测新版本
    }

    /**
     * Persisted under APKMD5, so it survives restarts; reads fall back to the given default when
     * the key has never been written.
     */
    var apkMd5: String
        get() = mmkv.decodeString(MMkvConstant.APKMD5,"")
        set(md5) { mmkv.encode(MMkvConstant.APKMD5,md5) }

    /**
     * Returns false without touching HAVE_NEW_APPS when the response or its data list is null or
     * empty. Otherwise it starts from the installed version name and keeps the highest server
     * version. Each item is upper-cased and every "V" is removed, so "v2.1.0" becomes "2.1.0". An
     * item replaces the running value when StringUtils.isNeedUpdate reports it as an update over
     * that value.
     */
    fun  compareVersion(context: Activity,checkCy7AppData:CheckCy7AppDataResponse?):Boolean {
        if (checkCy7AppData?.data.isNullOrEmpty()) return false
        val versionName = ApkUtil.getVersionName(context.application)
        var version= versionName

        // The non-null assertion holds because the earlier check returned on null or empty data.
        for (item in checkCy7AppData?.data!!){
            var  version2=  item.versionCode.uppercase(Locale.getDefault()).replace("V","")
            if (StringUtils.isNeedUpdate(version,version2))
                version=version2
        }

       // Compares the highest version found against the original installed name, not against the
       // running value, and stores the answer as HAVE_NEW_APPS.
       return  if (StringUtils.isNeedUpdate(versionName,version)){
                mmkv.encode(MMkvConstant.HAVE_NEW_APPS,true)
                true
            }else{
                mmkv.encode(MMkvConstant.HAVE_NEW_APPS,false)
                false
            }
    }



    interface ValueCallback<T> {
        fun onReceiveValue(value: T)
    }

}
