/*
 * Turns one wholesale line item into the list of text lines a receipt printer prints for it, in
 * fixed-width layouts named 58, 80 and 110. The 58 and 80 methods follow the same path: pick the
 * price, work out a discount and a line total, add a name line, build a row of code, price, count
 * and total padded with spaces to fixed widths, then add a second row for a long code's remainder
 * and for a discount above zero. The 110 method prints a discount percentage and retail price and
 * has no discount row. Most padding is measured with ByteUtils.getWordCount, but unit-price
 * padding uses String.length(). The methods share no state, but every method except the 110 one
 * may write the item's name into its barcode field, which changes the caller's object.
 */
package com.torvito.total.print.wholeprint;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 进销存批发打印
 */
public class BTWholePrintDataformat {
    /**
     * 58打印数据格式（id、商品名、数量、单价、共计、优惠）
     */
    public static List<String> printDataFormatFz58(FzWholesaleDB fzWholesaleDB) {
        // Trade price 1 is used only when it is above zero; zero or a negative value falls back to
        // the unit price. The chosen value is both the printed price and the base of the discount.
        double price = 0;
        if (fzWholesaleDB.getSv_p_tradeprice1() > 0) {
            price = fzWholesaleDB.getSv_p_tradeprice1();
        } else {
            price = fzWholesaleDB.getSv_p_unitprice();
        }
        List<String> datas = new ArrayList<>();
        // Discount is quantity × chosen price minus quantity × sell price, worked through
        // CalculateUtil. For example, price 10, sell price 8 and quantity 3 give 30 − 24 = 6. A
        // negative result, where the sell price is above the price, is still formatted below but
        // never printed, because the discount row needs a value above zero.
        double discountPrice = CalculateUtil.sub(
                CalculateUtil.multiply(fzWholesaleDB.getQuantity(), price),
                CalculateUtil.multiply(fzWholesaleDB.getQuantity(), fzWholesaleDB.getSv_p_sellprice()));
        StringBuilder discountList = new StringBuilder();
        // The whole label-plus-amount string is measured later to size the spaces in front of it
        // on the discount row.
        discountList.append(Global.getResourceString(R.string.discount_)).append(Global.getDoubleMoney(discountPrice));
        // The total uses the sell price, so total plus discount comes back to quantity × chosen
        // price (24 + 6 = 30 in the example above).
        String totalPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzWholesaleDB.getSv_p_sellprice(), fzWholesaleDB.getQuantity()));
        // When either the name or the barcode is empty, no name line is added and the name is
        // written into the item's barcode field, so the code column prints the name instead. The
        // passed object keeps this change after the call.
        if (TextUtils.isEmpty(fzWholesaleDB.getSv_p_name()) || TextUtils.isEmpty(fzWholesaleDB.getSv_p_barcode())) {
            fzWholesaleDB.setSv_p_barcode(fzWholesaleDB.getSv_p_name());
        } else {
            StringBuilder specs = new StringBuilder();
            // Specs are added only when both color and size are present, giving the form
            // "(color,size)"; if one is missing, neither is printed.
            if (!TextUtils.isEmpty(fzWholesaleDB.getSv_p_specs_color()) && !TextUtils.isEmpty(fzWholesaleDB.getSv_p_specs_size())) {
                specs.append("(").append(fzWholesaleDB.getSv_p_specs_color()).append(",").append(fzWholesaleDB.getSv_p_specs_size()).append(")");
            }
            datas.add(fzWholesaleDB.getSv_p_name() + specs.toString() + "\n");
        }
        StringBuilder unitBuilder = new StringBuilder();
        // Padding here counts String.length(), not getWordCount. A price string of 7 or more
        // characters gets no spaces and pushes the later columns to the right.
        if (Global.getDoubleMoney(price).length() < 7) {
            //单价不够7字节的以空格补
            for (int i = 0; i < 7 - Global.getDoubleMoney(price).length(); i++) {
                unitBuilder.append(" ");
            }
        }
        String buyCount = Global.getDoubleString(fzWholesaleDB.getQuantity());
        StringBuilder totalPriceBuilder = new StringBuilder();
        // The spaces go between count and total, so the total ends at the same width on every row
        // while the count stays at the left. For example, a combined width of 6 gives 7 spaces; at
        // 13 or more, none are added and the two values touch.
        if (ByteUtils.getWordCount(buyCount + totalPrice) < 13) {
            //数量和金额不够13字节的以空格补
            for (int i = 0; i < 13 - ByteUtils.getWordCount(buyCount + totalPrice); i++) {
                totalPriceBuilder.append(" ");
            }
        }
        //货号超过8字节的长度 换到第二行
        if (ByteUtils.getWordCount(fzWholesaleDB.getSv_p_barcode()) > 8) {
            StringBuilder spName = new StringBuilder();
            int goodsName = 0;
            // Copies the code one character at a time, since substring(i, ++goodsName) takes
            // exactly character i, and stops once the copied width reaches 8. goodsName then
            // indexes the first character not copied. Because the check runs before each append, a
            // wide last character can take the head past 8. For example, if each character of
            // "ABCDEFGHIJK" counts 1, the head is "ABCDEFGH", goodsName is 8 and the remainder is
            // "IJK".
            for (int i = 0; i < fzWholesaleDB.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(spName.toString()) >= 8) {
                    break;
                }
                spName.append(fzWholesaleDB.getSv_p_barcode().substring(i, ++goodsName));
            }
            //第一行 货号和单价
            datas.add(spName.toString() +
                    Global.getOffset(" ") +
                    Global.getDoubleMoney(price)
                    + unitBuilder.toString()
                    + buyCount
                    + totalPriceBuilder.toString()
                    + totalPrice
                    + "\n");
            // With a discount, the code remainder shares the second row with the discount text.
            // Without one, the remainder gets a row of its own, and no row is added when the
            // remainder is empty.
            if (discountPrice > 0) {
                //第二行空格加优惠
                if (TextUtils.isEmpty(fzWholesaleDB.getSv_p_barcode().substring(goodsName))
                        || fzWholesaleDB.getSv_p_barcode().substring(goodsName).length() <= 0) {
                    StringBuilder offset = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountList.toString()); i++) {
                        offset.append(" ");
                    }
                    datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
                } else {
                    StringBuilder spName1 = new StringBuilder();
                    // Spaces fill 28 minus the widths of remainder and discount text, so the
                    // discount ends at the same width as on the other discount rows. When the two
                    // already exceed 28, the loop runs zero times and nothing pads them.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(fzWholesaleDB.getSv_p_barcode().substring(goodsName)) + ByteUtils.getWordCount(discountList.toString())); i++) {
                        spName1.append(" ");
                    }
                    datas.add(fzWholesaleDB.getSv_p_barcode().substring(goodsName) + Global.getOffset(" ") + spName1.toString() + discountList.toString() + "\n");
                }
            } else if (!TextUtils.isEmpty(fzWholesaleDB.getSv_p_barcode().substring(goodsName))) {
                //第二行
                datas.add(fzWholesaleDB.getSv_p_barcode().substring(goodsName) + "\n");
            }
        } else {
            // A short code is padded to width 8 so the price starts where a wrapped head of 8
            // would put it. Here the spaces come after Global.getOffset; the wrapped branch adds
            // none because its head already fills the width.
            StringBuilder spNameBuilder = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(fzWholesaleDB.getSv_p_barcode()); i++) {
                spNameBuilder.append(" ");
            }
            datas.add(fzWholesaleDB.getSv_p_barcode() +
                    Global.getOffset(" ") +
                    spNameBuilder.toString() +
                    Global.getDoubleMoney(price)
                    + unitBuilder.toString()
                    + buyCount
                    + totalPriceBuilder.toString()
                    + totalPrice + "\n");
            // The same discount row as the wrapped case with an empty remainder: the offset,
            // spaces up to 28, then the discount text.
            if (discountPrice > 0) {
                StringBuilder offset = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountList.toString()); i++) {
                    offset.append(" ");
                }
                datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
            }
        }
        // The list holds 1 to 3 lines, each ending in "\n": an optional name line, the main row
        // always, then an optional remainder and/or discount row.
        return datas;
    }

    /**
     * 58打印数据格式（id、商品名、数量、单价、共计、优惠）
     */
    public static List<String> printDataFormatFz58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean expenseItem) {
        // The price choice is the same as in the FzWholesaleDB version, but the fallback is the
        // product unit price.
        double price = 0;
        if (expenseItem.getSv_p_tradeprice1() > 0) {
            price = expenseItem.getSv_p_tradeprice1();
        } else {
            price = expenseItem.getProduct_unitprice();
        }
        List<String> datas = new ArrayList<>();
        // The total is taken as stored in product_total rather than computed. The discount is
        // price × (weight when the pricing method is 1, otherwise the count) minus that total. For
        // example, price 5, weight 2.5 and total 11 give 12.5 − 11 = 1.5.
        String totalPrice = Global.getDoubleMoney(expenseItem.getProduct_total());
        double discountPrice =
                CalculateUtil.sub(
                        CalculateUtil.multiply(price,
                                expenseItem.getSv_pricing_method() == 1 ? expenseItem.getSv_p_weight() : expenseItem.getProduct_num()),
                        expenseItem.getProduct_total());
        StringBuilder discountList = new StringBuilder();
        discountList.append(Global.getResourceString(R.string.discount_)).append(Global.getDoubleMoney(discountPrice));
        // Same swap as the other layouts: with the name or the code empty, the name goes into the
        // barcode field and no name line is added.
        if (TextUtils.isEmpty(expenseItem.getProduct_name()) || TextUtils.isEmpty(expenseItem.getSv_p_barcode())) {
            expenseItem.setSv_p_barcode(expenseItem.getProduct_name());
        } else {
            StringBuilder specs = new StringBuilder();
            // The spec here is one string shown in parentheses, whether or not it holds several
            // parts.
            if (!TextUtils.isEmpty(expenseItem.getSv_p_specs())) {
                specs.append("(").append(expenseItem.getSv_p_specs()).append(")");
            }
            datas.add(expenseItem.getProduct_name() + specs.toString() + "\n");
        }

        //新单价
        StringBuilder newPriceBuilder = new StringBuilder();
        // Price is padded to 7 characters by String.length(), as in the FzWholesaleDB 58 layout.
        if (Global.getDoubleMoney(price).length() < 7) {
            //单价不够7字节的以空格补
            for (int i = 0; i < 7 - Global.getDoubleMoney(price).length(); i++) {
                newPriceBuilder.append(" ");
            }
        }
        //数量：称重计价时为重量加单位
        String newNum;
        // Pricing method 1 prints the weight followed directly by the unit text; any other method
        // prints the count. The discount above picks between weight and count by the same test.
        if (expenseItem.getSv_pricing_method() == 1){
            newNum = Global.getDoubleString(expenseItem.getSv_p_weight()) + expenseItem.getSv_p_unit();
        }else {
            newNum = Global.getDoubleString(expenseItem.getProduct_num());
        }

        StringBuilder totalPriceBuilder = new StringBuilder();
        // This layout pads count plus total to 12, not 13, because its code column is 9 wide
        // instead of 8.
        if (ByteUtils.getWordCount(newNum + totalPrice) < 12) {
            //数量和金额不够12字节的以空格补
            for (int i = 0; i < 12 - ByteUtils.getWordCount(newNum + totalPrice); i++) {
                totalPriceBuilder.append(" ");
            }
        }
        //货号超过9字节的长度 换到第二行
        if (ByteUtils.getWordCount(expenseItem.getSv_p_barcode()) > 9) {
            StringBuilder spName = new StringBuilder();
            int goodsName = 0;
            for (int i = 0; i < expenseItem.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(spName.toString()) >= 9) {
                    break;
                }
                spName.append(expenseItem.getSv_p_barcode().substring(i, ++goodsName));
            }
            //第一行 货号和单价
            datas.add(spName.toString() +
                    Global.getOffset(" ") +
                    Global.getDoubleMoney(price)
                    + newPriceBuilder.toString()
                    + newNum
                    + totalPriceBuilder.toString()
                    + totalPrice
                    + "\n");
            // The second row follows the same rules as the other 58 layout: the remainder shares
            // it with the discount, gets its own row without one, or is left out when empty.
            if (discountPrice > 0) {
                //第二行空格加优惠
                if (TextUtils.isEmpty(expenseItem.getSv_p_barcode().substring(goodsName))
                        || expenseItem.getSv_p_barcode().substring(goodsName).length() <= 0) {
                    StringBuilder offset = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountList.toString()); i++) {
                        offset.append(" ");
                    }
                    datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
                } else {
                    StringBuilder spName1 = new StringBuilder();
                    // Fill is 28 minus the widths of remainder and discount text; at zero or
                    // below, no spaces are added.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(expenseItem.getSv_p_barcode().substring(goodsName)) + ByteUtils.getWordCount(discountList.toString())); i++) {
                        spName1.append(" ");
                    }
                    datas.add(expenseItem.getSv_p_barcode().substring(goodsName) + Global.getOffset(" ") + spName1.toString() + discountList.toString() + "\n");
                }
            } else if (!TextUtils.isEmpty(expenseItem.getSv_p_barcode().substring(goodsName))) {
                //第二行
                datas.add(expenseItem.getSv_p_barcode().substring(goodsName) + "\n");
            }
        } else {
            // A short code is padded to width 9 to match the wrap limit of this layout.
            StringBuilder spNameBuilder = new StringBuilder();
            for (int i = 0; i < 9 - ByteUtils.getWordCount(expenseItem.getSv_p_barcode()); i++) {
                spNameBuilder.append(" ");
            }
            datas.add(expenseItem.getSv_p_barcode() +
                    Global.getOffset(" ") +
                    spNameBuilder.toString() +
                    Global.getDoubleMoney(price)
                    + newPriceBuilder.toString()
                    + newNum
                    + totalPriceBuilder.toString()
                    + totalPrice + "\n");
            if (discountPrice > 0) {
                StringBuilder offset = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountList.toString()); i++) {
                    offset.append(" ");
                }
                datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
            }
        }
        // Returns the name line when present, the main row, and any remainder or discount row.
        return datas;
    }

    /**
     * 80打印数据格式（id、商品名、数量、单价、共计、优惠）
     */
    public static List<String> printDataFormatFz80(FzWholesaleDB fzWholesaleDB) {
        // Price, discount and total are worked out exactly as in the 58 FzWholesaleDB layout. Only
        // the widths change: price 11, count plus total 21, code 8, discount row 40.
        double price = 0;
        if (fzWholesaleDB.getSv_p_tradeprice1() > 0) {
            price = fzWholesaleDB.getSv_p_tradeprice1();
        } else {
            price = fzWholesaleDB.getSv_p_unitprice();
        }
        List<String> datas = new ArrayList<>();
        double discountPrice = CalculateUtil.sub(
                CalculateUtil.multiply(fzWholesaleDB.getQuantity(), price),
                CalculateUtil.multiply(fzWholesaleDB.getQuantity(), fzWholesaleDB.getSv_p_sellprice()));
        StringBuilder discountList = new StringBuilder();
        discountList.append(Global.getResourceString(R.string.discount_)).append(Global.getDoubleMoney(discountPrice));
        String totalPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzWholesaleDB.getSv_p_sellprice(), fzWholesaleDB.getQuantity()));
        if (TextUtils.isEmpty(fzWholesaleDB.getSv_p_name()) || TextUtils.isEmpty(fzWholesaleDB.getSv_p_barcode())) {
            fzWholesaleDB.setSv_p_barcode(fzWholesaleDB.getSv_p_name());
        } else {
            StringBuilder specs = new StringBuilder();
            if (!TextUtils.isEmpty(fzWholesaleDB.getSv_p_specs_color()) && !TextUtils.isEmpty(fzWholesaleDB.getSv_p_specs_size())) {
                specs.append("(").append(fzWholesaleDB.getSv_p_specs_color()).append(",").append(fzWholesaleDB.getSv_p_specs_size()).append(")");
            }
            datas.add(fzWholesaleDB.getSv_p_name() + specs.toString() + "\n");
        }
        StringBuilder unitBuilder = new StringBuilder();
        // The price is padded to 11 characters by String.length(); a longer price string gets no
        // spaces.
        if (Global.getDoubleMoney(price).length() < 11) {
            //单价不够11字节的以空格补
            for (int i = 0; i < 11 - Global.getDoubleMoney(price).length(); i++) {
                unitBuilder.append(" ");
            }
        }
        String buyCount = Global.getDoubleString(fzWholesaleDB.getQuantity());
        StringBuilder totalPriceBuilder = new StringBuilder();
        // Count plus total is padded to 21. For example, a combined width of 6 gives 15 spaces
        // between them, which keeps the total's end fixed.
        if (ByteUtils.getWordCount(buyCount + totalPrice) < 21) {
            //数量和金额不够21字节的以空格补
            for (int i = 0; i < 21 - ByteUtils.getWordCount(buyCount + totalPrice); i++) {
                totalPriceBuilder.append(" ");
            }
        }
        //货号超过8字节的长度 换到第二行
        if (ByteUtils.getWordCount(fzWholesaleDB.getSv_p_barcode()) > 8) {
            StringBuilder spName = new StringBuilder();
            int goodsName = 0;
            for (int i = 0; i < fzWholesaleDB.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(spName.toString()) >= 8) {
                    break;
                }
                spName.append(fzWholesaleDB.getSv_p_barcode().substring(i, ++goodsName));
            }
            //第一行 货号和单价
            datas.add(spName.toString() +
                    Global.getOffset(" ") +
                    Global.getDoubleMoney(price)
                    + unitBuilder.toString()
                    + buyCount
                    + totalPriceBuilder.toString()
                    + totalPrice
                    + "\n");
            if (discountPrice > 0) {
                //第二行空格加优惠
                if (TextUtils.isEmpty(fzWholesaleDB.getSv_p_barcode().substring(goodsName))
                        || fzWholesaleDB.getSv_p_barcode().substring(goodsName).length() <= 0) {
                    StringBuilder offset = new StringBuilder();
                    // With the head taking the whole code, the discount row is the offset plus
                    // enough spaces to bring the discount text to width 40.
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountList.toString()); i++) {
                        offset.append(" ");
                    }
                    datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
                } else {
                    StringBuilder spName1 = new StringBuilder();
                    // The remainder and discount text share 40; when their widths sum past 40, the
                    // loop adds no spaces.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(fzWholesaleDB.getSv_p_barcode().substring(goodsName)) + ByteUtils.getWordCount(discountList.toString())); i++) {
                        spName1.append(" ");
                    }
                    datas.add(fzWholesaleDB.getSv_p_barcode().substring(goodsName) + Global.getOffset(" ") + spName1.toString() + discountList.toString() + "\n");
                }
            } else if (!TextUtils.isEmpty(fzWholesaleDB.getSv_p_barcode().substring(goodsName))) {
                //第二行
                datas.add(fzWholesaleDB.getSv_p_barcode().substring(goodsName) + "\n");
            }
        } else {
            StringBuilder spNameBuilder = new StringBuilder();
            // A short code is padded to width 8 before the price column.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(fzWholesaleDB.getSv_p_barcode()); i++) {
                spNameBuilder.append(" ");
            }
            datas.add(fzWholesaleDB.getSv_p_barcode() +
                    Global.getOffset(" ") +
                    spNameBuilder.toString() +
                    Global.getDoubleMoney(price)
                    + unitBuilder.toString()
                    + buyCount
                    + totalPriceBuilder.toString()
                    + totalPrice + "\n");
            if (discountPrice > 0) {
                StringBuilder offset = new StringBuilder();
                // Same 40-wide discount row as the wrapped branch uses for an empty remainder.
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discountList.toString()); i++) {
                    offset.append(" ");
                }
                datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
            }
        }
        // Returns 1 to 3 lines: an optional name line, the main row, then an optional second row.
        return datas;
    }

    /**
     * 80打印数据格式（id、商品名、数量、单价、共计、优惠）
     */
    public static List<String> printDataFormatFz80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean expenseItem) {
        // Same price choice as the 58 expense layout: trade price 1 when above zero, otherwise the
        // product unit price.
        double price = 0;
        if (expenseItem.getSv_p_tradeprice1() > 0) {
            price = expenseItem.getSv_p_tradeprice1();
        } else {
            price = expenseItem.getProduct_unitprice();
        }
        List<String> datas = new ArrayList<>();
        // The total is the stored product_total, and the discount is price × (weight for method 1,
        // else count) minus it, matching the 58 expense version.
        String totalPrice = Global.getDoubleMoney(expenseItem.getProduct_total());
        double discountPrice =
                CalculateUtil.sub(
                        CalculateUtil.multiply(price,
                                expenseItem.getSv_pricing_method() == 1 ? expenseItem.getSv_p_weight() : expenseItem.getProduct_num()),
                        expenseItem.getProduct_total());
        StringBuilder discountList = new StringBuilder();
        discountList.append(Global.getResourceString(R.string.discount_)).append(Global.getDoubleMoney(discountPrice));
        if (TextUtils.isEmpty(expenseItem.getProduct_name()) || TextUtils.isEmpty(expenseItem.getSv_p_barcode())) {
            // An empty name or code puts the name into the barcode field and skips the name line.
            expenseItem.setSv_p_barcode(expenseItem.getProduct_name());
        } else {
            StringBuilder specs = new StringBuilder();
            if (!TextUtils.isEmpty(expenseItem.getSv_p_specs())) {
                specs.append("(").append(expenseItem.getSv_p_specs()).append(")");
            }
            datas.add(expenseItem.getProduct_name() + specs.toString() + "\n");
        }

        //新单价
        StringBuilder newPriceBuilder = new StringBuilder();
        // Padding the price to 11 characters lines the count up for prices of up to 11 characters.
        if (Global.getDoubleMoney(price).length() < 11) {
            //单价不够11字节的以空格补
            for (int i = 0; i < 11 - Global.getDoubleMoney(price).length(); i++) {
                newPriceBuilder.append(" ");
            }
        }
        //数量：称重计价时为重量加单位
        String newNum;
        // Weight-priced items (method 1) show weight plus unit; others show the count.
        if (expenseItem.getSv_pricing_method() == 1){
            newNum = Global.getDoubleString(expenseItem.getSv_p_weight()) + expenseItem.getSv_p_unit();
        }else {
            newNum = Global.getDoubleString(expenseItem.getProduct_num());
        }

        StringBuilder totalPriceBuilder = new StringBuilder();
        // The count and total share a 21-wide field, with spaces between them.
        if (ByteUtils.getWordCount(newNum + totalPrice) < 21) {
            //数量和金额不够21字节的以空格补
            for (int i = 0; i < 21 - ByteUtils.getWordCount(newNum + totalPrice); i++) {
                totalPriceBuilder.append(" ");
            }
        }
        //货号超过8字节的长度 换到第二行
        if (ByteUtils.getWordCount(expenseItem.getSv_p_barcode()) > 8) {
            StringBuilder spName = new StringBuilder();
            int goodsName = 0;
            for (int i = 0; i < expenseItem.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(spName.toString()) >= 8) {
                    break;
                }
                spName.append(expenseItem.getSv_p_barcode().substring(i, ++goodsName));
            }
            //第一行 货号和单价
            datas.add(spName.toString() +
                    Global.getOffset(" ") +
                    Global.getDoubleMoney(price)
                    + newPriceBuilder.toString()
                    + newNum
                    + totalPriceBuilder.toString()
                    + totalPrice
                    + "\n");
            if (discountPrice > 0) {
                //第二行空格加优惠
                if (TextUtils.isEmpty(expenseItem.getSv_p_barcode().substring(goodsName))
                        || expenseItem.getSv_p_barcode().substring(goodsName).length() <= 0) {
                    StringBuilder offset = new StringBuilder();
                    // The empty-remainder row uses 40 minus the width of the discount text.
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountList.toString()); i++) {
                        offset.append(" ");
                    }
                    datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
                } else {
                    StringBuilder spName1 = new StringBuilder();
                    // A non-empty remainder is printed first and the discount is pushed to end at
                    // width 40.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(expenseItem.getSv_p_barcode().substring(goodsName)) + ByteUtils.getWordCount(discountList.toString())); i++) {
                        spName1.append(" ");
                    }
                    datas.add(expenseItem.getSv_p_barcode().substring(goodsName) + Global.getOffset(" ") + spName1.toString() + discountList.toString() + "\n");
                }
            } else if (!TextUtils.isEmpty(expenseItem.getSv_p_barcode().substring(goodsName))) {
                //第二行
                datas.add(expenseItem.getSv_p_barcode().substring(goodsName) + "\n");
            }
        } else {
            StringBuilder spNameBuilder = new StringBuilder();
            // Pad the short code to width 8.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(expenseItem.getSv_p_barcode()); i++) {
                spNameBuilder.append(" ");
            }
            datas.add(expenseItem.getSv_p_barcode() +
                    Global.getOffset(" ") +
                    spNameBuilder.toString() +
                    Global.getDoubleMoney(price)
                    + newPriceBuilder.toString()
                    + newNum
                    + totalPriceBuilder.toString()
                    + totalPrice + "\n");
            if (discountPrice > 0) {
                StringBuilder offset = new StringBuilder();
                // Discount row for short codes, printed only when the discount is above zero.
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discountList.toString()); i++) {
                    offset.append(" ");
                }
                datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
            }
        }
        // Returns the assembled lines in print order.
        return datas;
    }

    /**
     * 80打印数据格式（id、商品名、数量、单价、共计、优惠）购货退货
     */
    public static List<String> printDataFormatFz80Return(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean expenseItem) {
        // The price choice is the same as in the other expense layouts.
        double price = 0;
        if (expenseItem.getSv_p_tradeprice1() > 0) {
            price = expenseItem.getSv_p_tradeprice1();
        } else {
            price = expenseItem.getProduct_unitprice();
        }
        List<String> datas = new ArrayList<>();
        // The starting discount is (price + product_taste_total_money) × count when the pricing
        // method is 0, otherwise × weight, minus product_total, using CalculateUtil.multiply4.
        // Here any method other than 0 takes the weight, while the count column below shows the
        // weight only for method 1.
        double discountPrice = CalculateUtil.sub(expenseItem.getSv_pricing_method() == 0
                        ? CalculateUtil.multiply4(CalculateUtil.add(price,
                        expenseItem.getProduct_taste_total_money()), expenseItem.getProduct_num())
                        : CalculateUtil.multiply4(CalculateUtil.add(price,
                        expenseItem.getProduct_taste_total_money()), expenseItem.getSv_p_weight()),
                expenseItem.getProduct_total());


        String totalPrice;
        // Return type 1 prints product_total_bak as the total and keeps the discount above. Any
        // other type prints unit price × count and replaces the discount with (price − unit price)
        // × count, leaving out taste money and weight. For example, price 10, unit price 8 and
        // count 3 give a total of 24 and a discount of 6.
        if (printInfoBean.getReturnType() == 1) {
            //退货
            totalPrice = Global.getDoubleMoney(expenseItem.getProduct_total_bak());
        } else {
            //整单折让
            totalPrice = Global.getDoubleMoney(CalculateUtil.multiply(expenseItem.getProduct_unitprice(), expenseItem.getProduct_num()));
            discountPrice = CalculateUtil.multiply(CalculateUtil.sub(price, expenseItem.getProduct_unitprice()), expenseItem.getProduct_num());
        }


        StringBuilder discountList = new StringBuilder();
        discountList.append(Global.getResourceString(R.string.discount_)).append(Global.getDoubleMoney(discountPrice));
        // The name or code check and the barcode overwrite work as in the other expense layouts.
        if (TextUtils.isEmpty(expenseItem.getProduct_name()) || TextUtils.isEmpty(expenseItem.getSv_p_barcode())) {
            expenseItem.setSv_p_barcode(expenseItem.getProduct_name());
        } else {
            StringBuilder specs = new StringBuilder();
            if (!TextUtils.isEmpty(expenseItem.getSv_p_specs())) {
                specs.append("(").append(expenseItem.getSv_p_specs()).append(")");
            }
            datas.add(expenseItem.getProduct_name() + specs.toString() + "\n");
        }

        //新单价
        StringBuilder newPriceBuilder = new StringBuilder();
        // The price is padded to 11 by String.length(), as in the non-return 80 layout.
        if (Global.getDoubleMoney(price).length() < 11) {
            //单价不够11字节的以空格补
            for (int i = 0; i < 11 - Global.getDoubleMoney(price).length(); i++) {
                newPriceBuilder.append(" ");
            }
        }
        //数量：称重计价时为重量加单位
        String newNum;
        // Only method 1 shows weight and unit here, although the starting discount above used
        // weight for every method other than 0.
        if (expenseItem.getSv_pricing_method() == 1){
            newNum = Global.getDoubleString(expenseItem.getSv_p_weight()) + expenseItem.getSv_p_unit();
        }else {
            newNum = Global.getDoubleString(expenseItem.getProduct_num());
        }

        StringBuilder totalPriceBuilder = new StringBuilder();
        // Count plus total is padded to 21; a wider pair gets no spaces.
        if (ByteUtils.getWordCount(newNum + totalPrice) < 21) {
            //数量和金额不够21字节的以空格补
            for (int i = 0; i < 21 - ByteUtils.getWordCount(newNum + totalPrice); i++) {
                totalPriceBuilder.append(" ");
            }
        }
        //货号超过8字节的长度 换到第二行
        if (ByteUtils.getWordCount(expenseItem.getSv_p_barcode()) > 8) {
            StringBuilder spName = new StringBuilder();
            int goodsName = 0;
            for (int i = 0; i < expenseItem.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(spName.toString()) >= 8) {
                    break;
                }
                spName.append(expenseItem.getSv_p_barcode().substring(i, ++goodsName));
            }
            //第一行 货号和单价
            datas.add(spName.toString() +
                    Global.getOffset(" ") +
                    Global.getDoubleMoney(price)
                    + newPriceBuilder.toString()
                    + newNum
                    + totalPriceBuilder.toString()
                    + totalPrice
                    + "\n");
            if (discountPrice > 0) {
                //第二行空格加优惠
                if (TextUtils.isEmpty(expenseItem.getSv_p_barcode().substring(goodsName))
                        || expenseItem.getSv_p_barcode().substring(goodsName).length() <= 0) {
                    StringBuilder offset = new StringBuilder();
                    // The discount row with an empty remainder is padded to width 40.
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountList.toString()); i++) {
                        offset.append(" ");
                    }
                    datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
                } else {
                    StringBuilder spName1 = new StringBuilder();
                    // The remainder and discount share the 40-wide second row.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(expenseItem.getSv_p_barcode().substring(goodsName)) + ByteUtils.getWordCount(discountList.toString())); i++) {
                        spName1.append(" ");
                    }
                    datas.add(expenseItem.getSv_p_barcode().substring(goodsName) + Global.getOffset(" ") + spName1.toString() + discountList.toString() + "\n");
                }
            } else if (!TextUtils.isEmpty(expenseItem.getSv_p_barcode().substring(goodsName))) {
                //第二行
                datas.add(expenseItem.getSv_p_barcode().substring(goodsName) + "\n");
            }
        } else {
            StringBuilder spNameBuilder = new StringBuilder();
            // A short code is padded to 8 so the price column lines up.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(expenseItem.getSv_p_barcode()); i++) {
                spNameBuilder.append(" ");
            }
            datas.add(expenseItem.getSv_p_barcode() +
                    Global.getOffset(" ") +
                    spNameBuilder.toString() +
                    Global.getDoubleMoney(price)
                    + newPriceBuilder.toString()
                    + newNum
                    + totalPriceBuilder.toString()
                    + totalPrice + "\n");
            if (discountPrice > 0) {
                StringBuilder offset = new StringBuilder();
                // The discount row for short codes is added only when the discount, from whichever
                // return-type branch ran, is above zero.
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discountList.toString()); i++) {
                    offset.append(" ");
                }
                datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
            }
        }
        // Returns the lines in the same order as the other layouts.
        return datas;
    }

    /**
     * 110打印数据格式（货号、名称、折扣、零售价、数量、金额）
     */
    public static List<String> printDataFormatFz110(FzWholesaleDB fzWholesaleDB) {

        List<String> datas = new ArrayList<>();

        // The code column starts as the barcode and is replaced below when the name or the barcode
        // is empty. Unlike the other methods, this one never writes back to the item.
        String spName = fzWholesaleDB.getSv_p_barcode();
        StringBuilder specs = new StringBuilder();
        // Specs need both size and color. They are built first because they attach either to the
        // name line or to the name used in the code column.
        if (!(TextUtils.isEmpty(fzWholesaleDB.getSv_p_specs_size()) || TextUtils.isEmpty(fzWholesaleDB.getSv_p_specs_color()))) {
            specs.append("(").append(fzWholesaleDB.getSv_p_specs_color()).append(",").append(fzWholesaleDB.getSv_p_specs_size()).append(")");
        }
        // With the name or the barcode empty, the code column shows name plus specs and no
        // separate name line is added.
        if (TextUtils.isEmpty(fzWholesaleDB.getSv_p_name()) || TextUtils.isEmpty(fzWholesaleDB.getSv_p_barcode())) {
            spName = fzWholesaleDB.getSv_p_name() + specs.toString();
        } else {
            datas.add(fzWholesaleDB.getSv_p_name() + specs.toString() + "\n");
        }

        //折扣
        String discount = CalculateUtil.divide(CalculateUtil.multiply(fzWholesaleDB.getSv_p_sellprice(), 100.0), fzWholesaleDB.getSv_p_unitprice()) + "%";
        // The discount above is sell price × 100 ÷ unit price with a percent sign; for example,
        // sell price 8 and unit price 10 give 80%. Its text is padded to width 11.
        StringBuilder discountBuilder = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(discount); i++) {
            //折扣不够11字节的以空格补
            discountBuilder.append(" ");
        }

        //零售价
        String retailPrice = fzWholesaleDB.getSv_p_unitprice() + "";
        // The retail price is the unit price's plain string form from concatenation, not
        // Global.getDoubleMoney, padded to width 11.
        StringBuilder retailPriceBuilder = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(retailPrice); i++) {
            retailPriceBuilder.append(" ");
        }

        //数量
        String newNum = fzWholesaleDB.getQuantity() + "";
        //总价
        String totalPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzWholesaleDB.getQuantity(), fzWholesaleDB.getSv_p_sellprice()));
        // Count and total also come from plain concatenation and money formatting. They are padded
        // to 15, with the spaces between them, so the total ends at a fixed width.
        StringBuilder totalPriceBuilder = new StringBuilder();
        for (int i = 0; i < 15 - ByteUtils.getWordCount(newNum + totalPrice); i++) {
            totalPriceBuilder.append(" ");
        }
        //货号超过24字节时截断，剩余部分换到第二行
        if (ByteUtils.getWordCount(spName) > 24) {
            int cut = BTPrintDataformat.cutWidth(spName, 24);
            datas.add(spName.substring(0, cut) + Global.getOffset(" ") + discount + discountBuilder.toString() +
                    retailPrice + retailPriceBuilder.toString() +
                    newNum + totalPriceBuilder.toString() + totalPrice + "\n");
            datas.add(spName.substring(cut) + "\n");
        } else {
            // A shorter column text is padded to width 24 before the offset and the other columns.
            StringBuilder spNameBuilder = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(spName); i++) {
                spNameBuilder.append(" ");
            }
            datas.add(spName + spNameBuilder.toString() +
                    Global.getOffset(" ") + discount + discountBuilder.toString() +
                    retailPrice + retailPriceBuilder.toString() +
                    newNum + totalPriceBuilder.toString() + totalPrice + "\n");
        }

        // Returns an optional name line, the main row and, for long text, the remainder line.
        return datas;
    }

    /**
     * 58打印数据格式（id、商品名、数量、单价、共计、优惠）购货退货
     */
    public static List<String> printDataFormatFz58retrun(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean expenseItem) {

        // The price choice is the same as in the 80 return layout.
        double price = 0;
        if (expenseItem.getSv_p_tradeprice1() > 0) {
            price = expenseItem.getSv_p_tradeprice1();
        } else {
            price = expenseItem.getProduct_unitprice();
        }
        List<String> datas = new ArrayList<>();
        // The starting discount uses taste money and picks count only for method 0, weight
        // otherwise, as in the 80 return layout.
        double discountPrice = CalculateUtil.sub(expenseItem.getSv_pricing_method() == 0
                        ? CalculateUtil.multiply4(CalculateUtil.add(price,
                        expenseItem.getProduct_taste_total_money()), expenseItem.getProduct_num())
                        : CalculateUtil.multiply4(CalculateUtil.add(price,
                        expenseItem.getProduct_taste_total_money()), expenseItem.getSv_p_weight()),
                expenseItem.getProduct_total());

        String totalPrice;
        // The return-type switch is the same as in the 80 return layout: type 1 keeps
        // product_total_bak and the discount above; other types recompute both from the unit price
        // and count.
        if (printInfoBean.getReturnType() == 1) {
            //退货
            totalPrice = Global.getDoubleMoney(expenseItem.getProduct_total_bak());
        } else {
            //整单折让
            totalPrice = Global.getDoubleMoney(CalculateUtil.multiply(expenseItem.getProduct_unitprice(), expenseItem.getProduct_num()));
            discountPrice = CalculateUtil.multiply(CalculateUtil.sub(price, expenseItem.getProduct_unitprice()), expenseItem.getProduct_num());
        }

        StringBuilder discountList = new StringBuilder();
        discountList.append(Global.getResourceString(R.string.discount_)).append(Global.getDoubleMoney(discountPrice));
        if (TextUtils.isEmpty(expenseItem.getProduct_name()) || TextUtils.isEmpty(expenseItem.getSv_p_barcode())) {
            expenseItem.setSv_p_barcode(expenseItem.getProduct_name());
        } else {
            StringBuilder specs = new StringBuilder();
            if (!TextUtils.isEmpty(expenseItem.getSv_p_specs())) {
                specs.append("(").append(expenseItem.getSv_p_specs()).append(")");
            }
            datas.add(expenseItem.getProduct_name() + specs.toString() + "\n");
        }

        //新单价

        StringBuilder newPriceBuilder = new StringBuilder();
        // This return layout uses the 58 expense widths: price 7, count plus total 12, code 9,
        // discount row 28.
        if (Global.getDoubleMoney(price).length() < 7) {
            //单价不够7字节的以空格补
            for (int i = 0; i < 7 - Global.getDoubleMoney(price).length(); i++) {
                newPriceBuilder.append(" ");
            }
        }
        //数量：称重计价时为重量加单位
        String newNum;
        // Method 1 shows weight with its unit; every other method shows the count.
        if (expenseItem.getSv_pricing_method() == 1){
            newNum = Global.getDoubleString(expenseItem.getSv_p_weight()) + expenseItem.getSv_p_unit();
        }else {
            newNum = Global.getDoubleString(expenseItem.getProduct_num());
        }

        StringBuilder totalPriceBuilder = new StringBuilder();
        // Count plus total is padded to 12, with spaces between the two.
        if (ByteUtils.getWordCount(newNum + totalPrice) < 12) {
            //数量和金额不够12字节的以空格补
            for (int i = 0; i < 12 - ByteUtils.getWordCount(newNum + totalPrice); i++) {
                totalPriceBuilder.append(" ");
            }
        }
        //货号超过9字节的长度 换到第二行
        if (ByteUtils.getWordCount(expenseItem.getSv_p_barcode()) > 9) {
            StringBuilder spName = new StringBuilder();
            int goodsName = 0;
            for (int i = 0; i < expenseItem.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(spName.toString()) >= 9) {
                    break;
                }
                spName.append(expenseItem.getSv_p_barcode().substring(i, ++goodsName));
            }
            //第一行 货号和单价
            datas.add(spName.toString() +
                    Global.getOffset(" ") +
                    Global.getDoubleMoney(price)
                    + newPriceBuilder.toString()
                    + newNum
                    + totalPriceBuilder.toString()
                    + totalPrice
                    + "\n");
            if (discountPrice > 0) {
                //第二行空格加优惠
                if (TextUtils.isEmpty(expenseItem.getSv_p_barcode().substring(goodsName))
                        || expenseItem.getSv_p_barcode().substring(goodsName).length() <= 0) {
                    StringBuilder offset = new StringBuilder();
                    // For an empty remainder, the discount text is pushed to end at width 28.
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountList.toString()); i++) {
                        offset.append(" ");
                    }
                    datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
                } else {
                    StringBuilder spName1 = new StringBuilder();
                    // The remainder and discount share 28; when they are wider than that, no
                    // spaces are added.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(expenseItem.getSv_p_barcode().substring(goodsName)) + ByteUtils.getWordCount(discountList.toString())); i++) {
                        spName1.append(" ");
                    }
                    datas.add(expenseItem.getSv_p_barcode().substring(goodsName) + Global.getOffset(" ") + spName1.toString() + discountList.toString() + "\n");
                }
            } else if (!TextUtils.isEmpty(expenseItem.getSv_p_barcode().substring(goodsName))) {
                //第二行
                datas.add(expenseItem.getSv_p_barcode().substring(goodsName) + "\n");
            }
        } else {
            StringBuilder spNameBuilder = new StringBuilder();
            // A short code is padded to width 9.
            for (int i = 0; i < 9 - ByteUtils.getWordCount(expenseItem.getSv_p_barcode()); i++) {
                spNameBuilder.append(" ");
            }
            datas.add(expenseItem.getSv_p_barcode() +
                    Global.getOffset(" ") +
                    spNameBuilder.toString() +
                    Global.getDoubleMoney(price)
                    + newPriceBuilder.toString()
                    + newNum
                    + totalPriceBuilder.toString()
                    + totalPrice + "\n");
            if (discountPrice > 0) {
                StringBuilder offset = new StringBuilder();
                // The discount row is added only for a discount above zero.
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountList.toString()); i++) {
                    offset.append(" ");
                }
                datas.add(Global.getOffset(" ") + offset.toString() + discountList.toString() + "\n");
            }
        }


        // Returns the name line, main row and optional second row for this item.
        return datas;
    }


}
