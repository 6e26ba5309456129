/*
 * Runs a cash payment screen. It reads the amount due from the launching intent, prefills it as
 * the amount received, and shows the change as received minus due. Keypad presses and typed edits
 * both pass through the amount field's text watcher. The watcher keeps at most two decimals and
 * refuses a leading zero before a digit, then recomputes the change and enables settlement only
 * when the change is not negative. Settling returns the received amount and the change to the
 * caller with RESULT_OK and closes the screen.
 */
package com.torvito.settle.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torvito.member.R
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.widget.keyboard.Keyboard2AdapterKT
import com.torvito.settle.databinding.ActivityCashPayKtBinding
import com.hjq.toast.ToastUtils

/**
 * 现金支付界面：输入实收金额，计算找零
 */
class ActivityCashPayKT : BaseActivityKT() {

    private var orderPayment = "现金"
    /**
     * The amount due, read once from the intent; it is 0.0 when the extra is absent.
     */
    private var mOrderReceivePrice = 0.0
    /**
     * The last parsed amount received, updated by the text watcher and parsed again on settlement
     * before it is returned.
     */
    private var actualPrice = 0.0
    private var actualPricePrefilled = true//实收仍为预填的应收金额
    /**
     * The key labels from the keypad view, filled in initData; a key press looks up its text here
     * by position, so the list must be set before any key is used.
     */
    private var keyBoardData: List<String> = ArrayList()
    private lateinit var binding: ActivityCashPayKtBinding

    override fun getRootView(): View {
        binding = ActivityCashPayKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.text = orderPayment + "支付"

        setSupportActionBar(binding.head.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // 设置左侧的图标是否显示
            actionBar.setDisplayHomeAsUpEnabled(true)
            // 隐藏自带的title
            actionBar.setTitle("")
            // 设置左侧的图标
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
    }

    override fun initData() {

        mOrderReceivePrice = intent.getDoubleExtra("OrderReceivePrice", 0.0)
        binding.tvPrice.text = mOrderReceivePrice.toString()
        // Prefilling the received amount with the amount due makes the change start at zero, which
        // matches the enabled settlement button set below.
        binding.tvActualPrice.setText(mOrderReceivePrice.toString())

        keyBoardData = binding.keyboardView.datas
        binding.tvChange.text = "0"
        binding.btnSettlement.isEnabled = true
        binding.btnSettlement.setTextColor(resources.getColor(R.color.white))
        binding.btnSettlement.background = resources.getDrawable(R.drawable.btn_order_ok_blue)
    }

    override fun initViewListener() {

        binding.keyboardView.setOnKeyBoardClickListener(object :
            Keyboard2AdapterKT.OnKeyboardClickListener {
            override fun onKeyClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {

                // Digits are appended to the current text, the first replacing the prefilled amount
                // due, and the text watcher below then trims excess decimals.
                val rechargeStr = (if (actualPricePrefilled) "" else binding.tvActualPrice.text.toString().trim()) + keyBoardData[position]
                // The flag only ever goes from true to false. For example, with 25.0 due, pressing
                // 3 and then 0 gives the text 3 and then 30.
                actualPricePrefilled = false

                binding.tvActualPrice.setText(rechargeStr)
            }
        })

        //清空
        binding.btnClear.setOnClickListener {
            // Clearing resets the change label and the button directly, and the next key then
            // starts from empty text.
            binding.tvActualPrice.setText("")
            binding.tvChange.text = ""
            binding.btnSettlement.isEnabled = false
            binding.btnSettlement.setTextColor(resources.getColor(R.color.go_pay_bg))
            binding.btnSettlement.setBackgroundColor(resources.getColor(R.color.car_bg))
        }
        //结账
        binding.btnSettlement.setOnClickListener {

            // The change is read back from the label the watcher wrote, so the returned change
            // matches the one on screen.
            val change = java.lang.Double.parseDouble(binding.tvChange.text.toString().trim())
            if (change > 0 && orderPayment != "现金") {
                ToastUtils.show("除了现金，其他支付不可以有找零")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvActualPrice.text.toString())) {
                ToastUtils.show("请输入实收!")
                return@setOnClickListener
            }

            // The received amount is parsed again from the field rather than taken from the
            // watcher's last value.
            actualPrice = java.lang.Double.parseDouble(binding.tvActualPrice.text.toString().trim { it <= ' ' })
            val intent = Intent()
            intent.putExtra("actualPrice", actualPrice)
            intent.putExtra("sv_give_change", change)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // 对请输入金额进行处理，小数点后只能输入两位，并在减法中不能出现负数
        // 增加TextChangedListener事件
        binding.tvActualPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                var s = s
                // 删除等特殊字符，首先小数点的处理
                if (s.toString().contains(".")) {
                    // This counts the digits after the first dot. For example, 12.345 has length 6
                    // and its dot at index 2, giving 3, so the text is cut to 12.34.
                    if (s.length - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                        // setText replaces the text and calls this watcher again with the
                        // shortened value; the cursor is then moved to the end.
                        binding.tvActualPrice.setText(s)
                        binding.tvActualPrice.setSelection(s.length)
                    }
                }

                // A leading zero may stand alone or before a dot: 05 is reset to 0, while 0.5
                // stays.
                if (s.toString().startsWith("0")) {
                    val sequence = s.toString()
                    var st = 0
                    var end = 0
                    var firstCharacter = true
                    end = sequence.length - 1
                    // The loop trims characters up to space from both ends, giving the real length
                    // to test.
                    while (st <= end) {
                        // 去掉空白部分
                        val i = if (firstCharacter) st else end
                        val charAt = sequence[i]
                        val match = charAt <= ' '
                        if (firstCharacter) {
                            if (match) {
                                st++
                            } else {
                                firstCharacter = false
                            }
                        } else {
                            if (match) {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    if (sequence.subSequence(st, end + 1).toString().length > 1) {
                        // 第一个0的下一个字符 不是.，则不允许
                        val secondCharacter = s.toString().substring(1, 2)
                        if (secondCharacter != ".") {
                            binding.tvActualPrice.setText(s.subSequence(0, 1))
                            binding.tvActualPrice.setSelection(1)
                            return
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                // A stale callback for text already replaced by setText above is skipped.
                if (s !== binding.tvActualPrice.text) return

                // Text that is not a number leaves the change label and the button as they were.
                if (GlobalKT.isNumber(s.toString())) {

                    val price = mOrderReceivePrice // 订单要支付的的金额
                    actualPrice = java.lang.Double.parseDouble(s.toString()) // 实收的金额
                    // The change is received minus due. For example, with 25 due, 30 received
                    // gives 5 and enables settlement, while 20 received gives -5 and disables it.
                    val sub = CalculateUtilKT.sub(actualPrice, price) // 实收-本单
                    binding.tvChange.text = sub.toString()
                    if (sub >= 0) {
                        binding.btnSettlement.isEnabled = true
                        binding.btnSettlement.setTextColor(resources.getColor(R.color.white))
                        binding.btnSettlement.background = resources.getDrawable(R.drawable.btn_order_ok_blue)
                    } else {
                        binding.btnSettlement.isEnabled = false
                        binding.btnSettlement.setTextColor(resources.getColor(R.color.go_pay_bg))
                        binding.btnSettlement.setBackgroundColor(resources.getColor(R.color.car_bg))
                    }
                }
            }
        })
    }
}
