/*
 * Sends restaurant tickets (settlement, dinner-mode settlement, order-placed, delivery and two
 * kinds of reprint) to whichever printers the stored preferences enable. Each public method
 * follows the same path. It picks a copy count from preferences, stamps the handler, shop name and
 * QR settings from the logged-in account onto the PrintInfoBean, then tries a paired Bluetooth
 * printer and a USB printer. The printers built into the terminal are used as a fallback only when
 * neither of those was flagged, and each brand check is a separate if, so several can fire. The
 * static Bluetooth executor is shared by every method and keeps its last device and paper width
 * between calls.
 */
package com.torvito.total.xiaodezi_land.print;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.XGDPrint.XGDFoodPrint;
import com.torvito.total.print.bluetoothprint.util.DinnerFoodDeliveryPrintMaker;
import com.torvito.total.print.bluetoothprint.util.DinnerFoodOnlinePrintMaker;
import com.torvito.total.print.bluetoothprint.util.DinnerFoodPrintMaker;
import com.torvito.total.print.bluetoothprint.util.FoodBudaPrintMaker;
import com.torvito.total.print.bluetoothprint.util.FoodOfflinePrintMaker;
import com.torvito.total.print.bluetoothprint.util.FoodSettlePrintMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * Only static members, so callers never instantiate it; the one piece of state carried between
 * calls is the shared Bluetooth executor below.
 */
public class FoodPrint {
    /**
     * Built lazily by the first Bluetooth print in any method and never set back to null in this
     * class. Later calls only swap in the matched device and paper width, so its configuration
     * persists from one call to the next whatever ticket type triggered it.
     */
    private static PrintExecutor executor;

    /*
     * 餐饮 *** 结账 *** 打印
     * */
    public static void FoodSettlePrint(final PrintInfoBean printInfoBean) {
        // Paper width defaults to "58mm" when unset. Bluetooth maps "58mm", "80mm" and "110mm" to
        // widths 58, 80 and 110, and any other text falls to the default case and gets 58. USB
        // only checks whether the text contains "58mm", so "110mm" goes to the 80 mm USB routine.
        final String spec = MySharedPreferences.getData("font_print_spec", "58mm");//打印纸宽度
        // Starts at one copy and changes only when the print type equals one of the labels below.
        // Any other type prints exactly once.
        int printIndex = 1;
        // The labels are resource strings in the current locale, so the caller must set the print
        // type from the same resources for a count to apply. A null print type throws here before
        // anything prints.
        if (printInfoBean.getPrintType().equals(Global.getResourceString(R.string.customer_order))) {
            printIndex = MySharedPreferences.getData(Constant.FONT_CUSTOM_PRINT_COUNT, 1);
        } else if (printInfoBean.getPrintType().equals(Global.getResourceString(R.string.pre_print))
                || printInfoBean.getPrintType().equals(Global.getResourceString(R.string.pre_print_ticket))) {
            // Both pre-print labels share one count preference.
            printIndex = MySharedPreferences.getData(Constant.FONT_PRE_PRINT_COUNT, 1);
        } else if (printInfoBean.getPrintType().equals(Global.getResourceString(R.string.settle_print))) {
            // Settlement copies use the general count key, which the other ticket methods in this
            // class also fall back on.
            printIndex = MySharedPreferences.getData("font_print_count", 1);
        }
        // A sales-clerk login prints the employee name; any other login prints the account name
        // from the user info.
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ?
                Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经办人
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商户名称
        // City, district and street are joined with no separator. For example, "A", "B" and "C"
        // print as "ABC", and a null part becomes the text "null" in the address.
        printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                Login.getInstance().getUserInfo().getAddress());//商户地址
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商户电话
        // QR content defaults to empty and the switch to off, so no QR is requested unless both
        // were configured.
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        // Set only when a Bluetooth device actually matched or the USB switch is on. It alone
        // decides whether the built-in terminal printers run, so Bluetooth switched on with no
        // matching paired device still falls through to them.
        boolean isHavePrint = false;
        //蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            // Only already-paired devices are searched. No discovery or pairing happens here.
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    // Matches by exact name against the stored printer name and skips unnamed
                    // devices. If two paired devices share that name, each one gets the full set
                    // of copies through the same executor.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isHavePrint = true;
                        // A fresh maker per matched device wraps the bean; the bean itself is
                        // shared, not copied, so later changes to it by the caller could reach
                        // queued requests.
                        FoodSettlePrintMaker foodSettlePrintMaker = new FoodSettlePrintMaker();
                        foodSettlePrintMaker.setPrintInfo(printInfoBean);
                        // First Bluetooth print anywhere in this class builds the executor with
                        // this device and width. Every later one repoints the existing instance
                        // instead of rebuilding it.
                        if (null == executor) {
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                            }
                        }
                        // Requests are queued asynchronously, so this method returns before paper
                        // comes out. Three copies mean three queued requests on the same maker.
                        for (int i = 0; i < printIndex; i++) {
                            executor.doPrinterRequestAsync(foodSettlePrintMaker);
                        }
                    }
                }
            }
        }
        //USB打印
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // Flagged before the print call, so enabling the USB switch alone suppresses the
            // built-in fallback. USB runs in addition to any Bluetooth print, not instead of it.
            isHavePrint = true;
            // "58mm" goes to the 58 mm routine. Every other width, including "110mm", uses the 80
            // mm routine.
            if (spec.contains("58mm")) {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printFoodSettleXP58(printInfoBean);
                }
            } else {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printFoodSettleXP80(printInfoBean);
                }
            }
        }
        // Fallback branch. Each brand check inside is independent, so a terminal that satisfies
        // more than one check prints on each.
        if (!isHavePrint) {
            // This switch defaults to on, unlike the Bluetooth and USB switches, so the fallback
            // runs unless it was turned off.
            if (MySharedPreferences.getData("sm_print_switch", true)) {//外接商米打印
                if (Global.isShangmiCashRegister()) {
                    // Reads the same preference as spec. Only a 58 mm setting on a Shangmi POS
                    // model takes the timed path; other Shangmi cash registers print in a plain
                    // loop.
                    if (MySharedPreferences.getData("font_print_spec", "58mm").equals("58mm") && Global.isShangmiPOS()) {
                        // One-thread scheduler created per call and owned by the runnable, which
                        // shuts it down itself once the last copy is sent.
                        final ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
                        final int printNum = printIndex;
                        // 每 4 秒打印一张，打满份数后关闭线程并清空购物车
                        executorService.scheduleAtFixedRate(new Runnable() {
                            // The counter lives in the runnable because the scheduler reuses this
                            // one instance for every run.
                            int j = 0;
                            final int num = printNum;
                            @Override
                            public void run() {
                                // Worked example with num 3: runs at about 0.1 s, 4.1 s and 8.1 s
                                // print copies 1, 2 and 3, and the third run also stops the timer.
                                // With num 0, the first run prints nothing, then stops and clears
                                // the cart at once.
                                j++;
                                try {
                                    if (j <= num) {
                                        SMDevicePrintUtils.getInstance().printFoodSettle(printInfoBean);
                                    }
                                    // The stop and cart clearing happen on the same run that
                                    // prints the last copy, not on a run afterwards.
                                    if (j >= num) {
                                        executorService.shutdown();//关闭线程
                                        // Print types containing the pre-print marker leave the
                                        // cart alone. Any other type deletes every FoodCartDB row
                                        // after the last copy. This is the only cart clearing in
                                        // this method.
                                        if (!printInfoBean.getPrintType().contains("预打")) {
                                            LitePal.deleteAll(FoodCartDB.class);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failed run stops further copies and skips the cart
                                    // clearing, so the cart survives a print error.
                                    e.printStackTrace();
                                    executorService.shutdown();//关闭线程
                                }
                            }
                        }, 100, 4000, TimeUnit.MILLISECONDS);
                    } else {//58或80毫米热敏打印
                        // Synchronous loop. On a T2mini the extra T2miniPrintSwitch, off by
                        // default, must be on or no copy prints; other models print every copy.
                        for (int i = 0; i < printIndex; i++) {
                            if (Global.isShangmiT2mini()) {
                                if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                                    SMDevicePrintUtils.getInstance().printFoodSettle(printInfoBean);
                                }
                            } else {
                                SMDevicePrintUtils.getInstance().printFoodSettle(printInfoBean);
                            }
                        }

                    }
                }
                // The Landi print service is bound before the loop. The last argument is true only
                // for the first copy, so three copies pass true, false, false.
                if (Global.isLiandiDevice()) {//连迪打印
                    LandiPrintUtils utils = LandiPrintUtils.getInstance();
                    utils.bindLandiPrintService();
                    for (int i = 0; i < printIndex; i++) {
                        utils.printFoodSettle(printInfoBean, spec, i == 0);
                    }
                }
                // Lakala and Newland each get a single call here, whatever the copy count.
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//拉卡拉打印
                    LakalaPrintUtils.getInstance().printFoodSettle(printInfoBean);
                }
                if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {//新大陆打印
                    NewlandPrintUtils.getInstance().printFoodSettle(printInfoBean);
                }
                if (Global.isXGDDevice()) {//小镀子设备打印
                    // XGD is passed the copy count instead of being called in a loop.
                    XGDFoodPrint.foodSetterPrint(printInfoBean, printIndex);
                }
            }
        }
    }

    /*
     * 餐饮加强版 *** 结账 *** 打印
     * */
    public static void DinnerFoodSettlePrint(final PrintInfoBean printInfoBean, final IntentTable intentTable) {
        // Same flow as the plain settlement print, but every printer also receives the
        // IntentTable, and the timed Shangmi path clears DinnerCartDB instead of FoodCartDB.
        final String spec = MySharedPreferences.getData("font_print_spec", "58mm");//打印纸宽度
        int printIndex = 1;
        // Copy count rules match the plain settlement method: customer order, either pre-print
        // label or settlement label, otherwise one copy.
        if (printInfoBean.getPrintType().equals(Global.getResourceString(R.string.customer_order))) {
            printIndex = MySharedPreferences.getData(Constant.FONT_CUSTOM_PRINT_COUNT, 1);
        } else if (printInfoBean.getPrintType().equals(Global.getResourceString(R.string.pre_print))
                || printInfoBean.getPrintType().equals(Global.getResourceString(R.string.pre_print_ticket))) {
            printIndex = MySharedPreferences.getData(Constant.FONT_PRE_PRINT_COUNT, 1);
        } else if (printInfoBean.getPrintType().equals(Global.getResourceString(R.string.settle_print))) {
            printIndex = MySharedPreferences.getData("font_print_count", 1);
        }
        // Handler selection is the same as above: employee name for sales clerks, account name
        // otherwise.
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ?
                Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经办人
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商户名称
        printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                Login.getInstance().getUserInfo().getAddress());//商户地址
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商户电话
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean isHavePrint = false;
        //蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    // Exact-name match against the stored Bluetooth printer name. Unnamed devices
                    // are skipped.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isHavePrint = true;
                        // The dinner maker receives the table object alongside the bill.
                        DinnerFoodPrintMaker printMaker = new DinnerFoodPrintMaker();
                        printMaker.setPrintInfo(printInfoBean, intentTable);
                        // Reuses the executor shared with the other methods. Whichever method
                        // printed first created it, and only device and width are updated here.
                        if (null == executor) {
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                            }
                        }
                        // Each copy is one asynchronous request, so the method returns before
                        // printing completes.
                        for (int i = 0; i < printIndex; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                    }
                }
            }
        }
        //USB打印
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isHavePrint = true;
            // Any width not containing "58mm", including "110mm", uses the 80 mm USB routine.
            if (spec.contains("58mm")) {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printDinnerFoodSettleXP58(printInfoBean, intentTable);
                }
            } else {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printDinnerFoodSettleXP80(printInfoBean, intentTable);
                }
            }
        }
        if (!isHavePrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {//外接商米打印
                if (Global.isShangmiCashRegister()) {//商米收银机打印
                    // Uses the spec read at the top, which is the same preference the plain
                    // settlement method reads again at this point.
                    if (spec.equals("58mm") && Global.isShangmiPOS()) {
                        final ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
                        final int printNum = printIndex;
                        // 每 4 秒打印一张，打满份数后关闭线程并清空购物车
                        executorService.scheduleAtFixedRate(new Runnable() {
                            // Counter kept inside the runnable so it survives between scheduled
                            // runs of the same instance.
                            int j = 0;
                            final int num = printNum;
                            @Override
                            public void run() {
                                // Same counting as the plain settlement timer. Copy j prints while
                                // j is at most num, and the run where j reaches num stops the
                                // timer.
                                j++;
                                try {
                                    if (j <= num) {
                                        SMDevicePrintUtils.getInstance().printDinnerFoodSettle(printInfoBean, intentTable);
                                    }
                                    if (j >= num) {
                                        executorService.shutdown();//关闭线程
                                        // Clears DinnerCartDB unless the print type contains the
                                        // pre-print marker. The FoodCartDB table is not touched by
                                        // this method.
                                        if (!printInfoBean.getPrintType().contains("预打")) {
                                            LitePal.deleteAll(DinnerCartDB.class);
                                        }
                                    }
                                } catch (Exception e) {
                                    // An exception ends the timer without clearing the dinner
                                    // cart, so remaining copies are dropped.
                                    e.printStackTrace();
                                    executorService.shutdown();//关闭线程
                                }
                            }
                        }, 100, 4000, TimeUnit.MILLISECONDS);
                    } else {//58或80毫米热敏打印
                        // Plain loop for every other Shangmi cash register. T2mini models
                        // additionally require T2miniPrintSwitch, which defaults to off.
                        for (int i = 0; i < printIndex; i++) {
                            if (Global.isShangmiT2mini()) {
                                if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                                    SMDevicePrintUtils.getInstance().printDinnerFoodSettle(printInfoBean, intentTable);
                                }
                            } else {
                                SMDevicePrintUtils.getInstance().printDinnerFoodSettle(printInfoBean, intentTable);
                            }
                        }
                    }
                }
                if (Global.isLiandiDevice()) {//连迪打印
                    LandiPrintUtils utils = LandiPrintUtils.getInstance();
                    utils.bindLandiPrintService();
                    for (int i = 0; i < printIndex; i++) {
                        // First-copy flag is true only when i is 0.
                        utils.printDinnerFoodSettle(printInfoBean, intentTable, spec, i == 0);
                    }
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//拉卡拉打印
                    // Unlike the plain settlement method, Lakala and Newland are called once per
                    // copy here.
                    for (int i = 0; i < printIndex; i++) {
                        LakalaPrintUtils.getInstance().printDinnerFoodSettle(printInfoBean, intentTable);
                    }
                }
                if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {//新大陆打印
                    for (int i = 0; i < printIndex; i++) {
                        NewlandPrintUtils.getInstance().printDinnerFoodSettle(printInfoBean, intentTable);
                    }
                }
                if (Global.isXGDDevice()) {//小镀子打印
                    // XGD is called once with no copy count, so the configured count does not
                    // reach it.
                    XGDFoodPrint.dinnerSettlePrint(printInfoBean, intentTable);
                }
            }
        }
    }

    /*
     * 餐饮加强版 *** 立即下单 *** 打印
     * */
    public static void DinnerFoodOnlineSettlePrint(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Order-placed tickets ignore the print type. The count always comes from the general
        // settlement key, and spec is not final because no inner class reads it here.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");//打印纸宽度
        int printIndex = MySharedPreferences.getData("font_print_count", 1);
        // Same handler rule as the settlement methods.
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ?
                Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经办人
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商户名称
        // Address is joined without separators, so null parts print as "null".
        printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                Login.getInstance().getUserInfo().getAddress());//商户地址
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商户电话
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean isHavePrint = false;
        //蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    // Exact-name match against the stored Bluetooth printer name.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isHavePrint = true;
                        DinnerFoodOnlinePrintMaker printMaker = new DinnerFoodOnlinePrintMaker();
                        printMaker.setPrintInfo(printInfoBean, intentTable);
                        // Shared executor is created on first use and repointed afterwards,
                        // exactly as in the other methods.
                        if (null == executor) {
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                            }
                        }
                        // Copies are queued asynchronously on the shared executor.
                        for (int i = 0; i < printIndex; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                    }
                }
            }
        }
        //USB打印
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isHavePrint = true;
            // 58 mm routine only when the width text contains "58mm"; all other widths use the 80
            // mm routine.
            if (spec.contains("58mm")) {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printDinnerFoodSettleOnlineXP58(printInfoBean, intentTable);
                }
            } else {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printDinnerFoodSettleOnlineXP80(printInfoBean, intentTable);
                }
            }
        }
        // The Zhongqi check sits outside the fallback, so a Zhongqi terminal prints even when
        // Bluetooth or USB already printed. It also never sets isHavePrint.
        if (Global.isZhongqiDevice()) {
            for (int i = 0; i < printIndex; i++) {
                ZhongqiPrintUtils.onLineOrder(printInfoBean, intentTable);
            }
        }
        if (!isHavePrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                // No timed path for this ticket. Shangmi prints synchronously, and no cart table
                // is cleared anywhere in this method.
                if (Global.isShangmiCashRegister()) {
                    for (int i = 0; i < printIndex; i++) {
                        if (Global.isShangmiT2mini()) {
                            if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                                SMDevicePrintUtils.getInstance().printDinnerFoodSettleOnline(printInfoBean, intentTable);
                            }
                        } else {
                            SMDevicePrintUtils.getInstance().printDinnerFoodSettleOnline(printInfoBean, intentTable);
                        }
                    }
                }
                if (Global.isLiandiDevice()) {//连迪打印
                    LandiPrintUtils utils = LandiPrintUtils.getInstance();
                    utils.bindLandiPrintService();
                    for (int i = 0; i < printIndex; i++) {
                        // First-copy flag is true only on the first pass.
                        utils.printDinnerFoodSettleOnline(printInfoBean, intentTable, spec, i == 0);
                    }

                    try {
                        // Blocks the calling thread for three seconds after the Landi copies are
                        // sent. An interrupt only logs the stack trace, and the thread's interrupt
                        // status stays cleared afterwards.
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    // Lakala gets one call whatever the copy count. Newland is not tried for this
                    // ticket.
                    LakalaPrintUtils.getInstance().printDinnerFoodSettleOnline(printInfoBean, intentTable);
                }
                if (Global.isXGDDevice()) {
                    // XGD is called once with no copy count.
                    XGDFoodPrint.dinnerSettleOnlinePrint(printInfoBean, intentTable);
                }
            }
        }
    }

    /*
     * 餐饮加强版 *** 配送 *** 打印
     * */
    public static void DinnerFoodSettleDeliveryPrint(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Delivery tickets read their own copy-count key, independent of the print type.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");//打印纸宽度
        int printIndex = MySharedPreferences.getData(Constant.FONT_DELIVER_PRINT_COUNT, 1);
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ?
                Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经办人
        // Only handler, shop name and QR settings are stamped. Shop address and telephone keep
        // whatever the caller already put in the bean.
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商户名称
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean isHavePrint = false;
        //蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    // Exact-name match; each matching paired device receives every copy.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isHavePrint = true;
                        DinnerFoodDeliveryPrintMaker printMaker = new DinnerFoodDeliveryPrintMaker();
                        printMaker.setPrintInfo(printInfoBean, intentTable);
                        // Shared executor is created on first use by any method, otherwise
                        // repointed to this device and width.
                        if (null == executor) {
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                            }
                        }
                        // Asynchronous queueing, so the method returns before the delivery slips
                        // print.
                        for (int i = 0; i < printIndex; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                    }
                }
            }
        }
        //USB打印
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isHavePrint = true;
            // Widths other than those containing "58mm" use the 80 mm USB routine.
            if (spec.contains("58mm")) {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printDinnerFoodSettleDeliveryXP58(printInfoBean, intentTable);
                }
            } else {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printDinnerFoodSettleDeliveryXP80(printInfoBean, intentTable);
                }
            }
        }
        if (!isHavePrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                // Synchronous Shangmi loop with the same T2mini switch rule as the other tickets.
                // No cart is cleared here.
                if (Global.isShangmiCashRegister()) {
                    for (int i = 0; i < printIndex; i++) {
                        if (Global.isShangmiT2mini()) {
                            if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                                SMDevicePrintUtils.getInstance().printDinnerFoodSettleDelivery(printInfoBean, intentTable);
                            }
                        } else {
                            SMDevicePrintUtils.getInstance().printDinnerFoodSettleDelivery(printInfoBean, intentTable);
                        }
                    }
                }
                // Here the Zhongqi print is inside the fallback, unlike the order-placed method,
                // and it reuses the same online-order routine for delivery tickets.
                if (Global.isZhongqiDevice()) {//中旗POS机打印
                    for (int i = 0; i < printIndex; i++) {
                        ZhongqiPrintUtils.onLineOrder(printInfoBean, intentTable);
                    }

                }
                if (Global.isLiandiDevice()) {//连迪打印
                    LandiPrintUtils utils = LandiPrintUtils.getInstance();
                    utils.bindLandiPrintService();
                    for (int i = 0; i < printIndex; i++) {
                        // First-copy flag is true only for i equal to 0.
                        utils.printDinnerFoodSettleDelivery(printInfoBean, intentTable, spec, i == 0);
                    }
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//拉卡拉打印
                    // Lakala and Newland are both looped once per copy for delivery tickets.
                    for (int i = 0; i < printIndex; i++) {
                        LakalaPrintUtils.getInstance().printDinnerFoodSettleDelivery(printInfoBean, intentTable);
                    }
                }
                if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {//新大陆打印
                    for (int i = 0; i < printIndex; i++) {
                        NewlandPrintUtils.getInstance().printDinnerFoodSettleDelivery(printInfoBean, intentTable);
                    }
                }
                if (Global.isXGDDevice()) {//小镀子打印
                    // XGD is called once with no copy count.
                    XGDFoodPrint.dinnerSettleDelivery(printInfoBean, intentTable);
                }
            }
        }
    }

    /*
     * 餐饮 *** 补打印 *** 打印
     * */
    public static void FoodBudaPrint(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Reprints always use the general settlement copy count. The paper width is read only
        // after the bean is filled, which is harmless because neither step depends on the other.
        int printIndex = MySharedPreferences.getData("font_print_count", 1);
        // Handler is the current login, so a reprint shows who reprinted, not necessarily who
        // settled.
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ?
                Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经办人
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商户名称
        printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                Login.getInstance().getUserInfo().getAddress());//商户地址
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商户电话
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isHavePrint = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    // Exact-name match against the stored Bluetooth printer name.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isHavePrint = true;
                        FoodBudaPrintMaker printMaker = new FoodBudaPrintMaker();
                        // The reprint maker takes the order record passed in rather than any cart
                        // table.
                        printMaker.setPrintInfo(printInfoBean, orderListBean);
                        // Same lazy creation and later repointing of the shared executor.
                        if (null == executor) {
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                            }
                        }
                        // Bluetooth reprints honour the copy count.
                        for (int i = 0; i < printIndex; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                    }
                }
            }
        }
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isHavePrint = true;
            // USB prints a single copy here regardless of the copy count, unlike the Bluetooth and
            // Shangmi paths.
            if (spec.contains("58mm")) {
                UsbForegroundPrint.printFoodBudaXP58(printInfoBean, orderListBean);
            } else {
                UsbForegroundPrint.printFoodBudaXP80(printInfoBean, orderListBean);
            }
        }
        if (!isHavePrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {//外接商米打印
                    // Shangmi loops the copy count, with the T2mini switch rule applied on each
                    // pass.
                    for (int i = 0; i < printIndex; i++) {
                        if (Global.isShangmiT2mini()) {
                            if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                                SMDevicePrintUtils.getInstance().reprintFoodSettle(printInfoBean, orderListBean);
                            }
                        } else {
                            SMDevicePrintUtils.getInstance().reprintFoodSettle(printInfoBean, orderListBean);
                        }
                    }
                }
                // Landi, Lakala, Newland and XGD each print once here; only Bluetooth and Shangmi
                // repeat copies.
                if (Global.isLiandiDevice()) {//连迪打印
                    LandiPrintUtils utils = LandiPrintUtils.getInstance();
                    utils.bindLandiPrintService();
                    // No first-copy flag is passed for this reprint call.
                    utils.reprintFoodSettle(printInfoBean, orderListBean, spec);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//拉卡拉打印
                    LakalaPrintUtils.getInstance().reprintFoodSettle(printInfoBean, orderListBean);
                }
                if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {//新大陆打印
                    NewlandPrintUtils.getInstance().reprintFoodSettle(printInfoBean, orderListBean);
                }
                //小镀子打印
                if (Global.isXGDDevice()) {
                    XGDFoodPrint.foodBuDaSettle(printInfoBean, orderListBean);
                }
            }
        }
    }

    /*
     * 餐饮版 *** 离线补打 *** 打印
     * */
    public static void FoodOfflineBuDaPrint(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        // Reprint driven by a RequestSettle instead of an order list. The copy count comes from
        // the general settlement key.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");//打印纸宽度
        int printIndex = MySharedPreferences.getData("font_print_count", 1);
        // Same handler rule: employee name for a sales clerk, otherwise the account name.
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ?
                Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经办人
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商户名称
        printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                Login.getInstance().getUserInfo().getAddress());//商户地址
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商户电话
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean isHavePrint = false;
        //蓝牙打印
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    // Exact-name match; unnamed paired devices are ignored.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        isHavePrint = true;
                        // This maker receives the RequestSettle alongside the bean.
                        FoodOfflinePrintMaker foodOfflinePrintMaker = new FoodOfflinePrintMaker();
                        foodOfflinePrintMaker.setPrintInfo(printInfoBean, requestSettle);
                        // Shared executor is created here only if no earlier Bluetooth print in
                        // this class built it.
                        if (null == executor) {
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (spec) {
                                case "58mm":
                                default:
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                            }
                        }
                        // Each copy is queued asynchronously on the shared executor.
                        for (int i = 0; i < printIndex; i++) {
                            executor.doPrinterRequestAsync(foodOfflinePrintMaker);
                        }
                    }
                }
            }
        }

        //USB打印
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isHavePrint = true;
            // Unlike the order-list reprint, USB here loops the copy count.
            if (spec.contains("58mm")) {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printFoodBuDaXP58(printInfoBean, requestSettle);
                }
            } else {
                for (int i = 0; i < printIndex; i++) {
                    UsbForegroundPrint.printFoodBuDaXP80(printInfoBean, requestSettle);
                }
            }
        }

        if (!isHavePrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {//外接商米打印
                    // Shangmi loops the copy count; a T2mini prints only when its extra switch is
                    // on.
                    for (int i = 0; i < printIndex; i++) {
                        if (Global.isShangmiT2mini()) {
                            if (MySharedPreferences.getData("T2miniPrintSwitch", false)) {
                                SMDevicePrintUtils.getInstance().printFoodOfflineBuDa(printInfoBean, requestSettle);
                            }
                        } else {
                            SMDevicePrintUtils.getInstance().printFoodOfflineBuDa(printInfoBean, requestSettle);
                        }
                    }
                }
                // Landi and Lakala each print once. Newland and XGD are not tried for this ticket.
                if (Global.isLiandiDevice()) {//连迪打印
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    // Width text is passed through unchanged, and there is no first-copy flag in
                    // this call.
                    LandiPrintUtils.getInstance().printFoodBuDa(printInfoBean, spec, requestSettle);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {//拉卡拉打印
                    LakalaPrintUtils.getInstance().printFoodBuDa(printInfoBean, requestSettle);
                }
            }
        }
    }
}
