/*
 * Shows a full-width return dialog pinned to the top of the screen for one product line of an
 * order. The dialog is pre-filled with the sold quantity, and a confirm tap that passes the checks
 * becomes a ReturnBody handed to the registered ReturnOkListener. Each call to show builds a new
 * Dialog and view, binds the annotated fields to that view, then wires cancel and confirm handlers
 * that close over the dialog and the chosen product line. The quantity input and its upper bound
 * both follow the line's pricing method: method 1 uses the weight and allows decimals, while any
 * other value uses the item count as whole numbers. A password row appears only when
 * Global.isNeedPassword reports that the order needs it.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.myinterface.ReturnOkListener;
import com.torvito.total.utils.Global;

public class ReturnDialog {
    /**
     * Receives the ReturnBody on confirm; it must be set through setOkClickListener before confirm
     * is tapped, because the confirm handler calls it directly.
     */
    private ReturnOkListener mReturnOkListener;
    private Activity mActivity;
    /**
     * The annotated fields below are filled by ButterKnife.bind in show and point at the views of
     * the most recently built dialog.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lly_password)
    LinearLayout llyPassword;
    @BindView(R.id.rg_why)
    RadioGroup rgWhy;
    @BindView(R.id.rb_reson1)
    RadioButton rbReson1;
    @BindView(R.id.rb_reson2)
    RadioButton rbReson2;
    @BindView(R.id.rb_reson3)
    RadioButton rbReson3;
    @BindView(R.id.rb_reson4)
    RadioButton rbReson4;
    @BindView(R.id.et_return_remark)
    ClearEditText etReturnRemark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_count)
    ClearEditText etCount;

    public void setOkClickListener(ReturnOkListener okListener) {
        this.mReturnOkListener = okListener;
    }

    public ReturnDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * position indexes orderListBean.getPrlist(), so it must lie within that list's range.
     */
    public void show(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
        final Dialog dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_return, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The window is stretched to full width and pinned to the top; the dialog is shown only
        // when a window exists, though the views are bound either way.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            dialog.show();
        }
        // Binding after inflation makes every annotated field refer to this call's view, which the
        // handlers below rely on.
        ButterKnife.bind(this, view);

        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = orderListBean.getPrlist().get(position);
        // Digit filter: with method 1 the user can type digits and a dot, e.g. 1.5; otherwise only
        // digits, e.g. 2.
        if (prlistBean.getSv_pricing_method() == 1) {
            //小数点
            etCount.setKeyListener(DigitsKeyListener
                    .getInstance("1234567890."));
        } else {
            //整数
            etCount.setKeyListener(DigitsKeyListener
                    .getInstance("1234567890"));
        }
        String title = Global.getResourceString(R.string.tuihuo) + "  " + prlistBean.getProduct_name();
        tvTitle.setText(title);
        // The visibility set here is what the confirm handler checks later to decide whether the
        // password is required.
        if (Global.isNeedPassword(orderListBean)) {//需要输入密码
            llyPassword.setVisibility(View.VISIBLE);
        } else {
            llyPassword.setVisibility(View.GONE);
        }
        // Pre-fills the full returnable amount, so by default the whole line is returned.
        if (prlistBean.getSv_pricing_method() == 1) {
            etCount.setText(Global.getDoubleString(prlistBean.getSv_p_weight()));
        } else {
            etCount.setText(Global.getDoubleString(prlistBean.getProduct_num()));
        }


        //取消退货
        tvCancel.setOnClickListener(v -> {
            //退货取消
            Global.hideSoftInputFromWindow(etCount);
            // Cancel closes without calling the listener; the isShowing check also covers a dialog
            // that was never shown because it had no window.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        //确认退货
        tvConfirm.setOnClickListener(v -> {
            // Compares the typed text with the "login_password" value from MySharedPreferences; on
            // a mismatch the field shows an error and the dialog stays open.
            if (llyPassword.getVisibility() == View.VISIBLE) {
                if (!etPassword.getText().toString().equals(MySharedPreferences.getData("login_password", ""))) {
                    etPassword.setError("登录密码不正确!");
                    return;
                }
            }

            String countStr = etCount.getText().toString();
            // The text is parsed only after Global.isNumber accepts it; otherwise the count field
            // shows the missing-count error at the end.
            if (Global.isNumber(countStr)) {
                double count = Double.parseDouble(countStr);
                // Zero and negative counts are rejected, e.g. "0" stops here.
                if (count <= 0) {
                    etCount.setError("退货数量不能小于0!");
                    return;
                }
                // The upper bound follows the pricing method: with weight 2.5, a count of 3 is
                // rejected and 2.5 passes; with product_num 4, a count of 5 is rejected.
                if (prlistBean.getSv_pricing_method() == 1) {
                    if (prlistBean.getSv_p_weight() < count) {
                        etCount.setError(Global.getResourceString(R.string.cannot_big_sale_count));
                        return;
                    }
                } else {
                    if (prlistBean.getProduct_num() < count) {
                        etCount.setError(Global.getResourceString(R.string.cannot_big_sale_count));
                        return;
                    }

                }

                // The return type is always 1 here, and the order id is the line's
                // sv_order_list_id converted to a string.
                ReturnBody returnBody = new ReturnBody();
                //退货类型
                returnBody.setReturn_type(1);
                //订单id
                returnBody.setOrder_id(String.valueOf(prlistBean.getSv_order_list_id()));
                //商品id
                returnBody.setOrder_product_id(prlistBean.getId());
                //返回退货的数量
                returnBody.setReturn_num(count);
                // An empty remark is sent as an empty string.
                String remark = etReturnRemark.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    returnBody.setReturn_remark("");
                } else {
                    returnBody.setReturn_remark(remark);
                }
                // The fourth reason's text is used whenever none of the first three is checked,
                // including when nothing is checked.
                if (rbReson1.isChecked()) {
                    returnBody.setReturn_cause(rbReson1.getText().toString());
                } else if (rbReson2.isChecked()) {
                    returnBody.setReturn_cause(rbReson2.getText().toString());
                } else if (rbReson3.isChecked()) {
                    returnBody.setReturn_cause(rbReson3.getText().toString());
                } else {
                    returnBody.setReturn_cause(rbReson4.getText().toString());
                }

                // Only input that passed every check above reaches the listener, which runs before
                // the keyboard is hidden and the dialog dismissed.
                mReturnOkListener.onOkClick(v, returnBody);
                Global.hideSoftInputFromWindow(etCount);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                etCount.setError("请输入退货数量!");
            }
        });
    }
}
