/*
 * Holds the filters of the inventory record list, a text filter and three date fields, through
 * plain accessors with no validation.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Search filters of the inventory record list: text and date range.
 */
public class InventorySearch implements Serializable {
    private String including;
    /**
     * dat is an int while dat1 and dat2 are strings. Nothing here keeps them consistent, and an
     * unset dat reads 0.
     */
    private int dat;
    private String dat1;
    private String dat2;

    public String getIncluding() {
        return including;
    }

    public void setIncluding(String including) {
        this.including = including;
    }

    public int getDat() {
        return dat;
    }

    public void setDat(int dat) {
        this.dat = dat;
    }

    public String getDat1() {
        return dat1;
    }

    public void setDat1(String dat1) {
        this.dat1 = dat1;
    }

    public String getDat2() {
        return dat2;
    }

    public void setDat2(String dat2) {
        this.dat2 = dat2;
    }
}
