/*
 * Turns one ordered item into the padded text rows that make up its entry on a printed receipt,
 * with one method per record type and column layout. Each static method takes a food, dinner or
 * retail cart row, an order-history item or a settlement item. It works out the discount from the
 * list and sale prices, builds a display name from specs, tastes, charges and a set prefix, and
 * splits the name when it is wider than the name column. It then pads every column with spaces
 * counted by ByteUtils.getWordCount and adds a discount row and one or two rows for each set child
 * parsed from JSON. The methods share no state and can be called in any order; only the
 * ExpenseBean 80 variant writes back into its argument, and the rows from the two
 * printDataFormat80_ methods and the RequestSettle 80 method carry no trailing newline.
 */
package com.torvito.total.xiaodezi_land.print;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印格式类 点菜内容
 */
public class FoodBTPrintFormat {
    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param foodCartDB foodCartDB
     * @return 集合
     */
    public static List<String> printDataFormat58(FoodCartDB foodCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // The label and amount are joined here only so their width can be measured for padding;
        // the rows below rebuild the same text when they print. With unit price 20, sell price 18
        // and quantity 2, the original subtotal is 40, the sold subtotal 36 and the discount 4, so
        // a discount row appears. A sell price equal to or above the unit price gives zero or
        // less, and then no discount row is printed.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        // Each taste adds its price to totalDecimal and its name to the shared bracket text,
        // followed by '/'. Tastes Spicy at 0 and Egg at 2 give 'Spicy/Egg', then
        // getDoubleMoney(2), then '/', because a price is written only when it is above zero.
        for (Taste taste : foodCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());

            if (taste.getPrice() > 0)
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));

            tasteNameSB.append("/");
        }

        // Charging entries continue in the same builder after the tastes, so the bracket lists
        // tastes first and charges after. Their prices raise the printed total but not the
        // discount, which uses only unit and sell price.
        for (Charging charging : foodCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            tasteNameSB.append("/");
        }

        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        // Spec names and positive prices are appended back to back with no separator. Spec prices
        // are not added to totalDecimal, so specs change only the printed name.
        for (Spec spec : foodCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            // Cuts the trailing '/' left by the last taste or charging entry before adding the
            // brackets. With no entries, tasteStr stays empty, so an item without attributes
            // prints no empty brackets.
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (foodCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + foodCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = foodCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec bracket goes in front of everything, including the set prefix, giving for
            // example '(L)套-Noodles(Spicy/Egg…)'. This full string is what the width tests below
            // measure.
            seeSetNameStr = "(" + sv_spec_nameSB + ")" + seeSetNameStr;
        }


        String seeQuantity;
        // A gifted item only gets '送' before its quantity; its total below is still computed from
        // the sell price.
        if (foodCartDB.isIs_give()) {
            seeQuantity = "送" + Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        }

        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, foodCartDB.getSv_p_sellprice());
        // With sell price 18, attribute prices 2 and 1, and quantity 2, currentPrice is 21 and the
        // total is getDoubleMoney(42).
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, foodCartDB.getQuantity()));

        // The value Global.getOffset returns for a single space goes between the name column and
        // the quantity on every main row, and before the discount label.
        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        int A12 = 28;//总字符长度
        // B12 sets the name column: names measuring more than B12 - 2, that is 10 units, are
        // split, and the printed part is padded out to 12.
        int B12 = 12;//第一列
        // CD12 is the shared width of quantity and total, so the total ends at the right edge of a
        // 16-unit column.
        int CD12 = 16;//后面一列


        StringBuilder blank = new StringBuilder();
        // Spaces fill the gap so that quantity plus total reach CD12. If the two measure 9 units,
        // 7 spaces go between them; at 16 or more no space is added and the row simply grows
        // wider.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < CD12) {
            for (int i = 0; i < CD12 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }

        int a;
        // A name measuring 10 units or less stays on the main row. Longer names are split, with
        // the first part beside quantity and total and the rest on the next row.
        if (ByteUtils.getWordCount(seeSetNameStr) > B12 - 2) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies one character at a time until the copied part measures at least 10 units,
            // leaving a at the first character not copied. For 13 one-unit characters the loop
            // stops with 10 copied and a = 10, so 3 remain. If a two-unit character is copied at
            // width 9, the part measures 11.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= B12 - 2) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                // When the last character is copied before the limit is reached, a moves to the
                // end, so the leftover is empty and no extra name row is made.
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < B12 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Main row for a split name: the first part, spaces up to 12 units, OFFSET, quantity,
            // gap and total. A first part of 11 units gets one space; one of 12 or more gets none.
            prlist.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + showTotal + "\n");

            // With a positive discount, the rest of the name shares a row with the discount;
            // otherwise the rest gets a row of its own.
            if (foodCartSellPrice > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // Pads so the leftover name and the discount text together fill 28 units
                    // before OFFSET. A leftover of 3 units and a discount text of 9 give 16
                    // spaces; if they exceed 28, no space is added.
                    for (int c = 0; c < A12 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < A12 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // Reached when the split left nothing over. The row then holds only padding,
                    // OFFSET and the discount, with the discount text right-aligned to 28 units.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                // Without a discount, the leftover name is printed alone, and an empty leftover
                // adds no row.
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < B12 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 12 units so the quantity lines up with the split case; a
            // 6-unit name gets 6 spaces.
            prlist.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + showTotal + "\n");

            // On the single-row path, a discount row follows only when the discount is above zero,
            // right-aligned the same way as on the split path.
            if (foodCartSellPrice > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < A12 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        //套餐内的子商品
        if (!TextUtils.isEmpty(foodCartDB.getCombination_new())) {
            // Set contents come as JSON text in Combination_new and are parsed into new
            // CombinationDB objects, so prefixing their names with '--' does not touch the cart
            // row.
            List<CombinationDB> list = JSONArray.parseArray(foodCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Each child uses the same 10-unit split and 12-unit padding as the parent name,
                // and the '--' prefix counts toward that width. The child row shows product_number
                // instead of quantity and total.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > B12 - 2) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= B12 - 2) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < B12 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // The child's first part, its padding, OFFSET and the product number form one
                    // row; any leftover follows on a row without a number.
                    prlist.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < B12 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A child name of 10 units or less fits on one row, padded to 12 units before
                    // OFFSET and the number.
                    prlist.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }
        // Rows are in print order: main row, an optional leftover or discount row, then one or two
        // rows per set child. Each row here ends with a newline.
        return prlist;
    }

    // 58通用，4寸
    public static List<String> printDataFormat58_4(FoodCartDB foodCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // Same discount as the plain 58 layout, (unit price − sell price) × quantity. The label
        // and amount are joined only to measure their width for the 28-unit discount row.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        // Tastes and charges work as in the plain 58 layout: prices are summed into totalDecimal,
        // names are joined with '/', and a price is shown only when above zero.
        for (Taste taste : foodCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            if (taste.getPrice() > 0)
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            tasteNameSB.append("/");
        }
        for (Charging charging : foodCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            tasteNameSB.append("/");
        }
        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        // Specs are joined with no separator and do not change totalDecimal.
        for (Spec spec : foodCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            // Strips the last '/' before adding brackets; with no tastes or charges, tasteStr
            // stays empty.
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (foodCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + foodCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = foodCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec bracket goes before the set prefix and the name, and this combined string
            // decides whether the name is split.
            seeSetNameStr = "(" + sv_spec_nameSB + ")" + seeSetNameStr;
        }
        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, foodCartDB.getSv_p_sellprice());
        // Sell price 10, one charge of 2 and quantity 3 give (10 + 2) × 3, so getDoubleMoney(36).
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, foodCartDB.getQuantity()));

        String seeQuantity;
        if (foodCartDB.isIs_give()) {
            // The '送' mark also widens the quantity text, so it shrinks the gap computed below.
            seeQuantity = "送" + Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        }

        // In this layout OFFSET appears only on discount rows and set-child rows; main rows put
        // the unit price straight after the padded name.
        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        int A12 = 28;//总字符长度
        // Names longer than B12 - 4, that is 8 units, are split here, leaving room on the row for
        // the unit price column.
        int B12 = 12;//第一列
        // Quantity and total share 12 units in this layout, narrower than the plain 58 layout's
        // 16.
        int CD12 = 12;//后面一列

        // The unit price column is measured with String.length, not getWordCount.
        int C8 = 8;//单价列
        StringBuilder blank2c = new StringBuilder();
        // Pads the formatted unit price to 8 characters. A 5-character price text gets 3 spaces; 8
        // or more characters get none.
        if (Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()).length() < C8) {
            for (int i = 0; i < C8 - Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()).length(); i++) {
                blank2c.append(" ");
            }
        }


        StringBuilder blank = new StringBuilder();
        // Quantity and total are spread to fill 12 units; 9 units of text get 3 spaces between
        // them.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < CD12) {
            for (int i = 0; i < CD12 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }

        int a;
        // The split threshold is 8 units here, so a 9-unit name already needs two rows.
        if (ByteUtils.getWordCount(seeSetNameStr) > B12 - 4) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters until the copied part reaches 8 units. For 11 one-unit characters,
            // a ends at 8 and 3 characters remain for the next row.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= B12 - 4) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                // If the whole name is copied before reaching 8 units, a moves to the end and no
                // leftover row is produced.
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < B12 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Row layout: the name part padded to 12 units, the unit price and its padding to 8,
            // then quantity, gap and total. An 8-unit part gets 4 spaces.
            prlist.add(line.toString() + blank2.toString() + Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()) + blank2c + seeQuantity + blank.toString() + showTotal + "\n");

            // With a positive discount, the leftover name and the discount share the next row;
            // otherwise the leftover is printed alone, if there is one.
            if (foodCartSellPrice > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 28 units before OFFSET; 4
                    // units of leftover and 10 of discount text leave 14 spaces.
                    for (int c = 0; c < A12 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < A12 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // A discount with no leftover gives a row of only padding, OFFSET and the
                    // discount.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                // Without a discount, a non-empty leftover is printed on its own row.
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < B12 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // Short names are padded to 12 units and the unit price follows directly, with no
            // OFFSET; a 5-unit name gets 7 spaces.
            prlist.add(seeSetNameStr + blank1a.toString() + Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()) + blank2c + seeQuantity + blank.toString() + showTotal + "\n");

            // After a single-row name, the discount row is right-aligned to 28 units.
            if (foodCartSellPrice > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < A12 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        if (!TextUtils.isEmpty(foodCartDB.getCombination_new())) {
            // Set children are parsed from the Combination_new JSON into new objects, so the
            // parent row is not changed.
            List<CombinationDB> list = JSONArray.parseArray(foodCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children keep the 10-unit split threshold and the 12-unit column, not the
                // parent's 8-unit threshold, so a 9-unit child name still fits on one row.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > B12 - 2) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= B12 - 2) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < B12 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child rows have no unit price column: name part, padding, OFFSET and product
                    // number.
                    prlist.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c2 = new StringBuilder();
                    for (int c = 0; c < B12 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c2.append(" ");
                    }
                    // A short child row is padded to 12 units, then OFFSET and the product number
                    // follow.
                    prlist.add(combination.getSv_p_name() + blank2c2.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }
        // Every returned row ends with a newline, and the rows follow print order.
        return prlist;
    }


    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param foodCartDB foodCartDB
     * @return 集合
     */
    public static List<String> printDataFormat80(FoodCartDB foodCartDB) {

        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // Discount = quantity × (unit price − sell price); unit price 15, sell price 12 and
        // quantity 3 give 9. The joined text is measured against the 40-unit discount row.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        // Tastes and charges are summed into totalDecimal and listed with '/', with prices written
        // only when positive. Specs below are joined with no separator and do not count toward the
        // price.
        for (Taste taste : foodCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            if (taste.getPrice() > 0)
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            tasteNameSB.append("/");
        }

        for (Charging charging : foodCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            tasteNameSB.append("/");
        }


        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        for (Spec spec : foodCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            // Removes the trailing '/' before adding brackets; an item with no tastes or charges
            // adds nothing after its name.
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (foodCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + foodCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = foodCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // Specs go first in their own brackets, and the resulting string is measured against
            // the 14-unit split limit.
            seeSetNameStr = "(" + sv_spec_nameSB + ")" + seeSetNameStr;
        }


        String seeQuantity;
        if (foodCartDB.isIs_give()) {
            // Gifted items get '送' before the quantity; their total is not set to zero.
            seeQuantity = "送" + Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        }

        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, foodCartDB.getSv_p_sellprice());
        // Sell price 12, attribute prices 3 and quantity 2 give getDoubleMoney(30).
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, foodCartDB.getQuantity()));

        // OFFSET separates the 16-unit name column from the quantity and comes before the discount
        // label.
        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();

        // Quantity and total are spread across 24 units. 10 units of text leave 14 spaces between
        // them; 24 or more leave none.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }

        int a;

        // Names longer than 14 units are split; 14 or fewer stay on the main row.
        if (ByteUtils.getWordCount(seeSetNameStr) > 14) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters until the part measures 14 or more. For a name of 20 one-unit
            // characters, a stops at 14 and 6 characters remain.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 14) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    // If the whole name fits before the limit, a moves to its end and the leftover
                    // is empty.
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split main row: the part padded to 16 units, then OFFSET, quantity, gap and total. A
            // 14-unit part gets 2 spaces.
            prlist.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + showTotal + "\n");

            if (foodCartSellPrice > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 40 units; a leftover of 6
                    // and a discount text of 10 give 24 spaces.
                    for (int c = 0; c < 40 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // A discount with no leftover gives a row of padding to 40 units, OFFSET and
                    // the discount only.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, a non-empty leftover gets its own row.
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 16 units before OFFSET; an 8-unit name gets 8 spaces.
            prlist.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + showTotal + "\n");

            // The discount row appears only when the sell price is below the unit price.
            if (foodCartSellPrice > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        if (!TextUtils.isEmpty(foodCartDB.getCombination_new())) {
            // Set children are parsed from JSON into new CombinationDB objects, and each name gets
            // '--' before it is measured.
            List<CombinationDB> list = JSONArray.parseArray(foodCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 14 units and pad to 16, the same as the parent.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 14) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 14) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, OFFSET and product number; a leftover is printed below
                    // without a number.
                    prlist.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // Short child row: the name padded to 16, then OFFSET and the product number.
                    prlist.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }
        // Each row ends in a newline.
        return prlist;
    }

    /**
     * Wider variant with a unit price column: the main row holds name, unit price, quantity and
     * total, followed by a 40-unit discount row and the set children. It uses the same price and
     * name rules as the other FoodCartDB layouts.
     */
    public static List<String> printDataFormat80_4(FoodCartDB foodCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // The discount text is measured for the 40-unit discount row. Unit price 30, sell price 25
        // and quantity 2 give a discount of 10.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        // Taste and charging names are joined by '/', positive prices are shown, and all their
        // prices are summed into totalDecimal.
        for (Taste taste : foodCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            if (taste.getPrice() > 0)
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            tasteNameSB.append("/");
        }

        for (Charging charging : foodCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            tasteNameSB.append("/");
        }

        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        // Specs are joined with no separator; their prices appear in the name only.
        for (Spec spec : foodCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (foodCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + foodCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = foodCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec bracket comes first, then the optional '套-', the name and the taste
            // bracket.
            seeSetNameStr = "(" + sv_spec_nameSB + ")" + seeSetNameStr;
        }
        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, foodCartDB.getSv_p_sellprice());
        // The total is (sell price + attribute prices) × quantity; the discount above ignores
        // attribute prices.
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, foodCartDB.getQuantity()));

        String seeQuantity;
        if (foodCartDB.isIs_give()) {
            // Gifted items show '送' before the quantity.
            seeQuantity = "送" + Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        }

        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        int CD14 = 14;//数量小计列
        // A16 is the padded width for short parent names and for every set-child name.
        int A16 = 16;//名称列
        // Parent names longer than B18, that is 18 units, are split.
        int B18 = 18;//名称换行长度
        // The unit price is padded to C10, that is 10 characters, counted with String.length.
        int C10 = 10;//单价列

        StringBuilder blank2c = new StringBuilder();
        // A unit price text of 6 characters gets 4 spaces; 10 or more characters get none.
        if (Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()).length() < C10) {
            for (int i = 0; i < C10 - Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()).length(); i++) {
                blank2c.append(" ");
            }
        }

        int a;

        StringBuilder blank = new StringBuilder();
        // Quantity and total fill CD14, that is 14 units; 8 units of text leave 6 spaces. CD14
        // also serves below as the split limit for set children.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < CD14) {
            for (int i = 0; i < CD14 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }

        // Names of 18 units or less stay on one row; longer ones are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > B18) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters until 18 or more units are copied. A name of 25 one-unit
            // characters stops at 18, leaving 7.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= B18) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    // If the whole name is copied before the limit, a jumps to the end and there
                    // is no leftover.
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 24 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split main row: the part is padded to 24 units and the unit price follows directly,
            // without OFFSET. An 18-unit part gets 6 spaces.
            prlist.add(line.toString() + blank2.toString() + Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()) + blank2c + seeQuantity + blank.toString() + showTotal + "\n");

            if (foodCartSellPrice > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 40 units; 7 and 10 units
                    // leave 23 spaces.
                    for (int c = 0; c < 40 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the discount sits alone on a right-aligned row.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover gets its own row if it is not empty.
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < A16 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 16 units and OFFSET goes before the unit price. The split
            // row instead pads to 24 with no OFFSET.
            prlist.add(seeSetNameStr + blank1a.toString() + OFFSET + Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()) + blank2c + seeQuantity + blank.toString() + showTotal + "\n");

            // After a single-row name, a discount row follows when the discount is above zero.
            if (foodCartSellPrice > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        if (!TextUtils.isEmpty(foodCartDB.getCombination_new())) {
            // Set children are parsed from JSON into new objects and prefixed with '--'.
            List<CombinationDB> list = JSONArray.parseArray(foodCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 14 units (CD14) and pad to 16 (A16).
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > CD14) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= CD14) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < A16 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child row: the name part padded to 16, then OFFSET and the product number;
                    // any leftover goes on the next row.
                    prlist.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c2 = new StringBuilder();
                    for (int c = 0; c < A16 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c2.append(" ");
                    }
                    // A short child row is padded to 16 before OFFSET and the number.
                    prlist.add(combination.getSv_p_name() + blank2c2.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }
        // Each row ends with a newline.
        return prlist;
    }

    /**
     * Formats a retail cart row for the 80-unit layout. It has no tastes, charges, specs, set
     * prefix, gift mark or set children, and no newline is appended to its rows.
     */
    public static List<String> printDataFormat80_(RetailCartDB foodCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // Discount = quantity × (unit price − sell price); unit price 8, sell price 6 and quantity
        // 5 give 10, so a discount row follows.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //零售商品没有属性加价
        double totalDecimal = 0.0;

        // The product name alone is the printed name and decides whether the row splits.
        String seeSetNameStr = foodCartDB.getSv_p_name();

        // The quantity is getDoubleString of the amount followed by the unit.
        String seeQuantity = Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();

        //一份商品实际售价*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, foodCartDB.getSv_p_sellprice());
        // totalDecimal stays 0, so the total is just sell price × quantity: 6 × 5 gives
        // getDoubleMoney(30).
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, foodCartDB.getQuantity()));

        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and total fill 24 units; 11 units of text leave 13 spaces.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 14 units are split; 14 or fewer stay whole.
        if (ByteUtils.getWordCount(seeSetNameStr) > 14) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters until 14 or more units are copied; a marks the first leftover
            // character.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 14) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    // If the last character is copied before the limit, a moves to the end and no
                    // leftover row follows.
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split main row: the part padded to 16, then OFFSET, quantity, gap and total, with no
            // newline.
            prlist.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + showTotal);

            if (foodCartSellPrice > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount text are right-aligned to 40 units; 5 and 10
                    // units leave 25 spaces.
                    for (int c = 0; c < 40 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice));
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // When the name left nothing over, the row holds only the padding, OFFSET and
                    // the discount.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice));
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    prlist.add(seeSetNameStr.substring(a));
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 16 units before OFFSET.
            prlist.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + showTotal);

            // A discount row follows only for a positive discount.
            if (foodCartSellPrice > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice));
            }
        }

        // Returns one to three rows, and no row has a newline appended here.
        return prlist;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param foodCartDB foodCartDB
     * @return 集合
     */
    public static List<String> printDataFormat80_(FoodCartDB foodCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // Discount = quantity × (unit price − sell price), measured against the 40-unit discount
        // row. The layout matches printDataFormat80, but it adds '￥' before attribute prices,
        // separates specs with '/', has no gift mark and returns rows without newlines.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        for (Taste taste : foodCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            // Positive taste prices are written with '￥' before the amount, for example 'Egg￥'
            // followed by getDoubleMoney(2).
            if (taste.getPrice() > 0) {
                tasteNameSB.append("￥");
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteNameSB.append("/");
        }

        for (Charging charging : foodCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            // Positive charging prices get the same '￥' mark.
            if (charging.getPrice() > 0) {
                tasteNameSB.append("￥");
                tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteNameSB.append("/");
        }

        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        for (Spec spec : foodCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            // Spec prices also get '￥'.
            if (spec.getPrice() > 0) {
                sv_spec_nameSB.append("￥");
                sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
            }

            // Specs are separated by '/', and the trailing one is cut below; the 58 layouts join
            // specs with no separator.
            sv_spec_nameSB.append("/");
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            // Removes the trailing '/'; an empty builder gives no brackets.
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (foodCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + foodCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = foodCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec text without its last '/' goes in brackets before the name. Specs L at 3
            // and Hot give '(L￥', then getDoubleMoney(3), then '/Hot)', followed by the name.
            seeSetNameStr = "(" + sv_spec_nameSB.substring(0, sv_spec_nameSB.length() - 1) + ")" + seeSetNameStr;
        }


        // The quantity is the number plus the unit, with no gift mark.
        String seeQuantity = Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();

        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, foodCartDB.getSv_p_sellprice());
        // Total = (sell price + attribute prices) × quantity; sell price 9, one taste at 1 and
        // quantity 2 give getDoubleMoney(20).
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, foodCartDB.getQuantity()));

        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and total fill 24 units.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 14 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 14) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 14 units; a marks where the leftover starts.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 14) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split main row without a trailing newline: the part padded to 16, then OFFSET,
            // quantity, gap and total.
            prlist.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + showTotal);

            if (foodCartSellPrice > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 40 units.
                    for (int c = 0; c < 40 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice));
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // When there is no leftover, the discount row holds only the padding, OFFSET
                    // and the amount.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice));
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    prlist.add(seeSetNameStr.substring(a));
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 16 before OFFSET.
            prlist.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + showTotal);

            if (foodCartSellPrice > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice));
            }
        }

        if (!TextUtils.isEmpty(foodCartDB.getCombination_new())) {
            // Set children are parsed into new objects, and their rows also have no newline.
            List<CombinationDB> list = JSONArray.parseArray(foodCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 14 units and pad to 16.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 14) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 14) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child row: the part padded to 16, then OFFSET and the product number; any
                    // leftover goes on its own row.
                    prlist.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number());
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a));
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 16 before OFFSET and the number.
                    prlist.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number());
                }
            }
        }
        // No row in the returned list ends with a newline.
        return prlist;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param foodCartDB foodCartDB
     * @return 集合
     */
    public static List<String> printDataFormat110(FoodCartDB foodCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // The discount is quantity × (unit price − sell price) and is printed right-aligned on a
        // 61-unit row.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        for (Taste taste : foodCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            // Positive taste prices are written with '￥' before them.
            if (taste.getPrice() > 0) {
                tasteNameSB.append("￥");
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteNameSB.append("/");
        }

        for (Charging charging : foodCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) {
                tasteNameSB.append("￥");
                tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteNameSB.append("/");
        }

        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        for (Spec spec : foodCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) {
                sv_spec_nameSB.append("￥");
                sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
            }

            // Specs are separated by '/', and the last one is cut when they are bracketed below.
            sv_spec_nameSB.append("/");
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (foodCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + foodCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = foodCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec bracket goes before the set prefix and the name.
            seeSetNameStr = "(" + sv_spec_nameSB.substring(0, sv_spec_nameSB.length() - 1) + ")" + seeSetNameStr;
        }

        //售价占原价的百分比和原价
        String strProfit = CalculateUtil.divide(CalculateUtil.multiply(foodCartDB.getSv_p_sellprice(), 100.0), foodCartDB.getSv_p_unitprice()) + "%";
        // The percentage column is padded to 11 units; a percentage text of 4 units gets 7 spaces.
        StringBuilder blankProfit = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(strProfit); i++) {
            blankProfit.append(" ");
        }
        // The unit price is printed in its plain Java string form, not through getDoubleMoney, and
        // is then padded to 11 units.
        String str_p_unitprice = "" + foodCartDB.getSv_p_unitprice();
        StringBuilder blankUnitprice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(str_p_unitprice); i++) {
            blankUnitprice.append(" ");
        }
        // Pricing method 1 prints the quantity with its decimals. Any other method casts it to
        // int, which drops the fraction, so 2.5 prints as 2. The unit follows in both cases.
        String strSellprice = (foodCartDB.getSv_pricing_method() == 1 ? (String.valueOf(foodCartDB.getQuantity())) : (String.valueOf((int) foodCartDB.getQuantity()))) + foodCartDB.getSv_p_unit();

        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, foodCartDB.getSv_p_sellprice());
        // The total still uses the full quantity, so a quantity of 2.5 at 10 gives
        // getDoubleMoney(25) even when the quantity column shows 2.
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, foodCartDB.getQuantity()));

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and total fill 15 units; 9 units of text leave 6 spaces.
        if (ByteUtils.getWordCount(strSellprice + showTotal) < 15) {
            for (int i = 0; i < 15 - ByteUtils.getWordCount(strSellprice + showTotal); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 24 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 24) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 24 units; a marks the first character not printed on the
            // main row.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 24) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split main row: the copied part is followed directly by the offset, percentage, unit
            // price, quantity, gap and total, with no padding after the name part.
            prlist.add(seeSetNameStr.substring(0, a) + Global.getOffset(" ") + strProfit + blankProfit.toString() + str_p_unitprice + blankUnitprice.toString() + strSellprice + blank.toString() + showTotal + "\n");

            if (foodCartSellPrice > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 61 units; 10 and 12 units
                    // leave 39 spaces.
                    for (int c = 0; c < 61 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + Global.getOffset(" ") + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 61 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the row holds only the padding, offset and discount.
                    prlist.add(blank3.toString() + Global.getOffset(" ") + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, a non-empty leftover gets its own row.
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 24 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // Short names are padded to 24 units before the offset and the percentage column.
            prlist.add(seeSetNameStr + blank1a.toString() + Global.getOffset(" ") + strProfit + blankProfit.toString() + str_p_unitprice + blankUnitprice.toString() + strSellprice + blank.toString() + showTotal + "\n");

            // A discount row follows a single-row name only when the discount is above zero.
            if (foodCartSellPrice > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 61 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + Global.getOffset(" ") + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        if (!TextUtils.isEmpty(foodCartDB.getCombination_new())) {
            // Set children are parsed from JSON, and each gets '--' before its name.
            List<CombinationDB> list = JSONArray.parseArray(foodCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 46 units and pad to 46. This column is much wider than the
                // parent's 24 because child rows carry only a number.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 46) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 46) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 46 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part padded to 46, then the offset and the product number; any
                    // leftover follows alone.
                    prlist.add(line3.toString() + blank5 + Global.getOffset(" ") + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 46 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 46 before the offset and the number.
                    prlist.add(combination.getSv_p_name() + blank2c.toString() + Global.getOffset(" ") + combination.getProduct_number() + "\n");
                }
            }
        }
        // Each row ends with a newline.
        return prlist;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param foodCartDB foodCartDB
     * @return 集合
     */
    public static List<String> printDataFormat110(DinnerCartDB foodCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // Same layout as the FoodCartDB 110 version: a 24-unit name, 11-unit percentage and unit
        // price columns, 15-unit quantity and total, and a 61-unit discount row. Only the quantity
        // text is built differently.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        for (Taste taste : foodCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            // Positive taste prices are prefixed with '￥'.
            if (taste.getPrice() > 0) {
                tasteNameSB.append("￥");
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteNameSB.append("/");
        }

        for (Charging charging : foodCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) {
                tasteNameSB.append("￥");
                tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteNameSB.append("/");
        }

        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        for (Spec spec : foodCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) {
                sv_spec_nameSB.append("￥");
                sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
            }

            // Specs are separated by '/'; the last separator is cut when they are bracketed.
            sv_spec_nameSB.append("/");
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (foodCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + foodCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = foodCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec bracket goes before the name, so '(L/Hot)' followed by the name is what the
            // 24-unit test measures.
            seeSetNameStr = "(" + sv_spec_nameSB.substring(0, sv_spec_nameSB.length() - 1) + ")" + seeSetNameStr;
        }

        //售价占原价的百分比和原价
        String strProfit = CalculateUtil.divide(CalculateUtil.multiply(foodCartDB.getSv_p_sellprice(), 100.0), foodCartDB.getSv_p_unitprice()) + "%";
        // The percentage (sell price × 100 ÷ unit price) is padded to 11 units.
        StringBuilder blankProfit = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(strProfit); i++) {
            blankProfit.append(" ");
        }
        // The unit price is printed in its plain string form and padded to 11 units.
        String str_p_unitprice = "" + foodCartDB.getSv_p_unitprice();
        StringBuilder blankUnitprice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(str_p_unitprice); i++) {
            blankUnitprice.append(" ");
        }

        String strSellprice;

        // The quantity keeps its decimals through getDoubleString, and the unit is added only when
        // present. The FoodCartDB 110 version casts to int outside weight pricing.
        if (!TextUtils.isEmpty(foodCartDB.getSv_p_unit())) {
            strSellprice = Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
        } else {
            strSellprice = Global.getDoubleString(foodCartDB.getQuantity());
        }

        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, foodCartDB.getSv_p_sellprice());
        // Total = (sell price + attribute prices) × quantity; this layout applies no return or
        // gift adjustment.
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, foodCartDB.getQuantity()));

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and total fill 15 units.
        if (ByteUtils.getWordCount(strSellprice + showTotal) < 15) {
            for (int i = 0; i < 15 - ByteUtils.getWordCount(strSellprice + showTotal); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 24 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 24) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 24 units; a marks the first character left for the next row.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 24) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split main row, with no padding after the name part before the offset and the
            // figures.
            prlist.add(seeSetNameStr.substring(0, a) + Global.getOffset(" ") + strProfit + blankProfit.toString() + str_p_unitprice + blankUnitprice.toString() + strSellprice + blank.toString() + showTotal + "\n");

            if (foodCartSellPrice > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 61 units.
                    for (int c = 0; c < 61 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + Global.getOffset(" ") + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 61 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the discount alone is right-aligned to 61 units.
                    prlist.add(blank3.toString() + Global.getOffset(" ") + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 24 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 24 units before the offset.
            prlist.add(seeSetNameStr + blank1a.toString() + Global.getOffset(" ") + strProfit + blankProfit.toString() + str_p_unitprice + blankUnitprice.toString() + strSellprice + blank.toString() + showTotal + "\n");

            // A discount row follows only for a positive discount.
            if (foodCartSellPrice > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 61 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + Global.getOffset(" ") + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        if (!TextUtils.isEmpty(foodCartDB.getCombination_new())) {
            // Set children are parsed into new CombinationDB objects.
            List<CombinationDB> list = JSONArray.parseArray(foodCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 46 units and pad to 46.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 46) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 46) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 46 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, offset and product number.
                    prlist.add(line3.toString() + blank5 + Global.getOffset(" ") + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 46 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 46.
                    prlist.add(combination.getSv_p_name() + blank2c.toString() + Global.getOffset(" ") + combination.getProduct_number() + "\n");
                }
            }
        }
        // Each row ends with a newline.
        return prlist;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示，退菜和赠送的小计为0
     *
     * @param dinnerCartDB dinnerCartDB
     * @return 集合
     */
    public static List<String> printDataFormat58(DinnerCartDB dinnerCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // Discount = quantity × (unit price − sell price). It is printed only for rows whose
        // return status is 0.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        // Tastes and charges are summed into totalDecimal and listed with '/', with positive
        // prices shown without a currency mark.
        for (Taste taste : dinnerCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            if (taste.getPrice() > 0)
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            tasteNameSB.append("/");
        }

        for (Charging charging : dinnerCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            tasteNameSB.append("/");
        }

        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        // Specs are joined without a separator, and their prices are not counted.
        for (Spec spec : dinnerCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            // Removes the final '/' before bracketing; no tastes or charges means no bracket.
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (dinnerCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + dinnerCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = dinnerCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec bracket goes before the set prefix and the name.
            seeSetNameStr = "(" + sv_spec_nameSB + ")" + seeSetNameStr;
        }

        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, dinnerCartDB.getSv_p_sellprice());
        // The total is computed before the return and gift checks below, which may replace it.
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, dinnerCartDB.getQuantity()));

        String seeQuantity;
        // The unit is appended only when it is not empty.
        if (!TextUtils.isEmpty(dinnerCartDB.getSv_p_unit())) {
            seeQuantity = Global.getDoubleString(dinnerCartDB.getQuantity()) + dinnerCartDB.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(dinnerCartDB.getQuantity());
        }

        // showMoney defaults to '0.00' and takes the total only for rows that are not gifts, so a
        // gifted row prints 0.00.
        String showMoney = "0.00";
        //退菜
        if (dinnerCartDB.getSv_return_status() == 2) {
            // Return status 2 marks the row '(退)' and sets the total to '0.00'; a returned gift
            // shows '(退)(赠)'.
            seeQuantity = seeQuantity + "(退)";
            showTotal = "0.00";
        }
        //赠送
        if (dinnerCartDB.isSv_product_is_give()) {
            // A gifted row gets '(赠)', and showMoney keeps its '0.00'.
            seeQuantity = seeQuantity + "(赠)";
        } else {
            // For a row that is not a gift, showMoney takes the total, which is already '0.00' for
            // a returned row.
            showMoney = showTotal;
        }

        // OFFSET goes between the name column and the quantity, and before the discount label.
        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and money fill 16 units; the '(退)' and '(赠)' marks count toward the width.
        if (ByteUtils.getWordCount(seeQuantity + showMoney) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(seeQuantity + showMoney); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 10 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 10) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters until 10 or more units are copied. For 14 one-unit characters, a
            // stops at 10 and 4 remain.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 10) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split row: the part padded to 12 units, then OFFSET, quantity, gap and money.
            prlist.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + showMoney + "\n");

            // The discount row needs a positive discount and a return status of 0; status 2 or any
            // other value suppresses it.
            if (foodCartSellPrice > 0 && dinnerCartDB.getSv_return_status() == 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 28 units; 4 and 10 leave
                    // 14 spaces.
                    for (int c = 0; c < 28 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, only the discount is right-aligned to 28.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Otherwise the leftover stands alone; this includes returned rows, which get
                    // no discount row.
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 12 units; a 7-unit name gets 5 spaces.
            prlist.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + showMoney + "\n");

            // After a single-row name, a discount row appears only for a positive discount on a
            // row with status 0.
            if (foodCartSellPrice > 0 && dinnerCartDB.getSv_return_status() == 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        if (!TextUtils.isEmpty(dinnerCartDB.getCombination_new())) {
            // Set children are parsed from the Combination_new JSON into new objects.
            List<CombinationDB> list = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 10 units and pad to 12.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 10) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 10) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, OFFSET and product number; a leftover follows alone.
                    prlist.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 12.
                    prlist.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }
        // Each row ends with a newline.
        return prlist;
    }

    // 58通用，4寸
    public static List<String> printDataFormat58_4(DinnerCartDB dinnerCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // Discount = quantity × (unit price − sell price); it is shown only for rows with return
        // status 0.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        // Taste and charging names are joined with '/', and their prices are summed into
        // totalDecimal.
        for (Taste taste : dinnerCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            if (taste.getPrice() > 0)
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            tasteNameSB.append("/");
        }

        for (Charging charging : dinnerCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            tasteNameSB.append("/");
        }

        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        // Specs are joined without a separator and do not affect the price.
        for (Spec spec : dinnerCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (dinnerCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + dinnerCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = dinnerCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec bracket goes in front of the name.
            seeSetNameStr = "(" + sv_spec_nameSB + ")" + seeSetNameStr;
        }

        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, dinnerCartDB.getSv_p_sellprice());
        // The total is computed before the return and gift adjustments.
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, dinnerCartDB.getQuantity()));

        String seeQuantity;
        if (!TextUtils.isEmpty(dinnerCartDB.getSv_p_unit())) {
            seeQuantity = Global.getDoubleString(dinnerCartDB.getQuantity()) + dinnerCartDB.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(dinnerCartDB.getQuantity());
        }

        // A gifted row keeps this '0.00'; any other row takes the total, which a return has
        // already set to '0.00'.
        String showMoney = "0.00";
        //退菜
        if (dinnerCartDB.getSv_return_status() == 2) {
            // Return status 2 adds '(退)' and sets the total to zero.
            seeQuantity = seeQuantity + "(退)";
            showTotal = "0.00";
        }
        //赠送
        if (dinnerCartDB.isSv_product_is_give()) {
            seeQuantity = seeQuantity + "(赠)";
        } else {
            // Rows that are not gifts print the total.
            showMoney = showTotal;
        }

        //单价列
        StringBuilder blank2c = new StringBuilder();
        // The unit price is padded to 8 characters counted with String.length; a 4-character price
        // gets 4 spaces.
        if (Global.getDoubleMoney(dinnerCartDB.getSv_p_unitprice()).length() < 8) {
            for (int i = 0; i < 8 - Global.getDoubleMoney(dinnerCartDB.getSv_p_unitprice()).length(); i++) {
                blank2c.append(" ");
            }
        }

        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and money fill 12 units in this layout.
        if (ByteUtils.getWordCount(seeQuantity + showMoney) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(seeQuantity + showMoney); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 8 units are split, leaving room for the unit price.
        if (ByteUtils.getWordCount(seeSetNameStr) > 8) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters until 8 or more units are copied; a marks the leftover start.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 8) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split main row: the part padded to 12 units, then the unit price directly, its
            // padding, quantity, gap and money.
            prlist.add(line.toString() + blank2.toString() + Global.getDoubleMoney(dinnerCartDB.getSv_p_unitprice()) + blank2c + seeQuantity + blank.toString() + showMoney + "\n");

            // The discount row needs a positive discount and a return status of 0.
            if (foodCartSellPrice > 0 && dinnerCartDB.getSv_return_status() == 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 28 units.
                    for (int c = 0; c < 28 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the row holds the discount only.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Otherwise a non-empty leftover gets its own row.
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 12 units, followed by the unit price with no OFFSET.
            prlist.add(seeSetNameStr + blank1a.toString() + Global.getDoubleMoney(dinnerCartDB.getSv_p_unitprice()) + blank2c + seeQuantity + blank.toString() + showMoney + "\n");

            // The discount row follows a single-row name under the same two conditions.
            if (foodCartSellPrice > 0 && dinnerCartDB.getSv_return_status() == 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        if (!TextUtils.isEmpty(dinnerCartDB.getCombination_new())) {
            // Set children are parsed into new objects.
            List<CombinationDB> list = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children use a 10-unit split and 12-unit padding, not the parent's 8-unit limit.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 10) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 10) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child rows show only the name part, padding, OFFSET and product number.
                    prlist.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c2 = new StringBuilder();
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c2.append(" ");
                    }
                    // A short child row is padded to 12.
                    prlist.add(combination.getSv_p_name() + blank2c2.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }
        // Each row ends with a newline.
        return prlist;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示，退菜和赠送的小计为0
     *
     * @param dinnerCartDB dinnerCartDB
     * @return 集合
     */
    public static List<String> printDataFormat80(DinnerCartDB dinnerCartDB) {
        //订单内每一个商品
        List<String> prlist = new ArrayList<>();
        //原价小计
        double foodCartRate = CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice());
        //售价小计
        double foodCartRate2 = CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_sellprice());
        //优惠金额
        double foodCartSellPrice = CalculateUtil.sub(foodCartRate, foodCartRate2);
        // Discount = quantity × (unit price − sell price); it is printed only when the return
        // status is 0.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice);

        //属性加价合计
        double totalDecimal = 0.0;

        //商品商品属性字符串
        StringBuilder tasteNameSB = new StringBuilder();

        // Tastes and charges are listed with '/', and their prices are summed.
        for (Taste taste : dinnerCartDB.getTasteList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, taste.getPrice());
            //拼接属性名
            tasteNameSB.append(taste.getName());
            if (taste.getPrice() > 0)
                tasteNameSB.append(Global.getDoubleMoney(taste.getPrice()));
            tasteNameSB.append("/");
        }

        for (Charging charging : dinnerCartDB.getChargingList()) {
            //商品加上属性价格
            totalDecimal = CalculateUtil.add(totalDecimal, charging.getPrice());
            //拼接属性名
            tasteNameSB.append(charging.getName());
            if (charging.getPrice() > 0) tasteNameSB.append(Global.getDoubleMoney(charging.getPrice()));
            tasteNameSB.append("/");
        }

        //规格
        StringBuilder sv_spec_nameSB = new StringBuilder();
        // Specs are joined without a separator.
        for (Spec spec : dinnerCartDB.getSpecList()) {
            sv_spec_nameSB.append(spec.getName());
            if (spec.getPrice() > 0) sv_spec_nameSB.append(Global.getDoubleMoney(spec.getPrice()));
        }
        //拼接成显示规范
        String tasteStr = "";
        if (tasteNameSB.length() > 0) {
            tasteStr = "(" + tasteNameSB.substring(0, tasteNameSB.length() - 1) + ")";
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (dinnerCartDB.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + dinnerCartDB.getSv_p_name() + tasteStr;
        } else {
            seeSetNameStr = dinnerCartDB.getSv_p_name() + tasteStr;
        }

        if (sv_spec_nameSB.length() > 0) {
            // The spec bracket goes before the name.
            seeSetNameStr = "(" + sv_spec_nameSB + ")" + seeSetNameStr;
        }

        //(一份商品实际售价+商品属性价格)*使用数量
        double currentPrice = CalculateUtil.add(totalDecimal, dinnerCartDB.getSv_p_sellprice());
        // The total may be replaced by the return and gift checks below.
        String showTotal = Global.getDoubleMoney(CalculateUtil.multiply(currentPrice, dinnerCartDB.getQuantity()));

        String seeQuantity;
        if (!TextUtils.isEmpty(dinnerCartDB.getSv_p_unit())) {
            seeQuantity = Global.getDoubleString(dinnerCartDB.getQuantity()) + dinnerCartDB.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(dinnerCartDB.getQuantity());
        }

        // This '0.00' stays for gifted rows.
        String showMoney = "0.00";
        //退菜
        if (dinnerCartDB.getSv_return_status() == 2) {
            // Return status 2 adds '(退)' and zeroes the total.
            seeQuantity = seeQuantity + "(退)";
            showTotal = "0.00";
        }
        //赠送
        if (dinnerCartDB.isSv_product_is_give()) {
            seeQuantity = seeQuantity + "(赠)";
        } else {
            // Rows that are not gifts print the total, or '0.00' if returned.
            showMoney = showTotal;
        }

        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and money fill 24 units.
        if (ByteUtils.getWordCount(seeQuantity + showMoney) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(seeQuantity + showMoney); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 14 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 14) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 14 units; a marks the first character not printed.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 14) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split row: the part padded to 16, then OFFSET, quantity, gap and money.
            prlist.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + showMoney + "\n");

            // The discount row needs a positive discount and a return status of 0.
            if (foodCartSellPrice > 0 && dinnerCartDB.getSv_return_status() == 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 40 units.
                    for (int c = 0; c < 40 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    prlist.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the discount alone is right-aligned to 40.
                    prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Otherwise the leftover stands alone.
                    prlist.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 16 before OFFSET.
            prlist.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + showMoney + "\n");

            // A discount row follows only for a positive discount on a row with status 0.
            if (foodCartSellPrice > 0 && dinnerCartDB.getSv_return_status() == 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                prlist.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartSellPrice) + "\n");
            }
        }

        if (!TextUtils.isEmpty(dinnerCartDB.getCombination_new())) {
            // Set children are parsed into new objects.
            List<CombinationDB> list = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 14 units and pad to 16.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 14) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 14) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, OFFSET and product number.
                    prlist.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        prlist.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 16.
                    prlist.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }
        // Each row ends with a newline.
        return prlist;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param prlist ExpenseBean
     * @return 集合
     */
    public static List<String> printDataFormat58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist) {
        // Builds the taste bracket from the CateringChargingJson text: names separated by '/',
        // each positive price preceded by '￥', and no slash after the last entry. An empty JSON
        // list leaves the bracket empty.
        StringBuilder tasteSB = new StringBuilder();
        if (!TextUtils.isEmpty(prlist.getCateringChargingJson())) {
            // Parses into the entity Taste class, not the database Taste class the cart methods
            // use.
            List<com.torvito.total.model.entity.Taste> tastes = JSONArray.parseArray(prlist.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (tastes != null && tastes.size() > 0) {
                tasteSB.append("(");
                //拼接属性
                for (int i = 0; i < tastes.size(); i++) {
                    // The last entry gets no trailing '/', so no trimming is needed afterwards.
                    if (i == tastes.size() - 1) {
                        tasteSB.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteSB.append("￥");
                            tasteSB.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }
                    } else {
                        tasteSB.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteSB.append("￥");
                            tasteSB.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }
                        tasteSB.append("/");
                    }
                }
                tasteSB.append(")");
            }
        }
        // Discount = (product_price + product_taste_total_money − product_unitprice) × amount,
        // where the amount is the weight for pricing method 1 and the item count otherwise. Price
        // 20, taste total 2, unit price 19 and count 2 give 6.
        double foodCartRate = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prlist.getProduct_price(), prlist.getProduct_taste_total_money()), prlist.getProduct_unitprice()), prlist.getSv_pricing_method() == 1 ? prlist.getSv_p_weight() : prlist.getProduct_num());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate);

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (prlist.getSv_product_type() == 2) {
            // Set items get '套-' before the name, and tastes follow the name; this layout has no
            // spec bracket.
            seeSetNameStr = "套-" + prlist.getProduct_name() + tasteSB.toString();
        } else {
            seeSetNameStr = prlist.getProduct_name() + tasteSB.toString();
        }

        String seeQuantity;
        // Weighted items show weight plus unit. Others show count plus unit, with the unit left
        // out when empty.
        if (prlist.getSv_pricing_method() == 1) {
            seeQuantity = Global.getDoubleString(prlist.getSv_p_weight()) + prlist.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(prlist.getProduct_num()) + (TextUtils.isEmpty(prlist.getSv_p_unit()) ? "" : prlist.getSv_p_unit());
        }

        String showTotal;
        // A row is treated as not returned when order_stutia is 0 or order_state is 10, and then
        // the stored product_total is printed.
        if (prlist.getOrder_stutia() == 0 || prlist.getOrder_state() == 10) {
            showTotal = Global.getDoubleMoney(prlist.getProduct_total());

        } else {
            //退菜小计为0
            seeQuantity = seeQuantity + "(退)";
            // A returned row prints a plain '0', not a getDoubleMoney string, after its '(退)'
            // mark.
            showTotal = "0";
        }

        List<String> listData = new ArrayList<>();

        // OFFSET goes between the name column and the quantity.
        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and total fill 16 units.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }


        //商品名分行
        int a;
        // Names above 10 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 10) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 10 units; a marks the start of the leftover.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 10) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split row: the part padded to 12, then OFFSET, quantity, gap and total.
            listData.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + showTotal + "\n");

            // The discount check looks only at the amount, so a row marked '(退)' can still get a
            // discount row.
            if (foodCartRate > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 28 units.
                    for (int c = 0; c < 28 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    listData.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the row holds only the discount.
                    listData.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    listData.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 12 units.
            listData.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + showTotal + "\n");

            // A discount row follows for a positive discount.
            if (foodCartRate > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                listData.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
            }
        }

        if (!TextUtils.isEmpty(prlist.getSv_combination_new())) {
            // Set children are parsed from Sv_combination_new into new objects.
            List<CombinationDB> list = JSONArray.parseArray(prlist.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 10 units and pad to 12.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 10) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 10) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }


                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, OFFSET and product number.
                    listData.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        listData.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {

                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 12.
                    listData.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }

        // Each row ends with a newline.
        return listData;
    }

    /**
     * Narrow order-history layout with a product_price column between the name and the quantity;
     * prices, tastes and the return handling match the plain 58 order-history layout.
     */
    public static List<String> printDataFormat58_4(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist) {
        StringBuilder tasteSB = new StringBuilder();
        if (!TextUtils.isEmpty(prlist.getCateringChargingJson())) {
            // Taste entries are parsed from the charging JSON and joined with '/', with '￥' before
            // positive prices.
            List<com.torvito.total.model.entity.Taste> tastes = JSONArray.parseArray(prlist.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (tastes != null && tastes.size() > 0) {
                tasteSB.append("(");
                //拼接属性
                for (int i = 0; i < tastes.size(); i++) {
                    // The last entry gets no separator, so the closing bracket follows it
                    // directly.
                    if (i == tastes.size() - 1) {
                        tasteSB.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteSB.append("￥");
                            tasteSB.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }
                    } else {
                        tasteSB.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteSB.append("￥");
                            tasteSB.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }
                        tasteSB.append("/");
                    }
                }
                tasteSB.append(")");
            }
        }
        // Discount = (product_price + taste total − product_unitprice) × weight or count. Price
        // 15, taste total 0, unit price 12 and weight 2 give 6.
        double foodCartRate = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prlist.getProduct_price(), prlist.getProduct_taste_total_money()), prlist.getProduct_unitprice()), prlist.getSv_pricing_method() == 1 ? prlist.getSv_p_weight() : prlist.getProduct_num());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate);

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (prlist.getSv_product_type() == 2) {
            // Set items get '套-', and the taste bracket follows the name.
            seeSetNameStr = "套-" + prlist.getProduct_name() + tasteSB.toString();
        } else {
            seeSetNameStr = prlist.getProduct_name() + tasteSB.toString();
        }

        String seeQuantity;
        // Weight is used for pricing method 1; otherwise the count is shown, with the unit only
        // when present.
        if (prlist.getSv_pricing_method() == 1) {
            seeQuantity = Global.getDoubleString(prlist.getSv_p_weight()) + prlist.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(prlist.getProduct_num()) + (TextUtils.isEmpty(prlist.getSv_p_unit()) ? "" : prlist.getSv_p_unit());
        }

        String showTotal;
        // The stored total prints when order_stutia is 0 or order_state is 10; other rows get
        // '(退)' and '0'.
        if (prlist.getOrder_stutia() == 0 || prlist.getOrder_state() == 10) {
            showTotal = Global.getDoubleMoney(prlist.getProduct_total());
        } else {
            //退菜小计为0
            seeQuantity = seeQuantity + "(退)";
            // The returned-row total is an unformatted '0'.
            showTotal = "0";
        }

        List<String> listData = new ArrayList<>();
        //单价列
        StringBuilder blankcc = new StringBuilder();
        // The product_price column is padded to 8 characters by String.length; a 5-character price
        // gets 3 spaces.
        if (Global.getDoubleMoney(prlist.getProduct_price()).length() < 8) {
            for (int i = 0; i < 8 - Global.getDoubleMoney(prlist.getProduct_price()).length(); i++) {
                blankcc.append(" ");
            }
        }
        // OFFSET is used on discount and child rows only; main rows put the price straight after
        // the padded name.
        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and total fill 12 units.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }

        //商品名分行
        int a;
        // Names above 10 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 10) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 10 units; a marks the first character left over.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 10) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split row: the part padded to 12, then the price, its padding, quantity, gap and
            // total.
            listData.add(line.toString() + blank2.toString() + Global.getDoubleMoney(prlist.getProduct_price()) + blankcc + seeQuantity + blank.toString() + showTotal + "\n");

            // The discount row depends only on a positive amount, not on the return mark.
            if (foodCartRate > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 28 units.
                    for (int c = 0; c < 28 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    listData.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the discount is right-aligned alone.
                    listData.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    listData.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 12 units, followed by the price with no OFFSET.
            listData.add(seeSetNameStr + blank1a.toString() + Global.getDoubleMoney(prlist.getProduct_price()) + blankcc + seeQuantity + blank.toString() + showTotal + "\n");

            // A discount row follows for a positive amount.
            if (foodCartRate > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                listData.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
            }
        }

        if (!TextUtils.isEmpty(prlist.getSv_combination_new())) {
            // Set children are parsed into new objects.
            List<CombinationDB> list = JSONArray.parseArray(prlist.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 10 units and pad to 12.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 10) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 10) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }


                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, OFFSET and product number.
                    listData.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        listData.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {

                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 12.
                    listData.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }

        // Each row ends with a newline.
        return listData;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param prlist ExpenseBean
     * @return 集合
     */
    public static List<String> printDataFormat80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist) {
        // Writes back into the passed bean the number parsed from the string form of its own
        // product_num, so the caller's object is changed before formatting starts.
        prlist.setProduct_num(Double.parseDouble(prlist.getProduct_num() + ""));


        // Taste bracket: names from the charging JSON separated by '/', with positive prices after
        // '￥'.
        StringBuilder tasteSB = new StringBuilder();
        if (!TextUtils.isEmpty(prlist.getCateringChargingJson())) {
            // Uses the entity Taste class for parsing.
            List<com.torvito.total.model.entity.Taste> tastes = JSONArray.parseArray(prlist.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (tastes != null && tastes.size() > 0) {
                tasteSB.append("(");
                //拼接属性
                for (int i = 0; i < tastes.size(); i++) {
                    if (i == tastes.size() - 1) {
                        tasteSB.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteSB.append("￥");
                            tasteSB.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                    } else {
                        tasteSB.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteSB.append("￥");
                            tasteSB.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }
                        tasteSB.append("/");
                    }
                }
                tasteSB.append(")");
            }
        }

        // Discount = (product_price + taste total − product_unitprice) × weight or count. Price
        // 18, taste total 2, unit price 16 and count 3 give 12.
        double foodCartRate = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prlist.getProduct_price(), prlist.getProduct_taste_total_money()), prlist.getProduct_unitprice()), prlist.getSv_pricing_method() == 1 ? prlist.getSv_p_weight() : prlist.getProduct_num());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate);

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (prlist.getSv_product_type() == 2) {
            // Set items get '套-'; the taste bracket follows the name.
            seeSetNameStr = "套-" + prlist.getProduct_name() + tasteSB.toString();
        } else {
            seeSetNameStr = prlist.getProduct_name() + tasteSB.toString();
        }

        String seeQuantity;
        // Weight is used for pricing method 1; otherwise the count is shown, with the unit only
        // when present.
        if (prlist.getSv_pricing_method() == 1) {
            seeQuantity = Global.getDoubleString(prlist.getSv_p_weight()) + prlist.getSv_p_unit();
        } else {
            seeQuantity = Global.getDoubleString(prlist.getProduct_num()) + (TextUtils.isEmpty(prlist.getSv_p_unit()) ? "" : prlist.getSv_p_unit());
        }

        String showTotal;
        // The stored total is printed when order_stutia is 0 or order_state is 10. Other values print "(退)" and "0".
        if (prlist.getOrder_stutia() == 0 || prlist.getOrder_state() == 10) {
            showTotal = Global.getDoubleMoney(prlist.getProduct_total());
        } else {
            //退菜小计为0
            seeQuantity = seeQuantity + "(退)";
            // Returned rows print a plain '0'.
            showTotal = "0";
        }

        List<String> listData = new ArrayList<>();

        // OFFSET goes between the name column and the quantity.
        String OFFSET = Global.getOffset(" ");

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and total fill 24 units.
        if (ByteUtils.getWordCount(seeQuantity + showTotal) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(seeQuantity + showTotal); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 14 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 14) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 14 units; a marks the leftover start.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 14) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split row: the part padded to 16, then OFFSET, quantity, gap and total.
            listData.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + showTotal + "\n");

            // The discount row depends only on a positive amount.
            if (foodCartRate > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 40 units.
                    for (int c = 0; c < 40 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    listData.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the discount is right-aligned alone.
                    listData.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    listData.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 16 units.
            listData.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + showTotal + "\n");

            // A discount row follows for a positive amount.
            if (foodCartRate > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                listData.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
            }
        }

        if (!TextUtils.isEmpty(prlist.getSv_combination_new())) {
            // Set children are parsed from Sv_combination_new into new objects.
            List<CombinationDB> list = JSONArray.parseArray(prlist.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 14 units and pad to 16.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 14) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 14) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }


                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, OFFSET and product number.
                    listData.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        listData.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {

                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 16.
                    listData.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }

        // Each row ends with a newline.
        return listData;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param prlist ExpenseBean
     * @return 集合
     */
    public static List<String> printDataFormat110(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist) {
        // Discount = amount × (product_price − product_unitprice), leaving out the taste total
        // that the 58 and 80 order-history layouts add. Price 20, unit price 18 and count 3 give
        // 6.
        double foodCartRate = CalculateUtil.multiply(prlist.getSv_pricing_method() == 1 ? prlist.getSv_p_weight() : prlist.getProduct_num(), CalculateUtil.sub(prlist.getProduct_price(), prlist.getProduct_unitprice()));
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate);

        // The taste bracket holds names only, separated by ',', with no prices.
        StringBuilder tasteSB = new StringBuilder();
        if (!TextUtils.isEmpty(prlist.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tastes = JSONArray.parseArray(prlist.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (tastes != null && tastes.size() > 0) {
                tasteSB.append("(");
                //拼接属性
                for (int i = 0; i < tastes.size(); i++) {
                    // The last name gets no comma, so the bracket closes right after it.
                    if (i == tastes.size() - 1) {
                        tasteSB.append(tastes.get(i).getSv_taste_data_name());
                    } else {
                        tasteSB.append(tastes.get(i).getSv_taste_data_name());
                        tasteSB.append(",");
                    }
                }
                tasteSB.append(")");
            }
        }

        tasteSB.length();

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (prlist.getSv_product_type() == 2) {
            seeSetNameStr = "套-" + prlist.getProduct_name() + tasteSB.toString();
        } else {
            seeSetNameStr = "" + prlist.getProduct_name() + tasteSB.toString();
        }

        //成交价占原价的百分比和成交价
        String strProfit = CalculateUtil.divide(CalculateUtil.multiply(prlist.getProduct_unitprice(), 100.0), prlist.getProduct_price()) + "%";
        // The percentage is padded to 11 units; a 3-unit text gets 8 spaces.
        StringBuilder blankProfit = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(strProfit); i++) {
            blankProfit.append(" ");
        }
        // product_unitprice is printed in its plain string form and padded to 11 units.
        String str_p_unitprice = "" + prlist.getProduct_unitprice();
        StringBuilder blankUnitprice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(str_p_unitprice); i++) {
            blankUnitprice.append(" ");
        }
        // Pricing method 1 prints the weight with decimals; otherwise the count is cast to int, so
        // 3.5 prints as 3. The unit follows.
        String strSellprice = (prlist.getSv_pricing_method() == 1 ? (String.valueOf(prlist.getSv_p_weight())) : (String.valueOf((int) prlist.getProduct_num()))) + prlist.getSv_p_unit();

        // The stored product_total is printed as is; this layout has no returned-row handling.
        String showTotal = Global.getDoubleMoney(prlist.getProduct_total());

        //前面空格隔开，另2列
        StringBuilder blank = new StringBuilder();
        // Quantity and total fill 15 units.
        if (ByteUtils.getWordCount(strSellprice + showTotal) < 15) {
            for (int i = 0; i < 15 - ByteUtils.getWordCount(strSellprice + showTotal); i++) {
                blank.append(" ");
            }
        }

        List<String> listData = new ArrayList<>();

        String OFFSET = Global.getOffset(" ");

        int a;
        // Names above 24 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 24) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 24 units; a marks the leftover start.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 24) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split row: the part is followed directly by the offset, percentage, unit price,
            // quantity, gap and total, with no padding after the name.
            listData.add(seeSetNameStr.substring(0, a) + Global.getOffset(" ") + strProfit + blankProfit.toString() + str_p_unitprice + blankUnitprice.toString() + strSellprice + blank.toString() + showTotal + "\n");

            // A positive discount adds a discount row.
            if (foodCartRate > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 61 units.
                    for (int c = 0; c < 61 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    listData.add(seeSetNameStr.substring(a) + blank3.toString() + Global.getOffset(" ") + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 61 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the discount is right-aligned alone.
                    listData.add(blank3.toString() + Global.getOffset(" ") + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    listData.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 24 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 24 units before the offset.
            listData.add(seeSetNameStr + blank1a.toString() + Global.getOffset(" ") + strProfit + blankProfit.toString() + str_p_unitprice + blankUnitprice.toString() + strSellprice + blank.toString() + showTotal + "\n");

            // A discount row follows for a positive amount.
            if (foodCartRate > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 61 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                listData.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
            }
        }

        if (!TextUtils.isEmpty(prlist.getSv_combination_new())) {
            // Set children are parsed into new objects.
            List<CombinationDB> list = JSONArray.parseArray(prlist.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combination : list) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 46 units and pad to 46.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 46) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 46) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }


                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 46 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, offset and product number.
                    listData.add(line3.toString() + blank5 + Global.getOffset(" ") + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        listData.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 46 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 46.
                    listData.add(combination.getSv_p_name() + blank2c.toString() + Global.getOffset(" ") + combination.getProduct_number() + "\n");
                }
            }
        }

        // Each row ends with a newline.
        return listData;
    }

    /**
     * Settlement-item layout: the list price including charges and tastes is compared with the
     * deal price to get the discount. The deal subtotal is printed as Java's plain double text.
     */
    public static List<String> printDataFormat58(RequestSettle.PrlistBean prlist) {
        //(加料+口味+原价)*数量
        double weightOrSumSellPrice4 = CalculateUtil.multiply4(
                CalculateUtil.add5(
                        CalculateUtil.add5(prlist.getProductChargingTotalMoney(),
                                prlist.getProductTasteTotalMoney()),
                        prlist.getSv_p_unitprice()),
                prlist.getProduct_num());
        //显示的小计
        double unitpriceTotal4 = CalculateUtil.multiply4(prlist.getProduct_unitprice(), prlist.getProduct_num());
        // Discount = (charges + tastes + sv_p_unitprice) × count − product_unitprice × count.
        // Charges 2, tastes 1, sv_p_unitprice 20, unit price 18 and count 2 give 46 − 36 = 10.
        double foodCartRate = CalculateUtil.sub(weightOrSumSellPrice4, unitpriceTotal4);
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate);

        String tasteSB = "";
        // The spec text that JsonUnit.JSONArryToSBSpec2 builds from the charging JSON loses its
        // last character, is bracketed and is placed before the name.
        if (!TextUtils.isEmpty(prlist.getCateringChargingJson())) {
            String specStr = JsonUnit.JSONArryToSBSpec2(prlist.getCateringChargingJson());
            if (!TextUtils.isEmpty(specStr)) {
                tasteSB = "(" + specStr.substring(0, specStr.length() - 1) + ")";
            }
        }

        String tasteNameStr;
        // Taste names come from ProductTasteJson; the last character is dropped and the rest is
        // bracketed. An empty JSON gives an empty string.
        if (!TextUtils.isEmpty(prlist.getProductTasteJson())) {
            tasteNameStr = JsonUnit.JSONArryToSB(prlist.getProductTasteJson());
            if (!TextUtils.isEmpty(tasteNameStr)) {
                tasteNameStr = "(" + tasteNameStr.substring(0, tasteNameStr.length() - 1) + ")";
            }
        } else {
            tasteNameStr = "";
        }
        String chargingNameStr;
        // Charging names come from the same CateringChargingJson as the spec text, but through
        // JSONArryToSBCharging2, and follow the taste bracket after the name.
        if (!TextUtils.isEmpty(prlist.getCateringChargingJson())) {
            chargingNameStr = JsonUnit.JSONArryToSBCharging2(prlist.getCateringChargingJson());
            if (!TextUtils.isEmpty(chargingNameStr)) {
                chargingNameStr = "(" + chargingNameStr.substring(0, chargingNameStr.length() - 1) + ")";
            }
        } else {
            chargingNameStr = "";
        }

        String sv_spec_nameSB = "";
        // Joins the taste bracket and the charging bracket in that order.
        if (!TextUtils.isEmpty(tasteNameStr) || !TextUtils.isEmpty(chargingNameStr)) {
            sv_spec_nameSB = tasteNameStr + chargingNameStr;
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (prlist.getSv_product_type() == 2) {
            // Final order: spec bracket, optional '套-', name, taste bracket, charging bracket.
            seeSetNameStr = tasteSB + "套-" + prlist.getProduct_name() + sv_spec_nameSB;
        } else {
            seeSetNameStr = tasteSB + prlist.getProduct_name() + sv_spec_nameSB;
        }

        String seeQuantity;
        // The unit is appended only when present.
        if (TextUtils.isEmpty(prlist.getSv_p_unit())) {
            seeQuantity = Global.getDoubleString(prlist.getProduct_num());
        } else {
            seeQuantity = Global.getDoubleString(prlist.getProduct_num()) + prlist.getSv_p_unit();
        }

        List<String> list = new ArrayList<>();
        String OFFSET = Global.getOffset(" ");
        StringBuilder blank = new StringBuilder();
        // The padding measures the quantity joined to the raw double subtotal, so a subtotal of 36
        // adds the text '36.0'. Quantity and subtotal fill 16 units.
        if (ByteUtils.getWordCount(seeQuantity + unitpriceTotal4) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(seeQuantity + unitpriceTotal4); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 10 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 10) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 10 units; a marks the leftover start.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 10) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // The subtotal is appended as a double, so 36 prints as 36.0 rather than through
            // getDoubleMoney.
            list.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + unitpriceTotal4 + "\n");

            // A discount row follows for a positive difference between list and deal subtotals.
            if (foodCartRate > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 28 units.
                    for (int c = 0; c < 28 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    list.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the discount is right-aligned alone.
                    list.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    list.add(seeSetNameStr.substring(a) + "\n");
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 12 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 12 units before OFFSET and the raw subtotal.
            list.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + unitpriceTotal4 + "\n");

            // A discount row follows for a positive amount.
            if (foodCartRate > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 28 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                list.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate) + "\n");
            }
        }

        if (!TextUtils.isEmpty(prlist.getCombination_new())) {
            // Set children are parsed from Combination_new into new objects.
            List<CombinationDB> list2 = JSONArray.parseArray(prlist.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list2) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                // Children split above 10 units and pad to 12.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 10) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 10) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }


                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, OFFSET and product number.
                    list.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        list.add(combination.getSv_p_name().substring(a) + "\n");
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 12 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 12.
                    list.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number() + "\n");
                }
            }
        }
        // Each row ends with a newline.
        return list;
    }

    /**
     * 单独一列name,num,total
     * 一行3个，根据长度换行显示
     *
     * @param prlist RequestSettle
     * @return 集合
     */
    public static List<String> printDataFormat80(RequestSettle.PrlistBean prlist) {
        //(加料+口味+原价)*数量
        double weightOrSumSellPrice4 = CalculateUtil.multiply4(
                CalculateUtil.add5(
                        CalculateUtil.add5(prlist.getProductChargingTotalMoney(),
                                prlist.getProductTasteTotalMoney()),
                        prlist.getSv_p_unitprice()),
                prlist.getProduct_num());
        //显示的小计
        double unitpriceTotal4 = CalculateUtil.multiply4(prlist.getProduct_unitprice(), prlist.getProduct_num());
        // Same price logic as the 58 settlement layout: the list subtotal with charges and tastes
        // minus the deal subtotal. Charges 0, tastes 2, sv_p_unitprice 10, unit price 9 and count
        // 4 give 48 − 36 = 12.
        double foodCartRate = CalculateUtil.sub(weightOrSumSellPrice4, unitpriceTotal4);
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate);

        String tasteSB = "";
        // The spec text from the charging JSON loses its final character and is bracketed in front
        // of the name.
        if (!TextUtils.isEmpty(prlist.getCateringChargingJson())) {
            String specStr = JsonUnit.JSONArryToSBSpec2(prlist.getCateringChargingJson());
            if (!TextUtils.isEmpty(specStr)) {
                tasteSB = "(" + specStr.substring(0, specStr.length() - 1) + ")";
            }
        }

        String tasteNameStr;
        // Taste names come from ProductTasteJson and are bracketed after their last character is
        // dropped.
        if (!TextUtils.isEmpty(prlist.getProductTasteJson())) {
            tasteNameStr = JsonUnit.JSONArryToSB(prlist.getProductTasteJson());
            if (!TextUtils.isEmpty(tasteNameStr)) {
                tasteNameStr = "(" + tasteNameStr.substring(0, tasteNameStr.length() - 1) + ")";
            }
        } else {
            tasteNameStr = "";
        }
        String chargingNameStr;
        // Charging names from the same JSON follow the taste bracket.
        if (!TextUtils.isEmpty(prlist.getCateringChargingJson())) {
            chargingNameStr = JsonUnit.JSONArryToSBCharging2(prlist.getCateringChargingJson());
            if (!TextUtils.isEmpty(chargingNameStr)) {
                chargingNameStr = "(" + chargingNameStr.substring(0, chargingNameStr.length() - 1) + ")";
            }
        } else {
            chargingNameStr = "";
        }

        String sv_spec_nameSB = "";
        if (!TextUtils.isEmpty(tasteNameStr) || !TextUtils.isEmpty(chargingNameStr)) {
            sv_spec_nameSB = tasteNameStr + chargingNameStr;
        }

        String seeSetNameStr;
        //如果是组合食品，加个套字
        if (prlist.getSv_product_type() == 2) {
            // Final order: spec bracket, optional '套-', name, taste bracket, charging bracket.
            seeSetNameStr = tasteSB + "套-" + prlist.getProduct_name() + sv_spec_nameSB;
        } else {
            seeSetNameStr = tasteSB + prlist.getProduct_name() + sv_spec_nameSB;
        }

        String seeQuantity;
        // The unit is appended only when present.
        if (TextUtils.isEmpty(prlist.getSv_p_unit())) {
            seeQuantity = Global.getDoubleString(prlist.getProduct_num());
        } else {
            seeQuantity = Global.getDoubleString(prlist.getProduct_num()) + prlist.getSv_p_unit();
        }

        List<String> list = new ArrayList<>();
        String OFFSET = Global.getOffset(" ");
        StringBuilder blank = new StringBuilder();
        // Quantity and the raw double subtotal fill 24 units.
        if (ByteUtils.getWordCount(seeQuantity + unitpriceTotal4) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(seeQuantity + unitpriceTotal4); i++) {
                blank.append(" ");
            }
        }

        int a;
        // Names above 14 units are split.
        if (ByteUtils.getWordCount(seeSetNameStr) > 14) {
            //初始化一行
            StringBuilder line = new StringBuilder();
            // Copies characters up to 14 units; a marks the leftover start.
            for (a = 0; a < seeSetNameStr.length(); a++) {
                if (ByteUtils.getWordCount(line.toString()) >= 14) {
                    break;
                }
                line.append(seeSetNameStr.substring(a, a + 1));
                if (line.toString().equals(seeSetNameStr)) {
                    a = seeSetNameStr.length();
                    break;
                }
            }

            //剩余的空格
            StringBuilder blank2 = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(line.toString()); c++) {
                blank2.append(" ");
            }
            // Split row with no newline: the part padded to 16, then OFFSET, quantity, gap and the
            // subtotal as a double.
            list.add(line.toString() + blank2.toString() + OFFSET + seeQuantity + blank.toString() + unitpriceTotal4);

            // A discount row follows for a positive amount.
            if (foodCartRate > 0) {
                // 内容在一行
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a)) && seeSetNameStr.substring(a).length() > 0) {
                    //填充空格
                    StringBuilder blank3 = new StringBuilder();
                    // The leftover and the discount are right-aligned to 40 units.
                    for (int c = 0; c < 40 - (ByteUtils.getWordCount(seeSetNameStr.substring(a)) + ByteUtils.getWordCount(discount)); c++) {
                        blank3.append(" ");
                    }
                    list.add(seeSetNameStr.substring(a) + blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate));
                } else {
                    //剩余的空格
                    StringBuilder blank3 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                        blank3.append(" ");
                    }
                    // With no leftover, the discount is right-aligned alone.
                    list.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate));
                }
            } else {
                if (!TextUtils.isEmpty(seeSetNameStr.substring(a))) {
                    // Without a discount, the leftover is printed alone.
                    list.add(seeSetNameStr.substring(a));
                }
            }

        } else {
            //剩余的空格
            StringBuilder blank1a = new StringBuilder();
            //填充空格
            for (int c = 0; c < 16 - ByteUtils.getWordCount(seeSetNameStr); c++) {
                blank1a.append(" ");
            }
            // A short name is padded to 16 before OFFSET.
            list.add(seeSetNameStr + blank1a.toString() + OFFSET + seeQuantity + blank.toString() + unitpriceTotal4);

            // A discount row follows for a positive amount.
            if (foodCartRate > 0) {
                //剩余的空格
                StringBuilder blank3 = new StringBuilder();
                //填充空格
                for (int c = 0; c < 40 - ByteUtils.getWordCount(discount); c++) {
                    blank3.append(" ");
                }
                list.add(blank3.toString() + OFFSET + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(foodCartRate));
            }
        }

        if (!TextUtils.isEmpty(prlist.getCombination_new())) {
            // Set children are parsed into new objects.
            List<CombinationDB> list2 = JSONArray.parseArray(prlist.getCombination_new(), CombinationDB.class);
            for (CombinationDB combination : list2) {
                combination.setSv_p_name("--" + combination.getSv_p_name());

                // Children split above 14 units and pad to 16.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 14) {
                    //初始化一行
                    StringBuilder line3 = new StringBuilder();
                    for (a = 0; a < combination.getSv_p_name().length(); a++) {
                        if (ByteUtils.getWordCount(line3.toString()) >= 14) {
                            break;
                        }
                        line3.append(combination.getSv_p_name().substring(a, a + 1));
                        if (line3.toString().equals(seeSetNameStr)) {
                            a = seeSetNameStr.length();
                            break;
                        }
                    }

                    //剩余的空格
                    StringBuilder blank5 = new StringBuilder();
                    //填充空格
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(line3.toString()); c++) {
                        blank5.append(" ");
                    }
                    // Child part, padding, OFFSET and product number, with no newline.
                    list.add(line3.toString() + blank5 + OFFSET + combination.getProduct_number());
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(a))) {
                        list.add(combination.getSv_p_name().substring(a));
                    }
                } else {
                    //剩余的空格
                    StringBuilder blank2c = new StringBuilder();
                    for (int c = 0; c < 16 - ByteUtils.getWordCount(combination.getSv_p_name()); c++) {
                        blank2c.append(" ");
                    }
                    // A short child row is padded to 16.
                    list.add(combination.getSv_p_name() + blank2c.toString() + OFFSET + combination.getProduct_number());
                }
            }
        }
        // No row in the returned list ends with a newline.
        return list;
    }


}
