/*
 * Runs the screen for deducting uses from a member's cards. Picking a member in the search widget
 * asks the activity-scoped view model for that member's card products. The result observer fills
 * the shared list, publishes the member to the header observer and switches from the member panel
 * to the deduction panel. Tapping deduct gathers the selected products into prlist and submits
 * them. The success observer switches back to search and can print a receipt from the same prlist
 * and selectMember, so both must stay unchanged until the response arrives.
 */
package com.torvito.member.land.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvito.member.databinding.FragmentKouciKtBinding
import com.torvito.member.land.adapter.CikaListItemAdapterKT
import com.torvito.member.land.widget.MemberSearchLandKT
import com.torvito.member.viewmodel.KouciViewModel
import com.torvito.modulebase.base.BaseFragmentLandKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.request.MemberDeductionBeanKT
import com.torvito.modulebase.network.entity.request.MemberDeductionPrlist
import com.torvito.modulebase.network.entity.respond.CardSetmealProductInfoData
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.UIUtilsKT
import com.torvito.peripheral.print.TotalPrintUtilKT
import com.hjq.toast.ToastUtils
import org.json.JSONObject

class KouciFragmentKT : BaseFragmentLandKT() {
    /**
     * Lazy, so requireActivity is only called once the fragment is attached.
     */
    private val cikaListItemAdapter by lazy { CikaListItemAdapterKT(requireActivity()) }
    /**
     * The adapter is given this exact list in initView, so the observer refills it in place and
     * then notifies the adapter instead of replacing it.
     */
    private val cikaList: ArrayList<CardSetmealProductInfoData> = arrayListOf()

    /**
     * Rebuilt on every deduct tap and read again by the success observer for printing, so a second
     * tap before the response would change what gets printed.
     */
    val prlist: ArrayList<MemberDeductionPrlist> = ArrayList()
    private lateinit var selectMember: MemberInfoKT
    /**
     * Scoped to the activity, so the view model and its LiveData values outlive this fragment's
     * view.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity())[KouciViewModel::class.java] }
    private lateinit var binding: FragmentKouciKtBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built and wired only once; later calls return the cached rootView, so
        // listeners and observers are not registered twice.
        if (null == rootView) {
            binding = FragmentKouciKtBinding.inflate(inflater, container, false)

            initView()
            initData()
            initDataListener()
            initViewListener()
            rootView = binding.root
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        binding.memberSearch.setFocus()
    }

    private fun initView() {
        binding.rvCikaList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCikaList.adapter = cikaListItemAdapter
        cikaListItemAdapter.data = cikaList

        binding.memberSearch.setActivity(requireActivity())
        binding.memberSearch.setListener(object : MemberSearchLandKT.OnMemberSelectListener{
            override fun selectMember(memberInfo: MemberInfoKT) {
                selectMember = memberInfo
                showLoading()
                // A member with no id is sent as an empty string.
                mViewModel.getCardSetmealProductInfo(memberInfo.member_id ?: "")
            }

        })
    }

    private fun initData() {
        binding.swPrint.isChecked = MySharedPreferences.getData(
            "kouci_print",
            false
        )
    }

    private fun initDataListener() {
        // LiveData hands its last value to a new observer, so a result may arrive before any
        // member has been chosen; the guard below drops it.
        mViewModel.getCardSetmealProductInfoLiveData.observe(requireActivity()) {
            dismissLoading()
            if (!::selectMember.isInitialized) return@observe
            it?.let {
                // A null or empty card list only shows a toast, leaving the previous list and
                // panel as they were.
                if (it.data.isNullOrEmpty()) {
                    ToastUtils.show("该会员没有可用次卡")
                    return@observe
                }
                cikaList.clear()
                cikaList.addAll(it.data!!)
                cikaListItemAdapter.notifyDataSetChanged()
                // The member is published only after their cards have loaded, and this fills the
                // header through memberInfoLivedata.
                mViewModel.setMemberInfo(selectMember)
                binding.llSelectMember.visibility = View.GONE
                binding.llSelectKouci.visibility = View.VISIBLE
            }
        }

        mViewModel.memberInfoLivedata.observe(requireActivity()) {
            binding.tvMemberName.text = it.sv_mr_name
            binding.tvMemberLevel.text = it.sv_ml_name
            binding.tvMemberPhone.text = it.sv_mr_mobile
            binding.tvMemberMoney.text = it.sv_mw_availableamount?.getDoubleMoney()
            binding.tvMemberJifen.text = it.sv_mw_availablepoint.toString()

            // A missing head image is passed on as an empty string.
            var img = it.sv_mr_headimg ?: ""

            UIUtilsKT.setMemberImgPath(img, binding.civMemberPic)
        }

        mViewModel.memberDeductionLivedata.observe(requireActivity()) {
            dismissLoading()
            if (!::selectMember.isInitialized) return@observe
            it?.let {
                // A response with null data ends here with no toast, and the deduction panel stays
                // open.
                val dataString = it.data ?: return@let
                ToastUtils.show("扣次成功")
                binding.llSelectMember.visibility = View.VISIBLE
                binding.llSelectKouci.visibility = View.GONE
                binding.memberSearch.setPage(0)
                binding.memberSearch.setFocus()
                // The text is parsed as JSON only when it contains order_id; otherwise nothing is
                // printed.
                if (dataString?.contains("order_id") == true) {// 扣次成功返回数据后，是否打印小票
                    val pJson = JSONObject(dataString)
                    val orderId = pJson.optString("order_id")
                    var orderDatetime = pJson.optString("order_datetime")// 时间格式需要转换
                    // Turns a value like "yyyy-MM-ddTHH:mm:ss.SSS" into "yyyy-MM-dd HH:mm:ss": the
                    // T becomes a space and the value is cut to its first 19 characters.
                    if (orderDatetime.contains("T") && orderDatetime.length > 19) {
                        orderDatetime = orderDatetime.replace("T", " ").subSequence(0, 19).toString()
                    }
                    // Uses the switch state at the time the response arrives, not at the time of
                    // the tap.
                    if (binding.swPrint.isChecked) {
                        TotalPrintUtilKT.kouciPrint(
                            selectMember, prlist, requireContext(),
                            orderId, orderDatetime
                        )
                    }
                }
            }
        }
    }

    private fun initViewListener() {
        // Saved under the same key that initData reads, so the choice persists across screens.
        binding.swPrint.setOnCheckedChangeListener { _, isChecked ->
            MySharedPreferences.setData("kouci_print", isChecked)
        }

        // Only the panels are reset; cikaList, prlist and selectMember keep their old values until
        // the next member is loaded.
        binding.tvClearMember.setOnClickListener {
            binding.llSelectMember.visibility = View.VISIBLE
            binding.llSelectKouci.visibility = View.GONE
            binding.memberSearch.setPage(0)
            binding.memberSearch.setFocus()
        }

        binding.tvKouci.setOnClickListener {
            // checkShake is keyed by the view id and suppresses rapid repeated taps.
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                //扣次功能

                prlist.clear()
                cikaListItemAdapter.data?.let {
                    if (!it.isNullOrEmpty()) {
                        for (cardSetmealBean in it) {
                            // This is true only when the detail list is non-null and non-empty.
                            if (cardSetmealBean.cardSetmealProductInfoDetailDatas?.isNullOrEmpty() ==
                                false
                            ) {
                                // Each product with select_num above zero becomes one entry. For
                                // package type 0 the remaining count comes from the product's
                                // sv_mcc_leftcount; otherwise it comes from the card's
                                // available_usage.
                                for (productCikaBean in cardSetmealBean.cardSetmealProductInfoDetailDatas!!) {
                                    //判断该商品是否被选中
                                    if (productCikaBean.select_num > 0) {
                                        //0是计次
                                        val leftcount =
                                            if (productCikaBean.sv_package_type == 0)
                                                productCikaBean.sv_mcc_leftcount
                                            else cardSetmealBean.available_usage
                                        val mCardSetmealProductBean = MemberDeductionPrlist(
                                            productCikaBean.userecord_id,
                                            productCikaBean.product_id,
                                            productCikaBean.sv_p_name,
                                            leftcount,
                                            productCikaBean.sv_charge_type,
                                            productCikaBean.sv_serialnumber,
                                            productCikaBean.select_num,
                                            productCikaBean.validity_date
                                        )
                                        prlist.add(mCardSetmealProductBean)
                                    }
                                }
                            }
                        }
                    }
                }

                // For example, two selected products give a prlist of size two and one request;
                // with no selection only the toast is shown.
                if (prlist.size != 0) {
                    val mMemberDeductionBean = MemberDeductionBeanKT(
                        "计次卡", "待收", 105, prlist, selectMember.member_id
                    )
                    showLoading("正在扣次")
                    mViewModel.memberDeduction(mMemberDeductionBean)
                } else {
                    ToastUtils.show("请选择扣次项目")
                }
            }
        }
    }

}
