package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

/**
 * One product of the sold-goods summary: how many were sold in the period and for how much.
 */
data class SaleProductOrderListRespondList(
    var product_name: String?,
    var sv_p_barcode: String?,
    var current_sale_num: Double?,
    var current_sale_total: Double?
) : Parcelable {
    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_name)
        parcel.writeString(sv_p_barcode)
        parcel.writeValue(current_sale_num)
        parcel.writeValue(current_sale_total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleProductOrderListRespondList> {
        override fun createFromParcel(parcel: Parcel): SaleProductOrderListRespondList {
            return SaleProductOrderListRespondList(parcel)
        }

        override fun newArray(size: Int): Array<SaleProductOrderListRespondList?> {
            return arrayOfNulls(size)
        }
    }
}
