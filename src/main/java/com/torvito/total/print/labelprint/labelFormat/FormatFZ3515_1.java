/*
 * Builds the printer command bytes for a 35×15 label carrying the product name, spec and a CODE128
 * barcode of the product code. The price is stored but never printed; it appears only in toString.
 * The raw-values constructor reads position offsets from shared preferences, capping y at 9 and
 * flooring x at -14; the entity constructor leaves them at 0. getData cuts the spec to 10 chars,
 * replaces a "0" code with the barcode, and picks an upright or 180-degree layout from a stored
 * preference. It then adds the print, beep and cash-drawer commands.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.LabelPrintEntity;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatFZ3515_1 extends BaseFormat {
    String productName, productCode, productSpec, productPrice, productBarcode;  //标签名字、款号、规格、价格、条码
    //x坐标加上负偏移后如果小于1就不会打印，所以偏移量有下限
    int num1 = 0; //y坐标
    int num2 = 0; //x坐标
    double count;  //打印数量

    private LabelPrintEntity labelPrintEntity;

    public FormatFZ3515_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double count) {
        super();
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        // A double such as 8.0 is stored as "8.0"; this class never parses it back.
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // Keeps the upright top row at y = 10 - 9 = 1 or lower.
        if (num1 > 9) {
            num1 = 9;
        }
        // Keeps the upright name at x = 15 + (-14) = 1 or more; a stored -20 becomes -14.
        if (num2 < -14) {
            num2 = -14;
        }
    }

    /**
     * Offsets are not read here, so num1 and num2 stay 0.
     */
    public FormatFZ3515_1(LabelPrintEntity labelPrintEntity) {
        super();
        this.labelPrintEntity = labelPrintEntity;
        productName = labelPrintEntity.getProductName();
        productCode = labelPrintEntity.getProductCode();
        // An empty or null color or size becomes ""; color "Blue" with size "M" gives "Blue,M",
        // and two empty parts give "," which is cleared below.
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
        // Specs over 10 chars keep only their first 10.
        if (productSpec != null && productSpec.length() > 10) {
            productSpec = productSpec.substring(0, 10);
        }
        // A code of "0" after trimming takes the barcode, and the field keeps the new value.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(35, 15); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {
            // The name is printed bare, with no label text in front, and shares the top row with
            // the spec at x = 150.
            tsc.addText(15 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productName);
            tsc.addText(150 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);
            // The barcode is 50 high and starts at x = 24 + num2.
            tsc.add1DBarcode(24 + num2, 40 - num1, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_0, productCode);
        } else {
            tsc.addText(235 + num2, 107 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productName);
            tsc.addText(100 + num2, 107 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);
            // The rotated barcode is anchored at x = 225 + num2 and y = 77 - num1, with the same
            // offset signs as the upright branch.
            tsc.add1DBarcode(225 + num2, 77 - num1, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_180, productCode);
        }
        // The cast truncates a fractional count, so 3.7 gives 3 copies.
        tsc.addPrint((int) 1, (int) count); // 打印标签
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    @Override
    public String toString() {
        // productPrice appears only here, and barcode and count are left out.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
