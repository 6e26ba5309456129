/*
 * Shows one product category as a paged three-column grid, with an optional horizontal row of
 * sub-categories, and hands a tapped product to the shared settle view model or to a spec dialog.
 * Every load goes through refreshData. It copies the filter fields into paramMap, fetches a page
 * in a coroutine on the main dispatcher, and then either replaces or extends orderProductList
 * before notifying the grid adapter. Pull-to-refresh, sub-category taps and setSearchData reset
 * the filters and page to 1 and set refresh. Scrolling to the end loads the next page with refresh
 * cleared. Each new call cancels the previous load job, so at most one runs at a time.
 */
package com.torvito.retail.land.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.bean.ImagesBeanKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.OrderProductBeanKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.network.entity.respond.SubCategoryBeanKT
import com.torvito.modulebase.network.entity.respond.SubCategoryValueKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.KLogKT
import com.torvito.modulebase.utils.WrapContentLinearLayoutManagerKT
import com.torvito.modulebase.widget.showimage.ShowImagesDialogKT
import com.torvito.retail.R
import com.torvito.retail.databinding.FragmentRetailOrderProductKtBinding
import com.torvito.retail.land.adapter.ErJiCategoryAdapterKT
import com.torvito.retail.land.adapter.RetailOrderProductAdapterKT
import com.torvito.retail.my_interface.RetailOrderProductClickListenerKT
import com.torvito.settle.dialog.MoreSpecDialogKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class RetailOrderProductFragmentKT : BaseFragmentLandKT(), RetailOrderProductClickListenerKT {
    /**
     * Set after the first load in onResume; once set, onResume reloads only when the list is
     * empty.
     */
    private var hasLoading = false
    private var isLoading = false
    /**
     * Read when a response arrives: if it is set and the response holds exactly one product, that
     * product is opened as if it were tapped.
     */
    private var isSearch = false
    var onlyisn = false
    /**
     * True makes the next response replace orderProductList; false appends it as the following
     * page.
     */
    private var refresh = false
    var category: String = ""     //类型id
    var name: String = ""         //搜索的内容
    /**
     * Page to request next, counted from 1; refreshData moves it forward only after a full page
     * arrives.
     */
    var pageIndex: Int = 1
    /**
     * Also the paging threshold: a response of fewer than 36 items ends paging, and scrolling
     * loads more only once the grid holds at least 36 items.
     */
    var pageSize: Int = 36
    var erjicategory: String = ""    //二级分类id
    var isn: String = ""            //isn码
    var read_morespec = true
    /**
     * Read from ModulebaseInitKT once, when the fragment is constructed.
     */
    var key: String = ModulebaseInitKT.getMyToken()

    private val paramMap: HashMap<String, Any> by lazy {
        HashMap() //请求SearchData参数
    }
    /**
     * Backing list shared by reference with the grid adapter, so it is changed in place and never
     * reassigned.
     */
    private val orderProductList: ArrayList<OrderProductKT> by lazy {
        ArrayList()
    }
    private var hasMore = true
    private val orderProductAdapter: RetailOrderProductAdapterKT by lazy {
        RetailOrderProductAdapterKT(orderProductList)
    }
    private val erjiAdapterKT: ErJiCategoryAdapterKT by lazy {
        ErJiCategoryAdapterKT()
    }
    private lateinit var binding: FragmentRetailOrderProductKtBinding
    /**
     * Scoped to the activity, so the spec dialog and direct product handling both use the
     * activity's SettleViewModelKT instance.
     */
    private val mViewModel: SettleViewModelKT by lazy { ViewModelProvider(requireActivity()).get(SettleViewModelKT::class.java) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup runs only while rootView is null, so a view recreated for the same instance reuses
        // the first binding and its listeners instead of inflating again.
        if (rootView == null) {
            binding = FragmentRetailOrderProductKtBinding.inflate(inflater, container, false)
            initView()
            initData()
            rootView = binding.root
        }
        return rootView
    }

    private fun initView() {

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@RetailOrderProductFragmentKT.context, 3, RecyclerView.VERTICAL, false)
            adapter = orderProductAdapter
        }
        orderProductAdapter.setOnItemClickListener(this)
        //刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt())

        binding.swipeRefreshLayout.setOnRefreshListener {
            // When the pull counts as a repeat, the refresh is dropped and the spinner is stopped
            // at once, because no load will clear it.
            if (!AntiShakeUtilKT.checkShake(binding.swipeRefreshLayout.id)) {
                refresh = true
                erjicategory = ""
                name = ""
                isn = ""
                pageIndex = 1
                isSearch = false
                refreshData()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        val linearLayoutManager = WrapContentLinearLayoutManagerKT(activity)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvSecondCategory.layoutManager = linearLayoutManager
        binding.rvSecondCategory.adapter = erjiAdapterKT
        erjiAdapterKT.setOnItemClickListener(object : ErJiCategoryAdapterKT.OnItemClickListener {
            override fun onItemClick(position: Int, subCategory: String) {
                // Picking a sub-category clears the search text and restarts from page 1, keeping
                // category and replacing the list.
                erjiAdapterKT.setSelectedItem(position)
                refresh = true
                erjicategory = subCategory
                name = ""
                isn = ""
                pageIndex = 1
                isSearch = false
                refreshData()
            }
        })


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging fires only when scrolling stops with the last adapter item visible and no
                // load in flight. The inner check also needs a full first page and a previous page
                // that came back full.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == orderProductAdapter.itemCount && !isLoading) {
                    if (orderProductAdapter.itemCount >= pageSize && hasMore) {
                        refresh = false
                        isSearch = false
                        refreshData()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid
                // set up above.
                lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                GlobalKT.hideSoftInputFromWindow(recyclerView)
            }
        })

    }

    private fun initData() {
        //初始化品管分类信息
        if (arguments != null) {
            // A missing key yields an empty category rather than null.
            category = requireArguments().getString("categoryid", "")
        } else {
            ToastUtils.show("没有获取到产品分类信息")
        }

        getSubCategory()
    }

    private var lastVisibleItem: Int = 0

    /**
     * Copies every filter field into the shared map each time, so the request reflects the fields
     * as they stand when refreshData is called.
     */
    private fun setSearchParam() {
        paramMap["category"] = category
        paramMap["name"] = name
        paramMap["pageIndex"] = pageIndex
        paramMap["pageSize"] = pageSize
        paramMap["erjicategory"] = erjicategory
        paramMap["isn"] = isn
        paramMap["read_morespec"] = read_morespec
        paramMap["onlyisn"] = onlyisn
        paramMap["key"] = key
    }

    override fun onResume() {
        super.onResume()
        KLogKT.e("加入数据onResume, $category")
        // Loads on the first resume, and on later resumes only if nothing is listed, for example
        // after an empty or failed response.
        if(!hasLoading || orderProductList.size == 0) {
            refreshData()
            isSearch = false
            hasLoading = true
        }

    }

    companion object {
        /**
         * Stores the id under the same key that initData reads it back from.
         */
        fun getInstance(categoryID: String?): RetailOrderProductFragmentKT {
            val instance = RetailOrderProductFragmentKT()
            val bundle = Bundle()
            bundle.putString("categoryid", categoryID)
            instance.arguments = bundle
            return instance
        }
    }

    fun setSearchData(searchData: String) {
        // The same text is sent as both name and isn, so one search box can match either field;
        // the sub-category is cleared and paging restarts.
        isSearch = true
        name = searchData
        isn = searchData
        refresh = true
        erjicategory = ""
        pageIndex = 1
        refreshData()
    }

    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var loadJob: Job? = null
    fun refreshData() {
        isLoading = true
        binding.swipeRefreshLayout.isRefreshing = true
        setSearchParam()

        // Cancelling the previous job first keeps at most one load running, so a slower earlier
        // response cannot land after a newer one.
        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            val bean: OrderProductBeanKT? = RepositoryKT.getOrderProductData(paramMap)
            // Throws if this job was cancelled while the request was pending, which leaves the
            // list, spinner and page untouched for the newer load.
            ensureActive()
            isLoading = false
            binding.swipeRefreshLayout.isRefreshing = false
            if (refresh) {
                orderProductList.clear()
            }
            //判断网络访问回传结果
            bean?.data?.list?.let {
                if (it.isNotEmpty()) {
                    KLogKT.e("加入数据${it.size}, $pageIndex, $category")
                    orderProductList.addAll(it)
                    // With pageSize 36, a 36-item page moves pageIndex from 1 to 2 and keeps
                    // paging on; a 20-item page stops paging and leaves pageIndex unchanged.
                    if (it.size == pageSize) {
                        pageIndex++
                        hasMore = true
                    } else {
                        hasMore = false
                    }
                    if (isSearch && it.size == 1) {
                        handProduct(it[0])
                    }
                } else {
                    hasMore = false
                }
            }
            // Runs even when the response is null, so a refresh that returns no data still shows
            // the cleared list.
            orderProductAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        KLogKT.e("加入数据onPause, $category")
        isLoading = false
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        // Only the product load is dropped: the pager hands this same instance back after a
        // destroy, so the scope itself must stay usable.
        loadJob?.cancel()
        super.onDestroy()
    }


    override fun onProductClick(view: View?, position: Int) {
        handProduct(orderProductList[position])
    }

    private fun handProduct(orderProductKT: OrderProductKT) {
        // Cleared to -1 before every product is handled, whichever branch follows.
        mViewModel.handPosition = -1
        // Products with sv_is_newspec that are not yet is_add_to go to the spec dialog; all others
        // go straight to the view model.
        if (orderProductKT.sv_is_newspec && !orderProductKT.is_add_to) {
            // The repeat check is keyed on the fragment's root view id, so quick repeats from the
            // grid and from a single search hit share one guard.
            if (!AntiShakeUtilKT.checkShake(requireView().id)) {
                MoreSpecDialogKT(requireActivity(), mViewModel).showTableMoreSpecDialog(orderProductKT)
            }
        } else {
            mViewModel.onProductClick(orderProductKT, true, requireActivity(), view)
        }
    }


    override fun onImgClick(view: View?, position: Int) {
        if (!AntiShakeUtilKT.checkShake(view?.id!!)) {
            val sv_p_images = orderProductList[position].sv_p_images
            if (TextUtils.isEmpty(sv_p_images)) {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_picture))
                return
            }
            // Only strings containing UploadImg are parsed, as a JSON array of ImagesBeanKT; any
            // other non-empty value shows the same no-picture message.
            if (sv_p_images?.contains("UploadImg") == true) {
                val list: List<ImagesBeanKT> = Gson().fromJson(sv_p_images,
                    object : TypeToken<List<ImagesBeanKT>>() {}.getType())//解析图片信息
                ShowImagesDialogKT(requireActivity(), list).show()
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_picture))
            }
        }
    }

    private fun getSubCategory() {
        coroutineScope.launch {
            KLogKT.e("看看比较数据" + (category != "-1") + "--" + category)
            // For category -1 no sub-categories are fetched, and the row keeps the visibility it
            // already has.
            if (category == "-1") return@launch
            val bean: SubCategoryBeanKT? = RepositoryKT.getCategoryById(ModulebaseInitKT.getMyToken(), category)
            val subCategoryListKT = ArrayList<SubCategoryValueKT>()
            //判断网络访问回传结果
            bean?.values?.let {
                if (it.isNotEmpty()) {
                    // An empty SubCategoryValueKT is placed first, so fetched entries start at
                    // position 1 in the row. A null response or null values leaves the row as it
                    // was.
                    subCategoryListKT.add(SubCategoryValueKT())
                    subCategoryListKT.addAll(it)
                    erjiAdapterKT.setData(subCategoryListKT)
                    binding.rvSecondCategory.visibility = View.VISIBLE
                } else {
                    binding.rvSecondCategory.visibility = View.GONE
                }
            }
        }
    }

    override fun onMoreClick(view: View?, position: Int) {
        ToastUtils.show("onMoreClick")
    }
}
