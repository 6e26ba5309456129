package com.torvito.total.constant;

/**
 * Card-reader event: barcode names the source that read the card (a Constant flag that receivers
 * compare against), carNumber holds the number that was read.
 */
public class BarCode {
    public BarCode(int barcode, String carNumber) {
        this.barcode = barcode;
        this.carNumber = carNumber;
    }

    public int barcode;  //条形码
    public String carNumber; //卡号
}
