/*
 * Exposes a remote EMV application-parameter object through plain Java calls. The constructor
 * first calls the inherited getInstance with the Context, then converts the binder returned by
 * queryBinder(0) into an IEmvAppListInterface proxy and stores it in the inherited
 * mIEmvAppListInterface field. Every other method forwards its argument to the proxy method of the
 * same name and returns that method's answer unchanged, so all parameter state lives behind the
 * proxy and none is cached here. Three export and import pairs of byte-array methods cover the
 * general fields, the block after the MC marker and the block after the ADP marker. The class adds
 * no validation, conversion or retry of its own.
 */
package sdk4.jalrarix.libemvbinder;

import android.content.Context;
import android.os.RemoteException;

import jalrarix.sdk4.emv.IEmvAppListInterface;

/**
 * Declares no fields of its own: mIEmvAppListInterface, getInstance and queryBinder are all
 * inherited through EmvBinder, so any change to how the proxy is obtained or shared belongs in the
 * superclass, not in these forwarding methods.
 */
public class EmvAppList extends EmvBinder {
    public EmvAppList(Context context) {
        super();
        // The return value of getInstance is discarded, so the call is kept only for its effect.
        // It runs before queryBinder is asked for a binder in this constructor.
        getInstance(context);
        // Stub.asInterface returns null for a null binder, and then every later method here throws
        // NullPointerException rather than RemoteException. For a non-null binder it returns
        // either an object in the same process or an IPC proxy, and callers cannot tell which from
        // this class.
        mIEmvAppListInterface = IEmvAppListInterface.Stub.asInterface(queryBinder(0));
    }

    /**
     * Returns whatever bytes the remote object produces for the general fields, with no length or
     * format check here. Because the setters change remote state and not anything held in this
     * object, call this after the setters whose values should appear in the result.
     */
    public byte[] toByteArray() throws RemoteException {
        return mIEmvAppListInterface.toByteArray();
    }
    /**
     * Hands the array to the remote parser and returns its int result without looking at it. A
     * rejected array raises nothing in this wrapper, so the caller has to test the returned value.
     * A null array is forwarded as given.
     */
    public int parseByteArray(byte[] aDataIn) throws RemoteException {
        return mIEmvAppListInterface.parseByteArray(aDataIn);
    }
    public String getAppName() throws RemoteException {
        return mIEmvAppListInterface.getAppName();
    }
    /**
     * Returns nothing, so the only way to see what the remote side kept is to read it back with
     * getAppName.
     */
    public void setAppName(String appName) throws RemoteException {
        mIEmvAppListInterface.setAppName(appName);
    }
    public String getAID() throws RemoteException {
        return mIEmvAppListInterface.getAID();
    }
    /**
     * One of the setters that return an int. The value comes straight from the remote call and the
     * wrapper ignores it, so the caller decides what a given result means and must check it.
     */
    public int setAID(String AID) throws RemoteException {
        return mIEmvAppListInterface.setAID(AID);
    }
    /**
     * The length is read by its own remote call instead of being computed here from getAID's
     * string. The two reads are separate round trips, and no code here compares them.
     */
    public int getAIDLen() throws RemoteException {
        return mIEmvAppListInterface.getAIDLen();
    }
    public String getSelFlag() throws RemoteException {
        return mIEmvAppListInterface.getSelFlag();
    }
    /**
     * The flag is text, not a number, and it is passed on without parsing.
     */
    public void setSelFlag(String selFlag) throws RemoteException {
        mIEmvAppListInterface.setSelFlag(selFlag);
    }
    public String getVersion() throws RemoteException {
        return mIEmvAppListInterface.getVersion();
    }
    public int setVersion(String version) throws RemoteException {
        return mIEmvAppListInterface.setVersion(version);
    }
    /**
     * Like every method that returns a value, this blocks the calling thread until the remote side
     * answers.
     */
    public int getPriority() throws RemoteException {
        return mIEmvAppListInterface.getPriority();
    }
    public void setPriority(int priority) throws RemoteException {
        mIEmvAppListInterface.setPriority(priority);
    }
    public int getFloorLimitCheck() throws RemoteException {
        return mIEmvAppListInterface.getFloorLimitCheck();
    }
    public void setFloorLimitCheck(int fllCheck) throws RemoteException {
        mIEmvAppListInterface.setFloorLimitCheck(fllCheck);
    }
    /**
     * Limits are carried as long and passed through with no scaling, rounding or range check. The
     * caller must supply each value already in the form the remote side expects. For example, 5000
     * arrives there as 5000.
     */
    public long getFloorLimit() throws RemoteException {
        return mIEmvAppListInterface.getFloorLimit();
    }
    /**
     * Any long is accepted here, including negative values; a bound can only come from the remote
     * side.
     */
    public void setFloorLimit(long floorFImit) throws RemoteException {
        mIEmvAppListInterface.setFloorLimit(floorFImit);
    }
    public int getRandTransSel() throws RemoteException {
        return mIEmvAppListInterface.getRandTransSel();
    }
    /**
     * Returns the remote int result unchanged, like setTargetPer and setMaxTargetPer below.
     */
    public int setRandTransSel(int ranTransSel) throws RemoteException {
        return mIEmvAppListInterface.setRandTransSel(ranTransSel);
    }
    public long getThreshold() throws RemoteException {
        return mIEmvAppListInterface.getThreshold();
    }
    /**
     * The threshold uses the same long, pass-through handling as the floor limit above, and no
     * code here relates the two values.
     */
    public void setThreshold(long bgSumThreshold) throws RemoteException {
        mIEmvAppListInterface.setThreshold(bgSumThreshold);
    }
    public int getTargetPer() throws RemoteException {
        return mIEmvAppListInterface.getTargetPer();
    }
    /**
     * No code here checks the percentage against getMaxTargetPer. Any ordering between the two is
     * up to the remote side or the caller.
     */
    public int setTargetPer(int uctargetPer) throws RemoteException {
        return mIEmvAppListInterface.setTargetPer(uctargetPer);
    }
    public int getMaxTargetPer() throws RemoteException {
        return mIEmvAppListInterface.getMaxTargetPer();
    }
    public int setMaxTargetPer(int ucmaxTargetPer) throws RemoteException {
        return mIEmvAppListInterface.setMaxTargetPer(ucmaxTargetPer);
    }
    public int getVelocityCheck() throws RemoteException {
        return mIEmvAppListInterface.getVelocityCheck();
    }
    /**
     * The check flag travels as int here, while several later flags travel as String. The wrapper
     * mirrors whatever type the remote interface declares.
     */
    public int setVelocityCheck(int bTermVelocityCheck) throws RemoteException {
        return mIEmvAppListInterface.setVelocityCheck(bTermVelocityCheck);
    }
    public String getTACDenial() throws RemoteException {
        return mIEmvAppListInterface.getTACDenial();
    }
    /**
     * The three TAC strings have separate setters. Nothing here keeps them consistent or checks
     * their length or characters, and the text goes out as given.
     */
    public void setTACDenial(String TAC) throws RemoteException {
        mIEmvAppListInterface.setTACDenial(TAC);
    }
    public String getTACOnline() throws RemoteException {
        return mIEmvAppListInterface.getTACOnline();
    }
    public void setTACOnline(String TAC) throws RemoteException {
        mIEmvAppListInterface.setTACOnline(TAC);
    }
    public String getTACDefault() throws RemoteException {
        return mIEmvAppListInterface.getTACDefault();
    }
    public void setTACDefault(String TAC) throws RemoteException {
        mIEmvAppListInterface.setTACDefault(TAC);
    }

    /**
     * The DDOL and TDOL strings below are also forwarded untouched. Whether a default is used when
     * one is empty is controlled elsewhere, through setSupportDefaultDDOL and
     * setSupportDefaultTDOL.
     */
    public String getDDOL() throws RemoteException {
        return mIEmvAppListInterface.getDDOL();
    }
    public void setDDOL(String ddol) throws RemoteException {
        mIEmvAppListInterface.setDDOL(ddol);
    }

    public String getTDOL() throws RemoteException {
        return mIEmvAppListInterface.getTDOL();
    }
    public void setTDOL(String tdol) throws RemoteException {
        mIEmvAppListInterface.setTDOL(tdol);
    }

    public String getRiskManData() throws RemoteException {
        return mIEmvAppListInterface.getRiskManData();
    }
    /**
     * The risk data is a single String. Any internal structure it has is not parsed or built in
     * this class.
     */
    public void setRiskManData(String riskManData) throws RemoteException {
        mIEmvAppListInterface.setRiskManData(riskManData);
    }

    public String getAcquierId() throws RemoteException {
        return mIEmvAppListInterface.getAcquierId();
    }
    public void setAcquierId(String acquierId) throws RemoteException {
        mIEmvAppListInterface.setAcquierId(acquierId);
    }

    public int getBOnlinePin() throws RemoteException {
        return mIEmvAppListInterface.getBOnlinePin();
    }
    /**
     * This flag is an int, while the related GetDataPIN setting further down is a String.
     */
    public void setBOnlinePin(int onlinePin) throws RemoteException {
        mIEmvAppListInterface.setBOnlinePin(onlinePin);
    }
    public int getEC_bTermLimitCheck() throws RemoteException {
        return mIEmvAppListInterface.getEC_bTermLimitCheck();
    }
    /**
     * The check flag and the EC_TermLimit long are set by separate calls, and nothing here ties
     * them together.
     */
    public void setEC_bTermLimitCheck(int EC_bTermLimitCheck) throws RemoteException {
        mIEmvAppListInterface.setEC_bTermLimitCheck(EC_bTermLimitCheck);
    }
    public long getEC_TermLimit() throws RemoteException {
        return mIEmvAppListInterface.getEC_TermLimit();
    }
    public void setEC_TermLimit(long EC_TermLimit) throws RemoteException {
        mIEmvAppListInterface.setEC_TermLimit(EC_TermLimit);
    }
    public int getCL_bStatusCheck() throws RemoteException {
        return mIEmvAppListInterface.getCL_bStatusCheck();
    }
    /**
     * This is the only CL_ flag here that is an int and returns an int. The later CL_b...Check
     * accessors use String, and because the types follow the remote interface, passing the wrong
     * form is caught at compile time.
     */
    public int setCL_bStatusCheck(int CL_bStatusCheck) throws RemoteException {
        return mIEmvAppListInterface.setCL_bStatusCheck(CL_bStatusCheck);
    }
    public long getCL_FloorLimit() throws RemoteException {
        return mIEmvAppListInterface.getCL_FloorLimit();
    }
    /**
     * The three contactless limits below are independent longs. The wrapper does not enforce any
     * order among floor, transaction and CVM limits.
     */
    public void setCL_FloorLimit(long CL_FloorLimit) throws RemoteException {
        mIEmvAppListInterface.setCL_FloorLimit(CL_FloorLimit);
    }
    public long getCL_TransLimit() throws RemoteException {
        return mIEmvAppListInterface.getCL_TransLimit();
    }
    public void setCL_TransLimit(long CL_TransLimit) throws RemoteException {
        mIEmvAppListInterface.setCL_TransLimit(CL_TransLimit);
    }
    public long getCL_CVMLimit() throws RemoteException {
        return mIEmvAppListInterface.getCL_CVMLimit();
    }
    public void setCL_CVMLimit(long CL_CVMLimit) throws RemoteException {
        mIEmvAppListInterface.setCL_CVMLimit(CL_CVMLimit);
    }
    public int getTermQuali_byte2() throws RemoteException {
        return mIEmvAppListInterface.getTermQuali_byte2();
    }
    /**
     * The value goes over as a whole int. Any bit meaning inside it is applied by the remote side,
     * not here.
     */
    public void setTermQuali_byte2(int termQuali_byte2) throws RemoteException {
        mIEmvAppListInterface.setTermQuali_byte2(termQuali_byte2);
    }

    public int getTermInfoEnableFlag() throws RemoteException {
        return mIEmvAppListInterface.getTermInfoEnableFlag();
    }
    /**
     * Returns the remote int result, which the wrapper does not examine.
     */
    public int setTermInfoEnableFlag(int termInfoEnableFlag) throws RemoteException {
        return mIEmvAppListInterface.setTermInfoEnableFlag(termInfoEnableFlag);
    }

    public String getMerchId() throws RemoteException {
        return mIEmvAppListInterface.getMerchId();
    }
    /**
     * The merchant, terminal and currency fields that follow are all Strings forwarded unchanged.
     * Codes and exponents are not parsed into numbers here, so a value such as "2" stays text on
     * both sides of the call.
     */
    public void setMerchId(String merchId) throws RemoteException {
        mIEmvAppListInterface.setMerchId(merchId);
    }

    public String getTermId() throws RemoteException {
        return mIEmvAppListInterface.getTermId();
    }
    public void setTermId(String termId) throws RemoteException {
        mIEmvAppListInterface.setTermId(termId);
    }

    public String getMerchName() throws RemoteException {
        return mIEmvAppListInterface.getMerchName();
    }
    public void setMerchName(String merchName) throws RemoteException {
        mIEmvAppListInterface.setMerchName(merchName);
    }

    public String getMerchCateCode() throws RemoteException {
        return mIEmvAppListInterface.getMerchCateCode();
    }
    public void setMerchCateCode(String merchCateCode) throws RemoteException {
        mIEmvAppListInterface.setMerchCateCode(merchCateCode);
    }

    public String getTransCurrCode() throws RemoteException {
        return mIEmvAppListInterface.getTransCurrCode();
    }
    public void setTransCurrCode(String transCurrCode) throws RemoteException {
        mIEmvAppListInterface.setTransCurrCode(transCurrCode);
    }

    public String getTransCurrExp() throws RemoteException {
        return mIEmvAppListInterface.getTransCurrExp();
    }
    public void setTransCurrExp(String transCurrExp) throws RemoteException {
        mIEmvAppListInterface.setTransCurrExp(transCurrExp);
    }

    public String getReferCurrCode() throws RemoteException {
        return mIEmvAppListInterface.getReferCurrCode();
    }
    public void setReferCurrCode(String referCurrCode) throws RemoteException {
        mIEmvAppListInterface.setReferCurrCode(referCurrCode);
    }

    public String getReferCurrExp() throws RemoteException {
        return mIEmvAppListInterface.getReferCurrExp();
    }
    public void setReferCurrExp(String referCurrExp) throws RemoteException {
        mIEmvAppListInterface.setReferCurrExp(referCurrExp);
    }

    /**
     * Returns a String built by the remote object at the moment of the call. It is a separate
     * round trip, so it reflects any setter calls that reached the remote side earlier.
     */
    public String print() throws RemoteException {
        return mIEmvAppListInterface.print();
    }

    public String getCL_bAmount0Check() throws RemoteException {
        return mIEmvAppListInterface.getCL_bAmount0Check();
    }
    /**
     * The CL_b check and option flags from here on are Strings, unlike setCL_bStatusCheck above.
     * Each is a separate remote field with its own setter.
     */
    public void setCL_bAmount0Check(String cL_bAmount0Check) throws RemoteException {
        mIEmvAppListInterface.setCL_bAmount0Check(cL_bAmount0Check);
    }
    public String getCL_bAmount0Option() throws RemoteException {
        return mIEmvAppListInterface.getCL_bAmount0Option();
    }
    public void setCL_bAmount0Option(String cL_bAmount0Option) throws RemoteException {
        mIEmvAppListInterface.setCL_bAmount0Option(cL_bAmount0Option);
    }
    public String getCL_bFloorLimitCheck() throws RemoteException {
        return mIEmvAppListInterface.getCL_bFloorLimitCheck();
    }
    public void setCL_bFloorLimitCheck(String cL_bFloorLimitCheck) throws RemoteException {
        mIEmvAppListInterface.setCL_bFloorLimitCheck(cL_bFloorLimitCheck);
    }
    public String getCL_bTransLimitCheck() throws RemoteException {
        return mIEmvAppListInterface.getCL_bTransLimitCheck();
    }
    public void setCL_bTransLimitCheck(String cL_bTransLimitCheck) throws RemoteException {
        mIEmvAppListInterface.setCL_bTransLimitCheck(cL_bTransLimitCheck);
    }
    public String getCL_bCVMLimitCheck() throws RemoteException {
        return mIEmvAppListInterface.getCL_bCVMLimitCheck();
    }
    public void setCL_bCVMLimitCheck(String cL_bCVMLimitCheck) throws RemoteException {
        mIEmvAppListInterface.setCL_bCVMLimitCheck(cL_bCVMLimitCheck);
    }
    public String getCLNotAllowFlag() throws RemoteException {
        return mIEmvAppListInterface.getCLNotAllowFlag();
    }
    public void setCLNotAllowFlag(String cLNotAllowFlag) throws RemoteException {
        mIEmvAppListInterface.setCLNotAllowFlag(cLNotAllowFlag);
    }

    //MC info
    public byte[] toMCByteArray() throws RemoteException {
        // This export reaches a different remote method than toByteArray and toADPByteArray. A
        // caller that wants all three byte forms must make all three calls.
        return mIEmvAppListInterface.toMCByteArray();
    }
    /**
     * Returns the remote int result unexamined, the same as parseByteArray and parseADPByteArray.
     */
    public int parseMCByteArray(byte[] aDataIn) throws RemoteException {
        return mIEmvAppListInterface.parseMCByteArray(aDataIn);
    }

    /**
     * Has no matching getter in this class, so the value set here cannot be read back through a
     * field accessor of this wrapper.
     */
    public void setMagAvn(byte[] magAvn) throws RemoteException {
        mIEmvAppListInterface.setMagAvn(magAvn);
    }

    /**
     * The MC-block accessors below exchange raw byte arrays. The wrapper checks neither length nor
     * content in either direction.
     */
    public byte[] getUcMagSupportFlg() throws RemoteException {
        return mIEmvAppListInterface.getUcMagSupportFlg();
    }
    public void setUcMagSupportFlg(byte[] ucMagSupportFlg) throws RemoteException {
        mIEmvAppListInterface.setUcMagSupportFlg(ucMagSupportFlg);
    }

    public byte[] getUcMagStrCVMCapWithCVM() throws RemoteException {
        return mIEmvAppListInterface.getUcMagStrCVMCapWithCVM();
    }
    public void setUcMagStrCVMCapWithCVM(byte[] ucMagStrCVMCapWithCVM) throws RemoteException {
        mIEmvAppListInterface.setUcMagStrCVMCapWithCVM(ucMagStrCVMCapWithCVM);
    }

    public byte[] getUcMagStrCVMCapNoCVM() throws RemoteException {
        return mIEmvAppListInterface.getUcMagStrCVMCapNoCVM();
    }
    public void setUcMagStrCVMCapNoCVM(byte[] ucMagStrCVMCapNoCVM) throws RemoteException {
        mIEmvAppListInterface.setUcMagStrCVMCapNoCVM(ucMagStrCVMCapNoCVM);
    }

    public byte[] getUcKernelConfig() throws RemoteException {
        return mIEmvAppListInterface.getUcKernelConfig();
    }
    public void setUcKernelConfig(byte[] ucKernelConfig) throws RemoteException {
        mIEmvAppListInterface.setUcKernelConfig(ucKernelConfig);
    }

    /**
     * The length has its own byte-array accessor, apart from getUDOL and setUDOL. Nothing in this
     * wrapper derives one from the other, so a caller that changes one decides whether to set the
     * other.
     */
    public byte[]  getUDOLLen() throws RemoteException {
        return mIEmvAppListInterface.getUDOLLen();
    }
    public void setUDOLLen(byte[] udolLen) throws RemoteException {
        mIEmvAppListInterface.setUDOLLen(udolLen);
    }

    public byte[] getUDOL() throws RemoteException {
        return mIEmvAppListInterface.getUDOL();
    }
    public void setUDOL(byte[] udol) throws RemoteException {
        mIEmvAppListInterface.setUDOL(udol);
    }

    public byte[] getUcCVMCap() throws RemoteException {
        return mIEmvAppListInterface.getUcCVMCap();
    }
    public void setUcCVMCap(byte[] ucCVMCap) throws RemoteException {
        mIEmvAppListInterface.setUcCVMCap(ucCVMCap);
    }

    public byte[] getUcCVMCapNoCVM() throws RemoteException {
        return mIEmvAppListInterface.getUcCVMCapNoCVM();
    }
    public void setUcCVMCapNoCVM(byte[] ucCVMCapNoCVM) throws RemoteException {
        mIEmvAppListInterface.setUcCVMCapNoCVM(ucCVMCapNoCVM);
    }

    public byte[] getUcCardDataInputCap() throws RemoteException {
        return mIEmvAppListInterface.getUcCardDataInputCap();
    }
    public void setUcCardDataInputCap(byte[] ucCardDataInputCap) throws RemoteException {
        mIEmvAppListInterface.setUcCardDataInputCap(ucCardDataInputCap);
    }

    public  byte[] getSecurityCap() throws RemoteException {
        return mIEmvAppListInterface.getSecurityCap();
    }
    public void setSecurityCap(byte[] securityCap) throws RemoteException {
        mIEmvAppListInterface.setSecurityCap(securityCap);
    }

    /**
     * Takes text and returns the remote int result. The same shape is used by setExTermCapab,
     * setCountryCode and setTransCateCode below.
     */
    public int setTermTransQuali(String ptxt) throws RemoteException {
        return mIEmvAppListInterface.setTermTransQuali(ptxt);
    }
    public String getTermTransQuali() throws RemoteException {
        return mIEmvAppListInterface.getTermTransQuali();
    }

    /**
     * The terminal type is a plain int. The remote side receives it unchanged and its int answer
     * comes back to the caller.
     */
    public int setTerminalType(int type) throws RemoteException {
        return mIEmvAppListInterface.setTerminalType(type);
    }
    public int getTerminalType() throws RemoteException {
        return mIEmvAppListInterface.getTerminalType();
    }

    /**
     * The capability value is one int, while the extended capability below is a String. The two
     * are set independently.
     */
    public int setTermCapab(int utermCap) throws RemoteException {
        return mIEmvAppListInterface.setTermCapab(utermCap);
    }
    public int getTermCapab() throws RemoteException {
        return mIEmvAppListInterface.getTermCapab();
    }

    public int setExTermCapab(String ptxt) throws RemoteException {
        return mIEmvAppListInterface.setExTermCapab(ptxt);
    }
    public String getExTermCapab() throws RemoteException {
        return mIEmvAppListInterface.getExTermCapab();
    }

    public int setCountryCode(String ptxt) throws RemoteException {
        return mIEmvAppListInterface.setCountryCode(ptxt);
    }
    public String getCountryCode() throws RemoteException {
        return mIEmvAppListInterface.getCountryCode();
    }

    public int setTransCateCode(String ptxt) throws RemoteException {
        return mIEmvAppListInterface.setTransCateCode(ptxt);
    }
    public String getTransCateCode() throws RemoteException {
        return mIEmvAppListInterface.getTransCateCode();
    }

    /**
     * The ONdevice and NoONdevice limits are distinct longs set by separate calls. Their matching
     * Flg setters further down are separate Strings, and nothing here ties a limit to its flag.
     */
    public long getRdClssTxnLmtONdevice() throws RemoteException {
        return mIEmvAppListInterface.getRdClssTxnLmtONdevice();
    }
    public void setRdClssTxnLmtONdevice(long AcrdClssTxnLmtONdevice) throws RemoteException {
        mIEmvAppListInterface.setRdClssTxnLmtONdevice(AcrdClssTxnLmtONdevice);
    }

    public long getRdClssTxnLmtNoONdevice() throws RemoteException {
        return mIEmvAppListInterface.getRdClssTxnLmtNoONdevice();
    }
    public void setRdClssTxnLmtNoONdevice(long AcrdClssTxnLmtNoONdevice) throws RemoteException {
        mIEmvAppListInterface.setRdClssTxnLmtNoONdevice(AcrdClssTxnLmtNoONdevice);
    }

    public String getPPassTACDenial() throws RemoteException {
        return mIEmvAppListInterface.getPPassTACDenial();
    }
    /**
     * These PPass TAC strings are distinct remote fields from the three set by setTACDenial,
     * setTACOnline and setTACDefault. Setting one trio through this wrapper does not touch the
     * other.
     */
    public void setPPassTACDenial(String payPassTACDenial) throws RemoteException {
        mIEmvAppListInterface.setPPassTACDenial(payPassTACDenial);
    }

    public String getPPassTACOnline() throws RemoteException {
        return mIEmvAppListInterface.getPPassTACOnline();
    }
    public void setPPassTACOnline(String payPassTACOnline) throws RemoteException {
        mIEmvAppListInterface.setPPassTACOnline(payPassTACOnline);
    }

    public String getPPassTACDefault() throws RemoteException {
        return mIEmvAppListInterface.getPPassTACDefault();
    }
    public void setPPassTACDefault(String payPassTACDefault) throws RemoteException {
        mIEmvAppListInterface.setPPassTACDefault(payPassTACDefault);
    }

    public String getTransType() throws RemoteException {
        return mIEmvAppListInterface.getTransType();
    }
    /**
     * The transaction type is a String forwarded as given, with no parsing.
     */
    public void setTransType(String TransType) throws RemoteException {
        mIEmvAppListInterface.setTransType(TransType);
    }

    /**
     * The Flg values in this group are Strings, while the limits they sit beside are longs. The
     * text is passed on as given, and no code here interprets it.
     */
    public void setPPassTermFLmtFlg(String PayPassTermFLmtFlg) throws RemoteException {
        mIEmvAppListInterface.setPPassTermFLmtFlg(PayPassTermFLmtFlg);
    }
    public String getPPassTermFLmtFlg() throws RemoteException {
        return mIEmvAppListInterface.getPPassTermFLmtFlg();
    }

    public void setPPassRdClssTxnLmtFlg(String PayPassRdClssTxnLmtFlg) throws RemoteException {
        mIEmvAppListInterface.setPPassRdClssTxnLmtFlg(PayPassRdClssTxnLmtFlg);
    }
    public String getPPassRdClssTxnLmtFlg() throws RemoteException {
        return mIEmvAppListInterface.getPPassRdClssTxnLmtFlg();
    }

    public void setPPassRdCVMLmtFlg(String PayPassRdCVMLmtFlg) throws RemoteException {
        mIEmvAppListInterface.setPPassRdCVMLmtFlg(PayPassRdCVMLmtFlg);
    }
    public String getPPassRdCVMLmtFlg() throws RemoteException {
        return mIEmvAppListInterface.getPPassRdCVMLmtFlg();
    }

    public void setPPassRdClssFLmtFlg(String PayPassRdClssFLmtFlg) throws RemoteException {
        mIEmvAppListInterface.setPPassRdClssFLmtFlg(PayPassRdClssFLmtFlg);
    }
    public String getPPassRdClssFLmtFlg() throws RemoteException {
        return mIEmvAppListInterface.getPPassRdClssFLmtFlg();
    }

    public void setPPassRdClssTxnLmtONdeviceFlg(String PayPassRdClssTxnLmtONdeviceFlg) throws RemoteException {
        mIEmvAppListInterface.setPPassRdClssTxnLmtONdeviceFlg(PayPassRdClssTxnLmtONdeviceFlg);
    }
    public String getPPassRdClssTxnLmtONdeviceFlg() throws RemoteException {
        return mIEmvAppListInterface.getPPassRdClssTxnLmtONdeviceFlg();
    }

    public void setPPassRdClssTxnLmtNoONdeviceFlg(String PayPassRdClssTxnLmtNoONdeviceFlg) throws RemoteException {
        mIEmvAppListInterface.setPPassRdClssTxnLmtNoONdeviceFlg(PayPassRdClssTxnLmtNoONdeviceFlg);
    }
    public String getPPassRdClssTxnLmtNoONdeviceFlg() throws RemoteException {
        return mIEmvAppListInterface.getPPassRdClssTxnLmtNoONdeviceFlg();
    }

    /**
     * The flag accessors in this run, down to setUcMerchantCustomData, all take and return String
     * and add no handling of their own.
     */
    public String getUcDataCaptureFlag() throws RemoteException {
        return mIEmvAppListInterface.getUcDataCaptureFlag();
    }
    public void setUcDataCaptureFlag(String UcDataCaptureFlag) throws RemoteException {
        mIEmvAppListInterface.setUcDataCaptureFlag(UcDataCaptureFlag);
    }

    public String getDRLSupportFlag() throws RemoteException {
        return mIEmvAppListInterface.getDRLSupportFlag();
    }
    public void setDRLSupportFlag(String DRLSupportFlag) throws RemoteException {
        mIEmvAppListInterface.setDRLSupportFlag(DRLSupportFlag);
    }

    public String getCL_bCashAUCCheck() throws RemoteException {
        return mIEmvAppListInterface.getCL_bCashAUCCheck();
    }
    public void setCL_bCashAUCCheck(String CL_bCashAUCCheck) throws RemoteException {
        mIEmvAppListInterface.setCL_bCashAUCCheck(CL_bCashAUCCheck);
    }

    public String getCL_bCashBackAUCCheck() throws RemoteException {
        return mIEmvAppListInterface.getCL_bCashBackAUCCheck();
    }
    public void setCL_bCashBackAUCCheck(String CL_bCashBackAUCCheck) throws RemoteException {
        mIEmvAppListInterface.setCL_bCashBackAUCCheck(CL_bCashBackAUCCheck);
    }

    public String getCL_bExceptionFileCheck() throws RemoteException {
        return mIEmvAppListInterface.getCL_bExceptionFileCheck();
    }
    public void setCL_bExceptionFileCheck(String CL_bExceptionFileCheck) throws RemoteException {
        mIEmvAppListInterface.setCL_bExceptionFileCheck(CL_bExceptionFileCheck);
    }

    public String getGetDataPIN() throws RemoteException {
        return mIEmvAppListInterface.getGetDataPIN();
    }
    public void setGetDataPIN(String GetDataPIN) throws RemoteException {
        mIEmvAppListInterface.setGetDataPIN(GetDataPIN);
    }

    public String getForceOnline() throws RemoteException {
        return mIEmvAppListInterface.getForceOnline();
    }
    public void setForceOnline(String ForceOnline) throws RemoteException {
        mIEmvAppListInterface.setForceOnline(ForceOnline);
    }

    /**
     * The default-TDOL and default-DDOL switches are separate from setTDOL and setDDOL above.
     * Changing one does not change the other through this class.
     */
    public String getSupportDefaultTDOL() throws RemoteException {
        return mIEmvAppListInterface.getSupportDefaultTDOL();
    }
    public void setSupportDefaultTDOL(String supportDefaultTDOL) throws RemoteException {
        mIEmvAppListInterface.setSupportDefaultTDOL(supportDefaultTDOL);
    }


    public String getSupportDefaultDDOL() throws RemoteException {
        return mIEmvAppListInterface.getSupportDefaultDDOL();
    }
    public void setSupportDefaultDDOL(String supportDefaultDDOL) throws RemoteException {
        mIEmvAppListInterface.setSupportDefaultDDOL(supportDefaultDDOL);
    }

    public String getSupportPSESel() throws RemoteException {
        return mIEmvAppListInterface.getSupportPSESel();
    }
    public void setSupportPSESel(String suppPSESel) throws RemoteException {
        mIEmvAppListInterface.setSupportPSESel(suppPSESel);
    }

    public String getReferCurrCon() throws RemoteException {
        return mIEmvAppListInterface.getReferCurrCon();
    }
    public void setReferCurrCon(String referCurrCon) throws RemoteException {
        mIEmvAppListInterface.setReferCurrCon(referCurrCon);
    }

    /**
     * Custom merchant data passes through as a single String with no length limit applied here.
     */
    public String getUcMerchantCustomData() throws RemoteException {
        return mIEmvAppListInterface.getUcMerchantCustomData();
    }
    public void setUcMerchantCustomData(String ucMerchantCustomData) throws RemoteException {
        mIEmvAppListInterface.setUcMerchantCustomData(ucMerchantCustomData);
    }

    //ADP info
    public byte[] toADPByteArray() throws RemoteException {
        // Exports the ADP block. The values from the setters below appear in it only as far as the
        // remote side stores them.
        return mIEmvAppListInterface.toADPByteArray();
    }
    /**
     * Returns the remote int result unchanged. The caller must check it, since a rejected array
     * raises nothing here.
     */
    public int parseADPByteArray(byte[] aDataIn) throws RemoteException {
        return mIEmvAppListInterface.parseADPByteArray(aDataIn);
    }

    /**
     * Takes one Java byte, which is signed. A value written in hex as 0x80 must be cast, (byte)
     * 0x80, and is -128 in Java. This method passes that value on unchanged.
     */
    public void setKernelId(byte KernelId) throws RemoteException {
        mIEmvAppListInterface.setKernelId(KernelId);
    }

    public void setKernel4ReaderCapa(byte Kernel4ReaderCapa) throws RemoteException {
        mIEmvAppListInterface.setKernel4ReaderCapa(Kernel4ReaderCapa);
    }

    /**
     * The enhanced capability is a byte array. Its length is not checked here, so a wrong-sized
     * array reaches the remote side as given.
     */
    public void setEnhCLCapa(byte[]EnhCLCapa) throws RemoteException {
        mIEmvAppListInterface.setEnhCLCapa(EnhCLCapa);
    }

    /**
     * The configuration array is forwarded untouched, the same as setEnhCLCapa.
     */
    public void setPropKernelConfig(byte[]PropKernelConfig) throws RemoteException {
        mIEmvAppListInterface.setPropKernelConfig(PropKernelConfig);
    }

    /**
     * No ADP setter in this class has a getter. toADPByteArray is the only method here that
     * returns ADP data.
     */
    public void setExtenSelection(byte ExtenSelection) throws RemoteException {
        mIEmvAppListInterface.setExtenSelection(ExtenSelection);
    }

    /**
     * The timeout fits in one signed byte, so values above 127 must be passed as negative bytes,
     * for example 200 as -56.
     */
    public void setTimeOutOnline(byte TimeOutOnline) throws RemoteException {
        mIEmvAppListInterface.setTimeOutOnline(TimeOutOnline);
    }

    /**
     * The retry count uses the same signed-byte rule as setTimeOutOnline.
     */
    public void setRetyForOnlineTrans(byte RetyForOnlineTrans) throws RemoteException {
        mIEmvAppListInterface.setRetyForOnlineTrans(RetyForOnlineTrans);
    }

    public void setStaCheckSupFlag(byte StaCheckSupFlag) throws RemoteException {
        mIEmvAppListInterface.setStaCheckSupFlag(StaCheckSupFlag);
    }

    /**
     * The flag goes over as one byte. Any meaning given to values other than those the remote side
     * expects is decided there, not here.
     */
    public void setZoreAmtAllowFlag(byte ZoreAmtAllowFlag) throws RemoteException {
        mIEmvAppListInterface.setZoreAmtAllowFlag(ZoreAmtAllowFlag);
    }

    public void setKernelCapa(byte KernelCapa) throws RemoteException {
        mIEmvAppListInterface.setKernelCapa(KernelCapa);
    }

    /**
     * The last ADP setter, like the rest, is void and gives no result back. The caller must rely
     * on toADPByteArray to see the stored state.
     */
    public void setImplOptions(byte ImplOptions) throws RemoteException {
        mIEmvAppListInterface.setImplOptions(ImplOptions);
    }

}
