/*
 * A RecyclerView adapter that lists payment methods for splitting one payment across several
 * methods. Each row shows the method name, an icon loaded from an image path built from the
 * method's icon field, and the amount assigned to it. Rows with a positive tempMoney get the
 * selected background and show that amount. Row taps are forwarded to an OnItemClickListener,
 * which must be set first.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.settle.R
import com.torvito.settle.databinding.AdapterPortfolioPayItemKtBinding

/**
 * 组合支付适配器
 */
class PortfolioPayAdapterKT(private var mList: ArrayList<PayMethodDetailItemKT>) :
    RecyclerView.Adapter<PortfolioPayAdapterKT.ViewHolder>() {
    /**
     * lateinit: a tap before setOnItemClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterPortfolioPayItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payMethodDetailItemKT = mList[position]
        holder.tvPayMethodDes.text = payMethodDetailItemKT.name
        // The icon value becomes the file name, e.g. icon "cash" loads payImg/cash.png; with a
        // null icon no image is set.
        payMethodDetailItemKT.icon?.let { icon ->
            val iconPath =
                "https://cdn.example/images/cashier/payImg/$icon.png"
            UIUtilsKT.setPayMethodImg(iconPath, holder.ivPayMethodImg)
        }

        // Both branches set background and text because holders are rebound; an amount of 0 or
        // less resets the row to the unselected look.
        if (payMethodDetailItemKT.tempMoney > 0) {
            holder.llyItem.background = ModulebaseInitKT.context.resources.getDrawable(R.drawable.select_pay_bg)
            holder.tvMoney.text = payMethodDetailItemKT.tempMoney.getDoubleMoney()
        } else {
            holder.llyItem.background = ModulebaseInitKT.context.resources.getDrawable(R.drawable.menu_item)
            holder.tvMoney.text = ""
        }
        holder.view.setOnClickListener { v: View ->
            val position = holder.layoutPosition
            mOnItemClickListener.onItemClick(v, position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Returning the position gives each row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(binding: AdapterPortfolioPayItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val view: View
        val ivPayMethodImg: ImageView
        var tvPayMethodDes: TextView
        var tvMoney: TextView
        var llyItem: RelativeLayout

        init {
            view = binding.root
            ivPayMethodImg = binding.ivPayMethodImg
            tvPayMethodDes = binding.tvPayMethodDes
            tvMoney = binding.tvMoney
            llyItem = binding.llPayMethodItem
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
