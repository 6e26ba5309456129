/*
 * Shows the products sold during a handover as rows with name, total price, barcode and quantity.
 * The caller supplies the list through setData and must request a redraw itself, because setData
 * only replaces the list.
 */
package com.torvito.handover.phone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvito.handover.databinding.AdapterHandoverSaleItemKtBinding
import com.torvito.modulebase.extend.getDoubleIntString
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondList

class HandoverSaleItemAdapterKT : RecyclerView.Adapter<HandoverSaleItemAdapterKT.ViewHolder>() {
    private var mList: List<SaleProductOrderListRespondList> = emptyList()
    /**
     * Keeps the given list reference rather than a copy and does not notify, so the caller must
     * call notifyDataSetChanged, as the detail activity does.
     */
    fun setData(list: List<SaleProductOrderListRespondList>) {
        mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterHandoverSaleItemKtBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = mList[position]
        holder.tvProductName.text = list.product_name
        // Both the sale total and the sale count are asserted non-null, so a row missing either
        // crashes while it is bound.
        holder.tvProductPrice.text = list.current_sale_total!!.getDoubleMoney()
        holder.tvProductBarcode.text = list.sv_p_barcode
        // The quantity is prefixed with "X"; a count formatted as "2" displays as "X2".
        holder.tvProductNum.text = "X" + list.current_sale_num!!.getDoubleIntString()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(binding: AdapterHandoverSaleItemKtBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvProductName = binding.tvProductName
        val tvProductPrice = binding.tvProductPrice
        val tvProductBarcode = binding.tvProductBarcode
        val tvProductNum = binding.tvProductNum
    }
}
