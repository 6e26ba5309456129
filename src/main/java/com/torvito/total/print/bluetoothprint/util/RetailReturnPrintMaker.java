/*
 * Builds the byte data for a return receipt on a 58 mm printer from a PrintInfoBean and the
 * returned order. setPrintInfo must run first: it stores the receipt info and order, and reads
 * cart rows and a total from local storage. getPrintData then writes, in order, the shop header,
 * order details, item table, totals, per-method refund amounts, member details, payment voucher, a
 * barcode and a footer. Return type 0 lists every order line with the amounts originally paid.
 * Return type 1 lists only the matching line and splits the refund across the payment methods.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class RetailReturnPrintMaker implements PrintDataMaker {

    private PrintInfoBean mPrintInfoBean;
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    private List<RetailCartDB> retailCartDBList;
    private double originToatalPrice;
    /**
     * Unit price of the returned line, set only on the return-type-1 path; it stays 0 until that
     * path runs on this instance.
     */
    private double product_price = 0;

    public RetailReturnPrintMaker() {
    }

    /**
     * Must be called before getPrintData; without it mPrintInfoBean is null, the first dereference
     * throws, and getPrintData returns an empty list.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        this.mPrintInfoBean = printInfoBean;
        this.orderListBean = orderListBean;
        // Reads, through LitePal, only cart rows whose quantity is above zero.
        retailCartDBList = LitePal.where("quantity>0").find(RetailCartDB.class);
        originToatalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
    }

    @Override
    public List<byte[]> getPrintData(int charsetType) {
        // Collects the byte chunks of the receipt; the PrintUtil helpers are handed this list
        // along with the writer, and the writer's own bytes are appended last.
        List<byte[]> dataList = new ArrayList<byte[]>();
        PrinterWriter printer = null;
        try {
            printer = new PrinterWriter58mm();
            printer.setAlignCenter();
            printer.setAlignCenter();
            PrintUtil.printHeadLogo(mPrintInfoBean, printer, dataList);
            printer.printLineFeed();
            // Emphasis stays on for the shop name and print type and is switched off once the
            // left-aligned body starts.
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

            // The daily serial number line is printed only when one is present.
            if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.serial_)
                        + mPrintInfoBean.getEveryday_serialnumber());
                printer.printLineFeed();
            }
            printer.setFontSize(0);
            printer.print(Global.getResourceString(R.string.order_num_)
                    + mPrintInfoBean.getOrderNumber());
            printer.printLineFeed();
            printer.print(Global.getResourceString(R.string.order_date_)
                    + mPrintInfoBean.getOrderTime());
            printer.printLineFeed();
            printer.print(Global.getResourceString(R.string.operate_)
                    + mPrintInfoBean.getHandle());
            printer.printLineFeed();
            // The seller line is printed only when an operator name is present.
            if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                printer.print(Global.getResourceString(R.string.sell_operate_)
                        + mPrintInfoBean.getOperatorName());
                printer.printLineFeed();
            }

            // Rules and the column header use the same Global.getOffset fill, so the header
            // columns keep the width of the rules.
            printer.print("---------" + Global.getOffset("-") + "-------------------\n");
            printer.print(Global.getResourceString(R.string.good_and_bar)
                    + Global.getOffset(" ")
                    + Global.getResourceString(R.string.price)
                    + " " + Global.getResourceString(R.string.number)
                    + "  " + Global.getResourceString(R.string.sub_total)
                    + "\n");
            printer.print("---------" + Global.getOffset("-") + "-------------------\n");

            // A line with pricing method 1 adds 1 whatever its product_num; other lines add
            // product_num. For example, a method-1 line of 2.5 and another line of 3 give a count
            // of 4.
            double retailProductCount = 0;
            double retailSellTotalCount;
            // Type 0 prints every order line in the standard 58 mm layout.
            if (mPrintInfoBean.getReturnType() == 0) {
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {
                    if (bean.getSv_pricing_method() == 1) {
                        retailProductCount = CalculateUtil.add(retailProductCount, 1);
                    } else {
                        retailProductCount = CalculateUtil.add(retailProductCount, bean.getProduct_num());
                    }
                    for (String string : BTPrintDataformat.printDataFormatFz58(bean)) {
                        printer.print(string);
                    }
                }

            } else if (mPrintInfoBean.getReturnType() == 1) {
                // Only the returned line is printed, with the returned quantity
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {
                    // Only the line whose id equals the stored order product id is printed. Its
                    // count is taken from the original product_num before that value is replaced.
                    if (mPrintInfoBean.getOrder_product_id() == bean.getId()) {
                        if (bean.getSv_pricing_method() == 1) {
                            retailProductCount = CalculateUtil.add(retailProductCount, 1);
                        } else {
                            retailProductCount = CalculateUtil.add(retailProductCount, bean.getProduct_num());
                        }
                        product_price = bean.getProduct_unitprice();
                        // Writes the returned quantity into the shared order bean itself, so the
                        // caller's bean keeps the return quantity after printing. The formatter
                        // below then sees that quantity.
                        bean.setProduct_num(mPrintInfoBean.getReturn_num());
                        for (String string : BTPrintDataformat.printDataFormatFz58retrun(mPrintInfoBean, bean)) {
                            printer.print(string);
                        }
                    }
                }

            }

            printer.print("---------" + Global.getOffset("-") + "-------------------\n");
            // The full-return total is the returned order's receivable amount, as on the custom
            // return receipt; the payment amounts may include change handed back.
            retailSellTotalCount = orderListBean.getOrder_receivable();
            StringBuilder offsetCar = new StringBuilder();
            // Pads between count and amount so that together they fill 13 units as measured by
            // ByteUtils.getWordCount. If they measure 7, six spaces are added; at 13 or more,
            // none.
            for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(retailProductCount) + Global.getDoubleMoney(retailSellTotalCount)); i++) {
                offsetCar.append(" ");
            }
            if (mPrintInfoBean.getReturnType() == 0) {
                printer.print(Global.getResourceString(R.string.total_price)
                        + "          " + Global.getOffset(" ")
                        + Global.getDoubleString(retailProductCount) + offsetCar.toString()
                        + Global.getDoubleMoney(retailSellTotalCount)
                        + "\n");
            } else if (mPrintInfoBean.getReturnType() == 1) {
                // The partial-return total is the return quantity times the captured unit price,
                // e.g. 2 × 12.5 = 25.
                double total = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                StringBuilder offsetCar1 = new StringBuilder();
                // Pads to 12 rather than 13 because the literal gap before the quantity on this
                // line is one space longer than on the type 0 line.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(mPrintInfoBean.getReturn_num()) + Global.getDoubleMoney(total)); i++) {
                    offsetCar1.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price)
                        + "           " + Global.getOffset(" ")
                        + Global.getDoubleString(mPrintInfoBean.getReturn_num()) + offsetCar1.toString()
                        + Global.getDoubleMoney(total)
                        + "\n");
            }

            printer.print("---------" + Global.getOffset("-") + "-------------------\n");

            StringBuilder payMethodAndPrice = new StringBuilder();
            // Refund amount used for the type 1 split; it relies on product_price having been
            // captured in the matching-line loop.
            double returnMoney = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
            double returnMoney1 = returnMoney;
            double returnMoney2 = returnMoney;
            double paidMoney = mPrintInfoBean.getOrder_money() + mPrintInfoBean.getOrder_money2();
            // A payment method is listed only when it is non-empty and not the literal 待收 marker,
            // and the same test applies to the second method.
            boolean listed1 = !TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())
                    && !mPrintInfoBean.getOrder_payment().equals("待收");
            boolean listed2 = !TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())
                    && !mPrintInfoBean.getOrder_payment2().equals("待收");
            // When both methods are listed and something was paid, the first share is rounded to
            // cents and the second takes the remainder, so the two always add up to returnMoney.
            // For example, 25 refunded on payments of 60 and 40 gives 15.00 and 10. With only one
            // method listed, that method shows the whole returnMoney; the zero check avoids
            // dividing by a zero paid total.
            if (listed1 && listed2 && paidMoney > 0) {
                returnMoney1 = Math.round(returnMoney * mPrintInfoBean.getOrder_money() / paidMoney * 100) / 100.0;
                returnMoney2 = returnMoney - returnMoney1;
            }
            if (listed1) {
                payMethodAndPrice.append(mPrintInfoBean.getOrder_payment()).append(":");
                if (mPrintInfoBean.getReturnType() == 1) {
                    // On a partial return the returned amount is split between the listed payment
                    // methods in proportion to what each paid.
                    payMethodAndPrice.append(Global.getDoubleMoney(returnMoney1));
                } else {
                    // A full return shows the amount originally paid by this method.
                    payMethodAndPrice.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                }
                payMethodAndPrice.append("  ");
            }
            if (listed2) {
                payMethodAndPrice.append(mPrintInfoBean.getOrder_payment2()).append(":");
                if (mPrintInfoBean.getReturnType() == 1) {
                    payMethodAndPrice.append(Global.getDoubleMoney(returnMoney2));
                } else {
                    payMethodAndPrice.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
            }
            // The line may be blank when neither payment method is listed.
            printer.print(payMethodAndPrice + "\n");
            printer.print("------" + Global.getOffset("-") + "----------------------\n");
            // Member lines print only when a member is attached. The closing rule follows only the
            // name line, so a card number on its own gets no rule.
            if (mPrintInfoBean.getMemberBean() != null) {
                printer.setAlignLeft();
                if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                    printer.print(Global.getResourceString(R.string.member_card_no_)
                            + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                    printer.print(Global.getResourceString(R.string.member_card_name_)
                            + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    printer.print("------" + Global.getOffset("-") + "----------------------\n");
                }
            }

            printer.setAlignLeft();
            // The payment voucher line is printed only when a voucher is present.
            if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                printer.print(Global.getResourceString(R.string.zhifu_pingzheng)
                        + mPrintInfoBean.getZhifupinzheng()
                        + "\n");
            }

            printer.setAlignCenter();
            // With converge pay the barcode encodes the payment voucher; otherwise it encodes the
            // order number.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, dataList);
            } else {
                PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, dataList);
            }

            printer.printLineFeed();
            printer.setAlignCenter();
            // The footer is the text saved under font_print_define_content, and the thanks string
            // is used when nothing is saved.
            printer.print(MySharedPreferences.getData("font_print_define_content",
                    Global.getResourceString(R.string.thanks)));
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();
            // getDataAndClose ends the writer, so it must be the last call on the printer; its
            // bytes go after any chunks the helpers added.
            dataList.add(printer.getDataAndClose());
            return dataList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

}
