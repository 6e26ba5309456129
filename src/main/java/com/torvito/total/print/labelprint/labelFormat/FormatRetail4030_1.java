/*
 * Builds printer command bytes for a 40 by 30 label. The label shows the name with its spec, a
 * formatted price, a CODE128 barcode of the product code, a date and, when one is given, a
 * warranty day count. The constructor stores the data and takes a one-time snapshot of the two
 * saved position offsets. getData reads the saved direction on each call and draws the same items
 * either upright or rotated 180 degrees, then queues the print, beep and cash-drawer commands.
 * Unlike the other retail formats here, the price stays a double and goes straight to
 * Global.getDoubleMoney.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatRetail4030_1 extends BaseFormat {
    String productName;
    String productCode;
    String date;
    String days;
    int count;
    double productPrice;

    String spec;
    int num1;
    int num2;

    //名称 售价 商品条码 日期 质保天数
    public FormatRetail4030_1(String productName, double productPrice, String productCode, String date, String days, int count, String spec) {
        // The argument order differs from the sibling formats: the price comes before the code,
        // and date and days are kept exactly as the caller's text.
        this.productName = productName;
        this.productCode = productCode;
        this.date = date;
        this.days = days;
        this.productPrice = productPrice;
        this.count = count;
        this.spec=spec;
        // The offsets are read only once, here. num1 shifts every y coordinate down by
        // subtraction, and num2 shifts every x coordinate by addition.
        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // Only num1 has an upper bound and only num2 has a lower bound. With num1 = 15 the top row
        // still sits at y = 10 - 9 = 1.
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
        // The spec is added to a local copy of productName, so a second getData call on the same
        // object does not double it.
        String name = productName;
        // Spec is appended only when it is non-empty and contains no "--". For example, "Soap"
        // with "3pcs" becomes "Soap(3pcs)".
        if (!TextUtils.isEmpty(spec) && !spec.contains("--")) {
            name += "(" + spec + ")";
        }
        // A missing setting defaults to "0", the upright layout. Any other value selects the
        // rotated branch.
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {
            // 绘制简体中文
            tsc.addText(15 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    name);

            // The upright rows start at y 10, 45, 80 and 210. With num1 = 4 they move to 6, 41, 76
            // and 206.
            tsc.addText(15 + num2, 45 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "￥:" + Global.getDoubleMoney(productPrice));

            // The barcode is 90 dots tall and has a readable line under it.
            tsc.add1DBarcode(24 + num2, 80 - num1, LabelCommand.BARCODETYPE.CODE128, 90,
                    LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_0, productCode);

            // The date line is always drawn. Because this is string concatenation, a null date
            // prints as "日期:null".
            tsc.addText(15 + num2, 210 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "日期:" + date);

            // The warranty line is skipped when days is null, empty or "0". For example, "30"
            // prints "质保30天" at x 165 on the date row.
            if (!TextUtils.isEmpty(days) && !days.equals("0"))
                tsc.addText(165 + num2, 210 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "质保" + days + "天");
        } else {
            // The rotated layout reverses the row order: the name is anchored at y 220 and the
            // date at y 20, so the label reads correctly when turned around.
            tsc.addText(290 + num2, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    name);
            tsc.addText(290 + num2, 185 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "￥:" + Global.getDoubleMoney(productPrice));
            tsc.add1DBarcode(285 + num2, 150 - num1, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_180, productCode);
            tsc.addText(290 + num2, 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "日期:" + date);

            if (!TextUtils.isEmpty(days) && !days.equals("0"))
                tsc.addText(165 + num2, 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_180,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "质保" + days + "天");
        }
        // PRINT has to come after all drawing commands. It produces one set with count copies.
        tsc.addPrint(1, count); // 打印标签

        // 蜂鸣指令
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响

        // A cash drawer pulse is sent with every batch of labels.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = tsc.getCommand();
        return datas;

    }

    @Override
    public String toString() {
        // Each key carries the field of the same name: spec under productSpec and the price under
        // productPrice.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + spec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
