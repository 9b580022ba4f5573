/*
 * Connects to a key-manager service in another process: it binds to a pool service, blocks the
 * caller until the connection callback arrives, then asks the pool for the key-manager binder.
 * That binder is kept in a static field that subclasses use for their calls. The pool handle and
 * the service handle are static, so all instances share them. A death recipient clears the pool
 * handle and binds again, and getInstance checks the pool handle before building a new instance.
 */
package jalrarix.sdk4.libkeymanagerbinder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

import jalrarix.sdk4.keymanager.IBinderPool;
import jalrarix.sdk4.keymanager.IKeyManagerService;

/**
 * @ClassName: BaseBinder
 * @Description: 绑定密钥管理服务的 BinderPool 并获取 IKeyManagerService
 */
public class BaseBinder {
    /**
     * Binder code passed to queryBinder to obtain the key-manager service binder.
     */
    public static final int BINDER_NONE = -1;

    private static final String TAG = "BaseBinder";

    /**
     * Static so that getInstance, queryBinder and the death recipient all see the same connection;
     * null means no pool is connected.
     */
    private static IBinderPool mBinderPool;
    private static BaseBinder mInstance;
    private Context mContext;
    protected boolean mBinderConnected = false;
    protected static IKeyManagerService mService;
    /**
     * @Title: (private) mCountDownLatch
     * @Description: 等待服务连接完成
     */
    private CountDownLatch mCountDownLatch;

    public BaseBinder(){

    }

    private BaseBinder(Context context) {
        mContext = context;
        mBinderPool = null;
        connectBinderPoolService();
    }

    /**
     * @param @param
     *            context
     * @param @return -
     * @return BaseBinder -
     * @Title: getInstance
     * @Description: BinderPool 未连接时创建实例并绑定服务
     */
    static BaseBinder getInstance(Context context) {
        Version.showPackageName(context);
        // The check is on the pool handle rather than on mInstance, so while no pool is connected
        // each call builds and binds a new instance.
        if (mBinderPool == null) {
            synchronized (BaseBinder.class) {
                if (mBinderPool == null) {
                    mInstance = new BaseBinder(context);
                }
            }
        }
        return mInstance;
    }
    private ServiceConnection mBinderPoolConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG,"mBinderPoolConnection onServiceConnected start 1 --->>>");
            mBinderPool = IBinderPool.Stub.asInterface(service);
            Log.e(TAG,"mBinderPoolConnection onServiceConnected start 2 --->>>");
            try {
                Log.e(TAG,"mBinderPoolConnection onServiceConnected start 3 --->>>");
                mBinderPool.asBinder().linkToDeath(mBinderPoolDeathRecipient, 0);
                Log.e(TAG,"mBinderPoolConnection onServiceConnected start 4 --->>>");
                // Runs inside the callback, before the latch is released, so the waiting thread
                // sees mService already set.
                mService = IKeyManagerService.Stub.asInterface(queryBinder(BINDER_NONE));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Counted down even after a RemoteException, so the thread waiting in
            // connectBinderPoolService is never left blocked.
            mCountDownLatch.countDown();
            mBinderConnected = true;
        }
    };
    /**
     *
     * @Title: (private) mBinderPoolDeathRecipient
     * @Description: 当Client 进程与 Service进程连接意外断开时，重新绑定服务
     */
    private IBinder.DeathRecipient mBinderPoolDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            // Unlinks from the dead binder and clears the pool, so queryBinder returns null until
            // the rebind's callback sets a new pool.
            mBinderPool.asBinder().unlinkToDeath(mBinderPoolDeathRecipient, 0);
            mBinderPool = null;
            connectBinderPoolService();
        }
    };
    /**
     * @param binderCode
     * @return IBinder
     * @Title: queryBinder
     * @Description: 查询指定 IBinder
     */
    IBinder queryBinder(int binderCode) {
        IBinder binder = null;
        // Copied to a local so that binderDied nulling the field between the check and the call
        // cannot cause a null dereference.
        IBinderPool binderPool = mBinderPool;
        if (binderPool != null) {
            try {
                binder = binderPool.queryBinder(binderCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Null when no pool is connected or the remote query threw.
        return binder;
    }
    /**
     * @Title: connectBinderPoolService
     * @Description: 绑定 BinderPool 服务并等待连接完成
     */
    private synchronized void connectBinderPoolService() {
        // A new latch for each bind, created before bindService because the connection callback
        // counts it down.
        mCountDownLatch = new CountDownLatch(1);
        Intent service = new Intent("jalrarix.sdk4.keymanager.service.BinderPoolService");
        service.setPackage("jalrarix.sdk4.keymanager");
        mContext.bindService(service, mBinderPoolConnection, Context.BIND_AUTO_CREATE);
        Log.e(TAG,"mBinderPoolConnection connectBinderPoolService start 1 --->>>");
        try {
            Log.e(TAG,"mBinderPoolConnection connectBinderPoolService start 2 --->>>");
            // Blocks until onServiceConnected counts down; an interrupt ends the wait early.
            mCountDownLatch.await();
            Log.e(TAG,"mBinderPoolConnection connectBinderPoolService start 3 --->>>");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
