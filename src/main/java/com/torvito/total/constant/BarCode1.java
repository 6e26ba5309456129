/*
 * Holds one barcode string; the public field stays reassignable after construction.
 */
package com.torvito.total.constant;

public class BarCode1 {
    public BarCode1(String barcode){
        this.barcode = barcode;
    }
    public String barcode;  //条形码
}
