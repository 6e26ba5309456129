/*
 * Shows a modal dialog with the details of one past sale and lets the operator reprint its ticket,
 * return single items, return the whole order, or exchange items. showDialog fills the views from
 * the order and wires each button. A return passes a permission check and, depending on the order
 * and the refund-password switch, a password prompt before MemberPresenter.returensales is called.
 * Results come back through the BaseView callbacks: onHttpSuccess stores member details for
 * tickets, prints the return ticket and closes the dialog, or, for aggregated payment, polls
 * PayPresenter.refundQuery every second through a CountDownTimer until a final answer arrives.
 * mOrderListBean, returnBody, returnJson, queryID and isFrist carry state from the click handlers
 * into these asynchronous callbacks.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.fuzhuang_land.adapter.BillRecordDetailLandAdapter;
import com.torvito.total.fuzhuang_land.dialog.ExchangeFZDialog;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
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
 * Both presenters created in showDialog take this instance as their view, so each request made
 * here reports back through onHttpSuccess or onHttpError on this object.
 */
public class ShowFzBillDialog implements BaseView {

    /**
     * The ButterKnife fields below stay null until ButterKnife.bind runs in showDialog, so any
     * code that touches them must run after that call.
     */
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_ssv_commissionemployesname)
    TextView tvSsvCommissionEmployesName;
    @BindView(R.id.tv_xiaoshoushijian)
    TextView tvXiaoshoushijian;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    @BindView(R.id.btn_print)
    TextView btnPrint;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.btn_anti_checkout)
    TextView btnAntiCheckout;
    @BindView(R.id.btn_exchange_all)
    TextView btnExchangeAll;
    @BindView(R.id.rll_zhaoling)
    RelativeLayout rllZhaoling;
    @BindView(R.id.rll_youhui)
    RelativeLayout rllYouhui;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.rll_beizhu)
    RelativeLayout rllBeizhu;
    @BindView(R.id.rll_employesname)
    RelativeLayout rllEmployesname;

    /**
     * Created on the first showDialog call and reused afterwards, so calling showDialog again on
     * the same instance reopens the same dialog with freshly bound contents.
     */
    private CommonDialog view;
    /**
     * Called with imgClear as its view once a return has finished; it is invoked without a null
     * check, so setOkListener must be called before a return can complete.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Set at the start of every showDialog call, so the asynchronous return and refund-query
     * callbacks print against the order that is currently shown.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    private Activity mActivity;
    private MemberPresenter presenter;
    private PayPresenter payPresenter;
    /**
     * Starts as an empty bean, so a ticket printed before the member detail reply arrives has no
     * member block. onHttpSuccess replaces it only when the reply carries a non-empty member_id.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
    /**
     * Holds the item-level request from ReturnDialog so returnPrint can copy the quantity, reason
     * and product id onto the ticket. It is set to null for a whole-order return, whose request is
     * built in a local variable instead.
     */
    private ReturnBody returnBody;
    /**
     * Kept from the return response because, under aggregated payment, the ticket is printed
     * later, when polling reports a final result.
     */
    private ReturnJson returnJson;
    //确定是否是第一次弹出省得弹多次，虽然也没啥事
    private boolean isFrist = true;
    /**
     * Order number from the aggregated-payment return response. An empty value means there is
     * nothing to poll, and the return is finished at once.
     */
    private String queryID;
    /**
     * Created once by finishPay and reused. It is cancelled when a final refund result arrives or
     * when the fragment's loading overlay is dismissed.
     */
    private CountDownTimer downTimerRefundGoodPhonefzLand;
    private int returnType;
    /**
     * Tick counter for the polling timer; see onTick in finishPay.
     */
    private int times = 0;
    /**
     * Host fragment that owns the refund-in-progress overlay shown while polling.
     */
    private BaseLandFragment fragment;

    public ShowFzBillDialog(BaseLandFragment fragment, Activity activity) {
        // The activity is the context for every dialog, toast-backed flow and printed ticket
        // opened here.
        this.mActivity = activity;
        this.fragment = fragment;
    }

    public void setOkListener(OkDialogListener listener) {
        this.mOkDialogListener = listener;
    }

    /**
     * Order of steps: the presenters are created before any request, the member lookup starts
     * without waiting for its reply, the dialog is shown and bound, and only then are listeners
     * and texts set from orderListBean.
     */
    public void showDialog(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        mOrderListBean = orderListBean;
        // New presenters are made on every call, each bound to this instance.
        presenter = new MemberPresenter(this);
        payPresenter = new PayPresenter(this);
        // Only orders that have a member name are looked up. The reply arrives as request 404 and
        // fills memberBean for later printing.
        if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {//有会员才去查询详情
            presenter.getMemberDetail(orderListBean.getUser_cardno(),
                    Login.getInstance().getValues().getAccess_token());
        }

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_bill_detail);
        }
        // Registered with MyDialogManager before it is shown. Back and outside taps cannot close
        // it, so it closes only through imgClear, a confirmed reprint, or a finished return.
        MyDialogManager.addDialog(view);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binds the annotated fields to views inside the dialog's layout. Every view field used
        // from here on depends on this call.
        ButterKnife.bind(this, view);

        imgClear.setOnClickListener(view1 -> view.dismiss());
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the whole order and reports per-item return and exchange clicks through
        // the listener set just below.
        BillRecordDetailLandAdapter billRecordDetailLandAdapter = new BillRecordDetailLandAdapter(orderListBean);
        recyclerView.setAdapter(billRecordDetailLandAdapter);
        billRecordDetailLandAdapter.setOnItemClickListener(new OnBillOrderClickListener() {
            @Override
            public void onReturnClick(View view, int position) {

                // Item return: the ReturnPolicy permission is required. Global.isNeedPassword and
                // Global.isOriginalRefund then decide whether a refund password is asked before
                // ReturnDialog opens. For example, an original-route refund under aggregated
                // payment with the password switch off only shows a toast and opens nothing.
                if (AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    if (Global.isNeedPassword(orderListBean)) {
                        if (Constant.REFUND_PASSWORD_SWITCH) {
                            // The password prompt comes before ReturnDialog. The typed text is
                            // hashed with Md5Utils, captured by the lambda, and sent with whatever
                            // ReturnBody the user confirms in ReturnDialog.
                            new MaterialDialog.Builder(mActivity)
                                    .content(Global.getResourceString(R.string.tui_check_password))
                                    .titleGravity(GravityEnum.CENTER)
                                    .title(Global.getResourceString(R.string.sure_tui))
                                    .positiveText(Global.getResourceString(R.string.confirm))
                                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                    .negativeText(Global.getResourceString(R.string.cancel))
                                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                    .input("请输入退款密码", "", (dialog1, input) -> {
                                        // An empty entry only shows a toast, and ReturnDialog is
                                        // not opened.
                                        if (TextUtils.isEmpty(input)) {
                                            ToastUtils.show("请输入退款密码，再执行退款！");
                                            return;
                                        }
                                        String mString = Md5Utils.convert(input.toString());

                                        ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                        returnDialog.show(orderListBean, position);
                                        returnDialog.setOkClickListener((dialog, returnBody) -> {
                                            // The loading overlay stays visible until
                                            // onHttpSuccess or onHttpError hides it.
                                            loading.setVisibility(View.VISIBLE);
                                            // Stored on the field rather than kept in the lambda,
                                            // so returnPrint can later put the item details on the
                                            // return ticket.
                                            ShowFzBillDialog.this.returnBody = returnBody;
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                                    mString, returnBody);
                                        });

                                    }).show();

                        } else {
                            // With the password switch off, ReturnDialog opens directly and the
                            // request carries an empty password string.
                            ReturnDialog returnDialog = new ReturnDialog(mActivity);
                            returnDialog.show(orderListBean, position);
                            returnDialog.setOkClickListener((dialog, returnBody) -> {
                                loading.setVisibility(View.VISIBLE);
                                ShowFzBillDialog.this.returnBody = returnBody;
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "",
                                        returnBody);
                            });
                        }


                    } else {
                        // Original-route refunds branch on Global.isConvergePay. With aggregated
                        // payment a refund password is mandatory; otherwise it is asked only when
                        // the switch is on.
                        if (Global.isOriginalRefund(orderListBean)) {
                            //是否是聚合支付原路返回的退款
                            if (Global.isConvergePay()) {
                                if (Constant.REFUND_PASSWORD_SWITCH) {
                                    new MaterialDialog.Builder(mActivity)
                                            .content(Global.getResourceString(R.string.tui_check_refund_password))
                                            .titleGravity(GravityEnum.CENTER)
                                            .title(Global.getResourceString(R.string.sure_tui))
                                            .positiveText(Global.getResourceString(R.string.confirm))
                                            .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                            .negativeText(Global.getResourceString(R.string.cancel))
                                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                            .input("请输入退款密码", "", (dialog1, input) -> {
                                                if (TextUtils.isEmpty(input)) {
                                                    ToastUtils.show("请输入退款密码，再执行退款！");
                                                    return;
                                                }
                                                String mString = Md5Utils.convert(input.toString());

                                                ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                                returnDialog.show(orderListBean, position);
                                                returnDialog.setOkClickListener((dialog23, returnBody) -> {
                                                    loading.setVisibility(View.VISIBLE);
                                                    ShowFzBillDialog.this.returnBody = returnBody;
                                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                                            mString, returnBody);
                                                });
                                            }).show();

                                } else {
                                    // Aggregated-payment original-route refunds stop here when the
                                    // refund password switch is off, and no request is sent.
                                    ToastUtils.show("请先设置退款密码");
                                }
                            } else {
                                if (Constant.REFUND_PASSWORD_SWITCH) {
                                    new MaterialDialog.Builder(mActivity)
                                            .content(Global.getResourceString(R.string.tui_check_refund_password))
                                            .titleGravity(GravityEnum.CENTER)
                                            .title(Global.getResourceString(R.string.sure_tui))
                                            .positiveText(Global.getResourceString(R.string.confirm))
                                            .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                            .negativeText(Global.getResourceString(R.string.cancel))
                                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                            .input("请输入退款密码", "", (dialog1, input) -> {
                                                if (TextUtils.isEmpty(input)) {
                                                    ToastUtils.show("请输入退款密码，再执行退款！");
                                                    return;
                                                }
                                                String mString = Md5Utils.convert(input.toString());


                                                ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                                returnDialog.show(orderListBean, position);
                                                returnDialog.setOkClickListener((dialog12, returnBody) -> {
                                                    loading.setVisibility(View.VISIBLE);
                                                    ShowFzBillDialog.this.returnBody = returnBody;
                                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                                            mString, returnBody);
                                                });
                                            }).show();
                                } else {
                                    ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                    returnDialog.show(orderListBean, position);
                                    returnDialog.setOkClickListener((dialog, returnBody) -> {
                                        loading.setVisibility(View.VISIBLE);
                                        ShowFzBillDialog.this.returnBody = returnBody;
                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "",
                                                returnBody);
                                    });
                                }
                            }

                        } else {
                            // Neither password rule applies, so ReturnDialog opens directly and
                            // the request carries an empty password.
                            ReturnDialog returnDialog = new ReturnDialog(mActivity);
                            returnDialog.show(orderListBean, position);
                            returnDialog.setOkClickListener((dialog, returnBody) -> {
                                loading.setVisibility(View.VISIBLE);
                                ShowFzBillDialog.this.returnBody = returnBody;
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "",
                                        returnBody);
                            });
                        }


                    }
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                }
            }

            @Override
            public void onExchangeClick(View view, int position) {
                // Opens ExchangeFZDialog for this item position. Nothing here waits for its
                // outcome or refreshes this dialog.
                ExchangeFZDialog showReturnDialog = new ExchangeFZDialog(mActivity);
                showReturnDialog.show(orderListBean, position);
            }
        });
        // A missing running id is shown as "--".
        if (!TextUtils.isEmpty(orderListBean.getOrder_running_id()))
            tvDanhao.setText(orderListBean.getOrder_running_id());
        else
            tvDanhao.setText("--");

        //支付方式：
        if (!TextUtils.isEmpty(orderListBean.getOrder_payment()) && !TextUtils.isEmpty(orderListBean.getOrder_payment2())
                && !orderListBean.getOrder_payment2().equals("待收")) {
            // Both payments are listed only when both names are present and the second is not the
            // literal 待收. For example, names A and B with 80 and 40 give "A(80.00),B(40.00)".
            // Otherwise only the first name is shown, without an amount.
            String order_payment1 = orderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money()) + "),";
            String order_payment2 = orderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money2()) + ")";
            tvZhifufangshi.setText(order_payment1 + order_payment2);
        } else
            tvZhifufangshi.setText(orderListBean.getOrder_payment());


        // The staff row is hidden when the order has no commission employee name.
        if (TextUtils.isEmpty(orderListBean.getSsv_commissionemployesname())) {
            rllEmployesname.setVisibility(View.GONE);
        } else {
            rllEmployesname.setVisibility(View.VISIBLE);
            tvSsvCommissionEmployesName.setText(orderListBean.getSsv_commissionemployesname());
        }
        tvXiaoshoushijian.setText(orderListBean.getOrder_datetime());
        // Orders without a member name show the individual_client string instead.
        if (!TextUtils.isEmpty(orderListBean.getSv_mr_name()))
            tvKehu.setText(orderListBean.getSv_mr_name());
        else
            tvKehu.setText(Global.getResourceString(R.string.individual_client));

        //设置备注
        if (!TextUtils.isEmpty(orderListBean.getSv_remarks())) {
            rllBeizhu.setVisibility(View.VISIBLE);
            tvBeizhu.setText(orderListBean.getSv_remarks());
        } else {
            rllBeizhu.setVisibility(View.GONE);
            // The text is filled in even though the row is hidden.
            tvBeizhu.setText("--");
        }


        // Provisional only: the block after the change amount sets this button's final visibility.
        if (orderListBean.getOrder_state() == 0) {
            btnAntiCheckout.setVisibility(View.VISIBLE);
        } else {
            btnAntiCheckout.setVisibility(View.GONE);
        }
        tvYingshou.setText(Global.getDoubleMoney(orderListBean.getSv_order_total_money()));//应收
        tvShishou.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));//实收


        // The loop totals the list price of all items and sets three flags. If any flag is set,
        // the whole-order exchange button is hidden.
        double allPriceList = 0;
        boolean isHasSpecialType = false;
        boolean isHasSalesType = false;
        boolean isHasDeposit = false;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean v : orderListBean.getPrlist()) {
            // Product type 1 counts as a special item.
            if (v.getProduct_type() == 1)
                isHasSpecialType = true;
            // A positive sales type counts only when sv_mp_id is zero or more.
            if (v.getSv_product_sales_type() > 0 && v.getSv_mp_id() >= 0)
                isHasSalesType = true;
            // Any item linked to a deposit order sets the deposit flag.
            if (v.getSv_depositorder_list_id() > 0)
                isHasDeposit = true;

            // Items with pricing method 1 multiply price by weight; all others multiply by
            // quantity. For example, 50.00 × 2 plus 20.00 × weight 1.5 gives 130.00. CalculateUtil
            // is used for each step rather than plain double arithmetic.
            if (v.getSv_pricing_method() == 1) {
                allPriceList = CalculateUtil.add(allPriceList, CalculateUtil.multiply(v.getProduct_price(), v.getSv_p_weight()));
            } else
                allPriceList = CalculateUtil.add(allPriceList, CalculateUtil.multiply(v.getProduct_price(), v.getProduct_num()));
        }
        // When taste charges exist, their total is added and the amount that
        // JsonUnit.getNawSpecMoney parses from order_taste_money_detail is subtracted, so only the
        // difference changes the total.
        if (orderListBean.getOrder_taste_total_money() > 0) {
            double order_taste_details = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
            allPriceList = CalculateUtil.add(allPriceList, orderListBean.getOrder_taste_total_money());
            allPriceList = CalculateUtil.sub(allPriceList, order_taste_details);
        }

        //商品金额合计 - 实收 = 优惠
        String youhui = Global.getDoubleMoney(CalculateUtil.sub(allPriceList, orderListBean.getOrder_receivable()));
        // The discount is the list total minus the amount received. A total of 130.00 with 120.00
        // received shows "10.00". The row is hidden when this formats to "0.00" or when the
        // order's return type is 3.
        if (youhui.equals("0.00") || orderListBean.getReturn_type() == 3) {
            rllYouhui.setVisibility(View.GONE);
        } else {
            rllYouhui.setVisibility(View.VISIBLE);
            // At most one coupon note is shown, in front of the amount. A discount-coupon note
            // takes precedence over a voucher note, and no note is added when both values are zero
            // or less.
            String daijuan = orderListBean.getSv_coupon_amount() > 0 ? "(含代金券"
                    + Global.getDoubleMoney(orderListBean.getSv_coupon_amount()) + "元)" : "";
            String zhekou = orderListBean.getSv_coupon_discount() > 0 ? "(含折扣券"
                    + Global.getDoubleMoney(orderListBean.getSv_coupon_discount()) + "折)" : daijuan;

            tvYouhui.setText(zhekou + youhui);//优惠
        }

        // The change row is hidden when the change formats to "0.00".
        String zhaoling = Global.getDoubleMoney(orderListBean.getSv_give_change());//找零
        if (zhaoling.equals("0.00")) {
            rllZhaoling.setVisibility(View.GONE);
        } else {
            rllZhaoling.setVisibility(View.VISIBLE);
            tvZhaoling.setText(zhaoling);//找零
        }
        // Final button state. Return type 3 hides both buttons. Otherwise, state 0 shows
        // anti-checkout and shows whole-order exchange only when none of the three item flags is
        // set. Any other state hides both.
        if (orderListBean.getReturn_type() == 3) {
            btnExchangeAll.setVisibility(View.GONE);
            btnAntiCheckout.setVisibility(View.GONE);
        } else {
            if (orderListBean.getOrder_state() == 0) {
                if (!isHasSpecialType && !isHasSalesType && !isHasDeposit) {
                    btnExchangeAll.setVisibility(View.VISIBLE);
                } else {
                    btnExchangeAll.setVisibility(View.GONE);
                }
                btnAntiCheckout.setVisibility(View.VISIBLE);
            } else {
                btnAntiCheckout.setVisibility(View.GONE);
                btnExchangeAll.setVisibility(View.GONE);
            }
        }

        // Reprint asks for confirmation, then prints and closes the dialog. It does not call
        // mOkDialogListener.
        btnPrint.setOnClickListener(view1 -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show(Global.getResourceString(R.string.repair_print_ticket),
                    Global.getResourceString(R.string.confirm), true);
            showMessageDialog.setOkListener(v -> {
                // Prints with whatever memberBean holds at this moment, which may still be the
                // empty default if the member reply has not arrived.
                BudaPrint(orderListBean);
                if (view != null && view.isShowing())
                    view.dismiss();
            });
        });

        // Whole-order return: after the permission check and a confirmation, the same password
        // rules as item returns apply. No ReturnDialog is shown; each branch builds a request with
        // only the order id and return type 0.
        btnAntiCheckout.setOnClickListener(view12 -> {
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
                showMessageDialog.show(Global.getResourceString(R.string.sure_whole_tui),
                        Global.getResourceString(R.string.confirm), true);
                showMessageDialog.setOkListener(view -> {

                    // Cleared so returnPrint does not copy item details from an earlier item
                    // return onto this whole-order ticket. The requests below use local variables
                    // and leave the field null.
                    returnBody = null;
                    if (Global.isNeedPassword(orderListBean)) {
                        if (Constant.REFUND_PASSWORD_SWITCH) {
                            new MaterialDialog.Builder(mActivity)
                                    .content(Global.getResourceString(R.string.tui_check_password))
                                    .titleGravity(GravityEnum.CENTER)
                                    .title(Global.getResourceString(R.string.sure_tui))
                                    .positiveText(Global.getResourceString(R.string.confirm))
                                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                    .negativeText(Global.getResourceString(R.string.cancel))
                                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                    .input(Global.getResourceString(R.string.input_current_password), "", (dialog, input) -> {
                                        // In this branch the typed text is compared with the value
                                        // stored under "login_password" in MySharedPreferences,
                                        // and the request is sent with an empty refund password. A
                                        // mismatch shows pw_error and sends nothing.
                                        if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                            ReturnBody returnBody = new ReturnBody();
                                            returnBody.setOrder_id(orderListBean.getOrder_id());
                                            returnBody.setReturn_type(0);

                                            loading.setVisibility(View.VISIBLE);
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                                    "", returnBody);
                                        } else
                                            ToastUtils.show(Global.getResourceString(R.string.pw_error));

                                    }).show();
                        } else {
                            ReturnBody returnBody = new ReturnBody();
                            returnBody.setOrder_id(orderListBean.getOrder_id());
                            returnBody.setReturn_type(0);

                            loading.setVisibility(View.VISIBLE);
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                    "", returnBody);
                        }
                    } else {
                        if (Global.isOriginalRefund(orderListBean)) {
                            //是否是聚合支付原路返回的退款
                            if (Global.isConvergePay()) {
                                // Same rule as for item returns: aggregated payment needs the
                                // refund password switch, and without it a toast ends the flow.
                                if (Constant.REFUND_PASSWORD_SWITCH) {
                                    new MaterialDialog.Builder(mActivity)
                                            .content(Global.getResourceString(R.string.tui_check_refund_password))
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
                                                // Hashed with Md5Utils before it is sent.
                                                String mString = Md5Utils.convert(input.toString());
                                                ReturnBody returnBody = new ReturnBody();
                                                returnBody.setOrder_id(orderListBean.getOrder_id());
                                                returnBody.setReturn_type(0);
                                                loading.setVisibility(View.VISIBLE);
                                                presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                                        mString, returnBody);
                                            }).show();
                                } else {
                                    ToastUtils.show("请先设置退款密码");
                                }
                            } else {
                                if (Constant.REFUND_PASSWORD_SWITCH) {
                                    new MaterialDialog.Builder(mActivity)
                                            .content(Global.getResourceString(R.string.tui_check_refund_password))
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
                                                String mString = Md5Utils.convert(input.toString()).toUpperCase();
                                                ReturnBody returnBody = new ReturnBody();
                                                returnBody.setOrder_id(mOrderListBean.getOrder_id());
                                                returnBody.setReturn_type(0);
                                                loading.setVisibility(View.VISIBLE);
                                                presenter.returensales(Login.getInstance().getValues()
                                                                .getAccess_token(),
                                                        mString, returnBody);

                                            }).show();
                                } else {
                                    ReturnBody returnBody = new ReturnBody();
                                    returnBody.setOrder_id(mOrderListBean.getOrder_id());
                                    returnBody.setReturn_type(0);
                                    loading.setVisibility(View.VISIBLE);
                                    presenter.returensales(Login.getInstance().getValues()
                                                    .getAccess_token(),
                                            "", returnBody);
                                }
                            }

                        } else {
                            ReturnBody returnBody = new ReturnBody();
                            returnBody.setOrder_id(String.valueOf(orderListBean.getOrder_id()));
                            returnBody.setReturn_type(0);
                            loading.setVisibility(View.VISIBLE);
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                    "", returnBody);
                        }

                    }
                });
            } else
                ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
        });

        // Whole-order exchange passes -1 as the position instead of an item index.
        btnExchangeAll.setOnClickListener(view13 -> {
            //订单的全部换货功能
            ExchangeFZDialog exchangeDialog = new ExchangeFZDialog(mActivity);
            exchangeDialog.show(orderListBean, -1);
        });
    }

    /**
     * Builds and prints a reprint ticket. The member block is added only when memberBean has a
     * name, and the daily serial number only when ConstantKT.EveryDaySerialNumber is on. The print
     * type depends on order state: 0 gets the reprint label and any other state the return-slip
     * label. Print.fzBudaPrint receives the ticket data together with the order.
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {

            // Without the MobilePhoneShow permission, phone and card number are rewritten through
            // Global.getFormPhone and Global.getFormString on memberBean itself. The rewritten
            // values stay in the field for any later print.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }

            printInfoBean.setMemberBean(memberBean);
        }
        if (ConstantKT.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        else
            printInfoBean.setEveryday_serialnumber("");

        // The commission employee name is printed as the operator.
        printInfoBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderListBean.getOrder_running_id());
        printInfoBean.setOrder_payment(orderListBean.getOrder_payment());
        printInfoBean.setOrder_money(orderListBean.getOrder_money());
        printInfoBean.setOrder_payment2(orderListBean.getOrder_payment2());
        printInfoBean.setOrder_money2(orderListBean.getOrder_money2());
        printInfoBean.setSv_give_change(orderListBean.getSv_give_change());
        if (orderListBean.getOrder_state() == 0) {
            printInfoBean.setPrintType("补打单");
        } else {
            printInfoBean.setPrintType("退货单");
        }
        printInfoBean.setOrderTime(orderListBean.getOrder_datetime());
        printInfoBean.setRemark(orderListBean.getSv_remarks());
        printInfoBean.setContext(mActivity);
        Print.fzBudaPrint(printInfoBean, orderListBean);
    }

    /**
     * Prints the return ticket once a return is finished. The cash box is opened first when the
     * first payment name is the literal 现金, even if return printing is switched off. The payment
     * voucher comes from prdata.pay_orderid in the return response. Item fields are added only
     * when returnBody is set. Printing itself depends on the "PRINT_RETURN" preference, which
     * defaults to true.
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean, ReturnJson json) {
        if (orderListBean.getOrder_payment().equals("现金")) {
            DeviceUtils.openCashBox();
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {

            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }

            printInfoBean.setMemberBean(memberBean);
        }
        if (ConstantKT.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        else
            printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderListBean.getOrder_running_id());
        printInfoBean.setZhifupinzheng(json.getValues().getPrdata().getPay_orderid());
        printInfoBean.setOrder_payment(orderListBean.getOrder_payment());
        printInfoBean.setOrder_money(orderListBean.getOrder_money());
        printInfoBean.setOrder_payment2(orderListBean.getOrder_payment2());
        printInfoBean.setOrder_money2(orderListBean.getOrder_money2());
        printInfoBean.setSv_give_change(orderListBean.getSv_give_change());
        printInfoBean.setPrintType("退货小票");
        printInfoBean.setOrderTime(orderListBean.getOrder_datetime());
        printInfoBean.setRemark(orderListBean.getSv_remarks());
        printInfoBean.setContext(mActivity);
        // returnBody is null for whole-order returns, so those ticket fields stay unset.
        if (returnBody != null) {
            printInfoBean.setReturnType(returnBody.getReturn_type());
            printInfoBean.setReturn_cause(returnBody.getReturn_cause());
            printInfoBean.setReturn_remark(returnBody.getReturn_remark());
            printInfoBean.setReturn_num(returnBody.getReturn_num());
            printInfoBean.setOrder_product_id(returnBody.getOrder_product_id());
        }
        if (MySharedPreferences.getData("PRINT_RETURN", true))
            Print.fzReturnPrint(printInfoBean, orderListBean);
    }

    /**
     * Dispatches on the request id: 404 is the member detail reply, 37 the return result and 339
     * the refund query.
     */
    @Override
    public void onHttpSuccess(int which, Message msg) {
        if (which == 404) {//会员详情查询
            MemberDetailBean bean = (MemberDetailBean) msg.obj;
            // memberBean is replaced only by a bean that carries a member id; otherwise the
            // earlier value, possibly the empty default, is kept.
            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getMember_id())) {
                memberBean = bean.getData();
            }
        } else if (which == 37) {//退货
            returnJson = (ReturnJson) msg.obj;

            // The tip is the tui_complete text plus a suffix for refundSuccess 1, -1 or -24. Any
            // other value leaves the base text alone.
            String tip = "";
            tip = Global.getResourceString(R.string.tui_complete);
            if (returnJson.getValues().getRefundSuccess() == 1) {
                tip = tip + Global.getResourceString(R.string.tui_complete_1);
            } else if (returnJson.getValues().getRefundSuccess() == -1) {
                tip = tip + Global.getResourceString(R.string.tui_complete_2);
            } else if (returnJson.getValues().getRefundSuccess() == -24) {
                tip = tip + Global.getResourceString(R.string.tui_complete_3);
            }

            // Without aggregated payment the return is final here: print, toast, hide loading,
            // close the dialog, then notify the listener, in that order.
            if (!Global.isConvergePay()) {
                returnPrint(mOrderListBean, returnJson);
                ToastUtils.show(tip);

                loading.setVisibility(View.GONE);
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }
                mOkDialogListener.onOkClick(imgClear);
            } else {
                loading.setVisibility(View.GONE);
                // Under aggregated payment, an order number in prdata means the refund is still
                // pending and has to be polled. A missing number finishes the same way as the
                // non-aggregated case.
                queryID = returnJson.getValues().getPrdata().getOrder_number();
                if (TextUtils.isEmpty(queryID)) {
                    returnPrint(mOrderListBean, returnJson);
                    ToastUtils.show(tip);

                    loading.setVisibility(View.GONE);
                    if (view != null && view.isShowing()) {
                        view.dismiss();
                    }
                    mOkDialogListener.onOkClick(imgClear);
                } else {
                    // Reset so the first final poll result of this new round is handled.
                    isFrist = true;
                    // refundSuccess -1 closes the dialog and notifies the listener without
                    // printing or polling, and shows the server's errmsg after the tip.
                    if (returnJson.getValues().getRefundSuccess() == -1) {

                        ToastUtils.showLong(tip + returnJson.getErrmsg());

                        if (view != null && view.isShowing()) {
                            view.dismiss();
                        }
                        mOkDialogListener.onOkClick(imgClear);
                    } else {
                        // The overlay's dismiss callback also cancels the timer, so closing the
                        // overlay stops polling.
                        fragment.showLoading1("正在退款。。。", new BaseLandFragment.DismissDialog() {
                            @Override
                            public void dismis() {
                                fragment.dismissLoading1();
                                if (downTimerRefundGoodPhonefzLand != null) {
                                    downTimerRefundGoodPhonefzLand.cancel();
                                }
                            }
                        });
                        ToastUtils.show("正在等待退款");
                        times = 0;
                        // Integer.MAX_VALUE milliseconds (2147483647, about 24.8 days) makes the
                        // countdown effectively open-ended, ticking every 1000 ms. A first query
                        // is also sent right after it starts.
                        finishPay(Integer.MAX_VALUE, 1000);
                        payPresenter.refundQuery(queryID,
                                Login.getInstance().getValues().getAccess_token());
                    }

                }
            }
        } else if (which == 339) {//退款查询

            RefundQueryBean refundJson = (RefundQueryBean) msg.obj;
            // Action 1 or -1 is final. Missing data or any other action is ignored, and the timer
            // keeps polling.
            if (refundJson.getData() != null && (refundJson.getData().getAction() == 1 || refundJson.getData().getAction() == -1)) {
                // Several queries can be in flight at once, so isFrist lets only the first final
                // answer print, stop the timer and close the dialog.
                if (isFrist) {
                    isFrist = false;
                    // Actions 1 and -1 both end the refund as done; they differ only in the toast
                    // text.
                    if (refundJson.getData().getAction() == 1) {
                        ToastUtils.show("退款成功");
                    } else
                        ToastUtils.show("退款成功，货款将于七个工作日内到返回");
                    fragment.dismissLoading1();
                    if (downTimerRefundGoodPhonefzLand != null)
                        downTimerRefundGoodPhonefzLand.cancel();
                    // Uses the returnJson saved from request 37 and, for item returns, the saved
                    // returnBody.
                    returnPrint(mOrderListBean, returnJson);
                    loading.setVisibility(View.GONE);
                    if (view != null && view.isShowing()) {
                        view.dismiss();
                    }
                    mOkDialogListener.onOkClick(imgClear);
                }
            }
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * Shows error and msg joined together and hides this dialog's loading overlay. It does not
     * cancel the polling timer or close the fragment overlay, so a failed refund query is simply
     * sent again on the next tick.
     */
    @Override
    public void onHttpError(int which, String error, String msg) {
        ToastUtils.show( error + msg);
        loading.setVisibility(View.GONE);
    }
    /**
     * 倒计时，每次触发时查询退款结果
     */
    public void finishPay(long millisInFuture, long countDownInterval) {

        // The timer is created only on the first call. Later calls restart the existing timer, so
        // their millisInFuture and countDownInterval arguments have no effect.
        if (downTimerRefundGoodPhonefzLand == null) {
            downTimerRefundGoodPhonefzLand = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // times goes from 0 to 1 and is set back to 0 on every tick, so each tick
                    // sends exactly one refund query.
                    times++;
                    if (times == 1) {
                        payPresenter.refundQuery(queryID,
                                Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }

                }

                @Override
                public void onFinish() {

                    // When the whole countdown passes without a final result, the overlay closes
                    // with a toast. The bill dialog stays open and the listener is not called.
                    if (downTimerRefundGoodPhonefzLand != null)
                        downTimerRefundGoodPhonefzLand.cancel();
                    fragment.dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");


                }
            };

        }
        downTimerRefundGoodPhonefzLand.start();
    }
}
