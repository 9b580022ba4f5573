/*
 * Client-side EMV interface that reaches the kernel through the IEmvKernel binder obtained from
 * the DeviceManagerImpl holder. Most methods forward a single call and turn any exception into -1;
 * getVersionString returns null instead and isNeedAdvice returns 0. Kernel callbacks arrive on an
 * EmvKernelListener stub, which posts process messages and card events as Messages to the Handler
 * passed to initialize. Card events also set mCardEvent and wake waitForCard, which blocks on this
 * object's monitor. closeReader clears reader flags, sets mbForceClosed once no reader remains
 * open, and wakes every waiter. initialize must come first, since it installs the handler and
 * registers the listener with the kernel.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.CPosEmvInterface;
import com.ixvivik.tunguska.cpos.device.Constants;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IEmvKernel;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IEmvKernelListener;

public class CPosEmvInterfaceImpl extends CPosEmvInterface {
    private static final String TAG = CPosEmvInterfaceImpl.class.getSimpleName();
    /**
     * Set by closeReader once neither reader flag is set, and cleared by initialize. waitForCard
     * checks it both before and after waiting, and returns its force-closed code when it is set.
     */
    protected boolean mbForceClosed = false;
    protected int mStatus = -1;

    private DeviceManagerImpl mHolder = null;
    private IEmvKernel mIEmvKernel = null;
    private Handler mMyHandler = null;
    private EmvKernelListener mIEmvKernelListener = null;
    private boolean mbSmartCardReaderOpened = false;
    private boolean mbContactlessCardReaderOpened = false;
    /**
     * Holds the last card event from the kernel. waitForCard treats 0 as an event that arrived
     * before the wait and consumes it by writing 1. closeReader and close also reset it to 1.
     */
    private int mCardEvent = -1;
    /**
     * Updated only when the kernel accepts setKernelType with 0; close resets it to -1.
     */
    private byte mKernelType;

    public CPosEmvInterfaceImpl(DeviceManagerImpl holder) {
        mHolder = holder;
        // Fetched once at construction; every kernel call in this class goes through this binder.
        mIEmvKernel = IEmvKernel.Stub.asInterface(mHolder.getEmvKernelInterface());
        mIEmvKernelListener = new EmvKernelListener();
    }

    private class EmvKernelListener extends IEmvKernelListener.Stub {
        @Override
        public void emvCallback(byte[] message) throws RemoteException {
            // Only the first two bytes are used, becoming the status and code of the posted
            // message.
            postEmvProcessEvent(message[0], message[1]);
        }

        @Override
        public void emvCardEventCallback(int event) throws RemoteException {
            // Storing the event and calling notify under the monitor ensures a thread in
            // waitForCard sees the new value when it wakes. notify wakes a single waiter, and
            // exceptions from posting are swallowed.
            synchronized (CPosEmvInterfaceImpl.this) {
                try {
                    mCardEvent = event;
                    CPosEmvInterfaceImpl.this.notify();
                    postCardEvent(event);
                } catch (Exception ex) {
                }
            }
        }
    }

    private void postEmvProcessEvent(int arg1, int arg2) {
        // Without a handler, that is before initialize or after close, the event is logged and
        // dropped.
        if (mMyHandler == null) {
            Log.e(TAG, "Missed one emv message-status=" + arg1 + " code=" + arg2);
            return;
        }

        // Process messages use Integer.MAX_VALUE as their what code and card events use
        // 0x6FFFFFFF, so the handler can tell the two apart.
        Message message = Message.obtain(mMyHandler,
                Integer.MAX_VALUE,
                arg1, arg2);
        mMyHandler.sendMessage(message);
    }

    private void postCardEvent(int event) {
        if (mMyHandler == null) {
            Log.e(TAG, "Missed one emv card event =" + event);
            return;
        }

        Message message = Message.obtain(mMyHandler, 0x6FFFFFFF,
                event, 0);
        mMyHandler.sendMessage(message);
    }

    @Override
    public int openReaders(int readersType) {
        try {
            // 0 marks both readers open, 1 only the smart card reader and 2 only the contactless
            // one. Any other value leaves both flags unchanged but is still passed to the kernel.
            if ((readersType == 0)) {
                mbContactlessCardReaderOpened = true;
                mbSmartCardReaderOpened = true;
            } else if ((readersType) == 1) {
                mbSmartCardReaderOpened = true;
                mbContactlessCardReaderOpened = false;
            } else if (readersType == 2) {
                mbSmartCardReaderOpened = false;
                mbContactlessCardReaderOpened = true;
            }

            return mIEmvKernel.openReaders(readersType);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setTransAmount(String amount) {
        // Builds a zero-terminated copy. For "1200", len is 5: the four bytes of getBytes fill
        // indexes 0 to 3 and index 4 is 0. Only amount.length() bytes are copied, which covers the
        // whole encoding when each character encodes to one byte, as digits do.
        int len = amount.length() + 1;
        byte[] amount_byte = new byte[len];
        if (amount.length() != 0)
            System.arraycopy(amount.getBytes(), 0, amount_byte, 0, amount.length());

        amount_byte[len - 1] = 0;
        return setTransAmount(amount_byte);
    }

    @Override
    public int setOtherAmount(String amount) {
        // Same zero-terminated conversion as setTransAmount(String); an empty string yields the
        // single byte 0.
        int len = amount.length() + 1;
        byte[] amount_byte = new byte[len];
        if (amount.length() != 0)
            System.arraycopy(amount.getBytes(), 0, amount_byte, 0, amount.length());

        amount_byte[len - 1] = 0;
        return setOtherAmount(amount_byte);
    }

    @Override
    public int waitForCard(int timeout) {
        boolean bTimeout = false;
        // The start time is taken before entering the monitor, so time spent waiting for the lock
        // counts toward the timeout.
        long startTime = SystemClock.uptimeMillis();
        synchronized (this) {
            if (mbForceClosed)
                return -150994945;

            // An event that is already pending is consumed at once and the card type is fetched
            // without waiting.
            if (mCardEvent == 0) {
                mCardEvent = 1;
                return getCardType();
            }

            try {
                // wait releases the monitor so the callback and closeReader can run. Elapsed
                // uptime in milliseconds at or above timeout counts as a timeout even if an event
                // arrived, and WAIT_INFINITE never times out.
                wait(Constants.getWaitInMs(timeout));
                long endTime = SystemClock.uptimeMillis();
                if (timeout != Constants.WAIT_INFINITE)
                    if ((endTime - startTime) >= timeout)
                        bTimeout = true;
            } catch (Exception ex) {
            }

            // Rechecked after waking, because closeReader wakes all waiters in order to abort
            // them.
            if (mbForceClosed)
                return -150994945;

            // The event is marked consumed whether the wake came from a card event or from the
            // wait running out.
            mCardEvent = 1;
        }// synchronized (this)

        // A timeout is reported only after leaving the monitor; otherwise the card type is read
        // from the kernel.
        if (bTimeout)
            return -134217729;

        return getCardType();
    }

    @Override
    public void closeReader(int readersType) {
        try {
            // The event is reset before the kernel call, and the finally block updates the flags
            // even if that call throws.
            mCardEvent = 1;
            mIEmvKernel.closeReader(readersType);
        } catch (Exception ex) {
        } finally {
            synchronized (this) {
                if (readersType == 0) {
                    mbSmartCardReaderOpened = false;
                    mbContactlessCardReaderOpened = false;
                } else if (readersType == 1) {
                    mbSmartCardReaderOpened = false;
                } else if (readersType == 2) {
                    mbContactlessCardReaderOpened = false;
                }

                // After openReaders(0), closeReader(1) still leaves contactless open, so nothing
                // is force-closed; a later closeReader(2) sets mbForceClosed. notifyAll wakes
                // every waiter, unlike the single notify from card events.
                if (!mbContactlessCardReaderOpened && !mbSmartCardReaderOpened)
                    mbForceClosed = true;

                this.notifyAll();
            }
        }
    }

    @Override
    public int getCardType() {
        try {
            return mIEmvKernel.getCardType();
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int getCardATR(byte[] ATR_buffer) {
        try {
            return mIEmvKernel.getCardATR(ATR_buffer);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int transmit(byte[] inBuf, byte[] outBuf) {
        try {
            return mIEmvKernel.transmit(inBuf, outBuf);
        } catch (Exception e) {

        }

        return -1;
    }

    @Override
    public void initialize(Handler handler) {
        try {
            mbForceClosed = false;
            mMyHandler = handler;
            mIEmvKernel.initialize(mIEmvKernelListener);
        } catch (Exception e) {

        }
    }

    @Override
    public int isTagPresent(int tag) {
        try {
            return mIEmvKernel.isTagPresent(tag);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int getTagData(int tag, byte[] buff) {
        try {
            return mIEmvKernel.getTagData(tag, buff);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int getTagListData(int[] tagList, int length, byte[] buff) {
        try {
            return mIEmvKernel.getTagListData(tagList, length, buff);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setTagData(int tag, byte[] inBuf) {
        try {
            return mIEmvKernel.setTagData(tag, inBuf);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int preprocessQPBOC() {
        try {
            return mIEmvKernel.preprocessQPBOC();
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public void transInitialize() {
        try {
            mIEmvKernel.transInitialize();
        } catch (Exception e) {

        }
    }

    @Override
    public String getVersionString() {
        try {
            return mIEmvKernel.getVersionString();
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    public int setTransAmount(byte[] amount) {
        try {
            return mIEmvKernel.setTransAmount(amount);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setOtherAmount(byte[] amount) {
        try {
            return mIEmvKernel.setOtherAmount(amount);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setTransType(byte transType) {
        try {
            return mIEmvKernel.setTransType(transType);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setKernelType(byte kernelType) {
        try {
            int retval = mIEmvKernel.setKernelType(kernelType);
            if (retval == 0)
                this.mKernelType = kernelType;
            return retval;
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public byte getKernelType() {
        return mKernelType;
    }

    @Override
    public int processNext() {
        try {
            return mIEmvKernel.processNext();
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int isNeedAdvice() {
        try {
            return mIEmvKernel.isNeedAdvice();
        } catch (Exception e) {
        }

        // Unlike the other forwards, a failure here returns 0 instead of -1.
        return 0;
    }

    @Override
    public int isNeedSignature() {
        try {
            return mIEmvKernel.isNeedSignature();
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setForceOnline(int mForceOnline) {
        try {
            return mIEmvKernel.setForceOnline(mForceOnline);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int getCardRecord(byte[] tlvRecord) {
        try {
            return mIEmvKernel.getCardRecord(tlvRecord);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int getCardCandidateList(byte[] CandidateListRecord) {
        try {
            return mIEmvKernel.getCardCandidateList(CandidateListRecord);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setCardCandidateListResult(int index) {
        try {
            return mIEmvKernel.setCardCandidateListResult(index);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setIdCheckResult(int result) {
        try {
            return mIEmvKernel.setIdCheckResult(result);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setOnlinePinEntered(int isPinEntered) {
        try {
            return mIEmvKernel.setOnlinePinEntered(isPinEntered);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setPinByPassConfirmed(int PinPassConfirmed) {
        try {
            return mIEmvKernel.setPinByPassConfirmed(PinPassConfirmed);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setOnlineResult(int result, byte[] resp, byte[] iccRespData) {
        try {
            return mIEmvKernel.setOnlineResult(result, resp, iccRespData);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int clearAidParam() {
        try {
            return mIEmvKernel.clearAidParam();
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int addAidParam(byte[] tlvAidData) {
        try {
            return mIEmvKernel.addAidParam(tlvAidData);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int clearCAPKParam() {
        try {
            return mIEmvKernel.clearCAPKParam();
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int addCAPKParam(byte[] tlvCapkData) {
        try {
            return mIEmvKernel.addCAPKParam(tlvCapkData);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int setTerminalParam(byte[] tlvTermData) {
        try {
            return mIEmvKernel.setTerminalParam(tlvTermData);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int clearExceptionFile() {
        try {
            return mIEmvKernel.clearExceptionFile();
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int addExceptionFile(byte[] excpFileData) {
        try {
            return mIEmvKernel.addExceptionFile(excpFileData);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int clearRevokedCert() {
        try {
            return mIEmvKernel.clearRevokedCert();
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int addRevokedCert(byte[] revokedCertData) {
        try {
            return mIEmvKernel.addRevokedCert(revokedCertData);
        } catch (Exception e) {

        }
        return -1;
    }

    @Override
    public int close() {
        try {
            // closeReader(0) clears both flags, sets mbForceClosed and wakes waiters before the
            // handler is dropped, so later kernel callbacks are only logged. The method returns
            // the kernel's close result, or -1 if anything throws.
            closeReader(0);
            mMyHandler = null;
            mCardEvent = 1;
            mKernelType = -1;
            return mIEmvKernel.close();
        } catch (Exception e) {

        }
        return -1;
    }
}
