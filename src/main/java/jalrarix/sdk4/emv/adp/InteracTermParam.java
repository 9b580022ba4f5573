/*
 * Holds a flat set of terminal configuration values (limits, single-byte flags and counters, and
 * text-encoded settings) as a Parcelable, so the whole set can cross an Android Binder call or sit
 * in a Bundle. Callers fill it through the setters, Parcel flattens it through writeToParcel, and
 * the receiving side rebuilds it through CREATOR, which calls the Parcel constructor. Both sides
 * share one fixed field sequence: the constructor reads the twenty-six fields in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a field means changing both methods
 * together.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

public class InteracTermParam implements Parcelable {

	private byte kernelId;
	private String countryCode;
	private String currencyCode;
	/**
	 * The four long limits are stored as given; nothing here checks their sign or how they relate
	 * to one another.
	 */
	private long transLimit;
	private long floorLimit;
	private long cvmReqLimit;
	private long terFloorLimit;
	/**
	 * Flags and counters are single bytes, so values outside -128..127 cannot be held and must be
	 * narrowed by the caller.
	 */
	private byte statusCheckSupportFlag;
	private byte zeroAmountAllowedFlag;
	/**
	 * String fields may be null: Parcel's writeString and readString carry null through, so an
	 * unset field arrives as null, not as an empty string.
	 */
	private String terminalVersionNum;
	private String terminalCapa;
	private String ttq;
	private byte timeOutValue;
	private byte onlineRequestsCounter;
	private byte terminalType;
	private byte extendedSelection;
	private byte zeroAmountAllowedOfflineFlag;
	private String merchantTypeIndicator;
	private String terTransInformation;
	private String terTransType;
	/**
	 * Unlike the long limits above, these two limits are kept as strings and pass through without
	 * parsing.
	 */
	private String receiptRequiredLimit;
	private String terOptionStatus;
	private String interacRetryLimit;
	private byte maxTargPercForBiasedRandSel;
	private byte targPercForBiasedRandSel;
	private long treshValueForBiasedRandSel;


	/**
	 * Leaves every numeric field 0 and every String null until a setter runs; those defaults are
	 * what gets parcelled if nothing is set.
	 */
	public InteracTermParam() {
	}

	/**
	 * Reads in the same sequence writeToParcel writes. A mismatch would not be caught here; later
	 * reads would pick up bytes meant for other fields, for example a long read from where two
	 * bytes and a string were written.
	 */
	protected  InteracTermParam(Parcel in ){
		kernelId = in.readByte();
		countryCode = in.readString();
		currencyCode = in.readString();
		transLimit = in.readLong();
		floorLimit = in.readLong();
		cvmReqLimit = in.readLong();
		terFloorLimit = in.readLong();
		statusCheckSupportFlag = in.readByte();
		zeroAmountAllowedFlag = in.readByte();
		terminalVersionNum = in.readString();
		terminalCapa = in.readString();
		ttq = in.readString();
		timeOutValue = in.readByte();
		onlineRequestsCounter = in.readByte();
		terminalType = in.readByte();
		extendedSelection = in.readByte();
		zeroAmountAllowedOfflineFlag = in.readByte();
		merchantTypeIndicator = in.readString();
		terTransInformation = in.readString();
		terTransType = in.readString();
		receiptRequiredLimit = in.readString();
		terOptionStatus = in.readString();
		interacRetryLimit = in.readString();
		maxTargPercForBiasedRandSel = in.readByte();
		targPercForBiasedRandSel = in.readByte();
		treshValueForBiasedRandSel = in.readLong();
	}

	@Override
	public int describeContents() {
		// 0 says the flattened form holds no file descriptors, which fits because every field is a
		// primitive or a String.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// This write order is the parcel layout; keep it in step with the Parcel constructor.
		dest.writeByte(kernelId);
		dest.writeString(countryCode);
		dest.writeString(currencyCode);
		dest.writeLong(transLimit);
		dest.writeLong(floorLimit);
		dest.writeLong(cvmReqLimit);
		dest.writeLong(terFloorLimit);
		dest.writeByte(statusCheckSupportFlag);
		dest.writeByte(zeroAmountAllowedFlag);
		dest.writeString(terminalVersionNum);
		dest.writeString(terminalCapa);
		dest.writeString(ttq);
		dest.writeByte(timeOutValue);
		dest.writeByte(onlineRequestsCounter);
		dest.writeByte(terminalType);
		dest.writeByte(extendedSelection);
		dest.writeByte(zeroAmountAllowedOfflineFlag);
		dest.writeString(merchantTypeIndicator);
		dest.writeString(terTransInformation);
		dest.writeString(terTransType);
		dest.writeString(receiptRequiredLimit);
		dest.writeString(terOptionStatus);
		dest.writeString(interacRetryLimit);
		dest.writeByte(maxTargPercForBiasedRandSel) ;
		dest.writeByte(targPercForBiasedRandSel);
		dest.writeLong(treshValueForBiasedRandSel) ;
	}

	/**
	 * Parcelable requires this static field; Parcel uses it to rebuild instances from their
	 * flattened form.
	 */
	public static final Creator<InteracTermParam> CREATOR = new Creator<InteracTermParam>() {
		@Override
		public InteracTermParam createFromParcel(Parcel source) {
			return new InteracTermParam(source);
		}

		@Override
		public InteracTermParam[] newArray(int size) {
			// Returns an array of nulls for the caller to fill.
			return new InteracTermParam[size];
		}
	};

	/**
	 * These three accessors keep a lower-case letter after get or set, unlike the rest of the
	 * class, so callers must use these exact spellings.
	 */
	public byte getmaxTargPercForBiasedRandSel() {
		return maxTargPercForBiasedRandSel;
	}
	public void setmaxTargPercForBiasedRandSel(byte maxTargPercForBiasedRandSel) {
		this.maxTargPercForBiasedRandSel = maxTargPercForBiasedRandSel;
	}

	public byte gettargPercForBiasedRandSel() {
		return targPercForBiasedRandSel;
	}
	public void settargPercForBiasedRandSel(byte targPercForBiasedRandSel) {
		this.targPercForBiasedRandSel = targPercForBiasedRandSel;
	}

	public long gettreshValueForBiasedRandSel() {
		return treshValueForBiasedRandSel;
	}
	public void settreshValueForBiasedRandSel(long treshValueForBiasedRandSel) {
		this.treshValueForBiasedRandSel = treshValueForBiasedRandSel;
	}

	public String getMerchantTypeIndicator() {
		return merchantTypeIndicator;
	}
	public void setMerchantTypeIndicator(String merchantTypeIndicator) {
		this.merchantTypeIndicator = merchantTypeIndicator;
	}

	public String getTerTransInformation() {
		return terTransInformation;
	}
	public void setTerTransInformation(String terTransInformation) {
		this.terTransInformation = terTransInformation;
	}


	public String getTerTransType() {
		return terTransType;
	}
	public void setTerTransType(String TerTransType) {
		this.terTransType= TerTransType;
	}

	public String getReceiptRequiredLimit() {
		return receiptRequiredLimit;
	}
	public void setReceiptRequiredLimit(String receiptRequiredLimit) {
		this.receiptRequiredLimit= receiptRequiredLimit;
	}


	public String getTerOptionStatus() {
		return terOptionStatus;
	}
	public void setTerOptionStatus(String terOptionStatus) {
		this.terOptionStatus= terOptionStatus;
	}
	public String getInteracRetryLimit() {
		return interacRetryLimit;
	}
	public void setInteracRetryLimit(String interacRetryLimit) {
		this.interacRetryLimit = interacRetryLimit;
	}

	public byte getKernelId() {
		return kernelId;
	}

	public void setKernelId(byte kernelId) {
		this.kernelId = kernelId;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public long getTransLimit() {
		return transLimit;
	}

	/**
	 * Stored as given; no comparison with floorLimit or the other limits is made here.
	 */
	public void setTransLimit(long transLimit) {
		this.transLimit = transLimit;
	}

	public long getFloorLimit() {
		return floorLimit;
	}

	public void setFloorLimit(long floorLimit) {
		this.floorLimit = floorLimit;
	}

	public long getCvmReqLimit() {
		return cvmReqLimit;
	}

	public void setCvmReqLimit(long cvmReqLimit) {
		this.cvmReqLimit = cvmReqLimit;
	}

	public long getTerFloorLimit() {
		return terFloorLimit;
	}

	public void setTerFloorLimit(long terFloorLimit) {
		this.terFloorLimit = terFloorLimit;
	}

	public byte getStatusCheckSupportFlag() {
		return statusCheckSupportFlag;
	}

	public void setStatusCheckSupportFlag(byte statusCheckSupportFlag) {
		this.statusCheckSupportFlag = statusCheckSupportFlag;
	}

	public byte getZeroAmountAllowedFlag() {
		return zeroAmountAllowedFlag;
	}

	public void setZeroAmountAllowedFlag(byte zeroAmountAllowedFlag) {
		this.zeroAmountAllowedFlag = zeroAmountAllowedFlag;
	}

	public void setZeroAmountAllowedOfflineFlag(byte zeroAmountAllowedOfflineFlag) {
		this.zeroAmountAllowedOfflineFlag = zeroAmountAllowedOfflineFlag;
	}

	public byte getZeroAmountAllowedOfflineFlag() {
		return zeroAmountAllowedOfflineFlag;
	}

	public String getTerminalVersionNum() {
		return terminalVersionNum;
	}

	public void setTerminalVersionNum(String terminalVersionNum) {
		this.terminalVersionNum = terminalVersionNum;
	}

	public String getTerminalCapa() {
		return terminalCapa;
	}

	public void setTerminalCapa(String terminalCapa) {
		this.terminalCapa = terminalCapa;
	}

	public String getTtq() {
		return ttq;
	}

	public void setTtq(String ttq) {
		this.ttq = ttq;
	}

	public byte getTimeOutValue() {
		return timeOutValue;
	}

	public void setTimeOutValue(byte timeOutValue) {
		this.timeOutValue = timeOutValue;
	}

	public byte getOnlineRequestsCounter() {
		return onlineRequestsCounter;
	}

	public void setOnlineRequestsCounter(byte onlineRequestsCounter) {
		this.onlineRequestsCounter = onlineRequestsCounter;
	}

	public byte getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(byte terminalType) {
		this.terminalType = terminalType;
	}

	public byte getExtendedSelection() {
		return extendedSelection;
	}

	public void setExtendedSelection(byte extendedSelection) {
		this.extendedSelection = extendedSelection;
	}


}
