/*
 * Shows the details of a stored offline catering order and lets the user reprint its receipt.
 * showDialog parses the order's order_detail JSON into a RequestSettle and keeps it in a field. It
 * fills the item list, the payment, time, remark, amount and change labels from that order and
 * from the database row, and hides the rows that have nothing to show. The print button asks for
 * confirmation, then passes the kept RequestSettle to BuDaPrint, which copies it into a
 * PrintInfoBean for FoodPrint.
 */
package com.torvito.total.xiaodezi_land.offLine.dialog;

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
import com.torvito.total.xiaodezi_land.offLine.adapter.BillRecordDetailAdapter;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

public class ShowCateringBillDialog {
    /**
     * Created on the first showDialog call and reused, so labels that a later call does not set
     * still show the earlier order's values.
     */
    private CommonDialog view;
    private Activity mActivity;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_xiaoshoushijian)
    TextView tvXiaoshoushijian;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_ssv_commissionemployesname)
    TextView tvSsvCommissionEmployesName;
    @BindView(R.id.rll_employesname)
    RelativeLayout rllEmployesname;
    @BindView(R.id.rll_beizhu)
    RelativeLayout rllBeizhu;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.rll_zhaoling)
    RelativeLayout rllZhaoling;
    @BindView(R.id.btn_anti_checkout)
    TextView btnAntiCheckout;
    @BindView(R.id.btn_notification)
    TextView btnNotification;
    @BindView(R.id.btn_print)
    TextView btnPrint;
    private FoodDetailDialogListener mOkDialogListener;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    @BindView(R.id.rll_youhui)
    RelativeLayout rllYouhui;

    /**
     * Holds the order from the latest showDialog call for the print button. It is set to null when
     * the dialog is shown without an order.
     */
    private RequestSettle mRequestSettle;

    public ShowCateringBillDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkListener(FoodDetailDialogListener okListener) {
        mOkDialogListener = okListener;
    }

    public void showDialog(OfflineSettleOrderDB db) {

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_catering_bill_detail);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        // The parameter is named view1, so view here is the dialog field.
        imgClear.setOnClickListener(view1 -> {
            view.dismiss();
        });
        if (db != null) {
            // The item list and most amounts come from this parsed JSON, while the order number,
            // payment names and date come from the database row.
            RequestSettle mRequestSettle1 = JSONObject.parseObject(db.getOrder_detail(), RequestSettle.class);
            mRequestSettle = mRequestSettle1;
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
            BillRecordDetailAdapter adapter = new BillRecordDetailAdapter(mRequestSettle1);
            recyclerView.setAdapter(adapter);
            tvDanhao.setText(db.getOffline_order_number());
            // A second payment is listed only when its amount is above zero. For example, two
            // methods paying 30 and 20 show as "A(30.00),B(20.00)" with each method's name.
            if (db.getOrder_money2() > 0) {
                String strPayMethod1 = db.getOrder_payment() + "(" + Global.getDoubleMoney(db.getOrder_money()) + ")";
                String strPayMethod2 = db.getOrder_payment2() + "(" + Global.getDoubleMoney(db.getOrder_money2()) + ")";
                tvZhifufangshi.setText(strPayMethod1 + "," + strPayMethod2);
            } else {
                tvZhifufangshi.setText(db.getOrder_payment());
            }

            if (TextUtils.isEmpty(mRequestSettle1.getConsumeusername())) {
                rllEmployesname.setVisibility(View.GONE);
            } else {
                rllEmployesname.setVisibility(View.VISIBLE);
                tvSsvCommissionEmployesName.setText(mRequestSettle1.getConsumeusername());
            }
            tvXiaoshoushijian.setText(db.getOrder_date());
            // The customer label always shows the individual-client text.
            tvKehu.setText(Global.getResourceString(R.string.individual_client));
            if (!TextUtils.isEmpty(mRequestSettle1.getSv_remark())) {
                rllBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText(mRequestSettle1.getSv_remark());
            } else {
                rllBeizhu.setVisibility(View.GONE);
                // The placeholder is written even though its row is hidden.
                tvBeizhu.setText("--");
            }
            tvYingshou.setText(Global.getDoubleMoney(mRequestSettle1.getOrder_receivabley()));
            tvShishou.setText(Global.getDoubleMoney(mRequestSettle1.getOrder_receivable()));
            // The discount is the order_receivabley amount minus the order_receivable amount. For
            // example, 100.00 and 88.00 give 12.00.
            String youhui = Global.getDoubleMoney(CalculateUtil.sub(mRequestSettle1.getOrder_receivabley(), mRequestSettle1.getOrder_receivable()));
            tvYouhui.setText(youhui);
            String zhaoling = Global.getDoubleMoney(mRequestSettle1.getSv_give_change());
            // The change row is hidden when the formatted change reads "0.00".
            if (zhaoling.equals("0.00")) {
                rllZhaoling.setVisibility(View.GONE);
            } else {
                rllZhaoling.setVisibility(View.VISIBLE);
                tvZhaoling.setText(zhaoling);
            }

        } else {
            // Without an order, only the three amount labels are reset, and printing is refused
            // until an order is shown.
            mRequestSettle = null;
            tvYingshou.setText("0.00");
            tvShishou.setText("0.00");
            tvYouhui.setText("0.00");
        }
        // Both buttons are hidden on every call, whether or not an order was given.
        btnAntiCheckout.setVisibility(View.GONE);
        btnNotification.setVisibility(View.GONE);
        btnPrint.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("确定补打小票吗？", "补打", true);
            dialog.setOkListener(v1 -> {
                // The field is read when the confirmation is accepted, so it prints the order from
                // the latest showDialog call.
                if (mRequestSettle != null) {
                    BuDaPrint(mRequestSettle);
                    // The detail dialog closes only after a print was started. When there is
                    // nothing to print, a toast is shown and the dialog stays open.
                    if (view != null && view.isShowing())
                        view.dismiss();
                } else {
                    ToastUtils.show("没有发现需要打印的信息!");
                }
            });

        });
    }

    //补打小票
    private void BuDaPrint(RequestSettle requestSettle) {

        // The payload is built only from the parsed order JSON, so the order number is the JSON's
        // order_number, not the row's offline number.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setOrderTime(requestSettle.getOrder_datetime());
        printInfoBean.setActualPrice(requestSettle.getOrder_receivable());
        printInfoBean.setOrderNumber(requestSettle.getOrder_number());
        printInfoBean.setOrder_payment(requestSettle.getOrder_payment());
        printInfoBean.setOrder_money(requestSettle.getOrder_money());
        printInfoBean.setOrder_payment2(requestSettle.getOrder_payment2());
        printInfoBean.setOrder_money2(requestSettle.getOrder_money2());
        printInfoBean.setOperatorName(requestSettle.getConsumeusername());
        printInfoBean.setSv_give_change(requestSettle.getSv_give_change());
        // The print type text labels the receipt as a reprint.
        printInfoBean.setPrintType(Global.getResourceString(R.string.reprint_order));
        printInfoBean.setRemark(requestSettle.getSv_remark());
        printInfoBean.setStrPaihao(requestSettle.getSv_catering_grade());
        printInfoBean.setContext(mActivity);

        // Both the payload and the full order go to FoodPrint, which has the items as well as the
        // totals.
        FoodPrint.FoodOfflineBuDaPrint(printInfoBean,requestSettle);
    }
}
