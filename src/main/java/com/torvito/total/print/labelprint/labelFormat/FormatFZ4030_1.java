/*
 * Builds the printer command bytes for a 40 by 30 label that carries the product name, the style
 * number, a CODE128 barcode, the colour and size spec, and the price. The constructor that takes
 * separate values also loads the user's up/down and left/right offsets from shared preferences,
 * while the entity constructor leaves them at 0. getData picks an upright or a 180-degree layout
 * from the stored direction setting and moves each item by the offsets, then adds the print, beep
 * and cash-drawer commands.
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

public class FormatFZ4030_1 extends BaseFormat {
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    private LabelPrintEntity labelPrintEntity;
    double count;

    int num1 = 0;
    int num2 = 0;

    /**
     * The price is stored already formatted by Global.getDoubleMoney, and getData parses and
     * formats it again, so that formatted text must still parse as a double.
     */
    public FormatFZ4030_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double countNum) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = Global.getDoubleMoney(productPrice);
        this.productBarcode = productBarcode;
        this.count = countNum;
        num1 = (int) MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = (int) MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // num1 is capped at 9 and num2 is floored at -14, which keeps the smallest upright
        // coordinates at 10 - 9 = 1 for y and 15 - 14 = 1 for x.
        if (num1 > 9) {
            num1 = 9;
        }
        if (num2 < -14) {
            num2 = -14;
        }

    }

    /**
     * num1 and num2 are not read here, so labels built from an entity print unshifted.
     */
    public FormatFZ4030_1(LabelPrintEntity labelPrintEntity) {
        this.labelPrintEntity = labelPrintEntity;
        productName = labelPrintEntity.getProductName();
        productCode = labelPrintEntity.getProductCode();
        String productColor = TextUtils.isEmpty(labelPrintEntity.getProductColor()) ? "" : labelPrintEntity.getProductColor();
        String productSize = TextUtils.isEmpty(labelPrintEntity.getProductSize()) ? "" : labelPrintEntity.getProductSize();
        // Colour and size are joined with a comma. When both are empty the "," left behind is
        // reset to "", but when only one is empty a lone comma remains, as in "Red,".
        productSpec = productColor + "," + productSize;
        if (productSpec.equals(",")) {
            productSpec = "";
        }
        productPrice = labelPrintEntity.getProductPrice();
        productBarcode = labelPrintEntity.getProductBarcode();
        count = labelPrintEntity.getCount();
    }


    /**
     * 获取标签打印数据
     */
    @Override
    public Vector<Byte> getData() {
        // A spec longer than 10 characters is cut to its first 10, so an 11-character spec prints 10
        // characters.
        if (productSpec != null && productSpec.length() > 10) {
            productSpec = productSpec.substring(0, 10);
        }

        // productCode must be non-null. A trimmed code of "0" is swapped for the barcode, which
        // changes the field for later calls and for toString.
        String productCodeTrim = productCode.trim();
        if (!TextUtils.isEmpty(productCodeTrim) && productCodeTrim.equals("0")) {
            productCode = productBarcode;
        }
        //创建标签指令对象
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30); //设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); //设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区

        // 绘制简体中文
        //左边打印
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {


            // Upright rows: the name at y 10, the style number at 45, a barcode 90 high starting
            // at 80, then the spec on the left and the price at x 165 on the shared row at 210.
            tsc.addText(15 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    productName);  //显示的字符串可以是字符串、公式或字段

            tsc.addText(15 + num2, 45 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "款号:" + productBarcode);  //显示的字符串可以是字符串、公式或字段

            tsc.add1DBarcode(24 + num2, 80 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);


            tsc.addText(15 + num2, 210 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    productSpec);
            // The price goes through Double.parseDouble, which throws on a non-numeric or null
            // productPrice.
            tsc.addText(165 + num2, 210 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "\uffe5:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));  //显示的字符串可以是字符串、公式或字段
        } else {
            // The 180-degree layout places the same items at mirrored coordinates, with the name
            // near y 220 and the spec and price at y 20. The offsets still apply in the same
            // printer direction.
            tsc.addText(290 + num2, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    productName);  //显示的字符串可以是字符串、公式或字段

            tsc.addText(290 + num2, 185 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "款号:" + productBarcode);  //显示的字符串可以是字符串、公式或字段

            tsc.add1DBarcode(280 + num2, 150 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_180, productCode);


            tsc.addText(290 + num2, 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    productSpec);
            tsc.addText(145 + num2, 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "\uffe5:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));  //显示的字符串可以是字符串、公式或字段

        }

        // The cast drops any fraction, so a count of 1.5 prints one copy.
        tsc.addPrint(1,
                (int) count); //打印标签，份数为 count
        tsc.addSound(1, 100); //打印标签后 蜂鸣器鸣叫
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * Covers the name, code, spec and price only; the spec and code show any cutting or swapping
     * that getData has already done.
     */
    @Override
    public String toString() {
        return "{" +
                "\"productName\":" + "'" + productName + '\'' +
                ", " + "\"productCode\":" + "'" + productCode + '\'' +
                ", " + "\"productSpec\":" + "'" + productSpec + '\'' +
                ", " + "\"productPrice\":" + "'" + productPrice + '\'' +
                '}';
    }
}
