/*
 * Shows a recharge report with summary totals and a paged list of recharge records, and prints a
 * record when it is tapped. The period comes from a spinner, a date-range picker or a
 * pull-to-refresh reset, and every path sends the same pair of presenter requests. One fetches the
 * totals (tag 87) and the other fetches a page of records (tag 88); both are answered in
 * onHttpSuccess or onHttpError. The fields page, day, mStartDate, mEndDate, loadingMore and the
 * inherited refresh and hasMore flags are shared between the listeners and the response handlers.
 * The presenter, adapter and date picker are built in onResume, so the listeners set up in
 * onCreateView rely on onResume having run before any user action.
 */
package com.torvito.total.view.fragment;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentRechargeReportBinding;
import com.torvito.total.fuzhuang.view.adapter.RechargeReportAdapter;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.BluetoothUtil;
import com.torvito.total.print.bluetoothprint.util.RechargeReportPrintMaker;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.datepicker.CustomDatePicker;
import com.torvito.total.utils.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RechargeReportFragment extends BaseLandFragment implements OnItemClickListener {

    /**
     * Holds the inflated layout; it is created only once, together with rootView.
     */
    private FragmentRechargeReportBinding binding;
    private SumOperationsPresenter presenter;
    /**
     * Holds the next record page to request; each successful non-empty list response advances it
     * by one.
     */
    private int page = 1;
    /**
     * Holds the period code sent with every request: 1 for today, -1 for yesterday, 2 for this
     * week, and 3 for a custom range from the picker.
     */
    private int day = 1;
    private String mStartDate = "", mEndDate = "";
    /**
     * Set while a load-more request is in flight, so repeated idle scroll events at the bottom
     * don't send duplicate page requests.
     */
    private boolean loadingMore = false;
    private CustomDatePicker mDatePicker;
    private RechargeReportAdapter reportAdapter;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and is never
     * reassigned.
     */
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    private RechargeReportPrintMaker rechargePrintMaker;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Reuses the cached rootView when the view is recreated, so the binding and listeners
            // are set up only once; if inflation throws, the exception is only printed and
            // rootView may stay null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_report, container, false);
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * [下拉刷新]
     */
    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48dp to pixels for the spinner's resting offset; for example, on a display
        // density of 2.0 this gives 96 pixels.
        int mDistance = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics());
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, mDistance);
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout
                .setOnRefreshListener(() -> {
                    // Pull-to-refresh drops any custom range, goes back to the first spinner entry
                    // ("today", day 1) and reloads from page 1, with refresh marking the old rows
                    // for clearing.
                    mStartDate = "";
                    mEndDate = "";
                    refresh = true;
                    page = 1;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    day = 1;
                    binding.msDate.setSelectedIndex(0);
                    presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "",
                            "0", day, mStartDate, mEndDate);
                    presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                            1, "", "0", day, mStartDate, mEndDate);
                });

        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (lastVisibleItem + 1 == reportAdapter.getItemCount()) {
                        if (hasMore && !loadingMore) {
                            loadingMore = true;
                            binding.swipeRefreshLayout.setRefreshing(true);
                            presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                                    page, "", "0", day, mStartDate, mEndDate);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //Check if slide to the bottom.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Records the last visible position so that onScrollStateChanged can compare it
                // with the item count once scrolling stops.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        Log.i(TAG, "initView: ffffgggg");
    }

    private void initData() {
        final List<String> rechargeList = Arrays.asList(getResources().getStringArray(R.array.recharge_day));
        binding.msDate.setItems(rechargeList);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            page = 1;
            refresh = true;
            mStartDate = "";
            mEndDate = "";
            // Choices are matched by substring of the labels in R.array.recharge_day; any label
            // that matches none of the three words is treated as the custom range.
            if (rechargeList.get(position).contains("今天")) {
                day = 1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "",
                        "0", day, "", "");
                presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                        1, "", "0", day, mStartDate, mEndDate);
            } else if (rechargeList.get(position).contains("昨天")) {
                day = -1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "",
                        "0", day, "", "");
                presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                        1, "", "0", day, mStartDate, mEndDate);
            } else if (rechargeList.get(position).contains("本周")) {
                day = 2;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "",
                        "0", day, "", "");
                presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                        1, "", "0", day, mStartDate, mEndDate);
            } else {
                day = 3;
                // For a custom range no request is sent here; the requests are sent from the
                // picker callback once dates are chosen.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            }
        });
    }

    private void initDatePicker() {
        // The picker range runs from 2000-01-01 up to the current moment.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startDate, long endDate) {
                // Pads the chosen dates to whole days, from 00:00:00 on the start date to 23:59:59
                // on the end date. It doesn't set refresh, but page 1 makes the list response
                // clear the old rows anyway.
                mStartDate = DateFormatUtils.long2Str(startDate, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endDate, false) + " 23:59:59";

                page = 1;

                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "",
                        "0", day, mStartDate, mEndDate);
                presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                        1, "", "0", day, mStartDate, mEndDate);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created only once; the date picker and layout manager are rebuilt on
        // every resume.
        if (presenter == null)
            presenter = new SumOperationsPresenter(this);
        initDatePicker();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.rvBillList.setLayoutManager(wrapContentLinearLayoutManager);
        // The adapter is created once and bound to dataLists, so later changes to that list only
        // need notify calls.
        if (reportAdapter == null) {
            reportAdapter = new RechargeReportAdapter(dataLists);
            binding.rvBillList.setAdapter(reportAdapter);
            reportAdapter.setOnItemClickListener(RechargeReportFragment.this);
        }

        Log.i(TAG, "onResume: aaa页面可见 ");
        // Each resume reloads from page 1 with the current day and date range, so a chosen filter
        // survives leaving and returning to the screen.
        page = 1;

        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "",
                "0", day, mStartDate, mEndDate);
        presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                1, "", "0", day, mStartDate, mEndDate);
    }

    /**
     * 点击充值记录时打印该记录
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes dataLists directly, which is the same list the adapter displays.
        ChargeRecordBean.ValuesBean.DataListBean dataListBean = dataLists.get(position);
        String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");

        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean btPrintSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        if (!usbPrintSwitch && !btPrintSwitch){
            //蓝牙打印机、USB打印机都未开启时
            ToastUtils.show("请先开启前台打印机设置");
            return;
        }

        // USB printing runs only when the stored print spec contains "58mm"; with any other spec
        // nothing is sent over USB. Bluetooth printing is checked independently below.
        if (usbPrintSwitch) {
            //说明USB打印机开启了
            if (fontPrintSpec.contains("58mm")) {
                UsbForegroundPrint.printRecharge58(dataListBean);
            }
        }

        if (btPrintSwitch) {
            //蓝牙打印机开启
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            // Stops before the Bluetooth loop when no devices are paired, after the USB print
            // above may already have run.
            if (devices == null || devices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }
            for (BluetoothDevice device : devices) {
                // Prints to every paired device whose non-empty name equals the stored
                // btPrintName; when no name matches, nothing is printed and no message is shown.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    rechargePrintMaker = new RechargeReportPrintMaker();
                    rechargePrintMaker.setPrintInfo(dataListBean);

                    // A new print maker is created for each click and filled with the clicked
                    // record before its async print.
                    PrintExecutor printExecutor = new PrintExecutor(device, 58);

                    printExecutor.setDevice(device);
                    printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        dismissLoading();
        // The spinner is stopped for every successful tag, before the tag is examined.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (tag) {
            //充值汇总总额
            case 87:
                ChargeBean chargeBean = (ChargeBean) message.obj;
                if (chargeBean.getValues() == null || chargeBean.getValues().getList() == null || chargeBean.getValues().getList().size() == 0) {
                    // An empty summary shows String.valueOf(0.00), which is the text "0.0", in all
                    // four totals.
                    binding.tvCostTotal.setText(String.valueOf(0.00));
                    binding.tvRechargeTotal.setText(String.valueOf(0.00));
                    binding.tvPresentTotal.setText(String.valueOf(0.00));
                    binding.tvCancelTotal.setText(String.valueOf(0.00));
                    return;
                }
                // Each total is passed through CalculateUtil.getTwoDecimal2 before display.
                binding.tvCostTotal.setText(CalculateUtil.getTwoDecimal2(chargeBean.getValues().getAll_sv_mw_availableamount()));
                binding.tvRechargeTotal.setText(CalculateUtil.getTwoDecimal2(chargeBean.getValues().getSumup()));
                binding.tvPresentTotal.setText(CalculateUtil.getTwoDecimal2(chargeBean.getValues().getPresenttotal()));
                binding.tvCancelTotal.setText(CalculateUtil.getTwoDecimal2(chargeBean.getValues().getSumcancel()));
                break;
            //充值清单
            case 88:
                // Cleared first so that scrolling can trigger the next page even if this response
                // turns out to be empty.
                loadingMore = false;
                ChargeRecordBean chargeRecordBean = (ChargeRecordBean) message.obj;
                List<ChargeRecordBean.ValuesBean.DataListBean> dataListBeans = chargeRecordBean.getValues().getDataList();

                Log.i(TAG, "onHttpSuccess: 页码 " + page);

                // An empty first page zeroes the totals and clears the old rows, but keeps the
                // refresh flag.
                if (page == 1 && (dataListBeans == null || dataListBeans.size() == 0)) {
                    dataLists.clear();
                    reportAdapter.notifyDataSetChanged();
                    binding.tvCostTotal.setText(String.valueOf(0.00));
                    binding.tvRechargeTotal.setText(String.valueOf(0));
                    binding.tvPresentTotal.setText(String.valueOf(0.00));
                    binding.tvCancelTotal.setText(String.valueOf(0.00));
                } else {
                    // A pending refresh wipes the old rows and resets page to 1. If page was above
                    // 1, an empty result then shows the list-empty message rather than the
                    // no-more-data one.
                    if (refresh) {
                        refresh = false;
                        page = 1;
                        if (dataLists != null)
                            dataLists.clear();
                        reportAdapter.notifyDataSetChanged();
                    }

                    if (dataListBeans == null || dataListBeans.size() == 0) {
                        hasMore = false;
                        // Past page 1, an empty page means the end of the records, so hasMore
                        // stays false and further scrolling sends no request.
                        if (page == 1) {
                            ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                        }
                    }else {
                        if (page == 1 && dataLists != null) {
                            dataLists.clear();
                            reportAdapter.notifyDataSetChanged();
                        }

                        // Five rows are treated as a full page. For example, 5 rows set hasMore
                        // and allow a request for the next page, while 3 rows stop paging.
                        if (dataListBeans.size() < 5) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        dataLists.addAll(dataListBeans);

                        // Only the new rows are inserted into the display. For example, with 10
                        // rows already shown and 5 added, the size becomes 15 and rows 10 through
                        // 14 are inserted.
                        int positionStart = dataLists.size() - dataListBeans.size();
                        reportAdapter.notifyItemRangeInserted(positionStart, dataListBeans.size());
                        // The page is advanced only after rows are appended, so an empty or failed
                        // response leaves the same page to be requested again.
                        page++;
                    }

                }
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String errorMsg, String moreMsg) {
        super.onHttpError(tag, errorMsg, moreMsg);
        dismissLoading();
        ToastUtils.show(errorMsg);
        // Clearing loadingMore after a failed page request lets the next bottom scroll retry with
        // the unchanged page number.
        if (tag == 88) loadingMore = false;
        switch (tag) {
            // Tags 31, 87 and 88 stop the refresh spinner on error.
            case 31:
            case 87:
            case 88:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }
}
