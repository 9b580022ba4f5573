package jalrarix.sdk4.libkeymanagerbinder;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import jalrarix.sdk4.keymanager.IKeyManagerService;

/**
 * @ClassName: Key
 * @Description: 提供安全密钥管理，存储和使用的服务。
 */

public class Key extends BaseBinder {

    private final static String TAG = "Key Jar";
    private Context context;
    private String pkgName = "";
    private boolean debug_flag = true;

    /**
     * @param context
     * @return -
     * @Title: Key
     * @Description: 初始化实例
     */
    public Key(Context context) {
        this.context = context;
        // getInstance blocks until the binder pool connects, so the queryBinder call below sees
        // the pool unless a connection error happened.
        getInstance(this.context);
        // This is reassigned on every construction, and mService is static, so all Key instances
        // share the most recently queried service proxy.
        mService = IKeyManagerService.Stub.asInterface(queryBinder(BINDER_NONE));
        // getNameForUid reports the name for the calling UID. Outside a binder transaction this is
        // this app's own UID, and shared-UID packages get the shared user name.
        pkgName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        try {
            // SDKLogStatus(0) only reads the state. A value of 1 turns on MLog output, and any
            // other value turns it off.
            if (mService.SDKLogStatus(0) == 1) {
                debug_flag = true;
            } else {
                debug_flag = false;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        try {
            // The package name is sent to the service once, on each construction.
            setPackageName(pkgName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param str -
     * @return -
     * @return
     * @Title: MLog
     * @Description: 日志打印
     */
    private void MLog(String str) {
        // This gate only affects local Log.i output in this wrapper, not logging inside the
        // service.
        if (debug_flag) {
            Log.i(TAG, str);
        }
    }

    /**
     * @param packageName
     * @return -
     * @return
     * @throws
     * @Title: setPackageName
     * @Description: 设置包名
     */
    public void setPackageName(String packageName) throws RemoteException {
        mService.setPackageName(packageName);
    }

    /* 秘钥密钥类型 */
    public static final byte KEY_REQUEST_TLK = 1;
    public static final byte KEY_REQUEST_TMK = 3;
    public static final byte KEY_REQUEST_IPEK = 4;
    public static final byte KEY_REQUEST_KBPK = 5;
    public static final byte KEY_REQUEST_DEK = 9;
    public static final byte KEY_REQUEST_MAK = 10;
    public static final byte KEY_REQUEST_DDEK = 25;
    public static final byte KEY_REQUEST_DMAK = 26;

	/*保护密钥类型 */
    public static final byte KEY_PROTECT_ZERO = 0;
    public static final byte KEY_PROTECT_TLK = 1;
    public static final byte KEY_PROTECT_TMK = 3;


    /**
     * @param keyType
     * @param keyIndex
     * @param keyValue
     * @param LRC
     * @param encryptFlag
     * @param PinKeyIndex
     * @param TaskID
     * @param compatPkgName
     * @param keyLen
     * @return int
     * @throws RemoteException
     * @Title: updateKeyEx
     * @Description: 下载主秘钥
     */
    public int updateKeyEx(int keyType, int keyIndex, byte[] keyValue, byte[] LRC, boolean encryptFlag, int PinKeyIndex, byte[] TaskID, String compatPkgName, int keyLen) throws RemoteException {
        MLog("------ updateKeyEx ------");
        int res = mService.updateKeyEx(keyType, keyIndex, keyValue, LRC, encryptFlag, PinKeyIndex, TaskID, compatPkgName, keyLen);
        return res;
    }

    /**
     * @param keyType
     * @param keyIndex
     * @param keyValue
     * @param LRC
     * @param encryptFlag
     * @param PinKeyIndex
     * @param TaskID
     * @param compatPkgName
     * @param keyLen
     * @return int
     * @throws RemoteException
     * @Title: UpdateKeyEx_br
     * @Description: 下载主秘钥
     */
    public int UpdateKeyEx_br(int keyType, int keyIndex, byte[] keyValue, byte[] LRC, boolean encryptFlag, int PinKeyIndex, byte[] TaskID, String compatPkgName, int keyLen) throws RemoteException {
        MLog("------ UpdateKeyEx_br ------");
        // The service method takes its arguments in a different order than this wrapper does:
        // compatPkgName, then keyIndex, keyValue, LRC, PinKeyIndex, TaskID, encryptFlag.
        int res = mService.UpdateKeyEx_br(keyType, compatPkgName, keyIndex, keyValue, LRC, PinKeyIndex, TaskID, encryptFlag, keyLen);
        return res;
    }

    /**
     * @param algorithmType
     * @param keyUsage
     * @param keyIndex
     * @param keyBlockValue
     * @param LRC
     * @param encryptFlag
     * @param PinKeyIndex
     * @param TaskID
     * @param compatPkgName
     * @param keyLen
     * @return int
     * @throws RemoteException
     * @Title: updateKeyWithAlgorithm
     * @Description: 下载密钥
     */
    public int updateKeyWithAlgorithm(int algorithmType, int keyUsage, int keyIndex, byte[] keyBlockValue, byte[] LRC, boolean encryptFlag, int PinKeyIndex, byte[] TaskID, String compatPkgName, int keyLen) throws RemoteException {
        MLog("------ updateKeyWithAlgorithm ------");
        int res = mService.updateKeyWithAlgorithm(algorithmType, keyUsage, keyIndex, keyBlockValue, LRC, encryptFlag, PinKeyIndex, TaskID, compatPkgName, keyLen);
        return res;
    }

    /**
     * @param algorithmType
     * @param keyUsage
     * @param keyIndex
     * @param keyBlockValue
     * @param LRC
     * @param encryptFlag
     * @param PinKeyIndex
     * @param TaskID
     * @param compatPkgName
     * @param keyLen
     * @return int
     * @throws RemoteException
     * @Title: updateKeyWithAlgorithm_br
     * @Description: 下载密钥，仅接受类型 8、9、25，否则返回 -98
     */
    public int updateKeyWithAlgorithm_br(int algorithmType, int keyUsage, int keyIndex, byte[] keyBlockValue, byte[] LRC, boolean encryptFlag, int PinKeyIndex, byte[] TaskID, String compatPkgName, int keyLen) throws RemoteException {
        MLog("------ updateKeyWithAlgorithm_br ------");
        int res = 0;
        // Only algorithm types 8, 9 and 25 are forwarded; all other types are rejected here
        // without any remote call.
        if ((algorithmType == 8) || (algorithmType == 9) || (algorithmType == 25)) {
            res = mService.updateKeyWithAlgorithm(algorithmType, keyUsage, keyIndex, keyBlockValue, LRC, encryptFlag, PinKeyIndex, TaskID, compatPkgName, keyLen);
        } else {
            // -98 is this wrapper's local code for an algorithm type that is not accepted.
            res = -98;
        }
        return res;
    }


    /**
     * @return int
     * @throws RemoteException
     * @Title: erasePED
     * @Description: 擦除Pinpad
     */
    public int erasePED() throws RemoteException {
        MLog("------ erasePED ------");
        int res = mService.erasePED();
        return res;
    }

    /**
     * @param keyName
     * @param keyType
     * @return int
     * @throws RemoteException
     * @Title: checkKeyExist
     * @Description: 检查密钥是否存在
     */
    public int checkKeyExist(String keyName, int keyType) throws RemoteException {
        MLog("------ checkKeyExist ------");
        return mService.checkKeyExist(keyName, keyType);
    }

    /* 操作密钥类型 */
    public static final byte PIN_CMD_PREPARE = 1;
    public static final byte PIN_CMD_UPDATE = 2;
    public static final byte PIN_CMD_QUIT = 3;

    /* 联机密码准备 */
    public static final byte PIN_PREPARE_ONLINE = 1;

    /* 脱机密码准备 */
    public static final byte PIN_PREPARE_OFFLINE = 2;

    /* A账号联机密码准备 */
    public static final byte PIN_PREPARE_APassword = 17;

    /* B账号联机密码准备 */
    public static final byte PIN_PREPARE_BPAssword = 18;

    //修改密码
    /* A账号新密码 */
    public static final byte PIN_PREPARE_APAsswordNew = 33;

    /* B账号新密码 */
    public static final byte PIN_PREPARE_BPAsswordNew = 34;

    /* PIN退出状态（quit）类型，成功 */
    public static final byte PIN_QUIT_SUCCESS = 0;

    /* PIN退出状态（quit）类型，超时 */
    public static final byte PIN_QUIT_TIMEOUT = -5;

    /* PIN退出状态（quit）类型，取消 */
    public static final byte PIN_QUIT_CANCEL = -4;

    /* PIN退出状态（quit）类型，密码检查错误  */
    public static final byte PIN_QUIT_ERROR = -10;

    /* PIN退出状态（quit）类型，PAN错误*/
    public static final byte PIN_QUIT_ERRORPAN = -14;

    /* PIN退出状态（quit）类型，只计数*/
    public static final byte PIN_QUIT_NOUPLOAD = 0;

    /* PIN退出状态（quit）类型，PAN可用*/
    public static final byte PIN_QUIT_PAINUPLOAD = 1;

    /* PIN退出状态（quit）类型，pinblock可用*/
    public static final byte PIN_QUIT_PINBLOCKUPLOAD = 2;

    /* PIN退出状态（quit）类型，旁路*/
    public static final byte PIN_QUIT_BYPASS = -11;


    /* 更新TMK的key index*/
    public static final byte PMK_UPDATE_KEYINDEX = 1;

    /* 更新TMK的key类型*/
    public static final byte PMK_UPADATE_KEYTYPE = 1;

    /*更新TMK的key长度*/
    public static final byte PMK_UPDATE_KEYLEN = 16;


    /**
     * @param keyIndex
     * @param TaskID
     * @return int
     * @throws RemoteException
     * @Title: pinpadUpdateMasterKey
     * @Description: 用主秘钥加密TMK
     */
    public int pinpadUpdateMasterKey(int keyIndex, String TaskID) throws RemoteException {
        MLog("------ pinpadUpdateMasterKey ------");
        int res = mService.pinpadUpdateMasterKey(keyIndex, TaskID);
        return res;
    }

    /**
     * @param taskId
     * @param protectionKeytype
     * @param protectionKeyIndex
     * @param dataKeyType
     * @param dataKeyIndex
     * @param algType
     * @param dataIntegrityEnable
     * @param expectedKcv
     * @param cofigBlock
     * @param cofigBlockLen
     * @param checkSigenableFlag
     * @param inputkcv
     * @param outputkcv
     * @return int
     * @throws RemoteException
     * @Title: UpdateWorkingKey
     * @Description: 用主秘钥加密工作秘钥
     */
    public int UpdateWorkingKey(int taskId, int protectionKeytype, int protectionKeyIndex, byte[] dataKeyType, byte[] dataKeyIndex, int algType, int dataIntegrityEnable,
                                byte[] expectedKcv, byte[] cofigBlock,
                                int cofigBlockLen, int checkSigenableFlag,
                                byte[] inputkcv, byte[] outputkcv) throws RemoteException {
        MLog("------ UpdateWorkingKey ------");
        int res = mService.UpdateWorkingKey(taskId, protectionKeytype, protectionKeyIndex, dataKeyType, dataKeyIndex,
                algType, dataIntegrityEnable, expectedKcv, cofigBlock, cofigBlockLen, checkSigenableFlag, inputkcv, outputkcv);
        return res;
    }

    /**
     * @param algorithmType
     * @param keyType
     * @param keyIndex
     * @param protectKeyType
     * @param protectKeyIndex
     * @param keyLen
     * @param enKey
     * @param inputKcvLen
     * @param inputKCV
     * @param outputKCVLen
     * @param ktkLen
     * @param ktkData
     * @param ktkKcvLen
     * @param ktkKcv
     * @param outkcv
     * @param pkgName
     * @return int
     * @throws RemoteException
     * @Title: InjectKTK
     * @Description: 注入KTK
     */
    public int InjectKTK(int algorithmType, int keyType, int keyIndex, int protectKeyType, int protectKeyIndex, int keyLen, byte[] enKey,
                         int inputKcvLen, byte[] inputKCV, int outputKCVLen, int ktkLen, byte[] ktkData, int ktkKcvLen, byte[] ktkKcv,
                         byte[] outkcv, String pkgName) throws RemoteException {
        MLog("------ InjectKTK ------");
        int res = mService.InjectKTK(algorithmType, keyType, keyIndex, protectKeyType, protectKeyIndex, keyLen, enKey,
                inputKcvLen, inputKCV, outputKCVLen, ktkLen, ktkData, ktkKcvLen, ktkKcv, outkcv, pkgName);
        return res;
    }

    /**
     * @param parms
     * @return int
     * @throws RemoteException
     * @Title: InjectKTK
     * @Description: 注入KTK
     */
    public int InjectKTK(InjectKTKParameters parms) throws RemoteException {
        MLog("------ InjectKTK InjectKTKParameters ------");
        // Returns -1 without calling the service when parms is null.
        int res = -1;
        if (parms != null) {
            // The fields are passed in the exact positional order of the service's InjectKTK
            // signature. OutputChecksum comes after KTKChecksum, not next to OutputChecksumLength.
            res = mService.InjectKTK(
                    parms.AlgorithmType,
                    parms.KeyType,
                    parms.KeyIndex,
                    parms.ProtectKeyType,
                    parms.ProtectKeyIndex,
                    parms.KeyLength,
                    parms.KeyData,
                    parms.InputChecksumLength,
                    parms.InputChecksum,
                    parms.OutputChecksumLength,
                    parms.KTKLength,
                    parms.KTKData,
                    parms.KTKChecksumLength,
                    parms.KTKChecksum,
                    parms.OutputChecksum,
                    parms.PackageName);
        } else {
            MLog("parameters is null");
        }
        return res;
    }

    /**
     * @param KTKName
     * @param KTKType
     * @param KTKValue
     * @return -
     * @return int
     * @throws
     * @throws RemoteException
     * @Title: InjectIKSN
     * @Description: 注入IKSN(初始秘钥序列号)
     */
    public int InjectIKSN(String KTKName, int KTKType, byte[] KTKValue) throws RemoteException {
        MLog("------ InjectIKSN ------");
        int res = mService.InjectIKSN(KTKName, KTKType, KTKValue);
        return res;
    }

    /**
     * @param KTKName -
     * @param ksnBuf
     * @param ksnLen
     * @return -
     * @return int
     * @throws
     * @throws RemoteException
     * @Title: GetKSN
     * @Description: 获取KTK秘钥的KSN
     */
    public int GetKSN(String KTKName, byte[] ksnBuf, int[] ksnLen) throws RemoteException {
        MLog("------ GetKSN ------");
        int res = mService.GetKSN(KTKName, ksnBuf, ksnLen);
        return res;
    }

    /**
     * @param KTKName
     * @return -
     * @return int
     * @throws
     * @throws RemoteException
     * @Title: IncreaseKSN
     * @Description: 增加KSN
     */
    public int IncreaseKSN(String KTKName) throws RemoteException {
        MLog("------ IncreaseKSN ------");
        int res = mService.IncreaseKSN(KTKName);
        return res;
    }

    /**
     * @return int
     * @throws RemoteException
     * @Title: updateDeviceKey
     * @Description: 更新设备秘钥
     */
    public int updateDeviceKey() throws RemoteException {
        MLog("------ updateDeviceKey ------");
        // The wrapper name drops the Ex suffix, but it calls the service's updateDeviceKeyEx.
        int res = mService.updateDeviceKeyEx();
        return res;
    }


    /**
     * @param keyId
     * @param keyIndex
     * @param keyValue
     * @param LRC
     * @param encryptFlag
     * @param PINKeyIndex
     * @param taskID
     * @param compatPkgName
     * @param compatKeyName
     * @param keyLen
     * @return -
     * @return int
     * @throws
     * @throws RemoteException
     * @Title: updateKeyEx
     * @Description: 秘钥更新
     */
    public int updateKeyEx(int keyId, int keyIndex, byte[] keyValue, byte[] LRC, boolean encryptFlag, int PINKeyIndex, byte[] taskID, String compatPkgName, String compatKeyName, int keyLen) throws RemoteException {
        MLog("------ updateKeyEx ------");
        // This overload is chosen over the nine-argument updateKeyEx only by the extra
        // compatKeyName, and it calls the _ByOtherKeyName variant.
        int res = mService.updateKeyEx_ByOtherKeyName(keyId, keyIndex, keyValue, LRC, encryptFlag, PINKeyIndex, taskID, compatPkgName, compatKeyName, keyLen);
        return res;
    }

    /**
     * @param algorithmType
     * @param keyId
     * @param keyIndex
     * @param keyBlockValue
     * @param LRC
     * @param encryptFlag
     * @param PINKeyIndex
     * @param taskID
     * @param compatPkgName
     * @param compatKeyName
     * @param keyLen
     * @return -
     * @return int
     * @throws
     * @throws RemoteException
     * @Title: updateKeyWithAlgorithm
     * @Description: 根据不同算法秘钥更新
     */
    public int updateKeyWithAlgorithm(int algorithmType, int keyId, int keyIndex, byte[] keyBlockValue, byte[] LRC, boolean encryptFlag, int PINKeyIndex, byte[] taskID, String compatPkgName, String compatKeyName, int keyLen) throws RemoteException {
        MLog("------ updateKeyWithAlgorithm ------");
        // This overload differs from the ten-argument updateKeyWithAlgorithm by compatKeyName. It
        // calls the _ByOtherKeyName variant and applies none of the type filtering done in
        // updateKeyWithAlgorithm_br.
        int res = mService.updateKeyWithAlgorithm_ByOtherKeyName(algorithmType, keyId, keyIndex, keyBlockValue, LRC, encryptFlag, PINKeyIndex, taskID, compatPkgName, compatKeyName, keyLen);
        return res;
    }

    /**
     * @param keyname
     * @param keyType
     * @param keyIndex
     * @param KCVData
     * @param outLength
     * @return -
     * @return -
     * @throws
     * @throws RemoteException
     * @Title: getKeyKCV
     * @Description: 获取秘钥KCV值
     */
    public int getKeyKCV(String keyname, int keyType, int keyIndex, byte[] KCVData, int[] outLength) throws RemoteException {
        MLog("------ getKeyKCV ------");
        int res = mService.Get_keyKCV(keyname, keyType, keyIndex, KCVData, outLength);
        return res;
    }

    /**
     * @param group
     * @param index
     * @param modulusLen
     * @param PublicKeyBytes
     * @param PublicKeyBytesLen
     * @return -
     * @return -
     * @throws
     * @throws RemoteException
     * @Title: generateRSAKeyTest
     * @Description: 生成RSA秘钥对
     */
    public int generateRSAKeyTest(int group, int index, int modulusLen, byte[] PublicKeyBytes, int[] PublicKeyBytesLen) throws RemoteException {
        MLog("------ generateRSAKeyTest ------");
        int res = mService.generateRSAKeyTest(group, index, modulusLen, PublicKeyBytes, PublicKeyBytesLen);
        return res;
    }

    /**
     * @param group
     * @param index
     * @param keyUsage
     * @param mode
     * @param input
     * @param output
     * @param outputLen
     * @return -
     * @return int
     * @throws
     * @throws RemoteException
     * @Title: performRSAOperationTest
     * @Description: RSA秘钥运算接口
     */
    public int performRSAOperationTest(int group, int index, int keyUsage, int mode, byte[] input, byte[] output, int[] outputLen) throws RemoteException {
        MLog("------ performRSAOperationTest ------");
        int res = mService.performRSAOperationTest(group, index, keyUsage, mode, input, output, outputLen);
        return res;
    }


    /**
     * @param KTKName
     * @param KTKType
     * @param KTKValue
     * @param dataLen
     * @param KPEKValue
     * @param PkgName
     * @return -
     * @return -
     * @throws
     * @throws RemoteException
     * @Title: InjectIPEKByKEK
     * @Description: 注入IPEK
     */
    public int InjectIPEKByKEK(int KTKName, int KTKType, byte[] KTKValue, int dataLen, byte[] KPEKValue, String PkgName) throws RemoteException {
        MLog("------ InjectIPEKByKEK ------");
        int res = mService.InjectIPEKByKEK(KTKName, KTKType, KTKValue, dataLen, KPEKValue, PkgName);
        return res;
    }

    /**
     * @return int
     * @throws RemoteException
     * @Title: OpenSDKLog
     * @Description: 打开日志显示
     */
    public int OpenSDKLog() throws RemoteException {
        // SDKLogStatus takes a mode: 1 turns logging on, 2 turns it off, and 0 queries it. This
        // call does not update debug_flag in this instance.
        return mService.SDKLogStatus(1);
    }

    /**
     * @return int
     * @throws RemoteException
     * @Title: CloseSDKLog
     * @Description: 关闭日志显示
     */
    public int CloseSDKLog() throws RemoteException {
        // Mode 2 turns logging off. Local MLog output keeps the debug_flag read when this instance
        // was constructed.
        return mService.SDKLogStatus(2);
    }

    /**
     * @return int
     * @throws RemoteException
     * @Title: GetSDKLogStatus
     * @Description:获取日志显示状态
     */
    public int GetSDKLogStatus() throws RemoteException {
        // Mode 0 only queries the state, the same call the constructor uses to set debug_flag.
        return mService.SDKLogStatus(0);
    }

    /**
     * @param KTKName
     * @param KTKType
     * @param KTKValue
     * @param dataLen
     * @param RSAKeyToken
     * @param RSATokenLen
     * @return -
     * @return -
     * @throws
     * @throws RemoteException
     * @Title: ImportRSAPubKey
     * @Description: 导入RSA公钥
     */
    public int ImportRSAPubKey(int KTKName, int KTKType, int KTKValue, byte[] dataLen, int RSAKeyToken, byte[] RSATokenLen) throws RemoteException {
        return mService.ImportRSAPubKey(KTKName, KTKType, KTKValue, dataLen, RSAKeyToken, RSATokenLen);
    }

    /**
     * @param KTKName
     * @return int
     * @throws
     * @throws RemoteException
     * @Title: EraseAsymKey
     * @Description:擦除非对称密钥
     */
    public int EraseAsymKey(int KTKName) throws RemoteException {
        return mService.EraseAsymKey(KTKName);
    }

    /**
     * @param group
     * @param index
     * @param keyUsage
     * @param mode
     * @param inputLen
     * @param input
     * @param output
     * @param outputLength
     * @return -
     * @return -
     * @throws
     * @throws RemoteException
     * @Title: performRSAOperation
     * @Description: RSA秘钥运算接口
     */
    public int performRSAOperation(int group, int index, int keyUsage, int mode, int inputLen, byte[] input, byte[] output, int[] outputLength) throws RemoteException {
        return mService.performRSAOperation(group, index, keyUsage, mode, inputLen, input, output, outputLength);
    }

    /**
     * @param keytype
     * @param keyname
     * @return -
     * @return -
     * @throws
     * @throws RemoteException
     * @Title: getKeysName
     * @Description: 获取秘钥名字
     */
    public int getKeysName(int keytype, String[] keyname) throws RemoteException {
        return mService.getKeysName(keytype, keyname);
    }

    /**
     * @param KTKName
     * @param KTKType
     * @param KTKValue
     * @return -
     * @return -
     * @throws
     * @throws RemoteException
     * @Title: injectKeyBlock
     * @Description: 注入秘钥Block
     */
    public int injectKeyBlock(String KTKName, int KTKType, byte[] KTKValue) throws RemoteException {
        return mService.injectKeyBlock(KTKName, KTKType, KTKValue);
    }

    /**
     * @param urn
     * @return -
     * @return -
     * @throws
     * @throws RemoteException
     * @Title: writeFNXURN
     * @Description: 存储URN
     */
    public int writeFNXURN(String urn) throws RemoteException {
        return mService.writeFNXURN(urn);
    }

    /**
     * @return -
     * @throws RemoteException
     * @Title: readFNXURN
     * @Description: 读取URN
     */
    public String readFNXURN() throws RemoteException {
        return mService.readFNXURN();
    }

    /**
     * @return int
     * @throws RemoteException
     * @Title: deleteFNXURN
     * @Description: 删除URN
     */
    public int deleteFNXURN() throws RemoteException {
        return mService.deleteFNXURN();
    }

    public int deleteKeyByPackageName(String pkgName, int groupIndex) throws RemoteException {
        MLog("------ deleteKeyByPackageName ------");
        return mService.deleteKeyByPackageName(pkgName, groupIndex);
    }

    public String getDeviceCSR(String subjectName) throws RemoteException {
        return mService.getDeviceCSR(subjectName);
    }

    public int checkDeviceSigningCertificate(String value) throws RemoteException {
        return mService.checkDeviceSigningCertificate(value);
    }

    public int injectKeyBlockByVolatileKBPK(String KTKName, int KTKType, byte[] KTKValue) throws RemoteException {
        return mService.injectKeyBlockByVolatileKBPK(KTKName, KTKType, KTKValue);
    }

    public String getKPBK_TR34(String kbpkName) throws RemoteException {
        // The wrapper name reads KPBK, but it calls the service's getKBPK_TR34.
        return mService.getKBPK_TR34(kbpkName);
    }

    public String getKBPK_TR34Signature() throws RemoteException {
        return mService.getKBPK_TR34Signature();
    }

    public String GenereateRandomNum() throws RemoteException {
        return mService.GenereateRandomNum();
    }

    public String getSecretKeyInfo(String KTKName, int KTKType) throws RemoteException {
        return mService.getSecretKeyInfo(KTKName, KTKType);
    }

    public int ImportSymmetryKey(int algorithmType, int keyId, int keyIndex, byte[] keyBlockValue, byte[] LRC, boolean encryptFlag, int PINKeyIndex, byte[] taskID, String compatPkgName, int keyLen, int keyUsage) throws RemoteException {
        return mService.ImportSymmetryKey(algorithmType, keyId, keyIndex, keyBlockValue, LRC, encryptFlag, PINKeyIndex, taskID, compatPkgName, keyLen, keyUsage);
    }

    public int setCheckPackageName(boolean flag) throws RemoteException {
        // The flag is forwarded unchanged; its effect on package-name checks is decided by the
        // service.
        return mService.setCheckPackageName(flag);
    }

    public boolean queryOwnerPermission(String keyName, int groupIndex) throws RemoteException {
        return mService.queryOwnerPermission(keyName, groupIndex);
    }

    public boolean addKeyOwner(String keyName, int groupIndex, String ownerPkgName) throws RemoteException {
        return mService.addKeyOwner(keyName, groupIndex, ownerPkgName);
    }

    public boolean deleteKeyOwner(String keyName, int groupIndex, String ownerPkgName) throws RemoteException {
        return mService.deleteKeyOwner(keyName, groupIndex, ownerPkgName);
    }

    public int getRSAKeyInfo(int algorithmType, int RSAIndex, byte[] PublicKeyBytes, int[] PublicKeyBytesLen) throws RemoteException {
        return mService.getRSAKeyInfo(algorithmType, RSAIndex, PublicKeyBytes, PublicKeyBytesLen);
    }

    public int setKeyValueEqualLinit(boolean flag) throws RemoteException{
        return mService.setKeyValueEqualLinit(flag);
    }

}
