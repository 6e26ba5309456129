package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

// Static helpers that turn product and order rows into lines of text for a Bluetooth receipt printer,
// padding columns with spaces so that each line fits the paper width.
public class BTPrintDataformat {

    public static List<String> printDataFormatFz110(FzCartDB fzCartDB) {
        List<String> list = new ArrayList<>();
        String str1 = fzCartDB.getSv_p_barcode();
        StringBuilder productspecifications = new StringBuilder();
        // Specs are added only when both size and colour are present, printed as "(colour,size)".
        if (!TextUtils.isEmpty(fzCartDB.getSv_p_specs_size()) && !TextUtils.isEmpty(fzCartDB.getSv_p_specs_color())) {
            productspecifications.append("(")
                    .append(fzCartDB.getSv_p_specs_color()).append(",")
                    .append(fzCartDB.getSv_p_specs_size()).append(")");
        }
        // When the name or barcode is missing, there is no separate name line. The first column
        // then carries the name plus specs in place of the barcode.
        if (TextUtils.isEmpty(fzCartDB.getSv_p_name()) || TextUtils.isEmpty(fzCartDB.getSv_p_barcode())) {
            str1 = fzCartDB.getSv_p_name() + productspecifications.toString();
        } else {
            list.add(fzCartDB.getSv_p_name() + productspecifications.toString() + "\n");
        }
        StringBuilder spaces1;
        // The discount column shows the sell price as a percentage of the unit price. For example,
        // a sell price of 80 and a unit price of 100 print as "80%".
        String discount = CalculateUtil.divide(CalculateUtil.multiply(fzCartDB.getSv_p_sellprice(), 100.0), fzCartDB.getSv_p_unitprice()) + "%";
        spaces1 = new StringBuilder();
        // When the text is already 11 columns or more, the loop adds nothing and the columns after
        // it shift right.
        for (int i = 0; i < 11 - ByteUtils.getWordCount(discount); i++) {
            spaces1.append(" ");
        }
        StringBuilder spaces2;
        String unitprice = fzCartDB.getSv_p_unitprice() + "";
        spaces2 = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(unitprice); i++) {
            spaces2.append(" ");
        }
        StringBuilder spaces3;
        String quantity = fzCartDB.getQuantity() + "";
        String Money = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_sellprice()));
        spaces3 = new StringBuilder();
        // Quantity and money are padded together to 15 columns, so the money ends at a fixed
        // position whatever the quantity's width. For example, "2" + "160.00" is 7 columns, which
        // leaves 8 spaces.
        for (int i = 0; i < 15 - ByteUtils.getWordCount(quantity + Money); i++) {
            spaces3.append(" ");
        }
        //产品条码超过24位，换行
        if (ByteUtils.getWordCount(str1) > 24) {
            list.add(str1.substring(0, 24) + Global.getOffset(" ") + discount + spaces1.toString() + unitprice + spaces2.toString() + quantity + spaces3.toString() + Money + "\n");
            list.add(str1.substring(24) + "\n");
        } else {
            StringBuilder spaces4;
            spaces4 = new StringBuilder();
            // Pads the first column to 24 so that discount, price, quantity and money line up with
            // rows whose text was split.
            for (int i = 0; i < 24 - ByteUtils.getWordCount(str1); i++) {
                spaces4.append(" ");
            }
            list.add(str1 + spaces4.toString() + Global.getOffset(" ") + discount + spaces1.toString() + unitprice + spaces2.toString() + quantity + spaces3.toString() + Money + "\n");
        }
        return list;
    }

    public static List<String> printDataFormatFz58(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();

        // The discount amount is the list value minus the charged total. The list value is price
        // times weight when sv_pricing_method is 1, and price times count otherwise. For example,
        // 10.00 × 3 − 27.00 = 3.00. A discount line is printed only when this is above zero.
        double dis = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(dis);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder productspecifications = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                productspecifications.append("(").append(bean.getSv_p_specs()).append(")");

            String name_pro = bean.getProduct_name() + productspecifications.toString();
            list.add(name_pro + "\n");
        } else bean.setSv_p_barcode(bean.getProduct_name());


        //进行空格补位
        StringBuilder spaces3;
        String unitPrice = Global.getDoubleMoney(bean.getProduct_price());
        spaces3 = new StringBuilder();
        // Pads the unit price to 7 characters, so quantity starts at the same column on every row.
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 7)
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                spaces3.append(" ");
            }

        StringBuilder spaces1;
        String quantity = bean.getSv_pricing_method() == 1 ? Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());
        String Money = Global.getDoubleMoney(bean.getProduct_total());
        spaces1 = new StringBuilder();
        // Quantity and money share 13 columns in this layout, so a weight with its unit attached
        // eats into the gap before the money.
        if (ByteUtils.getWordCount(quantity + Money) < 13)
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + Money); i++) {
                spaces1.append(" ");
            }

        // The article number is shown in preference to the barcode when it is set.
        String str1 = !TextUtils.isEmpty(bean.getSv_p_artno()) ? bean.getSv_p_artno() : bean.getSv_p_barcode();
        //产品条码超过8位，换行
        if (ByteUtils.getWordCount(str1) > 8) {
            StringBuilder str2 = new StringBuilder();
            // s: index of the first character left for the next line, 0 when the whole text was taken
            int s = 0;
            // Characters are taken one at a time until 8 columns are filled. The columns are
            // counted with ByteUtils.getWordCount, so a character counted as wider fills the width
            // sooner.
            for (int i = 0; i < str1.length(); i++) {
                if (ByteUtils.getWordCount(str2.toString()) >= 8) break;
                str2.append(str1.substring(i, i + 1));
                s = i + 1;
            }
            // When the loop consumed the whole code, s is reset to 0, so substring(s) below yields
            // the whole code again.
            if (s >= str1.length()) s = 0;
            list.add(str2.toString() + Global.getOffset(" ") + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            //判断产品是否打折
            if (!(dis > 0.0))
                list.add(str1.substring(s) + "\n");
            else {
                if (!TextUtils.isEmpty(str1.substring(s)) && str1.substring(s).length() > 0) {
                    StringBuilder spaces4 = new StringBuilder();
                    // The discount text is right-aligned to 28 columns after the leftover code. If
                    // together they exceed 28, no padding is added.
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(str1.substring(s)) + ByteUtils.getWordCount(discount)); i++) {
                        spaces4.append(" ");
                    }
                    list.add(str1.substring(s) + Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                } else {
                    StringBuilder spaces4 = new StringBuilder();
                    // With no leftover code, the discount stands alone, right-aligned at 28
                    // columns.
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        spaces4.append(" ");
                    }
                    list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                }
            }

        } else {
            StringBuilder spaces2;
            spaces2 = new StringBuilder();
            // Short codes are padded to 8 columns so the price column stays aligned with split
            // rows.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(str1); i++) {
                spaces2.append(" ");
            }
            list.add(str1 + Global.getOffset(" ") + spaces2.toString() + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            // A separate discount line is printed only when something was actually taken off.
            if (dis > 0.0) {
                StringBuilder spaces4 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    spaces4.append(" ");
                }
                list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
            }
        }
        return list;
    }

    /**
     * This variant always prints the name on its own line and does not modify the bean. The code
     * column is chosen by the two flags.
     */
    public static List<String> printDataFormatFz58_2(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean, boolean isItpSell, boolean isItqSell) {
        List<String> list = new ArrayList<>();

        double dis = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(dis);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder productspecifications = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                productspecifications.append("(").append(bean.getSv_p_specs()).append(")");

            String name_pro = bean.getProduct_name() + productspecifications.toString();
            list.add(name_pro + "\n");
        } else list.add(bean.getProduct_name() + "\n");

        //进行空格补位
        StringBuilder spaces3;
        String unitPrice = Global.getDoubleMoney(bean.getProduct_price());
        spaces3 = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 7)
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                spaces3.append(" ");
            }

        StringBuilder spaces1;
        String quantity = bean.getSv_pricing_method() == 1 ? Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());
        String Money = Global.getDoubleMoney(bean.getProduct_total());
        spaces1 = new StringBuilder();
        if (ByteUtils.getWordCount(quantity + Money) < 13)
            for (int i = 0; i < 13 - ByteUtils.getWordCount(quantity + Money); i++) {
                spaces1.append(" ");
            }

        String str1 = "";

        // isItpSell selects the barcode and isItqSell selects the article number. With both set,
        // it prints "barcode/artno". With neither set, the column is empty and becomes 8 spaces of
        // padding.
        str1 = isItpSell ? bean.getSv_p_barcode() : str1;
        str1 = isItqSell ? bean.getSv_p_artno() : str1;
        if (isItpSell && isItqSell)
            str1 = bean.getSv_p_barcode() + "/" + bean.getSv_p_artno();
        //产品条码超过8位，换行
        if (ByteUtils.getWordCount(str1) > 8) {
            StringBuilder str2 = new StringBuilder();
            // s: index of the first character left for the next line, 0 when the whole text was taken
            int s = 0;
            for (int i = 0; i < str1.length(); i++) {
                if (ByteUtils.getWordCount(str2.toString()) >= 8) break;
                str2.append(str1.substring(i, i + 1));
                s = i + 1;
            }
            if (s >= str1.length()) s = 0;
            list.add(str2.toString() + Global.getOffset(" ") + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            //判断产品是否打折
            if (!(dis > 0.0))
                list.add(str1.substring(s) + "\n");
            else {
                if (!TextUtils.isEmpty(str1.substring(s)) && str1.substring(s).length() > 0) {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(str1.substring(s)) + ByteUtils.getWordCount(discount)); i++) {
                        spaces4.append(" ");
                    }
                    list.add(str1.substring(s) + Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                } else {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        spaces4.append(" ");
                    }
                    list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                }
            }

        } else {
            StringBuilder spaces2;
            spaces2 = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(str1); i++) {
                spaces2.append(" ");
            }
            list.add(str1 + Global.getOffset(" ") + spaces2.toString() + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            if (dis > 0.0) {
                StringBuilder spaces4 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    spaces4.append(" ");
                }
                list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
            }
        }
        return list;
    }

    /**
     * This sales-log layout uses a 9-column code field and 12 columns for quantity plus money. The
     * combined width still targets 28 columns per line.
     */
    public static List<String> printDataFormatFz58(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();

        double dis = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num()), bean.getProduct_total());
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(dis);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder productspecifications = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                productspecifications.append("(").append(bean.getSv_p_specs()).append(")");

            String name_pro = bean.getProduct_name() + productspecifications.toString();
            list.add(name_pro + "\n");
        } else bean.setSv_p_barcode(bean.getProduct_name());


        //进行空格补位
        StringBuilder spaces3;
        String unitPrice = Global.getDoubleMoney(bean.getProduct_price());
        spaces3 = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 7)
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                spaces3.append(" ");
            }

        StringBuilder spaces1;
        String quantity = bean.getSv_pricing_method() == 1 ? Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());
        String Money = Global.getDoubleMoney(bean.getProduct_total());
        spaces1 = new StringBuilder();
        if (ByteUtils.getWordCount(quantity + Money) < 12)
            for (int i = 0; i < 12 - ByteUtils.getWordCount(quantity + Money); i++) {
                spaces1.append(" ");
            }

        // This is the barcode, or the name when the barcode was empty, because of the assignment
        // above.
        String str1 = bean.getSv_p_barcode();
        //产品条码超过9位，换行
        if (ByteUtils.getWordCount(str1) > 9) {
            StringBuilder str2 = new StringBuilder();
            // s: index of the first character left for the next line, 0 when the whole text was taken
            int s = 0;
            for (int i = 0; i < str1.length(); i++) {
                if (ByteUtils.getWordCount(str2.toString()) >= 9) break;
                str2.append(str1.substring(i, i + 1));
                s = i + 1;
            }
            if (s >= str1.length()) s = 0;
            list.add(str2.toString() + Global.getOffset(" ") + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            //判断产品是否打折
            if (!(dis > 0.0))
                list.add(str1.substring(s) + "\n");
            else {
                if (!TextUtils.isEmpty(str1.substring(s)) && str1.substring(s).length() > 0) {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(str1.substring(s)) + ByteUtils.getWordCount(discount)); i++) {
                        spaces4.append(" ");
                    }
                    list.add(str1.substring(s) + Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                } else {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        spaces4.append(" ");
                    }
                    list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                }
            }

        } else {
            StringBuilder spaces2;
            spaces2 = new StringBuilder();
            for (int i = 0; i < 9 - ByteUtils.getWordCount(str1); i++) {
                spaces2.append(" ");
            }
            list.add(str1 + Global.getOffset(" ") + spaces2.toString() + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            if (dis > 0.0) {
                StringBuilder spaces4 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    spaces4.append(" ");
                }
                list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
            }
        }
        return list;
    }

    public static List<String> printDataFormatFz58Return(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();

        // For returns, the list value includes the product taste money per unit. For example,
        // (10.00 + 2.00) × 3 − 30.00 = 6.00. Here the weight is used only when sv_pricing_method
        // is not 0, unlike the other layouts, which test for 1.
        double dis = CalculateUtil.sub(bean.getSv_pricing_method() == 0 ?
                CalculateUtil.multiply4(CalculateUtil.add(bean.getProduct_price(), bean.getProduct_taste_total_money()), bean.getProduct_num()) :
                CalculateUtil.multiply4(CalculateUtil.add(bean.getProduct_price(), bean.getProduct_taste_total_money()), bean.getSv_p_weight()), bean.getProduct_total());

        String Money = "";
        // With return type 1, the printed money is the saved total from product_total_bak, and the
        // discount computed above is kept.
        if (printInfoBean.getReturnType() == 1) {
            Money = Global.getDoubleMoney(bean.getProduct_total_bak());
        } else {
            // For the other return types, money is the unit price times the count. The discount is
            // recomputed as (list price − unit price) × count. For example, (12.00 − 10.00) × 3 =
            // 6.00. Weight is ignored in this path.
            Money = Global.getDoubleMoney(CalculateUtil.multiply(bean.getProduct_unitprice(), bean.getProduct_num()));
            dis = CalculateUtil.multiply(CalculateUtil.sub(bean.getProduct_price(), bean.getProduct_unitprice()), bean.getProduct_num());
        }
        String discount = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(dis);
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder productspecifications = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                productspecifications.append("(").append(bean.getSv_p_specs()).append(")");

            String name_pro = bean.getProduct_name() + productspecifications.toString();
            list.add(name_pro + "\n");
        } else bean.setSv_p_barcode(bean.getProduct_name());


        //进行空格补位
        StringBuilder spaces3;
        String unitPrice = Global.getDoubleMoney(bean.getProduct_price());
        spaces3 = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 7)
            for (int i = 0; i < 7 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                spaces3.append(" ");
            }

        StringBuilder spaces1;
        String quantity = bean.getSv_pricing_method() == 1 ? Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() : Global.getDoubleString(bean.getProduct_num());
        spaces1 = new StringBuilder();
        // Money is formatted before this padding, so the width reflects whichever return amount
        // was chosen above.
        if (ByteUtils.getWordCount(quantity + Money) < 12)
            for (int i = 0; i < 12 - ByteUtils.getWordCount(quantity + Money); i++) {
                spaces1.append(" ");
            }

        String str1 = bean.getSv_p_barcode();
        //产品条码超过9位，换行
        if (ByteUtils.getWordCount(str1) > 9) {
            StringBuilder str2 = new StringBuilder();
            // s: index of the first character left for the next line, 0 when the whole text was taken
            int s = 0;
            for (int i = 0; i < str1.length(); i++) {
                if (ByteUtils.getWordCount(str2.toString()) >= 9) break;
                str2.append(str1.substring(i, i + 1));
                s = i + 1;
            }
            if (s >= str1.length()) s = 0;
            list.add(str2.toString() + Global.getOffset(" ") + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            //判断产品是否打折
            if (!(dis > 0.0))
                list.add(str1.substring(s) + "\n");
            else {
                if (!TextUtils.isEmpty(str1.substring(s)) && str1.substring(s).length() > 0) {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - (ByteUtils.getWordCount(str1.substring(s)) + ByteUtils.getWordCount(discount)); i++) {
                        spaces4.append(" ");
                    }
                    list.add(str1.substring(s) + Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                } else {
                    StringBuilder spaces4 = new StringBuilder();
                    for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                        spaces4.append(" ");
                    }
                    list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
                }
            }

        } else {
            StringBuilder spaces2;
            spaces2 = new StringBuilder();
            for (int i = 0; i < 9 - ByteUtils.getWordCount(str1); i++) {
                spaces2.append(" ");
            }
            list.add(str1 + Global.getOffset(" ") + spaces2.toString() + unitPrice + spaces3.toString() + quantity + spaces1.toString() + Money + "\n");
            if (dis > 0.0) {
                StringBuilder spaces4 = new StringBuilder();
                for (int i = 0; i < 28 - ByteUtils.getWordCount(discount); i++) {
                    spaces4.append(" ");
                }
                list.add(Global.getOffset(" ") + spaces4.toString() + discount + "\n");
            }
        }
        return list;


    }
}
