package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.ArrayList;
import java.util.List;

/**
 * Prints receipts through the Sunmi printer service held in the static `service` field. Every call
 * is a no-op until that field is non-null.
 */
public class SMDevicePrintUtils {
    private static SunmiPrinterService service;

    /**
     * Shared callback passed to every printer call. All of its methods are empty, so success,
     * failure and print results from the service are ignored. The printing code never learns
     * whether a line actually printed.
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
     * 重印美容结算订单
     */
    public void reprintBeautySettle(PrintInfoBean printInfo, SalesLogPrint.ValuesBean.PrdataBean values) {
        // The paper width comes from the stored "font_print_spec" preference, which defaults to
        // "58mm" when unset.
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isShangmi = Global.isShangmiPOS();
        try {
            // 商米设备固定按58mm打印
            if (isShangmi) {
                // On a Sunmi POS the stored width is ignored, and such devices always get the 58mm
                // layout.
                font_print_spec = "58mm";
            }
            // With no bound service the method returns silently and prints nothing, so the caller
            // gets no error.
            if (service == null) {
                return;
            }
            // The layout is chosen by substring. A spec containing neither "58" nor "80" matches
            // no branch, and nothing is printed.
            if (font_print_spec.contains("58")) {
                //设置居中对齐
                service.setAlignment(1, callbcak);
                printHeadLogo();
                //换行
                service.lineWrap(1, callbcak);
                // Bold is switched on only for the shop name and print type. boldOff must follow,
                // or every later line would also print bold.
                service.sendRAWData(boldOn(), callbcak);
                //打印文字
                service.printTextWithFont(printInfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //设置居左对齐
                service.setAlignment(0, callbcak);
                //打印文字
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(printInfo.getStrPaihao())) {
                        service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao() + "\n", "", 36, callbcak);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfo.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName() + "\n", callbcak);
                }

                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> goodslists = new ArrayList<>();
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> servicelists = new ArrayList<>();
                String order_receivable = Global.getDoubleMoney(values.getOrder_receivable());//实付
                double Order_Total = 0.00;//原价
                double Product_num = 0.00;//商品数量
                // One pass builds both totals and splits the items. Product_num and Order_Total
                // include every item. Type 1 items go to the service table and all others to the
                // goods table, so each section prints only when its list is non-empty.
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : values.getPrlist()) {
                    Product_num = CalculateUtil.add(Product_num, prlistBean.getProduct_num());
                    // Order_Total is the undiscounted value: price times quantity, summed. For
                    // example, 2 × 50 plus 1 × 30 gives 130. It feeds the discount line below.
                    Order_Total = CalculateUtil.add(Order_Total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    if (prlistBean.getProduct_type() == 1) {
                        servicelists.add(prlistBean);
                    } else {
                        goodslists.add(prlistBean);
                    }
                }
                if (goodslists.size() > 0) {
                    // The same Global.getOffset("-") filler is used in every rule and heading in
                    // this branch, so the dashes and column headings keep the same widths.
                    String Dispath = Global.getOffset("-");
                    service.printText("------------" + Dispath + "----------------" + "\n", callbcak);
                    String product1 = "项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n";
                    service.printText(product1, callbcak);
                    service.printText("------------" + Dispath + "----------------" + "\n", callbcak);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goodsBean : goodslists) {
                        List<String> list = BeautyBTPrintFormat.printDataFormat58(goodsBean);
                        for (String content : list) {
                            service.printText(content, callbcak);
                        }
                    }
                }
                if (servicelists.size() > 0) {
                    String Dispath = Global.getOffset("-");
                    service.printText("------------" + Dispath + "----------------" + "\n", callbcak);
                    String product1 = "项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n";
                    service.printText(product1, callbcak);
                    service.printText("------------" + Dispath + "----------------" + "\n", callbcak);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goodsBean : servicelists) {
                        List<String> list = BeautyBTPrintFormat.printDataFormat58(goodsBean);
                        for (String content : list) {
                            service.printText(content, callbcak);
                        }
                    }
                }
                String bottom = Global.getOffset("-");
                service.printText("------------" + bottom + "----------------" + "\n", callbcak);
                StringBuilder builder_space2 = new StringBuilder();
                // Right-aligns the amount in a 16-column field after the quantity. The field width
                // minus the width that ByteUtils.getWordCount reports for the quantity text plus
                // the amount gives the number of padding spaces. For example, a combined width of
                // 10 gives 6 spaces. If the width is 16 or more, the loop adds nothing and the
                // line simply runs longer.
                int length3 = 16 - ByteUtils.getWordCount(Global.getDoubleString(Product_num) + order_receivable);
                for (int i = 0; i < length3; i++) {
                    builder_space2.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(Product_num) + builder_space2.toString() + order_receivable + "\n", callbcak);
                service.printText("------------" + bottom + "----------------" + "\n", callbcak);

                // The discount is the list total minus the receivable. For example, 130 − 100
                // prints "20.00". The test compares against the formatted string, so only an exact
                // "0.00" is hidden. A receivable above the list total prints a negative discount.
                String discount_money = Global.getDoubleMoney(CalculateUtil.sub(Order_Total, values.getOrder_receivable()));//优惠
                if (!discount_money.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + discount_money + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + order_receivable + "\n", callbcak);
                StringBuilder sb = new StringBuilder();
                // Up to two payment methods are listed on one line. Methods that are empty or
                // equal to "待收" are skipped. If both are skipped, an empty line is still printed.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    sb.append(printInfo.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    sb.append(printInfo.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                service.printText(sb.toString() + "\n", callbcak);
                // Change given is shown only when it is positive.
                if (values.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(values.getSv_give_change()) + "\n", callbcak);
                }

                if (values != null && values.getFree_change() != 0)//抹零
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(values.getFree_change()) + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                }

                service.printText("------------" + bottom + "----------------" + "\n", callbcak);
                // Member details print only when a member is attached. Each field is skipped when
                // empty, and the separator follows only the name.
                if (printInfo.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {//会员卡：
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }

                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {//用户姓名：
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText("------------" + bottom + "----------------" + "\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n", callbcak);
                }
                // In the 58mm layout the separator after the address prints only when an address
                // exists.
                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + bottom + "----------------" + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    // Remarks are wrapped by the 58mm-specific formatter. The 80mm branch uses the
                    // 80mm formatter, so each layout keeps its own line width.
                    List<String> list = BTPrintDataformat.remarkFormatFz58(printInfo.getRemark());

                    for (String s : list) {
                        service.printText(s, callbcak);
                    }
                }

                // Alignment is reset to centre so the logo, barcode and footer print centred after
                // the left-aligned body.
                service.setAlignment(1, callbcak);
                printBottomLogo();
                // With converged payment the barcode encodes the payment voucher. Otherwise it
                // encodes the order number.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfo, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfo, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                // The footer is the stored custom text, or the "thanks" string when none is saved.
                // No trailing newline is added here; the following lineWrap ends the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak); //自定义小票末尾内容
                // Feeds 4 lines on a Sunmi POS and 6 elsewhere before cutting, so the last printed
                // line clears the cutter.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (font_print_spec.contains("80")) {
                //设置居中对齐
                service.setAlignment(1, callbcak);
                printHeadLogo();
                //换行
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                //打印文字
                service.printTextWithFont(printInfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //设置居左对齐
                service.setAlignment(0, callbcak);
                //打印文字
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(printInfo.getStrPaihao())) {
                        service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao() + "\n", "", 36, callbcak);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfo.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName() + "\n", callbcak);
                }

                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> goodslists = new ArrayList<>();
                List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> servicelists = new ArrayList<>();
                String order_receivable = Global.getDoubleMoney(values.getOrder_receivable());//实付
                double Order_Total = 0.00;//原价
                double Product_num = 0.00;//商品数量
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : values.getPrlist()) {
                    Product_num = CalculateUtil.add(Product_num, prlistBean.getProduct_num());
                    Order_Total = CalculateUtil.add(Order_Total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    if (prlistBean.getProduct_type() == 1) {
                        servicelists.add(prlistBean);
                    } else {
                        goodslists.add(prlistBean);
                    }
                }

                if (goodslists.size() > 0) {
                    String Dispath = Global.getOffset("-");
                    service.printText("----------------" + Dispath + "------------------------" + "\n", callbcak);
                    String product1 = "项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.number) + "\n";
                    service.printText(product1, callbcak);
                    service.printText("----------------" + Dispath + "------------------------" + "\n", callbcak);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goodsBean : goodslists) {
                        List<String> list = BeautyBTPrintFormat.printDataFormat80(goodsBean);
                        for (String content : list) {
                            service.printText(content, callbcak);
                        }
                    }
                }

                if (servicelists.size() > 0) {
                    String Dispath = Global.getOffset("-");
                    service.printText("----------------" + Dispath + "------------------------" + "\n", callbcak);
                    String product1 = "项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity) + "\n";
                    service.printText(product1, callbcak);
                    service.printText("----------------" + Dispath + "------------------------" + "\n", callbcak);
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goodsBean : servicelists) {
                        List<String> list = BeautyBTPrintFormat.printDataFormat80(goodsBean);
                        for (String content : list) {
                            service.printText(content, callbcak);
                        }
                    }
                }

                String bottom = Global.getOffset("-");
                service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);
                StringBuilder builder_space2 = new StringBuilder();
                // Same right alignment as the 58mm layout, but in a 24-column field for the wider
                // paper.
                int length3 = 24 - ByteUtils.getWordCount(Global.getDoubleString(Product_num) + order_receivable);
                for (int i = 0; i < length3; i++) {
                    builder_space2.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(Product_num) + builder_space2.toString() + order_receivable + "\n", callbcak);
                service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);

                String discount_money = Global.getDoubleMoney(CalculateUtil.sub(Order_Total, values.getOrder_receivable()));//优惠
                if (!discount_money.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + discount_money + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + order_receivable + "\n", callbcak);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    sb.append(printInfo.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    sb.append(printInfo.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                service.printText(sb.toString() + "\n", callbcak);
                if (values.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(values.getSv_give_change()) + "\n", callbcak);
                }

                if (values.getFree_change() != 0)//抹零
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(values.getFree_change()) + "\n", callbcak);
                // In the 80mm layout a separator always follows the payment and change block,
                // before the voucher.
                service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                    service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);
                }

                if (printInfo.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {//会员卡：
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }

                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {//用户姓名：
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n", callbcak);
                }
                // Unlike the 58mm layout, this separator prints even when there is no phone or
                // address.
                service.printText("----------------" + bottom + "------------------------" + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    List<String> list = BTPrintDataformat.remarkFormatFz80(printInfo.getRemark());

                    for (String s : list) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfo, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfo, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak); //自定义小票末尾内容
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
