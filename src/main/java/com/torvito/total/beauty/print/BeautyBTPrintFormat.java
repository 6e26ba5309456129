/*
 * Formats one item line of a printed receipt into a list of newline-terminated text rows, for
 * paper widths labelled 58, 80 and 110. The three sources are a cart entry (BeautyCartDB), a
 * logged sale item (SalesLogPrint…PrlistBean) and an exchange entry (ExchangeDB). Every method
 * follows the same steps. It builds a value column (quantity or count text plus an amount or
 * validity date) and pads it with spaces to a fixed width. It then cuts the product name at a
 * width limit measured by ByteUtils.getWordCount, pads the first piece to a fixed name column and
 * joins it with Global.getOffset(" ") and the value column. Any rest of the name, and a discount
 * row when the discount is positive, follow as extra rows.
 */
package com.torvito.total.beauty.print;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods with no shared state, so calls may come in any order. Callers pick the
 * overload that matches their source object and paper width, and print the returned rows in list
 * order.
 */
public class BeautyBTPrintFormat {

    /**
     * Builds the 58-width rows for a cart entry. The quantity argument is used only by the
     * isType() branch, where it is subtracted from the entry's remaining count. The other branch
     * ignores it and prints a price row, plus a discount row when the discount is positive.
     */
    public static List<String> printDataFormat58(BeautyCartDB beautyCartDB, double quantity) {
        List<String> infoList = new ArrayList<>();
        String spName;
        String spValue;
        // Card-count layout: the value column shows "used/remaining" and a validity date instead
        // of an amount. No discount row is produced here.
        if (beautyCartDB.isType()) {
            spName = beautyCartDB.getSv_p_name();
            // Right side is getSv_mcc_leftcount() minus the quantity argument, not minus the
            // entry's own quantity. With a left count of 5 and an argument of 1, the right side is
            // the string form of 4.
            spValue = Global.getDoubleString(beautyCartDB.getQuantity())
                    + "/" + Global.getDoubleString(CalculateUtil.sub(beautyCartDB.getSv_mcc_leftcount(), quantity));
            String validity_date, differGoodName, offset;
            // Only strings longer than 9 characters are kept, and only their first 10 characters
            // are printed. An empty, null or short value prints nothing in the date slot, so the
            // row ends with the padded count.
            if (TextUtils.isEmpty(beautyCartDB.getValidity_date()) || beautyCartDB.getValidity_date().length() <= 9) {
                validity_date = "";
            } else {
                validity_date = beautyCartDB.getValidity_date().substring(0, 10);
            }   //商品名称和数量之间的附间距空格
            // The same offset string is reused between the name column and the value column in
            // every row this branch builds.
            offset = Global.getOffset(" ");
            StringBuilder sp = new StringBuilder();//商品数量和保质期之间的附间距空格
            //(商品数量+保质期)，第一行总共的字符数是16，截取掉商品数量和保质期以后剩余空格
            if (ByteUtils.getWordCount(spValue + validity_date) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(spValue + validity_date); i++) {
                    sp.append(" ");
                }
            }
            //1个汉字=2个英文字母
            StringBuilder A = new StringBuilder();//商品名称第一行最多显示12个英文字母，转化成汉字最多显示5个汉字的宽度
            // A name of width 10 or less fits on one row. Anything wider is split into a first
            // piece and a remainder row.
            if (ByteUtils.getWordCount(spName) > 10) {
                int index = 0;
                // Builds A one char at a time and checks the width before each append, so A stops
                // at the first prefix whose width reaches 10. For an all-letter name of width 14,
                // A gets 10 characters and index is 10. If a character that getWordCount counts as
                // 2 lifts the width from 9 to 11, A ends at width 11.
                for (int s = 0; s < spName.length(); s++) {
                    if (ByteUtils.getWordCount(A.toString()) >= 10) {   //超过第一行限制宽度，跳出循环
                        break;
                    }
                    // index always marks where the remainder begins. It is the count of chars
                    // already copied into A.
                    index = s + 1;
                    A.append(spName.substring(s, index));
                    // Covers the case where the last char pushes A from below 10 to above 10 and
                    // so uses up the whole name. index becomes the full length, the remainder is
                    // empty, and no second row is added.
                    if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                        index = spName.length();
                        break;
                    }
                }
                //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                // Pads the first name piece to 12 units. A piece of width 10 gets 2 spaces and one
                // of width 11 gets 1, which keeps the value column aligned with the short-name
                // rows.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(A.toString()); i++) {
                    B.append(" ");
                }
                // Row order is name piece, name padding, offset, count, count padding, then date.
                // Changing this order or the widths breaks alignment with the other rows of the
                // receipt.
                differGoodName = A.toString() + B.toString() + offset + spValue + sp.toString() + validity_date + "\n";
                infoList.add(differGoodName);
                // The rest of the name is printed alone on the next row, without padding or an
                // offset.
                if (!TextUtils.isEmpty(spName.substring(index))) {
                    differGoodName = spName.substring(index) + "\n";
                    infoList.add(differGoodName);
                }
            } else {
                //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                // This branch is reached only for widths up to 10, so the loop always adds at
                // least 2 spaces.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(spName); i++) {
                    B.append(" ");
                }
                differGoodName = spName + B.toString() + offset + spValue + sp.toString() + validity_date + "\n";
                infoList.add(differGoodName);
            }

        } else {
            // Discount is quantity × list price minus quantity × sell price. For quantity 2, unit
            // price 50 and sell price 40 this is 100 − 80 = 20. A sell price above the unit price
            // gives a negative value, and then no discount row is printed.
            double discountMoney = CalculateUtil.sub(CalculateUtil.multiply(beautyCartDB.getQuantity(), beautyCartDB.getSv_p_unitprice()),
                    CalculateUtil.multiply(beautyCartDB.getQuantity(), beautyCartDB.getSv_p_sellprice()));
            String discount = "";
            String discountTitle = "";
            discountTitle = Global.getResourceString(R.string.discount_);
            // The discount text is built here only to measure its width for padding. The printed
            // row rebuilds the same text from discountTitle and the formatted amount.
            discount = discountTitle + Global.getDoubleMoney(discountMoney);
            spName = beautyCartDB.getSv_p_name();
            // Gift items get the 送 prefix before the quantity. That adds width to the value
            // column, and the padding below absorbs it.
            if (beautyCartDB.isIs_give()) { //小票显示赠送，还是数量
                spValue = "送" + Global.getDoubleString(beautyCartDB.getQuantity()) + beautyCartDB.getSv_p_unit();
            } else {
                spValue = Global.getDoubleString(beautyCartDB.getQuantity()) + beautyCartDB.getSv_p_unit();
            }
            String galEnd, galEndValue, differGoodName, offset, differ = "";
            galEnd = spValue;
            // The amount column is sell price × quantity, so a gift item still shows its
            // sell-price total.
            galEndValue = Global.getDoubleMoney(CalculateUtil.multiply(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getQuantity()));
            //商品名称和数量之间的附间距空格
            offset = Global.getOffset(" ");
            StringBuilder sp = new StringBuilder();//商品数量和金额之间的附间距空格
            //(商品数量+金额)，第一行总共的字符数是16，截取掉商品数量和金额以后剩余空格
            if (ByteUtils.getWordCount(galEnd + galEndValue) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(galEnd + galEndValue); i++) {
                    sp.append(" ");
                }
            }

            //1个汉字=2个英文字母
            StringBuilder A = new StringBuilder();//商品名称第一行最多显示12个英文字母，转化成汉字最多显示5个汉字的宽度
            if (ByteUtils.getWordCount(spName) > 10) {
                int index = 0;
                for (int s = 0; s < spName.length(); s++) {
                    if (ByteUtils.getWordCount(A.toString()) >= 10) {   //超过第一行限制宽度，跳出循环
                        break;
                    }
                    index = s + 1;
                    A.append(spName.substring(s, index));
                    if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                        index = spName.length();
                        break;
                    }
                }
                //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(A.toString()); i++) {
                    B.append(" ");
                }
                differGoodName = A.toString() + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
                infoList.add(differGoodName);
                // The remainder of a long name and the discount share one row when both exist.
                // Without a positive discount only the remainder row, if any, is added.
                if (discountMoney > 0) {
                    //差额第一行英文字母宽度永远是28个字母，剩余位置用空格补齐
                    if (!TextUtils.isEmpty(spName.substring(index)) && spName.substring(index).length() > 0) {
                        StringBuilder c = new StringBuilder();
                        for (int i1 = 0; i1 < 28 - (ByteUtils.getWordCount(spName.substring(index)) + ByteUtils.getWordCount(discount)); i1++) {
                            c.append(" ");
                        }
                        differ = spName.substring(index) + c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                        infoList.add(differ);
                    } else {
                        // The whole name fit in the first piece, so the discount row starts with
                        // 28 minus the discount width in spaces.
                        StringBuilder c = new StringBuilder();
                        for (int i1 = 0; i1 < 28 - ByteUtils.getWordCount(discount); i1++) {
                            c.append(" ");
                        }
                        differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                        infoList.add(differ);
                    }
                } else {
                    // Zero or negative discount: only the leftover name, if any, is printed.
                    if (!TextUtils.isEmpty(spName.substring(index))) {
                        differ = spName.substring(index) + "\n";
                        infoList.add(differ);
                    }
                }
            } else {
                //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                // Short-name path: the full name is padded to 12 units and the value column
                // follows.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(spName); i++) {
                    B.append(" ");
                }
                differGoodName = spName + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
                infoList.add(differGoodName);
                // A short name leaves no remainder, so any positive discount gets its own
                // right-aligned row padded to 28 units.
                if (discountMoney > 0) {
                    StringBuilder c = new StringBuilder();
                    for (int i1 = 0; i1 < 28 - ByteUtils.getWordCount(discount); i1++) {
                        c.append(" ");
                    }
                    differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                    infoList.add(differ);
                }
            }
        }
        return infoList;
    }

    /**
     * Builds the 80-width rows for a cart entry. The logic matches the 58 version step for step,
     * only with wider limits: a value column of 24, a name split at 14, a name column of 16 and a
     * discount row of 40.
     */
    public static List<String> printDataFormat80(BeautyCartDB beautyCartDB, double quantity) {
        List<String> infoList = new ArrayList<>();
        String spName;
        String spValue;
        // Card-count layout as in the 58 version: "used/remaining" plus a validity date trimmed to
        // 10 chars, with the quantity argument subtracted from the left count.
        if (beautyCartDB.isType()) {
            spName = beautyCartDB.getSv_p_name();
            spValue = Global.getDoubleString(beautyCartDB.getQuantity())
                    + "/" + Global.getDoubleString(CalculateUtil.sub(beautyCartDB.getSv_mcc_leftcount(), quantity));
            String validity_date, differGoodName, offset;
            if (TextUtils.isEmpty(beautyCartDB.getValidity_date()) || beautyCartDB.getValidity_date().length() <= 9) {
                validity_date = "";
            } else {
                validity_date = beautyCartDB.getValidity_date().substring(0, 10);
            }   //商品名称和数量之间的附间距空格
            offset = Global.getOffset(" ");
            StringBuilder sp = new StringBuilder();//商品数量和保质期之间的附间距空格
            //(商品数量+保质期)，第一行总共的字符数是24，截取掉商品数量和保质期以后剩余空格
            if (ByteUtils.getWordCount(spValue + validity_date) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(spValue + validity_date); i++) {
                    sp.append(" ");
                }
            }
            //1个汉字=2个英文字母
            StringBuilder A = new StringBuilder();//商品名称第一行最多显示16个英文字母，转化成汉字最多显示7个汉字的宽度
            // Names wider than 14 units are split. For an all-letter name of width 20, the first
            // piece takes 14 chars, gets 2 spaces of padding to reach 16, and the last 6 chars go
            // to the next row.
            if (ByteUtils.getWordCount(spName) > 14) {
                int index = 0;
                for (int s = 0; s < spName.length(); s++) {
                    if (ByteUtils.getWordCount(A.toString()) >= 14) {   //超过第一行限制宽度，跳出循环
                        break;
                    }
                    index = s + 1;
                    A.append(spName.substring(s, index));
                    // As in the 58 version, this catches a final wide char that takes the whole
                    // name in one piece and leaves no remainder row.
                    if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                        index = spName.length();
                        break;
                    }
                }
                //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(A.toString()); i++) {
                    B.append(" ");
                }
                differGoodName = A.toString() + B.toString() + offset + spValue + sp.toString() + validity_date + "\n";
                infoList.add(differGoodName);
                if (!TextUtils.isEmpty(spName.substring(index))) {
                    differGoodName = spName.substring(index) + "\n";
                    infoList.add(differGoodName);
                }
            } else {
                //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(spName); i++) {
                    B.append(" ");
                }
                differGoodName = spName + B.toString() + offset + spValue + sp.toString() + validity_date + "\n";
                infoList.add(differGoodName);
            }

        } else {
            // Same discount rule as the 58 cart layout: quantity × (unit price) minus quantity ×
            // (sell price). Only a positive result adds a row.
            double discountMoney = CalculateUtil.sub(CalculateUtil.multiply(beautyCartDB.getQuantity(), beautyCartDB.getSv_p_unitprice()),
                    CalculateUtil.multiply(beautyCartDB.getQuantity(), beautyCartDB.getSv_p_sellprice()));
            String discount = "";
            String discountTitle = "";
            discountTitle = Global.getResourceString(R.string.discount_);
            discount = discountTitle + Global.getDoubleMoney(discountMoney);
            spName = beautyCartDB.getSv_p_name();
            if (beautyCartDB.isIs_give()) { //小票显示赠送，还是数量
                spValue = "送" + Global.getDoubleString(beautyCartDB.getQuantity()) + beautyCartDB.getSv_p_unit();
            } else {
                spValue = Global.getDoubleString(beautyCartDB.getQuantity()) + beautyCartDB.getSv_p_unit();
            }
            String galEnd, galEndValue, differGoodName, offset, differ = "";
            galEnd = spValue;
            galEndValue = Global.getDoubleMoney(CalculateUtil.multiply(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getQuantity()));
            //商品名称和数量之间的附间距空格
            offset = Global.getOffset(" ");
            StringBuilder sp = new StringBuilder();//商品数量和金额之间的附间距空格
            //(商品数量+金额)，第一行总共的字符数是24，截取掉商品数量和金额以后剩余空格
            if (ByteUtils.getWordCount(galEnd + galEndValue) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(galEnd + galEndValue); i++) {
                    sp.append(" ");
                }
            }

            //1个汉字=2个英文字母
            StringBuilder A = new StringBuilder();//商品名称第一行最多显示16个英文字母，转化成汉字最多显示7个汉字的宽度
            if (ByteUtils.getWordCount(spName) > 14) {
                int index = 0;
                for (int s = 0; s < spName.length(); s++) {
                    if (ByteUtils.getWordCount(A.toString()) >= 14) {   //超过第一行限制宽度，跳出循环
                        break;
                    }
                    index = s + 1;
                    A.append(spName.substring(s, index));
                    if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                        index = spName.length();
                        break;
                    }
                }
                //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(A.toString()); i++) {
                    B.append(" ");
                }
                differGoodName = A.toString() + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
                infoList.add(differGoodName);
                // The discount row for this width is aligned to 40 units instead of 28.
                if (discountMoney > 0) {
                    //差额第一行英文字母宽度永远是40个字母，剩余位置用空格补齐
                    if (!TextUtils.isEmpty(spName.substring(index)) && spName.substring(index).length() > 0) {
                        StringBuilder c = new StringBuilder();
                        // For a remainder of width 6 and a discount text of width 10, 40 − 16 = 24
                        // spaces are inserted.
                        for (int i1 = 0; i1 < 40 - (ByteUtils.getWordCount(spName.substring(index)) + ByteUtils.getWordCount(discount)); i1++) {
                            c.append(" ");
                        }
                        differ = spName.substring(index) + c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                        infoList.add(differ);
                    } else {
                        StringBuilder c = new StringBuilder();
                        for (int i1 = 0; i1 < 40 - ByteUtils.getWordCount(discount); i1++) {
                            c.append(" ");
                        }
                        differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                        infoList.add(differ);
                    }
                } else {
                    if (!TextUtils.isEmpty(spName.substring(index))) {
                        differ = spName.substring(index) + "\n";
                        infoList.add(differ);
                    }
                }
            } else {
                //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(spName); i++) {
                    B.append(" ");
                }
                differGoodName = spName + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
                infoList.add(differGoodName);
                // Short names never have a remainder, so a positive discount is printed alone,
                // padded to 40 units.
                if (discountMoney > 0) {
                    StringBuilder c = new StringBuilder();
                    for (int i1 = 0; i1 < 40 - ByteUtils.getWordCount(discount); i1++) {
                        c.append(" ");
                    }
                    differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                    infoList.add(differ);
                }
            }
        }
        return infoList;
    }

    /**
     * Builds the 58-width rows for a logged sale item. product_type 1 gives the count-and-date
     * layout. Any other type gives the quantity-and-amount layout, whose discount includes taste
     * money and scales by weight or count.
     */
    public static List<String> printDataFormat58(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean) {
        List<String> infoList = new ArrayList<>();
        String spName;
        String spValue;
        // Only type 1 takes the count layout. Any other value, including 0, goes to the price
        // layout.
        if (prlistBean.getProduct_type() == 1) {
            spName = prlistBean.getProduct_name();
            // The right side is getCnum() minus getProduct_num(). For cnum 10 and product_num 2 it
            // is the string form of 8.
            spValue = Global.getDoubleString(prlistBean.getProduct_num())
                    + "/" + Global.getDoubleString(CalculateUtil.sub(prlistBean.getCnum(), prlistBean.getProduct_num()));

            String differGoodName, offset;
            //商品名称和数量之间的附间距空格
            offset = Global.getOffset(" ");
            StringBuilder sp = new StringBuilder();//商品数量和保质期之间的附间距空格
            //(商品数量+保质期)，第一行总共的字符数是16，截取掉商品数量和保质期以后剩余空格
            if (ByteUtils.getWordCount(spValue + prlistBean.getP_validity_date()) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(spValue + prlistBean.getP_validity_date()); i++) {
                    sp.append(" ");
                }
            }
            //1个汉字=2个英文字母
            StringBuilder A = new StringBuilder();//商品名称第一行最多显示12个英文字母，转化成汉字最多显示5个汉字的宽度
            // Same wrapping as the cart layouts: a split at width 10 and a first piece padded to
            // 12.
            if (ByteUtils.getWordCount(spName) > 10) {
                int index = 0;
                for (int s = 0; s < spName.length(); s++) {
                    if (ByteUtils.getWordCount(A.toString()) >= 10) {   //超过第一行限制宽度，跳出循环
                        break;
                    }
                    index = s + 1;
                    A.append(spName.substring(s, index));
                    if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                        index = spName.length();
                        break;
                    }
                }
                //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(A.toString()); i++) {
                    B.append(" ");
                }
                // The untrimmed validity date is appended after the padding, so a long date widens
                // the row.
                differGoodName = A.toString() + B.toString() + offset + spValue + sp.toString() + prlistBean.getP_validity_date() + "\n";
                infoList.add(differGoodName);
                if (!TextUtils.isEmpty(spName.substring(index))) {
                    differGoodName = spName.substring(index) + "\n";
                    infoList.add(differGoodName);
                }
            } else {
                //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(spName); i++) {
                    B.append(" ");
                }
                differGoodName = spName + B.toString() + offset + spValue + sp.toString() + prlistBean.getP_validity_date() + "\n";
                infoList.add(differGoodName);
            }

        } else {
            // Per-unit discount is (price + taste money) − unit price. With price 30, taste money
            // 5 and unit price 28, that is 7.
            double discountMoney = CalculateUtil.sub(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_unitprice());
            // For pricing method 1 the per-unit discount is scaled by weight, otherwise by
            // product_num. Continuing the example, product_num 3 gives a discount of 21.
            if (prlistBean.getSv_pricing_method() == 1) {
                //计重商品优惠金额 = （单价 - 折扣价） * 重量。
                discountMoney = CalculateUtil.multiply(discountMoney, prlistBean.getSv_p_weight());
            } else {
                discountMoney = CalculateUtil.multiply(discountMoney, prlistBean.getProduct_num());
            }

            String discount = "";
            String discountTitle = "";
            discountTitle = Global.getResourceString(R.string.discount_);
            discount = discountTitle + Global.getDoubleMoney(discountMoney);
            spName = prlistBean.getProduct_name();
            // getNotNullString keeps a missing unit from being added to the quantity text.
            spValue = Global.getDoubleString(prlistBean.getProduct_num()) + StringUtil.getNotNullString(prlistBean.getSv_p_unit());
            String galEnd, galEndValue, differGoodName, offset, differ = "";
            galEnd = spValue;
            //部分退款额计算
            if (prlistBean.getOrder_stutia() == 0 || prlistBean.getOrder_stutia() == 10) {
                galEndValue = Global.getDoubleMoney(prlistBean.getProduct_total());
            } else {
                spValue = spValue + "(退)";
                galEnd = spValue;
                // The zero is a plain "0", not a formatted money string, so it is narrower than
                // formatted amounts. The padding below widens to match.
                galEndValue = 0 + "";
            }

            //商品名称和数量之间的附间距空格
            offset = Global.getOffset(" ");
            StringBuilder sp = new StringBuilder();//商品数量和金额之间的附间距空格
            //(商品数量+金额)，第一行总共的字符数是16，截取掉商品数量和金额以后剩余空格
            if (ByteUtils.getWordCount(galEnd + galEndValue) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(galEnd + galEndValue); i++) {
                    sp.append(" ");
                }
            }

            //1个汉字=2个英文字母
            StringBuilder A = new StringBuilder();//商品名称第一行最多显示12个英文字母，转化成汉字最多显示5个汉字的宽度
            if (ByteUtils.getWordCount(spName) > 10) {
                int index = 0;
                for (int s = 0; s < spName.length(); s++) {
                    if (ByteUtils.getWordCount(A.toString()) >= 10) {   //超过第一行限制宽度，跳出循环
                        break;
                    }
                    index = s + 1;
                    A.append(spName.substring(s, index));
                    if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                        index = spName.length();
                        break;
                    }
                }
                //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(A.toString()); i++) {
                    B.append(" ");
                }
                differGoodName = A.toString() + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
                infoList.add(differGoodName);
                // Same discount placement as the cart layouts, padded to 28 units, and only for a
                // positive discount.
                if (discountMoney > 0) {
                    //差额第一行英文字母宽度永远是28个字母，剩余位置用空格补齐
                    if (!TextUtils.isEmpty(spName.substring(index)) && spName.substring(index).length() > 0) {
                        StringBuilder c = new StringBuilder();
                        for (int i1 = 0; i1 < 28 - (ByteUtils.getWordCount(spName.substring(index)) + ByteUtils.getWordCount(discount)); i1++) {
                            c.append(" ");
                        }
                        differ = spName.substring(index) + c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                        infoList.add(differ);
                    } else {
                        StringBuilder c = new StringBuilder();
                        for (int i1 = 0; i1 < 28 - ByteUtils.getWordCount(discount); i1++) {
                            c.append(" ");
                        }
                        differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                        infoList.add(differ);
                    }
                } else {
                    if (!TextUtils.isEmpty(spName.substring(index))) {
                        differ = spName.substring(index) + "\n";
                        infoList.add(differ);
                    }
                }
            } else {
                //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(spName); i++) {
                    B.append(" ");
                }
                // Short name padded to 12 units, followed by the quantity (with any (退) mark),
                // spacing and the amount.
                differGoodName = spName + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
                infoList.add(differGoodName);
                if (discountMoney > 0) {
                    StringBuilder c = new StringBuilder();
                    for (int i1 = 0; i1 < 28 - ByteUtils.getWordCount(discount); i1++) {
                        c.append(" ");
                    }
                    differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                    infoList.add(differ);
                }
            }
        }
        return infoList;
    }

    /**
     * Builds the 80-width rows for a logged sale item with the same branches as the 58 version.
     * The value column is 24, names split at 14, the name column is 16 and the discount row is 40.
     */
    public static List<String> printDataFormat80(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean) {
        List<String> infoList = new ArrayList<>();
        String spName;
        String spValue;
        if (prlistBean.getProduct_type() == 1) {
            spName = prlistBean.getProduct_name();
            spValue = Global.getDoubleString(prlistBean.getProduct_num())
                    + "/" + Global.getDoubleString(CalculateUtil.sub(prlistBean.getCnum(), prlistBean.getProduct_num()));

            String differGoodName, offset;
            //商品名称和数量之间的附间距空格
            offset = Global.getOffset(" ");
            StringBuilder sp = new StringBuilder();//商品数量和保质期之间的附间距空格
            //(商品数量+保质期)，第一行总共的字符数是24，截取掉商品数量和保质期以后剩余空格
            if (ByteUtils.getWordCount(spValue + prlistBean.getP_validity_date()) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(spValue + prlistBean.getP_validity_date()); i++) {
                    sp.append(" ");
                }
            }
            //1个汉字=2个英文字母
            StringBuilder A = new StringBuilder();//商品名称第一行最多显示16个英文字母，转化成汉字最多显示7个汉字的宽度
            if (ByteUtils.getWordCount(spName) > 14) {
                int index = 0;
                for (int s = 0; s < spName.length(); s++) {
                    if (ByteUtils.getWordCount(A.toString()) >= 14) {   //超过第一行限制宽度，跳出循环
                        break;
                    }
                    index = s + 1;
                    A.append(spName.substring(s, index));
                    if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                        index = spName.length();
                        break;
                    }
                }
                //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(A.toString()); i++) {
                    B.append(" ");
                }
                differGoodName = A.toString() + B.toString() + offset + spValue + sp.toString() + prlistBean.getP_validity_date() + "\n";
                infoList.add(differGoodName);
                if (!TextUtils.isEmpty(spName.substring(index))) {
                    differGoodName = spName.substring(index) + "\n";
                    infoList.add(differGoodName);
                }
            } else {
                //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(spName); i++) {
                    B.append(" ");
                }
                differGoodName = spName + B.toString() + offset + spValue + sp.toString() + prlistBean.getP_validity_date() + "\n";
                infoList.add(differGoodName);
            }

        } else {
            // Same discount formula as the 58 sales-log layout: (price + taste money − unit
            // price), times weight for pricing method 1, otherwise times the count.
            double discountMoney = CalculateUtil.sub(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_unitprice());
            if (prlistBean.getSv_pricing_method() == 1) {
                //计重商品优惠金额 = （单价 - 折扣价） * 重量。
                discountMoney = CalculateUtil.multiply(discountMoney, prlistBean.getSv_p_weight());
            } else {
                discountMoney = CalculateUtil.multiply(discountMoney, prlistBean.getProduct_num());
            }

            String discount = "";
            String discountTitle = "";
            discountTitle = Global.getResourceString(R.string.discount_);
            discount = discountTitle + Global.getDoubleMoney(discountMoney);
            spName = prlistBean.getProduct_name();
            spValue = Global.getDoubleString(prlistBean.getProduct_num()) + StringUtil.getNotNullString(prlistBean.getSv_p_unit());
            String galEnd, galEndValue, differGoodName, offset, differ = "";
            galEnd = spValue;
            //部分退款额计算
            if (prlistBean.getOrder_stutia() == 0 || prlistBean.getOrder_stutia() == 10) {
                galEndValue = Global.getDoubleMoney(prlistBean.getProduct_total());
            } else {
                spValue = spValue + "(退)";
                galEnd = spValue;
                galEndValue = 0 + "";
            }

            //商品名称和数量之间的附间距空格
            offset = Global.getOffset(" ");
            StringBuilder sp = new StringBuilder();//商品数量和金额之间的附间距空格
            //(商品数量+金额)，第一行总共的字符数是24，截取掉商品数量和金额以后剩余空格
            if (ByteUtils.getWordCount(galEnd + galEndValue) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(galEnd + galEndValue); i++) {
                    sp.append(" ");
                }
            }

            //1个汉字=2个英文字母
            StringBuilder A = new StringBuilder();//商品名称第一行最多显示16个英文字母，转化成汉字最多显示7个汉字的宽度
            if (ByteUtils.getWordCount(spName) > 14) {
                int index = 0;
                for (int s = 0; s < spName.length(); s++) {
                    if (ByteUtils.getWordCount(A.toString()) >= 14) {   //超过第一行限制宽度，跳出循环
                        break;
                    }
                    index = s + 1;
                    A.append(spName.substring(s, index));
                    if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                        index = spName.length();
                        break;
                    }
                }
                //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(A.toString()); i++) {
                    B.append(" ");
                }
                differGoodName = A.toString() + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
                infoList.add(differGoodName);
                // A positive discount is right-aligned within 40 units, next to the leftover name
                // or on its own row.
                if (discountMoney > 0) {
                    //差额第一行英文字母宽度永远是40个字母，剩余位置用空格补齐
                    if (!TextUtils.isEmpty(spName.substring(index)) && spName.substring(index).length() > 0) {
                        StringBuilder c = new StringBuilder();
                        for (int i1 = 0; i1 < 40 - (ByteUtils.getWordCount(spName.substring(index)) + ByteUtils.getWordCount(discount)); i1++) {
                            c.append(" ");
                        }
                        differ = spName.substring(index) + c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                        infoList.add(differ);
                    } else {
                        StringBuilder c = new StringBuilder();
                        for (int i1 = 0; i1 < 40 - ByteUtils.getWordCount(discount); i1++) {
                            c.append(" ");
                        }
                        differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                        infoList.add(differ);
                    }
                } else {
                    if (!TextUtils.isEmpty(spName.substring(index))) {
                        differ = spName.substring(index) + "\n";
                        infoList.add(differ);
                    }
                }
            } else {
                //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
                StringBuilder B = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(spName); i++) {
                    B.append(" ");
                }
                differGoodName = spName + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
                infoList.add(differGoodName);
                if (discountMoney > 0) {
                    StringBuilder c = new StringBuilder();
                    for (int i1 = 0; i1 < 40 - ByteUtils.getWordCount(discount); i1++) {
                        c.append(" ");
                    }
                    differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                    infoList.add(differ);
                }
            }
        }
        return infoList;
    }

    /**
     * 小票纸110mm
     */
    public static List<String> printDataFormat110(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean) {
        // Builds the widest layout from a logged sale item. One row holds the name, discount rate,
        // discounted unit price, quantity and total, each padded to a fixed width, and a discount
        // row follows when positive. Unlike the 58 and 80 versions, there is no type or status
        // branch and no taste money in the discount.
        List<String> infoList = new ArrayList<>();

        double discountMoney = 0;
        // For pricing method 1, the per-unit difference (price − unit price) is scaled by weight,
        // otherwise by product_num. Price 100, unit price 80 and weight 1.5 give 30.
        if (prlistBean.getSv_pricing_method() == 1) {
            //计重商品优惠金额 = （单价 - 折扣价） * 重量。
            discountMoney = CalculateUtil.sub(prlistBean.getProduct_price(), prlistBean.getProduct_unitprice());
            discountMoney = CalculateUtil.multiply(discountMoney, prlistBean.getSv_p_weight());
        } else {
            discountMoney = CalculateUtil.sub(prlistBean.getProduct_price(), prlistBean.getProduct_unitprice());
            discountMoney = CalculateUtil.multiply(discountMoney, prlistBean.getProduct_num());
        }

        String differGoodName, offset, differ = "";
        String discount = "";
        String discountTitle = "";
        discountTitle = Global.getResourceString(R.string.discount_);
        discount = discountTitle + Global.getDoubleMoney(discountMoney);

        String sv_p_name = prlistBean.getProduct_name();
        //获取折扣率：unitprice/price,公式：unitprice=price*折扣率/100
        String counts = CalculateUtil.divide(CalculateUtil.multiply(prlistBean.getProduct_unitprice(), 100), prlistBean.getProduct_price()) + "%";
        StringBuilder galNum = new StringBuilder();//折扣率空格对齐
        // Pads the rate to 11 units. A rate text of width 3 gets 8 spaces.
        for (int i = 0; i < 11 - ByteUtils.getWordCount(counts); i++) {
            galNum.append(" ");
        }
        //折后单价对齐空格
        String move = prlistBean.getProduct_unitprice() + "";
        // move is Java's default text for the unit-price double, so 80 prints as 80.0. It is
        // padded to 11 units like the rate.
        StringBuilder galMove = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(move); i++) {
            galMove.append(" ");
        }
        String spValue;
        // Weighed items show weight plus unit. Other items show the count cast to int, so 2.0
        // prints as 2 and any fraction is dropped.
        if (prlistBean.getSv_pricing_method() == 1) {//计重商品
            spValue = prlistBean.getSv_p_weight() + prlistBean.getSv_p_unit();
        } else {
            spValue = (int) prlistBean.getProduct_num() + prlistBean.getSv_p_unit();
        }
        //数量和金额
        String galEnd, galEndValue;
        galEnd = spValue;
        galEndValue = Global.getDoubleMoney(prlistBean.getProduct_total());
        StringBuilder sp = new StringBuilder();
        // The quantity-plus-total column is padded to 15 units, not 16 or 24 as in the narrower
        // layouts.
        if (ByteUtils.getWordCount(galEnd + galEndValue) < 15) {
            for (int i = 0; i < 15 - ByteUtils.getWordCount(galEnd + galEndValue); i++) {
                sp.append(" ");
            }
        }

        //商品名称和数量之间的附间距空格
        offset = Global.getOffset(" ");

        //1个汉字=2个英文字母
        StringBuilder A = new StringBuilder();//商品名称第一行最多显示24个英文字母，转化成汉字最多显示12个汉字的宽度
        // Names wider than 24 units are split. The first piece stops at the first prefix whose
        // width reaches 24.
        if (ByteUtils.getWordCount(sv_p_name) > 24) {
            int index = 0;
            for (int s = 0; s < sv_p_name.length(); s++) {
                if (ByteUtils.getWordCount(A.toString()) >= 24) {   //超过第一行限制宽度，跳出循环
                    break;
                }
                index = s + 1;
                A.append(sv_p_name.substring(s, index));
                if (A.toString().equals(sv_p_name)) {  //判断整个字符串是否遍历完毕
                    index = sv_p_name.length();
                    break;
                }
            }
            StringBuilder B = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(A.toString()); i++) {
                B.append("");
            }
            // The first piece is taken as substring(0, index), which is the same text as A. The
            // rate, price and quantity columns follow it directly.
            differGoodName = sv_p_name.substring(0, index) + Global.getOffset(" ") + counts + galNum.toString() + move
                    + galMove.toString() + spValue + sp.toString() + galEndValue + "\n";
            infoList.add(differGoodName);
            // The discount row is aligned within 61 units, next to the leftover name or alone.
            if (discountMoney > 0) {
                //差额第一行的英文字母宽度永远是61个字母，剩余的位置用空格表示
                if (!TextUtils.isEmpty(sv_p_name.substring(index)) && sv_p_name.substring(index).length() > 0) {
                    StringBuilder c = new StringBuilder();
                    // For a leftover name of width 6 and a discount text of width 12, 61 − 18 = 43
                    // spaces are inserted.
                    for (int i1 = 0; i1 < 61 - (ByteUtils.getWordCount(sv_p_name.substring(index)) + ByteUtils.getWordCount(discount)); i1++) {
                        c.append(" ");
                    }
                    differ = sv_p_name.substring(index) + c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                    infoList.add(differ);
                } else {
                    StringBuilder c = new StringBuilder();
                    for (int i1 = 0; i1 < 61 - ByteUtils.getWordCount(discount); i1++) {
                        c.append(" ");
                    }
                    differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                    infoList.add(differ);
                }
            } else {
                if (!TextUtils.isEmpty(sv_p_name.substring(index))) {
                    differ = sv_p_name.substring(index) + "\n";
                    infoList.add(differ);
                }
            }
        } else {
            //第一行商品名称所占的英文字母宽度永远是24个字母，剩余的位置用空格补齐
            StringBuilder B = new StringBuilder();
            // A short name is padded to 24 units so the rate column starts at a fixed position.
            for (int i = 0; i < 24 - ByteUtils.getWordCount(sv_p_name); i++) {
                B.append(" ");
            }
            differGoodName = sv_p_name + B.toString() + Global.getOffset(" ") + counts + galNum.toString() + move + galMove.toString() + spValue + sp.toString() + galEndValue + "\n";
            infoList.add(differGoodName);
            // A short name leaves no remainder, so a positive discount always gets its own row
            // padded to 61 units.
            if (discountMoney > 0) {
                StringBuilder c = new StringBuilder();
                for (int i1 = 0; i1 < 61 - ByteUtils.getWordCount(discount); i1++) {
                    c.append(" ");
                }
                differ = c.toString() + offset + discountTitle + Global.getDoubleMoney(discountMoney) + "\n";
                infoList.add(differ);
            }
        }

        return infoList;
    }

    /**
     * 店内打印换货
     */
    public static List<String> printDataFormat58(ExchangeDB exchangeDB) {
        // Builds the 58-width rows for an exchange entry. The name gets a color and size suffix,
        // and an entry whose category id is 被换 shows a 换-prefixed quantity and a negative amount.
        // No discount row is made.
        List<String> infoList = new ArrayList<>();
        String spName = exchangeDB.getSv_p_name();

        //添加属性
        StringBuilder attr = new StringBuilder();
        // The suffix is added when either color or size is non-empty. Both values are appended in
        // that order inside the parentheses.
        if (!TextUtils.isEmpty(exchangeDB.getSv_p_specs_color()) || !TextUtils.isEmpty(exchangeDB.getSv_p_specs_size())) {
            attr.append("(");
            attr.append(exchangeDB.getSv_p_specs_color());
            attr.append(exchangeDB.getSv_p_specs_size());
            attr.append(")");
        }

        if (!TextUtils.isEmpty(attr)) {
            // The suffix counts toward the name width, so it can push the name past the split
            // limit of 10.
            spName += attr;
        }
        String galEnd, galEndValue, differGoodName, offset;
        // getCategory_id() is compared by value. The 被换 entry shows its amount with a leading
        // minus. Other entries show the plain sell price × quantity.
        if (exchangeDB.getCategory_id().equals("被换")) {
            galEnd = "换" + Global.getDoubleString(exchangeDB.getQuantity()) + exchangeDB.getSv_p_unit();
            galEndValue = "-" + Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
        } else {
            galEnd = Global.getDoubleString(exchangeDB.getQuantity()) + exchangeDB.getSv_p_unit();
            galEndValue = Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
        }
        //商品名称和数量之间的附间距空格
        offset = Global.getOffset(" ");
        StringBuilder sp = new StringBuilder();//商品数量和金额之间的附间距空格
        //(商品数量+金额)，第一行总共的字符数是16，截取掉商品数量和金额以后剩余空格
        if (ByteUtils.getWordCount(galEnd + galEndValue) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(galEnd + galEndValue); i++) {
                sp.append(" ");
            }
        }

        //1个汉字=2个英文字母
        StringBuilder A = new StringBuilder();//商品名称第一行最多显示12个英文字母，转化成汉字最多显示5个汉字的宽度
        // Same split at 10 and padding to 12 as the cart layouts. The remainder goes on its own
        // row.
        if (ByteUtils.getWordCount(spName) > 10) {
            int index = 0;
            for (int s = 0; s < spName.length(); s++) {
                if (ByteUtils.getWordCount(A.toString()) >= 10) {   //超过第一行限制宽度，跳出循环
                    break;
                }
                index = s + 1;
                A.append(spName.substring(s, index));
                if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                    index = spName.length();
                    break;
                }
            }
            //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
            StringBuilder B = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(A.toString()); i++) {
                B.append(" ");
            }
            differGoodName = A.toString() + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
            infoList.add(differGoodName);
            if (!TextUtils.isEmpty(spName.substring(index))) {
                differGoodName = spName.substring(index) + "\n";
                infoList.add(differGoodName);
            }
        } else {
            //第一行商品名称所占的英文字母宽度永远是12个字母，剩余的位置用空格补齐
            StringBuilder B = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(spName); i++) {
                B.append(" ");
            }
            differGoodName = spName + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
            infoList.add(differGoodName);
        }

        return infoList;
    }

    /**
     * Builds the 80-width rows for an exchange entry. The name and sign rules match the 58
     * version, with a value column of 24, a split at 14 and a name column of 16.
     */
    public static List<String> printDataFormat80(ExchangeDB exchangeDB) {
        List<String> infoList = new ArrayList<>();
        String spName = exchangeDB.getSv_p_name();

        //添加属性
        StringBuilder attr = new StringBuilder();
        // The color and size suffix is added only when at least one of them is non-empty, as in
        // the 58 version.
        if (!TextUtils.isEmpty(exchangeDB.getSv_p_specs_color()) || !TextUtils.isEmpty(exchangeDB.getSv_p_specs_size())) {
            attr.append("(");
            attr.append(exchangeDB.getSv_p_specs_color());
            attr.append(exchangeDB.getSv_p_specs_size());
            attr.append(")");
        }

        if (!TextUtils.isEmpty(attr)) {
            spName += attr;
        }
        String galEnd, galEndValue, differGoodName, offset;
        // The 被换 entry gets the 换 quantity prefix and a minus before the amount. Everything else
        // shows a positive amount.
        if (exchangeDB.getCategory_id().equals("被换")) {
            galEnd = "换" + Global.getDoubleString(exchangeDB.getQuantity()) + exchangeDB.getSv_p_unit();
            galEndValue = "-" + Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
        } else {
            galEnd = Global.getDoubleString(exchangeDB.getQuantity()) + exchangeDB.getSv_p_unit();
            galEndValue = Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
        }

        //商品名称和数量之间的附间距空格
        offset = Global.getOffset(" ");
        StringBuilder sp = new StringBuilder();//商品数量和金额之间的附间距空格
        //(商品数量+金额)，第一行总共的字符数是24，截取掉商品数量和金额以后剩余空格
        if (ByteUtils.getWordCount(galEnd + galEndValue) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(galEnd + galEndValue); i++) {
                sp.append(" ");
            }
        }

        //1个汉字=2个英文字母
        StringBuilder A = new StringBuilder();//商品名称第一行最多显示16个英文字母，转化成汉字最多显示7个汉字的宽度
        // For an all-letter name of width 18, the first piece takes 14 chars padded to 16, and 4
        // chars go to the next row.
        if (ByteUtils.getWordCount(spName) > 14) {
            int index = 0;
            for (int s = 0; s < spName.length(); s++) {
                if (ByteUtils.getWordCount(A.toString()) >= 14) {   //超过第一行限制宽度，跳出循环
                    break;
                }
                index = s + 1;
                A.append(spName.substring(s, index));
                if (A.toString().equals(spName)) {  //判断整个字符串是否遍历完毕
                    index = spName.length();
                    break;
                }
            }
            //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
            StringBuilder B = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(A.toString()); i++) {
                B.append(" ");
            }
            differGoodName = A.toString() + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
            infoList.add(differGoodName);
            if (!TextUtils.isEmpty(spName.substring(index))) {
                differGoodName = spName.substring(index) + "\n";
                infoList.add(differGoodName);
            }
        } else {
            //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
            StringBuilder B = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(spName); i++) {
                B.append(" ");
            }
            differGoodName = spName + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
            infoList.add(differGoodName);
        }

        return infoList;
    }

    /**
     * 小票纸110mm
     */
    public static List<String> printDataFormat110(ExchangeDB exchangeDB) {
        // Builds the widest exchange layout. It uses the same widths as the 80 version (value
        // column 24, split at 14, name column 16) and adds no color or size suffix to the name.
        List<String> infoList = new ArrayList<>();

        String sv_p_name = exchangeDB.getSv_p_name();
        String differGoodName, offset;

        String galEnd, galEndValue;
        // The sign and prefix rule is the same as in the other exchange layouts: 换 before the
        // quantity and a minus before the amount for 被换.
        if (exchangeDB.getCategory_id().equals("被换")) {
            galEnd = "换" + Global.getDoubleString(exchangeDB.getQuantity()) + exchangeDB.getSv_p_unit();
            galEndValue = "-" + Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
        } else {
            galEnd = Global.getDoubleString(exchangeDB.getQuantity()) + exchangeDB.getSv_p_unit();
            galEndValue = Global.getDoubleMoney(CalculateUtil.multiply(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
        }

        //商品名称和数量之间的附间距空格
        offset = Global.getOffset(" ");
        StringBuilder sp = new StringBuilder();//商品数量和金额之间的附间距空格
        //(商品数量+金额)，第一行总共的字符数是24，截取掉商品数量和金额以后剩余空格
        if (ByteUtils.getWordCount(galEnd + galEndValue) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(galEnd + galEndValue); i++) {
                sp.append(" ");
            }
        }

        //1个汉字=2个英文字母
        StringBuilder A = new StringBuilder();//商品名称第一行最多显示16个英文字母，转化成汉字最多显示7个汉字的宽度
        // Names wider than 14 units are split, and the rest goes on a second row without padding.
        if (ByteUtils.getWordCount(sv_p_name) > 14) {
            int index = 0;
            for (int s = 0; s < sv_p_name.length(); s++) {
                if (ByteUtils.getWordCount(A.toString()) >= 14) {   //超过第一行限制宽度，跳出循环
                    break;
                }
                index = s + 1;
                A.append(sv_p_name.substring(s, index));
                if (A.toString().equals(sv_p_name)) {  //判断整个字符串是否遍历完毕
                    index = sv_p_name.length();
                    break;
                }
            }
            //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
            StringBuilder B = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(A.toString()); i++) {
                B.append(" ");
            }
            differGoodName = A.toString() + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
            infoList.add(differGoodName);
            if (!TextUtils.isEmpty(sv_p_name.substring(index))) {
                differGoodName = sv_p_name.substring(index) + "\n";
                infoList.add(differGoodName);
            }
        } else {
            //第一行商品名称所占的英文字母宽度永远是16个字母，剩余的位置用空格补齐
            StringBuilder B = new StringBuilder();
            // A short name is padded to 16 units before the offset and value column.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(sv_p_name); i++) {
                B.append(" ");
            }
            differGoodName = sv_p_name + B.toString() + offset + galEnd + sp.toString() + galEndValue + "\n";
            infoList.add(differGoodName);
        }
        return infoList;
    }
}
