/*
 * Connects to a remote EMV service through one Android bound-service connection and hands out
 * per-feature binders from it. getInstance builds an EmvBinder that binds to the pool service and
 * blocks on a latch until onServiceConnected stores the pool proxy. Subclasses then call
 * queryBinder with a BINDER_ code and keep the resulting proxy in one of the static fields, which
 * every instance shares. When the connection drops or the service process dies, the callbacks
 * rebind, and onServiceConnected re-fetches each proxy that had already been set.
 */
package sdk4.jalrarix.libemvbinder;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import jalrarix.sdk4.emv.IBinderPool;
import jalrarix.sdk4.emv.ICAPKInterface;
import jalrarix.sdk4.emv.ICAPKRevokeInterface;
import jalrarix.sdk4.emv.IEmvAppListInterface;
import jalrarix.sdk4.emv.IEmvCoreInterface;
import jalrarix.sdk4.emv.IEmvParamInterface;
import jalrarix.sdk4.emv.IExceptPANInterface;
import jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface;
import jalrarix.sdk4.emv.IPayPassTermConfigInterface;

public class EmvBinder {
    private static final String TAG = "EmvBinder";

    /**
     * Set only by the connection callback of the instance that bound, so objects built through the
     * public constructor keep false.
     */
    protected boolean mBinderConnected = false;
    /**
     * Static proxies shared by all instances; each is null until some wrapper's constructor
     * fetches it, and a reconnection refreshes it only once it is non-null.
     */
    protected static IEmvAppListInterface mIEmvAppListInterface;
    protected static ICAPKInterface mICAPKInterface;
    protected static ICAPKRevokeInterface mICAPKRevokeInterface;
    protected static IEmvParamInterface mIEmvParamInterface;
    protected static IExceptPANInterface mIExceptPANInterface;
    protected static IEmvCoreInterface mIEmvCoreInterface;
    protected static IPayPassTermConfigInterface payPassTermConfig;
    protected static IPayPassPreProcInterInfoInterface mIPayPassPreProcInterInfo;
    /**
     * Codes passed to the pool's queryBinder to pick which remote interface it returns.
     */
    public static final int BINDER_NONE = -1;
    public static final int BINDER_EMV_APP_LIST = 0;
    public static final int BINDER_CAPK = 1;
    public static final int BINDER_CAPK_REVOKE = 2;
    public static final int BINDER_EMV_PARAM = 3;
    public static final int BINDER_EXCEPT_PAN = 4;
    public static final int BINDER_CORE = 5;
    public static final int BINDER_MC_PREPROCINTERINFO = 7;
    public static final int BINDER_MC_TERMCONFIG = 8;

    private CountDownLatch mCountDownLatch;
    /**
     * Shared pool proxy; null means no live connection, which makes getInstance build and bind a
     * new instance.
     */
    private static IBinderPool mBinderPool;
    private static EmvBinder mInstance;
    private Context mContext;

    /**
     * Used implicitly by subclasses: it binds nothing and leaves mContext null, so subclasses
     * reach the shared pool through getInstance.
     */
    public EmvBinder() {

    }


    private EmvBinder(Context context) {
        this.mContext = context;
        mBinderPool = null;
        connectBinderPoolService();
    }

    /**
     * Double-checks mBinderPool rather than mInstance: while a pool is connected the existing
     * instance is returned, but on the first call, or after binderDied cleared the pool, a new
     * instance is built whose constructor blocks until the service connects, so callers must not
     * be on the main thread.
     */
    protected static EmvBinder getInstance(Context context) {
        Version.showPackageName(context);
        if (mBinderPool == null) {
            synchronized (EmvBinder.class) {
                if (mBinderPool == null) {
                    mInstance = new EmvBinder(context);
                }
            }
        }
        return mInstance;
    }

    //连接服务
    private synchronized void connectBinderPoolService() {
        // A fresh latch per call; onServiceConnected counts down whichever latch is current when
        // it runs.
        mCountDownLatch = new CountDownLatch(1);
        Intent service = new Intent("jalrarix.sdk4.emv.service.BinderPoolService");
        service.setPackage("jalrarix.sdk4.emv");
        // mBinderPoolConnection is a field initialiser, so it is already set when the constructor
        // reaches this call.
        mContext.bindService(service, mBinderPoolConnection, Context.BIND_AUTO_CREATE);
        Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 1 --->>>");
        try {
            Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 2 --->>>");
            // Blocks until onServiceConnected counts down; if interrupted, the method returns with
            // mBinderPool possibly still null.
            mCountDownLatch.await();
            Log.e(TAG, "mBinderPoolConnection connectBinderPoolService start 3 --->>>");
        } catch (InterruptedException e ) {
           e.printStackTrace();
        }
    }

    //服务的回调
    private ServiceConnection mBinderPoolConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG, "mBinderPoolConnection onServiceConnected start 1 --->>>");
            mBinderPool = IBinderPool.Stub.asInterface(service);
            Log.e(TAG, "mBinderPoolConnection onServiceConnected start 2 --->>>");
            try {
                Log.e(TAG, "mBinderPoolConnection onServiceConnected start 3 --->>>");
                // Registers the death recipient so binderDied fires if the service process dies; a
                // RemoteException here skips the proxy refreshes below but still releases the
                // latch.
                mBinderPool.asBinder().linkToDeath(mBinderPoolDeathRecipient, 0);
                Log.e(TAG, "mBinderPoolConnection onServiceConnected start 4 --->>>");

                // Only proxies already fetched are refreshed here; on the first connection all are
                // null, so none is fetched and each wrapper queries its own after getInstance
                // returns.
                if (null != mICAPKInterface) {
                    Log.e(TAG, "mICAPKInterface");
                    mICAPKInterface = ICAPKInterface.Stub.asInterface(queryBinder(BINDER_CAPK));
                }

                if (null != mICAPKRevokeInterface) {
                    Log.e(TAG, "mICAPKRevokeInterface");
                    mICAPKRevokeInterface = ICAPKRevokeInterface.Stub.asInterface(queryBinder(BINDER_CAPK_REVOKE));
                }

                if (null != mIEmvAppListInterface) {
                    Log.e(TAG, "mIEmvAppListInterface");
                    mIEmvAppListInterface = IEmvAppListInterface.Stub.asInterface(queryBinder(BINDER_EMV_APP_LIST));
                }

                if (null != mIEmvCoreInterface) {
                    Log.e(TAG, "mIEmvCoreInterface");
                    mIEmvCoreInterface = IEmvCoreInterface.Stub.asInterface(queryBinder(BINDER_CORE));
                }

                if (null != mIEmvParamInterface) {
                    Log.e(TAG, "mIEmvParamInterface");
                    mIEmvParamInterface = IEmvParamInterface.Stub.asInterface(queryBinder(BINDER_EMV_PARAM));
                }

                if (null != mIExceptPANInterface) {
                    Log.e(TAG, "mIExceptPANInterface");
                    mIExceptPANInterface = IExceptPANInterface.Stub.asInterface((queryBinder(BINDER_EXCEPT_PAN)));
                }

                if (null != mIPayPassPreProcInterInfo) {
                    Log.e(TAG, "mIPayPassPreProcInterInfo");
                    mIPayPassPreProcInterInfo = IPayPassPreProcInterInfoInterface.Stub.asInterface(queryBinder(BINDER_MC_PREPROCINTERINFO));
                }

                if (null != payPassTermConfig) {
                    Log.e(TAG, "payPassTermConfig");
                    payPassTermConfig = IPayPassTermConfigInterface.Stub.asInterface(queryBinder(BINDER_MC_TERMCONFIG));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Releases the thread waiting in connectBinderPoolService even when the refreshes
            // failed.
            mCountDownLatch.countDown();
            mBinderConnected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected");
            // Rebinds on a worker thread: this callback runs on the main thread, and
            // connectBinderPoolService waits for onServiceConnected, which runs there too.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If a service with this class name is running, the rebind starts at once;
                    // otherwise it starts after a two-second pause.
                    boolean isWorking = isServiceWork(mContext, "jalrarix.sdk4.base.service.BinderPoolService");
                    Log.v(TAG, "isServiceWork" + isWorking);
                    if (isWorking) {
                        connectBinderPoolService();
                        Log.v(TAG, "one connectBinderPoolService");
                    } else {
                        try {
                            Thread.sleep(2000);
                            connectBinderPoolService();
                            Log.v(TAG, "two connectBinderPoolService");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Log.v(TAG, "InterruptedException");
                        }
                    }
                }
            }).start();
        }
    };

    private IBinder.DeathRecipient mBinderPoolDeathRecipient =
            new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    // Unlinks from the dead binder and clears the pool before rebinding, so
                    // getInstance will build a new instance meanwhile.
                    // Another instance's recipient may have cleared the shared pool already.
                    IBinderPool binderPool = mBinderPool;
                    if (binderPool != null) {
                        binderPool.asBinder().unlinkToDeath(mBinderPoolDeathRecipient, 0);
                    }
                    mBinderPool = null;
                    // binderDied runs on a binder thread, and this call blocks that thread until
                    // the new connection's onServiceConnected releases the latch.
                    connectBinderPoolService();
                }
            };

    /**
     * Returns null when no pool is connected or the remote query throws; the AIDL asInterface
     * turns a null binder into a null proxy.
     */
    protected IBinder queryBinder(int binderCode) {
        IBinder binder = null;
        try {
            if (mBinderPool != null) {
                binder = mBinderPool.queryBinder(binderCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return binder;
    }

    /**
     * Scans at most 40 running services from ActivityManager and matches the class name exactly;
     * an empty list gives false.
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(40);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString().equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }
}
