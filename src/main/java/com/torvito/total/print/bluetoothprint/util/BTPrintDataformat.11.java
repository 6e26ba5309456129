package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Formats print lines for Bluetooth receipt printers. The methods here build
 * the padded text rows for a product line, including its name, price,
 * quantity, discount and wrapped continuation lines.
 */
public class BTPrintDataformat {

    /**
     * Builds the 58 mm rows for one returned product line: an optional name row, a row of code,
     * unit price, quantity or weight and amount, then either the rest of the code or a discount
     * row. Mutates prListBean by copying the name into the barcode when either is empty.
     */
    public static List<String> printDataFormatFz58retrun(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean prListBean) {

        String pord_name;
        String product_total;
        String product_price = "";
        String discount;
        double discountD;

        List<String> printInfo = new ArrayList<>();


        //明细 商品名称 单价 数量 金额
        if (prListBean.getSv_pricing_method() == 0)//计件商品
            discountD = CalculateUtil.sub(CalculateUtil.multiply4(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getProduct_num()), prListBean.getProduct_total());
        else//称重商品
            discountD = CalculateUtil.sub(CalculateUtil.multiply4(CalculateUtil.add(prListBean.getProduct_price(), prListBean.getProduct_taste_total_money()), prListBean.getSv_p_weight()), prListBean.getProduct_total());


        // Return type 1 prints the backed-up total and keeps the discount from above. Any other
        // return type reprices the line at the unit price and recomputes the discount as (price −
        // unit price) × quantity, discarding the value from above.
        if (printInfoBean.getReturnType() == 1) {
            product_total = Global.getDoubleMoney(prListBean.getProduct_total_bak());
        } else {
            product_total = Global.getDoubleMoney(CalculateUtil.multiply(prListBean.getProduct_unitprice(), prListBean.getProduct_num()));
            discountD = CalculateUtil.multiply(CalculateUtil.sub(prListBean.getProduct_price(), prListBean.getProduct_unitprice()), prListBean.getProduct_num());
        }


        // The discount text is built even when discountD is zero or negative. It is printed only
        // when discountD is greater than 0.
        discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountD);

        StringBuilder wildcardStr;
        // When either the name or the barcode is empty, no name row is printed and the name takes
        // the barcode's place in the code column. If both are empty, the code column holds
        // whatever the name getter returns.
        if (TextUtils.isEmpty(prListBean.getProduct_name()) || TextUtils.isEmpty(prListBean.getSv_p_barcode())) {
            prListBean.setSv_p_barcode(prListBean.getProduct_name());
        } else {
            wildcardStr = new StringBuilder();
            if (!TextUtils.isEmpty(prListBean.getSv_p_specs())) {
                wildcardStr.append("(").append(prListBean.getSv_p_specs()).append(")");
            }
            pord_name = prListBean.getProduct_name() + wildcardStr.toString();
            printInfo.add(pord_name + "\n");
        }

        //原价
        wildcardStr = new StringBuilder();
        // Pads the formatted price to a 7-character column. Longer prices are not cut and push the
        // rest of the row right. Example: "12.50" gets 2 spaces.
        if (Global.getDoubleMoney(prListBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - (Global.getDoubleMoney(prListBean.getProduct_price()).length()); i++) {
                wildcardStr.append(" ");
            }
        }
        String pricePlaceholder = wildcardStr.toString();

        //数量 \ 重量
        final  String  product_weight ;
        if (prListBean.getSv_pricing_method() == 1)
            product_weight =  Global.getDoubleString(prListBean.getSv_p_weight()) + prListBean.getSv_p_unit() ;
        else
            product_weight =  Global.getDoubleString(prListBean.getProduct_num());

        wildcardStr = new StringBuilder();

        // Quantity and amount share a 12-unit column measured with ByteUtils.getWordCount rather
        // than String.length, so text that the helper counts as wider takes more of the column.
        // Example: "2" and "20.00" count 6 and get 6 spaces.
        if (ByteUtils.getWordCount(product_weight + product_total) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(product_weight + product_total); i++) {
                wildcardStr.append(" ");
            }
        }

        String product_weight_placeholder = wildcardStr.toString();


        // A code wider than 9 units is split: the first row takes characters until their width
        // reaches 9, and the remainder goes on the next row. A wide last character can push the
        // first part past 9.
        if (ByteUtils.getWordCount(prListBean.getSv_p_barcode()) > 9) {
            int i = 0;
            wildcardStr = new StringBuilder();
            for (i = 0; i < prListBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(wildcardStr.toString()) >= 9) {
                    break;
                }
                wildcardStr.append(prListBean.getSv_p_barcode().substring(i, i + 1));//每次循环追加一个字符
            }
            // the whole code went into the first line: the rest starts again from its beginning
            if (i >= prListBean.getSv_p_barcode().length()) {
                i = 0;
            }
            product_price += wildcardStr.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(prListBean.getProduct_price()) +
                    pricePlaceholder +
                    product_weight + product_weight_placeholder +
                    product_total + "\n";
            printInfo.add(product_price);

            if (discountD > 0.0) {
                product_price = "";
                // The isEmpty check and the length check test the same condition. With i reset to
                // 0, this branch is always taken when the code fit entirely into the first part.
                if (!TextUtils.isEmpty(prListBean.getSv_p_barcode().substring(i)) && prListBean.getSv_p_barcode().substring(i).length() > 0) { //不为空
                    wildcardStr = new StringBuilder();
                    // Right-aligns the discount so the code remainder, spaces and discount fill 28
                    // units. If they are already wider, the loop runs zero times and the row
                    // overflows.
                    for (int ind = 0; ind < 28 - (ByteUtils.getWordCount(prListBean.getSv_p_barcode().substring(i)) + ByteUtils.getWordCount(discount)); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += prListBean.getSv_p_barcode().substring(i) +
                            Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                } else {
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 28 - ByteUtils.getWordCount(discount); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                }
            } else {
                // With no discount, the code remainder gets a row of its own, which may repeat the
                // whole code when i was reset to 0.
                printInfo.add(prListBean.getSv_p_barcode().substring(i) + "\n");
            }
        } else {
            wildcardStr = new StringBuilder();
            // A short code is padded to the 9-unit code column so the price column lines up with
            // the split case.
            for (int i = 0; i < 9 - ByteUtils.getWordCount(prListBean.getSv_p_barcode()); i++) {
                wildcardStr.append(" ");
            }
            product_price += prListBean.getSv_p_barcode() + Global.getOffset(" ") + wildcardStr.toString() +
                    Global.getDoubleMoney(prListBean.getProduct_price()) +
                    pricePlaceholder + product_weight +
                    product_weight_placeholder + product_total + "\n";
            printInfo.add(product_price);

            if (discountD > 0.0) {
                product_price = "";
                wildcardStr = new StringBuilder();
                // Pads the discount to 28 units, the same width used for the discount row in the
                // split-code branch.
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    wildcardStr.append(" ");
                }
                product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                printInfo.add(product_price);
            }

        }

        return printInfo;
    }



    /**
     * Builds the 58 mm rows for a settlement line, using the same layout as the return variant.
     * Here the discount is always price × quantity or weight − line total, with no taste money.
     * Mutates prListBean the same way.
     */
    public static List<String> printDataFormatFz58(RequestSettle.PrlistBean prListBean) {

        String pord_name;
        String product_total;
        String product_price = "";
        String discount;
        double discountD;

        List<String> printInfo = new ArrayList<>();
        product_total = Global.getDoubleMoney(prListBean.getProduct_total());
        //明细 商品名称 单价 数量 金额

        double productPrice = CalculateUtil.multiply(prListBean.getProduct_price(), prListBean.getSv_pricing_method() == 1 ?
                prListBean.getSv_p_weight() : prListBean.getProduct_num());
        // Example: a weighed item at 8.00 per unit weighing 1.5 with a total of 11.00 gives a
        // discount of 1.00, so a discount row is printed.
        discountD = CalculateUtil.sub(productPrice, prListBean.getProduct_total());
        discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountD);

        if (TextUtils.isEmpty(prListBean.getProduct_name()) || TextUtils.isEmpty(prListBean.getSv_p_barcode())) {
            prListBean.setSv_p_barcode(prListBean.getProduct_name());
        } else {
            StringBuilder wildcardStr = new StringBuilder();
            if (!TextUtils.isEmpty(prListBean.getSv_p_specs()))
                wildcardStr.append("(").append(prListBean.getSv_p_specs()).append(")");
            pord_name = prListBean.getProduct_name() + wildcardStr.toString();
            printInfo.add(pord_name + "\n");

        }


        //原价
        StringBuilder wildcardStr = new StringBuilder();
        // Uses the same 7-wide price column as the return variant. Both variants must keep the
        // same widths so their receipts line up.
        if (Global.getDoubleMoney(prListBean.getProduct_price()).length() < 7) {
            for (int i = 0; i < 7 - (Global.getDoubleMoney(prListBean.getProduct_price()).length()); i++) {
                wildcardStr.append(" ");
            }
        }
        String pricePlaceholder = wildcardStr.toString();

        //数量 \ 重量
        final String  product_weight ;
        if (prListBean.getSv_pricing_method() == 1)
            product_weight = Global.getDoubleString(prListBean.getSv_p_weight()) + prListBean.getSv_p_unit();
        else
            product_weight = Global.getDoubleString(prListBean.getProduct_num());

        wildcardStr = new StringBuilder();

        if (ByteUtils.getWordCount(product_weight + product_total) < 12) {
            for (int i = 0; i < 12 - ByteUtils.getWordCount(product_weight + product_total); i++) {
                wildcardStr.append(" ");
            }
        }

        String product_weight_placeholder = wildcardStr.toString();


        // Uses the same 9-unit split of the code and the same 28-unit discount row as the return
        // variant.
        if (ByteUtils.getWordCount(prListBean.getSv_p_barcode()) > 9) {
            int i = 0;
            wildcardStr = new StringBuilder();
            for (i = 0; i < prListBean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(wildcardStr.toString()) >= 9) {
                    break;
                }
                wildcardStr.append(prListBean.getSv_p_barcode().substring(i, i + 1));//每次循环追加一个字符
            }
            // the whole code went into the first line: the rest starts again from its beginning
            if (i >= prListBean.getSv_p_barcode().length()) {
                i = 0;
            }
            product_price += wildcardStr.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(prListBean.getProduct_price()) +
                    pricePlaceholder +
                    product_weight + product_weight_placeholder +
                    product_total + "\n";
            printInfo.add(product_price);

            if (discountD > 0.0) {
                product_price = "";
                if (!TextUtils.isEmpty(prListBean.getSv_p_barcode().substring(i)) && prListBean.getSv_p_barcode().substring(i).length() > 0) { //不为空
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 28 - (ByteUtils.getWordCount(prListBean.getSv_p_barcode().substring(i)) + ByteUtils.getWordCount(discount)); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += prListBean.getSv_p_barcode().substring(i) +
                            Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                } else {
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 28 - ByteUtils.getWordCount(discount); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                }
            } else {
                printInfo.add(prListBean.getSv_p_barcode().substring(i) + "\n");
            }
        } else {
            wildcardStr = new StringBuilder();
            for (int i = 0; i < 9 - ByteUtils.getWordCount(prListBean.getSv_p_barcode()); i++) {
                wildcardStr.append(" ");
            }

            product_price += prListBean.getSv_p_barcode() + Global.getOffset(" ") + wildcardStr.toString() +
                    Global.getDoubleMoney(prListBean.getProduct_price()) +
                    pricePlaceholder + product_weight +
                    product_weight_placeholder + product_total + "\n";
            printInfo.add(product_price);

            if (discountD > 0.0) {
                product_price = "";
                wildcardStr = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    wildcardStr.append(" ");
                }
                product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                printInfo.add(product_price);
            }

        }
        return printInfo;
    }

    /**
     * Builds the 80 mm rows. The code column is 8 units, the price column 11, quantity plus amount
     * 21, and the discount row 40. The article number replaces the barcode when it is not empty.
     * Mutates prlistBean when the name or barcode is empty.
     */
    public static List<String> printDataFormatFz80(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean) {
        String pord_name;
        String product_total;
        String product_price = "";
        String discount;
        double discount_;
        List<String> printInfo = new ArrayList<>();


        //明细 商品名称 单价 数量 金额
        product_total = Global.getDoubleMoney(prlistBean.getProduct_total());
        double productPrice = CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_pricing_method() == 1 ?
                prlistBean.getSv_p_weight() : prlistBean.getProduct_num());
        discount_ = CalculateUtil.sub(productPrice, prlistBean.getProduct_total());
        discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount_);

        StringBuilder wildcardStr;
        if (TextUtils.isEmpty(prlistBean.getProduct_name()) || TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            prlistBean.setSv_p_barcode(prlistBean.getProduct_name());
        } else {
            wildcardStr = new StringBuilder();
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                wildcardStr.append("(").append(prlistBean.getSv_p_specs()).append(")");
            }
            pord_name = prlistBean.getProduct_name() + wildcardStr.toString();
            printInfo.add(pord_name + "\n");
        }


        //原价
        wildcardStr = new StringBuilder();
        // Pads to the wider 11-character price column used on 80 mm paper. Example: "5.00" gets 7
        // spaces.
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - (Global.getDoubleMoney(prlistBean.getProduct_price()).length()); i++) {
                wildcardStr.append(" ");
            }
        }
        String pricePlaceholder = wildcardStr.toString();

        //数量 \ 重量
        final String  product_weight ;
        if (prlistBean.getSv_pricing_method() == 1)
            product_weight = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        else
            product_weight = Global.getDoubleString(prlistBean.getProduct_num());

        wildcardStr = new StringBuilder();

        if (ByteUtils.getWordCount(product_weight + product_total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(product_weight + product_total); i++) {
                wildcardStr.append(" ");
            }
        }

        String product_weight_placeholder = wildcardStr.toString();


        String sv_p_artno ;
        // A non-empty article number wins over the barcode. The barcode may already hold the name
        // copied in above.
        if (!TextUtils.isEmpty(prlistBean.getSv_p_artno())) {
            sv_p_artno = prlistBean.getSv_p_artno();
        } else {
            sv_p_artno = prlistBean.getSv_p_barcode();
        }

        // Codes wider than 8 units split across two rows, as in the 58 mm layout but with an
        // 8-unit first part.
        if (ByteUtils.getWordCount(sv_p_artno) > 8) {
            int i = 0;
            wildcardStr = new StringBuilder();
            for (i = 0; i < sv_p_artno.length(); i++) {
                if (ByteUtils.getWordCount(wildcardStr.toString()) >= 8) {
                    break;
                }
                wildcardStr.append(sv_p_artno.substring(i, i + 1));//每次循环追加一个字符
            }
            // the whole code went into the first line: the rest starts again from its beginning
            if (i >= sv_p_artno.length()) {
                i = 0;
            }
            product_price += wildcardStr.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(prlistBean.getProduct_price()) +
                    pricePlaceholder +
                    product_weight + product_weight_placeholder +
                    product_total + "\n";
            printInfo.add(product_price);

            if (discount_ > 0.0) {
                product_price = "";
                if (!TextUtils.isEmpty(sv_p_artno.substring(i)) && sv_p_artno.substring(i).length() > 0) { //不为空
                    wildcardStr = new StringBuilder();
                    // Right-aligns the discount within 40 units alongside the code remainder.
                    // Overflowing text gets no padding and is not cut.
                    for (int ind = 0; ind < 40 - (ByteUtils.getWordCount(sv_p_artno.substring(i)) + ByteUtils.getWordCount(discount)); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += sv_p_artno.substring(i) +
                            Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                } else {
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 40 - ByteUtils.getWordCount(discount); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                }
            } else {
                printInfo.add(sv_p_artno.substring(i) + "\n");
            }
        } else {
            wildcardStr = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(sv_p_artno); i++) {
                wildcardStr.append(" ");
            }
            product_price += sv_p_artno + Global.getOffset(" ") + wildcardStr.toString() +
                    Global.getDoubleMoney(prlistBean.getProduct_price()) +
                    pricePlaceholder + product_weight +
                    product_weight_placeholder + product_total + "\n";
            printInfo.add(product_price);

            if (discount_ > 0.0) {
                product_price = "";
                wildcardStr = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discount); i++) {
                    wildcardStr.append(" ");
                }
                product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                printInfo.add(product_price);
            }

        }


        return printInfo;
    }

    /**
     * 80 mm rows where the flags choose the code column: barcode, article number, both joined as
     * "barcode/artno", or nothing. Unlike the other variants, this one never mutates prlistBean.
     * When the name or barcode is empty it prints the name row without specs.
     */
    public static List<String> printDataFormatFz80_2(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean,
                                                     boolean print_barcode, boolean print_artno) {
        String pord_name;
        String product_total;
        String product_price = "";
        String discount;
        double discount_;
        List<String> printInfo = new ArrayList<>();


        //明细 商品名称 单价 数量 金额
        product_total = Global.getDoubleMoney(prlistBean.getProduct_total());
        double productPrice = CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_pricing_method() == 1 ?
                prlistBean.getSv_p_weight() : prlistBean.getProduct_num());
        discount_ = CalculateUtil.sub(productPrice, prlistBean.getProduct_total());

        discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount_);
        StringBuilder wildcardStr;
        if (TextUtils.isEmpty(prlistBean.getProduct_name()) || TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            printInfo.add(prlistBean.getProduct_name() + "\n");
        } else {
            wildcardStr = new StringBuilder();
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                wildcardStr.append("(").append(prlistBean.getSv_p_specs()).append(")");
            }
            pord_name = prlistBean.getProduct_name() + wildcardStr.toString();
            printInfo.add(pord_name + "\n");
        }


        //原价
        wildcardStr = new StringBuilder();
        if (Global.getDoubleMoney(prlistBean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - (Global.getDoubleMoney(prlistBean.getProduct_price()).length()); i++) {
                wildcardStr.append(" ");
            }
        }
        String pricePlaceholder = wildcardStr.toString();


        //数量 \ 重量
        final String  product_weight ;
        if (prlistBean.getSv_pricing_method() == 1)
            product_weight = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
        else
            product_weight = Global.getDoubleString(prlistBean.getProduct_num());

        wildcardStr = new StringBuilder();

        if (ByteUtils.getWordCount(product_weight + product_total) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(product_weight + product_total); i++) {
                wildcardStr.append(" ");
            }
        }

        String product_weight_placeholder = wildcardStr.toString();

        // With neither flag set the code is empty, so the short-code branch pads a blank 8-unit
        // column.
        String sv_p_artno = "";


        if (print_barcode) {
            sv_p_artno = prlistBean.getSv_p_barcode();
        }

        if (print_artno) {
            sv_p_artno = prlistBean.getSv_p_artno();
        }

        // Checked last so the combined form overrides the single-field assignments above. The
        // combined code usually exceeds 8 units and wraps onto the next row.
        if (print_barcode && print_artno) {
            sv_p_artno = prlistBean.getSv_p_barcode() + "/" + prlistBean.getSv_p_artno();
        }

        // When the code remainder is empty and there is no discount, this branch still adds a row
        // with just a newline.
        if (ByteUtils.getWordCount(sv_p_artno) > 8) {
            int i = 0;
            wildcardStr = new StringBuilder();
            for (i = 0; i < sv_p_artno.length(); i++) {
                if (ByteUtils.getWordCount(wildcardStr.toString()) >= 8) {
                    break;
                }
                wildcardStr.append(sv_p_artno.substring(i, i + 1));//每次循环追加一个字符
            }
            // the whole code went into the first line: the rest starts again from its beginning
            if (i >= sv_p_artno.length()) {
                i = 0;
            }
            product_price += wildcardStr.toString() + Global.getOffset(" ") +
                    Global.getDoubleMoney(prlistBean.getProduct_price()) +
                    pricePlaceholder +
                    product_weight + product_weight_placeholder +
                    product_total + "\n";
            printInfo.add(product_price);

            if (discount_ > 0.0) {
                product_price = "";
                if (!TextUtils.isEmpty(sv_p_artno.substring(i)) && sv_p_artno.substring(i).length() > 0) { //不为空
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 40 - (ByteUtils.getWordCount(sv_p_artno.substring(i)) + ByteUtils.getWordCount(discount)); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += sv_p_artno.substring(i) +
                            Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                } else {
                    wildcardStr = new StringBuilder();
                    for (int ind = 0; ind < 40 - ByteUtils.getWordCount(discount); ind++) {
                        wildcardStr.append(" ");
                    }
                    product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                    printInfo.add(product_price);
                }
            } else {
                printInfo.add(sv_p_artno.substring(i) + "\n");
            }
        } else {
            wildcardStr = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(sv_p_artno); i++) {
                wildcardStr.append(" ");
            }
            product_price += sv_p_artno + Global.getOffset(" ") + wildcardStr.toString() +
                    Global.getDoubleMoney(prlistBean.getProduct_price()) +
                    pricePlaceholder + product_weight +
                    product_weight_placeholder + product_total + "\n";
            printInfo.add(product_price);

            if (discount_ > 0.0) {
                product_price = "";
                wildcardStr = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(discount); i++) {
                    wildcardStr.append(" ");
                }
                product_price += Global.getOffset(" ") + wildcardStr.toString() + discount + "\n";
                printInfo.add(product_price);
            }

        }


        return printInfo;
    }


}
