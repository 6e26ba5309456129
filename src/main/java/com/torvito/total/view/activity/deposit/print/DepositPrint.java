/*
 * Sends a deposit ticket or a deposit pick-up ticket to whichever printers the saved settings
 * enable. Both methods first fill the shared PrintInfoBean with operator and shop details from the
 * login singleton and with the QR settings. They then try Bluetooth, then USB, and fall back to
 * the built-in terminal printers only when neither of those printed. One static PrintExecutor is
 * shared by both methods and every call: it is created on first Bluetooth use and later pointed at
 * the chosen device and paper width. Only the settle path clears the stored DepositDB rows, and it
 * does so after every print has been handed off.
 */
package com.torvito.total.view.activity.deposit.print;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;

import java.util.List;

import org.litepal.LitePal;

public class DepositPrint {

    /**
     * Created lazily on the first matching Bluetooth device and then reused, so it keeps the
     * device and width from the previous call until they are set again below.
     */
    private static PrintExecutor executor;

    /**
     * The caller supplies the bean; this method overwrites its operator and shop fields before any
     * printer sees it.
     */
    public static void DepositSettlePrint(PrintInfoBean bean) {
        String paper_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        // Number of copies. Every channel below repeats its print this many times, except Lakala.
        int count = MySharedPreferences.getData("font_print_count", 1);
        // A sales clerk login prints the employee name as operator; any other login prints the
        // account user name.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            bean.setHandle(Login.getInstance().getValues().getSv_employee_name());
        } else {
            bean.setHandle(Login.getInstance().getUserInfo().getSv_ul_name());
        }
        bean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        // The address is city, district and street joined with no separator between them.
        bean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                Login.getInstance().getUserInfo().getAddress());
        bean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        bean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        bean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        List<BluetoothDevice> devices;
        //蓝牙打印
        boolean isXprinterPrint = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            if ((devices = BluetoothUtil.getPairedDevices()).size() > 0) {
                for (BluetoothDevice device : devices) {
                    // Every paired device whose non-empty name equals the saved printer name is
                    // printed to, so two devices sharing that name would each get the copies.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        // setPrintInfo reads all DepositDB rows now, so the ticket content is
                        // fixed before the asynchronous print runs.
                        DepositPrintMaker maker = new DepositPrintMaker();
                        maker.setPrintInfo(bean);
                        if (executor == null) {
                            // Width mapping: "80mm" gives 80 and "110mm" gives 110. Any other
                            // value, such as an unrecognised spec, falls back to 58.
                            switch (paper_spec) {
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
                            // The executor is reused, so both the device and the width must be
                            // reset; otherwise a ticket could go to the last device at the last
                            // width.
                            executor.setDevice(device);

                            switch (paper_spec) {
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
                        for (int i = 0; i < count; i++) {
                            // Each request is queued asynchronously, so this loop returns before
                            // anything is printed.
                            executor.doPrinterRequestAsync(maker);
                        }
                        // Set once a single matching device is found, which suppresses the
                        // built-in printer fallback.
                        isXprinterPrint = true;
                    }
                }
            }
        }

        //USB打印
        boolean isUsbPrint = false;
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // USB has only two layouts, chosen by substring: "58mm" uses the 58 layout, while
            // "80mm" and "110mm" both use the 80 layout.
            if (paper_spec.contains("58mm")) {
                for (int i = 0; i < count; i++) {
                    UsbForegroundPrint.printDepositXP58(bean);
                }
            } else {
                for (int i = 0; i < count; i++) {
                    UsbForegroundPrint.printDepositXP80(bean);
                }
            }
            // Set whenever the USB switch is on, without regard to whether the print succeeded, so
            // the built-in fallback is skipped.
            isUsbPrint = true;
        }

        //内置打印机不考虑蓝牙和USB打印
        if (!isXprinterPrint && !isUsbPrint
                && MySharedPreferences.getData("sm_print_switch", true)) {
            //商米打印
            if (Global.isShangmiCashRegister()) {
                // This block runs only when neither Bluetooth nor USB printed and the built-in
                // switch is on (it defaults to on). The Shangmi, Landi and Lakala checks are
                // independent, so more than one could print.
                for (int i = 0; i < count; i++) {
                    SMDevicePrintUtils.getInstance().printDeposit(bean);
                }
            }

            //联迪打印
            if (Global.isLiandiDevice()) {
                // The Landi print service is bound before the print loop, on every call.
                LandiPrintUtils.getInstance().bindLandiPrintService();
                for (int i = 0; i < count; i++) {
                    LandiPrintUtils.getInstance().printDepositPost(bean, paper_spec);
                }
            }

            //拉卡拉POS打印
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                // Lakala prints a single copy, whatever the copy count is.
                LakalaPrintUtils.getInstance().printDeposit(bean);
            }
        }

        // Runs last, after every channel has been handed the data. Any Bluetooth maker already
        // holds its own list, so its queued jobs are unaffected.
        LitePal.deleteAll(DepositDB.class);//清空寄存临时数据
    }

    //寄存取回
    public static void DepositPickUpPrint(PrintInfoBean bean, List<DepositModelBody.depositModelBean> depositModel) {
        // Pick-up ticket. It uses the same settings, operator, shop fields and channel order as
        // the settle path, passes the picked-up item list through to every printer, and leaves the
        // DepositDB rows untouched.
        String paper_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        int count = MySharedPreferences.getData("font_print_count", 1);
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            bean.setHandle(Login.getInstance().getValues().getSv_employee_name());
        } else {
            bean.setHandle(Login.getInstance().getUserInfo().getSv_ul_name());
        }
        bean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        bean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                Login.getInstance().getUserInfo().getAddress());
        bean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        bean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        bean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        List<BluetoothDevice> devices;
        //蓝牙打印
        boolean isXprinterPrint = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            if ((devices = BluetoothUtil.getPairedDevices()).size() > 0) {
                for (BluetoothDevice device : devices) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        // The pick-up maker receives the item list directly along with the bean.
                        DepositPrintPickUpMaker maker = new DepositPrintPickUpMaker();
                        maker.setPrintInfo(bean, depositModel);
                        // This is the same static executor the settle path uses, so it is
                        // re-pointed at the device and width in the same way.
                        if (executor == null) {
                            switch (paper_spec) {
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

                            switch (paper_spec) {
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
                        for (int i = 0; i < count; i++) {
                            executor.doPrinterRequestAsync(maker);
                        }
                        isXprinterPrint = true;
                    }
                }
            }
        }


        //USB打印
        boolean isUsbPrint = false;
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            // As with settle printing, any spec other than one containing "58mm" gets the 80
            // layout over USB.
            if (paper_spec.contains("58mm")) {
                for (int i = 0; i < count; i++) {
                    UsbForegroundPrint.printDepositPickUpXP58(bean, depositModel);
                }
            } else {
                for (int i = 0; i < count; i++) {
                    UsbForegroundPrint.printDepositPickUpXP80(bean, depositModel);
                }
            }
            isUsbPrint = true;
        }

        //内置打印机不考虑蓝牙和USB打印
        if (!isXprinterPrint && !isUsbPrint
                && MySharedPreferences.getData("sm_print_switch", true)) {
            //商米打印
            if (Global.isShangmiCashRegister()) {
                for (int i = 0; i < count; i++) {
                    // The built-in printers get the pick-up variants of the same calls, with the
                    // item list added.
                    SMDevicePrintUtils.getInstance().printDepositPickUp(bean, depositModel);
                }
            }

            //联迪打印
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                for (int i = 0; i < count; i++) {
                    // Landi receives the raw paper spec string and lays the ticket out itself.
                    LandiPrintUtils.getInstance().printDepositPickUp(bean, paper_spec, depositModel);
                }
            }

            //拉卡拉POS打印
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                // Lakala again prints only once.
                LakalaPrintUtils.getInstance().printDepositPickUp(bean, depositModel);
            }
        }
    }
}
