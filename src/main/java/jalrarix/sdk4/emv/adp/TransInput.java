/*
 * Holds per-transaction inputs, namely a type byte, a currency exponent, two amounts and four byte
 * arrays, as a Parcelable so they can cross a Binder call. writeToParcel and the Parcel
 * constructor share one fixed order: two bytes, two longs, then the four arrays, so the two
 * methods must change together.
 */
package jalrarix.sdk4.emv.adp;

import android.os.Parcel;
import android.os.Parcelable;

public class TransInput implements Parcelable {
	private byte transType;
	private byte currencyExponent;
	/**
	 * No scaling by currencyExponent happens here; amount, amountOther and the exponent are stored
	 * and parcelled independently.
	 */
	private long amount;
	private long amountOther;
	private byte[] currencyCode;
	private byte[] unpredictableNumber;
	private byte[] arm;
	private byte[] custom;

	public TransInput() {
	}

	public TransInput(Parcel in) {
		transType = in.readByte();
		currencyExponent = in.readByte();
		amount = in.readLong();
		amountOther = in.readLong();
		// readValue first reads the type tag that writeValue wrote, so an array that was null on
		// the sending side comes back as null instead of failing.
		currencyCode = (byte[]) in.readValue(byte[].class.getClassLoader());
		unpredictableNumber = (byte[]) in.readValue(byte[].class.getClassLoader());
		arm = (byte[]) in.readValue(byte[].class.getClassLoader());
		custom = (byte[]) in.readValue(byte[].class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(transType);
		dest.writeByte(currencyExponent);
		dest.writeLong(amount);
		dest.writeLong(amountOther);
		// writeValue tags each array with its type, which lets null arrays pass; the constructor's
		// readValue calls rely on that tag and on this order.
		dest.writeValue(currencyCode);
		dest.writeValue(unpredictableNumber);
		dest.writeValue(arm);
		dest.writeValue(custom);
	}

	public byte getTransType() {
		return transType;
	}

	public void setTransType(byte transType) {
		this.transType = transType;
	}

	public byte getCurrencyExponent() {
		return currencyExponent;
	}

	public void setCurrencyExponent(byte currencyExponent) {
		this.currencyExponent = currencyExponent;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public long getAmountOther() {
		return amountOther;
	}

	public void setAmountOther(long amountOther) {
		this.amountOther = amountOther;
	}

	/**
	 * Getters and setters pass the array reference itself, so changing the array after a get or
	 * set also changes this object's content.
	 */
	public byte[] getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(byte[] currencyCode) {
		this.currencyCode = currencyCode;
	}

	public byte[] getUnpredictableNumber() {
		return unpredictableNumber;
	}

	public void setUnpredictableNumber(byte[] unpredictableNumber) {
		this.unpredictableNumber = unpredictableNumber;
	}

	public byte[] getArm() {
		return arm;
	}

	public void setArm(byte[] arm) {
		this.arm = arm;
	}

	public byte[] getCustom() {
		return custom;
	}

	public void setCustom(byte[] custom) {
		this.custom = custom;
	}

	public static final Creator<TransInput> CREATOR = new Creator<TransInput>() {
		@Override
		public TransInput createFromParcel(Parcel source) {
			// Rebuilds through the public Parcel constructor.
			return new TransInput(source);
		}

		@Override
		public TransInput[] newArray(int size) {
			return null;
		}
	};
}
