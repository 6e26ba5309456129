/*
 * Builds a 50 by 30 label laid out like Format1 but wider. The name carries a prefix, and a
 * double-size title sits at x 240 on the top row. The barcode text, a CODE128 barcode, the spec
 * and the formatted price follow below. getData normalises the stored spec and code in place,
 * appends size, gap, clear, drawing, print, sound and cash-drawer commands to one LabelCommand,
 * and returns its bytes. toString run after getData shows the rewritten fields.
 */
package com.torvito.total.print.labelprint.labelFormat;

import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * Description : 合格证
 */
public class Format4 extends BaseFormat {
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    int count;

    public Format4(String productName, String productBarcode, String productCode, String productSpec, double productPrice, int count) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;

    }

    @Override
    public Vector<Byte> getData() {
        // A spec over 10 characters keeps its first 9; a null spec is not changed.
        if (productSpec != null && productSpec.length() > 10) {
            productSpec = productSpec.substring(0, 9);
        }
        // A code that trims to "0" is swapped for the barcode value, so the barcode below encodes
        // the barcode text.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(50, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        tsc.addText(15, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "名称: " + productName);
        tsc.addText(15, 45, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "条码:" + productBarcode);
        // The title uses MUL_2 on both axes, doubling its width and height. It starts at x 240 to
        // stay right of the name and barcode-text lines at x 15.
        tsc.addText(240, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, "合格证");
        // The barcode runs from y 80 with height 90, leaving the row at y 210 free for spec and
        // price.
        tsc.add1DBarcode(24, 80, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL,
                LabelCommand.ROTATION.ROTATION_0, productCode);
        tsc.addText(15, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);
        // The price starts at x 195, further right than Format1's 165, using the wider 50 mm
        // label. The price text is parsed back from the stored string before formatting.
        tsc.addText(195, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        tsc.addPrint(1, count);
        tsc.addSound(1, 100);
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
