/*
 * Shows the detail dialog for one finished catering bill and lets staff return items, reprint the
 * receipt or pass anti-checkout and notification clicks on to a listener. showDialog fills every
 * field from an order bean and wires the buttons; item returns go through a permission check, an
 * optional refund-password prompt and ReturnDialog, then MemberPresenter. Server results come back
 * through the BaseView callbacks on this object. For converge pay, a successful return with an
 * order number starts a CountDownTimer that calls PayPresenter.refundQuery each second until a
 * query reports action 1 or -1. showDialog must run before any callback, because the bound views
 * and presenters are set up there.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;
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
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.FoodDetailDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.BillRecordDetailAdapter;
import com.torvito.total.xiaodezi_land.fragment.accountBill.BillReport.SalesReportFragment;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

/*
 * 服务器返回的收银数据
 */
public class ShowCateringxdzBillDialog implements BaseView {
    /**
     * Recreated on each showDialog call with this object as its view, so return-sales responses
     * arrive in onHttpSuccess and onHttpError here.
     */
    private MemberPresenter presenter;
    /**
     * Must be set through setOkListener before anti-checkout, notification or a -1 refund result
     * is handled, since it is called there without a null check.
     */
    private FoodDetailDialogListener mOkDialogListener;
    /**
     * Created once and reused by later showDialog calls, so fields not rewritten on a call keep
     * the values from the earlier order.
     */
    private CommonDialog view;

    @BindView(R.id.rll_employesname)
    RelativeLayout rllEmployesname;
    @BindView(R.id.tv_ssv_commissionemployesname)
    TextView tvSsvCommissionEmployesName;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_xiaoshoushijian)
    TextView tvXiaoshoushijian;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    @BindView(R.id.rll_zhaoling)
    RelativeLayout rllZhaoling;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.rll_youhui)
    RelativeLayout rllYouhui;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.rll_beizhu)
    RelativeLayout rllBeizhu;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.btn_anti_checkout)
    TextView btnAntiCheckout;
    @BindView(R.id.btn_notification)
    TextView btnNotification;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_print)
    TextView btnPrint;
    /**
     * Lets only the first refund query that reports action 1 or -1 show a toast and close the
     * dialog; set back to true before each polling run.
     */
    private boolean isFrist = true;
    /**
     * Raised on every timer tick and reset to 0 once it reaches 1, so a refund query is sent on
     * each tick.
     */
    private int times = 0;
    /**
     * Order number taken from the return response; refundQuery uses it both for the first query
     * and for each timer tick.
     */
    private String queryID;
    private PayPresenter payPresenter;
    private SalesReportFragment fragment;
    /**
     * Built lazily by finishPay and kept for reuse; it is cancelled by a terminal query result, by
     * the fragment's loading dismiss callback and in onFinish.
     */
    private CountDownTimer downTimerRefundGoodPhoneXDZLand;
    private Activity mActivity;

    /**
     * The fragment supplies the refund loading overlay, and the activity is used for dialogs,
     * colours and the refresh broadcast.
     */
    public ShowCateringxdzBillDialog(SalesReportFragment fragment, Activity mActivity) {
        this.fragment = fragment;
        this.mActivity = mActivity;
    }

    public void setOkListener(FoodDetailDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }


    /**
     * A null bean only zeroes the three amount fields, while the print, anti-checkout and
     * notification handlers are wired in every case.
     */
    public void showDialog(ExpenseBean.ValuesBean.OrderListBean mOrderListBean) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_catering_bill_detail);
        }
        // The dialog cannot be closed by back or outside touch, only by the clear icon, a reprint,
        // a forwarded button click or a finished return.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Binding again on each call points the annotated fields at this dialog's views before any
        // of them are used below.
        ButterKnife.bind(this, view);
        presenter = new MemberPresenter(this);
        //支付
        payPresenter = new PayPresenter(this);

        imgClear.setOnClickListener(v -> view.dismiss());

        if (mOrderListBean != null) {
            //明细
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(layoutManager);
            BillRecordDetailAdapter goodDetailAdapter = new BillRecordDetailAdapter(mOrderListBean);
            recyclerView.setAdapter(goodDetailAdapter);
            //退货
            goodDetailAdapter.setOnItemClickListener((view, position) -> {
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                    return;
                }
                // Orders that need a password ask for one only while REFUND_PASSWORD_SWITCH is on;
                // with the switch off they go straight to ReturnDialog with an empty password.
                if (Global.isNeedPassword(mOrderListBean)) {
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        new MaterialDialog.Builder(mActivity)
                                .content(Global.getResourceString(R.string.tui_check_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "", (dialog, input) -> {
                                    // Empty input only shows a toast, and no ReturnDialog opens.
                                    if (TextUtils.isEmpty(input)) {
                                        ToastUtils.show("请输入退款密码，再执行退款！");
                                    } else {
                                        // The typed password is never sent as typed, only as the
                                        // uppercased result of Md5Utils.convert.
                                        String md5Password = Md5Utils.convert(input.toString()).toUpperCase();
                                        ReturnDialog dialog1 = new ReturnDialog(mActivity);
                                        dialog1.show(mOrderListBean, position);
                                        dialog1.setOkClickListener((view1, mReturnBody) -> {
                                            loading.setVisibility(View.VISIBLE);
                                            mReturnBody.setReturn_type(1);
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), md5Password, mReturnBody);
                                        });
                                    }
                                }).show();
                    } else {
                        ReturnDialog dialog1 = new ReturnDialog(mActivity);
                        dialog1.show(mOrderListBean, position);
                        dialog1.setOkClickListener((view1, mReturnBody) -> {
                            loading.setVisibility(View.VISIBLE);
                            mReturnBody.setReturn_type(1);
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", mReturnBody);
                        });
                    }
                } else if (Global.isOriginalRefund(mOrderListBean)) {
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
                                    } else {
                                        String md5Password = Md5Utils.convert(input.toString()).toUpperCase();
                                        ReturnDialog dialog1 = new ReturnDialog(mActivity);
                                        dialog1.show(mOrderListBean, position);
                                        dialog1.setOkClickListener((view1, mReturnBody) -> {
                                            loading.setVisibility(View.VISIBLE);
                                            mReturnBody.setReturn_type(1);
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), md5Password, mReturnBody);
                                        });
                                    }
                                }).show();
                    } else {
                        if (Global.isConvergePay()) {
                            ToastUtils.show("请先设置退款密码");
                        } else {
                            ReturnDialog dialog1 = new ReturnDialog(mActivity);
                            dialog1.show(mOrderListBean, position);
                            dialog1.setOkClickListener((view1, mReturnBody) -> {
                                loading.setVisibility(View.VISIBLE);
                                mReturnBody.setReturn_type(1);
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", mReturnBody);
                            });
                        }
                    }
                } else {
                    ReturnDialog dialog1 = new ReturnDialog(mActivity);
                    dialog1.show(mOrderListBean, position);
                    dialog1.setOkClickListener((view1, mReturnBody) -> {
                        loading.setVisibility(View.VISIBLE);
                        mReturnBody.setReturn_type(1);
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", mReturnBody);
                    });
                }
            });
            //单号
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_running_id())) {
                tvDanhao.setText(mOrderListBean.getOrder_running_id());
            } else {
                tvDanhao.setText("--");
            }

            //支付方式
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_payment()) && !TextUtils.isEmpty(mOrderListBean.getOrder_payment2()) && !mOrderListBean.getOrder_payment2().equals("待收")) {
                String first = mOrderListBean.getOrder_payment() + "(" +
                        Global.getDoubleMoney(mOrderListBean.getOrder_money()) + "),";
                String second = mOrderListBean.getOrder_payment2() + "(" +
                        Global.getDoubleMoney(mOrderListBean.getOrder_money2()) + ")";
                tvZhifufangshi.setText(first + second);
            } else {
                tvZhifufangshi.setText(mOrderListBean.getOrder_payment());
            }
            //提成人员
            if (TextUtils.isEmpty(mOrderListBean.getSsv_commissionemployesname())) {
                rllEmployesname.setVisibility(View.GONE);
            } else {
                rllEmployesname.setVisibility(View.VISIBLE);
                tvSsvCommissionEmployesName.setText(mOrderListBean.getSsv_commissionemployesname());
            }
            //销售时间
            tvXiaoshoushijian.setText(mOrderListBean.getOrder_datetime());
            //客户
            if (!TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
                tvKehu.setText(mOrderListBean.getSv_mr_name());
            } else {
                tvKehu.setText(Global.getResourceString(R.string.individual_client));
            }
            //备注
            if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
                rllBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText(mOrderListBean.getSv_remarks());
            } else {
                rllBeizhu.setVisibility(View.GONE);
                tvBeizhu.setText("--");
            }

            //是否已经反结账
            if (mOrderListBean.getOrder_state() == 10) {
                btnAntiCheckout.setVisibility(View.GONE);
                btnNotification.setVisibility(View.GONE);
            } else {

                btnAntiCheckout.setVisibility(View.VISIBLE);

                String order_cards = mOrderListBean.getUser_cardno();
                if (!TextUtils.isEmpty(order_cards) && !order_cards.equals("0")) {
                    //判断是否是会员单
                    btnNotification.setVisibility(View.VISIBLE);
                } else {
                    btnNotification.setVisibility(View.GONE);
                }

                // For orders that need a password, the label follows the state: 2 gives a grey,
                // disabled "已退货", 1 a grey, disabled "部分退货", and any other state an enabled red
                // "整单退". All other orders get "反结账".
                if (Global.isNeedPassword(mOrderListBean)) {
                    if (mOrderListBean.getOrder_state() == 2) {
                        //按钮置灰
                        btnAntiCheckout.setText("已退货");
                        btnAntiCheckout.setEnabled(false);
                        btnAntiCheckout.setTextColor(mActivity.getResources().getColor(R.color.textColorGray));
                    } else if (mOrderListBean.getOrder_state() == 1) {
                        btnAntiCheckout.setText("部分退货");
                        //按钮置灰,部分退的不能继续整单退
                        btnAntiCheckout.setEnabled(false);
                        btnAntiCheckout.setTextColor(mActivity.getResources().getColor(R.color.textColorGray));
                    } else {
                        btnAntiCheckout.setText("整单退");
                        btnAntiCheckout.setEnabled(true);
                        btnAntiCheckout.setTextColor(mActivity.getResources().getColor(R.color.red));
                    }
                } else {
                    btnAntiCheckout.setText("反结账");
                }
            }

            //权限管理
            String anti = btnAntiCheckout.getText().toString();
            if (!TextUtils.isEmpty(anti) && mOrderListBean.getOrder_state() != 10) {
                if (anti.equals("反结账")) {
                    if (AuthorityUtils.getInstance().isFrontAuthority("antiSettlement_catering")) {
                        btnAntiCheckout.setVisibility(View.VISIBLE);
                    } else {
                        btnAntiCheckout.setVisibility(View.GONE);
                    }
                }
            }

            // Receivable shows the order total money and received shows order_receivable.
            tvYingshou.setText(Global.getDoubleMoney(mOrderListBean.getSv_order_total_money()));
            tvShishou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));

            //优惠 = 商品金额合计 - 实收
            double totalPrice = 0.0;
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean countPrlistBean : mOrderListBean.getPrlist()) {
                if (countPrlistBean.getSv_pricing_method() == 1) {
                    //称重
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(countPrlistBean.getProduct_price(), countPrlistBean.getSv_p_weight()));
                } else {
                    //计件
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(countPrlistBean.getProduct_price(), countPrlistBean.getProduct_num()));
                }
            }
            // When taste money is positive, the taste total is added and the amount
            // JsonUnit.getNawSpecMoney parses from the taste detail is subtracted.
            if (mOrderListBean.getOrder_taste_total_money() > 0) {
                double NawSpecMoney = JsonUnit.getNawSpecMoney(mOrderListBean.getOrder_taste_money_detail());
                totalPrice = CalculateUtil.add(totalPrice, mOrderListBean.getOrder_taste_total_money());
                totalPrice = CalculateUtil.sub(totalPrice, NawSpecMoney);
            }

            // Example: items 10 × 2 and 25 × 0.8 (weighed) sum to 40. With 35 received, this gives
            // "5.00", so the discount row shows.
            String discountString = Global.getDoubleMoney(CalculateUtil.sub(totalPrice, mOrderListBean.getOrder_receivable()));
            // The row is hidden when the difference formats to "0.00" or when the return type is
            // 3.
            if (!discountString.equals("0.00") && mOrderListBean.getReturn_type() != 3) {
                rllYouhui.setVisibility(View.VISIBLE);
                String yhString = "";
                if (mOrderListBean.getSv_coupon_amount() > 0) {
                    yhString = "(含代金券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_amount()) + "元)";
                }
                // When both coupon values are positive, the discount-coupon note replaces the
                // voucher note, because it is assigned second.
                if (mOrderListBean.getSv_coupon_discount() > 0) {
                    yhString = "(含折扣券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_discount()) + "折)";
                }
                tvYouhui.setText(yhString + discountString);
            } else {
                rllYouhui.setVisibility(View.GONE);
            }


            //找零
            String zhaoling = Global.getDoubleMoney(mOrderListBean.getSv_give_change());
            if (zhaoling.equals("0.00")) {
                rllZhaoling.setVisibility(View.GONE);
            } else {
                rllZhaoling.setVisibility(View.VISIBLE);
                tvZhaoling.setText(zhaoling);
            }
        } else {
            tvYingshou.setText("0.00");
            tvShishou.setText("0.00");
            tvYouhui.setText("0.00");
        }

        // Reprint asks for confirmation first; after printing, the detail dialog closes, and with
        // no bean only a toast appears.
        btnPrint.setOnClickListener(view1 -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("确定补打小票吗？", "补打", true);
            dialog.setOkListener(v -> {
                if (mOrderListBean != null) {
                    BudaPrint(mOrderListBean);
                    if (view != null) {
                        view.dismiss();
                    }
                } else {
                    ToastUtils.show("没有发现需要打印的信息!");
                }
            });
        });
        //反结账
        btnAntiCheckout.setOnClickListener(view -> {
            if (mOrderListBean != null) {
                if (this.view != null && this.view.isShowing()) {
                    mOkDialogListener.onOkClick(view);
                    this.view.dismiss();
                }
            }
        });

        //通知工作人员
        btnNotification.setOnClickListener(view -> {
            if (mOrderListBean != null) {
                if (this.view != null && this.view.isShowing()) {
                    mOkDialogListener.onOperatingClick(view);
                    this.view.dismiss();
                }
            }
        });


    }

    @Override
    public void onHttpSuccess(int which, Message message) {
        if (which == 37) {
            ReturnJson mReturnJson = (ReturnJson) message.obj;
            // The tip starts with the completion text and adds a suffix only for refundSuccess 1,
            // -1 or -24; any other value leaves the base text.
            String tips;
            tips = Global.getResourceString(R.string.tui_complete);
            if (mReturnJson.getValues().getRefundSuccess() == 1) {
                tips += Global.getResourceString(R.string.tui_complete_1);
            } else if (mReturnJson.getValues().getRefundSuccess() == -1) {
                tips += Global.getResourceString(R.string.tui_complete_2);
            } else if (mReturnJson.getValues().getRefundSuccess() == -24) {
                tips += Global.getResourceString(R.string.tui_complete_3);
            }else {
                tips = tips + "";
            }
            // Outside converge pay, and in converge pay when no order number comes back, the
            // return is treated as finished: toast, close the dialog and broadcast
            // REFRESH_BILL_LIST so the bill list reloads.
            if (Global.isConvergePay()) {
                loading.setVisibility(View.GONE);
                queryID = mReturnJson.getValues().getPrdata().getOrder_number();
                if (TextUtils.isEmpty(queryID)) {
                    ToastUtils.show(tips);
                    if (view != null && view.isShowing()) {
                        view.dismiss();
                    }
                    //退货之后刷新账单列表
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_BILL_LIST");
                    mActivity.sendBroadcast(intent);
                } else {
                    // Reset so the coming polling run can close the dialog once.
                    isFrist = true;
                    // With -1 the error message is added to a long toast, the dialog closes, and
                    // the listener gets onOkClick with the clear icon; no polling starts.
                    if (mReturnJson.getValues().getRefundSuccess() == -1) {
                        ToastUtils.showLong(tips + mReturnJson.getErrmsg());
                        if (view != null && view.isShowing()) {
                            view.dismiss();
                        }
                        mOkDialogListener.onOkClick(imgClear);
                    } else {
                        // Closing the fragment's loading overlay also cancels the polling timer,
                        // so polling stops with it.
                        fragment.showLoading1("正在退款。。。", new BaseLandFragment.DismissDialog() {
                            @Override
                            public void dismis() {
                                fragment.dismissLoading1();
                                if (downTimerRefundGoodPhoneXDZLand != null) {
                                    downTimerRefundGoodPhoneXDZLand.cancel();
                                }
                            }
                        });
                        ToastUtils.show("正在等待退款");
                        times = 0;
                        // Integer.MAX_VALUE ms is about 24.8 days of one-second ticks, so polling
                        // in effect runs until a terminal result or cancellation; one extra query
                        // is sent at once below.
                        finishPay(Integer.MAX_VALUE, 1000);
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                    }
                }
            } else {
                //退货之后刷新账单列表
                ToastUtils.show(tips);
                loading.setVisibility(View.GONE);
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }
                Intent intent = new Intent();
                intent.setAction("REFRESH_BILL_LIST");
                mActivity.sendBroadcast(intent);
            }

        } else if (which == 339) {
            // Null data and actions other than 1 or -1 are ignored, so the timer keeps polling.
            RefundQueryBean mRefundQueryBean = (RefundQueryBean) message.obj;
            if (mRefundQueryBean.getData() != null) {
                if (mRefundQueryBean.getData().getAction() == 1 || mRefundQueryBean.getData().getAction() == -1) {
                    // Queries already in flight can return after the first terminal answer; this
                    // flag makes them do nothing.
                    if (isFrist) {
                        isFrist = false;
                        if (mRefundQueryBean.getData().getAction() == 1) {
                            //退款成功
                            ToastUtils.show("退款成功");
                        } else {
                            ToastUtils.show("退款成功，货款将于七个工作日内到返回");
                        }
                        // Stops polling and clears both the fragment overlay and the dialog's own
                        // loading view before closing.
                        fragment.dismissLoading1();
                        if (downTimerRefundGoodPhoneXDZLand != null) {
                            downTimerRefundGoodPhoneXDZLand.cancel();
                        }
                        loading.setVisibility(View.GONE);
                        if (view != null && view.isShowing()) {
                            view.dismiss();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onHttpQuery(int which, Message message) {

    }

    @Override
    public void onHttpError(int which, String error, String method) {
        // Shows the error text joined with the method name and hides the loading view; a running
        // polling timer is not stopped here.
        ToastUtils.show(error + method);
        loading.setVisibility(View.GONE);
    }

    /**
     * 补打操作按钮
     *
     * @param mOrderListBean 数据源
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean mOrderListBean) {
        // Builds the receipt data from the order bean and hands it, together with the bean, to
        // FoodPrint.FoodBudaPrint as a reprint.
        PrintInfoBean mPrintInfoBean = new PrintInfoBean();
        MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
        memberBean.setSv_mr_cardno(mOrderListBean.getSv_mr_cardno());
        memberBean.setSv_mr_name(mOrderListBean.getSv_mr_name());
        // Member data is attached only when the order has a member name; without the
        // MobilePhoneShow member permission, phone and card are passed through Global.getFormPhone
        // and getFormString before printing.
        if (!TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(
                        Global.getFormPhone(memberBean.getSv_mr_mobile()));

                memberBean.setSv_mr_cardno(
                        Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            mPrintInfoBean.setMemberBean(memberBean);
        }

        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
        // otherwise an empty string is set.
        if (ConstantKT.EveryDaySerialNumber) {
            mPrintInfoBean.setEveryday_serialnumber(mOrderListBean.getOrder_serial_number());
        } else {
            mPrintInfoBean.setEveryday_serialnumber("");
        }
        mPrintInfoBean.setOperatorName(mOrderListBean.getSsv_commissionemployesname());
        mPrintInfoBean.setOrderNumber(mOrderListBean.getOrder_running_id());
        mPrintInfoBean.setOrder_payment(mOrderListBean.getOrder_payment());
        mPrintInfoBean.setOrder_money(mOrderListBean.getOrder_money());
        mPrintInfoBean.setOrder_payment2(mOrderListBean.getOrder_payment2());
        mPrintInfoBean.setOrder_money2(mOrderListBean.getOrder_money2());
        mPrintInfoBean.setSv_give_change(mOrderListBean.getSv_give_change());
        // The print type marks this receipt as a reprint rather than a new sale.
        mPrintInfoBean.setPrintType("补打单");
        mPrintInfoBean.setOrderTime(mOrderListBean.getOrder_datetime());
        mPrintInfoBean.setRemark(mOrderListBean.getSv_remarks());
        mPrintInfoBean.setContext(mActivity);
        FoodPrint.FoodBudaPrint(mPrintInfoBean, mOrderListBean);
    }

    //轮询退款结果
    public void finishPay(long day, long sec) {
        // The timer is built only on the first call, so the durations given on later calls are
        // ignored and the first timer is restarted by start().
        if (downTimerRefundGoodPhoneXDZLand == null) {
            downTimerRefundGoodPhoneXDZLand = new CountDownTimer(day, sec) {

                @Override
                public void onTick(long arg0) {
                    //每次计时都查询一次退款结果
                    times++;
                    // Since times is reset as soon as it reaches 1, every tick sends one refund
                    // query with the stored queryID.
                    if (times == 1) {
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // When the full duration runs out, the timer is cancelled, the loading overlay
                    // closes and a toast reports the order succeeded but no refund result arrived.
                    if (downTimerRefundGoodPhoneXDZLand != null) {
                        downTimerRefundGoodPhoneXDZLand.cancel();
                    }
                    fragment.dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerRefundGoodPhoneXDZLand.start();
    }

}
