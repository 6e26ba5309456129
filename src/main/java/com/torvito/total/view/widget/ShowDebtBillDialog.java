/*
 * Queries one sales order by its flow number within a single day through OrderRecordPresenter,
 * shows it in a non-cancelable CommonDialog, and fills that dialog when the presenter calls back.
 * showDialog fills the shared hashMap and starts the request, then creates the dialog once,
 * registers it with MyDialogManager, shows it and binds it. onHttpSuccess writes into the bound
 * views, so the result must not be delivered before the binding. The first order returned is kept
 * in orderListBean. BudaPrint turns an order plus memberBean into a PrintInfoBean and passes it to
 * Print.fzBudaPrint.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.constant.Print;
import com.torvito.total.fuzhuang_land.adapter.BillRecordDetailLandAdapter;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.MyDialogManager;

import java.util.HashMap;
import java.util.List;

public class ShowDebtBillDialog implements BaseView {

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
    @BindView(R.id.btn_exchange_all)
    TextView btnExchangeAll;
    @BindView(R.id.btn_anti_checkout)
    TextView btnAntiCheckout;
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
    @BindView(R.id.loading)
    RelativeLayout loading;

    /**
     * Request parameters kept across calls; each showDialog overwrites the same keys rather than
     * starting from an empty map.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private Activity mActivity;
    private OrderRecordPresenter presenter;
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Starts as an empty bean, so BudaPrint attaches no member until this bean's name is
     * non-empty.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
    private CommonDialog view;

    public ShowDebtBillDialog(Activity context) {
        this.mActivity = context;
    }

    /**
     * orderNo is sent as the liushui filter and date as the day to search: a date string d becomes
     * the range "d 00:00:00" to "d 23:59:59", which covers that whole day.
     */
    public void showDialog(String orderNo,String date){
        presenter = new OrderRecordPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 3);
        hashMap.put("date", date + " 00:00:00");
        hashMap.put("date2", date + " 23:59:59");

        // Requests page 1 with a page size of 1000 and export off, but only the first order
        // returned is ever displayed.
        hashMap.put("page", 1);
        hashMap.put("pagesize", 1000);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);
        hashMap.put("liushui", orderNo);
        // The request starts before the dialog is created or bound, while its result handler
        // writes into the views bound below.
        presenter.GetIntelligentSalesListV2(hashMap);

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_debt_bill_detail);
        }
        // The dialog is registered with MyDialogManager every time showDialog runs, including when
        // the existing dialog is reused.
        MyDialogManager.addDialog(view);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ButterKnife.bind(this, view);
        // The lambda parameter is also named view, so the dialog field has to be reached through
        // this.view to dismiss it.
        imgClear.setOnClickListener(view -> {
            this.view.dismiss();
        });
    }
    /*补打小票*/
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean bean) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
        // otherwise an empty string is set.
        if (ConstantKT.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(bean.getOrder_serial_number());
        else printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOperatorName(bean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(bean.getOrder_running_id());
        printInfoBean.setOrder_payment(bean.getOrder_payment());
        printInfoBean.setOrder_money(bean.getOrder_money());
        printInfoBean.setOrder_payment2(bean.getOrder_payment2());
        printInfoBean.setOrder_money2(bean.getOrder_money2());
        printInfoBean.setSv_give_change(bean.getSv_give_change());
        // Order state 0 selects the first print-type label; any other state selects the second.
        if (bean.getOrder_state() == 0) {
            printInfoBean.setPrintType("补打单");
        } else {
            printInfoBean.setPrintType("退货单");
        }

        printInfoBean.setOrderTime(bean.getOrder_datetime());
        printInfoBean.setRemark(bean.getSv_remarks());
        printInfoBean.setContext(mActivity);

        Print.fzBudaPrint(printInfoBean, bean);

    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        // Only method code 31 is handled and other codes are ignored; the response object is cast
        // to ExpenseBean without a type check.
        if (method == 31) {
            ExpenseBean expenseBean = (ExpenseBean) msg.obj;
            List<ExpenseBean.ValuesBean.OrderListBean> orderListBeanList = expenseBean.getValues().getOrderList();
            // A null or empty order list shows the data_exception toast and leaves the dialog
            // fields as they were.
            if (orderListBeanList == null || orderListBeanList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.data_exception));
                return;
            }

            orderListBean = orderListBeanList.get(0);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(layoutManager);
            BillRecordDetailLandAdapter landAdapter = new BillRecordDetailLandAdapter(orderListBean);
            landAdapter.setVisibility(true);
            recyclerView.setAdapter(landAdapter);

            if (!TextUtils.isEmpty(orderListBean.getOrder_running_id()))
                tvDanhao.setText(orderListBean.getOrder_running_id());
            else
                tvDanhao.setText("--");
            // When the second payment amount is above zero, both methods are listed as
            // payment(money),payment2(money2), with each amount formatted by
            // Global.getDoubleMoney. Otherwise only the first payment name is shown, without an
            // amount.
            if (orderListBean.getOrder_money2() > 0.0d) {
                String num1 = orderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money()) + "),";
                String num2 = orderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money2()) + ")";
                tvZhifufangshi.setText(num1 + num2);
            } else {
                tvZhifufangshi.setText(orderListBean.getOrder_payment());
            }
            // The employee row is hidden when the commission employee name is empty.
            if (TextUtils.isEmpty(orderListBean.getSsv_commissionemployesname()))
                rllEmployesname.setVisibility(View.GONE);
            else {
                rllEmployesname.setVisibility(View.VISIBLE);
                tvSsvCommissionEmployesName.setText(orderListBean.getSsv_commissionemployesname());
            }
            tvXiaoshoushijian.setText(orderListBean.getOrder_datetime());
            if (!TextUtils.isEmpty(orderListBean.getSv_mr_name()))
                tvKehu.setText(orderListBean.getSv_mr_name());
            else
                tvKehu.setText(Global.getResourceString(R.string.individual_client));


            // Empty remarks hide the row, so the "--" text set in that case is not visible.
            if (!TextUtils.isEmpty(orderListBean.getSv_remarks())) {
                rllBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText(orderListBean.getSv_remarks());
            } else {
                rllBeizhu.setVisibility(View.GONE);
                tvBeizhu.setText("--");
            }

            // tvYingshou shows order_receivable_bak and tvShishou shows order_receivable, both
            // formatted by Global.getDoubleMoney.
            tvYingshou.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable_bak()));
            tvShishou.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));

            /*计算优惠*/
            double youhui = 0.0d;
            // youhui first sums, over the line items, price times weight for pricing method 1 and
            // price times quantity otherwise; the other getter calls in the loop do not change it.
            // Example: items 10 × 2 and 5 × 1 give 25.
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {
                bean.getProduct_type();
                if (bean.getSv_product_sales_type() > 0) {
                    bean.getSv_mp_id();
                }
                bean.getSv_depositorder_list_id();
                if (bean.getSv_pricing_method() == 1) {
                    youhui = CalculateUtil.add(youhui, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
                } else {
                    youhui = CalculateUtil.add(youhui, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                }
            }
            // When taste money is present, its total is added and the amount
            // JsonUnit.getNawSpecMoney computes from the taste detail is taken off. With 25, a
            // taste total of 4 and a spec amount of 1, youhui becomes 28.
            if (orderListBean.getOrder_taste_total_money() > 0) {//含有做法费用
                double extraMpMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());//规格做法费用
                youhui = CalculateUtil.sub(CalculateUtil.add(youhui, orderListBean.getOrder_taste_total_money()), extraMpMoney);
            }

            // Subtracting order_receivable leaves the figure to display: 28 less a receivable of
            // 22 gives 6.
            youhui = CalculateUtil.sub(youhui, orderListBean.getOrder_receivable());
            String youhuiStr = Global.getDoubleMoney(youhui);
            // The row is shown whenever the formatted value is not "0.00", negative values
            // included, except when return_type is 3.
            if (!youhuiStr.equals("0.00") && orderListBean.getReturn_type() != 3) {
                rllYouhui.setVisibility(View.VISIBLE);
                String batchOld = "";
                if (orderListBean.getSv_coupon_amount() > 0) {
                    batchOld = "(含代金券" + Global.getDoubleMoney(orderListBean.getSv_coupon_amount()) + "元)";
                }
                // If both coupon values are positive, the sv_coupon_discount label replaces the
                // sv_coupon_amount label, so only one prefix appears before youhuiStr.
                if (orderListBean.getSv_coupon_discount() > 0) {
                    batchOld = "(含折扣券" + Global.getDoubleMoney(orderListBean.getSv_coupon_discount()) + "折)";
                }
                tvYouhui.setText(batchOld + youhuiStr);
            } else {
                rllYouhui.setVisibility(View.GONE);
            }
            // The change row is hidden when the change formats to "0.00" and shown otherwise.
            String zhaolingStr = Global.getDoubleMoney(orderListBean.getSv_give_change());
            if (zhaolingStr.equals("0.00")) {
                rllZhaoling.setVisibility(View.GONE);
            } else {
                rllZhaoling.setVisibility(View.VISIBLE);
                tvZhaoling.setText(zhaolingStr);
            }
        }
    }

    /**
     * This dialog does not use query callbacks.
     */
    @Override
    public void onHttpQuery(int method, Message msg) {

    }

    /**
     * Shows the error text followed directly by the exception message, then hides the loading
     * overlay.
     */
    @Override
    public void onHttpError(int method, String error, String exceptionMessage) {
        ToastUtils.show(error + exceptionMessage);
        loading.setVisibility(View.GONE);
    }
}
