/*
 * Shows a modal detail dialog for one collected payment record and starts the refund flow from it.
 * showDialog fills the fixed fields from the record, then starts a chain of two requests through
 * JuhePayPresenter. The refund-password config returns as type 206, and that response sends the
 * detail request, which returns as type 337 and fills the refund list and the refund button state.
 * A click on the refund button reads the stored config to choose between a toast, the
 * change-password dialog and ShowRefundConvergeDialog. dismissView closes this dialog and then
 * forwards to the callback given at construction, so a finished refund can close both layers.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.JuhepayBeanV2;
import com.torvito.total.model.entity.JuhepayDetailBean;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.myinterface.DisMissCallBack;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.retail_land.fragment.accountBill.CollectedWaterConvergePayFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.RefundConvergeAdapter;

import java.util.HashMap;

/**
 * Acts as the presenter's view, receiving its responses through onHttpSuccess and onHttpError, and
 * as the dismiss callback handed to the refund dialog it opens.
 */
public class ShowCollectedWaterConvergePayDetailDialog implements BaseView, DisMissCallBack {

    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_pay_system_order_no)
    TextView tvPaySystemOrderNo;
    @BindView(R.id.tv_business_order_no)
    TextView tvBusinessOrderNo;
    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;
    @BindView(R.id.iv_pay_method_img)
    ImageView ivPayMethodImg;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_refund)
    TextView reFund;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.rv_refund_list)
    RecyclerView rvRefundList;
    /**
     * Created on the first showDialog and reused afterwards, so later calls show the same
     * CommonDialog instance again.
     */
    private CommonDialog view;
    /**
     * Request parameters for the refund-password config call; each showDialog overwrites the same
     * two keys.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * Separate parameter map for the detail request that is sent after the config response, keyed
     * by the record's QueryId.
     */
    private HashMap<String, Object> paramMap1 = new HashMap<>();
    private Activity mActivity;

    private DisMissCallBack disMissCallBack;
    private JuhepayBeanV2.DataBean.DatasBean datasBean;
    /**
     * Set only by a type 206 response; while it is null, a refund click falls through to the toast
     * branch.
     */
    private UserModuleConfigBean userModuleConfigBean;
    private RefundConvergeAdapter refundConvergeAdapter;
    private JuhePayPresenter juhePayPresenter;
    /**
     * Set only by a type 337 response and passed unchanged to ShowRefundConvergeDialog; it holds
     * null until that response arrives.
     */
    private JuhepayDetailBean juhepayDetailBean;
    /**
     * Kept only to be passed on to ShowRefundConvergeDialog.
     */
    private CollectedWaterConvergePayFragment collectedWaterConvergePayFragment;

    public ShowCollectedWaterConvergePayDetailDialog(Activity mActivity, DisMissCallBack disMissCallBack, CollectedWaterConvergePayFragment collectedWaterConvergePayFragment) {
        this.mActivity = mActivity;
        this.disMissCallBack = disMissCallBack;
        this.collectedWaterConvergePayFragment = collectedWaterConvergePayFragment;
    }

    public void showDialog(JuhepayBeanV2.DataBean.DatasBean datasBean) {
        this.datasBean = datasBean;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_collected_water_detail);
        }
        // With both flags off, the dialog closes only through imgClear or dismissView, not through
        // back press or an outside touch.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding comes after show() so the dialog's content views exist; every later field access
        // in this method relies on it.
        ButterKnife.bind(this, view);
        // A new presenter is made on each showDialog; its responses arrive in onHttpSuccess with
        // the type codes handled there.
        juhePayPresenter = new JuhePayPresenter(this);
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("moduleCode", "Refund_Password_Manage");
        // Starts the request chain: the type 206 response stores the config and then asks for the
        // record detail.
        juhePayPresenter.getRefundPassword(paramMap);

        // The loading overlay stays up until the detail response (type 337) or any request error
        // hides it.
        loading.setVisibility(View.VISIBLE);

        // Closes only this dialog; unlike dismissView it does not notify disMissCallBack.
        imgClear.setOnClickListener(view -> this.view.dismiss());

        tvShopName.setText(Login.getInstance().getUserInfo().getSv_us_name());
        tvPaySystemOrderNo.setText(datasBean.getPayOrderId() + "");
        tvBusinessOrderNo.setText(datasBean.getQueryId());
        if (!TextUtils.isEmpty(datasBean.getQueryId())) {
            tvBarcode.setText(datasBean.getQueryId());
            // The barcode is drawn only for a non-empty QueryId, at 350 by 60 dp converted to
            // pixels; otherwise both barcode views are left untouched.
            ivBarcode.setImageBitmap(QRCodeUtil.creatBarcode(mActivity, datasBean.getQueryId(),
                    Global.dp2px(mActivity, 350), Global.dp2px(mActivity, 60), false));
        }

        tvPayTime.setText(datasBean.getOrderTime());
        // The amount is formatted by Global.getDoubleMoney and then prefixed with a plus sign.
        tvOrderAmount.setText("+" + Global.getDoubleMoney(datasBean.getMoney()));
        tvPayMethod.setText(datasBean.getPaymentTypeString());

        // Each of the four handled payment type codes picks one drawable; any other code leaves
        // the image as it was.
        switch (datasBean.getPaymentType()) {
            case 1:
                ivPayMethodImg.setImageResource(R.drawable.saoma);
                break;
            case 2:
                ivPayMethodImg.setImageResource(R.drawable.sales_wechat);
                break;
            case 3:
                ivPayMethodImg.setImageResource(R.drawable.sales_alipay);
                break;
            case 4:
                ivPayMethodImg.setImageResource(R.mipmap.ccb);
                break;
        }

        // The handler reads userModuleConfigBean and juhepayDetailBean at click time, so what it
        // does depends on which responses have arrived by then.
        reFund.setOnClickListener(v -> {
            // Users without the PayRefund authority get a toast and nothing else.
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PayRefund")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            //先判断是否已配置退款密码管理
            if (userModuleConfigBean != null && userModuleConfigBean.getData() != null &&
                    !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name()) &&
                    userModuleConfigBean.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {
                // Scans the config children for the switch entry; if no child has that code, the
                // click does nothing.
                if (userModuleConfigBean.getData() != null &&
                        userModuleConfigBean.getData().getChildInfolist() != null
                        && userModuleConfigBean.getData().getChildInfolist().size() > 0) {
                    for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean :
                            userModuleConfigBean.getData().getChildInfolist()) {
                        if (childInfolistBean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                            if (childInfolistBean.isSv_config_is_enable()) {
                                // With the switch on, a second pass over the same children looks
                                // for the entry that holds the password value.
                                for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean1 :
                                        userModuleConfigBean.getData().getChildInfolist()) {
                                    if (childInfolistBean1.getSv_user_config_code().equals("Refund_Password_Value")) {
                                        //这里去判断是否有密码。
                                        if (!childInfolistBean1.getChildDetailList().isEmpty() && childInfolistBean1.getChildDetailList().get(0) != null) {
                                            // Only the first detail of the value entry is read; an
                                            // empty value means no password is set, so the user is
                                            // sent to set one.
                                            if (TextUtils.isEmpty(childInfolistBean1.getChildDetailList().get(0).getSv_detail_value())) {
                                                ToastUtils.show("没有配置密码");
                                                new ShowChangeRefundPasswordDialog(mActivity).showDialog();
                                            } else {
                                                // Passing this as the dismiss callback lets the
                                                // refund dialog close this dialog and, through
                                                // dismissView, its caller too.
                                                ShowRefundConvergeDialog showRefundDialog = new ShowRefundConvergeDialog(mActivity,
                                                        ShowCollectedWaterConvergePayDetailDialog.this,
                                                        collectedWaterConvergePayFragment);
                                                showRefundDialog.showDialog(juhepayDetailBean);
                                            }
                                        } else {
                                            ToastUtils.show("没有配置密码");
                                            new ShowChangeRefundPasswordDialog(mActivity).showDialog();
                                        }

                                    }

                                }
                            } else {
                                // With the switch off, the change-password dialog opens instead of
                                // the refund dialog.
                                new ShowChangeRefundPasswordDialog(mActivity).showDialog();
                            }

                        }
                    }

                }

            } else {
                // Reached when no config has arrived yet or its module code is not the
                // refund-password one.
                ToastUtils.show("请先配置退款密码开关");
            }

        });
    }

    @Override
    public void onHttpQuery(int type, Message msg) {

    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        // Dispatches presenter responses by type; for 206 and 337, msg.obj carries the typed
        // result that is cast here.
        switch (type) {
            case 205:
                // Type 205 only shows a toast; no field or view is updated.
                ToastUtils.show("退款成功");
                break;
            case 206:
                userModuleConfigBean = (UserModuleConfigBean) msg.obj;
                // Uses datasBean, which showDialog sets before it sends the config request.
                paramMap1.put("QueryId", datasBean.getQueryId());
                paramMap1.put("key", Login.getInstance().getValues().getAccess_token());
                juhePayPresenter.getReportV2Detail(paramMap1);
                break;
            case 337:
                // On the detail response, the loading overlay is hidden and the refund list is
                // rebuilt with a new adapter on each response.
                loading.setVisibility(View.GONE);
                juhepayDetailBean = (JuhepayDetailBean) msg.obj;
                refundConvergeAdapter = new RefundConvergeAdapter();
                refundConvergeAdapter.setData(juhepayDetailBean.getData().getRefunds());
                rvRefundList.setLayoutManager(new LinearLayoutManager(mActivity));
                rvRefundList.setAdapter(refundConvergeAdapter);
                refundConvergeAdapter.notifyDataSetChanged();

                // A full refund disables the button and turns it grey; otherwise the button is
                // enabled with the normal background.
                if (juhepayDetailBean.getData().isHasFullRefund()) {
                    reFund.setEnabled(false);
                    reFund.setBackground(mActivity.getDrawable(R.drawable.btn_radius_purple_bg_gray));
                } else {
                    reFund.setEnabled(true);
                    reFund.setBackground(mActivity.getDrawable(R.drawable.btn_radius_purple_bg));
                }

                break;
        }
    }

    @Override
    public void onHttpError(int type, String code, String msg) {
        // Any failed request, whatever its type, hides the loading overlay and leaves the refund
        // list and button as they were.
        loading.setVisibility(View.GONE);
    }

    @Override
    public void dismissView() {
        // Closes this dialog only if it exists and is showing, then forwards to the outer callback
        // in either case.
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
        disMissCallBack.dismissView();
    }

}
