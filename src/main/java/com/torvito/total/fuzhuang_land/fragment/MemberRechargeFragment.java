/*
 * Drives a member stored-value screen: the cashier picks a member, enters an amount, and records a
 * recharge, a deduction or a return through one of four payment tiles, then sees that member's
 * stored-value history in a paged list. Tile clicks check permissions, member state and balance.
 * They then build a RechargeBody and hand it to MemberPresenter, which sends it through either an
 * offline record call or an online auth-code call. Responses come back by message code in
 * onHttpSuccess, onHttpQuery and onHttpError. Those handlers refresh the member, print a receipt
 * and, for pending online payments, start polling. External payment apps report back through
 * onActivityResult or the registered BdPayReceiver, and both resubmit the shared rechargeBody
 * field. The hashMap of list-query parameters is changed in place by the date spinner, member
 * selection, pull-to-refresh and scroll paging, and each change is followed by getSavingsList.
 */
package com.torvito.total.fuzhuang_land.fragment;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMemberRechargeBinding;
import com.torvito.total.fuzhuang_land.adapter.CashierPayMethodAdapter;
import com.torvito.total.fuzhuang_land.adapter.StoredValueAdapter;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PayMethod;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SingleMemberBean;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.print.bluetoothprint.util.BluetoothUtil;
import com.torvito.total.print.bluetoothprint.util.MemberRechargePrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BdPayReceiver;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.CustomProgressDialog;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FullReduceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.datepicker.CustomDatePicker;
import com.torvito.total.utils.datepicker.DateFormatUtils;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.utils.voice.SignVoicePay;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.DigitalInputDialog;
import com.torvito.total.view.widget.GiveMoneyInputDialog;
import com.torvito.total.view.widget.SelectMemberDialog;
import com.maple.msdialog.AlertNumberPickerDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Handles clicks for the member, amount, gift, remark, scan and operator views registered in
 * initView, dispatching on the view id in onClick.
 */
public class MemberRechargeFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMemberRechargeBinding binding;
    private CommonDialog dialogQR;
    private EditText etQR;
    private TextView tvScanResult;
    /**
     * Counts editor actions on the QR input since the dialog was opened; only the first one may
     * start a payment, and onHttpError resets it to 0 so a failed code can be scanned again.
     */
    private int first;
    private static final int ZFB_PAY_CODE_MSG = 40;
    private static final int WX_PAY_CODE_MSG = 30;
    /**
     * Request code for the CaptureActivity member scan; its result extra codedContent is passed to
     * searchKeyword in onActivityResult.
     */
    private static final int MEMBER_CODE_MSG = 10;
    /**
     * Request code whose result carries msg_tp, pay_tp, order_no, time_stamp and card_no extras;
     * onActivityResult maps pay_tp to a payment label and records rechargeBody offline.
     */
    private static final int START_PAY = 50;
    /**
     * Filled by message 39. getRechargeBody indexes it with newVal, so its order must match
     * operatorList.
     */
    private List<OperatorBean.ValuesBean> operatorBeans;
    private List<IOSActionSheetDialog.SheetItem> mSheetItemList = new ArrayList<>();
    /**
     * Employee names kept in the same order as operatorBeans; showPickerDialog shows them, and the
     * picked position becomes newVal.
     */
    private String[] operatorList;
    /**
     * Starting position handed to the number picker; nothing in this class changes it, so the
     * picker opens on the first name.
     */
    private int index = 0;
    private int flag;
    private CashierPayMethodAdapter payMethodAdapter;
    private List<PayMethod> payMethods = new ArrayList<>();
    /**
     * Member currently on screen, or null when none is selected. Payment clicks, pull-to-refresh
     * and recharge-body building all read it, and clearMemberInfo sets it back to null.
     */
    private MemberBean.ValuesBean.ListBean memberBean;
    /**
     * Gate for keyboard-style scan input in scanSearchMember; it starts true and nothing in this
     * class changes it.
     */
    private boolean isHideKeyboard = true;
    /**
     * Set from UIUtils.getFocus after each search. While true, an IME_NULL action on the search
     * field is treated as a completed scan.
     */
    private boolean IsScan = true;
    private StoredValueAdapter storedValueAdapter;
    /**
     * Query parameters for getSavingsList, mutated in place: key, page, day, pagesize and
     * member_id, plus date and date2 once a custom range is picked. Every caller edits only the
     * keys it needs and reuses the rest.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Initial page and page size; later paging goes through mOffset, not page.
     */
    private int page = 1, pagesize = 30;
    private CustomDatePicker mDatePicker;
    /**
     * Bounds of a custom range as picker strings; the spinner clears them when a preset is chosen.
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * Backing list shared with StoredValueAdapter. It is cleared and appended to in place, never
     * replaced, so the adapter keeps seeing the same list object.
     */
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();

    /**
     * Label of the last tapped tile. onActivityResult overwrites it with the external app's pay
     * type, and onHttpError reads it to decide whether to offer a retry.
     */
    private String mPayMethod;
    /**
     * Polling timer started in onHttpQuery while an online payment waits for the payer; message 27
     * cancels it.
     */
    private CountDownTimer downTimer;
    /**
     * Body used by the WeChat and Alipay flows. The BdPayReceiver callback, the START_PAY result
     * and the error-25 retry all submit this same instance, so it must be set before those
     * callbacks arrive.
     */
    private RechargeBody rechargeBody;
    private MemberRechargePrintMaker rechargePrintMaker;
    /**
     * payStyle holds the last tile's label and is used to rebuild the body for the printed
     * receipt; defValue is the operator name the picker will write when confirmed.
     */
    private String payStyle, defValue;
    /**
     * Body built by rechargeOnline for auth-code payments, separate from rechargeBody.
     */
    private RechargeBody body;

    //商米支付结果回调
    private BdPayReceiver bdPayReceiver = new BdPayReceiver(new OnPayClickListener() {

        // A successful external payment is recorded by sending the prepared rechargeBody through
        // the offline call, the same path a cash recharge uses.
        @Override
        public void onSuccess(SMPayResult payResult) {
            presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
        }

        @Override
        public void onFail(String msg) {
            // On failure only the loading state is cleared and the message is shown; nothing is
            // recorded.
            dismissLoading();
            ToastUtils.show(msg);
        }
    });

    /**
     * The receiver is registered only when initShangmiPay reports the payment service usable, and
     * onDestroy unregisters under the same check, so the two stay paired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册商米支付结果广播
        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay()) {

            // Listens for the broadcast action that BdPayReceiver turns into onSuccess or onFail.
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(bdPayReceiver, filter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so binding, listeners and data are set up
            // only once per fragment instance; any exception is printed and whatever rootView
            // holds is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_recharge,
                        container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Public hook that puts focus back on the member search field and records, in IsScan, whether
     * scan input is accepted.
     */
    public void getFocus() {
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
    }

    private MemberPresenter presenter;

    /**
     * Must run after initView, because the adapters and the presenter created here are used by the
     * listeners that initView installs.
     */
    private void initData() {
        presenter = new MemberPresenter(this);
        // Loads the employee list; the answer arrives as message 39 and fills the operator picker.
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        //获取线上储值列表
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // The base query for the history list; member_id stays empty until a member is chosen, and
        // paging later overwrites page.
        hashMap.put("page", page);
        hashMap.put("day", 1);//默认的是1-今天 2-本周 3-时间段 如果时间段，必须传date date2
        hashMap.put("pagesize", pagesize);
        hashMap.put("member_id", "");//没有搜索会员，默认就是空字符串

        // The adapter gets dataLists itself, so the in-place clear and addAll in onHttpSuccess
        // show up in the list.
        binding.rvRechargeInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        storedValueAdapter = new StoredValueAdapter(getActivity(), dataLists);
        binding.rvRechargeInfo.setAdapter(storedValueAdapter);

        //用于调整支付方式显示
        PayMethod payMethod;
        // Four tiles are added in a fixed order: cash, bank card, WeChat, Alipay. The click
        // handler later matches them by their label text, not by position.
        payMethod = new PayMethod();
        payMethod.setPaytype("现金");
        payMethod.setIcon(R.mipmap.sales_cash);
        payMethods.add(payMethod);
        // Marking the object after adding it still affects the list entry, because the same
        // instance was added, so cash starts selected.
        payMethod.setChecked(true);
        payMethod = new PayMethod();
        payMethod.setPaytype("银行卡");
        payMethod.setIcon(R.mipmap.sales_unionpay);
        payMethods.add(payMethod);
        payMethod = new PayMethod();
        payMethod.setPaytype("微信");
        payMethod.setIcon(R.mipmap.sales_wechat);
        payMethods.add(payMethod);
        payMethod = new PayMethod();
        payMethod.setPaytype("支付宝");
        payMethod.setIcon(R.mipmap.sales_alipay);
        payMethods.add(payMethod);
        // The span count equals the number of tiles (four), so all of them sit in a single row.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getContext(), payMethods.size(), GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new CashierPayMethodAdapter(payMethods);
        binding.rvPayMethod.setAdapter(payMethodAdapter);

        // Click flow: permission for the checked mode, a selected member, not lost, not expired,
        // enough balance for deductions and returns, network up, and then a branch on the tapped
        // label. Any failed check shows a toast and returns before a body is built.
        payMethodAdapter.setOnItemClickListener((view, entity, position) -> {
            String deviceBrand = Global.getDeviceBrand();

            mPayMethod = entity.getPaytype();

            // Each mode checkbox needs its own member authority key (MemberRecharge, DeductMoney,
            // ReturnAmount); only the checked one is tested.
            if(binding.cbRecharge.isChecked()) {
                boolean isPermission = AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge");
                if(!isPermission) {
                    ToastUtils.show(Global.getResourceString(R.string.recharge_permission));
                    return;
                }
            }
            if (binding.cbExpense.isChecked()) {
                boolean isPermission = AuthorityUtils.getInstance().isMemberAuthority("DeductMoney");
                if(!isPermission) {
                    ToastUtils.show(Global.getResourceString(R.string.koufei_permission));
                    return;
                }
            }
            if(binding.cbReturns.isChecked()) {
                boolean isPermission = AuthorityUtils.getInstance().isMemberAuthority("ReturnAmount");
                if(!isPermission) {
                    ToastUtils.show(Global.getResourceString(R.string.tuihuan_permission));
                    return;
                }
            }

            // Checked after the permission checks but before anything reads memberBean, because
            // every later step dereferences it.
            if(memberBean == null) {
                ToastUtils.show(Global.getResourceString(R.string.please_select_member));
                return;
            }

            //会员是否挂失
            if(memberBean.getSv_mr_status() == 1) {
                // A status of 1 blocks the operation with the member_has_loss message.
                ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
                return;
            }
            //是否过期
            if(!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
                // The deadline's first ten characters are compared with today's date string. A
                // deadline shorter than ten characters would throw here.
                String cur = DateUtil.getDateTime2(new Date());
                String training = memberBean.getSv_mr_deadline().substring(0, 10);
                // An interval of zero or less (deadline today or already passed) stops the
                // operation.
                int expiredDays = DateUtil.getInterval(cur, training, 3);
                if(expiredDays <= 0) {
                    ToastUtils.show(Global.getResourceString(R.string.is_paying));
                    return;
                }
            }

            // Deductions and returns take money off the card, so they need an amount and enough
            // balance; recharges skip this check.
            if(binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                String money = binding.etChargeMoney.getText().toString();

                if (TextUtils.isEmpty(money)) {
                    ToastUtils.show(Global.getResourceString(R.string.please_input_money));
                    return;
                }

                // The balance must be positive and at least the entered amount: with 50 available,
                // entering 80 is refused, while entering 50 passes. A non-numeric amount would
                // throw in parseDouble.
                if (memberBean.getSv_mw_availableamount() <= 0 ||
                        memberBean.getSv_mw_availableamount() < Double.parseDouble(binding.etChargeMoney.getText().toString())) { //会员卡余额不足
                    ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                    return;
                }
            }

            // All branches below call the server, so an offline device stops here before any
            // dialog opens.
            if (!NetWorkUtils.isNetworkAvailable(getContext())) {
                ToastUtils.show(Global.getResourceString(R.string.check_network));
                return;
            }

            //充值s_mrr_payment： 现金，银行卡
            if (mPayMethod.contains("现金")) {
                // getRechargeBody returns null when the amount field is empty and has already
                // shown the toast, so the branch just returns.
                RechargeBody body = getRechargeBody("现金");
                if (body == null)
                    return;
                // The mode is read again inside the callback, so what gets recorded is the
                // checkbox state at the moment the dialog is confirmed.
                new ConfirmOperate(getContext(), Global.getResourceString(R.string.want_to_operate), confirmed -> {
                    if (confirmed) {
                        payStyle = "现金";
                        if(binding.cbRecharge.isChecked()) {
                            body.setSv_mrr_type(0); //0-充值
                        }else if(binding.cbExpense.isChecked()) {
                            body.setSv_mrr_type(1); //1-扣费
                        } else if(binding.cbReturns.isChecked()) {
                            // Type codes used throughout: 0 recharge, 1 deduction, 5 return.
                            body.setSv_mrr_type(5);
                            // For a cash return, the money sent becomes the body's amount-before
                            // total: the entered amount plus sv_mrr_present, which getRechargeBody
                            // fills only for recharges.
                            body.setSv_mrr_money(body.getSv_mrr_amountbefore());
                        }
                        presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                    }
                });

            } else if (mPayMethod.contains("银行卡")) {
                // Bank card is recorded offline like cash; the payment label is set again
                // explicitly before sending.
                RechargeBody body = getRechargeBody("银行卡");
                if (body == null)
                    return;

                new ConfirmOperate(getContext(), Global.getResourceString(R.string.want_to_operate), confirmed -> {
                    if (confirmed) {

                        payStyle = "银行卡";
                        if(binding.cbRecharge.isChecked()) {
                            body.setSv_mrr_type(0); //0-充值
                        }else if(binding.cbExpense.isChecked()) {
                            body.setSv_mrr_type(1); //1-扣费
                        } else if(binding.cbReturns.isChecked()) {
                            body.setSv_mrr_type(5);
                        }
                        // Overwrites the label getRechargeBody already set, with the same bank
                        // card text.
                        body.setSv_mrr_payment("银行卡");
                        presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
                    }
                });
            } else if(mPayMethod.contains("微信")) {
                // Stored in the field, not a local, because the external payment callbacks submit
                // this same body later.
                rechargeBody = getRechargeBody("微信");
                if (rechargeBody == null)
                    return;
                // Set before any branch returns, so the receipt after a later success uses the
                // WeChat label.
                payStyle = "微信";

                if (binding.cbRecharge.isChecked()) {
                    rechargeBody.setSv_mrr_type(0);
                    rechargeBody.setSv_mrr_payment("微信");

                    // The device brand must contain LANDI and the app checked here must be
                    // installed; otherwise the next options are tried in order.
                    boolean paySuccess = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                    if(deviceBrand.contains("LANDI") && paySuccess) {
                        new LakalaPayUtils(this).lakalaPay(mPayMethod, binding.etChargeMoney.getText().toString().trim());
                    } else if (MySharedPreferences.getData("sunmi_pay", false)) {
                        // With the sunmi_pay preference on, the cashier app must be installed. The
                        // order number is the current millisecond timestamp, and the result comes
                        // back through bdPayReceiver.
                        boolean payInstalled = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
                        if(!payInstalled) {
                            ToastUtils.show("商米支付需要安装收银台才能使用");
                            return;
                        }
                        ShangmiPayUtils.getInstance(getContext())
                                .scanPay(System.currentTimeMillis() + "",
                                        binding.etChargeMoney.getText().toString());
                    } else {
                        // When the merchant config enables WeChat payment, a scanner dialog
                        // collects the payer's code; otherwise the recharge is only booked offline
                        // under a bookkeeping label.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                            SignVoicePay.play(R.raw.show_pay_code);
                            // Held in a field so onHttpError can write the failure text into the
                            // same dialog.
                            dialogQR = new CommonDialog(getActivity(), R.style.customDialog, R.layout.dialog_scan_qr_code);
                            dialogQR.show();
                            dialogQR.setCancelable(false);
                            ImageView closeButton = dialogQR.findViewById(R.id.btn_close_dialog);
                            tvScanResult = dialogQR.findViewById(R.id.tv_scan_pay_result);
                            etQR = dialogQR.findViewById(R.id.et_scan_qr_code);
                            // TYPE_NULL keeps the soft keyboard away while the field still takes
                            // focus, so the scanner's keystrokes land in it.
                            etQR.setInputType(InputType.TYPE_NULL);
                            etQR.setFocusableInTouchMode(true);
                            etQR.setFocusable(true);
                            etQR.requestFocus();//获得焦点
                            closeButton.setOnClickListener(v -> dialogQR.dismiss());
                            // Reset for each new dialog so the first enter from this scan may
                            // submit.
                            first = 0;
                            //监听二维码扫描回车
                            etQR.setOnEditorActionListener((view1, i, keyEvent) -> {
                                // first stays above 1 after the first action, so repeated enter
                                // events in the same dialog do not submit a second payment.
                                first += 1;
                                if (first == 1)
                                    if (!TextUtils.isEmpty(etQR.getText().toString())) {
                                        tvScanResult.setText(Global.getResourceString(R.string.is_paying));
                                        // Sends the scanned code through rechargeOnline; its
                                        // answer arrives as message 24 on success, query or error.
                                        rechargeOnline(etQR.getText().toString(), "微信");
                                        dialogQR.dismiss();
                                        // The dialog is closed before the progress indicator
                                        // appears, and the indicator stays up until message 24 or
                                        // 27 calls CustomProgressDialog.stop.
                                        CustomProgressDialog.show(getContext(), Global.getResourceString(R.string.is_loading), 90, false);
                                    }
                                return true;
                            });
                        } else {
                            // Without online WeChat payment enabled, the recharge is stored
                            // offline under the bookkeeping label.
                            rechargeBody.setSv_mrr_payment("微信记账");
                            presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        }
                    }

                } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                    // Deductions and returns paid by WeChat never go through a processor; the
                    // checked box picks type 5 or 1 and the body is booked offline.
                    rechargeBody.setSv_mrr_type(binding.cbReturns.isChecked() ? 5 : 1);
                    rechargeBody.setSv_mrr_payment("微信记账");
                    presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                }
            } else if(mPayMethod.contains("支付宝")) {
                // Same flow as the WeChat branch, with the Alipay labels and the
                // isSv_enable_alipay switch.
                rechargeBody = getRechargeBody("支付宝");
                if (rechargeBody == null)
                    return;
                payStyle = "支付宝";
                if (binding.cbRecharge.isChecked()) {
                    rechargeBody.setSv_mrr_type(0);
                    rechargeBody.setSv_mrr_payment("支付宝");

                    boolean paySuccess = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                    // Processors are tried in the same order as for WeChat: the LANDI app, then
                    // the sunmi_pay preference, then the scanner dialog.
                    if(deviceBrand.contains("LANDI") && paySuccess) {
                        new LakalaPayUtils(this).lakalaPay(mPayMethod, binding.etChargeMoney.getText().toString().trim());
                    } else if (MySharedPreferences.getData("sunmi_pay", false)) {
                        boolean payInstalled = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
                        if(!payInstalled) {
                            ToastUtils.show("商米支付需要安装收银台才能使用");
                            return;
                        }
                        ShangmiPayUtils.getInstance(getContext())
                                .scanPay(System.currentTimeMillis() + "",
                                        binding.etChargeMoney.getText().toString());
                    } else {
                        // With Alipay disabled in the merchant config, the recharge is booked
                        // offline as Alipay bookkeeping.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                            SignVoicePay.play(R.raw.show_pay_code);
                            dialogQR = new CommonDialog(getActivity(), R.style.customDialog, R.layout.dialog_scan_qr_code);
                            dialogQR.show();
                            dialogQR.setCancelable(false);
                            ImageView closeButton = dialogQR.findViewById(R.id.btn_close_dialog);
                            tvScanResult = dialogQR.findViewById(R.id.tv_scan_pay_result);
                            etQR = dialogQR.findViewById(R.id.et_scan_qr_code);
                            etQR.setInputType(InputType.TYPE_NULL);
                            etQR.setFocusableInTouchMode(true);
                            etQR.setFocusable(true);
                            etQR.requestFocus();//获得焦点
                            closeButton.setOnClickListener(v -> dialogQR.dismiss());
                            first = 0;
                            //监听二维码扫描回车
                            etQR.setOnEditorActionListener((view12, i, keyEvent) -> {
                                // Same one-shot guard as the WeChat dialog: only the first editor
                                // action can call rechargeOnline.
                                first += 1;
                                if (first == 1)
                                    if (!TextUtils.isEmpty(etQR.getText().toString())) {
                                        tvScanResult.setText(Global.getResourceString(R.string.is_paying));
                                        rechargeOnline(etQR.getText().toString(), "支付宝");
                                        dialogQR.dismiss();
                                        CustomProgressDialog.show(getContext(), Global.getResourceString(R.string.is_loading), 60, false);
                                    }
                                return true;
                            });
                        } else {
                            // Offline bookkeeping record used when online Alipay is off.
                            rechargeBody.setSv_mrr_payment("支付宝记账");
                            presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        }
                    }

                } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                    // As for WeChat, deductions and returns by Alipay are only booked offline, as
                    // type 5 or 1.
                    rechargeBody.setSv_mrr_type(binding.cbReturns.isChecked() ? 5 : 1);
                    rechargeBody.setSv_mrr_payment("支付宝记账");
                    presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                }
            }
            // Redraws the tiles even on the early-return paths that did not reach here.
            payMethodAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Runs before initData, so listeners installed here may fire only after presenter and
     * storedValueAdapter exist.
     */
    private void initView() {
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Moves the refresh spinner 48dp down, converted to pixels for this screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        initDatePicker();
        // Spinner options come from the bill_day2 array, and the listener matches them by the text
        // they contain, not by position.
        final List<String> bData = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
        binding.msDate.setItems(bData);
        binding.msDate.setSelectedIndex(0);

        // Each preset clears the custom range strings, resets paging to page 1 and marks a refresh
        // so the next response replaces the list.
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            mOffset = 1;
            refresh = true;
            hashMap.put("page", mOffset);
            // Today sends day 1, yesterday day -1 and this week day 2. Any other entry opens the
            // date picker, whose callback sends day 3 with date and date2.
            if (bData.get(position).contains("今天")) {
                hashMap.put("day", 1);//1-今天 2-本周 3-时间段 如果时间段，必须传date date2
                presenter.getSavingsList(hashMap);
                binding.swipeRefreshLayout.setRefreshing(true);
            } else if (bData.get(position).contains("昨天")) {
                hashMap.put("day", -1);//1-今天 2-本周 3-时间段 如果时间段，必须传date date2
                presenter.getSavingsList(hashMap);
                binding.swipeRefreshLayout.setRefreshing(true);
            } else if (bData.get(position).contains("本周")) {
                hashMap.put("day", 2);//1-今天 2-本周 3-时间段 如果时间段，必须传date date2
                presenter.getSavingsList(hashMap);
                binding.swipeRefreshLayout.setRefreshing(true);
            } else {
                //用户自己设定时间区间
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });


        // All of these go through onClick, which dispatches on the view id.
        binding.etMemberSearch.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etChargeMoney.setOnClickListener(this);
        binding.etGiveMoney.setOnClickListener(this);
        binding.etRemark.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvChooseOperator.setOnClickListener(this);
        binding.tvChooseMember.setOnClickListener(this);

        // Three cases: IME_NULL while IsScan (a hardware enter) runs a search; the keyboard search
        // action searches only if the field has text; anything else puts focus back on the field.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An empty scan only restores focus and still consumes the event.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String result = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(result);
                    // The field is cleared half a second later, after the search request has taken
                    // its text.
                    new Handler().postDelayed(() -> binding.etMemberSearch.setText(""), 500);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyboard search with no text shows a toast and returns false, so the event is
                // not consumed.
                String search = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchKeyword(search);
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            } else {
                // Other actions return focus to the search field so the next scan lands there.
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                binding.etMemberSearch.setFocusable(true);
                binding.etMemberSearch.setFocusableInTouchMode(true);
                binding.etMemberSearch.requestFocus();
                return true;
            }
        });
        // tvChooseMember reads as the yes label when the field has text and as select_member when
        // it is empty; onClick uses that text to decide between searching and opening the member
        // picker.
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvChooseMember.setText(Global.getResourceString(R.string.yes));
                    binding.ivCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.tvChooseMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivCancel.setVisibility(View.GONE);
                }
            }
        });
        // The mode checkboxes only change the amount title and the gift row here; the mode itself
        // is read later from isChecked when bodies are built.
        binding.cbRecharge.setOnClickListener(view -> {
            binding.tvChargeTitle.setText(Global.getResourceString(R.string.recharge_amount_));
            binding.llGive.setVisibility(View.VISIBLE);
        });
        binding.cbExpense.setOnClickListener(view -> {
            binding.tvChargeTitle.setText(Global.getResourceString(R.string.deduct_money_));
            binding.llGive.setVisibility(View.GONE);
        });
        binding.cbReturns.setOnClickListener(view -> {
            binding.tvChargeTitle.setText(Global.getResourceString(R.string.refund_money_));
            binding.llGive.setVisibility(View.GONE);
        });

        // Without a member, pulling to refresh just stops the spinner; with one, page 1 for that
        // member is reloaded.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if(memberBean == null) {
                binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            mOffset = 1;
            hashMap.put("page", 1);
            hashMap.put("member_id", memberBean != null ? memberBean.getMember_id() : "");//没有搜索会员，默认就是空字符串
            presenter.getSavingsList(hashMap);
        });

        // When scrolling stops with the last row visible and the previous page was not empty, the
        // page at mOffset is requested and appended.
        binding.rvRechargeInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // lastVisibleItem comes from onScrolled below; for 60 loaded rows the trigger
                // fires when position 59 is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == storedValueAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    //加载更多
                    hashMap.put("page", mOffset);
                    presenter.getSavingsList(hashMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in initData.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_charge_money:
                // The amount comes from a digit dialog, not from typing; zero is refused.
                DigitalInputDialog digitalDialog = new DigitalInputDialog(getActivity());
                digitalDialog.showInputDialog();
                digitalDialog.setOnItemClickListener(count -> {
                    if (count == 0) {
                        ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                        return;
                    }

                    // Asks FullReduceUtils for the top-up giving rule. Type 2 fills the gift field
                    // automatically, and the label shows the rule text as is (commission type 0)
                    // or with a percent sign (type 1).
                    FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", memberBean, count);
                    if(memberBean != null && fullReduceBean.givingtype == 2) {//自动赠送
                        binding.llYouhui.setVisibility(View.VISIBLE);
                        binding.etGiveMoney.setText(String.valueOf(fullReduceBean.money));
                        if(fullReduceBean.commissiontype == 0)
                            binding.tvYouhui.setText(fullReduceBean.content);
                        else if(fullReduceBean.commissiontype == 1)
                            binding.tvYouhui.setText(fullReduceBean.content + "%");
                    }

                    // The field is written after the promotion check, so the gift and the amount
                    // appear together.
                    binding.etChargeMoney.setText(String.valueOf(count));
                });
                break;
            case R.id.et_give_money:
                GiveMoneyInputDialog giveMoneyInputDialog = new GiveMoneyInputDialog(getActivity());
                giveMoneyInputDialog.showInputDialog();
                // The gift is truncated to a whole number before display: 12.9 becomes 12.
                giveMoneyInputDialog.setOnItemClickListener(giveMoney -> binding.etGiveMoney.setText(String.valueOf((int) giveMoney)));
                break;
            case R.id.et_member_search:
                // flag records which text field last asked for the keyboard (0 search, 1 remark).
                flag = 0;
                binding.etMemberSearch.setFocusable(true);
                binding.etMemberSearch.setFocusableInTouchMode(true);
                binding.etMemberSearch.requestFocus();
                binding.etMemberSearch.findFocus();
                Global.showSoftInput(binding.etMemberSearch);
                break;
            case R.id.et_remark:
                flag = 1;
                binding.etRemark.setFocusable(true);
                binding.etRemark.setFocusableInTouchMode(true);
                binding.etRemark.requestFocus();
                binding.etRemark.findFocus();
                Global.showSoftInput(binding.etRemark);
                break;
            // Clearing the text also flips tvChooseMember back to select_member through the text
            // watcher.
            case R.id.iv_cancel:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_choose_member:
                // With search text present, the label reads yes and the typed text is searched;
                // with an empty field, a member picker dialog opens.
                String tv = binding.tvChooseMember.getText().toString();
                //点击查询会员
                if (!TextUtils.isEmpty(tv) && tv.contains(Global.getResourceString(R.string.yes))) {
                    String search = binding.etMemberSearch.getText().toString();
                    if(!TextUtils.isEmpty(search)) {
                        String trim = binding.etMemberSearch.getText().toString().trim();
                        searchKeyword(trim);
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                        binding.etMemberSearch.setText("");
                    }
                } else {
                    // Prevents two picker dialogs from opening on a quick double tap.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    SelectMemberDialog dialog = new SelectMemberDialog(getActivity());
                    dialog.showMemberDialog();
                    // The member picked here becomes the current member, and the history list
                    // restarts at page 1 for that member.
                    dialog.setOnItemClickListener(memberBean -> {
                        this.memberBean = memberBean;
                        setMemberData(this.memberBean);
                        hashMap.put("member_id", this.memberBean.getMember_id());
                        refresh = true;
                        mOffset = 1;
                        hashMap.put("page", 1);
                        presenter.getSavingsList(hashMap);
                    });
                }
                break;
            case R.id.tv_choose_operator:
                // The employee list comes from message 39; before it arrives, or if it is empty,
                // the picker is not shown.
                if (operatorBeans == null || operatorBeans.size() == 0) {
                    ToastUtils.show(Global.getResourceString(R.string.no_sales));
                    return;
                }
                showPickerDialog();
                break;
            case R.id.tv_clear_member:
                clearMemberInfo();
                break;
            case R.id.tv_scan_member:
                // Like the member button: with text it searches, and otherwise it opens
                // CaptureActivity, whose result returns under MEMBER_CODE_MSG.
                String tv_scan = binding.tvScanMember.getText().toString();
                if (!TextUtils.isEmpty(tv_scan) && tv_scan.contains(Global.getResourceString(R.string.yes))) {
                    //点击查询会员
                    if(!TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                        String trim = binding.etMemberSearch.getText().toString().trim();
                        searchKeyword(trim);
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    }

                } else {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, MEMBER_CODE_MSG);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh body for an auth-code payment and sends it with presenter.rechargeOnline. It
     * needs memberBean to be set and the amount field to be filled.
     */
    private void rechargeOnline(String authCode, String payment) {
        String money = binding.etChargeMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(Global.getResourceString(R.string.please_input_money));
            return;
        }
        // Kept in the body field, separate from rechargeBody, so the external-app flows do not
        // share this instance.
        body = new RechargeBody();
        String giveMoney = binding.etGiveMoney.getText().toString();
        body.setMember_id(memberBean.getMember_id());
        body.setUser_id(memberBean.getUser_id());
        body.setSv_mrr_payment(payment);
        body.setSv_mrr_date(DateUtil.getDateTime(new Date()));
        if(binding.cbRecharge.isChecked()) {
            body.setSv_mrr_type(0);
        }else if(binding.cbExpense.isChecked()) {
            body.setSv_mrr_type(1);
        } else if(binding.cbReturns.isChecked()) {
            body.setSv_mrr_type(5);
        }
        body.setSv_mrr_desc(TextUtils.isEmpty(binding.etRemark.getText().toString()) ? "" : binding.etRemark.getText().toString());
        // An empty gift is treated as 0, so the parse steps below always get a number.
        if (TextUtils.isEmpty(giveMoney)) {
            giveMoney = "0";
        }
        if (!TextUtils.isEmpty(giveMoney)) {
            body.setSv_mrr_present(Double.parseDouble(giveMoney));
            body.setSv_detail_value((int) Double.parseDouble(giveMoney));
        }
        // Sets the same present value again, also for the zero case.
        body.setSv_mrr_present(Double.parseDouble(giveMoney));
        double getMoney = Double.parseDouble(money);
        body.setSv_mrr_money(getMoney);
        // amountbefore here is charge plus gift and amountafter adds the current balance: charge
        // 100, gift 20 and balance 30 give 120 and 150.
        body.setSv_mrr_amountbefore(CalculateUtil.add(getMoney, Double.parseDouble(giveMoney)));
        double amountbefore = CalculateUtil.add(getMoney, Double.parseDouble(giveMoney));
        double after = CalculateUtil.add(amountbefore, memberBean.getSv_mw_availableamount());
        body.setSv_mrr_amountafter(after);
        body.setAuthcode(authCode);
        presenter.rechargeOnline(Login.getInstance().getValues().getAccess_token(), body);
    }

    /**
     * Resets every member field and the history list, and sets memberBean to null so later clicks
     * ask for a member again.
     */
    private void clearMemberInfo() {
        binding.ivAvatar.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiyuan));
        binding.etMemberSearch.setText("");
        binding.tvUserName.setText("");
        binding.tvUserPhone.setText("");
        binding.tvUserDiscount.setText("");
        binding.tvIntegral.setText("");
        binding.tvBalance.setText("");
        binding.tvLeijiIntegral.setText("");
        binding.tvBirthday.setText("");
        binding.etChargeMoney.setText("");
        binding.etGiveMoney.setText("");
        binding.etRemark.setText("");
        // Writes the literal placeholder that getRechargeBody compares against to decide whether
        // an operator was chosen.
        binding.tvChooseOperator.setText("选择");
        memberBean = null;
        if(storedValueAdapter != null) {
            storedValueAdapter.clearData();
            storedValueAdapter.notifyDataSetChanged();
        }
        binding.tvYouhui.setText("");
        // The date spinner is hidden without a member and shown again by setMemberData.
        binding.msDate.setVisibility(View.INVISIBLE);
    }

    /**
     * Public entry for scan results coming from outside. Keyboard-style input is honoured only
     * while isHideKeyboard is true; other input always searches.
     */
    public void scanSearchMember(String scanResult, boolean isKeyBoard) {
        if (isKeyBoard) {
            if (isHideKeyboard) {
                binding.etMemberSearch.setText(scanResult);
                searchKeyword(scanResult);
                new Handler().postDelayed(() -> binding.etMemberSearch.setText(""), 500);
            }
        } else {
            // binding may not exist yet when a scan arrives before the view is created; the search
            // is sent either way.
            if(binding != null) {
                binding.etMemberSearch.setText(scanResult);
            }
            searchKeyword(scanResult);
            new Handler().postDelayed(() -> binding.etMemberSearch.setText(""), 500);
        }
    }

    /**
     * The matching member arrives in onHttpSuccess as a SingleMemberBean.
     */
    private void searchKeyword(String trim) {
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), trim);
    }

    /**
     * Every response first clears loading and the refresh spinner. The switch then dispatches on
     * message codes 39, 38, 56, 24, 25, 26 and 27, each carrying its own payload type.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            // Employee list: operatorList is rebuilt at the response's size, and names and sheet
            // items are added in the same order.
            case 39:
                operatorBeans = ((OperatorBean) message.obj).getValues();
                if (operatorBeans != null && operatorBeans.size() > 0) {
                    operatorList = new String[operatorBeans.size()];
                    for (int i = 0; i < operatorBeans.size(); i++) {
                        OperatorBean.ValuesBean bean = operatorBeans.get(i);
                        mSheetItemList.add(i, (new IOSActionSheetDialog.SheetItem(bean.getSv_employee_name(),
                                "#007aff", String.valueOf(bean.getSv_employee_id()))));
                        operatorList[i] = bean.getSv_employee_name();
                    }
                }
                break;
            // A member list result takes its first entry as the current member and reloads that
            // member's history from page 1.
            case 38:
                List<MemberBean.ValuesBean.ListBean> memberBeans = ((MemberBean) message.obj).getValues().getList();
                if (memberBeans != null && memberBeans.size() > 0) {
                    binding.etMemberSearch.setText("");
                    memberBean = memberBeans.get(0);
                    setMemberData(memberBean);
                    hashMap.put("member_id", memberBean.getMember_id());
                    refresh = true;
                    mOffset = 1;
                    hashMap.put("page", 1);
                    presenter.getSavingsList(hashMap);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_search_member));
                }
                break;
            case 56:
                // Savings-history page. An empty first page shows the no-data image and stops;
                // otherwise the list is shown again.
                ChargeRecordBean recordBean = (ChargeRecordBean) message.obj;
                List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = recordBean.getValues().getDataList();
                if (mOffset == 1 && (dataLists == null || dataLists.size() == 0)) {
                    binding.rvRechargeInfo.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.rvRechargeInfo.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                }

                // A pending refresh clears the shared list before this page is appended, so the
                // new first page replaces the old rows.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (this.dataLists != null) {
                        this.dataLists.clear();
                    }
                    storedValueAdapter.notifyDataSetChanged();
                }

                // An empty page sets hasMore to false, which stops scroll paging. A full page is
                // appended and mOffset moves to the next page.
                if (dataLists.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    this.dataLists.addAll(dataLists);
                    // Start index of the new rows: with 30 already loaded and 30 arriving, the
                    // insert covers positions 30 to 59.
                    int curr = this.dataLists.size() - dataLists.size();
                    storedValueAdapter.notifyItemRangeInserted(curr, dataLists.size());
                    mOffset = mOffset + 1;
                }
                break;
            // Online payment finished: stop the progress dialog, show any server message, reload
            // the member so the balance updates, print if the switch is on, and play the success
            // sound.
            case 24:
                CustomProgressDialog.stop();
                String errmsg = ((BaseJson) message.obj).getErrmsg();
                if(!TextUtils.isEmpty(errmsg))
                    ToastUtils.show(errmsg);
                // Reloading by member id keeps the shown balance in step with the recharge just
                // recorded.
                presenter.getMemberByUserId(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                if(binding.switchBtn.isChecked()) {
                    // The receipt body is rebuilt from the input fields and payStyle as they are
                    // when this response arrives.
                    printrechargeOrder(memberBean, getRechargeBody(payStyle));
                }
                SignVoicePay.play(R.raw.pay_success);
                break;
            // Offline record accepted: same member reload and optional print, with the success
            // sound only in recharge mode.
            case 25:
                dismissLoading();
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                presenter.getMemberByUserId(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                 if(binding.switchBtn.isChecked()) {
                     printrechargeOrder(memberBean, getRechargeBody(payStyle));
                 }
                if(binding.cbRecharge.isChecked()) {
                    SignVoicePay.play(R.raw.pay_success);
                }
                break;
            // A single member result replaces the current member, reloads the history from page 1
            // and clears the amount, gift, operator and remark inputs for the next operation.
            case 26:
                memberBean = ((SingleMemberBean) message.obj).getValues();
                if (memberBean != null) {
                    setMemberData(memberBean);
                    hashMap.put("member_id", memberBean.getMember_id());
                    refresh = true;
                    mOffset = 1;
                    hashMap.put("page", 1);
                    presenter.getSavingsList(hashMap);
                }
                // These inputs are cleared even when no member came back.
                binding.etChargeMoney.setText("");
                binding.etGiveMoney.setText("");
                binding.tvChooseOperator.setText(Global.getResourceString(R.string.select));
                binding.etRemark.setText("");
                break;
            // A successful query result stops the polling timer, closes the progress dialog,
            // reloads the member and prints if enabled.
            case 27:
                if(downTimer != null)
                    downTimer.cancel();
                CustomProgressDialog.stop();
                presenter.getMemberByUserId(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                if(binding.switchBtn.isChecked()) {
                    printrechargeOrder(memberBean, getRechargeBody(payStyle));
                }
                break;
        }
    }


    /**
     * Tries printers in order: Bluetooth, then USB, and only if neither is set, the device's
     * built-in printer. A Bluetooth switch that is on with no paired devices returns before USB is
     * tried.
     */
    private void printrechargeOrder(MemberBean.ValuesBean.ListBean memberBean, RechargeBody rechargeBody) {
        boolean isHasPrinter = false;

        //蓝牙热敏打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            // Only paired devices are searched, and the one whose name equals the saved
            // btPrintName is used.
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices == null || devices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            } else {
                for (BluetoothDevice bluetoothDevice : devices) {
                    if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                        // Devices with an empty name are skipped before the name comparison.
                        if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                            isHasPrinter = true;
                            if (rechargePrintMaker == null)
                                rechargePrintMaker = new MemberRechargePrintMaker();
                            rechargePrintMaker.setPrintInfo(memberBean, rechargeBody,
                                    binding.tvChooseOperator.getText().toString());
                            // A new executor is made for each print, while the print maker is
                            // created once and refilled with the latest member, body and operator.
                            PrintExecutor executor = new PrintExecutor(bluetoothDevice, 58);
                            executor.setDevice(bluetoothDevice);
                            executor.doPrinterRequestAsync(rechargePrintMaker);
                        }
                    }
                }
            }
        }
        //USB热敏打印
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // USB prints from the current memberBean and a body rebuilt from the inputs, not from
            // the arguments passed in.
            isHasPrinter = true;
            UsbUniversalPrint.printRechargeOrder(this.memberBean, getRechargeBody(payStyle),
                    binding.tvChooseOperator.getText().toString());
        }
        // The built-in printer paths run only when no external printer was marked, and each runs
        // only on its matching device type.
        if (!isHasPrinter) {
            if (Global.isShangmiCashRegister())
                SMDevicePrintUtils.getInstance().printRechargeOrder(memberBean, rechargeBody,
                        binding.tvChooseOperator.getText().toString());
            if (Global.isLiandiDevice()) {
                // The print service is bound right before each print.
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRechargeOrder(memberBean, rechargeBody,
                        binding.tvChooseOperator.getText().toString());
            }

        }
    }

    /**
     * Handles intermediate query answers. For message 24, a waiting-for-payment message starts
     * polling; any other message stops the progress dialog and shows the text.
     */
    @Override
    public void onHttpQuery(int what, Message message) {
        super.onHttpQuery(what, message);
        switch (what) {
            case 24:
                BaseJson baseJson = (BaseJson) message.obj;
                String errmsg = baseJson.getErrmsg();
                // Only the two waiting messages start polling; anything else counts as a final
                // answer.
                if(!TextUtils.isEmpty(errmsg) && (errmsg.contains("等待支付") || errmsg.contains("待买家支付"))) {
                    // Polls every 2 seconds for up to 90 seconds, about 45 queries with the order
                    // reference from baseJson.getValues, until message 27 cancels the timer.
                    downTimer = new CountDownTimer(90000, 2000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            presenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(),
                                    baseJson.getValues(), true);
                        }

                        @Override
                        public void onFinish() {
                            // When the 90 seconds run out the timer only stops; no message is
                            // shown and the progress dialog stays up.
                            if(downTimer != null)
                                downTimer.cancel();
                        }
                    };
                    downTimer.start();
                }else {
                    // Non-waiting answers end the wait here.
                    CustomProgressDialog.stop();
                    ToastUtils.show(errmsg);
                }
                break;
        }
    }

    /**
     * Every error clears loading and the spinner before the per-code handling.
     */
    @Override
    public void onHttpError(int what, String error, String json) {
        super.onHttpError(what, error, json);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 25:
                if (!TextUtils.isEmpty(json))
                    ToastUtils.show(json);
                // A failed offline record after a LANDI WeChat or Alipay payment offers to resend
                // the same rechargeBody through the offline call.
                if (Global.getDeviceBrand().contains("LANDI") && (mPayMethod.contains("支付宝") ||
                        mPayMethod.contains("微信"))) {
                    new ConfirmOperate(getContext(), "为避免充值记录丢失，请点击确认操作?", confirmed -> {
                        if (confirmed)
                            presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                                    rechargeBody);
                    });
                }
                break;
            // A failed online payment shows the server error or a generic failure message.
            case 24:
                CustomProgressDialog.stop();
                if(!TextUtils.isEmpty(error)) {
                    ToastUtils.show(error);
                }else {
                    ToastUtils.show(Global.getResourceString(R.string.recharge_fail));
                }

                // If the QR dialog was opened, it shows the failure, its field is emptied and
                // first goes back to 0, so a new scan can submit.
                if(dialogQR != null && tvScanResult != null && etQR != null) {
                    tvScanResult.setText( Global.getResourceString(R.string.recharge_fail));
                    etQR.setText("");
                    first = 0;
                }

                break;
        }
    }

    /**
     * Routes results from the member scanner, a code scanner (62) and the external payment app
     * (START_PAY).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only an OK result with a non-empty codedContent leads to a member search.
            case MEMBER_CODE_MSG:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    // codedContent is the extra that CaptureActivity returns with the scanned
                    // text.
                    String result = data.getStringExtra("codedContent");

                    if(TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchKeyword(result);
                }
                break;
            // A scanned payment code arrives in the result extra and is charged through
            // rechargeOnline.
            case 62:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                        return;
                    }
                    // The payment label defaults to Alipay; only the WeChat request code switches
                    // it.
                    String payStyle = "支付宝";
                    if (requestCode == WX_PAY_CODE_MSG) {
                        payStyle = "微信";
                    }
                    // The loading shown here is cleared by the dismissLoading call at the top of
                    // the response handlers.
                    showLoading(Global.getResourceString(R.string.is_recharging));
                    rechargeOnline(result, payStyle);
                }
                break;
            // External payment result: on OK the reported pay type becomes the payment label and
            // the prepared rechargeBody is booked offline.
            case START_PAY:
                if(data != null) {
                    switch(resultCode){
                        case Activity.RESULT_OK:
                            // Only pay_tp is used below; the other extras are read but not passed
                            // on.
                            String msgType = data.getStringExtra("msg_tp");
                            // pay_tp 支付方式
                            String payType = data.getStringExtra("pay_tp");
                            String serialNum = data.getStringExtra("order_no");
                            String ltime = data.getStringExtra("time_stamp");
                            String cardNo = data.getStringExtra("card_no");

                            // pay_tp codes 0 to 5 map to named methods, and any other code maps to
                            // the generic other label.
                            if(payType.equals("0")) {
                                mPayMethod = "银行卡";
                            }else if(payType.equals("1")) {
                                mPayMethod = "微信";
                            }else if(payType.equals("2")) {
                                mPayMethod = "支付宝";
                            }else if(payType.equals("3")) {
                                mPayMethod = "银联钱包";
                            }else if(payType.equals("4")) {
                                mPayMethod = "百度钱包";
                            }else if(payType.equals("5")) {
                                mPayMethod = "京东钱包";
                            }else {
                                mPayMethod = "其他支付";
                            }
                            // rechargeBody must still hold the body prepared when the payment
                            // started; the external app's pay type replaces its label.
                            rechargeBody.setSv_mrr_payment(mPayMethod);
                            presenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                            break;
                        // Result code 0 is a cancel, shown with the reason when one is given.
                        case 0:
                            String cancelReason = data.getExtras().getString("reason");
                            if (!TextUtils.isEmpty(cancelReason))
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancelReason);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            break;
                        // Code -2 is treated as a failure, shown with the reason when one is
                        // given.
                        case -2:
                            String failReason = data.getExtras().getString("reason");
                            if (!TextUtils.isEmpty(failReason))
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + failReason);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            break;
                        // Any other result code shows the abnormal-payment message.
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    }
                }
                break;
        }
    }

    /**
     * Builds the body for the offline flows and for receipts. It returns null with a toast when
     * the amount is empty, and otherwise needs memberBean to be set.
     */
    private RechargeBody getRechargeBody(String payment) {
        String money = binding.etChargeMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(Global.getResourceString(R.string.please_input_money));
            return null;
        }
        RechargeBody body = new RechargeBody();
        String giveMoney = binding.etGiveMoney.getText().toString();
        // memberBean must be non-null here; the click handler checks that before calling.
        body.setMember_id(memberBean.getMember_id());
        body.setUser_id(memberBean.getUser_id());
        body.setSv_mrr_payment(payment);
        body.setSv_mrr_date(DateUtil.getDateTime(new Date()));
        if(binding.cbRecharge.isChecked()) {
            body.setSv_mrr_type(0);

            // In recharge mode the giving rule is evaluated again: type 1 stores the rule's amount
            // as the detail value, and the giving type is always sent.
            FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", memberBean, Double.parseDouble(money));
            if(fullReduceBean.givingtype == 1)
                body.setSv_detail_value((int)fullReduceBean.money);
            // The giving type goes with every recharge body, including type 0.
            body.setSv_user_givingtype(fullReduceBean.givingtype);

        }else if(binding.cbExpense.isChecked()) {
            body.setSv_mrr_type(1);
        } else if(binding.cbReturns.isChecked()) {
            body.setSv_mrr_type(5);
        }
        body.setSv_mrr_desc(TextUtils.isEmpty(binding.etRemark.getText().toString()) ? "" : binding.etRemark.getText().toString());
        // The gift field is used only in recharge mode. If present, it replaces any detail value
        // set by a type 1 rule.
        if (binding.cbRecharge.isChecked() && !TextUtils.isEmpty(giveMoney)) {
            double money1 = Double.parseDouble(giveMoney);
            // The detail value keeps the whole part, while present keeps the exact gift: 12.7
            // becomes 12 and 12.7.
            int moneyInt = (int) Math.floor(money1);
            body.setSv_mrr_present(Double.parseDouble(giveMoney));
            body.setSv_detail_value(moneyInt);
        }
        // amountbefore is the charge plus the present value: 100 plus a gift of 20 gives 120.
        body.setSv_mrr_amountbefore(CalculateUtil.add(Double.parseDouble(money), body.getSv_mrr_present()));
        // Any label other than the placeholder counts as a chosen operator, and newVal from the
        // picker selects that operator's id.
        if (!binding.tvChooseOperator.getText().toString().equals("选择")) {
            body.setSv_mrr_operator("" + operatorBeans.get(newVal).getSv_employee_id());
            body.setSv_commissionemployes("" + operatorBeans.get(newVal).getSv_employee_id());
        }
        return body;
    }


    /**
     * Fills the member panel, shows the date spinner and then updates the promotion line for any
     * amount already entered.
     */
    private void setMemberData(MemberBean.ValuesBean.ListBean memberBean) {
        binding.msDate.setVisibility(View.VISIBLE);
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());
        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        if(!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {

            // Keeps characters 5 to 9 of the birthday: from a yyyy-MM-dd text this is MM-dd.
            // Shorter strings would throw.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        // Run after the panel is filled, so the promotion line reflects this member's giving rule.
        showYouhuiInfo();
    }


    /**
     * The picker confirms with the first name by default, and each scroll updates defValue and
     * newVal. Cancel keeps the old label, but newVal still holds the last scrolled position.
     */
    private void showPickerDialog() {
        // defValue is reset on every opening, so confirming without scrolling picks the first
        // employee.
        if (operatorList != null && operatorList.length > 0)
            defValue = operatorList[0];
        AlertNumberPickerDialog dialog = new AlertNumberPickerDialog(mContext)
                .setTitle(Global.getResourceString(R.string.operate))
                .setNumberValues(operatorList, index, (picker, oldVal, newVal) -> {
                    // newVal is stored for getRechargeBody, which uses it to pick the operator id.
                    defValue = operatorList[newVal];
                    this.newVal = newVal;
                });
        // Only the right button writes the name into tvChooseOperator, which is the text
        // getRechargeBody checks.
        dialog
                .setLeftButton(Global.getResourceString(R.string.card_input_dialog_cancel), null)
                .setRightButton(Global.getResourceString(R.string.card_input_dialog_confirm), v -> binding.tvChooseOperator.setText(defValue))
                .setScaleWidth(0.3)
                .show();
    }
    /**
     * Position last chosen in the operator picker; indexes operatorBeans.
     */
    private int newVal;

    /**
     * Only in recharge mode: with an amount entered, shows the promotion row for the current
     * member's giving rule; with no amount, hides and clears it.
     */
    private void showYouhuiInfo() {
        String money = binding.etChargeMoney.getText().toString();
        if (binding.cbRecharge.isChecked()) {
            if (!TextUtils.isEmpty(money)) {
                binding.llYouhui.setVisibility(View.VISIBLE);
                double price = Double.parseDouble(money);
                // The rule is evaluated before the null check on memberBean, and the result is
                // used only when a member is set.
                FullReduceBean fullReduceBean = FullReduceUtils.reduce("TopUpGiving", memberBean, price);
                if(memberBean != null){

                    if(fullReduceBean.givingtype == 2){//自动赠送
                        binding.etGiveMoney.setText(String.valueOf(fullReduceBean.money));
                        if(fullReduceBean.commissiontype == 0)//赠送金额
                            binding.tvYouhui.setText(fullReduceBean.content);
                        else if(fullReduceBean.commissiontype == 1)//赠送比例
                            binding.tvYouhui.setText(fullReduceBean.content + "%");
                    }else if(fullReduceBean.givingtype == 1){
                        // Type 1 rules only show their text, because getRechargeBody applies their
                        // amount to the body.
                        binding.tvYouhui.setText(fullReduceBean.content);
                    }else {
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
     * Builds the range picker once, bounded from the picker's fixed earliest date to the moment of
     * creation.
     */
    private void initDatePicker() {
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Both ends are formatted as date strings for date and date2.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                hashMap.put("day", 3);//1-今天 2-本周 3-时间段 如果时间段，必须传date date2
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                // A new range restarts the list through the refresh flag; page is not reset here,
                // so the last page value stays in hashMap.
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getSavingsList(hashMap);
            }

            @Override
            public void dismiss() {

            }
        }, "2012-01-01 00:00", endTime);
        // The picker cannot be dismissed by touching outside; it shows time as well as date and
        // loops its wheels.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    /**
     * Mirrors onCreate: the receiver is unregistered only under the same initShangmiPay check that
     * registered it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the receiver and the activity must exist before unregistering.
        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay()){
            if (bdPayReceiver!=null&&getActivity()!=null)
            getActivity().unregisterReceiver(bdPayReceiver);
        }
    }
}
