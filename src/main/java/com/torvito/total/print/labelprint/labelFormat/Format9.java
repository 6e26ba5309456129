/*
 * Builds the printer command bytes for a tall 35x90 product label: the shop name, a product name
 * that may wrap onto two rows, the product code, a colour and a size from the spec, a grade line,
 * a Code 128 barcode and a double-height price. Captions are read from Android string resources
 * through Global.getResourceString. getData normalises the spec and code in place, adds rows to a
 * LabelCommand from top to bottom in steps of 50 dots, and closes with print, beep and cash-drawer
 * commands before returning the bytes.
 */
package com.torvito.total.print.labelprint.labelFormat;

import com.torvito.total.R;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 格式9   标签三联  35*90
 */

public class Format9 extends BaseFormat {

    String productName, productCode, productSpec, productPrice, productBarcode;
    int count;
    String shopName;

    public Format9(String productName, String productBarcode, String productCode, String productSpec, double productPrice, int count, String shopName) {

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
        // Specs longer than 10 characters are cut to 9 before the comma split below. For example,
        // "abcdefgh,XL" becomes "abcdefgh,", which splits into one part, so both colour and size
        // print blank.
        if (productSpec != null && productSpec.length() > 10)
            productSpec = productSpec.substring(0, 9);

        // A trimmed code of "0" is replaced by the barcode value for both the code line and the
        // barcode, and a null code makes trim throw.
        if (productCode.trim().equals("0"))
            productCode = productBarcode;
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(35, 90); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        tsc.addText(100, 40, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                shopName
        );
        // 名称过长时分两行打印
        if (ByteUtils.getWordCount(productName) > 14){
            int i = 0;
            // Wrapping starts once the whole name's word count passes 14, and the loop then takes
            // the shortest prefix whose count passes 13. With one count per character, a
            // 16-character name splits at i = 14 and puts 2 characters on the second row. The full
            // name is never tested, so a name that only passes 13 at its last character leaves i
            // at its length.
            for (i = 0; i < productName.length(); i++){
                if (ByteUtils.getWordCount(productName.substring(0,i)) > 13)
                    break;
            }
            // 未找到分割点时整个名称放在第二行
            if (i >= productName.length())
                i = 0;
            tsc.addText(45, 90, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.name_) + productName.substring(0,i)
            );
            tsc.addText(45, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "      " + productName.substring(i)
            );
        }else {
            tsc.addText(45, 90, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.name_) + productName
            );
            tsc.addText(45, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "      "
            );
        }

        tsc.addText(45, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                Global.getResourceString(R.string.name2_) + productCode);

        // Colour and size print only when the comma split gives exactly two parts, so "红色,XL"
        // gives 红色 and XL, and any other count leaves both blank. The split needs a non-null spec.
        tsc.addText(45, 240, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                Global.getResourceString(R.string.color_) + (productSpec.split(",").length == 2 ? productSpec.split(",")[0] : ""));

        tsc.addText(45, 290, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                Global.getResourceString(R.string.size_) + (productSpec.split(",").length == 2 ? productSpec.split(",")[1] : ""));

        tsc.addText(45, 340, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                Global.getResourceString(R.string.level_) + Global.getResourceString(R.string.standard)
        );
        tsc.add1DBarcode(35, 420, LabelCommand.BARCODETYPE.CODE128, 80,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

        // The price row at y=550 has a vertical multiplier of 2. It sits below the barcode, which
        // starts at y=420 and is 80 dots tall plus its readable text.
        tsc.addText(60, 550, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_2,
                Global.getResourceString(R.string.price_) + Global.getDoubleMoney(Double.parseDouble(productPrice))
        );
        // count is the second argument of addPrint and sets how many copies of this layout are
        // printed.
        tsc.addPrint(1, count); // 打印标签
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand(); // 获取打印指令
        return datas;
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
