package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ZerosetUtil;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.Iterator;

/**
 * 小票打印机
 */
public class SMDevicePrintUtils {
    /**
     * Printer service handle; while null every print request is skipped.
     */
    private static SunmiPrinterService service = null;
    /**
     * Empty callback shared by every printer call; results and errors reported by the printer
     * service are ignored.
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

    /**
     * Reprints a sale receipt on the Sunmi printer in a 58mm or 80mm layout chosen from the
     * "font_print_spec" setting. Does nothing if the printer service is not bound, and if the
     * setting contains neither "58" nor "80" nothing is printed. A RemoteException stops the rest
     * of the receipt and is only logged.
     */
    public void reprintFzBuDa(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        String printSpecContent = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isShangMi = Global.isShangmiPOS();
        //商米POS固定按58mm打印，忽略设置项
        if (isShangMi) {
            printSpecContent = "58mm";
        }

        try {
            // With no bound printer service there is nothing to send to, so the method returns
            // quietly.
            if (service == null)
                return;
            if (printSpecContent.contains("58")) {
                service.setAlignment(1, callbcak); //居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                // Bold is switched on only around the shop name and print type and switched off
                // right after, so the body prints in normal weight.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                // Body lines are left aligned after the centred header.
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_)
                            + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_)
                        + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_)
                        + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_)
                        + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_)
                            + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // Separators are built around Global.getOffset so their width tracks the same
                // offset used to pad the column header.
                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                double totalcount = 0;
                for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                    // Items with pricing method 1 count as one piece each regardless of their
                    // quantity; all other items add their product_num to the total count.
                    if (bean.getSv_pricing_method() == 1) {
                        //计重商品，直接统计件数+1
                        totalcount = CalculateUtil.add(totalcount, 1);
                    } else {
                        totalcount = CalculateUtil.add(totalcount, bean.getProduct_num());
                    }
                    String[] contents = BTPrintDataformat.printDataFormatFz58(bean);
                    for (String content : contents) {
                        service.printText(content, callbcak);
                    }
                }
                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);

                StringBuilder space = new StringBuilder();
                // The amount printed as the total is the receivable after ZerosetUtil.setMoling;
                // the discount line below is measured against this adjusted value, not the raw
                // receivable.
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // The total line is padded so the count and amount together fill 12 width units
                // after the fixed gap; ByteUtils.getWordCount measures the joined text, so if it
                // is 12 or more no padding is added. Example: count "3" and amount "25.00" measure
                // 6, giving 6 spaces.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(totalcount) + Global.getDoubleMoney(order_receivable)); i++) {
                    space.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "               "
                        + Global.getDoubleString(totalcount)
                        + space.toString()
                        + Global.getDoubleMoney(order_receivable) + "\n", callbcak);
                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                // The discount is getOrder_receivabley minus the adjusted receivable and is
                // printed only when positive, so a zero or negative difference prints nothing.
                double youhuiPrice = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
                if (youhuiPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuiPrice) + "\n", callbcak);
                }

                StringBuilder payMoney = new StringBuilder();
                // A payment named "待收" or an empty name is left off the payment line; the two
                // payments are joined with two spaces, and the line is still printed (possibly
                // blank) when both are skipped.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    payMoney.append(printInfoBean.getOrder_payment());
                    payMoney.append(":");
                    payMoney.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payMoney.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payMoney.append(printInfoBean.getOrder_payment2());
                    payMoney.append(":");
                    payMoney.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payMoney.toString() + "\n", callbcak);

                if (printInfoBean.getSv_give_change() > 0) {

                    service.printText(Global.getResourceString(R.string.charge_)
                            + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                // Any nonzero free_change is printed, including negative values, unlike the change
                // line above which needs a positive amount.
                if (requestSettle.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                }
                service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }

                // The closing separator for the contact block appears only when at least one of
                // phone or address was printed, so an empty block leaves no doubled separator.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())
                        || !TextUtils.isEmpty(printInfoBean.getShopAddress()))
                    service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);

                //打印备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] contents = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());

                    for (String content : contents) {
                        service.printText(content, callbcak);
                    }
                }

                // Alignment goes back to centre before the bottom logo and barcode, undoing the
                // left alignment set after the header.
                service.setAlignment(1, callbcak);
                printBottomLogo();

                // Under converge pay the payment voucher barcode is printed; otherwise the order
                // number barcode is printed.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                // Two feeds, 1 then 3 lines, separate the barcode from the closing message in the
                // 58mm layout.
                service.lineWrap(1, callbcak);
                service.lineWrap(3, callbcak);
                // The closing message comes from the "font_print_define_content" setting, falling
                // back to the thanks string.
                service.printText(MySharedPreferences
                                .getData("font_print_define_content", Global.getResourceString(R.string.thanks))
                        , callbcak);
                // Feed lines before the cut so the last text clears the cutter: 4 on the built-in
                // POS printer, 6 otherwise.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            } else if (printSpecContent.contains("80")) {
                service.setAlignment(1, callbcak); //居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_)
                            + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_)
                        + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_)
                        + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_)
                        + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_)
                            + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double totalcount = 0;
                for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        //计重商品，直接统计件数+1
                        totalcount = CalculateUtil.add(totalcount, 1);
                    } else {
                        totalcount = CalculateUtil.add(totalcount, bean.getProduct_num());
                    }
                    String[] contents = BTPrintDataformat.printDataFormatFz80(bean);
                    for (String content : contents) {
                        service.printText(content, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                StringBuilder space = new StringBuilder();
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Same padding as the 58mm branch but to 21 width units, matching the wider 80mm
                // separator; a count "3" with amount "25.00" gets 15 spaces.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalcount) + Global.getDoubleMoney(order_receivable)); i++) {
                    space.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price)
                        + "              " + Global.getOffset(" ")
                        + Global.getDoubleString(totalcount) + space.toString()
                        + Global.getDoubleMoney(order_receivable) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                double youhuiPrice = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
                if (youhuiPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuiPrice) + "\n", callbcak);
                }

                StringBuilder payMoney = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    payMoney.append(printInfoBean.getOrder_payment());
                    payMoney.append(":");
                    payMoney.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payMoney.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payMoney.append(printInfoBean.getOrder_payment2());
                    payMoney.append(":");
                    payMoney.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payMoney.toString() + "\n", callbcak);

                if (printInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_)
                            + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                if (requestSettle.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())
                        || !TextUtils.isEmpty(printInfoBean.getShopAddress()))
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                //打印备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] contents = BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String content : contents) {
                        service.printText(content, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

}
