/*
 * Carries an int status with an optional barcode; using the one-argument constructor leaves
 * barcode null.
 */
package com.torvito.total.constant;

public class RefreshTableOrder {
    public int status;
    public String barcode;

    public RefreshTableOrder(int status,String barcode) {
        this.status = status;
        this.barcode = barcode;
    }


    public RefreshTableOrder(int status) {
        this.status = status;
    }
}
