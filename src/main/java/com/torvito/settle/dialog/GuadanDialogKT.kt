/*
 * Shows a reusable dialog that lists suspended orders with paged loading, shows the detail of the
 * tapped order, and offers buttons to delete or retrieve it. showGuadanDialog builds the dialog
 * once and reuses it. On every call it binds the views and adapters, restarts paging and attaches
 * the button listeners. The ViewModel flow collectors start only on the first call. Tapping a row
 * stores it as the selection and requests its detail. Clearing, retrieving and a successful delete
 * all reset the selection, the list highlight and the detail list together.
 */
package com.torvito.settle.dialog

import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.network.entity.respond.RespondGuadanDataKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.KLogKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.settle.R
import com.torvito.settle.adapter.GuadanInfoAdapterKT
import com.torvito.settle.adapter.GuadanListAdapterKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GuadanDialogKT(val mActivity: FragmentActivity, val mFragmentKT: BaseFragmentLandKT) {
    private lateinit var imgClear: ImageView
    private lateinit var btQudan: Button
    private lateinit var rvGuadanInfo: RecyclerView
    private lateinit var rvGuadanList: RecyclerView
    private lateinit var btDelete: Button
    /**
     * Created on the first show and kept afterwards, so later calls look up views and set
     * listeners on the same dialog again.
     */
    private var view: CommonDialogKT? = null
    /**
     * The tapped row. Null means nothing is selected, and the delete and retrieve buttons then
     * only show a toast.
     */
    private var selectGuadanListInfo: RespondGuadanDataKT? = null
    /**
     * Shared across initData calls. Each call overwrites the same keys before paging starts.
     */
    private val params = HashMap<String, Any>()
    private val mViewModel: SettleViewModelKT by lazy { ViewModelProvider(mActivity)[SettleViewModelKT::class.java] }
    /**
     * Stays null until the first show, so it also marks whether initDataListener has run. This
     * keeps the flow collectors from being launched twice.
     */
    private var coroutineScope: CoroutineScope? = null
    private var pagingJob: Job? = null
    /**
     * Set when paging restarts and cleared on the first NotLoading refresh, so the list scrolls to
     * the top once per initData call.
     */
    private var isFirstLoading = false //是否第一次加载

    private val guadanListAdapter: GuadanListAdapterKT by lazy {
        GuadanListAdapterKT()
    }
    private val guadanInfoAdapter: GuadanInfoAdapterKT by lazy {
        GuadanInfoAdapterKT()
    }

    /**
     * 挂单列表dialog
     */
    fun showGuadanDialog() {
        if (view == null)
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_guadan_kt)
        view?.let {
            //默认点周边不消失
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.show()
            imgClear = it.findViewById(R.id.img_clear)
            btDelete = it.findViewById(R.id.bt_delete)
            btQudan = it.findViewById(R.id.bt_qudan)
            rvGuadanList = it.findViewById(R.id.rv_guadan)
            rvGuadanList.layoutManager = LinearLayoutManager(mActivity)
            rvGuadanList.adapter = guadanListAdapter
            // Replaced on every show. The detail result is not returned here; it arrives later
            // through guadanInfoFlow.
            guadanListAdapter.setListener(object : GuadanListAdapterKT.OnItemClickListener {
                override fun onItemClick(position: Int, guadanListInfo: RespondGuadanDataKT) {
                    selectGuadanListInfo = guadanListInfo
                    //获得挂单详情
                    val map = HashMap<String, Any>()
                    map["key"] = ModulebaseInitKT.myToken
                    map["is_mp"] = true
                    map["withoutListId"] = guadanListInfo.sv_without_list_id.toString()
                    map["tableId"] = 0
                    map["queryType"] = 0
                    mViewModel.getGuadanDetailByID(map)
                }

            })
            rvGuadanInfo = it.findViewById(R.id.rv_guadan_detail)
            rvGuadanInfo.layoutManager = LinearLayoutManager(mActivity)
            rvGuadanInfo.adapter = guadanInfoAdapter

            initData()
            initViewListener()

            if (coroutineScope == null) {
                coroutineScope = CoroutineScope(Dispatchers.Main)
                initDataListener()
            }
        }
    }

    private fun initData() {
        // Cancelling the old job leaves a single collection submitting PagingData to the adapter.
        pagingJob?.cancel()
        pagingJob = mActivity.lifecycleScope.launch {
            params["key"] = ModulebaseInitKT.myToken
            params["page"] = 1
            params["pageSize"] = 20
            params["selectType"] = 4
            isFirstLoading = true
            // Each call cancels the previous paging collection and launches a fresh one in the
            // activity scope.
            mViewModel.getGuandanListDataPaging3(params).collect {
                guadanListAdapter.submitData(it)
            }
        }
    }

    private fun initViewListener() {
        imgClear.setOnClickListener {
            // The non-null assertion holds because these listeners are attached only after view
            // has been assigned.
            if (view!!.isShowing) {

                guadanListAdapter.setSelectPosition(-1)
                guadanInfoAdapter.setData(ArrayList())
                selectGuadanListInfo = null
                view!!.dismiss()
            }
        }
        btDelete.setOnClickListener {
            // The click is handled only when checkShake returns false for this button id, called
            // with a 1000 ms argument.
            if (!AntiShakeUtilKT.checkShake(it.id, 1000L)) {
                if (selectGuadanListInfo != null) {
                    val messageDialog = ShowMessageDialogKT(mActivity)
                    messageDialog.show("确定删除订单吗？", "删除", true)
                    // Deletion is requested only after confirmation. The outcome comes back
                    // through deleteGuadanFlow, which refreshes the list.
                    messageDialog.setOkListener {
                        mViewModel.deleteWithOrderList((selectGuadanListInfo?.sv_without_list_id).toString())
                    }
                } else {
                    ToastUtils.show("请选择挂单")
                }
            }
        }
        btQudan.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                if (selectGuadanListInfo != null) {
                    // The state is reset and the dialog closed right after the request, without
                    // waiting for any result.
                    mViewModel.qudan(selectGuadanListInfo!!)

                    guadanListAdapter.setSelectPosition(-1)
                    guadanInfoAdapter.setData(ArrayList())
                    selectGuadanListInfo = null
                    view!!.dismiss()
                } else {
                    ToastUtils.show("请选择挂单")
                }
            }
        }
    }


    private fun initDataListener() {
        coroutineScope?.launch {
            mViewModel.guadanInfoFlow.collect {
                // A detail that arrives while the dialog is closed is dropped, so a late response
                // cannot fill the pane.
                if (view!!.isShowing) {
                    it?.let {
                        // If values or prlist is null, the detail list shown earlier stays
                        // unchanged.
                        it.values?.prlist?.let {
                            guadanInfoAdapter.setData(it)
                        }
                    }
                }
            }
        }

        coroutineScope?.launch {
            mViewModel.deleteGuadanFlow.collect {
                // Null emissions are ignored, and any non-null value is treated as a successful
                // delete.
                it?.let {
                    ToastUtils.show("删除挂单成功")
                    // The paged list reloads so the deleted row disappears. The selection is
                    // cleared because it may point at that row.
                    guadanListAdapter.refresh()
                    guadanInfoAdapter.setData(ArrayList())
                    guadanListAdapter.setSelectPosition(-1)
                    selectGuadanListInfo = null
                }

            }

        }

        // Launched only once, in the activity scope, and it keeps collecting after the dialog is
        // dismissed.
        mActivity.lifecycleScope.launch {
            guadanListAdapter.loadStateFlow.collectLatest {
                when (it.refresh) {
                    is LoadState.NotLoading -> {
                        KLogKT.e("LoadState.NotLoading")
                        // Example: initData sets the flag to true, and the first completed refresh
                        // scrolls to row 0 and clears it. A later refresh after a delete leaves
                        // the scroll position alone until showGuadanDialog runs again.
                        if (isFirstLoading) {
                            isFirstLoading = false
                            rvGuadanList.scrollToPosition(0)
                        }
                    }
                    is LoadState.Loading -> {
                        KLogKT.e("LoadState.Loading")
                    }
                    is LoadState.Error -> {
                        KLogKT.e("LoadState.Error")
                    }
                }
            }
        }
    }

}
