/*
 * Runs a landscape self-service retail checkout dialog. It lists the payment methods from the
 * account configuration, lets the customer pick one, sends the settlement through PayPresenter,
 * and finishes with a receipt, a success dialog and a callback to the caller. Every presenter
 * result comes back through onHttpSuccess, whose WHAT codes chain the steps: order number, then
 * daily serial number, then either a direct settle, or a converge settle followed by a B2C or
 * digital-currency charge and once-a-second result polling. Face payment and digital currency also
 * depend on two broadcast receivers registered in showPayDialog. Shared fields such as mPayMethod,
 * orderNumber, queryID, requestPayment and requestSettle carry state between these callbacks, so a
 * payment must start from onItemClick after showPayDialog.
 */
package com.torvito.total.view.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.DataPayBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.ClearShopingCar;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SplashPresenter;
import com.torvito.total.print.shangmiprint.KPrinterUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodSelfAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Acts as the presenter's BaseView, so every network result for this dialog arrives in
 * onHttpSuccess or onHttpError. It is also the payment grid's item listener.
 */
public class AutoRetailConvergePayHorDialog implements BaseView, OnItemClickListener {
    @BindView(R.id.rv_pay_method)
    RecyclerView rvPayMethod;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    private PayPresenter  presenter;
    private SplashPresenter presenter2;
    private BaseLandActivity mActivity;
    private CommonDialog mView;
    private List<PayMethod> payMethodList = new ArrayList<>();
    private TablePayMethodSelfAdapter payMethodAdapter;
    /**
     * Amount actually charged. It is read from the retail sell total when the dialog opens and
     * used for the B2C money, the digital-currency money, face pay and the settle request.
     */
    private double orderTotalPrice = 0 ;
    private double orderOriginalTotalPrice = 0 ;//原价总价
    /**
     * Set from the serial-number setting in the WHAT 2 answer; only the stored-value and face
     * payment flows request it.
     */
    private String orderNumber = "";
    private int first;
    private String errmsg = "";
    /**
     * Payment label chosen in onItemClick. It selects the branch taken in WHAT 18 and 340 and
     * gates the digital-currency broadcast. After a successful query it may be replaced by a more
     * specific label, which then appears on the receipt.
     */
    private String mPayMethod = "";
    private String Order_operator;
    private int RequestType  = -1;
    /**
     * Id returned by the converge settle (WHAT 340), reused for the charge request and for every
     * result query.
     */
    private String queryID ;
    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    private CommonDialog dialogQR;
    private ClearShopingCar clearShopingCar;
    /**
     * Guards WHAT 242 so that printing and the success steps run once per polling round, even if
     * several successful answers arrive; it is reset to true when polling starts.
     */
    private boolean firstPrint = true;
    /**
     * Polling timer created by finishPay and cancelled on a terminal query result or when the
     * payment loading is cancelled.
     */
    private CountDownTimer retailSelfDownTimerLand;
    private ShowScanPayDialog scanPayDialog;
    /**
     * saveOfflineOrders clears both requests and builds at most one: requestPayment when a code is
     * given, requestSettle otherwise.
     */
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    private ShowDataPayDialog dataPayDialog;

    private MemberBean2.DataBean.DatasBean mMemberBean; //会员
    private CouponBean.ValuesBean couponBean;

    private KPrinterUtils kPrinterUtils;
    /**
     * misId, platformId and orderId are filled by the Sunmi result broadcast and attached to the
     * settle request by submitCashOrVipOrder(true).
     */
    private String misId;
    private String platformId;
    private String orderId;
    /**
     * Daily serial number from WHAT 18, passed into both the settle request and the receipt.
     */
    private String everyday_serialnumber;
    private String walletId;
    private String cardNo;
    private String scanBarCode;


    //商米支付结果通知
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        // On success the three ids from the terminal are kept, so that Post_settle carries them.
        // That request then finishes in WHAT 15.
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            mActivity.dismissLoading();
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String errorMessage) {
            // Failure only hides the loading and shows the terminal's message; nothing is settled
            // and the dialog stays open for another choice.
            mActivity.dismissLoading();
            ToastUtils.show(errorMessage);
            String timestamp = String.valueOf(System.currentTimeMillis()/1000);
            String secondZero = timestamp.substring(timestamp.length()-2);
        }
    });
    /**
     * Caller's callback, told the outcome once a payment ends.
     */
    private PayResult payResult;
    /**
     * Only stores collaborators; the dialog itself is built lazily by showPayDialog.
     */
    public AutoRetailConvergePayHorDialog(BaseLandActivity context, KPrinterUtils kPrinterUtils, PayResult payResult) {
        this.mActivity = context;
        this.kPrinterUtils = kPrinterUtils;
        this.payResult = payResult;
    }

    /**
     * paySuccess is called after a settled or confirmed payment has printed. payError is called
     * after an HTTP error other than codes 153 and 66, or once the customer confirms a
     * failed-payment dialog.
     */
    public interface PayResult {
        void paySuccess();
        void payError();
    }

    /**
     * The listener set here is called from the success dialog to clear the shopping cart, so it
     * must be set before any payment can succeed.
     */
    public void setLinense(ClearShopingCar clearShopingCar) {
        this.clearShopingCar = clearShopingCar;
    }

    /**
     * Reuses one CommonDialog across calls but rebinds views, recreates the adapter and presenters
     * and registers both receivers each time it is shown. The grid stays empty until WHAT 9
     * delivers the payment configuration.
     */
    public void showPayDialog(MemberBean2.DataBean.DatasBean mMemberBean, CouponBean.ValuesBean couponBean) {
        this.couponBean = couponBean;
        if (mView == null) {
            mView = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_auto_retail_converge_pay_hor);
        }
        mView.setCancelable(false);
        mView.setCanceledOnTouchOutside(false);
        mView.show();
        ButterKnife.bind(this, mView);
        //注册商米支付结果广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("sunmi.payment.action.result");
        if(mActivity != null){
            mActivity.registerReceiver(shangMiPayReceiver,filter);
        }
        rvPayMethod.setLayoutManager(new GridLayoutManager(mActivity, 4,RecyclerView.VERTICAL, false));
        payMethodAdapter = new TablePayMethodSelfAdapter(payMethodList);
        payMethodAdapter.setdaishou(false);
        rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        // Totals are read once here. Receipts and checkMoney recompute parts of them from the cart
        // later, but the charged amount stays as read now.
        orderTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();;

        presenter = new PayPresenter(this);
        presenter2 = new SplashPresenter(this);
        // The answer arrives as WHAT 9 and fills the payment grid.
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        //当会员余额不足的时候，有语音提示
        this.mMemberBean = mMemberBean;
        // Only a warning: for example, a balance of 30.00 against a total of 45.50 plays the
        // no-balance voice, but nothing here blocks payment.
        if (mMemberBean != null) {
            if (mMemberBean.getSv_mw_availableamount() < orderTotalPrice) {
                SoundPlay.playNoBalanceVoice();
            }
        }

        //关闭自助收银界面
        imgClear.setOnClickListener(v -> {
            // Closing unregisters both receivers before dismissing; CashierSuccess repeats the
            // same teardown.
            if (null != mView) {
                mActivity.unregisterReceiver(shangMiPayReceiver);
                mActivity.unregisterReceiver(dataPayBroadcast);
                mView.dismiss();
            }
        });
        registerDadaPay();
    }

    /**
     * 注册数字货币回调接收者
     */
    private DataPayBroadcast dataPayBroadcast;
    /**
     * Creates a new receiver on each call and replaces the field, so a later unregister reaches
     * only the latest instance.
     */
    public void registerDadaPay() {
        IntentFilter filter = new IntentFilter();
        dataPayBroadcast = new DataPayBroadcast();
        filter.addAction(Constant.GET_DATA_PAY_INFO);
        mActivity.registerReceiver(dataPayBroadcast, filter);
    }


    /**
     * 接收数字货币卡号与walletid回调
     */
    class DataPayBroadcast extends BroadcastReceiver {

        /**
         * Card number and wallet id arrive here after dataPay has opened its dialog. They are used
         * only while the current method is 数字货币 and that dialog is still showing, so broadcasts at
         * other times are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("看看收到的广播", intent.getAction());
            if (intent.getAction().equals(Constant.GET_DATA_PAY_INFO)) {
                String walletId = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_WALLEDID);
                String cardNo = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_CARDNO);
                if ((mPayMethod.equals("数字货币") || mPayMethod.equals("数字货币")) && dataPayDialog != null && dataPayDialog.isShow()) {
                    dataPayDialog.disShow();
                    submitOrderDataPay(cardNo, walletId);
                }
            }
        }
    }

    private int payTimes = 0;
    /**
     * Passes the fixed code 0000 so saveOfflineOrders takes its non-empty branch and builds a
     * converge payment request rather than a settle. The settle answer (WHAT 340) then sends the
     * digital-currency charge with the stored card and wallet.
     */
    private void submitOrderDataPay(String cardNo, String walletId) {
        this.cardNo = cardNo;
        this.walletId = walletId;

        try {
            saveOfflineOrders("0000");
            if (requestPayment == null) {
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
                ToastUtils.show("网络掉线了！");
                return;
            }
            mActivity.dismissLoading();
            presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            mActivity.dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            e.printStackTrace();
        }
    }

    /**
     * Only scan payment has a follow-up here; for any other method this does nothing.
     */
    private void commitOrder() {
        if (mPayMethod.equals("扫码支付")) {
            scanPay(); //扫码支付
        }
    }

    /**
     * With the daily-serial-number option on and true passed, it first fetches the serial number.
     * WHAT 18 then calls back with false, which reaches commitOrder. Face and stored-value flows
     * also reach WHAT 18, but they branch away before calling this.
     */
    private void getEveryDaySerialNumberOrSettlement(boolean isSaomaPay) {
        if (ConstantKT.EveryDaySerialNumber && isSaomaPay) {
            mActivity.showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            commitOrder();
        }
    }

    /**
     * Dispatches presenter results by WHAT. Each answer first hides the ordinary loading
     * indicator; the polling indicator (showLoading1) is handled separately.
     */
    @Override
    public void onHttpSuccess(int WHAT, Message MSG) {
        int i = 0;
        mActivity.dismissLoading();
        first = 0;
        switch (WHAT) {
            case 2://返回单据号
                OrderNumberMsg msg = (OrderNumberMsg) MSG.obj;
                try {
                    // The serial-number setting is itself a JSON string, and orderNumber is taken
                    // from its nomber key (empty if the key is absent). A parse error stops the
                    // chain here, so the daily serial number is never requested.
                    JSONObject object = new JSONObject(msg.getValues().getSv_uc_serialnumberset());
                    orderNumber = object.optString("nomber");
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 340:
                // The converge settle returns queryID, and the charge request that follows depends
                // on the method: a payment code for scan, or card and wallet for digital currency.
                ConvergePaySettleBean convergePaySettleBean = (ConvergePaySettleBean) MSG.obj;
                queryID = convergePaySettleBean.getData();
                if (mPayMethod.equals("扫码支付")) {
                    //付款码支付
                    B2CPayBean b2CPayBean = new B2CPayBean();
                    b2CPayBean.setAuthCode(scanBarCode);
                    b2CPayBean.setBusinessType(2);
                    b2CPayBean.setQueryId(queryID);
                    b2CPayBean.setSubject("");
                    b2CPayBean.setMoney(orderTotalPrice);
                    presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
                } else {
                    //数字货币支付
                    DataPayBean dataPayBean = new DataPayBean();
                    // Digital-currency charge built from the values DataPayBroadcast stored in
                    // submitOrderDataPay.
                    double pay = orderTotalPrice;
                    dataPayBean.setWalletId(walletId);
                    dataPayBean.setCardNo(cardNo);
                    dataPayBean.setMoney(pay);
                    dataPayBean.setQueryId(queryID);
                    presenter.dataPayB2C(Login.getInstance().getValues().getAccess_token(), dataPayBean);
                }
                break;
            case 9://支付方式配置
                // The list is cleared and refilled on each configuration answer. Entries with
                // paytype 现金 are removed by index as the loop meets them, using the i declared at
                // the top of the method, and the remaining entries are appended before the adapter
                // is notified.
                ConfigPay vipConfig = (ConfigPay) MSG.obj;
                if (payMethodList.size() > 0) {
                    payMethodList.clear();
                }
                List<PayMethod> convergeList  = new PaymentMethod().getConvergeConfigPay(vipConfig, mMemberBean);
                if (convergeList != null && convergeList.size() > 0) {
                    for (; i < convergeList.size(); i++) {
                        if (convergeList.get(i).getPaytype().equals("现金")) {
                            convergeList.remove(i);
                        }
                    }
                }
                payMethodList.addAll(convergeList);
                payMethodAdapter.notifyDataSetChanged();
                break;
            case 242: //查询到账结果
                String timestamp, secondZero;
                PayQueryBean payQueryBean = (PayQueryBean) MSG.obj;
                // Actions 1, -1 and 3 end polling: the timer and the payment loading are stopped.
                // Any other action, or no data, leaves the timer running, so the next tick queries
                // again.
                if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1 || payQueryBean.getData().getAction() == 3)) {
                    mActivity.dismissLoading1();
                    if (retailSelfDownTimerLand != null) {
                        retailSelfDownTimerLand.cancel();
                    }
                    if (payQueryBean.getData().getAction() == 1) {
                        SubmitOrder.OrderInfoBean order = null;
                        int currentJifen = 0;
                        if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                            try {
                                // The order JSON is parsed twice. fastjson builds the order bean,
                                // whose running id picks the offline record to delete, and
                                // org.json reads order_integral for the receipt points. A parse
                                // failure leaves order null and the points at 0, but the payment
                                // still completes.
                                order = JSON.parseObject(payQueryBean.getData().getOrderJson(), SubmitOrder.OrderInfoBean.class);
                                JSONObject jsonObject = new JSONObject(payQueryBean.getData().getOrderJson());
                                currentJifen = jsonObject.getInt("order_integral");
                                String order_datetime = jsonObject.getString("order_datetime");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Only a generic 扫码支付 label is narrowed to the wallet actually used; for
                        // example, paymentType 3 turns it into 支付宝 on the receipt. Types 1 and 19
                        // leave the label unchanged, and unlisted types keep it as is.
                        int paymentType = payQueryBean.getData().getPaymentType();
                        switch (paymentType) {
                            case 1:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "扫码支付";
                                }
                                break;
                            case 2:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "微信支付";
                                }
                                break;
                            case 3:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "支付宝";
                                }
                                break;
                            case 4:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "云闪付";
                                }
                                break;
                            case 11:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "龙支付";
                                }
                                break;
                            case 19:
                                if (mPayMethod.equals("数字货币")) {
                                    mPayMethod = "数字货币";
                                }
                                break;
                        }
                        if (firstPrint) {
                            firstPrint = false;

                            // For digital currency the returned order data is broadcast, so the
                            // page holding the card panel can close it.
                            if (mPayMethod.equals("数字货币") && payQueryBean.getData() != null) {
                                String OrderData = payQueryBean.getData().getOrderData();
                                //告诉页面关闭面板
                                Intent intent = new Intent();
                                intent.setAction(Constant.RESPOND_DATA_PAY);
                                intent.putExtra(Constant.RESPOND_DATA_PAY_INFO, OrderData);
                                mActivity.sendBroadcast(intent);
                            }
                            if (order != null) {
                                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", order.getOrder_running_id());
                            }
                            // queryID is printed as the payment voucher.
                            cashSettlePrint(currentJifen, queryID);
                            CashierSuccess();
                            //支付成功后，告诉零售页面。
                            payResult.paySuccess();
                        }
                    } else {
                        //支付失败
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        }
                        // Any terminal action other than success lands here. payError is reported
                        // only after the customer taps the dialog's confirm button.
                        ShowMessageDialog error = new ShowMessageDialog(mActivity);
                        error.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                        error.setOkListener(v -> {
                            //支付失败后，告诉零售页面
                            payResult.payError();
                        });
                    }
                }
                break;
            case 241: //获取到账结果
            case 445:
                // Both results start polling for the charge outcome. Cancelling this loading stops
                // the timer and shows the success dialog, without printing and without calling
                // paySuccess.
                mActivity.showLoading1("正在支付...", () -> {
                    mActivity.dismissLoading1();
                    if (retailSelfDownTimerLand != null) {
                        retailSelfDownTimerLand.cancel();
                    }
                    CashierSuccess();
                });
                payTimes = 0;
                firstPrint = true;
                // Integer.MAX_VALUE ms is about 24.8 days, so polling in practice runs once a
                // second until a terminal action or a cancel stops it. An extra query is also sent
                // right away below.
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                break;
            case 18://获取每日流水号
                // The daily serial number and operator are stored for checkMoney, then mPayMethod
                // picks the next step: settle for stored value, Sunmi face pay, or the scan path.
                SerialNumber serialNumber = (SerialNumber) MSG.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();

                //如果是储值卡，使用会员购买，请求 API 的 Post_settle 方法
                if (mPayMethod.equals("储值卡")) {
                    submitCashOrVipOrder(false);
                } else if (mPayMethod.equals("人脸支付")) {
                    // The face order number is orderNumber plus the last two digits of the Unix
                    // seconds; for example, orderNumber R1001 at 1700000057 s gives R100157.
                    timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    secondZero = timestamp.substring(timestamp.length() - 2);
                    String orderNoNew = orderNumber + secondZero;
                    ShangmiPayUtils.getInstance(mActivity).facePay(orderNoNew + "", Global.getDoubleMoney(orderTotalPrice));
                } else {
                    getEveryDaySerialNumberOrSettlement(false);
                }
                break;
            // A settle (stored value or face pay) succeeded: the QR dialog is closed if shown,
            // then the receipt, success dialog and paySuccess follow.
            case 15:
                mActivity.dismissLoading();
                if (dialogQR != null) {
                    if (dialogQR.isShowing()) {
                        dialogQR.dismiss();
                    }
                }
                Settle s = (Settle) MSG.obj;
                // Settle receipts carry the points from the returned order info and an empty
                // voucher.
                cashSettlePrint(s.getOrderInfo().getOrder_integral(), "");
                CashierSuccess();
                //支付成功后，告诉零售页面。
                payResult.paySuccess();
                Log.e("结算成功2", "结算成功2");
                break;
        }
    }

    @Override
    public void onHttpError(int code, String error, String errordetail) {
        // Codes 153 and 66 are passed over silently. Any other error shows its text, closes the QR
        // dialog if open and reports payError. Loading is hidden and first reset in every case.
        if (code != 153 && code != 66) {
            ToastUtils.show(error);
            if (dialogQR != null) {
                if (dialogQR.isShowing()) {
                    dialogQR.dismiss();
                }
            }
            //支付失败后，告诉零售页面。
            payResult.payError();
        }
        first = 0;
        mActivity.dismissLoading();
    }

    @Override
    public void onHttpQuery(int error, Message msg) {

    }

    /**
     * 扫码支付
     */
    private void scanPay() {

        //弹出扫码支付页面，扫描到码后提交订单。
        scanPayDialog = new ShowScanPayDialog(mActivity);

        // A result of -1 from the scan dialog means the customer cancelled; any other string is
        // taken as the payment code.
        scanPayDialog.show();

        scanPayDialog.setOkListener(code -> {
            if (code.equals("-1")) {
                ToastUtils.show("支付取消");
            } else {
                submitOrderScan(code);
            }
        });
    }

    /**
     * 提交扫码的订单，请求聚合支付结算
     */
    private void submitOrderScan(String code) {
        // The code is kept because WHAT 340 builds the B2C charge from it. A null requestPayment
        // after saveOfflineOrders means building the request failed.
        this.scanBarCode = code;
        try {
            saveOfflineOrders(code);
            if (requestPayment == null) {
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }

            if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
                ToastUtils.show("网络掉线了！");
                return;
            } else {
                mActivity.showLoading("支付中");
                presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            mActivity.dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            e.printStackTrace();
        }
    }



    /**
     * 清空离线订单并生成结算请求。有付款码时生成扫码支付请求，否则生成现金或储值支付请求。
     *
     * @param code 付款码
     */
    private void saveOfflineOrders(String code) {
        // Each call wipes the whole offline order table and both requests first. A failure
        // therefore leaves both requests null, and callers stop at their null check.
        try {
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;

            IntentFoodPay bean = checkMoney();

            if (bean != null) {
                // Any non-empty code selects the payment request; submitOrderDataPay relies on
                // this by passing 0000.
                if (!TextUtils.isEmpty(code)) {
                    //付款码支付
                    requestPayment = RequestRetailPay.RetailScanPay(bean, code);
                } else {
                    //现金或储值卡
                    requestSettle = RequestRetailPay.RetailCashOrVipPay(bean);
                }
            } else {
                Log.i("TAG", "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交现金和 VIP 的方法，请求零售的 Post_settle 方法
     *
     * @param isXH 是否带上商米支付的单号
     */
    private void submitCashOrVipOrder(boolean isXH) {
        // Builds a fresh settle request each time instead of reusing one from saveOfflineOrders.
        // With isXH true, the three Sunmi ids from the face payment are attached. Success returns
        // as WHAT 15; an exception only hides the loading.
        try {
            IntentFoodPay bean = checkMoney();

            if (bean != null) {
                requestSettle = RequestRetailPay.RetailCashOrVipPay(bean);
                requestSettle.setOrder_number(errmsg);
                if (isXH == true) {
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

    /**
     * 组装商品，会员，优惠等支付信息
     */
    private IntentFoodPay checkMoney() {
        Log.e("看看orderNumber", orderNumber + "");
        // Always returns a new bean. The second payment slot is fixed to 待收 with 0, and points are
        // 0. The receivable is orderTotalPrice, while the total is the original price recomputed
        // now.
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setCouponBean(couponBean);
        intentFoodPay.setOrderNumber(orderNumber);
        intentFoodPay.setOrder_running_id(errmsg);

        intentFoodPay.setOrder_payment(mPayMethod);
        intentFoodPay.setOrder_money(orderTotalPrice);

        intentFoodPay.setOrder_payment2("待收");
        intentFoodPay.setOrder_money2(0);

        intentFoodPay.setOrderReceivePrice(orderTotalPrice); // 实收金额
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailOriginTotalPrice());

        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        intentFoodPay.setIntegral(0);
        return intentFoodPay;
    }

    /**
     * 打印结算小票
     *
     * @param currentJifen 本次积分
     */
    private void cashSettlePrint(double currentJifen, String temp) {
        // The amounts are recomputed from the cart at print time rather than taken from
        // orderTotalPrice. If both requests exist, the settle request's time wins because it is
        // set last.
        double retailSellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        PrintInfoBean bean = new PrintInfoBean();
        if (requestPayment != null) {
            bean.setOrderTime(requestPayment.getOrder_datetime());
        }
        if (requestSettle != null) {
            bean.setOrderTime(requestSettle.getOrder_datetime());
        }
        bean.setActualPrice(retailSellTotalPrice);    //实收金额
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            //没有查看会员手机号的权限时，隐藏手机号和卡号
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                // Masking writes back into mMemberBean itself, so later uses of the member in this
                // dialog see the masked phone and card.
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            bean.setMemberBean(mMemberBean);
        }
        bean.setEveryday_serialnumber(everyday_serialnumber);
        bean.setOrderNumber(orderNumber);              //流水号
        bean.setOrder_payment(mPayMethod);           //支付方式一
        bean.setOrder_money(retailSellTotalPrice);        //支付金额一
        bean.setOrder_payment2("待收");      //支付方式二
        bean.setOrder_money2(0);            //支付金额二
        bean.setZhifupinzheng(temp);
        bean.setPrintType(Global.getResourceString(R.string.settle_print));
        bean.setCurrentJifen(currentJifen);
        bean.setContext(mActivity);
        // On a Sunmi K register the receipt is printed font_print_count times (default 1), with
        // shop name, address, phone, handler and QR settings taken from the login and preferences.
        // Other devices go through Print.retailSettlePrint once.
        if (Global.isShangmiKCashRegister()) {
            int count = MySharedPreferences.getData("font_print_count", 1);
            for (int i = 0; i < count; i++) {
                bean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
                bean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
                bean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
                bean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
                bean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
                bean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
                kPrinterUtils.printRetail(bean);
            }
        } else {
            Print.retailSettlePrint(bean);
        }
    }

    /**
     * 支付成功提示
     */
    private void CashierSuccess() {
        //成功信息

        SoundPlay.playSuccessVoice();
        // Shows the original and charged totals, with the two remaining amounts fixed at 0.00.
        // Only tapping this dialog clears the RetailCartDB table, notifies clearShopingCar and
        // closes this dialog with its receivers.
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(mActivity);
        paySuccessDialog.showDialog(orderNumber, Global.getDoubleMoney(orderOriginalTotalPrice), Global.getDoubleMoney(orderTotalPrice), "0.00", "0.00");
        paySuccessDialog.setOnItemClickListener(v -> {
            LitePal.deleteAll(RetailCartDB.class);
            clearShopingCar.handleSuccess();
            if (null != mView) {
                mActivity.unregisterReceiver(shangMiPayReceiver);
                mActivity.unregisterReceiver(dataPayBroadcast);
                mView.dismiss();
            }
        });
    }

    /**
     * 扫码支付方法一
     */
    private void saomaPay() {
        //如果开启了会员密码支付，使用储值卡时需要验证密码
        if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && mMemberBean != null && mPayMethod.equals("储值卡")) {
            //如果储值卡有设置密码
            if (!TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                new InputPswDialog(mActivity, mMemberBean.getSv_mr_pwd(), () -> {
                    getEveryDaySerialNumberOrSettlement(true);
                });
            } else {
                getEveryDaySerialNumberOrSettlement(true);
            }
        } else {
            // Every path ends in getEveryDaySerialNumberOrSettlement(true), which either fetches
            // the daily serial number or opens the scan dialog directly.
            getEveryDaySerialNumberOrSettlement(true);
        }
    }

    /**
     * 储值支付
     */
    private void vipPay() {
        // Starts the stored-value chain: order number (WHAT 2), then daily serial number (WHAT
        // 18), then Post_settle (WHAT 15).
        mActivity.showLoading();
        mPayMethod = "储值卡";
        RequestType = 0;
        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * 数字货币支付
     */
    private void dataPay() {
        //弹出数字货币支付页面，卡号与walletid通过广播回调
        dataPayDialog = new ShowDataPayDialog(mActivity);

        dataPayDialog.show();

        // The listener only reports cancellation. The card and wallet arrive through
        // DataPayBroadcast, which acts only while this dialog is showing.
        dataPayDialog.setOkListener(code -> {
            if (code.equals("-1")) {
                ToastUtils.show("结算取消");
            }
        });
    }

    /**
     * 人脸支付
     */
    private void facePay() {
        // Uses the same order-number and serial chain as stored value. WHAT 18 then launches the
        // Sunmi face payment, whose result comes back through shangMiPayReceiver.
        mActivity.showLoading();
        mPayMethod = "人脸支付";
        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * 设置支付回调每一个按钮的点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // mPayMethod is set before dispatch because later callbacks branch on it. For 储值卡 the
        // password prompt appears only when member passwords are enabled and the member has one;
        // any other paytype just changes mPayMethod.
        mPayMethod = payMethodList.get(position).getPaytype();
        if (payMethodList.get(position).getPaytype().equals("扫码支付")) {
            saomaPay();
        } else if (payMethodList.get(position).getPaytype().equals("储值卡")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                new InputPswDialog(mActivity, mMemberBean.getSv_mr_pwd(), () -> {
                    vipPay();
                });
            } else {
                vipPay();
            }
        } else if (payMethodList.get(position).getPaytype().equals("数字货币")) {
            dataPay();
        } else if (payMethodList.get(position).getPaytype().equals("人脸支付")) {
            facePay();
        }
    }

    /**
     * 功能（自动查询支付） 按间隔时间查询支付结果
     *
     * @param timeCount   时间
     * @param millisInter 间隔时间
     */
    public void finishPay(long timeCount, long millisInter) {
        // The timer is created once and then reused, so later calls restart it with the first
        // timeCount and interval, whatever arguments they pass.
        if (retailSelfDownTimerLand == null) {
            //启动倒计时
            retailSelfDownTimerLand = new CountDownTimer(timeCount, millisInter) {
                @Override
                public void onTick(long l) {
                    // payTimes is reset as soon as it reaches 1, so a query goes out on every
                    // tick, that is once per millisInter.
                    payTimes++;
                    if (payTimes == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        payTimes = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Reached only when timeCount runs out without a terminal result. It stops the
                    // timer and tells the user the order was submitted but no payment result
                    // arrived.
                    if (retailSelfDownTimerLand != null) {
                        retailSelfDownTimerLand.cancel();
                    }
                    mActivity.dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        retailSelfDownTimerLand.start();
    }

}
