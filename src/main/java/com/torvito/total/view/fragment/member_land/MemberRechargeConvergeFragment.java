/*
 * Drives a member balance screen that records recharges, deductions and refunds, paid by cash or
 * bank card, by scanning a customer's payment code, or through a Lakala or Sunmi payment app on
 * the terminal. A member is chosen by keyword search or a picker dialog into memberBean.
 * checkMoney validates permission, member state and amount. getRechargeBody turns the current
 * inputs into the request and also keeps it in the rechargeBody field, which the receipt printer
 * reads later. Network results return through onHttpSuccess, onHttpQuery and onHttpError keyed by
 * tag, while two CountDownTimers poll pending payments until a final state arrives. Recharge
 * packages from the user module config fill a grid, and a child fragment lists the member's
 * records.
 */
package com.torvito.total.view.fragment.member_land;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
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
import com.torvito.total.databinding.FragmentMemberRechargeConvergePayBinding;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RechargeResponse;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.member.BaseResponse;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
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
import com.torvito.total.view.adapter.RechargeMenuAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 聚合支付
 */

public class MemberRechargeConvergeFragment extends BaseFragment implements RechargeMenuAdapter.MenuClickListener {
    private FragmentMemberRechargeConvergePayBinding binding;
    /**
     * Gates the Enter-key search path in the editor listener; it is reassigned from
     * UIUtils.getFocus after each editor action and by getFocus().
     */
    private boolean IsScan = true;
    /**
     * Both operator lists are filled from one LitePal query in initData, in the same order, so an
     * index chosen in the operator dialog names the same employee in each list.
     */
    private List<OfflineOperatorDB> operatorList = new ArrayList<>();
    private List<String> operatorNameList = new ArrayList<>();
    /**
     * The member on screen. It is null until one is chosen and again after the clear button, and
     * checkMoney refuses every payment while it is null.
     */
    private MemberBean2.DataBean.DatasBean memberBean;

    /**
     * Employee id from the operator dialog. getRechargeBody sends it only while the operator label
     * is non-empty, so clearing the label drops it even though this value is kept.
     */
    private long sv_employee_id = 0;
    private MemberPresenter presenter;
    private PayPresenter presenter1;
    private String deviceBrand;
    /**
     * Kept so the Sunmi result receiver can build its request with the same payment label that was
     * used when the scan was started.
     */
    private String payMethod = "";//聚合二维码支付方式
    /**
     * Set from the serial number in the tag 417 response, then sent with every ConvergePayQuery
     * poll and printed on receipts.
     */
    private String queryId = "";//聚合支付返回的商户订单号
    /**
     * Reset to true on each scan-pay click and cleared on the first successful poll result, so any
     * later success response skips the print, the voice and the toast.
     */
    private boolean isFirstPrint = true;// 微信，支付宝只调一次打印
    private MemberRechargePrintMaker rechargePrintMaker;
    /**
     * rechargeListAll holds every recharge-giving package from the config. rechargeList is the
     * subset the grid shows. The adapter holds rechargeList itself, so it is cleared and refilled
     * in place, never replaced.
     */
    private List<ChildDetail> rechargeListAll = new ArrayList<>();
    private List<ChildDetail> rechargeList = new ArrayList<>();
    /**
     * The package picked in the grid. While it is non-null, each request gets its record id and a
     * generated description. Typing an amount by hand or switching to deduct or refund sets it
     * back to null.
     */
    private ChildDetail detailListBean;
    private RechargeMenuAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result receiver is registered only when Sunmi pay initialises. onDestroy repeats the
        // same check before unregistering, and the two must stay paired because unregisterReceiver
        // throws for a receiver that was never registered.
        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, intentFilter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView outlives the view, so the layout is inflated and the listeners are attached
            // only once. Later calls return the cached view as it is.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_recharge_converge_pay, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {

        binding.llRecharge.setVisibility(View.VISIBLE);
        binding.llyGive.setVisibility(View.VISIBLE);
        binding.llYouhui.setVisibility(View.VISIBLE);
        // Two-column grid of recharge packages. Clicks come back to onMenuClick because this
        // fragment is passed as the adapter's listener.
        binding.rvRecharge.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RechargeMenuAdapter(getContext(), rechargeList, this);
        binding.rvRecharge.setAdapter(adapter);

        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter, such as a barcode scanner sends, arrives as IME_NULL. With text
            // present it searches, hides the keyboard and empties the box so the next scan starts
            // clean; with no text it only refocuses.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String s = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(s);
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    searchKeyword(s);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            }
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
                // The choose button's label follows the box: "yes" while text is present, the
                // select-member text when it is empty. The button's click handler reads this label
                // to decide between opening the picker and searching.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvChooseMember.setText(Global.getResourceString(R.string.yes));
                    binding.ivCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.tvChooseMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivCancel.setVisibility(View.GONE);
                }
            }
        });
        binding.ivCancel.setOnClickListener(v -> binding.etMemberSearch.setText(""));
        binding.tvChooseMember.setOnClickListener(v -> {
            // A true result from MemberUseUtils.isAvailable stops here with a toast, and so does a
            // missing userbur front permission.
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show(Global.getResourceString(R.string.disabled));
                return;
            }
            if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // While the label still reads select-member, the box is empty, so a picker dialog
            // opens and feeds its choice to setMemberData; otherwise the typed text is searched.
            if (binding.tvChooseMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                SelectMemberDialog2 selectMemberDialog2 = new SelectMemberDialog2(getActivity(), true);
                selectMemberDialog2.showMemberDialog();
                selectMemberDialog2.setOnItemClickListener(this::setMemberData);
            } else {
                searchKeyword(binding.etMemberSearch.getText().toString());
                Global.hideSoftInputFromWindow(binding.etMemberSearch);
            }

        });

        binding.tvClearMember.setOnClickListener(v -> {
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
            binding.tvChooseOperator.setText("");
            binding.tvYouhui.setText("");

            // With memberBean and the package dropped, checkMoney rejects payments until a new
            // member is chosen. The detail fragment is refreshed with an empty id.
            memberBean = null;
            detailListBean = null;
            adapter.setSelectedItem(-1);
            getRechargeDetail("");
        });

        binding.tvChooseOperator.setOnClickListener(v -> {
            int selection = -1;
            String operatorName = binding.tvChooseOperator.getText().toString();// 当前选中的操作员姓名
            if (!TextUtils.isEmpty(operatorName) && operatorNameList != null && operatorNameList.size() > 0) {
                // indexOf gives -1 when the current label is not in the list, which opens the
                // dialog with no row preselected.
                selection = operatorNameList.indexOf(operatorName);
            }
            new MaterialDialog.Builder(mContext)
                    .title("选择操作人")
                    .titleGravity(GravityEnum.CENTER)
                    .items(operatorNameList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selection, (dialog, view, which1, text) -> {
                        if (!TextUtils.isEmpty(text)) {
                            binding.tvChooseOperator.setText(text.toString());
                            // which1 indexes operatorList directly; this relies on both lists
                            // sharing the order built in initData.
                            sv_employee_id = operatorList.get(which1).getSv_employee_id();
                        }
                        return false;
                    })
                    .show();
        });


        // Each mode resets the amount and toggles sections. Recharge shows packages, gift,
        // discount and payment rows. Deduct shows only the confirm button. Refund shows the
        // payment row without packages or gift.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.cb_recharge:
                    binding.etChargeMoney.setText("");
                    binding.etGiveMoney.setText("");
                    adapter.setSelectedItem(-1);
                    binding.tvChargeTitle.setText(Global.getResourceString(R.string.recharge_amount));
                    binding.etChargeMoney.setHint(getString(R.string.input_recharge_amount));
                    binding.llRechargeList.setVisibility(View.VISIBLE);
                    binding.llyGive.setVisibility(View.VISIBLE);
                    binding.view1.setVisibility(View.VISIBLE);
                    binding.llyPay.setVisibility(View.VISIBLE);
                    binding.llYouhui.setVisibility(View.VISIBLE);
                    binding.view2.setVisibility(View.VISIBLE);
                    binding.llyOk.setVisibility(View.GONE);


                    break;
                case R.id.cb_expense:
                    // Clearing the package stops a recharge package picked earlier from attaching
                    // its record id and description to a deduction.
                    detailListBean = null;
                    binding.etChargeMoney.setText("");
                    binding.tvChargeTitle.setText(Global.getResourceString(R.string.deduct_money));
                    binding.etChargeMoney.setHint(getString(R.string.input_amount_of_deduction));
                    binding.llRechargeList.setVisibility(View.GONE);
                    binding.llyGive.setVisibility(View.GONE);
                    binding.view1.setVisibility(View.GONE);
                    binding.llYouhui.setVisibility(View.GONE);
                    binding.view2.setVisibility(View.GONE);
                    binding.llyPay.setVisibility(View.GONE);
                    binding.llyOk.setVisibility(View.VISIBLE);

                    break;
                case R.id.cb_returns:
                    detailListBean = null;
                    binding.etChargeMoney.setText("");
                    binding.tvChargeTitle.setText(Global.getResourceString(R.string.refund_money));
                    binding.etChargeMoney.setHint(getString(R.string.input_refund_amount));
                    binding.llRechargeList.setVisibility(View.GONE);
                    binding.llyGive.setVisibility(View.GONE);
                    binding.view1.setVisibility(View.GONE);
                    binding.llYouhui.setVisibility(View.GONE);
                    binding.view2.setVisibility(View.GONE);
                    binding.llyPay.setVisibility(View.VISIBLE);
                    binding.llyOk.setVisibility(View.GONE);

                    break;
            }

        });

        binding.etChargeMoney.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showFloatDialog(binding.tvChargeTitle.getText().toString(), "请输入金额");
            // Only positive amounts are accepted. A typed amount replaces any picked package, and
            // showYouHuiInfo recomputes the gift for the new amount, for example filling the gift
            // field when the rule gives money.
            dialog.setMoneyClickListener(d -> {
                if (d > 0) {
                    detailListBean = null;
                    adapter.setSelectedItem(-1);
                    binding.etChargeMoney.parsePrice(d).showSymbol("￥");
                    showYouHuiInfo();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                }
            });
        });

        binding.etGiveMoney.setOnClickListener(v -> {
            // Editing the gift amount needs the UpdateGiveMoney member permission. Without it the
            // gift stays whatever showYouHuiInfo or onMenuClick last put there.
            if (!AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney")) {
                ToastUtils.show("没有修改赠送金额的权限");
                return;
            }
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showFloatDialog("赠送金额", "请输入金额");
            dialog.setMoneyClickListener(d -> {
                if (d > 0) {
                    binding.etGiveMoney.parsePrice(d).showSymbol("￥");
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                }
            });
        });
        binding.tvCashPayment.setOnClickListener(v -> {
            cashBankPay("现金");
        });
        binding.tvBankPayment.setOnClickListener(v -> {
            cashBankPay("银行卡");
        });

        binding.tvAliPay.setOnClickListener(view -> {
            // Re-arms the one-time print, voice and toast for the new scan-pay attempt before any
            // poll result can arrive.
            isFirstPrint = true;
            weChatAliPay("扫码支付");
        });

        // Deductions pass checkMoney, then a confirmation dialog that shows the amount, and only
        // then send an offline record labelled as cash.
        binding.btnOk.setOnClickListener(v -> {
            if (checkMoney()) {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("请确认扣费金额是否正确\r\n" + binding.etChargeMoney.getText().toString(),
                        "没问题，" + binding.tvChargeTitle.getText().toString(), true);

                dialog.setOkListener(v1 -> {

                    try {
                        showLoading("正在扣费...");
                        // getRechargeBody also stores the new body in the rechargeBody field. The
                        // edits below therefore reach the same object that the print path reads
                        // from that field.
                        RechargeBody rechargeBody = getRechargeBody("", "现金");
                        if (detailListBean != null) {
                            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                            // With a package of proportion value 100 and detail value 20, the
                            // description becomes recharge 100, gift 20, followed by the package
                            // name in brackets. This replaces the remark or gift text set by
                            // getRechargeBody.
                            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()
                                    + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                        }
                        presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                    } catch (Exception e) {
                        dismissLoading();
                        e.printStackTrace();
                    }
                });
            }

        });

    }

    private void initData() {
        // Presenters are created lazily. searchKeyword can also create the member presenter if it
        // runs first.
        if (presenter == null) presenter = new MemberPresenter(this);
        if (presenter1 == null) presenter1 = new PayPresenter(this);
        // First config load with an empty user id. Its tag 471 response fills the grid with every
        // package, because no member is set yet.
        presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential", "");
        deviceBrand = Global.getDeviceBrand();

        // Adds the details fragment once under recharge_detail. getRechargeDetail later finds it
        // by that same container id, so both must use the same id.
        if (getFragmentManager() != null) {
            MemberRechargeDetailsFragment detailsFragment = new MemberRechargeDetailsFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.recharge_detail, detailsFragment, detailsFragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        // LitePal reads run off the main thread. The results are posted back so that the lists the
        // operator dialog reads change only on the UI thread.
        new Thread(() -> {
            try {
                List<OfflineOperatorDB> operators = LitePal.findAll(OfflineOperatorDB.class);
                List<String> names = new ArrayList<>();
                for (OfflineOperatorDB operator : operators) {
                    names.add(operator.getSv_employee_name());
                }
                binding.getRoot().post(() -> {
                    operatorList = operators;
                    operatorNameList.addAll(names);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Refreshes the member, which leads to the tag 404 reset, prints if the switch is on, and
        // plays the success voice only in recharge mode.
        if (tag == 416) {
            dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.operate_success));
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            if (binding.swPrint.isChecked()) {
                printRechargeOrder(memberBean, rechargeBody);
            }
            //播放语音，
            if (binding.cbRecharge.isChecked()) {
                SoundPlay.playSuccessVoice();
            }
        } else if (tag == 404) {// 扣费，充值之后，更新会员信息
            dismissLoading();
            //  更新数据
            memberBean = ((MemberDetailBean) msg.obj).getData();
            if (memberBean != null)
                setMemberData(memberBean);
            //  清除数值
            binding.etChargeMoney.parsePrice("0.00").showSymbol("￥");
            binding.etGiveMoney.parsePrice("0.00").showSymbol("￥");
            binding.etChargeMoney.setText("");
            binding.etGiveMoney.setText("");
            binding.etRemark.setText("");
            binding.tvChooseOperator.setText("");

        } else if (tag == 417) {//聚合支付
            // Keeps the serial number for polling and printing, restarts the tick counter, starts
            // the one-second poll timer, and sends one query right away.
            queryId = ((BaseResponse) msg.obj).getData().getSerialNumber();
            times = 0;
            // Integer.MAX_VALUE milliseconds is roughly 24.8 days, so the timer ends only when a
            // final result arrives, the loading dialog is cancelled, or the fragment is destroyed.
            finishPay(Integer.MAX_VALUE, 1000);
            presenter1.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
        } else if (tag == 242) {
            PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
            if (payQueryBean.getData() != null) {
                // Only action 1 or -1 stops polling. Any other action value leaves the timer
                // running, so the next tick queries again.
                if (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1) {//1支付成功，-1支付失败
                    dismissLoading1();
                    if (downTimerMember != null) downTimerMember.cancel();
                    if (payQueryBean.getData().getAction() == 1) {
                        presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                        // Maps the payment type code to the label stored on the body, which the
                        // receipt then shows: 1 scan pay, 2 WeChat, 3 Alipay, 4 Long Pay. Other
                        // codes keep the label set when the body was built.
                        switch (payQueryBean.getData().getPaymentType()) {
                            case 1:
                                rechargeBody.setSv_mrr_payment("扫码支付");
                                break;
                            case 2:
                                rechargeBody.setSv_mrr_payment("微信支付");
                                break;
                            case 3:
                                rechargeBody.setSv_mrr_payment("支付宝");
                                break;
                            case 4:
                                rechargeBody.setSv_mrr_payment("龙支付");
                                break;
                        }
                        // Polling can return success more than once, so this flag lets only the
                        // first one print, play the voice and show the toast. The member refresh
                        // above still runs each time.
                        if (isFirstPrint) {
                            isFirstPrint = false;
                            if (binding.swPrint.isChecked()) {
                                printRechargeOrder(memberBean, rechargeBody);
                            }
                            //播放语音，
                            if (binding.cbRecharge.isChecked()) {
                                SoundPlay.playSuccessVoice();
                            }
                            ToastUtils.show(Global.getResourceString(R.string.operate_success));
                        }
                    } else {
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        } else {
                            ToastUtils.show("操作失败");
                        }

                    }
                }


            }
        } else if (tag == 376) {// 搜索会员结果
            dismissLoading();
            MemberBean2 memberBean2 = (MemberBean2) msg.obj;
            // Only the first match of the page of up to 50 results is used. The search box is
            // emptied before that member is checked and shown.
            List<MemberBean2.DataBean.DatasBean> datasBeans = memberBean2.getData().getDatas();
            if (datasBeans != null && datasBeans.size() > 0) {
                binding.etMemberSearch.setText("");
                MemberBean2.DataBean.DatasBean datasBean = datasBeans.get(0);
                // When MemberManagerUtils.isAbleRecharge2 returns true for the match, the member
                // is not applied and the screen keeps its current member.
                if (MemberManagerUtils.isAbleRecharge2(datasBean)) {
                    return;
                }
                setMemberData(datasBean);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_search_member));
            }
        } else if (tag == 27) {
            dismissLoading();
            // Ends the two-second order poll started under tag 24 and closes its progress dialog,
            // then refreshes, prints and plays the voice as the other success paths do.
            if (downTimer != null) downTimer.cancel();
            CustomProgressDialog.stop();
            //充值成功。刷新会员信息
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            if (binding.swPrint.isChecked()) {
                printRechargeOrder(memberBean, rechargeBody);
            }
            //播放语音，
            if (binding.cbRecharge.isChecked()) {
                SoundPlay.playSuccessVoice();
            }

        } else if (tag == 471) {// 充值赠送列表
            // Both lists are emptied first because setMemberData reloads the config, and appending
            // again would repeat packages in the grid.
            rechargeList.clear();
            rechargeListAll.clear();

            UserModuleConfigBeanKT moduleConfig = (UserModuleConfigBeanKT) msg.obj;//基础信息
            if (moduleConfig != null && moduleConfig.getData() != null && moduleConfig.getData().size() > 0) {
                for (UserModuleConfigData userModuleConfigData : moduleConfig.getData()) {
                    // Collects child details only from the Preferential module and only from
                    // children named as recharge giving; everything else in the config is ignored.
                    if (userModuleConfigData.getSv_user_module_code().equals("Preferential")) {
                        if (userModuleConfigData.getChildInfolist() != null && userModuleConfigData.getChildInfolist().size() > 0) {
                            for (ChildInfolist childInfolist : userModuleConfigData.getChildInfolist()) {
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

            // With a member set, only packages for that member's level stay. For example, level id
            // 3 keeps just entries whose leveltype id is 3. Without a member, every package shows.
            if (memberBean != null) {
                for (ChildDetail hujiJifen : rechargeListAll) {
                    if (memberBean.getMemberlevel_id() == hujiJifen.getSv_user_leveltype_id()) {
                        rechargeList.add(hujiJifen);
                    }
                }
            } else {
                rechargeList.addAll(rechargeListAll);
            }
            adapter.notifyDataSetChanged();
            binding.tvViewMore.setText("查看更多");
        }

    }

    @Override
    public void onHttpQuery(int tag, Message msg) {
        super.onHttpQuery(tag, msg);
        // A message saying payment is awaited means the order was accepted but not yet paid, so
        // polling starts. Any other message stops the dialog and is shown as the failure text.
        if (tag == 24) {
            RechargeResponse rechargeResponse = (RechargeResponse) msg.obj;
            String errmsg = rechargeResponse.getErrmsg();
            String serialNumber = rechargeResponse.getValues().getSerialNumber();
            if (!TextUtils.isEmpty(errmsg) && (errmsg.contains("等待支付") || errmsg.contains("待买家支付"))) {
                //提交成功，
                //开始轮询支付结果。
                downTimer = new CountDownTimer(90 * 1000, 2000) {
                    public void onTick(long millisUntilFinished) {
                        presenter.queryMemberRechargeOrder(Login.getInstance().getValues().getAccess_token(), serialNumber, true);
                    }

                    public void onFinish() {
                        if (downTimer != null) downTimer.cancel();
                    }
                };
                CustomProgressDialog.show(getContext(), Global.getResourceString(R.string.is_loading), 60, false);
                downTimer.start();
            } else {
                CustomProgressDialog.stop();
                ToastUtils.show(errmsg);
            }
        }

    }

    @Override
    public void onHttpError(int tag, String errorMsg, String errorCode) {
        super.onHttpError(tag, errorMsg, errorCode);
        dismissLoading();
        // Errors for tag 24 close the progress dialog and show the server text, or a generic
        // recharge failure when it is empty.
        if (tag == 24) {
            CustomProgressDialog.stop();
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtils.show(errorMsg);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.recharge_fail));
            }
        } else if (tag != 27) {
            ToastUtils.show(errorMsg + ":" + errorCode);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: permission for the checked
     * mode, a member chosen, status not 1, deadline not passed, amount above zero, enough balance
     * for deduct or refund, then network.
     */
    private boolean checkMoney() {
        if (binding.cbRecharge.isChecked()) {
            // 判断有没有充值的权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge")) {
                ToastUtils.show(Global.getResourceString(R.string.recharge_permission));
                return false;
            }
        } else if (binding.cbExpense.isChecked()) {
            // 判断有没有扣费的权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("DeductMoney")) {
                ToastUtils.show(Global.getResourceString(R.string.koufei_permission));
                return false;
            }
        } else if (binding.cbReturns.isChecked()) {
            // 判断有没有退款的权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("ReturnAmount")) {
                ToastUtils.show(Global.getResourceString(R.string.tuihuan_permission));
                return false;
            }
        }

        if (memberBean == null) {
            ToastUtils.show(Global.getResourceString(R.string.please_select_member));
            return false;
        }

        if (memberBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return false;
        }
        if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            // Takes at most the first ten characters of the deadline string. A deadline whose
            // interval from today is zero or less counts as expired and blocks the operation.
            String deadLine = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));
            int day = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadLine, 3);
            if (day <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return false;
            }
        }
        double chargeMoney = binding.etChargeMoney.getPrice();
        if (chargeMoney <= 0) {
            // A zero amount fails only when a mode is checked; if no radio button is checked,
            // validation continues past this block.
            if (binding.cbRecharge.isChecked()) {
                ToastUtils.show(getString(R.string.recharge_amount_greater_zero));
                return false;
            }
            if (binding.cbExpense.isChecked()) {
                ToastUtils.show(getString(R.string.deduct_amount_greater_zero));
                return false;
            }
            if (binding.cbReturns.isChecked()) {
                ToastUtils.show(getString(R.string.return_amount_greater_zero));
                return false;
            }

        }

        if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
            // Deduct and refund need a positive balance that covers the amount. For example, a
            // balance of 50 rejects an amount of 60 but allows 50.
            if (memberBean.getSv_mw_availableamount() <= 0 || memberBean.getSv_mw_availableamount() < chargeMoney) {
                ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                return false;
            }

        }

        if (!NetWorkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(Global.getResourceString(R.string.check_network));
            return false;
        }


        return true;
    }


    /**
     * 现金银行卡
     */
    private void cashBankPay(String rechangePayMethod) {
        if (checkMoney()) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("请确认金额是否正确\r\n" + binding.etChargeMoney.getText().toString(),
                    "没问题，" + binding.tvChargeTitle.getText().toString(), true);

            dialog.setOkListener(v -> {
                try {
                    showLoading();

                    // This local shadows the field, but getRechargeBody stored the same object in
                    // the field, so printing after success uses these edits.
                    RechargeBody rechargeBody = getRechargeBody("", rechangePayMethod);
                    if (detailListBean != null) {
                        rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                        rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()
                                + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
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
     * 微信支付宝扫码支付
     */
    private void weChatAliPay(String rechangePayMethod) {
        // Saved before validation so the Sunmi receiver sees the label even though its result
        // arrives later and asynchronously.
        payMethod = rechangePayMethod;
        if (checkMoney()) {
            try {
                if (binding.cbRecharge.isChecked()) {
                    // A Landi terminal with the Lakala payment app installed hands the amount text
                    // to LakalaPayUtils instead of using the in-app flows below.
                    boolean landiPay = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                    if (deviceBrand.contains("LANDI") && landiPay) {
                        LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                        lakalaPayUtils.lakalaPay(rechangePayMethod, binding.etChargeMoney.getText().toString().trim());
                    } else if (MySharedPreferences.getData("sunmi_pay", false)) {//判断是否为商米设置
                        if (!Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                            ToastUtils.show(getString(R.string.first_install_cashier_desk));
                            return;
                        }
                        ShangmiPayUtils.getInstance(getContext()).scanPay(System.currentTimeMillis() + "", binding.etChargeMoney.getStringPrice());
                        isShangmiPay = true;
                    } else {
                        //使用扫码枪扫描付款码
                        ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
                        dialog.show();
                        dialog.setOkListener(authCode -> {
                            // The scan dialog reports "-1" on cancel. Any other value is treated
                            // as the customer's payment code and goes into the request as
                            // authcode.
                            if (authCode.equals("-1")) {
                                ToastUtils.show("充值取消！");
                                return;
                            } else {
                                // Cancelling the loading dialog also stops the result poll timer,
                                // so no more queries are sent for this attempt.
                                showLoading1("正在充值...", () -> {
                                    dismissLoading1();
                                    if (downTimerMember != null) downTimerMember.cancel();
                                });
                            }
                            rechargeBody = getRechargeBody(authCode, rechangePayMethod);
                            if (detailListBean != null) {
                                rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                                rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()
                                        + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                            }
                            // Scanned codes go to the online recharge call. Cash, bank card, Sunmi
                            // results and deduct or refund use the offline call instead.
                            presenter.rechargeOnline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                        });
                    }

                } else if (binding.cbExpense.isChecked() || binding.cbReturns.isChecked()) {
                    ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                    dialog.show("请确认金额是否正确\r\n" + binding.etChargeMoney.getText().toString(),
                            "没问题，" + binding.tvChargeTitle.getText().toString(), true);

                    dialog.setOkListener(v -> {
                        showLoading();

                        // A deduct or refund started from the scan-pay button is recorded offline,
                        // with the payment label followed by a bookkeeping suffix.
                        rechargeBody = getRechargeBody("", rechangePayMethod + "记账");
                        if (detailListBean != null) {
                            rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                            rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()
                                    + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                        }
                        presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                    });
                }
            } catch (Exception e) {
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the member, masks the phone number without the MobilePhoneShow permission, recomputes
     * the gift in recharge mode, refreshes the details fragment, and reloads the config so tag 471
     * filters packages by the member's level.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean) {
        this.memberBean = memberBean;
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }
        binding.tvIntegral.setText(Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(memberBean.getSv_ml_name());
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {//生日
            // Shows characters 5 to 9 of the birthday. For a value shaped like 1990-05-21 this
            // shows 05-21.
            String birth = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birth);
        }
        if (binding.cbRecharge.isChecked()) {
            showYouHuiInfo();
        }

        getRechargeDetail(this.memberBean.getMember_id());

        if (this.memberBean != null)
            presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential", this.memberBean.getUser_id());
        else presenter.getUserModuleConfig(Login.getInstance().getValues().getAccess_token(), "Preferential", "");

    }

    /**
     * Recomputes the gift for the typed amount using FullReduceUtils.reduce2 with the TopUpGiving
     * rule. A zero amount hides the discount row. Labels change only when a member is set.
     */
    private void showYouHuiInfo() {//赠送金额修改后显示
        double chargeMoney = binding.etChargeMoney.getPrice();
        FullReduceBean fullReduceBean;
        if (binding.cbRecharge.isChecked()) {
            if (chargeMoney > 0) {
                binding.llYouhui.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.VISIBLE);
                fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", memberBean, chargeMoney);
                if (memberBean != null) {
                    // Giving type 2 writes the rule's money into the gift field and shows its
                    // content, with a percent sign when commission type is 1. Type 1 only shows
                    // the content. Other types clear the label.
                    if (fullReduceBean.givingtype == 2) {///赠送金额
                        binding.etGiveMoney.parsePrice(fullReduceBean.money).showSymbol("￥");
                        if (fullReduceBean.commissiontype == 0) {//赠送金额
                            binding.tvYouhui.setText(fullReduceBean.content);
                        } else if (fullReduceBean.commissiontype == 1) {//比例
                            binding.tvYouhui.setText(fullReduceBean.content+"%");
                        }
                    } else if (fullReduceBean.givingtype == 1) {
                        binding.tvYouhui.setText(fullReduceBean.content);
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

    /**
     * 根据当前输入生成充值/扣费/退款请求体
     */
    private RechargeBody getRechargeBody(String authCode, String rechangePayMethod) {
        // Builds a new body from the current screen and memberBean, so a member must be set before
        // calling. It also replaces the rechargeBody field, which the print paths read after
        // success.
        double chargeMoney = binding.etChargeMoney.getPrice();
        double giveMoney = binding.etGiveMoney.getPrice();
        rechargeBody = new RechargeBody();
        if (!TextUtils.isEmpty(authCode)) {
            rechargeBody.setAuthcode(authCode);
        }
        rechargeBody.setMember_id(memberBean.getMember_id());
        rechargeBody.setUser_id(memberBean.getUser_id());
        rechargeBody.setSv_mrr_payment(rechangePayMethod);
        rechargeBody.setSv_mrr_date(DateUtil.getDateTime(new Date()));
        // 0 充值，1 扣费，5 退款
        if (binding.cbRecharge.isChecked()) {
            rechargeBody.setSv_mrr_type(0);
        } else if (binding.cbExpense.isChecked()) {
            rechargeBody.setSv_mrr_type(1);
        } else if (binding.cbReturns.isChecked()) {
            rechargeBody.setSv_mrr_type(5);
        }
        String remark = binding.etRemark.getText().toString();
        if (binding.cbRecharge.isChecked()) {
            FullReduceBean fullReduceBean = FullReduceUtils.reduce2("TopUpGiving", memberBean, chargeMoney);
            rechargeBody.setSv_user_givingtype(fullReduceBean.givingtype);
            // The rule amount is cast to int, so a fractional gift such as 12.5 is sent as 12.
            rechargeBody.setSv_detail_value((int) fullReduceBean.money);
            rechargeBody.setSv_mrr_amountbefore(chargeMoney);
            // With a charge of 100 and a gift of 20, present is 20, amountbefore is 120 and money
            // stays 100. With no gift, amountbefore equals the charge.
            if (giveMoney > 0) {
                rechargeBody.setSv_mrr_present(giveMoney);
                rechargeBody.setSv_mrr_amountbefore(CalculateUtil.add(chargeMoney, giveMoney));
            }
            rechargeBody.setSv_mrr_money(chargeMoney);
            rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? fullReduceBean.content : remark);
        } else {
            rechargeBody.setSv_mrr_money(chargeMoney);
            rechargeBody.setSv_mrr_amountbefore(chargeMoney);
            rechargeBody.setSv_mrr_desc(TextUtils.isEmpty(remark) ? "" : remark);
        }
        // A chosen operator is sent as both operator and commission employee. Otherwise a
        // salesclerk login sends its own clerk id, and with neither, no operator is set.
        if (!TextUtils.isEmpty(binding.tvChooseOperator.getText().toString())) {
            rechargeBody.setSv_mrr_operator(String.valueOf(sv_employee_id));
            rechargeBody.setSv_commissionemployes(String.valueOf(sv_employee_id));
        } else if (Login.getInstance().isIs_SalesclerkLogin()) {
            rechargeBody.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());
        }
        return rechargeBody;
    }

    /**
     * Polls the scan-pay result; it is created once in finishPay and cancelled on a final result,
     * on loading cancel, or in onDestroy.
     */
    private CountDownTimer downTimerMember;
    private int times = 0;

    /**
     * @param millisInFuture    点击提交按钮给的倒计时时长
     * @param countDownInterval 每隔多长时间调用一次接口
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        // The timer is built only on the first call. Later calls restart the same instance with
        // the duration and interval given the first time.
        if (downTimerMember == null) {
            downTimerMember = new CountDownTimer(millisInFuture, countDownInterval) {
                public void onTick(long millisUntilFinished) {
                    // times goes to 1 and back to 0 on every tick, so each tick sends one query.
                    times++;
                    if (times == 1) {
                        presenter1.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                // Reached only if the duration runs out with no final result; the customer is then
                // told the order succeeded but no payment result was received.
                public void onFinish() {
                    if (downTimerMember != null) downTimerMember.cancel();
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerMember.start();
    }

    /**
     * Reused across searches; each call overwrites all six keys before the request is sent.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * 根据关键字查找会员
     */
    public void searchKeyword(String keyword) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");//分段
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        if (presenter == null)
            presenter = new MemberPresenter(this);
        presenter.getNewMemberList(hashMap);
    }

    /**
     * Set when a Sunmi scan starts and cleared after the first success, so repeated or unrelated
     * broadcasts add no more recharges.
     */
    private boolean isShangmiPay;//商米支付
    /**
     * Receives Sunmi payment results. On success it builds and submits the offline record using
     * the saved payMethod and the picked package. On failure it dismisses loading and shows the
     * message.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            if (isShangmiPay) {
                rechargeBody = getRechargeBody("", payMethod);
                if (detailListBean != null) {
                    rechargeBody.setSv_record_id(detailListBean.getSv_record_id());
                    rechargeBody.setSv_mrr_desc("充值" + detailListBean.getSv_detali_proportionalue()
                            + "元,赠送" + detailListBean.getSv_detail_value() + "元（" + detailListBean.getSv_record_name() + "）");
                }
                presenter.rechargeOffline2(Login.getInstance().getValues().getAccess_token(), rechargeBody);

                isShangmiPay = false;
            }

        }

        @Override
        public void onFail(String s) {
            dismissLoading();
            ToastUtils.show(s);
        }
    });

    //充值明细
    private void getRechargeDetail(String memberId) {
        // Finds the details fragment added in initData and tells it to load the given member's
        // records; an empty id is passed when the member is cleared.
        if (getFragmentManager() != null) {
            MemberRechargeDetailsFragment detailsFragment = (MemberRechargeDetailsFragment) getFragmentManager()
                    .findFragmentById(R.id.recharge_detail);
            if (detailsFragment != null) {
                detailsFragment.refreshDetail(memberId);
            } else Log.i(TAG, "onHttpSuccess: ");
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both polling timers so no queries or callbacks run after the fragment is gone.
        if (downTimerMember != null) downTimerMember.cancel();
        if (downTimer != null) downTimer.cancel();
        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay())
            if (shangMiPayReceiver != null && getActivity() != null)
                getActivity().unregisterReceiver(shangMiPayReceiver);
    }


    private CountDownTimer downTimer;

    private RechargeBody rechargeBody;


    /**
     * Bluetooth is tried first, then USB. The built-in printers run only if neither of those
     * printed.
     */
    private void printRechargeOrder(MemberBean2.DataBean.DatasBean memberBean, RechargeBody rechargeBody) {
        // 小票打印,优先蓝牙
        boolean isPrinted = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> pairedDevices = BluetoothUtil.getPairedDevices();

            // With no paired devices a toast is shown but the method continues, so USB or built-in
            // printing can still happen.
            if (pairedDevices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }

            String printDevice = MySharedPreferences.getData("btPrintName", "");
            for (BluetoothDevice device : pairedDevices) {
                // Prints on every paired device whose name matches the saved printer name. A name
                // of 58 or more in the spec setting chooses the paper width.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(printDevice)) {
                    isPrinted = true;

                    if (rechargePrintMaker == null)
                        rechargePrintMaker = new MemberRechargePrintMaker();
                    rechargePrintMaker.setPrintInfo(memberBean, rechargeBody, binding.tvChooseOperator.getText().toString(),
                            queryId);

                    PrintExecutor printExecutor;
                    if (MySharedPreferences.getData("font_print_spec", "58mm").contains("58"))
                        printExecutor = new PrintExecutor(device, 58);
                    else
                        printExecutor = new PrintExecutor(device, 80);
                    printExecutor.setDevice(device);
                    printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                }
            }
        }

        boolean isPrinted1 = false;
        // USB printing runs whenever its switch is on, whether or not Bluetooth printed, and it is
        // passed the member field rather than the parameter.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isPrinted1 = true;

            UsbUniversalPrint.printRechargeOrder(this.memberBean, rechargeBody, binding.tvChooseOperator.getText().toString(),
                    queryId);
        }

        // 内置打印
        if (!isPrinted && !isPrinted1 && MySharedPreferences.getData("sm_print_switch", true)) {
            // Built-in printing is reached only when neither Bluetooth nor USB printed and
            // sm_print_switch, on by default, is set. A device can match more than one brand check
            // below.
            if (Global.isShangmiCashRegister()) {
                // The T2mini model prints only with its own extra switch on; other Sunmi registers
                // print without it.
                if (Global.isShangmiT2mini()) {
                    if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                        SMDevicePrintUtils.getInstance().printRechargeOrder(memberBean, rechargeBody, binding.tvChooseOperator.getText().toString(),
                                queryId);
                    }
                } else
                    SMDevicePrintUtils.getInstance().printRechargeOrder(memberBean, rechargeBody, binding.tvChooseOperator.getText().toString(),
                            queryId);
            }
            if (Global.isLiandiDevice()) {//landi内置打印
                // The Landi print service is bound before each print call, so the printer is ready
                // when printRechargeOrder runs.
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRechargeOrder(memberBean, rechargeBody, binding.tvChooseOperator.getText().toString(),
                        queryId);
            }
            if (Global.isZhongqiDevice()) {
                ZhongqiPrintUtils.printRecharge(memberBean, rechargeBody, binding.tvChooseOperator.getText().toString());
            }
        }
    }

    /**
     * Refocuses the search box and re-enables the Enter-key scan path.
     */
    public void getFocus() {
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
    }

    /**
     * Selecting a package stores it for the request, highlights it, fills the charge amount from
     * its proportion value, and fills the gift only when its giving type is 2.
     */
    @Override
    public void onMenuClick(ChildDetail detailListBean, int position) {
        this.detailListBean = detailListBean;
        adapter.setSelectedItem(position);
        Global.hideSoftInputFromWindow(binding.etChargeMoney);
        binding.etChargeMoney.setText(String.valueOf(detailListBean.getSv_detali_proportionalue()));
        if (detailListBean.getSv_user_givingtype() == 2)
            binding.etGiveMoney.setText(String.valueOf(detailListBean.getSv_detail_value()));

    }
}
