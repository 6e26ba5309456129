/*
 * Shows the food-order payment dialog, where the cashier picks a pay method or links a member. It
 * submits the order through PayPresenter and, on success, prints receipts and labels and clears
 * the saved cart. Totals are read from GlobalProductCalculateUtil when the dialog opens, the
 * chosen method is kept in mPayMethod, and checkMoney() packs both into an IntentFoodPay for each
 * submission. Stored-value payment first fetches an order number and then a daily serial number;
 * each result arrives in onHttpSuccess and leads on to submitCashOrVipOrder(). Scan payments go
 * through scanPay() and submitScanOrder(), and both success paths end in cashSettlePrint() and
 * CashierSuccess().
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class AutoFoodPayDialog implements BaseView {

    private Activity mActivity;

    /**
     * Main dialog. It is created once per instance and reused by later showPayDialog calls.
     */
    private CommonDialog mView;

    private PayPresenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_vip_pay)
    TextView tvVipPay;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_yingfu)
    TextView tvYingfu;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.lly_vip)
    LinearLayout llyVip;
    @BindView(R.id.lly_loading)
    LinearLayout llyLoading;
    /**
     * Sell total (after any member discount) and original total, captured when the dialog is
     * shown. checkMoney() and the success dialog reuse them.
     */
    private double orderTotalPrice = 0;
    private double orderOriginalTotalPrice = 0;

    /**
     * Starts empty. It is set from the "nomber" key of the order-number result, and replaced by
     * the submitted order's number after a scan payment succeeds.
     */
    private String orderNumber = "";
    private String mPayMethod = "";
    private CommonDialog dialogQR;
    /**
     * Counts editor actions in the scan field; see scanPay().
     */
    private int first;
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    /**
     * scanPay() opens the scanner only while this is 0. submitScanOrder() sets it back to 0 when
     * submission throws.
     */
    private int BillingTimes = 0;
    /**
     * Daily serial number and operator id, both filled from the SerialNumber result. They stay
     * null on paths that submit without fetching them.
     */
    private String everyday_serialnumber;
    private String Order_operator;

    private MemberBean2.DataBean.DatasBean mMemberBean;

    public AutoFoodPayDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * The order of calls matters: setMemberMsg applies the member discount before the totals are
     * read. So tvShifu shows the discounted sell total while tvYingfu shows the original total.
     * Each call rebinds the views and creates a new presenter, so repeated calls on one instance
     * reuse the dialog but replace the presenter.
     */
    public void showPayDialog(MemberBean2.DataBean.DatasBean memberBean) {
        if (mView == null) {
            mView = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_auto_food_pay);
        }
        mView.setCancelable(false);
        mView.setCanceledOnTouchOutside(false);
        mView.show();
        ButterKnife.bind(this, mView);
        presenter = new PayPresenter(this);
        setMemberMsg(memberBean);//初始化用户
        mMemberBean = memberBean;

        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

        tvShifu.setText(Global.getDoubleMoney(orderTotalPrice));
        tvYingfu.setText(Global.getDoubleMoney(orderOriginalTotalPrice));

        // Linking a member closes this dialog. Once a member is picked, a fresh AutoFoodPayDialog
        // opens for that member, so the totals are recomputed with the discount. If a member is
        // already linked, only a toast is shown.
        llyVip.setOnClickListener(view -> {
            if (mMemberBean != null) {
                ToastUtils.show("已关联会员");
            } else {
                if (mView != null) {
                    mView.dismiss();
                }
                VipPhoneTableDialog vipPhoneTableDialog = new VipPhoneTableDialog(mActivity);
                vipPhoneTableDialog.showDialog(mMemberBean);
                vipPhoneTableDialog.setVipClickListener(bean -> {
                    AutoFoodPayDialog foodCTypePayDialog = new AutoFoodPayDialog(mActivity);
                    foodCTypePayDialog.showPayDialog(bean);
                });
            }
        });

        // Stored-value payment starts a chain: order number, then daily serial number, then
        // settle. The loading view stays visible until a result or an error hides it.
        tvVipPay.setOnClickListener(v -> {
            mPayMethod = "储值卡";
            showTip("");
            llyLoading.setVisibility(View.VISIBLE);
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        });

        // When the account config enables this scan payment, the scanner dialog opens; otherwise
        // the method is renamed to its bookkeeping variant and settled directly. Neither branch
        // fetches an order number or serial number first.
        tvWechatPay.setOnClickListener(v -> {
            mPayMethod = "微信";
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                scanPay();
            } else {
                mPayMethod = "微信记账";
                submitCashOrVipOrder();
            }
        });

        tvAliPay.setOnClickListener(v -> {
            mPayMethod = "支付宝";
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                scanPay();
            } else {
                mPayMethod = "支付宝记账";
                submitCashOrVipOrder();
            }
        });

        imgClear.setOnClickListener(v -> {
            if (mView != null) {
                mView.dismiss();
            }
            //返回商品总原价
            GlobalProductCalculateUtil.FoodRollbackPrice();
        });
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            case 2:
                // The serial-number setting is itself a JSON string. A parse failure hides the
                // loading view and stops the chain, so no order is submitted.
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject jsonobj = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    orderNumber = jsonobj.optString("nomber");
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());// 获取每天的流水号(或者说获取每天的小票号)
                } catch (JSONException e) {
                    llyLoading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                break;
            // Scan-order success. cashSettlePrint runs before orderNumber is overwritten, so the
            // receipt carries the earlier order number while the submitted number goes in as the
            // voucher.
            case 3:
                if (dialogQR != null) {
                    dialogQR.dismiss();
                }
                llyLoading.setVisibility(View.GONE);
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(),
                        submitOrder.getOrder_number(),
                        submitOrder.getOrderInfo().getOrder_datetime());

                FoodCashVipBgPrint.PrintScanFoodOrder(requestPayment, "");
                FoodLabelPrint.printLabel(requestPayment);
                orderNumber = submitOrder.getOrder_number();
                CashierSuccess();

                break;
            case 18:
                // Last link of the stored-value chain. Once the serial number and operator are
                // stored, the settle request can be built.
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                submitCashOrVipOrder();
                break;
            case 15:
                // Cash or stored-value settle success. It prints with an empty voucher, then shows
                // the success dialog.
                llyLoading.setVisibility(View.GONE);
                Settle settle = (Settle) msg.obj;
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
                FoodLabelPrint.printLabel(requestSettle);
                CashierSuccess();
                break;
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        showTip(msg);
        llyLoading.setVisibility(View.GONE);
    }

    private void setMemberMsg(MemberBean2.DataBean.DatasBean buyer) {
        // The discount factor passed is 1.0. With no member, the avatar falls back to the default
        // image and the tip line is hidden.
        if (buyer != null) {
            GlobalProductCalculateUtil.FoodMemberDiscount(buyer, 1.0);
            UIUtils.setAllImgPath(buyer.getSv_mr_headimg(), ivAvatar, R.mipmap.huiyuan, 100);
            tvUserName.setText(buyer.getSv_mr_name());
        } else {
            UIUtils.setAllImgPath("", ivAvatar, R.mipmap.huiyuan, 100);
            tvUserName.setText("未关联会员");
            tvTip.setText("");
            tvTip.setVisibility(View.INVISIBLE);
        }
    }


    //扫码
    private void scanPay() {
        if (BillingTimes == 0) {
            SoundPlay.playShowScanVoice();
            dialogQR = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_scan_qr_code);
            dialogQR.show();
            dialogQR.setCanceledOnTouchOutside(false);
            dialogQR.setCancelable(false);

            ImageView btnCloseDialog = (ImageView) dialogQR.findViewById(R.id.btn_close_dialog);
            TextView tvScanPayResult = (TextView) dialogQR.findViewById(R.id.tv_scan_pay_result);
            EditText etScanQR = (EditText) dialogQR.findViewById(R.id.et_scan_qr_code);
            // TYPE_NULL stops the soft keyboard, so the scanner's keystrokes fill the field while
            // it keeps focus.
            etScanQR.setInputType(InputType.TYPE_NULL);
            etScanQR.setFocusableInTouchMode(true);
            etScanQR.setFocusable(true);
            etScanQR.requestFocus();

            btnCloseDialog.setOnClickListener(v -> dialogQR.dismiss());

            // first is reset to 0 after every handled action, so each scan's action counts as 1
            // and is processed; an empty field only resets it. Returning true consumes the action
            // either way.
            first = 0;
            etScanQR.setOnEditorActionListener((v, actionId, event) -> {
                first++;
                if (first == 1) {
                    if (!TextUtils.isEmpty(etScanQR.getText().toString())) {

                        tvScanPayResult.setText(Global.getResourceString(R.string.is_paying));

                        // Submission is skipped when NoDoubleClickUtils2 reports a repeat for the
                        // 3000 interval. The field is still cleared either way, so the next code
                        // starts fresh.
                        if (!NoDoubleClickUtils2.isDoubleClick(3000)) {
                            submitScanOrder(etScanQR.getText().toString());
                        }
                        etScanQR.setText("");

                        first = 0;
                    } else {
                        first = 0;
                    }
                }
                return true;
            });
        } else {
            Log.i("TAG", "scanPay: 已经结算");
        }
    }

    private void submitScanOrder(String qrCode) {
        try {
            IntentFoodPay model = null;
            // The request is built from the checked model plus the scanned code. Any exception
            // while building or sending it resets BillingTimes and shows a failure tip.
            if ((model = checkMoney()) != null) {
                requestPayment = RequestFoodPay.FoodScanPay(model, qrCode);

                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i("TAG", "submitCashOrder: 请检查参数是否正确");
            }

        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
            showTip("结算失败,请检查结算信息是否无误");
        }
    }

    //现金或者储值卡支付
    private void submitCashOrVipOrder() {
        // Unlike the scan path, a failure here also hides the loading view that the stored-value
        // button showed.
        try {
            IntentFoodPay model = null;
            if ((model = checkMoney()) != null) {
                requestSettle = RequestFoodPay.FoodCashOrVipPay(model);
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i("TAG", "submitCashOrder: 请检查参数是否正确");
            }

        } catch (Exception e) {
            showTip("结算失败,请检查结算信息是否无误。");
            llyLoading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /**
     * Builds a single-payment model: the whole sell total goes to mPayMethod, the second payment
     * slot is "待收" with 0, the received amount equals the sell total, and integral is 0. The
     * original total is read again from GlobalProductCalculateUtil rather than taken from
     * orderOriginalTotalPrice.
     */
    private IntentFoodPay checkMoney() {
        IntentFoodPay model = new IntentFoodPay();
        model.setMemberBean(mMemberBean);
        model.setOrderNumber(orderNumber);
        model.setOrder_payment(mPayMethod);
        model.setOrder_money(orderTotalPrice);
        model.setOrder_payment2("待收");
        model.setOrder_money2(0);
        model.setOrderReceivePrice(orderTotalPrice);
        model.setOrderTotalPrice(GlobalProductCalculateUtil.getFoodOriginTotalPrice());
        model.setOrder_operator(Order_operator);// 收银员编号
        model.setEveryday_serialnumber(everyday_serialnumber);// 每天的流水号
        model.setIntegral(0);
        return model;
    }


    /*
     * 会员结算或者现金结算总体流程
     * */
    private void cashSettlePrint(double currentJifen, String voucher, String orderTime) {
        // Receipt amounts come from a fresh sell-total read, not from orderTotalPrice.
        double yingshouTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();

        PrintInfoBean printInfoBean = new PrintInfoBean();//打印订单实体类
        printInfoBean.setOrderTime(orderTime);
        printInfoBean.setActualPrice(yingshouTotalPrice);
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            // Without the MobilePhoneShow authority, the member's phone and card number are
            // rewritten through Global.getFormPhone and getFormString on mMemberBean itself. Later
            // uses of the bean therefore see the rewritten values too.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(mMemberBean);
        }
        printInfoBean.setEveryday_serialnumber(everyday_serialnumber);// 每天的流水号
        printInfoBean.setOrderNumber(orderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(yingshouTotalPrice);
        printInfoBean.setOrder_payment2("待收");
        printInfoBean.setOrder_money2(0);
        printInfoBean.setZhifupinzheng(voucher);//支付凭证
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setCurrentJifen(currentJifen);
        printInfoBean.setContext(mActivity);

        FoodPrint.FoodSettlePrint(printInfoBean);
    }


    /**
     * Shows the success dialog with the original and sell totals and two zero amounts. The cart is
     * cleared only when the success dialog reports a click.
     */
    private void CashierSuccess() {
        SoundPlay.playSuccessVoice();//结算成功以后才播放语音
        final PaySuccessDialog paySuccessDialog = new PaySuccessDialog(mActivity);
        paySuccessDialog.showDialog(orderNumber,
                Global.getDoubleMoney(orderOriginalTotalPrice),
                Global.getDoubleMoney(orderTotalPrice),
                "0.00",
                "0.00");
        paySuccessDialog.setOnItemClickListener(view -> {
            //删除全部订单数据，恢复到初始态
            LitePal.deleteAll(FoodCartDB.class);
            LitePal.deleteAll(Taste.class);
            LitePal.deleteAll(Spec.class);
            LitePal.deleteAll(Charging.class);
            EventBus.getDefault().post(new RefreshTableFoodCar(215));
            if (mView != null) {
                mView.dismiss();
            }
        });
    }


    /**
     * An empty tip hides the line but keeps its space (INVISIBLE). A non-empty tip is shown with a
     * shake, and the balance-shortage text also plays a sound.
     */
    private void showTip(String tip) {
        tvTip.setText(tip);
        if (TextUtils.isEmpty(tip)) {
            tvTip.setVisibility(View.INVISIBLE);
        } else {
            if (tip.equals("余额不足")) {
                SoundPlay.playNoBalanceVoice();
            }
            tvTip.setVisibility(View.VISIBLE);
            Animation shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
            tvTip.startAnimation(shake);
        }
    }
}
