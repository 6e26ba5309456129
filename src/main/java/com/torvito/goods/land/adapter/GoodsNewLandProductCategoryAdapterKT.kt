/*
 * Shows a list of product categories as rows with a name, a type name, an image, two switches and
 * reorder, add-sub, edit and delete controls. Each bind fills a row from the bean at its position
 * and wires every control to one shared CategoryListener, passing that position along. The adapter
 * changes no data itself: the listener decides what each click or toggle does.
 * setOnItemClickListener must be called before any row control is used.
 */
package com.torvito.goods.land.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvito.goods.databinding.AdapterNewLandGoodsCategoryItemBinding
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT

/**
 * A null list is treated as empty, so no rows are bound.
 */
class GoodsNewLandProductCategoryAdapterKT(private val mList: List<NewProductCategoryBean.DataBean.ListBean>?) :
    RecyclerView.Adapter<GoodsNewLandProductCategoryAdapterKT.ViewHolder>() {

    /**
     * Every handler dereferences this with !!, so a click or toggle with no listener set throws.
     */
    private var categoryListener: CategoryListener? = null

    /**
     * Each callback gets the adapter position from the last bind and the view that fired it; the
     * two switch callbacks also get the new checked state.
     */
    interface CategoryListener {
        fun deleteCategory(position: Int, view: View)
        fun editCategory(position: Int, view: View)
        fun onImgClick(position: Int, view: View)
        fun addSub(position: Int, view: View)
        fun setOrderSW(position: Int, isCheck: Boolean, view: View)
        fun setXiaochegnxuSW(position: Int, isCheck: Boolean, view: View)
        fun setUp1(position: Int, view: View)
        fun setDown1(position: Int, view: View)
        fun setUpTop(position: Int, view: View)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterNewLandGoodsCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Listeners close over the position given here, so callers must notify the adapter after
     * reordering or removing items, or the callbacks will report stale positions.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first item cannot be moved further up
        if (position == 0) {
            holder.up1.visibility = View.GONE
            holder.upTop.visibility = View.GONE
        } else {
            holder.up1.visibility = View.VISIBLE
            holder.upTop.visibility = View.VISIBLE
        }
        // Safe to force-unwrap because getItemCount returns 0 for a null list, so this is only
        // called when the list exists.
        val bean = mList!![position]
        holder.categoryName.text = bean.sv_pc_name
        holder.typeName.text = bean.sv_pt_name
        // Without this, the previous bind's listener would fire with its old position when
        // isChecked is assigned below.
        holder.swOrder.setOnCheckedChangeListener(null)
        holder.swXiaochengxu.setOnCheckedChangeListener(null)
        holder.swOrder.isChecked = bean.isSv_enabled
        // When the bean has no image, the image view keeps whatever it already shows.
        bean.sv_pc_img?.let { UIUtilsKT.setUploadImg(it, holder.categoryImg) }

        // The checked states are set after the earlier listeners are cleared and before the new
        // listeners are attached, so these assignments report to no listener.
        holder.swXiaochengxu.isChecked = bean.isSv_onlinesales_hide

        holder.swOrder.setOnCheckedChangeListener { buttonView, isChecked ->
            categoryListener!!.setOrderSW(position, isChecked, holder.swOrder)
        }

        holder.swXiaochengxu.setOnCheckedChangeListener { buttonView, isChecked ->
            categoryListener!!.setXiaochegnxuSW(position, isChecked, holder.swXiaochengxu)
        }

        // Move-down stays visible on every row, including the last.
        holder.up1.setOnClickListener { v -> categoryListener!!.setUp1(position, v) }
        holder.upTop.setOnClickListener { v -> categoryListener!!.setUpTop(position, v) }
        holder.down1.setOnClickListener { v -> categoryListener!!.setDown1(position, v) }
        holder.addSub.setOnClickListener { v -> categoryListener!!.addSub(position, v) }
        holder.delete.setOnClickListener { v -> categoryListener!!.deleteCategory(position, v) }
        holder.edit.setOnClickListener { v -> categoryListener!!.editCategory(position, v) }
        holder.categoryImg.setOnClickListener { v -> categoryListener!!.onImgClick(position, v) }
    }

    override fun getItemCount(): Int {
        // For example, a null list gives 0 rows and a list of 4 gives 4.
        return if (mList == null) 0 else mList.size
    }


    fun setOnItemClickListener(mCategoryListener: CategoryListener?) {
        this.categoryListener = mCategoryListener
    }


    /**
     * Caches the row's views from the binding once, so binds don't look them up again.
     */
    class ViewHolder(var binding: AdapterNewLandGoodsCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        var categoryName: TextView = binding.tvCategoryName
        var typeName: TextView = binding.tvCategoryType
        var addSub: TextView = binding.tvAddSub
        var edit: TextView = binding.tvCategoryEdit
        var delete: TextView = binding.tvCategoryDelete
        var categoryImg: RoundedImageViewKT = binding.civCategoryImg

        var swOrder: SwitchCompat = binding.swOrder
        var swXiaochengxu: SwitchCompat = binding.swXiaochengxu

        var up1: ImageView = binding.ivUp1
        var down1: ImageView = binding.ivDown1
        var upTop: ImageView = binding.ivUpTop
        var selectImg: ImageView = binding.ivSelectImg

    }


    // Every position gets its own view type, so views are not recycled across positions
    override fun getItemViewType(position: Int): Int {
        // For example, position 3 returns type 3, so only a holder created for position 3 is
        // reused there.
        return position
    }
}
