/*
 * Shows order products in a RecyclerView whose row layout is chosen once, from the
 * SHOW_RETAIL_PRODUCT_VIEW preference read when the adapter is built. All three layouts must
 * contain the view ids that ViewHolder looks up, or creating a holder throws. onBindViewHolder
 * fills in the name, type icon, price, member price, stock labels and image. Taps on a row or on
 * its image are passed, with the position, to the RetailOrderProductClickListenerKT. That listener
 * must be set through setOnItemClickListener before the user can tap a row.
 */
package com.torvito.retail.land.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT
import com.torvito.retail.R
import com.torvito.retail.databinding.AdapterOrderProductItemBigKtBinding
import com.torvito.retail.databinding.AdapterOrderProductItemNoKtBinding
import com.torvito.retail.databinding.AdapterOrderProductItemSmallKtBinding
import com.torvito.retail.my_interface.RetailOrderProductClickListenerKT

import java.util.ArrayList

class RetailOrderProductAdapterKT(private val orderProductList: ArrayList<OrderProductKT>) : RecyclerView.Adapter<RetailOrderProductAdapterKT.ViewHolder>() {
    private lateinit var retailOrderProductClickListenerKT: RetailOrderProductClickListenerKT
    /**
     * Read only at construction, so a later change to the preference does not affect this adapter.
     */
    private var productModel: Int = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0)

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        // The small layout is also the fallback for any value other than 0, 1 and 2.
        var view: View = AdapterOrderProductItemSmallKtBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        when (productModel) {
            0 -> view = AdapterOrderProductItemSmallKtBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            1 -> view = AdapterOrderProductItemNoKtBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            2 -> view = AdapterOrderProductItemBigKtBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderProduct = orderProductList[position]
        holder.tvProductName.text = orderProduct.sv_p_name
        // With sv_pricing_method 1, the icon is shown as chengzhong. sv_product_type 1 then hides
        // it and type 2 swaps the image to taozhuang. For example, method 1 with type 0 keeps the
        // chengzhong icon.
        if (orderProduct.sv_pricing_method == 1) {
            holder.ivFunction.visibility = View.VISIBLE
            holder.ivFunction.setImageResource(R.drawable.chengzhong)
            when (orderProduct.sv_product_type) {
                1 -> holder.ivFunction.visibility = View.GONE
                2 -> holder.ivFunction.setImageResource(R.drawable.taozhuang)
            }
        } else {
            // Outside pricing method 1, types 0 and 1 hide the icon. Type 2 sets the taozhuang
            // image without changing visibility, and any other type changes nothing.
            when (orderProduct.sv_product_type) {
                0 -> holder.ivFunction.visibility = View.GONE
                1 -> holder.ivFunction.visibility = View.GONE
                2 -> holder.ivFunction.setImageResource(R.drawable.taozhuang)
            }
        }
        holder.tvProductName.text = orderProduct.sv_p_name
        holder.tvProductPrice.text = getDoubleMoney(orderProduct.sv_p_unitprice)
        // A member price of 0 or less hides the label. For example, 12.5 shows "会员价:" followed by
        // getDoubleMoney(12.5), while 0.0 shows nothing.
        if (orderProduct.sv_p_memberprice > 0) {
            holder.tvVipPrice.visibility = View.VISIBLE
            holder.tvVipPrice.text = "会员价:" + getDoubleMoney(orderProduct.sv_p_memberprice)
        } else holder.tvVipPrice.visibility = View.GONE

        // Exactly one stock label is shown: blue when stock is above 0, green when it is 0 or
        // below.
        if (orderProduct.sv_p_storage > 0) {
            holder.tvStorageBlue.visibility = View.VISIBLE
            holder.tvStorageGreen.visibility = View.GONE
        } else {
            holder.tvStorageBlue.visibility = View.GONE
            holder.tvStorageGreen.visibility = View.VISIBLE
        }
        // Multi-unit products show the stock in blue with sv_p_unit appended. Other products show
        // the bare number in the primary text color.
        if (orderProduct.sv_is_multiunit) {
            holder.tvSvPStorage.setTextColor(ModulebaseInitKT.context.resources.getColor(R.color.blue, null))
            holder.tvSvPStorage.text = getDoubleString(orderProduct.sv_p_storage) + orderProduct.sv_p_unit
        } else {
            holder.tvSvPStorage.setTextColor(ModulebaseInitKT.context.resources.getColor(R.color.textColorPrimary))
            holder.tvSvPStorage.text = getDoubleString(orderProduct.sv_p_storage)
        }
        // When sv_p_images is null, nothing is loaded and the view keeps whatever image it already
        // had.
        if (orderProduct.sv_p_images != null) {
            UIUtilsKT.setRetailImg(orderProduct.sv_p_images!!, holder.civProductImg)
        }
        // The listener field is lateinit, so a tap before setOnItemClickListener throws. The
        // position passed is the one captured when the row was bound.
        holder.view.setOnClickListener { view -> retailOrderProductClickListenerKT.onProductClick(view, position) }

        holder.civProductImg.setOnClickListener { view -> retailOrderProductClickListenerKT.onImgClick(view, position) }
    }

    override fun getItemCount(): Int {
        return orderProductList.size
    }

    fun setOnItemClickListener(onItemClickListenerKT: RetailOrderProductClickListenerKT) {
        retailOrderProductClickListenerKT = onItemClickListenerKT
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are reused only for the same row.
        return position
    }

    /**
     * Views are looked up by id instead of through a typed binding, so any of the three layouts
     * can back this holder.
     */
    class ViewHolder(binding: View) : RecyclerView.ViewHolder(binding) {
        val view: View = binding
        val tvProductName: TextView = binding.findViewById(R.id.tv_product_name)
        val civProductImg: RoundedImageViewKT = binding.findViewById(R.id.civ_product_img)
        val tvStorageBlue: TextView = binding.findViewById(R.id.tv_storage_blue)
        val tvStorageGreen: TextView = binding.findViewById(R.id.tv_storage_green)
        val tvSvPStorage: TextView = binding.findViewById(R.id.tv_sv_p_storage)
        val tvProductPrice: TextView = binding.findViewById(R.id.tv_product_price)
        val tvVipPrice: TextView = binding.findViewById(R.id.tv_vip_price)
        val ivFunction: ImageView = binding.findViewById(R.id.iv_function)
    }

}
