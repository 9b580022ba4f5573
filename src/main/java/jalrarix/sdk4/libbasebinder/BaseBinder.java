package jalrarix.sdk4.libbasebinder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import jalrarix.sdk4.base.IBinderPool;

/**
 * Binds the base service's BinderPool, from which each module (the printer) gets its binder. The
 * pool is shared by all instances through static fields.
 * <p>
 * Unlike the key manager and scanner binders this does not wait for the connection: the printer
 * is made on the main thread, where the connection callback itself is delivered, so waiting
 * there would never end. A module asked for before the pool is connected is not there yet, and
 * its calls fail with RemoteException.
 */
public class BaseBinder {
    /**
     * The code the pool's queryBinder is asked with for the printer module; it has to match the
     * one the service uses for it.
     */
    public static final int BINDER_PRINTER = 1;

    private static final String TAG = "BaseBinder";

    private static IBinderPool mBinderPool;
    /**
     * True from a successful bindService until onServiceConnected. A failed bind leaves it false,
     * so the next Printer tries again.
     */
    private static boolean mBinding = false;

    /**
     * Starts the bind unless the pool is connected or a bind is already under way.
     */
    static synchronized void connectBinderPoolService(Context context) {
        // Skips a second bind while the first is still pending or the pool is already there.
        if (mBinderPool != null || mBinding) {
            return;
        }
        Intent service = new Intent("jalrarix.sdk4.base.service.BinderPoolService");
        service.setPackage("jalrarix.sdk4.base");
        mBinding = context.bindService(service, mBinderPoolConnection, Context.BIND_AUTO_CREATE);
        Log.e(TAG, "connectBinderPoolService bind:" + mBinding);
    }

    /**
     * Returns null when the pool is not connected or the remote call fails.
     */
    IBinder queryBinder(int binderCode) {
        // Read once into a local, so a disconnect between the check and the call cannot make it
        // null under us.
        IBinderPool binderPool = mBinderPool;
        if (binderPool == null) {
            return null;
        }
        try {
            return binderPool.queryBinder(binderCode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static final ServiceConnection mBinderPoolConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Same lock as the static synchronized method, so connectBinderPoolService never sees
            // mBinding cleared without the pool set.
            synchronized (BaseBinder.class) {
                mBinding = false;
                mBinderPool = IBinderPool.Stub.asInterface(service);
                Log.e(TAG, "BinderPool connected:" + (mBinderPool != null));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding stays, so the system connects it again when the service restarts.
            synchronized (BaseBinder.class) {
                mBinderPool = null;
            }
        }
    };
}
