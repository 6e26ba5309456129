/*
 * Shows the refund dialog for one order row of a JuhepayBean list, checks the password and amount,
 * and sends a single refund request. showDialog fills the amount with what is still refundable and
 * sets up the buttons. A valid refund click shows the inline progress bar and calls toRefund,
 * whose reply arrives in onHttpSuccess or onHttpError under request code 205. Success closes the
 * dialog and notifies the DisMissCallBack. Failure hides the progress bar and shows the server
 * message while the dialog stays open.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.model.entity.RequestRefundBean;
import com.torvito.total.myinterface.DisMissCallBack;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.HashMap;

/**
 * Acts as the presenter's BaseView, so both refund replies come back here, told apart only by the
 * request code.
 */
public class ShowRefundDialog implements BaseView {
    private Activity mActivity;
    private CommonDialog view;
    private DisMissCallBack disMissCallBack;
    private JuhePayPresenter juhePayPresenter;

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.et_refund_amount)
    EditText etRefundAmount;
    @BindView(R.id.iv_clear_amount)
    ImageView ivClearAmount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_status)
    ImageView ivPasswordStatus;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_forget_refund_password)
    TextView tvForgetRefundPassword;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    @BindView(R.id.progress)
    ProgressBar progress;
    private JuhepayBean.DataBean.DatasBean datasBean;
    private boolean mPasswordVisible1;
    private HashMap<String, Object> paramMap = new HashMap<>();

    /**
     * Requests the refund password setting as soon as the object is built, using the login token
     * and the module code, so Login must already hold values.
     */
    public ShowRefundDialog(Activity mActivity, DisMissCallBack disMissCallBack) {
        this.mActivity = mActivity;
        this.disMissCallBack = disMissCallBack;
        juhePayPresenter = new JuhePayPresenter(this);
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("moduleCode", "Refund_Password_Manage");
        juhePayPresenter.getRefundPassword(paramMap);
    }

    /**
     * Reuses one CommonDialog across calls and binds the views after show(). The amount starts at
     * orderMoney minus refundMoney; for example, 50 minus 20 gives 30.
     */
    public void showDialog(JuhepayBean.DataBean.DatasBean datasBean) {
        this.datasBean = datasBean;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_refund);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        etRefundAmount.setText(Global.getDoubleMoney(CalculateUtil.sub(datasBean.getOrderMoney(), datasBean.getRefundMoney())));
        imgClear.setOnClickListener(view -> this.view.dismiss());
        // Rapid repeat clicks are ignored. The password is sent as typed, and payOrderId comes
        // from the row.
        tvRefund.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!checkPassword(etPassword.getText().toString())) {
                    return;
                }

                if (!checkMoney(etRefundAmount.getText().toString()))
                    return;

                // Both response handlers for code 205 hide the progress bar again.
                progress.setVisibility(View.VISIBLE);
                RequestRefundBean refundBean = new RequestRefundBean();
                refundBean.setShopId(Login.getInstance().getUserInfo().getUser_id());
                refundBean.setPayOrderId(datasBean.getPayOrderId());
                refundBean.setRefundPassword(etPassword.getText().toString());
                refundBean.setRefundMoney(etRefundAmount.getText().toString());
                juhePayPresenter.toRefund(Login.getInstance().getValues().getAccess_token(), refundBean);
            }
        });

        ivPasswordStatus.setOnClickListener(view -> {
            mPasswordVisible1 = !mPasswordVisible1;
            if (mPasswordVisible1) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ivPasswordStatus.setImageResource(R.mipmap.password_visible);
            } else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivPasswordStatus.setImageResource(R.mipmap.password_invisible);
            }
            etPassword.setSelection(etPassword.getText().length());
        });
        ivClearAmount.setOnClickListener(view -> etRefundAmount.setText(""));
        tvForgetRefundPassword.setOnClickListener(view -> {
            ShowChangeRefundPasswordDialog changeAdminPasswordDialog = new ShowChangeRefundPasswordDialog(mActivity);
            changeAdminPasswordDialog.showDialog();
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
     * Accepts a number above zero that is not more than orderMoney minus refundMoney. With 30
     * refundable, "30" passes, "30.01" fails, and a parsed NaN fails the !(x > 0) test.
     */
    private boolean checkMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show("退款金额不能为空");
            return false;
        }
        try {
            Double.parseDouble(money);
        } catch (Exception e) {
            ToastUtils.show("请输入正确得金额");
            return false;
        }

        if (!(Double.parseDouble(money) > 0)) {
            ToastUtils.show("退款金额应该大于0");
            return false;
        }
        if (Double.parseDouble(money) > CalculateUtil.sub(datasBean.getOrderMoney(), datasBean.getRefundMoney())) {
            ToastUtils.show("退款金额不能大于可退金额");
            return false;
        }
        return true;
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            // Closes the dialog before calling dismissView, so the caller runs with the dialog
            // already gone.
            case 205://退款
                progress.setVisibility(View.GONE);
                ToastUtils.show("退款成功");
                if (view != null && view.isShowing())
                    view.dismiss();
                disMissCallBack.dismissView();
                break;
        }
    }


    @Override
    public void onHttpError(int what, String code, String error) {
        switch (what) {
            // Leaves the dialog open with the entered values, so the user can try again.
            case 205://退款
                progress.setVisibility(View.GONE);
                ToastUtils.show(error);
                break;
        }

    }
}
