/*
 * Shows the details of one offline settled order in a dialog that back presses and outside touches
 * cannot close, and lets the user reprint its receipt. showDialog parses the order's stored JSON
 * detail into a RequestSettle, overlays the payment names and amounts from the database row, and
 * fills the bound views and item list. It also keeps that RequestSettle in a field. The print
 * button's confirmation reads that field when accepted, and cashSettlePrint copies the order into
 * a PrintInfoBean for Print.retailOfflineBudaPrint. The CommonDialog is created once and reused,
 * so each showDialog call rebinds views and replaces listeners on the same dialog.
 */
package com.torvito.total.retail_land.offline.dialog;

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

/**
 * 离线餐饮显示账单详情
 */
public class OfflineRetailShowCateringBillDialog {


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
     * Created by the first showDialog call and reused afterwards, so views keep any text an
     * earlier call set unless a later call overwrites it.
     */
    private CommonDialog view;
    private FoodDetailDialogListener mOkDialogListener;
    private RequestSettle requestSettle;

    public OfflineRetailShowCateringBillDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkListener(FoodDetailDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    /**
     * Accepts null: the dialog still opens, the print target is cleared and only the three totals
     * are reset to "0.00", leaving the other views as they were.
     */
    public void showDialog(OfflineSettleOrderDB offlineSettleOrderDB) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_catering_bill_detail);
        }
        // With both disabled, the dialog goes away through the close image or a confirmed reprint.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Runs on every call, resolving the same views of the reused dialog into the annotated
        // fields again.
        ButterKnife.bind(this, view);
        imgClear.setOnClickListener(v -> {
            view.dismiss();
        });

        if (offlineSettleOrderDB != null) {
            // The local shadows the field of the same name, so the lines below work on the local
            // and the field is set from it.
            RequestSettle requestSettle = JSONObject.parseObject(offlineSettleOrderDB.getOrder_detail(), RequestSettle.class);
            // Kept in the field so the reprint button can reach it; a null order clears it.
            this.requestSettle = requestSettle;
            // The payment names and amounts from the database row replace whatever the JSON
            // carried, so the screen and a later reprint both use the row's values.
            requestSettle.setOrder_payment(offlineSettleOrderDB.getOrder_payment());
            requestSettle.setOrder_payment2(offlineSettleOrderDB.getOrder_payment2());
            requestSettle.setOrder_money(offlineSettleOrderDB.getOrder_money());
            requestSettle.setOrder_money2(offlineSettleOrderDB.getOrder_money2());
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A new layout manager and adapter are made on every call, and the adapter is given
            // the whole parsed order.
            BillRecordDetailAdapter adapter = new BillRecordDetailAdapter(requestSettle);
            recyclerView.setAdapter(adapter);
            tvDanhao.setText(offlineSettleOrderDB.getOffline_order_number());

            //支付方式
            if (offlineSettleOrderDB.getOrder_money2() > 0) {
                String tvpayfirst = offlineSettleOrderDB.getOrder_payment()
                        + "(" + Global.getDoubleMoney(offlineSettleOrderDB.getOrder_money()) + "),";
                String tvpaySecond = offlineSettleOrderDB.getOrder_payment2()
                        + "(" + Global.getDoubleMoney(offlineSettleOrderDB.getOrder_money2()) + ")";
                tvZhifufangshi.setText(tvpayfirst + tvpaySecond);
            } else {
                tvZhifufangshi.setText(offlineSettleOrderDB.getOrder_payment());
            }

            //店员
            if (TextUtils.isEmpty(requestSettle.getConsumeusername())) {
                rllEmployesname.setVisibility(View.GONE);
            } else {
                rllEmployesname.setVisibility(View.VISIBLE);
                tvSsvCommissionEmployesName.setText(requestSettle.getConsumeusername());
            }

            tvXiaoshoushijian.setText(offlineSettleOrderDB.getOrder_date());

            //客户
            tvKehu.setText(Global.getResourceString(R.string.individual_client));

            //备注
            if (!TextUtils.isEmpty(requestSettle.getSv_remark())) {
                rllBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText(requestSettle.getSv_remark());
            } else {
                rllBeizhu.setVisibility(View.GONE);
                tvBeizhu.setText("--");
            }

            //应收
            tvYingshou.setText(Global.getDoubleMoney(requestSettle.getOrder_receivabley()));
            //实收
            tvShishou.setText(Global.getDoubleMoney(requestSettle.getOrder_receivable()));

            //优惠
            String mYouhui = Global.getDoubleMoney(CalculateUtil.sub(requestSettle.getOrder_receivabley(),
                    requestSettle.getOrder_receivable()));
            tvYouhui.setText(mYouhui);

            //找零
            String mZhaoling = Global.getDoubleMoney(requestSettle.getSv_give_change());
            // The check compares the formatted string, so it follows getDoubleMoney's output; when
            // the row is hidden, tvZhaoling keeps its previous text.
            if (mZhaoling.equals("0.00")) {
                rllZhaoling.setVisibility(View.GONE);
            } else {
                rllZhaoling.setVisibility(View.VISIBLE);
                tvZhaoling.setText(mZhaoling);
            }

        } else {
            requestSettle = null;
            tvYingshou.setText("0.00");
            tvShishou.setText("0.00");
            tvYouhui.setText("0.00");
        }

        // Both buttons are hidden on every call, whichever branch ran above.
        btnAntiCheckout.setVisibility(View.GONE);
        btnNotification.setVisibility(View.GONE);

        // Replaced on each call; the requestSettle field is read only when the confirmation is
        // accepted, not when the button is pressed.
        btnPrint.setOnClickListener(v -> {
            final ShowMessageDialog showShowCashPayDialog = new ShowMessageDialog(mActivity);
            showShowCashPayDialog.show("确定补打小票吗？", "补打", true);
            showShowCashPayDialog.setOkListener(v1 -> {
                if (requestSettle != null) {
                    cashSettlePrint(requestSettle);
                    // The reprint is sent before the dialog is dismissed.
                    if (view != null && view.isShowing()) {
                        view.dismiss();
                    }
                } else {
                    // Reached when the latest showDialog call received a null order.
                    ToastUtils.show("没有发现需要打印的信息!");
                }
            });

        });
    }

    /**
     * Builds a new PrintInfoBean from the order; its payment fields hold the database-row values
     * set in showDialog.
     */
    private void cashSettlePrint(RequestSettle requestSettle) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setOrderTime(requestSettle.getOrder_datetime());
        printInfoBean.setActualPrice(requestSettle.getOrder_receivable());
        printInfoBean.setOrderNumber(requestSettle.getOrder_number());
        printInfoBean.setOrder_payment(requestSettle.getOrder_payment());
        printInfoBean.setOrder_payment2(requestSettle.getOrder_payment2());
        printInfoBean.setOrder_money(requestSettle.getOrder_money());
        printInfoBean.setOrder_money2(requestSettle.getOrder_money2());
        printInfoBean.setOperatorName(requestSettle.getConsumeusername());
        printInfoBean.setSv_give_change(requestSettle.getSv_give_change());//找零
        printInfoBean.setPrintType("补打单");//打印类型-补打单
        printInfoBean.setRemark(requestSettle.getSv_remark());
        printInfoBean.setStrPaihao(requestSettle.getSv_catering_grade());//桌牌号/排号
        // The activity serves as the print context, and the full RequestSettle is passed to the
        // print call along with the bean.
        printInfoBean.setContext(mActivity);
        //打印
        Print.retailOfflineBudaPrint(printInfoBean, requestSettle);
    }
}
