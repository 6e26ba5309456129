/*
 * Shows a non-cancelable dialog that lists employees and passes the tapped employee's name to the
 * activity-scoped HandoverListViewModel. Each call to showEmployeeListDialog reuses one
 * CommonDialogKT, wires its views and asks the view model to load employees. The view model's
 * employeeLiveData then feeds the adapter, and a selection calls selectEmployee and closes the
 * dialog.
 */
package com.torvito.handover.phone.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.handover.R
import com.torvito.handover.phone.adapter.SingleEmployeeItemAdapterKT
import com.torvito.handover.viewmodel.HandoverListViewModel
import com.torvito.modulebase.widget.dialog.CommonDialogKT

class SingleEmployeeListDialogKT(activity: FragmentActivity) {

    private var mActivity: FragmentActivity = activity
    /**
     * Obtained from the activity's provider, so it is the same instance that other users of that
     * activity see.
     */
    private val mViewModel: HandoverListViewModel by lazy {
        ViewModelProvider(mActivity).get(
            HandoverListViewModel::class.java
        )
    }
    private lateinit var view: CommonDialogKT

    private val employeeItemAdapter = SingleEmployeeItemAdapterKT()

    private var livedataObserved = false

    init {
        mActivity=activity
    }

    fun showEmployeeListDialog() {
        // The dialog is built on the first call and reused afterwards.
        if (!::view.isInitialized)
            view = CommonDialogKT(
                mActivity,
                R.style.customDialog,
                R.layout.dialog_employee_list_kt
            )

        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        val ivClose: ImageView = view.findViewById(R.id.img_clear)
        val btnOk: Button = view.findViewById(R.id.btnOk)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        tvTitle.text = "选择操作员"
        val employeeList = view.findViewById<RecyclerView>(R.id.rv_employee_list).also {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = employeeItemAdapter
        }

        employeeItemAdapter.setSelectEmployeeListener(object : SingleEmployeeItemAdapterKT.EmployeeSelectListener{
            override fun onSelectEmployee(position: Int, v: View) {
                // A null name is sent as an empty string. The lookup uses the adapter's current
                // data at the position captured when the row was bound.
                mViewModel.selectEmployee(employeeItemAdapter.data[position].sv_employee_name ?: "")
                if (view.isShowing)
                    view.dismiss()
            }
        })

        // Requests a fresh load on every show; the result arrives through employeeLiveData.
        mViewModel.getEmployeeList()

        // The observer is added on the first show only, so one update triggers one refresh.
        if (!livedataObserved) {
            initLivedata()
            livedataObserved = true
        }

        ivClose.setOnClickListener {
            if (view.isShowing)
                view.dismiss()
        }
        // The OK button stays hidden, so the dialog closes only through a selection or the close
        // icon.
        btnOk.visibility = View.GONE
        btnOk.setOnClickListener {
            if (view.isShowing)
                view.dismiss()
        }
    }

    private fun initLivedata() {
        mViewModel.employeeLiveData.observe(mActivity, androidx.lifecycle.Observer {
            // A null response or null values leaves the adapter showing its previous list.
            it?.values?.let { datas ->
                employeeItemAdapter.data = datas
                employeeItemAdapter.notifyDataSetChanged()
            }
        })
    }

}
