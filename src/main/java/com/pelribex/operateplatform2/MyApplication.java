/*
 * Sets up process-wide services at startup. MMKV storage is initialized before the base context
 * attaches. onCreate then sets up logging, push, the WeChat API, Bugly crash reporting and a crash
 * handler. The single instance is kept in a static field, and lifecycle callbacks keep a count of
 * started activities that feeds isForeground.
 */
package com.pelribex.operateplatform2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.pelribex.operateplatform2.page.login.LoginSession;
import com.pelribex.operateplatform2.util.CrashHandler;
import com.pelribex.operateplatform2.util.MyActivityCallbacks;
import com.pelribex.operateplatform2.util.TcslLoggerUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

public class MyApplication extends Application {

    private static final String TAG = "MyApplication";

    private static MyApplication instance;
    // IWXAPI 是第三方app和微信通信的openapi接口
    public static IWXAPI mWxApi;

    /**
     * Returns null until onCreate has called setInstance.
     */
    public static MyApplication getInstance(){
        return instance;
    }

    public static void setInstance(MyApplication application){
        instance = application;
    }
    @Override
    protected void attachBaseContext(Context base) {
        // MMKV is ready before super.attachBaseContext and before onCreate, so anything later in
        // this class can read it.
        MMKV.initialize(base);
        super.attachBaseContext(base);
    }

    private void registerToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //        应用运行时，切换语言后回调
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        // setInstance runs only after the logger and push setup, so getInstance still returns null
        // while those run.
        super.onCreate();
        TcslLoggerUtils.init(this);
        initJPush();
        initLogger();
        setInstance(this);

        registerToWX();

        new CrashReport.UserStrategy(this).setAppReportDelay(10 * 1000);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        CrashReport.putUserData(this,"Version",BuildConfig.VERSION_NAME);

        // The mobile is added to crash reports only when a group exists and its mobile is not
        // empty.
        if (LoginSession.INSTANCE.getCurrentGroup()!=null){
            if (!TextUtils.isEmpty(LoginSession.INSTANCE.getCurrentGroup().getMobile())){
                CrashReport.putUserData(this,"UserId",LoginSession.INSTANCE.getCurrentGroup().getMobile());
            }
        }
        // 统计已启动的Activity数量，用于判断应用是否在前台
        registerActivityLifecycleCallbacks(new MyActivityCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Started raises the count and stopped lowers it, so two activities started and
                // one stopped leave 1.
                activityCount++;
                Log.d(TAG, "onActivityStarted: " + activityCount);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                Log.d(TAG, "onActivityStopped: " + activityCount);
            }
        });


        CrashHandler.getInstance().init(this);

    }

    private void initJPush() {
        // Push debug logging follows BuildConfig.DEBUG.
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
    }

    private void initLogger() {
        // isLoggable returns true for every priority and tag, so Logger output is kept whatever
        // the build type.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }
        });
    }

    private int activityCount;

    public boolean isForeground(){
        // True while at least one started activity has not yet stopped; a count of 0 or less gives
        // false.
        boolean out = activityCount > 0;
        Log.d(TAG, "isForeground: " + out);
        return out;
    }
}
