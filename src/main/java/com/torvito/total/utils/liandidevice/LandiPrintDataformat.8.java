package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one cart, sales-log or exchange row into fixed-width receipt lines, at most two. Every
 * width is measured with ByteUtils.getWordCount, not String.length, so each padding loop compares
 * against that count. On 80mm paper a row is a 16-wide name column plus a 24-wide quantity/amount
 * block, 40 in all. On 58mm it is 12 plus 16, 28 in all. The space1 from Global.getOffset sits
 * between the columns and is not counted in these totals.
 */
public class LandiPrintDataformat {

    //80mm订单（美容购物车）
    public static List<String> printDataFormat80(BeautyCartDB beanBean, double usedCount) {
        List<String> list = new ArrayList<>();

        if (beanBean.isType()) {
            String name = beanBean.getSv_p_name();
            // Reads as quantity, then leftcount minus usedCount. With quantity 2, leftcount 10 and
            // usedCount 2 this prints 2/8.
            String price = Global.getDoubleString(beanBean.getQuantity()) + "/"
                    + Global.getDoubleString(CalculateUtil.sub(beanBean.getSv_mcc_leftcount(), usedCount));
            String month_suffix;
            // Keeps only the first 10 characters of the validity date. A value shorter than 10
            // characters, or an empty one, prints no date at all.
            if (!TextUtils.isEmpty(beanBean.getValidity_date()) && beanBean.getValidity_date().length() > 9) {
                month_suffix = beanBean.getValidity_date().substring(0, 10);
            } else {
                month_suffix = "";
            }
            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            // Right-aligns the date inside a 24-wide block. A 3-wide "2/8" plus a 10-character
            // date gets 11 spaces. At 24 or wider, no padding is added.
            if (ByteUtils.getWordCount(price + month_suffix) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(price + month_suffix); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占14个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            if (ByteUtils.getWordCount(name) > 14) {
                int i = 0;
                // When the loop ends, i is the index of the first character left out of the first
                // line. The width check runs before each append, so the first line stops as soon
                // as it reaches 14. A wide last character can push it past 14; the padding loop
                // below then adds nothing.
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 14) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));
                    // Reached only when every character fits into the first line. Forcing i to
                    // name.length() makes name.substring(i) empty, so no second line is added.
                    // Without it, i would stay on the last index and the last character would
                    // print again on its own line.
                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }

                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                // Pads the first line to 16 wide, e.g. a 14-wide first line gets 2 spaces. When it
                // is already 16 or wider, the loop body never runs.
                for (int j = 0; j < 16 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left);

                //添加第二行
                if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 16 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }

                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left2);
            }
        } else {
            // Discount is quantity × unit price minus quantity × sell price, e.g. 2 × 50 − 2 × 40
            // = 20. A zero or negative result prints no discount line.
            double single_discount = CalculateUtil.sub(CalculateUtil.multiply(beanBean.getQuantity(), beanBean.getSv_p_unitprice()),
                    CalculateUtil.multiply(beanBean.getQuantity(), beanBean.getSv_p_sellprice()));
            String discount_showText = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
            String name = beanBean.getSv_p_name();
            String price;
            if (beanBean.isIs_give()) {
                // Gift items get 送 in front of the quantity. The total column is still sell price
                // × quantity.
                price = "送" + Global.getDoubleString(beanBean.getQuantity()) + beanBean.getSv_p_unit();
            } else {
                //价格 件数 + 单位
                price = Global.getDoubleString(beanBean.getQuantity()) + beanBean.getSv_p_unit();
            }
            String total = Global.getDoubleMoney(CalculateUtil.multiply(beanBean.getSv_p_sellprice(), beanBean.getQuantity()));

            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            if (ByteUtils.getWordCount(price + total) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(price + total); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占14个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            if (ByteUtils.getWordCount(name) > 14) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 14) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));
                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }

                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 16 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left);

                //添加第二行
                if (single_discount > 0) {
                    // Both tests amount to the leftover name being empty. The discount then goes
                    // alone on the second line, padded on the left so it ends level with the total
                    // above.
                    if (TextUtils.isEmpty(name.substring(i)) || name.substring(i).length() <= 0) {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_showText); j++) {
                            sb.append(" ");
                        }

                        // The printed text is rebuilt from the same pieces as discount_showText,
                        // so the padding measured on discount_showText fits what is printed.
                        String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 40 - (ByteUtils.getWordCount(name.substring(i)) + ByteUtils.getWordCount(discount_showText)); j++) {
                            sb.append(" ");
                        }
                        String sLeft = name.substring(i) + sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    }
                    // Returning here gives the same list as falling through, because the leftover
                    // name is already printed with the discount.
                    return list;
                } else if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 16 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }

                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left2);

                if (single_discount > 0) {
                    StringBuilder sb = new StringBuilder();
                    //添加左空格
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_showText); j++) {
                        sb.append(" ");
                    }

                    String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                    list.add(sLeft);
                }
            }
        }
        return list;
    }

    //58mm订单（美容贴纸）
    public static List<String> printBeautyDataFormat58(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean beanBean) {
        List<String> list = new ArrayList<>();

        // Type 1 rows print count and remaining in place of an amount. With cnum 10 and
        // product_num 3 this reads 3/7.
        if (beanBean.getProduct_type() == 1) {
            String name = beanBean.getProduct_name();
            String price = Global.getDoubleString(beanBean.getProduct_num()) + "/"
                    + Global.getDoubleString(CalculateUtil.sub(beanBean.getCnum(), beanBean.getProduct_num()));
            // Printed as stored, without the 10-character trim used for cart rows.
            String month_suffix = beanBean.getP_validity_date();
            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            if (ByteUtils.getWordCount(price + month_suffix) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(price + month_suffix); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占10个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            if (ByteUtils.getWordCount(name) > 10) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 10) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));

                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }


                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 12 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left);

                //添加第二行
                if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 12 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }

                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left2);
            }
        } else {
            double taste_total_price = CalculateUtil.add(beanBean.getProduct_price(), beanBean.getProduct_taste_total_money());
            // Discount is (price + taste money − unit price) times the weight for pricing method
            // 1, otherwise times the count, e.g. (30 + 5 − 25) × 2 = 20. Only a positive result
            // adds a discount line.
            double single_discount = CalculateUtil.multiply(CalculateUtil.sub(taste_total_price, beanBean.getProduct_unitprice()), beanBean.getSv_pricing_method()==1?beanBean.getSv_p_weight() :beanBean.getProduct_num());
            String discount_showText = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
            String name = beanBean.getProduct_name();
            String price;

            String valueStr = StringUtil.getNotNullString(beanBean.getSv_p_unit());
            String total = Global.getDoubleMoney(beanBean.getProduct_total());

            // A row counts as returned only when order_stutia is nonzero and order_state is not
            // 10. Returned rows print the count with (退) and a total of 0. The discount line still
            // depends only on single_discount.
            if (beanBean.getOrder_stutia() != 0 && beanBean.getOrder_state() != 10) {
                price = Global.getDoubleString(beanBean.getProduct_num()) + valueStr + "(退)";
                total = "0";
            } else {
                //价格 件数 + 单位
                price = Global.getDoubleString(beanBean.getProduct_num()) + valueStr;
            }

            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            // Same right-alignment as the 80mm layout, but inside a 16-wide block.
            if (ByteUtils.getWordCount(price + total) < 16) {
                for (int i = 0; i < 16 - ByteUtils.getWordCount(price + total); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占10个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            if (ByteUtils.getWordCount(name) > 10) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 10) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));

                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }


                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 12 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left);

                //添加第二行
                if (single_discount > 0) {
                    if (TextUtils.isEmpty(name.substring(i)) || name.substring(i).length() <= 0) {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 28 - ByteUtils.getWordCount(discount_showText); j++) {
                            sb.append(" ");
                        }

                        String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 28 - (ByteUtils.getWordCount(name.substring(i)) + ByteUtils.getWordCount(discount_showText)); j++) {
                            sb.append(" ");
                        }
                        String sLeft = name.substring(i) + sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    }
                    return list;
                } else if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 12 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }


                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left2);

                if (single_discount > 0) {
                    StringBuilder sb = new StringBuilder();
                    //添加左空格
                    for (int j = 0; j < 28 - ByteUtils.getWordCount(discount_showText); j++) {
                        sb.append(" ");
                    }

                    String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                    list.add(sLeft);
                }
            }
        }
        return list;
    }

    //80mm订单（美容贴纸）
    public static List<String> printBeautyFormat80(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean beanBean) {
        List<String> list = new ArrayList<>();

        // Same layout as the 58mm sticker, but with the 80mm widths 14, 16, 24 and 40.
        if (beanBean.getProduct_type() == 1) {
            String name = beanBean.getProduct_name();
            String price = Global.getDoubleString(beanBean.getProduct_num()) + "/"
                    + Global.getDoubleString(CalculateUtil.sub(beanBean.getCnum(), beanBean.getProduct_num()));
            String month_suffix = beanBean.getP_validity_date();
            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            if (ByteUtils.getWordCount(price + month_suffix) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(price + month_suffix); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占14个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            if (ByteUtils.getWordCount(name) > 14) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 14) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));
                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }

                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 16 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left);

                //添加第二行
                if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 16 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }

                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + month_suffix;

                list.add(left2);
            }
        } else {
            double taste_total_price = CalculateUtil.add(beanBean.getProduct_price(), beanBean.getProduct_taste_total_money());
            double single_discount = CalculateUtil.multiply(CalculateUtil.sub(taste_total_price, beanBean.getProduct_unitprice()), beanBean.getSv_pricing_method()==1?beanBean.getSv_p_weight() :beanBean.getProduct_num());
            String discount_showText = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
            String name = beanBean.getProduct_name();
            String price;

            String valueStr = StringUtil.getNotNullString(beanBean.getSv_p_unit());

            String total;
            // Here both tests read order_stutia, so a row counts as returned when it is neither 0
            // nor 10. product_total is read only for rows that are not returned.
            if(beanBean.getOrder_stutia() != 0 && beanBean.getOrder_stutia() != 10){
                price = Global.getDoubleString(beanBean.getProduct_num()) + valueStr + "(退)";
                total = "0";
            }else {
                //价格 件数 + 单位
                price = Global.getDoubleString(beanBean.getProduct_num()) + valueStr;
                total = Global.getDoubleMoney(beanBean.getProduct_total());
            }

            String space1 = Global.getOffset(" ");
            StringBuilder sBuilder_offset = new StringBuilder();

            if (ByteUtils.getWordCount(price + total) < 24) {
                for (int i = 0; i < 24 - ByteUtils.getWordCount(price + total); i++) {
                    sBuilder_offset.append(" ");
                }
            }
            //名称过长时拆分成两行 首行约占14个字宽
            StringBuilder sBuilder_text = new StringBuilder();
            if (ByteUtils.getWordCount(name) > 14) {
                int i = 0;
                for (i = 0; i < name.length(); i++) {
                    if (ByteUtils.getWordCount(sBuilder_text.toString()) >= 14) {
                        break;
                    }
                    sBuilder_text.append(name.substring(i, i + 1));
                    if (sBuilder_text.toString().equals(name)) {
                        i = name.length();
                        break;
                    }
                }


                //平分空格 撑满纸宽
                StringBuilder sBuilder_offset2 = new StringBuilder();
                for (int j = 0; j < 16 - ByteUtils.getWordCount(sBuilder_text.toString()); j++) {
                    sBuilder_offset2.append(" ");
                }

                String left = sBuilder_text.toString()
                        + sBuilder_offset2.toString() + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left);

                //添加第二行
                if (single_discount > 0) {
                    if (TextUtils.isEmpty(name.substring(i)) || name.substring(i).length() <= 0) {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_showText); j++) {
                            sb.append(" ");
                        }

                        String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        //添加左空格将字符串右侧对齐
                        for (int j = 0; j < 40 - (ByteUtils.getWordCount(name.substring(i)) + ByteUtils.getWordCount(discount_showText)); j++) {
                            sb.append(" ");
                        }
                        String sLeft = name.substring(i) + sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                        list.add(sLeft);
                    }
                    return list;
                } else if (!TextUtils.isEmpty(name.substring(i))) {
                    list.add(name.substring(i));
                }
            } else {
                sBuilder_text = new StringBuilder();
                //平分空格
                for (int i = 0; i < 16 - ByteUtils.getWordCount(name); i++) {
                    sBuilder_text.append(" ");
                }


                String left2 = name + sBuilder_text.toString()
                        + space1 + price
                        + sBuilder_offset.toString() + total;

                list.add(left2);

                if (single_discount > 0) {
                    StringBuilder sb = new StringBuilder();
                    //添加左空格
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_showText); j++) {
                        sb.append(" ");
                    }

                    String sLeft = sb.toString() + space1 + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(single_discount);
                    list.add(sLeft);
                }
            }
        }
        return list;
    }


    //58mm换货小票
    public static List<String> printDataFormat58(ExchangeDB beanBean) {
        List<String> list = new ArrayList<>();
        String strSpace = " ";

        // right holds the quantity text, which prints in the middle, and left holds the amount,
        // which prints last. left is then reused for the whole line.
        String left;
        String right;

        String name = beanBean.getSv_p_name();
        StringBuilder sb = new StringBuilder();
        // Colour and size are added to the name inside one pair of parentheses when either one is
        // non-empty.
        if (!TextUtils.isEmpty(beanBean.getSv_p_specs_color()) || !TextUtils.isEmpty(beanBean.getSv_p_specs_size())) {
            sb.append("(");
            sb.append(beanBean.getSv_p_specs_color());
            sb.append(beanBean.getSv_p_specs_size());
            sb.append(")");
        }
        if (!TextUtils.isEmpty(sb)) {
            name += sb;
        }

        // category_id must not be null here, or equals throws. For the item given back, the
        // quantity gets 换 in front and the amount a leading minus. With price 15 and quantity 2,
        // the amount is "-" followed by the formatted 30.
        if(beanBean.getCategory_id().equals("被换")){
            right = "换" + Global.getDoubleString(beanBean.getQuantity())
                    + beanBean.getSv_p_unit();
            left = "-" + Global.getDoubleMoney(CalculateUtil.multiply(beanBean.getSv_p_sellprice(), beanBean.getQuantity()));
        }else {
            right = Global.getDoubleString(beanBean.getQuantity())
                    + beanBean.getSv_p_unit();
            left = Global.getDoubleMoney(CalculateUtil.multiply(beanBean.getSv_p_sellprice(), beanBean.getQuantity()));
        }

        String space1 = Global.getOffset(strSpace);
        StringBuilder sBuilder_offset = new StringBuilder();
        //添加空格 保证右对齐
        if (ByteUtils.getWordCount(right + left) < 16) {
            for (int i = 0; i < 16 - ByteUtils.getWordCount(right + left); i++) {
                sBuilder_offset.append(strSpace);
            }
        }
        //名称过长时拆分成两行 首行约占10个字宽
        StringBuilder sBuilder_name = new StringBuilder();
        if (ByteUtils.getWordCount(name) > 10) {
            int i = 0;
            for (i = 0; i < name.length(); i++) {
                if (ByteUtils.getWordCount(sBuilder_name.toString()) >= 10) {
                    break;
                }
                sBuilder_name.append(name.substring(i, i + 1));
                if (sBuilder_name.toString().equals(name)) {
                    i = name.length();
                    break;
                }
            }

            //平分空格撑满纸宽
            StringBuilder sBuilderOffset2 = new StringBuilder();
            for (int j = 0; j < 12 - ByteUtils.getWordCount(sBuilder_name.toString()); j++) {
                sBuilderOffset2.append(strSpace);
            }

            // Order on paper is name, padding to 12, space1, quantity, padding, amount.
            left = sBuilder_name.toString() + sBuilderOffset2.toString() + space1 + right + sBuilder_offset.toString() +  left;

            list.add(left);

            //添加第二行
            if (!TextUtils.isEmpty(name.substring(i))) {
                list.add(name.substring(i));
            }
        } else {
            sBuilder_name = new StringBuilder();
            //平分空格
            for (int i = 0; i < 12 - ByteUtils.getWordCount(name); i++) {
                sBuilder_name.append(strSpace);
            }

            left = name + sBuilder_name.toString() + space1 + right + sBuilder_offset.toString() +  left;

            list.add(left);
        }
        return list;
    }

}
