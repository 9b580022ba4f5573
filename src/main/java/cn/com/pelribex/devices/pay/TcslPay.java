/*
 * Base type for the payment subclasses. The public pay stores the listener and a timestamp, then
 * calls the subclass's abstract pay, so each callback is sent to mListener. The constructor needs
 * an Activity context and looks up this app's package name for subclasses to send. The default
 * onActivityResult and unRegister do nothing, and subclasses override them.
 */
package cn.com.pelribex.devices.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TcslPay {
    /**
     * Request code shared by subclasses for startActivityForResult and for the matching check in
     * onActivityResult.
     */
    protected static final int PAY = 28415;
    protected String TAG = this.getClass().getSimpleName();
    protected Activity mActivity;
    protected String timeStamp;
    protected String pkName;
    protected OnPayListener mListener;
    protected Context mContext;

    public TcslPay(Context context) {
        mContext = context;
        try {
            // pkName stays null if the lookup fails, and subclasses then send that null.
            pkName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // A non-Activity context makes the cast throw ClassCastException, which is rethrown as
            // IllegalArgumentException, so construction fails.
            mActivity = (Activity) mContext;
        } catch (Exception e) {
            throw new IllegalArgumentException("the context must be activity");
        }
    }

    public void pay(double amount, String orderNo, OnPayListener listener) {
        // Must be set before the subclass pay runs, because its failure paths call mListener
        // straight away.
        mListener = listener;
        timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        pay(amount, orderNo);
    }

    protected abstract void pay(double amount, String orderNo);

    /**
     * 判断该设备类型是否支持支付
     *
     * @param deviceType 设备类型
     * @return ---true 支持的支付类型
     */
    public static boolean isSupportPay(int deviceType) {
        // Exactly 13 listed values return true. Any other value, 0 included, returns false.
        return deviceType == 4
                || deviceType == 1
                || deviceType == 2
                || deviceType == 6
                || deviceType == 7
                || deviceType == 8
                || deviceType == 11
                || deviceType == 10
                || deviceType == 14
                || deviceType == 20
                || deviceType == 17
                || deviceType == 18
                || deviceType == 23
                ;
    }

    /**
     * Returns false so the host activity can offer the result to other handlers.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * No-op by default. PayShangMi overrides it to unregister its broadcast receiver.
     */
    public void unRegister() {

    }


}
