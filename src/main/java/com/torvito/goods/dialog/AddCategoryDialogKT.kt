/*
 * Runs an add-or-edit dialog for a product category, reused across openings of one host fragment.
 * Each call to showAddCategoryDialog shows the dialog, binds its views, resets or fills the
 * fields, requests data from CategoryViewmodel and registers a broadcast receiver that delivers a
 * picked image path. Observers and flow collectors are attached only on the first call. They fill
 * the code field, build the store tags, preselect stores in edit mode, and close the dialog once a
 * save result arrives. Saving validates the name and code, then sends a CategoryEditBeanKT whose
 * id is null when adding.
 */
package com.torvito.goods.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvito.goods.R
import com.torvito.goods.viewmodel.CategoryViewmodel
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.network.entity.request.CategoryEditBeanKT
import com.torvito.modulebase.network.entity.request.StorePC
import com.torvito.modulebase.network.entity.respond.GetCommonBranchStorelistData
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.hjq.toast.ToastUtils
import com.jaredrummler.materialspinner.MaterialSpinner
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddCategoryDialogKT(    // 本页面的上下文
    val fragmentLandKT: BaseFragmentLandKT, val mViewModel: CategoryViewmodel
) {
    /**
     * Created on the first show and reused afterwards, so the view lookups below run again on
     * every show against the same dialog.
     */
    private lateinit var view: CommonDialogKT

    private lateinit var imaClear: ImageView
    private lateinit var btnOk: Button

    //适用门店
    private lateinit var tflShops: TagFlowLayout
    private lateinit var shopsAdapter: TagAdapter<GetCommonBranchStorelistData>

    private lateinit var categoryType: MaterialSpinner
    private lateinit var etCategoryCode: EditText
    private lateinit var flCategoryImg: ImageView
    private lateinit var ivDeleteImg: ImageView
    private lateinit var etCategoryName: EditText

    /**
     * Null or empty means no image is chosen; the image click only opens the picker in that state.
     */
    private var imagePath: String? = null

    /**
     * Index 0 is a synthetic "select all" entry added by the store-list observer, so real stores
     * start at index 1.
     */
    private val shops: MutableList<GetCommonBranchStorelistData> = ArrayList()
    /**
     * Tag positions currently selected, including 0 when everything is selected.
     */
    private val selectShopsPosition = HashSet<Int>()
    /**
     * Stores actually sent on save; never contains the index-0 entry.
     */
    private val selectShops: MutableList<GetCommonBranchStorelistData> = ArrayList()
    /**
     * Spinner index equals producttype_id: index 0 maps to 0 and index 1 maps to 1.
     */
    private val categoryTypeList = listOf("\u4ea7\u54c1\u7c7b\u578b", "\u670d\u52a1\u7c7b\u578b")
    private var producttype_id = 0 //分类类型

    private var listBean: NewProductCategoryBean.DataBean.ListBean? = null //若是修改时传递
    /**
     * Also acts as a first-call flag: while it is null the observers have not been attached yet.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Pass mlistBean to edit an existing category, or leave it null to add one; island is not read
     * here.
     */
    fun showAddCategoryDialog(
        island: Boolean,
        mlistBean: NewProductCategoryBean.DataBean.ListBean? = null
    ){
        if (!this::view.isInitialized) {
            view = CommonDialogKT(
                fragmentLandKT.requireActivity(), R.style.customDialog, R.layout.dialog_add_category_kt
            )
        }
        // Must be set before initView and initData, because both switch between add and edit mode
        // on it.
        listBean = mlistBean


        view.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }

        imaClear = view.findViewById(R.id.img_clear)!!
        btnOk = view.findViewById(R.id.btnOk)!!
        tflShops = view.findViewById(R.id.tfl_shops)!!

        categoryType = view.findViewById(R.id.category_type)!!
        etCategoryCode = view.findViewById(R.id.et_category_code)!!
        flCategoryImg = view.findViewById(R.id.fl_category_img)!!
        ivDeleteImg = view.findViewById(R.id.iv_delete_img)!!
        etCategoryName = view.findViewById(R.id.et_category_name)!!

        initView()
        initViewListener()
        initData()

        // Observers and collectors live as long as the activity and the scope, so attaching them
        // again on a later show would make every event run twice.
        if (coroutineScope == null) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
            initLiveDataListener()
        }

    }

    private fun initViewListener() {
        imaClear.setOnClickListener {
            if (view.isShowing) {
                fragmentLandKT.context?.unregisterReceiver(mReceiver)
                view.dismiss()
            }
        }
        // Tapping tag 0 toggles all: with shops [all, A, B], selecting it gives {0,1,2} and
        // selectShops [A, B], while deselecting it clears everything. Tapping any other tag copies
        // the layout's own selection.
        tflShops.setOnTagClickListener { view, position, parent ->
            selectShopsPosition.clear()
            if (position == 0) {
                if (tflShops.selectedList.contains(0)) {
                    for (i in shops.indices) {
                        selectShopsPosition.add(i)
                    }
                } else {
                    selectShopsPosition.clear()
                }
            } else {
                selectShopsPosition.addAll(tflShops.selectedList)
            }
            shopsAdapter.setSelectedList(selectShopsPosition)
            selectShops.clear()

            selectShopsPosition.forEach {
                if (it != 0) selectShops.add(shops[it])
            }

            true
        }

        flCategoryImg.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                // Once an image is set, it has to be removed with the delete button before a new
                // one can be picked.
                if (imagePath.isNullOrEmpty()){
                    val intent =
                        Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    // The picked result goes to the activity; the path comes back here through
                    // mReceiver.
                    fragmentLandKT.requireActivity().startActivityForResult(
                        intent, 10008
                    )
                }
            }
        }

        ivDeleteImg.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                imagePath = null
                flCategoryImg.setImageResource(R.drawable.select_img)
                ivDeleteImg.visibility = View.GONE
            }
        }

        btnOk.setOnClickListener {
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                // Name is checked before code; each failure shows a toast and stops without
                // saving.
                if (etCategoryName.text.isNullOrEmpty()){
                    ToastUtils.show("\u8bf7\u8f93\u5165\u5206\u7c7b\u540d\u79f0")
                    return@setOnClickListener
                }
                if (etCategoryCode.text.isNullOrEmpty()){
                    ToastUtils.show("\u8bf7\u8f93\u5165\u5206\u7c7b\u7f16\u7801")
                    return@setOnClickListener
                }
                // Builds one StorePC per selected store from its user_id; this list is empty if no
                // store is selected.
                val storePCList = ArrayList<StorePC>()
                selectShops.forEach {
                    storePCList.add(StorePC(it.user_id))
                }

                val editBeanKT = CategoryEditBeanKT(
                    listBean?.id,
                    producttype_id.toString(),
                    etCategoryName.text.toString(),
                    imagePath,
                    etCategoryCode.text.toString(),
                    storePCList)
                // The dialog stays open until categoryEditFlow emits a non-null result.
                mViewModel.categoryEdit(editBeanKT)
            }
        }

    }

    private fun initView() {
        categoryType.setItems(categoryTypeList)
        // In edit mode the type follows the stored producttype_id, where any value other than 1
        // falls back to index 0, and the type cannot be changed.
        if (listBean != null){
            when (listBean?.producttype_id) {
                0 -> {
                    categoryType.selectedIndex = 0
                }
                1 -> {
                    categoryType.selectedIndex = 1
                }
                else -> {
                    categoryType.selectedIndex = 0
                }
            }
            categoryType.isEnabled = false
        }else{
            categoryType.selectedIndex = 0
            categoryType.isEnabled = true
        }
        // Syncs the field with the spinner, because the listener below fires only on user
        // selection.
        producttype_id = if (categoryType.selectedIndex == 1) 1 else 0
        categoryType.setOnItemSelectedListener { view, position, id, item ->
            when (position) {
                0 -> {
                    producttype_id = 0
                }
                1 -> {
                    producttype_id = 1
                }
                else -> {
                    producttype_id = 0
                }
            }
        }
    }



    private fun initData() {
        if (listBean != null) {
            etCategoryName.setText(listBean?.sv_pc_name)
            etCategoryCode.setText(listBean?.sv_pc_code)
            // In edit mode the existing image path is kept, so saving without touching the image
            // sends it again unchanged.
            imagePath = listBean?.sv_pc_img
            listBean?.sv_pc_img?.let { imgUrl->
                UIUtilsKT.setUploadImg(imgUrl, flCategoryImg)
                ivDeleteImg.visibility = View.VISIBLE
            }
        } else {
            etCategoryName.setText("")
            etCategoryCode.setText("")
            imagePath = null
            flCategoryImg.setImageResource(R.drawable.select_img)
            ivDeleteImg.visibility = View.GONE
            selectShops.clear()
            // In add mode the view model is asked for a code, which the observer writes into the
            // code field.
            mViewModel.getMaxProductCategory()
        }

        // Requested in both modes; in edit mode its observer then asks for the category's stores.
        mViewModel.getCommonBranchStorelist()


        val intentFilter =
            IntentFilter()
        intentFilter.addAction("SELECT_IMAGE_SUCCESS")
        // Registered on every show and unregistered only when the dialog is dismissed by the close
        // button or after a save.
        fragmentLandKT.context?.let { ctx ->
            ContextCompat.registerReceiver(
                ctx, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }




    private fun initLiveDataListener() {
        mViewModel.getMaxProductCategoryData.observe(fragmentLandKT.requireActivity()) {
            it?.run {
                etCategoryCode.setText(data)
            }
        }

        mViewModel.getCommonBranchStorelistData.observe(fragmentLandKT.requireActivity()) {
            it?.run {
                shops.clear()
                // A null or empty store list leaves shops empty and creates no adapter.
                data?.takeIf { list -> list.isNotEmpty() }?.let {
                    shops.add(
                        GetCommonBranchStorelistData(
                            null, null, null, "\u5168\u90e8", null
                        )
                    )
                    // The logged-in user's own store is left out of the choices.
                    shops.addAll(it.filter { item ->
                        item.user_id != Login.getInstance().userInfo.user_id
                    })
                    shopsAdapter = object : TagAdapter<GetCommonBranchStorelistData>(shops) {
                        override fun getView(
                            parent: FlowLayout,
                            position: Int,
                            s: GetCommonBranchStorelistData
                        ): View {
                            val tv = LayoutInflater.from(fragmentLandKT.context)
                                .inflate(R.layout.lable_new_goods_land_kt, tflShops, false) as TextView
                            tv.text = s.sv_us_name
                            return tv
                        }
                    }
                    tflShops.adapter = shopsAdapter

                    // Requested only after shops and the adapter exist, because the info collector
                    // maps store ids to positions in shops.
                    listBean?.let {
                        //透传从分类管理过来的数据
                        mViewModel.getCategoryInfo(listBean?.id.toString())
                    }
                }
            }
        }

        coroutineScope?.launch {
            mViewModel.categoryEditFlow.collect {
                it?.run {
                    if (view.isShowing) {
                        fragmentLandKT.context?.unregisterReceiver(mReceiver)
                        view.dismiss()
                    }
                }
            }
        }

        coroutineScope?.launch {
            mViewModel.getCategoryInfoFlow.collect {
                // Rebuilds the preselection from the server: a StorePC with user_id 12 is compared
                // as the string "12" and matches the shop at index 2, which adds 2 to the
                // selection. Index 0 is never preselected.
                selectShops.clear()
                it?.run {
                    data?.run {
                        val shopList = storePC_list
                        shopList?.run {
                            val selectPos = HashSet<Int>()
                            forEach {
                                for (i in shops.indices) {
                                    if (it.user_id.toString() == shops[i].user_id){
                                        selectPos.add(i)
                                        selectShops.add(shops[i])
                                    }
                                }
                            }
                            shopsAdapter.setSelectedList(selectPos)
                        }
                    }
                }
            }
        }
    }

    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The same string serves as the action and as the key of the extra that holds the
            // image path.
            if ("SELECT_IMAGE_SUCCESS" == intent.action) {
                imagePath = intent.getStringExtra("SELECT_IMAGE_SUCCESS")
                imagePath?.let {
                    UIUtilsKT.setUploadImg(it, flCategoryImg)
                }
                // Shown even when the extra is missing and imagePath stays null.
                ivDeleteImg.visibility = View.VISIBLE
            }
        }
    }
}
