package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that lay out receipt lines of fixed width for printing, padding item names,
 * prices, quantities and discounts into columns.
 */
public class BTPrintDataformat {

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
                // once every character is taken, the remainder starts over at 0
                if (k >= codeStr.length()) {
                    index = 0;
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
            } else {
                // Without a discount, the rest of the code goes on its own line. This line still
                // prints when the rest is empty.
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
                        // once every character is taken, the remainder starts over at 0
                        if (k >= combinationDB.getSv_p_name().length()) {
                            index1 = 0;
                            break;
                        }
                        if (ByteUtils.getWordCount(sb.toString()) >= 10) {
                            break;
                        }
                        sb.append(combinationDB.getSv_p_name().substring(k, k + 1));
                        // The first segment stops early if it spells out exactly the parent item's
                        // name. The remainder then starts after that many characters.
                        if (sb.toString().equals(fzCartDB.getSv_p_name())) {
                            index1 = fzCartDB.getSv_p_name().length();
                            break;
                        }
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
                // once every character is taken, the remainder starts over at 0
                if (k >= codeStr.length()) {
                    index = 0;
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
            } else {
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
                // once every character is taken, the remainder starts over at 0
                if (k >= codeStr.length()) {
                    index = 0;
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
            } else {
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
                // once every character is taken, the remainder starts over at 0
                if (i >= name.length()) {
                    index = 0;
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
            } else {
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
}
