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
import com.torvito.modulebase.utils.MySharedPreferences;
import com.alibaba.fastjson.JSONArray;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Taste;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.utils.AuthorityUtils;
import java.nio.charset.Charset;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.BeautyCartDB;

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
            // A head of exactly 16 gets two spaces before the price. An overshooting head (such as
            // 17) gets only one, so the price column shifts back toward its usual place.
            if (ByteUtils.getWordCount(head.toString()) == 16) {
                headFormattedName = head.toString() + "  " + sellprice + unit + "  " + sv_p_number + "\n";
            } else {
                headFormattedName = head.toString() + " " + sellprice + unit + "  " + sv_p_number + "\n";
            }
            strings.add(headFormattedName);
            if (!TextUtils.isEmpty(name.substring(i)))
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
                if (!TextUtils.isEmpty(barcode.substring(i)))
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
                if (!TextUtils.isEmpty(barcode.substring(i)))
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
                if (!TextUtils.isEmpty(barcode.substring(i)))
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
                if (!TextUtils.isEmpty(barcode.substring(i)))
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


    /**
     * Builds the lines for one cart item on an 80 mm receipt. The first is the name line, then
     * barcode or art number, list price, quantity and subtotal, and a discount line only when the
     * discount is above zero. Every string ends in "\n".
     */
    public static List<String> printDataFormatRetail80Custom(RetailCartDB retailCartDB, boolean newReceipt) {
        List<String> stringList = new ArrayList<>();
        //商品零售单
        //打印机条码   商品名称   商品标价   商品数量   商品小计   商品优惠

        //商品小计
        String sellPriceStrAndTotle = Global.getDoubleMoney(
                CalculateUtil.multiply(retailCartDB.getSv_p_sellprice(), retailCartDB.getQuantity()));
        //商品优惠
        double discountDoublePrice = CalculateUtil.sub4(CalculateUtil.multiply4(retailCartDB.getSv_p_unitprice()
                , retailCartDB.getQuantity()), CalculateUtil.multiply4(retailCartDB.getSv_p_sellprice(), retailCartDB.getQuantity()));
        // Discount is list price times quantity minus sell price times quantity, at four decimals.
        // For example, 10.00 list, 8.00 sell and 2 units give 4.00. A sell price above list gives
        // a negative value, and then no discount line is printed.
        String discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountDoublePrice);

        // The name line is printed only when both name and barcode are present; otherwise the name
        // is shown in the barcode column instead.
        if (!TextUtils.isEmpty(retailCartDB.getSv_p_name()) && !TextUtils.isEmpty(retailCartDB.getSv_p_barcode())) {
            StringBuilder specsBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(retailCartDB.getSv_p_specs())) {
                specsBuilder.append("(");
                specsBuilder.append(retailCartDB.getSv_p_specs());
                specsBuilder.append(")");
            }
            stringList.add(retailCartDB.getSv_p_name() + specsBuilder.toString() + "\n");

        } else {
            // With no name or no barcode, the name is written into the cart item's barcode field.
            // This changes the caller's object, and the barcode column then prints the name.
            retailCartDB.setSv_p_barcode(retailCartDB.getSv_p_name());
        }

        //移动标价
        StringBuilder priceBuilder = new StringBuilder();
        // Pads the list price to 11 columns so the quantity column lines up. "12.50" (5 chars)
        // gets 6 spaces. Longer prices get no pad and push the rest of the row right.
        if (Global.getDoubleMoney(retailCartDB.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(retailCartDB.getSv_p_unitprice()).length(); i++) {
                priceBuilder.append(" ");
            }
        }

        String countStr = "";
        //新的排版
        //商品数量
        if (newReceipt) {
            //单位
            countStr = Global.getDoubleString(retailCartDB.getQuantity()) + retailCartDB.getSv_p_unit();
        } else {
            countStr = Global.getDoubleString(retailCartDB.getQuantity());

        }

        if (retailCartDB.isIs_give()) {
            // Gift items get the 送 prefix before padding, so the padding below accounts for its
            // width.
            countStr = "(送)" + countStr;
        }


        //移动商品小计
        StringBuilder countBuilder = new StringBuilder();
        // Quantity and subtotal together take 21 columns, with the spaces between them, which
        // right-aligns the subtotal. For example, "2" and "16.00" (6 columns) get 15 spaces.
        if (ByteUtils.getWordCount(countStr + sellPriceStrAndTotle) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(countStr + sellPriceStrAndTotle); i++) {
                countBuilder.append(" ");
            }
        }

        // A non-empty art number replaces the barcode in the first column.
        String barCode = retailCartDB.getSv_p_barcode();
        if (!TextUtils.isEmpty(retailCartDB.getArtNo())) {
            barCode = retailCartDB.getArtNo();
        }
        int index = 0;
        //条形码
        if (ByteUtils.getWordCount(barCode) > 8) {
            //第一行
            StringBuilder barcodeBuilder = new StringBuilder();
            //只在达到宽度时记录截断位置，否则 index 为末尾
            index = barCode.length();
            for (int i = 0; i < barCode.length(); i++) {
                // Width is counted in printer columns by ByteUtils.getWordCount, not in chars, so
                // the check runs before each append and one wide character can carry the chunk
                // past 8.
                if (ByteUtils.getWordCount(barcodeBuilder.toString()) >= 8) {
                    // index is set only when the first chunk fills; if the loop runs off the end
                    // of the string first, index stays at the end.
                    index = i;
                    break;
                }
                barcodeBuilder.append(barCode.substring(i, i + 1));
            }
            stringList.add(barcodeBuilder.toString() + Global.getOffset(" ")
                    + Global.getDoubleMoney(retailCartDB.getSv_p_unitprice())
                    + priceBuilder.toString()
                    + countStr + countBuilder.toString() + sellPriceStrAndTotle + "\n");


            if (discountDoublePrice > 0) {
                //第二行
                if (!TextUtils.isEmpty(barCode.substring(index)) && barCode.substring(index).length() > 0) {
                    StringBuilder barcodeBuilder2 = new StringBuilder();
                    // The pad fills the discount line out to 40 columns. If the leftover barcode
                    // plus discount text is already 40 or wider, the loop body never runs and no
                    // padding is added.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(barCode.substring(index)) + ByteUtils.getWordCount(discountStr)); i++) {
                        barcodeBuilder2.append(" ");
                    }
                    stringList.add(barCode.substring(index) + Global.getOffset(" ") + barcodeBuilder2.toString()
                            + discountStr + "\n");

                } else {
                    StringBuilder barcodeBuilder2 = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountStr); i++) {
                        barcodeBuilder2.append(" ");
                    }
                    stringList.add(Global.getOffset(" ") + barcodeBuilder2.toString()
                            + discountStr + "\n");
                }
            } else if (!TextUtils.isEmpty(barCode.substring(index))) {

                // With no discount, the rest of the barcode goes on a line of its own.
                stringList.add(barCode.substring(index) + "\n");
            }
        } else {
            // A short barcode is padded to 8 columns so the price column starts at the same place
            // as in the wrapped case.
            StringBuilder barcodeBuilder2 = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barCode); i++) {
                barcodeBuilder2.append(" ");
            }
            stringList.add(barCode + Global.getOffset(" ") + barcodeBuilder2.toString()
                    + Global.getDoubleMoney(retailCartDB.getSv_p_unitprice())
                    + priceBuilder.toString()
                    + countStr + countBuilder.toString() + sellPriceStrAndTotle + "\n");

            if (discountDoublePrice > 0) {
                StringBuilder barcodeBuilder3 = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discountStr); i++) {
                    barcodeBuilder3.append(" ");
                }
                stringList.add(Global.getOffset(" ") + barcodeBuilder3.toString()
                        + discountStr + "\n");
            }
        }
        return stringList;
    }

    //80打印无标价
    public static List<String> printDataFormatRetail80CustomNoUnitPrice(RetailCartDB retailCartDB, boolean newReceipt) {
        List<String> stringList = new ArrayList<>();
        //商品零售单
        //第一行打印商品名称
        //第二行  打印机条码   商品数量   商品小计   商品优惠

        //商品小计
        String sellPriceStrAndTotle = Global.getDoubleMoney(
                CalculateUtil.multiply(retailCartDB.getSv_p_sellprice(), retailCartDB.getQuantity()));
        //商品优惠
        double discountDoublePrice = CalculateUtil.sub4(CalculateUtil.multiply4(retailCartDB.getSv_p_unitprice()
                , retailCartDB.getQuantity()), CalculateUtil.multiply4(retailCartDB.getSv_p_sellprice(), retailCartDB.getQuantity()));
        String discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountDoublePrice);

        if (!TextUtils.isEmpty(retailCartDB.getSv_p_name()) && !TextUtils.isEmpty(retailCartDB.getSv_p_barcode())) {
            StringBuilder specsBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(retailCartDB.getSv_p_specs())) {
                specsBuilder.append("(");
                specsBuilder.append(retailCartDB.getSv_p_specs());
                specsBuilder.append(")");
            }
            stringList.add(retailCartDB.getSv_p_name() + specsBuilder.toString() + "\n");

        } else {
            retailCartDB.setSv_p_barcode(retailCartDB.getSv_p_name());
        }


        String countStr = "";
        //新的排版
        //商品数量
        if (newReceipt) {
            //单位
            countStr = Global.getDoubleString(retailCartDB.getQuantity()) + retailCartDB.getSv_p_unit();
        } else {
            countStr = Global.getDoubleString(retailCartDB.getQuantity());

        }

        if (retailCartDB.isIs_give()) {
            countStr = "(送)" + countStr;
        }


        //移动商品小计
        StringBuilder countBuilder = new StringBuilder();
        // This is 27 rather than 21 because the list-price column is dropped.
        if (ByteUtils.getWordCount(countStr + sellPriceStrAndTotle) < 27) {
            for (int i = 0; i < 27 - ByteUtils.getWordCount(countStr + sellPriceStrAndTotle); i++) {
                countBuilder.append(" ");
            }
        }

        String barCode = retailCartDB.getSv_p_barcode();
        if (!TextUtils.isEmpty(retailCartDB.getArtNo())) {
            barCode = retailCartDB.getArtNo();
        }
        int index = 0;
        //条形码
        if (ByteUtils.getWordCount(barCode) > 13) {
            //第一行
            StringBuilder barcodeBuilder = new StringBuilder();
            //只在达到宽度时记录截断位置，否则 index 为末尾
            index = barCode.length();
            for (int i = 0; i < barCode.length(); i++) {
                // This break works like the 8-column version; index stays at the end when the
                // first chunk never fills.
                if (ByteUtils.getWordCount(barcodeBuilder.toString()) >= 13) {
                    index = i;
                    break;
                }
                barcodeBuilder.append(barCode.substring(i, i + 1));
            }
            stringList.add(barcodeBuilder.toString() + Global.getOffset(" ")
                    + countStr + countBuilder.toString() + sellPriceStrAndTotle + "\n");


            if (discountDoublePrice > 0) {
                //第二行
                if (!TextUtils.isEmpty(barCode.substring(index)) && barCode.substring(index).length() > 0) {
                    StringBuilder barcodeBuilder2 = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(barCode.substring(index)) + ByteUtils.getWordCount(discountStr)); i++) {
                        barcodeBuilder2.append(" ");
                    }
                    stringList.add(barCode.substring(index) + Global.getOffset(" ") + barcodeBuilder2.toString()
                            + discountStr + "\n");

                } else {
                    StringBuilder barcodeBuilder2 = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountStr); i++) {
                        barcodeBuilder2.append(" ");
                    }
                    stringList.add(Global.getOffset(" ") + barcodeBuilder2.toString()
                            + discountStr + "\n");
                }
            } else if (!TextUtils.isEmpty(barCode.substring(index))) {

                stringList.add(barCode.substring(index) + "\n");
            }
        } else {
            StringBuilder barcodeBuilder2 = new StringBuilder();
            // The pad here is still 8 columns, not 13, so short barcodes sit narrower than the
            // wrapped first chunk.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barCode); i++) {
                barcodeBuilder2.append(" ");
            }
            stringList.add(barCode + Global.getOffset(" ") + barcodeBuilder2.toString()
                    + countStr + countBuilder.toString() + sellPriceStrAndTotle + "\n");

            if (discountDoublePrice > 0) {
                StringBuilder barcodeBuilder3 = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discountStr); i++) {
                    barcodeBuilder3.append(" ");
                }
                stringList.add(Global.getOffset(" ") + barcodeBuilder3.toString()
                        + discountStr + "\n");
            }
        }
        return stringList;
    }


    /**
     * Builds the 110 mm layout. The row holds the name or barcode in 24 columns, then the
     * sell/list percentage, list price, quantity and subtotal. Longer text is cut to a second line
     * with no discount line.
     */
    public static List<String> printDataFormatRetail110(RetailCartDB retailCartDB) {
        List<String> stringList = new ArrayList<>();
        //商品零售单
        //打印机条码   商品名称   商品标价   商品数量   商品小计   商品优惠
        String barCode = retailCartDB.getSv_p_barcode();

        StringBuilder specsBuilder = new StringBuilder();
        // Colour and size are added only when both are present, formatted as "(colour,size)".
        if (!TextUtils.isEmpty(retailCartDB.getSv_p_specs_size()) && !TextUtils.isEmpty(retailCartDB.getSv_p_specs_color())) {
            specsBuilder.append("(");
            specsBuilder.append(retailCartDB.getSv_p_specs_color());
            specsBuilder.append(",");
            specsBuilder.append(retailCartDB.getSv_p_specs_size());
            specsBuilder.append(")");
        }


        if (!TextUtils.isEmpty(retailCartDB.getSv_p_name()) && !TextUtils.isEmpty(retailCartDB.getSv_p_barcode())) {

            stringList.add(retailCartDB.getSv_p_name() + specsBuilder.toString() + "\n");

        } else {
            // With no name or no barcode, the first column shows the name plus specs. The cart
            // item is not modified here.
            barCode = retailCartDB.getSv_p_name() + specsBuilder.toString();
        }

        // Sell price as a percentage of list price: 8 over 10 prints "80%" plus whatever decimals
        // CalculateUtil.divide returns.
        String specialPrice = CalculateUtil.divide(CalculateUtil.multiply(retailCartDB.getSv_p_sellprice(), 100), retailCartDB.getSv_p_unitprice())
                + "%";
        //移动特价折扣
        StringBuilder specialPriceBuilder = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(specialPrice); i++) {
            specialPriceBuilder.append(" ");
        }
        //商品标价
        String sellPriceString = Global.getDoubleMoney(retailCartDB.getSv_p_unitprice());
        //移动零售价
        StringBuilder sellPriceBuilder = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(sellPriceString); i++) {
            sellPriceBuilder.append(" ");
        }

        String countStr;
        // Weighed items print the formatted quantity with its unit, so 2 kg prints "2kg".
        if (retailCartDB.isWeight() == 1) {
            countStr = Global.getDoubleString(retailCartDB.getQuantity()) + retailCartDB.getSv_p_unit();
        } else {
            countStr = Global.getDoubleString(retailCartDB.getQuantity());
        }
        //移动商品小计
        String totalString = Global.getDoubleMoney(CalculateUtil.multiply(retailCartDB.getQuantity(), retailCartDB.getSv_p_sellprice()));
        StringBuilder totalBuilder = new StringBuilder();
        for (int i = 0; i < 15 - ByteUtils.getWordCount(countStr + totalString); i++) {
            totalBuilder.append(" ");
        }

        //条形码
        if (ByteUtils.getWordCount(barCode) > 24) {
            int cut = cutWidth(barCode, 24);
            //第一行
            stringList.add(barCode.substring(0, cut) + Global.getOffset(" ") + specialPrice + specialPriceBuilder.toString() +
                    sellPriceString + sellPriceBuilder.toString() + countStr + totalBuilder.toString()
                    + totalString + "\n");
            //第二行
            stringList.add(barCode.substring(cut) + "\n");
        } else {
            StringBuilder barcodeBuilder2 = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(barCode); i++) {
                barcodeBuilder2.append(" ");
            }
            stringList.add(barCode + barcodeBuilder2.toString() + Global.getOffset(" ") + specialPrice + specialPriceBuilder.toString() +
                    sellPriceString + sellPriceBuilder.toString() + countStr + totalBuilder.toString()
                    + totalString + "\n");
        }
        return stringList;
    }

    /**
     * Builds the USB row layout for the GP printer. Numbers print through Java double-to-string,
     * so 12.5 appears as "12.5" and not "12.50".
     */
    public static List<String> printUSBGP(String productName, double specialPrice,
                                          double sellPrice, double totalPrice, String count,
                                          double discountDoublePrice, String trueProductName) {
        List<String> stringList = new ArrayList<>();
        String discountStr = Global.getResourceString(R.string.discount_) + discountDoublePrice;

        // When both names are given, the first is printed on its own line and the second is the
        // one put into the row.
        if (!TextUtils.isEmpty(productName) && !TextUtils.isEmpty(trueProductName)) {
            stringList.add(productName + "\n");
            productName = trueProductName;
        }

        // A null count would otherwise print as the text "null" in the row.
        if (TextUtils.isEmpty(count)) {
            count = "";
        }

        StringBuilder specialPriceBuilder = new StringBuilder();
        if (String.valueOf(specialPrice).length() < 10) {
            for (int i = 0; i < 10 - String.valueOf(specialPrice).length(); i++) {
                specialPriceBuilder.append(" ");
            }
        }
        StringBuilder sellPriceBuilder = new StringBuilder();
        // sellPrice + count joins strings here, as in "12.5" + "2", and the pair is padded to 6
        // columns.
        if (ByteUtils.getWordCount(sellPrice + count) < 6) {
            for (int i = 0; i < 6 - ByteUtils.getWordCount(sellPrice + count); i++) {
                sellPriceBuilder.append(" ");
            }
        }
        // The total's pad goes into the same builder, so the spaces between count and total are
        // the sum of both pads.
        if (String.valueOf(totalPrice).length() < 7) {
            for (int i = 0; i < 7 - String.valueOf(totalPrice).length(); i++) {
                sellPriceBuilder.append(" ");
            }
        }

        if (ByteUtils.getWordCount(productName) > 8) {
            int index = productName.length();
            //第一行
            StringBuilder productNameBuilder2 = new StringBuilder();
            //只在达到宽度时记录截断位置，否则 index 为末尾
            for (int i = 0; i < productName.length(); i++) {
                if (ByteUtils.getWordCount(productNameBuilder2.toString()) >= 8) {
                    index = i;
                    break;
                }
                productNameBuilder2.append(productName.substring(i, i + 1));
                Log.e(ByteUtils.getWordCount(productNameBuilder2.toString()) + "格式化打印数据" + i, productNameBuilder2.toString());
            }

            // A first chunk of exactly 8 columns gets 8 spaces; one that ran past 8 because of a
            // wide character gets 7, which keeps the price column in place.
            if (ByteUtils.getWordCount(productNameBuilder2.toString()) == 8)
                stringList.add(productNameBuilder2.toString() + "        " + specialPrice + specialPriceBuilder.toString() +
                        sellPrice + count + sellPriceBuilder.toString() + totalPrice + "\n");
            else
                stringList.add(productNameBuilder2.toString() + "       " + specialPrice + specialPriceBuilder.toString() +
                        sellPrice + count + sellPriceBuilder.toString() + totalPrice + "\n");

            if (discountDoublePrice > 0) {

                //第二行
                if (!TextUtils.isEmpty(productName.substring(index)) && productName.substring(index).length() > 0) {
                    StringBuilder productNameBuilder3 = new StringBuilder();
                    // The discount line is padded to 38 columns. discountStr is used only to
                    // measure, and the same text is rebuilt when printed.
                    for (int i = 0; i < 38 - (ByteUtils.getWordCount(productName.substring(index)) + ByteUtils.getWordCount(discountStr)); i++) {
                        productNameBuilder3.append(" ");
                    }
                    stringList.add(productName.substring(index) + productNameBuilder3.toString()
                            + Global.getResourceString(R.string.discount_)
                            + discountDoublePrice + "\n");
                } else {
                    StringBuilder productNameBuilder3 = new StringBuilder();
                    for (int i = 0; i < 38 - ByteUtils.getWordCount(discountStr); i++) {
                        productNameBuilder3.append(" ");
                    }
                    stringList.add(productNameBuilder3.toString()
                            + Global.getResourceString(R.string.discount_)
                            + discountDoublePrice
                            + "\n");
                }
            } else if (!TextUtils.isEmpty(productName.substring(index))) {

                stringList.add(productName.substring(index) + "\n");
            }
        } else {
            StringBuilder productNameBuilder4 = new StringBuilder();
            // This pads to 16 minus the name width, which is 8 for the name column plus a fixed
            // 8-space gap.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(productName) + 8; i++) {
                productNameBuilder4.append(" ");
            }
            stringList.add(productName + productNameBuilder4.toString() + specialPrice + specialPriceBuilder.toString() +
                    sellPrice + count + sellPriceBuilder.toString() + totalPrice + "\n");

            if (discountDoublePrice > 0) {
                StringBuilder productNameBuilder3 = new StringBuilder();
                for (int i = 0; i < 38 - ByteUtils.getWordCount(discountStr); i++) {
                    productNameBuilder3.append(" ");
                }
                stringList.add(productNameBuilder3.toString()
                        + Global.getResourceString(R.string.discount_) + discountDoublePrice
                        + "\n");
            }
        }
        return stringList;
    }

    /**
     * Builds the 58 mm USB layout for the XP printer. The name column is 6 columns wrapped and
     * padded to 8, and the discount line is 28.
     */
    public static List<String> printUSBXP58(String productName, double specialPrice,
                                            double sellPrice, double totalPrice, String count,
                                            double discountDoublePrice, String trueProductName) {
        List<String> stringList = new ArrayList<>();
        // A left offset from preferences, default 4 spaces, is put after the name column in every
        // row, and after the padding on discount lines.
        int offsetXpLeft = MySharedPreferences.getData("usbPrintOffset58", 4);
        StringBuilder offsetBuilder = new StringBuilder();
        for (int i = 0; i < offsetXpLeft; i++) {
            offsetBuilder.append(" ");
        }
        String discountStr = Global.getResourceString(R.string.discount_) + discountDoublePrice;

        if (!TextUtils.isEmpty(productName) && !TextUtils.isEmpty(trueProductName)) {
            stringList.add(productName + "\n");
            productName = trueProductName;
        }

        if (TextUtils.isEmpty(count)) {
            count = "";
        }

        StringBuilder specialPriceBuilder = new StringBuilder();
        if (String.valueOf(specialPrice).length() < 7) {
            for (int i = 0; i < 7 - String.valueOf(specialPrice).length(); i++) {
                specialPriceBuilder.append(" ");
            }
        }
        StringBuilder sellPriceBuilder = new StringBuilder();
        if (ByteUtils.getWordCount(sellPrice + count) < 7) {
            for (int i = 0; i < 7 - ByteUtils.getWordCount(sellPrice + count); i++) {
                sellPriceBuilder.append(" ");
            }
        }
        if (String.valueOf(totalPrice).length() < 7) {
            for (int i = 0; i < 7 - String.valueOf(totalPrice).length(); i++) {
                sellPriceBuilder.append(" ");
            }
        }

        if (ByteUtils.getWordCount(productName) > 6) {
            int index = productName.length();
            //第一行
            StringBuilder productNameBuilder2 = new StringBuilder();
            //只在达到宽度时记录截断位置，否则 index 为末尾
            for (int i = 0; i < productName.length(); i++) {
                if (ByteUtils.getWordCount(productNameBuilder2.toString()) >= 6) {
                    index = i;
                    break;
                }
                productNameBuilder2.append(productName.substring(i, i + 1));
                Log.e(ByteUtils.getWordCount(productNameBuilder2.toString()) + "格式化打印数据" + i, productNameBuilder2.toString());
            }

            StringBuilder productNameBuilder3 = new StringBuilder();
            // Pads the first chunk to 8 columns even though it breaks at 6, which leaves a gap of
            // at least 2 before the offset.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(productNameBuilder2.toString()); i++) {
                productNameBuilder3.append(" ");
            }


            stringList.add(productNameBuilder2.toString() + productNameBuilder3.toString()
                    + offsetBuilder.toString() + specialPrice + specialPriceBuilder.toString() +
                    sellPrice + count + sellPriceBuilder.toString() + totalPrice + "\n");

            if (discountDoublePrice > 0) {

                //第二行
                if (!TextUtils.isEmpty(productName.substring(index)) && productName.substring(index).length() > 0) {
                    StringBuilder productNameBuilder4 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(productName.substring(index)) + ByteUtils.getWordCount(discountStr)); i++) {
                        productNameBuilder4.append(" ");
                    }
                    stringList.add(productName.substring(index) + productNameBuilder4.toString()
                            + offsetBuilder.toString()
                            + Global.getResourceString(R.string.discount_)
                            + discountDoublePrice + "\n");
                } else {
                    StringBuilder productNameBuilder5 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountStr); i++) {
                        productNameBuilder5.append(" ");
                    }
                    stringList.add(productNameBuilder5.toString()
                            + offsetBuilder.toString()
                            + Global.getResourceString(R.string.discount_)
                            + discountDoublePrice
                            + "\n");
                }
            } else if (!TextUtils.isEmpty(productName.substring(index))) {

                stringList.add(productName.substring(index) + "\n");
            }
        } else {
            StringBuilder productNameBuilder5 = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(productName); i++) {
                productNameBuilder5.append(" ");
            }
            stringList.add(productName + productNameBuilder5.toString() + offsetBuilder.toString()
                    + specialPrice + specialPriceBuilder.toString() +
                    sellPrice + count + sellPriceBuilder.toString() + totalPrice + "\n");

            if (discountDoublePrice > 0) {
                StringBuilder productNameBuilder6 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountStr); i++) {
                    productNameBuilder6.append(" ");
                }
                stringList.add(productNameBuilder6.toString() + offsetBuilder.toString()
                        + Global.getResourceString(R.string.discount_)
                        + discountDoublePrice
                        + "\n");
            }
        }
        return stringList;
    }

    /**
     * 格式化商品信息  58毫米
     *  商品  数量  金额
     */
    //菜 和普通商品
    public static List<String> printFoodUSBBuda58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        String productSellNum = "";//数量
        // Pricing method 1 prints the weight. Every other method prints the count, with the unit
        // appended only when there is one.
        if (bean.getSv_pricing_method() == 1) {
            productSellNum = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();//称重商品
        } else {//计数商品
            if (!TextUtils.isEmpty(bean.getSv_p_unit())) {
                productSellNum = Global.getDoubleString(bean.getProduct_num()) + bean.getSv_p_unit();//数量
            } else {
                productSellNum = Global.getDoubleString(bean.getProduct_num());//数量
            }
        }

        StringBuilder kouweiStringBuilder = new StringBuilder();
        // Taste names are joined as "(a,b,c)" and appended to the product name. This means they
        // count toward the name width used for wrapping below. An empty parsed list adds nothing,
        // not "()".
        if (!TextUtils.isEmpty(bean.getCateringChargingJson())) {
            //拼接的口味字符串
            List<Taste> taste = JSONArray.parseArray(bean.getCateringChargingJson(), Taste.class);
            if (taste != null && taste.size() > 0) {
                kouweiStringBuilder.append("(");
                for (int i = 0; i < taste.size(); i++) {
                    if (i == taste.size() - 1) {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                    } else {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                        kouweiStringBuilder.append(",");
                    }
                }
                kouweiStringBuilder.append(")");
            }
        }
        /*顾客优惠金额=（原价+口味-实际单价）×数量*/
        double youhui =CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(bean.getProduct_price(),bean.getProduct_taste_total_money()),
                bean.getProduct_unitprice()),bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num());
        // The discount is worked out even when it is zero or negative. The discount row is printed
        // only when it is greater than 0.
        String sv_p_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui);//优惠
        String sv_p_name = "";
        // Product type 2 gets the "套-" prefix before the width is measured, so the prefix counts
        // toward the 10-wide limit.
        if (bean.getSv_product_type() == 2) {//如果是套餐
            sv_p_name = "套-" + bean.getProduct_name() + kouweiStringBuilder.toString();
        } else {
            sv_p_name = bean.getProduct_name() +kouweiStringBuilder.toString();
        }
        String paymentMoney = "";
        // Only status 0 or state 10 prints the real total. Any other line prints "0", and "(退)" is
        // appended to the quantity. This must happen before the padding below is computed, because
        // "(退)" widens the quantity text.
        if (bean.getOrder_stutia() == 0 || bean.getOrder_state() == 10) {
            paymentMoney = Global.getDoubleMoney(bean.getProduct_total());
        } else {
            paymentMoney = "0";
            productSellNum = productSellNum + "(退)";
        }
        List<String> printList = new ArrayList<>();
        String firstLetterSpace = Global.getOffset(" ");//偏移空格
        StringBuilder waitSpace = new StringBuilder();

        // The quantity and amount are padded to share a 16-wide field, so amounts line up on the
        // right. For example, a combined width of 9 gets 7 spaces. At 16 or more no spaces are
        // added and the row simply runs longer.
        if (ByteUtils.getWordCount(productSellNum + paymentMoney) < 16) {//16个字符 固定等于得支付
            for (int i = 0; i < 16 - ByteUtils.getWordCount(productSellNum + paymentMoney); i++) {
                waitSpace.append(" ");
            }
        }
        // Names wider than 10, as measured by ByteUtils.getWordCount, are split. The first part
        // goes on the main row and the rest goes on the next row.
        if (ByteUtils.getWordCount(sv_p_name) > 10) {//商品名称是否大于10字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            int cutIndex = 0;
            // The head grows one character at a time until its width reaches 10. At that point
            // cutIndex is the index of the first character left out. For example, with 13
            // characters of width 1 each, cutIndex is 10 and 3 characters remain. If the whole
            // name is consumed first, cutIndex becomes the full length and nothing remains. A
            // character that counts wider than 1 can push the head past 10.
            for (int i = 0; i < sv_p_name.length(); i++) {
                if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 10) {//当商品名的长度小于10
                    sv_p_nameBuilder.append(sv_p_name.substring(i, i + 1));
                    if (sv_p_nameBuilder.toString().equals(sv_p_name)) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                        cutIndex = sv_p_name.length();//截取完毕,讲循环变量值赋值为商品名称长度
                        break;
                    }
                } else {//已经够制定字数,截取就不进行了
                    cutIndex = i;//记录截取位置
                    break;
                }
            }
            StringBuilder waitSpace2 = new StringBuilder();
            // Pads the head to 12 so the quantity column starts at the same place as on short-name
            // rows. If the head is wider than 12, no padding is added.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                waitSpace2.append(" ");
            }
            printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + firstLetterSpace + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                // When there is a discount, the leftover name shares its row with the discount
                // text. Both are padded together to 28 so the discount ends at the right edge.
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex)) && sv_p_name.substring(cutIndex).length() > 0) {//商品名称截取后剩余的部分
                    StringBuilder waitSpace3 = new StringBuilder();
                    // Example: a leftover of width 3 and a discount text of width 9 give 16
                    // spaces. If the combined width is 28 or more, there is no padding.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(sv_p_name.substring(cutIndex)) + ByteUtils.getWordCount(sv_p_discount)); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(sv_p_name.substring(cutIndex) + waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                } else {
                    // The whole name fitted on the main row, so the discount row holds only the
                    // right-aligned discount text.
                    StringBuilder waitSpace3 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(sv_p_discount); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                }
            } else {//没有折扣
                // With no discount, any leftover name is printed on its own line, unpadded.
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex))) {//商品名称还有剩余部分
                    printList.add(sv_p_name.substring(cutIndex) + "\n");
                }
            }
        } else {//商品名称没有超过10字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            // A short name is padded to 12 so that its quantity column matches the long-name rows.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_name); i++) {
                sv_p_nameBuilder.append(" ");
            }
            printList.add(sv_p_name + sv_p_nameBuilder.toString() + firstLetterSpace + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                StringBuilder waitSpace3 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(sv_p_discount); i++) {
                    waitSpace3.append(" ");
                }
                printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
            }
        }
        //有套餐明细
        if (!TextUtils.isEmpty(bean.getSv_combination_new())) {
            List<CombinationDB> packageMealDetailsEntityList = JSONArray.parseArray(bean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB detailsEntity : packageMealDetailsEntityList) {
                // This changes the parsed object in place. The "--" prefix is added before
                // measuring, so it counts toward the 10-wide limit.
                detailsEntity.setSv_p_name("--" + detailsEntity.getSv_p_name());
                StringBuilder sv_p_nameBuilder = new StringBuilder();
                // This uses the same split rule as the main name. Here the leftover always goes on
                // its own line, because detail rows carry no discount.
                if (ByteUtils.getWordCount(detailsEntity.getSv_p_name()) > 10) {//商品名称是否大于10字
                    int cutIndex = 0;
                    for (int i = 0; i < detailsEntity.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 10) {//当商品名的长度小于10
                            sv_p_nameBuilder.append(detailsEntity.getSv_p_name().substring(i, i + 1));
                            if (sv_p_nameBuilder.toString().equals(detailsEntity.getSv_p_name())) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                                cutIndex = detailsEntity.getSv_p_name().length();//截取完毕,讲循环变量值赋值为商品名称长度
                                break;
                            }
                        } else {//已经够制定字数,截取就不进行了
                            cutIndex = i;//记录截取位置
                            break;
                        }
                    }
                    StringBuilder waitSpace2 = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                        waitSpace2.append(" ");
                    }
                    printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(detailsEntity.getSv_p_name().substring(cutIndex))) {//商品名称还有剩余部分
                        printList.add(detailsEntity.getSv_p_name().substring(cutIndex) + "\n");
                    }
                } else {//商品名称没有超过10字
                    StringBuilder sv_p_nameBuilder2 = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(detailsEntity.getSv_p_name()); i++) {
                        sv_p_nameBuilder2.append(" ");
                    }
                    printList.add(detailsEntity.getSv_p_name() + sv_p_nameBuilder2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                }
            }
        }

        return printList;
    }


    //菜 和普通商品
    public static List<String> printFoodUSBBuda58_4(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        String productSellNum = "";//数量
        // The quantity text follows the same rule as the plain 58 mm layout: weight for pricing
        // method 1, otherwise the count, with a unit only if present.
        if (bean.getSv_pricing_method() == 1) {
            productSellNum = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();//称重商品
        } else {//计数商品
            if (!TextUtils.isEmpty(bean.getSv_p_unit())) {
                productSellNum = Global.getDoubleString(bean.getProduct_num()) + bean.getSv_p_unit();//数量
            } else {
                productSellNum = Global.getDoubleString(bean.getProduct_num());//数量
            }
        }

        StringBuilder kouweiStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getCateringChargingJson())) {
            //拼接的口味字符串
            List<Taste> taste = JSONArray.parseArray(bean.getCateringChargingJson(), Taste.class);
            if (taste != null && taste.size() > 0) {
                kouweiStringBuilder.append("(");
                for (int i = 0; i < taste.size(); i++) {
                    if (i == taste.size() - 1) {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                    } else {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                        kouweiStringBuilder.append(",");
                    }
                }
                kouweiStringBuilder.append(")");
            }
        }
        /*顾客优惠金额=（原价+口味-实际单价）×数量*/
        double youhui =CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(bean.getProduct_price(),bean.getProduct_taste_total_money()),
                bean.getProduct_unitprice()),bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num());
        String sv_p_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui);//优惠
        String sv_p_name = "";
        if (bean.getSv_product_type() == 2) {//如果是套餐
            sv_p_name = "套-" + bean.getProduct_name() + kouweiStringBuilder.toString();
        } else {
            sv_p_name = bean.getProduct_name() +kouweiStringBuilder.toString();
        }
        String paymentMoney = "";
        // Any line that is not status 0 or state 10 prints "0" and marks its quantity "(退)". This
        // happens before padding, so the marker is included in the width.
        if (bean.getOrder_stutia() == 0 || bean.getOrder_state() == 10) {
            paymentMoney = Global.getDoubleMoney(bean.getProduct_total());
        } else {
            paymentMoney = "0";
            productSellNum = productSellNum + "(退)";
        }
        List<String> printList = new ArrayList<>();
        String firstLetterSpace = Global.getOffset(" ");//偏移空格
        StringBuilder waitSpace00 = new StringBuilder();

        // Pads the unit-price text to 8 characters. Unlike the other fields, this uses
        // String.length rather than getWordCount. A price of 8 or more characters gets no padding.
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 8) {
            for (int i = 0; i < 8 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                waitSpace00.append(" ");
            }
        }
        StringBuilder waitSpace = new StringBuilder();
        // The quantity and amount share a 12-wide field here, narrower than the 16 used by the
        // three-column layout, because the price column takes up space.
        if (ByteUtils.getWordCount(productSellNum + paymentMoney) < 12) {//12个字符 固定等于得支付
            for (int i = 0; i < 12 - ByteUtils.getWordCount(productSellNum + paymentMoney); i++) {
                waitSpace.append(" ");
            }
        }
        // Long names split at width 10, exactly as in the plain 58 mm layout.
        if (ByteUtils.getWordCount(sv_p_name) > 10) {//商品名称是否大于10字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            int cutIndex = 0;
            for (int i = 0; i < sv_p_name.length(); i++) {
                if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 10) {//当商品名的长度小于10
                    sv_p_nameBuilder.append(sv_p_name.substring(i, i + 1));
                    if (sv_p_nameBuilder.toString().equals(sv_p_name)) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                        cutIndex = sv_p_name.length();//截取完毕,讲循环变量值赋值为商品名称长度
                        break;
                    }
                } else {//已经够制定字数,截取就不进行了
                    cutIndex = i;//记录截取位置
                    break;
                }
            }
            StringBuilder waitSpace2 = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                waitSpace2.append(" ");
            }
            // No offset spacing is placed before the price. The offset is used only on discount
            // rows and detail rows.
            printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + Global.getDoubleMoney(bean.getProduct_price())+waitSpace00 + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                // The leftover name and the discount text are right-aligned together within 28. If
                // they are 28 or wider, no padding is added.
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex)) && sv_p_name.substring(cutIndex).length() > 0) {//商品名称截取后剩余的部分
                    StringBuilder waitSpace3 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(sv_p_name.substring(cutIndex)) + ByteUtils.getWordCount(sv_p_discount)); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(sv_p_name.substring(cutIndex) + waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                } else {
                    StringBuilder waitSpace3 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(sv_p_discount); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                }
            } else {//没有折扣
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex))) {//商品名称还有剩余部分
                    printList.add(sv_p_name.substring(cutIndex) + "\n");
                }
            }
        } else {//商品名称没有超过10字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_name); i++) {
                sv_p_nameBuilder.append(" ");
            }
            printList.add(sv_p_name + sv_p_nameBuilder.toString() + Global.getDoubleMoney(bean.getProduct_price())+waitSpace00 + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                StringBuilder waitSpace3 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(sv_p_discount); i++) {
                    waitSpace3.append(" ");
                }
                printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
            }
        }
        //有套餐明细
        if (!TextUtils.isEmpty(bean.getSv_combination_new())) {
            // Detail rows keep the three-column layout's quantity position, not the price column.
            // The "--" prefix is written back into the parsed object.
            List<CombinationDB> packageMealDetailsEntityList = JSONArray.parseArray(bean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB detailsEntity : packageMealDetailsEntityList) {
                detailsEntity.setSv_p_name("--" + detailsEntity.getSv_p_name());
                StringBuilder sv_p_nameBuilder = new StringBuilder();
                if (ByteUtils.getWordCount(detailsEntity.getSv_p_name()) > 10) {//商品名称是否大于10字
                    int cutIndex = 0;
                    for (int i = 0; i < detailsEntity.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 10) {//当商品名的长度小于10
                            sv_p_nameBuilder.append(detailsEntity.getSv_p_name().substring(i, i + 1));
                            if (sv_p_nameBuilder.toString().equals(detailsEntity.getSv_p_name())) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                                cutIndex = detailsEntity.getSv_p_name().length();//截取完毕,讲循环变量值赋值为商品名称长度
                                break;
                            }
                        } else {//已经够制定字数,截取就不进行了
                            cutIndex = i;//记录截取位置
                            break;
                        }
                    }
                    StringBuilder waitSpace2 = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                        waitSpace2.append(" ");
                    }
                    printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(detailsEntity.getSv_p_name().substring(cutIndex))) {//商品名称还有剩余部分
                        printList.add(detailsEntity.getSv_p_name().substring(cutIndex) + "\n");
                    }
                } else {//商品名称没有超过10字
                    StringBuilder sv_p_nameBuilder2 = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(detailsEntity.getSv_p_name()); i++) {
                        sv_p_nameBuilder2.append(" ");
                    }
                    printList.add(detailsEntity.getSv_p_name() + sv_p_nameBuilder2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                }
            }
        }

        return printList;
    }


    //菜 和普通商品
    public static List<String> printFoodUSBBuda80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        String productSellNum = "";//数量
        if (bean.getSv_pricing_method() == 1) {
            productSellNum = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();//称重商品
        } else {//计数商品
            if (!TextUtils.isEmpty(bean.getSv_p_unit())) {
                productSellNum = Global.getDoubleString(bean.getProduct_num()) + bean.getSv_p_unit();//数量
            } else {
                productSellNum = Global.getDoubleString(bean.getProduct_num());//数量
            }
        }

        StringBuilder kouweiStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getCateringChargingJson())) {
            //拼接的口味字符串
            List<Taste> taste = JSONArray.parseArray(bean.getCateringChargingJson(), Taste.class);
            if (taste != null && taste.size() > 0) {
                kouweiStringBuilder.append("(");
                // totalOption is summed from the taste prices but is not used in building any row.
                double totalOption = 0;
                for (int i = 0; i < taste.size(); i++) {
                    if (i == taste.size() - 1) {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                    } else {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                        kouweiStringBuilder.append(",");
                    }
                    totalOption = CalculateUtil.add(totalOption, taste.get(i).getSv_taste_price());
                }
                kouweiStringBuilder.append(")");
            }
        }
        /*顾客优惠金额=（原价+口味-实际单价）×数量*/
        double youhui =CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(bean.getProduct_price(),bean.getProduct_taste_total_money()),
                bean.getProduct_unitprice()),bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num());
        String sv_p_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui);//优惠
        String sv_p_name = "";
        if (bean.getSv_product_type() == 2) {//如果是套餐
            sv_p_name = "套-" + bean.getProduct_name() + kouweiStringBuilder.toString();
        } else {
            sv_p_name = bean.getProduct_name() +kouweiStringBuilder.toString();
        }
        String paymentMoney = "";
        // Only status 0 or state 10 prints the real total. Every other line prints "0", and "(退)"
        // is appended before padding.
        if (bean.getOrder_stutia() == 0 || bean.getOrder_state() == 10) {
            paymentMoney = Global.getDoubleMoney(bean.getProduct_total());
        } else {
            paymentMoney = "0";
            productSellNum = productSellNum + "(退)";
        }
        List<String> printList = new ArrayList<>();
        String firstLetterSpace = Global.getOffset(" ");//偏移空格
        StringBuilder waitSpace = new StringBuilder();

        // Example: a quantity and amount of combined width 10 get 14 spaces to fill 24. At 24 or
        // more there is no padding.
        if (ByteUtils.getWordCount(productSellNum + paymentMoney) < 24) {//24个字符 固定等于得支付
            for (int i = 0; i < 24 - ByteUtils.getWordCount(productSellNum + paymentMoney); i++) {
                waitSpace.append(" ");
            }
        }
        if (ByteUtils.getWordCount(sv_p_name) > 14) {//商品名称是否大于14字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            int cutIndex = 0;
            // The head is built until its width reaches 14, and cutIndex marks where the leftover
            // starts. If the whole name fits, cutIndex equals the length and the leftover is
            // empty.
            for (int i = 0; i < sv_p_name.length(); i++) {
                if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 14) {//当商品名的长度小于14
                    sv_p_nameBuilder.append(sv_p_name.substring(i, i + 1));
                    if (sv_p_nameBuilder.toString().equals(sv_p_name)) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                        cutIndex = sv_p_name.length();//截取完毕,讲循环变量值赋值为商品名称长度
                        break;
                    }
                } else {//已经够制定字数,截取就不进行了
                    cutIndex = i;//记录截取位置
                    break;
                }
            }
            StringBuilder waitSpace2 = new StringBuilder();
            // The head is padded to 16, two more than the split width, to leave a gap before the
            // quantity. Heads wider than 16 get no padding.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                waitSpace2.append(" ");
            }
            printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + firstLetterSpace + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex)) && sv_p_name.substring(cutIndex).length() > 0) {//商品名称截取后剩余的部分
                    StringBuilder waitSpace3 = new StringBuilder();
                    // Example: a leftover of width 4 plus a discount text of width 10 get 26
                    // spaces to fill 40.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(sv_p_name.substring(cutIndex)) + ByteUtils.getWordCount(sv_p_discount)); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(sv_p_name.substring(cutIndex) + waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                } else {
                    StringBuilder waitSpace3 = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(sv_p_discount); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                }
            } else {//没有折扣
                // Logs the leftover part of the name on every long-name row that has no discount.
                // This happens even when the leftover is empty.
                Log.e(sv_p_name + "-格式化打印数据看看有没有额外打-" + cutIndex, sv_p_name.substring(cutIndex));
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex))) {//商品名称还有剩余部分
                    printList.add(sv_p_name.substring(cutIndex) + "\n");
                }
            }
        } else {//商品名称没有超过14字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            // Short names are padded to 16 to match the long-name rows' quantity column.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(sv_p_name); i++) {
                sv_p_nameBuilder.append(" ");
            }
            printList.add(sv_p_name + sv_p_nameBuilder.toString() + firstLetterSpace + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                StringBuilder waitSpace3 = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(sv_p_discount); i++) {
                    waitSpace3.append(" ");
                }
                printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
            }
        }
        //有套餐明细
        if (!TextUtils.isEmpty(bean.getSv_combination_new())) {
            List<CombinationDB> packageMealDetailsEntityList = JSONArray.parseArray(bean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB detailsEntity : packageMealDetailsEntityList) {
                // This changes the parsed detail in place. The "--" prefix counts toward the
                // 14-wide split.
                detailsEntity.setSv_p_name("--" + detailsEntity.getSv_p_name());
                StringBuilder sv_p_nameBuilder = new StringBuilder();
                if (ByteUtils.getWordCount(detailsEntity.getSv_p_name()) > 14) {//商品名称是否大于14字
                    int cutIndex = 0;
                    for (int i = 0; i < detailsEntity.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 14) {//当商品名的长度小于14
                            sv_p_nameBuilder.append(detailsEntity.getSv_p_name().substring(i, i + 1));
                            if (sv_p_nameBuilder.toString().equals(detailsEntity.getSv_p_name())) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                                cutIndex = detailsEntity.getSv_p_name().length();//截取完毕,讲循环变量值赋值为商品名称长度
                                break;
                            }
                        } else {//已经够制定字数,截取就不进行了
                            cutIndex = i;//记录截取位置
                            break;
                        }
                    }
                    StringBuilder waitSpace2 = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                        waitSpace2.append(" ");
                    }
                    printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(detailsEntity.getSv_p_name().substring(cutIndex))) {//商品名称还有剩余部分
                        printList.add(detailsEntity.getSv_p_name().substring(cutIndex) + "\n");
                    }
                } else {//商品名称没有超过14字
                    StringBuilder sv_p_nameBuilder2 = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(detailsEntity.getSv_p_name()); i++) {
                        sv_p_nameBuilder2.append(" ");
                    }
                    printList.add(detailsEntity.getSv_p_name() + sv_p_nameBuilder2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                }
            }
        }

        return printList;
    }

    //购物车 底单
    public static List<String> printFoodUSBXP58(FoodCartDB cartDB) {
        String snum;
        if (cartDB.isIs_give()) {
            snum = "送" + Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        } else {
            snum = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        }
        // Discount is the quantity times the gap between unit price and sell price. For example,
        // quantity 2, unit price 10 and sell price 8 give 20 - 16 = 4. A discount line is printed
        // only when this is above zero, so a sell price at or above the unit price prints nothing.
        double discountPrice = CalculateUtil.sub(CalculateUtil.multiply(cartDB.getQuantity(),
                cartDB.getSv_p_unitprice()), CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        String spromotion = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice);

        StringBuilder tasteName = new StringBuilder();
        double tastePrice = 0;

        // Tastes and chargings share one name buffer and one price total. Each entry adds
        // "name[price]/", and the price part appears only when it is positive. The trailing "/" is
        // removed when the parentheses are added below.
        for (com.torvito.total.model.database.Taste taste : cartDB.getTasteList()) {
            tastePrice = CalculateUtil.add(tastePrice, taste.getPrice());
            tasteName.append(taste.getName());
            if (taste.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteName.append("/");
        }
        for (Charging charging : cartDB.getChargingList()) {
            tastePrice = CalculateUtil.add(tastePrice, charging.getPrice());
            tasteName.append(charging.getName());
            if (charging.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteName.append("/");
        }

        // Spec prices are shown in the name but are not added to tastePrice, so they never change
        // the line total.
        StringBuilder specblueName = new StringBuilder();
        for (Spec spec : cartDB.getSpecList()) {
            specblueName.append(spec.getName());
            if (spec.getPrice() > 0) {
                specblueName.append(Global.getDoubleMoney(spec.getPrice()));
            }
        }

        // The line total is quantity × (sell price + tastes + chargings). For example, quantity 2,
        // sell price 8 and extras 1.5 give 19.
        String slistprice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(), CalculateUtil.add(cartDB.getSv_p_sellprice(), tastePrice)));
        String stasblu;
        if (tasteName.length() > 0) {
            // This drops the last "/" left by the loops above. The length check guarantees there
            // is at least one character to drop.
            stasblu = "(" + tasteName.substring(0, tasteName.length() - 1) + ")";
        } else {
            stasblu = "";
        }

        String sku_name;
        if (cartDB.getSv_product_type() == 2) {//套餐
            sku_name = "套-" + cartDB.getSv_p_name() + stasblu;
        } else {
            sku_name = cartDB.getSv_p_name() + stasblu;
        }
        if (specblueName.length() > 0) {
            // The spec text goes in front of the name, and in front of any "套-" prefix, so it is
            // counted in the name width used for wrapping.
            sku_name = "(" + specblueName + ")" + sku_name;
        }
        List<String> datas = new ArrayList<>();

        String offset16 = Global.getOffset(" ");
        StringBuilder offset16_ = new StringBuilder();
        // This pads the quantity and total to a shared 16-width column. If they are already 16 or
        // wider, no padding is added and the line simply runs longer.
        if (ByteUtils.getWordCount(snum + slistprice) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(snum + slistprice); i++) {
                offset16_.append(" ");
            }
        }
        //商品名称是10个字节
        int stepnum = 0;
        // Names wider than 10 are split. The first line takes characters until the counted width
        // reaches 10. It checks before each append, so one wide character can take the first part
        // past 10. stepnum is the index where the rest starts.
        if (ByteUtils.getWordCount(sku_name) > 10) {
            StringBuilder snamestr = new StringBuilder();
            for (int i = 0; i < sku_name.length(); i++) {
                if (ByteUtils.getWordCount(snamestr.toString()) >= 10) {
                    break;
                }
                snamestr.append(sku_name.substring(i, i + 1));
                stepnum = i + 1;
                // Once the whole name has been copied, the loop stops, which leaves the remainder
                // empty.
                if (snamestr.toString().equals(sku_name)) {
                    i = sku_name.length();
                }
            }
            StringBuilder ssname = new StringBuilder();
            // This pads the first part to a 12-width name column. A first part wider than 12 gets
            // no padding.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                ssname.append(" ");
            }
            datas.add(snamestr.toString() + ssname.toString() + offset16 + snum + offset16_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                // The rest of the name goes on the second line, with the discount right-aligned to
                // a 28-width field. If the rest plus the discount text is 28 or wider, the padding
                // loop adds nothing.
                if (!TextUtils.isEmpty(sku_name.substring(stepnum)) && sku_name.substring(stepnum).length() > 0) {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(sku_name.substring(stepnum)) + ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sku_name.substring(stepnum) + sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                } else {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                }
            } else {
                // With no discount, the rest of the name gets its own line only when it is not
                // empty.
                if (!TextUtils.isEmpty(sku_name.substring(stepnum))) {
                    datas.add(sku_name.substring(stepnum) + "\n");
                }
            }

        } else {
            StringBuilder ssname = new StringBuilder();
            // A short name is padded to 12 and fits on one line. The discount, if any, goes on a
            // line of its own.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sku_name); i++) {
                ssname.append(" ");
            }
            datas.add(sku_name + ssname.toString() + offset16 + snum + offset16_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                StringBuilder sskmstr = new StringBuilder();
                for (int i = 0; i < 28 - (ByteUtils.getWordCount(spromotion)); i++) {
                    sskmstr.append(" ");
                }
                datas.add(sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
            }
        }


        //组合商品信息
        if (!TextUtils.isEmpty(cartDB.getCombination_new())) {
            // The combination JSON is parsed again on every call, so adding the "--" prefix below
            // changes only these local objects. It does not change the stored string.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combDB : combinationDBS) {
                // The "--" prefix marks a component under its parent, and it counts toward the
                // 10-width split limit.
                combDB.setSv_p_name("--" + combDB.getSv_p_name());
                StringBuilder shorName = new StringBuilder();
                //商品名称是10个字节
                if (ByteUtils.getWordCount(combDB.getSv_p_name()) > 10) {
                    int stepnum_comb = 0;
                    StringBuilder snamestr = new StringBuilder();
                    for (int i = 0; i < combDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(snamestr.toString()) >= 10) {
                            break;
                        }
                        snamestr.append(combDB.getSv_p_name().substring(i, i + 1));
                        stepnum_comb = i + 1;
                        if (snamestr.toString().equals(combDB.getSv_p_name())) {
                            i = combDB.getSv_p_name().length();
                        }
                    }
                    StringBuilder ssname = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                        ssname.append(" ");
                    }
                    // Component lines show only the name and product_number. They carry no price.
                    datas.add(snamestr.toString() + ssname.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combDB.getSv_p_name().substring(stepnum_comb))) {
                        datas.add(combDB.getSv_p_name().substring(stepnum_comb) + "\n");
                    }
                } else {
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(combDB.getSv_p_name()); i++) {
                        shorName.append(" ");
                    }
                    datas.add(combDB.getSv_p_name() + shorName.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                }
            }

        }

        return datas;
    }

    //XP58 含单价列
    public static List<String> printFoodUSBXP58_4(FoodCartDB cartDB) {
        String quantity = Global.getDoubleString(cartDB.getQuantity());
        String snum;
        if (cartDB.isIs_give()) {
            snum = "送" + quantity + cartDB.getSv_p_unit();
        } else {
            snum = quantity + cartDB.getSv_p_unit();
        }
        // The discount works the same way as in printFoodUSBXP58: quantity × (unit price - sell
        // price), printed only when above zero.
        double discountPrice = CalculateUtil.sub(CalculateUtil.multiply(cartDB.getQuantity(),
                cartDB.getSv_p_unitprice()), CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        String spromotion = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice);

        StringBuilder tasteName = new StringBuilder();
        double tastePrice = 0;

        // Tastes and chargings are combined the same way as in printFoodUSBXP58. Spec prices stay
        // out of the total.
        for (com.torvito.total.model.database.Taste taste : cartDB.getTasteList()) {
            tastePrice = CalculateUtil.add(tastePrice, taste.getPrice());
            tasteName.append(taste.getName());
            if (taste.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteName.append("/");
        }
        for (Charging charging : cartDB.getChargingList()) {
            tastePrice = CalculateUtil.add(tastePrice, charging.getPrice());
            tasteName.append(charging.getName());
            if (charging.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteName.append("/");
        }

        StringBuilder specblueName = new StringBuilder();
        for (Spec spec : cartDB.getSpecList()) {
            specblueName.append(spec.getName());
            if (spec.getPrice() > 0) {
                specblueName.append(Global.getDoubleMoney(spec.getPrice()));
            }
        }

        // The line total is quantity × (sell price + taste and charging prices).
        String slistprice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(), CalculateUtil.add(cartDB.getSv_p_sellprice(), tastePrice)));
        String stasblu;
        if (tasteName.length() > 0) {
            stasblu = "(" + tasteName.substring(0, tasteName.length() - 1) + ")";
        } else {
            stasblu = "";
        }

        String sku_name;
        if (cartDB.getSv_product_type() == 2) {//套餐
            sku_name = "套-" + cartDB.getSv_p_name() + stasblu;
        } else {
            sku_name = cartDB.getSv_p_name() + stasblu;
        }
        if (specblueName.length() > 0) {
            sku_name = "(" + specblueName + ")" + sku_name;
        }
        List<String> datas = new ArrayList<>();

        StringBuilder offset8 = new StringBuilder();
        // The unit price is padded to 8 using String.length, not getWordCount. This is fine
        // because it is only digits and punctuation from getDoubleMoney.
        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 8) {
            for (int i = 0; i < 8 - Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length(); i++) {
                offset8.append(" ");
            }
        }

        String offset = Global.getOffset(" ");
        StringBuilder offset_ = new StringBuilder();
        // Quantity and total are padded to a 12-width column. They are not padded once they reach
        // 12.
        if (ByteUtils.getWordCount(snum + slistprice) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(snum + slistprice); i++) {
                offset_.append(" ");
            }
        }
        //商品名称是8个字节
        int stepnum = 0;
        // Names wider than 8 are split at a width of 8. The first part is still padded to the
        // 12-width name column, so the unit price starts at the same place on every line.
        if (ByteUtils.getWordCount(sku_name) > 8) {
            StringBuilder snamestr = new StringBuilder();
            for (int i = 0; i < sku_name.length(); i++) {
                if (ByteUtils.getWordCount(snamestr.toString()) >= 8) {
                    break;
                }
                snamestr.append(sku_name.substring(i, i + 1));
                stepnum = i + 1;
                if (snamestr.toString().equals(sku_name)) {
                    i = sku_name.length();
                }
            }
            StringBuilder ssname = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                ssname.append(" ");
            }
            // The column order is name, unit price, quantity, then total.
            datas.add(snamestr.toString() + ssname.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + offset8 + snum + offset_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                // The discount line still uses the 28 width from printFoodUSBXP58. The rest of the
                // name, if any, comes first on that line.
                if (!TextUtils.isEmpty(sku_name.substring(stepnum)) && sku_name.substring(stepnum).length() > 0) {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(sku_name.substring(stepnum)) + ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sku_name.substring(stepnum) + sskmstr.toString() + offset + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                } else {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sskmstr.toString() + offset + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(sku_name.substring(stepnum))) {
                    datas.add(sku_name.substring(stepnum) + "\n");
                }
            }

        } else {
            StringBuilder ssname = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sku_name); i++) {
                ssname.append(" ");
            }
            // A short name fits on one line, padded to 12 and followed by the same columns.
            datas.add(sku_name + ssname.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + offset8 + snum + offset_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                StringBuilder sskmstr = new StringBuilder();
                for (int i = 0; i < 28 - (ByteUtils.getWordCount(spromotion)); i++) {
                    sskmstr.append(" ");
                }
                datas.add(sskmstr.toString() + offset + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
            }
        }

        //组合商品信息
        if (!TextUtils.isEmpty(cartDB.getCombination_new())) {
            // Components keep the 10-width split here, not the 8 used for the item name above.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combDB : combinationDBS) {
                // This prefix changes only the freshly parsed objects.
                combDB.setSv_p_name("--" + combDB.getSv_p_name());
                StringBuilder shorName = new StringBuilder();
                //商品名称是10个字节
                if (ByteUtils.getWordCount(combDB.getSv_p_name()) > 10) {
                    int stepnum_comb = 0;
                    StringBuilder snamestr = new StringBuilder();
                    for (int i = 0; i < combDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(snamestr.toString()) >= 10) {
                            break;
                        }
                        snamestr.append(combDB.getSv_p_name().substring(i, i + 1));
                        stepnum_comb = i + 1;
                        if (snamestr.toString().equals(combDB.getSv_p_name())) {
                            i = combDB.getSv_p_name().length();
                        }
                    }
                    StringBuilder ssname = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                        ssname.append(" ");
                    }
                    datas.add(snamestr.toString() + ssname.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combDB.getSv_p_name().substring(stepnum_comb))) {
                        datas.add(combDB.getSv_p_name().substring(stepnum_comb) + "\n");
                    }
                } else {
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(combDB.getSv_p_name()); i++) {
                        shorName.append(" ");
                    }
                    datas.add(combDB.getSv_p_name() + shorName.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                }
            }

        }
        return datas;
    }

    /**
     * 底单 打印
     */
    public static List<String> printFoodUSBXP80(FoodCartDB cartDB) {
        String quantity = Global.getDoubleString(cartDB.getQuantity());
        String snum;
        if (cartDB.isIs_give()) {
            snum = "送" + quantity + cartDB.getSv_p_unit();
        } else {
            snum = quantity + cartDB.getSv_p_unit();
        }
        // Discount is quantity × (unit price - sell price). For example, quantity 3, unit price 12
        // and sell price 10 give 6.
        double discountPrice = CalculateUtil.sub(CalculateUtil.multiply(cartDB.getQuantity(),
                cartDB.getSv_p_unitprice()), CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        String spromotion = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice);

        StringBuilder tasteName = new StringBuilder();
        double tastePrice = 0;

        // Tastes and chargings build the bracketed extras and add to tastePrice. Spec prices are
        // shown only.
        for (com.torvito.total.model.database.Taste taste : cartDB.getTasteList()) {
            tastePrice = CalculateUtil.add(tastePrice, taste.getPrice());
            tasteName.append(taste.getName());
            if (taste.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteName.append("/");
        }

        for (Charging charging : cartDB.getChargingList()) {
            tastePrice = CalculateUtil.add(tastePrice, charging.getPrice());
            tasteName.append(charging.getName());
            if (charging.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteName.append("/");
        }

        StringBuilder specblueName = new StringBuilder();
        for (Spec spec : cartDB.getSpecList()) {
            specblueName.append(spec.getName());
            if (spec.getPrice() > 0) {
                specblueName.append(Global.getDoubleMoney(spec.getPrice()));
            }
        }

        // The line total is quantity × (sell price + extras). It does not include the spec prices.
        String slistprice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(), CalculateUtil.add(cartDB.getSv_p_sellprice(), tastePrice)));
        String stasblu;
        if (tasteName.length() > 0) {
            stasblu = "(" + tasteName.substring(0, tasteName.length() - 1) + ")";
        } else {
            stasblu = "";
        }

        String sku_name;
        if (cartDB.getSv_product_type() == 2) {//套餐
            sku_name = "套-" + cartDB.getSv_p_name() + stasblu;
        } else {
            sku_name = cartDB.getSv_p_name() + stasblu;
        }
        if (specblueName.length() > 0) {
            sku_name = "(" + specblueName + ")" + sku_name;
        }
        List<String> datas = new ArrayList<>();
        String offset16 = Global.getOffset(" ");
        StringBuilder offset16_ = new StringBuilder();
        // Quantity and total are padded together to 24. They are not padded once they reach 24.
        if (ByteUtils.getWordCount(snum + slistprice) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(snum + slistprice); i++) {
                offset16_.append(" ");
            }
        }
        //商品名称是14个字节
        int stepnum = 0;
        // Names wider than 14 are split. The first part is cut once the counted width reaches 14,
        // and it may go past 14 by one wide character.
        if (ByteUtils.getWordCount(sku_name) > 14) {
            StringBuilder snamestr = new StringBuilder();
            for (int i = 0; i < sku_name.length(); i++) {
                if (ByteUtils.getWordCount(snamestr.toString()) >= 14) {
                    break;
                }
                snamestr.append(sku_name.substring(i, i + 1));
                stepnum = i + 1;
                if (snamestr.toString().equals(sku_name)) {
                    i = sku_name.length();
                }
            }
            StringBuilder ssname = new StringBuilder();
            // The first part is padded to the 16-width name column.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                ssname.append(" ");
            }
            datas.add(snamestr.toString() + ssname.toString() + offset16 + snum + offset16_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                if (!TextUtils.isEmpty(sku_name.substring(stepnum)) && sku_name.substring(stepnum).length() > 0) {
                    StringBuilder sskmstr = new StringBuilder();
                    // The rest of the name and the discount share a 40-width field. The padding
                    // becomes zero if they are wider than that.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(sku_name.substring(stepnum)) + ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sku_name.substring(stepnum) + sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                } else {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                }
            } else {
                // The rest of the name is printed only when it is not empty.
                if (!TextUtils.isEmpty(sku_name.substring(stepnum))) {
                    datas.add(sku_name.substring(stepnum) + "\n");
                }
            }

        } else {
            StringBuilder ssname = new StringBuilder();
            // A short name is padded to 16 and printed on one line. The discount, if any, follows
            // on its own line.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(sku_name); i++) {
                ssname.append(" ");
            }
            datas.add(sku_name + ssname.toString() + offset16 + snum + offset16_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                StringBuilder sskmstr = new StringBuilder();
                for (int i = 0; i < 40 - (ByteUtils.getWordCount(spromotion)); i++) {
                    sskmstr.append(" ");
                }
                datas.add(sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
            }
        }

        //组合商品信息
        if (!TextUtils.isEmpty(cartDB.getCombination_new())) {
            // Components use the same 14 split and 16 column as the item name, and they show
            // product_number instead of a price.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combDB : combinationDBS) {
                // The "--" prefix counts toward the 14-width limit and changes only the parsed
                // copy.
                combDB.setSv_p_name("--" + combDB.getSv_p_name());
                StringBuilder shorName = new StringBuilder();
                //商品名称是14个字节
                if (ByteUtils.getWordCount(combDB.getSv_p_name()) > 14) {
                    int stepnum_comb = 0;
                    StringBuilder snamestr = new StringBuilder();
                    for (int i = 0; i < combDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(snamestr.toString()) >= 14) {
                            break;
                        }
                        snamestr.append(combDB.getSv_p_name().substring(i, i + 1));
                        stepnum_comb = i + 1;
                        if (snamestr.toString().equals(combDB.getSv_p_name())) {
                            i = combDB.getSv_p_name().length();
                        }
                    }
                    StringBuilder ssname = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                        ssname.append(" ");
                    }
                    datas.add(snamestr.toString() + ssname.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combDB.getSv_p_name().substring(stepnum_comb))) {
                        datas.add(combDB.getSv_p_name().substring(stepnum_comb) + "\n");
                    }
                } else {
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(combDB.getSv_p_name()); i++) {
                        shorName.append(" ");
                    }
                    datas.add(combDB.getSv_p_name() + shorName.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                }
            }

        }
        return datas;
    }

    //创建内容数据   商品明细58mm
    public static List<String> printFoodUSBXP58(DinnerCartDB foodModel) {
        //商品数量
        String quantity= "";
        if (!TextUtils.isEmpty(foodModel.getSv_p_unit())){
            quantity = Global.getDoubleString(foodModel.getQuantity()) + foodModel.getSv_p_unit();
        }else {
            quantity = Global.getDoubleString(foodModel.getQuantity());
        }
        //折扣额
        double discountAmt = CalculateUtil.sub(CalculateUtil.multiply(foodModel.getQuantity(),foodModel.getSv_p_unitprice()),CalculateUtil.multiply(foodModel.getQuantity(), foodModel.getSv_p_sellprice()));

        //折扣额
        String discountStr ="";
        //计算小计 数量*(售价+属性加价)
        String subtotal = "0.0";

        discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountAmt);

        //属性加价合计
        double priceAll = 0.0d;
        //商品属性
        StringBuilder taste = new StringBuilder();

        for(com.torvito.total.model.database.Taste mod : foodModel.getTasteList()) {
            priceAll = CalculateUtil.add(priceAll,mod.getPrice());
            taste.append(mod.getName());
            if(mod.getPrice() > 0){
                taste.append(Global.getDoubleMoney(mod.getPrice()));
            }
            taste.append("/");
        }

        //如果有附加加价项
        for(Charging mod : foodModel.getChargingList()){
            priceAll = CalculateUtil.add(priceAll,mod.getPrice());
            taste.append(mod.getName());
            if(mod.getPrice() > 0){
                taste.append(Global.getDoubleMoney(mod.getPrice()));
            }
            taste.append("/");
        }

        StringBuilder spec = new StringBuilder();
        for(Spec mod : foodModel.getSpecList()){
            spec.append(mod.getName());
            if(mod.getPrice()>0){
                spec.append(Global.getDoubleMoney(mod.getPrice()));
            }
        }

        // The subtotal is quantity*(selling price + surcharges). For example, 2 × (8.00 + 1.50) =
        // 19.00. Spec prices are printed but not added here.
        subtotal = Global.getDoubleMoney(CalculateUtil.multiply(foodModel.getQuantity(), CalculateUtil.add(foodModel.getSv_p_sellprice(), priceAll)));
        // Returned items (status 2) print a zero subtotal. An item can also be a gift, so both
        // marks can be appended.
        if(foodModel.getSv_return_status() == 2){
            quantity += "(退)";
            subtotal = "0.0";
        }
        if(foodModel.isSv_product_is_give()){
            quantity += "(赠)";
            subtotal = "0.0";
        }
        String  proTasteChargStr ="";
        if(taste.length() > 0){
            // Drops the trailing "/" that each taste or charging entry leaves behind.
            proTasteChargStr = "("+taste.substring(0,taste.length()-1)+")";
        }
        String name = "";
        // Set meals (product type 2) get a prefix. The spec is added after this step, so the spec
        // text comes before the prefix.
        if(foodModel.getSv_product_type()==2){
            name = "套-"+foodModel.getSv_p_name()+proTasteChargStr;
        }else{
            name = foodModel.getSv_p_name() + proTasteChargStr;
        }
        if (spec.length() > 0) {
            name = "(" + spec + ")" + name;
        }

        List<String> listdata = new ArrayList<>();
        final String offset = Global.getOffset(" ");//物品和数量之间的间隔

        StringBuilder  nameSpaceBuilde = new StringBuilder();

        StringBuilder  quantityStrSpaceBuilding = new StringBuilder();
        //商品数量和小计
        if(ByteUtils.getWordCount(quantity+subtotal)<16){ //商品数量和小计小于16个字,需要右对齐
            //需要补空格
            for(int x = 0 ; x < (16-ByteUtils.getWordCount(quantity+subtotal)); x++){
                quantityStrSpaceBuilding.append(" ");
            }
        }
        if(ByteUtils.getWordCount(name) > 10){ //商品名称超过10个字
            //第一行放不下的名称从此处开始
            int restStart = 0;
            for (int i = 0; i < name.length(); i++) {
                // The width is checked before each character is added, so the first line can go
                // past 10 units by the width of its last character. restStart then points at the
                // first character that goes on the next line.
                if(ByteUtils.getWordCount(nameSpaceBuilde.toString()) >= 10){
                    restStart = i;
                    break;
                }
                nameSpaceBuilde.append(name.substring(i,i+1));
                // This is reached only when the whole name fits. Setting restStart to
                // name.length() makes name.substring(restStart) empty, so no extra line is
                // printed.
                if(nameSpaceBuilde.toString().equals(name)){
                    restStart = name.length();
                    break;
                }
            }
            StringBuilder  nameSpaceBuilding = new StringBuilder(); //名称后面的空格
            // When the cut piece is already 12 units or wider, the loop bound is zero or negative
            // and no padding is added.
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(nameSpaceBuilde.toString())); x++){
                nameSpaceBuilding.append(" ");
            }
            listdata.add(nameSpaceBuilde.toString()+nameSpaceBuilding.toString()+offset + quantity+quantityStrSpaceBuilding.toString()+subtotal+"\n");
            //优惠额
            if (discountAmt > 0 && (foodModel.getSv_return_status()==0  )) {

                StringBuilder  nameSpaceBuildi = new StringBuilder();
                // Whenever a leftover name is present, it shares the discount line. The padding
                // makes the name plus the discount text 28 units wide before the offset.
                if(!TextUtils.isEmpty(name.substring(restStart))&&name.substring(restStart).length()>0) {
                    //折扣金额与空格的数量
                    for (int q = 0; q < 28 - (ByteUtils.getWordCount(name.substring(restStart)) + ByteUtils.getWordCount(discountStr)); q++) {
                        nameSpaceBuildi.append(" ");
                    }

                    //余下的商品名和折扣
                    listdata.add(name.substring(restStart) + nameSpaceBuildi.toString() +offset+discountStr+"\n");
                }else{
                    //折扣金额与空格的数量
                    for (int q = 0; q < 28 - ByteUtils.getWordCount(discountStr); q++) {
                        nameSpaceBuildi.append(" ");
                    }
                    listdata.add( nameSpaceBuildi.toString()+offset+discountStr +"\n");
                }
            }else{

                // With no discount, the leftover name gets a line of its own. A name that fit
                // completely adds nothing.
                if(!TextUtils.isEmpty(name.substring(restStart))){
                    listdata.add(name.substring(restStart)  +"\n");
                }

            }

        }else {
            StringBuilder  nameSpace = new StringBuilder();
            // Short names are padded to 12 units so the quantity column starts at the same place
            // on every line.
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(name)); x++){
                nameSpace.append(" ");
            }
            listdata.add(name  + nameSpace.toString()+offset + quantity+quantityStrSpaceBuilding.toString()+subtotal +"\n");
            if (discountAmt > 0 && (foodModel.getSv_return_status() ==0)  ) {
                StringBuilder  nameSpaceStr = new StringBuilder();
                // The discount is pushed right by 28 units so it sits under the quantity and
                // subtotal columns.
                for(int x = 0 ; x < (28-ByteUtils.getWordCount(discountStr)); x++){
                    nameSpaceStr.append(" ");
                }
                listdata.add(nameSpaceStr.toString()+offset+discountStr+"\n");
            }
        }
        if(!TextUtils.isEmpty(foodModel.getCombination_new())){
            // Set-meal components are stored as a JSON array. Each one prints on its own line with
            // its name and product number, and no prices.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(foodModel.getCombination_new(), CombinationDB.class);
            for(CombinationDB entity:combinationDBS){
                // The "--" prefix goes onto the parsed objects only. It counts toward the 10-unit
                // wrap check below.
                entity.setSv_p_name("--"+entity.getSv_p_name());

                StringBuilder  nameSpaceContent = new StringBuilder();
                if(ByteUtils.getWordCount(entity.getSv_p_name())>10){
                    String content = entity.getSv_p_name();
                    //第一行放不下的名称从此处开始
                    int restStart = 0;
                    for (int i = 0; i < content.length(); i++) {
                        // This is the same wrap rule as the item name, with the same 10-unit
                        // limit.
                        if(ByteUtils.getWordCount(nameSpaceContent.toString()) >= 10){
                            restStart = i;
                            break;
                        }
                        nameSpaceContent.append(content.substring(i,i+1));
                        if(nameSpaceContent.toString().equals(content)){
                            restStart = content.length();
                            break;
                        }
                    }
                    StringBuilder  nameSpaceBuild = new StringBuilder();
                    for(int x = 0 ; x < (12-ByteUtils.getWordCount(nameSpaceContent.toString())); x++){
                        nameSpaceBuild.append(" ");
                    }
                    listdata.add(nameSpaceContent.toString() + nameSpaceBuild.toString()+offset + entity.getProduct_number() +"\n");
                    if(!TextUtils.isEmpty(content.substring(restStart))){
                            listdata.add(content.substring(restStart)+"\n");
                        }
                    }
                else{
                    StringBuilder  nameSpaceCon = new StringBuilder();
                    for(int x = 0 ; x < (12-ByteUtils.getWordCount(entity.getSv_p_name())); x++){
                        nameSpaceCon.append(" ");
                    }
                    listdata.add(entity.getSv_p_name() + nameSpaceCon.toString()+offset + entity.getProduct_number() +"\n");
                }
            }
        }
        return listdata;
    }


    //商品明细，带单价列
    public static List<String> printFoodUSBXP58_4(DinnerCartDB foodModel) {
        //商品数量
        String quantity= "";
        if (!TextUtils.isEmpty(foodModel.getSv_p_unit())){
            quantity = Global.getDoubleString(foodModel.getQuantity()) + foodModel.getSv_p_unit();
        }else {
           quantity = Global.getDoubleString(foodModel.getQuantity());
        }
        //折扣额
        double discountAmt = CalculateUtil.sub(CalculateUtil.multiply(foodModel.getQuantity(),foodModel.getSv_p_unitprice()),CalculateUtil.multiply(foodModel.getQuantity(), foodModel.getSv_p_sellprice()));

        //折扣额
        String discountStr ="";
        //计算小计 数量*(售价+属性加价)
        String subtotal = "0.0";

        discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountAmt);

        //属性加价合计
        double priceAll = 0.0d;
        //商品属性
        StringBuilder taste = new StringBuilder();

        for(com.torvito.total.model.database.Taste mod : foodModel.getTasteList()) {
            priceAll = CalculateUtil.add(priceAll,mod.getPrice());
            taste.append(mod.getName());
            if(mod.getPrice() > 0){
                taste.append(Global.getDoubleMoney(mod.getPrice()));
            }
            taste.append("/");
        }

        //如果有附加加价项
        for(Charging mod : foodModel.getChargingList()){
            priceAll = CalculateUtil.add(priceAll,mod.getPrice());
            taste.append(mod.getName());
            if(mod.getPrice() > 0){
                taste.append(Global.getDoubleMoney(mod.getPrice()));
            }
            taste.append("/");
        }

        StringBuilder spec = new StringBuilder();
        for(Spec mod : foodModel.getSpecList()){
            spec.append(mod.getName());
            if(mod.getPrice()>0){
                spec.append(Global.getDoubleMoney(mod.getPrice()));
            }
        }

        subtotal = Global.getDoubleMoney(CalculateUtil.multiply(foodModel.getQuantity(), CalculateUtil.add(foodModel.getSv_p_sellprice(), priceAll)));
        if(foodModel.getSv_return_status() == 2){
            quantity += "(退)";
            subtotal = "0.0";
        }
        if(foodModel.isSv_product_is_give()){
            quantity += "(赠)";
            subtotal = "0.0";
        }
        String  proTasteChargStr ="";
        if(taste.length() > 0){
            proTasteChargStr = "("+taste.substring(0,taste.length()-1)+")";
        }
        String name = "";
        if(foodModel.getSv_product_type()==2){
            name = "套-"+foodModel.getSv_p_name()+proTasteChargStr;
        }else{
            name = foodModel.getSv_p_name() + proTasteChargStr;
        }
        if (spec.length() > 0) {
            name = "(" + spec + ")" + name;
        }

        List<String> listdata = new ArrayList<>();

        //单价所占空格
        StringBuilder  spaceNumber = new StringBuilder();
        // The unit-price column is 8 characters wide. It is measured with String.length() rather
        // than getWordCount. Longer prices get no padding and shift the later columns.
        if(Global.getDoubleMoney(foodModel.getSv_p_unitprice()).length()<8){
            for(int x = 0 ; x < (8-Global.getDoubleMoney(foodModel.getSv_p_unitprice()).length()); x++){
                spaceNumber.append(" ");
            }
        }

        final String offset = Global.getOffset(" ");//物品和数量之间的间隔

        StringBuilder  nameSpaceBuilde = new StringBuilder();

        StringBuilder  quantityStrSpaceBuilding = new StringBuilder();

        //商品数量和小计
        if(ByteUtils.getWordCount(quantity+subtotal)<12){ //商品数量和小计小于12个字,需要右对齐
            //需要补空格
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(quantity+subtotal)); x++){
                quantityStrSpaceBuilding.append(" ");
            }
        }

        // Names wider than 8 units wrap. The first piece is still padded to 12 below, which keeps
        // the unit price at a fixed start.
        if(ByteUtils.getWordCount(name) > 8){ //商品名称超过8个字
            //第一行放不下的名称从此处开始
            int restStart = 0;
            for (int i = 0; i < name.length(); i++) {
                // As above, the check comes before each append, so the first piece may go slightly
                // past 8 units.
                if(ByteUtils.getWordCount(nameSpaceBuilde.toString()) >= 8){
                    restStart = i;
                    break;
                }
                nameSpaceBuilde.append(name.substring(i,i+1));
                // The whole name fitted, so restStart is set to the end and the leftover string is
                // empty.
                if(nameSpaceBuilde.toString().equals(name)){
                    restStart = name.length();
                    break;
                }
            }
            StringBuilder  nameSpaceBuilding = new StringBuilder(); //名称后面的空格
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(nameSpaceBuilde.toString())); x++){
                nameSpaceBuilding.append(" ");
            }

            // The first line does not use the offset. The name is padded directly up to the
            // unit-price column.
            listdata.add(nameSpaceBuilde.toString()+nameSpaceBuilding.toString()+Global.getDoubleMoney(foodModel.getSv_p_unitprice())+spaceNumber+quantity+quantityStrSpaceBuilding.toString()+subtotal+"\n");
            //优惠额
            if (discountAmt > 0 && (foodModel.getSv_return_status()==0  )) {

                StringBuilder  nameSpaceBuildi = new StringBuilder();
                if(!TextUtils.isEmpty(name.substring(restStart))&&name.substring(restStart).length()>0) {
                    //折扣金额与空格的数量
                    for (int q = 0; q < 28 - (ByteUtils.getWordCount(name.substring(restStart)) + ByteUtils.getWordCount(discountStr)); q++) {
                        nameSpaceBuildi.append(" ");
                    }

                    //余下的商品名和折扣
                    listdata.add(name.substring(restStart) + nameSpaceBuildi.toString() +offset+discountStr+"\n");
                }else{
                    //折扣金额与空格的数量
                    for (int q = 0; q < 28 - ByteUtils.getWordCount(discountStr); q++) {
                        nameSpaceBuildi.append(" ");
                    }
                    listdata.add( nameSpaceBuildi.toString()+offset+discountStr +"\n");
                }
            }else{

                if(!TextUtils.isEmpty(name.substring(restStart))){
                    listdata.add(name.substring(restStart)  +"\n");
                }

            }

        }else {
            StringBuilder  nameSpace = new StringBuilder();
            for(int x = 0 ; x < (12-ByteUtils.getWordCount(name)); x++){
                nameSpace.append(" ");
            }
            // For a short name the row is the padded name, unit price, padding to 8, quantity,
            // padding, then subtotal.
            listdata.add(name  + nameSpace.toString()+Global.getDoubleMoney(foodModel.getSv_p_unitprice())+spaceNumber+quantity+quantityStrSpaceBuilding.toString()+subtotal +"\n");
            if (discountAmt > 0 && (foodModel.getSv_return_status() ==0)  ) {
                StringBuilder  nameSpaceStr = new StringBuilder();
                for(int x = 0 ; x < (28-ByteUtils.getWordCount(discountStr)); x++){
                    nameSpaceStr.append(" ");
                }
                listdata.add(nameSpaceStr.toString()+offset+discountStr+"\n");
            }
        }
        if(!TextUtils.isEmpty(foodModel.getCombination_new())){
            List<CombinationDB> combinationDBS = JSONArray.parseArray(foodModel.getCombination_new(), CombinationDB.class);
            for(CombinationDB entity:combinationDBS){
                entity.setSv_p_name("--"+entity.getSv_p_name());

                StringBuilder  nameSpaceContent = new StringBuilder();
                // Set-meal components keep the 10-unit wrap used by the version without a unit
                // price, not the 8 used for the main name.
                if(ByteUtils.getWordCount(entity.getSv_p_name())>10){
                    String content = entity.getSv_p_name();
                    //第一行放不下的名称从此处开始
                    int restStart = 0;
                    for (int i = 0; i < content.length(); i++) {
                        if(ByteUtils.getWordCount(nameSpaceContent.toString()) >= 10){
                            restStart = i;
                            break;
                        }
                        nameSpaceContent.append(content.substring(i,i+1));
                        if(nameSpaceContent.toString().equals(content)){
                            restStart = content.length();
                            break;
                        }
                    }
                    StringBuilder  nameSpaceBuild = new StringBuilder();
                    for(int x = 0 ; x < (12-ByteUtils.getWordCount(nameSpaceContent.toString())); x++){
                        nameSpaceBuild.append(" ");
                    }
                    // The component's first piece is followed by the offset and the product number
                    // only.
                    listdata.add(nameSpaceContent.toString() + nameSpaceBuild.toString()+offset + entity.getProduct_number() +"\n");
                    if(!TextUtils.isEmpty(content.substring(restStart))){
                        listdata.add(content.substring(restStart)+"\n");
                    }
                }
                else{
                    StringBuilder  nameSpaceCon = new StringBuilder();
                    for(int x = 0 ; x < (12-ByteUtils.getWordCount(entity.getSv_p_name())); x++){
                        nameSpaceCon.append(" ");
                    }
                    listdata.add(entity.getSv_p_name() + nameSpaceCon.toString()+offset + entity.getProduct_number() +"\n");
                }

            }
        }
        return listdata;
    }
    public static List<String> printFoodUSBXP80(DinnerCartDB cart) {
        StringBuilder sb;
        List<String> str = new ArrayList<>();

        String spec;
        if (!TextUtils.isEmpty(cart.getSv_p_unit()))
            spec = Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit();
        else
            spec = Global.getDoubleString(cart.getQuantity());
        // The discount is taken before tastes and charges are added, so it covers only the list
        // price against the sell price. For example, quantity 2, unit price 10 and sell price 8
        // give 20 - 16 = 4.00.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(cart.getQuantity(),cart.getSv_p_unitprice()), CalculateUtil.multiply(cart.getQuantity(),cart.getSv_p_sellprice()));
        String dis = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        // This is the per-unit sum of taste and charge prices. It feeds the amount below but not
        // the discount.
        double price = 0;
        sb = new StringBuilder();
        for (com.torvito.total.model.database.Taste weiTao : cart.getTasteList()) {
            price = CalculateUtil.add(price,weiTao.getPrice());
            // A price is shown only when it is positive, so free tastes print by name alone. Each
            // entry ends with "/", which is trimmed later.
            sb.append(weiTao.getName()).append(weiTao.getPrice() > 0 ? Global.getDoubleMoney(weiTao.getPrice()) : "");
            sb.append("/");
        }

        for (Charging charging : cart.getChargingList()) {
            price = CalculateUtil.add(price,charging.getPrice());
            sb.append(charging.getName()).append(charging.getPrice() > 0 ? Global.getDoubleMoney(charging.getPrice()) : "");
            sb.append("/");
        }

        StringBuilder sb_spec = new StringBuilder();
        // Spec prices are printed but never added to price, so they do not change the amount.
        for (Spec foodSpec : cart.getSpecList()) {
            sb_spec.append(foodSpec.getName()).append(foodSpec.getPrice() > 0 ? Global.getDoubleMoney(foodSpec.getPrice()) : "");

        }

        // The amount is quantity times (sell price + extras). For example, quantity 2, sell price
        // 8 and one taste at 1 give 2 * 9 = 18.00.
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cart.getQuantity(), CalculateUtil.add(cart.getSv_p_sellprice(),price)));
        //退货
        if (cart.getSv_return_status() == 2) {//退货
            spec += "(退)";
            money = "0.00";
        }

        //赠送
        if (cart.isSv_product_is_give()) {
            spec += "(赠)";
            money = "0.00";
        }

        String money_str = "";
        // Drops the trailing "/" left by the loops above. The check on length keeps substring from
        // running on an empty builder.
        if (sb.length() > 0)
            money_str = "(" + sb.substring(0, sb.length() - 1) + ")";

        String price_name = "";
        if (cart.getSv_product_type() == 2) { //套餐
            price_name = "套-" + cart.getSv_p_name() + money_str;
        } else {
            price_name = cart.getSv_p_name() + money_str;
        }

        if (sb_spec.length() > 0) {
            price_name = "(" + sb_spec + ")" + price_name;
        }
        String temp = " ";
        StringBuilder flag = new StringBuilder();
        // When spec plus amount already reach 24, no padding is added and the row runs wider.
        if (ByteUtils.getWordCount(spec + money) < 24) {
            for (int i = 0; i < (24 - ByteUtils.getWordCount(spec + money)); i++) {
                flag.append(" ");
            }


        }

        // Names wider than 14 are split into a head on the first row and a tail on the next row.
        if (ByteUtils.getWordCount(price_name) > 14) {
            StringBuilder sb_name = new StringBuilder();

            int index = 0;
            for (int i = 0; i < price_name.length(); i++) {
                // Characters are added one at a time while the head is under 14. A character that
                // counts as more than one can push the head past 14.
                if (ByteUtils.getWordCount(sb_name.toString()) < 14) {
                    sb_name.append(price_name.substring(i, i + 1));
                    if (sb_name.toString().equals(price_name)) {
                        // If the whole name fits, index is set to the end of the name, so the tail
                        // is empty and no continuation row is printed.
                        index = price_name.length();
                        break;
                    }
                } else {
                    index = i;
                    break;
                }

            }

            StringBuilder sb_flag = new StringBuilder();
            // Pads the head to 16. When the head is already 16 or more, the loop does nothing.
            for (int i = 0; i < (16 - ByteUtils.getWordCount(sb_name.toString())); i++) {
                sb_flag.append(" ");
            }

            str.add(sb_name.toString() + sb_flag.toString() + Global.getOffset(temp) + spec + flag.toString() + money + "\n");

            if (discount > 0 && cart.getSv_return_status() == 0) {
                // With an empty tail, the discount goes on its own right-aligned row. Otherwise it
                // shares a row with the tail, and the padding shrinks by the tail's width.
                if ((TextUtils.isEmpty(price_name.substring(index)) || price_name.substring(index).length() <= 0)) {
                    StringBuilder sb_discount = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(dis)); i++) {
                        sb_discount.append(" ");
                    }
                    str.add(sb_discount.toString() + Global.getOffset(temp) + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");

                } else {
                    StringBuilder sb_discount_con = new StringBuilder();
                    for (int i = 0; i < (40 - (ByteUtils.getWordCount(price_name.substring(index)) + ByteUtils.getWordCount(dis))); i++) {
                        sb_discount_con.append(" ");
                    }

                    str.add(price_name.substring(index) + sb_discount_con.toString() + Global.getOffset(temp) + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) +"\n");
                }
            } else {
                if (!TextUtils.isEmpty(price_name.substring(index)))
                    str.add(price_name.substring(index) + "\n");
            }
        } else {
            StringBuilder sb_name_con = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(price_name); i++) {
                sb_name_con.append(" ");
            }
            str.add(price_name + sb_name_con.toString() + Global.getOffset(temp) + spec + flag.toString() + money + "\n");

            if (discount > 0 && cart.getSv_return_status() == 0) {
                StringBuilder sb_discount = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(dis)); i++) {
                    sb_discount.append(" ");
                }
                str.add(sb_discount.toString() + Global.getOffset(temp) + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
            }
        }

        // Combination items are parsed from JSON, and each prints with a "--" prefix and its
        // product number. The same 14/16 wrapping is used, with no amounts.
        if (!TextUtils.isEmpty(cart.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cart.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : combinationList) {
                StringBuilder sb_combination_con = new StringBuilder();

                // This changes the parsed copy only, not the cart's stored JSON.
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 14) {
                    StringBuilder sb_name_combination = new StringBuilder();

                    int index_combination = 0;
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(sb_name_combination.toString()) < 14) {
                            sb_name_combination.append(combinationDB.getSv_p_name().substring(i, i + 1));
                            if (sb_name_combination.toString().equals(combinationDB.getSv_p_name())) {
                                index_combination = combinationDB.getSv_p_name().length();
                                break;
                            }
                        } else {
                            index_combination = i;
                            break;
                        }

                    }

                    StringBuilder sb_combination = new StringBuilder();
                    for (int i = 0; i < (16 - ByteUtils.getWordCount(sb_name_combination.toString())); i++) {
                        sb_combination.append(" ");
                    }
                    str.add(sb_name_combination.toString() + sb_combination.toString() + Global.getOffset(temp) + combinationDB.getProduct_number() + "\n");

                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(index_combination)))
                        str.add(combinationDB.getSv_p_name().substring(index_combination) + "\n");

                } else {


                    for (int i = 0; i < (16 - ByteUtils.getWordCount(combinationDB.getSv_p_name())); i++) {
                        sb_combination_con.append(" ");
                    }
                    str.add(combinationDB.getSv_p_name() + sb_combination_con.toString() + Global.getOffset(temp) + combinationDB.getProduct_number() + "\n");
                }

            }
        }
        return str;
    }

    /**
     * Formats one retail cart line for the 58 mm layout. The code column is 8 wide, the unit price
     * is padded to 7, quantity plus amount fill 13, and the discount is right-aligned to 28.
     */
    public static List<String> printRetailUSBXP58(RetailCartDB cartDB) {
        List<String> str = new ArrayList<>();

        //总价
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        // Uses the 4-place helpers, while money uses the 2-place multiply. The discount is the
        // list total minus the sell total, so it is zero or negative when the sell price is not
        // lower. Then no discount row is printed.
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String dis = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
            // A name row prints only when both name and barcode are present. Otherwise the name is
            // written into the cart's barcode field. This changes the caller's object and makes
            // the name print in the code column.
            if (!TextUtils.isEmpty(cartDB.getSv_p_name()) && !TextUtils.isEmpty(cartDB.getSv_p_barcode())) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(cartDB.getSv_p_specs())) {
                sb.append("(").append(cartDB.getSv_p_specs()).append(")");
            }
            str.add(cartDB.getSv_p_name() + sb.toString() + "\n");
        } else {
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        }
        StringBuilder price = new StringBuilder();
        // Padding depends on the formatted string length. Prices of 7 characters or more get none.
        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < (7 - Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length()); i++) {
                price.append(" ");
            }

        }
        String unit = "";
        // The unit is appended only for weighed items (isWeight == 1).
        if (cartDB.getIsWeight() == 1)
            unit = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        else
            unit = Global.getDoubleString(cartDB.getQuantity());

        // The gift tag is placed before the quantity, so it counts toward the width of 13. Unlike
        // the dinner path, the gift amount is not zeroed here.
        if (cartDB.isIs_give()) {
            unit = "(送)" + unit;
        }
        StringBuilder flag = new StringBuilder();
        if (ByteUtils.getWordCount(unit + money) < 13) {
            for (int i = 0; i < (13 - ByteUtils.getWordCount(unit + money)); i++) {
                flag.append(" ");
            }

        }
        String code = cartDB.getSv_p_barcode();

        //显示商品品号
        if (!TextUtils.isEmpty(cartDB.getArtNo())) {
            code= cartDB.getArtNo();
        }else {
            code= cartDB.getSv_p_barcode();
        }
        // Codes wider than 8 are cut to a head of about 8 on the main row, and the rest goes on
        // the next row.
        if (ByteUtils.getWordCount(code) > 8) {
            StringBuilder sb_code = new StringBuilder();
            int index = code.length();
            for (int i = 0; i < code.length(); i++) {
                if (ByteUtils.getWordCount(sb_code.toString()) < 8) {
                    sb_code.append(code.substring(i, i + 1));
                } else {
                    index = i;
                    break;
                }

            }
            str.add(sb_code.toString() + Global.getOffset(" ") + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + price.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {

                // The second half of this check repeats the isEmpty test. Either way, an empty
                // tail gives a discount-only row.
                if (TextUtils.isEmpty(code.substring(index)) || code.substring(index).length() <= 0) {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                        content_flag.append(" ");
                    }
                    str.add(Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                } else {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(code.substring(index)) + ByteUtils.getWordCount(dis))); i++) {
                        content_flag.append(" ");
                    }

                    str.add(code.substring(index) + Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                }
            } else if (!TextUtils.isEmpty(code.substring(index))) {
                str.add(code.substring(index) + "\n");
            }

        } else {
            StringBuilder sb_code = new StringBuilder();
            for (int i = 0; i < (8 - ByteUtils.getWordCount(code)); i++) {
                sb_code.append(" ");
            }
            str.add(code + Global.getOffset(" ") + sb_code.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + price.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {
                StringBuilder content_result_flag = new StringBuilder();
                for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                    content_result_flag.append(" ");
                }

                str.add(Global.getOffset(" ") + content_result_flag.toString() + dis + "\n");
            }

        }

        return str;
    }


    /**
     * Same layout as printRetailUSBXP58, except that isUnit, not the weight flag, decides whether
     * the unit name follows the quantity.
     */
    public static List<String> printRetailUSBXP58Custom(RetailCartDB cartDB, boolean isUnit) {
        List<String> str = new ArrayList<>();

        //总价
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String dis = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        if (!TextUtils.isEmpty(cartDB.getSv_p_name()) && !TextUtils.isEmpty(cartDB.getSv_p_barcode())) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(cartDB.getSv_p_specs())) {
                sb.append("(").append(cartDB.getSv_p_specs()).append(")");
            }
            str.add(cartDB.getSv_p_name() + sb.toString() + "\n");
        } else {
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        }
        StringBuilder price = new StringBuilder();
        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < (7 - Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length()); i++) {
                price.append(" ");
            }

        }
        // Only the isUnit flag chooses the unit text here. The item's weight setting is not read.
        String unit = "";
        if (isUnit)
            unit = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        else
            unit = Global.getDoubleString(cartDB.getQuantity());

        if (cartDB.isIs_give()) {
            unit = "(送)" + unit;
        }
        StringBuilder flag = new StringBuilder();
        if (ByteUtils.getWordCount(unit + money) < 13) {
            for (int i = 0; i < (13 - ByteUtils.getWordCount(unit + money)); i++) {
                flag.append(" ");
            }

        }
        //显示商品品号
        String code = cartDB.getSv_p_barcode();
        if (!TextUtils.isEmpty(cartDB.getArtNo())) {
            code= cartDB.getArtNo();
        }else {
            code= cartDB.getSv_p_barcode();
        }
        if (ByteUtils.getWordCount(code) > 8) {
            StringBuilder sb_code = new StringBuilder();
            int index = code.length();
            for (int i = 0; i < code.length(); i++) {
                if (ByteUtils.getWordCount(sb_code.toString()) < 8) {
                    sb_code.append(code.substring(i, i + 1));
                } else {
                    index = i;
                    break;
                }

            }
            str.add(sb_code.toString() + Global.getOffset(" ") + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + price.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {

                if (TextUtils.isEmpty(code.substring(index)) || code.substring(index).length() <= 0) {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                        content_flag.append(" ");
                    }
                    str.add(Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                } else {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(code.substring(index)) + ByteUtils.getWordCount(dis))); i++) {
                        content_flag.append(" ");
                    }

                    str.add(code.substring(index) + Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                }
            } else if (!TextUtils.isEmpty(code.substring(index))) {
                str.add(code.substring(index) + "\n");
            }

        } else {
            StringBuilder sb_code = new StringBuilder();
            for (int i = 0; i < (8 - ByteUtils.getWordCount(code)); i++) {
                sb_code.append(" ");
            }
            str.add(code + Global.getOffset(" ") + sb_code.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + price.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {
                StringBuilder content_result_flag = new StringBuilder();
                for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                    content_result_flag.append(" ");
                }

                str.add(Global.getOffset(" ") + content_result_flag.toString() + dis + "\n");
            }

        }

        return str;
    }

    /**
     * A variant without the unit price column. The freed width goes to the code column (11) and to
     * quantity plus amount (17). The discount still aligns to 28.
     */
    public static List<String> printRetailUSBXP58CustomNoUnitPrice(RetailCartDB cartDB, boolean isUnit) {
        List<String> str = new ArrayList<>();

        //总价
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String dis = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        if (!TextUtils.isEmpty(cartDB.getSv_p_name()) && !TextUtils.isEmpty(cartDB.getSv_p_barcode())) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(cartDB.getSv_p_specs())) {
                sb.append("(").append(cartDB.getSv_p_specs()).append(")");
            }
            str.add(cartDB.getSv_p_name() + sb.toString() + "\n");
        } else {
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        }
        String unit = "";
        if (isUnit)
            unit = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        else
            unit = Global.getDoubleString(cartDB.getQuantity());

        if (cartDB.isIs_give()) {
            unit = "(送)" + unit;
        }
        StringBuilder flag = new StringBuilder();
        if (ByteUtils.getWordCount(unit + money) < 17) {
            for (int i = 0; i < (17 - ByteUtils.getWordCount(unit + money)); i++) {
                flag.append(" ");
            }

        }
        String code = cartDB.getSv_p_barcode();

        //显示商品品号
        if (!TextUtils.isEmpty(cartDB.getArtNo())) {
            code= cartDB.getArtNo();
        }else {
            code= cartDB.getSv_p_barcode();
        }
        // The split works as in the other retail variants but at 11.
        if (ByteUtils.getWordCount(code) > 11) {
            StringBuilder sb_code = new StringBuilder();
            int index = code.length();
            for (int i = 0; i < code.length(); i++) {
                if (ByteUtils.getWordCount(sb_code.toString()) < 11) {
                    sb_code.append(code.substring(i, i + 1));
                } else {
                    index = i;
                    break;
                }

            }
            str.add(sb_code.toString() + Global.getOffset(" ") + unit + flag.toString() + money + "\n");
            if (discount > 0) {

                if (TextUtils.isEmpty(code.substring(index)) || code.substring(index).length() <= 0) {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                        content_flag.append(" ");
                    }
                    str.add(Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                } else {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(code.substring(index)) + ByteUtils.getWordCount(dis))); i++) {
                        content_flag.append(" ");
                    }

                    str.add(code.substring(index) + Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                }
            } else if (!TextUtils.isEmpty(code.substring(index))) {
                str.add(code.substring(index) + "\n");
            }

        } else {
            StringBuilder sb_code = new StringBuilder();
            for (int i = 0; i < (11 - ByteUtils.getWordCount(code)); i++) {
                sb_code.append(" ");
            }
            str.add(code + Global.getOffset(" ") + sb_code.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {
                StringBuilder content_result_flag = new StringBuilder();
                for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                    content_result_flag.append(" ");
                }

                str.add(Global.getOffset(" ") + content_result_flag.toString() + dis + "\n");
            }

        }

        return str;
    }

    /**
     * 零售销售小票
     */
    public static List<String> printRetailUSBXP80(RetailCartDB cartDB) {
        // Every line added here ends in "\n". The caller gets the lines in the order name, code
        // with price/quantity/amount, then the remainder or discount line.
        List<String> dataList = new ArrayList<>();

        // The line amount is sell price times quantity. For example, 8.00 x 3 gives "24.00".
        String convertPrice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));//金额
        // The discount is the list total minus the sold total. For example, unit price 10 and sell
        // price 8 at quantity 3 give 30 - 24 = 6. The discount line is printed only when this is
        // greater than zero.
        double discountYT = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String convertDiscount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountYT);//优惠

        // When the name or the barcode is empty, no name line is printed. The barcode is replaced
        // by the name on the passed-in cart object itself, so the caller sees this change
        // afterwards.
        if (TextUtils.isEmpty(cartDB.getSv_p_name()) || TextUtils.isEmpty(cartDB.getSv_p_barcode())) { //如果条码或者名字为空
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        } else {
            StringBuilder addSepcs = new StringBuilder();//带上规格

            if (!TextUtils.isEmpty(cartDB.getSv_p_specs())) {
                addSepcs.append("(");
                addSepcs.append(cartDB.getSv_p_specs());
                addSepcs.append(")");
            }
            String addSepcString = cartDB.getSv_p_name() + addSepcs.toString() + "\n";
            dataList.add(addSepcString);//添加进第一行商品名称
        }

        // The pad is meant to line the quantity column up after the unit price. It is computed
        // from String.valueOf of the price, while the test above uses the formatted price.
        StringBuilder space = new StringBuilder();//单价补空格

        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - String.valueOf(cartDB.getSv_p_unitprice()).length(); i++) {
                space.append(" ");
            }
        }

        String quantity;//数量
        if (cartDB.isWeight() == 1) {
            quantity = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        } else {
            quantity = Global.getDoubleString(cartDB.getQuantity());
        }

        if (cartDB.isIs_give()) {
            quantity = "(送)" + quantity;
        }

        StringBuilder space2 = new StringBuilder();//数量金额补空格

        // This pads the quantity plus amount to 20 width units, as counted by
        // ByteUtils.getWordCount. For example, "2" plus "16.00" is 6 units, which gives 14 spaces.
        // At 21 units or more, no pad is added.
        if (ByteUtils.getWordCount(quantity + convertPrice) < 21) {
            for (int i = 0; i < 20 - ByteUtils.getWordCount(quantity + convertPrice); i++) {
                space2.append(" ");
            }
        }

        // A non-empty art number takes the place of the barcode in the code column.
        String barcode = cartDB.getSv_p_barcode();
        if (!TextUtils.isEmpty(cartDB.getArtNo())) {
            barcode = cartDB.getArtNo();
        }
        // The code column holds 8 width units. Longer codes are split, and the rest goes onto the
        // next line.
        if (ByteUtils.getWordCount(barcode) > 8) {//条形码或者货号大于一行

            StringBuilder barcodebuilder = new StringBuilder();

            int i;
            // This takes one char at a time until the built part reaches 8 units. Then i marks
            // where the remainder starts. If the whole string is used up, i is its length.
            for (i = 0; ; ) {
                if (i >= barcode.length()) {//全部取完时下标已在末尾
                    break;
                }
                if (ByteUtils.getWordCount(barcodebuilder.toString()) < 8) {
                    barcodebuilder.append(barcode.substring(i, i + 1));
                    i++;
                } else {
                    break;
                }
            }
            String addBarcode = barcodebuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + space.toString() + quantity + space2.toString() + convertPrice + "\n";
            dataList.add(addBarcode);//添加进第二行第一个条形码
            if (discountYT > 0) {//有优惠
                // The remainder of the code shares the line with the discount, right-aligned to 40
                // units.
                if (!TextUtils.isEmpty(barcode.substring(i)) && barcode.substring(i).length() > 0) {//条形码还没剩余数据没有分配

                    StringBuilder space3 = new StringBuilder();//优惠补空格
                    for (int j = 0; j < 40 - (ByteUtils.getWordCount(barcode.substring(i)) + ByteUtils.getWordCount(convertDiscount)); j++) {
                        space3.append(" ");
                    }

                    String addBarcode3 = barcode.substring(i) + Global.getOffset(" ") + space3.toString() + convertDiscount + "\n";
                    dataList.add(addBarcode3);//添加进第三行的优惠
                } else {

                    StringBuilder space3 = new StringBuilder();//优惠补空格
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(convertDiscount); j++) {
                        space3.append(" ");
                    }
                    String addBarcode3 = Global.getOffset(" ") + space3.toString() + convertDiscount + "\n";
                    dataList.add(addBarcode3);//添加进第三行的优惠
                }
            } else if (!TextUtils.isEmpty(barcode.substring(i))) {//没有优惠或者没空
                // With no discount, the remainder of the code is printed on its own line.
                dataList.add(barcode.substring(i) + "\n");
            }
        } else {//条形码或者货号不大于一行

            StringBuilder space3 = new StringBuilder();//条形码补空格

            // Short codes are padded to 8 units, so that the price column starts at the same place
            // as it does for split codes.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(barcode); i++) {
                space3.append(" ");
            }
            String addBarcode = barcode + Global.getOffset(" ") + space3.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + space.toString() + quantity + space2.toString() + convertPrice + "\n";
            dataList.add(addBarcode);//添加进第二行第一个条形码

            if (discountYT > 0) {//有优惠

                StringBuilder space4 = new StringBuilder();//优惠补空格
                for (int j = 0; j < 40 - ByteUtils.getWordCount(convertDiscount); j++) {
                    space4.append(" ");
                }
                String addBarcode2 = Global.getOffset(" ") + space4.toString() + convertDiscount + "\n";
                dataList.add(addBarcode2);//添加进第三行的优惠
            }
        }

        return dataList;
    }

    /**
     * This is the same layout as printRetailUSBXP80, but with a 14-unit code column and narrower
     * price and quantity pads. The four extra spaces in the split case make up for the 13-unit
     * code part.
     */
    public static List<String> printRetailUSBXP80_2(RetailCartDB cartDB) {
        List<String> dataList = new ArrayList<>();

        String convertPrice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));//金额
        double discountYT = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String convertDiscount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountYT);//优惠

        if (TextUtils.isEmpty(cartDB.getSv_p_name()) || TextUtils.isEmpty(cartDB.getSv_p_barcode())) { //如果条码或者名字为空
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        } else {
            StringBuilder addSepcs = new StringBuilder();//带上规格

            if (!TextUtils.isEmpty(cartDB.getSv_p_specs())) {
                addSepcs.append("(");
                addSepcs.append(cartDB.getSv_p_specs());
                addSepcs.append(")");
            }
            String addSepcString = cartDB.getSv_p_name() + addSepcs.toString() + "\n";
            dataList.add(addSepcString);//添加进第一行商品名称
        }

        StringBuilder space = new StringBuilder();//单价补空格

        // The unit-price pad here targets 9 instead of 11.
        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 9) {
            for (int i = 0; i < 9 - String.valueOf(cartDB.getSv_p_unitprice()).length(); i++) {
                space.append(" ");
            }
        }

        String quantity;//数量
        if (cartDB.isWeight() == 1) {
            quantity = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        } else {
            quantity = Global.getDoubleString(cartDB.getQuantity());
        }

        if (cartDB.isIs_give()) {
            quantity = "(送)" + quantity;
        }

        StringBuilder space2 = new StringBuilder();//数量金额补空格

        // Quantity plus amount is padded to 16 units here.
        if (ByteUtils.getWordCount(quantity + convertPrice) < 17) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(quantity + convertPrice); i++) {
                space2.append(" ");
            }
        }

        String barcode = cartDB.getSv_p_barcode();
        if (!TextUtils.isEmpty(cartDB.getArtNo())) {
            barcode = cartDB.getArtNo();
        }
        // The code column is 14 units wide here. When splitting, the first part stops at 13 units.
        if (ByteUtils.getWordCount(barcode) > 14) {//条形码或者货号大于一行

            StringBuilder barcodebuilder = new StringBuilder();

            int i;
            for (i = 0; ; ) {
                if (i >= barcode.length()) {//全部取完时下标已在末尾
                    break;
                }
                if (ByteUtils.getWordCount(barcodebuilder.toString()) < 13) {
                    barcodebuilder.append(barcode.substring(i, i + 1));
                    i++;
                } else {
                    break;
                }
            }
            String addBarcode = barcodebuilder.toString() + Global.getOffset(" ") + "    " + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + space.toString() + quantity + space2.toString() + convertPrice + "\n";
            dataList.add(addBarcode);//添加进第二行第一个条形码
            if (discountYT > 0) {//有优惠
                if (!TextUtils.isEmpty(barcode.substring(i)) && barcode.substring(i).length() > 0) {//条形码还没剩余数据没有分配

                    StringBuilder space3 = new StringBuilder();//优惠补空格
                    for (int j = 0; j < 40 - (ByteUtils.getWordCount(barcode.substring(i)) + ByteUtils.getWordCount(convertDiscount)); j++) {
                        space3.append(" ");
                    }

                    // Unlike the case without a remainder, this line carries the extra four
                    // spaces.
                    String addBarcode3 = barcode.substring(i) + Global.getOffset(" ") + "    " + space3.toString() + convertDiscount + "\n";
                    dataList.add(addBarcode3);//添加进第三行的优惠
                } else {

                    StringBuilder space3 = new StringBuilder();//优惠补空格
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(convertDiscount); j++) {
                        space3.append(" ");
                    }
                    String addBarcode3 = Global.getOffset(" ") + space3.toString() + convertDiscount + "\n";
                    dataList.add(addBarcode3);//添加进第三行的优惠
                }
            } else if (!TextUtils.isEmpty(barcode.substring(i))) {//没有优惠或者没空
                dataList.add(barcode.substring(i) + "\n");
            }
        } else {//条形码或者货号不大于一行

            StringBuilder space3 = new StringBuilder();//条形码补空格

            for (int i = 0; i < 14 - ByteUtils.getWordCount(barcode); i++) {
                space3.append(" ");
            }
            String addBarcode = barcode + Global.getOffset(" ") + space3.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + space.toString() + quantity + space2.toString() + convertPrice + "\n";
            dataList.add(addBarcode);//添加进第二行第一个条形码

            if (discountYT > 0) {//有优惠

                StringBuilder space4 = new StringBuilder();//优惠补空格
                for (int j = 0; j < 40 - ByteUtils.getWordCount(convertDiscount); j++) {
                    space4.append(" ");
                }
                String addBarcode2 = Global.getOffset(" ") + space4.toString() + convertDiscount + "\n";
                dataList.add(addBarcode2);//添加进第三行的优惠
            }
        }

        return dataList;
    }

    /**
     * 销售小票
     */
    public static List<String> printFzUSBXP58(FzCartDB cartDB) {
        List<String> dataList = new ArrayList<>();

        // The discount is quantity times (unit price minus sell price). For example, 2 x (50 - 40)
        // = 20.
        double discountYT = CalculateUtil.sub(CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_unitprice()), CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        String convertDiscount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountYT);//优惠
        String convertPrice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));//金额

        // Color and size are shown only when both are present, as "(color,size)". Otherwise the
        // name line is printed alone.
        if (!TextUtils.isEmpty(cartDB.getSv_p_specs_color()) && !TextUtils.isEmpty(cartDB.getSv_p_specs_size())) {//如果规格不为空
            String sepcs = "(" + cartDB.getSv_p_specs_color() + "," + cartDB.getSv_p_specs_size() + ")";
            String addSepcsString = cartDB.getSv_p_name() + sepcs + "\n";
            dataList.add(addSepcsString);//添加进第一行商品名称
        } else dataList.add(cartDB.getSv_p_name() + "\n");//添加进第一行商品名称

        StringBuilder space = new StringBuilder();//单价补空格

        // The formatted unit price is padded to 7 chars.
        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length(); i++) {
                space.append(" ");
            }
        }

        String quantity = Global.getDoubleString(cartDB.getQuantity());//数量

        StringBuilder space2 = new StringBuilder();//数量金额补空格

        // Quantity plus amount is padded to 13 units.
        if (ByteUtils.getWordCount(quantity + convertPrice) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + convertPrice); i++) {
                space2.append(" ");
            }
        }

        // An art number is preferred. When it is empty, the barcode is used.
        String artNo;//货号
        if (!TextUtils.isEmpty(cartDB.getSv_p_artno())) {
            artNo = cartDB.getSv_p_artno();
        } else {
            artNo = cartDB.getSv_p_barcode();
        }
        if (ByteUtils.getWordCount(artNo) > 8) {//货号或者条形码大于一行

            StringBuilder artnobuilder = new StringBuilder();

            int i;
            for (i = 0; ; ) {
                if (i >= artNo.length()) {//全部取完时下标已在末尾
                    break;
                }
                if (ByteUtils.getWordCount(artnobuilder.toString()) < 8) {
                    artnobuilder.append(artNo.substring(i, i + 1));
                    i++;
                } else {
                    break;
                }
            }
            String addArtNo = artnobuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + space.toString() + quantity + space2.toString() + convertPrice + "\n";
            dataList.add(addArtNo);//添加进第二行第一个条形码

            if (discountYT > 0) {//有优惠
                // Any remainder of the code is printed before the discount on the same 28-unit
                // line.
                if (!TextUtils.isEmpty(artNo.substring(i)) && artNo.substring(i).length() > 0) {//货号或者条形码还有剩余数据没有分配

                    StringBuilder space3 = new StringBuilder();//优惠补空格

                    for (int j = 0; j < 28 - (ByteUtils.getWordCount(artNo.substring(i)) + ByteUtils.getWordCount(convertDiscount)); j++) {
                        space3.append(" ");
                    }
                    String addBarcode3 = artNo.substring(i) + Global.getOffset(" ") + space3.toString() + convertDiscount + "\n";
                    dataList.add(addBarcode3);//添加进第三行优惠
                } else {

                    StringBuilder space3 = new StringBuilder();//优惠补空格

                    for (int j = 0; j < 28 - ByteUtils.getWordCount(convertDiscount); j++) {
                        space3.append(" ");
                    }
                    String addBarcode3 = Global.getOffset(" ") + space3.toString() + convertDiscount + "\n";
                    dataList.add(addBarcode3);//添加进第三行的优惠
                }

            } else if (!TextUtils.isEmpty(artNo.substring(i))) {//没有优惠或者没空

                dataList.add(artNo.substring(i) + "\n");
            }
        } else {//货号或者条形码不大于一行

            StringBuilder space3 = new StringBuilder();//货号补空格

            for (int i = 0; i < 8 - ByteUtils.getWordCount(artNo); i++) {
                space3.append(" ");
            }

            String addArtNo = artNo + Global.getOffset(" ") + space3.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + space.toString() + quantity + space2.toString() + convertPrice + "\n";
            dataList.add(addArtNo);//添加进第二行第一个条形码

            if (discountYT > 0) {//有优惠

                StringBuilder space4 = new StringBuilder();//优惠补空格

                for (int j = 0; j < 28 - ByteUtils.getWordCount(convertDiscount); j++) {
                    space4.append(" ");
                }
                String addBarcode2 = Global.getOffset(" ") + space4.toString() + convertDiscount + "\n";
                dataList.add(addBarcode2);//添加进第三行的优惠
            }
        }

        // Combination items are stored as a JSON array. Each one gets its own line, with the
        // quantity scaled by this cart line's quantity.
        if (!TextUtils.isEmpty(cartDB.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);

            for (CombinationDB combinationDB : combinationList) {
                // The "--" prefix is written into the parsed object itself and counts toward the
                // 10-unit width.
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());

                StringBuilder combination = new StringBuilder();//打印组合商品，每行显示10个字节
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
                    int m;
                    StringBuilder builder = new StringBuilder();//组合名称
                    // This splits the name at 10 units. If the whole name has been taken, m is set
                    // to its length, so the remainder is empty and no second line is printed.
                    for (m = 0; ; ) {
                        if (m >= combinationDB.getSv_p_name().length()) {//全部取完时下标归零
                            m = 0;
                            break;
                        }
                        if (ByteUtils.getWordCount(builder.toString()) < 10) {
                            builder.append(combinationDB.getSv_p_name().substring(m, m + 1));
                            if (builder.toString().equals(combinationDB.getSv_p_name())) {
                                m = combinationDB.getSv_p_name().length();
                                break;
                            }
                            m++;
                        } else {
                            break;
                        }
                    }

                    StringBuilder space4 = new StringBuilder();//组合商品名称补空格

                    // The first part of the name is padded to 15 units before the count.
                    for (int n = 0; n < 15 - ByteUtils.getWordCount(builder.toString()); n++) {
                        space4.append(" ");
                    }

                    // The cast applies to the quantity before the multiply, so a fractional
                    // quantity is truncated. For example, 2.5 x 3 prints 6.
                    combination.append(builder.toString() + space4.toString() + Global.getOffset(" ") + (int) cartDB.getQuantity() * combinationDB.getProduct_number() + "\n");
                    dataList.add(combination.toString());
                    // Only a non-empty remainder gets its own line, and it has no count column.
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(m)))
                        dataList.add(combinationDB.getSv_p_name().substring(m) + "\n");
                } else {

                    StringBuilder space4 = new StringBuilder();//组合商品名称补空格
                    for (int n = 0; n < 15 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); n++) {
                        space4.append(" ");
                    }
                    String addCombination = combinationDB.getSv_p_name() + space4.toString() + Global.getOffset(" ") + (int) cartDB.getQuantity() * combinationDB.getProduct_number() + "\n";

                    dataList.add(addCombination);
                }
            }
        }

        return dataList;
    }

    /**
     * 销售小票
     */
    public static List<String> printFzUSBXP80(FzCartDB cartDB) {
        List<String> dataList = new ArrayList<>();

        double discountYT = CalculateUtil.sub(CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_unitprice()), CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        String convertDiscount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountYT);//优惠
        String convertPrice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));//金额

        if (!TextUtils.isEmpty(cartDB.getSv_p_specs_color()) && !TextUtils.isEmpty(cartDB.getSv_p_specs_size())) {//如果规格不为空
            String sepcs = "(" + cartDB.getSv_p_specs_color() + "," + cartDB.getSv_p_specs_size() + ")";
            String addSepcsString = cartDB.getSv_p_name() + sepcs + "\n";
            dataList.add(addSepcsString);//添加进第一行商品名称
        } else dataList.add(cartDB.getSv_p_name() + "\n");//添加进第一行商品名称

        StringBuilder space = new StringBuilder();//单价补空格

        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length(); i++) {
                space.append(" ");
            }
        }

        // The quantity is formatted with the money formatter here, unlike the 58 mm layout.
        String quantity = Global.getDoubleMoney(cartDB.getQuantity());//数量

        StringBuilder space2 = new StringBuilder();//数量金额补空格

        // Quantity plus amount is padded to 21 units.
        if (ByteUtils.getWordCount(quantity + convertPrice) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(quantity + convertPrice); i++) {
                space2.append(" ");
            }
        }

        String artNo;//货号
        if (!TextUtils.isEmpty(cartDB.getSv_p_artno())) {
            artNo = cartDB.getSv_p_artno();
        } else {
            artNo = cartDB.getSv_p_barcode();
        }
        // The code column is 8 units wide, as it is in the 58 mm layout.
        if (ByteUtils.getWordCount(artNo) > 8) {//货号或者条形码大于一行

            StringBuilder artnobuilder = new StringBuilder();

            int i;
            for (i = 0; ; ) {
                if (i >= artNo.length()) {//全部取完时下标已在末尾
                    break;
                }
                if (ByteUtils.getWordCount(artnobuilder.toString()) < 8) {
                    artnobuilder.append(artNo.substring(i, i + 1));
                    i++;
                } else {
                    break;
                }
            }
            String addArtNo = artnobuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + space.toString() + quantity + space2.toString() + convertPrice + "\n";
            dataList.add(addArtNo);//添加进第二行第一个条形码

            if (discountYT > 0) {//有优惠
                // The remainder of the code shares the 40-unit discount line.
                if (!TextUtils.isEmpty(artNo.substring(i)) && artNo.substring(i).length() > 0) {//货号或者条形码还有剩余数据没有分配

                    StringBuilder space3 = new StringBuilder();//优惠补空格

                    for (int j = 0; j < 40 - (ByteUtils.getWordCount(artNo.substring(i)) + ByteUtils.getWordCount(convertDiscount)); j++) {
                        space3.append(" ");
                    }
                    String addBarcode3 = artNo.substring(i) + Global.getOffset(" ") + space3.toString() + convertDiscount + "\n";
                    dataList.add(addBarcode3);//添加进第三行优惠
                } else {

                    StringBuilder space3 = new StringBuilder();//优惠补空格

                    for (int j = 0; j < 40 - ByteUtils.getWordCount(convertDiscount); j++) {
                        space3.append(" ");
                    }
                    String addBarcode3 = Global.getOffset(" ") + space3.toString() + convertDiscount + "\n";
                    dataList.add(addBarcode3);//添加进第三行的优惠
                }

            } else if (!TextUtils.isEmpty(artNo.substring(i))) {//没有优惠或者没空

                dataList.add(artNo.substring(i) + "\n");
            }
        } else {//货号或者条形码不大于一行

            StringBuilder space3 = new StringBuilder();//货号补空格

            for (int i = 0; i < 8 - ByteUtils.getWordCount(artNo); i++) {
                space3.append(" ");
            }

            String addArtNo = artNo + Global.getOffset(" ") + space3.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + space.toString() + quantity + space2.toString() + convertPrice + "\n";
            dataList.add(addArtNo);//添加进第二行第一个条形码

            if (discountYT > 0) {//有优惠

                StringBuilder space4 = new StringBuilder();//优惠补空格

                for (int j = 0; j < 40 - ByteUtils.getWordCount(convertDiscount); j++) {
                    space4.append(" ");
                }
                String addBarcode2 = Global.getOffset(" ") + space4.toString() + convertDiscount + "\n";
                dataList.add(addBarcode2);//添加进第三行的优惠
            }
        }

        if (!TextUtils.isEmpty(cartDB.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);

            for (CombinationDB combinationDB : combinationList) {
                // The "--" prefix marks the item as a combination part. The name is changed on the
                // parsed object.
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());

                StringBuilder combination = new StringBuilder();//打印组合商品，每行显示十四个字节
                // Names longer than 14 units are split. The first part is padded to 16 units, and
                // the rest goes on a line without a count.
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 14) {
                    int m;
                    StringBuilder builder = new StringBuilder();//组合名称
                    for (m = 0; ; ) {
                        if (m >= combinationDB.getSv_p_name().length()) {//全部取完时下标归零
                            m = 0;
                            break;
                        }
                        if (ByteUtils.getWordCount(builder.toString()) < 14) {
                            builder.append(combinationDB.getSv_p_name().substring(m, m + 1));
                            // Once the builder holds the whole name, m is set to its length, so
                            // the remainder is empty.
                            if (builder.toString().equals(combinationDB.getSv_p_name())) {
                                m = combinationDB.getSv_p_name().length();
                                break;
                            }
                            m++;
                        } else {
                            break;
                        }
                    }

                    StringBuilder space4 = new StringBuilder();//组合商品名称补空格

                    for (int n = 0; n < 16 - ByteUtils.getWordCount(builder.toString()); n++) {
                        space4.append(" ");
                    }

                    // The (int) cast truncates the cart quantity before it is multiplied by the
                    // part count.
                    combination.append(builder.toString() + space4.toString() + Global.getOffset(" ") + (int) cartDB.getQuantity() * combinationDB.getProduct_number() + "\n");
                    dataList.add(combination.toString());
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(m)))
                        dataList.add(combinationDB.getSv_p_name().substring(m) + "\n");
                } else {

                    StringBuilder space4 = new StringBuilder();//组合商品名称补空格
                    for (int n = 0; n < 16 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); n++) {
                        space4.append(" ");
                    }
                    String addCombination = combinationDB.getSv_p_name() + space4.toString() + Global.getOffset(" ") + (int) cartDB.getQuantity() * combinationDB.getProduct_number() + "\n";

                    dataList.add(addCombination);
                }
            }
        }

        return dataList;
    }

    /**
     * Builds the 58 mm lines for one cart item: the name line, a code/price/quantity/subtotal
     * line, an optional discount line, then one line per combination part. Codes wider than 8 go
     * across two lines.
     */
    public static List<String> printDataFormatFz58(FzCartDB fzCartDB) {
        List<String> printData = new ArrayList<>();
        // The discount is the list-price total minus the selling-price total. For example,
        // quantity 2 at unit price 10 and sell price 8 gives 20 - 16 = 4. A zero or negative
        // result prints no discount line.
        double chazhe = CalculateUtil.sub(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()), CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_sellprice()));
        String chazhedouble = "";
        if (chazhe > 0) {
            chazhedouble = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chazhe);
        }
        String xiaojidouble = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getSv_p_sellprice(), fzCartDB.getQuantity()));
        String baseInfoStr;
        // The color and size suffix is added only when both are present, so one without the other
        // shows just the name.
        if (!TextUtils.isEmpty(fzCartDB.getSv_p_specs_color()) &&
                !TextUtils.isEmpty(fzCartDB.getSv_p_specs_size())) {
            String colorInfo = "(" + fzCartDB.getSv_p_specs_color() + "," + fzCartDB.getSv_p_specs_size() + ")";
            baseInfoStr = fzCartDB.getSv_p_name() + colorInfo;
            printData.add(baseInfoStr + "\n");
        } else {
            baseInfoStr = fzCartDB.getSv_p_name();
            printData.add(baseInfoStr + "\n");
        }
        StringBuilder priceSpace = new StringBuilder();
        // This pads the unit price by character length, not by getWordCount, to a 7-wide column.
        // For example, "12.50" gets 2 spaces. A longer price gets no padding and pushes the rest
        // of the line right.
        if (Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()).length() < 7) {
            int j = 7 - Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()).length();
            for (int space = 0; space < j; space++) {
                priceSpace.append(" ");
            }
        }
        String quantity = Global.getDoubleString(fzCartDB.getQuantity());
        StringBuilder quantityStr = new StringBuilder();
        // Quantity and subtotal share one 13-wide field, measured together, so the spaces go
        // between them. For example, "2" plus "16.00" is 6 wide, which leaves 7 spaces.
        if (ByteUtils.getWordCount(quantity + xiaojidouble) < 13) {
            int j = 13 - ByteUtils.getWordCount(quantity + xiaojidouble);
            for (int space = 0; space < j; space++) {
                quantityStr.append(" ");
            }
        }
        String codeStr;
        // The article number wins. The barcode is used only when there is no article number.
        if (!TextUtils.isEmpty(fzCartDB.getSv_p_artno())) {
            codeStr = fzCartDB.getSv_p_artno();
        } else {
            codeStr = fzCartDB.getSv_p_barcode();
        }
        int index = 0;
        int wordCount = ByteUtils.getWordCount(codeStr);
        // The code column is 8 wide. A wider code is split: its first part goes on the price line
        // and the rest starts the next line.
        if (wordCount > 8) {
            StringBuilder bs = new StringBuilder();
            // Characters are added one at a time until the measured width reaches 8. The check
            // runs before each append, so one wide character can carry the first part past 8.
            // index ends as the count of characters taken.
            for (int k = 0; ; k++) {
                // once every character is taken, the remainder is empty
                if (k >= codeStr.length()) {
                    break;
                }
                if (ByteUtils.getWordCount(bs.toString()) >= 8) {
                    break;
                }
                bs.append(codeStr.substring(k, k + 1));
                index = k + 1;
            }


            printData.add(bs.toString() + Global.getOffset(" ") + Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()) + priceSpace.toString()
                    + quantity + quantityStr.toString() + xiaojidouble + "\n");
            if (chazhe > 0) {
                StringBuilder sbPersonNameSpace = new StringBuilder();
                // With no remainder, the discount is right-aligned by itself in a 28-wide area.
                // Otherwise the remainder fills the left side and the padding shrinks by its
                // width.
                if (TextUtils.isEmpty(codeStr.substring(index)) || codeStr.substring(index).length() <= 0) {
                    // A negative count here or in any padding loop below adds no spaces, so
                    // overlong text is never cut.
                    int unitPriceLeftSpaceLen = 28 - ByteUtils.getWordCount(chazhedouble);
                    for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                        sbPersonNameSpace.append(" ");
                    }
                    printData.add(Global.getOffset(" ") + sbPersonNameSpace.toString() + chazhedouble + "\n");
                } else {
                    int unitPriceLeftSpaceLen = 28 - (ByteUtils.getWordCount(codeStr.substring(index)) + ByteUtils.getWordCount(chazhedouble));
                    for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                        sbPersonNameSpace.append(" ");
                    }
                    printData.add(codeStr.substring(index) + Global.getOffset(" ") + sbPersonNameSpace.toString() + chazhedouble + "\n");
                }
            } else if (!TextUtils.isEmpty(codeStr.substring(index))) {
                // Without a discount, the rest of the code goes on its own line.
                printData.add(codeStr.substring(index) + "\n");
            }
        } else {
            StringBuilder sbPersonNameSpace = new StringBuilder();
            // A short code is padded to the 8-wide column so the price column lines up with the
            // wrapped case.
            int unitPriceLeftSpaceLen = 8 - ByteUtils.getWordCount(codeStr);
            for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                sbPersonNameSpace.append(" ");
            }
            printData.add(codeStr + Global.getOffset(" ") + sbPersonNameSpace.toString() + Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()) +
                    priceSpace.toString() + quantity + quantityStr.toString() + xiaojidouble + "\n");
            if (chazhe > 0) {
                StringBuilder sbPersonNameSpace1 = new StringBuilder();
                int unitPriceLeftSpaceLen1 = 28 - ByteUtils.getWordCount(chazhedouble);
                for (int i = 0; i < unitPriceLeftSpaceLen1; i++) {
                    sbPersonNameSpace1.append(" ");
                }
                printData.add(Global.getOffset(" ") + sbPersonNameSpace1.toString() + chazhedouble + "\n");
            }
        }
        // Combination parts are stored as a JSON array. They are parsed fresh on each call, so
        // renaming the parsed objects below leaves the stored string unchanged.
        if (!TextUtils.isEmpty(fzCartDB.getCombination_new())) {
            List<CombinationDB> combinationDBList = JSONArray.parseArray(fzCartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : combinationDBList) {
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                StringBuilder sb = new StringBuilder();
                int index1 = 0;
                // Part names are wrapped at 10 wide, and the part count is placed after an 18-wide
                // name field.
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 10) {
                    for (int k = 0; ; k++) {
                        // once every character is taken, the remainder is empty
                        if (k >= combinationDB.getSv_p_name().length()) {
                            break;
                        }
                        if (ByteUtils.getWordCount(sb.toString()) >= 10) {
                            break;
                        }
                        sb.append(combinationDB.getSv_p_name().substring(k, k + 1));
                        index1 = k + 1;
                    }
                    StringBuilder sbSpace = new StringBuilder();
                    int spaceLen = 18 - ByteUtils.getWordCount(sb.toString());
                    for (int i = 0; i < spaceLen; i++) {
                        sbSpace.append(" ");
                    }
                    // The cart quantity is cast to int before multiplying, so a fractional
                    // quantity is truncated. For example, 1.5 × 2 parts prints 2.
                    printData.add(sb.toString() + sbSpace + " " + ((int) fzCartDB.getQuantity()) * combinationDB.getProduct_number() + "\n");
                    // The remainder of a wrapped part name is printed only when something is left.
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(index1))) {
                        printData.add(combinationDB.getSv_p_name().substring(index1) + "\n");
                    }
                } else {
                    StringBuilder sbSpace = new StringBuilder();
                    int spaceLen = 18 - ByteUtils.getWordCount(combinationDB.getSv_p_name());
                    for (int i = 0; i < spaceLen; i++) {
                        sbSpace.append(" ");
                    }
                    printData.add(combinationDB.getSv_p_name() + sbSpace.toString() + " " + ((int) fzCartDB.getQuantity()) * combinationDB.getProduct_number() + "\n");
                }
            }
        }
        return printData;
    }

    /**
     * This is the same layout as printDataFormatFz58, but the flags choose the code shown,
     * showUnit can add the unit to the quantity, and combination parts are not printed.
     */
    public static List<String> printDataFormatFz58_2(FzCartDB fzCartDB, boolean barcodeIsOpen, boolean artnoIsOpen, boolean showUnit) {
        List<String> printData = new ArrayList<>();
        double chazhe = CalculateUtil.sub(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()), CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_sellprice()));
        String chazhedouble = "";
        if (chazhe > 0) {
            chazhedouble = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chazhe);
        }
        String xiaojidouble = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getSv_p_sellprice(), fzCartDB.getQuantity()));
        String baseInfoStr;
        if (!TextUtils.isEmpty(fzCartDB.getSv_p_specs_color()) &&
                !TextUtils.isEmpty(fzCartDB.getSv_p_specs_size())) {
            String colorInfo = "(" + fzCartDB.getSv_p_specs_color() + "," + fzCartDB.getSv_p_specs_size() + ")";
            baseInfoStr = fzCartDB.getSv_p_name() + colorInfo;
            printData.add(baseInfoStr + "\n");
        } else {
            baseInfoStr = fzCartDB.getSv_p_name();
            printData.add(baseInfoStr + "\n");
        }
        StringBuilder priceSpace = new StringBuilder();
        if (Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()).length() < 7) {
            int j = 7 - Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()).length();
            for (int space = 0; space < j; space++) {
                priceSpace.append(" ");
            }
        }
        String quantity = Global.getDoubleString(fzCartDB.getQuantity());
        // The unit text counts toward the shared 13-wide quantity/subtotal field below, so a long
        // unit reduces the gap before the subtotal.
        if (showUnit) {
            quantity = Global.getDoubleString(fzCartDB.getQuantity()) + Global.getNoNullString(fzCartDB.getSv_p_unit());
        }
        StringBuilder quantityStr = new StringBuilder();
        if (ByteUtils.getWordCount(quantity + xiaojidouble) < 13) {
            int j = 13 - ByteUtils.getWordCount(quantity + xiaojidouble);
            for (int space = 0; space < j; space++) {
                quantityStr.append(" ");
            }
        }
        // With neither flag set, the code is empty and the column is filled with 8 spaces.
        String codeStr = "";
        int index = 0;
        if (barcodeIsOpen) {
            codeStr = fzCartDB.getSv_p_barcode();
        }
        // The article number overrides the barcode when only its flag matters. When both flags are
        // on, they are joined as "barcode/artno", which is often wide enough to wrap.
        if (artnoIsOpen) {
            codeStr = fzCartDB.getSv_p_artno();
        }
        if (barcodeIsOpen && artnoIsOpen) {
            codeStr = fzCartDB.getSv_p_barcode() + "/" + fzCartDB.getSv_p_artno();
        }
        int wordCount = ByteUtils.getWordCount(codeStr);
        if (wordCount > 8) {
            StringBuilder bs = new StringBuilder();
            for (int k = 0; ; k++) {
                // once every character is taken, the remainder is empty
                if (k >= codeStr.length()) {
                    break;
                }
                if (ByteUtils.getWordCount(bs.toString()) >= 8) {
                    break;
                }
                bs.append(codeStr.substring(k, k + 1));
                index = k + 1;
            }

            printData.add(bs.toString() + Global.getOffset(" ") + Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()) + priceSpace.toString()
                    + quantity + quantityStr.toString() + xiaojidouble + "\n");
            if (chazhe > 0) {
                StringBuilder sbPersonNameSpace = new StringBuilder();
                if (TextUtils.isEmpty(codeStr.substring(index)) || codeStr.substring(index).length() <= 0) {
                    int unitPriceLeftSpaceLen = 28 - ByteUtils.getWordCount(chazhedouble);
                    for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                        sbPersonNameSpace.append(" ");
                    }
                    printData.add(Global.getOffset(" ") + sbPersonNameSpace.toString() + chazhedouble + "\n");
                } else {
                    int unitPriceLeftSpaceLen = 28 - (ByteUtils.getWordCount(codeStr.substring(index)) + ByteUtils.getWordCount(chazhedouble));
                    for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                        sbPersonNameSpace.append(" ");
                    }
                    printData.add(codeStr.substring(index) + Global.getOffset(" ") + sbPersonNameSpace.toString() + chazhedouble + "\n");
                }
            } else if (!TextUtils.isEmpty(codeStr.substring(index))) {
                printData.add(codeStr.substring(index) + "\n");
            }
        } else {
            StringBuilder sbPersonNameSpace = new StringBuilder();
            int unitPriceLeftSpaceLen = 8 - ByteUtils.getWordCount(codeStr);
            for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                sbPersonNameSpace.append(" ");
            }
            printData.add(codeStr + Global.getOffset(" ") + sbPersonNameSpace.toString() + Global.getDoubleMoney(fzCartDB.getSv_p_unitprice()) +
                    priceSpace.toString() + quantity + quantityStr.toString() + xiaojidouble + "\n");
            if (chazhe > 0) {
                StringBuilder sbPersonNameSpace1 = new StringBuilder();
                int unitPriceLeftSpaceLen1 = 28 - ByteUtils.getWordCount(chazhedouble);
                for (int i = 0; i < unitPriceLeftSpaceLen1; i++) {
                    sbPersonNameSpace1.append(" ");
                }
                printData.add(Global.getOffset(" ") + sbPersonNameSpace1.toString() + chazhedouble + "\n");
            }
        }
        return printData;
    }

    /**
     * This variant drops the unit-price column. The code column widens to 12 and the
     * quantity/subtotal field to 16.
     */
    public static List<String> printDataFormatFz58_2_noUintPrice(FzCartDB fzCartDB, boolean barcodeIsOpen, boolean artnoIsOpen, boolean showUnit) {
        List<String> printData = new ArrayList<>();
        double chazhe = CalculateUtil.sub(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()), CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_sellprice()));
        String chazhedouble = "";
        if (chazhe > 0) {
            chazhedouble = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chazhe);
        }
        String xiaojidouble = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getSv_p_sellprice(), fzCartDB.getQuantity()));
        String baseInfoStr;
        if (!TextUtils.isEmpty(fzCartDB.getSv_p_specs_color()) &&
                !TextUtils.isEmpty(fzCartDB.getSv_p_specs_size())) {
            String colorInfo = "(" + fzCartDB.getSv_p_specs_color() + "," + fzCartDB.getSv_p_specs_size() + ")";
            baseInfoStr = fzCartDB.getSv_p_name() + colorInfo;
            printData.add(baseInfoStr + "\n");
        } else {
            baseInfoStr = fzCartDB.getSv_p_name();
            printData.add(baseInfoStr + "\n");
        }
        String quantity = Global.getDoubleString(fzCartDB.getQuantity());
        if (showUnit) {
            quantity = Global.getDoubleString(fzCartDB.getQuantity()) + Global.getNoNullString(fzCartDB.getSv_p_unit());
        }
        StringBuilder priceSpace = new StringBuilder();
        // Here the padding named priceSpace goes between quantity and subtotal, not after a price.
        if (ByteUtils.getWordCount(quantity + xiaojidouble) < 16) {
            int j = 16 - ByteUtils.getWordCount(quantity + xiaojidouble);
            for (int space = 0; space < j; space++) {
                priceSpace.append(" ");
            }
        }
        String codeStr = "";
        int index = 0;
        if (barcodeIsOpen) {
            codeStr = fzCartDB.getSv_p_barcode();
        }
        if (artnoIsOpen) {
            codeStr = fzCartDB.getSv_p_artno();
        }
        if (barcodeIsOpen && artnoIsOpen) {
            codeStr = fzCartDB.getSv_p_barcode() + "/" + fzCartDB.getSv_p_artno();
        }
        int wordCount = ByteUtils.getWordCount(codeStr);
        // The wrap threshold and the padding width of 12 must match, or short and wrapped rows
        // will not line up.
        if (wordCount > 12) {
            StringBuilder bs = new StringBuilder();
            for (int k = 0; ; k++) {
                // once every character is taken, the remainder is empty
                if (k >= codeStr.length()) {
                    break;
                }
                if (ByteUtils.getWordCount(bs.toString()) >= 12) {
                    break;
                }
                bs.append(codeStr.substring(k, k + 1));
                index = k + 1;
            }

            printData.add(bs.toString() + Global.getOffset(" ")
                    + quantity + priceSpace.toString() + xiaojidouble + "\n");
            if (chazhe > 0) {
                StringBuilder sbPersonNameSpace = new StringBuilder();
                if (TextUtils.isEmpty(codeStr.substring(index)) || codeStr.substring(index).length() <= 0) {
                    int unitPriceLeftSpaceLen = 28 - ByteUtils.getWordCount(chazhedouble);
                    for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                        sbPersonNameSpace.append(" ");
                    }
                    printData.add(Global.getOffset(" ") + sbPersonNameSpace.toString() + chazhedouble + "\n");
                } else {
                    int unitPriceLeftSpaceLen = 28 - (ByteUtils.getWordCount(codeStr.substring(index)) + ByteUtils.getWordCount(chazhedouble));
                    for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                        sbPersonNameSpace.append(" ");
                    }
                    printData.add(codeStr.substring(index) + Global.getOffset(" ") + sbPersonNameSpace.toString() + chazhedouble + "\n");
                }
            } else if (!TextUtils.isEmpty(codeStr.substring(index))) {
                printData.add(codeStr.substring(index) + "\n");
            }
        } else {
            StringBuilder sbPersonNameSpace = new StringBuilder();
            int unitPriceLeftSpaceLen = 12 - ByteUtils.getWordCount(codeStr);
            for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                sbPersonNameSpace.append(" ");
            }
            printData.add(codeStr + Global.getOffset(" ") + sbPersonNameSpace.toString() +
                    quantity + priceSpace.toString() + xiaojidouble + "\n");
            if (chazhe > 0) {
                StringBuilder sbPersonNameSpace1 = new StringBuilder();
                int unitPriceLeftSpaceLen1 = 28 - ByteUtils.getWordCount(chazhedouble);
                for (int i = 0; i < unitPriceLeftSpaceLen1; i++) {
                    sbPersonNameSpace1.append(" ");
                }
                printData.add(Global.getOffset(" ") + sbPersonNameSpace1.toString() + chazhedouble + "\n");
            }
        }
        return printData;
    }

    /**
     * Builds lines for an 80 mm USB printer. The name column is 20 wide, and the discount line
     * right-aligns within 60.
     */
    public static List<String> printUSBXP80(String name, double price, double quantity, double allprice, String tuiguo, double discount, String artno) {
        List<String> billList = new ArrayList<>();
        // The discount is appended as a raw double through string concatenation, with no money
        // formatting.
        String discountdouble = Global.getResourceString(R.string.discount_) + discount;
        // When an article number is given, the name gets its own line and the article number takes
        // its place in the name column from here on.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artno)) {
            billList.add(name + "\n");
            name = artno;
        }
        // An empty tuiguo is normalised to "" so that a null value cannot print as text in the
        // quantity field.
        if (TextUtils.isEmpty(tuiguo)) {
            tuiguo = "";
        }
        StringBuilder priceSpace = new StringBuilder();
        // The price column is 15 wide by character length of the raw double text. For example,
        // 12.5 becomes "12.5" and gets 11 spaces.
        if (String.valueOf(price).length() < 15) {
            int j = 15 - String.valueOf(price).length();
            for (int space = 0; space < j; space++) {
                priceSpace.append(" ");
            }
        }
        StringBuilder quantityStr = new StringBuilder();
        // One padding string covers two fields. It first pads quantity plus tuiguo to 7, then adds
        // spaces to right-align allprice in 8, and both sets of spaces go after tuiguo.
        if (ByteUtils.getWordCount(quantity + tuiguo) < 7) {
            int j = 7 - ByteUtils.getWordCount(quantity + tuiguo);
            for (int space = 0; space < j; space++) {
                quantityStr.append(" ");
            }
        }
        if (String.valueOf(allprice).length() < 8) {
            int j = 8 - String.valueOf(allprice).length();
            for (int space = 0; space < j; space++) {
                quantityStr.append(" ");
            }
        }
        int index = 0;
        // Names wider than 20 wrap the same way as the codes above, measured with getWordCount.
        if (ByteUtils.getWordCount(name) > 20) {
            StringBuilder bs = new StringBuilder();
            for (int i = 0; ; i++) {
                // once every character is taken, the remainder is empty
                if (i >= name.length()) {
                    break;
                }
                if (ByteUtils.getWordCount(bs.toString()) >= 20) {
                    break;
                }
                bs.append(name.substring(i, i + 1));
                index = i + 1;
                Log.e(ByteUtils.getWordCount(bs.toString()) + "格式化打印数据" + i, bs.toString());
            }
            // The gap before the price is 10 spaces when the first part is exactly 20 wide and 9
            // otherwise. A part that overshoots 20 gets one space less to make up for the extra
            // width.
            if (ByteUtils.getWordCount(bs.toString()) == 20) {
                billList.add(bs.toString() + "          " + price + priceSpace.toString()
                        + quantity + tuiguo + quantityStr.toString() + allprice + "\n");
            } else {
                billList.add(bs.toString() + "         " + price + priceSpace.toString()
                        + quantity + tuiguo + quantityStr.toString() + allprice + "\n");
            }
            if (discount > 0) {
                // The discount line goes right up to 60 wide. When the name has a remainder, that
                // remainder leads the line and its width is subtracted from the padding.
                if (TextUtils.isEmpty(name.substring(index)) || name.substring(index).length() <= 0) {
                    StringBuilder sbPersonNameSpace1 = new StringBuilder();
                    int unitPriceLeftSpaceLen1 = 60 - ByteUtils.getWordCount(discountdouble);
                    for (int i = 0; i < unitPriceLeftSpaceLen1; i++) {
                        sbPersonNameSpace1.append(" ");
                    }
                    billList.add(sbPersonNameSpace1.toString() + Global.getResourceString(R.string.discount_) + discount + "\n");
                } else {
                    StringBuilder sbPersonNameSpace1 = new StringBuilder();
                    int unitPriceLeftSpaceLen1 = 60 - (ByteUtils.getWordCount(name.substring(index)) + ByteUtils.getWordCount(discountdouble));
                    for (int i = 0; i < unitPriceLeftSpaceLen1; i++) {
                        sbPersonNameSpace1.append(" ");
                    }
                    billList.add(name.substring(index) + sbPersonNameSpace1.toString() + Global.getResourceString(R.string.discount_) + discount + "\n");
                }
            } else if (!TextUtils.isEmpty(name.substring(index))) {
                billList.add(name.substring(index) + "\n");
            }

        } else {
            StringBuilder sbPersonNameSpace = new StringBuilder();
            // This pads the name to 20, then adds an 11-space gap before the price. For example, a
            // name 6 wide gets 25 spaces.
            int unitPriceLeftSpaceLen = 20 - ByteUtils.getWordCount(name) + 11;
            for (int i = 0; i < unitPriceLeftSpaceLen; i++) {
                sbPersonNameSpace.append(" ");
            }
            billList.add(name + sbPersonNameSpace.toString() + price + priceSpace.toString() + quantity + tuiguo + quantityStr.toString() + allprice + "\n");
            if (discount > 0) {
                StringBuilder sbPersonNameSpace1 = new StringBuilder();
                int unitPriceLeftSpaceLen1 = 60 - ByteUtils.getWordCount(discountdouble);
                for (int i = 0; i < unitPriceLeftSpaceLen1; i++) {
                    sbPersonNameSpace1.append(" ");
                }
                billList.add(sbPersonNameSpace1.toString() + Global.getResourceString(R.string.discount_) + discount + "\n");
            }
        }
        return billList;
    }
    /**
     * Builds the 58-width lines for one off-line retail item. The width budgets used below are 7
     * for the unit price, 13 for quantity plus amount, 8 for the barcode column and 28 for the
     * discount line.
     */
    public static List<String> printDataFormatOffLineRetail58(RequestSettle.PrlistBean mBean) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////
        //原价金额  不管有没有打折  原价就是乘以数量后的金额
        String sv_p_origin_price = Global.getDoubleMoney(CalculateUtil.multiply(mBean.getProduct_price(), mBean.getProduct_num()));
        //折扣 = 原来的金额-售卖金额
        double yuanshuzhi_discount = CalculateUtil.sub4(CalculateUtil.multiply4(mBean.getProduct_price(), mBean.getProduct_num()), CalculateUtil.multiply4(mBean.getProduct_unitprice(), mBean.getProduct_num()));
        String zhekou = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(yuanshuzhi_discount);

        // If either the name or the barcode is empty, no separate name line is added. The name is
        // printed in the barcode column instead.
        if (TextUtils.isEmpty(mBean.getSv_p_name()) || TextUtils.isEmpty(mBean.getSv_p_barcode())) {
            //将商品名称当成条码进行打印
            mBean.setSv_p_barcode(mBean.getSv_p_name());

        } else {

            //商品名称单独起一行打印,规格
            StringBuilder guige = new StringBuilder();
            // The specs are appended in parentheses only when they are present, so a plain name
            // gets no empty "()".
            if (!TextUtils.isEmpty(mBean.getSv_p_specs())) {
                guige.append("(");
                guige.append(mBean.getSv_p_specs());
                guige.append(")");
            }
            printString.add(mBean.getSv_p_name() + guige.toString() + "\n");

        }
        StringBuilder unitPriceStringBlank = new StringBuilder(); //售卖单价格的空格
        // Pads the unit price to 7 characters. A longer price gets no padding, and the columns
        // after it shift right.
        if (Global.getDoubleMoney(mBean.getSv_p_unitprice()).length() < 7) {
            for (int j = 0; j < 7 - Global.getDoubleMoney(mBean.getSv_p_unitprice()).length(); j++) {
                unitPriceStringBlank.append(" ");
            }
        }
        String weightProductNum;
        // A pricing method of 1 marks a weighed item, so its unit is glued onto the quantity.
        if (mBean.getSv_pricing_method() == 1) {//1表示称重
            //如果是称重的显示数量就和单位进行拼串操作
            weightProductNum = Global.getDoubleString(mBean.getProduct_num()) + mBean.getSv_p_unit();
        } else {
            weightProductNum = Global.getDoubleString(mBean.getProduct_num());
        }
        // The gift marker is added before padding is measured, so the padding shrinks to make room
        // for it.
        if (mBean.isSv_product_is_give()) {//如果是赠送商品就在销售数量上放置送字
            weightProductNum = "(送)" + weightProductNum;
        }
        StringBuilder weightPriceOrNumStringBlank = new StringBuilder(); //称重或赠送后面的空格
        // Quantity and amount share one 13-wide field. The spaces go between them, which pushes
        // the amount toward the right edge.
        if (ByteUtils.getWordCount(weightProductNum + sv_p_origin_price) < 13) {
            for (int m = 0; m < 13 - ByteUtils.getWordCount(weightProductNum + sv_p_origin_price); m++) {
                weightPriceOrNumStringBlank.append(" ");
            }
        }
        //查看条码长度，如果大于8就需要换行
        if (ByteUtils.getWordCount(mBean.getSv_p_barcode()) > 8) {
            StringBuilder remain15 = new StringBuilder();
            //剩余部分的起始位置，条码全部放进第一行时为末尾
            int zhongjianshu = mBean.getSv_p_barcode().length();
            // Characters are copied one at a time until the measured width reaches 8. The index of
            // the first character left over is kept as the split point. If the loop ends without
            // breaking, the split point is the end.
            for (int i = 0; i < mBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(remain15.toString()) < 8) {
                    remain15.append(mBean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    zhongjianshu = i;
                    break;
                }
            }
            printString.add(remain15.toString() + Global.getOffset(" ") + Global.getDoubleMoney(mBean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + sv_p_origin_price + "\n");

            // The discount line is added only for a positive discount. A zero or negative discount
            // prints only the rest of the barcode.
            if (yuanshuzhi_discount > 0) {//如果有折扣
                // The rest of the barcode shares the discount line. The spaces between them make
                // the barcode tail plus the discount text fill 28 columns.
                if (!TextUtils.isEmpty(mBean.getSv_p_barcode().substring(zhongjianshu)) && mBean.getSv_p_barcode().substring(zhongjianshu).length() > 0) {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 28 - (ByteUtils.getWordCount(mBean.getSv_p_barcode().substring(zhongjianshu)) + ByteUtils.getWordCount(zhekou)); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(mBean.getSv_p_barcode().substring(zhongjianshu) + Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                } else {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    // With no barcode tail, the discount alone is right-aligned in 28 columns.
                    for (int m = 0; m < 28 - ByteUtils.getWordCount(zhekou); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                }


            } else if (!TextUtils.isEmpty(mBean.getSv_p_barcode().substring(zhongjianshu))) {
                // With no discount, the rest of the barcode gets a line of its own.
                printString.add(mBean.getSv_p_barcode().substring(zhongjianshu) + "\n");
            }
        } else {
            StringBuilder remain15 = new StringBuilder(); //条码后面的空格
            // Short barcodes are padded to 8 so the price column lines up with the split-barcode
            // case.
            for (int m = 0; m < 8 - ByteUtils.getWordCount(mBean.getSv_p_barcode()); m++) {
                remain15.append(" ");
            }
            printString.add(mBean.getSv_p_barcode() + Global.getOffset(" ") + remain15.toString() + Global.getDoubleMoney(mBean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + sv_p_origin_price + "\n");
            if (yuanshuzhi_discount > 0) {//如果有折扣
                StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                for (int m = 0; m < 28 - ByteUtils.getWordCount(zhekou); m++) {
                    zhekouslouwei.append(" ");
                }
                printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
            }
        }
        return printString;
    }

    /**
     * This is the 80-width version of the 58 layout. The widths are 11 for the unit price, 21 for
     * quantity plus amount, 8 for the barcode and 40 for the discount line. It overwrites the bean
     * barcode in the same way.
     */
    public static List<String> printDataFormatOffLineRetail80(RequestSettle.PrlistBean mBean) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////
        //原价金额  不管有没有打折  原价就是乘以数量后的金额
        String sv_p_origin_price = Global.getDoubleMoney(CalculateUtil.multiply(mBean.getProduct_price(), mBean.getProduct_num()));
        //折扣 = 原来的金额-售卖金额
        double yuanshuzhi_discount = CalculateUtil.sub4(CalculateUtil.multiply4(mBean.getProduct_price(), mBean.getProduct_num()), CalculateUtil.multiply4(mBean.getProduct_unitprice(), mBean.getProduct_num()));
        String zhekou = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(yuanshuzhi_discount);


        if (TextUtils.isEmpty(mBean.getSv_p_name()) || TextUtils.isEmpty(mBean.getSv_p_barcode())) {
            //将商品名称当成条码进行打印
            mBean.setSv_p_barcode(mBean.getSv_p_name());
        } else {
            //商品名称单独起一行打印
            StringBuilder guige = new StringBuilder();
            if (!TextUtils.isEmpty(mBean.getSv_p_specs())) {
                guige.append("(");
                guige.append(mBean.getSv_p_specs());
                guige.append(")");
            }
            printString.add(mBean.getSv_p_name() + guige.toString() + "\n");
        }
        StringBuilder unitPriceStringBlank = new StringBuilder(); //售卖单价格的空格
        // This is the unit-price field of 11 characters. A price longer than 11 gets no padding.
        if (Global.getDoubleMoney(mBean.getSv_p_unitprice()).length() < 11) {
            for (int j = 0; j < 11 - Global.getDoubleMoney(mBean.getSv_p_unitprice()).length(); j++) {
                unitPriceStringBlank.append(" ");
            }
        }
        String weightProductNum;
        if (mBean.getSv_pricing_method() == 1) {//1表示称重
            //如果是称重的显示数量就和单位进行拼串操作
            weightProductNum = Global.getDoubleString(mBean.getProduct_num()) + mBean.getSv_p_unit();
        } else {
            weightProductNum = Global.getDoubleString(mBean.getProduct_num());
        }
        if (mBean.isSv_product_is_give()) {//如果是赠送商品就在销售数量上放置送字
            weightProductNum = "(送)" + weightProductNum;
        }

        StringBuilder weightPriceOrNumStringBlank = new StringBuilder(); //称重或赠送后面的空格
        // Quantity and amount share a 21-wide field.
        if (ByteUtils.getWordCount(weightProductNum + sv_p_origin_price) < 21) {
            for (int m = 0; m < 21 - ByteUtils.getWordCount(weightProductNum + sv_p_origin_price); m++) {
                weightPriceOrNumStringBlank.append(" ");
            }
        }

        //查看条码长度，如果大于8就需要换行
        if (ByteUtils.getWordCount(mBean.getSv_p_barcode()) > 8) {
            StringBuilder remain15 = new StringBuilder();
            //剩余部分的起始位置，条码全部放进第一行时为末尾
            int zhongjianshu = mBean.getSv_p_barcode().length();
            for (int i = 0; i < mBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(remain15.toString()) < 8) {
                    remain15.append(mBean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    zhongjianshu = i;
                    break;
                }
            }
            printString.add(remain15.toString() + Global.getOffset(" ") + Global.getDoubleMoney(mBean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + sv_p_origin_price + "\n");
            if (yuanshuzhi_discount > 0) {//如果有折扣
                if (!TextUtils.isEmpty(mBean.getSv_p_barcode().substring(zhongjianshu)) && mBean.getSv_p_barcode().substring(zhongjianshu).length() > 0) {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - (ByteUtils.getWordCount(mBean.getSv_p_barcode().substring(zhongjianshu)) + ByteUtils.getWordCount(zhekou)); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(mBean.getSv_p_barcode().substring(zhongjianshu) + Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                } else {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                }
            } else if (!TextUtils.isEmpty(mBean.getSv_p_barcode().substring(zhongjianshu))) {
                printString.add(mBean.getSv_p_barcode().substring(zhongjianshu) + "\n");
            }
        } else {
            StringBuilder remain15 = new StringBuilder(); //条码后面的空格
            for (int m = 0; m < 8 - ByteUtils.getWordCount(mBean.getSv_p_barcode()); m++) {
                remain15.append(" ");
            }
            printString.add(mBean.getSv_p_barcode() + Global.getOffset(" ") + remain15.toString() + Global.getDoubleMoney(mBean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + sv_p_origin_price + "\n");
            if (yuanshuzhi_discount > 0) {//如果有折扣
                StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                    zhekouslouwei.append(" ");
                }
                printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
            }
        }
        return printString;
    }

    /**
     * Builds the 110-width line: barcode 24, then discount rate, selling price, quantity and
     * amount. This version does not change the bean. It reads the name into a local string when
     * the name or barcode is empty.
     */
    public static List<String> printDataFormatOffLineRetail110(RequestSettle.PrlistBean mBean) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////

        String formatBarcode = mBean.getSv_p_barcode();
        // The specs builder is never filled here, so the name is printed without specs.
        StringBuilder guige = new StringBuilder();

        if (TextUtils.isEmpty(mBean.getSv_p_name()) || TextUtils.isEmpty(mBean.getSv_p_barcode())) {
            //将商品名称当成条码进行打印
            formatBarcode = mBean.getSv_p_name() + guige.toString();
        } else {
            printString.add(mBean.getSv_p_name() + guige.toString() + "\n");
        }
        //折扣率
        String zhekouRate = CalculateUtil.divide(CalculateUtil.multiply(mBean.getProduct_price(), 100.0), mBean.getSv_p_unitprice()) + "%";

        StringBuilder afterZhekoulvStringBlank = new StringBuilder(); //折扣率后面的空格
        // The rate and the selling price each take an 11-wide field. Nothing is added when a value
        // is already at or past 11.
        for (int j = 0; j < 11 - ByteUtils.getWordCount(zhekouRate); j++) {
            afterZhekoulvStringBlank.append(" ");
        }

        String sellPpriceString = Global.getDoubleMoney(mBean.getSv_p_unitprice());
        StringBuilder sellPriceSpace = new StringBuilder(); //售卖单价格的空格
        for (int j = 0; j < 11 - ByteUtils.getWordCount(sellPpriceString); j++) {
            sellPriceSpace.append(" ");
        }
        String weightProductNum;
        if (mBean.getSv_pricing_method() == 1) {//1表示称重
            //如果是称重的显示数量就和单位进行拼串操作
            weightProductNum = Global.getDoubleString(mBean.getProduct_num()) + mBean.getSv_p_unit();
        } else {
            weightProductNum = Global.getDoubleString(mBean.getProduct_num());
        }

        // Here the amount is quantity times the list price, not the selling price.
        String spendSprice = Global.getDoubleMoney(CalculateUtil.multiply(mBean.getProduct_num(), mBean.getProduct_price()));

        StringBuilder afterSpendPriceSpace = new StringBuilder(); //数量后面的空格
        // Quantity and amount share a 15-wide field.
        for (int m = 0; m < 15 - ByteUtils.getWordCount(weightProductNum + spendSprice); m++) {
            afterSpendPriceSpace.append(" ");
        }

        //查看条码长度，如果大于24就需要换行
        if (ByteUtils.getWordCount(formatBarcode) > 24) {
            //按字符截取，避免字符数少于24时越界
            int cut = Math.min(24, formatBarcode.length());
            // The cut is capped at the string length, because a measured width over 24 can come
            // from fewer than 24 characters. The second line then holds whatever is left, which
            // may be an empty line.
            printString.add(formatBarcode.substring(0, cut) + Global.getOffset(" ") + zhekouRate
                    + afterZhekoulvStringBlank.toString() + sellPpriceString + sellPriceSpace.toString()
                    + weightProductNum + afterSpendPriceSpace.toString() + spendSprice + "\n");

            printString.add(formatBarcode.substring(cut) + "\n");
        } else {
            StringBuilder barcodeSpace = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(formatBarcode); i++) {
                barcodeSpace.append(" ");
            }
            printString.add(formatBarcode + barcodeSpace.toString() + Global.getOffset(" ") + zhekouRate
                    + afterZhekoulvStringBlank.toString() + sellPpriceString + sellPriceSpace.toString()
                    + weightProductNum + afterSpendPriceSpace.toString() + spendSprice + "\n");


        }
        return printString;
    }

    /**
     * Builds the 80-width lines for a cart item. The discount is quantity times the unit price
     * minus quantity times the selling price. For example, 2 × 50 − 2 × 40 = 20. The amount uses
     * the selling price.
     */
    public static List<String> printDataFormatFz80(FzCartDB bean) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////
        //折扣 = 原来的金额-售卖金额
        double yuanshuzhi_discount = CalculateUtil.sub(CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_unitprice()), CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_sellprice()));
        String zhekou = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(yuanshuzhi_discount);
        String spendSprice = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));

        // Color and size are shown only when both are present. If either is missing, only the name
        // is printed.
        if (TextUtils.isEmpty(bean.getSv_p_specs_color()) || TextUtils.isEmpty(bean.getSv_p_specs_size())) {
            printString.add(bean.getSv_p_name() + "\n");
        } else {

            String guige = "(" + bean.getSv_p_specs_color() + "," + bean.getSv_p_specs_size() + ")";

            //商品名称单独起一行打印
            printString.add(bean.getSv_p_name() + guige + "\n");
        }
        StringBuilder unitPriceStringBlank = new StringBuilder(); //售卖单价格的空格
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int j = 0; j < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); j++) {
                unitPriceStringBlank.append(" ");
            }
        }
        //数量
        String weightProductNum = Global.getDoubleString(bean.getQuantity());
        StringBuilder weightPriceOrNumStringBlank = new StringBuilder(); //数量后面的空格
        if (ByteUtils.getWordCount(weightProductNum + spendSprice) < 21) {
            for (int m = 0; m < 21 - ByteUtils.getWordCount(weightProductNum + spendSprice); m++) {
                weightPriceOrNumStringBlank.append(" ");
            }
        }
        String formatBarcode;
        // The article number takes priority over the barcode. The barcode is used only when the
        // article number is empty.
        if (!TextUtils.isEmpty(bean.getSv_p_artno()))
            formatBarcode = bean.getSv_p_artno();
        else formatBarcode = bean.getSv_p_barcode();


        //查看条码长度，如果大于8就需要换行

        if (ByteUtils.getWordCount(formatBarcode) > 8) {
            StringBuilder remain15 = new StringBuilder();
            //剩余部分的起始位置，条码全部放进第一行时为末尾
            int zhongjianshu = formatBarcode.length();
            for (int i = 0; i < formatBarcode.length(); i++) {
                if (ByteUtils.getWordCount(remain15.toString()) < 8) {
                    remain15.append(formatBarcode.substring(i, i + 1));
                } else {
                    zhongjianshu = i;
                    break;
                }
            }
            printString.add(remain15.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + spendSprice + "\n");

            if (yuanshuzhi_discount > 0) {//如果有折扣
                if (!TextUtils.isEmpty(formatBarcode.substring(zhongjianshu)) && formatBarcode.substring(zhongjianshu).length() > 0) {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - (ByteUtils.getWordCount(formatBarcode.substring(zhongjianshu)) + ByteUtils.getWordCount(zhekou)); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(formatBarcode.substring(zhongjianshu) + Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                } else {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                }
            } else if (!TextUtils.isEmpty(formatBarcode.substring(zhongjianshu))) {
                printString.add(formatBarcode.substring(zhongjianshu) + "\n");
            }
        } else {
            StringBuilder remain15 = new StringBuilder(); //条码后面的空格
            for (int m = 0; m < 8 - ByteUtils.getWordCount(formatBarcode); m++) {
                remain15.append(" ");
            }
            printString.add(formatBarcode + Global.getOffset(" ") + remain15.toString() + Global.getDoubleMoney(bean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + spendSprice + "\n");

            if (yuanshuzhi_discount > 0) {//如果有折扣
                StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                    zhekouslouwei.append(" ");
                }
                printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
            }
        }
        return printString;
    }

    //按参数显示条码、货号或两者
    public static List<String> printDataFormatFz80_2(FzCartDB bean, boolean isShowBarcode, boolean isShowArt) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////
        //折扣 = 原来的金额-售卖金额
        double yuanshuzhi_discount = CalculateUtil.sub(CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_unitprice()), CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_sellprice()));
        String zhekou = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(yuanshuzhi_discount);
        String spendSprice = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));

        if (TextUtils.isEmpty(bean.getSv_p_specs_color()) || TextUtils.isEmpty(bean.getSv_p_specs_size())) {
            printString.add(bean.getSv_p_name() + "\n");
        } else {

            String guige = "(" + bean.getSv_p_specs_color() + "," + bean.getSv_p_specs_size() + ")";

            //商品名称单独起一行打印
            printString.add(bean.getSv_p_name() + guige + "\n");
        }
        StringBuilder unitPriceStringBlank = new StringBuilder(); //售卖单价格的空格
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int j = 0; j < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); j++) {
                unitPriceStringBlank.append(" ");
            }
        }
        //数量
        String weightProductNum = Global.getDoubleString(bean.getQuantity());
        StringBuilder weightPriceOrNumStringBlank = new StringBuilder(); //数量后面的空格
        if (ByteUtils.getWordCount(weightProductNum + spendSprice) < 21) {
            for (int m = 0; m < 21 - ByteUtils.getWordCount(weightProductNum + spendSprice); m++) {
                weightPriceOrNumStringBlank.append(" ");
            }
        }
        // The checks run in order, so when both flags are set the last one wins and prints
        // "barcode/artno". When neither flag is set, the code is empty and the column becomes 8
        // spaces.
        String formatBarcode = "";
        if (isShowBarcode)
            formatBarcode = bean.getSv_p_barcode();//条码

        if (isShowArt)
            formatBarcode = bean.getSv_p_artno();//货号

        if (isShowBarcode && isShowArt)//条码/货号
            formatBarcode = bean.getSv_p_barcode() + "/" + bean.getSv_p_artno();


        //查看条码长度，如果大于8就需要换行

        if (ByteUtils.getWordCount(formatBarcode) > 8) {
            StringBuilder remain15 = new StringBuilder();
            //剩余部分的起始位置，条码全部放进第一行时为末尾
            int zhongjianshu = formatBarcode.length();
            for (int i = 0; i < formatBarcode.length(); i++) {
                if (ByteUtils.getWordCount(remain15.toString()) < 8) {
                    remain15.append(formatBarcode.substring(i, i + 1));
                } else {
                    zhongjianshu = i;
                    break;
                }
            }
            printString.add(remain15.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + spendSprice + "\n");

            if (yuanshuzhi_discount > 0) {//如果有折扣
                if (!TextUtils.isEmpty(formatBarcode.substring(zhongjianshu)) && formatBarcode.substring(zhongjianshu).length() > 0) {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - (ByteUtils.getWordCount(formatBarcode.substring(zhongjianshu)) + ByteUtils.getWordCount(zhekou)); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(formatBarcode.substring(zhongjianshu) + Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                } else {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                }
            } else if (!TextUtils.isEmpty(formatBarcode.substring(zhongjianshu))) {
                printString.add(formatBarcode.substring(zhongjianshu) + "\n");
            }
        } else {
            StringBuilder remain15 = new StringBuilder(); //条码后面的空格
            for (int m = 0; m < 8 - ByteUtils.getWordCount(formatBarcode); m++) {
                remain15.append(" ");
            }
            printString.add(formatBarcode + Global.getOffset(" ") + remain15.toString() + Global.getDoubleMoney(bean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + spendSprice + "\n");

            if (yuanshuzhi_discount > 0) {//如果有折扣
                StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                    zhekouslouwei.append(" ");
                }
                printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
            }
        }
        return printString;
    }

    public static List<String> printDataFormatFz110(FzCartDB fzCartDB) {
        List<String> list = new ArrayList<>();
        String str1 = fzCartDB.getSv_p_barcode();
        StringBuilder productspecifications = new StringBuilder();
        // Specs are added only when both size and colour are present, printed as "(colour,size)".
        if (!TextUtils.isEmpty(fzCartDB.getSv_p_specs_size()) && !TextUtils.isEmpty(fzCartDB.getSv_p_specs_color())) {
            productspecifications.append("(")
                    .append(fzCartDB.getSv_p_specs_color()).append(",")
                    .append(fzCartDB.getSv_p_specs_size()).append(")");
        }
        // When the name or barcode is missing, there is no separate name line. The first column
        // then carries the name plus specs in place of the barcode.
        if (TextUtils.isEmpty(fzCartDB.getSv_p_name()) || TextUtils.isEmpty(fzCartDB.getSv_p_barcode())) {
            str1 = fzCartDB.getSv_p_name() + productspecifications.toString();
        } else {
            list.add(fzCartDB.getSv_p_name() + productspecifications.toString() + "\n");
        }
        StringBuilder spaces1;
        // The discount column shows the sell price as a percentage of the unit price. For example,
        // a sell price of 80 and a unit price of 100 print as "80%".
        String discount = CalculateUtil.divide(CalculateUtil.multiply(fzCartDB.getSv_p_sellprice(), 100.0), fzCartDB.getSv_p_unitprice()) + "%";
        spaces1 = new StringBuilder();
        // When the text is already 11 columns or more, the loop adds nothing and the columns after
        // it shift right.
        for (int i = 0; i < 11 - ByteUtils.getWordCount(discount); i++) {
            spaces1.append(" ");
        }
        StringBuilder spaces2;
        String unitprice = fzCartDB.getSv_p_unitprice() + "";
        spaces2 = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(unitprice); i++) {
            spaces2.append(" ");
        }
        StringBuilder spaces3;
        String quantity = fzCartDB.getQuantity() + "";
        String Money = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_sellprice()));
        spaces3 = new StringBuilder();
        // Quantity and money are padded together to 15 columns, so the money ends at a fixed
        // position whatever the quantity's width. For example, "2" + "160.00" is 7 columns, which
        // leaves 8 spaces.
        for (int i = 0; i < 15 - ByteUtils.getWordCount(quantity + Money); i++) {
            spaces3.append(" ");
        }
        //产品条码超过24位，换行
        if (ByteUtils.getWordCount(str1) > 24) {
            int cut = cutWidth(str1, 24);
            list.add(str1.substring(0, cut) + Global.getOffset(" ") + discount + spaces1.toString() + unitprice + spaces2.toString() + quantity + spaces3.toString() + Money + "\n");
            list.add(str1.substring(cut) + "\n");
        } else {
            StringBuilder spaces4;
            spaces4 = new StringBuilder();
            // Pads the first column to 24 so that discount, price, quantity and money line up with
            // rows whose text was split.
            for (int i = 0; i < 24 - ByteUtils.getWordCount(str1); i++) {
                spaces4.append(" ");
            }
            list.add(str1 + spaces4.toString() + Global.getOffset(" ") + discount + spaces1.toString() + unitprice + spaces2.toString() + quantity + spaces3.toString() + Money + "\n");
        }
        return list;
    }

    public static List<String> printDataFormatFz58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();

        // The discount amount is the list value minus the charged total. The list value is price
        // times weight when sv_pricing_method is 1, and price times count otherwise. For example,
        // 10.00 × 3 − 27.00 = 3.00. A discount line is printed only when this is above zero.
        double dis = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(dis);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder productspecifications = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                productspecifications.append("(").append(bean.getSv_p_specs()).append(")");

            String name_pro = bean.getProduct_name() + productspecifications.toString();
            list.add(name_pro + "\n");
        } else bean.setSv_p_barcode(bean.getProduct_name());


        //进行空格补位
        StringBuilder spaces3;
        String unitPrice = Global.getDoubleMoney(bean.getProduct_price());
        spaces3 = new StringBuilder();
        // Pads the unit price to 7 characters, so quantity starts at the same column on every row.
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 7)
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                spaces3.append(" ");
            }

        StringBuilder spaces1;
        String quantity = bean.getSv_pricing_method() == 1 ? Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());
        String Money = Global.getDoubleMoney(bean.getProduct_total());
        spaces1 = new StringBuilder();
        // Quantity and money share 13 columns in this layout, so a weight with its unit attached
        // eats into the gap before the money.
        if (ByteUtils.getWordCount(quantity + Money) < 13)
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + Money); i++) {
                spaces1.append(" ");
            }

        // The article number is shown in preference to the barcode when it is set.
        String str1 = !TextUtils.isEmpty(bean.getSv_p_artno()) ? bean.getSv_p_artno() : bean.getSv_p_barcode();
        //产品条码超过8位，换行
        if (ByteUtils.getWordCount(str1) > 8) {
            StringBuilder str2 = new StringBuilder();
            // s: index of the first character left for the next line, the length when the whole text was taken
            int s = 0;
            // Characters are taken one at a time until 8 columns are filled. The columns are
            // counted with ByteUtils.getWordCount, so a character counted as wider fills the width
            // sooner.
            for (int i = 0; i < str1.length(); i++) {
                if (ByteUtils.getWordCount(str2.toString()) >= 8) break;
                str2.append(str1.substring(i, i + 1));
                s = i + 1;
            }
            list.add(str2.toString() + Global.getOffset(" ") + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            //判断产品是否打折
            if (!(dis > 0.0)) {
                if (!TextUtils.isEmpty(str1.substring(s)))
                    list.add(str1.substring(s) + "\n");
            } else {
                if (!TextUtils.isEmpty(str1.substring(s)) && str1.substring(s).length() > 0) {
                    StringBuilder spaces4 = new StringBuilder();
                    // The discount text is right-aligned to 28 columns after the leftover code. If
                    // together they exceed 28, no padding is added.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(str1.substring(s)) + ByteUtils.getWordCount(discount)); i++) {
                        spaces4.append(" ");
                    }
                    list.add(str1.substring(s) + Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                } else {
                    StringBuilder spaces4 = new StringBuilder();
                    // With no leftover code, the discount stands alone, right-aligned at 28
                    // columns.
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        spaces4.append(" ");
                    }
                    list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                }
            }

        } else {
            StringBuilder spaces2;
            spaces2 = new StringBuilder();
            // Short codes are padded to 8 columns so the price column stays aligned with split
            // rows.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(str1); i++) {
                spaces2.append(" ");
            }
            list.add(str1 + Global.getOffset(" ") + spaces2.toString() + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            // A separate discount line is printed only when something was actually taken off.
            if (dis > 0.0) {
                StringBuilder spaces4 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    spaces4.append(" ");
                }
                list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
            }
        }
        return list;
    }

    /**
     * This variant always prints the name on its own line and does not modify the bean. The code
     * column is chosen by the two flags.
     */
    public static List<String> printDataFormatFz58_2(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean, boolean isItpSell, boolean isItqSell) {
        List<String> list = new ArrayList<>();

        double dis = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(dis);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder productspecifications = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                productspecifications.append("(").append(bean.getSv_p_specs()).append(")");

            String name_pro = bean.getProduct_name() + productspecifications.toString();
            list.add(name_pro + "\n");
        } else list.add(bean.getProduct_name() + "\n");

        //进行空格补位
        StringBuilder spaces3;
        String unitPrice = Global.getDoubleMoney(bean.getProduct_price());
        spaces3 = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 7)
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                spaces3.append(" ");
            }

        StringBuilder spaces1;
        String quantity = bean.getSv_pricing_method() == 1 ? Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());
        String Money = Global.getDoubleMoney(bean.getProduct_total());
        spaces1 = new StringBuilder();
        if (ByteUtils.getWordCount(quantity + Money) < 13)
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + Money); i++) {
                spaces1.append(" ");
            }

        String str1 = "";

        // isItpSell selects the barcode and isItqSell selects the article number. With both set,
        // it prints "barcode/artno". With neither set, the column is empty and becomes 8 spaces of
        // padding.
        str1 = isItpSell ? bean.getSv_p_barcode() : str1;
        str1 = isItqSell ? bean.getSv_p_artno() : str1;
        if (isItpSell && isItqSell)
            str1 = bean.getSv_p_barcode() + "/" + bean.getSv_p_artno();
        //产品条码超过8位，换行
        if (ByteUtils.getWordCount(str1) > 8) {
            StringBuilder str2 = new StringBuilder();
            // s: index of the first character left for the next line, the length when the whole text was taken
            int s = 0;
            for (int i = 0; i < str1.length(); i++) {
                if (ByteUtils.getWordCount(str2.toString()) >= 8) break;
                str2.append(str1.substring(i, i + 1));
                s = i + 1;
            }
            list.add(str2.toString() + Global.getOffset(" ") + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            //判断产品是否打折
            if (!(dis > 0.0)) {
                if (!TextUtils.isEmpty(str1.substring(s)))
                    list.add(str1.substring(s) + "\n");
            } else {
                if (!TextUtils.isEmpty(str1.substring(s)) && str1.substring(s).length() > 0) {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(str1.substring(s)) + ByteUtils.getWordCount(discount)); i++) {
                        spaces4.append(" ");
                    }
                    list.add(str1.substring(s) + Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                } else {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        spaces4.append(" ");
                    }
                    list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                }
            }

        } else {
            StringBuilder spaces2;
            spaces2 = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(str1); i++) {
                spaces2.append(" ");
            }
            list.add(str1 + Global.getOffset(" ") + spaces2.toString() + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            if (dis > 0.0) {
                StringBuilder spaces4 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    spaces4.append(" ");
                }
                list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
            }
        }
        return list;
    }

    /**
     * This sales-log layout uses a 9-column code field and 12 columns for quantity plus money. The
     * combined width still targets 28 columns per line.
     */
    public static List<String> printDataFormatFz58(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();

        double dis = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(dis);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder productspecifications = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                productspecifications.append("(").append(bean.getSv_p_specs()).append(")");

            String name_pro = bean.getProduct_name() + productspecifications.toString();
            list.add(name_pro + "\n");
        } else bean.setSv_p_barcode(bean.getProduct_name());


        //进行空格补位
        StringBuilder spaces3;
        String unitPrice = Global.getDoubleMoney(bean.getProduct_price());
        spaces3 = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 7)
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                spaces3.append(" ");
            }

        StringBuilder spaces1;
        String quantity = bean.getSv_pricing_method() == 1 ? Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());
        String Money = Global.getDoubleMoney(bean.getProduct_total());
        spaces1 = new StringBuilder();
        if (ByteUtils.getWordCount(quantity + Money) < 12)
            for (int i = 0; i < 12 - ByteUtils.getWordCount(quantity + Money); i++) {
                spaces1.append(" ");
            }

        // This is the barcode, or the name when the barcode was empty, because of the assignment
        // above.
        String str1 = bean.getSv_p_barcode();
        //产品条码超过9位，换行
        if (ByteUtils.getWordCount(str1) > 9) {
            StringBuilder str2 = new StringBuilder();
            // s: index of the first character left for the next line, the length when the whole text was taken
            int s = 0;
            for (int i = 0; i < str1.length(); i++) {
                if (ByteUtils.getWordCount(str2.toString()) >= 9) break;
                str2.append(str1.substring(i, i + 1));
                s = i + 1;
            }
            list.add(str2.toString() + Global.getOffset(" ") + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            //判断产品是否打折
            if (!(dis > 0.0)) {
                if (!TextUtils.isEmpty(str1.substring(s)))
                    list.add(str1.substring(s) + "\n");
            } else {
                if (!TextUtils.isEmpty(str1.substring(s)) && str1.substring(s).length() > 0) {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(str1.substring(s)) + ByteUtils.getWordCount(discount)); i++) {
                        spaces4.append(" ");
                    }
                    list.add(str1.substring(s) + Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                } else {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        spaces4.append(" ");
                    }
                    list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                }
            }

        } else {
            StringBuilder spaces2;
            spaces2 = new StringBuilder();
            for (int i = 0; i < 9 - ByteUtils.getWordCount(str1); i++) {
                spaces2.append(" ");
            }
            list.add(str1 + Global.getOffset(" ") + spaces2.toString() + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            if (dis > 0.0) {
                StringBuilder spaces4 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    spaces4.append(" ");
                }
                list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
            }
        }
        return list;
    }

    public static List<String> printDataFormatFz58Return(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();

        // For returns, the list value includes the product taste money per unit. For example,
        // (10.00 + 2.00) × 3 − 30.00 = 6.00. Here the weight is used only when sv_pricing_method
        // is not 0, unlike the other layouts, which test for 1.
        double dis = CalculateUtil.sub(bean.getSv_pricing_method() == 0 ?
                CalculateUtil.multiply4(CalculateUtil.add(bean.getProduct_price(), bean.getProduct_taste_total_money()), bean.getProduct_num()) :
                CalculateUtil.multiply4(CalculateUtil.add(bean.getProduct_price(), bean.getProduct_taste_total_money()), bean.getSv_p_weight()), bean.getProduct_total());

        String Money = "";
        // With return type 1, the printed money is the saved total from product_total_bak, and the
        // discount computed above is kept.
        if (printInfoBean.getReturnType() == 1) {
            Money = Global.getDoubleMoney(bean.getProduct_total_bak());
        } else {
            // For the other return types, money is the unit price times the count. The discount is
            // recomputed as (list price − unit price) × count. For example, (12.00 − 10.00) × 3 =
            // 6.00. Weight is ignored in this path.
            Money = Global.getDoubleMoney(CalculateUtil.multiply(bean.getProduct_unitprice(), bean.getProduct_num()));
            dis = CalculateUtil.multiply(CalculateUtil.sub(bean.getProduct_price(), bean.getProduct_unitprice()), bean.getProduct_num());
        }
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(dis);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder productspecifications = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                productspecifications.append("(").append(bean.getSv_p_specs()).append(")");

            String name_pro = bean.getProduct_name() + productspecifications.toString();
            list.add(name_pro + "\n");
        } else bean.setSv_p_barcode(bean.getProduct_name());


        //进行空格补位
        StringBuilder spaces3;
        String unitPrice = Global.getDoubleMoney(bean.getProduct_price());
        spaces3 = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 7)
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                spaces3.append(" ");
            }

        StringBuilder spaces1;
        String quantity = bean.getSv_pricing_method() == 1 ? Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());
        spaces1 = new StringBuilder();
        // Money is formatted before this padding, so the width reflects whichever return amount
        // was chosen above.
        if (ByteUtils.getWordCount(quantity + Money) < 12)
            for (int i = 0; i < 12 - ByteUtils.getWordCount(quantity + Money); i++) {
                spaces1.append(" ");
            }

        String str1 = bean.getSv_p_barcode();
        //产品条码超过9位，换行
        if (ByteUtils.getWordCount(str1) > 9) {
            StringBuilder str2 = new StringBuilder();
            // s: index of the first character left for the next line, the length when the whole text was taken
            int s = 0;
            for (int i = 0; i < str1.length(); i++) {
                if (ByteUtils.getWordCount(str2.toString()) >= 9) break;
                str2.append(str1.substring(i, i + 1));
                s = i + 1;
            }
            list.add(str2.toString() + Global.getOffset(" ") + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            //判断产品是否打折
            if (!(dis > 0.0)) {
                if (!TextUtils.isEmpty(str1.substring(s)))
                    list.add(str1.substring(s) + "\n");
            } else {
                if (!TextUtils.isEmpty(str1.substring(s)) && str1.substring(s).length() > 0) {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(str1.substring(s)) + ByteUtils.getWordCount(discount)); i++) {
                        spaces4.append(" ");
                    }
                    list.add(str1.substring(s) + Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                } else {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        spaces4.append(" ");
                    }
                    list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                }
            }

        } else {
            StringBuilder spaces2;
            spaces2 = new StringBuilder();
            for (int i = 0; i < 9 - ByteUtils.getWordCount(str1); i++) {
                spaces2.append(" ");
            }
            list.add(str1 + Global.getOffset(" ") + spaces2.toString() + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            if (dis > 0.0) {
                StringBuilder spaces4 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    spaces4.append(" ");
                }
                list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
            }
        }
        return list;


    }

    /**
     * Builds the 58 mm rows for one returned product line: an optional name row, a row of code,
     * unit price, quantity or weight and amount, then either the rest of the code or a discount
     * row. Mutates prListBean by copying the name into the barcode when either is empty.
     */
    public static List<String> printDataFormatFz58retrun(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prListBean) {

        String pord_name;
        String product_total;
        String product_price = "";
        String discount;
        double discountD;

        List<String> printInfo = new ArrayList<>();


        //明细 商品名称 单价 数量 金额
        if (prListBean.getSv_pricing_method() == 0)//计件商品
            discountD = CalculateUtil.sub(CalculateUtil.multiply4(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_num()), prListBean.getProduct_total());
        else//称重商品
            discountD = CalculateUtil.sub(CalculateUtil.multiply4(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getSv_p_weight()), prListBean.getProduct_total());


        // Return type 1 prints the backed-up total and keeps the discount from above. Any other
        // return type reprices the line at the unit price and recomputes the discount as (price −
        // unit price) × quantity, discarding the value from above.
        if (printInfoBean.getReturnType() == 1) {
            product_total = Global.getDoubleMoney(prListBean.getProduct_total_bak());
        } else {
            product_total = Global.getDoubleMoney(CalculateUtil.multiply(prListBean.getProduct_unitprice(), prListBean.getProduct_num()));
            discountD = CalculateUtil.multiply(CalculateUtil.sub(prListBean.getProduct_price(), prListBean.getProduct_unitprice()), prListBean.getProduct_num());
        }


        // The discount text is built even when discountD is zero or negative. It is printed only
        // when discountD is greater than 0.
        discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountD);

        StringBuilder wildcardStr;
        // When either the name or the barcode is empty, no name row is printed and the name takes
        // the barcode's place in the code column. If both are empty, the code column holds
        // whatever the name getter returns.
        if (TextUtils.isEmpty(prListBean.getProduct_name()) || TextUtils.isEmpty(prListBean.getSv_p_barcode())) {
            prListBean.setSv_p_barcode(prListBean.getProduct_name());
        } else {
            wildcardStr = new StringBuilder();
            if (!TextUtils.isEmpty(prListBean.getSv_p_specs())) {
                wildcardStr.append("(").append(prListBean.getSv_p_specs()).append(")");
            }
            pord_name = prListBean.getProduct_name() + wildcardStr.toString();
            printInfo.add(pord_name + "\n");
        }

        //原价
        wildcardStr = new StringBuilder();
        // Pads the formatted price to a 7-character column. Longer prices are not cut and push the
        // rest of the row right. Example: "12.50" gets 2 spaces.
        if (Global.getDoubleMoney(prListBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - (Global.getDoubleMoney(prListBean.getProduct_price()).length()); i++) {
                wildcardStr.append(" ");
            }
        }
        String pricePlaceholder = wildcardStr.toString();

        //数量 \ 重量
        final  String  product_weight ;
        if (prListBean.getSv_pricing_method() == 1)
            product_weight =  Global.getDoubleString(prListBean.getSv_p_weight()) + prListBean.getSv_p_unit() ;
        else
            product_weight =  Global.getDoubleString(prListBean.getProduct_num());

        wildcardStr = new StringBuilder();

        // Quantity and amount share a 12-unit column measured with ByteUtils.getWordCount rather
        // than String.length, so text that the helper counts as wider takes more of the column.
        // Example: "2" and "20.00" count 6 and get 6 spaces.
        if (ByteUtils.getWordCount(product_weight + product_total) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(product_weight + product_total); i++) {
                wildcardStr.append(" ");
            }
        }

        String product_weight_placeholder = wildcardStr.toString();


        // A code wider than 9 units is split: the first row takes characters until their width
        // reaches 9, and the remainder goes on the next row. A wide last character can push the
        // first part past 9.
        if (ByteUtils.getWordCount(prListBean.getSv_p_barcode()) > 9) {
            int i = 0;
            wildcardStr = new StringBuilder();
            for (i = 0; i < prListBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(wildcardStr.toString()) >= 9) {
                    break;
                }
                wildcardStr.append(prListBean.getSv_p_barcode().substring(i, i + 1));//每次循环追加一个字符
            }
            product_price += wildcardStr.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(prListBean.getProduct_price()) +
                    pricePlaceholder +
                    product_weight + product_weight_placeholder +
                    product_total + "\n";
            printInfo.add(product_price);

            if (discountD > 0.0) {
                product_price = "";
                // The isEmpty check and the length check test the same condition.
                if (!TextUtils.isEmpty(prListBean.getSv_p_barcode().substring(i)) && prListBean.getSv_p_barcode().substring(i).length() > 0) { //不为空
                    wildcardStr = new StringBuilder();
                    // Right-aligns the discount so the code remainder, spaces and discount fill 28
                    // units. If they are already wider, the loop runs zero times and the row
                    // overflows.
                    for (int ind = 0; ind < 28 - (ByteUtils.getWordCount(prListBean.getSv_p_barcode().substring(i)) + ByteUtils.getWordCount(discount)); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += prListBean.getSv_p_barcode().substring(i) +
                            Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                } else {
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 28 - ByteUtils.getWordCount(discount); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                }
            } else if (!TextUtils.isEmpty(prListBean.getSv_p_barcode().substring(i))) {
                // With no discount, the code remainder gets a row of its own.
                printInfo.add(prListBean.getSv_p_barcode().substring(i) + "\n");
            }
        } else {
            wildcardStr = new StringBuilder();
            // A short code is padded to the 9-unit code column so the price column lines up with
            // the split case.
            for (int i = 0; i < 9 - ByteUtils.getWordCount(prListBean.getSv_p_barcode()); i++) {
                wildcardStr.append(" ");
            }
            product_price += prListBean.getSv_p_barcode() + Global.getOffset(" ") + wildcardStr.toString() +
                    Global.getDoubleMoney(prListBean.getProduct_price()) +
                    pricePlaceholder + product_weight +
                    product_weight_placeholder + product_total + "\n";
            printInfo.add(product_price);

            if (discountD > 0.0) {
                product_price = "";
                wildcardStr = new StringBuilder();
                // Pads the discount to 28 units, the same width used for the discount row in the
                // split-code branch.
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    wildcardStr.append(" ");
                }
                product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                printInfo.add(product_price);
            }

        }

        return printInfo;
    }



    /**
     * Builds the 58 mm rows for a settlement line, using the same layout as the return variant.
     * Here the discount is always price × quantity or weight − line total, with no taste money.
     * Mutates prListBean the same way.
     */
    public static List<String> printDataFormatFz58(RequestSettle.PrlistBean prListBean) {

        String pord_name;
        String product_total;
        String product_price = "";
        String discount;
        double discountD;

        List<String> printInfo = new ArrayList<>();
        product_total = Global.getDoubleMoney(prListBean.getProduct_total());
        //明细 商品名称 单价 数量 金额

        double productPrice = CalculateUtil.multiply(prListBean.getProduct_price(), prListBean.getSv_pricing_method() == 1 ?
                prListBean.getSv_p_weight() : prListBean.getProduct_num());
        // Example: a weighed item at 8.00 per unit weighing 1.5 with a total of 11.00 gives a
        // discount of 1.00, so a discount row is printed.
        discountD = CalculateUtil.sub(productPrice, prListBean.getProduct_total());
        discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountD);

        if (TextUtils.isEmpty(prListBean.getProduct_name()) || TextUtils.isEmpty(prListBean.getSv_p_barcode())) {
            prListBean.setSv_p_barcode(prListBean.getProduct_name());
        } else {
            StringBuilder wildcardStr = new StringBuilder();
            if (!TextUtils.isEmpty(prListBean.getSv_p_specs()))
                wildcardStr.append("(").append(prListBean.getSv_p_specs()).append(")");
            pord_name = prListBean.getProduct_name() + wildcardStr.toString();
            printInfo.add(pord_name + "\n");

        }


        //原价
        StringBuilder wildcardStr = new StringBuilder();
        // Uses the same 7-wide price column as the return variant. Both variants must keep the
        // same widths so their receipts line up.
        if (Global.getDoubleMoney(prListBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - (Global.getDoubleMoney(prListBean.getProduct_price()).length()); i++) {
                wildcardStr.append(" ");
            }
        }
        String pricePlaceholder = wildcardStr.toString();

        //数量 \ 重量
        final String  product_weight ;
        if (prListBean.getSv_pricing_method() == 1)
            product_weight = Global.getDoubleString(prListBean.getSv_p_weight()) + prListBean.getSv_p_unit();
        else
            product_weight = Global.getDoubleString(prListBean.getProduct_num());

        wildcardStr = new StringBuilder();

        if (ByteUtils.getWordCount(product_weight + product_total) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(product_weight + product_total); i++) {
                wildcardStr.append(" ");
            }
        }

        String product_weight_placeholder = wildcardStr.toString();


        // Uses the same 9-unit split of the code and the same 28-unit discount row as the return
        // variant.
        if (ByteUtils.getWordCount(prListBean.getSv_p_barcode()) > 9) {
            int i = 0;
            wildcardStr = new StringBuilder();
            for (i = 0; i < prListBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(wildcardStr.toString()) >= 9) {
                    break;
                }
                wildcardStr.append(prListBean.getSv_p_barcode().substring(i, i + 1));//每次循环追加一个字符
            }
            product_price += wildcardStr.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(prListBean.getProduct_price()) +
                    pricePlaceholder +
                    product_weight + product_weight_placeholder +
                    product_total + "\n";
            printInfo.add(product_price);

            if (discountD > 0.0) {
                product_price = "";
                if (!TextUtils.isEmpty(prListBean.getSv_p_barcode().substring(i)) && prListBean.getSv_p_barcode().substring(i).length() > 0) { //不为空
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 28 - (ByteUtils.getWordCount(prListBean.getSv_p_barcode().substring(i)) + ByteUtils.getWordCount(discount)); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += prListBean.getSv_p_barcode().substring(i) +
                            Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                } else {
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 28 - ByteUtils.getWordCount(discount); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                }
            } else if (!TextUtils.isEmpty(prListBean.getSv_p_barcode().substring(i))) {
                printInfo.add(prListBean.getSv_p_barcode().substring(i) + "\n");
            }
        } else {
            wildcardStr = new StringBuilder();
            for (int i = 0; i < 9 - ByteUtils.getWordCount(prListBean.getSv_p_barcode()); i++) {
                wildcardStr.append(" ");
            }

            product_price += prListBean.getSv_p_barcode() + Global.getOffset(" ") + wildcardStr.toString() +
                    Global.getDoubleMoney(prListBean.getProduct_price()) +
                    pricePlaceholder + product_weight +
                    product_weight_placeholder + product_total + "\n";
            printInfo.add(product_price);

            if (discountD > 0.0) {
                product_price = "";
                wildcardStr = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    wildcardStr.append(" ");
                }
                product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                printInfo.add(product_price);
            }

        }
        return printInfo;
    }

    /**
     * Builds the 80 mm rows. The code column is 8 units, the price column 11, quantity plus amount
     * 21, and the discount row 40. The article number replaces the barcode when it is not empty.
     * Mutates prlistBean when the name or barcode is empty.
     */
    public static List<String> printDataFormatFz80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {
        String pord_name;
        String product_total;
        String product_price = "";
        String discount;
        double discount_;
        List<String> printInfo = new ArrayList<>();


        //明细 商品名称 单价 数量 金额
        product_total = Global.getDoubleMoney(prlistBean.getProduct_total());
        double productPrice = CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_pricing_method() == 1 ?
                prlistBean.getSv_p_weight() : prlistBean.getProduct_num());
        discount_ = CalculateUtil.sub(productPrice, prlistBean.getProduct_total());
        discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount_);

        StringBuilder wildcardStr;
        if (TextUtils.isEmpty(prlistBean.getProduct_name()) || TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        } else {
            wildcardStr = new StringBuilder();
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                wildcardStr.append("(").append(prlistBean.getSv_p_specs()).append(")");
            }
            pord_name = prlistBean.getProduct_name() + wildcardStr.toString();
            printInfo.add(pord_name + "\n");
        }


        //原价
        wildcardStr = new StringBuilder();
        // Pads to the wider 11-character price column used on 80 mm paper. Example: "5.00" gets 7
        // spaces.
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - (Global.getDoubleMoney(prlistBean.getProduct_price()).length()); i++) {
                wildcardStr.append(" ");
            }
        }
        String pricePlaceholder = wildcardStr.toString();

        //数量 \ 重量
        final String  product_weight ;
        if (prlistBean.getSv_pricing_method() == 1)
            product_weight = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        else
            product_weight = Global.getDoubleString(prlistBean.getProduct_num());

        wildcardStr = new StringBuilder();

        if (ByteUtils.getWordCount(product_weight + product_total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(product_weight + product_total); i++) {
                wildcardStr.append(" ");
            }
        }

        String product_weight_placeholder = wildcardStr.toString();


        String sv_p_artno ;
        // A non-empty article number wins over the barcode. The barcode may already hold the name
        // copied in above.
        if (!TextUtils.isEmpty(prlistBean.getSv_p_artno())) {
            sv_p_artno = prlistBean.getSv_p_artno();
        } else {
            sv_p_artno = prlistBean.getSv_p_barcode();
        }

        // Codes wider than 8 units split across two rows, as in the 58 mm layout but with an
        // 8-unit first part.
        if (ByteUtils.getWordCount(sv_p_artno) > 8) {
            int i = 0;
            wildcardStr = new StringBuilder();
            for (i = 0; i < sv_p_artno.length(); i++) {
                if (ByteUtils.getWordCount(wildcardStr.toString()) >= 8) {
                    break;
                }
                wildcardStr.append(sv_p_artno.substring(i, i + 1));//每次循环追加一个字符
            }
            product_price += wildcardStr.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(prlistBean.getProduct_price()) +
                    pricePlaceholder +
                    product_weight + product_weight_placeholder +
                    product_total + "\n";
            printInfo.add(product_price);

            if (discount_ > 0.0) {
                product_price = "";
                if (!TextUtils.isEmpty(sv_p_artno.substring(i)) && sv_p_artno.substring(i).length() > 0) { //不为空
                    wildcardStr = new StringBuilder();
                    // Right-aligns the discount within 40 units alongside the code remainder.
                    // Overflowing text gets no padding and is not cut.
                    for (int ind = 0; ind < 40 - (ByteUtils.getWordCount(sv_p_artno.substring(i)) + ByteUtils.getWordCount(discount)); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += sv_p_artno.substring(i) +
                            Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                } else {
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 40 - ByteUtils.getWordCount(discount); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                }
            } else if (!TextUtils.isEmpty(sv_p_artno.substring(i))) {
                printInfo.add(sv_p_artno.substring(i) + "\n");
            }
        } else {
            wildcardStr = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(sv_p_artno); i++) {
                wildcardStr.append(" ");
            }
            product_price += sv_p_artno + Global.getOffset(" ") + wildcardStr.toString() +
                    Global.getDoubleMoney(prlistBean.getProduct_price()) +
                    pricePlaceholder + product_weight +
                    product_weight_placeholder + product_total + "\n";
            printInfo.add(product_price);

            if (discount_ > 0.0) {
                product_price = "";
                wildcardStr = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discount); i++) {
                    wildcardStr.append(" ");
                }
                product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                printInfo.add(product_price);
            }

        }


        return printInfo;
    }

    /**
     * 80 mm rows where the flags choose the code column: barcode, article number, both joined as
     * "barcode/artno", or nothing. Unlike the other variants, this one never mutates prlistBean.
     * When the name or barcode is empty it prints the name row without specs.
     */
    public static List<String> printDataFormatFz80_2(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean,
                                                     boolean print_barcode, boolean print_artno) {
        String pord_name;
        String product_total;
        String product_price = "";
        String discount;
        double discount_;
        List<String> printInfo = new ArrayList<>();


        //明细 商品名称 单价 数量 金额
        product_total = Global.getDoubleMoney(prlistBean.getProduct_total());
        double productPrice = CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_pricing_method() == 1 ?
                prlistBean.getSv_p_weight() : prlistBean.getProduct_num());
        discount_ = CalculateUtil.sub(productPrice, prlistBean.getProduct_total());

        discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount_);
        StringBuilder wildcardStr;
        if (TextUtils.isEmpty(prlistBean.getProduct_name()) || TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            printInfo.add(prlistBean.getProduct_name() + "\n");
        } else {
            wildcardStr = new StringBuilder();
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                wildcardStr.append("(").append(prlistBean.getSv_p_specs()).append(")");
            }
            pord_name = prlistBean.getProduct_name() + wildcardStr.toString();
            printInfo.add(pord_name + "\n");
        }


        //原价
        wildcardStr = new StringBuilder();
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - (Global.getDoubleMoney(prlistBean.getProduct_price()).length()); i++) {
                wildcardStr.append(" ");
            }
        }
        String pricePlaceholder = wildcardStr.toString();


        //数量 \ 重量
        final String  product_weight ;
        if (prlistBean.getSv_pricing_method() == 1)
            product_weight = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        else
            product_weight = Global.getDoubleString(prlistBean.getProduct_num());

        wildcardStr = new StringBuilder();

        if (ByteUtils.getWordCount(product_weight + product_total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(product_weight + product_total); i++) {
                wildcardStr.append(" ");
            }
        }

        String product_weight_placeholder = wildcardStr.toString();

        // With neither flag set the code is empty, so the short-code branch pads a blank 8-unit
        // column.
        String sv_p_artno = "";


        if (print_barcode) {
            sv_p_artno = prlistBean.getSv_p_barcode();
        }

        if (print_artno) {
            sv_p_artno = prlistBean.getSv_p_artno();
        }

        // Checked last so the combined form overrides the single-field assignments above. The
        // combined code usually exceeds 8 units and wraps onto the next row.
        if (print_barcode && print_artno) {
            sv_p_artno = prlistBean.getSv_p_barcode() + "/" + prlistBean.getSv_p_artno();
        }

        if (ByteUtils.getWordCount(sv_p_artno) > 8) {
            int i = 0;
            wildcardStr = new StringBuilder();
            for (i = 0; i < sv_p_artno.length(); i++) {
                if (ByteUtils.getWordCount(wildcardStr.toString()) >= 8) {
                    break;
                }
                wildcardStr.append(sv_p_artno.substring(i, i + 1));//每次循环追加一个字符
            }
            product_price += wildcardStr.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(prlistBean.getProduct_price()) +
                    pricePlaceholder +
                    product_weight + product_weight_placeholder +
                    product_total + "\n";
            printInfo.add(product_price);

            if (discount_ > 0.0) {
                product_price = "";
                if (!TextUtils.isEmpty(sv_p_artno.substring(i)) && sv_p_artno.substring(i).length() > 0) { //不为空
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 40 - (ByteUtils.getWordCount(sv_p_artno.substring(i)) + ByteUtils.getWordCount(discount)); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += sv_p_artno.substring(i) +
                            Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                } else {
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 40 - ByteUtils.getWordCount(discount); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                }
            } else if (!TextUtils.isEmpty(sv_p_artno.substring(i))) {
                printInfo.add(sv_p_artno.substring(i) + "\n");
            }
        } else {
            wildcardStr = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(sv_p_artno); i++) {
                wildcardStr.append(" ");
            }
            product_price += sv_p_artno + Global.getOffset(" ") + wildcardStr.toString() +
                    Global.getDoubleMoney(prlistBean.getProduct_price()) +
                    pricePlaceholder + product_weight +
                    product_weight_placeholder + product_total + "\n";
            printInfo.add(product_price);

            if (discount_ > 0.0) {
                product_price = "";
                wildcardStr = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discount); i++) {
                    wildcardStr.append(" ");
                }
                product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                printInfo.add(product_price);
            }

        }


        return printInfo;
    }
    /**
     * Builds receipt lines for one sale item on the 80 layout. The output is an optional
     * name(specs) line, then barcode/price/quantity/total, then an optional discount or
     * barcode-remainder line. Every returned string ends in "\n".
     */
    public static List<String> printDataFormatFz80(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        // The discount is the list amount minus the charged total. Weighed items (pricing method
        // 1) multiply by weight, all others by quantity. For example, price 10.00 × 3 pieces −
        // total 27.00 = 3.00. A zero or negative result prints no discount line.
        double youHui = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                (bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num())),
                bean.getProduct_total());
        String youHuifinal = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youHui);

        //名字和条码都不为空
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder nameSv_p_specs = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                nameSv_p_specs.append("(");
                nameSv_p_specs.append(bean.getSv_p_specs());
                nameSv_p_specs.append(")");
            }
            list.add(bean.getProduct_name() + nameSv_p_specs.toString() + "\n");
        } else {
            //名字或条码为空，用名字代替条码
            bean.setSv_p_barcode(bean.getProduct_name());
        }
        StringBuilder firstBuilder = new StringBuilder();
        //不足11位补位
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            // The price column is padded to 11 characters. For example, "12.50" has length 5, so 6
            // spaces follow. This uses String.length(), not the ByteUtils.getWordCount width used
            // elsewhere.
            for (int i = 0; i < 11- Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                firstBuilder.append(" ");
            }
        }
        String numPri = "";
        if (bean.getSv_pricing_method() == 1) {
            numPri = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();
        } else {
            numPri = Global.getDoubleString(bean.getProduct_num());
        }
        StringBuilder LastBuilder = new StringBuilder();
        // Quantity and line total together fill a 21-wide column. For example, "3" + "27.00" has
        // width 6, so 15 spaces go between them. At width 21 or more, no spaces are added and the
        // two values touch.
        if (ByteUtils.getWordCount(numPri + totalP) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(numPri + totalP); i++) {
                LastBuilder.append(" ");
            }
        }
        //条码超过8位截取前面
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            int sub = bean.getSv_p_barcode().length();
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < bean.getSv_p_barcode().length(); i++) {
                // Characters are taken one at a time until the ByteUtils.getWordCount width
                // reaches 8. A wide character that pushes the width past 8 is kept, so this column
                // can run wider than 8.
                if (ByteUtils.getWordCount(secondBuilder.toString()) < 8) {//截取到8位，或小于8位字符串值
                    secondBuilder.append(bean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    // sub marks where the barcode remainder starts for the following line. If the
                    // loop ends without reaching this branch, sub stays at the end.
                    sub = i;
                    break;
                }
            }

            list.add(secondBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + firstBuilder.toString() +
                    numPri + LastBuilder.toString() + totalP + "\n");

            if (youHui > 0.00) {
                // When there is a barcode remainder, it shares the discount line. The padding is
                // cut down by its width so the discount still ends at column 40.
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))
                        && bean.getSv_p_barcode().substring(sub).length() > 0) {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    // Padding aims for a 40-wide line. If the remainder plus the discount text is
                    // 40 or wider, the loop runs zero times and the line is simply longer.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(sub)) + ByteUtils.getWordCount(youHuifinal)); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(bean.getSv_p_barcode().substring(sub) + Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                } else {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                }

            } else if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))) {
                // With no discount, the barcode remainder still needs its own line so no part of
                // the barcode is lost.
                list.add(bean.getSv_p_barcode().substring(sub) + "\n");
            }
        } else {
            StringBuilder secondBuilder = new StringBuilder();
            // Short barcodes are padded to width 8 so the price column lines up with the truncated
            // branch above.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                secondBuilder.append(" ");
            }
            list.add(bean.getSv_p_barcode() + Global.getOffset(" ") + secondBuilder.toString() + Global.getDoubleMoney(bean.getProduct_price())
                    + firstBuilder.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            if (youHui > 0.00) {
                StringBuilder youHuifinalBuilder = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                    youHuifinalBuilder.append(" ");
                }
                list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
            }
        }
        return list;
    }

    /**
     * Return version of the 80 layout. The discount and total depend on
     * printInfoBean.getReturnType(), and flavour money (product_taste_total_money) is added to the
     * unit price before multiplying.
     */
    public static List<String> printDataFormatFz80Return(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        double youhui = 0;
        // Pricing method 0 multiplies by quantity and any other value multiplies by weight. This
        // differs from the quantity/weight column below, which tests for method 1.
        if (bean.getSv_pricing_method() == 0) {
            youhui = CalculateUtil.sub(
                    CalculateUtil.multiply4(
                            CalculateUtil.add(bean.getProduct_price(),
                                    bean.getProduct_taste_total_money()), bean.getProduct_num()),
                    bean.getProduct_total());
        } else {
            youhui = CalculateUtil.sub(
                    CalculateUtil.multiply4(
                            CalculateUtil.add(bean.getProduct_price(),
                                    bean.getProduct_taste_total_money()), bean.getSv_p_weight()),
                    bean.getProduct_total());
        }

        String totalP = "";
        // Return type 1 prints the stored product_total_bak, keeping the discount computed above.
        if (printInfoBean.getReturnType() == 1) {
            totalP = Global.getDoubleMoney(bean.getProduct_total_bak());
        } else {
            // For other return types, the total is recomputed from the discounted unit price. The
            // discount above is replaced by (price − unitprice) × quantity. For example, price 10,
            // unitprice 8, quantity 2 gives total 16.00 and discount 4.00.
            totalP = Global.getDoubleMoney(CalculateUtil.multiply(bean.getProduct_unitprice(), bean.getProduct_num()));
            double youHuiTemp = CalculateUtil.multiply(CalculateUtil.sub(bean.getProduct_price(), bean.getProduct_unitprice()), bean.getProduct_num());
            youhui = youHuiTemp;
        }
        String youHuifinal = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui);

        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder nameSv_p_specs = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                nameSv_p_specs.append("(");
                nameSv_p_specs.append(bean.getSv_p_specs());
                nameSv_p_specs.append(")");
            }
            list.add(bean.getProduct_name() + nameSv_p_specs.toString() + "\n");
        } else {
            // As in the sale version, this overwrites the bean's barcode with the product name.
            bean.setSv_p_barcode(bean.getProduct_name());
        }
        StringBuilder firstBuilder = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                firstBuilder.append(" ");
            }
        }
        String numPri = "";
        if (bean.getSv_pricing_method() == 1) {
            numPri = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();
        } else {
            numPri = Global.getDoubleString(bean.getProduct_num());
        }

        StringBuilder LastBuilder = new StringBuilder();
        if (ByteUtils.getWordCount(numPri + totalP) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(numPri + totalP); i++) {
                LastBuilder.append(" ");
            }
        }
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            int sub = bean.getSv_p_barcode().length();
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < bean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(secondBuilder.toString()) < 8) {
                    secondBuilder.append(bean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    sub = i;
                    break;
                }
            }

            list.add(secondBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + firstBuilder.toString() +
                    numPri + LastBuilder.toString() + totalP + "\n");

            if (youhui > 0.00) {
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))
                        && bean.getSv_p_barcode().substring(sub).length() > 0) {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(sub)) + ByteUtils.getWordCount(youHuifinal)); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(bean.getSv_p_barcode().substring(sub) + Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                } else {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                }

            } else if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))) {
                list.add(bean.getSv_p_barcode().substring(sub) + "\n");
            }
        } else {
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                secondBuilder.append(" ");
            }
            list.add(bean.getSv_p_barcode() + Global.getOffset(" ") + secondBuilder.toString() + Global.getDoubleMoney(bean.getProduct_price())
                    + firstBuilder.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            if (youhui > 0.00) {
                StringBuilder youHuifinalBuilder = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                    youHuifinalBuilder.append(" ");
                }
                list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
            }
        }
        return list;
    }

    /**
     * Same 80 layout as the SalesLogPrint overload, for a settlement item. Keep both in step so
     * receipts align identically.
     */
    public static List<String> printDataFormatFz80(RequestSettle.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        double youHui = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                (bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num())),
                bean.getProduct_total());
        String youHuifinal = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youHui);

        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder nameSv_p_specs = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                nameSv_p_specs.append("(");
                nameSv_p_specs.append(bean.getSv_p_specs());
                nameSv_p_specs.append(")");
            }
            list.add(bean.getProduct_name() + nameSv_p_specs.toString() + "\n");
        } else {
            // Mutates the settlement bean's barcode to the product name.
            bean.setSv_p_barcode(bean.getProduct_name());
        }
        StringBuilder firstBuilder = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                firstBuilder.append(" ");
            }
        }
        String numPri = "";
        if (bean.getSv_pricing_method() == 1) {
            numPri = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();
        } else {
            numPri = Global.getDoubleString(bean.getProduct_num());
        }

        StringBuilder LastBuilder = new StringBuilder();
        if (ByteUtils.getWordCount(numPri + totalP) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(numPri + totalP); i++) {
                LastBuilder.append(" ");
            }
        }
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            int sub = bean.getSv_p_barcode().length();
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < bean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(secondBuilder.toString()) < 8) {
                    secondBuilder.append(bean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    sub = i;
                    break;
                }
            }

            list.add(secondBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + firstBuilder.toString() +
                    numPri + LastBuilder.toString() + totalP + "\n");

            if (youHui > 0.00) {
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))
                        && bean.getSv_p_barcode().substring(sub).length() > 0) {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(sub)) + ByteUtils.getWordCount(youHuifinal)); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(bean.getSv_p_barcode().substring(sub) + Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                } else {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                }

            } else if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))) {
                list.add(bean.getSv_p_barcode().substring(sub) + "\n");
            }
        } else {
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                secondBuilder.append(" ");
            }
            list.add(bean.getSv_p_barcode() + Global.getOffset(" ") + secondBuilder.toString() + Global.getDoubleMoney(bean.getProduct_price())
                    + firstBuilder.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            if (youHui > 0.00) {
                StringBuilder youHuifinalBuilder = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                    youHuifinalBuilder.append(" ");
                }
                list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
            }
        }
        return list;
    }

    /**
     * Builds lines for the 110 layout. The columns are name or barcode (24), discount %,
     * discounted unit price, quantity and total.
     */
    public static List<String> printDataFormatFz110(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        StringBuilder SpecificationsBuilder = new StringBuilder();
        // The first column shows the barcode by default. When the name or barcode is empty, it
        // shows the name plus specs instead.
        String productName = bean.getSv_p_barcode();
        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            SpecificationsBuilder.append("(");
            SpecificationsBuilder.append(bean.getSv_p_specs());
            SpecificationsBuilder.append(")");
        }
        // The separate name line is printed only when both the name and barcode are present, which
        // keeps the name from printing twice.
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            list.add(bean.getProduct_name() + SpecificationsBuilder.toString() + "\n");
        } else {
            productName = bean.getProduct_name() + SpecificationsBuilder.toString();
        }
        // The discount percent is unit price as a share of list price. For example, 8.00 × 100 /
        // 10.00 gives "80%". The exact digits depend on CalculateUtil.divide.
        String zheKou = CalculateUtil.divide(CalculateUtil.multiply(bean.getProduct_unitprice(), 100.00), bean.getProduct_price()) + "%";
        StringBuilder spriteZhekou = new StringBuilder();
        // This pads the percent to width 11. Wider text gets no padding, because a negative loop
        // bound runs zero times.
        for (int i = 0; i < 11 - ByteUtils.getWordCount(zheKou); i++) {
            spriteZhekou.append(" ");
        }

        String realPrice = Global.getDoubleMoney(bean.getProduct_unitprice());//折后单价
        StringBuilder spriteRealPrice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(realPrice); i++) {
            spriteRealPrice.append(" ");
        }
        String numPri = Global.getDoubleString(bean.getProduct_num());
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        StringBuilder LastBuilder = new StringBuilder();
        // Quantity and total share a 15-wide column, narrower than the 21 used in the 80 layout.
        for (int i = 0; i < 15 - ByteUtils.getWordCount(numPri + totalP); i++) {
            LastBuilder.append(" ");
        }
        // The name is cut at width 24 as counted by ByteUtils.getWordCount; what fits goes on the
        // main line and the rest on a line of its own.
        if (ByteUtils.getWordCount(productName) > 24) {
            int cut = cutWidth(productName, 24);
            list.add(productName.substring(0, cut) + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            list.add(productName.substring(cut) + "\n");
        } else {
            // Pads the name to width 24 so the following columns start at the same position on
            // every row.
            StringBuilder macroBuilder = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(productName); i++) {
                macroBuilder.append(" ");
            }
            list.add(productName + macroBuilder.toString() + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
        }
        return list;
    }

    /**
     * Return version of the 110 layout. The shown body does not read printInfoBean, so it prints
     * the same columns as printDataFormatFz110.
     */
    public static List<String> printDataFormatFz110Return(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        StringBuilder SpecificationsBuilder = new StringBuilder();
        String productName = bean.getSv_p_barcode();
        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            SpecificationsBuilder.append("(");
            SpecificationsBuilder.append(bean.getSv_p_specs());
            SpecificationsBuilder.append(")");
        }
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            list.add(bean.getProduct_name() + SpecificationsBuilder.toString() + "\n");
        } else {
            productName = bean.getProduct_name() + SpecificationsBuilder.toString();
        }
        String zheKou = CalculateUtil.divide(CalculateUtil.multiply(bean.getProduct_unitprice(), 100.00), bean.getProduct_price()) + "%";
        StringBuilder spriteZhekou = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(zheKou); i++) {
            spriteZhekou.append(" ");
        }

        String realPrice = Global.getDoubleMoney(bean.getProduct_unitprice());//折后单价
        StringBuilder spriteRealPrice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(realPrice); i++) {
            spriteRealPrice.append(" ");
        }
        String numPri = Global.getDoubleString(bean.getProduct_num());
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        StringBuilder LastBuilder = new StringBuilder();
        for (int i = 0; i < 15 - ByteUtils.getWordCount(numPri + totalP); i++) {
            LastBuilder.append(" ");
        }
        if (ByteUtils.getWordCount(productName) > 24) {
            int cut = cutWidth(productName, 24);
            list.add(productName.substring(0, cut) + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            list.add(productName.substring(cut) + "\n");
        } else {
            StringBuilder macroBuilder = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(productName); i++) {
                macroBuilder.append(" ");
            }
            list.add(productName + macroBuilder.toString() + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
        }
        return list;
    }

    /**
     * Settlement-item overload of the 110 layout. It matches the ExpenseBean version line for
     * line, so layout changes need making in all three 110 methods.
     */
    public static List<String> printDataFormatFz110(RequestSettle.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        StringBuilder SpecificationsBuilder = new StringBuilder();
        String productName = bean.getSv_p_barcode();
        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            SpecificationsBuilder.append("(");
            SpecificationsBuilder.append(bean.getSv_p_specs());
            SpecificationsBuilder.append(")");
        }
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            list.add(bean.getProduct_name() + SpecificationsBuilder.toString() + "\n");
        } else {
            productName = bean.getProduct_name() + SpecificationsBuilder.toString();
        }
        String zheKou = CalculateUtil.divide(CalculateUtil.multiply(bean.getProduct_unitprice(), 100.00), bean.getProduct_price()) + "%";
        StringBuilder spriteZhekou = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(zheKou); i++) {
            spriteZhekou.append(" ");
        }

        String realPrice = Global.getDoubleMoney(bean.getProduct_unitprice());//折后单价
        StringBuilder spriteRealPrice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(realPrice); i++) {
            spriteRealPrice.append(" ");
        }
        String numPri = Global.getDoubleString(bean.getProduct_num());
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        StringBuilder LastBuilder = new StringBuilder();
        for (int i = 0; i < 15 - ByteUtils.getWordCount(numPri + totalP); i++) {
            LastBuilder.append(" ");
        }
        if (ByteUtils.getWordCount(productName) > 24) {
            int cut = cutWidth(productName, 24);
            list.add(productName.substring(0, cut) + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            list.add(productName.substring(cut) + "\n");
        } else {
            StringBuilder macroBuilder = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(productName); i++) {
                macroBuilder.append(" ");
            }
            list.add(productName + macroBuilder.toString() + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
        }
        return list;
    }

    //蓝牙小票商品款式一
    public static List<String> printDataFormat58(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            String productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            // This writes back into the caller's bean, so after this call the bean's barcode holds
            // the product name. With an empty name the barcode becomes empty too and no name line
            // is printed.
            goodsFlow.setBarCode(goodsFlow.getProductName());
        }

        //授权情况：是否授权单价信息
        //退货单、草稿单按退货价权限，其他按商品进价权限
        boolean sPrice;
        // Any typeName other than the two listed document types, including an unknown one, is
        // checked against the purchase-price authority. A null typeName throws here.
        if (!typeName.equals("退货单") && !typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }

        //打印单价
        String fprice;
        if (sPrice) {
            fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        } else {
            // The mask keeps the same column layout as a real price, so the row width stays stable
            // when the price is hidden.
            fprice = "****";
        }
        StringBuilder sb = new StringBuilder();
        // The price column is padded to 7 characters using String.length(), for example "12.50"
        // gets 2 trailing spaces. A price of 7 or more characters gets no padding and pushes the
        // later columns right.
        if (fprice.length() < 7) {
            for (int i = 0; i < 7 - fprice.length(); i++) {
                //单价固定占7个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = "****";
        if (sPrice) {
            total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        }
        StringBuilder springBlank = new StringBuilder();
        // Quantity and amount share a 13-unit field measured by ByteUtils.getWordCount rather than
        // by String.length(). The padding sits between them, so the amount ends flush at the same
        // column on every row.
        if (ByteUtils.getWordCount(sales + total) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = goodsFlow.getBarCode().length();
            // This copies one character at a time until the head reaches 8 units. b then marks the
            // first character that was not copied, and that index is where the second line starts.
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            // The remainder is printed on its own line with no column padding.
            if (!TextUtils.isEmpty(goodsFlow.getBarCode().substring(b)))
                goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        // A short barcode is padded out to 8 units so that the price column lines up with the
        // split case. An empty barcode gets 8 spaces.
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    /**
     * This is the same layout as printDataFormat58, but the hidden-price mask is "***" instead of
     * "****". The authority test is written the other way round but picks the same permission for
     * each typeName.
     */
    public static List<String> printReturnDataFormat58(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        String productname;
        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            // As in the sale variant, this overwrites the barcode in the caller's bean with the
            // product name.
            productname = goodsFlow.getProductName();
            goodsFlow.setBarCode(productname);
        }

        //授权情况判断
        boolean sPrice;
        if (typeName.equals("退货单") || typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        } else {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        }

        //打印单价
        String fprice;
        // The real price is formatted first and then replaced when it may not be shown.
        // getDoubleMoney therefore still runs on the unit price either way.
        fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        if (!sPrice) {
            fprice = "***";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 7) {
            for (int i = 0; i < 7 - fprice.length(); i++) {
                //单价固定占7个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        if (!sPrice) {
            total = "***";
        }

        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = goodsFlow.getBarCode().length();
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            if (!TextUtils.isEmpty(goodsFlow.getBarCode().substring(b)))
                goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    //蓝牙小票商品款式一
    public static List<String> printDataFormat80(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            String productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            goodsFlow.setBarCode(goodsFlow.getProductName());
        }

        //授权情况：是否授权单价信息
        //退货单、草稿单按退货价权限，其他按商品进价权限
        boolean sPrice;
        if (!typeName.equals("退货单") && !typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }

        //打印单价
        String fprice;
        if (sPrice) {
            fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        } else {
            fprice = "****";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 11) {
            for (int i = 0; i < 11 - fprice.length(); i++) {
                //单价固定占11个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = "****";
        if (sPrice) {
            total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        }
        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = goodsFlow.getBarCode().length();
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            if (!TextUtils.isEmpty(goodsFlow.getBarCode().substring(b)))
                goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    /**
     * This is the 80 mm return-ticket form of printReturnDataFormat58, using the same 11 and 21
     * widths and the "***" mask.
     */
    public static List<String> printReturnDataFormat80(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        String productname;
        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            productname = goodsFlow.getProductName();
            goodsFlow.setBarCode(productname);
        }

        //授权情况判断
        boolean sPrice;
        if (typeName.equals("退货单") || typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        } else {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        }

        //打印单价
        String fprice;
        fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        if (!sPrice) {
            fprice = "***";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 11) {
            for (int i = 0; i < 11 - fprice.length(); i++) {
                //单价固定占11个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        if (!sPrice) {
            total = "***";
        }

        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = goodsFlow.getBarCode().length();
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            if (!TextUtils.isEmpty(goodsFlow.getBarCode().substring(b)))
                goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    /*小票打印备注
     * 小票款式一
     * */
    public static List<String> remarkFormat1(String conutinta) {
        List<String> dd = new ArrayList<>();
        if (conutinta.length() > 13) {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta.substring(0, 13) + "\n");
            dd.add(conutinta.substring(13) + "\n");
        } else {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta + "\n");
        }
        return dd;
    }


    /*-----------------分账----------------*/
    //58小票备注
    public static List<String> remarkFormatFz58(String conutinta) {
        List<String> dd = new ArrayList<>();
        if (conutinta.length() > 13) {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta.substring(0, 13) + "\n");
            dd.add(conutinta.substring(13) + "\n");
        } else {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta + "\n");
        }
        return dd;
    }

    //80收银小票备注
    public static List<String> remarkFormatFz80(String conutinta) {
        List<String> dd = new ArrayList<>();
        if (conutinta.length() > 17) {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta.substring(0, 17) + "\n");
            dd.add(conutinta.substring(17) + "\n");
        } else {
            dd.add(Global.getResourceString(R.string.remark_) + conutinta + "\n");
        }
        return dd;
    }

    /**
     * 打印三列内容
     *
     * @param str1           第一列要打印的内容
     * @param str2           第二列要打印的内容
     * @param str3           第三列要打印的内容
     * @param index1         第一列的结束下标
     * @param index2         第二列的结束下标
     * @param maxLetter      第一列的最大字符
     */
    public static String printThree(String str1, String str2, String str3,
                                    int index1, int index2,
                                    int maxLetter) {
        StringBuilder sb = new StringBuilder();
        if (str1.length() > maxLetter) {
            str1 = str1.substring(0, maxLetter);
        }
        int str1Len = getBytesLength(str1);
        int str2Len = getBytesLength(str2);
        int str3Len = getBytesLength(str3);

        sb.append(str1);
        // The padding places str2 so that it ends at byte index1. For example, str1 "Tea" (3),
        // str2 "2" (1) and index1 20 give 16 spaces. When str1 plus str2 are longer than index1,
        // no spaces are added.
        int space = index1 - str1Len - str2Len;
        for (int i = 0; i < space; i++) {
            sb.append(" ");
        }
        sb.append(str2);
        // The second gap uses the first gap's count. With the numbers above and index2 28, it is
        // 28 - 3 - 1 - 16 = 8 spaces.
        space = index2 - str1Len - str2Len - space;
        for (int i = 0; i < space; i++) {
            sb.append(" ");
        }
        // The last appended character is dropped before str3, so str3 starts one position earlier
        // than index2.
        sb.delete(sb.length() - 1, sb.length()).append(str3);
        return sb.toString();
    }

    /**
     * This is the same layout as printDataFormat58, used for USB output, with 7 and 13 widths and
     * the "****" mask. It also rewrites the bean's barcode when the name or barcode is empty.
     */
    public static List<String> printGoodsFlowUSB58(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            String productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            goodsFlow.setBarCode(goodsFlow.getProductName());
        }

        //授权情况：是否授权单价信息
        //退货单、草稿单按退货价权限，其他按商品进价权限
        boolean sPrice;
        if (!typeName.equals("退货单") && !typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }

        //打印单价
        String fprice;
        if (sPrice) {
            fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        } else {
            fprice = "****";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 7) {
            for (int i = 0; i < 7 - fprice.length(); i++) {
                //单价固定占7个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = "****";
        if (sPrice) {
            total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        }
        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = goodsFlow.getBarCode().length();
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            if (!TextUtils.isEmpty(goodsFlow.getBarCode().substring(b)))
                goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    /**
     * This is the USB 80 mm layout, the same as printDataFormat80.
     */
    public static List<String> printGoodsFlowUSB80(GoodsFlowPrintBean goodsFlow, String typeName) {
        List<String> goodsList = new ArrayList<>();

        //打印商品名称；名称或条码为空时以名称代替条码
        if (!TextUtils.isEmpty(goodsFlow.getProductName()) && !TextUtils.isEmpty(goodsFlow.getBarCode())) {
            //商品名称
            String productname = goodsFlow.getProductName();
            productname += "\n";
            goodsList.add(productname);
        } else {
            goodsFlow.setBarCode(goodsFlow.getProductName());
        }

        //授权情况：是否授权单价信息
        //退货单、草稿单按退货价权限，其他按商品进价权限
        boolean sPrice;
        if (!typeName.equals("退货单") && !typeName.equals("草稿单")) {
            sPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            sPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }

        //打印单价
        String fprice;
        if (sPrice) {
            fprice = Global.getDoubleMoney(goodsFlow.getUnitPrice());
        } else {
            fprice = "****";
        }
        StringBuilder sb = new StringBuilder();
        if (fprice.length() < 11) {
            for (int i = 0; i < 11 - fprice.length(); i++) {
                //单价固定占11个字符
                sb.append(" ");
            }
        }

        //打印数量
        String sales;
        if (TextUtils.isEmpty(goodsFlow.getUnit())) {
            sales = Global.getDoubleString(goodsFlow.getProductNum());
        } else {
            sales = Global.getDoubleString(goodsFlow.getProductNum()) + goodsFlow.getUnit();
        }

        //打印金额
        String total = "****";
        if (sPrice) {
            total = Global.getDoubleMoney(goodsFlow.getTotalPrice());
        }
        StringBuilder springBlank = new StringBuilder();
        if (ByteUtils.getWordCount(sales + total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(sales + total); i++) {
                springBlank.append(" ");
            }
        }

        //条码超过8个字节时，前8个字节与单价、数量、金额同一行，其余换行打印
        if (ByteUtils.getWordCount(goodsFlow.getBarCode()) > 8) {
            StringBuilder barHead = new StringBuilder();
            int b = goodsFlow.getBarCode().length();
            for (int i = 0; i < goodsFlow.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(barHead.toString()) >= 8) {
                    b = i;
                    break;
                }
                barHead.append(goodsFlow.getBarCode().substring(i, i + 1));
            }
            goodsList.add(barHead.toString() + Global.getOffset(" ") + fprice + sb.toString() + sales + springBlank + total + "\n");
            if (!TextUtils.isEmpty(goodsFlow.getBarCode().substring(b)))
                goodsList.add(goodsFlow.getBarCode().substring(b) + "\n");
            return goodsList;
        }
        StringBuilder dd = new StringBuilder();
        for (int i = 0; i < 8 - ByteUtils.getWordCount(goodsFlow.getBarCode()); i++) {
            dd.append(" ");
        }
        goodsList.add(goodsFlow.getBarCode() + Global.getOffset(" ") + dd.toString() + fprice + sb.toString() + sales + springBlank + total + "\n");

        return goodsList;
    }

    //获取字节长度
    private static int getBytesLength(String msg) {
        // GB2312 is used so that the width of Chinese text is counted as it takes up space on the
        // ticket. Forty-five characters outside GB2312 may be encoded to a replacement byte.
        return msg.getBytes(Charset.forName("GB2312")).length;
    }

    //直接打印空格
    public static String getEmpty(int maxLetter, String str1) {
        String blank = "";
        for (int i = 0; i < maxLetter - str1.length(); i++) {
            blank += " ";
        }
        return blank;
    }

    /**
     * 58小票，需要4列
     *
     * @param maxLetter 第一列最大的字符
     */
    public static String print58(String str1, String str2, String str3, String str4, int maxLetter) {
        StringBuilder sb = new StringBuilder();
        if (str1.length() > maxLetter) {
            str1 = str1.substring(0, maxLetter);
        }

        int str1Len = getBytesLength(str1);
        int str2Len = getBytesLength(str2);
        int str3Len = getBytesLength(str3);
        int str4Len = getBytesLength(str4);

        sb.append(str1);
        // For example, with str1 "Tea" (3), str2 "2" (1), str3 "5.00" (4) and str4 "10.00" (5):
        // space = 18 - 3 - 1 = 14, space2 = 22 - 3 - 1 - 14 = 4, and space3 = 32 - 3 - 1 - 4 - 14
        // - 4 - 5 = 1.
        int space = 18 - str1Len - str2Len;
        for (int i = 0; i < space; i++) {
            sb.append(" ");
        }
        sb.append(str2);
        int space2 = 22 - str1Len - str2Len - space;
        for (int i = 0; i < space2; i++) {
            sb.append(" ");
        }
        sb.append(str3);
        // str4's own width is taken out here so that it ends at the 32-byte edge.
        int space3 = 32 - str1Len - str2Len - str3Len - space - space2 - str4Len;
        for (int i = 0; i < space3; i++) {
            sb.append(" ");
        }
        // The last appended character is removed before str4 is added, as in printThree.
        sb.delete(sb.length() - 1, sb.length()).append(str4);
        return sb.toString();
    }

    /**
     * Builds one receipt line with name, specs, price and quantity padded to byte columns for an
     * 80 mm printer.
     */
    public static String print80(String sv_p_name, String sv_p_specs, String sv_p_price, String quantity, int subStringGoodsNameLength) {

        StringBuilder builder = new StringBuilder();

        // Truncation counts chars, but the column arithmetic below uses byte length from
        // getBytesLength, so a wide-character name can still overrun the columns.
        if (sv_p_name.length() > subStringGoodsNameLength) {
            sv_p_name = sv_p_name.substring(0, subStringGoodsNameLength);
        }
        int sv_p_name_length = getBytesLength(sv_p_name);
        int sv_p_specs_length = getBytesLength(sv_p_specs);
        int sv_p_price_length = getBytesLength(sv_p_price);
        int quantity_length = getBytesLength(quantity);


        builder.append(sv_p_name);
        // Pads specs so they end at byte column 28. Example: name 10 bytes, specs 4 gives 14
        // spaces. A negative result appends nothing, so long fields push later columns right.
        int valueSpacebars_sv_p_specs = 28 - sv_p_name_length - sv_p_specs_length;

        for (int i = 0; i < valueSpacebars_sv_p_specs; i++) {
            builder.append(" ");
        }

        builder.append(sv_p_specs);
        // Because of the earlier padding this is 34 - 28 = 6 whenever the specs padding was not
        // negative, giving a fixed gap before the price.
        int valueSpacebars_sv_p_price = 34 - sv_p_name_length - sv_p_specs_length - valueSpacebars_sv_p_specs;

        for (int i = 0; i < valueSpacebars_sv_p_price; i++) {
            builder.append(" ");
        }

        builder.append(sv_p_price);

        // Quantity padding is counted so the line reaches 47 bytes including the quantity.
        // Example: name 8, specs 4, price 5, qty 2 bytes gives 16 spaces before specs, 6 before
        // price and 6 before qty; one is then removed at the delete below.
        int valueSpacebars_quantity = 47 - sv_p_name_length - sv_p_specs_length - sv_p_price_length - valueSpacebars_sv_p_specs - valueSpacebars_sv_p_price - quantity_length;


        for (int i = 0; i < valueSpacebars_quantity; i++) {
            builder.append(" ");
        }
        // Drops the last appended character before the quantity, so the quantity starts one column
        // earlier. If no padding was appended, this removes the last character of the price
        // instead.
        builder.delete(builder.length() - 1, builder.length()).append(quantity);

        return builder.toString();
    }

    public static String formatPrintA5_2Title(String title1, String title2) {
        StringBuffer sb = new StringBuffer();
        // Pads title1 to 70 columns as counted by ByteUtils.getWordCount; a longer title1 gets no
        // padding.
        for (int i = 0; i < 70 - ByteUtils.getWordCount(title1); i++) {
            sb.append(" ");
        }
        return title1 + sb.toString() + title2;
    }

    /**
     * 4* 21
     */
    public static String formatPrintA5_4Title(String title1, String title2, String title3, String title4, String title5) {
        // Each of the first four titles is padded to 21 columns; title5 is appended unpadded.
        StringBuffer sb1 = new StringBuffer();
        for (int i = 0; i < 21 - ByteUtils.getWordCount(title1); i++) {
            sb1.append(" ");
        }
        StringBuffer sb2 = new StringBuffer();
        for (int i = 0; i < 21 - ByteUtils.getWordCount(title2); i++) {
            sb2.append(" ");
        }
        StringBuffer sb3 = new StringBuffer();
        for (int i = 0; i < 21 - ByteUtils.getWordCount(title3); i++) {
            sb3.append(" ");
        }
        StringBuffer sb4 = new StringBuffer();
        for (int i = 0; i < 21 - ByteUtils.getWordCount(title4); i++) {
            sb4.append(" ");
        }
        return title1 + sb1.toString() +
                title2 + sb2.toString() +
                title3 + sb3.toString() +
                title4 + sb4.toString() +
                title5;
    }

    /**
     * 4* 17
     */
    public static String formatPrintA5_4Title2(String title1, String title2, String title3, String title4, String title5, String title6) {
        StringBuffer sb1 = new StringBuffer();
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title1); i++) {
            sb1.append(" ");
        }
        StringBuffer sb2 = new StringBuffer();
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title2); i++) {
            sb2.append(" ");
        }
        StringBuffer sb3 = new StringBuffer();
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title3); i++) {
            sb3.append(" ");
        }
        StringBuffer sb4 = new StringBuffer();
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title4); i++) {
            sb4.append(" ");
        }
        // Title5's padding is appended to sb4, so it appears after title4 and before title5 rather
        // than between title5 and title6.
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title5); i++) {
            sb4.append(" ");
        }
        return title1 + sb1.toString() +
                title2 + sb2.toString() +
                title3 + sb3.toString() +
                title4 + sb4.toString() +
                title5 + title6;
    }

    public static String formatPrintA5PayInfo(String modelPayName, String modelPayMoney) {
        // A payment with amount exactly "0.00" yields an empty string, so zero-amount methods
        // print nothing. Any other spelling of zero, such as "0", still prints.
        if (modelPayMoney.equals("0.00")) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        // Name and amount together are padded to 14 columns so the amount ends at a fixed
        // position.
        for (int i = 0; i < 14 - ByteUtils.getWordCount(modelPayName + modelPayMoney); i++) {
            sb.append(" ");
        }
        return modelPayName + sb.toString() + modelPayMoney;
    }

    /**
     * a5 正常下单
     */
    public static List<String> formatPrintA5DataRetail(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {
        String specs = prlistBean.getSv_p_specs();

        String num;
        // Pricing method 1 prints the weight as the quantity; every other method prints the piece
        // count.
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }

        return formatPrintA5Data(printNum, prlistBean.getProduct_name(), prlistBean.getSv_p_barcode(), specs, num, Global.getNoNullString(prlistBean.getSv_p_unit()), Global.getDoubleMoney(prlistBean.getProduct_price()), Global.getDoubleMoney(prlistBean.getProduct_total()), false);
    }

    /**
     * 业务员定制  打印模板 条目数4 商品编码
     */
    public static List<String> formatPrintA5DataRetail4(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, List<String> valuelist) {
        prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }
        // Discount amount for the line: (price + taste money) times the count, using weight when
        // the pricing method is not 0, minus the stored total. Example: (10 + 2) * 3 = 36, total
        // 30, discount 6.
        double minPrice = CalculateUtil.sub(prlistBean.getSv_pricing_method() == 0 ? CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num()) : CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight()), prlistBean.getProduct_total());
        String productName = "";
        String productBarcode = "";
        String productNum = "";
        String productPrice = "";
        String productTotal = "";
        String productDiscount = "";
        String productAfterDiscount = "";

        // Template labels not matched by any case are ignored, and a label given twice just sets
        // the same field again.
        for (int i = 0; i < valuelist.size(); i++) {
            String itemPrint = valuelist.get(i);
            switch (itemPrint) {
                case "商品名称":
                    productName = prlistBean.getProduct_name();
                    break;
                case "商品编码":
                    productBarcode = prlistBean.getSv_p_barcode();
                    break;
                case "数量":
                    productNum = num;
                    break;
                case "单价":
                    productPrice = Global.getDoubleMoney(prlistBean.getProduct_price());
                    break;
                case "折扣":
                    productDiscount = Global.getDoubleMoney(minPrice);
                    break;
                case "小计":
                    productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
                    break;
                case "折后价":
                    productAfterDiscount = Global.getDoubleMoney(CalculateUtil.sub(prlistBean.getSv_p_unitprice(), minPrice));
                    break;
            }
        }
        List<String> printlist = new ArrayList<>();
        // printlist always follows a fixed order (name, barcode, quantity, unit price, discount,
        // subtotal, after-discount), not the order in valuelist. An empty field, e.g. a blank
        // barcode, shifts every later value one slot left.
        if (!TextUtils.isEmpty(productName)) printlist.add(productName);
        if (!TextUtils.isEmpty(productBarcode)) printlist.add(productBarcode);
        if (!TextUtils.isEmpty(productNum)) printlist.add(productNum);
        if (!TextUtils.isEmpty(productPrice)) printlist.add(productPrice);
        if (!TextUtils.isEmpty(productDiscount)) printlist.add(productDiscount);
        if (!TextUtils.isEmpty(productTotal)) printlist.add(productTotal);
        if (!TextUtils.isEmpty(productAfterDiscount)) printlist.add(productAfterDiscount);
        // Takes only the first three collected values; fewer than three non-empty fields throws
        // IndexOutOfBoundsException.
        return formatPrintA5Data4(printNum, printlist.get(0), printlist.get(1), printlist.get(2), false);
    }

    /**
     * 业务员定制  打印模板 条目数5 商品编码
     */
    public static List<String> formatPrintA5DataRetail5(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, List<String> valuelist) {
        prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }
        double minPrice = CalculateUtil.sub(prlistBean.getSv_pricing_method() == 0 ? CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num()) : CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight()), prlistBean.getProduct_total());
        String productName = "";
        String productBarcode = "";
        String productNum = "";
        String productPrice = "";
        String productTotal = "";
        String productDiscount = "";
        String productAfterDiscount = "";

        for (int i = 0; i < valuelist.size(); i++) {
            String itemPrint = valuelist.get(i);
            switch (itemPrint) {
                case "商品名称":
                    productName = prlistBean.getProduct_name();
                    break;
                case "商品编码":
                    productBarcode = prlistBean.getSv_p_barcode();
                    break;
                case "数量":
                    productNum = num;
                    break;
                case "单价":
                    productPrice = Global.getDoubleMoney(prlistBean.getProduct_price());
                    break;
                case "折扣":
                    productDiscount = Global.getDoubleMoney(minPrice);
                    break;
                case "小计":
                    productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
                    break;
                case "折后价":
                    productAfterDiscount = Global.getDoubleMoney(CalculateUtil.sub(prlistBean.getSv_p_unitprice(), minPrice));
                    break;
            }
        }
        List<String> printlist = new ArrayList<>();
        if (!TextUtils.isEmpty(productName)) printlist.add(productName);
        if (!TextUtils.isEmpty(productBarcode)) printlist.add(productBarcode);
        if (!TextUtils.isEmpty(productNum)) printlist.add(productNum);
        if (!TextUtils.isEmpty(productPrice)) printlist.add(productPrice);
        if (!TextUtils.isEmpty(productDiscount)) printlist.add(productDiscount);
        if (!TextUtils.isEmpty(productTotal)) printlist.add(productTotal);
        if (!TextUtils.isEmpty(productAfterDiscount)) printlist.add(productAfterDiscount);
        // Takes the first four collected values; fewer than four non-empty fields throws
        // IndexOutOfBoundsException.
        return formatPrintA5Data5(printNum, printlist.get(0), printlist.get(1), printlist.get(2), printlist.get(3), false);
    }

    /**
     * 业务员定制  打印模板 条目数6 商品编码
     */
    public static List<String> formatPrintA5DataRetail6(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, List<String> valuelist) {
        prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }
        double minPrice = CalculateUtil.sub(prlistBean.getSv_pricing_method() == 0 ? CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num()) : CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight()), prlistBean.getProduct_total());
        String productName = "";
        String productBarcode = "";
        String productNum = "";
        String productPrice = "";
        String productTotal = "";
        String productDiscount = "";
        String productAfterDiscount = "";

        for (int i = 0; i < valuelist.size(); i++) {
            String itemPrint = valuelist.get(i);
            switch (itemPrint) {
                case "商品名称":
                    productName = prlistBean.getProduct_name();
                    break;
                case "商品编码":
                    productBarcode = prlistBean.getSv_p_barcode();
                    break;
                case "数量":
                    productNum = num;
                    break;
                case "单价":
                    productPrice = Global.getDoubleMoney(prlistBean.getProduct_price());
                    break;
                case "折扣":
                    productDiscount = Global.getDoubleMoney(minPrice);
                    break;
                case "小计":
                    productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
                    break;
                case "折后价":
                    productAfterDiscount = Global.getDoubleMoney(CalculateUtil.sub(prlistBean.getSv_p_unitprice(), minPrice));
                    break;
            }
        }
        List<String> printlist = new ArrayList<>();
        if (!TextUtils.isEmpty(productName)) printlist.add(productName);
        if (!TextUtils.isEmpty(productBarcode)) printlist.add(productBarcode);
        if (!TextUtils.isEmpty(productNum)) printlist.add(productNum);
        if (!TextUtils.isEmpty(productPrice)) printlist.add(productPrice);
        if (!TextUtils.isEmpty(productDiscount)) printlist.add(productDiscount);
        if (!TextUtils.isEmpty(productTotal)) printlist.add(productTotal);
        if (!TextUtils.isEmpty(productAfterDiscount)) printlist.add(productAfterDiscount);
        // Picks the tail order by where 小计 sits in the template: when it is the fourth entry, the
        // fifth and fourth collected values are swapped so the column after it gets them in
        // template order. Needs at least five collected values, or get(4) throws.
        if (valuelist.get(3).equals("小计")) {
            return formatPrintA5Data6(printNum, printlist.get(0), printlist.get(1), printlist.get(2), printlist.get(4), printlist.get(3), false);
        } else {
            return formatPrintA5Data6(printNum, printlist.get(0), printlist.get(1), printlist.get(2), printlist.get(3), printlist.get(4), false);
        }
    }

    /**
     * 业务员定制  打印模板 条目数7 商品编码
     */
    public static List<String> formatPrintA5DataRetail7(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, List<String> valuelist) {
        prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }
        double minPrice = CalculateUtil.sub(prlistBean.getSv_pricing_method() == 0 ? CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num()) : CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight()), prlistBean.getProduct_total());
        String productName = "";
        String productBarcode = "";
        String productNum = "";
        String productPrice = "";
        String productTotal = "";
        String productDiscount = "";
        String productAfterDiscount = "";

        for (int i = 0; i < valuelist.size(); i++) {
            String itemPrint = valuelist.get(i);
            switch (itemPrint) {
                case "商品名称":
                    productName = prlistBean.getProduct_name();
                    break;
                case "商品编码":
                    productBarcode = prlistBean.getSv_p_barcode();
                    break;
                case "数量":
                    productNum = num;
                    break;
                case "单价":
                    productPrice = Global.getDoubleMoney(prlistBean.getProduct_price());
                    break;
                case "折扣":
                    productDiscount = Global.getDoubleMoney(minPrice);
                    break;
                case "小计":
                    productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
                    break;
                case "折后价":
                    productAfterDiscount = Global.getDoubleMoney(CalculateUtil.sub(prlistBean.getSv_p_unitprice(), minPrice));
                    break;
            }
        }
        List<String> printlist = new ArrayList<>();
        if (!TextUtils.isEmpty(productName)) printlist.add(productName);
        if (!TextUtils.isEmpty(productBarcode)) printlist.add(productBarcode);
        if (!TextUtils.isEmpty(productNum)) printlist.add(productNum);
        if (!TextUtils.isEmpty(productPrice)) printlist.add(productPrice);
        if (!TextUtils.isEmpty(productDiscount)) printlist.add(productDiscount);
        if (!TextUtils.isEmpty(productTotal)) printlist.add(productTotal);
        if (!TextUtils.isEmpty(productAfterDiscount)) printlist.add(productAfterDiscount);
        // When 小计 is the fifth template entry, the sixth and fifth collected values are swapped
        // before formatting. Needs at least six non-empty values, or get(5) throws
        // IndexOutOfBoundsException.
        if (valuelist.get(4).equals("小计")) {
            return formatPrintA5Data7(printNum, printlist.get(0), printlist.get(1), printlist.get(2),
                    printlist.get(3), printlist.get(5), printlist.get(4), false);
        } else {
            return formatPrintA5Data7(printNum, printlist.get(0), printlist.get(1), printlist.get(2),
                    printlist.get(3), printlist.get(4), printlist.get(5), false);
        }
    }


    /**
     * a5  结算目录  结算后 打印
     */
    public static List<String> formatPrintA5DataRetail(String printNum, RequestSettle.PrlistBean prlistBean) {
        String specs = prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else
            num = Global.getDoubleString(prlistBean.getProduct_num());

        return formatPrintA5Data(printNum, prlistBean.getProduct_name(), prlistBean.getSv_p_barcode(), specs, num,
                Global.getNoNullString(prlistBean.getSv_p_unit()), Global.getDoubleMoney(prlistBean.getProduct_price()),
                Global.getDoubleMoney(prlistBean.getProduct_total()), false);
    }

    public static List<String> formatPrintA5DataOffLineRetail(String printNum, RequestSettle.PrlistBean DbInfo) {
        String specs = DbInfo.getSv_p_specs();

        String num;
        if (DbInfo.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(DbInfo.getSv_p_weight());
        } else
            num = Global.getDoubleString(DbInfo.getProduct_num());


        return formatPrintA5Data(printNum, DbInfo.getProduct_name(), DbInfo.getSv_p_barcode(), specs, num,
                Global.getNoNullString(DbInfo.getSv_p_unit()), Global.getDoubleMoney(DbInfo.getProduct_price()),
                Global.getDoubleMoney(DbInfo.getProduct_total()), false);
    }

    /**
     * 离线数据库下单
     */
    public static List<String> formatPrintA5DataRetail(String printNum, RetailCartDB DbInfo) {
        String specs = "";
        // Specs are printed only when both color and size are present; one alone gives empty
        // specs.
        if (!TextUtils.isEmpty(DbInfo.getSv_p_specs_color()) && !TextUtils.isEmpty(DbInfo.getSv_p_specs_size())) {
            specs = DbInfo.getSv_p_specs_color() + "," + DbInfo.getSv_p_specs_size();
        }
        String num = Global.getDoubleString(DbInfo.getQuantity());

        return formatPrintA5Data(printNum, DbInfo.getSv_p_name(), DbInfo.getSv_p_barcode(), specs, num, DbInfo.getSv_p_unit(),
                Global.getDoubleMoney(DbInfo.getSv_p_unitprice()),
                Global.getDoubleMoney(CalculateUtil.multiply(DbInfo.getQuantity(), DbInfo.getSv_p_sellprice())), false);
    }

    /**
     * 业务员定制  离线数据库下单
     */
    public static List<String> formatPrintA5DataRetailCustom(String printNum, RetailCartDB DbInfo) {
        if (!TextUtils.isEmpty(DbInfo.getSv_p_specs_color()) && !TextUtils.isEmpty(DbInfo.getSv_p_specs_size())) {
            DbInfo.getSv_p_specs_color();
            DbInfo.getSv_p_specs_size();
        }
        // Discount for the whole line: (unit price - sell price) * quantity. Example: unit price
        // 10, sell price 8, quantity 3 gives 6.
        double productTotalSection = CalculateUtil.sub4(CalculateUtil.multiply4(DbInfo.getSv_p_unitprice(), DbInfo.getQuantity()), CalculateUtil.multiply4(DbInfo.getSv_p_sellprice(), DbInfo.getQuantity()));
        // Subtracts the whole line's discount from a single unit price. Example: unit price 10,
        // discount 6 gives 4.
        double productRealAmount = CalculateUtil.sub(DbInfo.getSv_p_unitprice(), productTotalSection);
        return formatPrintA5DataCustom(printNum, DbInfo.getSv_p_name(), DbInfo.getSv_p_barcode(),
                Global.getDoubleMoney(DbInfo.getSv_p_unitprice()),
                Global.getDoubleString(DbInfo.getQuantity()),
                Global.getDoubleMoney(productTotalSection),
                Global.getDoubleMoney(productRealAmount),
                Global.getDoubleMoney(CalculateUtil.multiply(DbInfo.getQuantity(), DbInfo.getSv_p_sellprice())), false);
    }




    /**
     * Builds one seven-column A5 row for a retail cart line. Only the labels present in data
     * produce values, and the first six non-empty values are handed to formatPrintA5Data7.
     */
    public static List<String> formatPrintA5DataRetail7(String title, RetailCartDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";


        // Colour and size are joined with a comma only when both are present, for example "red,L".
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            String specs = db.getSv_p_specs_color()+","+db.getSv_p_specs_size();
        }
        // The line discount is the amount lost across the whole quantity, computed with the
        // four-place helpers. Example: unit price 10, sell price 8, quantity 3 gives 30 - 24 = 6.
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        // Labels are matched by exact Chinese text. A label that matches none of these branches
        // leaves every value unchanged, and a repeated label only rewrites the same value.
        for (int i=0;i<data.size();i++){
             String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                // The subtotal uses the sell price, not the unit price. For example, 3 × 8 = 24.
                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                // This subtracts the whole-line discount from a single unit price. With unit price
                // 10 and discount 6 it gives 4, and with quantity 1 it equals the sell price.
                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        // Values are added in the fixed order name, barcode, quantity, unit price, discount,
        // subtotal, discounted price, whatever the order of the labels in data. Empty values are
        // skipped, so the index of every later value shifts down by one for each skipped field.
        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }


        // This branch tests the value at index 4, not a label from data, so it is taken only when
        // that value's text is literally "小计". Otherwise the compacted values are passed in their
        // fixed order.
        if (listdata.get(4).equals("小计")){

           // Needs at least six non-empty values in listdata, or get() throws
           // IndexOutOfBoundsException. In this branch the fifth and sixth values swap places when
           // they are passed on.
           return formatPrintA5Data7(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(5),
                    listdata.get(4),false);
        }else {

            return formatPrintA5Data7(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(4),
                    listdata.get(5),false);
        }
    }

    /**
     * Same mapping as the RetailCartDB overload, but for an exchange line, and no colour or size
     * text is built.
     */
    public static List<String> formatPrintA5DataRetail7(String title, ExchangeDB db, List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        // Same discount rule as for cart lines: (unit price − sell price) × quantity, for example
        // (10 − 8) × 3 = 6.
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }

        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }


        // This tests a value rather than a label, so the swap happens only when that value's text
        // equals "小计".
        if (listdata.get(4).equals("小计")){

            // Needs at least six non-empty values, or get() throws IndexOutOfBoundsException.
            return formatPrintA5Data7(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(5),
                    listdata.get(4),false);
        }else {

            return formatPrintA5Data7(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(4),
                    listdata.get(5),false);
        }
    }



    /**
     * Builds one six-column A5 row. The first five non-empty values are passed on, and the fourth
     * and fifth swap when the fourth label in data is the subtotal.
     */
    public static List<String> formatPrintA5DataRetail6(String title, RetailCartDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        String specs="";
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            specs = db.getSv_p_specs_color()+","+db.getSv_p_specs_size();
        }
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }


        // Unlike the seven-column variants, this test reads the label list data, while the values
        // are taken from listdata. The two lists share indices only when no earlier value was
        // dropped as empty.
        if (data.get(3).equals("小计")){

            // Needs at least five non-empty values in listdata and at least four labels in data,
            // or get() throws IndexOutOfBoundsException.
            return formatPrintA5Data6(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(4),listdata.get(3),
                    false);
        }else {

            return formatPrintA5Data6(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(4),
                    false);
        }
    }
    /**
     * Exchange-line version of the six-column row. Its index rules match the RetailCartDB
     * overload.
     */
    public static List<String> formatPrintA5DataRetail6(String title, ExchangeDB db, List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }

        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }


        // The label list must hold at least four entries, or get(3) throws.
        if (data.get(3).equals("小计")){

            return formatPrintA5Data6(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(4),listdata.get(3),
                    false);
        }else {

            return formatPrintA5Data6(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(4),
                    false);
        }
    }


    /**
     * Builds one five-column A5 row from the first four non-empty values, always kept in their
     * fixed order.
     */
    public static List<String> formatPrintA5DataRetail5(String title, RetailCartDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        String specs="";
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            specs = db.getSv_p_specs_color()+","+db.getSv_p_specs_size();
        }
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }



        // Needs at least four non-empty values. If fewer labels match, or their values are empty,
        // get() throws IndexOutOfBoundsException.
        return formatPrintA5Data5(title, listdata.get(0),listdata.get(1),
                listdata.get(2),listdata.get(3),false);
    }

    /**
     * Exchange-line version of the five-column row, with the same requirement of four non-empty
     * values.
     */
    public static List<String> formatPrintA5DataRetail5(String title, ExchangeDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }

        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }

        return formatPrintA5Data5(title, listdata.get(0),listdata.get(1),
                listdata.get(2),listdata.get(3),false);
    }

    /**
     * Builds one four-column A5 row from the first three non-empty values.
     */
    public static List<String> formatPrintA5DataRetail4(String title, RetailCartDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        String specs="";
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            specs = db.getSv_p_specs_color()+","+db.getSv_p_specs_size();
        }
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }



        // Needs at least three non-empty values, or get() throws IndexOutOfBoundsException.
        return formatPrintA5Data4(title, listdata.get(0),listdata.get(1),
                listdata.get(2),false);
    }

    /**
     * Exchange-line version of the four-column row, with the same requirement of three non-empty
     * values.
     */
    public static List<String> formatPrintA5DataRetail4(String title, ExchangeDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {
            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }

        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }

        return formatPrintA5Data4(title, listdata.get(0),listdata.get(1),
                listdata.get(2),false);
    }


    /**
     * Builds a full A5 row for an FzCartDB line directly from its fields, with no label list, so
     * the columns are always the same.
     */
    public static List<String> formatPrintA5DataFz(String title, FzCartDB db){

        String specs="";
        // Colour and size are shown only as a pair. If either one is empty, the specs column is
        // left blank rather than showing half a pair.
        if (TextUtils.isEmpty(db.getSv_p_specs_color()) || TextUtils.isEmpty(db.getSv_p_specs_size())) {
            specs = "";
        } else {
            specs = db.getSv_p_specs_color() + "," + db.getSv_p_specs_size();
        }

        // The total uses the sell price, while the printed price column shows the unit price. For
        // example, quantity 2 at sell price 45 gives 90, even when the printed unit price is 50.
        double total = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice());

        return formatPrintA5Data(title, db.getSv_p_name(),db.getSv_p_barcode(),
                specs,Global.getDoubleString(db.getQuantity()),db.getSv_p_unit(),
                Global.getDoubleMoney(db.getSv_p_unitprice()),Global.getDoubleMoney(total),false);
    }



    /***
     * A5      品名（第二行完整显示）
     * @param orderNo 序号
     * @param goodsName 品名
     * @param goodsFormat 规格
     * @param goodsAttribute 属性
     * @param smallCode 小码
     * @param num 数量
     * @param subQty 小单数量
     * @param unit 单位
     * @param isBold 字体是否加粗
     * @return
     */
    public static List<String> formatPrintA5Data(String orderNo, String goodsName, String goodsFormat,
                                                 String goodsAttribute, String smallCode,
                                                 String num, String subQty,
                                                 String unit, boolean isBold) {
        List<String> retStr = new ArrayList<>();

        // A one-character sequence number is padded with a leading zero, so "7" prints as "07";
        // longer numbers are left unchanged, and a null orderNo throws here.
        if (orderNo.length() == 1) {
            orderNo = "0" + orderNo;
        }
        // Empty or null optional fields become "" so the later length checks and padding calls get
        // a string and not null.
        if (TextUtils.isEmpty(goodsFormat))
            goodsFormat = "";
        if (TextUtils.isEmpty(num))
            num = "";
        if (TextUtils.isEmpty(goodsAttribute))
            goodsAttribute = "";
        // Name and attribute are measured with the same counting rule that the split loops below
        // use, so the "fits" test and the split point agree.
        int wordCount1 = ByteUtils.getWordCount(goodsName);
        int wordCount2 = ByteUtils.getWordCount(goodsAttribute);
        // Both limits are in getWordCount units, not characters, so a field of mixed-width text is
        // judged by its count; one row is used only when both the name and the attribute fit,
        // otherwise a second row is always added, even if only one field overflows.
        if (wordCount1 <= 24 && wordCount2 <= 12) {
            // Column widths for this layout are 6, 27, 15, 13, 9, 9, 9 and 9, 97 in all; a change
            // to any width must be made in the same way on both rows of the wrapped branch so the
            // columns stay aligned.
            retStr.add(formatPrintA5Item(6, orderNo, 1, 2, isBold) +
                    formatPrintA5Item(27, goodsName, 2, 2, isBold) +
                    formatPrintA5Item(15, goodsFormat, 3, 2, isBold) +
                    formatPrintA5Item(13, goodsAttribute, 4, 2, isBold) +
                    formatPrintA5Item(9, smallCode, 5, 2, isBold) +
                    formatPrintA5Item(9, num, 6, 2, isBold) +
                    formatPrintA5Item(9, subQty, 7, 2, isBold) +
                    formatPrintA5Item(9, unit, 8, 2, isBold));
        } else {
            // Both split points stay 0 when their field fits; 0 then means "print the whole value
            // on line one and leave the line-two cell blank", which the ternaries below rely on.
            int copy1 = 0;
            int restLength = 0;
            if (wordCount1 > 24) {
                StringBuilder temp2 = new StringBuilder();
                for (int l = 0; l < goodsName.length(); l++) {
                    // The check runs before each append, so the loop stops at the first character
                    // index where the collected prefix already counts 23 or more; that index
                    // becomes the split point and the character at it starts the second line.
                    if (ByteUtils.getWordCount(temp2.toString()) >= 23) {
                        restLength = l;
                        break;
                    }
                    temp2.append(goodsName, l, l + 1);
                }
            }
            if (wordCount2 > 12) {
                StringBuilder temp = new StringBuilder();
                for (int j = 0; j < goodsAttribute.length(); j++) {
                    // Same split rule as for the name but with a limit of 11, so the first-line
                    // part of the attribute stays within its 12-count budget; the loop can never
                    // run off the end because wordCount2 above 12 guarantees the threshold is
                    // reached first.
                    if (ByteUtils.getWordCount(temp.toString()) >= 11) {
                        copy1 = j;
                        break;
                    }
                    temp.append(goodsAttribute, j, j + 1);
                }
            }

            // First row of a wrapped item: the name and attribute are cut at their split points,
            // and every other column prints in full.
            retStr.add(formatPrintA5Item(6, orderNo, 1, 2, isBold) +
                    (restLength > 0 ? formatPrintA5Item(27, goodsName.substring(0, restLength), 2, 2, isBold) : formatPrintA5Item(27, goodsName, 2, 2, isBold)) +
                    formatPrintA5Item(15, goodsFormat, 3, 2, isBold) +
                    (copy1 > 0 ? formatPrintA5Item(13, goodsAttribute.substring(0, copy1), 2, 2, isBold) : formatPrintA5Item(13, goodsAttribute, 2, 2, isBold)) +
                    formatPrintA5Item(9, smallCode, 5, 2, isBold) +
                    formatPrintA5Item(9, num, 6, 2, isBold) +
                    formatPrintA5Item(9, subQty, 7, 2, isBold) +
                    formatPrintA5Item(9, unit, 8, 2, isBold));
            // Line two exists only in this branch; callers get a list of one row when everything
            // fits and two rows otherwise.
            String line2;
            // The second row repeats the same column widths as the first, with blanks in every
            // cell except the wrapped name and attribute, so the continuation text lines up under
            // its own column.
            line2 = formatPrintA5Item(6, "", 1, 2, isBold) +
                    (restLength > 0 ? formatPrintA5Item(27, cutString(goodsName.substring(restLength), 25), 2, 2, isBold) : formatPrintA5Item(27, "", 2, 2, isBold)) +
                    formatPrintA5Item(15, "", 3, 2, isBold) +
                    (copy1 > 0 ? formatPrintA5Item(13, cutString(goodsAttribute.substring(copy1), 12), 2, 2, isBold) : formatPrintA5Item(13, "", 2, 2, isBold)) +
                    formatPrintA5Item(9, "", 5, 2, isBold) +
                    formatPrintA5Item(9, "", 6, 2, isBold) +
                    formatPrintA5Item(9, "", 7, 2, isBold) +
                    formatPrintA5Item(9, "", 8, 2, isBold);
            retStr.add(line2);
        }
        return retStr;
    }

    /***
     * A5      品名（第二行完整显示）
     * @param orderNo 序号
     * @param goodsName 品名
     * @param goodsFormat 规格
     * @param goodsAttribute 属性
     * @param smallCode 小码
     * @param num 数量
     * @param subQty 小单数量
     * @param unit 单位
     * @param isBold 字体是否加粗
     * @return
     */
    public static List<String> formatPrintA5DataCustom(String orderNo, String goodsName, String goodsFormat,
                                                 String goodsAttribute, String smallCode,
                                                 String num, String subQty,
                                                 String unit, boolean isBold) {
        // Same splitting and widths as formatPrintA5Data, but built with formatPrintA5ItemCustom
        // and a fixed per-column flag instead of isBold; the isBold argument is not used in this
        // method.
        List<String> retStr = new ArrayList<>();

        if (orderNo.length() == 1) {
            orderNo = "0" + orderNo;
        }
        if (TextUtils.isEmpty(goodsFormat))
            goodsFormat = "";
        if (TextUtils.isEmpty(num))
            num = "";
        if (TextUtils.isEmpty(goodsAttribute))
            goodsAttribute = "";
        int wordCount1 = ByteUtils.getWordCount(goodsName);
        int wordCount2 = ByteUtils.getWordCount(goodsAttribute);
        // Same limits of 24 for the name and 12 for the attribute as in the non-custom layout.
        if (wordCount1 <= 24 && wordCount2 <= 12) {
            String s1 = formatPrintA5ItemCustom(6, orderNo, 1, 2, false);
            String s2 = formatPrintA5ItemCustom(27, goodsName, 2, 2, false);

            String s3 = formatPrintA5ItemCustom(15, goodsFormat, 3, 2, true);

            String s4 = formatPrintA5ItemCustom(13, goodsAttribute, 4, 2, true);
            String s5 = formatPrintA5ItemCustom(9, smallCode, 5, 2, true);
            String s6 = formatPrintA5ItemCustom(9, num, 6, 2, true);
            String s7 = formatPrintA5ItemCustom(9, subQty, 7, 2, true);
            String s8 = formatPrintA5ItemCustom(9, unit, 8, 2, true);

            // Each column and the joined row are written to the log, which makes it possible to
            // see the padded width of each cell when a column is out of line.
            Log.i("ddd", "formatPrintA5DataCustom: "+ s1);
            Log.i("ddd", "formatPrintA5DataCustom: "+ s2);
            Log.i("ddd", "formatPrintA5DataCustom: "+ s3);
            Log.i("ddd", "formatPrintA5DataCustom: "+ s4);
            Log.i("ddd", "formatPrintA5DataCustom: "+ s5);
            Log.i("ddd", "formatPrintA5DataCustom: "+ s6);
            Log.i("ddd", "formatPrintA5DataCustom: "+ s7);
            Log.i("ddd", "formatPrintA5DataCustom: "+ s8);

            String s = s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8;
            Log.i("ddd", "formatPrintA5DataCustom: "+ s);
            retStr.add(
                    //序号固定6
                    s1
                    //品名固定27
                    +s2
                    +s3
                    +s4
                    +s5
                    //数量固定9
                    +s6
                    //小单数量固定9
                    +s7
                    //单位固定9
                    +s8);
        } else {
            int copy1 = 0;
            int restLength = 0;
            if (wordCount1 > 24) {
                StringBuilder temp2 = new StringBuilder();
                for (int l = 0; l < goodsName.length(); l++) {
                    // Split rule identical to the one in formatPrintA5Data: stop at the first
                    // index whose prefix counts 23 or more.
                    if (ByteUtils.getWordCount(temp2.toString()) >= 23) {
                        restLength = l;
                        break;
                    }
                    temp2.append(goodsName, l, l + 1);
                }
            }
            if (wordCount2 > 12) {
                StringBuilder temp = new StringBuilder();
                for (int j = 0; j < goodsAttribute.length(); j++) {
                    // Attribute split at a count of 11, the same as the non-custom layout.
                    if (ByteUtils.getWordCount(temp.toString()) >= 11) {
                        copy1 = j;
                        break;
                    }
                    temp.append(goodsAttribute, j, j + 1);
                }
            }

            retStr.add(formatPrintA5ItemCustom(6, orderNo, 1, 2, false) +
                    (restLength > 0 ? formatPrintA5ItemCustom(27, goodsName.substring(0, restLength), 2, 2, false) : formatPrintA5ItemCustom(27, goodsName, 2, 2, false)) +
                    formatPrintA5ItemCustom(15, goodsFormat, 3, 2, true) +
                    (copy1 > 0 ? formatPrintA5ItemCustom(13, goodsAttribute.substring(0, copy1), 2, 2, false) : formatPrintA5ItemCustom(13, goodsAttribute, 2, 2, false)) +
                    formatPrintA5ItemCustom(9, smallCode, 5, 2, true) +
                    formatPrintA5ItemCustom(9, num, 6, 2, true) +
                    formatPrintA5ItemCustom(9, subQty, 7, 2, true) +
                    formatPrintA5ItemCustom(9, unit, 8, 2, true));
            String line2;
            // Continuation row with blanks in every column except the wrapped name and attribute
            // remainders.
            line2 = formatPrintA5ItemCustom(6, "", 1, 2, false) +
                    (restLength > 0 ? formatPrintA5ItemCustom(27, cutString(goodsName.substring(restLength), 25), 2, 2, false) : formatPrintA5ItemCustom(27, "", 2, 2, false)) +
                    formatPrintA5ItemCustom(15, "", 3, 2, true) +
                    (copy1 > 0 ? formatPrintA5ItemCustom(13, cutString(goodsAttribute.substring(copy1), 12), 2, 2, true) : formatPrintA5ItemCustom(13, "", 2, 2, true)) +
                    formatPrintA5ItemCustom(9, "", 5, 2, true) +
                    formatPrintA5ItemCustom(9, "", 6, 2, true) +
                    formatPrintA5ItemCustom(9, "", 7, 2, true) +
                    formatPrintA5ItemCustom(9, "", 8, 2, true);
            retStr.add(line2);
        }
        return retStr;
    }

    /***
     * A5    品名小字第二行完整显示 右边合并
     * @param orderNo 序号
     * @param goodsName 品名
     * @param goodsAttribute 属性
     * @param subCopy caseCopy
     * @param remarkStr 规格
     * @param num 数量
     * @param unit 单位
     * @param isBold 字体是否加粗
     * @return
     */
    public static List<String> formatPrintA5Data7(String orderNo, String goodsName, String goodsAttribute,
                                                  String subCopy, String remarkStr, String num,
                                                  String unit,boolean isBold) {
        // Layout with seven columns whose widths are 6, 27, 23, 15, 9, 9 and 9 when the row fits;
        // the wrap branch below uses the widths 6, 27, 15, 13, 9, 9 and 9 instead.
        List<String> retStr = new ArrayList<>();
        if (orderNo.length() == 1) {
            orderNo = "0" + orderNo;
        }
        if (TextUtils.isEmpty(remarkStr))
            remarkStr = "";
        // Here subCopy takes the place of the attribute in the limit of 12, and a null subCopy or
        // goodsName is passed straight to getWordCount.
        int wordCount1 = ByteUtils.getWordCount(goodsName);
        int wordCount2 = ByteUtils.getWordCount(subCopy);
        if (wordCount1 <= 24 && wordCount2 <= 12) {
            String s1=formatPrintA5ItemCustom(6, orderNo, 1, 2, isBold);
            String s2=formatPrintA5ItemCustom(27, goodsName, 2, 2, false);

            String s3=formatPrintA5ItemCustom(23, goodsAttribute, 3, 2, true);

            String s4=formatPrintA5ItemCustom(15, subCopy, 4, 2, true);

            //规格固定9
            String s5=formatPrintA5ItemCustom(9, remarkStr, 5, 2, true);

            //数量固定9
            String s6=formatPrintA5ItemCustom(9, num, 6, 2, true);

            //单位固定9
            String s7=formatPrintA5ItemCustom(9, unit, 7, 2, true);

            String s8=formatPrintA5ItemCustom(9, unit, 8, 2, true);

            // Only the first seven cells are joined, so the row is made of the columns s1 to s7.
            retStr.add(s1+s2+s3+s4+s5+s6+s7);
        } else {
            // The wrap branch uses formatPrintA5Item and isBold, not the Custom variant used when
            // the row fits, so the two paths can format differently.
            int copy1 = 0;
            int restLength = 0;
            if (wordCount1 > 24) {
                StringBuilder temp2 = new StringBuilder();
                for (int l = 0; l < goodsName.length(); l++) {
                    if (ByteUtils.getWordCount(temp2.toString()) >= 23) {
                        restLength = l;
                        break;
                    }
                    temp2.append(goodsName, l, l + 1);
                }
            }
            if (wordCount2 > 12) {
                StringBuilder temp = new StringBuilder();
                for (int j = 0; j < subCopy.length(); j++) {
                    if (ByteUtils.getWordCount(temp.toString()) >= 11) {
                        copy1 = j;
                        break;
                    }
                    temp.append(subCopy, j, j + 1);
                }
            }

            String s1 = formatPrintA5Item(6, orderNo, 1, 2, isBold);
            String s2 = restLength > 0 ? formatPrintA5Item(27, goodsName.substring(0, restLength), 2, 2, isBold) : formatPrintA5Item(27, goodsName, 2, 2, isBold);
            String s3 = formatPrintA5Item(15, remarkStr, 3, 2, isBold);
            String s4 = copy1 > 0 ? formatPrintA5Item(13, subCopy.substring(0, copy1), 2, 2, isBold) : formatPrintA5Item(13, subCopy, 2, 2, isBold);
            String s5 = formatPrintA5Item(9, subCopy, 5, 2, isBold);
            String s6 = formatPrintA5Item(9, num, 6, 2, isBold);
            String s7 = formatPrintA5Item(9, goodsAttribute, 7, 2, isBold);
            String s8 = formatPrintA5Item(9, unit, 8, 2, isBold);
            // As in the single-row case, the first seven cells make up the row.
            retStr.add(s1+s2+s3+s4+s5+s6+s7);

            String line2;
            String s9 = formatPrintA5Item(6, "", 1, 2, isBold);
            String s10 = restLength > 0 ? formatPrintA5Item(27, cutString(goodsName.substring(restLength), 25), 2, 2, isBold) : formatPrintA5Item(27, "", 2, 2, isBold);
            String s11 = formatPrintA5Item(15, "", 3, 2, isBold);
            String s12 = copy1 > 0 ? formatPrintA5Item(13, cutString(subCopy.substring(copy1), 12), 2, 2, isBold) : formatPrintA5Item(13, "", 2, 2, isBold);
            String s13 = formatPrintA5Item(9, "", 5, 2, isBold);
            String s14 = formatPrintA5Item(9, "", 6, 2, isBold);
            String s15 = formatPrintA5Item(9, "", 7, 2, isBold);
            String s16 = formatPrintA5Item(9, "", 8, 2, isBold);
            // The continuation row also joins seven cells, keeping the same column count as the
            // first row.
            line2 = s9+s10+s11+s12+s13+s14+s15;
            retStr.add(line2);
        }
        return retStr;
    }

    /***
     * A5    品名小字第二行完整显示 右边合并
     * @param orderNo 序号
     * @param goodsName 品名
     * @param goodsAttribute 属性
     * @param subCopy caseCopy
     * @param goodsFormat 规格
     * @param num 数量
     * @param isBold 字体是否加粗
     * @return
     */
    public static List<String> formatPrintA5Data6(String orderNo, String goodsName, String goodsAttribute, String subCopy,
                                                   String goodsFormat, String num, boolean isBold) {
        // Six-column layout with widths 6, 27, 27, 13, 13 and 13 when the row fits, 99 in all;
        // when the row wraps, seven columns are printed with the widths from the A5 wrap layout.
        List<String> retStr = new ArrayList<>();
        if (orderNo.length() == 1) {
            orderNo = "0" + orderNo;
        }
        if (TextUtils.isEmpty(goodsFormat))
            goodsFormat = "";
        int wordCount1 = ByteUtils.getWordCount(goodsName);
        int wordCount2 = ByteUtils.getWordCount(subCopy);
        // Limits of 24 for the name and 12 for subCopy decide between one row and two.
        if (wordCount1 <= 24 && wordCount2 <= 12) {
            //序号固定6
            String s1 = formatPrintA5ItemCustom(6, orderNo, 1, 2, false);

            //品名固定27
            String s2 = formatPrintA5ItemCustom(27, goodsName, 2, 2, false);

            String s3 = formatPrintA5ItemCustom(27, goodsAttribute, 3, 2, true);

            String s4 = formatPrintA5ItemCustom(13, subCopy, 4, 2, true);

            String s5 = formatPrintA5ItemCustom(13, goodsFormat, 5, 2, true);

            String s6 = formatPrintA5ItemCustom(13, num, 6, 2, true);

            retStr.add(s1+s2+s3+s4+s5+s6);
        } else {
            int copy1 = 0;
            int restLength = 0;
            if (wordCount1 > 24) {
                StringBuilder temp2 = new StringBuilder();
                for (int l = 0; l < goodsName.length(); l++) {
                    if (ByteUtils.getWordCount(temp2.toString()) >= 23) {
                        restLength = l;
                        break;
                    }
                    temp2.append(goodsName, l, l + 1);
                }
            }
            if (wordCount2 > 12) {
                StringBuilder temp = new StringBuilder();
                for (int j = 0; j < subCopy.length(); j++) {
                    if (ByteUtils.getWordCount(temp.toString()) >= 11) {
                        copy1 = j;
                        break;
                    }
                    temp.append(subCopy, j, j + 1);
                }
            }

            // Wrapped first row, built with formatPrintA5Item and isBold.
            String s1 = formatPrintA5Item(6, orderNo, 1, 2, isBold);
            String s2 = restLength > 0 ? formatPrintA5Item(27, goodsName.substring(0, restLength), 2, 2, isBold) : formatPrintA5Item(27, goodsName, 2, 2, isBold);
            String s3 = formatPrintA5Item(15, goodsFormat, 3, 2, isBold);
            String s4 = copy1 > 0 ? formatPrintA5Item(13, subCopy.substring(0, copy1), 2, 2, isBold) : formatPrintA5Item(13, subCopy, 2, 2, isBold);
            String s5 = formatPrintA5Item(9, subCopy, 5, 2, isBold);
            String s6 = formatPrintA5Item(9, num, 6, 2, isBold);
            String s7 = formatPrintA5Item(9, goodsAttribute, 7, 2, isBold);
            String s8 = formatPrintA5Item(9, num, 8, 2, isBold);
            retStr.add(s1+s2+s3+s4+s5+s6+s7);

            String line2;
            String s9 = formatPrintA5Item(6, "", 1, 2, isBold);
            String s10 = restLength > 0 ? formatPrintA5Item(27, cutString(goodsName.substring(restLength), 25), 2, 2, isBold) : formatPrintA5Item(27, "", 2, 2, isBold);
            String s11 = formatPrintA5Item(15, "", 3, 2, isBold);
            String s12 = copy1 > 0 ? formatPrintA5Item(13, cutString(subCopy.substring(copy1), 12), 2, 2, isBold) : formatPrintA5Item(13, "", 2, 2, isBold);
            String s13 = formatPrintA5Item(9, "", 5, 2, isBold);
            String s14 = formatPrintA5Item(9, "", 6, 2, isBold);
            String s15 = formatPrintA5Item(9, "", 7, 2, isBold);
            String s16 = formatPrintA5Item(9, "", 8, 2, isBold);
            // The continuation row joins seven cells, matching the wrapped first row rather than
            // the six-column single row.
            line2 = s9+s10+s11+s12+s13+s14+s15;
            retStr.add(line2);
        }
        return retStr;
    }

    /***
     * A5    品名小字第二行完整显示 右边合并
     * @param orderNo 序号
     * @param goodsName 品名
     * @param num 数量
     * @param subCopy caseCopy
     * @param unit 单位
     * @param isBold 字体是否加粗
     * @return
     */
    public static List<String> formatPrintA5Data5(String orderNo, String goodsName, String num, String subCopy, String unit, boolean isBold) {
        // Five-column layout with widths 6, 43, 17, 17 and 17 when the row fits, 100 in all; the
        // wider name cell of 43 is used only there.
        List<String> retStr = new ArrayList<>();
        if (orderNo.length() == 1) {
            orderNo = "0" + orderNo;
        }
        int wordCount1 = ByteUtils.getWordCount(goodsName);
        int wordCount2 = ByteUtils.getWordCount(subCopy);
        // The name limit of 24 is applied even though the single-row name cell is 43 wide, so a
        // name counting 25 to 43 still goes to the two-row path.
        if (wordCount1 <= 24 && wordCount2 <= 12) {
            String s1 = formatPrintA5Item(6, orderNo, 1, 2, isBold);
            String s2 = formatPrintA5Item(43, goodsName, 2, 2, isBold);
            String s3 = formatPrintA5ItemCustom(17, num, 3, 2, true);
            String s4 = formatPrintA5ItemCustom(17, subCopy, 4, 2, true);
            String s5 = formatPrintA5ItemCustom(17, unit, 5, 2, true);
            retStr.add(s1+s2+s3+s4+s5);

        } else {
            int copy1 = 0;
            int restLength = 0;
            if (wordCount1 > 24) {
                StringBuilder temp2 = new StringBuilder();
                for (int l = 0; l < goodsName.length(); l++) {
                    if (ByteUtils.getWordCount(temp2.toString()) >= 23) {
                        restLength = l;
                        break;
                    }
                    temp2.append(goodsName, l, l + 1);
                }
            }
            if (wordCount2 > 12) {
                StringBuilder temp = new StringBuilder();
                for (int j = 0; j < subCopy.length(); j++) {
                    if (ByteUtils.getWordCount(temp.toString()) >= 11) {
                        copy1 = j;
                        break;
                    }
                    temp.append(subCopy, j, j + 1);
                }
            }

            // The wrapped path returns to the 27-wide name column and seven cells per row.
            String s1 = formatPrintA5Item(6, orderNo, 1, 2, isBold);
            String s2 = restLength > 0 ? formatPrintA5Item(27, goodsName.substring(0, restLength), 2, 2, isBold) : formatPrintA5Item(27, goodsName, 2, 2, isBold);
            String s3 = formatPrintA5Item(15, goodsName, 3, 2, isBold);
            String s4 = copy1 > 0 ? formatPrintA5Item(13, subCopy.substring(0, copy1), 2, 2, isBold) : formatPrintA5Item(13, subCopy, 2, 2, isBold);
            String s5 = formatPrintA5Item(9, subCopy, 5, 2, isBold);
            String s6 = formatPrintA5Item(9, unit, 6, 2, isBold);
            String s7 = formatPrintA5Item(9, unit, 7, 2, isBold);
            String s8 = formatPrintA5Item(9, unit, 8, 2, isBold);
            retStr.add(s1+s2+s3+s4+s5+s6+s7);

            String line2;
            String s9 = formatPrintA5Item(6, "", 1, 2, isBold);
            String s10 = restLength > 0 ? formatPrintA5Item(27, cutString(goodsName.substring(restLength), 25), 2, 2, isBold) : formatPrintA5Item(27, "", 2, 2, isBold);
            String s11 = formatPrintA5Item(15, "", 3, 2, isBold);
            String s12 = copy1 > 0 ? formatPrintA5Item(13, cutString(subCopy.substring(copy1), 12), 2, 2, isBold) : formatPrintA5Item(13, "", 2, 2, isBold);
            String s13 = formatPrintA5Item(9, "", 5, 2, isBold);
            String s14 = formatPrintA5Item(9, "", 6, 2, isBold);
            String s15 = formatPrintA5Item(9, "", 7, 2, isBold);
            String s16 = formatPrintA5Item(9, "", 8, 2, isBold);
            // Line two holds only the name and subCopy remainders, with the other cells blank.
            line2 = s9+s10+s11+s12+s13+s14+s15;
            retStr.add(line2);
        }
        return retStr;
    }

    /**
     * Format one receipt row from seq, product, qty and unit
     *
     * @return receipt rows in a boxed table layout
     */
    public static List<String> formatPrintA5Data4(String seq, String product, String qty, String unit, boolean ismaxwidth24) {
        List<String> printdata = new ArrayList<>();
        // A one-character sequence is zero-padded so that every row's first cell has the same
        // width, for example "7" becomes "07". An empty seq is left as it is.
        if (seq.length() == 1) {
            seq = "0" + seq;
        }

        int pro_wordcount = ByteUtils.getWordCount(product);
        int unit_wordcount = ByteUtils.getWordCount(unit);

        // Single-line case: the product fits in 24 counted columns and the unit in 12. Only this
        // branch pads with formatPrintA5ItemCustom; the wrapping branch pads with
        // formatPrintA5Item.
        if (pro_wordcount <= 24 && unit_wordcount <= 12) {
            printdata.add(formatPrintA5ItemCustom(6, seq, 1, 2, false)
                    + formatPrintA5ItemCustom(41, product, 2, 2, false)
                    + formatPrintA5ItemCustom(27, qty, 3, 2, true)
                    + formatPrintA5ItemCustom(27, unit, 4, 2, true));
        } else {
            //多行开始位置
            int prosta = 0;
            if (pro_wordcount > 24) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < product.length(); i++) {
                    // The test runs before the append, so the scan stops at the first index where
                    // the collected prefix already counts 23 or more. A wide final character can
                    // therefore push the prefix to 24.
                    if (ByteUtils.getWordCount(stringBuilder.toString()) >= 23) {
                        // prosta stays 0 when the loop runs off the end, and later code reads 0 as
                        // "no wrap". Because the entry check is count > 24, a break normally
                        // happens before the end.
                        prosta = i;
                        break;
                    }
                    stringBuilder.append(product.substring(i, i + 1));
                }
            }

            //多行开始位置
            int unitsta = 0;
            if (unit_wordcount > 12) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < unit.length(); i++) {
                    // Same split rule for the unit, with a threshold of 11 against the single-line
                    // limit of 12.
                    if (ByteUtils.getWordCount(stringBuilder.toString()) >= 11) {
                        unitsta = i;
                        break;
                    }
                    stringBuilder.append(unit.substring(i, i + 1));
                }
            }

            // The returned strings from these calls are discarded, so they have no effect on
            // printdata. Only the string assigned to first is added.
            formatPrintA5Item(6, seq, 1, 2, ismaxwidth24);
            //product
            if (prosta > 0) {
                formatPrintA5Item(27, product.substring(0, prosta), 2, 2, ismaxwidth24);
            } else {
                formatPrintA5Item(27, product, 2, 2, ismaxwidth24);
            }
            //qty
            formatPrintA5Item(15, product, 3, 2, ismaxwidth24);
            //unit
            if (unitsta > 0) {
                formatPrintA5Item(13, unit.substring(0, unitsta), 2, 2, ismaxwidth24);
            } else {
                formatPrintA5Item(13, unit, 2, 2, ismaxwidth24);
            }
            formatPrintA5Item(9, unit, 5, 2, ismaxwidth24);

            //only the row holding the wrapped text is added
            String first = formatPrintA5Item(6, "", 1, 2, ismaxwidth24) +
                    (prosta > 0 ? formatPrintA5Item(27, cutString(product.substring(prosta), 25), 2, 2, ismaxwidth24) : formatPrintA5Item(27, "", 2, 2, ismaxwidth24)) +
                    formatPrintA5Item(15, "", 3, 2, ismaxwidth24) +
                    (unitsta > 0 ? formatPrintA5Item(13, cutString(unit.substring(unitsta), 12), 2, 2, ismaxwidth24) : formatPrintA5Item(13, "", 2, 2, ismaxwidth24)) +
                    formatPrintA5Item(9, "", 5, 2, ismaxwidth24) +
                    formatPrintA5Item(9, "", 6, 2, ismaxwidth24) +
                    formatPrintA5Item(9, "", 7, 2, ismaxwidth24);
            formatPrintA5Item(9, "", 8, 2, ismaxwidth24);

            // In the wrapping branch the list holds exactly one row, the continuation row. No
            // first-line row is added here.
            printdata.add(first);
        }
        return printdata;
    }

    /**
     * Number of leading characters of string that fit in width, counted by ByteUtils.getWordCount.
     */
    public static int cutWidth(String string, int width) {
        // getWordCount counts each char on its own, so the prefix width is summed char by char.
        int cut = 0;
        int used = 0;
        while (cut < string.length()) {
            used += ByteUtils.getWordCount(string.substring(cut, cut + 1));
            if (used > width) {
                break;
            }
            cut++;
        }
        return cut;
    }

    /**
     * 截取指定长度的字符串
     */
    private static String cutString(String string, int cutinttemp) {
        //验证是否为空！
        if (TextUtils.isEmpty(string)) {
            // An empty or null input gives a single space, not "", so the caller's cell still has
            // one counted column of content.
            return " ";
        }
        int wordCount = ByteUtils.getWordCount(string);
        if (wordCount > cutinttemp) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < string.length(); i++) {
                // Characters are kept while the count is below cutinttemp - 1, leaving at most
                // cutinttemp counted columns. For example, with limit 12 and all single-width
                // characters, 11 characters are kept.
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= cutinttemp - 1) {
                    break;
                }
                stringBuilder.append(string.substring(i, i + 1));
            }
            return stringBuilder.toString();
        }
        return string;
    }

    /**
     * Left-aligned cell: the content is followed by spaces and a closing border, and only the
     * first cell (orderno 1) also gets an opening border. The oristyle argument is ignored.
     */
    private static String formatPrintA5Item(int totalwid, String contain, int orderno,
                                            int oristyle, boolean ismaxwidth24) {
        int wordCount = ByteUtils.getWordCount(contain);
        //加入前边框
        StringBuffer stringBufferf = new StringBuffer();
        //加入后边框
        StringBuffer stringBufferb = new StringBuffer();

        // Remaining columns after the content. If the content is wider than totalwid, this is zero
        // or negative, the loop does not run, and the cell gets no closing border.
        int iseven = totalwid - wordCount;

        int iswidth;
        if (orderno == 1) {
            iswidth = 1;
            stringBufferf.append("\u2502");
        } else {
            stringBufferf.append("");
            iswidth = 0;
        }
        // The opening border on the first cell takes one column, so one fewer trailing character
        // is emitted. The last trailing position becomes the closing border.
        for (int i = 0; i < iseven - iswidth; i++) {
            if (i == iseven - iswidth - 1) {
                stringBufferb.append("\u2502");
            } else {
                stringBufferb.append(" ");
            }
        }

        return stringBufferf.toString() + contain + stringBufferb.toString();
    }

    public static String formatPrintA5ItemCustom(int totalwid, String contain, int orderno,
                                                 int oristyle, boolean ismaxwidth24) {
        // The alignment comes only from ismaxwidth24: true means centered and false means
        // left-aligned. The align == 3 branch is never reached from here.
        int align = ismaxwidth24 ? 2 : 1;
        int wordCount = ByteUtils.getWordCount(contain);
        //加入前边框
        StringBuffer stringBufferf = new StringBuffer();
        //加入后边框
        StringBuffer stringBufferb = new StringBuffer();
        //靠左
        if (align == 1) {
            int iswidth;
            if (orderno == 1) {
                iswidth = 1;
                stringBufferf.append("\u2502");
            } else {
                stringBufferf.append("");
                iswidth = 0;
            }
            for (int i = 0; i < totalwid - wordCount - iswidth; i++) {
                if (i == totalwid - wordCount - iswidth - 1) {
                    stringBufferb.append("\u2502");
                } else {
                    stringBufferb.append(" ");
                }
            }
            //居中
        } else if (align == 2) {
            int iseven = totalwid - wordCount;
            // Half the free space, rounded down, goes in front of the content. Position 0 holds
            // the opening border on the first cell and a space in other cells.
            for (int i = 0; i < iseven / 2; i++) {
                if (i == 0) {
                    if (orderno == 1) {
                        stringBufferf.append("\u2502");
                    } else {
                        stringBufferf.append(" ");
                    }
                } else {
                    stringBufferf.append(" ");
                }
            }
            // The loop bound equals iseven - iseven/2, so the rounding remainder lands on the
            // right side. For example, totalwid 27 with 4 columns of content gives 11 leading and
            // 12 trailing characters, the last being the border.
            for (int i = 0; i < totalwid - iseven / 2 - wordCount; i++) {
                if (i == totalwid - iseven / 2 - wordCount - 1) {
                    stringBufferb.append("\u2502");
                } else {
                    stringBufferb.append(" ");
                }
            }
            //靠右
        } else if (align == 3) {
            int iseven = totalwid - wordCount;
            for (int i = 0; i < iseven - 1; i++) {
                if (orderno == 1) {
                    stringBufferf.append("\u2502");
                } else {
                    stringBufferf.append(" ");
                }
            }
            for (int i = 0; i < totalwid - iseven + 1 - wordCount; i++) {
                if (i == totalwid - iseven + 1 - wordCount - 1) {
                    stringBufferb.append("\u2502");
                } else {
                    stringBufferb.append(" ");
                }
            }

        }
        return stringBufferf.toString() + contain + stringBufferb.toString();
    }

    /**
     * Lines for a 58mm-style layout: name column 12, right block 16, wrap at 10. Services show
     * quantity/remaining count and a date, while products show the unit quantity, price and an
     * optional discount line.
     */
    public static List<String> printBeautyUSBXP58(BeautyCartDB item, double leftcount) {
        List<String> datas1 = new ArrayList<>();
        if (item.isType()) {//判断是服务还是产品
            String ProductName = item.getSv_p_name();
            // The remaining count is the card's left count minus the leftcount argument,
            // subtracted through CalculateUtil.
            String number = Global.getDoubleString(item.getQuantity()) + "/" + Global.getDoubleString(CalculateUtil.sub(item.getSv_mcc_leftcount(), leftcount));
            String Validity_date;
            // Only the first 10 characters of the validity date are kept. A value shorter than 10
            // characters is dropped entirely rather than printed partly.
            if (!TextUtils.isEmpty(item.getValidity_date()) && item.getValidity_date().length() > 9) {
                Validity_date = item.getValidity_date().substring(0, 10);
            } else {
                Validity_date = "";
            }
            String x = Global.getOffset(" ");
            StringBuilder linshi = new StringBuilder();
            // This pads between the quantity and the date so that the two together fill 16
            // columns. Nothing is added when they already reach 16.
            int leftspace = 16 - ByteUtils.getWordCount(number + Validity_date);
            if (ByteUtils.getWordCount(number + Validity_date) < 16) {
                for (int i = 0; i < leftspace; i++) {
                    linshi.append(" ");
                }
            }
            if (ByteUtils.getWordCount(ProductName) > 10) {
                StringBuilder stringBuilderone = new StringBuilder();
                int wid = 0;
                for (int i = 0; i < ProductName.length(); i++) {
                    // Cuts the name at the first point where the prefix counts 10 or more. The
                    // second check sets wid to the full length when the name ends inside the loop,
                    // so substring(wid) is then empty.
                    if (ByteUtils.getWordCount(stringBuilderone.toString()) >= 10) {
                        wid = i;
                        break;
                    }
                    stringBuilderone.append(ProductName.substring(i, i + 1));
                    if (stringBuilderone.toString().equals(ProductName)) {
                        wid = ProductName.length();
                        break;
                    }
                }
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(stringBuilderone.toString()); i++) {
                    space.append(" ");
                }
                datas1.add(stringBuilderone.toString() + space.toString() + x + number + linshi.toString() + Validity_date + "\n");
                // The rest of the name goes on its own line, only when something remains after the
                // cut.
                if (!TextUtils.isEmpty(ProductName.substring(wid))) {
                    datas1.add(ProductName.substring(wid) + "\n");
                }
            } else {
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(ProductName); i++) {
                    space.append(" ");
                }
                datas1.add(ProductName + space.toString() + x + number + linshi.toString() + Validity_date + "\n");
            }
        } else {//产品
            String unntityString;
            if (item.isIs_give()) {
                // Gift items carry the 送 prefix before the quantity and unit.
                unntityString = "送" + Global.getDoubleString(item.getQuantity()) + item.getSv_p_unit();
            } else {
                unntityString = Global.getDoubleString(item.getQuantity()) + item.getSv_p_unit();
            }
            // The discount is quantity × unit price minus quantity × sell price. For example, 2 ×
            // 30 - 2 × 25 gives 10. The discount line prints only when this is positive.
            double discountprice = CalculateUtil.sub(CalculateUtil.multiply(item.getQuantity(), item.getSv_p_unitprice()), CalculateUtil.multiply(item.getQuantity(), item.getSv_p_sellprice()));
            String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountprice);
            String price = Global.getDoubleMoney(CalculateUtil.multiply(item.getQuantity(), item.getSv_p_sellprice()));
            String ProductName = item.getSv_p_name();
            String x = Global.getOffset(" ");
            StringBuilder linshi = new StringBuilder();
            int leftspace = 16 - ByteUtils.getWordCount(unntityString + price);
            if (ByteUtils.getWordCount(unntityString + price) < 16) {
                for (int i = 0; i < leftspace; i++) {
                    linshi.append(" ");
                }
            }
            if (ByteUtils.getWordCount(ProductName) > 10) {
                StringBuilder stringBuilderone = new StringBuilder();
                int wid = 0;
                for (int i = 0; i < ProductName.length(); i++) {
                    if (ByteUtils.getWordCount(stringBuilderone.toString()) >= 10) {
                        wid = i;
                        break;
                    }
                    stringBuilderone.append(ProductName.substring(i, i + 1));
                    if (stringBuilderone.toString().equals(ProductName)) {
                        wid = ProductName.length();
                        break;
                    }
                }
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(stringBuilderone.toString()); i++) {
                    space.append(" ");
                }
                datas1.add(stringBuilderone.toString() + space.toString() + x + unntityString + linshi.toString() + price + "\n");
                if (discountprice > 0) {
                    // The length check repeats the isEmpty test. Either way, the discount line is
                    // printed, with or without the name remainder.
                    if (!TextUtils.isEmpty(ProductName.substring(wid)) && ProductName.substring(wid).length() > 0) {
                        StringBuilder space1 = new StringBuilder();
                        // Pads the name remainder and the discount text out to 28 columns so that
                        // the discount ends at the right edge.
                        for (int i = 0; i < 28 - (ByteUtils.getWordCount(ProductName.substring(wid)) + ByteUtils.getWordCount(discount)); i++) {
                            space1.append(" ");
                        }
                        datas1.add(ProductName.substring(wid) + space1.toString() + x + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountprice) + "\n");
                    } else {
                        StringBuilder space1 = new StringBuilder();
                        for (int i = 0; i < 28 - (ByteUtils.getWordCount(discount)); i++) {
                            space1.append(" ");
                        }
                        datas1.add(space1.toString() + x + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountprice) + "\n");
                    }
                } else {
                    if (!TextUtils.isEmpty(ProductName.substring(wid))) {
                        datas1.add(ProductName.substring(wid) + "\n");
                    }
                }
            } else {
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(ProductName); i++) {
                    space.append(" ");
                }
                datas1.add(ProductName + space.toString() + x + unntityString + linshi.toString() + price + "\n");
                if (discountprice > 0) {
                    StringBuilder space1 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(discount)); i++) {
                        space1.append(" ");
                    }
                    datas1.add(space1.toString() + x + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountprice) + "\n");
                }
            }
        }
        return datas1;
    }

    /**
     * Same layout for an 80mm-style width: name column 16, right block 24, wrap at 14, and the
     * discount line padded to 40.
     */
    public static List<String> printBeautyUSBXP80(BeautyCartDB item, double leftcount) {
        List<String> datas1 = new ArrayList<>();
        if (item.isType()) {//判断是服务还是产品
            String ProductName = item.getSv_p_name();
            String number = Global.getDoubleString(item.getQuantity()) + "/" + Global.getDoubleString(CalculateUtil.sub(item.getSv_mcc_leftcount(), leftcount));
            String Validity_date;
            if (!TextUtils.isEmpty(item.getValidity_date()) && item.getValidity_date().length() > 9) {
                Validity_date = item.getValidity_date().substring(0, 10);
            } else {
                Validity_date = "";
            }
            String x = Global.getOffset(" ");
            StringBuilder linshi = new StringBuilder();
            // This pads the quantity and date to fill 24 columns.
            int leftspace = 24 - ByteUtils.getWordCount(number + Validity_date);
            if (ByteUtils.getWordCount(number + Validity_date) < 24) {
                for (int i = 0; i < leftspace; i++) {
                    linshi.append(" ");
                }
            }
            if (ByteUtils.getWordCount(ProductName) > 14) {
                StringBuilder stringBuilderone = new StringBuilder();
                int wid = 0;
                for (int i = 0; i < ProductName.length(); i++) {
                    if (ByteUtils.getWordCount(stringBuilderone.toString()) >= 14) {
                        wid = i;
                        break;
                    }
                    stringBuilderone.append(ProductName.substring(i, i + 1));
                    if (stringBuilderone.toString().equals(ProductName)) {
                        wid = ProductName.length();
                        break;
                    }
                }
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(stringBuilderone.toString()); i++) {
                    space.append(" ");
                }
                datas1.add(stringBuilderone.toString() + space.toString() + x + number + linshi.toString() + Validity_date + "\n");
                if (!TextUtils.isEmpty(ProductName.substring(wid))) {
                    datas1.add(ProductName.substring(wid) + "\n");
                }
            } else {
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(ProductName); i++) {
                    space.append(" ");
                }
                datas1.add(ProductName + space.toString() + x + number + linshi.toString() + Validity_date + "\n");
            }
        } else {//产品
            String unntityString;
            if (item.isIs_give()) {
                unntityString = "送" + Global.getDoubleString(item.getQuantity()) + item.getSv_p_unit();
            } else {
                unntityString = Global.getDoubleString(item.getQuantity()) + item.getSv_p_unit();
            }
            double discountprice = CalculateUtil.sub(CalculateUtil.multiply(item.getQuantity(), item.getSv_p_unitprice()), CalculateUtil.multiply(item.getQuantity(), item.getSv_p_sellprice()));
            String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountprice);
            String price = Global.getDoubleMoney(CalculateUtil.multiply(item.getQuantity(), item.getSv_p_sellprice()));
            String ProductName = item.getSv_p_name();
            String x = Global.getOffset(" ");
            StringBuilder linshi = new StringBuilder();
            int leftspace = 24 - ByteUtils.getWordCount(unntityString + price);
            if (ByteUtils.getWordCount(unntityString + price) < 24) {
                for (int i = 0; i < leftspace; i++) {
                    linshi.append(" ");
                }
            }
            if (ByteUtils.getWordCount(ProductName) > 14) {
                StringBuilder stringBuilderone = new StringBuilder();
                int wid = 0;
                for (int i = 0; i < ProductName.length(); i++) {
                    if (ByteUtils.getWordCount(stringBuilderone.toString()) >= 14) {
                        wid = i;
                        break;
                    }
                    stringBuilderone.append(ProductName.substring(i, i + 1));
                    if (stringBuilderone.toString().equals(ProductName)) {
                        wid = ProductName.length();
                        break;
                    }
                }
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(stringBuilderone.toString()); i++) {
                    space.append(" ");
                }
                datas1.add(stringBuilderone.toString() + space.toString() + x + unntityString + linshi.toString() + price + "\n");
                if (discountprice > 0) {
                    if (!TextUtils.isEmpty(ProductName.substring(wid)) && ProductName.substring(wid).length() > 0) {
                        StringBuilder space1 = new StringBuilder();
                        // Pads the name remainder and the discount text out to 40 columns so that
                        // the discount ends at the right edge.
                        for (int i = 0; i < 40 - (ByteUtils.getWordCount(ProductName.substring(wid)) + ByteUtils.getWordCount(discount)); i++) {
                            space1.append(" ");
                        }
                        datas1.add(ProductName.substring(wid) + space1.toString() + x + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountprice) + "\n");
                    } else {
                        StringBuilder space1 = new StringBuilder();
                        for (int i = 0; i < 40 - (ByteUtils.getWordCount(discount)); i++) {
                            space1.append(" ");
                        }
                        datas1.add(space1.toString() + x + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountprice) + "\n");
                    }
                } else {
                    if (!TextUtils.isEmpty(ProductName.substring(wid))) {
                        datas1.add(ProductName.substring(wid) + "\n");
                    }
                }
            } else {
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(ProductName); i++) {
                    space.append(" ");
                }
                datas1.add(ProductName + space.toString() + x + unntityString + linshi.toString() + price + "\n");
                if (discountprice > 0) {
                    StringBuilder space1 = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(discount)); i++) {
                        space1.append(" ");
                    }
                    datas1.add(space1.toString() + x + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountprice) + "\n");
                }
            }
        }
        return datas1;
    }

    /**
     * Formats one sales-log item for a 58 mm receipt. Product type 1 prints used/remaining count
     * and a validity date. Every other type prints quantity, amount and an optional discount line.
     */
    public static List<String> printBeautyUSBBuda58(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prListBean) {
        List<String> goodsLists = new ArrayList<String>();

        if (prListBean.getProduct_type() == 1) {
            String goodsStr1 = prListBean.getProduct_name();
            // Prints the used count, then the remaining count after this use. For example, cnum 10
            // and product_num 3 give "3/7".
            String goodsStr2 = Global.getDoubleString(prListBean.getProduct_num()) + "/" + Global.getDoubleString(CalculateUtil.sub(prListBean.getCnum(), prListBean.getProduct_num()));
            String goodsStr3 = prListBean.getP_validity_date();
            String line = Global.getOffset(" ");
            StringBuilder a = new StringBuilder();
            //如果小于16的话，补空格
            if (ByteUtils.getWordCount(goodsStr2 + goodsStr3) < 16) {
                for (int j = 0; j < 16 - (ByteUtils.getWordCount(goodsStr2 + goodsStr3)); j++) {
                    a.append(" ");
                }
            }
            //名称超过10个字，需要进行截斩
            int position = 0;
            // Names over 10 units are split across two lines. The first holds about 10 units, and
            // the second holds the rest unpadded.
            if (ByteUtils.getWordCount(goodsStr1) > 10) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsStr1.length(); i++) {
                    // The width is checked before each character is appended, so the first part
                    // can end one wide character past 10. If characters count as 2, nine units
                    // plus one more character gives 11. The padding to 12 below absorbs that.
                    if (ByteUtils.getWordCount(names.toString()) < 10) {
                        position = i;
                        names.append(goodsStr1.substring(i, i + 1));
                        if (names.toString().equals(goodsStr1)) {
                            position = goodsStr1.length();
                            break;
                        }
                    } else {
                        // position is the index of the first character not copied.
                        // substring(position) gives the text for the second line.
                        position = i;
                        break;
                    }
                }
                StringBuilder nblank = new StringBuilder();
                // Pads the first part of the name to a 12-unit column. When the name is 12 or
                // wider the loop bound is not positive, so no spaces are added.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(names.toString()); i++) {
                    nblank.append(" ");
                }

                //截斩后的第一行，添加商品结果
                goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                //第二行添加截斩剩余的字符
                if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                    goodsLists.add(goodsStr1.substring(position) + "\n");
                }
            } else {
                StringBuilder nblank1 = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(goodsStr1); i++) {
                    nblank1.append(" ");
                }
                goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
            }
        } else {
            String goodsStr2;
            if (!TextUtils.isEmpty(prListBean.getSv_p_unit()))
                goodsStr2 = Global.getDoubleString(prListBean.getProduct_num()) + prListBean.getSv_p_unit();
            else
                goodsStr2 = Global.getDoubleString(prListBean.getProduct_num());

            // Discount money is (price + taste money - unit price) times weight for pricing method
            // 1, otherwise times quantity. For example, 10 + 2 - 9 = 3, and with quantity 3 that
            // gives 9. The discount line is printed only when this is above 0.
            double mPModifyStyleMoney;
            if (prListBean.getSv_pricing_method() == 1){
                mPModifyStyleMoney = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_unitprice()), prListBean.getSv_p_weight());
            }else {
                mPModifyStyleMoney = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_unitprice()), prListBean.getProduct_num());
            }

            String discount_title = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney);
            String goodsStr1 = prListBean.getProduct_name();
            String goodsStr3;
            // When order_stutia is non-zero and order_state is not 10, the row is marked "(退)" and
            // its amount prints as "0" instead of product_total.
            if (prListBean.getOrder_stutia() != 0 && prListBean.getOrder_state() != 10) {
                goodsStr2 = goodsStr2 + "(退)";
                goodsStr3 = "0";
            } else {
                goodsStr3 = Global.getDoubleMoney(prListBean.getProduct_total());
            }
            String line = Global.getOffset(" ");
            StringBuilder a = new StringBuilder();
            //如果小于16的话，补空格
            if (ByteUtils.getWordCount(goodsStr2 + goodsStr3) < 16) {
                for (int j = 0; j < 16 - (ByteUtils.getWordCount(goodsStr2 + goodsStr3)); j++) {
                    a.append(" ");
                }
            }
            //名称超过10个字，需要进行截斩
            int position = 0;
            if (ByteUtils.getWordCount(goodsStr1) > 10) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsStr1.length(); i++) {
                    if (ByteUtils.getWordCount(names.toString()) < 10) {
                        position = i;
                        names.append(goodsStr1.substring(i, i + 1));
                        if (names.toString().equals(goodsStr1)) {
                            position = goodsStr1.length();
                            break;
                        }
                    } else {
                        position = i;
                        break;
                    }
                }
                StringBuilder nblank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(names.toString()); i++) {
                    nblank.append(" ");
                }

                //截斩后的第一行，添加商品结果
                goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                // With a positive discount, the second line carries both the rest of the name and
                // the discount text. Together they are padded out to the full 28-unit width.
                if (mPModifyStyleMoney > 0) {
                    if (!TextUtils.isEmpty(goodsStr1.substring(position)) && goodsStr1.substring(position).length() > 0) {
                        //第二行添加截斩剩余的字符
                        StringBuilder a1 = new StringBuilder();
                        // The padding is 28 minus the widths of the leftover name and the discount
                        // text. If they exceed 28, no spaces are added.
                        for (int j = 0; j < 28 - ByteUtils.getWordCount(goodsStr1.substring(position)) - ByteUtils.getWordCount(discount_title); j++) {
                            a1.append(" ");
                        }
                        goodsLists.add(goodsStr1.substring(position) + a1.toString() + line + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                    } else {
                        StringBuilder a2 = new StringBuilder();
                        for (int j = 0; j < 28 - ByteUtils.getWordCount(discount_title); j++) {
                            a2.append(" ");
                        }
                        goodsLists.add(a2.toString() + line + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                    }
                } else {
                    //第二行添加截斩剩余的字符
                    if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                        goodsLists.add(goodsStr1.substring(position) + "\n");
                    }
                }
            } else {
                StringBuilder nblank1 = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(goodsStr1); i++) {
                    nblank1.append(" ");
                }
                goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                // Short names still get a separate right-aligned discount line when the discount
                // is positive.
                if (mPModifyStyleMoney > 0) {
                    StringBuilder a1 = new StringBuilder();
                    for (int j = 0; j < 28 - ByteUtils.getWordCount(discount_title); j++) {
                        a1.append(" ");
                    }
                    goodsLists.add(a1.toString() + line + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                }
            }
        }

        return goodsLists;
    }

    /**
     * Formats the same item for an 80 mm receipt, using the 58 mm rules with wider limits. Names
     * split above 14 units into a 16-unit column, quantity plus amount pads to 24, and discount
     * lines pad to 40.
     */
    public static List<String> printBeautyUSBBuda80(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prListBean) {
        List<String> goodsLists = new ArrayList<String>();

        if (prListBean.getProduct_type() == 1) {
            String goodsStr1 = prListBean.getProduct_name();
            // Prints the used count, then the remaining count. For example, cnum 5 and product_num
            // 2 give "2/3".
            String goodsStr2 = Global.getDoubleString(prListBean.getProduct_num()) + "/" + Global.getDoubleString(CalculateUtil.sub(prListBean.getCnum(), prListBean.getProduct_num()));
            String goodsStr3 = prListBean.getP_validity_date();
            String line = Global.getOffset(" ");
            StringBuilder a = new StringBuilder();
            //如果小于24的话，补空格
            if (ByteUtils.getWordCount(goodsStr2 + goodsStr3) < 24) {
                for (int j = 0; j < 24 - (ByteUtils.getWordCount(goodsStr2 + goodsStr3)); j++) {
                    a.append(" ");
                }
            }
            //名称超过14个字，需要进行截斩
            int position = 0;
            if (ByteUtils.getWordCount(goodsStr1) > 14) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsStr1.length(); i++) {
                    // The width is checked before the append, so the first part may end one wide
                    // character past 14. The 16-unit name column leaves room for that.
                    if (ByteUtils.getWordCount(names.toString()) < 14) {
                        position = i;
                        names.append(goodsStr1.substring(i, i + 1));
                        if (names.toString().equals(goodsStr1)) {
                            position = goodsStr1.length();
                            break;
                        }
                    } else {
                        position = i;
                        break;
                    }
                }
                StringBuilder nblank = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(names.toString()); i++) {
                    nblank.append(" ");
                }

                //截斩后的第一行，添加商品结果
                goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                //第二行添加截斩剩余的字符
                if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                    goodsLists.add(goodsStr1.substring(position) + "\n");
                }
            } else {
                StringBuilder nblank1 = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(goodsStr1); i++) {
                    nblank1.append(" ");
                }
                goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
            }
        } else {
            String goodsStr2;
            if (!TextUtils.isEmpty(prListBean.getSv_p_unit()))
                goodsStr2 = Global.getDoubleString(prListBean.getProduct_num()) + prListBean.getSv_p_unit();
            else
                goodsStr2 = Global.getDoubleString(prListBean.getProduct_num());

            double mPModifyStyleMoney;
            if (prListBean.getSv_pricing_method() == 1){
                mPModifyStyleMoney = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_unitprice()), prListBean.getSv_p_weight());
            }else {
                mPModifyStyleMoney = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_unitprice()), prListBean.getProduct_num());
            }

            String discount_title = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney);
            String goodsStr1 = prListBean.getProduct_name();
            String goodsStr3;
            // The same refund rule as the 58 mm layout applies: the "(退)" mark is added and the
            // amount shows "0".
            if (prListBean.getOrder_stutia() != 0 && prListBean.getOrder_state() != 10) {
                goodsStr2 = goodsStr2 + "(退)";
                goodsStr3 = "0";
            } else {
                goodsStr3 = Global.getDoubleMoney(prListBean.getProduct_total());
            }
            String line = Global.getOffset(" ");
            StringBuilder a = new StringBuilder();
            //如果小于24的话，补空格
            if (ByteUtils.getWordCount(goodsStr2 + goodsStr3) < 24) {
                for (int j = 0; j < 24 - (ByteUtils.getWordCount(goodsStr2 + goodsStr3)); j++) {
                    a.append(" ");
                }
            }
            //名称超过14个字，需要进行截斩
            int position = 0;
            if (ByteUtils.getWordCount(goodsStr1) > 14) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsStr1.length(); i++) {
                    if (ByteUtils.getWordCount(names.toString()) < 14) {
                        position = i;
                        names.append(goodsStr1.substring(i, i + 1));
                        if (names.toString().equals(goodsStr1)) {
                            position = goodsStr1.length();
                            break;
                        }
                    } else {
                        position = i;
                        break;
                    }
                }
                StringBuilder nblank = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(names.toString()); i++) {
                    nblank.append(" ");
                }

                //截斩后的第一行，添加商品结果
                goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                // A positive discount merges the leftover name and the discount text into one
                // 40-unit line.
                if (mPModifyStyleMoney > 0) {
                    if (!TextUtils.isEmpty(goodsStr1.substring(position)) && goodsStr1.substring(position).length() > 0) {
                        //第二行添加截斩剩余的字符
                        StringBuilder a1 = new StringBuilder();
                        // The padding is 40 minus both widths, and it is skipped once they exceed
                        // 40.
                        for (int j = 0; j < 40 - ByteUtils.getWordCount(goodsStr1.substring(position)) - ByteUtils.getWordCount(discount_title); j++) {
                            a1.append(" ");
                        }
                        goodsLists.add(goodsStr1.substring(position) + a1.toString() + line + Global.getResourceString(R.string.discount_) +  Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                    } else {
                        StringBuilder a2 = new StringBuilder();
                        for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_title); j++) {
                            a2.append(" ");
                        }
                        goodsLists.add(a2.toString() + line + Global.getResourceString(R.string.discount_) +  Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                    }
                } else {
                    //第二行添加截斩剩余的字符
                    if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                        goodsLists.add(goodsStr1.substring(position) + "\n");
                    }
                }
            } else {
                StringBuilder nblank1 = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(goodsStr1); i++) {
                    nblank1.append(" ");
                }
                goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                if (mPModifyStyleMoney > 0) {
                    StringBuilder a1 = new StringBuilder();
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_title); j++) {
                        a1.append(" ");
                    }
                    goodsLists.add(a1.toString() + line + Global.getResourceString(R.string.discount_) +  Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                }
            }
        }

        return goodsLists;
    }

    /**
     * Formats one exchange row for a 58 mm receipt. The spec is added to the name before widths
     * are measured, so it takes part in the split.
     */
    public static List<String> printBeautyUSBXP58(ExchangeDB goodsBean) {
        List<String> goodsLists = new ArrayList<String>();

        String goodsStr1 = goodsBean.getSv_p_name();

        if (!TextUtils.isEmpty(goodsBean.getSv_p_spec())) {
            goodsStr1 += "(" + goodsBean.getSv_p_spec() + ")";
        }
        String goodsStr2;
        String goodsStr4;
        // category_id must not be null here, because equals is called on it. A "被换" row is the
        // item handed back: its quantity gets the "换" prefix and its amount turns negative.
        if (goodsBean.getCategory_id().equals("被换")) {
            goodsStr2 = "换" + Global.getDoubleString(goodsBean.getQuantity()) + goodsBean.getSv_p_unit();
            // The amount is sell price times quantity. For example, 12.5 × 2 prints as "-"
            // followed by the formatted 25.
            goodsStr4 = "-" + Global.getDoubleMoney(CalculateUtil.multiply(goodsBean.getSv_p_sellprice(), goodsBean.getQuantity()));
        } else {
            goodsStr2 = Global.getDoubleString(goodsBean.getQuantity()) + goodsBean.getSv_p_unit();
            goodsStr4 = Global.getDoubleMoney(CalculateUtil.multiply(goodsBean.getSv_p_sellprice(), goodsBean.getQuantity()));
        }
        String line = Global.getOffset(" ");
        StringBuilder a = new StringBuilder();
        //如果小于16的话，补空格
        if (ByteUtils.getWordCount(goodsStr2 + goodsStr4) < 16) {
            for (int j = 0; j < 16 - (ByteUtils.getWordCount(goodsStr2 + goodsStr4)); j++) {
                a.append(" ");
            }
        }
        //名称超过10个字，需要进行截斩
        int position = 0;
        if (ByteUtils.getWordCount(goodsStr1) > 10) {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < goodsStr1.length(); i++) {
                // This uses the same split as the sales rows. The first part stops once it reaches
                // 10 units, possibly one wide character past.
                if (ByteUtils.getWordCount(names.toString()) < 10) {
                    position = i;
                    names.append(goodsStr1.substring(i, i + 1));
                    if (names.toString().equals(goodsStr1)) {
                        position = goodsStr1.length();
                        break;
                    }
                } else {
                    position = i;
                    break;
                }
            }
            StringBuilder nblank = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(names.toString()); i++) {
                nblank.append(" ");
            }

            //截斩后的第一行，添加商品结果
            goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr4 + "\n");
            //第二行添加截斩剩余的字符
            if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                goodsLists.add(goodsStr1.substring(position) + "\n");
            }
        } else {
            StringBuilder nblank1 = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(goodsStr1); i++) {
                nblank1.append(" ");
            }
            goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr4 + "\n");
        }

        return goodsLists;
    }

    /**
     * Formats one exchange row for an 80 mm receipt. It uses a 14-unit split, a 16-unit name
     * column and a 24-unit right column.
     */
    public static List<String> printBeautyUSBXP80(ExchangeDB goodsBean) {
        List<String> goodsLists = new ArrayList<String>();

        String goodsStr1 = goodsBean.getSv_p_name();

        if (!TextUtils.isEmpty(goodsBean.getSv_p_spec())) {
            goodsStr1 += "(" + goodsBean.getSv_p_spec() + ")";
        }
        String goodsStr2;
        String goodsStr4;
        // The same "被换" rule applies: the row gets the "换" prefix and a negative amount, and
        // category_id must not be null.
        if (goodsBean.getCategory_id().equals("被换")) {
            goodsStr2 = "换" + Global.getDoubleString(goodsBean.getQuantity()) + goodsBean.getSv_p_unit();
            goodsStr4 = "-" + Global.getDoubleMoney(CalculateUtil.multiply(goodsBean.getSv_p_sellprice(), goodsBean.getQuantity()));
        } else {
            goodsStr2 = Global.getDoubleString(goodsBean.getQuantity()) + goodsBean.getSv_p_unit();
            goodsStr4 = Global.getDoubleMoney(CalculateUtil.multiply(goodsBean.getSv_p_sellprice(), goodsBean.getQuantity()));
        }
        String line = Global.getOffset(" ");
        StringBuilder a = new StringBuilder();
        //如果小于24的话，补空格
        if (ByteUtils.getWordCount(goodsStr2 + goodsStr4) < 24) {
            for (int j = 0; j < 24 - (ByteUtils.getWordCount(goodsStr2 + goodsStr4)); j++) {
                a.append(" ");
            }
        }
        //名称超过14个字，需要进行截斩
        int position = 0;
        // Names over 14 units continue on a second, unpadded line.
        if (ByteUtils.getWordCount(goodsStr1) > 14) {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < goodsStr1.length(); i++) {
                if (ByteUtils.getWordCount(names.toString()) < 14) {
                    position = i;
                    names.append(goodsStr1.substring(i, i + 1));
                    if (names.toString().equals(goodsStr1)) {
                        position = goodsStr1.length();
                        break;
                    }
                } else {
                    position = i;
                    break;
                }
            }
            StringBuilder nblank = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(names.toString()); i++) {
                nblank.append(" ");
            }

            //截斩后的第一行，添加商品结果
            goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr4 + "\n");
            //第二行添加截斩剩余的字符
            if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                goodsLists.add(goodsStr1.substring(position) + "\n");
            }
        } else {
            StringBuilder nblank1 = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(goodsStr1); i++) {
                nblank1.append(" ");
            }
            goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr4 + "\n");
        }

        return goodsLists;
    }

}
