package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

public class BTPrintDataformat {




    /**
     * Builds one seven-column A5 row for a retail cart line. Only the labels present in data
     * produce values, and the first six non-empty values are handed to formatPrintA5Data7.
     */
    public static List<String> formatPrintA5DataRetail7(String title, RetailCartDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";


        // Colour and size are joined with a comma only when both are present, for example "red,L".
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            String specs = db.getSv_p_specs_color()+","+db.getSv_p_specs_size();
        }
        // The line discount is the amount lost across the whole quantity, computed with the
        // four-place helpers. Example: unit price 10, sell price 8, quantity 3 gives 30 - 24 = 6.
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        // Labels are matched by exact Chinese text. A label that matches none of these branches
        // leaves every value unchanged, and a repeated label only rewrites the same value.
        for (int i=0;i<data.size();i++){
             String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                // The subtotal uses the sell price, not the unit price. For example, 3 × 8 = 24.
                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                // This subtracts the whole-line discount from a single unit price. With unit price
                // 10 and discount 6 it gives 4, and with quantity 1 it equals the sell price.
                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        // Values are added in the fixed order name, barcode, quantity, unit price, discount,
        // subtotal, discounted price, whatever the order of the labels in data. Empty values are
        // skipped, so the index of every later value shifts down by one for each skipped field.
        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }


        // This branch tests the value at index 4, not a label from data, so it is taken only when
        // that value's text is literally "小计". Otherwise the compacted values are passed in their
        // fixed order.
        if (listdata.get(4).equals("小计")){

           // Needs at least six non-empty values in listdata, or get() throws
           // IndexOutOfBoundsException. In this branch the fifth and sixth values swap places when
           // they are passed on.
           return formatPrintA5Data7(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(5),
                    listdata.get(4),false);
        }else {

            return formatPrintA5Data7(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(4),
                    listdata.get(5),false);
        }
    }

    /**
     * Same mapping as the RetailCartDB overload, but for an exchange line, and no colour or size
     * text is built.
     */
    public static List<String> formatPrintA5DataRetail7(String title, ExchangeDB db, List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        // Same discount rule as for cart lines: (unit price − sell price) × quantity, for example
        // (10 − 8) × 3 = 6.
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }

        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }


        // This tests a value rather than a label, so the swap happens only when that value's text
        // equals "小计".
        if (listdata.get(4).equals("小计")){

            // Needs at least six non-empty values, or get() throws IndexOutOfBoundsException.
            return formatPrintA5Data7(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(5),
                    listdata.get(4),false);
        }else {

            return formatPrintA5Data7(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(4),
                    listdata.get(5),false);
        }
    }



    /**
     * Builds one six-column A5 row. The first five non-empty values are passed on, and the fourth
     * and fifth swap when the fourth label in data is the subtotal.
     */
    public static List<String> formatPrintA5DataRetail6(String title, RetailCartDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        String specs="";
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            specs = db.getSv_p_specs_color()+","+db.getSv_p_specs_size();
        }
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }


        // Unlike the seven-column variants, this test reads the label list data, while the values
        // are taken from listdata. The two lists share indices only when no earlier value was
        // dropped as empty.
        if (data.get(3).equals("小计")){

            // Needs at least five non-empty values in listdata and at least four labels in data,
            // or get() throws IndexOutOfBoundsException.
            return formatPrintA5Data6(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(4),listdata.get(3),
                    false);
        }else {

            return formatPrintA5Data6(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(4),
                    false);
        }
    }
    /**
     * Exchange-line version of the six-column row. Its index rules match the RetailCartDB
     * overload.
     */
    public static List<String> formatPrintA5DataRetail6(String title, ExchangeDB db, List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }

        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }


        // The label list must hold at least four entries, or get(3) throws.
        if (data.get(3).equals("小计")){

            return formatPrintA5Data6(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(4),listdata.get(3),
                    false);
        }else {

            return formatPrintA5Data6(title, listdata.get(0),listdata.get(1),
                    listdata.get(2),listdata.get(3),listdata.get(4),
                    false);
        }
    }


    /**
     * Builds one five-column A5 row from the first four non-empty values, always kept in their
     * fixed order.
     */
    public static List<String> formatPrintA5DataRetail5(String title, RetailCartDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        String specs="";
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            specs = db.getSv_p_specs_color()+","+db.getSv_p_specs_size();
        }
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }



        // Needs at least four non-empty values. If fewer labels match, or their values are empty,
        // get() throws IndexOutOfBoundsException.
        return formatPrintA5Data5(title, listdata.get(0),listdata.get(1),
                listdata.get(2),listdata.get(3),false);
    }

    /**
     * Exchange-line version of the five-column row, with the same requirement of four non-empty
     * values.
     */
    public static List<String> formatPrintA5DataRetail5(String title, ExchangeDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }

        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }

        return formatPrintA5Data5(title, listdata.get(0),listdata.get(1),
                listdata.get(2),listdata.get(3),false);
    }

    /**
     * Builds one four-column A5 row from the first three non-empty values.
     */
    public static List<String> formatPrintA5DataRetail4(String title, RetailCartDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        String specs="";
        if (!TextUtils.isEmpty(db.getSv_p_specs_color()) && !TextUtils.isEmpty(db.getSv_p_specs_size())) {
            specs = db.getSv_p_specs_color()+","+db.getSv_p_specs_size();
        }
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {

            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }



        // Needs at least three non-empty values, or get() throws IndexOutOfBoundsException.
        return formatPrintA5Data4(title, listdata.get(0),listdata.get(1),
                listdata.get(2),false);
    }

    /**
     * Exchange-line version of the four-column row, with the same requirement of three non-empty
     * values.
     */
    public static List<String> formatPrintA5DataRetail4(String title, ExchangeDB db,List<String> data){

        String str1 = "";
        String str2 = "";
        String str3 = "";
        String str4 = "";
        String str5 = "";
        String str6 = "";
        String str7 = "";

        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(db.getSv_p_unitprice(),db.getQuantity()),
                CalculateUtil.multiply4(db.getSv_p_sellprice(),db.getQuantity()));

        for (int i=0;i<data.size();i++){
            String name = data.get(i);
            if (name.equals("商品名称")){

                str1 = db.getSv_p_name();
            }else if (name.equals("商品编码")){

                str2= db.getSv_p_barcode();
            }else if (name.equals("数量")) {

                str3 = Global.getDoubleString(db.getQuantity());
            }else if (name.equals("单价")) {

                str4 = Global.getDoubleMoney(db.getSv_p_unitprice());
            }else if (name.equals("折扣")) {

                str5 = Global.getDoubleMoney(discount);
            }else if (name.equals("小计")) {

                double xiaoji = CalculateUtil.multiply(db.getQuantity(),db.getSv_p_sellprice());
                str6 = Global.getDoubleMoney(xiaoji);
            }else if (name.equals("折后价")) {

                double zhehou = CalculateUtil.sub(db.getSv_p_unitprice(),discount);
                str7 = Global.getDoubleMoney(zhehou);
            }
        }

        List<String> listdata = new ArrayList<>();
        if (!TextUtils.isEmpty(str1)) {
            listdata.add(str1);
        }
        if (!TextUtils.isEmpty(str2)) {
            listdata.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            listdata.add(str3);
        }

        if (!TextUtils.isEmpty(str4)) {
            listdata.add(str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            listdata.add(str5);
        }
        if (!TextUtils.isEmpty(str6)) {
            listdata.add(str6);
        }
        if (!TextUtils.isEmpty(str7)) {
            listdata.add(str7);
        }

        return formatPrintA5Data4(title, listdata.get(0),listdata.get(1),
                listdata.get(2),false);
    }


    /**
     * Builds a full A5 row for an FzCartDB line directly from its fields, with no label list, so
     * the columns are always the same.
     */
    public static List<String> formatPrintA5DataFz(String title, FzCartDB db){

        String specs="";
        // Colour and size are shown only as a pair. If either one is empty, the specs column is
        // left blank rather than showing half a pair.
        if (TextUtils.isEmpty(db.getSv_p_specs_color()) || TextUtils.isEmpty(db.getSv_p_specs_size())) {
            specs = "";
        } else {
            specs = db.getSv_p_specs_color() + "," + db.getSv_p_specs_size();
        }

        // The total uses the sell price, while the printed price column shows the unit price. For
        // example, quantity 2 at sell price 45 gives 90, even when the printed unit price is 50.
        double total = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice());

        return formatPrintA5Data(title, db.getSv_p_name(),db.getSv_p_barcode(),
                specs,Global.getDoubleString(db.getQuantity()),db.getSv_p_unit(),
                Global.getDoubleMoney(db.getSv_p_unitprice()),Global.getDoubleMoney(total),false);
    }


}
