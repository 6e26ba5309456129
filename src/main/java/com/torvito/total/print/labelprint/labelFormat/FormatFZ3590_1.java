/*
 * Builds the printer command bytes for a 35 by 90 label that shows the shop name, the product name
 * (split over two rows when long), the style number, colour, size, grade, a CODE128 barcode and
 * the price. Both constructors fill the product fields. Only the constructor that takes separate
 * values also reads the user's up/down and left/right offsets from shared preferences, so labels
 * built from a LabelPrintEntity print with no shift. getData then picks an upright or a 180-degree
 * layout from a stored direction setting. It places each item at a fixed coordinate moved by those
 * offsets, then adds the print, beep and cash-drawer commands and returns the bytes.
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

public class FormatFZ3590_1 extends BaseFormat {
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    private LabelPrintEntity labelPrintEntity;
    double count;
    String shopName;

    /**
     * num1 is subtracted from every y coordinate in getData and num2 is added to every x
     * coordinate; both stay 0 unless the value-based constructor loads them.
     */
    int num1 = 0;
    int num2 = 0;

    /**
     * The price is kept as String.valueOf of the double, so 12.5 becomes "12.5", and getData
     * parses it back; countNum is later cut down to a whole number of copies.
     */
    public FormatFZ3590_1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, double countNum, String shopName) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = countNum;
        this.shopName = shopName;
        num1 = (int) MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_UP_DOWN, 0);
        num2 = (int) MySharedPreferences.getData(FzRetailLabelSettingDialog.PRINT_CHANGE_NUM, 0);
        // The limits keep the smallest upright coordinates positive. A num1 above 39 becomes 39,
        // so the shop name's y is 40 - 39 = 1, and a num2 below -34 becomes -34, so the barcode's
        // x is 35 - 34 = 1. Values in the other direction are not limited.
        if (num1 > 39) {
            num1 = 39;
        }
        if (num2 < -34) {
            num2 = -34;
        }

    }

    /**
     * All fields, including the price string, come from the entity, and getData must be able to
     * parse that price as a double; num1 and num2 are not read here and stay 0.
     */
    public FormatFZ3590_1(LabelPrintEntity labelPrintEntity) {
        this.labelPrintEntity = labelPrintEntity;
        productName = labelPrintEntity.getProductName();
        productCode = labelPrintEntity.getProductCode();
        String productColor = TextUtils.isEmpty(labelPrintEntity.getProductColor()) ? "" : labelPrintEntity.getProductColor();
        String productSize = TextUtils.isEmpty(labelPrintEntity.getProductSize()) ? "" : labelPrintEntity.getProductSize();
        // The colour and size are joined with a space. When both are empty the result is " " and
        // is reset to "".
        productSpec = productColor + " " + productSize;
        if (productSpec.equals(" ")) {
            productSpec = "";
        }
        productPrice = labelPrintEntity.getProductPrice();
        productBarcode = labelPrintEntity.getProductBarcode();
        count = labelPrintEntity.getCount();
        shopName = labelPrintEntity.getShopName();

    }


    /**
     * 获取标签打印数据
     */
    @Override
    public Vector<Byte> getData() {

        // productCode must be non-null here. A code of "0", with surrounding spaces ignored, is
        // replaced by the barcode so the CODE128 barcode has something to encode. The field itself
        // changes, so later calls and toString see the barcode value.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        //创建标签指令对象
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(35, 90); //设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); //设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区

        // 绘制简体中文
        //左边打印
        if (MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0").equals("0")) {

            // A direction setting of "0", which is also the default when nothing is stored,
            // selects this upright layout; any other stored value selects the 180-degree layout
            // below. The rows after the shop name step down by 50 in y, from 90 to 340.
            tsc.addText(100 + num2, 40 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    shopName);

            // A long name is split over two rows. The loop grows a prefix one character at a time
            // and stops at the first length whose word count passes 13, so that character ends the
            // first row. If each character counted as one, a 15-character name would give index
            // 14: 14 characters on the first row and 1 on the second.
            if (ByteUtils.getWordCount(productName) > 14) {
                //因为一个汉字等于两个英文 所以上面的分行是按着汉字，然后下面的fei行多退一格。简单实用。
                int index = 0;
                for (int i = 0; i <= productName.length(); i++) {
                    if (ByteUtils.getWordCount(productName.substring(0, i)) > 13) {
                        index = i;
                        break;
                    }

                }

                tsc.addText(45 + num2, 90 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        Global.getResourceString(R.string.name_) + productName.substring(0, index));  //显示的字符串可以是字符串、公式或字段
                // The remainder is indented by six spaces so it starts under the text that follows
                // the name label on the row above.
                tsc.addText(45 + num2, 140 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "      " + productName.substring(index));

            } else {

                tsc.addText(45 + num2, 90 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        Global.getResourceString(R.string.name_) + productName);  //显示的字符串可以是字符串、公式或字段
                // A short name still fills the second row, but only with spaces.
                tsc.addText(45 + num2, 140 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "      ");
            }

            tsc.addText(45 + num2, 190 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "款号:" + productBarcode);  //显示的字符串可以是字符串、公式或字段

            // Colour and size come from splitting the spec on spaces and print only when exactly
            // two parts result. "Red L" gives Red and L, and " L" gives an empty colour and L.
            // "Red " (split drops the trailing empty part), "" and "Dark Red L" print both blank.
            tsc.addText(45 + num2, 240 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.color_) + (productSpec.split(" ").length == 2 ? productSpec.split(" ")[0] : ""));



            tsc.addText(45 + num2, 290 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.size_) + (productSpec.split(" ").length == 2 ? productSpec.split(" ")[1] : ""));


            tsc.addText(45 + num2, 340 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.level_) + Global.getResourceString(R.string.standard));

            // The barcode is 80 high with human-readable text, and with num2 at its floor of -34
            // it starts at x = 1. The price row after it runs productPrice through
            // Double.parseDouble, so a non-numeric or null price throws before any bytes are
            // returned.
            tsc.add1DBarcode(35 + num2, 420 - num1, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

            //价格
            tsc.addText(60 + num2, 550 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_2,
                    Global.getResourceString(R.string.price_) + Global.getDoubleMoney(Double.parseDouble(productPrice)));  //显示的字符串可以是字符串、公式或字段
        } else {


            // The rotated layout mirrors the upright one: text is drawn at 180 degrees and the
            // rows run from y 662 down to 152. num1 and num2 still move items in the same printer
            // direction, so on this layout they shift the content the opposite way to how the text
            // reads.
            tsc.addText(150 + num2, 662 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    shopName);

            // 商品名称
            if (ByteUtils.getWordCount(productName) > 14) {
                //因为一个汉字等于两个英文 所以上面的分行是按着汉字，然后下面的fei行多退一格。简单实用。
                int index = 0;
                for (int i = 0; i <= productName.length(); i++) {
                    if (ByteUtils.getWordCount(productName.substring(0, i)) > 13) {
                        index = i;
                        break;
                    }

                }

                tsc.addText(105 + num2, 612 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        Global.getResourceString(R.string.name_) + productName.substring(0, index));  //显示的字符串可以是字符串、公式或字段
                tsc.addText(105 + num2, 562 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "      " + productName.substring(index));

            } else {

                tsc.addText(105 + num2, 612 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        Global.getResourceString(R.string.name_) + productName);  //显示的字符串可以是字符串、公式或字段
                tsc.addText(105 + num2, 562 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "      ");
            }

            // 款号
            tsc.addText(105 + num2, 512 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "款号:" + productBarcode);  //显示的字符串可以是字符串、公式或字段

            // 颜色
            tsc.addText(105 + num2, 462 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.color_) + (productSpec.split(" ").length == 2 ? productSpec.split(" ")[0] : ""));

            // 尺寸
            tsc.addText(105 + num2, 412 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.size_) + (productSpec.split(" ").length == 2 ? productSpec.split(" ")[1] : ""));

            // 等级
            tsc.addText(105 + num2, 362 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.level_) + Global.getResourceString(R.string.standard));

            // 条形码
            tsc.add1DBarcode(115 + num2, 282 - num1, LabelCommand.BARCODETYPE.CODE128, 80, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_180, productCode);

            //价格
            tsc.addText(90 + num2, 152 - num1, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_180,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_2,
                    Global.getResourceString(R.string.price_) + Global.getDoubleMoney(Double.parseDouble(productPrice)));  //显示的字符串可以是字符串、公式或字段

        }

        // The cast drops any fraction of count, so 2.9 prints 2 copies and any count below 1 gives
        // 0.
        tsc.addPrint(1,
                (int) count); //打印标签，份数为 count
        tsc.addSound(1, 100); //打印标签后 蜂鸣器鸣叫
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // Size, gap and clear are added before any content and the print command after it, so the
        // content is drawn into a cleared buffer of the set size before it prints.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * Gives a JSON-like string with single-quoted values for the name, code, spec and price only;
     * the code shows any "0" replacement that getData has already made.
     */
    @Override
    public String toString() {
        return "{" +
                "\"productName\":" + "'" + productName + '\'' +
                ", " + "\"productCode\":" + "'" + productCode + '\'' +
                ", " + "\"productSpec\":" + "'" + productSpec + '\'' +
                ", " + "\"productPrice\":" + "'" + productPrice + '\'' +
                '}';
    }
}
