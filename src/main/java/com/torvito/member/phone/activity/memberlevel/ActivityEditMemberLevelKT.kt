/*
 * Lets the user edit or delete one member level passed in through the intent. initData fills the
 * form and fields from the parcelable and asks the view model for the level list. The click
 * listeners change startPoint, endPoint and selectMemberPrice. Save runs checkData, which also
 * re-parses discount, and then sends an update request. The LiveData observers close the loading
 * state and finish the screen once the update or delete returns a non-null result.
 */
package com.torvito.member.phone.activity.memberlevel

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.torvito.member.R
import com.torvito.member.databinding.ActivityAddMemberLevelBinding
import com.torvito.member.viewmodel.MemberLevelViewModelKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.extend.getDoubleIntString
import com.torvito.modulebase.network.entity.request.AddMemberLevelRequestBeanKT
import com.torvito.modulebase.network.entity.request.MemberPriceConfig
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX
import com.torvito.modulebase.utils.AntiShakeUtilKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.torvito.modulebase.widget.dialog.ShowMessageDialogKT
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import org.json.JSONObject

class ActivityEditMemberLevelKT : BaseActivityKT() {
    private val mViewModel by lazy {
        ViewModelProvider(this).get(MemberLevelViewModelKT::class.java)
    }
    private val params: HashMap<String, Any> = HashMap<String, Any>()
    /**
     * Taken from the level being edited. It is sent with the update, the delete and the member
     * price call.
     */
    private var memberlevel_id = 0
    /**
     * -1 means no value has been entered. checkData rejects any negative value, and initData
     * overwrites this with the level's stored start point.
     */
    private var startPoint = -1
    private var endPoint = -1
    /**
     * The default of 10.0 is used when the level has no common discount. checkData replaces it
     * with the parsed input before any save.
     */
    private var discount = 10.0
    /**
     * Index 0 is blank, so a spinner position maps straight to the price number. For example,
     * position 3 ("会员价3") is stored as selectMemberPrice 3.
     */
    var printSpinnerItems: Array<String> = arrayOf("", "会员价1", "会员价2", "会员价3", "会员价4", "会员价5")
    private lateinit var printNumAdapter: ArrayAdapter<String>
    private lateinit var binding: ActivityAddMemberLevelBinding

    private var selectMemberPrice = 0
    private lateinit var memberLevelRespondDataX: MemberLevelRespondDataX
    /**
     * Holds the price JSON built on save, so the edit observer can pass the same string to
     * updateMemberlevelPrice after the update succeeds.
     */
    private var gsonString = ""

    override fun getRootView(): View {
        binding = ActivityAddMemberLevelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = "编辑会员等级"
        binding.head.tvMenuName2.visibility = View.VISIBLE
        binding.head.tvMenuName2.text = "删除"
        setSupportActionBar(binding.head.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = ""
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
    }

    override fun initData() {

        // Both `!!` assertions throw if the activity is started without extras or without a
        // "level_info" parcelable.
        memberLevelRespondDataX =
            intent.extras!!.getParcelable<MemberLevelRespondDataX>("level_info")!!

        binding.etLevelName.setEditContent(memberLevelRespondDataX.sv_ml_name)
        // The `let` passes null to the field when the level has no discount. Otherwise the number
        // goes through getDoubleIntString first.
        binding.etLevelDiscount.setEditContent(memberLevelRespondDataX.sv_ml_commondiscount?.let {
            getDoubleIntString(
                it.toDouble()
            )
        })
        binding.tvStartPoint.text = memberLevelRespondDataX.sv_ml_initpoint.toString() + ""
        binding.tvEndPoint.text = memberLevelRespondDataX.sv_ml_endpoint.toString() + ""

        memberlevel_id = memberLevelRespondDataX.memberlevel_id ?: 0
        startPoint = memberLevelRespondDataX.sv_ml_initpoint
        endPoint = memberLevelRespondDataX.sv_ml_endpoint
        discount = memberLevelRespondDataX.sv_ml_commondiscount?.toDouble()?:10.0

        val sv_grade_price = memberLevelRespondDataX.sv_grade_price
        // This is only a substring test for "v" before parsing. optInt returns 0 when the key has
        // no int value, which selects the blank spinner item.
        if (sv_grade_price != null && sv_grade_price.contains("v")) {
            val jsonObject = JSONObject(sv_grade_price)
            selectMemberPrice = jsonObject.optInt("v")
        }

        printNumAdapter =
            ArrayAdapter(
                this@ActivityEditMemberLevelKT,
                R.layout.spinner_style_item, printSpinnerItems
            )
        binding.spMemberPrice.adapter = printNumAdapter
        binding.spMemberPrice.setSelection(selectMemberPrice)
        // Each selection overwrites selectMemberPrice, and save reads it from there, so the value
        // sent always matches the spinner.
        binding.spMemberPrice.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View, position: Int,
                    id: Long
                ) {
                    //position从0开始计数
                    selectMemberPrice = position
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }




        // The token and user id are the only entries in params, and they form the request for the
        // full member level list.
        params["key"] = ModulebaseInitKT.getMyToken()
        params["UserId"] = Login.getInstance().values.user_id //用户id
        //请求所有会员等级数
        mViewModel.getMemberLevelList(params)
    }

    override fun initViewListener() {
        super.initViewListener()
        // The anti-shake check drops a repeat tap on the same view id. The number from the dialog
        // updates both the label and the field that save reads.
        binding.llStartPoint.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener
            val inputNumTableDialogKT = InputNumTableDialogKT(this@ActivityEditMemberLevelKT)
            inputNumTableDialogKT.showIntDialog("积分区间", "请输入积分")
            inputNumTableDialogKT.setNumClickListener { num: Int ->
                binding.tvStartPoint.text = "" + num
                startPoint = num
            }
        }

        binding.llEndPoint.setOnClickListener {
            if (AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener
            val inputNumTableDialogKT = InputNumTableDialogKT(this@ActivityEditMemberLevelKT)
            inputNumTableDialogKT.showIntDialog("积分区间", "请输入积分")
            inputNumTableDialogKT.setNumClickListener { num: Int ->
                binding.tvEndPoint.text = "" + num
                endPoint = num
            }
        }

        binding.tvSave.setOnClickListener{

            if (AntiShakeUtilKT.checkShake(it.id)) return@setOnClickListener

            if (checkData()) {
                // The selected price index goes in as the first constructor argument. It is
                // serialized to JSON and kept in gsonString for the update request and the later
                // price call.
                val priceConfig = MemberPriceConfig(
                    selectMemberPrice,
                    1,
                    "",
                    2
                )
                gsonString = Gson().toJson(priceConfig)

                // Points are sent as strings, with "[]" in the fifth slot. discount is the value
                // checkData has just parsed, not the one loaded in initData.
                val addMemberLevelRequestBean = AddMemberLevelRequestBeanKT(
                    memberlevel_id,
                    binding.etLevelName.getEditContent(),
                    startPoint.toString() + "",
                    endPoint.toString() + "",
                    "[]",
                    discount,
                    gsonString
                )
                showLoading()
                mViewModel.updateLevel(addMemberLevelRequestBean)
            }
        }

        binding.head.tvMenuName2.setOnClickListener {
            val showMessageDialogKT = ShowMessageDialogKT(this@ActivityEditMemberLevelKT)
            showMessageDialogKT.show("确认删除此会员等级", "删除", true)
            showMessageDialogKT.setOkListener {
                showLoading()
                // The delete runs only after the user confirms in the dialog.
                mViewModel.deleteLevel(memberlevel_id.toString() + "")
            }
        }

        // A null result only hides the loading state, so the user stays on the form. On success
        // the price call is started and finish() follows at once, without waiting for its reply.
        mViewModel.editLevelRespondLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                ToastUtils.show("修改等级成功")
                mViewModel.updateMemberlevelPrice(memberlevel_id.toString() + "",gsonString)
                finish()
            }
        }

            mViewModel.deleteLevelRespondLiveData.observe(this) {
                dismissLoading()
                if (it != null) {
                    ToastUtils.show("删除等级成功")
                    finish()
                }
            }
    }


    /**
     * Each check shows its own toast and stops at the first failure. Side effect: a valid discount
     * is written into discount.
     */
    private fun checkData(): Boolean {
        if (binding.etLevelName.getEditContent().isNullOrEmpty()) {
            ToastUtils.show("请输入等级名称")
            return false
        }

        if (binding.etLevelDiscount.getEditContent().isNullOrEmpty()) {
            ToastUtils.show("请输入等级折扣")
            return false
        }
        try {
            // Any parse error, such as "abc", lands in the catch. "8.5" passes, while "0" and "12"
            // fail the range check.
            discount = binding.etLevelDiscount.getEditContent().toDouble()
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

        // Equal start and end points are allowed, so 100 to 100 passes.
        if (endPoint < startPoint) {
            ToastUtils.show("结束积分不能小于起始积分")
            return false
        }

        // The view model rules on the new range for this level id. If it returns false, the save
        // stops with a warning about overlapping levels.
        if (!mViewModel.checkPoint(startPoint, endPoint, memberlevel_id)) {
            ToastUtils.show("注意:该级积分被包含于其他会员等级")
            return false
        }
        return true
    }
}
