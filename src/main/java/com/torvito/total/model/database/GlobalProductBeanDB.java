/*
 * Stores one product row through LitePal, which maps each private field to a column and supplies
 * save, query and delete via LitePalSupport; Serializable lets a whole product travel through Java
 * serialization. Besides catalog data such as names, codes, category ids, stock and the member and
 * trade price tiers, it carries selection state like isCheck, sv_is_select, count and
 * sv_select_remaining, which lives in the same object and is saved as columns too. Nested
 * structures such as mp_list, sv_groupjson and setupjson are kept as plain strings and never
 * parsed here. The only method beyond plain accessors is toString, which renders a subset of the
 * fields as a JSON-like string.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class GlobalProductBeanDB extends LitePalSupport implements Serializable {
    /**
     * No initializer, so false for any newly built product; LitePal's update() leaves fields at
     * their Java default unwritten, so switching a stored true back to false through update()
     * needs setToDefault.
     */
    private boolean sv_is_newspec;//是否开启新规格商品
    private String sv_suname;//所属公司
    private String sv_p_name;//商品名称
    private String sv_p_specs;//商品规格
    private String sv_mnemonic_code;//助记码
    /**
     * Prices are binary doubles, so adding 0.1 and 0.2 gives 0.30000000000000004, not 0.3; round
     * before displaying or comparing totals.
     */
    private double sv_p_originalprice;//门店价格
    private String sv_pc_name;//分类名称
    /**
     * Stock is a double, so a fractional amount such as 2.5 is kept; sv_p_new_storage is a
     * separate column and nothing here keeps the two in step.
     */
    private double sv_p_storage;//商品库存
    private String sv_p_artno;//商品货号
    private String sv_p_barcode;//商品条码
    private int sv_product_type;//商品类型
    /**
     * Kept as a String while productsubcategory_id and producttype_id are ints, so matching
     * category ids across these fields needs a conversion.
     */
    private String productcategory_id;//商品分类ID
    private double sv_p_memberprice;//商品会员价格
    private int producttype_id;//称重类商品ID
    private double sv_p_new_storage;//商品实际库存
    private String sv_p_images;//商品图片
    private double sv_p_unitprice;//计重商品当日价格
    private String sv_p_unit;//商品计重单位
    private String sv_unit_name;//商品单位名称
    /**
     * Like count, a per-selection value held as a double and written with the row whenever the
     * object is saved.
     */
    private double sv_select_remaining;//已选重量
    private String sv_psc_name;//子分类
    /**
     * Printer id, address and port are three independent fields; the port is text, so callers must
     * parse it before using it as a number.
     */
    private int sv_printer_id;//打印机ID
    private String sv_printer_ip;//打印机 ip
    private String sv_printer_port;//打印机端口
    private double sv_distributionprice;//代销价
    /**
     * Held as text unlike the numeric prices, so any arithmetic on it first needs parsing, which
     * fails on null or non-numeric content.
     */
    private String sv_product_integral;//商品积分
    private int sv_pricing_method;//计价方式
    /**
     * Stored as a raw string and never parsed in this class; toString also leaves it out.
     */
    private String mp_list;//规格JSON串
    /**
     * LitePal still keeps its own id column for each row; product_id is an ordinary column beside
     * it and is not filled in by saving.
     */
    private int product_id;
    private int productsubcategory_id;//二级分类ID
    private double sv_p_total_weight;//成品重量
    private String sv_guaranteeperiod;//保质期
    /**
     * sv_p_mindiscount and sv_p_minunitprice are stored values only; no setter here checks a price
     * or discount against them.
     */
    private double sv_p_mindiscount;//最小折扣
    private double sv_purchaseprice;//进货价
    private double sv_p_minunitprice;//最小售价
    /**
     * isCheck and sv_is_select are two separate flags, both false by default; setting one never
     * changes the other.
     */
    private boolean isCheck;//是否选择
    private boolean sv_is_select;//判断是否在购物车中
    private String sv_brand_name;//品牌名称
    private String sv_production_date;//生产日期
    private String sv_productionplace;//产地
    /**
     * The five member price tiers and the five trade price tiers are parallel, independent
     * columns; nothing here maps a tier number to a customer level or falls back from one tier to
     * another.
     */
    private double sv_p_memberprice1;//储值价
    private double sv_p_memberprice2;
    private double sv_p_memberprice3;
    private double sv_p_memberprice4;
    private double sv_p_memberprice5;
    private double sv_p_tradeprice1;//批发价
    private double sv_p_tradeprice2;
    private double sv_p_tradeprice3;
    private double sv_p_tradeprice4;
    private double sv_p_tradeprice5;
    private boolean sv_is_multiunit;//启动辅助单位
    private double sv_packing_charges;//打包费
    /**
     * Explicitly 0, the same as the default for a double; being a double, a count of 1.5 is kept
     * exactly as given.
     */
    private double count=0;
    //给商品添加上组合商品的属性
    private String sv_groupjson; //组合商品关联的子商品列表
    /**
     * A String, not a boolean, so any text the caller stores is kept; toString writes it without
     * quotes.
     */
    private String combination_new;//组合商品是否启用新版
    //套餐商品的数据
    private String setupjson;
    /**
     * A String defaulting to "0", with "1" meaning more input is wanted; compare it with equals,
     * as == on Strings compares references.
     */
    private String isNeedOtherInfo="0";//商品是否要再弹出其他信息，0是不用，1是有要输入的属性

    //后端对于多规格的标记
    private boolean sv_spec_ischild;//标识是否是多规格子商品
    private int sv_spec_masterid;//父商品ID


    /**
     * A separate column from sv_purchaseprice; setting one leaves the other unchanged.
     */
    private double sv_last_purchaseprice;//最后一次进货价格


    public String getIsNeedOtherInfo() {
        return isNeedOtherInfo;
    }

    public void setIsNeedOtherInfo(String isNeedOtherInfo) {
        this.isNeedOtherInfo = isNeedOtherInfo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSv_brand_name() {
        return sv_brand_name;
    }

    public void setSv_brand_name(String sv_brand_name) {
        this.sv_brand_name = sv_brand_name;
    }

    public String getSv_production_date() {
        return sv_production_date;
    }

    public void setSv_production_date(String sv_production_date) {
        this.sv_production_date = sv_production_date;
    }

    public String getSv_productionplace() {
        return sv_productionplace;
    }

    public void setSv_productionplace(String sv_productionplace) {
        this.sv_productionplace = sv_productionplace;
    }

    public String getSv_suname() {
        return sv_suname;
    }

    public void setSv_suname(String sv_suname) {
        this.sv_suname = sv_suname;
    }

    public boolean isSv_is_multiunit() {
        return sv_is_multiunit;
    }

    public void setSv_is_multiunit(boolean sv_is_multiunit) {
        this.sv_is_multiunit = sv_is_multiunit;
    }

    public String getSv_mnemonic_code() {
        return sv_mnemonic_code;
    }

    public void setSv_mnemonic_code(String sv_mnemonic_code) {
        this.sv_mnemonic_code = sv_mnemonic_code;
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

    public double getSv_p_tradeprice1() {
        return sv_p_tradeprice1;
    }

    public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
        this.sv_p_tradeprice1 = sv_p_tradeprice1;
    }

    public double getSv_p_tradeprice2() {
        return sv_p_tradeprice2;
    }

    public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
        this.sv_p_tradeprice2 = sv_p_tradeprice2;
    }

    public double getSv_p_tradeprice3() {
        return sv_p_tradeprice3;
    }

    public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
        this.sv_p_tradeprice3 = sv_p_tradeprice3;
    }

    public double getSv_p_tradeprice4() {
        return sv_p_tradeprice4;
    }

    public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
        this.sv_p_tradeprice4 = sv_p_tradeprice4;
    }

    public double getSv_p_tradeprice5() {
        return sv_p_tradeprice5;
    }

    public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
        this.sv_p_tradeprice5 = sv_p_tradeprice5;
    }

    public double getSv_purchaseprice() {
        return sv_purchaseprice;
    }

    public void setSv_purchaseprice(double sv_purchaseprice) {
        this.sv_purchaseprice = sv_purchaseprice;
    }

    public String getSv_guaranteeperiod() {
        return sv_guaranteeperiod;
    }

    public void setSv_guaranteeperiod(String sv_guaranteeperiod) {
        this.sv_guaranteeperiod = sv_guaranteeperiod;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public boolean isSv_is_newspec() {
        return sv_is_newspec;
    }

    public void setSv_is_newspec(boolean sv_is_newspec) {
        this.sv_is_newspec = sv_is_newspec;
    }

    public double getSv_p_total_weight() {
        return sv_p_total_weight;
    }

    public void setSv_p_total_weight(double sv_p_total_weight) {
        this.sv_p_total_weight = sv_p_total_weight;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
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

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public double getSv_distributionprice() {
        return sv_distributionprice;
    }

    public void setSv_distributionprice(double sv_distributionprice) {
        this.sv_distributionprice = sv_distributionprice;
    }

    public double getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    public void setSv_p_originalprice(double sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
    }

    public String getMp_list() {
        return mp_list;
    }

    public void setMp_list(String mp_list) {
        this.mp_list = mp_list;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }


    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getSv_p_new_storage() {
        return sv_p_new_storage;
    }

    public void setSv_p_new_storage(double sv_p_new_storage) {
        this.sv_p_new_storage = sv_p_new_storage;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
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

    public double getSv_p_memberprice() {
        return sv_p_memberprice;
    }

    public void setSv_p_memberprice(double sv_p_memberprice) {
        this.sv_p_memberprice = sv_p_memberprice;
    }

    public String getSv_psc_name() {
        return sv_psc_name;
    }

    public void setSv_psc_name(String sv_psc_name) {
        this.sv_psc_name = sv_psc_name;
    }

    public int getSv_printer_id() {
        return sv_printer_id;
    }

    public void setSv_printer_id(int sv_printer_id) {
        this.sv_printer_id = sv_printer_id;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public boolean isSv_is_select() {
        return sv_is_select;
    }

    public void setSv_is_select(boolean sv_is_select) {
        this.sv_is_select = sv_is_select;
    }

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public String getSv_printer_port() {
        return sv_printer_port;
    }

    public void setSv_printer_port(String sv_printer_port) {
        this.sv_printer_port = sv_printer_port;
    }

    public double getSv_select_remaining() {
        return sv_select_remaining;
    }

    public void setSv_select_remaining(double sv_select_remaining) {
        this.sv_select_remaining = sv_select_remaining;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public String getSv_unit_name() {
        return sv_unit_name;
    }

    public void setSv_unit_name(String sv_unit_name) {
        this.sv_unit_name = sv_unit_name;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public int getProductsubcategory_id() {
        return productsubcategory_id;
    }

    public void setProductsubcategory_id(int productsubcategory_id) {
        this.productsubcategory_id = productsubcategory_id;
    }

    public double getSv_packing_charges() {
        return sv_packing_charges;
    }

    public void setSv_packing_charges(double sv_packing_charges) {
        this.sv_packing_charges = sv_packing_charges;
    }

    public String getSv_groupjson() {
        return sv_groupjson;
    }

    public void setSv_groupjson(String sv_groupjson) {
        this.sv_groupjson = sv_groupjson;
    }

    public String getCombination_new() {
        return combination_new;
    }

    public void setCombination_new(String combination_new) {
        this.combination_new = combination_new;
    }

    public String getSetupjson() {
        return setupjson;
    }

    public void setSetupjson(String setupjson) {
        this.setupjson = setupjson;
    }

    public boolean isSv_spec_ischild() {
        return sv_spec_ischild;
    }

    public void setSv_spec_ischild(boolean sv_spec_ischild) {
        this.sv_spec_ischild = sv_spec_ischild;
    }

    public int getSv_spec_masterid() {
        return sv_spec_masterid;
    }

    public void setSv_spec_masterid(int sv_spec_masterid) {
        this.sv_spec_masterid = sv_spec_masterid;
    }

    public double getSv_last_purchaseprice() {
        return sv_last_purchaseprice;
    }

    public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
        this.sv_last_purchaseprice = sv_last_purchaseprice;
    }

    /**
     * Builds the text by plain concatenation, so a quote or comma inside a name is copied into the
     * result unchanged. Keys are double-quoted; some String values are wrapped in single quotes
     * while others, such as productcategory_id, sv_psc_name, sv_printer_ip and setupjson, are
     * inserted bare, and a null String prints as null. Doubles use Double.toString, so a weight of
     * 0 appears as 0.0. Example: sv_p_name "Tea" and sv_psc_name null give "sv_p_name":'Tea' and
     * "sv_psc_name":null.
     */
    @Override
    public String toString() {
        // Only part of the fields appear: the price tiers, sv_purchaseprice, sv_suname,
        // sv_brand_name, mp_list, count, isCheck and isNeedOtherInfo, among others, are left out,
        // so two products differing only there print the same.
        return "{" +
                "\"sv_is_newspec\":" + sv_is_newspec +
                ", \"sv_p_total_weight\":" + sv_p_total_weight +
                ", \"sv_p_name\":'" + sv_p_name + '\'' +
                ", \"sv_p_artno\":'" + sv_p_artno + '\'' +
                ", \"sv_p_barcode\":'" + sv_p_barcode + '\'' +
                ", \"productcategory_id\":" + productcategory_id +
                ", \"sv_p_unitprice\":" + sv_p_unitprice +
                ", \"sv_p_specs\":'" + sv_p_specs + '\'' +
                ", \"sv_p_storage\":" + sv_p_storage +
                ", \"sv_p_new_storage\":" + sv_p_new_storage +
                ", \"sv_pc_name\":'" + sv_pc_name + '\'' +
                ", \"sv_product_type\":" + sv_product_type +
                ", \"sv_p_minunitprice\":" + sv_p_minunitprice +
                ", \"sv_p_mindiscount\":" + sv_p_mindiscount +
                ", \"sv_p_memberprice\":" + sv_p_memberprice +
                ", \"sv_psc_name\":" + sv_psc_name +
                ", \"sv_printer_id\":" + sv_printer_id +
                ", \"sv_product_integral\":" + sv_product_integral +
                ", \"sv_pricing_method\":" + sv_pricing_method +
                ", \"sv_is_select\":" + sv_is_select +
                ", \"sv_printer_ip\":" + sv_printer_ip +
                ", \"sv_printer_port\":" + sv_printer_port +
                ", \"sv_select_remaining\":" + sv_select_remaining +
                ", \"sv_p_unit\":'" + sv_p_unit + '\'' +
                ", \"product_id\":" + product_id +
                ", \"producttype_id\":" + producttype_id +
                ", \"sv_p_images\":'" + sv_p_images + '\'' +
                ", \"productsubcategory_id\":" + productsubcategory_id +
                ", \"sv_packing_charges\":" + sv_packing_charges +
                ", \"sv_groupjson\":'" + sv_groupjson + '\'' +
                ", \"combination_new\":" + combination_new +
                ", \"setupjson\":" + setupjson +
                ", \"sv_spec_ischild\":" + sv_spec_ischild +
                ", \"sv_spec_masterid\":" + sv_spec_masterid +
                '}';
    }
}
