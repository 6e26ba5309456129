/*
 * Holds one product line of the retail cart as a LitePal-backed row. The row carries the product's
 * identity, stock, several price fields, unit and spec data, and promotion settings. Callers fill
 * it through its setters and persist it with the save() inherited from LitePalSupport.
 * RetailCartDBUtil either raises the quantity of a stored row or builds a fresh one from an
 * offline product record. Every field declared here is a primitive or a String, so clone() yields
 * a copy that shares nothing mutable with the original, and toString() prints a JSON-shaped subset
 * of the fields.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport makes each instance a row in a LitePal-managed table, so save() writes
 * it and LitePal.where(...).findFirst(RetailCartDB.class) reads it back. Implementing Cloneable is
 * what lets the super.clone() call in clone() succeed instead of throwing
 * CloneNotSupportedException.
 */
public class RetailCartDB extends LitePalSupport implements Serializable, Cloneable {

    /**
     * Row key used by LitePal. It is 0 on an instance made with new.
     */
    private long id;
    private String categoryId;
    private String subCategoryId;
    private String parentId;
    /**
     * RetailCartDBUtil copies the offline product type here, and only the value 2 makes it build
     * contentProduct from the package members.
     */
    private int productType;  //套餐 为2
    /**
     * Filled by RetailCartDBUtil.offLineSaveRetail with the package members' names joined by
     * commas, e.g. members A and B give "A,B". It stays null for other product types and for rows
     * made by offLineRetailWeightToCar.
     */
    private String contentProduct;//订单明细 展开折叠显示套餐明细
    /**
     * Kept as a String copied unchanged from the offline product record; nothing in this class
     * parses it as a number.
     */
    private String sv_product_integral;//产品本身积分
    /**
     * Boolean field whose accessors drop the is prefix: isRound() and setRound().
     */
    private boolean isRound;

    private int product_id;
    /**
     * Stored as an int flag, not a boolean. Two accessor pairs, isWeight()/setWeight() and
     * getIsWeight()/setIsWeight(), read and write this same field. offLineRetailWeightToCar fills
     * it from the product's pricing method.
     */
    private int isWeight; //0不是称重，1称重
    private String sv_p_name; //菜品名称
    private String sv_p_barcode;
    private String sv_p_images;
    /**
     * A double so that weighed amounts fit. offLineSaveRetail starts a new row at 1 and adds 1
     * each time the same product_id is added again, while offLineRetailWeightToCar leaves it at 0
     * for the caller to set.
     */
    private double quantity;
    /**
     * Copied from the offline product only by offLineRetailWeightToCar; rows created by
     * offLineSaveRetail keep 0 here.
     */
    private double sv_p_storage;  //库存
    /**
     * Both builders in RetailCartDBUtil seed this field, sv_p_sellprice, change_money and
     * select_member_price from the same unit price, so a fresh row starts with all four equal,
     * e.g. a unit price of 12.5 gives 12.5 in each.
     */
    private double sv_p_unitprice;
    private double sv_p_sellprice; //数据库字段sv_p_sellprice,变通为折后价格
    private double change_money; //零售商品修改价格暂时是修改售价，退货是修改成本（退货是修改sv_p_unitprice字段的）
    private double select_member_price; //批发商品选择价格
    private double sv_p_member_unitprice; //会员价
    private double sv_p_minunitprice; //底价
    private double sv_p_mindiscount; //折扣
    private String sv_p_unit;//单位名称
    private String sv_p_specs;//商品规格
    private double sv_p_memberprice1;//会员1
    private double sv_p_memberprice2;//会员2
    private double sv_p_memberprice3;//会员3
    private double sv_p_memberprice4;//会员4
    private double sv_p_memberprice5;//会员5
    /**
     * Initialised to 1 for every new instance; RetailCartDBUtil never sets it, so rows it builds
     * stay at 1 until a caller changes it.
     */
    private int change_price_type = 1;  //1、修改价格 2、拆零， 3、退货
    private String artNo;       //货号
    private String sv_p_specs_color;
    private String sv_p_specs_size;
    private String sv_printer_ip;
    /**
     * Left at its default 0 by both builders in RetailCartDBUtil.
     */
    private int data_status; //0没同步 1已同步

    /**
     * Neither builder in RetailCartDBUtil sets it, so new rows start at 0.
     */
    private int select_price_type; //价格方案： 0:零售价  1-5会员价

    private boolean ladder;//是否拥有阶梯价格
    private int producttype_id;//是否是打包产品
    /**
     * Declared long, unlike product_id and unit_id, which are int.
     */
    private long product_spec_id; //是否多规格  0：否  其他为多规格ID
    private int unit_id; //多单位ID
    /**
     * Boolean with accessors isMutiUnit() and setMutiUnit(); the field name is used as spelled.
     */
    private boolean isMutiUnit;
    private String muti_unit_name;
    private double unit_radio_num;//多单位换算比例
    private double unit_num;//单位转换数量
    private int sv_mp_point;
    /**
     * Explicitly initialised to 0, so a new row is outside the whole-order offer until a caller
     * sets it to 1.
     */
    private int sv_mp_sharestatus = 0;// 是否参与整单优惠 1：参与
    private boolean is_promotion;  //是否优惠
    private int sv_mp_id;         //优惠方案id
    private boolean is_increase; //true 改价增加 false 改价减少
    private boolean sv_mp_is_originalprice; //是否以原价优化

    /**
     * Held as a single String, like mp_list and temp_mp_list below; this class neither splits nor
     * parses any of them.
     */
    private String sv_mp_ids; //多优惠方案选中的
    private double sv_mpd_special_price; //特价/折扣率

    private int sv_mp_mode;

    private int sv_mp_type; //优惠方案类型
    private String sv_mp_name; //优惠方案名称
    private int sv_mp_user; // 参与次数： 0：不限次 整数：次数
    private String mp_list;//参与优惠方案列表
    /**
     * Kept as opaque text that this class stores and returns unchanged.
     */
    private String sv_multiunit_data;//单位和规格单位对应商品库存和价格
    private String temp_mp_list;
    private boolean is_give;//是否是选中的赠送方案


    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getSv_multiunit_data() {
        return sv_multiunit_data;
    }

    public void setSv_multiunit_data(String sv_multiunit_data) {
        this.sv_multiunit_data = sv_multiunit_data;
    }

    public int getSelect_price_type() {
        return select_price_type;
    }

    public void setSelect_price_type(int select_price_type) {
        this.select_price_type = select_price_type;
    }

    public int getSv_mp_sharestatus() {
        return sv_mp_sharestatus;
    }

    public void setSv_mp_sharestatus(int sv_mp_sharestatus) {
        this.sv_mp_sharestatus = sv_mp_sharestatus;
    }

    public boolean isIs_increase() {
        return is_increase;
    }

    public void setIs_increase(boolean is_increase) {
        this.is_increase = is_increase;
    }

    public boolean isSv_mp_is_originalprice() {
        return sv_mp_is_originalprice;
    }

    public void setSv_mp_is_originalprice(boolean sv_mp_is_originalprice) {
        this.sv_mp_is_originalprice = sv_mp_is_originalprice;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public long getProduct_spec_id() {
        return product_spec_id;
    }

    public void setProduct_spec_id(long product_spec_id) {
        this.product_spec_id = product_spec_id;
    }

    public int getSv_mp_point() {
        return sv_mp_point;
    }

    public void setSv_mp_point(int sv_mp_point) {
        this.sv_mp_point = sv_mp_point;
    }

    public boolean isLadder() {
        return ladder;
    }

    public void setLadder(boolean ladder) {
        this.ladder = ladder;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public double getSv_p_memberprice1() {
        return sv_p_memberprice1;
    }

    public void setSv_p_memberprice1(double sv_p_memberprice1) {
        this.sv_p_memberprice1 = sv_p_memberprice1;
    }

    public double getSv_p_memberprice2() {
        return sv_p_memberprice2;
    }

    public void setSv_p_memberprice2(double sv_p_memberprice2) {
        this.sv_p_memberprice2 = sv_p_memberprice2;
    }

    public double getSv_p_memberprice3() {
        return sv_p_memberprice3;
    }

    public void setSv_p_memberprice3(double sv_p_memberprice3) {
        this.sv_p_memberprice3 = sv_p_memberprice3;
    }

    public double getSv_p_memberprice4() {
        return sv_p_memberprice4;
    }

    public void setSv_p_memberprice4(double sv_p_memberprice4) {
        this.sv_p_memberprice4 = sv_p_memberprice4;
    }

    public double getSv_p_memberprice5() {
        return sv_p_memberprice5;
    }

    public void setSv_p_memberprice5(double sv_p_memberprice5) {
        this.sv_p_memberprice5 = sv_p_memberprice5;
    }

    public int getChange_price_type() {
        return change_price_type;
    }

    public void setChange_price_type(int change_price_type) {
        this.change_price_type = change_price_type;
    }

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
     * Reads the same field as getIsWeight(); despite the is prefix it returns int, not boolean.
     */
    public int isWeight() {
        return isWeight;
    }

    /**
     * Writes the same field as setIsWeight(), so either setter can be used.
     */
    public void setWeight(int weight) {
        isWeight = weight;
    }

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

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public boolean isMutiUnit() {
        return isMutiUnit;
    }

    public void setMutiUnit(boolean mutiUnit) {
        isMutiUnit = mutiUnit;
    }

    public String getMuti_unit_name() {
        return muti_unit_name;
    }

    public void setMuti_unit_name(String muti_unit_name) {
        this.muti_unit_name = muti_unit_name;
    }

    public double getUnit_radio_num() {
        return unit_radio_num;
    }

    public void setUnit_radio_num(double unit_radio_num) {
        this.unit_radio_num = unit_radio_num;
    }

    public double getUnit_num() {
        return unit_num;
    }

    public void setUnit_num(double unit_num) {
        this.unit_num = unit_num;
    }

    public boolean isIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(boolean is_promotion) {
        this.is_promotion = is_promotion;
    }

    public int getSv_mp_id() {
        return sv_mp_id;
    }

    public void setSv_mp_id(int sv_mp_id) {
        this.sv_mp_id = sv_mp_id;
    }

    public String getSv_mp_ids() {
        return sv_mp_ids;
    }

    public void setSv_mp_ids(String sv_mp_ids) {
        this.sv_mp_ids = sv_mp_ids;
    }

    public double getSv_mpd_special_price() {
        return sv_mpd_special_price;
    }

    public void setSv_mpd_special_price(double sv_mpd_special_price) {
        this.sv_mpd_special_price = sv_mpd_special_price;
    }

    public int getSv_mp_mode() {
        return sv_mp_mode;
    }

    public void setSv_mp_mode(int sv_mp_mode) {
        this.sv_mp_mode = sv_mp_mode;
    }

    public int getSv_mp_type() {
        return sv_mp_type;
    }

    public void setSv_mp_type(int sv_mp_type) {
        this.sv_mp_type = sv_mp_type;
    }

    public String getSv_mp_name() {
        return sv_mp_name;
    }

    public void setSv_mp_name(String sv_mp_name) {
        this.sv_mp_name = sv_mp_name;
    }

    public int getSv_mp_user() {
        return sv_mp_user;
    }

    public void setSv_mp_user(int sv_mp_user) {
        this.sv_mp_user = sv_mp_user;
    }

    public String getMp_list() {
        return mp_list;
    }

    public void setMp_list(String mp_list) {
        this.mp_list = mp_list;
    }

    public String getTemp_mp_list() {
        return temp_mp_list;
    }

    public void setTemp_mp_list(String temp_mp_list) {
        this.temp_mp_list = temp_mp_list;
    }

    public boolean isIs_give() {
        return is_give;
    }

    public void setIs_give(boolean is_give) {
        this.is_give = is_give;
    }

    /**
     * Narrows the return type to RetailCartDB so callers need no cast of their own. Because every
     * field declared here is a primitive or an immutable String, the copy and the original can be
     * changed independently. The copy also carries the same id value.
     */
    @Override
    public RetailCartDB clone() throws CloneNotSupportedException {
        return (RetailCartDB) super.clone();
    }

    @Override
    public String toString() {
        // Emits a JSON-shaped string covering only the listed subset of fields. String values are
        // wrapped in single quotes, and a null String prints as 'null', while numbers print bare.
        // Promotion, multi-unit and package fields are left out.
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
