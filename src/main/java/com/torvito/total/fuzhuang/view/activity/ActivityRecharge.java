/*
 * Lets a cashier find a member and record a top-up, a balance deduction or a refund against the
 * member's stored balance. Search, scanning, the member picker and card readers all lead to a
 * presenter lookup whose reply sets listBean, which every payment button needs. Each button checks
 * the form and builds a RechargeBody: cash, bank card and bookkeeping entries go through
 * rechargeOffline, and WeChat or Alipay top-ups scan the customer's pay code and go through
 * rechargeOnline, with a timer polling the pending order. Presenter replies return by numeric code
 * to the onHttp callbacks, which reload the member and may print a receipt.
 */
package com.torvito.total.fuzhuang.view.activity;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import androidx.appcompat.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRechargeBinding;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.Login;
import com.google.gson.Gson;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.SingleMemberBean;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.print.bluetoothprint.util.BluetoothUtil;
import com.torvito.total.print.bluetoothprint.util.MemberRechargePrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.CustomProgressDialog;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FullReduceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MoneyTextWatcher;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.voice.SignVoicePay;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements NfcResultListener so that an NFC read in onCliclRead feeds the same member search as
 * typed or scanned input. showLoading, dismissLoading and TAG are not declared in this class and
 * come from BaseNfcActivity or its parents.
 */
public class ActivityRecharge extends BaseNfcActivity implements
        NfcResultListener {

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult. None of this
     * class's own launches uses START_PAY; it is only matched when a result arrives.
     */
    private static final int MEMBER_CODE_MSG = 1;
    private static final int WX_PAY_CODE_MSG = 2;
    private static final int ZFB_PAY_CODE_MSG = 3;
    private static final int SELECTED_MEMBER_MSG = 6;
    private static final int START_PAY = 20;

    private MemberPresenter presenter;

    private MemberRechargePrintMaker rechargePrintMaker;
    private CountDownTimer downTimer;
    //订单支付方式
    private String payStyle;
    /**
     * The member being worked on. It is null until a search, the picker or a card read supplies
     * one, and it is set back to null when the found card has expired. Every payment button stops
     * with a prompt while it is null. getRechargeBody and rechargeOnline read its ids directly, so
     * they rely on that guard.
     */
    private MemberBean.ValuesBean.ListBean listBean;
    /**
     * Action-sheet entries built from the employee list reply. sheetItem holds the entry the
     * cashier picked and stays null until a pick is made. While it is null, no operator or
     * commission employee is sent.
     */
    private List<IOSActionSheetDialog.SheetItem> mSheetItemList = new ArrayList<>();
    private IOSActionSheetDialog.SheetItem sheetItem;
    private List<OperatorBean.ValuesBean> operatorBeans;
    private ActivityRechargeBinding binding;
    /**
     * Counts IME_NULL editor events on the search field. Only the event that brings the count to 1
     * starts a search, so repeated events search once. It is reset to 0 on empty input, in the
     * member-list reply (case 38) and on any HTTP error.
     */
    private int indext;
    //充值金额允许的小数位数
    private int digits = 2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        binding.head.setTitle(getString(R.string.recharge));
        //toolbar代替原来自带的actionbar
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            //获取actionBar
            ActionBar actionBar = getSupportActionBar();
            //让它有返回箭头
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // The give field uses the shared MoneyTextWatcher. The charge field uses this class's
        // textWatcher, which also trims the decimals and refreshes the top-up offer text after
        // every edit.
        binding.etGiveMoney.addTextChangedListener(new MoneyTextWatcher(binding.etGiveMoney));
        binding.etChargeMoney.addTextChangedListener(textWatcher);

        // Each operation checkbox is hidden when the logged-in account lacks the matching member
        // authority, so only permitted operations can be chosen and isChoose() can only become
        // true through them.
        if (!AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge")) {
            binding.cbRecharge.setVisibility(View.GONE);
        }
        if (!AuthorityUtils.getInstance().isMemberAuthority("DeductMoney")) {
            binding.cbExpense.setVisibility(View.GONE);
        }
        if (!AuthorityUtils.getInstance().isMemberAuthority("ReturnAmount")) {
            binding.cbReturns.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        // The employee list is requested once, at start. Until that reply has filled
        // operatorBeans, selectOperator only shows the no-sales-staff message.
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        initPosService();
    }

    // pos的服务是否启动
    private void initPosService() {
        // The Lakala block runs only when Lakala printing is on and the stored switch is true;
        // onDestroy unbinds the service under the same two conditions. On a UBX terminal with its
        // reader open, the RF card search starts with this activity as listener.
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (((boolean) MySharedPreferences.getData("sm_print_switch", false))) {
                LakalaPrintUtils.getInstance();
            }
        }
        if (UBXUtils.getInstance().isYouBoXunPos()) {
            if (UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().searchRFCard(true, this);
            }
        }
    }
    // 联迪 pos 读取的卡号
    @Override
    protected void getLandiPosCardNumber(String cardNumber) {
        // Landi, IC and Lakala card reads all go straight into searchKeyword, so every reader ends
        // in the same member lookup and reply handling as a typed search.
        searchKeyword(cardNumber);
    }
    // IC 卡读取的卡号
    @Override
    protected void getICCardNumber(String cardNumber) {
        searchKeyword(cardNumber);
    }
    // 拉卡拉 pos 读取的卡号
    @Override
    protected void getLakalaPosCardNumber(String mobile) {
        searchKeyword(mobile);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Starts the scanner under MEMBER_CODE_MSG. onActivityResult turns the scanned text into a
        // member search, or shows a no-scan message when the text is empty.
        binding.imgScan.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityRecharge.this, ActivityScanerCode.class);
            startActivityForResult(intent, MEMBER_CODE_MSG);
            Global.hideSoftInputFromWindow(view);
        });

        binding.tvSearch.setOnClickListener(view -> {
            searchKeyword(binding.etMemberSearch.getText().toString());
            Global.hideSoftInputFromWindow(binding.etMemberSearch);
        });
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly one of the two controls shows at a time: the scan icon while the search
                // field is empty, and the search button once it holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        // Opens the member list in selection mode. The chosen member comes back under
        // SELECTED_MEMBER_MSG. The avatar click below starts the same request.
        binding.tvSelectMember.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityRecharge.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });

        binding.ivAvatar.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityRecharge.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });

        binding.etMemberSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // IME_NULL is the action id for a plain Enter key. An empty field shows a prompt and
            // resets the counter so the next Enter can try again. A non-empty field keeps the
            // counter at 1 until a reply or an error resets it.
            if (i == EditorInfo.IME_NULL) {
                indext++;
                if (indext == 1) {
                    if (!TextUtils.isEmpty(binding.etMemberSearch.getText())) {
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        return true;
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        indext = 0;
                    }
                }
            }
            return false;
        });
        // The three operation checkboxes only relabel the amount row. The give row is visible for
        // recharge and hidden for deduction and refund, which matches getRechargeBody adding the
        // give amount only for recharge.
        binding.cbRecharge.setOnClickListener(view -> {
            binding.tvChargeTitle.setText(getString(R.string.recharge_amount_));
            binding.etChargeMoney.setHint(getString(R.string.input_recharge_amount));
            binding.llGive.setVisibility(View.VISIBLE);
        });
        binding.cbExpense.setOnClickListener(view -> {
            binding.tvChargeTitle.setText(Global.getResourceString(R.string.deduct_money_));
            binding.etChargeMoney.setHint(getString(R.string.input_amount_of_deduction));
            //  如果是扣费，则看不见赠送.
            binding.llGive.setVisibility(View.GONE);
        });
        binding.cbReturns.setOnClickListener(view -> {
            binding.tvChargeTitle.setText(Global.getResourceString(R.string.refund_money_));
            binding.etChargeMoney.setHint(getString(R.string.input_refund_amount));
            //  如果是退款，则看不见赠送.
            binding.llGive.setVisibility(View.GONE);
        });
        binding.tvCashPayment.setOnClickListener(view -> {
            // Every payment button checks in the same order: a member is selected, the member is
            // not marked lost (status 1), then getRechargeBody checks the amount and balance and
            // shows its own message on failure, then an operation type must be checked.
            if (listBean == null) {
                ToastUtils.show(getString(R.string.please_select_member));
                return;
            }
            if (listBean.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
                return;
            }

            //现金支付
            RechargeBody body = getRechargeBody(getString(R.string.cash));
            if (body == null) {
                return;
            }
            if (!isChoose()) {
                ToastUtils.show(getString(R.string.please_select_type));
                return;
            }

            // The body is built before the dialog and captured by the callback. The type is set
            // again after confirmation from whichever checkbox is checked first, in the order
            // recharge, deduction, refund.
            new ConfirmOperate(this,
                    Global.getResourceString(R.string.want_to_operate),
                    isConfirmed -> {
                        if (isConfirmed) {
                            payStyle = "现金";
                            if (binding.cbRecharge.isChecked()) {
                                body.setSv_mrr_type(0);
                            } else if (binding.cbExpense.isChecked()) {
                                body.setSv_mrr_type(1);
                            } else if (binding.cbReturns.isChecked()) {
                                body.setSv_mrr_type(5);
                                // getRechargeBody never sets the money field itself. For a cash
                                // refund it is copied from amountbefore, which for a refund equals
                                // the entered amount because the give amount is only added for
                                // recharge.
                                body.setSv_mrr_money(body.getSv_mrr_amountbefore());
                            }
                            presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                        }
                    });

        });


        //微信
        binding.tvWechatPayment.setOnClickListener(view -> {
            if (listBean == null) {
                ToastUtils.show(Global.getResourceString(R.string.please_select_member));
                return;
            }
            if (listBean.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
                return;
            }

            RechargeBody body = getRechargeBody("微信");
            if (body == null) {
                return;
            }

            // Only the WeChat and Alipay buttons need the network check. It runs after the body is
            // built, so amount and balance errors are reported first.
            if (!NetWorkUtils.isNetworkAvailable(this)) {
                ToastUtils.show(Global.getResourceString(R.string.check_network));
                return;
            }

            if (!isChoose()) {
                ToastUtils.show(getString(R.string.please_select_type));
                return;
            }

            payStyle = "微信";
            //充值，微信支付
            if (binding.cbRecharge.isChecked()) {
                // A WeChat top-up has no confirmation dialog. It either hands the amount to the
                // Lakala terminal or plays the show-pay-code prompt and opens the scanner under
                // WX_PAY_CODE_MSG, whose result leads to rechargeOnline.
                body.setSv_mrr_type(0);
                body.setSv_mrr_payment("微信");
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                    String money = binding.etChargeMoney.getText().toString().trim();
                    // The amount sent to the terminal is the charge text parsed as a double and
                    // passed through Global.getDoubleMoney. It has already passed the non-empty
                    // and positive checks in getRechargeBody.
                    lakalaPayUtils.lakalaPay2(payStyle, Global.getDoubleMoney(Double.parseDouble(money)));
                } else {
                    SignVoicePay.play(R.raw.show_pay_code);
                    Intent localIntent = new Intent(ActivityRecharge.this, ActivityScanerCode.class);
                    startActivityForResult(localIntent, WX_PAY_CODE_MSG);
                }
            } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                // A deduction or refund chosen with WeChat moves no money online. After
                // confirmation it is recorded offline under the WeChat bookkeeping label, with
                // type 5 for a refund and 1 for a deduction.
                new ConfirmOperate(this,
                        Global.getResourceString(R.string.want_to_operate),
                        isConfirmed -> {
                            if (isConfirmed) {
                                //如果是扣费，微信，微信记账，会员充值的type为1
                                body.setSv_mrr_type(binding.cbReturns.isChecked() ? 5 : 1);
                                body.setSv_mrr_payment("微信记账");
                                presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                            }
                        });
            }
        });

        //支付宝
        binding.tvAlipayPayment.setOnClickListener(view -> {
            if (listBean == null) {
                ToastUtils.show(Global.getResourceString(R.string.please_select_member));
                return;
            }
            if (listBean.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
                return;
            }

            // Alipay follows the WeChat flow step for step, using ZFB_PAY_CODE_MSG for the scanner
            // and the Alipay bookkeeping label for deductions and refunds.
            RechargeBody body = getRechargeBody("支付宝");

            if (body == null) {
                return;
            }

            if (!NetWorkUtils.isNetworkAvailable(this)) {
                ToastUtils.show(Global.getResourceString(R.string.check_network));
                return;
            }

            if (!isChoose()) {
                ToastUtils.show(getString(R.string.please_select_type));
                return;
            }

            payStyle = "支付宝";
            //充值，支付宝支付
            if (binding.cbRecharge.isChecked()) {
                body.setSv_mrr_type(0);
                body.setSv_mrr_payment("支付宝");
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                    String money = binding.etChargeMoney.getText().toString().trim();
                    lakalaPayUtils.lakalaPay2(payStyle, Global.getDoubleMoney(Double.parseDouble(money)));
                } else {
                    SignVoicePay.play(R.raw.show_pay_code);
                    Intent localIntent = new Intent(ActivityRecharge.this, ActivityScanerCode.class);
                    startActivityForResult(localIntent, ZFB_PAY_CODE_MSG);
                }
            } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                new ConfirmOperate(this,
                        Global.getResourceString(R.string.want_to_operate),
                        isConfirmed -> {
                            if (isConfirmed) {
                                //如果是扣费，支付宝，支付宝记账，会员充值的type为1
                                body.setSv_mrr_type(binding.cbReturns.isChecked() ? 5 : 1);
                                body.setSv_mrr_payment("支付宝记账");
                                presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                            }
                        });
            }
        });

        //银行卡
        binding.tvBankCardPayment.setOnClickListener(view -> {
            if (listBean == null) {
                ToastUtils.show(Global.getResourceString(R.string.please_select_member));
                return;
            }
            if (listBean.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
                return;
            }

            RechargeBody body = getRechargeBody("银行卡");
            if (body == null) {
                return;
            }

            if (!isChoose()) {
                ToastUtils.show(getString(R.string.please_select_type));
                return;
            }

            // Bank card asks for confirmation first. On a Lakala terminal a recharge charges the
            // card there; otherwise it records offline.
            new ConfirmOperate(this,
                    Global.getResourceString(R.string.want_to_operate),
                    isConfirmed -> {
                        if (isConfirmed) {
                            payStyle = "银行卡";
                            //银行卡支付
                            if (binding.cbRecharge.isChecked()) {
                                body.setSv_mrr_type(0);
                            } else if (binding.cbExpense.isChecked()) {
                                body.setSv_mrr_type(1);
                            } else if (binding.cbReturns.isChecked()) {
                                body.setSv_mrr_type(5);
                            }
                            body.setSv_mrr_payment("银行卡");

                            // Only a recharge on a Lakala settlement terminal charges the card on
                            // the terminal. Deductions, refunds and non-Lakala devices are
                            // recorded with rechargeOffline.
                            if (binding.cbRecharge.isChecked() && LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                                String money = binding.etChargeMoney.getText().toString().trim();
                                lakalaPayUtils.lakalaPay2(payStyle, Global.getDoubleMoney(Double.parseDouble(money)));
                            } else {
                                presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                            }
                        }
                    });
        });
        binding.tvChooseOperator
                .setOnClickListener(v -> selectOperator());
        binding.tvChooseOperator
                .setOnClickListener(v -> selectOperator());
    }


    /**
     * Shows the operator sheet built from the employee list. A pick stores the SheetItem and shows
     * its name in tvChooseOperator; bluetoothPrint later reads that text for the receipt.
     */
    private void selectOperator() {
        if (operatorBeans == null || operatorBeans.size() == 0) {
            ToastUtils.show(getString(R.string.no_sales));
            return;
        }
        new IOSActionSheetDialog.Builder(ActivityRecharge.this)
                .setSheetItemList(mSheetItemList)
                .setOnItemClickListener(
                        (layout, view, which) -> {
                            sheetItem = mSheetItemList.get(which);
                            binding.tvChooseOperator.setText(sheetItem.name);
                        }).build().show();
    }

    /**
     * Common entry for every way of identifying a member. The keyword goes to the presenter
     * unchanged, with the current access token.
     */
    private void searchKeyword(String keyword) {
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), keyword);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Replies are told apart by the what code: 38 member search list, 39 employee list, 25
        // offline record success, 26 single member, 27 online payment confirmed, 24 online payment
        // result.
        switch (what) {
            //会员查询
            case 38:
                // Only the first list entry is used. The search field is cleared and the counter
                // reset so that the next Enter starts a new search.
                MemberBean memberBean = (MemberBean) msg.obj;
                List<MemberBean.ValuesBean.ListBean> list = memberBean.getValues().getList();
                indext = 0;
                if (list != null && list.size() > 0) {
                    binding.etMemberSearch.setText("");
                    listBean = list.get(0);
                    //每个会员卡，在有限期之内，
                    String sv_mr_deadline = "";
                    // The default of 1 makes a member without a deadline count as unexpired, so
                    // only a non-empty deadline can trigger the expiry branch.
                    int day = 1;
                    if (!TextUtils
                            .isEmpty(listBean.getSv_mr_deadline())) {
                        // At most the first 10 characters, the date part, are kept, e.g.
                        // "2030-01-31 00:00:00" gives "2030-01-31"; a deadline shorter than 10
                        // characters is used whole.
                        sv_mr_deadline = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                        Date date = new Date();
                        String now = DateUtil.getDateTime2(date);
                        //判断是否过期，如果大于0，则代表没有过期，如果小于0，则代表过期。
                        day = DateUtil.getInterval(now, sv_mr_deadline, 3);
                    }
                    // A day count of 0 means the card expires today and is already rejected. An
                    // expired member is cleared; a lost member is not shown, but listBean still
                    // points to it.
                    if (day <= 0) {
                        listBean = null;
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                    } else {
                        //有效期之内，判断是否挂失，存在会员,并且有效期之内的才可以操作。
                        if (listBean.getSv_mr_status() == 1) {
                            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        } else {
                            setMemberData(listBean);
                        }
                    }
                } else {
                    ToastUtils.show(getString(R.string.no_search_member));
                }
                break;
            //员工列表
            case 39:
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // Each employee becomes a sheet item whose label is the employee name and whose id
                // is the employee id as a string. That id string is what getRechargeBody sends as
                // operator and commission employee.
                operatorBeans = operatorBean.getValues();
                if (operatorBeans == null || operatorBeans.size() <= 0) {
                    return;
                }
                for (int i = 0; i < operatorBeans.size(); i++) {
                    OperatorBean.ValuesBean bean = operatorBeans.get(i);
                    mSheetItemList.add(
                            i,
                            new IOSActionSheetDialog.SheetItem(
                                    bean.getSv_employee_name(),
                                    "#007aff",
                                    String.valueOf(bean.getSv_employee_id())));
                    Log.i(TAG, "initViewListener: " + bean.getSv_employee_name());
                }
                break;
            //会员充值
            case 25:
                // After an offline record succeeds, the member is reloaded so the balance shown is
                // current. The receipt body is rebuilt from the form as it is now, and the success
                // sound plays only for a recharge.
                dismissLoading();
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                //刷新会员信息
                presenter.getMemberByUserId(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                if (binding.switchBtn.isChecked()) {
                    // payStyle still holds the label set by the button or pay-type result that
                    // started this operation, so the receipt shows the same payment method.
                    bluetoothPrint(listBean, getRechargeBody(payStyle));
                }
                if (binding.cbRecharge.isChecked()) {
                    SignVoicePay.play(R.raw.pay_success);
                }

                break;

            //单个会员
            case 26:
                SingleMemberBean singleMemberBean = (SingleMemberBean) msg.obj;
                // This reply replaces listBean even when it is null. Only a non-null member is
                // shown, but the amount, give, operator text and remark fields are cleared either
                // way, ready for the next operation.
                listBean = singleMemberBean.getValues();
                if (listBean != null) {
                    setMemberData(listBean);
                }
                binding.etChargeMoney.setText("");
                binding.etGiveMoney.setText("");
                binding.tvChooseOperator.setText("");
                binding.etRemark.setText("");
                break;
            //在线支付充值成功
            case 27:
                // A confirmed online payment stops the polling timer started in onHttpQuery and
                // closes the progress dialog opened after the pay code was scanned.
                ToastUtils.show(getString(R.string.pay_success));
                if (downTimer != null) {
                    downTimer.cancel();
                }
                CustomProgressDialog.stop();

                presenter.getMemberByUserId(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                if (binding.switchBtn.isChecked()) {
                    bluetoothPrint(listBean, getRechargeBody(payStyle));
                }
                break;
            //在线支付充值
            case 24:

                // Shows the server message when there is one, then reloads, prints and plays the
                // success sound exactly as in a confirmed payment.
                CustomProgressDialog.stop();
                BaseJson baseJson = (BaseJson) msg.obj;
                if (!TextUtils.isEmpty(baseJson.getErrmsg())) {
                    ToastUtils.show(baseJson.getErrmsg());
                }
                presenter.getMemberByUserId(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                if (binding.switchBtn.isChecked()) {
                    bluetoothPrint(listBean, getRechargeBody(payStyle));
                }
                SignVoicePay.play(R.raw.pay_success);
                break;
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {
        switch (what) {
            case 24: {
                // A 24 reply whose errmsg contains either waiting-for-payment phrase starts
                // polling the order. Any other message ends the wait and is shown as is.
                BaseJson baseJson = (BaseJson) msg.obj;
                String str = baseJson.getErrmsg();
                if (!TextUtils.isEmpty(str) && (str.contains("等待支付") || str.contains("待买家支付")))

                {
                    //等待买家支付，开始轮询
                    if (downTimer != null) {
                        downTimer.cancel();
                    }
                    // Any earlier timer is cancelled first so that only one polls at a time. Ticks
                    // come about every 2 seconds for up to 90 seconds, which is roughly 45 order
                    // queries, each using the order value from this reply.
                    downTimer = new CountDownTimer(1000 * 90, 1000 * 2) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            presenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), baseJson.getValues(), true);
                        }

                        @Override
                        public void onFinish() {
                            // When the 90 seconds end, nothing more is queried. The progress
                            // dialog is not closed here.
                            if (downTimer != null) {
                                downTimer.cancel();
                            }
                        }
                    };
                    downTimer.start();
                } else {
                    CustomProgressDialog.stop();
                    ToastUtils.show(str);
                }
            }

            break;
        }

    }

    @Override
    public void onHttpError(int code, String errorMsg, String url) {
        super.onHttpError(code, errorMsg, url);
        // Every error hides the loading view and resets the search counter, so a failed search
        // does not block the next Enter.
        dismissLoading();
        indext = 0;
        switch (code) {
            // An error on the online payment stops polling and closes the progress dialog before
            // showing the message.
            case 24:
                if (downTimer != null) {
                    downTimer.cancel();
                }
                CustomProgressDialog.stop();
                ToastUtils.show(errorMsg);
                break;
            case 38:
                ToastUtils.show(getString(R.string.no_search_member));
                break;
        }
    }

    /**
     * 监听TextWatcher
     */
    private TextWatcher textWatcher = new TextWatcher() {
        // Setting text on the field runs this watcher again on the new text, so each rule below is
        // applied to the corrected value as well.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //限制小数点后的位数
            if (s.toString().contains(".")
                    && s.length() - 1 - s.toString().indexOf(".") > digits) {
                // Keeps at most `digits` decimals. For example, "12.345" has its point at index 2
                // and 6 - 1 - 2 = 3 decimals, which is more than 2, so it is cut to subSequence(0,
                // 5), giving "12.34".
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                binding.etChargeMoney.setText(s);
                binding.etChargeMoney.setSelection(s.length());
            }
            //以小数点开头时补0
            if (s.toString().trim().equals(".")) {
                // A lone "." becomes "0.", with the cursor after the point at index 2.
                s = "0" + s;
                binding.etChargeMoney.setText(s);
                binding.etChargeMoney.setSelection(2);
            }
            //以0开头时后面只能跟小数点
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                    && !s.toString().substring(1, 2).equals(".")) {
                // A leading zero may only be followed by a point. For example, "05" is cut back to
                // "0", while "0.5" is kept.
                binding.etChargeMoney.setText(s.subSequence(0, 1));
                binding.etChargeMoney.setSelection(1);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void afterTextChanged(Editable s) {
            // Runs after the corrections above, so the offer lookup sees the text as the watcher
            // left it.
            showYouhuiInfo(s);
        }
    };


    /**
     * Returns null after showing a message when the amount is empty or not positive for the
     * checked type, or when a deduction or refund exceeds the balance. Otherwise it builds a body
     * with ids, payment label, date, type, remark, total and operator. When no type is checked, a
     * non-positive amount is not rejected here; callers check isChoose() separately.
     */
    private RechargeBody getRechargeBody(String payStyle) {
        //充值的金额数
        String money = binding.etChargeMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(Global.getResourceString(R.string.please_input_money));
            return null;
        }

        double mrr_money = Double.parseDouble(money);
        if (mrr_money <= 0.00) {
            if (binding.cbRecharge.isChecked()) {
                ToastUtils.show(getString(R.string.recharge_amount_greater_zero));
                return null;
            } else if (binding.cbExpense.isChecked()) {
                ToastUtils.show(getString(R.string.deduct_amount_greater_zero));
                return null;
            } else if (binding.cbReturns.isChecked()) {
                ToastUtils.show(getString(R.string.return_amount_greater_zero));
                return null;
            }
        }

        //如果是扣费或退款
        if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
            //如果余额小于等于0，或者小于扣费的金额
            if (listBean.getSv_mw_availableamount() <= 0 || listBean.getSv_mw_availableamount() < Double.parseDouble(binding.etChargeMoney.getText().toString())) {
                // Reached when the available balance is zero or below, or below the entered
                // amount. For example, a balance of 50 with 80 entered fails, while 80 with 80
                // passes.
                ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                return null;
            }
        }

        RechargeBody body = new RechargeBody();
        //赠送金额数
        String give = binding.etGiveMoney.getText().toString();
        body.setMember_id(listBean.getMember_id());
        body.setUser_id(listBean.getUser_id());
        body.setSv_mrr_payment(payStyle);
        body.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
        //充值
        if (binding.cbRecharge.isChecked()) {
            body.setSv_mrr_type(0);
            //自动计算赠送的金额数
            FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", listBean, Double.parseDouble(money));
            //系统送钱时记录赠送金额
            if (fullReduceBean.givingtype == 1) {
                // The cast drops any fraction: a computed giving of 12.5 is stored as 12.
                body.setSv_detail_value((int) fullReduceBean.money);
            }
            //记录是否是用户手动输入，还是系统送钱 1，系统送钱，2.手动输入
            body.setSv_user_givingtype(fullReduceBean.givingtype);

        } else if (binding.cbExpense.isChecked()) {
            //如果是扣费，会员充值的type为1
            body.setSv_mrr_type(1);
        } else if (binding.cbReturns.isChecked()) {
            //如果是退款
            body.setSv_mrr_type(5);
        }

        // An empty remark is sent as "" rather than left unset.
        body.setSv_mrr_desc(TextUtils.isEmpty(binding.etRemark.getText().toString()) ? "" : binding.etRemark.getText().toString());
        double actual_money;
        // A give amount counts only for a recharge. For a deduction or refund any text still in
        // the hidden give field is ignored. When give is entered, its truncated value replaces the
        // detail value that may have been set from the full-reduce rule.
        if (binding.cbRecharge.isChecked() && !TextUtils.isEmpty(give)) {
            actual_money = Double.parseDouble(give);
            body.setSv_mrr_present(Double.parseDouble(give));
            body.setSv_detail_value((int) actual_money);
        } else {
            actual_money = 0.00;
        }
        // The total credited is amount plus give. For example, a top-up of 100 with 20 given gives
        // 120, and a deduction of 30 gives 30.
        body.setSv_mrr_amountbefore(CalculateUtil.add(Double.parseDouble(money), actual_money));//实际充值余额

        if (sheetItem != null) {
            body.setSv_mrr_operator(sheetItem.id);
            //销售业绩人
            body.setSv_commissionemployes(sheetItem.id);
        }
        return body;
    }


    /**
     * Prints a recharge receipt on every enabled printer path. Bluetooth is tried when its switch
     * is on, and the built-in Shangmi or Lakala printer when the stored switch is true, which is
     * also the default when none is stored.
     */
    private void bluetoothPrint(MemberBean.ValuesBean.ListBean listBean, RechargeBody body) {
        // The member is converted through a Gson round trip, so only fields whose JSON names match
        // in both classes reach the receipt.
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(new Gson().toJson(listBean), MemberBean2.DataBean.DatasBean.class);
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> lstDevices = BluetoothUtil.getPairedDevices();
            if (lstDevices == null || lstDevices.size() == 0) {
                //没有连接蓝牙打印
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }
            for (BluetoothDevice device : lstDevices) {
                // A device is used only when its paired name equals the stored printer name. The
                // loop does not stop at the first match, so every paired device with that name
                // gets the job.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    //打印蓝牙

                    if (rechargePrintMaker == null) {
                        rechargePrintMaker = new MemberRechargePrintMaker();
                    }

                    rechargePrintMaker.setPrintInfo(member, body, binding.tvChooseOperator.getText().toString(), "");

                    // The print maker is created once and reused. Its data is set again before
                    // each asynchronous print request.
                    PrintExecutor printExecutor = new PrintExecutor(device, 58);
                    printExecutor.setDevice(device);
                    printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                }
            }
        }

        if ((boolean) MySharedPreferences.getData("sm_print_switch", true)) {
            if (Global.isShangmiPOS()) {
                SMDevicePrintUtils.getInstance().printRechargeOrder(member, body, binding.tvChooseOperator.getText().toString(), "");
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printRechargeOrder(member, body, binding.tvChooseOperator.getText().toString(), "");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Scanner and picker results are ignored unless the result is RESULT_OK and the intent is
        // present.
        switch (requestCode) {
            case MEMBER_CODE_MSG:
                if (resultCode == RESULT_OK && intent != null) {
                    String sv_mr_code = intent.getStringExtra("result");
                    if (TextUtils.isEmpty(sv_mr_code)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }

                    searchKeyword(sv_mr_code);
                }
                break;

            case SELECTED_MEMBER_MSG:
                if (resultCode == RESULT_OK && intent != null) {
                    // The picked member is taken from the intent as it is and shown straight away.
                    listBean = (MemberBean.ValuesBean.ListBean) intent.getSerializableExtra("selected_member");
                    setMemberData(listBean);
                }
                break;
            case WX_PAY_CODE_MSG:
            case ZFB_PAY_CODE_MSG:
                if (resultCode == RESULT_OK && intent != null) {
                    String sv_mr_code = intent.getStringExtra("result");
                    if (TextUtils.isEmpty(sv_mr_code)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                        return;
                    }
                    // The request code alone chooses the label: WX_PAY_CODE_MSG means WeChat, and
                    // the other scanner code means Alipay.
                    String style = "微信";
                    if (requestCode != WX_PAY_CODE_MSG) {
                        style = "支付宝";
                    }
                    rechargeOnline(sv_mr_code, style);

                    // The progress dialog stays open while the payment is pending. Polling or the
                    // final reply closes it with CustomProgressDialog.stop().
                    CustomProgressDialog.show(this, Global.getResourceString(R.string.is_loading), 90, false);

                }
                break;
            case START_PAY:
                // Every outcome needs the intent, so results without one are ignored.
                if (intent == null) {
                    return;
                }
                switch (resultCode) {
                    case RESULT_OK:
                        // 支付方式：0 银行卡 1 微信 2 支付宝 3 银联钱包 4 百度钱包 5 京东钱包 其它为其他支付
                        String payType = intent.getStringExtra("pay_tp");
                        // Maps the pay_tp code to the payment label stored in payStyle and the
                        // body: 0 to 5 as listed in the comment above, and any other value to the
                        // other-payment label.
                        if (payType.equals("0")) {
                            payStyle = "银行卡";
                        } else if (payType.equals("1")) {
                            payStyle = "微信";
                        } else if (payType.equals("2")) {
                            payStyle = "支付宝";
                        } else if (payType.equals("3")) {
                            payStyle = "银联钱包";
                        } else if (payType.equals("4")) {
                            payStyle = "百度钱包";
                        } else if (payType.equals("5")) {
                            payStyle = "京东钱包";
                        } else {
                            payStyle = "其他支付";
                        }
                        // A successful terminal payment is recorded with rechargeOffline, using a
                        // body rebuilt from the current form and the payment label derived here.
                        RechargeBody body = getRechargeBody(payStyle);
                        if (body == null) {
                            return;
                        }
                        showLoading(Global.getResourceString(R.string.is_recharging));
                        presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                        break;
                    case RESULT_CANCELED:
                        String cancelReason = intent.getStringExtra("reason");
                        if (!TextUtils.isEmpty(cancelReason)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancelReason);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        }
                        break;
                    //支付失败
                    case -2:
                        // A result code of -2 is treated as payment failure and shows the reason
                        // when the terminal gives one. Any result not handled above shows the
                        // abnormal-payment message.
                        String errorReason = intent.getStringExtra("reason");
                        if (!TextUtils.isEmpty(errorReason)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + errorReason);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        }
                        break;
                    default:
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;

                }
                break;
        }
    }

    /**
     * Updates the offer row for recharge only. An empty amount hides the row. Otherwise the
     * full-reduce rule for the current member fills the offer text and, for giving type 2, the
     * give field.
     */
    private void showYouhuiInfo(Editable s) {
        if (binding.cbRecharge.isChecked()) {
            if (!TextUtils.isEmpty(s.toString())) {
                // A leading point returns early, which keeps a bare "." from reaching
                // Double.parseDouble.
                if (s.toString().startsWith(".")) {
                    return;
                }
                binding.llYouhui.setVisibility(View.VISIBLE);
                double money = Double.parseDouble(s.toString());
                // The rule is computed before the member check, but its result is shown only once
                // a member is selected.
                FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", listBean, money);
                if (listBean != null) {
                    // For giving type 2 the computed amount is written into the give field, which
                    // getRechargeBody then adds to the total. Type 1 only shows the offer text,
                    // and its amount reaches the body through the detail value instead.
                    if (fullReduceBean.givingtype == 2) {
                        binding.etGiveMoney.setText(String.valueOf(fullReduceBean.money));
                        //如果是固定型，commissiontype = 0 ，如果是百分比型，commissiontype = 1
                        if (fullReduceBean.commissiontype == 0) {
                            binding.tvYouhui.setText(fullReduceBean.content);
                        } else if (fullReduceBean.commissiontype == 1) {
                            binding.tvYouhui.setText(fullReduceBean.content + "%");
                        }
                    } else if (fullReduceBean.givingtype == 1) {
                        //送钱
                        binding.tvYouhui.setText(fullReduceBean.content);
                    } else {
                        binding.tvYouhui.setText("");
                    }
                }
            } else {
                binding.llYouhui.setVisibility(View.GONE);
                binding.tvYouhui.setText("");
            }
        }
    }

    /**
     * Builds the body for a scanned WeChat or Alipay code and sends it with rechargeOnline. Unlike
     * getRechargeBody, it checks only that the amount is non-empty. The give amount is added
     * whenever the give field has text, and the scanned code is attached as the authcode.
     */
    private void rechargeOnline(String authcode, String paystyle) {
        //充值的金额数
        String money = binding.etChargeMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(getString(R.string.input_recharge_amount));
            return;
        }

        RechargeBody body = new RechargeBody();
        //赠送金额数
        String give = binding.etGiveMoney.getText().toString();
        body.setMember_id(listBean.getMember_id());
        body.setUser_id(listBean.getUser_id());
        body.setSv_mrr_payment(paystyle);
        body.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
        //充值
        if (binding.cbRecharge.isChecked()) {
            body.setSv_mrr_type(0);
            //自动计算赠送的金额数
            FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", listBean, Double.parseDouble(money));
            //系统送钱时记录赠送金额
            if (fullReduceBean.givingtype == 1) {
                body.setSv_detail_value((int) fullReduceBean.money);
            }
            //记录是否是用户手动输入，还是系统送钱 1，系统送钱，2.手动输入
            body.setSv_user_givingtype(fullReduceBean.givingtype);
        } else if (binding.cbExpense.isChecked()) {
            body.setSv_mrr_type(1);
        } else if (binding.cbReturns.isChecked()) {
            body.setSv_mrr_type(5);
        }

        body.setSv_mrr_desc(TextUtils.isEmpty(binding.etRemark.getText().toString()) ? "" : binding.etRemark.getText().toString());
        double actual_money;
        // For example, an amount of 200 with 50 given sends a total of 250 and a present value of
        // 50.
        if (!TextUtils.isEmpty(give)) {
            actual_money = Double.parseDouble(give);
            body.setSv_mrr_present(Double.parseDouble(give));
            body.setSv_detail_value((int) actual_money);
        } else {
            actual_money = 0.00;
        }
        //实际 充储值额
        body.setSv_mrr_amountbefore(CalculateUtil.add(Double.parseDouble(money), actual_money));

        body.setAuthcode(authcode);
        presenter.rechargeOnline(Login.getInstance().getValues().getAccess_token(), body);
    }



    private void setMemberData(MemberBean.ValuesBean.ListBean listBean) {

        // Fills the header from the member record. Phone and level fall back to "", and the
        // birthday is updated only when the member has one.
        UIUtils.setAllImgPath(listBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);

        binding.tvUserName.setText(listBean.getSv_mr_name());
        binding.tvUserPhone.setText(TextUtils.isEmpty(listBean.getSv_mr_mobile()) ? "" : listBean.getSv_mr_mobile());
        binding.tvUserLevel.setText(TextUtils.isEmpty(listBean.getSv_ml_name()) ? "" : listBean.getSv_ml_name());
        binding.tvIntegral.setText(String.valueOf(listBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(listBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(listBean.getSv_mw_sumamount()));

        if (!TextUtils.isEmpty(listBean.getSv_mr_birthday())) {
            // Characters 5 to 9 of a date such as "1990-05-17 00:00:00" give "05-17". A birthday
            // shorter than 10 characters would make substring throw.
            String birthday = listBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        //显示优惠信息
        showYouhuiInfo(binding.etChargeMoney.getText());
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops order queries after the screen is gone. The reader and
        // the Lakala service are closed under the same conditions that opened them in
        // initPosService.
        if (downTimer != null) {
            downTimer.cancel();
        }
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().close();
        }
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (((boolean) MySharedPreferences.getData("sm_print_switch", false))) {
                LakalaPrintUtils.getInstance().unbindService();
            }
        }
        super.onDestroy();

    }
    @Override
    public void onClickWrite(boolean b) {

    }

    @Override
    public void onCliclRead(String uid) {
        // An NFC read is handled like any other card read: the uid becomes the search keyword.
        searchKeyword(uid);
    }

    public boolean isChoose() {
        // True when any operation checkbox is checked. The payment buttons call this after
        // getRechargeBody and reject the action when it is false.
        return binding.cbRecharge.isChecked() || binding.cbExpense.isChecked() || binding.cbReturns.isChecked();
    }
}
