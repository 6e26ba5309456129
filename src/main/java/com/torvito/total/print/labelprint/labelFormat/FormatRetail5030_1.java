/*
 * Creates printer command bytes for a 50 by 30 label. The label has a "名称:"-prefixed name with its
 * spec, the barcode as text and as a CODE128 symbol, a double-size "合格证" heading and the formatted
 * price. The constructor keeps the price as text and reads two saved position offsets once. On
 * each call, getData reads the saved direction and draws either the upright layout or its
 * 180-degree counterpart. It then queues the print, beep and cash-drawer commands. toString
 * reports only the name and the price text.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatRetail5030_1 extends BaseFormat {
    String productName;
    String productPrice;
    String productBarcode;
    int count;
    String spec;
    int num1;
    int num2;

    //名称 售价 商品条码/合格证
    public FormatRetail5030_1(String productName, String productBarcode, double productPrice, int count, String spec) {
        this.productName = productName;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        this.spec = spec;
        // The offsets are a snapshot, so later changes to the setting affect only objects created
        // afterwards. num1 is subtracted from every y value and num2 is added to every x value.
        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // Only an upper bound on num1 and a lower bound on num2. For example, num1 = 20 becomes 9
        // and the first row moves from y 10 to y 1.
        if (num1 > 9) {
            num1 = 9;
        }
        if (num2 < -14) {
            num2 = -14;
        }
    }

    @Override
    public Vector<Byte> getData() {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(50, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // The spec is added to a local copy of productName, so reusing the object does not repeat
        // it.
        String name = productName;
        // Spec is skipped when it is null, empty or contains "--". For example, "Pen" with "blue"
        // gives "名称: Pen(blue)".
        if (!TextUtils.isEmpty(spec) && !spec.contains("--")) {
            name += "(" + spec + ")";
        }
        // Any saved direction other than "0" selects the rotated branch.
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {
            // 绘制简体中文
            tsc.addText(15 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "名称: " + name);

            tsc.addText(15 + num2, 45 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "条码:" + productBarcode);

            // "合格证" is printed at double width and height in the upper right, beside the name row.
            tsc.addText(240 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2,
                    "合格证");

            // The barcode is 90 dots tall, with its readable line underneath.
            tsc.add1DBarcode(24 + num2, 80 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0,
                    productBarcode);

            // The price text from the constructor is parsed back to a double. String.valueOf
            // output always parses to the same value.
            tsc.addText(15 + num2, 210 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        } else {
            // The wider label pushes the rotated anchors to x 370. The rows run from y 220 for the
            // name down to y 25 for the price.
            tsc.addText(370 + num2, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "名称: " + name);
            tsc.addText(370 + num2, 180 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "条码:" + productBarcode);
            // In the rotated layout the heading sits at x 150, the opposite side from its upright
            // spot.
            tsc.addText(150 + num2, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2,
                    "合格证");
            tsc.add1DBarcode(360 + num2, 150 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_180, productBarcode);
            tsc.addText(365 + num2, 25 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        }
        // PRINT is queued after every drawing command. It prints one set of count copies.
        tsc.addPrint(1, count); // 打印标签

        // 蜂鸣指令
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响

        // The cash drawer pulse is queued after the beep, so it goes out with every print.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = tsc.getCommand();
        return datas;

    }

    @Override
    public String toString() {
        // The price is shown as stored text, for example "8.0" for a price of 8.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
