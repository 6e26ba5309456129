/*
 * Lets staff pick a member, load that member's count cards and deduct selected uses from them.
 * Choosing a member stores it in selectMember and requests the member's cards. The card observer
 * fills cikaList, which the adapter displays, and switches to the deduction panel. The deduct
 * button turns every item with select_num above zero into prlist and sends one deduction request.
 * The result observer returns to member search and, if the print switch is on, prints from that
 * same prlist, so prlist must not change between the tap and the result.
 */
package com.torvito.member.phone.activity.kouci

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvito.member.R
import com.torvito.member.databinding.ActivityKouciKtBinding
import com.torvito.member.land.adapter.CikaListItemAdapterKT
import com.torvito.member.land.widget.MemberSearchLandKT
import com.torvito.member.viewmodel.KouciViewModel
import com.torvito.modulebase.base.BaseActivityKT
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

class ActivityKouciKT : BaseActivityKT() {
    private lateinit var binding: ActivityKouciKtBinding
    /**
     * Set only by the member search listener; both observers check isInitialized and drop
     * responses that arrive before any member was chosen.
     */
    private lateinit var selectMember: MemberInfoKT
    private val cikaListItemAdapter: CikaListItemAdapterKT by lazy { CikaListItemAdapterKT(this) }
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it and then
     * notifying the adapter redraws the rows without assigning data again.
     */
    private val cikaList = ArrayList<CardSetmealProductInfoData>()
    private val mViewModel: KouciViewModel by lazy { ViewModelProvider(this).get(KouciViewModel::class.java) }

    override fun getRootView(): View {
        binding = ActivityKouciKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "快速扣次"
        binding.head.tvMenuName2.visibility = View.GONE
        setSupportActionBar(binding.head.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
        binding.rvCikaList.layoutManager = LinearLayoutManager(this)
        binding.rvCikaList.adapter = cikaListItemAdapter
        cikaListItemAdapter.data = cikaList
        binding.memberSearch.setActivity(this as FragmentActivity)
        binding.memberSearch.setListener(object :MemberSearchLandKT.OnMemberSelectListener{
            override fun selectMember(memberInfo: MemberInfoKT) {
                this@ActivityKouciKT.selectMember = memberInfo
                showLoading()
                // A member with a null member_id is requested with an empty string instead.
                mViewModel.getCardSetmealProductInfo(memberInfo.member_id ?: "")
            }
        })
    }

    override fun initViewListener() {
        super.initViewListener()
        binding.tvClearMember.setOnClickListener {
            binding.llSelectMember.visibility = View.VISIBLE
            binding.llSelectKouci.visibility = View.GONE
            // Brings back the search panel and sets the search widget to page 0; the loaded cards
            // stay in cikaList until the next member is loaded.
            binding.memberSearch.setPage(0)
        }
        binding.tvKouci.setOnClickListener {
            // checkShake is keyed on the view id, and the deduction runs only when it returns
            // false, so repeated taps on the button are filtered.
            if (!AntiShakeUtilKT.checkShake(it.id)) {
                // prlist is rebuilt from scratch on every tap, so it always matches the request
                // most recently sent.
                prlist.clear()
                val kouciList = cikaListItemAdapter.data
                if (!kouciList.isNullOrEmpty()) {
                    for (kouci in kouciList) {
                        // Walks each card's detail items, treating a null detail list as empty,
                        // and keeps only those the user gave a positive count.
                        for (kouci2 in kouci.cardSetmealProductInfoDetailDatas.orEmpty()) {
                            if (kouci2.select_num > 0) {
                                // Package type 0 counts against the item's own remaining uses, others against the card
                                val available_usage =
                                    if (kouci2.sv_package_type?.toInt() == 0) kouci2.sv_mcc_leftcount else kouci.available_usage

                                prlist.add(
                                    MemberDeductionPrlist(
                                        kouci2.userecord_id,
                                        kouci2.product_id,
                                        kouci2.sv_p_name,
                                        available_usage,
                                        kouci2.sv_charge_type,
                                        kouci2.sv_serialnumber,
                                        kouci2.select_num,
                                        kouci2.validity_date
                                    )
                                )

                            }
                        }
                    }
                }
                // With nothing selected no request is sent and only the toast appears.
                if (prlist.size != 0) {
                    val list: List<MemberDeductionPrlist> = prlist
                    val kt = MemberDeductionBeanKT(
                        "计次卡", "待收",
                        105, list, selectMember.member_id
                    )
                    showLoading("正在扣次")
                    mViewModel.memberDeduction(kt)
                }else{
                    ToastUtils.show("请选择扣次项目")
                }
            }
        }
        // Every toggle is saved at once, so the choice survives restarts and is read back in
        // initData.
        binding.swPrint.setOnCheckedChangeListener { buttonView, isChecked ->
            MySharedPreferences.setData("kouci_print", isChecked)
        }
    }

    override fun initData() {
        // Falls back to false when no choice has been saved yet.
        binding.swPrint.isChecked = MySharedPreferences.getData("kouci_print", false)
    }

    override fun initDataListener() {
        super.initDataListener()
        mViewModel.getCardSetmealProductInfoLiveData.observe(this as LifecycleOwner) {
            dismissLoading()
            if (!::selectMember.isInitialized) return@observe
            it?.apply {
                // A null or empty card list leaves the old rows and the search panel in place and
                // only shows the toast.
                if (!it.data.isNullOrEmpty()) {
                    cikaList.clear()
                    cikaList.addAll(it.data!!)
                    cikaListItemAdapter.notifyDataSetChanged()
                    // The header fields are filled by the memberInfoLivedata observer below, not
                    // here.
                    mViewModel.setMemberInfo(selectMember)
                    binding.llSelectMember.visibility = View.GONE
                    binding.llSelectKouci.visibility = View.VISIBLE
                }else{
                    ToastUtils.show("该会员没有可用次卡")
                }
            }
        }

        mViewModel.memberInfoLivedata.observe(this as LifecycleOwner) { memberInfo: MemberInfoKT ->
            binding.tvMemberName.text = memberInfo.sv_mr_name
            binding.tvMemberLevel.text = memberInfo.sv_ml_name
            binding.tvMemberPhone.text = memberInfo.sv_mr_mobile
            // A null balance leaves the text null rather than formatting zero.
            binding.tvMemberMoney.text = memberInfo.sv_mw_availableamount?.getDoubleMoney()
            binding.tvMemberJifen.text = memberInfo.sv_mw_availablepoint.toString()

            // A missing head image is passed on as an empty path.
            val imgurl = memberInfo.sv_mr_headimg ?: ""
            UIUtilsKT.setMemberImgPath(imgurl, binding.civMemberPic)
        }

        mViewModel.memberDeductionLivedata.observe(this as LifecycleOwner) {
            dismissLoading()
            if (!::selectMember.isInitialized) return@observe
            it?.let {
                val data: String? = it.data
                // A response with null data still dismisses the loading dialog but shows no
                // success and keeps the deduction panel.
                data?.apply {
                    ToastUtils.show("扣次成功")
                    binding.llSelectMember.visibility = View.VISIBLE
                    binding.llSelectKouci.visibility = View.GONE
                    binding.memberSearch.setPage(0)
                    // The JSON is parsed only when the text mentions order_id; otherwise the
                    // deduction counts as done but nothing is printed.
                    if (contains("order_id")) {
                        val jsonObject = JSONObject(data)
                        val orderId = jsonObject.optString("order_id")
                        var orderDatetime = jsonObject.optString("order_datetime")
                        // Example: "yyyy-MM-ddTHH:mm:ss.SSS" becomes "yyyy-MM-dd HH:mm:ss", the
                        // first 19 characters after the T is replaced; values without a T or of 19
                        // characters or fewer are kept unchanged.
                        if (orderDatetime.contains("T") && orderDatetime.length > 19) {
                            orderDatetime = orderDatetime.replace("T", " ")
                                .subSequence(0, 19)
                                .toString()
                        }
                        if (binding.swPrint.isChecked) {
                            // Prints the items from the last tap, which still match this result
                            // because prlist is only rebuilt on the next tap.
                            TotalPrintUtilKT.kouciPrint(selectMember, prlist, this@ActivityKouciKT, orderId, orderDatetime)
                        }
                    }
                }
            }
        }
    }

    /**
     * A card number read from an IC card is typed into the member search box.
     */
    override fun getICCardNumber(number: String?) {
        super.getICCardNumber(number)
        number?.apply {
            binding.memberSearch.setContent(this)
        }
    }

    /**
     * Created when the activity is built, although declared last; it is shared between the deduct
     * button and the result observer.
     */
    val prlist = kotlin.collections.ArrayList<MemberDeductionPrlist>()
}
