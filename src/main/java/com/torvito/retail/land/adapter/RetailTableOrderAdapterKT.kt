/*
 * Shows the lines of a retail order in a RecyclerView, one row per product. Each row shows the
 * name with its specs, the barcode, quantity, unit price, line total and the combined promotion
 * text. The list is replaced as a whole through setData or the data property. One row can be
 * highlighted through setItemColor, which stores its position in index and redraws every row. Taps
 * on the quantity, price and delete areas are passed to the listener along with the row position.
 */
package com.torvito.retail.land.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.ProductResultKT
import com.torvito.retail.R
import com.torvito.retail.databinding.AdapterRetailTableOrderItemKtBinding
import com.torvito.settle.my_interface.RetailOrderItemClickListenerKT

class RetailTableOrderAdapterKT : RecyclerView.Adapter<RetailTableOrderAdapterKT.ViewHolder>() {
    /**
     * This is only read inside the click lambdas, so a tap before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var retailOrderItemClickListenerKT: RetailOrderItemClickListenerKT

    private var mProductResults: List<ProductResultKT> = ArrayList()
    /**
     * Delegates to getData and setData. The JvmName annotations give its accessors distinct JVM
     * names, so they do not clash with those explicit methods.
     */
    var data: List<ProductResultKT>
        @JvmName("dataValue") get() = getData()
        @JvmName("assignData") set(value) = setData(value)

    /**
     * Only swaps the reference, and rows are redrawn once a notify call such as the one in
     * setItemColor runs.
     */
    fun setData(productResults: List<ProductResultKT>) {
        mProductResults = productResults
    }

    fun getData(): List<ProductResultKT> {
        return mProductResults
    }

    fun setOnItemClickListener(onItemClickListenerKT: RetailOrderItemClickListenerKT) {
        retailOrderItemClickListenerKT = onItemClickListenerKT
    }

    class ViewHolder(binding: AdapterRetailTableOrderItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root
        val tvProductName = binding.tvProductName
        val tvProductBarcode = binding.tvProductBarcode
        val tvCouponDesc = binding.tvCouponDesc
        val tvCouponDesc2 = binding.tvCouponDesc2
        val tvNum = binding.tvNum
        val tvUnitPrice = binding.tvUnitPrice
        val tvTotalPrice = binding.tvTotalPrice
        val llDelete = binding.llDelete
        val llyItem = binding.llyItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterRetailTableOrderItemKtBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setItemColor is called.
     */
    private var index = -1

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set all four backgrounds, because a recycled holder may still carry the
        // highlight drawables from another position.
        if (position == index) {
            holder.llyItem.background =
                ModulebaseInitKT.context.resources.getDrawable(
                    R.drawable.linecolor_all_radius_5
                )
            holder.tvNum.background =
                ModulebaseInitKT.context.resources.getDrawable(R.drawable.menu_item_on)
            holder.tvUnitPrice.background =
                ModulebaseInitKT.context.resources.getDrawable(R.drawable.menu_item_on)
            holder.llDelete.background =
                ModulebaseInitKT.context.resources.getDrawable(R.drawable.menu_item_on)
        } else {
            holder.llyItem.background =
                ModulebaseInitKT.context.resources.getDrawable(
                    R.drawable.white_all_radius_5
                )
            holder.tvNum.background =
                ModulebaseInitKT.context.resources.getDrawable(R.drawable.menu_item)
            holder.tvUnitPrice.background =
                ModulebaseInitKT.context.resources.getDrawable(R.drawable.menu_item)
            holder.llDelete.background =
                ModulebaseInitKT.context.resources.getDrawable(R.drawable.menu_item)
        }

        val productResult = mProductResults[position]
        //优惠描述
        var cartDiscountDesc = ""
        val orderPromotions = productResult.orderPromotions
        if (orderPromotions != null && orderPromotions.isNotEmpty()) {
            // Appends every order promotion description without a separator, and null entries or
            // null descriptions add nothing.
            for (orderPromotion in orderPromotions) {
                cartDiscountDesc += orderPromotion?.promotionDescription?.s ?: ""
            }
        }
        val buyStepPromotion = productResult.buyStepPromotion
        val buyStepPromotionDescription: String =
            buyStepPromotion?.promotionDescription?.s ?: ""

        val giveStepPromotion = productResult.giveStepPromotion
        val giveOffStepPromotionDescription =
            giveStepPromotion?.promotionDescription?.s ?: ""

        val lowerPricePromotion = productResult.lowerPricePromotion
        val lowerPricePromotionDescription =
            lowerPricePromotion?.promotionDescription?.s ?: ""

        //订单中各种优惠的描述
        cartDiscountDesc =
            buyStepPromotionDescription + giveOffStepPromotionDescription + lowerPricePromotionDescription + cartDiscountDesc
        // The order is buy step, give step, lower price, then the order promotions. For example,
        // buy step "A", no give step, lower price "B" and order promotions "C" and "D" give
        // "ABCD".
        holder.tvCouponDesc.text = cartDiscountDesc

        // When productCouponMoney is null the second coupon line is cleared, so a recycled
        // holder never keeps its old text.
        if (productResult.productCouponMoney != null) {
            //如果有优惠金额
            if (productResult.productCouponMoney != 0.0) {
                // Shows the total and the discount, each formatted by getDoubleMoney. For example,
                // totalMoney 50.0 and productCouponMoney 5.0 give the text 总: followed by
                // formatted 50, then 惠: followed by formatted 5.
                val sub =
                    "总:${
                        productResult.totalMoney?.let { getDoubleMoney(it) }
                    } 惠:${productResult.productCouponMoney?.let { getDoubleMoney(it) }}"
                holder.tvCouponDesc2.text = sub
            } else {
                // A coupon of exactly 0.0 also clears the second line, so only a nonzero amount is
                // shown.
                holder.tvCouponDesc2.text = ""
            }
        } else {
            holder.tvCouponDesc2.text = ""
        }


        //商品名，含规格
        val specs: String? = productResult.sepcs
        // Null or empty specs show the bare name. Otherwise the specs are added in brackets, so
        // name Cola with specs 500ml becomes Cola[500ml].
        if (specs.isNullOrEmpty())
            holder.tvProductName.text = productResult.productName
        else
            holder.tvProductName.text = productResult.productName + "[" + productResult.sepcs + "]"
        holder.tvProductBarcode.text = productResult.barCode ?: ""
        // A null number, price or money passes null text, which a TextView shows as empty.
        holder.tvNum.text = productResult.number?.let { getDoubleString(it) }
        holder.tvUnitPrice.text = productResult.dealPrice?.let { getDoubleMoney(it) }
        holder.tvTotalPrice.text = productResult.dealMoney?.let { getDoubleMoney(it) }

        // Listeners are attached again on each bind, so the captured position is the one this
        // holder is showing now.
        holder.tvNum.setOnClickListener { v ->
            retailOrderItemClickListenerKT.onNumClick(v, position)
        }
        holder.tvUnitPrice.setOnClickListener { v ->
            retailOrderItemClickListenerKT.onPriceClick(v, position)
        }
        holder.llDelete.setOnClickListener { v ->
            retailOrderItemClickListenerKT.onDeleteClick(v, position)
        }
    }

    override fun getItemCount(): Int {
        return mProductResults.size
    }

    /**
     * Passing -1 clears the highlight. notifyDataSetChanged redraws every row, which also shows
     * any list set earlier through setData.
     */
    fun setItemColor(position: Int) {
        index = position
        notifyDataSetChanged()
    }
}
