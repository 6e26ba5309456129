package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import android.util.Log;
import com.torvito.total.utils.ByteUtils;
import java.util.ArrayList;
import java.util.List;

public class BTPrintDataformat {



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

}
