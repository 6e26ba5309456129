/*
 * Runs a member account screen where staff look up a member, then recharge, deduct from or refund
 * the member's stored balance. A member is found by a typed or scanned card number, by a picker
 * dialog, or is reloaded after each transaction; choosing one fills the member card, refreshes the
 * embedded details fragment and reloads the recharge promotions, which are then filtered by level.
 * Each pay button checks the form through checkMoney, builds a request with getRechargeBody and
 * hands it to MemberPresenter, either at once or after a payment terminal, a scanned pay code or a
 * polled online payment reports success. Presenter results return through onHttpSuccess,
 * onHttpQuery and onHttpError keyed by request code, where success reloads the member, can print a
 * receipt and plays a sound. The fields memberBean, rechargeBody, detailListBean and payMethod
 * carry state across these asynchronous steps.
 */
package com.torvito.total.view.fragment.member_land;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.ChildDetail;
import com.torvito.modulebase.network.entity.respond.ChildInfolist;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.UserModuleConfigBeanKT;
import com.torvito.modulebase.network.entity.respond.UserModuleConfigData;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMemberRechargeBinding;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RechargeResponse;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.member.BaseResponse;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.print.bluetoothprint.util.MemberRechargePrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.CustomProgressDialog;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.FullReduceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.adapter.RechargeMenuAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements MenuClickListener so the promotion grid's adapter calls onMenuClick when a card is
 * tapped; the fragment is also passed to MemberPresenter and LakalaPayUtils as the target for
 * their results.
 */
public class MemberRechargeFragment extends BaseFragment implements RechargeMenuAdapter.MenuClickListener {
    /**
     * Request code for the QR scan activity; onActivityResult turns a result with this code into a
     * member search.
     */
    private static final int MEMBER_CODE_MSG = 10;
    private static final int WX_PAY_CODE_MSG = 30;
    private static final int ZFB_PAY_CODE_MSG = 40;
    /**
     * Request code whose result carries a pay type code in pay_tp; onActivityResult maps that code
     * to a label and resubmits the stored rechargeBody.
     */
    private static final int START_PAY = 20;
    private FragmentMemberRechargeBinding binding;
    /**
     * True while the search box is in scan-entry mode; the editor listener treats an IME_NULL
     * action as a search only while this is set, and each branch resets it from UIUtils.getFocus.
     */
    private boolean IsScan = true;
    /**
     * Reused search parameters; searchKeyword writes every key on each call, so nothing from an
     * earlier search carries over.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Null means no member: checkMoney refuses every submit, and getRechargeBody reads it without
     * a check, so it must be set before a body is built.
     */
    private MemberBean2.DataBean.DatasBean memberBean;//当前选中的会员
    private MemberPresenter presenter;
    /**
     * Poll timer for a pending scanned payment; created for each pending response in onHttpQuery
     * and cancelled on poll success (code 27) and in onDestroy.
     */
    private CountDownTimer downTimer;
    /**
     * Set right after a scanPay request starts, so the broadcast receiver submits a recharge only
     * for that payment; the receiver clears it after submitting.
     */
    private boolean isShangmiPay;
    /**
     * Avatar URL of the selected member, opened full size when the avatar is tapped.
     */
    private String mrHeadimg;

    /**
     * Operators read from the local database in initData; kept index-aligned with operatorNameList
     * because both are built in one loop, which lets the picker's item index select the employee
     * id.
     */
    private List<OfflineOperatorDB> operatorList = new ArrayList<>();
    private List<String> operatorNameList = new ArrayList<>();
    /**
     * Employee id from the operator picker; getRechargeBody reads it only while the operator label
     * is non-empty, and the label is filled in the same callback that sets this id.
     */
    private long sv_employee_id = 0;
    /**
     * Pay label of the latest scan-type payment, stored by weChatAliPay before any terminal call
     * so that callbacks arriving later can read it.
     */
    private String payMethod = "";
    /**
     * Filled in initData from Global.getDeviceBrand and tested by substring in weChatAliPay, which
     * therefore relies on initData having run.
     */
    private String deviceBrand;//设备类型
    /**
     * Read once in initView to decide whether the gift and promotion rows appear; checkMoney
     * checks the authority again on every submit.
     */
    private boolean isRecharge = true;//充值按钮的权限
    /**
     * Checked when the gift field is tapped; without it the gift cannot be typed by hand, though
     * the promotion preview and card taps can still fill it.
     */
    private boolean isModifyGive;//修改赠送金额的权限

    /**
     * Every recharge promotion from the latest config response; rechargeList holds the subset
     * shown, filtered by member level.
     */
    private List<ChildDetail> rechargeListAll = new ArrayList<>();
    private List<ChildDetail> rechargeList = new ArrayList<>();//充值相关的优惠活动
    /**
     * The adapter holds rechargeList itself, so the list is cleared and refilled in place and then
     * notifyDataSetChanged is called; assigning a new list object would not reach the adapter.
     */
    private RechargeMenuAdapter adapter;
    /**
     * Stays set until another card is tapped; every submit path copies its record id and a built
     * description into the request.
     */
    private ChildDetail detailListBean;//选中的优惠充值活动

    /**
     * Body of the latest request; getRechargeBody assigns it as a side effect, and the success
     * handlers and the pay-type activity result reuse it to print or resubmit.
     */
    private RechargeBody rechargeBody;
    //打印小票
    private MemberRechargePrintMaker rechargePrintMaker;
    //商米支付的广播
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        // Receives results of payments started through ShangmiPayUtils.scanPay; the receiver is
        // registered in onCreate.
        @Override
        public void onSuccess(SMPayResult result) {
            // Broadcasts that arrive when this fragment has not started a payment are ignored.
            if (isShangmiPay) {
                // Uses the field payMethod because this callback runs after weChatAliPay has
                // already returned.
                rechargeBody = getRechargeBody("", payMethod);
                if (detailListBean != null) {
                    rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                    // For a card with recharge value X, gift value Y and name N the description
                    // reads 充值X元,赠送Y元（N）, replacing the remark-based description.
                    rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                }

                presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                // Cleared after submitting so a repeated success broadcast does not submit the
                // same payment twice.
                isShangmiPay = false;
            }
        }

        @Override
        public void onFail(String message) {
            // Closes any loading dialog and shows the terminal's message; no request is sent.
            dismissLoading();
            ToastUtils.show(message);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //商米支付的动态注册。在onDestroy的时候注销
        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay()) {
            // Registration depends on initShangmiPay; onDestroy tests the same condition before
            // unregistering, so the two stay paired.
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            // Without an activity the receiver is not registered, and payment broadcasts are not
            // seen by this fragment.
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, filter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The root view is cached in rootView, so inflation, listener wiring and the first
            // data load run only once per fragment instance even when the view is requested again.
            if (rootView == null) {
                //初始化databinding
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_recharge, container, false);
                rootView = binding.getRoot();
                initView();

                initData();

            }
        } catch (Exception e) {
            // Any exception during setup is printed and the cached rootView, which may still be
            // null, is returned.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        isModifyGive = AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney");
        // Two-column grid of promotion cards.
        binding.rvRecharge.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RechargeMenuAdapter(getContext(), rechargeList, this);
        binding.rvRecharge.setAdapter(adapter);

        // Without the MemberRecharge authority the amount, gift and promotion rows start hidden.
        isRecharge = AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge");
        if (isRecharge) {
            binding.llRecharge.setVisibility(View.VISIBLE);
            binding.llyGive.setVisibility(View.VISIBLE);
            binding.llYouhui.setVisibility(View.VISIBLE);
        } else {
            binding.llRecharge.setVisibility(View.GONE);
            binding.llyGive.setVisibility(View.GONE);
            binding.llYouhui.setVisibility(View.GONE);
        }

        binding.tvScanMember.setOnClickListener(v -> {
            //扫码点击事件：搜索框为空时扫码，否则按输入内容搜索
            if (TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                // Sets the static QrCodeActivity.isLand before launching; the scanned text returns
                // through onActivityResult with MEMBER_CODE_MSG.
                QrCodeActivity.isLand = true;
                Intent openCameraIntent = new Intent(getContext(), QrCodeActivity.class);
                startActivityForResult(openCameraIntent, MEMBER_CODE_MSG);
            } else {
                if (TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                } else {
                    // Searches the trimmed text and keeps it in the box, unlike the Enter-key
                    // path, which searches untrimmed text and clears the box.
                    searchKeyword(binding.etMemberSearch.getText().toString().trim());
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }
            }

        });

        //会员搜索栏
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is what an Enter key event delivers; while IsScan is set it triggers an
            // immediate search.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String search = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(search);
                    // Clearing the box lets the next entry start empty.
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                }
                // Empty input only restores focus and scan mode; the event is still consumed.
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);

                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchKeyword(searchContent);

                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            } else {
                // Any other action only refocuses the box and re-enables scan mode.
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            }

            return true;
        });
        //清除
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The choose-member button doubles as a search button: while the box holds text
                // its label becomes the R.string.yes text, and the click handler below tests this
                // label to choose between searching and opening the picker.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvChooseMember.setText(Global.getResourceString(R.string.yes));
                    binding.ivCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.tvChooseMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivCancel.setVisibility(View.GONE);
                }
            }
        });

        binding.ivCancel.setOnClickListener((view) -> {
            binding.etMemberSearch.setText("");
        });
        //选择会员
        binding.tvChooseMember.setOnClickListener((view) -> {
            //如果会员权限被禁用，不可以点击
            if (MemberUseUtils.isAvailable()) {
                // The tap is refused when MemberUseUtils.isAvailable returns true.
                ToastUtils.show(Global.getResourceString(R.string.disabled));
                return;
            }
            if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            String isSearch = binding.tvChooseMember.getText().toString();
            // A label containing the select_member text means the box is empty, so the picker
            // opens and the chosen member goes through setMemberData.
            if (isSearch.contains(Global.getResourceString(R.string.select_member))) {
                SelectMemberDialog2 selectMemberDialog = new SelectMemberDialog2(getActivity(), true);

                selectMemberDialog.showMemberDialog();
                selectMemberDialog.setOnItemClickListener(this::setMemberData);
            } else {
                // Otherwise the box content is searched, with the result arriving as code 376.
                searchKeyword(binding.etMemberSearch.getText().toString());
                Global.hideSoftInputFromWindow(binding.etMemberSearch);
            }
        });
        //清除已选会员
        binding.tvClearMember.setOnClickListener((view) -> {
            // Resets the member card, amounts, remark, operator and promotion text and drops
            // memberBean, so checkMoney blocks every submit until a new member is chosen; the
            // details fragment is then refreshed with an empty id.
            UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
            binding.etMemberSearch.setText("");
            binding.tvUserName.setText("");
            binding.tvUserPhone.setText("");
            binding.tvIntegral.setText("");
            binding.tvBalance.setText("");
            binding.tvLeijiIntegral.setText("");
            binding.tvBirthday.setText("");
            binding.tvLevel.setText("");
            binding.etChargeMoney.parsePrice("0.00").showSymbol("￥");
            binding.etGiveMoney.parsePrice("0.00").showSymbol("￥");
            binding.etChargeMoney.setText("");
            binding.etGiveMoney.setText("");
            binding.etRemark.setText("");
            binding.tvChooseOperator.setText("");//选择的操作人
            binding.tvYouhui.setText("");//优惠信息
            memberBean = null;
            //更新充值明细
            getRechargeDetail("");
        });
        binding.tvChooseOperator.setOnClickListener((view) -> {
            // Preselects the current operator; indexOf returns -1 when the label is empty or not
            // in the list, which leaves nothing preselected.
            int position = -1;
            String operatorName = binding.tvChooseOperator.getText().toString();
            if (!TextUtils.isEmpty(operatorName) && operatorNameList != null && operatorNameList.size() > 0) {
                position = operatorNameList.indexOf(operatorName);
            }
            new MaterialDialog.Builder(mContext)
                    .title("选择操作人")
                    .titleGravity(GravityEnum.CENTER)
                    .items(operatorNameList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(position, (dialog, itemView, which, text) -> {
                        if (!TextUtils.isEmpty(text)) {
                            binding.tvChooseOperator.setText(text.toString());
                            // which indexes operatorList directly, relying on both lists having
                            // been built in the same order.
                            sv_employee_id = operatorList.get(which).getSv_employee_id();
                        }

                        return false;
                    })
                    .show();
        });

        // Switches the form between recharge, deduction and refund; only visibility and texts
        // change here, and checkMoney and getRechargeBody read the checked button again when the
        // user submits.
        binding.rgType.setOnCheckedChangeListener((radioGroup, i) -> {

            switch (i) {
                case R.id.cb_recharge://充值
                    binding.tvChargeTitle.setText(Global.getResourceString(R.string.recharge_amount));
                    binding.etChargeMoney.setHint(getString(R.string.input_recharge_amount));
                    // The gift and promotion rows come back only for users with the MemberRecharge
                    // authority, matching initView.
                    if (isRecharge) {
                        binding.llyGive.setVisibility(View.VISIBLE);
                        binding.view1.setVisibility(View.VISIBLE);
                        binding.llYouhui.setVisibility(View.VISIBLE);
                    }

                    binding.llyPay.setVisibility(View.VISIBLE);
                    binding.view2.setVisibility(View.VISIBLE);
                    binding.llyOk.setVisibility(View.GONE);
                    break;
                // Deduction hides the pay buttons and shows the single confirm button, so it is
                // submitted through btnOk.
                case R.id.cb_expense://扣费
                    binding.tvChargeTitle.setText(Global.getResourceString(R.string.deduct_money));
                    binding.etChargeMoney.setHint(getString(R.string.input_amount_of_deduction));
                    binding.llRecharge.setVisibility(View.VISIBLE);
                    binding.llyGive.setVisibility(View.GONE);
                    binding.view1.setVisibility(View.GONE);
                    binding.llYouhui.setVisibility(View.GONE);
                    binding.view2.setVisibility(View.GONE);
                    binding.llyPay.setVisibility(View.GONE);
                    binding.llyOk.setVisibility(View.VISIBLE);
                    break;
                // Refund keeps the pay buttons, so the tapped button's label becomes the refund's
                // payment method.
                case R.id.cb_returns://退款
                    binding.tvChargeTitle.setText(Global.getResourceString(R.string.refund_money));
                    binding.etChargeMoney.setHint(getString(R.string.input_refund_amount));
                    binding.llRecharge.setVisibility(View.VISIBLE);

                    binding.llyGive.setVisibility(View.GONE);
                    binding.view1.setVisibility(View.GONE);
                    binding.llYouhui.setVisibility(View.GONE);
                    binding.view2.setVisibility(View.GONE);

                    binding.llyPay.setVisibility(View.VISIBLE);
                    binding.llyOk.setVisibility(View.GONE);
                    break;
            }
        });
        //输入金额
        binding.etChargeMoney.setOnClickListener(v -> {
            // Zero or negative values are refused with a toast and the field keeps its previous
            // amount; an accepted amount refreshes the promotion preview.
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showFloatDialog(binding.tvChargeTitle.getText().toString(), "请输入金额");
            dialog.setMoneyClickListener(money -> {
                if (money > 0) {
                    binding.etChargeMoney.parsePrice(money).showSymbol("￥");
                    showYouHuiInfo();

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                }
            });
        });
        //输入赠送金额
        binding.etGiveMoney.setOnClickListener(v -> {
            // Typing a gift by hand needs the UpdateGiveMoney authority read in initView.
            if (!isModifyGive) {
                ToastUtils.show("没有修改赠送金额的权限");
                return;
            }
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showFloatDialog("赠送金额", "请输入金额");
            dialog.setMoneyClickListener(money -> {
                if (money > 0) {
                    // A gift typed here is added on top of the recharge in getRechargeBody.
                    binding.etGiveMoney.parsePrice(money).showSymbol("￥");
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                }
            });
        });
        //现金付款
        binding.tvCashPayment.setOnClickListener(v -> {
            // Cash and bank card are recorded directly after a confirmation dialog, with no
            // payment device involved.
            cashBankPay("现金");
        });

        //银行卡付款
        binding.tvBankPayment.setOnClickListener(v -> {
            cashBankPay("银行卡");
        });
        //微信扫码的支付 ，权限控制
        binding.tvWechatPay.setOnClickListener(v -> weChatAliPay("微信"));

        //支付宝扫码支付 权限控制
        binding.tvAliPay.setOnClickListener(v -> weChatAliPay("支付宝"));
        //扣费确认
        binding.btnOk.setOnClickListener(v -> {
            // Deductions are recorded with the 现金 label after a dialog showing the entered amount.
            if (checkMoney()) {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("请确认扣费金额是否正确\r\n" + binding.etChargeMoney.getText().toString(),
                        "没问题，" + binding.tvChargeTitle.getText().toString(), true);
                dialog.setOkListener(view -> {
                    try {
                        showLoading("正在扣费...");
                        RechargeBody rechargeBody = getRechargeBody("", "现金");
                        // The promotion is attached only while recharge mode is checked, so a
                        // deduction carries no promotion even after a card was tapped.
                        if (detailListBean != null && binding.cbRecharge.isChecked()) {
                            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                        }

                        // The result returns through onHttpSuccess, where the member is reloaded
                        // and a receipt may print.
                        presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                    } catch (Exception e) {
                        dismissLoading();
                        e.printStackTrace();
                    }
                });
            }
        });

        binding.ivAvatar.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mrHeadimg)) {
                new ShowSingleImagesDialog(mContext, mrHeadimg).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        });
    }

    private void initData() {
        // Created lazily, as in searchKeyword, so whichever runs first creates the one instance;
        // promotions are then requested with an empty user id and the response arrives as code
        // 471, while setMemberData repeats the request with the member's user id.
        if (presenter == null) {
            presenter = new MemberPresenter(this);
        }
        //加载充值优惠活动
        presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential", "");
        deviceBrand = Global.getDeviceBrand();
        // Adds the details fragment into R.id.recharge_detail so getRechargeDetail can find it
        // later by that container id.
        if (getFragmentManager() != null) {
            MemberRechargeDetailsFragment detailsFragment = new MemberRechargeDetailsFragment();

            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.recharge_detail, detailsFragment, detailsFragment.getClass().getSimpleName());
            fragmentTransaction.commit();

        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        // Reads operators off the main thread and swaps them in on the UI thread, where the
        // operator picker reads them; until then the picker shows an empty list.
        new Thread(() -> {
            try {
                List<OfflineOperatorDB> operators = LitePal.findAll(OfflineOperatorDB.class);
                List<String> names = new ArrayList<>();
                for (OfflineOperatorDB operatorDB : operators) {
                    names.add(operatorDB.getSv_employee_name());
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Both lists are replaced in one UI-thread step, keeping their indexes
                        // aligned.
                        operatorList = operators;
                        operatorNameList = names;
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Result code 416: toast, reload the member from the server, print a receipt from
        // rechargeBody when the print switch is on and a member is set, and play the success sound
        // in recharge mode.
        if (what == 416) {
            ToastUtils.show(Global.getResourceString(R.string.operate_success));
            // The reloaded member arrives as code 404, which also clears the entry fields.
            if (memberBean != null)
                presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            if (binding.swPrint.isChecked() && memberBean != null) {
                printRechargeOrder(memberBean, rechargeBody);
            }
            if (binding.cbRecharge.isChecked()) {
                SoundPlay.playSuccessVoice();
            }
        } else if (what == 404) {//会员详情
            // Replaces memberBean with the server's copy so later balance checks see the new
            // balance, then clears amount, gift, remark and operator for the next transaction.
            MemberBean2.DataBean.DatasBean member = ((MemberDetailBean) msg.obj).getData();
            memberBean = member;
            if (member != null) {
                setMemberData(member);
            }
            binding.etChargeMoney.parsePrice("0.00").showSymbol("￥");
            binding.etGiveMoney.parsePrice("0.00").showSymbol("￥");
            binding.etChargeMoney.setText("");
            binding.etGiveMoney.setText("");
            binding.etRemark.setText("");
            binding.tvChooseOperator.setText("");//选择的操作人
        } else if (what == 417) {
            String msg_ = ((BaseResponse) msg.obj).getMsg();
            if (!TextUtils.isEmpty(msg_)) {
                ToastUtils.show(msg_);
            }
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            if (binding.swPrint.isChecked()) {
                printRechargeOrder(memberBean, rechargeBody);
            }
            if (binding.cbRecharge.isChecked()) {
                SoundPlay.playSuccessVoice();
            }
        } else if (what == 376) {//会员搜索结果
            dismissLoading();
            // Only the first match is used.
            List<MemberBean2.DataBean.DatasBean> memberBeans = ((MemberBean2) msg.obj).getData().getDatas();
            if (memberBeans != null && memberBeans.size() > 0) {
                // The box is cleared before the eligibility check, so a refused member also leaves
                // an empty box.
                binding.etMemberSearch.setText("");
                MemberBean2.DataBean.DatasBean searched = memberBeans.get(0);
                // When MemberManagerUtils.isAbleRecharge2 returns true the member is not selected.
                if (MemberManagerUtils.isAbleRecharge2(searched)) {
                    return;
                }

                setMemberData(searched);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_search_member));
            }
        } else if (what == 27) {
            if (downTimer != null) {
                downTimer.cancel();
            }
            CustomProgressDialog.stop();
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            if (binding.swPrint.isChecked()) {
                printRechargeOrder(memberBean, rechargeBody);

            }
            if (binding.cbRecharge.isChecked()) {
                SoundPlay.playSuccessVoice();
            }
        } else if (what == 471) {
            rechargeList.clear();
            rechargeListAll.clear();
            UserModuleConfigBeanKT result = (UserModuleConfigBeanKT) msg.obj;
            //处理充值优惠活动信息
            if (result != null && result.getData() != null && result.getData().size() > 0) {
                for (UserModuleConfigData moduleData : result.getData()) {
                    // Only children named 充值赠送 inside the Preferential module contribute cards;
                    // other modules and child names are skipped.
                    if (moduleData.getSv_user_module_code().equals("Preferential")) {
                        //如果是优惠活动模块下的数据
                        if (moduleData.getChildInfolist() != null && moduleData.getChildInfolist().size() > 0) {
                            for (ChildInfolist childInfolist : moduleData.getChildInfolist()) {
                                //优惠活动下的充值赠送内容
                                if (childInfolist.getSv_user_config_name().equals("充值赠送")) {
                                    if (childInfolist.getChildDetailList() != null && childInfolist.getChildDetailList().size() > 0) {
                                        rechargeListAll.addAll(childInfolist.getChildDetailList());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //如果选择会员，则选择相关的充值活动
            if (memberBean != null) {
                // Keeps a card only when its level type id equals the member's level id; a member
                // at level 3 sees only cards with level type 3, while no member shows every card.
                for (ChildDetail detailListBean : rechargeListAll) {
                    if (memberBean.getMemberlevel_id() == detailListBean.getSv_user_leveltype_id()) {
                        rechargeList.add(detailListBean);
                    }
                }
            } else {
                rechargeList.addAll(rechargeListAll);
            }
            adapter.notifyDataSetChanged();
            // Resets the expand label after every reload.
            binding.tvViewMore.setText("查看更多");

        }
        // Runs for every result code, including codes without a branch.
        dismissLoading();
    }

    @Override
    public void onHttpQuery(int what, Message msg) {
        super.onHttpQuery(what, msg);
        if (what == 24) {//会员充值  微信或者支付宝支付
            RechargeResponse response = (RechargeResponse) msg.obj;
            String errmsg = response.getErrmsg();
            String serialNumber = response.getValues().getSerialNumber();
            // A pending response, recognised by either waiting text in errmsg, starts polling; any
            // other message is treated as final, stops the progress dialog and is shown.
            if (!TextUtils.isEmpty(errmsg) && (errmsg.contains("等待支付") || errmsg.contains("待买家支付"))) {
                // Ticks every 2 s for 90 s, so about 45 queries; a successful query returns as
                // code 27, which cancels this timer.
                downTimer = new CountDownTimer(90 * 1000, 2 * 1000) {
                    public void onTick(long millisUntilFinished) {
                        //每两秒钟查询一次支付结果
                        presenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(),
                                serialNumber, true);
                    }

                    // When the 90 s window ends polling stops without a message.
                    public void onFinish() {
                        //结束获取支付结果
                        if (downTimer != null)
                            downTimer.cancel();
                    }
                };
                // The progress dialog stays up until code 27, an error on code 24 or a final
                // errmsg stops it.
                CustomProgressDialog.show(getContext(), Global.getResourceString(R.string.is_loading), 60, false);
                downTimer.start();
            } else {
                CustomProgressDialog.stop();
                ToastUtils.show(errmsg);
            }
        }
    }

    @Override
    public void onHttpError(int what, String errortype, String error) {
        // The loading dialog is closed for every error before the per-code handling.
        super.onHttpError(what, errortype, error);
        dismissLoading();
        switch (what) {
            // Shows the error type, or a generic failure text when the type is empty.
            case 24://会员充值  查询支付结果错误
                CustomProgressDialog.stop();
                if (!TextUtils.isEmpty(errortype))
                    ToastUtils.show(errortype);
                else
                    ToastUtils.show(Global.getResourceString(R.string.recharge_fail));
                break;
            case 25:
                if (!TextUtils.isEmpty(error))
                    ToastUtils.show(error);
                break;
            // Errors for code 27 are ignored, so a failed poll neither stops the timer nor shows a
            // toast, and polling continues until success or timeout.
            case 27:

                break;
            default:
                // Other codes show the type and message joined with no separator.
                ToastUtils.show(errortype + error);
                break;
        }
    }

    /**
     * 现金支付  银行卡支付
     *
     * @param payMethod 支付方式
     */
    private void cashBankPay(String payMethod) {
        // Nothing happens unless checkMoney passes; its toast explains any refusal.
        if (checkMoney()) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("请确认金额是否正确\r\n" + binding.etChargeMoney.getText().toString(),
                    "没问题，" + binding.tvChargeTitle.getText().toString(), true);
            dialog.setOkListener(view -> {
                try {
                    showLoading();
                    // getRechargeBody also stores this body in the field, which the success
                    // handler prints.
                    RechargeBody rechargeBody = getRechargeBody("", payMethod);
                    if (detailListBean != null && binding.cbRecharge.isChecked()) {
                        rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                        rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                    }

                    presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                } catch (Exception e) {
                    dismissLoading();
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 微信支付宝支付
     *
     * @param payMethod 支付方式
     */
    private void weChatAliPay(String payMethod) {
        // Stored before any check, so asynchronous terminal callbacks read the label of this tap.
        this.payMethod = payMethod;
        if (checkMoney()) {
            // In recharge mode the first route that applies is used: the LakalaPayUtils terminal,
            // then the ShangmiPayUtils desk when its preference is on, then LandiCashierPay, then
            // a pay-code dialog when merchant scan pay is enabled, otherwise an offline entry
            // labelled with 记账.
            try {
                //微信，支付宝，银联 调用扫码支付方法
                if (binding.cbRecharge.isChecked()) {
                    boolean isInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                    if (deviceBrand.contains("LANDI") && isInstalled) {
                        LakalaPayUtils lakalaPay = new LakalaPayUtils(this);
                        // LakalaPayUtils gets this fragment and the amount string; no request body
                        // is built here.
                        lakalaPay.lakalaPay(payMethod, binding.etChargeMoney.getStringPrice());
                    } else {
                        // With this preference on but the desk app missing, the tap only shows an
                        // install hint.
                        if (MySharedPreferences.getData("sunmi_pay", false)) {//商米支付
                            final boolean rskServiceInstalled = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
                            if (!rskServiceInstalled) {
                                ToastUtils.show(getString(R.string.first_install_cashier_desk));
                                return;
                            }
                            // The current time in milliseconds serves as the order number; the
                            // result arrives by broadcast at shangMiPayReceiver, which builds and
                            // submits the body.
                            ShangmiPayUtils.getInstance(getContext()).scanPay(System.currentTimeMillis() + "", binding.etChargeMoney.getStringPrice());
                            isShangmiPay = true;

                        } else if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
                            // Built now, while memberBean and the entry fields hold this payment's
                            // values, and submitted later from the success callback.
                            LandiCashierPay cashierPay = LandiCashierPay.getInstance(getContext());
                            final RechargeBody landiBody = getRechargeBody("", payMethod);
                            cashierPay.landiPay(payMethod, binding.etChargeMoney.getStringPrice(), System.currentTimeMillis() + "");
                            //设置兰迪支付成功之后的回调
                            cashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                                @Override
                                public void onPaySuccess(Bundle data) {
                                    // The terminal reports the method used: -1003, -1004 and -1005
                                    // pass 微信, 支付宝 and 银联扫码 to setPayMethod, while an empty code,
                                    // -1001 or -1002 keep the label from the tapped button.
                                    String erpCode = data.getString("i_ret_erpCode");
                                    if (!TextUtils.isEmpty(erpCode) && !erpCode.equals("-1002") && !erpCode.equals("-1001")) {
                                        if (erpCode.equals("-1003")) {
                                            setPayMethod("微信");
                                        } else if (erpCode.equals("-1004")) {
                                            setPayMethod("支付宝");
                                        } else if (erpCode.equals("-1005")) {
                                            setPayMethod("银联扫码");
                                        }
                                    }
                                    // The prebuilt body becomes the field so the success handler
                                    // prints what was sent.
                                    rechargeBody = landiBody;
                                    rechargeBody.setSv_mrr_payment(payMethod);
                                    if (detailListBean != null) {
                                        rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                        rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                                    }

                                    presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);

                                }

                                @Override
                                public void onPayFailure(String errorMessage) {
                                    ToastUtils.show("支付失败 ：" + errorMessage);
                                }
                            });
                        } else if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                            // Opens a dialog that returns a scanned pay code for online payment.
                            ShowScanPayDialog showScanPayDialog = new ShowScanPayDialog(getActivity());
                            showScanPayDialog.show();
                            // The dialog returns -1 when cancelled; otherwise the code goes into
                            // the body as authcode and is sent through rechargeOnline2, whose
                            // pending response starts the polling in onHttpQuery.
                            showScanPayDialog.setOkListener(authCode -> {
                                if (authCode.equals("-1")) {
                                    ToastUtils.show("充值取消");
                                    return;
                                }
                                showLoading("正在充值...");
                                rechargeBody = getRechargeBody(authCode, payMethod);
                                if (detailListBean != null) {
                                    rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                    rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                                }

                                presenter.rechargeOnline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                            });
                        } else {
                            // With no scan route available the recharge is recorded offline with
                            // the button label plus 记账, for example 微信记账.
                            showLoading("正在充值...");
                            rechargeBody = getRechargeBody("", payMethod + "记账");
                            if (detailListBean != null) {
                                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                            }

                            presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        }
                    }

                } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                    // A deduction or refund through a scan button is recorded offline with the 记账
                    // suffix after confirmation; no terminal is involved.
                    ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                    dialog.show("请确认金额是否正确\r\n" + binding.etChargeMoney.getText().toString(),
                            "没问题，" + binding.tvChargeTitle.getText().toString(), true);
                    dialog.setOkListener(view -> {

                        showLoading();
                        rechargeBody = getRechargeBody("", payMethod + "记账");
                        if (detailListBean != null && binding.cbRecharge.isChecked()) {
                            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                        }

                        presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                    });
                }

            } catch (Exception e) {
                // Any exception while starting a route closes the loading dialog and is printed.
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    /**
     * Overrides the label only when the current one is a scan label; for example 支付宝 becomes 微信
     * when the terminal reports -1003, while other labels such as 现金 stay unchanged.
     */
    private void setPayMethod(String payMethod) {
        if (this.payMethod.equals("微信")
                || this.payMethod.equals("支付宝")
                || this.payMethod.equals("银联扫码")) {
            this.payMethod = payMethod;
        }
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean datasBean) {
        // Called from the picker and from search results; besides filling the card it refreshes
        // the details fragment and reloads promotions, whose response refilters the grid by this
        // member's level.
        memberBean = datasBean;

        //显示头像，名称，手机号
        mrHeadimg = datasBean.getSv_mr_headimg();
        UIUtils.setAllImgPath(mrHeadimg, binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(datasBean.getSv_mr_name());
        // Shows the full number with the MobilePhoneShow authority, otherwise the form produced by
        // Global.getFormPhone.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(datasBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(datasBean.getSv_mr_mobile()));
        }
        //显示积分，余额，累计积分
        binding.tvIntegral.setText(Global.getDoubleString(datasBean.getSv_mw_availablepoint()));
        // Balance is shown with two decimals; the cumulative amount is shown unformatted.
        binding.tvBalance.setText(CalculateUtil.getTwoDecimal2(datasBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(datasBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(datasBean.getSv_ml_name());

        if (!TextUtils.isEmpty(datasBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9, so a yyyy-MM-dd value yields its MM-dd part; the value must
            // be at least 10 characters long.
            String birthday = datasBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }

        // Recomputes the promotion preview with this member's rules at the current amount.
        if (binding.cbRecharge.isChecked()) {
            showYouHuiInfo();
        }

        //选择某一会员后，刷新充值明细
        getRechargeDetail(memberBean.getMember_id());
        //选择某一会员后，显示其优惠活动
        if (memberBean != null)
            presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential", memberBean.getUser_id());
        else
            presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential", "");
    }

    /**
     * 充值赠送优惠信息
     */
    private void showYouHuiInfo() {
        // Previews the promotion for the entered amount through FullReduceUtils.reduce2 with the
        // TopUpGiving rule and the current member.
        double chargeMoney = binding.etChargeMoney.getPrice();
        //充值具体金额大于0时，才展示优惠信息
        if (binding.cbRecharge.isChecked()) {
            // A zero amount hides the promotion row and clears its text.
            if (chargeMoney > 0) {
                binding.llYouhui.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.VISIBLE);
                //优惠信息
                FullReduceBean reduceBean2 = FullReduceUtils.reduce2("TopUpGiving", memberBean, chargeMoney);
                // Without a member the row is shown but its text is left as it was.
                if (memberBean != null) {
                    // givingtype 2 fills the gift field with the computed money and shows the
                    // content, with a % appended when commissiontype is 1; givingtype 1 shows only
                    // the content; any other value clears the text.
                    if (reduceBean2.givingtype == 2) {
                        binding.etGiveMoney.parsePrice(reduceBean2.money).showSymbol("￥");
                        if (reduceBean2.commissiontype == 0) {
                            binding.tvYouhui.setText(reduceBean2.content);
                        } else if (reduceBean2.commissiontype == 1) {
                            binding.tvYouhui.setText(reduceBean2.content + "%");
                        }
                    } else if (reduceBean2.givingtype == 1) {
                        binding.tvYouhui.setText(reduceBean2.content);
                    } else {
                        binding.tvYouhui.setText("");
                    }
                }

            } else {
                binding.llYouhui.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);
                binding.tvYouhui.setText("");
            }

        }

    }

    /*
     * 判断充值的金额是否合理
     * */
    private boolean checkMoney() {
        // Checks stop at the first failure, each with its own toast: authority for the checked
        // mode, member chosen, member not flagged lost, not expired, amount above zero, enough
        // balance for deductions and refunds, and network available.
        if (binding.cbRecharge.isChecked()) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge")) {
                ToastUtils.show(Global.getResourceString(R.string.recharge_permission));
                return false;
            }
        } else if (binding.cbExpense.isChecked()) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("DeductMoney")) {
                ToastUtils.show(Global.getResourceString(R.string.koufei_permission));
                return false;
            }
        } else if (binding.cbReturns.isChecked()) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("ReturnAmount")) {
                ToastUtils.show(Global.getResourceString(R.string.tuihuan_permission));
                return false;
            }
        }
        if (memberBean == null) {
            ToastUtils.show(Global.getResourceString(R.string.please_select_member));
            return false;
        }
        // Status 1 blocks every operation with the member_has_loss text.
        if (memberBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return false;
        }
        if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            // Keeps at most the first 10 characters, so a yyyy-MM-dd HH:mm:ss deadline becomes its
            // yyyy-MM-dd part, then compares it with today; an interval of 0 or less counts as
            // expired.
            String deadLine = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));
            long interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadLine, 3);
            if (interval <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return false;
            }
        }
        double charge_money = binding.etChargeMoney.getPrice();
        // If no mode button is checked, a non-positive amount falls through to the remaining
        // checks.
        if (charge_money <= 0) {
            if (binding.cbRecharge.isChecked()) {
                ToastUtils.show(getString(R.string.recharge_amount_greater_zero));
                return false;
            } else if (binding.cbExpense.isChecked()) {
                ToastUtils.show(getString(R.string.deduct_amount_greater_zero));
                return false;
            } else if (binding.cbReturns.isChecked()) {
                ToastUtils.show(getString(R.string.return_amount_greater_zero));
                return false;
            }


        }
        //扣费/退款 余额不足
        if ((binding.cbExpense.isChecked() || binding.cbReturns.isChecked())
                && (memberBean.getSv_mw_availableamount() <= 0 || memberBean.getSv_mw_availableamount() < charge_money)) {
            // Deductions and refunds need a positive balance at least equal to the amount: with a
            // balance of 50, an amount of 80 is refused and 50 passes.
            ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
            return false;
        }
        if (!NetWorkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(Global.getResourceString(R.string.check_network));
            return false;
        }
        return true;
    }

    /*
     * 充值Body
     * */
    private RechargeBody getRechargeBody(String authCode, String payMethod) {
        // Both amounts are read from the widgets, so the form must still hold this payment's
        // values when this runs.
        double charge_money = binding.etChargeMoney.getPrice();//充值/扣费/退款金额
        double give_money = binding.etGiveMoney.getPrice();//赠送金额
        // Assigns the field as well as returning it, so every caller also replaces the body the
        // success handler prints.
        rechargeBody = new RechargeBody();
        if (!TextUtils.isEmpty(authCode))
            rechargeBody.setAuthcode(authCode);
        rechargeBody.setMember_id(memberBean.getMember_id());//会员ID
        rechargeBody.setUser_id(memberBean.getUser_id());//商户编号
        rechargeBody.setSv_mrr_payment(payMethod);//支付方式名称   方法传入

        Date currentTime = new Date();
        rechargeBody.setSv_mrr_date(DateUtil.getDateTime(currentTime));//充值时间  当前时间
        //充值传0  扣费传1    退款传5
        if (binding.cbRecharge.isChecked()) {
            rechargeBody.setSv_mrr_type(0);
        } else if (binding.cbExpense.isChecked()) {
            rechargeBody.setSv_mrr_type(1);
        } else if (binding.cbReturns.isChecked()) {
            rechargeBody.setSv_mrr_type(5);
        }

        String mrDesc = binding.etRemark.getText().toString();
        if (binding.cbRecharge.isChecked()) {
            // Recharge stores the promotion's giving type and its money truncated to an int, so
            // 12.5 becomes 12.
            FullReduceBean reduceBean = FullReduceUtils.reduce2("TopUpGiving", memberBean, charge_money);
            rechargeBody.setSv_user_givingtype(reduceBean.givingtype);
            rechargeBody.setSv_detail_value((int) reduceBean.money);

            rechargeBody.setSv_mrr_amountbefore(charge_money);
            //赠送 金额
            if (give_money > 0) {
                //赠送给会员的金额   赠送的金额计入充值前金额
                rechargeBody.setSv_mrr_present(give_money);
                // Recharge 100 with gift 20 sends money 100, present 20 and amountbefore 120; with
                // no gift, amountbefore equals the recharge.
                rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(charge_money, give_money));
            }

            rechargeBody.setSv_mrr_money(charge_money);//需要充值的金额
            reduceBean.content = !TextUtils.isEmpty(reduceBean.content) ? reduceBean.content : "";
            // A typed remark wins; otherwise the promotion content is used, or an empty string
            // when there is none. Callers with a selected card overwrite this afterwards.
            rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(mrDesc) ? reduceBean.content : mrDesc);//充值描述

        } else {
            // Deduction and refund send the same amount as money and amountbefore, with no gift.
            rechargeBody.setSv_mrr_money(charge_money);//需要充值的金额
            rechargeBody.setSv_mrr_amountbefore(charge_money);
            rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(mrDesc) ? "" : mrDesc);//充值描述

        }
        // A picked operator is sent as both operator and commission employee; otherwise a clerk
        // login sends the clerk id as operator and leaves commission unset.
        if (!TextUtils.isEmpty(binding.tvChooseOperator.getText().toString())) {
            rechargeBody.setSv_mrr_operator(String.valueOf(sv_employee_id));//操作员编号   选择的操作人
            rechargeBody.setSv_commissionemployes(String.valueOf(sv_employee_id));//提成员工编号
        } else {
            if (Login.getInstance().isIs_SalesclerkLogin()) {
                rechargeBody.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());//操作员编号
            }
        }

        return rechargeBody;
    }


    /**
     * 打印充值单
     */
    private void printRechargeOrder(MemberBean2.DataBean.DatasBean customerInfo, RechargeBody rechargeBody) {
        // Records whether a Bluetooth or USB print ran; the device printers below run only when
        // neither did.
        boolean hasOtherPrinter = false;//是否开启其他打印方式
        //自定义蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> blueToothDeviceList = BluetoothUtil.getPairedDevices();

            // With no paired device the method shows a toast and returns, which also skips USB and
            // device printing.
            if (blueToothDeviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));

                return;
            }
            for (BluetoothDevice device : blueToothDeviceList) {
                // Only a paired device whose name equals the saved btPrintName prints; if none
                // matches, printing falls through to the next routes.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {

                    // The print maker is created on the first Bluetooth print and reused
                    // afterwards.
                    if (rechargePrintMaker == null)
                        rechargePrintMaker = new MemberRechargePrintMaker();
                    rechargePrintMaker.setPrintInfo(customerInfo, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
                    PrintExecutor printExecutor;
                    // A paper setting containing 58 prints at 58 mm and anything else at 80 mm;
                    // with no saved setting the default is 58mm.
                    if (MySharedPreferences.getData("font_print_spec", "58mm").contains("58")) {

                        printExecutor = new PrintExecutor(device, 58);
                    } else
                        printExecutor = new PrintExecutor(device, 80);

                    printExecutor.setDevice(device);
                    printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                    hasOtherPrinter = true;
                }
            }
        }
        //USB打印
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // USB printing runs regardless of Bluetooth, so both can print the same receipt.
            UsbUniversalPrint.printRechargeOrder(memberBean, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
            hasOtherPrinter = true;

        }
        // The device printer switch defaults to on; each device check is independent, so every
        // matching device type prints.
        if (!hasOtherPrinter && MySharedPreferences.getData("sm_print_switch", true)) {
            if (Global.isShangmiCashRegister()) {
                // On the model detected by isShangmiT2mini printing also needs T2miniPrintSwitch,
                // which defaults to off.
                if (Global.isShangmiT2mini()) {
                    if (MySharedPreferences.getData("T2miniPrintSwitch", false))
                        SMDevicePrintUtils.getInstance().printRechargeOrder(customerInfo, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
                } else
                    SMDevicePrintUtils.getInstance().printRechargeOrder(customerInfo, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
            }
            //兰迪设备的会员充值订单的打印
            if (Global.isLiandiDevice()) {
                // The print service is bound right before each print.
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRechargeOrder(customerInfo, rechargeBody, binding.tvChooseOperator.getText().toString(), "");
            }
            //中崎打印
            if (Global.isZhongqiDevice()) {
                ZhongqiPrintUtils.printRecharge(customerInfo, rechargeBody, binding.tvChooseOperator.getText().toString());
            }
        }
    }

    /**
     * Public so the host can give focus and scan mode back to the search box; does nothing before
     * the view exists.
     */
    public void getFocus() {
        if (binding != null) {
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        }
    }

    //查询关键字
    public void searchKeyword(String keyword) {
        // Each call rewrites all six keys: the token, page 1 with 50 rows, an empty SectKey,
        // Birthday 0 and the keyword as CardNo.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        if (presenter == null) {
            presenter = new MemberPresenter(this);
        }
        // The result comes back as code 376 in onHttpSuccess.
        presenter.getNewMemberList(hashMap);
    }

    //更新会员充值详情
    private void getRechargeDetail(String memberId) {
        // Finds the details fragment added in initData by its container id and asks it to refresh
        // for memberId; if either lookup fails only a log line is written.
        if (getFragmentManager() != null) {
            MemberRechargeDetailsFragment detailsFragment = (MemberRechargeDetailsFragment) getFragmentManager().findFragmentById(R.id.recharge_detail);
            if (detailsFragment != null) {
                detailsFragment.refreshDetail(memberId);
            } else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling so no tick calls the presenter after destruction.
        if (downTimer != null)
            downTimer.cancel();
        // Unregisters only under the same condition used to register in onCreate.
        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay() && shangMiPayReceiver != null && getActivity() != null)
            getActivity().unregisterReceiver(shangMiPayReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG://识别会员码
                // Only a successful scan with data is handled; a cancelled scan is ignored without
                // a message.
                if (resultCode == Activity.RESULT_OK

                        && data != null) {
                    String member_code = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(member_code)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                    } else {
                        searchKeyword(member_code);
                    }
                }
                break;
            case START_PAY:
                if (data != null) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // 获取返回数据
                            String jsonString = data.getStringExtra("msg_tp");
                            String payResult = data.getStringExtra("pay_tp");//支付方式
                            String out_trade_no = data.getStringExtra("order_no");//商户订单号
                            String time_stamp = data.getStringExtra("time_stamp");//付款时间
                            String card_no = data.getStringExtra("card_no");//卡号

                            // pay_tp codes 0 to 5 map to fixed labels and any other value to 其他支付;
                            // the label replaces the payment method in the stored rechargeBody,
                            // which must already have been built.
                            if (payResult.equals("0")) {
                                payMethod = "银行卡";
                            } else if (payResult.equals("1")) {
                                payMethod = "微信";
                            } else if (payResult.equals("2")) {
                                payMethod = "支付宝";
                            } else if (payResult.equals("3")) {
                                payMethod = "银联钱包";
                            } else if (payResult.equals("4")) {
                                payMethod = "百度钱包";
                            } else if (payResult.equals("5")) {
                                payMethod = "京东钱包";
                            } else {
                                payMethod = "其他支付";
                            }
                            rechargeBody.setSv_mrr_payment(payMethod);

                            if (detailListBean != null) {
                                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                            }

                            // The existing body is resubmitted with the new label and, when a card
                            // is selected, the promotion description.
                            presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                            break;
                        case Activity.RESULT_CANCELED:
                            // 取消支付
                            String reason = data.getExtras().getString("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        // Result code -2 counts as a payment failure and shows the returned reason
                        // when present.
                        case -2:
                            // 支付失败
                            String reason_fail = data.getExtras().getString("reason");
                            if (!TextUtils.isEmpty(reason_fail)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason_fail);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            }
                            break;
                        // Any other result code shows a generic abnormal-payment text.
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    }
                }
                break;
        }
    }

    /**
     * 充值优惠
     */
    @Override
    public void onMenuClick(ChildDetail memberCardRecharges, int position) {
        // Selecting a card highlights it in the adapter, writes its recharge value into the amount
        // field and, for giving type 2, its fixed gift into the gift field; other types leave the
        // gift as it was.
        this.detailListBean = memberCardRecharges;

        adapter.setSelectedItem(position);
        Global.hideSoftInputFromWindow(binding.etChargeMoney);
        // The amount is written directly rather than through the money dialog, so showYouHuiInfo
        // is not run again here.
        binding.etChargeMoney.setText(String.valueOf(memberCardRecharges.getSv_detali_proportionalue()));
        if (memberCardRecharges.getSv_user_givingtype() == 2) {
            //赠送模式是指定赠送金额，而不再是计算得到赠送金额
            binding.etGiveMoney.setText(String.valueOf(memberCardRecharges.getSv_detail_value()));
        }


    }
}
