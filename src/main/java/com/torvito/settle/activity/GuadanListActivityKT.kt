/*
 * Shows the held orders as a paged list and takes one back after confirmation. initData feeds the
 * Paging flow from the shared SettleViewModelKT into GuadanListAdapterKT. Tapping an item opens a
 * confirm dialog whose OK button calls qudan, and initDataListener closes the page once
 * qudanSuccessFlow emits true. The floating button reloads the list.
 */
package com.torvito.settle.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.network.entity.respond.RespondGuadanDataKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.settle.R
import com.torvito.settle.adapter.GuadanListAdapterKT
import com.torvito.settle.databinding.ActivityGuadanListKtBinding
import com.torvito.settle.viewmodel.SettleViewModelKT
import kotlinx.coroutines.launch

/**
 * 手机开单页的取单：分页列出挂单，点一张确认后取单（商品回到开单页的购物车），然后关闭。
 * ViewModel 与开单页共用（vita 多页面共享）。
 */
class GuadanListActivityKT : BaseActivityKT() {

    /**
     * Assigned in getRootView. initView and the listeners read it, so they must run after
     * getRootView, or a lateinit access exception follows.
     */
    private lateinit var binding: ActivityGuadanListKtBinding

    /**
     * Created on first use. VitaOwner.Multiple(this) gives a ViewModel instance shared across
     * pages instead of one owned only by this activity.
     */
    private val mViewModel: SettleViewModelKT by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<SettleViewModelKT>()
    }

    private val guadanListAdapter: GuadanListAdapterKT by lazy { GuadanListAdapterKT() }

    override fun getRootView(): View {
        binding = ActivityGuadanListKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "取单"
        setSupportActionBar(binding.head.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // A blank action-bar title leaves txtTitle as the only visible title.
            title = ""
            setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
        binding.rvGuadan.layoutManager = LinearLayoutManager(this)
        binding.rvGuadan.adapter = guadanListAdapter
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["key"] = ModulebaseInitKT.myToken
        params["page"] = 1
        params["pageSize"] = 20
        // Requests page 1 with 20 items and selectType 4. The key is read from
        // ModulebaseInitKT.myToken at the moment initData runs.
        params["selectType"] = 4
        lifecycleScope.launch {
            // Collected in lifecycleScope, so paging stops when the activity is destroyed. Each
            // new PagingData replaces the adapter's content.
            mViewModel.getGuandanListDataPaging3(params).collect {
                guadanListAdapter.submitData(it)
            }
        }
    }

    override fun initViewListener() {
        guadanListAdapter.setListener { _, guadanListInfo -> confirmQudan(guadanListInfo) }
        // 刷新挂单列表
        binding.fabAddMember.setOnClickListener {
            // refresh runs only when checkShake returns false for this button's id.
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                guadanListAdapter.refresh()
            }
        }
    }

    override fun initDataListener() {
        lifecycleScope.launch {
            // false is ignored and the page stays open.
            mViewModel.qudanSuccessFlow.collect { success ->
                if (success) finish()
            }
        }
    }

    private fun confirmQudan(guadan: RespondGuadanDataKT) {
        val dialog = ShowMessageDialogKT(this)
        // The label uses wt_nober when it is non-null, otherwise sv_without_list_id as text. For
        // example, a null wt_nober with id 15 shows 15.
        dialog.show("取出挂单 " + (guadan.wt_nober ?: guadan.sv_without_list_id.toString()) + "？", "取单", true)
        dialog.setOkListener {
            // The selection is reset to -1 before the request starts.
            guadanListAdapter.setSelectPosition(-1)
            mViewModel.qudan(guadan)
        }
    }
}
