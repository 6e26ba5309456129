/*
 * Lists the available promotions, showing for each a name, a type label, a short rule text for two
 * types and whether it is laddered, and highlights one selected row. itemIndex marks the
 * highlighted row: onBindViewHolder picks each row's background by comparing against it, and both
 * click handlers move it and redraw every row. Row and checkbox taps go to one listener, which
 * must be registered before any tap. The checkbox state comes only from each item's isCheck, so
 * the listener must change that for a tick to stay visible.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.GivePromotionKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.settle.R
import com.torvito.settle.databinding.AdapterPromotionItemKtBinding

class PromotionListAdapterKT :
    RecyclerView.Adapter<PromotionListAdapterKT.ViewHolder>() {

    private lateinit var mOnItemClickListener: OnItemClickListener
    private var givePromotions: MutableList<GivePromotionKT> = mutableListOf()
    /**
     * -1 means no row is highlighted. setItemIndex changes this value without redrawing.
     */
    private var itemIndex = -1

    fun setItemIndex(mItemIndex: Int) {
        itemIndex = mItemIndex
    }

    var data: List<GivePromotionKT>
        @JvmName("dataValue") get() = getData()
        /**
         * The setter copies the given list into a new ArrayList; setData keeps the caller's list
         * and redraws every row.
         */
        @JvmName("assignData") set(value) = setData(ArrayList(value))

    fun setData(mGivePromotions: MutableList<GivePromotionKT>) {
        this.givePromotions = mGivePromotions
        notifyDataSetChanged()
    }

    fun getData(): MutableList<GivePromotionKT> {
        return givePromotions
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterPromotionItemKtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == itemIndex) {
            holder.llyContent.background =
                ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.linecolor_all_radius_5)
        } else {
            holder.llyContent.background =
                ModulebaseInitKT.getContext().resources.getDrawable(R.drawable.white_all_radius_5)
        }
        val item = givePromotions[position]
        holder.tvPromotionName.text = item.name
        // Any promotionType value not listed here shows an empty label.
        holder.tvPromotionType.text =
            when (item.promotionType) {
                0 -> "特价"
                1 -> "折扣"
                2 -> "满减"
                3 -> "满送"
                4 -> "加价购"
                5 -> "第二件半价"
                6 -> "会员折"
                7 -> "分类折"
                8 -> "会员价"
                9 -> "满赠送"
                10 -> "优惠券"
                11 -> "积分抵扣"
                12 -> "订单改价"
                13 -> "商品改价"
                14 -> "商品最低价"
                else -> ""
            }
        holder.tvPromotionDesc.text =
            when (item.promotionType) {
                // Example: buyCount 2 and giveCount 1 give the text 买2送1.
                3 -> {
                    "买" + item.buyCount + "送" + item.giveCount
                }
                // Example: a buyCount of 5000 is divided by 100 to give 50.0, which getDoubleMoney
                // then formats. Types other than 3 and 4 get no rule text.
                4 -> {
                    // buyCount is stored in cents here and shown as money
                    "买满" + item.buyCount?.let { CalculateUtilKT.divide(it.toDouble(), 100.0).getDoubleMoney() } + "元加" + item.addMoney?.getDoubleMoney() + "元得一件"
                }
                else -> ""
            }
        // A null isLadder counts as not laddered.
        holder.tvPromotionAdd.text = if (item.isLadder == true) "是" else "否"
        holder.checkbox.isChecked = item.isCheck
        // 给条目加点击监听器
        holder.llyContent.setOnClickListener {
            // Tapping the row that is already highlighted does nothing, so onItemClick reaches the
            // listener only when the highlight moves.
            if (position != itemIndex) {
                itemIndex = position
                notifyDataSetChanged()
                mOnItemClickListener.onItemClick(position, item);
            }

        }
        // A checkbox tap always reports onCheckboxClick. When the tap also moves the highlight to
        // this row, onItemClick is reported first. The full redraw afterwards resets the checkbox
        // from isCheck.
        holder.checkbox.setOnClickListener {
            if(position != itemIndex){
                mOnItemClickListener.onItemClick(position, item);
            }
            itemIndex = position
            mOnItemClickListener.onCheckboxClick(position, item);
            notifyDataSetChanged()

        }
    }

    override fun getItemCount(): Int {
        return givePromotions.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: GivePromotionKT)
        fun onCheckboxClick(position: Int, bean: GivePromotionKT)
    }

    /**
     * Holds the row's views, taken once from the binding so that each bind reuses them.
     */
    inner class ViewHolder(var binding: AdapterPromotionItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvPromotionName: TextView = binding.tvPromotionName
        val tvPromotionType: TextView = binding.tvPromotionType
        val tvPromotionDesc: TextView = binding.tvPromotionDesc
        val tvPromotionAdd: TextView = binding.tvPromotionAdd
        val llyContent: LinearLayout = binding.llyContent
        val checkbox: AppCompatCheckBox = binding.checkbox
    }


}
