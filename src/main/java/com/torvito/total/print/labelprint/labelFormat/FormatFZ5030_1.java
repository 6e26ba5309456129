/*
 * Produces gprinter command bytes for a 50 by 30 label showing name, style number, a title, a
 * CODE128 barcode, spec and price. The first constructor reads and clamps the saved offsets num1
 * and num2, while the entity constructor leaves both at 0. getData picks a layout from the saved
 * FZ_RETAIL_LABEL_PRINT_DIR value: "0", also the default when nothing is saved, gives the upright
 * layout, and any other value gives the 180-degree one. getData shortens productSpec and may swap
 * productCode for productBarcode, changing both fields for later calls and toString.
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
 * 大小：50mm*30mm
 */
public class FormatFZ5030_1 extends BaseFormat {
    /**
     * Set only by the entity constructor and read only there.
     */
    private LabelPrintEntity labelPrintEntity;

    public FormatFZ5030_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double count) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        this.num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        this.num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // The clamps keep the upright layout's smallest coordinates at 1: the name's y is 10 -
        // num1 and its x is 15 + num2.
        if (num1 > 9) {
            num1 = 9;
        }
        if (num2 < -14) {
            num2 = -14;
        }
    }

    /**
     * Saved offsets are not read here, so num1 and num2 keep Java's default of 0.
     */
    public FormatFZ5030_1(LabelPrintEntity printEntity) {
        this.labelPrintEntity = printEntity;
        this.productName = labelPrintEntity.getProductName();
        this.productCode = labelPrintEntity.getProductCode();
        // Color and size are joined with a comma, e.g. "red" and "L" give "red,L", and a missing
        // size gives "red,"; the spec prints as this single string.
        this.productSpec = (TextUtils.isEmpty(labelPrintEntity.getProductColor()) ? "" : labelPrintEntity.getProductColor()) +
                "," + (TextUtils.isEmpty(labelPrintEntity.getProductSize()) ? "" : labelPrintEntity.getProductSize());

        // With both parts empty only the comma remains; it is cleared so the spec row prints
        // nothing.
        if (productSpec.equals(",")) {
            productSpec = "";
        }
        this.productPrice = labelPrintEntity.getProductPrice();
        this.productBarcode = labelPrintEntity.getProductBarcode();
        this.count = labelPrintEntity.getCount();
    }

    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    double count;
    int num1;
    int num2;

    @Override
    public Vector<Byte> getData() {
        // Specs longer than 10 characters are cut to their first 10, so the bottom row does not run
        // into the price at x 195.
        if (productSpec != null)
            if (productSpec.length() > 10)
                productSpec = productSpec.substring(0, 10);
        // A code of "0", spaces ignored, is swapped for the barcode before it is encoded, and the
        // field keeps the new value.
        if (productCode.trim().equals("0"))
            this.productCode = productBarcode;
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸，按照实际尺寸设置
        tsc.addSize(50, 30);
        // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);
        // 清除打印缓冲区
        tsc.addCls();

        // The direction setting is read on each call, so a change applies on the next getData
        // without rebuilding the object.
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {

            tsc.addText(15 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "名称: " + productName);
            tsc.addText(15 + num2, 45 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "款号:" + productBarcode);

            // The title uses double width and height at x 240 + num2, on the same row as the name.
            tsc.addText(240 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, "合格证");
            // 绘制条形码
            tsc.add1DBarcode(15 + 9 + num2, 80 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

            // Spec and price share the bottom row at y 210 - num1, with the price 180 dots to the
            // right.
            tsc.addText(15 + num2, 210 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);
            tsc.addText(180 + 15 + num2, 210 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥:" +
                            Global.getDoubleMoney(Double.parseDouble(productPrice)));

        } else {

            // 180度

            tsc.addText(370 + num2, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "名称: " + productName);
            // In the rotated layout rows are in reverse order: name at y 220, style number 185,
            // barcode 150, and spec and price at 20. The upright rows are at 10, 45, 80 and 210.
            tsc.addText(370 + num2, 185 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "款号:" + productBarcode);

            tsc.addText(145 + num2, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, "合格证");
            // 绘制条形码
            tsc.add1DBarcode(360 + num2, 150 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_180, productCode);
            tsc.addText(370 + num2, 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);

            // The offsets keep their sign in this branch, so a positive num2 still adds to x even
            // though the text is turned.
            tsc.addText(190 + num2, 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥:" +
                            Global.getDoubleMoney(Double.parseDouble(productPrice)));
        }

        // 打印标签
        tsc.addPrint(1, (int) count);
        // 打印标签后 蜂鸣器响
        tsc.addSound(1, 100);
        //打开钱箱,下面是控制参数，按照实际需求设置
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The copy count is (int) count, which truncates, so 1.5 prints one label and any count
        // below 1 gives 0.
        return tsc.getCommand();
    }


    @Override
    public String toString() {
        // Shows the same four quoted fields as the other formats; after getData, productSpec and
        // productCode may already hold its changes.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
