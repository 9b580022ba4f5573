/*
 * Base for card-reader devices. Subclasses implement readM1, readMSG and cancel, and report
 * through notSupport, readError and readOk. These post to the main looper, so the listener always
 * runs on the UI thread whatever thread the device callback used. The constructor casts the
 * context to Activity, so it must be an Activity instance. A null listener makes every report a
 * silent no-op.
 */
package cn.com.pelribex.devices.readcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * 封装读卡设备
 */
public abstract class TcslReader {
    /**
     * The subclass's simple name, used as its log tag.
     */
    public final String TAG;
    protected Context mContext;
    protected final Activity mActivty;
    private final Handler mHandler;
    private OnReadCardInterface mListener;

    public TcslReader(Context mContext) {
        this.TAG = getClass().getSimpleName();
        this.mContext = mContext;
        this.mActivty = (Activity) mContext;
        // Bound to the main looper so that listener calls are made on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public abstract void readM1();

    public abstract void readMSG();

    public abstract void cancel();

    protected void notSupport() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the posted task runs, so a listener cleared before
                // then drops that result.
                if (mListener != null) {
                    mListener.notSupport();
                }
            }
        });
    }

    protected void readError(final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.readError(msg);
                }
            }
        });
    }

    protected void readOk(final String barcode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.reaOk(barcode);
                }
            }
        });
    }

    /**
     * No-op by default; readers that need NFC intents or pause handling override it.
     */
    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public OnReadCardInterface getmListener() {
        return mListener;
    }

    public void setmListener(OnReadCardInterface mListener) {
        this.mListener = mListener;
    }

    /**
     * @param readType 读卡类型
     */
    public static boolean supportRead(int readType) {
        // Returns true only for the codes 1, 2, 4, 7, 8, 10, 13, 14, 16, 17, 18, 20, 22 and 23,
        // and false for any other value.
        switch (readType) {
            case 4:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 8:
                return true;
            case 7:
                return true;
            case 10:
                return true;
            case 13:
                return true;
            case 14:
                return true;
            case 16:
                return true;
            case 17:
                return true;
            case 20:
                return true;
            case 18:
                return true;
            case 22:
                return true;
            case 23:
                return true;
        }
        return false;
    }
}
