/*
 * Builds the printer command bytes for one fixed 50 x 30 retail price label: the constructor
 * stores the product values and reads two saved position offsets, and getData turns them into a
 * LabelCommand sequence. getData emits size, gap and clear, then one of two hard-coded text
 * layouts chosen by the saved print-direction preference, then the print, beep and cash-drawer
 * commands. Every text position is shifted by the same two offsets, so one setting moves the whole
 * layout.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class FormatRetail5030_2 extends BaseFormat {
    String productName;
    double productPrice;
    double memberPrice;
    String unit;
    int count;
    String spec;

    /**
     * num2 is added to every x coordinate and num1 is subtracted from every y coordinate in
     * getData, so together they shift the whole layout.
     */
    int num1;
    int num2;

    public FormatRetail5030_2(String productName, double productPrice, String unit, double memberPrice, String spec, int count) {
        this.productName = productName;
        this.productPrice = productPrice;
        this.memberPrice = memberPrice;
        this.unit = unit;
        this.count = count;
        this.spec = spec;

        // Both offsets are read once, with a default of 0, so a later change to the preference
        // only affects labels built after it.
        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);

        //向下调整上限为9，向上调整下限为 -20
        if (num1 > 9)
            num1 = 9;
        // Worked clamp: a saved num1 of 12 becomes 9, so the shop name's y is 12 - 9 = 3; a saved
        // num2 of -30 becomes -20, so its x is 200 - 20 = 180.
        if (num2 < -20) {
            num2 = -20;
        }
    }

    @Override
    public Vector<Byte> getData() {
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸，按照实际尺寸设置
        tsc.addSize(50, 30);
        // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);
        // 清除打印缓冲区
        tsc.addCls();
        // 绘制简体中文

        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {
            // Upright layout, used only when the direction preference equals "0" (also its
            // default); each x is a base value plus num2 and each y is a base value minus num1.
            tsc.addText(num2 + 200, 12- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Login.getInstance().getUserInfo().getSv_us_name());

            tsc.addText(num2 + 100, 50- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, productName);

            tsc.addText(num2 + 90, 130- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, TextUtils.isEmpty(unit) ? "" : unit);

            tsc.addText(num2 + 280, 120- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "￥" + Global.getDoubleMoney(productPrice));

            // The member price line is left out only when the value is exactly 0, so a label never
            // shows a zero member price.
            if (memberPrice != 0) {
                tsc.addText(num2 + 280, 160- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "￥" + Global.getDoubleMoney(memberPrice));
            }

            tsc.addText(num2 + 90, 165- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, spec);

            tsc.addText(num2 + 90, 200- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "合格");
        } else {
            // Any direction value other than "0" selects this 180-degree layout, whose base
            // coordinates differ from the upright ones.
            tsc.addText(num2 + 180, 220- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Login.getInstance().getUserInfo().getSv_us_name());

            tsc.addText(num2 + 285, 182- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, productName);

            tsc.addText(num2 + 295, 104- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, TextUtils.isEmpty(unit) ? "" : unit);

            tsc.addText(num2 + 105, 110- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "￥" + Global.getDoubleMoney(productPrice));

            if (memberPrice != 0) {
                tsc.addText(num2 + 105, 70- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "￥" + Global.getDoubleMoney(memberPrice));
            }

            tsc.addText(num2 + 295, 69- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, spec);

            tsc.addText(num2 + 295, 34- num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "合格");

        }

        // Prints count copies of the buffered label, then beeps and pulses the cash-drawer output;
        // getCommand returns all commands added so far in the order they were added.
        tsc.addPrint(1, count);// 打印标签
        // 打印标签后 蜂鸣器响
        tsc.addSound(1, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    @Override
    public String toString() {
        // Returns a JSON-like string holding only the product name and price, each wrapped in
        // single quotes.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
