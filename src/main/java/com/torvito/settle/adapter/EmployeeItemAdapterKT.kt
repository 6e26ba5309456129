/*
 * Lists employees with checkboxes and keeps up to four chosen ones in a map keyed by
 * sv_employee_id. Checkbox taps are only forwarded to the registered EmployeeSelectListener with
 * the row position. The map changes only through setSelectEmployee and clearSelectData, and
 * onBindViewHolder reads it back to set each checkbox. setData and clearSelectData don't refresh
 * the view, so callers must notify afterwards.
 */
package com.torvito.settle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.network.entity.respond.EmployeeValueKT
import com.torvito.settle.databinding.AdapterEmployeeItemKtBinding
import com.hjq.toast.ToastUtils

class EmployeeItemAdapterKT : RecyclerView.Adapter<EmployeeItemAdapterKT.ViewHolder>() {

    private var mEmployeeValues: List<EmployeeValueKT> = mutableListOf()

    /**
     * Keyed by employee id, so a selection follows the employee rather than the row position.
     */
    private val selectEmploys = hashMapOf<Int, EmployeeValueKT>()

    private var mSelectEmployeeListener: EmployeeSelectListener? = null

    fun setData(employeeValues: List<EmployeeValueKT>) {
        mEmployeeValues = employeeValues
    }

    fun setSelectEmployeeListener(selectEmployeeListener: EmployeeSelectListener?) {
        mSelectEmployeeListener = selectEmployeeListener
    }

    /**
     * Returns the live map itself, so later toggles show up in what the caller holds.
     */
    fun getData() = selectEmploys

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return AdapterEmployeeItemKtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            ViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val employeeValue = mEmployeeValues[position]
        holder.tvEmployeeName.text = employeeValue.sv_employee_name
        holder.tvEmployeePhone.text = employeeValue.sv_employee_phone
        holder.cbSelectEmployee.isChecked =
            selectEmploys.isNotEmpty() && selectEmploys[employeeValue.sv_employee_id] != null
        holder.cbSelectEmployee.setOnClickListener {
            mSelectEmployeeListener?.onSelectEmployee(position, it)
        }
    }

    override fun getItemCount(): Int = mEmployeeValues.size

    class ViewHolder(binding: AdapterEmployeeItemKtBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root
        val tvEmployeeName: TextView = binding.tvEmployeeName
        val tvEmployeePhone: TextView = binding.tvEmployeePhone
        val cbSelectEmployee: CheckBox = binding.cbSelectEmployee
        val llyItem: LinearLayout = binding.llyItem
    }

    interface EmployeeSelectListener {
        fun onSelectEmployee(position: Int, view: View)
    }

    fun clearSelectData(){
        selectEmploys.clear()
    }

    fun setSelectEmployee(position: Int) {
        // Toggles the employee: one already in the map is removed, otherwise it is added unless
        // four are held. For example, a fifth pick shows a toast and leaves the map unchanged.
        if (selectEmploys.isNotEmpty() && selectEmploys[mEmployeeValues[position].sv_employee_id] != null) {
            //取消选择该导购员
            selectEmploys.remove(mEmployeeValues[position].sv_employee_id!!)
        } else {
            //验证选择个数，最多四个
            if (selectEmploys.isNotEmpty() && selectEmploys.size == 4) {
                ToastUtils.show("最多只支持选择4位导购员")
            } else {
                selectEmploys[mEmployeeValues[position].sv_employee_id!!] = mEmployeeValues[position]
            }
        }
        // Redraws every row so all checkboxes match the map after the toggle.
        notifyDataSetChanged()
    }

}
