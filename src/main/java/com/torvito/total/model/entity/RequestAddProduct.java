/*
 * Holds the fields of one product record as a mutable bean. Each field has a getter and setter
 * that read or overwrite it with no validation or conversion. Most fields are declared at the top,
 * but the five sv_p_tradeprice and five sv_p_memberprice tiers each declare their field right
 * after their accessors. p_source starts at 200; every other field takes its Java default: 0, 0.0,
 * false or null.
 */
package com.torvito.total.model.entity;

public class RequestAddProduct {

    /**
     * key : string
     * sv_p_barcode : string
     * productcategory_id : string
     * p_source : 200
     * productsubcategory_id : string
     * sv_purchaseprice : 0
     * sv_guaranteeperiod : 0
     * sv_p_images : string
     * producttype_id : string
     * sv_p_specs : string
     * product_id : string
     * sv_p_memberprice : 0
     * sv_pricing_method : 0
     * sv_p_artno : string
     * sv_remark : string
     * sv_p_remark : string
     */

    private String key;
    private String sv_p_barcode;
    private String productcategory_id;
    /**
     * The initializer runs at construction, so a new instance reports 200 until setP_source
     * overwrites it.
     */
    private int p_source = 200;
    private String productsubcategory_id;
    /**
     * Price fields are doubles defaulting to 0.0, so an unset price and a price explicitly set to
     * zero read back the same way.
     */
    private double sv_purchaseprice;
    private int sv_guaranteeperiod;
    private String sv_p_images;
    private String producttype_id;
    private String sv_p_specs;
    /**
     * product_id is a String here, unlike the int product_id in PListIdBean of the request bean,
     * so the two do not convert into each other directly.
     */
    private String product_id;
    /**
     * sv_p_memberprice is a separate field from the numbered tiers sv_p_memberprice1 to 5. Setting
     * any one of them leaves the others unchanged.
     */
    private double sv_p_memberprice;
    private int sv_pricing_method;
    private String sv_p_artno;
    private String sv_remark;
    private String sv_p_remark;
    private String sv_p_name;
    private String sv_p_unit;
    private double sv_p_unitprice;
    private String sv_mnemonic_code;
    /**
     * The getter for this flag is isSv_p_isonlypoint; under JavaBeans naming, the derived property
     * is sv_p_isonlypoint.
     */
    private boolean sv_p_isonlypoint;
    /**
     * Stored as a double, so fractional amounts such as 2.5 are kept as given.
     */
    private double sv_p_storage;
    private double sv_p_originalprice;
    /**
     * These two values are held as text while sv_p_unitprice is a double. Whatever string the
     * caller supplies, including null or an empty string, is stored without numeric parsing.
     */
    private String sv_p_mindiscount;
    private String sv_p_minunitprice;

    /**
     * In Java a method can reference a field declared further down the class, so placing these
     * tier fields below their accessors does not change behavior.
     */
    public double getSv_p_tradeprice1() {
        return sv_p_tradeprice1;
    }

    public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
        this.sv_p_tradeprice1 = sv_p_tradeprice1;
    }

    /**
     * Tier 1 of five trade prices; each tier is independent, with no ordering or relation enforced
     * between them.
     */
    private double sv_p_tradeprice1;
    public double getSv_p_tradeprice2() {
        return sv_p_tradeprice2;
    }

    public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
        this.sv_p_tradeprice2 = sv_p_tradeprice2;
    }

    private double sv_p_tradeprice2;
    public double getSv_p_tradeprice3() {
        return sv_p_tradeprice3;
    }

    public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
        this.sv_p_tradeprice3 = sv_p_tradeprice3;
    }

    private double sv_p_tradeprice3;
    public double getSv_p_tradeprice4() {
        return sv_p_tradeprice4;
    }

    public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
        this.sv_p_tradeprice4 = sv_p_tradeprice4;
    }

    private double sv_p_tradeprice4;
    public double getSv_p_tradeprice5() {
        return sv_p_tradeprice5;
    }

    public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
        this.sv_p_tradeprice5 = sv_p_tradeprice5;
    }

    private double sv_p_tradeprice5;
    /**
     * The five member price tiers are set one at a time. For example, setSv_p_memberprice3(9.5)
     * changes only tier 3, and tiers 1, 2, 4 and 5 keep their previous values.
     */
    public double getSv_p_memberprice1() {
        return sv_p_memberprice1;
    }

    public void setSv_p_memberprice1(double sv_p_memberprice1) {
        this.sv_p_memberprice1 = sv_p_memberprice1;
    }

    private double sv_p_memberprice1;
    public double getSv_p_memberprice2() {
        return sv_p_memberprice2;
    }

    public void setSv_p_memberprice2(double sv_p_memberprice2) {
        this.sv_p_memberprice2 = sv_p_memberprice2;
    }

    private double sv_p_memberprice2;
    public double getSv_p_memberprice3() {
        return sv_p_memberprice3;
    }

    public void setSv_p_memberprice3(double sv_p_memberprice3) {
        this.sv_p_memberprice3 = sv_p_memberprice3;
    }

    private double sv_p_memberprice3;
    public double getSv_p_memberprice4() {
        return sv_p_memberprice4;
    }

    public void setSv_p_memberprice4(double sv_p_memberprice4) {
        this.sv_p_memberprice4 = sv_p_memberprice4;
    }

    private double sv_p_memberprice4;
    public double getSv_p_memberprice5() {
        return sv_p_memberprice5;
    }

    public void setSv_p_memberprice5(double sv_p_memberprice5) {
        this.sv_p_memberprice5 = sv_p_memberprice5;
    }

    private double sv_p_memberprice5;
    public String getSv_mnemonic_code() {
        return sv_mnemonic_code;
    }

    public void setSv_mnemonic_code(String sv_mnemonic_code) {
        this.sv_mnemonic_code = sv_mnemonic_code;
    }


    public boolean isSv_p_isonlypoint() {
        return sv_p_isonlypoint;
    }

    public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
        this.sv_p_isonlypoint = sv_p_isonlypoint;
    }

    /**
     * Returns 0.0 until setSv_p_storage is called.
     */
    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    public void setSv_p_originalprice(double sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
    }


    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public String getProductsubcategory_id() {
        return productsubcategory_id;
    }

    public void setProductsubcategory_id(String productsubcategory_id) {
        this.productsubcategory_id = productsubcategory_id;
    }

    public double getSv_purchaseprice() {
        return sv_purchaseprice;
    }

    public void setSv_purchaseprice(double sv_purchaseprice) {
        this.sv_purchaseprice = sv_purchaseprice;
    }

    public int getSv_guaranteeperiod() {
        return sv_guaranteeperiod;
    }

    public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
        this.sv_guaranteeperiod = sv_guaranteeperiod;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public String getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(String producttype_id) {
        this.producttype_id = producttype_id;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public double getSv_p_memberprice() {
        return sv_p_memberprice;
    }

    public void setSv_p_memberprice(double sv_p_memberprice) {
        this.sv_p_memberprice = sv_p_memberprice;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public String getSv_p_remark() {
        return sv_p_remark;
    }

    public void setSv_p_remark(String sv_p_remark) {
        this.sv_p_remark = sv_p_remark;
    }

    /**
     * On a fresh instance this returns 200 rather than 0, because of the field initializer.
     */
    public int getP_source() {
        return p_source;
    }

    /**
     * Overwrites the default 200 with any int, including 0 or negatives. The default can only come
     * back if 200 is set again.
     */
    public void setP_source(int p_source) {
        this.p_source = p_source;
    }

    public String getSv_p_mindiscount() {
        return sv_p_mindiscount;
    }

    public void setSv_p_mindiscount(String sv_p_mindiscount) {
        this.sv_p_mindiscount = sv_p_mindiscount;
    }

    public String getSv_p_minunitprice() {
        return sv_p_minunitprice;
    }

    /**
     * Stores the string unchanged; null is accepted and read back as null.
     */
    public void setSv_p_minunitprice(String sv_p_minunitprice) {
        this.sv_p_minunitprice = sv_p_minunitprice;
    }
}
