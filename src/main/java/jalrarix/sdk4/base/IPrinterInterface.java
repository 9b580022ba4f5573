/*
 * Defines a printer service's binder contract with both ends of its transport: a Stub the service
 * subclasses and a Proxy that callers in another process get from asInterface. Each method becomes
 * one synchronous transaction, coded FIRST_CALL_TRANSACTION plus the method's position. It carries
 * the interface token and then the arguments in a fixed order that onTransact reads back
 * identically. The service's int result returns after a no-exception marker, unchanged. Codes,
 * argument order and the descriptor must match on both sides, so changing one side alone breaks
 * calls through the other.
 */
package jalrarix.sdk4.base;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Printer module of the base service. Items are queued into the print data cache and go to paper
 * with printPaper; align and font are the ordinals of Printer.Align and Printer.Font.
 */
public interface IPrinterInterface extends IInterface {
    /**
     * Sent as transaction code 1; the returned int is whatever the service's implementation
     * produced, since neither end interprets it.
     */
    int setPrintType(int type) throws RemoteException;

    int printInit() throws RemoteException;

    int clearPrintDataCache() throws RemoteException;

    /**
     * The widest call: ten arguments marshalled in declaration order, with lineSpacing as a float
     * and the three style flags as ints.
     */
    int printStringExt(String text, int indent, int letterSpacing, float lineSpacing, int font, int fontSize, int align, boolean bold, boolean italic, boolean underline) throws RemoteException;

    /**
     * bitmap may be null; a leading marker int tells the service whether bitmap data follows.
     */
    int printImage(Bitmap bitmap, int height, int align) throws RemoteException;

    /**
     * text may be null, since Parcel strings keep null distinct from an empty string.
     */
    int printQRCode(String text, int size, int align) throws RemoteException;

    /**
     * feedLength is sent exactly as given; neither the Proxy nor the Stub checks its range.
     */
    int printPaper(int feedLength) throws RemoteException;

    /**
     * Server side: a service extends this and implements the methods; onTransact unpacks each
     * call in the order the Proxy writes it and writes the reply the Proxy reads back.
     */
    abstract class Stub extends Binder implements IPrinterInterface {
        /**
         * Interface token that starts every request; the Stub's enforceInterface rejects requests
         * carrying any other token, and queryLocalInterface looks up a same-process implementation
         * by it.
         */
        private static final String DESCRIPTOR = "jalrarix.sdk4.base.IPrinterInterface";
        /**
         * Codes are positional from FIRST_CALL_TRANSACTION, which is 1, so setPrintType is 1 and
         * printPaper is 7; a client and service whose lists differ would run the wrong method.
         */
        static final int TRANSACTION_setPrintType = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_printInit = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_clearPrintDataCache = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_printStringExt = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_printImage = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_printQRCode = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_printPaper = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface on it returns the
            // object itself, which is what lets asInterface skip the Proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object itself when the binder lives in this process, else a Proxy that
         * marshals every call; null for a null binder.
         */
        public static IPrinterInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPrinterInterface) {
                // In-process callers then call the implementation directly with no parceling, so
                // objects such as the Bitmap reach it by reference.
                return (IPrinterInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder, so handing it out and later passing it to asInterface
            // yields this same instance.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query before any enforceInterface check,
                    // writing the bare descriptor string.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setPrintType: {
                    // enforceInterface consumes the token the Proxy wrote first and throws on a
                    // mismatch, leaving the read position at the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = setPrintType(_arg0);
                    // The marker must precede the result because the Proxy's readException
                    // consumes it before readInt; in the other order the Proxy would read the
                    // result as the exception status.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_printInit: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = printInit();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_clearPrintDataCache: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = clearPrintDataCache();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_printStringExt: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads mirror the Proxy's writes one for one: string, two ints, the float,
                    // three ints, then the three flags.
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    float _arg3 = data.readFloat();
                    int _arg4 = data.readInt();
                    int _arg5 = data.readInt();
                    int _arg6 = data.readInt();
                    // Any nonzero int counts as true, so the Proxy's 1 and 0 map back to true and
                    // false.
                    boolean _arg7 = data.readInt() != 0;
                    boolean _arg8 = data.readInt() != 0;
                    boolean _arg9 = data.readInt() != 0;
                    int _result = printStringExt(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_printImage: {
                    data.enforceInterface(DESCRIPTOR);
                    // The service gets null when the marker is 0; only a nonzero marker makes
                    // Bitmap.CREATOR read the bitmap that follows it.
                    Bitmap _arg0 = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _result = printImage(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_printQRCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _result = printQRCode(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_printPaper: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = printPaper(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling, which returns false for codes
                    // it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the interface token and the arguments, transacts, then reads the
         * exception status, the result and any out arguments back.
         */
        private static class Proxy implements IPrinterInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int setPrintType(int type) throws RemoteException {
                // Both parcels come from the framework's pool and go back in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Flags 0 makes the call synchronous: transact blocks until the service has
                    // written the reply.
                    mRemote.transact(Stub.TRANSACTION_setPrintType, _data, _reply, 0);
                    // Rethrows an exception the service side reported in the reply, so a failed
                    // call never reads a result.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int printInit() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // No arguments follow, so the request is just the interface token.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_printInit, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int clearPrintDataCache() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_clearPrintDataCache, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int printStringExt(String text, int indent, int letterSpacing, float lineSpacing, int font, int fontSize, int align, boolean bold, boolean italic, boolean underline) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Write order must match the Stub's reads exactly, since parcels carry no
                    // field names; swapping indent and letterSpacing here would swap them silently
                    // on the service side.
                    _data.writeString(text);
                    _data.writeInt(indent);
                    _data.writeInt(letterSpacing);
                    _data.writeFloat(lineSpacing);
                    _data.writeInt(font);
                    _data.writeInt(fontSize);
                    _data.writeInt(align);
                    _data.writeInt(bold ? 1 : 0);
                    _data.writeInt(italic ? 1 : 0);
                    _data.writeInt(underline ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_printStringExt, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int printImage(Bitmap bitmap, int height, int align) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The marker lets a null bitmap travel as a single 0 int, which the Stub reads
                    // first to decide whether to unparcel.
                    if (bitmap != null) {
                        _data.writeInt(1);
                        // The bitmap's parcel form sits between the marker and height, the
                        // position from which the Stub's CREATOR reads.
                        bitmap.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(height);
                    _data.writeInt(align);
                    mRemote.transact(Stub.TRANSACTION_printImage, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int printQRCode(String text, int size, int align) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null text is written as a null Parcel string and arrives at the service as
                    // null.
                    _data.writeString(text);
                    _data.writeInt(size);
                    _data.writeInt(align);
                    mRemote.transact(Stub.TRANSACTION_printQRCode, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int printPaper(int feedLength) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The feed length goes as a plain int, sent as given.
                    _data.writeInt(feedLength);
                    mRemote.transact(Stub.TRANSACTION_printPaper, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
