/*
 * Sends each kind of receipt or slip to whichever printer the stored preferences choose. Every
 * public method follows the same path. It reads the paper spec, copy count and template flag from
 * MySharedPreferences, then writes the handler, shop name, address, phone and QR settings from the
 * Login singleton onto the PrintInfoBean it was given. It then tries a bonded Bluetooth printer
 * whose name matches, then USB. Only when neither took the job does it try each built-in terminal
 * printer whose device check passes. One static PrintExecutor and a set of lazily created maker
 * objects are shared by all methods, so each Bluetooth match first resets that executor's device
 * and paper type.
 */
package com.torvito.total.constant;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.XGDPrint.XGDFzPrint;
import com.torvito.total.print.XGDPrint.XGDRetailPrint;
import com.torvito.total.print.bluetoothprint.util.FzBudaPrintMaker;
import com.torvito.total.print.bluetoothprint.util.FzOfflinePrintMaker;
import com.torvito.total.print.bluetoothprint.util.FzSettlePrintMaker;
import com.torvito.total.print.bluetoothprint.util.OfflineRetailBudaPrintMaker;
import com.torvito.total.print.bluetoothprint.util.RetailReturnPrintMaker;
import com.torvito.total.print.bluetoothprint.util.RetailSettlePrintMaker;
import com.torvito.total.print.bluetoothprint.util.RetailWShopOrderDeliveryPrintMaker;
import com.torvito.total.print.bluetoothprint.util.RetailWShopOrderPrintMaker;
import com.torvito.total.print.btcustomprint.FzBudaPrintCustomMaker;
import com.torvito.total.print.btcustomprint.FzReturnPrintCustomMaker;
import com.torvito.total.print.btcustomprint.FzSettlePrintCustomMaker;
import com.torvito.total.print.btcustomprint.RetailBudaPrintCustomMaker;
import com.torvito.total.print.btcustomprint.RetailReturnPrintCustomMaker;
import com.torvito.total.print.btcustomprint.RetailSettlePrintCustomMaker;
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
 * Every member is static, so the executor and makers below live for the whole process and are
 * reused by every method of this class. The methods return right after queuing or sending work and
 * report nothing back to the caller.
 */
public class Print {
    /**
     * The single Bluetooth executor for all methods. It is constructed on the first Bluetooth
     * match with that device and a type taken from the spec. Later calls keep the object and only
     * call setDevice and setType, so it always holds the settings of the most recent match from
     * any method.
     */
    private static PrintExecutor executor;
    /**
     * Makers are created on first use and then kept. Each call refills one through setPrintInfo
     * before queuing it. When several copies are wanted, the same instance is passed to
     * doPrinterRequestAsync once per copy rather than a new maker per copy.
     */
    private static FzSettlePrintMaker fzSettlePrintMaker;
    /**
     * Shared by fzBudaPrint with an order list and by the default-template branch of
     * retailBudaPrint. The data it holds is whatever the most recent of those two calls put into
     * it.
     */
    private static FzBudaPrintMaker fzBudaPrintMaker;
    /**
     * Shared by the default-template Bluetooth branches of both fzReturnPrint and
     * retailReturnPrint.
     */
    private static RetailReturnPrintMaker returnPrintMaker;
    private static RetailSettlePrintMaker retailSettlePrintMaker;
    private static RetailReturnPrintCustomMaker returnPrintCustomMaker;
    /**
     * Custom-template maker for retailBudaPrint only.
     */
    private static RetailBudaPrintCustomMaker printCustomMaker;
    private static RetailWShopOrderPrintMaker retailWShopOrderPrintMaker;
    private static RetailWShopOrderDeliveryPrintMaker retailWShopOrderDeliveryPrintMaker;
    private static FzBudaPrintCustomMaker fzBudaPrintCustomMaker;
    private static FzReturnPrintCustomMaker fzReturnPrintCustomMaker;
    private static FzSettlePrintCustomMaker fzSettlePrintCustomMaker;
    /**
     * Custom-template maker for retailSettlePrint; the default-template maker is
     * retailSettlePrintMaker above.
     */
    private static RetailSettlePrintCustomMaker retailSettlePrintMaker2;

    /*服装结算打印*/
    public static void fzSettlePrint(PrintInfoBean fzPrintInfoBean) {

        // Custom_Template defaults to false when unset. It decides, in every branch below, whether
        // the custom maker or the custom USB and device methods are used.
        final boolean isCustom = MySharedPreferences.getData("Custom_Template", false);
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        // Copies are produced by loops running while i < print_count, so a count of 0 or less
        // queues nothing on the looping paths. Paths that print once ignore it.
        int print_count = MySharedPreferences.getData("font_print_count", 1); //打印份数
        // The handler is the employee name when the logged-in account is a salesclerk, otherwise
        // the user's login name. The bean is changed in place, so the caller's object keeps these
        // fields after the call.
        fzPrintInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        fzPrintInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        // City, district and street are joined with no separator. By Java string concatenation, a
        // null part appears as the text null in the address.
        fzPrintInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        fzPrintInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        fzPrintInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        fzPrintInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        // print_flag_1 turns true only when a bonded device matched by name; print_flag_2 turns
        // true whenever USB is switched on. Together with sm_print_switch, which defaults to true,
        // they gate the built-in printer fallback at the end.
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            // An empty bonded list leaves print_flag_1 false, so the method can still reach the
            // built-in printers.
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    // The wanted printer name is read again for every device in the list; its
                    // value does not change inside the loop.
                    String num = MySharedPreferences.getData("btPrintName", "");

                    // A device whose name is empty or null is skipped before equals is called. The
                    // loop has no break, so if several bonded devices share the wanted name, each
                    // gets its own requests and the shared executor ends up pointed at the last
                    // one.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        print_flag_1 = true;
                        // With the custom template, the maker is filled before the executor is
                        // configured. The order does not matter, because nothing is queued until
                        // the loop further down.
                        if (isCustom) {
                            if (fzSettlePrintCustomMaker == null) {
                                fzSettlePrintCustomMaker = new FzSettlePrintCustomMaker();
                            }
                            fzSettlePrintCustomMaker.setPrintInfo(fzPrintInfoBean);
                            // The first Bluetooth match in the process builds the executor. Any
                            // later match from any method reaches the else branch instead.
                            if (executor == null) {
                                // Spec to executor type: 80mm gives 80, A5 gives 245, 110mm gives
                                // 110, and anything else, including 58mm or an unknown string,
                                // gives 58. A Java String switch throws NullPointerException on a
                                // null spec.
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
                                        break;
                                    case "110mm":
                                        executor = new PrintExecutor(device, 110);
                                        break;
                                    default:
                                        executor = new PrintExecutor(device, 58);
                                        break;
                                }
                            } else {
                                // Both the device and the type are reset, because the previous
                                // call from any method may have left a different printer or paper
                                // type on the shared executor.
                                executor.setDevice(device);
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }

                            // print_count async requests go out back to back with the same maker.
                            // With a count of 2, two requests are queued and this method continues
                            // to the USB check without waiting for either.
                            for (int i = 0; i < print_count; i++) {
                                executor.doPrinterRequestAsync(fzSettlePrintCustomMaker);
                            }
                        } else {
                            // Default template: same executor handling as the custom branch, with
                            // FzSettlePrintMaker as the content.
                            if (fzSettlePrintMaker == null) {
                                fzSettlePrintMaker = new FzSettlePrintMaker();
                            }
                            fzSettlePrintMaker.setPrintInfo(fzPrintInfoBean);
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }

                            }
                            // Same copy loop as the custom branch; the method does not wait for
                            // any request to finish.
                            for (int i = 0; i < print_count; i++) {
                                executor.doPrinterRequestAsync(fzSettlePrintMaker);
                            }
                        }
                    }
                }

            }
        }
        // USB is checked independently of Bluetooth, so both can print the same receipt in one
        // call. A spec containing 58mm uses the XP58 method. A5, 110mm and 80mm all fall to XP80.
        // Only one copy is sent here, whatever print_count says.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (print1.contains("58mm")) {
                if (isCustom) {
                    UsbForegroundPrint.printFzSettleXP58Custom(fzPrintInfoBean);
                } else
                    UsbForegroundPrint.printFzSettleXP58(fzPrintInfoBean);
            } else {
                if (isCustom) {
                    UsbForegroundPrint.printFzSettleXP80Custom(fzPrintInfoBean);
                } else
                    UsbForegroundPrint.printFzSettleXP80(fzPrintInfoBean);
            }
        }

        // The built-in printers are used only when no Bluetooth name matched and USB is off. The
        // checks below are separate ifs rather than else-if, so a device that passes more than one
        // check prints through each matching backend.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister()) {
                // The custom template on SMDevicePrintUtils prints print_count copies immediately
                // on the calling thread, with no pacing.
                if (isCustom) {
                    for (int i = 0; i < print_count; i++)
                        SMDevicePrintUtils.getInstance().printFzSettleCustom(fzPrintInfoBean);
                } else {
                    // The spec is read again here and must equal 58mm exactly, unlike the contains
                    // test used for USB. This paced path also needs Global.isShangmiPOS, not only
                    // the cash register check above.
                    if (MySharedPreferences.getData("font_print_spec", "58mm").equals("58mm") && Global.isShangmiPOS()) {
                        // Each call creates its own single-thread scheduler: the first tick comes
                        // after 100 ms, then one every 4000 ms. With print_count 3, copies print
                        // at about 100, 4100 and 8100 ms, and the 8100 ms tick also shuts the
                        // scheduler down. The method returns before any copy prints.
                        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
                        executorService.scheduleAtFixedRate(new Runnable() {
                            // The tick counter lives in the anonymous Runnable, so it survives
                            // between ticks without any shared field.
                            int count = 0;

                            @Override
                            public void run() {
                                // count is raised before the checks, so tick n prints copy n while
                                // n <= print_count. With print_count 0, the first tick prints
                                // nothing but already meets count >= print_count, so it shuts down
                                // and clears the cart.
                                count++;
                                try {
                                    // The bean is captured by reference, so a copy printed several
                                    // seconds later reads the caller's object as it is at that
                                    // moment.
                                    if (count <= print_count) {
                                        SMDevicePrintUtils.getInstance().printFuzhuangSettle(fzPrintInfoBean);
                                    }
                                    // All FzCartDB rows are deleted only here, after the last
                                    // paced copy. The immediate loop below and every other backend
                                    // leave the cart table as it is.
                                    if (count >= print_count) {
                                        executorService.shutdown();
                                        LitePal.deleteAll(FzCartDB.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    executorService.shutdown();
                                }
                            }
                        }, 100, 4000, TimeUnit.MILLISECONDS);
                    } else {
                        // Without the paced path, all copies go out back to back on the calling
                        // thread.
                        for (int i = 0; i < print_count; i++) {
                            SMDevicePrintUtils.getInstance().printFuzhuangSettle(fzPrintInfoBean);
                        }
                    }
                }
            }
            // The LandiPrintUtils service is bound before the copies, and the spec string is
            // passed on so that helper can choose its own layout for each copy.
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                for (int i = 0; i < print_count; i++) {
                    if (isCustom)
                        LandiPrintUtils.getInstance().printFzSettleCustom(fzPrintInfoBean, print1);
                    else
                        LandiPrintUtils.getInstance().printFuzhuangSettle(fzPrintInfoBean, print1);
                }
            }
            // LakalaPrintUtils prints one copy regardless of print_count. For the custom template
            // it is given printRetailSettleCustom, with this same bean.
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                if (isCustom)
                    LakalaPrintUtils.getInstance().printRetailSettleCustom(fzPrintInfoBean);
                else
                    LakalaPrintUtils.getInstance().printFuzhuangSettle(fzPrintInfoBean);
            }
            // NewlandPrintUtils has no custom variant here; it prints the standard layout once.
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().printFuzhuangSettle(fzPrintInfoBean);
            }
            // XGDFzPrint receives the count itself instead of being called in a loop.
            if (Global.isXGDDevice()) {
                XGDFzPrint.printFzSettle(fzPrintInfoBean, print_count);
            }
        }
    }


    /*补打服装*/
    public static void fzBudaPrint(PrintInfoBean fzPrintInfoBean, ExpenseBean.ValuesBean.OrderListBean orderList) {

        // Reprints a past order from orderList together with the filled bean. On Bluetooth, the
        // custom template queues a single request while the default template queues print_count.
        // On the fallback path, only SMDevicePrintUtils repeats for the count.
        final boolean isCustom = MySharedPreferences.getData("Custom_Template", false);
        int print_count = MySharedPreferences.getData("font_print_count", 1); //打印份数
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格

        // Same handler rule as the settlement: the employee name for a salesclerk, otherwise the
        // login name.
        fzPrintInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        fzPrintInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        fzPrintInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        fzPrintInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        fzPrintInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        fzPrintInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);


        // Same bonded-device search as in fzSettlePrint: every device whose name equals the stored
        // name gets requests, and there is no break.
        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        print_flag_1 = true;
                        // The custom branch builds its maker lazily, configures the shared
                        // executor, then fills the maker with both the bean and the order.
                        if (isCustom) {
                            if (fzBudaPrintCustomMaker == null) {
                                fzBudaPrintCustomMaker = new FzBudaPrintCustomMaker();
                            }
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            // The executor was given this device just above; setting it again
                            // leaves the same state in place before the request is queued.
                            fzBudaPrintCustomMaker.setPrintInfo(fzPrintInfoBean, orderList);
                            executor.setDevice(device);
                            // Only one request is queued on the custom path, so print_count has no
                            // effect on custom Bluetooth reprints.
                            executor.doPrinterRequestAsync(fzBudaPrintCustomMaker);
                        } else {
                            if (fzBudaPrintMaker == null) {
                                fzBudaPrintMaker = new FzBudaPrintMaker();
                            }
                            // Default template: this maker is the one retailBudaPrint also fills,
                            // so it is refilled with this order before any copy is queued.
                            fzBudaPrintMaker.setPrintInfo(fzPrintInfoBean, orderList);
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            // The default template queues print_count copies, unlike the single
                            // request on the custom branch above.
                            for (int i = 0; i < print_count; i++) {
                                executor.doPrinterRequestAsync(fzBudaPrintMaker);
                            }
                        }
                    }
                }
            }
        }
        // USB sends one copy. The custom template uses the printDressBuda methods and the default
        // template the printFzBuda ones, split by whether the spec contains 58mm.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (print1.contains("58mm")) {
                if (isCustom) {
                    UsbForegroundPrint.printDressBudaXP58Custom(fzPrintInfoBean, orderList);
                } else
                    UsbForegroundPrint.printFzBudaXP58(fzPrintInfoBean, orderList);
            } else {
                if (isCustom) {
                    UsbForegroundPrint.printDressBudaXP80Custom(fzPrintInfoBean, orderList);
                } else
                    UsbForegroundPrint.printFzBudaXP80(fzPrintInfoBean, orderList);
            }
        }
        // SMDevicePrintUtils loops for print_count. LandiPrintUtils, LakalaPrintUtils,
        // NewlandPrintUtils and XGDFzPrint each print once.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister()) {
                for (int i = 0; i < print_count; i++) {
                    if (isCustom) {
                        SMDevicePrintUtils.getInstance().reprintFzSettleCustom(fzPrintInfoBean, orderList);
                    } else {
                        SMDevicePrintUtils.getInstance().reprintFuzhuangSettle(fzPrintInfoBean, orderList);
                    }
                }
            }
            // The Landi service is bound right before the single reprint; the spec string is
            // passed through.
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                if (isCustom)
                    LandiPrintUtils.getInstance().reprintFZSettleCustom(fzPrintInfoBean, orderList, print1);
                else
                    LandiPrintUtils.getInstance().reprintFuzhuangSettle(fzPrintInfoBean, orderList, print1);
            }
            // For the custom template LakalaPrintUtils is given its retail custom reprint method,
            // with this same bean and order.
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                if (isCustom)
                    LakalaPrintUtils.getInstance().reprintRetailSettleCustom(fzPrintInfoBean, orderList);
                else
                    LakalaPrintUtils.getInstance().reprintFuzhuangSettle(fzPrintInfoBean, orderList);
            }
            // NewlandPrintUtils has no custom variant, so it uses the standard reprint whichever
            // template is set.
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().reprintFuzhuangSettle(fzPrintInfoBean, orderList);
            }
            // XGDFzPrint gets no copy count here, unlike the settlement call, which passes
            // print_count.
            if (Global.isXGDDevice()) {
                XGDFzPrint.reprintFzBuDa(fzPrintInfoBean, orderList);
            }
        }
    }

    /*服装退货打印*/
    public static void fzReturnPrint(PrintInfoBean fzPrintInfoBean, ExpenseBean.ValuesBean.OrderListBean orderList) {
        // Prints a return slip for orderList. No copy count is read, so each path below prints
        // exactly once.
        final boolean isCustom = MySharedPreferences.getData("Custom_Template", false);
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        // Same bean filling as the other methods; only the spec and the template flag are read
        // from preferences.
        fzPrintInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());
        fzPrintInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        fzPrintInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        fzPrintInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
        fzPrintInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        fzPrintInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        // Bonded-device matching works as in the settlement method: name not empty and equal to
        // the stored name, with no break.
        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        print_flag_1 = true;
                        // With the custom template, the lazily built FzReturnPrintCustomMaker is
                        // filled after the executor is configured, and a single request is queued.
                        if (isCustom) {
                            if (fzReturnPrintCustomMaker == null) {
                                fzReturnPrintCustomMaker = new FzReturnPrintCustomMaker();
                            }
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            fzReturnPrintCustomMaker.setPrintInfo(fzPrintInfoBean, orderList);
                            executor.setDevice(device);
                            executor.doPrinterRequestAsync(fzReturnPrintCustomMaker);
                        } else {
                            // The default template reuses returnPrintMaker, the same object
                            // retailReturnPrint fills. The last filler decides its content until
                            // setPrintInfo runs again below.
                            if (returnPrintMaker == null) {
                                returnPrintMaker = new RetailReturnPrintMaker();
                            }
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            // The maker is refilled with this bean and order right before its
                            // single request, so earlier content from retailReturnPrint is
                            // replaced.
                            returnPrintMaker.setPrintInfo(fzPrintInfoBean, orderList);
                            executor.setDevice(device);
                            executor.doPrinterRequestAsync(returnPrintMaker);
                        }
                    }
                }


            }
        }
        // On USB the default template always calls printReturnXP58, whatever the spec. Only the
        // custom template chooses XP58 or XP80 using the contains test.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (isCustom) {
                if (print1.contains("58mm")) {
                    UsbForegroundPrint.printReturnXP58Custom(fzPrintInfoBean, orderList);
                } else
                    UsbForegroundPrint.printReturnXP80Custom(fzPrintInfoBean, orderList);
            } else
                UsbForegroundPrint.printReturnXP58(fzPrintInfoBean, orderList);

        }

        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            // The two template branches reach different backends. Custom covers
            // SMDevicePrintUtils, LandiPrintUtils, LakalaPrintUtils and NewlandPrintUtils; the
            // default covers the first three plus XGDFzPrint.
            if (isCustom) {
                if (Global.isShangmiCashRegister()) {
                    SMDevicePrintUtils.getInstance().reprintReturnCustom(fzPrintInfoBean, orderList);
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printRetailReturnCustom(fzPrintInfoBean, orderList, print1);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printRetailReturnCustom(fzPrintInfoBean, orderList);
                }
                if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                    NewlandPrintUtils.getInstance().printRetailReturnCustom(fzPrintInfoBean, orderList);
                }
            } else {
                // Default-template fallback, one copy per backend; NewlandPrintUtils is not tried
                // on this branch.
                if (Global.isShangmiCashRegister()) {
                    SMDevicePrintUtils.getInstance().reprintReturn(fzPrintInfoBean, orderList);
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printRetailReturn(fzPrintInfoBean, orderList, print1);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printRetailReturn(fzPrintInfoBean, orderList);
                }
                // XGDFzPrint is reached only on the default template here.
                if (Global.isXGDDevice()) {
                    XGDFzPrint.printFzReturn(fzPrintInfoBean, orderList);
                }
            }
        }
    }

    /**
     * Overload that reprints from a RequestSettle instead of an order list. It never reads
     * Custom_Template, and it builds a new FzOfflinePrintMaker for each matched device instead of
     * keeping one. Bluetooth, USB and SMDevicePrintUtils get print_count copies. LandiPrintUtils
     * and LakalaPrintUtils print once, and no NewlandPrintUtils or XGD path exists in this method.
     */
    public static void fzBudaPrint(PrintInfoBean fzPrintInfoBean, RequestSettle requestSettle) {
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        int print_count = MySharedPreferences.getData("font_print_count", 1); //打印份数
        // The handler, shop and QR fields are written to the bean before any channel is chosen, so
        // every printer path reads the same values.
        fzPrintInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经手人名称
        fzPrintInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        fzPrintInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        fzPrintInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        fzPrintInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        fzPrintInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        // Same switches and flags as the other methods; sm_print_switch still defaults to true.
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    // Matching works as elsewhere. Each match adds print_count requests, and the
                    // loop carries on to the next bonded device.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        // A new maker per matched device, so requests queued for different devices
                        // each hold their own object rather than one shared field.
                        FzOfflinePrintMaker fzOfflinePrintMaker = new FzOfflinePrintMaker();
                        fzOfflinePrintMaker.setPrintInfo(fzPrintInfoBean, requestSettle);
                        if (executor == null) {
                            // This switch has no A5 case, so an A5 spec runs at type 58 here,
                            // whereas the order-list overload maps A5 to 245.
                            switch (print1) {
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
                            switch (print1) {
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
                        // The same local maker is queued print_count times for this device.
                        for (int i = 0; i < print_count; i++) {
                            executor.doPrinterRequestAsync(fzOfflinePrintMaker);
                        }
                        // The flag is set after the requests are queued. It behaves the same as
                        // setting it first, since nothing in between reads it.
                        print_flag_1 = true;
                    }
                }
            }
        }
        // Unlike the order-list overload, USB here loops for print_count copies, choosing XP58 or
        // XP80 by the contains test.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (print1.contains("58mm")) {
                for (int i = 0; i < print_count; i++) {
                    UsbForegroundPrint.printFzBuDaXP58(fzPrintInfoBean, requestSettle);
                }
            } else {
                for (int i = 0; i < print_count; i++) {
                    UsbForegroundPrint.printFzBuDaXP80(fzPrintInfoBean, requestSettle);
                }
            }
        }
        // Fallback only when no Bluetooth match and USB is off. SMDevicePrintUtils repeats for the
        // count; LandiPrintUtils and LakalaPrintUtils print once.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister()) {
                for (int i = 0; i < print_count; i++) {
                    SMDevicePrintUtils.getInstance().reprintFzBuDa(fzPrintInfoBean, requestSettle);
                }
            }
            // The Landi service is bound, then a single reprint is sent with the spec string.
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().fzBudaPrint(fzPrintInfoBean, requestSettle, print1);
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().reprintFzBuDa(fzPrintInfoBean, requestSettle);
            }
        }

    }

    //零售结算凭证
    public static void retailSettlePrint(PrintInfoBean mPrintInfoBean) {
        // Retail settlement receipt. The Bluetooth and USB structure mirrors fzSettlePrint. On the
        // default-template paced path, SMDevicePrintUtils reads the retail cart and never deletes
        // it, and ZhongqiPrintUtils and XGDRetailPrint are also tried.
        final boolean isCustom = MySharedPreferences.getData("Custom_Template", false);

        final String useruserName = Login.getInstance().getUserInfo().getSv_uit_name();
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm");
        // Declared final because the scheduled Runnable below reads it from another thread after
        // this method has returned.
        final int print_count = MySharedPreferences.getData("font_print_count", 1);
        // The handler is the employee name for a salesclerk account, otherwise the login name; the
        // caller's bean is changed in place.
        mPrintInfoBean.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经手人名称
        mPrintInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        mPrintInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        mPrintInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        mPrintInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        mPrintInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        // Bonded devices are scanned with the same name test as the other methods, and there is no
        // break on a match.
        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    // Every bonded device's name, the wanted name and the device address are
                    // logged at error level before the match test, whether or not the device
                    // matches.
                    Log.e("打印机名称", device.getName() + "---" + num + "---" + device.getAddress());
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        print_flag_1 = true;
                        // With the custom template, RetailSettlePrintCustomMaker, held in
                        // retailSettlePrintMaker2, is filled and queued print_count times on the
                        // shared executor.
                        if (isCustom) {
                            if (retailSettlePrintMaker2 == null) {
                                retailSettlePrintMaker2 = new RetailSettlePrintCustomMaker();
                            }
                            retailSettlePrintMaker2.setPrintInfo(mPrintInfoBean);
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            for (int i = 0; i < print_count; i++) {
                                executor.doPrinterRequestAsync(retailSettlePrintMaker2);
                            }
                        } else {
                            // Default template: RetailSettlePrintMaker gets the same lazy
                            // creation, executor reset and copy loop.
                            if (retailSettlePrintMaker == null) {
                                retailSettlePrintMaker = new RetailSettlePrintMaker();
                            }
                            retailSettlePrintMaker.setPrintInfo(mPrintInfoBean);
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }

                            // print_count async requests are queued with the same maker; the
                            // method does not wait for them.
                            for (int i = 0; i < print_count; i++) {
                                executor.doPrinterRequestAsync(retailSettlePrintMaker);
                            }
                        }
                    }
                }
            }
        }
        // USB sends one copy: XP58 when the spec contains 58mm, otherwise XP80, with a custom
        // variant for each.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (print1.contains("58mm")) {
                if (isCustom) {
                    UsbForegroundPrint.printRetailSettleXP58Custom(mPrintInfoBean);
                } else {
                    UsbForegroundPrint.printRetailSettleXP58(mPrintInfoBean);
                }
            } else {
                if (isCustom) {
                    UsbForegroundPrint.printRetailSettleXP80Custom(mPrintInfoBean);
                } else {
                    UsbForegroundPrint.printRetailSettleXP80(mPrintInfoBean);
                }
            }
        }

        // Fallback backends are checked one after another with separate ifs, so every one whose
        // device check passes prints.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister()) {
                // The custom template on SMDevicePrintUtils prints print_count copies immediately,
                // with no cart lookup.
                if (isCustom) {
                    for (int i = 0; i < print_count; i++) {
                        SMDevicePrintUtils.getInstance().printRetailSettleCustom(mPrintInfoBean);
                    }
                } else {
                    // The spec is read again for the exact 58mm test. The cart rows with quantity
                    // above zero are loaded once, before any printing, and the same list goes to
                    // every copy, paced or not.
                    String print = MySharedPreferences.getData("font_print_spec", "58mm");
                    final List<RetailCartDB> mRetailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
                    if (print.equals("58mm") && Global.isShangmiPOS()) {
                        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
                        // Paced like the FzCartDB version: 100 ms, then every 4000 ms. Here count
                        // is checked before it is raised. With print_count 2, copies go out at
                        // about 100 and 4100 ms, and the tick at 8100 ms only shuts down. With 0,
                        // the first tick shuts down without printing.
                        executorService.scheduleAtFixedRate(new Runnable() {
                            int count = 0;

                            @Override
                            public void run() {
                                try {
                                    // count equals the number of copies already printed, so
                                    // shutdown happens on the tick after the last copy. The cart
                                    // table is not touched on this path.
                                    if (count == print_count) {
                                        executorService.shutdown();
                                    } else {
                                        SMDevicePrintUtils.getInstance().printRetailSettle(mPrintInfoBean, mRetailCartDBS);
                                        count++;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    executorService.shutdown();
                                }
                            }
                        }, 100, 4000, TimeUnit.MILLISECONDS);
                    } else {
                        // The immediate loop prints every copy back to back on the calling thread
                        // with the same cart list.
                        for (int i = 0; i < print_count; i++) {
                            SMDevicePrintUtils.getInstance().printRetailSettle(mPrintInfoBean, mRetailCartDBS);
                        }
                    }
                }
            }
            // LandiPrintUtils is bound, then one call per copy, each given the spec string.
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                for (int i = 0; i < print_count; i++) {
                    if (isCustom)
                        LandiPrintUtils.getInstance().printRetailSettleCustom(mPrintInfoBean, print1);
                    else
                        LandiPrintUtils.getInstance().printRetailSettle(mPrintInfoBean, print1);
                }
            }
            // LakalaPrintUtils loops for print_count here, whereas the Fz settlement prints once
            // on that backend.
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                for (int i = 0; i < print_count; i++) {
                    if (isCustom)
                        LakalaPrintUtils.getInstance().printRetailSettleCustom(mPrintInfoBean);
                    else
                        LakalaPrintUtils.getInstance().printRetailSettle(mPrintInfoBean);
                }
            }
            // NewlandPrintUtils prints the standard layout once, whatever the count or template.
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().printRetailSettle(mPrintInfoBean);
            }
            // ZhongqiPrintUtils has no custom variant; it prints the standard settle layout for
            // each copy.
            if (Global.isZhongqiDevice()) {
                for (int i = 0; i < print_count; i++)
                    ZhongqiPrintUtils.printSettle(mPrintInfoBean);
            }
            // XGDRetailPrint receives the count itself rather than being called in a loop.
            if (Global.isXGDDevice()) {
                XGDRetailPrint.retailSetterPrint(mPrintInfoBean, print_count);
            }
        }

    }


    //立即提货单打印
    public static void retailWShopOrderPrint(PrintInfoBean mPrintInfoBean) {
        // No Custom_Template lookup: one maker type and one USB or device method are used on every
        // path of this slip.
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        int print_count = MySharedPreferences.getData("font_print_count", 1); //打印份数
        final String useruserName = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();
        // The handler is written as an empty string here, not the account name used by the
        // settlement methods.
        mPrintInfoBean.setHandle("");//经手人名称
        mPrintInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        mPrintInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        mPrintInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        mPrintInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        mPrintInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        // Same Bluetooth, USB and built-in switches as the other methods.
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        // Bonded devices are matched by stored name. Each match builds or reuses the maker, resets
        // the executor and queues print_count requests.
        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {

                        if (retailWShopOrderPrintMaker == null) {
                            retailWShopOrderPrintMaker = new RetailWShopOrderPrintMaker();
                        }
                        retailWShopOrderPrintMaker.setPrintInfo(mPrintInfoBean);
                        if (executor == null) {
                            // No A5 case in this switch: an A5 spec runs at type 58, while 80mm
                            // and 110mm map to their own figures.
                            switch (print1) {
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
                            switch (print1) {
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

                        // The same maker is queued print_count times; the flag is set only after
                        // the requests are queued.
                        for (int i = 0; i < print_count; i++) {
                            executor.doPrinterRequestAsync(retailWShopOrderPrintMaker);
                        }
                        print_flag_1 = true;
                    }
                }
            }
        }
        // USB sends a single copy, XP58 or XP80 by the contains test.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (print1.contains("58mm")) {
                UsbForegroundPrint.printRetailWShopOrderXP58(mPrintInfoBean);
            } else {
                UsbForegroundPrint.printRetailWShopOrderXP80(mPrintInfoBean);
            }
        }
        // Fallback backends: SMDevicePrintUtils loops, LandiPrintUtils loops with a pause,
        // LakalaPrintUtils prints once and XGDRetailPrint takes the count. NewlandPrintUtils is
        // not tried for this slip.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister()) {
                for (int i = 0; i < print_count; i++) {
                    SMDevicePrintUtils.getInstance().printRetailWShopOrder(mPrintInfoBean);
                }
            }
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                for (int i = 0; i < print_count; i++) {
                    // After each Landi copy the calling thread sleeps, so a print_count of 3 holds
                    // this call for about 4.5 seconds. If the sleep is interrupted, the stack
                    // trace is printed and the loop goes on to the next copy.
                    LandiPrintUtils.getInstance().printRetailWShopOrder(mPrintInfoBean, print1);
                    try {
                        Thread.sleep(1_500); // 线程睡眠1.5秒钟
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // LakalaPrintUtils prints one copy regardless of the count.
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printRetailWShopOrder(mPrintInfoBean);
            }
            if (Global.isXGDDevice()) {
                XGDRetailPrint.retailWShopOrderPrint(mPrintInfoBean, print_count);
            }
        }

    }

    //配送单打印
    public static void retailWShopOrderDeliveryPrint(PrintInfoBean mPrintInfoBean) {
        // Same flow as retailWShopOrderPrint, using the delivery maker and methods. The fallback
        // here also reaches NewlandPrintUtils, once.
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        int print_count = MySharedPreferences.getData("font_print_count", 1); //打印份数
        final String useruserName = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();
        // The handler is cleared to an empty string, as on the order slip.
        mPrintInfoBean.setHandle("");//经手人名称
        mPrintInfoBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        mPrintInfoBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        mPrintInfoBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        mPrintInfoBean.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        mPrintInfoBean.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        // Bluetooth matching and queuing follow the order-slip method, with the delivery maker
        // cached in its own field.
        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {

                        if (retailWShopOrderDeliveryPrintMaker == null) {
                            retailWShopOrderDeliveryPrintMaker = new RetailWShopOrderDeliveryPrintMaker();
                        }
                        retailWShopOrderDeliveryPrintMaker.setPrintInfo(mPrintInfoBean);
                        if (executor == null) {
                            // No A5 case: A5 becomes type 58 here as well.
                            switch (print1) {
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
                            switch (print1) {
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

                        // print_count requests with the same maker; the flag is set afterwards.
                        for (int i = 0; i < print_count; i++) {
                            executor.doPrinterRequestAsync(retailWShopOrderDeliveryPrintMaker);
                        }
                        print_flag_1 = true;
                    }
                }
            }
        }
        // USB prints one delivery slip, XP58 when the spec contains 58mm, otherwise XP80.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (print1.contains("58mm")) {
                UsbForegroundPrint.printRetailWShopOrderDeliveryXP58(mPrintInfoBean);
            } else UsbForegroundPrint.printRetailWShopOrderDeliveryXP80(mPrintInfoBean);
        }
        // Fallback order: SMDevicePrintUtils, LandiPrintUtils, LakalaPrintUtils,
        // NewlandPrintUtils, XGDRetailPrint. Each check stands alone, so several can print.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister()) {
                for (int i = 0; i < print_count; i++) {
                    SMDevicePrintUtils.getInstance().printRetailWShopOrderDelivery(mPrintInfoBean);
                }
            }
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                for (int i = 0; i < print_count; i++) {
                    // Each Landi copy is followed by a pause on the calling thread, so the
                    // method's running time grows with print_count.
                    LandiPrintUtils.getInstance().printRetailWShopOrderDelivery(mPrintInfoBean, print1);
                    try {
                        Thread.sleep(1_500); // 线程睡眠1.5秒钟
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printRetailWShopOrderDelivery(mPrintInfoBean);
            }
            // NewlandPrintUtils and LakalaPrintUtils each print one copy, whatever the count.
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().printRetailWShopOrderDelivery(mPrintInfoBean);
            }
            // XGDRetailPrint gets the count and handles the copies itself.
            if (Global.isXGDDevice()) {
                XGDRetailPrint.retailWShopOrderDeliveryPrint(mPrintInfoBean, print_count);
            }
        }

    }


    //零售补打小票
    public static void retailBudaPrint(PrintInfoBean retailPrintInfo, ExpenseBean.ValuesBean.OrderListBean orderList) {
        // Reprints a retail order. No copy count is read, so every path below prints a single
        // copy.
        final boolean isCustom = MySharedPreferences.getData("Custom_Template", false);
        final String useruserName = Login.getInstance().getUserInfo().getSv_uit_name();
        // The spec is still needed for the executor type, USB layout choice and the
        // LandiPrintUtils and ZhongqiPrintUtils calls.
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        // The handler is the employee name for a salesclerk account, otherwise the login name.
        retailPrintInfo.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经手人名称
        retailPrintInfo.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        retailPrintInfo.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        retailPrintInfo.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        retailPrintInfo.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        retailPrintInfo.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        // Bluetooth matching as in the other methods; each matching bonded device gets one
        // request.
        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        print_flag_1 = true;
                        // The custom template uses RetailBudaPrintCustomMaker, filled after the
                        // executor is configured.
                        if (isCustom) {
                            if (printCustomMaker == null) {
                                printCustomMaker = new RetailBudaPrintCustomMaker();
                            }
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            printCustomMaker.setPrintInfo(retailPrintInfo, orderList);
                            executor.setDevice(device);
                            // Only one request is queued on the custom branch.
                            executor.doPrinterRequestAsync(printCustomMaker);
                        } else {
                            // The default template uses FzBudaPrintMaker, the same cached object
                            // that fzBudaPrint fills, so it is refilled with this retail order
                            // before queuing.
                            if (fzBudaPrintMaker == null) {
                                fzBudaPrintMaker = new FzBudaPrintMaker();
                            }
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            fzBudaPrintMaker.setPrintInfo(retailPrintInfo, orderList);
                            executor.setDevice(device);
                            // A single request on the default branch as well.
                            executor.doPrinterRequestAsync(fzBudaPrintMaker);
                        }
                    }
                }
            }

        }
        // USB routes to the printFzBuda methods for both templates, XP58 or XP80 by the contains
        // test, one copy.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (print1.contains("58mm")) {
                if (isCustom) {
                    UsbForegroundPrint.printFzBudaXP58Custom(retailPrintInfo, orderList);
                } else
                    UsbForegroundPrint.printFzBudaXP58(retailPrintInfo, orderList);
            } else {

                if (isCustom) {
                    UsbForegroundPrint.printFzBudaXP80Custom(retailPrintInfo, orderList);
                } else
                    UsbForegroundPrint.printFzBudaXP80(retailPrintInfo, orderList);
            }
        }
        // Fallback backends are SMDevicePrintUtils, LandiPrintUtils, LakalaPrintUtils,
        // NewlandPrintUtils, ZhongqiPrintUtils and XGDRetailPrint, each once.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister()) {
                if (isCustom)
                    SMDevicePrintUtils.getInstance().reprintRetailSettleCustom(retailPrintInfo, orderList);
                else
                    SMDevicePrintUtils.getInstance().reprintRetailSettle(retailPrintInfo, orderList);
            }
            // LandiPrintUtils is bound before the single reprint, and the spec string is passed
            // through.
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                if (isCustom)
                    LandiPrintUtils.getInstance().reprintRetailSettleCustom(retailPrintInfo, orderList, print1);
                else
                    LandiPrintUtils.getInstance().reprintRetailSettle(retailPrintInfo, orderList, print1);
            }
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                if (isCustom)
                    LakalaPrintUtils.getInstance().reprintRetailSettleCustom(retailPrintInfo, orderList);
                else
                    LakalaPrintUtils.getInstance().reprintRetailSettle(retailPrintInfo, orderList);
            }
            // NewlandPrintUtils, ZhongqiPrintUtils and XGDRetailPrint have no custom variant here,
            // so they print the standard reprint whichever template is set.
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().reprintRetailSettle(retailPrintInfo, orderList);
            }

            if (Global.isZhongqiDevice()) {
                ZhongqiPrintUtils.reprintRetailSettle(retailPrintInfo, orderList, print1);
            }
            if (Global.isXGDDevice()) {
                XGDRetailPrint.reprintRetailBuDa(retailPrintInfo, orderList);
            }
        }

    }


    /*零售退货打印*/
    public static void retailReturnPrint(PrintInfoBean retailPrintInfo, ExpenseBean.ValuesBean.OrderListBean orderList) {
        // Return slip for a retail order, mirroring fzReturnPrint. One copy per path, the shared
        // returnPrintMaker on the default template, and USB fixed to the XP58 method unless the
        // custom template is on.
        final boolean isCustom = MySharedPreferences.getData("Custom_Template", false);
        final String useruserName = Login.getInstance().getUserInfo().getSv_uit_name();
        // Only the spec is read; there is no copy count for returns.
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        retailPrintInfo.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经手人名称
        retailPrintInfo.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        retailPrintInfo.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        retailPrintInfo.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        retailPrintInfo.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        retailPrintInfo.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        // Bonded devices are matched by name. Each match queues one request with the chosen maker.
        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        print_flag_1 = true;
                        // RetailReturnPrintCustomMaker is filled after the executor is configured
                        // and queued once.
                        if (isCustom) {
                            if (returnPrintCustomMaker == null) {
                                returnPrintCustomMaker = new RetailReturnPrintCustomMaker();
                            }
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            returnPrintCustomMaker.setPrintInfo(retailPrintInfo, orderList);
                            executor.setDevice(device);
                            executor.doPrinterRequestAsync(returnPrintCustomMaker);
                        } else {
                            // returnPrintMaker is the object fzReturnPrint also fills. Its content
                            // is replaced with this order before the single request is queued.
                            if (returnPrintMaker == null) {
                                returnPrintMaker = new RetailReturnPrintMaker();
                            }
                            if (executor == null) {
                                switch (print1) {
                                    case "80mm":
                                        executor = new PrintExecutor(device, 80);
                                        break;
                                    case "A5":
                                        executor = new PrintExecutor(device, 245);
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
                                switch (print1) {
                                    case "80mm":
                                        executor.setType(80);
                                        break;
                                    case "A5":
                                        executor.setType(245);
                                        break;
                                    case "110mm":
                                        executor.setType(110);
                                        break;
                                    default:
                                        executor.setType(58);
                                        break;
                                }
                            }
                            returnPrintMaker.setPrintInfo(retailPrintInfo, orderList);
                            executor.setDevice(device);
                            executor.doPrinterRequestAsync(returnPrintMaker);
                        }

                    }
                }
            }
        }
        // With the custom template, USB chooses XP58 or XP80 by the contains test; the default
        // template always calls printReturnXP58.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (isCustom) {
                if (print1.contains("58mm")) {
                    UsbForegroundPrint.printReturnXP58Custom(retailPrintInfo, orderList);
                } else {
                    UsbForegroundPrint.printReturnXP80Custom(retailPrintInfo, orderList);
                }
            } else UsbForegroundPrint.printReturnXP58(retailPrintInfo, orderList);
        }
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            // The custom template reaches SMDevicePrintUtils, LandiPrintUtils and
            // LakalaPrintUtils. The default template reaches those plus XGDRetailPrint. Neither
            // branch tries NewlandPrintUtils here, unlike fzReturnPrint's custom branch.
            if (isCustom) {
                if (Global.isShangmiCashRegister()) {
                    SMDevicePrintUtils.getInstance().reprintReturnCustom(retailPrintInfo, orderList);
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printRetailReturnCustom(retailPrintInfo, orderList, print1);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printRetailReturnCustom(retailPrintInfo, orderList);
                }
            } else {
                if (Global.isShangmiCashRegister()) {
                    SMDevicePrintUtils.getInstance().reprintReturn(retailPrintInfo, orderList);
                }
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    LandiPrintUtils.getInstance().printRetailReturn(retailPrintInfo, orderList, print1);
                }
                if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                    LakalaPrintUtils.getInstance().printRetailReturn(retailPrintInfo, orderList);
                }
                // XGDRetailPrint is reached only on the default template.
                if (Global.isXGDDevice()) {
                    XGDRetailPrint.printRetailReturn(retailPrintInfo, orderList);
                }
            }
        }
    }

    /**
     * Retail counterpart of the RequestSettle overload of fzBudaPrint. No template choice, and a
     * new OfflineRetailBudaPrintMaker for each matched device. Bluetooth, USB and
     * SMDevicePrintUtils get print_count copies; LandiPrintUtils and LakalaPrintUtils print once.
     */
    public static void retailOfflineBudaPrint(PrintInfoBean retailPrintInfo, RequestSettle requestSettle) {
        String print1 = MySharedPreferences.getData("font_print_spec", "58mm"); //打印规格
        // Copies follow the usual i < print_count loops, so 0 or less sends nothing on the
        // Bluetooth, USB and SMDevicePrintUtils paths.
        int print_count = MySharedPreferences.getData("font_print_count", 1); //打印份数
        retailPrintInfo.setHandle(Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name());//经手人名称
        retailPrintInfo.setShopName(Login.getInstance().getUserInfo().getSv_us_name());//商铺名称
        retailPrintInfo.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress()); //商铺地址
        retailPrintInfo.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());//商铺电话
        retailPrintInfo.setQRCodeContent(MySharedPreferences.getData("font_print_qrcode_content", ""));
        retailPrintInfo.setQRCodeSwitch(MySharedPreferences.getData("font_print_qrcode_switch", false));
        boolean btSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        boolean print_flag_1 = false;
        boolean usbPrintSwitch = MySharedPreferences.getData("usbPrintSwitch", false);
        boolean print_flag_2 = false;
        boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);

        // Bonded devices are scanned as in the other methods; every match queues its own copies
        // and the loop goes on.
        if (btSwitch) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    String num = MySharedPreferences.getData("btPrintName", "");
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(num)) {
                        // A local maker per matched device, filled with the bean and the
                        // RequestSettle before the executor is configured.
                        OfflineRetailBudaPrintMaker offlineRetailBudaPrintMaker = new OfflineRetailBudaPrintMaker();
                        offlineRetailBudaPrintMaker.setPrintInfo(retailPrintInfo, requestSettle);
                        if (executor == null) {
                            // No A5 case here: A5 runs at type 58, 80mm at 80 and 110mm at 110.
                            switch (print1) {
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
                            switch (print1) {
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
                        // The same local maker is queued print_count times, then the Bluetooth
                        // flag is set.
                        for (int i = 0; i < print_count; i++) {
                            executor.doPrinterRequestAsync(offlineRetailBudaPrintMaker);
                        }
                        print_flag_1 = true;
                    }
                }

            }
        }
        // USB loops for print_count copies, XP58 when the spec contains 58mm, otherwise XP80.
        if (usbPrintSwitch) {
            print_flag_2 = true;
            if (print1.contains("58mm")) {
                for (int i = 0; i < print_count; i++) {
                    UsbForegroundPrint.printOffLineRetailBudaXP58(retailPrintInfo, requestSettle);
                }
            } else {
                for (int i = 0; i < print_count; i++) {
                    UsbForegroundPrint.printOffLineRetailBudaXP80(retailPrintInfo, requestSettle);
                }
            }
        }
        // Fallback only when no Bluetooth name matched and USB is off. No NewlandPrintUtils or XGD
        // path exists for offline retail reprints.
        if (!print_flag_1 && !print_flag_2 && sm_print_switch) {
            if (Global.isShangmiCashRegister()) {
                for (int i = 0; i < print_count; i++) {
                    SMDevicePrintUtils.getInstance().reprintOffLineRetailSettle(retailPrintInfo, requestSettle);
                }
            }
            // LandiPrintUtils is bound and prints one copy with the spec string.
            if (Global.isLiandiDevice()) {
                LandiPrintUtils.getInstance().bindLandiPrintService();
                LandiPrintUtils.getInstance().reprintOffLineRetailSettle(retailPrintInfo, requestSettle, print1);
            }
            // LakalaPrintUtils prints one copy regardless of print_count.
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().reprintOffLineRetailSettle(retailPrintInfo, requestSettle);
            }
        }

    }

}
