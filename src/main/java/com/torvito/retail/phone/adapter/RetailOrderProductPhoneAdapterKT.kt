/*
 * Binds the product list of an order screen. Each row shows the name, image, price, an optional
 * member price, stock, and a badge with the quantity already ordered. That quantity is summed from
 * the product-result list given at construction, matched by product id. Icons and the minus button
 * depend on pricing method and product type. Taps on the row, the minus button and the image go to
 * the RetailOrderProductClickListenerKT with the row position, so setOnItemClickListener must be
 * called before the first tap.
 */
package com.torvito.retail.phone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.network.entity.respond.ProductResultKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT
import com.torvito.retail.R
import com.torvito.retail.databinding.AdapterOrderProductPhoneItemSmallKtBinding
import com.torvito.retail.my_interface.RetailOrderProductClickListenerKT

class RetailOrderProductPhoneAdapterKT(private val orderProductList: ArrayList<OrderProductKT>, private val productResults: List<ProductResultKT>) : RecyclerView.Adapter<RetailOrderProductPhoneAdapterKT.ViewHolder>() {
    private lateinit var retailOrderProductClickListenerKT: RetailOrderProductClickListenerKT
    /**
     * Nothing in this class reassigns it, so badges reflect the list passed to the constructor.
     */
    private var mProductResults = productResults

    /**
     * Read once from preferences when the adapter is built, with 0 when the key is absent.
     */
    private var productModel: Int = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0)

    /**
     * Views are looked up by id on the inflated root rather than through the binding.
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
        val llNum: LinearLayout = binding.findViewById(R.id.ll_num)
        val tvProductNum: TextView = binding.findViewById(R.id.tv_product_num)
        val ivMin: ImageView = binding.findViewById(R.id.iv_min)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailOrderProductPhoneAdapterKT.ViewHolder {
        val view: View = AdapterOrderProductPhoneItemSmallKtBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val kt = orderProductList[position]
        holder.tvProductName.text = kt.sv_p_name

        // For pricing method 1, the minus button is hidden and the weigh icon shown. Type 1 then
        // hides the icon, type 2 swaps in the set icon, and other types keep the weigh icon.
        if (kt.sv_pricing_method == 1) {
            holder.ivFunction.visibility = View.VISIBLE
            holder.ivFunction.setImageResource(R.drawable.chengzhong)
            holder.ivMin.visibility = View.GONE
            when (kt.sv_product_type) {
                1 -> //称重+普通
                    holder.ivFunction.visibility = View.GONE
                2 //称重+套装
                -> holder.ivFunction.setImageResource(R.drawable.taozhuang)
            }
        } else {
            //普通商品可以加减
            when (kt.sv_product_type) {
                0 //普通
                -> holder.ivFunction.visibility = View.GONE
                1 //称重+普通
                -> holder.ivFunction.visibility = View.GONE
                2 //套装
                -> holder.ivFunction.setImageResource(R.drawable.taozhuang)
            }
            holder.ivMin.visibility = View.VISIBLE
        }

        //取订单商品中包含此商品id的value
        val resultList = mProductResults.filter {
            it.productId == kt.product_id
        }
        // Weighed results add their real number here, unlike the category adapter's count of one.
        // For example, results of 1.5 and 2.0 give a badge of 3.5, and null numbers add 0.
        var totalNum = 0.0
        for (result in resultList) {
            totalNum += result.number ?: 0.0
        }
        if (totalNum > 0.0) {
            holder.llNum.visibility = View.VISIBLE
            holder.tvProductNum.text = totalNum.getDoubleString()
        } else {
            holder.llNum.visibility = View.GONE
        }

        holder.tvProductName.text = kt.sv_p_name
        holder.tvProductPrice.text = kt.sv_p_unitprice.getDoubleMoney()
        // The member price is shown only when above 0.
        if (kt.sv_p_memberprice > 0) {
            holder.tvVipPrice.visibility = View.VISIBLE
            holder.tvVipPrice.text = "会员价:" + kt.sv_p_memberprice.getDoubleMoney()
        } else {
            holder.tvVipPrice.visibility = View.GONE
        }
        // The blue label shows for stock above 0, and the green one for zero or negative stock.
        if (kt.sv_p_storage > 0) {
            holder.tvStorageBlue.visibility = View.VISIBLE
            holder.tvStorageGreen.visibility = View.GONE
        } else {
            holder.tvStorageBlue.visibility = View.GONE
            holder.tvStorageGreen.visibility = View.VISIBLE
        }
        // Multi-unit products show stock in blue with the unit appended; others show the bare
        // number in the primary text color.
        if (kt.sv_is_multiunit) {
            holder.tvSvPStorage.setTextColor(ModulebaseInitKT.context.resources
                    .getColor(R.color.blue, null))
            holder.tvSvPStorage.text = kt.sv_p_storage.getDoubleString() + kt.sv_p_unit
        } else {
            holder.tvSvPStorage.setTextColor(ModulebaseInitKT.context.resources
                    .getColor(R.color.textColorPrimary))
            holder.tvSvPStorage.text = kt.sv_p_storage.getDoubleString()
        }
        // With no image data, the holder keeps whatever image it already shows.
        kt.sv_p_images?.let { UIUtilsKT.setRetailImg(it, holder.civProductImg) }
        // Each handler reports the position from this bind through the lateinit listener, which
        // throws UninitializedPropertyAccessException if not yet set.
        holder.view.setOnClickListener {
            retailOrderProductClickListenerKT.onProductClick(it, position)
        }

        holder.ivMin.setOnClickListener {
            retailOrderProductClickListenerKT.onMoreClick(it, position)
        }

        holder.civProductImg.setOnClickListener {
            retailOrderProductClickListenerKT.onImgClick(it, position)
        }

    }

    override fun getItemCount(): Int {
        return orderProductList.size
    }

    fun setOnItemClickListener(onItemClickListenerKT: RetailOrderProductClickListenerKT) {
        retailOrderProductClickListenerKT = onItemClickListenerKT
    }

    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
