/*
 * Shows a modal detail dialog for one payment record whose refund history is carried in the record
 * itself, and starts the refund flow from it. The constructor sends the refund-password config
 * request at once, so onHttpSuccess may store the config before or after showDialog runs. Unlike
 * ShowCollectedWaterConvergePayDetailDialog, no detail request follows. showDialog fills the
 * views, the refund list and the refund button state directly from the record. A refund click
 * checks authority and the stored config, then opens ShowRefundDialog or the change-password
 * dialog; dismissView closes this dialog before forwarding to the outer callback.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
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
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.myinterface.DisMissCallBack;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.RefundAdapter;

import java.util.HashMap;

/**
 * Serves as the presenter's view for the config request and as the dismiss callback handed to
 * ShowRefundDialog.
 */
public class ShowCollectedWaterDetailDialog implements BaseView, DisMissCallBack {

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
     * Created on the first showDialog and reused on later calls.
     */
    private CommonDialog view;
    private HashMap<String, Object> paramMap = new HashMap<>();
    private Activity mActivity;

    private DisMissCallBack disMissCallBack;
    private JuhepayBean.DataBean.DatasBean datasBean;
    /**
     * Set by the type 206 response; while it is null, a refund click only shows a toast.
     */
    private UserModuleConfigBean userModuleConfigBean;
    private RefundAdapter refundAdapter;
    private JuhePayPresenter juhePayPresenter;

    public ShowCollectedWaterDetailDialog(Activity mActivity, DisMissCallBack disMissCallBack) {
        this.mActivity = mActivity;
        this.disMissCallBack = disMissCallBack;
        // The config request starts at construction, before any record is shown, and the presenter
        // is kept for the life of this object.
        juhePayPresenter = new JuhePayPresenter(this);
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("moduleCode", "Refund_Password_Manage");
        juhePayPresenter.getRefundPassword(paramMap);
    }

    public void showDialog(JuhepayBean.DataBean.DatasBean datasBean) {
        this.datasBean = datasBean;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_collected_water_detail);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding comes after show() so the dialog's content views exist when the fields below are
        // set.
        ButterKnife.bind(this, view);

        // Closes only this dialog, without notifying disMissCallBack.
        imgClear.setOnClickListener(view -> this.view.dismiss());

        tvShopName.setText(datasBean.getShopName());
        tvPaySystemOrderNo.setText(datasBean.getOrderId() + "");

        // The business order field shows ServiceOrderId, while the barcode below encodes
        // PayOrderId.
        tvBusinessOrderNo.setText(datasBean.getServiceOrderId());
        // A barcode of 350 by 60 dp, converted to pixels, is drawn only when PayOrderId is
        // non-empty; otherwise both barcode views are left untouched.
        if (!TextUtils.isEmpty(datasBean.getPayOrderId())) {
            tvBarcode.setText(datasBean.getPayOrderId());
            ivBarcode.setImageBitmap(QRCodeUtil.creatBarcode(mActivity, datasBean.getPayOrderId(),
                    Global.dp2px(mActivity, 350), Global.dp2px(mActivity, 60), false));
        }

        tvPayTime.setText(datasBean.getOrderTime());
        tvOrderAmount.setText("+" + Global.getDoubleMoney(datasBean.getOrderMoney()));
        tvPayMethod.setText(datasBean.getPayment());
        // The icon is chosen by an exact match of the payment label against four literals; any
        // other label leaves the image unchanged.
        if (datasBean.getPayment().equals("扫码支付")) {
            ivPayMethodImg.setImageResource(R.drawable.saoma);
        } else if (datasBean.getPayment().equals("微信支付")) {
            ivPayMethodImg.setImageResource(R.drawable.sales_wechat);
        } else if (datasBean.getPayment().equals("支付宝")) {
            ivPayMethodImg.setImageResource(R.drawable.sales_alipay);
        } else if (datasBean.getPayment().equals("龙支付")) {
            ivPayMethodImg.setImageResource(R.mipmap.ccb);
        }

        // The handler reads userModuleConfigBean at click time, so what it does depends on whether
        // the config response has arrived.
        reFund.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PayRefund")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            //先判断是否已配置退款密码管理
            if (userModuleConfigBean != null && userModuleConfigBean.getData() != null &&
                    !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name()) &&
                    userModuleConfigBean.getData().getSv_user_module_name().equals("退款密码管理")) {
                // Only the first child's enable flag is checked: if it is enabled,
                // ShowRefundDialog opens with this record; if not, the change-password dialog
                // opens.
                if (userModuleConfigBean.getData() != null &&
                        userModuleConfigBean.getData().getChildInfolist().get(0).isSv_config_is_enable()) {
                    // Passing this as the callback lets the refund dialog close this dialog and
                    // its caller through dismissView.
                    ShowRefundDialog showRefundDialog = new ShowRefundDialog(mActivity, ShowCollectedWaterDetailDialog.this);
                    showRefundDialog.showDialog(datasBean);
                } else {
                    new ShowChangeRefundPasswordDialog(mActivity).showDialog();
                }
            } else {
                ToastUtils.show("请先配置退款密码开关" );
            }

        });

        // The refund list comes straight from the record, with a new adapter on each showDialog.
        refundAdapter = new RefundAdapter();
        refundAdapter.setData(datasBean.getRefunds());
        rvRefundList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRefundList.setAdapter(refundAdapter);
        refundAdapter.notifyDataSetChanged();

        // Refund is allowed only if the record is not fully refunded and has a PayOrderId; for
        // example, a partly refunded record with an empty PayOrderId still gets the grey, disabled
        // button.
        if(!datasBean.isHasFullRefund() && !TextUtils.isEmpty(datasBean.getPayOrderId())){
            reFund.setEnabled(true);
            reFund.setBackground(mActivity.getDrawable(R.drawable.btn_radius_purple_bg));
        }else {
            reFund.setEnabled(false);
            reFund.setBackground(mActivity.getDrawable(R.drawable.btn_radius_purple_bg_gray));
        }
    }

    @Override
    public void onHttpQuery(int type, Message msg) {

    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        // Type 205 shows a toast; type 206 only stores the config, with no follow-up request.
        switch (type) {
            case 205:
                ToastUtils.show("退款成功");
                break;
            case 206:
                userModuleConfigBean = (UserModuleConfigBean) msg.obj;
                break;
        }
    }

    /**
     * Errors change nothing here; after a failed config request, userModuleConfigBean keeps
     * whatever value it had.
     */
    @Override
    public void onHttpError(int type, String code, String msg) {

    }

    @Override
    public void dismissView() {
        // Closes this dialog only if it is showing, then forwards to the outer callback in either
        // case.
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
        disMissCallBack.dismissView();
    }

}
