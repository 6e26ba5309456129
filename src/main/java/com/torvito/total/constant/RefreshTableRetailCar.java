/*
 * Carries an int status with either a barcode or a weight; each constructor sets at most one of
 * them, so the other stays null or 0.0, and weight is also readable as a public field.
 */
package com.torvito.total.constant;

/**
 * 称重
 */
public class RefreshTableRetailCar {

    public int status;
    public String barcode;
    public double weight;

    public RefreshTableRetailCar(int status, String barcode) {
        this.status = status;
        this.barcode = barcode;
    }
    public RefreshTableRetailCar(int status) {
        this.status = status;
    }

    public RefreshTableRetailCar(int status,double weight){
        this.status = status;
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }
}
