package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Taste;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

public class BTPrintDataformat {

    /**
     * 格式化商品信息  58毫米
     *  商品  数量  金额
     */
    //菜 和普通商品
    public static List<String> printFoodUSBBuda58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        String productSellNum = "";//数量
        // Pricing method 1 prints the weight. Every other method prints the count, with the unit
        // appended only when there is one.
        if (bean.getSv_pricing_method() == 1) {
            productSellNum = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();//称重商品
        } else {//计数商品
            if (!TextUtils.isEmpty(bean.getSv_p_unit())) {
                productSellNum = Global.getDoubleString(bean.getProduct_num()) + bean.getSv_p_unit();//数量
            } else {
                productSellNum = Global.getDoubleString(bean.getProduct_num());//数量
            }
        }

        StringBuilder kouweiStringBuilder = new StringBuilder();
        // Taste names are joined as "(a,b,c)" and appended to the product name. This means they
        // count toward the name width used for wrapping below. An empty parsed list adds nothing,
        // not "()".
        if (!TextUtils.isEmpty(bean.getCateringChargingJson())) {
            //拼接的口味字符串
            List<Taste> taste = JSONArray.parseArray(bean.getCateringChargingJson(), Taste.class);
            if (taste != null && taste.size() > 0) {
                kouweiStringBuilder.append("(");
                for (int i = 0; i < taste.size(); i++) {
                    if (i == taste.size() - 1) {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                    } else {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                        kouweiStringBuilder.append(",");
                    }
                }
                kouweiStringBuilder.append(")");
            }
        }
        /*顾客优惠金额=（原价+口味-实际单价）×数量*/
        double youhui =CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(bean.getProduct_price(),bean.getProduct_taste_total_money()),
                bean.getProduct_unitprice()),bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num());
        // The discount is worked out even when it is zero or negative. The discount row is printed
        // only when it is greater than 0.
        String sv_p_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui);//优惠
        String sv_p_name = "";
        // Product type 2 gets the "套-" prefix before the width is measured, so the prefix counts
        // toward the 10-wide limit.
        if (bean.getSv_product_type() == 2) {//如果是套餐
            sv_p_name = "套-" + bean.getProduct_name() + kouweiStringBuilder.toString();
        } else {
            sv_p_name = bean.getProduct_name() +kouweiStringBuilder.toString();
        }
        String paymentMoney = "";
        // Only status 0 or state 10 prints the real total. Any other line prints "0", and "(退)" is
        // appended to the quantity. This must happen before the padding below is computed, because
        // "(退)" widens the quantity text.
        if (bean.getOrder_stutia() == 0 || bean.getOrder_state() == 10) {
            paymentMoney = Global.getDoubleMoney(bean.getProduct_total());
        } else {
            paymentMoney = "0";
            productSellNum = productSellNum + "(退)";
        }
        List<String> printList = new ArrayList<>();
        String firstLetterSpace = Global.getOffset(" ");//偏移空格
        StringBuilder waitSpace = new StringBuilder();

        // The quantity and amount are padded to share a 16-wide field, so amounts line up on the
        // right. For example, a combined width of 9 gets 7 spaces. At 16 or more no spaces are
        // added and the row simply runs longer.
        if (ByteUtils.getWordCount(productSellNum + paymentMoney) < 16) {//16个字符 固定等于得支付
            for (int i = 0; i < 16 - ByteUtils.getWordCount(productSellNum + paymentMoney); i++) {
                waitSpace.append(" ");
            }
        }
        // Names wider than 10, as measured by ByteUtils.getWordCount, are split. The first part
        // goes on the main row and the rest goes on the next row.
        if (ByteUtils.getWordCount(sv_p_name) > 10) {//商品名称是否大于10字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            int cutIndex = 0;
            // The head grows one character at a time until its width reaches 10. At that point
            // cutIndex is the index of the first character left out. For example, with 13
            // characters of width 1 each, cutIndex is 10 and 3 characters remain. If the whole
            // name is consumed first, cutIndex becomes the full length and nothing remains. A
            // character that counts wider than 1 can push the head past 10.
            for (int i = 0; i < sv_p_name.length(); i++) {
                if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 10) {//当商品名的长度小于10
                    sv_p_nameBuilder.append(sv_p_name.substring(i, i + 1));
                    if (sv_p_nameBuilder.toString().equals(sv_p_name)) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                        cutIndex = sv_p_name.length();//截取完毕,讲循环变量值赋值为商品名称长度
                        break;
                    }
                } else {//已经够制定字数,截取就不进行了
                    cutIndex = i;//记录截取位置
                    break;
                }
            }
            StringBuilder waitSpace2 = new StringBuilder();
            // Pads the head to 12 so the quantity column starts at the same place as on short-name
            // rows. If the head is wider than 12, no padding is added.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                waitSpace2.append(" ");
            }
            printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + firstLetterSpace + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                // When there is a discount, the leftover name shares its row with the discount
                // text. Both are padded together to 28 so the discount ends at the right edge.
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex)) && sv_p_name.substring(cutIndex).length() > 0) {//商品名称截取后剩余的部分
                    StringBuilder waitSpace3 = new StringBuilder();
                    // Example: a leftover of width 3 and a discount text of width 9 give 16
                    // spaces. If the combined width is 28 or more, there is no padding.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(sv_p_name.substring(cutIndex)) + ByteUtils.getWordCount(sv_p_discount)); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(sv_p_name.substring(cutIndex) + waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                } else {
                    // The whole name fitted on the main row, so the discount row holds only the
                    // right-aligned discount text.
                    StringBuilder waitSpace3 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(sv_p_discount); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                }
            } else {//没有折扣
                // With no discount, any leftover name is printed on its own line, unpadded.
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex))) {//商品名称还有剩余部分
                    printList.add(sv_p_name.substring(cutIndex) + "\n");
                }
            }
        } else {//商品名称没有超过10字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            // A short name is padded to 12 so that its quantity column matches the long-name rows.
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_name); i++) {
                sv_p_nameBuilder.append(" ");
            }
            printList.add(sv_p_name + sv_p_nameBuilder.toString() + firstLetterSpace + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                StringBuilder waitSpace3 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(sv_p_discount); i++) {
                    waitSpace3.append(" ");
                }
                printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
            }
        }
        //有套餐明细
        if (!TextUtils.isEmpty(bean.getSv_combination_new())) {
            List<CombinationDB> packageMealDetailsEntityList = JSONArray.parseArray(bean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB detailsEntity : packageMealDetailsEntityList) {
                // This changes the parsed object in place. The "--" prefix is added before
                // measuring, so it counts toward the 10-wide limit.
                detailsEntity.setSv_p_name("--" + detailsEntity.getSv_p_name());
                StringBuilder sv_p_nameBuilder = new StringBuilder();
                // This uses the same split rule as the main name. Here the leftover always goes on
                // its own line, because detail rows carry no discount.
                if (ByteUtils.getWordCount(detailsEntity.getSv_p_name()) > 10) {//商品名称是否大于10字
                    int cutIndex = 0;
                    for (int i = 0; i < detailsEntity.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 10) {//当商品名的长度小于10
                            sv_p_nameBuilder.append(detailsEntity.getSv_p_name().substring(i, i + 1));
                            if (sv_p_nameBuilder.toString().equals(detailsEntity.getSv_p_name())) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                                cutIndex = detailsEntity.getSv_p_name().length();//截取完毕,讲循环变量值赋值为商品名称长度
                                break;
                            }
                        } else {//已经够制定字数,截取就不进行了
                            cutIndex = i;//记录截取位置
                            break;
                        }
                    }
                    StringBuilder waitSpace2 = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                        waitSpace2.append(" ");
                    }
                    printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(detailsEntity.getSv_p_name().substring(cutIndex))) {//商品名称还有剩余部分
                        printList.add(detailsEntity.getSv_p_name().substring(cutIndex) + "\n");
                    }
                } else {//商品名称没有超过10字
                    StringBuilder sv_p_nameBuilder2 = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(detailsEntity.getSv_p_name()); i++) {
                        sv_p_nameBuilder2.append(" ");
                    }
                    printList.add(detailsEntity.getSv_p_name() + sv_p_nameBuilder2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                }
            }
        }

        return printList;
    }


    //菜 和普通商品
    public static List<String> printFoodUSBBuda58_4(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        String productSellNum = "";//数量
        // The quantity text follows the same rule as the plain 58 mm layout: weight for pricing
        // method 1, otherwise the count, with a unit only if present.
        if (bean.getSv_pricing_method() == 1) {
            productSellNum = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();//称重商品
        } else {//计数商品
            if (!TextUtils.isEmpty(bean.getSv_p_unit())) {
                productSellNum = Global.getDoubleString(bean.getProduct_num()) + bean.getSv_p_unit();//数量
            } else {
                productSellNum = Global.getDoubleString(bean.getProduct_num());//数量
            }
        }

        StringBuilder kouweiStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getCateringChargingJson())) {
            //拼接的口味字符串
            List<Taste> taste = JSONArray.parseArray(bean.getCateringChargingJson(), Taste.class);
            if (taste != null && taste.size() > 0) {
                kouweiStringBuilder.append("(");
                for (int i = 0; i < taste.size(); i++) {
                    if (i == taste.size() - 1) {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                    } else {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                        kouweiStringBuilder.append(",");
                    }
                }
                kouweiStringBuilder.append(")");
            }
        }
        /*顾客优惠金额=（原价+口味-实际单价）×数量*/
        double youhui =CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(bean.getProduct_price(),bean.getProduct_taste_total_money()),
                bean.getProduct_unitprice()),bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num());
        String sv_p_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui);//优惠
        String sv_p_name = "";
        if (bean.getSv_product_type() == 2) {//如果是套餐
            sv_p_name = "套-" + bean.getProduct_name() + kouweiStringBuilder.toString();
        } else {
            sv_p_name = bean.getProduct_name() +kouweiStringBuilder.toString();
        }
        String paymentMoney = "";
        // Any line that is not status 0 or state 10 prints "0" and marks its quantity "(退)". This
        // happens before padding, so the marker is included in the width.
        if (bean.getOrder_stutia() == 0 || bean.getOrder_state() == 10) {
            paymentMoney = Global.getDoubleMoney(bean.getProduct_total());
        } else {
            paymentMoney = "0";
            productSellNum = productSellNum + "(退)";
        }
        List<String> printList = new ArrayList<>();
        String firstLetterSpace = Global.getOffset(" ");//偏移空格
        StringBuilder waitSpace00 = new StringBuilder();

        // Pads the unit-price text to 8 characters. Unlike the other fields, this uses
        // String.length rather than getWordCount. A price of 8 or more characters gets no padding.
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 8) {
            for (int i = 0; i < 8 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                waitSpace00.append(" ");
            }
        }
        StringBuilder waitSpace = new StringBuilder();
        // The quantity and amount share a 12-wide field here, narrower than the 16 used by the
        // three-column layout, because the price column takes up space.
        if (ByteUtils.getWordCount(productSellNum + paymentMoney) < 12) {//12个字符 固定等于得支付
            for (int i = 0; i < 12 - ByteUtils.getWordCount(productSellNum + paymentMoney); i++) {
                waitSpace.append(" ");
            }
        }
        // Long names split at width 10, exactly as in the plain 58 mm layout.
        if (ByteUtils.getWordCount(sv_p_name) > 10) {//商品名称是否大于10字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            int cutIndex = 0;
            for (int i = 0; i < sv_p_name.length(); i++) {
                if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 10) {//当商品名的长度小于10
                    sv_p_nameBuilder.append(sv_p_name.substring(i, i + 1));
                    if (sv_p_nameBuilder.toString().equals(sv_p_name)) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                        cutIndex = sv_p_name.length();//截取完毕,讲循环变量值赋值为商品名称长度
                        break;
                    }
                } else {//已经够制定字数,截取就不进行了
                    cutIndex = i;//记录截取位置
                    break;
                }
            }
            StringBuilder waitSpace2 = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                waitSpace2.append(" ");
            }
            // No offset spacing is placed before the price. The offset is used only on discount
            // rows and detail rows.
            printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + Global.getDoubleMoney(bean.getProduct_price())+waitSpace00 + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                // The leftover name and the discount text are right-aligned together within 28. If
                // they are 28 or wider, no padding is added.
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex)) && sv_p_name.substring(cutIndex).length() > 0) {//商品名称截取后剩余的部分
                    StringBuilder waitSpace3 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(sv_p_name.substring(cutIndex)) + ByteUtils.getWordCount(sv_p_discount)); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(sv_p_name.substring(cutIndex) + waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                } else {
                    StringBuilder waitSpace3 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(sv_p_discount); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                }
            } else {//没有折扣
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex))) {//商品名称还有剩余部分
                    printList.add(sv_p_name.substring(cutIndex) + "\n");
                }
            }
        } else {//商品名称没有超过10字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_name); i++) {
                sv_p_nameBuilder.append(" ");
            }
            printList.add(sv_p_name + sv_p_nameBuilder.toString() + Global.getDoubleMoney(bean.getProduct_price())+waitSpace00 + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                StringBuilder waitSpace3 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(sv_p_discount); i++) {
                    waitSpace3.append(" ");
                }
                printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
            }
        }
        //有套餐明细
        if (!TextUtils.isEmpty(bean.getSv_combination_new())) {
            // Detail rows keep the three-column layout's quantity position, not the price column.
            // The "--" prefix is written back into the parsed object.
            List<CombinationDB> packageMealDetailsEntityList = JSONArray.parseArray(bean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB detailsEntity : packageMealDetailsEntityList) {
                detailsEntity.setSv_p_name("--" + detailsEntity.getSv_p_name());
                StringBuilder sv_p_nameBuilder = new StringBuilder();
                if (ByteUtils.getWordCount(detailsEntity.getSv_p_name()) > 10) {//商品名称是否大于10字
                    int cutIndex = 0;
                    for (int i = 0; i < detailsEntity.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 10) {//当商品名的长度小于10
                            sv_p_nameBuilder.append(detailsEntity.getSv_p_name().substring(i, i + 1));
                            if (sv_p_nameBuilder.toString().equals(detailsEntity.getSv_p_name())) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                                cutIndex = detailsEntity.getSv_p_name().length();//截取完毕,讲循环变量值赋值为商品名称长度
                                break;
                            }
                        } else {//已经够制定字数,截取就不进行了
                            cutIndex = i;//记录截取位置
                            break;
                        }
                    }
                    StringBuilder waitSpace2 = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                        waitSpace2.append(" ");
                    }
                    printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(detailsEntity.getSv_p_name().substring(cutIndex))) {//商品名称还有剩余部分
                        printList.add(detailsEntity.getSv_p_name().substring(cutIndex) + "\n");
                    }
                } else {//商品名称没有超过10字
                    StringBuilder sv_p_nameBuilder2 = new StringBuilder();
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(detailsEntity.getSv_p_name()); i++) {
                        sv_p_nameBuilder2.append(" ");
                    }
                    printList.add(detailsEntity.getSv_p_name() + sv_p_nameBuilder2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                }
            }
        }

        return printList;
    }


    //菜 和普通商品
    public static List<String> printFoodUSBBuda80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        String productSellNum = "";//数量
        if (bean.getSv_pricing_method() == 1) {
            productSellNum = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();//称重商品
        } else {//计数商品
            if (!TextUtils.isEmpty(bean.getSv_p_unit())) {
                productSellNum = Global.getDoubleString(bean.getProduct_num()) + bean.getSv_p_unit();//数量
            } else {
                productSellNum = Global.getDoubleString(bean.getProduct_num());//数量
            }
        }

        StringBuilder kouweiStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getCateringChargingJson())) {
            //拼接的口味字符串
            List<Taste> taste = JSONArray.parseArray(bean.getCateringChargingJson(), Taste.class);
            if (taste != null && taste.size() > 0) {
                kouweiStringBuilder.append("(");
                // totalOption is summed from the taste prices but is not used in building any row.
                double totalOption = 0;
                for (int i = 0; i < taste.size(); i++) {
                    if (i == taste.size() - 1) {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                    } else {
                        kouweiStringBuilder.append(taste.get(i).getSv_taste_data_name());
                        kouweiStringBuilder.append(",");
                    }
                    totalOption = CalculateUtil.add(totalOption, taste.get(i).getSv_taste_price());
                }
                kouweiStringBuilder.append(")");
            }
        }
        /*顾客优惠金额=（原价+口味-实际单价）×数量*/
        double youhui =CalculateUtil.multiply(CalculateUtil.sub(
                CalculateUtil.add(bean.getProduct_price(),bean.getProduct_taste_total_money()),
                bean.getProduct_unitprice()),bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num());
        String sv_p_discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui);//优惠
        String sv_p_name = "";
        if (bean.getSv_product_type() == 2) {//如果是套餐
            sv_p_name = "套-" + bean.getProduct_name() + kouweiStringBuilder.toString();
        } else {
            sv_p_name = bean.getProduct_name() +kouweiStringBuilder.toString();
        }
        String paymentMoney = "";
        // Only status 0 or state 10 prints the real total. Every other line prints "0", and "(退)"
        // is appended before padding.
        if (bean.getOrder_stutia() == 0 || bean.getOrder_state() == 10) {
            paymentMoney = Global.getDoubleMoney(bean.getProduct_total());
        } else {
            paymentMoney = "0";
            productSellNum = productSellNum + "(退)";
        }
        List<String> printList = new ArrayList<>();
        String firstLetterSpace = Global.getOffset(" ");//偏移空格
        StringBuilder waitSpace = new StringBuilder();

        // Example: a quantity and amount of combined width 10 get 14 spaces to fill 24. At 24 or
        // more there is no padding.
        if (ByteUtils.getWordCount(productSellNum + paymentMoney) < 24) {//24个字符 固定等于得支付
            for (int i = 0; i < 24 - ByteUtils.getWordCount(productSellNum + paymentMoney); i++) {
                waitSpace.append(" ");
            }
        }
        if (ByteUtils.getWordCount(sv_p_name) > 14) {//商品名称是否大于14字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            int cutIndex = 0;
            // The head is built until its width reaches 14, and cutIndex marks where the leftover
            // starts. If the whole name fits, cutIndex equals the length and the leftover is
            // empty.
            for (int i = 0; i < sv_p_name.length(); i++) {
                if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 14) {//当商品名的长度小于14
                    sv_p_nameBuilder.append(sv_p_name.substring(i, i + 1));
                    if (sv_p_nameBuilder.toString().equals(sv_p_name)) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                        cutIndex = sv_p_name.length();//截取完毕,讲循环变量值赋值为商品名称长度
                        break;
                    }
                } else {//已经够制定字数,截取就不进行了
                    cutIndex = i;//记录截取位置
                    break;
                }
            }
            StringBuilder waitSpace2 = new StringBuilder();
            // The head is padded to 16, two more than the split width, to leave a gap before the
            // quantity. Heads wider than 16 get no padding.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                waitSpace2.append(" ");
            }
            printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + firstLetterSpace + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex)) && sv_p_name.substring(cutIndex).length() > 0) {//商品名称截取后剩余的部分
                    StringBuilder waitSpace3 = new StringBuilder();
                    // Example: a leftover of width 4 plus a discount text of width 10 get 26
                    // spaces to fill 40.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(sv_p_name.substring(cutIndex)) + ByteUtils.getWordCount(sv_p_discount)); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(sv_p_name.substring(cutIndex) + waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                } else {
                    StringBuilder waitSpace3 = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(sv_p_discount); i++) {
                        waitSpace3.append(" ");
                    }
                    printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
                }
            } else {//没有折扣
                // Logs the leftover part of the name on every long-name row that has no discount.
                // This happens even when the leftover is empty.
                Log.e(sv_p_name + "-格式化打印数据看看有没有额外打-" + cutIndex, sv_p_name.substring(cutIndex));
                if (!TextUtils.isEmpty(sv_p_name.substring(cutIndex))) {//商品名称还有剩余部分
                    printList.add(sv_p_name.substring(cutIndex) + "\n");
                }
            }
        } else {//商品名称没有超过14字
            StringBuilder sv_p_nameBuilder = new StringBuilder();
            // Short names are padded to 16 to match the long-name rows' quantity column.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(sv_p_name); i++) {
                sv_p_nameBuilder.append(" ");
            }
            printList.add(sv_p_name + sv_p_nameBuilder.toString() + firstLetterSpace + productSellNum + waitSpace.toString() + paymentMoney + "\n");
            if (youhui > 0) {//折扣大于0
                StringBuilder waitSpace3 = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(sv_p_discount); i++) {
                    waitSpace3.append(" ");
                }
                printList.add(waitSpace3.toString() + firstLetterSpace + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui) + "\n");
            }
        }
        //有套餐明细
        if (!TextUtils.isEmpty(bean.getSv_combination_new())) {
            List<CombinationDB> packageMealDetailsEntityList = JSONArray.parseArray(bean.getSv_combination_new(), CombinationDB.class);
            for (CombinationDB detailsEntity : packageMealDetailsEntityList) {
                // This changes the parsed detail in place. The "--" prefix counts toward the
                // 14-wide split.
                detailsEntity.setSv_p_name("--" + detailsEntity.getSv_p_name());
                StringBuilder sv_p_nameBuilder = new StringBuilder();
                if (ByteUtils.getWordCount(detailsEntity.getSv_p_name()) > 14) {//商品名称是否大于14字
                    int cutIndex = 0;
                    for (int i = 0; i < detailsEntity.getSv_p_name().length(); i++) {
                        if (ByteUtils.getWordCount(sv_p_nameBuilder.toString()) < 14) {//当商品名的长度小于14
                            sv_p_nameBuilder.append(detailsEntity.getSv_p_name().substring(i, i + 1));
                            if (sv_p_nameBuilder.toString().equals(detailsEntity.getSv_p_name())) {//如果商品名称和截取的商品名称一样说明以及截取完毕
                                cutIndex = detailsEntity.getSv_p_name().length();//截取完毕,讲循环变量值赋值为商品名称长度
                                break;
                            }
                        } else {//已经够制定字数,截取就不进行了
                            cutIndex = i;//记录截取位置
                            break;
                        }
                    }
                    StringBuilder waitSpace2 = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(sv_p_nameBuilder.toString()); i++) {
                        waitSpace2.append(" ");
                    }
                    printList.add(sv_p_nameBuilder.toString() + waitSpace2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                    if (!TextUtils.isEmpty(detailsEntity.getSv_p_name().substring(cutIndex))) {//商品名称还有剩余部分
                        printList.add(detailsEntity.getSv_p_name().substring(cutIndex) + "\n");
                    }
                } else {//商品名称没有超过14字
                    StringBuilder sv_p_nameBuilder2 = new StringBuilder();
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(detailsEntity.getSv_p_name()); i++) {
                        sv_p_nameBuilder2.append(" ");
                    }
                    printList.add(detailsEntity.getSv_p_name() + sv_p_nameBuilder2.toString() + Global.getOffset(" ") + detailsEntity.getProduct_number() + "\n");
                }
            }
        }

        return printList;
    }
}
