/*
 * Connects to a binder pool service in another app and hands out binders from it, keeping the pool
 * and the scanner service proxy in static fields that every instance and subclass reads.
 * getInstance builds a connecting instance, whose constructor binds the service and blocks on a
 * latch. onServiceConnected then stores the pool, links a death recipient, fetches the scanner
 * service through queryBinder and releases the latch. If the remote process dies, the death
 * recipient clears the pool and rebinds, blocking again until the new connection arrives.
 */
package jalrarix.sdk4.libscannerbinder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.nlscan.scantool.IBinderPool;
import com.nlscan.scantool.IScannerService;

import java.util.concurrent.CountDownLatch;

public class BaseBinder {
    /**
     * Key passed to the pool's queryBinder to get the scanner service binder; both this class and
     * Scanner look it up with this value.
     */
    public static final int BINDER_NONE = -1;

    private static final String TAG = "BaseBinder";

    private Context mContext;

    private static IBinderPool mBinderPool;

    protected static IScannerService mService;
    protected boolean mBinderConnected = false;

    private static BaseBinder mInstance = null;

    private CountDownLatch mCountDownLatch;

    public BaseBinder() {
    }

    /**
     * The caller's thread stays blocked until the pool connects, because connectBinderPoolService
     * waits on the latch before returning.
     */
    private BaseBinder(Context context) {
        mContext = context;
        mBinderPool = null;
        connectBinderPoolService();
    }

    static BaseBinder getInstance(Context context) {
        // A new connecting instance is created whenever the pool is null, not only on first use;
        // the second check under the class lock stops two threads from both building one.
        if (mBinderPool == null) {
            synchronized (BaseBinder.class) {
                if (mBinderPool == null) {
                    mInstance = new BaseBinder(context);
                }
            }
        }
        return mInstance;
    }

    // Binds to the scanner's binder pool service and blocks until it is connected.
    private synchronized void connectBinderPoolService()
    {
        // A fresh latch is made on each bind so the reconnect from binderDied can wait again,
        // since the latch from an earlier connection has already reached zero.
        mCountDownLatch = new CountDownLatch(1);
        Intent service = new Intent("com.nlscan.scantool.BinderPoolService");
        service.setPackage("com.nlscan.scantool");
        mContext.bindService(service, mBinderPoolConnection, Context.BIND_AUTO_CREATE);

        Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 1 --->>>");
        try {
            Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 2 --->>>");
            mCountDownLatch.await();
            Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 3 --->>>");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    IBinder queryBinder(int hostService) {
        IBinder binder = null;
        if (mBinderPool != null) {
            try {
                // The result stays null when the pool is not connected or the remote call fails,
                // so callers get a null binder rather than an exception.
                binder = mBinderPool.queryBinder(hostService);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return binder;
    }

    private ServiceConnection mBinderPoolConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG, "mBinderPoolConnection onServiceConnected start 1 --->>>");
            mBinderPool = IBinderPool.Stub.asInterface(service);
            Log.e(TAG, "mBinderPoolConnection onServiceConnected start 2 --->>>");
            try {
                Log.e(TAG, "mBinderPoolConnection onServiceConnected start 3 --->>>");
                mBinderPool.asBinder().linkToDeath(mBinderPoolDeathRecipient, 0);
                Log.e(TAG, "mBinderPoolConnection onServiceConnected start 4 --->>>");

                mService = IScannerService.Stub.asInterface(queryBinder(BINDER_NONE));

            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Counted down even if the death link or the lookup threw, so the waiting thread
            // always resumes once this callback runs.
            mCountDownLatch.countDown();
            mBinderConnected =  true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private IBinder.DeathRecipient mBinderPoolDeathRecipient = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {
            mBinderPool.asBinder().unlinkToDeath(mBinderPoolDeathRecipient, 0);
            mBinderPool = null;

            connectBinderPoolService();
        }
    };
}
