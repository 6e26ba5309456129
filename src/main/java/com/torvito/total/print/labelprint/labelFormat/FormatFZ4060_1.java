/*
 * Builds the printer command stream for a 40x60 label: shop name, product name over one or two
 * rows, style number, color, size, grade, a CODE128 barcode and the price. One constructor takes
 * the values directly and reads the row offset num1 and column offset num2 from shared
 * preferences. The other copies the values from a LabelPrintEntity, joining color and size with
 * one space. getData picks the upright or the 180-degree layout from a preference, subtracts num1
 * from every y and adds num2 to every x. It ends with print, beep and cash-drawer commands and
 * returns the collected bytes.
 */
package com.torvito.total.print.labelprint.labelFormat;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.LabelPrintEntity;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 40x60mm 服装零售标签格式，支持正向和180度旋转打印
 */

public class FormatFZ4060_1 extends BaseFormat {

    /**
     * Held only by the entity constructor; getData works from the copied fields and never reads
     * this reference.
     */
    private LabelPrintEntity labelPrintEntity;
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    /**
     * Number of copies, truncated to int when the print command is built.
     */
    double count;
    String shopName;
    /**
     * num1 moves every row up and num2 moves every column right; only the field-based constructor
     * reads them, so after the entity constructor both stay 0.
     */
    int num1, num2;

    /**
     * The price is stored as String.valueOf of the double, so 59.9 becomes "59.9" for getData to
     * parse back; productSpec is split in getData on a single space into color and size.
     */
    public FormatFZ4060_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double count, String shopName) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;
        this.shopName = shopName;

        num1 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // Caps num1 at 19 so the upright shop name, drawn at y 20 - num1, never goes above y 1.
        if (num1 > 19) {
            num1 = 19;
        }

        // Floors num2 at -33 so the leftmost upright item, the barcode at x num2 + 35, starts no
        // further left than x 2; num1 has no lower bound and num2 no upper bound.
        if (num2 < -33) {
            num2 = -33;
        }
    }

    /**
     * Copies every printed value from the entity, including shopName, and reads no offsets from
     * preferences.
     */
    public FormatFZ4060_1(LabelPrintEntity labelPrintEntity) {
        this.labelPrintEntity = labelPrintEntity;
        productName = labelPrintEntity.getProductName();
        productCode = labelPrintEntity.getProductCode();

        productSpec = (TextUtils.isEmpty(labelPrintEntity.getProductColor())
                ? "" : labelPrintEntity.getProductColor()) + " "
                + (TextUtils.isEmpty(labelPrintEntity.getProductSize())
                ? "" : labelPrintEntity.getProductSize());
        // When both color and size are empty the join leaves only the separator, so a bare " " is
        // reset to empty so no stray separator prints.
        if (productSpec.equals(" ")) {
            productSpec = "";
        }

        productPrice = labelPrintEntity.getProductPrice();
        productBarcode = labelPrintEntity.getProductBarcode();
        count = labelPrintEntity.getCount();
        shopName = labelPrintEntity.getShopName();

    }

    @Override
    public Vector<Byte> getData() {
        // A product code of "0" after trimming is treated as absent, and the barcode value is
        // encoded instead; this overwrites the field, so toString afterwards shows the substituted
        // code.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        // Commands are appended in order: size, gap and clear come before any drawing, and print,
        // sound and drawer commands come after every element.
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸，按照实际尺寸设置
        tsc.addSize(40, 60);
        // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);
        // 清除打印缓冲区
        tsc.addCls();

        // The preference value "0", which is also the default when unset, selects the upright
        // layout; any other value selects the 180-degree layout, whose rows run from y 440 down to
        // y 50.
        boolean isPrintUD = MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0");
        if (isPrintUD) {
            // 打印文字
            tsc.addText(num2 + 100, 20 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, shopName);//店铺名称
            // Stays 0 unless the name is longer than 16 by ByteUtils.getWordCount, in which case
            // it becomes the split point between the two name rows.
            int index = 0;
            if (ByteUtils.getWordCount(productName) > 16) {
                for (int i = 0; i <= productName.length(); i++) {
                    // Finds the first index whose prefix exceeds 15 by ByteUtils.getWordCount, so
                    // line one holds the prefix up to that index and line two the rest; the
                    // whole name is checked too, so it never moves to line two entire.
                    if (ByteUtils.getWordCount(productName.substring(0, i)) > 15) {
                        index = i;
                        break;
                    }
                }
                // 打印文字
                tsc.addText(num2 + 45, 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.name_) + productName.substring(0, index));//名称
                // The continuation row is padded with six leading spaces.
                tsc.addText(num2 + 45, 100 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "      " + productName.substring(index));//名称
            } else {
                tsc.addText(num2 + 45, 60 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.name_) + productName);//名称
                // With a short name the second name row prints only spaces; the rows below keep
                // their fixed y positions either way.
                tsc.addText(num2 + 45, 100 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "      ");//名称
            }


            // 打印文字
            tsc.addText(num2 + 45, 140 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "款号:" + productBarcode);//款号

            // Color and size are read by splitting on a single space, matching the separator the
            // entity constructor joins them with; only a spec with exactly one space yields both.
            String color = productSpec.split(" ").length == 2 ? productSpec.split(" ")[0] : "";
            // 打印文字
            tsc.addText(num2 + 45, 180 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.color_) + color);//颜色

            // Example: "Red XL" splits into two parts, giving color Red and size XL. From the
            // entity with no size the spec is "Red ", which split(" ") turns into one part, so
            // color and size both print blank.
            String size = productSpec.split(" ").length == 2 ? productSpec.split(" ")[1] : "";
            // 打印文字
            tsc.addText(num2 + 45, 220 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.size_) + size);//尺码

            tsc.addText(num2 + 45, 260 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.level_) + Global.getResourceString(R.string.standard));//等级

            // 绘制条形码
            tsc.add1DBarcode(num2 + 35, 300 - num1, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

            // A productPrice that is not a number makes Double.parseDouble throw, so getData
            // returns no command bytes.
            tsc.addText(num2 + 80, 410 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.price_) + Global.getDoubleMoney(Double.parseDouble(productPrice)));//价格
        } else {
            // 打印文字
            tsc.addText(num2 + 205, 440 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, shopName);//店铺名称
            // Same split search as the upright branch; in the rotated layout the first name row
            // sits at y 400 and the continuation at y 360.
            int index = 0;
            if (ByteUtils.getWordCount(productName) > 16) {
                for (int i = 0; i <= productName.length(); i++) {
                    if (ByteUtils.getWordCount(productName.substring(0, i)) > 15) {
                        index = i;
                        break;
                    }
                }
                // 打印文字
                tsc.addText(num2 + 260, 400 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.name_) + productName.substring(0, index));//名称
                tsc.addText(num2 + 260, 360 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "      " + productName.substring(index));//名称
            } else {
                tsc.addText(num2 + 260, 400 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.name_) + productName);//名称
                tsc.addText(num2 + 260, 360 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "      ");//名称
            }


            // 打印文字
            tsc.addText(num2 + 260, 320 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "款号:" + productBarcode);//款号

            String color = productSpec.split(" ").length == 2 ? productSpec.split(" ")[0] : "";
            // 打印文字
            tsc.addText(num2 + 260, 280 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.color_) + color);//颜色

            String size = productSpec.split(" ").length == 2 ? productSpec.split(" ")[1] : "";
            // 打印文字
            tsc.addText(num2 + 260, 240 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.size_) + size);//尺码

            tsc.addText(num2 + 260, 200 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.level_) + Global.getResourceString(R.string.standard));//等级

            // 绘制条形码
            tsc.add1DBarcode(num2 + 270, 160 - num1, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_180, productCode);

            // The price is drawn last at the lowest y of this layout, 50 - num1.
            tsc.addText(num2 + 225, 50 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, Global.getResourceString(R.string.price_) + Global.getDoubleMoney(Double.parseDouble(productPrice)));//价格
        }
        // Copies come from count cast to int, so 2.7 prints 2 copies and any value below 1 gives
        // 0.
        tsc.addPrint(1, (int) count);
        // 开启蜂鸣器
        tsc.addSound(1, 100);
        // Appends a cash-drawer command after the sound command, on every label job.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    @Override
    public String toString() {
        // Debug string of four fields; productBarcode, count and shopName are not included.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
