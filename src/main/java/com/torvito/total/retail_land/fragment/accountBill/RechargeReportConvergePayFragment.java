/*
 * Shows a paged list of member recharge records with summary totals for a chosen period, and lets
 * staff reprint or cancel a recharge. Each applied filter change (drop-down entry, custom date
 * range, pull-to-refresh or a successful cancel) sends two requests in parallel. The totals
 * request goes through SumOperationsPresenter and the list request goes through MemberPresenter,
 * whose parameters live in the shared hashMap. Replies come back to onHttpSuccess, keyed by an api
 * code, and a list reply either replaces or extends dataLists, the same list object the adapter
 * draws from. Printing tries a Bluetooth printer whose name is stored in preferences, then USB,
 * then the device's built-in printer.
 */
package com.torvito.total.retail_land.fragment.accountBill;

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
import com.torvito.total.model.entity.RechargeRefundBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.BluetoothUtil;
import com.torvito.total.print.bluetoothprint.util.CancelRechargePrintMaker;
import com.torvito.total.print.bluetoothprint.util.RechargeReportPrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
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

public class RechargeReportConvergePayFragment extends BaseLandFragment implements RechargeReportAdapter.OnItemClickListener{
    private FragmentRechargeReportBinding binding;
    /**
     * Next list page to request, counting from 1; it is reset to 1 on every filter change and goes
     * up by one after each non-empty list reply.
     */
    private int page = 1;
    /**
     * Sent as the "pagesize" parameter; the hasMore test in onHttpSuccess compares against 5, not
     * against this value.
     */
    private int pageSize = 20;
    private RechargeReportAdapter reportAdapter;
    private SumOperationsPresenter rechargePresenter;
    private MemberPresenter memberPresenter;
    private int day = 1;// 1、-1、2 对应下拉选项，3 为自定义日期
    /**
     * Empty strings mean no custom range; only the date picker fills them, as full-day bounds.
     */
    private String mStartDate = "", mEndDate = "";// 开始结束时间
    private CustomDatePicker mDatePicker;
    /**
     * Backing list handed to the adapter; it must be cleared and appended in place, because
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    /**
     * Record chosen for cancellation, kept so the cancel-success reply can print its slip.
     */
    private ChargeRecordBean.ValuesBean.DataListBean dataListBean;
    /**
     * Rebuilt for every reprint.
     */
    private RechargeReportPrintMaker rechargePrintMaker;
    /**
     * List request parameters shared by all reload paths: initData sets key, pagesize and state
     * once, and later paths overwrite only page, day, date and date2, so the other keys carry
     * over.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();


    @Override
    @Nullable
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built and the first requests are sent only once; when the fragment
        // re-creates its view, the cached rootView is returned unchanged. An exception during
        // setup is only printed, and rootView may then still be null.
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
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48dp to pixels for the refresh spinner's end offset.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Turned on at once because initData sends the first requests immediately; onHttpSuccess
        // or onHttpError turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pulling to refresh always returns to the first drop-down option. Both the totals and
            // the list reload with day 1 and no custom dates.
            refresh = true;
            page = 1;
            mStartDate = "";
            mEndDate = "";
            binding.swipeRefreshLayout.setRefreshing(true);
            day = 1;
            // Moves the drop-down back to its first entry to match day 1.
            binding.msDate.setSelectedIndex(0);
            rechargePresenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
            // Only page, day and the date keys change here; key, pagesize and state keep their
            // values from initData.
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
                // Loads the next page when scrolling stops with the final adapter row on screen,
                // e.g. 20 rows shown and lastVisibleItem 19. A short or empty reply clears hasMore
                // and stops this.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == reportAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // Reuses whatever filter hashMap holds now; page was already advanced by
                        // the previous successful list reply.
                        hashMap.put("page", page);
                        memberPresenter.getSavingsList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check above knows which row is last on
                // screen.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }

        });
    }

    /**
     * Creates the presenters, date picker, list and drop-down, then sends the first totals and
     * list requests with day 1 and no dates.
     */
    private void initData() {
        // The presenters must exist before the requests below and before any listener or picker
        // callback uses them.
        rechargePresenter = new SumOperationsPresenter(this);
        memberPresenter = new MemberPresenter(this);
        initDatePicker();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.rvBillList.setLayoutManager(layoutManager);
        // The adapter wraps dataLists itself, so list replies only need to change that list and
        // notify.
        if (reportAdapter == null) {
            reportAdapter = new RechargeReportAdapter(dataLists);
            binding.rvBillList.setAdapter(reportAdapter);
            reportAdapter.setOnItemClickListener(this);
        }
        page = 1;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        // The literal 1 matches the initial value of day.
        hashMap.put("day", 1);
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("state", 0);


        // Totals and list are requested together; whichever reply arrives first stops the spinner.
        rechargePresenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
        memberPresenter.getSavingsList(hashMap);


        List<String> monthList = Arrays.asList(this.getResources().getStringArray(R.array.recharge_day));
        binding.msDate.setItems(monthList);
        binding.msDate.setSelectedIndex(0);
        // Positions 0, 1 and 2 reload at once with their day code. Any later position only opens
        // the date picker: page, refresh and the date keys are already reset, but day and the
        // requests wait until a range is picked.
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
                rechargePresenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else if (position == 1) {
                day = -1;
                rechargePresenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else if (position == 2) {
                day = 2;
                rechargePresenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                hashMap.put("day", day);
                memberPresenter.getSavingsList(hashMap);
            } else {
                // The picker opens on today's date.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            }
        });

    }

    /**
     * 时间控件
     */
    private void initDatePicker() {
        // The selectable range starts in 2000; its upper bound is the time the picker is created
        // and does not move afterwards.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Start is padded to midnight and end to the last second of its day, so both
                // chosen days are fully included; the same day picked twice gives one whole day.
                mStartDate = DateFormatUtils.long2Str(startTime, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTime, false) + " 23:59:59";
                // refresh is not set here; the drop-down listener set it before opening the
                // picker, so the reply replaces the list.
                day = 3;
                page = 1;
                rechargePresenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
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
    }

    @Override
    public void printRecharge(int position) {
        // position indexes dataLists as supplied by the adapter's item click.
        ChargeRecordBean.ValuesBean.DataListBean dataListBean = dataLists.get(position);
        boolean btPrinted = false;
        boolean usbPrinted = false;
        if ((boolean) MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> list = BluetoothUtil.getPairedDevices();
            if (list == null || list.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                // With the Bluetooth switch on but nothing paired, the method stops here, so USB
                // and built-in printers are not tried either.
                return;
            }
            //打印机
            for (BluetoothDevice bluetoothDevice : list) {
                if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    // Every paired device whose name equals the stored printer name gets its own
                    // job; btPrinted is set only on such a match.
                    if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        rechargePrintMaker = new RechargeReportPrintMaker();
                        rechargePrintMaker.setPrintInfo(dataListBean);
                        PrintExecutor printExecutor = new PrintExecutor(bluetoothDevice, 58);
                        printExecutor.setDevice(bluetoothDevice);
                        printExecutor.doPrinterRequestAsync(rechargePrintMaker);
                        btPrinted = true;
                    }
                }
            }
        }
        // USB printing does not depend on the Bluetooth result, so both can print the same slip.
        if ((boolean) MySharedPreferences.getData("usbPrintSwitch", false)) {//USB打印
            UsbForegroundPrint.printRecharge58(dataListBean);
            usbPrinted = true;
        }
        // Built-in printers are the fallback only when neither Bluetooth nor USB took the job; the
        // device checks are separate ifs, so each one that reports true prints.
        if (!btPrinted && !usbPrinted) {
            if (Global.isShangmiCashRegister()) {
                SMDevicePrintUtils.getInstance().printRechargeReport(dataListBean);
            }
            if (Global.isLiandiDevice()) {
                // The Landi print service is bound before each print call.
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printRechargeReport(dataListBean);
            }
            if (Global.isZhongqiDevice()) {
                ZhongqiPrintUtils.rePrintRecharge(dataListBean);
            }
        }
    }

    /**
     * Created on the first Bluetooth cancel print and reused afterwards, with setPrintInfo
     * overwriting its contents.
     */
    private CancelRechargePrintMaker printMaker;

    @Override
    public void cancelRecharge(ChargeRecordBean.ValuesBean.DataListBean dataListBean) {
        new ConfirmOperate(getContext(), getString(R.string.want_to_cancel), confirm -> {
            // Nothing happens unless the user confirms.
            if (confirm)//确定
            {
                // Stored for the cancel reply handler, which prints the slip from this field
                // rather than from the reply.
                this.dataListBean = dataListBean;
                // Only these three payment strings can require a refund password; every other
                // payment method cancels straight away with an empty password.
                if (dataListBean.getSv_mrr_payment().equals("支付宝")
                        || dataListBean.getSv_mrr_payment().equals("微信")
                        || dataListBean.getSv_mrr_payment().equals("微信支付")
                ) {
                    //如果退支付宝，支付宝，微信扫码进行取消充值
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        // Shown only when Constant.REFUND_PASSWORD_SWITCH is on; the cancel
                        // request waits for the entered password.
                        new MaterialDialog.Builder(getActivity())
                                .content(Global.getResourceString(R.string.tui_check_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(getActivity().getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_NUMBER_VARIATION_NORMAL | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "", (dialog, input) -> {
                                    if (!TextUtils.isEmpty((input))) {
                                        // The password is sent as the upper-cased result of
                                        // Md5Utils.convert, not as typed.
                                        String password = Md5Utils.convert(input.toString()).toUpperCase();
                                        // The loading indicator is dismissed by onHttpSuccess or
                                        // onHttpError.
                                        showLoading();
                                        rechargePresenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataListBean.getRecharge_id(), password);
                                    } else {
                                        // Empty input only shows a prompt; no request is sent.
                                        ToastUtils.show("请输入退款密码");
                                    }
                                })
                                .show();
                    } else {
                        showLoading();
                        rechargePresenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataListBean.getRecharge_id(), "");
                    }
                } else {
                    showLoading();
                    rechargePresenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataListBean.getRecharge_id(), "");
                }
            }

        });
    }

    /**
     * Uses the same printer order as printRecharge, but the built-in fallback is also gated by the
     * sm_print_switch preference (default true) and has no Zhongqi branch.
     */
    private void printCancelOrder(ChargeRecordBean.ValuesBean.DataListBean dataListBean, String orderNumber) {
        boolean btPrinted = false;
        boolean usbPrinted = false;
        if ((boolean) MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> list = BluetoothUtil.getPairedDevices();
            if (list == null || list.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                // No paired device ends the method, which skips the USB and built-in printers as
                // well.
                return;
            }
            //打印机
            for (BluetoothDevice bluetoothDevice : list) {
                if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        if (printMaker == null)
                            printMaker = new CancelRechargePrintMaker();
                        printMaker.setPrintInfo(dataListBean, orderNumber);
                        PrintExecutor printExecutor = new PrintExecutor(bluetoothDevice, 58);
                        printExecutor.setDevice(bluetoothDevice);
                        printExecutor.doPrinterRequestAsync(printMaker);
                        btPrinted = true;
                    }
                }
            }
        }
        if ((boolean) MySharedPreferences.getData("usbPrintSwitch", false)) {//USB打印
            UsbForegroundPrint.printCancelRecharge58(dataListBean, orderNumber);
            usbPrinted = true;
        }
        if (!btPrinted && !usbPrinted && (boolean) MySharedPreferences.getData("sm_print_switch", true)) {
            if (Global.isShangmiCashRegister()) {
                SMDevicePrintUtils.getInstance().printCancelRechargeOrder(dataListBean, orderNumber);
            }
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printCancelRechargeOrder(dataListBean, orderNumber);
            }
        }
    }

    @Override
    public void onHttpSuccess(int apiUser, Message message) {
        // Every reply, whatever its code, dismisses loading and stops the spinner, even though
        // totals and list are requested together.
        super.onHttpSuccess(apiUser, message);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (apiUser) {
            case 87://充值总量
                // Totals reply.
                ChargeBean chargeBean = (ChargeBean) message.obj;
                // Missing values or an empty list show zero in all four totals instead of reading
                // the sums.
                if (chargeBean.getValues() == null || chargeBean.getValues().getList() == null || chargeBean.getValues().getList().size() == 0) {
                    binding.tvCostTotal.setText(String.valueOf(0.0));
                    binding.tvRechargeTotal.setText(String.valueOf(0.0));
                    binding.tvPresentTotal.setText(String.valueOf(0.0));
                    binding.tvCancelTotal.setText(String.valueOf(0.00));
                } else {
                    // The cost field shows the available amount. Cost and cancel totals are
                    // formatted with Global.getDoubleMoney, recharge and present totals with
                    // CalculateUtil.getTwoDecimal2.
                    double usableSum = chargeBean.getValues().getAll_sv_mw_availableamount();//可用总额
                    binding.tvCostTotal.setText(Global.getDoubleMoney(usableSum));
                    binding.tvRechargeTotal.setText(CalculateUtil.getTwoDecimal2(chargeBean.getValues().getSumup()));
                    binding.tvPresentTotal.setText(CalculateUtil.getTwoDecimal2(chargeBean.getValues().getPresenttotal()));
                    binding.tvCancelTotal.setText(Global.getDoubleMoney(chargeBean.getValues().getSumcancel()));
                }
                break;
            case 56://充值列表
                ChargeRecordBean chargeRecordBean = (ChargeRecordBean) message.obj;
                // This local hides the field of the same name; this.dataLists is the adapter's
                // list.
                List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = chargeRecordBean.getValues().getDataList();
                // An empty first page also zeroes the totals and hides the list. The break skips
                // the refresh block, so refresh stays set and old rows stay in the hidden list
                // until the next non-empty reply clears them.
                if (page == 1) {
                    if (dataLists == null || dataLists.size() == 0) {
                        binding.tvCostTotal.setText(String.valueOf(0.0));
                        binding.tvRechargeTotal.setText(String.valueOf(0));
                        binding.tvPresentTotal.setText(String.valueOf(0.0));
                        binding.tvCancelTotal.setText(String.valueOf(0.00));
                        binding.rvBillList.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                binding.rvBillList.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                // A filter change drops all old rows before this page is added.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (this.dataLists != null) {
                        this.dataLists.clear();
                    }
                    reportAdapter.notifyDataSetChanged();
                }

                if (dataLists == null || dataLists.size() == 0) {
                    hasMore = false;
                    if (page == 1) {
                        binding.rvBillList.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    if (page == 1) {
                        if (this.dataLists != null) {
                            this.dataLists.clear();
                        }
                        reportAdapter.notifyDataSetChanged();
                    }
                    // A page with fewer than 5 rows ends paging. For example, a first page of 20
                    // rows is inserted at 0, sets hasMore and moves page to 2; a second page of 3
                    // rows is inserted at 20 and clears hasMore.
                    if (dataLists.size() < 5)
                        hasMore = false;
                    else hasMore = true;
                    // Inserting a range at the old end keeps earlier rows and their positions in
                    // place.
                    int start = this.dataLists.size();
                    this.dataLists.addAll(dataLists);
                    reportAdapter.notifyItemRangeInserted(start, dataLists.size());
                    page++;
                }
                break;
            case 158://作废充值
                // Cancel reply.
                RechargeRefundBean obj = (RechargeRefundBean) message.obj;
                // A reply without an order number still resets the list, but no cancel slip is
                // printed.
                String orderNumber = obj.getOrder_number();
                ToastUtils.show(getString(R.string.cancel_success));
                // After a cancel, the screen returns to the first drop-down option and reloads
                // both totals and list.
                mStartDate = "";
                mEndDate = "";
                refresh = true;
                page = 1;
                binding.swipeRefreshLayout.setRefreshing(true);
                day = 1;
                binding.msDate.setSelectedIndex(0);
                rechargePresenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
                hashMap.put("page", page);
                hashMap.put("day", day);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                memberPresenter.getSavingsList(hashMap);
                if (orderNumber != null) {
                    // Prints using the record stored by cancelRecharge.
                    printCancelOrder(dataListBean, orderNumber);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int apiUser, String message, String result) {
        super.onHttpError(apiUser, message, result);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only list and cancel errors show a toast; a totals error just stops the spinner and
        // loading.
        if (apiUser == 56) {
            ToastUtils.show(message);
        } else if (apiUser == 158) {
            ToastUtils.show(message + " " + result);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
