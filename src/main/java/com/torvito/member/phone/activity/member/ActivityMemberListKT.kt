/*
 * Shows a paged, pull-to-refresh list of members and returns the one the user taps to the calling
 * screen. The view model's paging flow is filtered client-side before reaching the adapter, and a
 * second coroutine watches the adapter's load state to stop the refresh spinner. Search text,
 * pull-to-refresh and a scan result all write a new value into the shared params map and then call
 * adapter.refresh(). The map is handed to the view model once in initData and later changed in
 * place rather than passed again.
 */
package com.torvito.member.phone.activity.member

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.filter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvito.member.R
import com.torvito.member.databinding.ActivityMemberListKtBinding
import com.torvito.member.land.adapter.MemberListAdapterKT
import com.torvito.member.viewmodel.MemberListViewModelKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.widget.search.SearchLayoutPhoneKT
import com.hjq.toast.ToastUtils
import com.huawei.hms.ml.scan.HmsScan
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ActivityMemberListKT : BaseActivityKT() {
    private lateinit var searchLayoutPhoneKT: SearchLayoutPhoneKT
    lateinit var binding: ActivityMemberListKtBinding
    /**
     * Lazy, so the adapter first used in initView is the same instance later given data in
     * initData and refreshed by listeners.
     */
    private val memberListAdapter by lazy {
        MemberListAdapterKT()
    }
    /**
     * Request parameters shared by every refresh path; only the sectkey entry changes after
     * initData.
     */
    private val params = HashMap<String, Any>()
    private var sectkey = ""
    private lateinit var selectMemberInfo: MemberInfoKT
    private val mViewModel: MemberListViewModelKT by lazy {
        ViewModelProvider(this).get(MemberListViewModelKT::class.java)
    }

    override fun getRootView(): View {
        binding = ActivityMemberListKtBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    companion object {
        const val SELECT_MEMBER_CODE = 1003
    }

    override fun initView() {
        binding.head.txtTitle.text = "会员列表"
        setSupportActionBar(binding.head.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            setHomeAsUpIndicator(R.drawable.btn_black_w)
        }

        with(binding) {
            // Assigns the lateinit field here, so initViewListener must run after initView or it
            // will throw on first access.
            this@ActivityMemberListKT.searchLayoutPhoneKT = searchLayoutPhoneKT
            searchLayoutPhoneKT.setActivity(this@ActivityMemberListKT)
            searchLayoutPhoneKT.editText.hint = "请输入会员卡号/名称/手机号"
            rvMemberList.layoutManager = LinearLayoutManager(this@ActivityMemberListKT)
            rvMemberList.adapter = memberListAdapter

            swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
            swipeRefreshLayout.setProgressViewOffset(
                false,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics)
                    .toInt()
            )
            swipeRefreshLayout.setOnRefreshListener {
                // If the anti-shake check rejects the pull, the spinner is stopped by hand, since
                // no load will run to clear it.
                if (!AntiShakeUtilKT.checkShake(swipeRefreshLayout.id)) {
                    // Clearing the key makes a pull-to-refresh reload the unfiltered list, even if
                    // the search box still holds text.
                    sectkey = ""
                    params["sectkey"] = sectkey
                    memberListAdapter.refresh()
                } else {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        memberListAdapter.setListener(object : MemberListAdapterKT.OnItemClickListener {
            override fun onItemClick(memberInfo: MemberInfoKT) {
                selectMemberInfo = memberInfo

                val intent = Intent()
                intent.putExtra("memberInfo", selectMemberInfo)
                // Replies with 1003 rather than RESULT_OK, so the caller must compare resultCode
                // against SELECT_MEMBER_CODE.
                setResult(SELECT_MEMBER_CODE, intent)
                finish()
            }
        })
    }

    override fun initData() {
        lifecycleScope.launch {
            params["key"] = ModulebaseInitKT.myToken
            // Requests start at page 1 with 20 members per page.
            params["Page"] = 1
            params["PageSize"] = 20
            params["sectkey"] = sectkey
            mViewModel.getMemberListPagingData(params).collect {
                val data = it.filter { it2 ->
                    var interval = 1
                    if (!TextUtils.isEmpty(it2.sv_mr_deadline) && it2.sv_mr_deadline.length > 10) {
                        // Only the first ten characters are compared against today's date string.
                        val deadline = it2.sv_mr_deadline.substring(0, 10)
                        val todayStr = DateUtilKT.getDateTime2(Date())
                        //比较时间，今天比结束时间大的，包含了今天不提醒
                        interval = DateUtilKT.getInterval(todayStr, deadline, 3)
                    }

                    // A member is shown only if the date test passes and its status is not 1.
                    interval > 0 && it2.sv_mr_status != 1
                }
                memberListAdapter.submitData(data)
            }
        }
        lifecycleScope.launch {
            memberListAdapter.loadStateFlow.collectLatest {
                // Cleared on every load-state emission, including Loading, so the spinner is not
                // kept for the whole load.
                binding.swipeRefreshLayout.isRefreshing = false
                when (it.refresh) {
                    is LoadState.NotLoading -> {}
                    is LoadState.Loading -> {}
                    is LoadState.Error -> {
                        // Only a NullPointerException during refresh gets a message; other refresh
                        // errors show nothing.
                        if ((it.refresh as LoadState.Error).error is NullPointerException) {
                            ToastUtils.show("此会员不存在")
                        }
                    }
                }

            }
        }
    }

    override fun initViewListener() {
        searchLayoutPhoneKT.setSearchListener(object : SearchLayoutPhoneKT.SearchListener {
            override fun onSearch() {
                sectkey = searchLayoutPhoneKT.editText.text.toString()
                params["sectkey"] = sectkey
                memberListAdapter.refresh()
            }

            override fun onFunction() {
                super.onFunction()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Scan results arrive here; the request code must match the one the scan was started with.
        if (resultCode == RESULT_OK && data != null && requestCode == 10086) {
            val obj =
                data.getParcelableExtra<Parcelable>("SCAN_RESULT")
            // Anything other than an HmsScan with a non-empty raw value is ignored, leaving the
            // current list unchanged.
            if (obj is HmsScan) {
                if (!TextUtils.isEmpty(obj.originalValue)) {
                    sectkey = obj.originalValue
                    params["sectkey"] = sectkey
                    memberListAdapter.refresh()
                }
            }
        }
    }

}
