/*
 * Shows a selectable list of coupons and tracks one chosen row by its index. setData replaces the
 * list and drops the selection when it no longer fits. onBindViewHolder fills each row's label,
 * amount, minimum spend and end date, and disables rows whose end date has passed. Tapping a row
 * stores its position in itemIndex and redraws the list, and getSelectCoupon reads the chosen
 * coupon back through that index.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.CouponDataKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.settle.databinding.CouponItemKtBinding

import java.text.ParseException
import java.util.Date

class CouponAdapterKT : RecyclerView.Adapter<CouponAdapterKT.ViewHolder>() {

    private var couponDatas: List<CouponDataKT> = mutableListOf()

    /**
     * -1 means nothing is selected; setData clears it when it falls outside the new list.
     */
    var itemIndex: Int = -1

    /**
     * Property over couponDatas. The setter is renamed because a JVM setData(List) method already
     * exists, and assigning runs the same reset and refresh.
     */
    var data: List<CouponDataKT>
        @JvmName("dataValue") get() = couponDatas
        @JvmName("assignData") set(value) = setData(value)

    fun setData(mCouponDatas: List<CouponDataKT>) {
        couponDatas = mCouponDatas
        // Keeps the index valid: itemIndex 2 with a new list of 2 items would point past the end,
        // so it becomes -1. A smaller index survives even if it now names another coupon.
        if (itemIndex >= mCouponDatas.size) itemIndex = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return CouponItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                ViewHolder(it)
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val couponData = couponDatas[position]
        // A null or non-zero type is shown as a discount coupon, and only type 0 as a cash
        // voucher.
        if (couponData.sv_coupon_type == null || couponData.sv_coupon_type!! != 0) {
            holder.tvCouponName.text = "折扣券"
            holder.tvCouponMoney.text = "${couponData.sv_coupon_money?.let {
                CalculateUtilKT.divide(it, 10.0)
            }}折"
        } else {
            holder.tvCouponMoney.text = "${
                couponData.sv_coupon_money?.getDoubleMoney()
            }"
            holder.tvCouponName.text = "代金券"
        }

        holder.tvCouponCost.text =
            "最低消费${couponData.sv_coupon_use_conditions?.getDoubleMoney()}元"
        try {
            val today = DateUtilKT.getDateTime2(Date())

            // Missing dates fall back to now, formatted the same way as today.
            val dateStart = couponData.sv_coupon_bendate ?: DateUtilKT.getDateTime2(Date())
            val dateEnd = couponData.sv_coupon_enddate ?: DateUtilKT.getDateTime2(Date())

            val dateStartDay = dateStart.substring(0, 10)
            var date2 = ""
            // Type 1 adds sv_coupon_numday to the start day, and other types use the stored end
            // date. A type 1 coupon without a day count yields 0, which counts as not expired.
            val days = when (couponData.sv_coupon_termofvalidity_type) {
                1 -> {
                    //按日计算
                    couponData.sv_coupon_numday?.let {
                        //领券后可用天数
                        date2 = DateUtilKT.Cal_Days(dateStartDay, it).substring(0, 10)
                        holder.tvDateType.text = "截止日期"
                        holder.tvCouponValidity.text = date2
                        DateUtilKT.getInterval(today, date2, 3)
                    } ?: 0
                }
                else -> {
                    date2 = dateEnd.substring(0, 10)
                    holder.tvDateType.text = "截止日期"
                    holder.tvCouponValidity.text = date2
                    DateUtilKT.getInterval(today, date2, 3)
                }
            }

            // A negative interval from today to the end date marks the coupon expired, so the row
            // can't be tapped and shows the marker instead of the checkbox.
            if (days < 0) {
                //已过期
                holder.cardView.isEnabled = false
                holder.imgOutDate.visibility = View.VISIBLE
                holder.checkbox.visibility = View.GONE
            } else {
                holder.cardView.isEnabled = true
                holder.imgOutDate.visibility = View.GONE
                holder.checkbox.visibility = View.VISIBLE
            }

        } catch (e: ParseException) {
            // On a parse failure the row stays selectable with empty validity text.
            e.printStackTrace()
            holder.tvCouponValidity.text = ""
            holder.cardView.isEnabled = true
            holder.imgOutDate.visibility = View.GONE
            holder.checkbox.visibility = View.VISIBLE
        }
        // Reapplied on every bind because holders are recycled.
        holder.checkbox.isChecked = position == itemIndex
        holder.itemView.setOnClickListener {
            // The whole list is redrawn so the previously checked row is unchecked too.
            itemIndex = position
            notifyDataSetChanged()
        }
    }

    /**
     * Null while nothing is selected.
     */
    fun getSelectCoupon(): CouponDataKT? = if (itemIndex > -1) couponDatas[itemIndex] else null

    override fun getItemCount(): Int {
        return couponDatas.size
    }

    inner class ViewHolder(var binding: CouponItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvCouponName = binding.tvCouponName
        val tvCouponCost = binding.tvCouponCost
        val tvCouponMoney = binding.tvCouponMoney
        val tvDateType = binding.tvDateType
        val tvCouponValidity = binding.tvCouponValidity
        val imgOutDate = binding.imgOutDate
        val checkbox = binding.checkbox
        val cardView = binding.cardView
    }
}
