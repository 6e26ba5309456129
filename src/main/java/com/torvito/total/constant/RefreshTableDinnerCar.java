/*
 * Carries an int status and an optional barcode; the one-argument constructor leaves barcode null.
 */
package com.torvito.total.constant;

public class RefreshTableDinnerCar {
    public int status;
    public String barcode;

    public RefreshTableDinnerCar(int status,String barcode) {
        this.status = status;
        this.barcode = barcode;
    }


    public RefreshTableDinnerCar(int status) {
        this.status = status;
    }
}
