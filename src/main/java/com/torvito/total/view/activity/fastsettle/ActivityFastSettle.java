/*
 * Runs a quick-cashier screen: the cashier keys an amount, optionally with + and - arithmetic, may
 * attach a member and a coupon, and takes payment by cash, scan, stored value or bank card.
 * tvShowDetail holds the typed expression, tvShowTotal its evaluated total, and a watcher on the
 * total derives the receivable and discount lines. Every payment path ends in an order-number
 * request whose reply, via handleOrderNumber, builds and posts the order; the posting reply prints
 * a receipt, resets the screen and opens the success screen. Fields such as payment, barCode,
 * nomber and the third-party ids carry state between these asynchronous steps.
 */
package com.torvito.total.view.activity.fastsettle;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.ActivityFastSettleBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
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
 * Implements NfcResultListener so that a card search started with UBXUtils.searchRFCard(true,
 * this) reports back through onCliclRead; the reader hooks inherited from BaseNfcActivity feed the
 * same member search. Server replies arrive through onHttpSuccess and onHttpError, keyed by
 * request code.
 */
public class ActivityFastSettle extends BaseNfcActivity implements NfcResultListener {
    /**
     * Taken from the p_cardpay flag of the config reply; when true, attaching a member enables the
     * stored-value button with its member icon, and removing the member disables it again.
     */
    private boolean cardPay;
    /**
     * Taken from the p_scanpay flag; while it is false, setScanSate leaves the scan button
     * untouched.
     */
    private boolean scanPay;
    /**
     * Stays true across later total changes until an order is built; clearData and the
     * cancel-member control leave it as it is.
     */
    private boolean cancelDiscount;
    /**
     * Request codes given to startActivityForResult and matched in onActivityResult:
     * SCAN_PAY_CODE_MSG returns the scanned payment code, SELECTED_MEMBER_MSG the chosen member.
     */
    private static final int SCAN_PAY_CODE_MSG = 2;
    private static final int SELECTED_MEMBER_MSG = 6;
    /**
     * Payment label sent as order_payment and printed. Each pay button sets it,
     * Global.getPayMethod sets it from a scanned code, the pay_tp of an external payment result
     * sets it, and handleOrderNumber rewrites scan labels on terminals. Its text also decides
     * which submit method runs.
     */
    private String payment;
    /**
     * Code returned by the scanner screen; submitScanOrder sends it both as the barcode and as the
     * auth code.
     */
    private String barCode;
    /**
     * Request code for the coupon picker, matched in onActivityResult.
     */
    private final int COUPONCODE = 100;
    /**
     * Receivable after the coupon, recomputed on every coupon application; its formatted value is
     * what tvReceivableCount shows.
     */
    private double mOrderReceivePrice;
    /**
     * Coupon picked for this sale; cleared by clearData, by removing the member and when its
     * minimum is not met. Type 0 subtracts sv_coupon_money; type 1 keeps sv_coupon_money percent
     * of the amount.
     */
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Request code whose result carries pay_tp, order_no and related extras from an external
     * payment app, read in onActivityResult.
     */
    private static final int START_PAY = 20;
    private ActivityFastSettleBinding binding;
    /**
     * Whole-order remark, starting empty; the remark dialog sets it, and it is sent as sv_remarks
     * and printed. clearData does not reset it, so it carries over to the next order.
     */
    private String remark = "";

    /**
     * Inflates the layout through data binding, sets header texts and colors, shows the header
     * menu as the select-member control, and installs the toolbar as action bar with a back arrow
     * and an empty title.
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
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
    }

    /**
     * Creates the PosUtil once and binds its service on every resume; doCardTransaction calls
     * doTrans on this same instance.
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
     * Presenters are created before any request because every reply is delivered back to this
     * activity through onHttpSuccess. The three startup requests load the employee list for the
     * seller dialog, the config that drives the pay buttons and the daily serial number used on
     * orders and receipts.
     */
    @Override
    protected void initData() {
        presenter = new PayPresenter(this);
        memberPresenter = new MemberPresenter(this);

        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());

        initPosService();

        // The payment-result receiver is registered only when this terminal check passes;
        // onDestroy unregisters it under the same check, so the two conditions must stay in step.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }
    }

    /**
     * Opens the peripherals of whichever terminal the helpers detect: a print service when the
     * sm_print_switch preference is on (default true), and a card search that reports to this
     * activity through onCliclRead. onDestroy closes them under matching conditions.
     */
    private void initPosService() {
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            LakalaPrintUtils.getInstance();
        }

        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().searchRFCard(true, this);
        }

        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().bindService();
        }
    }

    /**
     * Card-reader hook from BaseNfcActivity; this and the next two overrides all turn a read card
     * number into a member search, so every reader attaches a member the same way.
     */
    @Override
    protected void getICCardNumber(String number) {
        searchSingleMember(number);

    }

    @Override
    protected void getLakalaPosCardNumber(String number) {
        searchSingleMember(number);

    }

    @Override
    protected void getLandiPosCardNumber(String number) {
        searchSingleMember(number);
    }

    /**
     * Fills the shared hashMap, overwriting the same keys on each call, with a card-number query
     * for page 1 of up to 50 members. The reply is handled under code 376 in onHttpSuccess, where
     * one hit attaches the member and several open a picker.
     */
    private void searchSingleMember(String number) {

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", number);
        memberPresenter.getNewMemberList(hashMap);
    }

    /**
     * Wires every control. The keypad listener is the core: it validates each key against the
     * expression in tvShowDetail, appends it, and re-evaluates the total into tvShowTotal, whose
     * watcher then updates the receivable and discount lines.
     */
    @Override
    protected void initViewListener() {
        // Seller picker; a second tap within the double-click window is ignored.
        binding.llySeller.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ChooseOperatorDialog dialog = new ChooseOperatorDialog(ActivityFastSettle.this);
            dialog.showOperator(OperatorList, mHashMap);
            dialog.setOkDialogListener((view1, hashMap) -> {
                //清空数据
                operatorId.setLength(0);
                // Previous ids, names and label are cleared before the new selection is written,
                // so confirming an empty selection leaves no seller on the order.
                seller.setLength(0);
                binding.tvSeller.setText("");
                operatorId = new StringBuilder();

                // An empty selection keeps the old mHashMap, which is what the dialog receives the
                // next time it opens; a non-empty one replaces it with a copy.
                if (hashMap.size() > 0) {
                    mHashMap = new HashMap<>();
                    mHashMap.putAll(hashMap);
                }


                // Each entry appends "id," and "name,"; the label drops the trailing comma.
                // Selecting ids 3 and 7 gives operatorId "3,7,", which the submit methods trim to
                // "3,7".
                for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                    operatorId.append(entry.getKey()).append(",");
                    seller.append(entry.getValue()).append(",");
                    binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                }

            });
        });

        //选择会员
        binding.head.tvMenuName.setOnClickListener(view -> {
            // When isAvailable() returns true the picker is refused with the disabled message.
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show(Global.getResourceString(R.string.disabled));
                return;
            }

            // The chosen member comes back under SELECTED_MEMBER_MSG in onActivityResult.
            Intent intent1 = new Intent(ActivityFastSettle.this, ActivityMember.class);
            intent1.putExtra("SelectMember", true);
            startActivityForResult(intent1, SELECTED_MEMBER_MSG);
        });

        // Keypad labels by position; the listener appends datas.get(position) to the expression.
        datas = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((view, object, position) -> {
            // Position 11 takes the else branch below; every other key is checked as the next
            // character of the expression before it is appended.
            if (position != 11) {
                // Position 10 is ignored while the expression is empty.
                if (position == 10 && TextUtils.isEmpty(binding.tvShowDetail.getText().toString()))
                    return;
                String shouldMoney = binding.tvShowDetail.getText().toString() + datas.get(position);
                // Rejects a leading "00", and a leading "0" followed by more characters with no
                // dot: "0" then "5" would give "05" and is refused, while "0.5" passes. These
                // tests look at the whole expression, so they guard the first operand.
                if (!TextUtils.isEmpty(shouldMoney) && shouldMoney.startsWith("00"))
                    return;
                if (!TextUtils.isEmpty(shouldMoney) && shouldMoney.startsWith("0") && shouldMoney.length() > 1 && !shouldMoney.contains("."))
                    return;

                // With a dot and no operator, "0.00" is refused and so is a third decimal place:
                // "12.34" plus "5" would give "12.345".
                if (shouldMoney.contains(".")) {
                    if (!shouldMoney.contains("+") && !shouldMoney.contains("-")) {
                        if (shouldMoney.equals("0.00"))
                            return;

                        if (shouldMoney.substring(shouldMoney.lastIndexOf(".") + 1).length() > 2) {
                            return;
                        }
                    } else {
                        // With an operator, only the last operand is checked after splitting on +
                        // or -: "12+05" is refused for its leading zero, "12+0.555" for three
                        // decimals, and an operand above 99999999.99 shows the limit message.
                        String[] mathematicalOperator = shouldMoney.split("\\+|\\-");
                        if (mathematicalOperator.length > 0) {
                            String operationString = mathematicalOperator[mathematicalOperator.length - 1];
                            if (operationString.startsWith("0") && !operationString.contains(".") && operationString.length() > 1)
                                return;
                            if (operationString.startsWith("00"))
                                return;
                            if (Double.parseDouble(operationString) > 99999999.99) {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                                return;
                            }
                            if (operationString.contains(".")) {
                                if (operationString.substring(operationString.lastIndexOf(".") + 1).length() > 2) {
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // The same last-operand checks for an expression that has operators but no
                    // dot; a plain number without dot needs none beyond the leading-zero tests
                    // above.
                    if (shouldMoney.contains("+") || shouldMoney.contains("-")) {
                        String[] mathematicalOperator = shouldMoney.split("\\+|\\-");
                        if (mathematicalOperator.length > 0) {
                            String operationString = mathematicalOperator[mathematicalOperator.length - 1];
                            if (operationString.startsWith("0") && !operationString.contains(".") && operationString.length() > 1)
                                return;
                            if (operationString.startsWith("00"))
                                return;
                            if (Double.parseDouble(operationString) > 99999999.99) {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                                return;
                            }
                            if (operationString.contains(".")) {
                                if (operationString.substring(operationString.lastIndexOf(".") + 1).length() > 2) {
                                    return;
                                }
                            }
                        }
                    }
                }
                // The cap is checked on the current evaluated total with the key appended as text,
                // not on the expression: a total of "99999999" plus "9" parses to 999999999 and is
                // refused.
                double input = Double.parseDouble(binding.tvShowTotal.getText().toString() + datas.get(position));
                if (input > 99999999.99) {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    return;
                }
                binding.tvShowDetail.setText(binding.tvShowDetail.getText().toString() + datas.get(position));
                String shouldTotal = binding.tvShowDetail.getText().toString();
                // An expression ending in an operator is evaluated with a 0 added, so "12+" totals
                // 12 and "12+3.5" totals 15.5; CalculateUtil.getTwoDecimal2 formats the result.
                // Writing tvShowTotal fires the watcher, which refreshes receivable and discount.
                if (shouldTotal.contains("+") || shouldTotal.contains("-")) {
                    if (shouldTotal.endsWith("+") || shouldTotal.endsWith("-")) {
                        shouldTotal += "0";
                        double total = Calculator.executeExpression(shouldTotal);
                        String receivablePrice = CalculateUtil.getTwoDecimal2(total);
                        binding.tvShowTotal.setText(receivablePrice);
                    } else {
                        double total = Calculator.executeExpression(shouldTotal);
                        String receivablePrice = CalculateUtil.getTwoDecimal2(total);
                        binding.tvShowTotal.setText(receivablePrice);
                    }
                } else {
                    // Without operators the typed text itself becomes the total, e.g. "12.5".
                    binding.tvShowTotal.setText(shouldTotal);
                }
            } else {//小数点
                // Decimal point: nothing happens on an empty expression. With operators, a last
                // operand that already has a dot blocks it, and a dot straight after an operator
                // becomes "0.", so "12+" turns into "12+0.". Without operators only one dot is
                // allowed. The total is not rewritten in this branch.
                String shouldMoney = binding.tvShowDetail.getText().toString();
                if (TextUtils.isEmpty(shouldMoney))
                    return;
                String detailString = binding.tvShowDetail.getText().toString();
                if (detailString.contains("+") || detailString.contains("-")) {
                    String[] mathematicalOperator = detailString.split("\\+|\\-");
                    if (mathematicalOperator.length > 0) {
                        String operationString = mathematicalOperator[mathematicalOperator.length - 1];
                        if (operationString.contains(".")) {
                            return;
                        }
                        if ((shouldMoney.endsWith("+") || shouldMoney.endsWith("-")) && datas.get(position).equals(".")) {
                            shouldMoney += "0.";
                        } else {
                            shouldMoney += datas.get(position);
                        }
                        binding.tvShowDetail.setText(shouldMoney);
                    }
                } else if (!detailString.contains(".")) {
                    shouldMoney += datas.get(position);
                    binding.tvShowDetail.setText(shouldMoney);
                }
            }
        });

        // Backspace: a single remaining character resets the expression to empty and the total to
        // "0". Otherwise the last character is dropped and the rest re-evaluated with a trailing
        // operator read as +0: "12+5" becomes "12+", total 12.0. This path writes String.valueOf,
        // not the two-decimal form. An empty expression is left alone.
        binding.btnDelete.setOnClickListener(view -> {
            String costAmountTotal = binding.tvShowDetail.getText().toString();
            if (costAmountTotal.length() > 0) {
                if (costAmountTotal.length() == 1) {
                    binding.tvShowDetail.setText("");
                    binding.tvShowTotal.setText("0");
                    return;
                } else {
                    //删除最后一个
                    costAmountTotal = costAmountTotal.substring(0, costAmountTotal.length() - 1);
                }
                binding.tvShowDetail.setText(costAmountTotal);

                if (costAmountTotal.contains("+") || costAmountTotal.contains("-")) {
                    double total;
                    if (costAmountTotal.endsWith("+") || costAmountTotal.endsWith("-")) {
                        costAmountTotal += "0";
                        total = Calculator.executeExpression(costAmountTotal);
                    } else {
                        total = Calculator.executeExpression(costAmountTotal);
                    }
                    binding.tvShowTotal.setText(String.valueOf(total));

                } else {
                    binding.tvShowTotal.setText(costAmountTotal);
                }
            }
        });

        // Setting the total to "0" fires the watcher first, which writes receivable and discount
        // from 0; the next two lines then set both to "0.00". Member and coupon stay attached.
        binding.btnClear.setOnClickListener(view -> {
            binding.tvShowDetail.setText("");
            binding.tvShowTotal.setText("0");
            binding.tvPrivilegeCount.setText("0.00");
            binding.tvReceivableCount.setText("0.00");
        });

        // Truncates the receivable at its decimal point rather than rounding, and counts the
        // dropped part as discount: total 25.00 with receivable 23.80 becomes 23, discount 2.00.
        // The next change of the total recomputes the receivable and replaces this.
        binding.tvMoling.setOnClickListener(view -> {
            String str = binding.tvReceivableCount.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains(".")) {
                    binding.tvReceivableCount.setText(str.substring(0, str.lastIndexOf(".")));
                }
            }
            double rece = Double.parseDouble(binding.tvReceivableCount.getText().toString());
            double total = Double.parseDouble(binding.tvShowTotal.getText().toString());
            double privilege = CalculateUtil.sub(total, rece);
            binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilege));
        });

        // Opens the coupon picker with the current member, which may be null; the pick returns
        // under COUPONCODE.
        binding.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityFastSettle.this, ActivityCoupon.class);
                //传进去一个会员的信息
                intent.putExtra("member_info", memberBean);
                startActivityForResult(intent, COUPONCODE);
            }
        });

        // Appends + only to a non-empty expression not ending in a dot or operator, so operators
        // never stand side by side and the expression never starts with one: "12" becomes "12+".
        // The total is re-evaluated only when the next digit arrives.
        binding.btnAdd.setOnClickListener(view -> {
            String shouldTotal = binding.tvShowDetail.getText().toString();
            if (TextUtils.isEmpty(shouldTotal)) {
                return;
            }

            char chart1 = '.';
            char chartAdd = '+';
            char chartSub = '-';
            if (shouldTotal.endsWith(chart1 + "") || shouldTotal.endsWith(chartSub + "") || shouldTotal.endsWith(chartAdd + "")) {
                return;
            } else {
                shouldTotal += chartAdd;
            }
            binding.tvShowDetail.setText(shouldTotal);
        });

        // Minus follows the same rules as plus; since an empty expression is refused, the first
        // operand can never be negative.
        binding.btnSub.setOnClickListener(view -> {
            String shouldTotal = binding.tvShowDetail.getText().toString();
            if (TextUtils.isEmpty(shouldTotal)) {
                return;
            }

            char chart1 = '.';
            char chartAdd = '+';
            char chartSub = '-';
            if (shouldTotal.endsWith(chart1 + "") || shouldTotal.endsWith(chartAdd + "") || shouldTotal.endsWith(chartSub + "")) {
                return;
            } else {
                shouldTotal += chartSub;
            }
            binding.tvShowDetail.setText(shouldTotal);
        });

        // Recomputes receivable and discount lines from the new total each time tvShowTotal
        // changes, in three steps: member discount, coupon, then discount line.
        binding.tvShowTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Step one applies the member discount, stored in tenths, only while the discount
                // label is visible: discount 8 on a total of 50 gives factor 0.8 and a receivable
                // of 40.00. A discount of 0, or no member, leaves the receivable equal to the
                // total.
                String tvShowTotal = editable.toString();
                if (memberBean != null && binding.tvDiscount.getVisibility() == View.VISIBLE) {
                    double total = Double.parseDouble(tvShowTotal);
                    double discount = memberBean.getSv_ml_commondiscount();
                    if (discount != 0) {
                        double receivablePrice = CalculateUtil.multiply4(total, CalculateUtil.multiply4(discount, 0.1));
                        binding.tvReceivableCount.setText(Global.getDoubleMoney(receivablePrice) + "");
                    } else {
                        binding.tvReceivableCount.setText(tvShowTotal);
                    }
                } else {
                    binding.tvReceivableCount.setText(tvShowTotal);
                }
                // Refreshes the scan button for the new total before the coupon step.
                setScanSate(tvShowTotal);
                double change = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //计算出来的钱
                // Step two applies the coupon to the already discounted receivable when it meets
                // sv_coupon_use_conditions. Type 0 with money 5 turns 40 into 35.00; type 1 with
                // money 90 keeps 90 percent, turning 40 into 36.00 and showing 4.00 as the coupon
                // deduction. Below the minimum the coupon stays selected but nothing is deducted.
                if (mCouponBean != null) {
                    if (change >= mCouponBean.getSv_coupon_use_conditions()) {
                        //使用优惠券后 客户要付的钱
                        if (mCouponBean.getSv_coupon_type() == 0) {

                            double couponPrice = mCouponBean.getSv_coupon_money();
                            mOrderReceivePrice = CalculateUtil.sub(change, couponPrice);
                            binding.tvReceivableCount.setText(Global.getDoubleMoney(mOrderReceivePrice) + "");
                            binding.tvDikouPrice.setVisibility(View.VISIBLE);
                            binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));

                        } else if (mCouponBean.getSv_coupon_type() == 1) {
                            double couponPrice = CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100.0, change);
                            mOrderReceivePrice = couponPrice;

                            couponPrice = CalculateUtil.sub(change, CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100.0, change));
                            binding.tvReceivableCount.setText(Global.getDoubleMoney(mOrderReceivePrice) + "");
                            binding.tvDikouPrice.setVisibility(View.VISIBLE);
                            binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));
                        }

                        double total = Double.parseDouble(binding.tvShowTotal.getText().toString());
                        double rece = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                        double privilege = CalculateUtil.sub(total, rece);
                        binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilege));
                    }
                }
                // Step three always recomputes the discount line as total minus receivable: 50 and
                // 35 give 15.00.
                double change2 = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //计算出来的钱
                double total = Double.parseDouble(binding.tvShowTotal.getText().toString());
                double privilege = CalculateUtil.sub(total, change2);
                binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilege) + "");
            }
        });

        //取消会员
        binding.tvUserCut.setOnClickListener(view -> {
            // Removing the member hides its views, drops the coupon, resets the receivable to the
            // typed total and the discount line to 0.00, and disables the stored-value button when
            // card pay is on. The card search is started again so a different card can be read.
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

            if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().searchRFCard(true, this);
            }
        });

        //点击删除优惠
        binding.deleteImageView.setOnClickListener(view -> {
            // This flag is read and reset by the next order submission, which then reports no
            // member-discount change.
            cancelDiscount = true;
            // Hiding tvDiscount also keeps the discount off for later totals, since the watcher
            // applies it only while the label is visible. mCouponBean is left set, so the next
            // change of the total deducts the coupon again.
            binding.deleteImageView.setVisibility(View.INVISIBLE);
            binding.tvDiscount.setVisibility(View.INVISIBLE);
            binding.tvPrivilegeCount.setText("0.00");
            binding.tvReceivableCount.setText(binding.tvShowTotal.getText().toString());
        });

        // Cash: checks the Cashlebtn front permission, writes the cart row, then, unless this is a
        // double tap, sets the cash label and requests an order number; the reply goes through
        // handleOrderNumber to submitOrder. saveData runs before the double-tap check, so a
        // rejected tap still rewrites the row.
        binding.tvCashPayment.setOnClickListener(view -> { //<现金支付>
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            saveData();

            Double.parseDouble(binding.tvReceivableCount.getText().toString());
            if (NoDoubleClickUtils.isDoubleClick()) {
            } else {
                payment = "现金";
                showLoading(Global.getResourceString(R.string.is_paying));
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });
        // Scan: the first two terminal types take the payment through their own pay helper;
        // otherwise at least one of the two online wallet flags in the user config must be on. The
        // next terminal type starts its scan with faceNumber and reports through the registered
        // payment receiver; anything else opens the scanner screen, whose code returns under
        // SCAN_PAY_CODE_MSG.
        binding.tvScanPay.setOnClickListener(view -> { //<扫码支付>
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            saveData();
            Double.parseDouble(binding.tvReceivableCount.getText().toString());
            if (NoDoubleClickUtils.isDoubleClick()) {
            } else {
                payment = "扫码支付";
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                    String receivablePrice = binding.tvReceivableCount.getText().toString().trim();
                    lakalaPayUtils.lakalaFastPay(payment, Global.getDoubleMoney(Double.parseDouble(receivablePrice)));
                } else if (NewlandPayUtils.isNewlandPos(this)) {
                    NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                    String receivablePrice = binding.tvReceivableCount.getText().toString().trim();
                    newlandPayUtils.newlandFastPay(payment, Global.getDoubleMoney(Double.parseDouble(receivablePrice)));
                } else if (!Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay() &&
                        !Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                    ToastUtils.show(Global.getResourceString(R.string.no_online_branch_is_opened));
                } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                    ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.tvReceivableCount.getText().toString().trim());
                } else {
                    SoundPlay.playShowScanVoice();
                    Intent intent = new Intent(this, ActivityScanerCode.class);
                    startActivityForResult(intent, SCAN_PAY_CODE_MSG);
                }
            }
        });
        // Stored value: CalculateUtil.checkMemberQuota returning true stops the payment. A
        // receivable above sv_mw_availableamount is refused, e.g. 120 against a balance of 100.
        // When member passwords are enabled and the member has one, the order-number request runs
        // only from the password dialog's callback.
        binding.tvValueCard.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            if (CalculateUtil.checkMemberQuota(Double.parseDouble(binding.tvReceivableCount.getText().toString()), 0.0, "储值卡", "", memberBean)) {
                return;
            }
            saveData();
            Double.parseDouble(binding.tvReceivableCount.getText().toString());
            if (NoDoubleClickUtils.isDoubleClick()) {
            } else {
                if (Double.parseDouble(binding.tvReceivableCount.getText().toString()) > memberBean.getSv_mw_availableamount()) {
                    ToastUtils.show(Global.getResourceString(R.string.insufficient_stored_value_balance));
                    return;
                }
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                    new InputPswDialog(this, memberBean.getSv_mr_pwd(), () -> {
                        payment = "储值卡";
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                    });
                    return;
                }
                payment = "储值卡";
                showLoading(Global.getResourceString(R.string.is_paying));
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });

        // Bank card: the first two terminal types take the card through their own pay helper;
        // otherwise an order number is requested, and handleOrderNumber sends a bank label on the
        // device type it checks first to doCardTransaction.
        binding.tvBankPayment.setOnClickListener(view -> { //<银行卡支付>
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            saveData();
            Double.parseDouble(binding.tvReceivableCount.getText().toString());
            if (NoDoubleClickUtils.isDoubleClick()) {
            } else {
                payment = "银行卡";
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                    String receivablePrice = binding.tvReceivableCount.getText().toString().trim();
                    lakalaPayUtils.lakalaFastPay(payment, Global.getDoubleMoney(Double.parseDouble(receivablePrice)));
                } else if (NewlandPayUtils.isNewlandPos(this)) {
                    NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                    String receivablePrice = binding.tvReceivableCount.getText().toString().trim();
                    newlandPayUtils.newlandFastPay(payment, Global.getDoubleMoney(Double.parseDouble(receivablePrice)));
                } else {
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                }
            }
        });
        // Remark dialog requiring 1 to 100 characters, prefilled with the current remark; a null
        // input stores an empty remark. The text is shown on screen, sent with the order and
        // printed.
        binding.llyRemark.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(mContext);
                materialDialog.title("整单备注")
                        .content("请输入备注内容")
                        .inputRangeRes(1, 100, R.color.colorPrimary)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("说点什么", remark, (dialog, input) -> {
                            if (input != null)
                                remark = input.toString();
                            else remark = "";
                            binding.tvRemark.setText(remark);

                            ToastUtils.show("备注成功！");
                        });
                materialDialog.show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    /**
     * Replaces every RetailCartDB row with one quick-cashier row: the typed total as unit price,
     * the receivable as sell, change and member price, quantity 1 and zero minimums. clearData and
     * onDestroy delete it again.
     */
    private void saveData() {
        //把当前商品存为一个商品
        LitePal.deleteAll(RetailCartDB.class);//先清空所有数据
        RetailCartDB retailCartDB = new RetailCartDB();
        retailCartDB.setSv_p_name("无码收银");
        retailCartDB.setSv_p_unitprice(Double.parseDouble(binding.tvShowTotal.getText().toString())); //原价
        retailCartDB.setChange_money(Double.parseDouble(binding.tvReceivableCount.getText().toString()));
        retailCartDB.setSelect_member_price(Double.parseDouble(binding.tvReceivableCount.getText().toString()));
        retailCartDB.setSv_p_sellprice(Double.parseDouble(binding.tvReceivableCount.getText().toString()));
        retailCartDB.setSv_p_mindiscount(0);
        retailCartDB.setSv_p_minunitprice(0);
        retailCartDB.setSv_p_member_unitprice(0);
        retailCartDB.setSv_p_unit("");
        retailCartDB.setQuantity(1);
        retailCartDB.setSv_p_mindiscount(0);

        retailCartDB.save();
    }

    /**
     * Acts only when scan pay is enabled by config. A positive amount shows the active icon and
     * enables the button through setImageState; zero or less shows the inactive icon and disables
     * it, so clearing to "0" turns scanning off.
     */
    private void setScanSate(String s) {
        if (scanPay) {
            if (Double.parseDouble(s) > 0) {
                setImageState(R.drawable.saoma, binding.tvScanPay);
            } else {
                setImageState(R.mipmap.ic_fast_scan, binding.tvScanPay);
                binding.tvScanPay.setEnabled(false);
            }
        }
    }

    /**
     * Hands a bank-card payment for the given order number to the acquiring app through
     * PosUtil.doTrans, serialising a TransData with Gson; the amount is the receivable text as
     * shown. The app must be installed and the order number non-empty. The result arrives in
     * callSuccess, whose success code posts the order with the same nomber.
     */
    private void doCardTransaction(String nomber, String amount) {
        dismissLoading();
        if (!MyApplication.getInstance().getIsAppInstalled()) {
            ToastUtils.show("请先安装收单应用");
            return;
        }

        TransData transData = new TransData();
        transData.setPackageName(MyApplication.getInstance().getPackageName());
        transData.setIndustryId("YOUR_INDUSTRY_ID");//收单系统分配的行业Id
        transData.setProductId("YOUR_PRODUCT_ID");//收单系统分配的产品Id
        //提交到第三方服务端的订单用于交易后的订单对账、核实
        if (TextUtils.isEmpty(nomber)) {
            ToastUtils.show("请输入订单号");
            return;
        }
        transData.setOrderId(nomber);
        transData.setTradeKind("collection");
        transData.setTradeType("type_card");
        transData.setAmount(amount);
        String reqJson = gson.toJson(transData);
        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, callSuccess);
    }

    /**
     * Dispatches replies by request code after the base class has seen them; the case comments
     * name each request.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // Each reply appends to OperatorList, the list the seller dialog shows.
            case 39://员工列表
                OperatorBean operatorBean1 = (OperatorBean) msg.obj;
                OperatorList.addAll(operatorBean1.getValues());
                break;
            // Member search by card: no hit shows a message, one hit is checked and attached,
            // several open a picker. MemberManagerUtils.isAbleCost2 returning true ends here
            // without a message of its own.
            case 376: //会员搜索
                dismissLoading();
                MemberBean2 memberBean2 = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> datas = memberBean2.getData().getDatas();
                if (datas == null || datas.size() <= 0) {
                    ToastUtils.show(Global.getResourceString(R.string.no_search_member));
                } else if (datas.size() == 1) {
                    MemberBean2.DataBean.DatasBean foundMember = datas.get(0);
                    if (MemberManagerUtils.isAbleCost2(foundMember)) {
                        return;
                    }
                    // With no deadline the interval stays 1 and passes. Otherwise the first ten
                    // characters of sv_mr_deadline are compared with today through
                    // DateUtil.getInterval, and a result of 0 or less is refused as expired.
                    int out_of_date_days = 1;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        String date = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        String dateNow = DateUtil.getDateTime2(new Date());
                        out_of_date_days = DateUtil.getInterval(dateNow, date, 3);
                    }
                    if (out_of_date_days <= 0) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                        return;
                    }
                    if (foundMember.getSv_mr_status() == 1) { //是否挂失
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    // A discount of the member attached before is taken out first, so the two
                    // do not compound.
                    double previousFactor = memberBean != null && binding.tvDiscount.getVisibility() == View.VISIBLE && memberBean.getSv_ml_commondiscount() != 0 ? CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1) : 1;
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

                    if (cardPay) {
                        setImageState(R.mipmap.ic_vip, binding.tvValueCard);
                    }

                    double dou = memberBean.getSv_ml_commondiscount();
                    // The receivable is divided by the earlier factor before the new discount
                    // applies: 40.00 under an earlier discount of 8 becomes 50, and a new discount
                    // of 9 gives 45.00. A new discount of 0 leaves the receivable text as it was.
                    double change = CalculateUtil.divide(Double.parseDouble(binding.tvReceivableCount.getText().toString()), previousFactor); //计算出来的钱

                    if (dou != 0) {
                        double receivablePrice = CalculateUtil.multiply4(change, CalculateUtil.multiply4(dou, 0.1));
                        binding.tvReceivableCount.setText(Global.getDoubleMoney(receivablePrice) + "");
                    }

                    double change2 = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //计算出来的钱
                    double total = Double.parseDouble(binding.tvShowTotal.getText().toString());
                    double privilege = CalculateUtil.sub(total, change2);
                    binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilege) + "");


                } else {//有多个结果
                    // Several hits are listed as name with mobile number; the chosen member's
                    // discount is applied to the receivable as it stands, with no earlier factor
                    // divided out.
                    mSheetItemList = new ArrayList<>();
                    for (int index = 0; index < datas.size(); index++) {
                        MemberBean2.DataBean.DatasBean memberBean = datas.get(index);
                        mSheetItemList.add(index, new IOSActionSheetDialog.SheetItem(memberBean.getSv_mr_name() + "(" + memberBean.getSv_mr_mobile() + ")", "#007aff", ""));
                    }
                    new IOSActionSheetDialog.Builder(ActivityFastSettle.this)
                            .setTitle(Global.getResourceString(R.string.select_member))
                            .setTitleSize(16)
                            .setSheetItemList(mSheetItemList)
                            .setOnItemClickListener((dialogInterface, view1, which) -> {
                                memberBean = datas.get(which);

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

                                double dou = memberBean.getSv_ml_commondiscount();
                                double change = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //计算出来的钱

                                if (dou != 0) {
                                    double receivablePrice = CalculateUtil.multiply4(change, CalculateUtil.multiply4(dou, 0.1));
                                    binding.tvReceivableCount.setText(Global.getDoubleMoney(receivablePrice) + "");
                                }

                                double change2 = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //计算出来的钱
                                double total = Double.parseDouble(binding.tvShowTotal.getText().toString());
                                double privilege = CalculateUtil.sub(total, change2);
                                binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilege) + "");
                            }).build().show();
                }
                break;
            case 2: //订单号
                handleOrderNumber(msg);
                break;
            // Scan-order reply. The voice prompt plays only for the two wallet labels. The receipt
            // is printed before clearData because cashSettlePrint reads the receivable and member
            // that clearData resets; the member is kept in a local for the success screen for the
            // same reason.
            case 3: //轻提交订单
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                dismissLoading();
                if (payment.contains("微信") || payment.contains("支付宝")) {
                    double money = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                    runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(money)));
                }
                cashSettlePrint(0, "结账单", submitOrder.getOrderInfo().getOrder_running_id(), DateUtil.getDateTime(), submitOrder.getOrder_number());
                MemberBean2.DataBean.DatasBean paidMember = memberBean;
                clearData();
                // On the device type checked here the success screen waits until the cashier
                // confirms the print has finished.
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                    showMessageDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                    showMessageDialog.setOkListener(view -> {
                        Intent intentSuccessFul2 = new Intent(this, ActivityClearSuccess.class);
                        intentSuccessFul2.putExtra("MemberBean", paidMember);
                        intentSuccessFul2.putExtra("order_number", submitOrder.getOrderInfo().getOrder_running_id());
                        startActivity(intentSuccessFul2);
                    });
                } else {
                    Intent intentSuccessFul = new Intent(this, ActivityClearSuccess.class);
                    intentSuccessFul.putExtra("MemberBean", paidMember);
                    intentSuccessFul.putExtra("order_number", submitOrder.getOrderInfo().getOrder_running_id());
                    startActivity(intentSuccessFul);
                }
                break;
            // Settle reply: same sequence as the scan reply, but the receipt carries the order's
            // points and an empty payment voucher, and the success screen gets the result field as
            // order number.
            case 15: //结账
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "结账单", settle.getOrderInfo().getOrder_running_id(), DateUtil.getDateTime(), "");
                MemberBean2.DataBean.DatasBean settledMember = memberBean;
                clearData();
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                    showMessageDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                    showMessageDialog.setOkListener(view -> {
                        Intent intentSuccessFul2 = new Intent(this, ActivityClearSuccess.class);
                        intentSuccessFul2.putExtra("MemberBean", settledMember);
                        intentSuccessFul2.putExtra("order_number", settle.getResult());
                        startActivity(intentSuccessFul2);
                    });
                } else {
                    Intent intentSuccessFul = new Intent(this, ActivityClearSuccess.class);
                    intentSuccessFul.putExtra("MemberBean", settledMember);
                    intentSuccessFul.putExtra("order_number", settle.getResult());
                    startActivity(intentSuccessFul);
                }
                break;
            // Pay-button config: the server JSON is used when sv_detail_is_enable is true,
            // otherwise the bundled payjson string. Cash and bank icons are only switched on here,
            // never off. A missing key throws, and the catch leaves every later flag as it was, so
            // no p_cashpay means scanPay and cardPay keep their previous values.
            case 9://功能开通情况
                dismissLoading();
                ConfigPay configPay = (ConfigPay) msg.obj;
                try {
                    JSONObject jsonObject;
                    if (configPay.getValues().isSv_detail_is_enable()) {
                        jsonObject = new JSONObject(configPay.getValues().getSv_detail_value());
                    } else {
                        jsonObject = new JSONObject(MyApplication.getInstance().getResources().getString(R.string.payjson));
                    }
                    if (jsonObject.getBoolean("p_cashpay")) {
                        setImageState(R.drawable.sales_cash, binding.tvCashPayment);
                    }
                    scanPay = jsonObject.getBoolean("p_scanpay");
                    cardPay = jsonObject.getBoolean("p_cardpay");

                    if (jsonObject.getBoolean("p_bank")) {
                        setImageState(R.drawable.sales_unionpay, binding.tvBankPayment);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Stores the daily serial number and order operator for the orders and receipts that
            // follow.
            case 18://更新序列号
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                break;
        }
    }

    /**
     * Takes the order number from the nomber key of the sv_uc_serialnumberset JSON; on a parse
     * failure nomber keeps its previous value. An empty payment label stops here. Otherwise: a
     * bank label on the first checked device goes to the acquiring app, the three self-paying
     * terminal types go to submitOrder with scan labels renamed, and other scan labels go to
     * submitScanOrder.
     */
    private void handleOrderNumber(Message msg) {
        OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
            nomber = jsonObject.getString("nomber");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(payment)) {
            showLoading(Global.getResourceString(R.string.is_paying));
            if (Global.isShangmiP2() && payment.contains("银行卡")) {
                doCardTransaction(nomber, binding.tvReceivableCount.getText().toString());
            } else if (LakalaPrintUtils.getInstance().isLakalaPosSettle() || ShangmiPayUtils.getInstance(this).initShangmiPayMobile() || NewlandPayUtils.isNewlandPos(this)) { //pos机收款
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) { //拉卡拉
                    if (payment.contains("微信") || payment.contains("支付宝") || payment.contains("扫码支付")) {
                        payment = "拉卡拉扫码付";
                    }
                } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) { //商米
                    if (payment.contains("微信") || payment.contains("支付宝") || payment.contains("扫码支付")) {
                        payment = "商米扫码付";
                    }
                } else if (NewlandPayUtils.isNewlandPos(this)) { //新大陆
                    if (payment.contains("微信") || payment.contains("支付宝") || payment.contains("扫码支付")) {
                        payment = "新大陆扫码付";
                    }
                }
                submitOrder(nomber);
            } else {
                // Labels sent through the scan endpoint with the scanned code: any label
                // containing the scan word, plus five exact wallet names.
                if (payment.contains("扫码") || payment.equals("微信支付") || payment.equals("支付宝")
                        || payment.equals("翼支付") || payment.equals("龙支付") || payment.equals("银联支付")) {
                    submitScanOrder(nomber, barCode);  //扫码要单独走这个接口
                } else {
                    submitOrder(nomber);
                }
            }
        }
    }

    /**
     * Posts a settle request for one quick-cashier line priced at the receivable, with the typed
     * total as original price. Free change is the amount not explained by the member rate: with
     * rate 8 and total 50, a receivable of 35 gives 40 - 35 = 5; without a member it is total
     * minus receivable, 50 - 35 = 15.
     */
    private void submitOrder(String number) {
        double receivablePrice = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //应收额
        double total = Double.parseDouble(binding.tvShowTotal.getText().toString());

        double change = 0;

        requestSettle = new RequestSettle();
        String dateTime = DateUtil.getDateTime();
        // A member rate of 0 is rewritten to 10 on memberBean itself, after sv_member_discount was
        // already set from 0, so the change formula then uses factor 1.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            requestSettle.setUser_cardno(memberBean.getMember_id());
            requestSettle.setSv_member_discount(CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
            requestSettle.setOrder_discount_new(CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
            if (memberBean.getSv_ml_commondiscount() == 0) {
                memberBean.setSv_ml_commondiscount(10d);
            }
            if (cancelDiscount) {
                change = 0;
                cancelDiscount = false;
            } else {
                change = CalculateUtil.sub(CalculateUtil.multiply4(total, CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1)), receivablePrice);
            }
        } else {
            requestSettle.setUser_cardno("0");
            requestSettle.setOrder_discount_new(1);
            change = CalculateUtil.sub(total, receivablePrice);
        }
        requestSettle.setOrder_money(receivablePrice);
        requestSettle.setOrder_running_id(number);//使用统一的订单号

        requestSettle.setOrder_datetime(dateTime);
        requestSettle.setEveryday_serialnumber(everyday_serialnumber);

        requestSettle.setOrder_payment(payment);
        requestSettle.setOrder_payment2(Global.getResourceString(R.string.wait_settle));
        requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        requestSettle.setAvailableIntegralSwitch(true);
        requestSettle.setWhetherAsCatering(false);
        requestSettle.setOrder_discount(1);
        requestSettle.setOrder_discount_new(1);
        requestSettle.setOrder_receivabley(receivablePrice);
        requestSettle.setOrder_receivable(receivablePrice);
        requestSettle.setSv_creation_date(dateTime);
        requestSettle.setSv_modification_date(dateTime);

        requestSettle.setFree_change(change);
        requestSettle.setSv_p_adddate(dateTime);
        requestSettle.setRankDemotion(true);
        requestSettle.setRankPromotionIsON(false);
        requestSettle.setSv_order_total_money(total);
        requestSettle.setSv_remarks(remark); //备注

        requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());

        List<RequestSettle.PrlistBean> list = new ArrayList<>();
        RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();

        prlistBean.setIsBarCode(false);
        prlistBean.setOrder_datetime(dateTime);
        prlistBean.setProduct_name(Global.getResourceString(R.string.rapid_cashier));
        prlistBean.setProduct_num(1);
        prlistBean.setWhetherAsCatering(false);
        prlistBean.setProduct_unitprice(receivablePrice);//商品实际收取的金额

        prlistBean.setProduct_price(total); //输入的钱
        prlistBean.setSv_p_unitprice(receivablePrice);//实收金额

        prlistBean.setProductcategory_id("0");
        prlistBean.setProduct_total(receivablePrice);
        prlistBean.setProduct_id(Long.parseLong("0"));

        prlistBean.setSv_p_unit("");
        prlistBean.setProduct_discount(1);
        prlistBean.setSv_creation_date(dateTime);
        prlistBean.setSv_modification_date(dateTime);
        prlistBean.setSv_p_adddate(dateTime);
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            prlistBean.setProduct_discount_new(CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
        } else {
            prlistBean.setProduct_discount_new(1);
        }
        prlistBean.setSv_p_name(Global.getResourceString(R.string.rapid_cashier));
        prlistBean.setSv_printer_ip("");
        // Operator ids are stored with a trailing comma, removed here: "3,7," becomes "3,7".
        if (!TextUtils.isEmpty(operatorId.toString())) {
            String operator = operatorId.toString();
            prlistBean.setSv_commissionemployes(operator.substring(0, operator.length() - 1));
        }

        list.add(prlistBean);

        requestSettle.setPrlist(list);

        // Third-party ids from the payment receiver's success callback are attached once and then
        // cleared, so the next order does not carry them.
        if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) { //使用聚合支付的情况下
            requestSettle.setPay_orderid(misId);
            requestSettle.setPay_tradeno(platformId);
            requestSettle.setPay_selOrderno(orderId);
            misId = null;
            platformId = null;
            orderId = null;
        }

        // Type 0 coupons send their amount, type 1 their percent as a fraction, so 90 becomes 0.9;
        // the usage record id goes with either.
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                requestSettle.setSv_coupon_amount(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                requestSettle.setSv_coupon_discount(CalculateUtil.divide(mCouponBean.getSv_coupon_money(), 100.0));
            }
            requestSettle.setSv_record_id(mCouponBean.getSv_record_id()); //使用记录的id
        }
        //设置员工id
        if (!TextUtils.isEmpty(operatorId.toString())) {
            String oper = operatorId.toString(); //1,2,
            requestSettle.setSv_commissionemployes(oper.substring(0, oper.length() - 1));
        }

        // The reply comes back through onHttpSuccess, failures through onHttpError.
        presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Scan-payment counterpart of submitOrder: same change rule and single line item, but built as
     * a RequestPayment carrying the scanned code, flagged as catering, with order_change set to
     * the receivable and rank promotion from Constant.RankPromotion. The third-party ids are not
     * attached here.
     */
    private void submitScanOrder(String number, String bar_code) {
        //扫码
        double receivablePrice = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //应收额
        double total = Double.parseDouble(binding.tvShowTotal.getText().toString());

        double change = 0;

        requestPayment = new RequestPayment();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            requestPayment.setUser_cardno(memberBean.getMember_id());
            requestPayment.setOrder_discount_new(CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
            requestPayment.setSv_member_discount(CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
            if (memberBean.getSv_ml_commondiscount() == 0) {
                memberBean.setSv_ml_commondiscount(10d);
            }
            // Same change rule as submitOrder, including the cancelDiscount flag.
            if (cancelDiscount) {
                change = 0;
                cancelDiscount = false;
            } else {
                change = CalculateUtil.sub(CalculateUtil.multiply4(total, CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1)), receivablePrice);
            }

        } else {
            requestPayment.setUser_cardno("0");
            requestPayment.setOrder_discount_new(1);
            change = CalculateUtil.sub(total, receivablePrice);
        }
        String dateTime = DateUtil.getDateTime();

        requestPayment.setSv_p_barcode(bar_code);//条码
        requestPayment.setAuthcode(bar_code);
        requestPayment.setOrder_money(receivablePrice);

        requestPayment.setEveryday_serialnumber(everyday_serialnumber);
        requestPayment.setOrder_running_id(number);//使用统一的订单号

        requestPayment.setOrder_datetime(dateTime);
        requestPayment.setOrder_payment(payment);

        requestPayment.setOrder_payment2("待收");
        requestPayment.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        requestPayment.setAvailableIntegralSwitch(true);
        requestPayment.setWhetherAsCatering(true);
        requestPayment.setOrder_discount(1);
        requestPayment.setOrder_receivabley(receivablePrice);

        requestPayment.setOrder_receivable(receivablePrice);
        requestPayment.setSv_creation_date(dateTime);
        requestPayment.setSv_modification_date(dateTime);
        requestPayment.setOrder_change(receivablePrice);
        requestPayment.setSv_p_adddate(dateTime);
        requestPayment.setRankDemotion(true);
        requestPayment.setRankPromotionIsON(Constant.RankPromotion);
        requestPayment.setSv_order_total_money(total);
        requestPayment.setFree_change(change);
        requestPayment.setSv_remarks(remark); //备注

        requestPayment.setUser_id(Login.getInstance().getValues().getUser_id());


        List<RequestPayment.PrlistBean> list = new ArrayList<>();
        RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();

        prlistBean.setOrder_datetime(dateTime);
        prlistBean.setProduct_name(Global.getResourceString(R.string.rapid_cashier));
        prlistBean.setProduct_num(1);
        prlistBean.setSv_pricing_method(0); //计价方式
        prlistBean.setWhetherAsCatering(true);
        prlistBean.setProduct_unitprice(receivablePrice);//商品实际收取的金额

        prlistBean.setProduct_price(total);//输入的钱
        prlistBean.setSv_p_unitprice(receivablePrice);//实收金额

        prlistBean.setProductcategory_id("0");
        prlistBean.setProduct_total(receivablePrice);
        prlistBean.setProduct_id(Long.parseLong("0"));
        prlistBean.setProduct_discount(1);
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            prlistBean.setProduct_discount_new(CalculateUtil.multiply4(memberBean.getSv_ml_commondiscount(), 0.1));
        } else {
            prlistBean.setProduct_discount_new(1);
        }
        prlistBean.setSv_p_unit("");
        prlistBean.setSv_creation_date(dateTime);
        prlistBean.setSv_modification_date(dateTime);
        prlistBean.setSv_p_adddate(dateTime);
        prlistBean.setProduct_discount_new(1);
        prlistBean.setSv_p_name(Global.getResourceString(R.string.rapid_cashier));
        prlistBean.setSv_printer_ip("");
        prlistBean.setSv_p_barcode(bar_code);

        //提成员工 逗号分割 比如1,2,
        if (!TextUtils.isEmpty(operatorId.toString())) {
            String oper = operatorId.toString(); //1,2,
            prlistBean.setSv_commissionemployes(oper.substring(0, oper.length() - 1));
        }

        list.add(prlistBean);

        requestPayment.setPrlist(list);

        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                requestPayment.setSv_coupon_amount(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                requestPayment.setSv_coupon_discount(CalculateUtil.divide(mCouponBean.getSv_coupon_money(), 100.0));
            }
            requestPayment.setSv_record_id(mCouponBean.getSv_record_id()); //使用记录的id
        }
        //设置员工id
        if (!TextUtils.isEmpty(operatorId.toString())) {
            String oper = operatorId.toString(); //1,2,
            requestPayment.setSv_commissionemployes(oper.substring(0, oper.length() - 1));
        }

        presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Loading is always dismissed first; a failed scan-order post adds the returned param, or a
     * hint to check that payment is enabled when it is empty.
     */
    @Override
    public void onHttpError(int what, String response, String param) {
        super.onHttpError(what, response, param);
        dismissLoading();
        switch (what) {
            case 376: //会员搜索
                ToastUtils.show(response);
                break;
            case 3: //轻提交订单
                ToastUtils.show(response + "   " + StringUtil.getNotNullString(param, "请检查是否已开通支付"));
                break;
            default:

                ToastUtils.show(response);
                break;
        }

    }

    /**
     * Resets amount, receivable, discount and coupon after a posted order. Setting the total to
     * "0" fires the watcher while the member is still attached, and the next lines then write 0.00
     * explicitly. Member views are touched only if a member was attached; the cart rows are
     * deleted last.
     */
    private void clearData() {
        //清空数据，重置
        binding.tvShowDetail.setText("");
        binding.tvShowTotal.setText("0");
        binding.tvReceivableCount.setText("0.00");
        binding.tvPrivilegeCount.setText("0.00");

        mCouponBean = null;
        binding.tvDikouPrice.setVisibility(View.GONE);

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
        LitePal.deleteAll(RetailCartDB.class);//先清空所有数据
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first or the icon would have no area. The button is always enabled here; callers that
     * need it disabled call setEnabled(false) afterwards.
     */
    private void setImageState(int id, TextView textView) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setEnabled(true);
    }

    /**
     * Handles results of the member picker, scanner, coupon picker and external payment app by
     * request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECTED_MEMBER_MSG:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // memberBean is replaced even when the returned member has no id, but the
                        // screen and receivable are updated only for a member with an id. The
                        // discount is applied to the receivable as it stands.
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

                            double dou = memberBean.getSv_ml_commondiscount();
                            double change = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //计算出来的钱

                            if (dou != 0) {
                                double receivablePrice = CalculateUtil.multiply4(change, CalculateUtil.multiply4(dou, 0.1));
                                binding.tvReceivableCount.setText(Global.getDoubleMoney(receivablePrice) + "");
                            }

                            double change2 = Double.parseDouble(binding.tvReceivableCount.getText().toString()); //计算出来的钱
                            double total = Double.parseDouble(binding.tvShowTotal.getText().toString());
                            double privilege = CalculateUtil.sub(total, change2);
                            binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilege) + "");
                        }
                    }
                }
                break;
            case SCAN_PAY_CODE_MSG:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // An empty scan stops with a message; otherwise the label comes from
                        // Global.getPayMethod and an order number is requested, which leads to
                        // submitScanOrder unless a terminal route applies.
                        barCode = data.getStringExtra("result");
                        if (TextUtils.isEmpty(barCode)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                            return;
                        }
                        payment = Global.getPayMethod(barCode);
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                    }
                }
                break;
            case COUPONCODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The coupon is checked against the typed total, not the discounted
                        // receivable, and replaces the receivable: total 100 with a type 0 coupon
                        // of 10 shows 90.00. If no coupon comes back or the minimum is not met,
                        // the coupon is cleared and a message shows the amount.
                        mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
                        double change = Double.parseDouble(binding.tvShowTotal.getText().toString()); //计算出来的钱
                        if (mCouponBean != null && change >= mCouponBean.getSv_coupon_use_conditions()) {
                            if (mCouponBean.getSv_coupon_type() == 0) {

                                double couponPrice = mCouponBean.getSv_coupon_money();
                                mOrderReceivePrice = CalculateUtil.sub(change, couponPrice);
                                binding.tvReceivableCount.setText(Global.getDoubleMoney(mOrderReceivePrice) + "");
                                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));

                            } else if (mCouponBean.getSv_coupon_type() == 1) {
                                // Type 1 keeps sv_coupon_money percent: 85 on a total of 100 gives
                                // 85.00 to pay and a coupon deduction of 15.00.
                                mOrderReceivePrice = CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100.0, change);
                                double couponPrice = CalculateUtil.sub(change, CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100.0, change));
                                binding.tvReceivableCount.setText(Global.getDoubleMoney(mOrderReceivePrice) + "");
                                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));
                            }
                            double total = Double.parseDouble(binding.tvShowTotal.getText().toString());
                            double rece = Double.parseDouble(binding.tvReceivableCount.getText().toString());
                            double privilege = CalculateUtil.sub(total, rece);
                            binding.tvPrivilegeCount.setText(Global.getDoubleMoney(privilege) + "");
                        } else {
                            mCouponBean = null;
                            binding.tvDikouPrice.setVisibility(View.GONE);
                            ToastUtils.show("当前消费金额:" + Global.getDoubleString(change) + "元未满足使用条件");
                        }
                    }
                }
                break;
            case START_PAY: //支付结果
                if (data != null) {

                    // OK maps pay_tp to a label per the table below and requests an order number;
                    // cancel shows the reason when one is given; -2 shows a failure message; any
                    // other code shows the abnormal-payment message. Without data nothing happens.
                    switch (resultCode) {
                        case RESULT_OK:
                            String ordertime = data.getStringExtra("msg_tp");
                            String paytype = data.getStringExtra("pay_tp");
                            String orderno = data.getStringExtra("order_no");
                            String timeStamp = data.getStringExtra("time_stamp");
                            String cardno = data.getStringExtra("card_no");
                            /* pay_tp
                             * 0:银行卡 1:微信 2:支付宝 3:银联钱包 4:百度钱包 5:京东钱包*/
                            if (paytype.equals("0")) {
                                //刷卡支付完成
                                payment = "银行卡";
                            } else if (paytype.equals("1")) {
                                //微信
                                payment = "微信";
                            } else if (paytype.equals("2")) {
                                //支付宝
                                payment = "支付宝";
                            } else if (paytype.equals("3")) {
                                payment = "银联钱包";
                            } else if (paytype.equals("4")) {
                                payment = "百度钱包";
                            } else if (paytype.equals("5")) {
                                payment = "京东钱包";
                            } else {
                                payment = "其他支付";
                            }

                            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                            break;
                        case RESULT_CANCELED:
                            String reason = data.getExtras().getString("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -2:
                            String reason2 = data.getExtras().getString("reason");
                            if (!TextUtils.isEmpty(reason2)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason2);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            }
                            break;
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Prints the quick-cashier receipt on a paired Bluetooth device whose name equals the saved
     * btPrintName, when btPrintSwitch is on; no paired devices gives a not-connected message.
     * Width is 58 when the saved spec contains "58mm", otherwise 80, and font_print_count copies
     * are queued asynchronously. The operator is the employee name for a sales-clerk login,
     * otherwise the user name.
     */
    private void bluetoothPrint(RequestSettle head, RequestPayment payment, double jifen, String orderNo) {
        int count = MySharedPreferences.getData("font_print_count", 1);
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> pairedDevices = BluetoothUtil.getPairedDevices();
            if (pairedDevices != null && pairedDevices.size() != 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {

                        if (settlePrintMaker == null) {
                            settlePrintMaker = new FastSettlePrintMaker();
                        }
                        String operator;
                        if (Login.getInstance().getValues().isIs_salesclerk()) {
                            operator = Login.getInstance().getValues().getSv_employee_name();
                        } else {
                            operator = Login.getInstance().getUserInfo().getSv_ul_name();
                        }
                        settlePrintMaker.setPrintInfo(orderNo, jifen, head, payment, memberBean, binding.tvPrivilegeCount.getText().toString(), operator);
                        String sv_printer_size = MySharedPreferences.getData("font_print_spec", "58mm");
                        int printSpec = sv_printer_size.contains("58mm") ? 58 : 80;
                        PrintExecutor executor = new PrintExecutor(device, printSpec);
                        executor.setDevice(device);
                        for (int i = 0; i < count; i++) {
                            executor.doPrinterRequestAsync(settlePrintMaker);
                        }
                    }
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }
        }
    }

    /**
     * Releases what initData and initPosService opened, each under the same condition used to open
     * it, then deletes the quick-cashier cart rows before the base class is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().close();
        }
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            LakalaPrintUtils.getInstance().unbindService();
        }
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (shangMiPayReceiver != null) {
                unregisterReceiver(shangMiPayReceiver);
            }
        }
        if (SwipeRFCard2.getInstance().CheckisOpen() && NewlandPosICCardUtil.getInstance().isNewlandPos()) {
            NewlandPosICCardUtil.getInstance().unBindService();
            NewlandPosICCardUtil.getInstance().RfHalt();
            NewlandPosICCardUtil.getInstance().closeRF();
        }
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().unbindService();
        }
        LitePal.deleteAll(RetailCartDB.class, "sv_p_name=?", "无码收银");//删除无码收银
        super.onDestroy();
    }

    /**
     * Card data from the search started in initPosService; the member presenter is created if
     * missing before searching.
     */
    @Override
    public void onCliclRead(String data) {
        if (memberPresenter == null) {
            memberPresenter = new MemberPresenter(this);
        }
        searchSingleMember(data);
    }

    /**
     * Required by NfcResultListener; this screen only reads cards.
     */
    @Override
    public void onClickWrite(boolean isSucceed) {

    }

    /**
     * Fills a PrintInfoBean from the current screen and hands it to Print.retailSettlePrint, so it
     * must run before clearData. With PRINT_JIFEN_QRCODE on, SPCODE and SKTNO come from the user's
     * extra-properties JSON; a missing key throws and skips the rest of that block, but printing
     * continues. SKFS1 holds pay type and amount, e.g. "<type>:35.0", only for a positive
     * receivable.
     */
    private void cashSettlePrint(double jifen, String printType, String order_running_id, String orderTime, String zhifupinzheng) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            if (Constant.PRINT_JIFEN_QRCODE) {
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_others_property())) {
                    JSONObject jsonObject1 = new JSONObject(Login.getInstance().getUserInfo().getSv_others_property());
                    String str1 = jsonObject1.getString("SPCODE");
                    String str2 = jsonObject1.getString("SKTNO");
                    if (!TextUtils.isEmpty(str1)) {
                        printInfoBean.setSPCODE(str1);
                    } else {
                        printInfoBean.setSPCODE("");
                    }
                    if (!TextUtils.isEmpty(str2)) {
                        printInfoBean.setSKTNO(str2);
                    } else {
                        printInfoBean.setSKTNO("");
                    }
                }
                printInfoBean.setJLBH(orderTime);
                printInfoBean.setJYSJ(orderTime);
                if (!TextUtils.isEmpty(payment) && Double.parseDouble(binding.tvReceivableCount.getText().toString()) > 0) {
                    printInfoBean.setSKFS1(Global.getPayType(payment) + ":" + Double.parseDouble(binding.tvReceivableCount.getText().toString()));
                }
                printInfoBean.setXSJE(Global.getDoubleMoney(Double.parseDouble(binding.tvReceivableCount.getText().toString())));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printInfoBean.setOrderTime(orderTime);
        printInfoBean.setActualPrice(Double.parseDouble(TextUtils.isEmpty(binding.tvReceivableCount.getText().toString()) ? "0" : binding.tvReceivableCount.getText().toString()));
        // Without the MobilePhoneShow member authority, phone and card number are masked on
        // memberBean itself, so the masked values also reach the success screen that receives this
        // member.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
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
        printInfoBean.setZhifupinzheng(zhifupinzheng);
        printInfoBean.setCurrentJifen(jifen);
        printInfoBean.setContext(this);
        //操作员
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        //备注
        printInfoBean.setRemark(remark);
        Print.retailSettlePrint(printInfoBean);
    }

    /**
     * Keypad labels indexed by key position, taken from the keypad view in initViewListener.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Daily serial number from the serial-number reply, sent with each order and printed.
     */
    private String everyday_serialnumber = "";//每日流水号
    /**
     * Unix time in seconds, passed to Shangmi scan payment. It is regenerated after every
     * payment result.
     */
    private String faceNumber = String.valueOf(System.currentTimeMillis() / 1000);

    /**
     * 第三方支付得到的单号参数
     */
    private String misId;
    /**
     * Set together with misId by the payment receiver's success callback and cleared by
     * submitOrder after use.
     */
    private String platformId;
    private String orderId;

    private MemberBean2.DataBean.DatasBean memberBean;//当前选择的会员

    private MemberPresenter memberPresenter;
    private PayPresenter presenter;

    /**
     * Last built requests; each submit method creates a new one.
     */
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    private String Order_operator;//订单经手相关人

    private List<IOSActionSheetDialog.SheetItem> mSheetItemList; //对话框集合相关

    private String deviceBrand;

    private PosUtil posUtil;

    /**
     * Search parameters reused by searchSingleMember; each call overwrites the same five keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Employees loaded at startup and offered by the seller dialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    private StringBuilder seller = new StringBuilder();//员工名称
    /**
     * Selected seller ids, each followed by a comma; the submit methods strip the last comma.
     */
    private StringBuilder operatorId = new StringBuilder();//员工id

    private String orderNumber; //内部订单号
    /**
     * Last non-empty seller selection, id to name, given to the dialog when it opens again.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();

    /**
     * Created on the first Bluetooth print and reused after that.
     */
    private FastSettlePrintMaker settlePrintMaker;
    private Gson gson = new Gson();

    /**
     * Result receiver for the terminal scan payment. Success keeps the terminal's ids for
     * submitOrder, starts a new faceNumber and requests an order number, which handleOrderNumber
     * turns into a settle post. Failure shows the message and also renews faceNumber.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
            showLoading();
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }

        @Override
        public void onFail(String result) {
            dismissLoading();
            ToastUtils.show(result);
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            String time6 = time.substring(time.length() - 2);
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
        }
    });


    /**
     * Result from the acquiring app started by doCardTransaction. Only code 100 posts the order,
     * reusing nomber; codes 101 to 104 only show a message, and any exception is logged.
     */
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {
            try {
                //交易后传回来的交易信息都在这里
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData);
                switch (transData.getTransCode()) {
                    case 100:
                        //交易成功，提交订单
                        ToastUtils.show("CallSuccess 交易成功");
                        showLoading();
                        submitOrder(nomber);
                        break;
                    case 104:
                        //交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                    case 101:
                        //交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:
                        //交易失败
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    case 103:
                        //连接服务错误
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Order number from the last order-number reply; handleOrderNumber writes it, and
     * doCardTransaction and callSuccess read it later.
     */
    String nomber = "";
}
