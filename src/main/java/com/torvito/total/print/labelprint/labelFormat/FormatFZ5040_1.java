/*
 * Produces gprinter command bytes for a 50 by 40 label with shop name, product name, style number,
 * a fixed grade line, spec, price and a CODE128 barcode of productCode. Fields come from either
 * constructor, but only the one taking separate values reads and clamps the saved offsets. The
 * entity constructor leaves num1 and num2 at 0. getData chooses the upright or the 180-degree
 * layout from FZ_RETAIL_LABEL_PRINT_DIR on each call, then appends print, beeper and cash-drawer
 * commands.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.LabelPrintEntity;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 大小：50mm*40mm
 */
public class FormatFZ5040_1 extends BaseFormat {
    /**
     * The price is kept as Double.toString text, e.g. 9.9 becomes "9.9", and parsed again in
     * getData.
     */
    public FormatFZ5040_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double count, String shopName) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        this.shopName = shopName;
        this.num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        this.num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // With num1 at most 9 the shop name's y, 10 - num1, stays at least 1; with num2 at least
        // -14 the left column's x, 15 + num2, stays at least 1.
        if (num1 > 9) {
            num1 = 9;
        }
        if (num2 < -14) {
            num2 = -14;
        }
    }

    /**
     * Holds the entity passed to the second constructor; the first constructor leaves it null.
     */
    private LabelPrintEntity labelPrintEntity;

    /**
     * No offsets are read here, so labels built from an entity print at the layout's base
     * positions.
     */
    public FormatFZ5040_1(LabelPrintEntity printEntity) {
        this.labelPrintEntity = printEntity;
        this.productName = labelPrintEntity.getProductName();
        this.productCode = labelPrintEntity.getProductCode();
        // Comma join: color "red" and size "L" give "red,L", and "red" alone gives "red,"; the
        // spec is printed whole after the 规格 prefix, not split into parts.
        this.productSpec = (TextUtils.isEmpty(labelPrintEntity.getProductColor()) ? "" : labelPrintEntity.getProductColor()) +
                "," + (TextUtils.isEmpty(labelPrintEntity.getProductSize()) ? "" : labelPrintEntity.getProductSize());

        if (productSpec.equals(",")) {
            productSpec = "";
        }
        // The entity's price string must parse as a double, or getData throws
        // NumberFormatException.
        this.productPrice = labelPrintEntity.getProductPrice();
        this.productBarcode = labelPrintEntity.getProductBarcode();
        this.count = labelPrintEntity.getCount();
        this.shopName = labelPrintEntity.getShopName();
    }

    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    double count;
    String shopName;
    int num1;
    int num2;

    @Override
    public Vector<Byte> getData() {
        // A code of "0", spaces ignored, falls back to the barcode, and the field is overwritten.
        if (productCode.trim().equals("0"))
            this.productCode = productBarcode;
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸，按照实际尺寸设置
        tsc.addSize(50, 40);
        // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);
        // 清除打印缓冲区
        tsc.addCls();

        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {

            // Upright text rows step 35 dots: shop name, name, style number, grade and spec at y
            // 10, 45, 80, 115 and 150 before num1 is subtracted.
            tsc.addText(140 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
            tsc.addText(15 + num2, 45 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "名称: " + productName);
            tsc.addText(15 + num2, 80 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "款号:" + productBarcode);
            tsc.addText(15 + num2, 115 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "等级: 合格品");
            tsc.addText(15 + num2, 150 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "规格: " + productSpec);
            tsc.addText(180 + 40 + num2, 150 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥: ");
            // The price value uses double height (second multiplier MUL_2) and starts 10 dots
            // higher than its "￥: " label, at y 140 against 150 with zero offsets.
            tsc.addText(180 + 80 + num2, 140 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_2, Global.getDoubleMoney(Double.parseDouble(productPrice)));
            // 绘制条形码
            tsc.add1DBarcode(15 + num2 + 9, 185 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

        } else {
            //180度

            tsc.addText(245 + num2, 295 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);

            // Rotated rows go the other way, y falling by 35 per row from the shop name at 295 to
            // the spec at 155.
            tsc.addText(370 + num2, 260 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "名称: " + productName);
            tsc.addText(370 + num2, 225 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "款号:" + productBarcode);

            tsc.addText(370 + num2, 190 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "等级: 合格品");
            tsc.addText(370 + num2, 155 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "规格: " + productSpec);
            tsc.addText(165 + num2, 155 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥: ");
            // The rotated price value is at y 165, 10 dots past its label's 155, the reverse of
            // the upright layout.
            tsc.addText(125 + num2, 165 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_2, Global.getDoubleMoney(Double.parseDouble(productPrice)));
            // The rotated barcode is anchored at x 360 + num2 and y 120 - num1, with the same
            // height of 90 as in the upright layout.
            tsc.add1DBarcode(360 + num2, 120 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_180, productCode);

        }


        // 打印标签
        tsc.addPrint(1, (int) count);
        // 打印标签后 蜂鸣器响
        tsc.addSound(1, 100);
        //打开钱箱,下面是控制参数，按照实际需求设置
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The copy count is (int) count, which truncates toward zero, e.g. 3.7 prints 3 labels.
        return tsc.getCommand();
    }


    @Override
    public String toString() {
        // Shows only name, code, spec and price, so shop name, barcode and count do not appear in
        // this string.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
