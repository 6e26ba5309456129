/*
 * Shows the detail dialog for one beauty-shop sales order, and runs its whole-order return, its
 * per-line return, its exchange and its receipt reprint. showDialog fills the views from the order
 * bean, computes the discount line and sets the click handlers. Those handlers call
 * MemberPresenter or PayPresenter, which report back through the BaseView callbacks, told apart by
 * the request code. For a return, the body sent is kept in returnBody and the reply in returnJson,
 * and both feed the return receipt. When the reply carries a payment order number under
 * Global.isConvergePay(), a CountDownTimer polls the refund status until a final result arrives or
 * the user dismisses the fragment's loading view.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.torvito.total.beauty.adapter.BillRecordDetailAdapter;
import com.torvito.total.beauty.dialog.ExchangeBeautyDialog;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.beauty.fragment.accountBill.BeautySalesReportFragment;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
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
 * Acts as the BaseView for both presenters, so every network reply for this dialog comes back
 * through onHttpSuccess or onHttpError on this instance.
 */
public class ShowBeautyBillDialog implements BaseView {
    @BindView(R.id.img_clear)
    ImageView imgClear;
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
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_return_all)
    TextView btnReturnAll;
    @BindView(R.id.btn_exchange_all)
    TextView btnExchangeAll;
    @BindView(R.id.btn_print)
    TextView btnPrint;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    @BindView(R.id.lly_change)
    LinearLayout llyChange;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.rll_employesname)
    RelativeLayout rllEmployesname;
    @BindView(R.id.rll_youhui)
    RelativeLayout rllYouhui;
    @BindView(R.id.rll_zhaoling)
    RelativeLayout rllZhaoling;
    @BindView(R.id.rll_beizhu)
    RelativeLayout rllBeizhu;
    @BindView(R.id.tv_beizhu_tip)
    TextView tvBeizhuTip;
    /**
     * Created fresh on each showDialog call. It handles member detail, returns and reprints, and
     * its replies arrive with codes 404, 37 and 195.
     */
    private MemberPresenter presenter;
    /**
     * Used only for refund status queries, whose replies arrive with code 339.
     */
    private PayPresenter payPresenter;
    /**
     * Created once and then reused, so a second showDialog call rebinds the same dialog instead of
     * inflating a new one.
     */
    private CommonDialog view;
    /**
     * Starts as an empty bean, so the print helpers never see null. It is replaced only when a
     * member-detail reply has a non-empty member id.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
    /**
     * Kept so that the network callbacks, which have no access to showDialog's parameter, can
     * print the return receipt for the same order.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Dereferenced without a null check after a return succeeds, so setOkListener must be called
     * before any return can finish.
     */
    private OkDialogListener mOkDialogListener;
    private Activity mActivity;
    /**
     * Set only by the two-argument constructor. The refund-polling path in onHttpSuccess and
     * finishPay calls it directly, so that path needs this constructor.
     */
    private BeautySalesReportFragment fragment;
    /**
     * The last return request sent. returnPrint reads its return type, cause, remark, quantity and
     * product id for the receipt.
     */
    private ReturnBody returnBody;
    /**
     * Stored at code 37 so that the later refund-poll success at code 339 can still print with the
     * payment order id.
     */
    private ReturnJson returnJson;
    private int returnType;
    /**
     * Payment order number used as the key for every refund status query.
     */
    private String queryID;
    /**
     * Created lazily by finishPay. It is cancelled on poll success or when the loading view is
     * dismissed.
     */
    private CountDownTimer downTimerRefundGoodPhoneBeautyLand;
    /**
     * Reset to true before each polling run. The first final poll reply sets it to false, so
     * replies that arrive later cannot print or dismiss a second time.
     */
    private boolean isFrist = true;
    /**
     * Tick counter in finishPay. It is reset to 0 after each query, so at present every tick sends
     * a query.
     */
    private int times = 0;

    /**
     * With this constructor fragment stays null, so only return paths that don't poll can
     * complete.
     */
    public ShowBeautyBillDialog(Activity context) {
        this.mActivity = context;
    }
    public ShowBeautyBillDialog(BeautySalesReportFragment beautySalesReportFragment,Activity context) {
        this.mActivity = context;
        this.fragment = beautySalesReportFragment;
    }

    /**
     * Must be called before a return completes, because the success paths call onOkClick on this
     * listener with imgClear as the view.
     */
    public void setOkListener(OkDialogListener listener) {
        this.mOkDialogListener = listener;
    }

    /**
     * Presenters are rebuilt on each call, which ties replies to this call's order. The member
     * lookup starts before the dialog is shown, so its reply may arrive later than the first
     * reprint click.
     */
    public void showDialog(final ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        this.mOrderListBean = orderListBean;
        presenter = new MemberPresenter(this);
        payPresenter = new PayPresenter(this);
        // The lookup is keyed by card number but runs only when the order has a member name.
        // Walk-in orders leave memberBean empty, and the receipts then print no member block.
        if (!TextUtils.isEmpty(orderListBean.getSv_mr_name()))
            presenter.getMemberDetail(orderListBean.getUser_cardno(), Login.getInstance().getValues().getAccess_token());
        // Reuses the existing dialog when showDialog is called again on the same instance.
        if (view == null){
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_beauty_bill_detail);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binds the @BindView fields against the dialog's content. Every field access below, and
        // in the callbacks, depends on this binding.
        ButterKnife.bind(this, view);
        // Registers the dialog with the shared manager, which can then track or close it together
        // with other open dialogs.
        MyDialogManager.addDialog(view);

        imgClear.setOnClickListener(v -> view.dismiss());


        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);

        // The adapter lists the order's product lines and reports a per-line return or exchange
        // with the line's position.
        BillRecordDetailAdapter recordDetailAdapter = new BillRecordDetailAdapter(orderListBean);
        recyclerView.setAdapter(recordDetailAdapter);
        recordDetailAdapter.setOnItemClickListener(new OnBillOrderClickListener() {
            @Override
            public void onReturnClick(View view, int position) {
                // The per-line return needs the ReturnPolicy analytics authority. Without it the
                // user sees a toast and nothing is sent.
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                    return;
                }
                // Three cases: orders that Global.isNeedPassword flags, orders refunded to the
                // original payment, and all others. The first two ask for a refund password only
                // when REFUND_PASSWORD_SWITCH is on. The third never asks.
                if (Global.isNeedPassword(orderListBean)) {
                    if (Constant.REFUND_PASSWORD_SWITCH){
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
                                        ToastUtils.show("请输入退款密码，再执行退货！");
                                        return;
                                    }
                                    // Only the MD5 of the typed password goes to the server. The
                                    // non-password branches pass an empty string in the same
                                    // argument instead.
                                    String password = Md5Utils.convert(input.toString());
                                    ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                    returnDialog.show(orderListBean, position);
                                    // ReturnDialog builds the return body for the chosen line.
                                    // Confirming it shows the loading overlay and sends the
                                    // return, and the reply arrives at code 37.
                                    returnDialog.setOkClickListener((view1, return_bean) -> {
                                        loading.setVisibility(View.VISIBLE);
                                        // Stored before the request, so that returnPrint can read
                                        // this line's return details when the reply arrives.
                                        returnBody = return_bean;
                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), password, return_bean);
                                    });
                                }).show();
                    }else {
                        ReturnDialog returnDialog = new ReturnDialog(mActivity);
                        returnDialog.show(orderListBean, position);
                        returnDialog.setOkClickListener((view1, return_bean) -> {
                            loading.setVisibility(View.VISIBLE);
                            returnBody = return_bean;
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", return_bean);
                        });
                    }
                } else if (Global.isOriginalRefund(orderListBean)){
                    // Refund to the original payment: a password is asked for only when the switch
                    // is on. With the switch off, a converge-pay shop is blocked with a toast, and
                    // any other shop goes straight to the line return.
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
                                    ToastUtils.show("请输入退款密码，再执行退货！");
                                    return;
                                }
                                String password = Md5Utils.convert(input.toString());
                                ReturnDialog returnDialog = new ReturnDialog(mActivity);
                                returnDialog.show(orderListBean, position);
                                returnDialog.setOkClickListener((view1, return_bean) -> {
                                    loading.setVisibility(View.VISIBLE);
                                    returnBody = return_bean;
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), password, return_bean);
                                });
                            }).show();
                } else {
                    // When the password switch is off, a converge-pay shop cannot return to the
                    // original payment and gets a toast asking it to set a refund password.
                    if (Global.isConvergePay() ){
                        ToastUtils.show("请先设置退款密码");
                    }else {
                        ReturnDialog returnDialog = new ReturnDialog(mActivity);
                        returnDialog.show(orderListBean, position);
                        returnDialog.setOkClickListener((view1, return_bean) -> {
                            loading.setVisibility(View.VISIBLE);
                            returnBody = return_bean;
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", return_bean);
                        });
                    }
                    }
                } else {
                    // Orders needing neither check go straight to ReturnDialog and send an empty
                    // password.
                    ReturnDialog returnDialog = new ReturnDialog(mActivity);
                    returnDialog.show(orderListBean, position);
                    returnDialog.setOkClickListener((view1, return_bean) -> {
                        loading.setVisibility(View.VISIBLE);
                        returnBody = return_bean;
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", return_bean);
                    });
                }

            }

            @Override
            public void onExchangeClick(View view, int position) {
                // A per-line exchange passes the line position. The whole-order exchange below
                // passes -1 instead.
                new ExchangeBeautyDialog(mActivity).show(orderListBean, position);
            }
        });
        // A missing running id shows "--" rather than an empty field.
        if (!TextUtils.isEmpty(orderListBean.getOrder_running_id())) {
            tvDanhao.setText(orderListBean.getOrder_running_id());
        } else{
            tvDanhao.setText("--");
        }

        // Two payment parts are shown only when both names are present and the second is not the
        // "待收" marker. For example, A with 30 and B with 20 shows "A(30.00),B(20.00)". Otherwise
        // only the first payment name is shown, with no amount.
        if (!TextUtils.isEmpty(orderListBean.getOrder_payment()) && !TextUtils.isEmpty(orderListBean.getOrder_payment2()) && !orderListBean.getOrder_payment2().equals("待收")) {
            String first = orderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money()) + ")" + ",";
            String two = orderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money2()) + ")";
            tvZhifufangshi.setText(first + two);
        } else {
            tvZhifufangshi.setText(orderListBean.getOrder_payment());
        }

        // The commission employee row is hidden when no name is set, so its layout space closes
        // up.
        if (TextUtils.isEmpty(orderListBean.getSsv_commissionemployesname())) {
            rllEmployesname.setVisibility(View.GONE);
        } else {
            rllEmployesname.setVisibility(View.VISIBLE);
            tvSsvCommissionEmployesName.setText(orderListBean.getSsv_commissionemployesname());
        }
        tvXiaoshoushijian.setText(orderListBean.getOrder_datetime());
        // An order with no member name is labelled with the individual-client string.
        if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
            tvKehu.setText(orderListBean.getSv_mr_name());
        } else {
            tvKehu.setText(Global.getResourceString(R.string.individual_client));
        }
        // The remark row is hidden when empty. It is still set to "--", so the text is defined if
        // the row is shown later.
        if (!TextUtils.isEmpty(orderListBean.getSv_remarks())) {
            rllBeizhu.setVisibility(View.VISIBLE);
            tvBeizhu.setText(orderListBean.getSv_remarks());
        } else {
            rllBeizhu.setVisibility(View.GONE);
            tvBeizhu.setText("--");
        }

        //应收
        tvYingshou.setText(Global.getDoubleMoney(orderListBean.getSv_order_total_money()));
        //实收
        tvShishou.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));

        // Rebuilds the pre-discount total from the product lines, and at the same time sets three
        // flags that decide later whether the whole-order exchange button is shown.
        double money = 0;
        double specMoney;
        boolean containSpe = false;
        boolean containCard = false;
        boolean containPre = false;
        // A null product list shows an error toast. The total then stays 0, so the discount
        // computed below becomes negative receivable.
        if (orderListBean.getPrlist() != null) {
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {
                if (bean.getProduct_type() == 1) {
                    //科目验证
                    containSpe = true;
                }
                // Lines with a positive sales type and a non-negative sv_mp_id set containPre. Any
                // such line hides the whole-order exchange.
                if (bean.getSv_product_sales_type() > 0 && bean.getSv_mp_id() >= 0) {
                    //特价商品验证
                    containPre = true;
                }
                if (bean.getSv_depositorder_list_id() > 0) {
                    //是定金商品
                    containCard = true;
                }
                // A weight-priced line adds price times weight. Other lines add price times
                // quantity. For example, 20×2 plus 10×0.5 gives 45.
                if (bean.getSv_pricing_method() == 1) {
                    //按重量计价商品
                    money = CalculateUtil.add(money, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
                } else {
                    //普通商品
                    money = CalculateUtil.add(money, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                }
            }
        } else {
            ToastUtils.show("此账单异常");
        }

        // Taste surcharges add the order's taste total and then subtract the amount JsonUnit
        // parses from the taste detail. Continuing the example, with a taste total of 3 and a
        // parsed 1, 45 becomes 47.
        if (orderListBean.getOrder_taste_total_money() > 0) {
            //口味加价总额
            double tasteMoney = orderListBean.getOrder_taste_total_money();
            specMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
            money = CalculateUtil.add(money, tasteMoney);
            money = CalculateUtil.sub(money, specMoney);
        }
        // The discount is the rebuilt total minus the amount received. Received 40 against 47
        // gives "7.00". The value is compared as formatted text, so any amount that rounds to
        // "0.00" hides the row.
        String discount = Global.getDoubleMoney(CalculateUtil.sub(money, orderListBean.getOrder_receivable()));
        // Orders with return type 3 never show the discount row, whatever the amounts are.
        if (discount.equals("0.00") || orderListBean.getReturn_type() == 3) {
            rllYouhui.setVisibility(View.GONE);
        } else {
            rllYouhui.setVisibility(View.VISIBLE);
            String special;
            // The label prefix comes from the coupon fields. When both coupon amounts are
            // positive, only the discount-coupon label is kept, and the computed discount figure
            // is always appended after it.
            if (orderListBean.getSv_coupon_amount() > 0) {
                special = Global.getResourceString(R.string.cash_coupon) + Global.getDoubleMoney(orderListBean.getSv_coupon_amount());
            } else {
                special = "";
            }
            if (orderListBean.getSv_coupon_discount() > 0) {
                special = Global.getResourceString(R.string.discount_coupon) + Global.getDoubleMoney(orderListBean.getSv_coupon_discount());
            }
            special = special + discount;
            tvYouhui.setText(special);
        }

        // Change is compared after formatting, so the change row is hidden unless the value is
        // visible at two decimals.
        String change = Global.getDoubleMoney(orderListBean.getSv_give_change());
        if (change.equals("0.00")) {
            rllZhaoling.setVisibility(View.GONE);
        } else {
            rllZhaoling.setVisibility(View.VISIBLE);
            tvZhaoling.setText(change);
        }

        // Return type 3 hides both whole-order buttons. Otherwise they can appear only when
        // order_state is 0, and exchange is also hidden if any subject, special-price or deposit
        // line was found.
        if (orderListBean.getReturn_type() == 3){
            btnReturnAll.setVisibility(View.GONE);
            btnExchangeAll.setVisibility(View.GONE);
        } else if (orderListBean.getOrder_state() == 0) {
            if (!containSpe && !containPre && !containCard) {
                btnExchangeAll.setVisibility(View.VISIBLE);
            } else {
                btnExchangeAll.setVisibility(View.GONE);
            }
            btnReturnAll.setVisibility(View.VISIBLE);
        } else {
            btnReturnAll.setVisibility(View.GONE);
            btnExchangeAll.setVisibility(View.GONE);
        }

        // A reprint asks for confirmation first. Confirming shows the loading overlay and requests
        // the sales log by order id, and the reply arrives at code 195.
        btnPrint.setOnClickListener(v -> {
            ShowMessageDialog messageDialog = new ShowMessageDialog(mActivity);
            messageDialog.show(Global.getResourceString(R.string.repair_print_ticket), Global.getResourceString(R.string.confirm), true);
            messageDialog.setOkListener(view -> {
                loading.setVisibility(View.VISIBLE);
                presenter.SalesLogPrint(Login.getInstance().getValues().getAccess_token(), orderListBean.getOrder_id());
            });
        });

        // The whole-order return checks the same ReturnPolicy authority and then asks for
        // confirmation, before the password rules are applied.
        btnReturnAll.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                return;
            }
            ShowMessageDialog returnDialog = new ShowMessageDialog(mActivity);

            returnDialog.show(Global.getResourceString(R.string.sure_whole_tui), Global.getResourceString(R.string.confirm), true);
            returnDialog.setOkListener(view -> {
                // In the need-password case, the typed text is compared on the device with the
                // stored login_password, and the server then gets an empty password. This differs
                // from the per-line path, which sends the MD5 of the input.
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
                                    if (TextUtils.isEmpty(input)) {
                                        ToastUtils.show("请输入密码，再执行退款！");
                                        return;
                                    }
                                    if (input.toString().equals(MySharedPreferences.getData("login_password", "")))

                                    {

                                        // Return type 0 with only the order id set is the
                                        // whole-order body. returnPrint later copies its empty
                                        // return cause, remark and quantity.
                                        returnBody = new ReturnBody();
                                        returnBody.setOrder_id(orderListBean.getOrder_id());
                                        returnBody.setReturn_type(0);
                                        loading.setVisibility(View.VISIBLE);
                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                                    } else {
                                        ToastUtils.show(Global.getResourceString(R.string.pw_error));
                                    }
                                }).show();
                    } else {
                        returnBody = new ReturnBody();
                        returnBody.setOrder_id(orderListBean.getOrder_id());
                        returnBody.setReturn_type(0);
                        loading.setVisibility(View.VISIBLE);
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                    }

                }else if (Global.isOriginalRefund(orderListBean)){
                    // Refund to the original payment: the typed refund password is MD5-hashed and
                    // sent with the whole-order body, matching the per-line path.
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
                                        ToastUtils.show("请输入退款密码，再执行退货！");
                                        return;
                                    }
                                    String password = Md5Utils.convert(input.toString());
                                    returnBody = new ReturnBody();
                                    returnBody.setOrder_id(orderListBean.getOrder_id());
                                    returnBody.setReturn_type(0);
                                    loading.setVisibility(View.VISIBLE);
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), password, returnBody);
                                }).show();
                    } else {
                        // As in the per-line path, a converge-pay shop with the password switch
                        // off is stopped by a toast and nothing is sent.
                        if (Global.isConvergePay() ){
                            ToastUtils.show("请先设置退款密码");
                        }else {
                            returnBody = new ReturnBody();
                            returnBody.setOrder_id(orderListBean.getOrder_id());
                            returnBody.setReturn_type(0);
                            loading.setVisibility(View.VISIBLE);
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                        }
                    }
                } else {
                    returnBody = new ReturnBody();
                    // Only this branch passes the order id through String.valueOf. The other
                    // whole-order branches pass the getter's value directly.
                    returnBody.setOrder_id(String.valueOf(orderListBean.getOrder_id()));
                    returnBody.setReturn_type(0);
                    loading.setVisibility(View.VISIBLE);
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                }
            });
        });

        // Exchanging the whole order passes -1 as the position, in place of a line index.
        btnExchangeAll.setOnClickListener(v -> {
            new ExchangeBeautyDialog(mActivity).show(orderListBean, -1);
        });
    }

    /**
     * Each request code carries its own reply type: 404 is MemberDetailBean, 195 is SalesLogPrint,
     * 37 is ReturnJson and 339 is RefundQueryBean. The cast in each branch must match that type.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        if (what == 404) {
            MemberBean2.DataBean.DatasBean member = ((MemberDetailBean) msg.obj).getData();
            // A member without an id is ignored, so memberBean keeps its empty default and the
            // receipts print no member block.
            if (member != null && !TextUtils.isEmpty(member.getMember_id())) {
                memberBean = member;
            }
        } else if (what == 195) {
            SalesLogPrint salesLogPrint = (SalesLogPrint) msg.obj;
            if (salesLogPrint != null) {
                // A reprint reply prints and then closes the whole detail dialog. A null reply
                // only shows a toast and leaves the loading overlay visible.
                BudaPrint(salesLogPrint.getValues().getPrdata());
                loading.setVisibility(View.GONE);
                if (view != null) {
                    view.dismiss();
                }
            }else {
                ToastUtils.show("没有补打信息~");
            }
        } else if (what == 37) {
            //退货接口成功返回 ，发起打印
            returnJson = (ReturnJson) msg.obj;
            // The toast text adds a suffix chosen by refundSuccess: 1, -1 and -24 each add their
            // own string, and any other value adds nothing.
            String toastMsg = Global.getResourceString(R.string.tui_complete);

            if (returnJson.getValues().getRefundSuccess() == 1) {
                toastMsg += Global.getResourceString(R.string.tui_complete_1);
            } else if (returnJson.getValues().getRefundSuccess() == -1) {
                toastMsg += Global.getResourceString(R.string.tui_complete_2);
            } else if (returnJson.getValues().getRefundSuccess() == -24) {
                toastMsg += Global.getResourceString(R.string.tui_complete_3);
            }

            // Without converge pay the return is final here: print, toast, close, then notify the
            // listener so the caller can refresh.
            if (!Global.isConvergePay()) {
                returnPrint(mOrderListBean, returnJson);
                ToastUtils.show(toastMsg);
                loading.setVisibility(View.GONE);
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }
                mOkDialogListener.onOkClick(imgClear);
            } else {
                loading.setVisibility(View.GONE);
                //是汇聚接口
                queryID = returnJson.getValues().getPrdata().getOrder_number();
                // When converge pay gives no payment order number, nothing can be polled, so the
                // flow finishes at once, the same as the non-converge path.
                if (TextUtils.isEmpty(queryID)) {
                    returnPrint(mOrderListBean, returnJson);
                    ToastUtils.show(toastMsg);
                    loading.setVisibility(View.GONE);
                    if (view != null && view.isShowing()) {
                        view.dismiss();
                    }
                    mOkDialogListener.onOkClick(imgClear);
                }else {
                    // Cleared before polling starts, so this return's first final poll result is
                    // the one that gets acted on.
                    isFrist = true;

                    //不需要轮询
                    if (returnJson.getValues().getRefundSuccess() == -1) {
                        // With refundSuccess of -1 no polling runs. The server's errmsg is shown
                        // and the dialog closes, but no return receipt is printed on this path.
                        ToastUtils.showLong(toastMsg + returnJson.getErrmsg());
                        if (view != null && view.isShowing()) {
                            view.dismiss();
                        }
                        mOkDialogListener.onOkClick(imgClear);
                    } else {
                        // Closing the fragment's loading view stops polling by cancelling the
                        // timer. The dialog then stays open, and no receipt is printed.
                        fragment.showLoading1("正在退款。。。", new BaseLandFragment.DismissDialog() {
                            @Override
                            public void dismis() {
                                fragment.dismissLoading1();
                                if (downTimerRefundGoodPhoneBeautyLand != null) {
                                    downTimerRefundGoodPhoneBeautyLand.cancel();
                                }
                            }
                        });
                        ToastUtils.show("正在等待退款");
                        queryID = returnJson.getValues().getPrdata().getOrder_number();
                        //轮询退款状态，每1秒查询一次
                        times = 0;
                        // Integer.MAX_VALUE ms is about 24.8 days, so the timer in effect runs
                        // until it is cancelled. A 1000 ms interval gives one query per second,
                        // after the immediate query on the next line.
                        finishPay(Integer.MAX_VALUE, 1000);
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                    }
                }
            }

        } else if (what == 339) {
            RefundQueryBean refundQueryBean = ((RefundQueryBean) msg.obj);
            // Only action 1 or -1 ends polling. Any other action, or a reply without data, is
            // ignored, and the timer keeps querying.
            if (refundQueryBean.getData() != null && (refundQueryBean.getData().getAction() == 1 || refundQueryBean.getData().getAction() == -1)) {
                // Queries keep running until cancel, so several final replies can arrive. The flag
                // lets only the first one print, close the dialog and call the listener.
                if (isFrist) {
                    isFrist = false;
                    if (refundQueryBean.getData().getAction() == 1) {
                        ToastUtils.show("退款成功");
                    } else {
                        ToastUtils.show("退款成功，货款将于七个工作日内到返回");
                    }
                    fragment.dismissLoading1();
                    if (downTimerRefundGoodPhoneBeautyLand != null) {
                        downTimerRefundGoodPhoneBeautyLand.cancel();
                    }

                    // Uses the ReturnJson stored at code 37, because the poll reply itself carries
                    // no payment order id for the receipt.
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
     * Any error hides the overlay but leaves the dialog and any running poll timer as they are, so
     * the user can retry or close.
     */
    @Override
    public void onHttpError(int what, String error, String mess) {
        ToastUtils.show(error + mess);
        loading.setVisibility(View.GONE);
    }

    /**
     * Builds the reprint receipt from the server's sales-log data, not from the order bean shown
     * in the dialog, and prints it through the beauty reprint template.
     */
    private void BudaPrint(SalesLogPrint.ValuesBean.PrdataBean order) {
        PrintInfoBean printInfo = new PrintInfoBean();
        // Without MobilePhoneShow authority, phone and card number are masked by writing back into
        // memberBean. Later prints from this dialog therefore start from the masked values.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")){
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfo.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when the global flag is on. Otherwise an empty
        // string is set, so the field is never left null.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfo.setEveryday_serialnumber(order.getOrder_serial_number());
        } else {
            printInfo.setEveryday_serialnumber("");
        }

        printInfo.setOperatorName(order.getSsv_commissionemployesname());
        printInfo.setOrderNumber(order.getOrder_running_id());
        printInfo.setOrder_payment(order.getOrder_payment());
        printInfo.setOrder_money(order.getOrder_money());
        printInfo.setOrder_payment2(order.getOrder_payment2());
        printInfo.setOrder_money2(order.getOrder_money2());
        printInfo.setSv_give_change(order.getSv_give_change());
        printInfo.setPrintType(Global.getResourceString(R.string.reprint_order));
        printInfo.setOrderTime(order.getOrder_datetime());
        printInfo.setRemark(order.getSv_remarks());
        printInfo.setContext(mActivity);

        MySharedPreferences.getData("Custom_Template", false);


        // Printing uses printInfo for header and payment fields, and the raw sales-log order for
        // its line items.
        BeautyPrint.BeautyBuDaPrint(printInfo, order);
    }

    /**
     * Builds the return receipt from the order shown in the dialog, the server's return reply and
     * the last returnBody sent.
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean order, ReturnJson returnJson) {
        // The cash drawer opens only when the first payment name equals the literal "现金". A second
        // payment part of the same kind does not open it.
        if (order.getOrder_payment().equals("现金")) {
            //钱箱
            DeviceUtils.openCashBox();
        }

        PrintInfoBean printInfo = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfo.setMemberBean(memberBean);
        }
        if (ConstantKT.EveryDaySerialNumber) {
            printInfo.setEveryday_serialnumber(order.getOrder_serial_number());
        } else {
            printInfo.setEveryday_serialnumber("");
        }
        printInfo.setOperatorName(order.getSsv_commissionemployesname());
        printInfo.setOrderNumber(order.getOrder_running_id());
        // The payment voucher id comes from the server's return reply, so this method needs a
        // returnJson that has prdata.
        printInfo.setZhifupinzheng(returnJson.getValues().getPrdata().getPay_orderid());
        printInfo.setOrder_payment(order.getOrder_payment());
        printInfo.setOrder_money(order.getOrder_money());
        printInfo.setOrder_payment2(order.getOrder_payment2());
        printInfo.setOrder_money2(order.getOrder_money2());
        printInfo.setSv_give_change(order.getSv_give_change());
        printInfo.setPrintType("退货小票");
        printInfo.setOrderTime(order.getOrder_datetime());
        printInfo.setRemark(order.getSv_remarks());
        printInfo.setContext(mActivity);
        // returnBody stays null until a return has been sent. Until then the receipt leaves out
        // return type, cause, remark, quantity and product id.
        if (returnBody != null) {
            printInfo.setReturnType(returnBody.getReturn_type());
            printInfo.setReturn_cause(returnBody.getReturn_cause());
            printInfo.setReturn_remark(returnBody.getReturn_remark());
            printInfo.setReturn_num(returnBody.getReturn_num());
            printInfo.setOrder_product_id(returnBody.getOrder_product_id());

        }

        // Return receipts print unless the PRINT_RETURN preference has been set to false. The cash
        // drawer above opens regardless of this preference.
        boolean isAuthority = MySharedPreferences.getData("PRINT_RETURN", true);

        if (isAuthority)
            Print.retailReturnPrint(printInfo, order);
    }

    /**
     * Reuses the first timer created. A later call with different time or count values restarts
     * the old timer with its original settings.
     */
    public void finishPay(long time, long count) {
        if (downTimerRefundGoodPhoneBeautyLand == null) {
            downTimerRefundGoodPhoneBeautyLand = new CountDownTimer(time, count) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // The counter reaches 1 on every tick and is reset straight away, so each tick
                    // of count ms sends one refund query keyed by queryID.
                    times++;
                    //如果需要时间显示倒计时就是用millisUntilFinished / 1000
                    if (times == 1) {
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (downTimerRefundGoodPhoneBeautyLand != null) {
                        downTimerRefundGoodPhoneBeautyLand.cancel();
                    }
                    // Reaching the end without a final result hides the fragment's loading view
                    // and shows a toast. The dialog stays open, and no receipt is printed.
                    fragment.dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        // start() restarts the countdown from the beginning, so each new polling run gets the full
        // time window.
        downTimerRefundGoodPhoneBeautyLand.start();
    }

}
