/*
 * Shows a return dialog that collects a reason, a remark, a print flag, an optional member and a
 * payment method, then passes them as a ReturnBody to a ReturnOkListener. The payment methods come
 * from a pay configuration fetched through PayPresenter. The dialog serves as the presenter's
 * BaseView, so results arrive in onHttpSuccess or onHttpError and fill the grid of methods.
 * setOkClickListener creates the presenter and starts the first fetch, so it must run before show,
 * whose handlers use the presenter. Picking a member fetches the configuration again and rebuilds
 * the list with that member, and mPayMethod carries the current choice into the ReturnBody.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.ReturnOkListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi.view.adapter.ReturnPayMethodAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReturnProductDialog implements BaseView {
    private ReturnOkListener mReturnOkListener;
    private Activity mActivity;
    /**
     * Created on the first show and reused afterwards; each show binds the fields and sets the
     * handlers again.
     */
    private CommonDialog dialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_reson1)
    RadioButton rbReson1;
    @BindView(R.id.rb_reson2)
    RadioButton rbReson2;
    @BindView(R.id.rb_reson3)
    RadioButton rbReson3;
    @BindView(R.id.rb_reson4)
    RadioButton rbReson4;
    @BindView(R.id.rg_why)
    RadioGroup rgWhy;
    @BindView(R.id.tv_commodity_spec)
    TextView tvCommoditySpec;
    @BindView(R.id.edit_remark)
    ClearEditText editRemark;
    @BindView(R.id.lly_detail)
    LinearLayout llyDetail;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_select_member)
    TextView tvSelectMember;
    @BindView(R.id.rv_pay_method)
    RecyclerView rvPayMethod;
    private ReturnPayMethodAdapter payMethodAdapter;
    private PayPresenter presenter;
    /**
     * The same list object is reused across fetches: it is cleared, refilled and passed to the
     * adapter.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    @BindView(R.id.tv_getPay)
    TextView tvGetPay;
    /**
     * The payment type sent if no configuration has loaded yet; it is replaced by the first listed
     * method once the list arrives.
     */
    private String mPayMethod = "现金";
    /**
     * Null until a member is picked; while it is null, no member fields are set on the ReturnBody.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;

    public ReturnProductDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Also requests the pay configuration with the current login token; the result comes back
     * through onHttpSuccess or onHttpError.
     */
    public void setOkClickListener(ReturnOkListener okListener) {
        this.mReturnOkListener = okListener;
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        //获取支付方式设置
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    public void show() {
        if (dialog == null)
            dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_return_product);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Binds against the dialog itself, so each id is looked up among the dialog's views.
        ButterKnife.bind(this, dialog);

        imgClear.setOnClickListener(v -> {
            //退货取消
            Global.hideSoftInputFromWindow(editRemark);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // The local dialog hides the field of the same name, and the lambda parameter hides
        // mMemberBean, hence the this. prefix. After a pick, the configuration is fetched again so
        // the method list reflects the chosen member.
        tvSelectMember.setOnClickListener(v -> {
            SelectMemberDialog dialog = new SelectMemberDialog(mActivity, false);
            dialog.showMemberDialog();
            dialog.setOnItemClickListener(mMemberBean -> {
                this.mMemberBean = mMemberBean;
                tvSelectMember.setText(mMemberBean.getSv_mr_name());
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            });
        });

        // Retry link: it shows a loading text and fetches again, and onHttpSuccess or onHttpError
        // then replaces that text.
        tvGetPay.setOnClickListener(v -> {
            tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        // No quantity or password is checked here; the listener must already be set, since it is
        // called directly.
        btnOk.setOnClickListener(v -> {
            ReturnBody returnBody = new ReturnBody();
            //退货类型
            returnBody.setReturn_type(1);
            String remark = editRemark.getText().toString();
            if (TextUtils.isEmpty(remark)) {
                returnBody.setReturn_remark("");
            } else {
                returnBody.setReturn_remark(remark);
            }

            if (checkbox.isChecked()) {
                returnBody.setPrint(true);
            } else {
                returnBody.setPrint(false);
            }
            // Falls back to the fourth reason whenever the first three are unchecked, including
            // when nothing is checked.
            if (rbReson1.isChecked()) {
                returnBody.setReturn_cause(rbReson1.getText().toString());
            } else if (rbReson2.isChecked()) {
                returnBody.setReturn_cause(rbReson2.getText().toString());
            } else if (rbReson3.isChecked()) {
                returnBody.setReturn_cause(rbReson3.getText().toString());
            } else {
                returnBody.setReturn_cause(rbReson4.getText().toString());
            }

            // Sends whatever mPayMethod holds at the moment of the tap: the default, the first
            // loaded method, or the last one tapped.
            returnBody.setOrder_payment(mPayMethod);

            if (mMemberBean != null) {
                returnBody.setUser_nober(mMemberBean.getSv_mr_cardno());
                returnBody.setSv_mr_name(mMemberBean.getSv_mr_name());
            }

            mReturnOkListener.onOkClick(v, returnBody);
            Global.hideSoftInputFromWindow(editRemark);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onHttpSuccess(int from, Message message) {
        switch (from) {
            // For code 9, message.obj holds a ConfigPay; an empty sv_detail_value shows the retry
            // link instead of a list.
            case 9:
                //获取设置
                ConfigPay configPay = (ConfigPay) message.obj;
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    tvGetPay.setVisibility(View.VISIBLE);
                    tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    // Clearing first stops a refetch from adding copies of the previous methods.
                    if (payMethodList.size() > 0)
                        payMethodList.clear();
                    PaymentMethod payMethod = new PaymentMethod();
                    payMethodList.addAll(payMethod.getConfigPay(configPay, mMemberBean));
                    // The four-column grid and the adapter are set up once; later results only
                    // replace the data and refresh it.
                    if (payMethodAdapter == null) {
                        rvPayMethod.setLayoutManager(new GridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false));
                        payMethodAdapter = new ReturnPayMethodAdapter(payMethodList);
                        rvPayMethod.setAdapter(payMethodAdapter);
                    } else {
                        payMethodAdapter.setDatas(payMethodList);
                        payMethodAdapter.notifyDataSetChanged();
                    }
                    // Preselects the first method both in the adapter and in mPayMethod, and hides
                    // the retry link; an empty list leaves the link as it was.
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        tvGetPay.setVisibility(View.GONE);
                    }

                    payMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // After a tap, mPayMethod is taken from the first entry of the
                            // adapter's getPay list.
                            List<PayMethod> payMethods = payMethodAdapter.getPay();
                            mPayMethod = payMethods.get(0).getPaytype();
                            Log.i("TAG", "当先选择的支付方式: " + mPayMethod);

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onHttpError(int from, String errorUrl, String msg) {
        // A failure for code 9 shows the same retry link as an empty configuration; other codes
        // are ignored.
        switch (from) {
            case 9:
                tvGetPay.setVisibility(View.VISIBLE);
                tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                break;
        }
    }

    /**
     * Query results are not used by this dialog.
     */
    @Override
    public void onHttpQuery(int tag, Message message) {

    }
}
