/*
 * Plain mutable holder of an int auto and a boolean whether; unset, they read 0 and false.
 */
package com.torvito.total.model.entity;

public class ZerosetBean {
    private int auto;
    private boolean whether;

    public int getAuto() {
        return auto;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }
}
