package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that format receipt lines for the Landi printer: product rows,
 * discount rows and remark rows, padded to fixed print widths.
 */
public class LandiPrintDataformat {

    /**
     * Builds the receipt rows for one order item. The rows are an optional name line, then a row
     * with barcode, unit price, quantity and total, then a barcode-remainder or discount row. The
     * bean may be modified (see the name/barcode fallback below).
     */
    public static List<String> printDataFormatFz80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String price;
        price = bean.getProduct_total() + "";
        int isWeight = bean.getSv_pricing_method();
        // Weighed items (pricing method 1) show weight plus unit; all others show the item count.
        String num = isWeight == 1 ? bean.getSv_p_weight() + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());

        // Discount is list price times quantity minus the charged total, using weight as the
        // quantity for weighed items. For example, price 10, count 3 and total 27 give 3. Discount
        // rows are only added when this is above zero.
        double discountMoney = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                isWeight == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount_ = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney);
        // The name gets its own line only when both name and barcode are non-empty. Specs, if
        // present, are appended in parentheses.
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getProduct_name() + stringBuilder1.toString());
        } else {
            // Without a separate name line, the name is printed in the barcode column instead.
            // This writes into the bean itself, so the caller sees its barcode replaced by the
            // name afterwards.
            bean.setSv_p_barcode(bean.getProduct_name());
        }

        //第2行
        price_blank = new StringBuilder();
        // The unit price column is padded to 11 characters, measured by String length. For
        // example, a formatted price of length 5 gets 6 spaces. Longer prices get no padding and
        // push later columns to the right.
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        // Quantity and total together fill 21 units, measured by ByteUtils.getWordCount rather
        // than String length.
        if (ByteUtils.getWordCount(num + price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + price); i++) {
                num_blank.append(" ");
            }
        }
        // Barcodes wider than 8 units are split. The first part goes on the price row and the rest
        // on the following row.
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为0）
            int k_ = 0;
            for (int k = 0; k < bean.getSv_p_barcode().length(); k++) {
                // The width check runs before each append, so the first part stops at the first
                // index where it reaches 8 units. It can exceed 8 if the last appended character
                // counts as more than one unit.
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(bean.getSv_p_barcode().substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                name_blank = new StringBuilder();
                // The barcode remainder shares a row with the discount. Spaces are added until the
                // two together fill 40 units, before the offset. When they already exceed 40, the
                // loop adds nothing.
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                    if (bean.getSv_p_barcode().substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(k_)) + ByteUtils.getWordCount(discount_))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(bean.getSv_p_barcode().substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount_);
                    }
                }
                // Fallback used when no remainder row was written: the discount alone,
                // right-aligned to 40 units.
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount_)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount_);
                }
            } else {
                // With no discount, the barcode remainder goes on a line by itself.
                data.add(bean.getSv_p_barcode().substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            // Short barcodes are padded to 8 units, so the unit price starts in the same column as
            // in the split case.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                name_blank.append(" ");
            }
            data.add(bean.getSv_p_barcode() + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount_)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount_);
            }
        }

        return data;
    }

    /**
     * Same layout as printDataFormatFz80, but for a cart row. The total column is sell price times
     * quantity, and the unit price column shows the unit price before discount.
     */
    public static List<String> printDataFormatRetail80(RetailCartDB bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String price;
        price = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));
        String num = bean.isWeight() == 1 ? Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getQuantity());
        // Gift items get a marker prefix before the quantity. The prefix is included in the
        // 21-unit padding measure.
        if(bean.isIs_give()){
            num = "(送)" + num;
        }

        // Discount is (unit price minus sell price) times quantity, using the 4-decimal helpers.
        // For example, unit price 12, sell price 10 and quantity 2 give 4.
        double discountMoney = CalculateUtil.sub4(CalculateUtil.multiply4(
                bean.getSv_p_unitprice(), bean.getQuantity()), CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity()));
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney);
        if (!TextUtils.isEmpty(bean.getSv_p_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            // Unlike the other formatters, this name line ends with a newline.
            data.add(bean.getSv_p_name() + stringBuilder1.toString() + "\n");
        } else {
            // As in printDataFormatFz80, the bean's barcode is overwritten with the name, and the
            // caller sees that change.
            bean.setSv_p_barcode(bean.getSv_p_name());
        }

        //第2行
        price_blank = new StringBuilder();
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        if (ByteUtils.getWordCount(num + price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + price); i++) {
                num_blank.append(" ");
            }
        }
        // Same 8-unit barcode split as printDataFormatFz80. The first part goes with the price
        // row, and the remainder shares a row with the discount.
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为0）
            int k_ = 0;
            for (int k = 0; k < bean.getSv_p_barcode().length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(bean.getSv_p_barcode().substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                    if (bean.getSv_p_barcode().substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(k_)) + ByteUtils.getWordCount(discount))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(bean.getSv_p_barcode().substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount);
                }
            } else {
                data.add(bean.getSv_p_barcode().substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                name_blank.append(" ");
            }
            data.add(bean.getSv_p_barcode() + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getSv_p_unitprice()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount);
            }
        }

        return data;
    }


    /**
     * Variant of printDataFormatRetail80. Its last column is the cart-wide difference between the
     * original and sell totals from GlobalProductCalculateUtil, so every row printed by this
     * method shows the same figure. The per-row discount is still printed beneath.
     */
    public static List<String> printDataFormatRetail80_2(RetailCartDB bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String specialPrice;
        double multiply4 = CalculateUtil.multiply4(bean.getSv_p_unitprice(), bean.getQuantity());
        double multiply41 = CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity());
        double sub1 = CalculateUtil.sub4(multiply4, multiply41);
        double totalOriginPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double totalSellPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        specialPrice = CalculateUtil.sub(totalOriginPrice, totalSellPrice) + "";
        String num = bean.isWeight() == 1 ? Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getQuantity());
        if(bean.isIs_give()){
            num = "(送)" + num;
        }
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sub1);
        if (!TextUtils.isEmpty(bean.getSv_p_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getSv_p_name() + stringBuilder1.toString());
        } else {
            bean.setSv_p_barcode(bean.getSv_p_name());
        }

        //第2行
        price_blank = new StringBuilder();
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        // Padding is measured against the cart-wide figure, not against this row's own total.
        if (ByteUtils.getWordCount(num + specialPrice) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + specialPrice); i++) {
                num_blank.append(" ");
            }
        }
        String barcode = bean.getSv_p_barcode();
        if (ByteUtils.getWordCount(barcode) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为0）
            int k_ = 0;
            for (int k = 0; k < barcode.length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(barcode.substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) + price_blank.toString() + num + num_blank.toString() + specialPrice);
            if (sub1 > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(barcode.substring(k_))) {
                    if (barcode.substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(barcode.substring(k_)) + ByteUtils.getWordCount(discount))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(barcode.substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount);
                }
            } else {
                data.add(barcode.substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barcode); i++) {
                name_blank.append(" ");
            }
            data.add(barcode + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getSv_p_unitprice()) + price_blank.toString() + num + num_blank.toString() + specialPrice);
            if (sub1 > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount);
            }
        }

        return data;
    }


    /**
     * Produces the same rows as printDataFormatFz80 for the same bean. That includes overwriting
     * the barcode with the name when no name line is printed.
     */
    public static List<String> reprintDataFormatFz80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String price;
        price = bean.getProduct_total() + "";
        int isWeight = bean.getSv_pricing_method();
        String num = isWeight == 1 ? bean.getSv_p_weight() + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());

        double discountMoney = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                isWeight == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getProduct_name() + stringBuilder1.toString());
        } else {
            bean.setSv_p_barcode(bean.getProduct_name());
        }

        //第2行
        price_blank = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        if (ByteUtils.getWordCount(num + price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + price); i++) {
                num_blank.append(" ");
            }
        }
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为0）
            int k_ = 0;
            for (int k = 0; k < bean.getSv_p_barcode().length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(bean.getSv_p_barcode().substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                    if (bean.getSv_p_barcode().substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(k_)) + ByteUtils.getWordCount(discount))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(bean.getSv_p_barcode().substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount);
                }
            } else {
                data.add(bean.getSv_p_barcode().substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                name_blank.append(" ");
            }
            data.add(bean.getSv_p_barcode() + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount);
            }
        }

        return data;

    }

    /**
     * Same layout as printDataFormatFz80, for an offline settlement item
     * (RequestSettle.PrlistBean). Quantity comes from weight or count depending on the pricing
     * method.
     */
    public static List<String> reprintDataFormatOffLineRetail80(RequestSettle.PrlistBean bean) {
        List<String> data = new ArrayList<>();
        StringBuilder num_blank;
        StringBuilder name_blank;
        StringBuilder price_blank;
        StringBuilder discount_blank;
        String price;
        price = bean.getProduct_total() + "";
        int isWeight = bean.getSv_pricing_method();
        String num = isWeight == 1 ? bean.getSv_p_weight() + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());

        // For weighed items the discount uses weight as the quantity, matching the quantity column
        // shown above.
        double discountMoney = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                isWeight == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            //分2行显示
            StringBuilder stringBuilder1 = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                stringBuilder1.append("(").append(bean.getSv_p_specs()).append(")");
            }
            data.add(bean.getProduct_name() + stringBuilder1.toString());
        } else {
            bean.setSv_p_barcode(bean.getProduct_name());
        }

        //第2行
        price_blank = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                price_blank.append(" ");
            }
        }

        num_blank = new StringBuilder();
        if (ByteUtils.getWordCount(num + price) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(num + price); i++) {
                num_blank.append(" ");
            }
        }
        // Barcodes wider than 8 units are split across the price row and the following row, the
        // same way as in the other formatters.
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            boolean isTwoLine = false;
            //产生第一行数据
            StringBuilder stringBuilder1 = new StringBuilder();
            //条码第一行最多取8个字宽，k_ 为剩余部分的起点（全部取完时为0）
            int k_ = 0;
            for (int k = 0; k < bean.getSv_p_barcode().length(); k++) {
                if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 8) {
                    k_ = k;
                    break;
                }
                stringBuilder1.append(bean.getSv_p_barcode().substring(k, k + 1));
            }
            //第一行数据已获取
            data.add(stringBuilder1.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                name_blank = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(k_))) {
                    if (bean.getSv_p_barcode().substring(k_).length() > 0) {
                        isTwoLine = true;
                        for (int i = 0; i < (40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(k_)) + ByteUtils.getWordCount(discount))); i++) {
                            name_blank.append(" ");
                        }
                        data.add(bean.getSv_p_barcode().substring(k_) + Global.getOffset(" ") + name_blank.toString() + discount);
                    }
                }
                if (!isTwoLine) {
                    name_blank = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                        name_blank.append(" ");
                    }
                    data.add(Global.getOffset(" ") + name_blank.toString() + discount);
                }
            } else {
                data.add(bean.getSv_p_barcode().substring(k_));
            }
        } else {
            name_blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                name_blank.append(" ");
            }
            data.add(bean.getSv_p_barcode() + Global.getOffset(" ") + name_blank.toString() + Global.getDoubleMoney(bean.getProduct_price()) + price_blank.toString() + num + num_blank.toString() + price);
            if (discountMoney > 0) {
                discount_blank = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(discount)); i++) {
                    discount_blank.append(" ");
                }
                data.add(Global.getOffset(" ") + discount_blank.toString() + discount);
            }
        }

        return data;
    }

    /**
     * 58 小票 备注，超过13个字符时分2行显示
     */
    public static List<String> remarkFormatFz58(String remark) {
        List<String> data = new ArrayList<>();
        // remark must be non-null, because length() is called on it directly. A remark over 13
        // characters is cut after the 13th. For example, 20 characters print as the label plus 13
        // characters, then the other 7 on a second line with no label. That second line has no
        // length limit.
        if (remark.length() > 13) {
            data.add(Global.getResourceString(R.string.remark_) + remark.substring(0, 13));
            data.add(remark.substring(13));
        } else {
            data.add(Global.getResourceString(R.string.remark_) + remark);
        }
        return data;
    }

}
