/*
 * Persists an order made while offline as one LitePal row: an order number, two payment flags, and
 * the order body kept as one JSON text string that callers serialize and parse themselves.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class OfflineOrderDB extends LitePalSupport implements Serializable {
    private boolean isLandiPay;
    private String order_number;
    private boolean scanPay;
   /**
    * Held as raw text, and nothing here checks that it is valid JSON.
    */
   private String json;

    public boolean isLandiPay() {
        return isLandiPay;
    }

    public void setLandiPay(boolean landiPay) {
        isLandiPay = landiPay;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public boolean isScanPay() {
        return scanPay;
    }

    public void setScanPay(boolean scanPay) {
        this.scanPay = scanPay;
    }


    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
