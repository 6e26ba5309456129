package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

/**
 * One member level. The point range is kept as plain Ints, 0 when the reply omits it, because the
 * screens build ranges from it; the other fields are nullable.
 */
data class MemberLevelRespondDataX(
    var memberlevel_id: Int?,
    var sv_ml_name: String?,
    var sv_ml_commondiscount: Double?,
    var sv_ml_initpoint: Int,
    var sv_ml_endpoint: Int,
    var sv_grade_price: String?,
    var count: Int? = null
) : Parcelable {
    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(memberlevel_id)
        parcel.writeString(sv_ml_name)
        parcel.writeValue(sv_ml_commondiscount)
        parcel.writeInt(sv_ml_initpoint)
        parcel.writeInt(sv_ml_endpoint)
        parcel.writeString(sv_grade_price)
        parcel.writeValue(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberLevelRespondDataX> {
        override fun createFromParcel(parcel: Parcel): MemberLevelRespondDataX {
            return MemberLevelRespondDataX(parcel)
        }

        override fun newArray(size: Int): Array<MemberLevelRespondDataX?> {
            return arrayOfNulls(size)
        }
    }
}
