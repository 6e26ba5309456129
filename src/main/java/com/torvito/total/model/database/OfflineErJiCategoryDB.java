/*
 * LitePal table row for one second-level category, filled field by field from the server's
 * subcategory values by OfflineDBUtil.SaveErJiCategory. That method never clears the table, so
 * rows accumulate across calls.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class OfflineErJiCategoryDB extends LitePalSupport implements Serializable {
    //二级分类数据库
    private long id;//主键
    /**
     * Stored as text; the save path converts the numeric parent id with String.valueOf, so 12 is
     * kept as "12".
     */
    private String sv_psc_parentid;//父类分类id
    private int productcategory_id;// 一级分类id
    private String sv_pc_name; // 一级分类名称
    private int producttype_id;
    private String user_id;
    /**
     * Not set by SaveErJiCategory, so rows written there keep null.
     */
    private String sv_pt_name;
    private boolean sv_enabled;
    /**
     * Also text converted with String.valueOf, unlike productcategory_id, which stays an int.
     */
    private String productsubcategory_id; //二级分类id
    private String sv_psc_name;//二级分类名称

    /**
     * LitePal uses this field as the row's primary key, separate from every server id stored
     * alongside it.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSv_psc_parentid() {
        return sv_psc_parentid;
    }

    public void setSv_psc_parentid(String sv_psc_parentid) {
        this.sv_psc_parentid = sv_psc_parentid;
    }

    public int getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(int productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_pt_name() {
        return sv_pt_name;
    }

    public void setSv_pt_name(String sv_pt_name) {
        this.sv_pt_name = sv_pt_name;
    }

    public boolean isSv_enabled() {
        return sv_enabled;
    }

    public void setSv_enabled(boolean sv_enabled) {
        this.sv_enabled = sv_enabled;
    }

    public String getProductsubcategory_id() {
        return productsubcategory_id;
    }

    public void setProductsubcategory_id(String productsubcategory_id) {
        this.productsubcategory_id = productsubcategory_id;
    }

    public String getSv_psc_name() {
        return sv_psc_name;
    }

    public void setSv_psc_name(String sv_psc_name) {
        this.sv_psc_name = sv_psc_name;
    }
}
