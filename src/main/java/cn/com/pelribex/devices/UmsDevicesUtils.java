/*
 * Wraps login and logout of the UMS device service behind a lazily initialised singleton.
 * initDevice reports the login outcome through a boolean callback, whether that outcome comes from
 * the service's status callback or from an exception thrown during the call.
 */
package cn.com.pelribex.devices;

import android.content.Context;
import android.util.Log;

import com.ums.upos.sdk.system.BaseSystemManager;
import com.ums.upos.sdk.system.OnServiceStatusListener;

/**
 * 银联设备接口
 * <p>
 * 单例模式
 */
public class UmsDevicesUtils {
    /**
     * The holder class is loaded only on first access from getInstance, and that is when the
     * single instance is built.
     */
    public static class Singleton {
        private static UmsDevicesUtils instance = new UmsDevicesUtils();
    }

    public static UmsDevicesUtils getInstance() {
        return Singleton.instance;
    }

    private static UmsDevicesUtils mShanDeUtils;

    private UmsDevicesUtils() {
    }

    /**
     * 初始化设备
     *
     * @param context            上下文
     * @param onDevicesInitListener 设备初始化监听
     */
    public void initDevice(final Context context, final OnDevicesInitListener onDevicesInitListener) {
        try {
            BaseSystemManager.getInstance().deviceServiceLogin(context,
                    null, "87654321", new OnServiceStatusListener() {
                        @Override
                        public void onStatus(int status) {
                            Log.e("onStatus", String.valueOf(status));
                            // 0, 2 and 100 count as a usable service
                            if ((status == 0) || (status == 2) || (status == 100)) {
                                onDevicesInitListener.onInit(true);
                            } else {
                                onDevicesInitListener.onInit(false);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // A failure thrown during the call is reported as false, so the caller hears an
            // outcome even when the status callback never runs.
            onDevicesInitListener.onInit(false);
        }
    }


    /**
     * Exceptions are printed and swallowed, so logout gives the caller no outcome.
     */
    public void logoutDeviceService() {
        try {
            BaseSystemManager.getInstance().deviceServiceLogout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDevicesInitListener {
        void onInit(boolean result);
    }
}
