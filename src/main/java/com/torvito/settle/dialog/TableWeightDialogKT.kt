/*
 * Shows a dialog where staff set a weighed product's unit price, weight and discount, and see the
 * line total update as they type. The weight comes either from the numeric keyboard or from scale
 * broadcasts. showTableWeightDialog reuses one CommonDialogKT and binds its views. It then resets
 * the fields, registers the scale receiver, wires the listeners and computes the first total.
 * changeTextView, selectPosition and isKeyboardFast together decide which field each key edits and
 * whether it replaces or appends. The close and confirm buttons unregister the receiver before
 * dismissing.
 */
package com.torvito.settle.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.androidisland.vita.VitaOwner
import com.androidisland.vita.getViewModel
import com.androidisland.vita.vita
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.entity.bean.ScaleBeanKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.utils.ByteUtilsKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.ConstantKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.KLogKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT
import com.torvito.modulebase.widget.keyboard.Keyboard6AdapterKT
import com.torvito.modulebase.widget.keyboard.Keyboard6KT
import com.torvito.settle.R
import com.torvito.settle.viewmodel.SettleViewModelKT
import com.hjq.toast.ToastUtils

/**
 * The activity passed in supplies the resources, owns the broadcast registration and scopes the
 * view model.
 */
class TableWeightDialogKT(activity: FragmentActivity) {
    /**
     * The dialog is created on the first show only and reused on later calls, so every field is
     * reset in initData rather than by inflating the layout again.
     */
    private var view: CommonDialogKT? = null
    private lateinit var keyboard6KT: Keyboard6KT
    private lateinit var imaClear: ImageView
    private lateinit var weighGroup1: LinearLayout
    private lateinit var weighGroup2: LinearLayout
    private lateinit var weighGroup3: LinearLayout
    private lateinit var productNameWeigh: TextView
    private lateinit var price: TextView
    private lateinit var weight: TextView
    private lateinit var discountWeigh: TextView
    private lateinit var weighUnit1: TextView
    private lateinit var weighUnit2: TextView
    private lateinit var tvTotalPrice: TextView// 每一项的价格
    private lateinit var btWeighOK: Button
    private lateinit var etRemark: EditText

    private var mActivity: FragmentActivity = activity
    /**
     * Key labels indexed by key position; onKeyClick treats position 11 as clear and position 9 as
     * the key that inserts a dot.
     */
    private var keyBoardData: List<String> = ArrayList()
    /**
     * lateinit, so setOnOkClickListener must run before the confirm button is tapped, or reading
     * this field throws.
     */
    private lateinit var onOkClickListener: OnOkClickListener
    /**
     * Selects the active field: 1 is unit price, 2 is weight, 3 is discount; it picks the decimal
     * and range limits in onKeyClick.
     */
    private var selectPosition: Int = -1
    private lateinit var getNetBroadcast: GetNetBroadcast
    private lateinit var changeTextView: TextView //将要使用点击键盘后改变的对象
    private lateinit var mOrderProduct: OrderProductKT
    private var weightData = 0.0
    private var isFirstGetWeightData = true //是否是第一次获取重量数据
    /**
     * While true, the next key replaces the field's text instead of appending to it; it is set
     * back to true whenever a field is selected or the dialog is reset.
     */
    private var isKeyboardFast = true //是否是第一次点击键盘

    private val mViewModel: SettleViewModelKT by lazy {
        vita.with(VitaOwner.Multiple(mActivity)).getViewModel<SettleViewModelKT>()
    }

    /**
     * Every call registers a fresh receiver, and getNetBroadcast then points to it, so only the
     * latest one can be unregistered by the close or confirm buttons.
     */
    fun showTableWeightDialog(orderProduct: OrderProductKT) {
        mOrderProduct = orderProduct
        if (view == null)
            view = CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_weight_kt)
        view?.setCancelable(false)
        view?.setCanceledOnTouchOutside(false)
        view?.show()
        // Views are looked up again on every show, so the lateinit fields always refer to the
        // current dialog's content.
        imaClear = view!!.findViewById(R.id.img_clear)
        weighGroup1 = view!!.findViewById(R.id.weigh_group1)
        weighGroup2 = view!!.findViewById(R.id.weigh_group2)
        weighGroup3 = view!!.findViewById(R.id.weigh_group3)
        productNameWeigh = view!!.findViewById(R.id.tv_product_name_weigh)
        price = view!!.findViewById(R.id.weigh_price)
        weight = view!!.findViewById(R.id.weigh_weight)
        discountWeigh = view!!.findViewById(R.id.tv_discount_weigh)
        weighUnit1 = view!!.findViewById(R.id.weigh_unit1)
        weighUnit2 = view!!.findViewById(R.id.weigh_unit2)
        tvTotalPrice = view!!.findViewById(R.id.weigh_total_price)
        btWeighOK = view!!.findViewById(R.id.btn_weigh_ok)
        keyboard6KT = view!!.findViewById(R.id.keyboard_view)
        etRemark = view!!.findViewById(R.id.et_remark)
        keyBoardData = keyboard6KT.getDatas()
        // initData must come before calculateTotalPrice, which parses the field texts set here.
        // With weight 1.00 and discount 10, the first total equals the unit price.
        initData()
        initBroadcast()
        initViewListener()
        calculateTotalPrice()
    }

    /**
     * Resets to the default state: the weight field is selected and highlighted, weight is 1.00,
     * discount is 10 (no reduction) and the remark is empty.
     */
    private fun initData() {
        changeTextView = weight //键盘默认不是改变的价格
        //称重布局的初始化
        selectPosition = 2
        weighGroup1.background = mActivity.resources
            .getDrawable(R.drawable.btn_all_radius_purple)
        weighGroup2.background = mActivity.resources
            .getDrawable(R.drawable.btn_all_radius_red)
        weighGroup3.background = mActivity.resources
            .getDrawable(R.drawable.btn_all_radius_purple)

        weight.text = "1.00"
        discountWeigh.text = "10"
        etRemark.setText("")
        isKeyboardFast = true
        weighUnit1.text = "元/" + mOrderProduct.sv_p_unit
        weighUnit2.text = mOrderProduct.sv_p_unit
        productNameWeigh.text = mOrderProduct.sv_pc_name
        price.text = mOrderProduct.sv_p_unitprice.getDoubleMoney()
    }

    /**
     * RECEIVER_NOT_EXPORTED means only broadcasts sent from this app can deliver WEIGHT_DATA
     * readings to the receiver.
     */
    private fun initBroadcast() {
        val intentFilter = IntentFilter()
        getNetBroadcast = GetNetBroadcast()
        KLogKT.e("看看称重的数据" + ConstantKT.WEIGHT_DATA)
        intentFilter.addAction(ConstantKT.WEIGHT_DATA)
        ContextCompat.registerReceiver(
            mActivity,
            getNetBroadcast,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun initViewListener() {
        imaClear.setOnClickListener { //清除
            // The receiver is unregistered before dismissing, so scale readings stop updating a
            // hidden dialog.
            mActivity.unregisterReceiver(getNetBroadcast)
            if (view!!.isShowing)
                view!!.dismiss()
        }

        btWeighOK.setOnClickListener { //确认
            mActivity.unregisterReceiver(getNetBroadcast)
            // The listener gets all three fields parsed as doubles, plus the remark, before the
            // dialog closes.
            onOkClickListener.okClick(
                price.text.toString().toDouble(),
                weight.text.toString().toDouble(),
                discountWeigh.text.toString().toDouble(),
                etRemark.text.toString()
            )
            if (view!!.isShowing)
                view!!.dismiss()
        }
        // Tapping a group sends later key presses to that field. isKeyboardFast is reset so the
        // first key overwrites the old value, and only the chosen group is drawn red.
        weighGroup1.setOnClickListener { //点击单价的布局
            changeTextView = price
            selectPosition = 1
            isKeyboardFast = true
            weighGroup1.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_red)
            weighGroup2.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_purple)
            weighGroup3.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_purple)
        }
        weighGroup2.setOnClickListener { //点击重量的布局
            changeTextView = weight
            selectPosition = 2
            isKeyboardFast = true
            weighGroup1.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_purple)
            weighGroup2.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_red)
            weighGroup3.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_purple)
        }
        weighGroup3.setOnClickListener { //点击折扣的布局
            changeTextView = discountWeigh
            selectPosition = 3
            isKeyboardFast = true
            weighGroup1.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_purple)
            weighGroup2.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_purple)
            weighGroup3.background = mActivity.resources
                .getDrawable(R.drawable.btn_all_radius_red)
        }

        //手动输入称重数据
        keyboard6KT.setOnKeyBoardClickListener(object :
            Keyboard6AdapterKT.OnKeyboardClickListener {
            // Example: the weight field shows 1.00 and was just selected. Pressing "5" clears it
            // and writes "5", so weightData becomes 5.0. Pressing "2" next appends, giving "52".
            override fun onKeyClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                var str: String

                // Clear always writes "0" into the active field, but only the weight field also
                // resets weightData.
                if (position == 11) { //如果是点击清除按钮的时候,固定不管什么情况值都是清空之后变为0
                    changeTextView.text = "0"
                    if (selectPosition == 2) weightData = 0.0
                    calculateTotalPrice()
                    return
                }
                // When appending, a second dot is ignored; in replace mode the dot goes on to
                // overwrite the field.
                if (position == 9) {  //如果是点点击点的时候
                    if (!isKeyboardFast && changeTextView.text.toString().contains(".")) return
                }
                // An empty field turns a dot into "0.". This returns before calculateTotalPrice,
                // so the total is not recomputed.
                if (position == 9) { //内容为空时点击点补成 "0."
                    if (changeTextView.text.toString().isEmpty()) {
                        changeTextView.text = "0."
                        return
                    }
                }

                // A lone "0" is replaced by the pressed digit rather than becoming "05". A dot
                // falls through, so "0" plus "." gives "0.".
                if (changeTextView.text.toString() == "0")
                    if (changeTextView.text.toString().length == 1) {
                        if (position != 9) { //如果是0,现在长度是1,点击不是点的时候是替换0
                            changeTextView.text = keyBoardData[position]
                            isKeyboardFast = false
                            calculateTotalPrice()
                            return
                        }
                    }


                // In replace mode the field is blanked first, and str holds only the pressed key.
                if (!isKeyboardFast) {
                    str = changeTextView.text.toString().trim { it <= ' ' } + keyBoardData[position]
                } else {
                    changeTextView.text = ""
                    str = keyBoardData[position]
                }
                isKeyboardFast = false

                // Discount keeps at most two decimals, so "9.555" becomes "9.55". A value above 10
                // is replaced by the pressed key alone: "9" then "5" gives "95", so the field
                // becomes "5".
                if (selectPosition == 3) {
                    if (GlobalKT.isNumber(str)) {
                        if (str.contains(".")) {
                            if (str.length - 1 - str.indexOf(".") > 2) {
                                str = str.substring(0, str.indexOf(".") + 3)
                            }
                        }
                        if (str.toDouble() <= 10.0) { //限制只有10折以内
                            changeTextView.text = str
                        } else {
                            changeTextView.text = keyBoardData[position]
                        }
                    } else {
                        changeTextView.text = str
                    }
                } else if (selectPosition == 2) {
                    if (GlobalKT.isNumber(str)) {
                        if (str.contains(".")) {
                            if (str.length - 1 - str.indexOf(".") > 3) {
                                str = str.substring(0, str.indexOf(".") + 4)
                            }
                        }
                        if (str.toDouble() < 100000000) { //限制称重数值的上限
                            changeTextView.text = str
                            weightData = str.toDouble()
                        } else {
                            ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10))
                        }
                    } else {
                        changeTextView.text = str
                    }
                } else {
                    if (GlobalKT.isNumber(str)) {
                        if (str.contains(".")) {
                            if (str.length - 1 - str.indexOf(".") > 2) {
                                str = str.substring(0, str.indexOf(".") + 3)
                            }
                        }
                        if (str.toDouble() < 99999.99) {
                            changeTextView.text = str
                        } else {
                            ToastUtils.show("单价不能大于10万")
                        }
                    } else {
                        changeTextView.text = str
                    }
                }
                // A lone dot typed in replace mode is shown as "0.".
                if (str == ".") {
                    changeTextView.text = "0."
                }
                calculateTotalPrice()
            }
        })
    }

    /**
     * 计算每一项的总价
     */
    private fun calculateTotalPrice() {
        Log.e("看看计算时的数据", "${price.text}-----${weight.text}-----${discountWeigh.text}")
        val product = CalculateUtilKT.multiply(
            price.text.toString().toDouble(),
            weight.text.toString().toDouble()
        )
        tvTotalPrice.text = CalculateUtilKT.multiply(
            product,
            CalculateUtilKT.divide(discountWeigh.text.toString().toDouble(), 10.0)
        ).getDoubleMoney()
    }

    //广播
    inner class GetNetBroadcast : BroadcastReceiver() {
        /**
         * Only the net extra feeds the weight; tare and status default to 0 when absent and are
         * not read afterwards.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConstantKT.WEIGHT_DATA) {
                val scaleBeanKT = ScaleBeanKT(
                    intent.getIntExtra("net", 0),
                    intent.getIntExtra("tare", 0),
                    intent.getIntExtra("status", 0)
                )
                try {
                    // If showScaleData returns null, the weight falls back to 0.0.
                    weightData =
                        ByteUtilsKT.showScaleData(scaleBeanKT.net)?.toDouble() ?: 0.0
                    // A unit of "g" or "G" multiplies the reading by 1000, and "斤" or "市斤" doubles
                    // it. A reading of 1.5 shown in 斤 becomes 3.0; any other unit keeps the
                    // reading as it is.
                    if (mOrderProduct.sv_p_unit.trim { it <= ' ' } != "g") {
                        if (mOrderProduct.sv_p_unit.trim { it <= ' ' } == "G")
                            weightData = CalculateUtilKT.multiply(weightData, 1000.0)
                    }
                    else weightData = CalculateUtilKT.multiply(weightData, 1000.0)
                    if (mOrderProduct.sv_p_unit.trim { it <= ' ' } != "斤") {
                        if (mOrderProduct.sv_p_unit.trim { it <= ' ' } == "市斤")
                            weightData = CalculateUtilKT.multiply3(weightData, 2.0)
                    }
                    else weightData = CalculateUtilKT.multiply3(weightData, 2.0)

                    // The scale value overwrites the weight field whichever field the keyboard is
                    // currently editing.
                    weight.text = weightData.toString() //重量


                    isFirstGetWeightData = false
                    calculateTotalPrice()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Callback for the confirm button, given the parsed price, weight, discount and remark.
     */
    interface OnOkClickListener {
        fun okClick(changePice: Double, weight: Double, disCount: Double, remark: String)
    }

    /**
     * Call this before the user can tap confirm, since the confirm handler reads the lateinit
     * listener.
     */
    fun setOnOkClickListener(mOnOkClickListener: OnOkClickListener) {
        this.onOkClickListener = mOnOkClickListener
    }

}
