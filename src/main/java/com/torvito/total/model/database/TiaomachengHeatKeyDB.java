/*
 * LitePal entity mapping one heat key number to a PLU number and product name for the tiaomacheng
 * named by its IP string, all stored as text behind plain accessors.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class TiaomachengHeatKeyDB extends LitePalSupport implements Serializable {
    private long id;
    private String tiaomachengIP;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTiaomachengIP() {
        return tiaomachengIP;
    }

    public void setTiaomachengIP(String tiaomachengIP) {
        this.tiaomachengIP = tiaomachengIP;
    }

    public String getHeatKeyNo() {
        return heatKeyNo;
    }

    public void setHeatKeyNo(String heatKeyNo) {
        this.heatKeyNo = heatKeyNo;
    }

    /**
     * heatKeyNo and pluNo are Strings, so "01" and "1" count as different values and leading zeros
     * are kept as set.
     */
    private String heatKeyNo;
    private String pluNo;
    private String productName;

    public String getPluNo() {
        return pluNo;
    }

    public void setPluNo(String pluNo) {
        this.pluNo = pluNo;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
