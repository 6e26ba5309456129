/*
 * Lets the user refund part or all of a collected payment. initView reads the order passed in the
 * launching Intent under "datasBean" and prefills the amount still refundable. The refund button's
 * listener checks the password and then the amount, and passes a RequestRefundBean to
 * JuhePayPresenter.toRefund. The outcome comes back through onHttpSuccess or onHttpError, which
 * close the loading indicator and, for action 205, show a toast while the screen stays open.
 */
package com.torvito.total.view.activity.shoukuan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRefundBinding;
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.model.entity.RequestRefundBean;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;

/**
 * 收款-退款
 */
public class ActivityRefund extends BaseActivity {
    private ActivityRefundBinding binding;
    private JuhePayPresenter juhePayPresenter;

    /**
     * Order being refunded, read once in initView. It supplies both the prefill and the upper
     * bound in checkMoney, so it must be present in the Intent; a missing extra makes initView
     * throw a NullPointerException.
     */
    private JuhepayBean.DataBean.DatasBean datasBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund);
        datasBean = (JuhepayBean.DataBean.DatasBean) getIntent().getSerializableExtra("datasBean");
        juhePayPresenter = new JuhePayPresenter(this);
        setSupportActionBar(binding.head.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("退款");
        // The prefill is order money minus money already refunded, formatted by
        // Global.getDoubleMoney; for example, an order of 100 with 30 refunded prefills 70.
        binding.etRefundAmount.setText(Global.getDoubleMoney(CalculateUtil.sub(datasBean.getOrderMoney(), datasBean.getRefundMoney())));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvRefund.setOnClickListener(view -> {
            // Taps that NoDoubleClickUtils reports as a double click are dropped before any
            // validation or request.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // The password is checked before the amount, so an empty password shows only its own
            // toast even when the amount is also invalid.
            if (!checkPassword(binding.etPassword.getText().toString()))
                return;
            if (!checkMoney(binding.etRefundAmount.getText().toString()))
                return;

            // showLoading is paired with the dismissLoading calls in both HTTP callbacks.
            showLoading();
            RequestRefundBean bean = new RequestRefundBean();
            // The shop id and access token come from the Login singleton, so a logged-in session
            // is assumed; the password and amount are sent exactly as typed.
            bean.setShopId(Login.getInstance().getUserInfo().getUser_id());
            bean.setPayOrderId(datasBean.getPayOrderId());
            bean.setRefundPassword(binding.etPassword.getText().toString());
            bean.setRefundMoney(binding.etRefundAmount.getText().toString());
            juhePayPresenter.toRefund(Login.getInstance().getValues().getAccess_token(), bean);
        });

        binding.ivPasswordStatus.setOnClickListener(view -> {
            // The assignment flips mPasswordVisible1 and tests the new value: true shows plain
            // text with the visible icon, false masks the text again.
            if (mPasswordVisible1 = !mPasswordVisible1) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPasswordStatus.setImageResource(R.mipmap.password_visible);
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPasswordStatus.setImageResource(R.mipmap.password_invisible);
            }
            // Swapping the transformation method moves the caret, so it is put back at the end of
            // the text.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });

        binding.ivClearAmount.setOnClickListener(view -> {
            binding.etRefundAmount.setText("");
        });

        binding.tvForgetRefundPassword.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
        });

    }

    private boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Accepts an amount only if it parses as a double, is greater than zero and does not exceed
     * order money minus refunded money. With 70 refundable, "abc" fails parsing, "0" and "-5" fail
     * the positive check, "80" fails the cap, and "70" passes.
     */
    private boolean checkMoney(String amount) {
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show("退款金额不能为空");
            return false;
        } else {
            try {
                Double.parseDouble(amount);
            } catch (Exception e) {
                ToastUtils.show("请输入正确得金额");
                return false;
            }
            // Written as a negated greater-than so that "NaN", which parses successfully, is also
            // rejected.
            if (!(Double.parseDouble(amount) > 0)) {
                ToastUtils.show("退款金额应该大于0");
                return false;
            } else if (Double.parseDouble(amount) > CalculateUtil.sub(datasBean.getOrderMoney(), datasBean.getRefundMoney())) {
                ToastUtils.show("退款金额不能大于可退金额");
                return false;
            }
            return true;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Loading is dismissed for every action, but only action 205 adds a toast; the activity is not
     * finished here.
     */
    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        dismissLoading();
        switch (action) {
            case 205:
                ToastUtils.show("退款成功");
                break;

        }
    }

    /**
     * For action 205 the server's error text is shown unchanged.
     */
    @Override
    public void onHttpError(int action, String errorCode, String error) {
        super.onHttpError(action, errorCode, error);
        dismissLoading();
        switch (action) {
            case 205:
                ToastUtils.show(error);
                break;
        }
    }

    /**
     * Starts false, so the first tap on the eye icon switches the password field to plain text.
     */
    private boolean mPasswordVisible1;

}
