/*
 * Collects the fields for a new member level, validates them and submits them through the view
 * model, then closes once the add result arrives. initData loads the existing level list through
 * the same view model before any save. On save, checkData validates the input, a Gson-serialised
 * price config is stored in gsonString, and addLive is called. The observer later reuses that same
 * gsonString when it calls updateMemberlevelPrice, so the field must be set before addLive runs.
 */
package com.torvito.member.phone.activity.memberlevel

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.torvito.member.R
import com.torvito.member.databinding.ActivityAddMemberLevelBinding
import com.torvito.member.phone.adapter.MemberLevelAdapterKT
import com.torvito.member.viewmodel.MemberLevelViewModelKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.network.entity.request.AddMemberLevelRequestBeanKT
import com.torvito.modulebase.network.entity.request.MemberPriceConfig
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.google.gson.Gson
import com.hjq.toast.ToastUtils

//新增会员等级
class ActivityAddMemberLevelKT : BaseActivityKT() {
    private lateinit var binding: ActivityAddMemberLevelBinding

    private val mViewModel: MemberLevelViewModelKT by lazy {
        ViewModelProvider(this)[MemberLevelViewModelKT::class.java]
    }

    private val params: HashMap<String, Any> by lazy {
        HashMap()
    }

    private val memberLevelAdapterKT: MemberLevelAdapterKT by lazy {
        MemberLevelAdapterKT()
    }

    /**
     * -1 means no value has been picked yet; checkData rejects negatives, so a point must be
     * entered through the dialog before saving.
     */
    private var startPoint = -1

    private var endPoint = -1

    /**
     * Holds 10.0 until checkData parses the discount field, which it does on every save attempt.
     */
    private var discount: Double = 10.0


    private lateinit var printNumAdapter: ArrayAdapter<String>
    /**
     * Position 0 is an empty entry, and the chosen position is used as the price slot number, so 0
     * means the blank item is selected.
     */
    private val printSpinnerItems = arrayOf("", "会员价1", "会员价2", "会员价3", "会员价4", "会员价5")

    private var selectMemberPrice = 0
    override fun getRootView(): View {
        binding = ActivityAddMemberLevelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "新增会员等级"
        setSupportActionBar(binding.head.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
            it.setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
    }


    override fun initData() {
        printNumAdapter =
            ArrayAdapter<String>(this, R.layout.spinner_style_item, printSpinnerItems)
        binding.spMemberPrice.adapter = printNumAdapter
        binding.spMemberPrice.setSelection(selectMemberPrice)
        binding.spMemberPrice.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectMemberPrice = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // The lazily created params map carries the token and user id into the level-list request.
        params["key"] = ModulebaseInitKT.getMyToken()
        val user_id: String = Login.getInstance().values.user_id
        params["UserId"] = user_id
        mViewModel.getMemberLevelList(params)
    }

    override fun initViewListener() {
        super.initViewListener()
        binding.llStartPoint.setOnClickListener {
            // If checkShake reports a repeated tap for this view id, the click is dropped.
            if (AntiShakeUtilKT.checkShake(it.id)) {
                return@setOnClickListener
            }

            val numTable = InputNumTableDialogKT(this@ActivityAddMemberLevelKT).apply {
                this.showIntDialog("积分区间", "请输入积分")
            }
            // A chosen number updates both the visible label and startPoint.
            numTable.setNumClickListener {
                binding.tvStartPoint.text = it.toString()
                startPoint = it
            }
        }
        binding.llEndPoint.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) {
                return@setOnClickListener
            }
            val numTable = InputNumTableDialogKT(this@ActivityAddMemberLevelKT).apply {
                this.showIntDialog("积分区间", "请输入积分")
            }
            numTable.setNumClickListener {
                binding.tvEndPoint.text = it.toString()
                endPoint = it
            }
        }

        binding.tvSave.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) {
                return@setOnClickListener
            }
            if (checkData()) {

                // The spinner position becomes the first constructor argument; for example,
                // choosing "会员价2" gives MemberPriceConfig(2, 1, "", 2).
                val priceConfig = MemberPriceConfig(selectMemberPrice, 1, "", 2)
                val gson = Gson()
                // Kept in a field so the add-response observer sends the same JSON to
                // updateMemberlevelPrice.
                gsonString = gson.toJson(priceConfig)

                // The level name is read from the input when Save is tapped, and both points are
                // passed as strings.
                val addBean = AddMemberLevelRequestBeanKT(
                    0,
                    binding.etLevelName.editContent,
                    startPoint.toString(),
                    endPoint.toString(),
                    "[]",
                    discount,
                    gsonString
                )
                showLoading()
                mViewModel.addLive(addBean)
            }

        }

        // This is registered once per initViewListener call. On each emission it dismisses loading
        // and shows the toast. updateMemberlevelPrice runs only when the response data is
        // non-null, and the screen finishes either way.
        mViewModel.addLevelRespondLiveData.observe(this) {
            dismissLoading()
            ToastUtils.show("新增等级成功")
            it?.data?.run {
                mViewModel.updateMemberlevelPrice(this, gsonString)
            }

            finish()
        }
    }

    private var gsonString = ""
    private fun checkData(): Boolean {
        if (binding.etLevelName.editContent.isNullOrEmpty()) {
            ToastUtils.show("请输入等级名称")
            return false
        }

        if (binding.etLevelDiscount.editContent.isNullOrEmpty()) {
            ToastUtils.show("请输入等级折扣")
            return false
        }

        try {
            discount = binding.etLevelDiscount.editContent.toDouble()

            if (discount > 10 || discount < 0.01) {
                ToastUtils.show("折扣范围在0.01~10之间")
                return false
            }

        } catch (e: Exception) {
            ToastUtils.show("请输入正确的数字")
            return false
        }

        if (startPoint < 0) {
            ToastUtils.show("请输入起始积分")
            return false
        }

        if (endPoint < 0) {
            ToastUtils.show("请输入结束积分")
            return false
        }

        // Equal bounds pass, for example a start of 100 and an end of 100.
        if (endPoint < startPoint) {
            ToastUtils.show("结束积分不能小于起始积分")
            return false
        }

        // This last check asks the view model whether the range clashes with other levels and
        // shows the overlap warning if it fails.
        if (!mViewModel.checkPoint(startPoint, endPoint, 0)) {
            ToastUtils.show("注意:该级积分被包含于其他会员等级")
            return false
        }

        return true
    }
}
