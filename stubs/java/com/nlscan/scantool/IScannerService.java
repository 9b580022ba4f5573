package com.nlscan.scantool;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Newland scan tool's scanner service (a device), in AIDL form: each call answers
 * a result code.
 */
public interface IScannerService extends IInterface {
    int setScanMode(int scanMode) throws RemoteException;

    int setScannerCallback(IScannerCallback cb) throws RemoteException;

    int scanEnable() throws RemoteException;

    int scanDisable() throws RemoteException;

    int startScan() throws RemoteException;

    int stopScan() throws RemoteException;

    int triggerEnable() throws RemoteException;

    int triggerDisable() throws RemoteException;

    int startTrigger() throws RemoteException;

    int stopTrigger() throws RemoteException;

    int onDestroy() throws RemoteException;

    /**
     * Server side: transaction codes follow the order of the methods above.
     */
    abstract class Stub extends Binder implements IScannerService {
        private static final String DESCRIPTOR = "com.nlscan.scantool.IScannerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IScannerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IScannerService) {
                return (IScannerService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            int result;
            switch (code - IBinder.FIRST_CALL_TRANSACTION) {
                case 0: data.enforceInterface(DESCRIPTOR); result = setScanMode(data.readInt()); break;
                case 1: data.enforceInterface(DESCRIPTOR); result = setScannerCallback(IScannerCallback.Stub.asInterface(data.readStrongBinder())); break;
                case 2: data.enforceInterface(DESCRIPTOR); result = scanEnable(); break;
                case 3: data.enforceInterface(DESCRIPTOR); result = scanDisable(); break;
                case 4: data.enforceInterface(DESCRIPTOR); result = startScan(); break;
                case 5: data.enforceInterface(DESCRIPTOR); result = stopScan(); break;
                case 6: data.enforceInterface(DESCRIPTOR); result = triggerEnable(); break;
                case 7: data.enforceInterface(DESCRIPTOR); result = triggerDisable(); break;
                case 8: data.enforceInterface(DESCRIPTOR); result = startTrigger(); break;
                case 9: data.enforceInterface(DESCRIPTOR); result = stopTrigger(); break;
                case 10: data.enforceInterface(DESCRIPTOR); result = onDestroy(); break;
                default: return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }

        private static class Proxy implements IScannerService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private int call(int index, Integer arg, IBinder binder, boolean hasBinder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (arg != null) {
                        _data.writeInt(arg);
                    }
                    if (hasBinder) {
                        _data.writeStrongBinder(binder);
                    }
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + index, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public int setScanMode(int scanMode) throws RemoteException { return call(0, scanMode, null, false); }
            @Override public int setScannerCallback(IScannerCallback cb) throws RemoteException { return call(1, null, cb != null ? cb.asBinder() : null, true); }
            @Override public int scanEnable() throws RemoteException { return call(2, null, null, false); }
            @Override public int scanDisable() throws RemoteException { return call(3, null, null, false); }
            @Override public int startScan() throws RemoteException { return call(4, null, null, false); }
            @Override public int stopScan() throws RemoteException { return call(5, null, null, false); }
            @Override public int triggerEnable() throws RemoteException { return call(6, null, null, false); }
            @Override public int triggerDisable() throws RemoteException { return call(7, null, null, false); }
            @Override public int startTrigger() throws RemoteException { return call(8, null, null, false); }
            @Override public int stopTrigger() throws RemoteException { return call(9, null, null, false); }
            @Override public int onDestroy() throws RemoteException { return call(10, null, null, false); }
        }
    }
}
