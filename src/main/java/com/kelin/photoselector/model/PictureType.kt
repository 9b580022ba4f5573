/*
 * PictureType is a parcelable enum of photo or video, sent through a Parcel as its int code and
 * mapped back on read.
 */
package com.kelin.photoselector.model

import android.os.Parcel
import android.os.Parcelable

enum class PictureType(val type: Int): Parcelable {

    PHOTO(1), VIDEO(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the code is written, so createFromParcel must read exactly one int.
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<PictureType> {
        override fun createFromParcel(parcel: Parcel): PictureType {
            val type = parcel.readInt()
            // Unknown codes fall back to PHOTO instead of failing.
            return values().firstOrNull { it.type == type } ?: PHOTO
        }

        override fun newArray(size: Int): Array<PictureType?> = arrayOfNulls(size)
    }

}
