package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

/**
 * One order of the cashier bill list. The two payment amounts default to 0.0 so the list can add
 * them up; everything else is nullable. It is handed to the order detail screen as a Parcelable.
 */
data class GetCashierBillData(
    var id: String?,
    var order_running_id: String?,
    var order_datetime: String?,
    var sv_mr_name: String?,
    var order_state: Int?,
    var sv_sales_return_type: Int?,
    var is_anti_settle_new: Boolean?,
    var order_payment1: String?,
    var order_money1: Double = 0.0,
    var order_payment2: String?,
    var order_money2: Double = 0.0
) : Parcelable {
    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(order_running_id)
        parcel.writeString(order_datetime)
        parcel.writeString(sv_mr_name)
        parcel.writeValue(order_state)
        parcel.writeValue(sv_sales_return_type)
        parcel.writeValue(is_anti_settle_new)
        parcel.writeString(order_payment1)
        parcel.writeDouble(order_money1)
        parcel.writeString(order_payment2)
        parcel.writeDouble(order_money2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetCashierBillData> {
        override fun createFromParcel(parcel: Parcel): GetCashierBillData {
            return GetCashierBillData(parcel)
        }

        override fun newArray(size: Int): Array<GetCashierBillData?> {
            return arrayOfNulls(size)
        }
    }
}
