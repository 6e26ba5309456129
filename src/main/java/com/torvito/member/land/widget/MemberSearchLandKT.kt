/*
 * Provides a landscape member-search view that combines a text field, an on-screen member
 * keyboard, a barcode watcher and a paged member list from MemberListViewModelKT. Typed, scanned
 * or injected text ends up in searchMember or an equivalent path. That path writes the text into
 * the shared params map under sectkey, refreshes the adapter and swaps the keyboard for the list.
 * The same params map is handed to the view model once in initData, so later searches only change
 * its entries before refreshing. setActivity must run after inflation and before any other call,
 * and setListener must run before a list item is clicked.
 */
package com.torvito.member.land.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.filter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.torvito.member.R
import com.torvito.member.land.adapter.MemberListAdapterKT
import com.torvito.member.viewmodel.MemberListViewModelKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.widget.keyboard.KeyboardMemberAdapterKT
import com.torvito.modulebase.widget.keyboard.KeyboardMemberKT
import com.torvito.modulebase.widget.scan.BarcodeInputWatcherKT
import com.torvito.modulebase.widget.search.SearchLayoutLandKT
import com.hjq.toast.ToastUtils

import java.util.Date

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MemberSearchLandKT(private var mContext: Context, attrs: AttributeSet) :
    LinearLayout(mContext, attrs) {
    /**
     * Left uninitialised until setListener runs, so an item click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnMemberSelectListener: OnMemberSelectListener


    private lateinit var scanEditText: EditText
    private lateinit var searchLayoutLandKT: SearchLayoutLandKT

    lateinit var kbMember: KeyboardMemberKT

    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    //加载更多
    lateinit var rvMemberList: RecyclerView
    /**
     * Holds the current search text, and an empty string means an unfiltered list; it is always
     * mirrored into params["sectkey"].
     */
    private var sectkey = ""
    private lateinit var mViewModel: MemberListViewModelKT
    private lateinit var mActivity: FragmentActivity
    private val memberListAdapter: MemberListAdapterKT by lazy {
        MemberListAdapterKT()
    }

    /**
     * The map passed to getMemberListPagingData; searches mutate it in place and then call refresh
     * rather than collecting a new flow.
     */
    private val params = HashMap<String, Any>()

    /**
     * Inflates the layout with this view as parent, so the child lookups in onFinishInflate
     * resolve against it.
     */
    init {
        LayoutInflater.from(mContext)
            .inflate(R.layout.search_member_layout_land_kt, this)
    }

    /**
     * The order matters: initView needs mActivity for the layout manager, and initData and
     * initDataListener need mViewModel and lifecycleScope.
     */
    fun setActivity(mActivity: FragmentActivity) {
        this.mActivity = mActivity
        mViewModel = ViewModelProvider(mActivity)[MemberListViewModelKT::class.java]
        initView()
        initViewListener()
        initData()
        initDataListener()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        searchLayoutLandKT = findViewById(R.id.search_layout)
        kbMember = findViewById(R.id.kb_member)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        rvMemberList = findViewById(R.id.rv_member_list)
        sectkey = ""
        params["sectkey"] = ""
        // Throws if the search layout exposes no EditText.
        scanEditText = searchLayoutLandKT.editText!!
        scanEditText.hint = "会员卡号/名称/手机号"
    }


    private fun initView() {
        rvMemberList.layoutManager = LinearLayoutManager(mActivity)
        rvMemberList.adapter = memberListAdapter
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Places the refresh spinner 48dp below the top, converted to pixels with the activity's
        // display density.
        swipeRefreshLayout.setProgressViewOffset(
            false,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48.0f,
                mActivity.resources.displayMetrics
            ).toInt()
        )
        UIUtilsKT.getFocus(true, scanEditText)

        //        编辑框监听后会自动开启软键盘 因此新增一个条码输入模式下隐藏软件盘
        BarcodeInputWatcherKT(scanEditText).setOnBarcodeInputListener(object :
            BarcodeInputWatcherKT.OnBarcodeInputListener {
            // A null barcode skips the search but still clears the field and hides the soft
            // keyboard.
            override fun onBarcodeInput(barcode: String?) {
                if (barcode != null) {
                    isFirstLoading = true
                    sectkey = barcode
                    params["sectkey"] = sectkey
                    memberListAdapter.refresh()
                    kbMember.visibility = GONE
                    swipeRefreshLayout.visibility = VISIBLE
                }
                scanEditText.setText("")
                GlobalKT.hideSoftInputFromWindow(scanEditText)
            }
        })
        //初始打开键盘
        kbMember.visibility = VISIBLE
        //关闭可下拉刷新
        swipeRefreshLayout.visibility = GONE
    }

    /**
     * Marks that the next completed refresh comes from a new query, so the list should jump back
     * to the first row.
     */
    var isFirstLoading = false // 是否进行第一条数据的初始化操作
    private fun initViewListener() {
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Repeated pull gestures caught by the shake check only stop the spinner and do not
            // reload.
            if (AntiShakeUtilKT.checkShake(swipeRefreshLayout.id)) {
                swipeRefreshLayout.isRefreshing = false
                return@OnRefreshListener
            }
            // Pulling to refresh drops any search text and reloads the unfiltered list.
            isFirstLoading = true
            sectkey = ""
            params["sectkey"] = ""
            memberListAdapter.refresh()
        })

        searchLayoutLandKT.setSearchListener(object : SearchLayoutLandKT.SearchListener {
            override fun onSearch() {
                searchMember()
            }

        })

        memberListAdapter.setListener(object : MemberListAdapterKT.OnItemClickListener {
            override fun onItemClick(memberInfo: MemberInfoKT) {
                GlobalKT.hideSoftInputFromWindow(scanEditText)
                mOnMemberSelectListener.selectMember(memberInfo)
            }
        })

        kbMember.setOnKeyBoardClickListener(object : KeyboardMemberAdapterKT.OnKeyboardClickListener {
            override fun onKeyClick(view: View, vh: RecyclerView.ViewHolder, pos: Int, sort: Int) {
                val content = scanEditText.text.toString()
                // Position 9 deletes the last character, 11 clears the field and 12 searches. Any
                // other position appends the key text at that index from getDatas(). For example,
                // with "13" in the field, position 9 leaves "1".
                when (pos) {
                    9 -> {
                        if (content.isNotEmpty()) {
                            scanEditText.setText(content.substring(0, content.length - 1))
                        }
                    }

                    11 ->
                        scanEditText.setText("")
                    // With sort 1 an empty field only shows a toast; otherwise searchMember runs,
                    // which also hides the keyboard and shows the list.
                    12 -> if (sort == 1) {
                        if (scanEditText.text.isNullOrEmpty()) {
                            ToastUtils.show("请输入搜索内容")
                        } else {
                            searchMember()
                        }
                    } else {
                        searchMember()
                        kbMember.visibility = GONE
                        swipeRefreshLayout.visibility = VISIBLE
                    }

                    else -> scanEditText.setText(content + kbMember.getDatas()!![pos])
                }
                // Keeps the cursor at the end after every key, since setText moves it to the
                // start.
                scanEditText.setSelection(scanEditText.text.length)
            }
        })
    }

    /**
     * The field is cleared after its text is copied into sectkey, so the next keyboard entry
     * starts empty.
     */
    private fun searchMember() {
        isFirstLoading = true
        sectkey = scanEditText.text.toString()
        params["sectkey"] = sectkey
        memberListAdapter.refresh()
        kbMember.visibility = GONE
        swipeRefreshLayout.visibility = VISIBLE
        scanEditText.setText("")
        GlobalKT.hideSoftInputFromWindow(scanEditText)
    }

    /**
     * Collects the paging flow for the activity's lifecycle; each emitted PagingData is filtered
     * before being submitted to the adapter.
     */
    private fun initData() {
        scanEditText.setText("")
        mActivity.lifecycleScope.launch {
            params["key"] = ModulebaseInitKT.myToken
            params["Page"] = 1
            params["PageSize"] = 20
            params["sectkey"] = sectkey
            // The view model receives this map reference, which is the reason later edits to
            // sectkey and a refresh are enough to change the query.
            mViewModel.getMemberListPagingData(params).collect { data ->
                //权限卡未激活，失效的会员不显示
                val filterData = data.filter {
                    // A missing deadline, or one of ten characters or fewer, counts as 1.
                    // Otherwise the first ten characters are compared with today's date through
                    // DateUtilKT.getInterval with mode 3.
                    val invalid: Int = if (TextUtils.isEmpty(it.sv_mr_deadline) || it.sv_mr_deadline.length <= 10)
                        1
                    else {
                        val deadline =
                            it.sv_mr_deadline.substring(0, 10)
                        val currentStr = DateUtilKT.getDateTime2(Date())
                        DateUtilKT.getInterval(currentStr, deadline, 3)
                    }
                    // An item is kept only when that value is positive and sv_mr_status is null or
                    // not 1. For example, a blank deadline with status 0 stays, while the same
                    // item with status 1 is dropped.
                    val interval = invalid > 0
                    val isUnAllow =
                        interval && (it.sv_mr_status == null || it.sv_mr_status != 1)
                    isUnAllow
                }
                memberListAdapter.submitData(filterData)
            }
        }
    }

    private fun initDataListener() {
        mActivity.lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives.
            memberListAdapter.loadStateFlow.collectLatest {
                // Stops the spinner on every load-state change, including Loading.
                swipeRefreshLayout.isRefreshing = false
                when (it.refresh) {
                    is LoadState.Loading -> {

                    }

                    is LoadState.NotLoading -> {
                        // Scrolls to the top once per new query, then clears the flag so that
                        // appended pages do not reset the position.
                        if (isFirstLoading) {
                            isFirstLoading = false
                            rvMemberList.scrollToPosition(0)
                        }
                        // An empty result brings the keyboard back so the user can type a new
                        // query.
                        if (memberListAdapter.itemCount == 0) {
                            //显示键盘
                            kbMember.visibility = VISIBLE
                            //关闭可下拉刷新
                            swipeRefreshLayout.visibility = GONE
                            ToastUtils.show("无会员信息")
                        }
                    }

                    is LoadState.Error -> {
                        // Only a NullPointerException produces a message; other errors are shown
                        // to no one.
                        val error = it.refresh as LoadState.Error
                        if (error.error is NullPointerException) {
                            ToastUtils.show("此会员不存在")
                        }
                    }
                }
            }
        }
    }

    /**
     * Index 0 shows the keyboard, and any other value shows the list.
     */
    fun setPage(index: Int) {
        if (index == 0) {
            kbMember.visibility = VISIBLE
            swipeRefreshLayout.visibility = GONE
        } else {
            kbMember.visibility = GONE
            swipeRefreshLayout.visibility = VISIBLE
        }
    }

    fun setFocus() {
        UIUtilsKT.getFocus(true, scanEditText)
    }

    /**
     * 模拟输入
     */
    fun setContent(content: String) {
        scanEditText.setText(content)
        searchMember()
    }

    fun setListener(listener: OnMemberSelectListener) {
        this.mOnMemberSelectListener = listener
    }

    interface OnMemberSelectListener {
        fun selectMember(memberInfo: MemberInfoKT)
    }
}
