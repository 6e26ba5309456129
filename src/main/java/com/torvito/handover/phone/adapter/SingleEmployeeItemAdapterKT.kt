/*
 * Lists employees by name and phone and reports a tapped row to a listener. The owner assigns data
 * directly and then notifies the adapter. onBindViewHolder fills each row and attaches a click
 * handler that forwards the row position to the registered EmployeeSelectListener.
 */
package com.torvito.handover.phone.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvito.handover.databinding.AdapterSingleEmployeeItemKtBinding
import com.torvito.modulebase.network.entity.respond.EmployeeValueKT

class SingleEmployeeItemAdapterKT : RecyclerView.Adapter<SingleEmployeeItemAdapterKT.ViewHolder>() {

    /**
     * Public so the owner can replace it and then call notifyDataSetChanged; it starts empty, so
     * no rows show until then.
     */
    var data: List<EmployeeValueKT> = arrayListOf()
    private var selectEmployeeListener: EmployeeSelectListener? = null
    fun setSelectEmployeeListener(listener: EmployeeSelectListener?) {
        this.selectEmployeeListener = listener
    }

    class ViewHolder(binding: AdapterSingleEmployeeItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root
        val tvEmployeeName: TextView = binding.tvEmployeeName
        val tvEmployeePhone: TextView = binding.tvEmployeePhone
        val cbSelectEmployee: CheckBox = binding.cbSelectEmployee
        val llyItem: LinearLayout = binding.llyItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterSingleEmployeeItemKtBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * The lint suppression allows position to be captured in the click lambda; the captured value
     * is the position at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = data[position]
        holder.tvEmployeeName.text = bean.sv_employee_name
        holder.tvEmployeePhone.text = bean.sv_employee_phone
        // The checkbox is hidden on every bind, so a row reacts to a tap rather than acting as a
        // toggle.
        holder.cbSelectEmployee.visibility = View.GONE
        holder.view.setOnClickListener {
            // With no listener registered, the tap is ignored.
            selectEmployeeListener?.onSelectEmployee(position, it)
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    interface EmployeeSelectListener {
        fun onSelectEmployee(position: Int, view: View)
    }
}
