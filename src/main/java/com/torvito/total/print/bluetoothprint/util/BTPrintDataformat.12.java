package com.torvito.total.print.bluetoothprint.util;

import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import java.util.ArrayList;
import java.util.List;

/**
 * Formats item rows for Bluetooth receipts as space-padded text columns. The 80 and 110 method
 * pairs each share fixed column widths that must stay consistent across their overloads.
 */
public class BTPrintDataformat {
    /**
     * Builds receipt lines for one sale item on the 80 layout. The output is an optional
     * name(specs) line, then barcode/price/quantity/total, then an optional discount or
     * barcode-remainder line. Every returned string ends in "\n".
     */
    public static List<String> printDataFormatFz80(SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        // The discount is the list amount minus the charged total. Weighed items (pricing method
        // 1) multiply by weight, all others by quantity. For example, price 10.00 × 3 pieces −
        // total 27.00 = 3.00. A zero or negative result prints no discount line.
        double youHui = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                (bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num())),
                bean.getProduct_total());
        String youHuifinal = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youHui);

        //名字和条码都不为空
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder nameSv_p_specs = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                nameSv_p_specs.append("(");
                nameSv_p_specs.append(bean.getSv_p_specs());
                nameSv_p_specs.append(")");
            }
            list.add(bean.getProduct_name() + nameSv_p_specs.toString() + "\n");
        } else {
            //名字或条码为空，用名字代替条码
            bean.setSv_p_barcode(bean.getProduct_name());
        }
        StringBuilder firstBuilder = new StringBuilder();
        //不足11位补位
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            // The price column is padded to 11 characters. For example, "12.50" has length 5, so 6
            // spaces follow. This uses String.length(), not the ByteUtils.getWordCount width used
            // elsewhere.
            for (int i = 0; i < 11- Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                firstBuilder.append(" ");
            }
        }
        String numPri = "";
        if (bean.getSv_pricing_method() == 1) {
            numPri = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();
        } else {
            numPri = Global.getDoubleString(bean.getProduct_num());
        }
        StringBuilder LastBuilder = new StringBuilder();
        // Quantity and line total together fill a 21-wide column. For example, "3" + "27.00" has
        // width 6, so 15 spaces go between them. At width 21 or more, no spaces are added and the
        // two values touch.
        if (ByteUtils.getWordCount(numPri + totalP) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(numPri + totalP); i++) {
                LastBuilder.append(" ");
            }
        }
        //条码超过8位截取前面
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            int sub = 0;
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < bean.getSv_p_barcode().length(); i++) {
                // Characters are taken one at a time until the ByteUtils.getWordCount width
                // reaches 8. A wide character that pushes the width past 8 is kept, so this column
                // can run wider than 8.
                if (ByteUtils.getWordCount(secondBuilder.toString()) < 8) {//截取到8位，或小于8位字符串值
                    secondBuilder.append(bean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    // sub marks where the barcode remainder starts for the following line. If the
                    // loop ends without reaching this branch, sub stays 0 and substring(sub)
                    // repeats the whole barcode.
                    sub = i;
                    break;
                }
            }

            list.add(secondBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + firstBuilder.toString() +
                    numPri + LastBuilder.toString() + totalP + "\n");

            if (youHui > 0.00) {
                // When there is a barcode remainder, it shares the discount line. The padding is
                // cut down by its width so the discount still ends at column 40.
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))
                        && bean.getSv_p_barcode().substring(sub).length() > 0) {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    // Padding aims for a 40-wide line. If the remainder plus the discount text is
                    // 40 or wider, the loop runs zero times and the line is simply longer.
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(sub)) + ByteUtils.getWordCount(youHuifinal)); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(bean.getSv_p_barcode().substring(sub) + Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                } else {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                }

            } else {
                // With no discount, the barcode remainder still needs its own line so no part of
                // the barcode is lost.
                list.add(bean.getSv_p_barcode().substring(sub) + "\n");
            }
        } else {
            StringBuilder secondBuilder = new StringBuilder();
            // Short barcodes are padded to width 8 so the price column lines up with the truncated
            // branch above.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                secondBuilder.append(" ");
            }
            list.add(bean.getSv_p_barcode() + Global.getOffset(" ") + secondBuilder.toString() + Global.getDoubleMoney(bean.getProduct_price())
                    + firstBuilder.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            if (youHui > 0.00) {
                StringBuilder youHuifinalBuilder = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                    youHuifinalBuilder.append(" ");
                }
                list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
            }
        }
        return list;
    }

    /**
     * Return version of the 80 layout. The discount and total depend on
     * printInfoBean.getReturnType(), and flavour money (product_taste_total_money) is added to the
     * unit price before multiplying.
     */
    public static List<String> printDataFormatFz80Return(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        double youhui = 0;
        // Pricing method 0 multiplies by quantity and any other value multiplies by weight. This
        // differs from the quantity/weight column below, which tests for method 1.
        if (bean.getSv_pricing_method() == 0) {
            youhui = CalculateUtil.sub(
                    CalculateUtil.multiply4(
                            CalculateUtil.add(bean.getProduct_price(),
                                    bean.getProduct_taste_total_money()), bean.getProduct_num()),
                    bean.getProduct_total());
        } else {
            youhui = CalculateUtil.sub(
                    CalculateUtil.multiply4(
                            CalculateUtil.add(bean.getProduct_price(),
                                    bean.getProduct_taste_total_money()), bean.getSv_p_weight()),
                    bean.getProduct_total());
        }

        String totalP = "";
        // Return type 1 prints the stored product_total_bak, keeping the discount computed above.
        if (printInfoBean.getReturnType() == 1) {
            totalP = Global.getDoubleMoney(bean.getProduct_total_bak());
        } else {
            // For other return types, the total is recomputed from the discounted unit price. The
            // discount above is replaced by (price − unitprice) × quantity. For example, price 10,
            // unitprice 8, quantity 2 gives total 16.00 and discount 4.00.
            totalP = Global.getDoubleMoney(CalculateUtil.multiply(bean.getProduct_unitprice(), bean.getProduct_num()));
            double youHuiTemp = CalculateUtil.multiply(CalculateUtil.sub(bean.getProduct_price(), bean.getProduct_unitprice()), bean.getProduct_num());
            youhui = youHuiTemp;
        }
        String youHuifinal = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhui);

        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder nameSv_p_specs = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                nameSv_p_specs.append("(");
                nameSv_p_specs.append(bean.getSv_p_specs());
                nameSv_p_specs.append(")");
            }
            list.add(bean.getProduct_name() + nameSv_p_specs.toString() + "\n");
        } else {
            // As in the sale version, this overwrites the bean's barcode with the product name.
            bean.setSv_p_barcode(bean.getProduct_name());
        }
        StringBuilder firstBuilder = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                firstBuilder.append(" ");
            }
        }
        String numPri = "";
        if (bean.getSv_pricing_method() == 1) {
            numPri = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();
        } else {
            numPri = Global.getDoubleString(bean.getProduct_num());
        }

        StringBuilder LastBuilder = new StringBuilder();
        if (ByteUtils.getWordCount(numPri + totalP) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(numPri + totalP); i++) {
                LastBuilder.append(" ");
            }
        }
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            int sub = 0;
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < bean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(secondBuilder.toString()) < 8) {
                    secondBuilder.append(bean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    sub = i;
                    break;
                }
            }

            list.add(secondBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + firstBuilder.toString() +
                    numPri + LastBuilder.toString() + totalP + "\n");

            if (youhui > 0.00) {
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))
                        && bean.getSv_p_barcode().substring(sub).length() > 0) {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(sub)) + ByteUtils.getWordCount(youHuifinal)); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(bean.getSv_p_barcode().substring(sub) + Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                } else {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                }

            } else {
                list.add(bean.getSv_p_barcode().substring(sub) + "\n");
            }
        } else {
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                secondBuilder.append(" ");
            }
            list.add(bean.getSv_p_barcode() + Global.getOffset(" ") + secondBuilder.toString() + Global.getDoubleMoney(bean.getProduct_price())
                    + firstBuilder.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            if (youhui > 0.00) {
                StringBuilder youHuifinalBuilder = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                    youHuifinalBuilder.append(" ");
                }
                list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
            }
        }
        return list;
    }

    /**
     * Same 80 layout as the SalesLogPrint overload, for a settlement item. Keep both in step so
     * receipts align identically.
     */
    public static List<String> printDataFormatFz80(RequestSettle.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        double youHui = CalculateUtil.sub(CalculateUtil.multiply(bean.getProduct_price(),
                (bean.getSv_pricing_method() == 1 ? bean.getSv_p_weight() : bean.getProduct_num())),
                bean.getProduct_total());
        String youHuifinal = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youHui);

        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            StringBuilder nameSv_p_specs = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                nameSv_p_specs.append("(");
                nameSv_p_specs.append(bean.getSv_p_specs());
                nameSv_p_specs.append(")");
            }
            list.add(bean.getProduct_name() + nameSv_p_specs.toString() + "\n");
        } else {
            // Mutates the settlement bean's barcode to the product name.
            bean.setSv_p_barcode(bean.getProduct_name());
        }
        StringBuilder firstBuilder = new StringBuilder();
        if (Global.getDoubleMoney(bean.getProduct_price()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(bean.getProduct_price()).length(); i++) {
                firstBuilder.append(" ");
            }
        }
        String numPri = "";
        if (bean.getSv_pricing_method() == 1) {
            numPri = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();
        } else {
            numPri = Global.getDoubleString(bean.getProduct_num());
        }

        StringBuilder LastBuilder = new StringBuilder();
        if (ByteUtils.getWordCount(numPri + totalP) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(numPri + totalP); i++) {
                LastBuilder.append(" ");
            }
        }
        if (ByteUtils.getWordCount(bean.getSv_p_barcode()) > 8) {
            int sub = 0;
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < bean.getSv_p_barcode().length(); i++) {
                if (ByteUtils.getWordCount(secondBuilder.toString()) < 8) {
                    secondBuilder.append(bean.getSv_p_barcode().substring(i, i + 1));
                } else {
                    sub = i;
                    break;
                }
            }

            list.add(secondBuilder.toString() + Global.getOffset(" ") + Global.getDoubleMoney(bean.getProduct_price()) + firstBuilder.toString() +
                    numPri + LastBuilder.toString() + totalP + "\n");

            if (youHui > 0.00) {
                if (!TextUtils.isEmpty(bean.getSv_p_barcode().substring(sub))
                        && bean.getSv_p_barcode().substring(sub).length() > 0) {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - (ByteUtils.getWordCount(bean.getSv_p_barcode().substring(sub)) + ByteUtils.getWordCount(youHuifinal)); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(bean.getSv_p_barcode().substring(sub) + Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                } else {
                    StringBuilder youHuifinalBuilder = new StringBuilder();
                    for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                        youHuifinalBuilder.append(" ");
                    }
                    list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
                }

            } else {
                list.add(bean.getSv_p_barcode().substring(sub) + "\n");
            }
        } else {
            StringBuilder secondBuilder = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(bean.getSv_p_barcode()); i++) {
                secondBuilder.append(" ");
            }
            list.add(bean.getSv_p_barcode() + Global.getOffset(" ") + secondBuilder.toString() + Global.getDoubleMoney(bean.getProduct_price())
                    + firstBuilder.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            if (youHui > 0.00) {
                StringBuilder youHuifinalBuilder = new StringBuilder();
                for (int i = 0; i < 40 - ByteUtils.getWordCount(youHuifinal); i++) {
                    youHuifinalBuilder.append(" ");
                }
                list.add(Global.getOffset(" ") + youHuifinalBuilder.toString() + youHuifinal + "\n");
            }
        }
        return list;
    }

    /**
     * Builds lines for the 110 layout. The columns are name or barcode (24), discount %,
     * discounted unit price, quantity and total.
     */
    public static List<String> printDataFormatFz110(ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        StringBuilder SpecificationsBuilder = new StringBuilder();
        // The first column shows the barcode by default. When the name or barcode is empty, it
        // shows the name plus specs instead.
        String productName = bean.getSv_p_barcode();
        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            SpecificationsBuilder.append("(");
            SpecificationsBuilder.append(bean.getSv_p_specs());
            SpecificationsBuilder.append(")");
        }
        // The separate name line is printed only when both the name and barcode are present, which
        // keeps the name from printing twice.
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            list.add(bean.getProduct_name() + SpecificationsBuilder.toString() + "\n");
        } else {
            productName = bean.getProduct_name() + SpecificationsBuilder.toString();
        }
        // The discount percent is unit price as a share of list price. For example, 8.00 × 100 /
        // 10.00 gives "80%". The exact digits depend on CalculateUtil.divide.
        String zheKou = CalculateUtil.divide(CalculateUtil.multiply(bean.getProduct_unitprice(), 100.00), bean.getProduct_price()) + "%";
        StringBuilder spriteZhekou = new StringBuilder();
        // This pads the percent to width 11. Wider text gets no padding, because a negative loop
        // bound runs zero times.
        for (int i = 0; i < 11 - ByteUtils.getWordCount(zheKou); i++) {
            spriteZhekou.append(" ");
        }

        String realPrice = Global.getDoubleMoney(bean.getProduct_unitprice());//折后单价
        StringBuilder spriteRealPrice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(realPrice); i++) {
            spriteRealPrice.append(" ");
        }
        String numPri = Global.getDoubleString(bean.getProduct_num());
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        StringBuilder LastBuilder = new StringBuilder();
        // Quantity and total share a 15-wide column, narrower than the 21 used in the 80 layout.
        for (int i = 0; i < 15 - ByteUtils.getWordCount(numPri + totalP); i++) {
            LastBuilder.append(" ");
        }
        // The width test uses ByteUtils.getWordCount, while the split uses character indices. The
        // first 24 characters go on the main line and the rest on a line of its own.
        if (ByteUtils.getWordCount(productName) > 24) {
            list.add(productName.substring(0, 24) + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            list.add(productName.substring(24) + "\n");
        } else {
            // Pads the name to width 24 so the following columns start at the same position on
            // every row.
            StringBuilder macroBuilder = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(productName); i++) {
                macroBuilder.append(" ");
            }
            list.add(productName + macroBuilder.toString() + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
        }
        return list;
    }

    /**
     * Return version of the 110 layout. The shown body does not read printInfoBean, so it prints
     * the same columns as printDataFormatFz110.
     */
    public static List<String> printDataFormatFz110Return(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        StringBuilder SpecificationsBuilder = new StringBuilder();
        String productName = bean.getSv_p_barcode();
        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            SpecificationsBuilder.append("(");
            SpecificationsBuilder.append(bean.getSv_p_specs());
            SpecificationsBuilder.append(")");
        }
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            list.add(bean.getProduct_name() + SpecificationsBuilder.toString() + "\n");
        } else {
            productName = bean.getProduct_name() + SpecificationsBuilder.toString();
        }
        String zheKou = CalculateUtil.divide(CalculateUtil.multiply(bean.getProduct_unitprice(), 100.00), bean.getProduct_price()) + "%";
        StringBuilder spriteZhekou = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(zheKou); i++) {
            spriteZhekou.append(" ");
        }

        String realPrice = Global.getDoubleMoney(bean.getProduct_unitprice());//折后单价
        StringBuilder spriteRealPrice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(realPrice); i++) {
            spriteRealPrice.append(" ");
        }
        String numPri = Global.getDoubleString(bean.getProduct_num());
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        StringBuilder LastBuilder = new StringBuilder();
        for (int i = 0; i < 15 - ByteUtils.getWordCount(numPri + totalP); i++) {
            LastBuilder.append(" ");
        }
        if (ByteUtils.getWordCount(productName) > 24) {
            list.add(productName.substring(0, 24) + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            list.add(productName.substring(24) + "\n");
        } else {
            StringBuilder macroBuilder = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(productName); i++) {
                macroBuilder.append(" ");
            }
            list.add(productName + macroBuilder.toString() + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
        }
        return list;
    }

    /**
     * Settlement-item overload of the 110 layout. It matches the ExpenseBean version line for
     * line, so layout changes need making in all three 110 methods.
     */
    public static List<String> printDataFormatFz110(RequestSettle.PrlistBean bean) {
        List<String> list = new ArrayList<>();
        StringBuilder SpecificationsBuilder = new StringBuilder();
        String productName = bean.getSv_p_barcode();
        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            SpecificationsBuilder.append("(");
            SpecificationsBuilder.append(bean.getSv_p_specs());
            SpecificationsBuilder.append(")");
        }
        if (!TextUtils.isEmpty(bean.getProduct_name()) && !TextUtils.isEmpty(bean.getSv_p_barcode())) {
            list.add(bean.getProduct_name() + SpecificationsBuilder.toString() + "\n");
        } else {
            productName = bean.getProduct_name() + SpecificationsBuilder.toString();
        }
        String zheKou = CalculateUtil.divide(CalculateUtil.multiply(bean.getProduct_unitprice(), 100.00), bean.getProduct_price()) + "%";
        StringBuilder spriteZhekou = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(zheKou); i++) {
            spriteZhekou.append(" ");
        }

        String realPrice = Global.getDoubleMoney(bean.getProduct_unitprice());//折后单价
        StringBuilder spriteRealPrice = new StringBuilder();
        for (int i = 0; i < 11 - ByteUtils.getWordCount(realPrice); i++) {
            spriteRealPrice.append(" ");
        }
        String numPri = Global.getDoubleString(bean.getProduct_num());
        String totalP = Global.getDoubleMoney(bean.getProduct_total());
        StringBuilder LastBuilder = new StringBuilder();
        for (int i = 0; i < 15 - ByteUtils.getWordCount(numPri + totalP); i++) {
            LastBuilder.append(" ");
        }
        if (ByteUtils.getWordCount(productName) > 24) {
            list.add(productName.substring(0, 24) + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
            list.add(productName.substring(24) + "\n");
        } else {
            StringBuilder macroBuilder = new StringBuilder();
            for (int i = 0; i < 24 - ByteUtils.getWordCount(productName); i++) {
                macroBuilder.append(" ");
            }
            list.add(productName + macroBuilder.toString() + Global.getOffset(" ") + zheKou + spriteZhekou.toString() + realPrice + spriteRealPrice.toString() + numPri + LastBuilder.toString() + totalP + "\n");
        }
        return list;
    }

}
