package com.torvito.total.print.shangmiprint;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * 说明： 商米POS 设备打印
 */
public class SMDevicePrintUtils {
    private static SunmiPrinterService service;

    /**
     * Shared by every print call on the printer service; all four callbacks are empty, so a failed
     * or rejected print job is never reported back to this class.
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

    /*
     * 美容打印
     * */
    public void printBeautyExchange(PrintInfoBean printInfoBean) {

        String paperSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (Global.isShangmiPOS())//如果是商米设备 打印默认设置58
            paperSpec = "58mm";
        // Only rows with quantity above zero are printed. The query runs before the service check,
        // so it still runs when the method returns early without printing.
        List<ExchangeDB> exchangeDB_jtList = LitePal.where("quantity>0").find(ExchangeDB.class);

        try {
            // With no bound printer service the method returns silently: nothing is printed, no
            // drawer opens, and the caller gets no error.
            if (service == null) {
                return;
            }
            // The paper setting decides the layout. A value containing neither "58" nor "80"
            // prints no receipt, but the cash drawer checks below still run.
            if (paperSpec.contains("58")) {
                //居中
                service.setAlignment(1, callbcak);
                printHeadLogo();
                //换一行
                service.lineWrap(1, callbcak);
                // The bold on and off raw commands must wrap only the shop name and print type.
                // Leaving out the off command makes everything after it print bold.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);//取消加粗
                //居左
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }

                // The separator is widened by Global.getOffset, and the column header below uses
                // the same offset so its columns line up with the rows.
                String printLine = "------------" + Global.getOffset("-") + "----------------\n";
                service.printText(printLine, callbcak);
                service.printText("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     "
                        + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(printLine, callbcak);

                double total = 0;
                for (ExchangeDB exchangeDB : exchangeDB_jtList) {
                    // The total counts quantities summed with CalculateUtil, not money. The money
                    // column on the total line comes from printInfoBean's actual price.
                    total = CalculateUtil.add(total, exchangeDB.getQuantity());
                    for (String s : BeautyBTPrintFormat.printDataFormat58(exchangeDB)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText(printLine, callbcak);

                StringBuilder blank = new StringBuilder();
                double actualPrice = printInfoBean.getActualPrice();
                // Pads the total line so the quantity and the paid amount together fill 16 columns
                // on 58mm paper. For example, "3" and "120.00" use 7 columns, leaving 9 spaces. If
                // the two values are wider than 16, the loop adds nothing and they print side by
                // side.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(total) + Global.getDoubleMoney(actualPrice)); i++) {
                    blank.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(total)
                        + blank.toString() + Global.getDoubleMoney(actualPrice) + "\n", callbcak);
                service.printText(printLine, callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actualPrice) + "\n", callbcak);
                // The paid amount is joined to the payment name as the raw double, so it may print
                // differently from the formatted amount on the line above.
                String orderPayment = printInfoBean.getOrder_payment() + ":" + actualPrice;
                service.printText(orderPayment + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // The 80mm layout also uses this 58mm remark formatter, so remarks wrap at the
                    // narrower width on both paper sizes.
                    for (String content : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(content, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                String message = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                service.printText(message, callbcak);
                // Sunmi devices feed 4 lines before cutting and other devices feed 6, so the
                // printed text clears the cutter.
                if (Global.isShangmiPOS()) {//商米设备少走两行纸
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            } else if (paperSpec.contains("80")) {
                //居中
                service.setAlignment(1, callbcak);
                printHeadLogo();
                //换一行
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);//加粗
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);//取消加粗
                //居左
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                String printLine = "----------------" + Global.getOffset("-") + "------------------------\n";
                service.printText(printLine, callbcak);
                service.printText("商品" + "            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             "
                        + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(printLine, callbcak);

                double total = 0;
                for (ExchangeDB exchangeDB : exchangeDB_jtList) {
                    total = CalculateUtil.add(total, exchangeDB.getQuantity());
                    for (String s : BeautyBTPrintFormat.printDataFormat80(exchangeDB)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText(printLine, callbcak);

                StringBuilder blank = new StringBuilder();
                double actualPrice = printInfoBean.getActualPrice();
                // This is the same padding as the 58mm layout with a 24-column budget. For
                // example, "3" and "120.00" use 7 columns, leaving 17 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(total) + Global.getDoubleMoney(actualPrice)); i++) {
                    blank.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total)
                        + blank.toString() + Global.getDoubleMoney(actualPrice) + "\n", callbcak);
                service.printText(printLine, callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actualPrice) + "\n", callbcak);
                String orderPayment = printInfoBean.getOrder_payment() + ":" + actualPrice;
                service.printText(orderPayment + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                // Unlike the 58mm layout, the 80mm layout prints no separator after the phone
                // line.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText(printLine, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String content : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(content, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                String message = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                service.printText(message, callbcak);
                if (Global.isShangmiPOS()) {//商米设备少走两行纸
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(6, callbcak);
                }
                service.cutPaper(callbcak);
            }
            // The drawer opens only when a payment method equals "现金" and the print type is not
            // "预打印". It is checked for both payment fields, so it can open twice. A null print
            // type here throws NullPointerException, because only the payment is checked for
            // empty.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                    printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType()
                    .equals("预打印"))
                service.openDrawer(callbcak);
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                    printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType()
                    .equals("预打印"))
                service.openDrawer(callbcak);

        } catch (RemoteException e) {
            // Printer service errors are only logged. The receipt may stop partway, and the caller
            // is not told.
            e.printStackTrace();
        }
    }

}
