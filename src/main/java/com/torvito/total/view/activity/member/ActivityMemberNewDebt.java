/*
 * Shows a member's credit bills and repayment history in one list, lets the user tick pending
 * bills and repay them, and can print a receipt. initData reads the member passed in
 * "member_debt", requests the pending list, and wires the spinner and pull-to-refresh, which
 * switch refundState between the pending list (0) and repayment records (1). Ticking rows makes
 * onCheckClick total the checked debts into tvRefundMoney. The confirm button turns that total,
 * after a dialog, into one RepaymentBean per checked bill and submits them. Responses arrive in
 * onHttpSuccess keyed by code, and a successful repayment reloads the list and the member detail,
 * which is handed back to the caller on exit.
 */
package com.torvito.total.view.activity.member;

import am.util.printer.PrintExecutor;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.MemberChangedIntent;
import com.torvito.total.databinding.ActivityMemberNewDebtBinding;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDebtBean;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.model.entity.member.MemberPayed;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.print.bluetoothprint.util.MemberRefundPrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.MemberNewDebtAdapter;
import com.torvito.total.view.adapter.MemberPayedAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.RefundDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ActivityMemberNewDebt extends BaseBlueActivity implements MemberNewDebtAdapter.OnMemberClickListener {

    private ActivityMemberNewDebtBinding binding;
    /**
     * Backing list shared with memberDebtAdapter. It is refilled in place on each pending-list
     * response and re-sorted oldest first before a repayment is split, so the adapter always holds
     * the same instance.
     */
    private List<MemberDebtBean.DataBean> memberDebtLists = new ArrayList<>();
    private MemberNewDebtAdapter memberDebtAdapter;
    private MemberPresenter presenter;
    private String member_id;
    /**
     * Member detail from the latest 404 response. It stays null until a repayment refresh
     * completes, and only when it is set is it returned to the caller and broadcast on exit.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * Payment method name chosen in the refund dialog. It is compared with the stored-value card
     * name to decide whether the balance check applies.
     */
    private String paymethod = "现金";
    /**
     * Whether the dialog asked for a receipt; it is read once the repayment succeeds.
     */
    private boolean isPrint;
    /**
     * Rows built for the last submitted repayment; refundPrint reuses them for the receipt.
     */
    private List<RepaymentBean> repaymentBeans;
    /**
     * Member shown on this screen. It is first taken from the launching intent, then replaced by
     * each non-null detail response, so balance checks and receipts use the latest values.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    private MemberRefundPrintMaker printMaker;
    //当前数据状态： 0：待还款  1：已还款
    private int refundState = 0;
    /**
     * Amount being repaid: first the ticked total, then the amount typed into the dialog.
     */
    double refundMoney = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_new_debt);
        binding.head.setTitle(Global.getResourceString(R.string.member_on_credit));
        binding.head.setMenu(getString(R.string.ready_refund));

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The repay bar is only made visible for users with the Repayment member permission; the
        // spinner listener repeats this check when switching back to the pending list.
        if (AuthorityUtils.getInstance().isMemberAuthority("Repayment")) {
            binding.view.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // When fresh member detail was loaded, it is returned under "member_repayment" and
                // broadcast so the member detail screen's receiver can refresh; otherwise the
                // screen just closes.
                if (listBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("member_repayment", listBean);
                    setResult(RESULT_OK, intent);
                    sendBroadcast(new MemberChangedIntent(listBean));
                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 重写onKeyDown
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Same hand-back as the toolbar home button, so hardware back and toolbar back leave
            // the caller in the same state.
            if (listBean != null) {
                Intent intent = new Intent();
                intent.putExtra("member_repayment", listBean);
                setResult(RESULT_OK, intent);
                sendBroadcast(new MemberChangedIntent(listBean));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void initData() {
        // The launching intent must carry the member under "member_debt"; its id drives every list
        // request made on this screen.
        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_debt");
        member_id = memberBean.getMember_id();
        presenter = new MemberPresenter(this);
        presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), member_id);

        // Pull-to-refresh reloads whichever list refundState says is on screen.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            if (refundState == 0) {
                presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), member_id);
            } else {
                //显示还款记录
                presenter.getRepaymentLists(Login.getInstance().getValues().getAccess_token(), member_id);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter calls back into onCheckClick and onItemClick on this activity.
        memberDebtAdapter = new MemberNewDebtAdapter(memberDebtLists, this);
        binding.recyclerView.setAdapter(memberDebtAdapter);

        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.member_debt));
        binding.head.msDateRecharge.setItems(list);
        binding.head.msDateRecharge.setSelectedIndex(0);
        // Tabs are chosen by label. An item containing the pending text selects state 0 and
        // restores the repay bar and the first header row. Any other item selects repayment
        // records, hides the repay bar and shows the second header row. mOffset and refresh are
        // inherited fields reset before the reload.
        binding.head.msDateRecharge.setOnItemSelectedListener((view, position, id, item) -> {
            mOffset = 1;
            refresh = true;
            if (list.get(position).contains("待还款")) {
                refundState = 0;
                if (AuthorityUtils.getInstance().isMemberAuthority("Repayment")) {
                    binding.view.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
                binding.tvAboutTime.setText(R.string.order_time);
                binding.tvAboutMoney.setText(R.string.credit_amount);
                binding.tvAboutRefund.setText(R.string.repayment_amount);
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.llTitle2.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), member_id);
            } else {
                refundState = 1;
                presenter.getRepaymentLists(Login.getInstance().getValues().getAccess_token(), member_id);
                binding.view.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);

                binding.tvAboutTime.setText(R.string.order_time);
                binding.tvAboutMoney.setText(R.string.credit_amount);
                binding.tvAboutRefund.setText(R.string.method_repayment);
                binding.llTitle.setVisibility(View.GONE);
                binding.llTitle2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initViewListener() {
        binding.tvRefundConfirm.setOnClickListener(view -> {
            // The shown amount is the sum written by onCheckClick, or "0.00" after a successful
            // repayment, so zero means no bill is ticked.
            refundMoney = Double.parseDouble(binding.tvRefundMoney.getText().toString());
            if (refundMoney == 0) {
                ToastUtils.show(getString(R.string.Please_choose_the_bill_first));
                return;
            }
            RefundDialog dialog = new RefundDialog(this);
            dialog.showDialog(refundMoney, memberBean.getSv_mr_name());
            // The dialog reports the amount, method name, note and print flag; the amount typed
            // there replaces the ticked total.
            dialog.setOnClickListener((money, s, note, isPrint) -> {
                paymethod = s;
                refundMoney = Double.parseDouble(money);
                this.isPrint = isPrint;

                // Paying by stored-value card is refused when the member's available balance is
                // below the amount.
                if (paymethod.equals("储值卡") && memberBean.getSv_mw_availableamount() < refundMoney) {
                    ToastUtils.show(getString(R.string.insufficient_stored_value_balance));
                    return;
                }
                //按时间正序排序，用于处理money计算
                Collections.sort(memberDebtLists, (o1, o2) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        String time_0 = o1.getOrder_datetime();//第一个时间
                        String time_1 = o2.getOrder_datetime();//第二个时间
                        Date date0 = format.parse(time_0);
                        Date date1 = format.parse(time_1);
                        if (date0.getTime() < date1.getTime()) {
                            return -1;
                        } else if (date0.getTime() > date1.getTime()) {
                            return 1;
                        }
                        return 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 0;
                });
                // The sort reorders the shared list in place, so the adapter is refreshed to
                // match.
                memberDebtAdapter.notifyDataSetChanged();
                // Money still left after the bills paid so far, allocated oldest bill first.
                // Example: repaying 150 over ticked bills of 100 then 80 gives 100 to the first
                // (50 left) and 50 to the second (0 left).
                double result_money = 0.00;
                boolean isOne = true;
                repaymentBeans = new ArrayList<>();
                for (MemberDebtBean.DataBean bean : memberDebtLists) {
                    if (bean.isChecked()) {
                        RepaymentBean repaymentBean = new RepaymentBean();
                        repaymentBean.setOrderId(bean.getOrder_id());
                        repaymentBean.setMaximum(bean.getOrder_money2());
                        repaymentBean.setMemberid(member_id);
                        repaymentBean.setSv_payment_method_name(s);
                        // Only the first ticked bill is paid from refundMoney; later ones draw on
                        // result_money. That stays 0 if the first bill took the whole amount, so
                        // those bills get 0.
                        if (isOne) {
                            //第一笔欠单
                            isOne = false;
                            if (bean.getSv_credit_money() <= refundMoney) {
                                //如果第一笔欠单的欠款小于还款的金额，则money = 欠款金额，还有剩余
                                repaymentBean.setSv_money(bean.getSv_credit_money());
                                repaymentBean.setMoney(bean.getSv_credit_money());
                                result_money = CalculateUtil.sub(refundMoney, bean.getSv_credit_money());
                            } else {
                                //如果第一笔的欠单的欠款大于还款，则money = refundmoney
                                repaymentBean.setSv_money(refundMoney);
                                repaymentBean.setMoney(refundMoney);
                            }
                        } else {
                            //之后的欠单
                            if (bean.getSv_credit_money() <= result_money) {
                                //如果下一笔的欠款小于剩余的钱，则还款 = 欠款金额
                                repaymentBean.setSv_money(bean.getSv_credit_money());
                                repaymentBean.setMoney(bean.getSv_credit_money());
                                result_money = CalculateUtil.sub(result_money, bean.getSv_credit_money());
                            } else {
                                //如果下一笔的欠款大于剩余的钱，则还款number  = 剩余的钱
                                repaymentBean.setSv_money(result_money);
                                repaymentBean.setMoney(result_money);
                                result_money = 0.00;
                            }
                        }
                        // Each row is stamped with the current time and the dialog note, or an
                        // empty note when none was typed.
                        repaymentBean.setSv_date(DateUtil.getDateTime());
                        String trim;
                        if (!TextUtils.isEmpty(note)) {
                            trim = note;
                        } else {
                            trim = ("");
                        }
                        repaymentBean.setSv_note(trim);
                        repaymentBeans.add(repaymentBean);
                    }
                }
                // The loading shown here is dismissed in the 407 case on success, or in
                // onHttpError on failure.
                showLoading("请稍后...");
                presenter.repaymentMemberDebt(Login.getInstance().getValues().getAccess_token(), repaymentBeans);
            });
        });

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Every response stops the refresh spinner before being handled by its code.
        super.onHttpSuccess(what, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            // Member detail: the non-null result replaces memberBean and is kept in listBean for
            // the exit result.
            case 404:
                dismissLoading();
                listBean = ((MemberDetailBean) msg.obj).getData();
                if (listBean != null) {
                    memberBean = listBean;
                }
                break;
            case 405:
                // Pending bills: sorted newest first for display, then copied into the shared
                // list.
                MemberDebtBean debtBean = (MemberDebtBean) msg.obj;
                List<MemberDebtBean.DataBean> list = debtBean.getData();
                // With no bills, the empty image replaces the list.
                if (list == null || list.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else {
                    //倒序
                    Collections.sort(list, (o1, o2) -> {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            String time_0 = o1.getOrder_datetime();//第一个时间
                            String time_1 = o2.getOrder_datetime();//第二个时间
                            Date date0 = format.parse(time_0);
                            Date date1 = format.parse(time_1);
                            if (date0.getTime() > date1.getTime()) {
                                return -1;
                            } else if (date0.getTime() < date1.getTime()) {
                                return 1;
                            }
                            return 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return 0;
                    });
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    memberDebtLists.clear();
                    memberDebtLists.addAll(list);
                    //还款记录会替换列表的适配器，这里换回欠款适配器
                    binding.recyclerView.setAdapter(memberDebtAdapter);
                    memberDebtAdapter.setData(memberDebtLists);
                    memberDebtAdapter.notifyDataSetChanged();
                }
                break;
            case 406:
                //还款记录
                MemberPayed payed = (MemberPayed) msg.obj;
                List<MemberPayed.DataBean> debtBeans = payed.getData();
                if (debtBeans == null || debtBeans.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(ActivityMemberNewDebt.this, LinearLayoutManager.VERTICAL, false));
                    MemberPayedAdapter memberDebtAdapter = new MemberPayedAdapter(debtBeans);
                    binding.recyclerView.setAdapter(memberDebtAdapter);
                }
                break;
            case 407:
                // Repayment accepted: clears the shown total and prints only when requested and
                // rows exist. Then it reloads the pending list and the member detail.
                dismissLoading();
                ToastUtils.show(getString(R.string.Repayment_success));
                binding.tvRefundMoney.setText("0.00");
                if (repaymentBeans != null && repaymentBeans.size() > 0 && isPrint) {
                    refundPrint();
                }
                presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), member_id);
                presenter.getMemberDetail(member_id, Login.getInstance().getValues().getAccess_token());
                break;
        }
    }

    /**
     * 还款打印
     */
    private void refundPrint() {
        // When Bluetooth printing is switched on, the receipt goes to every paired device whose
        // name equals the saved printer name. The print maker is created once, then refilled with
        // the current member and rows.
        boolean btPrint = (boolean) MySharedPreferences.getData("btPrintSwitch", false);
        if (btPrint) {
            List<BluetoothDevice> mList = BluetoothUtil.getPairedDevices();
            if (mList == null || mList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }
            for (BluetoothDevice device : mList) {
                if (!TextUtils.isEmpty(device.getName())) {
                    String bluetoothPrintName = (String) MySharedPreferences.getData("btPrintName", "");
                    if (device.getName().equals(bluetoothPrintName)) {
                        if (printMaker == null) {
                            printMaker = new MemberRefundPrintMaker();
                        }
                        printMaker.setPrintInfo(memberBean, repaymentBeans);
                        PrintExecutor executor = new PrintExecutor(device, 58);
                        executor.setDevice(device);
                        executor.doPrinterRequestAsync(printMaker);

                    }
                }
            }
        }

        // Terminal printing defaults to on. Each terminal check is independent, so every one that
        // reports true prints the receipt.
        boolean smdPrint = (boolean) MySharedPreferences.getData("sm_print_switch", true);
        if (smdPrint) {
            //打印次数
            MySharedPreferences.getData("font_print_count", 1);
            if (Global.isShangmiDevice()) {
                SMDevicePrintUtils.getInstance().printRefundOrder(memberBean, repaymentBeans);
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printRefundOrder(memberBean, repaymentBeans);
            }
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().printRefundeOrder(memberBean, repaymentBeans);
            }
        }


    }


    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        // A failed repayment also closes the loading shown before submission, and the message gets
        // a repayment-failed prefix.
        if (what == 407) {
            dismissLoading();
            ToastUtils.show("还款失败：" + error);
        } else {
            ToastUtils.show(error);
        }
    }


    @Override
    public void onCheckClick(MemberDebtBean.DataBean bean, int position) {
        // Recomputes the total over the whole list rather than adjusting by the clicked row, so
        // the arguments go unused; sums go through CalculateUtil.add.
        double money = 0.00;
        for (int i = 0; i < memberDebtLists.size(); i++) {
            if (memberDebtLists.get(i).isChecked()) {
                money = CalculateUtil.add(memberDebtLists.get(i).getSv_credit_money(), money);
            }
        }
        binding.tvRefundMoney.setText(Global.getDoubleMoney(money));
    }

    @Override
    public void onItemClick(MemberDebtBean.DataBean bean) {
        Intent intent = new Intent(this, ActivityFzMemberDebtDetail.class);
        // Takes the first 11 characters of the order time; for a "yyyy-MM-dd HH:mm:ss" value that
        // is the date plus the space after it.
        String order_date = bean.getOrder_datetime().substring(0, 11);
        intent.putExtra("order_number", bean.getOrder_running_id());//单号
        intent.putExtra("order_date", order_date);
        startActivity(intent);
    }
}
