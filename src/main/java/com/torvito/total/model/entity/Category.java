/*
 * Holds one product category with a numeric type id, a name, a string category id and a selection
 * flag; extending LitePalSupport lets LitePal persist it as a table row, and Serializable lets it
 * pass through Java serialization.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

//商品种类
public class Category extends LitePalSupport implements Serializable {

    private int producttype_id;
    private String sv_pc_name;
    private String productcategory_id;
    private boolean isCheck;

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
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

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Writes the isCheck field that isCheck() reads; the flag starts false.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
