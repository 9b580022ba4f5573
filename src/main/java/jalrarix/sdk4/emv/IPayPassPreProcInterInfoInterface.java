/*
 * Defines a cross-process Binder interface for reading and writing thirteen named fields, each
 * carried as a byte array, plus converting the whole object to and from one byte array and dumping
 * it as a string. A caller turns an IBinder into the interface through Stub.asInterface, which
 * returns the local Stub when it lives in the same process and otherwise wraps the binder in a
 * Proxy. Each Proxy method writes the interface token and any argument into a Parcel and sends it
 * under a fixed transaction code; Stub.onTransact on the serving side checks the token, calls the
 * real implementation and writes the result back. When transact returns false, the Proxy hands the
 * call to a process-wide fallback registered once through setDefaultImpl, and Default gives a
 * do-nothing version of every method.
 */
package jalrarix.sdk4.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method can throw RemoteException, because a caller may be talking to a Proxy whose binder
 * lives in another process that can die or fail mid-call.
 */
public interface IPayPassPreProcInterInfoInterface extends IInterface {
   /**
    * Returns the whole object as one byte array; the layout is chosen by whatever implementation
    * sits behind the Stub, not by this interface.
    */
   byte[] toByteArray() throws RemoteException;

   /**
    * Loads the object from a byte array and returns an int status produced by the implementation;
    * over Binder a null array arrives as null.
    */
   int parseByteArray(byte[] data) throws RemoteException;

   /**
    * Getters return the field's current bytes; across processes the caller receives a fresh array
    * built from the reply Parcel, so changing it does not touch the service's copy.
    */
   byte[] getAucAID() throws RemoteException;

   /**
    * Setters hand the new bytes to the implementation and return its int result; this interface
    * places no limit on the array length.
    */
   int setAucAID(byte[] value) throws RemoteException;

   byte[] getUcAidLen() throws RemoteException;

   int setUcAidLen(byte[] value) throws RemoteException;

   byte[] getUcZeroAmtFlg() throws RemoteException;

   int setUcZeroAmtFlg(byte[] value) throws RemoteException;

   byte[] getUcStatusCheckFlg() throws RemoteException;

   int setUcStatusCheckFlg(byte[] value) throws RemoteException;

   byte[] getAucReaderTTQ() throws RemoteException;

   int setAucReaderTTQ(byte[] value) throws RemoteException;

   byte[] getUcCLAppNotAllowed() throws RemoteException;

   int setUcCLAppNotAllowed(byte[] value) throws RemoteException;

   byte[] getUcTermFLmtExceed() throws RemoteException;

   int setUcTermFLmtExceed(byte[] value) throws RemoteException;

   byte[] getUcRdCLTxnLmtExceed() throws RemoteException;

   int setUcRdCLTxnLmtExceed(byte[] value) throws RemoteException;

   byte[] getUcRdCVMLmtExceed() throws RemoteException;

   int setUcRdCVMLmtExceed(byte[] value) throws RemoteException;

   byte[] getUcRdCLFLmtExceed() throws RemoteException;

   int setUcRdCLFLmtExceed(byte[] value) throws RemoteException;

   byte[] getUcTermFLmtFlg() throws RemoteException;

   int setUcTermFLmtFlg(byte[] value) throws RemoteException;

   byte[] getAucTermFLmt() throws RemoteException;

   int setAucTermFLmt(byte[] value) throws RemoteException;

   byte[] getAucRFU() throws RemoteException;

   int setAucRFU(byte[] value) throws RemoteException;

   /**
    * Returns a human-readable dump built by the implementation; it travels as a Parcel string.
    */
   String print() throws RemoteException;

   /**
    * Server-side base class: a service extends Stub, implements the interface methods, and returns
    * the Stub from its onBind so clients can reach it through asInterface.
    */
   abstract class Stub extends Binder implements IPayPassPreProcInterInfoInterface {
      /**
       * The token written first into every request Parcel and checked by enforceInterface; the
       * string literals used throughout the class must stay equal to it, or clients and service
       * reject each other's calls.
       */
      private static final String DESCRIPTOR = "jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface";
      /**
       * Transaction codes: toByteArray is 1, parseByteArray is 2, print is 29, and each field
       * takes an odd code for its getter and the next even code for its setter, from 3 and 4 for
       * AucAID up to 27 and 28 for AucRFU; onTransact and Proxy use the same numbers as literals,
       * so a renumbering must change all three places together.
       */
      static final int TRANSACTION_getAucAID = 3;
      static final int TRANSACTION_getAucRFU = 27;
      static final int TRANSACTION_getAucReaderTTQ = 11;
      static final int TRANSACTION_getAucTermFLmt = 25;
      static final int TRANSACTION_getUcAidLen = 5;
      static final int TRANSACTION_getUcCLAppNotAllowed = 13;
      static final int TRANSACTION_getUcRdCLFLmtExceed = 21;
      static final int TRANSACTION_getUcRdCLTxnLmtExceed = 17;
      static final int TRANSACTION_getUcRdCVMLmtExceed = 19;
      static final int TRANSACTION_getUcStatusCheckFlg = 9;
      static final int TRANSACTION_getUcTermFLmtExceed = 15;
      static final int TRANSACTION_getUcTermFLmtFlg = 23;
      static final int TRANSACTION_getUcZeroAmtFlg = 7;
      static final int TRANSACTION_parseByteArray = 2;
      static final int TRANSACTION_print = 29;
      static final int TRANSACTION_setAucAID = 4;
      static final int TRANSACTION_setAucRFU = 28;
      static final int TRANSACTION_setAucReaderTTQ = 12;
      static final int TRANSACTION_setAucTermFLmt = 26;
      static final int TRANSACTION_setUcAidLen = 6;
      static final int TRANSACTION_setUcCLAppNotAllowed = 14;
      static final int TRANSACTION_setUcRdCLFLmtExceed = 22;
      static final int TRANSACTION_setUcRdCLTxnLmtExceed = 18;
      static final int TRANSACTION_setUcRdCVMLmtExceed = 20;
      static final int TRANSACTION_setUcStatusCheckFlg = 10;
      static final int TRANSACTION_setUcTermFLmtExceed = 16;
      static final int TRANSACTION_setUcTermFLmtFlg = 24;
      static final int TRANSACTION_setUcZeroAmtFlg = 8;
      static final int TRANSACTION_toByteArray = 1;

      /**
       * Registering this object under the descriptor lets queryLocalInterface find it, which is
       * how asInterface skips marshalling for callers in the same process.
       */
      public Stub() {
         this.attachInterface(this, "jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
      }

      /**
       * Converts a raw binder from a service connection into the interface; a null binder yields
       * null rather than an exception.
       */
      public static IPayPassPreProcInterInfoInterface asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            // A same-process binder returns itself from queryLocalInterface, so calls run directly
            // on the Stub; a remote binder returns null there and gets a new Proxy, so each call
            // builds a fresh Proxy that is not cached.
            return (IPayPassPreProcInterInfoInterface)(localInterface != null && localInterface instanceof IPayPassPreProcInterInfoInterface?(IPayPassPreProcInterInfoInterface)localInterface:new IPayPassPreProcInterInfoInterface.Stub.Proxy(binder));
         }
      }

      /**
       * The Stub is itself the Binder, so it hands itself out for transport to other processes.
       */
      public IBinder asBinder() {
         return this;
      }

      /**
       * Runs on a Binder thread of the serving process for each incoming call; it decodes the
       * request in the exact order Proxy wrote it and returns true to mark the code as handled.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         // Every case first calls enforceInterface, which reads the token written by the Proxy and
         // throws SecurityException when it doesn't match the descriptor, so a request for another
         // interface never reaches the implementation.
         case 1:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] bytes = this.toByteArray();
            // writeNoException must come before the payload because Proxy calls readException
            // first and only then reads the result; an exception thrown by the implementation
            // skips this line and is written back to the caller by Binder instead.
            reply.writeNoException();
            reply.writeByteArray(bytes);
            return true;
         // For setter-style codes the single argument is read with createByteArray, mirroring the
         // writeByteArray in the Proxy; a null array sent by the caller arrives here as null.
         case 2:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int parseResult = this.parseByteArray(data.createByteArray());
            reply.writeNoException();
            // The int written here is the value Proxy returns from parseByteArray, so its meaning
            // is whatever the implementation decides.
            reply.writeInt(parseResult);
            return true;
         // Getter cases take no argument: after the token check they call the getter and write its
         // array, which may be null, into the reply.
         case 3:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] aucAID = this.getAucAID();
            reply.writeNoException();
            reply.writeByteArray(aucAID);
            return true;
         // Setter case for code 4: token, then one byte array in, then the no-exception marker and
         // one int out, the same shape as every other setter case.
         case 4:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setAucAIDResult = this.setAucAID(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setAucAIDResult);
            return true;
         // Code 5 pairs with setter code 6; each field keeps this odd-getter, even-setter pairing
         // through code 28.
         case 5:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucAidLen = this.getUcAidLen();
            reply.writeNoException();
            reply.writeByteArray(ucAidLen);
            return true;
         case 6:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcAidLenResult = this.setUcAidLen(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcAidLenResult);
            return true;
         // For example, a client calling getUcZeroAmtFlg on a Proxy sends code 7, lands here, and
         // reads back exactly the array the service returns.
         case 7:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucZeroAmtFlg = this.getUcZeroAmtFlg();
            reply.writeNoException();
            reply.writeByteArray(ucZeroAmtFlg);
            return true;
         case 8:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcZeroAmtFlgResult = this.setUcZeroAmtFlg(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcZeroAmtFlgResult);
            return true;
         // Codes 9 and 10 carry the status-check flag bytes, built the same way as the other field
         // pairs.
         case 9:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucStatusCheckFlg = this.getUcStatusCheckFlg();
            reply.writeNoException();
            reply.writeByteArray(ucStatusCheckFlg);
            return true;
         case 10:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcStatusCheckFlgResult = this.setUcStatusCheckFlg(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcStatusCheckFlgResult);
            return true;
         // Codes 11 and 12 read and write the AucReaderTTQ bytes with no size check at this layer.
         case 11:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] aucReaderTTQ = this.getAucReaderTTQ();
            reply.writeNoException();
            reply.writeByteArray(aucReaderTTQ);
            return true;
         case 12:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setAucReaderTTQResult = this.setAucReaderTTQ(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setAucReaderTTQResult);
            return true;
         case 13:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucCLAppNotAllowed = this.getUcCLAppNotAllowed();
            reply.writeNoException();
            reply.writeByteArray(ucCLAppNotAllowed);
            return true;
         case 14:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcCLAppNotAllowedResult = this.setUcCLAppNotAllowed(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcCLAppNotAllowedResult);
            return true;
         // Codes 15 through 22 cover the four limit-exceeded fields, each in the same get-then-set
         // order.
         case 15:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucTermFLmtExceed = this.getUcTermFLmtExceed();
            reply.writeNoException();
            reply.writeByteArray(ucTermFLmtExceed);
            return true;
         case 16:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcTermFLmtExceedResult = this.setUcTermFLmtExceed(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcTermFLmtExceedResult);
            return true;
         case 17:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucRdCLTxnLmtExceed = this.getUcRdCLTxnLmtExceed();
            reply.writeNoException();
            reply.writeByteArray(ucRdCLTxnLmtExceed);
            return true;
         case 18:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcRdCLTxnLmtExceedResult = this.setUcRdCLTxnLmtExceed(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcRdCLTxnLmtExceedResult);
            return true;
         case 19:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucRdCVMLmtExceed = this.getUcRdCVMLmtExceed();
            reply.writeNoException();
            reply.writeByteArray(ucRdCVMLmtExceed);
            return true;
         case 20:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcRdCVMLmtExceedResult = this.setUcRdCVMLmtExceed(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcRdCVMLmtExceedResult);
            return true;
         case 21:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucRdCLFLmtExceed = this.getUcRdCLFLmtExceed();
            reply.writeNoException();
            reply.writeByteArray(ucRdCLFLmtExceed);
            return true;
         case 22:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcRdCLFLmtExceedResult = this.setUcRdCLFLmtExceed(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcRdCLFLmtExceedResult);
            return true;
         // Codes 23 through 26 cover the TermFLmt flag and value; nothing here ties one to the
         // other, so any link between them lives in the implementation.
         case 23:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] ucTermFLmtFlg = this.getUcTermFLmtFlg();
            reply.writeNoException();
            reply.writeByteArray(ucTermFLmtFlg);
            return true;
         case 24:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setUcTermFLmtFlgResult = this.setUcTermFLmtFlg(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setUcTermFLmtFlgResult);
            return true;
         case 25:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] aucTermFLmt = this.getAucTermFLmt();
            reply.writeNoException();
            reply.writeByteArray(aucTermFLmt);
            return true;
         case 26:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setAucTermFLmtResult = this.setAucTermFLmt(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setAucTermFLmtResult);
            return true;
         // Codes 27 and 28 close the field range; any new field would need codes after 29 on both
         // sides.
         case 27:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            byte[] aucRFU = this.getAucRFU();
            reply.writeNoException();
            reply.writeByteArray(aucRFU);
            return true;
         case 28:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            int setAucRFUResult = this.setAucRFU(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(setAucRFUResult);
            return true;
         // print replies with writeString, so Proxy must read it with readString rather than
         // createByteArray.
         case 29:
            data.enforceInterface("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            String printed = this.print();
            reply.writeNoException();
            reply.writeString(printed);
            return true;
         // This is IBinder.INTERFACE_TRANSACTION, a system-wide code Binder uses to ask a binder
         // for its descriptor; it carries no token, so enforceInterface is not called.
         case 1598968902:
            // interface query: reply with the descriptor
            reply.writeString("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
            return true;
         // Any other code goes to Binder's own handling; a code neither side knows makes the
         // caller's transact return false, which is what triggers the Proxy fallback.
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Registers a process-wide fallback used by every Proxy whose transact returns false; only
       * the first non-null implementation is kept, so later calls and null arguments return false
       * and leave the existing fallback in place.
       */
      public static boolean setDefaultImpl(IPayPassPreProcInterInfoInterface impl) {
         if(IPayPassPreProcInterInfoInterface.Stub.Proxy.sDefaultImpl == null && impl != null) {
            IPayPassPreProcInterInfoInterface.Stub.Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      /**
       * Returns the registered fallback or null; each Proxy method checks it only after a transact
       * that returned false.
       */
      public static IPayPassPreProcInterInfoInterface getDefaultImpl() {
         return IPayPassPreProcInterInfoInterface.Stub.Proxy.sDefaultImpl;
      }

      private static class Proxy implements IPayPassPreProcInterInfoInterface {
         /**
          * Lives on Proxy but is shared by all proxies in the process through the static field; it
          * is written only by setDefaultImpl.
          */
         public static IPayPassPreProcInterInfoInterface sDefaultImpl;
         /**
          * The remote binder every call goes through; it is fixed at construction and never
          * replaced.
          */
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         /**
          * Returns the remote binder rather than the Proxy, so passing the interface on to another
          * process forwards the original binder.
          */
         public IBinder asBinder() {
            return this.mRemote;
         }

         /**
          * Reports the same descriptor the Stub registers and every request carries.
          */
         public String getInterfaceDescriptor() {
            return "jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface";
         }

         /**
          * Shared shape of every Proxy method: take two pooled Parcels, write the token and any
          * argument, transact with flags 0 so the call waits for the reply, then read either an
          * exception or the result.
          */
         public byte[] toByteArray() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               // The token must be written before any argument, since the Stub's enforceInterface
               // reads it first and the argument after.
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               // A false return means the remote side did not handle code 1; only then, and only
               // with a fallback registered, is the call redirected to it, otherwise the reply is
               // read as it stands.
               if(!this.mRemote.transact(1, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().toByteArray();
                  return result;
               }

               // Rethrows an exception written by the serving side, such as the SecurityException
               // from a token mismatch, before any result is read.
               reply.readException();
               // createByteArray copies the bytes into a new array, so the result stays valid
               // after the reply Parcel is recycled below.
               result = reply.createByteArray();
            } finally {
               // Both Parcels go back to the pool even on an exception or an early return, because
               // the finally block runs after the return value is computed.
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Sends the caller's array under code 2 and returns the int the service wrote; the same
          * array is passed unchanged to the fallback when it is used.
          */
         public int parseByteArray(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               // The argument follows the token in the same order the Stub reads it; a null array
               // is written as a negative length and comes out as null on the other side.
               data.writeByteArray(value);
               // The condition is the inverse of the getter form: when transact succeeds or no
               // fallback exists the reply is read, and only an unhandled code with a fallback
               // reaches the redirect below.
               if(this.mRemote.transact(2, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // The int follows the no-exception marker the Stub wrote, matching its
                  // writeNoException then writeInt order.
                  result = reply.readInt();
                  return result;
               }

               // Reached only when the remote side did not handle code 2 and a fallback is
               // registered; its result is returned after the finally block frees both Parcels.
               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().parseByteArray(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Reads AucAID through code 3 using the getter form of the pattern.
          */
         public byte[] getAucAID() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(3, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getAucAID();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Writes AucAID through code 4; the service's int result is returned unchanged.
          */
         public int setAucAID(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(4, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setAucAID(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Reads UcAidLen through code 5; nothing here checks it against the length of the array
          * from getAucAID.
          */
         public byte[] getUcAidLen() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(5, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcAidLen();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Writes UcAidLen through code 6, independently of any AucAID update, so keeping the two
          * consistent falls to the caller or the service.
          */
         public int setUcAidLen(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(6, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcAidLen(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 7 getter; a null field on the service side comes back as null here.
          */
         public byte[] getUcZeroAmtFlg() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(7, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcZeroAmtFlg();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 8 setter; like every setter it makes one blocking round trip per call.
          */
         public int setUcZeroAmtFlg(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(8, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcZeroAmtFlg(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 9 getter for the status-check flag bytes.
          */
         public byte[] getUcStatusCheckFlg() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(9, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcStatusCheckFlg();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 10 setter for the status-check flag bytes.
          */
         public int setUcStatusCheckFlg(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(10, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcStatusCheckFlg(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 11 getter for the AucReaderTTQ bytes.
          */
         public byte[] getAucReaderTTQ() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(11, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getAucReaderTTQ();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 12 setter for the AucReaderTTQ bytes; the array length is passed through
          * unchecked.
          */
         public int setAucReaderTTQ(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(12, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setAucReaderTTQ(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 13 getter; the result is a fresh copy per call, so repeated calls return different
          * array objects.
          */
         public byte[] getUcCLAppNotAllowed() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(13, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcCLAppNotAllowed();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 14 setter; it returns the int written by the service.
          */
         public int setUcCLAppNotAllowed(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(14, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcCLAppNotAllowed(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 15 getter for UcTermFLmtExceed.
          */
         public byte[] getUcTermFLmtExceed() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(15, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcTermFLmtExceed();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 16 setter for UcTermFLmtExceed.
          */
         public int setUcTermFLmtExceed(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(16, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcTermFLmtExceed(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 17 getter for UcRdCLTxnLmtExceed.
          */
         public byte[] getUcRdCLTxnLmtExceed() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(17, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcRdCLTxnLmtExceed();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 18 setter for UcRdCLTxnLmtExceed.
          */
         public int setUcRdCLTxnLmtExceed(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(18, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcRdCLTxnLmtExceed(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 19 getter for UcRdCVMLmtExceed.
          */
         public byte[] getUcRdCVMLmtExceed() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(19, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcRdCVMLmtExceed();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 20 setter for UcRdCVMLmtExceed.
          */
         public int setUcRdCVMLmtExceed(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(20, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcRdCVMLmtExceed(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 21 getter for UcRdCLFLmtExceed.
          */
         public byte[] getUcRdCLFLmtExceed() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(21, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcRdCLFLmtExceed();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 22 setter for UcRdCLFLmtExceed.
          */
         public int setUcRdCLFLmtExceed(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(22, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcRdCLFLmtExceed(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 23 getter for the UcTermFLmtFlg bytes.
          */
         public byte[] getUcTermFLmtFlg() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(23, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getUcTermFLmtFlg();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 24 setter for the UcTermFLmtFlg bytes.
          */
         public int setUcTermFLmtFlg(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(24, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setUcTermFLmtFlg(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 25 getter for the AucTermFLmt bytes.
          */
         public byte[] getAucTermFLmt() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(25, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getAucTermFLmt();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 26 setter for the AucTermFLmt bytes; setting the flag through code 24 is a
          * separate call.
          */
         public int setAucTermFLmt(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(26, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setAucTermFLmt(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 27 getter for the AucRFU bytes.
          */
         public byte[] getAucRFU() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            byte[] result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(27, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().getAucRFU();
                  return result;
               }

               reply.readException();
               result = reply.createByteArray();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 28 setter, the last field code; for example setAucRFU writes token plus array, the
          * Stub's case 28 calls setAucRFU and writes marker plus int, and this method returns that
          * int.
          */
         public int setAucRFU(byte[] value) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               data.writeByteArray(value);
               if(this.mRemote.transact(28, data, reply, 0) || IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  result = reply.readInt();
                  return result;
               }

               result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().setAucRFU(value);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         /**
          * Code 29 reads the dump with readString, mirroring the Stub's writeString; a mismatch in
          * these two calls would misread the reply.
          */
         public String print() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("jalrarix.sdk4.emv.IPayPassPreProcInterInfoInterface");
               if(!this.mRemote.transact(29, data, reply, 0) && IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl() != null) {
                  result = IPayPassPreProcInterInfoInterface.Stub.getDefaultImpl().print();
                  return result;
               }

               reply.readException();
               // readString returns null if the service's print returned null.
               result = reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }
      }
   }

   /**
    * Do-nothing implementation: every getter and print return null and every int method returns 0,
    * which makes it a base class for a fallback passed to setDefaultImpl that overrides only the
    * methods it needs.
    */
   class Default implements IPayPassPreProcInterInfoInterface {
      /**
       * Returns no binder, so this object cannot be sent to another process.
       */
      public IBinder asBinder() {
         return null;
      }

      /**
       * A null result here reaches a Proxy caller as-is when this object is the fallback.
       */
      public byte[] toByteArray() throws RemoteException {
         return null;
      }

      /**
       * Ignores the input and reports 0 for every array, including null.
       */
      public int parseByteArray(byte[] data) throws RemoteException {
         return 0;
      }

      public byte[] getAucAID() throws RemoteException {
         return null;
      }

      /**
       * Setters discard the value and return 0; a getter afterwards still returns null, because
       * nothing is stored.
       */
      public int setAucAID(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcAidLen() throws RemoteException {
         return null;
      }

      public int setUcAidLen(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcZeroAmtFlg() throws RemoteException {
         return null;
      }

      public int setUcZeroAmtFlg(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcStatusCheckFlg() throws RemoteException {
         return null;
      }

      public int setUcStatusCheckFlg(byte[] value) throws RemoteException {
         return 0;
      }

      /**
       * Like every getter in Default it returns null rather than an empty array, so callers must
       * check for null.
       */
      public byte[] getAucReaderTTQ() throws RemoteException {
         return null;
      }

      public int setAucReaderTTQ(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcCLAppNotAllowed() throws RemoteException {
         return null;
      }

      public int setUcCLAppNotAllowed(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcTermFLmtExceed() throws RemoteException {
         return null;
      }

      public int setUcTermFLmtExceed(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcRdCLTxnLmtExceed() throws RemoteException {
         return null;
      }

      /**
       * Same 0 result as every other setter, whatever the array holds.
       */
      public int setUcRdCLTxnLmtExceed(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcRdCVMLmtExceed() throws RemoteException {
         return null;
      }

      public int setUcRdCVMLmtExceed(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcRdCLFLmtExceed() throws RemoteException {
         return null;
      }

      public int setUcRdCLFLmtExceed(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getUcTermFLmtFlg() throws RemoteException {
         return null;
      }

      public int setUcTermFLmtFlg(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getAucTermFLmt() throws RemoteException {
         return null;
      }

      public int setAucTermFLmt(byte[] value) throws RemoteException {
         return 0;
      }

      public byte[] getAucRFU() throws RemoteException {
         return null;
      }

      /**
       * The last setter follows the same rule: value discarded, 0 returned.
       */
      public int setAucRFU(byte[] value) throws RemoteException {
         return 0;
      }

      /**
       * Returns null rather than an empty string, matching the null-for-objects rule of the other
       * Default methods.
       */
      public String print() throws RemoteException {
         return null;
      }
   }
}
