package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds fixed-width receipt rows, padding by ByteUtils.getWordCount rather than String.length, so
 * wide characters and ASCII characters take different column counts.
 */
public class BTPrintDataformat {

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

}
