/*
 * Plain holder for a category record whose six fields are each read and written through a matching
 * getter and setter, with no validation or derived values.
 */
package com.torvito.total.model.entity;

public class SecondCategoryBean {

    /**
     * Stays 0 until set, since int fields default to zero, so an unset parent id can't be told
     * apart from a real zero.
     */
    private int sv_psc_parentid;
    private String sv_pc_img;
    private int sv_sort;
    private int id;
    private String sv_pc_name;
    private boolean is_son;

    public int getSv_psc_parentid() {
        return sv_psc_parentid;
    }

    public void setSv_psc_parentid(int sv_psc_parentid) {
        this.sv_psc_parentid = sv_psc_parentid;
    }

    public String getSv_pc_img() {
        return sv_pc_img;
    }

    public void setSv_pc_img(String sv_pc_img) {
        this.sv_pc_img = sv_pc_img;
    }

    public int getSv_sort() {
        return sv_sort;
    }

    public void setSv_sort(int sv_sort) {
        this.sv_sort = sv_sort;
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

    /**
     * Named isIs_son because the field name already starts with is_ and the JavaBean boolean
     * prefix is added to it.
     */
    public boolean isIs_son() {
        return is_son;
    }

    public void setIs_son(boolean is_son) {
        this.is_son = is_son;
    }
}
