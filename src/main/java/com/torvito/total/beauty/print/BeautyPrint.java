/*
 * Sends beauty-service receipts (settlement, reprint and exchange, each in a standard and a custom
 * layout) to whichever printer the saved preferences enable. Every public method takes the same
 * path. It reads the paper spec and copy count from MySharedPreferences, copies operator and shop
 * details from the Login singleton onto the PrintInfoBean, and tries a paired Bluetooth printer
 * whose name matches the saved one, then USB. Only if neither ran does it fall back to the
 * built-in printers reported by the Global checks and LakalaPrintUtils. One static PrintExecutor
 * is shared by all methods and re-pointed at the matched device and width on each use, so one
 * call's Bluetooth target carries into the next.
 */
package com.torvito.total.beauty.print;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.print.XGDPrint.XGDExchangePrint;
import com.torvito.total.print.bluetoothprint.util.BeautyBuDaPrintMaker;
import com.torvito.total.print.btcustomprint.BeautyBudaPrintCustomMaker;
import com.torvito.total.print.btcustomprint.BeautySettlePrintCustomMaker;
import com.torvito.total.print.btcustomprint.ExchangePrintCustomMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;

import java.util.List;

/**
 * Description: 美容，购买商品后的打印小票
 */
public class BeautyPrint {
    /**
     * 结算成功打印小票
     */
    public static boolean BeautySettlePrint(PrintInfoBean printInfoBean) {//结算后的打印
        // Paper spec and copy count are read fresh on every call, so a settings change applies to
        // the next receipt; spec defaults to 58mm and count to 1. The spec later drives both the
        // Bluetooth width and the USB layout.
        String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        // The operator on the slip is the employee name when the login is a salesclerk, otherwise
        // the account's sv_ul_name. These fields are written into the caller's bean, so the caller
        // sees them changed after the call returns.
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        // City, district and street are concatenated with no separator, so the three parts appear
        // as one continuous string on the slip.
        printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));//二维码内容
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));//是否打印二维码


        //蓝牙打印
        boolean isBtPrintPrinted = false;
        // isBtPrintPrinted stays false unless a paired device matched the saved btPrintName; it is
        // the flag that later suppresses the built-in fallback.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            // Only already paired devices are scanned, with no discovery, so a printer that is
            // switched on but not paired never matches and Bluetooth is silently skipped.
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    // Names are compared exactly, case included, against btPrintName; an unnamed
                    // device is rejected first so equals is never called on null. If two paired
                    // devices share that name, each gets the receipt and the executor ends pointed
                    // at the last one.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        // A new maker is built per matched device and receives the bean only after
                        // its shop fields were filled above, so those fields reach the slip.
                        BeautySettlePrintMaker printMaker = new BeautySettlePrintMaker();
                        printMaker.setPrintInfo(printInfoBean);
                        // The executor is a static shared with every method in this class, so it
                        // is created once and afterwards only re-targeted. The else branch must
                        // set both device and type, or a receipt would go to the printer and width
                        // left by the previous call.
                        if (executor == null) {
                            // Width mapping: 58mm gives 58, 80mm gives 80, 110mm gives 110, and
                            // any other stored value, such as A5, falls back to 58.
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // doPrinterRequestAsync queues the job and returns, so the loop enqueues
                        // printCount copies without waiting; with a count of 3 the same maker is
                        // submitted three times. A count of 0 sends nothing yet still marks
                        // Bluetooth as printed, which skips the fallback.
                        for (int i = 0; i < printCount; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                        isBtPrintPrinted = true;
                    }
                }
            }
        }
        //USB打印
        boolean isOSPrint = false;
        // USB is checked independently of Bluetooth, so with both switches on the slip is printed
        // on both printers.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // contains, not equals, picks the layout: only a spec holding 58mm uses XP58, while
            // 80mm, 110mm and anything else use XP80. For example, spec 110mm prints 110 wide over
            // Bluetooth but in the XP80 layout over USB.
            if (fontPrintSpec.contains("58mm")) {
                for (int i = 0; i < printCount; i++) {
                    UsbForegroundPrint.printBeautySettleXP58(printInfoBean);
                }
            } else {
                for (int i = 0; i < printCount; i++) {
                    UsbForegroundPrint.printBeautySettleXP80(printInfoBean);
                }
            }
            // isOSPrint is set as soon as the USB switch is on, without checking the USB result,
            // so an enabled USB switch alone blocks the fallback.
            isOSPrint = true;
        }

        // Built-in printers are tried only when neither external path ran. sm_print_switch
        // defaults to true, so the fallback is active unless that setting has been stored as
        // false.
        if (!isBtPrintPrinted && !isOSPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                // The device checks are separate ifs, not an else chain, so a terminal that
                // satisfies more than one check prints through each of them.
                if (Global.isShangmiCashRegister()) {
                    for (int i = 0; i < printCount; i++) {
                        SMDevicePrintUtils.getInstance().printBeautySettle(printInfoBean);
                    }
                }
                // The Landi service is bound right before printing and the spec is passed through
                // for that path to size the slip; it prints one copy, unlike the printCount loop
                // above.
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printBeautySettle(printInfoBean, fontPrintSpec);
                }
                // LakalaPrintUtils reports for itself whether its printer applies; this path also
                // prints a single copy.
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printBeautySettle(printInfoBean);
                }
            }
        }
        // Returns true on every path, including when no printer was enabled or matched, so the
        // result does not tell the caller whether anything printed.
        return true;
    }

    /**
     * 结算成功打印小票
     */
    public static boolean BeautySettleCustomPrint(PrintInfoBean printInfoBean) {//结算后的打印
        // Same flow as BeautySettlePrint step for step, but with the custom-layout maker and the
        // Custom variants of the USB, SMDevicePrintUtils and LandiPrintUtils calls. Preference
        // keys and the shared executor are the same, so either method leaves the executor on the
        // last matched device.
        String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));//二维码内容
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));//是否打印二维码


        //蓝牙打印
        boolean isBtPrintPrinted = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        // BeautySettlePrintCustomMaker receives the same filled bean; only the
                        // layout it produces differs from the standard maker.
                        BeautySettlePrintCustomMaker printMaker = new BeautySettlePrintCustomMaker();
                        printMaker.setPrintInfo(printInfoBean);
                        // Re-targeting matters here too: an earlier call from any method in this
                        // class may have left the executor on another device or width.
                        if (executor == null) {
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // Copies are queued asynchronously, one request per count; a count of 0
                        // still sets the flag below and skips the fallback.
                        for (int i = 0; i < printCount; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                        isBtPrintPrinted = true;
                    }
                }
            }
        }
        //USB打印
        boolean isOSPrint = false;
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // Same rule as the standard method: only a spec containing 58mm takes XP58Custom,
            // every other spec takes XP80Custom.
            if (fontPrintSpec.contains("58mm")) {
                for (int i = 0; i < printCount; i++) {
                    UsbForegroundPrint.printBeautySettleXP58Custom(printInfoBean);
                }
            } else {
                for (int i = 0; i < printCount; i++) {
                    UsbForegroundPrint.printBeautySettleXP80Custom(printInfoBean);
                }
            }
            isOSPrint = true;
        }

        // The fallback runs only when no Bluetooth device matched and the USB switch was off.
        if (!isBtPrintPrinted && !isOSPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    for (int i = 0; i < printCount; i++) {
                        SMDevicePrintUtils.getInstance().printBeautySettleCustom(printInfoBean);
                    }
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printBeautySettleCustom(printInfoBean, fontPrintSpec);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printBeautySettle(printInfoBean);
                }
            }
        }
        // Like the standard settle method, always returns true whatever was printed.
        return true;
    }

    //补打票据
    public static void BeautyBuDaPrint(PrintInfoBean printInfo, SalesLogPrint.ValuesBean.PrdataBean beansaless) {
        // i is declared once and reused by both copy loops below; each loop resets it to 0 before
        // use.
        int i;
        // Reprint of a logged sale: beansaless carries the sale record and is passed alongside the
        // bean to every printer path. Operator and shop details are refilled from the current
        // login, so the reprint shows whoever is signed in now.
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        printInfo.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        printInfo.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        printInfo.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
        printInfo.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        printInfo.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));//二维码内容
        printInfo.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));//是否打印二维码

        //蓝牙打印
        boolean isBtPrintPrinted = false;
        // The spec is read after the bean is filled here, unlike the settle methods, but still
        // before any printer is chosen; it defaults to 58mm.
        String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        BeautyBuDaPrintMaker printMaker = new BeautyBuDaPrintMaker();
                        // This maker takes both the bean and the sale record, whereas the settle
                        // makers take the bean alone.
                        printMaker.setPrintInfo(printInfo, beansaless);
                        // The executor may still point at a device and width from an earlier
                        // settle or exchange print, which is why the else branch re-targets it.
                        if (executor == null) {
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // printCount copies are queued asynchronously through the shared executor,
                        // as in the settle methods.
                        for (i = 0; i < printCount; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                        isBtPrintPrinted = true;
                    }
                }
            }
        }
        //USB打印
        boolean isOSPrint = false;
        // On the USB path the reprint is issued once; printCount is not applied here.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            if (fontPrintSpec.contains("58mm")) {
                UsbForegroundPrint.printBeautyBudaXP58(printInfo, beansaless);
            } else {
                UsbForegroundPrint.printBeautyBudaXP80(printInfo, beansaless);
            }
            isOSPrint = true;
        }
        // As elsewhere, the built-in fallback runs only if neither Bluetooth matched nor the USB
        // switch was on.
        if (!isBtPrintPrinted && !isOSPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                // Only the SMDevicePrintUtils path repeats printCount times; LandiPrintUtils and
                // LakalaPrintUtils below each print one copy.
                if (Global.isShangmiCashRegister()) {
                    for (i = 0; i < printCount; i++) {
                        SMDevicePrintUtils.getInstance().reprintBeautySettle(printInfo, beansaless);
                    }
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().reprintBeautySettle(printInfo, beansaless, fontPrintSpec);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().reprintBeautySettle(printInfo, beansaless);
                }
            }
        }
    }

    //补打票据
    public static void BeautyBuDaPrintCustom(PrintInfoBean printInfo, SalesLogPrint.ValuesBean.PrdataBean beansaless) {
        int i;
        // Mirrors BeautyBuDaPrint except that the Bluetooth path builds
        // BeautyBudaPrintCustomMaker; the USB and fallback calls below are the same ones the
        // standard reprint makes.
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        printInfo.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        printInfo.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        printInfo.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
        printInfo.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        printInfo.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));//二维码内容
        printInfo.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));//是否打印二维码

        //蓝牙打印
        boolean isBtPrintPrinted = false;
        String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    // Matching is the same exact, case-sensitive name check against btPrintName,
                    // skipping unnamed devices.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        BeautyBudaPrintCustomMaker printMaker = new BeautyBudaPrintCustomMaker();
                        printMaker.setPrintInfo(printInfo, beansaless);
                        // The shared executor is created on first use or re-targeted to this
                        // device and width, with unknown specs falling back to 58.
                        if (executor == null) {
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // Each pass queues one asynchronous copy; the flag is set even when
                        // printCount is 0.
                        for (i = 0; i < printCount; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                        isBtPrintPrinted = true;
                    }
                }
            }
        }
        //USB打印
        boolean isOSPrint = false;
        // USB prints one copy, choosing XP58 only when the spec contains 58mm.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            if (fontPrintSpec.contains("58mm")) {
                UsbForegroundPrint.printBeautyBudaXP58(printInfo, beansaless);
            } else {
                UsbForegroundPrint.printBeautyBudaXP80(printInfo, beansaless);
            }
            isOSPrint = true;
        }
        // Fallback printers receive both the bean and the sale record, and only the
        // SMDevicePrintUtils path loops printCount times.
        if (!isBtPrintPrinted && !isOSPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    for (i = 0; i < printCount; i++) {
                        SMDevicePrintUtils.getInstance().reprintBeautySettle(printInfo, beansaless);
                    }
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().reprintBeautySettle(printInfo, beansaless, fontPrintSpec);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().reprintBeautySettle(printInfo, beansaless);
                }
            }
        }
    }


    /**
     * Single PrintExecutor shared by every method in the class. It is null until the first
     * Bluetooth match, then kept and re-targeted with setDevice and setType before each reuse.
     */
    private static PrintExecutor executor;
    /**
     * Cached maker used only by barterPrintCustom; the other methods declare a local printMaker
     * that hides this field. It is created on first use and setPrintInfo replaces its data on each
     * later call.
     */
    private static ExchangePrintCustomMaker printMaker;

    /**
     * Exchange receipt in the standard layout; the flow matches the settle methods, with two more
     * built-in fallbacks at the end.
     */
    public static void BeautyExchangePrint(PrintInfoBean printInfo) {
        String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        // Operator, shop name, address, phone and QR settings are copied onto the bean exactly as
        // in the settle methods, overwriting any values the caller set.
        printInfo.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        printInfo.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        printInfo.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
        printInfo.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        printInfo.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));//二维码内容
        printInfo.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));//是否打印二维码

        //蓝牙打印
        boolean isBtPrintPrinted = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        // This local printMaker hides the static field of the same name, so a
                        // fresh BeautyExchangePrintMaker is built for each matched device.
                        BeautyExchangePrintMaker printMaker = new BeautyExchangePrintMaker();
                        printMaker.setPrintInfo(printInfo);
                        // Any spec other than 58mm, 80mm or 110mm, A5 included, gives width 58 in
                        // this method.
                        if (executor == null) {
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (fontPrintSpec) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // Copies are queued without waiting; the flag set afterwards blocks the
                        // fallback even for a count of 0.
                        for (int i = 0; i < printCount; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                        isBtPrintPrinted = true;
                    }
                }
            }
        }

        //USB打印
        boolean isOSPrint = false;
        // Bluetooth and USB are not exclusive; with both enabled the receipt comes out on both.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // Only a spec containing 58mm uses the XP58 exchange layout; every other spec uses
            // XP80.
            if (fontPrintSpec.contains("58mm")) {
                for (int i = 0; i < printCount; i++) {
                    UsbForegroundPrint.printBeautyExchangeXP58(printInfo);
                }
            } else {
                for (int i = 0; i < printCount; i++) {
                    UsbForegroundPrint.printBeautyExchangeXP80(printInfo);
                }
            }
            isOSPrint = true;
        }

        // Built-in printers are tried only when neither Bluetooth nor USB ran and sm_print_switch
        // is not stored as false.
        if (!isBtPrintPrinted && !isOSPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    for (int i = 0; i < printCount; i++) {
                        SMDevicePrintUtils.getInstance().printBeautyExchange(printInfo);
                    }
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printBeautyExchange(printInfo, fontPrintSpec);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printBeautyExchange(printInfo);
                }
                // ZhongqiPrintUtils is called statically and repeated printCount times; it is
                // checked independently of the device checks above it.
                if (Global.isZhongqiDevice()) {
                    for (int i = 0; i < printCount; i++) {
                        ZhongqiPrintUtils.printExchange(printInfo);
                    }
                }
                // XGDExchangePrint prints a single copy, with no printCount loop.
                if (Global.isXGDDevice()) {
                    XGDExchangePrint.printBeautyExchange(printInfo);
                }
            }
        }
    }

    /**
     * Custom-layout exchange receipt. It is the only method here that reuses the static
     * ExchangePrintCustomMaker and maps an A5 spec to its own Bluetooth width.
     */
    public static void barterPrintCustom(PrintInfoBean printInfo) {
        String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        printInfo.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        printInfo.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        printInfo.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
        printInfo.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        printInfo.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));//二维码内容
        printInfo.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));//是否打印二维码

        //蓝牙打印
        boolean isBtPrintPrinted = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        // The maker is created on first use only; later calls overwrite its print
                        // info, so it always holds the most recent bean.
                        if (printMaker == null) {
                            printMaker = new ExchangePrintCustomMaker();
                        }
                        printMaker.setPrintInfo(printInfo);
                        if (executor == null) {
                            // A5 maps to type 245 here, while the other methods send A5 to the
                            // default of 58. For example, spec A5 gives width 245 in this method
                            // but 58 in BeautyExchangePrint.
                            switch (fontPrintSpec) {
                                case "A5":
                                    executor = new PrintExecutor(device, 245);
                                    break;
                                case "58mm":
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                            }
                        } else {
                            // Both device and type are reset on reuse so that an A5 width set here
                            // does not carry into the next job, nor a 58 width from another method
                            // into this one.
                            executor.setDevice(device);
                            switch (fontPrintSpec) {
                                case "A5":
                                    executor.setType(245);
                                    break;
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // The same cached maker is queued printCount times through the
                        // asynchronous executor.
                        for (int i = 0; i < printCount; i++) {
                            executor.doPrinterRequestAsync(printMaker);
                        }
                        isBtPrintPrinted = true;
                    }
                }
            }
        }

        //USB打印
        boolean isOSPrint = false;
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // A5 does not contain 58mm, so over USB it takes the XP80 custom layout.
            if (fontPrintSpec.contains("58mm")) {
                for (int i = 0; i < printCount; i++) {
                    UsbForegroundPrint.printExchangeXP58Custom(printInfo);
                }
            } else {
                for (int i = 0; i < printCount; i++) {
                    UsbForegroundPrint.printBeautyExchangeXP80Custom(printInfo);
                }
            }
            isOSPrint = true;
        }

        // The fallback runs only when no Bluetooth device matched and the USB switch was off.
        if (!isBtPrintPrinted && !isOSPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    for (int i = 0; i < printCount; i++) {
                        SMDevicePrintUtils.getInstance().printBeautyExchangeCustom(printInfo);
                    }
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printBeautyExchangeCustom(printInfo, fontPrintSpec);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printBeautyExchange(printInfo);
                }
                // XGDExchangePrint prints one copy of the custom exchange slip.
                if (Global.isXGDDevice()) {
                    XGDExchangePrint.printBeautyExchangeCustom(printInfo);
                }
            }
        }
    }

}
