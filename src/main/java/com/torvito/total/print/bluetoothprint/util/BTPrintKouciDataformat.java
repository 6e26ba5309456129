/*
 * Lays out text rows for a 58 mm receipt. It pads with spaces to fixed column widths measured by
 * ByteUtils.getWordCount, 28 units per row. The two-column method pushes the right text to the row
 * end. The three-column methods split a row into a 16-unit name-and-middle part and a 12-unit
 * right part, and move any name longer than 10 units onto an extra line. Each call works only on
 * its arguments.
 */
package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;

import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class BTPrintKouciDataformat {

    /**
     * Padding is 28 minus the counted width of both texts, so a combined width of 20 gets 8
     * spaces; at 28 or more the loop never runs and no padding is added.
     */
    public static String formatPrintData2_58(String left, String right) {

        StringBuilder paddingStr = new StringBuilder();
        for (int i = 0; i < 28 - ByteUtils.getWordCount(left + right); i++) {
            paddingStr.append(" ");
        }
        return left + Global.getOffset(" ") + paddingStr.toString() + right;

    }

    public static List<String> formatPrintData3_58(String left, String middle, String right) {
        List<String> list = new ArrayList<>();
        StringBuilder paddingStr2 = new StringBuilder();
        StringBuilder paddingStr3 = new StringBuilder();
        StringBuilder paddingStr4 = new StringBuilder();
        int subscript = 0;
        if (ByteUtils.getWordCount(left) > 10) {
            // 名称过长时截取前段，剩余部分另起一行
            StringBuilder s = new StringBuilder();
            // Characters are taken one at a time until the prefix counts at least 10. The check
            // runs before each append, so the prefix can pass 10 by the width of its last
            // character. On exit, subscript is the index of the first character not taken, where
            // the overflow line starts.
            for (subscript = 0; subscript < left.length(); subscript++) {
                if (ByteUtils.getWordCount(s.toString()) >= 10)
                    break;
                s.append(left.substring(subscript, subscript + 1));
                // When the whole name has been taken, subscript moves to the end so the remainder
                // is empty and no second line is added.
                if (s.toString().equals(left)) {
                    subscript = left.length();
                    break;
                }
            }
            paddingStr2.append(s.toString());
            // Spaces fill the first 16 units so that middle ends at that column; a 10-unit prefix
            // with a 2-unit middle gets 4 spaces. If they already reach 16, no spaces are added
            // and the row grows wider.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(paddingStr2.toString() + middle); i++)
                paddingStr3.append(" ");
            // Right text is right-aligned in the last 12 units, so a 5-unit amount gets 7 leading
            // spaces.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(right); i++)
                paddingStr4.append(" ");
            list.add(paddingStr2.toString() + paddingStr3.toString() + Global.getOffset(" ") + middle + paddingStr4.toString() + right + "\n");
            if (!TextUtils.isEmpty(left.substring(subscript))) {
                list.add(left.substring(subscript) + "\n");
            }
        } else {
            paddingStr2.append(left);
            for (int i = 0; i < 16 - ByteUtils.getWordCount(paddingStr2.toString() + middle); i++)
                paddingStr3.append(" ");
            for (int i = 0; i < 12 - ByteUtils.getWordCount(right); i++)
                paddingStr4.append(" ");
            list.add(paddingStr2.toString() + paddingStr3.toString() + Global.getOffset(" ") + middle + paddingStr4.toString() + right + "\n");

        }
        return list;
    }

    /**
     * Same column rules as formatPrintData3_58, but neither line ends in a newline, so the caller
     * must separate them.
     */
    public static List<String> formatPrintLakalaData3_58(String left, String middle, String right) {
        List<String> list = new ArrayList<>();
        StringBuilder paddingStr2 = new StringBuilder();
        StringBuilder paddingStr3 = new StringBuilder();
        StringBuilder paddingStr4 = new StringBuilder();
        int subscript = 0;
        if (ByteUtils.getWordCount(left) > 10) {
            // 名称过长时截取前段，剩余部分另起一行
            StringBuilder s = new StringBuilder();
            for (subscript = 0; subscript < left.length(); subscript++) {
                if (ByteUtils.getWordCount(s.toString()) >= 10)
                    break;
                s.append(left.substring(subscript, subscript + 1));
                if (s.toString().equals(left)) {
                    subscript = left.length();
                    break;
                }
            }
            paddingStr2.append(s.toString());
            for (int i = 0; i < 16 - ByteUtils.getWordCount(paddingStr2.toString() + middle); i++)
                paddingStr3.append(" ");
            for (int i = 0; i < 12 - ByteUtils.getWordCount(right); i++)
                paddingStr4.append(" ");
            list.add(paddingStr2.toString() + paddingStr3.toString() + Global.getOffset(" ") + middle + paddingStr4.toString() + right);
            if (!TextUtils.isEmpty(left.substring(subscript))) {
                list.add(left.substring(subscript));
            }
        } else {
            paddingStr2.append(left);
            for (int i = 0; i < 16 - ByteUtils.getWordCount(paddingStr2.toString() + middle); i++)
                paddingStr3.append(" ");
            for (int i = 0; i < 12 - ByteUtils.getWordCount(right); i++)
                paddingStr4.append(" ");
            list.add(paddingStr2.toString() + paddingStr3.toString() + Global.getOffset(" ") + middle + paddingStr4.toString() + right);

        }
        return list;
    }
}
