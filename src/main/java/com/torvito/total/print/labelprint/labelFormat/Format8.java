/*
 * Builds the printer command bytes for a 40x60 product label that stacks the shop name, a product
 * name that may wrap onto two rows, the article number, a colour and a size taken from the spec, a
 * grade line, a Code 128 barcode and the price. Captions come from Android string resources
 * through Global.getResourceString. getData first normalises the spec and code fields in place,
 * then adds the rows to a LabelCommand from top to bottom in steps of 40 dots. It ends with print,
 * beep and cash-drawer commands and returns the bytes.
 */
package com.torvito.total.print.labelprint.labelFormat;

import com.torvito.total.R;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 格式8   标签三联  40*60
 */

public class Format8 extends BaseFormat {

    String productName, productCode, productSpec, productPrice, productBarcode;
    int count;
    String shopName;

    public Format8(String productName, String productBarcode, String productCode, String productSpec, double productPrice, int count, String shopName) {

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
        // The cut runs before the colour and size split below, so a long spec loses its tail
        // first: "深蓝色条纹款,XXXL" has 11 characters and becomes "深蓝色条纹款,XX", which prints the size as
        // "XX".
        if (productSpec != null && productSpec.length() > 10)
            productSpec = productSpec.substring(0, 9);

        // A trimmed code of "0" falls back to the barcode value for both the article-number line
        // and the barcode, and a null code makes trim throw.
        if (productCode.trim().equals("0"))
            productCode = productBarcode;
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 60); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        tsc.addText(100, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                shopName
        );
        // 名称过长时分两行打印
        if (ByteUtils.getWordCount(productName) > 16){
            int i = 0;
            // The loop stops at the first i whose prefix substring(0, i) has a word count over 15,
            // so line one ends with the character that crosses the limit. If getWordCount counted
            // one per character, a 20-character name would split at i = 16 and leave 4 characters
            // for line two. The full name is never tested, so a name that only passes 15 at its
            // last character leaves i at its length.
            for (i = 0; i < productName.length(); i++){
                if (ByteUtils.getWordCount(productName.substring(0,i)) > 15)
                    break;
            }
            // 未找到分割点时整个名称放在第二行
            if (i >= productName.length())
                i = 0;
            tsc.addText(45, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.name_) + productName.substring(0,i)
            );
            tsc.addText(45, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "      " + productName.substring(i)
            );
        }else {
            tsc.addText(45, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    Global.getResourceString(R.string.name_) + productName
            );
            tsc.addText(45, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "      "
            );
        }

        tsc.addText(45, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                Global.getResourceString(R.string.articlenumber) + ":" + productCode);

        // Colour and size are filled only when splitting the spec on commas gives exactly two
        // parts, so "红色,XL" gives 红色 and XL. "红色" alone, or "红色," (split drops the trailing empty
        // part), leaves both blank. The split needs a non-null spec.
        tsc.addText(45, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                 Global.getResourceString(R.string.color_) + (productSpec.split(",").length == 2 ? productSpec.split(",")[0] : ""));

        tsc.addText(45, 220, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                Global.getResourceString(R.string.size_) + (productSpec.split(",").length == 2 ? productSpec.split(",")[1] : ""));

        tsc.addText(45, 260, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                Global.getResourceString(R.string.level_) + Global.getResourceString(R.string.standard)
        );
        // The barcode starts at y=300 and is 80 dots tall, with its readable text below it, which
        // leaves the price for y=410.
        tsc.add1DBarcode(35, 300, LabelCommand.BARCODETYPE.CODE128, 80,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);

        tsc.addText(80, 410, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                Global.getResourceString(R.string.price_) + Global.getDoubleMoney(Double.parseDouble(productPrice))
        );
        // count is passed as the second argument of addPrint, so it sets how many copies of this
        // one layout are printed.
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
