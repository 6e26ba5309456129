/*
 * Shows a reusable dialog for choosing quantities of a multi-spec product's sub-products and sends
 * the chosen list to the view model. Each call to showTableMoreSpecDialog rebinds the views,
 * resets the counters and hidden state, and requests the sub-product list. The reply arrives
 * through morespecSubProductListFlow, which a single coroutine collector turns into two tag groups
 * and a fully shown item list. Tag clicks rebuild group1Select and group2Select, and setDataShow
 * uses them to decide which items are shown. Every quantity change ends in calculateData, which
 * totals only the shown items.
 */
package com.torvito.settle.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.AttrilistXKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT
import com.torvito.settle.R
import com.torvito.settle.adapter.MoreSpecItemAdapterKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * One instance keeps one dialog, one adapter and one collector, and reuses them for every product
 * it is shown for; mActivity supplies the lifecycle that ends the collector.
 */
class MoreSpecDialogKT(val mActivity: FragmentActivity, val mViewModel: SettleViewModelKT) {

    /**
     * The dialog is built on the first show and reused after that, so its views and adapter
     * contents carry over between shows.
     */
    private lateinit var view: CommonDialogKT

    private lateinit var imaClear: ImageView //关闭
    private lateinit var rivProductImg: RoundedImageViewKT //商品图片
    private lateinit var tvProductName: TextView //商品名称
    private lateinit var tvProductCode: TextView //    商品条形码
    private lateinit var tvProductStore: TextView //    商品库存
    private lateinit var tvProductPrice: TextView //    商品售价
    private lateinit var tvMorePrice: TextView //    规格售价
    private lateinit var tvTotalNum: TextView//结算总数量
    private lateinit var tvTotalPrice: TextView//结算总金额
    private lateinit var tvGroup1: TextView //    属性名称1
    private lateinit var mflSelectGroup1: TagFlowLayout //    FlowLayout属性值 1
    private lateinit var tvGroup2: TextView //    属性名称2
    private lateinit var mflSelectGroup2: TagFlowLayout //    FlowLayout属性值 2
    private lateinit var tvNum: TextView //    数量
    private lateinit var ivMin: ImageView //    数量减
    private lateinit var ivPlus: ImageView //    数量加
    private lateinit var btnSpecOk: Button //    添加购物车
    private lateinit var rvSpecList: RecyclerView //    展示多规格需要结算的商品


    //分组一的属性列表
    internal lateinit var group1: List<AttrilistXKT>
    //分组二的属性列表
    internal lateinit var group2: List<AttrilistXKT>

    /**
     * These sets hold attri_name strings rather than positions; setDataShow joins them as
     * "name1,name2" to match each item's sv_p_specs.
     */
    internal val group1Select = HashSet<String?>()//存放选择标签1的标签
    internal val group2Select = HashSet<String?>()//存放选择标签2的标签

    /**
     * The adapter is created lazily and lives as long as this object, so the previous product's
     * items stay in it until the next list arrives.
     */
    internal val moreSpecItemAdapter: MoreSpecItemAdapterKT by lazy { MoreSpecItemAdapterKT() }

    /**
     * globalNum is copied into every item's selectNum by the plus, minus and input controls, while
     * totalNum and totalPrice count only items whose show flag is true.
     */
    private var globalNum = 0 //全局数量
    private var totalNum = 0 //总数量
    private var totalPrice: Double = 0.0 //总价格
    /**
     * The scope is created on the first show and cancelled when the activity reaches ON_DESTROY.
     */
    private var coroutineScope: CoroutineScope? = null

    internal lateinit var group1Adapter: TagAdapter<AttrilistXKT>
    internal lateinit var group2Adapter: TagAdapter<AttrilistXKT>

    private lateinit var  mOrderProduct :OrderProductKT

    /**
     * Each call looks up the views again and sets their listeners again, which replaces the
     * listeners from the previous show.
     */
    fun showTableMoreSpecDialog(orderProduct :OrderProductKT){
        this.mOrderProduct = orderProduct
        if (!this::view.isInitialized){
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_more_spec_kt)
        }
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        imaClear = view.findViewById(R.id.img_clear)
        rivProductImg = view.findViewById(R.id.riv_product_img)
        tvProductName = view.findViewById(R.id.tv_product_name)
        tvProductCode = view.findViewById(R.id.tv_product_code)
        tvProductStore = view.findViewById(R.id.tv_product_store)
        tvProductPrice = view.findViewById(R.id.tv_product_price)
        tvMorePrice = view.findViewById(R.id.tv_more_price)
        tvTotalNum = view.findViewById(R.id.tv_total_num)
        tvTotalPrice = view.findViewById(R.id.tv_total_price)
        tvGroup1 = view.findViewById(R.id.tv_group_1)
        mflSelectGroup1 = view.findViewById(R.id.mfl_select_group_1)
        tvGroup2 = view.findViewById(R.id.tv_group_2)
        mflSelectGroup2 = view.findViewById(R.id.mfl_select_group_2)
        tvNum = view.findViewById(R.id.tv_num)
        ivMin = view.findViewById(R.id.iv_min)
        ivPlus = view.findViewById(R.id.iv_plus)
        btnSpecOk = view.findViewById(R.id.btn_spec_ok)
        rvSpecList = view.findViewById(R.id.rv_spec_list)
        rvSpecList.layoutManager = LinearLayoutManager(mActivity)
        rvSpecList.adapter = moreSpecItemAdapter

        // initData runs first because it resets the counters and fires the request whose reply the
        // collector handles.
        initData()
        initViewListener()

        // This guard lets only the first show register the lifecycle observer and the flow
        // collector; without it each show would add another collector, and every reply would be
        // handled once per show.
        if (coroutineScope==null){
            coroutineScope = CoroutineScope(Dispatchers.Main)
            mActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) coroutineScope?.cancel()
            })
            initDataListener()
        }


    }

    /**
     * Resets the dialog for the new product before its sub-products arrive: the count goes to 0,
     * old items are hidden, both tag groups are hidden, and the request is sent.
     */
    private fun initData(){
        tvProductName.setText(mOrderProduct.sv_p_name)
        tvProductCode.setText(mOrderProduct.sv_p_barcode)
        tvProductStore.setText("库存:" + getDoubleString(mOrderProduct.sv_p_storage))
        tvProductPrice.setText(getDoubleMoney(mOrderProduct.sv_p_unitprice))
        tvMorePrice.setText(getDoubleMoney(mOrderProduct.sv_p_unitprice))

        mOrderProduct.sv_p_images?.let {
            UIUtilsKT.setRetailImg(it, rivProductImg)
        }

        globalNum = 0
        tvNum.setText(globalNum.toString())
        setJian()
        // Old items are kept but marked hidden, so calculateData shows a total of 0 until the new
        // list replaces them.
        val oldKts = moreSpecItemAdapter.getDatas()
        for (kt in oldKts) {
            kt.show = false
        }
        moreSpecItemAdapter.setData(oldKts)
        calculateData()
        tvGroup1.visibility = View.GONE
        mflSelectGroup1.visibility = View.GONE
        tvGroup2.visibility = View.GONE
        mflSelectGroup2.visibility = View.GONE

        // The reply is handled asynchronously by the collector in initDataListener.
        mViewModel.getMorespecSubProductList(mOrderProduct.product_id.toString())
    }

    private fun initViewListener(){
        imaClear.setOnClickListener { if (view.isShowing()) view.dismiss()  }
        // Rebuilds group1Select from the selected tag positions; an empty selection means every
        // tag counts, so group1 [Red, Blue] with nothing selected gives {Red, Blue}.
        mflSelectGroup1.setOnTagClickListener { view: View?, position: Int, parent: FlowLayout? ->
            group1Select.clear()
            if (mflSelectGroup1.getSelectedList().isEmpty()) { //当一个都没有选择的时候，就选择全部
                // Child positions are used as indexes into group1, which assumes one tag view for
                // each entry.
                val k = mflSelectGroup1.getChildCount()
                for (x in 0 until k) {
                    group1Select.add(group1.get(x).attri_name)
                }

            } else {
                for (x in mflSelectGroup1.getSelectedList()) {
                    group1Select.add(group1.get(x).attri_name)
                }
            }

            setDataShow()
            // Returning true consumes the tag click.
            true
        }

        mflSelectGroup2.setOnTagClickListener { view: View?, position: Int, parent: FlowLayout? ->
            group2Select.clear()

            if (mflSelectGroup2.getSelectedList().isEmpty()) {  //当一个都没有选择的时候，就选择全部
                val k = mflSelectGroup2.getChildCount()
                for (x in 0 until k) {
                    group2Select.add(group2.get(x).attri_name)
                }

            } else {
                for (x in mflSelectGroup2.getSelectedList()) {
                    group2Select.add(group2.get(x).attri_name)
                }
            }

            setDataShow()
            true
        }
        // The number entered here overwrites selectNum on every item, including hidden ones.
        tvNum.setOnClickListener {
            val inputNumTableDialog = InputNumTableDialogKT(mActivity)
            inputNumTableDialog.showIntDialog("全局数量", "请输入数量")
            inputNumTableDialog.setNumClickListener {
                globalNum = it
                tvNum.setText(globalNum.toString())

                val kts = moreSpecItemAdapter.getDatas()
                for (kt in kts) {
                    kt.selectNum = it
                }
                moreSpecItemAdapter.setData(kts)
                setJian()
                calculateData()
            }
        }
        // Applies the new global count to all items; for example, globalNum 2 becomes 3 and every
        // item's selectNum is set to 3, while the totals include only shown items.
        ivPlus.setOnClickListener {
            globalNum++
            tvNum.setText(globalNum.toString())
            val kts = moreSpecItemAdapter.getDatas()
            for (kt in kts) {
                kt.selectNum = globalNum
            }
            moreSpecItemAdapter.setData(kts)
            setJian()
            calculateData()
        }
        // setJian hides this button when globalNum is 0 or less, so it can normally be tapped only
        // while the count is positive.
        ivMin.setOnClickListener {
            globalNum--
            tvNum.setText(globalNum.toString())
            val kts = moreSpecItemAdapter.getDatas()
            for (kt in kts) {
                kt.selectNum = globalNum
            }
            moreSpecItemAdapter.setData(kts)
            setJian()
            calculateData()
        }
        // Per-row handlers change only that row's selectNum and leave globalNum alone;
        // notifyItemChanged redraws just that row before the totals are recomputed.
        moreSpecItemAdapter.setItemHandleListener(object : MoreSpecItemAdapterKT.ItemHandleListener {
            override fun onNumClick(position: Int) {
                val inputNumTableDialog = InputNumTableDialogKT(mActivity)
                inputNumTableDialog.showIntDialog(moreSpecItemAdapter.getDatas().get(position).sv_p_name, "请输入数量")
                inputNumTableDialog.setNumClickListener {
                    moreSpecItemAdapter.getDatas().get(position).selectNum = it
                    moreSpecItemAdapter.notifyItemChanged(position)
                    calculateData()
                }
            }

            override fun onMinClick(position: Int) {
                moreSpecItemAdapter.getDatas().get(position).selectNum--
                moreSpecItemAdapter.notifyItemChanged(position)
                calculateData()
            }

            override fun onPlusClick(position: Int) {
                moreSpecItemAdapter.getDatas().get(position).selectNum++
                moreSpecItemAdapter.notifyItemChanged(position)
                calculateData()
            }
        })
        // Confirming requires the shown items to add up to more than zero; the whole adapter list
        // is then passed on, hidden items included, with their show flags.
        btnSpecOk.setOnClickListener {
            if (totalNum > 0) {
                view.dismiss()
                mViewModel.onProductMoreSpec(moreSpecItemAdapter.getDatas())
            } else {
                ToastUtils.show("没有选中商品")
            }

        }
    }

    /**
     * With group1 empty and group2 non-empty, an item is shown when sv_p_specs equals a group2
     * name; with both empty, nothing changes; with group1 non-empty, an item is shown only for a
     * matching "s1,s2" pair, so an empty group2 hides everything.
     */
    private fun setDataShow() {
        if (group1Select.isEmpty()) {
            if (!group2Select.isEmpty()) {
                val kts = moreSpecItemAdapter.getDatas()
                for (kt in  kts) {
                    kt.show = group2Select.any { it == kt.sv_p_specs }

                }
                moreSpecItemAdapter.setData(kts)
            }
        } else {
            val kts = moreSpecItemAdapter.getDatas()
            for (kt in kts) {
                var isShown = false
                // For group1 {Red} and group2 {L, M}, "Red,M" matches and the labelled break
                // leaves both loops, while "Blue,M" finds no match and stays hidden.
                loop@ for (s1 in group1Select) {
                    if (!group2Select.isEmpty()) {
                        for (s2 in group2Select) {
                            if (s1 + "," + s2 == kt.sv_p_specs) {
                                isShown = true
                                break@loop
                            }
                        }
                    }
                }
                kt.show = isShown
            }
            moreSpecItemAdapter.setData(kts)
        }
        calculateData()
    }

    //重新计算
    private fun calculateData() {
        // Example: two shown items with selectNum 2 and 3 at a unit price of 10.0 give totalNum 5
        // and totalPrice 50.0; an item with no price adds 0 to the amount.
        totalNum = 0
        totalPrice = 0.0
        for (kt in moreSpecItemAdapter.getDatas()) {
            if (kt.show) {
                totalNum += kt.selectNum
                totalPrice =CalculateUtilKT.add(totalPrice, CalculateUtilKT.multiply(kt.selectNum.toDouble(),
                    kt.sv_p_unitprice?:0.0))
            }

        }
        tvTotalNum.setText(getDoubleString(totalNum.toDouble()))
        tvTotalPrice.setText(getDoubleMoney(totalPrice))
    }


    /**
     * INVISIBLE is used instead of GONE, so the minus button keeps its space in the layout.
     */
    private fun setJian() {
        if (globalNum > 0) {
            ivMin.setVisibility(View.VISIBLE)
        } else {
            ivMin.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Collects sub-product replies for the life of the scope, handling each emission on the main
     * dispatcher.
     */
    private fun initDataListener(){

        coroutineScope?.launch {
            mViewModel.morespecSubProductListFlow.collect{
                // Replies that arrive while the dialog is not showing are ignored.
                if (!view.isShowing) return@collect

                if (it!=null){
                    if (it.values != null) {
                        //多规格数据
                        if (it.values?.sv_master_validspec != null) {

                            val sv_master_validspecList = it.values?.sv_master_validspec!!.filterNotNull()
                            // Tag groups are built only when there are exactly two non-null spec
                            // groups; otherwise they stay hidden from initData, but the items
                            // below are still listed.
                            if (sv_master_validspecList.size == 2) {
                                //分组规格
                                val group1AttrilistXIsNotNull = sv_master_validspecList[0].attrilist?.any { !it.attri_name.isNullOrEmpty() } == true

                                if (group1AttrilistXIsNotNull) {
                                    tvGroup1.visibility = View.VISIBLE
                                    mflSelectGroup1.visibility = View.VISIBLE
                                    tvGroup1.setText(sv_master_validspecList[0].spec_name)
                                } else {
                                    tvGroup1.visibility = View.GONE
                                    mflSelectGroup1.visibility = View.GONE
                                }

                                // The adapter is set whenever the list is non-empty, even when
                                // every name is empty and the group is hidden.
                                if (sv_master_validspecList[0].attrilist != null && sv_master_validspecList[0].attrilist!!.isNotEmpty()) {
                                    group1 = sv_master_validspecList[0].attrilist!!
                                    group1Adapter = object:TagAdapter<AttrilistXKT>(group1){
                                        override fun getView(
                                            parent: FlowLayout,
                                            position: Int,
                                            s: AttrilistXKT,
                                        ): View {
                                            val tv = LayoutInflater.from(mActivity)
                                                .inflate(R.layout.lable_new_goods_land_kt, mflSelectGroup1, false) as TextView
                                            tv.text = s.attri_name
                                            return tv
                                        }
                                    }

                                    mflSelectGroup1.adapter = group1Adapter

                                    // Preselects every non-empty name into group1Select so all
                                    // items match at first, though no tag appears selected;
                                    // childCount is read after setting the adapter so it reflects
                                    // the new tags.
                                    for (i in 0 until mflSelectGroup1.childCount) {
                                        if (!group1.get(i).attri_name.isNullOrEmpty())
                                            group1Select.add(group1.get(i).attri_name)
                                    }
                                }

                                //分组规格
                                val group2AttrilistXIsNotNull = sv_master_validspecList[1].attrilist?.any { !it.attri_name.isNullOrEmpty() } == true

                                if (group2AttrilistXIsNotNull) {
                                    tvGroup2.visibility = View.VISIBLE
                                    mflSelectGroup2.visibility = View.VISIBLE
                                    tvGroup2.setText(sv_master_validspecList[1].spec_name)
                                } else {
                                    tvGroup2.visibility = View.GONE
                                    mflSelectGroup2.visibility = View.GONE
                                }
                                if (sv_master_validspecList[1].attrilist != null && sv_master_validspecList[1].attrilist!!.isNotEmpty()) {
                                    group2 = sv_master_validspecList[1].attrilist!!
                                    group2Adapter = object:TagAdapter<AttrilistXKT>(group2){
                                        override fun getView(
                                            parent: FlowLayout,
                                            position: Int,
                                            s: AttrilistXKT,
                                        ): View {

                                            val tv = LayoutInflater.from(mActivity)
                                                .inflate(R.layout.lable_new_goods_land_kt, mflSelectGroup2, false) as TextView
                                            tv.text = s.attri_name
                                            return tv
                                        }
                                    }
                                    mflSelectGroup2.adapter = group2Adapter
                                    // Same preselection for the second group, so "a,b" pairs
                                    // formed from the two sets cover every combination at the
                                    // start.
                                    for (i in 0 until mflSelectGroup2.childCount) {
                                        if (!group2.get(i).attri_name.isNullOrEmpty())
                                            group2Select.add(group2.get(i).attri_name)
                                    }

                                }
                            }
                        }
                        //展示所有的选项
                        val kts = it.values?.productCustomdDetailList
                        // Every item is marked shown and replaces the adapter data; the
                        // preselected sets are not applied here, so every item starts visible
                        // until a tag is clicked.
                        if (kts != null) {
                            for (kt in kts) {
                                kt.show = true
                            }
                            moreSpecItemAdapter.setData(kts)
                        }

                    }
                }
            }
        }
    }
}
