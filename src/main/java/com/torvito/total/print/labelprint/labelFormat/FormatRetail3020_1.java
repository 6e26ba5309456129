/*
 * Builds printer commands for a 30 by 20 retail label. The label shows the name with the spec
 * appended, the code, a CODE128 barcode of that code and the formatted price. Position offsets are
 * read and clamped once, in the constructor. The print direction is read on every getData call, so
 * a direction change applies at once, while an offset change needs a new instance. The count field
 * sets how many copies are printed.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.constant.Constant;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 打印标签格式
 */
public class FormatRetail3020_1 extends BaseFormat {
    String productName;
    String productPrice;
    String productBarcode;
    String spec;
    int count;
    /**
     * num1 is the vertical offset and is subtracted from every y. num2 is the horizontal offset
     * and is added to every x.
     */
    int  num1,num2;
    public FormatRetail3020_1(String productName, String productBarcode, double productPrice, int count, String spec) {
        super();
        this.productName = productName;
        this.spec = spec;
        // The price is kept as text and parsed back in getData; the String.valueOf output of a
        // double parses back to the same value.
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN,0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM,0);
        // Only the upper bound of num1 and the lower bound of num2 are limited. Example: a stored
        // up-down value of 12 becomes 9, so the upright name row sits at y 1 instead of -2.
        if (num1>9){
            num1=9;
        }
        if (num2<-9){
            num2=-9;
        }
    }

    @Override
    public Vector<Byte> getData() {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(30, 20);
        tsc.addGap(2);
        tsc.addCls();
        // A spec that contains "--" is not added to the name. The spec is added to a local copy,
        // so the stored name stays the same across calls to getData.
        String name = productName;
        if (!TextUtils.isEmpty(spec) && !spec.contains("--")){
            name +="("+spec+")";
        }
        // Direction "0", which is also the default when nothing is stored, selects the upright
        // layout. Any other value selects the 180-degree layout with mirrored coordinates.
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {
            tsc.addText(10 + num2, 10 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "品名:" + name);
            tsc.addText(10 + num2, 38 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "编码:" + productBarcode);
            // A barcode 40 high with readable text underneath, encoding the same code printed on
            // the row above.
            tsc.add1DBarcode(24 + num2, 66 - num1, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productBarcode);
            tsc.addText(10 + num2, 130 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        } else {
            tsc.addText(220 + num2, 143 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "品名:" + name);
            tsc.addText(220 + num2, 115 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "编码:" + productBarcode);
            tsc.add1DBarcode(215 + num2, 87 - num1, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_180, productBarcode);
            tsc.addText(220 + num2, 23 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        }
        // count copies of the same label come from this one command set.
        tsc.addPrint(1, count);
        tsc.addSound(1, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    @Override
    public String toString() {
        // Only the name and price are included; barcode, spec and count are left out.
        return "{\"productName\":'" + productName + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
