/*
 * Keeps one shopping-cart line as a LitePal row: product and spec ids, name and code text, a
 * quantity, stock, several price levels, five member prices and promotion settings. Every getter
 * and setter reads or writes exactly one field, with no derived values, clamping or cross-field
 * checks, so callers must keep the fields consistent, such as a price against its minimum. Saving,
 * loading and deleting go through the methods inherited from LitePalSupport. Serializable lets a
 * whole line be written out as one object. toString renders a subset of the fields as JSON-like
 * text.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal maps the class to a table named after it and maps each non-static field of a supported
 * type, private ones included, to a column, so adding or renaming a field changes the table's
 * schema.
 */
public class FzCartDB extends LitePalSupport implements Serializable {

    /**
     * LitePal uses a long field named id as the auto-assigned primary key and fills it in once the
     * row is saved; it is a separate number from product_id and product_spec_id.
     */
    private long id;
    /**
     * Both category ids are stored as text while the product ids are longs, so no numeric parsing
     * happens here; subCategoryId is not part of toString.
     */
    private String categoryId;
    private String subCategoryId;
    private long product_id;
    private long product_spec_id;
    private String sv_p_name;
    private String sv_p_barcode;
    private String sv_p_artno;
    private String sv_p_images;
    /**
     * Held as a double, so fractional amounts such as 0.5 are stored as given, unlike the int
     * quantity in FzCartSpecDB and FzLabelPrintDB.
     */
    private double quantity;                   //购买数量
    private double sv_p_storage;               //库存
    /**
     * All prices here are binary doubles with no rounding, so adding 0.1 and 0.2 yields
     * 0.30000000000000004; any rounding has to happen where these values are combined.
     */
    private double sv_p_sellprice;             //销售价
    private double sv_p_unitprice;            //进货价
    private double sv_p_member_unitprice;     //成本价
    /**
     * The minimum price and minimum discount sit beside the sale price but nothing in the class
     * compares them, so a sale price below the minimum is stored without complaint.
     */
    private double sv_p_minunitprice;         //最低售价
    private double sv_p_mindiscount;          //最低折扣
    private double select_member_price;                //顾客专有价格
    private String sv_p_unit;                  //单位名称
    private String sv_p_specs_color;                  //颜色
    private String sv_p_specs_size;                 //尺码
    private String sv_printer_ip;
    /**
     * Kept as a String, whereas is_promotion is a boolean, so the two cannot be compared or copied
     * into each other directly.
     */
    private String sv_product_integral;   //选中商品是否可以积分
    private int sv_mp_id;
    /**
     * The single int sv_mp_id and the text sv_mp_ids are independent fields; setting one does not
     * update the other.
     */
    private String sv_mp_ids;
    private boolean is_promotion;        //促销是否可以积分
    private double sv_mpd_special_price;        //特价
    /**
     * Any int is accepted; a value outside the listed 0 to 3 range, or outside 0 and 1 for
     * sv_mp_type, is stored unchanged.
     */
    private int sv_mp_mode;     //促销类型0：特价，1：折扣，2：满减，3：买N赠M
    private int sv_mp_type;         //促销范围    0：全部顾客促销，1：顾客等级促销
    private String sv_mp_name;
    /**
     * temp_mp_list and mp_list are opaque strings here: the class neither parses nor checks their
     * contents.
     */
    private String temp_mp_list;
    private boolean is_give;        //是否是赠品
    /**
     * The explicit 0 matches Java's default for int, so new objects start the same with or without
     * the initializer.
     */
    private int sv_mp_sharestatus = 0;         //是否享受其它优惠
    private int sv_mp_user = 0;
    private String mp_list;
    private String combination_new; //组合商品字段（新）
    private int sv_product_type;//商品类型

    /**
     * New objects start at 1 instead of 0; a row loaded by LitePal has this overwritten with the
     * stored column value after construction.
     */
    private int change_price_type = 1;

    /**
     * Starts at 0, which is not among the listed codes; by that list code 3 pairs with
     * sv_p_memberprice2, but no method here looks a price up from the code.
     */
    private int select_price_type;//1：专有价格，2：会员价1，3：会员价2，4：会员价3，5：会员价4，6：会员价5

    private String contentProduct;//一品多码的展示内容.
    //获取选择等级所取的价格
    private double sv_p_memberprice1;            //会员1价格

    private double sv_p_memberprice2;            //会员2价格

    private double sv_p_memberprice3;            //会员3价格

    private double sv_p_memberprice4;            //会员4价格

    private double sv_p_memberprice5;            //会员5价格


    /**
     * Only setChange_money changes this value; no other method derives it, and it is one of the
     * fields toString prints.
     */
    private double change_money;

    public String getContentProduct() {
        return contentProduct;
    }

    public void setContentProduct(String contentProduct) {
        this.contentProduct = contentProduct;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public String getCombination_new() {
        return combination_new;
    }

    public void setCombination_new(String combination_new) {
        this.combination_new = combination_new;
    }

    public int getChange_price_type() {
        return change_price_type;
    }

    public void setChange_price_type(int change_price_type) {
        this.change_price_type = change_price_type;
    }

    public int getSelect_price_type() {
        return select_price_type;
    }

    public void setSelect_price_type(int select_price_type) {
        this.select_price_type = select_price_type;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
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

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    /**
     * Declared after its own accessors; Java allows fields anywhere in the class, and LitePal
     * still maps it to a column. It is not included in toString.
     */
    private int producttype_id;

    public long getProduct_spec_id() {
        return product_spec_id;
    }

    public void setProduct_spec_id(long product_spec_id) {
        this.product_spec_id = product_spec_id;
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

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public double getQuantity() {
        return quantity;
    }

    /**
     * LitePal's update() and updateAll() skip fields that hold Java defaults, so setting 0 here
     * before updating an existing row leaves the old quantity unless setToDefault("quantity") is
     * called as well.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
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

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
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

    public boolean isIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(boolean is_promotion) {
        this.is_promotion = is_promotion;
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

    public int getSv_mp_sharestatus() {
        return sv_mp_sharestatus;
    }

    public void setSv_mp_sharestatus(int sv_mp_sharestatus) {
        this.sv_mp_sharestatus = sv_mp_sharestatus;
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

    /**
     * Builds a JSON-like string from twenty of the fields; the promotion, member-price, type and
     * subcategory fields are left out.
     */
    @Override
    public String toString() {
        // Text fields and product_spec_id are wrapped in single quotes while other numbers are
        // bare, and a null text field prints as 'null'; for example id 7 with a null categoryId
        // begins {"id":7, "categoryId":'null', and doubles print with a decimal point, such as
        // 2.0.
        return "{" +
                "\"id\":" + id +
                ", \"categoryId\":'" + categoryId + '\'' +
                ", \"product_id\":" + product_id +
                ", \"product_spec_id\":'" + product_spec_id + '\'' +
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
