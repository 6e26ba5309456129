package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

public class BTPrintDataformat {

    /**
     * Builds one receipt line with name, specs, price and quantity padded to byte columns for an
     * 80 mm printer.
     */
    public static String print80(String sv_p_name, String sv_p_specs, String sv_p_price, String quantity, int subStringGoodsNameLength) {

        StringBuilder builder = new StringBuilder();

        // Truncation counts chars, but the column arithmetic below uses byte length from
        // getBytesLength, so a wide-character name can still overrun the columns.
        if (sv_p_name.length() > subStringGoodsNameLength) {
            sv_p_name = sv_p_name.substring(0, subStringGoodsNameLength);
        }
        int sv_p_name_length = getBytesLength(sv_p_name);
        int sv_p_specs_length = getBytesLength(sv_p_specs);
        int sv_p_price_length = getBytesLength(sv_p_price);
        int quantity_length = getBytesLength(quantity);


        builder.append(sv_p_name);
        // Pads specs so they end at byte column 28. Example: name 10 bytes, specs 4 gives 14
        // spaces. A negative result appends nothing, so long fields push later columns right.
        int valueSpacebars_sv_p_specs = 28 - sv_p_name_length - sv_p_specs_length;

        for (int i = 0; i < valueSpacebars_sv_p_specs; i++) {
            builder.append(" ");
        }

        builder.append(sv_p_specs);
        // Because of the earlier padding this is 34 - 28 = 6 whenever the specs padding was not
        // negative, giving a fixed gap before the price.
        int valueSpacebars_sv_p_price = 34 - sv_p_name_length - sv_p_specs_length - valueSpacebars_sv_p_specs;

        for (int i = 0; i < valueSpacebars_sv_p_price; i++) {
            builder.append(" ");
        }

        builder.append(sv_p_price);

        // Quantity padding is counted so the line reaches 47 bytes including the quantity.
        // Example: name 8, specs 4, price 5, qty 2 bytes gives 16 spaces before specs, 6 before
        // price and 6 before qty; one is then removed at the delete below.
        int valueSpacebars_quantity = 47 - sv_p_name_length - sv_p_specs_length - sv_p_price_length - valueSpacebars_sv_p_specs - valueSpacebars_sv_p_price - quantity_length;


        for (int i = 0; i < valueSpacebars_quantity; i++) {
            builder.append(" ");
        }
        // Drops the last appended character before the quantity, so the quantity starts one column
        // earlier. If no padding was appended, this removes the last character of the price
        // instead.
        builder.delete(builder.length() - 1, builder.length()).append(quantity);

        return builder.toString();
    }

    public static String formatPrintA5_2Title(String title1, String title2) {
        StringBuffer sb = new StringBuffer();
        // Pads title1 to 70 columns as counted by ByteUtils.getWordCount; a longer title1 gets no
        // padding.
        for (int i = 0; i < 70 - ByteUtils.getWordCount(title1); i++) {
            sb.append(" ");
        }
        return title1 + sb.toString() + title2;
    }

    /**
     * 4* 21
     */
    public static String formatPrintA5_4Title(String title1, String title2, String title3, String title4, String title5) {
        // Each of the first four titles is padded to 21 columns; title5 is appended unpadded.
        StringBuffer sb1 = new StringBuffer();
        for (int i = 0; i < 21 - ByteUtils.getWordCount(title1); i++) {
            sb1.append(" ");
        }
        StringBuffer sb2 = new StringBuffer();
        for (int i = 0; i < 21 - ByteUtils.getWordCount(title2); i++) {
            sb2.append(" ");
        }
        StringBuffer sb3 = new StringBuffer();
        for (int i = 0; i < 21 - ByteUtils.getWordCount(title3); i++) {
            sb3.append(" ");
        }
        StringBuffer sb4 = new StringBuffer();
        for (int i = 0; i < 21 - ByteUtils.getWordCount(title4); i++) {
            sb4.append(" ");
        }
        return title1 + sb1.toString() +
                title2 + sb2.toString() +
                title3 + sb3.toString() +
                title4 + sb4.toString() +
                title5;
    }

    /**
     * 4* 17
     */
    public static String formatPrintA5_4Title2(String title1, String title2, String title3, String title4, String title5, String title6) {
        StringBuffer sb1 = new StringBuffer();
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title1); i++) {
            sb1.append(" ");
        }
        StringBuffer sb2 = new StringBuffer();
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title2); i++) {
            sb2.append(" ");
        }
        StringBuffer sb3 = new StringBuffer();
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title3); i++) {
            sb3.append(" ");
        }
        StringBuffer sb4 = new StringBuffer();
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title4); i++) {
            sb4.append(" ");
        }
        // Title5's padding is appended to sb4, so it appears after title4 and before title5 rather
        // than between title5 and title6.
        for (int i = 0; i < 17 - ByteUtils.getWordCount(title5); i++) {
            sb4.append(" ");
        }
        return title1 + sb1.toString() +
                title2 + sb2.toString() +
                title3 + sb3.toString() +
                title4 + sb4.toString() +
                title5 + title6;
    }

    public static String formatPrintA5PayInfo(String modelPayName, String modelPayMoney) {
        // A payment with amount exactly "0.00" yields an empty string, so zero-amount methods
        // print nothing. Any other spelling of zero, such as "0", still prints.
        if (modelPayMoney.equals("0.00")) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        // Name and amount together are padded to 14 columns so the amount ends at a fixed
        // position.
        for (int i = 0; i < 14 - ByteUtils.getWordCount(modelPayName + modelPayMoney); i++) {
            sb.append(" ");
        }
        return modelPayName + sb.toString() + modelPayMoney;
    }

    /**
     * a5 正常下单
     */
    public static List<String> formatPrintA5DataRetail(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {
        String specs = prlistBean.getSv_p_specs();

        String num;
        // Pricing method 1 prints the weight as the quantity; every other method prints the piece
        // count.
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }

        return formatPrintA5Data(printNum, prlistBean.getProduct_name(), prlistBean.getSv_p_barcode(), specs, num, Global.getNoNullString(prlistBean.getSv_p_unit()), Global.getDoubleMoney(prlistBean.getProduct_price()), Global.getDoubleMoney(prlistBean.getProduct_total()), false);
    }

    /**
     * 业务员定制  打印模板 条目数4 商品编码
     */
    public static List<String> formatPrintA5DataRetail4(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, List<String> valuelist) {
        prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }
        // Discount amount for the line: (price + taste money) times the count, using weight when
        // the pricing method is not 0, minus the stored total. Example: (10 + 2) * 3 = 36, total
        // 30, discount 6.
        double minPrice = CalculateUtil.sub(prlistBean.getSv_pricing_method() == 0 ? CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num()) : CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight()), prlistBean.getProduct_total());
        String productName = "";
        String productBarcode = "";
        String productNum = "";
        String productPrice = "";
        String productTotal = "";
        String productDiscount = "";
        String productAfterDiscount = "";

        // Template labels not matched by any case are ignored, and a label given twice just sets
        // the same field again.
        for (int i = 0; i < valuelist.size(); i++) {
            String itemPrint = valuelist.get(i);
            switch (itemPrint) {
                case "商品名称":
                    productName = prlistBean.getProduct_name();
                    break;
                case "商品编码":
                    productBarcode = prlistBean.getSv_p_barcode();
                    break;
                case "数量":
                    productNum = num;
                    break;
                case "单价":
                    productPrice = Global.getDoubleMoney(prlistBean.getProduct_price());
                    break;
                case "折扣":
                    productDiscount = Global.getDoubleMoney(minPrice);
                    break;
                case "小计":
                    productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
                    break;
                case "折后价":
                    productAfterDiscount = Global.getDoubleMoney(CalculateUtil.sub(prlistBean.getSv_p_unitprice(), minPrice));
                    break;
            }
        }
        List<String> printlist = new ArrayList<>();
        // printlist always follows a fixed order (name, barcode, quantity, unit price, discount,
        // subtotal, after-discount), not the order in valuelist. An empty field, e.g. a blank
        // barcode, shifts every later value one slot left.
        if (!TextUtils.isEmpty(productName)) printlist.add(productName);
        if (!TextUtils.isEmpty(productBarcode)) printlist.add(productBarcode);
        if (!TextUtils.isEmpty(productNum)) printlist.add(productNum);
        if (!TextUtils.isEmpty(productPrice)) printlist.add(productPrice);
        if (!TextUtils.isEmpty(productDiscount)) printlist.add(productDiscount);
        if (!TextUtils.isEmpty(productTotal)) printlist.add(productTotal);
        if (!TextUtils.isEmpty(productAfterDiscount)) printlist.add(productAfterDiscount);
        // Takes only the first three collected values; fewer than three non-empty fields throws
        // IndexOutOfBoundsException.
        return formatPrintA5Data4(printNum, printlist.get(0), printlist.get(1), printlist.get(2), false);
    }

    /**
     * 业务员定制  打印模板 条目数5 商品编码
     */
    public static List<String> formatPrintA5DataRetail5(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, List<String> valuelist) {
        prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }
        double minPrice = CalculateUtil.sub(prlistBean.getSv_pricing_method() == 0 ? CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num()) : CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight()), prlistBean.getProduct_total());
        String productName = "";
        String productBarcode = "";
        String productNum = "";
        String productPrice = "";
        String productTotal = "";
        String productDiscount = "";
        String productAfterDiscount = "";

        for (int i = 0; i < valuelist.size(); i++) {
            String itemPrint = valuelist.get(i);
            switch (itemPrint) {
                case "商品名称":
                    productName = prlistBean.getProduct_name();
                    break;
                case "商品编码":
                    productBarcode = prlistBean.getSv_p_barcode();
                    break;
                case "数量":
                    productNum = num;
                    break;
                case "单价":
                    productPrice = Global.getDoubleMoney(prlistBean.getProduct_price());
                    break;
                case "折扣":
                    productDiscount = Global.getDoubleMoney(minPrice);
                    break;
                case "小计":
                    productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
                    break;
                case "折后价":
                    productAfterDiscount = Global.getDoubleMoney(CalculateUtil.sub(prlistBean.getSv_p_unitprice(), minPrice));
                    break;
            }
        }
        List<String> printlist = new ArrayList<>();
        if (!TextUtils.isEmpty(productName)) printlist.add(productName);
        if (!TextUtils.isEmpty(productBarcode)) printlist.add(productBarcode);
        if (!TextUtils.isEmpty(productNum)) printlist.add(productNum);
        if (!TextUtils.isEmpty(productPrice)) printlist.add(productPrice);
        if (!TextUtils.isEmpty(productDiscount)) printlist.add(productDiscount);
        if (!TextUtils.isEmpty(productTotal)) printlist.add(productTotal);
        if (!TextUtils.isEmpty(productAfterDiscount)) printlist.add(productAfterDiscount);
        // Takes the first four collected values; fewer than four non-empty fields throws
        // IndexOutOfBoundsException.
        return formatPrintA5Data5(printNum, printlist.get(0), printlist.get(1), printlist.get(2), printlist.get(3), false);
    }

    /**
     * 业务员定制  打印模板 条目数6 商品编码
     */
    public static List<String> formatPrintA5DataRetail6(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, List<String> valuelist) {
        prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }
        double minPrice = CalculateUtil.sub(prlistBean.getSv_pricing_method() == 0 ? CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num()) : CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight()), prlistBean.getProduct_total());
        String productName = "";
        String productBarcode = "";
        String productNum = "";
        String productPrice = "";
        String productTotal = "";
        String productDiscount = "";
        String productAfterDiscount = "";

        for (int i = 0; i < valuelist.size(); i++) {
            String itemPrint = valuelist.get(i);
            switch (itemPrint) {
                case "商品名称":
                    productName = prlistBean.getProduct_name();
                    break;
                case "商品编码":
                    productBarcode = prlistBean.getSv_p_barcode();
                    break;
                case "数量":
                    productNum = num;
                    break;
                case "单价":
                    productPrice = Global.getDoubleMoney(prlistBean.getProduct_price());
                    break;
                case "折扣":
                    productDiscount = Global.getDoubleMoney(minPrice);
                    break;
                case "小计":
                    productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
                    break;
                case "折后价":
                    productAfterDiscount = Global.getDoubleMoney(CalculateUtil.sub(prlistBean.getSv_p_unitprice(), minPrice));
                    break;
            }
        }
        List<String> printlist = new ArrayList<>();
        if (!TextUtils.isEmpty(productName)) printlist.add(productName);
        if (!TextUtils.isEmpty(productBarcode)) printlist.add(productBarcode);
        if (!TextUtils.isEmpty(productNum)) printlist.add(productNum);
        if (!TextUtils.isEmpty(productPrice)) printlist.add(productPrice);
        if (!TextUtils.isEmpty(productDiscount)) printlist.add(productDiscount);
        if (!TextUtils.isEmpty(productTotal)) printlist.add(productTotal);
        if (!TextUtils.isEmpty(productAfterDiscount)) printlist.add(productAfterDiscount);
        // Picks the tail order by where 小计 sits in the template: when it is the fourth entry, the
        // fifth and fourth collected values are swapped so the column after it gets them in
        // template order. Needs at least five collected values, or get(4) throws.
        if (valuelist.get(3).equals("小计")) {
            return formatPrintA5Data6(printNum, printlist.get(0), printlist.get(1), printlist.get(2), printlist.get(4), printlist.get(3), false);
        } else {
            return formatPrintA5Data6(printNum, printlist.get(0), printlist.get(1), printlist.get(2), printlist.get(3), printlist.get(4), false);
        }
    }

    /**
     * 业务员定制  打印模板 条目数7 商品编码
     */
    public static List<String> formatPrintA5DataRetail7(String printNum, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, List<String> valuelist) {
        prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else {
            num = Global.getDoubleString(prlistBean.getProduct_num());
        }
        double minPrice = CalculateUtil.sub(prlistBean.getSv_pricing_method() == 0 ? CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num()) : CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight()), prlistBean.getProduct_total());
        String productName = "";
        String productBarcode = "";
        String productNum = "";
        String productPrice = "";
        String productTotal = "";
        String productDiscount = "";
        String productAfterDiscount = "";

        for (int i = 0; i < valuelist.size(); i++) {
            String itemPrint = valuelist.get(i);
            switch (itemPrint) {
                case "商品名称":
                    productName = prlistBean.getProduct_name();
                    break;
                case "商品编码":
                    productBarcode = prlistBean.getSv_p_barcode();
                    break;
                case "数量":
                    productNum = num;
                    break;
                case "单价":
                    productPrice = Global.getDoubleMoney(prlistBean.getProduct_price());
                    break;
                case "折扣":
                    productDiscount = Global.getDoubleMoney(minPrice);
                    break;
                case "小计":
                    productTotal = Global.getDoubleMoney(prlistBean.getProduct_total());
                    break;
                case "折后价":
                    productAfterDiscount = Global.getDoubleMoney(CalculateUtil.sub(prlistBean.getSv_p_unitprice(), minPrice));
                    break;
            }
        }
        List<String> printlist = new ArrayList<>();
        if (!TextUtils.isEmpty(productName)) printlist.add(productName);
        if (!TextUtils.isEmpty(productBarcode)) printlist.add(productBarcode);
        if (!TextUtils.isEmpty(productNum)) printlist.add(productNum);
        if (!TextUtils.isEmpty(productPrice)) printlist.add(productPrice);
        if (!TextUtils.isEmpty(productDiscount)) printlist.add(productDiscount);
        if (!TextUtils.isEmpty(productTotal)) printlist.add(productTotal);
        if (!TextUtils.isEmpty(productAfterDiscount)) printlist.add(productAfterDiscount);
        // When 小计 is the fifth template entry, the sixth and fifth collected values are swapped
        // before formatting. Needs at least six non-empty values, or get(5) throws
        // IndexOutOfBoundsException.
        if (valuelist.get(4).equals("小计")) {
            return formatPrintA5Data7(printNum, printlist.get(0), printlist.get(1), printlist.get(2),
                    printlist.get(3), printlist.get(5), printlist.get(4), false);
        } else {
            return formatPrintA5Data7(printNum, printlist.get(0), printlist.get(1), printlist.get(2),
                    printlist.get(3), printlist.get(4), printlist.get(5), false);
        }
    }


    /**
     * a5  结算目录  结算后 打印
     */
    public static List<String> formatPrintA5DataRetail(String printNum, RequestSettle.PrlistBean prlistBean) {
        String specs = prlistBean.getSv_p_specs();

        String num;
        if (prlistBean.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(prlistBean.getSv_p_weight());
        } else
            num = Global.getDoubleString(prlistBean.getProduct_num());

        return formatPrintA5Data(printNum, prlistBean.getProduct_name(), prlistBean.getSv_p_barcode(), specs, num,
                Global.getNoNullString(prlistBean.getSv_p_unit()), Global.getDoubleMoney(prlistBean.getProduct_price()),
                Global.getDoubleMoney(prlistBean.getProduct_total()), false);
    }

    public static List<String> formatPrintA5DataOffLineRetail(String printNum, RequestSettle.PrlistBean DbInfo) {
        String specs = DbInfo.getSv_p_specs();

        String num;
        if (DbInfo.getSv_pricing_method() == 1) {
            num = Global.getDoubleString(DbInfo.getSv_p_weight());
        } else
            num = Global.getDoubleString(DbInfo.getProduct_num());


        return formatPrintA5Data(printNum, DbInfo.getProduct_name(), DbInfo.getSv_p_barcode(), specs, num,
                Global.getNoNullString(DbInfo.getSv_p_unit()), Global.getDoubleMoney(DbInfo.getProduct_price()),
                Global.getDoubleMoney(DbInfo.getProduct_total()), false);
    }

    /**
     * 离线数据库下单
     */
    public static List<String> formatPrintA5DataRetail(String printNum, RetailCartDB DbInfo) {
        String specs = "";
        // Specs are printed only when both color and size are present; one alone gives empty
        // specs.
        if (!TextUtils.isEmpty(DbInfo.getSv_p_specs_color()) && !TextUtils.isEmpty(DbInfo.getSv_p_specs_size())) {
            specs = DbInfo.getSv_p_specs_color() + "," + DbInfo.getSv_p_specs_size();
        }
        String num = Global.getDoubleString(DbInfo.getQuantity());

        return formatPrintA5Data(printNum, DbInfo.getSv_p_name(), DbInfo.getSv_p_barcode(), specs, num, DbInfo.getSv_p_unit(),
                Global.getDoubleMoney(DbInfo.getSv_p_unitprice()),
                Global.getDoubleMoney(CalculateUtil.multiply(DbInfo.getQuantity(), DbInfo.getSv_p_sellprice())), false);
    }

    /**
     * 业务员定制  离线数据库下单
     */
    public static List<String> formatPrintA5DataRetailCustom(String printNum, RetailCartDB DbInfo) {
        if (!TextUtils.isEmpty(DbInfo.getSv_p_specs_color()) && !TextUtils.isEmpty(DbInfo.getSv_p_specs_size())) {
            DbInfo.getSv_p_specs_color();
            DbInfo.getSv_p_specs_size();
        }
        // Discount for the whole line: (unit price - sell price) * quantity. Example: unit price
        // 10, sell price 8, quantity 3 gives 6.
        double productTotalSection = CalculateUtil.sub4(CalculateUtil.multiply4(DbInfo.getSv_p_unitprice(), DbInfo.getQuantity()), CalculateUtil.multiply4(DbInfo.getSv_p_sellprice(), DbInfo.getQuantity()));
        // Subtracts the whole line's discount from a single unit price. Example: unit price 10,
        // discount 6 gives 4.
        double productRealAmount = CalculateUtil.sub(DbInfo.getSv_p_unitprice(), productTotalSection);
        return formatPrintA5DataCustom(printNum, DbInfo.getSv_p_name(), DbInfo.getSv_p_barcode(),
                Global.getDoubleMoney(DbInfo.getSv_p_unitprice()),
                Global.getDoubleString(DbInfo.getQuantity()),
                Global.getDoubleMoney(productTotalSection),
                Global.getDoubleMoney(productRealAmount),
                Global.getDoubleMoney(CalculateUtil.multiply(DbInfo.getQuantity(), DbInfo.getSv_p_sellprice())), false);
    }


}
