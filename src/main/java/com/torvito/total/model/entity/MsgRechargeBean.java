/*
 * Describes one SMS package with an integer price and count, plus a checked flag for selection.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One SMS package on the SMS recharge screen.
 */
public class MsgRechargeBean implements Serializable {
    private int price;
    private int count;
    /**
     * Starts false. Setting it does not uncheck other packages, so a single choice is up to the
     * caller.
     */
    private boolean checked;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
