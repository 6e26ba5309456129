package com.torvito.modulebase.network.entity.respond

import android.os.Parcel
import android.os.Parcelable

/**
 * One member as the member list and member detail replies give it. Every field is nullable, so a
 * reply that omits a key leaves null. It travels between screens as a Parcelable extra.
 */
data class MemberInfoKT(
    var member_id: String?,
    var sv_mr_name: String?,
    var sv_mr_cardno: String?,
    var sv_mr_mobile: String?,
    var sv_mr_headimg: String?,
    var sv_mr_address: String?,
    var sv_mr_platenumber: String?,
    var sv_ml_name: String?,
    var sv_mw_availableamount: Double?,   //可用金额
    var sv_mw_availablepoint: Int?,       //可用积分
    var sv_mr_deadline: String = "",
    var sv_mr_status: Int? = null,
    var sv_mr_pwd: String? = null
) : Parcelable {
    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(member_id)
        parcel.writeString(sv_mr_name)
        parcel.writeString(sv_mr_cardno)
        parcel.writeString(sv_mr_mobile)
        parcel.writeString(sv_mr_headimg)
        parcel.writeString(sv_mr_address)
        parcel.writeString(sv_mr_platenumber)
        parcel.writeString(sv_ml_name)
        // writeValue keeps a null amount or point null after the round trip.
        parcel.writeValue(sv_mw_availableamount)
        parcel.writeValue(sv_mw_availablepoint)
        parcel.writeString(sv_mr_deadline)
        parcel.writeValue(sv_mr_status)
        parcel.writeString(sv_mr_pwd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberInfoKT> {
        override fun createFromParcel(parcel: Parcel): MemberInfoKT {
            return MemberInfoKT(parcel)
        }

        override fun newArray(size: Int): Array<MemberInfoKT?> {
            return arrayOfNulls(size)
        }
    }
}
