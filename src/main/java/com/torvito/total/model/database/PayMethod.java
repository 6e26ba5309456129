/*
 * Describes one payment option as a LitePal row: a type string, an int icon, an amount, and two
 * flags for whether it is checked and authorized, with no logic beyond storing them.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class PayMethod extends LitePalSupport implements Serializable {
    private boolean authorize;
    private boolean isChecked;
    private String paytype;
    private int icon;
    /**
     * Defaults to 0.0 until set, so an untouched option reads as zero rather than absent.
     */
    private double money;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public void setAuthorize(boolean authorize) {
        this.authorize = authorize;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
