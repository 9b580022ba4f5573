/*
 * Connects an app to a device-manager service and hands out per-type device objects and shared
 * security and EMV objects. If the server package is installed, it binds to that package. If not,
 * it loads an in-process core class by reflection and passes that class's binder to the same
 * connection callback. start() stores the listener, starts a handler thread and binds. The
 * connection callback checks version compatibility and posts a status, and the handler thread
 * registers the client, reports 0, 1 or 2 to the listener and rebinds after a disconnect. Device
 * caches are guarded by the instance lock, and stop() tears down devices, registration, binding
 * and the thread in that order.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.CPosEmvInterface;
import com.ixvivik.tunguska.cpos.device.CposSsl;
import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.DeviceManager;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IDeviceManagerService;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IDeviceManagerServiceListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class DeviceManagerImpl extends DeviceManager {
    @Deprecated
    private final static String PERMISSION_READONLY_HWSECURITYMANAGER_OLD = "android.permission.CLOUDPOS_SAFE_MODULE_READONLY";
    @Deprecated
    private final static String PERMISSION_READONLY_HWSECURITYMANAGER_OLD2 = "android.permission.WIZARPOS_SAFE_MODULE_READONLY";
    private final static String PERMISSION_READONLY_HWSECURITYMANAGER = "android.permission.CLOUDPOS_READ_HWSECURITYMANAGER";

    private static final String TAG = "CPos" + DeviceManagerImpl.class.getSimpleName();
    /**
     * Codes for the what field of messages handled by ServiceHandler; only MSG_SERVICE_STATUS and
     * MSG_QUIT carry behaviour.
     */
    private static final int MSG_SERVICE_STATUS = 0;
    private static final int MSG_DEVICE_STATUS = 1;
    private static final int MSG_QUIT = 2;

    private Context mContext;
    /**
     * Set to true by checkServerPkgExist when the server package is absent, and never reset, so
     * every later bind takes the in-process reflection path.
     */
    private boolean mbWorkLonely = false;
    /**
     * Volatile because it is written under the instance lock in the connection callbacks but read
     * without the lock in getEmvKernelInterface and getDeviceBinderByType.
     */
    private volatile IDeviceManagerService mService = null;
    /**
     * Maps a device type to the device objects already handed out for that type; filled lazily by
     * getDeviceByType and emptied by clearDevicesLocked.
     */
    private HashMap<Integer, HashSet<Device>> mAccessedDevices = null;
    private HashMap<Integer, HashSet<Device>> mPluggedInDevices = null;
    private CposSsl mCposSslSingleInstance = null;
    private CPosEmvInterface mCPosEmvInterface = null;
    private int mServiceStatus = -1;
    private MyCPosClient mCPosClient;
    private String mpkgName;
    /**
     * Cache of permissions found granted, so checkPermssions can skip PackageManager; stop() sets
     * it to null and start() recreates it.
     */
    private HashSet<String> mgrantedPermissions;
    /**
     * Non-null only between createHandlerThreadLocked and quitHandlerThreadLocked;
     * notifyServiceStatus depends on it.
     */
    private ServiceHandler mServiceHandler;
    private DeviceManagerListener mListener = null;
    private HandlerThread mHandlerThread = null;
    private ServiceConnection mConnection = null;

    public DeviceManagerImpl(Context context) {
        mContext = context;
        mAccessedDevices = new HashMap<Integer, HashSet<Device>>();
        mPluggedInDevices = new HashMap<Integer, HashSet<Device>>();
        mCPosClient = new MyCPosClient();
        mpkgName = mContext.getPackageName();
        mgrantedPermissions = new HashSet<String>();
    }

    /**
     * Reads a hidden platform property class through reflection; any failure (missing class,
     * method or access) silently yields defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Method getStringMethod = spClz.getDeclaredMethod("get", new Class[]{String.class, String.class});
            return (String) getStringMethod.invoke(null, new Object[]{key, defaultValue});
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Takes the instance lock because it runs on the handler thread while callers may touch the
     * device maps.
     */
    private void releaseAllDevices() {
        synchronized (this) {
            clearDevicesLocked();
        }
    }

    ////////////// bind service and register client; //////////////
    private boolean bindServiceLocked() {
        // The caller holds the instance lock; in the in-process branch onServiceConnected
        // re-enters the same monitor on the same thread, which works because Java monitors are
        // reentrant.
        try {
            if (mConnection == null)
                mConnection = new MyServiceConnection();
            if (!mbWorkLonely) {
                ComponentName compName = new ComponentName("com.ixvivik.tunguska.cpos.device.server", "com.ixvivik.tunguska.cpos.device.server.DeviceManagerService");
                Intent intent = new Intent();
                intent.setComponent(compName);
                // Starting the service before binding keeps it alive after the binding ends;
                // unbindServiceLocked balances this with stopService.
                mContext.startService(intent);
                mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
                return true;
            } else {
                // Fallback version passed to the core factory if the app's own versionName cannot
                // be read.
                String version = "4.0.0";
                try {
                    version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
                } catch (Exception e) {
                    //ingore this
                }
                try {
                    Class<?> cls = Class.forName("com.ixvivik.tunguska.cpos.device.core.DeviceManagerCore");
                    Method getInstMethod = cls.getDeclaredMethod("getInstance", new Class[]{Context.class, String.class});
                    Object obj = getInstMethod.invoke(null, new Object[]{mContext, version});
                    Method onBindMethod = cls.getDeclaredMethod("onBind", new Class[]{Intent.class});
                    IBinder myBinder = (IBinder) onBindMethod.invoke(obj, new Object[]{new Intent()});
                    // Calls the connection callback directly with a null component name, since no
                    // real binding exists; the callback ignores the name.
                    mConnection.onServiceConnected(null, myBinder);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "bindServicLocked " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Locked wrapper used by the handler thread to rebind after a disconnect.
     */
    private boolean bindSevice() {
        synchronized (this) {
            return bindServiceLocked();
        }
    }

    private boolean registerMySelf() {
        synchronized (this) {
            return registerMySelfLocked();
        }
    }

    /**
     * A null mService raises a NullPointerException, which is caught like a remote failure, so the
     * method returns false and the handler treats it as a disconnect.
     */
    private boolean registerMySelfLocked() {
        try {
            Log.e(TAG, "registerMySelf!");
            mService.registerClient(mCPosClient, mContext.getPackageName());
        } catch (Exception e) {
            Log.e(TAG, "registerMySelf failed:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void unregisterMySelf() {
        synchronized (this) {
            unregisterMySelfLocked();
        }
    }

    /**
     * Failures are only logged, so stop() continues to unbind and quit the thread.
     */
    private void unregisterMySelfLocked() {
        try {
            mService.unregisterClient();
        } catch (Exception e) {
            Log.e(TAG, "unregisterMySelf failed:" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void unbindService() {
        synchronized (this) {
            unbindServiceLocked();
        }
    }

    ///////////// Internal HandlerThread //////////////////
    private void createHandlerThreadLocked() {
        // Guarded by the handler null check, so calling start() again after a failed bind reuses
        // the existing thread.
        if (mServiceHandler == null) {
            mHandlerThread = new HandlerThread("impl-handler");
            mHandlerThread.start();
            mServiceHandler = new ServiceHandler(mHandlerThread.getLooper());
        }
    }

    /**
     * Each device's close failure is logged and skipped, so the remaining devices are still closed
     * before both maps are emptied.
     */
    private void clearDevicesLocked() {
        for (HashSet<Device> deviceSet : mAccessedDevices.values()) {
            if (deviceSet != null && deviceSet.size() != 0) {
                for (Device device : deviceSet) {
                    try {
                        device.close();
                    } catch (Exception e) {
                        Log.e(TAG, "clear Accessed Device :" + device + " " + e.getMessage());
                        e.printStackTrace();
                    }
                    mPluggedInDevices.remove(device);
                }
            }
        }
        mAccessedDevices.clear();
        for (HashSet<Device> deviceSet : mPluggedInDevices.values()) {
            if (deviceSet != null && deviceSet.size() != 0) {
                for (Device device : deviceSet) {
                    try {
                        device.close();
                    } catch (Exception e) {
                        Log.e(TAG, "clear plugged in Device :" + device + " " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
        mPluggedInDevices.clear();
    }

    /**
     * The quit message is put at the front of the queue so pending status messages are not
     * processed first; join then waits until the looper has exited.
     */
    private void quitHandlerThreadLocked() {
        try {
            mServiceHandler.sendMessageAtFrontOfQueue(mServiceHandler.obtainMessage(MSG_QUIT));
            mHandlerThread.join();
        } catch (Exception e) {
            Log.e(TAG, "quitHandlerThread " + e.getMessage());
            e.printStackTrace();
        }
        mHandlerThread = null;
        mServiceHandler = null;
    }

    /**
     * mConnection and mService are cleared even if stop or unbind throws, so the next
     * bindServiceLocked builds a fresh connection.
     */
    private void unbindServiceLocked() {
        try {
            ComponentName compName = new ComponentName("com.ixvivik.tunguska.cpos.device.server", "com.ixvivik.tunguska.cpos.device.server.DeviceManagerService");
            Intent intent = new Intent();
            intent.setComponent(compName);
            mContext.stopService(intent);
            mContext.unbindService(mConnection);
        } catch (Exception e) {
            Log.e(TAG, "unbindServiceLocked " + e.getMessage());
            e.printStackTrace();
        }
        mConnection = null;
        mService = null;
    }

    /**
     * Walks the server version tokens in order; the first token that differs from the SDK token at
     * the same position decides, and a greater server token means incompatible. A parse error or a
     * shorter SDK token array ends in false.
     */
    private boolean isSDKCompatable(String serverVerStr, String sdkVerStr) {
        try {
            String[] serverVerInTokens = serverVerStr.split("\\.");
            String[] sdkVerInTokens = sdkVerStr.split("\\.");
            // Example: server "1.2" with SDK "1.3" is equal at index 0 and 2<3 at index 1, so
            // true. Server "2.0" with SDK "1.9" gives false. Server "1.2" with SDK "1.2.5" ends
            // the loop without deciding, so true.
            for (int i = 0; i < serverVerInTokens.length; i++) {
                int from = Integer.parseInt(serverVerInTokens[i]);
                int to = Integer.parseInt(sdkVerInTokens[i]);
                if (from > to) return false;
                if (from < to) return true;
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "isSDKCompatable failed:" + e.getMessage());
            return false;
        }
    }

    /**
     * arg1 carries the status. Posting it moves the listener call and registration onto the
     * handler thread instead of the binder or main thread running the callback.
     */
    private void notifyServiceStatus(int status) {
        Message msg = mServiceHandler.obtainMessage(MSG_SERVICE_STATUS, status, 0); //arg1 =status
        mServiceHandler.sendMessage(msg);
    }

    @Override
    public void stop() {
        synchronized (this) {
            clearDevicesLocked();
            unregisterMySelfLocked();
            unbindServiceLocked();
            quitHandlerThreadLocked();
            mgrantedPermissions.clear();
            mgrantedPermissions = null;
            mCposSslSingleInstance = null;
            mCPosClient = null;
            mListener = null;
        }
    }

    @Override
    public int[] getSupportedDevicesType() {
        // With the default "0,1,2,3,5" the result is [0,1,2,3,5]. A value of "," splits to an
        // empty array and returns null. An empty or non-numeric entry makes parseInt throw
        // NumberFormatException to the caller.
        String devicesList = getSystemProperty("cloudpos.supported.devices", "0,1,2,3,5");
        String[] separatedStrs = devicesList.split(",");
        if (separatedStrs.length == 0)
            return null;
        int[] types = new int[separatedStrs.length];
        for (int i = 0; i < types.length; i++)
            types[i] = Integer.parseInt(separatedStrs[i]);
        return types;
    }

    /**
     * Returns null for a type with no implementation; getDeviceByType then leaves the set empty
     * and returns null.
     */
    private Device createDeviceByType(int deviceType) {
        switch (deviceType) {
            case Device.DEVICE_TYPE_MONEY_BOX:
                return new MoneyBoxImpl(this);
            case Device.DEVICE_TYPE_PRINTER:
                return new PrinterImpl(this);
            case Device.DEVICE_TYPE_MAGNETIC_STRIP_CARD_READER:
                return new MagStripeCardReaderImpl(this);
            case Device.DEVICE_TYPE_SERIAL_PORT_DEVICE:
                return new SerialPortDeviceImpl(this);
            case Device.DEVICE_TYPE_SMART_CARD_READER:
                return new SmartCardReaderImpl(this);
            case Device.DEVICE_TYPE_CONTACTLESS_CARD_READER:
                return new ContactlessCardReaderImpl(this);
            case Device.DEVICE_TYPE_PIN_PAD:
                return new PinPadImpl(this);
            case Device.DEVICE_TYPE_SCANNER:
                return new ScannerImpl(this);
            default:
                return null;
        }
    }

    /**
     * Locks the set itself rather than the instance, so permission checks do not wait on the
     * device lock.
     */
    private boolean isPermssionGranted(String permission) {
        synchronized (mgrantedPermissions) {
            return mgrantedPermissions.contains(permission);
        }
    }

    private void addGrantedPermissionToCache(String permission) {
        synchronized (mgrantedPermissions) {
            mgrantedPermissions.add(permission);
        }
    }

    /**
     * With all=false, the first granted permission returns true and only that one is cached. With
     * all=true, the first one found to be PERMISSION_DENIED returns false, and the whole list is
     * cached only after every entry passes. An empty or null list returns true, and a
     * PackageManager exception returns false.
     */
    public boolean checkPermssions(boolean all, String... permissions) {
        if (permissions == null || permissions.length == 0)
            return true;

        for (String perm : permissions) {
            if (isPermssionGranted(perm)) {
                if (!all)
                    return true;
                else
                    continue;
            } else {
                try {
                    PackageManager packageMag = mContext.getPackageManager();
                    if (all) {
                        // Example for all=true with permissions A and B: A is cached, so the loop
                        // continues. B is checked and is not PERMISSION_DENIED, so the loop ends,
                        // both are added to the cache and true is returned.
                        int result = packageMag.checkPermission(perm, mpkgName);
                        if (result == PackageManager.PERMISSION_DENIED)
                            return false;
                    } else {
                        if (packageMag.checkPermission(perm, mpkgName) == PackageManager.PERMISSION_GRANTED) {
                            addGrantedPermissionToCache(perm);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        if (all) {
            for (String perm : permissions)
                addGrantedPermissionToCache(perm);
            return true;
        } else
            return false;
    }

    /**
     * Each reader-type device accepts either its short or its ACCESS_ permission name (any-of
     * mode). Pin pad, scanner and type 8 need none, and any other type falls through to false.
     */
    private boolean checkPermissions(int deviceType) {
        String pkgName = mContext.getPackageName();

        try {
            PackageManager packageMag = mContext.getPackageManager();
            switch (deviceType) {
                case Device.DEVICE_TYPE_CONTACTLESS_CARD_READER:
                    return checkPermssions(false, "android.permission.CLOUDPOS_CONTACTLESS_CARD",
                            "android.permission.CLOUDPOS_ACCESS_CONTACTLESSCARDREADER");
                case Device.DEVICE_TYPE_MAGNETIC_STRIP_CARD_READER:
                    return checkPermssions(false, "android.permission.CLOUDPOS_MSR",
                            "android.permission.CLOUDPOS_ACCESS_MAGNETICSTRIPCARDREADER");
                case Device.DEVICE_TYPE_PRINTER:
                    return checkPermssions(false, "android.permission.CLOUDPOS_PRINTER",
                            "android.permission.CLOUDPOS_ACCESS_PRINTER");
                case Device.DEVICE_TYPE_MONEY_BOX:
                    return checkPermssions(false, "android.permission.CLOUDPOS_MONEYBOX",
                            "android.permission.CLOUDPOS_ACCESS_MONEYBOX");
                case Device.DEVICE_TYPE_PIN_PAD:
                case Device.DEVICE_TYPE_SCANNER: //no permission required;
                case 8:
                    return true;
                case Device.DEVICE_TYPE_SERIAL_PORT_DEVICE:
                    return checkPermssions(false, "android.permission.CLOUDPOS_SERIAL",
                            "android.permission.CLOUDPOS_ACCESS_SERIALPORTDEVICE");
                case Device.DEVICE_TYPE_SMART_CARD_READER:
                    return checkPermssions(false, "android.permission.CLOUDPOS_SMARTCARD",
                            "android.permission.CLOUDPOS_ACCESS_SMARTCARDREADER");
            }
        } catch (Exception e) {
            Log.e(TAG, "checkPermissions failed: " + pkgName + ":" + Device.DEVICE_NAME[deviceType] + " " + e.getMessage());
            return false;
        }
        return false;
    }

    @Override
    public Device[] getDeviceByType(int deviceType) {
        // Only types 0 to 9 are accepted. A type out of range returns null, while a missing
        // permission throws SecurityException before the lock is taken.
        if (deviceType < 0 || deviceType >= 10) {
            Log.e(TAG, "Device type not supported:" + deviceType);
            return null;
        }

        //check permissions according to the input deviceType;
        if (!checkPermissions(deviceType)) {
            String message = String.format("Calling pkg:%s has no permission to access device:%s", mContext.getPackageName(), Device.DEVICE_NAME[deviceType]);
            Log.e(TAG, message);
            throw new SecurityException(message);
        }
        synchronized (this) {
            // Returns null until a connection callback has set mService, so callers must wait for
            // status 0 from the listener.
            if (mService == null) {
                Log.e(TAG, "Service is not connected");
                return null;
            }
            Integer typeRef = new Integer(deviceType);
            HashSet<Device> deviceRefs = mAccessedDevices.get(typeRef);
            if (deviceRefs == null) {
                deviceRefs = new HashSet<Device>();
                mAccessedDevices.put(typeRef, deviceRefs);
            }

            // The first request for a type creates one device. Later requests reuse the cached set
            // and add any plugged-in devices of that type not yet in it.
            if (deviceRefs.isEmpty()) {
                Log.w(TAG, "Not any " + Device.DEVICE_NAME[deviceType] + "device is accessed before");
                Device device = createDeviceByType(deviceType);
                if (device != null)
                    deviceRefs.add(device);
            } else {
                HashSet<Device> pluggedinDeviceRefs = mPluggedInDevices.get(typeRef);
                if (pluggedinDeviceRefs != null) {
                    for (Device device : pluggedinDeviceRefs) {
                        if (!deviceRefs.contains(device)) {
                            Log.w(TAG, "add a newly pluggedin device:" + Device.DEVICE_NAME[deviceType]);
                            deviceRefs.add(device);
                        }
                    }
                }
            }

            if (deviceRefs.size() == 0) {
                Log.w(TAG, "not any " + Device.DEVICE_NAME[deviceType] + " exists");
                return null;
            }

            // Returns a snapshot array in HashSet iteration order; devices added later are not
            // reflected in an array already returned.
            Device[] ret = new Device[deviceRefs.size()];
            int i = 0;
            Iterator<Device> iterator = deviceRefs.iterator();
            while (iterator.hasNext()) {
                ret[i] = iterator.next();
                i++;
            }
            return ret;
        }
    }

    @Override
    public CposSsl getCPosSsl() {
        String pkgName = mContext.getPackageName();
        try {
            PackageManager packageMag = mContext.getPackageManager();
            // Access is refused only when all three permission names are denied; any single one is
            // enough.
            if (packageMag.checkPermission(PERMISSION_READONLY_HWSECURITYMANAGER_OLD, pkgName) == PackageManager.PERMISSION_DENIED &&
                    packageMag.checkPermission(PERMISSION_READONLY_HWSECURITYMANAGER_OLD2, pkgName) == PackageManager.PERMISSION_DENIED &&
                    packageMag.checkPermission(PERMISSION_READONLY_HWSECURITYMANAGER, pkgName) == PackageManager.PERMISSION_DENIED)
                throw new SecurityException("No permission to use CPosSsl");
        } catch (Exception e) {
            Log.e(TAG, "getCPosSsl failed: " + pkgName + ":" + e.getMessage());
            throw new SecurityException("No permission to use CPosSsl");
        }

        synchronized (this) {
            // Created once per manager and reused, but the permission check above runs on every
            // call.
            if (mCposSslSingleInstance == null)
                mCposSslSingleInstance = new CPosSslImpl(this);
            return mCposSslSingleInstance;
        }
    }

    ///////////////////////// start; Binder for EMV and Devices; ////////////////////////////
    private void checkServerPkgExist() {
        try {
            // Only NameNotFoundException switches to in-process mode; the flag is set before
            // binding in start().
            mContext.getPackageManager().getPackageInfo("com.ixvivik.tunguska.cpos.device.server", PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unnable to find DeviceServerApk, work lonely!!");
            mbWorkLonely = true;
        }
    }

    @Override
    public int start(DeviceManagerListener listener) {
        if (listener == null) {
            Log.e(TAG, "listener cannot be null");
            return -1;
        }
        synchronized (this) {
            if (mService != null) //already started
                return 0;
            checkServerPkgExist();
            // Recreated here because stop() sets the cache to null.
            if (mgrantedPermissions == null)
                mgrantedPermissions = new HashSet<String>();
            mListener = listener;
            createHandlerThreadLocked();
            if (bindServiceLocked())
                return 0;
            return -1;
        }
    }

    public IBinder getEmvKernelInterface() {
        try {
            // Only RemoteException is caught and turned into null.
            return mService.getEmvKernelInterface();
        } catch (RemoteException e) {
            Log.e(TAG, "getEmvKernelInterface error for device");
            e.printStackTrace();
            return null;
        }
    }

    public IBinder getDeviceBinderByType(int deviceType) {
        try {
            return mService.getDeviceBinderByType(deviceType);
        } catch (RemoteException e) {
            Log.e(TAG, "getCposImpl error for device: " + Device.DEVICE_NAME[deviceType] + " " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public CPosEmvInterface getCPosEmvInterface() {
        // Either smart card or contactless permission is enough; only when both checks fail is
        // SecurityException thrown.
        String pkgName = mContext.getPackageName();
        if (!checkPermissions(Device.DEVICE_TYPE_SMART_CARD_READER)
                && !checkPermissions(Device.DEVICE_TYPE_CONTACTLESS_CARD_READER)) {
            String message = String.format("Calling pkg:%s has no permission to use CPosEmvInterface", pkgName);
            Log.e(TAG, message);
            throw new SecurityException(message);
        }
        synchronized (this) {
            if (mCPosEmvInterface == null)
                mCPosEmvInterface = new CPosEmvInterfaceImpl(this);
            return mCPosEmvInterface;
        }
    }

    //////////////////////////////// ServiceConnection //////////////////////////////////////////////
    private class MyServiceConnection implements ServiceConnection {
        public void onServiceConnected(ComponentName className, IBinder service) {
            synchronized (DeviceManagerImpl.this) {
                // In the bound case this runs on the main thread. In the in-process case it runs
                // inline inside bindServiceLocked.
                mService = IDeviceManagerService.Stub.asInterface(service);
                try {
                    String serverVer = mService.getServerVersion();
                    String sdkVer = getSDKVersion();
                    // A RemoteException while reading the server version is reported the same way
                    // as an incompatible version.
                    boolean compatb = isSDKCompatable(serverVer, sdkVer);
                    Log.e(TAG, "service connected: version:" + serverVer + " sdk version:" + sdkVer + " compatable?" + compatb);
                    // 0: connected, 2: incompatible
                    if (compatb)
                        notifyServiceStatus(0);
                    else
                        notifyServiceStatus(2);
                } catch (RemoteException e) {
                    Log.e(TAG, "onServiceConnected " + e.getMessage());
                    e.printStackTrace();
                    notifyServiceStatus(2);
                }
            }
        }

        /**
         * Status 1 makes the handler release every device and try to bind again.
         */
        public void onServiceDisconnected(ComponentName arg0) {
            synchronized (DeviceManagerImpl.this) {
                mService = null;
                // 1: disconnected
                notifyServiceStatus(1);
            }
        }
    }

    private void downloadServerApk(String apkPath) {
    }

    /**
     * Passed to registerClient as this client's callback object.
     */
    private class MyCPosClient extends IDeviceManagerServiceListener.Stub {
        @Override
        public void notifyFromServer() throws RemoteException {
        }
    }

    /**
     * Runs on the "impl-handler" thread, so listener callbacks, registration and rebinding all
     * happen there.
     */
    private class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SERVICE_STATUS: {
                    // Trace: 2 unbinds and is reported as 2 with no rebind. 0 registers the client
                    // and is reported as 0, or becomes 1 if registration fails. 1 is reported,
                    // devices are released and a rebind is attempted.
                    int status = msg.arg1;
                    if (status == 2)
                        unbindService();

                    if (status == 0 && !registerMySelf()) {
                        status = 1; //treat as service disconnected;
                        unbindService();
                    }
                    Log.e(TAG, "call listener's serviceEventNotify:" + status);
                    mListener.serviceEventNotify(status);
                    if (status == 1) {
                        releaseAllDevices();
                        Log.e(TAG, "Service is disconnected, try to reconnect it...");
                        bindSevice(); //try to rebind the service
                    }
                    break;
                }
                case MSG_DEVICE_STATUS: {

                    break;
                }
                case MSG_QUIT: {
                    // Quitting the looper ends the thread, which lets the join in
                    // quitHandlerThreadLocked return.
                    if (mHandlerThread != null)
                        mHandlerThread.getLooper().quit();
                    break;
                }
            }
        }
    }
}
