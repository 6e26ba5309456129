/*
 * Turns one wholesale cart item into the cells of an A5 print row, for the columns the caller
 * selected. It first works out the pre-discount unit price and the amount saved against the
 * selling price. It then walks the selected labels and fills a local string for each recognised
 * one. The list is built afterwards in a fixed order (title, name, code, spec, quantity, unit,
 * price, discount, discounted price, subtotal), whatever order the labels came in. Name and code
 * appear only when non-empty. The other columns add a blank string for a placeholder or a zero
 * quantity, so the column keeps its slot.
 */
package com.torvito.total.print.wholeprint;

import android.text.TextUtils;

import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class A5WholePrintFzUtils {
    /**
     * lottotes lists the selected column labels. An unrecognised label is ignored and a repeated
     * one just recomputes the same value, so the result holds at most ten strings.
     */
    public static List<String> getA5printContent(String title, FzWholesaleDB fzCartDB, List<String> lottotes) {
        double tradePrice = 0, myDiscount = 0;
        // A trade price of 0 or below counts as unset, so the retail unit price serves as the
        // pre-discount price.
        if (fzCartDB.getSv_p_tradeprice1() > 0) {
            tradePrice = fzCartDB.getSv_p_tradeprice1();//折前价格
        } else {
            tradePrice = fzCartDB.getSv_p_unitprice();
        }
        // Total saved on the line is (pre-discount price − selling price) × quantity. For example,
        // price 100, selling price 80 and quantity 3 give 300 − 240 = 60.
        double saveMoney = CalculateUtil.sub4(
                CalculateUtil.multiply4(tradePrice, (fzCartDB.getQuantity())),
                CalculateUtil.multiply4(fzCartDB.getSv_p_sellprice(), (fzCartDB.getQuantity())));//立减金额
        String name = "", barcode = "", spec = "", count = "", unit = "", price = "", discount = "", discountAfterPrice = "", subPrice = "";
        for (int j = 0; j < lottotes.size(); j++) {
            String lottote = lottotes.get(j);
            if (lottote.equals("商品名称")) {
                name = fzCartDB.getSv_p_name();
            } else if (lottote.equals("编码")) {
                barcode = fzCartDB.getSv_p_barcode();
            } else if (lottote.equals("规格")) {
                // Spec text needs both colour and size. Otherwise the label itself is stored as a
                // placeholder, which prints as a blank below; unit works the same way.
                if (!TextUtils.isEmpty(fzCartDB.getSv_p_specs_color())
                        && !TextUtils.isEmpty(fzCartDB.getSv_p_specs_size()))
                    spec = fzCartDB.getSv_p_specs_color() + "," + fzCartDB.getSv_p_specs_size();
                else spec = "规格";
            } else if (lottote.equals("数量")) {
                count = Global.getDoubleString(fzCartDB.getQuantity());
            } else if (lottote.equals("单位")) {
                if (!TextUtils.isEmpty(fzCartDB.getSv_p_unit()))
                    unit = fzCartDB.getSv_p_unit();
                else unit = "单位";
            } else if (lottote.equals("单价")) {
                price = Global.getDoubleMoney(tradePrice);
            } else if (lottote.equals("折扣")) {
                // The per-unit price after the saving is divided by the pre-discount price, then
                // scaled by 100 and suffixed with %. With the numbers above, (100 − 60/3) / 100 =
                // 0.8. Because the saving came from the selling price, the numerator works out to
                // the selling price.
                myDiscount = CalculateUtil.divide5(CalculateUtil.sub(tradePrice, CalculateUtil.divide(saveMoney, fzCartDB.getQuantity())), tradePrice);
                discount = CalculateUtil.multiply4(myDiscount, 100) + "%";
            } else if (lottote.equals("折后价")) {
                discountAfterPrice = Global.getDoubleMoney(CalculateUtil.sub(tradePrice, CalculateUtil.divide(saveMoney, fzCartDB.getQuantity())));
            } else if (lottote.equals("小计")) {
                // The subtotal uses the selling price directly: 3 × 80 = 240 in the example, which
                // matches the discounted price times quantity.
                subPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_sellprice()));
            }
        }

        List<String> portContent = new ArrayList<>();
        portContent.add(title);
        if (!TextUtils.isEmpty(name)) {
            portContent.add(name);
        }
        if (!TextUtils.isEmpty(barcode)) {
            portContent.add(barcode);
        }
        if (!TextUtils.isEmpty(spec)) {
            if (spec.equals("规格")) {
                portContent.add("");
            } else {
                portContent.add(spec);
            }
        }
        if (!TextUtils.isEmpty(count)) {
            // A quantity of 0 prints as a blank cell rather than a zero.
            if (Double.parseDouble(count) == 0) {
                portContent.add("");
            } else {
                portContent.add(count);
            }
        }
        String quantityText = Global.getDoubleString(fzCartDB.getQuantity());
        if (!TextUtils.isEmpty(unit)) {

            // This test and the ones below use the formatted quantity, which is available even
            // when the quantity column was not selected.
            if (unit.equals("单位")) {
                portContent.add("");
            } else if (Double.parseDouble(quantityText) == 0) {
                portContent.add("");
            } else {
                portContent.add(unit);
            }
        }
        // Money columns are blanked for a zero quantity, so such an item shows no price, discount
        // or subtotal.
        if (!TextUtils.isEmpty(price)) {

            if (Double.parseDouble(quantityText) == 0) {
                portContent.add("");
            } else {
                portContent.add(price);
            }
        }
        if (!TextUtils.isEmpty(discount)) {

            if (Double.parseDouble(quantityText) == 0) {
                portContent.add("");
            } else {
                portContent.add(discount);
            }
        }
        if (!TextUtils.isEmpty(discountAfterPrice)) {

            if (Double.parseDouble(quantityText) == 0) {
                portContent.add("");
            } else {
                portContent.add(discountAfterPrice);
            }
        }
        if (!TextUtils.isEmpty(subPrice)) {

            if (Double.parseDouble(quantityText) == 0) {
                portContent.add("");
            } else {
                portContent.add(subPrice);
            }
        }
        return portContent;
    }

}
