/*
 * Holds one line of the wholesale cart as a row that LitePal persists. A row carries the product's
 * identity, quantity, a stock snapshot, several price tiers, unit and spec details, and the
 * promotion currently applied. FzWholesalesDBUtil creates rows from a product bean or from a
 * pending-order line, raises the quantity when the same product is added again, and resets
 * promotion fields when rolling back goods. A field change reaches the table only when save()
 * inherited from LitePalSupport is called. toString renders a subset of the fields as a
 * brace-wrapped key/value string.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport maps each instance to a row of a table LitePal derives from this class,
 * with each field as a column; save() inserts or updates that row. Serializable allows Java
 * serialization, which works here because every field is a primitive or a String.
 */
public class FzWholesaleDB extends LitePalSupport implements Serializable {

    /**
     * LitePal uses this as the row key. The utility finds existing cart rows by product_id, not by
     * this value.
     */
    private long id;
    private String categoryId;//产品品类数据库id
    /**
     * Both creation paths fill it through String.valueOf on the source's sub-category value.
     */
    private String subCategoryId;//产品品类子分类数据库id

    /**
     * dealProduct matches on this column to find an existing cart row. When a row is restored from
     * a pending order, a numeric remark can replace it, so it can differ from product_spec_id.
     */
    private long product_id;//产品id
    private int producttype_id;//产品类型标识（0 标准商品，1服务类(项目，疗程)，2套餐）
    /**
     * Both creation paths copy the source's product id here rather than a separate spec id.
     */
    private long product_spec_id;//产品的规格Id;
    private String sv_p_name;

    private String sv_p_barcode;
    private String sv_p_images;
    /**
     * A new row from a product bean starts at 1 and rises by 1 on each repeat add. A row restored
     * from a pending order takes the line's product_num.
     */
    private double quantity;
    /**
     * Stock snapshot taken when the row is created. dealProduct compares quantity against the
     * incoming bean's stock, not against this stored copy.
     */
    private double sv_p_storage;
    /**
     * For a new row from a product bean, this is overwritten with the first trade price when that
     * price is above 0. For example, standard 10 and trade price 8 give 8.
     */
    private double sv_p_unitprice;
    private double sv_p_sellprice;//原价
    /**
     * At creation it always equals sv_p_sellprice: the first trade price if above 0, otherwise the
     * standard price. On the pending path both take the line's product_unitprice.
     */
    private double change_money;//最终价

    /**
     * Only the first tier steers the price at creation. All five tiers are copied from a product
     * bean; the pending path leaves them at 0.
     */
    private double sv_p_tradeprice1;//一级商品商品批发价
    private double sv_p_tradeprice2;//二级商品商品批发价
    private double sv_p_tradeprice3;//三级商品商品批发价
    private double sv_p_tradeprice4;//四级商品商品批发价
    private double sv_p_tradeprice5;//五级商品商品批发价


    private boolean isMutiUnit;//是否多单位
    private String muti_unit_name;//多单位名称
    private double unit_num;//多单位数量
    private int unit_id;
    private double unit_radio_num;
    /**
     * RollbackGoods sets this to an empty string when it clears a row's promotion.
     */
    private String temp_mp_list;
    private String mp_list;
    /**
     * Set to false for new product-bean rows, and reset to false by RollbackGoods.
     */
    private boolean is_promotion;//是否在特价期间，true是，false否。VIP或限时特价的时间为true
    /**
     * Product-bean rows seed it with the standard unit price, even when a trade price is chosen as
     * the sell price. Pending rows take the line's sv_p_unitprice rather than its
     * product_unitprice.
     */
    private double select_member_price;//选择会员价==sv_p_unitprice,除了限时特价使用选择标准价的折扣,会员del使用选择第N等级价格的折扣
    /**
     * Every creation path copies this from the source's getSv_p_memberprice.
     */
    private double sv_p_member_unitprice;//不加等级会员价，
    private double sv_p_memberprice1;//一级商品商品会员价
    private double sv_p_memberprice2;//二级商品商品会员价
    private double sv_p_memberprice3;//三级商品商品会员价
    private double sv_p_memberprice4;//四级商品商品会员价
    private double sv_p_memberprice5;//五级商品商品会员价

    private double sv_mpd_special_price;//特价
    /**
     * RollbackGoods resets this to 0.
     */
    private int sv_mp_mode;//（1会员价，2优惠券，3满减，4限时特价，5特权）
    /**
     * RollbackGoods only revisits rows whose type is 3 or 4. On a match it sets the type to -1,
     * which keeps the row out of later rollback queries.
     */
    private int sv_mp_type;//'活动优惠类型 1每满，2单品, 3按比例折扣 4按固定利润  5固定优惠金额'
    /**
     * Compared as text with each entry of sv_mp_ids. RollbackGoods sets it to 0.
     */
    private int sv_mp_id;//活动优惠Id
    /**
     * Comma-separated ids such as "5,9". With sv_mp_id 9, RollbackGoods matches the second entry
     * and clears the promotion.
     */
    private String sv_mp_ids;//活动优惠Id List
    private String sv_mp_name;
    /**
     * Queries treat this as 0/1. RollbackGoods deletes every row with is_give=1 and only adjusts
     * rows with is_give=0.
     */
    private boolean is_give;//是否是赠品

    private int sv_mp_sharestatus = 0;//是否分享
    /**
     * RollbackGoods resets this to 0.
     */
    private int sv_mp_user = 0;//是否是常规返利活动,游客导购
    private int isWeight;//是否是称重商品 1：不称重，0：称重
    private String contentProduct;//商品橱窗展示类容
    private String parentId;
    private int productType;//1:服务商品 2：非服务商品
    private int change_price_type = 0;//修改售价 判断库存是否不足
    private String sv_p_unit;

    /**
     * Colour and size come from splitting the source spec at commas. For example, "Red,XL" gives
     * colour Red and size XL. With no comma, the product-bean path leaves both null, while the
     * pending path stores the spec plus a trailing comma as colour and the bare spec as size.
     */
    private String sv_p_specs_color;
    private String sv_p_specs_size;
    /**
     * The creation paths in FzWholesalesDBUtil do not set this; they split the source spec into
     * colour and size instead.
     */
    private String sv_p_specs;

    /**
     * Copied unchanged from the source in every creation path.
     */
    private String sv_printer_ip;

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public double getUnit_radio_num() {
        return unit_radio_num;
    }

    public void setUnit_radio_num(double unit_radio_num) {
        this.unit_radio_num = unit_radio_num;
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

    public double getUnit_num() {
        return unit_num;
    }

    public void setUnit_num(double unit_num) {
        this.unit_num = unit_num;
    }

    public String getContentProduct() {
        return contentProduct;
    }

    public void setContentProduct(String contentProduct) {
        this.contentProduct = contentProduct;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getChange_price_type() {
        return change_price_type;
    }

    public void setChange_price_type(int change_price_type) {
        this.change_price_type = change_price_type;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public int getIsWeight() {
        return isWeight;
    }

    public void setIsWeight(int isWeight) {
        this.isWeight = isWeight;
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

    private String sv_p_artno; //商品货号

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
     * dealProduct calls this with the current quantity plus 1 and then save(). The new value
     * reaches the table only after save runs.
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

    /**
     * Copied from the source in every creation path. Nothing in the utility checks prices against
     * it.
     */
    private double sv_p_minunitprice; //最低售价
    private double sv_p_mindiscount; //最低折扣;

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

    /**
     * Kept as text and copied unchanged from the source in every creation path.
     */
    private String sv_product_integral; //积分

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

    @Override
    public String toString() {
        // Only some of the fields are included; the trade prices, member tiers and promotion
        // fields are left out. String fields and product_spec_id are wrapped in single quotes, and
        // a null string prints as 'null'. For example, id 3, categoryId "12" and product_spec_id 7
        // give {"id":3, "categoryId":'12', "product_id":..., "product_spec_id":'7', ...}.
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
