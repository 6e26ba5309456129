/*
 * Shows a dialog for picking a guide employee from a list that the settle view model's employee
 * live data fills. Each show reuses the single dialog, rebinds the recycler view and adapter, and
 * marks a tapped row as selected through the adapter. Confirming copies the adapter's data into
 * the view model's selectEmployee, or stores an empty map and shows a toast when the adapter's
 * data is empty.
 */
package com.torvito.settle.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.settle.R
import com.torvito.settle.adapter.EmployeeItemAdapterKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils

class EmployeeListDialogKT(val mActivity: FragmentActivity, val mViewModel: SettleViewModelKT) {

    private lateinit var view: CommonDialogKT
    private val employeeItemAdapter = EmployeeItemAdapterKT()
    /**
     * This guard flag is never reset, so the observer stays bound to the activity's lifecycle for
     * as long as this object lives.
     */
    private var liveDataObserved = false
    fun showEmployeeListDialog() {
        if (!::view.isInitialized)
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_employee_list_kt)
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        val ivCancel = view.findViewById<ImageView>(R.id.img_clear)
        val btnOk = view.findViewById<Button>(R.id.btnOk)
        val rvEmployee = view.findViewById<RecyclerView>(R.id.rv_employee_list)

        val linearLayoutManager = LinearLayoutManager(mActivity)
        rvEmployee.layoutManager = linearLayoutManager
        rvEmployee.adapter = employeeItemAdapter
        employeeItemAdapter.setSelectEmployeeListener(object : EmployeeItemAdapterKT.EmployeeSelectListener {
            override fun onSelectEmployee(position: Int, view: View) {
                employeeItemAdapter.setSelectEmployee(position)
            }
        })

        // The observer is registered on the activity only once, so repeated shows do not add
        // duplicate callbacks for the same data.
        initLivedata()
        ivCancel.setOnClickListener {
            if (view.isShowing)
                view.dismiss()
        }
        //确定 选择的相应员工
        btnOk.setOnClickListener {
            // When the adapter's data is empty, any earlier selection is overwritten with a new
            // empty map.
            if (!employeeItemAdapter.getData().isEmpty()) {
                mViewModel.selectEmployee = employeeItemAdapter.getData()

            } else {
                mViewModel.selectEmployee = HashMap()
                ToastUtils.show("没有选择导购员")
            }
            if (view.isShowing)
                view.dismiss()
        }


    }

    /**
     * Only the adapter's selection is cleared; the selection already stored in the view model is
     * left unchanged.
     */
    fun clearSelectData() {
        employeeItemAdapter.clearSelectData()
    }

    private fun initLivedata() {
        if (liveDataObserved) return
        liveDataObserved = true

        mViewModel.employeeLiveData.observe(mActivity) {
            it?.let {
                val values = it.values
                // Null or empty maps are ignored, so the list keeps the data it held before.
                if (!values.isNullOrEmpty()) {
                    employeeItemAdapter.setData(values)
                    employeeItemAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
