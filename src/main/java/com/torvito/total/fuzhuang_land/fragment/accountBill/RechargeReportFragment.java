/*
 * Shows a paged list of member recharge records, with summary totals, for a chosen day, week or
 * custom date range, and lets the user reprint a record or cancel it. Each filter change sends two
 * requests: SumOperationsPresenter fetches the totals and MemberPresenter fetches one page of
 * records using the shared hashMap of parameters. Responses come back through onHttpSuccess and
 * onHttpError, keyed by tag. page, refresh, hasMore and loadingMore control whether a response
 * replaces or extends dataLists, which the adapter displays. Printing tries a paired Bluetooth
 * printer and a USB printer, then falls back to the device's built-in printer when neither was
 * used.
 */
package com.torvito.total.fuzhuang_land.fragment.accountBill;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentRechargeReportBinding;
import com.torvito.total.fuzhuang.view.adapter.RechargeReportAdapter;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.BluetoothUtil;
import com.torvito.total.print.bluetoothprint.util.CancelRechargePrintMaker;
import com.torvito.total.print.bluetoothprint.util.RechargeReportPrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.datepicker.CustomDatePicker;
import com.torvito.total.utils.datepicker.DateFormatUtils;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.view.widget.ConfirmOperate;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RechargeReportFragment extends BaseLandFragment implements RechargeReportAdapter.OnItemClickListener {

    /**
     * Next page number to request. Each filter change or refresh resets it to 1, and it goes up by
     * one after every non-empty page is added to the list.
     */
    private int page = 1;
    /**
     * Sent only once, as "pagesize", when initData fills hashMap. Later requests reuse that entry.
     */
    private int pageSize = 20;
    private RechargeReportAdapter reportAdapter;
    private SumOperationsPresenter presenter;
    private FragmentRechargeReportBinding binding;

    private int day = 1;//1：今天  -1：昨天  2：本周 3：自定义
    /**
     * Both stay empty unless a custom range is picked. Each is then a full date-time string that
     * bounds the range inclusively.
     */
    private String mStartDate = "", mEndDate = "";
    private CustomDatePicker mDatePicker;
    /**
     * The adapter is built on this same list, so it is always cleared or appended in place. That
     * keeps the notifyDataSetChanged and notifyItemRangeInserted calls in line with what the
     * adapter reads.
     */
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    /**
     * Request parameters shared by every getSavingsList call. The key, pagesize and state entries
     * are set once in initData; page, day, date and date2 are overwritten before each request, so
     * scrolling to load more reuses whatever filter is currently set.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Holds the record passed to cancelRecharge so that a later successful cancel response can
     * print a cancel slip for that same record.
     */
    private ChargeRecordBean.ValuesBean.DataListBean dataListBean;
    private MemberPresenter memberPresenter;
    private RechargeReportPrintMaker rechargePrintMaker;
    /**
     * Blocks a second load-more request while one is in flight. It is cleared when a records page
     * arrives and on any HTTP error.
     */
    private boolean loadingMore = false;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view and its data are built only on the first call. Later calls return the
            // cached rootView, so initView and initData run once per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_report, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }

        } catch (Exception e) {
            // If inflation or setup throws, the exception is only printed, and rootView is
            // returned as it stands, possibly null.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48 dp to pixels for the spinner's end offset. For example, on a screen with
        // density 2.0 this gives 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh discards any chosen filter and goes back to today (day 1, spinner index
        // 0). It sets refresh so that the next records response clears the old rows before adding
        // new ones.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            mStartDate = "";
            mEndDate = "";
            day = 1;
            binding.msDate.setSelectedIndex(0);
            presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
            hashMap.put("page", page);
            hashMap.put("day", day);
            hashMap.put("date", mStartDate);
            hashMap.put("date2", mEndDate);
            memberPresenter.getSavingsList(hashMap);
        });
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only after scrolling stops with the last adapter item
                // visible. lastVisibleItem is kept current by onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == reportAdapter.getItemCount()) {
                    if (hasMore && !loadingMore) {
                        loadingMore = true;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("page", page);
                        memberPresenter.getSavingsList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the layout manager set in initData to be a
                // LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
    }

    private void initData() {
        // The presenters are created here, after initView has registered listeners that call them.
        // This works because those listeners only fire after setup has finished.
        presenter = new SumOperationsPresenter(this);
        memberPresenter = new MemberPresenter(this);
        initDatePicker();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.rvBillList.setLayoutManager(wrapContentLinearLayoutManager);
        // Creates the adapter only once, bound to dataLists, and registers this fragment for its
        // print and cancel callbacks.
        if (reportAdapter == null) {
            reportAdapter = new RechargeReportAdapter(dataLists);
            binding.rvBillList.setAdapter(reportAdapter);
            reportAdapter.setOnItemClickListener(this);
        }
        page = 1;
        // Initial parameters: the access token, page 1, the page size, today (day 1), empty dates
        // and state 0. These keys persist in hashMap for all later requests.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("day", 1);
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("state", 0);
        // Requests the totals and the first records page. The two responses can arrive in either
        // order and update separate views.
        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
        memberPresenter.getSavingsList(hashMap);


        List<String> list = Arrays.asList(getResources().getStringArray(R.array.recharge_day));
        binding.msDate.setItems(list);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            page = 1;
            refresh = true;
            mStartDate = "";
            mEndDate = "";
            hashMap.put("page", page);
            hashMap.put("date", mStartDate);
            hashMap.put("date2", mEndDate);
            // The filter is chosen by matching text in the recharge_day string array, not by
            // position, so each entry must contain one of these words for its day code to apply.
            if (list.get(position).contains("今天")) {
                day = 1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else if (list.get(position).contains("昨天")) {
                day = -1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else if (list.get(position).contains("本周")) {
                day = 2;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else {
                // For any other entry no request is sent here. The date picker opens at today, and
                // the requests are made in its onTimeSelected callback.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            }
        });
    }

    private void initDatePicker() {
        // The picker allows dates from this fixed start up to the moment it is created.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                // A picked start day d becomes "d 00:00:00" and a picked end day e becomes "e
                // 23:59:59", so both whole days fall inside the range.
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false) + " 23:59:59";
                day = 3;
                // refresh is not set on this path. Resetting page to 1 is still enough, because a
                // non-empty first page clears dataLists in onHttpSuccess.
                page = 1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
                hashMap.put("page", page);
                hashMap.put("day", day);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                memberPresenter.getSavingsList(hashMap);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // The picker can only be closed by choosing a range or by its own controls, not by tapping
        // outside.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);// 不显示时和分
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);// 取消动画

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void printRecharge(int position) {
        // position indexes dataLists directly, so it must match the adapter's current rows.
        ChargeRecordBean.ValuesBean.DataListBean bean = dataLists.get(position);
        boolean isSuccess = false;
        BluetoothDevice printerDevice = null; // 当前连接的打印设备

        // The Bluetooth path runs only when btPrintSwitch is on. It prints to each paired device
        // whose name equals the saved btPrintName.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();

            // With Bluetooth switched on but no paired devices, the method returns here and skips
            // the USB and built-in printer paths.
            if (deviceList == null || deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }

            for (BluetoothDevice device : deviceList) {
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    printerDevice = device;

                    rechargePrintMaker = new RechargeReportPrintMaker();
                    isSuccess = true;
                    rechargePrintMaker.setPrintInfo(bean);
                    PrintExecutor executor = new PrintExecutor(printerDevice, 58);
                    executor.setDevice(printerDevice);
                    executor.doPrinterRequestAsync(rechargePrintMaker);
                }
            }
        }

        // USB printing does not depend on the Bluetooth result, so a record can print on both
        // printers.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isSuccess = true;
            UsbForegroundPrint.printRecharge58(bean);
        }

        // The built-in printers are tried only when no Bluetooth device matched and USB printing
        // is off. Here they are not gated by sm_print_switch, unlike in printCancelOrder.
        if (!isSuccess) {
            if (Global.isShangmiCashRegister()) { //USB和蓝牙都没打印 尝试使用商米自带的打印机打印
                SMDevicePrintUtils.getInstance().printRechargeReport(bean);
            }

            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRechargeReport(bean);
            }
        }
    }

    @Override
    public void cancelRecharge(ChargeRecordBean.ValuesBean.DataListBean dataListBean) {
        // Nothing is sent unless the user confirms. The record is then stored in the field so that
        // the success handler can print it.
        new ConfirmOperate(getContext(), getString(R.string.want_to_cancel), confirmed -> {
            if (confirmed) {

                this.dataListBean = dataListBean;
                // Only these payment method names can trigger the refund-password dialog. Every
                // other payment is cancelled straight away with an empty password.
                if (dataListBean.getSv_mrr_payment().equals("支付宝")
                        || dataListBean.getSv_mrr_payment().equals("微信")
                        || dataListBean.getSv_mrr_payment().equals("微信支付")) {
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        new MaterialDialog.Builder(getActivity())
                                .content(Global.getResourceString(R.string.tui_check_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(getActivity().getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "", (dialog, input) -> {
                                    // The typed password is hashed with Md5Utils.convert and
                                    // uppercased before it is sent. The request is made only when
                                    // the dialog's input is submitted.
                                    String inputPassword = Md5Utils.convert(input.toString()).toUpperCase();
                                    showLoading();
                                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataListBean.getRecharge_id(), inputPassword);
                                }).show();
                    } else {
                        showLoading();
                        presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataListBean.getRecharge_id(), "");
                    }
                } else {
                    showLoading();
                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataListBean.getRecharge_id(), "");
                }
            }
        });
    }

    /**
     * Created on first use and then reused, with new data set on each call. rechargePrintMaker, by
     * contrast, is created fresh on every reprint.
     */
    private CancelRechargePrintMaker printMaker;

    private void printCancelOrder(ChargeRecordBean.ValuesBean.DataListBean dataListBean) {
        boolean isSuccess = false;
        BluetoothDevice printerDevice = null; // 当前连接的打印设备
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();

            if (deviceList == null || deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }

            for (BluetoothDevice device : deviceList) {
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    printerDevice = device;

                    if (printMaker == null) {
                        printMaker = new CancelRechargePrintMaker();
                    }
                    isSuccess = true;
                    printMaker.setPrintInfo(dataListBean, "");
                    PrintExecutor executor = new PrintExecutor(printerDevice, 58);
                    executor.setDevice(printerDevice);
                    executor.doPrinterRequestAsync(printMaker);
                }
            }
        }

        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isSuccess = true;
            UsbForegroundPrint.printCancelRecharge58(dataListBean, "");
        }

        if (!isSuccess) {
            // The built-in printer fallback for cancel slips also requires sm_print_switch, which
            // counts as on when it has never been saved.
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) { //USB和蓝牙都没打印 尝试使用商米自带的打印机打印
                    SMDevicePrintUtils.getInstance().printCancelRechargeOrder(dataListBean, "");
                }

                if (Global.isLiandiDevice()) { //USB和蓝牙都没打印 尝试使用联迪自带的打印机打印
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printCancelRechargeOrder(dataListBean, "");
                }
            }
        }

    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        // Every successful response, whatever its tag, hides the loading dialog and the refresh
        // spinner.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (tag) {
            // A page of recharge records. loadingMore is cleared first so that scrolling can
            // request the next page.
            case 56:
                loadingMore = false;
                ChargeRecordBean chargeRecordBean = (ChargeRecordBean) message.obj;
                final List<ChargeRecordBean.ValuesBean.DataListBean> rows = chargeRecordBean.getValues().getDataList();
                // An empty first page zeroes the totals and shows the empty-state image in place
                // of the list. String.valueOf(0.00) shows as "0.0" and String.valueOf(0) as "0".
                if (page == 1 && (rows == null || rows.size() == 0)) {
                    binding.tvCostTotal.setText(String.valueOf(0.00));
                    binding.tvRechargeTotal.setText(String.valueOf(0));
                    binding.tvPresentTotal.setText(String.valueOf(0.00));
                    binding.tvCancelTotal.setText(String.valueOf(0.00));
                    binding.rvBillList.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvBillList.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);

                    // After a refresh or a cancel, the old rows are dropped before the new page is
                    // added, so stale records never stay above fresh ones.
                    if (refresh) {
                        refresh = false;
                        page = 1;
                        if (dataLists != null) {
                            dataLists.clear();
                        }

                        reportAdapter.notifyDataSetChanged();
                    }

                    // An empty later page ends paging. The user is told there is no more data, and
                    // the rows already shown stay visible.
                    if (rows == null || rows.size() == 0) {
                        hasMore = false;
                        if (page == 1) {
                            binding.rvBillList.setVisibility(View.GONE);
                            binding.ivNodata.setVisibility(View.VISIBLE);
                        } else
                            ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    } else {
                        // A non-empty first page always replaces the list, which covers filter
                        // changes that did not set refresh.
                        if (page == 1) {
                            if (dataLists != null) {
                                dataLists.clear();
                            }
                            reportAdapter.notifyDataSetChanged();
                        }
                        // A page with fewer than 5 rows is treated as the last one, so no further
                        // page is requested on scroll.
                        if (rows.size() < 5) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        dataLists.addAll(rows);
                        // Inserts only the new range. For example, with 20 rows already listed and
                        // a page of 3 arriving, dataLists grows to 23, positionStart = 23 - 3 =
                        // 20, rows 20 to 22 are inserted, and page moves on to the next number.
                        int positionStart = dataLists.size() - rows.size();
                        reportAdapter.notifyItemRangeInserted(positionStart, rows.size());
                        page++;
                    }
                }

                break;
            case 87:
                ChargeBean chargeBean = (ChargeBean) message.obj;
                // The totals response. A missing values object or an empty list resets all four
                // totals to zero. Otherwise each total is formatted with Global.getDoubleMoney or
                // CalculateUtil.getTwoDecimal2.
                if (chargeBean.getValues() == null || chargeBean.getValues().getList() == null || chargeBean.getValues().getList().size() == 0) {
                    binding.tvCostTotal.setText(String.valueOf(0.00));
                    binding.tvRechargeTotal.setText(String.valueOf(0.00));
                    binding.tvPresentTotal.setText(String.valueOf(0.00));
                    binding.tvCancelTotal.setText(String.valueOf(0.00));
                } else {
                    binding.tvCostTotal.setText(Global.getDoubleMoney(chargeBean.getValues().getAll_sv_mw_availableamount()));
                    binding.tvRechargeTotal.setText(CalculateUtil.getTwoDecimal2(chargeBean.getValues().getSumup()));
                    binding.tvPresentTotal.setText(CalculateUtil.getTwoDecimal2(chargeBean.getValues().getPresenttotal()));
                    binding.tvCancelTotal.setText(Global.getDoubleMoney(chargeBean.getValues().getSumcancel()));
                }
                break;
            case 158:
                // A successful cancel resets the filter to today, reloads the totals and the first
                // page with refresh set, then prints a cancel slip for the record stored by
                // cancelRecharge.
                ToastUtils.show(getString(R.string.cancel_success));
                mStartDate = "";
                mEndDate = "";
                refresh = true;
                page = 1;
                binding.swipeRefreshLayout.setRefreshing(true);
                day = 1;
                binding.msDate.setSelectedIndex(0);
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
                hashMap.put("page", page);
                hashMap.put("day", day);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                memberPresenter.getSavingsList(hashMap);
                // dataListBean here is the field set in cancelRecharge, not a value from this
                // response, so it refers to the last record the user confirmed for cancelling.
                printCancelOrder(dataListBean);
                break;

        }
    }

    @Override
    public void onHttpError(int tag, String err, String state) {
        super.onHttpError(tag, err, state);
        dismissLoading();
        // loadingMore is cleared for every failed tag so that a later scroll can retry. Only tags
        // 56 and 158 show the error to the user.
        loadingMore = false;
        binding.swipeRefreshLayout.setRefreshing(false);

        if (tag == 56) {
            ToastUtils.show(err);
        } else if (tag == 158) {
            ToastUtils.show(err + " " + state);
        }
    }

}
