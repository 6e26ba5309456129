/*
 * Runs the landscape food-payment bottom sheet: it lists the cart rows stored in LitePal, lets the
 * cashier change quantities, and drives each payment method through a chain of presenter
 * callbacks. A pay button records the method and RequestType, then requests an order number;
 * onHttpSuccess turns that into a daily serial number and then into a settle request, a QR-code
 * request or a face-pay call. QR payments show a scan dialog with a 60-second countdown that polls
 * order status, and face payments come back through a broadcast receiver. Every success path
 * prints receipts and labels, then shows a success dialog that wipes the cart tables and closes
 * the sheet.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.BaseJson;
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
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SplashPresenter;
import com.torvito.total.print.shangmiprint.KPrinterUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.xiaodezi_land.adapter.FoodOrderAdapter;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Function:餐饮支付(横屏)
 */
public class AutoFoodPayHorDialog implements BaseView, TableOrderItemClickListener {

    @BindView(R.id.rv_shop_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_vip_pay)
    LinearLayout tvVipPay;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.tv_wechat_pay)
    LinearLayout tvWechatPay;
    @BindView(R.id.tv_ali_pay)
    LinearLayout tvAliPay;
    @BindView(R.id.tv_face_pay)
    LinearLayout tvFacePay;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.iv_delete_all)
    ImageView ivDeleteAll;
    /**
     * Created once and reused across showPayDialog calls; each call swaps in a freshly inflated
     * content view.
     */
    private BottomSheetDialog mView;
    private FoodOrderAdapter adapter;
    /**
     * Counter that guards the scan field's editor action so that one scan submits only one order;
     * onHttpSuccess and onHttpError reset it to 0.
     */
    private int first;
    private double orderTotalPrice = 0.0;
    private double orderOriginalTotalPrice = 0.0;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private CommonDialog dialogQR;

    /**
     * Set from the order-number response in onHttpSuccess and cleared when the QR countdown
     * finishes, so a later attempt has to request a new number.
     */
    private String orderNumber = "";
    private String everyday_serialnumber;
    private String Order_operator;

    /**
     * Holds the errmsg of the QR-code response; checkMoney passes it on as the order running id
     * for the scan and query requests.
     */
    private String errmsg = "";

    private String mPayMethod = "";
    private PayPresenter presenter;
    private SplashPresenter presenter2;

    /**
     * scanPay builds the QR dialog only while this is 0; submitScanOrder sets it back to 0 when
     * building the scan request throws.
     */
    private int BillingTimes = 0;
    private int RequestType = -1;//-1:未选择；0、储值卡支付；1、微信扫码支付；2、支付宝扫码支付；3、人脸支付

    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    /**
     * Identifiers copied from a successful face-pay broadcast and attached to the settle request
     * by submitCashOrVipOrder(true).
     */
    private String misId, platformId, orderId;

    /**
     * Receives the face-pay result broadcast: on success it stores the three payment ids and
     * settles the order with them, and on failure it hides loading and shows the error text.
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
        public void onFail(String errorInfo) {
            mActivity.dismissLoading();
            ToastUtils.show(errorInfo);
            String times = String.valueOf(System.currentTimeMillis() / 1000);
            String buyerId = times.substring(times.length() - 2);
        }
    });
    private BaseLandActivity mActivity;
    private ClearShopingCar clearShopingCar;
    private KPrinterUtils kPrinterUtils;

    /**
     * The printer utility is used only by cashSettlePrint, on Sunmi K-series registers.
     */
    public AutoFoodPayHorDialog(BaseLandActivity activity, KPrinterUtils kPrinterUtils) {
        mActivity = activity;
        this.kPrinterUtils = kPrinterUtils;
    }

    /**
     * Must be called before any quantity change or delete-all, because both paths call
     * clearShopingCar.handleSuccess().
     */
    public void setLinense(ClearShopingCar clearShopingCar) {
        this.clearShopingCar = clearShopingCar;
    }


    /**
     * Builds and shows the sheet, binds the views, loads the cart through refresh(), registers the
     * payment receiver and wires every button. Each pay button follows the same pattern: show
     * loading, set mPayMethod and RequestType, then request an order number. onHttpSuccess picks
     * up the flow from there.
     */
    public void showPayDialog(MemberBean2.DataBean.DatasBean mMemberBean) {
        if (mView == null) {
            mView = new BottomSheetDialog(mActivity);
        }
        mView.setCancelable(false);
        mView.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_auto_food_pay_hor, null);
        mView.setContentView(view);
        mView.show();
        // Binding has to follow setContentView and show so that ButterKnife finds the views of the
        // newly inflated layout inside the dialog.
        ButterKnife.bind(this, mView);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FoodOrderAdapter(foodCartDBList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // refresh needs adapter and the bound TextViews, so it must come after binding and
        // setAdapter; it also sets orderTotalPrice before the balance check below uses it.
        refresh();
        //注册接收广播
        IntentFilter filter = new IntentFilter();
        // Each showPayDialog call registers the receiver again; the close, delete-all and success
        // paths unregister it before dismissing the sheet.
        filter.addAction("sunmi.payment.action.result");
        if (mActivity!=null) {
            mActivity.registerReceiver(shangMiPayReceiver, filter);
        }
        presenter = new PayPresenter(this);
        presenter2 = new SplashPresenter(this);
        this.mMemberBean = mMemberBean;
        // Shows the stored-value button only when the member's available balance covers the total.
        // For example, a balance of 30.00 against a total of 42.50 hides it and plays the
        // no-balance voice.
        if (mMemberBean != null) {
            //余额是否够
            boolean b = mMemberBean.getSv_mw_availableamount() < orderTotalPrice;
            if (!b) {
                tvVipPay.setVisibility(View.VISIBLE);
            } else {
                SoundPlay.playNoBalanceVoice();
                tvVipPay.setVisibility(View.GONE);
            }
            this.mMemberBean = mMemberBean;
        } else {
            tvVipPay.setVisibility(View.GONE);
        }
        // Recomputes both totals from the same source refresh() used, so checkMoney and
        // CashierSuccess see the current cart figures.
        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        //储值卡余额支付
        tvVipPay.setOnClickListener(view1 -> {
            // Ignores a second tap within 2000 ms, so one click cannot start two order-number
            // requests.
            if (!NoDoubleClickUtils2.isDoubleClick(2000)) {
                mActivity.showLoading();
                mPayMethod = "储值卡";
                showTip("");
                RequestType = 0;
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });
        //微信扫码支付
        tvWechatPay.setOnClickListener(view1 -> {
            if (!NoDoubleClickUtils2.isDoubleClick(2000)) {
                mActivity.showLoading();
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                mPayMethod = "微信";
                RequestType = 1;
            }
        });

        //支付宝扫码支付
        tvAliPay.setOnClickListener(view1 -> {
            if (!NoDoubleClickUtils2.isDoubleClick(2000)) {
                mActivity.showLoading();
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                mPayMethod = "支付宝";
                RequestType = 2;
            }
        });

        tvFacePay.setOnClickListener(v -> {
            if (!NoDoubleClickUtils2.isDoubleClick(2000)) {
                mActivity.showLoading();
                RequestType = 3;
                mPayMethod = "人脸支付";
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });
        //点击关闭对话框
        imgClear.setOnClickListener(view1 -> {
            if (mView != null) {
                mActivity.unregisterReceiver(shangMiPayReceiver);
                mView.dismiss();
            }
            // Closing the sheet without paying calls FoodRollbackPrice on the shared price
            // calculator.
            GlobalProductCalculateUtil.FoodRollbackPrice();
        });
        //删除所有
        ivDeleteAll.setOnClickListener(v -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show(Global.getResourceString(R.string.to_clear_shop_car), Global.getResourceString(R.string.confirm), true);
            showMessageDialog.setOkListener(view1 -> {
                // After confirmation, deletes every FoodCartDB row, unregisters the receiver,
                // closes the sheet and tells the listener, which must already be set through
                // setLinense.
                LitePal.deleteAll(FoodCartDB.class);
                mActivity.unregisterReceiver(shangMiPayReceiver);
                mView.dismiss();
                clearShopingCar.handleSuccess();
            });
        });
    }


    /**
     * Dispatches on the response code. Codes 2 and 18 advance the payment chain, 151 and 152 open
     * the QR dialog, and 3, 15, 153 and 66 end a payment by printing and showing success.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Any response re-enables the scan field's editor-action guard.
        first = 0;
        switch (what) {
            case 3:
                mActivity.dismissLoading();
                if (dialogQR != null && dialogQR.isShowing()) {
                    dialogQR.dismiss();
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Scan-code payment finished: the countdown is stopped, then the receipt, the
                // background ticket and the label are printed from requestPayment, with the
                // returned order number as the payment voucher.
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
                FoodCashVipBgPrint.PrintScanFoodOrder(requestPayment,"");
                FoodLabelPrint.printLabel(requestPayment);
                CashierSuccess();
                break;
            case 15:
                mActivity.dismissLoading();
                if (dialogQR != null && dialogQR.isShowing()) {
                    dialogQR.dismiss();
                }
                // Settle finished (stored value, bookkeeping or face pay): prints from
                // requestSettle with an empty voucher, then shows success.
                Settle settle = (Settle) msg.obj;
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
                FoodLabelPrint.printLabel(requestSettle);

                CashierSuccess();
                break;
            // Both responses carry a base64 QR image in their values; the errmsg is kept for
            // checkMoney before the dialog is built.
            case 151:
            case 152:
                BaseJson baseJson = (BaseJson) msg.obj;
                errmsg = baseJson.getErrmsg();
                scanPay(baseJson);
                break;
            // Codes 153 and 66 finish the same way: close the QR dialog, stop polling, print with
            // zero points, the datetime of the last requestSettle and no voucher, then show
            // success.
            case 153:
                mActivity.dismissLoading();
                if (dialogQR != null && dialogQR.isShowing()) {
                    dialogQR.dismiss();
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                cashSettlePrint(0d, "", requestSettle.getOrder_datetime());
                CashierSuccess();
                break;
            case 66:
                mActivity.dismissLoading();
                if (dialogQR != null && dialogQR.isShowing()) {
                    dialogQR.dismiss();
                }
                //状态改变,在查询成功后，
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                cashSettlePrint(0d, "", requestSettle.getOrder_datetime());
                CashierSuccess();
                break;
            // Takes the "nomber" field of the serial-number settings JSON as the order number. If
            // the JSON fails to parse, the chain stops here, and loading is not dismissed on this
            // path.
            case 2: //本地生成外部订单号
                OrderNumberMsg values = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject object = new JSONObject(values.getValues().getSv_uc_serialnumberset());
                    orderNumber = object.optString("nomber");
                    //获取每日流水
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // With the daily serial number and operator in hand, RequestType chooses the next
            // step. For WeChat and Alipay, when the store has that QR payment turned off, the
            // order is settled directly under a bookkeeping method label.
            case 18://日流水后生成支付
                SerialNumber number = (SerialNumber) msg.obj;
                everyday_serialnumber = number.getValues();
                Order_operator = number.getOrder_operator();
                switch (RequestType) {
                    case 0://储值卡支付
                        submitCashOrVipOrder(false);
                        break;
                    case 1://微信扫码支付
                        //sv_enable_wechatpay  是否允许微信
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                            // requestSettle is built before the code request, and the countdown's
                            // status queries later rebuild it from the same checkMoney data.
                            requestSettle = RequestFoodPay.FoodCashOrVipPay(checkMoney());
                            presenter.getWechatCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                        } else {
                            mPayMethod = "微信记账";
                            submitCashOrVipOrder(false);
                        }
                        break;
                    case 2://支付宝扫码支付
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                            requestSettle = RequestFoodPay.FoodCashOrVipPay(checkMoney());
                            presenter.getAliCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                        } else {
                            mPayMethod = "支付宝记账";
                            submitCashOrVipOrder(false);
                        }
                        break;
                    case 3://人脸支付
                        // The buyer id is the order number plus the last two digits of the current
                        // epoch seconds. For example, seconds ending in ...456 give "56", so order
                        // "A100" becomes "A10056". The result arrives through shangMiPayReceiver.
                        String times = String.valueOf(System.currentTimeMillis() / 1000);
                        String buyerId = times.substring(times.length() - 2);
                        String newBuyerId = orderNumber + buyerId;
                        ShangmiPayUtils.getInstance(mActivity).facePay(newBuyerId + "", Global.getDoubleMoney(orderTotalPrice));
                        break;
                }
                break;
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {
    }

    /**
     * Shows the tip, then for every code except 153 and 66 toasts code plus message and closes the
     * QR dialog. Errors on those two codes leave the dialog and countdown running. Loading is
     * hidden in every case.
     */
    @Override
    public void onHttpError(int what, String code, String error) {
        first = 0;
        showTip(error);
        switch (what) {
            case 153:
            case 66:
                break;
            default:
                ToastUtils.show(code + error);
                if (dialogQR != null && dialogQR.isShowing()) {
                    dialogQR.dismiss();
                }
                break;
        }
        mActivity.dismissLoading();
    }


    /**
     * Applies the member discount to the shared calculator with argument 1 when a member is given;
     * null does nothing.
     */
    private void setMemberMsg(MemberBean2.DataBean.DatasBean bean) {
        if (bean != null) {
            GlobalProductCalculateUtil.FoodMemberDiscount(bean, 1);
            bean.getSv_mr_headimg();
        }
    }

    /**
     * Opens the scan dialog, starts the countdown, decodes the QR image and readies a
     * hidden-keyboard input that receives the customer's payment code from a scanner.
     */
    private void scanPay(BaseJson baseJson) {
        if (BillingTimes == 0) {
            SoundPlay.playShowScanVoice();
            // A new dialog is created for each QR response; the shared dialogQR field is what the
            // success, error and timeout paths close.
            dialogQR = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_scan_qr_code);
            dialogQR.show();
            dialogQR.setCanceledOnTouchOutside(false);
            dialogQR.setCancelable(false);
            mActivity.dismissLoading();
            ImageView btnClose = (ImageView) dialogQR.findViewById(R.id.btn_close_dialog);
            ImageView btnQR = (ImageView) dialogQR.findViewById(R.id.iv_qr);
            TextView textScanPay = (TextView) dialogQR.findViewById(R.id.tv_scan_pay_result);
            TextView tvFoodName = (TextView) dialogQR.findViewById(R.id.tv_food_name_dialog);
            // Resets the tick counter so that the first status query comes three ticks after the
            // dialog opens.
            times = 0;

            // A 60 s countdown ticking every 1 s gives about 20 status queries, one every third
            // tick, before onFinish closes the dialog.
            finish(60 * 1000, 1000, tvFoodName);

            byte[] decode = new byte[0];
            try {
                // The values string is split at its first comma and the part after it is decoded.
                // If anything fails, for example there is no comma, the exception is caught and
                // the dialog stays open with no image.
                decode = Base64.decode(baseJson.getValues().split(",")[1], Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                btnQR.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }


            EditText editText = (EditText) dialogQR.findViewById(R.id.et_scan_qr_code);
            // TYPE_NULL keeps the soft keyboard from opening while the field still takes focus, so
            // keystrokes from a hardware scanner land here.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
            editText.requestFocus();

            btnClose.setOnClickListener(v -> {
                dialogQR.dismiss();
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            });

            first = 0;
            editText.setOnEditorActionListener((v, actionId, event) -> {
                first++;
                //防止回车重复触发
                if (first == 1) {
                    // Only the first action since the last reset is handled. Empty text is
                    // ignored, non-empty text is submitted as the auth code and the field is
                    // cleared for the next scan.
                    String et_scan_qr_code = editText.getText().toString();
                    if (!TextUtils.isEmpty(et_scan_qr_code)) {
                        textScanPay.setText(Global.getResourceString(R.string.is_paying));
                        submitScanOrder(editText.getText().toString());
                        editText.setText("");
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

    private int times = 0;//扫描查询次数累计

    //倒计时
    private CountDownTimer timer;

    /**
     * Creates the countdown when none exists. If one already exists it is restarted, and the new
     * duration, interval and label passed in are ignored. The success, close and timeout paths
     * null the field so that the next call builds a fresh timer.
     */
    public void finish(long millisInFuture, long countDownInterval, TextView tvFoodName) {
        if (timer == null) {
            timer = new CountDownTimer(millisInFuture, countDownInterval) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds left; for example, 57400 ms remaining shows 57s.
                    String val = "支付剩余时间(" + (millisUntilFinished / 1000) + "s)";
                    tvFoodName.setText(String.valueOf(val));
                    //每3次计时查询一次订单状态
                    times++;
                    // Every third tick rebuilds requestSettle from the current state and asks the
                    // server for the order status; a success response ends the payment through
                    // codes 153 or 66.
                    if (times == 3) {
                        IntentFoodPay intentFoodPay = checkMoney();
                        requestSettle = RequestFoodPay.FoodCashOrVipPay_1(intentFoodPay);
                        presenter.orderQuery(requestSettle, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // On timeout the order number is cleared, so a retry must run the whole chain
                    // again to get a new number.
                    orderNumber = "";
                    if (dialogQR != null && dialogQR.isShowing()) {
                        dialogQR.dismiss();
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            };
            timer.start();
        } else {
            timer.start();
        }
    }

    /**
     * Kept after submission because the code-3 success path prints the background ticket and label
     * from it.
     */
    private RequestPayment requestPayment;

    /**
     * Builds a scan-payment request from the current order state plus the scanned auth code and
     * submits it; a success comes back as code 3.
     */
    private void submitScanOrder(String auth_code) {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                requestPayment = RequestFoodPay.FoodScanPay(intentFoodPay, auth_code);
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

    /**
     * Rebuilt by the settle, QR-code and status-query paths; the success handlers read its
     * datetime and contents when printing.
     */
    private RequestSettle requestSettle;

    //提交结算订单
    private void submitCashOrVipOrder(boolean isAuto) {
        try {
            // Settles with the data collected so far. isAuto is true only from the face-pay
            // receiver, which adds the three payment ids; the response arrives as code 15.
            requestSettle = RequestFoodPay.FoodCashOrVipPay(checkMoney());
            if (isAuto) {
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            showTip("结算失败,请检查结算信息是否无误。");
            mActivity.dismissLoading();
            e.printStackTrace();
        }

    }

    /**
     * Copies the shared order state into one request object: member, order number, running id,
     * method, the current total as both paid and received amount, the original cart total, the
     * operator and the daily serial. Its second payment is a fixed label with amount 0, and points
     * are 0.
     */
    private IntentFoodPay checkMoney() {
        Log.e("看看orderNumber", orderNumber + "");
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setOrderNumber(orderNumber);
        intentFoodPay.setOrder_running_id(errmsg);
        intentFoodPay.setOrder_payment(mPayMethod);
        intentFoodPay.setOrder_money(orderTotalPrice);
        intentFoodPay.setOrder_payment2("待收");
        intentFoodPay.setOrder_money2(0);

        // The original total is read fresh from the calculator, not from orderOriginalTotalPrice.
        intentFoodPay.setOrderReceivePrice(orderTotalPrice);
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFoodOriginTotalPrice());
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        intentFoodPay.setIntegral(0);
        return intentFoodPay;
    }

    /**
     * Builds the receipt data from the current sell total and the order state, then prints it
     * either on the Sunmi K printer or through the food receipt printer.
     */
    private void cashSettlePrint(double Integral, String order_ewmzhifu_id, String order_datetime) {
        double foodSellTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setOrderTime(order_datetime);
        printInfoBean.setActualPrice(foodSellTotalPrice);
        // Only a member with a name is added to the receipt. Without the MobilePhoneShow
        // authority, the phone and card number are masked in place on mMemberBean itself.
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(mMemberBean);
        }
        printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        printInfoBean.setOrderNumber(orderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(foodSellTotalPrice);
        printInfoBean.setOrder_payment2("待收");
        printInfoBean.setOrder_money2(0);
        printInfoBean.setZhifupinzheng(order_ewmzhifu_id);
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setCurrentJifen(Integral);
        printInfoBean.setContext(mActivity);
        //商米。k10检查打印枚数
        if (Global.isShangmiKCashRegister()) {
            // font_print_count copies are printed, 1 when nothing is stored, each time with shop
            // details, handler name and QR settings read again from login data and preferences.
            int font_print_count = (int) MySharedPreferences.getData("font_print_count", 1);
            for (int i = 0; i < font_print_count; i++) {
                ToastUtils.show("去自助打印");
                printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ?
                        Login.getInstance().getValues().getSv_employee_name()
                        : Login.getInstance().getUserInfo().getSv_ul_name());
                printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
                printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname()
                        + Login.getInstance().getUserInfo().getAddress());
                printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
                printInfoBean.setQRCodeContent((String) MySharedPreferences.getData("font_print_qrcode_content", ""));
                printInfoBean.setQRCodeSwitch((boolean) MySharedPreferences.getData("font_print_qrcode_switch", false));
                kPrinterUtils.printFood(printInfoBean);
            }
        } else {
            //餐饮小票
            FoodPrint.FoodSettlePrint(printInfoBean);
        }
    }

    /**
     * Plays the success voice and shows a summary with original and actual totals and zero values
     * in the last two fields. When it is tapped, the cart, taste, spec and charging tables are
     * emptied, a refresh event with code 215 is posted, the receiver is unregistered and the sheet
     * is dismissed.
     */
    private void CashierSuccess() {
        SoundPlay.playSuccessVoice();
        PaySuccessDialog dialog = new PaySuccessDialog(mActivity);
        dialog.showDialog(orderNumber, Global.getDoubleMoney(orderOriginalTotalPrice), Global.getDoubleMoney(orderTotalPrice),
                "0.00", "0.00");
        dialog.setOnItemClickListener(v -> {
            LitePal.deleteAll(FoodCartDB.class);
            LitePal.deleteAll(Taste.class);
            LitePal.deleteAll(Spec.class);
            LitePal.deleteAll(Charging.class);
            EventBus.getDefault().post(new RefreshTableFoodCar(215));
            if (mView != null) {
                mActivity.unregisterReceiver(shangMiPayReceiver);
                mView.dismiss();
            }
        });
    }


    /**
     * Plays the no-balance voice when the tip exactly matches the insufficient-balance text; empty
     * or null tips do nothing.
     */
    private void showTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            if (tip.equals("余额不足")) {
                SoundPlay.playNoBalanceVoice();
            }
            Animation shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
        }
    }

    /**
     * Reloads totals and the cart rows with quantity above zero, so rows reduced to 0 drop out of
     * the list. Discount shown is original minus actual: 50.00 minus 42.50 shows 7.50. The
     * stored-value button is then re-checked against the new total.
     */
    private void refresh() {
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        foodCartDBList.clear();
        foodCartDBList.addAll(LitePal.where("quantity > 0").find(FoodCartDB.class));
        adapter.notifyDataSetChanged();
        tvTotalNum.setText(Global.getDoubleString(GlobalProductCalculateUtil.getFoodSellTotalNum()));
        tvYouhui.setText(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, orderTotalPrice)));
        tvActual.setText(Global.getDoubleMoney(orderTotalPrice));
        if (mMemberBean != null) {
            boolean b = mMemberBean.getSv_mw_availableamount() < orderTotalPrice;
            if (!b) {
                tvVipPay.setVisibility(View.VISIBLE);
            } else {
                SoundPlay.playNoBalanceVoice();
                tvVipPay.setVisibility(View.GONE);
            }
        } else {
            tvVipPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Highlights the row and adds one unit.
     */
    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 0, 1);
    }

    /**
     * Highlights the row and removes one unit.
     */
    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);
    }

    /**
     * Requires the key_num_catering front-desk authority, then opens a number pad and sets the
     * quantity to the entered value.
     */
    @Override
    public void onNumberClick(View view, int position) {

        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        adapter.setItemColor(position);
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
        inputNumTableDialog.showIntDialog();
        inputNumTableDialog.setNumClickListener(num -> {
            changeOrderData(position, 3, num);
        });
    }


    /**
     * catalog 0 adds num, 1 subtracts num, and any other value sets the quantity to num. The row
     * is saved, the list and totals are reloaded, and the cart listener is notified.
     */
    private void changeOrderData(int position, int catalog, int num) {
        FoodCartDB cartDB = foodCartDBList.get(position);
        if (cartDB != null) {
            //售罄处理
            if (cartDB.isSv_is_select() && cartDB.getSv_select_remaining() > 0 && catalog != 1) {
                // Sold-out limit applies to adds and sets only. For example, with 5 remaining and
                // quantity 5, adding 1 gives 6, which exceeds 5, so a message is shown and nothing
                // changes.
                double number = catalog == 0 ? cartDB.getQuantity()+num:num;
                if (number > cartDB.getSv_select_remaining()) {
                    new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(cartDB.getSv_select_remaining()) + cartDB.getSv_p_unit(), "好的", false);
                    return;
                }
            }
            if (catalog == 0) { // 加
                cartDB.setQuantity(cartDB.getQuantity() + num);
            } else if (catalog == 1) { // 减
                // When the quantity goes down from 1 or is set to 0, the sell price is first reset
                // to the unit price.
                if (cartDB.getQuantity() == 1) {
                    cartDB.setSv_p_sellprice(cartDB.getSv_p_unitprice());
                }
                cartDB.setQuantity(cartDB.getQuantity() - num);
            } else {
                if (num == 0) {
                    cartDB.setSv_p_sellprice(cartDB.getSv_p_unitprice());
                }
                cartDB.setQuantity(num);
            }
            cartDB.setTasteList(cartDB.getTasteList());
            cartDB.setSpecList(cartDB.getSpecList());
            cartDB.setChargingList(cartDB.getChargingList());
            // save() writes the row back to LitePal, which refresh() then reads from.
            cartDB.save();
            refresh();
            clearShopingCar.handleSuccess();
        }
    }
}
