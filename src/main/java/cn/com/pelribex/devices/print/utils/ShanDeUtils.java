package cn.com.pelribex.devices.print.utils;

import android.content.Context;

import com.landicorp.android.eptapi.DeviceService;

/**
 * 联迪设备服务 (闪德、建设的终端): the printer and card readers work only while the device service
 * is logged in.
 * <p>
 * 单例模式
 */
public class ShanDeUtils {
    /**
     * The JVM creates the instance once, during class initialization on the first getInstance
     * call.
     */
    private static class Singleton {
        private static final ShanDeUtils instance = new ShanDeUtils();
    }

    public static ShanDeUtils getInstance() {
        return Singleton.instance;
    }

    private ShanDeUtils() {
    }

    /**
     * 登录设备服务; a failure is only logged, the device calls that follow then report it.
     */
    public void bindDeviceService(Context context) {
        // Any Exception is only logged, so this method never throws one.
        try {
            DeviceService.login(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unbindDeviceService() {
        // Any Exception is only logged, so this method never throws one.
        try {
            DeviceService.logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
