/*
 * Shows subcategories as a list with one highlighted row. setData swaps in the list and
 * setSelectedItem records the highlighted position. onBindViewHolder gives that row the selected
 * background with white text and every other row the plain background with gray text. A tap sends
 * the row position and its productsubcategory_id, as text, to the registered listener. A tap does
 * not move the highlight, so the caller has to call setSelectedItem itself.
 */
package com.torvito.retail.land.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.entity.respond.SubCategoryValueKT
import com.torvito.retail.R
import com.torvito.retail.databinding.AdapterErjicategoryItemKtBinding

import java.util.ArrayList

class ErJiCategoryAdapterKT :
    RecyclerView.Adapter<ErJiCategoryAdapterKT.ViewHolder>() {

    private var mList: ArrayList<SubCategoryValueKT> = ArrayList()
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * -1 matches no position, so no row is highlighted until setSelectedItem is called.
     */
    private var mIndex = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AdapterErjicategoryItemKtBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    fun setData(list: java.util.ArrayList<SubCategoryValueKT>) {
        // The caller's list is kept by reference, not copied, and every row is rebound.
        mList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvCategory.text = mList[position].sv_psc_name
        // Taps are ignored while no listener is set. For example, tapping row 2 whose id is 15
        // sends (2, "15").
        holder.view.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(
                    position,
                    mList[position].productsubcategory_id.toString()
                )
            }

        }
        // Both branches set the background and the text color because holders are reused, so a row
        // drawn as selected must be reset when it is bound as unselected.
        if (mIndex == position) {
            holder.rlCategory
                .background = ModulebaseInitKT.context.resources
                .getDrawable(R.drawable.bg_cashier_product_item2)
            holder.tvCategory.setTextColor(ModulebaseInitKT.context.resources.getColor(R.color.white))
        } else {
            holder.rlCategory
                .background = ModulebaseInitKT.context.resources
                .getDrawable(R.drawable.bg_cashier_product_item)
            holder.tvCategory.setTextColor(ModulebaseInitKT.context.resources.getColor(R.color.textColorGray))
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    fun setSelectedItem(position: Int) {
        mIndex = position
        // Rebinding every row clears the old highlight and draws the new one in the same pass.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives each row its own view type, so a holder is reused only for
        // the same position.
        return position
    }

    class ViewHolder(binding: AdapterErjicategoryItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root
        val rlCategory: RelativeLayout = binding.rlCategory
        val tvCategory: TextView = binding.tvCategory

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, subCategory: String)
    }

}
