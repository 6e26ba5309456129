/*
 * Builds the ESC/POS-style byte stream for a beauty-shop sales receipt that lists goods and
 * service items, in one of three column layouts chosen by paper width. Callers first hand over the
 * receipt header data and the order through setPrintInfo, then call getPrintData, which reads
 * both. getPrintData splits the order's lines by product type, totals quantity and price, prints
 * the discount, payments and member details, and ends with a partial cut. The two lists held on
 * the instance are rebuilt on each 58mm or 80mm call, so each call sees only the current order's
 * lines.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements PrintDataMaker so a printing component can ask for receipt bytes at a given paper
 * width. It keeps the data passed in by setPrintInfo until the next call replaces it.
 */
public class BeautyBuDaPrintMaker implements PrintDataMaker {
    /**
     * Shop, order-header, payment and member data shown on the receipt, set by setPrintInfo; null
     * until then.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * The order whose line items, receivable amount, change and rounding values drive the item
     * table and totals.
     */
    private SalesLogPrint.ValuesBean.PrdataBean orderListBean;
    /**
     * Lines whose product type is not 1; the 58mm and 80mm layouts print them under the quantity
     * and subtotal header.
     */
    private List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> goodPrlists = new ArrayList<>();
    /**
     * Lines whose product type is 1; the 58mm and 80mm layouts print them under the
     * remaining-count and validity header.
     */
    private List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> itemPrlists = new ArrayList<>();

    /**
     * Stores both references as given, without copying; it must run before getPrintData, or the
     * first header field read throws and that method returns an empty list.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, SalesLogPrint.ValuesBean.PrdataBean queryDate) {
        this.mPrintInfoBean = printInfoBean;
        this.orderListBean = queryDate;
    }

    /**
     * Returns the receipt as byte arrays: 58 uses the 58mm writer and layout, 80 uses the 80mm
     * writer and layout, and any other value uses the 80mm writer with the wide layout. On any
     * exception it discards partial output and returns an empty list.
     */
    @Override
    public List<byte[]> getPrintData(int ppmm) {
        PrinterWriter printer;
        // Output list that the logo helpers also receive; the writer's own buffer is appended to
        // it last.
        List<byte[]> list = new ArrayList<>();
        // Line terminator appended to text printed with print, which adds no newline of its own.
        String endSplit = "\n";
        try {
            // Only the writer is chosen here; the layout branch below tests ppmm again.
            if (ppmm == 58) {
                printer = new PrinterWriter58mm();
            } else {
                printer = new PrinterWriter80mm();
            }
            printer.setAlignCenter();
            //--------------------------Android版58mm排版--------------------------------------
            if (ppmm == 58) {
                printer.setAlignCenter();
                // Passes the output list as well as the writer so the header logo step can work
                // with both.
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, list);
                printer.printLineFeed();
                // Shop name and print type are printed bold, the name at font size 1, until
                // emphasis is turned off after the print type.
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.printLineFeed();
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                // The mark number is printed only when the HandBrand preference is on (default
                // off) and the bean has a non-empty value.
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                        printer.setFontSize(1);
                        printer.print(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao());
                        printer.printLineFeed();
                    }
                }

                // Large-font daily serial line appears only when a serial exists; font size is
                // reset to 0 right after for the body lines.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                // The 58mm layout prints the stored order time as the order date, as the 80mm
                // layout does.
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                // The amount actually due, formatted once and reused on the total, received and
                // padding lines.
                String shiduRealPay = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                //商品和项目分开打印
                if (itemPrlists == null || itemPrlists.size() > 0) {
                    // A non-empty list still holds lines from an earlier call, so it is replaced;
                    // an empty non-null list is reused as is.
                    itemPrlists = new ArrayList<>();
                }

                if (goodPrlists == null || goodPrlists.size() > 0) {
                    goodPrlists = new ArrayList<>();
                }
                // Running sums over every order line: total_count adds quantities, total_price
                // adds price times quantity, both through CalculateUtil rather than plain double
                // arithmetic.
                double total_count = 0;
                double total_price = 0;
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    total_count = CalculateUtil.add(total_count, prlistBean.getProduct_num());
                    total_price = CalculateUtil.add(total_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    // Type 1 marks a service item; every other type, including 0 or unknown
                    // values, is treated as a good.
                    if (prlistBean.getProduct_type() == 1) {
                        itemPrlists.add(prlistBean);
                    } else {
                        goodPrlists.add(prlistBean);
                    }
                }
                // Each section and its header are printed only when it has lines, so an order with
                // no goods skips straight to the item section.
                if (goodPrlists.size() > 0) {
                    String separateLine = "------------" + Global.getOffset("-") + "----------------\n";
                    printer.print(separateLine);
                    printer.print("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "        " + Global.getResourceString(R.string.sub_total) + endSplit);
                    printer.print(separateLine);

                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistbean : goodPrlists) {
                        List<String> printData14mb = BeautyBTPrintFormat.printDataFormat58(prlistbean);
                        for (String print : printData14mb)
                            printer.print(print);
                    }
                }
                // The 58mm item section prints one header for all items, while the 80mm layout
                // repeats the header before each item.
                if (itemPrlists.size() > 0) {
                    String separateLine = "------------" + Global.getOffset("-") + "----------------\n";
                    printer.print(separateLine);
                    printer.print("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + endSplit);
                    printer.print(separateLine);

                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistbean : itemPrlists) {
                        List<String> printData14mb = BeautyBTPrintFormat.printDataFormat58(prlistbean);
                        for (String print : printData14mb)
                            printer.print(print);
                    }
                }


                String spaceFinal = "------------" + Global.getOffset("-") + "----------------\n";
                printer.print(spaceFinal);
                StringBuilder space = new StringBuilder();
                // Right-aligns the due amount in a 16-column field after the count. If the count
                // and amount strings measure 7 by ByteUtils.getWordCount, 9 spaces go between
                // them; at 16 or more the loop does not run and no padding is added.
                int spaceLength = 16 - ByteUtils.getWordCount(Global.getDoubleString(total_count) + shiduRealPay);
                for (int i = 0; i < spaceLength; i++) {
                    space.append(" ");
                }
                // Total row: label, fixed spaces plus the offset, total quantity, computed
                // padding, then the amount due.
                printer.print(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(total_count) + space.toString() + shiduRealPay + endSplit);
                printer.print(spaceFinal);

                String discountPrice = Global.getDoubleMoney(CalculateUtil.sub(total_price, orderListBean.getOrder_receivable()));
                if (!discountPrice.equals("0.00"))
                    printer.print(Global.getResourceString(R.string.discount_) + discountPrice + endSplit);
                printer.print(Global.getResourceString(R.string.receive_) + shiduRealPay + endSplit);

                // Collects up to two payment entries on one line as name:amount, the first
                // followed by two spaces.
                StringBuilder payRecord = new StringBuilder();
                // A payment is skipped when its name is empty or is the literal 待收; if both are
                // skipped, the line below prints as a bare newline.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payRecord.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    payRecord.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));

                }
                // The builder is turned into a string by concatenation before the line terminator
                // is added.
                printer.print(payRecord + endSplit);
                //找零
                if (orderListBean.getSv_give_change() > 0) {
                    // Change given back is printed only when positive.
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + endSplit);
                }

                if (orderListBean != null) {
                    if (orderListBean.getFree_change() != 0) {
                        printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + endSplit);
                    }

                }
                // A payment voucher, when present, is printed under the order-number label.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + endSplit);
                }

                String separateLine = "------------" + Global.getOffset("-") + "----------------\n";
                printer.print(separateLine);
                // Member block needs a member bean; each field prints only if non-empty, and the
                // closing separator appears only after a member name.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + endSplit);
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + endSplit);
                        printer.print(separateLine);
                    }
                }


                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + endSplit);
                }
                // In this layout the separator follows only the address line, so a receipt with a
                // phone but no address gets none here.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + endSplit);
                    printer.print(separateLine);
                }
                // The remark is split into width-fitted lines by remarkFormatFz58 before printing.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> printRemarks = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String printRemark : printRemarks) {
                        printer.print(printRemark);
                    }
                }
                printer.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, list);
                printer.printLineFeed();
                printer.setAlignCenter();
                // Footer text comes from the font_print_define_content preference, falling back to
                // the thanks string; the four line feeds that follow advance paper before the cut.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            //--------------------------Android版80mm排版--------------------------------------
            else if (ppmm == 80) {
                // Same field order as the 58mm layout, with wider separators, header spacing and a
                // 24-column total field.
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, list);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName()); // 商家名称
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.printLineFeed();
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                // Gated by the same HandBrand preference and non-empty check as the 58mm layout.
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                        printer.setFontSize(1);
                        printer.print(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao());
                        printer.printLineFeed();
                    }
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                // Amount due for the order, reused by the total, received and padding lines.
                String shiduRealPay = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                //商品和项目分开打印
                if (itemPrlists == null || itemPrlists.size() > 0) {
                    // Replaced when it still holds a prior order's lines, so each call starts from
                    // this order only.
                    itemPrlists = new ArrayList<>();
                }

                if (goodPrlists == null || goodPrlists.size() > 0) {
                    goodPrlists = new ArrayList<>();
                }
                double total_count = 0;
                double total_price = 0;
                // Same quantity and price sums and type-1 split as the 58mm layout.
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    total_count = CalculateUtil.add(total_count, prlistBean.getProduct_num());
                    total_price = CalculateUtil.add(total_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    if (prlistBean.getProduct_type() == 1) {
                        itemPrlists.add(prlistBean);
                    } else {
                        goodPrlists.add(prlistBean);
                    }
                }
                // Goods rows are formatted by printDataFormat80 under a single quantity and
                // subtotal header.
                if (goodPrlists.size() > 0) {
                    String separateLine = "----------------" + Global.getOffset("-") + "------------------------\n";
                    printer.print(separateLine);
                    printer.print("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "                " + Global.getResourceString(R.string.sub_total) + endSplit);
                    printer.print(separateLine);

                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistbean : goodPrlists) {
                        List<String> printData14mb = BeautyBTPrintFormat.printDataFormat80(prlistbean);
                        for (String print : printData14mb)
                            printer.print(print);
                    }
                }
                if (itemPrlists.size() > 0) {
                    // Each item gets its own separator, remaining and validity header and
                    // separator before its rows, so three items print the header three times.
                    for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistbean : itemPrlists) {
                        String separateLine = "----------------" + Global.getOffset("-") + "------------------------\n";
                        printer.print(separateLine);
                        printer.print("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "                " + Global.getResourceString(R.string.period_of_validity) + endSplit);
                        printer.print(separateLine);
                        List<String> printData14mb = BeautyBTPrintFormat.printDataFormat80(prlistbean);
                        for (String print : printData14mb)
                            printer.print(print);
                    }
                }

                String separateLine = "----------------" + Global.getOffset("-") + "------------------------\n";
                printer.print(separateLine);
                StringBuilder space = new StringBuilder();
                // Pads to 24 columns: if the count and amount strings measure 9, 15 spaces are
                // added; a width of 24 or more adds none.
                int spaceLength = 24 - ByteUtils.getWordCount(Global.getDoubleString(total_count) + shiduRealPay);
                for (int i = 0; i < spaceLength; i++) {
                    space.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total_count) + space.toString() + shiduRealPay + endSplit);
                printer.print(separateLine);
                // Discount is the list total minus receivable, skipped when it formats to "0.00".
                String discountPrice = Global.getDoubleMoney(CalculateUtil.sub(total_price, orderListBean.getOrder_receivable()));
                if (!discountPrice.equals("0.00"))
                    printer.print(Global.getResourceString(R.string.discount_) + discountPrice + endSplit);
                printer.print(Global.getResourceString(R.string.receive_) + shiduRealPay + endSplit);

                // Builds the same one-line payment summary as the 58mm layout, skipping empty or
                // 待收 payment names.
                StringBuilder payRecord = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payRecord.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    payRecord.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));

                }
                printer.print(payRecord + endSplit);
                //找零
                if (orderListBean.getSv_give_change() > 0) {
                    // Unlike the other layouts, this label is a fixed string rather than a string
                    // resource.
                    printer.print("找零:" + Global.getDoubleMoney(orderListBean.getSv_give_change()) + endSplit);
                }

                if (orderListBean != null) {
                    if (orderListBean.getFree_change() != 0) {
                        printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + endSplit);
                    }

                }

                // This layout closes the payment block with a separator whether or not a voucher
                // follows.
                printer.print(separateLine);
                // A voucher adds its own separator and a blank line after it.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + endSplit);
                    printer.print(separateLine);
                    printer.printLineFeed();
                }

                // Member fields print only if non-empty; the separator follows only the member
                // name.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + endSplit);
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + endSplit);
                        printer.print(separateLine);
                    }
                }


                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + endSplit);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + endSplit);
                }
                // Printed after the contact lines even when both phone and address are empty.
                printer.print(separateLine);
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> printRemarks = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String printRemark : printRemarks) {
                        printer.print(printRemark);
                    }
                }
                printer.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, list);
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            //--------------------------Android版110mm排版--------------------------------------
            else {
                // Wide layout, reached for any width other than 58 or 80 but written through the
                // 80mm writer. It prints one combined table and skips the goods and item split.
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, list);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName()); // 商家名称
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                // In this layout the mark number and serial stay at font size 0.
                if (MySharedPreferences.getData("HandBrand", false)) {

                    if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                        printer.setFontSize(0);
                        printer.print(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao());
                        printer.printLineFeed();
                    }
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                printer.setFontSize(0);
                // Order number and sale time share one line through formatPrintData2_110; the
                // labels on this and the next line are fixed strings.
                printer.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber(), "销售时间:" + mPrintInfoBean.getOrderTime()));
                // The second line pairs the handler with the current device time, not a time from
                // the order.
                printer.print(HandoverPrint.formatPrintData2_110("营业员:" + mPrintInfoBean.getHandle(), "打印时间:" + DateUtil.getDateTime(new Date())));
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }

                // Wide separator; the title row that follows has discount, unit price, quantity
                // and subtotal columns.
                String separateLine = "---------------------------" + Global.getOffset("-") + "----------------------------------\n";
                printer.print(separateLine);
                String title = "项目                 " + Global.getOffset(" ") + "折扣       单价       数量       小计\n";
                printer.print(title);

                printer.print(separateLine);
                //商品的打印
                String shiduRealPay = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                double total_count = 0;
                double total_price = 0;
                // Totals are summed and each line is printed in the same pass, so lines appear in
                // the order's original order regardless of type.
                for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistbean : orderListBean.getPrlist()) {
                    total_count = CalculateUtil.add(total_count, prlistbean.getProduct_num());
                    total_price = CalculateUtil.add(total_price, CalculateUtil.multiply(prlistbean.getProduct_price(), prlistbean.getProduct_num()));

                    // Each order line is formatted into one or more wide-layout strings by
                    // printDataFormat110.
                    List<String> printData14mb = BeautyBTPrintFormat.printDataFormat110(prlistbean);
                    for (String print : printData14mb)
                        printer.print(print);
                }
                printer.print(separateLine);
                StringBuilder space = new StringBuilder();
                // Uses a 15-column field and concatenates the raw double, so a count of 3 reads
                // "3.0" and is measured with the amount string.
                int spaceLength = 15 - ByteUtils.getWordCount(total_count + shiduRealPay);
                for (int i = 0; i < spaceLength; i++) {
                    space.append(" ");
                }
                // Total row with a long fixed gap before the offset, the raw total count, padding,
                // then the amount due.
                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + total_count + space.toString() + shiduRealPay + endSplit);
                printer.print(separateLine);

                // When the order has a positive taste total, the total gains that amount and loses
                // the value JsonUnit reads from the taste detail. For 110 with a taste total of 8
                // and detail of 3, the total becomes 115 before the discount is taken.
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    total_price = CalculateUtil.sub(CalculateUtil.add(total_price, orderListBean.getOrder_taste_total_money()), money);
                }

                // Discount compares the adjusted total with the receivable amount; "0.00"
                // suppresses the line.
                String discountPrice = Global.getDoubleMoney(CalculateUtil.sub(total_price, orderListBean.getOrder_receivable()));

                if (!discountPrice.equals("0.00"))
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), discountPrice + ""));

                // Label and value are laid out on one line by formatPrintDataSpace2_110; payment
                // amounts here are printed as raw numbers, not through getDoubleMoney.
                printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), shiduRealPay + ""));
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", mPrintInfoBean.getOrder_money() + ""));
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", mPrintInfoBean.getOrder_money2() + ""));
                }
                // This layout reads change from the print info bean, while the 58mm and 80mm
                // layouts read it from the order.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + ""));
                }
                // Rounding prints only when positive here, whereas the other layouts print any
                // non-zero value.
                if (orderListBean.getFree_change() > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), Global.getDoubleMoney(orderListBean.getFree_change()) + ""));
                }


                printer.print(separateLine);
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        // Name and card number share one line separated by a slash; the line needs
                        // only a non-empty name, so an empty card number leaves a trailing slash.
                        printer.print(HandoverPrint.formatPrintData2_110("会员:" + mPrintInfoBean.getMemberBean().getSv_mr_name() + "/" + mPrintInfoBean.getMemberBean().getSv_mr_cardno(), ""));
                        printer.print(separateLine);
                    }
                }


                // Address is printed before phone in this layout, the reverse of the other two.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + endSplit);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + endSplit);
                }

                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, list);
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // 切割点
            printer.feedPaperCutPartial();
            // The writer's accumulated bytes are appended after whatever the logo helpers placed
            // in the list, and the writer is closed.
            list.add(printer.getDataAndClose());

        } catch (Exception e) {
            // Any failure, such as setPrintInfo not having been called or an order without a line
            // list, yields an empty list and no partial receipt.
            return new ArrayList<>();
        }
        // Normally holds the writer's data as its last element, preceded by any entries the logo
        // helpers added.
        return list;
    }

}
