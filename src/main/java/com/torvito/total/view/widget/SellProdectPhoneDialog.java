/*
 * Shows a non-cancelable dialog that lists the current handover period's sold products, grouped
 * under category header rows with subtotals, and prints that list. Data arrives through BaseView
 * callbacks from HandoverPresenter in a fixed order. The constructor requests the handover
 * summary, and the summary reply sets the period dates and requests the product list. The product
 * list reply is grouped by category and shown, and picking a new range in the date picker restarts
 * the same chain. Printing reads the summary, the product list and the grouped rows together, so
 * it needs both replies.
 */
package com.torvito.total.view.widget;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.extend.DoubleExtendKt;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.modulebase.widget.dialog.CommonDialogKT;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.fuzhuang_land.adapter.DialogSellProductItemPhoneAdapter;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.HandoverPresenter;
import com.torvito.total.print.bluetoothprint.util.HandoverBillProductListPrinteMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The presenter reports each finished request back through the BaseView callbacks with a request
 * code, which onHttpSuccess and onHttpError switch on.
 */
public class SellProdectPhoneDialog implements BaseView {
    private Activity mActivity;
    /**
     * Created on the first show and reused by later shows, so its layout is inflated once.
     */
    private CommonDialogKT view;
    @BindView(R.id.rv_shop_list)
    RecyclerView recyclerView;
    @BindView(R.id.img_clear)
    ImageView imgClose;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_time_from)
    TextView tvTimeFrom;
    @BindView(R.id.btn_print_product_list)
    Button btPrintProductList;


    private CustomDatePicker mDatePicker;
    protected boolean hasMore = true; // 是否还有更在加载
    protected int lastVisibleItem; // 最后一个可见项的位置
    protected int mOffset = 1;
    /**
     * Empty until a summary reply or a date picker choice fills them; the same pair is sent with
     * the product list request and printed as the period.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private HandoverPresenter presenter;
    /**
     * Name printed as the handler, chosen when the dialog is shown.
     */
    private String handleName = ""; //经办人
    /**
     * Null until a successful summary reply; onToPrintClick refuses to print while it is null,
     * because every printer reads the cash amount from it.
     */
    private HandoverBill.ValuesBean valuesBean;

    private DialogSellProductItemPhoneAdapter adapter;

    /**
     * Rows currently on screen; the print button only prints while this is non-empty, and a failed
     * product list request sets it to null.
     */
    private List<TempProListBean> tempList;
    /**
     * Grouped rows handed to the printers; handleProductList also assigns this field while it
     * builds them.
     */
    private List<TempProListBean> tempProListBeans;

    /**
     * Starts the load chain with empty dates; the reply (code 58) supplies the real period and
     * triggers the product list request.
     */
    public SellProdectPhoneDialog(Activity activity) {
        this.mActivity = activity;
        presenter = new HandoverPresenter(this);
        initDatePicker();
        presenter.getHandoverBill(Login.getInstance().getValues().getAccess_token(),
                "", "", "", Login.getInstance().getValues().getSalesclerk_id());
    }

    private HandoverBillProductListPrinteMaker handoverBillProductListPrinteMaker;

    private PrintExecutor executor;

    /**
     * Shows the rows and totals the product rows, skipping category headers. For example, with a
     * header, an item of count 2 priced 10 and an item of count -1 priced -5, the total number is
     * 2 and the total price is 5. The adapter is only created in showSellProductDialog, so this
     * relies on the dialog having been shown first.
     */
    public void setData(List<TempProListBean> data) {
        tempList = data;
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        double totalCount = 0, totalPrice = 0;
        if (data != null && data.size() > 0) {
            for (TempProListBean bean : data) {
                if (!bean.isCategory()) {
                    // Only positive counts add to the quantity total, but every product row's
                    // receivable is added to the price total.
                    if (bean.getProListBean().getCount() > 0) {
                        totalCount = CalculateUtil.add(totalCount, bean.getProListBean().getCount());
                    }
                    totalPrice = CalculateUtil.add(totalPrice, bean.getProListBean().getOrder_receivable());
                }
            }
        }
        tvTotalNum.setText(DoubleExtendKt.getDoubleString(totalCount) + "");
        tvTotalPrice.setText(DoubleExtendKt.getDoubleMoney(totalPrice) + "");
    }

    /**
     * Each call shows the dialog and rebinds its views, then replaces the adapter and the click
     * listeners and requests the product list again. Before the summary reply has arrived, the
     * request goes out with empty dates.
     */
    public void showSellProductDialog() {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog,
                    R.layout.sell_product_list_phone);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs on every show, so the view fields always point at this dialog's views
        // before they are used below.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));

        adapter = new DialogSellProductItemPhoneAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        // A salesclerk login prints the employee name, while any other login prints the user name.
        handleName = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() :
                Login.getInstance().getUserInfo().getSv_ul_name();

        presenter.getHandoverBillSaleList(Login.getInstance().getValues().getAccess_token(), 4
                , mStartDate, mEndDate, 0, Login.getInstance().getValues().getSalesclerk_id());

        imgClose.setOnClickListener(v -> view.dismiss());

        // Printing is started only when rows are on screen. The dialog closes right after printing
        // is started, without waiting for the printers.
        btPrintProductList.setOnClickListener(v -> {
            if (tempList != null && tempList.size() > 0) {
                onToPrintClick();
                view.dismiss();
            } else {
                ToastUtils.show("没有打印数据");
            }
        });

        tvTimeFrom.setOnClickListener(v -> {
            // 日期格式为yyyy-MM-dd HH:mm
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));

        });
    }

    /**
     * The picker accepts times from 2016-05-01 00:00 to 2099-12-12 23:59. Dates are formatted with
     * hours and minutes, matching the strings sent to the presenter.
     */
    private void initDatePicker() {

        mDatePicker = new CustomDatePicker(mActivity, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                tvTimeFrom.setText(mStartDate + " " + Global.getResourceString(R.string.zhi) + " " + mEndDate);
                // A chosen range asks for a new summary. Its reply (code 58) then replaces both
                // dates with the ones the server returns and reloads the product list.
                presenter.getHandoverBill(
                        Login.getInstance().getValues().getAccess_token(), "-2", mStartDate, mEndDate, Login.getInstance().getValues().getSalesclerk_id());
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", "2099-12-12 23:59");
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true); // 显示时和分
        mDatePicker.setScrollLoop(true); // 允许循环滚动
        mDatePicker.setCanShowAnim(true); // 允许滚动动画
    }

    /**
     * Latest product list reply, passed unchanged to every printer.
     */
    private HandoverBillSaleList.ValuesBean saleListValuesBean;

    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            // A summary reply without values shows a toast and stops here, so the dates and the
            // product list stay as they were.
            case 58: // 获取交接班汇总详情
                HandoverBill handoverBill = (HandoverBill) msg.obj;
                valuesBean = handoverBill.getValues();
                if (valuesBean == null) {
                    ToastUtils.show(Global.getResourceString(R.string.no__data));
                    return;
                }

                // The server's period replaces any locally chosen dates before the product list is
                // requested with them.
                mStartDate = valuesBean.getStartDate();
                mEndDate = valuesBean.getEndDate();
                tvTimeFrom.setText(mStartDate + " " + Global.getResourceString(R.string.zhi) + " " + mEndDate);
                presenter.getHandoverBillSaleList(Login.getInstance().getValues().getAccess_token(), 4
                        , mStartDate, mEndDate, 0, Login.getInstance().getValues().getSalesclerk_id());

                break;
            // The product list reply is grouped into header and product rows, stored for printing
            // and shown.
            case 61:
                HandoverBillSaleList data = (HandoverBillSaleList) msg.obj;
                saleListValuesBean = data.getValues();

                tempProListBeans = handleProductList(saleListValuesBean.getProList());
                setData(tempProListBeans);

                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String errorCode) {
        // A failed summary or product list request is reported. A failed product list keeps the
        // previous rows on screen but is no longer printable.
        switch (what) {
            case 58:
                ToastUtils.show(Global.getResourceString(R.string.get_data_fail));
                break;
            case 61:
                tempList = null;
                ToastUtils.show(Global.getResourceString(R.string.get_data_fail));
                break;
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    //商品按照分类名称整理
    private List<TempProListBean> handleProductList(List<HandoverBillSaleList.ValuesBean.ProListBean> list) {
        // The first pass collects the distinct category ids as strings. Because a HashSet has no
        // fixed order, the categories can appear in any order, while products keep their input
        // order within a category. The list must not be null, and an empty list gives an empty
        // result.
        Set<String> set = new HashSet<>();
        for (HandoverBillSaleList.ValuesBean.ProListBean bean : list) {
            set.add(String.valueOf(bean.getProductcategory_id()));
        }
        tempProListBeans = new ArrayList<>();
        double totalPrice;
        for (String s : set) {
            // The category name is read from shared preferences keyed by the id string and is
            // empty when nothing is stored.
            String categoryName = MySharedPreferences.getData(s, "");
            totalPrice = 0;
            TempProListBean category = new TempProListBean();
            // Sums the receivable of this category's products for its header. For example,
            // products A (category 3, 10), B (category 5, 4) and C (category 3, 6) give a header
            // for 3 with 16 followed by A and C, then a header for 5 with 4 followed by B.
            for (int j = 0; j < list.size(); j++) {
                if (s.equals(String.valueOf(list.get(j).getProductcategory_id()))) {
                    totalPrice = CalculateUtil.add(totalPrice, list.get(j).getOrder_receivable());
                }
            }
            category.setCategory(true);
            category.setCategoryName(categoryName);
            category.setCategoryTotalPrice(totalPrice);
            tempProListBeans.add(category);
            // The second pass adds each product of the category as a non-header row directly after
            // its header.
            for (int j = 0; j < list.size(); j++) {
                if (s.equals(String.valueOf(list.get(j).getProductcategory_id()))) {
                    TempProListBean tempList = new TempProListBean();
                    tempList.setCategory(false);
                    category.setCategoryName(categoryName);
                    tempList.setProListBean(list.get(j));
                    tempProListBeans.add(tempList);
                }
            }
        }
        return tempProListBeans;
    }


    /**
     * 按打印开关选择蓝牙、USB或设备自带打印机打印交接班商品列表
     */
    public void onToPrintClick() {
        // Bluetooth and USB printing are decided separately, so both can print the same list. The
        // device's own printers are tried only when both switches are off.
        if (valuesBean == null) {
            ToastUtils.show("没有打印数据");
            return;
        }
        boolean blueToothPrint = MySharedPreferences.getData("btPrintSwitch", false);
        boolean usbPrint = false;
        if (blueToothPrint) {
            bluetoothPrintProductList();
        }
        usbPrint = MySharedPreferences.getData("usbPrintSwitch", false);
        if (usbPrint) {
            String spec = MySharedPreferences.getData("font_print_spec", "58mm");
            // The 58 mm layout is used when the saved paper spec contains "58mm", which is also
            // the default; any other spec uses the 80 mm layout.
            if (spec.contains("58mm")) {
                // valuesBean is set by a summary reply (checked above); its cash amount is read for
                // every printer.
                UsbUniversalPrint.handoverPrintProductList58(mStartDate, mEndDate, saleListValuesBean,
                        handleName,  tempProListBeans,
                        valuesBean.getList().getSv_store_cashmoney());
            } else {

                UsbUniversalPrint.handoverPrintProductList80(mStartDate, mEndDate, saleListValuesBean,
                        handleName, tempProListBeans,
                        valuesBean.getList().getSv_store_cashmoney());
            }
        }
        if (!blueToothPrint && !usbPrint) {
            if (Global.isShangmiCashRegister()) {
                // On a T2mini the built-in printer also needs its own switch on, while other
                // Shangmi registers always print.
                if (Global.isShangmiT2mini()) {
                    if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                        SMDevicePrintUtils.getInstance().handoverPrintProductList(mStartDate, mEndDate, saleListValuesBean,
                                handleName, tempProListBeans,
                                valuesBean.getList().getSv_store_cashmoney());
                    }
                } else {
                    SMDevicePrintUtils.getInstance().handoverPrintProductList(mStartDate, mEndDate, saleListValuesBean,
                            handleName, tempProListBeans,
                            valuesBean.getList().getSv_store_cashmoney());
                }
            }
            // The device checks are independent ifs, so every check that matches prints.
            if (Global.isZhongqiDevice()) {
                ZhongqiPrintUtils.handoverProductList(mStartDate, mEndDate, saleListValuesBean,
                        handleName, tempProListBeans,
                        valuesBean.getList().getSv_store_cashmoney());
            }
            if (Global.isLiandiDevice()) {
                //联迪打印
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().handoverPrintProductList(mStartDate, mEndDate, saleListValuesBean,
                        handleName, tempProListBeans,
                        valuesBean.getList().getSv_store_cashmoney());
            }

        }
    }

    //蓝牙打印交接班商品列表
    private void bluetoothPrintProductList() {
        // The switch is checked again, so this method does nothing when Bluetooth printing is off.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            // Without any paired devices a toast is shown and nothing prints.
            List<BluetoothDevice> bluetoothDeviceList = BluetoothUtil.getPairedDevices();
            if (bluetoothDeviceList == null || bluetoothDeviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
                return;
            }
            for (BluetoothDevice bluetoothDevice1 : bluetoothDeviceList) {
                Log.e("打印机名称", bluetoothDevice1.getName() + "");
                if (!TextUtils.isEmpty(bluetoothDevice1.getName())) {
                    // Only paired devices whose non-empty name equals the saved printer name
                    // print, and each match receives its own print request.
                    if (bluetoothDevice1.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        Log.e("发送打印数据", "发送打印数据");
                        // One maker is kept and reloaded with the current period, rows and cash
                        // amount before each request.
                        if (handoverBillProductListPrinteMaker == null) {
                            handoverBillProductListPrinteMaker = new HandoverBillProductListPrinteMaker();
                        }
                        handoverBillProductListPrinteMaker.setData(mStartDate, mEndDate, saleListValuesBean, handleName, tempProListBeans,
                                valuesBean.getList().getSv_store_cashmoney());
                        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
                        if (executor == null) {
                            // The executor is built once and later retargeted to the matched
                            // device, with paper type 58 or 80 taken from the same spec rule as
                            // USB printing.
                            executor = new PrintExecutor(bluetoothDevice1, spec.contains("58mm") ? 58 : 80);
                        } else {
                            executor.setType(spec.contains("58mm") ? 58 : 80);
                            executor.setDevice(bluetoothDevice1);
                        }
                        executor.setDevice(bluetoothDevice1);
                        // The request runs asynchronously, so this method returns before printing
                        // finishes.
                        executor.doPrinterRequestAsync(handoverBillProductListPrinteMaker);
                    }
                }
            }
        }
    }
}
