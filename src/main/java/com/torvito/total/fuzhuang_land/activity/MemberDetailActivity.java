/*
 * Shows one member's details on a landscape screen, with five panels: a summary, stored-value
 * (recharge) records, meter cards, sales history and debts. Tab clicks in onClick pick which panel
 * is visible. initData reads the member from the launching intent and sends the first requests
 * through MemberPresenter and OrderRecordPresenter. Each reply comes back by its code to
 * onHttpSuccess or onHttpError, which fill the lists and adapters. The sales and recharge lists
 * both page on scroll and share the refresh, hasMore and lastVisibleItem state. Checked debts are
 * totalled in selectOrder and paid through RefundDialog; after a successful payment the receipt
 * may be printed, the debts and member are reloaded, and leaving returns the member in the result.
 */
package com.torvito.total.fuzhuang_land.activity;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMemberDetailLandBinding;
import com.torvito.total.fuzhuang_land.adapter.CostRecordAdapter;
import com.torvito.total.fuzhuang_land.adapter.StoredValueAdapter;
import com.torvito.total.model.entity.AssociatorDetail;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDebtBean;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.model.entity.member.MemberPayed;
import com.torvito.total.model.entity.member.MeterCard;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.print.bluetoothprint.util.MemberRefundPrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.adapter.MemberDebtLandAdapter;
import com.torvito.total.view.adapter.MemberRefundLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.RefundDialog;
import com.torvito.total.view.widget.ShowDebtBillDialog;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;
import com.torvito.total.xiaodezi.view.adapter.MetercardAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 会员详情
 */
public class MemberDetailActivity extends BaseLandActivity implements View.OnClickListener, MemberDebtLandAdapter.OnMemberClickListener {

    /**
     * Set in initView, and every other method reaches the views through it, so initView has to run
     * before initData and any listener.
     */
    private ActivityMemberDetailLandBinding binding;
    /**
     * Holds the latest summary-count reply, handled under code 60; it is used only to refresh two
     * text views.
     */
    private AssociatorDetail associatorDetail;
    /**
     * The next sales-history page to request. It starts at 1, goes up after every code 31 reply
     * and goes back to 1 when a refresh reply arrives.
     */
    private int page = 1;
    //每页显示15条
    private int pageSize = 15;
    /**
     * Wraps orderLists itself, so every change to that list must be followed by a notify call on
     * this adapter.
     */
    private CostRecordAdapter costRecordAdapter;
    /**
     * Sales orders collected over all loaded pages; a refresh reply clears it before the new rows
     * are appended.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderLists = new ArrayList<>();
    /**
     * Created in initData; sends member, recharge, meter-card, debt and repayment requests.
     */
    private MemberPresenter presenter;
    /**
     * Created in initData; sends the paged sales-history request built from hashMap.
     */
    private OrderRecordPresenter recordPresenter;
    /**
     * Request parameters for sales history. The map is kept between calls, so paging, preset
     * ranges and custom dates only overwrite their own keys and leave the others as they were.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Start and end of a custom range picked in mDatePicker; choosing a preset range empties both.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Built in initDatePicker. Its callback sends the chosen range to the recharge list or the
     * sales list, depending on currentPos.
     */
    private CustomDatePicker mDatePicker;
    /**
     * Request parameters for stored-value records, kept between calls like hashMap; its paging
     * keys follow mOffset.
     */
    private HashMap<String, Object> mapRecharge = new HashMap<>();
    private StoredValueAdapter storedValueAdapter;
    /**
     * 充值记录
     */
    private List<ValueRecordBean.DataBean.DatasBean> dataLists = new ArrayList<>();
    /**
     * 赊账记录
     */
    private List<MemberDebtBean.DataBean> memberDebtLists = new ArrayList<>();
    /**
     * 0 after the recharge tab was opened and 1 after the sales tab; it stays 0 until a tab is
     * clicked. It decides which list a custom date range is sent to.
     */
    private int currentPos;
    /**
     * Replaced by a new adapter on every non-empty code 405 reply and null before the first one.
     * selectOrder and the confirm flow use it.
     */
    private MemberDebtLandAdapter memberDebtAdapter;
    /**
     * 0 while the state selector shows bills still to be paid and 1 while it shows repayment
     * history; the debt list's pull-to-refresh asks for the matching list.
     */
    private int refundState = 0;
    /**
     * In the confirm flow this first holds the checked total read from tvPayedMoney, then the
     * amount typed into the dialog.
     */
    double refundMoney = 0;
    /**
     * The member shown on screen: taken from the intent extra, then replaced with fresh data on a
     * code 404 reply.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * Avatar path; when it is empty, tapping the avatar shows a no-picture toast instead of the
     * image dialog.
     */
    private String mrHeadimg;

    /**
     * Registers the tab clicks and sets up the two paged lists: the sales history
     * (swipeRefreshLayout and rvAssociatorCostRecord) and the stored-value records (refresh and
     * rvRechargeInfo).
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_detail_land);

        binding.tvBackSettle.setOnClickListener(this);
        binding.tvSummary.setOnClickListener(this);
        binding.tvRechargeRecord.setOnClickListener(this);
        binding.tvChongciRecord.setOnClickListener(this);
        binding.tvHistoryCost.setOnClickListener(this);
        binding.tvMemberDebt.setOnClickListener(this);

        // The repayment panel (view and flContainer) is shown only when the user holds the member
        // authority "Repayment"; the debt-state selector applies the same check again.
        if (AuthorityUtils.getInstance().isMemberAuthority("Repayment")) {
            binding.view.setVisibility(View.VISIBLE);
            binding.flContainer.setVisibility(View.VISIBLE);
        } else {
            binding.view.setVisibility(View.GONE);
            binding.flContainer.setVisibility(View.GONE);
        }

        // Setting refresh makes the next code 31 reply clear orderLists before it appends rows, so
        // the list shows only page 1 again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            hashMap.put("PageIndex", page);
            hashMap.put("page", page);
            binding.swipeRefreshLayout.setRefreshing(true);
            recordPresenter.getIntelligentSalesInfo(hashMap);
        });
        binding.rvAssociatorCostRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more once scrolling stops with the last row visible. For example, with 15
                // rows the last visible position is 14, and 14 + 1 equals the item count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == costRecordAdapter.getItemCount()) {
                    // hasMore is set false by a code 31 reply with fewer than pageSize rows, which
                    // stops further page requests.
                    if (hasMore) {
                        hashMap.put("PageIndex", page);
                        hashMap.put("page", page);
                        binding.swipeRefreshLayout.setRefreshing(true);
                        recordPresenter.getIntelligentSalesInfo(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisibleItem is shared with the recharge list's listener, so it holds the
                // position from whichever list scrolled last.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        //储值记录下拉刷新
        binding.refresh.setOnRefreshListener(() -> {
            // Resets the recharge paging to page 1; the code 403 reply then clears dataLists
            // because refresh is set.
            refresh = true;
            mOffset = 1;
            binding.refresh.setRefreshing(true);
            mapRecharge.put("PageIndex", 1);
            mapRecharge.put("page", 1);
            presenter.getValueRecord(mapRecharge);
        });
        binding.rvRechargeInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same load-more trigger for the recharge list. The page number is mOffset, which
                // the code 403 handler raises after each non-empty page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == storedValueAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.refresh.setRefreshing(true);
                        mapRecharge.put("PageIndex", mOffset);
                        mapRecharge.put("page", mOffset);
                        presenter.getValueRecord(mapRecharge);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }


    /**
     * Both presenters must exist before any request is sent, so they are created first.
     */
    @Override
    protected void initData() {

        presenter = new MemberPresenter(this);
        recordPresenter = new OrderRecordPresenter(this);
        // When the "member_debt" extra is present, the screen opens straight on the debt panel and
        // requests the arrears; otherwise the member comes from "member_detail". Later lines
        // dereference listBean, so one of the two extras must hold a member.
        if ((listBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_debt")) != null) {
            binding.tvSummary.setChecked(false);
            binding.tvMemberDebt.setChecked(true);
            binding.rlAssociatorSummary.setVisibility(View.GONE);
            binding.llRechargeRecord.setVisibility(View.GONE);
            binding.llMeterRecord.setVisibility(View.GONE);
            binding.llCostRecord.setVisibility(View.GONE);
            binding.llMemberDebt.setVisibility(View.VISIBLE);
            //开启活动查询欠款记录
            presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());

        } else {
            listBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_detail");
        }
        // Fills the header and summary from the intent data at once, before any server reply
        // arrives.
        setMemberData(listBean);
        // The date picker must exist before a range selector can call mDatePicker.show.
        initDatePicker();
        // Day 1 is the same value the "today" entry of the recharge selector sends, so the list
        // starts on today's records, 100 per page, for this member.
        mapRecharge.put("key", Login.getInstance().getValues().getAccess_token());
        mapRecharge.put("PageIndex", 1);
        mapRecharge.put("page", 1);
        mapRecharge.put("Day", 1);
        mapRecharge.put("PageSize", 100);
        mapRecharge.put("MemberId", listBean.getMember_id());
        mapRecharge.put("State", 0);
        presenter.getValueRecord(mapRecharge);

        binding.rvRechargeInfo.setLayoutManager(new LinearLayoutManager(this));
        storedValueAdapter = new StoredValueAdapter(this, dataLists);
        binding.rvRechargeInfo.setAdapter(storedValueAdapter);

        // The sales endpoint takes lowercase keys ("page", "pagesize", "day"), unlike the recharge
        // map; the -1 values for type, orderSource and storeid are sent as given.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("storeid", -1);
        hashMap.put("isAntiSettlement", false);
        hashMap.put("memberId", listBean.getMember_id());

        recordPresenter.getIntelligentSalesInfo(hashMap);
        binding.rvAssociatorCostRecord.setLayoutManager(new LinearLayoutManager(this));
        costRecordAdapter = new CostRecordAdapter(this, orderLists);
        binding.rvAssociatorCostRecord.setAdapter(costRecordAdapter);
        // Requests the summary counts for this member.
        presenter.getMemberOutline(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token(), true);

        // The debt list is requested on both entry paths.
        presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());

    }

    @Override
    public void onClick(View v) {
        // Clears all five tabs first, so only the tab set in the matching case below ends up
        // checked.
        setCheck();
        switch (v.getId()) {
            case R.id.tv_back_settle:
                // The back control returns the member to the caller before finishing.
                setResult();
                break;
            case R.id.tv_summary:
                binding.tvSummary.setChecked(true);
                binding.rlAssociatorSummary.setVisibility(View.VISIBLE);
                binding.llRechargeRecord.setVisibility(View.GONE);
                binding.llCostRecord.setVisibility(View.GONE);
                binding.llMeterRecord.setVisibility(View.GONE);
                binding.llMemberDebt.setVisibility(View.GONE);
                break;
            case R.id.tv_recharge_record:
                // Makes a custom date range from mDatePicker go to the recharge list.
                currentPos = 0;
                binding.tvRechargeRecord.setChecked(true);
                binding.rlAssociatorSummary.setVisibility(View.GONE);
                binding.llRechargeRecord.setVisibility(View.VISIBLE);
                binding.llCostRecord.setVisibility(View.GONE);
                binding.llMeterRecord.setVisibility(View.GONE);
                binding.llMemberDebt.setVisibility(View.GONE);
                // On each click the range items are set again, the selection goes back to index 0
                // and the listener is replaced.
                List<String> list2 = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
                binding.msDateRecharge.setItems(list2);
                binding.msDateRecharge.setSelectedIndex(0);
                binding.msDateRecharge.setOnItemSelectedListener((view, i, l, s) -> {
                    mStartDate = "";
                    mEndDate = "";
                    mOffset = 1;
                    refresh = true;
                    mapRecharge.put("PageIndex", 1);
                    mapRecharge.put("page", 1);
                    // Ranges are matched on the label text. "Today" sends Day 1, "yesterday" -1
                    // and "this week" 2; any other entry opens the picker, and onTimeSelected
                    // later sends Day 3 with start and end times. The array's labels must contain
                    // these words.
                    if (list2.get(i).contains("今天")) {
                        mapRecharge.put("Day", 1);
                        presenter.getValueRecord(mapRecharge);
                        binding.refresh.setRefreshing(true);
                    } else if (list2.get(i).contains("昨天")) {
                        mapRecharge.put("Day", -1);
                        presenter.getValueRecord(mapRecharge);
                        binding.refresh.setRefreshing(true);
                    } else if (list2.get(i).contains("本周")) {
                        mapRecharge.put("Day", 2);
                        presenter.getValueRecord(mapRecharge);
                        binding.refresh.setRefreshing(true);
                    } else {
                        // A custom range sends no request here; it waits for the picker, which
                        // opens at the current time.
                        String date = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
                        mDatePicker.show(date);
                    }
                });
                break;
            case R.id.tv_chongci_record:

                binding.tvChongciRecord.setChecked(true);
                binding.rlAssociatorSummary.setVisibility(View.GONE);
                binding.llRechargeRecord.setVisibility(View.GONE);
                binding.llCostRecord.setVisibility(View.GONE);
                binding.llMeterRecord.setVisibility(View.VISIBLE);
                binding.llMemberDebt.setVisibility(View.GONE);

                // Meter cards are fetched again on every click of this tab; the reply comes back
                // under code 383.
                presenter.getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
                break;
            case R.id.tv_history_cost:
                // Makes a custom date range go to the sales list.
                currentPos = 1;
                binding.tvHistoryCost.setChecked(true);
                binding.rlAssociatorSummary.setVisibility(View.GONE);
                binding.llRechargeRecord.setVisibility(View.GONE);
                binding.llCostRecord.setVisibility(View.VISIBLE);
                binding.llMeterRecord.setVisibility(View.GONE);
                binding.llMemberDebt.setVisibility(View.GONE);
                List<String> list = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
                binding.msDate.setItems(list);
                binding.msDate.setSelectedIndex(0);
                // Sales ranges work the same way, except that "today" sends day 0 here.
                binding.msDate.setOnItemSelectedListener((view, i, l, s) -> {
                    mStartDate = "";
                    mEndDate = "";
                    page = 1;
                    refresh = true;
                    hashMap.put("page", 1);
                    if (list.get(i).contains("今天")) {
                        hashMap.put("day", 0);
                        recordPresenter.getIntelligentSalesInfo(hashMap);
                        binding.swipeRefreshLayout.setRefreshing(true);
                    } else if (list.get(i).contains("昨天")) {
                        hashMap.put("day", -1);
                        recordPresenter.getIntelligentSalesInfo(hashMap);
                        binding.swipeRefreshLayout.setRefreshing(true);
                    } else if (list.get(i).contains("本周")) {
                        hashMap.put("day", 2);
                        recordPresenter.getIntelligentSalesInfo(hashMap);
                        binding.swipeRefreshLayout.setRefreshing(true);
                    } else {
                        String date = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
                        mDatePicker.show(date);
                    }
                });
                break;
            case R.id.tv_member_debt:
                binding.tvMemberDebt.setChecked(true);
                binding.rlAssociatorSummary.setVisibility(View.GONE);
                binding.llRechargeRecord.setVisibility(View.GONE);
                binding.llCostRecord.setVisibility(View.GONE);
                binding.llMeterRecord.setVisibility(View.GONE);
                binding.llMemberDebt.setVisibility(View.VISIBLE);
                // Opening the debt tab always reloads the bills still to be paid.
                presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
                break;
        }
    }

    /**
     * Returns the current member under "member_repayment" with RESULT_OK, so the caller gets the
     * data as last reloaded after repayments. If listBean is null the screen finishes with no
     * result set.
     */
    private void setResult() {
        if (listBean != null) {
            Intent intent = new Intent();
            intent.putExtra("member_repayment", listBean);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Wires the debt-state selector, the debt list refresh, the avatar preview and the repayment
     * confirm button.
     */
    @Override
    protected void initViewListener() {
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.member_debt));
        binding.msState.setItems(list);
        binding.msState.setSelectedIndex(0);
        // Entries containing "待还款" (to be repaid) set refundState 0, show bill headers and load
        // the arrears. Any other entry sets 1, loads the repayment history and hides the payment
        // panel.
        binding.msState.setOnItemSelectedListener((view, i, l, s) -> {
            mOffset = 1;
            refresh = true;
            if (list.get(i).contains("待还款")) {
                refundState = 0;
                // The payment panel comes back only for users holding the "Repayment" authority.
                if (AuthorityUtils.getInstance().isMemberAuthority("Repayment")) {
                    binding.view.setVisibility(View.VISIBLE);
                    binding.flContainer.setVisibility(View.VISIBLE);
                }
                binding.tvCreditMoney.setText("赊账金额");
                binding.tvRefundMoney.setVisibility(View.VISIBLE);
                binding.tvOrderTime.setText("订单时间");

                presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
            } else {
                refundState = 1;
                presenter.getRepaymentLists(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
                binding.view.setVisibility(View.GONE);
                binding.flContainer.setVisibility(View.GONE);
                binding.tvCreditMoney.setText("账单金额");
                binding.tvRefundMoney.setVisibility(View.GONE);
                binding.tvOrderTime.setText("还款时间");
            }
        });
        // Refreshes whichever list refundState says is showing.
        binding.swiperlDebt.setOnRefreshListener(() -> {
            binding.swiperlDebt.setRefreshing(true);
            if (refundState == 0)
                presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
            else
                presenter.getRepaymentLists(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
        });
        binding.ivAvatar.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mrHeadimg)) ToastUtils.show(Global.getResourceString(R.string.no_picture));
            else new ShowSingleImagesDialog(this, mrHeadimg).show();
        });
        binding.tvRefundConfirm.setOnClickListener(v -> {
            // The total is read back from the text that selectOrder writes and that a code 407
            // reply resets to "0.00"; a total of zero means no bill is checked.
            refundMoney = Double.parseDouble(binding.tvPayedMoney.getText().toString());
            if (refundMoney == 0) {
                ToastUtils.show(getString(R.string.Please_choose_the_bill_first));
                return;
            }
            RefundDialog refundDialog = new RefundDialog(this);
            refundDialog.showDialog(refundMoney, listBean.getSv_mr_name());
            // money is the amount typed into the dialog and isprint the print choice. isPrint is
            // stored so the code 407 handler can decide whether to print.
            refundDialog.setOnClickListener((money, payMethod, note, isprint) -> {
                isPrint = isprint;
                refundMoney = Double.parseDouble(money);
                // Stored-value payment is refused when the member's available balance is below the
                // typed amount. The exact label "储值卡" (stored-value card) is compared here.
                if (payMethod.equals("储值卡") && listBean.getSv_mw_availableamount() < refundMoney) {
                    ToastUtils.show(getString(R.string.insufficient_stored_value_balance));
                    return;
                }
                //根据时间重新对待还款账单进行排序
                Collections.sort(memberDebtLists, (o1, o2) -> {
                    // Sorts the bills oldest first by the first 19 characters, in the form
                    // yyyy-MM-dd HH:mm:ss, so the payment is spread from the oldest bill on. A
                    // string too short to cut, or one that does not parse, compares as equal.
                    SimpleDateFormat stp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        String date1 = o1.getOrder_datetime().substring(0, 19);
                        String date2 = o2.getOrder_datetime().substring(0, 19);
                        d1 = stp.parse(date1);
                        d2 = stp.parse(date2);
                        if (d1.getTime() < d2.getTime()) return -1;
                        else if (d1.getTime() > d2.getTime()) return 1;
                        else return 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 0;
                    }
                });
                // The list was reordered in place, so the adapter must redraw.
                memberDebtAdapter.notifyDataSetChanged();
                // Splits the typed amount over the checked bills in date order. Each bill gets the
                // smaller of its credit money and what is left, and the rest is carried in sub.
                // For example, 150 over bills of 100 and 80 gives 100, then 50, and sub ends at 0;
                // any further checked bill gets 0.
                boolean isFirst = true;
                double sub = 0;
                repaymentBeans = new ArrayList<>();
                for (MemberDebtBean.DataBean bean : memberDebtLists) {
                    if (bean.isChecked()) {
                        RepaymentBean r = new RepaymentBean();
                        r.setOrderId(bean.getOrder_id());
                        // The bill's order_money2 is sent as the maximum for this record.
                        r.setMaximum(bean.getOrder_money2());
                        r.setMemberid(listBean.getMember_id());
                        r.setSv_payment_method_name(payMethod);
                        if (isFirst) {
                            isFirst = false;
                            // If the amount is below the first bill, that bill takes the whole
                            // amount and sub stays 0. For example, 60 against a bill of 100
                            // records 60, and every later checked bill records 0.
                            if (bean.getSv_credit_money() <= refundMoney) {
                                r.setSv_money(bean.getSv_credit_money());
                                r.setMoney(bean.getSv_credit_money());
                                sub = CalculateUtil.sub(refundMoney, bean.getSv_credit_money());
                            } else {
                                r.setSv_money(refundMoney);
                                r.setMoney(refundMoney);
                            }
                        } else {
                            if (bean.getSv_credit_money() <= sub) {
                                r.setSv_money(bean.getSv_credit_money());
                                r.setMoney(bean.getSv_credit_money());
                                sub = CalculateUtil.sub(sub, bean.getSv_credit_money());
                            } else {
                                r.setSv_money(sub);
                                r.setMoney(sub);
                                sub = 0;
                            }
                        }
                        // Each record is stamped with the current time, and a missing note is sent
                        // as an empty string.
                        r.setSv_date(DateUtil.getDateTime());
                        if (!TextUtils.isEmpty(note))
                            r.setSv_note(note);
                        else
                            r.setSv_note("");
                        repaymentBeans.add(r);
                    }
                }
                // The loading dialog stays up until the code 407 reply or onHttpError dismisses
                // it.
                showLoading("请稍后...");
                presenter.repaymentMemberDebt(Login.getInstance().getValues().getAccess_token(), repaymentBeans);
            });
        });
    }

    /**
     * The print choice from the last repayment dialog; it is read when the code 407 reply arrives.
     */
    private boolean isPrint;
    /**
     * The records of the last submitted repayment. refundPrint reuses them after a success, so
     * they must not be replaced before the reply.
     */
    private List<RepaymentBean> repaymentBeans;

    /**
     * A second repayment path that pays every checked bill in full with no note. A rapid repeated
     * click is ignored through NoDoubleClickUtils.
     */
    private void repaymentDebt(String payMethod) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            double repaymentMoney = Double.parseDouble(binding.tvPayedMoney.getText().toString());
            if (repaymentMoney == 0) {
                ToastUtils.show(getString(R.string.Please_choose_the_bill_first));
                return;
            }
            // Here any method name that contains "储值卡" is checked against the balance, not only
            // the exact label.
            if (payMethod.contains("储值卡") && listBean.getSv_mw_availableamount() < repaymentMoney) {
                ToastUtils.show(getString(R.string.insufficient_stored_value_balance));
                return;
            }
            repaymentBeans = new ArrayList<>();
            for (MemberDebtBean.DataBean bean : memberDebtLists) {
                if (bean.isChecked()) {
                    RepaymentBean repay = new RepaymentBean();
                    repay.setOrderId(bean.getOrder_id());
                    repay.setMaximum(bean.getOrder_money2());
                    repay.setMemberid(listBean.getMember_id());
                    repay.setSv_payment_method_name(payMethod);
                    // Each checked bill is paid for its full credit money, with no splitting
                    // across bills.
                    repay.setMoney(bean.getSv_credit_money());
                    repay.setSv_money(bean.getSv_credit_money());
                    repay.setSv_date(DateUtil.getDateTime());
                    repaymentBeans.add(repay);
                }
            }
            showLoading("请稍后...");
            presenter.repaymentMemberDebt(Login.getInstance().getValues().getAccess_token(), repaymentBeans);

        }
    }

    /**
     * Unchecks all five tab views; onClick then checks the one that was clicked.
     */
    private void setCheck() {
        binding.tvSummary.setChecked(false);
        binding.tvRechargeRecord.setChecked(false);
        binding.tvChongciRecord.setChecked(false);
        binding.tvHistoryCost.setChecked(false);
        binding.tvMemberDebt.setChecked(false);
    }

    /**
     * Created at the first Bluetooth print and reused afterwards; each use sets the member and
     * records to print.
     */
    private MemberRefundPrintMaker printMaker;

    /**
     * All three refresh spinners are stopped first, whichever request replied, and then the reply
     * is handled by its what code.
     */
    @Override
    public void onHttpSuccess(int what, Message result) {
        super.onHttpSuccess(what, result);
        binding.refresh.setRefreshing(false);
        binding.swiperlDebt.setRefreshing(false);
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 60:
                //消费记录数量
                associatorDetail = (AssociatorDetail) result.obj;
                binding.tvShoppingTime.setText(getString(R.string.consum_times_) + associatorDetail.getValues().getShoppingCount());
                //消费账户积分
                binding.tvShoppingAccount.setText(Global.getResourceString(R.string.shoping_count_) + associatorDetail.getValues().getShoppingGoodCount());
                break;
            case 31:
                // The totals and row count are overwritten from each page's reply, not added up
                // across pages.
                ExpenseBean expenseBean = (ExpenseBean) result.obj;
                ExpenseBean.ValuesBean valuesBean = expenseBean.getValues();
                List<ExpenseBean.ValuesBean.OrderListBean> orderList = valuesBean.getOrderList();
                binding.tvExpenseTotal.setText(String.valueOf(valuesBean.getTotalAmount()));
                binding.tvExpenseCount.setText(String.valueOf((int) valuesBean.getRowCount()));
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);

                // A refresh reply empties the list and restarts page counting before this page is
                // appended.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (orderLists != null) {
                        orderLists.clear();
                    }
                    costRecordAdapter.notifyDataSetChanged();
                }

                // An empty reply ends paging. On page 1 it shows the no-data image; on later pages
                // it only shows a toast.
                if (orderList.size() == 0) {
                    hasMore = false;
                    if (page == 1) {
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    // A page shorter than pageSize is the last one. An exact 15-row page keeps
                    // hasMore true, and the next request then gets an empty page and the toast.
                    if (orderList.size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    orderLists.addAll(orderList);
                    // The range passed to the adapter starts at the first new item. For example,
                    // after 15 old rows and 15 new ones it covers positions 15 to 29.
                    int positionStart = orderLists.size() - orderList.size();
                    costRecordAdapter.notifyItemRangeInserted(positionStart, orderList.size());
                }
                // Raised after every reply, including an empty one.
                page++;
                // The same order objects were already added to orderLists, so setting the
                // index-based ID, type 0 and the child reference here changes the rows in the list
                // too.
                for (int i = 0; i < orderList.size(); i++) {
                    orderList.get(i).setID("" + i);
                    orderList.get(i).setType(0);
                    orderList.get(i).setChildBean(orderList.get(i));
                }

                // The scroll callback is registered again on every reply; the adapter uses it to
                // scroll the list to a given position.
                costRecordAdapter.setmOnScrollListener(position -> binding.rvAssociatorCostRecord.scrollToPosition(position));

                break;
            case 406:
                // Code 406 holds the repayment history. A new adapter is put into rvDebt, the same
                // view that shows the pending bills.
                MemberPayed memberPayed = (MemberPayed) result.obj;
                List<MemberPayed.DataBean> dataBeans = memberPayed.getData();
                if (dataBeans == null || dataBeans.size() == 0) {
                    binding.rvDebt.setVisibility(View.GONE);
                    binding.ivNodataDebt.setVisibility(View.VISIBLE);
                } else {
                    binding.rvDebt.setVisibility(View.VISIBLE);
                    binding.ivNodataDebt.setVisibility(View.GONE);
                    binding.rvDebt.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    MemberRefundLandAdapter memberRefundAdapter = new MemberRefundLandAdapter(dataBeans);
                    binding.rvDebt.setAdapter(memberRefundAdapter);
                }
                break;
            case 405:
                // Code 405 holds the pending bills. memberDebtLists is replaced only when the
                // reply has rows; on an empty reply only the views switch.
                MemberDebtBean memberDebtBean = (MemberDebtBean) result.obj;
                List<MemberDebtBean.DataBean> debtDataBeans = memberDebtBean.getData();
                if (debtDataBeans == null || debtDataBeans.size() == 0) {
                    binding.rvDebt.setVisibility(View.GONE);
                    binding.ivNodataDebt.setVisibility(View.VISIBLE);
                } else {
                    binding.rvDebt.setVisibility(View.VISIBLE);
                    binding.ivNodataDebt.setVisibility(View.GONE);
                    memberDebtLists.clear();//账单列表
                    memberDebtLists.addAll(debtDataBeans);
                    binding.rvDebt.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    // A new adapter is built with this activity as its listener, so row taps reach
                    // onDetailClick and selectOrder; the checked flags come from the fresh beans.
                    memberDebtAdapter = new MemberDebtLandAdapter(memberDebtLists, this);
                    binding.rvDebt.setAdapter(memberDebtAdapter);
                }
                break;
            case 407:
                // Code 407 reports a successful repayment. The total is reset, the receipt is
                // printed if records exist and printing was chosen, then the debts and the member
                // are reloaded.
                dismissLoading();
                ToastUtils.show("还款成功");
                binding.tvPayedMoney.setText("0.00");
                if (repaymentBeans != null && repaymentBeans.size() > 0 && isPrint) {
                    refundPrint();
                }
                //刷新欠款界面记录
                presenter.getArrearsLists(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
                //更新客户信息
                presenter.getMemberDetail(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                break;
            case 404:
                dismissLoading();
                MemberDetailBean memberDetailBean = (MemberDetailBean) result.obj;
                // Code 404 replaces listBean, so later balance checks and the member returned by
                // setResult use the fresh balance.
                listBean = memberDetailBean.getData();
                setMemberData(listBean);

                break;
            case 383:
                // Code 383 holds the meter cards, shown in a three-column grid with a new adapter
                // on each reply.
                MeterCard meterCard = (MeterCard) result.obj;
                List<MeterCard.DataBean> data = meterCard.getData();
                if (data == null || data.size() == 0) {
                    binding.rvMeterRecord.setVisibility(View.GONE);
                    binding.ivNodataMeter.setVisibility(View.VISIBLE);
                } else {
                    binding.rvMeterRecord.setVisibility(View.VISIBLE);
                    binding.ivNodataMeter.setVisibility(View.GONE);
                    binding.rvMeterRecord.setLayoutManager(new GridLayoutManager(this, 3));
                    MetercardAdapter metercardAdapter = new MetercardAdapter(this, data);
                    binding.rvMeterRecord.setAdapter(metercardAdapter);
                }
                break;
            case 403:
                // Code 403 holds a page of stored-value records, paged by mOffset.
                ValueRecordBean valueRecordBean = (ValueRecordBean) result.obj;
                List<ValueRecordBean.DataBean.DatasBean> datas2 = valueRecordBean.getData().getDatas();
                // An empty first page shows the no-data image and a total of 0.00, and clears
                // refresh.
                if (mOffset == 1 && (datas2 == null || datas2.size() == 0)) {
                    binding.rvRechargeInfo.setVisibility(View.GONE);
                    binding.ivNodataRecharge.setVisibility(View.VISIBLE);
                    binding.tvChargeTotal.setText("0.00");
                    refresh = false;
                } else {
                    if (datas2 != null && datas2.size() > 0) {
                        double total = 0.00;
                        // The total counts only the page just received: type 0 rows add their
                        // money, type 5 rows subtract it, and other types are ignored. For
                        // example, 100 of type 0 and 30 of type 5 show 70.00.
                        for (int i = 0; i < datas2.size(); i++) {
                            if (datas2.get(i).getSv_mrr_type() == 0) {
                                total = CalculateUtil.add(total, datas2.get(i).getSv_mrr_money());
                            }
                            if (datas2.get(i).getSv_mrr_type() == 5) {
                                total = CalculateUtil.sub(total, datas2.get(i).getSv_mrr_money());
                            }
                        }
                        binding.tvChargeTotal.setText(Global.getDoubleString(total));
                    } else {
                        binding.tvChargeTotal.setText("0.00");
                    }

                    binding.rvRechargeInfo.setVisibility(View.VISIBLE);
                    binding.ivNodataRecharge.setVisibility(View.GONE);

                    // A refresh reply clears the old rows before this page is appended.
                    if (refresh) {
                        refresh = false;
                        mOffset = 1;
                        if (dataLists != null)
                            dataLists.clear();
                        storedValueAdapter.notifyDataSetChanged();
                    }

                    // Unlike the sales list, any non-empty page keeps hasMore true, so paging
                    // stops only after an empty reply; mOffset goes up only when rows arrive.
                    if (datas2 == null || datas2.size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        dataLists.addAll(datas2);
                        // As with the sales list, the notified range starts at the old end of the
                        // list.
                        int positionStart = dataLists.size() - datas2.size();
                        storedValueAdapter.notifyItemRangeInserted(positionStart, datas2.size());
                        mOffset++;
                    }
                }

                break;
        }

    }

    /**
     * Prints the last repayment. The Bluetooth and USB printers each follow their own saved
     * switch, and the device-specific printers are tried only when neither of those was used.
     */
    private void refundPrint() {
        boolean isPrintSuccess = false;
        // Bluetooth printing goes only to a paired device whose name matches the saved printer
        // name. If no devices are paired, a toast is shown and USB and built-in printing still go
        // ahead.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            //蓝牙
            List<BluetoothDevice> pairedDevices = BluetoothUtil.getPairedDevices();
            if (null == pairedDevices || pairedDevices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            } else {
                for (BluetoothDevice device : pairedDevices) {
                    if (!TextUtils.isEmpty(device.getName())) {
                        if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                            if (printMaker == null) printMaker = new MemberRefundPrintMaker();
                            printMaker.setPrintInfo(listBean, repaymentBeans);
                            // Each matching device gets its own executor, and the job runs
                            // asynchronously.
                            PrintExecutor printExecutor = new PrintExecutor(device, 58);
                            printExecutor.setDevice(device);
                            printExecutor.doPrinterRequestAsync(printMaker);
                            // isPrintSuccess is set once the job is queued, not when printing
                            // finishes.
                            isPrintSuccess = true;
                        }
                    }
                }
            }
        }

        // When the USB switch is on, this counts as printed, so the device-specific printers are
        // skipped.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            //USB
            UsbForegroundPrint.printRefund(listBean, repaymentBeans);
            isPrintSuccess = true;
        }

        if (!isPrintSuccess) {
            // The switch defaults to on. Each device-specific helper whose own check passes
            // prints, so more than one of them can print.
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                MySharedPreferences.getData("font_print_count", 1);

                if (Global.isShangmiDevice()) {
                    SMDevicePrintUtils.getInstance().printRefundOrder(listBean, repaymentBeans);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printRefundOrder(listBean, repaymentBeans);
                }
                if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                    NewlandPrintUtils.getInstance().printRefundeOrder(listBean, repaymentBeans);
                }
            }
        }
    }

    /**
     * Stops all spinners and the loading dialog. An error under code 193 gets the "还款失败"
     * (repayment failed) prefix; any other code shows the message alone.
     */
    @Override
    public void onHttpError(int what, String error, String data) {
        super.onHttpError(what, error, data);
        binding.refresh.setRefreshing(false);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swiperlDebt.setRefreshing(false);
        if (what == 193)
            ToastUtils.show("还款失败：" + error);
        else
            ToastUtils.show(error);
    }

    /**
     * Fills the header and summary from one member bean; it is called with the intent data and
     * again after each code 404 reply.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean listBean) {
        mrHeadimg = listBean.getSv_mr_headimg();
        UIUtils.setAllImgPath(listBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(listBean.getSv_mr_name());
        // Users holding the "MobilePhoneShow" authority see the full number; others see what
        // Global.getFormPhone makes of it.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(TextUtils.isEmpty(listBean.getSv_mr_mobile()) ? "" : listBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(listBean.getSv_mr_mobile()));
        }
        binding.tvUserLevel.setText(TextUtils.isEmpty(listBean.getSv_ml_name()) ? "" : listBean.getSv_ml_name());
        binding.tvIntegral.setText(String.valueOf(listBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(CalculateUtil.getTwoDecimal2(listBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(listBean.getSv_mw_sumamount()));
        if (!TextUtils.isEmpty(listBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9, the month-day part of a yyyy-MM-dd value, so a non-empty
            // birthday must be at least 10 characters long.
            String temp = listBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(temp);
        }
        binding.tvSummaryName.setText(getString(R.string.member_name_) + listBean.getSv_mr_name());
        binding.tvAssociatorLevel.setText(getString(R.string.member_level_) + (TextUtils.isEmpty(listBean.getSv_ml_name()) ? "" : listBean.getSv_ml_name()));
        binding.tvShoppingTime.setText(getString(R.string.consum_times_) + listBean.getShoppingCount());
        binding.tvCostMoney.setText(getString(R.string.consumer_amount_) + listBean.getSv_mw_sumamount());
        binding.tvDebtMoney.setText(getString(R.string.debt_amount_) + listBean.getSv_mw_credit());
        // The remark is written only when it is non-empty, so an earlier remark stays on screen if
        // a reload brings an empty one.
        if (!TextUtils.isEmpty(listBean.getSv_mr_remark()))
            binding.tvRemarkInfo.setText(getString(R.string.remark_info_) + listBean.getSv_mr_remark());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvSummaryPhone.setText(getString(R.string.contact_number_) + listBean.getSv_mr_mobile());
        } else {
            binding.tvSummaryPhone.setText(getString(R.string.contact_number_) + Global.getFormPhone(listBean.getSv_mr_mobile()));
        }
        binding.tvTotalIntegral.setText(getString(R.string.useable_credit_) + listBean.getSv_mw_availablepoint());
        binding.tvShoppingAccount.setText(getString(R.string.shoping_count_) + listBean.getShoppingGoodCount());
        binding.tvAssociatorIntegral.setText(getString(R.string.member_credit_) + listBean.getSv_mw_availablepoint());
        binding.tvCardNum.setText(getString(R.string.member_card_no_) + listBean.getSv_mr_cardno());
    }

    /**
     * The picker allows the fixed earliest time down to the moment it is built, with minutes
     * shown, and cannot be closed by tapping outside.
     */
    private void initDatePicker() {
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);//现在
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                refresh = true;
                // On the recharge list a custom range sends Day 3 with StartTime and EndTime; on
                // the sales list it sends day 3 with date and date2. Setting refresh makes the
                // reply replace the rows already shown.
                if (currentPos == 0) {
                    mapRecharge.put("Day", 3);
                    mapRecharge.put("StartTime", mStartDate);
                    mapRecharge.put("EndTime", mEndDate);
                    presenter.getValueRecord(mapRecharge);
                    binding.refresh.setRefreshing(true);
                } else {
                    hashMap.put("day", 3);
                    hashMap.put("date", mStartDate);
                    hashMap.put("date2", mEndDate);
                    recordPresenter.getIntelligentSalesInfo(hashMap);
                    binding.swipeRefreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void dismiss() {
            }
        }, "2012-01-01 00:00", now);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    /**
     * 查看欠款详情
     */
    @Override
    public void onDetailClick(MemberDebtBean.DataBean bean, int pos) {
        // Uses the first 11 characters of the order time (the date and the character after it), so
        // the value must be at least that long.
        String orderTime = bean.getOrder_datetime().substring(0, 11);
        new ShowDebtBillDialog(this).showDialog(bean.getOrder_running_id(), orderTime);
    }

    /**
     * 选中订单进行统计
     */
    @Override
    public void selectOrder(int pos, boolean isChecked) {
        // Sets the tapped bill's flag, redraws, and then adds up the credit money of every checked
        // bill. For example, bills of 30.5 and 20 give 50.5, shown in Global.getDoubleMoney's
        // form, which the confirm button reads back.
        memberDebtLists.get(pos).setChecked(isChecked);
        memberDebtAdapter.notifyDataSetChanged();
        double repaymentMoney = 0;
        for (int i = 0; i < memberDebtLists.size(); i++) {
            if (memberDebtLists.get(i).isChecked()) {
                repaymentMoney = CalculateUtil.add(memberDebtLists.get(i).getSv_credit_money(), repaymentMoney);
            }
        }
        binding.tvPayedMoney.setText(Global.getDoubleMoney(repaymentMoney));
    }

    /**
     * The back key on ACTION_DOWN goes through setResult, so the caller gets the member; any other
     * key is passed on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    setResult();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
