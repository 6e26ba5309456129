package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

/**
 * The order a reverse checkout starts from: its member, if any, and its goods as buy steps.
 */
data class ReverseknotDataRespondData(
    var member_id: String?,
    var buyStepDtos: List<BuyStepDto>?
) : Parcelable {
    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(BuyStepDto)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(member_id)
        parcel.writeTypedList(buyStepDtos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReverseknotDataRespondData> {
        override fun createFromParcel(parcel: Parcel): ReverseknotDataRespondData {
            return ReverseknotDataRespondData(parcel)
        }

        override fun newArray(size: Int): Array<ReverseknotDataRespondData?> {
            return arrayOfNulls(size)
        }
    }
}
