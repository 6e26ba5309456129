package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build receipt lines as plain strings, aligning columns with spaces. Widths
 * are measured with ByteUtils.getWordCount, and a negative padding count adds no spaces.
 */
public class LandiPrintDataformat {
    /**
     * 单品明细: 货号、单价、数量、小计按列对齐
     * 58mm纸正常字体
     */
    //58mm
    public static List<String> printDataFormatFz58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {
        List<String> printStringList = new ArrayList<>();
        StringBuilder format_product_qty = new StringBuilder();
        StringBuilder format_space = new StringBuilder();
        String format_product_total = Global.getDoubleMoney(prlistBean.getProduct_total());
        // Discount is list price times quantity minus the charged total. Weight is the quantity
        // when pricing method is 1. Example: 10.00 × 3 − 27.00 = 3.00. Only a positive result is
        // printed.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num()), prlistBean.getProduct_total());
        String discountStr = "";
        if (discount > 0) {
            discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        }
        if (!TextUtils.isEmpty(prlistBean.getProduct_name()) && !TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            String specs = "";
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                specs = "(" + prlistBean.getSv_p_specs() + ")";
            }
            printStringList.add(prlistBean.getProduct_name() + specs);
        } else prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        // Pads the price to 7 characters so the quantity column lines up. For example, "12.50"
        // gets 2 spaces. Prices of 7 or more characters get none and push the row right.
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(prlistBean.getProduct_price()).length(); i++) {
                format_space.append(" ");
            }
        }
        String qty;
        if (prlistBean.getSv_pricing_method() == 1) {
            qty = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            qty = Global.getDoubleString(prlistBean.getProduct_num());
        }
        // Quantity and subtotal share a 12-unit block. The padding goes between them so the
        // subtotal ends flush right.
        if (ByteUtils.getWordCount(qty + format_product_total) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(qty + format_product_total); i++) {
                format_product_qty.append(" ");
            }
        }
        // Article number is preferred, with the barcode as fallback. The fallback may already be
        // the product name if it was overwritten above.
        String artno = prlistBean.getSv_p_barcode();
        if (!TextUtils.isEmpty(prlistBean.getSv_p_artno())) {
            artno = prlistBean.getSv_p_artno();
        }
        StringBuilder stringBuilder = new StringBuilder();
        // 字符截取的位置
        int html_encode_start_pos;
        if (ByteUtils.getWordCount(artno) > 9) {
            // Characters are appended one at a time until the measured width reaches 9. A break
            // leaves the index on the first character not yet printed, and that index is where the
            // second line starts.
            for (html_encode_start_pos = 0; html_encode_start_pos < artno.length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 9) {
                    break;
                } else {
                    stringBuilder.append(artno.substring(html_encode_start_pos, html_encode_start_pos + 1));
                }
            }
            // 未在中途截断时,截取位置回到开头
            if (html_encode_start_pos >= artno.length()) {
                html_encode_start_pos = 0;
            }
            printStringList.add(stringBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(prlistBean.getProduct_price()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                if (!TextUtils.isEmpty(artno.substring(html_encode_start_pos)) && artno.substring(html_encode_start_pos).length() > 0) {

                    StringBuilder sb = new StringBuilder();
                    //货号余下部分与优惠金额同行打印
                    for (int j = 0; j < 28 - (ByteUtils.getWordCount(artno.substring(html_encode_start_pos)) + ByteUtils.getWordCount(discountStr)); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(artno.substring(html_encode_start_pos) + Global.getOffset(" ") + sb.toString() + discountStr);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // No code remainder is left, so the discount line carries only padding and the
                    // amount.
                    for (int j = 0; j < 28 - ByteUtils.getWordCount(discountStr); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
                }
            } else {
                printStringList.add(artno.substring(html_encode_start_pos));
            }
        } else {
            StringBuilder space_Builder = new StringBuilder();
            // Short codes are padded to 9 units so the price starts in the same column as in the
            // cut branch.
            for (int j = 0; j < 9 - ByteUtils.getWordCount(artno); j++) {
                space_Builder.append(" ");
            }
            printStringList.add(artno + Global.getOffset(" ") + space_Builder.toString() + Global.getDoubleMoney(prlistBean.getProduct_price()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 28 - ByteUtils.getWordCount(discountStr); j++) {
                    sb.append(" ");
                }
                printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
            }
        }
        return printStringList;
    }

    //打印小票
    public static List<String> printDataFormatOffLineRetail58(RequestSettle.PrlistBean prlistBean) {
        List<String> printStringList = new ArrayList<>();
        StringBuilder format_product_qty = new StringBuilder();
        StringBuilder format_space = new StringBuilder();
        String format_product_total = Global.getDoubleMoney(prlistBean.getProduct_total());
        // Discount is list price times quantity minus the charged total. Weight is the quantity
        // when pricing method is 1. Example: 10.00 × 3 − 27.00 = 3.00. Only a positive result is
        // printed.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num()), prlistBean.getProduct_total());
        String discountStr = "";
        if (discount > 0) {
            discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        }
        if (!TextUtils.isEmpty(prlistBean.getProduct_name()) && !TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            String specs = "";
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                specs = "(" + prlistBean.getSv_p_specs() + ")";
            }
            printStringList.add(prlistBean.getProduct_name() + specs);
        } else prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        // Pads the price to 7 characters so the quantity column lines up. For example, "12.50"
        // gets 2 spaces. Prices of 7 or more characters get none and push the row right.
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(prlistBean.getProduct_price()).length(); i++) {
                format_space.append(" ");
            }
        }
        String qty;
        if (prlistBean.getSv_pricing_method() == 1) {
            qty = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        } else {
            qty = Global.getDoubleString(prlistBean.getProduct_num());
        }
        // Quantity and subtotal share a 12-unit block. The padding goes between them so the
        // subtotal ends flush right.
        if (ByteUtils.getWordCount(qty + format_product_total) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(qty + format_product_total); i++) {
                format_product_qty.append(" ");
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        // 字符截取的位置
        int html_encode_start_pos;
        if (ByteUtils.getWordCount(prlistBean.getSv_p_barcode()) > 9) {
            // Characters are appended one at a time until the measured width reaches 9. A break
            // leaves the index on the first character not yet printed, and that index is where the
            // second line starts.
            for (html_encode_start_pos = 0; html_encode_start_pos < prlistBean.getSv_p_barcode().length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 9) {
                    break;
                } else {
                    stringBuilder.append(prlistBean.getSv_p_barcode().substring(html_encode_start_pos, html_encode_start_pos + 1));
                }
            }
            // 未在中途截断时,截取位置回到开头
            if (html_encode_start_pos >= prlistBean.getSv_p_barcode().length()) {
                html_encode_start_pos = 0;
            }
            printStringList.add(stringBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(prlistBean.getProduct_price()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode().substring(html_encode_start_pos)) && prlistBean.getSv_p_barcode().substring(html_encode_start_pos).length() > 0) {

                    StringBuilder sb = new StringBuilder();
                    //条码余下部分与优惠金额同行打印
                    for (int j = 0; j < 28 - (ByteUtils.getWordCount(prlistBean.getSv_p_barcode().substring(html_encode_start_pos)) + ByteUtils.getWordCount(discountStr)); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(prlistBean.getSv_p_barcode().substring(html_encode_start_pos) + Global.getOffset(" ") + sb.toString() + discountStr);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 28 - ByteUtils.getWordCount(discountStr); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
                }
            } else {
                printStringList.add(prlistBean.getSv_p_barcode().substring(html_encode_start_pos));
            }
        } else {
            StringBuilder space_Builder = new StringBuilder();
            // Short codes are padded to 9 units so the price starts in the same column as in the
            // cut branch.
            for (int j = 0; j < 9 - ByteUtils.getWordCount(prlistBean.getSv_p_barcode()); j++) {
                space_Builder.append(" ");
            }
            printStringList.add(prlistBean.getSv_p_barcode() + Global.getOffset(" ") + space_Builder.toString() + Global.getDoubleMoney(prlistBean.getProduct_price()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 28 - ByteUtils.getWordCount(discountStr); j++) {
                    sb.append(" ");
                }
                printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
            }
        }
        return printStringList;
    }

    /**
     * Two-column line padded to 28 units. If both texts together exceed that, no padding is added
     * and the line runs over.
     */
    public static String formatPrintData2_58(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 28 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * Two-column line padded to 40 units. Longer input gets no padding.
     */
    public static String formatPrintData2_80(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 40 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * Two-column line padded to 61 units. Longer input gets no padding.
     */
    public static String formatPrintData2_110(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 61 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * Fixed 42-space indent, then the pair is spread over 19 units, so the block sits at the right
     * of the line.
     */
    public static String formatPrintDataSpace2_110(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 19 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return "                                          " + Global.getOffset(" ") + data1 + sb.toString() + data2;
    }

    /**
     * Two-column line padded to only 12 units. Longer input gets no padding.
     */
    public static String formatBigPrintData2_58(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * Two-column line padded to only 16 units. Longer input gets no padding.
     */
    public static String formatBigPrintData2_80(String data1, String data2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16 - ByteUtils.getWordCount(data1 + data2); i++) {
            sb.append(" ");
        }
        return data1 + Global.getOffset(" ") + sb.toString() + data2;
    }

    /**
     * 左中右对齐
     * 第一列超过10个字符时换行   58mm纸正常字体
     */
    public static List<String> formatPrintData3_58(String data1, String data2, String data3) {
        List<String> printStringList = new ArrayList<>();

        int html_encode_start_pos;
        StringBuilder stringBuilder = new StringBuilder();
        if (ByteUtils.getWordCount(data1) > 10) {
            // Cuts data1 to a measured width of 10. On a break the index marks where the wrapped
            // second line begins.
            for (html_encode_start_pos = 0; html_encode_start_pos < data1.length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 10) {
                    break;
                } else {
                    stringBuilder.append(data1.substring(html_encode_start_pos, html_encode_start_pos + 1));
                    if (stringBuilder.toString().equals(data1)) {
                        //已截取完整段内容,定位到末尾,避免第二行重复打印
                        html_encode_start_pos = data1.length();
                        break;
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            // The left block, the first part of data1 plus data2, fills 16 units. Data3 is
            // right-aligned within 12, for 28 in all.
            for (int j = 0; j < 16 - ByteUtils.getWordCount(stringBuilder.toString() + data2); j++) {
                sb.append(" ");
            }
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(data3); i++) {
                sb1.append(" ");
            }

            printStringList.add(stringBuilder.toString() + sb.toString() + Global.getOffset(" ") + data2 + sb1.toString() + data3);

            // A second line holds only the rest of data1. It is not cut again, so a very long
            // value prints as one long line.
            if (!TextUtils.isEmpty(data1.substring(html_encode_start_pos)))
                printStringList.add(data1.substring(html_encode_start_pos));
        } else {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < 16 - ByteUtils.getWordCount(data1 + data2); j++) {
                sb.append(" ");
            }
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(data3); i++) {
                sb1.append(" ");
            }
            printStringList.add(data1 + sb.toString() + Global.getOffset(" ") + data2 + sb1.toString() + data3);
        }
        return printStringList;
    }

    /**
     * 左中右对齐
     * 第一列超过14个字符时换行   80mm纸正常字体
     */
    public static List<String> formatPrintData3_80(String data1, String data2, String data3) {
        List<String> printStringList = new ArrayList<>();

        int html_encode_start_pos;
        StringBuilder stringBuilder = new StringBuilder();
        if (ByteUtils.getWordCount(data1) > 14) {
            // Cuts data1 to a measured width of 14. On a break the index marks where the wrapped
            // second line begins.
            for (html_encode_start_pos = 0; html_encode_start_pos < data1.length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 14) {
                    break;
                } else {
                    stringBuilder.append(data1.substring(html_encode_start_pos, html_encode_start_pos + 1));
                    if (stringBuilder.toString().equals(data1)) {
                        //已截取完整段内容,定位到末尾,避免第二行重复打印
                        html_encode_start_pos = data1.length();
                        break;
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            // The left block, the first part of data1 plus data2, fills 22 units. Data3 is
            // right-aligned within 18, for 40 in all.
            for (int j = 0; j < 22 - ByteUtils.getWordCount(stringBuilder.toString() + data2); j++) {
                sb.append(" ");
            }
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < 18 - ByteUtils.getWordCount(data3); i++) {
                sb1.append(" ");
            }

            printStringList.add(stringBuilder.toString() + sb.toString() + Global.getOffset(" ") + data2 + sb1.toString() + data3);

            // A second line holds only the rest of data1. It is not cut again, so a very long
            // value prints as one long line.
            if (!TextUtils.isEmpty(data1.substring(html_encode_start_pos)))
                printStringList.add(data1.substring(html_encode_start_pos));
        } else {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < 22 - ByteUtils.getWordCount(data1 + data2); j++) {
                sb.append(" ");
            }
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < 18 - ByteUtils.getWordCount(data3); i++) {
                sb1.append(" ");
            }
            printStringList.add(data1 + sb.toString() + Global.getOffset(" ") + data2 + sb1.toString() + data3);
        }
        return printStringList;
    }

    /**
     * 单品明细: 货号、单价、数量、小计按列对齐,并列出组合商品
     * 80mm纸正常字体
     */
    //80mm
    public static List<String> printDataFormatFz80(FzCartDB db) {

        List<String> printStringList = new ArrayList<>();
        StringBuilder format_product_qty = new StringBuilder();
        StringBuilder format_space = new StringBuilder();

        //打印小票优惠金额
        double discount = CalculateUtil.sub(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()), CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice()));
        String discountStr = "";
        if (discount > 0) {
            discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        }

        //打印单品总消费价格
        String format_product_total = Global.getDoubleMoney(CalculateUtil.multiply(db.getSv_p_sellprice(), db.getQuantity()));

        //打印商品名称
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            String specs = "(" + db.getSv_p_specs_color() + ",";
            specs += db.getSv_p_specs_size() + ")";
            printStringList.add(db.getSv_p_name() + specs);
        } else
            printStringList.add(db.getSv_p_name());
        //单价补齐到11个字符长度
        if (Global.getDoubleMoney(db.getSv_p_unitprice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(db.getSv_p_unitprice()).length(); i++) {
                format_space.append(" ");
            }
        }

        //数量
        String qty;
        // Quantity goes through the money formatter here, which differs from the 58mm methods that
        // use getDoubleString.
        qty = Global.getDoubleMoney(db.getQuantity());
        // Quantity and subtotal share a 21-unit block, padded between them so the subtotal ends
        // flush right.
        if (ByteUtils.getWordCount(qty + format_product_total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(qty + format_product_total); i++) {
                format_product_qty.append(" ");
            }
        }

        String artno;
        if (!TextUtils.isEmpty(db.getSv_p_artno())) {
            artno = db.getSv_p_artno();
        } else {
            artno = db.getSv_p_barcode();
        }

        StringBuilder stringBuilder = new StringBuilder();
        // 字符截取的位置
        int html_encode_start_pos;
        if (ByteUtils.getWordCount(artno) > 8) {
            // Same one-character-at-a-time cut as the 58mm version, but the code column is 8 wide
            // here.
            for (html_encode_start_pos = 0; html_encode_start_pos < artno.length(); html_encode_start_pos++) {
                if (ByteUtils.getWordCount(stringBuilder.toString()) >= 8) {
                    break;
                } else {
                    stringBuilder.append(artno.substring(html_encode_start_pos, html_encode_start_pos + 1));
                }
            }
            // 未在中途截断时,截取位置回到开头
            if (html_encode_start_pos >= artno.length()) {
                html_encode_start_pos = 0;
            }
            printStringList.add(stringBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(db.getSv_p_unitprice()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                if (!TextUtils.isEmpty(artno.substring(html_encode_start_pos)) && artno.substring(html_encode_start_pos).length() > 0) {

                    StringBuilder sb = new StringBuilder();
                    //货号余下部分与优惠金额同行打印
                    for (int j = 0; j < 40 - (ByteUtils.getWordCount(artno.substring(html_encode_start_pos)) + ByteUtils.getWordCount(discountStr)); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(artno.substring(html_encode_start_pos) + Global.getOffset(" ") + sb.toString() + discountStr);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(discountStr); j++) {
                        sb.append(" ");
                    }
                    printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
                }
            } else {
                printStringList.add(artno.substring(html_encode_start_pos));
            }
        } else {
            StringBuilder space_Builder = new StringBuilder();
            // Short codes are padded to 8 units so the price starts in the same column as in the
            // cut branch.
            for (int j = 0; j < 8 - ByteUtils.getWordCount(artno); j++) {
                space_Builder.append(" ");
            }
            printStringList.add(artno + Global.getOffset(" ") + space_Builder.toString() + Global.getDoubleMoney(db.getSv_p_unitprice()) + format_space.toString() + qty
                    + format_product_qty.toString() + format_product_total);
            if (discount > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 40 - ByteUtils.getWordCount(discountStr); j++) {
                    sb.append(" ");
                }
                printStringList.add(Global.getOffset(" ") + sb.toString() + discountStr);
            }
        }

        // Component products come as a JSON array in combination_new. Each is listed under the
        // main item with its total count, and an empty value prints no sub-lines.
        if (!TextUtils.isEmpty(db.getCombination_new())) {
            List<CombinationDB> combinationDBS = JSONArray.parseArray(db.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : combinationDBS) {
                // The "--" prefix marks component lines. It changes only the freshly parsed
                // objects and counts toward the 14-unit limit.
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                StringBuilder stringBuilder1 = new StringBuilder();
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 14) {
                    // The loop has no condition, so the end-of-name check comes first. It stops
                    // the substring call from running past the last character.
                    for (html_encode_start_pos = 0; ; html_encode_start_pos++) {
                        // 未在中途截断时,截取位置回到开头
                        if (html_encode_start_pos >= combinationDB.getSv_p_name().length()) {
                            html_encode_start_pos = 0;
                            break;
                        }
                        if (ByteUtils.getWordCount(stringBuilder1.toString()) >= 14) {
                            break;
                        } else {
                            stringBuilder1.append(combinationDB.getSv_p_name().substring(html_encode_start_pos, html_encode_start_pos + 1));
                            if (stringBuilder1.toString().equals(db.getSv_p_name())) {
                                //截取内容与商品名相同时定位到商品名末尾
                                html_encode_start_pos = db.getSv_p_name().length();
                                break;
                            }
                        }
                    }

                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 16 - ByteUtils.getWordCount(artno); j++) {
                        sb.append(" ");
                    }
                    // The cast applies to the quantity alone, so a fractional quantity is
                    // truncated before multiplying: 2.5 items of a component counted 3 prints 6.
                    printStringList.add(stringBuilder1.toString() + sb + " " + (int) db.getQuantity() * combinationDB.getProduct_number());

                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(html_encode_start_pos)))
                        printStringList.add(combinationDB.getSv_p_name().substring(html_encode_start_pos));

                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < 16 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); j++) {
                        sb.append(" ");
                    }
                    // The cast applies to the quantity alone, so a fractional quantity is
                    // truncated before multiplying by the component count.
                    printStringList.add(combinationDB.getSv_p_name() + sb.toString() + " " + (int) db.getQuantity() * combinationDB.getProduct_number());
                }
            }

        }

        return printStringList;
    }

    public static List<String> remarkFormatFz80(String data) {
        List<String> stringList = new ArrayList<>();
        // The first 17 characters follow the remark label, and everything after goes on one second
        // line with no further wrapping. Data must not be null.
        if (data.length() > 17) {
            stringList.add(Global.getResourceString(R.string.remark_) + data.substring(0, 17));
            stringList.add(data.substring(17));
        } else {
            stringList.add(Global.getResourceString(R.string.remark_) + data);
        }

        return stringList;
    }

}
