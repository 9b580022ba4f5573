/*
 * Exposes the remote EMV parameter set as plain Java getters and setters. The constructor makes
 * sure the shared pool is connected through getInstance, queries the BINDER_EMV_PARAM binder and
 * stores the proxy in the static mIEmvParamInterface, which every EmvParam instance shares and
 * which onServiceConnected refreshes after a reconnection. Every other method is a single remote
 * call on that proxy whose result and RemoteException pass straight to the caller, so no value is
 * cached or checked on this side.
 */
package sdk4.jalrarix.libemvbinder;

import android.content.Context;
import android.os.RemoteException;

import jalrarix.sdk4.emv.IEmvParamInterface;

public class EmvParam extends EmvBinder {

    /**
     * Runs on the caller's thread, and getInstance can block there until the service connects, so
     * construct this off the main thread. Building an instance overwrites the proxy for all
     * instances; if no pool is connected, queryBinder yields null, the proxy becomes null and each
     * later call throws NullPointerException.
     */
    public EmvParam(Context mContext) {
        getInstance(mContext);
        mIEmvParamInterface = IEmvParamInterface.Stub.asInterface(queryBinder(BINDER_EMV_PARAM));
    }

    /**
     * Returns whatever bytes the service produces; parseByteArray sends such an array back and
     * returns the service's int result.
     */
    public byte[] toByteArray() throws RemoteException {
        return mIEmvParamInterface.toByteArray();
    }

    public int parseByteArray(byte[] data) throws RemoteException {
        return mIEmvParamInterface.parseByteArray(data);
    }

    /**
     * The text is built by the service, not by this class.
     */
    public String print() throws RemoteException {
        return mIEmvParamInterface.print();
    }

    /**
     * The int-returning setters pass on the service's result unchanged; this class gives it no
     * meaning.
     */
    public int setMerchCateCode(String value) throws RemoteException {
        return mIEmvParamInterface.setMerchCateCode(value);
    }

    public String getMerchCateCode() throws RemoteException {
        return mIEmvParamInterface.getMerchCateCode();
    }

    public int setMerchId(String value) throws RemoteException {
        return mIEmvParamInterface.setMerchId(value);
    }

    public String getMerchId() throws RemoteException {
        return mIEmvParamInterface.getMerchId();
    }

    public int setTermId(String value) throws RemoteException {
        return mIEmvParamInterface.setTermId(value);
    }

    public String getTermId() throws RemoteException {
        return mIEmvParamInterface.getTermId();
    }

    public int setMerchName(String value) throws RemoteException {
        return mIEmvParamInterface.setMerchName(value);
    }

    public String getMerchName() throws RemoteException {
        return mIEmvParamInterface.getMerchName();
    }

    /**
     * Terminal type and capabilities travel as int, while the extended capabilities below travel
     * as a String.
     */
    public int setTerminalType(int value) throws RemoteException {
        return mIEmvParamInterface.setTerminalType(value);
    }

    public int getTerminalType() throws RemoteException {
        return mIEmvParamInterface.getTerminalType();
    }

    public int setTermCapab(int value) throws RemoteException {
        return mIEmvParamInterface.setTermCapab(value);
    }

    public int getTermCapab() throws RemoteException {
        return mIEmvParamInterface.getTermCapab();
    }

    public int setExTermCapab(String value) throws RemoteException {
        return mIEmvParamInterface.setExTermCapab(value);
    }

    public String getExTermCapab() throws RemoteException {
        return mIEmvParamInterface.getExTermCapab();
    }

    /**
     * Currency codes and exponents travel as Strings; only setReferCurrCon takes an int.
     */
    public int setCountryCode(String value) throws RemoteException {
        return mIEmvParamInterface.setCountryCode(value);
    }

    public String getCountryCode() throws RemoteException {
        return mIEmvParamInterface.getCountryCode();
    }

    public int setTransCurrCode(String value) throws RemoteException {
        return mIEmvParamInterface.setTransCurrCode(value);
    }

    public String getTransCurrCode() throws RemoteException {
        return mIEmvParamInterface.getTransCurrCode();
    }

    public int setTransCurrExp(String value) throws RemoteException {
        return mIEmvParamInterface.setTransCurrExp(value);
    }

    public String getTransCurrExp() throws RemoteException {
        return mIEmvParamInterface.getTransCurrExp();
    }

    public int setReferCurrCode(String value) throws RemoteException {
        return mIEmvParamInterface.setReferCurrCode(value);
    }

    public String getReferCurrCode() throws RemoteException {
        return mIEmvParamInterface.getReferCurrCode();
    }

    public int setReferCurrExp(String value) throws RemoteException {
        return mIEmvParamInterface.setReferCurrExp(value);
    }

    public String getReferCurrExp() throws RemoteException {
        return mIEmvParamInterface.getReferCurrExp();
    }

    public int setReferCurrCon(int value) throws RemoteException {
        return mIEmvParamInterface.setReferCurrCon(value);
    }

    public int getReferCurrCon() throws RemoteException {
        return mIEmvParamInterface.getReferCurrCon();
    }

    /**
     * Takes a long, while setTransType9C at the end of the class sets a separate String value
     * through its own remote call.
     */
    public int setTransType(long value) throws RemoteException {
        return mIEmvParamInterface.setTransType(value);
    }

    public long getTransType() throws RemoteException {
        return mIEmvParamInterface.getTransType();
    }

    /**
     * The int flags from here to getUcDataCaptureFlag are forwarded as given; no range is checked
     * locally.
     */
    public int setGetDataPIN(int value) throws RemoteException {
        return mIEmvParamInterface.setGetDataPIN(value);
    }

    public int getGetDataPIN() throws RemoteException {
        return mIEmvParamInterface.getGetDataPIN();
    }

    public int setForceOnline(int value) throws RemoteException {
        return mIEmvParamInterface.setForceOnline(value);
    }

    public int getForceOnline() throws RemoteException {
        return mIEmvParamInterface.getForceOnline();
    }

    public int setSupportDefaultTDOL(int value) throws RemoteException {
        return mIEmvParamInterface.setSupportDefaultTDOL(value);
    }

    public int getSupportDefaultTDOL() throws RemoteException {
        return mIEmvParamInterface.getSupportDefaultTDOL();
    }

    public int setSupportDefaultDDOL(int value) throws RemoteException {
        return mIEmvParamInterface.setSupportDefaultDDOL(value);
    }

    public int getSupportDefaultDDOL() throws RemoteException {
        return mIEmvParamInterface.getSupportDefaultDDOL();
    }

    public int setSupportPSESel(int value) throws RemoteException {
        return mIEmvParamInterface.setSupportPSESel(value);
    }

    public int getSupportPSESel() throws RemoteException {
        return mIEmvParamInterface.getSupportPSESel();
    }

    public int setECTSI(int value) throws RemoteException {
        return mIEmvParamInterface.setECTSI(value);
    }

    public int getECTSI() throws RemoteException {
        return mIEmvParamInterface.getECTSI();
    }

    public int setTermTransQuali(String value) throws RemoteException {
        return mIEmvParamInterface.setTermTransQuali(value);
    }

    public String getTermTransQuali() throws RemoteException {
        return mIEmvParamInterface.getTermTransQuali();
    }

    public int setUcDataCaptureFlag(int value) throws RemoteException {
        return mIEmvParamInterface.setUcDataCaptureFlag(value);
    }

    public int getUcDataCaptureFlag() throws RemoteException {
        return mIEmvParamInterface.getUcDataCaptureFlag();
    }


    /**
     * Unlike the setters above, this and the CL_ setters return void, so any status the service
     * has is not passed back.
     */
    public void setDRLSupportFlag(String flag) throws RemoteException {
        mIEmvParamInterface.setDRLSupportFlag(flag);
    }

    public String getDRLSupportFlag() throws RemoteException {
        return mIEmvParamInterface.getDRLSupportFlag();
    }

    public void setCL_bCashAUCCheck(String bCashAUCCheck) throws RemoteException {
        mIEmvParamInterface.setCL_bCashAUCCheck(bCashAUCCheck);
    }

    public String getCL_bCashAUCCheck() throws RemoteException {
        return mIEmvParamInterface.getCL_bCashAUCCheck();
    }

    public void setCL_bCashBackAUCCheck(String bCashBackAUCCheck) throws RemoteException {
        mIEmvParamInterface.setCL_bCashBackAUCCheck(bCashBackAUCCheck);
    }

    public String getCL_bCashBackAUCCheck() throws RemoteException {
        return mIEmvParamInterface.getCL_bCashBackAUCCheck();
    }

    public void setCL_bExceptionFileCheck(String bExceptionFileCheck) throws RemoteException {
        mIEmvParamInterface.setCL_bExceptionFileCheck(bExceptionFileCheck);
    }

    public String getCL_bExceptionFileCheck() throws RemoteException {
        return mIEmvParamInterface.getCL_bExceptionFileCheck();
    }

    /**
     * Getter comes before setter here, and setTransAmountIsNull returns void, so the caller gets
     * no status from it.
     */
    public int getTransAmountIsNull() throws RemoteException{
        return mIEmvParamInterface.getTransAmountIsNull();
    }

    public void setTransAmountIsNull(int isNull) throws RemoteException{
         mIEmvParamInterface.setTransAmountIsNull(isNull);
    }

    public int getOtherAmountIsNull() throws RemoteException{
        return mIEmvParamInterface.getOtherAmountIsNull();
    }

    public void setOtherAmountIsNull(int isNull) throws RemoteException{
         mIEmvParamInterface.setOtherAmountIsNull(isNull);
    }

    /**
     * Reads the String value held by the service; this class does not relate it to getTransType's
     * long.
     */
    public String getTransType9C() throws RemoteException{
        return mIEmvParamInterface.getTransType9C();
    }

    /**
     * Returns the service's int result, unlike the void amount setters just above.
     */
    public int setTransType9C(String value) throws RemoteException{
        return mIEmvParamInterface.setTransType9C(value);
    }
}
