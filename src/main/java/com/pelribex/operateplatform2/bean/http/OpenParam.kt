/*
 * Holds the parameters for opening an entry: a header flag, name, link URL, business data and
 * product code and name. It implements Parcelable, so writeToParcel flattens it and CREATOR
 * rebuilds it through the Parcel constructor.
 */
package com.pelribex.operateplatform2.bean.http

import android.os.Parcel
import android.os.Parcelable

/**
 * 打开app的参数
 */
data class OpenParam(val header: Boolean, val name: String?,
                     val linkUrl: String?, val bizData: BizData,
                     val productCode: String?,
                     val productName: String?) : Parcelable {

    // bizData is not written to the parcel, so reading it back is not supported
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            TODO("bizData"),
            parcel.readString(),
            parcel.readString())

    /**
     * Writes header as a single byte, 1 or 0, then name, linkUrl, productCode and productName;
     * reading must follow this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (header) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(linkUrl)
        parcel.writeString(productCode)
        parcel.writeString(productName)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenParam> {
        override fun createFromParcel(parcel: Parcel): OpenParam {
            return OpenParam(parcel)
        }

        override fun newArray(size: Int): Array<OpenParam?> {
            return arrayOfNulls(size)
        }
    }
}
