/*
 * Shows a paged list of member recharge records for a chosen date range, with running totals, and
 * lets the user reprint a record or cancel it. Each query goes through getRechargeInfo, which
 * sends the same parameter map for one page of rows and for the summary. The responses come back
 * through onHttpSuccess, where request code 461 appends rows to dataLists, the list the adapter
 * shares, and 462 fills the total fields. The page counter, the refresh flag and the loadingMore
 * guard are shared by the swipe-refresh, scroll, date-spinner and picker handlers. A confirmed
 * cancel stores the row so that the success callback can reload the list and print a cancellation
 * slip.
 */
package com.torvito.total.retail_land.fragment.accountBill;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentRechargeReportBinding;
import com.torvito.total.fuzhuang.view.adapter.RechargeReportAdapter;
import com.torvito.total.model.entity.ChargeListBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.ChargeSumBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.CancelRechargePrintMaker;
import com.torvito.total.print.bluetoothprint.util.RechargeReportPrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts the report screen and receives the adapter's print and cancel clicks through
 * RechargeReportAdapter.OnItemClickListener.
 */
public class RechargeReportFragment extends BaseLandFragment implements RechargeReportAdapter.OnItemClickListener {

    private SumOperationsPresenter presenter;
    private MemberPresenter memberPresenter;
    private FragmentRechargeReportBinding binding;
    /**
     * page is the next page number to request. It starts at 1, goes up after each non-empty page
     * and is reset to 1 by every new query. pageSize is sent as "pagesize".
     */
    private int page = 1, pageSize = 20;
    /**
     * Set while a scroll-triggered page load is in flight so a second idle scroll does not request
     * the same page again. The 461 response and any error clear it.
     */
    private boolean loadingMore = false;
    /**
     * The row whose cancel was confirmed last. The 158 success branch reads it to print the
     * cancellation slip.
     */
    private ChargeListBean.DataDTO.ListDTO dataListBean;
    /**
     * Day strings for the query range, both today by default. getRechargeInfo adds the start and
     * end times of day to them.
     */
    private String mStartDate = DateUtil.getDate(new Date()),
            mEndDate = DateUtil.getDate(new Date());

    private CustomDatePicker mDatePicker;

    private RechargeReportAdapter reportAdapter;
    /**
     * The same list instance is handed to the adapter, so changes here must be followed by an
     * adapter notify call to show up.
     */
    private List<ChargeListBean.DataDTO.ListDTO> dataLists = new ArrayList<>();
    /**
     * Reused request map. It is cleared and refilled on each query and passed to both the list
     * call and the summary call.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private RechargeReportPrintMaker rechargePrintMaker;
    private CancelRechargePrintMaker printMaker;

    public RechargeReportFragment() {
    }

    /**
     * Reuses rootView when the fragment's view is created again, so setup and the first query run
     * only the first time. An exception during setup is printed and rootView is returned as it
     * stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        try {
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

    private void initView() {
        // Converts 48dp to pixels for the spinner's end offset. On a screen with density 2.0 this
        // is 96px.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));

        binding.swipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh always goes back to today's range and spinner index 0. It also sets
        // refresh so the next list response clears the old rows before adding page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            mStartDate = DateUtil.getDate(new Date());
            mEndDate = DateUtil.getDate(new Date());
            binding.msDate.setSelectedIndex(0);
            getRechargeInfo();
        });


        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the last row. With 20 rows shown,
                // lastVisibleItem 19 gives 19 + 1 == 20 and a load is triggered, but only if the
                // previous response set hasMore.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == reportAdapter.getItemCount()) {
                    if (hasMore && !loadingMore) {
                        loadingMore = true;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getRechargeInfo();
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                //获取最后一个可见view的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
    }

    private void initData() {
        // The presenters must exist before getRechargeInfo below uses memberPresenter, and before
        // any success callback needs presenter.
        presenter = new SumOperationsPresenter(this);
        memberPresenter = new MemberPresenter(this);
        initDatePicker();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.rvBillList.setLayoutManager(linearLayoutManager);
        // The adapter is created only once and is bound to dataLists, so later responses only
        // change that list and notify.
        if (reportAdapter == null) {
            reportAdapter = new RechargeReportAdapter(dataLists);
            binding.rvBillList.setAdapter(reportAdapter);
            reportAdapter.setOnItemClickListener(this);

        }
        page = 1;
        // First query, covering today, with page 1.
        getRechargeInfo();

        List<String> dataset = Arrays.asList(getResources().getStringArray(R.array.recharge_day));
        binding.msDate.setItems(dataset);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            page = 1;
            refresh = true;
            // Index 0 is today, index 1 is yesterday and index 2 runs from this Monday to
            // today. Any other index opens the picker, and the query then runs from its callback
            // instead of here.
            if (position == 0) {
                mStartDate = DateUtil.getDate(new Date());
                mEndDate = DateUtil.getDate(new Date());
                getRechargeInfo();
            } else if (position == 1) {
                mStartDate = DateUtil.getAddDaysNoTime(-1);
                mEndDate = DateUtil.getAddDaysNoTime(-1);
                getRechargeInfo();
            } else if (position == 2) {
                mStartDate = DateUtil.getMondayDataNoTime();
                mEndDate = DateUtil.getDate(new Date());
                getRechargeInfo();
            } else {
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            }
        });
    }

    /**
     * Builds the shared parameters and fires the list and summary requests together, so both cover
     * the same range. A start day D becomes "D 00:00:00" and an end day E becomes "E 23:59:59", so
     * the whole of both days is included. page is sent as it stands: 1 for a new query, or the
     * incremented value for a scroll load.
     */
    private void getRechargeInfo() {
        hashMap.clear();
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("startdate", mStartDate + " 00:00:00");
        hashMap.put("enddate", mEndDate + " 23:59:59");
        hashMap.put("select_method", "0");
        memberPresenter.getRechargeInfo(hashMap);
        memberPresenter.getRechargeSummary(hashMap);
    }

    /**
     * Sets up the range picker, bounded from the start of 2000-01-01 up to the time of this call.
     * The callback runs a new page-1 query with the chosen range. The date-only flag false is the
     * same one used to parse the lower bound.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                // The picker's callback parameters shadow the local endTimestamp. The values used
                // here are the user's chosen start and end.
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false);
                page = 1;
                getRechargeInfo();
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

    /**
     * Only forwards to the base class and does not re-query on return.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reprints one list row. The row's fields are copied into the record type that the printer
     * helpers take, and the record is then sent to every enabled output. The built-in terminal
     * printers are used only when neither a Bluetooth match nor USB printing happened.
     */
    @Override
    public void printRecharge(int position) {
        // position indexes dataLists directly, so it must be a valid adapter position for the
        // current list.
        ChargeListBean.DataDTO.ListDTO dataDTO = dataLists.get(position);
        ChargeRecordBean.ValuesBean.DataListBean printInfo = new ChargeRecordBean.ValuesBean.DataListBean();
        printInfo.setUser_id(dataDTO.getUser_id());
        printInfo.setConsumeuserid(dataDTO.getConsumeuserid());
        printInfo.setSv_mr_cardno(dataDTO.getSv_mr_cardno());
        printInfo.setSv_mr_name(dataDTO.getSv_mr_name());
        printInfo.setSv_mrr_date(dataDTO.getSv_mrr_date());
        printInfo.setSv_mrr_desc(dataDTO.getSv_mrr_desc());
        printInfo.setSv_mrr_payment(dataDTO.getSv_mrr_payment());
        printInfo.setSv_mrr_type(dataDTO.getSv_mrr_type());
        printInfo.setConsumeusername(dataDTO.getConsumeusername());
        printInfo.setMemberuserName(dataDTO.getMemberuserName());
        printInfo.setRecharge_id(dataDTO.getId());
        printInfo.setSv_mrr_present(dataDTO.getSv_mrr_present());
        printInfo.setSv_mrr_money(dataDTO.getSv_mrr_money());
        printInfo.setSv_mrr_amountafter(dataDTO.getSv_mrr_amountafter());
        printInfo.setSv_mrr_state(dataDTO.isSv_mrr_state());
        boolean isBtPrint = false;
        boolean isUsbPrint = false;
        // Bluetooth printing goes to each paired device whose name equals the saved printer name.
        // If the switch is on but no devices are paired, a toast is shown and USB and the built-in
        // printers are still tried.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {//蓝牙打印
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList == null || deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }
            for (BluetoothDevice device : deviceList) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isBtPrint = true;

                        // A new print maker is created for each print, so an async print still
                        // running keeps its own record.
                        rechargePrintMaker = new RechargeReportPrintMaker();

                        rechargePrintMaker.setPrintInfo(printInfo);

                        // Each matching device gets its own executor and an asynchronous request.
                        PrintExecutor executor = new PrintExecutor(device, 58);
                        executor.setDevice(device);
                        executor.doPrinterRequestAsync(rechargePrintMaker);
                    }
                }
            }
        }
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            UsbForegroundPrint.printRecharge58(printInfo);
            isUsbPrint = true;
        }
        // The three device checks are separate ifs. Any of them that report true will print.
        if (!isBtPrint && !isUsbPrint) {
            if (Global.isShangmiCashRegister()) {
                SMDevicePrintUtils.getInstance().printRechargeReport(printInfo);
            }
            if (Global.isLiandiDevice()) {
                // The service is bound right before each print request.
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRechargeReport(printInfo);
            }
            if (Global.isZhongqiDevice()) {
                ZhongqiPrintUtils.rePrintRecharge(printInfo);
            }
        }

    }

    /**
     * 作废充值小票
     */
    @Override
    public void cancelRecharge(ChargeListBean.DataDTO.ListDTO dataListBean) {
        new ConfirmOperate(getContext(), getString(R.string.want_to_cancel), confirmed -> {
            if (confirmed) {
                // Saved before the request so the success branch knows which row to print.
                RechargeReportFragment.this.dataListBean = dataListBean;
                if (dataListBean.getSv_mrr_payment().equals("支付宝") || dataListBean.getSv_mrr_payment().equals("微信")
                        || dataListBean.getSv_mrr_payment().equals("微信支付")) {
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        new MaterialDialog.Builder(getActivity()).
                                content(Global.getResourceString(R.string.tui_check_password)).
                                titleGravity(GravityEnum.CENTER).title(Global.getResourceString(R.string.sure_tui)).
                                positiveText(Global.getResourceString(R.string.confirm)).
                                negativeColor(getActivity().getResources().getColor(R.color.textColorGray)).
                                negativeText(Global.getResourceString(R.string.cancel)).
                                inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD).
                                input("请输入退款密码", "", (dialog, input) -> {
                                    String password = Md5Utils.convert(input.toString()).toUpperCase();
                                    // The loading dialog is closed by either HTTP callback.
                                    showLoading();
                                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(),
                                            dataListBean.getId(), password);
                                }).show();
                    } else {
                        showLoading();
                        presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(),
                                dataListBean.getId(), "");
                    }
                } else {
                    showLoading();
                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(),
                            dataListBean.getId(), "");
                }


            }
        });
    }

    /**
     * Prints a cancellation slip for the row just cancelled. It copies fields the same way
     * printRecharge does and uses the same Bluetooth and USB handling, but passes an empty string
     * as the extra argument to each printer. The built-in fallback is additionally gated by
     * "sm_print_switch", which defaults to true, and has no third device branch.
     */
    private void printCancelOrder(ChargeListBean.DataDTO.ListDTO listDTO) {
        ChargeRecordBean.ValuesBean.DataListBean printInfo = new ChargeRecordBean.ValuesBean.DataListBean();
        printInfo.setUser_id(listDTO.getUser_id());
        printInfo.setConsumeuserid(listDTO.getConsumeuserid());
        printInfo.setSv_mr_cardno(listDTO.getSv_mr_cardno());
        printInfo.setSv_mr_name(listDTO.getSv_mr_name());
        printInfo.setSv_mrr_date(listDTO.getSv_mrr_date());
        printInfo.setSv_mrr_desc(listDTO.getSv_mrr_desc());
        printInfo.setSv_mrr_payment(listDTO.getSv_mrr_payment());
        printInfo.setSv_mrr_type(listDTO.getSv_mrr_type());
        printInfo.setConsumeusername(listDTO.getConsumeusername());
        printInfo.setMemberuserName(listDTO.getMemberuserName());
        printInfo.setRecharge_id(listDTO.getId());
        printInfo.setSv_mrr_present(listDTO.getSv_mrr_present());
        printInfo.setSv_mrr_money(listDTO.getSv_mrr_money());
        printInfo.setSv_mrr_amountafter(listDTO.getSv_mrr_amountafter());
        printInfo.setSv_mrr_state(listDTO.isSv_mrr_state());
        boolean isBtPrint = false;
        boolean isUsbPrint = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {//蓝牙打印
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList == null || deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }
            for (BluetoothDevice device : deviceList) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isBtPrint = true;

                        // A single cancel print maker is created lazily and kept. Each print
                        // overwrites its info before the asynchronous request.
                        if (printMaker == null) {
                            printMaker = new CancelRechargePrintMaker();
                        }
                        printMaker.setPrintInfo(printInfo, "");
                        PrintExecutor executor = new PrintExecutor(device, 58);
                        executor.setDevice(device);
                        executor.doPrinterRequestAsync(printMaker);
                    }
                }
            }
        }
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            UsbForegroundPrint.printCancelRecharge58(printInfo, "");
            isUsbPrint = true;
        }

        if (!isBtPrint && !isUsbPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    SMDevicePrintUtils.getInstance().printCancelRechargeOrder(printInfo, "");
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printCancelRechargeOrder(printInfo, "");
                }
            }
        }
    }

    /**
     * Every response closes the loading dialog and stops the spinner first, then branches on the
     * request code.
     */
    @Override
    public void onHttpSuccess(int RequestCode, Message msg) {
        super.onHttpSuccess(RequestCode, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (RequestCode) {
            // After a cancel, the screen returns to today's range and reloads page 1. The slip is
            // then printed from the stored row, not from the response.
            case 158://作废充值小票
                ToastUtils.show(getString(R.string.cancel_success));
                mStartDate = DateUtil.getDate(new Date());
                mEndDate = DateUtil.getDate(new Date());
                refresh = true;
                page = 1;
                binding.swipeRefreshLayout.setRefreshing(true);
                binding.msDate.setSelectedIndex(0);
                getRechargeInfo();
                printCancelOrder(dataListBean);
                break;
            case 461://会员充值小票
                loadingMore = false;
                // The row list for one page. The cast assumes code 461 always carries a
                // ChargeListBean.
                List<ChargeListBean.DataDTO.ListDTO> list = ((ChargeListBean) msg.obj).getData().getList();
                // An empty first page shows the no-data image and zeros the totals, then returns.
                // Loaded rows are not cleared here, and refresh stays set for the next response.
                if (page == 1 && (list == null || list.size() == 0)) {//没有数据
                    // String.valueOf(0.00) gives "0.0", while the recharge total gets "0".
                    binding.tvCostTotal.setText(String.valueOf(0.00));
                    binding.tvRechargeTotal.setText(String.valueOf(0));
                    binding.tvPresentTotal.setText(String.valueOf(0.00));
                    binding.tvCancelTotal.setText(String.valueOf(0.00));
                    binding.rvBillList.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    return;
                }
                binding.rvBillList.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);

                // A pending refresh drops the old rows before this page is added, so a new range
                // does not append to the previous one.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (dataLists != null) {
                        dataLists.clear();
                    }
                    reportAdapter.notifyDataSetChanged();
                }

                if (list == null || list.size() == 0) {
                    hasMore = false;
                    if (page == 1) {
                        binding.rvBillList.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    // Any page-1 response replaces the list, even without the refresh flag, as
                    // after a picker query.
                    if (page == 1) {
                        if (dataLists != null) {
                            dataLists.clear();
                        }
                        reportAdapter.notifyDataSetChanged();
                    }

                    // A page with fewer than 5 rows ends scroll loading. For example, 4 rows set
                    // hasMore false, while 5 or 20 rows allow another load at the bottom.
                    if (list.size() < 5) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }

                    dataLists.addAll(list);
                    // Finds where the new rows begin for the insert notification. With 20 existing
                    // rows and 20 new ones the list holds 40, so start is 20 and rows 20 to 39 are
                    // announced. page then goes up so the next scroll asks for the following page.
                    int start = dataLists.size() - list.size();
                    reportAdapter.notifyItemRangeInserted(start, list.size());
                    page++;
                }
                break;
            case 462://会员充值累计
                // The totals response. A missing data object or an empty list zeros all four
                // fields. Otherwise the fields are formatted from the summary values.
                ChargeSumBean bean = (ChargeSumBean) msg.obj;
                if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    binding.tvCostTotal.setText(String.valueOf(0.00));
                    binding.tvRechargeTotal.setText(String.valueOf(0.00));
                    binding.tvPresentTotal.setText(String.valueOf(0.00));
                    binding.tvCancelTotal.setText(String.valueOf(0.00));
                    return;
                }
                // Two formatters are used: Global.getDoubleMoney for the cost and cancel totals,
                // and CalculateUtil.getTwoDecimal2 for the recharge and present totals.
                binding.tvCostTotal.setText(Global.getDoubleMoney(bean.getData().getAll_sv_mw_availableamount()));
                binding.tvRechargeTotal.setText(CalculateUtil.getTwoDecimal2(bean.getData().getSumup()));
                binding.tvPresentTotal.setText(CalculateUtil.getTwoDecimal2(bean.getData().getPresenttotal()));
                binding.tvCancelTotal.setText(Global.getDoubleMoney(bean.getData().getSumcancel()));
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String extJson) {
        super.onHttpError(what, msg, extJson);
        // Clearing loadingMore lets the next idle scroll at the bottom retry the failed page,
        // because page was not incremented.
        loadingMore = false;
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only codes 461 and 158 show the error text; for code 158 extJson is appended. Other
        // failures only stop the spinners.
        if (what == 461) {
            ToastUtils.show(msg);
        } else if (what == 158) {
            ToastUtils.show(msg + " " + extJson);
        }
    }

    /**
     * Only forwards to the base class. The presenters, picker and print makers are not released
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
