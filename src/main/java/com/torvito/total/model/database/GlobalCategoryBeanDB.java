/*
 * Stores one product category row through LitePal, which maps each private field to a column and
 * provides save, query and delete through LitePalSupport. Because the class also implements
 * ProductCategory.ValuesBean, the same object can be handed to code that expects that interface.
 * All members are plain field accessors with no checks, so ids, names, codes and flags hold
 * whatever the caller or a loaded row put there. Ints default to 0, sv_enabled to false and
 * Strings to null.
 */
package com.torvito.total.model.database;

import com.torvito.total.model.entity.ProductCategory;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class GlobalCategoryBeanDB  extends LitePalSupport implements Serializable, ProductCategory.ValuesBean {

    /**
     * A reference to a ProductCategory object, not an id; the category id is kept separately in
     * productcategory_id, and nothing here keeps the two in agreement.
     */
    private ProductCategory productCategory;
    /**
     * Held as a String although productsubcategory_id and sv_psc_parentid are ints, so comparing
     * the two kinds of id needs a conversion.
     */
    private String productcategory_id;
    private String sv_pc_name;
    private int producttype_id;
    private String sv_pt_name;
    private String user_id;
    private String subcategory;
    private int sv_sort;
    /**
     * Starts false, so a category built in code counts as disabled until setSv_enabled(true) is
     * called.
     */
    private boolean sv_enabled;
    private int function_type;

    /**
     * The code fields are plain values: nothing in this class increments sv_pc_number or builds
     * sv_max_code from sv_format_number, so whoever changes one must update the others.
     */
    private String sv_pc_code;//商品分类编码
    private String sv_max_code;//商品分类最大编码
    private int sv_pc_number;//编码递增最大值
    private String sv_format_number; //初始化分类编码格式
    private int productsubcategory_id;//分类Id
    private String sv_psc_name;//分类名称
    /**
     * Defaults to 0, so an object never given a parent reads as having parent id 0.
     */
    private int sv_psc_parentid;//父级分类Id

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

    public int getFunction_type() {
        return function_type;
    }

    public void setFunction_type(int function_type) {
        this.function_type = function_type;
    }

    public ProductCategory getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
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
