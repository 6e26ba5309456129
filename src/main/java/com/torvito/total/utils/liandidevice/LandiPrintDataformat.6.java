package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds receipt text lines for one order item in two layouts. Each method returns the lines in
 * print order: the item line, an optional overflow or discount line, then one or two lines per
 * combination part.
 */
public class LandiPrintDataformat {

    public static List<String> printDataFormat58_4(ExpenseBean.ValuesBean.OrderListBean.PrlistBean orderAllList) {
        //口味数据转为文字，显示在商品名后面
        StringBuilder tasteStr = new StringBuilder();
        // Turns the taste JSON into "(A/B￥x)" after the name. Each taste is joined with "/", and
        // "￥" plus the price is added only when that price is above 0. With an empty list, nothing
        // is appended, not even the brackets.
        if (!TextUtils.isEmpty(orderAllList.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tastes = JSONArray.parseArray(orderAllList.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (null != tastes && tastes.size() > 0) {
                tasteStr.append("(");
                for (int i = 0; i < tastes.size(); i++) {
                    if (i == tastes.size() - 1) {
                        tasteStr.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteStr.append("￥");
                            tasteStr.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                    } else {
                        tasteStr.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteStr.append("￥");
                            tasteStr.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                        tasteStr.append("/");
                    }
                }
                tasteStr.append(")");
            }
        }
        // The discount is the price plus taste money minus the unit price, times the weight for
        // pricing method 1 and the quantity otherwise. For example, price 10, taste 2 and unit
        // price 8 at quantity 2 give (10 + 2 - 8) × 2 = 8. A discount line is added only when this
        // is above 0.
        double chargingprice = CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(orderAllList.getProduct_price(), orderAllList.getProduct_taste_total_money()),
                orderAllList.getProduct_unitprice()),
                orderAllList.getSv_pricing_method() == 1 ? orderAllList.getSv_p_weight() : orderAllList.getProduct_num());
        String discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice);
        String productNameStr;

        // Type 2 items get a "套-" prefix, and the name with its prefix and taste text is what gets
        // measured for the split below.
        productNameStr = orderAllList.getSv_product_type() == 2 ? "套-" + orderAllList.getProduct_name() + tasteStr.toString()
                : orderAllList.getProduct_name() + tasteStr.toString();
        String unitStr;
        if (orderAllList.getSv_pricing_method() == 1)
            unitStr = Global.getDoubleString(orderAllList.getSv_p_weight()) + orderAllList.getSv_p_unit();
        else
            unitStr = Global.getDoubleString(orderAllList.getProduct_num()) + (!TextUtils.isEmpty(orderAllList.getSv_p_unit()) ? orderAllList.getSv_p_unit() : "");
        String price;
        // For status 0 or state 10 the line shows the item total. Any other case prints 0 and
        // marks the quantity with "(退)", so the marker adds to the quantity width used for
        // padding.
        if (orderAllList.getOrder_stutia() == 0 || orderAllList.getOrder_state() == 10) {
            price = Global.getDoubleMoney(orderAllList.getProduct_total());
        } else {
            price = "0";
            unitStr = unitStr + "(退)";
        }

        //列表，装遍历出来的拼接字符串
        List<String> printList = new ArrayList<>();

        int printSize = 12;//数量和金额显示在一行时，空格的平均数量


        StringBuilder priceSpace = new StringBuilder();        //原价后面补齐的空格
        // Pads the original price to 8 characters, counted with String.length rather than
        // getWordCount. A price of 8 or more characters gets no padding.
        if ((Global.getDoubleMoney(orderAllList.getProduct_price())).length() < 8) {
            for (int i = 0; i < 8 - (Global.getDoubleMoney(orderAllList.getProduct_price())).length(); i++) {
                priceSpace.append(" ");
            }
        }
        String space8 = Global.getOffset(" ");

        StringBuilder printSpace = new StringBuilder();        //数量和金额显示在一行时，需要的空格
        // Pads quantity and total to printSize columns together. When they are already wider, no
        // spaces are added and the line simply runs longer.
        if (ByteUtils.getWordCount(unitStr + price) < printSize) {
            for (int i = 0; i < printSize - ByteUtils.getWordCount(unitStr + price); i++) {
                printSpace.append(" ");
            }
        }
        StringBuilder productName = new StringBuilder();  //商品名第一行显示的部分
        int letterCount = 0;
        // Names wider than 10 are split. The first line takes characters one at a time while its
        // width is still below 10, so the last character added can push it past 10. Afterwards
        // letterCount is the index where the remainder starts.
        if (ByteUtils.getWordCount(productNameStr) > 10) {
            int max = 10;    //最大限制长度

            for (letterCount = 0; letterCount < productNameStr.length(); letterCount++) {
                if (ByteUtils.getWordCount(productName.toString()) < max) {
                    productName.append(productNameStr.substring(letterCount, letterCount + 1));
                    // If the whole name fit, letterCount is set to the full length so the
                    // remainder substring is empty and no second line is printed.
                    if (productName.toString().equals(productNameStr)) {
                        letterCount = productNameStr.length();
                        break;
                    }
                } else {
                    break;
                }
            }


            StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
            // Pads the first name part to printSize. A negative count leaves the loop unrun.
            for (int i = 0; i < printSize - ByteUtils.getWordCount(productName.toString()); i++) {
                productNameSpace.append(" ");
            }
            //如果名称与单价金额超出可显示的区域
            printList.add(productName.toString() + productNameSpace.toString() + Global.getDoubleMoney(orderAllList.getProduct_price())
                    + priceSpace + unitStr + printSpace.toString() + price + "\n");
            // With a discount, the name remainder shares its line with the discount. Remainder,
            // padding and discount text together fill 28 columns before space8, and if they are
            // wider than 28 no padding is added.
            if (chargingprice > 0) {
                if (!TextUtils.isEmpty(productNameStr.substring(letterCount)) && productNameStr.substring(letterCount).length() > 0) {
                    StringBuilder discountSpace = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(productNameStr.substring(letterCount)) + ByteUtils.getWordCount(discountStr)); i++) {
                        discountSpace.append(" ");
                    }

                    printList.add(productNameStr.substring(letterCount) + discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
                } else {
                    StringBuilder discountSpace = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discountStr); i++) {
                        discountSpace.append(" ");
                    }
                    printList.add(discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
                }
            } else {
                // Without a discount, the remainder is printed on a line of its own, and only when
                // it is not empty.
                if (!TextUtils.isEmpty(productNameStr.substring(letterCount))) {
                    printList.add(productNameStr.substring(letterCount));
                }
            }
        } else {
            StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
            for (int i = 0; i < printSize - ByteUtils.getWordCount(productNameStr); i++) {
                productNameSpace.append(" ");
            }
            printList.add(productNameStr + productNameSpace.toString() + Global.getDoubleMoney(orderAllList.getProduct_price())  //数量和金额显示在一行时
                    + priceSpace + unitStr + printSpace.toString() + price + "\n");
            //商品+原价+单位+数量+金额
            //最终拼接合适才能显示清楚
            if (chargingprice > 0) {
                StringBuilder discountSpace = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discountStr); i++) {
                    discountSpace.append(" ");
                }
                printList.add(discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
            }
        }

        // Each combination part is printed under the item. The "--" prefix is set on the freshly
        // parsed object before measuring, so it counts toward the split width.
        if (!TextUtils.isEmpty(orderAllList.getSv_combination_new())) {
            List<CombinationDB> combinations = JSONArray.parseArray(orderAllList.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combination : combinations) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                productName = new StringBuilder();  //组合商品名第一行显示的部分
                letterCount = 0;
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 10) {
                    int max = 10;    //最大限制长度
                    for (letterCount = 0; letterCount < combination.getSv_p_name().length(); letterCount++) {
                        if (ByteUtils.getWordCount(productName.toString()) < max) {
                            productName.append(combination.getSv_p_name().substring(letterCount, letterCount + 1));
                            if (productName.toString().equals(combination.getSv_p_name())) {
                                letterCount = combination.getSv_p_name().length();
                                break;
                            }
                        } else {
                            break;
                        }
                    }


                    StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
                    for (int i = 0; i < printSize - ByteUtils.getWordCount(productName.toString()); i++) {
                        productNameSpace.append(" ");
                    }
                    //如果名称超出可显示的区域
                    printList.add(productName.toString() + productNameSpace + space8 + combination.getProduct_number());
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(letterCount))) {
                        printList.add(combination.getSv_p_name().substring(letterCount));
                    }
                } else {
                    StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
                    for (int i = 0; i < printSize - ByteUtils.getWordCount(combination.getSv_p_name()); i++) {
                        productNameSpace.append(" ");
                    }
                    printList.add(combination.getSv_p_name() + productNameSpace.toString() + space8 + combination.getProduct_number());
                }
            }
        }

        return printList;
    }

    public static List<String> printDataFormat80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean orderAllList) {
        // Stores the quantity back after a round trip through its string form.
        orderAllList.setProduct_num(Double.parseDouble(orderAllList.getProduct_num() + ""));
        //如果有口味数据，就将其转为文字显示在标题的后面
        //先获取到所有口味中文
        StringBuilder tasteStr = new StringBuilder();
        if (!TextUtils.isEmpty(orderAllList.getCateringChargingJson())) {
            List<com.torvito.total.model.entity.Taste> tastes = JSONArray.parseArray(orderAllList.getCateringChargingJson(), com.torvito.total.model.entity.Taste.class);
            if (null != tastes && tastes.size() > 0) {
                tasteStr.append("(");
                for (int i = 0; i < tastes.size(); i++) {
                    if (i == tastes.size() - 1) {
                        tasteStr.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteStr.append("￥");
                            tasteStr.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                    } else {
                        tasteStr.append(tastes.get(i).getSv_taste_data_name());
                        if (tastes.get(i).getSv_taste_price() > 0) {
                            tasteStr.append("￥");
                            tasteStr.append(Global.getDoubleMoney(tastes.get(i).getSv_taste_price()));
                        }

                        tasteStr.append("/");
                    }
                }
                tasteStr.append(")");
            }
        }
        double chargingprice = CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(orderAllList.getProduct_price(), orderAllList.getProduct_taste_total_money()),
                orderAllList.getProduct_unitprice()),
                orderAllList.getSv_pricing_method() == 1 ? orderAllList.getSv_p_weight() : orderAllList.getProduct_num());
        String discountStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice);
        String productNameStr;
        productNameStr = orderAllList.getSv_product_type() == 2 ? "套-" + orderAllList.getProduct_name() + tasteStr.toString()
                : orderAllList.getProduct_name() + tasteStr.toString();
        String unitStr;
        if (orderAllList.getSv_pricing_method() == 1)
            unitStr = Global.getDoubleString(orderAllList.getSv_p_weight()) + orderAllList.getSv_p_unit();
        else
            unitStr = Global.getDoubleString(orderAllList.getProduct_num()) + (!TextUtils.isEmpty(orderAllList.getSv_p_unit()) ? orderAllList.getSv_p_unit() : "");
        String price;
        // This layout tests getOrder_stutia for both 0 and 10.
        if (orderAllList.getOrder_stutia() == 0 || orderAllList.getOrder_stutia() == 10) {
            price = Global.getDoubleMoney(orderAllList.getProduct_total());
        } else {
            price = "0";
            unitStr = unitStr + "(退)";
        }
        //列表，装遍历出来的拼接字符串
        List<String> printList = new ArrayList<>();
        // This layout has no original-price column, so quantity and total are padded together to
        // 24 columns.
        int printSize = 24;   //数量和金额显示在一行时，空格的平均数量
        String space8 = Global.getOffset(" ");
        StringBuilder printSpace = new StringBuilder();        //数量和金额显示在一行时，需要的空格
        if (ByteUtils.getWordCount(unitStr + price) < printSize) {
            for (int i = 0; i < printSize - ByteUtils.getWordCount(unitStr + price); i++) {
                printSpace.append(" ");
            }
        }
        StringBuilder productName = new StringBuilder();  //商品名第一行显示的部分
        int letterCount = 0;//字母数

        // Names wider than 14 are split the same way as in the other layout, with the same
        // possible overshoot from the last character.
        if (ByteUtils.getWordCount(productNameStr) > 14) {
            int max = 14;    //最大限制长度
            for (letterCount = 0; letterCount < productNameStr.length(); letterCount++) {
                if (ByteUtils.getWordCount(productName.toString()) < max) {
                    productName.append(productNameStr.substring(letterCount, letterCount + 1));
                    if (productName.toString().equals(productNameStr)) {
                        letterCount = productNameStr.length();
                        break;
                    }
                } else {
                    break;
                }
            }


            StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
            // Name padding targets 16 while the split limit is 14, so a split first line keeps
            // about 2 columns of gap before space8.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(productName.toString()); i++) {
                productNameSpace.append(" ");
            }
            //如果名称与单价金额超出可显示的区域
            printList.add(productName.toString() + productNameSpace + space8
                    + unitStr + printSpace.toString() + price);
            if (chargingprice > 0) {
                if (!TextUtils.isEmpty(productNameStr.substring(letterCount)) && productNameStr.substring(letterCount).length() > 0) {
                    StringBuilder discountSpace = new StringBuilder();
                    // In this layout the remainder and discount share 40 columns before space8.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(productNameStr.substring(letterCount)) + ByteUtils.getWordCount(discountStr)); i++) {
                        discountSpace.append(" ");
                    }

                    printList.add(productNameStr.substring(letterCount) + discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
                } else {
                    StringBuilder discountSpace = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(discountStr); i++) {
                        discountSpace.append(" ");
                    }
                    printList.add(discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
                }
            } else {
                if (!TextUtils.isEmpty(productNameStr.substring(letterCount))) {
                    printList.add(productNameStr.substring(letterCount));
                }
            }
        } else {
            StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
            for (int i = 0; i < 16 - ByteUtils.getWordCount(productNameStr); i++) {
                productNameSpace.append(" ");
            }
            // Unlike the other layout, this item line does not end with "\n".
            printList.add(productNameStr + productNameSpace + space8
                     + unitStr + printSpace.toString() + price);
            //商品+单位+数量+金额
            if (chargingprice > 0) {
                StringBuilder discountSpace = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discountStr); i++) {
                    discountSpace.append(" ");
                }
                printList.add(discountSpace.toString() + space8 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(chargingprice));
            }
        }

        if (!TextUtils.isEmpty(orderAllList.getSv_combination_new())) {
            List<CombinationDB> combinations = JSONArray.parseArray(orderAllList.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB combination : combinations) {
                combination.setSv_p_name("--" + combination.getSv_p_name());
                productName = new StringBuilder();  //组合商品名第一行显示的部分
                letterCount = 0;
                // Parts use the same 14 split limit and 16 padding target as the item line.
                if (ByteUtils.getWordCount(combination.getSv_p_name()) > 14) {
                    int max = 14;    //最大限制长度
                    for (letterCount = 0; letterCount < combination.getSv_p_name().length(); letterCount++) {
                        if (ByteUtils.getWordCount(productName.toString()) < max) {
                            productName.append(combination.getSv_p_name().substring(letterCount, letterCount + 1));
                            if (productName.toString().equals(combination.getSv_p_name())) {
                                letterCount = combination.getSv_p_name().length();
                                break;
                            }
                        } else {
                            break;
                        }
                    }


                    StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(productName.toString()); i++) {
                        productNameSpace.append(" ");
                    }
                    //如果名称超出可显示的区域
                    printList.add(productName.toString() + productNameSpace + space8 + combination.getProduct_number());
                    if (!TextUtils.isEmpty(combination.getSv_p_name().substring(letterCount))) {
                        printList.add(combination.getSv_p_name().substring(letterCount));
                    }
                } else {
                    StringBuilder productNameSpace = new StringBuilder();    //商品名后面需要的空格
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(combination.getSv_p_name()); i++) {
                        productNameSpace.append(" ");
                    }
                    printList.add(combination.getSv_p_name() + productNameSpace.toString() + space8 + combination.getProduct_number());
                }
            }
        }

        return printList;
    }

}
