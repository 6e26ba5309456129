package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the text lines for one cart item on a receipt. Each method returns its lines in print
 * order, and each line ends in "\n". The column widths are fixed per paper size, so the padding
 * counts in each method must be changed together.
 */
public class BTPrintDataformat {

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
            // where the remainder starts. If the whole string is used up, i goes back to 0.
            for (i = 0; ; ) {
                if (i >= barcode.length()) {//全部取完时下标归零
                    i = 0;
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
            } else {//没有优惠或者没空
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
                if (i >= barcode.length()) {//全部取完时下标归零
                    i = 0;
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
            } else {//没有优惠或者没空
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
                if (i >= artNo.length()) {//全部取完时下标归零
                    i = 0;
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

            } else {//没有优惠或者没空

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
                if (i >= artNo.length()) {//全部取完时下标归零
                    i = 0;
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

            } else {//没有优惠或者没空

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

}
