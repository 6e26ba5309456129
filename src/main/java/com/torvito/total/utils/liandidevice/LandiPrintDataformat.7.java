package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds printable receipt rows for one item. Each method returns lines padded with spaces into
 * fixed columns. Width is measured with ByteUtils.getWordCount, except where a plain String length
 * is used. A padding loop whose bound is zero or negative adds nothing.
 */
public class LandiPrintDataformat {
    /**
     * Formats one order detail for an 80mm receipt. The first row holds name, unit price, quantity
     * and line total. Any wrapped name tail and the discount follow, then one row per combination
     * member. The bean passed in is changed: its product number is reassigned from its own string
     * form.
     */
    public static List<String> printDataFormat80_4(ExpenseBean.ValuesBean.OrderListBean.PrlistBean detailBean) {
        List<String> list = new ArrayList<>();
        detailBean.setProduct_num(Double.parseDouble(detailBean.getProduct_num() + ""));
        StringBuilder taste_name = new StringBuilder();
        // Tastes render as "(name￥price/name)". A price appears only when above zero, and "/" goes
        // between entries, never after the last. An empty list adds nothing, not even the
        // brackets.
        if (!TextUtils.isEmpty(detailBean.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tasteList = JSONArray.parseArray(detailBean.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (tasteList != null) {
                if (tasteList.size() > 0) {
                    taste_name.append("(");
                    for (int i = 0; i < tasteList.size(); i++) {
                        if (i == tasteList.size() - 1) {
                            taste_name.append(tasteList.get(i).getSv_taste_data_name());
                            if (tasteList.get(i).getSv_taste_price() > 0) {
                                taste_name.append("￥");
                                taste_name.append(Global.getDoubleMoney(tasteList.get(i).getSv_taste_price()));
                            }
                        } else {
                            taste_name.append(tasteList.get(i).getSv_taste_data_name());
                            if (tasteList.get(i).getSv_taste_price() > 0) {
                                taste_name.append("￥");
                                taste_name.append(Global.getDoubleMoney(tasteList.get(i).getSv_taste_price()));
                            }
                            taste_name.append("/");
                        }
                    }
                    taste_name.append(")");
                }
            }
        }

        //优惠钱
        double discountnumberM = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(detailBean.getProduct_price(), detailBean.getProduct_taste_total_money()), detailBean.getProduct_unitprice()),
                detailBean.getSv_pricing_method() == 1 ? detailBean.getSv_p_weight() : detailBean.getProduct_num());//优惠折后
        // Discount is (price + taste total - unit price) times the weight for weighed items, or
        // times the count otherwise. For example (10 + 2 - 9) × 3 = 9. It is printed only when
        // above zero.
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM);
        String productName = "";
        //套餐名后面拼接口味
        if (detailBean.getSv_product_type() == 2) {//套餐
            productName = "套-" + detailBean.getProduct_name() + taste_name.toString();
        } else {
            productName = detailBean.getProduct_name() + taste_name.toString();
        }
        String product_nums = "";
        if (detailBean.getSv_pricing_method() == 1) {//称重
            product_nums = Global.getDoubleString(detailBean.getSv_p_weight()) + detailBean.getSv_p_unit();
        } else {//计数
            product_nums = Global.getDoubleString(detailBean.getProduct_num()) + (!TextUtils.isEmpty(detailBean.getSv_p_unit()) ? detailBean.getSv_p_unit() : "");
        }
        String sv_p_money = "";//合计金额
        // Only status 0 or 10 prints the real total. Any other status prints "0" and marks the
        // quantity as returned with "(退)".
        if (detailBean.getOrder_stutia() == 0 || detailBean.getOrder_stutia() == 10) {
            sv_p_money = Global.getDoubleMoney(detailBean.getProduct_total());
        } else {
            sv_p_money = "0";
            product_nums += "(退)";
        }
        StringBuilder spaceString = new StringBuilder();
        // Pads the price to 10 by character count, so the quantity column starts at a fixed place.
        // For example, "12.50" gets 5 spaces.
        if (Global.getDoubleMoney(detailBean.getProduct_price()).length() < 10) {
            for (int i = 0; i < 10 - Global.getDoubleMoney(detailBean.getProduct_price()).length(); i++) {
                spaceString.append(" ");
            }
        }
        StringBuilder space80String = new StringBuilder();
        String space = Global.getOffset(" ");
        // Pads quantity plus total to a width of 14, so the total lines up at the right edge.
        if (ByteUtils.getWordCount(product_nums + sv_p_money) < 14) {
            for (int i = 0; i < 14 - ByteUtils.getWordCount(product_nums + sv_p_money); i++) {
                space80String.append(" ");
            }
        }
        StringBuilder product_name = new StringBuilder();
        int startIndex = 0;
        // Names wider than 18 are split. Characters are taken one at a time until the first part
        // reaches 18, and startIndex marks where the second row begins. The last character taken
        // can push the first part past 18.
        if (ByteUtils.getWordCount(productName) > 18) {
            for (int i = 0; i < productName.length(); i++) {
                if (ByteUtils.getWordCount(product_name.toString()) < 18) {
                    product_name.append(productName.substring(i, i + 1));
                    // If every character was taken, startIndex is set to the full length, so the
                    // tail is empty and no extra row is printed.
                    if (product_name.toString().equals(productName)) {
                        startIndex = productName.length();
                        break;
                    }
                } else {
                    startIndex = i;
                    break;
                }
            }
            StringBuilder blank = new StringBuilder();
            // The split first part is padded to 24, while an unsplit name below is padded to 16.
            for (int i = 0; i < 24 - ByteUtils.getWordCount(product_name.toString()); i++) {
                blank.append(" ");
            }
            list.add(product_name.toString() + blank.toString() + Global.getDoubleMoney(detailBean.getProduct_price()) + spaceString +
                    product_nums + space80String.toString() + sv_p_money + "\n");
            // With a discount, the name tail shares its row with the discount text, padded so the
            // two together fill 40 before the offset. With no tail, the discount stands alone at
            // the same column.
            if (discountnumberM > 0) {//优惠
                if (!TextUtils.isEmpty(productName.substring(startIndex)) && productName.substring(startIndex).length() > 0) {
                    StringBuilder newBlank = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(productName.substring(startIndex)) + ByteUtils.getWordCount(discount)); i++) {
                        newBlank.append(" ");
                    }
                    list.add(productName.substring(startIndex) + newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                } else {
                    StringBuilder newBlank = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discount); i++) {
                        newBlank.append(" ");
                    }
                    list.add(newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                }
            } else {
                if (!TextUtils.isEmpty(productName.substring(startIndex))) {
                    list.add(productName.substring(startIndex));//分两行，剩下的在这里
                }
            }
        } else {
            StringBuilder blank = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(productName); i++) {
                blank.append(" ");
            }
            list.add(productName + blank.toString() + Global.getDoubleMoney(detailBean.getProduct_price()) + spaceString +
                    product_nums + space80String.toString() + sv_p_money + "\n");
            if (discountnumberM > 0) {
                StringBuilder newBlank = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discount); i++) {
                    newBlank.append(" ");
                }
                list.add(newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
            }
        }
        // Each combination member prints under the item as "--name" followed by its count. Names
        // wider than 14 are split the same way as the item name and padded to 16, with the tail on
        // its own row. The parsed members are renamed in place; the bean's JSON string is left as
        // it was.
        if (!TextUtils.isEmpty(detailBean.getSv_combination_new())) {
            List<CombinationDB> combinationDBList = JSONArray.parseArray(detailBean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combinationDB : combinationDBList) {
                combinationDB.setSv_p_name("--" + combinationDB.getSv_p_name());
                int startIndex1 = 0;
                StringBuilder product_name_new = new StringBuilder();
                if (ByteUtils.getWordCount(combinationDB.getSv_p_name()) > 14) {
                    for (int i = 0; i < combinationDB.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(product_name_new.toString()) < 14) {
                            product_name_new.append(combinationDB.getSv_p_name().substring(i, i + 1));
                            if (product_name_new.toString().equals(combinationDB.getSv_p_name())) {
                                startIndex1 = combinationDB.getSv_p_name().length();
                                break;
                            }
                        } else {
                            startIndex1 = i;
                            break;
                        }
                    }
                    StringBuilder blank = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(product_name_new.toString()); i++) {
                        blank.append(" ");
                    }
                    list.add(product_name_new.toString() + blank + space + combinationDB.getProduct_number());
                    if (!TextUtils.isEmpty(combinationDB.getSv_p_name().substring(startIndex1))) {
                        list.add(combinationDB.getSv_p_name().substring(startIndex1));//分两行，剩下的在这里
                    }
                } else {
                    StringBuilder blank = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(combinationDB.getSv_p_name()); i++) {
                        blank.append(" ");
                    }
                    list.add(combinationDB.getSv_p_name() + blank.toString() + space + combinationDB.getProduct_number());
                }
            }
        }
        return list;
    }

    //58mm规格打印购物车信息
    public static List<String> printDataFormat58(BeautyCartDB detailBean, double sv_p_back_num) {
        // Formats one cart entry for a 58mm receipt. Entries where isType() is true print name,
        // "quantity/remaining" and a date. The others print name, quantity and total, plus a
        // discount row when there is one.
        List<String> list = new ArrayList<>();
        if (detailBean.isType()) {
            String product_name = detailBean.getSv_p_name();
            // Remaining is the left count minus sv_p_back_num. For example, quantity 1, left 5 and
            // back 2 give "1/3".
            String product_nums = Global.getDoubleString(detailBean.getQuantity()) + "/" + Global.getDoubleString(CalculateUtil.sub(detailBean.getSv_mcc_leftcount(), sv_p_back_num));
            // Only the first 10 characters of the validity date are kept. A date of 9 characters
            // or fewer prints nothing.
            String product_dates = (!TextUtils.isEmpty(detailBean.getValidity_date()) && detailBean.getValidity_date().length() > 9) ? detailBean.getValidity_date().substring(0, 10) : "";
            StringBuilder space8String = new StringBuilder();
            String space = Global.getOffset(" ");
            if (ByteUtils.getWordCount(product_nums + product_dates) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(product_nums + product_dates); i++) {
                    space8String.append(" ");
                }
            }

            int startIndex = 0;
            StringBuilder product_name_new = new StringBuilder();
            // The name is split at width 10 and padded to 12, as in the 80mm method but with
            // narrower columns.
            if (ByteUtils.getWordCount(product_name) > 10) {
                for (int i = 0; i < product_name.length(); i++) {
                    if (ByteUtils.getWordCount(product_name_new.toString()) < 10) {
                        product_name_new.append(product_name.substring(i, i + 1));
                        if (product_name_new.toString().equals(product_name)) {
                            startIndex = product_name.length();
                            break;
                        }
                    } else {
                        startIndex = i;
                        break;
                    }
                }
                StringBuilder blank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(product_name_new.toString()); i++) {
                    blank.append(" ");
                }
                list.add(product_name_new.toString() + blank.toString() + space + product_nums + space8String.toString() + product_dates);
                if (!TextUtils.isEmpty(product_name.substring(startIndex))) {
                    list.add(product_name.substring(startIndex));//分两行，剩下的在这里
                }
            } else {
                StringBuilder blank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(product_name); i++) {
                    blank.append(" ");
                }
                list.add(product_name + blank.toString() + space + product_nums + space8String.toString() + product_dates);
            }
        } else {
            //优惠钱
            double discountnumberM = CalculateUtil.sub(CalculateUtil.multiply(detailBean.getQuantity(), detailBean.getSv_p_unitprice()), CalculateUtil.multiply(detailBean.getQuantity(), detailBean.getSv_p_sellprice()));//优惠折后
            // Discount is quantity × unit price minus quantity × sell price, for example 2 × 15 −
            // 2 × 12 = 6. The total is sell price × quantity, so a discounted row already shows
            // the reduced amount.
            String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM);
            String product_name = detailBean.getSv_p_name();
            String product_nums = "";
            // Given items get "送" before the quantity, but their total is still computed from the
            // sell price.
            if (detailBean.isIs_give()) {
                product_nums = "送" + Global.getDoubleString(detailBean.getQuantity()) + detailBean.getSv_p_unit();
            } else {
                product_nums = Global.getDoubleString(detailBean.getQuantity()) + detailBean.getSv_p_unit();
            }
            String sv_p_money = Global.getDoubleMoney(CalculateUtil.multiply(detailBean.getSv_p_sellprice(), detailBean.getQuantity()));//合计金额
            StringBuilder space8String = new StringBuilder();
            String space = Global.getOffset(" ");
            if (ByteUtils.getWordCount(product_nums + sv_p_money) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(product_nums + sv_p_money); i++) {
                    space8String.append(" ");
                }
            }
            int startIndex = 0;

            StringBuilder product_name_new = new StringBuilder();
            if (ByteUtils.getWordCount(product_name) > 10) {
                for (int i = 0; i < product_name.length(); i++) {
                    if (ByteUtils.getWordCount(product_name_new.toString()) < 10) {
                        product_name_new.append(product_name.substring(i, i + 1));
                        if (product_name_new.toString().equals(product_name)) {
                            startIndex = product_name.length();
                            break;
                        }
                    } else {
                        startIndex = i;
                        break;
                    }
                }
                StringBuilder blank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(product_name_new.toString()); i++) {
                    blank.append(" ");
                }
                list.add(product_name_new.toString() + blank.toString() + space + product_nums + space8String.toString() + sv_p_money);
                if (discountnumberM > 0) {
                    if (!TextUtils.isEmpty(product_name.substring(startIndex)) && product_name.substring(startIndex).length() > 0) {
                        StringBuilder newBlank = new StringBuilder();
                        // The tail and the discount share one row, padded to a combined width of
                        // 28.
                        for (int i = 0; i < 28 - (ByteUtils.getWordCount(product_name.substring(startIndex)) + ByteUtils.getWordCount(discount)); i++) {
                            newBlank.append(" ");
                        }
                        list.add(product_name.substring(startIndex) + newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                    } else {
                        StringBuilder newBlank = new StringBuilder();
                        for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                            newBlank.append(" ");
                        }
                        list.add(newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                    }
                } else {
                    if (!TextUtils.isEmpty(product_name.substring(startIndex))) {
                        list.add(product_name.substring(startIndex));//分两行，剩下的在这里
                    }
                }
            } else {
                StringBuilder blank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(product_name); i++) {
                    blank.append(" ");
                }
                list.add(product_name + blank.toString() + space + product_nums + space8String.toString() + sv_p_money);
                if (discountnumberM > 0) {
                    StringBuilder newBlank = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        newBlank.append(" ");
                    }
                    list.add(newBlank.toString() + space + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountnumberM));
                }
            }

        }


        return list;
    }

    /* 58mm规格打印信息格式化 */
    public static List<String> printDataFormat58(GoodsFlowPrintBean detailBean, String activityTitle) {
        // Formats one goods-flow row for a 58mm slip. When both name and barcode are present, the
        // name prints on its own row first and the barcode fills the first column. Otherwise the
        // barcode in the bean is overwritten with the name, so the caller's bean changes.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(detailBean.getProductName()) && !TextUtils.isEmpty(detailBean.getBarCode())) {
            list.add(detailBean.getProductName());
        } else {
            detailBean.setBarCode(detailBean.getProductName());
        }
        boolean isPermission;
        // Return and draft slips check the stock permission for return prices, and every other
        // title checks the purchase-price permission. Without the permission, price and total
        // print as "****". A null title throws here.
        if (activityTitle.equals("退货单") || activityTitle.equals("草稿单")) {
            isPermission = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        } else {
            isPermission = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        }
        StringBuilder space8String = new StringBuilder();
        String product_price = isPermission ? Global.getDoubleMoney(detailBean.getUnitPrice()) : "****";

        if (product_price.length() < 7) {
            for (int i = 0; i < 7 - product_price.length(); i++) {
                space8String.append(" ");
            }
        }
        String product_num = Global.getDoubleString(detailBean.getProductNum());
        if (!TextUtils.isEmpty(detailBean.getUnit())) {
            product_num = Global.getDoubleString(detailBean.getProductNum()) + detailBean.getUnit();
        }

        String product_total = isPermission ? Global.getDoubleMoney(detailBean.getTotalPrice()) : "****";//合计金额
        StringBuilder space9String = new StringBuilder();
        // The check measures only the total, but the padding subtracts the width of quantity plus
        // total. When both together reach 13, nothing is added.
        if (ByteUtils.getWordCount(product_total) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(product_num + product_total); i++) {
                space9String.append(" ");
            }
        }
        int startIndex = 0;
        // Barcodes wider than 8 are cut at width 8, and the rest goes on a second row.
        if (ByteUtils.getWordCount(detailBean.getBarCode()) > 8) {
            StringBuilder product_name = new StringBuilder();
            for (int i = 0; i < detailBean.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(product_name.toString()) < 8) {
                    product_name.append(detailBean.getBarCode().substring(i, i + 1));
                } else {
                    startIndex = i;
                    break;
                }
            }
            list.add(product_name.toString() + Global.getOffset(" ") + product_price + space8String.toString() + product_num + space9String.toString() + product_total);
            list.add(detailBean.getBarCode().substring(startIndex));
        } else {
            StringBuilder blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(detailBean.getBarCode()); i++) {
                blank.append(" ");
            }
            list.add(detailBean.getBarCode() + Global.getOffset(" ") + blank.toString() + product_price + space8String.toString() + product_num + space9String.toString() + product_total);
        }
        return list;
    }


    /* 80mm规格打印信息格式化 */
    public static List<String> printDataFormat80(GoodsFlowPrintBean detailBean) {
        // Formats one goods-flow row for an 80mm slip, with the same name and barcode handling as
        // the 58mm version but no permission check. The price pads to 11 characters and quantity
        // plus total to width 21. The total is appended as getTotalPrice returns it, not passed
        // through getDoubleMoney.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(detailBean.getProductName()) && !TextUtils.isEmpty(detailBean.getBarCode())) {
            list.add(detailBean.getProductName());
        } else {
            detailBean.setBarCode(detailBean.getProductName());
        }
        StringBuilder space8String = new StringBuilder();
        if (Global.getDoubleMoney(detailBean.getUnitPrice()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(detailBean.getUnitPrice()).length(); i++) {
                space8String.append(" ");
            }
        }
        String product_num = Global.getDoubleString(detailBean.getProductNum());
        if (!TextUtils.isEmpty(detailBean.getUnit())) {
            product_num = Global.getDoubleString(detailBean.getProductNum()) + detailBean.getUnit();
        }
        StringBuilder space9String = new StringBuilder();
        if (ByteUtils.getWordCount(product_num + detailBean.getTotalPrice()) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(product_num + detailBean.getTotalPrice()); i++) {
                space9String.append(" ");
            }
        }
        int startIndex = 0;
        if (ByteUtils.getWordCount(detailBean.getBarCode()) > 8) {
            StringBuilder product_name = new StringBuilder();
            for (int i = 0; i < detailBean.getBarCode().length(); i++) {
                if (ByteUtils.getWordCount(product_name.toString()) < 8) {
                    product_name.append(detailBean.getBarCode().substring(i, i + 1));
                } else {
                    startIndex = i;
                    break;
                }
            }
            list.add(product_name.toString() + Global.getOffset(" ") + Global.getDoubleMoney(detailBean.getUnitPrice()) + space8String.toString() + product_num + space9String.toString() + detailBean.getTotalPrice());
            list.add(detailBean.getBarCode().substring(startIndex));
        } else {
            StringBuilder blank = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(detailBean.getBarCode()); i++) {
                blank.append(" ");
            }
            list.add(detailBean.getBarCode() + Global.getOffset(" ") + blank.toString() + Global.getDoubleMoney(detailBean.getUnitPrice()) + space8String.toString() + product_num + space9String.toString() + detailBean.getTotalPrice());
        }
        return list;
    }

}
