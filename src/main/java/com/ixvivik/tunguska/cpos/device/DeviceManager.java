package com.ixvivik.tunguska.cpos.device;

import android.content.Context;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.impl.DeviceManagerImpl;

/**
 * Process-wide entry point. The only instance is a DeviceManagerImpl, created lazily by
 * createInstance and cleared by destroy.
 */
public abstract class DeviceManager {
    public static final int CPOS_RUNTIMETYPE_FOR_DEV = 1;
    public static final int CPOS_RUNTIMETYPE_FOR_RPODUCT = 0;
    public static final String  PROPERTY_SUPPORTED_DEVICES_NAME   = "cloudpos.supported.devices";
    public static String CPOS_SDK_VERSION = "4.0.0";
    private static DeviceManager gCPosDeviceManager = null;

    /**
     * 获取CPOS设备管理对象（单例），创建失败时返回null。
     *
     * @param context 上下文
     * @return CPOS设备管理对象
     * @hide
     */
    public static DeviceManager createInstance(Context context)
    {

        // Later calls return the first instance and ignore their context argument.
        if (gCPosDeviceManager != null) {
            return gCPosDeviceManager;
        }

        // No locking here, so two threads calling this at the same moment can each construct an
        // implementation.
        try {
			/*
			 * try instant devicemanager implementation
			 */
            gCPosDeviceManager = new DeviceManagerImpl(context);
        }catch(Exception e)  {
            Log.e("CPosDeviceService", "createInstant failed:"+e.getMessage());
            e.printStackTrace();
            // gCPosDeviceManager stays null on failure, so the next call retries the construction.
            return null;
        }

        return gCPosDeviceManager;
    }

    /**
     * Stops every device through stop() before dropping the instance, so the next createInstance
     * builds a new one.
     */
    public static void destroy()
    {
        if(gCPosDeviceManager != null) {
            gCPosDeviceManager.stop();
        }
        gCPosDeviceManager = null;
    }

    /**
     * The type values match the Device TYPE_ constants, which getDeviceByType takes as well.
     */
    public abstract int[]  getSupportedDevicesType();

    /**
     * 获取CPOS的版本号
     *
     * @return SdkVersion
     * @hide
     */
    public String getSDKVersion()
    {
        return CPOS_SDK_VERSION;
    }

    /** *
     * 取得CPosEmv设备
     *
     * @return CPosEmv接口对象
     * @hide
     */
    public abstract CPosEmvInterface getCPosEmvInterface();

    /**
     * 按设备类型取得设备对象数组
     *
     * @param type int型， 设备类型
     * @return Device类型数据
     * @hide
     */
    public abstract Device[] getDeviceByType(int type);

    /**
     * 关闭SDK 所有设备
     *
     * @hide
     */
    public abstract void stop();

    public abstract CposSsl getCPosSsl();

    /**
     * @interface DeviceManagerListener
     * 回调接口，用于通知CPOS服务连接、断开以及设备插拔事件。
     *
     * @hide
     */
    public interface DeviceManagerListener
    {

        /**
         *  连接CPOS服务事件
         */
        public static final int EVENT_SERVICE_CONNECTED              = 0;

        /**
         *  断开CPOS服务事件
         */
        public static final int EVENT_SERVICE_DISCONNECTED           = 1;

        /**
         *  当前版本与CPOS服务版本不兼容
         */
        public static final int EVENT_SERVICE_VERSION_NOT_COMPATABLE = 2;

        /**
         * 业务层可以在这里对服务启动成功、断开事件做处理
         *
         * @param event 服务状态的改变事件
         * @return int
         */
        public int serviceEventNotify(int event);

        /**
         *  设备插入事件
         */
        public static final int EVENT_DEVICE_ADDED 	               = 0;

        /**
         *  设备移除事件
         */
        public static final int EVENT_DEVICE_REMOVED                 = 1;

        /**
         * 业务层可以在这里对设备插拔事件状态做处理
         *
         * @param dev   设备对象
         * @param event 状态的改变 例 插入 或 取出
         * @return int
         */
        public int deviceEventNotify(Device dev, int event);
    }

    /**
     * 和CPOS服务建立连接，开始接收服务及设备事件。
     *
     * @param listener 设备管理器的事件监听器
     * @return int 为错误代码
     * @hide
     */
    public abstract int start(DeviceManagerListener listener);
}
