/*
 * Fills RecyclerView rows with the products of one cashier bill in a landscape layout: row number,
 * name, barcode, spec, unit, quantity, prices and a saving note. Callers supply the items through
 * setData. Each bind reads one CashierInfo and derives the saving from its original and unit
 * price. Null text fields are shown as empty strings.
 */
package com.torvito.order.land.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.CashierInfo
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.order.databinding.AdapterOrderProductItemLandKtBinding

class OrderProductItemLandAdapterKT : RecyclerView.Adapter<OrderProductItemLandAdapterKT.ViewHolder>() {

    /**
     * Starts empty so getItemCount reports zero until setData replaces the reference.
     */
    private var mList = listOf<CashierInfo>()

    /**
     * Only swaps the reference; no change notification is sent from here.
     */
    fun setData(list: List<CashierInfo>) {
        this.mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterOrderProductItemLandKtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = mList[position]
        // Rows are numbered from 1, so position 0 shows 1.
        holder.tvIndex.text = (position + 1).toString()
        holder.tvProductName.text = data.product_name ?: ""
        holder.tvProductBarcode.text = data.sv_p_barcode ?: ""
        holder.tvProductSpec.text = data.sv_p_specs ?: ""
        holder.tvProductUnit.text = data.sv_p_unit ?: ""
        // A null quantity becomes 0.0 before getDoubleString formats it.
        holder.tvProductNum.text = (data.product_num ?: 0.0).getDoubleString()

        // The tvProductDicount view receives the unit price, while tvProductPrice below gets the
        // original price.
        holder.tvProductDicount.text = data.product_unitprice.toString()
        holder.tvProductTotalPrice.text = data.product_total.toString()
        holder.tvProductPrice.text = data.product_price.toString()

        // Difference between original price and unit price is shown as the discount
        val sub = CalculateUtilKT.sub(data.product_price ?: 0.0, data.product_unitprice ?: 0.0)
        // The saving text is set only when nonzero and cleared otherwise, so a recycled row does not
        // keep the text from an earlier item.
        if (sub != 0.0) {
            // Null prices are passed as 0.0, and any nonzero result, negative included, produces
            // the note, since only exactly 0.0 clears it.
            holder.tvProductDicount2.text = "优惠" + sub + "元"
        } else {
            holder.tvProductDicount2.text = ""
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Holds the row's views, looked up once from the binding.
     */
    class ViewHolder(binding: AdapterOrderProductItemLandKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvProductName: TextView = binding.tvProductName
        val tvProductNum: TextView = binding.tvProductNum
        val tvProductDicount: TextView = binding.tvProductDicount
        val tvProductTotalPrice: TextView = binding.tvProductTotalPrice
        val tvProductPrice: TextView = binding.tvProductPrice
        val tvIndex: TextView = binding.tvIndex
        val tvProductSpec: TextView = binding.tvProductSpec
        val tvProductUnit: TextView = binding.tvProductUnit
        val tvProductDicount2: TextView = binding.tvProductDicount2
        val tvProductBarcode: TextView = binding.tvProductBarcode
    }
}
