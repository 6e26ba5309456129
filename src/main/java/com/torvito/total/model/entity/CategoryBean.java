/*
 * Describes one product category record with its ids, names and owning user, as plain fields
 * behind getters and setters with no checks. Three fields, subcategory, sv_psc_name and
 * sv_pt_name, are typed Object because the sample shows them as null, so callers must test their
 * runtime type before casting.
 */
package com.torvito.total.model.entity;

public class CategoryBean {

    /**
     * productcategory_id : 0
     * productsubcategory_id : 0
     * producttype_id : 0
     * subcategory : null
     * sv_pc_name : 作废退货单退库
     * sv_psc_name : null
     * sv_psc_parentid : 0
     * sv_pt_name : null
     * user_id : 0
     */

    private int productcategory_id;
    private int productsubcategory_id;
    private int producttype_id;
    /**
     * Stored without conversion; casting it to String throws ClassCastException when anything
     * other than a String was assigned.
     */
    private Object subcategory;
    private String sv_pc_name;
    private Object sv_psc_name;
    private int sv_psc_parentid;
    private Object sv_pt_name;
    /**
     * user_id is a long here but a String in the response beans of this package, so moving it
     * between them needs String.valueOf or Long.parseLong, the latter throwing
     * NumberFormatException on non-digit text.
     */
    private long user_id;

    public int getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(int productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public int getProductsubcategory_id() {
        return productsubcategory_id;
    }

    public void setProductsubcategory_id(int productsubcategory_id) {
        this.productsubcategory_id = productsubcategory_id;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public Object getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(Object subcategory) {
        this.subcategory = subcategory;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public Object getSv_psc_name() {
        return sv_psc_name;
    }

    public void setSv_psc_name(Object sv_psc_name) {
        this.sv_psc_name = sv_psc_name;
    }

    public int getSv_psc_parentid() {
        return sv_psc_parentid;
    }

    public void setSv_psc_parentid(int sv_psc_parentid) {
        this.sv_psc_parentid = sv_psc_parentid;
    }

    public Object getSv_pt_name() {
        return sv_pt_name;
    }

    public void setSv_pt_name(Object sv_pt_name) {
        this.sv_pt_name = sv_pt_name;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
