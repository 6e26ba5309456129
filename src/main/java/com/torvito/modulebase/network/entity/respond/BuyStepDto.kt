/*
 * Holds one purchase step with every field nullable and lets it travel through Android Parcels.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * hands that constructor to the framework. Adding, removing or reordering a field means changing
 * both sides the same way, or every later field is read misaligned.
 */
package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

data class BuyStepDto(
    var index: Int?,
    var productId: Int?,
    var serviceName: String?,
    var setmealId: String?,
    var number: Double?,
    var productChangePrice: Double?,
    var tasteIds: List<String>?,
    var chargingIds: List<String>?,
    var specIds: List<String>?,
    var packageGroups: List<String>?,
    var commissions: List<Commission>?,
    var remark: String?
) : Parcelable {
    /**
     * Boxed numbers are read with readValue and a safe cast, so a null written by writeValue comes
     * back as null instead of zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(Commission),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(index)
        parcel.writeValue(productId)
        parcel.writeString(serviceName)
        parcel.writeString(setmealId)
        parcel.writeValue(number)
        parcel.writeValue(productChangePrice)
        parcel.writeStringList(tasteIds)
        parcel.writeStringList(chargingIds)
        parcel.writeStringList(specIds)
        parcel.writeStringList(packageGroups)
        // Pairs with createTypedArrayList(Commission) in the Parcel constructor, which uses
        // Commission's companion as its Creator.
        parcel.writeTypedList(commissions)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyStepDto> {
        override fun createFromParcel(parcel: Parcel): BuyStepDto {
            return BuyStepDto(parcel)
        }

        override fun newArray(size: Int): Array<BuyStepDto?> {
            return arrayOfNulls(size)
        }
    }
}
