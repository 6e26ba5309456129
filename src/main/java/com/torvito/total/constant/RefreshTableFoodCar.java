/*
 * Holds an int status plus an optional barcode, which stays null under the one-argument
 * constructor.
 */
package com.torvito.total.constant;

public class RefreshTableFoodCar {
    public int status;
    public String barcode;

    public RefreshTableFoodCar(int status,String barcode) {
        this.status = status;
        this.barcode = barcode;
    }


    public RefreshTableFoodCar(int status) {
        this.status = status;
    }
}
