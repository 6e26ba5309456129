/*
 * Builds the byte data for a food-order settlement receipt on a thermal printer, in one of three
 * layouts chosen by paper width. setPrintInfo must run first: it stores the receipt bean, loads
 * each cart row whose quantity is above zero through LitePal, and keeps the original and selling
 * totals at that moment. getPrintData then drives one PrinterWriter through header, item rows,
 * totals, payments, member block, shop contacts, logo and closing text. The 58 and 80 layouts also
 * print a barcode. The closed buffer is added as the last list entry, and any exception while
 * building gives a toast and an empty list instead.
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
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements PrintDataMaker, so a printing caller can ask for bytes at a given width. The instance
 * keeps state between setPrintInfo and getPrintData, so both calls must be made on the same object
 * and in that order.
 */
public class FoodSettlePrintMaker implements PrintDataMaker {


    /**
     * Receipt header, payment, member and footer data. Almost every line of getPrintData reads it,
     * so if it is null the first dereference throws, the catch block runs and the result is an
     * empty list.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * The cart rows with quantity above zero, read when setPrintInfo runs. Cart edits made after
     * that are not seen until setPrintInfo is called again.
     */
    private List<FoodCartDB> foodCartDBS;
    /**
     * Original total from GlobalProductCalculateUtil at setPrintInfo time. It is used only for the
     * discount line. The printed original-price line uses a separate sum built from the item rows.
     */
    private double originToatalPrice;
    /**
     * Selling total at setPrintInfo time. Its ZerosetUtil.setMoling result is what the total and
     * actual-received lines print, and its difference from that result is the wipe-zero amount.
     */
    private double receiveTotalPrice;

    /**
     * Must be called before getPrintData. The rows and both totals are read here once, so the
     * receipt shows the cart as it was at this call even if printing happens later.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean) {
        mPrintInfoBean = printInfoBean;
        // Only rows with quantity > 0 are kept, so a row set to zero is neither printed nor
        // counted in the item total.
        foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        originToatalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        receiveTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
    }

    @Override
    public List<byte[]> getPrintData(int lineWidth) {
        List<byte[]> byteList = new ArrayList<>();
        PrinterWriter printer;
        try {
            // The writer is chosen here: 110 and 80 get their own writers, and 58 or any other
            // value gets the 58mm writer. The layout below is chosen by a separate if chain on the
            // same value.
            switch (lineWidth) {
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 58:
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }


            // 58mm layout. Rules and column gaps are sized for this width, item rows come from
            // printDataFormat58_4, and the count and amount on the total line share a 12-wide
            // area.
            if (lineWidth == 58) {

                printer.setAlignCenter();
                // The head logo is printed after centring is set, so it comes out centred above
                // the shop name.
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, byteList);
                printer.printLineFeed();
                // Emphasis stays on through the shop name and print type. It is turned off only
                // after alignment switches to left for the order details.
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

                // Serial number and mark number print only when non-empty, each in font size 1 so
                // they stand out from the detail lines.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.serial_) +
                            mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao());
                    printer.printLineFeed();
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrderNumber())) {
                    // Font size goes back to 0 here, inside the order-number check.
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
                // Each rule is a fixed run of dashes plus whatever Global.getOffset("-") returns.
                // The same pattern is used for every rule in this layout so they all have the same
                // length.
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                // Column heads. The gap after the product label also takes Global.getOffset(" "),
                // so it follows the same offset as the rules.
                printer.print("商品" + "    " + Global.getOffset(" ") + "单价    数量    小计\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // numTemp is the item count printed on the total line. It starts at zero, so an
                // empty cart prints a count of 0.
                double numTemp = 0.00;

                // Local original-price sum for the original-price line. It is separate from the
                // field originToatalPrice, which only feeds the discount.
                double originTotalPrice = 0.00;
                for (FoodCartDB productCartDB : foodCartDBS) {
                    double foodQuantity;
                    // Rows with sv_pricing_method 1 add 1 to the count whatever their quantity,
                    // and other rows add their quantity. For example, a method-1 row of 0.75 plus
                    // rows of 2 and 3 give a count of 6.
                    if (productCartDB.getSv_pricing_method() == 1) {
                        numTemp = CalculateUtil.add(numTemp, 1);
                        foodQuantity = 1;
                    } else {
                        numTemp = CalculateUtil.add(numTemp, productCartDB.getQuantity());
                        foodQuantity = productCartDB.getQuantity();
                    }

                    // Both branches multiply unit price by the row quantity, because foodQuantity
                    // equals getQuantity in the else branch. The taste price then uses
                    // foodQuantity, so a method-1 row at unit 30, quantity 0.5 and taste 2 adds 15
                    // + 2 = 17. A normal row at unit 12.5, quantity 2 and taste 1 adds 25 + 2 =
                    // 27.
                    if (productCartDB.getSv_pricing_method() == 1) {
                        originTotalPrice = CalculateUtil.add(originTotalPrice, CalculateUtil.multiply(productCartDB.getSv_p_unitprice(), productCartDB.getQuantity()));//原价
                    } else {
                        originTotalPrice = CalculateUtil.add(originTotalPrice, CalculateUtil.multiply(productCartDB.getSv_p_unitprice(), foodQuantity));//原价
                    }
                    originTotalPrice = CalculateUtil.add(originTotalPrice, CalculateUtil.multiply(productCartDB.getSv_p_taste_unitprice(), foodQuantity));//口味

                    // Each row becomes a list of strings that are printed back to back with
                    // nothing added between them, so any line breaks come from the strings
                    // themselves.
                    List<String> itemList = FoodBTPrintFormat.printDataFormat58_4(productCartDB);
                    for (String str : itemList) {
                        printer.print(str);
                    }
                }
                printer.print("------------" + Global.getOffset("-") + "----------------\n");


                // The count and the amount share the right side of the total line. The gap between
                // them is 12 minus getWordCount of the two joined, so a combined count of 7 gives
                // 5 spaces, and at 12 or more the loop adds no space.
                String numTempStr = Global.getDoubleString(numTemp);
                // The total line and the actual-received line both print this setMoling result of
                // the selling total, so the two figures always agree.
                String setMoling = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));
                StringBuilder tSpace = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(numTempStr + setMoling); i++) {
                    tSpace.append(" ");
                }
                //合计:
                printer.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ")
                        + numTempStr + tSpace.toString() + setMoling + "\n");

                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // The original price prints only when the per-item sum is positive, so an order
                // whose rows sum to zero leaves the line out.
                if (originTotalPrice > 0.00) {
                    //原价:
                    printer.print(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(originTotalPrice) + "\n");
                }

                //优惠
                double zheSunPrice = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                // Discount is originToatalPrice minus the setMoling result, printed only when
                // positive. For example, 100 and a result of 88 print 12.00. A selling total at or
                // above the original prints no discount line.
                if (zheSunPrice > 0) {
                    //折扣:
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zheSunPrice) + "\n");
                }

                //实收:
                printer.print(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice)) + "\n");

                // Builds one line holding up to two payments as name:amount. A payment whose name
                // is empty or equals "待收" is skipped, and two spaces follow the first entry. With
                // neither payment the line is still printed, so it comes out as an empty row.
                StringBuilder paySpace = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())
                        && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    paySpace.append(mPrintInfoBean.getOrder_payment());
                    paySpace.append(":");
                    paySpace.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    paySpace.append("  ");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())
                        && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    paySpace.append(mPrintInfoBean.getOrder_payment2());
                    paySpace.append(":");
                    paySpace.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                printer.print(paySpace.toString() + "\n");




                // Change prints only for a positive amount, so zero change leaves the line out.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    //找零:
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                //抹零
                double moLingRice = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                // The wipe-zero amount is the selling total minus its setMoling result, and any
                // nonzero difference prints. For example, 88.60 against a result of 88 prints
                // 0.60.
                if (moLingRice != 0.00) {
                    //抹零:
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moLingRice) + "\n");
                }
                // The rule before the member block is left out when the print type contains "挂单".
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }
                //小票增加会员信息
                if (mPrintInfoBean.getMemberBean() != null) {
                    // Runs only when a member is attached. The balance subtracts order_money when
                    // the first payment is "储值卡", otherwise order_money2 when the second payment
                    // is, and otherwise prints the stored balance as it is. Both subtractions are
                    // skipped for print type "预打印", and the first payment is checked first if both
                    // name "储值卡". For example, a balance of 200 with order_money 35 prints 165,
                    // not formatted through getDoubleMoney.
                    printer.setAlignLeft();
                    //会员卡号:
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    //会员姓名:
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    //判断支付方式 显示会员余额
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        //余额:
                        printer.print(Global.getResourceString(R.string.stored_value_balance_)
                                + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");


                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {


                        //余额:
                        printer.print(Global.getResourceString(R.string.stored_value_balance_)
                                + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");

                    } else {

                        //余额:
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }
                    // The points rule text prints only when set.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        //积分规则描述:
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    // Points for this order print only when positive.
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        //本单积分:
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }


                    //可用积分 = 原来有的积分 - 兑换积分 + 本次积分
                    printer.print(Global.getResourceString(R.string.useable_credit_) +
                            CalculateUtil.add(
                                    CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()),
                                    mPrintInfoBean.getCurrentJifen()) + "\n");
                    // Closing rule after the available-points line. That figure is available
                    // points minus redeemed points plus this order's points, so 500, 100 and 30
                    // give 430.
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }


                // Phone and address each print, with a rule after them, only when non-empty.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    //联系电话:
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }


                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    //联系地址:
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is split by remarkFormatFz58, and each returned piece is printed
                    // as it is.
                    List<String> cellList = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String s : cellList) {
                        printer.print(s);
                    }
                }

                printer.printLineFeed();

                printer.setAlignCenter();
                // The bottom logo is printed centred before the barcode choice.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, byteList);


                // When Global.isConvergePay holds, the payment voucher text, if present, prints
                // left-aligned, and centring is set again before the voucher barcode. Otherwise
                // the order-number barcode is printed.
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                        printer.setAlignLeft();
                        //支付凭证:
                        printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n");
                        printer.setAlignCenter();
                    }

                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, byteList);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, byteList);
                }

                // The closing text is read from the preference key font_print_define_content, with
                // R.string.thanks passed as the default value.
                printer.printLineFeed();
                printer.setAlignCenter();
                //感谢光临，欢迎再次购买
                printer.print(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)));

                // Four line feeds before feedPaperCutPartial add blank space under the closing
                // text before the partial cut.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.feedPaperCutPartial();
                // Closes the writer and appends its buffered bytes after any entries the helpers
                // put into the same list.
                byteList.add(printer.getDataAndClose());
            } else if (lineWidth == 80) {

                // 80mm layout. It follows the same steps as 58mm with wider rules and gaps, item
                // rows from printDataFormat80_4, and a 14-wide count and amount area.
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, byteList);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.printLineFeed();
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                // Here font size 1 stays on through the print type and is reset only afterwards,
                // unlike the 58mm branch, which resets it before the print type.
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.serial_) +
                            mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao());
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
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                // Column heads with wider gaps, again offset by Global.getOffset(" ") to match the
                // rules.
                printer.print("商品" + "            " + Global.getOffset(" ") + "单价      数量      小计\n");


                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                double numTemp = 0.00;

                double originTotalPrice = 0.00;

                // Same counting and original-price rules as the 58mm loop: method-1 rows count as
                // 1 and pay taste once, and other rows use their quantity for both.
                for (FoodCartDB productCartDB : foodCartDBS) {
                    double foodQuantity;
                    if (productCartDB.getSv_pricing_method() == 1) {
                        numTemp = CalculateUtil.add(numTemp, 1);
                        foodQuantity = 1;
                    } else {
                        foodQuantity = productCartDB.getQuantity();
                        numTemp = CalculateUtil.add(numTemp, productCartDB.getQuantity());
                    }
                    if (productCartDB.getSv_pricing_method() == 1) {
                        originTotalPrice = CalculateUtil.add(originTotalPrice, CalculateUtil.multiply(productCartDB.getSv_p_unitprice(), productCartDB.getQuantity()));//原价
                    } else {
                        originTotalPrice = CalculateUtil.add(originTotalPrice, CalculateUtil.multiply(productCartDB.getSv_p_unitprice(), foodQuantity));//原价
                    }

                    originTotalPrice = CalculateUtil.add(originTotalPrice, CalculateUtil.multiply(productCartDB.getSv_p_taste_unitprice(), foodQuantity));//口味

                    List<String> itemList = FoodBTPrintFormat.printDataFormat80_4(productCartDB);
                    for (String str : itemList) {
                        printer.print(str);
                    }
                }
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                String numTempStr = Global.getDoubleString(numTemp);
                String setMoling = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));
                StringBuilder tSpace = new StringBuilder();
                // Gap is 14 minus the joined count, so a combined count of 8 gives 6 spaces and
                // the amount moves right as the numbers get shorter.
                for (int i = 0; i < 14 - ByteUtils.getWordCount(numTempStr + setMoling); i++) {
                    tSpace.append(" ");
                }
                //合计:
                printer.print(Global.getResourceString(R.string.total_price) + "                     " + Global.getOffset(" ")
                        + numTempStr + tSpace.toString() + setMoling + "\n");

                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");


                if (originTotalPrice > 0.00) {
                    //原价:
                    printer.print(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(originTotalPrice) + "\n");
                }

                //优惠
                double zheSunPrice = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                // Same discount rule: original total minus the setMoling result, printed only
                // above zero.
                if (zheSunPrice > 0) {
                    //折扣:
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zheSunPrice) + "\n");
                }


                //实收:
                printer.print(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice)) + "\n");

                // Same two-payment line as 58mm: "待收" and empty names are skipped, and an empty
                // result still prints a blank row.
                StringBuilder paySpace = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())
                        && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    paySpace.append(mPrintInfoBean.getOrder_payment());
                    paySpace.append(":");
                    paySpace.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    paySpace.append("  ");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())
                        && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    paySpace.append(mPrintInfoBean.getOrder_payment2());
                    paySpace.append(":");
                    paySpace.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                printer.print(paySpace.toString() + "\n");



                // On this layout the change label is the literal "找零:" rather than the resource
                // string.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    //找零:
                    printer.print("找零:" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                //抹零
                double moLingRice = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                // Any nonzero wipe-zero difference prints, as on 58mm.
                if (moLingRice != 0.00) {
                    //抹零:
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moLingRice) + "\n");
                }

                // The rule is left out for print types containing "挂单".
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                //小票增加会员信息
                if (mPrintInfoBean.getMemberBean() != null) {

                    // Member block with the same balance choice and points formula as the 58mm
                    // branch.
                    printer.setAlignLeft();
                    //会员卡号:
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    //会员姓名:
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");

                    //判断支付方式 显示会员余额
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {


                        //余额:
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");

                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        //余额:
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");

                    } else {


                        //余额:
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        //积分规则描述:
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");

                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        //本单积分:
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }

                    //可用积分 = 原来有的积分 - 兑换积分 + 本次积分
                    printer.print(Global.getResourceString(R.string.useable_credit_) +
                            CalculateUtil.add(
                                    CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()),
                                    mPrintInfoBean.getCurrentJifen()) + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }


                // On this layout the phone has no rule after it. The address keeps its rule.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    //联系电话:
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");

                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    //联系地址:
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");

                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark on this layout also goes through remarkFormatFz58.
                    List<String> cellList = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String s : cellList) {
                        printer.print(s);
                    }
                }

                // Centring is set before and after the feed, so the bottom logo prints centred.
                printer.setAlignCenter();
                printer.printLineFeed();

                printer.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, byteList);

                // Same barcode choice as 58mm: voucher text and voucher barcode under converge
                // pay, otherwise the order-number barcode.
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                        printer.setAlignLeft();
                        //支付凭证:
                        printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n");
                        printer.setAlignCenter();
                    }

                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, byteList);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, byteList);
                }

                printer.printLineFeed();
                printer.setAlignCenter();
                //感谢光临，欢迎再次购买
                printer.print(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)));

                // Four feeds and a partial cut, then the closed buffer becomes the last list
                // entry.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.feedPaperCutPartial();
                byteList.add(printer.getDataAndClose());

            } else {

                // Wide layout, taken for every width other than 58 and 80. It uses two-column
                // detail rows, a discount column in the item header, and prints no barcode.
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, byteList);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                // The print type prints at size 0 directly after the shop name, with no blank line
                // between them.
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    // On this layout the serial number prints at normal size, while the mark
                    // number still uses size 1.
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) +
                            mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao());
                    printer.printLineFeed();
                }

                printer.setFontSize(0);
                // The order number is printed even when empty, paired with the sale time on one
                // row by formatPrintData2_110.
                String line1Space = Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber();
                String line3Space = "销售时间:" + mPrintInfoBean.getOrderTime();
                printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintData2_110(line1Space, line3Space));

                String line2Space = "营业员:" + mPrintInfoBean.getHandle();
                // The print time is taken from the clock at build time, not from the bean, and
                // sits beside the handler name.
                String line4Space = "打印时间:" + DateUtil.getDateTime(new Date());
                printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintData2_110(line2Space, line4Space));
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                // The header names a discount column, which the per-row strings from
                // printDataFormat110 are expected to fill.
                printer.print("商品名称/口味/加料/做法 " + Global.getOffset(" ") + "折扣       单价       数量       小计\n");

                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                // Only the count is built in this loop. There is no original-price sum and no
                // original-price line in this layout.
                double numTemp = 0.00;
                for (FoodCartDB productCartDB : foodCartDBS) {

                    if (productCartDB.getSv_pricing_method() == 1) {
                        numTemp = CalculateUtil.add(numTemp, 1);
                    } else {
                        numTemp = CalculateUtil.add(numTemp, productCartDB.getQuantity());
                    }
                    List<String> itemList = FoodBTPrintFormat.printDataFormat110(productCartDB);

                    for (String str : itemList) {
                        printer.print(str);
                    }
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                StringBuilder tSpace = new StringBuilder();
                // Computed once and reused for both the total line and the actual-received row.
                String moneyTotal = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));
                // numTemp is formatted through getDoubleString, as on 58mm and 80mm. The gap is
                // 15 minus the combined width.
                for (int i = 0; i < 15 - ByteUtils.getWordCount(Global.getDoubleString(numTemp) + moneyTotal); i++) {
                    tSpace.append(" ");
                }
                // A longer fixed gap before the count fits the wider paper.
                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ")
                        + Global.getDoubleString(numTemp) + tSpace.toString() + moneyTotal + "\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");


                //优惠
                double zheSunPrice = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                // The discount prints as a label and amount pair through
                // formatPrintDataSpace2_110, only when positive.
                if (zheSunPrice > 0) {
                    //优惠:
                    String line5Space = Global.getResourceString(R.string.discount_);
                    String line6Space = "" + Global.getDoubleMoney(zheSunPrice);
                    printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintDataSpace2_110(line5Space, line6Space));
                }

                //实收:
                String line7Space = Global.getResourceString(R.string.actual_receive_);
                String line8Space = "" + moneyTotal;
                printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintDataSpace2_110(line7Space, line8Space));

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())
                        && !mPrintInfoBean.getOrder_payment().equals("待收")) {

                    String line9Space = mPrintInfoBean.getOrder_payment() + ":";
                    // Payment amounts here are turned into strings directly, not through
                    // getDoubleMoney as on the narrower layouts.
                    String line10Space = "" + mPrintInfoBean.getOrder_money();
                    printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintDataSpace2_110(line9Space, line10Space));
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())
                        && !mPrintInfoBean.getOrder_payment2().equals("待收")) {

                    String line11Space = mPrintInfoBean.getOrder_payment2() + ":";
                    String line12Space = "" + mPrintInfoBean.getOrder_money2();
                    printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintDataSpace2_110(line11Space, line12Space));
                }

                // Change prints as a label and amount pair only when positive.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    //找零:
                    String line13Space = Global.getResourceString(R.string.charge_);
                    String line14Space = "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change());
                    printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintDataSpace2_110(line13Space, line14Space));
                }

                //抹零
                double moLingRice = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                // Here wipe-zero prints only when positive, while the narrower layouts print any
                // nonzero difference.
                if (moLingRice > 0) {
                    //抹零:
                    String line13Space = Global.getResourceString(R.string.wipe_zero_);
                    String line14Space = Global.getDoubleMoney(moLingRice);

                    printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintDataSpace2_110(line13Space, line14Space));
                }

                // This rule is always printed. There is no "挂单" check on this layout.
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                //小票增加会员信息
                if (mPrintInfoBean.getMemberBean() != null) {

                    printer.setAlignLeft();

                    // Holds the balance to print, chosen by the same "储值卡" and "预打印" checks as on
                    // the other layouts, then shown beside the member name on one row.
                    double memberPayMoney = 0;
                    //判断支付方式 显示会员余额
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        memberPayMoney = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());

                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        memberPayMoney = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                    } else {
                        memberPayMoney = mPrintInfoBean.getMemberBean().getSv_mw_availableamount();
                    }

                    // Member name and card number share the left column, separated by a slash.
                    String line13Space = "会员:" + mPrintInfoBean.getMemberBean().getSv_mr_name() + "/" + mPrintInfoBean.getMemberBean().getSv_mr_cardno();
                    String line14Space = Global.getResourceString(R.string.stored_value_balance_) + memberPayMoney;

                    printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintData2_110(line13Space, line14Space));

                    // The points rule text goes into the right-hand column with an empty left
                    // side.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        //积分规则描述:
                        printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintDataSpace2_110("", mPrintInfoBean.getIntegral_msg()));

                    }

                    //本单积分
                    //可用积分  = 原来有的积分 - 兑换积分 + 本次积分
                    String line15Space = Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen();
                    // This-order points and available points share one row, and this-order points
                    // print even when zero.
                    String line16Space = Global.getResourceString(R.string.useable_credit_) +
                            CalculateUtil.add(
                                    CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()),
                                    mPrintInfoBean.getCurrentJifen());

                    printer.print(com.torvito.total.xiaodezi_land.print.HandoverPrint.formatPrintData2_110(line15Space, line16Space));
                    printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                }


                // Address comes before phone on this layout, and neither has a rule after it.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    //联系地址:
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    //联系电话:
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }

                printer.setAlignCenter();
                printer.printLineFeed();

                // The bottom logo follows a centred feed. There is no voucher or barcode branch
                // here.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, byteList);
                printer.printLineFeed();

                // Same closing text as the other layouts: the preference font_print_define_content
                // with R.string.thanks as the default.
                printer.setAlignCenter();
                //感谢光临，欢迎再次购买
                printer.print(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)));

                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.feedPaperCutPartial();
                // Closes the writer and appends its bytes as the last list entry.
                byteList.add(printer.getDataAndClose());
            }

        } catch (Exception e) {
            // Any exception from building, helpers or data access shows a toast and discards
            // everything built so far. The caller then gets an empty list rather than an
            // exception.
            ToastUtils.show("打印数据出错!");
            e.printStackTrace();
            return new ArrayList<>();
        }
        return byteList;
    }


}
