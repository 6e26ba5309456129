/*
 * Shows a read-only detail view of one offline settled order in a modal dialog and lets the user
 * reprint its receipt. showDialog parses the row's stored order-detail JSON into a RequestSettle,
 * hands it to the item list adapter, fills the summary fields from both the row and the parsed
 * object, and keeps the parsed object in mRequestSettle. The print button asks for confirmation
 * through a message dialog, then BuDaPrint copies fields from that stored object into a
 * PrintInfoBean and passes both to the print routine. The view fields are injected by ButterKnife
 * inside showDialog, so they are usable only after the first showDialog call.
 */
package com.torvito.total.fuzhuang_land.offLine.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvito.total.R;
import com.torvito.total.constant.Print;
import com.torvito.total.fuzhuang_land.offLine.adapter.BillRecordDetailAdapter;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.myinterface.FoodDetailDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

public class ShowCateringBillDialog {
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.rll_employesname)
    RelativeLayout rllEmployesname;
    @BindView(R.id.tv_ssv_commissionemployesname)
    TextView tvSsvCommissionEmployesName;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_xiaoshoushijian)
    TextView tvXiaoshoushijian;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.btn_anti_checkout)
    TextView btnAntiCheckout;
    @BindView(R.id.btn_notification)
    TextView btnNotification;
    @BindView(R.id.btn_print)
    TextView btnPrint;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.rll_zhaoling)
    RelativeLayout rllZhaoling;
    @BindView(R.id.rll_youhui)
    RelativeLayout rllYouhui;
    @BindView(R.id.rll_beizhu)
    RelativeLayout rllBeizhu;


    private Activity mActivity;
    /**
     * Created on the first showDialog call and reused on every later call, so text views keep
     * whatever an earlier call wrote unless this call overwrites them.
     */
    private CommonDialog view;
    private FoodDetailDialogListener mOkDialogListener;

    /**
     * Parsed detail of the order most recently shown. It is null after showDialog(null), and in
     * that case the reprint confirmation shows a toast instead of printing.
     */
    private RequestSettle mRequestSettle;
    public ShowCateringBillDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkListener(FoodDetailDialogListener scanListener) {
        mOkDialogListener = scanListener;
    }

    public void showDialog(OfflineSettleOrderDB mBillMasterDetail) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_catering_bill_detail);
        }
        // The dialog cannot be closed with back or an outside touch. Only the close icon or a
        // confirmed reprint dismisses it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs after show() and again on every call, reassigning the same fields from the
        // dialog's views.
        ButterKnife.bind(this, view);

        imgClear.setOnClickListener(v -> {
            view.dismiss();
        });

        if (mBillMasterDetail != null) {
            // The adapter and all the summary fields below read from this parsed object, while the
            // order number, payment and date come from the database row itself.
            RequestSettle requestSettle = JSONObject.parseObject(mBillMasterDetail.getOrder_detail(), RequestSettle.class);
            mRequestSettle = requestSettle;
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(linearLayoutManager);
            BillRecordDetailAdapter billRecordDetailAdapter = new BillRecordDetailAdapter(requestSettle);
            recyclerView.setAdapter(billRecordDetailAdapter);

            tvDanhao.setText(mBillMasterDetail.getOffline_order_number());
            // A second payment above zero lists both methods with their amounts, as
            // first(amount1),second(amount2). Otherwise only the first method's name is shown,
            // without an amount.
            if (mBillMasterDetail.getOrder_money2() > 0) {
                String zhifu1 = mBillMasterDetail.getOrder_payment() + "(" + Global.getDoubleMoney(mBillMasterDetail.getOrder_money()) + ")," ;
                String zhifu2 = mBillMasterDetail.getOrder_payment2() + "(" + Global.getDoubleMoney(mBillMasterDetail.getOrder_money2()) + ")" ;
                tvZhifufangshi.setText(zhifu1 + zhifu2);
            } else {
                tvZhifufangshi.setText(mBillMasterDetail.getOrder_payment());
            }

//            员工
            if (TextUtils.isEmpty(requestSettle.getConsumeusername()))
                rllEmployesname.setVisibility(View.GONE);
            else {
                // The employee row appears only when the parsed detail has a non-empty
                // consumeusername.
                rllEmployesname.setVisibility(View.VISIBLE);
                tvSsvCommissionEmployesName.setText(requestSettle.getConsumeusername());
            }
            tvXiaoshoushijian.setText(mBillMasterDetail.getOrder_date());

            // The customer is always the fixed individual-client string and is not read from the
            // order.
            tvKehu.setText(Global.getResourceString(R.string.individual_client));
//            备注
            if (!TextUtils.isEmpty(requestSettle.getSv_remark())) {
                rllBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText(requestSettle.getSv_remark());
            } else {
                rllBeizhu.setVisibility(View.GONE);
                // The placeholder is written even though the row is hidden.
                tvBeizhu.setText("--");
            }
            tvYingshou.setText(Global.getDoubleMoney(requestSettle.getOrder_receivabley()));
            tvShishou.setText(Global.getDoubleMoney(requestSettle.getOrder_receivable()));

            // The discount is order_receivabley minus order_receivable. For example, 100 and 88.5
            // give 11.5, which is then formatted. The discount row is never hidden here.
            String youhui = Global.getDoubleMoney(CalculateUtil.sub(requestSettle.getOrder_receivabley(), requestSettle.getOrder_receivable()));
            tvYouhui.setText(youhui);

            String change = Global.getDoubleMoney(requestSettle.getSv_give_change());
            // Hiding depends on the formatted text, so any change amount that formats to "0.00"
            // hides the row.
            if (change.equals("0.00"))
                rllZhaoling.setVisibility(View.GONE);
            else {
                rllZhaoling.setVisibility(View.VISIBLE);
                tvZhaoling.setText(change);
            }

        } else {
            // Clearing this stops a reprint from using an order left over from an earlier call.
            // Only the three amount fields are reset; the other text views keep their previous
            // text.
            mRequestSettle = null;
            tvYingshou.setText("0.00");
            tvShishou.setText("0.00");
            tvYouhui.setText("0.00");
        }
//        隐藏反结、通知
        btnAntiCheckout.setVisibility(View.GONE);
        // Both buttons are hidden on every call, so printing is the only action offered.
        btnNotification.setVisibility(View.GONE);

//        补打
        btnPrint.setOnClickListener(view -> {
            ShowMessageDialog messageDialog = new ShowMessageDialog(mActivity);
            messageDialog.show("确定补打小票吗？", "补打", true);
            // mRequestSettle is read when the user confirms, not when the listener was set, so the
            // reprint uses whichever order was shown last.
            messageDialog.setOkListener(onAffirmListener -> {
                if (mRequestSettle == null) {
                    ToastUtils.show("没有发现需要打印的信息!");
                } else {
                    BuDaPrint(mRequestSettle);
                    // this.view is the CommonDialog field; without the this prefix, the name would
                    // refer to the click lambda's own view parameter.
                    if (this.view != null && this.view.isShowing())
                        this.view.dismiss();
                }
            });
        });
    }

    /**
     * The order time comes from the parsed detail's order_datetime, not the row's order_date shown
     * on screen. The print type is the reprint label, and the parsed object is passed on alongside
     * the bean.
     */
    private void BuDaPrint(RequestSettle mOfflineSettleOrderDB) {
        PrintInfoBean mPrintInfoBean = new PrintInfoBean();
        mPrintInfoBean.setOrderTime(mOfflineSettleOrderDB.getOrder_datetime());
        mPrintInfoBean.setActualPrice(mOfflineSettleOrderDB.getOrder_receivable());
        mPrintInfoBean.setOrderNumber(mOfflineSettleOrderDB.getOrder_number());
        mPrintInfoBean.setOrder_payment(mOfflineSettleOrderDB.getOrder_payment());
        mPrintInfoBean.setOrder_money(mOfflineSettleOrderDB.getOrder_money());
        mPrintInfoBean.setOrder_payment2(mOfflineSettleOrderDB.getOrder_payment2());
        mPrintInfoBean.setOrder_money2(mOfflineSettleOrderDB.getOrder_money2());
        mPrintInfoBean.setOperatorName(mOfflineSettleOrderDB.getConsumeusername());
        mPrintInfoBean.setSv_give_change(mOfflineSettleOrderDB.getSv_give_change());
        mPrintInfoBean.setPrintType(Global.getResourceString(R.string.reprint_order));
        mPrintInfoBean.setRemark(mOfflineSettleOrderDB.getSv_remark());
        mPrintInfoBean.setStrPaihao(mOfflineSettleOrderDB.getSv_catering_grade());
        mPrintInfoBean.setContext(mActivity);
        Print.fzBudaPrint(mPrintInfoBean, mOfflineSettleOrderDB);
    }

}
