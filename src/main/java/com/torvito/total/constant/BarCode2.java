/*
 * Pairs an int barcode with a string; both public fields stay reassignable.
 */
package com.torvito.total.constant;

public class BarCode2 {
    public BarCode2(int barcode,String carNumber){
        this.barcode = barcode;
        this.carNumber = carNumber;
    }
    public int barcode;  //条形码
    public String carNumber; //车牌号
}
