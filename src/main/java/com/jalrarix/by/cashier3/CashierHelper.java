/*
 * Runs consume, refund and query requests against an external cashier service reached through
 * Android service binding. Each public entry point goes through startCall, which adds the caller's
 * package name to the map and gives a binder callback to a shared singleton. start either calls
 * the bound service at once through doOperate, or records the pending type, resolves the service
 * from an implicit action and binds. On connect the pending type is replayed; each result is
 * posted to the main thread, after which clear unbinds and wipes the stored request.
 */
package com.jalrarix.by.cashier3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.List;

public class CashierHelper {
    /**
     * Service results arrive on binder threads; this main-looper handler moves every PayCallBack
     * call onto the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static CashierHelper helper;

    public interface PayCallBack {
        void success(String result);

        void failed(String errInfo);
    }

    private static final int TYPE_NONE = 0;
    private static final int TYPE_CONSUME = 1;
    private static final int TYPE_REFUND = 2;
    private static final int TYPE_QUERY = 3;

    private int what = TYPE_NONE;
    private IConsume consume;
    /**
     * The no-argument Handler takes the Looper of the thread that builds the singleton, so the
     * first getHelper call must come from a thread with a Looper or construction throws.
     */
    private Handler handler = new Handler();
    private IConsumeCallBack consumeCallBack;
    private Context context;
    private HashMap<String, String> params;


    /**
     * On connect it wraps the binder and runs the pending operation with the params and callback
     * that start stored before binding.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            consume = IConsume.Stub.asInterface(iBinder);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Resetting what before dispatch means a later reconnection finds TYPE_NONE,
                    // so doOperate takes its default branch instead of repeating the request.
                    int w = what;
                    what = TYPE_NONE;
                    doOperate(w, params, consumeCallBack);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            consume = null;
        }
    };

    public static void consume(final Context context, final HashMap<String, String> map, final PayCallBack callBack) {
        startCall(context, TYPE_CONSUME, map, callBack);
    }

    public static void refund(final Context context, final HashMap<String, String> map, final PayCallBack callBack) {
        startCall(context, TYPE_REFUND, map, callBack);
    }

    public static void query(final Context context, final HashMap<String, String> map, final PayCallBack callBack) {
        startCall(context, TYPE_QUERY, map, callBack);
    }

    private static void startCall(final Context context, int type, HashMap<String, String> map, final PayCallBack callBack) {
        final CashierHelper cashierHelper = getHelper();
        // Writes into the caller's own map, so the origin entry stays visible to the caller; a
        // null map throws here before anything is bound.
        map.put("origin", context.getPackageName());
        cashierHelper.start(context, type, map, new IConsumeCallBack.Stub() {
            @Override
            public void success(final String data) throws RemoteException {
                // clear runs in finally even when the caller's callback throws, so the binding and
                // stored request are released once a result arrives.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (callBack != null) {
                                callBack.success(data);
                            }
                        } finally {
                            cashierHelper.clear(context);
                        }
                    }
                });

            }

            @Override
            public void failed(final String s) throws RemoteException {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (callBack != null) {
                                callBack.failed(s);
                            }
                        } finally {
                            cashierHelper.clear(context);
                        }
                    }
                });
            }
        });
    }

    private CashierHelper() {
    }

    /**
     * All requests share this one instance, and each start overwrites its params, callback and
     * context, so the fields describe only the latest request.
     */
    private static CashierHelper getHelper() {
        if (helper == null) {
            synchronized (CashierHelper.class) {
                if (helper == null) {
                    helper = new CashierHelper();
                }
            }
        }
        return helper;
    }

    /**
     * unbindService throws when nothing is bound, as after a lookup failure; that is swallowed and
     * finally still resets every field.
     */
    private void clear(Context context) {
        try {
            context.unbindService(connection);
        } catch (Exception e) {
        } finally {
            this.context = null;
            this.params = null;
            this.consumeCallBack = null;
            this.what = TYPE_NONE;
            this.consume = null;
        }
    }

    /**
     * Reuses a live binder when one is held; otherwise the type is parked in what and runs from
     * onServiceConnected, with context kept for the unbind in doOperate.
     */
    private void start(Context context, int what, HashMap<String, String> params, IConsumeCallBack consumeCallBack) {
        this.context = context;
        this.params = params;
        this.consumeCallBack = consumeCallBack;
        if (consume != null) {
            doOperate(what, params, consumeCallBack);
        } else {
            this.what = what;
            Intent implicitIntent = new Intent("com.jalrarix.cashier.service.OUTER_INVOKE");
            implicitIntent.putExtra("origin", context.getPackageName());
            // If getExplicitIntent returns null, the failure is reported through the callback and
            // nothing is bound.
            Intent explicitIntent = getExplicitIntent(context, implicitIntent);
            if (explicitIntent == null) {
                try {
                    consumeCallBack.failed("cashier service not found");
                } catch (RemoteException e) {
                }
                return;
            }
            context.bindService(new Intent(explicitIntent), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Returns null unless exactly one service answers the action, so zero or two matches both end
     * in the not-found failure.
     */
    private Intent getExplicitIntent(Context context, Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfo.get(0);
        ComponentName component = new ComponentName(serviceInfo.serviceInfo.packageName, serviceInfo.serviceInfo.name);
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    /**
     * Does nothing without a binder. A successful call returns at once; a RemoteException leaves
     * the switch for the recovery below, and TYPE_NONE returns silently.
     */
    private void doOperate(int what, HashMap<String, String> params, IConsumeCallBack consumeCallBack) {
        if (consume != null) {
            RemoteException e;
            switch (what) {
                case TYPE_CONSUME:
                    try {
                        consume.consume(params, consumeCallBack);
                        return;
                    } catch (RemoteException ex) {
                        e = ex;

                    }
                    break;

                case TYPE_REFUND:
                    try {
                        consume.refund(params, consumeCallBack);
                        return;
                    } catch (RemoteException ex) {
                        e = ex;

                    }
                    break;
                case TYPE_QUERY:
                    try {
                        consume.query(params, consumeCallBack);
                        return;
                    } catch (RemoteException ex) {
                        e = ex;
                    }
                    break;
                default:
                    return;
            }
            // A dead binder means the service went away: rebind and retry the operation
            if (e instanceof DeadObjectException) {
                try {
                    context.unbindService(connection);
                } catch (Exception ex) {

                } finally {
                    consume = null;
                    start(context, what, params, consumeCallBack);
                }
            } else {
                // Other remote errors go to the callback as the exception's string form, which in
                // turn triggers clear through startCall's callback.
                e.printStackTrace();
                try {
                    consumeCallBack.failed(String.valueOf(e));
                } catch (RemoteException ex) {
                }
            }
        }
    }
}
