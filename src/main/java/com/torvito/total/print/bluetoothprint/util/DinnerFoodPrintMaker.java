/*
 * Builds the byte stream for a dine-in table bill on a receipt printer 58, 80 or 110 mm wide.
 * setPrintInfo must run first. It stores the print info and the table, loads the table's cart rows
 * with quantity above zero from LitePal, and fetches the table's original and selling totals into
 * fields that getPrintData later reads. getPrintData picks a PrinterWriter for the width and
 * writes header, item rows, totals, payments, member data, shop contacts and footer in one of
 * three layouts. It then adds a partial cut and appends the writer's bytes after whatever the
 * PrintUtil logo and barcode helpers put in the list. Any exception during layout yields a toast
 * and an empty list instead of partial data.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements PrintDataMaker so a print routine can request data for a given paper width. An
 * instance holds one table's snapshot, so printing another table needs a new setPrintInfo call.
 */
public class DinnerFoodPrintMaker implements PrintDataMaker {
    /**
     * Receipt content such as shop, order, payments, member, coupon and remark; read throughout
     * getPrintData and never changed here.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Table being billed. Its id keys the cart query and both totals, and its names and diner
     * count fill the header of the 58 and 80 mm layouts.
     */
    private IntentTable intentTable;
    /**
     * Snapshot of the cart rows taken in setPrintInfo; rows edited afterwards are not seen until
     * setPrintInfo runs again.
     */
    private List<DinnerCartDB> dinnerCartDBS;
    /**
     * Fetched per table from GlobalProductCalculateUtil and used as the minuend of the printed
     * discount: 100.00 against a rounded 88.00 prints a discount of 12.00.
     */
    private double originToatalPrice;//原价总计
    /**
     * Selling total before ZerosetUtil.setMoling is applied; the gap between it and the rounded
     * figure is what prints as the wipe-zero amount.
     */
    private double receiveTotalPrice;//实际总计

    /**
     * Precondition for getPrintData. intentTable must be non-null because its table id is read at
     * once. The query keeps only this table's rows with quantity above 0, so zero-quantity rows
     * never reach the receipt.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, IntentTable intentTable) {
        this.mPrintInfoBean = printInfoBean;
        this.intentTable = intentTable;
        dinnerCartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        // Both totals come from GlobalProductCalculateUtil by table id, not from the rows just
        // loaded. The 58 and 80 mm layouts compute their own origin price from those rows while
        // printing.
        originToatalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        receiveTotalPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
    }

    /**
     * Returns a list of byte arrays: any entries the PrintUtil helpers add come first, and one
     * final array holds everything this writer buffered.
     */
    @Override
    public List<byte[]> getPrintData(int width) {
        ArrayList<byte[]> printDatas = new ArrayList<>();
        try {
            // A width other than 58, 80 or 110 gets the 58 mm writer, while the if chain below
            // sends it to the last branch, the wide layout.
            PrinterWriter printer;
            switch (width) {
                case 58:
                    printer = new PrinterWriter58mm();
                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }
            printer.setAlignCenter();
            // 58 mm layout. Table and diner count share one line, then serial, order number, order
            // date, operator and seller each get their own line.
            if (width == 58) {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, printDatas);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                // Font size 1 enlarges only the shop name here, because size 0 is restored before
                // the print type.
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
                // Font size is raised again for the table line. The serial stays large, while the
                // order-number block drops back to size 0 for the rest of the header.
                printer.setFontSize(1);
                if (!TextUtils.isEmpty(intentTable.getTableName())) {
                    // After a table switch, the old and new names print as old->new. An empty old
                    // name, or one equal to the current name, prints only the current name.
                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName());
                    } else {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getTableName());
                    }
                }
                // The diner count prints only when it is positive, and on the same line as the
                // table name because no line feed comes between them.
                if (intentTable.getDinePeople() > 0) {
                    printer.print(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople());
                }
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrderNumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                    printer.printLineFeed();
                }
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }

                // Rules and column heads get the Global.getOffset string appended so they match
                // the width of the rows produced by FoodBTPrintFormat.printDataFormat58_4.
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                printer.print("商品    " + Global.getOffset(" ") + "单价    数量    小计\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                // totalCount sums the quantity column and toatalPrice is the pre-discount amount.
                // Both start at 0, so an empty cart prints a count of 0 and skips the origin price
                // line.
                double totalCount = 0, toatalPrice = 0;
                for (DinnerCartDB cart : dinnerCartDBS) { //计算会员折扣前总价
                    // Each row adds quantity × unit price plus its taste price, e.g. 2 × 18.00 +
                    // 3.00 = 39.00. Returned rows still add to this sum.
                    toatalPrice = CalculateUtil.add(toatalPrice
                            , CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_unitprice()));
                    toatalPrice = CalculateUtil.add(toatalPrice, cart.getSv_p_taste_unitprice());
                    // Only rows with return status 0 are counted. A row with pricing method 1
                    // counts as one item whatever its quantity, so such a row of 1.5 adds 1 and
                    // another row of quantity 3 adds 3, for a total of 4.
                    if (cart.getSv_return_status() == 0) {
                        if (cart.getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1);
                        } else {
                            totalCount = CalculateUtil.add(totalCount, cart.getQuantity());
                        }
                    }
                    // The format helper lays out the row's text; this loop only forwards the
                    // resulting lines to the writer.
                    List<String> dataList = FoodBTPrintFormat.printDataFormat58_4(cart);
                    for (String data : dataList) {
                        printer.print(data);
                    }
                }

                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                StringBuilder offset = new StringBuilder();

                // resultMoney is the value ZerosetUtil.setMoling returns for the selling total. It
                // is shown as both the total and the received amount, and it is the base for the
                // discount and wipe-zero lines.
                double resultMoney = ZerosetUtil.setMoling(receiveTotalPrice);

                // Pads between count and money so the money ends near a fixed column. If
                // getWordCount reports 7 for the joined text, 5 spaces are added; at 12 or more
                // the loop adds none and the line just runs longer.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(resultMoney)); i++) {
                    offset.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ")
                        + Global.getDoubleString(totalCount) + offset.toString()
                        + Global.getDoubleMoney(resultMoney) + "\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // A coupon line shows only when the coupon id is positive. Type 0 uses the cash
                // label and any other type the discount label, both with couponInfo as the amount.
                if (mPrintInfoBean.getCouponID() > 0) {
                    if (mPrintInfoBean.getCouponType() == 0) {
                        printer.print(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    }
                }

                // Uses the sum computed from the rows above, not the stored originToatalPrice, so
                // this line and the discount line can rest on different bases.
                if (toatalPrice > 0) {
                    printer.print(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(toatalPrice) + "\n");
                }

                // Discount is the stored original total minus the rounded amount, e.g. 100.00 −
                // 88.00 = 12.00. Zero or negative results are not printed.
                double discount = CalculateUtil.sub(originToatalPrice, resultMoney);
                if (discount > 0) {
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
                }

                printer.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(resultMoney) + "\n");


                // Up to two payments share one line as name:amount; empty names and the
                // placeholder "待收" are skipped. If both are skipped, an empty line still prints.
                StringBuilder builderPay = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    builderPay.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    builderPay.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                printer.print(builderPay.toString() + "\n");

                // Change given prints only when it is positive.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                // Wipe-zero is receiveTotalPrice minus the rounded amount, e.g. 88.40 − 88.00 =
                // 0.40. Any nonzero value is printed, including a negative one.
                double moling = CalculateUtil.sub(receiveTotalPrice, resultMoney);
                if (moling != 0) {
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling) + "\n");
                }

                // A print type containing "挂单" gets no rule here, so the next block follows
                // directly under the payment lines.
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                // When present, the payment voucher value prints under the order_num_ label,
                // followed by its own rule.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                // Member block. When the first or second payment is "储值卡" and the print type is
                // not exactly "预打印", the order's payment is deducted from the balance, and the
                // first payment wins if both match. For example, 300.00 available and 88.00 paid
                // prints 212.0 as an unformatted double; otherwise the raw available amount
                // prints.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    // The earned-points line appears only for a positive value, while the
                    // usable-points line below always prints.
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");

                    }
                    // Usable points are available points minus points used plus points earned,
                    // e.g. 500 − 100 + 20 = 420.
                    printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                // Phone and address print only when non-empty; only the address is followed by a
                // rule.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                // BTPrintDataformat.remarkFormatFz58 splits the remark into lines ready for
                // printing.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> dataList = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String data : dataList) {
                        printer.print(data);
                    }
                }
                printer.setAlignCenter();
                // Logos and barcodes go through PrintUtil, which is handed printDatas as well as
                // the writer.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printDatas);
                // With converge pay enabled the payment-voucher barcode prints; otherwise the
                // order-number barcode prints.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, printDatas);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, printDatas);
                }
                printer.printLineFeed();
                printer.setAlignCenter();
                // Closing text comes from the stored "font_print_define_content" setting and falls
                // back to the thanks string. The four feeds that follow advance the paper before
                // the cut.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (width == 80) {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, printDatas);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.printLineFeed();
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                printer.setFontSize(1);
                if (!TextUtils.isEmpty(intentTable.getTableName())) {
                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName());
                    } else {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getTableName());
                    }
                }
                if (intentTable.getDinePeople() > 0) {
                    printer.print(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople());
                }
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrderNumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                    printer.printLineFeed();
                }
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                // These wider rules and header must stay aligned with the columns
                // printDataFormat80 produces.
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                printer.print("商品            " + Global.getOffset(" ") + "数量                小计\n");
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                double totalCount = 0, toatalPrice = 0;
                // Same sums as the 58 mm layout: every row feeds the origin price, but only
                // unreturned rows feed the count.
                for (DinnerCartDB cart : dinnerCartDBS) { //计算会员折扣前总价
                    toatalPrice = CalculateUtil.add(toatalPrice
                            , CalculateUtil.multiply(cart.getQuantity(), cart.getSv_p_unitprice()));
                    toatalPrice = CalculateUtil.add(toatalPrice, cart.getSv_p_taste_unitprice());
                    if (cart.getSv_return_status() == 0) {
                        if (cart.getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1);
                        } else {
                            totalCount = CalculateUtil.add(totalCount, cart.getQuantity());
                        }
                    }
                    List<String> dataList = FoodBTPrintFormat.printDataFormat80(cart);
                    for (String data : dataList) {
                        printer.print(data);
                    }
                }

                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                StringBuilder offset = new StringBuilder();
                double resultMoney = ZerosetUtil.setMoling(receiveTotalPrice);

                // The 80 mm padding targets 24 units instead of 12, using the same rule: 24 minus
                // the reported width of count plus money, never below zero spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(resultMoney)); i++) {
                    offset.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ")
                        + Global.getDoubleString(totalCount) + offset.toString()
                        + Global.getDoubleMoney(resultMoney) + "\n");

                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                if (mPrintInfoBean.getCouponID() > 0) {
                    if (mPrintInfoBean.getCouponType() == 0) {
                        printer.print(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    }
                }


                if (toatalPrice > 0) {
                    printer.print(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(toatalPrice) + "\n");
                }

                double discount = CalculateUtil.sub(originToatalPrice, resultMoney);
                if (discount > 0) {
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
                }

                printer.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(resultMoney) + "\n");


                StringBuilder builderPay = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    builderPay.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    builderPay.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                printer.print(builderPay.toString() + "\n");

                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                // Same wipe-zero rule as on 58 mm: any nonzero difference prints.
                double moling = CalculateUtil.sub(receiveTotalPrice, resultMoney);
                if (moling != 0) {
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling) + "\n");
                }

                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                // Member lines and the stored-value balance use the same conditions and arithmetic
                // as the 58 mm block.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");

                    }
                    printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // This branch also splits remarks with remarkFormatFz58, the same helper the
                    // 58 mm layout uses.
                    List<String> dataList = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String data : dataList) {
                        printer.print(data);
                    }
                }
                printer.setAlignCenter();
                printer.printLineFeed();
                printer.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printDatas);
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, printDatas);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, printDatas);
                }
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, printDatas);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                printer.setFontSize(0);
                printer.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber(), "销售时间:" + mPrintInfoBean.getOrderTime()));
                printer.print(HandoverPrint.formatPrintData2_110("营业员:" + mPrintInfoBean.getHandle(), "打印时间:" + DateUtil.getDateTime(new Date())));
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }

                // The header names discount, unit price, quantity and subtotal columns, which
                // printDataFormat110 fills for each row.
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                printer.print("商品名称/口味/加料/做法 " + Global.getOffset(" ") + "折扣       单价       数量       小计\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                // Here every row counts regardless of return status: pricing method 1 rows add 1
                // and others add their quantity. No origin price sum is kept, so this layout
                // prints no origin price or coupon line.
                double totalCount = 0;
                for (DinnerCartDB cart : dinnerCartDBS) {
                    if (cart.getSv_pricing_method() == 1) {
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, cart.getQuantity());
                    }

                    List<String> dataList = FoodBTPrintFormat.printDataFormat110(cart);
                    for (String data : dataList) {
                        printer.print(data);
                    }
                }

                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                StringBuilder offset = new StringBuilder();
                // The rounded total is formatted once and reused for the total and received lines,
                // while setMoling is called again below for the discount and wipe-zero figures.
                String toatal = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));
                // The count is formatted as on 58mm and 80mm. The padding targets 15 units.
                for (int i = 0; i < 15 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + toatal); i++) {
                    offset.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + offset.toString() + toatal + "\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                // Same discount rule as the narrower layouts: stored original total minus the
                // rounded total, printed only when positive.
                double discount = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                if (discount > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), "" + Global.getDoubleMoney(discount)));
                }
                printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), "" + toatal));

                // Payment amounts here are appended as raw doubles without getDoubleMoney, after
                // the same empty and "待收" checks used above.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", "" + mPrintInfoBean.getOrder_money()));
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", "" + mPrintInfoBean.getOrder_money2()));
                }

                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                }

                // Unlike the narrower layouts, only a positive difference is printed here.
                double mo = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                if (mo > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), "" + Global.getDoubleMoney(mo)));
                }

                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                // The balance rule matches the narrower paper but uses null-safe equals checks and
                // has no "预打印" exception. Name/card and balance share one two-column line.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    double balance;
                    if ("储值卡".equals(mPrintInfoBean.getOrder_payment())) {
                        balance = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                    } else if ("储值卡".equals(mPrintInfoBean.getOrder_payment2())) {
                        balance = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                    } else {
                        balance = mPrintInfoBean.getMemberBean().getSv_mw_availableamount();
                    }
                    printer.print(HandoverPrint.formatPrintData2_110("会员:" + mPrintInfoBean.getMemberBean().getSv_mr_name() + "/" + mPrintInfoBean.getMemberBean().getSv_mr_cardno(), Global.getResourceString(R.string.stored_value_balance_) + balance));
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(HandoverPrint.formatPrintDataSpace2_110("", mPrintInfoBean.getIntegral_msg()));
                    }
                    // Earned points always print here, even at 0, beside usable points computed as
                    // available minus used plus earned.
                    printer.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen(), Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen())));
                    printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                }

                // Address comes before phone in this layout, and neither is followed by a rule.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                // No barcode is printed in this layout; only the bottom logo comes before the
                // closing text.
                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printDatas);
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // The cut command is appended before getDataAndClose, so it becomes part of the final
            // byte array, which is added as the last list entry.
            printer.feedPaperCutPartial();
            printDatas.add(printer.getDataAndClose());
            return printDatas;
        } catch (Exception e) {
            ToastUtils.show("打印数据出错!");
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
