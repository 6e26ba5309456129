/*
 * Turns one product's fields into gprinter LabelCommand bytes for a 40 by 80 label. Either
 * constructor fills the same package-private fields and then calls readOffsets, which loads and
 * clamps the two saved offsets. getData reads those fields and adds size, gap and clear commands.
 * It then lays out the text rows, four resource bitmaps and the barcode, and ends with print,
 * beeper and cash-drawer commands. getData overwrites productCode when it is "0", so later calls
 * and toString see the barcode value instead.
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
 * Builds the 40x80 label: a title, the product fields, care-symbol bitmaps, a CODE128 barcode of
 * productCode, then price and shop name. Every x is shifted by num2 and every y by minus num1.
 */
public class FormatFZ4080_1 extends BaseFormat {
    /**
     * Stores the price as its Double.toString text, e.g. 12.5 becomes "12.5", which getData parses
     * back before formatting; labelPrintEntity stays null when this constructor is used.
     */
    public FormatFZ4080_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double count, String shopName) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        this.shopName = shopName;
        readOffsets();
    }

    /**
     * num1 is the saved up/down offset and num2 the saved horizontal offset. Both constructors
     * read them.
     */
    private void readOffsets() {
        this.num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        this.num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // The clamps keep the smallest coordinates at 1 dot: the title's y is 20 - num1, which is
        // 1 at num1 19, and the first bitmap's x is 25 + num2, which is 1 at num2 -24. num1 has no
        // lower bound and num2 no upper one.
        if (num1 > 19) {
            num1 = 19;
        }
        if (num2 < -24) {
            num2 = -24;
        }
    }

    /**
     * Set only by the entity constructor, which reads its getters once; getData works from the
     * copied fields.
     */
    private LabelPrintEntity labelPrintEntity;

    public FormatFZ4080_1(LabelPrintEntity printEntity) {
        this.labelPrintEntity = printEntity;
        this.productName = labelPrintEntity.getProductName();
        this.productCode = labelPrintEntity.getProductCode();
        // Joins color and size with a space. A color of "red" and no size gives "red ".
        this.productSpec = (TextUtils.isEmpty(labelPrintEntity.getProductColor()) ? "" : labelPrintEntity.getProductColor()) +
                " " + (TextUtils.isEmpty(labelPrintEntity.getProductSize()) ? "" : labelPrintEntity.getProductSize());

        // When both color and size are empty only the joining space is left; it is reset to "" so
        // the spec splits into one part and neither the color row nor the size row gets a value.
        if (productSpec.equals(" ")) {
            productSpec = "";
        }
        // The entity's price string is kept as is; getData throws NumberFormatException if it does
        // not parse as a double.
        this.productPrice = labelPrintEntity.getProductPrice();
        this.productBarcode = labelPrintEntity.getProductBarcode();
        this.count = labelPrintEntity.getCount();
        this.shopName = labelPrintEntity.getShopName();
        readOffsets();
    }

    /**
     * Filled by the constructors and read only by getData and toString.
     */
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    double count;
    String shopName;
    int num1;
    int num2;

    @Override
    public Vector<Byte> getData() {
        // A product code of "0", spaces ignored, is replaced by the barcode so the CODE128 symbol
        // still has data; the field itself changes, so the swap persists.
        if (productCode.trim().equals("0"))
            this.productCode = productBarcode;
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸，按照实际尺寸设置
        tsc.addSize(40, 80);
        // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);
        // 清除打印缓冲区
        tsc.addCls();

        // With zero offsets the title prints at (130, 20).
        tsc.addText(40 + num2 + 90, 40 - 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "合格证");
        // Names whose ByteUtils.getWordCount exceeds 16 are split over two rows 40 dots apart;
        // because the whole name counts over 16, the loop always finds a split index no larger
        // than the name's length.
        if (ByteUtils.getWordCount(productName) > 16) {

            // 品名过长时拆成两行
            int length = 0;
            // length becomes the first index whose prefix counts over 15. The whole name is
            // checked too, so a name whose last character takes it over 15 stays on line one.
            for (int i = 0; i <= productName.length(); i++) {
                String pro = productName.substring(0, i);
                if (ByteUtils.getWordCount(pro) > 15) {
                    length = i;
                    break;
                }
            }
            tsc.addText(40 + num2 + 5, 120 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "品名: " + productName.substring(0, length));
            tsc.addText(40 + num2 + 5, 160 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "      " + productName.substring(length));

        } else {
            tsc.addText(40 + num2 + 5, 120 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "品名: " + productName);
            // Short names still send a text command at the second-row position, holding only six
            // spaces.
            tsc.addText(40 + num2 + 5, 160 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "      ");
        }

        // Rows sit 40 dots apart: with zero offsets the name, its second line, style number,
        // color, size, grade and the washing heading fall at y 60, 100, 140, 180, 220, 260 and
        // 300.
        tsc.addText(40 + num2 + 5, 200 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "款号: " + productBarcode);

        // Color and size are taken only when productSpec splits on a space into exactly two parts.
        // The entity constructor joins them with a space to match.
        tsc.addText(40 + num2 + 5, 240 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "颜色: " + ((productSpec.split(" ").length) == 2 ? productSpec.split(" ")[0] : ""));
        // Example: "red L" prints color red and size L; " L" splits into "" and "L", so only the
        // size shows; a color containing its own space gives three parts and leaves both rows
        // blank.
        tsc.addText(40 + num2 + 5, 280 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "尺码: " + ((productSpec.split(" ").length) == 2 ? productSpec.split(" ")[1] : ""));
        tsc.addText(40 + num2 + 5, 320 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "等级: 合格品");

        tsc.addText(40 + num2 + 5, 360 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "洗涤方式");
        // All four bitmaps share y 340 - num1 and step 70 dots right from x 25 + num2, each with
        // width argument 50, leaving 20 dots between them; each is decoded from resources on every
        // getData call.
        tsc.addBitmap(40 + num2 + 5 - 10 - 10, 360 + 40 - 60 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50, BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.jinzhijixi));
        tsc.addBitmap(40 + num2 + 5 - 10 - 10 + 70, 360 + 40 - 60 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50, BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bukepiaoxi));
        tsc.addBitmap(40 + num2 + 5 - 10 - 10 + 140, 360 + 40 - 60 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50, BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.thirtyduxidi));
        tsc.addBitmap(40 + num2 + 5 - 10 - 10 + 210, 360 + 40 - 60 - num1, LabelCommand.BITMAP_MODE.OVERWRITE, 50, BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.yundou));
        // 绘制条形码

        tsc.add1DBarcode(40 + num2 + 5 - 10, 480 - 60 - num1, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

        // Price and shop name sit 35 dots apart at x 80 + num2, below the 80-dot-high barcode that
        // starts at y 420 - num1.
        tsc.addText(40 + num2 + 40, 595 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "价格: " + Global.getDoubleMoney(Double.parseDouble(productPrice)) + "元");
        tsc.addText(40 + num2 + 40, 630 - 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
        // 打印标签
        tsc.addPrint(1, (int) count);
        // 打印标签后 蜂鸣器响
        tsc.addSound(1, 100);
        //打开钱箱,下面是控制参数，按照实际需求设置
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The copy count passed to addPrint is (int) count, which truncates, so 2.9 prints 2
        // labels.
        return tsc.getCommand();
    }


    @Override
    public String toString() {
        // Lists only name, code, spec and price, each value in single quotes after a double-quoted
        // key; barcode, count and shop name are left out.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
