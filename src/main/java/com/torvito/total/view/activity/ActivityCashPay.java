/*
 * Lets the cashier enter the amount received for an order and shows the change due. The payment
 * name and the amount due arrive as intent extras, and the received amount starts prefilled with
 * the amount due, so the change starts at 0. Keypad taps write into tvActualPrice. Its text
 * watcher limits the value to two decimals and one leading zero, recomputes the change, and
 * enables settlement only when the change is zero or more. Settlement rejects change on any
 * payment other than "现金" and returns the payment name, amount received and change to the caller
 * through setResult.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityCashPayBinding;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCashPay extends BaseActivity {
    private ActivityCashPayBinding binding;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Amount due from the intent. The change is always computed against this value.
     */
    private double mOrderReceivePrice = 0.00;
    private double actualPrice = 0.00;
    private String orderPayment;
    private boolean actualPricePrefilled = true;//实收仍为预填的应收金额

    @Override
    protected void initData() {
        orderPayment = getIntent().getStringExtra("orderPayment");
        // A missing extra leaves the amount due at 0.00.
        mOrderReceivePrice = getIntent().getDoubleExtra("OrderReceivePrice", 0.00);
        binding.head.setTitle(orderPayment + "支付");

        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleString(mOrderReceivePrice));
        // The keypad's own data list, indexed by the position the click listener receives.
        keyBoardData = binding.keyboardView.getDatas();
        binding.tvChange.setText("0");
        binding.btnSettlement.setEnabled(true);
        binding.btnSettlement.setTextColor(getResources().getColor(R.color.white));
        binding.btnSettlement.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_pay);
        setSupportActionBar(binding.head.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.keyboardView.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            // Keypad keys append their text to the current amount, the first key replacing the
            // prefilled amount due. Validation happens in the text watcher below.
            String value = (actualPricePrefilled ? "" : binding.tvActualPrice.getText().toString().trim()) + keyBoardData.get(position);
            actualPricePrefilled = false;
            binding.tvActualPrice.setText(value);
        });
        binding.btnClear.setOnClickListener(v -> {
            // Clearing empties both amounts and disables settlement until a new valid amount
            // brings the change back to zero or more.
            binding.tvActualPrice.setText("");
            binding.tvChange.setText("");
            binding.btnSettlement.setEnabled(false);
            binding.btnSettlement.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnSettlement.setBackgroundColor(getResources().getColor(R.color.car_bg));
        });
        binding.btnSettlement.setOnClickListener(v -> {
            double sv_give_change;

            // The change is read from the text the watcher last wrote, not recomputed here.
            sv_give_change = Double.parseDouble(binding.tvChange.getText().toString().trim());
            if (sv_give_change > 0 && !orderPayment.equals("现金")) {
                ToastUtils.show("除了现金，其他支付不可以有找零");
                return;
            }
            if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())
                    || !binding.tvActualPrice.getText().toString().matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
                ToastUtils.show("请输入实收!");
            } else {
                actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtra("order_payment", orderPayment);
                intent.putExtra("actualPrice", actualPrice);
                intent.putExtra("sv_give_change", sv_give_change);
                setResult(RESULT_OK, intent);
                finish();
            }


        });
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged: ");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // More than two digits after the dot are cut off, so "12.345" becomes "12.34"
                    // and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // A leading zero not followed by a dot is reduced to "0", so typing "05" leaves
                // "0" while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A stale callback for text already replaced by setText above is skipped.
                if (s != binding.tvActualPrice.getText()) return;
                if (Global.isNumber(s.toString())) {
                    double sale_price = mOrderReceivePrice;
                    actualPrice = Double.parseDouble(s.toString());
                    // Change is the amount received minus the amount due. For example, 12.5
                    // received on 10 due gives 2.5 and enables settlement, while 8 gives -2 and
                    // disables it.
                    double result = CalculateUtil.sub(actualPrice, sale_price);
                    binding.tvChange.setText(Global.getDoubleString(result));
                    if (result >= 0) {
                        binding.btnSettlement.setEnabled(true);
                        binding.btnSettlement.setTextColor(getResources().getColor(R.color.white));
                        binding.btnSettlement.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
                    } else {
                        binding.btnSettlement.setEnabled(false);
                        binding.btnSettlement.setTextColor(getResources().getColor(R.color.go_pay_bg));
                        binding.btnSettlement.setBackgroundColor(getResources().getColor(R.color.car_bg));
                    }
                }
            }
        });
    }
}
