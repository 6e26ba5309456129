package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the printable text lines for receipts: off-line retail items at 58, 80 and 110 widths,
 * and cart items for the 80-width format, with their name, price, quantity, barcode and discount columns.
 */
public class BTPrintDataformat {
    /**
     * Builds the 58-width lines for one off-line retail item. The width budgets used below are 7
     * for the unit price, 13 for quantity plus amount, 8 for the barcode column and 28 for the
     * discount line.
     */
    public static List<String> printDataFormatOffLineRetail58(RequestSettle.PrlistBean mBean) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////
        //原价金额  不管有没有打折  原价就是乘以数量后的金额
        String sv_p_origin_price = Global.getDoubleMoney(CalculateUtil.multiply(mBean.getProduct_price(), mBean.getProduct_num()));
        //折扣 = 原来的金额-售卖金额
        double yuanshuzhi_discount = CalculateUtil.sub4(CalculateUtil.multiply4(mBean.getProduct_price(), mBean.getProduct_num()), CalculateUtil.multiply4(mBean.getProduct_unitprice(), mBean.getProduct_num()));
        String zhekou = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(yuanshuzhi_discount);

        // If either the name or the barcode is empty, no separate name line is added. The name is
        // printed in the barcode column instead.
        if (TextUtils.isEmpty(mBean.getSv_p_name()) || TextUtils.isEmpty(mBean.getSv_p_barcode())) {
            //将商品名称当成条码进行打印
            mBean.setSv_p_barcode(mBean.getSv_p_name());

        } else {

            //商品名称单独起一行打印,规格
            StringBuilder guige = new StringBuilder();
            // The specs are appended in parentheses only when they are present, so a plain name
            // gets no empty "()".
            if (!TextUtils.isEmpty(mBean.getSv_p_specs())) {
                guige.append("(");
                guige.append(mBean.getSv_p_specs());
                guige.append(")");
            }
            printString.add(mBean.getSv_p_name() + guige.toString() + "\n");

        }
        StringBuilder unitPriceStringBlank = new StringBuilder(); //售卖单价格的空格
        // Pads the unit price to 7 characters. A longer price gets no padding, and the columns
        // after it shift right.
        if (Global.getDoubleMoney(mBean.getSv_p_unitprice()).length() < 7) {
            for (int j = 0; j < 7 - Global.getDoubleMoney(mBean.getSv_p_unitprice()).length(); j++) {
                unitPriceStringBlank.append(" ");
            }
        }
        String weightProductNum;
        // A pricing method of 1 marks a weighed item, so its unit is glued onto the quantity.
        if (mBean.getSv_pricing_method() == 1) {//1表示称重
            //如果是称重的显示数量就和单位进行拼串操作
            weightProductNum = Global.getDoubleString(mBean.getProduct_num()) + mBean.getSv_p_unit();
        } else {
            weightProductNum = Global.getDoubleString(mBean.getProduct_num());
        }
        // The gift marker is added before padding is measured, so the padding shrinks to make room
        // for it.
        if (mBean.isSv_product_is_give()) {//如果是赠送商品就在销售数量上放置送字
            weightProductNum = "(送)" + weightProductNum;
        }
        StringBuilder weightPriceOrNumStringBlank = new StringBuilder(); //称重或赠送后面的空格
        // Quantity and amount share one 13-wide field. The spaces go between them, which pushes
        // the amount toward the right edge.
        if (ByteUtils.getWordCount(weightProductNum + sv_p_origin_price) < 13) {
            for (int m = 0; m < 13 - ByteUtils.getWordCount(weightProductNum + sv_p_origin_price); m++) {
                weightPriceOrNumStringBlank.append(" ");
            }
        }
        //查看条码长度，如果大于8就需要换行
        if (ByteUtils.getWordCount(mBean.getSv_p_barcode()) > 8) {
            StringBuilder remain15 = new StringBuilder();
            //剩余部分的起始位置，条码全部放进第一行时为0
            int zhongjianshu = 0;
            // Characters are copied one at a time until the measured width reaches 8. The index of
            // the first character left over is kept as the split point. If the loop ends without
            // breaking, the split point stays 0.
            for (int i = 0; i < mBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(remain15.toString()) < 8) {
                    remain15.append(mBean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    zhongjianshu = i;
                    break;
                }
            }
            printString.add(remain15.toString() + Global.getOffset(" ") + Global.getDoubleMoney(mBean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + sv_p_origin_price + "\n");

            // The discount line is added only for a positive discount. A zero or negative discount
            // prints only the rest of the barcode.
            if (yuanshuzhi_discount > 0) {//如果有折扣
                // The rest of the barcode shares the discount line. The spaces between them make
                // the barcode tail plus the discount text fill 28 columns.
                if (!TextUtils.isEmpty(mBean.getSv_p_barcode().substring(zhongjianshu)) && mBean.getSv_p_barcode().substring(zhongjianshu).length() > 0) {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 28 - (ByteUtils.getWordCount(mBean.getSv_p_barcode().substring(zhongjianshu)) + ByteUtils.getWordCount(zhekou)); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(mBean.getSv_p_barcode().substring(zhongjianshu) + Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                } else {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    // With no barcode tail, the discount alone is right-aligned in 28 columns.
                    for (int m = 0; m < 28 - ByteUtils.getWordCount(zhekou); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                }


            } else {
                // With no discount, the rest of the barcode gets a line of its own.
                printString.add(mBean.getSv_p_barcode().substring(zhongjianshu) + "\n");
            }
        } else {
            StringBuilder remain15 = new StringBuilder(); //条码后面的空格
            // Short barcodes are padded to 8 so the price column lines up with the split-barcode
            // case.
            for (int m = 0; m < 8 - ByteUtils.getWordCount(mBean.getSv_p_barcode()); m++) {
                remain15.append(" ");
            }
            printString.add(mBean.getSv_p_barcode() + Global.getOffset(" ") + remain15.toString() + Global.getDoubleMoney(mBean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + sv_p_origin_price + "\n");
            if (yuanshuzhi_discount > 0) {//如果有折扣
                StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                for (int m = 0; m < 28 - ByteUtils.getWordCount(zhekou); m++) {
                    zhekouslouwei.append(" ");
                }
                printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
            }
        }
        return printString;
    }

    /**
     * This is the 80-width version of the 58 layout. The widths are 11 for the unit price, 21 for
     * quantity plus amount, 8 for the barcode and 40 for the discount line. It overwrites the bean
     * barcode in the same way.
     */
    public static List<String> printDataFormatOffLineRetail80(RequestSettle.PrlistBean mBean) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////
        //原价金额  不管有没有打折  原价就是乘以数量后的金额
        String sv_p_origin_price = Global.getDoubleMoney(CalculateUtil.multiply(mBean.getProduct_price(), mBean.getProduct_num()));
        //折扣 = 原来的金额-售卖金额
        double yuanshuzhi_discount = CalculateUtil.sub4(CalculateUtil.multiply4(mBean.getProduct_price(), mBean.getProduct_num()), CalculateUtil.multiply4(mBean.getProduct_unitprice(), mBean.getProduct_num()));
        String zhekou = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(yuanshuzhi_discount);


        if (TextUtils.isEmpty(mBean.getSv_p_name()) || TextUtils.isEmpty(mBean.getSv_p_barcode())) {
            //将商品名称当成条码进行打印
            mBean.setSv_p_barcode(mBean.getSv_p_name());
        } else {
            //商品名称单独起一行打印
            StringBuilder guige = new StringBuilder();
            if (!TextUtils.isEmpty(mBean.getSv_p_specs())) {
                guige.append("(");
                guige.append(mBean.getSv_p_specs());
                guige.append(")");
            }
            printString.add(mBean.getSv_p_name() + guige.toString() + "\n");
        }
        StringBuilder unitPriceStringBlank = new StringBuilder(); //售卖单价格的空格
        // This is the unit-price field of 11 characters. A price longer than 11 gets no padding.
        if (Global.getDoubleMoney(mBean.getSv_p_unitprice()).length() < 11) {
            for (int j = 0; j < 11 - Global.getDoubleMoney(mBean.getSv_p_unitprice()).length(); j++) {
                unitPriceStringBlank.append(" ");
            }
        }
        String weightProductNum;
        if (mBean.getSv_pricing_method() == 1) {//1表示称重
            //如果是称重的显示数量就和单位进行拼串操作
            weightProductNum = Global.getDoubleString(mBean.getProduct_num()) + mBean.getSv_p_unit();
        } else {
            weightProductNum = Global.getDoubleString(mBean.getProduct_num());
        }
        if (mBean.isSv_product_is_give()) {//如果是赠送商品就在销售数量上放置送字
            weightProductNum = "(送)" + weightProductNum;
        }

        StringBuilder weightPriceOrNumStringBlank = new StringBuilder(); //称重或赠送后面的空格
        // Quantity and amount share a 21-wide field.
        if (ByteUtils.getWordCount(weightProductNum + sv_p_origin_price) < 21) {
            for (int m = 0; m < 21 - ByteUtils.getWordCount(weightProductNum + sv_p_origin_price); m++) {
                weightPriceOrNumStringBlank.append(" ");
            }
        }

        //查看条码长度，如果大于8就需要换行
        if (ByteUtils.getWordCount(mBean.getSv_p_barcode()) > 8) {
            StringBuilder remain15 = new StringBuilder();
            //剩余部分的起始位置，条码全部放进第一行时为0
            int zhongjianshu = 0;
            for (int i = 0; i < mBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(remain15.toString()) < 8) {
                    remain15.append(mBean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    zhongjianshu = i;
                    break;
                }
            }
            printString.add(remain15.toString() + Global.getOffset(" ") + Global.getDoubleMoney(mBean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + sv_p_origin_price + "\n");
            if (yuanshuzhi_discount > 0) {//如果有折扣
                if (!TextUtils.isEmpty(mBean.getSv_p_barcode().substring(zhongjianshu)) && mBean.getSv_p_barcode().substring(zhongjianshu).length() > 0) {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - (ByteUtils.getWordCount(mBean.getSv_p_barcode().substring(zhongjianshu)) + ByteUtils.getWordCount(zhekou)); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(mBean.getSv_p_barcode().substring(zhongjianshu) + Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                } else {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                }
            } else {
                printString.add(mBean.getSv_p_barcode().substring(zhongjianshu) + "\n");
            }
        } else {
            StringBuilder remain15 = new StringBuilder(); //条码后面的空格
            for (int m = 0; m < 8 - ByteUtils.getWordCount(mBean.getSv_p_barcode()); m++) {
                remain15.append(" ");
            }
            printString.add(mBean.getSv_p_barcode() + Global.getOffset(" ") + remain15.toString() + Global.getDoubleMoney(mBean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + sv_p_origin_price + "\n");
            if (yuanshuzhi_discount > 0) {//如果有折扣
                StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                    zhekouslouwei.append(" ");
                }
                printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
            }
        }
        return printString;
    }

    /**
     * Builds the 110-width line: barcode 24, then discount rate, selling price, quantity and
     * amount. This version does not change the bean. It reads the name into a local string when
     * the name or barcode is empty.
     */
    public static List<String> printDataFormatOffLineRetail110(RequestSettle.PrlistBean mBean) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////

        String formatBarcode = mBean.getSv_p_barcode();
        // The specs builder is never filled here, so the name is printed without specs.
        StringBuilder guige = new StringBuilder();

        if (TextUtils.isEmpty(mBean.getSv_p_name()) || TextUtils.isEmpty(mBean.getSv_p_barcode())) {
            //将商品名称当成条码进行打印
            formatBarcode = mBean.getSv_p_name() + guige.toString();
        } else {
            printString.add(mBean.getSv_p_name() + guige.toString() + "\n");
        }
        //折扣率
        String zhekouRate = CalculateUtil.divide(CalculateUtil.multiply(mBean.getProduct_price(), 100.0), mBean.getSv_p_unitprice()) + "%";

        StringBuilder afterZhekoulvStringBlank = new StringBuilder(); //折扣率后面的空格
        // The rate and the selling price each take an 11-wide field. Nothing is added when a value
        // is already at or past 11.
        for (int j = 0; j < 11 - ByteUtils.getWordCount(zhekouRate); j++) {
            afterZhekoulvStringBlank.append(" ");
        }

        String sellPpriceString = Global.getDoubleMoney(mBean.getSv_p_unitprice());
        StringBuilder sellPriceSpace = new StringBuilder(); //售卖单价格的空格
        for (int j = 0; j < 11 - ByteUtils.getWordCount(sellPpriceString); j++) {
            sellPriceSpace.append(" ");
        }
        String weightProductNum;
        if (mBean.getSv_pricing_method() == 1) {//1表示称重
            //如果是称重的显示数量就和单位进行拼串操作
            weightProductNum = Global.getDoubleString(mBean.getProduct_num()) + mBean.getSv_p_unit();
        } else {
            weightProductNum = Global.getDoubleString(mBean.getProduct_num());
        }

        // Here the amount is quantity times the list price, not the selling price.
        String spendSprice = Global.getDoubleMoney(CalculateUtil.multiply(mBean.getProduct_num(), mBean.getProduct_price()));

        StringBuilder afterSpendPriceSpace = new StringBuilder(); //数量后面的空格
        // Quantity and amount share a 15-wide field.
        for (int m = 0; m < 15 - ByteUtils.getWordCount(weightProductNum + spendSprice); m++) {
            afterSpendPriceSpace.append(" ");
        }

        //查看条码长度，如果大于24就需要换行
        if (ByteUtils.getWordCount(formatBarcode) > 24) {
            //按字符截取，避免字符数少于24时越界
            int cut = Math.min(24, formatBarcode.length());
            // The cut is capped at the string length, because a measured width over 24 can come
            // from fewer than 24 characters. The second line then holds whatever is left, which
            // may be an empty line.
            printString.add(formatBarcode.substring(0, cut) + Global.getOffset(" ") + zhekouRate
                    + afterZhekoulvStringBlank.toString() + sellPpriceString + sellPriceSpace.toString()
                    + weightProductNum + afterSpendPriceSpace.toString() + spendSprice + "\n");

            printString.add(formatBarcode.substring(cut) + "\n");
        } else {
            StringBuilder barcodeSpace = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(formatBarcode); i++) {
                barcodeSpace.append(" ");
            }
            printString.add(formatBarcode + barcodeSpace.toString() + Global.getOffset(" ") + zhekouRate
                    + afterZhekoulvStringBlank.toString() + sellPpriceString + sellPriceSpace.toString()
                    + weightProductNum + afterSpendPriceSpace.toString() + spendSprice + "\n");


        }
        return printString;
    }

    /**
     * Builds the 80-width lines for a cart item. The discount is quantity times the unit price
     * minus quantity times the selling price. For example, 2 × 50 − 2 × 40 = 20. The amount uses
     * the selling price.
     */
    public static List<String> printDataFormatFz80(FzCartDB bean) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////
        //折扣 = 原来的金额-售卖金额
        double yuanshuzhi_discount = CalculateUtil.sub(CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_unitprice()), CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_sellprice()));
        String zhekou = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(yuanshuzhi_discount);
        String spendSprice = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));

        // Color and size are shown only when both are present. If either is missing, only the name
        // is printed.
        if (TextUtils.isEmpty(bean.getSv_p_specs_color()) || TextUtils.isEmpty(bean.getSv_p_specs_size())) {
            printString.add(bean.getSv_p_name() + "\n");
        } else {

            String guige = "(" + bean.getSv_p_specs_color() + "," + bean.getSv_p_specs_size() + ")";

            //商品名称单独起一行打印
            printString.add(bean.getSv_p_name() + guige + "\n");
        }
        StringBuilder unitPriceStringBlank = new StringBuilder(); //售卖单价格的空格
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int j = 0; j < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); j++) {
                unitPriceStringBlank.append(" ");
            }
        }
        //数量
        String weightProductNum = Global.getDoubleString(bean.getQuantity());
        StringBuilder weightPriceOrNumStringBlank = new StringBuilder(); //数量后面的空格
        if (ByteUtils.getWordCount(weightProductNum + spendSprice) < 21) {
            for (int m = 0; m < 21 - ByteUtils.getWordCount(weightProductNum + spendSprice); m++) {
                weightPriceOrNumStringBlank.append(" ");
            }
        }
        String formatBarcode;
        // The article number takes priority over the barcode. The barcode is used only when the
        // article number is empty.
        if (!TextUtils.isEmpty(bean.getSv_p_artno()))
            formatBarcode = bean.getSv_p_artno();
        else formatBarcode = bean.getSv_p_barcode();


        //查看条码长度，如果大于8就需要换行

        if (ByteUtils.getWordCount(formatBarcode) > 8) {
            StringBuilder remain15 = new StringBuilder();
            //剩余部分的起始位置，条码全部放进第一行时为0
            int zhongjianshu = 0;
            for (int i = 0; i < formatBarcode.length(); i++) {
                if (ByteUtils.getWordCount(remain15.toString()) < 8) {
                    remain15.append(formatBarcode.substring(i, i + 1));
                } else {
                    zhongjianshu = i;
                    break;
                }
            }
            printString.add(remain15.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + spendSprice + "\n");

            if (yuanshuzhi_discount > 0) {//如果有折扣
                if (!TextUtils.isEmpty(formatBarcode.substring(zhongjianshu)) && formatBarcode.substring(zhongjianshu).length() > 0) {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - (ByteUtils.getWordCount(formatBarcode.substring(zhongjianshu)) + ByteUtils.getWordCount(zhekou)); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(formatBarcode.substring(zhongjianshu) + Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                } else {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                }
            } else {
                printString.add(formatBarcode.substring(zhongjianshu) + "\n");
            }
        } else {
            StringBuilder remain15 = new StringBuilder(); //条码后面的空格
            for (int m = 0; m < 8 - ByteUtils.getWordCount(formatBarcode); m++) {
                remain15.append(" ");
            }
            printString.add(formatBarcode + Global.getOffset(" ") + remain15.toString() + Global.getDoubleMoney(bean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + spendSprice + "\n");

            if (yuanshuzhi_discount > 0) {//如果有折扣
                StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                    zhekouslouwei.append(" ");
                }
                printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
            }
        }
        return printString;
    }

    //按参数显示条码、货号或两者
    public static List<String> printDataFormatFz80_2(FzCartDB bean, boolean isShowBarcode, boolean isShowArt) {
        List<String> printString = new ArrayList<>();
        /////拼接具体的商品信息//////////////
        //折扣 = 原来的金额-售卖金额
        double yuanshuzhi_discount = CalculateUtil.sub(CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_unitprice()), CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_sellprice()));
        String zhekou = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(yuanshuzhi_discount);
        String spendSprice = Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_p_sellprice(), bean.getQuantity()));

        if (TextUtils.isEmpty(bean.getSv_p_specs_color()) || TextUtils.isEmpty(bean.getSv_p_specs_size())) {
            printString.add(bean.getSv_p_name() + "\n");
        } else {

            String guige = "(" + bean.getSv_p_specs_color() + "," + bean.getSv_p_specs_size() + ")";

            //商品名称单独起一行打印
            printString.add(bean.getSv_p_name() + guige + "\n");
        }
        StringBuilder unitPriceStringBlank = new StringBuilder(); //售卖单价格的空格
        if (Global.getDoubleMoney(bean.getSv_p_unitprice()).length() < 11) {
            for (int j = 0; j < 11 - Global.getDoubleMoney(bean.getSv_p_unitprice()).length(); j++) {
                unitPriceStringBlank.append(" ");
            }
        }
        //数量
        String weightProductNum = Global.getDoubleString(bean.getQuantity());
        StringBuilder weightPriceOrNumStringBlank = new StringBuilder(); //数量后面的空格
        if (ByteUtils.getWordCount(weightProductNum + spendSprice) < 21) {
            for (int m = 0; m < 21 - ByteUtils.getWordCount(weightProductNum + spendSprice); m++) {
                weightPriceOrNumStringBlank.append(" ");
            }
        }
        // The checks run in order, so when both flags are set the last one wins and prints
        // "barcode/artno". When neither flag is set, the code is empty and the column becomes 8
        // spaces.
        String formatBarcode = "";
        if (isShowBarcode)
            formatBarcode = bean.getSv_p_barcode();//条码

        if (isShowArt)
            formatBarcode = bean.getSv_p_artno();//货号

        if (isShowBarcode && isShowArt)//条码/货号
            formatBarcode = bean.getSv_p_barcode() + "/" + bean.getSv_p_artno();


        //查看条码长度，如果大于8就需要换行

        if (ByteUtils.getWordCount(formatBarcode) > 8) {
            StringBuilder remain15 = new StringBuilder();
            //剩余部分的起始位置，条码全部放进第一行时为0
            int zhongjianshu = 0;
            for (int i = 0; i < formatBarcode.length(); i++) {
                if (ByteUtils.getWordCount(remain15.toString()) < 8) {
                    remain15.append(formatBarcode.substring(i, i + 1));
                } else {
                    zhongjianshu = i;
                    break;
                }
            }
            printString.add(remain15.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + spendSprice + "\n");

            if (yuanshuzhi_discount > 0) {//如果有折扣
                if (!TextUtils.isEmpty(formatBarcode.substring(zhongjianshu)) && formatBarcode.substring(zhongjianshu).length() > 0) {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - (ByteUtils.getWordCount(formatBarcode.substring(zhongjianshu)) + ByteUtils.getWordCount(zhekou)); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(formatBarcode.substring(zhongjianshu) + Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                } else {
                    StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                    for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                        zhekouslouwei.append(" ");
                    }
                    printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
                }
            } else {
                printString.add(formatBarcode.substring(zhongjianshu) + "\n");
            }
        } else {
            StringBuilder remain15 = new StringBuilder(); //条码后面的空格
            for (int m = 0; m < 8 - ByteUtils.getWordCount(formatBarcode); m++) {
                remain15.append(" ");
            }
            printString.add(formatBarcode + Global.getOffset(" ") + remain15.toString() + Global.getDoubleMoney(bean.getSv_p_unitprice()) + unitPriceStringBlank.toString() + weightProductNum + weightPriceOrNumStringBlank.toString() + spendSprice + "\n");

            if (yuanshuzhi_discount > 0) {//如果有折扣
                StringBuilder zhekouslouwei = new StringBuilder(); //折扣前面的空格
                for (int m = 0; m < 40 - ByteUtils.getWordCount(zhekou); m++) {
                    zhekouslouwei.append(" ");
                }
                printString.add(Global.getOffset(" ") + zhekouslouwei.toString() + zhekou + "\n");
            }
        }
        return printString;
    }

}
