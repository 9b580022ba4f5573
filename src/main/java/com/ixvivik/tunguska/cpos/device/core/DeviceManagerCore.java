/*
 * Runs the device-manager side of a Binder service: one shared instance, created by getInstance,
 * hands out a stub from onBind, and building that stub creates one wrapper per peripheral plus the
 * EMV kernel wrapper. Callers must call registerClient first, keyed by their Binder calling pid,
 * and any request for a device or EMV binder from an unregistered pid is refused. Opens and closes
 * are reported back through addOpenedDevice, removeOpenedDevice, addEmvKernel and removeEmvKernel.
 * These keep exclusive ownership in mOpenedDevices (type to holding client) and per-client sets in
 * ClientObject. Unregistering, binder death and destroyInstance all end in handleClientDied, which
 * drops the client and frees what it held.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IDeviceManagerService;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IDeviceManagerServiceListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;

public class DeviceManagerCore {

    static {
        // The library is loaded and initialised once, when the class loads; an Error such as
        // UnsatisfiedLinkError is only logged, so the class still loads.
        try {
            System.loadLibrary("cposdeviceserver");
            native_initLibraries();
        } catch (Error e) {
            Log.e("CPosDeviceServer", "fail to load native so:" + e.getMessage());
        }

    }

    private final static String TAG = "CPos" + DeviceManagerCore.class.getSimpleName();

    private Context mContext;

    private IDeviceManagerService.Stub mDeviceManagerServiceImpl = null;

    /**
     * Reported by getServerVersion; the constructor always replaces this default with the version
     * passed to getInstance.
     */
    private String mVersion = "2.0.0";

    // start sdk devicemanager module

    private SmartCardReaderWrapper m_smartCardReader;

    private ContactlessCardReaderWrapper m_contaclessCardReader;

    private MagStripeCardReaderWrapper m_magStripeCardReader;

    private PinPadWrapper m_pinPadWrapper;

    private PrinterWrapper m_printerWrapper;

    private EmvKernelWrapper m_EmvKernelWrapper;

    private MoneyBoxWrapper m_moneyBoxWrapper;

    private SerialPortDeviceWrapper m_serialDeviceWrapper;

    /**
     * Registered clients keyed by calling pid; a pid can register only once until it is removed.
     */
    private HashMap<Integer, ClientObject> mRegisteredClient = null;

    /**
     * Ownership table mapping a device type, or EMV_TYPE, to the client holding it; an absent key
     * means the device is free.
     */
    private HashMap<Integer, ClientObject> mOpenedDevices = null;

    // key under which the holder of the EMV kernel is kept in mOpenedDevices
    private final int EMV_TYPE = -134217729;

    /**
     * Shared teardown for unregisterClient, binder death and shutDown. The client is removed and
     * its death link dropped before its devices are closed, so a second call for the same pid
     * finds nothing and returns early.
     */
    private synchronized void handleClientDied(int pid) {
        ClientObject client_object = mRegisteredClient.get(pid);
        if (client_object == null) {
            return;
        }
        removeClient(pid);

        client_object.closeAllOpendedDevices();
    }

    /**
     * Registers the pid only if it is not already present. Linking to the listener's binder death
     * lets a crashed client be cleaned up through binderDied. If linkToDeath throws, as it does
     * for an already dead binder, the client is not stored and false is returned.
     */
    private synchronized boolean addClient(IDeviceManagerServiceListener client, int pid, String pkg_name) {
        ClientObject client_object = mRegisteredClient.get(pid);
        if (client_object != null) {
            Log.e(TAG, "Calling pid " + pid + " already registers as a client");
            return false;
        }
        try {
            Log.e(TAG, "Calling pid " + pid + " registers itself as a client");
            ClientObject co = new ClientObject(pid, client, pkg_name);
            client.asBinder().linkToDeath(co, 0);
            mRegisteredClient.put(pid, co);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "add client for  pid " + pid + " failed:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Logs and returns for an unknown pid. Unlinking the death recipient stops binderDied from
     * calling handleClientDied again for a client that is already removed; a failed unlink is only
     * logged.
     */
    private synchronized void removeClient(int pid) {
        ClientObject client_object = mRegisteredClient.get(pid);
        if (client_object == null) {
            Log.e(TAG, "Warning:no client registered...");
            return;
        }

        if (pid != client_object.pid) {
            Log.e(TAG, String.format("calling pid[%d] is not the same with registered pid[%d]", pid,
                    client_object.pid));
        }
        mRegisteredClient.remove(pid);
        try {
            client_object.client.asBinder().unlinkToDeath(client_object, 0);
        } catch (Exception e) {
            Log.e(TAG, "Unlink Client Death notifier failed:" + e.getMessage());
        }

        Log.e(TAG, String.format("Client[%d] unregister itself", client_object.pid));

    }

    /**
     * Binder stub handed to clients by onBind; its constructor creates the device wrappers, so
     * they exist before any request is answered.
     */
    private final class DeviceManagerServiceImpl extends IDeviceManagerService.Stub {

        public DeviceManagerServiceImpl() {
            createDevices();
        }

        @Override
        public boolean registerClient(IDeviceManagerServiceListener client, String pkg_name) throws RemoteException {
            if (client == null) {
                Log.e(TAG, "client is null!");
                return false;
            }
            // This pid identifies the client in every later call, so device binders must be
            // requested from the same process that registered.
            int curpid = DeviceManagerCore.getCallingPid();
            return DeviceManagerCore.this.addClient(client, curpid, pkg_name);
        }

        @Override
        public void unregisterClient() throws RemoteException {
            int curPid = DeviceManagerCore.getCallingPid();
            // Unregistering takes the same path as process death, so every device and the EMV
            // kernel held by the caller is released.
            DeviceManagerCore.this.handleClientDied(curPid);
        }

        @Override
        public IBinder getEmvKernelInterface() throws RemoteException {
            int callingPid = DeviceManagerCore.getCallingPid();
            synchronized (this) {
                // This is only a registration check: handing out the binder does not claim the
                // kernel, which is claimed later when the client calls initialize on it.
                ClientObject client_object = mRegisteredClient.get(callingPid);
                if (client_object == null) {
                    Log.e(TAG, "No registered client, cannot getEmvKernelInterface");
                    return null;
                }
            }
            return m_EmvKernelWrapper.getEmvInterfaceBinder();
        }

        @Override
        public IBinder getDeviceBinderByType(int deviceType) throws RemoteException {
            // Types outside 0..9 are rejected before the registration check. Inside that range, 6,
            // 7 and 8 have no case and return null through the default branch.
            if (deviceType <= -1 || deviceType >= 10) {
                Log.e(TAG, "No device type " + deviceType + " exist");
                return null;
            }

            int callingPid = DeviceManagerCore.getCallingPid();
            synchronized (this) {
                ClientObject client_object = mRegisteredClient.get(callingPid);
                if (client_object == null) {
                    Log.e(TAG, "No registered client, cannot getCPosDeviceServerBinder");
                    return null;
                }
            }
            // This switch only returns a binder and records no ownership; ownership is recorded
            // through addOpenedDevice.
            switch (deviceType) {
                case 1:
                    return m_magStripeCardReader.getDeviceBinder();
                case 0:
                    return m_contaclessCardReader.getDeviceBinder();
                case 3:
                    return m_smartCardReader.getDeviceBinder();
                case 9:
                    return m_moneyBoxWrapper.getDeviceBinder();
                case 2:
                    return m_printerWrapper.getDeviceBinder();
                case 5:
                    return m_pinPadWrapper.getDeviceBinder();
                case 4:
                    return m_serialDeviceWrapper.getDeviceBinder();
                default:
                    return null;
            }
        }

        @Override
        public String getServerVersion() throws RemoteException {
            return mVersion;
        }

    }

    /**
     * A calling pid of 0 is replaced by this process's own pid, so such calls are looked up under
     * the service's own pid in mRegisteredClient.
     */
    public static int getCallingPid() {
        int callingPid = Binder.getCallingPid();
        if (callingPid == 0) {
            Log.w(TAG, "callingpid is 0, use owner pid instead");
            callingPid = android.os.Process.myPid();
        }
        return callingPid;
    }

    /**
     * Reads a system property by reflection on android.os.SystemProperties, which is not part of
     * the public SDK. Any failure, such as a missing class or method or denied access, is
     * swallowed and defaultString is returned.
     */
    public static String getSystemProperty(String key, String defaultString) {
        String result = defaultString;
        try {
            Class<?> sysProp = Class.forName("android.os.SystemProperties");
            // invoke static method
            Method mth = sysProp.getDeclaredMethod("get", String.class, String.class);
            result = (String) mth.invoke(null, key, defaultString);
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Each wrapper is built only if absent, so repeated calls keep the existing ones. Every
     * wrapper gets this core as its holder, which is how EmvKernelWrapper claims and releases the
     * kernel.
     */
    private void createDevices() {
        if (m_smartCardReader == null) {
            m_smartCardReader = new SmartCardReaderWrapper(mContext, this);
        }
        if (m_contaclessCardReader == null) {
            m_contaclessCardReader = new ContactlessCardReaderWrapper(mContext, this);
        }
        if (m_magStripeCardReader == null) {
            m_magStripeCardReader = new MagStripeCardReaderWrapper(mContext, this);
        }
        if (m_pinPadWrapper == null) {
            m_pinPadWrapper = new PinPadWrapper(mContext, this);
        }
        if (m_printerWrapper == null) {
            m_printerWrapper = new PrinterWrapper(mContext, this);
        }
        if (m_EmvKernelWrapper == null) {
            m_EmvKernelWrapper = new EmvKernelWrapper(mContext, this);
        }
        if (m_moneyBoxWrapper == null) {
            m_moneyBoxWrapper = new MoneyBoxWrapper(mContext, this);
        }
        if (m_serialDeviceWrapper == null) {
            m_serialDeviceWrapper = new SerialPortDeviceWrapper(mContext, this);
        }
    }

    /**
     * Per-client record: pid key, listener, devices held and whether the EMV kernel is held. It is
     * also the death recipient passed to linkToDeath.
     */
    private final class ClientObject implements IBinder.DeathRecipient {

        int pid;
        IDeviceManagerServiceListener client;
        HashSet<Device> mClientOpenedDevices = null;
        String mClientPackageName;
        EmvKernelWrapper mAccessedEmvKernel; // only one process holds emv interface

        public ClientObject(int pid, IDeviceManagerServiceListener client, String pkg_name) {
            this.pid = pid;
            this.client = client;
            mClientOpenedDevices = new HashSet<Device>();
            mClientPackageName = pkg_name;
            mAccessedEmvKernel = null;
        }

        /**
         * Runs when the client process dies; handleClientDied is synchronized on the core, so it
         * is serialised with the ownership methods.
         */
        @Override
        public void binderDied() {
            Log.e(TAG, "client pid: " + pid + " died");
            DeviceManagerCore.this.handleClientDied(this.pid);
        }

        /**
         * Frees each held device type in the ownership table before closing the device; an
         * exception from one device is swallowed so the rest still close.
         */
        public void closeAllOpendedDevices() {
            for (Device device : mClientOpenedDevices) {
                try {
                    Integer key = device.getDeviceType();
                    mOpenedDevices.remove(key);
                    device.close();
                } catch (Exception e) {
                }

            }
            // After this the set is null, so the record must not be used again; handleClientDied
            // has already removed it from mRegisteredClient.
            mClientOpenedDevices.clear();
            mClientOpenedDevices = null;
            // Only the EMV ownership slot is freed; no call is made on the kernel wrapper.
            if (mAccessedEmvKernel != null) {
                mOpenedDevices.remove(EMV_TYPE);
                mAccessedEmvKernel = null;
            }
        }

        /**
         * Duplicates are ignored, so reopening a device the client already holds leaves a single
         * entry.
         */
        public void addOpenedDevice(Device device) {
            if (!mClientOpenedDevices.contains(device))

            mClientOpenedDevices.add(device);
        }

        /**
         * Keeps the first kernel recorded; later calls leave it unchanged.
         */
        public void addEmvInterface(EmvKernelWrapper emv) {
            if (mAccessedEmvKernel != null) {
                return; // already opened
            }
            mAccessedEmvKernel = emv;
        }

        public void removeEmvKernel() {
            mAccessedEmvKernel = null;
        }

        public void removeClosedDevice(Device device) {
            mClientOpenedDevices.remove(device);
        }
    }

    /**
     * Claims exclusive ownership of a device type for the pid's client. Returns 0 if the type was
     * free, making this client the holder, or if this same client already holds it. Returns -1 for
     * type -1, for an unregistered pid, or when another client holds the type. Example: pid 100
     * opens type 2, then pid 200 opens type 2 and gets -1 until pid 100 closes it or dies.
     */
    public int addOpenedDevice(int pid, Device device) {
        synchronized (this) {
            int deviceType = device.getDeviceType();
            if (deviceType == -1) {
                Log.e(TAG, "device type is unknow? " + device.toString());
                return -1;
            }
            ClientObject curClient = mRegisteredClient.get(pid);
            if (curClient == null) {
                Log.e(TAG, "no registered client,cannot add device:" + deviceType);
                return -1;
            }

            ClientObject holder = mOpenedDevices.get(deviceType);

            if (holder != curClient) {
                if (holder == null) {
                    curClient.addOpenedDevice(device);
                    mOpenedDevices.put(deviceType, curClient);
                    return 0;
                }
            } else {
                curClient.addOpenedDevice(device);
                return 0;
            }

            // Indexing DEVICE_NAME needs deviceType to be within that array's bounds.
            Log.e(TAG, "Pkg:" + holder.mClientPackageName + " hold device " + Device.DEVICE_NAME[deviceType]);
            return -1;
        }
    }

    /**
     * Same claim rules as addOpenedDevice, but for the single kernel slot under EMV_TYPE. The
     * kernel's initialize calls this and goes on only when it returns 0.
     */
    public int addEmvKernel(int pid) {
        synchronized (this) {
            ClientObject curClient = mRegisteredClient.get(pid);
            if (curClient == null) {
                Log.e(TAG, "No registered client,cannot add emvkernel");
                return -1;
            }

            ClientObject holder = mOpenedDevices.get(EMV_TYPE);

            if (holder != curClient) {
                if (holder == null) {
                    curClient.addEmvInterface(m_EmvKernelWrapper);
                    mOpenedDevices.put(EMV_TYPE, curClient);
                    return 0;
                }
            } else {
                curClient.addEmvInterface(m_EmvKernelWrapper);
                return 0;
            }

            Log.e(TAG, "Pkg:" + holder.mClientPackageName + " hold emvkernel ");
            return -1;
        }
    }

    /**
     * Releasing is lenient: an unregistered pid or a free slot returns 0. Only a slot held by
     * another client returns -1, and that slot is left untouched.
     */
    public int removeEmvKernel(int pid) {
        synchronized (this) {
            ClientObject curClient = mRegisteredClient.get(pid);
            if (curClient == null) {
                Log.e(TAG, "No registered client,cannot remove emvkernel");
                return 0;
            }

            ClientObject holder = mOpenedDevices.get(EMV_TYPE);
            if (holder == null) {
                return 0;
            }
            if (holder != curClient) {
                Log.e(TAG, "Pkg:" + holder.mClientPackageName + " hold emvkernel ");
                return -1;
            }

            curClient.removeEmvKernel();
            mOpenedDevices.remove(EMV_TYPE);
            Log.e(TAG, "Pkg:" + holder.mClientPackageName + " release emvKernel ");
            return 0;
        }
    }

    /**
     * Mirrors removeEmvKernel for device types. It returns 0 when the pid is unregistered, the
     * type is free or the holder releases it, and -1 for type -1 or another holder. Only the
     * ownership records change; the device itself is not closed here.
     */
    public int removeOpenedDevice(int pid, Device device) {
        synchronized (this) {
            int deviceType = device.getDeviceType();
            if (deviceType == -1) {
                Log.e(TAG, "something wrong..." + device.toString());
                return -1;
            }
            ClientObject curClient = mRegisteredClient.get(pid);
            if (curClient == null) {
                Log.e(TAG, "No registered client,cannot close device:" + deviceType);
                return 0;
            }

            Integer key = deviceType;
            ClientObject holder = mOpenedDevices.get(key);
            if (holder == null) {
                return 0;
            }
            if (holder != curClient) {
                Log.e(TAG, "Pkg:" + holder.mClientPackageName + " hold device " + Device.DEVICE_NAME[deviceType]);
                return -1;
            }

            curClient.removeClosedDevice(device);
            Log.e(TAG, "Pkg:" + holder.mClientPackageName + " release device " + Device.DEVICE_NAME[deviceType]);
            mOpenedDevices.remove(key);

            return 0;
        }
    }

    /**
     * The stub is created on the first bind and the same instance is returned afterwards, so the
     * device wrappers are built once per core instance.
     */
    public IBinder onBind(Intent intent) {
        if (mDeviceManagerServiceImpl == null) {
            mDeviceManagerServiceImpl = new DeviceManagerServiceImpl();
        }
        return mDeviceManagerServiceImpl;
    }

    /**
     * Private, so instances come only through getInstance.
     */
    private DeviceManagerCore(Context context, String version) {
        mContext = context;
        mRegisteredClient = new HashMap<Integer, ClientObject>();
        mOpenedDevices = new HashMap<Integer, ClientObject>();
        mVersion = version;
    }

    private static DeviceManagerCore gDeviceManagerCore = null;

    /**
     * context and version are used only on the first call; later calls return the existing
     * instance and ignore their arguments.
     */
    public static DeviceManagerCore getInstance(Context context, String version) {
        if (gDeviceManagerCore == null) {
            gDeviceManagerCore = new DeviceManagerCore(context, version);
        }
        return gDeviceManagerCore;
    }

    /**
     * Releases every client's devices before dropping the instance, so the next getInstance builds
     * a new core with new wrappers.
     */
    public static void destroyInstance() {
        if (gDeviceManagerCore != null) {
            gDeviceManagerCore.shutDown();
        }
        gDeviceManagerCore = null;
    }

    private void shutDown() {
        // Holding the core lock for the whole loop keeps clients from registering or claiming
        // devices during shutdown; handleClientDied takes the same lock again, which Java monitors
        // allow.
        synchronized (this) {
            // iterate over a copy, handleClientDied removes entries from the map
            Object[] objs = mRegisteredClient.keySet().toArray();
            for (Object obj : objs) {
                int key = (Integer) obj;
                handleClientDied(key);
            }
        }
    }

    /**
     * Native setup, called once from the static initializer right after the library loads.
     */
    private static native int native_initLibraries();

}
