/*
 * Holds one product's values as a write-only bag. Every field is private and the class has only
 * setters, so code cannot read the values back through methods; anything that reads them must
 * reach the fields by reflection. Most values are strings, and sv_product_type is the single int.
 */
package com.torvito.total.model.entity;

public class ProductModel {
    private String product_id;
    private int sv_product_type;
    private String sv_p_barcode;
    private String sv_p_name;
    private String sv_p_remark;
    private String sv_dis_startdate;
    private String sv_dis_enddate;//促销结束日期
    private String sv_p_images;
    /**
     * sv_p_unitprice and sv_p_storage are strings here, while ProductNewBean.DataBean.ListBean
     * holds fields of the same names as double and int, so copying between the two classes needs
     * an explicit parse that can fail on null or non-numeric text.
     */
    private String sv_p_unitprice;

    private String combination_new;
    private String sv_p_storage;
    private String user_id;
    private String sv_syn_userids;

    /**
     * Its fields have package access and no accessors, so only code in this package, or
     * reflection, can read them; the constructor stores both arguments exactly as given, null
     * included.
     */
    public static class Userids {
        String sv_us_name;
        String user_id;

        public Userids(String sv_us_name, String user_id) {
            this.sv_us_name = sv_us_name;
            this.user_id = user_id;
        }
    }

    public void setSv_p_storage(String sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public void setSv_syn_userids(String sv_syn_userids) {
        this.sv_syn_userids = sv_syn_userids;
    }

    public void setCombination_new(String combination_new) {
        this.combination_new = combination_new;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSv_dis_startdate(String sv_dis_startdate) {
        this.sv_dis_startdate = sv_dis_startdate;
    }

    public void setSv_dis_enddate(String sv_dis_enddate) {
        this.sv_dis_enddate = sv_dis_enddate;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }


    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public void setSv_p_remark(String sv_p_remark) {
        this.sv_p_remark = sv_p_remark;
    }


    public void setSv_p_unitprice(String sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }


    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
