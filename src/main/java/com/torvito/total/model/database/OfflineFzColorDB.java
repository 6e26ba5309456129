package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one colour of an offline clothing product; queried by product_id.
 */
public class OfflineFzColorDB extends LitePalSupport implements Serializable {
    private long product_id;
    private String color_name;

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }
}
