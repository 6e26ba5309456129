package com.torvito.total.utils.liandidevice;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds one clothing-sale receipt in the buffer of a Landi printer and starts it. The printer
 * field has to be set before a print call, since nothing in this class assigns it.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;

    /**
     * 服装结算打印
     */
    public void printFuzhuangSettle(PrintInfoBean printInfoBean, String printSize) {
        // Only cart rows with a positive quantity get printed. The totals below are read from
        // GlobalProductCalculateUtil, not summed from these rows, so the item lines and the totals
        // come from separate sources.
        List<FzCartDB> fzCartList = LitePal.where("quantity>0").find(FzCartDB.class);
        double originalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double sellPirce = GlobalProductCalculateUtil.getFZSellTotalPrice();
        // Any exception while building or sending the receipt is caught below and only logged. The
        // user then sees no toast, and whatever was already added to the printer stays unsent.
        try {
            String logo_path = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logo_path)) {
                printer.addImagePath(logo_path, 2);
            }

            // The layout is picked by substring, so the 58 branch wins whenever the size text
            // contains "58". If the text contains neither "58" nor "80", the header and items are
            // skipped, but the QR code, barcode, footer and cut still print.
            if (printSize.contains("58")) {

                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    // This format call is only made when a daily serial number is present. So the
                    // serial line and everything after it print in a different format from
                    // receipts without one.
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

                // countAll and priceSubtotalAll are summed through CalculateUtil, not plain double
                // arithmetic. priceSubtotalAll is unit price times quantity per row, so it is
                // printed as the original price.
                double countAll = 0;
                double priceSubtotalAll = 0;
                for (FzCartDB fzCartDB : fzCartList) {
                    countAll = CalculateUtil.add(countAll, fzCartDB.getQuantity());
                    priceSubtotalAll = CalculateUtil.add(priceSubtotalAll, CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity()));

                    String[] printDataArray = LandiPrintDataformat.printDataFormatFz58(fzCartDB);
                    for (String s : printDataArray) {
                        printer.addText(s, 0);
                    }
                }
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                StringBuilder strSpace = new StringBuilder();
                // The amount printed as total and as actually received is the sale total after the
                // wipe-zero rounding from ZerosetUtil.
                double molingPrice = ZerosetUtil.setMoling(sellPirce);
                // The spaces pad the quantity and amount so they fill 13 units as counted by
                // ByteUtils.getWordCount. For example, if quantity plus amount count as 9, 4
                // spaces are added. If they count as 13 or more, no padding is added and the line
                // runs long.
                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(countAll) + Global.getDoubleMoney(molingPrice)); i++) {
                    strSpace.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(countAll) + strSpace.toString() + Global.getDoubleMoney(molingPrice), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("原价:" + Global.getDoubleMoney(priceSubtotalAll), 0);

                // The discount is the original total minus the rounded amount, so the wipe-zero
                // part is included in it. The discount line only prints when the result is
                // positive.
                double discount = CalculateUtil.sub(originalPrice, molingPrice);
                if (discount > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 0);
                }
                printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingPrice), 0);

                StringBuilder msb = new StringBuilder();
                // A payment that reads "待收" or is empty is left out. Two payments share one line,
                // and the line is dropped when both are left out.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    msb.append(printInfoBean.getOrder_payment())
                            .append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    msb.append(printInfoBean.getOrder_payment2())
                            .append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                if (!TextUtils.isEmpty(msb.toString())) {
                    printer.addText(msb.toString(), 0);
                }

                if (printInfoBean.getSv_give_change() > 0) {
                    String change = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change());
                    printer.addText(change, 0);
                }
                // The wipe-zero amount is the unrounded sell total minus the rounded one. It
                // prints whenever the two differ, whether the difference is positive or negative.
                double zero = CalculateUtil.sub(sellPirce, molingPrice);
                if (zero != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zero), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    // The order number label is used here for the payment voucher number. After
                    // the QR code, the voucher prints again with its own label.
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                }
                if (printInfoBean.getMemberBean() != null) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                    // The stored-value balance is the member's available amount minus the amount
                    // paid by stored-value card. It is skipped on pre-print ("预打印"), where nothing
                    // has been charged. In the 58 layout, if both payments used the card, two
                    // separate balance lines print, and each subtracts only its own amount.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        double balance = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money());
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + balance, 0);

                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        double balance = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2());
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + balance, 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                    }
                    if (printInfoBean.getCurrentJifen() > 0) {
                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                    }

                    // Available points are the member's stored points, minus the points used on
                    // this order, plus the points earned. For example, 500 - 100 + 30 = 430.
                    double totalJifen = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral());
                    totalJifen = CalculateUtil.add(totalJifen, printInfoBean.getCurrentJifen());
                    printer.addText("可用积分:" + totalJifen, 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    // The address line is tied to the telephone check, so without a phone the
                    // address is not printed either.
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] remarkArray = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : remarkArray) {
                        printer.addText(s, 0);
                    }
                }
            } else if (printSize.contains("80")) {

                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }
                // The 80 layout uses wider rules and a wider header than the 58 layout. Column
                // widths must stay in step with printDataFormatFz80.
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                double countAll = 0;
                double priceSubtotalAll = 0;
                for (FzCartDB fzCartDB : fzCartList) {
                    countAll = CalculateUtil.add(countAll, fzCartDB.getQuantity());
                    priceSubtotalAll = CalculateUtil.add(priceSubtotalAll, CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity()));

                    String[] printDataArray = LandiPrintDataformat.printDataFormatFz80(fzCartDB);
                    for (String s : printDataArray) {
                        printer.addText(s, 0);
                    }
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                StringBuilder strSpace = new StringBuilder();
                double molingPrice = ZerosetUtil.setMoling(sellPirce);
                // Same padding as the 58 layout, but to 21 units to suit the wider paper.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(countAll) + Global.getDoubleMoney(molingPrice)); i++) {
                    strSpace.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(countAll) + strSpace.toString() + Global.getDoubleMoney(molingPrice), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("原价:" + Global.getDoubleMoney(priceSubtotalAll), 0);

                double discount = CalculateUtil.sub(originalPrice, molingPrice);
                if (discount > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 0);
                }

                printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingPrice), 0);
                StringBuilder msb = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    msb.append(printInfoBean.getOrder_payment())
                            .append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    msb.append(printInfoBean.getOrder_payment2())
                            .append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                if (!TextUtils.isEmpty(msb.toString())) {
                    printer.addText(msb.toString(), 0);
                }

                if (printInfoBean.getSv_give_change() > 0) {
                    String change = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change());
                    printer.addText(change, 0);
                }
                double zero = CalculateUtil.sub(sellPirce, molingPrice);
                if (zero != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zero), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                }

                // Unlike the 58 layout, this rule always prints here, before the member block,
                // rather than only inside it.
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                if (printInfoBean.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                    // In this layout only one balance line prints. The first payment is checked
                    // first. When neither payment used the card, or on pre-print, the available
                    // amount is printed unchanged.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        double balance = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money());
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + balance, 0);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        double balance = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2());
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + balance, 0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                    }
                    if (printInfoBean.getCurrentJifen() > 0) {
                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                    }
                    double totalJifen = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral());
                    totalJifen = CalculateUtil.add(totalJifen, printInfoBean.getCurrentJifen());
                    printer.addText("可用积分:" + totalJifen, 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    String[] remarkArray = LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String s : remarkArray) {
                        printer.addText(s, 0);
                    }
                }
            }

            // The QR code, voucher, barcode, footer, feed and cut are shared by both layouts and
            // always follow the body.
            printQRcode();//打印二维码
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 0);
            }
            //打印条形码
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }

            // The footer text is the saved custom content, or the thanks string when none is
            // saved.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            // Feeds 120 pixels so the last line clears the cutter before cutPaper.
            printer.feedPix(120);
            printer.cutPaper();
            //启动打印
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onError(int i) {
                    ToastUtils.show("打印失败");
                }

                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
