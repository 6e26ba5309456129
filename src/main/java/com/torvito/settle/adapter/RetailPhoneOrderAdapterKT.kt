/*
 * Adapter that shows each product line of an order as a card: its name, barcode, quantity, unit
 * price, deal total and a joined promotion text. It can also show the undiscounted total, struck
 * through. A single index, set through setItemColor, marks one row as highlighted, and each bind
 * picks that row's backgrounds from it. Taps on quantity, price and delete are passed with the row
 * position to a listener, which must be set through setOnItemClickListener before any of those
 * taps happens.
 */
package com.torvito.settle.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.OrderPromotionXKT
import com.torvito.modulebase.network.entity.respond.ProductResultKT
import com.torvito.settle.R
import com.torvito.settle.databinding.AdapterRetailPhoneOrderItemKtBinding
import com.torvito.settle.my_interface.RetailOrderItemClickListenerKT

class RetailPhoneOrderAdapterKT : RecyclerView.Adapter<RetailPhoneOrderAdapterKT.ViewHolder>() {

    /**
     * Set only by setOnItemClickListener; a tap before that makes the click lambdas throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var retailOrderItemClickListenerKT: RetailOrderItemClickListenerKT

    /**
     * Setting the list does not notify the RecyclerView, so the caller must call a notify method
     * after replacing it.
     */
    private var mProductResults: List<ProductResultKT> = ArrayList<ProductResultKT>()

    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    private var index = -1

    /**
     * The property accessors are renamed with JvmName so their JVM signatures do not clash with
     * these explicit getData and setData functions.
     */
    fun getData(): List<ProductResultKT> = data
    fun setData(productResults: List<ProductResultKT>) { data = productResults }
    var data: List<ProductResultKT>
        @JvmName("dataList") get() = mProductResults
        @JvmName("assignData") set(productResults) {
            mProductResults = productResults
        }

    /**
     * Caches the binding's views so each bind does not look them up again.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        val view: View
        val tvProductName: TextView
        val tvProductBarcode: TextView
        val tvCouponDesc: TextView
        val tvCouponDesc2: TextView
        val tvNum: TextView
        val tvUnitPrice: TextView
        val tvTotalPrice: TextView
        val llDelete: LinearLayout
        val llyItem: LinearLayout
        val llCouponDesc: LinearLayout

        constructor(binding: AdapterRetailPhoneOrderItemKtBinding) : super(binding.root) {
            view = binding.root
            tvProductName = binding.tvProductName
            tvProductBarcode = binding.tvProductBarcode
            tvCouponDesc = binding.tvCouponDesc
            tvCouponDesc2 = binding.tvCouponDesc2
            tvNum = binding.tvNum
            tvUnitPrice = binding.tvUnitPrice
            tvTotalPrice = binding.tvTotalPrice
            llDelete = binding.llDelete
            llyItem = binding.llyItem
            llCouponDesc = binding.llCouponDesc
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = AdapterRetailPhoneOrderItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind sets both the highlighted and the plain backgrounds, so a recycled view never
        // keeps another row's look.
        if (position == index) {
            holder.llyItem.background = ModulebaseInitKT.getContext().resources
                .getDrawable(R.drawable.linecolor_all_radius_5)
            holder.tvNum.background = ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.menu_item_on)
            holder.tvUnitPrice.background = ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.menu_item_on)
            holder.llDelete.background = ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.menu_item_on)
        } else {
            holder.llyItem.background = ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.white_all_radius_5)
            holder.tvNum.background = ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.menu_item)
            holder.tvUnitPrice.background = ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.menu_item)
            holder.llDelete.background = ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.menu_item)
        }

        val fy: ProductResultKT = mProductResults[position]
        var orderDesc = ""

        // filterNotNull drops null entries, but a null list stays null and adds no text.
        val orderPromotions: List<OrderPromotionXKT>? = fy.orderPromotions?.filterNotNull()
        //描述促销活动。
        if (orderPromotions != null) {
            for (p: OrderPromotionXKT in orderPromotions) {
                // Descriptions are joined with no separator, so "A" and "B" give "AB".
                orderDesc += p.promotionDescription?.s?:""
            }
        }
        //买送促销模式费描述
        val buyOrder = fy.buyStepPromotion?.promotionDescription

        //赠送活动描述
        val giveOrder = fy.giveStepPromotion?.promotionDescription

        //降价描述
        val priceOrder = fy.lowerPricePromotion?.promotionDescription

        // Order is buy, give, lower price, then the order-level texts; a missing description adds
        // an empty string.
        val promotionDesc = (buyOrder?.s?:"")+(giveOrder?.s?:"")+(priceOrder?.s?:"")+orderDesc
        holder.tvCouponDesc.text =  promotionDesc
        // INVISIBLE keeps the row's space, so rows with and without promotions keep the same
        // height.
        if (promotionDesc.isEmpty()) holder.llCouponDesc.visibility = View.INVISIBLE
        else holder.llCouponDesc.visibility = View.VISIBLE
        //显示优惠，和优惠之后的价格。
        holder.tvCouponDesc2.text = (fy.totalMoney ?: 0.0).toString()
        // A non-null coupon amount strikes through the original total shown in tvCouponDesc2.
        fy.productCouponMoney?.let {
            it.toDouble()
            holder.tvCouponDesc2.text = (fy.totalMoney ?: 0.0).toString()
            holder.tvCouponDesc2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.tvCouponDesc2.paint.isAntiAlias = true //抗锯齿
        }

        // Specs go in brackets after the name, for example "Milk" with "1L" gives "Milk[1L]".
        if (fy.sepcs.isNullOrEmpty()) {
            holder.tvProductName.text = fy.productName
        } else {
            holder.tvProductName.text = "${fy.productName}[${fy.sepcs}]"
        }
        holder.tvProductBarcode.text = fy.barCode?:""
        holder.tvNum.text = fy.number?.getDoubleString()
        holder.tvUnitPrice.text = (fy.dealPrice ?: 0.0).toString()
        holder.tvTotalPrice.text = (fy.dealMoney ?: 0.0).toString()
        // Equal totals mean no discount, so the original price is hidden; total 10.0 with deal 8.0
        // shows it.
        if ((fy.totalMoney ?: 0.0) == (fy.dealMoney ?: 0.0)){
            holder.tvCouponDesc2.visibility = View.INVISIBLE
        }else{
            holder.tvCouponDesc2.visibility = View.VISIBLE
        }
        // The position passed is the one captured at this bind.
        holder.tvNum.setOnClickListener{
            retailOrderItemClickListenerKT.onNumClick(holder.tvNum, position)
        }
        holder.tvUnitPrice.setOnClickListener{
            retailOrderItemClickListenerKT.onPriceClick(holder.tvUnitPrice, position)
        }
        holder.llDelete.setOnClickListener{
            retailOrderItemClickListenerKT.onDeleteClick(holder.llDelete, position)
        }
    }

    override fun getItemCount(): Int {
        return mProductResults.size
    }

    fun setOnItemClickListener(onItemClickListenerKT:RetailOrderItemClickListenerKT ){
        retailOrderItemClickListenerKT = onItemClickListenerKT
    }

    /**
     * notifyDataSetChanged rebinds every row, so the row that was highlighted before goes back to
     * the plain background; passing -1 clears the highlight.
     */
    fun setItemColor(position: Int) {
        index = position
        notifyDataSetChanged()
    }

}
