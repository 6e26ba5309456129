/*
 * Response wrapper with a status code, a message and a nested data payload, made Parcelable so it
 * can be passed between Android components; the Parcel constructor and writeToParcel must handle
 * the fields in the same order.
 */
package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

data class ReverseknotDataRespondBean(
    var code: Int?,
    var msg: String?,
    var data: ReverseknotDataRespondData?
) : Parcelable {
    /**
     * Reads code, msg and data in the order writeToParcel wrote them; writeValue and readValue
     * carry a null code through as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(ReverseknotDataRespondData::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReverseknotDataRespondBean> {
        override fun createFromParcel(parcel: Parcel): ReverseknotDataRespondBean {
            return ReverseknotDataRespondBean(parcel)
        }

        override fun newArray(size: Int): Array<ReverseknotDataRespondBean?> {
            return arrayOfNulls(size)
        }
    }
}
