package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.entity.Taste;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Formats one dinner cart line for the 80 mm layout as a list of printable lines, each ending in
 * "\n". The name column is 16 wide (wrapped at 14), quantity plus amount fill 24, and the discount
 * line is right-aligned to 40. Widths are measured with ByteUtils.getWordCount, not String.length.
 */
public class BTPrintDataformat {
    public static List<String> printFoodUSBXP80(DinnerCartDB cart) {
        StringBuilder sb;
        List<String> str = new ArrayList<>();

        String spec;
        if (!TextUtils.isEmpty(cart.getSv_p_unit()))
            spec = Global.getDoubleString(cart.getQuantity()) + cart.getSv_p_unit();
        else
            spec = Global.getDoubleString(cart.getQuantity());
        // The discount is taken before tastes and charges are added, so it covers only the list
        // price against the sell price. For example, quantity 2, unit price 10 and sell price 8
        // give 20 - 16 = 4.00.
        double discount = CalculateUtil.sub(CalculateUtil.multiply(cart.getQuantity(),cart.getSv_p_unitprice()), CalculateUtil.multiply(cart.getQuantity(),cart.getSv_p_sellprice()));
        String dis = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        // This is the per-unit sum of taste and charge prices. It feeds the amount below but not
        // the discount.
        double price = 0;
        sb = new StringBuilder();
        for (com.torvito.total.model.database.Taste weiTao : cart.getTasteList()) {
            price = CalculateUtil.add(price,weiTao.getPrice());
            // A price is shown only when it is positive, so free tastes print by name alone. Each
            // entry ends with "/", which is trimmed later.
            sb.append(weiTao.getName()).append(weiTao.getPrice() > 0 ? Global.getDoubleMoney(weiTao.getPrice()) : "");
            sb.append("/");
        }

        for (Charging charging : cart.getChargingList()) {
            price = CalculateUtil.add(price,charging.getPrice());
            sb.append(charging.getName()).append(charging.getPrice() > 0 ? Global.getDoubleMoney(charging.getPrice()) : "");
            sb.append("/");
        }

        StringBuilder sb_spec = new StringBuilder();
        // Spec prices are printed but never added to price, so they do not change the amount.
        for (Spec foodSpec : cart.getSpecList()) {
            sb_spec.append(foodSpec.getName()).append(foodSpec.getPrice() > 0 ? Global.getDoubleMoney(foodSpec.getPrice()) : "");

        }

        // The amount is quantity times (sell price + extras). For example, quantity 2, sell price
        // 8 and one taste at 1 give 2 * 9 = 18.00.
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cart.getQuantity(), CalculateUtil.add(cart.getSv_p_sellprice(),price)));
        //退货
        if (cart.getSv_return_status() == 2) {//退货
            spec += "(退)";
            money = "0.00";
        }

        //赠送
        if (cart.isSv_product_is_give()) {
            spec += "(赠)";
            money = "0.00";
        }

        String money_str = "";
        // Drops the trailing "/" left by the loops above. The check on length keeps substring from
        // running on an empty builder.
        if (sb.length() > 0)
            money_str = "(" + sb.substring(0, sb.length() - 1) + ")";

        String price_name = "";
        if (cart.getSv_product_type() == 2) { //套餐
            price_name = "套-" + cart.getSv_p_name() + money_str;
        } else {
            price_name = cart.getSv_p_name() + money_str;
        }

        if (sb_spec.length() > 0) {
            price_name = "(" + sb_spec + ")" + price_name;
        }
        String temp = " ";
        StringBuilder flag = new StringBuilder();
        // When spec plus amount already reach 24, no padding is added and the row runs wider.
        if (ByteUtils.getWordCount(spec + money) < 24) {
            for (int i = 0; i < (24 - ByteUtils.getWordCount(spec + money)); i++) {
                flag.append(" ");
            }


        }

        // Names wider than 14 are split into a head on the first row and a tail on the next row.
        if (ByteUtils.getWordCount(price_name) > 14) {
            StringBuilder sb_name = new StringBuilder();

            int index = 0;
            for (int i = 0; i < price_name.length(); i++) {
                // Characters are added one at a time while the head is under 14. A character that
                // counts as more than one can push the head past 14.
                if (ByteUtils.getWordCount(sb_name.toString()) < 14) {
                    sb_name.append(price_name.substring(i, i + 1));
                    if (sb_name.toString().equals(price_name)) {
                        // If the whole name fits, index is set to the end of the name, so the tail
                        // is empty and no continuation row is printed.
                        index = price_name.length();
                        break;
                    }
                } else {
                    index = i;
                    break;
                }

            }

            StringBuilder sb_flag = new StringBuilder();
            // Pads the head to 16. When the head is already 16 or more, the loop does nothing.
            for (int i = 0; i < (16 - ByteUtils.getWordCount(sb_name.toString())); i++) {
                sb_flag.append(" ");
            }

            str.add(sb_name.toString() + sb_flag.toString() + Global.getOffset(temp) + spec + flag.toString() + money + "\n");

            if (discount > 0 && cart.getSv_return_status() == 0) {
                // With an empty tail, the discount goes on its own right-aligned row. Otherwise it
                // shares a row with the tail, and the padding shrinks by the tail's width.
                if ((TextUtils.isEmpty(price_name.substring(index)) || price_name.substring(index).length() <= 0)) {
                    StringBuilder sb_discount = new StringBuilder();
                    for (int i = 0; i < (40 - ByteUtils.getWordCount(dis)); i++) {
                        sb_discount.append(" ");
                    }
                    str.add(sb_discount.toString() + Global.getOffset(temp) + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");

                } else {
                    StringBuilder sb_discount_con = new StringBuilder();
                    for (int i = 0; i < (40 - (ByteUtils.getWordCount(price_name.substring(index)) + ByteUtils.getWordCount(dis))); i++) {
                        sb_discount_con.append(" ");
                    }

                    str.add(price_name.substring(index) + sb_discount_con.toString() + Global.getOffset(temp) + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) +"\n");
                }
            } else {
                if (!TextUtils.isEmpty(price_name.substring(index)))
                    str.add(price_name.substring(index) + "\n");
            }
        } else {
            StringBuilder sb_name_con = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(price_name); i++) {
                sb_name_con.append(" ");
            }
            str.add(price_name + sb_name_con.toString() + Global.getOffset(temp) + spec + flag.toString() + money + "\n");

            if (discount > 0 && cart.getSv_return_status() == 0) {
                StringBuilder sb_discount = new StringBuilder();
                for (int i = 0; i < (40 - ByteUtils.getWordCount(dis)); i++) {
                    sb_discount.append(" ");
                }
                str.add(sb_discount.toString() + Global.getOffset(temp) + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
            }
        }

        // Combination items are parsed from JSON, and each prints with a "--" prefix and its
        // product number. The same 14/16 wrapping is used, with no amounts.
        if (!TextUtils.isEmpty(cart.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cart.getCombination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : combinationList) {
                StringBuilder sb_combination_con = new StringBuilder();

                // This changes the parsed copy only, not the cart's stored JSON.
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 14) {
                    StringBuilder sb_name_combination = new StringBuilder();

                    int index_combination = 0;
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(sb_name_combination.toString()) < 14) {
                            sb_name_combination.append(combinationDB.getSv_p_name().substring(i, i + 1));
                            if (sb_name_combination.toString().equals(combinationDB.getSv_p_name())) {
                                index_combination = combinationDB.getSv_p_name().length();
                                break;
                            }
                        } else {
                            index_combination = i;
                            break;
                        }

                    }

                    StringBuilder sb_combination = new StringBuilder();
                    for (int i = 0; i < (16 - ByteUtils.getWordCount(sb_name_combination.toString())); i++) {
                        sb_combination.append(" ");
                    }
                    str.add(sb_name_combination.toString() + sb_combination.toString() + Global.getOffset(temp) + combinationDB.getProduct_number() + "\n");

                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(index_combination)))
                        str.add(combinationDB.getSv_p_name().substring(index_combination) + "\n");

                } else {


                    for (int i = 0; i < (16 - ByteUtils.getWordCount(combinationDB.getSv_p_name())); i++) {
                        sb_combination_con.append(" ");
                    }
                    str.add(combinationDB.getSv_p_name() + sb_combination_con.toString() + Global.getOffset(temp) + combinationDB.getProduct_number() + "\n");
                }

            }
        }
        return str;
    }

    /**
     * Formats one retail cart line for the 58 mm layout. The code column is 8 wide, the unit price
     * is padded to 7, quantity plus amount fill 13, and the discount is right-aligned to 28.
     */
    public static List<String> printRetailUSBXP58(RetailCartDB cartDB) {
        List<String> str = new ArrayList<>();

        //总价
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        // Uses the 4-place helpers, while money uses the 2-place multiply. The discount is the
        // list total minus the sell total, so it is zero or negative when the sell price is not
        // lower. Then no discount row is printed.
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String dis = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
            // A name row prints only when both name and barcode are present. Otherwise the name is
            // written into the cart's barcode field. This changes the caller's object and makes
            // the name print in the code column.
            if (!TextUtils.isEmpty(cartDB.getSv_p_name()) && !TextUtils.isEmpty(cartDB.getSv_p_barcode())) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(cartDB.getSv_p_specs())) {
                sb.append("(").append(cartDB.getSv_p_specs()).append(")");
            }
            str.add(cartDB.getSv_p_name() + sb.toString() + "\n");
        } else {
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        }
        StringBuilder price = new StringBuilder();
        // Padding depends on the formatted string length. Prices of 7 characters or more get none.
        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < (7 - Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length()); i++) {
                price.append(" ");
            }

        }
        String unit = "";
        // The unit is appended only for weighed items (isWeight == 1).
        if (cartDB.getIsWeight() == 1)
            unit = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        else
            unit = Global.getDoubleString(cartDB.getQuantity());

        // The gift tag is placed before the quantity, so it counts toward the width of 13. Unlike
        // the dinner path, the gift amount is not zeroed here.
        if (cartDB.isIs_give()) {
            unit = "(送)" + unit;
        }
        StringBuilder flag = new StringBuilder();
        if (ByteUtils.getWordCount(unit + money) < 13) {
            for (int i = 0; i < (13 - ByteUtils.getWordCount(unit + money)); i++) {
                flag.append(" ");
            }

        }
        String code = cartDB.getSv_p_barcode();

        //显示商品品号
        if (!TextUtils.isEmpty(cartDB.getArtNo())) {
            code= cartDB.getArtNo();
        }else {
            code= cartDB.getSv_p_barcode();
        }
        // Codes wider than 8 are cut to a head of about 8 on the main row, and the rest goes on
        // the next row. Unlike the dinner loop, index stays 0 when every character fits. The tail
        // row then repeats the whole code.
        if (ByteUtils.getWordCount(code) > 8) {
            StringBuilder sb_code = new StringBuilder();
            int index = 0;
            for (int i = 0; i < code.length(); i++) {
                if (ByteUtils.getWordCount(sb_code.toString()) < 8) {
                    sb_code.append(code.substring(i, i + 1));
                } else {
                    index = i;
                    break;
                }

            }
            str.add(sb_code.toString() + Global.getOffset(" ") + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + price.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {

                // The second half of this check repeats the isEmpty test. Either way, an empty
                // tail gives a discount-only row.
                if (TextUtils.isEmpty(code.substring(index)) || code.substring(index).length() <= 0) {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                        content_flag.append(" ");
                    }
                    str.add(Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                } else {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(code.substring(index)) + ByteUtils.getWordCount(dis))); i++) {
                        content_flag.append(" ");
                    }

                    str.add(code.substring(index) + Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                }
            } else {
                // Runs whenever there is no discount, even when the tail is empty, so a blank line
                // may be added.
                str.add(code.substring(index) + "\n");
            }

        } else {
            StringBuilder sb_code = new StringBuilder();
            for (int i = 0; i < (8 - ByteUtils.getWordCount(code)); i++) {
                sb_code.append(" ");
            }
            str.add(code + Global.getOffset(" ") + sb_code.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + price.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {
                StringBuilder content_result_flag = new StringBuilder();
                for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                    content_result_flag.append(" ");
                }

                str.add(Global.getOffset(" ") + content_result_flag.toString() + dis + "\n");
            }

        }

        return str;
    }


    /**
     * Same layout as printRetailUSBXP58, except that isUnit, not the weight flag, decides whether
     * the unit name follows the quantity.
     */
    public static List<String> printRetailUSBXP58Custom(RetailCartDB cartDB, boolean isUnit) {
        List<String> str = new ArrayList<>();

        //总价
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String dis = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        if (!TextUtils.isEmpty(cartDB.getSv_p_name()) && !TextUtils.isEmpty(cartDB.getSv_p_barcode())) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(cartDB.getSv_p_specs())) {
                sb.append("(").append(cartDB.getSv_p_specs()).append(")");
            }
            str.add(cartDB.getSv_p_name() + sb.toString() + "\n");
        } else {
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        }
        StringBuilder price = new StringBuilder();
        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 7) {
            for (int i = 0; i < (7 - Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length()); i++) {
                price.append(" ");
            }

        }
        // Only the isUnit flag chooses the unit text here. The item's weight setting is not read.
        String unit = "";
        if (isUnit)
            unit = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        else
            unit = Global.getDoubleString(cartDB.getQuantity());

        if (cartDB.isIs_give()) {
            unit = "(送)" + unit;
        }
        StringBuilder flag = new StringBuilder();
        if (ByteUtils.getWordCount(unit + money) < 13) {
            for (int i = 0; i < (13 - ByteUtils.getWordCount(unit + money)); i++) {
                flag.append(" ");
            }

        }
        //显示商品品号
        String code = cartDB.getSv_p_barcode();
        if (!TextUtils.isEmpty(cartDB.getArtNo())) {
            code= cartDB.getArtNo();
        }else {
            code= cartDB.getSv_p_barcode();
        }
        if (ByteUtils.getWordCount(code) > 8) {
            StringBuilder sb_code = new StringBuilder();
            int index = 0;
            for (int i = 0; i < code.length(); i++) {
                if (ByteUtils.getWordCount(sb_code.toString()) < 8) {
                    sb_code.append(code.substring(i, i + 1));
                } else {
                    index = i;
                    break;
                }

            }
            str.add(sb_code.toString() + Global.getOffset(" ") + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + price.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {

                if (TextUtils.isEmpty(code.substring(index)) || code.substring(index).length() <= 0) {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                        content_flag.append(" ");
                    }
                    str.add(Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                } else {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(code.substring(index)) + ByteUtils.getWordCount(dis))); i++) {
                        content_flag.append(" ");
                    }

                    str.add(code.substring(index) + Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                }
            } else {
                str.add(code.substring(index) + "\n");
            }

        } else {
            StringBuilder sb_code = new StringBuilder();
            for (int i = 0; i < (8 - ByteUtils.getWordCount(code)); i++) {
                sb_code.append(" ");
            }
            str.add(code + Global.getOffset(" ") + sb_code.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + price.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {
                StringBuilder content_result_flag = new StringBuilder();
                for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                    content_result_flag.append(" ");
                }

                str.add(Global.getOffset(" ") + content_result_flag.toString() + dis + "\n");
            }

        }

        return str;
    }

    /**
     * A variant without the unit price column. The freed width goes to the code column (11) and to
     * quantity plus amount (17). The discount still aligns to 28.
     */
    public static List<String> printRetailUSBXP58CustomNoUnitPrice(RetailCartDB cartDB, boolean isUnit) {
        List<String> str = new ArrayList<>();

        //总价
        String money = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        double discount = CalculateUtil.sub4(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()), CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        String dis = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount);
        if (!TextUtils.isEmpty(cartDB.getSv_p_name()) && !TextUtils.isEmpty(cartDB.getSv_p_barcode())) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(cartDB.getSv_p_specs())) {
                sb.append("(").append(cartDB.getSv_p_specs()).append(")");
            }
            str.add(cartDB.getSv_p_name() + sb.toString() + "\n");
        } else {
            cartDB.setSv_p_barcode(cartDB.getSv_p_name());
        }
        String unit = "";
        if (isUnit)
            unit = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        else
            unit = Global.getDoubleString(cartDB.getQuantity());

        if (cartDB.isIs_give()) {
            unit = "(送)" + unit;
        }
        StringBuilder flag = new StringBuilder();
        if (ByteUtils.getWordCount(unit + money) < 17) {
            for (int i = 0; i < (17 - ByteUtils.getWordCount(unit + money)); i++) {
                flag.append(" ");
            }

        }
        String code = cartDB.getSv_p_barcode();

        //显示商品品号
        if (!TextUtils.isEmpty(cartDB.getArtNo())) {
            code= cartDB.getArtNo();
        }else {
            code= cartDB.getSv_p_barcode();
        }
        // The split works as in the other retail variants but at 11. Index stays 0 if the whole
        // code is consumed, so the full code prints again on the tail row.
        if (ByteUtils.getWordCount(code) > 11) {
            StringBuilder sb_code = new StringBuilder();
            int index = 0;
            for (int i = 0; i < code.length(); i++) {
                if (ByteUtils.getWordCount(sb_code.toString()) < 11) {
                    sb_code.append(code.substring(i, i + 1));
                } else {
                    index = i;
                    break;
                }

            }
            str.add(sb_code.toString() + Global.getOffset(" ") + unit + flag.toString() + money + "\n");
            if (discount > 0) {

                if (TextUtils.isEmpty(code.substring(index)) || code.substring(index).length() <= 0) {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                        content_flag.append(" ");
                    }
                    str.add(Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                } else {
                    StringBuilder content_flag = new StringBuilder();
                    for (int i = 0; i < (28 - (ByteUtils.getWordCount(code.substring(index)) + ByteUtils.getWordCount(dis))); i++) {
                        content_flag.append(" ");
                    }

                    str.add(code.substring(index) + Global.getOffset(" ") + content_flag.toString() + dis + "\n");
                }
            } else {
                str.add(code.substring(index) + "\n");
            }

        } else {
            StringBuilder sb_code = new StringBuilder();
            for (int i = 0; i < (11 - ByteUtils.getWordCount(code)); i++) {
                sb_code.append(" ");
            }
            str.add(code + Global.getOffset(" ") + sb_code.toString() + unit + flag.toString() + money + "\n");
            if (discount > 0) {
                StringBuilder content_result_flag = new StringBuilder();
                for (int i = 0; i < (28 - ByteUtils.getWordCount(dis)); i++) {
                    content_result_flag.append(" ");
                }

                str.add(Global.getOffset(" ") + content_result_flag.toString() + dis + "\n");
            }

        }

        return str;
    }


}
