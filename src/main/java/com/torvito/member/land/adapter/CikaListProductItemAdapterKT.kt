/*
 * Binds card-package products into rows showing the product name, a usage line and a quantity
 * selector (minus, number, plus), and hands every tap to an ItemHandleListener together with the
 * row position. The usage line and whether the selector or the no-use icon shows depend on the
 * package type and on the remaining count. The adapter only displays each item's select_num;
 * changing it is left to the listener. setItemHandleListener has to run before any row is tapped,
 * because the listener field is lateinit.
 */
package com.torvito.member.land.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvito.member.databinding.AdapterCikaProductListItemBinding
import com.torvito.modulebase.network.entity.respond.CardSetmealProductInfoDetailData
import com.torvito.modulebase.utils.AntiShakeUtilKT

class CikaListProductItemAdapterKT(val mActivity: FragmentActivity,
                                   val totalCount: Int
): RecyclerView.Adapter<CikaListProductItemAdapterKT.ViewHolder>() {

    /**
     * Only the click lambdas read this field, so binding works without it, but the first tap
     * before setItemHandleListener throws UninitializedPropertyAccessException.
     */
    private lateinit var  mItemHandleListener: ItemHandleListener
    /**
     * Assigning a new list sends no notify call, so rows already shown are not refreshed by the
     * assignment itself.
     */
    var data: List<CardSetmealProductInfoDetailData> = listOf()

    class ViewHolder(binding: AdapterCikaProductListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvProductName: TextView = binding.tvProductName
        val tvTimes: TextView = binding.tvTimes
        val ivMin: ImageView = binding.ivMin
        val ivPlus: ImageView = binding.ivPlus
        val tvNum: TextView = binding.tvNum
        val llHandle: LinearLayout = binding.llHandle
        val ivNoUse: ImageView = binding.ivNoUse
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterCikaProductListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvProductName.text = data[position].sv_p_name
        // Package type 0 counts remaining uses per product; any other type uses the card's total count
        if (data[position].sv_package_type == 0) {
            holder.tvTimes.text = "剩余${data[position].sv_mcc_leftcount}次可用"

            // A null remaining count counts as 0. For example, 3 shows the selector, while 0 or
            // null hides it and shows the no-use icon.
            if ((data[position].sv_mcc_leftcount ?: 0) > 0) {
                holder.llHandle.visibility = View.VISIBLE
                holder.ivNoUse.visibility = View.GONE
            } else {
                holder.llHandle.visibility = View.GONE
                holder.ivNoUse.visibility = View.VISIBLE
            }
        } else {
            // totalCount comes from the constructor, so every row whose package type is not 0
            // shows the same total and has the same visibility.
            holder.tvTimes.text = "不限次，总共${totalCount}次可用"
            if (totalCount > 0) {
                holder.llHandle.visibility = View.VISIBLE
                holder.ivNoUse.visibility = View.GONE
            } else {
                holder.llHandle.visibility = View.GONE
                holder.ivNoUse.visibility = View.VISIBLE
            }
        }
        holder.tvNum.text = data[position].select_num.toString()
        // INVISIBLE keeps the minus button's space, so the number does not shift sideways when the
        // quantity goes from 0 to 1.
        if (data[position].select_num <= 0) {
            holder.ivMin.visibility = View.INVISIBLE
        } else {
            holder.ivMin.visibility = View.VISIBLE
        }

        // Listeners are set again on every bind and capture the position they were bound with. The
        // tap is forwarded only when checkShake returns false for this view's id.
        holder.tvNum.setOnClickListener { view: View? ->
            if (!AntiShakeUtilKT.checkShake(view!!.id)) {
                mItemHandleListener.onNumClick(position)
            }
        }

        // Minus and plus taps skip the checkShake call and go straight to the listener.
        holder.ivMin.setOnClickListener { view: View? ->
            mItemHandleListener.onMinClick(position)
        }

        holder.ivPlus.setOnClickListener { view: View? ->
            mItemHandleListener.onPlusClick(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setItemHandleListener(itemHandleListener: ItemHandleListener) {
        mItemHandleListener = itemHandleListener
    }

    interface ItemHandleListener {
        fun onNumClick(position: Int)
        fun onMinClick(position: Int)
        fun onPlusClick(position: Int)
    }

}
