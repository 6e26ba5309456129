/*
 * Builds the printer command bytes for a 30×20 product label with name, code, a CODE128 barcode of
 * the code, spec and price. The raw-values constructor also reads position offsets from shared
 * preferences and clamps them. The entity constructor joins color and size into the spec and
 * leaves both offsets at 0. getData trims the spec, swaps in the barcode when the code is "0", and
 * picks an upright or 180-degree layout from a stored preference. It then appends the print-count,
 * beep and cash-drawer commands and returns the accumulated bytes.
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

public class FormatFZ3020_1 extends BaseFormat {

    /**
     * The price is kept as text and parsed with Double.parseDouble in getData, so a non-numeric
     * price throws NumberFormatException there.
     */
    String productName, productCode, productSpec, productPrice, productBarcode;
    /**
     * Copy count; it is cast to int when the print command is added.
     */
    private double count;


    /**
     * num1 is subtracted from every y and num2 is added to every x in both layouts.
     */
    int num1 = 0;
    int num2 = 0;

    private LabelPrintEntity labelPrintEntity;

    public FormatFZ3020_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double count) {
        super();
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        // A double such as 12.5 becomes "12.5" and is parsed back to 12.5 in getData.
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // The cap keeps the topmost upright text at y = 10 - 9 = 1 or lower; num1 has no lower
        // bound and num2 has no upper bound.
        if (num1 > 9) {
            num1 = 9;
        }
        // The floor keeps the upright text x at 10 + (-9) = 1 or more; a stored -15 becomes -9.
        if (num2 < -9) {
            num2 = -9;
        }
    }

    /**
     * num1 and num2 are not read here, so entity-built labels print with no offset.
     */
    public FormatFZ3020_1(LabelPrintEntity labelPrintEntity) {
        super();
        this.labelPrintEntity = labelPrintEntity;
        productName = labelPrintEntity.getProductName();
        productCode = labelPrintEntity.getProductCode();
        // An empty or null color or size becomes "", so color "Red" with no size gives "Red,"; if
        // both are empty the result "," is cleared below.
        productSpec = (TextUtils.isEmpty(labelPrintEntity.getProductColor()) ? "" : labelPrintEntity.getProductColor())
                + "," + (TextUtils.isEmpty(labelPrintEntity.getProductSize()) ? "" : labelPrintEntity.getProductSize());
        if (productSpec.equals(",")) {
            productSpec = "";
        }
        productPrice = labelPrintEntity.getProductPrice();
        productBarcode = labelPrintEntity.getProductBarcode();
        this.count = labelPrintEntity.getCount();
    }


    @Override
    public Vector<Byte> getData() {
        // Specs longer than 10 chars are cut to their first 10, as a spec of exactly 10 is kept whole.
        if (productSpec != null && productSpec.length() > 10) {
            productSpec = productSpec.substring(0, 10);
        }
        // A code of "0", with surrounding spaces allowed, is replaced by the barcode; the field
        // itself changes, so toString afterwards shows the barcode.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }

        LabelCommand tsc = new LabelCommand();
        tsc.addSize(30, 20); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {
            tsc.addText(10 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "品名:" + productName);
            tsc.addText(10 + num2, 38 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "款号:" + productCode);
            // The barcode encodes productCode after any substitution above, at height 40.
            tsc.add1DBarcode(24 + num2, 66 - num1, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_0, productCode);
            tsc.addText(10 + num2, 130 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);
            // The price shares the spec's row, at x = 130 before the offset.
            tsc.addText(130 + num2, 130 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        } else {
            // The offsets keep the same sign as in the upright branch, so a positive num2 still
            // raises every x here.
            tsc.addText(220 + num2, 143 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "品名:" + productName);
            tsc.addText(220 + num2, 115 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "款号:" + productCode);
            tsc.add1DBarcode(215 + num2, 87 - num1, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_180, productCode);
            tsc.addText(220 + num2, 23 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);
            tsc.addText(100 + num2, 23 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        }
        // The cast truncates the count, so 2.9 gives 2 and 0.5 gives 0.
        tsc.addPrint((int) 1, (int) count); // 打印标签
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The returned bytes follow the order in which the commands were added above.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    @Override
    public String toString() {
        // Output is JSON-like with values in single quotes; barcode and count are left out.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
