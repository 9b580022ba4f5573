/*
 * Holds one fixed 51-byte record as fourteen separate byte arrays, whose slot sizes come from
 * mLengths, and converts between that record, hex strings and a packed byte array. Setters turn
 * hex text into bytes with string2BCD, and getters turn bytes back into lowercase hex with
 * bcd2String. toByteArray reallocates the shared mDataArray through init and copies the fields
 * into it in mLengths order. parseByteArray slices an incoming array in the same order into fresh
 * field arrays.
 */
package sdk4.jalrarix.libemvbinder;

public class DRL {
	/**
	 * Output buffer for toByteArray; each init call replaces it with a new zeroed array, so an
	 * array returned earlier is not changed by a later call.
	 */
	private byte[] mDataArray = null;

	/**
	 * Slot size in bytes of each field in packed order: 17 for mPID, 8 for each of the three
	 * Paywave limits, 1 for the rest, 51 in total. Offsets are running sums, e.g.
	 * mPaywaveTransLimit starts at 17 + 8 = 25.
	 */
	int[] mLengths = { 17, 1, 1, 1, 1, 1, 1, 1, 1, 8, 8, 8, 1, 1 };

	// setmDRL and getmDRL share some data
	byte[] mPID = new byte[mLengths[0]];
	/**
	 * Every field starts as a zero-filled array of exactly its slot size, so a field never set
	 * packs as zeros.
	 */
	byte[] mPIDLen = new byte[mLengths[1]];
	byte[] mEnableFlag = new byte[mLengths[2]];
	byte[] mStatusCheckFlag = new byte[mLengths[3]];
	byte[] mAmtZeroCheckFlag = new byte[mLengths[4]];
	byte[] mAmtZeroCheckOption = new byte[mLengths[5]];
	byte[] mRCTLCheckFlag = new byte[mLengths[6]];
	byte[] mCVMlimitCheckFlag = new byte[mLengths[7]];
	byte[] mFloorLimitCheckFlag = new byte[mLengths[8]];
	byte[] mPaywaveTransLimit = new byte[mLengths[9]];
	byte[] mPaywaveCVMLimit = new byte[mLengths[10]];
	byte[] mPaywaveFloorLimit = new byte[mLengths[11]];
	byte[] mTermQuali_byte2 = new byte[mLengths[12]];
	byte[] mCLNotAllowFlag = new byte[mLengths[13]];

	public DRL() {
		// Allocating here means mDataArray is non-null before any other method runs.
		init();
	}

	/*
	 * Function: how the data to be transmitted Parameter in: description:
	 */
	public byte[] toByteArray() {
		// Each field is copied at the running offset. A field shorter than its slot leaves zeros
		// in the rest of the slot, and a longer one runs into the following slot; for
		// mCLNotAllowFlag at offset 50 that throws ArrayIndexOutOfBoundsException.
		int pOffset = 0;
		// Compute size of data_array
		init();
		addByteArrayElement(mPID, pOffset);
		pOffset += mLengths[0];
		addByteArrayElement(mPIDLen, pOffset);
		pOffset += mLengths[1];
		addByteArrayElement(mEnableFlag, pOffset);
		pOffset += mLengths[2];
		addByteArrayElement(mStatusCheckFlag, pOffset);
		pOffset += mLengths[3];
		addByteArrayElement(mAmtZeroCheckFlag, pOffset);
		pOffset += mLengths[4];
		addByteArrayElement(mAmtZeroCheckOption, pOffset);
		pOffset += mLengths[5];
		addByteArrayElement(mRCTLCheckFlag, pOffset);
		pOffset += mLengths[6];
		addByteArrayElement(mCVMlimitCheckFlag, pOffset);
		pOffset += mLengths[7];
		addByteArrayElement(mFloorLimitCheckFlag, pOffset);
		pOffset += mLengths[8];
		addByteArrayElement(mPaywaveTransLimit, pOffset);
		pOffset += mLengths[9];
		addByteArrayElement(mPaywaveCVMLimit, pOffset);
		pOffset += mLengths[10];
		addByteArrayElement(mPaywaveFloorLimit, pOffset);
		pOffset += mLengths[11];
		addByteArrayElement(mTermQuali_byte2, pOffset);
		pOffset += mLengths[12];
		addByteArrayElement(mCLNotAllowFlag, pOffset);

		return mDataArray;
	}

	/**
	 * Sums mLengths, which gives 51, and allocates a zeroed buffer of that size in place of
	 * mDataArray.
	 */
	public void init() {
		int length = 0;
		for (int i = 0; i < mLengths.length; i++) {
			length += mLengths[i];
		}
		mDataArray = new byte[length];
	}

	/*
	 * Function: how the received data to be parse Parameter in: description:
	 */
	public int parseByteArray(byte[] param) {
		// param must hold at least 51 bytes or a copy throws ArrayIndexOutOfBoundsException; bytes
		// past 51 are ignored, and the return value is always 0 because no field is checked.
		int pOffset = 0;

		mPID = parseByteArrayElement(param, pOffset, mLengths[0]);
		pOffset += mLengths[0];
		mPIDLen = parseByteArrayElement(param, pOffset, mLengths[1]);
		pOffset += mLengths[1];
		mEnableFlag = parseByteArrayElement(param, pOffset, mLengths[2]);
		pOffset += mLengths[2];
		mStatusCheckFlag = parseByteArrayElement(param, pOffset, mLengths[3]);
		pOffset += mLengths[3];
		mAmtZeroCheckFlag = parseByteArrayElement(param, pOffset, mLengths[4]);
		pOffset += mLengths[4];
		mAmtZeroCheckOption = parseByteArrayElement(param, pOffset, mLengths[5]);
		pOffset += mLengths[5];
		mRCTLCheckFlag = parseByteArrayElement(param, pOffset, mLengths[6]);
		pOffset += mLengths[6];
		mCVMlimitCheckFlag = parseByteArrayElement(param, pOffset, mLengths[7]);
		pOffset += mLengths[7];
		mFloorLimitCheckFlag = parseByteArrayElement(param, pOffset, mLengths[8]);
		pOffset += mLengths[8];
		mPaywaveTransLimit = parseByteArrayElement(param, pOffset, mLengths[9]);
		pOffset += mLengths[9];
		mPaywaveCVMLimit = parseByteArrayElement(param, pOffset, mLengths[10]);
		pOffset += mLengths[10];
		mPaywaveFloorLimit = parseByteArrayElement(param, pOffset, mLengths[11]);
		pOffset += mLengths[11];
		mTermQuali_byte2 = parseByteArrayElement(param, pOffset, mLengths[12]);
		pOffset += mLengths[12];
		mCLNotAllowFlag = parseByteArrayElement(param, pOffset, mLengths[13]);
		return 0;
	}

	/**
	 * Returns exactly what getmPID returns, since both read mPID.
	 */
	public String getmDRL() {
		return bcd2String(mPID, 0, mPID.length);
	}

	public void setmDRL(String param) {
		mPID = string2BCD(param);
	}

	public String getmPID() {
		return bcd2String(mPID, 0, mPID.length);
	}

	public void setmPID(String param) {
		mPID = string2BCD(param);
	}

	/**
	 * Each getter yields two lowercase hex digits per byte, so an untouched 1-byte flag reads as
	 * "00" and an 8-byte limit reads as 16 digits.
	 */
	public String getmPIDLen() {
		return bcd2String(mPIDLen, 0, mPIDLen.length);
	}

	/**
	 * Setters keep whatever length string2BCD produces and do not pad to the slot: "5" becomes
	 * {0x05}, while setmPaywaveTransLimit("1000") stores only 2 bytes, which toByteArray places at
	 * the start of the 8-byte slot.
	 */
	public void setmPIDLen(String param) {
		mPIDLen = string2BCD(param);
	}

	public String getmEnableFlag() {
		return bcd2String(mEnableFlag, 0, mEnableFlag.length);
	}

	public void setmEnableFlag(String param) {
		mEnableFlag = string2BCD(param);
	}

	public String getmStatusCheckFlag() {
		return bcd2String(mStatusCheckFlag, 0, mStatusCheckFlag.length);
	}

	public void setmStatusCheckFlag(String param) {
		mStatusCheckFlag = string2BCD(param);
	}

	public String getmAmtZeroCheckFlag() {
		return bcd2String(mAmtZeroCheckFlag, 0, mAmtZeroCheckFlag.length);
	}

	public void setmAmtZeroCheckFlag(String param) {
		mAmtZeroCheckFlag = string2BCD(param);
	}

	public String getmAmtZeroCheckOption() {
		return bcd2String(mAmtZeroCheckOption, 0, mAmtZeroCheckOption.length);
	}

	public void setmAmtZeroCheckOption(String param) {
		mAmtZeroCheckOption = string2BCD(param);
	}

	public String getmRCTLCheckFlag() {
		return bcd2String(mRCTLCheckFlag, 0, mRCTLCheckFlag.length);
	}

	public void setmRCTLCheckFlag(String param) {
		mRCTLCheckFlag = string2BCD(param);
	}

	public String getmCVMlimitCheckFlag() {
		return bcd2String(mCVMlimitCheckFlag, 0, mCVMlimitCheckFlag.length);
	}

	public void setmCVMlimitCheckFlag(String param) {
		mCVMlimitCheckFlag = string2BCD(param);
	}

	public String getmFloorLimitCheckFlag() {
		return bcd2String(mFloorLimitCheckFlag, 0, mFloorLimitCheckFlag.length);
	}

	public void setmFloorLimitCheckFlag(String param) {
		mFloorLimitCheckFlag = string2BCD(param);
	}

	public String getmPaywaveTransLimit() {
		return bcd2String(mPaywaveTransLimit, 0, mPaywaveTransLimit.length);
	}

	public void setmPaywaveTransLimit(String param) {
		mPaywaveTransLimit = string2BCD(param);
	}

	public String getmPaywaveCVMLimit() {
		return bcd2String(mPaywaveCVMLimit, 0, mPaywaveCVMLimit.length);
	}

	public void setmPaywaveCVMLimit(String param) {
		mPaywaveCVMLimit = string2BCD(param);
	}

	public String getmPaywaveFloorLimit() {
		return bcd2String(mPaywaveFloorLimit, 0, mPaywaveFloorLimit.length);
	}

	public void setmPaywaveFloorLimit(String param) {
		mPaywaveFloorLimit = string2BCD(param);
	}

	public String getmTermQuali_byte2() {
		return bcd2String(mTermQuali_byte2, 0, mTermQuali_byte2.length);
	}

	public void setmTermQuali_byte2(String param) {
		mTermQuali_byte2 = string2BCD(param);
	}

	public String getmCLNotAllowFlag() {
		return bcd2String(mCLNotAllowFlag, 0, mCLNotAllowFlag.length);
	}

	public void setmCLNotAllowFlag(String param) {
		mCLNotAllowFlag = string2BCD(param);
	}

	/**
	 * Copies all of param into mDataArray from pOffset; the caller's offset arithmetic decides
	 * where each field lands.
	 */
	private int addByteArrayElement(byte[] param, int pOffset) {
		for (int i = 0; i < param.length; i++) {
			mDataArray[pOffset + i] = param[i];
		}
		return 0;
	}

	/**
	 * Returns a new array of exactly pLength bytes copied from param starting at pOffset.
	 */
	private byte[] parseByteArrayElement(byte[] param, int pOffset, int pLength) {
		byte[] datat = new byte[pLength];
		for (int i = 0; i < pLength; i++) {
			datat[i] = param[pOffset + i];
		}
		return datat;
	}

	// /BCD码转string
	private String bcd2String(byte[] bytes, int offset, int length) {
		StringBuffer temp = new StringBuffer();
		for (int i = 0; i < length; i++) {
			// Prints the high and low nibble of each byte as one hex digit each, e.g. 0x9F gives
			// "9f" and 0x05 gives "05"; masking before the shift keeps sign extension of negative
			// bytes out of the high digit.
			temp.append(Integer.toHexString((bytes[i + offset] & 0xf0) >> 4)).append(
					Integer.toHexString(bytes[i + offset] & 0xf));

		}
		return temp.toString();
	}

	private byte[] string2BCD(String ascii) {
		// A null string throws NullPointerException from length(); an empty string yields an empty
		// array.
		return string2BCD(ascii, ascii.length());
	}

	private byte[] string2BCD(String ascii, int length) {
		// Odd-length input gets one leading '0' so the digits pair up: "123" becomes "0123" and
		// then {0x01, 0x23}.
		int odd = length % 2 != 0 ? 1 : 0;
		for (int i = 0; ascii.length() < length + odd; i++) {
			ascii = "0" + ascii;
		}

		byte[] bcd = new byte[ascii.length() / 2];
		char[] asc = ascii.toCharArray();
		int j = 0, k = 0;

		for (int i = 0; i < asc.length; i += 2, j++) {

			// High nibble from the first character of the pair; lowercase a-f is shifted to
			// uppercase by subtracting 32 so both cases share the letter formula, which the else
			// branch applies to uppercase A-F.
			if (asc[i] >= '0' && asc[i] <= '9') {
				k = (asc[i] - '0') << 4;
			}
			else if (asc[i] >= 'a' && asc[i] <= 'f') {
				asc[i] = (char) (asc[i] - 32);
				k = (asc[i] - 'A' + 10) << 4;
			}
			else {
				k = (asc[i] - 'A' + 10) << 4;
			}

			// The low nibble is added the same way: "9F" gives 0x90 + 0x0F = 0x9F.
			if (asc[i + 1] >= '0' && asc[i + 1] <= '9') {
				k += asc[i + 1] - '0';
			}
			else if (asc[i + 1] >= 'a' && asc[i + 1] <= 'f') {
				asc[i + 1] = (char) (asc[i + 1] - 32);
				k += asc[i + 1] - 'A' + 10;
			}
			else {
				k += asc[i + 1] - 'A' + 10;
			}
			// Values 128-255 are stored as negative bytes; bcd2String masks them back to two
			// digits.
			bcd[j] = (byte) k;
		}
		return bcd;
	}
}
