/*
 * Builds the printer command bytes for a 40 by 30 label showing the product name, the barcode
 * text, a CODE128 barcode, the spec and a formatted price. The constructor only stores values.
 * getData first normalises spec and code in place, then fills a single LabelCommand in this order:
 * size, gap, clear, drawing, print, sound and cash drawer. It returns that command's bytes.
 * Because getData overwrites productSpec and productCode, toString shows the truncated spec and
 * the substituted code once getData has run.
 */
package com.torvito.total.print.labelprint.labelFormat;

import com.torvito.total.utils.Global;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class Format1 extends BaseFormat {
    String productName;
    String productCode;
    String productSpec;
    String productPrice;
    String productBarcode;
    int count;

    public Format1(String productName, String productBarcode, String productCode, String productSpec, double productPrice, int count) {
        this.productName = productName;
        this.productCode = productCode;
        this.productSpec = productSpec;
        // The price is kept as text and parsed back with Double.parseDouble in getData before
        // formatting, so it goes through String.valueOf first; for example, 12.5 is stored as
        // "12.5".
        this.productPrice = String.valueOf(productPrice);
        this.productBarcode = productBarcode;
        this.count = count;

    }

    @Override
    public Vector<Byte> getData() {
        // A spec longer than 10 characters keeps only its first 9, so an 11-character spec prints
        // 9 characters while a 10-character spec prints whole. A null spec skips this step.
        if (productSpec != null && productSpec.length() > 10) {
            productSpec = productSpec.substring(0, 9);
        }
        // A code that trims to "0" is replaced by the barcode value, so the CODE128 symbol below
        // then encodes the barcode.
        if (productCode.trim().equals("0")) {
            productCode = productBarcode;
        }
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        tsc.addText(15, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                productName);
        tsc.addText(15, 45, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "条码:" + productBarcode);
        // The barcode starts at y 80 with height 90, reaching about y 170 plus its readable line,
        // which keeps it above the spec and price row at y 210.
        tsc.add1DBarcode(24, 80, LabelCommand.BARCODETYPE.CODE128, 90, LabelCommand.READABEL.EANBEL,
                LabelCommand.ROTATION.ROTATION_0, productCode);
        tsc.addText(15, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, productSpec);
        tsc.addText(165, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "￥:" + Global.getDoubleMoney(Double.parseDouble(productPrice)));
        // Print, sound and cash-drawer commands come after all drawing commands, so they act on
        // the finished buffer; count is passed as the copy count.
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
