/*
 * Holds one product line as a LitePal-mapped row: LitePal derives a table from this class and a
 * column from each instance field, and saving or querying goes through the methods inherited from
 * LitePalSupport. The fields cover identity (id, product_id, barcode, plu_no), several price
 * doubles, quantity and stock as doubles, specification strings, two boolean flags and a
 * data_status int. The accessors only read and write fields, and toString renders an early subset
 * of them as a brace-wrapped key/value string.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * All of this class's own instance fields are primitives or Strings, which Java serialization
 * writes directly. Because LitePal names columns after fields, renaming a field changes the stored
 * column.
 */
public class TiaomachengUploadDB extends LitePalSupport implements Serializable {

    // 本地记录
    private long id;
    // 商品分类
    private String categoryId;

    // 商品ID
    private int product_id;

    /**
     * Kept as an int, not a boolean, and reachable through two accessor pairs below
     * (isWeight/setWeight and getIsWeight/setIsWeight) that all touch this one field; it reads 0
     * until set.
     */
    private int isWeight;

    // sv_p_name(#"商品名称"#)
    private String sv_p_name;

    // sv_p_barcode(#"商品条码"#)
    private String sv_p_barcode;

    // sv_p_images(#"商品图片"#)
    private String sv_p_images;

    // 购买数量
    private double quantity;

    // 商品库存
    private double sv_p_storage;

    // sv_p_unitprice(#"商品售价"#)
    private double sv_p_unitprice;
    /**
     * Separate from sv_p_unitprice; no method here derives one price from the other, so each must
     * be set on its own.
     */
    private double sv_p_sellprice;

    // change_money(#"下单后的应收资金"#)
    private double change_money;

    // select_member_price(#"选择的会员价格"#)
    private double select_member_price;

    /**
     * Independent of select_member_price above; nothing in this class copies one into the other.
     */
    private double sv_p_member_unitprice;
    // sv_p_minunitprice(#"最低售价，低于这个价格不能销售"#)
    private double sv_p_minunitprice;
    /**
     * No range check exists here, so the setter stores whatever value it receives, as with the
     * minimum price above.
     */
    private double sv_p_mindiscount;

    // sv_p_unit(#"商品计量单位"#)
    private String sv_p_unit;

    /**
     * Colour and size are printed by toString, unlike the combined sv_p_specs string declared
     * further down.
     */
    private String sv_p_specs_color;
    private String sv_p_specs_size;

    /**
     * The last field toString includes; every field declared after this one is left out of that
     * output.
     */
    private String sv_printer_ip;

    //产品的可用积分
    private String sv_product_integral;

    private int productType;

    private String parentId;//父产品的id

    private String contentProduct;//购物车组合商品

    private String sv_guaranteeperiod;
    /**
     * Both flags start false. Because the field names already begin with "is", the getters are
     * isRound() and isPrint() and the setters drop the prefix (setRound, setPrint).
     */
    private boolean isRound;
    private boolean isPrint;
    private String plu_no;
    private String heat_key_mo;
    /**
     * Status code that defaults to 0; its values are not interpreted anywhere in this class.
     */
    private int data_status;

    private String sv_p_artno;//货号
    private String sv_p_specs;//规格

    /**
     * LitePal treats the field named id as the generated primary key and assigns it on a
     * successful save; before that it reads 0.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns an int, while TuihuoDB and YaohuoDB keep product_id as a long, so copying a value
     * from those classes into this one needs a narrowing cast.
     */
    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getChange_money() {
        return change_money;
    }

    public void setChange_money(double change_money) {
        this.change_money = change_money;
    }

    public double getSv_p_sellprice() {
        return sv_p_sellprice;
    }

    public void setSv_p_sellprice(double sv_p_sellprice) {
        this.sv_p_sellprice = sv_p_sellprice;
    }


    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
    }

    public double getSv_p_minunitprice() {
        return sv_p_minunitprice;
    }

    public void setSv_p_minunitprice(double sv_p_minunitprice) {
        this.sv_p_minunitprice = sv_p_minunitprice;
    }

    public double getSv_p_mindiscount() {
        return sv_p_mindiscount;
    }

    public void setSv_p_mindiscount(double sv_p_mindiscount) {
        this.sv_p_mindiscount = sv_p_mindiscount;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public String getSv_p_specs_color() {
        return sv_p_specs_color;
    }

    public void setSv_p_specs_color(String sv_p_specs_color) {
        this.sv_p_specs_color = sv_p_specs_color;
    }

    public String getSv_p_specs_size() {
        return sv_p_specs_size;
    }

    public void setSv_p_specs_size(String sv_p_specs_size) {
        this.sv_p_specs_size = sv_p_specs_size;
    }

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public double getSelect_member_price() {
        return select_member_price;
    }

    public void setSelect_member_price(double select_member_price) {
        this.select_member_price = select_member_price;
    }

    /**
     * Reads the same field as getIsWeight(); setWeight here and setIsWeight below both overwrite
     * it, so the setter that runs last decides the value.
     */
    public int isWeight() {
        return isWeight;
    }

    public void setWeight(int weight) {
        isWeight = weight;
    }

    /**
     * A double, so fractional amounts such as 0.5 can be held.
     */
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public boolean isRound() {
        return isRound;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getContentProduct() {
        return contentProduct;
    }

    public void setContentProduct(String contentProduct) {
        this.contentProduct = contentProduct;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
    }

    public String getSv_guaranteeperiod() {
        return sv_guaranteeperiod;
    }

    public void setSv_guaranteeperiod(String sv_guaranteeperiod) {
        this.sv_guaranteeperiod = sv_guaranteeperiod;
    }

    public int getIsWeight() {
        return isWeight;
    }

    public void setIsWeight(int isWeight) {
        this.isWeight = isWeight;
    }

    public int getData_status() {
        return data_status;
    }

    public void setData_status(int data_status) {
        this.data_status = data_status;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }

    public String getPlu_no() {
        return plu_no;
    }

    public void setPlu_no(String plu_no) {
        this.plu_no = plu_no;
    }

    public String getHeat_key_mo() {
        return heat_key_mo;
    }

    public void setHeat_key_mo(String heat_key_mo) {
        this.heat_key_mo = heat_key_mo;
    }

    @Override
    public String toString() {
        // Keys are double-quoted, numbers print bare and String values sit in single quotes, so id
        // 3 with categoryId "12" starts {"id":3, "categoryId":'12', and a null String prints as
        // 'null'.
        return "{" +
                "\"id\":" + id +
                ", \"categoryId\":'" + categoryId + '\'' +
                ", \"product_id\":" + product_id +
                ", \"isWeight\":" + isWeight +
                ", \"sv_p_name\":'" + sv_p_name + '\'' +
                ", \"sv_p_barcode\":'" + sv_p_barcode + '\'' +
                ", \"sv_p_images\":'" + sv_p_images + '\'' +
                ", \"quantity\":" + quantity +
                ", \"sv_p_storage\":" + sv_p_storage +
                ", \"sv_p_unitprice\":" + sv_p_unitprice +
                ", \"sv_p_sellprice\":" + sv_p_sellprice +
                ", \"change_money\":" + change_money +
                ", \"select_member_price\":" + select_member_price +
                ", \"sv_p_member_unitprice\":" + sv_p_member_unitprice +
                ", \"sv_p_minunitprice\":" + sv_p_minunitprice +
                ", \"sv_p_mindiscount\":" + sv_p_mindiscount +
                ", \"sv_p_unit\":'" + sv_p_unit + '\'' +
                ", \"sv_p_specs_color\":'" + sv_p_specs_color + '\'' +
                ", \"sv_p_specs_size\":'" + sv_p_specs_size + '\'' +
                ", \"sv_printer_ip\":'" + sv_printer_ip + '\'' +
                '}';
    }
}
