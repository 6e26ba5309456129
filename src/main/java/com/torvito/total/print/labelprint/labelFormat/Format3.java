/*
 * Builds a tall 40 by 70 label. It holds a title, then name, code, colour, size, a fixed grade
 * line and a care heading. Below those come four care-symbol bitmaps from app resources, a CODE128
 * barcode and the price. Text rows run down from y 60 in 40-dot steps to y 260. The bitmaps sit at
 * y 300, the barcode at y 380 and the price at y 500. getData also overwrites productSpec and
 * productCode on the instance, which toString then reflects.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * Description : 尺码款
 */
public class Format3 extends BaseFormat {
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    int count;

    public Format3(String productName, String productBarcode, String productCode, String productSpec, double productPrice, int count) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;

    }

    @Override
    public Vector<Byte> getData() {
        // Truncation happens before the comma split below, so a long spec can lose part of its
        // size. For example, "red,XXLARGE" (11 characters) becomes "red,XXLAR".
        if (productSpec != null && productSpec.length() > 10) {
            productSpec = productSpec.substring(0, 9);
        }
        // A code that trims to "0" is replaced by the barcode value; the replaced value then feeds
        // both the code line and the barcode.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 70); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文

        tsc.addText(130, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "合格证");

        tsc.addText(45, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "品名: " + productName);
        tsc.addText(45, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "货号: " + productCode);
        // Colour and size come from splitting the spec on commas. "red,XL" gives colour red and
        // size XL, while a spec with no comma or with three parts leaves both values blank after
        // their labels.
        tsc.addText(45, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "颜色: " + (productSpec.split(",").length == 2 ? productSpec.split(",")[0] : ""));
        tsc.addText(45, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "尺码: " + (productSpec.split(",").length == 2 ? productSpec.split(",")[1] : ""));
        tsc.addText(45, 220, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "等级: 合格品");
        tsc.addText(45, 260, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "洗涤方式");

        // 绘制图片
        Bitmap b = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.jinzhijixi);
        // Each call decodes four bitmaps from resources and places them 70 dots apart at y 300 (x
        // 25, 95, 165, 235), each drawn with width 50.
        tsc.addBitmap(25, 300, LabelCommand.BITMAP_MODE.OVERWRITE, 50, b);
        Bitmap b2 = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bukepiaoxi);
        tsc.addBitmap(95, 300, LabelCommand.BITMAP_MODE.OVERWRITE, 50, b2);
        Bitmap b3 = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.thirtyduxidi);
        tsc.addBitmap(165, 300, LabelCommand.BITMAP_MODE.OVERWRITE, 50, b3);
        Bitmap b4 = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.yundou);
        tsc.addBitmap(235, 300, LabelCommand.BITMAP_MODE.OVERWRITE, 50, b4);

        // The barcode sits at y 380 with height 80, below the bitmap row, and encodes the possibly
        // substituted productCode.
        tsc.add1DBarcode(35, 380, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL,
                LabelCommand.ROTATION.ROTATION_0, productCode);
        // The price string is parsed back to a double and formatted by Global.getDoubleMoney
        // before the currency suffix is appended.
        tsc.addText(80, 500, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "价格: " + Global.getDoubleMoney(Double.parseDouble(productPrice)) + "元");

        // count is passed as the copy count; the sound and cash-drawer commands follow the print
        // so that they come after the labels.
        tsc.addPrint(1, count); // 打印标签
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        return tsc.getCommand();
    }

    @Override
    public String toString() {
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
