/*
 * Exposes the native EMV kernel to clients as a Binder interface. getEmvInterfaceBinder lazily
 * creates a single stub whose methods mostly forward straight to native functions. Ownership is
 * tied to DeviceManagerCore: initialize claims the kernel for the calling pid and stores the
 * client's listener only if the claim succeeds, and the stub's close releases the claim.
 * emvCallback and emvCardEventCallback relay events to the stored listener and drop them while
 * none is set.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.impl.aidl.IEmvKernel;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IEmvKernelListener;

public class EmvKernelWrapper {

	private final static String TAG = "CPos" + EmvKernelWrapper.class.getSimpleName();
	
	private Context mContext;
	
	private EmvKernelImpl mEmvKernelImpl;
	
	/**
	 * Core that records which client owns the kernel; initialize and the stub's close go through
	 * it.
	 */
	private DeviceManagerCore mHolder;
	
	/**
	 * Set by initialize only after the claim succeeds. It is cleared by the wrapper's own close
	 * but not by the stub's close.
	 */
	private IEmvKernelListener mListener;
	
	public EmvKernelWrapper(Context context,DeviceManagerCore holder){
		mContext = context;
		mHolder = holder;
	}

    /**
     * Every caller gets the same stub instance, created on the first request.
     */
    public IBinder getEmvInterfaceBinder(){
    	
    	if (mEmvKernelImpl == null){
    		mEmvKernelImpl = new EmvKernelImpl();
    	}
    	return mEmvKernelImpl;
    }
	
    /**
     * data must hold at least two bytes, because the first two are logged as status and return
     * code outside the try block. Exceptions from the listener, including RemoteException from a
     * dead client, are swallowed.
     */
    void emvCallback(byte[] data){
    	
    	Log.e(TAG,"emvCallback,status="+data[0]+" retcode="+data[1]);
    	try{
    		if(mListener != null){
    			mListener.emvCallback(data);
    		}
    	}
    	catch (Exception e){
    		
    	}
    }
    
    /**
     * Forwards a card-slot event. Nothing happens when no listener is set, and delivery failures
     * are swallowed.
     */
    void emvCardEventCallback(int slotNo){
    	Log.e(TAG,"emvCardEventCallback "+slotNo);
    	try{
    		if(mListener != null){
    			mListener.emvCardEventCallback(slotNo);
    		}
    	}
    	catch (Exception e){
    		
    	}
    }
    
	/**
	 * Except for initialize and close, these methods make no ownership check and pass arguments
	 * and results to and from the native calls unchanged.
	 */
	private class EmvKernelImpl extends IEmvKernel.Stub{

		@Override
		public int openReaders(int readerType) throws RemoteException {
			return emv_kernel_open_readers(readerType);
		}

		@Override
		public void closeReader(int readerType) throws RemoteException {
			emv_kernel_close_reader(readerType);
		}

		@Override
		public int getCardType() throws RemoteException {
			return emv_kernel_get_card_type();
		}

		@Override
		public int getCardATR(byte[] atr) throws RemoteException {
			return emv_kernel_get_card_atr(atr);
		}

		@Override
		public int transmit(byte[] sendApdu, byte[] rspApdu)
				throws RemoteException {
			return emv_kernel_card_transmit(sendApdu, rspApdu);
		}

		@Override
		public void initialize(IEmvKernelListener listener) throws RemoteException {
			// A non-zero result means the pid is unregistered or another client holds the kernel.
			// The method then returns without storing the listener or initialising the native
			// kernel.
			if (mHolder.addEmvKernel(DeviceManagerCore.getCallingPid()) != 0){
				return;
			}
			// Because the listener is stored first, any callback that arrives during
			// emv_kernel_initialize is delivered to it.
			mListener = listener;
			emv_kernel_initialize();
		}

		@Override
		public int isTagPresent(int tag) throws RemoteException {
			return emv_is_tag_present(tag);
		}

		@Override
		public int getTagData(int tag, byte[] tagData) throws RemoteException {
			return emv_get_tag_data(tag, tagData);
		}

		@Override
		public int getTagListData(int[] tagList, int count, byte[] tagListData)
				throws RemoteException {
			return emv_get_tag_list_data(tagList, count, tagListData);
		}

		@Override
		public int setTagData(int tag, byte[] tagData) throws RemoteException {
			return emv_set_tag_data(tag, tagData);
		}



		@Override
		public int preprocessQPBOC() throws RemoteException {
			return emv_preprocess_qpboc();
		}

		@Override
		public void transInitialize() throws RemoteException {
			emv_trans_initialize();
		}

		@Override
		public String getVersionString() throws RemoteException {
			return emv_get_version_string();
		}

		@Override
		public int setTransAmount(byte[] amount) throws RemoteException {
			return emv_set_trans_amount(amount);
		}

		@Override
		public int setOtherAmount(byte[] otherAmount) throws RemoteException {
			return emv_set_other_amount(otherAmount);
		}

		@Override
		public int setTransType(byte type) throws RemoteException {
			return emv_set_trans_type(type);
		}

		@Override
		public int setKernelType(byte type) throws RemoteException {
			return emv_set_kernel_type(type);
		}

		@Override
		public int processNext() throws RemoteException {
			return emv_process_next();
		}

		@Override
		public int isNeedAdvice() throws RemoteException {
			return emv_is_need_advice();
		}

		@Override
		public int isNeedSignature() throws RemoteException {
			return emv_is_need_signature();
		}

		@Override
		public int setForceOnline(int onlineFlag) throws RemoteException {
			return emv_set_force_online(onlineFlag);
		}

		@Override
		public int getCardRecord(byte[] cardRecord) throws RemoteException {
			return emv_get_card_record(cardRecord);
		}

		@Override
		public int getCardCandidateList(byte[] candidateList)
				throws RemoteException {
			return emv_get_candidate_list(candidateList);
		}

		@Override
		public int setCardCandidateListResult(int index) throws RemoteException {
			return emv_set_candidate_list_result(index);
		}

		@Override
		public int setIdCheckResult(int result) throws RemoteException {
			return emv_set_id_check_result(result);
		}

		@Override
		public int setOnlinePinEntered(int status) throws RemoteException {
			return emv_set_online_pin_entered(status);
		}

		@Override
		public int setPinByPassConfirmed(int result) throws RemoteException {
			return emv_set_pin_bypass_confirmed(result);
		}

		@Override
		public int setOnlineResult(int status, byte[] rspcode, byte[] scriptdata) throws RemoteException {
			return emv_set_online_result(status, rspcode, scriptdata);
		}

		@Override
		public int clearAidParam() throws RemoteException {
			return emv_aidparam_clear();
		}

		@Override
		public int addAidParam(byte[] aidParam) throws RemoteException {
			return emv_aidparam_add(aidParam);
		}

		@Override
		public int clearCAPKParam() throws RemoteException {
			return emv_capkparam_clear();
		}

		@Override
		public int addCAPKParam(byte[] capkParam) throws RemoteException {
			return emv_capkparam_add(capkParam);
		}

		@Override
		public int setTerminalParam(byte[] terminalParam)
				throws RemoteException {
			return emv_terminal_param_set(terminalParam);
		}

		@Override
		public int clearExceptionFile() throws RemoteException {
			return emv_exception_file_clear();
		}

		@Override
		public int addExceptionFile(byte[] exceptionFile)
				throws RemoteException {
			return emv_exception_file_add(exceptionFile);
		}

		@Override
		public int clearRevokedCert() throws RemoteException {
			return emv_revoked_cert_clear();
		}

		@Override
		public int addRevokedCert(byte[] revokedCert) throws RemoteException {
			return emv_revoked_cert_add(revokedCert);
		}

		/**
		 * Only releases the ownership claim and returns -1 if another client holds the kernel;
		 * unlike the wrapper's close, it leaves the listener and the native readers alone.
		 */
		@Override
		public int close() throws RemoteException {
			return mHolder.removeEmvKernel(DeviceManagerCore.getCallingPid());
		}
		
	}
	/**
	 * Clears the listener and closes native reader type 0; it does not release the ownership
	 * record in DeviceManagerCore.
	 */
	public int close(){
		mListener = null;
		emv_kernel_close_reader(0);
		return 0; 
	}
	//contactless card reader
    private native int emv_kernel_open_readers(int readerType);
    
    private native void emv_kernel_close_reader(int readerType);
    
    private native int emv_kernel_get_card_type();
    
    private native int emv_kernel_get_card_atr(byte[] atr);
    
    private native int emv_kernel_card_transmit(byte[] cmd,byte[] rsp);
    
    //emv kernel
    private native int emv_is_tag_present(int tag);
    
    private native int emv_get_tag_data(int tag,byte[] data);
    
    private native int emv_get_tag_list_data(int[] tagList,int tagCount,byte[] data);
    
    private native int emv_set_tag_data(int tag,byte[] data);
    
    private native int emv_set_kernel_type(byte _type);
    
    private native int emv_get_card_record(byte[] data);
    
    private native int emv_get_candidate_list(byte[] data);
    
    private native int emv_set_candidate_list_result(int index);
    
    private native int emv_set_id_check_result(int result);
    
    private native int emv_set_online_pin_entered(int status);
    
    private native int emv_set_pin_bypass_confirmed(int status);
    
    private native int emv_set_online_result(int result,byte[] recvField55, byte[] recvField5b);

    
    /**
     * Preprocess qPBOC card
     */
    private native int emv_preprocess_qpboc();
    
    private native void emv_kernel_initialize();
    
    private native void emv_trans_initialize();
    
    private native String emv_get_version_string();
    
    private native int emv_set_trans_amount(byte[] buf);
    
    private native int emv_set_other_amount(byte[] buf);
    
    private native int emv_set_trans_type(byte type);
    
    private native int emv_process_next();
    
    private native int emv_is_need_advice();
    
    private native int emv_is_need_signature();
    
    private native int emv_set_force_online(int result);
    
    private native int emv_aidparam_clear();
    
    private native int emv_aidparam_add(byte[] data);
    
    private native int emv_capkparam_clear();
    
    private native int emv_capkparam_add(byte[] data);
    
    private native int emv_terminal_param_set(byte[] data);
    
    private native int emv_exception_file_clear();
    
    private native int emv_exception_file_add(byte[] data);
    
    private native int emv_revoked_cert_clear();
    
    private native int emv_revoked_cert_add(byte[] data);
}
