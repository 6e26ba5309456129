/*
 * Lets an operator pick a member and then record a top-up, a deduction or a return against that
 * member's stored balance. The member can come from a keyword search, a scanned code, a card or
 * NFC read, the member list, or the launching intent. Whichever it is, it becomes listBean and is
 * shown by setMemberData. The amount and gift fields, together with any preferential tier picked
 * in the grid (detailListBean), are checked and turned into a RechargeBody by getRechargeBody or
 * rechargeOnline. Each payment button then records that body offline, hands the amount to a POS
 * terminal's payment SDK, or opens a scanner and submits the scanned code online. Responses are
 * handled by service code in onHttpSuccess, onHttpQuery and onHttpError. A success prints receipts
 * through bluetoothPrint and fetches member details, which refreshes the header and clears the
 * inputs. Pending scan payments are followed by CountDownTimer polling.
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
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
import com.torvito.total.databinding.ActivityRechargeConvergePayBinding;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RechargeResponse;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.member.BaseResponse;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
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

/**
 * 充值
 */
public class ActivityConvergePayRecharge extends BaseNfcActivity implements NfcResultListener,
        RechargeMenuAdapter.MenuClickListener {
    /**
     * Assigned in initView; every view access in this class goes through it, so nothing else may
     * touch the UI before initView has run.
     */
    private ActivityRechargeConvergePayBinding binding;
    /**
     * Request codes for startActivityForResult; onActivityResult matches on the same constants to
     * route scanner results, member-list picks and payment-activity results.
     */
    private static final int MEMBER_CODE_MSG = 1;
    private static final int WX_PAY_CODE_MSG = 2;
    private static final int ZFB_PAY_CODE_MSG = 3;
    private static final int SELECTED_MEMBER_MSG = 6;
    private final static int START_PAY = 20;//进入支付界面
    /**
     * The member currently being charged, or null until one is chosen. checkMember blocks every
     * payment button while it is null. It is replaced by search results, member-list picks, and
     * the detail refresh that follows each successful operation.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * Label of the payment method last chosen. Besides going into the request body, it is read
     * again after success to rebuild the body for printing, and by the Sunmi receiver, so it must
     * be set before those callbacks fire.
     */
    private String payStyle;
    /**
     * Employee records from the operator-list response. They are index-aligned with operatorLists,
     * so the position picked in the dialog maps straight back to an employee id.
     */
    private List<OperatorBean.ValuesBean> operatorBeans;
    private MemberPresenter presenter;
    /**
     * Maximum number of decimal places the charge-amount watcher keeps.
     */
    private int digits = 2;
    /**
     * True when the login holds the UpdateGiveMoney authority. It decides whether the tier grid,
     * gift and discount rows exist, and which branch getRechargeBody and rechargeOnline use to
     * fill amounts.
     */
    private boolean isRecharge = true;

    /**
     * Shared by the recharge-order poll in onHttpQuery and the Sunmi print loop in bluetoothPrint.
     * Starting one overwrites the reference to the other, and payment success cancels whichever is
     * stored.
     */
    private CountDownTimer downTimer;
    /**
     * Seconds since the epoch, as text. A value of 1700000000123 ms becomes "1700000000". It is
     * sent as the order number for Sunmi scan pay and regenerated in the receiver's onFail, so a
     * retry after failure uses a fresh number.
     */
    private String faceNumber = String.valueOf(System.currentTimeMillis() / 1000);//传入的外部订单号，商户要保证其唯一性 设置成时间戳形式
    private PayPresenter presenter1;
    /**
     * Serial number returned when an online recharge is accepted; every payment-status poll
     * queries with it.
     */
    private String queryId = "";
    /**
     * Ensures that the polling success path prints, plays the success sound and refreshes the
     * member at most once per payment, even if further query replies arrive before the timer is
     * cancelled. It is reset on each scan-pay click.
     */
    private boolean firstPrint = true;
    /**
     * Reused for every member search; each call to searchKeyword overwrites the same keys.
     */
    private  HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Counts enter-key events from the search field so only the first one triggers a search. It is
     * reset to 0 when a search result or an error arrives, or when the field was empty.
     */
    private int indext;
    /**
     * Payment-status polling timer. It is created once, on the first call to finishPay, and
     * restarted on later calls.
     */
    private CountDownTimer downTimerMemberPhone;
    /**
     * Tick counter for the polling timer. It is reset to 0 immediately after reaching 1, so a
     * query is sent on every tick.
     */
    private int times = 0;
    /**
     * Built only when isRecharge is true, which is why later code checks it for null before use.
     */
    private RechargeMenuAdapter adapter;
    /**
     * Employee display names in the same order as operatorBeans. New names are appended on each
     * operator-list response and the list is not cleared.
     */
    private List<String> operatorLists = new ArrayList<>();
    /**
     * Every recharge tier found in the preferential config, before filtering by member level.
     */
    private List<ChildDetail> rechargeListAll = new ArrayList<>();
    /**
     * Tiers shown in the grid: those matching the current member's level, or all tiers when no
     * member is set. The adapter is constructed over this same list object.
     */
    private List<ChildDetail> rechargeList = new ArrayList<>();
    /**
     * True while the grid shows the full tier list; false while it shows only the first four.
     */
    private boolean isViewMore;
    /**
     * Tier the operator last picked, or null. When set, payment paths attach its record id and
     * replace the description with a summary of its charge and gift. The no-authority branch of
     * getRechargeBody also reads its amounts.
     */
    private ChildDetail detailListBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout through data binding and keeps the generated binding for all later
        // view access.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_converge_pay);
        setSupportActionBar(binding.head.toolbar);
        // Shows the header button that opens the member list (wired in initViewListener).
        binding.head.tvSelect.setVisibility(View.VISIBLE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        }
        //如果有修改赠送金额的权限，赠送金额可以修改，否则不能修改
        if (!AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney")) {
            binding.etGiveMoney.setEnabled(false);
        }
        // Recharge tiers and gift editing depend on the same authority checked just above, so an
        // operator who cannot edit the gift amount also gets no tier grid.
        isRecharge = AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney");
        // Without the authority the recharge, gift and discount rows are hidden and the grid
        // adapter is never created.
        if (!isRecharge) {
            binding.llRecharge.setVisibility(View.GONE);
            binding.llGive.setVisibility(View.GONE);
            binding.llYouhui.setVisibility(View.GONE);
        }else{
            // Tiers are laid out two per row.
            binding.rvRecharge.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new RechargeMenuAdapter(this, rechargeList, this);
            binding.rvRecharge.setAdapter(adapter);
        }
        // Attaches the money-format watcher to the gift field. Overriding afterTextChanged with an
        // empty body means nothing runs in that callback.
        binding.etGiveMoney.addTextChangedListener(new MoneyTextWatcher(binding.etGiveMoney) {
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Normalises the charge amount as the operator types: it keeps at most digits decimals,
        // turns a lone "." into "0.", cuts a leading zero that is not followed by a dot, and trims
        // values above 100000. Each setText here fires this watcher again with the corrected text.
        binding.etChargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断有没有小数点
                if (s.toString().contains(".")) {
                    // Example: "12.345" has length 6 and the dot at index 2, so 6-1-2 = 3 exceeds
                    // 2 and the text becomes subSequence(0, 5), which is "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {//小数点后只能输入digits位
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                        binding.etChargeMoney.setText(s);
                        binding.etChargeMoney.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed text, so this fires only when the field holds
                // exactly ".". It becomes "0." and the cursor moves after both characters.
                if (s.toString().trim().substring(0).equals(".")) {
                    //输入第一个就是.
                    s = "0" + s;
                    binding.etChargeMoney.setText(s);
                    binding.etChargeMoney.setSelection(2);
                }

                //判断第一位是0，第二位不是小数点
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    //0开头
                    binding.etChargeMoney.setText(s.subSequence(0, 1));
                    binding.etChargeMoney.setSelection(1);
                    return;
                }
                // Example: "123456" parses above 100000 and is cut to its first five characters,
                // "12345". "100000.5" is cut the same way, to "10000".
                if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) > 100000) {
                    ToastUtils.show("最大输入为100000");
                    binding.etChargeMoney.setText(s.subSequence(0, 5));
                    binding.etChargeMoney.setSelection(5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The discount preview is refreshed only for operators who may see the recharge
                // and gift rows.
                if (isRecharge) {
                    showYouhuiInfo(s);
                }
            }
        });
        //充值
        if (!AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge")) {
            binding.cbRecharge.setVisibility(View.GONE);
        }

        //扣款
        if (!AuthorityUtils.getInstance().isMemberAuthority("DeductMoney")) {
            binding.cbExpense.setVisibility(View.GONE);
        }

        //退货
        if (!AuthorityUtils.getInstance().isMemberAuthority("ReturnAmount")) {
            binding.cbReturns.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Both presenters must exist before any request below is sent; their replies come back
        // through the HTTP callbacks by service code.
        presenter = new MemberPresenter(this);
        presenter1 = new PayPresenter(this);
        // Loads the employee list that fills operatorBeans and operatorLists for the operator
        // picker.
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        // A member passed in by the caller skips the search step. isEnterByMember makes the first
        // member-detail refresh return that member to the caller and finish.
        listBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_recharge");
        if (listBean != null) {
            isEnterByMember = true;
            setMemberData(listBean);
        } else {
            // With no member yet, tiers are loaded with an empty user id. setMemberData sends its
            // own request when a member is set.
            presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential", "");
        }
        initPosService();
        // Switches the grid between its first four tiers and the whole list. It does nothing when
        // there is no adapter or when four or fewer tiers exist.
        binding.tvViewMore.setOnClickListener(v->{
            if(adapter==null || rechargeList==null || rechargeList.size()<=4) return;
            adapter.setData(isViewMore?rechargeList.subList(0,4):rechargeList);
            isViewMore = !isViewMore;
            adapter.notifyDataSetChanged();
            binding.tvViewMore.setText(isViewMore ? "收起列表" : "查看更多");
        });
        // The Sunmi payment-result receiver is registered only when Sunmi mobile pay initialises;
        // onDestroy unregisters under the same test.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, intentFilter);
        }
    }

    /**
     * A negative position is the custom-amount entry and opens an amount dialog; any other
     * position applies that tier directly.
     */
    @Override
    public void onMenuClick(ChildDetail childDetail, int position) {
        if(position<0){
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showIntDialog2(getString(R.string.please_input_money),
                    getString(R.string.please_input_money));
            // After the operator enters an amount, entry 0 of rechargeList is rewritten as a
            // custom tier. Its threshold is the amount truncated to int, its gift starts at "0"
            // and its giving type is 2. The loop then walks the tiers from the last one down to
            // index 1, copies gift, type, commission type and remark from the first match, and
            // stops.
            inputNumTableDialog.setMoneyClickListener(money -> {
                detailListBean  = childDetail;
                adapter.setSelectedItem(position);
                ChildDetail childDetail1 = rechargeList.get(0);
                childDetail1.setSv_detali_proportionalue((int) money);
                childDetail1.setSv_detail_value("0");
                childDetail1.setSv_user_givingtype(2);
                // The loop stops before index 0 so it never compares the custom entry with itself.
                // When several tiers qualify, the one nearest the end of the list wins.
                for(int i = rechargeList.size()-1;i>0;i--){
                    ChildDetail childDetail2 = rechargeList.get(i);
                    if(childDetail.getSv_user_givingtype() == 2){//按比例赠送
                        if(money >= childDetail2.getSv_detali_proportionalue()){
                            if(childDetail2.getSv_p_commissiontype() == 0){//金额
                                childDetail1.setSv_detail_value(childDetail2.getSv_detail_value());
                            }else if(childDetail2.getSv_p_commissiontype() == 1){//比例
                                // Percentage gift. For an entered amount of 350 and a tier value
                                // of "10", the gift is 350 × 10 / 100 = 35.0, stored as text.
                                childDetail1.setSv_detail_value(String.valueOf(CalculateUtil.divide(CalculateUtil.multiply(money,Double.parseDouble(childDetail2.getSv_detail_value())),100)));
                            }
                            childDetail1.setSv_user_givingtype(childDetail2.getSv_user_givingtype());
                            childDetail1.setSv_p_commissiontype(childDetail2.getSv_p_commissiontype());
                            childDetail1.setSv_remark(childDetail2.getSv_remark());
                            break;
                        }
                    }else if(childDetail.getSv_user_givingtype() == 1) {//按金额赠送
                        if (money >= childDetail.getSv_detali_proportionalue()) {
                            childDetail1.setSv_detail_value(childDetail2.getSv_detail_value());
                            childDetail1.setSv_user_givingtype(childDetail2.getSv_user_givingtype());
                            childDetail1.setSv_p_commissiontype(childDetail2.getSv_p_commissiontype());
                            childDetail1.setSv_remark(childDetail2.getSv_remark());
                            break;
                        }
                    }
                }
                // Redraws the grid over the full list so the rewritten custom entry shows its new
                // values.
                adapter.setData(rechargeList);
                isViewMore = !isViewMore;
                adapter.notifyDataSetChanged();
                binding.tvViewMore.setText(isViewMore ? "收起列表" : "查看更多");
            });
        }else{
            // A normal tier puts its threshold into the charge field. That setText runs the charge
            // watcher and the discount preview.
            detailListBean = childDetail;
            adapter.setSelectedItem(position);
            Global.hideSoftInputFromWindow(binding.etChargeMoney);
            binding.etChargeMoney.setText(String.valueOf(childDetail.getSv_detali_proportionalue()));
            // The tier's gift is copied into the gift field only for giving type 2.
            if(childDetail.getSv_user_givingtype() == 2){
                binding.etGiveMoney.setText(String.valueOf(childDetail.getSv_detail_value()));
            }
        }
    }

    /**
     * 服务初始化
     */
    private void initPosService() {
        // Prepares the services of whichever POS models are detected. The print-switch default is
        // false for Lakala and true for Newland; onDestroy repeats the same defaults so each
        // unbind matches its bind.
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) {
            LakalaPrintUtils.getInstance();
        }
        // Starts card searching on YouBoXun terminals with this activity as the listener.
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().searchRFCard(true, this);
        }
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().bindService();
        }
    }

    /**
     * Card numbers read by the terminals go through the same member search as typed input.
     */
    @Override
    protected void getLandiPosCardNumber(String cardNo) {//兰迪
        searchKeyword(cardNo);
    }

    @Override
    protected void getICCardNumber(String cardNumber) {//有博讯
        searchKeyword(cardNumber);
    }

    @Override
    protected void getLakalaPosCardNumber(String cardNumber) {//拉卡拉
        searchKeyword(cardNumber);
    }

    @Override
    protected void onResume() {
        // Only delegates to the base class.
        super.onResume();
    }

    @Override
    protected void initViewListener() {

        /**
         * 跳转至会员列表页面
         */
        binding.head.tvSelect.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intentMember = new Intent(this, ActivityMember.class);
            intentMember.putExtra("member_recharge", true);
            startActivityForResult(intentMember, SELECTED_MEMBER_MSG);
        });

//        网络数据搜索
        binding.head.ivScanBarCode.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show(Global.getResourceString(R.string.disabled));
                return;
            }

            if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            String textButton = binding.head.ivScanBarCode.getText().toString();

            // The button's text contains the "yes" string only while the search field has text,
            // because that is the only place it is set.
            if (!TextUtils.isEmpty(textButton) && textButton.contains(Global.getResourceString(R.string.yes))) {
                String input = binding.head.etMemberSearch.getText().toString();
                searchKeyword(input);
                /**
                 * 隐藏搜索状态下的键盘
                 */
                Global.hideSoftInputFromWindow(binding.head.etMemberSearch);
            } else {
                // 打开扫描界面扫描条形码或二维码
                QrCodeActivity.isLand = false;
                Intent openCameraIntent = new Intent(ActivityConvergePayRecharge.this, QrCodeActivity.class);
                startActivityForResult(openCameraIntent, MEMBER_CODE_MSG);
                /**
                 * 隐藏搜索状态下的键盘
                 */
                Global.hideSoftInputFromWindow(v);
            }
        });

        // Switches the header button between search text and the scan icon. The click handler
        // above relies on this text to choose its action.
        binding.head.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.head.ivScanBarCode.setText(Global.getResourceString(R.string.yes));
                    binding.head.ivScanBarCode.setBackground(null);
                } else {
                    binding.head.ivScanBarCode.setText("");
                    binding.head.ivScanBarCode.setBackgroundResource(R.mipmap.icon_scan_w);
                }
            }
        });

        // Tapping the avatar also opens the member list, here flagged with SelectMember, and uses
        // the same result code as the header button.
        binding.ivAvatar.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intentWaiting = new Intent(this, ActivityMember.class);
            intentWaiting.putExtra("SelectMember", true);
            startActivityForResult(intentWaiting, SELECTED_MEMBER_MSG);
        });


        /**
         * 搜索框后面的搜索按钮，点击事件
         */
        binding.head.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers the enter key. indext makes only the first event count until a
            // search response or error resets it. If two events arrive before the reply, the
            // second sees indext == 2 and is ignored.
            if (actionId == EditorInfo.IME_NULL) {

                indext++;
                if (indext == 1) {
                    if (!TextUtils.isEmpty(binding.head.etMemberSearch.getText())) {
                        /**
                         * 隐藏输入法
                         */
                        Global.hideSoftInputFromWindow(binding.head.etMemberSearch);
                        String input = binding.head.etMemberSearch.getText().toString();
                        searchKeyword(input);
                        return true;
                    } else {
                        // An empty field searches nothing, so the counter is reset for the next
                        // attempt.
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        indext = 0;
                    }
                }
            }
            return false;
        });
        /**
         * 充值checkbox
         */
        binding.cbRecharge.setOnClickListener(v -> {
            binding.tvChargeTitle.setText(getString(R.string.recharge_amount_));
            binding.etChargeMoney.setHint(getString(R.string.input_recharge_amount));
            binding.etChargeMoney.setText("");
            binding.etGiveMoney.setText("");
            if (adapter != null) {
                adapter.setSelectedItem( -1);
            }
            // The tier and gift rows are shown only with the gift authority; otherwise the tier
            // list, gift and discount rows stay hidden.
            if (isRecharge) {
                binding.llRecharge.setVisibility(View.VISIBLE);
                binding.llGive.setVisibility(View.VISIBLE);
                binding.llRechargeList.setVisibility(View.VISIBLE);
            }else{
                binding.llRechargeList.setVisibility(View.GONE);
                binding.llGive.setVisibility(View.GONE);
                binding.llYouhui.setVisibility(View.GONE);
            }
            binding.llPay.setVisibility(View.VISIBLE);
            binding.btnOk.setVisibility(View.GONE);
        });

        /**
         * 扣款 checkbox
         */
        binding.cbExpense.setOnClickListener(v -> {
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

        /**
         * 退货 checkbox
         */
        binding.cbReturns.setOnClickListener(v -> {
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

        /**
         * 现金支付
         */
        binding.tvCashPayment.setOnClickListener(v -> {
            // Cash: checks the member, validates and builds the body, then asks for confirmation
            // before recording. checkMember returning true means the click stops.
            if (checkMember()) return;
            RechargeBody rechargeBody = getRechargeBody(getString(R.string.cash));
            if (rechargeBody == null) return;

            new ConfirmOperate(ActivityConvergePayRecharge.this, Global.getResourceString(R.string.want_to_operate),
                    confirm -> {
                        if (confirm) {
                            payStyle = "现金";
                            // The mode decides the record type: 0 for recharge, 1 for deduction, 5
                            // for return.
                            if (binding.cbRecharge.isChecked()) {
                                rechargeBody.setSv_mrr_type(0);
                            } else if (binding.cbExpense.isChecked()) {
                                rechargeBody.setSv_mrr_type(1);
                            } else if (binding.cbReturns.isChecked()) {
                                rechargeBody.setSv_mrr_type(5);
                                // In return mode getRechargeBody already sets money and
                                // amountbefore to the same entered amount, so this copies one into
                                // the other.
                                rechargeBody.setSv_mrr_money(rechargeBody.getSv_mrr_amountbefore());
                            }
                            // A salesclerk login replaces any operator that getRechargeBody took
                            // from the picked employee.
                            if (Login.getInstance().isIs_SalesclerkLogin()) { //是否是职员登录
                                rechargeBody.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());      //职员登录id
                            }

                            // When a tier was picked, its record id is attached and the
                            // description is replaced with the tier's charge and gift summary,
                            // even if the remark field was filled.
                            if(detailListBean!=null) {
                                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()+"元," +
                                        "赠送" + detailListBean.getSv_detail_value()+"元（"+detailListBean.getSv_record_name()+"）");
                            }
                            presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        }
                    });
        });

        /**
         * 微信支付
         */
        binding.tvWechatPayment.setOnClickListener(v -> {
            // Scan payment. Clearing firstPrint lets the polling path print once for this new
            // payment. The network check runs before anything is started.
            firstPrint = true;
            if (checkMember()) return;
            RechargeBody rechargeBody = getRechargeBody("扫码支付");
            if (rechargeBody == null) return;
            if (!NetWorkUtils.isNetworkAvailable(ActivityConvergePayRecharge.this)) {
                ToastUtils.show(Global.getResourceString(R.string.check_network));
                return;
            }
            payStyle = "扫码支付";
            // In recharge mode the terminal is chosen in a fixed order: Lakala, then Sunmi mobile
            // pay, then Newland, and the in-app scanner otherwise. No confirmation dialog is shown
            // on this path.
            if (binding.cbRecharge.isChecked()) {
                rechargeBody.setSv_mrr_type(0);
                rechargeBody.setSv_mrr_payment("扫码支付");
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {//判断是否有拉卡拉支付
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(ActivityConvergePayRecharge.this);
                    String rechargeMoney = binding.etChargeMoney.getText().toString().trim();
                    lakalaPayUtils.lakalaPay2(payStyle, Global.getDoubleMoney(Double.parseDouble(rechargeMoney)));//充值
                } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                    // Sunmi pay gets the current order number and the raw amount text; its result
                    // arrives through shangMiPayReceiver.
                    ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.etChargeMoney.getText().toString().trim());
                } else if (NewlandPayUtils.isNewlandPos(this)) {
                    NewlandPayUtils newlandPayUtils = new NewlandPayUtils(ActivityConvergePayRecharge.this);
                    String rechargeMoney = binding.etChargeMoney.getText().toString().trim();
                    newlandPayUtils.newlandPay2(payStyle, rechargeMoney);//充值
                } else {
                    // Fallback: the code scanned in-app comes back under WX_PAY_CODE_MSG and is
                    // submitted by rechargeOnline.
                    SoundPlay.playShowScanVoice();
                    Intent intent = new Intent(ActivityConvergePayRecharge.this, ActivityScanerCode.class);
                    startActivityForResult(intent, WX_PAY_CODE_MSG);
                }

            } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                ///退货和扣款
                new ConfirmOperate(ActivityConvergePayRecharge.this,
                        Global.getResourceString(R.string.want_to_operate),
                        confirm -> {
                            if (confirm) {
                                rechargeBody.setSv_mrr_type(binding.cbReturns.isChecked() ? 5 : 1);
                                rechargeBody.setSv_mrr_payment("扫码记账");

                                if(detailListBean!=null) {
                                    rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                    rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()+"元," +
                                            "赠送" + detailListBean.getSv_detail_value()+"元（"+detailListBean.getSv_record_name()+"）");
                                }
                                presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                            }
                        });
            }
        });

        /**
         * 银行卡支付
         */
        binding.tvBankCardPayment.setOnClickListener(v -> {
            // Bank card: validates, confirms, sets the type from the mode and the bank-card label,
            // then picks a route.
            if (checkMember()) return;
            RechargeBody rechargeBody = getRechargeBody("银行卡");
            if (rechargeBody == null) return;

            new ConfirmOperate(ActivityConvergePayRecharge.this, Global.getResourceString(R.string.want_to_operate),
                    confirm -> {
                        if (confirm) {
                            payStyle = "银行卡";
                            if (binding.cbRecharge.isChecked()) {
                                rechargeBody.setSv_mrr_type(0);
                            } else if (binding.cbExpense.isChecked()) {
                                rechargeBody.setSv_mrr_type(1);
                            } else if (binding.cbReturns.isChecked()) {
                                rechargeBody.setSv_mrr_type(5);
                            }
                            rechargeBody.setSv_mrr_payment("银行卡");
                            // Lakala is used only in recharge mode. Newland is used in any mode.
                            // Otherwise the body is recorded offline with the tier summary
                            // attached.
                            if (binding.cbRecharge.isChecked() && LakalaPrintUtils.getInstance().isLakalaPosSettle()) {//判断是否有拉卡拉支付
                                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(ActivityConvergePayRecharge.this);
                                String rechargeMoney = binding.etChargeMoney.getText().toString().trim();
                                lakalaPayUtils.lakalaPay2(payStyle, Global.getDoubleMoney(Double.parseDouble(rechargeMoney)));//充值
                            } else if (NewlandPayUtils.isNewlandPos(this)) {
                                NewlandPayUtils newlandPayUtils = new NewlandPayUtils(ActivityConvergePayRecharge.this);
                                String rechargeMoney = binding.etChargeMoney.getText().toString().trim();
                                newlandPayUtils.newlandPay2(payStyle, rechargeMoney);//充值
                            } else {
                                if(detailListBean!=null) {
                                    rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                    rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()+"元," +
                                            "赠送" + detailListBean.getSv_detail_value()+"元（"+detailListBean.getSv_record_name()+"）");
                                }
                                presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                            }
                        }
                    });
        });

        /**
         * 选择经办人
         */
        binding.tvChooseOperator.setOnClickListener(v -> selectOperator());

        // Confirm button, shown only in deduction mode. It always records type 1 with the cash
        // label. The double-click check runs inside the confirmation callback, before the loading
        // dialog.
        binding.btnOk.setOnClickListener(v -> {
            if (checkMember()) return;
            RechargeBody rechargeBody = getRechargeBody(getString(R.string.cash));
            if (rechargeBody == null) return;
            new ConfirmOperate(ActivityConvergePayRecharge.this, Global.getResourceString(R.string.want_to_operate), confirm -> {
                if (confirm) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    showLoading();
                    payStyle = "现金";
                    rechargeBody.setSv_mrr_type(1);
                    if (Login.getInstance().isIs_SalesclerkLogin()) { //是否是职员登录
                        rechargeBody.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());      //职员登录id
                    }

                    if(detailListBean!=null) {
                        rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                        rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()+"元," +
                                "赠送" + detailListBean.getSv_detail_value()+"元（"+detailListBean.getSv_record_name()+"）");
                    }
                    presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                }
            });
        });
    }

    /**
     * Returns true when the action must stop: no member has been selected, or the member's status
     * is 1, the status the toast reports as lost.
     */
    private boolean checkMember() {
        if (listBean == null) {
            ToastUtils.show(Global.getResourceString(R.string.please_select_member));
            return true;
        }
        if (listBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return true;
        }
        return false;
    }

    /**
     * Position of the last picked employee, used to preselect the same entry when the picker opens
     * again.
     */
    private int operatorIndex;

    /**
     * Sets the chosen name on screen and sv_employee_id from the parallel operatorBeans list,
     * which getRechargeBody later puts into the operator and commission fields.
     */
    private void selectOperator() {
        if (operatorBeans == null || operatorBeans.size() == 0) {
            ToastUtils.show(getString(R.string.no_sales));
            return;
        }
        AllPickDialog allPickDialog = new AllPickDialog(ActivityConvergePayRecharge.this);
        allPickDialog.showDialog(operatorLists, operatorIndex);
        allPickDialog.setOnDateClickLitsener((selectItem, index) -> {
            operatorIndex = index;
            binding.tvChooseOperator.setText(selectItem);
            sv_employee_id = "" + operatorBeans.get(index).getSv_employee_id();
        });
    }

    /**
     * Sends the input as the card-number key with fixed paging: page 1, 20 rows. The reply handler
     * uses only the first match.
     */
    private void searchKeyword(String input) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 20);
        hashMap.put("Birthday", 0);
        hashMap.put("SectKey", "");
        hashMap.put("CardNo", input);//input  输入框内容  cardno 会员卡号 mr_mobile 会员手机号 身份证号码
        presenter.getNewMemberList(hashMap);
    }

    /**
     * True only while the activity was opened with a member; cleared on the first detail refresh
     * so the return-and-finish runs once.
     */
    private boolean isEnterByMember;


    @Override
    public void onHttpSuccess(int serviceCode, Message msg) {
        super.onHttpSuccess(serviceCode, msg);
        BaseResponse msg2;
        PayQueryBean payQueryBean;
        switch (serviceCode) {
            /*
             * 支付成功
             * */
            case 27:
                // Payment success: stops any polling held in downTimer and the progress dialog
                // before printing.
                dismissLoading();
                ToastUtils.show(getString(R.string.pay_success));
                if (downTimer != null)
                    downTimer.cancel();
                CustomProgressDialog.stop();
                if (binding.switchBtn.isChecked()) {
                    bluetoothPrint(listBean, getRechargeBody(payStyle), "");
                }
                // On this device family the refresh waits until the operator confirms that
                // printing finished, so the fields are not cleared while the receipt is still
                // built from them.
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog smd = new ShowMessageDialog(ActivityConvergePayRecharge.this);
                    smd.show("正在打印，请打印完成后点击确定", "确定", true);
                    smd.setOkListener(v -> presenter.getMemberDetail(listBean.getMember_id(),
                            Login.getInstance().getValues().getAccess_token()));

                } else {
                    presenter.getMemberDetail(listBean.getMember_id(),
                            Login.getInstance().getValues().getAccess_token());
                }
                break;
            /*
             * 充值
             * */
            case 416:
                // Offline record success. The success sound plays only in recharge mode; printing
                // and refresh follow the same order as above.
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                //小票打印
                if (binding.switchBtn.isChecked()) {
                    bluetoothPrint(listBean, getRechargeBody(payStyle), "");
                }
                if (binding.cbRecharge.isChecked())
                    SoundPlay.playSuccessVoice();
                //雄港达
                if (Global.isXGDDeviceSPRD()) {
                    ShowMessageDialog smd = new ShowMessageDialog(ActivityConvergePayRecharge.this);
                    smd.show("正在打印，请打印完成后点击确定", "确定", true);
                    smd.setOkListener(v -> presenter.getMemberDetail(listBean.getMember_id(),
                            Login.getInstance().getValues().getAccess_token()));

                } else {
                    presenter.getMemberDetail(listBean.getMember_id(),
                            Login.getInstance().getValues().getAccess_token());
                }
                break;
            //支付结果查询
            case 242:
                // Payment-status poll reply. Action 1 means paid and -1 means failed; any other
                // value leaves the poll running.
                payQueryBean = (PayQueryBean) msg.obj;
                if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1)) {
                    dismissLoading1();
                    if (downTimerMemberPhone != null)
                        downTimerMemberPhone.cancel();
                    if (payQueryBean.getData().getAction() == 1) {//支付成功
                        // The label shown on the receipt is taken from the reported payment type,
                        // and only when printing is on. Unknown types keep the previous label.
                        if (binding.switchBtn.isChecked()) {
                            int payType = payQueryBean.getData().getPaymentType();
                            switch (payType) {
                                case 1:
                                    payStyle = "扫码支付";
                                    break;
                                case 3:
                                    payStyle = "支付宝";
                                    break;
                                case 2:
                                    payStyle = "微信支付";
                                    break;
                                case 4:
                                    payStyle = "龙支付";
                                    break;
                            }
                        }
                        // Later replies after the first success are ignored here, so the receipt
                        // and the refresh happen once.
                        if (firstPrint) {
                            firstPrint = false;
                            if (binding.switchBtn.isChecked()) {
                                bluetoothPrint(listBean, getRechargeBody(payStyle), payQueryBean.getData().getQueryId());
                            }
                            SoundPlay.playSuccessVoice();
                            ToastUtils.show(Global.getResourceString(R.string.operate_success));
                            if (Global.isXGDDeviceSPRD()) {
                                ShowMessageDialog smd = new ShowMessageDialog(ActivityConvergePayRecharge.this);
                                smd.show("正在打印，请打印完成后点击确定", "确定", true);
                                smd.setOkListener(v -> presenter.getMemberDetail(listBean.getMember_id(),
                                        Login.getInstance().getValues().getAccess_token()));

                            } else {
                                presenter.getMemberDetail(listBean.getMember_id(),
                                        Login.getInstance().getValues().getAccess_token());
                            }

                        }
                    } else {
                        // On failure the server message is shown, or a generic failure text when
                        // it is empty.
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg()))
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        else
                            ToastUtils.show("操作失败");
                    }
                }
                break;
            /*
             * 会员详情
             * Call<MemberDetailBean>
             *
             * */
            case 404:
                // Member detail refresh after an operation.
                dismissLoading();
                MemberDetailBean obj2 = (MemberDetailBean) msg.obj;
                listBean = obj2.getData();
                if (listBean != null) {
                    // When the activity was opened with a member, the refreshed member is returned
                    // under two extras, broadcast as changed, and the activity finishes.
                    if (isEnterByMember) {
                        isEnterByMember = false;
                        Intent intent1 = new Intent();
                        intent1.putExtra("recharge_member", listBean);
                        intent1.putExtra("has_modified_member", listBean);
                        setResult(RESULT_OK, intent1);

                        sendBroadcast(new MemberChangedIntent(listBean));
                        finish();
                    }

                    setMemberData(listBean);
                }
                //充值完后将金额，备注，员工列表清除
                binding.etChargeMoney.setText("");
                binding.etGiveMoney.setText("");
                binding.tvChooseOperator.setText("");
                binding.etRemark.setText("");
                break;
            /*
             * 会员搜索
             *
             * */
            case 376:
                // Member search reply. indext is reset so the enter key can search again.
                dismissLoading();
                MemberBean2 obj = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> datas4 = obj.getData().getDatas();
                indext = 0;
                if (datas4 != null && datas4.size() > 0) {
                    binding.head.etMemberSearch.setText("");
                    /**
                     * 判断账户是否可用
                     */
                    if (MemberManagerUtils.isAbleRecharge2(datas4.get(0))) {
                        return;
                    }
                    listBean = datas4.get(0);
                    int day = 1;
                    // Only the first ten characters of the deadline are compared with today, as a
                    // day interval. With no deadline, day keeps its value of 1 and the card
                    // passes.
                    if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
                        String deadLine = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                        day = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadLine, 3);
                    }

                    // A deadline of today or earlier rejects the card and clears the selected
                    // member.
                    if (day <= 0) {
                        listBean = null;
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                        return;
                    }

                    /**
                     * 判断账户是否挂失
                     */
                    if (listBean.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }


                    setMemberData(listBean);
                } else {
                    ToastUtils.show(getString(R.string.no_search_member));
                }

                break;
            /**
             * 获取经办人员列表
             */
            case 39:
                // Employee list reply: names are appended in the same order as operatorBeans.
                dismissLoading();
                OperatorBean obj5 = (OperatorBean) msg.obj;
                operatorBeans = obj5.getValues();
                if (operatorBeans == null || operatorBeans.size() <= 0) {
                    return;
                }
                for (int i = 0; i < operatorBeans.size(); i++) {
                    OperatorBean.ValuesBean valuesBean = operatorBeans.get(i);
                    operatorLists.add(valuesBean.getSv_employee_name());
                }
                break;
            case 417:
                // Online recharge accepted. The returned serial number is kept, polling starts at
                // one query per second for up to Integer.MAX_VALUE ms, and a first query is sent
                // at once.
                dismissLoading();
                msg2 = (BaseResponse) msg.obj;
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                queryId = msg2.getData().getSerialNumber();
                times = 0;
                finishPay(Integer.MAX_VALUE, 1000);
                presenter1.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                break;
            case 471:
                // Tier config reply. It gathers the detail entries of the config named "充值赠送"
                // inside the Preferential module, then filters them to the current member's level.
                rechargeList.clear();
                rechargeListAll.clear();
                UserModuleConfigBeanKT userModuleConfigBean = (UserModuleConfigBeanKT) msg.obj;
                if(userModuleConfigBean!=null && userModuleConfigBean.getData()!=null && userModuleConfigBean.getData().size()>0){
                    for(UserModuleConfigData userModuleConfigData:userModuleConfigBean.getData()){
                        if(userModuleConfigData.getSv_user_module_code().equals("Preferential") &&
                                userModuleConfigData.getChildInfolist()!=null && userModuleConfigData.getChildInfolist().size()>0
                        ){
                            for(ChildInfolist childInfolist:userModuleConfigData.getChildInfolist()){
                                if(childInfolist.getSv_user_config_name().equals("充值赠送") &&
                                        childInfolist.getChildDetailList()!=null && childInfolist.getChildDetailList().size()>0){
                                    rechargeListAll.addAll(childInfolist.getChildDetailList());
                                }
                            }
                        }
                    }
                }
                // The level match uses ==, so both ids compare as numbers. Without a member, every
                // tier is listed.
                if(listBean!=null) {
                    for(ChildDetail childDetail: rechargeListAll){
                        if(listBean.getMemberlevel_id() == childDetail.getSv_user_leveltype_id()){
                            rechargeList.add(childDetail);
                        }
                    }
                }else {
                    rechargeList.addAll(rechargeListAll);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The grid is reset to its collapsed state label after reload.
                isViewMore = false;
                binding.tvViewMore.setText("查看更多");
                break;
        }


    }

    /**
     * 轮询查看支付情况
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        // The timer is built only on the first call, so later calls reuse the first duration and
        // interval and only restart the timer.
        if (null == downTimerMemberPhone) {
            downTimerMemberPhone = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // times goes from 0 to 1 and back to 0 on every tick, so every tick sends one
                    // status query.
                    times++;
                    if (times == 1) {
                        presenter1.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Reached only if the duration runs out with no final result; the toast
                    // reports the order as placed but its payment result as unknown.
                    if (downTimerMemberPhone != null)
                        downTimerMemberPhone.cancel();
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerMemberPhone.start();
    }

    @Override
    public void onHttpQuery(int serviceCode, Message msg) {
        // Handles replies that are neither plain success nor error.
        dismissLoading();
        String errorMessage;
        RechargeResponse rechargeResponse;
        switch (serviceCode) {
            case 24:
                rechargeResponse = (RechargeResponse) msg.obj;
                errorMessage = rechargeResponse.getErrmsg();
                String queryNumber = rechargeResponse.getValues().getSerialNumber();
                // If the reply still waits for the buyer, the order is queried every 2 s for 90 s,
                // which is about 45 queries. The serial number is captured in a local so each tick
                // uses it.
                if (!TextUtils.isEmpty(errorMessage) && (errorMessage.contains("等待支付") || errorMessage.contains("待买家支付"))) {
                    downTimer = new CountDownTimer(90000, 2000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            presenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), queryNumber, true);
                        }

                        @Override
                        public void onFinish() {
                            if (null != downTimer)
                                downTimer.cancel();
                        }
                    }.start();
                } else {//除了等待支付和待买家支付，其余情况直接提示
                    // Any other message ends the wait and is shown as is.
                    CustomProgressDialog.stop();
                    ToastUtils.show(errorMessage);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int serviceCode, String title, String msg) {
        // Every error resets indext so the search can be retried.
        super.onHttpError(serviceCode, title, msg);
        dismissLoading();
        indext = 0;
        switch (serviceCode) {
            case 24:
                // Service code 24 also stops the progress dialog before showing title and message.
                CustomProgressDialog.stop();
                ToastUtils.show(title +":" + msg);
                break;
            case 376:
                ToastUtils.show(getString(R.string.no_search_member));
                break;
            default:
                ToastUtils.show(title + ":" + msg);
                break;
        }
    }

    /**
     * 获取充值界面身体数据对象
     *
     * @return
     */
    private RechargeBody getRechargeBody(String payStyle) {

        String moneyCharge = binding.etChargeMoney.getText().toString();

        if (isRecharge || binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
            if (TextUtils.isEmpty(moneyCharge)) {
                ToastUtils.show(Global.getResourceString(R.string.please_input_money));
                return null;
            } else if (Double.parseDouble(moneyCharge) <= 0) {
                // A zero or negative amount gets a toast naming the active mode.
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
        /**
         *判断扣款或退货时余额是否大于0 和 扣款或退货是否大于可用金额
         */
        if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
            // Example: a balance of 50 rejects a deduction of 60, and a balance of 0 rejects any
            // deduction or return.
            if (listBean.getSv_mw_availableamount() <= 0 || listBean.getSv_mw_availableamount() < Double.parseDouble(binding.etChargeMoney.getText().toString())) {
                ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                return null;
            }
        }

        RechargeBody rechargeBody = new RechargeBody();

        /**
         * 设置经办人的id  和 操作员id
         */
        if (!TextUtils.isEmpty(sv_employee_id)) {
            rechargeBody.setSv_mrr_operator(sv_employee_id);
            rechargeBody.setSv_commissionemployes(sv_employee_id);
        }
        String giveMoney = binding.etGiveMoney.getText().toString();
        rechargeBody.setMember_id(listBean.getMember_id());
        rechargeBody.setUser_id(listBean.getUser_id());
        rechargeBody.setSv_mrr_payment(payStyle);
        rechargeBody.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
        // The type follows the checked mode, the same mapping the payment handlers use.
        if (binding.cbRecharge.isChecked()) {
            rechargeBody.setSv_mrr_type(0);
        } else if (binding.cbExpense.isChecked()) {
            rechargeBody.setSv_mrr_type(1);
        } else if (binding.cbReturns.isChecked()) {
            rechargeBody.setSv_mrr_type(5);
        }
        String mark = binding.etRemark.getText().toString();
        if (binding.cbRecharge.isChecked()) {
            // With the gift authority, FullReduceUtils gives the giving type and gift value; the
            // gift value is truncated to int, so 12.5 becomes 12. Money is the charge.
            // amountbefore is charge plus the gift field: 100 with a gift of 20 gives 120. With an
            // empty gift field, amountbefore is 100.
            if (isRecharge) {
                FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", listBean, Double.parseDouble(moneyCharge));
                double moneyChargeDouble = Double.parseDouble(moneyCharge);
                rechargeBody.setSv_user_givingtype(fullReduceBean.givingtype);
                rechargeBody.setSv_detail_value((int) fullReduceBean.money);
                rechargeBody.setSv_mrr_amountbefore(moneyChargeDouble);
                if (!TextUtils.isEmpty(giveMoney)) {
                    rechargeBody.setSv_mrr_present(Double.parseDouble(giveMoney));
                    //充值金额+赠送金额
                    rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(moneyChargeDouble, Double.parseDouble(giveMoney)));
                }
                rechargeBody.setSv_mrr_money(moneyChargeDouble);
                // A null content becomes "", so the description is never null when the remark is
                // empty.
                fullReduceBean.content = !TextUtils.isEmpty(fullReduceBean.content) ? fullReduceBean.content : "";
                rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(mark) ? fullReduceBean.content : mark);

            } else {
                // Without the authority the amounts come from the picked tier, so a tier must have
                // been picked. Integer.valueOf expects the gift text to be a whole number.
                int sv_detali_proportionalue = detailListBean.getSv_detali_proportionalue();
                int sv_detail_value = Integer.valueOf(detailListBean.getSv_detail_value());
                double presentValue = sv_detail_value;
                rechargeBody.setSv_mrr_present(presentValue);
                // Giving type 2 adds the gift to the threshold, so 500 with a gift of 50 gives
                // 550. Giving type 1 uses the threshold alone.
                if (detailListBean.getSv_user_givingtype() == 2) { //按比例赠送
                    rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(sv_detali_proportionalue, presentValue));
                } else if (detailListBean.getSv_user_givingtype() == 1) { //按金额赠送
                    rechargeBody.setSv_mrr_amountbefore(sv_detali_proportionalue);
                }
                rechargeBody.setSv_detail_value(sv_detail_value);
                rechargeBody.setSv_user_givingtype(detailListBean.getSv_user_givingtype());
                rechargeBody.setSv_mrr_money(sv_detali_proportionalue);
                rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(mark) ? detailListBean.getSv_remark() : mark);

            }

        } else {
            // Deduction and return use the entered amount for both money and amountbefore.
            rechargeBody.setSv_mrr_money(Double.parseDouble(moneyCharge));
            rechargeBody.setSv_mrr_amountbefore(Double.parseDouble(moneyCharge));
            rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(mark) ? "" : mark);
        }

        return rechargeBody;
    }

    /**
     * Id of the employee picked in selectOperator, or null when none is picked.
     */
    private String sv_employee_id;

    /**
     * @param listBean2    会员对象
     * @param rechargeBody 充值数据对象
     */
    private void bluetoothPrint(MemberBean2.DataBean.DatasBean listBean2, RechargeBody rechargeBody, String queryId) {
        if (MySharedPreferences.getData("btPrintSwitch", false)) {  //判断蓝牙打印 是否开启
            List<BluetoothDevice> blueList = BluetoothUtil.getPairedDevices();
            if (blueList == null || blueList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }
            for (BluetoothDevice bluetoothDevice : blueList) {
                if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        // One print maker is kept and refilled for each receipt.
                        if (rechargePrintMaker == null) {
                            rechargePrintMaker = new MemberRechargePrintMaker();
                        }
                        rechargePrintMaker.setPrintInfo(listBean2, rechargeBody,
                                binding.tvChooseOperator.getText().toString(), queryId);
                        PrintExecutor executor = new PrintExecutor(bluetoothDevice, 58);
                        executor.setDevice(bluetoothDevice);
                        executor.doPrinterRequestAsync(rechargePrintMaker);
                    }
                }
            }
        }

        if (MySharedPreferences.getData("sm_print_switch", true)) {//判断商米打印是否开启：开启就调用

            int pintCount = MySharedPreferences.getData("font_print_count", 1);
            if (Global.isShangmiPOS()) {
                // The Sunmi window is (count + 1) × 4000 ms, for example 8000 ms for a count of 1,
                // and one receipt prints on each 4000 ms tick. This timer is stored in downTimer,
                // replacing any recharge-order poll held there.
                downTimer = new CountDownTimer((pintCount + 1) * 4000, 4000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        SMDevicePrintUtils.getInstance().printRechargeOrder(listBean2, rechargeBody,
                                binding.tvChooseOperator.getText().toString(), queryId);

                    }

                    @Override
                    public void onFinish() {
                        if (downTimer != null)
                            downTimer.cancel();

                    }
                }.start();
            }

            // Lakala, Newland and the XGD devices each print one receipt with the same data.
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//拉卡拉POS打印
                LakalaPrintUtils.getInstance().printRechargeOrder(listBean2, rechargeBody,
                        binding.tvChooseOperator.getText().toString(), queryId);
            }
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {//新大陆POS打印
                NewlandPrintUtils.getInstance().printRechargeOrder(listBean2, rechargeBody,
                        binding.tvChooseOperator.getText().toString(), queryId);
            }
            if (Global.isXGDDevice()) {//雄港达POS打印
                XGDMemberPrint.printRechargeOrder(listBean2, rechargeBody,
                        binding.tvChooseOperator.getText().toString(), queryId);
            }
        }
    }

    /**
     * Bluetooth print maker, created on first use in bluetoothPrint.
     */
    private MemberRechargePrintMaker rechargePrintMaker;

    /**
     * 扫码支付回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results by the request code each launch used.
        super.onActivityResult(requestCode, resultCode, data);
        String result;
        String wx = "微信";
        switch (requestCode) {
            case MEMBER_CODE_MSG:
                // A scanned member code is searched like typed input; an empty result only shows a
                // toast.
                if (resultCode == RESULT_OK && data != null) {
                    result = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchKeyword(result);
                }
                break;
            case SELECTED_MEMBER_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    // The picked member is shown, and setMemberData reloads the tiers for that
                    // member's level.
                    listBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                    setMemberData(listBean);
                }
                break;
            case WX_PAY_CODE_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                        return;
                    }
                    // Dismissing the loading dialog also stops the payment poll, so a cancelled
                    // wait stops querying.
                    showLoading1("正在充值...", new BaseNfcActivity.DismissDialog() {
                        @Override
                        public void dismis() {
                            dismissLoading1();
                            if (downTimerMemberPhone != null)
                                downTimerMemberPhone.cancel();
                        }
                    });
                    // The scanned payment code becomes the auth code of an online recharge,
                    // labelled with the WeChat string held in wx.
                    rechargeOnline(result, wx);
                }
                break;
            case ZFB_PAY_CODE_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    result = data.getStringExtra("result");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                        return;
                    }
                    showLoading1("正在充值...", new BaseNfcActivity.DismissDialog() {
                        @Override
                        public void dismis() {
                            dismissLoading1();
                            if (downTimerMemberPhone != null)
                                downTimerMemberPhone.cancel();
                        }
                    });
                    rechargeOnline(result, "支付宝");
                }
                break;
            case START_PAY:
                // Payment-activity result codes: 0 cancelled, -1 paid, -2 failed; any other code
                // is reported as abnormal. Each branch shows the returned reason when present.
                if (null != data) {
                    switch (resultCode) {
                        case 0:
                            String reason0 = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason0)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason0);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -1:
                            // The pay_tp digit picks the payment label; unrecognised values fall
                            // back to the "其他支付" label.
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

                            // After the external payment succeeds, the form is validated again and
                            // the payment is recorded offline with the tier summary.
                            RechargeBody rechargeBody = getRechargeBody(payStyle);
                            if (rechargeBody == null) {
                                return;
                            }

                            showLoading(Global.getResourceString(R.string.is_recharging));
                            if(detailListBean !=null) {
                                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()+"元," +
                                        "赠送" + detailListBean.getSv_detail_value()+"元（"+detailListBean.getSv_record_name()+"）");
                            }
                            presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                            break;
                        case -2:
                            String reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason);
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
            default:
                break;
        }
    }

    /**
     * 显示充值优惠信息
     *
     * @param editable*/
    private void showYouhuiInfo(Editable editable) {
        if (binding.cbRecharge.isChecked()) {
            if (!TextUtils.isEmpty(editable.toString())) {
                if (editable.toString().startsWith(".")) {
                    return;
                }
                binding.llYouhui.setVisibility(View.VISIBLE);
                double moneyCharge = Double.parseDouble(editable.toString());

                // The preview is computed before the member check, but shown only when a member is
                // selected. Giving type 2 also writes the computed gift into the gift field;
                // commission type 1 adds a percent sign to the text.
                FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", listBean, moneyCharge);
                if (listBean != null) {
                    if (fullReduceBean.givingtype == 2) {
                        binding.etGiveMoney.setText(String.valueOf(fullReduceBean.money));
                        if (fullReduceBean.commissiontype == 0) {
                            binding.tvYouhui.setText(fullReduceBean.content);
                        } else if (fullReduceBean.commissiontype == 1) {
                            binding.tvYouhui.setText(fullReduceBean.content + "%");
                        }
                    } else if (fullReduceBean.givingtype == 1) {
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
     * 扫码充值
     *
     * @param result
     * @param wx
     */
    private void rechargeOnline(String result, String wx) {
        String moneyCharge = binding.etChargeMoney.getText().toString();

        if (isRecharge || binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
            if (TextUtils.isEmpty(moneyCharge)) {
                ToastUtils.show(getString(R.string.input_recharge_amount));
                return;
            }
        }
        RechargeBody rechargeBody = new RechargeBody();

        /**
         * 设置经办人的id  和 操作员id
         */
        if (!TextUtils.isEmpty(sv_employee_id)) {
            rechargeBody.setSv_mrr_operator(sv_employee_id);
            rechargeBody.setSv_commissionemployes(sv_employee_id);
        }
        String giveMoney = binding.etGiveMoney.getText().toString();
        rechargeBody.setMember_id(listBean.getMember_id());
        rechargeBody.setUser_id(listBean.getUser_id());
        rechargeBody.setSv_mrr_payment(wx);
        rechargeBody.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
        if (binding.cbRecharge.isChecked()) {
            rechargeBody.setSv_mrr_type(0);
        } else if (binding.cbExpense.isChecked()) {
            rechargeBody.setSv_mrr_type(1);
        } else if (binding.cbReturns.isChecked()) {
            rechargeBody.setSv_mrr_type(5);
        }
        String mark = binding.etRemark.getText().toString();
        if (binding.cbRecharge.isChecked()) {
            if (isRecharge) {
                FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", listBean, Double.parseDouble(moneyCharge));
                double moneyChargeDouble = Double.parseDouble(moneyCharge);
                rechargeBody.setSv_user_givingtype(fullReduceBean.givingtype);
                rechargeBody.setSv_detail_value((int) fullReduceBean.money);
                rechargeBody.setSv_mrr_amountbefore(moneyChargeDouble);
                if (!TextUtils.isEmpty(giveMoney)) {
                    rechargeBody.setSv_mrr_present(Double.parseDouble(giveMoney));
                    //充值金额+赠送金额
                    rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(moneyChargeDouble, Double.parseDouble(giveMoney)));
                }
                rechargeBody.setSv_mrr_money(moneyChargeDouble);
                rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(mark) ? fullReduceBean.content : mark);

            } else {
                int sv_detali_proportionalue = detailListBean.getSv_detali_proportionalue();
                int sv_detail_value = Integer.valueOf(detailListBean.getSv_detail_value());
                double presentValue = sv_detail_value;
                rechargeBody.setSv_mrr_present(presentValue);
                if (detailListBean.getSv_user_givingtype() == 2) { //按比例赠送
                    rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(sv_detali_proportionalue, presentValue));
                } else if (detailListBean.getSv_user_givingtype() == 1) { //按金额赠送
                    rechargeBody.setSv_mrr_amountbefore(sv_detali_proportionalue);
                }
                rechargeBody.setSv_detail_value(sv_detail_value);
                rechargeBody.setSv_user_givingtype(detailListBean.getSv_user_givingtype());
                rechargeBody.setSv_mrr_money(sv_detali_proportionalue);
                rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(mark) ? detailListBean.getSv_remark() : mark);
            }
        }

        // A picked tier again overrides the description set above.
        if(detailListBean!=null) {
            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()+"元," +
                    "赠送" + detailListBean.getSv_detail_value()+"元（"+detailListBean.getSv_record_name()+"）");
        }
        // The scanned payment code travels as the auth code.
        rechargeBody.setAuthcode(result);
        presenter.rechargeOnline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
    }

    /**
     * 设置会员数据
     *
     * @param member
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean member) {
        // Shows the member's avatar, name, phone, level, points, balance, total amount and credit.
        UIUtils.setAllImgPath(member.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(member.getSv_mr_name());
        String sv_mr_mobile = TextUtils.isEmpty(member.getSv_mr_mobile()) ? "" : member.getSv_mr_mobile();
        binding.tvUserPhone.setText(sv_mr_mobile);

        binding.tvUserLevel.setVisibility(View.VISIBLE);
        binding.tvUserLevel.setText(TextUtils.isEmpty(member.getSv_ml_name()) ? "" : member.getSv_ml_name());
        binding.tvIntegral.setText(String.valueOf(member.getSv_mw_availablepoint()));
        binding.tvBalance.setText(CalculateUtil.getTwoDecimal2(member.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(Global.getDoubleMoney(member.getSv_mw_sumamount()));
        binding.tvDebt.setText(Global.getDoubleMoney(member.getSv_mw_credit()));
        // With the authority, the discount preview is recomputed for the new member. Without it,
        // recharge mode keeps the recharge, gift, discount and tier rows hidden.
        if (isRecharge) {
            showYouhuiInfo(binding.etChargeMoney.getText());
        } else if (binding.cbRecharge.isChecked()) {
            binding.llRecharge.setVisibility(View.GONE);
            binding.llGive.setVisibility(View.GONE);
            binding.llYouhui.setVisibility(View.GONE);
            binding.llRechargeList.setVisibility(View.GONE);
        }
        // Reloads the tiers with the member's user id; the reply filters them by this member's
        // level.
        if(member!=null){
            presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential",member.getUser_id());
        }else{
            presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential","");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the card reader, print services and receiver under the same conditions used to
        // set them up, before the base class tears down.
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().close();
        }
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) {
            LakalaPrintUtils.getInstance().unbindService();
        }
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().unbindService();
        }
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            unregisterReceiver(shangMiPayReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onCliclRead(String gh) {//NFC 卡
        searchKeyword(gh);
    }

    @Override
    public void onClickWrite(boolean isSuccess) {

    }

    /**
     * 判断   充值 扣款  退货  是否被选中
     *
     * @return
     */
    public boolean isChoose() {
        return binding.cbRecharge.isChecked() || binding.cbExpense.isChecked() || binding.cbReturns.isChecked();
    }

    /**
     * Receives Sunmi payment results. On success the form is validated again and the recharge is
     * recorded offline with the current payStyle and the tier summary.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {

            RechargeBody rechargeBody = getRechargeBody(payStyle);//充值
            // If the form no longer validates, the payment is reported as a recharge exception and
            // nothing is recorded.
            if (rechargeBody == null) {
                ToastUtils.show("充值异常");
                return;
            }
            if(detailListBean!=null) {
                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()+"元," +
                        "赠送" + detailListBean.getSv_detail_value()+"元（"+detailListBean.getSv_record_name()+"）");
            }
            showLoading(Global.getResourceString(R.string.is_recharging));
            presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
        }

        @Override
        public void onFail(String message) {
            dismissLoading();
            ToastUtils.show(message);
            // A failed Sunmi payment gets a new order number, so the next attempt does not reuse
            // the old one.
            faceNumber = String.valueOf(System.currentTimeMillis() / 1000);
        }
    });
}
