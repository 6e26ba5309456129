/*
 * Shows member-card package sales for a store and a date range: a paged list of recharge records
 * with summary totals, a bar chart with amount and count tabs, and a pie chart of new versus
 * existing members with amount and count tabs. Three presenter requests feed the screen. The list
 * request uses hashMap and the two chart requests use hashMap2, and all responses come back
 * through onHttpSuccess, told apart by tags 180, 181 and 182. The chart responses are kept in
 * fields so that switching tabs redraws without a new request. A row can be cancelled, which gives
 * tag 184 and then prints a cancel receipt, or it can be reprinted. Every request goes through the
 * presenter that initData creates, so the refresh gesture and the row actions need initData to
 * have run first.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.SalesCardCollect;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.CancelCardPrintMaker;
import com.torvito.total.print.bluetoothprint.util.RechargeCardRePrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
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

/**
 * Implements the adapter's item listener, so the cancel and reprint taps on a row arrive in
 * cancelRecharge and rePrint.
 */
public class SubcardSalesFragment extends BaseFragment implements SubCardSalesAdapter.OnItemClickListener {

    /**
     * Sent unchanged as the day parameter of all three requests; nothing in this class changes it.
     */
    private int day = 4;
    /**
     * Holds full timestamps, not bare dates. With the no-arg constructor both stay empty until
     * setDayData fills them.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Next list page to request. It starts at 1 and goes up after each non-empty list response, so
     * after a full first page it is 2, and the scroll listener asks for page 2.
     */
    private int page = 1;
    /**
     * Sent as pagesize and also used as the threshold for further pages: a response with fewer
     * than 15 rows ends paging.
     */
    private int pagesize = 15;
    private SubCardSalesAdapter analyseAdapter;
    /**
     * Last bar-chart response, kept for tab switches. While it is null, or its list is empty, the
     * tab listener shows the no-data image.
     */
    private SalesCardCollect.ValuesBean cardCollectValues;
    /**
     * Last pie-chart response. The tabLayout2 listener does nothing while it is null.
     */
    private BuyCardBean.ValuesBean cardBeanValues;
    private String userId = "";
    private int dayType = 0;
    /**
     * Static, so every instance of this fragment shares one Bluetooth executor for reprints;
     * printCancelOrder builds a local executor of its own instead.
     */
    private static PrintExecutor executor;

    private FragmentCardSalesAnalyseBinding binding;

    /**
     * Appending the times turns date-only inputs into a range from the first second of the start
     * day to the last second of the end day. initData takes storeid from the login rather than
     * from userId; userId only reaches the requests through setDayData.
     */
    public SubcardSalesFragment(String user_id, String StartDate, String EndDate) {
        this.userId = user_id;
        mStartDate = StartDate + " 00:00:00";
        mEndDate = EndDate + " 23:59:59";
        Log.i(TAG, "SubcardSalesFragment: 弹出数据aaaa   " + StartDate);
    }

    /**
     * The dates stay empty, so the first requests carry empty dt1/dt2 and start/end values until
     * setDayData supplies dates.
     */
    public SubcardSalesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept, so inflating, setting up listeners and sending the first requests
            // happen only on the first call. Any exception is printed, and the cached view, or
            // null, is returned.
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
     * The date range and store are changed on the maps built in initData, so the key, day and page
     * already in them are kept. The list request uses dt1/dt2, while the summary and analysis
     * requests use start/end. Refresh is set so the first list response replaces the old rows. The
     * page is reset to 1 here.
     */
    public void setDayData(String userId, int dayType, String stardDate, String endDate) {
        this.dayType = dayType;
        this.mStartDate = stardDate + " 00:00:00";
        this.mEndDate = endDate + " 23:59:59";
        this.userId = userId;
        hashMap.put("dt1", mStartDate);
        hashMap.put("dt2", mEndDate);
        hashMap.put("storeid", this.userId);
        page = 1;
        hashMap.put("page", 1);

        Log.i(TAG, "SubcardSalesFragment: 弹出数据bbbb  " + mEndDate);

        hashMap2.put("storeid", this.userId);
        hashMap2.put("start", mStartDate);
        hashMap2.put("end", mEndDate);
        // Before onCreateView, initData sends these dates with the key.
        if (presenter == null)
            return;
        // Replaces the presenter built in initData with a new one, then sends all three requests
        // with the updated maps.
        presenter = new SumOperationsPresenter(this);
        refresh = true;
        presenter.getSetmealRechargeSerialInfo(hashMap);
        presenter.getMemberCardSetmealRechargeInfo(hashMap2);
        presenter.getMemberBuySetmealAnalysis(hashMap2);
    }

    /**
     * Request map for the paged list (tag 180). It is built once in initData and then changed in
     * place by setDayData, pull-to-refresh, scroll loading and a successful cancel.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Request map for the bar and pie charts (tags 181 and 182). Its page and pagesize entries
     * keep their first values, because only hashMap gets page updates.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();
    private SumOperationsPresenter presenter;
    /**
     * The list given to the adapter. It is only changed in place, with clear and addAll followed
     * by notifyDataSetChanged, so the adapter always holds this same list object.
     */
    private List<CardSalesBean.ValuesBean.DataListBean> dataListBeanList = new ArrayList<>();

    /**
     * Fills both request maps and sends the three requests, then sets up the list and both tab
     * rows. storeid is the logged-in user's id when ConstantKT.IS_STORE is set and empty
     * otherwise.
     */
    private void initData() {
        presenter = new SumOperationsPresenter(this);
        Log.i(TAG, "SubcardSalesFragment: 弹出数据ccc  ");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("storeid", ConstantKT.IS_STORE ? Login.getInstance().getValues().getUser_id() : "");
        hashMap.put("day", day);
        hashMap.put("dt1", mStartDate);
        hashMap.put("dt2", mEndDate);
        hashMap.put("page", page);
        hashMap.put("pagesize", pagesize);
        // The spinner stays on until onHttpSuccess or onHttpError turns it off; either callback
        // does so for any tag.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getSetmealRechargeSerialInfo(hashMap);

        hashMap2.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap2.put("storeid", ConstantKT.IS_STORE ? Login.getInstance().getValues().getUser_id() : "");
        hashMap2.put("day", day);
        hashMap2.put("start", mStartDate);
        hashMap2.put("end", mEndDate);
        hashMap2.put("page", page);
        hashMap2.put("pagesize", pagesize);
        presenter.getMemberCardSetmealRechargeInfo(hashMap2);
        presenter.getMemberBuySetmealAnalysis(hashMap2);

        Log.i(TAG, "SubcardSalesFragment: 弹出数据ccc  " + mStartDate);

        binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

        // The adapter is created once over dataListBeanList, and this fragment receives its row
        // callbacks.
        if (analyseAdapter == null) {
            analyseAdapter = new SubCardSalesAdapter(dataListBeanList, null);
            binding.rvProductTop.setAdapter(analyseAdapter);
        }
        analyseAdapter.setOnItemClickListener(this);
        // Adding the first tab to an empty TabLayout selects it before the listener below is
        // registered. That is why tag 181 draws the first bar chart itself rather than relying on
        // this listener.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.amount_)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.times_count));
        // Posted, so the indicator width is set after this setup code has finished and the tabs
        // exist.
        binding.tabLayout.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout, 20, 20));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Redraws from the cached response: tab 0 uses showCardCollectColumnar and tab 1
                // uses showCardCollectColumnar2. A missing or empty list shows the no-data image
                // instead.
                List<SalesCardCollect.ValuesBean.DataListBean> dataList = cardCollectValues == null ? null : cardCollectValues.getDataList();
                if (dataList != null && dataList.size() > 0) {
                    binding.llRecharge.setVisibility(View.VISIBLE);
                    binding.ivNoBardata.setVisibility(View.GONE);
                    if (tab.getPosition() == 0) {
                        new ColumnarView(binding.llRecharge).showCardCollectColumnar(dataList);
                    } else {
                        new ColumnarView(binding.llRecharge).showCardCollectColumnar2(dataList);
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
                // Until tag 182 has arrived there is nothing to draw, so tab changes are ignored.
                if (cardBeanValues == null) {
                    return;
                }
                if (tab.getPosition() == 0) {
                    // Tab 0 uses the new and existing member counts as slices and labels each with
                    // its money total. The centre shows the sum of both totals. Example: 3 new
                    // members paying 150 and 7 existing members paying 350 give slices of 3 and 7
                    // and a centre of 500, formatted by getDoubleMoney.
                    int total = cardBeanValues.getAllmembercount();
                    if (total > 0) {
                        binding.pieChart.setVisibility(View.VISIBLE);
                        binding.ivNoPiedata.setVisibility(View.GONE);

                        double newproportion = CalculateUtil.divide((double) cardBeanValues.getNewmembercount(), (double) total);
                        double oldproportion = CalculateUtil.divide((double) cardBeanValues.getOldmembercount(), (double) total);
                        // The label strings are the map keys and the member counts are the slice
                        // values handed to PieChartMemberUtil.
                        HashMap<String, Integer> hashMap = new HashMap<>();
                        String newmembercount = "新增会员 " + cardBeanValues.getNewmembercount() + "人" + "   " + Global.getDoubleMoney(cardBeanValues.getNewmembertotal()) + "元";
                        String oldmembercount = "历史会员 " + cardBeanValues.getOldmembercount() + "人" + "   " + Global.getDoubleMoney(cardBeanValues.getOldmembertotal()) + "元";

                        hashMap.put(newmembercount, cardBeanValues.getNewmembercount());
                        hashMap.put(oldmembercount, cardBeanValues.getOldmembercount());
                        binding.pieChart.setVisibility(View.VISIBLE);

                        String centent = "购卡总金额" + "\n" + Global.getDoubleMoney(CalculateUtil.add(cardBeanValues.getNewmembertotal(), cardBeanValues.getOldmembertotal()));
                        PieChartMemberUtil.getPitChart().setData(binding.pieChart, hashMap, centent, true);
                        PieChartMemberUtil.getPitChart().setPieChart();
                    } else {
                        binding.pieChart.setVisibility(View.GONE);
                        binding.ivNoPiedata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Tab 1 uses purchase counts instead: the slices are the new and existing
                    // members' sales counts and the centre shows allmembersalescount. A total of
                    // zero or less hides the chart.
                    int histotal = cardBeanValues.getAllmembersalescount();
                    if (histotal > 0) {
                        binding.pieChart.setVisibility(View.VISIBLE);
                        binding.ivNoPiedata.setVisibility(View.GONE);

                        double newproportion = CalculateUtil.divide((double) cardBeanValues.getNewmembersalescount(), (double) histotal);
                        double oldproportion = CalculateUtil.divide((double) cardBeanValues.getOldmembersalescount(), (double) histotal);
                        HashMap<String, Integer> hashMap = new HashMap<>();
                        String newmembercount = "新增会员 " + cardBeanValues.getNewmembersalescount() + "次" + " ";
                        String oldmembercount = "历史会员 " + cardBeanValues.getOldmembersalescount() + "次" + " ";
                        hashMap.put(newmembercount, cardBeanValues.getNewmembersalescount());
                        hashMap.put(oldmembercount, cardBeanValues.getOldmembersalescount());

                        String centent = "购卡次数" + "\n" + histotal;
                        PieChartMemberUtil.getPitChart().setData(binding.pieChart, hashMap, centent, true);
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
     * The row chosen in cancelRecharge's confirm step. Tag 184 prints the cancel receipt for
     * whatever row this holds when the response arrives.
     */
    private CardSalesBean.ValuesBean.DataListBean dataListBean;
    /**
     * Blocks a second page request while one is still in flight. Tag 180 success or error clears
     * it.
     */
    private boolean isLoadingMore = false;

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Converts 48 dp to pixels for the current screen density and uses it as the spinner's end
        // offset.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // Pull-to-refresh reloads the list from page 1 along with both charts. Setting refresh
        // makes tag 180 clear the old rows before adding the new ones.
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is loaded only when scrolling stops with the last row visible,
                // more pages are expected and no page request is pending. page already holds the
                // next number because tag 180 increments it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == analyseAdapter.getItemCount()) {
                    if (hasMore && !isLoadingMore) {
                        //网络请求
                        isLoadingMore = true;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("page", page);
                        presenter.getSetmealRechargeSerialInfo(hashMap);

                    }
                }
                // Once paging has ended, this toast appears on every scroll state change, not only
                // at the bottom of the list.
                if (!hasMore) {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Stores the last visible position for the idle check in onScrollStateChanged.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Every response, whatever its tag, stops the pull-to-refresh spinner.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (tag) {
            //总销售量
            case 180:
                isLoadingMore = false;
                CardSalesBean cardSalesBean = (CardSalesBean) msg.obj;
                CardSalesBean.ValuesBean values = cardSalesBean.getValues();
                // The summary counts come from every list response, later pages included, so they
                // always show the latest values.
                binding.tvMemberCount.setText(String.valueOf(values.getMemberCardSetmealCount()));
                binding.tvCostCount.setText(String.valueOf(values.getSalesCount()));
                binding.tvCostNumber.setText(String.valueOf(values.getTotalamount()));

                List<CardSalesBean.ValuesBean.DataListBean> dataList = values.getDataList();
                // An empty first page shows the no-data image and stops here, before the refresh
                // handling. refresh therefore stays set, and the hidden list keeps its earlier
                // rows until a non-empty response clears them.
                if (page == 1 && (dataList == null || dataList.size() == 0)) {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rvProductTop.setVisibility(View.GONE);
                    break;
                }
                binding.ivNodata.setVisibility(View.GONE);
                binding.rvProductTop.setVisibility(View.VISIBLE);

                // A refresh response empties the list and forces page back to 1 before the new
                // rows are added.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (dataListBeanList != null)
                        dataListBeanList.clear();
                    analyseAdapter.notifyDataSetChanged();
                }
                // An empty response on a later page ends paging; the scroll listener then stops
                // requesting.
                if (dataList == null || dataList.size() == 0) {
                    hasMore = false;
                    if (page == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    if (page == 1) {
                        if (dataListBeanList != null)
                            dataListBeanList.clear();
                    }
                    // Worked example: with pagesize 15, a 15-row page leaves hasMore true and
                    // moves page from 1 to 2. A following 7-row page sets hasMore false and page
                    // becomes 3.
                    if (dataList.size() < pagesize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    dataListBeanList.addAll(dataList);
                    analyseAdapter.notifyDataSetChanged();
                    page++;
                }
                break;
            case 181:
                SalesCardCollect salesCardCollect = (SalesCardCollect) msg.obj;
                // The response is cached for the tab listener. The amount chart is drawn here
                // whichever bar tab is selected.
                cardCollectValues = salesCardCollect.getValues();
                List<SalesCardCollect.ValuesBean.DataListBean> dataList1 = cardCollectValues.getDataList();
                if (dataList1 != null && dataList1.size() > 0) {
                    binding.llRecharge.setVisibility(View.VISIBLE);
                    binding.ivNoBardata.setVisibility(View.GONE);
                    new ColumnarView(binding.llRecharge).showCardCollectColumnar(dataList1);
                } else {
                    binding.llRecharge.setVisibility(View.GONE);
                    binding.ivNoBardata.setVisibility(View.VISIBLE);
                }
                break;
            case 182:
                BuyCardBean BuyCardBean = (BuyCardBean) msg.obj;
                // Cached for the tabLayout2 listener, which also draws from it.
                cardBeanValues = BuyCardBean.getValues();
                int total = cardBeanValues.getAllmembercount();
                if (total > 0) {
                    binding.pieChart.setVisibility(View.VISIBLE);
                    binding.ivNoPiedata.setVisibility(View.GONE);

                    // Each share is that group's count divided by allmembercount; for example, 2
                    // of 8 gives 0.25, which is multiplied by 100 for the label.
                    double newproportion = CalculateUtil.divide((double) cardBeanValues.getNewmembercount(), (double) total);
                    double oldproportion = CalculateUtil.divide((double) cardBeanValues.getOldmembercount(), (double) total);
                    HashMap<String, Integer> hashMap = new HashMap<>();
                    String newmembercount = "新增会员 " + cardBeanValues.getNewmembercount() + "人 " + CalculateUtil.multiply(newproportion, 100) + "% " + Global.getDoubleMoney(cardBeanValues.getNewmembertotal()) + "元";
                    String oldmembercount = "历史会员 " + cardBeanValues.getOldmembercount() + "人 " + CalculateUtil.multiply(oldproportion, 100) + "% " + Global.getDoubleMoney(cardBeanValues.getOldmembertotal()) + "元";
                    hashMap.put(newmembercount, cardBeanValues.getNewmembercount());
                    hashMap.put(oldmembercount, cardBeanValues.getOldmembercount());

                    String centent = "会员总数" + "\n" + total;
                    PieChartMemberUtil.getPitChart().setData(binding.pieChart, hashMap, centent, true);
                    PieChartMemberUtil.getPitChart().setPieChart();
                } else {
                    binding.pieChart.setVisibility(View.VISIBLE);
                    binding.ivNoPiedata.setVisibility(View.GONE);
                }

                // Selecting tab 1 and then tab 0 makes onTabSelected run for tab 0 even when tab 0
                // was already selected, because reselecting only reaches the empty
                // onTabReselected. The chart drawn above is therefore replaced by the tab-0 amount
                // view, which also decides the chart's visibility, and tab 0 ends up selected.
                if (binding.tabLayout2.getTabCount() > 1) {
                    binding.tabLayout2.getTabAt(1).select();
                    binding.tabLayout2.getTabAt(0).select();
                }
                break;
            case 184:
                // A cancel succeeded: the loading dialog closes, the list reloads from page 1 as a
                // refresh, and a receipt is printed for the row stored in dataListBean.
                dismissLoading();
                ToastUtils.show(Global.getResourceString(R.string.modify_success));
                refresh = true;
                page = 1;
                hashMap.put("page", 1);
                presenter.getSetmealRechargeSerialInfo(hashMap);
                printCancelOrder(dataListBean);
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String msg, String errorEn) {
        super.onHttpError(tag, msg, errorEn);
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        // Clearing the flag lets the next scroll retry the same page, because page only goes up on
        // success.
        if (180 == tag)
            isLoadingMore = false;
        // Only cancel failures show the server's message; other failures just stop the loading
        // indicators.
        if (184 == tag)
            ToastUtils.show(msg);
    }

    private CancelCardPrintMaker printMaker;
    private RechargeCardRePrintMaker rechargeCardRePrintMaker;

    /**
     * Bluetooth and USB may both print. The built-in terminal printers are used only when neither
     * of them printed. If Bluetooth printing is on but no device is paired, a toast is shown and
     * USB and built-in printing still go ahead.
     */
    private void printCancelOrder(CardSalesBean.ValuesBean.DataListBean dataListBean) {
        boolean isBtPrint = false, isUsbPrint = false;
        // Every paired device whose name equals the saved btPrintName gets a new 58 mm executor
        // and one copy, whatever font_print_spec and font_print_count hold.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> list = BluetoothUtil.getPairedDevices();
            if (list == null || list.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            } else {
                for (BluetoothDevice device : list) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        if (printMaker == null) {
                            printMaker = new CancelCardPrintMaker();
                        }
                        printMaker.setPrintInfo(dataListBean, "");
                        PrintExecutor executor;
                        executor = new PrintExecutor(device, 58);
                        executor.setDevice(device);
                        executor.doPrinterRequestAsync(printMaker);
                        isBtPrint = true;
                    }
                }
            }
        }

        // The USB print runs whenever its switch is on, even if Bluetooth has already printed.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            UsbForegroundPrint.printCancelCard58(dataListBean, "");
            isUsbPrint = true;
        }

        if (isBtPrint || isUsbPrint) {

        } else {
            // sm_print_switch defaults to true when it was never saved. The Shangmi and Landi
            // checks are separate, and Landi binds its print service before printing.
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    SMDevicePrintUtils.getInstance().printCancelCardOrder(dataListBean, "");
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printCancelCardOrder(dataListBean, "");
                }
            }
        }

    }

    /**
     * Asks for confirmation, keeps the row for the later receipt and sends a cancel request with
     * the row's serial number. For the Alipay and WeChat payment labels, when
     * REFUND_PASSWORD_SWITCH is on, a password dialog comes first and its value goes out as
     * refundPassword. Every other case sends no password.
     */
    @Override
    public void cancelRecharge(CardSalesBean.ValuesBean.DataListBean dataListBean) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("确定撤销吗？", "确定", true);
        showMessageDialog.setOkListener(v -> {
            this.dataListBean = dataListBean;
            if (dataListBean.getSv_mcr_payment().equals("支付宝") || dataListBean.getSv_mcr_payment().equals("微信")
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

                                // The string from Md5Utils is upper-cased, and only this hashed
                                // form is sent, never the typed password.
                                String inputToMD5 = Md5Utils.convert(input.toString());//转MD5
                                inputToMD5 = inputToMD5.toUpperCase();

                                // The loading dialog opens only after input and closes in
                                // onHttpError or on tag 184.
                                showLoading();
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("key", Login.getInstance().getValues().getAccess_token());
                                hashMap.put("serialnumber", dataListBean.getSv_serialnumber());
                                hashMap.put("refundPassword", inputToMD5);
                                presenter.getCancelSetmealRecharge(hashMap);
                            }).show();
                } else {
                    showLoading();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("key", Login.getInstance().getValues().getAccess_token());
                    hashMap.put("serialnumber", dataListBean.getSv_serialnumber());
                    presenter.getCancelSetmealRecharge(hashMap);
                }
            } else {
                showLoading();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("key", Login.getInstance().getValues().getAccess_token());
                hashMap.put("serialnumber", dataListBean.getSv_serialnumber());
                presenter.getCancelSetmealRecharge(hashMap);
            }
        });
    }

    @Override
    public void rePrint(CardSalesBean.ValuesBean.DataListBean dataListBean) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("确定补打吗？", "确定", true);
        showMessageDialog.setOkListener(v -> printRechargeOrder(dataListBean));

    }

    /**
     * Reprints a recharge receipt. Bluetooth uses the paper width from font_print_spec and prints
     * font_print_count copies on each paired device whose name matches btPrintName. The built-in
     * printers run only when Bluetooth printed nothing, and this path has no USB printing.
     */
    private void printRechargeOrder(CardSalesBean.ValuesBean.DataListBean dataListBean) {
        boolean isBtPrint = false;
        // The width and copy count default to 58mm and 1 when no preferences are saved.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
        final int count = MySharedPreferences.getData("font_print_count", 1);
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> list = BluetoothUtil.getPairedDevices();
            if (list != null && list.size() > 0) {
                for (BluetoothDevice device : list) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        if (rechargeCardRePrintMaker == null) {
                            rechargeCardRePrintMaker = new RechargeCardRePrintMaker();
                        }
                        rechargeCardRePrintMaker.setPrintInfo(dataListBean);
                        // The static executor is created on first use with the first matching
                        // device and width. Later calls reuse it and switch its device and width
                        // with setDevice and setType. Any spec other than 80mm or 110mm falls back
                        // to 58 through the default case.
                        if (executor == null) {
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                            }
                        }
                        // Each copy is a separate asynchronous request on the same executor and
                        // print maker.
                        for (int i = 0; i < count; i++) {
                            executor.doPrinterRequestAsync(rechargeCardRePrintMaker);
                        }
                        isBtPrint = true;
                    }
                }
            }
        }

        if (isBtPrint) {

        } else {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    // The Shangmi printer repeats the receipt count times, while the Lakala and
                    // Newland checks below print a single copy each.
                    for (int i = 0; i < count; i++) {
                        SMDevicePrintUtils.getInstance().rePrintRechargeCardOrder(dataListBean);
                    }
                }

                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().rePrintRechargeCardOrder(dataListBean);
                }

                if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                    NewlandPrintUtils.getInstance().rePrintRechargeCardOrder(dataListBean);
                }
            }
        }

    }
}
