/*
 * Lets three nullable fields travel through an Android Parcel; writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

data class Commission(var sex: String?,
                      var employeeId: Int?,
                      var assign: Boolean?): Parcelable{
    /**
     * readValue restores nulls, and a value of the wrong type also becomes null through as?.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sex)
        parcel.writeValue(employeeId)
        parcel.writeValue(assign)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Commission> {
        override fun createFromParcel(parcel: Parcel): Commission {
            return Commission(parcel)
        }

        override fun newArray(size: Int): Array<Commission?> {
            return arrayOfNulls(size)
        }
    }
}
