/*
 * Builds the printer command bytes for one 50x40 product label showing the shop name, product
 * name, barcode number, a fixed grade line, the spec, the price and a Code 128 barcode. The
 * constructor only stores the values and turns the price into text. getData first rewrites the
 * spec and code fields in place, then lays out the text and barcode through a LabelCommand, adds
 * print, beep and cash-drawer commands, and returns the assembled bytes. Because getData changes
 * fields, a later toString shows the shortened spec and any substituted code.
 */
package com.torvito.total.print.labelprint.labelFormat;

import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 格式6  标签三联  50*40
 */

public class Format6 extends BaseFormat {
    /**
     * productPrice holds the price as text so toString can show it; getData parses it back to a
     * double before formatting it with Global.getDoubleMoney.
     */
    String productName, productCode, productSpec, productPrice, productBarcode;
    int count;
    String shopName;

    public Format6(String productName, String productBarcode, String productCode, String productSpec,
                   double productPrice, int count, String shopName) {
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
        // A spec longer than 10 characters is cut to its first 9, so an 11-character spec keeps 9
        // while a 10-character spec stays whole. A null spec is left as it is, and a second
        // getData call changes nothing further.
        if (productSpec != null && productSpec.length() > 10)
            productSpec = productSpec.substring(0, 9);

        // A code of "0", ignoring surrounding spaces, is replaced by the barcode value, so the
        // barcode below then encodes productBarcode; productCode must be non-null or trim throws.
        if (productCode.trim().equals("0"))
            productCode = productBarcode;
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(50, 40); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        //shopName
        tsc.addText(140, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                shopName);
        tsc.addText(15, 45, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "名称: " + productName);
        tsc.addText(15, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "条码:" + productBarcode);
        tsc.addText(15, 115, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "等级: 合格品");
        tsc.addText(15, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "规格: " + productSpec);
        tsc.addText(220, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "￥: ");
        // The amount is drawn 10 dots above the currency label at y=150 with a vertical multiplier
        // of 2, so it prints at double height beside that label.
        tsc.addText(260, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_2,
                Global.getDoubleMoney(Double.parseDouble(productPrice)));
        tsc.add1DBarcode(24, 185, LabelCommand.BARCODETYPE.CODE128, 90,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);
        tsc.addPrint(1, count); // 打印标签
        tsc.addSound(1, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand(); // 获取打印指令

        return datas;
    }

    @Override
    public String toString() {
        // The output gives the four product fields with double-quoted keys and single-quoted
        // values; the barcode, count and shop name are left out.
        return "{" +
                "\"productName\":'" + productName + '\'' +
                ", \"productCode\":'" + productCode + '\'' +
                ", \"productSpec\":'" + productSpec + '\'' +
                ", \"productPrice\":'" + productPrice + '\'' +
                '}';
    }
}
