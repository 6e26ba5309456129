/*
 * Shows a paged list of recharge records under four summary totals, with a period filter and
 * options to reprint or cancel a record. Two presenters do the network work: one loads the totals
 * and cancels records, the other loads pages of records from the parameters kept in hashMap.
 * Results come back through onHttpSuccess and onHttpError, keyed by a what code. The fields page,
 * day, mStartDate, mEndDate and the inherited refresh and hasMore flags are shared by the filter
 * selector, the date picker, pull-to-refresh, scroll paging and those callbacks. Each filter
 * change first resets paging, then issues both requests.
 */
package com.torvito.total.beauty.fragment.accountBill;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RechargeReportFragment extends BaseLandFragment implements RechargeReportAdapter.OnItemClickListener {


    /**
     * Set only in onCreateView; every other method uses it without a null check, so they assume
     * the view was inflated.
     */
    private FragmentRechargeReportBinding binding;

    private CustomDatePicker mDatePicker;
    /**
     * The next page to request. Case 56 moves it on after each non-empty page, and every filter
     * change resets it to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * The period code sent as both the totals argument and the "day" list parameter. Selector
     * positions 0, 1 and 2 give 1, -1 and 2.
     */
    private int day = 1; //3为按照时间
    /**
     * Stays empty unless a custom range is picked. It then holds the picker's date with "
     * 00:00:00" appended, and mEndDate gets " 23:59:59".
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private SumOperationsPresenter presenter;
    private MemberPresenter memberPresenter;

    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    private RechargeReportAdapter reportAdapter;

    /**
     * Reused for every list request. key, pagesize and state are written once in initData; later
     * code overwrites only page, day, date and date2, so scroll paging keeps the current filter.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The record whose cancel was confirmed. It is kept so that case 158 can print its cancel
     * receipt once the server answers.
     */
    private ChargeRecordBean.ValuesBean.DataListBean dataListBean;

    /**
     * Blocks a second page request while one is pending. It is cleared in case 56 and in
     * onHttpError, so a failed page can be retried by scrolling again.
     */
    private boolean loadingMore = false;

    private RechargeReportPrintMaker rechargePrintMaker;
    private CancelRechargePrintMaker printMaker;

    @Override
    @Nullable
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Places the spinner 48dp down, converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48, getResources().getDisplayMetrics()));
        // Shows the spinner for the first load, which initData starts; onHttpSuccess or
        // onHttpError hides it.
        binding.swipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh always returns to the first selector entry and day 1, and clears any
        // custom dates.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            mStartDate = "";
            mEndDate = "";
            day = 1;
            binding.msDate.setSelectedIndex(0);
            presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "",
                    day, mStartDate, mEndDate, "");
            // Only the filter keys are overwritten here; key, pagesize and state keep their
            // initData values.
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
                // lastVisibleItem is kept current by onScrolled. With 20 rows, index 19 is last,
                // and 19 + 1 == 20 starts a load for the page that case 56 already advanced to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == reportAdapter.getItemCount()) {
                    //最下面了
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
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Hides the soft keyboard on every scroll movement.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
    }

    /**
     * The presenters must exist before any request is sent. The adapter wraps dataLists by
     * reference, so the later clear and addAll calls reach it once it is notified.
     */
    private void initData() {
        presenter = new SumOperationsPresenter(this);
        memberPresenter = new MemberPresenter(this);
        initDatePicker();


        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.rvBillList.setLayoutManager(layoutManager);

        if (reportAdapter == null) {
            reportAdapter = new RechargeReportAdapter(dataLists);
            binding.rvBillList.setAdapter(reportAdapter);
            reportAdapter.setOnItemClickListener(this);
        }

        // The first load asks for page 1 of 20 rows with empty dates. "day" is written as a
        // literal 1, which matches the field's starting value used for the totals request below.
        page = 1;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("day", 1);  //预加载当日
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("state", 0);  //查看所有数据

        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "",
                day, mStartDate, mEndDate, "");

        memberPresenter.getSavingsList(hashMap);


        // The selector's entries come from a string array resource; positions past 2 open the date
        // picker instead of loading.
        List collection = Arrays.asList(getResources().getStringArray(R.array.recharge_day));

        binding.msDate.setItems(collection);
        binding.msDate.setSelectedIndex(0);
        // Each selection resets paging and custom dates and sets refresh, so the next page-1
        // response replaces the list rather than appending to it.
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            page = 1;
            refresh = true;
            mStartDate = "";
            mEndDate = "";
            hashMap.put("page", page);
            hashMap.put("date", mStartDate);
            hashMap.put("date2", mEndDate);
            if (position == 0) {
                day = 1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "",
                        day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else if (position == 1) {
                day = -1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "",
                        day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else if (position == 2) {
                day = 2;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "",
                        day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else {
                // No request is sent for this entry; the picker callback sends both once a range
                // is chosen. The picker opens on today's date.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            }
        });

    }

    private void initDatePicker() {
        // Limits choices to dates from 2000-01-01 up to now.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Widens the chosen days to whole days, from the start of the first to the last
                // second of the last.
                mStartDate = DateFormatUtils.long2Str(startTime, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTime, false) + " 23:59:59";
                // Day 3 marks a custom range. This callback resets page but leaves refresh as it
                // was; coming from the selector's last entry, it is already true.
                day = 3;
                page = 1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "",
                        day, mStartDate, mEndDate, "");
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
        // The picker cannot be dismissed by tapping outside, shows dates without times, does not
        // wrap its wheels and opens without animation.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void printRecharge(int position) {
        ChargeRecordBean.ValuesBean.DataListBean bean = dataLists.get(position);
        boolean isPrint = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> pairedDevices = BluetoothUtil.getPairedDevices();
            if (pairedDevices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }

            for (BluetoothDevice device : pairedDevices) {
                // Devices with empty names are skipped. Every paired device whose name equals the
                // saved btPrintName gets its own print job, with a new print maker each time.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    rechargePrintMaker = new RechargeReportPrintMaker();
                    rechargePrintMaker.setPrintInfo(bean);
                    PrintExecutor printExecutor = new PrintExecutor(device, 58);
                    printExecutor.setDevice(device);
                    printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                    isPrint = true;
                }
            }
        }

        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            UsbForegroundPrint.printRecharge58(bean);
            isPrint = true;

        }

        if (!isPrint) {
            if (Global.isShangmiCashRegister()) {
                SMDevicePrintUtils.getInstance().printRechargeReport(bean);
            }

            // The Shangmi and Landi checks are independent; the Landi print service is bound right
            // before each print.
            if (Global.isLiandiDevice()) {
                //链接打印服务
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRechargeReport(bean);
            }
        }

    }

    @Override
    public void cancelRecharge(ChargeRecordBean.ValuesBean.DataListBean dataList) {

        new ConfirmOperate(getContext(), getString(R.string.want_to_cancel), isOperate -> {
            if (isOperate) {
                // Stored before the request so that the success handler knows which record to
                // print.
                dataListBean = dataList;
                if (dataList.getSv_mrr_payment().equals("支付宝") || dataList.getSv_mrr_payment().equals("微信") || dataList.getSv_mrr_payment().equals("微信支付")) {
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
                                    String pwdString = Md5Utils.convert(input.toString()).toUpperCase();
                                    showLoading();
                                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataList.getRecharge_id(), pwdString);

                                })
                                .show();
                    } else {
                        showLoading();
                        presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataList.getRecharge_id(), "");
                    }
                } else {
                    showLoading();
                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataList.getRecharge_id(), "");
                }
            }
        });


    }

    /**
     * Prints a cancel receipt in the same order as printRecharge: Bluetooth, then USB, then
     * built-in printers. Unlike printRecharge, the built-in fallback also needs sm_print_switch,
     * which defaults to on.
     */
    private void printCancelOrder(ChargeRecordBean.ValuesBean.DataListBean bean) {
        boolean isPrint = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> pairedDevices = BluetoothUtil.getPairedDevices();
            if (pairedDevices.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }

            for (BluetoothDevice device : pairedDevices) {
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    // Created once and then reused across calls and devices; setPrintInfo
                    // overwrites its content before each job.
                    if (printMaker == null) {
                        printMaker = new CancelRechargePrintMaker();
                    }
                    printMaker.setPrintInfo(bean, "");
                    PrintExecutor printExecutor = new PrintExecutor(device, 58);
                    printExecutor.setDevice(device);
                    printExecutor.doPrinterRequestAsync(printMaker);
                    isPrint = true;
                }
            }
        }

        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            UsbForegroundPrint.printCancelRecharge58(bean, "");
            isPrint = true;

        }

        if (!isPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    SMDevicePrintUtils.getInstance().printCancelRechargeOrder(bean, "");
                }

                if (Global.isLiandiDevice()) {
                    //链接打印服务
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printCancelRechargeOrder(bean, "");
                }
            }
        }

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 56:
                loadingMore = false;
                ChargeRecordBean recordBean = (ChargeRecordBean) msg.obj;

                List<ChargeRecordBean.ValuesBean.DataListBean> dataListBeanList = recordBean.getValues().getDataList();


                // An empty first page zeroes the totals and shows the no-data image. It then
                // returns before the refresh block, so refresh stays set and old rows are only
                // hidden, not cleared. String.valueOf(0.00) gives "0.0", while the recharge total
                // shows "0".
                if (this.page == 1 && (dataListBeanList == null || dataListBeanList.size() == 0)) {
                    binding.tvCostTotal.setText(String.valueOf(0.00));
                    binding.tvRechargeTotal.setText(String.valueOf(0));
                    binding.tvPresentTotal.setText(String.valueOf(0.00));
                    binding.tvCancelTotal.setText(String.valueOf(0.00));
                    binding.rvBillList.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.rvBillList.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                }
                // Set by a filter change, pull-to-refresh or a cancel, this clears old rows so the
                // new page replaces them.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (dataLists != null) {
                        dataLists.clear();
                    }
                    reportAdapter.notifyDataSetChanged();
                }
                // An empty later page ends paging and tells the user there is no more data.
                if (dataListBeanList == null || dataListBeanList.size() == 0) {
                    hasMore = false;
                    if (this.page == 1) {
                        binding.rvBillList.setVisibility(View.GONE);
                        // 开单列表没有数据，就显示缺省页面
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    if (this.page == 1) {
                        if (dataLists != null) {
                            dataLists.clear();
                        }
                    }
                    // Fewer than 5 rows counts as the last page: 3 rows set hasMore false, while a
                    // full 20 keeps scroll loading on.
                    if (dataListBeanList.size() < 5) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    dataLists.addAll(dataListBeanList);
                    // Notifies insertions from the old size; with 20 rows loaded and 20 more
                    // added, this is 20 with a count of 20.
                    int lastLoadCount = this.dataLists.size() - dataListBeanList.size();
                    if (this.page == 1) {
                        reportAdapter.notifyDataSetChanged();
                    } else {
                        reportAdapter.notifyItemRangeInserted(lastLoadCount, dataListBeanList.size());
                    }
                    // Advanced only when rows arrived, so the next scroll asks for the page after
                    // the one just shown.
                    this.page++;
                }
                break;
            case 87:
                // A totals result. A null values object or an empty list zeroes all four totals;
                // otherwise each total is formatted by Global.getDoubleMoney or
                // CalculateUtil.getTwoDecimal2.
                ChargeBean chargeBean = (ChargeBean) msg.obj;
                if (chargeBean.getValues() == null || chargeBean.getValues().getList() == null ||
                        chargeBean.getValues().getList().size() == 0) {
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
            // Shows the cancel-success message and resets the filter to its first entry with day 1
            // and no dates. It then reloads totals and page 1, and prints a cancel receipt for the
            // stored dataListBean.
            case 158:
                ToastUtils.show(getString(R.string.cancel_success));
                mStartDate = "";
                mEndDate = "";
                refresh = true;
                page = 1;
                binding.swipeRefreshLayout.setRefreshing(true);
                day = 1;
                binding.msDate.setSelectedIndex(0);
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "",
                        day, mStartDate, mEndDate, "");
                hashMap.put("page", page);
                hashMap.put("day", day);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                memberPresenter.getSavingsList(hashMap);
                printCancelOrder(dataListBean);

                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String throwable) {
        super.onHttpError(what, error, throwable);
        // Cleared so that scroll paging is not blocked after a failed request.
        loadingMore = false;
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only 56 and 158 show their errors; other failures just stop the loading indicators.
        if (what == 56) {
            ToastUtils.show(error);
        } else if (what == 158) {
            ToastUtils.show(error + " " + throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
