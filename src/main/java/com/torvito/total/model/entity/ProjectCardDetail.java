/*
 * Holds one item on a member's project or package card: prices, remaining and total counts,
 * identifiers and validity. Each is a private field with a plain getter and setter. Nothing here
 * computes or checks values, so a remaining count above the total, or a price below the minimum
 * price, is stored as given. Being Serializable, instances can be written whole with standard Java
 * serialization, which also writes every field they reference.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class ProjectCardDetail implements Serializable {

    /**
     * package_id : 套餐ID
     * sv_p_mindiscount : 最低折扣
     * sv_p_unitprice : 商品零售价
     * sv_p_minunitprice : 最低零售价
     * productsubcategory_id : 商品子品类别
     * userecord_id : 消费记录ID
     * user_id : 会员账号
     */

    private int package_id;
    /**
     * sv_p_mindiscount and the price fields sv_p_unitprice, sv_p_originalprice, sv_p_minunitprice
     * and sv_p_memberprice are separate doubles; none is derived from another here, so setting one
     * leaves the others unchanged.
     */
    private double sv_p_mindiscount;
    private double sv_p_unitprice;
    private String sv_p_name;
    private double sv_p_originalprice;
    private double sv_p_minunitprice;
    private int productsubcategory_id;
    private int userecord_id;
    private String user_id;

    private double sv_p_memberprice;//商品会员价
    /**
     * sv_mcc_leftcount and sv_mcc_sumcount are ints with no link enforced between them; both read
     * 0 when unset.
     */
    private int sv_mcc_leftcount;
    private int sv_mcc_sumcount;
    private String sv_setmeal_guid;
    private String sv_serialnumber;
    /**
     * productcategory_id is a String while productsubcategory_id, product_id and producttype_id
     * are ints, so category ids compare as text and the others as numbers.
     */
    private String productcategory_id;//商品品类ID
    private int product_id;//商品id
    private int producttype_id;
    /**
     * member_id and user_id are separate Strings, and nothing here ties one to the other.
     */
    private String member_id;
    /**
     * Being a plain int, it also stores codes outside the three listed ones without complaint, and
     * an unset field reads as 0.
     */
    private int sv_charge_type;//收费类型(0自动计费，1计件，2计时)
    private String sv_p_barcode; //商品条码
    /**
     * setup is typed Object, so callers must cast it, and whatever it holds must itself be
     * serializable, or standard Java serialization of the card throws NotSerializableException.
     */
    private Object setup;

    /**
     * validity_date is kept as a String, so no date parsing or range check happens here;
     * getvalidity is a separate flag, and nothing keeps the two consistent.
     */
    private String validity_date;
    private boolean getvalidity;
    private int sv_product_type;//商品类型

    public int getUserecord_id() {
        return userecord_id;
    }

    public void setUserecord_id(int userecord_id) {
        this.userecord_id = userecord_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }


    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getSv_mcc_leftcount() {
        return sv_mcc_leftcount;
    }

    public void setSv_mcc_leftcount(int sv_mcc_leftcount) {
        this.sv_mcc_leftcount = sv_mcc_leftcount;
    }

    public int getSv_mcc_sumcount() {
        return sv_mcc_sumcount;
    }

    public void setSv_mcc_sumcount(int sv_mcc_sumcount) {
        this.sv_mcc_sumcount = sv_mcc_sumcount;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getValidity_date() {
        return validity_date;
    }

    public void setValidity_date(String validity_date) {
        this.validity_date = validity_date;
    }

    /**
     * Named isGetvalidity because the boolean field is called getvalidity and bean accessors for
     * booleans take the is prefix, so renaming the field means renaming this method too.
     */
    public boolean isGetvalidity() {
        return getvalidity;
    }

    public void setGetvalidity(boolean getvalidity) {
        this.getvalidity = getvalidity;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public Object getSetup() {
        return setup;
    }

    public void setSetup(Object setup) {
        this.setup = setup;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getSv_charge_type() {
        return sv_charge_type;
    }

    public void setSv_charge_type(int sv_charge_type) {
        this.sv_charge_type = sv_charge_type;
    }

    public String getSv_setmeal_guid() {
        return sv_setmeal_guid;
    }

    public void setSv_setmeal_guid(String sv_setmeal_guid) {
        this.sv_setmeal_guid = sv_setmeal_guid;
    }

    public String getSv_serialnumber() {
        return sv_serialnumber;
    }

    public void setSv_serialnumber(String sv_serialnumber) {
        this.sv_serialnumber = sv_serialnumber;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public double getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    public void setSv_p_originalprice(double sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
    }

    public double getSv_p_minunitprice() {
        return sv_p_minunitprice;
    }

    public void setSv_p_minunitprice(double sv_p_minunitprice) {
        this.sv_p_minunitprice = sv_p_minunitprice;
    }

    public double getSv_p_memberprice() {
        return sv_p_memberprice;
    }

    public void setSv_p_memberprice(double sv_p_memberprice) {
        this.sv_p_memberprice = sv_p_memberprice;
    }

    public double getSv_p_mindiscount() {
        return sv_p_mindiscount;
    }

    public void setSv_p_mindiscount(double sv_p_mindiscount) {
        this.sv_p_mindiscount = sv_p_mindiscount;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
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
}
