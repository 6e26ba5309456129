/*
 * Produces the command bytes for a small 35 by 15 label with the product name and spec on the top
 * row and a CODE128 barcode beneath them. getData runs the same sequence as the other formats: it
 * normalises the stored fields, sets size and gap, clears the buffer, draws, then adds print,
 * sound and cash-drawer commands. The stored price appears only in toString, and getData's changes
 * to productSpec and productCode show there too.
 */
package com.torvito.total.print.labelprint.labelFormat;

import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class Format2 extends BaseFormat {
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    int count;

    public Format2(String productName, String productBarcode, String productCode, String productSpec, double productPrice, int count) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;

    }

    @Override
    public Vector<Byte> getData() {
        // Same rule as the other formats: a spec over 10 characters is cut to its first 9, and a
        // null spec is left alone.
        if (productSpec != null && productSpec.length() > 10) {
            productSpec = productSpec.substring(0, 9);
        }
        // A code that trims to "0" falls back to the barcode value, which then becomes the barcode
        // content.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(35, 15); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        tsc.addText(15, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                productName);
        // The spec shares the top row with the name, starting at x 150. The truncation above keeps
        // it short enough for the narrow label.
        tsc.addText(150, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);
        // The barcode height is 50 here, against 90 on the 30 mm labels, so it fits the shorter
        // label.
        tsc.add1DBarcode(24, 40, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.EANBEL,
                LabelCommand.ROTATION.ROTATION_0, productCode);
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
