/*
 * Shows a list of payment methods, each row with a name and an icon, and keeps a selection of them
 * in mSelected that decides which rows are highlighted. A row tap either goes straight to the
 * click listener for one named entry, or updates the selection, calls the listener and redraws
 * every row. In single mode a tap replaces the selection. In combined mode, switched by
 * setCombinePay, up to two methods can be held and certain name pairs are refused with a toast.
 * Outside code reads the selection through pay and changes it with clearPay, addPay and
 * setSelectFirst.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.entity.respond.PayMethodDetailItemKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.settle.R
import com.torvito.settle.databinding.TableAdapterPayMethodKtBinding
import com.hjq.toast.ToastUtils

class TablePayMethodAdapterKT(private var mList: List<PayMethodDetailItemKT>?) : RecyclerView.Adapter<TablePayMethodAdapterKT.ViewHolder>() {
    /**
     * Selected items are matched against list rows by equals; order matters because in combined
     * mode index 1 is the one that gets replaced.
     */
    private val mSelected: MutableList<PayMethodDetailItemKT> = ArrayList()
    /**
     * Must be set through setOnItemClickListener before any row is tapped, or the click handler
     * throws.
     */
    private lateinit var mOnItemClickListener: AdapterView.OnItemClickListener
    private var mIsDaishou = false

    class ViewHolder(binding: TableAdapterPayMethodKtBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        var ivPayMethodImg: ImageView?
        var ivPayMethodDes: TextView?
        var llyItem: LinearLayout?

        init {
            ivPayMethodImg = binding.ivPayMethodImg
            ivPayMethodDes = binding.tvPayMethodDes
            llyItem = binding.llPayMethodItem
        }
    }

    /**
     * Every position gets its own view type, so a holder created for one row is never reused for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TablePayMethodAdapterKT.ViewHolder {
        val binding: TableAdapterPayMethodKtBinding = TableAdapterPayMethodKtBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding relies on mList being non-null, which holds because getItemCount reports 0 rows
        // for a null list.
        val payMethodItemKT: PayMethodDetailItemKT = mList!!.get(position)
        holder.ivPayMethodDes!!.setText(payMethodItemKT.name)
        holder.ivPayMethodImg?.let {
            val icon = payMethodItemKT.icon
            if (icon != null) {
                UIUtilsKT.setPayMethodImg("https://ds.shop.example/images/cashier/payImg/" + icon + ".png", it)
            }
        }

        // Unselected rows get their background reset to null, so a row deselected since its last
        // bind loses its highlight.
        if (mSelected.contains(payMethodItemKT)) holder.llyItem!!.background = ModulebaseInitKT.context.getResources().getDrawable(R.drawable.table_select_pay_bg) else holder.llyItem!!.background = null

        holder.llyItem?.setOnClickListener { v ->
            val pos: Int = holder.layoutPosition
            // This one entry skips selection entirely and only notifies the listener; selection
            // and highlights stay as they were.
            if (payMethodItemKT.name == "优惠券") {
                mOnItemClickListener.onItemClick(null, v, pos, 0)
            } else {
                if (mIsDaishou) {
                    // Combined payment: some methods cannot be used together
                    for (i in 0 until mSelected.size) {
                        if (mSelected[i].name.equals("扫码支付") && payMethodItemKT.name.equals("中行支付")) {
                            ToastUtils.show("组合支付不能同时使用微信，中行支付")
                            return@setOnClickListener
                        } else if (mSelected[i].name.equals("中行支付") && payMethodItemKT.name.equals("扫码支付")) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，中行支付")
                            return@setOnClickListener
                        } else if (mSelected[i].name.equals("扫码支付") && payMethodItemKT.name.equals("数字货币")) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，数字货币")
                            return@setOnClickListener
                        } else if (mSelected[i].name.equals("数字货币") && payMethodItemKT.name.equals("扫码支付")) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，数字货币")
                            return@setOnClickListener
                        }
                    }
                    // At most two methods; a new pick replaces the second one
                    if (mSelected.contains(payMethodItemKT)) mSelected.remove(payMethodItemKT) else {
                        if (mSelected.size == 2) {
                            mSelected.remove(mSelected[1])
                            mSelected.add(payMethodItemKT)
                        } else mSelected.add(payMethodItemKT)
                    }
                } else {
                    // Any tap, even on the already selected row, leaves exactly that one item
                    // selected.
                    mSelected.clear()
                    mSelected.add(payMethodItemKT)
                }
                mOnItemClickListener.onItemClick(null, v, pos, 0)
                // A full redraw is needed because the tap can change the highlight of other rows,
                // not only this one.
                notifyDataSetChanged()
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    /**
     * Replaces the list without notifying, so rows change only at the next notify, such as from
     * setCombinePay or clearPay.
     */
    fun setDatas(payMethodList: List<PayMethodDetailItemKT>?) {
        mList = payMethodList
    }

    fun setCombinePay(isDaishou: Boolean) {
        // Switching mode keeps the current selection, so up to two items carried into single mode
        // stay highlighted until the next tap.
        mIsDaishou = isDaishou
        notifyDataSetChanged()
    }

    /**
     * Returns the live selection list, not a copy, so changes made by callers alter what the
     * adapter highlights.
     */
    val pay: MutableList<PayMethodDetailItemKT> get() {
        return mSelected
    }

    fun clearPay() {
        mSelected.clear()
        notifyDataSetChanged()
    }

    fun clearPay(payMethod: PayMethodDetailItemKT) {
        mSelected.remove(payMethod)
        notifyDataSetChanged()
    }

    /**
     * Adds without the duplicate and pair checks that the tap path applies.
     */
    fun addPay(payMethod: PayMethodDetailItemKT) {
        mSelected.add(payMethod)
        notifyDataSetChanged()
    }

    /**
     * Adds the first row to the selection without redrawing; nothing is added for a null or empty
     * list.
     */
    fun setSelectFirst() {
        if (null != mList) {
            if (!mList!!.isEmpty()) {
                mSelected.add(mList!![0])
            }
        }
    }
}
