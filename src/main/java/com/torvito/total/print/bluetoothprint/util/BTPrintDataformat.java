package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import android.util.Log;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Formats receipt item lines as plain strings, each ending in "\n". Column widths are measured
 * with ByteUtils.getWordCount, not String.length(), except where unit-price padding uses length().
 * Every method returns a new list of one to three lines, to be printed in order.
 */
public class BTPrintDataformat {

    /**
     * Returns one line, or two when the name is wider than 16. The first line holds the name (or
     * its first 16 units of width), then price+unit and quantity. The second line, if present,
     * holds the rest of the name.
     */
    public static List<String> printDataFormat1(String name, double sellprice, double sv_p_number, String unit) {
        String headFormattedName;
        List<String> strings = new ArrayList<>();
        // An empty or null unit becomes two spaces, so the price and quantity columns keep their
        // spacing.
        if (TextUtils.isEmpty(unit)) {
            unit = "  ";
        }
        if (ByteUtils.getWordCount(name) > 16) {
            StringBuilder head = new StringBuilder();
            int i = 0;
            while (i < name.length()) {
                // The width is checked before each character is appended, so a wide last character
                // can push the head past 16. For example, at width 15 a character counting 2 gives
                // 17.
                if (ByteUtils.getWordCount(head.toString()) >= 16) {
                    break;
                }
                head.append(name.substring(i, i + 1));
                Log.e(ByteUtils.getWordCount(head.toString()) + "格式化打印数据" + i, head.toString());
                i++;
            }
            // 所有字符都已取完时，下一行从头开始
            if (i >= name.length()) {
                i = 0;
            }
            // A head of exactly 16 gets two spaces before the price. An overshooting head (such as
            // 17) gets only one, so the price column shifts back toward its usual place.
            if (ByteUtils.getWordCount(head.toString()) == 16) {
                headFormattedName = head.toString() + "  " + sellprice + unit + "  " + sv_p_number + "\n";
            } else {
                headFormattedName = head.toString() + " " + sellprice + unit + "  " + sv_p_number + "\n";
            }
            strings.add(headFormattedName);
            strings.add(name.substring(i) + "\n");
            return strings;
        } else {

            StringBuilder spaceBuilder = new StringBuilder();
            // Pads short names to a total width of 18 (16 plus two separator spaces). A name of
            // width 10 gets 8 spaces, and one of width 16 gets 2.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(name) + 2; i++) {
                spaceBuilder.append(" ");
            }
            headFormattedName = name + spaceBuilder.toString() + sellprice + unit + "  " + sv_p_number + "\n";
            strings.add(headFormattedName);
            return strings;
        }
    }

    /**
     * 58mm商品格式
     */
    public static List<String> printDataFormatRetail58(RetailCartDB bean) {
        List<String> strings = new ArrayList<>();

        // The printed amount uses the selling price. The unit price is shown separately, and the
        // gap between the two becomes the discount.
        String money = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));//实际金额

        // Discount = unitprice*qty - sellprice*qty. For example, unit 10, sell 8 and qty 3 give 30
        // - 24 = 6. A zero or negative result prints no discount text.
        double discountDouble = CalculateUtil.sub4(CalculateUtil.multiply4(bean.getSv_p_unitprice(), bean.getQuantity()), CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity()));//商品折扣金额

        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountDouble);//折扣

        // The name line is skipped unless both name and barcode are non-empty. Otherwise the
        // bean's barcode is overwritten with the name. This changes the caller's object, not just
        // the printout.
        if (!TextUtils.isEmpty(bean.getSv_p_name()) && !(TextUtils.isEmpty(bean.getSv_p_barcode()))) {
            //商品名称
            StringBuilder specsPrramesName = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                specsPrramesName.append("(");
                specsPrramesName.append(bean.getSv_p_specs());
                specsPrramesName.append(")");
            }
            String headFormattedName = bean.getSv_p_name() + specsPrramesName.toString() + "\n";
            strings.add(headFormattedName);
        } else {//名称或条形码为空时，用名称代替条形码
            bean.setSv_p_barcode(bean.getSv_p_name());
        }

        //单价

        StringBuilder spaceBuilder = new StringBuilder();
        // Unit-price padding uses String.length(), not getWordCount. This suits the digits and dot
        // that getDoubleMoney produces. A price of length 7 or more gets no padding.
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); i++) {
                spaceBuilder.append(" ");
            }
        }
        //数量
        String qty;
        // The unit is appended to the quantity only for weighed items (isWeight() == 1).
        if (bean.isWeight() == 1) {
            qty = Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit();
        } else {
            qty = Global.getDoubleString(bean.getQuantity());
        }
        // The gift marker is prepended after the unit is chosen, so it counts toward the qty+money
        // width below.
        if (bean.isIs_give()) {
            qty = "(送)" + qty;
        }

        //金额
        StringBuilder spaceBuilderMoney = new StringBuilder();
        // Quantity and amount share a 13-wide field, with the padding placed between them. The
        // amount therefore ends flush at the same column. Once qty+money reaches 13, no space
        // separates the two.
        if (ByteUtils.getWordCount(qty + money) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(qty + money); i++) {
                spaceBuilderMoney.append(" ");
            }
        }
        String headFormattedName;
        String barcode;
        // The art number takes priority over the barcode in the first column. This holds even when
        // the barcode was just replaced by the name.
        if (!TextUtils.isEmpty(bean.getArtNo())) {
            barcode = bean.getArtNo();
        } else {
            barcode = bean.getSv_p_barcode();
        }
        // The first column is 8 wide. A longer code is split, with the remainder printed on the
        // next line.
        if (ByteUtils.getWordCount(barcode) > 8) {
            StringBuilder head = new StringBuilder();
            int i = 0;
            while (i < barcode.length()) {
                if (ByteUtils.getWordCount(head.toString()) >= 8) {
                    break;
                }
                head.append(barcode.substring(i, i + 1));
                i++;
            }
            // 所有字符都已取完时，下一行从头开始
            if (i >= barcode.length()) {
                i = 0;
            }
            headFormattedName = head.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) +
                    spaceBuilder.toString() + qty + spaceBuilderMoney.toString() + money + "\n";
            strings.add(headFormattedName);
            if (discountDouble > 0) {
                // An empty remainder means the code fit the head exactly. In that case the
                // discount line carries only the discount, right-aligned.
                if (TextUtils.isEmpty(barcode.substring(i)) || barcode.substring(i).length() <= 0) {
                    StringBuilder spaceBuilder4 = new StringBuilder();
                    for (int i4 = 0; i4 < 28 - ByteUtils.getWordCount(discount); i4++) {
                        spaceBuilder4.append(" ");
                    }
                    strings.add(Global.getOffset(" ") + spaceBuilder4.toString() + discount + "\n");
                    return strings;
                } else {
                    StringBuilder spaceBuilder2 = new StringBuilder();
                    // The discount is right-aligned within 28 after the barcode remainder. If
                    // remainder plus discount is 28 or wider, the loop adds nothing and the line
                    // simply runs longer.
                    for (int i2 = 0; i2 < 28 - (ByteUtils.getWordCount(barcode.substring(i)) + ByteUtils.getWordCount(discount)); i2++) {
                        spaceBuilder2.append(" ");
                    }
                    strings.add(barcode.substring(i) + Global.getOffset(" ") + spaceBuilder2.toString() + discount + "\n");
                    return strings;
                }
            } else {
                strings.add(barcode.substring(i) + "\n");
                return strings;
            }
        } else {
            StringBuilder spaceBuilder3 = new StringBuilder();
            // Short codes are padded to width 8, so the unit price starts at the same column as in
            // the split case.
            for (int i3 = 0; i3 < 8 - ByteUtils.getWordCount(barcode); i3++) {
                spaceBuilder3.append(" ");
            }
            headFormattedName = barcode + Global.getOffset(" ") + spaceBuilder3.toString()
                    + Global.getDoubleMoney(bean.getSv_p_unitprice()) + spaceBuilder.toString() +
                    qty + spaceBuilderMoney.toString() + money + "\n";
            strings.add(headFormattedName);
            if (discountDouble > 0) {
                StringBuilder spaceBuilder4 = new StringBuilder();
                for (int i4 = 0; i4 < 28 - ByteUtils.getWordCount(discount); i4++) {
                    spaceBuilder4.append(" ");
                }
                strings.add(Global.getOffset(" ") + spaceBuilder4.toString() + discount + "\n");
            }
            return strings;
        }
    }

    /**
     * 58mm商品格式
     */
    public static List<String> printDataFormatRetail58Custom(RetailCartDB bean, boolean isShowUnit) {
        List<String> strings = new ArrayList<>();

        String money = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));//实际金额

        double discountDouble = CalculateUtil.sub4(CalculateUtil.multiply4(bean.getSv_p_unitprice(), bean.getQuantity()), CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity()));//商品折扣金额

        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountDouble);//折扣

        if (!TextUtils.isEmpty(bean.getSv_p_name()) && !(TextUtils.isEmpty(bean.getSv_p_barcode()))) {
            //商品名称
            StringBuilder specsPrramesName = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                specsPrramesName.append("(");
                specsPrramesName.append(bean.getSv_p_specs());
                specsPrramesName.append(")");
            }
            String headFormattedName = bean.getSv_p_name() + specsPrramesName.toString() + "\n";
            strings.add(headFormattedName);
        } else {//名称或条形码为空时，用名称代替条形码
            bean.setSv_p_barcode(bean.getSv_p_name());
        }

        //单价

        StringBuilder spaceBuilder = new StringBuilder();
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); i++) {
                spaceBuilder.append(" ");
            }
        }
        //数量
        String qty;
        // Every item gets its unit when isShowUnit is true, whether or not it is weighed.
        if (isShowUnit) {
            qty = Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit();
        } else {
            qty = Global.getDoubleString(bean.getQuantity());
        }
        if (bean.isIs_give()) {
            qty = "(送)" + qty;
        }

        //金额
        StringBuilder spaceBuilderMoney = new StringBuilder();
        if (ByteUtils.getWordCount(qty + money) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(qty + money); i++) {
                spaceBuilderMoney.append(" ");
            }
        }
        String headFormattedName;
        String barcode;
        if (!TextUtils.isEmpty(bean.getArtNo())) {
            barcode = bean.getArtNo();
        } else {
            barcode = bean.getSv_p_barcode();
        }
        if (ByteUtils.getWordCount(barcode) > 8) {
            StringBuilder head = new StringBuilder();
            int i = 0;
            while (i < barcode.length()) {
                if (ByteUtils.getWordCount(head.toString()) >= 8) {
                    break;
                }
                head.append(barcode.substring(i, i + 1));
                i++;
            }
            // 所有字符都已取完时，下一行从头开始
            if (i >= barcode.length()) {
                i = 0;
            }
            headFormattedName = head.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) +
                    spaceBuilder.toString() + qty + spaceBuilderMoney.toString() + money + "\n";
            strings.add(headFormattedName);
            if (discountDouble > 0) {
                if (TextUtils.isEmpty(barcode.substring(i)) || barcode.substring(i).length() <= 0) {
                    StringBuilder spaceBuilder4 = new StringBuilder();
                    for (int i4 = 0; i4 < 28 - ByteUtils.getWordCount(discount); i4++) {
                        spaceBuilder4.append(" ");
                    }
                    strings.add(Global.getOffset(" ") + spaceBuilder4.toString() + discount + "\n");
                    return strings;
                } else {
                    StringBuilder spaceBuilder2 = new StringBuilder();
                    for (int i2 = 0; i2 < 28 - (ByteUtils.getWordCount(barcode.substring(i)) + ByteUtils.getWordCount(discount)); i2++) {
                        spaceBuilder2.append(" ");
                    }
                    strings.add( barcode.substring(i) + Global.getOffset(" ") +spaceBuilder2.toString() + discount + "\n");
                    return strings;
                }
            } else {
                strings.add(barcode.substring(i) + "\n");
                return strings;
            }
        } else {
            StringBuilder spaceBuilder3 = new StringBuilder();
            for (int i3 = 0; i3 < 8 - ByteUtils.getWordCount(barcode); i3++) {
                spaceBuilder3.append(" ");
            }
            headFormattedName = barcode + Global.getOffset(" ") + spaceBuilder3.toString()
                    + Global.getDoubleMoney(bean.getSv_p_unitprice()) + spaceBuilder.toString() +
                    qty + spaceBuilderMoney.toString() + money + "\n";
            strings.add(headFormattedName);
            if (discountDouble > 0) {
                StringBuilder spaceBuilder4 = new StringBuilder();
                for (int i4 = 0; i4 < 28 - ByteUtils.getWordCount(discount); i4++) {
                    spaceBuilder4.append(" ");
                }
                strings.add(Global.getOffset(" ") + spaceBuilder4.toString() + discount + "\n");
            }
            return strings;
        }
    }

    /**
     * 58mm商品格式（无单价）
     */
    public static List<String> printDataFormatRetail58CustomNoUnitPrice(RetailCartDB bean, boolean isShowUnit) {
        List<String> strings = new ArrayList<>();

        String money = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));//实际金额

        double discountDouble = CalculateUtil.sub4(CalculateUtil.multiply4(bean.getSv_p_unitprice(), bean.getQuantity()), CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity()));//商品折扣金额

        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountDouble);//折扣

        if (!TextUtils.isEmpty(bean.getSv_p_name()) && !(TextUtils.isEmpty(bean.getSv_p_barcode()))) {
            //商品名称
            StringBuilder specsPrramesName = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                specsPrramesName.append("(");
                specsPrramesName.append(bean.getSv_p_specs());
                specsPrramesName.append(")");
            }
            String headFormattedName = bean.getSv_p_name() + specsPrramesName.toString() + "\n";
            strings.add(headFormattedName);
        } else {//名称或条形码为空时，用名称代替条形码
            bean.setSv_p_barcode(bean.getSv_p_name());
        }

        //数量
        String qty;
        if (isShowUnit) {
            qty = Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit();
        } else {
            qty = Global.getDoubleString(bean.getQuantity());
        }
        if (bean.isIs_give()) {
            qty = "(送)" + qty;
        }

        //金额
        StringBuilder spaceBuilderMoney = new StringBuilder();
        // The field is 17 here, instead of 13, because no unit-price column precedes it.
        if (ByteUtils.getWordCount(qty + money) < 17) {
            for (int i = 0; i < 17 - ByteUtils.getWordCount(qty + money); i++) {
                spaceBuilderMoney.append(" ");
            }
        }
        String headFormattedName;
        String barcode;
        if (!TextUtils.isEmpty(bean.getArtNo())) {
            barcode = bean.getArtNo();
        } else {
            barcode = bean.getSv_p_barcode();
        }
        // The code column is 11 wide in this layout, and both the split threshold and the padding
        // below use the same 11.
        if (ByteUtils.getWordCount(barcode) > 11) {
            StringBuilder head = new StringBuilder();
            int i = 0;
            while (i < barcode.length()) {
                if (ByteUtils.getWordCount(head.toString()) >= 11) {
                    break;
                }
                head.append(barcode.substring(i, i + 1));
                i++;
            }
            // 所有字符都已取完时，下一行从头开始
            if (i >= barcode.length()) {
                i = 0;
            }
            // No unit price is printed. The quantity follows the head directly, after the offset.
            headFormattedName = head.toString() + Global.getOffset(" ") +qty + spaceBuilderMoney.toString() + money + "\n";
            strings.add(headFormattedName);
            if (discountDouble > 0) {
                if (TextUtils.isEmpty(barcode.substring(i)) || barcode.substring(i).length() <= 0) {
                    StringBuilder spaceBuilder4 = new StringBuilder();
                    for (int i4 = 0; i4 < 28 - ByteUtils.getWordCount(discount); i4++) {
                        spaceBuilder4.append(" ");
                    }
                    strings.add(Global.getOffset(" ") + spaceBuilder4.toString() + discount + "\n");
                    return strings;
                } else {
                    StringBuilder spaceBuilder2 = new StringBuilder();
                    for (int i2 = 0; i2 < 28 - (ByteUtils.getWordCount(barcode.substring(i)) + ByteUtils.getWordCount(discount)); i2++) {
                        spaceBuilder2.append(" ");
                    }
                    strings.add( barcode.substring(i) + Global.getOffset(" ") +spaceBuilder2.toString() + discount + "\n");
                    return strings;
                }
            } else {
                strings.add(barcode.substring(i) + "\n");
                return strings;
            }
        } else {
            StringBuilder spaceBuilder3 = new StringBuilder();
            for (int i3 = 0; i3 < 11 - ByteUtils.getWordCount(barcode); i3++) {
                spaceBuilder3.append(" ");
            }
            headFormattedName = barcode + Global.getOffset(" ") + spaceBuilder3.toString() +
                    qty + spaceBuilderMoney.toString() + money + "\n";
            strings.add(headFormattedName);
            if (discountDouble > 0) {
                StringBuilder spaceBuilder4 = new StringBuilder();
                for (int i4 = 0; i4 < 28 - ByteUtils.getWordCount(discount); i4++) {
                    spaceBuilder4.append(" ");
                }
                strings.add(Global.getOffset(" ") + spaceBuilder4.toString() + discount + "\n");
            }
            return strings;
        }
    }

    /**
     * 80mm商品格式
     */
    public static List<String> printDataFormatRetail80(RetailCartDB bean) {
        List<String> strings = new ArrayList<>();

        String money = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));//实际金额

        double discountDouble = CalculateUtil.sub4(CalculateUtil.multiply4(bean.getSv_p_unitprice(), bean.getQuantity()), CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity()));//商品折扣金额

        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountDouble);//折扣

        if (!TextUtils.isEmpty(bean.getSv_p_name()) && !(TextUtils.isEmpty(bean.getSv_p_barcode()))) {
            //商品名称
            StringBuilder specsPrramesName = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                specsPrramesName.append("(");
                specsPrramesName.append(bean.getSv_p_specs());
                specsPrramesName.append(")");
            }
            String headFormattedName = bean.getSv_p_name() + specsPrramesName.toString() + "\n";
            strings.add(headFormattedName);
        } else {//名称或条形码为空时，用名称代替条形码
            bean.setSv_p_barcode(bean.getSv_p_name());
        }

        //单价

        StringBuilder spaceBuilder = new StringBuilder();
        // Padding uses length(), so a price string of 11 characters or more is printed unpadded.
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); i++) {
                spaceBuilder.append(" ");
            }
        }
        //数量
        String qty;
        if (bean.isWeight() == 1) {
            qty = Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit();
        } else {
            qty = Global.getDoubleString(bean.getQuantity());
        }
        if (bean.isIs_give()) {
            qty = "(送)" + qty;
        }

        //金额
        StringBuilder spaceBuilderMoney = new StringBuilder();
        // Amounts end at a fixed column only while qty+money is under 21.
        if (ByteUtils.getWordCount(qty + money) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(qty + money); i++) {
                spaceBuilderMoney.append(" ");
            }
        }
        String headFormattedName;
        String barcode;
        if (!TextUtils.isEmpty(bean.getArtNo())) {
            barcode = bean.getArtNo();
        } else {
            barcode = bean.getSv_p_barcode();
        }
        if (ByteUtils.getWordCount(barcode) > 8) {
            StringBuilder head = new StringBuilder();
            int i = 0;
            while (i < barcode.length()) {
                if (ByteUtils.getWordCount(head.toString()) >= 8) {
                    break;
                }
                head.append(barcode.substring(i, i + 1));
                i++;
            }
            // 所有字符都已取完时，下一行从头开始
            if (i >= barcode.length()) {
                i = 0;
            }
            headFormattedName = head.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) +
                    spaceBuilder.toString() + qty + spaceBuilderMoney.toString() + money + "\n";
            strings.add(headFormattedName);
            if (discountDouble > 0) {
                if (TextUtils.isEmpty(barcode.substring(i)) || barcode.substring(i).length() <= 0) {
                    StringBuilder spaceBuilder4 = new StringBuilder();
                    // This uses 40 rather than 28 because the 80mm line is wider. This value, the
                    // 21 above and the 11 for the unit price must change together to keep the
                    // discount aligned under the amount.
                    for (int i4 = 0; i4 < 40 - ByteUtils.getWordCount(discount); i4++) {
                        spaceBuilder4.append(" ");
                    }
                    strings.add( Global.getOffset(" ") +spaceBuilder4.toString() + discount + "\n");
                    return strings;
                } else {
                    StringBuilder spaceBuilder2 = new StringBuilder();
                    for (int i2 = 0; i2 < 40 - (ByteUtils.getWordCount(barcode.substring(i)) + ByteUtils.getWordCount(discount)); i2++) {
                        spaceBuilder2.append(" ");
                    }
                    strings.add(barcode.substring(i) + Global.getOffset(" ") + spaceBuilder2.toString() + discount + "\n");
                    return strings;
                }
            } else {
                strings.add(barcode.substring(i) + "\n");
                return strings;
            }
        } else {
            StringBuilder spaceBuilder3 = new StringBuilder();
            for (int i3 = 0; i3 < 8 - ByteUtils.getWordCount(barcode); i3++) {
                spaceBuilder3.append(" ");
            }
            headFormattedName = barcode + Global.getOffset(" ") + spaceBuilder3.toString()
                    + Global.getDoubleMoney(bean.getSv_p_unitprice()) + spaceBuilder.toString() +
                    qty + spaceBuilderMoney.toString() + money + "\n";
            strings.add(headFormattedName);
            if (discountDouble > 0) {
                StringBuilder spaceBuilder4 = new StringBuilder();
                for (int i4 = 0; i4 < 40 - ByteUtils.getWordCount(discount); i4++) {
                    spaceBuilder4.append(" ");
                }
                strings.add(Global.getOffset(" ") +spaceBuilder4.toString() + discount + "\n");
            }
            return strings;
        }
    }

}
