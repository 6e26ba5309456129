/*
 * Drives the shift-handover screen: it queries the handover bill for the current clerk, shows
 * per-channel totals and a grid of section summaries, and prints and logs out when the shift is
 * handed over. onResume calls initData, which requests the bill; the bill response fills the
 * screen through handleData and then requests the sale list, whose response holds the category
 * breakdown. The date picker and the handover response send new queries through the same
 * presenter. Both print routes read the shared fields mList, valuesBean, saleListValuesBean,
 * handleName and the date range, so they only have data once those responses have arrived.
 */
package com.torvito.total.fuzhuang_land.fragment;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentHandoverBinding;
import com.torvito.total.fuzhuang_land.adapter.HandoverShowItemAdapter;
import com.torvito.total.model.entity.ChangeShiftBean;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.myinterface.OnToPrintClickListener;
import com.torvito.total.presenter.HandoverPresenter;
import com.torvito.total.print.bluetoothprint.util.HandoverBillPrinteMaker;
import com.torvito.total.print.bluetoothprint.util.HandoverBillProductListPrinteMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.SellProdectDialog;
import com.duma.ld.mylibrary.SwitchView;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description: 交接班
 */
public class HandoverFragment extends BaseFragment implements OnToPrintClickListener {

    /**
     * Category rows built by handleProductList, with each header row followed by that category's
     * product rows. Set only when a sale-list response arrives while a dialog exists.
     * onToPrintClick passes it to every printer route.
     */
    List<TempProListBean> tempProListBeans;
    /**
     * Start and end of the period shown in tvTimeFrom. They are overwritten by the date picker, by
     * the bill response and by the ChangeShiftBean response, and they are sent with every
     * sale-list request and with successionAndExit.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private String strTurnover = "";
    /**
     * Created on first bluetooth bill print and reused afterwards; setData refills it before each
     * print.
     */
    private HandoverBillPrinteMaker printeMaker;
    private HandoverBillProductListPrinteMaker handoverBillProductListPrinteMaker;
    /**
     * One executor serves both bluetooth routes, the bill print and the product-list print. After
     * it is first created, only its type and device are updated.
     */
    private PrintExecutor executor;
    private HandoverPresenter presenter;
    /**
     * The clerk or user name that handleData picks, sent to every printer call.
     */
    private String handleName = "";
    private FragmentHandoverBinding binding;
    /**
     * Stays null until a bill response carries values. Both print routes check it for null first,
     * and only show a toast when it is null.
     */
    private HandoverBill.ValuesBean valuesBean;
    /**
     * Set by the sale-list response and passed to all printers. It stays null if that response has
     * not arrived yet.
     */
    private HandoverBillSaleList.ValuesBean saleListValuesBean;
    private CustomDatePicker mDatePicker;
    /**
     * Created again on each product-list button click. The sale-list response handler fills it
     * only when it is non-null at that moment.
     */
    private SellProdectDialog dialog;


    /**
     * Built from scratch by handleData on each bill response. It is shared between the grid
     * adapter and the bill printers.
     */
    private List<HandoverShowItemInfo> mList;
    private HandoverShowItemAdapter handoverShowItemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreations, so the binding and initView run once per
            // fragment instance; later calls return the view that already exists.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_handover, container, false);
                rootView = binding.getRoot();

                // 初始化控件
                initView();
            }
        } catch (Exception e) {
            // A failure during inflation is only printed. The method then returns whatever
            // rootView holds, which is null if the first inflation failed.
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Runs on every onResume. It rebuilds the date picker and queries the bill with empty strings
     * in the three middle arguments, so the server chooses the default period.
     */
    private void initData() {
        initDatePicker();
        // The reply comes back through onHttpSuccess or onHttpError under request code 58.
        presenter.getHandoverBill(Login.getInstance().getValues().getAccess_token(), "", "", "", Login.getInstance().getValues().getSalesclerk_id());
    }

    private void initView() {
        // The presenter must exist before onResume calls initData. onCreateView runs before
        // onResume, so this order holds.
        presenter = new HandoverPresenter(this);


        // Summary sections are laid out three per row in a vertical grid.
        binding.rvShowItem.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        handoverShowItemAdapter = new HandoverShowItemAdapter(getActivity());
        binding.rvShowItem.setAdapter(handoverShowItemAdapter);

        // Picking a custom period needs the "Update_Time_Permission" authority; without it the
        // time label cannot be clicked.
        binding.tvTimeFrom.setEnabled(AuthorityUtils.getInstance().isSystemAuthority("Update_Time_Permission"));
        binding.tvTimeFrom.setOnClickListener(view -> {
            // The picker opens at the current time. mDatePicker is built in initData during
            // onResume, so it exists before the user can tap.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));//显示时间选择对话框
        });

        //handoverPrintSwitch是交接班打印开关
        binding.swHandoverPrint.setChecked(MySharedPreferences.getData("handoverPrintSwitch", false));
        // The switch state is read inside the click callback, which means it is read after the
        // toggle has been applied. That value is what gets stored.
        binding.swHandoverPrint.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                // Both print routes read this preference; without it no bill or product-list
                // printing happens on any printer.
                MySharedPreferences.setData("handoverPrintSwitch", binding.swHandoverPrint.isChecked());

                // The left text turns black when off and white when on. This colour change only
                // happens on clicks, not when the view first loads.
                if (!binding.swHandoverPrint.isChecked())
                    binding.swHandoverPrint.setTextLeftColor("#000000");
                else
                    binding.swHandoverPrint.setTextLeftColor("#ffffff");

            }
        });
        // The product-print switch is shown only when the user's industry name contains the
        // catering label.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("餐饮")) {//只有餐饮才展示品类
            binding.swHandoverPrintProduct.setVisibility(View.VISIBLE);
            binding.tvHandoverPrintProduct.setVisibility(View.VISIBLE);
            // The switch starts from the saved preference, which defaults to false.
            binding.swHandoverPrintProduct.setChecked(MySharedPreferences.getData("handoverProductPrintName", false));
            binding.swHandoverPrintProduct.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
                @Override
                public void onClick() {
                    if (!binding.swHandoverPrintProduct.isChecked())
                        binding.swHandoverPrintProduct.setTextLeftColor("#000000");
                    else
                        binding.swHandoverPrintProduct.setTextLeftColor("#ffffff");

                    // Saved after the colour change. The value saved is the switch state at click
                    // time.
                    MySharedPreferences.setData("handoverProductPrintName", binding.swHandoverPrintProduct.isChecked());
                }
            });
        } else {
            // For other industries both views are hidden and the preference is forced to false, so
            // a value saved earlier cannot stay on.
            binding.swHandoverPrintProduct.setVisibility(View.GONE);
            binding.tvHandoverPrintProduct.setVisibility(View.GONE);
            MySharedPreferences.setData("handoverProductPrintName",false);
        }

        //点击显示品类汇总
        binding.btnToShowProductList.setOnClickListener(v -> {
            // A repeated tap inside the guard window is ignored, so only one request and one
            // dialog are made.
            if (NoDoubleClickUtils2.isDoubleClick()) return;
            //用于查询所有收款方式的品类以及金额
            presenter.getHandoverBillSaleList(Login.getInstance().getValues().getAccess_token(), 4, mStartDate, mEndDate, 0, Login.getInstance().getValues().getSalesclerk_id());
            // The sale-list request is sent before the dialog is assigned. Its response sets the
            // dialog's rows only if it arrives after this assignment. Print taps in the dialog
            // reach onToPrintClick through the listener.
            dialog = new SellProdectDialog(getActivity());
            dialog.setOnItemClickListener(this);
            // 显示售卖商品对话框
            dialog.showSellProductDialog();
        });
        // 交班并且退出
        binding.btnHandoverToExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the user confirms; cancelling sends no request.
                new ConfirmOperate(getContext(),
                        Global.getResourceString(R.string.handover_and_exit),
                        new ConfirmOperate.OnItemClickListener() {
                            @Override
                            public void onOperateClick(boolean isConfirm) {
                                if (isConfirm) {
                                    // Only the token and the current period are sent. The response
                                    // is handled in onHttpSuccess.
                                    presenter.successionAndExit(Login.getInstance().getValues().getAccess_token(),
                                            mStartDate, mEndDate);
                                }
                            }
                        });
            }
        });
    }

    /*
       蓝牙打印交接班
     */
    private void bluetoothPrint() {
        // Runs only when bluetooth printing is enabled; with the switch off the method returns
        // without any message.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            //打印逻辑
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            // A null or empty paired-device list shows a not-connected toast. Paired devices whose
            // name does not match cause nothing to happen and no message.
            if (deviceList != null && deviceList.size() != 0) {
                for (BluetoothDevice device : deviceList) {
                    Log.e("打印机名称", device.getName() + "");
                    if (!TextUtils.isEmpty(device.getName())) {
                        // A device is chosen by exact name match against the saved printer name.
                        // Devices with a null or empty name are skipped before this comparison.
                        if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                            Log.e("发送打印数据", "发送打印数据");
                            if (printeMaker == null)
                                printeMaker = new HandoverBillPrinteMaker();
                            // setData runs before each print, so the printer always gets the
                            // current fields.
                            printeMaker.setData(mList, valuesBean, mStartDate, mEndDate, strTurnover, saleListValuesBean, handleName);
                            //58mm||80mm
                            String printerPaperSize = MySharedPreferences.getData("font_print_spec", "58mm");

                            // A paper spec containing "58mm" selects width 58; any other value
                            // selects 80. For example, "80mm" gives 80. The spec defaults to
                            // "58mm" when none is saved.
                            if (executor == null)
                                executor = new PrintExecutor(device, printerPaperSize.contains("58mm") ? 58 : 80);
                            else {
                                executor.setType(printerPaperSize.contains("58mm") ? 58 : 80);
                                executor.setDevice(device);
                            }
                            executor.setDevice(device);
                            // The print is queued asynchronously and this method does not wait for
                            // it to finish.
                            executor.doPrinterRequestAsync(printeMaker);
                        }
                    }
                }
            } else
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
        }
    }

    private void initDatePicker() {
        // Both ends of the chosen range are formatted with long2Str(…, true), the same form used
        // to open the picker. The label and the range fields are then updated before a new bill
        // query is sent.
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                binding.tvTimeFrom.setText(mStartDate + "   " + Global.getResourceString(R.string.zhi) + "   " + mEndDate);
                // Here the query carries "-2" and the explicit range, where initData sends empty
                // strings. The reply goes through the same code-58 branch, so the grid and totals
                // are rebuilt.
                presenter.getHandoverBill(Login.getInstance().getValues().getAccess_token(), "-2", mStartDate, mEndDate, Login.getInstance().getValues().getSalesclerk_id());
            }

            @Override
            public void dismiss() {
            }
        }, "2016-05-01 00:00", "2099-12-12 23:59");

        // The picker cannot be dismissed by tapping outside. It shows hours and minutes, scrolls
        // in a loop and animates, within the bounds given in the constructor.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        // The loading indicator is hidden for every response code, even ones no case below
        // matches.
        super.onHttpSuccess(what, message);
        dismissLoading();
        switch (what) {
            // Takes the working and handover times from the ChangeShiftBean, shows them, and then
            // fetches the sale list for exactly that period.
            case 441:
                ChangeShiftBean changeShiftBean = (ChangeShiftBean) message.obj;
                //交接成功，返回交接单据
                mStartDate = changeShiftBean.getData().getWorking_Time();
                mEndDate = changeShiftBean.getData().getHandover_Time();
                binding.tvTimeFrom.setText(mStartDate + "   " + Global.getResourceString(R.string.zhi) + "   " + mEndDate);
                presenter.getHandoverBillSaleList(Login.getInstance().getValues().getAccess_token(), 4, mStartDate, mEndDate, 0, Login.getInstance().getValues().getSalesclerk_id());
                break;
            case 61://查询所有收款方式品类以及金额
                // The sale-list values are always stored for printing. The category rows are
                // rebuilt only if a dialog exists.
                saleListValuesBean = ((HandoverBillSaleList) message.obj).getValues();
                if (dialog != null) {
                    // tempProListBeans is replaced only here, so it reflects the most recent
                    // sale-list reply received while a dialog existed.
                    tempProListBeans = handleProductList(saleListValuesBean.getProList());
                    dialog.setData(tempProListBeans);
                }
                break;
            // Prints the bill if data exists and then always logs out. The printer branches are
            // independent: bluetooth and USB can both run, and the built-in device printers run
            // only when neither of them ran.
            case 59:
                if (valuesBean != null) {
                    Log.e("看看两个开关的数据", MySharedPreferences.getData("usbPrintSwitch", false) + "===" + MySharedPreferences.getData("handoverPrintSwitch", false));
                    // These flags record whether an external printer route was taken. They decide
                    // whether the built-in device printers below are used.
                    boolean isBtAndTurnOverPrint = false, isUsbAndTurnOverPrint = false;
                    //蓝牙
                    if (MySharedPreferences.getData("btPrintSwitch", false)
                            && MySharedPreferences.getData("handoverPrintSwitch", false)) {
                        isBtAndTurnOverPrint = true;
                        bluetoothPrint();
                    }
                    //USB
                    if (MySharedPreferences.getData("usbPrintSwitch", false)
                            && MySharedPreferences.getData("handoverPrintSwitch", false)) {
                        isUsbAndTurnOverPrint = true;
                        if (MySharedPreferences.getData("font_print_spec", "58mm").contains("58mm")) {
                            UsbUniversalPrint.handoverPrint58(mList, valuesBean, mStartDate, mEndDate, strTurnover, saleListValuesBean, handleName);
                        } else {
                            UsbUniversalPrint.handoverPrint80(mList, valuesBean, mStartDate, mEndDate, strTurnover, saleListValuesBean, handleName);
                        }
                    }
                    //SUNMI
                    if (isBtAndTurnOverPrint == false && isUsbAndTurnOverPrint == false
                            && MySharedPreferences.getData("handoverPrintSwitch", false)) {
                        // On a device that isShangmiDevice matches, the T2mini model also needs
                        // its own print switch; other models print as soon as the handover switch
                        // is on.
                        if (Global.isShangmiDevice()) {
                            if (Global.isShangmiT2mini()) {
                                if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                                    //打印交接班小票
                                    SMDevicePrintUtils.getInstance().printHandoverBill(mList, valuesBean, mStartDate, mEndDate, strTurnover, saleListValuesBean, handleName);
                                }
                            } else
                                //打印交接班小票
                                SMDevicePrintUtils.getInstance().printHandoverBill(mList, valuesBean, mStartDate, mEndDate, strTurnover, saleListValuesBean, handleName);
                        }
                        // Checked separately from the block above, so a device matching more than
                        // one check prints once for each check.
                        if (Global.isZhongqiDevice()) {
                            //打印交接班小票
                            ZhongqiPrintUtils.handoverPrint(mList, valuesBean, mStartDate, mEndDate, strTurnover, saleListValuesBean, handleName);
                        }

                        // The print service is bound before each print request.
                        if (Global.isLiandiDevice()) {//兰迪打印
                            LandiPrintUtils.getInstance().bindLandiPrintService();
                            LandiPrintUtils.getInstance().printHandoverBill(mList, valuesBean, mStartDate, mEndDate, saleListValuesBean, handleName);
                        }
                    }
                } else {
                    // With no bill data, only a toast is shown. The logout steps below still run.
                    ToastUtils.show(Global.getResourceString(R.string.check_to_print));
                }
                // Push unbinding runs on every logout, whichever printer path was taken.
                MiPushClient.unsetUserAccount(getContext(), Login.getInstance().getUserInfo().getUser_id(), null);
                // Runs while login data is still present; the user id is read before the login
                // preferences are cleared below.
                MiPushClient.unregisterPush(getContext());

                //交班成功，结算
                if (LandiCashierPay.getInstance(getContext()).isLandiDevice()
                        && LandiCashierPay.getInstance(getContext()).isAppInstalled())
                    LandiCashierPay.getInstance(getContext()).settleAccounts();

                //清空登录信息和本地数据库
                MySharedPreferences.clear(Login.sharedPreferences);
                // Local login data and databases are wiped before the login screen starts and
                // before all other activities are closed.
                Global.clearAllDB();
                // Every open activity is then removed, so the user cannot navigate back into the
                // session.
                startActivity(new Intent(getContext(), ActivityLogin.class));
                //结束其他所有activity
                MyActivityManager.removeAllActivities();
                break;
            case 58:
                // A null values object shows a no-data toast and returns early. The old screen
                // contents, valuesBean aside, stay as they were, and no sale-list request is sent.
                valuesBean = ((HandoverBill) message.obj).getValues();
                if (valuesBean == null) {//查询不到交班信息
                    ToastUtils.show(Global.getResourceString(R.string.no__data));
                    return;
                }
                // The summary is filled first, and then the period is taken from the reply, so the
                // sale-list request below uses the server's range.
                handleData(valuesBean);
                // These dates replace any range chosen in the picker.
                mStartDate = valuesBean.getStartDate();
                mEndDate = valuesBean.getEndDate();
                binding.tvTimeFrom.setText(mStartDate + "   " + Global.getResourceString(R.string.zhi) + "   " + mEndDate);
                //用于查询所有收款方式的品类以及金额
                presenter.getHandoverBillSaleList(Login.getInstance().getValues().getAccess_token(), 4, mStartDate, mEndDate, 0, Login.getInstance().getValues().getSalesclerk_id());

                break;
        }

    }

    /*处理品类列表*/
    private List<TempProListBean> handleProductList(List<HandoverBillSaleList.ValuesBean.ProListBean> proList) {
        // Distinct category ids are collected as strings. HashSet iteration order is not defined,
        // so the order of categories in the result is arbitrary, while products keep their list
        // order within a category.
        Set<String> set = new HashSet<>();
        for (HandoverBillSaleList.ValuesBean.ProListBean listBean : proList) {
            set.add(String.valueOf(listBean.getProductcategory_id()));
        }
        List<TempProListBean> list = new ArrayList<>();
        double categoryTotalPrice;
        // For each category a header row is added with the summed receivable, followed by one row
        // per product. For example, A(cat 1, 10), B(cat 2, 5), C(cat 1, 7) give: header 1 at 17,
        // A, C, header 2 at 5, B. An empty list gives an empty result.
        for (String listBean : set) {
            categoryTotalPrice = 0;

            // The category name is looked up in preferences using the id string as key. An unknown
            // id gives an empty name.
            String category_name = MySharedPreferences.getData(listBean, "");
            TempProListBean title = new TempProListBean();
            //统计当前品类销售额
            for (HandoverBillSaleList.ValuesBean.ProListBean bean : proList) {
                // Ids are compared as strings, the same way the set was built.
                if (listBean.equals(String.valueOf(bean.getProductcategory_id()))) {
                    categoryTotalPrice = CalculateUtil.add(categoryTotalPrice, bean.getOrder_receivable());
                }
            }
            title.setCategory(true);
            title.setCategoryName(category_name);
            title.setCategoryTotalPrice(categoryTotalPrice);
            list.add(title);

            // The list is scanned a second time to add content rows. The cost is categories times
            // products.
            for (HandoverBillSaleList.ValuesBean.ProListBean bean : proList) {
                if (listBean.equals(String.valueOf(bean.getProductcategory_id()))) {
                    TempProListBean content = new TempProListBean();
                    content.setCategory(false);
                    title.setCategoryName(category_name);
                    content.setProListBean(bean);
                    list.add(content);
                }
            }
        }
        return list;
    }

    /*
      处理交接班汇总信息
     */
    private void handleData(HandoverBill.ValuesBean valuesBean) {
        // Fills the header fields and the channel totals. It then rebuilds mList in a fixed order:
        // sales, recharge, discounts, member spending, recharge card, total refunds, walk-in
        // refunds, member refunds. A section is added only when its headline amount is positive.
        binding.tvBeginTime.setText(valuesBean.getStartDate());
        binding.tvEndTime.setText(valuesBean.getEndDate());
        HandoverBill.ValuesBean.ListBean bean = valuesBean.getList();
        // Salesclerk logins show the employee name and other logins the user's name. The same
        // value is kept in handleName for printing.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            binding.tvShouyinyuan.setText(Login.getInstance().getValues().getSv_employee_name());
            handleName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            binding.tvShouyinyuan.setText(Login.getInstance().getUserInfo()
                    .getSv_ul_name());
            handleName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        // The field is written only when the stored cash is positive; otherwise it keeps its
        // earlier text.
        if (valuesBean.getList().getSv_store_cashmoney() > 0)
            binding.tvBackMoney.setText(Global.getDoubleMoney(valuesBean.getList().getSv_store_cashmoney()));
        binding.tvKedanNum.setText(bean.getOrderNumber() + Global.getResourceString(R.string.single));

        double existCashAmount;
        double refundCashDSAmount = 0, refundCashWXAmount = 0, refundCashBANKAmount = 0;
        //按支付方式统计散客和会员退款金额
        if (bean.getBulkguestRefund_list() != null && bean.getBulkguestRefund_list().size() > 0) {
            // Refund amounts are summed per channel by exact payment-label match. Only the
            // bank-card, WeChat and Alipay labels are counted, so entries with any other label add
            // to none of these three totals.
            for (HandoverBill.ValuesBean.ListBean.BulkguestRefundListBean refundListBean : bean.getBulkguestRefund_list()) {
                if (refundListBean.getPayment().equals("银行卡"))
                    refundCashBANKAmount = CalculateUtil.add(refundCashBANKAmount, refundListBean.getAmount());
                if (refundListBean.getPayment().equals("微信支付"))
                    refundCashWXAmount = CalculateUtil.add(refundCashWXAmount, refundListBean.getAmount());
                if (refundListBean.getPayment().equals("支付宝"))
                    refundCashDSAmount = CalculateUtil.add(refundCashDSAmount, refundListBean.getAmount());
            }
        }
        // Member refunds are added into the same three per-channel totals as walk-in refunds.
        if (bean.getMemberfund() != null && bean.getMemberfund().size() > 0) {
            for (HandoverBill.ValuesBean.ListBean.BulkguestRefundListBean memberRefundListBean : bean.getMemberfund()) {
                if (memberRefundListBean.getPayment().equals("银行卡"))
                    refundCashBANKAmount = CalculateUtil.add(refundCashBANKAmount, memberRefundListBean.getAmount());
                if (memberRefundListBean.getPayment().equals("微信支付"))
                    refundCashWXAmount = CalculateUtil.add(refundCashWXAmount, memberRefundListBean.getAmount());
                if (memberRefundListBean.getPayment().equals("支付宝"))
                    refundCashDSAmount = CalculateUtil.add(refundCashDSAmount, memberRefundListBean.getAmount());
            }
        }
        //总计
        String strSumTurnover = CalculateUtil.getTwoDecimal2(CalculateUtil.sub(bean.getGeneralIncome(), CalculateUtil.add(bean.getCancel_recharge_money(), CalculateUtil.add(bean.getMemberExchange_Total(),
                bean.getFreeExchangeCustormfund_Total()))));//销售总营业额并减去储值相关金额
        // The total is general income minus the sum of cancelled recharge, member exchange total
        // and free-exchange total. For example, 1000 − (50 + 20 + 30) = 900.00, formatted to two
        // decimals.
        binding.tvZongheHuizong.setText(strSumTurnover);
        //线下现金
        existCashAmount = CalculateUtil.sub(CalculateUtil.add(CalculateUtil.add(bean.getXmoney(), bean.getQxmoney()),
                CalculateUtil.add(bean.getSxreceivablebalance_new(), bean.getXreceivablebalance_new()))
                , CalculateUtil.add(bean.getMemberExchange_cash(), CalculateUtil.add(bean.getFreeExchangeCustormfund_cash(), bean.getCancel_recharge_money()))); //实收现金 = 销售+充值金额 - 会员商家积分兑换金额-自由交易储值兑现金额-取消充值金额；
        // Cash is four cash sources minus member-exchange cash, free-exchange cash and cancelled
        // recharge. For example, (300 + 100 + 50 + 50) − (10 + 20 + 20) = 450.00.
        String strHandoverCash = CalculateUtil.getTwoDecimal2(existCashAmount);
        binding.tvCashHuizong.setText(strHandoverCash);

        //线下支付宝
        double handoverZfbAmount;
        // The handoverZfbAmount variable is reused for the WeChat and bank totals below; each
        // value is written to its view before the variable is reassigned.
        handoverZfbAmount = CalculateUtil.add(CalculateUtil.add(bean.getQzmoney(), bean.getZreceivable()),
                CalculateUtil.add(bean.getSzreceivable(), bean.getZmoney()));//线上+线下储值支付宝=会员储值+自由交易支付宝;
        // The shown figure is the four Alipay sources minus Alipay refunds. For example, 200 − 15
        // = 185.00.
        strHandoverCash = CalculateUtil.getTwoDecimal2(CalculateUtil.sub(handoverZfbAmount, refundCashDSAmount));
        binding.tvAliHuizong.setText(strHandoverCash);

        //到账金额：
        //微信支付（该金额是线上和线下充值所得到的微信支付）
        handoverZfbAmount = CalculateUtil.add(CalculateUtil.add(bean.getWmoney(), bean.getQwxmoney()),
                CalculateUtil.add(bean.getWreceivable(), bean.getSwreceivable()));//微信支付金额 = 线上+线下储值微信支付+ 自由交易微信；  退款金额 =  自由交易退款+会员退款金额
        // WeChat gross minus the refunds matched to the WeChat label.
        strHandoverCash = CalculateUtil.getTwoDecimal2(CalculateUtil.sub(handoverZfbAmount, refundCashWXAmount));
        binding.tvWechatHuizong.setText(strHandoverCash);

        //银行卡
        handoverZfbAmount = CalculateUtil.add(CalculateUtil.add(bean.getYreceivable(), bean.getSyreceivable()),
                CalculateUtil.add(bean.getQymoney(), bean.getYmoney()));//实收 = 会员+自由交易+充值；退款 = 自由交易+会员退款金额
        // Bank-card gross minus the refunds matched to the bank-card label.
        strHandoverCash = CalculateUtil.getTwoDecimal2(CalculateUtil.sub(handoverZfbAmount, refundCashBANKAmount));
        binding.tvBankCardHuizong.setText(strHandoverCash);

        // A new list is made on each call, so the adapter and later prints never see sections from
        // an earlier query.
        mList = new ArrayList<>();
        HandoverShowItemInfo salesItemInfo;
        HandoverShowItemInfo rechargeItemInfo;
        HandoverShowItemInfo preferentialItemInfo;
        HandoverShowItemInfo memberCardItemInfo;
        HandoverShowItemInfo rechargeCardItemInfo;
        List<HandoverShowItemInfo.DetailInfo> detailInfoList;
        HandoverShowItemInfo.DetailInfo detailInfo;

        //销售统计 ======================================
        if (bean.getXk_receivable() > 0) {
            // The sales section exists only when walk-in receivable is positive. Each channel row
            // is added only when its own amount is positive.
            salesItemInfo = new HandoverShowItemInfo();
            detailInfoList = new ArrayList<>();
            if (bean.getSxreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("现金");
                // The cash row excludes free-exchange cash, in step with the headline below, which
                // excludes the free-exchange total.
                detailInfo.setPrice(CalculateUtil.sub(bean.getSxreceivable(), bean.getFreeExchangeCustormfund_cash()));
                detailInfoList.add(detailInfo);
            }
            if (bean.getSwreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("微信");
                detailInfo.setPrice(bean.getSwreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSwjzreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("微信记账");
                detailInfo.setPrice(bean.getSwjzreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSyreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("银行卡");
                detailInfo.setPrice(bean.getSyreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSzreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("支付宝");
                detailInfo.setPrice(bean.getSzreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSzjzreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("支付宝记账");
                detailInfo.setPrice(bean.getSzjzreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSmreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("美团支付");
                detailInfo.setPrice(bean.getSmreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSkreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("口碑支付");
                detailInfo.setPrice(bean.getSkreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSsreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("闪惠支付");
                detailInfo.setPrice(bean.getSsreceivable());
                detailInfoList.add(detailInfo);
            }
            // Custom payment entries are added whatever their amount, including zero, unlike the
            // fixed channels above.
            if (bean.getFreeSalesCustormPayment() != null && bean.getFreeSalesCustormPayment().size() > 0) {
                for (HandoverBill.ValuesBean.ListBean.FreeSalesCustormPaymentBean freeSalesCustormPaymentBean : bean.getFreeSalesCustormPayment()) {
                    detailInfo = new HandoverShowItemInfo.DetailInfo();
                    detailInfo.setTitle(freeSalesCustormPaymentBean.getPayment());
                    detailInfo.setPrice(freeSalesCustormPaymentBean.getAmount());
                    detailInfoList.add(detailInfo);
                }
            }
            salesItemInfo.setTitle(Global.getResourceString(R.string.sanke_sell_total));
            // Headline is walk-in receivable minus the free-exchange total. For example, 500 − 20
            // = 480.
            salesItemInfo.setPrice(CalculateUtil.sub(bean.getXk_receivable(), bean.getFreeExchangeCustormfund_Total()));
            salesItemInfo.setDetailInfoList(detailInfoList);
            mList.add(salesItemInfo);
        }

        //充值统计 ======================================
        if (bean.getViptotal() > 0) {
            // Recharge section; its headline is the VIP total without any deduction.
            rechargeItemInfo = new HandoverShowItemInfo();
            detailInfoList = new ArrayList<>();
            if (bean.getXmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("现金");
                detailInfo.setPrice(bean.getXmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getWmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("微信");
                detailInfo.setPrice(bean.getWmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getWxjzmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("微信记账");
                detailInfo.setPrice(bean.getWxjzmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getYmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("银行卡");
                detailInfo.setPrice(bean.getYmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getZmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("支付宝");
                detailInfo.setPrice(bean.getZmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getZjzmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("支付宝记账");
                detailInfo.setPrice(bean.getZjzmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getTopUpCustormPayment() != null && bean.getTopUpCustormPayment().size() > 0) {
                for (HandoverBill.ValuesBean.ListBean.FreeSalesCustormPaymentBean freeSalesCustormPaymentBean : bean.getTopUpCustormPayment()) {
                    detailInfo = new HandoverShowItemInfo.DetailInfo();
                    detailInfo.setTitle(freeSalesCustormPaymentBean.getPayment());
                    detailInfo.setPrice(freeSalesCustormPaymentBean.getAmount());
                    detailInfoList.add(detailInfo);
                }
            }
            rechargeItemInfo.setTitle(Global.getResourceString(R.string.recharge_amount1));
            rechargeItemInfo.setPrice(bean.getViptotal());
            rechargeItemInfo.setDetailInfoList(detailInfoList);
            mList.add(rechargeItemInfo);
        }

        //优惠统计 ======================================
        double sum = CalculateUtil.add(bean.getDiscount_amount(), CalculateUtil.add(bean.getRound_amount(), bean.getFree_amount()));
        // Discount, rounding and free-order amounts are summed. The section appears only when this
        // sum is positive, and each row appears only when its own part is positive.
        if (sum > 0) {
            preferentialItemInfo = new HandoverShowItemInfo();
            detailInfoList = new ArrayList<>();
            if (bean.getDiscount_amount() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("优惠");
                detailInfo.setPrice(bean.getDiscount_amount());
                detailInfoList.add(detailInfo);
            }
            if (bean.getRound_amount() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("抹零");
                detailInfo.setPrice(bean.getRound_amount());
                detailInfoList.add(detailInfo);
            }
            if (bean.getFree_amount() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("免单");
                detailInfo.setPrice(bean.getFree_amount());
                detailInfoList.add(detailInfo);
            }
            preferentialItemInfo.setTitle(Global.getResourceString(R.string.preferential_summary));
            preferentialItemInfo.setPrice(sum);
            preferentialItemInfo.setDetailInfoList(detailInfoList);
            mList.add(preferentialItemInfo);
        }

        //会员消费统计 ======================================
        if (bean.getHy_receivable() > 0) {
            // Member spending section, built under the same positive-amount rules as the sales
            // section.
            memberCardItemInfo = new HandoverShowItemInfo();
            detailInfoList = new ArrayList<>();
            if (bean.getXreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("现金");
                // Member cash excludes member-exchange cash. For example, 120 − 20 = 100.
                detailInfo.setPrice(CalculateUtil.sub(bean.getXreceivable(), bean.getMemberExchange_cash()));
                detailInfoList.add(detailInfo);
            }
            if (bean.getCreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("储值卡");
                detailInfo.setPrice(bean.getCreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getWreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("微信");
                detailInfo.setPrice(bean.getWreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getWjzreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("微信记账");
                detailInfo.setPrice(bean.getWjzreceivable());
                detailInfoList.add(detailInfo);
            }

            if (bean.getYreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("银行卡");
                detailInfo.setPrice(bean.getYreceivable());
                detailInfoList.add(detailInfo);

            }
            if (bean.getZreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("支付宝");
                detailInfo.setPrice(bean.getZreceivable());
                detailInfoList.add(detailInfo);
            }

            if (bean.getZjzreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("支付宝记账");
                detailInfo.setPrice(bean.getZjzreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getMreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("美团支付");
                detailInfo.setPrice(bean.getMreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getKreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("口碑支付");
                detailInfo.setPrice(bean.getKreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("闪惠支付");
                detailInfo.setPrice(bean.getSreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getSszreceivable() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("赊账支付");
                detailInfo.setPrice(bean.getSszreceivable());
                detailInfoList.add(detailInfo);
            }
            if (bean.getMemberSalesCustormPayment() != null && bean.getMemberSalesCustormPayment().size() > 0) {
                for (HandoverBill.ValuesBean.ListBean.FreeSalesCustormPaymentBean freeSalesCustormPaymentBean : bean.getMemberSalesCustormPayment()) {
                    detailInfo = new HandoverShowItemInfo.DetailInfo();
                    detailInfo.setTitle(freeSalesCustormPaymentBean.getPayment());
                    detailInfo.setPrice(freeSalesCustormPaymentBean.getAmount());
                    detailInfoList.add(detailInfo);
                }
            }
            memberCardItemInfo.setTitle(Global.getResourceString(R.string.member_consume_total));
            // Headline is member receivable minus the member-exchange total.
            memberCardItemInfo.setPrice(CalculateUtil.sub(bean.getHy_receivable(), bean.getMemberExchange_Total()));
            memberCardItemInfo.setDetailInfoList(detailInfoList);
            mList.add(memberCardItemInfo);
        }

        //充值卡统计 ======================================
        double rechargeCardPrice = CalculateUtil.sub(bean.getQtotal(), bean.getCancel_recharge_money());
        // Recharge-card headline is the card total minus cancelled recharge. For example, 300 − 50
        // = 250; at 0 or below the section is skipped.
        if (rechargeCardPrice > 0) {
            rechargeCardItemInfo = new HandoverShowItemInfo();
            detailInfoList = new ArrayList<>();
            if (bean.getQxmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("现金");
                // The cancelled recharge is taken from the cash row alone, while the other channel
                // rows are shown as they are.
                detailInfo.setPrice(CalculateUtil.sub(bean.getQxmoney(), bean.getCancel_recharge_money()));
                detailInfoList.add(detailInfo);
            }
            if (bean.getQwxmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("微信");
                detailInfo.setPrice(bean.getQwxmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getQwxjzmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("微信记账");
                detailInfo.setPrice(bean.getQwxjzmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getQymoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("银行卡");
                detailInfo.setPrice(bean.getQymoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getQzmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("支付宝");
                detailInfo.setPrice(bean.getQzmoney());
                detailInfoList.add(detailInfo);

            }
            if (bean.getQzjzmoney() > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("支付宝记账");
                detailInfo.setPrice(bean.getQzjzmoney());
                detailInfoList.add(detailInfo);
            }
            if (bean.getChargeCustormPayment() != null && bean.getChargeCustormPayment().size() > 0) {
                for (HandoverBill.ValuesBean.ListBean.FreeSalesCustormPaymentBean freeSalesCustormPaymentBean : bean.getChargeCustormPayment()) {
                    detailInfo = new HandoverShowItemInfo.DetailInfo();
                    detailInfo.setTitle(freeSalesCustormPaymentBean.getPayment());
                    detailInfo.setPrice(freeSalesCustormPaymentBean.getAmount());
                    detailInfoList.add(detailInfo);
                }
            }
            rechargeCardItemInfo.setTitle(Global.getResourceString(R.string.recharge_times_total));
            rechargeCardItemInfo.setPrice(rechargeCardPrice);
            rechargeCardItemInfo.setDetailInfoList(detailInfoList);
            mList.add(rechargeCardItemInfo);
        }

        //退款统计 ======================================
        double bulkguestRefund = 0;
        // bulkguestRefund sums walk-in refunds, bulkguestRefundCard sums member refunds, and
        // bulkguestRefundCash ends as the total of both.
        double bulkguestRefundCash = 0;
        double bulkguestRefundCard = 0;

        if (bean.getBulkguestRefund_list() != null && bean.getBulkguestRefund_list().size() > 0) {
            for (HandoverBill.ValuesBean.ListBean.BulkguestRefundListBean refundListBean : bean.getBulkguestRefund_list()) {
                bulkguestRefund += refundListBean.getAmount();
            }

            // Walk-in refunds start the combined total.
            bulkguestRefundCash += bulkguestRefund;
        }

        if (bean.getMemberfund() != null && bean.getMemberfund().size() > 0) {
            double memberFound = 0;
            for (HandoverBill.ValuesBean.ListBean.BulkguestRefundListBean memberRefundListBean : bean.getMemberfund()) {
                memberFound += memberRefundListBean.getAmount();

            }

            // Member refunds are kept separately and also added to the combined total. For
            // example, walk-in 30 + 20 = 50 and member 15 give a combined 65.
            bulkguestRefundCard = memberFound;
            bulkguestRefundCash += memberFound;
        }

        // The combined refund section lists member and walk-in subtotals, each shown only when
        // positive.
        if (bulkguestRefundCash > 0) {
            HandoverShowItemInfo refundInfo = new HandoverShowItemInfo();
            detailInfoList = new ArrayList<>();
            if (bulkguestRefundCard > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("会员");
                detailInfo.setPrice(bulkguestRefundCard);
                detailInfoList.add(detailInfo);
            }
            if (bulkguestRefund > 0) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle("散客");
                detailInfo.setPrice(bulkguestRefund);
                detailInfoList.add(detailInfo);
            }
            refundInfo.setTitle(Global.getResourceString(R.string.refund_amount));
            refundInfo.setPrice(bulkguestRefundCash);
            refundInfo.setDetailInfoList(detailInfoList);
            mList.add(refundInfo);
        }

        //散客
        if (bulkguestRefund > 0) {
            // A positive walk-in sum means the list exists, so it can be walked again. Here every
            // entry becomes a row under its own payment label.
            detailInfoList = new ArrayList<>();
            HandoverShowItemInfo bulkQuestRefundInfo = new HandoverShowItemInfo();
            for (HandoverBill.ValuesBean.ListBean.BulkguestRefundListBean refundListBean : bean.getBulkguestRefund_list()) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle(refundListBean.getPayment());
                detailInfo.setPrice(refundListBean.getAmount());
                detailInfoList.add(detailInfo);
            }
            bulkQuestRefundInfo.setTitle("散客退款");
            bulkQuestRefundInfo.setPrice(bulkguestRefund);
            bulkQuestRefundInfo.setDetailInfoList(detailInfoList);
            mList.add(bulkQuestRefundInfo);
        }

        //会员
        if (bulkguestRefundCard > 0) {
            // The same applies to member refunds: one row per entry, labelled by its payment.
            detailInfoList = new ArrayList<>();
            HandoverShowItemInfo memberQuestRefundInfo = new HandoverShowItemInfo();

            for (HandoverBill.ValuesBean.ListBean.BulkguestRefundListBean memberRefundListBean : bean.getMemberfund()) {
                detailInfo = new HandoverShowItemInfo.DetailInfo();
                detailInfo.setTitle(memberRefundListBean.getPayment());
                detailInfo.setPrice(memberRefundListBean.getAmount());
                detailInfoList.add(detailInfo);
            }
            memberQuestRefundInfo.setTitle("会员退款");
            memberQuestRefundInfo.setPrice(bulkguestRefundCard);
            memberQuestRefundInfo.setDetailInfoList(detailInfoList);
            mList.add(memberQuestRefundInfo);
        }
        // The grid is refreshed only after the whole list is built.
        handoverShowItemAdapter.setData(mList);
        handoverShowItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        // Only code 58 (fetching the bill) and code 59 (handing over) show a failure toast; other
        // codes just dismiss the loading indicator.
        super.onHttpError(what, error, message);
        dismissLoading();
        if (what == 58) {
            ToastUtils.show(Global.getResourceString(R.string.get_data_fail));
        } else if (what == 59) {
            ToastUtils.show(Global.getResourceString(R.string.handover_fail));
        }
    }

    //生命周期方法，更新数据
    @Override
    public void onResume() {
        // The data is fetched again each time the fragment resumes, so returning to the screen
        // refreshes the totals and resets the period to the server default.
        super.onResume();
        initData();
    }

    @Override
    public void onToPrintClick() {
        // Prints the category breakdown through the same printer-selection rules as the bill
        // print, but without logging out.
        if (valuesBean == null) {
            ToastUtils.show(Global.getResourceString(R.string.check_to_print));
            return;
        }
        // As with the bill print, the built-in device printers run only when neither bluetooth nor
        // USB printing ran.
        boolean isBtAndTurnOverPrint = false, isUsbAndTurnOverPrint = false;
        Log.e("看看两个开关的数据", MySharedPreferences.getData("usbPrintSwitch", false) + "===" + MySharedPreferences.getData("handoverPrintSwitch", false));
        //蓝牙
        if (MySharedPreferences.getData("btPrintSwitch", false)
                && MySharedPreferences.getData("handoverPrintSwitch", false)) {
            isBtAndTurnOverPrint = true;
            bluetoothPrintProductList();
        }
        //USB
        if (MySharedPreferences.getData("usbPrintSwitch", false)
                && MySharedPreferences.getData("handoverPrintSwitch", false)) {
            isUsbAndTurnOverPrint = true;
            if (MySharedPreferences.getData("font_print_spec", "58mm").contains("58mm")) {
                UsbUniversalPrint.handoverPrintProductList58(mStartDate, mEndDate, saleListValuesBean, handleName, tempProListBeans, valuesBean.getList().getSv_store_cashmoney());
            } else {
                UsbUniversalPrint.handoverPrintProductList80(mStartDate, mEndDate, saleListValuesBean, handleName, tempProListBeans, valuesBean.getList().getSv_store_cashmoney());
            }

        }
        //SUNMI
        if (isBtAndTurnOverPrint == false && isUsbAndTurnOverPrint == false
                && MySharedPreferences.getData("handoverPrintSwitch", false)) {
            // This route checks isShangmiCashRegister, while the bill print checks
            // isShangmiDevice.
            if (Global.isShangmiCashRegister()) {
                if (Global.isShangmiT2mini()) {
                    if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                        //打印交接班单品品类
                        SMDevicePrintUtils.getInstance().handoverPrintProductList(mStartDate, mEndDate, saleListValuesBean, handleName, tempProListBeans, valuesBean.getList().getSv_store_cashmoney());
                    }
                } else
                    //打印交接班单品品类
                    SMDevicePrintUtils.getInstance().handoverPrintProductList(mStartDate, mEndDate, saleListValuesBean, handleName, tempProListBeans, valuesBean.getList().getSv_store_cashmoney());
            }
            if (Global.isZhongqiDevice()) {
                //打印交接班单品品类
                ZhongqiPrintUtils.handoverProductList(mStartDate, mEndDate, saleListValuesBean, handleName, tempProListBeans, valuesBean.getList().getSv_store_cashmoney());
            }

            // Binds the print service before each product-list print, as the bill route does.
            if (Global.isLiandiDevice()) {//兰迪打印
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().handoverPrintProductList(mStartDate, mEndDate, saleListValuesBean, handleName, tempProListBeans, valuesBean.getList().getSv_store_cashmoney());
            }
        }
    }

    //交接班---蓝牙打印前检测
    private void bluetoothPrintProductList() {
        // Works like bluetoothPrint, but fills the product-list maker with the category rows and
        // the stored cash amount, and uses the shared executor.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            //打印逻辑
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList != null && deviceList.size() != 0) {
                for (BluetoothDevice device : deviceList) {
                    Log.e("打印机名称", device.getName() + "");
                    if (!TextUtils.isEmpty(device.getName())){
                        if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                            Log.e("发送打印数据", "发送打印数据");
                            if (handoverBillProductListPrinteMaker == null)
                                handoverBillProductListPrinteMaker = new HandoverBillProductListPrinteMaker();
                            // valuesBean was checked for null by the caller before this method is
                            // reached, so reading the stored cash here depends on that check.
                            handoverBillProductListPrinteMaker.setData(mStartDate, mEndDate, saleListValuesBean, handleName, tempProListBeans, valuesBean.getList().getSv_store_cashmoney());
                            //58mm||80mm
                            String printerPaperSize = MySharedPreferences.getData("font_print_spec", "58mm");

                            if (executor == null)
                                executor = new PrintExecutor(device, printerPaperSize.contains("58mm") ? 58 : 80);
                            else {
                                executor.setType(printerPaperSize.contains("58mm") ? 58 : 80);
                                executor.setDevice(device);
                            }
                            executor.setDevice(device);
                            executor.doPrinterRequestAsync(handoverBillProductListPrinteMaker);
                        }
                    }
                }
            } else
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
        }
    }

}
