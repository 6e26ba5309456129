package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds receipt item lines for 58 mm and 80 mm prints. Each method returns one or more strings,
 * each ending in "\n", in print order. On 58 mm the columns are 12 name + 16 quantity/amount = 28.
 * On 80 mm they are 16 + 24 = 40. All widths are measured with ByteUtils.getWordCount, not
 * String.length.
 */
public class BTPrintDataformat {

    /**
     * Formats one sales-log item for a 58 mm receipt. Product type 1 prints used/remaining count
     * and a validity date. Every other type prints quantity, amount and an optional discount line.
     */
    public static List<String> printBeautyUSBBuda58(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prListBean) {
        List<String> goodsLists = new ArrayList<String>();

        if (prListBean.getProduct_type() == 1) {
            String goodsStr1 = prListBean.getProduct_name();
            // Prints the used count, then the remaining count after this use. For example, cnum 10
            // and product_num 3 give "3/7".
            String goodsStr2 = Global.getDoubleString(prListBean.getProduct_num()) + "/" + Global.getDoubleString(CalculateUtil.sub(prListBean.getCnum(), prListBean.getProduct_num()));
            String goodsStr3 = prListBean.getP_validity_date();
            String line = Global.getOffset(" ");
            StringBuilder a = new StringBuilder();
            //如果小于16的话，补空格
            if (ByteUtils.getWordCount(goodsStr2 + goodsStr3) < 16) {
                for (int j = 0; j < 16 - (ByteUtils.getWordCount(goodsStr2 + goodsStr3)); j++) {
                    a.append(" ");
                }
            }
            //名称超过10个字，需要进行截斩
            int position = 0;
            // Names over 10 units are split across two lines. The first holds about 10 units, and
            // the second holds the rest unpadded.
            if (ByteUtils.getWordCount(goodsStr1) > 10) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsStr1.length(); i++) {
                    // The width is checked before each character is appended, so the first part
                    // can end one wide character past 10. If characters count as 2, nine units
                    // plus one more character gives 11. The padding to 12 below absorbs that.
                    if (ByteUtils.getWordCount(names.toString()) < 10) {
                        position = i;
                        names.append(goodsStr1.substring(i, i + 1));
                        if (names.toString().equals(goodsStr1)) {
                            position = goodsStr1.length();
                            break;
                        }
                    } else {
                        // position is the index of the first character not copied.
                        // substring(position) gives the text for the second line.
                        position = i;
                        break;
                    }
                }
                StringBuilder nblank = new StringBuilder();
                // Pads the first part of the name to a 12-unit column. When the name is 12 or
                // wider the loop bound is not positive, so no spaces are added.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(names.toString()); i++) {
                    nblank.append(" ");
                }

                //截斩后的第一行，添加商品结果
                goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                //第二行添加截斩剩余的字符
                if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                    goodsLists.add(goodsStr1.substring(position) + "\n");
                }
            } else {
                StringBuilder nblank1 = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(goodsStr1); i++) {
                    nblank1.append(" ");
                }
                goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
            }
        } else {
            String goodsStr2;
            if (!TextUtils.isEmpty(prListBean.getSv_p_unit()))
                goodsStr2 = Global.getDoubleString(prListBean.getProduct_num()) + prListBean.getSv_p_unit();
            else
                goodsStr2 = Global.getDoubleString(prListBean.getProduct_num());

            // Discount money is (price + taste money - unit price) times weight for pricing method
            // 1, otherwise times quantity. For example, 10 + 2 - 9 = 3, and with quantity 3 that
            // gives 9. The discount line is printed only when this is above 0.
            double mPModifyStyleMoney;
            if (prListBean.getSv_pricing_method() == 1){
                mPModifyStyleMoney = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_unitprice()), prListBean.getSv_p_weight());
            }else {
                mPModifyStyleMoney = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_unitprice()), prListBean.getProduct_num());
            }

            String discount_title = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney);
            String goodsStr1 = prListBean.getProduct_name();
            String goodsStr3;
            // When order_stutia is non-zero and order_state is not 10, the row is marked "(退)" and
            // its amount prints as "0" instead of product_total.
            if (prListBean.getOrder_stutia() != 0 && prListBean.getOrder_state() != 10) {
                goodsStr2 = goodsStr2 + "(退)";
                goodsStr3 = "0";
            } else {
                goodsStr3 = Global.getDoubleMoney(prListBean.getProduct_total());
            }
            String line = Global.getOffset(" ");
            StringBuilder a = new StringBuilder();
            //如果小于16的话，补空格
            if (ByteUtils.getWordCount(goodsStr2 + goodsStr3) < 16) {
                for (int j = 0; j < 16 - (ByteUtils.getWordCount(goodsStr2 + goodsStr3)); j++) {
                    a.append(" ");
                }
            }
            //名称超过10个字，需要进行截斩
            int position = 0;
            if (ByteUtils.getWordCount(goodsStr1) > 10) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsStr1.length(); i++) {
                    if (ByteUtils.getWordCount(names.toString()) < 10) {
                        position = i;
                        names.append(goodsStr1.substring(i, i + 1));
                        if (names.toString().equals(goodsStr1)) {
                            position = goodsStr1.length();
                            break;
                        }
                    } else {
                        position = i;
                        break;
                    }
                }
                StringBuilder nblank = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(names.toString()); i++) {
                    nblank.append(" ");
                }

                //截斩后的第一行，添加商品结果
                goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                // With a positive discount, the second line carries both the rest of the name and
                // the discount text. Together they are padded out to the full 28-unit width.
                if (mPModifyStyleMoney > 0) {
                    if (!TextUtils.isEmpty(goodsStr1.substring(position)) && goodsStr1.substring(position).length() > 0) {
                        //第二行添加截斩剩余的字符
                        StringBuilder a1 = new StringBuilder();
                        // The padding is 28 minus the widths of the leftover name and the discount
                        // text. If they exceed 28, no spaces are added.
                        for (int j = 0; j < 28 - ByteUtils.getWordCount(goodsStr1.substring(position)) - ByteUtils.getWordCount(discount_title); j++) {
                            a1.append(" ");
                        }
                        goodsLists.add(goodsStr1.substring(position) + a1.toString() + line + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                    } else {
                        StringBuilder a2 = new StringBuilder();
                        for (int j = 0; j < 28 - ByteUtils.getWordCount(discount_title); j++) {
                            a2.append(" ");
                        }
                        goodsLists.add(a2.toString() + line + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                    }
                } else {
                    //第二行添加截斩剩余的字符
                    if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                        goodsLists.add(goodsStr1.substring(position) + "\n");
                    }
                }
            } else {
                StringBuilder nblank1 = new StringBuilder();
                for (int i = 0; i < 12 - ByteUtils.getWordCount(goodsStr1); i++) {
                    nblank1.append(" ");
                }
                goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                // Short names still get a separate right-aligned discount line when the discount
                // is positive.
                if (mPModifyStyleMoney > 0) {
                    StringBuilder a1 = new StringBuilder();
                    for (int j = 0; j < 28 - ByteUtils.getWordCount(discount_title); j++) {
                        a1.append(" ");
                    }
                    goodsLists.add(a1.toString() + line + Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                }
            }
        }

        return goodsLists;
    }

    /**
     * Formats the same item for an 80 mm receipt, using the 58 mm rules with wider limits. Names
     * split above 14 units into a 16-unit column, quantity plus amount pads to 24, and discount
     * lines pad to 40.
     */
    public static List<String> printBeautyUSBBuda80(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prListBean) {
        List<String> goodsLists = new ArrayList<String>();

        if (prListBean.getProduct_type() == 1) {
            String goodsStr1 = prListBean.getProduct_name();
            // Prints the used count, then the remaining count. For example, cnum 5 and product_num
            // 2 give "2/3".
            String goodsStr2 = Global.getDoubleString(prListBean.getProduct_num()) + "/" + Global.getDoubleString(CalculateUtil.sub(prListBean.getCnum(), prListBean.getProduct_num()));
            String goodsStr3 = prListBean.getP_validity_date();
            String line = Global.getOffset(" ");
            StringBuilder a = new StringBuilder();
            //如果小于24的话，补空格
            if (ByteUtils.getWordCount(goodsStr2 + goodsStr3) < 24) {
                for (int j = 0; j < 24 - (ByteUtils.getWordCount(goodsStr2 + goodsStr3)); j++) {
                    a.append(" ");
                }
            }
            //名称超过14个字，需要进行截斩
            int position = 0;
            if (ByteUtils.getWordCount(goodsStr1) > 14) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsStr1.length(); i++) {
                    // The width is checked before the append, so the first part may end one wide
                    // character past 14. The 16-unit name column leaves room for that.
                    if (ByteUtils.getWordCount(names.toString()) < 14) {
                        position = i;
                        names.append(goodsStr1.substring(i, i + 1));
                        if (names.toString().equals(goodsStr1)) {
                            position = goodsStr1.length();
                            break;
                        }
                    } else {
                        position = i;
                        break;
                    }
                }
                StringBuilder nblank = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(names.toString()); i++) {
                    nblank.append(" ");
                }

                //截斩后的第一行，添加商品结果
                goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                //第二行添加截斩剩余的字符
                if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                    goodsLists.add(goodsStr1.substring(position) + "\n");
                }
            } else {
                StringBuilder nblank1 = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(goodsStr1); i++) {
                    nblank1.append(" ");
                }
                goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
            }
        } else {
            String goodsStr2;
            if (!TextUtils.isEmpty(prListBean.getSv_p_unit()))
                goodsStr2 = Global.getDoubleString(prListBean.getProduct_num()) + prListBean.getSv_p_unit();
            else
                goodsStr2 = Global.getDoubleString(prListBean.getProduct_num());

            double mPModifyStyleMoney;
            if (prListBean.getSv_pricing_method() == 1){
                mPModifyStyleMoney = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_unitprice()), prListBean.getSv_p_weight());
            }else {
                mPModifyStyleMoney = CalculateUtil.multiply(CalculateUtil.sub(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_unitprice()), prListBean.getProduct_num());
            }

            String discount_title = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mPModifyStyleMoney);
            String goodsStr1 = prListBean.getProduct_name();
            String goodsStr3;
            // The same refund rule as the 58 mm layout applies: the "(退)" mark is added and the
            // amount shows "0".
            if (prListBean.getOrder_stutia() != 0 && prListBean.getOrder_state() != 10) {
                goodsStr2 = goodsStr2 + "(退)";
                goodsStr3 = "0";
            } else {
                goodsStr3 = Global.getDoubleMoney(prListBean.getProduct_total());
            }
            String line = Global.getOffset(" ");
            StringBuilder a = new StringBuilder();
            //如果小于24的话，补空格
            if (ByteUtils.getWordCount(goodsStr2 + goodsStr3) < 24) {
                for (int j = 0; j < 24 - (ByteUtils.getWordCount(goodsStr2 + goodsStr3)); j++) {
                    a.append(" ");
                }
            }
            //名称超过14个字，需要进行截斩
            int position = 0;
            if (ByteUtils.getWordCount(goodsStr1) > 14) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsStr1.length(); i++) {
                    if (ByteUtils.getWordCount(names.toString()) < 14) {
                        position = i;
                        names.append(goodsStr1.substring(i, i + 1));
                        if (names.toString().equals(goodsStr1)) {
                            position = goodsStr1.length();
                            break;
                        }
                    } else {
                        position = i;
                        break;
                    }
                }
                StringBuilder nblank = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(names.toString()); i++) {
                    nblank.append(" ");
                }

                //截斩后的第一行，添加商品结果
                goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                // A positive discount merges the leftover name and the discount text into one
                // 40-unit line.
                if (mPModifyStyleMoney > 0) {
                    if (!TextUtils.isEmpty(goodsStr1.substring(position)) && goodsStr1.substring(position).length() > 0) {
                        //第二行添加截斩剩余的字符
                        StringBuilder a1 = new StringBuilder();
                        // The padding is 40 minus both widths, and it is skipped once they exceed
                        // 40.
                        for (int j = 0; j < 40 - ByteUtils.getWordCount(goodsStr1.substring(position)) - ByteUtils.getWordCount(discount_title); j++) {
                            a1.append(" ");
                        }
                        goodsLists.add(goodsStr1.substring(position) + a1.toString() + line + Global.getResourceString(R.string.discount_) +  Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                    } else {
                        StringBuilder a2 = new StringBuilder();
                        for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_title); j++) {
                            a2.append(" ");
                        }
                        goodsLists.add(a2.toString() + line + Global.getResourceString(R.string.discount_) +  Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                    }
                } else {
                    //第二行添加截斩剩余的字符
                    if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                        goodsLists.add(goodsStr1.substring(position) + "\n");
                    }
                }
            } else {
                StringBuilder nblank1 = new StringBuilder();
                for (int i = 0; i < 16 - ByteUtils.getWordCount(goodsStr1); i++) {
                    nblank1.append(" ");
                }
                goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr3 + "\n");
                if (mPModifyStyleMoney > 0) {
                    StringBuilder a1 = new StringBuilder();
                    for (int j = 0; j < 40 - ByteUtils.getWordCount(discount_title); j++) {
                        a1.append(" ");
                    }
                    goodsLists.add(a1.toString() + line + Global.getResourceString(R.string.discount_) +  Global.getDoubleMoney(mPModifyStyleMoney)+"\n");
                }
            }
        }

        return goodsLists;
    }

    /**
     * Formats one exchange row for a 58 mm receipt. The spec is added to the name before widths
     * are measured, so it takes part in the split.
     */
    public static List<String> printBeautyUSBXP58(ExchangeDB goodsBean) {
        List<String> goodsLists = new ArrayList<String>();

        String goodsStr1 = goodsBean.getSv_p_name();

        if (!TextUtils.isEmpty(goodsBean.getSv_p_spec())) {
            goodsStr1 += "(" + goodsBean.getSv_p_spec() + ")";
        }
        String goodsStr2;
        String goodsStr4;
        // category_id must not be null here, because equals is called on it. A "被换" row is the
        // item handed back: its quantity gets the "换" prefix and its amount turns negative.
        if (goodsBean.getCategory_id().equals("被换")) {
            goodsStr2 = "换" + Global.getDoubleString(goodsBean.getQuantity()) + goodsBean.getSv_p_unit();
            // The amount is sell price times quantity. For example, 12.5 × 2 prints as "-"
            // followed by the formatted 25.
            goodsStr4 = "-" + Global.getDoubleMoney(CalculateUtil.multiply(goodsBean.getSv_p_sellprice(), goodsBean.getQuantity()));
        } else {
            goodsStr2 = Global.getDoubleString(goodsBean.getQuantity()) + goodsBean.getSv_p_unit();
            goodsStr4 = Global.getDoubleMoney(CalculateUtil.multiply(goodsBean.getSv_p_sellprice(), goodsBean.getQuantity()));
        }
        String line = Global.getOffset(" ");
        StringBuilder a = new StringBuilder();
        //如果小于16的话，补空格
        if (ByteUtils.getWordCount(goodsStr2 + goodsStr4) < 16) {
            for (int j = 0; j < 16 - (ByteUtils.getWordCount(goodsStr2 + goodsStr4)); j++) {
                a.append(" ");
            }
        }
        //名称超过10个字，需要进行截斩
        int position = 0;
        if (ByteUtils.getWordCount(goodsStr1) > 10) {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < goodsStr1.length(); i++) {
                // This uses the same split as the sales rows. The first part stops once it reaches
                // 10 units, possibly one wide character past.
                if (ByteUtils.getWordCount(names.toString()) < 10) {
                    position = i;
                    names.append(goodsStr1.substring(i, i + 1));
                    if (names.toString().equals(goodsStr1)) {
                        position = goodsStr1.length();
                        break;
                    }
                } else {
                    position = i;
                    break;
                }
            }
            StringBuilder nblank = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(names.toString()); i++) {
                nblank.append(" ");
            }

            //截斩后的第一行，添加商品结果
            goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr4 + "\n");
            //第二行添加截斩剩余的字符
            if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                goodsLists.add(goodsStr1.substring(position) + "\n");
            }
        } else {
            StringBuilder nblank1 = new StringBuilder();
            for (int i = 0; i < 12 - ByteUtils.getWordCount(goodsStr1); i++) {
                nblank1.append(" ");
            }
            goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr4 + "\n");
        }

        return goodsLists;
    }

    /**
     * Formats one exchange row for an 80 mm receipt. It uses a 14-unit split, a 16-unit name
     * column and a 24-unit right column.
     */
    public static List<String> printBeautyUSBXP80(ExchangeDB goodsBean) {
        List<String> goodsLists = new ArrayList<String>();

        String goodsStr1 = goodsBean.getSv_p_name();

        if (!TextUtils.isEmpty(goodsBean.getSv_p_spec())) {
            goodsStr1 += "(" + goodsBean.getSv_p_spec() + ")";
        }
        String goodsStr2;
        String goodsStr4;
        // The same "被换" rule applies: the row gets the "换" prefix and a negative amount, and
        // category_id must not be null.
        if (goodsBean.getCategory_id().equals("被换")) {
            goodsStr2 = "换" + Global.getDoubleString(goodsBean.getQuantity()) + goodsBean.getSv_p_unit();
            goodsStr4 = "-" + Global.getDoubleMoney(CalculateUtil.multiply(goodsBean.getSv_p_sellprice(), goodsBean.getQuantity()));
        } else {
            goodsStr2 = Global.getDoubleString(goodsBean.getQuantity()) + goodsBean.getSv_p_unit();
            goodsStr4 = Global.getDoubleMoney(CalculateUtil.multiply(goodsBean.getSv_p_sellprice(), goodsBean.getQuantity()));
        }
        String line = Global.getOffset(" ");
        StringBuilder a = new StringBuilder();
        //如果小于24的话，补空格
        if (ByteUtils.getWordCount(goodsStr2 + goodsStr4) < 24) {
            for (int j = 0; j < 24 - (ByteUtils.getWordCount(goodsStr2 + goodsStr4)); j++) {
                a.append(" ");
            }
        }
        //名称超过14个字，需要进行截斩
        int position = 0;
        // Names over 14 units continue on a second, unpadded line.
        if (ByteUtils.getWordCount(goodsStr1) > 14) {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < goodsStr1.length(); i++) {
                if (ByteUtils.getWordCount(names.toString()) < 14) {
                    position = i;
                    names.append(goodsStr1.substring(i, i + 1));
                    if (names.toString().equals(goodsStr1)) {
                        position = goodsStr1.length();
                        break;
                    }
                } else {
                    position = i;
                    break;
                }
            }
            StringBuilder nblank = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(names.toString()); i++) {
                nblank.append(" ");
            }

            //截斩后的第一行，添加商品结果
            goodsLists.add(names.toString() + nblank.toString() + line + goodsStr2 + a.toString() + goodsStr4 + "\n");
            //第二行添加截斩剩余的字符
            if (!TextUtils.isEmpty(goodsStr1.substring(position))) {
                goodsLists.add(goodsStr1.substring(position) + "\n");
            }
        } else {
            StringBuilder nblank1 = new StringBuilder();
            for (int i = 0; i < 16 - ByteUtils.getWordCount(goodsStr1); i++) {
                nblank1.append(" ");
            }
            goodsLists.add(goodsStr1 + nblank1.toString() + line + goodsStr2 + a.toString() + goodsStr4 + "\n");
        }

        return goodsLists;
    }
}
