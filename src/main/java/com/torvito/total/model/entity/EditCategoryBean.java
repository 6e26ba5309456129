/*
 * Plain mutable holder for an id, three strings and a producttype_id, each read and written
 * through its own getter and setter with no checks; unlike the other beans here it does not
 * implement Serializable.
 */
package com.torvito.total.model.entity;

public class EditCategoryBean {

    private int id;
    private String sv_pc_name;
    private String sv_pc_img;
    private String sv_pc_code;
    /**
     * Both int fields read as 0 until set, so an unset id and an explicit 0 look the same.
     */
    private int producttype_id;


    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public String getSv_pc_img() {
        return sv_pc_img;
    }

    public void setSv_pc_img(String sv_pc_img) {
        this.sv_pc_img = sv_pc_img;
    }

    public String getSv_pc_code() {
        return sv_pc_code;
    }

    public void setSv_pc_code(String sv_pc_code) {
        this.sv_pc_code = sv_pc_code;
    }
}
