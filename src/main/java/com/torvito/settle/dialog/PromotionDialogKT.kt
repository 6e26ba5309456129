/*
 * Shows a dialog that cannot be cancelled, listing promotions. The user picks gift or add-on
 * products for them, and the picks are handed to a shared SettleViewModelKT. Tapping a promotion
 * row sets the limit for that promotion and requests its product details through the view model. A
 * single coroutine collecting promotionalGiveInfoFlow fills the detail list when the answer
 * arrives. Product taps and the plus and minus buttons edit dataMap, which maps a promotion id to
 * its chosen products, and currentPromotion decides which entry they touch; the confirm button
 * hands dataMap over before both buttons reset everything.
 */
package com.torvito.settle.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.respond.GivePromotionKT
import com.torvito.modulebase.network.entity.respond.PromotionalGiveInfoDetailKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.settle.R
import com.torvito.settle.adapter.PromotionInfoListAdapterKT
import com.torvito.settle.adapter.PromotionListAdapterKT
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * One of mActivity or mActivity2 must be non-null, because they build the dialog and the
 * ViewModel; with both null the first use of view throws. mFragmentKT and mActivity2 are only used
 * to show and hide the loading indicator.
 */
class PromotionDialogKT(//拿到该Activity
    val mActivity: FragmentActivity?, val mFragmentKT: BaseFragmentLandKT?, val mActivity2: BaseActivityKT?) {
    /**
     * Built on the first showPromotionDialog call and reused by later calls, which only show it
     * again.
     */
    private lateinit var view: CommonDialogKT

    //需要依赖的ViewModel
    private val mViewModel: SettleViewModelKT? by lazy {
        if (mActivity != null) {
            ViewModelProvider(mActivity).get(SettleViewModelKT::class.java)
        } else if (mActivity2 != null) {
            ViewModelProvider(mActivity2).get(SettleViewModelKT::class.java)
        } else null
    }
    /**
     * Its isInitialized check ensures the flow collector is launched only once, however often the
     * dialog is shown.
     */
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var imgClear: ImageView
    private lateinit var btOK: Button
    private lateinit var tvPromotionDesc: TextView
    private lateinit var rvPromotionList: RecyclerView
    private val promotionListAdapter: PromotionListAdapterKT by lazy { PromotionListAdapterKT() }
    private lateinit var rvPromotionInfoList: RecyclerView
    internal val promotionInfoListAdapter: PromotionInfoListAdapterKT by lazy { PromotionInfoListAdapterKT() }
    private lateinit var mGgivePromotions: List<GivePromotionKT>
    /**
     * Upper bound for the summed selectNum of the current promotion's chosen products; 0 blocks
     * every selection.
     */
    private var maxNum: Int = 0
    /**
     * The promotion that product taps apply to. The detail-list callbacks dereference it with !!,
     * so a row or checkbox must be tapped before them.
     */
    internal var currentPromotion: GivePromotionKT? = null
    /**
     * Maps a promotion id to its chosen products. A present key, even with an empty list, counts
     * as taking part in that promotion and blocks other promotions of the same type.
     */
    internal val dataMap = HashMap<String, ArrayList<PromotionalGiveInfoDetailKT>>()
    /**
     * Each call looks up the views again, rebinds the adapters, reloads the promotion rows and
     * replaces the click listeners, so listeners do not pile up across shows.
     */
    fun showPromotionDialog(givePromotions: List<GivePromotionKT>) {
        if (!::view.isInitialized) {
            if (mActivity != null) {
                view = CommonDialogKT(
                    mActivity,
                    R.style.customDialog,
                    R.layout.dialog_promotion_kt
                )
            } else if (mActivity2 != null) {
                view = CommonDialogKT(
                    mActivity2,
                    R.style.customDialog,
                    R.layout.dialog_promotion_kt
                )
            }
        }
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        mGgivePromotions = givePromotions
        imgClear = view.findViewById(R.id.img_clear)
        btOK = view.findViewById(R.id.bt_ok)
        tvPromotionDesc = view.findViewById(R.id.tv_promotion_desc)
        rvPromotionList = view.findViewById(R.id.rv_promotion)
        rvPromotionList.layoutManager = LinearLayoutManager(mActivity)
        rvPromotionList.adapter = promotionListAdapter
        rvPromotionInfoList = view.findViewById(R.id.rv_promotion_detail)
        rvPromotionInfoList.layoutManager = LinearLayoutManager(mActivity)
        rvPromotionInfoList.adapter = promotionInfoListAdapter
        initData()
        initViewListener()
        // Guarded so repeated shows never start a second collector on the same flow.
        if (!::coroutineScope.isInitialized) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
            initDataListener()
        }
    }

    private fun initData() {
        promotionListAdapter.data = mGgivePromotions
    }

    private fun initViewListener() {
        // Closing without confirming drops every pick. Detail rows are emptied, the row highlight
        // goes back to -1 and every isCheck is cleared, so the next show starts from nothing
        // selected.
        imgClear.setOnClickListener(View.OnClickListener {
            if (view.isShowing) {
                promotionInfoListAdapter.data = ArrayList()
                promotionListAdapter.setItemIndex(-1)
                for (i in promotionListAdapter.data) {
                    i.isCheck = false
                }
                dataMap.clear()
                view.dismiss()
            }
        })
        btOK.setOnClickListener(View.OnClickListener {

            //通过viewmodel把已选的赠品共享出去。
            if (view.isShowing) {
                // Runs before the reset below, so the view model receives the map while it still
                // holds the selections; the reset itself is the same as the close button's.
                mViewModel?.addPromotionProduct(dataMap)
                promotionInfoListAdapter.data = ArrayList()
                promotionListAdapter.setItemIndex(-1)
                for (i in promotionListAdapter.data) {
                    i.isCheck = false
                }
                dataMap.clear()
                view.dismiss()
            }
        })

        promotionListAdapter.setOnItemClickListener(object : PromotionListAdapterKT.OnItemClickListener {
            override fun onItemClick(position: Int, itemData: GivePromotionKT) {
                // The detail rows are cleared before the request so the previous promotion's
                // products are not left in place while the new ones load.
                currentPromotion = itemData
                promotionInfoListAdapter.data = ArrayList()
                tvPromotionDesc.text = ""

                // The when also sets maxNum for the chosen type. Example: type 3 with isLadder
                // false and giveCount 2 gives maxNum 2, type 4 gives 1, and any other type gives
                // 0, which later makes product taps show the not-allowed toast.
                tvPromotionDesc.text = when (itemData.promotionType) {
                    3 -> {
                        //3赠送(按是否阶梯取可赠送数量)
                        if (itemData.isLadder == true) {
                            // Ladder promotions take totalGiveCount, others take giveCount. If the
                            // field is null, maxNum is 0.
                            maxNum = itemData.totalGiveCount ?: 0
                        } else {
                            maxNum = itemData.giveCount ?: 0
                        }
                        "赠品列表(可选" + maxNum.toString() + "件)"
                    }
                    4 -> {
                        //4加价购
                        maxNum = 1
                        "(加价购:加" + itemData.addMoney?.getDoubleMoney() + "元可选1件)"
                    }
                    else -> {
                        maxNum = 0
                        ""
                    }
                }

                // Loading is shown on whichever host is present and hidden again in
                // initDataListener when the flow emits.
                mFragmentKT?.showLoading()
                mActivity2?.showLoading()

                mViewModel?.getPromotionalGiveInfoV2(itemData.promotionId.toString())
            }

            override fun onCheckboxClick(position: Int, gp: GivePromotionKT) {
                //同一种类型的促销活动只能选择一次。
                val s = promotionListAdapter.data.filter {
                    it.promotionType == gp.promotionType && it.promotionId != gp.promotionId
                }
                // Set even when the toggle is refused, and without reloading details or maxNum.
                // Later product taps are therefore recorded under gp's id, using the limit from
                // the last row tap.
                currentPromotion = gp
                if (s.none { it.isCheck }) {
                    if (!gp.isCheck) {
                        gp.isCheck = true
                        // Checking creates an empty entry so the promotion counts as taken;
                        // unchecking drops the entry together with any products chosen for it.
                        dataMap[gp.promotionId!!] = ArrayList()
                    } else {
                        gp.isCheck = false
                        dataMap.remove(gp.promotionId!!)
                    }
                } else {
                    ToastUtils.show("同类型促销只能参加一个")
                }

            }
        })
        /**
         * 点击商品
         */
        promotionInfoListAdapter.setOnItemClickListener(object : PromotionInfoListAdapterKT.OnItemClickListener {
            override fun onItemClick(position: Int, product: PromotionalGiveInfoDetailKT) {
                val currentId = currentPromotion!!.promotionId
                // co is true when the current promotion already has an entry; otherwise it is true
                // only if no promotion of the same type has one.
                val co = dataMap[currentId]?.let{ true} ?: run {
                    //同类型的只能参加一次。
                    promotionListAdapter.data.filter { it.promotionType == currentPromotion?.promotionType }
                        .none { dataMap[it.promotionId] !=null }
                }
                if (co) {
                    // contains decides whether the tap selects or deselects: a product already in
                    // the list is removed, otherwise it is added with quantity 1.
                    val contains =
                        dataMap[currentId]?.let { it.any{p->p.sv_product_id == product.sv_product_id} } ?: false
                    if (!contains) {
                        if (maxNum != 0) {
                            // The first pick for a promotion creates its entry and checks its row,
                            // so choosing a product also marks the promotion as taken.
                            if (null == dataMap[currentId]) {
                                dataMap[currentId!!] = ArrayList()
                                currentPromotion!!.isCheck = true
                                promotionListAdapter.notifyDataSetChanged()
                            }
                            // count sums selectNum over the chosen products. Example: with maxNum
                            // 3 and one product at selectNum 2, count is 2 and another product can
                            // be added; after that count is 3 and the next tap shows the limit
                            // toast.
                            var count = 0
                            if (null != dataMap[currentId] && dataMap[currentId]!!.isNotEmpty()) {
                                dataMap[currentId]!!.forEach {count += it.selectNum}
                            }
                            if (count < maxNum) {
                                product.selectNum = 1
                                dataMap[currentId]!!.add(product)
                                promotionInfoListAdapter.compareData = dataMap[currentId]!!
                            } else {
                                ToastUtils.show("已超过可选数量限制")
                            }
                        } else {
                            ToastUtils.show("不允许选择商品")
                        }
                    } else {
                        //如果包含当前的item，就说明点击的时候，是不要当前item。
                        if (null != dataMap[currentId] && dataMap[currentId]!!.isNotEmpty()) {
                            // filter builds a separate list, so removing from the map's list
                            // inside forEach does not alter the list being iterated. The entry
                            // stays in dataMap even when it becomes empty, so the promotion stays
                            // checked.
                            dataMap[currentId]!!
                                .filter { it.sv_product_id == product.sv_product_id }
                                .forEach {
                                    dataMap[currentId]!!.remove(it)
                                    product.selectNum = 0
                                    promotionInfoListAdapter.compareData = dataMap[currentId]!!
                                }
                        }
                    }
                } else {
                    ToastUtils.show("同类型促销只能参加一个")
                }

            }

            override fun onPlusClick(position: Int, product: PromotionalGiveInfoDetailKT) {

                val currentId = currentPromotion!!.promotionId
                // Same gate as onItemClick: another promotion of the same type that already has an
                // entry blocks this one.
                val co = dataMap[currentId]?.let{ true} ?: run {
                    //同类型的只能参加一次。
                    promotionListAdapter.data.filter { it.promotionType == currentPromotion?.promotionType }
                        .none { dataMap[it.promotionId] !=null }
                }
                if (co) {
                    if (maxNum != 0) {
                        if (null == dataMap[currentId]) {
                            dataMap[currentId!!] = ArrayList()
                            currentPromotion!!.isCheck = true
                            promotionListAdapter.notifyDataSetChanged()
                        }
                        var count = 0
                        if (null != dataMap[currentId] && dataMap[currentId]!!.isNotEmpty()) {
                            dataMap[currentId]!!.forEach {count += it.selectNum}
                        }
                        // The limit is checked before incrementing. Example: with maxNum 2 and one
                        // product at selectNum 1, count is 1 and the product rises to 2; the next
                        // plus sees count 2 and shows the toast.
                        if (count < maxNum) {
                            product.selectNum = product.selectNum +1
                            // The product is appended only when it is not yet in the list, so the
                            // list holds one entry per product and the summed selectNum follows
                            // the taps.
                            if (dataMap[currentId]!!.none { it.sv_product_id == product.sv_product_id }) {
                                dataMap[currentId]!!.add(product)
                            }
                            promotionInfoListAdapter.compareData = dataMap[currentId]!!
                        } else {
                            ToastUtils.show("已超过可选数量限制")
                        }
                    } else {
                        ToastUtils.show("不允许选择商品")
                    }
                } else {
                    ToastUtils.show("同类型促销只能参加一个")
                }

            }

            // Minus has no type or limit check. It only lowers the count and, at zero, removes the
            // product from the current promotion's list while keeping the entry.
            override fun onMinClick(position: Int, product: PromotionalGiveInfoDetailKT) {
                // selectNum is decremented only while it is above zero.
                if (product.selectNum > 0) product.selectNum = product.selectNum -1
                if (product.selectNum == 0) {
                    val currentId = currentPromotion!!.promotionId
                    //数量减到0时，从已选列表中移除当前商品。
                    if (null != dataMap[currentId] && dataMap[currentId]!!.isNotEmpty()) {
                        dataMap[currentId]!!
                            .filter { it.sv_product_id == product.sv_product_id }
                            .forEach {
                                dataMap[currentId]!!.remove(it)
                                product.selectNum = 0
                            }
                    }
                }

                // This passes null if the current promotion has no entry in dataMap, for example
                // after minus is pressed before anything was selected.
                promotionInfoListAdapter.compareData = dataMap[currentPromotion!!.promotionId]
            }

        })

    }

    /**
     * 设置单个促销信息。
     */
    private fun initDataListener() {
        // Runs on the main dispatcher so the adapters are updated directly from the collector.
        coroutineScope.launch {
            // When mViewModel is null the safe call skips collection and the coroutine ends at
            // once.
            mViewModel?.promotionalGiveInfoFlow?.collect {
                // Loading is hidden on every emission, including those that carry no details.
                mFragmentKT?.dismissLoading()
                mActivity2?.dismissLoading()
                val promotionGiveInfoArrayList = it?.data?.detailList
                if (promotionGiveInfoArrayList != null) {
                    // A null or empty detail list leaves the rows empty, since onItemClick already
                    // cleared them.
                    if (promotionGiveInfoArrayList.isNotEmpty()) {
                        promotionInfoListAdapter.data = promotionGiveInfoArrayList
                        // The adapter is given the picks already stored for the current promotion,
                        // or null when it has no entry in dataMap.
                        promotionInfoListAdapter.compareData = dataMap[currentPromotion!!.promotionId]
                    }
                }
            }
        }
    }

}
