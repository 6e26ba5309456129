package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

/**
 * Reply of the sold-goods summary for a shift; data stays null when the reply carries none. It is
 * handed to the sale detail screen as a Parcelable.
 */
data class SaleProductOrderListRespondBean(
    var code: Int?,
    var msg: String?,
    var data: SaleProductOrderListRespondData?
) : Parcelable {
    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(SaleProductOrderListRespondData::class.java.classLoader)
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

    companion object CREATOR : Parcelable.Creator<SaleProductOrderListRespondBean> {
        override fun createFromParcel(parcel: Parcel): SaleProductOrderListRespondBean {
            return SaleProductOrderListRespondBean(parcel)
        }

        override fun newArray(size: Int): Array<SaleProductOrderListRespondBean?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Totals of the goods sold in the period and one line per product.
 */
data class SaleProductOrderListRespondData(
    var current_Total_num: Double?,
    var current_total_money: Double?,
    var list: List<SaleProductOrderListRespondList>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.createTypedArrayList(SaleProductOrderListRespondList)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(current_Total_num)
        parcel.writeValue(current_total_money)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleProductOrderListRespondData> {
        override fun createFromParcel(parcel: Parcel): SaleProductOrderListRespondData {
            return SaleProductOrderListRespondData(parcel)
        }

        override fun newArray(size: Int): Array<SaleProductOrderListRespondData?> {
            return arrayOfNulls(size)
        }
    }
}
