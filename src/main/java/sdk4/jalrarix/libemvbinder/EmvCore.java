/*
 * Wraps a remote EMV core service as a set of thin Java methods. The constructor looks up a binder
 * and turns it into an IEmvCoreInterface proxy, and almost every method then forwards its
 * arguments to one call on that proxy and returns the service's status code unchanged. Data
 * crosses in four forms: raw byte arrays with explicit lengths, caller-supplied output buffers
 * paired with one-element int arrays for lengths, typed per-scheme objects, or OnlineResults
 * serialized with toSP. DPAS, PURE, Interac, Bankcomat and the AMEX ADP path share the same remote
 * entry points, and several option switches are sent through setSPParam as small byte records
 * built here. RemoteException from the proxy reaches the caller everywhere except getLogOnOff.
 */
package sdk4.jalrarix.libemvbinder;

import android.content.Context;
import android.os.RemoteException;

import jalrarix.sdk4.emv.ICallbackListener;
import jalrarix.sdk4.emv.IEmvCoreInterface;
import jalrarix.sdk4.emv.adp.AmexAID;
import jalrarix.sdk4.emv.adp.AmexCAPK;
import jalrarix.sdk4.emv.adp.AmexCAPKRevoke;
import jalrarix.sdk4.emv.adp.AmexDRL;
import jalrarix.sdk4.emv.adp.AmexExceptPAN;
import jalrarix.sdk4.emv.adp.AmexTermParam;
import jalrarix.sdk4.emv.adp.BankcomatAID;
import jalrarix.sdk4.emv.adp.BankcomatTermParam;
import jalrarix.sdk4.emv.adp.DPASAID;
import jalrarix.sdk4.emv.adp.DPASTermParam;
import jalrarix.sdk4.emv.adp.InteracAID;
import jalrarix.sdk4.emv.adp.InteracTermParam;
import jalrarix.sdk4.emv.adp.ProcCLTransListener;
import jalrarix.sdk4.emv.adp.PureAID;
import jalrarix.sdk4.emv.adp.PureTermParam;
import jalrarix.sdk4.emv.adp.TransInput;
import jalrarix.sdk4.emv.jspeedy.JSpeedyAID;
import jalrarix.sdk4.emv.jspeedy.JSpeedyCAPK;
import jalrarix.sdk4.emv.jspeedy.JSpeedyException;
import jalrarix.sdk4.emv.jspeedy.JSpeedyRevoke;
import jalrarix.sdk4.emv.mir.MirAID;
import jalrarix.sdk4.emv.mir.MirCAPK;
import jalrarix.sdk4.emv.mir.MirCAPKRevoke;
import jalrarix.sdk4.emv.rupay.RuPayAID;
import jalrarix.sdk4.emv.rupay.RuPayCAPK;
import jalrarix.sdk4.emv.rupay.RuPayException;
import jalrarix.sdk4.emv.rupay.RuPayRevoke;

/**
 * This class represents the interfaces of EMV.
 */
public class EmvCore extends EmvBinder{
	
	/**
	 * Status returned by the null checks in addCAPK, addAID and addAID_MC, with no remote call
	 * made; setTLV returns the same value as a literal -1.
	 */
	private final static int ERROR = -1;
	
	/**
	 * mIEmvCoreInterface is inherited, and every method below dereferences it, so it is set here
	 * once, after getInstance(context). A generated Stub.asInterface returns null when given a
	 * null binder, and each later call would then throw NullPointerException.
	 */
	public EmvCore(Context context) {
		getInstance(context);
		// binder id 5 is the EMV core service
		mIEmvCoreInterface = IEmvCoreInterface.Stub.asInterface(queryBinder(5));
	}
	
	/**
	 * Initialize Emv core.
	 * @throws RemoteException
	 */
	public int init() throws RemoteException{
		return mIEmvCoreInterface.init();
	}
	
	/**
	 * The whole array is sent as one CAPK record with data.length as its size, so any trailing
	 * bytes in an oversized buffer are sent too. A null array returns ERROR without reaching the
	 * service.
	 */
	public int addCAPK(byte [] data) throws RemoteException{
		if(data == null){
			return ERROR;
		}
		return mIEmvCoreInterface.addCapk(data, data.length);
	}
	
	/**
	 * Same pattern as addCAPK: null gives ERROR; otherwise the full array and its length go out as
	 * one AID record.
	 */
	public int addAID(byte [] data) throws RemoteException{
		if(data == null){
			return ERROR;
		}
		return mIEmvCoreInterface.addAID(data, data.length);
	}
	
	public int delAllAID() throws RemoteException{
		return mIEmvCoreInterface.delAllAID();
	}
	
	public int delAllCAPK() throws RemoteException{
		return mIEmvCoreInterface.delCapkAll();
	}
	
	/**
	 * Unlike the add methods, a null array is dropped silently, and the void return leaves no way
	 * to report it.
	 */
	public void setParam(byte[] data) throws RemoteException{
		if(data != null){
			mIEmvCoreInterface.setParam(data, data.length);
		}
	};
	
	/**
	 * Neither argument is checked. The int array is how a length can come back across the binder,
	 * because a plain int parameter cannot be written by the callee.
	 */
	public void getParam(byte[] data,int[] len) throws RemoteException{
		mIEmvCoreInterface.getParam(data, len);
	};
	
	/**
	 * Reads one tag, using the same buffer-and-length-array convention as getParam, and returns
	 * the service's status.
	 */
	public int getTLV(int tag, byte[] data, int[] len) throws RemoteException{
		return mIEmvCoreInterface.getTLV(tag, data, len);
	};
	
	/**
	 * Null data returns -1, the same value as ERROR, with no remote call; otherwise the array
	 * length is sent as the value length.
	 */
	public int setTLV(int tag, byte[] data) throws RemoteException{
		if(data != null){
			return mIEmvCoreInterface.setTLV(tag, data, data.length);
		}else {
			return -1;
		}
	};
	
	public void transInit() throws RemoteException{
		mIEmvCoreInterface.transInit();
	};
	
	/**
	 * The callback listener is handed to the service together with the mode and RestartFlag, all
	 * passed through unchanged.
	 */
	public int appSel(int mode, int RestartFlag, ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.appSel(mode, RestartFlag,callback);
	};
	
	public int AppSelForLog(int RestartFlag, ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.AppSelForLog(RestartFlag,callback);
	};
	
	public int readAppData(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.readAppData(callback);
	};
	
	public int cardAuth() throws RemoteException{
		return mIEmvCoreInterface.cardAuth();
	};
	
	public int getPath() throws RemoteException{
		return mIEmvCoreInterface.getPath();
	};
	
	/**
	 * procContactTrans further down forwards to this same remote procTrans, so the two are
	 * interchangeable.
	 */
	public int procTrans(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procTrans(callback);
	};
	
	public int procContactTransNoBlock(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procTransNoBlock(callback);
	};
	
	/**
	 * Serializes the host response with OnlineResults.toSP and sends those bytes with their
	 * length. A null mOnlineResults throws NullPointerException before the service is reached.
	 * Every OnlineResults overload in this class follows the same toSP-then-send steps and differs
	 * only in the remote call it uses.
	 */
	public int procContactTransOnlineResults(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
		byte[] onlineData = mOnlineResults.toSP();
		return mIEmvCoreInterface.processingOnlineResults(onlineData, onlineData.length, callback);
	};
	
	/**
	 * The remote name is spelt procContectless...; it must stay as written to match
	 * IEmvCoreInterface, whatever the wrapper is called.
	 */
	public int procContactlessTransNoBlock(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoBlock(callback);
	};
	
	public int procContactlessTransNoCVMNoOnline(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoCVMNoOnline(callback);
	};
	
	/**
	 * Contactless counterpart of procContactTransOnlineResults, sent to processingCLOnlineResults
	 * instead of processingOnlineResults.
	 */
	public int procContactlessTransOnlineResults(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
		byte[] onlineData = mOnlineResults.toSP();
		return mIEmvCoreInterface.processingCLOnlineResults(onlineData, onlineData.length, callback);
	};
	
	/**
	 * preProcessForContactless is an alias that reaches this same remote qPBOCPreProcess.
	 */
	public int qPBOCPreProcess(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.qPBOCPreProcess(callback);
	};
	
	public int getScriptResult(byte[] tlvoutdata, int[] outlen) throws RemoteException{
		return mIEmvCoreInterface.getScriptResult(tlvoutdata, outlen);
	};
	
	/**
	 * procContactlessTrans is an alias for this call.
	 */
	public int procQPBOCTrans(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procQPBOCTrans(callback);
	};
	
	/**
	 * Unlike the other getters, no length array is passed, only the caller's buffer.
	 */
	public int getBalance(byte[] balance) throws RemoteException{
		return mIEmvCoreInterface.getBalance(balance);
	};
	
	/**
	 * index selects a stored AID; the data buffer and lenth array follow the getParam convention.
	 */
	public int getAID(int index, byte[] data, int [] lenth) throws RemoteException{
		return mIEmvCoreInterface.getAID(index, data, lenth);
	};
	
	public int getCoreTLVMessage(byte[] data, int [] lenth) throws RemoteException{
		return mIEmvCoreInterface.getCoreTLVMessage(data, lenth);
	};
	
	public int serailDebugPort(int serial, int baud) throws RemoteException{
		return mIEmvCoreInterface.serailDebugPort(serial, baud);
	};
	
	public int readLogRecord(int index) throws RemoteException{
		return mIEmvCoreInterface.readLogRecord(index);
	};
	
	public int getLogItem(int logindex, byte[] logitem,  int [] length) throws RemoteException{
		return mIEmvCoreInterface.getLogItem(logindex, logitem, length);
	};
	
	/**
	 * outlen is a plain int, so no length can come back through it; only outdata and the return
	 * code carry results.
	 */
	public int payWaveHandle(byte[] indata, int inlen, byte[] outdata, int outlen) throws RemoteException{
		return mIEmvCoreInterface.PayWaveHandle(indata, inlen, outdata, outlen);
	};
	
	public int getCAPK(int index, byte[] data, int [] length) throws RemoteException{
		return mIEmvCoreInterface.getCapk(index, data, length);
	};
	
	public int delExceptPANAll() throws RemoteException{
		return mIEmvCoreInterface.delExceptPANAll();
	};
	
	/**
	 * The overload that adds an MK21 flag goes to addExceptPANMK instead.
	 */
	public int addExceptPAN(byte[] data, int length, int arg) throws RemoteException{
		return mIEmvCoreInterface.addExceptPAN(data, length, arg);
	};
	
	public int getExceptPAN(int index, byte[] data, int [] length) throws RemoteException{
		return mIEmvCoreInterface.getExceptPAN(index, data, length);
	};
	
	public int L1_PICC_Digital() throws RemoteException{
		return mIEmvCoreInterface.L1_PICC_Digital();
	};
	
	public int L1_PICC_TypeALoop() throws RemoteException{
		return mIEmvCoreInterface.L1_PICC_TypeALoop();
	};
	
	public int L1_PICC_TypeBLoop() throws RemoteException{
		return mIEmvCoreInterface.L1_PICC_TypeBLoop();
	};
	
	public int L1_CarrierOnOFF(int onOffState) throws RemoteException{
		return mIEmvCoreInterface.L1_CarrierOnOFF(onOffState);
	}
	
	public int addPID(byte[] pid, int length) throws RemoteException{
		return mIEmvCoreInterface.addPID(pid, length);
	}
	
	/**
	 * Forwards to the same remote addPID as addPID. getDRL and delAllDRL likewise reuse getPID and
	 * delAllPID, so DRL and PID entries pass through one set of remote calls.
	 */
	public int addDRL(byte[] pid, int length) throws RemoteException{
		return mIEmvCoreInterface.addPID(pid, length);
	}
	
	public int getPID(int index, byte[] data, int [] length) throws RemoteException{
		return mIEmvCoreInterface.getPID(index, data, length);
	}
	
	public int getDRL(int index, byte[] data, int [] length) throws RemoteException{
		return mIEmvCoreInterface.getPID(index, data, length);
	}
	
	public int delAllPID() throws RemoteException{
		return mIEmvCoreInterface.delAllPID();
	}
	
	public int delAllDRL() throws RemoteException{
		return mIEmvCoreInterface.delAllPID();
	}
	
	/**
	 * Only aidData is null-checked; extDate goes through as given, and its length is not sent. The
	 * four-argument addAID_MC instead calls addAID_MC_Only with both lengths.
	 */
	public int addAID_MC(byte[] aidData, byte[] extDate) throws RemoteException{
		if(aidData == null) {
			return ERROR;
		}
		return mIEmvCoreInterface.addAID_MC(aidData, aidData.length, extDate);
	}
	
	public int KernalInit() throws RemoteException{
		return mIEmvCoreInterface.KernalInit();
	}
	
	public int setParam_MC(byte tag, byte[] data, byte[] atrrData) throws RemoteException{
		return mIEmvCoreInterface.setParam_MC(tag, data, atrrData);
	}
	
	public int addIPKRevoke(byte[] data, int length, byte[] extData) throws RemoteException{
		return mIEmvCoreInterface.addIPKRevoke(data, length, extData);
	}
	
	public int getIPKRevoke(int index, byte[] data, int [] length) throws RemoteException{
		return mIEmvCoreInterface.getIPKRevoke(index, data, length);
	}
	
	public int delIPKRevokeAll() throws RemoteException{
		return mIEmvCoreInterface.delIPKRevokeAll();
	}
	
	public int setTermConfig(byte[] data) throws RemoteException{
		return mIEmvCoreInterface.setTermConfig(data);
	}
	
	public int EmvLib_GetPrintStatus(byte[] pbtKey , int[] pnKeyLen) throws RemoteException{
		return mIEmvCoreInterface.EmvLib_GetPrintStatus(pbtKey, pnKeyLen);
	}
	
	public int getOutCome(byte [] outcome, int [] outcomelen) throws RemoteException{
		return mIEmvCoreInterface.getOutCome(outcome, outcomelen);
	}
	
	public int getSelectedAID(byte [] aid, int [] len) throws RemoteException{
		return mIEmvCoreInterface.getSelectedAID(aid, len);
	}
	
	public int getMagTrackData_MC(int type, byte[] trackdata, int []trackdatalen) throws RemoteException{
		return mIEmvCoreInterface.getMagTrackData_MC(type, trackdata, trackdatalen);
	}
	
	/**
	 * Alias of procTrans; both wrappers hit the same remote call.
	 */
	public int procContactTrans(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procTrans(callback);
	}
	
	/**
	 * Alias of qPBOCPreProcess.
	 */
	public int preProcessForContactless(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.qPBOCPreProcess(callback);
	}
	
	/**
	 * Alias of procQPBOCTrans.
	 */
	public int procContactlessTrans(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procQPBOCTrans(callback);
	}
	
	public int nGenTrack1Data_MC_Mag(byte[] track1data, byte[] dateLen) throws RemoteException{
		return mIEmvCoreInterface.nGenTrack1Data_MC_Mag(track1data, dateLen);
	}
	
	public int nGenTrack2Data_MC_Mag(byte[] track2data, byte[] dateLen) throws RemoteException{
		return mIEmvCoreInterface.nGenTrack2Data_MC_Mag(track2data, dateLen);
	}
	
	public int loadData_MC(byte[] data, int length) throws RemoteException{
		return mIEmvCoreInterface.loadData_MC(data, length);
	}
	
	public int setDetConFlag_MC(int arg) throws RemoteException{
		return mIEmvCoreInterface.setDetConFlag_MC(arg);
	}
	
	public int setOnDekReciceListener(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.setOnDekReciceListener(callback);
	}
	
	public int importDetData(byte[] data, int len, boolean status) throws RemoteException{
		return mIEmvCoreInterface.importDetData(data, len, status);
	}
	
	public int CleanTornLog_MC(String[] aid, int[] Count) throws RemoteException{
		return mIEmvCoreInterface.CleanTornLog_MC(aid , Count);
	}
	
	public void DeleteAllTornRecord() throws RemoteException{
		mIEmvCoreInterface.DeleteAllTornRecord();
	}
	
	public int getTornRecordTLV(byte [] rawData , int [] rawLen) throws RemoteException{
		return mIEmvCoreInterface.getTornRecordTLV(rawData , rawLen);
	}
	
	public String getPayPassLibVersion() throws RemoteException{
		return mIEmvCoreInterface.getPayPassLibVersion();
	}
	
	public int setPayPassLogFlag(int status) throws RemoteException{
		return mIEmvCoreInterface.setPayPassLogFlag(status);
	}
	
	public int getPayPassLogFlag() throws RemoteException{
		return mIEmvCoreInterface.getPayPassLogFlag();
	}
	
	/**
	 * The MK21 flag selects the remote addCapkMK. addCAPK(byte[]) reaches addCapk without it and
	 * takes its length from the array.
	 */
	public int addCapk(byte[] data, int len, boolean MK21) throws RemoteException{
		return mIEmvCoreInterface.addCapkMK(data,len, MK21);
	}
	
	/**
	 * Same MK21 routing as addCapk, here to addIPKRevokeMK rather than addIPKRevoke.
	 */
	public int addIPKRevoke(byte[] data,int length, byte[] extData,boolean MK21) throws RemoteException{
		return mIEmvCoreInterface.addIPKRevokeMK(data, length, extData, MK21);
	}
	
	public int addExceptPAN(byte[] data, int length, int arg, boolean MK21) throws RemoteException{
		return mIEmvCoreInterface.addExceptPANMK(data, length, arg, MK21);
	}
	
	public int cardAuthListener(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.cardAuthListener(callback);
	}
	
	// ================================AMEX=========================================================
	public int setAppOnlineStatus_AMEX(boolean isOnline) throws RemoteException{
		// Maps to a remote setAppOnlineStatus that carries no scheme suffix.
		return mIEmvCoreInterface.setAppOnlineStatus(isOnline);
	}

	public int addAID_AMEX(AmexAID mAmexAID) throws RemoteException{
		return mIEmvCoreInterface.addAID_AMEX(mAmexAID);
	}
	
	public int setTermParam_AMEX(AmexTermParam mAmexTermParam) throws RemoteException{
		return mIEmvCoreInterface.setTermParam_AMEX(mAmexTermParam);
	}
	
	public int addDRL_AMEX(AmexDRL mAmexDRL) throws RemoteException{
		return mIEmvCoreInterface.addDRL_AMEX(mAmexDRL);
	}
	

	public int addCAPK_AMEX(AmexCAPK mAmexCAPK) throws RemoteException{
		return mIEmvCoreInterface.addCAPK_AMEX(mAmexCAPK);
	}
	
	public int addExceptPAN_AMEX(AmexExceptPAN mAmexExceptPAN) throws RemoteException{
		return mIEmvCoreInterface.addExceptPAN_AMEX(mAmexExceptPAN);
	}
	
	public int addRemovedCAPK_AMEX(AmexCAPKRevoke mAmexCAPKRevoke) throws RemoteException{
		return mIEmvCoreInterface.addRemovedCAPK_AMEX(mAmexCAPKRevoke);
	}
	
	/**
	 * This overload passes a TransInput and a ProcCLTransListener to procCLTrans_AMEX. The
	 * callback-only overload uses procCLTrans_AMEX1, which DPAS, PURE, Interac and Bankcomat also
	 * call.
	 */
	public int procCLTrans_AMEX(TransInput mTransInput,ProcCLTransListener listener) throws RemoteException{
		return mIEmvCoreInterface.procCLTrans_AMEX(mTransInput, listener);
	}
	
	public int procCLTrans_AMEX(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procCLTrans_AMEX1(callback);
	}
	
	public boolean checkMagStripeMode() throws RemoteException{
		return mIEmvCoreInterface.checkMagStripeMode();
	}
	
	// ================================MIR=========================================================
	public int addAID_MIR(MirAID mMirAID) throws RemoteException{
		return mIEmvCoreInterface.addAID_MIR(mMirAID);
	}
	
	public int addCAPK_MIR(MirCAPK mMirCAPK) throws RemoteException{
		return mIEmvCoreInterface.addCAPK_MIR(mMirCAPK);
	}
	
	/**
	 * Reaches the remote addRevoke_MIR; only the wrapper name says RemovedCAPK.
	 */
	public int addRemovedCAPK_MIR(MirCAPKRevoke mMirCAPKRevoke) throws RemoteException{
		return mIEmvCoreInterface.addRevoke_MIR(mMirCAPKRevoke);
	}
	
	public int procCLTrans_MIR(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procCLTrans_MIR(callback);
	}
	
	public String getKernelVersion_MIR() throws RemoteException{
		return mIEmvCoreInterface.getKernelVersion_MIR();
	}
	
	public int procContactlessTransNoBlock_MIR(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoBlock_MIR(callback);
	}
	
	/**
	 * MIR has its own online-results call, processingCLOnlineResults_MIR, unlike the schemes that
	 * share the _CSI path.
	 */
	public int procContactlessTransOnlineResults_MIR(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
		byte[] onlineData = mOnlineResults.toSP();
		return mIEmvCoreInterface.processingCLOnlineResults_MIR(onlineData, onlineData.length, callback);
	};
	
	// ================================AMEX ADP=========================================================
	public int procContactlessTransNoBlock_AMEX(ICallbackListener callback) throws RemoteException{
		// Uses the shared _CSI entry points. DPAS, PURE, Interac and Bankcomat call the same ones,
		// so all of them run through one remote contactless path.
		return mIEmvCoreInterface.procContectlessTransNoBlock_CSI(callback);
	}
	
	public int procContactlessTransOnlineResults_AMEX(OnlineResults mOnlineResults, ICallbackListener callback) throws RemoteException{
		byte[] onlineData = mOnlineResults.toSP();
		return mIEmvCoreInterface.processingCLOnlineResults_CSI(onlineData, onlineData.length, callback);
	}
	
	// ================================JCB=========================================================
	public int addAID_JCB(JSpeedyAID aid) throws RemoteException{
		return mIEmvCoreInterface.addAID_JCB(aid);
	}
	
	public int addCAPK_JCB(JSpeedyCAPK capk) throws RemoteException{
		return mIEmvCoreInterface.addCAPK_JCB(capk);
	}
	
	public int addRevoke_JCB(JSpeedyRevoke revoke) throws RemoteException{
		return mIEmvCoreInterface.addRevoke_JCB(revoke);
	}
	
	public int addException_JCB(JSpeedyException exception) throws RemoteException{
		return mIEmvCoreInterface.addException_JCB(exception);
	}
	
	public int procCLTrans_JCB(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procCLTrans_JCB(callback);
	}
	
	public String getKernelVersion_JCB() throws RemoteException{
		return mIEmvCoreInterface.getKernelVersion_JCB();
	}
	
	public int procContectlessTransNoBlock_JCB(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoBlock_JCB(callback);
	}
	
	/**
	 * JCB keeps a dedicated remote call for online results, with the same toSP serialization as
	 * the other overloads.
	 */
	public int processingCLOnlineResults_JCB(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
		byte[] onlineData = mOnlineResults.toSP();
		return mIEmvCoreInterface.processingCLOnlineResults_JCB(onlineData, onlineData.length, callback);
	}
	
	//================================dpas=========================================================
	public int addAID_DPAS(DPASAID aid) throws RemoteException{
		return mIEmvCoreInterface.addAID_DPAS(aid);
	}
	
	public int setTermParam_DPAS(DPASTermParam mDPASTermParam) throws RemoteException{
		return mIEmvCoreInterface.setTermParam_DPAS(mDPASTermParam);
	}
	
	/**
	 * DPAS CAPK, exception-PAN and revoked-CAPK records are sent through the AMEX remote calls,
	 * not through DPAS-specific ones.
	 */
	public int addCAPK_DPAS(DPASCapk capk) throws RemoteException{
		return mIEmvCoreInterface.addCAPK_AMEX(capk);
	}
	
	public int addExceptPAN_DPAS(DPASExceptPAN expn) throws RemoteException{
		return mIEmvCoreInterface.addExceptPAN_AMEX(expn);
	}
	
	public int addRemovedCAPK_DPAS(DPASCAPKRevoke revoke) throws RemoteException{
		return mIEmvCoreInterface.addRemovedCAPK_AMEX(revoke);
	}
	
	public int procContactlessTransNoBlock_DPAS(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoBlock_CSI(callback);
	}
	
	public int procContactlessTransOnlineResults_DPAS(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
		byte[] onlineData = mOnlineResults.toSP();
		return mIEmvCoreInterface.processingCLOnlineResults_CSI(onlineData, onlineData.length, callback);
	}
	
	/**
	 * DPAS transactions reuse procCLTrans_AMEX1.
	 */
	public int procCLTrans_DPAS(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procCLTrans_AMEX1(callback);
	}
	
	/**
	 * Takes no callback, unlike procContactlessTransNoCVMNoOnline, and uses the shared _CSI call.
	 */
	public int procContectlessTransNoCVMNoOnline_DPAS() throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoCVMNoOnline_CSI();
	}
	
	//================================PURE=========================================================
	public int addAID_PURE(PureAID aid) throws RemoteException{
		return mIEmvCoreInterface.addAID_PURE(aid);
	}
	
	public int setTermParam_PURE(PureTermParam termParam) throws RemoteException{
		return mIEmvCoreInterface.setTermParam_PURE(termParam);
	}
	
	/**
	 * PURE transactions use procCLTrans_AMEX1, and its CAPKs go through addCAPK_AMEX. Only AID and
	 * terminal parameters have PURE-specific remote calls.
	 */
	public int procCLTrans_PURE(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procCLTrans_AMEX1(callback);
	}
	
	public int addCAPK_PURE(PureCapk capk) throws RemoteException{
		return mIEmvCoreInterface.addCAPK_AMEX(capk);
	}
	
	public int procContactlessTransNoBlock_PURE(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoBlock_CSI(callback);
	}
	
	public int procContactlessTransOnlineResults_PURE(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
		byte[] onlineData = mOnlineResults.toSP();
		return mIEmvCoreInterface.processingCLOnlineResults_CSI(onlineData, onlineData.length, callback);
	}
	
	//=================================ADP Core=================================================
	public String getADPKernelVersion() throws RemoteException{
		return mIEmvCoreInterface.getADPKernelVersion();
	}
	
	public int clearTransLog() throws RemoteException{
		return mIEmvCoreInterface.clearTransLog();
	}
	
	public int getAIDNew(int AIDCheckItem,byte[] aid,int[] aidLen) throws RemoteException{
		return mIEmvCoreInterface.getAIDNew(AIDCheckItem, aid, aidLen);
	}
	
	
	/**
	 * Builds a four-byte setSPParam record: a leading 0x01, an item code (0x02 here), a count of
	 * the bytes that follow (1), and one flag byte. True therefore sends {0x01,0x02,0x01,0x01} and
	 * false sends {0x01,0x02,0x01,0x00}. SetInquiry, enableAppSelGetAIDData, enablePINPypass,
	 * enableCanclePINPypass, enableVPTTRefund and enableForceAAC build the same record with codes
	 * 0x05, 0x06, 0x07, 0x0D, 0x08 and 0x09.
	 */
	public int enable9F12ToUserSelectName(boolean SelectMode) throws RemoteException {
		byte[] data = new byte[4];
		data[0] = 0x01;
		data[1] = 0x02;
		data[2] = 0x01;
		if(SelectMode){
			data[3] = 0x01;
		}else {
			data[3] = 0x00;
		}
		return mIEmvCoreInterface.setSPParam(data);
	}
	
	public int procContactTransNoCVM(byte[] tlvData,int[] tlvLen,ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContactTrans_NoCVM(tlvData, tlvLen, callback);
	}
	
	public int procContactTransCVMResults(int flagsx,byte[] tlvData,ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContactTransCVMResults(flagsx, tlvData, callback);
	}
	
	/**
	 * AMEX uses the shared _CSI call, while MIR and JCB below have their own. None of the three
	 * takes a callback.
	 */
	public int procContectlessTransNoCVMNoOnline_AMEX() throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoCVMNoOnline_CSI();
	}
	
	public int procContectlessTransNoCVMNoOnline_MIR() throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoCVMNoOnline_MIR();
	}
	
	public int procContectlessTransNoCVMNoOnline_JCB() throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoCVMNoOnline_JCB();
	}

	public int addAID_EMV(byte[] aidData, int length) throws RemoteException {
		return mIEmvCoreInterface.addAID_EMV(aidData, length);
	}
	
	/**
	 * Unlike the three-argument addAID_MC, both lengths come from the caller and nothing is
	 * null-checked, so the lengths need not match the array sizes.
	 */
	public int addAID_MC(byte[] aidData, int aidlen,byte[] extDate,int extendLen) throws RemoteException {
		return mIEmvCoreInterface.addAID_MC_Only(aidData, aidlen,extDate,extendLen);
	}
	
	public int setMIRNoCVM(boolean isHasCVM) throws RemoteException {
		return mIEmvCoreInterface.setMIRNoCVM(isHasCVM);
	}

	/**
	 * Builds a setSPParam record with item code 0x04, then a one-byte count, then that many bytes
	 * copied from WtxData. For example, WtxTimeOut 2 with WtxData {0x10,0x20} gives
	 * {0x01,0x04,0x02,0x10,0x20}, and WtxTimeOut 0 gives {0x01,0x04,0x00}. WtxData must hold at
	 * least WtxTimeOut bytes, or arraycopy throws IndexOutOfBoundsException.
	 */
	public int setWTX(byte[] WtxData, int WtxTimeOut) throws RemoteException {
		byte[] data = new byte[WtxTimeOut + 3];
		
		data[0] = 0x01;
		data[1] = 0x04;
		
		// The count has to fit in the single byte at data[2], so any value over 255 returns -1 and
		// no remote call is made.
		if(WtxTimeOut > 255){
			return -1;
		}
		data[2] = (byte)(WtxTimeOut & 0xFF);
		// With a zero count nothing is copied, so WtxData may then be null.
		if(WtxTimeOut > 0){
			System.arraycopy(WtxData, 0, data, 3, WtxTimeOut);
		}
		return mIEmvCoreInterface.setSPParam(data);
	}

	public byte[] getADPKernelMD5() throws RemoteException {
		return mIEmvCoreInterface.getADPKernelMD5();
	}
	
	// ================================RUPAY=========================================================
	
	public int addAID_RuPay(RuPayAID aid) throws RemoteException{
		return mIEmvCoreInterface.addAID_RuPay(aid);
	}
	
	public int addCAPK_RuPay(RuPayCAPK capk) throws RemoteException{
		return mIEmvCoreInterface.addCAPK_RuPay(capk);
	}
	
	public int addRevoke_RuPay(RuPayRevoke revoke) throws RemoteException{
		return mIEmvCoreInterface.addRevoke_RuPay(revoke);
	}
	
	public int addException_RuPay(RuPayException exception) throws RemoteException{
		return mIEmvCoreInterface.addException_RuPay(exception);
	}
	
	public int procCLTrans_RuPay(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procCLTrans_RuPay(callback);
	}
	
	public String getKernelVersion_RuPay() throws RemoteException{
		return mIEmvCoreInterface.getKernelVersion_RuPay();
	}
	
	public int procContectlessTransNoBlock_RuPay(ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoBlock_RuPay(callback);
	}
	
	/**
	 * result_flag goes in the slot where the OnlineResults overload below sends the serialized
	 * length.
	 */
	public int processingCLOnlineResults_RuPay(byte[] onlineData,int result_flag,ICallbackListener callback) throws RemoteException{
		return mIEmvCoreInterface.processingCLOnlineResults_RuPay(onlineData, result_flag, callback);
	}
	
	public int procContectlessTransNoCVMNoOnline_RuPay() throws RemoteException{
		return mIEmvCoreInterface.procContectlessTransNoCVMNoOnline_RuPay();
	}
	
	public int processingCLOnlineResults_RuPay(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
		byte[] onlineData = mOnlineResults.toSP();
		return mIEmvCoreInterface.processingCLOnlineResults_RuPay(onlineData, onlineData.length, callback);
	}
	
	public int SetInquiry(boolean enableInquiry) throws RemoteException {
		byte[] data = new byte[4];
		data[0] = 0x01;
		data[1] = 0x05;
		data[2] = 0x01;
		if(enableInquiry){
			data[3] = 0x01;
		}else {
			data[3] = 0x00;
		}
		return mIEmvCoreInterface.setSPParam(data);
	}
	
	public int addAID_ContactLess(byte[] aidData, int aidlen) throws RemoteException {
		return mIEmvCoreInterface.addAID_ContactLess(aidData, aidlen);
	}

	/**
	 * Sets the option twice: first through the dedicated enableAppSelGetAIDData remote call with 1
	 * or 0, whose result is discarded, then as setSPParam item 0x06. Only the setSPParam status is
	 * returned, so a failure of the first call is not reported.
	 */
	public int enableAppSelGetAIDData(boolean getAIDData) throws RemoteException {
		if(getAIDData){
			mIEmvCoreInterface.enableAppSelGetAIDData(1);
		}else {
			mIEmvCoreInterface.enableAppSelGetAIDData(0);
		}
		byte[] data = new byte[4];
		data[0] = 0x01;
		data[1] = 0x06;
		data[2] = 0x01;
		if(getAIDData){
			data[3] = 0x01;
		}else {
			data[3] = 0x00;
		}
		return mIEmvCoreInterface.setSPParam(data);
	}
	
	/**
	 * Contact selection is split into Start, Continue and Delete remote calls. The pCommData and
	 * CommDataLen arguments follow the buffer-and-length-array convention used by the getters.
	 */
	public int StartContactAppSel(int SlotType,byte[] pCommData,int[] CommDataLen) throws RemoteException {
		return mIEmvCoreInterface.StartContactAppSel(SlotType, pCommData, CommDataLen);
	}

	public int ContinueContactAppSel(int Continuemode,int RestartFlag, int SelIndex,
			ICallbackListener CSIAppSelCallback) throws RemoteException {
		return mIEmvCoreInterface.ContinueContactAppSel(Continuemode,RestartFlag,SelIndex,CSIAppSelCallback);
	}

	public int DeleteContactApp(int SelIndex, byte[] pCommData, int[] CommDataLen) throws RemoteException {
		return mIEmvCoreInterface.DeleteContactApp(SelIndex, pCommData, CommDataLen);
	}

	public int StartContactlessAppSel(byte[] pucCommData,
			int[] pnCommDataLen) throws RemoteException {
		return mIEmvCoreInterface.StartContactlessAppSel(pucCommData,pnCommDataLen);
	}

	/**
	 * The two ContinueContactlessAppSel overloads reach different remote calls. This one sends an
	 * index and a mode; the other sends a restart flag, an index and a callback through
	 * ContinueContactlessAppSelOfListener.
	 */
	public int ContinueContactlessAppSel(int SelectIndex, int ContinueMode) throws RemoteException {
		return mIEmvCoreInterface.ContinueContactlessAppSel(SelectIndex,ContinueMode); 
	}
	
	public int ContinueContactlessAppSel(int RestartFlag, int SelIndex, ICallbackListener CSIAppSelCallback)
			throws RemoteException {
		return mIEmvCoreInterface.ContinueContactlessAppSelOfListener(RestartFlag, SelIndex, CSIAppSelCallback);
	}

	public int DeleteContactlessApp(int Aidindex, byte[] pCommData,
			int[] CommDataLen) throws RemoteException {
		return mIEmvCoreInterface.DeleteContactlessApp(Aidindex, pCommData, CommDataLen);
	}

	public int enablePINPypass(boolean EnableBypass)
			throws RemoteException {
		byte[] data = new byte[4];
		data[0] = 0x01;
		data[1] = 0x07;
		data[2] = 0x01;
		if(EnableBypass){
			data[3] = 0x01;
		}else {
			data[3] = 0x00;
		}
		return mIEmvCoreInterface.setSPParam(data);
	}

	public int enableCanclePINPypass(boolean canclePypass_enable)
			throws RemoteException {
		byte[] data = new byte[4];
		data[0] = 0x01;
		data[1] = 0x0D;
		data[2] = 0x01;
		if(canclePypass_enable){
			data[3] = 0x01;
		}else {
			data[3] = 0x00;
		}
		return mIEmvCoreInterface.setSPParam(data);
	}

	public int getKernelData(byte[] kernelData, int[] kernelData_Len) throws RemoteException {
		return mIEmvCoreInterface.getKernelData(kernelData,kernelData_Len);
	}

	/**
	 * getLogOnOff at the end of the class reads this setting back but converts a remote failure
	 * into false.
	 */
	public void setLogOnOff(boolean status) throws RemoteException {
		mIEmvCoreInterface.setLogOnOff(status);
	}

	public int procContactTransNoCVMNoOnline() throws RemoteException {
		return mIEmvCoreInterface.procContactTransNoCVMNoOnline();
	}

	public int enableVPTTRefund(boolean EnableRefund) throws RemoteException {
		byte[] data = new byte[4];
		data[0] = 0x01;
		data[1] = 0x08;
		data[2] = 0x01;
		if(EnableRefund){
			data[3] = 0x01;
		}else {
			data[3] = 0x00;
		}
		return mIEmvCoreInterface.setSPParam(data);
	}
	

	public boolean clTranslimitProcess(long requestAmt) throws RemoteException {
		return mIEmvCoreInterface.clTranslimitProcess(requestAmt);
	}

	/**
	 * Item code 0x09 in the same four-byte flag record as enable9F12ToUserSelectName.
	 */
	public int enableForceAAC(boolean forceAAC) throws RemoteException {
		byte[] data = new byte[4];
		data[0] = 0x01;
		data[1] = 0x09;
		data[2] = 0x01;
		if(forceAAC){
			data[3] = 0x01;
		}else {
			data[3] = 0x00;
		}
		return mIEmvCoreInterface.setSPParam(data);
	}

	@Override
	public void setTLVEnable(boolean enable) throws RemoteException {
		mIEmvCoreInterface.setTLVEnable(enable);
	}

	@Override
	public String getSecurityData(String keyName, boolean keyType)
			throws RemoteException {
		return mIEmvCoreInterface.getSecurityDataList(keyName, keyType);
	}

	@Override
	public String getPanFromEMVCard() throws RemoteException {
		return mIEmvCoreInterface.getPanFromEMVCard();
	}

	/**
	 * A null context still makes the remote call, with an empty package name. Otherwise the
	 * context's getPackageName() is sent.
	 */
	@Override
	public void setPackageName(Context context) throws RemoteException{
		String packName = "";
		if(context != null){
			packName = context.getPackageName();
		}
		mIEmvCoreInterface.setPackageName(packName);
	}

	
	public void transInitForCurApp() throws RemoteException{
		mIEmvCoreInterface.transInitForCurApp();
	}
	
	public void delAllAidForCurApp() throws RemoteException{
		mIEmvCoreInterface.delAllAidForCurApp();
	}

	public String getDisplayTlv() throws RemoteException{
		return mIEmvCoreInterface.getDisplayTlv();
	}
	
	public void setAdditionalTransParam(byte[] pbtAmount, int nLen) throws RemoteException{
		mIEmvCoreInterface.setAdditionalTransParam(pbtAmount,nLen);
	};
	
	public int getTerParam_ADP(byte[] pbtAmount, int[] nLen) throws RemoteException{
		return mIEmvCoreInterface.getTerParam_ADP(pbtAmount,nLen);
	};
	
	//================================Interac=========================================================
		public int addCAPK_Interac(InteracCAPK capk) throws RemoteException{
			return mIEmvCoreInterface.addCAPK_AMEX(capk);
		}
		
		public int addAID_Interac(InteracAID aid) throws RemoteException{
			return mIEmvCoreInterface.addAID_Interac(aid);
		}
		
		public int setTermParam_Interac(InteracTermParam TermParam) throws RemoteException{
			return mIEmvCoreInterface.setTermParam_Interac(TermParam);
		}
		
		public int procCLTrans_Interac(ICallbackListener callback) throws RemoteException{
			return mIEmvCoreInterface.procCLTrans_AMEX1(callback);
		}
		
		public int procContactlessTransNoBlock_Interac(ICallbackListener callback) throws RemoteException{
			return mIEmvCoreInterface.procContectlessTransNoBlock_CSI(callback);
		}
		
		/**
		 * result_flag fills the slot where the OnlineResults overload below sends the serialized
		 * length.
		 */
		public int procContactlessTransOnlineResults_Interac(byte[] onlineData, int result_flag,ICallbackListener callback) throws RemoteException{
			return mIEmvCoreInterface.processingCLOnlineResults_CSI(onlineData, result_flag, callback);
		};
		
		public int procContactlessTransNoCVMNoOnline_Interac() throws RemoteException{
			return mIEmvCoreInterface.procContectlessTransNoCVMNoOnline_CSI();
		}
		
		public int procContactlessTransOnlineResults_Interac(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
			byte[] onlineData = mOnlineResults.toSP();
			return mIEmvCoreInterface.processingCLOnlineResults_CSI(onlineData, onlineData.length, callback);
		};
	
	//================================Bankcomat=========================================================
		public int addAID_Bankcomat(BankcomatAID aid) throws RemoteException{
			return mIEmvCoreInterface.addAID_Bankcomat(aid);
		}
		
		public int setTermParam_Bankcomat(BankcomatTermParam termParam) throws RemoteException{
			return mIEmvCoreInterface.setTermParam_Bankcomat(termParam);
		}

		/**
		 * Bankcomat follows the Interac pattern: CAPKs through addCAPK_AMEX, and transactions
		 * through procCLTrans_AMEX1 and the _CSI calls.
		 */
		public int addCAPK_Bankcomat(BankcomatCapk capk) throws RemoteException{
			return mIEmvCoreInterface.addCAPK_AMEX(capk);
		}
		
		public int procCLTrans_Bankcomat(ICallbackListener callback) throws RemoteException{
			return mIEmvCoreInterface.procCLTrans_AMEX1(callback);
		}

		public int procContactlessTransNoBlock_Bankcomat(ICallbackListener callback) throws RemoteException{
			return mIEmvCoreInterface.procContectlessTransNoBlock_CSI(callback);
		}
		
		public int procContactlessTransNoCVMNoOnline_Bankcomat() throws RemoteException{
			return mIEmvCoreInterface.procContectlessTransNoCVMNoOnline_CSI();
		}
		
		public int processingCLOnlineResults_Bankcomat(OnlineResults mOnlineResults,ICallbackListener callback) throws RemoteException{
			byte[] onlineData = mOnlineResults.toSP();
			return mIEmvCoreInterface.processingCLOnlineResults_CSI(onlineData, onlineData.length, callback);
		}

	@Override
	public int cancelTrans() throws RemoteException {
		return mIEmvCoreInterface.cancelTrans();
	}
	
	/**
	 * Sends M_P as setSPParam item 0x60 and then, only if that returns 0, sends M_C as item 0x61.
	 * The result is the first call's code when it is non-zero and otherwise the second call's. For
	 * example, a first result of -1 returns -1, and M_C is never sent.
	 */
	public int adaConfig(byte M_P,byte M_C) throws RemoteException{
		byte[] data = new byte[]{0x01,0x60,(byte)0x01,M_P};
		int ret  = mIEmvCoreInterface.setSPParam(data);
		if(ret == 0){
			data = new byte[]{0x01,0x61,(byte)0x01,M_C};
			ret  = mIEmvCoreInterface.setSPParam(data);
		}
		return ret;
	}

	@Override
	public boolean getLogOnOff() {
		try {
			return mIEmvCoreInterface.getLogOnOff();
		} catch (RemoteException e) {
			return false;
		}
	}
}
