/*
 * Shows a dialog that cannot be cancelled, holding the details of one catering bill, and lets the
 * user refund items, reprint the receipt, or pass anti-checkout and notification clicks back to
 * the caller. showDialog fills the views from an order bean and sets up all four buttons. A click
 * on an item in the list opens a ReturnDialog, and confirming it sends a request through
 * MemberPresenter, which answers through onHttpSuccess or onHttpError. The loading overlay is
 * shown before each refund request and hidden by either callback. setOkListener must be called
 * before the anti-checkout or notification button is tapped, because both call the stored listener
 * without a null check.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;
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
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.FoodDetailDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.BillRecordDetailAdapter;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

public class ShowCateringBillDialog implements BaseView {
    /**
     * Created on the first showDialog call and reused by later calls, so the same dialog is bound
     * again and keeps view state from earlier orders unless that state is set again.
     */
    private CommonDialog view;
    private Activity mActivity;
    private FoodDetailDialogListener mOkDialogListener;
    /**
     * Replaced on every showDialog call, and built with this object as its BaseView so that refund
     * results come back to the callbacks below.
     */
    private MemberPresenter presenter;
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
    /**
     * Overlay shown while a refund request is running; onHttpSuccess for tag 37 and onHttpError
     * both hide it.
     */
    @BindView(R.id.loading)
    RelativeLayout loading;

    public ShowCateringBillDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkListener(FoodDetailDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    /**
     * Views are bound right after show(), and every view field used below depends on that binding.
     * A null order still shows the dialog with zero amounts, and its buttons stay wired.
     */
    public void showDialog(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_catering_bill_detail);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        presenter = new MemberPresenter(this);

        // The close icon only dismisses; it sends nothing to the listener.
        imgClear.setOnClickListener(v -> view.dismiss());

        if (orderListBean != null) {
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(wrapContentLinearLayoutManager);

            BillRecordDetailAdapter adapter = new BillRecordDetailAdapter(orderListBean);
            recyclerView.setAdapter(adapter);
            // Each item click first checks the ReturnPolicy authority. It then picks one of three
            // ReturnDialog paths, which differ only in whether a refund password is collected
            // first.
            adapter.setOnItemClickListener((view, position) -> {
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                    return;
                }
                if (Global.isOriginalRefund(orderListBean)) {
                    // The password prompt appears only when the order qualifies for an
                    // original-path refund and the global switch is on; an empty input shows a
                    // toast and goes no further.
                    if (Constant.REFUND_PASSWORD_SWITCH) {

                        new MaterialDialog.Builder(mActivity).content(Global.getResourceString(R.string.tui_check_refund_password))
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
                                        String PayPassword = input.toString();
                                        // The typed text is sent as Md5Utils.convert's result in
                                        // upper case; the two other paths send an empty password.
                                        final String password = Md5Utils.convert(PayPassword).toUpperCase();
                                        ReturnDialog dialog1 = new ReturnDialog(mActivity);
                                        dialog1.show(orderListBean, position);
                                        dialog1.setOkClickListener((view1, returnBody) -> {
                                            loading.setVisibility(View.VISIBLE);
                                            // Every path sets return type 2 on the body before the
                                            // request is sent.
                                            returnBody.setReturn_type(2);
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), password, returnBody);
                                        });
                                    }
                                }).show();
                    } else {
                        ReturnDialog dialog2 = new ReturnDialog(mActivity);
                        dialog2.show(orderListBean, position);
                        dialog2.setOkClickListener((v, returnBody) -> {
                            loading.setVisibility(View.VISIBLE);
                            returnBody.setReturn_type(2);
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                        });
                    }
                } else {
                    ReturnDialog dialog3 = new ReturnDialog(mActivity);
                    dialog3.show(orderListBean, position);
                    dialog3.setOkClickListener((view1, returnBody) -> {
                        loading.setVisibility(View.VISIBLE);
                        returnBody.setReturn_type(2);
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                    });
                }
            });

            // An empty running id shows "--" in its place.
            if (!TextUtils.isEmpty(orderListBean.getOrder_running_id())) {
                tvDanhao.setText(orderListBean.getOrder_running_id());
            } else {
                tvDanhao.setText("--");
            }

            // A single method is shown when either payment is empty or the second one equals "待收".
            // Otherwise both are joined as payment(amount),payment2(amount2), each amount
            // formatted by Global.getDoubleMoney.
            if (TextUtils.isEmpty(orderListBean.getOrder_payment()) || TextUtils.isEmpty(orderListBean.getOrder_payment2())
                    || orderListBean.getOrder_payment2().equals("待收")) {
                tvZhifufangshi.setText(orderListBean.getOrder_payment());
            } else {
                String payStr = orderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money()) + "),";
                String payStr2 = orderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money2()) + ")";
                tvZhifufangshi.setText(payStr + payStr2);
            }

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
                tvKehu.setText(Global.getResourceString(R.string.individual_client));
            }

            if (!TextUtils.isEmpty(orderListBean.getSv_remarks())) {
                rllBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText(orderListBean.getSv_remarks());
            } else {
                rllBeizhu.setVisibility(View.GONE);
                tvBeizhu.setText("--");
            }

            // Order state 10 hides both the anti-checkout and the notification button, so only
            // print and close remain.
            if (orderListBean.getOrder_state() == 10) {
                btnAntiCheckout.setVisibility(View.GONE);
                btnNotification.setVisibility(View.GONE);
            } else {
                btnAntiCheckout.setVisibility(View.VISIBLE);
                String user_num = orderListBean.getUser_cardno();
                // Notification is offered only when the card number is neither empty nor "0".
                if (TextUtils.isEmpty(user_num) || user_num.equals("0")) {
                    btnNotification.setVisibility(View.GONE);
                } else {
                    btnNotification.setVisibility(View.VISIBLE);
                }

                // The first two states disable the button in grey; any other state enables it in
                // red. The else branch sets only the label, so the enabled state and colour keep
                // what an earlier call on the reused dialog left.
                if (Global.isNeedPassword(orderListBean)) {
                    if (orderListBean.getOrder_state() == 2) {
                        btnAntiCheckout.setText("已退货");
                        btnAntiCheckout.setEnabled(false);
                        btnAntiCheckout.setTextColor(mActivity.getResources().getColor(R.color.textColorGray));
                    } else if (orderListBean.getOrder_state() == 1) {
                        btnAntiCheckout.setText("部分退货");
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

            tvYingshou.setText(Global.getDoubleMoney(orderListBean.getSv_order_total_money()));
            tvShishou.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));

            // Each line adds price times weight when its pricing method is 1, and price times
            // quantity otherwise. For example, 12.5 × 2 by weight plus 10 × 3 by count gives 55.
            double foodSumPrice = 0;
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                if (prlistBean.getSv_pricing_method() == 1) {
                    foodSumPrice = CalculateUtil.add(foodSumPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                } else {
                    foodSumPrice = CalculateUtil.add(foodSumPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }
            }

            double totalMoney;
            // Taste charges are added only when their total is positive, and the amount
            // JsonUnit.getNawSpecMoney takes from the taste detail is subtracted. With 55 for
            // food, 6 for taste and 2 from the detail, the total is 59.
            if (orderListBean.getOrder_taste_total_money() > 0) {
                double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                totalMoney = CalculateUtil.add(foodSumPrice, orderListBean.getOrder_taste_total_money());
                totalMoney = CalculateUtil.sub(totalMoney, nawSpecMoney);
            } else {
                totalMoney = foodSumPrice;
            }

            // The shown value is the computed total minus the receivable amount, so a total of 59
            // against a receivable of 50 shows 9. The row is hidden when the formatted value is
            // "0.00" or the order's return type is 3.
            double youhui = CalculateUtil.sub(totalMoney, orderListBean.getOrder_receivable());
            String youhuiStr = Global.getDoubleMoney(youhui);
            if (youhuiStr.equals("0.00") || orderListBean.getReturn_type() == 3) {
                rllYouhui.setVisibility(View.GONE);
            } else {
                rllYouhui.setVisibility(View.VISIBLE);
                String daijin_youhui = ""; //代金券
                String zhekou_youhui = ""; //折扣券

                // When both coupon kinds are positive, only the discount coupon note is put in
                // front of the amount.
                if (orderListBean.getSv_coupon_amount() > 0) {
                    daijin_youhui = "(含代金券" + Global.getDoubleMoney(orderListBean.getSv_coupon_amount()) + "元)";
                }
                if (orderListBean.getSv_coupon_discount() > 0) {
                    zhekou_youhui = "(含折扣券" + Global.getDoubleMoney(orderListBean.getSv_coupon_discount()) + "折)";
                }

                // The discount coupon text takes precedence over the cash coupon text
                tvYouhui.setText((zhekou_youhui.isEmpty() ? daijin_youhui : zhekou_youhui) + youhuiStr);

            }

            // The change row is hidden when the formatted change is "0.00".
            String lingqian_youhui = Global.getDoubleMoney(orderListBean.getSv_give_change());
            if (lingqian_youhui.equals("0.00")) {
                rllZhaoling.setVisibility(View.GONE);
            } else {
                rllZhaoling.setVisibility(View.VISIBLE);
                tvZhaoling.setText(lingqian_youhui);
            }
        } else {
            tvYingshou.setText("0.00");
            tvShishou.setText("0.00");
            tvYouhui.setText("0.00");
        }

        // Reprinting asks for confirmation first, and the bill dialog closes only after a reprint
        // has been sent.
        btnPrint.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("确定补打小票吗？", "补打", true);
            dialog.setOkListener(v2 -> {
                if (orderListBean != null) {
                    BudaPrint(orderListBean);
                    if (view != null)
                        view.dismiss();
                } else {
                    ToastUtils.show("没有发现需要打印的信息!");
                }
            });
        });

        // Without the antiSettlement_catering authority only a toast appears. With it, the
        // listener is called only while the dialog is still showing, and the dialog is then
        // closed.
        btnAntiCheckout.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isFrontAuthority("antiSettlement_catering")) {
                if (orderListBean != null && view != null && view.isShowing()) {
                    mOkDialogListener.onOkClick(v);
                    view.dismiss();
                }
            } else {
                ToastUtils.show("没有反结账权限！");
            }
        });

        // Unlike anti-checkout, this button checks no authority before calling the listener.
        btnNotification.setOnClickListener(v -> {
            if (orderListBean != null && view != null && view.isShowing()) {
                mOkDialogListener.onOperatingClick(v);
                view.dismiss();
            }
        });
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        // Only tag 37 is handled. Refund results 1, -1 and -24 add their own suffix to the
        // completion text, and any other value shows the base text alone.
        switch (tag) {
            case 37:
                ReturnJson json = (ReturnJson) msg.obj;
                String tuiSuccess = Global.getResourceString(R.string.tui_complete);
                if (json.getValues().getRefundSuccess() == 1) {
                    tuiSuccess += Global.getResourceString(R.string.tui_complete_1);
                } else if (json.getValues().getRefundSuccess() == -1) {
                    tuiSuccess += Global.getResourceString(R.string.tui_complete_2);
                } else if (json.getValues().getRefundSuccess() == -24) {
                    tuiSuccess += Global.getResourceString(R.string.tui_complete_3);
                }
                ToastUtils.show(tuiSuccess);
                loading.setVisibility(View.GONE);
                if (view != null && view.isShowing())
                    view.dismiss();

                // Other screens listening for "REFRESH_BILL_LIST" reload the bill list after a
                // successful refund.
                Intent intent = new Intent();
                intent.setAction("REFRESH_BILL_LIST");
                mActivity.sendBroadcast(intent);
                break;
        }
    }

    @Override
    public void onHttpQuery(int tag, Message msg) {

    }

    @Override
    public void onHttpError(int tag, String code, String error) {
        // The code and message are shown joined with no separator. The dialog stays open, so the
        // user can try the refund again.
        ToastUtils.show(code + error);
        loading.setVisibility(View.GONE);
    }

    /**
     * 补打票
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean orderBean) {
        // Copies the order's receipt fields into a new PrintInfoBean and passes it, with the order
        // itself, to FoodPrint.FoodBudaPrint.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();

        memberBean.setSv_mr_cardno(orderBean.getSv_mr_cardno());
        memberBean.setSv_mr_name(orderBean.getSv_mr_name());
        // A member is attached only when the order has a member name. Without the MobilePhoneShow
        // authority, the mobile and card number first pass through Global's formatters.
        if (!TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            boolean isShowMobile = AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow");
            if (!isShowMobile) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
        // otherwise it is set to an empty string.
        if (ConstantKT.EveryDaySerialNumber) {
            //是否显示小票流水号
            printInfoBean.setEveryday_serialnumber(orderBean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        printInfoBean.setOperatorName(orderBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderBean.getOrder_running_id());
        printInfoBean.setOrder_payment(orderBean.getOrder_payment());
        printInfoBean.setOrder_money(orderBean.getOrder_money());
        printInfoBean.setOrder_payment2(orderBean.getOrder_payment2());
        printInfoBean.setOrder_money2(orderBean.getOrder_money2());
        printInfoBean.setSv_give_change(orderBean.getSv_give_change());
        // The fixed print type "补打单" marks this receipt apart from the one printed at checkout.
        printInfoBean.setPrintType("补打单");
        printInfoBean.setOrderTime(orderBean.getOrder_datetime());
        printInfoBean.setRemark(orderBean.getSv_remarks());

        printInfoBean.setContext(mActivity);
        FoodPrint.FoodBudaPrint(printInfoBean, orderBean);
    }
}
