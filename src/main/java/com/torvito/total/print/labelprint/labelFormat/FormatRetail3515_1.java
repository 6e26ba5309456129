/*
 * Builds the printer command bytes for a 35 by 15 label that carries the product name, with its
 * spec in brackets, and a CODE128 barcode. The constructor stores the product data and reads two
 * saved position offsets once. getData reads the saved print direction on every call and picks an
 * upright or a 180-degree layout. The price is kept as text but appears only in toString, never on
 * the label.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatRetail3515_1 extends BaseFormat {
    String productName;
    String productPrice;
    String productBarcode;
    int count;
    String spec;
    int num1;
    int num2;

    public FormatRetail3515_1(String productName, String productBarcode, double productPrice, int count, String spec) {
        this.productName = productName;
        this.spec = spec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;

        // These offsets are read only here, so a change to the saved setting reaches only objects
        // built afterwards. num1 is subtracted from every y coordinate and num2 is added to every
        // x coordinate.
        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // Only num1 has an upper bound and only num2 has a lower bound. For example, num1 = 12 and
        // num2 = -20 become 9 and -14, which puts the upright name at (1, 1).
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
        tsc.addSize(35, 15); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // The spec is added to a local copy of productName, so further getData calls on the same
        // object do not add it again.
        String name = productName;
        // A null spec, an empty spec or a spec containing "--" is left off. For example, "Tea"
        // with "500ml" gives "Tea(500ml)", while "Tea" with "--" stays "Tea".
        if (!TextUtils.isEmpty(spec) && !spec.contains("--")) {
            name += "(" + spec + ")";
        }
        // Any saved value other than "0" selects the rotated layout, whose anchors sit toward the
        // opposite side of the label.
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {
            // 绘制简体中文
            tsc.addText(15 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    name);
            tsc.add1DBarcode(24 + num2, 40 - num1, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0,
                    productBarcode);
        } else {
            tsc.addText(235 + num2, 107 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    name);
            tsc.add1DBarcode(235 + num2, 77 - num1, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_180,
                    productBarcode);
        }
        // PRINT must follow every drawing command, or those items miss this label. It prints one
        // set with count copies.
        tsc.addPrint(1, count); // 打印标签

        // 蜂鸣指令
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响

        // The cash drawer pulse is queued after the beep, so every getData result sends it along
        // with the labels.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = tsc.getCommand();
        return datas;

    }

    @Override
    public String toString() {
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
