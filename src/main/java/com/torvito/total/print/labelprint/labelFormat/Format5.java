/*
 * Builds a 40 by 80 label with the same rows as Format3 shifted down by 40 dots. The extra room
 * gives the product name two lines, and a shop-name line appears under the price. getData
 * normalises spec and code in place. It measures the name with ByteUtils.getWordCount to decide
 * where to break it, then appends drawing, print, sound and cash-drawer commands to one
 * LabelCommand and returns its bytes. toString shows the rewritten fields but leaves out shopName.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * Description : 尺码款
 */
public class Format5 extends BaseFormat {
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    int count;
    /**
     * shopName is printed as the last text row at y 570 and is not included in toString.
     */
    String shopName;

    /**
     * Same as Format3 on a 40x80 label, with a two line product name and the shop name printed
     * under the price.
     */
    public Format5(String productName, String productBarcode, String productCode, String productSpec, double productPrice, int count, String shopName) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        this.shopName = shopName;

    }

    @Override
    public Vector<Byte> getData() {
        // A spec over 10 characters is cut to its first 9 before the colour and size split, so the
        // size part can be shortened.
        if (productSpec != null && productSpec.length() > 10) {
            productSpec = productSpec.substring(0, 9);
        }
        // A code that trims to "0" is replaced by the barcode value, which is then shown on the
        // code line and encoded in the barcode.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 80); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文

        tsc.addText(130, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "合格证");
        // The two-line branch runs only when getWordCount of the whole name is above 16. Otherwise
        // the name goes on the first line and the second line gets blank text, so every row below
        // keeps its fixed position.
        if (ByteUtils.getWordCount(productName) > 16) {
            // Long names are split over two lines; with no split point found, the whole name goes on the second line
            int i = 0;
            // i ends as the shortest prefix length whose getWordCount is above 15, and that prefix
            // goes on the first line. Prefixes are tested only up to length minus one characters,
            // so the full name itself is never tested here.
            for (i = 0; i < productName.length(); i++) {
                if (ByteUtils.getWordCount(productName.substring(0, i)) > 15)
                    break;
            }
            // When no tested prefix passes 15, i equals the length. Resetting i to 0 prints the
            // label alone on the first line and the whole name on the second.
            if (i >= productName.length()) {
                i = 0;
            }
            tsc.addText(45, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "品名: " + productName.substring(0, i));
            // The six leading spaces indent the second name line relative to the label on the
            // first line.
            tsc.addText(45, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "      " + productName.substring(i));
        } else {
            tsc.addText(45, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "品名: " + productName);
            tsc.addText(45, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "      ");
        }

        tsc.addText(45, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "货号: " + productCode);
        // Colour and size come from a comma split of the spec. "red,XL" gives red and XL, while
        // any other part count leaves both blank.
        tsc.addText(45, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "颜色: " + (productSpec.split(",").length == 2 ? productSpec.split(",")[0] : ""));
        tsc.addText(45, 220, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "尺码: " + (productSpec.split(",").length == 2 ? productSpec.split(",")[1] : ""));
        tsc.addText(45, 260, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "等级: 合格品");
        tsc.addText(45, 300, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "洗涤方式");


        // 绘制图片
        Bitmap b = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.jinzhijixi);
        // The bitmaps are decoded on every call and placed 70 dots apart at y 340, each with width
        // 50, which is 40 dots lower than in Format3 to make room for the second name line.
        tsc.addBitmap(25, 340, LabelCommand.BITMAP_MODE.OVERWRITE, 50, b);
        Bitmap b2 = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bukepiaoxi);
        tsc.addBitmap(95, 340, LabelCommand.BITMAP_MODE.OVERWRITE, 50, b2);
        Bitmap b3 = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.thirtyduxidi);
        tsc.addBitmap(165, 340, LabelCommand.BITMAP_MODE.OVERWRITE, 50, b3);
        Bitmap b4 = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.yundou);
        tsc.addBitmap(235, 340, LabelCommand.BITMAP_MODE.OVERWRITE, 50, b4);

        // The barcode starts at y 420 with height 80. The price at y 535 and shop name at y 570
        // follow, staying within the 80 mm label.
        tsc.add1DBarcode(35, 420, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL,
                LabelCommand.ROTATION.ROTATION_0, productCode);
        tsc.addText(80, 535, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "价格: " + Global.getDoubleMoney(Double.parseDouble(productPrice)) + "元");
        tsc.addText(80, 570, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                shopName);
        // count is passed as the copy count; sound and cash-drawer commands are appended after the
        // print.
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
