/*
 * Stores a category's name and id as a LitePal row, with the category id held as a String.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class OfflineCategoryDB extends LitePalSupport implements Serializable {
    /**
     * LitePal fills a field named id with its generated identifier, which is separate from
     * productcategory_id, the value callers set.
     */
    private long id;
    private String sv_pc_name;
    private String productcategory_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
        this.productcategory_id = productcategory_id;
    }
}
