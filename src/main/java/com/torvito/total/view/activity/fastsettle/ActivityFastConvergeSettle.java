/*
 * Drives a quick checkout screen where the cashier types an amount, possibly as a sum or
 * difference. The cashier can attach a member, coupon, sellers and a remark, then collect by cash,
 * stored value, bank card or scanned code. The keypad writes tvShowDetail, which is evaluated into
 * tvShowTotal; a watcher on tvShowTotal derives tvReceivableCount and tvPrivilegeCount, and every
 * payment path reads its amounts back from those view texts. Each payment path sets the payment
 * label and calls presenter.getOrderNumber; the reply reaches handleOrderNumber, which builds
 * either a settle request (submitOrder) or a converge pay request (submitScanOrder). Converge pay
 * continues through cases 340 and 241, then repeated 242 status polls driven by fastPayDownTimer
 * until the action is 1 or -1; a finished order is printed by cashSettlePrint, reset by clearData
 * and followed by ActivityClearSuccess.
 */
package com.torvito.total.view.activity.fastsettle;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.ActivityFastSettleBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.bluetoothprint.util.FastSettlePrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPosICCardUtil;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Calculator;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.NewlandPayUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PosUtil;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.liandidevice.SwipeRFCard2;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityCoupon;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ChooseOperatorDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 快速结算页面
 */
public class ActivityFastConvergeSettle extends BaseNfcActivity implements NfcResultListener {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; a START_PAY
     * result carries a pay_tp code that is mapped to a payment label before an order number is
     * requested.
     */
    private static final int START_PAY = 20;
    private static final int SCAN_PAY_CODE_MSG = 2;
    private static final int SELECTED_MEMBER_MSG = 6;
    private ActivityFastSettleBinding binding;

    /**
     * Key labels of the keypad indexed by click position, so datas.get(position) is the text a key
     * appends; replaced by the keyboard view's own list in initViewListener.
     */
    private List<String> datas = new ArrayList<>();
    private List<IOSActionSheetDialog.SheetItem> mSheetItemList;
    /**
     * Daily serial number from case 18, copied into every settle request, payment request and
     * receipt; it stays empty until that reply arrives.
     */
    private String everyday_serialnumber = "";
    /**
     * orderId, platformId and misId hold the identifiers from a successful shangMiPayReceiver
     * result; submitOrder attaches them to the next settle request once and then nulls them.
     */
    private String orderId;
    private String platformId;
    private String misId;
    /**
     * The most recently built requests; case 340 reads requestPayment to get the amount for the
     * B2C pay call.
     */
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    /**
     * Currently attached member, or null. Its sv_ml_commondiscount is on a ten-point scale and
     * becomes a factor by multiplying by 0.1, e.g. 8.5 gives 0.85.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    private String barCode;
    private PayPresenter presenter;
    private MemberPresenter memberPresenter;
    /**
     * Chosen coupon: type 0 subtracts sv_coupon_money from the amount, type 1 keeps
     * sv_coupon_money percent of it.
     */
    private CouponBean.ValuesBean mCouponBean;
    private double mOrderReceivePrice;
    /**
     * Created once by finishPay and restarted on later calls; cancelled on a final poll status, on
     * error 242, when the paying dialog is dismissed and in onDestroy.
     */
    private CountDownTimer fastPayDownTimer;//发起交易后，当前查询状态用定时器
    private String deviceBrand;
    private double moling;

    /**
     * The label also drives routing in handleOrderNumber and decides whether cashSettlePrint opens
     * the cash box, which happens only for "现金".
     */
    private String payment;//支付方式
    /**
     * Whole seconds since the epoch as a string, passed as the reference to scanPay on the
     * payment-app path; renewed after every payment-app result so a retry uses a fresh value.
     */
    private String faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
    private static final int COUPONCODE = 100;
    private PosUtil posUtil;
    /**
     * Query parameters reused for every card lookup; each call overwrites the same five keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();//会员查询
    private String remark = "";
    /**
     * Employees appended by case 39 and offered in the seller dialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * seller holds the chosen names and operatorId the chosen keys, each followed by a comma, e.g.
     * "12,15,"; the trailing comma is removed wherever they are shown or sent.
     */
    private StringBuilder seller = new StringBuilder();
    private String Order_operator;
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Last confirmed seller selection, handed back to the dialog so it can show the previous
     * choice.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Switches read from the pay configuration in case 9; while false, member and total changes
     * leave the scan and stored-value buttons as they are.
     */
    private boolean scanPay, cardPay;
    /**
     * Lets a converge payment be printed and reported once even if several status replies with
     * action 1 arrive; set back to true each time the scan button is used.
     */
    private boolean firstPrint = true;
    private Gson gson = new Gson();
    /**
     * Voucher id from case 340, sent with every ConvergePayQuery poll.
     */
    private String queryID;
    /**
     * True from the moment a scanned code is accepted until the converge flow ends in a final
     * status or an error; a second scan result in between is refused.
     */
    private boolean isScanPay = false;

    /**
     * One-shot flag: the next submitOrder or submitScanOrder sends 0 free change and clears it.
     */
    private boolean cancelDiscount;//取消会员折扣
    private FastSettlePrintMaker settlePrintMaker;

    /**
     * PosUtil is created on the first resume and its service is bound on every resume; sxf relies
     * on this binding to pass bank card trades to posUtil.doTrans.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
        posUtil.bindService();
    }

    /**
     * Inflates the data-binding layout, styles the header with the member menu text, caches the
     * device brand and turns the toolbar into an action bar with a back arrow and no title.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_settle);

        binding.head.setTitle(Global.getResourceString(R.string.collect_money));
        binding.head.setMenu(Global.getResourceString(R.string.select_member));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        deviceBrand = Global.getDeviceBrand();
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle("");
                supportActionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
    }

    /**
     * Starts three requests whose replies arrive in onHttpSuccess: employees (case 39), pay
     * configuration (case 9) and the daily serial number (case 18). Until case 9 arrives, scanPay
     * and cardPay stay false. The payment-result receiver is registered only when
     * initShangmiPayMobile() is true, and onDestroy checks the same condition before unregistering
     * it.
     */
    @Override
    protected void initData() {
        presenter = new PayPresenter(this);
        memberPresenter = new MemberPresenter(this);
        //获取操作员
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        //获取支付配置
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        //获取结算时间时选中的流水号
        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        //连接打印机绑定服务
        initPosService();
        //是否是商米手机支付
        if (ShangmiPayUtils.getInstance(ActivityFastConvergeSettle.this).initShangmiPayMobile()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }
    }

    /**
     * Prepares card reader and printer services according to the device helpers; both printer
     * branches run only while the sm_print_switch preference is on (default true), the same
     * condition onDestroy uses before unbinding.
     */
    private void initPosService(){
        //是否是拉卡拉Pos结算
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//结算时能不能连接打印机
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                LakalaPrintUtils.getInstance();
            }
        }
        //初始化YouBoxun线刷卡服务
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().searchRFCard(true, this);
        }
        //是否是新大陆pos打印
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {//结算时能不能连接打印机
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                NewlandPrintUtils.getInstance().bindService();//连接打印机
            }

        }
    }

    /**
     * Every card-reader callback passes the read number to searchSingleMember, so all readers end
     * in the same member lookup.
     */
    @Override
    protected void getICCardNumber(String cardNumber) {
        searchSingleMember(cardNumber);
    }

    //查询是否存在此会员卡
    @Override
    protected void getLakalaPosCardNumber(String cardNumber) {
        searchSingleMember(cardNumber);
    }

    @Override
    protected void getLandiPosCardNumber(String cardNumber) {
        searchSingleMember(cardNumber);
    }

    /**
     * Looks up members by card number, first page with up to 50 entries; the MemberBean2 reply is
     * handled in case 376, where one hit is attached directly and several hits open a chooser.
     */
    private void searchSingleMember(String cardNumber) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", cardNumber);
        memberPresenter.getNewMemberList(hashMap);
    }

    @Override
    protected void initViewListener() {
        // Seller picker, ignored on double taps.
        binding.llySeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChooseOperatorDialog chooseOperatorDialog = new ChooseOperatorDialog(ActivityFastConvergeSettle.this);
                chooseOperatorDialog.showOperator(OperatorList, mHashMap);
                // Rebuilds both builders from the confirmed selection: map keys go to operatorId,
                // values to the shown seller names. An empty selection clears the text and ids but
                // leaves mHashMap unchanged.
                chooseOperatorDialog.setOkDialogListener((dialog, hashMap) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (hashMap.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(hashMap);
                        for (Map.Entry entry : hashMap.entrySet()) {
                            operatorId.append(entry.getKey());
                            operatorId.append(",");
                            seller.append(entry.getValue());
                            seller.append(",");
                            // Set on each pass; after the last entry the text holds all names
                            // without the trailing comma, e.g. "A,B," is shown as "A,B".
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            }
        });

        // Opens the member list in select mode with the result coming back as SELECTED_MEMBER_MSG;
        // selection is refused while MemberUseUtils.isAvailable() returns true.
        binding.head.tvMenuName.setOnClickListener(view -> {//选择会员
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show(Global.getResourceString(R.string.disabled));
                return;
            }
            Intent intent = new Intent(this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });

        //支付数字键盘
        datas = binding.keyboardView.getDatas();
        // Keypad handler: a candidate is built as the display text plus the key label, run through
        // the checks below, and only then written to tvShowDetail and evaluated into tvShowTotal.
        // Any failed check returns with the display unchanged.
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            // Position 11 takes the branch that may add a decimal point; that branch never
            // recomputes the total.
            if (position == 11) {
                //最后一个按键,当前数字无小数点时才追加
                String detail = binding.tvShowDetail.getText().toString();
                if (TextUtils.isEmpty(detail)) {
                    return;
                }

                String detail2 = binding.tvShowDetail.getText().toString();
                if (detail2.contains("+") || detail2.contains("-")) {
                    //加减法运算,取最后一个值
                    String[] strArr = detail2.split("\\+|\\-");
                    // String.split drops trailing empty strings, so for "12+" the last operand is
                    // "12", and for "1.5+" it is "1.5", which already holds a point and ends the
                    // handler.
                    if (strArr.length > 0) {
                        String lastStr = strArr[strArr.length - 1];
                        //最后一个值已包括小数点,不再追加
                        if (lastStr.contains(".")) {
                            return;
                        } else {
                            //没有小数点,在后面添加
                            String ss;
                            // Directly after an operator the "." key writes "0." so an operand
                            // never starts with a bare point: "12+" becomes "12+0."; otherwise the
                            // key label is appended.
                            if (!detail.endsWith("+") && !detail.endsWith("-") || !datas.get(position).equals(".")) {
                                ss = detail + datas.get(position);
                            } else {
                                ss = detail + "0.";
                            }
                            binding.tvShowDetail.setText(ss);
                        }
                    }
                } else {
                    // With a single number a point is added only once, e.g. "12" becomes "12."
                    // while "12.5" stays as it is.
                    if (!detail2.contains(".")) {
                        String ss = detail + datas.get(position);
                        binding.tvShowDetail.setText(ss);
                    }
                }
            } else {
                // Position 10 does nothing while the display is empty.
                if (position == 10 && TextUtils.isEmpty(binding.tvShowDetail.getText().toString())) {
                    return;
                }
                //以零开头的多位整数需要过滤掉    00 01 等等
                if (!TextUtils.isEmpty(binding.tvShowDetail.getText().toString() + datas.get(position)))
                    if ((binding.tvShowDetail.getText().toString() + datas.get(position)).startsWith("00")) {
                        // Any candidate beginning with "00" is rejected.
                        return;
                    }
                // A leading zero followed by more characters and no point is rejected, so "05"
                // never forms while "0.5" passes.
                if (!TextUtils.isEmpty(binding.tvShowDetail.getText().toString() + datas.get(position)))
                    if ((binding.tvShowDetail.getText().toString() + datas.get(position)).startsWith("0")) {
                        if ((binding.tvShowDetail.getText().toString() + datas.get(position)).length() > 1 && !(binding.tvShowDetail.getText().toString() + datas.get(position)).contains("."))
                            return;
                    }

                // For a plain number containing a point, the exact text "0.00" and more than two
                // decimals are rejected, e.g. "3.14" plus "1" gives three decimals and stops.
                if ((binding.tvShowDetail.getText().toString() + datas.get(position)).contains(".")) {
                    if (!(binding.tvShowDetail.getText().toString() + datas.get(position)).contains("+") && !(binding.tvShowDetail.getText().toString() + datas.get(position)).contains("-")) {
                        //点后面只能2位数
                        if ((binding.tvShowDetail.getText().toString() + datas.get(position)).equals("0.00"))
                            return;
                        int decimals = (binding.tvShowDetail.getText().toString() + datas.get(position)).substring((binding.tvShowDetail.getText().toString() + datas.get(position)).lastIndexOf(".") + 1).length();
                        if (decimals > 2) {
                            return;
                        }
                    } else {
                        // With an operator present, the leading-zero, cap and two-decimal rules
                        // are applied to the last operand only.
                        String detail = binding.tvShowDetail.getText().toString() + datas.get(position);
                        String[] strArr = detail.split("\\+|\\-");
                        if (strArr.length > 0) {
                            String lastStr = strArr[strArr.length - 1];
                            if (lastStr.startsWith("0") && !lastStr.contains(".") && lastStr.length() > 1) {
                                return;
                            }
                            if (lastStr.startsWith("00")) {
                                return;
                            }
                            if (Double.parseDouble(lastStr) > 99999999.99) {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                                return;
                            }
                            if (lastStr.contains(".")) {
                                int decimals = lastStr.substring(lastStr.lastIndexOf(".") + 1).length();
                                if (decimals > 2) {
                                    return;
                                }
                            }
                        }
                    }
                } else {//运算符后的数字校验
                    // No point anywhere: when an operator is present, the last operand still gets
                    // the leading-zero and 99999999.99 checks.
                    if ((binding.tvShowDetail.getText().toString() + datas.get(position)).contains("+") || (binding.tvShowDetail.getText().toString() + datas.get(position)).contains("-")) {
                        String detail = binding.tvShowDetail.getText().toString() + datas.get(position);
                        String[] strArr = detail.split("\\+|\\-");
                        if (strArr.length > 0) {
                            String lastStr = strArr[strArr.length - 1];
                            if (lastStr.startsWith("0") && !lastStr.contains(".") && lastStr.length() > 1) {
                                return;
                            }
                            if (lastStr.startsWith("00")) {
                                return;
                            }
                            if (Double.parseDouble(lastStr) > 99999999.99) {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                                return;
                            }
                            if (lastStr.contains(".")) {
                                int decimals = lastStr.substring(lastStr.lastIndexOf(".") + 1).length();
                                if (decimals > 2) {
                                    return;
                                }
                            }
                        }
                    }
                }

                // Final cap for a plain number; sums and differences are only capped per operand,
                // so an evaluated total can exceed it.
                String fullDetail = binding.tvShowDetail.getText().toString() + datas.get(position);
                if (!fullDetail.contains("+") && !fullDetail.contains("-") && Double.parseDouble(fullDetail) > 99999999.99) {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    return;
                }

                binding.tvShowDetail.setText(fullDetail);

                //重新计算合计
                String strDetail = binding.tvShowDetail.getText().toString();
                Log.e("看看当前的数据", "--" + strDetail);
                // The total is the evaluated expression; a trailing operator is padded with "0",
                // so "12+" evaluates as "12+0" = 12.0. Setting tvShowTotal fires its TextWatcher,
                // which recomputes receivable and discount.
                if (strDetail.contains("+") || strDetail.contains("-")) {
                    double m = 0;
                    if (strDetail.endsWith("+") || strDetail.endsWith("-")) {
                        //不做最后的"+","-"处理
                        m = Calculator.executeExpression(strDetail + "0");
                    } else {
                        m = Calculator.executeExpression(strDetail);
                    }
                    binding.tvShowTotal.setText(String.valueOf(m));
                } else {
                    binding.tvShowTotal.setText(strDetail);
                }
            }
        });

        //删除
        binding.btnDelete.setOnClickListener(view -> {
            // Backspace removes one character and recomputes the total the same way as the keypad;
            // removing the only character resets the total to "0".
            String detail = binding.tvShowDetail.getText().toString();
            if (detail.length() > 0) {
                if (detail.length() == 1) {
                    binding.tvShowDetail.setText("");
                    binding.tvShowTotal.setText("0");
                    return;
                }
                String showDetail = detail.substring(0, detail.length() - 1);
                binding.tvShowDetail.setText(showDetail);
                detail = detail.substring(0, detail.length() - 1);
                //重新计算合计
                if (detail.contains("+") || detail.contains("-")) {
                    double m = 0;
                    if (detail.endsWith("+") || detail.endsWith("-")) {
                        //不做最后的"+","-"处理
                        m = Calculator.executeExpression(detail + "0");
                    } else {
                        m = Calculator.executeExpression(detail);
                    }
                    binding.tvShowTotal.setText(String.valueOf(m));
                } else {
                    binding.tvShowTotal.setText(detail);
                }
            }
        });

        //清除
        binding.btnClear.setOnClickListener(view -> {
            // Resets display, totals and discount only; member, coupon, sellers and remark are
            // kept.
            binding.tvShowDetail.setText("");
            binding.tvShowTotal.setText("0");
            binding.tvPrivilegeCount.setText("0.00");
            binding.tvReceivableCount.setText("0.00");
        });
        //抹零
        binding.tvMoling.setOnClickListener(view -> {
            // Rounding off: the receivable is cut at its last point, dropping the cents, and the
            // difference to the total becomes the discount, e.g. total 12.80 with receivable 12.80
            // gives receivable "12" and discount 0.80. tvShowTotal is not touched, so its watcher
            // does not run.
            String receivablyCount = binding.tvReceivableCount.getText().toString();
            if (!TextUtils.isEmpty(receivablyCount) && receivablyCount.contains(".")) {
                receivablyCount = receivablyCount.substring(0, receivablyCount.lastIndexOf("."));
                binding.tvReceivableCount.setText(receivablyCount);
            }
            double receivableCount = Double.parseDouble(binding.tvReceivableCount.getText().toString());
            double privilegeCount = CalculateUtil.sub(Double.parseDouble(binding.tvShowTotal.getText().toString()), receivableCount);
            binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilegeCount));
        });
        //优惠券
        binding.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon list for the current member, which may be null; the choice
                // returns as COUPONCODE.
                Intent intent = new Intent(ActivityFastConvergeSettle.this, ActivityCoupon.class);
                intent.putExtra("member_info", memberBean);
                startActivityForResult(intent, COUPONCODE);
            }
        });
        //加
        binding.btnAdd.setOnClickListener(view -> {
            // "+" is appended only when the text does not end in a point or operator, so two
            // operators never stand in a row.
            String strDetail = binding.tvShowDetail.getText().toString();
            if (TextUtils.isEmpty(strDetail)) {
                return;
            }
            if (strDetail.endsWith(".") || strDetail.endsWith("-") || strDetail.endsWith("+")) {
                return;
            }
            strDetail = strDetail + "+";
            binding.tvShowDetail.setText(strDetail);
        });
        //减
        binding.btnSub.setOnClickListener(view -> {
            // Same guards as for "+".
            String strDetail = binding.tvShowDetail.getText().toString();
            if (TextUtils.isEmpty(strDetail)) {
                return;
            }
            if (strDetail.endsWith(".") || strDetail.endsWith("+") || strDetail.endsWith("-")) {
                return;
            }
            strDetail = strDetail + "-";
            binding.tvShowDetail.setText(strDetail);
        });
        //合计变化时重新计算应收
        binding.tvShowTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Receivable derivation: start from the total, apply the member factor while a
                // member is attached and its discount label is visible, then a coupon whose
                // condition is met, and finally set discount = total − receivable. Example: total
                // 100 with discount 8.5 gives 85.00; a type 0 coupon of 10 then gives 75.00 and a
                // discount of 25.00.
                String total = editable.toString();
                if (memberBean != null && binding.tvDiscount.getVisibility() == View.VISIBLE) {
                    //合计
                    double finalPrice = Double.parseDouble(total);
                    //折扣
                    double discount = memberBean.getSv_ml_commondiscount();
                    // A zero discount leaves the total as the receivable.
                    if (discount != 0) {
                        double receivable = CalculateUtil.multiply4(finalPrice, CalculateUtil.multiply4(discount, 0.1));
                        binding.tvReceivableCount.setText(Global.getDoubleMoney(receivable));
                    } else {
                        binding.tvReceivableCount.setText(total);
                    }
                } else {
                    binding.tvReceivableCount.setText(total);
                }
                // Refreshes the scan button for the new total.
                setScanSate(total);
                //实际总价
                double mReceivableCount = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                if (mCouponBean != null) {
                    // The coupon applies only when the amount after member discount reaches
                    // sv_coupon_use_conditions; otherwise it stays selected but changes nothing
                    // here.
                    if (mReceivableCount >= mCouponBean.getSv_coupon_use_conditions()) {
                        if (mCouponBean.getSv_coupon_type() == 0) {
                            //使用现金券
                            double discount = mCouponBean.getSv_coupon_money();
                            mOrderReceivePrice = CalculateUtil.sub(mReceivableCount, discount);
                            //设置应收
                            binding.tvReceivableCount.setText(Global.getDoubleMoney(mOrderReceivePrice));
                            binding.tvDikouPrice.setVisibility(View.VISIBLE);
                            binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(discount));
                        } else if (mCouponBean.getSv_coupon_type() == 1) {
                            //使用折扣券
                            mOrderReceivePrice = CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100, mReceivableCount);
                            // Type 1 example: receivable 85 and sv_coupon_money 90 give 76.50, and
                            // 8.50 is shown as the coupon deduction.
                            double oriPrice = CalculateUtil.sub(mReceivableCount, CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100, mReceivableCount));
                            //设置应收
                            binding.tvReceivableCount.setText(Global.getDoubleMoney(mOrderReceivePrice));

                            binding.tvDikouPrice.setVisibility(View.VISIBLE);
                            binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(oriPrice));
                        }
                        double privilegeCount = CalculateUtil.sub(Double.parseDouble(binding.tvShowTotal.getText().toString()), Double.parseDouble(binding.tvReceivableCount.getText().toString()));
                        binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilegeCount));
                    }
                }
                // Recomputed in every case, so the discount also reflects a member-only reduction
                // or none at all.
                double receivableCount = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                double privilegeCount = CalculateUtil.sub(Double.parseDouble(binding.tvShowTotal.getText().toString()), receivableCount);
                binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilegeCount));
            }
        });
        // Detaching a member hides its info, restores the receivable to the plain total and drops
        // the coupon. While card pay is on it also greys and disables the stored-value button,
        // then restarts the RF card search where the reader helper reports it is available.
        binding.tvUserCut.setOnClickListener(view -> {//移除会员信息
            binding.rlUserInfo.setVisibility(View.GONE);
            binding.tvUserName.setVisibility(View.INVISIBLE);
            binding.tvUserValue.setVisibility(View.INVISIBLE);
            binding.tvDiscount.setVisibility(View.INVISIBLE);
            binding.deleteImageView.setVisibility(View.INVISIBLE);
            binding.tvPrivilegeCount.setText("0.00");
            binding.head.setMenu(Global.getResourceString(R.string.select_member));
            binding.tvReceivableCount.setText(binding.tvShowTotal.getText().toString());

            mCouponBean = null;
            binding.tvDikouPrice.setVisibility(View.GONE);
            memberBean = null;
            if (cardPay) {
                setImageState(R.mipmap.ic_value_card, binding.tvValueCard);
                binding.tvValueCard.setEnabled(false);
            }

            //连接youboxun线刷卡服务
            if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().searchRFCard(true, this);
            }
        });

        binding.deleteImageView.setOnClickListener(v -> {//移除会员折扣
            // Keeps the member but removes its discount from the screen; cancelDiscount makes the
            // next order send 0 free change.
            cancelDiscount = true;
            binding.deleteImageView.setVisibility(View.INVISIBLE);
            binding.tvDiscount.setVisibility(View.INVISIBLE);
            binding.tvPrivilegeCount.setText("0.00");
            binding.tvReceivableCount.setText(binding.tvShowTotal.getText().toString());
        });
        //现金
        binding.tvCashPayment.setOnClickListener(v -> {
            // Every payment button needs the "Cashlebtn" front permission.
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            // saveData stores the single cart row before the double-click check; the order itself
            // starts only through getOrderNumber, whose reply goes to handleOrderNumber.
            saveData();
            double d = Double.parseDouble(binding.tvReceivableCount.getText().toString());
            if (!NoDoubleClickUtils.isDoubleClick()) {
                payment = "现金";
                showLoading(Global.getResourceString(R.string.is_paying));
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }

        });

        //扫码
        binding.tvScanPay.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }

            saveData();
            double d = Double.parseDouble(binding.tvReceivableCount.getText().toString());
            if (!NoDoubleClickUtils.isDoubleClick()) {
                firstPrint = true;
                payment = "扫码支付";
                // On the terminal-integrated devices the helper classes take the payment. Where
                // initShangmiPayMobile() is true, scanPay uses faceNumber and the outcome arrives
                // through shangMiPayReceiver. Otherwise the camera scanner opens and its code
                // returns as SCAN_PAY_CODE_MSG.
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(ActivityFastConvergeSettle.this);
                    String orderReceivablyPrice = binding.tvReceivableCount.getText().toString().trim();
                    lakalaPayUtils.lakalaFastPay(payment, Global.getDoubleMoney(Double.parseDouble(orderReceivablyPrice)));
                } else if (NewlandPayUtils.isNewlandPos(this)) {
                    NewlandPayUtils newlandPayUtils = new NewlandPayUtils(ActivityFastConvergeSettle.this);
                    String orderReceivablyPrice = binding.tvReceivableCount.getText().toString().trim();
                    newlandPayUtils.newlandFastPay(payment, Global.getDoubleMoney(Double.parseDouble(orderReceivablyPrice)));
                } else if (ShangmiPayUtils.getInstance(ActivityFastConvergeSettle.this).initShangmiPayMobile()) {
                    ShangmiPayUtils.getInstance(ActivityFastConvergeSettle.this).scanPay(faceNumber, binding.tvReceivableCount.getText().toString().trim());
                } else {
                    SoundPlay.playShowScanVoice();
                    Intent its = new Intent(ActivityFastConvergeSettle.this, ActivityScanerCode.class);
                    startActivityForResult(its, SCAN_PAY_CODE_MSG);
                }
            }
        });

        //储值卡
        binding.tvValueCard.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            //检查会员是否有权使用储值卡
            if (CalculateUtil.checkMemberQuota(Double.parseDouble(binding.tvReceivableCount.getText().toString()), 0d, "储值卡", "", memberBean)) {
                // A true result from checkMemberQuota stops the stored-value payment before the
                // cart row is saved.
                return;
            }

            saveData();
            double d = Double.parseDouble(binding.tvReceivableCount.getText().toString());
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //判断余额
                if (Double.parseDouble(binding.tvReceivableCount.getText().toString()) > memberBean.getSv_mw_availableamount()) {
                    // Refused when the receivable exceeds the attached member's available stored
                    // value.
                    ToastUtils.show(Global.getResourceString(R.string.insufficient_stored_value_balance));
                    return;
                }
                // When password checking is on and the member has a password, the order starts
                // only from the dialog's success callback; the return skips the direct request
                // below, so only one order number is requested.
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                    if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                        InputPswDialog inputPswDialog = new InputPswDialog(ActivityFastConvergeSettle.this, memberBean.getSv_mr_pwd(), () -> {
                            payment = "储值卡";
                            showLoading(Global.getResourceString(R.string.is_paying));
                            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                        });
                        return;
                    }
                }
                payment = "储值卡";
                showLoading(Global.getResourceString(R.string.is_paying));
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });

        //刷卡
        binding.tvBankPayment.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            saveData();
            double d = Double.parseDouble(binding.tvReceivableCount.getText().toString());
            if (!NoDoubleClickUtils.isDoubleClick()) {
                payment = "银行卡";
                // On the terminal-integrated devices the helper classes take the card payment.
                // Elsewhere an order number is requested and handleOrderNumber either sends the
                // trade to the external payment app via sxf, where Global.isShangmiP2() is true,
                // or settles directly.
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(ActivityFastConvergeSettle.this);
                    String orderReceivablyPrice = binding.tvReceivableCount.getText().toString().trim();
                    lakalaPayUtils.lakalaFastPay(payment, Global.getDoubleMoney(Double.parseDouble(orderReceivablyPrice)));
                } else if (NewlandPayUtils.isNewlandPos(this)) {
                    NewlandPayUtils newlandPayUtils = new NewlandPayUtils(ActivityFastConvergeSettle.this);
                    String orderReceivablyPrice = binding.tvReceivableCount.getText().toString().trim();
                    newlandPayUtils.newlandFastPay(payment, Global.getDoubleMoney(Double.parseDouble(orderReceivablyPrice)));
                } else {
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                }
            }

        });

        //整单备注
        binding.llyRemark.setOnClickListener(v -> {
            // Whole-order remark of 1 to 100 characters; a null input is stored as an empty
            // string. The remark is sent with both order types and printed on the receipt.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
                builder.title("整单备注")
                        .content("请输入备注内容")
                        .inputRangeRes(1, 100, R.color.colorPrimary)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("说点什么", remark, (dialog, input) -> {
                            remark = input == null ? "" : input.toString();
                            binding.tvRemark.setText(remark);
                            ToastUtils.show("备注成功！");
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    //结算先存到购物车数据库
    private void saveData() {
        // Replaces the whole cart table with one row describing this quick sale, so after each
        // payment tap exactly one RetailCartDB row exists; clearData empties the table again after
        // a finished order.
        LitePal.deleteAll(RetailCartDB.class);
        RetailCartDB retailCartDB = new RetailCartDB();
        retailCartDB.setSv_p_name("无码收银");//产品名称设为"无码收银"
        // Unit price is the undiscounted total, while the three sale prices carry the receivable
        // after member discount, coupon and rounding.
        retailCartDB.setSv_p_unitprice(Double.parseDouble(binding.tvShowTotal.getText().toString()));//单价
        retailCartDB.setChange_money(Double.parseDouble(binding.tvReceivableCount.getText().toString()));//按会员折扣金额计算后的金额
        retailCartDB.setSelect_member_price(Double.parseDouble(binding.tvReceivableCount.getText().toString()));//会员价格
        retailCartDB.setSv_p_sellprice(Double.parseDouble(binding.tvReceivableCount.getText().toString()));  //产品售价
        retailCartDB.setSv_p_mindiscount(0);
        retailCartDB.setSv_p_minunitprice(0);
        retailCartDB.setSv_p_member_unitprice(0);
        retailCartDB.setSv_p_unit("");
        retailCartDB.setQuantity(1);
        retailCartDB.setSv_p_mindiscount(0);
        retailCartDB.save();
    }

    /**
     * Acts only while scan pay is enabled: a positive amount shows and enables the scan button,
     * zero or less shows the inactive icon and disables it.
     */
    private void setScanSate(String detail) {
        if (scanPay) {
            if (Double.parseDouble(detail) > 0) {
                setImageState(R.drawable.saoma, binding.tvScanPay);
            } else {
                setImageState(R.mipmap.ic_fast_scan, binding.tvScanPay);
                // Must follow setImageState, because that method always enables the view.
                binding.tvScanPay.setEnabled(false);
            }
        }
    }

    /**
     * 网络请求回调成功
     *
     * @param what 接口
     * @param msg  返回数据
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Dispatches replies by request id; msg.obj is cast to the bean type that id returns.
        super.onHttpSuccess(what, msg);
        MemberBean2 memberListBean;
        List<MemberBean2.DataBean.DatasBean> memberList;
        switch (what) {
            // The returned data becomes queryID, then a B2C pay call is sent with the scanned
            // code, business type 2 and the amount from requestPayment; without requestPayment
            // only a toast is shown.
            case 340://获取合并支付凭证
                ConvergePaySettleBean convergePaySettleBean = (ConvergePaySettleBean) msg.obj;
                queryID = convergePaySettleBean.getData();

                B2CPayBean b2CPayBean = new B2CPayBean();
                b2CPayBean.setAuthCode(barCode);
                b2CPayBean.setBusinessType(2);
                b2CPayBean.setQueryId(queryID);
                b2CPayBean.setSubject("");
                if (requestPayment != null) {
                    b2CPayBean.setMoney(requestPayment.getOrder_money());
                    presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
                } else {
                    ToastUtils.show("金额不正确");
                }
                break;
            // Pay started: a dismissable paying dialog is shown; dismissing it stops polling and
            // closes the screen.
            case 241://发起支付成功，开始轮询支付结果
                showLoading1("正在支付...", new BaseNfcActivity.DismissDialog() {
                    @Override
                    public void dismis() {
                        dismissLoading1();
                        if (fastPayDownTimer != null) {
                            fastPayDownTimer.cancel();
                        }
                        finish();
                    }
                });
                // The timer runs for Integer.MAX_VALUE ms (about 24.8 days) at 1 s ticks, so
                // polling in practice ends only on a final status, an error or dismissal; the
                // direct query asks once without waiting for the first tick.
                times = 0;
                finishPay(Integer.MAX_VALUE, 1000L);
                presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                break;
            // Settle reply: printed with the server's running id, the current time and its order
            // number, then reset. Printing has to precede clearData because cashSettlePrint reads
            // the receivable and the member from screen state.
            case 3://提交订单成功
                dismissLoading();
                SubmitOrder submitOrder1 = (SubmitOrder) msg.obj;
                cashSettlePrint(0, "结算单", submitOrder1.getOrderInfo().getOrder_running_id(), DateUtil.getDateTime(), submitOrder1.getOrder_number());
                clearData();
                // On devices where Global.isXGDDeviceSPRD() is true, the success screen opens only
                // after the cashier confirms that printing is done.
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog replyDialog = new ShowMessageDialog(this);
                    replyDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                    replyDialog.setOkListener(v -> {
                        startActivity(new Intent(ActivityFastConvergeSettle.this, ActivityClearSuccess.class));
                    });
                } else {
                    startActivity(new Intent(ActivityFastConvergeSettle.this, ActivityClearSuccess.class));
                }

                break;
            // Status poll: action 1 means success and -1 failure; any other value changes nothing,
            // and the timer's next tick asks again.
            case 242://查询合流支付交易状态
                PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
                if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1)) {
                    isScanPay = false;
                    dismissLoading1();
                    if (fastPayDownTimer != null) {
                        fastPayDownTimer.cancel();
                    }
                    if (payQueryBean.getData().getAction() == 1) {
                        int orderIntegral = 0;
                        String orderDateTime = "";
                        String orderRunningId = "";
                        String orderNumber = "";
                        //支付成功
                        if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                            // Receipt details come from the order JSON; if parsing fails at any
                            // key, that key and the later ones keep their defaults, 0 and empty
                            // strings.
                            JSONObject orderInfo = null;
                            try {
                                orderInfo = new JSONObject(payQueryBean.getData().getOrderJson());
                                orderIntegral = orderInfo.getInt("order_integral");
                                orderDateTime = orderInfo.getString("order_datetime");
                                orderRunningId = orderInfo.getString("order_running_id");
                                orderNumber = orderInfo.getString("order_number");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Maps the server's payment type to the receipt label; other values keep
                        // the current label.
                        switch (payQueryBean.getData().getPaymentType()) {
                            case 1:
                                payment = "扫码支付";
                                break;
                            case 2:
                                payment = "微信支付";
                                break;
                            case 3:
                                payment = "支付宝";
                                break;
                            case 4:
                                payment = "龙支付";
                                break;
                        }
                        // Replies to queries already sent can still arrive after the timer is
                        // cancelled, so firstPrint lets the success handling run once.
                        if (firstPrint) {
                            firstPrint = false;
                            // The amount voice plays only for the two wallet labels checked, using
                            // the receivable read before clearData resets it.
                            if (payment.contains("微信") || payment.contains("支付宝")) {
                                double finalPrice = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                                //微信和支付宝播放收款语音
                                runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(finalPrice)));
                            }
                            cashSettlePrint(orderIntegral, "结算单", orderRunningId, orderDateTime, orderNumber);
                            clearData();
                            if (Global.isXGDDeviceSPRD()) {
                                ShowMessageDialog replyDialog = new ShowMessageDialog(this);
                                replyDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                                replyDialog.setOkListener(v -> {
                                    startActivity(new Intent(ActivityFastConvergeSettle.this, ActivityClearSuccess.class));
                                });
                            } else {
                                startActivity(new Intent(ActivityFastConvergeSettle.this, ActivityClearSuccess.class));
                            }
                        }
                    } else if (payQueryBean.getData().getAction() == -1) {
                        //支付失败
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        }
                        // After a failure, confirming the dialog closes the screen and the sale is
                        // abandoned.
                        ShowMessageDialog replyDialog = new ShowMessageDialog(this);
                        replyDialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                        replyDialog.setOkListener(v -> {
                            finish();
                        });
                    }
                }
                break;
            case 2:
                //获取订单号，提交订单
                handleOrderNumber(msg);
                break;
            // Pay configuration: the server JSON is used when sv_detail_is_enable is set,
            // otherwise the bundled R.string.payjson default. Cash and bank buttons are enabled
            // only when their flags are true, while the scan and card flags are stored for later.
            // A JSONException stops at the failing key, so later flags keep their previous values.
            case 9://初始化支付配置
                dismissLoading();
                ConfigPay configPay = (ConfigPay) msg.obj;
                JSONObject jsonObject;
                try {
                    if (configPay.getValues().isSv_detail_is_enable()) {
                        jsonObject = new JSONObject(configPay.getValues().getSv_detail_value());
                    } else {
                        jsonObject = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
                    }
                    //现金支付开关
                    if (jsonObject.getBoolean("p_cashpay")) {
                        setImageState(R.drawable.sales_cash, binding.tvCashPayment);
                    }
                    //扫码支付开关
                    scanPay = jsonObject.getBoolean("p_scanpay");
                    //会员卡支付开关
                    cardPay = jsonObject.getBoolean("p_cardpay");

                    //刷卡支付支付开关
                    if (jsonObject.getBoolean("p_bank")) {
                        setImageState(R.drawable.sales_unionpay, binding.tvBankPayment);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 376:
                dismissLoading();
                // Member lookup reply; an empty or null list only shows a toast.
                memberListBean = (MemberBean2) msg.obj;
                memberList = memberListBean.getData().getDatas();
                if (memberList != null && memberList.size() > 0) {
                    if (memberList.size() == 1) {
                        // One hit: refused when MemberManagerUtils.isAbleCost2 returns true, when
                        // the card has expired or when its status is 1 (lost).
                        MemberBean2.DataBean.DatasBean foundMember = memberList.get(0);
                        //加入会员管控逻辑
                        if (MemberManagerUtils.isAbleCost2(foundMember)) return;
                        //先判断过期
                        int diff = 1;
                        if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                            // Only the first ten characters of the deadline are compared. diff
                            // starts at 1, so a member without a deadline never counts as expired;
                            // an interval of 0 or less means expired.
                            String dateTime = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                            diff = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), dateTime, 3);
                        }
                        if (diff <= 0) {
                            ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                            return;
                        }
                        //判断是否挂失
                        if ((foundMember.getSv_mr_status() == 1)) {
                            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                            return;
                        }
                        //先去掉之前会员的折扣，避免叠加
                        double previousFactor = memberBean != null && binding.tvDiscount.getVisibility() == View.VISIBLE && memberBean.getSv_ml_commondiscount() != 0 ? CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1) : 1;
                        // previousFactor, taken from the outgoing member just above, divides the
                        // receivable back before the new discount is applied so discounts do not
                        // stack. Example: 85 under discount 8.5 (factor 0.85) returns to 100, and
                        // a new discount of 9 makes it 90.00; with no visible prior discount the
                        // factor is 1.
                        memberBean = foundMember;

                        binding.head.setMenu(memberBean.getSv_mr_name());
                        binding.tvUserName.setText(memberBean.getSv_mr_name());
                        binding.tvUserValue.setText(Global.getResourceString(R.string.stored_value_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                        binding.tvDiscount.setText(String.format(Global.getResourceString(R.string.member_discount_data), memberBean.getSv_ml_commondiscount()));
                        binding.rlUserInfo.setVisibility(View.VISIBLE);
                        binding.tvUserName.setVisibility(View.VISIBLE);
                        binding.tvUserValue.setVisibility(View.VISIBLE);
                        binding.tvDiscount.setVisibility(View.VISIBLE);
                        binding.deleteImageView.setVisibility(View.VISIBLE);
                        // The stored-value button becomes usable now that a member exists, if card
                        // pay is configured.
                        if (cardPay) {
                            setImageState(R.mipmap.ic_vip, binding.tvValueCard);
                        }
                        //折扣
                        double discount = memberBean.getSv_ml_commondiscount();
                        //应收款
                        double receivableCount = CalculateUtil.divide(Double.parseDouble(binding.tvReceivableCount.getText().toString()), previousFactor);
                        //有折扣
                        if (discount != 0) {
                            receivableCount = CalculateUtil.multiply4(receivableCount, CalculateUtil.multiply4(discount, 0.1));
                            binding.tvReceivableCount.setText(Global.getDoubleMoney(receivableCount));
                        }
                        //优惠金额
                        double freeCount = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                        // Discount shown is total − receivable, e.g. 100 − 90 = 10.00.
                        double privilegeCount = CalculateUtil.sub(Double.parseDouble(binding.tvShowTotal.getText().toString()), freeCount);
                        binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilegeCount));
                    } else {
                        // Several hits: the chooser lists "name(mobile)" entries in memberList
                        // order, so the clicked index picks the member.
                        mSheetItemList = new ArrayList<>();
                        for (int i = 0; i < memberList.size(); i++) {
                            MemberBean2.DataBean.DatasBean datasBean = memberList.get(i);
                            mSheetItemList.add(i, new IOSActionSheetDialog.SheetItem(datasBean.getSv_mr_name() + "(" + datasBean.getSv_mr_mobile() + ")", "#007aff", ""));
                        }

                        new IOSActionSheetDialog
                                .Builder(ActivityFastConvergeSettle.this)
                                .setTitle(Global.getResourceString(R.string.select_member))
                                .setTitleSize(16)
                                .setSheetItemList(mSheetItemList)
                                .setOnItemClickListener((dialog, view, which) -> {
                                    memberBean = memberList.get(which);
                                    binding.head.setMenu(memberBean.getSv_mr_name());
                                    binding.tvUserName.setText(memberBean.getSv_mr_name());
                                    binding.tvUserValue.setText(Global.getResourceString(R.string.stored_value_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                                    binding.tvDiscount.setText(String.format(Global.getResourceString(R.string.member_discount_data), memberBean.getSv_ml_commondiscount()));
                                    binding.rlUserInfo.setVisibility(View.VISIBLE);
                                    binding.tvUserName.setVisibility(View.VISIBLE);
                                    binding.tvUserValue.setVisibility(View.VISIBLE);
                                    binding.tvDiscount.setVisibility(View.VISIBLE);
                                    binding.deleteImageView.setVisibility(View.VISIBLE);
                                    if (cardPay) {
                                        setImageState(R.mipmap.ic_vip, binding.tvValueCard);
                                    }
                                    //折扣
                                    double discount = memberBean.getSv_ml_commondiscount();
                                    //应收款
                                    double receivableCount = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                                    //有折扣
                                    if (discount != 0) {
                                        // Here the current receivable is multiplied as it stands,
                                        // e.g. 100 with discount 9 becomes 90.00.
                                        receivableCount = CalculateUtil.multiply4(receivableCount, CalculateUtil.multiply4(discount, 0.1));
                                        binding.tvReceivableCount.setText(Global.getDoubleMoney(receivableCount));
                                    }
                                    //优惠金额
                                    double freeCount = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                                    double privilegeCount = CalculateUtil.sub(Double.parseDouble(binding.tvShowTotal.getText().toString()), freeCount);
                                    binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilegeCount));
                                })
                                .build()
                                .show();
                    }
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_search_member));
                }
                break;
            // Stores the serial number and order operator; the serial goes into every request and
            // receipt.
            case 18://获取流水号
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                break;
            // Settle reply printed with its integral and running id, the current time and no
            // voucher number, then the screen is reset.
            case 15:
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "结算单", settle.getOrderInfo().getOrder_running_id(), DateUtil.getDateTime(), "");
                clearData();
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog replyDialog = new ShowMessageDialog(this);
                    replyDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                    replyDialog.setOkListener(v -> {
                        startActivity(new Intent(this, ActivityClearSuccess.class));
                    });
                } else {
                    startActivity(new Intent(this, ActivityClearSuccess.class));
                }

                break;

            case 39://获取员工列表
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // Each reply is appended to the list offered by the seller dialog.
                OperatorList.addAll(operatorBean.getValues());
                break;
        }
    }

    /**
     * 网络请求回调失败
     *
     * @param what      接口
     * @param errorCode 错误码
     * @param msg       失败信息
     */
    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        // Every error closes the loading dialog first. Errors on ids 2, 241, 242 and 340 clear
        // isScanPay so a new scan is accepted, and 241, 242 and 340 end with a dialog that closes
        // the screen.
        super.onHttpError(what, errorCode, msg);
        dismissLoading();
        switch (what) {
            case 2:
                isScanPay = false;
                break;
            case 3:
                ToastUtils.show(errorCode + "   " + StringUtil.getNotNullString(msg, "请检查是否已开通支付"));
                break;
            case 241: {
                isScanPay = false;
                ShowMessageDialog replyDialog = new ShowMessageDialog(this);
                replyDialog.show("发起支付失败", "确认", true);
                replyDialog.setOkListener(v -> {
                    finish();
                });
                break;
            }
            // A failed poll stops the timer before reporting, so no further queries are sent.
            case 242: {
                isScanPay = false;
                if (fastPayDownTimer != null) {
                    fastPayDownTimer.cancel();
                }
                ShowMessageDialog replyDialog = new ShowMessageDialog(this);
                replyDialog.show("支付失败", "确认", true);
                replyDialog.setOkListener(v -> {
                    finish();
                });
                break;
            }
            case 340: {
                isScanPay = false;
                ShowMessageDialog replyDialog = new ShowMessageDialog(this);
                replyDialog.show("提交订单失败", "确认", true);
                replyDialog.setOkListener(v -> {
                    finish();
                });
                break;
            }
            case 376:
                ToastUtils.show(errorCode);
                break;
            default:
                ToastUtils.show(errorCode + ":" + msg);
                break;
        }
    }

    /**
     * Resets amounts, coupon and member display after an order and empties the cart table;
     * sellers, remark and cancelDiscount are kept. The stored-value button is greyed and disabled
     * only if a member was attached and card pay is on.
     */
    private void clearData() {
        binding.tvShowDetail.setText("");
        binding.tvShowTotal.setText("0");
        binding.tvReceivableCount.setText("0.00");
        binding.tvPrivilegeCount.setText("0.00");
        mCouponBean = null;
        binding.tvDikouPrice.setVisibility(View.GONE);

        //重新清空会员类
        if (memberBean != null) {
            binding.rlUserInfo.setVisibility(View.GONE);
            binding.tvUserName.setVisibility(View.INVISIBLE);
            binding.tvUserValue.setVisibility(View.INVISIBLE);
            binding.tvDiscount.setVisibility(View.INVISIBLE);
            binding.deleteImageView.setVisibility(View.INVISIBLE);
            binding.head.setMenu(Global.getResourceString(R.string.select_member));
            memberBean = null;
            if (cardPay) {
                setImageState(R.mipmap.ic_value_card, binding.tvValueCard);
                binding.tvValueCard.setEnabled(false);
            }
        }
        LitePal.deleteAll(RetailCartDB.class);
    }

    /**
     * Puts the icon above the text and always enables the view; callers that need it disabled call
     * setEnabled(false) afterwards.
     */
    private void setImageState(int resID, TextView textView) {
        Drawable drawable = getResources().getDrawable(resID);

        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setEnabled(true);

    }


    /**
     * Second step of every payment: the order number is read from the "nomber" key of the serial
     * number settings JSON into the nomber field; on a JSON error nomber keeps its previous value.
     */
    private void handleOrderNumber(Message msg) {
        OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;

        try {
            JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
            nomber = jsonObject.getString("nomber");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //创建订单
        if (!TextUtils.isEmpty(payment)) {
            // Routing order matters. A bank card where Global.isShangmiP2() is true goes to the
            // external payment app. On terminal-integrated devices the money is already taken, so
            // the order is settled directly. Scan labels go to converge pay ("扫码付" from the
            // scanner contains "扫码"), and everything else, such as cash or stored value, is
            // settled directly. With no label nothing is sent.
            showLoading(Global.getResourceString(R.string.is_paying));
            if (Global.isShangmiP2() && payment.contains("银行卡")) {
                sxf(nomber, binding.tvReceivableCount.getText().toString());
            } else if (LakalaPrintUtils.getInstance().isLakalaPosSettle() || ShangmiPayUtils.getInstance(ActivityFastConvergeSettle.this).initShangmiPayMobile() || NewlandPayUtils.isNewlandPos(this)) {
                submitOrder(nomber);
            } else if (payment.contains("扫码") || payment.equals("微信支付") || payment.equals("支付宝")
                    || payment.equals("翼支付") || payment.equals("龙支付") || payment.equals("银联支付")) {
                submitScanOrder(nomber, barCode);//传订单号和支付码
            } else {
                submitOrder(nomber);
            }

        }
    }

    /**
     * 刷卡支付
     *
     * @param billNo      订单号
     * @param totalAmount 商品总价格
     */
    private void sxf(String billNo, String totalAmount) {
        // Hands a bank card trade to the external payment app via posUtil, which onResume must
        // have bound. Stops with a toast if the app is not installed or billNo is empty; the
        // result comes back through callSuccess.
        dismissLoading();
        if (!MyApplication.getInstance().getIsAppInstalled()) {
            ToastUtils.show("请先安装收单应用");
            return;
        }
        TransData transData = new TransData();
        transData.setPackageName(MyApplication.getInstance().getPackageName());
        //行业ID以及产品ID
        transData.setIndustryId("93374907");
        transData.setProductId("70015135");
        transData.setOrderId(billNo);
        if (TextUtils.isEmpty(billNo)) {
            ToastUtils.show("请输入订单号");
            return;
        }

        // Kind and type select a card collection; the amount goes out as the receivable text
        // exactly as shown.
        transData.setTradeKind("collection");
        transData.setTradeType("type_card");
        transData.setAmount(totalAmount);

        String reqJson = gson.toJson(transData);

        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, callSuccess);

    }

    //交易回调
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        // Trade result: only transCode 100 creates the order, using the nomber stored by
        // handleOrderNumber. Cancel, failure, connection failure and pending results just show a
        // toast, so no order is recorded for them; exceptions are caught and logged.
        @Override
        public void Success(TransData data) {
            try {
                //在这里接收服务器返回的数据
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data);
                switch (data.getTransCode()) {
                    case 100:
                        ToastUtils.show("CallSuccess 交易成功");
                        showLoading();
                        submitOrder(nomber);//服务端交易返回交易成功，这里发起创建订单
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Order number from the last order number reply; submitOrder reads it from callSuccess after
     * the external trade finishes.
     */
    String nomber = "";

    //刷卡支付
    private void submitOrder(String ordernumber) {
        // Builds and posts the settle request for one "rapid cashier" line: totalPrice is the
        // receivable, orderTotal the undiscounted total. freeCount is what the member discount
        // does not explain, e.g. total 100, discount 8 gives 80 expected; a receivable of 79 after
        // rounding sends free change 1. Without a member, total 100 and receivable 99 also give 1;
        // a coupon reduction lands in this difference too.
        double totalPrice = Double.parseDouble(binding.tvReceivableCount.getText().toString());
        double orderTotal = Double.parseDouble(binding.tvShowTotal.getText().toString());
        requestSettle = new RequestSettle();
        String orderDateTime = DateUtil.getDateTime();
        double freeCount;
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            requestSettle.setUser_cardno(memberBean.getMember_id());
            double memberDiscount = CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1);
            requestSettle.setSv_member_discount(memberDiscount);
            requestSettle.setOrder_discount_new(memberDiscount);
            // The two discount fields above already used the original value; from here on a zero
            // discount is treated as 10, a factor of 1, for the free-change math and the line's
            // product_discount_new.
            if (memberBean.getSv_ml_commondiscount() == 0) {
                memberBean.setSv_ml_commondiscount(10);
            }

            // cancelDiscount is consumed here: this order sends 0 free change and the flag is
            // cleared.
            if (cancelDiscount) {
                freeCount = 0d;
                cancelDiscount = false;
            } else {
                //计算会员折扣
                double f = CalculateUtil.multiply4(orderTotal, CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
                //计算抹零
                freeCount = CalculateUtil.sub(f, totalPrice);
            }
        } else {
            // Non-members are sent card number "0".
            requestSettle.setUser_cardno("0");
            requestSettle.setOrder_discount_new(1d);
            //计算抹零
            freeCount = CalculateUtil.sub(orderTotal, totalPrice);
        }

        requestSettle.setOrder_money(totalPrice);
        requestSettle.setOrder_running_id(ordernumber);
        requestSettle.setOrder_datetime(orderDateTime);
        requestSettle.setEveryday_serialnumber(everyday_serialnumber);
        requestSettle.setOrder_payment(payment);//支付方式(现金、翼支付、余额支付、组合支付)
        requestSettle.setOrder_payment2(Global.getResourceString(R.string.wait_settle));


        requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        requestSettle.setAvailableIntegralSwitch(true);
        requestSettle.setWhetherAsCatering(false);//餐饮点菜模式
        requestSettle.setOrder_discount(1d);//订单折扣,必须是1
        // This overwrites the factor set earlier, so the order-level value sent is 1 in every
        // case; for members the factor still goes out in sv_member_discount and the line's
        // product_discount_new.
        requestSettle.setOrder_discount_new(1d);
        requestSettle.setOrder_receivabley(totalPrice);//应收订单金额
        requestSettle.setOrder_receivable(totalPrice);//实收
        requestSettle.setSv_creation_date(orderDateTime);
        requestSettle.setSv_modification_date(orderDateTime);
        requestSettle.setFree_change(freeCount);
        requestSettle.setSv_p_adddate(orderDateTime);

        requestSettle.setRankDemotion(true);
        requestSettle.setRankPromotionIsON(false);
        requestSettle.setSv_order_total_money(orderTotal);

        //整单备注
        requestSettle.setSv_remarks(remark);

        requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());

        /**
         * 产品列表json
         */
        List<RequestSettle.PrlistBean> prlistBeans = new ArrayList<>();
        RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
        prlistBean.setIsBarCode(false);
        prlistBean.setOrder_datetime(orderDateTime);
        prlistBean.setProduct_name(Global.getResourceString(R.string.rapid_cashier));
        prlistBean.setProduct_num(1d);
        prlistBean.setWhetherAsCatering(false);
        // Unit price and line total carry the receivable, while product_price carries the
        // undiscounted total.
        prlistBean.setProduct_unitprice(totalPrice);//折后单价
        prlistBean.setProduct_price(orderTotal);//总价

        prlistBean.setSv_p_unitprice(totalPrice);
        prlistBean.setProductcategory_id("0");
        prlistBean.setProduct_total(totalPrice);
        prlistBean.setProduct_id(0L);
        prlistBean.setSv_p_unit("");
        prlistBean.setProduct_discount(1d);
        prlistBean.setSv_creation_date(orderDateTime);
        prlistBean.setSv_modification_date(orderDateTime);
        prlistBean.setSv_p_adddate(orderDateTime);

        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            prlistBean.setProduct_discount_new(CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
        } else {
            //不参与整单折扣，整单折扣 强制传1，无折扣
            prlistBean.setProduct_discount_new(1d);
        }

        prlistBean.setSv_p_name(Global.getResourceString(R.string.rapid_cashier));
        prlistBean.setSv_printer_ip("");
        // The trailing comma is stripped from the commission list, e.g. "12,15," becomes "12,15";
        // the same list is set on the order below.
        if (!TextUtils.isEmpty(operatorId.toString())) {
            String o_id = operatorId.toString();
            prlistBean.setSv_commissionemployes(o_id.substring(0, o_id.length() - 1));
        }
        prlistBeans.add(prlistBean);


        requestSettle.setPrlist(prlistBeans);
        /**
         * 产品列表json  end
         */


        if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
            // Identifiers from a successful payment-app result are attached once and then cleared,
            // so a later order does not carry them.
            requestSettle.setPay_orderid(misId);//付款时返回的mid
            requestSettle.setPay_tradeno(platformId);//付款时返回的托管平台id
            requestSettle.setPay_selOrderno(orderId);//付款成功后返回的支付凭证nmid
            misId = null;
            platformId = null;
            orderId = null;
        }

        //优惠券
        if (mCouponBean != null) {
            // Type 0 sends the deducted amount; type 1 sends the kept fraction, e.g. 90 becomes
            // 0.9.
            if (mCouponBean.getSv_coupon_type() == 0) {
                //抵扣券
                requestSettle.setSv_coupon_amount(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                //折扣券
                requestSettle.setSv_coupon_discount(CalculateUtil.divide(mCouponBean.getSv_coupon_money(), 100d));
            }

            requestSettle.setSv_record_id(mCouponBean.getSv_record_id());
        }

        //员工ID*提成百分比,员工ID*提成百分比
        if (!TextUtils.isEmpty(operatorId.toString())) {
            String o_id = operatorId.toString();
            requestSettle.setSv_commissionemployes(o_id.substring(0, o_id.length() - 1));
        }

        presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());

    }

    //扫码结算
    private void submitScanOrder(String ordernumber, String barCode) {
        // Builds the converge pay request for a scanned code with the same amounts and free-change
        // math as submitOrder, plus the code as barcode and authcode; case 340 later reads this
        // requestPayment for the B2C amount.
        double orderreceivabley = Double.parseDouble(binding.tvReceivableCount.getText().toString());
        double orderTotal = Double.parseDouble(binding.tvShowTotal.getText().toString());
        requestPayment = new RequestPayment();
        double freeCount;
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            requestPayment.setUser_cardno(memberBean.getMember_id());

            double memberDiscount = CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1);
            requestPayment.setOrder_discount_new(memberDiscount);
            requestPayment.setSv_member_discount(memberDiscount);
            // As in submitOrder, a zero discount is treated as 10 only after the two discount
            // fields were set.
            if (memberBean.getSv_ml_commondiscount() == 0) {
                memberBean.setSv_ml_commondiscount(10);
            }
            // One-shot use of cancelDiscount, as in submitOrder.
            if (cancelDiscount) {
                freeCount = 0d;
                cancelDiscount = false;
            } else {
                //计算抹零
                double f = CalculateUtil.multiply4(orderTotal, CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
                freeCount = CalculateUtil.sub(f, orderreceivabley);
            }
        } else {
            requestPayment.setUser_cardno("0");
            requestPayment.setOrder_discount_new(1d);
            freeCount = CalculateUtil.sub(orderTotal, orderreceivabley);
        }

        String orderDateTime = DateUtil.getDateTime();
        requestPayment.setSv_p_barcode(barCode);
        requestPayment.setAuthcode(barCode);
        requestPayment.setOrder_money(orderreceivabley);
        requestPayment.setEveryday_serialnumber(everyday_serialnumber);
        requestPayment.setOrder_running_id(ordernumber);
        requestPayment.setOrder_datetime(orderDateTime);
        requestPayment.setOrder_payment(payment);
        requestPayment.setOrder_payment2("待收");


        requestPayment.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        requestPayment.setAvailableIntegralSwitch(true);
        // Unlike submitOrder, both catering flags are set to true here.
        requestPayment.setWhetherAsCatering(true);
        requestPayment.setOrder_discount(1d);
        requestPayment.setOrder_receivabley(orderreceivabley);//订单金额
        requestPayment.setOrder_receivable(orderreceivabley);
        requestPayment.setSv_creation_date(orderDateTime);
        requestPayment.setSv_modification_date(orderDateTime);

        // Order change is set to the full receivable.
        requestPayment.setOrder_change(orderreceivabley);
        requestPayment.setSv_p_adddate(orderDateTime);
        requestPayment.setRankDemotion(true);
        requestPayment.setRankPromotionIsON(Constant.RankPromotion);
        requestPayment.setSv_order_total_money(orderTotal);
        requestPayment.setFree_change(freeCount);


        requestPayment.setSv_remarks(remark);
        requestPayment.setUser_id(Login.getInstance().getValues().getUser_id());


        /**
         * 产品列表json
         */
        List<RequestPayment.PrlistBean> prlistBeans = new ArrayList<>();
        RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();
        prlistBean.setOrder_datetime(orderDateTime);
        prlistBean.setProduct_name(Global.getResourceString(R.string.rapid_cashier));
        prlistBean.setProduct_num(1d);
        prlistBean.setSv_pricing_method(0);
        prlistBean.setWhetherAsCatering(true);
        prlistBean.setProduct_unitprice(orderreceivabley);
        prlistBean.setProduct_price(orderTotal);

        prlistBean.setSv_p_unitprice(orderreceivabley);
        prlistBean.setProductcategory_id("0");
        prlistBean.setProduct_total(orderreceivabley);//产品总价
        prlistBean.setProduct_id(0L);
        prlistBean.setProduct_discount(1d);


        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            prlistBean.setProduct_discount_new(CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
        } else {
            //不参与整单折扣，整单折扣 强制传1，无折扣
            prlistBean.setProduct_discount_new(1d);
        }

        prlistBean.setSv_p_unit("");
        prlistBean.setSv_creation_date(orderDateTime);
        prlistBean.setSv_modification_date(orderDateTime);
        prlistBean.setSv_p_adddate(orderDateTime);

        // This final assignment overrides the member factor set above, so the line discount sent
        // here is always 1.
        prlistBean.setProduct_discount_new(1d);


        prlistBean.setSv_p_name(Global.getResourceString(R.string.rapid_cashier));
        prlistBean.setSv_printer_ip("");

        if (!TextUtils.isEmpty(operatorId.toString())) {
            String o_id = operatorId.toString();
            prlistBean.setSv_commissionemployes(o_id.substring(0, o_id.length() - 1));
        }

        prlistBean.setSv_p_barcode(barCode);

        prlistBeans.add(prlistBean);

        requestPayment.setPrlist(prlistBeans);

        // Coupon fields follow the same rule as in submitOrder: amount for type 0, kept fraction
        // for type 1.
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                //抵扣券
                requestPayment.setSv_coupon_amount(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                //折扣券
                requestPayment.setSv_coupon_discount(CalculateUtil.divide(mCouponBean.getSv_coupon_money(), 100d));
            }

            requestPayment.setSv_record_id(mCouponBean.getSv_record_id());
        }


        //员工ID*提成百分比,员工ID*提成百分比
        if (!TextUtils.isEmpty(operatorId.toString())) {
            String o_id = operatorId.toString();
            requestPayment.setSv_commissionemployes(o_id.substring(0, o_id.length() - 1));
        }
        /**
         * 产品列表json  end
         */

        dismissLoading();
        // The loading dialog is closed just before sending; the paying dialog appears only in case
        // 241.
        presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
    }


    /**
     * Handles returns from the member list, scanner, coupon list and START_PAY.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECTED_MEMBER_MSG) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The returned member replaces any current one, even when it has no member_id;
                    // only then is the screen updated and the discount applied to the current
                    // receivable, e.g. 100 with 9 gives 90.00.
                    memberBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                    if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                        if (cardPay) {
                            setImageState(R.mipmap.ic_vip, binding.tvValueCard);
                        }
                        binding.head.setMenu(memberBean.getSv_mr_name());
                        binding.tvUserName.setText(memberBean.getSv_mr_name());
                        binding.tvUserValue.setText(Global.getResourceString(R.string.stored_value_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                        binding.tvDiscount.setText(String.format(Global.getResourceString(R.string.member_discount_data), memberBean.getSv_ml_commondiscount()));
                        binding.rlUserInfo.setVisibility(View.VISIBLE);
                        binding.tvUserName.setVisibility(View.VISIBLE);
                        binding.tvUserValue.setVisibility(View.VISIBLE);
                        binding.tvDiscount.setVisibility(View.VISIBLE);
                        binding.deleteImageView.setVisibility(View.VISIBLE);
                        //折扣
                        double discount = memberBean.getSv_ml_commondiscount();
                        //应收款
                        double receivableCount = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                        //有折扣
                        if (discount != 0) {
                            receivableCount = CalculateUtil.multiply4(receivableCount, CalculateUtil.multiply4(discount, 0.1));
                            binding.tvReceivableCount.setText(Global.getDoubleMoney(receivableCount));
                        }
                        //优惠金额
                        double freeCount = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                        double privilegeCount = CalculateUtil.sub(Double.parseDouble(binding.tvShowTotal.getText().toString()), freeCount);
                        binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilegeCount));
                    }
                }
            }
        } else if (requestCode == SCAN_PAY_CODE_MSG) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Blocks a second scan while one converge payment is in progress; the flag is
                    // cleared on a final status or an error.
                    if (!isScanPay) {
                        isScanPay = true;
                        barCode = data.getStringExtra("result");
                        if (TextUtils.isEmpty(barCode)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                            return;
                        }
                        //获取订单号，提交订单
                        payment = "扫码付";
                        // The "扫码付" label sends handleOrderNumber to submitScanOrder with the
                        // stored barCode, unless a terminal-integrated device takes the direct
                        // settle branch first.
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                    } else {
                        ToastUtils.show("请等待当前结算完成");
                    }


                }
            }
        } else if (requestCode == COUPONCODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
                    //实收款
                    double finalPrice = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                    // Applies the coupon to the current receivable when its condition is met, as
                    // the TextWatcher does, e.g. type 0: receivable 50 and coupon 5 give 45.00;
                    // otherwise the coupon is dropped with a toast naming the amount.
                    if (mCouponBean != null && finalPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                        if (mCouponBean.getSv_coupon_type() == 0) {
                            //使用现金券
                            double discount = mCouponBean.getSv_coupon_money();
                            mOrderReceivePrice = CalculateUtil.sub(finalPrice, discount);
                            //设置应收
                            binding.tvReceivableCount.setText(Global.getDoubleMoney(mOrderReceivePrice));
                            binding.tvDikouPrice.setVisibility(View.VISIBLE);
                            binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(discount));
                        } else if (mCouponBean.getSv_coupon_type() == 1) {
                            //使用折扣券
                            mOrderReceivePrice = CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100, finalPrice);
                            double oriPrice = CalculateUtil.sub(finalPrice, CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100, finalPrice));
                            //设置应收
                            binding.tvReceivableCount.setText(Global.getDoubleMoney(mOrderReceivePrice));
                            binding.tvDikouPrice.setVisibility(View.VISIBLE);
                            binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(oriPrice));

                        }

                        double privilegeCount = CalculateUtil.sub(Double.parseDouble(binding.tvShowTotal.getText().toString()), Double.parseDouble(binding.tvReceivableCount.getText().toString()));
                        binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilegeCount));
                    } else {
                        mCouponBean = null;
                        binding.tvDikouPrice.setVisibility(View.GONE);
                        ToastUtils.show("当前消费金额:" + Global.getDoubleString(finalPrice) + "元未满足使用条件");
                    }
                }
            }
        } else if (requestCode == START_PAY && data != null) {
            // RESULT_OK maps pay_tp 0 to 5 to a label, anything else to "其他支付", and requests an
            // order number. RESULT_CANCELED and -2 show the returned reason when present, and any
            // other code shows a generic error.
            switch (resultCode) {
                case RESULT_OK: {
                    //成功
                    String msg_tp = data.getStringExtra("msg_tp");
                    String pay_tp = data.getStringExtra("pay_tp");
                    String order_no = data.getStringExtra("order_no");
                    String time_stamp = data.getStringExtra("time_stamp");
                    String card_no = data.getStringExtra("card_no");
                    if (pay_tp.equals("0"))
                        payment = "银行卡";
                    else if (pay_tp.equals("1"))
                        payment = "微信";
                    else if (pay_tp.equals("2"))
                        payment = "支付宝";
                    else if (pay_tp.equals("3"))
                        payment = "银联钱包";
                    else if (pay_tp.equals("4"))
                        payment = "百度钱包";
                    else if (pay_tp.equals("5"))
                        payment = "京东钱包";
                    else
                        payment = "其他支付";

                    //获取订单号，提交订单
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                    break;
                }
                case RESULT_CANCELED: {
                    //支付取消
                    String returnMsg = data.getExtras().getString("reason");
                    if (!TextUtils.isEmpty(returnMsg)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + returnMsg);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                    }
                    break;
                }
                case -2: {
                    //支付失败
                    String returnMsg = data.getExtras().getString("reason");
                    if (!TextUtils.isEmpty(returnMsg)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + returnMsg);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                    }
                    break;
                }

                default: {
                    //支付异常
                    ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    break;
                }
            }

        }

    }




    //判断蓝牙打印机的连接状态，发送打印内容
    private void bluetoothPrint(RequestSettle bt_requestSettle, RequestPayment bt_requestPayment, double currentJifen, String printType) {
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        boolean btPrintSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        if (btPrintSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList == null || deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }
            for (BluetoothDevice bluetoothDevice : deviceList) {
                if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        //打印内容
                        if (settlePrintMaker == null) {
                            settlePrintMaker = new FastSettlePrintMaker();
                        }

                        String shouYinYuanName;
                        if (Login.getInstance().getValues().isIs_salesclerk()) {
                            shouYinYuanName = Login.getInstance().getValues().getSv_employee_name();
                        } else {
                            shouYinYuanName = Login.getInstance().getUserInfo().getSv_ul_name();
                        }

                        settlePrintMaker.setPrintInfo(printType, currentJifen, bt_requestSettle, bt_requestPayment, memberBean, binding.tvPrivilegeCount.getText().toString(), shouYinYuanName);
                        int versionType;
                        String fontSize = MySharedPreferences.getData("font_print_spec", "58mm");
                        if (fontSize.contains("58mm")) {
                            versionType = 58;
                        } else {
                            versionType = 80;
                        }
                        PrintExecutor executor = new PrintExecutor(bluetoothDevice, versionType);
                        executor.setDevice(bluetoothDevice);
                        for (int j = 0; j < printCount; j++) {
                            executor.doPrinterRequestAsync(settlePrintMaker);
                        }
                    }
                }
            }
        }
    }


    /**
     * Releases reader, printer and receiver resources under the same conditions used to set them
     * up, and cancels fastPayDownTimer so no polls run after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        //结算回来后关闭YouBoXun刷卡服务
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().close();
        }
        //结算回来后断开拉卡拉Pos服务
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            LakalaPrintUtils.getInstance().unbindService();
        }

        //取消注册ShangMiPayReceiver
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (shangMiPayReceiver != null)
                unregisterReceiver(shangMiPayReceiver);
        }


        //结算回来后断开P20ICCard服务
        SwipeRFCard2.getInstance();
        if (SwipeRFCard2.CheckisOpen()) {
            if (NewlandPosICCardUtil.getInstance().isNewlandPos()) {
                NewlandPosICCardUtil.getInstance().unBindService();
                NewlandPosICCardUtil.getInstance().RfHalt();
                NewlandPosICCardUtil.getInstance().closeRF();
            }
        }


        //结算后，解绑打印服务
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                NewlandPrintUtils.getInstance().unbindService();
            }
        }

        if (fastPayDownTimer != null) {
            fastPayDownTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * NFC read result: the presenter is created if missing, then the number goes to the normal
     * member lookup.
     */
    @Override
    public void onCliclRead(String cardNum) {
        if (memberPresenter == null)
            memberPresenter = new MemberPresenter(this);
        searchSingleMember(cardNum);
    }

    @Override
    public void onClickWrite(boolean isSuccess) {

    }


    /**
     * 快速收银打印结算单
     */
    private void cashSettlePrint(double currentJifen, String printType, String order_running_id, String orderDateTime, String order_number) {
        // Opens the cash drawer for cash, then fills a PrintInfoBean from screen state and hands
        // it to Print.retailSettlePrint. It must run before clearData because it reads
        // tvReceivableCount, tvSeller and memberBean.
        if (payment.equals("现金")) {
            openLiandiCashBox();
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setOrderTime(orderDateTime);
        printInfoBean.setActualPrice(Double.parseDouble(TextUtils.isEmpty(binding.tvReceivableCount.getText().toString()) ? "0" : binding.tvReceivableCount.getText().toString()));
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            //根据权限隐藏会员手机号和卡号
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                // Without the MobilePhoneShow permission, the mobile and card number are replaced
                // with formatted versions on memberBean itself, so the change stays on that object
                // after printing.
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        printInfoBean.setOrderNumber(order_running_id);

        printInfoBean.setOrder_payment(payment);
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvReceivableCount.getText().toString()));


        printInfoBean.setPrintType(printType);

        // The voucher number is the server's order number; case 15 passes an empty one.
        printInfoBean.setZhifupinzheng(order_number);
        printInfoBean.setCurrentJifen(currentJifen);
        printInfoBean.setContext(this);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());

        printInfoBean.setRemark(remark);
        Print.retailSettlePrint(printInfoBean);
    }

    private void openLiandiCashBox() {
        //打开钱箱
        OpenCashUtilKT.openCashBox();
    }

    /**
     * Receiver registered in initData. On success the returned ids are stored for submitOrder,
     * faceNumber is renewed and an order number is requested, which continues through
     * handleOrderNumber to a direct settle.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult payResult) {
            misId = payResult.getMisId();
            platformId = payResult.getPlatformId();
            orderId = payResult.getOrderId();
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
            showLoading();
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();
            ToastUtils.show(msg);
            //重新生成faceNumber
            String currentTimeStr = String.valueOf(System.currentTimeMillis() / 1000);
            String substr = currentTimeStr.substring(currentTimeStr.length() - 2);
            // faceNumber is renewed on failure too, so the next attempt uses a new reference.
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
        }
    });

    /**
     * Creates the polling timer once and restarts it on each call. Each tick raises times to 1,
     * sends one status query and resets it, so one query goes out per countDownInterval. onFinish
     * runs only if no final status arrived within millisInFuture and just reports that the result
     * is unknown.
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        if (fastPayDownTimer == null) {
            fastPayDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    //每次tick查询一次
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (fastPayDownTimer != null) {
                        fastPayDownTimer.cancel();
                    }
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        fastPayDownTimer.start();
    }

    /**
     * Tick counter used by finishPay; reset in case 241 before polling starts.
     */
    private int times = 0;

}
