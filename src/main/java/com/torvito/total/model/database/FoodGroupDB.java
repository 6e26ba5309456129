/*
 * Plain field holder for one set-meal group row: its name, group id, owning product id, selection
 * limit, count, selected flag, sort order and type. The getters and setters only copy values. Any
 * rule linking maxSelect, count and isSelect is kept by the code that fills and reads these rows.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one group of a set meal (套餐), rebuilt from the product's group JSON each time a
 * set meal dialog opens; queried by product_id.
 */
public class FoodGroupDB extends LitePalSupport implements Serializable {
    private String name;
    private String groupingid;
    private String product_id;
    /**
     * maxSelect and count are stored as given; nothing here keeps count within maxSelect or above
     * zero.
     */
    private int maxSelect;
    private int count;
    /**
     * isSelect is an int, not a boolean, so the meaning of each value is set by its callers.
     */
    private int isSelect;
    private int sort;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupingid() {
        return groupingid;
    }

    public void setGroupingid(String groupingid) {
        this.groupingid = groupingid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * sort and type can be written but have no getter in this class.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
