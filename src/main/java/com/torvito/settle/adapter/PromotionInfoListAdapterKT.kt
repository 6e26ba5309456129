/*
 * Shows a list of give-away products with name, spec, unit price and a chosen count, and passes
 * row, minus and plus taps to one registered listener. Rows come from givePromotionInfos.
 * compareData holds the products already chosen. Binding a row copies the chosen count from the
 * compareData entry with the same sv_product_id into the row item and ticks its checkbox. The
 * caller sets the list, registers the listener before any tap, and updates compareData to redraw.
 * The adapter never changes counts in response to taps itself.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.PromotionalGiveInfoDetailKT
import com.torvito.settle.databinding.AdapterPromotionInfoItemKtBinding

class PromotionInfoListAdapterKT :
    RecyclerView.Adapter<PromotionInfoListAdapterKT.ViewHolder>() {

    /**
     * lateinit: a tap on any row before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener
    private var givePromotionInfos: MutableList<PromotionalGiveInfoDetailKT> = mutableListOf()
    /**
     * The already chosen products to match rows against. Assigning it through the property or
     * setCompareData redraws every row; null leaves every row unticked.
     */
    var compareData: MutableList<PromotionalGiveInfoDetailKT>? = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var itemIndex = -1

    var data: List<PromotionalGiveInfoDetailKT>
        @JvmName("dataValue") get() = getData()
        /**
         * The setter copies the given list into a new ArrayList, so later edits to the caller's
         * list are not seen. setData, by contrast, keeps the caller's list itself.
         */
        @JvmName("assignData") set(value) = setData(ArrayList(value))

    /**
     * Swaps the backing list without notifying RecyclerView, so rows refresh only on a later
     * compareData change or a notify call made by the caller.
     */
    fun setData(mGivePromotionInfos: MutableList<PromotionalGiveInfoDetailKT>) {
        this.givePromotionInfos = mGivePromotionInfos
    }

    fun setCompareData(mCompareData: ArrayList<PromotionalGiveInfoDetailKT>?) {
        compareData = mCompareData
        notifyDataSetChanged()
    }

    fun getData(): MutableList<PromotionalGiveInfoDetailKT> {
        return givePromotionInfos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterPromotionInfoItemKtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = givePromotionInfos[position]


        // A linear search by product id; if compareData has duplicates, the first one wins.
        // Example: compareData holds id X with selectNum 3, so this row's item gets selectNum 3,
        // is ticked and shows the minus button.
        val match = compareData?.firstOrNull {
            it.sv_product_id == item.sv_product_id
        }

        // Overwrites the item's own selectNum, so the count stays in the data list even after
        // compareData changes. Without a match the item keeps whatever count it already had.
        if (match != null) {
            item.selectNum = match.selectNum
        }

        holder.checkbox.isChecked = match != null

        holder.tvProductName.text = item.sv_p_name
        holder.tvProductSpec.text = item.sv_p_specs
        holder.tvUnit.text = item.sv_p_unit
        holder.tvUnitPrice.text = item.sv_p_unitprice?.getDoubleMoney()
        holder.tvProductNum.text = item.selectNum.toString()
        // INVISIBLE rather than GONE keeps the minus button's space in the layout, so the row
        // keeps its shape when the count drops to zero.
        if(item.selectNum > 0){
            holder.ivMin.visibility = View.VISIBLE
        }else{
            holder.ivMin.visibility = View.INVISIBLE
        }

        // The unit text is filled in above but is always hidden here.
        holder.tvUnit.visibility = View.GONE
        // 给条目加点击监听器
        holder.llyContent.setOnClickListener {
            mOnItemClickListener.onItemClick(
                position,
                item
            );
        }
        holder.ivMin.setOnClickListener {
            mOnItemClickListener.onMinClick(
                position,
                item
            );
        }
        holder.ivPlus.setOnClickListener {
            mOnItemClickListener.onPlusClick(
                position,
                item
            );
        }
    }

    override fun getItemCount(): Int {
        return givePromotionInfos.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: PromotionalGiveInfoDetailKT)

        fun onMinClick(position: Int, bean: PromotionalGiveInfoDetailKT)

        fun onPlusClick(position: Int, bean: PromotionalGiveInfoDetailKT)
    }

    /**
     * Caches the bound views once per holder, so each bind reuses them.
     */
    inner class ViewHolder(var binding: AdapterPromotionInfoItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvProductName: TextView = binding.tvProductName
        val tvProductNum: TextView = binding.tvNum
        val tvProductSpec: TextView = binding.tvProductSpec
        val tvUnit: TextView = binding.tvUnit
        val tvUnitPrice: TextView = binding.tvUnitPrice
        val llyContent: LinearLayout = binding.llyContent
        val checkbox: AppCompatCheckBox = binding.checkbox
        val ivMin: ImageView = binding.ivMin
        val ivPlus: ImageView = binding.ivPlus
    }

}
