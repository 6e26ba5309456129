/*
 * Shows a store's account statement for a chosen period and prints it. The first request (today)
 * is sent in initData; the header menu then requests today, yesterday or this week, and the date
 * picker requests a custom range through setDateData. Each request goes through
 * SumOperationsPresenter, and onHttpSuccess hands the result to setBillData, which fills the
 * summary views. The fields day, mStartDate, mEndDate, valuesBean and strTurnover are written by
 * these steps and read by printDailyAccount. printDailyAccount sends the same values to a paired
 * Bluetooth printer and to any detected POS-terminal printer.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDailyAccountBinding;
import com.torvito.total.fuzhuang_land.adapter.RefundAdapter;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.HandoverBillPrinteMaker2;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.Date;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

/**
 * desc:日结汇总报表
 * 打印日结单
 */
public class DailyAccountAnalyseActivity extends BaseBlueActivity {

    /**
     * Created in initView; initData and every later method read views through it, so initView has
     * to run before initData.
     */
    private ActivityDailyAccountBinding binding;
    private SumOperationsPresenter presenter;
    /**
     * Period code sent to the presenter as a string: 1 for today, -1 for yesterday, 7 for this
     * week, -2 for a custom range. It is also passed to every print call.
     */
    private int day = 1;
    private CustomDatePicker mDatePicker;
    /**
     * Start and end of a custom range, set only by setDateData. They stay empty until a range is
     * picked and are not cleared when a preset period is chosen later. Every request and print
     * call passes them.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Latest response payload, which printDailyAccount prints. It can be null when the last
     * response had no values.
     */
    private DailyDataBean.ValuesBean valuesBean;
    /**
     * Formatted general income, set in setBillData and passed to every printer.
     */
    private String strTurnover;
    /**
     * Created on the first Bluetooth print and reused after that, with its data replaced before
     * each job.
     */
    private HandoverBillPrinteMaker2 printeMaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //新大陆打印服务
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true))
            NewlandPrintUtils.getInstance().bindService();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true))
            NewlandPrintUtils.getInstance().unbindService();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_account);

    }

    @Override
    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        binding.head.setTitle("对账单");
        binding.head.setMenu("筛选");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

        // The initial label is today's date plus midnight, which matches the default period code
        // 1.
        String datestr = DateUtil.getDate(new Date());
        binding.tvHandoverTime.setText(datestr + " 00:00:00");
        showLoading();
        // The first request is sent with code "1" and empty range dates. The loading indicator
        // shown above is dismissed in onHttpSuccess or onHttpError.
        presenter.getDailyAccount(Login.getInstance().getValues().getAccess_token(), "1", mStartDate, mEndDate, Login.getInstance().getValues().getSalesclerk_id());
        // Builds the custom-range picker once; the fourth menu entry only shows it.
        initDatePicker();

        binding.head.tvMenuName.setOnClickListener(view -> {
            PopupMenuView popupMenuView = new PopupMenuView(this, R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.menu_daily_account, new MenuBuilder(this));
            popupMenuView.setOrientation(LinearLayout.VERTICAL);
            popupMenuView.setSites(0, 2, 3, 1);
            popupMenuView.show(view);
            popupMenuView.setOnMenuClickListener((position, option) -> {
                // Menu positions 0 to 2 set the label, the header text and day, then re-request
                // the data. Position 3 opens the picker.
                if (position == 0) {
                    binding.head.setMenu("今天账单");
                    day = 1;
                    String datestr1 = DateUtil.getDate(new Date());
                    binding.tvHandoverTime.setText(datestr1 + " 00:00:00");

                    presenter.getDailyAccount(Login.getInstance().getValues().getAccess_token(), "" + day, mStartDate, mEndDate, Login.getInstance().getValues().getSalesclerk_id());

                } else if (position == 1) {
                    binding.head.setMenu("昨天账单");
                    String date = DateUtil.getAddDays(-1);
                    // Keeps the first 11 characters of the date string. "00:00:00" is appended
                    // with no space, so the label depends on that 11th character being the
                    // separator. For example, "2020-01-02 13:00:00" becomes "2020-01-02 00:00:00".
                    date = date.substring(0, 11);
                    Log.i(TAG, "initData: " + date);
                    binding.tvHandoverTime.setText(date + "00:00:00");
                    day = -1;
                    presenter.getDailyAccount(Login.getInstance().getValues().getAccess_token(), "" + day, mStartDate, mEndDate, Login.getInstance().getValues().getSalesclerk_id());

                } else if (position == 2) {
                    binding.head.setMenu("本周账单");
                    day = 7;
                    // For the week, the label shows whatever getMondayOFWeek returns, with no time
                    // suffix added.
                    String date = DateUtil.getMondayOFWeek();
                    binding.tvHandoverTime.setText(date);
                    presenter.getDailyAccount(Login.getInstance().getValues().getAccess_token(), "" + day, mStartDate, mEndDate, Login.getInstance().getValues().getSalesclerk_id());

                } else {
                    // The period becomes custom only once a range is chosen; no request is sent
                    // until the picker's callback calls setDateData.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                }
                // Returning true marks the menu click as handled.
                return true;
            });
        });

        binding.btnPrint.setOnClickListener(view -> {
            // Printing needs the "PrintTheBill" permission. Without it a toast is shown and
            // nothing is printed.
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PrintTheBill")) {
                ToastUtils.show("您还没有打印权限，请联系管理员");
                return;
            }

            printDailyAccount();
        });
    }

    private void initDatePicker() {
        // The current time, formatted the same way as the range strings, used as the picker's
        // upper bound.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // The picker's only route back into the screen: the selected start and end times
                // in milliseconds go to setDateData.
                setDateData(startTime, endTime);
            }

            @Override
            public void dismiss() {
            }
        }, "2016-05-01 00:00", now);
        // The dialog can't be cancelled by touching outside it, so it closes only through its own
        // controls.
        mDatePicker.setCancelable(false);
        // 显示时和分
        mDatePicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        // Turns on the picker's show animation.
        mDatePicker.setCanShowAnim(true);
    }

    private void setDateData(long start, long end) {
        // Both bounds are formatted with long2Str(…, true), the same call used to build the
        // picker's bounds.
        mStartDate = DateFormatUtils.long2Str(start, true);
        mEndDate = DateFormatUtils.long2Str(end, true);
        // A custom range always uses period code -2, and the same code is sent as the literal "-2"
        // below.
        day = -2;
        // The label shows only the range start; the end date reaches the presenter and the
        // printers but is not displayed.
        binding.tvHandoverTime.setText(mStartDate);
        binding.head.setMenu("其他账单");
        presenter.getDailyAccount(Login.getInstance().getValues().getAccess_token(), "-2", mStartDate, mEndDate, Login.getInstance().getValues().getSalesclerk_id());
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        // Only request code 104 is handled here, and its message object is cast to DailyDataBean.
        // Other codes get the base handling plus the loading dismissal above.
        if (requestCode == 104) {
            DailyDataBean dailyDataBean = (DailyDataBean) msg.obj;
            DailyDataBean.ValuesBean valuesBean = dailyDataBean.getValues();
            // Stored before the null check, so a print after this response uses this response's
            // payload, null included.
            this.valuesBean = valuesBean;
            if (valuesBean == null) {
                ToastUtils.show("数据为空");
                // The new period is shown empty, not with the previous period's figures.
                setBillData(new DailyDataBean.ValuesBean());
                return;
            }
            // Fills every summary view from the returned values.
            setBillData(valuesBean);
            Log.i(TAG, "onHttpSuccess: ");

        }
    }

    @Override
    public void onHttpError(int requestCode, String message, String error) {
        super.onHttpError(requestCode, message, error);
        // Clears the loading indicator and shows the server message. The previous period's figures
        // stay on screen.
        dismissLoading();
        ToastUtils.show(message);
    }

    /**
     * Sums two amounts through CalculateUtil.add. setBillData uses it to combine paired receivable
     * fields.
     */
    private double add(double d1, double d2) {
        return CalculateUtil.add(d1, d2);
    }

    private void printDailyAccount() {
        //判断是否是蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceHashSet = BluetoothUtil.getPairedDevices();
            if (deviceHashSet == null || deviceHashSet.size() == 0) {
                // With no paired devices, a "printer not connected" message is shown.
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            }

            // Every paired device is checked, and a job goes to each one whose non-empty name
            // equals the saved "btPrintName". Devices with no name are skipped before the
            // comparison.
            for (BluetoothDevice device : deviceHashSet) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {

                        if (printeMaker == null) {
                            printeMaker = new HandoverBillPrinteMaker2();
                        }

                        // The label text is passed as the print's handover time, so the printout
                        // shows whatever the screen shows.
                        printeMaker.setData(valuesBean, mStartDate, mEndDate, strTurnover, binding.tvHandoverTime.getText().toString(), day);
                        // Paper width comes from "font_print_spec", which defaults to "58mm". Any
                        // value containing "58mm" gives 58, and anything else, such as "80mm",
                        // gives 80.
                        int fontSize = MySharedPreferences.getData("font_print_spec", "58mm").contains("58mm") ? 58 : 80;

                        PrintExecutor printExecutor = new PrintExecutor(device, fontSize);
                        printExecutor.setDevice(device);
                        // The print runs asynchronously, so this method returns before the printer
                        // finishes.
                        printExecutor.doPrinterRequestAsync(printeMaker);
                    }
                }
            }
        }

        //判断是否是商米手柄，商米打印
        if (MySharedPreferences.getData("sm_print_switch", true)) {
            // The Sunmi, Lakala and Newland checks are independent, so each terminal test that
            // passes starts its own print.
            if (Global.isShangmiPOS())
                SMDevicePrintUtils.getInstance().printDailyAccount(valuesBean, mStartDate, mEndDate, strTurnover, binding.tvHandoverTime.getText().toString(), day);
            //判断是否是拉卡拉手柄，拉卡拉打印
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printDailyAccount(valuesBean, mStartDate, mEndDate, strTurnover, binding.tvHandoverTime.getText().toString(), day);
            }

            //判断是否是新大陆手柄，新大陆打印
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().printDailyAccount(valuesBean, mStartDate, mEndDate, strTurnover, binding.tvHandoverTime.getText().toString(), day);
            }
        }
    }

    private void setBillData(DailyDataBean.ValuesBean valuesBean) {
        String name = Login.getInstance().getUserInfo().getSv_ul_name();
        name = Login.getInstance().getUserInfo().getSv_code_Name();
        // The handover name shown is the user's sv_ul_name from the login data.
        binding.tvHandoverName.setText(Login.getInstance().getUserInfo().getSv_ul_name());
        List refundLists = valuesBean.getBulkguestRefund_list();
        // Member refunds are added to the bulk-guest refund list, so the refund list shows both
        // kinds in one adapter.
        List<DailyDataBean.ValuesBean.BulkguestRefundListBean> memberLists = valuesBean.getMemberfund();
        if (memberLists != null && memberLists.size() > 0) {
            refundLists.addAll(memberLists);
        }

        // A new layout manager and adapter are set on every load, which replaces the previous
        // period's rows.
        binding.rvRefund.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvRefund.setAdapter(new RefundAdapter(refundLists));
        if (valuesBean != null) {
            int count = valuesBean.getIndividual();
            // Kept in a field because printDailyAccount passes this same formatted turnover to
            // every printer.
            strTurnover = CalculateUtil.getTwoDecimal2(valuesBean.getGeneralIncome());
            // The order count adds individual and member order counts. For example, 3 and 2 give
            // "5笔".
            binding.tvHandoverCount.setText((valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔");
            binding.tvTurnover.setText("￥" + strTurnover);

            //现金
            double receivedCash = add(valuesBean.getSxreceivable(), valuesBean.getXreceivable());
            if (receivedCash != 0) {
                binding.llReceivedCash.setVisibility(View.VISIBLE);
                receivedCash = add(valuesBean.getSxreceivable(), valuesBean.getXreceivable());
                binding.tvReceivedCash.setText("￥" + CalculateUtil.getTwoDecimal2(receivedCash));
            } else {
                binding.llReceivedCash.setVisibility(View.GONE);
            }

            //支付宝
            double receivedAlipay = add(valuesBean.getSzreceivable(), valuesBean.getZreceivable());
            if (receivedAlipay != 0) {
                binding.llReceivedAlipay.setVisibility(View.VISIBLE);
                receivedAlipay = add(valuesBean.getSzreceivable(), valuesBean.getZreceivable());
                binding.tvReceivedAlipay.setText("￥" + CalculateUtil.getTwoDecimal2(receivedAlipay));
            } else {
                binding.llReceivedAlipay.setVisibility(View.GONE);
            }

            //微信
            double receivedWechat = add(valuesBean.getSwreceivable(), valuesBean.getWreceivable());
            if (receivedWechat != 0) {
                binding.llReceivedWechat.setVisibility(View.VISIBLE);
                receivedWechat = add(valuesBean.getSwreceivable(), valuesBean.getWreceivable());
                binding.tvReceivedWechat.setText("￥" + CalculateUtil.getTwoDecimal2(receivedWechat));
            } else {
                binding.llReceivedWechat.setVisibility(View.GONE);
            }

            //支付宝记账讯收
            double aliAccPay1 = valuesBean.getAliAccPay1();
            if (aliAccPay1 != 0) {
                binding.llReceivedAlipayTally.setVisibility(View.VISIBLE);
                aliAccPay1 = valuesBean.getAliAccPay1();
                binding.tvReceivedAlipayTally.setText("￥" + CalculateUtil.getTwoDecimal2(aliAccPay1));
            } else {
                binding.llReceivedAlipayTally.setVisibility(View.GONE);
            }

            //微信记账讯收
            double wecharAccPay1 = valuesBean.getWecharAccPay1();
            if (wecharAccPay1 != 0) {
                binding.llReceivedWechatTally.setVisibility(View.VISIBLE);
                wecharAccPay1 = valuesBean.getWecharAccPay1();
                binding.tvReceivedWechatTally.setText("￥" + CalculateUtil.getTwoDecimal2(wecharAccPay1));
            } else {
                binding.llReceivedWechatTally.setVisibility(View.GONE);
            }

            //储值
            double receivedValue = valuesBean.getCreceivable();
            if (receivedValue != 0) {
                binding.llReceivedValue.setVisibility(View.VISIBLE);
                receivedValue = valuesBean.getCreceivable();
                binding.tvReceivedValue.setText("￥" + CalculateUtil.getTwoDecimal2(receivedValue));
            } else {
                binding.llReceivedValue.setVisibility(View.GONE);
            }

            //刷卡
            double receivedBank = add(valuesBean.getSyreceivable(), valuesBean.getYreceivable());
            if (receivedBank != 0) {
                binding.llReceivedBank.setVisibility(View.VISIBLE);
                receivedBank = add(valuesBean.getSyreceivable(), valuesBean.getYreceivable());
                binding.tvReceivedBank.setText("￥" + receivedBank);

            } else {
                binding.llReceivedBank.setVisibility(View.GONE);
            }

            //美团
            double receivedMt = valuesBean.getSmreceivable();
            if (receivedMt != 0) {
                binding.llReceivedMeituan.setVisibility(View.VISIBLE);
                receivedMt = valuesBean.getSmreceivable();
                binding.tvReceivedMt.setText("￥" + receivedMt);
            } else {
                binding.llReceivedMeituan.setVisibility(View.GONE);
            }

            //口碑
            double receivedKoubei = valuesBean.getSkreceivable();
            if (receivedKoubei != 0) {
                binding.llReceivedKoubei.setVisibility(View.VISIBLE);
                receivedKoubei = valuesBean.getSkreceivable();
                binding.tvReceivedKb.setText("￥" + receivedKoubei);
            } else {
                binding.llReceivedKoubei.setVisibility(View.GONE);
            }

            //记账
            double receivedOncredit = valuesBean.getSszreceivable();
            if (receivedOncredit != 0) {
                binding.llReceivedOncredit.setVisibility(View.VISIBLE);
                receivedOncredit = valuesBean.getSszreceivable();
                binding.tvReceivedOncredit.setText("￥" + receivedOncredit);
            } else {
                binding.llReceivedOncredit.setVisibility(View.GONE);
            }

            //抹零合计
            double discountsTotal = add(add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount());
            if (discountsTotal != 0) {
                binding.llDiscountsTotal.setVisibility(View.VISIBLE);
                binding.tvDiscountsTotal.setText("￥" + discountsTotal);
            } else {
                binding.llDiscountsTotal.setVisibility(View.GONE);
            }
            //抹零
            double discounts_moling = valuesBean.getRound_amount();
            if (discounts_moling != 0) {
                binding.llDiscountsMoling.setVisibility(View.VISIBLE);
                discounts_moling = valuesBean.getRound_amount();
                binding.tvDiscountsMoling.setText("￥" + discounts_moling);
            } else {
                binding.llDiscountsMoling.setVisibility(View.GONE);
            }
            //免单
            double discounts_miandan = valuesBean.getFree_amount();
            if (discounts_miandan != 0) {
                binding.llDiscountsMiandan.setVisibility(View.VISIBLE);
                discounts_miandan = valuesBean.getFree_amount();
                binding.tvDiscountsMiandan.setText("￥" + discounts_miandan);
            } else {
                binding.llDiscountsMiandan.setVisibility(View.GONE);
            }
            //折扣
            double discounts_money = valuesBean.getDiscount_amount();
            if (discounts_money != 0) {
                binding.llDiscountsMoney.setVisibility(View.VISIBLE);
                discounts_money = valuesBean.getDiscount_amount();
                binding.tvDiscountsMoney.setText("￥" + discounts_money);
            } else {
                binding.llDiscountsMoney.setVisibility(View.GONE);
            }

            //会员充值
            List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> memberList = valuesBean.getMemberrechargerecordList();
            // The recharge counts are reset first because the same views are refilled on every
            // period change. If several records match one category, the last one's count is shown.
            binding.tvCashCount.setText("0");
            binding.tvWechatCount.setText("0");
            binding.tvWechatCountTally.setText("0");
            binding.tvAlipayCount.setText("0");
            binding.tvAlipayCountTally.setText("0");
            binding.tvBankCount.setText("0");
            if (memberList != null && memberList.size() > 0) {
                // Payment names are matched by substring for cash, bank, and the tally variants,
                // but exactly for plain WeChat and Alipay, so a "微信记账" entry fills only the tally
                // count. Counts with no matching record show 0.
                for (int i = 0; i < memberList.size(); i++) {
                    DailyDataBean.ValuesBean.MemberrechargerecordListBean bean = memberList.get(i);
                    if (bean.getSv_topup_payment().contains("现金")) {
                        binding.tvCashCount.setText(bean.getSv_topup_count() + "");
                    }

                    if (bean.getSv_topup_payment().equals("微信")) {
                        binding.tvWechatCount.setText(bean.getSv_topup_count() + "");
                    }
                    if (bean.getSv_topup_payment().contains("微信记账")) {
                        binding.tvWechatCountTally.setText(bean.getSv_topup_count() + "");
                    }

                    if (bean.getSv_topup_payment().equals("支付宝")) {
                        binding.tvAlipayCount.setText(bean.getSv_topup_count() + "");
                    }
                    if (bean.getSv_topup_payment().contains("支付宝记账")) {
                        binding.tvAlipayCountTally.setText(bean.getSv_topup_count() + "");
                    }

                    if (bean.getSv_topup_payment().contains("银行卡")) {
                        binding.tvBankCount.setText(bean.getSv_topup_count() + "");
                    }
                }
            }

            //赠送费用
            double presenter_amount = valuesBean.getPresenter_amount();
            if (presenter_amount != 0) {
                binding.llPresenterMoney.setVisibility(View.VISIBLE);
                presenter_amount = valuesBean.getPresenter_amount();
                binding.tvPresenterMoney.setText("￥" + presenter_amount);
            } else {
                binding.llPresenterMoney.setVisibility(View.GONE);
            }

            //赠送菜品费用
            double getFoodMoney = valuesBean.getGetFoodMoney();
            if (getFoodMoney != 0) {
                binding.llPresentedDishMoney.setVisibility(View.VISIBLE);
                getFoodMoney = valuesBean.getGetFoodMoney();
                binding.tvPresentedDishMoney.setText(getFoodMoney + "");
            } else {
                binding.llPresentedDishMoney.setVisibility(View.GONE);
            }


            //现金
            double xmoney = valuesBean.getXmoney();
            if (xmoney != 0) {
                binding.llCashType.setVisibility(View.VISIBLE);
                binding.tvCashMoney.setText("￥" + CalculateUtil.getTwoDecimal2(xmoney));
            } else {
                binding.llCashType.setVisibility(View.GONE);
            }

            //微信
            double wmoney = valuesBean.getWmoney();
            if (wmoney != 0) {
                binding.llWechatType.setVisibility(View.VISIBLE);
                binding.tvWechatMoney.setText("￥" + CalculateUtil.getTwoDecimal2(wmoney));
            } else {
                binding.llWechatType.setVisibility(View.GONE);
            }

            //微信记账
            double wxjzmoney = valuesBean.getWxjzmoney();
            if (wxjzmoney != 0) {
                binding.llWechatTally.setVisibility(View.VISIBLE);
                binding.tvWechatMoneyTally.setText("￥" + CalculateUtil.getTwoDecimal2(wxjzmoney));
            } else {
                binding.llWechatTally.setVisibility(View.GONE);
            }

            //支付宝
            double zmoney = valuesBean.getZmoney();
            if (zmoney != 0) {
                binding.llAlipayType.setVisibility(View.VISIBLE);
                binding.tvAlipayMoney.setText("￥" + CalculateUtil.getTwoDecimal2(zmoney));
            } else {
                binding.llAlipayType.setVisibility(View.GONE);
            }

            //支付宝记账
            double zjzmoney = valuesBean.getZjzmoney();
            if (zjzmoney != 0) {
                binding.llAlipayTally.setVisibility(View.VISIBLE);
                binding.tvAlipayMoneyTally.setText("￥" + CalculateUtil.getTwoDecimal2(zjzmoney));
            } else {
                binding.llAlipayTally.setVisibility(View.GONE);
            }

            //银行卡
            double ymoney = valuesBean.getYmoney();
            if (ymoney != 0) {
                binding.llBankType.setVisibility(View.VISIBLE);
                binding.tvBankMoney.setText("￥" + CalculateUtil.getTwoDecimal2(ymoney));
            } else {
                binding.llBankType.setVisibility(View.GONE);
            }


        }
    }

}
