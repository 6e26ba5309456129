/*
 * Produces printer command bytes for a 40 by 30 label. The label shows the name with its spec, the
 * barcode both as text and as a CODE128 symbol, and the formatted price. The constructor turns the
 * price into text and snapshots two saved position offsets. getData reads the saved direction on
 * each call, so a direction change applies to existing objects, while an offset change does not.
 * The commands are queued in a fixed order: size, gap and clear, then the drawing, then print,
 * beep and cash drawer.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatRetail4030_2 extends BaseFormat {
    String productName;
    String productPrice;
    String productBarcode;
    int count;
    String spec;
    int num1;
    int num2;

    public FormatRetail4030_2(String productName, String productBarcode, double productPrice, int count, String spec) {
        this.productName = productName;
        this.spec = spec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;

        // num1 is subtracted from each y coordinate and num2 is added to each x coordinate. Both
        // are read only once, here.
        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // Only num1 has an upper bound and only num2 has a lower bound. For example, num2 = -30
        // becomes -14, so the upright text starts at x = 1.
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
        tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // The spec is added to a local copy of productName, so calling getData twice does not repeat it.
        String name = productName;
        // Spec is added in brackets unless it is null, empty or contains "--".
        if (!TextUtils.isEmpty(spec) && !spec.contains("--")) {
            name += "(" + spec + ")";
        }
        // "0", which is also the default when nothing is saved, means upright. Any other value
        // flips the whole layout 180 degrees.
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {
            // 绘制简体中文
            tsc.addText(15 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    name);

            // The barcode value is printed as plain text above the symbol as well.
            tsc.addText(15 + num2, 45 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "条码:" + productBarcode);

            tsc.add1DBarcode(24 + num2, 80 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0,
                    productBarcode);

            // The price was stored through String.valueOf and is parsed back here. For example,
            // 12.5 becomes "12.5" and parses back to 12.5.
            tsc.addText(15 + num2, 210 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        } else {
            // In the rotated layout the anchors move to the far side: the name is at y 220 and the
            // price at y 25.
            tsc.addText(290 + num2, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    name);
            tsc.addText(290 + num2, 180 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "条码:" + productBarcode);
            tsc.add1DBarcode(270 + num2, 150 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_180, productBarcode);
            tsc.addText(280 + num2, 25 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        }
        // Drawing must finish before PRINT, which outputs one set with count copies.
        tsc.addPrint(1, count); // 打印标签

        // 蜂鸣指令
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响

        // Every getData result also carries a cash drawer pulse.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = tsc.getCommand();
        return datas;

    }

    @Override
    public String toString() {
        // The price appears in its stored text form, for example "12.5".
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
