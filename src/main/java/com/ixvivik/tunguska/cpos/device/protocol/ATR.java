/*
 * Holds an ISO 7816 answer-to-reset byte array and splits it into the initial byte TS, the format
 * byte T0, up to four levels of interface bytes, the historical bytes and the optional check byte
 * TCK. Parsing runs at most once successfully, either from the array constructor or lazily from
 * getCardType. It runs only when TS is 0x3B or 0x3F and the buffer holds every interface byte that
 * the indicator bytes announce. mbATRParsed records success, and toString adds the decoded summary
 * only after it is set.
 */
package com.ixvivik.tunguska.cpos.device.protocol;

public class ATR {
	public byte TS;

	public byte T0;

	public byte TA1;
	public byte TB1;
	public byte TC1;
	public byte TD1;

	public byte TA2;
	public byte TB2;
	public byte TC2;
	public byte TD2;

	public byte TA3;
	public byte TB3;
	public byte TC3;
	public byte TD3;

	public byte TA4;
	public byte TB4;
	public byte TC4;
	public byte TD4;

	public static final int CARD_TYPE_UNKNOWN = 0;
	public static final int CARD_TYPE_A = 1;
	public static final int CARD_TYPE_B = 16;
	public static final int CARD_TYPE_C = 256;
	/**
	 * Bitmask built from TA3: bit 0x01 adds CARD_TYPE_A (1), 0x02 adds B (16) and 0x04 adds C
	 * (256), so TA3=0x03 gives 17; it stays 0 when TA3 is absent.
	 */
	private int mCardType = CARD_TYPE_UNKNOWN;

	public byte[] THistory;
	public byte TCK;
	/**
	 * Cleared when T0 announces no TD1; the last byte then counts as a historical byte instead of
	 * TCK.
	 */
	private boolean mbHasTCK = true;

	public byte[] buffer;
	/**
	 * Count of valid bytes in buffer; the no-arg constructor leaves it 0, so parseATR does nothing
	 * until a caller fills buffer and sets this to at least 2.
	 */
	public int nLength;

	// define max length of an ATR when use to retrieve it from the SAM or ICC card
	static public int ATR_BUFFER_LENGTH = 64;

	private boolean mbATRParsed = false;

	public ATR() {
		nLength = 0;
		buffer = new byte[ATR_BUFFER_LENGTH];
	}

	// wraps the given ATR bytes and parses them
	public ATR(byte[] buf) {

		nLength = buf.length;
		// The array is kept by reference, not copied, so later changes to it are seen by toString.
		buffer = buf;

		parseATR();
	}

	public void parseATR() {
		if (mbATRParsed)
			return; //skip if have been done before

		// At least TS and T0 are needed, and nLength beyond the array would index past its end.
		if (buffer == null || nLength < 2 || nLength > buffer.length)
			return;

		TS = buffer[0];
		// interfaceBytesEnd must not exceed nLength, so every interface byte read in parse7816
		// lies inside the valid data.
		if ((TS == 0x3B || TS == 0x3F) && interfaceBytesEnd() <= nLength) {
			parse7816();

			mbATRParsed = true;
		}
	}

	private void parse7816() {
		int i = 1;
		T0 = buffer[i];

		//process T0
		int length = (T0 & 0x0F);
		// A zero low nibble leaves THistory null, so no historical bytes are copied and toString
		// prints none.
		if (length != 0)
			THistory = new byte[length];

		boolean[] bABCD = new boolean[4];
		checkABCDExist(bABCD, T0);

		i++;
		if (bABCD[0]) {
			TA1 = buffer[i++];
			bABCD[0] = false;
		}

		if (bABCD[1]) {
			TB1 = buffer[i++];
			bABCD[1] = false;
		}

		if (bABCD[2]) {
			TC1 = buffer[i++];
			bABCD[2] = false;
		}

		// Each TDi both ends its level and, through checkABCDExist, says which bytes of the next
		// level follow.
		if (bABCD[3]) {
			TD1 = buffer[i++];
			bABCD[3] = false;

			checkABCDExist(bABCD, TD1);

		}else {
			//freedom protocol,no TCK bytes follow
			mbHasTCK = false;
		}


		if (bABCD[0]) {
			TA2 = buffer[i++];
			bABCD[0] = false;
		}

		if (bABCD[1]) {
			TB2 = buffer[i++];
			bABCD[1] = false;
		}

		if (bABCD[2]) {
			TC2 = buffer[i++];
			bABCD[2] = false;
		}

		if (bABCD[3]) {
			TD2 = buffer[i++];
			bABCD[3] = false;
			checkABCDExist(bABCD, TD2);
		}

		if (bABCD[0]) {
			TA3 = buffer[i++];

			// Runs right after TA3 is stored and only when TA3 is present, so the card type comes
			// from this byte alone.
			parseCardType();
			
			bABCD[0] = false;
		}

		if (bABCD[1]) {
			TB3 = buffer[i++];
			bABCD[1] = false;
		}

		if (bABCD[2]) {
			TC3 = buffer[i++];
			bABCD[2] = false;
		}

		if (bABCD[3]) {
			TD3 = buffer[i++];
			bABCD[3] = false;
			checkABCDExist(bABCD, TD3);
		}

		if (bABCD[0]) {
			TA4 = buffer[i++];
			bABCD[0] = false;
		}

		if (bABCD[1]) {
			TB4 = buffer[i++];
			bABCD[1] = false;
		}

		if (bABCD[2]) {
			TC4 = buffer[i++];
			bABCD[2] = false;
		}

		if (bABCD[3]) {
			TD4 = buffer[i++];
			bABCD[3] = false;
		}

		// j is the last historical-byte index: nLength-1, or one less when TCK takes the last
		// byte; with nLength=10, i=4 and TCK, bytes 4..8 are copied.
		int j = this.nLength - 1;
		if (mbHasTCK) {
			TCK = buffer[this.nLength - 1];
			j = j - 1;
		}

		if (THistory != null && THistory.length != 0) {
			for (int k = i; k <= j; k++) {
				// Copies no more than THistory.length bytes; if fewer bytes are present, the
				// remaining entries stay 0.
				if (k - i < THistory.length) {
					THistory[k - i] = buffer[k];
				}
			}

			parseHistoricalBytes();

		}
	}

	private void parseHistoricalBytes() {

	}

	// index just past the interface bytes that parse7816 reads
	private int interfaceBytesEnd() {
		int i = 2;
		// Walks the same indicator chain as parse7816. For 3B 9F 95 80 1F, T0=0x9F gives TA1 and
		// TD1 (i=4), TD1=0x80 gives TD2 (i=5), TD2=0x1F gives TA3 (i=6), and the loop stops.
		int y = buffer[1] & 0xFF;
		for (int level = 0; level < 4; level++) {
			i += Integer.bitCount(y & 0xF0);
			// Stops when no TD follows or the count already runs past the data, so buffer[i-1] is
			// never read beyond nLength.
			if ((y & 0x80) == 0 || i > nLength)
				break;
			y = buffer[i - 1] & 0xFF;
		}
		return i;
	}

	/**
	 * Maps bits 0x10, 0x20, 0x40 and 0x80 of an indicator byte to flags 0..3 (A, B, C, D).
	 */
	private void checkABCDExist(boolean[] bABCD, byte t0byte) {


		// All four flags are cleared first, so a level inherits nothing from the previous
		// indicator byte.
		for (int index = 0; index < bABCD.length; index++) {
			bABCD[index] = false;
		}

		// check D
		int tmp = t0byte & 0x80;
		if (tmp == 0x80) {
			bABCD[3] = true;
		}

		// check C
		tmp = t0byte & 0x40;
		if (tmp == 0x40) {
			bABCD[2] = true;
		}

		// check B
		tmp = t0byte & 0x20;
		if (tmp == 0x20) {
			bABCD[1] = true;
		}

		// check A
		tmp = t0byte & 0x10;
		if (tmp == 0x10) {
			bABCD[0] = true;
		}
	}

	private void parseCardType() {
		int tmp = TA3;
		if (( tmp & 0x01) == 0x01) {
			mCardType |= CARD_TYPE_A;
		}

		if (( tmp & 0x02) == 0x02) {
			mCardType |= CARD_TYPE_B;
		}

		if (( tmp & 0x04) == 0x04) {
			mCardType |= CARD_TYPE_C;
		}

	}
	
	public void destroy() {
		// After this, parseATR returns early on the null check if it has not yet succeeded.
		buffer = null;
	}

	public int getCardType(){

		// Covers an ATR built empty and filled later: the first query triggers the parse.
		if (!mbATRParsed)
			parseATR();

		return mCardType;
	}

	@Override
	public String toString() {

		StringBuffer buf = new StringBuffer();

		buf.append("0x");
		for (int i = 0; i < nLength; i++) {
			buf.append(String.format("%02X ", buffer[i]));
		}

		if (!mbATRParsed)
			return buf.toString();

		buf.append("\n");
		buf.append("parsed ATR:");
		buf.append("TS="+String.format("0x%02X ", TS));
		buf.append(" T0="+String.format("0x%02X ", T0));
		buf.append(" cardType=" + mCardType);

		if (THistory != null) {
			buf.append(" History:0x");
			for (int i=0; i<THistory.length; i++){
				buf.append(String.format("%02X ", THistory[i]));
			}
		}

		if (mbHasTCK) {
			buf.append(" TCK="+String.format("0x%02X ", TCK));
		}

		return buf.toString();
	}
}
