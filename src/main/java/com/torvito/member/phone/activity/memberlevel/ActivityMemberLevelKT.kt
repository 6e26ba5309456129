/*
 * Shows a paged list of member levels in a RecyclerView. A title-bar menu item opens the level
 * rules screen, a floating button opens the add screen, and tapping a row opens the edit screen
 * with that row's data. On every resume it rebuilds the request parameters from the stored token
 * and the logged-in user id, then collects paging data from the view model into the adapter. It
 * also watches the adapter's refresh state so the list scrolls back to the top once after that
 * first load finishes.
 */
package com.torvito.member.phone.activity.memberlevel

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import com.torvito.member.R
import com.torvito.member.databinding.ActivityMemberLevelListBinding
import com.torvito.member.phone.adapter.MemberLevelAdapterKT
import com.torvito.member.viewmodel.MemberLevelViewModelKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.KLogKT

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class ActivityMemberLevelKT : BaseActivityKT() {

    private lateinit var binding: ActivityMemberLevelListBinding

    /**
     * Created lazily on first access, which happens inside the paging coroutine started in
     * onResume, and scoped to this activity through ViewModelProvider.
     */
    private val mViewModel: MemberLevelViewModelKT by lazy {
        ViewModelProvider(this).get(MemberLevelViewModelKT::class.java)
    }

    /**
     * One map is reused across resumes, and each resume overwrites the same four keys before the
     * request is built.
     */
    private val params: HashMap<String, Any> = HashMap()
    val memberLevelAdapterKT: MemberLevelAdapterKT = MemberLevelAdapterKT()

    override fun getRootView(): View {
        binding = ActivityMemberLevelListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "会员等级"
        binding.head.tvMenuName2.text = "升级规则"
        binding.head.tvMenuName2.visibility = View.VISIBLE

        setSupportActionBar(binding.head.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = ""
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w)
        }

        binding.rvMemberLevelList.layoutManager = LinearLayoutManager(this)
        binding.rvMemberLevelList.adapter = memberLevelAdapterKT

        memberLevelAdapterKT.setListener(object : MemberLevelAdapterKT.OnItemClickListener {
            override fun onItemClick(memberLevelRespondDataX: MemberLevelRespondDataX) {
                // The tapped row's item travels under the "level_info" extra, so the edit screen
                // must read that same key.
                startActivity(Intent(this@ActivityMemberLevelKT, ActivityEditMemberLevelKT::class.java)
                        .putExtra("level_info", memberLevelRespondDataX))
            }
        })
    }

    override fun initViewListener() {
        super.initViewListener()
        binding.fabAddLevel.setOnClickListener { v ->
            if (!AntiShakeUtilKT.checkShake(v.id)) {
                startActivity(Intent(this@ActivityMemberLevelKT, ActivityAddMemberLevelKT::class.java))
            }
        }

        binding.head.tvMenuName2.setOnClickListener {
            startActivity(Intent(this@ActivityMemberLevelKT, ActivityMemberLevelConfigKT::class.java))
        }
    }

    override fun initData() {}

    /**
     * Set true just before each collection starts and cleared on the first NotLoading refresh
     * state, so the scroll to the top runs once per resume rather than after every later refresh.
     */
    var isFirstLoading = false
    private var pagingJob: Job? = null
    private var loadStateJob: Job? = null
    override fun onResume() {
        super.onResume()
        // Every onResume starts this collector and the load-state one below, replacing the pair
        // started by the previous resume.
        pagingJob?.cancel()
        loadStateJob?.cancel()
        pagingJob = lifecycleScope.launch {
            // Token and user id are read again on every resume, so values changed while the screen
            // was paused are used; paging starts at pageIndex 1 with 20 rows per page.
            params["key"] = ModulebaseInitKT.myToken
            params["UserId"] = Login.getInstance().values.user_id
            params["pageIndex"] = 1
            params["pageSize"] = 20
            isFirstLoading = true
            mViewModel.getMemberLevelListPagingData(params).collect { value -> memberLevelAdapterKT.submitData(value) }
        }

        loadStateJob = lifecycleScope.launch {
            // collectLatest drops handling of an older state when a newer one arrives; only the
            // refresh state is checked, so append-load errors are not logged here.
            memberLevelAdapterKT.loadStateFlow.collectLatest {
                when (it.refresh) { // 监听刷新状态
                    is LoadState.Error -> {
                        KLogKT.e("LoadState.Error")
                    }
                    is LoadState.Loading -> {

                        KLogKT.e("LoadState.Loading")
                    }
                    else -> { // 非loading，error状态，你可以加载内容了

                        KLogKT.e("LoadState.NotLoading")
                        if (isFirstLoading) {
                            isFirstLoading = false
                            // Returns the list to its first row once the reload started by this
                            // resume has finished.
                            binding.rvMemberLevelList.scrollToPosition(0)
                        }
                    }
                }
            }
        }
    }
}
