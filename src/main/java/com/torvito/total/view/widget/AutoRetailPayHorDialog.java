/*
 * Shows a horizontal retail checkout dialog that offers stored-value card, WeChat, Alipay and face
 * payment, and drives each payment through a chain of presenter requests whose replies all arrive
 * in onHttpSuccess, keyed by a request code. Each payment button first fetches an order number
 * (code 2), then a daily serial number (code 18). Only then does it branch on RequestType to
 * settle directly, request a payment QR code (151/152) or start a Sunmi face payment. QR payments
 * open a scan dialog with a 60-second countdown that polls the order state, while Sunmi results
 * come back through a broadcast receiver. A successful payment prints a receipt and shows a
 * success dialog, and once that dialog is acknowledged the retail cart is emptied. Order number,
 * serial number, pay method and request type are shared fields that each step reads from the step
 * before it.
 */
package com.torvito.total.view.widget;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.ClearShopingCar;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SplashPresenter;
import com.torvito.total.print.shangmiprint.KPrinterUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class AutoRetailPayHorDialog implements BaseView {
    private CommonDialog mView;

    @BindView(R.id.tv_wechat_pay)
    LinearLayout tvWechatPay;
    @BindView(R.id.tv_ali_pay)
    LinearLayout tvAliPay;
    @BindView(R.id.tv_vip_pay)
    LinearLayout tvVipPay;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_face_pay)
    LinearLayout tvFacePay;
    private BaseLandActivity mActivity;
    private PayPresenter presenter;
    private SplashPresenter presenter2;
    /**
     * Filled from the code-18 reply and copied into every settlement request and receipt.
     */
    private String everyday_serialnumber;
    private String Order_operator;
    /**
     * Both totals are read from the global retail cart calculator each time the dialog is shown,
     * so they reflect the cart at that moment; orderTotalPrice is the amount charged and the one
     * compared with the member balance.
     */
    private double orderTotalPrice = 0, orderOriginalTotalPrice = 0;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private CouponBean.ValuesBean couponBean;
    /**
     * orderNumber comes from the "nomber" key of the code-2 reply; errmsg holds the errmsg of the
     * QR-code reply and is later sent as the request order number and as the running id.
     */
    private String orderNumber = "";
    private String errmsg = "";
    /**
     * Payment label written into requests and receipts; it is rewritten to a bookkeeping label
     * when WeChat or Alipay is disabled in the shop config.
     */
    private String mPayMethod = "";
    private int BillingTimes = 0;
    /**
     * Selects the branch taken once the serial number arrives: 0 card, 1 WeChat, 2 Alipay, 3 face;
     * -1 means no method has been chosen yet.
     */
    private int RequestType = -1;
    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    /**
     * Non-null only while a QR countdown is live; each path that ends the scan sets it back to
     * null so the next scan builds a new timer.
     */
    private CountDownTimer retailSelftimer;
    private CommonDialog dialogQR;
    private ClearShopingCar clearShopingCar;
    private KPrinterUtils kPrinterUtils;
    /**
     * Identifiers from a successful Sunmi payment result, attached to the settlement only when
     * submitCashOrVipOrder is called with true.
     */
    private String misId, platformId, orderId;
    private PayResult payResult;

    /**
     * The printer helper is used only on Sunmi K registers; payResult is told of success after
     * code 66/153 and of failure on the other request errors.
     */
    public AutoRetailPayHorDialog(BaseLandActivity activity, KPrinterUtils kPrinterUtils, PayResult payResult) {
        this.mActivity = activity;
        this.kPrinterUtils = kPrinterUtils;
        this.payResult = payResult;
    }

    /**
     * Must be set before a payment completes, because the success dialog's handler calls
     * clearShopingCar without a null check.
     */
    public void setLinense(ClearShopingCar clearShopingCar) {
        this.clearShopingCar = clearShopingCar;
    }

    /**
     * The dialog view is created once and reused; ButterKnife.bind runs on every show and rebinds
     * the five view fields through the binding class.
     */
    public void showPayDialog(final MemberBean2.DataBean.DatasBean mMemberBean, CouponBean.ValuesBean couponBean) {
        this.couponBean = couponBean;

        if (mView == null) {
            mView = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_auto_retail_pay_hor);
        }
        mView.setCancelable(false);
        mView.setCanceledOnTouchOutside(false);
        mView.show();
        ButterKnife.bind(this, mView);

        // The receiver is registered on each show and unregistered only by the close button or
        // after a successful checkout, so every show has to end in one of those two paths to keep
        // register and unregister paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sunmi.payment.action.result");
        if (mActivity != null)
            mActivity.registerReceiver(shangMiPayReceiver, intentFilter);

        orderTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        presenter = new PayPresenter(this);
        presenter2 = new SplashPresenter(this);

        // The card option is offered only when a member is passed and their available amount
        // covers the sale total; for example, a balance of 50.00 against a total of 68.00 hides it
        // and plays the low-balance voice.
        if (mMemberBean != null) {
            if (mMemberBean.getSv_mw_availableamount() < orderTotalPrice) {
                //余额不足语音
                SoundPlay.playNoBalanceVoice();
                tvVipPay.setVisibility(View.GONE);
            } else {
                tvVipPay.setVisibility(View.VISIBLE);
            }

            this.mMemberBean = mMemberBean;
        } else {
            this.mMemberBean = null;
            tvVipPay.setVisibility(View.GONE);
        }

        //储值卡支付
        tvVipPay.setOnClickListener(view -> {
            // A repeat tap within 2000 ms is ignored, so each tap starts at most one payment
            // chain.
            if (NoDoubleClickUtils2.isDoubleClick(2000)) {
                return;
            }
            // When the shop enables member passwords and the member has one, the password dialog
            // runs first and calls vipPay only after the password is passed.
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && this.mMemberBean != null && !TextUtils.isEmpty(this.mMemberBean.getSv_mr_pwd())) {
                new InputPswDialog(mActivity, this.mMemberBean.getSv_mr_pwd(), this::vipPay);
            } else {
                vipPay();
            }
        });

        //微信支付
        tvWechatPay.setOnClickListener(view -> {
            if (NoDoubleClickUtils2.isDoubleClick(2000)) {
                return;
            }
            mActivity.showLoading();

            // The click only starts the chain; the method and type set here are read later, when
            // the serial number reply arrives.
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            mPayMethod = "微信";
            RequestType = 1;

        });

        //支付宝支付
        tvAliPay.setOnClickListener(view -> {
            if (NoDoubleClickUtils2.isDoubleClick(2000)) {
                return;
            }
            mActivity.showLoading();
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            mPayMethod = "支付宝";
            RequestType = 2;

        });

        //人脸识别
        tvFacePay.setOnClickListener(view -> {
            if (NoDoubleClickUtils2.isDoubleClick(2000)) {
                return;
            }
            mActivity.showLoading();
            RequestType = 3;
            mPayMethod = "人脸支付";
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());

        });

        //关闭弹窗
        imgClear.setOnClickListener(view -> {
            if (mView != null) {
                mActivity.unregisterReceiver(shangMiPayReceiver);
                mView.dismiss();
            }
        });
    }

    /**
     * Stored-value payment needs no QR code or external terminal: once the order and serial
     * numbers come back it goes straight to settlement.
     */
    private void vipPay() {
        mActivity.showLoading();

        mPayMethod = "储值卡";
        RequestType = 0;
        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Handles the "sunmi.payment.action.result" broadcast; a success settles the order with the
     * Sunmi identifiers attached, while a failure only clears the loading view and shows the
     * message.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult payResult) {
            mActivity.dismissLoading();
            misId = payResult.getMisId();
            platformId = payResult.getPlatformId();
            orderId = payResult.getOrderId();
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String failMsg) {
            mActivity.dismissLoading();
            ToastUtils.show(failMsg);
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            timeStamp = timeStamp.substring(timeStamp.length() - 2);
        }
    });

    /**
     * Called on each success path after printing; the cart table is deleted and the owner notified
     * only when the user dismisses the success dialog, not at the moment payment completes.
     */
    private void CashierSuccess() {
        SoundPlay.playSuccessVoice();
        PaySuccessDialog Dialog = new PaySuccessDialog(mActivity);
        Dialog.showDialog(orderNumber, Global.getDoubleMoney(orderOriginalTotalPrice), Global.getDoubleMoney(orderTotalPrice), "0.00", "0.00");
        Dialog.setOnItemClickListener(v -> {

            LitePal.deleteAll(RetailCartDB.class);
            clearShopingCar.handleSuccess();
            if (mView != null) {
                mActivity.unregisterReceiver(shangMiPayReceiver);
                mView.dismiss();
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Any reply resets the scan guard so the next scanner submit is accepted again.
        first = 0;
        switch (what) {
            // Settlement reply for direct payments (card, bookkeeping, Sunmi); the order points it
            // returns are printed on the receipt.
            case 15://结算
                mActivity.dismissLoading();
                if (dialogQR != null && dialogQR.isShowing())
                    dialogQR.dismiss();
                Settle mSettle = (Settle) msg.obj;
                cashSettlePrint(mSettle.getOrderInfo().getOrder_integral(), "");
                CashierSuccess();
                Log.e("结算成功2", "结算成功2");
                break;
            // QR-code replies; errmsg is kept because the later poll and scan requests send it as
            // the order number.
            case 151://支付二维码
            case 152:
                BaseJson baseJson = (BaseJson) msg.obj;
                errmsg = baseJson.getErrmsg();
                scanPay(baseJson);
                break;
            case 18://每日流水号

                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();//流水号
                Order_operator = serialNumber.getOrder_operator();
                // The WeChat and Alipay branches request a QR code only when that method is
                // enabled in the shop config; otherwise they record a bookkeeping label and settle
                // at once.
                switch (RequestType) {
                    case 0:
                        submitCashOrVipOrder(false);
                        break;
                    case 1:
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                            requestSettle = RequestRetailPay.RetailCashOrVipPay(checkMoney());
                            requestSettle.setOrder_number(errmsg);
                            presenter.getWechatCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                        } else {
                            mPayMethod = "微信记账";
                            submitCashOrVipOrder(false);
                        }
                        break;
                    case 2:
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                            requestSettle = RequestRetailPay.RetailCashOrVipPay(checkMoney());
                            requestSettle.setOrder_number(errmsg);
                            presenter.getAliCode(requestSettle, Login.getInstance().getValues().getAccess_token());

                        } else {
                            mPayMethod = "支付宝记账";
                            submitCashOrVipOrder(false);
                        }
                        break;
                    case 3:
                        // Face payment gets a reference built from the order number plus the last
                        // two digits of the current epoch second; for example, "R1001" at second
                        // 123456789 becomes "R100189".
                        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                        timeStamp = timeStamp.substring(timeStamp.length() - 2);
                        String no = orderNumber + timeStamp;
                        ShangmiPayUtils.getInstance(mActivity).facePay(no + "", Global.getDoubleMoney(orderTotalPrice));
                        break;
                }
                break;
            // Reply to getOrderNumber; the order number is read from a JSON string nested in the
            // reply, and a parse failure ends the chain here without requesting a serial number.
            case 2://生成订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    orderNumber = jsonObject.optString("nomber");//订单号

                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Reply to a scanned payment code; the countdown is cancelled and the receipt carries
            // the payment voucher number returned in the reply.
            case 3://扫码提交订单
                mActivity.dismissLoading();
                if (dialogQR != null && dialogQR.isShowing())
                    dialogQR.dismiss();
                if (retailSelftimer != null) {
                    retailSelftimer.cancel();
                    retailSelftimer = null;
                }
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(),
                        submitOrder.getOrder_number());
                Log.e("结算成功3", "结算成功3");
                CashierSuccess();
                break;
            // Payment completed, including a successful poll from the countdown; only this path
            // also reports paySuccess to the owner.
            case 66://支付完成
            case 153:
                mActivity.dismissLoading();
                if (dialogQR != null && dialogQR.isShowing())
                    dialogQR.dismiss();
                if (retailSelftimer != null) {
                    retailSelftimer.cancel();
                    retailSelftimer = null;
                }
                cashSettlePrint(0.0, "");
                Log.e("结算成功1", "结算成功1");
                CashierSuccess();
                payResult.paySuccess();
                break;
        }
    }

    private int times = 0;

    private int first;

    /**
     * Runs only while BillingTimes is zero. It builds a fresh scan dialog, starts a 60 s countdown
     * with 1 s ticks and waits for a scanner to type in the customer's code.
     */
    private void scanPay(BaseJson baseJson) {
        if (BillingTimes == 0) {
            SoundPlay.playShowScanVoice();
            dialogQR = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_scan_qr_code);
            dialogQR.show();
            dialogQR.setCanceledOnTouchOutside(false);
            dialogQR.setCancelable(false);
            mActivity.dismissLoading();
            ImageView img_close_dialog = dialogQR.findViewById(R.id.btn_close_dialog);
            ImageView iv_qr = dialogQR.findViewById(R.id.iv_qr);
            TextView tv_scan_pay_result = dialogQR.findViewById(R.id.tv_scan_pay_result);
            TextView tv_food_name_dialog = dialogQR.findViewById(R.id.tv_food_name_dialog);
            times = 0;
            finish(1000 * 60, 1000, tv_food_name_dialog);

            try {
                // The QR image comes as comma-separated text: the Base64 part after the first
                // comma is decoded into a bitmap, and a missing comma or bad data is caught,
                // leaving the image empty.
                byte[] bytes = Base64.decode(baseJson.getValues().split(",")[1], Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                iv_qr.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            EditText et_scan_qr = dialogQR.findViewById(R.id.et_scan_qr_code);
            // TYPE_NULL keeps the soft keyboard away while the field still holds focus, so a
            // hardware scanner's keystrokes and its Enter action land here.
            et_scan_qr.setInputType(InputType.TYPE_NULL);
            et_scan_qr.setFocusableInTouchMode(true);
            et_scan_qr.setFocusable(true);
            et_scan_qr.requestFocus();
            img_close_dialog.setOnClickListener(v -> {
                dialogQR.dismiss();
                if (retailSelftimer != null) {
                    retailSelftimer.cancel();
                    retailSelftimer = null;//重置定时器
                }
            });
            first = 0;
            // The first counter lets only one editor action through until it is reset, here or by
            // any reply; an empty field is ignored, and the field is cleared after submitting so
            // the next scan starts fresh.
            et_scan_qr.setOnEditorActionListener((v, actionId, event) -> {
                if (++first == 1) {
                    if (!TextUtils.isEmpty(et_scan_qr.getText().toString())) {
                        tv_scan_pay_result.setText(Global.getResourceString(R.string.is_paying));
                        submitScanOrder(et_scan_qr.getText().toString());
                        et_scan_qr.setText("");
                        first = 0;
                    }
                    first = 0;
                }
                return true;
            });

        } else {
            Log.i("TAG", "scanPay: 已经结算");

        }
    }

    //支付倒计时，每3次计时查询一次订单状态
    public void finish(long longtime, long countDownInterval, TextView tv_food_name_dialog) {

        // An existing timer is restarted from its full duration instead of being replaced. Each
        // tick increments times, and at 3 an order query is sent, so with 1000 ms ticks the order
        // is polled about every 3 s, roughly 20 times in 60 s.
        if (retailSelftimer == null) {
            retailSelftimer = new CountDownTimer(longtime, countDownInterval) {
                @Override
                public void onTick(long l) {
                    tv_food_name_dialog.setText(String.valueOf("支付剩余时间(" + (l / 1000) + "s)"));
                    times++;
                    if (times == 3) {
                        IntentFoodPay intentFoodPay = checkMoney();
                        requestSettle = RequestRetailPay.RetailCashOrVipPay_1(intentFoodPay);
                        requestSettle.setOrder_number(errmsg);
                        presenter.orderQuery(requestSettle, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Timeout clears orderNumber and closes the scan dialog without reporting an
                    // error to the owner.
                    orderNumber = "";
                    if (dialogQR != null && dialogQR.isShowing())
                        dialogQR.dismiss();
                    if (retailSelftimer != null) {
                        retailSelftimer.cancel();
                        retailSelftimer = null;
                    }
                }
            };
            retailSelftimer.start();
        } else {
            retailSelftimer.start();
        }


    }

    /**
     * Callback to the owning screen for the final outcome of a payment.
     */
    public interface PayResult {
        void paySuccess();

        void payError();
    }

    @Override
    public void onHttpError(int what, String message, String method) {
        // Failures of 66 and 153 are silent, so a failed poll leaves the scan dialog and countdown
        // running; any other failure closes them and reports payError.
        if (what != 153 && what != 66) {
            ToastUtils.show(message);
            if (dialogQR != null && dialogQR.isShowing())
                dialogQR.dismiss();
            if (retailSelftimer != null) {
                retailSelftimer.cancel();
                retailSelftimer = null;
            }

            payResult.payError();
        }
        first = 0;
        mActivity.dismissLoading();
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    private RequestSettle requestSettle;

    private RequestPayment requestPayment;

    /**
     * Gathers the shared state into a new payment input on each call. The second payment slot is
     * fixed to "待收" with 0, so the full sale total goes to the chosen method, while the original
     * total is re-read from the cart calculator.
     */
    private IntentFoodPay checkMoney() {
        Log.e("看看orderNumber", "" + orderNumber);
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setCouponBean(couponBean);
        intentFoodPay.setOrderNumber(orderNumber);
        intentFoodPay.setOrder_running_id(errmsg);//流水号
        intentFoodPay.setOrder_payment(mPayMethod);
        intentFoodPay.setOrder_money(orderTotalPrice);
        intentFoodPay.setOrder_payment2("待收");
        intentFoodPay.setOrder_money2(0.0);
        intentFoodPay.setOrderReceivePrice(orderTotalPrice);
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailOriginTotalPrice());
        intentFoodPay.setOrder_operator(Order_operator);//收银员
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);//每日流水
        intentFoodPay.setIntegral(0);
        return intentFoodPay;
    }

    private void cashSettlePrint(double currentJifen, String zhifupinzheng) {
        double actualPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();

        PrintInfoBean printInfoBean = new PrintInfoBean();
        // When both requests exist, the order time from requestSettle wins because it is applied
        // last.
        if (requestPayment != null) {
            printInfoBean.setOrderTime(requestPayment.getOrder_datetime());
        }

        if (requestSettle != null) {
            printInfoBean.setOrderTime(requestSettle.getOrder_datetime());
        }

        printInfoBean.setActualPrice(actualPrice);
        // Without the MobilePhoneShow authority, the member's phone and card number are rewritten
        // through Global.getFormPhone and getFormString on mMemberBean itself, so later uses in
        // this dialog see the rewritten values.
        if (null != mMemberBean && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            //如果有会员信息则打印，没有则为空
            printInfoBean.setMemberBean(mMemberBean);
        }

        //流水号
        printInfoBean.setEveryday_serialnumber(everyday_serialnumber);

        //订单号
        printInfoBean.setOrderNumber(orderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(actualPrice);
        printInfoBean.setOrder_payment2("待收");
        printInfoBean.setOrder_money2(0.0);
        printInfoBean.setZhifupinzheng(zhifupinzheng);
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setCurrentJifen(currentJifen);
        printInfoBean.setContext(mActivity);
        // On Sunmi K registers the receipt is printed locally as many times as stored under
        // "font_print_count" (default 1), each copy filled with shop and operator details; other
        // devices print once through Print.retailSettlePrint.
        if (Global.isShangmiKCashRegister()) {
            //打印份数
            int Font_print_num = MySharedPreferences.getData("font_print_count", 1);
            for (int i = 0; i < Font_print_num; i++) {
                // The operator shown is the employee name when logged in as a sales clerk,
                // otherwise the account user name.
                String handle = Login.getInstance().getValues().isIs_salesclerk() ?
                        Login.getInstance().getValues().getSv_employee_name()
                        : Login.getInstance().getUserInfo().getSv_ul_name();
                printInfoBean.setHandle(handle);
                printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
                printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() +
                        Login.getInstance().getUserInfo().getDisname() +
                        Login.getInstance().getUserInfo().getAddress());
                printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
                //打印二维码
                printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
                printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
                kPrinterUtils.printRetail(printInfoBean);
            }
        } else {
            Print.retailSettlePrint(printInfoBean);
        }
    }

    /**
     * CardCode is the scanned customer code; an exception while building the request is logged and
     * resets BillingTimes.
     */
    private void submitScanOrder(String CardCode) {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (null != intentFoodPay) {
                submitOrder(intentFoodPay, CardCode);
            } else {
                Log.i("TAG", "submitCashOrder: 请检查参数是否正确");

            }
        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
        }
    }

    //结算请求，isPay为true时附带商米支付结果
    private void submitCashOrVipOrder(boolean isPay) {
        // Any exception clears the loading view so the dialog can be used again; payResult is not
        // told in that case.
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (null != intentFoodPay) {
                requestSettle = RequestRetailPay.RetailCashOrVipPay(intentFoodPay);
                requestSettle.setOrder_number(errmsg);
                if (isPay) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());

            } else {
                Log.i("TAG", "submitCashOrder: 请检查参数是否正确");

            }
        } catch (Exception e) {
            mActivity.dismissLoading();
            e.printStackTrace();
        }
    }

    //扫码支付
    private void submitOrder(IntentFoodPay intentFoodPay, String CardCode) {
        // A successful reply to this request arrives as code 3.
        requestPayment = RequestRetailPay.RetailScanPay(intentFoodPay, CardCode);
        requestPayment.setOrder_number(errmsg);
        presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
    }
}
