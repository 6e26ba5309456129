/*
 * Shows a searchable, type-filtered list of product categories and sends row actions to a
 * `CategoryViewmodel` that is shared at activity scope. The filter spinner, search box, search
 * button and pull-to-refresh each update `producttype_id`, `keywords` or `page`. Each then calls
 * `searchCategory`, which packs these values into `params` and asks the view model for the list.
 * The `getCategoryListData` observer refills `categoryList` in place and redraws the adapter.
 * Successful delete, sort and edit results come back through observers or `categoryEditFlow` and
 * trigger a fresh `searchCategory`, so the list is always reloaded from the server rather than
 * patched locally.
 */
package com.torvito.goods.land.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.torvito.goods.R
import com.torvito.goods.databinding.FragmentNewGoodsCategoryListBinding
import com.torvito.goods.dialog.AddCategoryDialogKT
import com.torvito.goods.land.adapter.GoodsNewLandProductCategoryAdapterKT
import com.torvito.goods.viewmodel.CategoryViewmodel
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.bean.ImagesBeanKT
import com.torvito.modulebase.network.entity.request.CategoryEnableBeanKT
import com.torvito.modulebase.network.entity.request.CategorySortBeanKT
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.WrapContentLinearLayoutManagerKT
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.torvito.modulebase.widget.showimage.ShowImagesDialogKT
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/**
 * Row callbacks from the adapter arrive here with a position, and each one indexes into
 * `categoryList`, the same list the adapter displays.
 */
class NewGoodsCategoryManageLandFragmentKT : BaseFragmentLandKT(), View.OnClickListener,
    GoodsNewLandProductCategoryAdapterKT.CategoryListener {

    private lateinit var binding: FragmentNewGoodsCategoryListBinding

    /**
     * Scoped to the activity, so the add/edit dialog and this fragment observe the same instance
     * and its results.
     */
    private val mViewModel: CategoryViewmodel by lazy {
        ViewModelProvider(requireActivity())[CategoryViewmodel::class.java]
    }
    /**
     * Built on first use and given the same view model, so saves made in the dialog reach this
     * fragment through that shared view model.
     */
    private val orderAntiDialogKT: AddCategoryDialogKT by lazy {
        AddCategoryDialogKT(this, mViewModel)
    }

    /**
     * The adapter is handed this exact list, so the observer must clear and refill it in place
     * rather than replace it.
     */
    private val categoryList: ArrayList<NewProductCategoryBean.DataBean.ListBean> = ArrayList()
    private lateinit var adapter: GoodsNewLandProductCategoryAdapterKT

    /**
     * Reused for every search; each call overwrites all five keys, so no value from an earlier
     * search is carried over.
     */
    private val params = HashMap<String, Any>()
    /**
     * Read once when the fragment is constructed; later token changes are not picked up.
     */
    private val key: String = Login.getInstance().values.access_token
    private var producttype_id = -1//0是产品，1是服务，-1是全部
    private var keywords: String = ""
    /**
     * Only ever set to 1, so with `pagesize` 100 each search fetches at most the first 100
     * categories.
     */
    private var page = 1
    private val pagesize = 100
    /**
     * The index order must match the `when` in `initView`: index 0 maps to -1, 1 maps to 0, and 2
     * maps to 1.
     */
    var categoryTypeList: List<String> = listOf("全部", "产品类型", "服务类型")
    /**
     * This scope is not bound to the fragment lifecycle; only `categoryEditJob` is cancelled, in
     * `onDestroy`.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflation and wiring run once, so a repeat `onCreateView` returns the cached view
        // without registering listeners or observers twice.
        if (rootView == null) {
            binding = FragmentNewGoodsCategoryListBinding.inflate(inflater, container, false)
            initView()
            // The first request is issued before observers attach; the `LiveData` still delivers
            // its latest value once observed.
            initData()
            initDataListener()
            initViewListener()
            rootView = binding.root
        }
        return rootView
    }

    /**
     * Kept so `onDestroy` can stop the collector started in `onCreate`.
     */
    private var categoryEditJob: Job? = null

    // The parent tab page re-adds this same instance after replacing it (rootView is kept), so the
    // collector starts on every create and stops on every destroy.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryEditJob = coroutineScope.launch {
            mViewModel.categoryEditFlow.collect{
                // Null emissions are skipped; any other value waits 200 ms on the main dispatcher
                // and then reloads with the current filters.
                if (it != null) {
                    delay(200)
                    searchCategory()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        categoryEditJob?.cancel()
    }

    private fun initView() {
        binding.rvCategoryList.layoutManager = WrapContentLinearLayoutManagerKT(activity)
        adapter = GoodsNewLandProductCategoryAdapterKT(categoryList)
        binding.rvCategoryList.adapter = adapter
        adapter.setOnItemClickListener(this)

        binding.tvCategoryType.setItems(categoryTypeList)
        binding.tvCategoryType.setSelectedIndex(0)
        // For example, picking index 2 sets `producttype_id` to 1 and reloads at once, keeping
        // whatever keyword was last stored.
        binding.tvCategoryType.setOnItemSelectedListener { _, position, _, _ ->
            producttype_id = when (position) {
                0 -> -1
                1 -> 0
                2 -> 1
                else -> -1
            }
            searchCategory()
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue)
        // Sets the spinner's end position to 48 dp converted to pixels, e.g. 96 px at a display
        // density of 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(
            false, 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            ).toInt()
        )

        // Reads the keyword from the box's current text, so an empty box clears the keyword
        // filter.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            page = 1
            keywords = binding.editSearch.text.toString()
            searchCategory()
        }
    }

    private fun initData() {
        searchCategory()
    }

    private fun initViewListener() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The search button shows only while the box holds text.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.visibility = View.GONE
                } else {
                    binding.tvSearch.visibility = View.VISIBLE
                }
            }
        })
        //键盘搜索点击事件
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchName = binding.editSearch.text.toString()
                if (TextUtils.isEmpty(searchName)) {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.input_content_search))
                    return@setOnEditorActionListener false
                }
                // The keyword is stored before the box is cleared; a later pull-to-refresh reads
                // the now-empty box and drops the keyword.
                keywords = searchName
                binding.swipeRefreshLayout.isRefreshing = true
                searchCategory()
                binding.editSearch.setText("")
                GlobalKT.hideSoftInputFromWindow(binding.editSearch)

            }
            true
        }

        binding.tvSearch.setOnClickListener { _ ->
            val searchName = binding.editSearch.text.toString()
            if (TextUtils.isEmpty(searchName)) {
                ToastUtils.show(GlobalKT.getResourceString(R.string.input_content_search))
                return@setOnClickListener
            }
            keywords = searchName
            binding.swipeRefreshLayout.isRefreshing = true
            searchCategory()
            binding.editSearch.setText("")
            GlobalKT.hideSoftInputFromWindow(binding.tvSearch)
        }

        // Repeated taps on the same view id within the anti-shake window are ignored.
        binding.tvAddCategory.setOnClickListener { view ->
            if (AntiShakeUtilKT.checkShake(view.id)) return@setOnClickListener
            orderAntiDialogKT.showAddCategoryDialog(true)
        }
    }


    private fun initDataListener() {
        // Observed with the activity as lifecycle owner; each result ends the loading and refresh
        // indicators and empties the list. A null or empty list shows the no-data image instead of
        // the rows.
        mViewModel.getCategoryListData.observe(requireActivity()) {
            dismissLoading()
            binding.swipeRefreshLayout.isRefreshing = false
            categoryList.clear()
            if (it?.data?.list.isNullOrEmpty()) {
                binding.rvCategoryList.visibility = View.GONE
                binding.ivNoData.visibility = View.VISIBLE
            } else {
                binding.rvCategoryList.visibility = View.VISIBLE
                binding.ivNoData.visibility = View.GONE
                categoryList.addAll(it?.data?.list ?: arrayListOf())
                adapter.notifyDataSetChanged()
            }
        }

        // A successful enable toggle only shows a toast; the list is not reloaded.
        mViewModel.setCategoryEnableData.observe(requireActivity()) {
            if (it != null) {
                ToastUtils.show("修改成功")
            }
        }

        // After a successful delete the list is reloaded, so the removed row disappears.
        mViewModel.deleteCategoryData.observe(requireActivity()) {
            if (it != null) {
                ToastUtils.show("修改成功")
                searchCategory()
            }
        }

        // Sort changes are not applied locally; the reload returns the new order.
        mViewModel.updateCategorySortData.observe(requireActivity()) {
            if (it != null) {
                searchCategory()
            }
        }
    }

    /**
     * The map keys are sent as the request field names, so they must stay exactly as written.
     */
    internal fun searchCategory() {
        params["key"] = key
        params["producttype_id"] = producttype_id
        params["keywards"] = keywords
        params["page"] = page
        params["pagesize"] = pagesize
        showLoading()
        mViewModel.getCategoryList(params)
    }

    override fun onClick(v: View) {

    }

    /**
     * The image dialog opens only when `sv_pc_img` is non-empty and contains "UploadImg";
     * otherwise the no-picture toast is shown.
     */
    override fun onImgClick(position: Int, view: View) {
        if (AntiShakeUtilKT.checkShake(view.id)) return
        //显示图片
        val code = categoryList[position].sv_pc_img
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(GlobalKT.getResourceString(R.string.no_picture))
            return
        }

        if (!code.contains("UploadImg")) {
            ToastUtils.show(GlobalKT.getResourceString(R.string.no_picture))
            return
        }

        val list = ArrayList<ImagesBeanKT>()
        val imagesBean = ImagesBeanKT()
        imagesBean.code = code
        list.add(imagesBean)
        ShowImagesDialogKT(requireContext(), list).show()
    }

    /**
     * The first constructor argument selects which switch is changed: 1 here, 2 in
     * `setXiaochegnxuSW`.
     */
    override fun setOrderSW(position: Int, ischeck: Boolean, view: View) {
        if (AntiShakeUtilKT.checkShake(view.id)) return
        //下单设置
        val categoryEnableBean = CategoryEnableBeanKT(1, categoryList[position].id, ischeck)
        mViewModel.setCategoryEnable(categoryEnableBean)
    }

    override fun setXiaochegnxuSW(position: Int, ischeck: Boolean, view: View) {
        if (AntiShakeUtilKT.checkShake(view.id)) return
        val categoryEnableBean = CategoryEnableBeanKT(2, categoryList[position].id, ischeck)
        mViewModel.setCategoryEnable(categoryEnableBean)
    }

    /**
     * Passes the row's current `sv_sort` and `id` with a move code: 2 here, -1 for `setUp1` and 1
     * for `setDown1`.
     */
    override fun setUpTop(position: Int, view: View) {
        if (AntiShakeUtilKT.checkShake(view.id)) return
        val categorySortBean =
            CategorySortBeanKT(categoryList[position].sv_sort, categoryList[position].id, 2)
        mViewModel.updateCategorySort(categorySortBean)
    }

    override fun setUp1(position: Int, view: View) {
        if (AntiShakeUtilKT.checkShake(view.id)) return
        val categorySortBean =
            CategorySortBeanKT(categoryList[position].sv_sort, categoryList[position].id, -1)
        mViewModel.updateCategorySort(categorySortBean)
    }

    override fun setDown1(position: Int, view: View) {
        if (AntiShakeUtilKT.checkShake(view.id)) return
        val categorySortBean =
            CategorySortBeanKT(categoryList[position].sv_sort, categoryList[position].id, 1)
        mViewModel.updateCategorySort(categorySortBean)
    }

    override fun editCategory(position: Int, view: View) {
        if (AntiShakeUtilKT.checkShake(view.id)) return
        orderAntiDialogKT.showAddCategoryDialog(true, categoryList[position])
    }

    /**
     * Unlike the other row actions, there is no anti-shake check here; the request is sent only
     * after the confirm dialog's OK.
     */
    override fun deleteCategory(position: Int, view: View) {
        val showMessageDialog = ShowMessageDialogKT(requireActivity())
        showMessageDialog.show("确定删除此分类？", "确定", true)
        showMessageDialog.setOkListener {
            val mMap = HashMap<String, Any>()
            // `position` is resolved when OK is tapped, against whatever `categoryList` holds at
            // that moment.
            mMap["id"] = categoryList[position].id
            mMap["name"] = categoryList[position].sv_pc_name
            // The request always carries `sv_p_source` as "200" alongside the category id and
            // name.
            mMap["sv_p_source"] = "200"
            mViewModel.deleteCategory(mMap)
        }
    }

    override fun addSub(position: Int, view: View) {
    }
}
