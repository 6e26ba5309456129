package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import android.util.Log;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

// Receipt line formatting: pads and wraps product name, price, quantity and discount text into
// fixed-width lines for Bluetooth and USB thermal printers.
public class BTPrintDataformat {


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
            //只在达到宽度时记录截断位置，否则 index 保持 0
            for (int i = 0; i < barCode.length(); i++) {
                // Width is counted in printer columns by ByteUtils.getWordCount, not in chars, so
                // the check runs before each append and one wide character can carry the chunk
                // past 8.
                if (ByteUtils.getWordCount(barcodeBuilder.toString()) >= 8) {
                    // index is set only when the first chunk fills; if the loop runs off the end
                    // of the string first, index stays 0 and substring(index) below repeats the
                    // whole barcode.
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
            } else {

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
            //只在达到宽度时记录截断位置，否则 index 保持 0
            for (int i = 0; i < barCode.length(); i++) {
                // This break works like the 8-column version; index stays 0 when the first chunk
                // never fills.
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
            } else {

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
        // Weighed items print the raw double quantity with its unit, so a value like 0.35 shows
        // unformatted, next to the unit.
        if (retailCartDB.isWeight() == 1) {
            countStr = retailCartDB.getQuantity() + retailCartDB.getSv_p_unit();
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
            //第一行
            stringList.add(barCode.substring(0, 24) + Global.getOffset(" ") + specialPrice + specialPriceBuilder.toString() +
                    sellPriceString + sellPriceBuilder.toString() + countStr + totalBuilder.toString()
                    + totalString + "\n");
            //第二行
            stringList.add(barCode.substring(24) + "\n");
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
            int index = 0;
            //第一行
            StringBuilder productNameBuilder2 = new StringBuilder();
            //只在达到宽度时记录截断位置，否则 index 保持 0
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
            } else {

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
            int index = 0;
            //第一行
            StringBuilder productNameBuilder2 = new StringBuilder();
            //只在达到宽度时记录截断位置，否则 index 保持 0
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
            } else {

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
}
