/*
 * Defines a binder interface of 44 key-management calls, plus the client and service halves that
 * carry each call between processes. A caller turns a remote IBinder into this interface with
 * Stub.asInterface and gets either the local object or a Proxy. Each Proxy method writes the
 * interface token and its arguments into a Parcel, calls transact with the method's code, and then
 * reads back an exception header, a result and any output arrays. Stub.onTransact reads those same
 * fields in the same order, calls the abstract method a service subclass implements, and writes
 * the reply. Default answers every call with zero, null or false.
 */
package jalrarix.sdk4.keymanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Most methods return an int status, a String or a boolean whose meaning the implementing service
 * decides. Parameters named outData, outValues or outNames are arrays the caller allocates. Only
 * their lengths cross to the service; the service fills them, and Proxy copies the returned
 * contents back into the caller's same arrays. A caller must therefore size each output array
 * before the call. Every method throws RemoteException so that binder failures can reach the
 * caller.
 */
public interface IKeyManagerService extends IInterface {
    int EraseAsymKey(int value) throws RemoteException;

    String GenereateRandomNum() throws RemoteException;

    /**
     * outData and outValues are output arrays; name is the only input. A caller passing new
     * byte[10] and new int[1] gets both filled in place when the call returns.
     */
    int GetKSN(String name, byte[] outData, int[] outValues) throws RemoteException;

    /**
     * Two output arrays follow name and two ints, the same output pattern GetKSN uses.
     */
    int Get_keyKCV(String name, int value1, int value2, byte[] outData, int[] outValues) throws RemoteException;

    /**
     * Only outData is returned besides the int. The input bytes and value4 are written before the
     * outData length, and the stub reads them back in that order.
     */
    int ImportRSAPubKey(int value1, int value2, int value3, byte[] data, int value4, byte[] outData) throws RemoteException;

    /**
     * The boolean flag crosses the binder as an int, 1 or 0, because the Parcel calls used here
     * have no boolean form. It sits between the second byte array and value4.
     */
    int ImportSymmetryKey(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, int value5, int value6) throws RemoteException;

    int IncreaseKSN(String name) throws RemoteException;

    int InjectIKSN(String name, int value, byte[] data) throws RemoteException;

    int InjectIPEKByKEK(int value1, int value2, byte[] data1, int value3, byte[] data2, String name) throws RemoteException;

    /**
     * The longest argument list in the interface. outData is the only output array, and name comes
     * last, after the outData length on the wire.
     */
    int InjectKTK(int value1, int value2, int value3, int value4, int value5, int value6, byte[] data1, int value7, byte[] data2, int value8, int value9, byte[] data3, int value10, byte[] data4, byte[] outData, String name) throws RemoteException;

    /**
     * Takes and returns plain ints, with no arrays or strings.
     */
    int SDKLogStatus(int status) throws RemoteException;

    /**
     * The field order differs from updateKeyEx: name comes second and flag comes near the end.
     * Stub and Proxy both follow this declared order.
     */
    int UpdateKeyEx_br(int value1, String name, int value2, byte[] data1, byte[] data2, int value3, byte[] data3, boolean flag, int value4) throws RemoteException;

    int UpdateWorkingKey(int value1, int value2, int value3, byte[] data1, byte[] data2, int value4, int value5, byte[] data3, byte[] data4, int value6, int value7, byte[] data5, byte[] data6) throws RemoteException;

    /**
     * The boolean result is carried as an int and turned back into a boolean in Proxy.
     */
    boolean addKeyOwner(String name, int value, String owner) throws RemoteException;

    int checkDeviceSigningCertificate(String certificate) throws RemoteException;

    int checkKeyExist(String name, int value) throws RemoteException;

    int deleteFNXURN() throws RemoteException;

    int deleteKeyByPackageName(String packageName, int value) throws RemoteException;

    boolean deleteKeyOwner(String name, int value, String owner) throws RemoteException;

    int erasePED() throws RemoteException;

    /**
     * Returns data only through outData and outValues, which the caller allocates.
     */
    int generateRSAKeyTest(int value1, int value2, int value3, byte[] outData, int[] outValues) throws RemoteException;

    String getDeviceCSR(String text) throws RemoteException;

    String getKBPK_TR34(String text) throws RemoteException;

    String getKBPK_TR34Signature() throws RemoteException;

    /**
     * outNames is a caller-sized String array that the service fills. Only its length is sent to
     * the service.
     */
    int getKeysName(int value, String[] outNames) throws RemoteException;

    int getRSAKeyInfo(int value1, int value2, byte[] outData, int[] outValues) throws RemoteException;

    String getSecretKeyInfo(String name, int value) throws RemoteException;

    int injectKeyBlock(String name, int value, byte[] keyBlock) throws RemoteException;

    int injectKeyBlockByVolatileKBPK(String name, int value, byte[] keyBlock) throws RemoteException;

    /**
     * One input byte array, then two output arrays, after five int parameters.
     */
    int performRSAOperation(int value1, int value2, int value3, int value4, int value5, byte[] data, byte[] outData, int[] outValues) throws RemoteException;

    int performRSAOperationTest(int value1, int value2, int value3, int value4, byte[] data, byte[] outData, int[] outValues) throws RemoteException;

    String pinpadGetTransmitKey() throws RemoteException;

    int pinpadUpdateMasterKey(int value, String text) throws RemoteException;

    boolean queryOwnerPermission(String name, int value) throws RemoteException;

    String readFNXURN() throws RemoteException;

    int setCheckPackageName(boolean check) throws RemoteException;

    int setKeyValueEqualLinit(boolean enable) throws RemoteException;

    /**
     * This is the only void method, so its reply carries just the exception header and no result
     * value.
     */
    void setPackageName(String packageName) throws RemoteException;

    int updateDeviceKeyEx() throws RemoteException;

    int updateKeyEx(int value1, int value2, byte[] data1, byte[] data2, boolean flag, int value3, byte[] data3, String name, int value4) throws RemoteException;

    int updateKeyEx_ByOtherKeyName(int value1, int value2, byte[] data1, byte[] data2, boolean flag, int value3, byte[] data3, String name, String otherKeyName, int value4) throws RemoteException;

    int updateKeyWithAlgorithm(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, int value5) throws RemoteException;

    int updateKeyWithAlgorithm_ByOtherKeyName(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, String otherKeyName, int value5) throws RemoteException;

    int writeFNXURN(String urn) throws RemoteException;

    /**
     * Service-side base class. A concrete service extends Stub and implements the interface
     * methods. Binder then delivers incoming transactions to onTransact, which decodes arguments
     * and dispatches by code. The static helpers also hold the default implementation that Proxy
     * uses as a fallback.
     */
    public static abstract class Stub extends Binder implements IKeyManagerService {
        /**
         * This token is written first in every request and checked by enforceInterface on receipt.
         * onTransact also returns it for the reserved descriptor query. Client and service must
         * use the identical string or each call is rejected.
         */
        private static final String DESCRIPTOR = "jalrarix.sdk4.keymanager.IKeyManagerService";
        /**
         * Each method has its own code, and together they cover 1 through 44 with no repeats. For
         * any given code, the switch in onTransact and the number each Proxy method passes to
         * transact must refer to the same method, or arguments will be decoded as the wrong call.
         */
        static final int TRANSACTION_EraseAsymKey = 23;
        static final int TRANSACTION_GenereateRandomNum = 36;
        static final int TRANSACTION_GetKSN = 12;
        static final int TRANSACTION_Get_keyKCV = 17;
        static final int TRANSACTION_ImportRSAPubKey = 22;
        static final int TRANSACTION_ImportSymmetryKey = 38;
        static final int TRANSACTION_IncreaseKSN = 13;
        static final int TRANSACTION_InjectIKSN = 11;
        static final int TRANSACTION_InjectIPEKByKEK = 20;
        static final int TRANSACTION_InjectKTK = 10;
        static final int TRANSACTION_SDKLogStatus = 21;
        static final int TRANSACTION_UpdateKeyEx_br = 14;
        static final int TRANSACTION_UpdateWorkingKey = 9;
        static final int TRANSACTION_addKeyOwner = 41;
        static final int TRANSACTION_checkDeviceSigningCertificate = 32;
        static final int TRANSACTION_checkKeyExist = 6;
        static final int TRANSACTION_deleteFNXURN = 29;
        static final int TRANSACTION_deleteKeyByPackageName = 30;
        static final int TRANSACTION_deleteKeyOwner = 42;
        static final int TRANSACTION_erasePED = 5;
        static final int TRANSACTION_generateRSAKeyTest = 18;
        static final int TRANSACTION_getDeviceCSR = 31;
        static final int TRANSACTION_getKBPK_TR34 = 34;
        static final int TRANSACTION_getKBPK_TR34Signature = 35;
        static final int TRANSACTION_getKeysName = 25;
        static final int TRANSACTION_getRSAKeyInfo = 43;
        static final int TRANSACTION_getSecretKeyInfo = 37;
        static final int TRANSACTION_injectKeyBlock = 26;
        static final int TRANSACTION_injectKeyBlockByVolatileKBPK = 33;
        static final int TRANSACTION_performRSAOperation = 24;
        static final int TRANSACTION_performRSAOperationTest = 19;
        static final int TRANSACTION_pinpadGetTransmitKey = 7;
        static final int TRANSACTION_pinpadUpdateMasterKey = 8;
        static final int TRANSACTION_queryOwnerPermission = 40;
        static final int TRANSACTION_readFNXURN = 28;
        static final int TRANSACTION_setCheckPackageName = 39;
        static final int TRANSACTION_setKeyValueEqualLinit = 44;
        static final int TRANSACTION_setPackageName = 1;
        static final int TRANSACTION_updateDeviceKeyEx = 3;
        static final int TRANSACTION_updateKeyEx = 2;
        static final int TRANSACTION_updateKeyEx_ByOtherKeyName = 15;
        static final int TRANSACTION_updateKeyWithAlgorithm = 4;
        static final int TRANSACTION_updateKeyWithAlgorithm_ByOtherKeyName = 16;
        static final int TRANSACTION_writeFNXURN = 27;

        /**
         * attachInterface records this object under DESCRIPTOR. A later queryLocalInterface in the
         * same process then returns it directly, so in-process callers skip parceling entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw binder into the interface. A null binder yields null. If the binder is
         * this process's own Stub, the stub is returned as is. Otherwise a fresh Proxy wraps the
         * binder, so every call after that goes through transact.
         */
        public static IKeyManagerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A local interface registered under the descriptor but of another type is treated
            // like a remote binder and wrapped in a Proxy rather than cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IKeyManagerService)) {
                return new Proxy(binder);
            }
            return (IKeyManagerService) queryLocalInterface;
        }

        /**
         * Returning this lets the framework hand the stub itself to other processes as the binder
         * object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Decodes one incoming call. For each code, it checks the interface token, reads the
         * arguments in the exact order the matching Proxy method wrote them, calls the
         * implementation, writes an empty exception header, and then writes the result followed by
         * any output arrays. Returning true tells Binder the code was handled. An exception thrown
         * by the implementation leaves this method before writeNoException runs.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // These hold caller-sized output arrays for the cases that use them. outNames and
            // outValues start as null so that a length of -1 from the client leaves them null when
            // they are passed to the implementation.
            byte[] outData;
            String[] outNames = null;
            int[] outValues = null;
            // For the one reserved code tested here, the reply holds only the descriptor string,
            // with no token check and no exception header. This lets a peer ask which interface
            // the binder serves. All other codes go through the switch.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // enforceInterface reads the token Proxy wrote first and throws
                        // SecurityException if it is not DESCRIPTOR. It must run before any
                        // argument is read, because the token comes first in the Parcel.
                        data.enforceInterface(DESCRIPTOR);
                        setPackageName(data.readString());
                        // This header is what Proxy's readException consumes first. Writing it
                        // before the result keeps the reply layout as header, result, then output
                        // arrays.
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates method arguments left to right, so these inline reads
                        // happen in parameter order: int, int, bytes, bytes, flag, int, bytes,
                        // string, int. That is exactly the order updateKeyEx in Proxy writes them.
                        // Reordering the parameters on one side only would shift every later
                        // field.
                        int updateKeyEx = updateKeyEx(data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt() != 0, data.readInt(), data.createByteArray(), data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(updateKeyEx);
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        // Calls with no arguments still need enforceInterface, which consumes the
                        // token before the implementation runs.
                        int updateDeviceKeyEx = updateDeviceKeyEx();
                        reply.writeNoException();
                        reply.writeInt(updateDeviceKeyEx);
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        // This differs from case 2 only by one extra leading int. The flag is
                        // decoded as any nonzero int being true, so a client's 1 becomes true and
                        // 0 becomes false.
                        int updateKeyWithAlgorithm = updateKeyWithAlgorithm(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt() != 0, data.readInt(), data.createByteArray(), data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(updateKeyWithAlgorithm);
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        int erasePED = erasePED();
                        reply.writeNoException();
                        reply.writeInt(erasePED);
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        int checkKeyExist = checkKeyExist(data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(checkKeyExist);
                        return true;
                    case 7:
                        data.enforceInterface(DESCRIPTOR);
                        // A String result is written with writeString, and Proxy reads it back
                        // with readString. A null result crosses as null.
                        String pinpadGetTransmitKey = pinpadGetTransmitKey();
                        reply.writeNoException();
                        reply.writeString(pinpadGetTransmitKey);
                        return true;
                    case 8:
                        data.enforceInterface(DESCRIPTOR);
                        int pinpadUpdateMasterKey = pinpadUpdateMasterKey(data.readInt(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(pinpadUpdateMasterKey);
                        return true;
                    case 9:
                        data.enforceInterface(DESCRIPTOR);
                        // Thirteen fields are read inline in parameter order, with four pairs of
                        // byte arrays between int groups. createByteArray allocates a new array
                        // sized by the length prefix Proxy wrote, and that length is -1 for a null
                        // array.
                        int UpdateWorkingKey = UpdateWorkingKey(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(UpdateWorkingKey);
                        return true;
                    // Reads are split into locals here because the output-array length must be
                    // read in the middle of the argument list, after data4 and before name, to
                    // match how Proxy writes them.
                    case 10: {
                        data.enforceInterface(DESCRIPTOR);
                        int value1 = data.readInt();
                        int value2 = data.readInt();
                        int value3 = data.readInt();
                        int value4 = data.readInt();
                        int value5 = data.readInt();
                        int value6 = data.readInt();
                        byte[] data1 = data.createByteArray();
                        int value7 = data.readInt();
                        byte[] data2 = data.createByteArray();
                        int value8 = data.readInt();
                        int value9 = data.readInt();
                        byte[] data3 = data.createByteArray();
                        int value10 = data.readInt();
                        byte[] data4 = data.createByteArray();
                        // The client sends the size of its outData rather than its contents. A
                        // length of 16 allocates new byte[16], zero-filled, for the implementation
                        // to write into. A length of -1, sent when the caller's array was null,
                        // passes null instead.
                        int outDataLength = data.readInt();
                        if (outDataLength >= 0) {
                            outData = new byte[outDataLength];
                        } else {
                            outData = null;
                        }
                        // name is read last, inside the argument list, because Proxy writes it
                        // after the outData length.
                        int InjectKTK = InjectKTK(value1, value2, value3, value4, value5, value6, data1, value7, data2, value8, value9, data3, value10, data4, outData, data.readString());
                        reply.writeNoException();
                        reply.writeInt(InjectKTK);
                        // After the int result comes the whole outData array, which Proxy copies
                        // back into the caller's array. A null array is written with length -1.
                        reply.writeByteArray(outData);
                        return true;
                    }
                    case 11:
                        data.enforceInterface(DESCRIPTOR);
                        int InjectIKSN = InjectIKSN(data.readString(), data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(InjectIKSN);
                        return true;
                    // The pattern here is a name, then two size prefixes for a byte array and an
                    // int array. Each non-negative size allocates an empty array of that length
                    // for the implementation to fill.
                    case 12: {
                        data.enforceInterface(DESCRIPTOR);
                        String name = data.readString();
                        int outDataLength = data.readInt();
                        // A length of 8 gives new byte[8], while -1 gives null. This is the same
                        // rule as case 10, written as a conditional expression.
                        byte[] outBytes = outDataLength < 0 ? null : new byte[outDataLength];
                        int outValuesLength = data.readInt();
                        if (outValuesLength >= 0) {
                            outValues = new int[outValuesLength];
                        }
                        int GetKSN = GetKSN(name, outBytes, outValues);
                        reply.writeNoException();
                        reply.writeInt(GetKSN);
                        reply.writeByteArray(outBytes);
                        // Output arrays are written in the same order the sizes were read, bytes
                        // first and then ints, because Proxy reads them back in that order.
                        reply.writeIntArray(outValues);
                        return true;
                    }
                    case 13:
                        data.enforceInterface(DESCRIPTOR);
                        int IncreaseKSN = IncreaseKSN(data.readString());
                        reply.writeNoException();
                        reply.writeInt(IncreaseKSN);
                        return true;
                    case 14:
                        data.enforceInterface(DESCRIPTOR);
                        // Field order follows this method's own signature: the name is second, and
                        // the flag comes after the third byte array. That is unlike the other
                        // update calls, so a copy-paste from case 2 would decode it wrong.
                        int UpdateKeyEx_br = UpdateKeyEx_br(data.readInt(), data.readString(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt(), data.createByteArray(), data.readInt() != 0, data.readInt());
                        reply.writeNoException();
                        reply.writeInt(UpdateKeyEx_br);
                        return true;
                    case 15:
                        data.enforceInterface(DESCRIPTOR);
                        // The two strings are read in order, name and then otherKeyName, both
                        // after the third byte array and before the trailing int.
                        int updateKeyEx_ByOtherKeyName = updateKeyEx_ByOtherKeyName(data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt() != 0, data.readInt(), data.createByteArray(), data.readString(), data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(updateKeyEx_ByOtherKeyName);
                        return true;
                    case 16:
                        data.enforceInterface(DESCRIPTOR);
                        int updateKeyWithAlgorithm_ByOtherKeyName = updateKeyWithAlgorithm_ByOtherKeyName(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt() != 0, data.readInt(), data.createByteArray(), data.readString(), data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(updateKeyWithAlgorithm_ByOtherKeyName);
                        return true;
                    // Two plain ints follow the name, and then the two output sizes. The results
                    // are returned as int, bytes and ints, in that order.
                    case 17: {
                        data.enforceInterface(DESCRIPTOR);
                        String name = data.readString();
                        int value1 = data.readInt();
                        int value2 = data.readInt();
                        int outDataLength = data.readInt();
                        byte[] outBytes = outDataLength < 0 ? null : new byte[outDataLength];
                        int outValuesLength = data.readInt();
                        if (outValuesLength >= 0) {
                            outValues = new int[outValuesLength];
                        }
                        int Get_keyKCV = Get_keyKCV(name, value1, value2, outBytes, outValues);
                        reply.writeNoException();
                        reply.writeInt(Get_keyKCV);
                        reply.writeByteArray(outBytes);
                        reply.writeIntArray(outValues);
                        return true;
                    }
                    // This case has no input data, only three ints and the two output sizes. The
                    // service's answer comes back in the result and the two arrays.
                    case 18: {
                        data.enforceInterface(DESCRIPTOR);
                        int value1 = data.readInt();
                        int value2 = data.readInt();
                        int value3 = data.readInt();
                        int outDataLength = data.readInt();
                        byte[] outBytes = outDataLength < 0 ? null : new byte[outDataLength];
                        int outValuesLength = data.readInt();
                        if (outValuesLength >= 0) {
                            outValues = new int[outValuesLength];
                        }
                        int generateRSAKeyTest = generateRSAKeyTest(value1, value2, value3, outBytes, outValues);
                        reply.writeNoException();
                        reply.writeInt(generateRSAKeyTest);
                        reply.writeByteArray(outBytes);
                        reply.writeIntArray(outValues);
                        return true;
                    }
                    // A real input array, read with createByteArray, comes before the two output
                    // sizes. Input and output use different encodings: contents for input, a bare
                    // length for output.
                    case 19: {
                        data.enforceInterface(DESCRIPTOR);
                        int value1 = data.readInt();
                        int value2 = data.readInt();
                        int value3 = data.readInt();
                        int value4 = data.readInt();
                        byte[] input = data.createByteArray();
                        int outDataLength = data.readInt();
                        byte[] outBytes = outDataLength < 0 ? null : new byte[outDataLength];
                        int outValuesLength = data.readInt();
                        if (outValuesLength >= 0) {
                            outValues = new int[outValuesLength];
                        }
                        int performRSAOperationTest = performRSAOperationTest(value1, value2, value3, value4, input, outBytes, outValues);
                        reply.writeNoException();
                        reply.writeInt(performRSAOperationTest);
                        reply.writeByteArray(outBytes);
                        reply.writeIntArray(outValues);
                        return true;
                    }
                    case 20:
                        data.enforceInterface(DESCRIPTOR);
                        // The reads are int, int, bytes, int, bytes, then a string last, matching
                        // the parameter order of InjectIPEKByKEK.
                        int InjectIPEKByKEK = InjectIPEKByKEK(data.readInt(), data.readInt(), data.createByteArray(), data.readInt(), data.createByteArray(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(InjectIPEKByKEK);
                        return true;
                    case 21:
                        data.enforceInterface(DESCRIPTOR);
                        int SDKLogStatus = SDKLogStatus(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(SDKLogStatus);
                        return true;
                    // This case has only one output array. value4 sits between the input bytes and
                    // the output size, and no int-array size follows, so reading one here would
                    // consume bytes that are not there.
                    case 22: {
                        data.enforceInterface(DESCRIPTOR);
                        int value1 = data.readInt();
                        int value2 = data.readInt();
                        int value3 = data.readInt();
                        byte[] input = data.createByteArray();
                        int value4 = data.readInt();
                        int outDataLength = data.readInt();
                        // The condition is reversed compared with the other cases but gives the
                        // same result: non-negative sizes allocate and -1 gives null.
                        byte[] outBytes = outDataLength >= 0 ? new byte[outDataLength] : null;
                        int ImportRSAPubKey = ImportRSAPubKey(value1, value2, value3, input, value4, outBytes);
                        reply.writeNoException();
                        reply.writeInt(ImportRSAPubKey);
                        reply.writeByteArray(outBytes);
                        return true;
                    }
                    case 23:
                        data.enforceInterface(DESCRIPTOR);
                        int EraseAsymKey = EraseAsymKey(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(EraseAsymKey);
                        return true;
                    // Five ints, one input array and two output sizes are read, in that order. The
                    // same layout without value5 is used by case 19.
                    case 24: {
                        data.enforceInterface(DESCRIPTOR);
                        int value1 = data.readInt();
                        int value2 = data.readInt();
                        int value3 = data.readInt();
                        int value4 = data.readInt();
                        int value5 = data.readInt();
                        byte[] input = data.createByteArray();
                        int outDataLength = data.readInt();
                        byte[] outBytes = outDataLength < 0 ? null : new byte[outDataLength];
                        int outValuesLength = data.readInt();
                        if (outValuesLength >= 0) {
                            outValues = new int[outValuesLength];
                        }
                        int performRSAOperation = performRSAOperation(value1, value2, value3, value4, value5, input, outBytes, outValues);
                        reply.writeNoException();
                        reply.writeInt(performRSAOperation);
                        reply.writeByteArray(outBytes);
                        reply.writeIntArray(outValues);
                        return true;
                    }
                    // The output here is a String array. The client sends only how many slots it
                    // has, for example 4. The service fills up to that many names, and
                    // writeStringArray returns the whole array.
                    case 25: {
                        data.enforceInterface(DESCRIPTOR);
                        int value = data.readInt();
                        int outNamesLength = data.readInt();
                        if (outNamesLength >= 0) {
                            outNames = new String[outNamesLength];
                        }
                        int keysName = getKeysName(value, outNames);
                        reply.writeNoException();
                        reply.writeInt(keysName);
                        // A null outNames, from a size of -1, is written as a null array, and its
                        // slots are not filled by this method.
                        reply.writeStringArray(outNames);
                        return true;
                    }
                    case 26:
                        data.enforceInterface(DESCRIPTOR);
                        // The key block travels as input bytes after the name and an int. Nothing
                        // is returned beyond the int result.
                        int injectKeyBlock = injectKeyBlock(data.readString(), data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(injectKeyBlock);
                        return true;
                    case 27:
                        data.enforceInterface(DESCRIPTOR);
                        int writeFNXURN = writeFNXURN(data.readString());
                        reply.writeNoException();
                        reply.writeInt(writeFNXURN);
                        return true;
                    case 28:
                        data.enforceInterface(DESCRIPTOR);
                        String readFNXURN = readFNXURN();
                        reply.writeNoException();
                        reply.writeString(readFNXURN);
                        return true;
                    case 29:
                        data.enforceInterface(DESCRIPTOR);
                        int deleteFNXURN = deleteFNXURN();
                        reply.writeNoException();
                        reply.writeInt(deleteFNXURN);
                        return true;
                    case 30:
                        data.enforceInterface(DESCRIPTOR);
                        int deleteKeyByPackageName = deleteKeyByPackageName(data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(deleteKeyByPackageName);
                        return true;
                    case 31:
                        data.enforceInterface(DESCRIPTOR);
                        // One string goes in and one string comes back. Both may be null across
                        // the binder.
                        String deviceCSR = getDeviceCSR(data.readString());
                        reply.writeNoException();
                        reply.writeString(deviceCSR);
                        return true;
                    case 32:
                        data.enforceInterface(DESCRIPTOR);
                        int checkDeviceSigningCertificate = checkDeviceSigningCertificate(data.readString());
                        reply.writeNoException();
                        reply.writeInt(checkDeviceSigningCertificate);
                        return true;
                    case 33:
                        data.enforceInterface(DESCRIPTOR);
                        int injectKeyBlockByVolatileKBPK = injectKeyBlockByVolatileKBPK(data.readString(), data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(injectKeyBlockByVolatileKBPK);
                        return true;
                    case 34:
                        data.enforceInterface(DESCRIPTOR);
                        String kbpk_TR34 = getKBPK_TR34(data.readString());
                        reply.writeNoException();
                        reply.writeString(kbpk_TR34);
                        return true;
                    case 35:
                        data.enforceInterface(DESCRIPTOR);
                        String kbpk_TR34Signature = getKBPK_TR34Signature();
                        reply.writeNoException();
                        reply.writeString(kbpk_TR34Signature);
                        return true;
                    case 36:
                        data.enforceInterface(DESCRIPTOR);
                        String GenereateRandomNum = GenereateRandomNum();
                        reply.writeNoException();
                        reply.writeString(GenereateRandomNum);
                        return true;
                    case 37:
                        data.enforceInterface(DESCRIPTOR);
                        String secretKeyInfo = getSecretKeyInfo(data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeString(secretKeyInfo);
                        return true;
                    case 38:
                        data.enforceInterface(DESCRIPTOR);
                        // Eleven fields are read inline. The flag is the sixth and is decoded as
                        // nonzero-is-true, and the two trailing ints come after the name.
                        int ImportSymmetryKey = ImportSymmetryKey(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray(), data.readInt() != 0, data.readInt(), data.createByteArray(), data.readString(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(ImportSymmetryKey);
                        return true;
                    case 39:
                        data.enforceInterface(DESCRIPTOR);
                        // The only argument is a boolean carried as an int. Proxy writes 1 for
                        // true and 0 for false.
                        int checkPackageName = setCheckPackageName(data.readInt() != 0);
                        reply.writeNoException();
                        reply.writeInt(checkPackageName);
                        return true;
                    case 40:
                        data.enforceInterface(DESCRIPTOR);
                        boolean queryOwnerPermission = queryOwnerPermission(data.readString(), data.readInt());
                        reply.writeNoException();
                        // Booleans have no separate reply form here. true becomes 1 and false
                        // becomes 0, and Proxy maps any nonzero value back to true.
                        reply.writeInt(queryOwnerPermission ? 1 : 0);
                        return true;
                    case 41:
                        data.enforceInterface(DESCRIPTOR);
                        // The two strings come first and last, with the int between them. This
                        // matches addKeyOwner's parameter order.
                        boolean addKeyOwner = addKeyOwner(data.readString(), data.readInt(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(addKeyOwner ? 1 : 0);
                        return true;
                    case 42:
                        data.enforceInterface(DESCRIPTOR);
                        boolean deleteKeyOwner = deleteKeyOwner(data.readString(), data.readInt(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(deleteKeyOwner ? 1 : 0);
                        return true;
                    // This case has two ints followed by the two output sizes. It is the smallest
                    // of the calls that return both a byte array and an int array.
                    case 43: {
                        data.enforceInterface(DESCRIPTOR);
                        int value1 = data.readInt();
                        int value2 = data.readInt();
                        int outDataLength = data.readInt();
                        byte[] outBytes = outDataLength < 0 ? null : new byte[outDataLength];
                        int outValuesLength = data.readInt();
                        if (outValuesLength >= 0) {
                            outValues = new int[outValuesLength];
                        }
                        int rSAKeyInfo = getRSAKeyInfo(value1, value2, outBytes, outValues);
                        reply.writeNoException();
                        reply.writeInt(rSAKeyInfo);
                        reply.writeByteArray(outBytes);
                        reply.writeIntArray(outValues);
                        return true;
                    }
                    case 44:
                        data.enforceInterface(DESCRIPTOR);
                        int keyValueEqualLinit = setKeyValueEqualLinit(data.readInt() != 0);
                        reply.writeNoException();
                        reply.writeInt(keyValueEqualLinit);
                        return true;
                    // Codes this interface does not use go to Binder's own handling. Its return
                    // value tells the caller's transact whether anything handled the code, and
                    // Proxy's fallback checks that value.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // No exception header is written here, unlike every switch case, so this reply is
                // read as a bare string.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client half of the interface, created by asInterface for binders in another process.
         * Each method marshals its arguments, blocks in transact until the service replies, and
         * unmarshals the result. The Parcels are always recycled in finally, even on an exception
         * or an early return.
         */
        private static class Proxy implements IKeyManagerService {
            /**
             * Holds the fallback implementation shared by every Proxy instance. It is set at most
             * once through Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IKeyManagerService sDefaultImpl;
            /**
             * This is the binder every call is sent through. It is fixed at construction.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the remote binder, not this wrapper, so passing the interface onward sends
             * the service's binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token that each call writes first and the stub checks.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * The only void call. When transact reports the code handled, or no default
             * implementation exists, the reply is checked for a remote exception. Otherwise the
             * call is replayed on the default implementation.
             */
            public void setPackageName(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    // Written as the opposite of the test the other methods use. The path is the
                    // same: delegate only when transact returned false and a default is
                    // registered.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setPackageName(packageName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Arguments are written in parameter order. The flag is written as 1 or 0. For
             * example, flag true with value3 5 is written as the ints 1 and then 5, which case 2
             * reads back as true and 5.
             */
            public int updateKeyEx(int value1, int value2, byte[] data1, byte[] data2, boolean flag, int value3, byte[] data3, String name, int value4) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeByteArray(data1);
                    data.writeByteArray(data2);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(value3);
                    data.writeByteArray(data3);
                    data.writeString(name);
                    data.writeInt(value4);
                    // transact returns false when the receiving side did not handle the code. In
                    // that case, a registered default implementation answers instead, with the
                    // original arguments. That return happens inside try, so the finally block
                    // still recycles both Parcels.
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateKeyEx(value1, value2, data1, data2, flag, value3, data3, name, value4);
                    }
                    // readException rethrows any exception the service reported in the reply
                    // header. The int result is read only after that header, which matches the
                    // order the stub wrote.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Parcels come from a shared pool through obtain, so each one is returned with
                    // recycle. After recycling they must not be touched.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No arguments follow the token. The result is a single int.
             */
            public int updateDeviceKeyEx() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateDeviceKeyEx();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int updateKeyWithAlgorithm(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, int value5) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    data.writeByteArray(data1);
                    data.writeByteArray(data2);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(value4);
                    data.writeByteArray(data3);
                    data.writeString(name);
                    data.writeInt(value5);
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateKeyWithAlgorithm(value1, value2, value3, data1, data2, flag, value4, data3, name, value5);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int erasePED() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().erasePED();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int checkKeyExist(String name, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value);
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkKeyExist(name, value);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A string result is read with readString, which may give null.
             */
            public String pinpadGetTransmitKey() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(7, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().pinpadGetTransmitKey();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int pinpadUpdateMasterKey(int value, String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value);
                    data.writeString(text);
                    if (!this.mRemote.transact(8, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().pinpadUpdateMasterKey(value, text);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Thirteen values are written in the exact order the stub's case 9 reads them inline.
             * Adding or moving a parameter here needs the same change there.
             */
            public int UpdateWorkingKey(int value1, int value2, int value3, byte[] data1, byte[] data2, int value4, int value5, byte[] data3, byte[] data4, int value6, int value7, byte[] data5, byte[] data6) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    data.writeByteArray(data1);
                    data.writeByteArray(data2);
                    data.writeInt(value4);
                    data.writeInt(value5);
                    data.writeByteArray(data3);
                    data.writeByteArray(data4);
                    data.writeInt(value6);
                    data.writeInt(value7);
                    data.writeByteArray(data5);
                    data.writeByteArray(data6);
                    if (!this.mRemote.transact(9, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().UpdateWorkingKey(value1, value2, value3, data1, data2, value4, value5, data3, data4, value6, value7, data5, data6);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Only the length of outData is sent, not its bytes. The service fills an array of
             * that size, and the reply's copy is then written into this same outData. This works
             * because the stub allocated an array exactly outData.length long.
             */
            public int InjectKTK(int value1, int value2, int value3, int value4, int value5, int value6, byte[] data1, int value7, byte[] data2, int value8, int value9, byte[] data3, int value10, byte[] data4, byte[] outData, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    data.writeInt(value4);
                    data.writeInt(value5);
                    data.writeInt(value6);
                    data.writeByteArray(data1);
                    data.writeInt(value7);
                    data.writeByteArray(data2);
                    data.writeInt(value8);
                    data.writeInt(value9);
                    data.writeByteArray(data3);
                    data.writeInt(value10);
                    data.writeByteArray(data4);
                    // -1 marks a null output array. For example, new byte[24] sends 24, and the
                    // stub allocates new byte[24] for the service to fill.
                    if (outData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outData.length);
                    }
                    // name goes after the output length to match the stub, which reads the length
                    // and then the name.
                    data.writeString(name);
                    if (!this.mRemote.transact(10, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().InjectKTK(value1, value2, value3, value4, value5, value6, data1, value7, data2, value8, value9, data3, value10, data4, outData, name);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    // readByteArray copies the reply's bytes into the caller's existing array.
                    // Parcel rejects a length that differs from the array's, and here the lengths
                    // match because the stub allocated the size sent. The int result has to be
                    // read first, since the stub wrote it before the array.
                    reply.readByteArray(outData);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The ksn bytes cross as input contents, unlike the output arrays, which cross only as
             * lengths.
             */
            public int InjectIKSN(String name, int value, byte[] ksn) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value);
                    data.writeByteArray(ksn);
                    if (!this.mRemote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().InjectIKSN(name, value, ksn);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the name and the sizes of both output arrays, and then copies the returned
             * bytes and ints into them. For example, new byte[10] and new int[1] send 10 and 1,
             * and after the call both arrays hold what the service wrote.
             */
            public int GetKSN(String name, byte[] outData, int[] outValues) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    // The two size prefixes go in this order, bytes and then ints. The stub reads
                    // them in the same order.
                    if (outData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outData.length);
                    }
                    if (outValues == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outValues.length);
                    }
                    if (!this.mRemote.transact(12, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GetKSN(name, outData, outValues);
                    }
                    // The reply is read in the order the stub wrote it: exception header, int
                    // result, byte array, int array.
                    reply.readException();
                    int result = reply.readInt();
                    reply.readByteArray(outData);
                    reply.readIntArray(outValues);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int IncreaseKSN(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    if (!this.mRemote.transact(13, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().IncreaseKSN(name);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The write order follows this method's signature: int, name, int, two arrays, int,
             * array, flag, int. That matches case 14, not the order of the other update calls.
             */
            public int UpdateKeyEx_br(int value1, String name, int value2, byte[] data1, byte[] data2, int value3, byte[] data3, boolean flag, int value4) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeString(name);
                    data.writeInt(value2);
                    data.writeByteArray(data1);
                    data.writeByteArray(data2);
                    data.writeInt(value3);
                    data.writeByteArray(data3);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(value4);
                    if (!this.mRemote.transact(14, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().UpdateKeyEx_br(value1, name, value2, data1, data2, value3, data3, flag, value4);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * name and then otherKeyName are written as two separate strings. Swapping the
             * arguments would swap their roles on the service side.
             */
            public int updateKeyEx_ByOtherKeyName(int value1, int value2, byte[] data1, byte[] data2, boolean flag, int value3, byte[] data3, String name, String otherKeyName, int value4) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeByteArray(data1);
                    data.writeByteArray(data2);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(value3);
                    data.writeByteArray(data3);
                    data.writeString(name);
                    data.writeString(otherKeyName);
                    data.writeInt(value4);
                    if (!this.mRemote.transact(15, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateKeyEx_ByOtherKeyName(value1, value2, data1, data2, flag, value3, data3, name, otherKeyName, value4);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int updateKeyWithAlgorithm_ByOtherKeyName(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, String otherKeyName, int value5) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    data.writeByteArray(data1);
                    data.writeByteArray(data2);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(value4);
                    data.writeByteArray(data3);
                    data.writeString(name);
                    data.writeString(otherKeyName);
                    data.writeInt(value5);
                    if (!this.mRemote.transact(16, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateKeyWithAlgorithm_ByOtherKeyName(value1, value2, value3, data1, data2, flag, value4, data3, name, otherKeyName, value5);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Like GetKSN, but two ints go between the name and the output sizes. Both output
             * arrays are filled in place from the reply.
             */
            public int Get_keyKCV(String name, int value1, int value2, byte[] outData, int[] outValues) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    if (outData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outData.length);
                    }
                    if (outValues == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outValues.length);
                    }
                    if (!this.mRemote.transact(17, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().Get_keyKCV(name, value1, value2, outData, outValues);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    reply.readByteArray(outData);
                    reply.readIntArray(outValues);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No input data is sent. The service's output comes back entirely through the int
             * result, outData and outValues.
             */
            public int generateRSAKeyTest(int value1, int value2, int value3, byte[] outData, int[] outValues) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    if (outData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outData.length);
                    }
                    if (outValues == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outValues.length);
                    }
                    if (!this.mRemote.transact(18, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().generateRSAKeyTest(value1, value2, value3, outData, outValues);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    reply.readByteArray(outData);
                    reply.readIntArray(outValues);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The input array is written with its contents, while outData and outValues are
             * written only as sizes. The stub tells them apart purely by position.
             */
            public int performRSAOperationTest(int value1, int value2, int value3, int value4, byte[] input, byte[] outData, int[] outValues) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    data.writeInt(value4);
                    data.writeByteArray(input);
                    if (outData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outData.length);
                    }
                    if (outValues == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outValues.length);
                    }
                    if (!this.mRemote.transact(19, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().performRSAOperationTest(value1, value2, value3, value4, input, outData, outValues);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    reply.readByteArray(outData);
                    reply.readIntArray(outValues);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The name goes last, after both byte arrays, which matches the stub's inline reads
             * for case 20.
             */
            public int InjectIPEKByKEK(int value1, int value2, byte[] data1, int value3, byte[] data2, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeByteArray(data1);
                    data.writeInt(value3);
                    data.writeByteArray(data2);
                    data.writeString(name);
                    if (!this.mRemote.transact(20, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().InjectIPEKByKEK(value1, value2, data1, value3, data2, name);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int SDKLogStatus(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(status);
                    if (!this.mRemote.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().SDKLogStatus(status);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends value4 after the input bytes and then the size of outData. No int-array size
             * follows, because case 22 reads only one output size.
             */
            public int ImportRSAPubKey(int value1, int value2, int value3, byte[] input, int value4, byte[] outData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    data.writeByteArray(input);
                    data.writeInt(value4);
                    if (outData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outData.length);
                    }
                    if (!this.mRemote.transact(22, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().ImportRSAPubKey(value1, value2, value3, input, value4, outData);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    // This copies the returned bytes into outData. The copy relies on the stub
                    // having allocated exactly the size sent above.
                    reply.readByteArray(outData);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int EraseAsymKey(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value);
                    if (!this.mRemote.transact(23, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().EraseAsymKey(value);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Five ints, the input, and two output sizes are sent. On return, the result, the
             * bytes and the ints are read in that order.
             */
            public int performRSAOperation(int value1, int value2, int value3, int value4, int value5, byte[] input, byte[] outData, int[] outValues) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    data.writeInt(value4);
                    data.writeInt(value5);
                    data.writeByteArray(input);
                    if (outData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outData.length);
                    }
                    if (outValues == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outValues.length);
                    }
                    if (!this.mRemote.transact(24, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().performRSAOperation(value1, value2, value3, value4, value5, input, outData, outValues);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    reply.readByteArray(outData);
                    reply.readIntArray(outValues);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends how many name slots the caller's array has. After the call, readStringArray
             * copies the service's names into those same slots. For example, a String[4] sends 4,
             * and up to four names come back.
             */
            public int getKeysName(int value, String[] outNames) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value);
                    if (outNames == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outNames.length);
                    }
                    if (!this.mRemote.transact(25, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getKeysName(value, outNames);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    // readStringArray writes into the existing outNames array. Its length must
                    // match what the stub sent back, which is the length sent above.
                    reply.readStringArray(outNames);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int injectKeyBlock(String name, int value, byte[] keyBlock) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value);
                    data.writeByteArray(keyBlock);
                    // The key block is sent with its contents. Only an int status returns.
                    if (!this.mRemote.transact(26, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().injectKeyBlock(name, value, keyBlock);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int writeFNXURN(String urn) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(urn);
                    if (!this.mRemote.transact(27, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeFNXURN(urn);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String readFNXURN() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(28, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readFNXURN();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int deleteFNXURN() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(29, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteFNXURN();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int deleteKeyByPackageName(String packageName, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(value);
                    if (!this.mRemote.transact(30, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteKeyByPackageName(packageName, value);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getDeviceCSR(String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(text);
                    if (!this.mRemote.transact(31, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceCSR(text);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int checkDeviceSigningCertificate(String certificate) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(certificate);
                    if (!this.mRemote.transact(32, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkDeviceSigningCertificate(certificate);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int injectKeyBlockByVolatileKBPK(String name, int value, byte[] keyBlock) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value);
                    data.writeByteArray(keyBlock);
                    if (!this.mRemote.transact(33, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().injectKeyBlockByVolatileKBPK(name, value, keyBlock);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getKBPK_TR34(String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(text);
                    if (!this.mRemote.transact(34, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getKBPK_TR34(text);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getKBPK_TR34Signature() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(35, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getKBPK_TR34Signature();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No arguments are sent. The result comes back as a String, not as bytes.
             */
            public String GenereateRandomNum() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(36, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GenereateRandomNum();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getSecretKeyInfo(String name, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value);
                    if (!this.mRemote.transact(37, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSecretKeyInfo(name, value);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Eleven values are written. The flag is written as 1 or 0 in sixth position, and
             * value5 and value6 come after the name, as case 38 expects.
             */
            public int ImportSymmetryKey(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, int value5, int value6) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    data.writeInt(value3);
                    data.writeByteArray(data1);
                    data.writeByteArray(data2);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(value4);
                    data.writeByteArray(data3);
                    data.writeString(name);
                    data.writeInt(value5);
                    data.writeInt(value6);
                    if (!this.mRemote.transact(38, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().ImportSymmetryKey(value1, value2, value3, data1, data2, flag, value4, data3, name, value5, value6);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The boolean argument is written as 1 or 0. The stub turns any nonzero int back into
             * true.
             */
            public int setCheckPackageName(boolean check) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(check ? 1 : 0);
                    if (!this.mRemote.transact(39, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setCheckPackageName(check);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The boolean result arrives as an int, and any nonzero value becomes true. It starts
             * false so a reply of 0 returns false.
             */
            public boolean queryOwnerPermission(String name, int value) throws RemoteException {
                boolean z = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value);
                    if (!this.mRemote.transact(40, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryOwnerPermission(name, value);
                    }
                    reply.readException();
                    // Only a zero reply yields false. For example, a reply of 1 sets z to true.
                    if (reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two strings are written around the int in parameter order. The boolean result is
             * decoded the same way as in queryOwnerPermission.
             */
            public boolean addKeyOwner(String name, int value, String owner) throws RemoteException {
                boolean z = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value);
                    data.writeString(owner);
                    if (!this.mRemote.transact(41, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().addKeyOwner(name, value, owner);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean deleteKeyOwner(String name, int value, String owner) throws RemoteException {
                boolean z = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(value);
                    data.writeString(owner);
                    if (!this.mRemote.transact(42, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteKeyOwner(name, value, owner);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two ints are followed by the two output sizes. The returned bytes and ints are
             * copied into outData and outValues in that order.
             */
            public int getRSAKeyInfo(int value1, int value2, byte[] outData, int[] outValues) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(value1);
                    data.writeInt(value2);
                    if (outData == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outData.length);
                    }
                    if (outValues == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(outValues.length);
                    }
                    if (!this.mRemote.transact(43, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getRSAKeyInfo(value1, value2, outData, outValues);
                    }
                    reply.readException();
                    int result = reply.readInt();
                    reply.readByteArray(outData);
                    reply.readIntArray(outValues);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The enable flag is written as 1 or 0, and the service's int reply is returned
             * unchanged.
             */
            public int setKeyValueEqualLinit(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(enable ? 1 : 0);
                    if (!this.mRemote.transact(44, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setKeyValueEqualLinit(enable);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Accepts only the first non-null implementation. It returns false if one is already set
         * or impl is null, so a later call cannot replace the fallback that Proxy methods use when
         * transact returns false.
         */
        public static boolean setDefaultImpl(IKeyManagerService impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * Returns null until setDefaultImpl succeeds. Each Proxy method checks for null before
         * delegating.
         */
        public static IKeyManagerService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * A do-nothing implementation of every method. Int methods return 0, String methods return
     * null, and boolean methods return false. Output arrays are left untouched and asBinder
     * returns null, so this object cannot be sent across a binder as a service.
     */
    class Default implements IKeyManagerService {
        public int EraseAsymKey(int value) throws RemoteException {
            return 0;
        }

        public String GenereateRandomNum() throws RemoteException {
            return null;
        }

        public int GetKSN(String name, byte[] outData, int[] outValues) throws RemoteException {
            return 0;
        }

        public int Get_keyKCV(String name, int value1, int value2, byte[] outData, int[] outValues) throws RemoteException {
            return 0;
        }

        public int ImportRSAPubKey(int value1, int value2, int value3, byte[] data, int value4, byte[] outData) throws RemoteException {
            return 0;
        }

        public int ImportSymmetryKey(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, int value5, int value6) throws RemoteException {
            return 0;
        }

        public int IncreaseKSN(String name) throws RemoteException {
            return 0;
        }

        public int InjectIKSN(String name, int value, byte[] data) throws RemoteException {
            return 0;
        }

        public int InjectIPEKByKEK(int value1, int value2, byte[] data1, int value3, byte[] data2, String name) throws RemoteException {
            return 0;
        }

        public int InjectKTK(int value1, int value2, int value3, int value4, int value5, int value6, byte[] data1, int value7, byte[] data2, int value8, int value9, byte[] data3, int value10, byte[] data4, byte[] outData, String name) throws RemoteException {
            return 0;
        }

        public int SDKLogStatus(int status) throws RemoteException {
            return 0;
        }

        public int UpdateKeyEx_br(int value1, String name, int value2, byte[] data1, byte[] data2, int value3, byte[] data3, boolean flag, int value4) throws RemoteException {
            return 0;
        }

        public int UpdateWorkingKey(int value1, int value2, int value3, byte[] data1, byte[] data2, int value4, int value5, byte[] data3, byte[] data4, int value6, int value7, byte[] data5, byte[] data6) throws RemoteException {
            return 0;
        }

        public boolean addKeyOwner(String name, int value, String owner) throws RemoteException {
            return false;
        }

        /**
         * No binder stands behind this class, so null is returned.
         */
        public IBinder asBinder() {
            return null;
        }

        public int checkDeviceSigningCertificate(String certificate) throws RemoteException {
            return 0;
        }

        public int checkKeyExist(String name, int value) throws RemoteException {
            return 0;
        }

        public int deleteFNXURN() throws RemoteException {
            return 0;
        }

        public int deleteKeyByPackageName(String packageName, int value) throws RemoteException {
            return 0;
        }

        public boolean deleteKeyOwner(String name, int value, String owner) throws RemoteException {
            return false;
        }

        public int erasePED() throws RemoteException {
            return 0;
        }

        public int generateRSAKeyTest(int value1, int value2, int value3, byte[] outData, int[] outValues) throws RemoteException {
            return 0;
        }

        public String getDeviceCSR(String text) throws RemoteException {
            return null;
        }

        public String getKBPK_TR34(String text) throws RemoteException {
            return null;
        }

        public String getKBPK_TR34Signature() throws RemoteException {
            return null;
        }

        public int getKeysName(int value, String[] outNames) throws RemoteException {
            return 0;
        }

        public int getRSAKeyInfo(int value1, int value2, byte[] outData, int[] outValues) throws RemoteException {
            return 0;
        }

        public String getSecretKeyInfo(String name, int value) throws RemoteException {
            return null;
        }

        public int injectKeyBlock(String name, int value, byte[] keyBlock) throws RemoteException {
            return 0;
        }

        public int injectKeyBlockByVolatileKBPK(String name, int value, byte[] keyBlock) throws RemoteException {
            return 0;
        }

        public int performRSAOperation(int value1, int value2, int value3, int value4, int value5, byte[] data, byte[] outData, int[] outValues) throws RemoteException {
            return 0;
        }

        public int performRSAOperationTest(int value1, int value2, int value3, int value4, byte[] data, byte[] outData, int[] outValues) throws RemoteException {
            return 0;
        }

        public String pinpadGetTransmitKey() throws RemoteException {
            return null;
        }

        public int pinpadUpdateMasterKey(int value, String text) throws RemoteException {
            return 0;
        }

        public boolean queryOwnerPermission(String name, int value) throws RemoteException {
            return false;
        }

        public String readFNXURN() throws RemoteException {
            return null;
        }

        public int setCheckPackageName(boolean check) throws RemoteException {
            return 0;
        }

        public int setKeyValueEqualLinit(boolean enable) throws RemoteException {
            return 0;
        }

        /**
         * This void method does nothing.
         */
        public void setPackageName(String packageName) throws RemoteException {
        }

        public int updateDeviceKeyEx() throws RemoteException {
            return 0;
        }

        public int updateKeyEx(int value1, int value2, byte[] data1, byte[] data2, boolean flag, int value3, byte[] data3, String name, int value4) throws RemoteException {
            return 0;
        }

        public int updateKeyEx_ByOtherKeyName(int value1, int value2, byte[] data1, byte[] data2, boolean flag, int value3, byte[] data3, String name, String otherKeyName, int value4) throws RemoteException {
            return 0;
        }

        public int updateKeyWithAlgorithm(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, int value5) throws RemoteException {
            return 0;
        }

        public int updateKeyWithAlgorithm_ByOtherKeyName(int value1, int value2, int value3, byte[] data1, byte[] data2, boolean flag, int value4, byte[] data3, String name, String otherKeyName, int value5) throws RemoteException {
            return 0;
        }

        public int writeFNXURN(String urn) throws RemoteException {
            return 0;
        }
    }
}
