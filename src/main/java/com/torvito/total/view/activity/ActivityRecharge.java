/*
 * Runs the member stored-value screen: it tops up, deducts from or refunds a member's balance and
 * records each operation through MemberPresenter. A member comes from an intent extra, a picker
 * activity, a typed or scanned search, or a card reader, and is held in listBean; the cbRecharge,
 * cbExpense and cbReturns checkboxes pick the mode. Each payment button validates the form through
 * getRechargeBody, then submits directly or hands off to a device pay helper or scanner activity,
 * whose result returns via onActivityResult or shangMiPayReceiver. Replies arrive in
 * onHttpSuccess, onHttpQuery and onHttpError by request code; a success re-fetches the member and
 * may print a receipt.
 */
package com.torvito.total.view.activity;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.modulebase.network.entity.respond.ChildDetail;
import com.torvito.modulebase.network.entity.respond.ChildInfolist;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.UserModuleConfigBeanKT;
import com.torvito.modulebase.network.entity.respond.UserModuleConfigData;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.beauty.dialog.AllPickDialog;
import com.torvito.total.constant.MemberChangedIntent;
import com.torvito.total.databinding.ActivityRechargeBinding;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.member.BaseResponse;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.print.XGDPrint.XGDMemberPrint;
import com.torvito.total.print.bluetoothprint.util.MemberRechargePrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.CustomProgressDialog;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FullReduceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.MoneyTextWatcher;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.NewlandPayUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.adapter.RechargeMenuAdapter;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/*
 * 会员充值
 * */

public class ActivityRecharge extends BaseNfcActivity implements NfcResultListener,
        RechargeMenuAdapter.MenuClickListener {
    /**
     * Request codes passed to startActivityForResult and switched on in onActivityResult:
     * MEMBER_CODE_MSG brings back a scanned member code, WX_PAY_CODE_MSG and ZFB_PAY_CODE_MSG a
     * scanned payment code, and SELECTED_MEMBER_MSG a picked member.
     */
    private static final int MEMBER_CODE_MSG = 1;
    private static final int WX_PAY_CODE_MSG = 2;
    private static final int ZFB_PAY_CODE_MSG = 3;
    private static final int SELECTED_MEMBER_MSG = 6;
    /**
     * Results under this code carry a pay_tp extra that onActivityResult maps to a payment label
     * in payStyle.
     */
    private static final int START_PAY = 20;//支付交易结果回调

    /**
     * Maximum decimal places the amount watcher keeps in etChargeMoney; a longer fraction is cut
     * back to this many.
     */
    private int digits = 2;
    private ActivityRechargeBinding binding;
    /**
     * Gift tiers shown by the adapter: the tiers from rechargeListAll whose level id matches the
     * current member's level, or all of them when no member is set. Both lists are cleared and
     * refilled on each gift-configuration reply.
     */
    private List<ChildDetail> rechargeList = new ArrayList<>();
    private List<ChildDetail> rechargeListAll = new ArrayList<>();
    /**
     * Created only when the MemberRecharge right is held; it is built around rechargeList itself,
     * so changes to that list appear after notifyDataSetChanged.
     */
    private RechargeMenuAdapter adapter;

    private MemberPresenter presenter;
    /**
     * The member being served, null until one is chosen. The payment buttons call checkMember
     * first, which stops them while this is null.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * True while the adapter shows the whole tier list, false while it shows only the first four.
     */
    private boolean isViewMore;
    private MemberRechargePrintMaker rechargePrintMaker;
    /**
     * Set when the screen was opened with a member extra; the next member-detail reply then hands
     * the refreshed member back to the caller and finishes, and the flag is cleared so this
     * happens once.
     */
    private boolean isEnterByMember;
    /**
     * Holds the MemberRecharge right. With it the amount is typed and the gift comes from
     * FullReduceUtils; without it getRechargeBody takes amount and gift from the selected tier in
     * detailListBean.
     */
    private boolean isRecharge = true;
    /**
     * Counts unspecified IME actions on the search box so one keyboard submit starts only one
     * search; it goes back to 0 when the search reply or an error arrives, or when the box was
     * empty.
     */
    private int indext;
    /**
     * Shared by the payment-status polling in onHttpQuery and the repeated receipt printing in
     * bluetoothPrint; each assigns a new timer here, and the 418 reply cancels whichever timer is
     * current.
     */
    private CountDownTimer downTimer;

    /**
     * Whole seconds since the epoch as text, passed to ShangmiPayUtils.scanPay; for example
     * 12345678 ms gives "12345". A failed payment replaces it, so the next attempt sends a new
     * value.
     */
    private String faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
    /**
     * Search parameters for getNewMemberList, reused between searches; searchKeyword rewrites all
     * six keys on each call.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Employees from the operator-list reply; operatorLists holds their names in the same order,
     * so an index chosen in the picker selects the matching bean, and operatorIndex keeps that
     * choice for the next time the picker opens.
     */
    private List<OperatorBean.ValuesBean> operatorBeans;
    private List<String> operatorLists = new ArrayList<>();
    private int operatorIndex;

    /**
     * Listens for the payment-result broadcast registered in initData. On success it rebuilds the
     * request from the current form with payStyle and records it through rechargeOffline2; on
     * failure it hides the loading view, shows the message and renews faceNumber.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult payResult) {
            // getRechargeBody re-checks the form; null means the amount or balance no longer
            // passes its rules, so nothing is sent.
            RechargeBody rechargeBody = getRechargeBody(payStyle);
            if (rechargeBody == null) {
                ToastUtils.show("充值异常");
                return;
            }
            showLoading(Global.getResourceString(R.string.is_recharging));
            // A selected tier replaces the record id and description; for example threshold 100,
            // gift "20" and tier name A give "充值100元,赠送20元（A）" (recharge 100, gift 20).
            if (detailListBean != null) {
                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                        "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
            }
            presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
        }

        @Override
        public void onFail(String message) {
            dismissLoading();
            ToastUtils.show(message);
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
        }
    });

    /**
     * Inflates the layout, sets up the toolbar and applies the member rights: without
     * UpdateGiveMoney the gift field is read-only, without MemberRecharge the top-up sections and
     * the tier grid are not set up, and each mode checkbox is hidden when its right is missing.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        setSupportActionBar(binding.head.toolbar);
        binding.head.tvSelect.setVisibility(View.VISIBLE);
        binding.head.etMemberSearch.setHint(getResources().getString(R.string.input_member_name_phone));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        }

        //没有权限修改赠金
        if (!AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney")) {
            binding.etGiveMoney.setEnabled(false);
        }

        //是否有充值赠送权限
        isRecharge = AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge");
        // Without the top-up right the amount, gift and offer rows start hidden; setMemberData
        // then shows the tier list as the way to pick a top-up in that mode.
        if (!isRecharge) {
            binding.llRecharge.setVisibility(View.GONE);
            binding.llGive.setVisibility(View.GONE);
            binding.llYouhui.setVisibility(View.GONE);
        }

        if (isRecharge) {
            // Two-column grid of tiers; the adapter reports clicks back to onMenuClick with the
            // tier and its position.
            binding.rvRecharge.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new RechargeMenuAdapter(this, rechargeList, this);
            binding.rvRecharge.setAdapter(adapter);
        }

        //赠金最多2位小数
        binding.etGiveMoney.addTextChangedListener(new MoneyTextWatcher(binding.etGiveMoney));

        //充值金额最多两位小数
        binding.etChargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the offer line and suggested gift after every edit, including the
                // edits that onTextChanged below makes with setText.
                if (isRecharge) {//有充值优惠权限，才显示优惠
                    showYouhuiInfo(editable);
                }
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //小数点后只允许输入两位
                if (s.toString().contains(".")) {
                    // Cuts extra decimals: for "12.345" the length 6 minus 1 minus the dot index 2
                    // is 3, above digits, so the text becomes "12.34". setText re-enters this
                    // watcher with the shortened text, and the cursor moves to its end.
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + digits + 1);
                        binding.etChargeMoney.setText(s);
                        binding.etChargeMoney.setSelection(s.length());
                    }
                }
                //首位只可输入0.xx或者非0开头的整数
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." with the cursor placed after the dot, so the amount
                    // always starts with a digit.
                    s = "0" + s;
                    binding.etChargeMoney.setText(s);
                    binding.etChargeMoney.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0" and the
                // method returns before the upper-limit check.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etChargeMoney.setText(s.subSequence(0, 1));
                        binding.etChargeMoney.setSelection(1);
                        return;
                    }
                }

                // Caps the amount: "123456789" parses above 100000000, so only its first 8
                // characters, "12345678", are kept and the cursor goes to the end.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (Double.parseDouble(s.toString()) > 100000000) {
                        ToastUtils.show("最大输入为100000000");
                        binding.etChargeMoney.setText(s.subSequence(0, 8));
                        binding.etChargeMoney.setSelection(8);
                    }
                }
            }
        });

        // Each mode checkbox is hidden when the matching member right (MemberRecharge,
        // DeductMoney, ReturnAmount) is missing.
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

    /**
     * Creates the presenter, asks for the employee list and takes the member from the launching
     * intent when there is one. setMemberData then requests that member's gift tiers; with no
     * member the tiers are requested with an empty user id. It also prepares device services, the
     * view-more toggle and, when ShangmiPayUtils reports its mobile payment setup, the
     * payment-result receiver.
     */
    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);

        // The reply arrives as what 39 in onHttpSuccess and fills the operator picker.
        presenter.getEmployeePageList(
                Login.getInstance().getValues().getAccess_token());

        //从会员列表界面进入
        listBean = (MemberBean2.DataBean.DatasBean) getIntent()
                .getSerializableExtra("member_recharge");
        if (listBean != null) {
            isEnterByMember = true;
            setMemberData(listBean);
        } else {
            //获取充值赠送配置
            presenter.getUserModuleConfig(
                    Login.getInstance().getValues().getAccess_token(),
                    "Preferential", "");
        }

        initPosService();

        // Toggles between the first four tiers and the full list; with four or fewer tiers the tap
        // does nothing. The label flips between 收起列表 (collapse list) and 查看更多 (view more).
        binding.tvViewMore.setOnClickListener(v -> {
            if (rechargeList != null && rechargeList.size() > 4) {
                adapter.setData(isViewMore ? rechargeList.subList(0, 4) : rechargeList);
                isViewMore = !isViewMore;
                adapter.notifyDataSetChanged();
                binding.tvViewMore.setText(isViewMore ? "收起列表" : "查看更多");
            }
        });

        // The receiver is registered only here and only under this check, so shangMiPayReceiver
        // callbacks can occur only on such devices.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            //扫码支付广播
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }
    }

    /**
     * Tier picked in the grid, or the default set by setMemberData; when non-null, the submit
     * paths stamp its record id and a generated description onto the request.
     */
    private ChildDetail detailListBean;

    //充值赠送  点击事件
    @Override
    public void onMenuClick(ChildDetail detailListBean, int position) {
        // A negative position is the custom-amount entry: the typed amount is written into the
        // first tier, which then takes its gift from a later tier found by scanning from the end
        // of the list down to index 1. A non-negative position copies the tier's amount, and for
        // gift type 2 its gift, into the form.
        if (position < 0) {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showIntDialog2(getString(R.string.please_input_money), getString(R.string.please_input_money));
            // The dialog returns the amount; it is cast to int for the stored threshold, so 99.9
            // is stored as 99, while the comparisons below use the unrounded value.
            dialog.setMoneyClickListener(money -> {
                this.detailListBean = detailListBean;
                adapter.setSelectedItem(position);
                ChildDetail detail = rechargeList.get(0);
                // The first entry is reset to the new amount with no gift and gift type 2 before
                // the search for a tier that applies.
                detail.setSv_detali_proportionalue((int) money);
                detail.setSv_detail_value("0");
                detail.setSv_user_givingtype(2);

                for (int i = rechargeList.size() - 1; i > 0; i--) {
                    ChildDetail detailList = rechargeList.get(i);
                    // The clicked entry's gift type picks the rule. Type 2 compares the amount
                    // with each scanned tier's threshold; commission type 0 copies its fixed gift,
                    // type 1 treats its value as a percentage, e.g. 500 with "10" gives 500 × 10 /
                    // 100 = 50.0.
                    if (detailListBean.getSv_user_givingtype() == 2) {
                        if (money >= detailList.getSv_detali_proportionalue()) {
                            if (detailList.getSv_p_commissiontype() == 0) {
                                detail.setSv_detail_value(detailList.getSv_detail_value());
                            } else if (detailList.getSv_p_commissiontype() == 1) {
                                detail.setSv_detail_value(String.valueOf(CalculateUtil.divide(CalculateUtil.multiply(money, Double.parseDouble(detailList.getSv_detail_value())), 100.0)));
                            }
                            detail.setSv_user_givingtype(detailList.getSv_user_givingtype());
                            detail.setSv_p_commissiontype(detailList.getSv_p_commissiontype());
                            detail.setSv_remark(detailList.getSv_remark());
                            break;
                        }
                    } else if (detailListBean.getSv_user_givingtype() == 1) {
                        if (money >= detailListBean.getSv_detali_proportionalue()) {
                            detail.setSv_detail_value(detailList.getSv_detail_value());
                            detail.setSv_user_givingtype(detailList.getSv_user_givingtype());
                            detail.setSv_p_commissiontype(detailList.getSv_p_commissiontype());
                            detail.setSv_remark(detailList.getSv_remark());
                            break;
                        }
                    }
                }
                // Shows the full list with the updated first entry, flips isViewMore and relabels
                // the toggle from the new value.
                adapter.setData(rechargeList);
                isViewMore = !isViewMore;
                adapter.notifyDataSetChanged();
                binding.tvViewMore.setText(isViewMore ? "收起列表" : "查看更多");
            });
        } else {
            this.detailListBean = detailListBean;
            adapter.setSelectedItem(position);
            Global.hideSoftInputFromWindow(binding.etChargeMoney);
            // Setting the amount fires the watcher, which may fill the gift from FullReduceUtils;
            // for type 2 the tier's own gift is written afterwards, so it wins.
            binding.etChargeMoney.setText(String.valueOf(detailListBean.getSv_detali_proportionalue()));
            if (detailListBean.getSv_user_givingtype() == 2)
                binding.etGiveMoney.setText(String.valueOf(detailListBean.getSv_detail_value()));
        }
    }

    /**
     * Prepares card reading and printing on supported devices. LakalaPrintUtils is only obtained,
     * while NewlandPrintUtils binds its service; the sm_print_switch preference defaults to false
     * in the first check and true in the last, and onDestroy tests the same conditions before
     * releasing them.
     */
    private void initPosService() {
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) {
            LakalaPrintUtils.getInstance();
        }
        // Starts RF card search with this activity as listener; a read card id comes back through
        // onCliclRead.
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().searchRFCard(true, this);
        }
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().bindService();
        }
    }

    /**
     * Card numbers from the base activity's reader callbacks go straight into the card-number
     * search.
     */
    @Override
    protected void getLandiPosCardNumber(String result) {
        searchKeyword(result);
    }

    /**
     * IC card numbers are searched the same way as other card reads.
     */
    @Override
    protected void getICCardNumber(String result) {
        searchKeyword(result);
    }

    /**
     * Card numbers from LakalaPrintUtils devices are searched the same way.
     */
    @Override
    protected void getLakalaPosCardNumber(String cardNumber) {
        searchKeyword(cardNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initViewListener() {
        // Opens the member list in recharge-selection mode; the picked member returns as
        // SELECTED_MEMBER_MSG. NoDoubleClickUtils drops a second tap that comes too soon.
        binding.head.tvSelect.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //点击切换选择会员
            Intent intent = new Intent(this, ActivityMember.class);
            intent.putExtra("member_recharge", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });
        // One button serves two roles: while the search box has text the watcher below labels it
        // with R.string.yes and a tap searches that text; while it is empty it shows the scan icon
        // and a tap opens the QR scanner. A true MemberUseUtils.isAvailable() or a missing userbur
        // right stops both.
        binding.head.ivScanBarCode.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //判断是否禁用
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show(Global.getResourceString(R.string.disabled));
                return;
            }
            if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            String ivScanBarCodeText = binding.head.ivScanBarCode.getText().toString();
            if (!TextUtils.isEmpty(ivScanBarCodeText) && ivScanBarCodeText.contains(Global.getResourceString(R.string.yes))) {
                String cardCode = binding.head.etMemberSearch.getText().toString();
                searchKeyword(cardCode);

                Global.hideSoftInputFromWindow(binding.head.etMemberSearch);
            } else {
                //二维码扫码
                QrCodeActivity.isLand = false;
                Intent intent = new Intent(ActivityRecharge.this, QrCodeActivity.class);
                startActivityForResult(intent, MEMBER_CODE_MSG);

                //隐藏键盘
                Global.hideSoftInputFromWindow(view);
            }
        });

        binding.head.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Switches the button between the text label and the scan icon, which is the state
                // the click handler above reads.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.head.ivScanBarCode.setText(Global.getResourceString(R.string.yes));
                    binding.head.ivScanBarCode.setBackground(null);
                } else {
                    binding.head.ivScanBarCode.setText("");
                    binding.head.ivScanBarCode.setBackgroundResource(R.mipmap.icon_scan_w);
                }
            }
        });

        //头像
        binding.ivAvatar.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The avatar opens the member list with SelectMember set; its result shares
            // SELECTED_MEMBER_MSG with the header picker.
            Intent intent = new Intent(this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });

        binding.head.etMemberSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                // Only IME_ACTION_UNSPECIFIED is handled. indext lets the first such action search
                // and ignores later ones until a reply resets it; an empty box shows a prompt and
                // resets the count so the next action can search. Returning true consumes the
                // action.
                switch (action) {
                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                        indext++;
                        if (indext == 1) {
                            if (!TextUtils.isEmpty(binding.head.etMemberSearch.getText())) {
                                Global.hideSoftInputFromWindow(binding.head.etMemberSearch);

                                searchKeyword(binding.head.etMemberSearch.getText().toString());
                                return true;
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                                indext = 0;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

//充值
        binding.cbRecharge.setOnClickListener(v -> {
            // Switching to top-up clears both amounts and the tier selection, shows the pay
            // buttons and hides btnOk. Without the top-up right the tier list, gift and offer rows
            // are hidden here.
            binding.tvChargeTitle.setText(getString(R.string.recharge_amount_));
            binding.etChargeMoney.setHint(getString(R.string.input_recharge_amount));

            binding.etChargeMoney.setText("");//充值金额
            binding.etGiveMoney.setText("");
            adapter.setSelectedItem(-1);

            if (isRecharge) {
                binding.llRecharge.setVisibility(View.VISIBLE);
                binding.llGive.setVisibility(View.VISIBLE);
                binding.llRechargeList.setVisibility(View.VISIBLE);
            } else {
                binding.llRechargeList.setVisibility(View.GONE);
                binding.llGive.setVisibility(View.GONE);
                binding.llYouhui.setVisibility(View.GONE);
            }
            binding.llPay.setVisibility(View.VISIBLE);
            binding.btnOk.setVisibility(View.GONE);
        });
//支出
        binding.cbExpense.setOnClickListener(v -> {
            // Deduction mode shows only the amount row and btnOk; the pay buttons are hidden, so a
            // deduction is submitted through btnOk.
            binding.etChargeMoney.setText("");
            binding.tvChargeTitle.setText(Global.getResourceString(R.string.deduct_money_));
            binding.etChargeMoney.setHint(getString(R.string.input_amount_of_deduction));

            binding.llRechargeList.setVisibility(View.GONE);
            binding.llRecharge.setVisibility(View.VISIBLE);
            binding.llGive.setVisibility(View.GONE);
            binding.llYouhui.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.GONE);
            binding.btnOk.setVisibility(View.VISIBLE);
        });
//退还
        binding.cbReturns.setOnClickListener(v -> {
            // Refund mode shows the amount row and the pay buttons; each button then sends type 5.
            binding.etChargeMoney.setText("");
            binding.tvChargeTitle.setText(Global.getResourceString(R.string.refund_money_));
            binding.etChargeMoney.setHint(getString(R.string.input_refund_amount));

            binding.llRechargeList.setVisibility(View.GONE);
            binding.llRecharge.setVisibility(View.VISIBLE);
            binding.llGive.setVisibility(View.GONE);
            binding.llYouhui.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.VISIBLE);
            binding.btnOk.setVisibility(View.GONE);
        });

        //现金支付
        binding.tvCashPayment.setOnClickListener(view -> {
            // Validation runs before the confirm dialog, and the body is built from the form at
            // that moment. On confirm cbRecharge gives type 0, cbExpense 1 and cbReturns 5; a
            // refund's money is set to amountbefore, which getRechargeBody already made equal to
            // the typed amount.
            if (checkMember()) return;
            final RechargeBody rechargeBody = getRechargeBody(getString(R.string.cash));
            if (rechargeBody == null) return;

            new ConfirmOperate(this, Global.getResourceString(R.string.want_to_operate), delete -> {
                if (delete) {
                    payStyle = "现金";
                    if (binding.cbRecharge.isChecked()) {
                        rechargeBody.setSv_mrr_type(0);
                    } else if (binding.cbExpense.isChecked()) {
                        rechargeBody.setSv_mrr_type(1);
                    } else if (binding.cbReturns.isChecked()) {
                        rechargeBody.setSv_mrr_type(5);
                        rechargeBody.setSv_mrr_money(rechargeBody.getSv_mrr_amountbefore());
                    }
                    // A selected tier replaces the record id and description before the request is
                    // sent.
                    if (detailListBean != null) {
                        rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                        rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                    }
                    if (detailListBean != null) {
                        rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                        rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                    }

                    presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                }
            });
        });

        //微信支付
        binding.tvWechatPayment.setOnClickListener(view -> {
            // For top-up with WeChat Pay enabled in the user config, the first available route is
            // used: LakalaPayUtils, then ShangmiPayUtils with faceNumber (answered by
            // shangMiPayReceiver), then NewlandPayUtils, else the scanner activity, whose code
            // returns as WX_PAY_CODE_MSG and goes to rechargeOnline. With it disabled the top-up
            // is only recorded, after confirmation, as 微信记账 (WeChat bookkeeping).
            if (checkMember()) return;
            final RechargeBody rechargeBody = getRechargeBody("微信");
            if (rechargeBody == null) return;
            if (!NetWorkUtils.isNetworkAvailable(ActivityRecharge.this)) {
                ToastUtils.show(Global.getResourceString(R.string.check_network));
                return;
            }
            payStyle = "微信";
            if (binding.cbRecharge.isChecked()) {
                rechargeBody.setSv_mrr_type(0);
                rechargeBody.setSv_mrr_payment("微信");
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {//拉卡拉支付
                        // The LakalaPayUtils call gets the amount re-parsed and formatted by
                        // Global.getDoubleMoney; the other device calls get the trimmed text.
                        new LakalaPayUtils(this).lakalaPay2(payStyle, Global.getDoubleMoney(Double.parseDouble(binding.etChargeMoney.getText().toString().trim())));
                    } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                        ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.etChargeMoney.getText().toString().trim());
                    } else if (NewlandPayUtils.isNewlandPos(this)) {//新大陆扫码销账
                        new NewlandPayUtils(this).newlandPay2(payStyle, binding.etChargeMoney.getText().toString().trim());
                    } else {
                        SoundPlay.playShowScanVoice();
                        Intent intent2 = new Intent(this, ActivityScanerCode.class);
                        startActivityForResult(intent2, WX_PAY_CODE_MSG);
                    }
                } else {
                    new ConfirmOperate(this, getString(R.string.jizhang_recharge), delete -> {
                        if (delete) {
                            payStyle = "微信记账";
                            rechargeBody.setSv_mrr_payment("微信记账");
                            if (detailListBean != null) {
                                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                        "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                            }
                            presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        }
                    });
                }
            } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                // Deductions and refunds are not charged online here; after confirmation they are
                // recorded with payment 微信记账 and type 5 for cbReturns, otherwise 1.
                new ConfirmOperate(this, Global.getResourceString(R.string.want_to_operate), delete -> {
                    if (delete) {
                        rechargeBody.setSv_mrr_type(binding.cbReturns.isChecked() ? 5 : 1);
                        rechargeBody.setSv_mrr_payment("微信记账");
                        if (detailListBean != null) {
                            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                    "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                        }
                        presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                    }
                });
            }
        });
        //支付宝
        binding.tvAlipayPayment.setOnClickListener(view -> {
            // Mirrors the WeChat handler with Alipay names: the enable flag is isSv_enable_alipay,
            // the scanner request code is ZFB_PAY_CODE_MSG and bookkeeping entries use 支付宝记账.
            if (checkMember()) return;
            final RechargeBody rechargeBody = getRechargeBody("支付宝");
            if (rechargeBody == null) return;
            if (!NetWorkUtils.isNetworkAvailable(ActivityRecharge.this)) {
                ToastUtils.show(Global.getResourceString(R.string.check_network));
                return;
            }
            payStyle = "支付宝";
            if (binding.cbRecharge.isChecked()) {
                rechargeBody.setSv_mrr_type(0);
                rechargeBody.setSv_mrr_payment("支付宝");
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {//拉卡拉支付
                        new LakalaPayUtils(this).lakalaPay2(payStyle, Global.getDoubleMoney(Double.parseDouble(binding.etChargeMoney.getText().toString().trim())));
                    } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                        ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.etChargeMoney.getText().toString().trim());
                    } else if (NewlandPayUtils.isNewlandPos(this)) {//新大陆扫码销账
                        new NewlandPayUtils(this).newlandPay2(payStyle, binding.etChargeMoney.getText().toString().trim());
                    } else {
                        SoundPlay.playShowScanVoice();
                        Intent intent2 = new Intent(this, ActivityScanerCode.class);
                        startActivityForResult(intent2, ZFB_PAY_CODE_MSG);
                    }
                } else {
                    new ConfirmOperate(this, getString(R.string.jizhang_recharge), delete -> {
                        if (delete) {
                            payStyle = "支付宝记账";
                            rechargeBody.setSv_mrr_payment("支付宝记账");
                            if (detailListBean != null) {
                                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                        "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                            }
                            presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        }
                    });
                }
            } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                new ConfirmOperate(this, Global.getResourceString(R.string.want_to_operate), delete -> {
                    if (delete) {
                        rechargeBody.setSv_mrr_type(binding.cbReturns.isChecked() ? 5 : 1);
                        rechargeBody.setSv_mrr_payment("支付宝记账");
                        if (detailListBean != null) {
                            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                    "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                        }
                        presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                    }
                });
            }
        });
        //银行卡支付
        binding.tvBankCardPayment.setOnClickListener(view -> {
            // After confirmation the type follows the checked mode. A top-up when LakalaPrintUtils
            // reports settlement, and any mode when NewlandPayUtils detects its device, go to that
            // helper instead; otherwise the record goes straight to rechargeOffline2.
            if (checkMember()) return;
            final RechargeBody rechargeBody = getRechargeBody("银行卡");
            if (rechargeBody == null) return;
            new ConfirmOperate(this, Global.getResourceString(R.string.want_to_operate), delete -> {
                if (delete) {
                    payStyle = "银行卡";
                    if (binding.cbRecharge.isChecked()) {
                        rechargeBody.setSv_mrr_type(0);
                    } else if (binding.cbExpense.isChecked()) {
                        rechargeBody.setSv_mrr_type(1);
                    } else if (binding.cbReturns.isChecked()) {
                        rechargeBody.setSv_mrr_type(5);
                    }
                    rechargeBody.setSv_mrr_payment("银行卡");
                    if (binding.cbRecharge.isChecked() && LakalaPrintUtils.getInstance().isLakalaPosSettle()) {//拉卡拉支付
                        new LakalaPayUtils(ActivityRecharge.this).lakalaPay2(payStyle, Global.getDoubleMoney(Double.parseDouble(binding.etChargeMoney.getText().toString().trim())));
                    } else if (NewlandPayUtils.isNewlandPos(this)) {//新大陆扫码销账
                        new NewlandPayUtils(this).newlandPay2(payStyle, binding.etChargeMoney.getText().toString().trim());
                    } else {
                        if (detailListBean != null) {
                            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                    "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                        }

                        presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                    }
                }
            });
        });

        // The chosen operator is credited on later requests through sv_employee_id.
        binding.tvChooseOperator.setOnClickListener(v -> selectOperator());
        // Deduction submit. The body is validated before the dialog; on confirm a second quick tap
        // is dropped, loading shows, and type 1 is set whatever getRechargeBody chose, with
        // payment cash.
        binding.btnOk.setOnClickListener(v -> {
            if (checkMember()) return;
            final RechargeBody rechargeBody = getRechargeBody(getString(R.string.cash));
            if (rechargeBody == null) return;
            new ConfirmOperate(this, Global.getResourceString(R.string.want_to_operate), delete -> {
                if (delete) {
                    // 防止多次点击
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    showLoading();
                    payStyle = "现金";
                    rechargeBody.setSv_mrr_type(1);
                    if (detailListBean != null) {
                        rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                        rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                    }
                    presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(),
                            rechargeBody);
                }
            });
        });
    }

    /**
     * Returns true, after a toast, when no member is chosen or the member's status is 1 (shown
     * with the member_has_loss message); callers stop on true.
     */
    private boolean checkMember() {
        if (listBean == null) {
            ToastUtils.show(Global.getResourceString(R.string.please_select_member));
            return true;
        } else if (listBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return true;
        }
        return false;
    }

    private String sv_employee_id;

    /**
     * Opens the picker on operatorLists at the last chosen index; the chosen index is kept and the
     * matching employee id, as text, goes on later requests from getRechargeBody and
     * rechargeOnline.
     */
    private void selectOperator() {
        if (operatorBeans == null || operatorBeans.size() == 0) {
            ToastUtils.show(getString(R.string.no_sales));
            return;
        }
        AllPickDialog dialog = new AllPickDialog(this);
        dialog.showDialog(operatorLists, operatorIndex);
        dialog.setOnDateClickLitsener((string, index) -> {
            operatorIndex = index;
            binding.tvChooseOperator.setText(string);
            sv_employee_id = operatorBeans.get(index).getSv_employee_id() + "";
        });
    }

    //根据会员卡号 查询会员信息
    private void searchKeyword(String keyword) {
        // Searches by card number only, first page of 20, with the token refreshed each call. The
        // reply is handled as what 376 in onHttpSuccess, and a failure as 376 in onHttpError.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 20);
        hashMap.put("Birthday", 0);
        hashMap.put("SectKey", "");
        hashMap.put("CardNo", keyword);
        presenter.getNewMemberList(hashMap);
    }

    /**
     * Dispatches presenter replies by request code. The three success codes 416, 417 and 418 share
     * one pattern: tell the user, re-fetch the member (after a print-confirmation dialog when
     * Global.isXGDDeviceSPRD() is true) and print when switchBtn is on. The member-detail reply
     * then clears the form.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 404://会员详情
                dismissLoading();
                // The member is replaced with the refreshed detail. When the screen was opened for
                // a member, the result goes back under both extras and a MemberChangedIntent is
                // broadcast; finish() does not end this method, so the header is still filled and
                // the form cleared.
                MemberDetailBean detailBean = (MemberDetailBean) msg.obj;
                listBean = detailBean.getData();
                if (listBean != null) {
                    if (isEnterByMember) {//从会员列表进入，选择会员并充值
                        isEnterByMember = false;
                        Intent intent = new Intent();
                        intent.putExtra("recharge_member", listBean);
                        intent.putExtra("has_modified_member", listBean);
                        setResult(RESULT_OK, intent);
                        sendBroadcast(new MemberChangedIntent(listBean));
                        finish();
                    }
                    setMemberData(listBean);
                }
                // Clearing the form here, after the refresh, ends a completed operation with empty
                // fields ready for the next one.
                binding.etChargeMoney.setText(""); //充值金额
                binding.etGiveMoney.setText("");
                binding.tvChooseOperator.setText("");
                binding.etRemark.setText("");
                break;

            case 376://根据输入会员名称 查询会员信息
                dismissLoading();
                // Only the first match is used. A true MemberManagerUtils.isAbleRecharge2 stops
                // here with the current member unchanged; otherwise the found member is refused
                // when its deadline has passed or its status is 1.
                MemberBean2 memberBean = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> dataBeans = memberBean.getData().getDatas();
                indext = 0;
                if (dataBeans != null && dataBeans.size() > 0) {
                    binding.head.etMemberSearch.setText("");

                    if (MemberManagerUtils.isAbleRecharge2(dataBeans.get(0))) return;
                    listBean = dataBeans.get(0);
                    // diffInt starts at 1 so a member with no deadline passes. Otherwise at most
                    // the first 10 characters of the deadline and today's date go to
                    // DateUtil.getInterval with 3 as its third argument, and a result of 0 or less
                    // marks the card expired.
                    int diffInt = 1;
                    if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
                        String deadline = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                        String today = DateUtil.getDateTime2(new Date());
                        diffInt = DateUtil.getInterval(today, deadline, 3);
                    }
                    if (diffInt <= 0) {
                        listBean = null;
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                        return;
                    }
                    if (listBean.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    setMemberData(listBean);
                } else {
                    ToastUtils.show(getString(R.string.no_search_member));
                }
                break;
            case 39://操作员获取列表
                dismissLoading();
                // Appends each employee name in order, so operatorLists lines up index by index
                // with operatorBeans.
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                operatorBeans = operatorBean.getValues();
                if (operatorBeans != null && operatorBeans.size() > 0) {
                    for (int i = 0; i < operatorBeans.size(); i++) {
                        OperatorBean.ValuesBean bean = operatorBeans.get(i);
                        operatorLists.add(bean.getSv_employee_name());
                    }
                }
                break;
            // After the success toast the response message, if any, is shown too.
            // getRechargeBody(payStyle) rebuilds the receipt data from the form, which is still
            // filled because clearing waits for the member-detail reply.
            case 417:
                dismissLoading();
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                BaseResponse response = (BaseResponse) msg.obj;
                CustomProgressDialog.stop();
                if (!TextUtils.isEmpty(response.getMsg()))
                    ToastUtils.show(response.getMsg());
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.show("正在打印，请打印完成后点击确定", "确定", true);
                    dialog.setOkListener(view1 -> {
                        presenter.getMemberDetail(listBean.getMember_id(),
                                Login.getInstance().getValues().getAccess_token());
                    });
                } else {
                    presenter.getMemberDetail(listBean.getMember_id(),
                            Login.getInstance().getValues().getAccess_token());
                }

                if (binding.switchBtn.isChecked()) {
                    bluetoothPrint(listBean, getRechargeBody(payStyle));
                }
                SoundPlay.playSuccessVoice();

                break;
            // Besides the shared success steps, cancels the current downTimer, which ends the
            // polling started in onHttpQuery.
            case 418:
                dismissLoading();
                ToastUtils.show(getString(R.string.pay_success));
                if (downTimer != null) downTimer.cancel();
                CustomProgressDialog.stop();
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.show("正在打印，请打印完成后点击确定", "确定", true);
                    dialog.setOkListener(view1 -> {
                        presenter.getMemberDetail(listBean.getMember_id(),
                                Login.getInstance().getValues().getAccess_token());
                    });
                } else {
                    presenter.getMemberDetail(listBean.getMember_id(),
                            Login.getInstance().getValues().getAccess_token());
                }
                if (binding.switchBtn.isChecked()) {
                    bluetoothPrint(listBean, getRechargeBody(payStyle));
                }
                break;
            // Unlike the other two success codes this one leaves the loading view as it is, and
            // the success sound plays only in top-up mode.
            case 416:
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.show("正在打印，请打印完成后点击确定", "确定", true);
                    dialog.setOkListener(view1 -> {
                        presenter.getMemberDetail(listBean.getMember_id(),
                                Login.getInstance().getValues().getAccess_token());
                    });
                } else {
                    presenter.getMemberDetail(listBean.getMember_id(),
                            Login.getInstance().getValues().getAccess_token());
                }
                if (binding.switchBtn.isChecked()) {
                    bluetoothPrint(listBean, getRechargeBody(payStyle));
                }
                if (binding.cbRecharge.isChecked()) {
                    SoundPlay.playSuccessVoice();
                }
                break;
            // Collects tiers only from modules coded Preferential and children named 充值赠送
            // (recharge gift), then keeps those whose level id equals the member's level, or all
            // of them with no member.
            case 471://充值赠送配置
                rechargeList.clear();
                rechargeListAll.clear();
                UserModuleConfigBeanKT moduleBean = (UserModuleConfigBeanKT) msg.obj;
                if (moduleBean != null && moduleBean.getData() != null &&
                        moduleBean.getData().size() > 0) {
                    for (UserModuleConfigData rechargeData : moduleBean.getData()) {
                        if (rechargeData.getSv_user_module_code().equals("Preferential") && rechargeData.getChildInfolist() != null && rechargeData.getChildInfolist().size() > 0) {
                            for (ChildInfolist rechargeChild : rechargeData.getChildInfolist()) {
                                if (rechargeChild.getSv_user_config_name().equals("充值赠送") && rechargeChild.getChildDetailList() != null && rechargeChild.getChildDetailList().size() > 0) {
                                    rechargeListAll.addAll(rechargeChild.getChildDetailList());
                                }
                            }
                        }
                    }
                }

                if (listBean != null) {
                    for (ChildDetail childDetail : rechargeListAll) {
                        if (listBean.getMemberlevel_id() == childDetail.getSv_user_leveltype_id().intValue()) {
                            rechargeList.add(childDetail);
                        }
                    }
                } else {
                    rechargeList.addAll(rechargeListAll);
                }
                // Without the top-up right the gift list (and its adapter) is never set up.
                if (adapter != null) adapter.notifyDataSetChanged();
                // Resets the toggle state and label to the collapsed wording after each refill.
                isViewMore = false;
                binding.tvViewMore.setText("查看更多");
                break;
        }
    }

    //查询在线充值成功信息
    @Override
    public void onHttpQuery(int what, Message msg) {
        // Handles the online-payment reply. Only code 417 is acted on: when its message says
        // payment is pending (等待支付 or 待买家支付) the order is polled, otherwise the progress dialog
        // closes and the message is shown.
        dismissLoading();
        //支付成功返回结果
        if (what == 417) {
            BaseResponse baseResponse = (BaseResponse) msg.obj;
            String message = baseResponse.getMsg();
            String serialNumber = baseResponse.getData().getSerialNumber();
            if (!TextUtils.isEmpty(message) && (message.contains("等待支付") || message.contains(
                    "待买家支付"))) {
                // Polls queryMemberRechargeOrder2 with the serial number every 2 s for 90 s, about
                // 90000 / 2000 = 45 queries; the 418 branch of onHttpSuccess cancels downTimer.
                downTimer = new CountDownTimer(90 * 1000, 2000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        presenter.queryMemberRechargeOrder2(Login.getInstance().getValues().getAccess_token(), serialNumber, true);
                    }

                    @Override
                    public void onFinish() {
                        if (downTimer != null) downTimer.cancel();
                    }
                };
                downTimer.start();
            } else {
                CustomProgressDialog.stop();
                ToastUtils.show(message);
            }
        }
    }

    /**
     * Any error resets indext so the search box can submit again; code 376 reports that no member
     * was found, and 417 closes the progress dialog and shows the error.
     */
    @Override
    public void onHttpError(int what, String error, String code) {
        super.onHttpError(what, error, code);
        dismissLoading();
        indext = 0;
        if (what == 376) {
            ToastUtils.show(getString(R.string.no_search_member));
        } else if (what == 417) {
            CustomProgressDialog.stop();
            ToastUtils.show(error);
        }
    }

    /**
     * Validates the form and builds the request, or shows a toast and returns null. The amount
     * must be present and above zero when the top-up right is held or in deduction or refund mode;
     * deduction and refund also need a positive balance at least as large as the amount, so
     * balance 50 against 80 is refused.
     */
    private RechargeBody getRechargeBody(String payment) {
        String chargeText = binding.etChargeMoney.getText().toString();
        if (isRecharge || binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {//有充值权限，才输入充值金额
            if (TextUtils.isEmpty(chargeText)) {
                ToastUtils.show(Global.getResourceString(R.string.please_input_money));
                return null;
            } else if (Double.parseDouble(chargeText) <= 0) {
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
        }
        // Callers run checkMember first, so listBean is set by the time the balance is read here.
        if ((binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) && (listBean.getSv_mw_availableamount() <= 0 || listBean.getSv_mw_availableamount() < Double.parseDouble(binding.etChargeMoney.getText().toString()))) {
            ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
            return null;
        }
        RechargeBody rechargeBody = new RechargeBody();
        // The operator is optional; without a pick neither operator field is set.
        if (!TextUtils.isEmpty(sv_employee_id)) {
            rechargeBody.setSv_mrr_operator(sv_employee_id);
            rechargeBody.setSv_commissionemployes(sv_employee_id);
        }
        String giveText = binding.etGiveMoney.getText().toString(); //赠送金额
        rechargeBody.setMember_id(listBean.getMember_id());
        rechargeBody.setUser_id(listBean.getUser_id());
        rechargeBody.setSv_mrr_payment(payment);
        rechargeBody.setSv_mrr_date(DateUtil.getDateTime());//传递时间
        //卡余额消费支出
        if (binding.cbRecharge.isChecked()) {
            rechargeBody.setSv_mrr_type(0);
        } else if (binding.cbExpense.isChecked()) {
            rechargeBody.setSv_mrr_type(1);
        } else if (binding.cbReturns.isChecked()) {
            rechargeBody.setSv_mrr_type(5);
        }
        String remark = binding.etRemark.getText().toString();
        //充值
        if (binding.cbRecharge.isChecked()) {
            // Typed top-up: amountbefore is amount plus gift text, so 100 with "20" gives 120,
            // present 20 and money 100. Gift type and value come from FullReduceUtils.reduce2,
            // whose money is cast to int, so 12.5 is sent as 12. A typed remark replaces the offer
            // text.
            if (isRecharge) {
                FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", listBean, Double.parseDouble(binding.etChargeMoney.getText().toString()));
                double changezhi = Double.parseDouble(binding.etChargeMoney.getText().toString());
                rechargeBody.setSv_user_givingtype(fullReduceBean.givingtype);
                rechargeBody.setSv_detail_value((int) fullReduceBean.money);
                //充值前金额
                rechargeBody.setSv_mrr_amountbefore(changezhi);
                if ((!TextUtils.isEmpty(giveText))) {
                    rechargeBody.setSv_mrr_present(Double.parseDouble(giveText));//设置赠送
                    rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(changezhi
                            , Double.parseDouble(giveText)));
                }
                rechargeBody.setSv_mrr_money(changezhi);//充值本金
                if (TextUtils.isEmpty(fullReduceBean.content)) fullReduceBean.content = "";
                rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? fullReduceBean.content : remark);
            } else {
                // Tier top-up: the tier's gift text is parsed as an integer; type 2 adds it to
                // amountbefore (200 with "30" gives 230), while type 1 keeps amountbefore at the
                // tier amount.
                final int chargeInt = detailListBean.getSv_detali_proportionalue();
                final int giveInt = Integer.valueOf(detailListBean.getSv_detail_value());
                rechargeBody.setSv_mrr_present(giveInt);
                if (detailListBean.getSv_user_givingtype() == 2) {//赠金
                    rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(chargeInt, giveInt));
                } else if (detailListBean.getSv_user_givingtype() == 1) {//优惠活动
                    rechargeBody.setSv_mrr_amountbefore(chargeInt);
                }
                rechargeBody.setSv_detail_value(giveInt);
                rechargeBody.setSv_user_givingtype(detailListBean.getSv_user_givingtype());
                rechargeBody.setSv_mrr_money(chargeInt);//充值本金
                rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? detailListBean.getSv_remark() : remark);
            }
        } else { //设置充值  支出  等types
            // Deduction and refund send the typed amount as both money and amountbefore, with the
            // remark or an empty description.
            double changezhi = Double.parseDouble(chargeText);
            rechargeBody.setSv_mrr_money(changezhi);//充值本金
            rechargeBody.setSv_mrr_amountbefore(changezhi);
            rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? "" : remark);
        }
        return rechargeBody;
    }

    /**
     * Prints the receipt on each enabled printer. With btPrintSwitch on, each paired Bluetooth
     * device whose name equals btPrintName gets a job built by one reused
     * MemberRechargePrintMaker. With sm_print_switch on (default true) the device printers print
     * the same data.
     */
    private void bluetoothPrint(MemberBean2.DataBean.DatasBean listBean, RechargeBody rechargeBody) {
        //会员充值蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            // With no paired devices only a toast is shown; the loop below then has nothing to
            // visit.
            if (devices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }
            for (BluetoothDevice device : devices) {
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    if (rechargePrintMaker == null)
                        rechargePrintMaker = new MemberRechargePrintMaker();

                    rechargePrintMaker.setPrintInfo(listBean, rechargeBody,
                            binding.tvChooseOperator.getText().toString(), "");
                    PrintExecutor executor = new PrintExecutor(device, 58);
                    executor.setDevice(device);
                    executor.doPrinterRequestAsync(rechargePrintMaker);
                }
            }
        }
        if (MySharedPreferences.getData("sm_print_switch", true)) {
            int font_print_count = MySharedPreferences.getData("font_print_count", 1);
            // Each onTick prints one copy, 4000 ms apart, over a window of 4000 ×
            // (font_print_count + 1) ms, e.g. 8000 ms when the count is 1, so the number of copies
            // follows font_print_count. The timer is stored in downTimer, replacing any earlier
            // one.
            if (Global.isShangmiPOS()) {
                //每隔4秒打印一份
                downTimer = new CountDownTimer(4000 * (font_print_count + 1), 4000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        SMDevicePrintUtils.getInstance().printRechargeOrder(listBean, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
                    }

                    @Override
                    public void onFinish() {
                        if (downTimer != null) downTimer.cancel();
                    }
                };
                downTimer.start();
            }

            // LakalaPrintUtils, NewlandPrintUtils and XGDMemberPrint each print once when their
            // device checks pass.
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printRechargeOrder(listBean, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
            }
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().printRechargeOrder(listBean, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
            }
            if (Global.isXGDDevice()) {
                XGDMemberPrint.printRechargeOrder(listBean, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
            }
        }
    }

    /**
     * Label of the last chosen payment method; the receiver and the success branches pass it back
     * to getRechargeBody to rebuild the request or receipt.
     */
    private String payStyle;

    /**
     * Routes activity results by request code. A picked member is shown at once, a scanned member
     * code starts a search, a scanned payment code goes to rechargeOnline, and START_PAY results
     * are mapped to a payment label and recorded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECTED_MEMBER_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    listBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                    setMemberData(listBean);
                }
                break;
            case MEMBER_CODE_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchKeyword(result);
                }
                break;
            case WX_PAY_CODE_MSG:
            case ZFB_PAY_CODE_MSG://微信和支付宝在线支付
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                        return;
                    }
                    // The progress dialog opens after the request is sent; the reply handlers
                    // close it through CustomProgressDialog.stop.
                    rechargeOnline(result, requestCode == WX_PAY_CODE_MSG ? "微信" : "支付宝");
                    CustomProgressDialog.show(this, Global.getResourceString(R.string.is_loading), 90, false);
                }
                break;
            case START_PAY:
                if (data == null) return;
                switch (resultCode) {
                    case RESULT_OK:
                        // pay_tp codes 0 to 5 map to fixed labels, anything else to 其他支付 (other
                        // payment); the label becomes payStyle and the request's payment field.
                        String pay_tp = data.getStringExtra("pay_tp");
                        if (pay_tp.equals("0")) {
                            payStyle = "银行卡";
                        } else if (pay_tp.equals("1")) {
                            payStyle = "微信";
                        } else if (pay_tp.equals("2")) {
                            payStyle = "支付宝";
                        } else if (pay_tp.equals("3")) {
                            payStyle = "银联钱包";
                        } else if (pay_tp.equals("4")) {
                            payStyle = "百度钱包";
                        } else if (pay_tp.equals("5")) {
                            payStyle = "京东钱包";
                        } else {
                            payStyle = "其他支付";
                        }
                        // The paid amount is re-read from the form; if it no longer validates,
                        // nothing is recorded.
                        RechargeBody rechargeBody = getRechargeBody(payStyle);
                        if (rechargeBody == null) return;
                        showLoading(Global.getResourceString(R.string.is_recharging));

                        if (detailListBean != null) {
                            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                                    "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                        }
                        presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        break;
                    case RESULT_CANCELED:
                        String reason = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(reason)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        }
                        break;
                    // -2 is treated as a payment failure, and any other unknown code as an
                    // abnormal result.
                    case -2:
                        String reason2 = data.getStringExtra("reason");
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
                break;
        }
    }

    /*
    * 根据充值金额显示优惠信息并设置赠金
    * */
    private void showYouhuiInfo(Editable editable) {
        // Runs only in top-up mode. A leading dot returns early because Double.parseDouble(".")
        // would throw; the watcher turns "." into "0." and this runs again. With a member, gift
        // type 2 writes the gift into etGiveMoney and shows the offer text, with "%" for
        // commission type 1; type 1 shows only the text; anything else clears it. Empty input
        // hides the offer row.
        if (binding.cbRecharge.isChecked()) {
            if (!TextUtils.isEmpty(editable.toString())) {
                if (editable.toString().startsWith(".")) return;
                binding.llYouhui.setVisibility(View.VISIBLE);
                double chargeMoney = Double.parseDouble(editable.toString());
                // reduce2 is called even with no member, but its result is shown only when
                // listBean is set.
                FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", listBean, chargeMoney);
                if (listBean != null) {
                    if (fullReduceBean.givingtype == 2) {
                        binding.etGiveMoney.setText(String.valueOf(fullReduceBean.money));
                        switch (fullReduceBean.commissiontype) {
                            case 0:
                                binding.tvYouhui.setText(fullReduceBean.content);
                                break;
                            case 1:
                                binding.tvYouhui.setText(fullReduceBean.content + "%");
                                break;
                        }
                    } else if (fullReduceBean.givingtype == 1) {
                        binding.tvYouhui.setText(fullReduceBean.content);
                    } else binding.tvYouhui.setText("");
                }
            } else {
                binding.llYouhui.setVisibility(View.GONE);
                binding.tvYouhui.setText("");
            }
        }
    }

    /**
     * Builds the request for a scanned payment code like getRechargeBody, but checks only that the
     * amount is not empty, and sends it with the code as authcode through rechargeOnline2. It is
     * reached from the scanner that the WeChat and Alipay buttons open in top-up mode.
     */
    private void rechargeOnline(String result, String payment) {
        String chargeText = binding.etChargeMoney.getText().toString();
        if (isRecharge || binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
            if (TextUtils.isEmpty(chargeText)) {
                ToastUtils.show(getString(R.string.input_recharge_amount));
                return;
            }
        }
        RechargeBody rechargeBody = new RechargeBody();
        if (!TextUtils.isEmpty(sv_employee_id)) {
            rechargeBody.setSv_mrr_operator(sv_employee_id);
            rechargeBody.setSv_commissionemployes(sv_employee_id);
        }
        String giveText = binding.etGiveMoney.getText().toString(); //赠送金额
        rechargeBody.setMember_id(listBean.getMember_id());
        rechargeBody.setUser_id(listBean.getUser_id());
        rechargeBody.setSv_mrr_payment(payment);
        // Uses DateUtil.getNowDateTimeWhole for the time, where getRechargeBody uses
        // DateUtil.getDateTime.
        rechargeBody.setSv_mrr_date(DateUtil.getNowDateTimeWhole());//传递时间
        //卡余额消费支出
        if (binding.cbRecharge.isChecked()) {
            rechargeBody.setSv_mrr_type(0);
        } else if (binding.cbExpense.isChecked()) {
            rechargeBody.setSv_mrr_type(1);
        } else if (binding.cbReturns.isChecked()) {
            rechargeBody.setSv_mrr_type(5);
        }
        String remark = binding.etRemark.getText().toString();
        //充值
        if (binding.cbRecharge.isChecked()) {
            // Amount and gift follow getRechargeBody's top-up rules, so 100 with gift "20" again
            // sends amountbefore 120 and money 100.
            if (isRecharge) {
                FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", listBean, Double.parseDouble(binding.etChargeMoney.getText().toString()));
                double changezhi = Double.parseDouble(binding.etChargeMoney.getText().toString());
                rechargeBody.setSv_user_givingtype(fullReduceBean.givingtype);
                rechargeBody.setSv_detail_value((int) fullReduceBean.money);
                //充值前金额
                rechargeBody.setSv_mrr_amountbefore(changezhi);
                if ((!TextUtils.isEmpty(giveText))) {
                    rechargeBody.setSv_mrr_present(Double.parseDouble(giveText));//设置赠送
                    rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(changezhi
                            , Double.parseDouble(giveText)));
                }
                rechargeBody.setSv_mrr_money(changezhi);//充值本金
                if (TextUtils.isEmpty(fullReduceBean.content)) fullReduceBean.content = "";

                rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? fullReduceBean.content : remark);
            } else {
                final int chargeInt = detailListBean.getSv_detali_proportionalue();
                final int giveInt = Integer.valueOf(detailListBean.getSv_detail_value());
                rechargeBody.setSv_mrr_present(giveInt);
                if (detailListBean.getSv_user_givingtype() == 2) {//赠金
                    rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(chargeInt, giveInt));
                } else if (detailListBean.getSv_user_givingtype() == 1) {//优惠活动
                    rechargeBody.setSv_mrr_amountbefore(chargeInt);
                }
                rechargeBody.setSv_detail_value(giveInt);
                rechargeBody.setSv_user_givingtype(detailListBean.getSv_user_givingtype());
                rechargeBody.setSv_mrr_money(chargeInt);//充值本金
                // A blank tier remark is replaced with "" on the tier itself before it is used as
                // the description.
                if (TextUtils.isEmpty(detailListBean.getSv_remark())) detailListBean.setSv_remark("");
                rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? detailListBean.getSv_remark() : remark);
            }
        }
        // The scanned code travels as authcode; a selected tier then overrides the record id and
        // description.
        rechargeBody.setAuthcode(result);
        if (detailListBean != null) {
            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() +
                    "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
        }
        presenter.rechargeOnline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
    }

    /**
     * Fills the header with name, phone, level, points, balance to two decimals, cumulative amount
     * and credit, then refreshes the offer or tier view. Finally it requests the gift tiers with
     * the member's user id; the 471 reply refills the lists filtered by this member's level.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean listBean) {
        //会员头像url
        UIUtils.setAllImgPath(listBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(listBean.getSv_mr_name());
        binding.tvUserPhone.setText(TextUtils.isEmpty(listBean.getSv_mr_mobile()) ? "" :
                listBean.getSv_mr_mobile());
        binding.tvUserLevel.setVisibility(View.VISIBLE);
        binding.tvUserLevel.setText(TextUtils.isEmpty(listBean.getSv_ml_name()) ? "" : listBean.getSv_ml_name());
        binding.tvIntegral.setText(String.valueOf(listBean.getSv_mw_availablepoint()));//积分
        binding.tvBalance.setText(CalculateUtil.getTwoDecimal2(listBean.getSv_mw_availableamount()));//余额
        binding.tvLeijiIntegral.setText(Global.getDoubleMoney(listBean.getSv_mw_sumamount()));
        binding.tvDebt.setText(Global.getDoubleMoney(listBean.getSv_mw_credit()));

        // With the right, the offer is recomputed for whatever amount is already typed. Without
        // it, top-up mode shows only the tier list and the second tier is preselected when there
        // are at least two; rechargeList here still holds the tiers from the previous reply.
        if (isRecharge) {
            showYouhuiInfo(binding.etChargeMoney.getText());
        } else {
            if (binding.cbRecharge.isChecked()) {
                binding.llRecharge.setVisibility(View.GONE);
                binding.llGive.setVisibility(View.GONE);
                binding.llYouhui.setVisibility(View.GONE);

                binding.llRechargeList.setVisibility(View.VISIBLE);
            }
            isViewMore = false;
            binding.tvViewMore.setText("查看更多");
            if (rechargeList.size() > 1) {//默认设置第二个充值赠送
                detailListBean = rechargeList.get(1);
            }
        }

        //存在会员ID  获取充值套餐
        if (listBean != null) {
            //获取充值赠送配置
            presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential", listBean.getUser_id());
        } else {//获取充值赠送配置
            presenter.getUserModuleConfig(
                    Login.getInstance().getValues().getAccess_token(), "Preferential", "");
        }
    }

    /**
     * Releases what initPosService set up, under the same conditions and preference defaults, plus
     * the UBXUtils card reader when it is open.
     */
    @Override
    protected void onDestroy() {
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().close();
        }
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) {
            LakalaPrintUtils.getInstance().unbindService();
        }
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().unbindService();
        }
        super.onDestroy();
    }

    /**
     * Card id read by the RF search started in initPosService; it is searched as a card number.
     */
    @Override
    public void onCliclRead(String uuId) {
        searchKeyword(uuId);
    }

    /**
     * Write results are not used on this screen.
     */
    @Override
    public void onClickWrite(boolean result) {

    }
}
