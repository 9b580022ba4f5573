package com.nlscan.scantool;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the Newland scan tool's scan callback (a device service's binder interface): the
 * app hands one to the scanner service; no member of it is called here.
 */
public interface IScannerCallback extends IInterface {

    abstract class Stub extends Binder implements IScannerCallback {
        private static final String DESCRIPTOR = "com.nlscan.scantool.IScannerCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IScannerCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IScannerCallback) {
                return (IScannerCallback) local;
            }
            // Remote binders get a bare wrapper, not an AIDL Proxy.
            return new IScannerCallback() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
