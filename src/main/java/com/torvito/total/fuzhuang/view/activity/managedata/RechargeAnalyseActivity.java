/*
 * Shows recharge statistics for a chosen period. SumOperationsPresenter supplies the totals and a
 * horizontal bar chart, and MemberPresenter supplies a paged list of recharge records. The period
 * comes from a popup menu (today, yesterday, week) or from a date-range picker. Each choice
 * updates the day code and the shared request map, then fires both requests again. Replies arrive
 * in onHttpSuccess, which dispatches on the method code; the list page only advances after a
 * non-empty list reply. Cancelling a record asks for confirmation, and a password for some payment
 * types, before calling presenter.cancelRecharge; a successful cancel reloads both views and
 * prints a cancel receipt on the enabled printers.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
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
import com.torvito.total.databinding.ActivityMemberAnalyseBinding;
import com.torvito.total.fuzhuang.view.adapter.RechargeAnalyseAdapter;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.CancelRechargePrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.managedata.HBarChartUtils;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

/**
 * The adapter calls cancelRecharge when a row asks to cancel its recharge, which is why this
 * activity implements the adapter's listener.
 */
public class RechargeAnalyseActivity extends BaseBlueActivity implements RechargeAnalyseAdapter.OnItemClickListener {
    private SumOperationsPresenter presenter;
    private MemberPresenter memberPresenter;
    /**
     * Period code sent to both requests: 1 for today, -1 for yesterday, 2 for the week and 3 for a
     * custom date range, matching the menu labels set beside each assignment.
     */
    private int day = 1;
    private RechargeAnalyseAdapter analyseAdapter;
    private ActivityMemberAnalyseBinding binding;
    private CustomDatePicker mDatePicker;
    /**
     * Both dates are empty for the preset periods; they only hold text after a custom range is
     * picked in the date picker.
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * Next list page to request: it starts at 1 and only moves forward after a non-empty list
     * reply.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    /**
     * One parameter map is reused for every list request, and each path overwrites only the keys
     * it changes, so any key left untouched keeps its last value.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * The record being cancelled is kept here so the cancel-success branch can print its receipt
     * after the reply comes back.
     */
    private ChargeRecordBean.ValuesBean.DataListBean dataListBean;
    /**
     * Created on first Bluetooth print, then reused for every later receipt.
     */
    private CancelRechargePrintMaker printMaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Newland print service is bound only on a Newland POS with the built-in print switch
        // on (default true).
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {//新大陆POS
            NewlandPrintUtils.getInstance().bindService();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same check as onCreate, so an unbind only happens where a bind was made.
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {//新大陆POS
            NewlandPrintUtils.getInstance().unbindService();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_analyse);
        binding.head.setTitle(getString(R.string.recharge_statement));
        binding.head.setMenu(getString(R.string.today_recharge));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            //把toolbar设置到Activity中
            setSupportActionBar(binding.head.toolbar);
            //获取到actionbar
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //让导航按钮显示出来
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

        // The spinner is shown right away. It also marks a request in flight: the load-more
        // listener will not fire while it is showing.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Converts 48dp to pixels for the current screen density, so the refresh spinner sits
        // below the header.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        memberPresenter = new MemberPresenter(this);
        // The access token is copied into the map once, here; later list requests reuse this copy.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        // The first load is for today (day 1), matching the default day field and the "today" menu
        // label set in initView.
        hashMap.put("day", 1);
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("state", 0);

        //第一次进入界面时 刷新界面
        binding.swipeRefreshLayout.setRefreshing(true);
        // The first summary request passes fixed arguments with empty dates, independent of the
        // map.
        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", 1, "", "", "");
        memberPresenter.getSavingsList(hashMap);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvProductTop.setLayoutManager(linearLayoutManager);
        // The adapter is created only once and holds dataLists itself, so later changes to that
        // list appear after notifyDataSetChanged.
        if (analyseAdapter == null) {
            analyseAdapter = new RechargeAnalyseAdapter(dataLists, this);
            binding.rvProductTop.setAdapter(analyseAdapter);
        }

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");

            hashMap.put("page", page);
            hashMap.put("day", day);
            hashMap.put("date", mStartDate);
            hashMap.put("date2", mEndDate);
            memberPresenter.getSavingsList(hashMap);
        });

        //上拉加载
        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last item visible and no
                // request is on its way (the spinner shows until its reply); page was already
                // advanced by the previous successful response.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == analyseAdapter.getItemCount()
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    //执行加载数据的操作
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("page", page);
                        memberPresenter.getSavingsList(hashMap);
                    }
                }

                // Checked on every scroll state change, so the toast shows whenever the list has
                // no more pages, whatever the scroll state.
                if (!hasMore) {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks the last visible position on every scroll, so the idle check above can
                // tell whether the bottom row is showing.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });


        initDatePicker();

        binding.head.tvMenuName.setOnClickListener(view -> {
            PopupMenuView popupMenuView = new PopupMenuView(this, R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.menu_member_recharge, new MenuBuilder(this));
            popupMenuView.setOrientation(LinearLayout.VERTICAL);
            popupMenuView.setSites(0, 2, 3, 1);
            popupMenuView.show(view);

            // These resets run as soon as the menu opens, before any item is chosen. A preset
            // choice therefore always queries page 1 with no date range.
            mStartDate = "";
            mEndDate = "";
            page = 1;
            mStartDate = "";
            mEndDate = "";
            hashMap.put("page", 1);
            hashMap.put("date", mStartDate);
            hashMap.put("date2", mEndDate);

            // Positions 0 to 2 pick preset periods and rerun both requests at once. Any other
            // position opens the date picker, and the requests wait for its callback.
            popupMenuView.setOnMenuClickListener((position, menuItem) -> {
                if (position == 0) {
                    binding.head.setMenu(getString(R.string.today_recharge));
                    day = 1;
                    presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                    hashMap.put("day", day);
                    memberPresenter.getSavingsList(hashMap);

                } else if (position == 1) {
                    binding.head.setMenu(getString(R.string.yesterday_recharge));
                    day = -1;
                    presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                    hashMap.put("day", day);
                    memberPresenter.getSavingsList(hashMap);

                } else if (position == 2) {
                    binding.head.setMenu(getString(R.string.week_recharge));
                    day = 2;
                    presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, "", "", "");
                    hashMap.put("day", day);
                    memberPresenter.getSavingsList(hashMap);

                } else {
                    // The picker opens with today's date preselected; nothing is requested until a
                    // range is confirmed.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                }
                return true;
            });
        });

    }

    private void initDatePicker() {
        // Dates can be picked from 2000-01-01 up to the moment the picker is built, so future days
        // cannot be chosen.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Stretches the picked range to whole days. Picking the same day for both ends
                // gives that day from 00:00:00 to 23:59:59.
                mStartDate = DateFormatUtils.long2Str(startTime, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTime, false) + " 23:59:59";
                day = 3;
                binding.head.setMenu(getString(R.string.other_recharge));
                // refresh is not set here. A page 1 reply still clears the old rows in the page ==
                // 1 branch, and the map's page key was already reset to 1 when the menu opened.
                page = 1;
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");
                hashMap.put("day", day);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                memberPresenter.getSavingsList(hashMap);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // The picker cannot be dismissed by tapping outside it, and it only picks dates, not
        // times.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }


    @Override
    public void cancelRecharge(ChargeRecordBean.ValuesBean.DataListBean dataListBean) {
        // The callback's flag is true only when the user confirms the cancel; otherwise nothing
        // happens.
        new ConfirmOperate(this, getString(R.string.want_to_cancel), (b) -> {
            if (b) {
                // Stored before the request so the success handler still knows which record to
                // print, even after other rows change.
                this.dataListBean = dataListBean;
                //支付宝、微信退款都需要密码
                if (dataListBean.getSv_mrr_payment().equals("支付宝") || dataListBean.getSv_mrr_payment().equals("微信") || dataListBean.getSv_mrr_payment().equals("微信支付")) {
                    new MaterialDialog.Builder(this)
                            .content(Global.getResourceString(R.string.tui_check_password))
                            .titleGravity(GravityEnum.CENTER)
                            .title(Global.getResourceString(R.string.sure_tui))
                            .positiveText(Global.getResourceString(R.string.confirm))
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText(Global.getResourceString(R.string.cancel))
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("请输入退款密码", "", (dialog, input) -> {
                                // The typed password is sent to the server as its Md5Utils.convert
                                // result in upper case, never as plain text.
                                String ms2Md5 = Md5Utils.convert(input.toString()).toUpperCase();
                                showLoading();
                                presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataListBean.getRecharge_id(), ms2Md5);
                            })
                            .show();
                } else {
                    // For other payment types the cancel is sent at once with an empty password.
                    showLoading();
                    presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(), dataListBean.getRecharge_id(), "");
                }

            }
        });

    }

    /**
     * 打印退单
     */
    private void printCancelOrder(ChargeRecordBean.ValuesBean.DataListBean dataListBean) {
        //自定义蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {//判断是否蓝牙打印打开
            // Bluetooth printing needs at least one paired device. A receipt goes to each paired
            // device whose name equals the saved printer name; devices with empty names are
            // skipped.
            List<BluetoothDevice> bluetoothDeviceList = BluetoothUtil.getPairedDevices();
            if (bluetoothDeviceList == null || bluetoothDeviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }
            for (BluetoothDevice bluetoothDevice : bluetoothDeviceList) {
                if (TextUtils.isEmpty(bluetoothDevice.getName())) {

                } else if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                    if (printMaker == null) {
                        printMaker = new CancelRechargePrintMaker();
                    }
                    // The shared maker gets the current record before each job, so each job prints
                    // the record being cancelled.
                    printMaker.setPrintInfo(dataListBean, "");
                    PrintExecutor executor = new PrintExecutor(bluetoothDevice, 58);
                    executor.setDevice(bluetoothDevice);
                    executor.doPrinterRequestAsync(printMaker);
                }
            }
        }


        // Built-in POS printing is checked separately from Bluetooth, so one cancel can print on
        // both. Each POS brand is also checked on its own.
        if (MySharedPreferences.getData("sm_print_switch", true)) {//判断POS机内置打印的打开
            if (Global.isShangmiPOS()) {//商米POS
                SMDevicePrintUtils.getInstance().printCancelRechargeOrder(dataListBean, "");
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//拉卡拉
                LakalaPrintUtils.getInstance().printCancelRechargeOrder(dataListBean);
            }


            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {//新大陆POS
                NewlandPrintUtils.getInstance().printCancelRechargeOrder(dataListBean);
            }

        }

    }


    @Override
    public void onHttpSuccess(int method, Message message) {
        // Every reply first hides the loading dialog and the spinner, which also lets load-more
        // fire again.
        super.onHttpSuccess(method, message);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);

        switch (method) {
            case 87:
                // Summary reply: an empty or missing list zeroes the totals and shows the no-chart
                // image instead of the chart.
                ChargeBean chargeBean = (ChargeBean) message.obj;
                if (chargeBean.getValues() == null || chargeBean.getValues().getList() == null || chargeBean.getValues().getList().size() == 0) {
                    binding.tvOrderReceivable.setText(String.valueOf(0.00));
                    binding.tvOrderCount.setText(String.valueOf(0.00));
                    binding.tvCancelCount.setText(String.valueOf(0.00));
                    binding.ivNoBarData.setVisibility(View.VISIBLE);
                    binding.hbarchart.setVisibility(View.GONE);
                    return;
                } else {
                    binding.ivNoBarData.setVisibility(View.GONE);
                    binding.hbarchart.setVisibility(View.VISIBLE);
                }

                binding.tvOrderReceivable.setText(Global.getDoubleMoney(chargeBean.getValues().getAll_sv_mw_availableamount()));
                binding.tvOrderCount.setText(Global.getDoubleMoney(chargeBean.getValues().getSumup()));
                binding.tvCancelCount.setText(Global.getDoubleMoney(chargeBean.getValues().getRefund_deduction()));

                //升序  1 当一个对象大于另一个对象时，重写方法返回大于0的值,
                //就会执行交换,就会升序
                List<ChargeBean.ValuesBean.ListBean> listBeans = chargeBean.getValues().getList();
                // Sorts the bars by sv_mrr_money in ascending order; amounts 50, 10 and 30 come
                // out as 10, 30 and 50.
                Collections.sort(listBeans, (o1, o2) -> {
                    if (o1.getSv_mrr_money() > o2.getSv_mrr_money()) {
                        return 1;
                    } else if (o1.getSv_mrr_money() == o2.getSv_mrr_money()) {
                        return 0;
                    } else {
                        return -1;
                    }
                });
                // The chart height is set from the number of bars, so each record keeps room as
                // the list grows.
                UIUtils.setHeight(listBeans.size(), binding.hbarchart);
                HBarChartUtils.getPitChart().setHBarChar(binding.hbarchart, null, null, null, listBeans, null);

                break;

            case 158:
                //退款成功
                ToastUtils.show(getString(R.string.cancel_success));
                // A successful cancel reloads both views the same way pull-to-refresh does,
                // starting again from page 1.
                refresh = true;
                page = 1;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(), "", "", day, mStartDate, mEndDate, "");

                hashMap.put("page", page);
                hashMap.put("day", day);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                memberPresenter.getSavingsList(hashMap);

                //退单打印
                printCancelOrder(dataListBean);
                break;

            case 56:

                // List reply: a first page with no rows shows the empty view and returns before
                // any paging state changes.
                ChargeRecordBean recordBean = (ChargeRecordBean) message.obj;
                List<ChargeRecordBean.ValuesBean.DataListBean> dataList = recordBean.getValues().getDataList();

                if (page == 1 && (dataList == null || dataList.size() == 0)) {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rvProductTop.setVisibility(View.GONE);
                    binding.tvOrderReceivable.setText(String.valueOf(0.00));
                    binding.tvOrderCount.setText(String.valueOf(0));
                    return;
                } else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.rvProductTop.setVisibility(View.VISIBLE);
                }

                // After a refresh the old rows are cleared before the new page is added, so they
                // never appear twice.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (dataLists != null) {
                        dataLists.clear();
                    }
                    analyseAdapter.notifyDataSetChanged();
                }

                // A later page that comes back missing or empty ends paging; the toast tells
                // whether the whole list or just further pages are empty.
                if (dataList == null || dataList.size() == 0) {
                    hasMore = false;
                    if (page == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }

                    return;
                } else {
                    if (page == 1) {
                        if (dataLists != null) {
                            dataLists.clear();
                        }

                    }
                    // A page with fewer than five rows ends paging. With pageSize 20, a full page
                    // of 20 rows sets hasMore true and moves page to 2; a page of 3 rows sets
                    // hasMore false.
                    if (dataList.size() < 5) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    dataLists.addAll(dataList);
                    analyseAdapter.notifyDataSetChanged();
                    //页数增加+1
                    page++;
                }
                break;
        }
    }

    @Override
    public void onHttpError(int method, String error, String url) {
        super.onHttpError(method, error, url);
        // Failures also clear the loading state, so refresh and load-more can run again. The toast
        // shows the error text with the request URL.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error + " " + url);
    }
}
