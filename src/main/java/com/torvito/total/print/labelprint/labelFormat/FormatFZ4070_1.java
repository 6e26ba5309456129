/*
 * Builds the printer command stream for a 40x70 certificate label: heading, product name, style
 * number, color, size, grade, four wash-care icons, a CODE128 barcode and the price. One
 * constructor takes the values directly and reads the num1/num2 offsets from shared preferences.
 * The other copies them from a LabelPrintEntity and joins color and size with a comma. getData
 * chooses between a two-row name layout and a one-row layout in which every row below the name
 * sits 40 higher. specPart splits the spec on the separator that matches the constructor used.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.LabelPrintEntity;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 40x70mm 服装合格证标签格式，带洗涤方式图标
 */

public class FormatFZ4070_1 extends BaseFormat {

    /**
     * Non-null only after the entity constructor; specPart tests it to choose the comma split.
     */
    private LabelPrintEntity labelPrintEntity;
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    double count;
    /**
     * num1 is subtracted from every y and num2 added to every x; the entity constructor leaves
     * both at 0.
     */
    int num1, num2;

    public FormatFZ4070_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double count) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        this.count = count;

        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // Caps num1 at 19 so the heading at y 20 - num1 stays at y 1 or lower down the label.
        if (num1 > 19) {
            num1 = 19;
        }

        // Floors num2 at -24 so the first wash icon, at x num2 + 25, starts no further left than x
        // 1.
        if (num2 < -24) {
            num2 = -24;
        }
    }

    /**
     * Reads no offset preferences, and no shop name is taken since this label does not print one.
     */
    public FormatFZ4070_1(LabelPrintEntity labelPrintEntity) {
        this.labelPrintEntity = labelPrintEntity;
        productName = labelPrintEntity.getProductName();
        productCode = labelPrintEntity.getProductCode();

        // Joins color and size with a comma: "Red" and "XL" give "Red,XL", and a missing size
        // gives "Red,".
        productSpec = (TextUtils.isEmpty(labelPrintEntity.getProductColor())
                ? "" : labelPrintEntity.getProductColor()) + ","
                + (TextUtils.isEmpty(labelPrintEntity.getProductSize())
                ? "" : labelPrintEntity.getProductSize());
        // When both values are empty only the comma remains; it is reset to empty so specPart
        // returns blanks.
        if (productSpec.equals(",")) {
            productSpec = "";
        }

        productPrice = labelPrintEntity.getProductPrice();
        productBarcode = labelPrintEntity.getProductBarcode();
        count = labelPrintEntity.getCount();
    }

    @Override
    public Vector<Byte> getData() {
        // A trimmed product code of "0" is replaced by the barcode value before encoding,
        // overwriting the field.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸，按照实际尺寸设置
        tsc.addSize(40, 70);
        // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);
        // 清除打印缓冲区
        tsc.addCls();
        // 打印文字
        tsc.addText(num2 + 130, 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "合格证");//合格证

        int index = 0;
        // Names longer than 16 by ByteUtils.getWordCount get two rows, split where a prefix first
        // exceeds 13. The loop stops before the full length, so if no shorter prefix qualifies,
        // index stays 0 and the first row holds only the label text.
        if (ByteUtils.getWordCount(productName) > 16) {
            for (int i = 0; i < productName.length(); i++) {
                if (ByteUtils.getWordCount(productName.substring(0, i)) > 13) {
                    index = i;
                    break;
                }
            }
            // 打印文字
            tsc.addText(num2 + 45, 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.name_) + productName.substring(0, index));//名称
            // Six spaces pad the continuation row; every row after it sits 40 lower than in the
            // one-row branch.
            tsc.addText(num2 + 45, 100 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "      " + productName.substring(index));//名称

            // 打印文字
            tsc.addText(num2 + 45, 140 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "款号: " + productBarcode);//款号

            // Color and size come from splitting the spec: on the comma for the entity
            // constructor, on one space otherwise.
            String color = specPart(0);
            // 打印文字
            tsc.addText(num2 + 45, 180 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "颜色: " + color);//颜色

            String size = specPart(1);
            // 打印文字
            tsc.addText(num2 + 45, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "尺码: " + size);//尺码

            tsc.addText(num2 + 45, 260 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "等级: 合格品");//等级
            tsc.addText(num2 + 45, 300 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "洗涤方式");

            //绘制图片
            tsc.addBitmap(num2 + 25, 340  - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50,
                    BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.jinzhijixi));
            // The four icons share one row and are passed width 50 each, spaced 70 apart from x
            // num2 + 25 to num2 + 235.
            tsc.addBitmap(num2 + 95, 340 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50,
                    BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bukepiaoxi));
            tsc.addBitmap(num2 + 165, 340 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50,
                    BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.thirtyduxidi));
            tsc.addBitmap(num2 + 235, 340 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50,
                    BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.yundou));

            // 绘制条形码
            tsc.add1DBarcode(num2 + 35, 420 - num1, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

            // The formatted price is followed by 元; a productPrice that does not parse makes
            // Double.parseDouble throw.
            tsc.addText(num2 + 80, 540 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "价格: " + Global.getDoubleMoney(Double.parseDouble(productPrice)) + "元");//价格
        } else {
            // One-row layout: the whole name prints at y 60 and the style number moves up to y
            // 100.
            tsc.addText(num2 + 45, 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.name_) + productName);//名称

            // 打印文字
            tsc.addText(num2 + 45, 100 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "款号: " + productBarcode);//款号

            String color = specPart(0);
            // 打印文字
            tsc.addText(num2 + 45, 140 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "颜色: " + color);//颜色

            String size = specPart(1);
            // 打印文字
            tsc.addText(num2 + 45, 180 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "尺码: " + size);//尺码

            tsc.addText(num2 + 45, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "等级: 合格品");//等级
            tsc.addText(num2 + 45, 260 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "洗涤方式");

            //绘制图片
            tsc.addBitmap(num2 + 25, 300 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50,
                    BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.jinzhijixi));
            tsc.addBitmap(num2 + 95, 300 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50,
                    BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bukepiaoxi));
            tsc.addBitmap(num2 + 165, 300 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50,
                    BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.thirtyduxidi));
            tsc.addBitmap(num2 + 235, 300 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50,
                    BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.yundou));

            // 绘制条形码
            tsc.add1DBarcode(num2 + 35, 380 - num1, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

            // The price sits at 500 - num1 here, compared with 540 - num1 in the two-row layout.
            tsc.addText(num2 + 80, 500 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "价格: " + Global.getDoubleMoney(Double.parseDouble(productPrice)) + "元");//价格
        }

        // count is truncated to int for the copies argument, so 2.7 prints 2.
        tsc.addPrint(1, (int) count);
        // 开启蜂鸣器
        tsc.addSound(1, 100);
        // Appends a cash-drawer command after the sound command on every job.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * Returns part i (0 for color, 1 for size) of productSpec, or empty unless the split gives
     * exactly two parts. For entity specs the -1 limit keeps trailing empties, so "Red," gives
     * color Red and a blank size. A directly given spec is split on a space, which drops trailing
     * empties, so "Red " gives one part and both values blank.
     */
    private String specPart(int i) {
        String[] parts = labelPrintEntity != null ? productSpec.split(",", -1) : productSpec.split(" ");
        return parts.length == 2 ? parts[i] : "";
    }

    @Override
    public String toString() {
        // Debug string of four fields; productBarcode and count are not included.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
