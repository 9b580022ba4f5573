/*
 * Adapts a smart-card reader service reached through a binder to the SmartCardReader API, and
 * tracks a state for each slot. Opening a slot initializes the service if no slot is open, gets a
 * handle and powers on a card that is already present. The service then reports insert, power and
 * removal events through a listener stub, which updates the slot's status. Each open slot is an
 * SCReaderSlotClient in a map keyed by slot index, guarded by this reader's monitor. waitForCard
 * blocks on the slot object's own monitor until a status change or close wakes it, and the service
 * is terminated once no slot is left open.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.Constants;
import com.ixvivik.tunguska.cpos.device.SmartCardReader;
import com.ixvivik.tunguska.cpos.device.SmartCardSlotInfo;
import com.ixvivik.tunguska.cpos.device.impl.aidl.ISmartCardReader;
import com.ixvivik.tunguska.cpos.device.impl.aidl.ISmartCardReaderListener;
import com.ixvivik.tunguska.cpos.device.protocol.ATR;

import java.util.HashMap;

public class SmartCardReaderImpl extends SmartCardReader {
    /**
     * Event code from the service for a powered-off card; it has the same value as
     * STATUS_POWEROFFED, so passing it to setStatus stores that slot state.
     */
    private static final int CARD_POWEROFFED = 3;
    private String TAG = "CPos" + SmartCardReaderImpl.class.getSimpleName();
    private ISmartCardReader mISmartCard;
    private static final int CARD_INSERT = 0;
    private static final int CARD_REMOVED = 1;
    private static final int CARD_POWERONED = 2;

    /**
     * Open slots keyed by slot index; whether it is empty decides when initLocked and
     * terminateLocked actually reach the service.
     */
    private HashMap<Integer, SCReaderSlotClient> mOpendedSlot;
    /**
     * Cached slot count from the service; -1 means not yet known or the last query failed, so the
     * next query asks the service again.
     */
    private int MAXIUM_SLOT_INDEX = -1;
    SmartCardReaderListener mSmartCardListener = null;


    /**
     * Slot states kept in SCReaderSlotClient.mStatus and tested by waitForReady; they are separate
     * from the event codes above, although two of the values match.
     */
    private static final int STATUS_CLOSED = 1;
    private static final int STATUS_OPENED = 0;
    private static final int STATUS_POWEROFFED = 3;
    private static final int STATUS_POWERONED = 2;
    /**
     * ATR from the latest successful power-on on any slot, which is what getATR returns.
     */
    private ATR powerOnATR;

    private DeviceManagerImpl mHolder;
    public SmartCardReaderImpl(DeviceManagerImpl holder) {
        this.mHolder  = holder;
        // The binder is fetched once here, so every later call goes to this one service proxy.
        this.mISmartCard = ISmartCardReader.Stub.asInterface(mHolder.getDeviceBinderByType(mType));
        this.mSmartCardListener = new SmartCardReaderListener();
        mOpendedSlot = new HashMap<Integer, SCReaderSlotClient>();
        // Fills the slot-count cache at construction, so later index checks normally need no
        // service call.
        queryMaxSlotNumber();
    }


    /**
     * The caller must hold this reader's lock; the buffers are created lazily, so a slot keeps
     * reusing its own ATR object and slot info across power-ons.
     */
    private int powerOnLocked(SCReaderSlotClient slotClinet) {
        int nRet = -1;
        try {
            if (null == slotClinet.powerOnATR) {
                slotClinet.powerOnATR = new ATR();
            }
            if (null == slotClinet.slotInfo ) {
                slotClinet.slotInfo = new SmartCardSlotInfo();
            }
            nRet = this.mISmartCard.smartcardPowerOn(slotClinet.nHandle, slotClinet.powerOnATR.buffer, slotClinet.slotInfo);
            // A negative result marks the slot closed, and setStatus then wakes any waiter, which
            // returns the closed code instead of waiting out its timeout.
            if (nRet < 0) {
                slotClinet.setStatus(STATUS_CLOSED);
            } else {
                // A non-negative result is stored as the ATR length, so for example a result of 12
                // means the first 12 bytes of the buffer are valid.
                slotClinet.powerOnATR.nLength = nRet;
                this.powerOnATR = slotClinet.powerOnATR;
                slotClinet.setStatus(STATUS_POWERONED);
            }
            Log.e(TAG, "powerOn of slot:" + slotClinet.nSlotIndex + " result:" + nRet);
        } catch (Exception e) {
            Log.e(TAG, " " + e.getMessage());
        }
        return nRet;
    }

    @Override
    public ATR getATR(){
        return this.powerOnATR;
    }

    private int powerOn(SCReaderSlotClient slotClinet) {
        int nRet = -1;
        // Takes the reader lock; the lock is reentrant, so callers such as open that already hold
        // it can also use this.
        synchronized (this) {
            nRet = powerOnLocked(slotClinet);
        }
        return nRet;
    }

    private int powerOffLocked(SCReaderSlotClient slotClinet) {
        int nRet = -1;

        try {
            nRet = this.mISmartCard.smartcardPowerOff(slotClinet.nHandle);
            // The status is set directly rather than through setStatus, so no waiter is woken and
            // no listener is notified.
            slotClinet.mStatus = CARD_POWEROFFED;
        } catch (Exception e) {
            Log.e(TAG, " " + e.getMessage());
        }

        return nRet;
    }

    @Override
    public int transmit(int slotIndex, byte[] cAPDU, byte[] aRespAPDU) {
        int nRet = -1;
        synchronized (this) {
            SCReaderSlotClient slotClient = getClientLocked(slotIndex);
            if (slotClient == null)
                return nRet;
            // A command is sent only when the slot is in the powered-on state; in any other state
            // -1 is returned without calling the service.
            if (slotClient.mStatus != STATUS_POWERONED) {
                Log.e(TAG, "Slot " + slotIndex + " is not powered on");
                return nRet;
            }
            try {
                nRet = this.mISmartCard.smartcardTransmit(slotClient.nHandle, cAPDU, aRespAPDU);
            } catch (Exception e) {
                Log.e(TAG, " " + e.getMessage());
            }
        }
        return nRet;
    }

    @Override
    public int setSlotInfo(int slotIndex, SmartCardSlotInfo slotInfo) {
        int nRet = -1;
        synchronized (this) {
            SCReaderSlotClient slotClient = getClientLocked(slotIndex);
            if (slotClient == null)
                return nRet;
            nRet = 0;
            try {
                nRet = this.mISmartCard.smartcardSetSlotInfo(slotClient.nHandle, slotInfo);
            } catch (Exception e) {
                Log.e(TAG, " " + e.getMessage());
            }
            // The caller's object is kept as the slot's info whether or not the service call
            // succeeded.
            slotClient.slotInfo = null;
            slotClient.slotInfo = slotInfo;
        }
        return nRet;
    }

    @Override
    public int isCardReady(int slotIndex) {
        int nRet = -1;
        synchronized (this) {
            SCReaderSlotClient slotClient = getClientLocked(slotIndex);
            if (slotClient == null)
                return nRet;
            nRet = 0;
            try {
                nRet = this.mISmartCard.smartcardQueryPresence(slotClient.nHandle);
                // A positive presence result marks the slot powered on, which wakes waitForCard
                // and tells the listener if the status changed.
                if (nRet > 0) {
                    slotClient.setStatus(STATUS_POWERONED);
                }
            } catch (Exception e) {
                Log.e(TAG, " " + e.getMessage());
            }
        }
        return nRet;
    }

    @Override
    public int queryMaxSlotNumber() {
        if (MAXIUM_SLOT_INDEX != -1) {
            return MAXIUM_SLOT_INDEX;
        }

        try {
            MAXIUM_SLOT_INDEX = this.mISmartCard.smartcardQueryMaxNumber();
        } catch (Exception e) {
            Log.e(TAG, " " + e.getMessage());
            MAXIUM_SLOT_INDEX = -1;
        }
        return MAXIUM_SLOT_INDEX;
    }

    @Override
    public int waitForCard(int slotIndex, int nOutTimeInSec) {
        if (!checkIndex(slotIndex)) {
            return -1;
        }
        SCReaderSlotClient slotClient = null;
        synchronized (this) {

            // After a close, waitForCard fails straight away with the closed code until open
            // clears the flag.
            if (this.mbForceClosed) {
                this.mStatus = STATUS_CLOSED;
                return -150994945;
            }

            slotClient = mOpendedSlot.get(slotIndex);
            if (null == slotClient)
                return -1;
            if (slotClient.mStatus == STATUS_POWERONED)
                return 0;
        }

        // The reader lock is released before the wait, so the listener thread can take it and
        // change the slot status.
        this.mStatus = 241;
        int nRet = slotClient.waitForReady(nOutTimeInSec);

        if (nRet != -150994945) {
            this.mStatus = 240;
        } else {
            this.mStatus = STATUS_CLOSED;
        }
        return nRet;
    }


    /**
     * Example: with a count of 2, indices 0 and 1 pass and 2 is rejected.
     */
    private boolean checkIndex(int slotIndex) {
        if (slotIndex < queryMaxSlotNumber()) {
            return true;
        }
        return false;
    }

    private void initLocked() {
        // The service is initialized and given the event listener only when no slot is open, so
        // the first open does the setup and later opens share it.
        if (mOpendedSlot.isEmpty()) {
            int nRet = -1;
            try {
                nRet = this.mISmartCard.smartcardInit(mSmartCardListener);
                if (nRet != 0) {
                    Log.e(TAG, "init error:" + String.format("0x%x", nRet) );
                }
            } catch (Exception e) {
                Log.e(TAG, "init error:" + e.getMessage());
            }
        }
    }

    private void terminateLocked() {
        // Runs only after the last slot has been removed from the map, so callers must remove the
        // slot before calling this.
        if (mOpendedSlot.isEmpty()) {
            int nRet = -1;
            try {
                nRet = this.mISmartCard.smartcardTerminate();
                if (nRet != 0) {
                    Log.e(TAG, "terminate error:" + getErrorCodeInHex (nRet));
                }
            } catch (Exception e) {
                Log.e(TAG, "init error:" + e.getMessage());
            }
        }
    }

    private void checkPresenceAndPowerOn(SCReaderSlotClient slotClient) {
        try {
            int result = this.mISmartCard.smartcardQueryPresence(slotClient.nHandle);
            if (result > 0) {
                Log.e(TAG,  "smart card is already inserted in slot " + slotClient.nSlotIndex);
                // Without this step, a card inserted before the slot was opened would not be
                // powered on, because only an insert event triggers a power-on.
                powerOn(slotClient);
            }
        } catch (Exception e) {
            Log.e(TAG, "checkPresenceAndPowerOn: " +  e.getMessage());
        }
    }

    @Override
    public int open(int slotIndex, SCReaderListener listener) {
        int nRet = -1;
        synchronized (this) {
            this.mbForceClosed = false;
            if (!checkIndex(slotIndex)) {
                return nRet;
            }
            initLocked();

            // Reopening a slot that is already open first powers off and closes the old handle and
            // wakes its waiters, who then see the closed state. If that slot was the only one
            // open, initLocked above has already skipped setup and the service is not terminated
            // here.
            SCReaderSlotClient client = getClientLocked(slotIndex);
            if (client != null) {
                boolean hasPowerOned = (client.mStatus == CARD_POWERONED);
                closeDirectly(client.nHandle, hasPowerOned);
                mOpendedSlot.remove(slotIndex);
                client.mStatus = STATUS_CLOSED;
                synchronized (client) {
                    client.notifyAll();
                }
            }

            client = new SCReaderSlotClient(slotIndex, listener);
            try {
                nRet = this.mISmartCard.smartcardOpen(slotIndex);
                if (nRet >= 0) {
                    client.nHandle = nRet;
                    client.mStatus = CARD_INSERT;
                    // Runs before the client is put into the map, so it takes the direct path
                    // through powerOn rather than depending on an insert event.
                    checkPresenceAndPowerOn(client);
                    mOpendedSlot.put(slotIndex, client);
                    this.mStatus = 240;
                    // On success this returns the slot index, not the service handle.
                    return client.nSlotIndex;
                } else {
                    Log.e(TAG, "open slot " + slotIndex + " fail: " + getErrorCodeInHex(nRet));
                }
            } catch (Exception e) {
                Log.e(TAG, "open slot " + slotIndex + " fail: " + e.getMessage());
            }
        }
        return nRet;

    }

    @Override
    public int close() {
        synchronized (this) {
            for (SCReaderSlotClient slotClient : mOpendedSlot.values()) {
                slotClient.close();
            }
            // The map is cleared before terminateLocked, so its empty check passes and the service
            // is terminated.
            mOpendedSlot.clear();
            terminateLocked();
            this.mStatus = STATUS_CLOSED;
        }
        return 0;
    }

    private SCReaderSlotClient getClientLocked(int slotIndex) {
        SCReaderSlotClient slotClient = mOpendedSlot.get(slotIndex);
        return slotClient;
    }

    @Override
    public int close(int slotIndex) {
        if (!checkIndex(slotIndex)) {
            return -1;
        }
        synchronized (this) {
            SCReaderSlotClient client = getClientLocked(slotIndex);
            if (client != null) {
                client.close();
                // The slot is removed before terminateLocked, so closing the last open slot
                // terminates the service.
                mOpendedSlot.remove(slotIndex);
                terminateLocked();
            } else {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Exceptions are ignored, so a close always goes on to clear local state even if the service
     * call fails.
     */
    private void closeDirectly(int nHandle, boolean hasPowerOned) {
        try {
            if (hasPowerOned) {
                this.mISmartCard.smartcardPowerOff(nHandle);
            }
            this.mISmartCard.smartcardClose(nHandle);
        } catch (Exception e) {

        }
    }

    @Override
    public SmartCardSlotInfo getSlotInfo(int slotIndex) {
        synchronized (this) {
            SCReaderSlotClient slotClient = getClientLocked(slotIndex);
            if (slotClient != null) {
                return slotClient.slotInfo;
            }
        }
        return null;
    }

    @Override
    public int[] getOpenedSlotIndexes() {
        synchronized (this) {
            if (mOpendedSlot.size() == 0) {
                return new int[0];
            }
            // The indexes come in HashMap iteration order, not sorted.
            int[] slotIndexes = new int[mOpendedSlot.size()];
            int index = 0;
            for (SCReaderSlotClient slotClient : mOpendedSlot.values()) {
                slotIndexes[index] = slotClient.nSlotIndex;
                index++;
            }
            return slotIndexes;
        }
    }

    @Override
    public int getStatus() {
        synchronized (this) {
            return this.mStatus;
        }
    }

    /**
     * Per-slot record; its own monitor is used only to wait and notify about status changes, while
     * the reader's lock guards the map that holds it.
     */
    private class SCReaderSlotClient {
        int nSlotIndex = -1;
        int nHandle = -1;
        int mStatus = STATUS_CLOSED;
        SCReaderListener listener;
        SmartCardSlotInfo slotInfo = null;
        ATR powerOnATR = null;

        public SCReaderSlotClient(int slotIndex, SCReaderListener listener) {
            this.nSlotIndex = slotIndex;
            this.listener = listener;
        }

        /**
         * Waits at most once rather than in a loop. Any wake-up is checked in this order: powered
         * on, timeout, powered off, then closed or force-closed; any other state returns 0.
         */
        public int waitForReady(int nOutTimeInSec) {
            boolean isTimeOut = false;
            long nStartTime = SystemClock.uptimeMillis();
            synchronized (this) {
                try {
                    // Skips the wait when the result is already decided, so a slot that is already
                    // powered on or closed returns at once.
                    if (mStatus != STATUS_POWERONED && mStatus != STATUS_CLOSED && !mbForceClosed)
                        wait(Constants.getWaitInMs(nOutTimeInSec));
                    long nCurr = SystemClock.uptimeMillis();
                    // The elapsed time in milliseconds is compared against the wait converted to
                    // milliseconds, so for any finite wait the timeout flag is set once it has passed.
                    isTimeOut = (nOutTimeInSec != Constants.WAIT_INFINITE) &&
                                ((nCurr - nStartTime) >= Constants.getWaitInMs(nOutTimeInSec));
                } catch (Exception e) {
                }
                if (mStatus == STATUS_POWERONED)
                    return 0;

                if (isTimeOut)
                    return -134217729;
                else if (mStatus == STATUS_POWEROFFED) {
                    // Reached after a removal event, which sets the slot to the powered-off state.
                    return -167772161;
                }

                if (mbForceClosed || mStatus == STATUS_CLOSED)
                    return -150994945;
                return 0;
            }
        }

        /**
         * The status is always stored and waiters are always woken, but the listener is called
         * only when the value changes. It receives 1 for powered on and 2 for any other state, so
         * a removal that stores 3 is reported as 2.
         */
        public int setStatus(int status) {
            boolean sendNotify = (status != mStatus);
            mStatus = status;
            synchronized (this) {
                notifyAll();
            }

            if (sendNotify) {
                if (null != listener) {
                    try {
                        listener.notify(nSlotIndex, (mStatus == STATUS_POWERONED) ? 1 : 2);
                    } catch (Exception e) {

                    }
                }
            }
            return 0;
        }

        /**
         * Releases the service handle, resets every field and wakes waiters. It also sets the
         * reader-wide force-closed flag, so every waitForCard call fails with the closed code
         * until the next open.
         */
        public void close() {
            boolean hasPowerOned = (mStatus == STATUS_POWERONED);
            closeDirectly(nHandle, hasPowerOned);
            nHandle = -1;
            nSlotIndex = -1;
            listener = null;
            mStatus = STATUS_CLOSED;
            mbForceClosed = true;
            slotInfo = null;
            if (powerOnATR != null)
                powerOnATR.destroy();
            powerOnATR = null;
            synchronized (this) {
                notifyAll();
            }
        }

    }

    private class SmartCardReaderListener extends ISmartCardReaderListener.Stub {

        @Override
        public int smartCardNotify(int slotIndex, int event) throws RemoteException {
            Log.e(TAG, String.format("SmartCard Notify:%d,%d", slotIndex, event));
            // Runs on a binder thread and takes the reader lock, so each event is applied one at a
            // time with the service calls made by other threads.
            synchronized (SmartCardReaderImpl.this) {
                SCReaderSlotClient slotClient = getClientLocked(slotIndex);
                if (slotClient == null) {
                    Log.e(TAG, "no client opened slot " + slotIndex);
                    return 0;
                }

                if (event == CARD_INSERT) {
                    Log.w(TAG, "card " + slotIndex + " is inserted");
                    // An insert event powers the card on at once; setStatus inside powerOnLocked
                    // then wakes waiters with success or closed.
                    powerOnLocked(slotClient);
                } else if (event == CARD_POWERONED) {
                    Log.w(TAG, "card " + slotIndex + " is powered on");
                    slotClient.setStatus(CARD_POWERONED);
                } else if (event == CARD_POWEROFFED) {
                    // A power-off event is only logged and does not change the slot's status.
                    Log.w(TAG, "card " + slotIndex + " is powered off");
                } else if (event == CARD_REMOVED) {
                    Log.w(TAG, "card " + slotIndex + " is removed");
                    slotClient.setStatus(CARD_POWEROFFED);
                }
            }
            return 0;
        }

    }
}
