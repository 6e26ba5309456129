/*
 * Holds one line of an exchange cart as a LitePal row: the product's identity, barcode and article
 * number, raw spec text with its color and size parts, quantity, several price variants, pricing
 * and product-type codes and selection state. Every member is a plain field with a getter and
 * setter, and no method here reads the database or computes anything. ExchangeDBUtil fills these
 * rows from two sources, and category_id does double duty there. Rows built from an existing
 * order's product list carry the marker "被换", while rows added from a product keep that product's
 * category id. The queries use this to tell the two kinds apart.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ExchangeDB extends LitePalSupport implements Serializable {
    // 菜品分类
    private String category_id;
    /**
     * ExchangeDBUtil never sets this itself; the helpers look rows up by product_id instead.
     */
    private long id;

    /**
     * Lookup key for product rows: adding the same product again raises the quantity of the first
     * matching unmarked row rather than inserting another.
     */
    private int product_id;
    private String sv_p_barcode;
    private String sv_p_artno;
    private String sv_p_name;
    /**
     * Raw spec text as received; ExchangeDBUtil copies it here unchanged even when it also splits
     * it into color and size.
     */
    private String sv_p_spec;
    /**
     * Filled only when the spec text holds a comma, from the part before it, e.g. "red,XL" gives
     * red here and XL in sv_p_specs_size; otherwise it stays null.
     */
    private String sv_p_specs_color;
    /**
     * Second comma-separated part of the spec text; null when the text has no comma.
     */
    private String sv_p_specs_size;

    private String sv_p_images;
    // 本地加的
    private double quantity;
    //单价
    private double sv_p_unitprice;
    // 厨打id
    private String sv_printer_ip;
    //1称重2计件3口味称重【静态，不能修改】 4.份量计件   小料称重 5.套餐类型
    private int sv_pricing_method;
    private String sv_p_unit;
    // 备注内容
    private String remark;
    // 会员价
    private double sv_p_member_unitprice;

    // 口味增加的钱数
    private double sv_p_taste_unitprice;
    // 特价
    private double sv_p_sellprice;
    // 修改后的会员价
    private double select_member_price;
    // 修改后的零售地
    private double change_money;

    // 最低单价
    private double sv_p_minunitprice;
    // 最小折扣
    private double sv_p_mindiscount;

    // 1标品2称重3作法分量计件4作法小料称重5套餐
    private int sv_product_type;
    // 库存
    private double sv_p_storage;
    // 是否四舍五入
    private boolean isRound;
    private int sv_newspec_algorithm;

    // 套餐
    private String sv_groupjson;
    private String combination_new;


    // 是否是选中商品，如果是整单折扣，直接选中商品，不使用出事的零售价，如果无法折扣，把零售价设置成最底价
    private boolean sv_is_select;
    // 计算选中商品的剩余金额 = 选中金额 -（折扣后的金额）
    private double sv_select_remaining;

    // 积分类别
    private String sv_product_integral;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getSv_p_spec() {
        return sv_p_spec;
    }

    public void setSv_p_spec(String sv_p_spec) {
        this.sv_p_spec = sv_p_spec;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    /**
     * Product rows start at 1 and grow by 1 on each repeat add; marked rows hold the exchange
     * count taken from the order list.
     */
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    /**
     * Both sources set this to the unit price they copy, so it starts equal to sv_p_unitprice.
     */
    public double getSv_p_sellprice() {
        return sv_p_sellprice;
    }

    public void setSv_p_sellprice(double sv_p_sellprice) {
        this.sv_p_sellprice = sv_p_sellprice;
    }

    /**
     * Product rows start this at the unit price; marked rows leave it at 0.
     */
    public double getSelect_member_price() {
        return select_member_price;
    }

    public void setSelect_member_price(double select_member_price) {
        this.select_member_price = select_member_price;
    }

    /**
     * Only rows added from a product receive a member price; rows built from an order list keep 0.
     */
    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
    }

    /**
     * Product rows start this at the unit price, like sv_p_sellprice and select_member_price;
     * marked rows leave it at 0.
     */
    public double getChange_money() {
        return change_money;
    }

    public void setChange_money(double change_money) {
        this.change_money = change_money;
    }

    /**
     * Copied from the product for product rows; marked rows keep 0 here and in sv_p_mindiscount.
     */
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

    public double getSv_p_taste_unitprice() {
        return sv_p_taste_unitprice;
    }

    public void setSv_p_taste_unitprice(double sv_p_taste_unitprice) {
        this.sv_p_taste_unitprice = sv_p_taste_unitprice;
    }

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    /**
     * Copied from the source on both paths and not updated when the quantity grows.
     */
    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isRound() {
        return isRound;
    }

    public void setRound(boolean isRound) {
        this.isRound = isRound;
    }

    public int getSv_newspec_algorithm() {
        return sv_newspec_algorithm;
    }

    public void setSv_newspec_algorithm(int sv_newspec_algorithm) {
        this.sv_newspec_algorithm = sv_newspec_algorithm;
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

    public boolean isSv_is_select() {
        return sv_is_select;
    }

    public void setSv_is_select(boolean sv_is_select) {
        this.sv_is_select = sv_is_select;
    }

    public double getSv_select_remaining() {
        return sv_select_remaining;
    }

    public void setSv_select_remaining(double sv_select_remaining) {
        this.sv_select_remaining = sv_select_remaining;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }
}
