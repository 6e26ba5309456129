package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one cart or order line into the text rows of a receipt. Columns are lined up by padding
 * with spaces, and widths are measured with ByteUtils.getWordCount rather than String.length, so
 * every limit below is in those counts.
 */
public class LandiPrintDataformat {

    public static List<String> printDataFormat80(FoodCartDB db) {
        // Discount is quantity × (unit price − sell price). For example, 2 × 10.00 − 2 × 8.50 =
        // 3.00. A discount row is added only when this is above zero, so a sell price above the
        // unit price prints no discount.
        double sub = CalculateUtil.sub(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()), CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice()));
        String sv_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sub);

        //口味加料拼接
        StringBuilder tasteCharg = new StringBuilder();
        // unitPrice collects the per-unit taste and charging prices for the total at 87. Spec
        // prices are not added; they only appear inside the name text.
        double unitPrice = 0;
        for (Taste taste : db.getTasteList()) {
            unitPrice = CalculateUtil.add(unitPrice, taste.getPrice());
            tasteCharg.append(taste.getName());
            String tastePrice = "";
            if (taste.getPrice() > 0) {
                tastePrice = Global.getDoubleMoney(taste.getPrice());
            }
            // Every entry ends with "/", priced or not, so the last slash is cut off at 64.
            tasteCharg.append(tastePrice).append("/");
        }

        for (Charging charging : db.getChargingList()) {
            unitPrice = CalculateUtil.add(unitPrice, charging.getPrice());
            tasteCharg.append(charging.getName());
            String chargingPrice = "";
            if (charging.getPrice() > 0) {
                chargingPrice = Global.getDoubleMoney(charging.getPrice());
            }
            tasteCharg.append(chargingPrice).append("/");
        }


        StringBuilder tempPrintGuige = new StringBuilder();
        for (Spec specDB : db.getSpecList()) {
            tempPrintGuige.append(specDB.getName());
            if (specDB.getPrice() > 0) {
                tempPrintGuige.append(Global.getDoubleMoney(specDB.getPrice()));
            }
        }


        //口味加料不为空，去掉结尾的/
        String taste;
        if (tasteCharg.length() > 0) {
            // Only reached when something was appended, so length − 1 is never negative. For
            // example, "辣/加蛋2.00/" becomes "(辣/加蛋2.00)".
            taste = "(" + tasteCharg.substring(0, tasteCharg.length() - 1) + ")";
        } else {
            taste = "";
        }
        //拼接名称、规格等等
        String name;
        if (db.getSv_product_type() == 2) {
            name = "套-" + db.getSv_p_name() + taste;
        } else {
            name = db.getSv_p_name() + taste;
        }

        if (tempPrintGuige.length() > 0) {
            // Spec text is put in front of the name, so it counts toward the 14 limit at 107 and
            // may push the name onto two rows.
            name = "(" + tempPrintGuige + ")" + name;
        }

        String num = "";
        if (db.isIs_give()) {
            num += "送";
        }
        num += Global.getDoubleString(db.getQuantity());
        num += db.getSv_p_unit();

        // Total is (sell price + taste and charging per unit) × quantity. For example, (8.50 +
        // 2.00) × 2 = 21.00. The sell price already reflects the discount, so sub is not taken off
        // again.
        double priceByServerCount = CalculateUtil.multiply(CalculateUtil.add(unitPrice, db.getSv_p_sellprice()), db.getQuantity());

        //sumPrice总价
        String sumPrice = Global.getDoubleMoney(priceByServerCount);

        List<String> strArrayList = new ArrayList<>();
        String space_one = Global.getOffset(" ");

        //数量和金额组合在同一行
        //拼接空格
        StringBuilder num_sumPrice = new StringBuilder();
        // Quantity and amount together are padded to 24 so the amount ends at a fixed column. When
        // they already reach 24, no spaces are added and the row simply runs longer.
        if (ByteUtils.getWordCount(num + sumPrice) < 48 / 2) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(num + sumPrice); i++) {
                num_sumPrice.append(" ");
            }
        }

        StringBuilder tempName = new StringBuilder();
        //名字第一行截断处的下标
        int span_name_multi_row = 0;
        // A name over 14 is split. The first row takes characters until the count reaches 14, and
        // the rest goes to a second row, shared with the discount when there is one.
        if (ByteUtils.getWordCount(name) > 14) {//y名字有多行

            for (int k = 0; k < name.length(); k++) {

                // The check comes before appending, so the first row can end past 14. For example,
                // 13 plus a character counted as 2 gives 15.
                if (ByteUtils.getWordCount(tempName.toString()) < 14) {
                    tempName.append(name.substring(k, k + 1));
                } else {
                    // k is the index of the first character left off the first row, and
                    // substring(k) is the remainder.
                    span_name_multi_row = k;
                    break;
                }

                // Covers a name whose last character takes the count past 14. The remainder is
                // then empty, and no extra name row is printed.
                if (tempName.toString().equals(name)) {
                    span_name_multi_row = name.length();
                    break;
                }
            }

            //名字第一行和空格算的字数合计是16个
            StringBuilder span_name = new StringBuilder();
            // Pads the first name row to 16. When it already exceeds 16, the loop runs zero times
            // and the columns shift right.
            for (int k = 0; k < 16 - ByteUtils.getWordCount(tempName.toString()); k++) {
                span_name.append(" ");
            }

            strArrayList.add(tempName.toString() + span_name.toString() + space_one + num + num_sumPrice.toString() + sumPrice);
            //如果有折扣，则添加一行折扣数据
            if (sub > 0) {
                //名字余下部分从span_name_multi_row开始截取，与折扣同一行
                if (!TextUtils.isEmpty(name.substring(span_name_multi_row)) && name.substring(span_name_multi_row).length() > 0) {
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度 - 当前商品余下部分的长度
                    for (int k = 0; k < 40 - (ByteUtils.getWordCount(name.substring(span_name_multi_row)) + ByteUtils.getWordCount(sv_discount)); k++) {
                        dainySpace.append(" ");
                    }
                    // Remainder on the left, discount on the right. Remainder, spaces and discount
                    // add up to 40 before space_one.
                    strArrayList.add(name.substring(span_name_multi_row) + dainySpace.toString() + space_one + sv_discount);
                } else {//名字没有余下部分，折扣单独一行
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度
                    for (int k = 0; k < 40 - ByteUtils.getWordCount(sv_discount); k++) {
                        dainySpace.append(" ");
                    }
                    // No name remainder, so the discount is preceded by 40 − its own count of
                    // spaces.
                    strArrayList.add(dainySpace.toString() + space_one + sv_discount);
                }
            } else if (!TextUtils.isEmpty(name.substring(span_name_multi_row))) {
                // Without a discount, the name remainder gets its own row with no padding.
                strArrayList.add(name.substring(span_name_multi_row));
            }
        } else {//只占用一行
            StringBuilder span_name = new StringBuilder();
            //名字和空格算的字数合计是16个
            for (int k = 0; k < 16 - ByteUtils.getWordCount(name); k++) {
                span_name.append(" ");
            }

            // Short name: a single row, padded to 16 before the quantity and amount.
            strArrayList.add(name + span_name.toString() + space_one + num + num_sumPrice.toString() + sumPrice);

            if (sub > 0) {
                //space长度 = 完整长度-sv_discount的长度
                StringBuilder dainySpace = new StringBuilder();
                for (int k = 0; k < 40 - ByteUtils.getWordCount(sv_discount); k++) {
                    dainySpace.append(" ");
                }
                strArrayList.add(dainySpace.toString() + space_one + sv_discount);
            }
        }

        //当有组合商品时
        if (!TextUtils.isEmpty(db.getCombination_new())) {
            // Sub-items of a combination come from JSON. Each prints one indented "--" row with
            // its product number and no amount.
            List<CombinationDB> mlist = JSONArray.parseArray(db.getCombination_new(), CombinationDB.class);
            for (CombinationDB item : mlist) {
                // The prefix is set on the parsed copies only, so db's JSON text is left as it
                // was.
                item.setSv_p_name("--" + item.getSv_p_name());
                //组合商品超过一行
                StringBuilder combination_muti_row = new StringBuilder();
                int span_comb_multi_row = 0;
                if (ByteUtils.getWordCount(item.getSv_p_name()) > 14) {//y组合名有多行

                    for (int k = 0; k < item.getSv_p_name().length(); k++) {

                        if (ByteUtils.getWordCount(combination_muti_row.toString()) < 14) {
                            combination_muti_row.append(item.getSv_p_name().substring(k, k + 1));
                        } else {
                            span_comb_multi_row = k;
                            break;
                        }

                        if (combination_muti_row.toString().equals(name)) {
                            span_comb_multi_row = name.length();
                            break;
                        }
                    }

                    //space长度 = 完整长度-已打印的行字符长度
                    StringBuilder spaceCount = new StringBuilder();
                    for (int k = 0; k < 16 - ByteUtils.getWordCount(tempName.toString()); k++) {
                        spaceCount.append(" ");
                    }

                    //拼接空格和数量
                    strArrayList.add(combination_muti_row.toString() + spaceCount + space_one + item.getProduct_number());

                    //多余的一行打印出来
                    if (!TextUtils.isEmpty(item.getSv_p_name().substring(span_comb_multi_row))) {
                        // The rest of a long sub-item name goes on its own unpadded row.
                        strArrayList.add(item.getSv_p_name().substring(span_comb_multi_row));
                    }

                } else {

                    StringBuilder spaceCount = new StringBuilder();
                    //名字和空格算的字数合计是16个
                    for (int k = 0; k < 16 - ByteUtils.getWordCount(item.getSv_p_name()); k++) {
                        spaceCount.append(" ");
                    }
                    strArrayList.add(item.getSv_p_name() + spaceCount.toString() + space_one + item.getProduct_number());
                }
            }
        }

        return strArrayList;
    }


    /**
     * 标准小票打印 dinner
     */
    public static List<String> printDataFormat80(DinnerCartDB db) {
        // Same layout as the FoodCartDB version: 14 and 16 for the name, 24 for quantity and
        // amount, 40 for the discount. Returned and gifted lines are marked here, and the unit is
        // printed only when non-empty.
        double sub = CalculateUtil.sub(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()), CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice()));
        String sv_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sub);

        //口味加料拼接
        StringBuilder tasteCharg = new StringBuilder();
        double unitPrice = 0;
        for (Taste taste : db.getTasteList()) {
            unitPrice = CalculateUtil.add(unitPrice, taste.getPrice());
            tasteCharg.append(taste.getName());
            String tastePrice = "";
            if (taste.getPrice() > 0) {
                tastePrice = Global.getDoubleMoney(taste.getPrice());
            }
            tasteCharg.append(tastePrice).append("/");
        }

        for (Charging charging : db.getChargingList()) {
            unitPrice = CalculateUtil.add(unitPrice, charging.getPrice());
            tasteCharg.append(charging.getName());
            String chargingPrice = "";
            if (charging.getPrice() > 0) {
                chargingPrice = Global.getDoubleMoney(charging.getPrice());
            }
            tasteCharg.append(chargingPrice).append("/");
        }


        StringBuilder tempPrintGuige = new StringBuilder();
        for (Spec specDB : db.getSpecList()) {
            tempPrintGuige.append(specDB.getName());
            if (specDB.getPrice() > 0) {
                tempPrintGuige.append(Global.getDoubleMoney(specDB.getPrice()));
            }
        }

        //口味加料不为空，去掉结尾的/
        String taste;
        if (tasteCharg.length() > 0) {
            taste = "(" + tasteCharg.substring(0, tasteCharg.length() - 1) + ")";
        } else {
            taste = "";
        }
        //拼接名称、规格等等
        String name;
        if (db.getSv_product_type() == 2) {
            name = "套-" + db.getSv_p_name() + taste;
        } else {
            name = db.getSv_p_name() + taste;
        }

        if (tempPrintGuige.length() > 0) {
            name = "(" + tempPrintGuige + ")" + name;
        }

        double priceByServerCount = CalculateUtil.multiply(CalculateUtil.add(unitPrice, db.getSv_p_sellprice()), db.getQuantity());

        //sumPrice总价
        String sumPrice = Global.getDoubleMoney(priceByServerCount);

        //打印数量
        String printNum = "";
        if (!TextUtils.isEmpty(db.getSv_p_unit())) {
            printNum += Global.getDoubleString(db.getQuantity()) + db.getSv_p_unit();
        } else {
            printNum += Global.getDoubleString(db.getQuantity());
        }
        // A return status of 2 adds "(退)" and prints 0.00. A gift adds "(赠)" and also prints 0.00,
        // so both can appear as "(退)(赠)". This runs before the padding at 311, so the zeroed text
        // is what gets measured.
        if (db.getSv_return_status() == 2) {
            printNum += "(退)";
            sumPrice = "0.00";
        }
        if (db.isSv_product_is_give()) {
            printNum = printNum + "(赠)";
            sumPrice = "0.00";
        }

        List<String> strArrayList = new ArrayList<>();
        String space_one = Global.getOffset(" ");

        //数量和金额组合在同一行
        //拼接空格
        StringBuilder num_sumPrice = new StringBuilder();
        // sumPrice may already be "0.00" here, so the padding follows the printed text rather than
        // the computed total.
        if (ByteUtils.getWordCount(printNum + sumPrice) < 48 / 2) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(printNum + sumPrice); i++) {
                num_sumPrice.append(" ");
            }
        }

        StringBuilder tempName = new StringBuilder();
        //名字第一行截断处的下标
        int span_name_multi_row = 0;
        if (ByteUtils.getWordCount(name) > 14) {//y名字有多行

            for (int k = 0; k < name.length(); k++) {

                if (ByteUtils.getWordCount(tempName.toString()) < 14) {
                    tempName.append(name.substring(k, k + 1));
                } else {
                    span_name_multi_row = k;
                    break;
                }

                if (tempName.toString().equals(name)) {
                    span_name_multi_row = name.length();
                    break;
                }
            }

            //名字第一行和空格算的字数合计是16个
            StringBuilder span_name = new StringBuilder();
            for (int k = 0; k < 16 - ByteUtils.getWordCount(tempName.toString()); k++) {
                span_name.append(" ");
            }

            // After this row, a discount row is added only when sub > 0 and the return status is
            // 0. A line with any other status shows no discount even when it has one.
            strArrayList.add(tempName.toString() + span_name.toString() + space_one + printNum + num_sumPrice.toString() + sumPrice);
            //如果有折扣，则添加一行折扣数据
            if (sub > 0 && db.getSv_return_status() == 0) {
                //名字余下部分从span_name_multi_row开始截取，与折扣同一行
                if (!TextUtils.isEmpty(name.substring(span_name_multi_row)) && name.substring(span_name_multi_row).length() > 0) {
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度 - 当前商品余下部分的长度
                    for (int k = 0; k < 40 - (ByteUtils.getWordCount(name.substring(span_name_multi_row)) + ByteUtils.getWordCount(sv_discount)); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(name.substring(span_name_multi_row) + dainySpace.toString() + space_one + sv_discount);
                } else {//名字没有余下部分，折扣单独一行
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度
                    for (int k = 0; k < 40 - ByteUtils.getWordCount(sv_discount); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(dainySpace.toString() + space_one + sv_discount);
                }
            } else if (!TextUtils.isEmpty(name.substring(span_name_multi_row))) {
                strArrayList.add(name.substring(span_name_multi_row));
            }
        } else {//只占用一行
            StringBuilder span_name = new StringBuilder();
            //名字和空格算的字数合计是16个
            for (int k = 0; k < 16 - ByteUtils.getWordCount(name); k++) {
                span_name.append(" ");
            }

            strArrayList.add(name + span_name.toString() + space_one + printNum + num_sumPrice.toString() + sumPrice);

            if (sub > 0 && db.getSv_return_status() == 0) {
                //space长度 = 完整长度-sv_discount的长度
                StringBuilder dainySpace = new StringBuilder();
                for (int k = 0; k < 40 - ByteUtils.getWordCount(sv_discount); k++) {
                    dainySpace.append(" ");
                }
                strArrayList.add(dainySpace.toString() + space_one + sv_discount);
            }
        }

        //当有组合商品时
        if (!TextUtils.isEmpty(db.getCombination_new())) {
            List<CombinationDB> mlist = JSONArray.parseArray(db.getCombination_new(), CombinationDB.class);
            for (CombinationDB item : mlist) {
                // Combination rows are built the same way as the name rows above, using the 14 and
                // 16 limits.
                item.setSv_p_name("--" + item.getSv_p_name());
                //组合商品超过一行
                StringBuilder combination_muti_row = new StringBuilder();
                int span_comb_multi_row = 0;
                if (ByteUtils.getWordCount(item.getSv_p_name()) > 14) {//y组合名有多行

                    for (int k = 0; k < item.getSv_p_name().length(); k++) {

                        if (ByteUtils.getWordCount(combination_muti_row.toString()) < 14) {
                            combination_muti_row.append(item.getSv_p_name().substring(k, k + 1));
                        } else {
                            span_comb_multi_row = k;
                            break;
                        }

                        if (combination_muti_row.toString().equals(name)) {
                            span_comb_multi_row = name.length();
                            break;
                        }
                    }

                    //space长度 = 完整长度-已打印的行字符长度
                    StringBuilder spaceCount = new StringBuilder();
                    for (int k = 0; k < 16 - ByteUtils.getWordCount(tempName.toString()); k++) {
                        spaceCount.append(" ");
                    }

                    //拼接空格和数量
                    strArrayList.add(combination_muti_row.toString() + spaceCount + space_one + item.getProduct_number());

                    //多余的一行打印出来
                    if (!TextUtils.isEmpty(item.getSv_p_name().substring(span_comb_multi_row))) {
                        strArrayList.add(item.getSv_p_name().substring(span_comb_multi_row));
                    }

                } else {

                    StringBuilder spaceCount = new StringBuilder();
                    //名字和空格算的字数合计是16个
                    for (int k = 0; k < 16 - ByteUtils.getWordCount(item.getSv_p_name()); k++) {
                        spaceCount.append(" ");
                    }
                    strArrayList.add(item.getSv_p_name() + spaceCount.toString() + space_one + item.getProduct_number());
                }
            }
        }

        return strArrayList;
    }


    /**
     * 标准小票打印 expense
     */
    public static List<String> printDataFormat58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {
        //口味加料拼接
        StringBuilder tasteCharg = new StringBuilder();
        // The narrower layout: name split at 10 and padded to 12, quantity and amount padded to
        // 16, discount aligned at 28. Tastes come from JSON and are joined by "/" with no trailing
        // slash. Priced entries get "￥" and the amount. A null or empty list leaves the name bare.
        if (!TextUtils.isEmpty(prlistBean.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (tList != null && tList.size() > 0) {
                tasteCharg.append("(");
                for (int i = 0; i < tList.size(); i++) {
                    if (i == tList.size() - 1) {
                        tasteCharg.append(tList.get(i).getSv_taste_data_name());
                        if (tList.get(i).getSv_taste_price() > 0) {
                            tasteCharg.append("￥").
                                    append(Global.getDoubleMoney(tList.get(i).getSv_taste_price()));
                        }

                    } else {
                        tasteCharg.append(tList.get(i).getSv_taste_data_name());
                        if (tList.get(i).getSv_taste_price() > 0) {
                            tasteCharg.append("￥").
                                    append(Global.getDoubleMoney(tList.get(i).getSv_taste_price()));
                        }
                        tasteCharg.append("/");
                    }
                }
                tasteCharg.append(")");
            }

        }

        //拼接名称、规格等等
        String name = prlistBean.getProduct_name() + tasteCharg.toString();

        // Here priceByServerCount is the discount, not a total: (product price + taste total −
        // unit price) × weight when pricing method is 1, otherwise × count. For example, (10.00 +
        // 1.00 − 9.00) × 2 = 4.00. A discount row appears only when the result is above zero.
        double priceByServerCount = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_unitprice()),
                prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num());
        String sv_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(priceByServerCount);

        //套餐名称前加标记
        if (prlistBean.getSv_product_type() == 2) {
            // Set after sv_discount is built; only the name text changes for type 2, not the
            // discount.
            name = "套-" + prlistBean.getProduct_name() + tasteCharg.toString();
        }

        String printNum;
        // Weighed items always show weight plus unit. Counted items show the unit only when it is
        // non-empty.
        if (prlistBean.getSv_pricing_method() == 1) {//称重

            printNum = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            printNum = Global.getDoubleString(prlistBean.getProduct_num());
            if (!TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                printNum += prlistBean.getSv_p_unit();
            }

        }
        //退款处理
        String productTotal;
        // The amount is shown when order_stutia is 0 or order_state is 10. Otherwise the line is
        // marked "(退)" and the amount prints as "0", without decimals.
        if (prlistBean.getOrder_stutia() == 0 || prlistBean.getOrder_state() == 10) {
            productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
        } else {
            printNum += "(退)";
            productTotal = "0";
        }

        List<String> strArrayList = new ArrayList<>();
        String space_one = Global.getOffset(" ");

        //数量和金额组合在同一行
        //拼接空格
        StringBuilder num_sumPrice = new StringBuilder();
        // Quantity and amount are padded to 16 here. No spaces are added when they already reach
        // 16.
        if (ByteUtils.getWordCount(printNum + productTotal) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(printNum + productTotal); i++) {
                num_sumPrice.append(" ");
            }
        }

        StringBuilder tempName = new StringBuilder();
        //名字第一行截断处的下标
        int span_name_multi_row = 0;
        // Same split rule as the wide layout, with 10 as the limit. The first row can end past 10
        // when its last character counts more than one.
        if (ByteUtils.getWordCount(name) > 10) {//y名字有多行

            for (int k = 0; k < name.length(); k++) {

                if (ByteUtils.getWordCount(tempName.toString()) < 10) {
                    tempName.append(name.substring(k, k + 1));
                } else {
                    span_name_multi_row = k;
                    break;
                }

                if (tempName.toString().equals(name)) {
                    span_name_multi_row = name.length();
                    break;
                }
            }
            //名字第一行和空格算的字数合计是12个
            StringBuilder span_name = new StringBuilder();
            // Pads the first row to 12, and pads nothing when the row is already wider.
            for (int k = 0; k < 12 - ByteUtils.getWordCount(tempName.toString()); k++) {
                span_name.append(" ");
            }

            strArrayList.add(tempName.toString() + span_name.toString() + space_one + printNum + num_sumPrice.toString() + productTotal);
            //如果有折扣，则添加一行折扣数据
            if (priceByServerCount > 0) {
                //名字余下部分从span_name_multi_row开始截取，与折扣同一行
                if (!TextUtils.isEmpty(name.substring(span_name_multi_row)) && name.substring(span_name_multi_row).length() > 0) {
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度 - 当前商品余下部分的长度
                    for (int k = 0; k < 28 - (ByteUtils.getWordCount(name.substring(span_name_multi_row)) + ByteUtils.getWordCount(sv_discount)); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(name.substring(span_name_multi_row) + dainySpace.toString() + space_one + sv_discount);
                } else {//名字没有余下部分，折扣单独一行
                    StringBuilder dainySpace = new StringBuilder();
                    //space长度 = 完整长度-sv_discount的长度
                    for (int k = 0; k < 28 - ByteUtils.getWordCount(sv_discount); k++) {
                        dainySpace.append(" ");
                    }
                    strArrayList.add(dainySpace.toString() + space_one + sv_discount);
                }
            } else if (!TextUtils.isEmpty(name.substring(span_name_multi_row))) {
                strArrayList.add(name.substring(span_name_multi_row));
            }
        } else {//只占用一行
            StringBuilder span_name = new StringBuilder();
            //名字和空格算的字数合计是12个
            for (int k = 0; k < 12 - ByteUtils.getWordCount(name); k++) {
                span_name.append(" ");
            }

            strArrayList.add(name + span_name.toString() + space_one + printNum + num_sumPrice.toString() + productTotal);

            // The discount row depends only on priceByServerCount > 0, so a returned line can
            // still show one.
            if (priceByServerCount > 0) {
                //space长度 = 完整长度-sv_discount的长度
                StringBuilder dainySpace = new StringBuilder();
                for (int k = 0; k < 28 - ByteUtils.getWordCount(sv_discount); k++) {
                    dainySpace.append(" ");
                }
                strArrayList.add(dainySpace.toString() + space_one + sv_discount);
            }
        }

        //当有组合商品时
        if (!TextUtils.isEmpty(prlistBean.getSv_combination_new())) {
            List<CombinationDB> mlist = JSONArray.parseArray(prlistBean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB item : mlist) {
                item.setSv_p_name("--" + item.getSv_p_name());
                //组合商品超过一行
                StringBuilder combination_muti_row = new StringBuilder();
                int span_comb_multi_row = 0;
                // Sub-item names over 10 are split the same way as the main name, and only their
                // product number is printed.
                if (ByteUtils.getWordCount(item.getSv_p_name()) > 10) {//y组合名有多行

                    for (int k = 0; k < item.getSv_p_name().length(); k++) {

                        if (ByteUtils.getWordCount(combination_muti_row.toString()) < 10) {
                            combination_muti_row.append(item.getSv_p_name().substring(k, k + 1));
                        } else {
                            span_comb_multi_row = k;
                            break;
                        }

                        if (combination_muti_row.toString().equals(name)) {
                            span_comb_multi_row = name.length();
                            break;
                        }
                    }

                    //space长度 = 完整长度-已打印的行字符长度
                    StringBuilder spaceCount = new StringBuilder();
                    for (int k = 0; k < 12 - ByteUtils.getWordCount(tempName.toString()); k++) {
                        spaceCount.append(" ");
                    }

                    //拼接空格和数量
                    strArrayList.add(combination_muti_row.toString() + spaceCount + space_one + item.getProduct_number());

                    //多余的一行打印出来
                    if (!TextUtils.isEmpty(item.getSv_p_name().substring(span_comb_multi_row))) {
                        strArrayList.add(item.getSv_p_name().substring(span_comb_multi_row));
                    }
                } else {

                    StringBuilder spaceCount = new StringBuilder();
                    //名字和空格算的字数合计是12个
                    for (int k = 0; k < 12 - ByteUtils.getWordCount(item.getSv_p_name()); k++) {
                        spaceCount.append(" ");
                    }
                    strArrayList.add(item.getSv_p_name() + spaceCount.toString() + space_one + item.getProduct_number());
                }
            }
        }

        return strArrayList;

    }


}
