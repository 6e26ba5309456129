/*
 * Sends three kinds of wholesale receipt (settle, return, and the one fzBudaPrint handles) to
 * whichever printer the stored preferences pick. Each method first stamps the PrintInfoBean with
 * the operator, shop name, address, phone and QR settings from the Login singleton and
 * MySharedPreferences. It then tries a paired Bluetooth printer named btPrintName, then USB. Only
 * when neither was chosen does it fall back to the device helpers picked by the Global and
 * LakalaPrintUtils checks. The static executor and makers are shared across calls and refilled
 * each time. Apart from the Bluetooth return path and the non-template SMDevicePrintUtils settle
 * path, nothing prints unless Custom_Template is on.
 */
package com.torvito.total.print.wholeprint;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class WholePrint {
    /**
     * Shared by all three methods. It is built on the first Bluetooth print and afterwards only
     * repointed with setDevice and setType, so the latest call's paper type stays set for the next
     * one. font_print_spec maps 58mm, 80mm and 110mm to 58, 80 and 110, A5 to 245, and anything
     * else to 58.
     */
    private static PrintExecutor executor;
    /**
     * One cached maker per receipt type. Each Bluetooth print refills it with setPrintInfo before
     * queuing, so it holds only the most recent receipt's data.
     */
    private static FzWholeSettlePrintCustomMaker fzWholeSettlePrintCustomMaker;
    private static WholeReturnPrintCustomMaker fzReturnPrintCustomMaker;
    private static WholeBudaPrintCustomMaker printCustomMaker;

    /**
     * Prints the settle receipt. font_print_count copies go out on Bluetooth and on the
     * SMDevicePrintUtils and LandiPrintUtils paths, while USB and LakalaPrintUtils print a single
     * copy.
     */
    public static void fzWholeSettlePrint(PrintInfoBean fzPrintInfoBean) {
        boolean isUse = MySharedPreferences.getData("Custom_Template", false);
        // Paper spec and copy count come from preferences, with defaults of 58mm and 1.
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        int font_print_count = MySharedPreferences.getData("font_print_count", 1);

        // The handle is the employee name for a salesclerk login and the account user's name
        // otherwise.
        String name = "";
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            name = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        fzPrintInfoBean.setHandle(name);
        fzPrintInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        // City, district and street are joined with no separator between them.
        fzPrintInfoBean.setShopAddress(
                Login.getInstance().getUserInfo().getCityname() +
                        Login.getInstance().getUserInfo().getDisname() +
                        Login.getInstance().getUserInfo().getAddress());
        fzPrintInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        // QR content and switch are copied from preferences on every call, so a change takes
        // effect on the next receipt.
        fzPrintInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        fzPrintInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));

        boolean isSelectBTPosPrint = false;
        boolean isUsbPosPrint = false;

        // Every paired device whose name equals btPrintName is used, so two paired printers
        // sharing that name would each print; unnamed devices are skipped.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {

            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    String btPrintName = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()))
                        if (device.getName().equals(btPrintName)) {
                            // Set even when Custom_Template is off, so a matched Bluetooth printer
                            // suppresses the device fallback below even though nothing is printed
                            // here.
                            isSelectBTPosPrint = true;
                            if (isUse) {
                                if (fzWholeSettlePrintCustomMaker == null)
                                    fzWholeSettlePrintCustomMaker = new FzWholeSettlePrintCustomMaker();
                                fzWholeSettlePrintCustomMaker.setPrintInfo(fzPrintInfoBean);

                                if (executor == null) {
                                    switch (font_print_spec) {
                                        case "58mm":
                                            executor = new PrintExecutor(device, 58);
                                            break;
                                        case "80mm":
                                            executor = new PrintExecutor(device, 80);
                                            break;
                                        case "110mm":
                                            executor = new PrintExecutor(device, 110);
                                            break;
                                        case "A5":
                                            executor = new PrintExecutor(device, 245);
                                            break;
                                        default:
                                            executor = new PrintExecutor(device, 58);
                                            break;
                                    }
                                } else {
                                    // A cached executor is repointed at this device and re-typed,
                                    // since an earlier call may have used another printer or paper
                                    // size.
                                    executor.setDevice(device);
                                    switch (font_print_spec) {
                                        case "58mm":
                                            executor.setType(58);
                                            break;
                                        case "80mm":
                                            executor.setType(80);
                                            break;
                                        case "110mm":
                                            executor.setType(110);
                                            break;
                                        case "A5":
                                            executor.setType(245);
                                            break;
                                        default:
                                            executor.setType(58);
                                            break;
                                    }
                                }
                                // Each copy is a separate async request on the same maker and
                                // bean.
                                for (int k = 0; k < font_print_count; k++) {
                                    executor.doPrinterRequestAsync(fzWholeSettlePrintCustomMaker);
                                }
                            }
                        }
                }
            }
        }
        // USB is chosen by the switch alone, with no device check. Any spec containing 58mm takes
        // the XP58 call, and every other spec, A5 and 110mm included, takes XP80.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isUsbPosPrint = true;
            if (font_print_spec.contains("58mm")) {
                if (isUse)
                    UsbForegroundPrint.printFzSettleXP58Custom(fzPrintInfoBean);
            } else {
                if (isUse)
                    UsbForegroundPrint.printFzSettleXP80Custom(fzPrintInfoBean);
            }
        }

        // The built-in device path runs only when no Bluetooth printer matched and USB is off;
        // sm_print_switch defaults to on.
        if (!isSelectBTPosPrint && !isUsbPosPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {

                    if (isUse) {
                        for (int i = 0; i < font_print_count; i++) {
                            SMDevicePrintUtils.getInstance().printFzSettleCustom(fzPrintInfoBean);
                        }
                    } else {
                        // Here the spec is compared exactly to 58mm, unlike the contains check on
                        // the USB path.
                        if (MySharedPreferences.getData("font_print_spec", "58mm").equals("58mm") && Global.isShangmiPOS()) {
                            // Copies are spaced on one background thread: the first after 100 ms,
                            // then one every 4000 ms, counted in the runnable's own field. With
                            // font_print_count 2, prints run at about 0.1 s and 4.1 s, then the
                            // executor shuts down.
                            ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
                            executorService.scheduleAtFixedRate(new Runnable() {
                                int count = 0;

                                @Override
                                public void run() {
                                    count++;
                                    try {
                                        // isUse is always false on this branch, so each run prints
                                        // the non-template settle receipt.
                                        SMDevicePrintUtils.getInstance().printFuzhuangSettle(fzPrintInfoBean);
                                        // After the last copy the local FzCartDB table is emptied;
                                        // this is the only cart clearing in this class.
                                        if (count >= font_print_count) {
                                            executorService.shutdown();//要关闭
                                            LitePal.deleteAll(FzCartDB.class);
                                        }
                                    } catch (Exception e) {
                                        // A failed print stops the remaining copies, and the cart
                                        // table is then left as it is.
                                        e.printStackTrace();
                                        executorService.shutdown();
                                    }
                                }
                            }, 100, 4000, TimeUnit.MILLISECONDS);
                        } else {
                            // All other cases print every copy back to back from the calling
                            // thread.
                            for (int i = 0; i < font_print_count; i++) {
                                SMDevicePrintUtils.getInstance().printFuzhuangSettle(fzPrintInfoBean);
                            }
                        }
                    }

                }
                // Checked independently of the previous test rather than as an else, so a device
                // passing several checks prints on each. The print service is bound before the
                // copies are printed.
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    for (int i = 0; i < font_print_count; i++) {
                        if (isUse)
                            LandiPrintUtils.getInstance().printFzSettleCustom(fzPrintInfoBean, font_print_spec);
                    }
                }
                // LakalaPrintUtils prints one copy whatever font_print_count says.
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    if (isUse)
                        LakalaPrintUtils.getInstance().printRetailSettleCustom(fzPrintInfoBean);
                }

                NewlandPrintUtils.getInstance().isNewlandPosPrint();
            }
        }
    }

    /**
     * Prints the return receipt, one copy per matching printer; font_print_count is not read here.
     * Unlike the other two methods, the Bluetooth path prints without checking Custom_Template.
     */
    public static void fzReturnPrint(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        boolean isUse = MySharedPreferences.getData("Custom_Template", false);
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        String name = "";
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            name = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        printInfoBean.setHandle(name);
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        printInfoBean.setShopAddress(
                Login.getInstance().getUserInfo().getCityname() +
                        Login.getInstance().getUserInfo().getDisname() +
                        Login.getInstance().getUserInfo().getAddress());
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));

        boolean isSelectBTPosPrint = false;
        boolean isUsbPosPrint = false;

        if (MySharedPreferences.getData("btPrintSwitch", false)) {

            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            // Here a null device list is tolerated as well as an empty one.
            if (devices != null && devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    String btPrintName = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()))
                        if (device.getName().equals(btPrintName)) {
                            isSelectBTPosPrint = true;
                            if (fzReturnPrintCustomMaker == null)
                                fzReturnPrintCustomMaker = new WholeReturnPrintCustomMaker();

                            // Same executor reuse as the settle path: built once, otherwise
                            // repointed and re-typed.
                            if (executor == null) {
                                switch (font_print_spec) {
                                    case "58mm":
                                        executor = new PrintExecutor(device, 58);
                                        break;
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "110mm":
                                        executor = new PrintExecutor(device, 110);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
                                        break;
                                    default:
                                        executor = new PrintExecutor(device, 58);
                                        break;
                                }
                            } else {
                                executor.setDevice(device);
                                switch (font_print_spec) {
                                    case "58mm":
                                        executor.setType(58);
                                        break;
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }

                            // The return maker takes the order entry as well as the print info.
                            fzReturnPrintCustomMaker.setPrintInfo(printInfoBean, orderListBean);

                            executor.setDevice(device);
                            executor.doPrinterRequestAsync(fzReturnPrintCustomMaker);
                        }
                }
            }
        }

        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isUsbPosPrint = true;
            if (font_print_spec.contains("58mm")) {
                if (isUse)
                    UsbForegroundPrint.printReturnXP58Custom(printInfoBean, orderListBean);
            } else {
                if (isUse)
                    UsbForegroundPrint.printReturnXP80Custom(printInfoBean, orderListBean);
            }
        }
        // Each fallback helper prints one copy and only with Custom_Template on; NewlandPrintUtils
        // also prints here when its check passes.
        if (!isSelectBTPosPrint && !isUsbPosPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    if (isUse) {
                        SMDevicePrintUtils.getInstance().reprintReturnCustom(printInfoBean, orderListBean);
                    }

                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    if (isUse)
                        LandiPrintUtils.getInstance().printRetailReturnCustom(printInfoBean, orderListBean, font_print_spec);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    if (isUse)
                        LakalaPrintUtils.getInstance().printRetailReturnCustom(printInfoBean, orderListBean);
                }
                if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                    if (isUse)
                        NewlandPrintUtils.getInstance().printRetailReturnCustom(printInfoBean, orderListBean);
                }
            }
        }
    }

    /**
     * Applies the same routing to the fzBudaPrint receipt. font_print_count applies only on the
     * SMDevicePrintUtils path, while Bluetooth, USB, LandiPrintUtils and LakalaPrintUtils print
     * one copy.
     */
    public static void fzBudaPrint(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        boolean isUse = MySharedPreferences.getData("Custom_Template", false);
        int font_print_count = MySharedPreferences.getData("font_print_count", 1);
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        String name = "";
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            name = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        printInfoBean.setHandle(name);
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        printInfoBean.setShopAddress(
                Login.getInstance().getUserInfo().getCityname() +
                        Login.getInstance().getUserInfo().getDisname() +
                        Login.getInstance().getUserInfo().getAddress());
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        printInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        printInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));

        boolean isSelectBTPosPrint = false;
        boolean isUsbPosPrint = false;

        if (MySharedPreferences.getData("btPrintSwitch", false)) {

            List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
            if (devices != null && devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    String btPrintName = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()))
                        if (device.getName().equals(btPrintName)) {
                            isSelectBTPosPrint = true;
                            // Unlike the return method, Bluetooth output here depends on
                            // Custom_Template, though a name match still blocks the fallback.
                            if (isUse) {
                                if (printCustomMaker == null)
                                    printCustomMaker = new WholeBudaPrintCustomMaker();

                                if (executor == null) {
                                    switch (font_print_spec) {
                                        case "58mm":
                                            executor = new PrintExecutor(device, 58);
                                            break;
                                        case "80mm":
                                            executor = new PrintExecutor(device, 80);
                                            break;
                                        case "110mm":
                                            executor = new PrintExecutor(device, 110);
                                            break;
                                        case "A5":
                                            executor = new PrintExecutor(device, 245);
                                            break;
                                        default:
                                            executor = new PrintExecutor(device, 58);
                                            break;
                                    }
                                } else {
                                    executor.setDevice(device);
                                    switch (font_print_spec) {
                                        case "58mm":
                                            executor.setType(58);
                                            break;
                                        case "80mm":
                                            executor.setType(80);
                                            break;
                                        case "110mm":
                                            executor.setType(110);
                                            break;
                                        case "A5":
                                            executor.setType(245);
                                            break;
                                        default:
                                            executor.setType(58);
                                            break;
                                    }
                                }

                                printCustomMaker.setPrintInfo(printInfoBean, orderListBean);
                                executor.setDevice(device);
                                executor.doPrinterRequestAsync(printCustomMaker);
                            }
                        }
                }
            }
        }
        // Same width choice as the settle USB path, using the fzBudaPrint variants of the USB
        // calls.
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            isUsbPosPrint = true;
            if (font_print_spec.contains("58mm")) {
                if (isUse)
                    UsbForegroundPrint.printFzBudaXP58Custom(printInfoBean, orderListBean);
            } else {
                if (isUse)
                    UsbForegroundPrint.printFzBudaXP80Custom(printInfoBean, orderListBean);
            }
        }

        if (!isSelectBTPosPrint && !isUsbPosPrint) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                if (Global.isShangmiCashRegister()) {
                    // The loop runs font_print_count times, printing each time only when
                    // Custom_Template is on.
                    for (int i = 0; i < font_print_count; i++) {
                        if (isUse)
                            SMDevicePrintUtils.getInstance().reprintRetailSettleCustom(printInfoBean, orderListBean);
                    }
                }
                // Bound and printed once per call, regardless of the copy count.
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    if (isUse)
                        LandiPrintUtils.getInstance().reprintRetailSettleCustom(printInfoBean, orderListBean, font_print_spec);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    if (isUse)
                        LakalaPrintUtils.getInstance().reprintRetailSettleCustom(printInfoBean, orderListBean);
                }
                NewlandPrintUtils.getInstance().isNewlandPosPrint();
            }
        }
    }
}
