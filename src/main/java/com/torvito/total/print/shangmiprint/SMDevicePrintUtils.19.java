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
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

/**
 * This class prints restaurant receipts through the Sunmi printer service held in the static
 * field. The layout is chosen by paper width, either 58mm or 80mm.
 */
public class SMDevicePrintUtils {
    private static SunmiPrinterService service;
    /**
     * Every callback method is empty, so print results and printer errors are dropped. Only a
     * RemoteException thrown by a call reaches the catch block below.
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
     * This method prints one offline order receipt using the shop details in printInfoBean and the
     * items and amounts in requestSettle. It then opens the cash drawer for cash payments.
     */
    public void printFoodOfflineBuDa(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        try {
            // Sunmi POS devices always print at 58mm; others use the configured paper width
            String fontWide = "58mm";
            if (!Global.isShangmiPOS())
                fontWide = MySharedPreferences.getData("font_print_spec", "58mm");
            // With no bound service, the method returns before printing anything and before any
            // drawer opens.
            if (service == null) {
                return;
            }

            // The width string is matched by substring. A value containing neither "58" nor "80"
            // prints no receipt, but the drawer checks below still run.
            if (fontWide.contains("58")) {
                double d_totalnum = 0;// 总数
                double order_money;

                // 本店名称
                service.setAlignment(1, callbcak);
                printHeadLogo();// 打印头Logo图片
                service.lineWrap(1, callbcak);

                // Bold is switched on only around the shop name and the print type. It is switched
                // off again before the left-aligned body, so the body prints in normal weight.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36F, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                // 流水号
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", "", 36F, callbcak);

                // 牌号
                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao()))
                    service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n", "", 36F, callbcak);

                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

                // 经手人
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);

                // 当前操作员工名称
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()+ "\n", callbcak);

                // Global.getOffset widens the rule line by the same amount it widens the header
                // gap. This keeps the dashes, the column header and the total line the same width.
                String priceLine = "------------";
                priceLine += Global.getOffset("-");
                priceLine += "----------------\n";
                service.printText(priceLine, callbcak);
                service.printText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(priceLine, callbcak);

                // Each item's lines come from the 58mm formatter, printed in list order. The
                // running quantity feeds the total line.
                for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                    // An item with pricing method 1 adds exactly one to the total quantity,
                    // whatever its product number. Every other item adds its product number.
                    if (bean.getSv_pricing_method() == 1) {//统计总数量（称重时算一份）
                        d_totalnum = CalculateUtil.add(d_totalnum, 1);
                    } else {
                        d_totalnum = CalculateUtil.add(d_totalnum, bean.getProduct_num());
                    }
                    for (String s : FoodBTPrintFormat.printDataFormat58(bean)) {
                        service.printText(s, callbcak);
                    }
                }

                //设置总价
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder sb = new StringBuilder();
                // The amount charged is the receivable after ZerosetUtil.setMoling. The same value
                // is used for the total line, the discount and the actual-received line, so all
                // three stay consistent.
                order_money = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // The spaces put between the total quantity and the amount make the two fill 16
                // columns, as measured by ByteUtils.getWordCount. For example, "3" plus "25.00"
                // measures 6, so 10 spaces are added. When the two already measure 16 or more, no
                // spaces are added and the values touch.
                for (int i = 0; (16 - ByteUtils.getWordCount(Global.getDoubleString(d_totalnum) + Global.getDoubleMoney(order_money))) > i; i++) {
                    sb.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(d_totalnum) + sb.toString() + Global.getDoubleMoney(order_money) + "\n", callbcak);
                service.printText(("------------" + Global.getOffset("-") + "----------------\n"), callbcak);
                // The discount is getOrder_receivabley() minus the rounded receivable. It is
                // printed only when positive, so a rounding result above the first amount prints
                // no line at all.
                double d_rebate = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_money);

                if (d_rebate > 0)
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(d_rebate)+ "\n", callbcak);

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(order_money)+ "\n", callbcak);

                String paymentStr = "";
                // A payment whose method is "待收" is left off the payment line. When both slots are
                // skipped or empty, paymentStr stays empty and a blank line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymentStr += printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money());
                    paymentStr += "  ";
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收"))
                    paymentStr += printInfoBean.getOrder_payment2() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money2());

                service.printText(paymentStr+"\n", callbcak);

                if (printInfoBean.getSv_give_change() > 0)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);

                //抹零金额
                if (requestSettle.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                }

                //联系电话
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }

                //联系地址
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }

                // The closing rule is printed only when a phone number or an address was printed
                // above it, so there is no empty boxed section.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(("------------" + Global.getOffset("-") + "----------------\n"), callbcak);
                }

                //备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark()))
                    for (String s : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }

                // 二维码
                service.setAlignment(1, callbcak);
                printBottomLogo();

                // Converge-pay setups print a payment-voucher barcode. All other setups print a
                // barcode of the order number.
                if (Global.isConvergePay())
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                else//二维码(扫描订单号，简单显示信息)
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                service.lineWrap(1, callbcak);

                // 打印尾注
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // The printer feeds 4 blank lines on a Sunmi POS and 6 on other devices before
                // cutting, so the footer text clears the cutter.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                //切纸
                service.cutPaper(callbcak);

            } else if (fontWide.contains("80")) {
                double d_totalnum = 0;// 总数
                double order_money;

                // 本店名称
                service.setAlignment(1, callbcak);
                printHeadLogo();// 打印头Logo图片
                service.lineWrap(1, callbcak);

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36F, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                // 流水号
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", "", 36F, callbcak);

                // 牌号
                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao()))
                    service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n", "", 36F, callbcak);

                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

                // 经手人
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);

                // 当前操作员工名称
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()+ "\n", callbcak);

                // The 80mm rule is 16 plus 24 dashes plus the offset. It is reused for every
                // separator in this branch.
                String priceLine = "----------------";
                priceLine += Global.getOffset("-");
                priceLine += "------------------------\n";
                service.printText(priceLine, callbcak);
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(priceLine, callbcak);
                // Each item's lines come from the 80mm formatter, printed in list order.
                for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                    // Items with pricing method 1 count as one in the total here as well; other
                    // items add their product number.
                    if (bean.getSv_pricing_method() == 1) {//统计总数量（称重时算一份）
                        d_totalnum = CalculateUtil.add(d_totalnum, 1);
                    } else {
                        d_totalnum = CalculateUtil.add(d_totalnum, bean.getProduct_num());
                    }
                    for (String s : FoodBTPrintFormat.printDataFormat80( bean)) {
                        service.printText(s, callbcak);
                    }
                }

                //设置总价
                service.printText(priceLine, callbcak);
                StringBuilder sb = new StringBuilder();
                order_money = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // This is the same padding as the 58mm layout, but it targets 24 columns to match
                // the wider 80mm rule lines.
                for (int i = 0; (24 - ByteUtils.getWordCount(Global.getDoubleString(d_totalnum) + Global.getDoubleMoney(order_money))) > i; i++) {
                    sb.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(d_totalnum) + sb.toString() + Global.getDoubleMoney(order_money) + "\n", callbcak);
                service.printText(priceLine, callbcak);
                double d_rebate = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_money);

                if (d_rebate > 0)
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(d_rebate)+ "\n", callbcak);

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(order_money)+ "\n", callbcak);

                String paymentStr = "";
                // The same rule applies here: "待收" and empty payment methods are not listed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymentStr += printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money());
                    paymentStr += "  ";
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收"))
                    paymentStr += printInfoBean.getOrder_payment2() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money2());

                service.printText(paymentStr+"\n", callbcak);

                if (printInfoBean.getSv_give_change() > 0)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);

                //抹零金额
                if (requestSettle.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                }

                //联系电话
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }

                //联系地址
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(priceLine, callbcak);
                }

                //备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark()))
                    for (String s : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }

                // 二维码
                service.setAlignment(1, callbcak);
                printBottomLogo();

                if (Global.isConvergePay())
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                else//二维码(扫描订单号，简单显示信息)
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                service.lineWrap(1, callbcak);

                // 打印尾注
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                //切纸
                service.cutPaper(callbcak);
            }
            // The cash drawer is opened once for each payment slot whose method is exactly "现金",
            // and only when the print type is not "预打印". If both slots are cash, openDrawer is
            // sent twice. This check sits outside the width branches, so it still runs when the
            // width matched neither 58 nor 80 and nothing was printed.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                    printInfoBean.getOrder_payment().equals("现金")&&
                    !printInfoBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                    printInfoBean.getOrder_payment2().equals("现金")&&
                    !printInfoBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
