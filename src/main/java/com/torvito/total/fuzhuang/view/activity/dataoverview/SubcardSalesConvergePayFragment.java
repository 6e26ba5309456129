/*
 * Shows package-card sales statistics for a date range: summary counters, a paged list of recharge
 * records, a bar chart and a pie chart, with actions to revoke or reprint a record. initData sends
 * three requests, and their responses come back through onHttpSuccess, keyed by flag, which fills
 * the views and caches chart data for the two tab rows to redraw from. Revoking goes through
 * cancelRecharge, then case 184, then a once-per-second refund poll driven by finishPay's timer,
 * then case 339, which reloads the list and prints the receipt through printCancelOrder. State is
 * shared across these paths through the two reused request maps, the page, refresh and hasMore
 * paging flags, queryID and the saved dataListBean.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentCardSalesAnalyseBinding;
import com.torvito.total.model.entity.BuyCardBean;
import com.torvito.total.model.entity.CancelRechargeBean;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.SalesCardCollect;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.CancelCardPrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.utils.managedata.PieChartMemberUtil;
import com.torvito.total.view.adapter.SubCardSalesAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ColumnarView;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 *   套卡销售统计页面
 * */
public class SubcardSalesConvergePayFragment extends BaseFragment implements SubCardSalesAdapter.OnItemClickListener {
    private FragmentCardSalesAnalyseBinding binding;
    /**
     * Sent unchanged as the day parameter in both request maps; nothing in this class changes it.
     */
    private int day = 4;
    /**
     * Start and end of the range, with time suffixes so each range runs from midnight to the last
     * second; the no-argument constructor leaves them empty, so empty dates go out on the first
     * load until setDayData fills them.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Holds the next page to request: reset to 1 on refresh and incremented only after a non-empty
     * page arrives in case 180.
     */
    private int page = 1;
    /**
     * Page size sent with each list request; a returned page shorter than this marks the end, e.g.
     * 9 rows means no more pages, while 15 means there may be more.
     */
    private int pagesize = 15;

    private String userId = "";
    private int dayType = 0;
    /**
     * The adapter is built on this list, and case 180 clears and appends to it in place before
     * notifying the adapter.
     */
    private List<CardSalesBean.ValuesBean.DataListBean> dataListBeanList = new ArrayList<>();
    private SubCardSalesAdapter analyseAdapter;
    /**
     * Parameters for the paged record list, with dates under dt1 and dt2 plus the page; the same
     * map is mutated across calls, so keys set in initData stay in every later request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Parameters for the two chart requests, with dates under start and end; its page stays at the
     * value set in initData.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();

    private SumOperationsPresenter presenter = new SumOperationsPresenter(this);
    /**
     * Last bar-chart data from case 181; the first tab row redraws from it.
     */
    private SalesCardCollect.ValuesBean cardCollectValues;
    /**
     * Last pie-chart data from case 182; the second tab row redraws from it.
     */
    private BuyCardBean.ValuesBean cardBeanValues;

    private PayPresenter payPresenter = new PayPresenter(this);
    /**
     * Refund-polling timer, built once by finishPay and cancelled by case 339, by the loading
     * dialog's dismiss callback and by onDestroy.
     */
    private CountDownTimer downTimerCancelRechargePhone;
    /**
     * Keeps the scroll listener to one extra-page request at a time; cleared when case 180
     * succeeds or fails.
     */
    private boolean isLoadingMore = false;
    private int times = 0;
    /**
     * Order number of the last online refund from case 184; the timer polls with it, and every
     * receipt prints it, reprints included, so a reprint carries the most recent refund's number,
     * or null if there has been none.
     */
    private String queryID;
    /**
     * Built on first Bluetooth print and reused; setPrintInfo replaces its content before each
     * job.
     */
    private CancelCardPrintMaker printMaker;
    /**
     * Saved in cancelRecharge before the cancel request so case 339 can print this row once the
     * refund settles.
     */
    private CardSalesBean.ValuesBean.DataListBean dataListBean;   //需要退的数据

    /**
     * Stores the store id and turns the two day strings into a full-day range by appending start
     * and end times; initData sends these dates, but its storeid comes from the login rather than
     * from this storeId.
     */
    public SubcardSalesConvergePayFragment(String storeId, String format, String format1) {
        this.userId = storeId;
        mStartDate = format + " 00:00:00";
        mEndDate = format1 + " 23:59:59";
    }

    public SubcardSalesConvergePayFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view, wires it and sends the first requests only while rootView is null, so a
        // recreated view reuses the cached root without adding tabs or listeners twice; any
        // exception is printed and whatever rootView holds is returned.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_sales_analyse, container, false);
                rootView = binding.getRoot();

                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Changes the date range and store, then reloads all three reports. Only the keys set here are
     * overwritten, and the page is reset to 1. refresh clears the list when the 180 response
     * arrives.
     */
    public void setDayData(String storeId, int type, String format, String format1) {
        this.dayType = type;
        this.mStartDate = format + " 00:00:00";
        this.mEndDate = format1 + " 23:59:59";
        this.userId = storeId;
        hashMap.put("dt1", mStartDate);
        hashMap.put("dt2", mEndDate);
        hashMap.put("storeid", storeId);
        page = 1;
        hashMap.put("page", 1);

        hashMap2.put("storeid", storeId);
        hashMap2.put("start", mStartDate);
        hashMap2.put("end", mEndDate);
        refresh = true;
        presenter.getSetmealRechargeSerialInfo(hashMap);
        presenter.getMemberCardSetmealRechargeInfo(hashMap2);
        presenter.getMemberBuySetmealAnalysis(hashMap2);
    }

    /**
     * Fills both request maps, sends the three first-load requests, then sets up the list and both
     * tab rows.
     */
    private void initData() {
        presenter = new SumOperationsPresenter(this);
        payPresenter = new PayPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("storeid", ConstantKT.IS_STORE ? Login.getInstance().getValues().getUser_id() : "");//加盟商不传storeId,门店传storeId
        hashMap.put("day", day);
        hashMap.put("dt1", mStartDate);
        hashMap.put("dt2", mEndDate);
        hashMap.put("page", page);
        hashMap.put("pagesize", pagesize);
        // Shows the spinner for the first load; since the response handlers stop it for any flag,
        // the first of the three responses to arrive hides it.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getSetmealRechargeSerialInfo(hashMap);

        hashMap2.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap2.put("storeid", ConstantKT.IS_STORE ? Login.getInstance().getValues().getUser_id() : "");//加盟商不传storeId,门店传storeId
        hashMap2.put("day", day);
        hashMap2.put("start", mStartDate);
        hashMap2.put("end", mEndDate);
        hashMap2.put("page", page);
        hashMap2.put("pagesize", pagesize);
        presenter.getMemberCardSetmealRechargeInfo(hashMap2);
        presenter.getMemberBuySetmealAnalysis(hashMap2);

        binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // The adapter is created only once and shares dataListBeanList; the click listener is set
        // again on every call.
        if (analyseAdapter == null) {
            analyseAdapter = new SubCardSalesAdapter(dataListBeanList, null);
            binding.rvProductTop.setAdapter(analyseAdapter);
        }
        analyseAdapter.setOnItemClickListener(this);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.amount_)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.times_count));
        // Posted to the view's queue so it runs after the tabs added above are in place.
        binding.tabLayout.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout, 20, 20));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // cardCollectValues is set only by the 181 response, so choosing a tab before that
                // response arrives does nothing.
                if (cardCollectValues == null) return;
                List<SalesCardCollect.ValuesBean.DataListBean> dataListBean = cardCollectValues.getDataList();
                if (dataListBean != null && dataListBean.size() > 0) {
                    binding.llRecharge.setVisibility(View.VISIBLE);
                    binding.ivNoBardata.setVisibility(View.GONE);
                    // Each selection builds a new ColumnarView on llRecharge from the cached list,
                    // position 0 by amount and position 1 by count.
                    if (tab.getPosition() == 0) { //金额比较
                        ColumnarView columnarView = new ColumnarView(binding.llRecharge);
                        columnarView.showCardCollectColumnar(dataListBean);
                    } else {  //次数比较
                        ColumnarView columnarView = new ColumnarView(binding.llRecharge);
                        columnarView.showCardCollectColumnar2(dataListBean);

                    }
                } else {
                    binding.llRecharge.setVisibility(View.GONE);
                    binding.ivNoBardata.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabLayout2.addTab(binding.tabLayout2.newTab().setText(Global.getResourceString(R.string.amount_)));
        binding.tabLayout2.addTab(binding.tabLayout2.newTab().setText(getString(R.string.number)));

        binding.tabLayout2.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout2, 20, 20));
        binding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (cardBeanValues == null) return;
                // Position 0 sizes slices by member count but labels them with money totals and
                // titles the chart with their sum; this is also the view that case 182 leaves on
                // screen.
                if (tab.getPosition() == 0) { //金额比较
                    // cardBeanValues is set only by the 182 response. Until then, selecting a tab
                    // here does nothing.
                    int count1 = cardBeanValues.getAllmembercount();
                    if (count1 > 0) {
                        binding.pieChart.setVisibility(View.VISIBLE);
                        binding.ivNoPiedata.setVisibility(View.GONE);

                        double count2 = cardBeanValues.getNewmembercount();
                        CalculateUtil.divide(count2, count1);

                        double count3 = cardBeanValues.getOldmembercount();
                        CalculateUtil.divide(count3, count1);

                        // Keys are the label text and values the slice sizes; HashMap keeps no
                        // slice order, and the two different prefixes keep the keys distinct.
                        HashMap<String, Integer> value = new HashMap<>();
                        value.put("新增会员 " + cardBeanValues.getNewmembercount() + "人   " + Global.getDoubleMoney(cardBeanValues.getNewmembertotal()) + "元", cardBeanValues.getNewmembercount());
                        value.put("历史会员 " + cardBeanValues.getOldmembercount() + "人   " + Global.getDoubleMoney(cardBeanValues.getOldmembertotal()) + "元", cardBeanValues.getOldmembercount());

                        binding.pieChart.setVisibility(View.VISIBLE);
                        // The title adds the two money totals with CalculateUtil before
                        // formatting, e.g. 120.5 new and 79.5 historical give a total of 200.
                        String title = "购卡总金额" + "\n" + Global.getDoubleMoney(CalculateUtil.add(cardBeanValues.getNewmembertotal(), cardBeanValues.getOldmembertotal()));
                        PieChartMemberUtil.getPitChart().setData(binding.pieChart, value, title, true);
                        PieChartMemberUtil.getPitChart().setPieChart();

                    } else {
                        binding.pieChart.setVisibility(View.GONE);
                        binding.ivNoPiedata.setVisibility(View.VISIBLE);
                    }
                } else {  //次数比较
                    // Position 1 takes sizes, labels and title from the sales-count fields and
                    // hides the pie when the total is zero or less.
                    int count1 = cardBeanValues.getAllmembersalescount();
                    if (count1 > 0) {
                        binding.pieChart.setVisibility(View.VISIBLE);
                        binding.ivNoPiedata.setVisibility(View.GONE);
                        double count2 = cardBeanValues.getNewmembersalescount();
                        CalculateUtil.divide(count2, count1);
                        double count3 = cardBeanValues.getOldmembersalescount();
                        CalculateUtil.divide(count3, count1);

                        HashMap<String, Integer> value = new HashMap<>();
                        value.put("新增会员 " + cardBeanValues.getNewmembersalescount() + "次 ", cardBeanValues.getNewmembersalescount());
                        value.put("历史会员 " + cardBeanValues.getOldmembersalescount() + "次 ", cardBeanValues.getOldmembersalescount());

                        String title = "购卡次数" + "\n" + count1;
                        PieChartMemberUtil.getPitChart().setData(binding.pieChart, value, title, true);
                        PieChartMemberUtil.getPitChart().setPieChart();
                    } else {
                        binding.pieChart.setVisibility(View.GONE);
                        binding.ivNoPiedata.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Wires pull-to-refresh and end-of-list paging; both resend the maps that initData fills, so
     * their requests carry the key and dates set there.
     */
    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //设置下拉刷新的按钮的偏移量
        int defaultSize = 48;
        // Converts 48dp to pixels for this screen, e.g. 96 px at density 2.0, and moves the
        // spinner down by that amount.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultSize, this.getResources().getDisplayMetrics());
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, size);
        // Reloads all three reports with the current maps; setting refresh makes case 180 clear
        // the old rows only once the new first page arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getSetmealRechargeSerialInfo(hashMap);

            presenter.getMemberCardSetmealRechargeInfo(hashMap2);
            presenter.getMemberBuySetmealAnalysis(hashMap2);
        });

        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle check below knows whether the last row is
                // visible.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last row on screen, e.g. with 15
                // rows the last visible index 14 plus 1 equals the count of 15.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == analyseAdapter.getItemCount()) {
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page already names the next page, since case 180 increments it after
                        // each non-empty page.
                        hashMap.put("page", page);
                        presenter.getSetmealRechargeSerialInfo(hashMap);

                    }
                }
                // Not limited to reaching the end: once hasMore is false, every scroll state
                // change shows this toast.
                if (!hasMore)
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
            }
        });

    }

    /*
     * 打印取消订单
     * */
    private void printCancelOrder(CardSalesBean.ValuesBean.DataListBean dataListBean) {
        // Prints the revocation receipt on every matching Bluetooth printer and, on its own, over
        // USB when that switch is on; the built-in device printers are used only when neither of
        // those printed.
        boolean isBluetoothConn = false;
        boolean isUsbConn = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> list1 = BluetoothUtil.getPairedDevices();
            // With Bluetooth printing on but no paired devices, a toast is shown and USB and
            // built-in printing still go ahead.
            if (list1 == null || list1.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                list1 = new ArrayList<>();
            }
            // Each paired device whose name equals the saved btPrintName gets a print job; devices
            // with empty names are skipped.
            for (BluetoothDevice device : list1) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        //蓝牙打印
                        if (printMaker == null)
                            printMaker = new CancelCardPrintMaker();
                        printMaker.setPrintInfo(dataListBean, queryID);
                        PrintExecutor mPrintExec = new PrintExecutor(device, 58);
                        mPrintExec.setDevice(device);
                        mPrintExec.doPrinterRequestAsync(printMaker);

                        isBluetoothConn = true;
                    }
                }
            }
        }

        // USB printing does not depend on Bluetooth, so with both switches on and a matching
        // device, the receipt goes to both.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            UsbForegroundPrint.printCancelCard58(dataListBean, queryID);
            isUsbConn = true;
        }

        //尚米&联迪设备打印
        if (!isBluetoothConn && !isUsbConn && MySharedPreferences.getData("sm_print_switch", true)) {

            if (Global.isShangmiCashRegister())
                SMDevicePrintUtils.getInstance().printCancelCardOrder(dataListBean, queryID);
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();  //绑定监听
                LandiPrintUtils.getInstance().printCancelCardOrder(dataListBean, queryID);
            }
        }
    }

    @Override
    public void onHttpSuccess(int flag, Message message) {
        super.onHttpSuccess(flag, message);
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 181:  //统计套卡流水
                SalesCardCollect salesCardCollect = (SalesCardCollect) message.obj;
                // Cached so the first tab row can redraw later; this case always draws the amount
                // chart, whichever tab is selected.
                cardCollectValues = salesCardCollect.getValues();
                List<SalesCardCollect.ValuesBean.DataListBean> dataListBean = cardCollectValues.getDataList();
                if (dataListBean != null && dataListBean.size() > 0) {
                    binding.llRecharge.setVisibility(View.VISIBLE);
                    binding.ivNoBardata.setVisibility(View.GONE);

                    ColumnarView columnarView = new ColumnarView(binding.llRecharge);
                    columnarView.showCardCollectColumnar(dataListBean);
                } else {
                    binding.llRecharge.setVisibility(View.GONE);
                    binding.ivNoBardata.setVisibility(View.VISIBLE);
                }
                break;

            case 182://会员卡销售比例→开卡数
                BuyCardBean buyCardBean = (BuyCardBean) message.obj;
                cardBeanValues = buyCardBean.getValues();
                // Slices use member counts, and the shares come from CalculateUtil.divide, e.g. 3
                // new out of 4 members gives 0.75, which is labelled as 0.75 multiplied by 100
                // percent.
                int count1 = cardBeanValues.getAllmembercount();
                if (count1 > 0) {
                    binding.pieChart.setVisibility(View.VISIBLE);
                    binding.ivNoPiedata.setVisibility(View.GONE);
                    double count2 = cardBeanValues.getNewmembercount();
                    double mupDividenew = CalculateUtil.divide(count2, count1);//新会员百分比

                    double count3 = cardBeanValues.getOldmembercount();
                    double mupDivideold = CalculateUtil.divide(count3, count1);//历史会员百分比

                    HashMap<String, Integer> value = new HashMap<>();
                    value.put("新增会员 " + cardBeanValues.getNewmembercount() + "人 " + CalculateUtil.multiply(mupDividenew, 100) + "% " + Global.getDoubleMoney(cardBeanValues.getNewmembertotal()) + "元", cardBeanValues.getNewmembercount());
                    value.put("历史会员 " + cardBeanValues.getOldmembercount() + "人 " + CalculateUtil.multiply(mupDivideold, 100) + "% " + Global.getDoubleMoney(cardBeanValues.getOldmembertotal()) + "元", cardBeanValues.getOldmembercount());

                    String title = "会员总数" + "\n" + count1;
                    PieChartMemberUtil.getPitChart().setData(binding.pieChart, value, title, true);
                    PieChartMemberUtil.getPitChart().setPieChart();
                } else {
                    binding.pieChart.setVisibility(View.VISIBLE);
                    binding.ivNoPiedata.setVisibility(View.GONE);
                }
                // Selecting tab 1 and then tab 0 makes onTabSelected run for position 0 even when
                // it was already selected, since a reselect fires only onTabReselected; that
                // handler redraws the pie from cardBeanValues, so its amount view with the
                // money-total title replaces the chart just drawn, and the row ends on position 0.
                if (binding.tabLayout2.getTabCount() > 1) {
                    binding.tabLayout2.getTabAt(1).select();
                    binding.tabLayout2.getTabAt(0).select();
                }
                break;

            case 180: //套卡销售统计账单流水表
                // Cleared first so a later scroll can load again, even if this response turns out
                // empty.
                isLoadingMore = false;
                CardSalesBean cardSalesBean = (CardSalesBean) message.obj;

                // The summary counters are rewritten from each page's response, not only the
                // first.
                binding.tvMemberCount.setText(String.valueOf(cardSalesBean.getValues().getMemberCardSetmealCount()));
                binding.tvCostCount.setText(String.valueOf(cardSalesBean.getValues().getSalesCount()));
                binding.tvCostNumber.setText(String.valueOf(cardSalesBean.getValues().getTotalamount()));

                List<CardSalesBean.ValuesBean.DataListBean> dataListBeanall = cardSalesBean.getValues().getDataList();

                // An empty first page shows the no-data image and returns at once, leaving refresh
                // set and the old rows in the hidden list until a non-empty first page arrives.
                if (page == 1 && (dataListBeanall == null || dataListBeanall.size() == 0)) {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rvProductTop.setVisibility(View.GONE);
                    return;
                } else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.rvProductTop.setVisibility(View.VISIBLE);
                }
                // The refresh flag, set by pull-to-refresh, setDayData or a cancellation, clears
                // the rows and resets page here, only once new data is in hand.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (dataListBeanList != null) {
                        dataListBeanList.clear();
                    }
                    analyseAdapter.notifyDataSetChanged();
                }
                // This line is reached only when page is above 1 or the list is non-null; a null
                // list on a later page is treated like an empty one.
                if (dataListBeanall == null || dataListBeanall.size() == 0) {
                    hasMore = false;
                    if (page == 1) {//列表为空
                        ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    if (page == 1) {
                        if (dataListBeanList != null) {
                            dataListBeanList.clear();
                        }
                    }
                    if (dataListBeanall.size() < pagesize) { //如果返回的数据size小于每页请求的数size，说明返回的已是最后的数据
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    dataListBeanList.addAll(dataListBeanall);
                    analyseAdapter.notifyDataSetChanged();
                    // page now names the next page, e.g. 2 after the first 15 rows.
                    page = page + 1;
                }
                break;

            case 184: //取消套餐充值
                dismissLoading();
                CancelRechargeBean cancelOrder = (CancelRechargeBean) message.obj;
                // A non-empty order number of exactly 23 characters starts refund polling;
                // anything else is treated as finished at once, and the list reloads.
                if (!TextUtils.isEmpty(cancelOrder.getOrder_number()) && cancelOrder.getOrder_number().length() == 23) {
                    //调用退款查询接口
                    showLoading1("正在退款。。。", new DismissDialog() {
                        @Override
                        public void dismis() {
                            dismissLoading1();
                            if (null != downTimerCancelRechargePhone) {
                                downTimerCancelRechargePhone.cancel();
                            }
                        }
                    });
                    // queryID must be set before finishPay because each tick sends it; the direct
                    // refundQuery below adds one query of its own.
                    queryID = cancelOrder.getOrder_number();
                    times = 0;
                    finishPay(Integer.MAX_VALUE, 1000);
                    payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.cancel_success));
                    refresh = true;
                    page = 1;
                    hashMap.put("page", 1);
                    presenter.getSetmealRechargeSerialInfo(hashMap);
                }
                break;
            case 339: //退款查询
                RefundQueryBean refundQueryBean = (RefundQueryBean) message.obj;
                // Polling ends only on action 1 or -1, and both lead to the same toast, reload and
                // print; any other action or null data leaves the timer querying.
                if (refundQueryBean.getData() != null && (refundQueryBean.getData().getAction() == 1 || refundQueryBean.getData().getAction() == -1)) {
                    dismissLoading1();
                    if (null != downTimerCancelRechargePhone) {
                        downTimerCancelRechargePhone.cancel();
                    }
                    ToastUtils.show(Global.getResourceString(R.string.cancel_success));
                    refresh = true;
                    page = 1;
                    hashMap.put("page", 1);
                    presenter.getSetmealRechargeSerialInfo(hashMap);

                    // Prints the row saved by cancelRecharge together with the queryID that was
                    // just polled.
                    printCancelOrder(this.dataListBean);
                }

                break;
        }

    }

    @Override
    public void onHttpError(int flag, String message, String code) {
        // Stops the spinner and loading dialog for any flag; only 180 clears isLoadingMore, so
        // scrolling can retry a failed page, and only 184 shows the server message, while a failed
        // refund query leaves the timer polling.
        super.onHttpError(flag, message, code);
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        if (180 == flag)
            isLoadingMore = false;
        if (184 == flag)
            ToastUtils.show(message);
    }

    //列表项撤销回调
    @Override
    public void cancelRecharge(CardSalesBean.ValuesBean.DataListBean dataListBean) {
        // Asks for confirmation, then sends the cancel request keyed by the row's serial number;
        // case 184 handles the response.
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("确定撤销吗？", "确定", true);
        showMessageDialog.setOkListener(v -> {
            // Saved before any request so case 339 can print this row after the refund settles.
            this.dataListBean = dataListBean;
            // Only the three listed wallet payment names can require a refund password, and only
            // while REFUND_PASSWORD_SWITCH is on; every other payment skips the prompt.
            if (dataListBean.getSv_mcr_payment().equals("支付宝")
                    || dataListBean.getSv_mcr_payment().equals("微信")
                    || dataListBean.getSv_mcr_payment().equals("微信支付")) {
                if (Constant.REFUND_PASSWORD_SWITCH) {
                    new MaterialDialog.Builder(getActivity())
                            .content(Global.getResourceString(R.string.tui_check_refund_password))
                            .titleGravity(GravityEnum.CENTER)
                            .title(Global.getResourceString(R.string.sure_tui))
                            .positiveText(Global.getResourceString(R.string.confirm))
                            .negativeColor(getActivity().getResources().getColor(R.color.textColorGray))
                            .negativeText(Global.getResourceString(R.string.cancel))
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("请输入退款密码", "", (dialog, input) -> {
                                // The password is sent as the uppercased result of
                                // Md5Utils.convert, not as typed.
                                String tuiPsw = Md5Utils.convert(input.toString()).toUpperCase();
                                showLoading();
                                HashMap<String, Object> smap = new HashMap<>();
                                smap.put("key", Login.getInstance().getValues().getAccess_token());
                                smap.put("serialnumber", dataListBean.getSv_serialnumber());
                                smap.put("refundPassword", tuiPsw);
                                presenter.getCancelSetmealRecharge(smap);
                            })
                            .show();
                } else {
                    showLoading();
                    HashMap<String, Object> smap = new HashMap<>();
                    smap.put("key", Login.getInstance().getValues().getAccess_token());
                    smap.put("serialnumber", dataListBean.getSv_serialnumber());
                    presenter.getCancelSetmealRecharge(smap);
                }
            } else {
                showLoading();
                HashMap<String, Object> smap = new HashMap<>();
                smap.put("key", Login.getInstance().getValues().getAccess_token());
                smap.put("serialnumber", dataListBean.getSv_serialnumber());
                presenter.getCancelSetmealRecharge(smap);
            }
        });
    }

    //列表项补打回调
    @Override
    public void rePrint(CardSalesBean.ValuesBean.DataListBean dataListBean) {
        // Reprints the given row after confirmation without any refund request; it leaves
        // dataListBean unchanged, and the printed order number is whatever queryID last held.
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("确定补打吗？", "确定", true);
        showMessageDialog.setOkListener(v -> {
            printCancelOrder(dataListBean);
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the polling timer so no refund queries are sent after the fragment is destroyed.
        super.onDestroy();
        if (null != downTimerCancelRechargePhone) {
            downTimerCancelRechargePhone.cancel();
        }
    }

    /**
     * Polls the refund result once per tick until it settles. Only the first call builds the
     * timer, so later calls restart that same timer with its original duration and interval, and
     * any new arguments are ignored. Called with Integer.MAX_VALUE ms, so onFinish is effectively
     * never reached; polling stops when the 339 handler, the loading dialog or onDestroy cancels it.
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        if (null == downTimerCancelRechargePhone) {
            downTimerCancelRechargePhone = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // times rises to 1 and is reset within the same tick, so every tick sends a
                    // refund query, one per second at the 1000 ms interval.
                    times++;
                    if (times == 1) {
                        //调用退款查询接口
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Reached only if the whole duration passes with no cancel; it closes the
                    // dialog and reports the order as done without a payment result.
                    if (null != downTimerCancelRechargePhone) {
                        downTimerCancelRechargePhone.cancel();
                    }
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerCancelRechargePhone.start();
    }
}
