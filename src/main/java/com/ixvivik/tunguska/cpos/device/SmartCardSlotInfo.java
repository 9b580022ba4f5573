package com.ixvivik.tunguska.cpos.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of one smart card slot. The reader fills it on power on and takes it in setSlotInfo;
 * it crosses the device server's binder as a parcelable.
 */
public class SmartCardSlotInfo implements Parcelable {

	public SmartCardSlotInfo() {
	}

	/**
	 * Used by CREATOR. Fields must be read in the same order writeToParcel writes them.
	 */
	protected SmartCardSlotInfo(Parcel in) {
		readFromParcel(in);
	}

	public void readFromParcel(Parcel in) {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	@Override
	public int describeContents() {
		// The parcel holds no file descriptors, so no content flags are set.
		return 0;
	}

	/**
	 * The platform looks up this static field by name to rebuild the object from a parcel.
	 */
	public static final Creator<SmartCardSlotInfo> CREATOR = new Creator<SmartCardSlotInfo>() {
		@Override
		public SmartCardSlotInfo createFromParcel(Parcel in) {
			return new SmartCardSlotInfo(in);
		}

		@Override
		public SmartCardSlotInfo[] newArray(int size) {
			return new SmartCardSlotInfo[size];
		}
	};
}
