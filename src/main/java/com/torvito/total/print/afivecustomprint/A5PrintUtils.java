/*
 * Builds the fixed-width text lines of a boxed item table for A5 receipts, drawn with box-drawing
 * characters. topString, midString and bottomString draw the horizontal rules. getA5printTitles
 * picks the header cells from a template's title list in a fixed order, and the getA5...Content
 * methods and getA5printBottom turn one item, or the totals, into cell strings in that same order,
 * so headers, values and totals line up column for column. contentString, contentString2 and
 * contentString3 lay out a list shaped like these (index first, name second) as one or two text
 * lines, padding each cell through formatPrintA5Item and wrapping a long name onto a second line.
 * The getTemp...List methods split long names into an extra list entry before printing. Every
 * method is static and the class keeps no state of its own, but the getTemp...List methods change
 * the names on the objects passed in.
 */
package com.torvito.total.print.afivecustomprint;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.MultiunitBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import static com.torvito.total.utils.CalculateUtil.add;
import static com.torvito.total.utils.CalculateUtil.divide;
import static com.torvito.total.utils.CalculateUtil.divide5;
import static com.torvito.total.utils.CalculateUtil.multiply;
import static com.torvito.total.utils.CalculateUtil.multiply4;
import static com.torvito.total.utils.CalculateUtil.sub;
import static com.torvito.total.utils.CalculateUtil.sub4;

/**
 * Only static helpers. The widths are literals repeated in each method: 53 characters for a rule
 * line, 6 for the index cell, 27 for the name cell, and the rest of a row split among the other
 * columns by integer division.
 */
public class A5PrintUtils {
    /**
     * Draws the top rule for a table of titles columns, or returns null below 4. The first three
     * columns come from the fixed prefix. Each of the other titles − 3 segments gets itemWidth =
     * 27 / (titles − 3): itemWidth − 1 dashes and a junction. The last segment instead pads with
     * dashes until the line is 53 characters, then closes with a corner. Example: titles 5 gives
     * itemWidth 13, so one segment of 12 dashes plus ┬, then dashes up to length 52 and ┐.
     */
    public static String topString(int titles) {
        if (titles < 4) return null;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("┌──┬─────────────┬───────┬");
        int size = titles - 3;
        int remainder = 27;
        int itemWidth = remainder / size;
        for (int j = 0; j < size; j++) {
            // j == titles − 4 is the final pass (size − 1), so only the last segment is stretched,
            // and the integer-division remainder of 27 never changes the line length.
            if (j == titles - 4) {
                // Measured on the buffer so far, so the line ends at 53 characters whatever the
                // earlier segments took. If they already reach 52 or more, no dashes are added,
                // only the corner.
                int itemSize = 53 - stringBuffer.length();
                for (int i = 0; i < itemSize - 1; i++) {
                    stringBuffer.append("─");
                }
                stringBuffer.append("┐");
            } else {
                for (int i = 0; i < itemWidth - 1; i++) {
                    stringBuffer.append("─");
                }
                stringBuffer.append("┬");
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Same arithmetic as topString, drawn with ├ ┼ ┤, for the rule between rows. It returns null
     * below 4 titles and gives a 53-character line, so its junctions sit where topString's do for
     * the same titles.
     */
    public static String midString(int titles) {
        if (titles < 4) return null;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("├──┼─────────────┼───────┼");
        int size = titles - 3;
        int remainder = 27;
        int itemWidth = remainder / size;
        for (int j = 0; j < size; j++) {
            if (j == titles - 4) {
                int itemSize = 53 - stringBuffer.length();
                for (int i = 0; i < itemSize - 1; i++) {
                    stringBuffer.append("─");
                }
                stringBuffer.append("┤");
            } else {
                for (int i = 0; i < itemWidth - 1; i++) {
                    stringBuffer.append("─");
                }
                stringBuffer.append("┼");
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Same arithmetic as topString, drawn with └ ┴ ┘, to close the table. For titles 5 it again
     * gives a 12-dash segment, then a filler up to 52 characters and the corner.
     */
    public static String bottomString(int titles) {
        if (titles < 4) return null;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("└──┴─────────────┴───────┴");
        int size = titles - 3;
        int remainder = 27;
        int itemWidth = remainder / size;
        for (int j = 0; j < size; j++) {
            if (j == titles - 4) {
                int itemSize = 53 - stringBuffer.length();
                for (int i = 0; i < itemSize - 1; i++) {
                    stringBuffer.append("─");
                }
                stringBuffer.append("┘");
            } else {
                for (int i = 0; i < itemWidth - 1; i++) {
                    stringBuffer.append("─");
                }
                stringBuffer.append("┴");
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Builds one table row for a retail cart item as a single string. The row holds a 6-wide index
     * cell that always prints "0", a 27-wide name cell, then titles − 1 cells sharing 70 widths.
     * Only columns whose exact title appears in templateTitles get a value. Values go into
     * printTitle in a fixed order (name, barcode, quantity, unit price, discount, subtotal,
     * discounted price), and empty values are skipped. Because cells read printTitle by position,
     * a missing value moves every later value one cell left. Returns null when titles is below 3.
     */
    public static String printRowContent(RetailCartDB goods, int titles, List<String> templateTitles) {
        // Difference between the line total at unit price and the line total at sell price, used
        // for the discount cell. Example: unit price 10, sell price 8 and quantity 2 give 20 − 16
        // = 4.
        double subtract = sub4(multiply4(goods.getSv_p_unitprice(), goods.getQuantity()), multiply4(goods.getSv_p_sellprice(), goods.getQuantity()));
        String productName = "";
        String productBarcode = "";
        String marketQty = "";
        String unitPrice = "";
        String discount = "";
        String subtotal = "";
        String discountPrice = "";
        // Matching is by exact string equality, so any other title is ignored and a repeated title
        // just sets the same value again.
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            if (s.equals("商品名称")) {
                productName = goods.getSv_p_name();
            } else if (s.equals("商品编码")) {
                productBarcode = goods.getSv_p_barcode();
            } else if (s.equals("数量")) {
                marketQty = Global.getDoubleString(goods.getQuantity());
            } else if (s.equals("单价")) {
                unitPrice = Global.getDoubleMoney(goods.getSv_p_unitprice());
            } else if (s.equals("折扣")) {
                discount = Global.getDoubleMoney(subtract);
            } else if (s.equals("小计")) {
                // Quantity times sell price, e.g. 2 × 8 = 16.
                subtotal = Global.getDoubleMoney(multiply(goods.getQuantity(), goods.getSv_p_sellprice()));
            } else if (s.equals("折后价")) {
                // The per-unit discount is taken off the unit price.
                discountPrice = Global.getDoubleMoney(sub(goods.getSv_p_unitprice(), sub4(goods.getSv_p_unitprice(), goods.getSv_p_sellprice())));
            }
        }

        List<String> printTitle = new ArrayList<>();

        if (!TextUtils.isEmpty(productName)) {
            printTitle.add(productName);
        }
        if (!TextUtils.isEmpty(productBarcode)) {
            printTitle.add(productBarcode);
        }
        if (!TextUtils.isEmpty(marketQty)) {
            printTitle.add(marketQty);
        }
        if (!TextUtils.isEmpty(unitPrice)) {
            printTitle.add(unitPrice);
        }
        if (!TextUtils.isEmpty(discount)) {
            printTitle.add(discount);
        }
        if (!TextUtils.isEmpty(subtotal)) {
            printTitle.add(subtotal);
        }
        if (!TextUtils.isEmpty(discountPrice)) {
            printTitle.add(discountPrice);
        }


        StringBuffer stringBuffer = new StringBuffer();
        if (titles < 3) return null;
        String substring;
        String substring2;
        int typeid = 2;

        // Index cell: width 6 with alignType 1. It is the only cell in the row that
        // formatPrintA5ItemCustom gives a leading │, because every later cell passes an alignType
        // of 2 or more.
        int scale = 6;
        int weight = 1;
        substring = formatPrintA5ItemCustom(scale, "0", weight, typeid, false);
        stringBuffer.append(substring);
        Log.i("dd", "printRow aaaa " + substring);

        // The name cell takes productName directly, not from printTitle, and is 27 wide.
        int nameScale = 27;
        substring2 = formatPrintA5ItemCustom(nameScale, productName, 2, typeid, false);
        Log.i("dd", "printRow bbbb " + substring2);
        stringBuffer.append(substring2);

        // The remaining titles − 1 cells split 70 by integer division, e.g. titles 5 gives 4 cells
        // of 17 (68 in all). printTitle is read from index 1 on because index 0 already holds the
        // name whenever a non-empty one was found.
        int size = titles - 1;
        int remainder = 62 + 8;
        int itemWidth = remainder / size;
        for (int j = 0; j < size; j++) {
            // Final pass: it uses the same itemWidth as the other cells, and alignType j + 3 keeps
            // it without a left border.
            if (j == titles - 2) {
                int itemSize = 62 + 8 - stringBuffer.length();
                String printRow = formatPrintA5ItemCustom(itemWidth, j + 1 < printTitle.size() ? printTitle.get(j + 1) : "", j + 3, typeid, false);
                Log.i("dd", "printRow cccc " + printRow + "   " + stringBuffer.length() + "   " + itemSize + "   " + itemWidth);
                stringBuffer.append(printRow);

            } else {
                // Cell text comes from the values collected above, at j+1; a missing one prints empty.
                String itemInfo = formatPrintA5ItemCustom(itemWidth, j + 1 < printTitle.size() ? printTitle.get(j + 1) : "", j + 3 - 1, typeid, false);
                stringBuffer.append(itemInfo);
                Log.i("dd", "printRow dddd " + itemInfo + "   数据项：   " + j);

            }
        }
        return stringBuffer.toString();
    }

    /**
     * Pads content to a cell of index width, measured with ByteUtils.getWordCount, and closes the
     * cell with │. With flag false the text is left-aligned: alignType 1 adds a leading │ that
     * counts toward the width, and spaces fill up to one before the end. When the content plus
     * that leading │ already reaches the width, no closing │ is added.
     */
    public static String formatPrintA5ItemCustom(int index, String content, int alignType, int size, boolean flag) {
        int align = 1;
        if (flag) {
            align = 2;
        } else {
            align = 1;
        }
        int wordCount = ByteUtils.getWordCount(content);
        int width = index;
        StringBuffer leftBuffer = new StringBuffer();
        StringBuffer rightBuffer = new StringBuffer();
        // Left-aligned example: width 6, content "0" counted as 1, alignType 1 gives │, then 0,
        // then three spaces and │, six in all.
        if (align == 1) {
            int leftIndex;
            if (alignType == 1) {
                leftBuffer.append("│");
                leftIndex = 1;
            } else {
                leftBuffer.append("");
                leftIndex = 0;
            }
            int rightIndex = width - wordCount - leftIndex;
            for (int i = 0; i < rightIndex; i++) {
                if (i == rightIndex - 1) {
                    rightBuffer.append("│");
                } else {
                    rightBuffer.append(" ");
                }
            }
        } else if (align == 2) {
            // Centred: the padding width − count is split with the smaller half on the left, whose
            // first character is │ for alignType 1. Example: width 11 and count 4 give 7, so 3 on
            // the left (│ and two spaces, or three spaces) and 4 on the right (three spaces and
            // │). With a padding of 1, only the closing │ is drawn.
            int centerIndex = width - wordCount;
            for (int i = 0; i < centerIndex / 2; i++) {
                if (i == 0) {
                    if (alignType == 1) {
                        leftBuffer.append("│");
                    } else {
                        leftBuffer.append(" ");
                    }
                } else {
                    leftBuffer.append(" ");
                }
            }

            for (int i = 0; i < centerIndex - centerIndex / 2; i++) {
                if (i == centerIndex - centerIndex / 2 - 1) {
                    rightBuffer.append("│");
                } else {
                    rightBuffer.append(" ");
                }
            }
        } else if (align == 3) {
            int rightIndex = width - wordCount;
            for (int i = 0; i < rightIndex - 1; i++) {
                if (alignType == 1) {
                    leftBuffer.append("│");
                } else {
                    leftBuffer.append(" ");
                }
            }
            for (int i = 0; i < rightIndex - (rightIndex - 1); i++) {
                if (i == rightIndex - (rightIndex - 1) - 1) {
                    rightBuffer.append("│");
                } else {
                    rightBuffer.append(" ");
                }
            }
        }
        return leftBuffer.toString() + content + rightBuffer.toString();
    }

    /**
     * Lays out one item row, where items[0] is the index, items[1] the name and each later item a
     * value column; returns null for fewer than 3 items. Widths are 6 for the index and 27 for the
     * name, and the value columns share 35 half-units. Each value column but the last gets 35 /
     * (items.length − 2) of them, printed index × 2 − 1 wide, and the last gets what is left.
     * Example: 6 items give 4 value columns, three of 15 (8 × 2 − 1) and a last one of (35 − 24) ×
     * 2 − 1 = 21. A name counted over 24 yields two lines; otherwise one.
     */
    public static List<String> contentString(boolean isDoubleFont, String... items) {
        if (items.length < 3) return null;
        int i;
        int wordCount;
        int scale;
        List<String> getTips = new ArrayList<>();
        if (ByteUtils.getWordCount(items[1]) > 24) {
            StringBuffer stringBuffer1 = new StringBuffer();

            // Finds the split point. A character is added only while the prefix counts under 23,
            // so i stops at the first index whose prefix counts 23 or more; substring(0, i) goes
            // on the first line and the rest on the second.
            for (i = 0; i < items[1].length(); i++) {
                wordCount = ByteUtils.getWordCount(stringBuffer1.toString());

                if (wordCount >= 23) {
                    break;
                }
                stringBuffer1.append(items[1].substring(i, i + 1));
            }
            // no split point found: the whole text goes to the second line
            if (i == items[1].length()) {
                i = 0;
            }

            StringBuffer stringBuffer3 = new StringBuffer();
            StringBuilder stringBuffer4 = new StringBuilder();

            scale = 35;
            int remainder = 0;
            int index = scale / (items.length - 2);
            // Only the index cell passes alignType 1; every later cell passes j + 1, which is 2 or
            // more, so none of them adds a leading │.
            for (int j = 0; j < items.length; j++) {
                // A one-character index is zero-padded, so "3" prints as "03"; the second line
                // gets an empty index cell of the same width.
                if (j == 0) {
                    String s = items[j];
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                    String col1Left1 = formatPrintA5Item(6, s, 1, 2, isDoubleFont);
                    String col1Left2 = formatPrintA5Item(6, "", 1, 2, isDoubleFont);
                    stringBuffer3.append(col1Left1);
                    stringBuffer4.append(col1Left2);
                } else if (j == 1) {
                    String col2Left1 = formatPrintA5Item(27, items[j].substring(0, i), j + 1, 2, isDoubleFont);
                    String col2Left2 = formatPrintA5Item(27, items[j].substring(i), j + 1, 2, isDoubleFont);
                    stringBuffer3.append(col2Left1);
                    stringBuffer4.append(col2Left2);
                } else {
                    // The last value column takes the half-units the others left over. With n
                    // value columns their widths always add up to 70 − n, e.g. 15 + 15 + 15 + 21 =
                    // 66 for n = 4, so the row length does not depend on what the integer division
                    // dropped.
                    if (j == items.length - 1) {
                        String s3 = formatPrintA5Item((scale - remainder) * 2 - 1, items[j], j + 1, 2, isDoubleFont);
                        String s4 = formatPrintA5Item((scale - remainder) * 2 - 1, "", j + 1, 2, isDoubleFont);
                        stringBuffer3.append(s3);
                        stringBuffer4.append(s4);
                    } else {
                        String s3 = formatPrintA5Item(index * 2 - 1, items[j], j + 1, 2, isDoubleFont);
                        String s4 = formatPrintA5Item(index * 2 - 1, "", j + 1, 2, isDoubleFont);
                        stringBuffer3.append(s3);
                        stringBuffer4.append(s4);
                        remainder += index;
                    }
                }
            }

            getTips.add(stringBuffer3.toString());
            getTips.add(stringBuffer4.toString());
            return getTips;
        } else {
            // Single-line case: the same widths as the two-line case, with values only on one
            // line.
            StringBuffer stringBuffer = new StringBuffer();
            scale = 35;
            int remainder = 0;
            int index = scale / (items.length - 2);
            for (int j = 0; j < items.length; j++) {
                if (j == 0) {
                    String s = items[j];
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                    String col1Left = formatPrintA5Item(6, s, 1, 2, isDoubleFont);
                    stringBuffer.append(col1Left);
                } else if (j == 1) {
                    String col2Left = formatPrintA5Item(27, items[j], j + 1, 2, isDoubleFont);
                    stringBuffer.append(col2Left);
                } else {
                    if (j == items.length - 1) {
                        String s3 = formatPrintA5Item((scale - remainder) * 2 - 1, items[j], j + 1, 2, isDoubleFont);
                        stringBuffer.append(s3);
                    } else {
                        String s3 = formatPrintA5Item(index * 2 - 1, items[j], j + 1, 2, isDoubleFont);
                        stringBuffer.append(s3);
                        remainder += index;
                    }
                }
            }
            getTips.add(stringBuffer.toString());
        }
        return getTips;
    }

    /**
     * Builds the header cells: "序号" first, then each recognised column once, in the order name,
     * barcode, spec, quantity, unit, unit price, discount, discounted price, subtotal, whatever
     * order templateTitles uses. The content methods and getA5printBottom emit their cells in this
     * same order, which keeps values under their headers. Unknown titles are dropped and repeated
     * ones collapse into one column.
     */
    public static List<String> getA5printTitles(List<String> templateTitles) {
        String productName = "";
        String productBarcode = "";
        String content = "";
        String marketQty = "";
        String unit = "";
        String unitPrice = "";
        String discount = "";
        String discountPrice = "";
        String subtotal = "";
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            // Some titles match by substring and some by equality, and the branches are tried in
            // order, so a title containing "商品" becomes the name column even if it also contains
            // "编码".
            if (s.contains("商品")) {
                productName = "商品名称";
            } else if (s.contains("编码")) {
                productBarcode = "商品编码";
            } else if (s.contains("规格")) {
                content = "规格";
            } else if (s.equals("数量")) {
                marketQty = "数量";
            } else if (s.equals("单位")) {
                unit = "单位";
            } else if (s.equals("单价")) {
                unitPrice = "单价";
            } else if (s.equals("折扣")) {
                discount = "折扣";
            } else if (s.contains("折后")) {
                discountPrice = "折后价";
            } else if (s.equals("小计")) {
                subtotal = "小计";
            }
        }
        List<String> titleList = new ArrayList<>();
        titleList.add("序号");
        if (!TextUtils.isEmpty(productName)) {
            titleList.add(productName);
        }
        if (!TextUtils.isEmpty(productBarcode)) {
            titleList.add(productBarcode);
        }
        if (!TextUtils.isEmpty(content)) {
            titleList.add(content);
        }
        if (!TextUtils.isEmpty(marketQty)) {
            titleList.add(marketQty);
        }
        if (!TextUtils.isEmpty(unit)) {
            titleList.add(unit);
        }
        if (!TextUtils.isEmpty(unitPrice)) {
            titleList.add(unitPrice);
        }
        if (!TextUtils.isEmpty(discount)) {
            titleList.add(discount);
        }
        if (!TextUtils.isEmpty(discountPrice)) {
            titleList.add(discountPrice);
        }
        if (!TextUtils.isEmpty(subtotal)) {
            titleList.add(subtotal);
        }
        return titleList;
    }

    /**
     * Builds one retail cart line's cells in the getA5printTitles order, with the index first.
     * Titles match by exact equality here. The placeholder strings "规格" and "单位" mark a selected
     * column with nothing to show; they become an empty cell so the column still takes its slot. A
     * column whose title is not selected adds no cell.
     */
    public static List<String> getA5printContent(String index, RetailCartDB goods, List<String> templateTitles) {
        // The same total difference as in printRowContent. The discount and discounted-price cells
        // divide it back to a per-unit amount.
        double subtract = sub4(multiply4(goods.getSv_p_unitprice(), goods.getQuantity()), multiply4(goods.getSv_p_sellprice(), goods.getQuantity()));
        String productName = "";
        String productBarcode = "";
        String content = "";
        String marketQty = "";
        String unit = "";
        String unitPrice = "";
        String discount = "";
        String discountPrice = "";
        String subtotal = "";
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            if (s.equals("商品名称")) {
                productName = goods.getSv_p_name();
            } else if (s.equals("编码")) {
                productBarcode = goods.getSv_p_barcode();
            } else if (s.equals("规格")) {
                if (!TextUtils.isEmpty(goods.getSv_p_specs_size())) {
                    content = goods.getSv_p_specs_size();
                } else {
                    content = "规格";
                }
                if (!TextUtils.isEmpty(goods.getSv_p_specs())) {
                    if (!content.equals("规格")) {
                        content = content + " " + goods.getSv_p_specs();
                    } else {
                        content = goods.getSv_p_specs();
                    }
                }
            } else if (s.equals("数量")) {
                // For a multi-unit line whose getUnit_radio_num is above 1, getUnit_num is printed
                // instead of getQuantity.
                if (goods.isMutiUnit()) {
                    if (goods.getUnit_radio_num() > 1) {
                        marketQty = Global.getDoubleString(goods.getUnit_num());
                    } else {
                        marketQty = Global.getDoubleString(goods.getQuantity());
                    }
                } else {
                    marketQty = Global.getDoubleString(goods.getQuantity());
                }
            } else if (s.equals("单位")) {
                // For a multi-unit line with a ratio above 1, the cell shows the multi-unit name
                // followed by the ratio and the base unit in parentheses. A non-multi-unit line
                // without a unit gets the placeholder, which later prints empty.
                if (goods.isMutiUnit()) {
                    if (goods.getUnit_radio_num() > 1) {
                        unit = goods.getMuti_unit_name() + "(" + goods.getUnit_radio_num() + goods.getSv_p_unit() + ")";
                    } else {
                        unit = goods.getSv_p_unit();
                    }
                } else {
                    if (!TextUtils.isEmpty(goods.getSv_p_unit())) {
                        unit = goods.getSv_p_unit();
                    } else {
                        unit = "单位";
                    }
                }
                Log.i("", "getA5printContent: getSv_p_specs_color:    " + goods.getSv_p_specs_color() + "getSv_p_specs_size:  " + goods.getSv_p_specs_size());
            } else if (s.equals("单价")) {
                // For a multi-unit line the unit price is scaled by getUnit_radio_num, e.g. 2.5 ×
                // 12 = 30.
                if (goods.isMutiUnit()) {
                    unitPrice = Global.getDoubleMoney(multiply(goods.getSv_p_unitprice(), goods.getUnit_radio_num()));
                } else {
                    unitPrice = Global.getDoubleMoney(goods.getSv_p_unitprice());
                }

            } else if (s.equals("折扣")) {
                // The per-unit price after discount, over the unit price, as a percentage.
                // Example: unit price 10, sell price 8 and quantity 2 give subtract 4, then 4 / 2
                // = 2, then (10 − 2) / 10 = 0.8, times 100 gives 80, and "%" is appended.
                discount = multiply4(divide5(sub(goods.getSv_p_unitprice(), divide(subtract, goods.getQuantity())), goods.getSv_p_unitprice()), 100) + "%";
            } else if (s.equals("折后价")) {
                if (goods.isMutiUnit()) {
                    // Multi-unit lines take the scaled unit price less the difference spread over
                    // getUnit_num. Other lines take the unit price less the per-unit difference,
                    // e.g. 10 − 4 / 2 = 8.
                    discountPrice = Global.getDoubleMoney(sub(multiply(goods.getSv_p_unitprice(), goods.getUnit_radio_num()), divide(subtract, goods.getUnit_num())));

                } else {
                    discountPrice = Global.getDoubleMoney(sub(goods.getSv_p_unitprice(), divide(subtract, goods.getQuantity())));

                }
            } else if (s.equals("小计")) {
                subtotal = Global.getDoubleMoney(multiply(goods.getQuantity(), goods.getSv_p_sellprice()));
            }
        }

        List<String> titleList = new ArrayList<>();
        // The index is always the first cell, and the order of the ifs below must stay in step
        // with getA5printTitles.
        titleList.add(index);
        if (!TextUtils.isEmpty(productName)) {
            titleList.add(productName);
        }
        if (!TextUtils.isEmpty(productBarcode)) {
            titleList.add(productBarcode);
        }
        if (!TextUtils.isEmpty(content)) {
            if (content.equals("规格")) {
                titleList.add("");
            } else {
                titleList.add(content);
            }
        }
        // From here on, marketQty is parsed as a number. A zero quantity blanks every following
        // cell. Without a quantity column, marketQty is empty and the later cells print as they are.
        if (!TextUtils.isEmpty(marketQty)) {
            if (Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(marketQty);
            }
        }
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("单位")) {
                titleList.add("");
            } else {
                if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                    titleList.add("");
                } else {
                    titleList.add(unit);
                }
            }
        }
        if (!TextUtils.isEmpty(unitPrice)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(unitPrice);
            }
        }
        if (!TextUtils.isEmpty(discount)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discount);
            }
        }
        if (!TextUtils.isEmpty(discountPrice)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discountPrice);
            }
        }
        if (!TextUtils.isEmpty(subtotal)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(subtotal);
            }
        }


        return titleList;
    }

    /**
     * Same layout as the retail version, for a beauty cart line, with no multi-unit handling. A
     * selected spec column always prints empty, since content is only ever set to the placeholder.
     * The quantity cell may hold a used/remaining pair.
     */
    public static List<String> getA5printContent(String index, BeautyCartDB goods, List<String> templateTitles) {
        double subtract = sub4(multiply4(goods.getSv_p_unitprice(), goods.getQuantity()), multiply4(goods.getSv_p_sellprice(), goods.getQuantity()));
        String productName = "";
        String productBarcode = "";
        String content = "";
        String marketQty = "";
        String unit = "";
        String unitPrice = "";
        String discount = "";
        String discountPrice = "";
        String subtotal = "";
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            if (s.equals("商品名称")) {
                productName = goods.getSv_p_name();
            } else if (s.equals("编码")) {
                productBarcode = goods.getSv_p_barcode();
            } else if (s.equals("规格")) {
                content = "规格";
            } else if (s.equals("数量")) {
                if (goods.isType()) {
                    // For this type, the quantity prints as used/remaining count. The zero checks
                    // below parse the plain quantity instead.
                    marketQty = goods.getQuantity() + "/" + goods.getSv_mcc_leftcount();
                } else {
                    marketQty = Global.getDoubleString(goods.getQuantity());
                }
            } else if (s.equals("单位")) {
                if (!TextUtils.isEmpty(goods.getSv_p_unit())) {
                    unit = goods.getSv_p_unit();
                } else {
                    unit = "单位";
                }
            } else if (s.equals("单价")) {
                unitPrice = Global.getDoubleMoney(goods.getSv_p_unitprice());
            } else if (s.equals("折扣")) {
                discount = multiply4(divide5(sub(goods.getSv_p_unitprice(), divide(subtract, goods.getQuantity())), goods.getSv_p_unitprice()), 100) + "%";
            } else if (s.equals("折后价")) {
                discountPrice = Global.getDoubleMoney(sub(goods.getSv_p_unitprice(), divide(subtract, goods.getQuantity())));
            } else if (s.equals("小计")) {
                subtotal = Global.getDoubleMoney(multiply(goods.getQuantity(), goods.getSv_p_sellprice()));
            }
        }

        List<String> titleList = new ArrayList<>();
        titleList.add(index);
        if (!TextUtils.isEmpty(productName)) {
            titleList.add(productName);
        }
        if (!TextUtils.isEmpty(productBarcode)) {
            titleList.add(productBarcode);
        }
        if (!TextUtils.isEmpty(content)) {
            if (content.equals("规格")) {
                titleList.add("");
            } else {
                titleList.add(content);
            }
        }
        // Without a quantity column marketQty stays empty, so none of the zero checks below parse
        // anything and every later cell prints as it is.
        if (!TextUtils.isEmpty(marketQty)) {
            String marketQtyText = marketQty;
            marketQty = Global.getDoubleString(goods.getQuantity());
            if (Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(marketQtyText);
            }
        }
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("单位")) {
                titleList.add("");
            } else {
                if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                    titleList.add("");
                } else {
                    titleList.add(unit);
                }
            }
        }
        if (!TextUtils.isEmpty(unitPrice)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(unitPrice);
            }
        }
        if (!TextUtils.isEmpty(discount)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discount);
            }
        }
        if (!TextUtils.isEmpty(discountPrice)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discountPrice);
            }
        }
        if (!TextUtils.isEmpty(subtotal)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(subtotal);
            }
        }


        return titleList;
    }

    /**
     * Builds one order line's cells in the getA5printTitles order. Name, barcode, spec and
     * discounted price match by substring, the others by equality. When getSv_multiunit_data holds
     * JSON other than "{}", it is parsed into a MultiunitBean whose getN, getU and getR replace
     * the quantity, the unit and the price scaling. Otherwise the quantity is the weight for
     * pricing method 1 and the product count for any other method.
     */
    public static List<String> getA5BudaContent(String index, ExpenseBean.ValuesBean.OrderListBean.PrlistBean goods, List<String> templateTitles) {
        String multiunitDataJson = goods.getSv_multiunit_data();
        MultiunitBean multiunitBean = null;
        // An empty string or "{}" leaves multiunitBean null, so every later branch falls back to
        // the plain fields.
        if (!TextUtils.isEmpty(multiunitDataJson) && !multiunitDataJson.equals("{}")) {
            Gson gson = new Gson();
            multiunitBean = gson.fromJson(multiunitDataJson, MultiunitBean.class);
        }


        double unitPrice;
        if (goods.getSv_pricing_method() == 1) {
            unitPrice = goods.getSv_p_weight();
        } else {
            unitPrice = goods.getProduct_num();
        }
        double subtotal = multiply(goods.getProduct_price(), unitPrice);
        double discountPrice = sub(subtotal, goods.getProduct_total());

        String productName = "";
        String productBarcode = "";
        String content = "";
        String marketQty = "";
        String unit = "";
        String unitPri = "";
        String discount = "";
        String discountPri = "";
        String subtotal2 = "";
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            if (s.contains("商品")) {
                productName = goods.getProduct_name();
            } else if (s.contains("编码")) {
                productBarcode = goods.getSv_p_barcode();
            } else if (s.contains("规格")) {
                if (!TextUtils.isEmpty(goods.getSv_p_specs())) {
                    content = goods.getSv_p_specs();
                } else {
                    content = "规格";
                }
            } else if (s.equals("数量")) {
                if (multiunitBean != null) {
                    marketQty = Global.getDoubleString(multiunitBean.getN());
                } else {
                    double productNum = 0;
                    if (goods.getSv_pricing_method() == 1) {
                        productNum = goods.getSv_p_weight();
                    } else {
                        productNum = goods.getProduct_num();
                    }
                    marketQty = Global.getDoubleString(productNum);
                }

            } else if (s.equals("单位")) {

                if (multiunitBean != null) {
                    unit = multiunitBean.getU();
                } else {
                    if (!TextUtils.isEmpty(goods.getSv_p_unit())) {
                        unit = goods.getSv_p_unit();
                    } else {
                        unit = "单位";
                    }
                }
                Log.i("sss", "getA5BudaContent: " + goods.getSv_p_specs() + "    " + goods.getSv_cur_spec() + "   " + goods.getSv_p_unit());
            } else if (s.equals("单价")) {
                if (multiunitBean != null) {
                    // For a multi-unit line the cell shows the price scaled by getR, e.g. 12 × 2.5
                    // = 30.
                    unitPri = Global.getDoubleMoney(multiply(multiunitBean.getR(), goods.getProduct_price()));
                } else {
                    unitPri = Global.getDoubleMoney(goods.getProduct_price());
                }
            } else if (s.equals("折扣")) {
                // The paid total per unit, over the list price. Example: total 16, count 2 and
                // price 10 give 8 / 10 = 0.8, so 80 followed by "%".
                discount = multiply4(divide(divide(goods.getProduct_total(), goods.getProduct_num()), goods.getProduct_price()), 100) + "%";
            } else if (s.contains("折后")) {
                if (multiunitBean != null) {
                    // The paid total per printed unit: divided by getN for a multi-unit line,
                    // otherwise by getProduct_num, e.g. 30 / 2 = 15.
                    discountPri = Global.getDoubleMoney(divide(goods.getProduct_total(), multiunitBean.getN()));
                } else {
                    discountPri = Global.getDoubleMoney(divide(goods.getProduct_total(), goods.getProduct_num()));
                }
            } else if (s.equals("小计")) {
                // The subtotal is the stored line total, printed as it is rather than recomputed
                // from price and count.
                subtotal2 = Global.getDoubleMoney(goods.getProduct_total());
            }
        }
        List<String> titleList = new ArrayList<>();
        titleList.add(index);
        if (!TextUtils.isEmpty(productName)) {
            titleList.add(productName);
        }
        if (!TextUtils.isEmpty(productBarcode)) {
            titleList.add(productBarcode);
        }
        if (!TextUtils.isEmpty(content)) {
            if (content.equals("规格")) {
                titleList.add("");
            } else {
                titleList.add(content);
            }
        }
        if (!TextUtils.isEmpty(marketQty)) {
            if (Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(marketQty);
            }
        }
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("单位")) {
                titleList.add("");
            } else {
                if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                    titleList.add("");
                } else {
                    titleList.add(unit);
                }
            }
        }
        if (!TextUtils.isEmpty(unitPri)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(unitPri);
            }
        }
        if (!TextUtils.isEmpty(discount)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discount);
            }
        }
        if (!TextUtils.isEmpty(discountPri)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discountPri);
            }
        }
        if (!TextUtils.isEmpty(subtotal2)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(subtotal2);
            }
        }


        return titleList;
    }

    /**
     * Same layout, built from a sales-log line with no multi-unit data. The quantity is always
     * getProduct_num, the unit price is getProduct_price, and the discount and discounted price
     * come from getProduct_total as in the order-line version.
     */
    public static List<String> getA5BudaContent(String index, SalesLogPrint.ValuesBean.PrdataBean.PrlistBean goods, List<String> templateTitles) {

        double unitPrice;
        if (goods.getSv_pricing_method() == 1) {
            unitPrice = goods.getSv_p_weight();
        } else {
            unitPrice = goods.getProduct_num();
        }
        double subtotal = multiply(goods.getProduct_price(), unitPrice);
        double discountPrice = sub(subtotal, goods.getProduct_total());

        String productName = "";
        String productBarcode = "";
        String content = "";
        String marketQty = "";
        String unit = "";
        String unitPri = "";
        String discount = "";
        String discountPri = "";
        String subtotal2 = "";
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            if (s.contains("商品")) {
                productName = goods.getProduct_name();
            } else if (s.contains("编码")) {
                productBarcode = goods.getSv_p_barcode();
            } else if (s.contains("规格")) {
                if (!TextUtils.isEmpty(goods.getSv_p_specs())) {
                    content = goods.getSv_p_specs();
                } else {
                    content = "规格";
                }
            } else if (s.equals("数量")) {
                double productNum = goods.getProduct_num();
                marketQty = Global.getDoubleString(productNum);

            } else if (s.equals("单位")) {

                if (!TextUtils.isEmpty(goods.getSv_p_unit())) {
                    unit = goods.getSv_p_unit();
                } else {
                    unit = "单位";
                }
            } else if (s.equals("单价")) {

                unitPri = Global.getDoubleMoney(goods.getProduct_price());

            } else if (s.equals("折扣")) {
                discount = multiply4(divide(divide(goods.getProduct_total(), goods.getProduct_num()), goods.getProduct_price()), 100) + "%";
            } else if (s.contains("折后")) {

                discountPri = Global.getDoubleMoney(divide(goods.getProduct_total(), goods.getProduct_num()));
            } else if (s.equals("小计")) {
                subtotal2 = Global.getDoubleMoney(goods.getProduct_total());
            }
        }
        List<String> titleList = new ArrayList<>();
        titleList.add(index);
        if (!TextUtils.isEmpty(productName)) {
            titleList.add(productName);
        }
        if (!TextUtils.isEmpty(productBarcode)) {
            titleList.add(productBarcode);
        }
        if (!TextUtils.isEmpty(content)) {
            if (content.equals("规格")) {
                titleList.add("");
            } else {
                titleList.add(content);
            }
        }
        if (!TextUtils.isEmpty(marketQty)) {
            if (Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(marketQty);
            }
        }
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("单位")) {
                titleList.add("");
            } else {
                if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                    titleList.add("");
                } else {
                    titleList.add(unit);
                }
            }
        }
        if (!TextUtils.isEmpty(unitPri)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(unitPri);
            }
        }
        if (!TextUtils.isEmpty(discount)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discount);
            }
        }
        if (!TextUtils.isEmpty(discountPri)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discountPri);
            }
        }
        if (!TextUtils.isEmpty(subtotal2)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(subtotal2);
            }
        }


        return titleList;
    }

    /**
     * Builds the cells of a returned order line in the getA5printTitles order. Quantity, unit and
     * multi-unit handling follow getA5BudaContent. The discount is getProduct_unitprice over
     * getProduct_price, the discounted price is getProduct_unitprice (times getR for a multi-unit
     * line), and the subtotal depends on data.getReturnType().
     */
    public static List<String> getA5ReturnContent(PrintInfoBean data, String index, ExpenseBean.ValuesBean.OrderListBean.PrlistBean goods, List<String> templateTitles) {
        String multiunitDataJson = goods.getSv_multiunit_data();
        MultiunitBean multiunitBean = null;
        if (!TextUtils.isEmpty(multiunitDataJson) && !multiunitDataJson.equals("{}")) {
            Gson gson = new Gson();
            multiunitBean = gson.fromJson(multiunitDataJson, MultiunitBean.class);
        }
        double SalesCount = 0;
        double tempPrice = sub(goods.getProduct_price(), goods.getProduct_unitprice());

        double salesProductPrice;
        if (goods.getSv_pricing_method() == 0) {
            salesProductPrice = multiply4(add(goods.getProduct_price(), goods.getProduct_taste_total_money()), goods.getProduct_num());
        } else {
            salesProductPrice = multiply4(add(goods.getProduct_price(), goods.getProduct_taste_total_money()), goods.getSv_p_weight());
        }
        double subtract = sub(salesProductPrice, goods.getProduct_total());

        String printTotal;
        // Return type 1 prints the stored getProduct_total_bak. Any other type prints unit price
        // times count, e.g. 8 × 3 = 24.
        if (data.getReturnType() != 1) {
            printTotal = Global.getDoubleMoney(multiply(goods.getProduct_unitprice(), goods.getProduct_num()));
            SalesCount = multiply(tempPrice, goods.getProduct_num());
        } else {
            printTotal = Global.getDoubleMoney(goods.getProduct_total_bak());
        }

        String productName = "";
        String productBarcode = "";
        String content = "";
        String marketQty = "";
        String unit = "";
        String unitPri = "";
        String discount = "";
        String discountPri = "";
        String subtotal2 = "";
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            if (s.contains("商品")) {
                productName = goods.getProduct_name();
            } else if (s.contains("编码")) {
                productBarcode = goods.getSv_p_barcode();
            } else if (s.contains("规格")) {
                if (!TextUtils.isEmpty(goods.getSv_p_specs())) {
                    content = goods.getSv_p_specs();
                } else {
                    content = "规格";
                }
            } else if (s.equals("数量")) {
                if (multiunitBean != null) {
                    marketQty = Global.getDoubleString(multiunitBean.getN());
                } else {
                    double productNum = 0;
                    if (goods.getSv_pricing_method() == 1) {
                        productNum = goods.getSv_p_weight();
                    } else {
                        productNum = goods.getProduct_num();
                    }
                    marketQty = Global.getDoubleString(productNum);
                }
            } else if (s.equals("单位")) {

                if (multiunitBean != null) {
                    unit = multiunitBean.getU();
                } else {
                    if (!TextUtils.isEmpty(goods.getSv_p_unit())) {
                        unit = goods.getSv_p_unit();
                    } else {
                        unit = "单位";
                    }
                }
            } else if (s.equals("单价")) {
                if (multiunitBean != null) {
                    unitPri = Global.getDoubleMoney(multiply(multiunitBean.getR(), goods.getProduct_price()));
                } else {
                    unitPri = Global.getDoubleMoney(goods.getProduct_price());
                }
            } else if (s.equals("折扣")) {
                // Example: a unit price of 8 over a price of 10 is 0.8, which prints as 80
                // followed by "%".
                discount = multiply4(divide(goods.getProduct_unitprice(), goods.getProduct_price()), 100) + "%";
            } else if (s.contains("折后")) {
                if (multiunitBean != null) {
                    // For a multi-unit line the discounted price is scaled by getR, e.g. 8 × 12 =
                    // 96.
                    discountPri = Global.getDoubleMoney(multiply(goods.getProduct_unitprice(), multiunitBean.getR()));
                } else {
                    discountPri = Global.getDoubleMoney(goods.getProduct_unitprice());
                }
            } else if (s.equals("小计")) {
                subtotal2 = printTotal;
            }
        }
        List<String> titleList = new ArrayList<>();
        titleList.add(index);
        if (!TextUtils.isEmpty(productName)) {
            titleList.add(productName);
        }
        if (!TextUtils.isEmpty(productBarcode)) {
            titleList.add(productBarcode);
        }
        if (!TextUtils.isEmpty(content)) {
            if (content.equals("规格")) {
                titleList.add("");
            } else {
                titleList.add(content);
            }
        }
        if (!TextUtils.isEmpty(marketQty)) {
            if (Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(marketQty);
            }
        }
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("单位")) {
                titleList.add("");
            } else {
                if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                    titleList.add("");
                } else {
                    titleList.add(unit);
                }
            }
        }
        if (!TextUtils.isEmpty(unitPri)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(unitPri);
            }
        }
        if (!TextUtils.isEmpty(discount)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discount);
            }
        }
        if (!TextUtils.isEmpty(discountPri)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discountPri);
            }
        }
        if (!TextUtils.isEmpty(subtotal2)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(subtotal2);
            }
        }


        return titleList;
    }

    /**
     * Builds an exchange line's cells in the getA5printTitles order, matching name, barcode, spec
     * and discounted price by substring as that method does. When selected, the discount cell is
     * always "100%". The discounted price and the subtotal use the sell price, as printRowContent
     * does.
     */
    public static List<String> getA5ExchangeContent(String index, ExchangeDB goods, List<String> templateTitles) {
        double subtract = sub4(multiply4(goods.getSv_p_unitprice(), goods.getQuantity()), multiply4(goods.getSv_p_sellprice(), goods.getQuantity()));
        String productName = "";
        String productBarcode = "";
        String content = "";
        String marketQty = "";
        String unit = "";
        String unitPrice = "";
        String discount = "";
        String discountPrice = "";
        String subtotal = "";
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            if (s.contains("商品")) {
                productName = goods.getSv_p_name();
            } else if (s.contains("编码")) {
                productBarcode = goods.getSv_p_barcode();
            } else if (s.contains("规格")) {
                if (!TextUtils.isEmpty(goods.getSv_p_spec())) {
                    content = goods.getSv_p_spec();
                } else {
                    content = "规格";
                }
            } else if (s.equals("数量")) {
                marketQty = Global.getDoubleString(goods.getQuantity());
            } else if (s.equals("单位")) {
                if (!TextUtils.isEmpty(goods.getSv_p_unit())) {
                    unit = goods.getSv_p_unit();
                } else {
                    unit = "单位";
                }
            } else if (s.equals("单价")) {
                unitPrice = Global.getDoubleMoney(goods.getSv_p_unitprice());
            } else if (s.equals("折扣")) {
                discount = "100%";
            } else if (s.contains("折后")) {
                // The per-unit discount is taken off the unit price.
                discountPrice = Global.getDoubleMoney(sub(goods.getSv_p_unitprice(), sub4(goods.getSv_p_unitprice(), goods.getSv_p_sellprice())));
            } else if (s.equals("小计")) {
                subtotal = Global.getDoubleMoney(multiply(goods.getQuantity(), goods.getSv_p_sellprice()));
            }
        }

        List<String> titleList = new ArrayList<>();
        titleList.add(index);
        if (!TextUtils.isEmpty(productName)) {
            titleList.add(productName);
        }
        if (!TextUtils.isEmpty(productBarcode)) {
            titleList.add(productBarcode);
        }
        if (!TextUtils.isEmpty(content)) {
            if (content.equals("规格")) {
                titleList.add("");
            } else {
                titleList.add(content);
            }
        }
        if (!TextUtils.isEmpty(marketQty)) {
            if (Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(marketQty);
            }
        }
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("单位")) {
                titleList.add("");
            } else {
                if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                    titleList.add("");
                } else {
                    titleList.add(unit);
                }
            }
        }
        if (!TextUtils.isEmpty(unitPrice)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(unitPrice);
            }
        }
        if (!TextUtils.isEmpty(discount)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discount);
            }
        }
        if (!TextUtils.isEmpty(discountPrice)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(discountPrice);
            }
        }
        if (!TextUtils.isEmpty(subtotal)) {
            if (!TextUtils.isEmpty(marketQty) && Double.parseDouble(marketQty) == 0) {
                titleList.add("");
            } else {
                titleList.add(subtotal);
            }
        }


        return titleList;
    }

    /**
     * Builds the totals row that goes under the item rows. The first cell is "合计" for a return and
     * "小计" otherwise. Every other selected column gets an empty cell, except quantity and
     * subtotal, which take the marketQty and subtotal strings passed in. Column order and matching
     * follow getA5printTitles, so each total lands under its header.
     */
    public static List<String> getA5printBottom(boolean isReturn, List<String> templateTitles, String marketQty, String subtotal) {
        List<String> titleList = new ArrayList<>();
        titleList.add(isReturn ? "合计" : "小计");
        String productName = "";
        String productBarcode = "";
        String content = "";
        String marketQtyNew = "";
        String unit = "";
        String unitPrice = "";
        String discount = "";
        String discountPrice = "";
        String subtotalNew = "";
        for (int i = 0; i < templateTitles.size(); i++) {
            String s = templateTitles.get(i);
            if (s.contains("商品")) {
                productName = "商品";
            } else if (s.contains("编码")) {
                productBarcode = "编码";
            } else if (s.contains("规格")) {
                content = "规格";
            } else if (s.equals("数量")) {
                marketQtyNew = marketQty;
            } else if (s.equals("单位")) {
                unit = "单位";
            } else if (s.equals("单价")) {
                unitPrice = "单价";
            } else if (s.equals("折扣")) {
                discount = "折扣";
            } else if (s.contains("折后")) {
                discountPrice = "折后";
            } else if (s.equals("小计")) {
                subtotalNew = subtotal;
            }
        }


        // Each selected column without a total still adds an empty cell, so the quantity and
        // subtotal cells stay under their own headers.
        if (productName.equals("商品")) {
            titleList.add("");
        }
        if (productBarcode.equals("编码")) {
            titleList.add("");
        }
        if (content.equals("规格")) {
            titleList.add("");
        }
        // Added only when the quantity column is selected, as in the item rows.
        if (templateTitles.contains("数量")) {
            titleList.add(marketQtyNew);
        }

        if (unit.equals("单位")) {
            titleList.add("");
        }
        if (unitPrice.equals("单价")) {
            titleList.add("");
        }
        if (discount.equals("折扣")) {
            titleList.add("");
        }
        if (discountPrice.equals("折后")) {
            titleList.add("");
        }

        // subtotalNew is empty both when the column is not selected and when an empty subtotal is
        // passed; either way no cell is added and the row ends one cell earlier.
        if (!TextUtils.isEmpty(subtotalNew)) {
            titleList.add(subtotalNew);
        }
        return titleList;
    }

    /**
     * Lays out a string list with a fixed third column: 6 for the index, 27 for the name, 15 for
     * the third entry, and the remaining columns share 27 half-units, 27 / (size − 3) each, with
     * the last taking the rest. Example: 7 entries give 4 later columns, three of 11 (6 × 2 − 1)
     * and a last one of (27 − 18) × 2 − 1 = 17. A name counted over 24 wraps onto a second line,
     * where the third and later columns print blank.
     */
    public static List<String> contentString2(boolean isDoubleFont, List<String> templateTitle) {

        if (templateTitle.size() < 1) return null;
        int i;
        int wordCount;
        List<String> getTips = new ArrayList<>();
        if (ByteUtils.getWordCount(templateTitle.get(1)) > 24) {
            StringBuffer stringBuffer1 = new StringBuffer();
            StringBuffer stringBuffer2 = new StringBuffer();

            for (i = 0; i < templateTitle.get(1).length(); i++) {
                wordCount = ByteUtils.getWordCount(stringBuffer1.toString());

                if (wordCount >= 23) {
                    break;
                }
                stringBuffer1.append(templateTitle.get(1).substring(i, i + 1));
            }
            // no split point found: the whole text goes to the second line
            if (i == templateTitle.get(1).length()) {
                i = 0;
            }

            for (int k = 0; k < templateTitle.get(2).length(); k++) {
                wordCount = ByteUtils.getWordCount(stringBuffer2.toString());

                if (wordCount >= 6) {
                    break;
                }
                stringBuffer2.append(templateTitle.get(2).substring(k, k + 1));
            }

            StringBuffer stringBuffer3 = new StringBuffer();
            StringBuilder stringBuffer4 = new StringBuilder();
            int scale = 27;
            int remainder = 0;
            // Divided by size − 3 because the index, name and third column already have widths of
            // their own.
            int index = scale / (templateTitle.size() - 3);
            for (int j = 0; j < templateTitle.size(); j++) {
                if (j == 0) {
                    String s = templateTitle.get(j);
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                    String col1Left1 = formatPrintA5Item(6, s, 1, 2, isDoubleFont);
                    String col1Left2 = formatPrintA5Item(6, "", 1, 2, isDoubleFont);
                    stringBuffer3.append(col1Left1);
                    stringBuffer4.append(col1Left2);
                } else if (j == 1) {
                    String col2Left1 = formatPrintA5Item(27, templateTitle.get(j).substring(0, i), j + 1, 2, isDoubleFont);
                    String col2Left2 = formatPrintA5Item(27, templateTitle.get(j).substring(i), j + 1, 2, isDoubleFont);
                    stringBuffer3.append(col2Left1);
                    stringBuffer4.append(col2Left2);
                } else if (j == 2) {
                    // The third column keeps width 15 however many columns follow.
                    int addKongGe = 15;
                    String s3 = formatPrintA5Item(addKongGe, templateTitle.get(j), j + 1, 2, isDoubleFont);
                    String s4 = formatPrintA5Item(addKongGe, "", j + 1, 2, isDoubleFont);
                    stringBuffer3.append(s3);
                    stringBuffer4.append(s4);
                } else {
                    if (j == templateTitle.size() - 1) {
                        String s3 = formatPrintA5Item((scale - remainder) * 2 - 1, templateTitle.get(j), j + 1, 2, isDoubleFont);
                        String s4 = formatPrintA5Item((scale - remainder) * 2 - 1, "", j + 1, 2, isDoubleFont);
                        stringBuffer3.append(s3);
                        stringBuffer4.append(s4);
                    } else {
                        String s3 = formatPrintA5Item(index * 2 - 1, templateTitle.get(j), j + 1, 2, isDoubleFont);
                        String s4 = formatPrintA5Item(index * 2 - 1, "", j + 1, 2, isDoubleFont);
                        stringBuffer3.append(s3);
                        stringBuffer4.append(s4);
                        remainder += index;
                    }
                }
            }

            getTips.add(stringBuffer3.toString());
            getTips.add(stringBuffer4.toString());
            return getTips;
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            int scale = 27;
            int remainder = 0;
            int index = scale / (templateTitle.size() - 3);
            for (int j = 0; j < templateTitle.size(); j++) {
                if (j == 0) {
                    String s = templateTitle.get(j);
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                    String col1Left = formatPrintA5Item(6, s, 1, 2, isDoubleFont);
                    stringBuffer.append(col1Left);
                } else if (j == 1) {
                    String col2Left = formatPrintA5Item(27, templateTitle.get(j), j + 1, 2, isDoubleFont);
                    stringBuffer.append(col2Left);
                } else if (j == 2) {
                    int addKongGe = 15;
                    String s3 = formatPrintA5Item(addKongGe, templateTitle.get(j), j + 1, 1, isDoubleFont);
                    stringBuffer.append(s3);
                } else {
                    if (j == templateTitle.size() - 1) {
                        String s3 = formatPrintA5Item((scale - remainder) * 2 - 1, templateTitle.get(j), j + 1, 2, isDoubleFont);
                        stringBuffer.append(s3);
                    } else {
                        String s3 = formatPrintA5Item(index * 2 - 1, templateTitle.get(j), j + 1, 2, isDoubleFont);
                        stringBuffer.append(s3);
                        remainder += index;
                    }
                }
            }
            getTips.add(stringBuffer.toString());
        }
        return getTips;
    }

    /**
     * Works like contentString2 when the name fits on one line. When the name needs two lines, the
     * third column can also wrap, at 8 units, and no longer has a fixed width: every column from
     * the third on shares 35 half-units, 35 / (size − 2) each, with the last taking what is left.
     * Example: 6 entries give 8 each, so widths 15, 15, 15 and (35 − 24) × 2 − 1 = 21.
     */
    public static List<String> contentString3(boolean isDoubleFont, List<String> templateTitle) {

        if (templateTitle.size() < 1) return null;
        int i;
        int k;
        int wordCount;
        int scale;
        List<String> getTips = new ArrayList<>();
        if (ByteUtils.getWordCount(templateTitle.get(1)) > 24) {
            StringBuffer stringBuffer1 = new StringBuffer();
            StringBuffer stringBuffer2 = new StringBuffer();

            for (i = 0; i < templateTitle.get(1).length(); i++) {
                wordCount = ByteUtils.getWordCount(stringBuffer1.toString());

                if (wordCount >= 23) {
                    break;
                }
                stringBuffer1.append(templateTitle.get(1).substring(i, i + 1));
            }
            // no split point found: the whole text goes to the second line
            if (i == templateTitle.get(1).length()) {
                i = 0;
            }

            // Split point for the third column, found the same way as the name's but at 8 units
            // instead of 23.
            for (k = 0; k < templateTitle.get(2).length(); k++) {
                wordCount = ByteUtils.getWordCount(stringBuffer2.toString());

                if (wordCount >= 8) {
                    break;
                }
                stringBuffer2.append(templateTitle.get(2).substring(k, k + 1));
            }
            // no split point found: the whole text goes to the second line
            if (k == templateTitle.get(2).length()) {
                k = 0;
            }

            StringBuffer stringBuffer3 = new StringBuffer();
            StringBuilder stringBuffer4 = new StringBuilder();
            scale = 35;
            int remainder = 0;
            int index = scale / (templateTitle.size() - 2);
            for (int j = 0; j < templateTitle.size(); j++) {
                if (j == 0) {
                    String s = templateTitle.get(j);
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                    String col1Left1 = formatPrintA5Item(6, s, 1, 2, isDoubleFont);
                    String col1Left2 = formatPrintA5Item(6, "", 1, 2, isDoubleFont);
                    stringBuffer3.append(col1Left1);
                    stringBuffer4.append(col1Left2);
                } else if (j == 1) {
                    String col2Left1 = formatPrintA5Item(27, templateTitle.get(j).substring(0, i), j + 1, 2, isDoubleFont);
                    String col2Left2 = formatPrintA5Item(27, templateTitle.get(j).substring(i), j + 1, 2, isDoubleFont);
                    stringBuffer3.append(col2Left1);
                    stringBuffer4.append(col2Left2);
                } else {
                    if (j == templateTitle.size() - 1) {
                        String s3 = formatPrintA5Item((scale - remainder) * 2 - 1, templateTitle.get(j), j + 1, 2, isDoubleFont);
                        String s4 = formatPrintA5Item((scale - remainder) * 2 - 1, "", j + 1, 2, isDoubleFont);
                        stringBuffer3.append(s3);
                        stringBuffer4.append(s4);
                    } else {
                        // The third column wraps only when it is not the last column and counts
                        // over 8; otherwise it prints whole on the first line and blank on the
                        // second. Its share is added to remainder either way, so the last column's
                        // width does not change.
                        if (j == 2 && ByteUtils.getWordCount(templateTitle.get(2)) > 8) {
                            int addKongGe = index * 2 - 1;
                            String col3Left = formatPrintA5Item(addKongGe, templateTitle.get(j).substring(0, k), j + 1, 1, isDoubleFont);
                            String col3Left1 = formatPrintA5Item(addKongGe, templateTitle.get(j).substring(k), j + 1, 1, isDoubleFont);
                            stringBuffer3.append(col3Left);
                            stringBuffer4.append(col3Left1);
                        } else {
                            String s3 = formatPrintA5Item(index * 2 - 1, templateTitle.get(j), j + 1, 2, isDoubleFont);
                            String s4 = formatPrintA5Item(index * 2 - 1, "", j + 1, 2, isDoubleFont);
                            stringBuffer3.append(s3);
                            stringBuffer4.append(s4);
                        }
                        remainder += index;
                    }
                }
            }

            getTips.add(stringBuffer3.toString());
            getTips.add(stringBuffer4.toString());
            return getTips;
        } else {
            // Single-line case: the same widths as contentString2's single-line case, with the
            // third column at 15 and the later columns sharing 27.
            StringBuffer stringBuffer = new StringBuffer();
            scale = 27;
            int remainder = 0;
            int index = scale / (templateTitle.size() - 3);
            for (int j = 0; j < templateTitle.size(); j++) {
                if (j == 0) {
                    String s = templateTitle.get(j);
                    if (s.length() == 1) {
                        s = "0" + s;
                    }
                    String col1Left = formatPrintA5Item(6, s, 1, 2, isDoubleFont);
                    stringBuffer.append(col1Left);
                } else if (j == 1) {
                    String col2Left = formatPrintA5Item(27, templateTitle.get(j), j + 1, 2, isDoubleFont);
                    stringBuffer.append(col2Left);
                } else if (j == 2) {
                    int addKongGe = 15;
                    String s3 = formatPrintA5Item(addKongGe, templateTitle.get(j), j + 1, 1, isDoubleFont);
                    stringBuffer.append(s3);
                } else {
                    if (j == templateTitle.size() - 1) {
                        String s3 = formatPrintA5Item((scale - remainder) * 2 - 1, templateTitle.get(j), j + 1, 2, isDoubleFont);
                        stringBuffer.append(s3);
                    } else {
                        String s3 = formatPrintA5Item(index * 2 - 1, templateTitle.get(j), j + 1, 2, isDoubleFont);
                        stringBuffer.append(s3);
                        remainder += index;
                    }
                }
            }
            getTips.add(stringBuffer.toString());
        }
        return getTips;
    }

    /**
     * Same padding as formatPrintA5ItemCustom, with isDoubleFont choosing the centred layout. The
     * contentString methods call this one, while printRowContent calls the public
     * formatPrintA5ItemCustom.
     */
    private static String formatPrintA5Item(int index, String content, int alignType, int size, boolean isDoubleFont) {
        int align = 1;
        if (isDoubleFont) {
            align = 2;
        } else {
            align = 1;
        }
        int wordCount = ByteUtils.getWordCount(content);
        int width = index;
        StringBuffer leftBuffer = new StringBuffer();
        StringBuffer rightBuffer = new StringBuffer();
        if (align == 1) {
            int leftIndex;
            if (alignType == 1) {
                leftBuffer.append("│");
                leftIndex = 1;
            } else {
                leftBuffer.append("");
                leftIndex = 0;
            }

            int rightIndex = width - wordCount - leftIndex;
            for (int i = 0; i < rightIndex; i++) {
                if (i == rightIndex - 1) {
                    rightBuffer.append("│");
                } else {
                    rightBuffer.append(" ");
                }
            }
        } else if (align == 2) {
            int centerIndex = width - wordCount;
            for (int i = 0; i < centerIndex / 2; i++) {
                if (i == 0) {
                    if (alignType == 1) {
                        leftBuffer.append("│");
                    } else {
                        leftBuffer.append(" ");
                    }
                } else {
                    leftBuffer.append(" ");
                }
            }

            for (int i = 0; i < centerIndex - centerIndex / 2; i++) {
                if (i == centerIndex - centerIndex / 2 - 1) {
                    rightBuffer.append("│");
                } else {
                    rightBuffer.append(" ");
                }
            }
        } else if (align == 3) {
            int rightIndex = width - wordCount;
            for (int i = 0; i < rightIndex - 1; i++) {
                if (alignType == 1) {
                    leftBuffer.append("│");
                } else {
                    leftBuffer.append(" ");
                }
            }
            for (int i = 0; i < rightIndex - (rightIndex - 1); i++) {
                if (i == rightIndex - (rightIndex - 1) - 1) {
                    rightBuffer.append("│");
                } else {
                    rightBuffer.append(" ");
                }
            }
        }
        return leftBuffer.toString() + content + rightBuffer.toString();
    }

    public static int getContentGoodsRows(List<RetailCartDB> goodsList) {
        int rowCount = 0;
        for (RetailCartDB goods : goodsList) {
            int wordCount = ByteUtils.getWordCount(goods.getSv_p_name());
        }

        return rowCount;
    }

    //获取数据源，包装成带换行的数据源
    public static List<FzCartDB> getTempFzCartDBList(List<FzCartDB> FzCarts) {
        // Returns a new list in which each item whose name counts over 24 is followed by an extra
        // FzCartDB holding the rest of the name. The original item is changed in place to keep
        // only the first part, so the caller's objects lose the tail of their names. The split
        // point is found as in contentString: a prefix counting 23 or more. Only the name is set
        // on the new entry, and items that fit are added unchanged.
        List<FzCartDB> virtualFzCartDB = new ArrayList<>();
        for (FzCartDB goods : FzCarts) {
            int wordCount = ByteUtils.getWordCount(goods.getSv_p_name());
            if (wordCount > 24) {
                StringBuffer stringBuffer = new StringBuffer();
                int i;
                for (i = 0; i < goods.getSv_p_name().length(); i++) {
                    int wordCount2 = ByteUtils.getWordCount(stringBuffer.toString());

                    if (wordCount2 >= 23) {
                        break;
                    }
                    stringBuffer.append(goods.getSv_p_name().substring(i, i + 1));
                }
                // no split point found: the whole name goes to the second line
                if (i == goods.getSv_p_name().length()) {
                    i = 0;
                }
                FzCartDB temp = new FzCartDB();
                temp.setSv_p_name(goods.getSv_p_name().substring(i));
                goods.setSv_p_name(goods.getSv_p_name().substring(0, i));
                // The shortened original goes in first, so the continuation entry comes right
                // after it in the list.
                virtualFzCartDB.add(goods);
                virtualFzCartDB.add(temp);
            } else {
                virtualFzCartDB.add(goods);
            }
        }
        return virtualFzCartDB;
    }

    //获取数据源，包装成带换行的数据源
    public static List<RetailCartDB> getTempRetailCartDBList(List<RetailCartDB> retailCarts) {
        // Same splitting as getTempFzCartDBList, for retail cart lines: the shortened original
        // stays in place and a new RetailCartDB carrying only the rest of the name follows it.
        List<RetailCartDB> virtualRetailCartDB = new ArrayList<>();
        for (RetailCartDB goods : retailCarts) {
            int wordCount = ByteUtils.getWordCount(goods.getSv_p_name());
            if (wordCount > 24) {
                StringBuffer stringBuffer = new StringBuffer();
                int i;
                for (i = 0; i < goods.getSv_p_name().length(); i++) {
                    int wordCount2 = ByteUtils.getWordCount(stringBuffer.toString());

                    if (wordCount2 >= 23) {
                        break;
                    }
                    stringBuffer.append(goods.getSv_p_name().substring(i, i + 1));
                }
                // no split point found: the whole name goes to the second line
                if (i == goods.getSv_p_name().length()) {
                    i = 0;
                }
                RetailCartDB temp = new RetailCartDB();
                temp.setSv_p_name(goods.getSv_p_name().substring(i));
                goods.setSv_p_name(goods.getSv_p_name().substring(0, i));
                virtualRetailCartDB.add(goods);
                virtualRetailCartDB.add(temp);
            } else {
                virtualRetailCartDB.add(goods);
            }
        }
        return virtualRetailCartDB;
    }

    //获取数据源，包装成带换行的数据源
    public static List<BeautyCartDB> getTempBeautyCartDBList(List<BeautyCartDB> beautyCartList) {
        // Same splitting as getTempFzCartDBList, for beauty cart lines, which are also changed in
        // place.
        List<BeautyCartDB> virtualBeautyCartDB = new ArrayList<>();
        for (BeautyCartDB goods : beautyCartList) {
            int wordCount = ByteUtils.getWordCount(goods.getSv_p_name());
            if (wordCount > 24) {
                StringBuffer stringBuffer = new StringBuffer();
                int i;
                for (i = 0; i < goods.getSv_p_name().length(); i++) {
                    int wordCount2 = ByteUtils.getWordCount(stringBuffer.toString());

                    if (wordCount2 >= 23) {
                        break;
                    }
                    stringBuffer.append(goods.getSv_p_name().substring(i, i + 1));
                }
                // no split point found: the whole name goes to the second line
                if (i == goods.getSv_p_name().length()) {
                    i = 0;
                }
                BeautyCartDB temp = new BeautyCartDB();
                temp.setSv_p_name(goods.getSv_p_name().substring(i));
                goods.setSv_p_name(goods.getSv_p_name().substring(0, i));
                virtualBeautyCartDB.add(goods);
                virtualBeautyCartDB.add(temp);
            } else {
                virtualBeautyCartDB.add(goods);
            }
        }
        return virtualBeautyCartDB;
    }

    //获取数据源，包装成带换行的数据源
    public static List<ExchangeDB> getTempExchangeDBList(List<ExchangeDB> exchangeCarts) {
        // Same splitting as getTempFzCartDBList, for exchange lines, which are also changed in
        // place.
        List<ExchangeDB> virtualExchangeDB = new ArrayList<>();
        for (ExchangeDB goods : exchangeCarts) {
            int wordCount = ByteUtils.getWordCount(goods.getSv_p_name());
            if (wordCount > 24) {
                StringBuffer stringBuffer = new StringBuffer();
                int i;
                for (i = 0; i < goods.getSv_p_name().length(); i++) {
                    int wordCount2 = ByteUtils.getWordCount(stringBuffer.toString());

                    if (wordCount2 >= 23) {
                        break;
                    }
                    stringBuffer.append(goods.getSv_p_name().substring(i, i + 1));
                }
                // no split point found: the whole name goes to the second line
                if (i == goods.getSv_p_name().length()) {
                    i = 0;
                }
                ExchangeDB temp = new ExchangeDB();
                temp.setSv_p_name(goods.getSv_p_name().substring(i));
                goods.setSv_p_name(goods.getSv_p_name().substring(0, i));
                virtualExchangeDB.add(goods);
                virtualExchangeDB.add(temp);
            } else {
                virtualExchangeDB.add(goods);
            }
        }
        return virtualExchangeDB;
    }

    //获取数据源，包装成带换行的数据源
    public static List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> getTempDataList(List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> dataList) {
        // Same splitting as getTempFzCartDBList, applied to getProduct_name of order lines. The
        // new PrlistBean gets only a product name.
        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> virtualdataList = new ArrayList<>();
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean goods : dataList) {
            int wordCount = ByteUtils.getWordCount(goods.getProduct_name());
            if (wordCount > 24) {
                StringBuffer stringBuffer = new StringBuffer();
                int i;
                for (i = 0; i < goods.getProduct_name().length(); i++) {
                    int wordCount2 = ByteUtils.getWordCount(stringBuffer.toString());

                    if (wordCount2 >= 23) {
                        break;
                    }
                    stringBuffer.append(goods.getProduct_name().substring(i, i + 1));
                }
                // no split point found: the whole name goes to the second line
                if (i == goods.getProduct_name().length()) {
                    i = 0;
                }
                ExpenseBean.ValuesBean.OrderListBean.PrlistBean temp = new ExpenseBean.ValuesBean.OrderListBean.PrlistBean();
                temp.setProduct_name(goods.getProduct_name().substring(i));
                goods.setProduct_name(goods.getProduct_name().substring(0, i));
                virtualdataList.add(goods);
                virtualdataList.add(temp);
            } else {
                virtualdataList.add(goods);
            }
        }
        return virtualdataList;
    }
}
