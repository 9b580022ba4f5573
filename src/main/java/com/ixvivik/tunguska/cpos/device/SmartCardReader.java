package com.ixvivik.tunguska.cpos.device;

import com.ixvivik.tunguska.cpos.device.protocol.ATR;

/**
 * The smart card (contact IC) reader: slots are opened one by one, a card in a slot is powered
 * on, and APDUs are exchanged with it.
 */
public abstract class SmartCardReader extends Device {
	protected SmartCardReader() {
		mType = TYPE_SMARTCARDREADER;
	}

	/**
	 * Told of a slot's changes: event 1 when the card is powered on, 2 for any other change.
	 */
	public interface SCReaderListener {
		void notify(int slotIndex, int event);
	}

	/**
	 * Slots are opened one at a time, each with its own listener. getOpenedSlotIndexes reports the
	 * open ones.
	 */
	public abstract int open(int slotIndex, SCReaderListener listener);

	public abstract int close(int slotIndex);

	public abstract int queryMaxSlotNumber();

	public abstract int[] getOpenedSlotIndexes();

	/**
	 * timeout is in milliseconds, or Constants.WAIT_INFINITE.
	 */
	public abstract int waitForCard(int slotIndex, int timeout);

	public abstract int isCardReady(int slotIndex);

	public abstract ATR getATR();

	/**
	 * Commands go to a named slot, while getATR takes no slot.
	 */
	public abstract int transmit(int slotIndex, byte[] cAPDU, byte[] aRespAPDU);

	public abstract int setSlotInfo(int slotIndex, SmartCardSlotInfo slotInfo);

	public abstract SmartCardSlotInfo getSlotInfo(int slotIndex);
}
