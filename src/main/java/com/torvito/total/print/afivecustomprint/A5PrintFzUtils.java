/*
 * Builds A5 receipt tables as monospaced text. There are three border lines drawn with box
 * characters, item and header rows made of fixed-width cells split by │, and lists of per-line
 * cell values for sales, reprints, returns, exchanges and the footer total. The value methods read
 * the selected column titles and always emit cells in one fixed column order, leaving out columns
 * that are not selected. contentString and contentString2 then lay such a list out as one text
 * row, or two when the name is too wide, through formatPrintA5Item. All methods are static and
 * share no state, so any header list and value list printed together must be built from the same
 * column selection.
 */
package com.torvito.total.print.afivecustomprint;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.MultiunitBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class A5PrintFzUtils {

    //表格上边框 ┌   ──   ┬  ┐
    public static String topString(int num) {
        // Fewer than four columns returns null, so callers must check for it. The fixed prefix
        // draws the first two columns, and the loop draws the remaining num - 2.
        if (num < 4) {
            return null;
        }

        StringBuffer topBuf = new StringBuffer();
        String string = "┌──┬─────────────┬";
        if(true) {
            topBuf.append(string);
            String centerSign = "┬";
            // Each middle segment is avgTds - 1 dashes plus one junction, so avgTds characters.
            // For num = 5, 35 / 3 = 11, giving two middle segments of 10 dashes each.
            int avgTds = 35 / (num - 2);
            for (int i = 0; i < (num - 2); i++) {
                // The last column takes whatever remains up to 53 characters: sub - 1 dashes plus
                // the corner end the line at exactly 53. If the earlier segments already reach 53,
                // no dashes are added and the corner runs past that width.
                if(i == num - 3) {
                    //最后一列补齐到总宽度
                    int sub = 53 - topBuf.length();
                    for(int j = 0; j < (sub - 1); j++) {
                        topBuf.append("─");
                    }
                    topBuf.append("┐");
                } else {
                    for(int j = 0; j < (avgTds - 1); j ++) {
                        topBuf.append("─");
                    }
                    topBuf.append(centerSign);
                }
            }
        }
        return topBuf.toString();
    }

    //表格中部边框 ├   ──   ┼  ┤
    public static String midString(int num) {
        // Same layout as topString with ├ ┼ ┤. The three border lines line up only while they
        // share the same prefix, the 35 split and the 53 total.
        if (num < 4) {
            return null;
        }

        StringBuffer topBuf = new StringBuffer();
        String string = "├──┼─────────────┼";
        if(true) {
            topBuf.append(string);
            String centerSign = "┼";
            int avgTds = 35 / (num - 2);
            for (int i = 0; i < (num - 2); i++) {
                if(i == num - 3) {
                    //最后一列补齐到总宽度
                    int sub = 53 - topBuf.length();
                    for(int j = 0; j < (sub - 1); j++) {
                        topBuf.append("─");
                    }
                    topBuf.append("┤");
                } else {
                    for(int j = 0; j < (avgTds - 1); j ++) {
                        topBuf.append("─");
                    }
                    topBuf.append(centerSign);
                }
            }
        }
        return topBuf.toString();
    }

    //表格下边框 └   ──   ┴  ┘
    public static String bottomString(int num){
        // Same layout as topString with └ ┴ ┘. It also returns null below four columns.
        if (num < 4) {
            return null;
        }

        StringBuffer topBuf = new StringBuffer();
        String string = "└──┴─────────────┴";
        if(true) {
            topBuf.append(string);
            String centerSign = "┴";
            int avgTds = 35 / (num - 2);
            for (int i = 0; i < (num - 2); i++) {
                if(i == num - 3) {
                    //最后一列补齐到总宽度
                    int sub = 53 - topBuf.length();
                    for(int j = 0; j < (sub - 1); j++) {
                        topBuf.append("─");
                    }
                    topBuf.append("┘");
                } else {
                    for(int j = 0; j < (avgTds - 1); j ++) {
                        topBuf.append("─");
                    }
                    topBuf.append(centerSign);
                }
            }
        }
        return topBuf.toString();
    }

    /***
     * 按自定义格式生成一行表格内容
     * @param orderList 商品数据
     * @param num 列数
     * @param retailPrintBeansList 表头标题
     */
    public static String printRowContent(RetailCartDB orderList, int num, List<String> retailPrintBeansList) {
        //折扣金额：折前总价减折后总价
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(orderList.getSv_p_unitprice(), orderList.getQuantity()),
                CalculateUtil.multiply4(orderList.getSv_p_sellprice(), orderList.getQuantity()));
        // Each letter holds one cell value. Only columns whose title is in retailPrintBeansList
        // get filled; the others stay empty.
        String b = "", c = "", d = "", e = "", f = "", g = "", h = "";

        // Titles are compared with equals, so only the exact strings 商品名称, 商品编码, 数量, 单价, 折扣, 小计
        // and 折后价 fill a value. Any other entry is ignored.
        for (int k = 0; k < retailPrintBeansList.size(); k++) {
            String s = retailPrintBeansList.get(k);

            if (s.equals("商品名称")) {
                b = orderList.getSv_p_name();
            } else if (s.equals("商品编码")) {
                c = orderList.getSv_p_barcode();
            } else if (s.equals("数量")) {
                d = Global.getDoubleString(orderList.getQuantity());
            } else if (s.equals("单价")) {
                e = Global.getDoubleMoney(orderList.getSv_p_unitprice());
            } else if (s.equals("折扣")) {
                f = Global.getDoubleMoney(discount);
            } else if (s.equals("小计")) {
                // The subtotal is quantity times sell price. For example, 2 × 8 gives 16.
                g = Global.getDoubleMoney(CalculateUtil.multiply(orderList.getQuantity(), orderList.getSv_p_sellprice()));
            } else if (s.equals("折后价")) {
                h = Global.getDoubleMoney(CalculateUtil.sub(orderList.getSv_p_unitprice(), discount));
            }
        }

        List<String> printContents = new ArrayList<>();
        if (!TextUtils.isEmpty(b)) {
            printContents.add(b);
        }
        if (!TextUtils.isEmpty(c)) {
            printContents.add(c);
        }
        if (!TextUtils.isEmpty(d)) {
            printContents.add(d);
        }
        if (!TextUtils.isEmpty(e)) {
            printContents.add(e);
        }
        if (!TextUtils.isEmpty(f)) {
            printContents.add(f);
        }
        if (!TextUtils.isEmpty(g)) {
            printContents.add(g);
        }
        if (!TextUtils.isEmpty(h)) {
            printContents.add(h);
        }

        StringBuffer buffer = new StringBuffer();
        // Fewer than three columns returns null. The values above are already computed by then, so
        // orderList is read even for a small num.
        if (num < 3) {
            return null;
        }
        // The first cell always shows the literal 0, left-aligned in width 6. Column number 1
        // makes it open with │.
        String firstItem = formatPrintA5ItemCustom(6, "0", 1, 2, false);
        buffer.append(firstItem);
        Log.i("dd", "printRow aaaa " + firstItem);
        // The name cell is 27 wide and is column 2, so it has no leading bar and relies on the
        // previous cell's closing │.
        String nameItem = formatPrintA5ItemCustom(27, b, 2, 2, false);
        Log.i("dd", "printRow bbbb " + nameItem);
        buffer.append(nameItem);
        // The other num - 1 cells share a width of 70 by integer division. For example, num = 5
        // gives 70 / 4 = 17 per cell.
        int columns = num - 1;
        int avgWidth = 70 / columns;
        for (int k = 0; k < columns; k++) {
            // k runs up to num - 2, so this branch is the final cell and always holds the literal
            // 小计; remain is only logged. The other cells take their text from retailPrintBeansList
            // at k + 1, so the list needs at least num - 1 entries or get throws.
            if (k == num - 2) {
                int remain = 70 - buffer.length();
                String item = formatPrintA5ItemCustom(avgWidth, "小计", num, 2, false);
                Log.i("dd", "printRow cccc " + item + "   " + buffer.length() + "   " + remain + "   " + avgWidth);
                buffer.append(item);
            } else {
                String item = formatPrintA5ItemCustom(avgWidth, retailPrintBeansList.get(k + 1), k + 2, 2, false);
                buffer.append(item);
                Log.i("dd", "printRow dddd " + item + "   数据项：   " + k);
            }
        }
        return buffer.toString();
    }

    /**
     * 按对齐方式补空格并加竖线分隔：左对齐(1)，居中(2)
     * @param length 总长度（中文全角按2个长度、英文按一个长度，半角计算）
     * @param context 自定义数据
     * @param num 第几个数据，为1时左边加竖线
     * @param tableType 未使用
     * @param addColumn 为true时居中，否则左对齐
     */
    public static String formatPrintA5ItemCustom(int length, String context, int num, int tableType, boolean addColumn) {
        // leftCount records whether a leading bar was written, so the padding can subtract it and
        // keep the cell at length.
        int leftCount = 0;
        StringBuffer leftBuffer = new StringBuffer();
        StringBuffer rightBuffer = new StringBuffer();
        char splitChar = '│';

        // align is 2 (centered) when addColumn is true and 1 (left-aligned) otherwise.
        int align = 1;
        if(addColumn) {
            align = 2;
        } else {
            align = 1;
        }

        // num1 is the text width as ByteUtils.getWordCount reports it. All padding below is
        // measured against this width, not against String.length.
        int num1 = ByteUtils.getWordCount(context);
        if(align == 1) {//左对齐
            // Only the first column opens with │. Every other cell starts right after the previous
            // cell's closing bar.
            if(num == 1) {
                leftCount += 1;
                leftBuffer.append(splitChar);
            } else {
                leftBuffer.append("");
            }

            // Pads up to length with spaces and turns the last pad into │. For example, length 6,
            // text 0 with width 1 and num 1 give one bar, 0, three spaces and │. If the text fills
            // or exceeds the width, no padding and no closing bar are written.
            for(int i=0; i<(length - num1 - leftCount); i++){
                if(i == (length - num1 - leftCount - 1)) {
                    rightBuffer.append(splitChar);
                } else {
                    rightBuffer.append(" ");
                }
            }
        } else if(align == 2) {//居中
            // Splits the spare width, with the smaller half on the left. For example, length 27
            // and text width 8 leave 19 spare: 9 go left and 10 go right, the last of them │. In
            // the first column the leading │ replaces the first left space, so the width stays the
            // same.
            int num2 = length - num1;
            int num3 = num2 / 2;
            for(int i = 0; i < num3; i ++) {
                if(i == 0) {
                    if(num == 1) {
                        leftBuffer.append(splitChar);
                    } else {
                        leftBuffer.append(" ");
                    }
                } else {
                    leftBuffer.append(" ");
                }
            }

            // When the spare width is zero or less, both loops skip and the text is returned
            // without any bars.
            for(int i = 0; i < (num2 - num3); i ++) {
                if(i == (num2 - num3 - 1)) {
                    rightBuffer.append(splitChar);
                } else {
                    rightBuffer.append(" ");
                }
            }
        } else if(align == 3) {//右对齐
            int num2 = length - num1;
            for(int i = 0; i < (num2 - 1); i ++) {
                if(num == 1) {
                    leftBuffer.append(splitChar);
                } else {
                    leftBuffer.append(" ");
                }
            }

            for(int i = 0; i < (num2 - (num2 - 1)); i ++) {
                if(i == (num2 - (num2 - 1) - 1)) {
                    rightBuffer.append(splitChar);
                } else {
                    rightBuffer.append(" ");
                }
            }
        }

        return leftBuffer.toString() + context + rightBuffer.toString();
    }

    /***
     * 获取A5普通打印表单项，名称过长时拆成两行
     * @param isTop 为true时居中，否则左对齐
     * @param str 各列数据，第一个为序号，第二个为名称
     */
    public static List<String> contentString(boolean isTop, String... str) {
        // At least a sequence value, a name and one further column are needed; fewer returns null.
        if(str.length < 3) {
            return null;
        }

        List<String> contentList = new ArrayList<>();
        // A name wider than 24 is split over two rows and the list holds two strings; otherwise it
        // holds one.
        if(ByteUtils.getWordCount(str[1]) > 24) {
            StringBuffer stringBuffer = new StringBuffer();
            int lastPos = 0;
            // Collects characters until the collected width reaches 23 or more. lastPos is the
            // index where that happens, so the top row gets that prefix of the name and the bottom
            // row the rest.
            for(int i = 0; i < str[1].length(); i ++) {
                if(ByteUtils.getWordCount(stringBuffer.toString()) >= 23) {
                    lastPos = i;
                    break;
                }
                stringBuffer.append(str[1].substring(i, i + 1));
            }

            StringBuffer topbuilder;
            StringBuilder botbuilder;
            topbuilder = new StringBuffer();
            botbuilder = new StringBuilder();
            // Each middle column gets 35 / (n - 2) units, where n is the number of values; the
            // cell width below is twice that minus 1.
            int pricePos = (35) / (str.length - 2);
            int lastpos = 0;
            for (int i = 0; i < str.length; i++) {
                if (i == 0) {
                    String newstr = str[i];
                    // A one-character sequence value is zero-padded, so 1 prints as 01.
                    if(newstr.length() == 1) {
                        newstr = "0" + newstr;
                    }
                    String topString = formatPrintA5Item(6, newstr, 1, 2,  isTop);
                    // The bottom row repeats every cell at the same width with empty text, so its
                    // bars line up with the top row.
                    String botString = formatPrintA5Item(6, "", 1, 2,  isTop);
                    topbuilder.append(topString);
                    botbuilder.append(botString);
                } else if(i == 1) {
                    String topString = formatPrintA5Item(27,  str[i].substring(0, lastPos), 2, 2,  isTop);
                    String botString = formatPrintA5Item(27,  str[i].substring(lastPos), 2, 2,  isTop);
                    topbuilder.append(topString);
                    botbuilder.append(botString);
                } else if(i == str.length - 1) {
                    // The last column takes the units the middle columns left of 35, so it absorbs
                    // the division remainder. With 5 values, pricePos is 11, the two middle cells
                    // are 21 wide, lastpos is 22, and the last cell is (35 - 22) * 2 - 1 = 25.
                    int pricePos1 = (35 - lastpos) * 2 - 1;
                    String topString = formatPrintA5Item(pricePos1,  str[i], i + 1, 2,  isTop);
                    String botString = formatPrintA5Item(pricePos1,  "", i + 1, 2,  isTop);
                    topbuilder.append(topString);
                    botbuilder.append(botString);
                } else {
                    int pricePos1 = pricePos * 2 - 1;
                    String topString = formatPrintA5Item(pricePos1,  str[i], i + 1, 2,  isTop);
                    String botString = formatPrintA5Item(pricePos1,  "", i + 1, 2,  isTop);
                    topbuilder.append(topString);
                    botbuilder.append(botString);
                    lastpos += pricePos;
                }
            }

            contentList.add(topbuilder.toString());
            contentList.add(botbuilder.toString());
            return contentList;
        }

        // The single-row path uses the same widths as the two-row path, so wrapped and unwrapped
        // rows line up with each other.
        StringBuffer buffer = new StringBuffer();
        int pricePos = (35) / (str.length - 2);
        int lastpos = 0;
        for(int i = 0; i < str.length; i++) {
            if(i == 0) {
                String newstr = str[i];
                if(newstr.length() == 1) {
                    newstr = "0" + newstr;
                }
                buffer.append(formatPrintA5Item(6, newstr,  1, 2, isTop));
            } else if(i == 1) {
                // Index 1 is tested before the last index. Because at least three values are
                // required, the name never falls into the last-column branch.
                buffer.append(formatPrintA5Item(27, str[i], 2, 2,  isTop));
            } else if(i == str.length - 1) {
                int pricePos1 = (35 - lastpos) * 2 - 1;
                buffer.append(formatPrintA5Item(pricePos1, str[i], i + 1, 2,  isTop));
            } else {
                int pricePos1 = pricePos * 2 - 1;
                buffer.append(formatPrintA5Item(pricePos1, str[i], i + 1, 2,  isTop));
                lastpos += pricePos;
            }
        }
        contentList.add(buffer.toString());
        return contentList;
    }


    /***
     * 获取表单标题
     * @param orderList 数据来源
     */
    public static List<String> getA5printTitles(List<String> orderList) {
        // Each variable is either empty or holds its title; filling it more than once still yields
        // a single title.
        String productName = "", barCode = "", number = "", unit = "", univalent = "",
                discount = "", discountAfter = "", small = "";

        // The checks run in order and stop at the first match. An entry containing 商品 counts as
        // the name even if it also contains 编码. 编码 and 折后 match as substrings; the other titles
        // match only exactly.
        for (int i = 0; i < orderList.size(); i++) {
            String s = orderList.get(i);

            if (s.contains("商品")) {
                productName = "商品名称";
            } else if (s.contains("编码")) {
                barCode = "商品编码";
            } else if (s.equals("数量")) {
                number = "数量";
            } else if (s.equals("单位")) {
                unit = "单位";
            } else if (s.equals("单价")) {
                univalent = "单价";
            } else if (s.equals("折扣")) {
                discount = "折扣";
            } else if (s.contains("折后")) {
                discountAfter = "折后价";
            } else if (s.equals("小计")) {
                small = "小计";
            }
        }

        //序号加最多8个标题，共计九个
        List<String> titles = new ArrayList<>();
        // The output order is fixed whatever the input order. getA5BudaContent,
        // getA5ReturnContent, getA5ExchangeContent and getA5printBottom emit their cells in this
        // same order, so the header and value rows line up.
        titles.add("序号");
        if (!TextUtils.isEmpty(productName)) {
            titles.add(productName);
        }
        if (!TextUtils.isEmpty(barCode)) {
            titles.add(barCode);
        }
        if (!TextUtils.isEmpty(number)) {
            titles.add(number);
        }
        if (!TextUtils.isEmpty(unit)) {
            titles.add(unit);
        }
        if (!TextUtils.isEmpty(univalent)) {
            titles.add(univalent);
        }
        if (!TextUtils.isEmpty(discount)) {
            titles.add(discount);
        }
        if (!TextUtils.isEmpty(discountAfter)) {
            titles.add(discountAfter);
        }
        if (!TextUtils.isEmpty(small)) {
            titles.add(small);
        }
        return titles;
    }

    /***
     * 获取表单数据
     */
    public static List<String> getA5printContent(String a, FzCartDB orderList, List<String> retailPrintBeansList) {
        // a is the caller's sequence value and always becomes the first cell.
        String b = "", c = "", d = "", e = "", f = "", g = "", h = "", i = "", j = "";
        //折扣金额：折前总价减折后总价
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(orderList.getSv_p_unitprice(), orderList.getQuantity()),
                CalculateUtil.multiply4(orderList.getSv_p_sellprice(), orderList.getQuantity()));

        // Every title here is matched exactly, including 编码 and 规格; a title that only contains
        // these words fills nothing.
        for (int k = 0; k < retailPrintBeansList.size(); k++) {
            String s = retailPrintBeansList.get(k);

            if (s.equals("商品名称")) {
                b = orderList.getSv_p_name();
            } else if (s.equals("编码")) {
                c = orderList.getSv_p_barcode();
            } else if (s.equals("规格")) {
                // A spec value needs both colour and size. Otherwise the placeholder 规格 is stored,
                // which later becomes a blank cell, so the selected column still takes its slot.
                if(!TextUtils.isEmpty(orderList.getSv_p_specs_color()) && !TextUtils.isEmpty(orderList.getSv_p_specs_size())) {
                    d = orderList.getSv_p_specs_color() + "," + orderList.getSv_p_specs_size();
                } else {
                    d = "规格";
                }
            } else if (s.equals("数量")) {
                e = Global.getDoubleString(orderList.getQuantity());
            } else if (s.equals("单位")) {
                // A missing unit stores the placeholder 单位 for the same reason, and it is printed
                // as a blank cell.
                if (!TextUtils.isEmpty(orderList.getSv_p_unit())) {
                    f = orderList.getSv_p_unit();
                } else {
                    f = "单位";
                }
            } else if (s.equals("单价")) {
                g = Global.getDoubleMoney(orderList.getSv_p_unitprice());
            } else if (s.equals("折扣")) {
                // The discount rate is the price after the per-unit discount divided by the unit
                // price. For example, unit price 10, sell price 8 and quantity 2 give a discount
                // of 4, which is 2 per unit, so the rate is 8 / 10 = 0.8, shown as 80 followed by
                // %.
                double rate = CalculateUtil.divide5(CalculateUtil.sub(orderList.getSv_p_unitprice(), CalculateUtil.divide(discount, orderList.getQuantity())), orderList.getSv_p_unitprice());
                h = CalculateUtil.multiply4(rate, 100) + "%";
            } else if (s.equals("折后价")) {
                // With the same numbers, the price after discount is 10 - 4 / 2 = 8.
                double afterPrice = CalculateUtil.sub(orderList.getSv_p_unitprice(), CalculateUtil.divide(discount, orderList.getQuantity()));
                i = Global.getDoubleMoney(afterPrice);
            } else if (s.equals("小计")) {
                // With the same numbers, the subtotal is 2 × 8 = 16.
                j = Global.getDoubleMoney(CalculateUtil.multiply(orderList.getQuantity(), orderList.getSv_p_sellprice()));
            }
        }

        List<String> printContents = new ArrayList<>();
        printContents.add(a);
        if (!TextUtils.isEmpty(b)) {
            printContents.add(b);
        }
        if (!TextUtils.isEmpty(c)) {
            printContents.add(c);
        }
        if (!TextUtils.isEmpty(d)) {
            // The spec placeholder turns into an empty cell rather than printing the word.
            if(d.equals("规格")) {
                printContents.add("");
            } else {
                printContents.add(d);
            }
        }
        if (!TextUtils.isEmpty(e)) {
            // A zero quantity blanks the quantity and every later money cell, but the cells are
            // still added, which keeps the columns aligned. Without a quantity column, e is empty
            // and the later cells are printed as they are.
            if (Double.parseDouble(e) == 0) {
                printContents.add("");
            } else {
                printContents.add(e);
            }
        }
        if (!TextUtils.isEmpty(f)) {
            if (f.equals("单位")) {
                printContents.add("");
            } else {
                // The unit placeholder is checked first, so a missing unit prints blank whatever
                // the quantity.
                if (!TextUtils.isEmpty(e) && Double.parseDouble(e) == 0) {
                    printContents.add("");
                } else {
                    printContents.add(f);
                }
            }
        }
        if (!TextUtils.isEmpty(g)) {
            if (!TextUtils.isEmpty(e) && Double.parseDouble(e) == 0) {
                printContents.add("");
            } else {
                printContents.add(g);
            }
        }
        if (!TextUtils.isEmpty(h)) {

            if (!TextUtils.isEmpty(e) && Double.parseDouble(e) == 0) {
                printContents.add("");
            } else {
                printContents.add(h);
            }
        }
        if (!TextUtils.isEmpty(i)) {


            if (!TextUtils.isEmpty(e) && Double.parseDouble(e) == 0) {
                printContents.add("");
            } else {
                printContents.add(i);
            }
        }
        if (!TextUtils.isEmpty(j)) {

            if (!TextUtils.isEmpty(e) && Double.parseDouble(e) == 0) {
                printContents.add("");
            } else {
                printContents.add(j);
            }
        }
        return printContents;
    }

    /***
     * 获取补打小票表单数据
     */
    public static List<String> getA5BudaContent(String a, ExpenseBean.ValuesBean.OrderListBean.PrlistBean orderList, List<String> retailPrintBeansList) {
        // Unlike getA5printContent there is no spec slot, so these cells follow the
        // getA5printTitles order exactly.
        String b = "", c = "", e = "", f = "", g = "", h = "", i = "", j = "";
        String multiUnitData = orderList.getSv_multiunit_data();

        MultiunitBean multiunitBean = null;
        // The multi-unit JSON is parsed with Gson only when it is present and not an empty object.
        // When parsed, its n, u and r values replace the quantity, unit and price factor below.
        if(!TextUtils.isEmpty(multiUnitData) && !multiUnitData.equals("{}")) {
            multiunitBean = new Gson().fromJson(multiUnitData, MultiunitBean.class);
        }

        //计算折扣
        double mNumber = 1;
        if (orderList.getSv_pricing_method() == 1) {
            mNumber = orderList.getSv_p_weight();
        } else {
            mNumber = orderList.getProduct_num();
        }
        double discount = CalculateUtil.multiply(orderList.getProduct_price(), mNumber);
        discount = CalculateUtil.sub(discount, orderList.getProduct_total());

        for (int k = 0; k < retailPrintBeansList.size(); k++) {
            String s = retailPrintBeansList.get(k);

            // 商品, 编码 and 折后 match as substrings, like getA5printTitles, so the titles that method
            // returns all fill a value here.
            if (s.contains("商品")) {
                b = orderList.getProduct_name();
            } else if (s.contains("编码")) {
                c = orderList.getSv_p_barcode();
            } else if (s.equals("数量")) {
                if (multiunitBean != null) {
                    // A multi-unit line shows its own quantity n instead of product_num.
                    e = Global.getDoubleString(multiunitBean.getN());
                } else {
                    e = Global.getDoubleString(orderList.getProduct_num());
                }
            } else if (s.equals("单位")) {
                if (multiunitBean != null) {
                    f = multiunitBean.getU();
                } else if (!TextUtils.isEmpty(orderList.getSv_p_unit())) {
                    f = orderList.getSv_p_unit();
                } else {
                    f = "单位";
                }
                Log.i("sss", "getA5BudaContent: " + orderList.getSv_p_specs() + "    " + orderList.getSv_cur_spec() + "   " + orderList.getSv_p_unit());
            } else if (s.equals("单价")) {
                if (multiunitBean != null) {
                    // A multi-unit price is the base price times r. For example, r = 12 and price
                    // 2 give 24.
                    g = Global.getDoubleMoney(CalculateUtil.multiply(multiunitBean.getR(), orderList.getProduct_price()));
                } else {
                    g = Global.getDoubleMoney(orderList.getProduct_price());
                }
            } else if (s.equals("折扣")) {
                // Reuses mNumber to hold the rate total / quantity / price. For example, total 18,
                // quantity 2 and price 10 give 0.9, shown as 90 followed by %.
                mNumber = CalculateUtil.divide(CalculateUtil.divide(orderList.getProduct_total(), orderList.getProduct_num()), orderList.getProduct_price());
                h = CalculateUtil.multiply4(mNumber, 100) + "%";
            } else if (s.contains("折后")) {
                if (multiunitBean != null) {
                    // The price after discount spreads the line total over the multi-unit quantity
                    // n when there is one, and over product_num otherwise.
                    i = Global.getDoubleMoney(CalculateUtil.divide(orderList.getProduct_total(), multiunitBean.getN()));
                } else {
                    i = Global.getDoubleMoney(CalculateUtil.divide(orderList.getProduct_total(), orderList.getProduct_num()));
                }
            } else if (s.equals("小计")) {
                // The subtotal is the stored line total, printed unchanged.
                j = Global.getDoubleMoney(orderList.getProduct_total());
            }
        }

        List<String> printContents = new ArrayList<>();
        printContents.add(a);
        if (!TextUtils.isEmpty(b)) {
            printContents.add(b);
        }
        if (!TextUtils.isEmpty(c)) {
            printContents.add(c);
        }
        if (!TextUtils.isEmpty(e)) {
            printContents.add(e);
        }
        if (!TextUtils.isEmpty(f)) {
            // The unit placeholder becomes a blank cell, keeping the unit column's slot.
            if (f.equals("单位")) {
                printContents.add("");
            } else {
                printContents.add(f);
            }
        }
        if (!TextUtils.isEmpty(g)) {
            printContents.add(g);
        }
        if (!TextUtils.isEmpty(h)) {
            printContents.add(h);
        }
        if (!TextUtils.isEmpty(i)) {
            printContents.add(i);
        }
        if (!TextUtils.isEmpty(j)) {
            printContents.add(j);
        }

        return printContents;
    }

    /**
     * Builds one return line in the same cell order as getA5BudaContent. The return type in
     * printInfoBean decides where the subtotal comes from.
     */
    public static List<String> getA5ReturnContent(PrintInfoBean printInfoBean, String a, ExpenseBean.ValuesBean.OrderListBean.PrlistBean orderList, List<String> retailPrintBeansList) {
        String b = "", c = "", e = "", f = "", g = "", h = "", i = "", j = "";
        String multiUnitData = orderList.getSv_multiunit_data();

        MultiunitBean multiunitBean = null;
        if(!TextUtils.isEmpty(multiUnitData) && !multiUnitData.equals("{}")) {
            multiunitBean = new Gson().fromJson(multiUnitData, MultiunitBean.class);
        }

        double discount = 0.0d;
        if(orderList.getSv_pricing_method() == 0) {//计件
            discount = CalculateUtil.multiply4(CalculateUtil.add(orderList.getProduct_price(), orderList.getProduct_taste_total_money()), orderList.getProduct_num());
        } else {
            discount = CalculateUtil.multiply4(CalculateUtil.add(orderList.getProduct_price(), orderList.getProduct_taste_total_money()), orderList.getSv_p_weight());
        }
        discount = CalculateUtil.sub(discount, orderList.getProduct_total());

        String small = "", mNumber = "";
        // Return type 1 prints the stored product_total_bak. Any other type prints
        // product_unitprice × product_num; for example, 8 × 3 gives 24.
        if (printInfoBean.getReturnType() == 1) {
            small = Global.getDoubleMoney(orderList.getProduct_total_bak());
        } else {
            small = Global.getDoubleMoney(CalculateUtil.multiply(orderList.getProduct_unitprice(), orderList.getProduct_num()));
            discount = CalculateUtil.multiply(CalculateUtil.sub(orderList.getProduct_price(),
                    orderList.getProduct_unitprice()), orderList.getProduct_num());
        }

        for (int k = 0; k < retailPrintBeansList.size(); k++) {
            String s = retailPrintBeansList.get(k);

            if (s.contains("商品")) {
                b = orderList.getProduct_name();
            } else if (s.contains("编码")) {
                c = orderList.getSv_p_barcode();
            } else if (s.equals("数量")) {
                if (multiunitBean != null) {
                    e = Global.getDoubleString(multiunitBean.getN());
                } else {
                    e = Global.getDoubleString(orderList.getProduct_num());
                }
            } else if (s.equals("单位")) {
                if (multiunitBean != null) {
                    f = multiunitBean.getU();
                } else if (!TextUtils.isEmpty(orderList.getSv_p_unit())) {
                    f = orderList.getSv_p_unit();
                } else {
                    f = "单位";
                }
            } else if (s.equals("单价")) {
                if (multiunitBean != null) {
                    g = Global.getDoubleMoney(CalculateUtil.multiply(multiunitBean.getR(), orderList.getProduct_price()));
                } else {
                    g = Global.getDoubleMoney(orderList.getProduct_price());
                }
            } else if (s.equals("折扣")) {
                // The rate is unit price over list price. For example, 8 / 10 gives 80 followed by
                // %.
                mNumber = CalculateUtil.multiply4(CalculateUtil.divide(orderList.getProduct_unitprice(), orderList.getProduct_price()), 100.0) + "%";
                h = mNumber;
            } else if (s.contains("折后")) {
                if (multiunitBean != null) {
                    // A multi-unit line scales the unit price by r, matching how the list price is
                    // scaled above.
                    i = Global.getDoubleMoney(CalculateUtil.multiply(orderList.getProduct_unitprice(), multiunitBean.getR()));
                } else {
                    i = Global.getDoubleMoney(orderList.getProduct_unitprice());
                }
            } else if (s.equals("小计")) {
                // The subtotal cell uses the value already chosen by the return type.
                j = small;
            }
        }

        List<String> printContents = new ArrayList<>();
        printContents.add(a);
        if (!TextUtils.isEmpty(b)) {
            printContents.add(b);
        }
        if (!TextUtils.isEmpty(c)) {
            printContents.add(c);
        }
        if (!TextUtils.isEmpty(e)) {
            printContents.add(e);
        }
        if (!TextUtils.isEmpty(f)) {
            if (f.equals("单位")) {
                printContents.add("");
            } else {
                printContents.add(f);
            }
        }
        if (!TextUtils.isEmpty(g)) {
            printContents.add(g);
        }
        if (!TextUtils.isEmpty(h)) {
            printContents.add(h);
        }
        if (!TextUtils.isEmpty(i)) {
            printContents.add(i);
        }
        if (!TextUtils.isEmpty(j)) {
            printContents.add(j);
        }
        return printContents;
    }

    /**
     * Builds one exchange line in the same cell order as getA5BudaContent, reading prices and
     * quantity from ExchangeDB.
     */
    public static List<String> getA5ExchangeContent(String a, ExchangeDB orderList, List<String> retailPrintBeansList) {
        String b = "", c = "", e = "", f = "", g = "", h = "", i = "", j = "";
        //折扣金额：折前总价减折后总价
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(orderList.getSv_p_unitprice(), orderList.getQuantity()),
                CalculateUtil.multiply4(orderList.getSv_p_sellprice(), orderList.getQuantity()));

        for (int k = 0; k < retailPrintBeansList.size(); k++) {
            String s = retailPrintBeansList.get(k);

            if (s.contains("商品")) {
                b = orderList.getSv_p_name();
            } else if (s.contains("编码")) {
                c = orderList.getSv_p_barcode();
            } else if (s.equals("数量")) {
                e = Global.getDoubleString(orderList.getQuantity());
            } else if (s.equals("单位")) {
                if (!TextUtils.isEmpty(orderList.getSv_p_unit())) {
                    f = orderList.getSv_p_unit();
                } else {
                    f = "单位";
                }
            } else if (s.equals("单价")) {
                g = Global.getDoubleMoney(orderList.getSv_p_unitprice());
            } else if (s.equals("折扣")) {
                // An exchange line always shows a discount of 100%.
                h = "100%";
            } else if (s.contains("折后")) {
                // The price after discount is the sell price as stored, with no calculation.
                double d = orderList.getSv_p_sellprice();
                i = Global.getDoubleMoney(d);
            } else if (s.equals("小计")) {
                // The subtotal is quantity times sell price.
                j = Global.getDoubleMoney(CalculateUtil.multiply(orderList.getQuantity(), orderList.getSv_p_sellprice()));
            }
        }


        List<String> printContents = new ArrayList<>();
        printContents.add(a);
        if (!TextUtils.isEmpty(b)) {
            printContents.add(b);
        }
        if (!TextUtils.isEmpty(c)) {
            printContents.add(c);
        }
        if (!TextUtils.isEmpty(e)) {
            printContents.add(e);
        }
        if (!TextUtils.isEmpty(f)) {
            if (f.equals("单位")) {
                printContents.add("");
            } else {
                printContents.add(f);
            }
        }
        if (!TextUtils.isEmpty(g)) {
            printContents.add(g);
        }
        if (!TextUtils.isEmpty(h)) {
            printContents.add(h);
        }
        if (!TextUtils.isEmpty(i)) {
            printContents.add(i);
        }
        if (!TextUtils.isEmpty(j)) {
            printContents.add(j);
        }
        return printContents;
    }

    /***
     * 获取表单尾部小计
     */
    public static List<String> getA5printBottom(boolean isTotal, List<String> retailPrintBeansList, String number, String small) {
        // j is never assigned, so it stays empty. It fills every selected column that has no
        // footer value, keeping one cell per header column.
        String a = "", b = "", c = "", d = "", e = "", f = "", g = "", h = "", i = "", j = "";
        // isTotal picks the label 合计 for a grand total and 小计 for a page or section subtotal.
        a = isTotal ? "合计" : "小计";
        for (int k = 0; k < retailPrintBeansList.size(); k++) {
            String s = retailPrintBeansList.get(k);

            if (s.contains("商品")) {
                b = "商品";
            } else if (s.contains("编码")) {
                c = "编码";
            } else if (s.equals("数量")) {
                d = number;
            } else if (s.equals("单位")) {
                e = "单位";
            } else if (s.equals("单价")) {
                f = "单价";
            } else if (s.equals("折扣")) {
                g = "折扣";
            } else if (s.contains("折后")) {
                h = "折后";
            } else if (s.equals("小计")) {
                // The subtotal cell shows the caller's small value.
                i = small;
            }
        }


        List<String> printContents = new ArrayList<>();
        printContents.add(a);
        // Each flag is set at most once, so a column adds one blank cell however many entries
        // matched it.
        if (b.equals("商品")) {
            printContents.add(j);
        }
        if (c.equals("编码")) {
            printContents.add(j);
        }
        // The quantity cell is added only when the quantity column is selected, as in the item rows.
        if (retailPrintBeansList.contains("数量")) {
            printContents.add(d);
        }
        if (e.equals("单位")) {
            printContents.add(j);
        }
        if (f.equals("单价")) {
            printContents.add(j);
        }
        if (g.equals("折扣")) {
            printContents.add(j);
        }
        if (h.equals("折后")) {
            printContents.add(j);
        }
        // This cell depends on small being non-empty rather than on the 小计 column being selected.
        // An empty small adds no cell.
        if (!TextUtils.isEmpty(i)) {
            printContents.add(i);
        }

        return printContents;
    }

    /**
     * 按对齐方式补空格并加竖线分隔：左对齐(1)，居中(2)
     * @param length 总长度（中文全角按2个长度、英文按一个长度，半角计算）
     * @param str 自定义数据
     * @param num 第几个数据，为1时左边加竖线
     * @param type 未使用
     * @param addColumn 为true时居中，否则左对齐
     */
    private static String formatPrintA5Item(int length, String str, int num, int type, boolean addColumn) {
        // Same padding rules as formatPrintA5ItemCustom. contentString and contentString2 lay out
        // their cells through this method.
        int leftCount = 0;
        StringBuffer leftBuffer = new StringBuffer();
        StringBuffer rightBuffer = new StringBuffer();
        char splitChar = '│';

        int align = 1;
        if(addColumn) {
            align = 2;
        } else {
            align = 1;
        }

        String str1 = str;
        // str1 only feeds the width count; the returned cell uses str itself.
        int num1 = ByteUtils.getWordCount(str1);
        if(align == 1) {//左对齐
            if(num == 1) {
                leftCount += 1;
                leftBuffer.append(splitChar);
            } else {
                leftBuffer.append("");
            }

            for(int i=0; i<(length - num1 - leftCount); i++){
                if(i == (length - num1 - leftCount - 1)) {
                    rightBuffer.append(splitChar);
                } else {
                    rightBuffer.append(" ");
                }
            }
        } else if(align == 2) {//居中
            int num2 = length - num1;
            int num3 = num2 / 2;
            for(int i = 0; i < num3; i ++) {
                if(i == 0) {
                    if(num == 1) {
                        leftBuffer.append(splitChar);
                    } else {
                        leftBuffer.append(" ");
                    }
                } else {
                    leftBuffer.append(" ");
                }
            }

            for(int i = 0; i < (num2 - num3); i ++) {
                if(i == (num2 - num3 - 1)) {
                    rightBuffer.append(splitChar);
                } else {
                    rightBuffer.append(" ");
                }
            }
        } else if(align == 3) {//右对齐
            int num2 = length - num1;
            for(int i = 0; i < (num2 - 1); i ++) {
                if(num == 1) {
                    leftBuffer.append(splitChar);
                } else {
                    leftBuffer.append(" ");
                }
            }

            for(int i = 0; i < (num2 - (num2 - 1)); i ++) {
                if(i == (num2 - (num2 - 1) - 1)) {
                    rightBuffer.append(splitChar);
                } else {
                    rightBuffer.append(" ");
                }
            }
        }

        return leftBuffer.toString() + str + rightBuffer.toString();
    }

    /**
     * Same layout as contentString, but it reads a list and accepts as few as two entries.
     */
    public static List<String> contentString2(boolean isTop, List<String> retailPrintBeansList) {
        // With two entries, index 1 is taken by the name branch, which is tested first. The row
        // then has only the sequence and a 27-wide name cell, with no last column.
        if(retailPrintBeansList.size() < 2) {
            return null;
        }

        List<String> contentList = new ArrayList<>();
        // A name wider than 24 produces two rows, split where the collected width first reaches
        // 23, as in contentString.
        if(ByteUtils.getWordCount(retailPrintBeansList.get(1)) > 24) {
            StringBuffer stringBuffer = new StringBuffer();
            int lastPos = 0;
            for(int i = 0; i < retailPrintBeansList.get(1).length(); i ++) {
                if(ByteUtils.getWordCount(stringBuffer.toString()) >= 23) {
                    lastPos = i;
                    break;
                }
                stringBuffer.append(retailPrintBeansList.get(1).substring(i, i + 1));
            }

            StringBuffer topbuilder;
            StringBuilder botbuilder;
            topbuilder = new StringBuffer();
            botbuilder = new StringBuilder();
            // Math.max keeps the divisor at 1 when there are only two entries; pricePos is then
            // never used.
            int pricePos = (35) / Math.max(1, retailPrintBeansList.size() - 2);
            int lastpos = 0;
            for (int i = 0; i < retailPrintBeansList.size(); i++) {
                if (i == 0) {
                    String newstr = retailPrintBeansList.get(i);
                    // A one-character first entry is zero-padded, so 1 becomes 01.
                    if(newstr.length() == 1) {
                        newstr = "0" + newstr;
                    }
                    String topString = formatPrintA5Item(6, newstr, 1, 2,  isTop);
                    String botString = formatPrintA5Item(6, "", 1, 2,  isTop);
                    topbuilder.append(topString);
                    botbuilder.append(botString);
                } else if(i == 1) {
                    String topString = formatPrintA5Item(27,  retailPrintBeansList.get(i).substring(0, lastPos), 2, 2,  isTop);
                    String botString = formatPrintA5Item(27,  retailPrintBeansList.get(i).substring(lastPos), 2, 2,  isTop);
                    topbuilder.append(topString);
                    botbuilder.append(botString);
                } else if(i == retailPrintBeansList.size() - 1) {
                    // The last column takes the rest of the 35 units, so its width matches the
                    // item rows from contentString for the same number of columns.
                    int pricePos1 = (35 - lastpos) * 2 - 1;
                    String topString = formatPrintA5Item(pricePos1,  retailPrintBeansList.get(i), i + 1, 2,  isTop);
                    String botString = formatPrintA5Item(pricePos1,  "", i + 1, 2,  isTop);
                    topbuilder.append(topString);
                    botbuilder.append(botString);
                } else {
                    int pricePos1 = pricePos * 2 - 1;
                    String topString = formatPrintA5Item(pricePos1,  retailPrintBeansList.get(i), i + 1, 2,  isTop);
                    String botString = formatPrintA5Item(pricePos1,  "", i + 1, 2,  isTop);
                    topbuilder.append(topString);
                    botbuilder.append(botString);
                    lastpos += pricePos;
                }
            }

            contentList.add(topbuilder.toString());
            contentList.add(botbuilder.toString());
            return contentList;
        }

        StringBuffer buffer = new StringBuffer();
        // The single-row widths equal the two-row widths, so a header row and item rows stay
        // aligned.
        int pricePos = (35) / Math.max(1, retailPrintBeansList.size() - 2);
        int lastpos = 0;
        for(int i = 0; i < retailPrintBeansList.size(); i++) {
            if(i == 0) {
                String newstr = retailPrintBeansList.get(i);
                if(newstr.length() == 1) {
                    newstr = "0" + newstr;
                }
                buffer.append(formatPrintA5Item(6, newstr,  1, 2, isTop));
            } else if(i == 1) {
                buffer.append(formatPrintA5Item(27, retailPrintBeansList.get(i), 2, 2,  isTop));
            } else if(i == retailPrintBeansList.size() - 1) {
                int pricePos1 = (35 - lastpos) * 2 - 1;
                buffer.append(formatPrintA5Item(pricePos1, retailPrintBeansList.get(i), i + 1, 2,  isTop));
            } else {
                int pricePos1 = pricePos * 2 - 1;
                buffer.append(formatPrintA5Item(pricePos1, retailPrintBeansList.get(i), i + 1, 2,  isTop));
                lastpos += pricePos;
            }
        }
        contentList.add(buffer.toString());
        return contentList;
    }

}
