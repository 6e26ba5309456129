/*
 * Builds the printer command bytes for a small 30x20 product label: the name, the barcode number,
 * a Code 128 barcode of the product code, then the spec and the price on one bottom row. The
 * constructor stores the values, getData normalises them in place and lays them out through a
 * LabelCommand, and print, beep and cash-drawer commands close the sequence. Because getData
 * changes fields, toString shows any changes it made.
 */
package com.torvito.total.print.labelprint.labelFormat;

import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * 标签三联  格式7  30*20
 */

public class Format7 extends BaseFormat {

    String productName, productCode, productSpec, productPrice, productBarcode;
    int count;

    public Format7(String productName, String productBarcode, String productCode, String productSpec, double productPrice, int count) {

        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;

    }

    @Override
    public Vector<Byte> getData() {
        // Specs over 10 characters are cut to 9, which matters here because the bare spec, printed
        // with no caption at x=10, shares row y=130 with the price at x=130.
        if (productSpec != null && productSpec.length() > 10)
            productSpec = productSpec.substring(0, 9);

        // A trimmed code of "0" is replaced by the barcode value, so the barcode then encodes
        // productBarcode; a null productCode makes trim throw.
        if (productCode.trim().equals("0"))
            productCode = productBarcode;


        LabelCommand tsc = new LabelCommand();
        tsc.addSize(30, 20); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        tsc.addText(10, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "品名:" + productName);
        tsc.addText(10, 38, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "编码:" + productBarcode);

        // The barcode is 40 dots tall and starts at y=66, between the number line at y=38 and the
        // bottom row at y=130.
        tsc.add1DBarcode(24, 66, LabelCommand.BARCODETYPE.CODE128, 40,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, productCode);
        tsc.addText(10, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                productSpec);

        tsc.addText(130, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));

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
