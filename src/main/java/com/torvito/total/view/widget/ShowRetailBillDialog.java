/*
 * Shows one retail sale as a modal detail dialog and carries out reprints, returns, exchanges and
 * counter reversal from it. showDialog fills the views and wires every button and per-line action
 * for one order. Each return path ends in either a MemberPresenter.returensales request or a
 * Route.consume terminal call. Replies come back through onHttpSuccess, which prints a return slip
 * and notifies the OK listener, or first polls PayPresenter.refundQuery with a one-second
 * CountDownTimer. The returnBody, returnJson, queryID and isFrist fields are the state those steps
 * share between the request, the polling ticks and printing.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bank.pos.ConsumeRequest;
import com.bank.pos.Route;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.dialog.ExchangeBeautyDialog;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.OnAntiListener;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.retail_land.adapter.BillRecordDetailAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.accountBill.RetailSalesReportFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DeviceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.MyDialogManager;

/**
 * 小票、账单信息
 */

public class ShowRetailBillDialog implements BaseView {
    /**
     * Hosting activity; it is used for every child dialog, the terminal call and the print
     * context.
     */
    private Activity mActivity;

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;//支付方式
    @BindView(R.id.tv_xiaoshoushijian)
    TextView tvXiaoshoushijian;//销售时间
    @BindView(R.id.tv_kehu)
    TextView tvKehu;//客户名
    @BindView(R.id.tv_zhaoling)//找零
    TextView tvZhaoling;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;//优惠劵名称
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;//应收
    @BindView(R.id.tv_shishou)
    TextView tvShishou;//实收
    @BindView(R.id.rll_zhaoling)
    RelativeLayout rllZhaoling;
    @BindView(R.id.rll_youhui)
    RelativeLayout rllYouhui;
    @BindView(R.id.tv_ssv_commissionemployesname)
    TextView tvSsvCommissionEmployesName;//业务员
    @BindView(R.id.rll_employesname)
    RelativeLayout rllEmployesname;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;//备注
    @BindView(R.id.rll_beizhu)
    RelativeLayout rllBeizhu;

    @BindView(R.id.btn_print)
    TextView btnPrint;
    @BindView(R.id.btn_return_all)
    TextView btnReturnAll;
    @BindView(R.id.btn_exchange_all)
    TextView btnExchangeAll;
    @BindView(R.id.btn_ticket_code)
    TextView btnTicketCode;
    @BindView(R.id.btn_anti_checkout)
    TextView btnAntiCheckout;

    /**
     * Created on the first showDialog and reused afterwards, so the ButterKnife-bound fields
     * always point at this one CommonDialog.
     */
    private CommonDialog view;
    /**
     * Must be set before any return completes, because each success path calls onOkClick on it
     * without a null check.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Must be set before the counter-reversal button can be tapped, because its click handler
     * calls this listener directly.
     */
    private OnAntiListener onAntiListener;
    /**
     * Replaced with an empty bean on every showDialog, then overwritten only when the
     * member-detail reply carries a non-empty member id. The print methods skip it while its name
     * is empty.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();//这个是相关会员为了打印
    /**
     * The order that showDialog last displayed; the whole-order return bodies and both print
     * methods read it.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    @BindView(R.id.loading)
    RelativeLayout loading;

    /**
     * Both presenters are rebuilt on every showDialog with this class as their BaseView, so their
     * replies arrive in onHttpSuccess and onHttpError.
     */
    private MemberPresenter presenter;
    private PayPresenter payPresenter;
    /**
     * Order number taken from the return reply and sent again on every polling tick.
     */
    private String queryID;
    private int returnType;
    /**
     * Request body of the latest per-line or terminal return, kept so that zhonghangTuihuo can
     * resend it and returnPrint can copy its partial-return fields.
     */
    private ReturnBody returnBody;
    /**
     * Kept from the return reply so that the polling success branch can still print the voucher
     * number after later replies arrive.
     */
    private ReturnJson returnJson;

    /**
     * Reset to true before polling starts and set to false on the first finished query result, so
     * a late tick that also reports a finished state cannot print or notify a second time.
     */
    private boolean isFrist = true;

    /**
     * Owns the blocking loading dialog that is shown while a refund is being polled.
     */
    private RetailSalesReportFragment fragment;

    /**
     * Tick counter for the polling timer; it reaches 1 and is reset on every tick, so each tick
     * sends one query.
     */
    private int times = 0;
    /**
     * Created once by finishPay and then only restarted, so later calls keep the first duration
     * and interval.
     */
    private CountDownTimer downTimerRefundGoodPhoneRetailLand;

    public ShowRetailBillDialog(RetailSalesReportFragment fragment, Activity mActivity) {
        this.mActivity = mActivity;
        this.fragment = fragment;
    }


    public void setOkListener(OkDialogListener okListener) {
        mOkDialogListener = okListener;
    }


    public void setAntiListener(OnAntiListener onAntiListener) {
        this.onAntiListener = onAntiListener;
    }

    /**
     * Refreshes every view for the given order and rewires all handlers on each call. The member
     * lookup starts first so that memberBean can be filled before a reprint. Walk-in orders, whose
     * member name is empty, keep the empty bean.
     */
    public void showDialog(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        this.mOrderListBean = orderListBean;
        memberBean = new MemberBean2.DataBean.DatasBean();
        presenter = new MemberPresenter(this);
        payPresenter = new PayPresenter(this);
        if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
            presenter.getMemberDetail(orderListBean.getUser_cardno(), Login.getInstance().getValues().getAccess_token());
        }

        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_retail_bill_detail);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding must follow show, because the fields are looked up inside the dialog's content
        // view.
        ButterKnife.bind(this, view);
        // Registers the dialog with MyDialogManager; view.dismiss is still called separately by
        // the close button and by the handlers below.
        MyDialogManager.addDialog(view);

        imgClear.setOnClickListener(view -> this.view.dismiss());
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // The adapter receives the whole order and reports per-line return and exchange taps by
        // list position.
        BillRecordDetailAdapter billRecordDetailAdapter = new BillRecordDetailAdapter(orderListBean);
        recyclerView.setAdapter(billRecordDetailAdapter);
        billRecordDetailAdapter.setOnItemClickListener(new OnBillOrderClickListener() {
            @Override
            public void onReturnClick(View view, int position) {

                //权限
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    // The ReturnPolicy analytics permission gates every per-line return before any
                    // password or quantity prompt appears.
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                    return;
                }

                //需要密码校验的订单
                if (Global.isNeedPassword(orderListBean)) {
                    // The password prompt appears only when the global refund-password switch is
                    // on. When it is off, a password-flagged order goes straight to the quantity
                    // dialog with an empty password.
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        //弹出密码框
                        new MaterialDialog.Builder(mActivity)
                                .content(Global.getResourceString(R.string.tui_check_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "", (dialog, input) -> {
                                    // An empty password shows a toast and goes no further, so no
                                    // request is sent.
                                    if (TextUtils.isEmpty(input)) {
                                        ToastUtils.show("请输入退款密码，再执行退款！");
                                        return;
                                    }
                                    // The server receives the MD5 of the typed password in upper
                                    // case, never the plain text.
                                    String md5PwdReFund = Md5Utils.convert(input.toString()).toUpperCase();

                                    // Asks for the quantity of the tapped line. The request starts
                                    // only from the quantity dialog's OK callback.
                                    ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                    //弹出退货数量
                                    returnDialog.show(orderListBean, position);
                                    returnDialog.setOkClickListener((view1, returnBody1) -> {

                                        // The spinner stays visible until onHttpError or one of
                                        // the success branches hides it.
                                        loading.setVisibility(View.VISIBLE);
                                        // Storing the body lets returnPrint add the line's reason,
                                        // remark, quantity and product id to the slip.
                                        returnBody = returnBody1;
                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), md5PwdReFund, returnBody1);

                                    });

                                })
                                .show();
                    } else {
                        // Same quantity flow as the prompted branch, but an empty password string
                        // is sent.
                        ReturnDialog returnDialog = new ReturnDialog(mActivity);
                        //弹出退货数量
                        returnDialog.show(orderListBean, position);
                        returnDialog.setOkClickListener((view1, returnBody1) -> {

                            loading.setVisibility(View.VISIBLE);
                            returnBody = returnBody1;
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody1);

                        });
                    }
                }
                //原路返回，需要密码（若设置了密码）
                else if (Global.isOriginalRefund(orderListBean)) {
                    //用了聚合支付
                    if (Global.isConvergePay()) {
                        //设置了密码
                        if (Constant.REFUND_PASSWORD_SWITCH) {
                            //弹出密码框
                            new MaterialDialog.Builder(mActivity)
                                    .content(Global.getResourceString(R.string.tui_check_refund_password))
                                    .titleGravity(GravityEnum.CENTER)
                                    .title(Global.getResourceString(R.string.sure_tui))
                                    .positiveText(Global.getResourceString(R.string.confirm))
                                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                    .negativeText(Global.getResourceString(R.string.cancel))
                                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                    .input("请输入退款密码", "", (dialog, input) -> {
                                        // Original-route refund with aggregated payment: the
                                        // password prompt is the only way forward, and when the
                                        // switch is off the return is refused with a toast.
                                        if (TextUtils.isEmpty(input)) {
                                            ToastUtils.show("请输入退款密码，再执行退款！");
                                            return;
                                        }
                                        String md5PwdReFund = Md5Utils.convert(input.toString()).toUpperCase();

                                        ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                        //弹出退货数量
                                        returnDialog.show(orderListBean, position);
                                        returnDialog.setOkClickListener((view1, returnBody1) -> {

                                            loading.setVisibility(View.VISIBLE);
                                            returnBody = returnBody1;
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), md5PwdReFund, returnBody1);

                                        });

                                    })
                                    .show();
                        } else {
                            //未设置密码不能退款！
                            ToastUtils.show("请先设置退款密码");
                        }
                    } else {
                        //非聚合支付
                        //设置了密码
                        if (Constant.REFUND_PASSWORD_SWITCH) {
                            //弹出密码框
                            new MaterialDialog.Builder(mActivity)
                                    .content(Global.getResourceString(R.string.tui_check_refund_password))
                                    .titleGravity(GravityEnum.CENTER)
                                    .title(Global.getResourceString(R.string.sure_tui))
                                    .positiveText(Global.getResourceString(R.string.confirm))
                                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                    .negativeText(Global.getResourceString(R.string.cancel))
                                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                    .input("请输入退款密码", "", (dialog, input) -> {
                                        // Original-route refund without aggregated payment asks
                                        // for the password only when the switch is on; otherwise
                                        // it falls through to the unprompted quantity dialog.
                                        if (TextUtils.isEmpty(input)) {
                                            ToastUtils.show("请输入退款密码，再执行退款！");
                                            return;
                                        }
                                        String md5PwdReFund = Md5Utils.convert(input.toString()).toUpperCase();

                                        ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                        //弹出退货数量
                                        returnDialog.show(orderListBean, position);
                                        returnDialog.setOkClickListener((view1, returnBody1) -> {

                                            loading.setVisibility(View.VISIBLE);
                                            returnBody = returnBody1;
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), md5PwdReFund, returnBody1);

                                        });

                                    })
                                    .show();
                        } else {
                            ReturnDialog returnDialog = new ReturnDialog(mActivity);
                            //弹出退货数量
                            returnDialog.show(orderListBean, position);
                            returnDialog.setOkClickListener((view1, returnBody1) -> {

                                loading.setVisibility(View.VISIBLE);
                                returnBody = returnBody1;
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody1);

                            });
                        }
                    }
                } else if (Global.isZhonghangRefund(orderListBean)) {
                    //中行退货不用密码
                    ReturnDialog returnDialog = new ReturnDialog(mActivity);
                    //弹出退货数量
                    returnDialog.show(orderListBean, position);
                    // Bank-terminal per-line return: no password is asked, and the server request
                    // is not sent here. The terminal result comes back on request code 501, and
                    // the stored returnBody is what zhonghangTuihuo later sends.
                    returnDialog.setOkClickListener((view1, returnBody1) -> {

                        double refundMoneyZhongHang = 0;
                        // The refund is the line's unit price times the returned quantity; for
                        // example 12.5 × 2 = 25.0.
                        refundMoneyZhongHang = CalculateUtil.multiply(orderListBean.getPrlist().get(position).getProduct_unitprice()
                                , returnBody1.getReturn_num());
                        //金额转换 单位为分 位数12
                        int intRefundMoney = (int) Math.round(refundMoneyZhongHang * 100);
                        StringBuffer sb = new StringBuffer();
                        // Left-pads with zeros to 12 characters: "2500" has 4 digits, so 8 zeros
                        // are added, giving 000000002500. A value of 12 or more digits gets no
                        // padding.
                        for (int i = 0; i < 12 - String.valueOf(intRefundMoney).length(); i++) {
                            sb.append("0");
                        }
                        //交易请求bean类
                        ConsumeRequest consumeRequest = new ConsumeRequest();
                        //原订单信息
                        ConsumeRequest.ReqDetail reqDetail = new ConsumeRequest.ReqDetail();
                        consumeRequest.setTranType("05");//消费撤销
                        consumeRequest.setTranAmt(sb.toString() + intRefundMoney);//金额为12位
                        // The original order number for the terminal comes from the order's
                        // remarks field, not from its running id.
                        reqDetail.setOrgOrderNo(orderListBean.getSv_remarks());//原单号

                        //设置原订单信息
                        consumeRequest.setReqDetail(reqDetail);

                        // Both exceptions are caught so that a failing terminal call only shows a
                        // toast and a log line; the dialog stays open.
                        try {
                            //结果通过请求码501传回到本界面
                            new Route().consume(mActivity, consumeRequest, 501);
                        } catch (SecurityException e) {
                            //捕捉异常，用户可根据业务做相关处理
                            ToastUtils.show("调用应用结果：" + e.toString());
                            Log.i("中行退款", "调用应用结果: " + e.toString());
                        } catch (Exception e) {
                            //捕捉异常，用户可根据业务做相关处理
                            ToastUtils.show("调用应用异常：" + e.toString());
                            Log.i("中行退款", "调用应用异常: " + e.toString());
                        }
                        // Stored after the terminal call even when that call threw, so a later
                        // zhonghangTuihuo would still send this body.
                        returnBody = returnBody1;

                    });
                } else {
                    //若不需要输入密码
                    ReturnDialog returnDialog = new ReturnDialog(mActivity);
                    //弹出退货数量
                    returnDialog.show(orderListBean, position);
                    // Fallback for orders needing neither password nor terminal: the quantity
                    // dialog leads straight to the request with an empty password.
                    returnDialog.setOkClickListener((view1, returnBody1) -> {

                        loading.setVisibility(View.VISIBLE);
                        returnBody = returnBody1;
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody1);

                    });
                }
            }

            @Override
            public void onExchangeClick(View view, int position) {
                // A per-line exchange opens ExchangeBeautyDialog at the tapped position; a
                // position of -1 is used further down for the whole order.
                new ExchangeBeautyDialog(mActivity).show(orderListBean, position);
            }
        });
        // An empty running id shows "--" instead of a blank field.
        if (!TextUtils.isEmpty(orderListBean.getOrder_running_id())) {
            tvDanhao.setText(orderListBean.getOrder_running_id());
        } else {
            tvDanhao.setText("--");
        }

        // Both payment methods are listed only when both labels are set and the second is not the
        // literal 待收. For example, 30 and 20 give label1(30.00),label2(20.00). Otherwise only the
        // first label is shown, without an amount.
        if (!TextUtils.isEmpty(orderListBean.getOrder_payment()) && !TextUtils.isEmpty(orderListBean.getOrder_payment2()) && !orderListBean.getOrder_payment2().equals("待收")) {
            String payment1 = orderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money()) + "),";
            String payment2 = orderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money2()) + ")";
            tvZhifufangshi.setText(payment1 + payment2);
        } else {
            tvZhifufangshi.setText(orderListBean.getOrder_payment());
        }

        // The salesperson row is hidden when no commission employee name is set.
        if (TextUtils.isEmpty(orderListBean.getSsv_commissionemployesname())) {
            rllEmployesname.setVisibility(View.GONE);
        } else {
            rllEmployesname.setVisibility(View.VISIBLE);
            tvSsvCommissionEmployesName.setText(orderListBean.getSsv_commissionemployesname());
        }
        tvXiaoshoushijian.setText(orderListBean.getOrder_datetime());
        if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
            tvKehu.setText(orderListBean.getSv_mr_name());
        } else {
            // Orders without a member name show the individual-client resource string.
            tvKehu.setText(Global.getResourceString(R.string.individual_client));
        }
        if (!TextUtils.isEmpty(orderListBean.getSv_remarks())) {
            rllBeizhu.setVisibility(View.VISIBLE);
            tvBeizhu.setText(orderListBean.getSv_remarks());
        } else {
            rllBeizhu.setVisibility(View.GONE);
            // The text is reset even while hidden, so a reused dialog cannot keep the previous
            // order's remark.
            tvBeizhu.setText("--");
        }
        // The receivable total comes from sv_order_total_money and the amount received from
        // order_receivable; both are formatted by getDoubleMoney.
        tvYingshou.setText(Global.getDoubleMoney(orderListBean.getSv_order_total_money()));
        tvShishou.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));
        //处理Tvyouhui
        double totalPr = 0;//prlist的总金额
        // These three flags are collected in the same pass that totals the lines. Any one of them
        // hides the whole-order exchange button further down.
        boolean hasBeauty = false;//是否有美业，（有美业则不能换货）
        boolean hasPromotion = false;//是否有打折促销，（有优惠也不能换货）
        boolean hasDepositoryOrder = false;//是否有商品属于预订单售卖的，有则不能换货
        // A null line list shows a warning toast; totalPr then stays 0 and the discount below
        // becomes the negative of the amount received.
        if (orderListBean.getPrlist() != null) {
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                if (prlistBean.getProduct_type() == 1) {
                    //有美业
                    hasBeauty = true;
                }

                // A line counts as promoted only when its sales type is positive and its sv_mp_id
                // is zero or more.
                if (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0) {
                    //有优惠打折促销
                    hasPromotion = true;
                }

                //属于预订单售卖的
                if (prlistBean.getSv_depositorder_list_id() > 0) {
                    hasDepositoryOrder = true;
                }
                // Pricing method 1 multiplies the price by weight, and any other method by count.
                // For example, price 8 at weight 1.5 adds 12, while price 8 with count 3 adds 24.
                if (prlistBean.getSv_pricing_method() == 1) {
                    totalPr = CalculateUtil.add(totalPr, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                } else {
                    totalPr = CalculateUtil.add(totalPr, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }
            }
        } else {
            ToastUtils.show("此账单异常");
        }
        // Taste add-ons add their total, minus the amount JsonUnit.getNawSpecMoney extracts from
        // the detail JSON, to the line total.
        if (orderListBean.getOrder_taste_total_money() > 0) {
            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
            totalPr = CalculateUtil.sub(CalculateUtil.add(totalPr, orderListBean.getOrder_taste_total_money()), nawSpecMoney);
        }

        // The discount is the list total minus the amount received; for example 100 − 90 = 10,
        // shown as 10.00.
        double discount = CalculateUtil.sub(totalPr, orderListBean.getOrder_receivable());
        String youhuiStr = Global.getDoubleMoney(discount);
        // The row is hidden when the discount formats as 0.00 or the order's return type is 3,
        // whatever the coupon amounts are.
        if (youhuiStr.equals("0.00") || orderListBean.getReturn_type() == 3) {
            rllYouhui.setVisibility(View.GONE);
        } else {
            rllYouhui.setVisibility(View.VISIBLE);
            String discountCoupon = "";
            // When both coupon amounts are positive, the discount-coupon label written second
            // replaces the cash-coupon label, so only one prefix is shown.
            if (orderListBean.getSv_coupon_amount() > 0)
                discountCoupon = Global.getResourceString(R.string.cash_coupon) + Global.getDoubleMoney(orderListBean.getSv_coupon_amount());
            if (orderListBean.getSv_coupon_discount() > 0)
                discountCoupon = Global.getResourceString(R.string.discount_coupon) + Global.getDoubleMoney(orderListBean.getSv_coupon_discount());
            tvYouhui.setText(discountCoupon + youhuiStr);
        }


        String zhaolingStr = Global.getDoubleMoney(orderListBean.getSv_give_change());
        // Change is shown only when it does not format as 0.00.
        if (zhaolingStr.equals("0.00")) {
            rllZhaoling.setVisibility(View.GONE);
        } else {
            rllZhaoling.setVisibility(View.VISIBLE);
            tvZhaoling.setText(zhaolingStr);
        }

        //是否有退换记录  退货状态  有一个退换就禁止退换货
        if (orderListBean.getReturn_type() == 3) {
            // Return type 3 hides both whole-order buttons, even while the order state is still 0.
            btnExchangeAll.setVisibility(View.GONE);
            btnReturnAll.setVisibility(View.GONE);
        } else {
            //显示-全部退货
            if (orderListBean.getOrder_state() == 0) {
                //有美业、促销或预订单商品，不能换货
                if (hasBeauty || hasPromotion || hasDepositoryOrder) {
                    btnExchangeAll.setVisibility(View.GONE);
                } else {
                    btnExchangeAll.setVisibility(View.VISIBLE);
                }
                // In state 0 whole-order return stays available even when exchange is hidden;
                // every other state hides both buttons.
                btnReturnAll.setVisibility(View.VISIBLE);
            } else {
                btnReturnAll.setVisibility(View.GONE);
                btnExchangeAll.setVisibility(View.GONE);
            }
        }

        // A reprint asks for confirmation first, then prints with BudaPrint and closes the bill
        // dialog.
        btnPrint.setOnClickListener(view -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show(Global.getResourceString(R.string.repair_print_ticket),
                    Global.getResourceString(R.string.confirm), true);
            showMessageDialog.setOkListener(view1 -> {
                BudaPrint(orderListBean);
                if (this.view != null) {
                    if (this.view.isShowing()) {
                        this.view.dismiss();
                    }
                }
            });

        });

        // A whole-order return applies the same permission check as a line return, and then asks
        // for confirmation before any password or terminal step.
        btnReturnAll.setOnClickListener(view -> {
            //权限
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                return;
            }
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show(Global.getResourceString(R.string.sure_whole_tui),
                    Global.getResourceString(R.string.confirm), true);
            showMessageDialog.setOkListener(view1 -> {
                // Clears any body left from an earlier per-line return in this dialog, so the
                // server paths below print as a full return.
                returnBody = null;
                //需要密码校验的订单
                if (Global.isNeedPassword(orderListBean)) {
                    // Password-flagged orders send return type 0 with only the order id; the
                    // prompt appears only when the password switch is on.
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        //弹出密码框
                        new MaterialDialog.Builder(mActivity)
                                .content(Global.getResourceString(R.string.tui_check_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "", (dialog, input) -> {
                                    if (TextUtils.isEmpty(input)) {
                                        ToastUtils.show("请输入退款密码，再执行退款！");
                                        return;
                                    }
                                    // Hashed the same way as on the per-line path: MD5, then upper
                                    // case.
                                    String md5PwdReFund = Md5Utils.convert(input.toString()).toUpperCase();
                                    // A whole-order body carries only the order id and return type
                                    // 0, with no line, quantity or reason.
                                    ReturnBody returnBody1 = new ReturnBody();
                                    returnBody1.setOrder_id(orderListBean.getOrder_id());
                                    returnBody1.setReturn_type(0);
                                    loading.setVisibility(View.VISIBLE);
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), md5PwdReFund, returnBody1);
                                })
                                .show();
                    } else {
                        ReturnBody returnBody1 = new ReturnBody();
                        returnBody1.setOrder_id(orderListBean.getOrder_id());
                        returnBody1.setReturn_type(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody1);
                    }
                } else if (Global.isZhonghangRefund(orderListBean)) {
                    //中行退款
                    double refundMoneyZhongHang = 0;
                    // The terminal amount is the order_money or order_money2 whose payment label
                    // equals the literal 中行支付. If neither matches, the amount stays 0 and is sent
                    // as twelve zeros.
                    if (orderListBean.getOrder_payment().equals("中行支付")) {
                        refundMoneyZhongHang = orderListBean.getOrder_money();
                    } else if (orderListBean.getOrder_payment2().equals("中行支付")) {
                        refundMoneyZhongHang = orderListBean.getOrder_money2();
                    }
                    //金额转换 单位为分 位数12
                    int intRefundMoney = (int) Math.round(refundMoneyZhongHang * 100);
                    // Uses the same 12-digit cent padding as the line path; for example 58.3
                    // becomes 5830, sent as 000000005830.
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < 12 - String.valueOf(intRefundMoney).length(); i++) {
                        sb.append("0");
                    }
                    //交易请求bean类
                    ConsumeRequest consumeRequest = new ConsumeRequest();
                    //原订单信息
                    ConsumeRequest.ReqDetail reqDetail = new ConsumeRequest.ReqDetail();

                    consumeRequest.setTranType("05");//消费撤销
                    consumeRequest.setTranAmt(sb.toString() + intRefundMoney);//金额为12位
                    reqDetail.setOrgOrderNo(orderListBean.getSv_remarks());//原单号

                    //设置原订单信息
                    consumeRequest.setReqDetail(reqDetail);


                    // The result comes back on request code 501. As on the line path, an exception
                    // here is only reported by toast and log.
                    try {
                        //结果通过请求码501传回到本界面
                        new Route().consume(mActivity, consumeRequest, 501);
                    } catch (SecurityException e) {
                        ToastUtils.show("调用应用结果：" + e.toString());
                        Log.i("中行退款", "调用应用结果: " + e.toString());
                    } catch (Exception e) {
                        //捕捉异常
                        ToastUtils.show("调用应用异常：" + e.toString());
                        Log.i("中行退款", "调用应用异常: " + e.toString());
                    }

                    // The whole-order body is stored for zhonghangTuihuo instead of being sent
                    // now, because the server return waits for the terminal result.
                    ReturnBody returnBody1 = new ReturnBody();
                    returnBody1.setOrder_id(String.valueOf(mOrderListBean.getOrder_id()));
                    returnBody1.setReturn_type(0);
                    // Here the terminal check comes before the original-route check, the reverse
                    // of the per-line handler, so an order matching both goes to the terminal on
                    // this path.
                    returnBody = returnBody1;
                } else if (Global.isOriginalRefund(orderListBean)) {
                    //用了聚合支付
                    if (Global.isConvergePay()) {
                        //设置了密码
                        if (Constant.REFUND_PASSWORD_SWITCH) {
                            //弹出密码框
                            new MaterialDialog.Builder(mActivity)
                                    .content(Global.getResourceString(R.string.tui_check_refund_password))
                                    .titleGravity(GravityEnum.CENTER)
                                    .title(Global.getResourceString(R.string.sure_tui))
                                    .positiveText(Global.getResourceString(R.string.confirm))
                                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                    .negativeText(Global.getResourceString(R.string.cancel))
                                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                    .input("请输入退款密码", "", (dialog, input) -> {
                                        // Aggregated original-route refunds always need the
                                        // password and send the mOrderListBean order id with
                                        // return type 0.
                                        if (TextUtils.isEmpty(input)) {
                                            ToastUtils.show("请输入退款密码，再执行退款！");
                                            return;
                                        }
                                        String md5PwdReFund = Md5Utils.convert(input.toString()).toUpperCase();
                                        ReturnBody returnBody1 = new ReturnBody();
                                        returnBody1.setOrder_id(mOrderListBean.getOrder_id());
                                        returnBody1.setReturn_type(0);
                                        loading.setVisibility(View.VISIBLE);
                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), md5PwdReFund, returnBody1);

                                    })
                                    .show();
                        } else {
                            //未设置密码不能退款！
                            ToastUtils.show("请先设置退款密码");
                        }
                    } else {
                        //非聚合支付
                        //设置了密码
                        if (Constant.REFUND_PASSWORD_SWITCH) {
                            //弹出密码框
                            new MaterialDialog.Builder(mActivity)
                                    .content(Global.getResourceString(R.string.tui_check_refund_password))
                                    .titleGravity(GravityEnum.CENTER)
                                    .title(Global.getResourceString(R.string.sure_tui))
                                    .positiveText(Global.getResourceString(R.string.confirm))
                                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                    .negativeText(Global.getResourceString(R.string.cancel))
                                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                    .input("请输入退款密码", "", (dialog, input) -> {
                                        // Non-aggregated original-route refunds prompt only when
                                        // the switch is on; otherwise they send immediately with
                                        // an empty password.
                                        if (TextUtils.isEmpty(input)) {
                                            ToastUtils.show("请输入退款密码，再执行退款！");
                                            return;
                                        }
                                        String md5PwdReFund = Md5Utils.convert(input.toString()).toUpperCase();
                                        ReturnBody returnBody1 = new ReturnBody();
                                        returnBody1.setOrder_id(mOrderListBean.getOrder_id());
                                        returnBody1.setReturn_type(0);
                                        loading.setVisibility(View.VISIBLE);
                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), md5PwdReFund, returnBody1);

                                    })
                                    .show();
                        } else {
                            ReturnBody returnBody1 = new ReturnBody();
                            returnBody1.setOrder_id(mOrderListBean.getOrder_id());
                            returnBody1.setReturn_type(0);
                            loading.setVisibility(View.VISIBLE);
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody1);
                        }
                    }
                } else {
                    // Orders matching none of the special cases are returned at once with an empty
                    // password.
                    ReturnBody returnBody1 = new ReturnBody();
                    returnBody1.setOrder_id(String.valueOf(mOrderListBean.getOrder_id()));
                    returnBody1.setReturn_type(0);
                    loading.setVisibility(View.VISIBLE);
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody1);
                }

            });

        });
        // Whole-order exchange passes position -1 to the exchange dialog instead of a line index.
        btnExchangeAll.setOnClickListener(view -> new ExchangeBeautyDialog(mActivity).show(orderListBean, -1));


        // The ticket-code and counter-reversal buttons both depend on a substring of the logged-in
        // user's business type name.
        String unitType = Login.getInstance().getUserInfo().getSv_uit_name();
        if (unitType.contains("游乐场地")) {
            btnTicketCode.setVisibility(View.VISIBLE);
        } else {
            btnTicketCode.setVisibility(View.GONE);
        }
        // The ticket-code listener is set even while the button is hidden; a hidden button cannot
        // be tapped.
        btnTicketCode.setOnClickListener(view -> new ShowTicketCodeDialog(mActivity).showDialog(orderListBean));

        //是否显示反结账按钮
        if (unitType.contains("烟酒茶行")) {
            //显示反结账
            if (orderListBean.getOrder_state() == 0) {
                //可退换状态
                //需要密码校验的订单不显示反结账
                if (Global.isNeedPassword(orderListBean)) {
                    // Counter reversal needs business type 烟酒茶行, order state 0, an order not
                    // flagged for a password and the CounterClosing front permission; otherwise
                    // the button stays hidden.
                    btnAntiCheckout.setVisibility(View.GONE);
                } else {
                    //有反结账权限，显示
                    if (AuthorityUtils.getInstance().isFrontAuthority("CounterClosing")) {
                        btnAntiCheckout.setVisibility(View.VISIBLE);
                    } else {
                        btnAntiCheckout.setVisibility(View.GONE);
                    }
                }
            } else {
                btnAntiCheckout.setVisibility(View.GONE);
            }
        } else {
            btnAntiCheckout.setVisibility(View.GONE);
        }
        btnAntiCheckout.setOnClickListener(view -> {
            // The bill dialog closes before the listener runs, so whatever the listener opens is
            // not covered by it.
            this.view.dismiss();
            onAntiListener.onAntiClick(view);

        });
    }

    /**
     * Sends the stored return body with an empty password. It depends on a terminal path having
     * stored returnBody first and on showDialog having created presenter and loading.
     */
    public void zhonghangTuihuo() {
        loading.setVisibility(View.VISIBLE);
        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
    }

    /**
     * Intentionally empty; this dialog does nothing on the query callback.
     */
    @Override
    public void onHttpQuery(int what, Message message) {

    }

    /**
     * Replies are told apart by the what code and cast to the matching type: 404 carries member
     * details, 37 a return result, and 339 a refund query result.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        if (what == 404) {
            MemberDetailBean memberDetailBean = (MemberDetailBean) message.obj;
            MemberBean2.DataBean.DatasBean memberBean1 = memberDetailBean.getData();
            // A reply without a member id leaves the empty bean in place, so a reprint then prints
            // no member block.
            if (memberBean1 != null && !TextUtils.isEmpty(memberBean1.getMember_id())) {
                memberBean = memberBean1;
            }
        } else if (what == 37) {
            returnJson = (ReturnJson) message.obj;
            // The toast starts with the completion text and adds a suffix for refund codes 1, −1
            // and −24; any other code adds nothing.
            String toastMessage = Global.getResourceString(R.string.tui_complete);
            if (returnJson.getValues().getRefundSuccess() == 1) {
                toastMessage += Global.getResourceString(R.string.tui_complete_1);
            } else if (returnJson.getValues().getRefundSuccess() == -1) {
                toastMessage += Global.getResourceString(R.string.tui_complete_2);
            } else if (returnJson.getValues().getRefundSuccess() == -24) {
                toastMessage += Global.getResourceString(R.string.tui_complete_3);
            } else {
                toastMessage += "";
            }
            // Without aggregated payment the return is finished at once: the slip prints, the
            // spinner hides, the dialog closes and the OK listener is told.
            if (!Global.isConvergePay()) {
                //非聚合支付不用轮询查询
                returnPrint(mOrderListBean, returnJson);
                ToastUtils.show(toastMessage);
                loading.setVisibility(View.GONE);
                if (view != null) {
                    if (view.isShowing()) {
                        view.dismiss();
                    }
                }
                mOkDialogListener.onOkClick(imgClear);
            } else {
                //聚合支付
                loading.setVisibility(View.GONE);
                // With aggregated payment an empty order number means nothing can be polled, so
                // the reply is finished as in the non-aggregated case.
                queryID = returnJson.getValues().getPrdata().getOrder_number();
                if (TextUtils.isEmpty(queryID)) {
                    //查询字段不存在
                    returnPrint(mOrderListBean, returnJson);
                    ToastUtils.show(toastMessage);
                    if (view != null) {
                        if (view.isShowing()) {
                            view.dismiss();
                        }
                    }
                    mOkDialogListener.onOkClick(imgClear);
                } else {
                    // Reset before each new refund so that the first finished query result is
                    // handled again.
                    isFrist = true;
                    //退款失败
                    if (returnJson.getValues().getRefundSuccess() == -1) {
                        // Refund code −1 shows the server error message in a long toast, then
                        // closes without printing a slip and without polling.
                        ToastUtils.showLong(toastMessage + returnJson.getErrmsg());
                        if (view != null) {
                            if (view.isShowing()) {
                                view.dismiss();
                            }
                        }
                        mOkDialogListener.onOkClick(imgClear);
                    } else {
                        // Dismissing this blocking loading dialog also cancels the polling timer,
                        // so the user can stop waiting.
                        fragment.showLoading1("正在退款。。。", new BaseLandFragment.DismissDialog() {
                            @Override
                            public void dismis() {
                                fragment.dismissLoading1();
                                if (downTimerRefundGoodPhoneRetailLand != null) {
                                    downTimerRefundGoodPhoneRetailLand.cancel();
                                }
                            }
                        });
                        ToastUtils.show("正在等待退款");
                        // Resetting the counter first makes the first tick query immediately.
                        times = 0;
                        // With Integer.MAX_VALUE milliseconds onFinish is reached only after about
                        // 24.8 days. In practice polling stops through the 339 branch or the
                        // loading-dialog dismiss callback.
                        finishPay(Integer.MAX_VALUE, 1000);
                        // Sends one query at once instead of waiting for the first tick.
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                    }
                }
            }
        } else if (what == 339) {
            RefundQueryBean tradeFinishBean = (RefundQueryBean) message.obj;
            if (tradeFinishBean.getData() != null) {
                // Only actions 1 and −1 finish polling. Any other action, or a null data object,
                // leaves the timer running and the next tick queries again.
                if ((tradeFinishBean.getData().getAction() == 1 || tradeFinishBean.getData().getAction() == -1) && isFrist) {
                    isFrist = false;
                    // Both finished actions are handled as success; −1 only changes the toast to
                    // say the money arrives later.
                    if (tradeFinishBean.getData().getAction() == 1) {
                        ToastUtils.show("退款成功");
                    } else {
                        ToastUtils.show("退款成功，货款将于七个工作日内到返回");
                    }

                    fragment.dismissLoading1();
                    if (downTimerRefundGoodPhoneRetailLand != null) {
                        downTimerRefundGoodPhoneRetailLand.cancel();
                    }
                    // The slip is printed from returnJson, saved in the 37 branch, together with
                    // the stored body of the return that started polling.
                    returnPrint(mOrderListBean, returnJson);
                    loading.setVisibility(View.GONE);
                    if (view != null) {
                        if (view.isShowing()) {
                            view.dismiss();
                        }
                    }
                    mOkDialogListener.onOkClick(imgClear);
                }
            }
        }
    }

    /**
     * Any failure shows the code and message together and hides the spinner. The polling timer is
     * not cancelled here, so a failed query is simply sent again on the next tick.
     */
    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        ToastUtils.show(errorCode + msg);
        loading.setVisibility(View.GONE);
    }

    /**
     * Builds a reprint slip from the order and the looked-up member, then passes it to
     * Print.retailBudaPrint.
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null) {
            // The member block is added only when memberBean has a name; without the
            // MobilePhoneShow permission the phone and card number are masked first.
            if (!TextUtils.isEmpty(memberBean.getSv_mr_name())) {
                //无手机号查看权限时脱敏
                if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    // The masked values are written into memberBean itself, so later prints from
                    // this dialog read the masked values.
                    memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                    memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
                }
                printInfoBean.setMemberBean(memberBean);
            }
        }

        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
        // otherwise an empty string is set.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        //打印可能的业务员
        printInfoBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderListBean.getOrder_running_id());
        printInfoBean.setOrder_payment(orderListBean.getOrder_payment());
        printInfoBean.setOrder_money(orderListBean.getOrder_money());
        printInfoBean.setOrder_payment2(orderListBean.getOrder_payment2());
        printInfoBean.setOrder_money2(orderListBean.getOrder_money2());
        printInfoBean.setSv_give_change(orderListBean.getSv_give_change());
        // Order state 0 prints as a reprint and any other state as a return order.
        if (orderListBean.getOrder_state() == 0) {
            printInfoBean.setPrintType(Global.getResourceString(R.string.reprint_order));
        } else {
            printInfoBean.setPrintType(Global.getResourceString(R.string.tuihuo_order));
        }
        printInfoBean.setOrderTime(orderListBean.getOrder_datetime());
        printInfoBean.setRemark(orderListBean.getSv_remarks());
        printInfoBean.setContext(mActivity);
        Print.retailBudaPrint(printInfoBean, orderListBean);
    }

    /**
     * Builds the return slip and opens the cash box when the first payment label equals the
     * literal 现金. The drawer opens even when return printing is turned off.
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean, ReturnJson returnJson) {
        if (orderListBean.getOrder_payment().equals("现金"))
            DeviceUtils.openCashBox();
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null) {
            if (!TextUtils.isEmpty(memberBean.getSv_mr_name())) {
                //无手机号查看权限时脱敏
                if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                    memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
                }
                printInfoBean.setMemberBean(memberBean);
            }
        }

        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        //打印可能的业务员
        printInfoBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderListBean.getOrder_running_id());
        // The payment voucher comes from the return reply's prdata, so returnJson must hold a
        // reply with prdata.
        printInfoBean.setZhifupinzheng(returnJson.getValues().getPrdata().getPay_orderid());
        printInfoBean.setOrder_payment(orderListBean.getOrder_payment());
        printInfoBean.setOrder_money(orderListBean.getOrder_money());
        printInfoBean.setOrder_payment2(orderListBean.getOrder_payment2());
        printInfoBean.setOrder_money2(orderListBean.getOrder_money2());
        printInfoBean.setSv_give_change(orderListBean.getSv_give_change());
        // The slip type is the fixed literal 退货小票, unlike BudaPrint, which chooses its label from
        // the order state.
        printInfoBean.setPrintType("退货小票");
        printInfoBean.setOrderTime(orderListBean.getOrder_datetime());
        printInfoBean.setRemark(orderListBean.getSv_remarks());
        printInfoBean.setContext(mActivity);

        // The partial-return fields come only from a stored per-line or bank-terminal body.
        // Whole-order returns on the other paths clear the stored body first.
        if (returnBody != null) {
            //可能是部分退
            printInfoBean.setReturnType(returnBody.getReturn_type());
            printInfoBean.setReturn_cause(returnBody.getReturn_cause());
            printInfoBean.setReturn_remark(returnBody.getReturn_remark());
            printInfoBean.setReturn_num(returnBody.getReturn_num());
            printInfoBean.setOrder_product_id(returnBody.getOrder_product_id());
        }
        // The slip prints only when the PRINT_RETURN preference is true or has never been set.
        if (MySharedPreferences.getData("PRINT_RETURN", true)) {
            Print.retailReturnPrint(printInfoBean, orderListBean);
        }
    }

    /**
     * Starts or restarts the refund polling timer. The timer is built only on the first call, so
     * the arguments of later calls are ignored.
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        if (downTimerRefundGoodPhoneRetailLand == null) {
            downTimerRefundGoodPhoneRetailLand = new CountDownTimer(millisInFuture, countDownInterval) {
                // Each tick raises times to 1, sends a query and resets it, so there is one query
                // per interval: about one per second with the 1000 ms interval used above.
                public void onTick(long millisUntilFinished) {
                    times++;
                    if (times == 1) {
                        // queryID is read on each tick, so a restarted timer polls the latest
                        // order number.
                        payPresenter.refundQuery(queryID,Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }

                }

                // Reached only if no finished result arrived in time; the toast reports that the
                // refund outcome is unknown.
                public void onFinish() {
                    if (downTimerRefundGoodPhoneRetailLand != null) {
                        downTimerRefundGoodPhoneRetailLand.cancel();
                    }

                    fragment.dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        // Calling start on a timer that is already running restarts its countdown from the full
        // duration.
        downTimerRefundGoodPhoneRetailLand.start();
    }
}
