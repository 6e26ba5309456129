/*
 * Builds fixed-width text lines for receipt printers by padding columns with spaces, measuring
 * each piece with ByteUtilsKT.getWordCount rather than String.length. The two-column methods put
 * the left text first and push the right text to the end of the line. The three-column methods fit
 * left and middle text into one column and right-align the last. When the left text is too wide,
 * they put a prefix of it on the first line and return the rest as a following line. Column widths
 * differ per paper size and for double-size text, and every returned line ends with "\n".
 */
package com.torvito.peripheral.print.bluetooth;

import android.text.TextUtils;

import com.torvito.modulebase.utils.ByteUtilsKT;
import com.torvito.modulebase.utils.GlobalKT;

import java.util.ArrayList;
import java.util.List;

public class HandoverPrint {

    /**
     *
     * @param left 58mm打印机左侧文本
     * @param zhongWen 中间文本
     * @param right 58mm打印机右侧文本
     */
    public static List<String> formatPrintData3_58(String left, String zhongWen, String right) {
        List<String> list = new ArrayList<>();
        StringBuilder leftSpace = new StringBuilder();
        StringBuilder rightSpace = new StringBuilder();

        // Left text wider than 10 units is split: its prefix shares the first line with the other
        // columns, and the remainder becomes a second list entry.
        if(ByteUtilsKT.getWordCount(left) > 10) {
            StringBuilder code = new StringBuilder();
            // 剩余文本在下一行打印的起始位置
            int splitIndex = 0;

            for(int i=0; i<left.length();i++){
                // The width check runs before each append, so the prefix stops at the first
                // character that brings it to 10 or more. It may end a little over 10 when that
                // last character counts for more than 1.
                if(ByteUtilsKT.getWordCount(code.toString()) >= 10){
                    splitIndex = i;
                    break;
                }
                code.append(left.substring(i, i+1));
                // Once the whole text has been copied, splitIndex becomes the full length, so the
                // remainder is empty and no second line is added.
                if(code.toString().equals(left)) {
                    splitIndex = left.length();
                    break;
                }
            }

            // Left and middle share a 16-unit column and the right text is right-aligned in 12,
            // giving 28 in total. For example, a prefix of width 10 and a middle of width 2 get 4
            // spaces. When a piece is already wider than its column, the loop runs zero times and
            // no padding is added.
            for (int i = 0; i < 16 - ByteUtilsKT.getWordCount(code.toString() + zhongWen); i++) {
                leftSpace.append(" ");
            }
            for (int i = 0; i < 12 - ByteUtilsKT.getWordCount(right); i++) {
                rightSpace.append(" ");
            }

            list.add(code.toString() + leftSpace.toString() + GlobalKT.getOffset(" ") +
                    zhongWen + rightSpace.toString() + right + "\n");

            // For example, if each character counted 1, a 12-character left would put its first 10
            // characters on the first line and its last 2 on the second.
            if(!TextUtils.isEmpty(left.substring(splitIndex))){
                list.add(left.substring(splitIndex) + "\n");
            }

            return list;
        }else {
            // Short left text stays on one line, using the same 16- and 12-unit columns.
            for (int i = 0; i < 16 - ByteUtilsKT.getWordCount(left + zhongWen); i++) {
                leftSpace.append(" ");
            }
            for (int i = 0; i < 12 - ByteUtilsKT.getWordCount(right); i++) {
                rightSpace.append(" ");
            }
            list.add(left + leftSpace.toString() +
                    GlobalKT.getOffset(" ") + zhongWen + rightSpace.toString() + right + "\n");
        }

        return list;
    }

    /**
     *
     * @param left 58打印机左侧文本
     * @param right 58打印机右侧文本
     */
    public static String formatPrintData2_58(String left, String right) {
        StringBuilder rightSpace = new StringBuilder();
        // Fills the gap so that left plus right reach 28 units; if they measure 5 and 5, 18 spaces
        // go between them.
        for (int i = 0; i < 28 - ByteUtilsKT.getWordCount(left + right); i++) {
            rightSpace.append(" ");
        }
        return left + GlobalKT.getOffset(" ") +
                rightSpace.toString() + right + "\n";
    }

    /**
     *
     * @param left 80打印机左侧文本
     * @param zhongWen 中间文本
     * @param right 80打印机右侧文本
     */
    public static List<String> formatPrintData3_80(String left, String zhongWen, String right) {
        List<String> list = new ArrayList<>();
        StringBuilder leftSpace = new StringBuilder();
        StringBuilder rightSpace = new StringBuilder();

        // Same layout as formatPrintData3_58 with a 14-unit split, a 22-unit left-and-middle
        // column and an 18-unit right column, 40 in total.
        if(ByteUtilsKT.getWordCount(left) > 14) {
            StringBuilder code = new StringBuilder();
            // 剩余文本在下一行打印的起始位置
            int splitIndex = 0;

            for(int i=0; i<left.length();i++){
                if(ByteUtilsKT.getWordCount(code.toString()) >= 14){
                    splitIndex = i;
                    break;
                }
                code.append(left.substring(i, i+1));
                if(code.toString().equals(left)) {
                    splitIndex = left.length();
                    break;
                }
            }

            for (int i = 0; i < 22 - ByteUtilsKT.getWordCount(code.toString() + zhongWen); i++) {
                leftSpace.append(" ");
            }
            for (int i = 0; i < 18 - ByteUtilsKT.getWordCount(right); i++) {
                rightSpace.append(" ");
            }

            list.add(code.toString() + leftSpace.toString() + GlobalKT.getOffset(" ") +
                    zhongWen + rightSpace.toString() + right + "\n");

            if(!TextUtils.isEmpty(left.substring(splitIndex))){
                list.add(left.substring(splitIndex) + "\n");
            }

            return list;
        }else {
            for (int i = 0; i < 22 - ByteUtilsKT.getWordCount(left + zhongWen); i++) {
                leftSpace.append(" ");
            }
            for (int i = 0; i < 18 - ByteUtilsKT.getWordCount(right); i++) {
                rightSpace.append(" ");
            }
            list.add(left + leftSpace.toString() +
                    GlobalKT.getOffset(" ") + zhongWen + rightSpace.toString() + right + "\n");
        }

        return list;
    }

    /**
     *
     * @param left 80打印机左侧文本
     * @param right 80打印机右侧文本
     */
    public static String formatPrintData2_80(String left, String right) {
        StringBuilder rightSpace = new StringBuilder();
        // 40 units matches the total width of the three-column 80 layout.
        for (int i = 0; i < 40 - ByteUtilsKT.getWordCount(left + right); i++) {
            rightSpace.append(" ");
        }
        return left + GlobalKT.getOffset(" ") +
                rightSpace.toString() + right + "\n";
    }

    /**
     *
     * @param left 110打印机左侧文本
     * @param right 110打印机右侧文本
     */
    public static String formatPrintData2_110(String left, String right) {
        StringBuilder rightSpace = new StringBuilder();
        // The 110 layout pads left plus right to 61 units.
        for (int i = 0; i < 61 - ByteUtilsKT.getWordCount(left + right); i++) {
            rightSpace.append(" ");
        }
        return left + GlobalKT.getOffset(" ") +
                rightSpace.toString() + right + "\n";
    }

    /**
     *
     * @param Placeholder 占位文本
     * @param right 110打印机右侧文本
     */
    public static String formatPrintDataSpace2_110(String Placeholder, String right) {
        StringBuilder rightSpace = new StringBuilder();
        // Placeholder and right share 19 units after a fixed run of leading spaces, so both sit in
        // the right-hand part of the line.
        for (int i = 0; i < 19 - ByteUtilsKT.getWordCount(Placeholder + right); i++) {
            rightSpace.append(" ");
        }

        return  "                                          " + GlobalKT.getOffset(" ") +
                Placeholder + rightSpace.toString() + right + "\n";
    }

    /**
     *  2倍大小：
     * @param left 58打印机左侧文本
     * @param right 58打印机右侧文本
     */
    public static String formatBigPrintData2_58(String left, String right) {
        StringBuilder rightSpace = new StringBuilder();
        // The double-size variants use a narrower total: 12 units here and 16 in
        // formatBigPrintData2_80.
        for (int i = 0; i < 12 - ByteUtilsKT.getWordCount(left + right); i++) {
            rightSpace.append(" ");
        }
        return left + GlobalKT.getOffset(" ") +
                rightSpace.toString() + right + "\n";
    }

    /**
     *  2倍大小：
     * @param left 80打印机左侧文本
     * @param right 80打印机右侧文本
     */
    public static String formatBigPrintData2_80(String left, String right) {
        StringBuilder rightSpace = new StringBuilder();
        for (int i = 0; i < 16 - ByteUtilsKT.getWordCount(left + right); i++) {
            rightSpace.append(" ");
        }
        return left + GlobalKT.getOffset(" ") +
                rightSpace.toString() + right + "\n";
    }
}
