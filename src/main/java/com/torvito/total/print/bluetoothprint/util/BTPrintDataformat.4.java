package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the per-item text lines for receipt printers. Each method returns the lines for one cart
 * item, each ending in "\n": a name line, an optional wrap or discount line, and one line per
 * combination component. Column widths are measured with ByteUtils.getWordCount, not
 * String.length, so that wide characters line up.
 */
public class BTPrintDataformat {

    //购物车 底单
    public static List<String> printFoodUSBXP58(FoodCartDB cartDB) {
        String snum;
        if (cartDB.isIs_give()) {
            snum = "送" + Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        } else {
            snum = Global.getDoubleString(cartDB.getQuantity()) + cartDB.getSv_p_unit();
        }
        // Discount is the quantity times the gap between unit price and sell price. For example,
        // quantity 2, unit price 10 and sell price 8 give 20 - 16 = 4. A discount line is printed
        // only when this is above zero, so a sell price at or above the unit price prints nothing.
        double discountPrice = CalculateUtil.sub(CalculateUtil.multiply(cartDB.getQuantity(),
                cartDB.getSv_p_unitprice()), CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        String spromotion = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice);

        StringBuilder tasteName = new StringBuilder();
        double tastePrice = 0;

        // Tastes and chargings share one name buffer and one price total. Each entry adds
        // "name[price]/", and the price part appears only when it is positive. The trailing "/" is
        // removed when the parentheses are added below.
        for (Taste taste : cartDB.getTasteList()) {
            tastePrice = CalculateUtil.add(tastePrice, taste.getPrice());
            tasteName.append(taste.getName());
            if (taste.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteName.append("/");
        }
        for (Charging charging : cartDB.getChargingList()) {
            tastePrice = CalculateUtil.add(tastePrice, charging.getPrice());
            tasteName.append(charging.getName());
            if (charging.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteName.append("/");
        }

        // Spec prices are shown in the name but are not added to tastePrice, so they never change
        // the line total.
        StringBuilder specblueName = new StringBuilder();
        for (Spec spec : cartDB.getSpecList()) {
            specblueName.append(spec.getName());
            if (spec.getPrice() > 0) {
                specblueName.append(Global.getDoubleMoney(spec.getPrice()));
            }
        }

        // The line total is quantity × (sell price + tastes + chargings). For example, quantity 2,
        // sell price 8 and extras 1.5 give 19.
        String slistprice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(), CalculateUtil.add(cartDB.getSv_p_sellprice(), tastePrice)));
        String stasblu;
        if (tasteName.length() > 0) {
            // This drops the last "/" left by the loops above. The length check guarantees there
            // is at least one character to drop.
            stasblu = "(" + tasteName.substring(0, tasteName.length() - 1) + ")";
        } else {
            stasblu = "";
        }

        String sku_name;
        if (cartDB.getSv_product_type() == 2) {//套餐
            sku_name = "套-" + cartDB.getSv_p_name() + stasblu;
        } else {
            sku_name = cartDB.getSv_p_name() + stasblu;
        }
        if (specblueName.length() > 0) {
            // The spec text goes in front of the name, and in front of any "套-" prefix, so it is
            // counted in the name width used for wrapping.
            sku_name = "(" + specblueName + ")" + sku_name;
        }
        List<String> datas = new ArrayList<>();

        String offset16 = Global.getOffset(" ");
        StringBuilder offset16_ = new StringBuilder();
        // This pads the quantity and total to a shared 16-width column. If they are already 16 or
        // wider, no padding is added and the line simply runs longer.
        if (ByteUtils.getWordCount(snum + slistprice) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(snum + slistprice); i++) {
                offset16_.append(" ");
            }
        }
        //商品名称是10个字节
        int stepnum = 0;
        // Names wider than 10 are split. The first line takes characters until the counted width
        // reaches 10. It checks before each append, so one wide character can take the first part
        // past 10. stepnum is the index where the rest starts.
        if (ByteUtils.getWordCount(sku_name) > 10) {
            StringBuilder snamestr = new StringBuilder();
            for (int i = 0; i < sku_name.length(); i++) {
                if (ByteUtils.getWordCount(snamestr.toString()) >= 10) {
                    break;
                }
                snamestr.append(sku_name.substring(i, i + 1));
                stepnum = i + 1;
                // Once the whole name has been copied, the loop stops, which leaves the remainder
                // empty.
                if (snamestr.toString().equals(sku_name)) {
                    i = sku_name.length();
                }
            }
            StringBuilder ssname = new StringBuilder();
            // This pads the first part to a 12-width name column. A first part wider than 12 gets
            // no padding.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                ssname.append(" ");
            }
            datas.add(snamestr.toString() + ssname.toString() + offset16 + snum + offset16_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                // The rest of the name goes on the second line, with the discount right-aligned to
                // a 28-width field. If the rest plus the discount text is 28 or wider, the padding
                // loop adds nothing.
                if (!TextUtils.isEmpty(sku_name.substring(stepnum)) && sku_name.substring(stepnum).length() > 0) {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(sku_name.substring(stepnum)) + ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sku_name.substring(stepnum) + sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                } else {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                }
            } else {
                // With no discount, the rest of the name gets its own line only when it is not
                // empty.
                if (!TextUtils.isEmpty(sku_name.substring(stepnum))) {
                    datas.add(sku_name.substring(stepnum) + "\n");
                }
            }

        } else {
            StringBuilder ssname = new StringBuilder();
            // A short name is padded to 12 and fits on one line. The discount, if any, goes on a
            // line of its own.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sku_name); i++) {
                ssname.append(" ");
            }
            datas.add(sku_name + ssname.toString() + offset16 + snum + offset16_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                StringBuilder sskmstr = new StringBuilder();
                for (int i = 0; i < 28 - (ByteUtils.getWordCount(spromotion)); i++) {
                    sskmstr.append(" ");
                }
                datas.add(sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
            }
        }


        //组合商品信息
        if (!TextUtils.isEmpty(cartDB.getCombination_new())) {
            // The combination JSON is parsed again on every call, so adding the "--" prefix below
            // changes only these local objects. It does not change the stored string.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combDB : combinationDBS) {
                // The "--" prefix marks a component under its parent, and it counts toward the
                // 10-width split limit.
                combDB.setSv_p_name("--" + combDB.getSv_p_name());
                StringBuilder shorName = new StringBuilder();
                //商品名称是10个字节
                if (ByteUtils.getWordCount(combDB.getSv_p_name()) > 10) {
                    int stepnum_comb = 0;
                    StringBuilder snamestr = new StringBuilder();
                    for (int i = 0; i < combDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(snamestr.toString()) >= 10) {
                            break;
                        }
                        snamestr.append(combDB.getSv_p_name().substring(i, i + 1));
                        stepnum_comb = i + 1;
                        if (snamestr.toString().equals(combDB.getSv_p_name())) {
                            i = combDB.getSv_p_name().length();
                        }
                    }
                    StringBuilder ssname = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                        ssname.append(" ");
                    }
                    // Component lines show only the name and product_number. They carry no price.
                    datas.add(snamestr.toString() + ssname.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combDB.getSv_p_name().substring(stepnum_comb))) {
                        datas.add(combDB.getSv_p_name().substring(stepnum_comb) + "\n");
                    }
                } else {
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(combDB.getSv_p_name()); i++) {
                        shorName.append(" ");
                    }
                    datas.add(combDB.getSv_p_name() + shorName.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                }
            }

        }

        return datas;
    }

    //XP58 含单价列
    public static List<String> printFoodUSBXP58_4(FoodCartDB cartDB) {
        String quantity = Global.getDoubleString(cartDB.getQuantity());
        String snum;
        if (cartDB.isIs_give()) {
            snum = "送" + quantity + cartDB.getSv_p_unit();
        } else {
            snum = quantity + cartDB.getSv_p_unit();
        }
        // The discount works the same way as in printFoodUSBXP58: quantity × (unit price - sell
        // price), printed only when above zero.
        double discountPrice = CalculateUtil.sub(CalculateUtil.multiply(cartDB.getQuantity(),
                cartDB.getSv_p_unitprice()), CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        String spromotion = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice);

        StringBuilder tasteName = new StringBuilder();
        double tastePrice = 0;

        // Tastes and chargings are combined the same way as in printFoodUSBXP58. Spec prices stay
        // out of the total.
        for (Taste taste : cartDB.getTasteList()) {
            tastePrice = CalculateUtil.add(tastePrice, taste.getPrice());
            tasteName.append(taste.getName());
            if (taste.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteName.append("/");
        }
        for (Charging charging : cartDB.getChargingList()) {
            tastePrice = CalculateUtil.add(tastePrice, charging.getPrice());
            tasteName.append(charging.getName());
            if (charging.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteName.append("/");
        }

        StringBuilder specblueName = new StringBuilder();
        for (Spec spec : cartDB.getSpecList()) {
            specblueName.append(spec.getName());
            if (spec.getPrice() > 0) {
                specblueName.append(Global.getDoubleMoney(spec.getPrice()));
            }
        }

        // The line total is quantity × (sell price + taste and charging prices).
        String slistprice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(), CalculateUtil.add(cartDB.getSv_p_sellprice(), tastePrice)));
        String stasblu;
        if (tasteName.length() > 0) {
            stasblu = "(" + tasteName.substring(0, tasteName.length() - 1) + ")";
        } else {
            stasblu = "";
        }

        String sku_name;
        if (cartDB.getSv_product_type() == 2) {//套餐
            sku_name = "套-" + cartDB.getSv_p_name() + stasblu;
        } else {
            sku_name = cartDB.getSv_p_name() + stasblu;
        }
        if (specblueName.length() > 0) {
            sku_name = "(" + specblueName + ")" + sku_name;
        }
        List<String> datas = new ArrayList<>();

        StringBuilder offset8 = new StringBuilder();
        // The unit price is padded to 8 using String.length, not getWordCount. This is fine
        // because it is only digits and punctuation from getDoubleMoney.
        if (Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length() < 8) {
            for (int i = 0; i < 8 - Global.getDoubleMoney(cartDB.getSv_p_unitprice()).length(); i++) {
                offset8.append(" ");
            }
        }

        String offset = Global.getOffset(" ");
        StringBuilder offset_ = new StringBuilder();
        // Quantity and total are padded to a 12-width column. They are not padded once they reach
        // 12.
        if (ByteUtils.getWordCount(snum + slistprice) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(snum + slistprice); i++) {
                offset_.append(" ");
            }
        }
        //商品名称是8个字节
        int stepnum = 0;
        // Names wider than 8 are split at a width of 8. The first part is still padded to the
        // 12-width name column, so the unit price starts at the same place on every line.
        if (ByteUtils.getWordCount(sku_name) > 8) {
            StringBuilder snamestr = new StringBuilder();
            for (int i = 0; i < sku_name.length(); i++) {
                if (ByteUtils.getWordCount(snamestr.toString()) >= 8) {
                    break;
                }
                snamestr.append(sku_name.substring(i, i + 1));
                stepnum = i + 1;
                if (snamestr.toString().equals(sku_name)) {
                    i = sku_name.length();
                }
            }
            StringBuilder ssname = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                ssname.append(" ");
            }
            // The column order is name, unit price, quantity, then total.
            datas.add(snamestr.toString() + ssname.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + offset8 + snum + offset_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                // The discount line still uses the 28 width from printFoodUSBXP58. The rest of the
                // name, if any, comes first on that line.
                if (!TextUtils.isEmpty(sku_name.substring(stepnum)) && sku_name.substring(stepnum).length() > 0) {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(sku_name.substring(stepnum)) + ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sku_name.substring(stepnum) + sskmstr.toString() + offset + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                } else {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sskmstr.toString() + offset + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                }
            } else {
                if (!TextUtils.isEmpty(sku_name.substring(stepnum))) {
                    datas.add(sku_name.substring(stepnum) + "\n");
                }
            }

        } else {
            StringBuilder ssname = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sku_name); i++) {
                ssname.append(" ");
            }
            // A short name fits on one line, padded to 12 and followed by the same columns.
            datas.add(sku_name + ssname.toString() + Global.getDoubleMoney(cartDB.getSv_p_unitprice()) + offset8 + snum + offset_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                StringBuilder sskmstr = new StringBuilder();
                for (int i = 0; i < 28 - (ByteUtils.getWordCount(spromotion)); i++) {
                    sskmstr.append(" ");
                }
                datas.add(sskmstr.toString() + offset + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
            }
        }

        //组合商品信息
        if (!TextUtils.isEmpty(cartDB.getCombination_new())) {
            // Components keep the 10-width split here, not the 8 used for the item name above.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combDB : combinationDBS) {
                // This prefix changes only the freshly parsed objects.
                combDB.setSv_p_name("--" + combDB.getSv_p_name());
                StringBuilder shorName = new StringBuilder();
                //商品名称是10个字节
                if (ByteUtils.getWordCount(combDB.getSv_p_name()) > 10) {
                    int stepnum_comb = 0;
                    StringBuilder snamestr = new StringBuilder();
                    for (int i = 0; i < combDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(snamestr.toString()) >= 10) {
                            break;
                        }
                        snamestr.append(combDB.getSv_p_name().substring(i, i + 1));
                        stepnum_comb = i + 1;
                        if (snamestr.toString().equals(combDB.getSv_p_name())) {
                            i = combDB.getSv_p_name().length();
                        }
                    }
                    StringBuilder ssname = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                        ssname.append(" ");
                    }
                    datas.add(snamestr.toString() + ssname.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combDB.getSv_p_name().substring(stepnum_comb))) {
                        datas.add(combDB.getSv_p_name().substring(stepnum_comb) + "\n");
                    }
                } else {
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(combDB.getSv_p_name()); i++) {
                        shorName.append(" ");
                    }
                    datas.add(combDB.getSv_p_name() + shorName.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                }
            }

        }
        return datas;
    }

    /**
     * 底单 打印
     */
    public static List<String> printFoodUSBXP80(FoodCartDB cartDB) {
        String quantity = Global.getDoubleString(cartDB.getQuantity());
        String snum;
        if (cartDB.isIs_give()) {
            snum = "送" + quantity + cartDB.getSv_p_unit();
        } else {
            snum = quantity + cartDB.getSv_p_unit();
        }
        // Discount is quantity × (unit price - sell price). For example, quantity 3, unit price 12
        // and sell price 10 give 6.
        double discountPrice = CalculateUtil.sub(CalculateUtil.multiply(cartDB.getQuantity(),
                cartDB.getSv_p_unitprice()), CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
        String spromotion = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice);

        StringBuilder tasteName = new StringBuilder();
        double tastePrice = 0;

        // Tastes and chargings build the bracketed extras and add to tastePrice. Spec prices are
        // shown only.
        for (Taste taste : cartDB.getTasteList()) {
            tastePrice = CalculateUtil.add(tastePrice, taste.getPrice());
            tasteName.append(taste.getName());
            if (taste.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(taste.getPrice()));
            }
            tasteName.append("/");
        }

        for (Charging charging : cartDB.getChargingList()) {
            tastePrice = CalculateUtil.add(tastePrice, charging.getPrice());
            tasteName.append(charging.getName());
            if (charging.getPrice() > 0) {
                tasteName.append(Global.getDoubleMoney(charging.getPrice()));
            }
            tasteName.append("/");
        }

        StringBuilder specblueName = new StringBuilder();
        for (Spec spec : cartDB.getSpecList()) {
            specblueName.append(spec.getName());
            if (spec.getPrice() > 0) {
                specblueName.append(Global.getDoubleMoney(spec.getPrice()));
            }
        }

        // The line total is quantity × (sell price + extras). It does not include the spec prices.
        String slistprice = Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(), CalculateUtil.add(cartDB.getSv_p_sellprice(), tastePrice)));
        String stasblu;
        if (tasteName.length() > 0) {
            stasblu = "(" + tasteName.substring(0, tasteName.length() - 1) + ")";
        } else {
            stasblu = "";
        }

        String sku_name;
        if (cartDB.getSv_product_type() == 2) {//套餐
            sku_name = "套-" + cartDB.getSv_p_name() + stasblu;
        } else {
            sku_name = cartDB.getSv_p_name() + stasblu;
        }
        if (specblueName.length() > 0) {
            sku_name = "(" + specblueName + ")" + sku_name;
        }
        List<String> datas = new ArrayList<>();
        String offset16 = Global.getOffset(" ");
        StringBuilder offset16_ = new StringBuilder();
        // Quantity and total are padded together to 24. They are not padded once they reach 24.
        if (ByteUtils.getWordCount(snum + slistprice) < 24) {
            for (int i = 0; i < 24 - ByteUtils.getWordCount(snum + slistprice); i++) {
                offset16_.append(" ");
            }
        }
        //商品名称是14个字节
        int stepnum = 0;
        // Names wider than 14 are split. The first part is cut once the counted width reaches 14,
        // and it may go past 14 by one wide character.
        if (ByteUtils.getWordCount(sku_name) > 14) {
            StringBuilder snamestr = new StringBuilder();
            for (int i = 0; i < sku_name.length(); i++) {
                if (ByteUtils.getWordCount(snamestr.toString()) >= 14) {
                    break;
                }
                snamestr.append(sku_name.substring(i, i + 1));
                stepnum = i + 1;
                if (snamestr.toString().equals(sku_name)) {
                    i = sku_name.length();
                }
            }
            StringBuilder ssname = new StringBuilder();
            // The first part is padded to the 16-width name column.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                ssname.append(" ");
            }
            datas.add(snamestr.toString() + ssname.toString() + offset16 + snum + offset16_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                if (!TextUtils.isEmpty(sku_name.substring(stepnum)) && sku_name.substring(stepnum).length() > 0) {
                    StringBuilder sskmstr = new StringBuilder();
                    // The rest of the name and the discount share a 40-width field. The padding
                    // becomes zero if they are wider than that.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(sku_name.substring(stepnum)) + ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sku_name.substring(stepnum) + sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                } else {
                    StringBuilder sskmstr = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(spromotion)); i++) {
                        sskmstr.append(" ");
                    }
                    datas.add(sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
                }
            } else {
                // The rest of the name is printed only when it is not empty.
                if (!TextUtils.isEmpty(sku_name.substring(stepnum))) {
                    datas.add(sku_name.substring(stepnum) + "\n");
                }
            }

        } else {
            StringBuilder ssname = new StringBuilder();
            // A short name is padded to 16 and printed on one line. The discount, if any, follows
            // on its own line.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(sku_name); i++) {
                ssname.append(" ");
            }
            datas.add(sku_name + ssname.toString() + offset16 + snum + offset16_.toString() + slistprice + "\n");
            if (discountPrice > 0) {
                StringBuilder sskmstr = new StringBuilder();
                for (int i = 0; i < 40 - (ByteUtils.getWordCount(spromotion)); i++) {
                    sskmstr.append(" ");
                }
                datas.add(sskmstr.toString() + offset16 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n");
            }
        }

        //组合商品信息
        if (!TextUtils.isEmpty(cartDB.getCombination_new())) {
            // Components use the same 14 split and 16 column as the item name, and they show
            // product_number instead of a price.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);
            for (CombinationDB combDB : combinationDBS) {
                // The "--" prefix counts toward the 14-width limit and changes only the parsed
                // copy.
                combDB.setSv_p_name("--" + combDB.getSv_p_name());
                StringBuilder shorName = new StringBuilder();
                //商品名称是14个字节
                if (ByteUtils.getWordCount(combDB.getSv_p_name()) > 14) {
                    int stepnum_comb = 0;
                    StringBuilder snamestr = new StringBuilder();
                    for (int i = 0; i < combDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(snamestr.toString()) >= 14) {
                            break;
                        }
                        snamestr.append(combDB.getSv_p_name().substring(i, i + 1));
                        stepnum_comb = i + 1;
                        if (snamestr.toString().equals(combDB.getSv_p_name())) {
                            i = combDB.getSv_p_name().length();
                        }
                    }
                    StringBuilder ssname = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(snamestr.toString()); i++) {
                        ssname.append(" ");
                    }
                    datas.add(snamestr.toString() + ssname.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(combDB.getSv_p_name().substring(stepnum_comb))) {
                        datas.add(combDB.getSv_p_name().substring(stepnum_comb) + "\n");
                    }
                } else {
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(combDB.getSv_p_name()); i++) {
                        shorName.append(" ");
                    }
                    datas.add(combDB.getSv_p_name() + shorName.toString() + Global.getOffset(" ") + combDB.getProduct_number() + "\n");
                }
            }

        }
        return datas;
    }

}
