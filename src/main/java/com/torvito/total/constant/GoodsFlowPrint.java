/*
 * Fills the print info with the current operator and the shop's name, address and phone from
 * Login, then sends the document to each matching output in turn. Bluetooth output reuses two
 * static objects, the executor and the maker, across calls, and their device, paper width and data
 * are replaced on each print. Two flags record whether Bluetooth or USB was used, and device
 * built-in printers are tried only when both stay false.
 */
package com.torvito.total.constant;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.GoodsFlowPrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbForegroundPrint;
import com.torvito.total.print.zhongqi.ZhongqiPrintUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;

import java.util.List;

/**
 * Prints a goods-flow document (purchase, transfer, stock-in, return ...) in the same order as
 * Print: a paired Bluetooth printer, then USB, and only if neither was used, the printer built into
 * a supported device.
 */
public class GoodsFlowPrint {
    /**
     * Created on the first Bluetooth print and kept for the life of the process; later calls only
     * change its device and paper width.
     */
    private static PrintExecutor executor;
    private static GoodsFlowPrintMaker goodsFlowPrintMaker;

    /*进销存单据打印*/
    public static void goodsFlowPrint(PrintInfoBean printInfoBean, List<GoodsFlowPrintBean> goodsFlowPrintBeans) {
        // On Bluetooth, any spec other than "80mm" or "110mm" prints at 58 mm width.
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        int print_count = MySharedPreferences.getData("font_print_count", 1); //打印份数
        // The handler is the employee name when a salesclerk is logged in, otherwise the account's
        // user name.
        printInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        printInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        printInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        printInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            // Prints on each paired device whose name equals the saved btPrintName; with no match,
            // print_flag_1 stays false and the later fallbacks still run.
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        if (goodsFlowPrintMaker == null) {
                            goodsFlowPrintMaker = new GoodsFlowPrintMaker();
                        }
                        goodsFlowPrintMaker.setPrintInfo(printInfoBean, goodsFlowPrintBeans);
                        if (executor == null) {
                            switch (printSpec) {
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
                            switch (printSpec) {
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

                        // Queues print_count copies asynchronously; the loop does not wait for
                        // them.
                        for (int i = 0; i < print_count; i++) {
                            executor.doPrinterRequestAsync(goodsFlowPrintMaker);
                        }
                        print_flag_1 = true;
                    }
                }
            }
        }
        // The USB flag is set as soon as the switch is on, before printing; any spec without
        // "58mm", "110mm" included, uses the 80 mm layout, and one copy is sent whatever
        // print_count is.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (printSpec.contains("58mm")) {
                UsbForegroundPrint.printGoodsFlow58(printInfoBean, goodsFlowPrintBeans);
            } else {
                UsbForegroundPrint.printGoodsFlow80(printInfoBean, goodsFlowPrintBeans);
            }
        }
        // sm_print_switch defaults to true, so with no saved value the built-in printer is used
        // whenever neither Bluetooth nor USB printed.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister() || Global.isShangmiPOS()) {
                for (int i = 0; i < print_count; i++) {
                    SMDevicePrintUtils.getInstance().printGoodFlow(printInfoBean, goodsFlowPrintBeans);
                }
            }
            // The service is bound before each batch; the device checks are separate ifs, so more
            // than one would print if several matched.
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                for (int i = 0; i < print_count; i++) {
                    LandiPrintUtils.getInstance().printGoodFlow(printInfoBean, goodsFlowPrintBeans, printSpec);
                }
            }
            if (Global.isZhongqiDevice()) {
                for (int i = 0; i < print_count; i++)
                    ZhongqiPrintUtils.goodsFlow(printInfoBean, goodsFlowPrintBeans);
            }
        }
    }
}
