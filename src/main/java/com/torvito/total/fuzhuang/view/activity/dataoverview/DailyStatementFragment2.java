/*
 * Shows a daily account statement for the logged-in salesclerk and sends it to receipt printers.
 * On first creation the fragment inflates its data-bound layout, builds a date-range picker and
 * asks the presenter for the day's account; picking a range repeats the request for that range.
 * Replies arrive in onHttpSuccess, are kept in valuesBean and drawn by setBillData, which also
 * computes strTurnover. printDailyAccount later hands valuesBean, the range, strTurnover, the
 * handover-time label text and day to a paired Bluetooth printer and to built-in POS printers, so
 * a print reflects whichever reply was drawn last.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import am.util.printer.PrintExecutor;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentDailyStatementBinding;
import com.torvito.total.fuzhuang_land.adapter.RefundAdapter;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.BluetoothUtil;
import com.torvito.total.print.bluetoothprint.util.HandoverBillPrinteMaker2;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.datepicker.CustomDatePicker;
import com.torvito.total.utils.datepicker.DateFormatUtils;
import com.torvito.total.view.base.BaseFragment;

import java.util.Date;
import java.util.List;

public class DailyStatementFragment2 extends BaseFragment {

    /**
     * Created once in onCreateView; every method that touches views relies on it being non-null,
     * so they may only run after a successful inflate.
     */
    private FragmentDailyStatementBinding binding;
    /**
     * Created on the first Bluetooth print and reused afterwards; its data is overwritten through
     * setData before each job.
     */
    private HandoverBillPrinteMaker2 printeMaker;
    private CustomDatePicker mDatePicker;
    private SumOperationsPresenter presenter;
    /**
     * Passed unchanged to every printer call; the shown code never changes it from 1.
     */
    private int day = 1;
    /**
     * Both stay empty until a range is picked, so the first request, and any print made before a
     * pick, send empty strings for the bounds.
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * Values of the last successful reply; null before any reply and also when a reply carried no
     * values, even though the screen then draws an empty bean.
     */
    private DailyDataBean.ValuesBean valuesBean;
    /**
     * Turnover text set by setBillData and reused by printing; null until a reply with values has
     * been drawn.
     */
    private String strTurnover;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflation, picker setup and the first request happen only while rootView is null, so
            // a later call returns the same view without refetching or rebuilding the picker.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_statement, container, false);
                rootView = binding.getRoot();

                initView();
                initData();
            }
        } catch (Exception e) {
            // Any failure is only logged; rootView may then still be null and is returned as is.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // The picker's callback uses presenter, which initData creates afterwards; this order
        // works because the callback only fires when the user picks a range.
        initDatePicker();
    }

    @SuppressLint("RestrictedApi")
    private void initData() {
        presenter = new SumOperationsPresenter(this);

        // Default label is today's date at midnight; a picked range replaces it with the start,
        // and the label's text is what every printer receives as the handover time.
        binding.tvHandoverTime.setText(DateUtil.getDate(new Date()) + " 00:00:00");

        // First request passes "1" with the empty range, while a picked range passes "-2"; either
        // reply comes back through onHttpSuccess.
        presenter.getDailyAccount(Login.getInstance().getValues().getAccess_token(), "1",
                mStartDate, mEndDate,
                Login.getInstance().getValues().getSalesclerk_id());

        binding.btnPrint.setOnClickListener(v -> {
            // Permission is checked on every click rather than once, so a change in authority
            // applies without rebuilding the fragment.
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PrintTheBill")) {
                ToastUtils.show(getString(R.string.no_permission_print));
                return;
            }

            printDailyAccount();
        });
    }

    private void initDatePicker() {
        // The picker's upper limit is the moment the picker is built, formatted with the same flag
        // as the picked bounds.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, final long endTimestamp) {
                // Both bounds are kept for the next request and for printing.
                mStartDate = DateFormatUtils.long2Str(startTimestamp, true);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, true);

                // Only the start of the range is shown as the handover time.
                binding.tvHandoverTime.setText(mStartDate);

                presenter.getDailyAccount(Login.getInstance().getValues().getAccess_token(), "-2",
                        mStartDate, mEndDate,
                        Login.getInstance().getValues().getSalesclerk_id());
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", now);


        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Loading is dismissed for every tag before the branch.
        dismissLoading();
        switch (tag) {
            // Only this tag is handled; its msg.obj is cast to DailyDataBean, and other tags do
            // nothing beyond the superclass call.
            case 104:

                valuesBean = ((DailyDataBean) msg.obj).getValues();
                // With no values, a toast shows and a new empty bean is drawn so rows fall back to
                // zero values, while valuesBean itself stays null.
                if (valuesBean == null) {
                    ToastUtils.show("数据为空");
                    setBillData(new DailyDataBean.ValuesBean());
                    return;
                }
                setBillData(valuesBean);
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String msg, String type) {
        super.onHttpError(tag, msg, type);
        // Errors of any tag only hide loading and show the message; whatever was drawn before
        // stays on screen.
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void printDailyAccount() {
        //蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> lists = BluetoothUtil.getPairedDevices();
            // With the Bluetooth switch on but nothing paired, a toast is shown and the built-in
            // printer section below still runs.
            if (lists == null || lists.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            } else {

            // Each paired device whose name equals the saved printer name gets its own job, so two
            // paired devices sharing that name would both print.
            for (BluetoothDevice device : lists) {
                if (!TextUtils.isEmpty(device.getName())
                        && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {

                    if (printeMaker == null)
                        printeMaker = new HandoverBillPrinteMaker2();

                    // Data is refreshed right before each job; width is 58 when the saved spec
                    // contains "58mm" (the default), and 80 for anything else, e.g. "80mm".
                    printeMaker.setData(valuesBean, mStartDate, mEndDate,
                            strTurnover,
                            binding.tvHandoverTime.getText().toString(), day);

                    //纸宽 58mm 或 80mm
                    int printFormat = MySharedPreferences.getData("font_print_spec", "58mm").contains("58mm") ? 58 : 80;
                    //打印
                    PrintExecutor printExecutor = new PrintExecutor(device, printFormat);
                    printExecutor.setDevice(device);
                    // The request runs asynchronously, so this method returns before the receipt
                    // is printed.
                    printExecutor.doPrinterRequestAsync(printeMaker);

                }
            }
            }
        }

        //商米及拉卡拉内置打印机打印
        if (MySharedPreferences.getData("sm_print_switch", true)) {
            // This switch defaults to true and is checked independently of the Bluetooth branch,
            // and the two device checks are separate ifs, so one click can reach several printers.
            if (Global.isShangmiPOS()) {
                SMDevicePrintUtils.getInstance().printDailyAccount(valuesBean, mStartDate, mEndDate,
                        strTurnover,
                        binding.tvHandoverTime.getText().toString(), day);
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printDailyAccount(valuesBean, mStartDate, mEndDate,
                        strTurnover,
                        binding.tvHandoverTime.getText().toString(), day);
            }
        }
    }

    /**
     * Fills every row of the statement; each amount row is shown only for a non-zero value and set
     * to GONE otherwise, so rows from an earlier range do not linger.
     */
    private void setBillData(DailyDataBean.ValuesBean dailyData) {
        Login.getInstance().getUserInfo().getSv_ul_name();
        Login.getInstance().getUserInfo().getSv_code_Name();
        binding.tvHandoverName.setText(Login.getInstance().getUserInfo().getSv_ul_name());

        // Member refunds are appended in place to the walk-in refund list, and the combined list
        // feeds the refund adapter.
        List bulkguestRefundLists = dailyData.getBulkguestRefund_list();
        List<DailyDataBean.ValuesBean.BulkguestRefundListBean> memberRefundLists = dailyData.getMemberfund();
        if (memberRefundLists != null && memberRefundLists.size() > 0) {
            bulkguestRefundLists.addAll(memberRefundLists);
        }
        // A new layout manager and adapter are set on each call, replacing the previous list.
        binding.rvRefund.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvRefund.setAdapter(new RefundAdapter(bulkguestRefundLists));

        if (dailyData == null)
            return;

        dailyData.getIndividual();
        // General income is formatted once here and reused for the turnover row and for printing.
        strTurnover = CalculateUtil.getTwoDecimal2(dailyData.getGeneralIncome());

        // Order count adds both counters, e.g. 3 and 2 give "5笔".
        binding.tvHandoverCount.setText((dailyData.getIndividual() + dailyData.getUserindividual()) + "笔");
        binding.tvTurnover.setText("￥" + strTurnover);


        // Each received row sums two fields and shows the row when the sum is non-zero; e.g. 10
        // and 0 still show the cash row with the total 10.
        if (CalculateUtil.add(dailyData.getSxreceivable(), dailyData.getXreceivable()) != 0) {
            binding.llReceivedCash.setVisibility(View.VISIBLE);
            double xMoney = CalculateUtil.add(dailyData.getSxreceivable(), dailyData.getXreceivable());
            binding.tvReceivedCash.setText("￥" + CalculateUtil.getTwoDecimal2(xMoney));
        } else {
            binding.llReceivedCash.setVisibility(View.GONE);
        }
        if (CalculateUtil.add(dailyData.getSzreceivable(), dailyData.getZreceivable()) != 0) {
            binding.llReceivedAlipay.setVisibility(View.VISIBLE);
            double zMoney = CalculateUtil.add(dailyData.getSzreceivable(), dailyData.getZreceivable());
            binding.tvReceivedAlipay.setText("￥" + CalculateUtil.getTwoDecimal2(zMoney));
        } else {
            binding.llReceivedAlipay.setVisibility(View.GONE);
        }
        if (CalculateUtil.add(dailyData.getSwreceivable(), dailyData.getWreceivable()) != 0) {
            binding.llReceivedWechat.setVisibility(View.VISIBLE);
            double wMoney = CalculateUtil.add(dailyData.getSwreceivable(), dailyData.getWreceivable());
            binding.tvReceivedWechat.setText("￥" + CalculateUtil.getTwoDecimal2(wMoney));
        } else {
            binding.llReceivedWechat.setVisibility(View.GONE);
        }
        // Tally rows use one field each instead of a sum.
        if (dailyData.getAliAccPay1() != 0) {
            binding.llReceivedAlipayTally.setVisibility(View.VISIBLE);
            double wMoney = dailyData.getAliAccPay1();
            binding.tvReceivedAlipayTally.setText("￥" + CalculateUtil.getTwoDecimal2(wMoney));
        } else {
            binding.llReceivedAlipayTally.setVisibility(View.GONE);
        }
        if (dailyData.getWecharAccPay1() != 0) {
            binding.llReceivedWechatTally.setVisibility(View.VISIBLE);
            double wMoney = dailyData.getWecharAccPay1();
            binding.tvReceivedWechatTally.setText("￥" + CalculateUtil.getTwoDecimal2(wMoney));
        } else {
            binding.llReceivedWechatTally.setVisibility(View.GONE);
        }
        if (dailyData.getCreceivable() != 0) {
            binding.llReceivedValue.setVisibility(View.VISIBLE);
            binding.tvReceivedValue.setText("￥" + CalculateUtil.getTwoDecimal2(dailyData.getCreceivable()));
        } else {
            binding.llReceivedValue.setVisibility(View.GONE);
        }
        if (CalculateUtil.add(dailyData.getSyreceivable(), dailyData.getYreceivable()) != 0) {
            binding.llReceivedBank.setVisibility(View.VISIBLE);
            // The bank, and the three rows below, put the raw double after the currency sign
            // without the two-decimal helper, so a sum of 12 and 3 reads "￥15.0".
            binding.tvReceivedBank.setText("￥" + (CalculateUtil.add(dailyData.getSyreceivable(), dailyData.getYreceivable())));
        } else {
            binding.llReceivedBank.setVisibility(View.GONE);
        }
        if (dailyData.getSmreceivable() != 0) {
            binding.llReceivedMeituan.setVisibility(View.VISIBLE);
            binding.tvReceivedMt.setText("￥" + dailyData.getSmreceivable());
        } else {
            binding.llReceivedMeituan.setVisibility(View.GONE);
        }
        if (dailyData.getSkreceivable() != 0) {
            binding.llReceivedKoubei.setVisibility(View.VISIBLE);
            binding.tvReceivedKb.setText("￥" + dailyData.getSkreceivable());
        } else {
            binding.llReceivedKoubei.setVisibility(View.GONE);
        }
        if (dailyData.getSszreceivable() != 0) {
            binding.llReceivedOncredit.setVisibility(View.VISIBLE);
            binding.tvReceivedOncredit.setText("￥" + dailyData.getSszreceivable());
        } else {
            binding.llReceivedOncredit.setVisibility(View.GONE);
        }

        // The total-discount row shows the sum of rounding, free-order and discount amounts; the
        // rounding row is driven by round_amount alone.
        double discountsTotal = CalculateUtil.add(CalculateUtil.add(dailyData.getRound_amount(),
                dailyData.getFree_amount()), dailyData.getDiscount_amount());
        if (discountsTotal != 0) {
            binding.llDiscountsTotal.setVisibility(View.VISIBLE);
            // With rounding 0.5, free 2 and discount 3, this row reads "￥5.5" while each part
            // still gets its own row below.
            binding.tvDiscountsTotal.setText("￥" + discountsTotal);
        } else {
            binding.llDiscountsTotal.setVisibility(View.GONE);
        }

        if (dailyData.getRound_amount() != 0) {
            binding.llDiscountsMoling.setVisibility(View.VISIBLE);
            binding.tvDiscountsMoling.setText("￥" + dailyData.getRound_amount());
        } else {
            binding.llDiscountsMoling.setVisibility(View.GONE);
        }

        if (dailyData.getFree_amount() != 0) {
            binding.llDiscountsMiandan.setVisibility(View.VISIBLE);
            binding.tvDiscountsMiandan.setText("￥" + dailyData.getFree_amount());
        } else {
            binding.llDiscountsMiandan.setVisibility(View.GONE);
        }

        if (dailyData.getDiscount_amount() != 0) {
            binding.llDiscountsMoney.setVisibility(View.VISIBLE);
            binding.tvDiscountsMoney.setText("￥" + dailyData.getDiscount_amount());
        } else {
            binding.llDiscountsMoney.setVisibility(View.GONE);
        }

        List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> memberRechargeList =
                dailyData.getMemberrechargerecordList();
        //充值根据列表返回内容显示

        if (memberRechargeList != null && memberRechargeList.size() > 0) {
            for (int i = 0; i < memberRechargeList.size(); i++) {
                DailyDataBean.ValuesBean.MemberrechargerecordListBean rechargeBean = memberRechargeList.get(i);
                if (rechargeBean.getSv_topup_payment().contains("现金")) {
                    binding.tvCashCount.setText("" + rechargeBean.getSv_topup_count());
                }
                // Exact match keeps a "微信记账" record out of the plain count, where a contains test
                // would let it overwrite the same view.
                if (rechargeBean.getSv_topup_payment().equals("微信")) {
                    binding.tvWechatCount.setText("" + rechargeBean.getSv_topup_count());
                }
                if (rechargeBean.getSv_topup_payment().contains("微信记账")) {
                    binding.tvWechatCountTally.setText("" + rechargeBean.getSv_topup_count());
                }
                // Same exact match as above, so "支付宝记账" records only reach the tally count below.
                if (rechargeBean.getSv_topup_payment().equals("支付宝")) {
                    binding.tvAlipayCount.setText("" + rechargeBean.getSv_topup_count());
                }
                if (rechargeBean.getSv_topup_payment().contains("支付宝记账")) {
                    binding.tvAlipayCountTally.setText("" + rechargeBean.getSv_topup_count());
                }
                if (rechargeBean.getSv_topup_payment().contains("银行卡")) {
                    binding.tvBankCount.setText("" + rechargeBean.getSv_topup_count());
                }
            }

        }

        if (dailyData.getPresenter_amount() != 0) {
            binding.llPresenterMoney.setVisibility(View.VISIBLE);
            binding.tvPresenterMoney.setText("￥" + dailyData.getPresenter_amount());
        } else {
            binding.llPresenterMoney.setVisibility(View.GONE);
        }

        if (dailyData.getGetFoodMoney() != 0) {
            binding.llPresentedDishMoney.setVisibility(View.VISIBLE);
            // This amount is shown without the currency sign and without formatting.
            binding.tvPresentedDishMoney.setText("" + dailyData.getGetFoodMoney());
        } else {
            binding.llPresentedDishMoney.setVisibility(View.GONE);
        }

        // Per-payment-type money rows below use the two-decimal helper and hide when the amount is
        // zero.
        if (dailyData.getXmoney() != 0) {
            binding.llCashType.setVisibility(View.VISIBLE);
            binding.tvCashMoney.setText("￥" + CalculateUtil.getTwoDecimal2(dailyData.getXmoney()));
        } else {
            binding.llCashType.setVisibility(View.GONE);
        }

        if (dailyData.getWmoney() != 0) {
            binding.llWechatType.setVisibility(View.VISIBLE);
            binding.tvWechatMoney.setText("￥" + CalculateUtil.getTwoDecimal2(dailyData.getWmoney()));
        } else {
            binding.llWechatType.setVisibility(View.GONE);
        }

        if (dailyData.getWxjzmoney() != 0) {
            binding.llWechatTally.setVisibility(View.VISIBLE);
            binding.tvWechatMoneyTally.setText("￥" + CalculateUtil.getTwoDecimal2(dailyData.getWxjzmoney()));
        } else {
            binding.llWechatTally.setVisibility(View.GONE);
        }


        if (dailyData.getZmoney() != 0) {
            binding.llAlipayType.setVisibility(View.VISIBLE);
            binding.tvAlipayMoney.setText("￥" + CalculateUtil.getTwoDecimal2(dailyData.getZmoney()));
        } else {
            binding.llAlipayType.setVisibility(View.GONE);
        }

        if (dailyData.getZjzmoney() != 0) {
            binding.llAlipayTally.setVisibility(View.VISIBLE);
            binding.tvAlipayMoneyTally.setText("￥" + CalculateUtil.getTwoDecimal2(dailyData.getZjzmoney()));
        } else {
            binding.llAlipayTally.setVisibility(View.GONE);
        }

        if (dailyData.getYmoney() != 0) {
            binding.llBankType.setVisibility(View.VISIBLE);
            binding.tvBankMoney.setText("￥" + CalculateUtil.getTwoDecimal2(dailyData.getYmoney()));
        } else {
            binding.llBankType.setVisibility(View.GONE);
        }
    }

}
