package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.List;

import org.litepal.LitePal;

public class SMDevicePrintUtils {

    /**
     * Every method returns without printing while this is null. The static field is shared by all
     * instances.
     */
    private static SunmiPrinterService service;
    /**
     * 打印结果回调
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {

        }

        @Override
        public void onReturnString(String result) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {

        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {

        }
    };

    public void printDeposit(PrintInfoBean bean) {
        /**
         * 获取当前打印机型号
         */
        String posCodeType = "58mm";
        try {
            posCodeType = MySharedPreferences.getData("font_print_spec", "58mm");
            // On a Shangmi POS the stored spec is ignored and the 58mm layout is always used.
            if (Global.isShangmiPOS()) {

                posCodeType = "58mm";
            }
            // Every stored DepositDB row is printed, not just rows for this bean, so the ticket
            // lists whatever the local table holds at print time; an empty table prints only the
            // header, separators and a total of 0.
            List<DepositDB> depositDBS = LitePal.findAll(DepositDB.class);
            // The check comes after the database read, so with no bound printer service the rows
            // are still loaded and then nothing is printed and no drawer opens.
            if (service == null) {
                return;
            }
            // Only "58" and "80" widths are handled; a stored spec matching neither prints
            // nothing, but the cash-drawer checks below still run.
            if (posCodeType.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                // Bold is turned on with raw bytes before the shop name and print type and turned
                // off right after, so only those two 36-size lines are bold. Dropping boldOff()
                // would leave the rest of the ticket bold.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(bean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                // A member ticket prints card name, number and phone; otherwise the walk-in
                // customer's name and phone from the bean are printed instead.
                if (bean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                } else {
                    service.printText("散客名称:" + bean.getDepositName() + "\n", callbcak);
                    service.printText("散客电话:" + bean.getDepositPhone() + "\n", callbcak);
                }
                service.printText("寄存时间:" + bean.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getHandle())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + bean.getHandle() + "\n", callbcak);
                }
                // Global.getOffset pads the separator and the column header by the same amount, so
                // the header stays aligned with the rules above and below it.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品名称/条码       " + Global.getOffset(" ") + "  寄存数量\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                double deposit_num = 0;
                for (DepositDB item : depositDBS) {
                    // CalculateUtil.add accumulates the deposited quantities; for example, rows of
                    // 2 and 1.5 give a printed total of 3.5 through Global.getDoubleString.
                    deposit_num = CalculateUtil.add(deposit_num, item.getDeposit_num());
                    List<String> listData = LandiPrintDepositDataformat.printDataFormat58(item);
                    for (String printData : listData) {
                        service.printText(printData, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("寄存数量:" + Global.getDoubleString(deposit_num) + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    List<String> markS = BTPrintDataformat.remarkFormatFz58(bean.getRemark());
                    for (String item : markS) {
                        service.printText(item, callbcak);
                    }
                }
                // Alignment is set back to centre before the bottom logo and barcode, since the
                // row formatters may have changed it.
                service.setAlignment(1, callbcak);
                printBottomLogo();
                // Converge-pay mode prints the payment-voucher barcode; otherwise the order-number
                // barcode is printed.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(bean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(bean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                // The closing line is the user's custom text, falling back to the "thanks" string
                // resource.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // The extra feed moves the last printed line past the cutter before cutPaper: 4
                // lines on a Shangmi POS, 6 on other devices.
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            } else if (posCodeType.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(bean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                if (bean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                } else {
                    service.printText("散客名称:" + bean.getDepositName() + "\n", callbcak);
                    service.printText("散客电话:" + bean.getDepositPhone() + "\n", callbcak);
                }
                service.printText("寄存时间:" + bean.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getHandle())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + bean.getHandle() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                service.printText("商品名称/条码" + Global.getOffset(" ") + "                     寄存数量\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double deposit_num = 0;
                for (DepositDB item : depositDBS) {
                    deposit_num = CalculateUtil.add(deposit_num, item.getDeposit_num());
                    List<String> listData = LandiPrintDepositDataformat.printDataFormat80(item);
                    for (String printData : listData) {
                        service.printText(printData, callbcak);
                    }
                }
                // This closing rule splits its dashes differently from the two above (16 + 24
                // instead of 9 + 31); the total is still 40 plus the offset.
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("寄存数量:" + Global.getDoubleString(deposit_num) + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    List<String> markS = BTPrintDataformat.remarkFormatFz80(bean.getRemark());
                    for (String item : markS) {
                        service.printText(item, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(bean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(bean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            }

            // The drawer opens once for each of the two payment fields equal to "现金", so a split
            // payment with cash in both fields opens it twice. It stays shut when the print type
            // is "预打印", and it opens even when neither width branch printed.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("现金")) {
                // getPrintType() is not null-checked here; a null print type with a cash payment
                // throws NullPointerException, which the RemoteException catch does not handle.
                if (bean.getPrintType().equals("预打印")) {

                } else {
                    service.openDrawer(callbcak);
                }
            }
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("现金")) {
                if (bean.getPrintType().equals("预打印")) {

                } else {
                    service.openDrawer(callbcak);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取件
     */
    public void printDepositPickUp(PrintInfoBean bean, List<DepositModelBody.depositModelBean> depositList) {

        // The Shangmi check is read once here for the width choice; the feed length before the cut
        // calls Global.isShangmiPOS() again.
        boolean shangmiPos = Global.isShangmiPOS();

        /**
         * 获取当前打印机型号
         */
        String posCodeType = "58mm";
        try {
            posCodeType = MySharedPreferences.getData("font_print_spec", "58mm");
            if (shangmiPos) {

                posCodeType = "58mm";
            }
            // No printer service means nothing is printed and no drawer opens.
            if (service == null) {
                return;
            }
            if (posCodeType.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(bean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                if (bean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                } else {
                    service.printText("散客名称:" + bean.getDepositName() + "\n", callbcak);
                    service.printText("散客电话:" + bean.getDepositPhone() + "\n", callbcak);
                }
                service.printText("取件时间:" + bean.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getHandle())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + bean.getHandle() + "\n", callbcak);
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                // The 58mm pick-up header has two quantity columns, picked-up and remaining, to
                // match printDataFormatPickUp58.
                service.printText("商品名称/条码" + Global.getOffset(" ") + "取件数量  剩余数量\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                double deposit_num = 0;
                // Unlike printDeposit, rows come from the depositList argument, and the total adds
                // take_thing_amounts, the quantities picked up. A null list throws
                // NullPointerException, and an empty list prints a total of 0.
                for (DepositModelBody.depositModelBean item : depositList) {
                    deposit_num = CalculateUtil.add(deposit_num, item.getTake_thing_amounts());
                    List<String> listData = LandiPrintDepositDataformat.printDataFormatPickUp58(item);
                    for (String printData : listData) {
                        service.printText(printData, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("取件数量:" + Global.getDoubleString(deposit_num) + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    List<String> markS = BTPrintDataformat.remarkFormatFz58(bean.getRemark());
                    for (String item : markS) {
                        service.printText(item, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(bean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(bean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            } else if (posCodeType.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(bean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                if (bean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                } else {
                    service.printText("散客名称:" + bean.getDepositName() + "\n", callbcak);
                    service.printText("散客电话:" + bean.getDepositPhone() + "\n", callbcak);
                }
                service.printText("取件时间:" + bean.getOrderTime() + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getHandle())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + bean.getHandle() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                // The 80mm pick-up header shows the same single "寄存数量" column as the deposit
                // ticket, while the rows come from printDataFormatPickUp80.
                service.printText("商品名称/条码" + Global.getOffset(" ") + "                     寄存数量\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double deposit_num = 0;
                for (DepositModelBody.depositModelBean item : depositList) {
                    deposit_num = CalculateUtil.add(deposit_num, item.getTake_thing_amounts());
                    List<String> listData = LandiPrintDepositDataformat.printDataFormatPickUp80(item);
                    for (String printData : listData) {
                        service.printText(printData, callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("取件数量:" + Global.getDoubleString(deposit_num) + "\n", callbcak);
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    List<String> markS = BTPrintDataformat.remarkFormatFz80(bean.getRemark());
                    for (String item : markS) {
                        service.printText(item, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(bean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(bean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            }

            // The drawer rules match printDeposit: it opens once per cash payment field and not
            // for "预打印" tickets.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("现金")) {
                if (bean.getPrintType().equals("预打印")) {

                } else {
                    service.openDrawer(callbcak);
                }
            }
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("现金")) {
                if (bean.getPrintType().equals("预打印")) {

                } else {
                    service.openDrawer(callbcak);
                }
            }


        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


}
