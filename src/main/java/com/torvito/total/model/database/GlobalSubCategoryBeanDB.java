/*
 * Holds one product category record as a LitePal row, with category-level fields and
 * subcategory-level fields in the same object, stored through the inherited LitePalSupport
 * methods. Every field is private with a plain getter and setter, so values pass through unchanged
 * and nothing is checked or derived. Serializable lets the whole object, with both levels of
 * fields, pass through Java serialization.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal maps each private field of a supported type to a column named after that field, so
 * renaming a field changes the stored column.
 */
public class GlobalSubCategoryBeanDB extends LitePalSupport implements Serializable {

    /**
     * This is an int here, while OfflineCategoryDB stores a field of the same name as a String, so
     * values moved between the two need converting.
     */
    private int productcategory_id;

    private String sv_pc_name;
    /**
     * producttype_id and sv_pt_name sit beside the category fields with no link enforced between
     * them, and the setters accept any pairing.
     */
    private int producttype_id;
    private String user_id;
    private String sv_pt_name;
    /**
     * subcategory is a single String, and nothing in this class splits or parses it.
     */
    private String subcategory;
    //    排序
    private int sv_sort;
    //    使用状态
    private boolean sv_enabled;
    //    1商品，2餐饮
    private int function_type;
    //    服务器编码
    private String sv_pc_code;
    //    服务器编号的最大编号
    private String sv_max_code;
    //    子栏目数量
    private int sv_pc_number;
    //    格式编号
    private String sv_format_number;

    //    分种id
    private int productsubcategory_id;
    //    子分类名称
    private String sv_psc_name;
    //    0没有子分类，其他是父类id
    private int sv_psc_parentid;

    /**
     * Fields that were never set keep Java defaults: 0 for numbers, false for sv_enabled and null
     * for Strings.
     */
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

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public int getSv_sort() {
        return sv_sort;
    }

    public void setSv_sort(int sv_sort) {
        this.sv_sort = sv_sort;
    }

    public boolean isSv_enabled() {
        return sv_enabled;
    }

    public void setSv_enabled(boolean sv_enabled) {
        this.sv_enabled = sv_enabled;
    }

    public int getFunction_type() {
        return function_type;
    }

    public void setFunction_type(int function_type) {
        this.function_type = function_type;
    }

    public String getSv_pc_code() {
        return sv_pc_code;
    }

    public void setSv_pc_code(String sv_pc_code) {
        this.sv_pc_code = sv_pc_code;
    }

    public String getSv_max_code() {
        return sv_max_code;
    }

    public void setSv_max_code(String sv_max_code) {
        this.sv_max_code = sv_max_code;
    }

    public int getSv_pc_number() {
        return sv_pc_number;
    }

    public void setSv_pc_number(int sv_pc_number) {
        this.sv_pc_number = sv_pc_number;
    }

    public String getSv_format_number() {
        return sv_format_number;
    }

    public void setSv_format_number(String sv_format_number) {
        this.sv_format_number = sv_format_number;
    }

    public int getProductsubcategory_id() {
        return productsubcategory_id;
    }

    public void setProductsubcategory_id(int productsubcategory_id) {
        this.productsubcategory_id = productsubcategory_id;
    }

    public String getSv_psc_name() {
        return sv_psc_name;
    }

    public void setSv_psc_name(String sv_psc_name) {
        this.sv_psc_name = sv_psc_name;
    }

    public int getSv_psc_parentid() {
        return sv_psc_parentid;
    }

    public void setSv_psc_parentid(int sv_psc_parentid) {
        this.sv_psc_parentid = sv_psc_parentid;
    }
}
