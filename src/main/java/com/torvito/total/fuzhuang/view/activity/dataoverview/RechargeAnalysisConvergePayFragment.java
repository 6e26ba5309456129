/*
 * Fragment that shows recharge statistics for a user and date range: a summary with a bar chart,
 * and a paged list of recharge records. Summary and list requests go to SumOperationsPresenter,
 * and each response comes back through onHttpSuccess with ID 87 for the summary or 88 for the
 * list. Cancelling a recordstarts a request that returns ID 158. If that response carries a
 * 23-character order number, a one-second CountDownTimer polls PayPresenter.refundQuery (ID 339)
 * until the refund settles, then the list reloads and a cancel receipt is printed. The refresh,
 * page, hasMore and isLoading flags are shared by pull-to-refresh, scroll paging and the list
 * handler, and decide whether a response replaces the list or is appended to it.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentRechargeAnalyseBinding;
import com.torvito.total.fuzhuang.view.adapter.RechargeAnalyseAdapter;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.RechargeRefundBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.CancelRechargePrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ColumnarView;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RechargeAnalysisConvergePayFragment extends BaseFragment implements RechargeAnalyseAdapter.OnItemClickListener {
    /**
     * Sent as the day argument of every summary and list request; nothing here changes it.
     */
    private int day = 3;
    private String mStartDate = "";
    private String mEndDate = "";
    private FragmentRechargeAnalyseBinding binding;
    private SumOperationsPresenter presenter;
    private PayPresenter payPresenter;
    /**
     * Next page to request for scroll paging; the list handler increments it after each non-empty
     * batch, so after the first page loads it holds 2.
     */
    private int page = 1;
    private RechargeAnalyseAdapter analyseAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and appended in place, then
     * notifyDataSetChanged is called, so the reference must never be replaced.
     */
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    private CancelRechargePrintMaker printMaker;
    private int dayType = 0;
    private String userID = "";
    /**
     * Set while a scroll-triggered page request is outstanding and cleared by both the success and
     * error handlers for ID 88, so one scroll stop cannot issue duplicate page loads.
     */
    private boolean isLoading = false;

    public RechargeAnalysisConvergePayFragment() {
    }

    /**
     * Wraps the bare dates into a full-day range: the start gets " 00:00:00" and the end gets "
     * 23:59:59", with no check whether a time is already present.
     */
    public RechargeAnalysisConvergePayFragment(String useID, String mStartDate, String mEndDate) {
        this.userID = useID;
        this.mStartDate = mStartDate + " 00:00:00";
        this.mEndDate = mEndDate + " 23:59:59";
    }

    /**
     * Requires presenter to exist, so it must be called after onCreateView has run initData. A
     * value with no colon gets the start-of-day or end-of-day time appended, and one that already
     * contains a time is used as is. page is not reset here; refresh=true makes the list handler
     * reset it to 1 when the first page arrives.
     */
    public void setDayData(String useID, int dayType, String startDate, String endDate) {
        this.dayType = dayType;
        if (!startDate.contains(":"))
            this.mStartDate = startDate + " 00:00:00";
        else
            this.mStartDate = startDate;
        if (!endDate.contains(":"))
            this.mEndDate = endDate + " 23:59:59";
        else this.mEndDate = endDate;
        Log.e("看看查询时间", mStartDate + "--" + mEndDate);
        this.userID = useID;
        refresh = true;
        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(),
                "",
                "",
                day, mStartDate, mEndDate, useID);
        presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                1,
                "",
                "",
                day, mStartDate, mEndDate, useID, 10, 0);
    }

    /**
     * The view is built and wired only once, when rootView is still null; later calls return the
     * cached view, so initView and initData never run twice. If inflation throws, the trace is
     * printed and whatever rootView holds is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_analyse, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }


    /**
     * Starts the spinner before the first requests go out; the offset places the progress
     * indicator's end position 48dp from the top, converted to pixels for the current screen
     * density.
     */
    private void initView() {
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
    }

    /**
     * Presenters are created before the first requests because their responses come back through
     * onHttpSuccess on this fragment. Page 1 is requested with a page size of 10.
     */
    private void initData() {
        refresh = true;
        presenter = new SumOperationsPresenter(this);
        payPresenter = new PayPresenter(this);

        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(),
                "",
                "",
                day, mStartDate, mEndDate, userID);
        presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                1,
                "",
                "",
                day, mStartDate, mEndDate, userID, 10, 0);
        binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        analyseAdapter = new RechargeAnalyseAdapter(dataLists, this);
        binding.rvProductTop.setAdapter(analyseAdapter);
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads the summary and page 1; refresh=true tells the list handler
            // to drop the old rows before adding the new ones.
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(),
                    "",
                    "",
                    day, mStartDate, mEndDate, userID);
            presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                    1,
                    "",
                    "",
                    day, mStartDate, mEndDate, userID, 10, 0);

        });
        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A page request is already in flight, so this scroll stop is ignored.
                if (isLoading)
                    return;
                // Loads more only when scrolling stops with the last row visible. For example,
                // with 10 rows and the last visible index 9, 9+1 equals 10. The load also needs
                // hasMore and no refresh already running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == analyseAdapter.getItemCount()
                        && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    refresh = false;
                    isLoading = true;
                    binding.swipeRefreshLayout.setRefreshing(true);

                    // Requests the current page value, which the previous successful batch already
                    // advanced; refresh=false makes the result append to the existing rows.
                    presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                            page,
                            "",
                            "",
                            day, mStartDate, mEndDate, userID, 10, 0);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ItemPosition
                int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Saved for onScrollStateChanged, which has no direct access to the layout
                // position when scrolling stops.
                lastVisibleItem = lastVisiblePosition;
            }
        });
    }


    /**
     * Asks for confirmation before cancelling. The record is kept in dataListBean so the receipt
     * can be printed after the refund query succeeds.
     */
    @Override
    public void cancelRecharge(ChargeRecordBean.ValuesBean.DataListBean item) {
        new ConfirmOperate(getContext(), getString(R.string.want_to_cancel), new ConfirmOperate.CallBack() {
            @Override
            public void onOkClick(boolean click) {
                if (click) {
                    dataListBean = item;
                    // Only records paid with the Alipay or WeChat labels may need the refund
                    // password; every other payment type is cancelled at once with an empty sign.
                    if (item.getSv_mrr_payment().equals("支付宝") || item.getSv_mrr_payment().equals("微信") || item.getSv_mrr_payment().equals("微信支付")) {
                        if (Constant.REFUND_PASSWORD_SWITCH)
                            new MaterialDialog.Builder(getActivity())
                                    .content(Global.getResourceString(R.string.tui_check_refund_password))
                                    .titleGravity(GravityEnum.CENTER)
                                    .title(Global.getResourceString(R.string.sure_tui))
                                    .positiveText(Global.getResourceString(R.string.confirm))
                                    .negativeColor(getActivity().getResources().getColor(R.color.textColorGray))
                                    .negativeText(Global.getResourceString(R.string.cancel))
                                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                    .input("请输入退款密码", "", new MaterialDialog.InputCallback() {
                                        @Override
                                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                            if (TextUtils.isEmpty(input.toString())) {
                                                ToastUtils.show("请输入密码");
                                                return;
                                            }
                                            // The password is never sent as typed. Its MD5 hex
                                            // digest, upper-cased, goes as the sign argument.
                                            // Empty input shows a toast and sends nothing.
                                            String sign = Md5Utils.convert(input.toString()).toUpperCase();
                                            showLoading();
                                            presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(),
                                                    item.getRecharge_id(), sign);

                                        }
                                    }).show();
                        else {
                            // Password checking is switched off, so the cancel request is sent
                            // with an empty sign.
                            showLoading();
                            presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(),
                                    item.getRecharge_id(), "");

                        }

                    } else {
                        showLoading();
                        presenter.cancelRecharge(Login.getInstance().getValues().getAccess_token(),
                                item.getRecharge_id(), "");
                    }
                }
            }
        });
    }

    /**
     * 打印取消充值的订单
     */
    private void printCancelOrder(ChargeRecordBean.ValuesBean.DataListBean chargeRecordBean) {
        // status_1 records whether any Bluetooth job was queued, and usbprint whether USB printing
        // ran; the built-in device printers are used only when neither is true.
        boolean status_1 = false;
        boolean usbprint = false;

        // Bluetooth printing goes only to the paired device whose name matches the saved
        // btPrintName. If no device is paired, a toast is shown and USB or built-in printers are
        // still tried.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            // 获取已经配对好的蓝牙设备
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList == null || deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }
            // Every paired device whose name equals the saved name receives its own print job, so
            // two devices with the same name would each print a receipt.
            for (BluetoothDevice bluetoothDevice : deviceList) {
                if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    if (bluetoothDevice.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        if (printMaker == null) {
                            printMaker = new CancelRechargePrintMaker();
                        }
                        printMaker.setPrintInfo(chargeRecordBean, "");
                        // Builds an asynchronous print job for a 58 mm receipt; one
                        // CancelRechargePrintMaker is created lazily and reused for every cancel.
                        PrintExecutor executor = new PrintExecutor(bluetoothDevice, 58);
                        executor.setDevice(bluetoothDevice);
                        executor.doPrinterRequestAsync(printMaker);
                        status_1 = true;
                    }
                }
            }

        }
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            UsbForegroundPrint.printCancelRecharge58(chargeRecordBean, "");
            usbprint = true;
        }
        // The built-in printer is a fallback. It runs only if no Bluetooth or USB output was used
        // and sm_print_switch is on, which is the default when unset.
        if (!status_1 && !usbprint && MySharedPreferences.getData("sm_print_switch", true)) {
            if (Global.isShangmiCashRegister())//商米打印
                SMDevicePrintUtils.getInstance().printCancelRechargeOrder(chargeRecordBean, "");
            if (Global.isLiandiDevice()) {
                // The print service is bound before every print call on this device type.
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().printCancelRechargeOrder(chargeRecordBean, "");
            }
        }
    }

    /**
     * Every response first hides the loading dialog and the refresh spinner, so each case below
     * starts from an idle UI and switches the spinner back on if it reloads.
     */
    @Override
    public void onHttpSuccess(int ID, Message msg) {
        super.onHttpSuccess(ID, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (ID) {
            case 339://退款查询
                RefundQueryBean refundQueryBean = (RefundQueryBean) msg.obj;
                if (refundQueryBean.getData() != null)
                    if (queryID != null && (refundQueryBean.getData().getAction() == 1 || refundQueryBean.getData().getAction() == -1)) {
                        // Clearing queryID makes late replies to queries already sent fall through
                        // without reloading or printing a second time.
                        queryID = null;
                        dismissLoading1();
                        if (downTimerRechargeRefundGoodPhone != null)
                            downTimerRechargeRefundGoodPhone.cancel();
                        ToastUtils.show(getString(R.string.cancel_success));
                        refresh = true;
                        page = 1;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(),
                                "",
                                "",
                                day, mStartDate, mEndDate, userID);
                        presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                                1,
                                "",
                                "",
                                day, mStartDate, mEndDate, userID, 10, 0);
                        // Prints the record saved in cancelRecharge, after the list reload has
                        // been requested.
                        printCancelOrder(dataListBean);
                    }

                break;
            case 158://取消充值
                // An order number of exactly 23 characters means the refund is still being
                // processed and must be polled; any other value, including empty or a 22-character
                // one, is treated as already cancelled.
                RechargeRefundBean rechargeRefundBean = (RechargeRefundBean) msg.obj;
                //23位
                if (!TextUtils.isEmpty(rechargeRefundBean.getOrder_number()) && rechargeRefundBean.getOrder_number().length() == 23) {
                    //获取到单号，轮询refundquery查询退款结果
                    showLoading1("正在退款。。。", new DismissDialog() {
                        @Override
                        public void dismis() {
                            dismissLoading1();
                            if (downTimerRechargeRefundGoodPhone != null)
                                downTimerRechargeRefundGoodPhone.cancel();
                        }
                    });
                    ToastUtils.show("正在等待退款");
                    // times is reset and the timer is started before the first query is sent
                    // immediately, so the first result does not wait a full second.
                    queryID = rechargeRefundBean.getOrder_number();
                    times = 0;
                    finishPay(Integer.MAX_VALUE, 1000);
                    payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                } else {
                    // No refund to wait for, so the summary and page 1 are reloaded right away.
                    ToastUtils.show(getString(R.string.cancel_success));
                    refresh = true;
                    page = 1;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getRechargeSumtop(Login.getInstance().getValues().getAccess_token(),
                            "",
                            "",
                            day, mStartDate, mEndDate, userID);
                    presenter.getSavingsList(Login.getInstance().getValues().getAccess_token(),
                            1,
                            "",
                            "",
                            day, mStartDate, mEndDate, userID, 10, 0);
                }
                break;
            case 88://充值记录列表
                // Cleared first so that paging can resume whichever branch below runs, including
                // the early return.
                isLoading = false;
                ChargeRecordBean chargeRecordBean = (ChargeRecordBean) msg.obj;
                List<ChargeRecordBean.ValuesBean.DataListBean> resList = chargeRecordBean.getValues()
                        .getDataList();
                if (resList != null) {
                    // An empty first page shows the no-data image, sets the count text to 0 and
                    // returns before the existing rows are cleared.
                    if ((page == 1) && ((resList == null || resList.size() == 0))) {
                        binding.ivNodata.setVisibility(View.VISIBLE);
                        binding.rvProductTop.setVisibility(View.GONE);
                        binding.tvOrderCount.setText(String.valueOf(0));
                        return;
                    } else {
                        binding.ivNodata.setVisibility(View.GONE);
                        binding.rvProductTop.setVisibility(View.VISIBLE);
                    }

                    // For a pull-to-refresh, date change or post-cancel reload, the old rows are
                    // dropped and page goes back to 1 before the new batch is added.
                    if (refresh) {
                        refresh = false;
                        page = 1;
                        if (dataLists != null)
                            dataLists.clear();
                        analyseAdapter.notifyDataSetChanged();
                    }

                    if (resList.size() == 0) {
                        hasMore = false;
                        if (page == 1) {
                            ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                        }

                    } else {
                        if (page == 1) {
                            if (dataLists != null)
                                dataLists.clear();
                        }

                        // A batch of fewer than 5 rows ends paging. With the page size of 10, a
                        // batch of 4 clears hasMore, while a batch of 7 keeps it set.
                        if (resList.size() < 5) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }

                        //   加载数据
                        this.dataLists.addAll(resList);
                        analyseAdapter.notifyDataSetChanged();
                        page++;

                    }
                } else {
                    // The response had no list at all, so the rows are cleared while the list view
                    // stays visible.
                    dataLists.clear();
                    analyseAdapter.notifyDataSetChanged();
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.rvProductTop.setVisibility(View.VISIBLE);
                }
                break;
            case 87://充值汇总
                // Fills the totals, then draws the bar chart from the summary list, or shows the
                // empty image when that list is null or empty.
                ChargeBean chargeBean = (ChargeBean) msg.obj;
                binding.tvOrderReceivable.setText(Global.getDoubleMoney(chargeBean.getValues().getAll_sv_mw_availableamount()));
                binding.tvOrderCount.setText(Global.getDoubleMoney(chargeBean.getValues().getSumup()));
                binding.tvCancelCount.setText(Global.getDoubleMoney(chargeBean.getValues().getSumcancel()));
                if (chargeBean.getValues().getList() == null || chargeBean.getValues().getList().size() == 0) {
                    binding.ivNoBarData.setVisibility(View.VISIBLE);
                    binding.llRecharge.setVisibility(View.GONE);
                } else {
                    binding.ivNoBarData.setVisibility(View.GONE);
                    binding.llRecharge.setVisibility(View.VISIBLE);

                    List<ChargeBean.ValuesBean.ListBean> barList = chargeBean.getValues().getList();
                    // The list is sorted twice, ascending and then descending by getSv_mrr_money,
                    // so it ends up in descending order. For example, 50, 200, 100 ends as 200,
                    // 100, 50, and the chart draws the bars in that order.
                    Collections.sort(barList, (o1, o2) -> {
                        if (o1.getSv_mrr_money() > o2.getSv_mrr_money()) {
                            return 1;
                        } else if (o1.getSv_mrr_money() == o2.getSv_mrr_money()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    });
                    Collections.sort(barList, (o1, o2) -> {
                        if (o1.getSv_mrr_money() < o2.getSv_mrr_money()) {
                            return 1;
                        } else if (o1.getSv_mrr_money() == o2.getSv_mrr_money()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    });
                    if (barList != null && barList.size() > 0) {
                        new ColumnarView(binding.llRecharge).showRechargeColumnar(barList);
                    } else {
                        binding.llRecharge.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Every failure shows the server text followed by the request URL. A failed refund query
     * leaves the polling timer running, so the next tick retries.
     */
    @Override
    public void onHttpError(int ID, String result, String url) {
        super.onHttpError(ID, result, url);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(result + " " + url);
        switch (ID) {
            case 88://充值记录列表
                // Unlocks scroll paging so the same page can be requested again; page was not
                // advanced.
                isLoading = false;
                break;
        }
    }

    /**
     * Record being cancelled, saved so its receipt can be printed once the refund query reports
     * success.
     */
    private ChargeRecordBean.ValuesBean.DataListBean dataListBean;
    /**
     * Refund polling timer; it is created once and then reused by every later cancel.
     */
    private CountDownTimer downTimerRechargeRefundGoodPhone;
    /**
     * Tick counter. Because it is reset to 0 each time it reaches 1, a query goes out on every
     * tick.
     */
    private int times = 0;
    /**
     * Order number being polled; null when no refund is awaited.
     */
    private String queryID;

    /**
     * Called with Integer.MAX_VALUE ms (about 24.8 days) and a 1000 ms interval, so polling
     * effectively runs until cancelled. Each tick reads queryID at that moment, so a reused timer
     * queries the latest order. Later calls reuse the first timer and ignore the new time and dif
     * values.
     */
    public void finishPay(long time, long dif) {
        if (downTimerRechargeRefundGoodPhone == null) {
            downTimerRechargeRefundGoodPhone = new CountDownTimer(time, dif) {//定时轮询退款结果
                @Override
                public void onTick(long millisUntilFinished) {
                    // Counts ticks and queries when the count reaches 1, so with dif=1000 a refund
                    // query goes out about once a second.
                    times++;
                    if (times == 1) {
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Runs only if the full duration passes without a settled refund. The loading
                    // dialog is closed and the user is told no result was received.
                    if (downTimerRechargeRefundGoodPhone != null) {
                        downTimerRechargeRefundGoodPhone.cancel();
                    }
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };

        }
        // start() restarts the countdown from the full duration, including on a timer that was
        // cancelled earlier.
        downTimerRechargeRefundGoodPhone.start();
    }
}
