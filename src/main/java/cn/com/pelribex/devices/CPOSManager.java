/*
 * Lazily creates and starts one shared DeviceManager, then hands out the first printer, magnetic
 * stripe reader or contactless reader it reports. All state is static: the manager, the context
 * captured at first creation and used for toasts, and a connected flag that the listener updates
 * from service events. Each getter makes sure the manager exists before querying it, so the
 * context of the very first call is the one that is kept.
 */
package cn.com.pelribex.devices;

import android.content.Context;
import android.widget.Toast;

import com.ixvivik.tunguska.cpos.device.ContactlessCardReader;
import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.DeviceManager;
import com.ixvivik.tunguska.cpos.device.MagneticStripeCardReader;
import com.ixvivik.tunguska.cpos.device.Printer;

public class CPOSManager {
    private static DeviceManager mDeviceManager;
    private static Context mContext;
    private static boolean connected = false;

    /**
     * Only the first call creates and starts the manager; contexts passed on later calls are
     * ignored.
     */
    private static DeviceManager getDeviceManager(Context context) {
        if(mDeviceManager == null){
            mDeviceManager = DeviceManager.createInstance(context);
            mContext = context;
            mDeviceManager.start(deviceManagerListener);
        }
        return mDeviceManager;
    }

    /**
     * Reads the static flag, so every instance gives the same answer, and it reflects only the
     * latest service event.
     */
    public boolean isConnected(){
        return connected;
    }

    /**
     * get the printer for device manager.
     */
    public static Printer  getPrinter(Context context){
        if(mDeviceManager == null){
            getDeviceManager(context);
        }
        try{
            Device[] devices = mDeviceManager.getDeviceByType(Device.TYPE_PRINTER);
            // Only the first device of the type is returned; an empty array yields null.
            if(devices != null && devices.length > 0){
                return (Printer)devices[0];
            }
        }catch (SecurityException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * get the magnetic card reader.
     */
    public static MagneticStripeCardReader getMagneticCardReader(Context context){
        if(mDeviceManager == null){
            getDeviceManager(context);
        }
        try{
            Device[] devices = mDeviceManager.getDeviceByType(Device.TYPE_MAGSTRIPECARDREADER);
            // A non-null but empty array makes the index throw, and the catch below turns that
            // into a null return.
            if(devices != null){
                return (MagneticStripeCardReader) devices[0];
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static ContactlessCardReader getRFCardReader(Context context){
        if(mDeviceManager == null){
            getDeviceManager(context);
        }
        try{
            Device[] devices = mDeviceManager.getDeviceByType(Device.TYPE_CONTACTLESSCARDREADER);
            // As above, an empty array ends in the catch and the method returns null.
            if(devices != null){
                return (ContactlessCardReader) devices[0];
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    static DeviceManager.DeviceManagerListener deviceManagerListener = new DeviceManager.DeviceManagerListener() {
        @Override
        public int deviceEventNotify(Device device, int eventId) {
            return 0;
        }
        @Override
        public int serviceEventNotify(int eventCode) {
            // Event code 0 marks the service connected, 1 marks it disconnected, and 2 shows a
            // version warning toast; other codes change nothing.
            if(eventCode == 0) {
                connected = true;
            } else if (eventCode == 2) {
                Toast.makeText(mContext, "SDK Version is not compatable!!!" , Toast.LENGTH_SHORT).show();
            } else if (eventCode == 1) {
                connected = false;
            }
            return 0;
        }
    };

}
