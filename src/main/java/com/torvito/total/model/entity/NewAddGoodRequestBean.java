/*
 * Holds the data for one new product as plain mutable fields, each reached through a getter and
 * setter pair. The nested static classes describe list elements: serial-code entries, three kinds
 * of spec tree (spec, then group, then attribute, plus a flat attribute list on each spec), custom
 * field values, alternate units, package titles with their product lines, per-store stock records
 * and custom product detail records. No method computes, validates or cross-checks anything. Each
 * setter stores its argument as given, and each getter returns the stored value or reference.
 * Fields that are never set keep Java defaults: 0, 0.0, false or null. Callers may fill an
 * instance in any order, and no static state is shared between instances.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/*
 * Request payload for adding a new product.
 */
public class NewAddGoodRequestBean {
    /**
     * Stored exactly as passed. The setter accepts null or an empty string, and nothing here trims
     * the text or limits its length.
     */
    private String sv_p_name;//商品名称
    /**
     * A plain int with no range check. A request whose setter was never called carries 0, which
     * cannot be told apart from an explicit 0.
     */
    private int sv_p_status;//状态
    /**
     * A binary double, so decimal prices are held approximately; for example, setting 0.1 + 0.2
     * stores 0.30000000000000004. The per-store record declares its field of the same name as an
     * int.
     */
    private double sv_p_unitprice;//零售价
    /**
     * A double here and in every nested record and serial-code entry that carries it, so the value
     * copies across without conversion or loss.
     */
    private double sv_p_originalprice;//原价
    /**
     * The base member price, held as a double. The per-store record holds member prices as ints,
     * so a value of 18.8 copied there with an (int) cast becomes 18.
     */
    private double sv_p_memberprice;//会员价
    /**
     * The first of five trade price levels. Each level is a separate double field rather than an
     * array element, and levels 2 to 5 are declared further down.
     */
    private double sv_p_tradeprice1;//批发价
    /**
     * A stored int with no link to the sv_master_spec list. Nothing here checks that it matches
     * any spec_id found there.
     */
    private int sv_spec_masterid;
    /**
     * A double here but an int in the per-store record. For example, 7.5 cast into that record
     * becomes 7.
     */
    private double sv_purchaseprice;//进货价
    /**
     * False when the setter was never called, so a caller who wants true must set it explicitly.
     */
    private boolean sv_whether_show;//是否显示
    /**
     * An int in this class and in both nested product records, while sv_p_mindiscount here is a
     * double. A fractional value such as 8.5 cannot be stored in this field.
     */
    private int sv_p_discount;//折扣率
    /**
     * A double here and an int in the per-store record. For example, 3.2 cast into that record
     * becomes 3.
     */
    private double sv_distributionprice;//配送价
    /**
     * Defaults to false. It is separate from the sv_is_active field on each alternate-unit entry,
     * and neither updates the other.
     */
    private boolean sv_is_active;
    /**
     * A single string kept apart from the imeis list. Nothing here keeps this value in step with
     * the sv_iemi_no of any list entry.
     */
    private String sv_iemi_no;//IMEI编码
    /**
     * Text rather than a number, so leading zeros survive; for example, "0012" stays "0012". No
     * check-digit or format test is applied.
     */
    private String sv_p_barcode;//条码
    /**
     * One string, not a list. However several codes are packed into it is up to the caller,
     * because nothing here splits or joins the value.
     */
    private String more_barcode;
    /**
     * A display name kept beside the numeric productcategory_id. Setting one does not change the
     * other, so the caller keeps the pair consistent.
     */
    private String sv_pc_name;//分类名
    /**
     * A display name kept beside productsubcategory_id, with no link between the two.
     */
    private String sv_psc_name;//子分类
    /**
     * A display name kept beside producttype_id, with no link between the two.
     */
    private String sv_pt_name;//类型
    /**
     * Typed as String here, while both nested product records hold it as a double. Converting
     * needs parsing: Double.parseDouble("0.05") gives 0.05, and non-numeric text throws
     * NumberFormatException.
     */
    private String sv_p_commissionratio;//提成
    /**
     * An int with no range check. Defaults to 0 when unset.
     */
    private int sv_p_commissiontype;//提成类型
    /**
     * Free text. It is unrelated to the structured spec lists, and nothing derives one from the
     * other.
     */
    private String sv_p_specs;//规格
    /**
     * Stored as given. Nothing here generates it from sv_p_name.
     */
    private String sv_mnemonic_code;//助记码
    /**
     * A double here but an int in the per-store record. For example, 0.85 cast there becomes 0.
     */
    private double sv_p_mindiscount;//最低折扣
    /**
     * Typed as int, and any int is accepted. Nothing limits it to two states or ties it to
     * sv_purchaseprice.
     */
    private int sv_last_purchaseprice;//是否保留进价
    /**
     * Free text stored as given.
     */
    private String sv_productionplace;//产地
    /**
     * Set independently of sv_has_iemino and of whether imeis holds entries. Each of these three
     * is stored on its own.
     */
    private boolean sv_is_imeigood;//imei商品
    /**
     * Kept as a String, so no date is parsed and no format is checked. The text the caller sets is
     * carried as is.
     */
    private String sv_p_adddate;//新增日期
    /**
     * A single string. If several images are needed, the caller encodes them into it, since
     * nothing here splits the value.
     */
    private String sv_p_images;//图片
    /**
     * Free text stored as given.
     */
    private String sv_goods_shelves;//货架号
    /**
     * A double here and an int in the per-store record. For example, 9.99 cast there becomes 9.
     */
    private double sv_p_minunitprice;//最低单价
    /**
     * A plain int that defaults to 0.
     */
    private int sv_suid;
    /**
     * The first of five numbered member price levels. Together with the base sv_p_memberprice,
     * that makes six member price fields, all doubles.
     */
    private double sv_p_memberprice1;//会员价1-5
    private double sv_p_memberprice2;
    private double sv_p_memberprice3;
    private double sv_p_memberprice4;
    private double sv_p_memberprice5;
    /**
     * An int bound that is not compared with ext_maxwarningstock. A minimum of 50 with a maximum
     * of 10 is stored without complaint.
     */
    private int ext_minwarningstock;
    /**
     * An int bound that is not compared with ext_minwarningstock. Either bound may be 0 when
     * unset.
     */
    private int ext_maxwarningstock;
    /**
     * Text rather than a date, so it is not checked against sv_production_date or sv_p_adddate.
     */
    private String sv_p_expirationdate;//过期日期
    /**
     * Levels 2 to 5 use the same double type as level 1. The per-store record holds all five as
     * ints, and the custom detail record holds only levels 2 to 5, as doubles.
     */
    private double sv_p_tradeprice2;//批发价2-5
    private double sv_p_tradeprice3;
    private double sv_p_tradeprice4;
    private double sv_p_tradeprice5;
    /**
     * A plain int. A value of 0 means either unset or an explicit 0.
     */
    private int sv_particular_year;
    /**
     * Kept beside sv_brand_name, with no lookup between the id and the name.
     */
    private int sv_brand_id;
    /**
     * An int code stored as given. Nothing here interprets it or changes price fields because of
     * it.
     */
    private int sv_pricing_method;//计价方式
    /**
     * A string stored as given.
     */
    private String sv_us_name;
    /**
     * An int with no unit fixed by this class. A value of 0 is the default when unset.
     */
    private int sv_guaranteeperiod;//保质期
    /**
     * Free text stored as given.
     */
    private String sv_product_label;//商品标签
    /**
     * One of two unit-name fields; the other is sv_unit_name, and there is also sv_unit_id. None
     * of the three is derived from another.
     */
    private String sv_p_unit;//单位名
    /**
     * The numeric id paired with sv_pc_name. It defaults to 0.
     */
    private int productcategory_id;//分类id
    /**
     * Free text stored as given.
     */
    private String sv_p_remark;//备注
    /**
     * The numeric id paired with sv_pt_name. It defaults to 0.
     */
    private int producttype_id;//商品类型ID
    /**
     * The numeric id paired with sv_psc_name. It defaults to 0.
     */
    private int productsubcategory_id;//子分类ID
    /**
     * Typed as String here, while both nested product records hold it as an int.
     * Integer.parseInt("10") gives 10, but "10.5" throws NumberFormatException.
     */
    private String sv_product_integral;//积分赠送
    /**
     * The name paired with sv_brand_id. The two are not linked.
     */
    private String sv_brand_name;//品牌名
    /**
     * The id paired with season_name. The two are not linked.
     */
    private int sv_product_season_id;//季节ID
    /**
     * Null until set, so anything iterating it must check for null first. Each element is a spec
     * with a group list and a flat attribute list.
     */
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    /**
     * Free text stored as given.
     */
    private String sv_p_artno;//货号
    /**
     * An id held as a String, unlike the numeric id fields, so it is compared as text.
     */
    private String user_id;//用户ID
    /**
     * A list of spec trees, null until set. Its element type is separate from the two master spec
     * types, so an element cannot move between those lists without copying.
     */
    private List<SvCurSpecBeanXX> sv_cur_spec;
    /**
     * A list of spec trees, null until set. Its elements share the field layout of
     * SvMasterValidspecBeanXX but are a different type.
     */
    private List<SvMasterSpecBeanXX> sv_master_spec;
    /**
     * Not tied to sv_multiunitlist. True with a null or empty list, or false with entries, are
     * both stored as given.
     */
    private boolean sv_is_multiunit;//多单位
    /**
     * Null until set. Each entry carries its own unit id, ratio and price.
     */
    private List<SvMultiunitlistBeanXX> sv_multiunitlist;
    /**
     * A flag stored independently of sv_spec_masterid. Nothing sets one because of the other.
     */
    private boolean sv_spec_ischild;
    /**
     * A double here and in the per-store record, so the value copies across unchanged.
     */
    private double sv_p_total_weight;
    /**
     * Defaults to 0, so an unset id and an explicit 0 look the same.
     */
    private int id;
    /**
     * Null until set. Its entries are ImeisBeanXX objects, separate from the single sv_iemi_no
     * string above.
     */
    private List<ImeisBeanXX> imeis;
    /**
     * A double here but an int in the per-store record, the custom detail record and the
     * serial-code entries. For example, a quantity of 2.5 cast into those becomes 2.
     */
    private double sv_p_storage;//库存
    /**
     * Stored as given, with no link to user_id.
     */
    private String user_name;//用户名
    /**
     * Text rather than a date, with no format check.
     */
    private String sv_production_date;
    /**
     * The name paired with sv_product_fabric_id. The two are not linked.
     */
    private String fabric_name;//面料名
    /**
     * The name paired with sv_product_gender_id. The two are not linked.
     */
    private String gender_name;//性别名
    /**
     * The name paired with sv_product_style_id. The two are not linked.
     */
    private String style_name;//风格名
    /**
     * The name paired with sv_product_season_id. The two are not linked.
     */
    private String season_name;//季节名
    /**
     * The name paired with sv_product_standard_id. The two are not linked.
     */
    private String standard_name;//标准名
    /**
     * Carried as an opaque string. This class does no JSON parsing or validation, so malformed
     * text is stored as readily as valid text.
     */
    private String sv_groupjson;
    /**
     * An opaque string stored as given.
     */
    private String combination_new;
    /**
     * Null until set. Each element is a full product-like record with its own nested spec, unit
     * and serial-code lists.
     */
    private List<ProductCustomdDetailListBean> productCustomdDetailList;
    /**
     * Null until set. Each title holds its own list of package product lines.
     */
    private List<PackageproductTitleBean> packageproduct_title;
    /**
     * Null until set. Each element repeats most product fields for one store, with different
     * numeric types.
     */
    private List<StoreStockProductDetailListBean> storeStockProductDetailList;
    /**
     * Null until set. Each element is one custom field value.
     */
    private List<CustomFieldListBeanXX> customFieldList;

    /**
     * Text paired with sv_executivestandard_id, with no lookup between them.
     */
    private String sv_executivestandard;//执行标准
    /**
     * Defaults to 0 and is set independently of the text above.
     */
    private int sv_executivestandard_id;//执行标准ID
    /**
     * An int id that defaults to 0, paired with fabric_name.
     */
    private int sv_product_fabric_id;//面料ID
    /**
     * An int id that defaults to 0, paired with gender_name.
     */
    private int sv_product_gender_id;//性别ID
    /**
     * An int id that defaults to 0, paired with style_name.
     */
    private int sv_product_style_id;//风格ID
    /**
     * An int id that defaults to 0, paired with standard_name.
     */
    private int sv_product_standard_id;//标准ID

    /**
     * Defaults to false and is set independently of sv_iemi_no being empty or not.
     */
    private boolean sv_has_iemino;
    /**
     * Defaults to false. Nothing requires the spec lists to be filled when it is true.
     */
    private boolean sv_is_morespecs;//多规格
    /**
     * Defaults to false and is independent of sv_is_morespecs.
     */
    private boolean sv_is_newspec;
    /**
     * Defaults to false.
     */
    private boolean sv_is_recommend;
    /**
     * Defaults to false.
     */
    private boolean sv_p_isonlypoint;

    /**
     * Defaults to 0 and is set independently of sv_unit_name and sv_p_unit.
     */
    private int sv_unit_id;
    /**
     * Stored as given, with no lookup from sv_unit_id.
     */
    private String sv_unit_name;

    /**
     * An int code that defaults to 0. Nothing here switches behaviour on its value.
     */
    private int sv_product_type;//商品类型

    /**
     * The accessors from here on hold no logic. Each getter returns its field, and each setter
     * overwrites only its own field, so calls may come in any order with no effect on other
     * fields.
     */
    public int getSv_executivestandard_id() {
        return sv_executivestandard_id;
    }

    public void setSv_executivestandard_id(int sv_executivestandard_id) {
        this.sv_executivestandard_id = sv_executivestandard_id;
    }

    public String getSv_executivestandard() {
        return sv_executivestandard;
    }

    public void setSv_executivestandard(String sv_executivestandard) {
        this.sv_executivestandard = sv_executivestandard;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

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

    /**
     * Returns the stored double unchanged. Any rounding for display is left to the caller.
     */
    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    /**
     * Returns the base member price. The five numbered levels are read through their own getters.
     */
    public double getSv_p_memberprice() {
        return sv_p_memberprice;
    }

    public void setSv_p_memberprice(double sv_p_memberprice) {
        this.sv_p_memberprice = sv_p_memberprice;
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

    public double getSv_distributionprice() {
        return sv_distributionprice;
    }

    public void setSv_distributionprice(double sv_distributionprice) {
        this.sv_distributionprice = sv_distributionprice;
    }

    public String getSv_p_expirationdate() {
        return sv_p_expirationdate;
    }

    public void setSv_p_expirationdate(String sv_p_expirationdate) {
        this.sv_p_expirationdate = sv_p_expirationdate;
    }

    public double getSv_purchaseprice() {
        return sv_purchaseprice;
    }

    public void setSv_purchaseprice(double sv_purchaseprice) {
        this.sv_purchaseprice = sv_purchaseprice;
    }

    /**
     * Returns the bound as stored, with no check against the maximum.
     */
    public int getExt_minwarningstock() {
        return ext_minwarningstock;
    }

    public void setExt_minwarningstock(int ext_minwarningstock) {
        this.ext_minwarningstock = ext_minwarningstock;
    }

    public int getExt_maxwarningstock() {
        return ext_maxwarningstock;
    }

    public void setExt_maxwarningstock(int ext_maxwarningstock) {
        this.ext_maxwarningstock = ext_maxwarningstock;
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

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public String getSv_p_remark() {
        return sv_p_remark;
    }

    public void setSv_p_remark(String sv_p_remark) {
        this.sv_p_remark = sv_p_remark;
    }

    public String getSv_mnemonic_code() {
        return sv_mnemonic_code;
    }

    public void setSv_mnemonic_code(String sv_mnemonic_code) {
        this.sv_mnemonic_code = sv_mnemonic_code;
    }

    public String getSv_productionplace() {
        return sv_productionplace;
    }

    public void setSv_productionplace(String sv_productionplace) {
        this.sv_productionplace = sv_productionplace;
    }

    public int getSv_guaranteeperiod() {
        return sv_guaranteeperiod;
    }

    public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
        this.sv_guaranteeperiod = sv_guaranteeperiod;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }

    public String getSv_p_commissionratio() {
        return sv_p_commissionratio;
    }

    public void setSv_p_commissionratio(String sv_p_commissionratio) {
        this.sv_p_commissionratio = sv_p_commissionratio;
    }

    public int getSv_p_commissiontype() {
        return sv_p_commissiontype;
    }

    public void setSv_p_commissiontype(int sv_p_commissiontype) {
        this.sv_p_commissiontype = sv_p_commissiontype;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }

    public int getSv_suid() {
        return sv_suid;
    }

    public void setSv_suid(int sv_suid) {
        this.sv_suid = sv_suid;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public int getSv_brand_id() {
        return sv_brand_id;
    }

    public void setSv_brand_id(int sv_brand_id) {
        this.sv_brand_id = sv_brand_id;
    }

    public String getSv_production_date() {
        return sv_production_date;
    }

    public void setSv_production_date(String sv_production_date) {
        this.sv_production_date = sv_production_date;
    }

    public String getSv_goods_shelves() {
        return sv_goods_shelves;
    }

    public void setSv_goods_shelves(String sv_goods_shelves) {
        this.sv_goods_shelves = sv_goods_shelves;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    /**
     * Returns the quantity as a double. The same-named getter on the nested records returns an
     * int.
     */
    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getSv_p_total_weight() {
        return sv_p_total_weight;
    }

    public void setSv_p_total_weight(double sv_p_total_weight) {
        this.sv_p_total_weight = sv_p_total_weight;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Boolean fields use getters prefixed with "is". Under the JavaBeans naming rules, this one
     * exposes the property sv_is_multiunit.
     */
    public boolean isSv_is_multiunit() {
        return sv_is_multiunit;
    }

    public void setSv_is_multiunit(boolean sv_is_multiunit) {
        this.sv_is_multiunit = sv_is_multiunit;
    }

    public String getMore_barcode() {
        return more_barcode;
    }

    public void setMore_barcode(String more_barcode) {
        this.more_barcode = more_barcode;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public String getSv_pt_name() {
        return sv_pt_name;
    }

    public void setSv_pt_name(String sv_pt_name) {
        this.sv_pt_name = sv_pt_name;
    }

    public String getSv_psc_name() {
        return sv_psc_name;
    }

    public void setSv_psc_name(String sv_psc_name) {
        this.sv_psc_name = sv_psc_name;
    }

    public int getSv_unit_id() {
        return sv_unit_id;
    }

    public void setSv_unit_id(int sv_unit_id) {
        this.sv_unit_id = sv_unit_id;
    }

    public String getSv_unit_name() {
        return sv_unit_name;
    }

    public void setSv_unit_name(String sv_unit_name) {
        this.sv_unit_name = sv_unit_name;
    }

    public String getSv_us_name() {
        return sv_us_name;
    }

    public void setSv_us_name(String sv_us_name) {
        this.sv_us_name = sv_us_name;
    }

    /**
     * Returns an int. A fractional discount was never storable here.
     */
    public int getSv_p_discount() {
        return sv_p_discount;
    }

    public void setSv_p_discount(int sv_p_discount) {
        this.sv_p_discount = sv_p_discount;
    }

    public boolean isSv_is_newspec() {
        return sv_is_newspec;
    }

    public void setSv_is_newspec(boolean sv_is_newspec) {
        this.sv_is_newspec = sv_is_newspec;
    }

    public String getSv_product_label() {
        return sv_product_label;
    }

    public void setSv_product_label(String sv_product_label) {
        this.sv_product_label = sv_product_label;
    }

    public int getSv_product_fabric_id() {
        return sv_product_fabric_id;
    }

    public void setSv_product_fabric_id(int sv_product_fabric_id) {
        this.sv_product_fabric_id = sv_product_fabric_id;
    }

    public int getSv_product_gender_id() {
        return sv_product_gender_id;
    }

    public void setSv_product_gender_id(int sv_product_gender_id) {
        this.sv_product_gender_id = sv_product_gender_id;
    }

    public int getSv_product_style_id() {
        return sv_product_style_id;
    }

    public void setSv_product_style_id(int sv_product_style_id) {
        this.sv_product_style_id = sv_product_style_id;
    }

    public int getSv_product_standard_id() {
        return sv_product_standard_id;
    }

    public void setSv_product_standard_id(int sv_product_standard_id) {
        this.sv_product_standard_id = sv_product_standard_id;
    }

    public int getSv_particular_year() {
        return sv_particular_year;
    }

    public void setSv_particular_year(int sv_particular_year) {
        this.sv_particular_year = sv_particular_year;
    }

    public int getSv_product_season_id() {
        return sv_product_season_id;
    }

    public void setSv_product_season_id(int sv_product_season_id) {
        this.sv_product_season_id = sv_product_season_id;
    }

    public String getSv_brand_name() {
        return sv_brand_name;
    }

    public void setSv_brand_name(String sv_brand_name) {
        this.sv_brand_name = sv_brand_name;
    }

    public String getFabric_name() {
        return fabric_name;
    }

    public void setFabric_name(String fabric_name) {
        this.fabric_name = fabric_name;
    }

    public String getGender_name() {
        return gender_name;
    }

    public void setGender_name(String gender_name) {
        this.gender_name = gender_name;
    }

    public String getStyle_name() {
        return style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
    }

    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public double getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    public void setSv_p_originalprice(double sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
    }

    public String getSv_p_adddate() {
        return sv_p_adddate;
    }

    public void setSv_p_adddate(String sv_p_adddate) {
        this.sv_p_adddate = sv_p_adddate;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public int getSv_last_purchaseprice() {
        return sv_last_purchaseprice;
    }

    public void setSv_last_purchaseprice(int sv_last_purchaseprice) {
        this.sv_last_purchaseprice = sv_last_purchaseprice;
    }

    public boolean isSv_whether_show() {
        return sv_whether_show;
    }

    public void setSv_whether_show(boolean sv_whether_show) {
        this.sv_whether_show = sv_whether_show;
    }

    public boolean isSv_is_recommend() {
        return sv_is_recommend;
    }

    public void setSv_is_recommend(boolean sv_is_recommend) {
        this.sv_is_recommend = sv_is_recommend;
    }

    public boolean isSv_p_isonlypoint() {
        return sv_p_isonlypoint;
    }

    public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
        this.sv_p_isonlypoint = sv_p_isonlypoint;
    }

    public int getSv_p_status() {
        return sv_p_status;
    }

    public void setSv_p_status(int sv_p_status) {
        this.sv_p_status = sv_p_status;
    }

    public boolean isSv_is_morespecs() {
        return sv_is_morespecs;
    }

    public void setSv_is_morespecs(boolean sv_is_morespecs) {
        this.sv_is_morespecs = sv_is_morespecs;
    }

    public int getSv_spec_masterid() {
        return sv_spec_masterid;
    }

    public void setSv_spec_masterid(int sv_spec_masterid) {
        this.sv_spec_masterid = sv_spec_masterid;
    }

    public boolean isSv_spec_ischild() {
        return sv_spec_ischild;
    }

    public void setSv_spec_ischild(boolean sv_spec_ischild) {
        this.sv_spec_ischild = sv_spec_ischild;
    }

    public boolean isSv_has_iemino() {
        return sv_has_iemino;
    }

    public void setSv_has_iemino(boolean sv_has_iemino) {
        this.sv_has_iemino = sv_has_iemino;
    }

    public String getSv_iemi_no() {
        return sv_iemi_no;
    }

    public void setSv_iemi_no(String sv_iemi_no) {
        this.sv_iemi_no = sv_iemi_no;
    }

    public boolean isSv_is_imeigood() {
        return sv_is_imeigood;
    }

    public void setSv_is_imeigood(boolean sv_is_imeigood) {
        this.sv_is_imeigood = sv_is_imeigood;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    /**
     * Returns the stored list reference itself, not a copy, so adding to the returned list changes
     * this object. Returns null if the list was never set.
     */
    public List<ProductCustomdDetailListBean> getProductCustomdDetailList() {
        return productCustomdDetailList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * this object.
     */
    public void setProductCustomdDetailList(List<ProductCustomdDetailListBean> productCustomdDetailList) {
        this.productCustomdDetailList = productCustomdDetailList;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<StoreStockProductDetailListBean> getStoreStockProductDetailList() {
        return storeStockProductDetailList;
    }

    /**
     * Stores the reference passed in, so the caller and this object share one list.
     */
    public void setStoreStockProductDetailList(List<StoreStockProductDetailListBean> storeStockProductDetailList) {
        this.storeStockProductDetailList = storeStockProductDetailList;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<PackageproductTitleBean> getPackageproduct_title() {
        return packageproduct_title;
    }

    /**
     * Stores the reference passed in, without copying.
     */
    public void setPackageproduct_title(List<PackageproductTitleBean> packageproduct_title) {
        this.packageproduct_title = packageproduct_title;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<CustomFieldListBeanXX> getCustomFieldList() {
        return customFieldList;
    }

    /**
     * Stores the reference passed in, without copying.
     */
    public void setCustomFieldList(List<CustomFieldListBeanXX> customFieldList) {
        this.customFieldList = customFieldList;
    }

    /**
     * Returns the stored list itself, or null if it was never set. It is not checked against
     * sv_is_multiunit.
     */
    public List<SvMultiunitlistBeanXX> getSv_multiunitlist() {
        return sv_multiunitlist;
    }

    /**
     * Stores the reference passed in, without copying, and leaves sv_is_multiunit unchanged.
     */
    public void setSv_multiunitlist(List<SvMultiunitlistBeanXX> sv_multiunitlist) {
        this.sv_multiunitlist = sv_multiunitlist;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<SvCurSpecBeanXX> getSv_cur_spec() {
        return sv_cur_spec;
    }

    /**
     * Stores the reference passed in, without copying.
     */
    public void setSv_cur_spec(List<SvCurSpecBeanXX> sv_cur_spec) {
        this.sv_cur_spec = sv_cur_spec;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<SvMasterSpecBeanXX> getSv_master_spec() {
        return sv_master_spec;
    }

    /**
     * Stores the reference passed in, without copying.
     */
    public void setSv_master_spec(List<SvMasterSpecBeanXX> sv_master_spec) {
        this.sv_master_spec = sv_master_spec;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<SvMasterValidspecBeanXX> getSv_master_validspec() {
        return sv_master_validspec;
    }

    /**
     * Stores the reference passed in, without copying.
     */
    public void setSv_master_validspec(List<SvMasterValidspecBeanXX> sv_master_validspec) {
        this.sv_master_validspec = sv_master_validspec;
    }

    /**
     * Returns the stored list itself, or null if it was never set. It is separate from
     * getSv_iemi_no.
     */
    public List<ImeisBeanXX> getImeis() {
        return imeis;
    }

    /**
     * Stores the reference passed in, without copying, and leaves sv_iemi_no unchanged.
     */
    public void setImeis(List<ImeisBeanXX> imeis) {
        this.imeis = imeis;
    }

    /**
     * One serial-code entry in the top-level imeis list. Its fields match ImeisBeanX and
     * ImeisBean, but the three are unrelated classes, so an entry cannot be assigned to another's
     * type and must be copied field by field.
     */
    public static class ImeisBeanXX {
        /**
         * An int id that defaults to 0.
         */
        private int sv_iemi_id;
        /**
         * An int that defaults to 0 and is not linked to the enclosing object's id.
         */
        private int product_id;
        /**
         * A double, like the product's own original price.
         */
        private double sv_p_originalprice;
        /**
         * An int, while the original price beside it is a double. A sale price of 99.5 cannot be
         * held here without losing the fraction.
         */
        private int sv_p_unitprice;
        /**
         * A whole-number quantity.
         */
        private int sv_p_storage;
        private String user_id;
        private String sv_iemi_no;
        /**
         * Text rather than a date, with no format check.
         */
        private String sv_creation_date;
        /**
         * An int that defaults to 0.
         */
        private int transfer_record_id;
        private String sv_remark;
        /**
         * An int code stored as given.
         */
        private int sv_iemi_status;

        public int getSv_iemi_id() {
            return sv_iemi_id;
        }

        public void setSv_iemi_id(int sv_iemi_id) {
            this.sv_iemi_id = sv_iemi_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public double getSv_p_originalprice() {
            return sv_p_originalprice;
        }

        public void setSv_p_originalprice(double sv_p_originalprice) {
            this.sv_p_originalprice = sv_p_originalprice;
        }

        public int getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(int sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public int getTransfer_record_id() {
            return transfer_record_id;
        }

        public void setTransfer_record_id(int transfer_record_id) {
            this.transfer_record_id = transfer_record_id;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public int getSv_iemi_status() {
            return sv_iemi_status;
        }

        public void setSv_iemi_status(int sv_iemi_status) {
            this.sv_iemi_status = sv_iemi_status;
        }
    }

    /**
     * One element of sv_master_validspec. A spec holds attributes in two ways, grouped through
     * grouplist and ungrouped through attrilist, and both lists start as null and are filled
     * independently.
     */
    public static class SvMasterValidspecBeanXX {
        /**
         * An int key. The attribute entries below carry their own spec_id, and nothing checks that
         * they match this one.
         */
        private int spec_id;
        private String spec_name;
        private String user_id;
        private int industrytype_id;
        /**
         * Free text stored as given. Attribute entries have a field of the same name, which is not
         * synchronised with this one.
         */
        private String attri_group;
        /**
         * A plain int. Nothing in this class orders lists by it; list order is whatever the caller
         * inserted.
         */
        private int sort;
        private boolean sv_is_publish;
        private boolean sv_is_activity;
        private boolean sv_canbe_uploadimages;
        /**
         * Null until set. Each group carries its own attribute list.
         */
        private List<GrouplistBeanXXXXXXXX> grouplist;
        /**
         * Null until set. It holds attributes not placed under any group, typed separately from
         * the group attributes.
         */
        private List<AttrilistBeanXXXXXXXXXXXXXXXXX> attrilist;
        private String sv_remark;
        /**
         * Not enforced against the size of grouplist. True with one group, or false with several,
         * are both accepted.
         */
        private boolean sv_is_multiplegroup;
        /**
         * Defaults to false when unset.
         */
        private boolean effective;

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getIndustrytype_id() {
            return industrytype_id;
        }

        public void setIndustrytype_id(int industrytype_id) {
            this.industrytype_id = industrytype_id;
        }

        /**
         * Boolean getters here follow the same "is" prefix rule as the top-level class.
         */
        public boolean isSv_is_multiplegroup() {
            return sv_is_multiplegroup;
        }

        public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
            this.sv_is_multiplegroup = sv_is_multiplegroup;
        }

        public boolean isSv_is_publish() {
            return sv_is_publish;
        }

        public void setSv_is_publish(boolean sv_is_publish) {
            this.sv_is_publish = sv_is_publish;
        }

        public boolean isSv_is_activity() {
            return sv_is_activity;
        }

        public void setSv_is_activity(boolean sv_is_activity) {
            this.sv_is_activity = sv_is_activity;
        }

        public boolean isSv_canbe_uploadimages() {
            return sv_canbe_uploadimages;
        }

        public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
            this.sv_canbe_uploadimages = sv_canbe_uploadimages;
        }

        public boolean isEffective() {
            return effective;
        }

        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getAttri_group() {
            return attri_group;
        }

        public void setAttri_group(String attri_group) {
            this.attri_group = attri_group;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<GrouplistBeanXXXXXXXX> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBeanXXXXXXXX> grouplist) {
            this.grouplist = grouplist;
        }

        public List<AttrilistBeanXXXXXXXXXXXXXXXXX> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXXXXX> attrilist) {
            this.attrilist = attrilist;
        }

        /**
         * One named group within a spec, holding its own list of attributes. The group code and
         * name are free text.
         */
        public static class GrouplistBeanXXXXXXXX {
            private String groupcode;
            private String groupname;
            private boolean effective;
            /**
             * An int stored as given. Nothing here resolves it to a spec or group object.
             */
            private int parent_apec_id;
            /**
             * Null until set. Its element type is distinct from the spec-level attribute type.
             */
            private List<AttrilistBeanXXXXXXXXXXXXXXXX> attrilist;

            public String getGroupcode() {
                return groupcode;
            }

            public void setGroupcode(String groupcode) {
                this.groupcode = groupcode;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public int getParent_apec_id() {
                return parent_apec_id;
            }

            public void setParent_apec_id(int parent_apec_id) {
                this.parent_apec_id = parent_apec_id;
            }

            public List<AttrilistBeanXXXXXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * An attribute value inside a group. It has the same fields as the spec-level
             * attribute type AttrilistBeanXXXXXXXXXXXXXXXXX, but it is a distinct class, so one
             * cannot be placed in the other's list.
             */
            public static class AttrilistBeanXXXXXXXXXXXXXXXX {
                private int attri_id;
                private String attri_group;
                /**
                 * Stored independently of the enclosing spec's spec_id.
                 */
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                /**
                 * Defaults to false. Its getter is named isIs_custom because of the "is" prefix
                 * rule.
                 */
                private boolean is_custom;
                /**
                 * Defaults to false. Nothing ensures that only one attribute in a list has it set.
                 */
                private boolean is_default;
                private boolean effective;
                /**
                 * Typed to an empty class, so this holds either null or an object with no data. No
                 * image details are carried here.
                 */
                private ImagesInfoBeanXXXXXXXXXXXXXXXX images_info;
                /**
                 * A plain int. Lists are not sorted by it here.
                 */
                private int sort;
                /**
                 * An id held as text, separate from the spec's user_id.
                 */
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXXXXXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Declares no fields or methods, so an instance carries nothing beyond its
                 * identity.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXXXXXX {
                }
            }
        }

        /**
         * An attribute listed directly on the spec rather than inside a group. Its fields match
         * the group attribute type, but the classes are distinct.
         */
        public static class AttrilistBeanXXXXXXXXXXXXXXXXX {
            private int attri_id;
            private String attri_group;
            private int spec_id;
            private String attri_code;
            private String attri_name;
            private String sv_remark;
            private boolean is_custom;
            private boolean is_default;
            private boolean effective;
            /**
             * An empty-typed holder, so it is null or an object with no data.
             */
            private ImagesInfoBeanXXXXXXXXXXXXXXXXX images_info;
            private int sort;
            private String attri_user_id;
            private int parent_apec_id;

            public int getAttri_id() {
                return attri_id;
            }

            public void setAttri_id(int attri_id) {
                this.attri_id = attri_id;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getAttri_code() {
                return attri_code;
            }

            public void setAttri_code(String attri_code) {
                this.attri_code = attri_code;
            }

            public String getAttri_name() {
                return attri_name;
            }

            public void setAttri_name(String attri_name) {
                this.attri_name = attri_name;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public boolean isIs_custom() {
                return is_custom;
            }

            public void setIs_custom(boolean is_custom) {
                this.is_custom = is_custom;
            }

            public boolean isIs_default() {
                return is_default;
            }

            public void setIs_default(boolean is_default) {
                this.is_default = is_default;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public ImagesInfoBeanXXXXXXXXXXXXXXXXX getImages_info() {
                return images_info;
            }

            public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXXXXXX images_info) {
                this.images_info = images_info;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getAttri_user_id() {
                return attri_user_id;
            }

            public void setAttri_user_id(String attri_user_id) {
                this.attri_user_id = attri_user_id;
            }

            public int getParent_apec_id() {
                return parent_apec_id;
            }

            public void setParent_apec_id(int parent_apec_id) {
                this.parent_apec_id = parent_apec_id;
            }

            /**
             * Declares no fields or methods.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXXXXXX {
            }
        }
    }

    /**
     * One element of sv_master_spec. It has the same field layout as SvMasterValidspecBeanXX but
     * is a separate type, so values cannot move between the two lists without copying each field.
     */
    public static class SvMasterSpecBeanXX {
        /**
         * An int key that is not checked against the spec_id inside its attributes.
         */
        private int spec_id;
        private String spec_name;
        private String user_id;
        private int industrytype_id;
        private String attri_group;
        private int sort;
        private boolean sv_is_publish;
        private boolean sv_is_activity;
        private boolean sv_canbe_uploadimages;
        /**
         * Null until set. The groups are typed separately from those of the valid-spec tree.
         */
        private List<GrouplistBeanXXXXXXX> grouplist;
        /**
         * Null until set. It holds ungrouped attributes for this spec.
         */
        private List<AttrilistBeanXXXXXXXXXXXXXXX> attrilist;
        private String sv_remark;
        /**
         * Not checked against the number of groups in grouplist.
         */
        private boolean sv_is_multiplegroup;
        private boolean effective;

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getIndustrytype_id() {
            return industrytype_id;
        }

        public void setIndustrytype_id(int industrytype_id) {
            this.industrytype_id = industrytype_id;
        }

        public boolean isSv_is_multiplegroup() {
            return sv_is_multiplegroup;
        }

        public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
            this.sv_is_multiplegroup = sv_is_multiplegroup;
        }

        public boolean isSv_is_publish() {
            return sv_is_publish;
        }

        public void setSv_is_publish(boolean sv_is_publish) {
            this.sv_is_publish = sv_is_publish;
        }

        public boolean isSv_is_activity() {
            return sv_is_activity;
        }

        public void setSv_is_activity(boolean sv_is_activity) {
            this.sv_is_activity = sv_is_activity;
        }

        public boolean isSv_canbe_uploadimages() {
            return sv_canbe_uploadimages;
        }

        public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
            this.sv_canbe_uploadimages = sv_canbe_uploadimages;
        }

        public boolean isEffective() {
            return effective;
        }

        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getAttri_group() {
            return attri_group;
        }

        public void setAttri_group(String attri_group) {
            this.attri_group = attri_group;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<GrouplistBeanXXXXXXX> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBeanXXXXXXX> grouplist) {
            this.grouplist = grouplist;
        }

        public List<AttrilistBeanXXXXXXXXXXXXXXX> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXXX> attrilist) {
            this.attrilist = attrilist;
        }

        /**
         * A named group inside a master spec, with its own attribute list.
         */
        public static class GrouplistBeanXXXXXXX {
            private String groupcode;
            private String groupname;
            private boolean effective;
            /**
             * An int stored as given and not resolved to any object.
             */
            private int parent_apec_id;
            /**
             * Null until set.
             */
            private List<AttrilistBeanXXXXXXXXXXXXXX> attrilist;

            public String getGroupcode() {
                return groupcode;
            }

            public void setGroupcode(String groupcode) {
                this.groupcode = groupcode;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public int getParent_apec_id() {
                return parent_apec_id;
            }

            public void setParent_apec_id(int parent_apec_id) {
                this.parent_apec_id = parent_apec_id;
            }

            public List<AttrilistBeanXXXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * An attribute inside a master-spec group. Its field set matches the other attribute
             * types, but it is a distinct class.
             */
            public static class AttrilistBeanXXXXXXXXXXXXXX {
                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                /**
                 * Defaults to false.
                 */
                private boolean effective;
                /**
                 * Empty-typed, so it is either null or an object with no data.
                 */
                private ImagesInfoBeanXXXXXXXXXXXXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXXXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Declares no fields or methods.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXXXX {
                }
            }
        }

        /**
         * An attribute listed directly on a master spec, outside any group.
         */
        public static class AttrilistBeanXXXXXXXXXXXXXXX {
            private int attri_id;
            private String attri_group;
            private int spec_id;
            private String attri_code;
            private String attri_name;
            private String sv_remark;
            private boolean is_custom;
            private boolean is_default;
            private boolean effective;
            /**
             * Empty-typed, so it is either null or an object with no data.
             */
            private ImagesInfoBeanXXXXXXXXXXXXXXX images_info;
            private int sort;
            private String attri_user_id;
            private int parent_apec_id;

            public int getAttri_id() {
                return attri_id;
            }

            public void setAttri_id(int attri_id) {
                this.attri_id = attri_id;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getAttri_code() {
                return attri_code;
            }

            public void setAttri_code(String attri_code) {
                this.attri_code = attri_code;
            }

            public String getAttri_name() {
                return attri_name;
            }

            public void setAttri_name(String attri_name) {
                this.attri_name = attri_name;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public boolean isIs_custom() {
                return is_custom;
            }

            public void setIs_custom(boolean is_custom) {
                this.is_custom = is_custom;
            }

            public boolean isIs_default() {
                return is_default;
            }

            public void setIs_default(boolean is_default) {
                this.is_default = is_default;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public ImagesInfoBeanXXXXXXXXXXXXXXX getImages_info() {
                return images_info;
            }

            public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXXXX images_info) {
                this.images_info = images_info;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getAttri_user_id() {
                return attri_user_id;
            }

            public void setAttri_user_id(String attri_user_id) {
                this.attri_user_id = attri_user_id;
            }

            public int getParent_apec_id() {
                return parent_apec_id;
            }

            public void setParent_apec_id(int parent_apec_id) {
                this.parent_apec_id = parent_apec_id;
            }

            /**
             * Declares no fields or methods.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXXXX {
            }
        }
    }
    /**
     * One element of sv_cur_spec. It has the same fields as the two master spec types, declared in
     * a different order; field order has no effect on the accessors.
     */
    public static class SvCurSpecBeanXX {


        /**
         * An int key that is not checked against the attribute entries' spec_id.
         */
        private int spec_id;
        private String spec_name;
        private String user_id;
        private int industrytype_id;
        /**
         * Not enforced against the number of groups.
         */
        private boolean sv_is_multiplegroup;
        private boolean sv_is_publish;
        private boolean sv_is_activity;
        private boolean sv_canbe_uploadimages;
        private boolean effective;
        private String sv_remark;
        private String attri_group;
        private int sort;
        /**
         * Null until set. Each group holds attributes of the type declared inside it.
         */
        private List<GrouplistBeanXXXXXX> grouplist;
        /**
         * Null until set. It holds ungrouped attributes.
         */
        private List<AttrilistBeanXXXXXXXXXXXXX> attrilist;

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getIndustrytype_id() {
            return industrytype_id;
        }

        public void setIndustrytype_id(int industrytype_id) {
            this.industrytype_id = industrytype_id;
        }

        public boolean isSv_is_multiplegroup() {
            return sv_is_multiplegroup;
        }

        public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
            this.sv_is_multiplegroup = sv_is_multiplegroup;
        }

        public boolean isSv_is_publish() {
            return sv_is_publish;
        }

        public void setSv_is_publish(boolean sv_is_publish) {
            this.sv_is_publish = sv_is_publish;
        }

        public boolean isSv_is_activity() {
            return sv_is_activity;
        }

        public void setSv_is_activity(boolean sv_is_activity) {
            this.sv_is_activity = sv_is_activity;
        }

        public boolean isSv_canbe_uploadimages() {
            return sv_canbe_uploadimages;
        }

        public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
            this.sv_canbe_uploadimages = sv_canbe_uploadimages;
        }

        public boolean isEffective() {
            return effective;
        }

        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getAttri_group() {
            return attri_group;
        }

        public void setAttri_group(String attri_group) {
            this.attri_group = attri_group;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<GrouplistBeanXXXXXX> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBeanXXXXXX> grouplist) {
            this.grouplist = grouplist;
        }

        public List<AttrilistBeanXXXXXXXXXXXXX> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXX> attrilist) {
            this.attrilist = attrilist;
        }

        /**
         * A group inside a current spec. Here the nested attribute type is declared before the
         * group's accessors; where it is declared inside the class does not change behaviour.
         */
        public static class GrouplistBeanXXXXXX {
            private String groupcode;
            private String groupname;
            private boolean effective;
            /**
             * An int stored as given.
             */
            private int parent_apec_id;
            /**
             * Null until set.
             */
            private List<AttrilistBeanXXXXXXXXXXXX> attrilist;

            /**
             * An attribute inside a current-spec group. It declares sort and images_info in a
             * different order from its sibling types, with the same set of fields.
             */
            public static class AttrilistBeanXXXXXXXXXXXX {
                private int attri_id;
                private String attri_group;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private int sort;
                /**
                 * Empty-typed, so it is either null or an object with no data.
                 */
                private ImagesInfoBeanXXXXXXXXXXXX images_info;
                /**
                 * Stored independently of the enclosing spec's spec_id.
                 */
                private int spec_id;
                private String attri_user_id;
                private int parent_apec_id;


                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Declares no fields or methods.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXX {
                }
            }
            /**
             * The group's own accessors follow the nested type. Like every accessor here, they
             * only read or write one field.
             */
            public String getGroupcode() {
                return groupcode;
            }

            public void setGroupcode(String groupcode) {
                this.groupcode = groupcode;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public int getParent_apec_id() {
                return parent_apec_id;
            }

            public void setParent_apec_id(int parent_apec_id) {
                this.parent_apec_id = parent_apec_id;
            }

            /**
             * Returns the stored list itself, or null if it was never set.
             */
            public List<AttrilistBeanXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }


        }

        /**
         * An attribute listed directly on a current spec, outside any group.
         */
        public static class AttrilistBeanXXXXXXXXXXXXX {
            private int attri_id;
            private String attri_group;
            private int spec_id;
            private String attri_code;
            private String attri_name;
            private String sv_remark;
            private boolean is_custom;
            private boolean is_default;
            private boolean effective;
            private int sort;
            /**
             * Empty-typed, so it is either null or an object with no data.
             */
            private ImagesInfoBeanXXXXXXXXXXXXX images_info;
            private String attri_user_id;
            private int parent_apec_id;



            public int getAttri_id() {
                return attri_id;
            }

            public void setAttri_id(int attri_id) {
                this.attri_id = attri_id;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getAttri_code() {
                return attri_code;
            }

            public void setAttri_code(String attri_code) {
                this.attri_code = attri_code;
            }

            public String getAttri_name() {
                return attri_name;
            }

            public void setAttri_name(String attri_name) {
                this.attri_name = attri_name;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public boolean isIs_custom() {
                return is_custom;
            }

            public void setIs_custom(boolean is_custom) {
                this.is_custom = is_custom;
            }

            public boolean isIs_default() {
                return is_default;
            }

            public void setIs_default(boolean is_default) {
                this.is_default = is_default;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public ImagesInfoBeanXXXXXXXXXXXXX getImages_info() {
                return images_info;
            }

            public void setImages_info(ImagesInfoBeanXXXXXXXXXXXXX images_info) {
                this.images_info = images_info;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getAttri_user_id() {
                return attri_user_id;
            }

            public void setAttri_user_id(String attri_user_id) {
                this.attri_user_id = attri_user_id;
            }

            public int getParent_apec_id() {
                return parent_apec_id;
            }

            public void setParent_apec_id(int parent_apec_id) {
                this.parent_apec_id = parent_apec_id;
            }

            /**
             * Declares no fields or methods.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXX {
            }
        }


    }

    /**
     * One custom field value attached to the product. The value and name are plain strings, so any
     * parsing into a typed value happens outside this class.
     */
    public static class CustomFieldListBeanXX {
        /**
         * An int that defaults to 0.
         */
        private int id;
        /**
         * The key of the field definition. Nothing here checks it against sv_field_name.
         */
        private int sv_field_id;
        /**
         * An int that defaults to 0.
         */
        private int sv_relation_id;
        /**
         * Typed as String, so a numeric value such as 42 must be set as the text "42".
         */
        private String sv_relation_int_id;
        /**
         * Typed as int, so only whole numbers fit and text cannot be stored here.
         */
        private int sv_relation_string_id;
        /**
         * Stored as text whatever kind of value the field holds. For example, a date or a number
         * arrives here as a string.
         */
        private String sv_field_value;
        private String sv_field_name;
        private String sv_remark;

        /**
         * The accessors below each read or write one field, with no conversion between the string
         * and int ids.
         */
        public int getSv_relation_id() {
            return sv_relation_id;
        }

        public void setSv_relation_id(int sv_relation_id) {
            this.sv_relation_id = sv_relation_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSv_field_id() {
            return sv_field_id;
        }

        public void setSv_field_id(int sv_field_id) {
            this.sv_field_id = sv_field_id;
        }

        public String getSv_relation_int_id() {
            return sv_relation_int_id;
        }

        public void setSv_relation_int_id(String sv_relation_int_id) {
            this.sv_relation_int_id = sv_relation_int_id;
        }

        public int getSv_relation_string_id() {
            return sv_relation_string_id;
        }

        public void setSv_relation_string_id(int sv_relation_string_id) {
            this.sv_relation_string_id = sv_relation_string_id;
        }

        public String getSv_field_value() {
            return sv_field_value;
        }

        public void setSv_field_value(String sv_field_value) {
            this.sv_field_value = sv_field_value;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getSv_field_name() {
            return sv_field_name;
        }

        public void setSv_field_name(String sv_field_name) {
            this.sv_field_name = sv_field_name;
        }
    }

    /**
     * One alternate-unit entry in sv_multiunitlist. It points to the main unit by id and stores a
     * conversion ratio, and no arithmetic between units is done here.
     */
    public static class SvMultiunitlistBeanXX {
        private int id;
        /**
         * An int that defaults to 0 and is not checked against the top-level sv_unit_id.
         */
        private int sv_unit_id;
        /**
         * An int stored as given. Nothing resolves it to another entry in the list.
         */
        private int sv_main_unit_id;
        private int product_id;
        /**
         * Whole-number ratio only, so a ratio of 1.5 cannot be stored. No conversion is computed
         * from it in this class.
         */
        private int sv_ratio_value;
        private String sv_unit_name;
        /**
         * An int code stored as given.
         */
        private int sv_unit_type;
        /**
         * An int code stored as given.
         */
        private int sv_unit_state;
        private boolean sv_is_active;
        /**
         * An int, unlike the top-level sv_p_unitprice double. For example, 12.5 copied in with a
         * cast becomes 12.
         */
        private int sv_unitprice;
        /**
         * Text stored as given.
         */
        private String sv_unit_no;
        /**
         * Defaults to false. Nothing ensures that exactly one entry in a list has it set.
         */
        private boolean sv_main_unit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }

        public int getSv_main_unit_id() {
            return sv_main_unit_id;
        }

        public void setSv_main_unit_id(int sv_main_unit_id) {
            this.sv_main_unit_id = sv_main_unit_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getSv_ratio_value() {
            return sv_ratio_value;
        }

        public void setSv_ratio_value(int sv_ratio_value) {
            this.sv_ratio_value = sv_ratio_value;
        }

        public String getSv_unit_name() {
            return sv_unit_name;
        }

        public void setSv_unit_name(String sv_unit_name) {
            this.sv_unit_name = sv_unit_name;
        }

        public int getSv_unit_type() {
            return sv_unit_type;
        }

        public void setSv_unit_type(int sv_unit_type) {
            this.sv_unit_type = sv_unit_type;
        }

        public int getSv_unit_state() {
            return sv_unit_state;
        }

        public void setSv_unit_state(int sv_unit_state) {
            this.sv_unit_state = sv_unit_state;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public int getSv_unitprice() {
            return sv_unitprice;
        }

        public void setSv_unitprice(int sv_unitprice) {
            this.sv_unitprice = sv_unitprice;
        }

        public String getSv_unit_no() {
            return sv_unit_no;
        }

        public void setSv_unit_no(String sv_unit_no) {
            this.sv_unit_no = sv_unit_no;
        }

        public boolean isSv_main_unit() {
            return sv_main_unit;
        }

        public void setSv_main_unit(boolean sv_main_unit) {
            this.sv_main_unit = sv_main_unit;
        }
    }

    /**
     * A titled group of package items. It holds its item lines in packageproduct_list along with
     * selection limits, and none of these values is checked against the others here.
     */
    public static class PackageproductTitleBean {

        /**
         * Text stored as given. It is separate from each item line's own guid.
         */
        private String guid;
        /**
         * Free text stored as given.
         */
        private String required_remarks;
        /**
         * An int that defaults to 0.
         */
        private int id;
        private String name;
        /**
         * An int code stored as given.
         */
        private int type;
        /**
         * Stored as given and not compared with count or the list size. For example, maxSelect 2
         * with five lines and count 7 is accepted.
         */
        private int maxSelect;
        /**
         * An int that is not derived from the size of packageproduct_list.
         */
        private int count;
        /**
         * A plain int. The title list is not sorted by it here.
         */
        private int sort;
        /**
         * Null until set. Each element is one product line of this group.
         */
        private List<PackageproductListBean> packageproduct_list;


        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMaxSelect() {
            return maxSelect;
        }

        public void setMaxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getRequired_remarks() {
            return required_remarks;
        }

        public void setRequired_remarks(String required_remarks) {
            this.required_remarks = required_remarks;
        }

        public List<PackageproductListBean> getPackageproduct_list() {
            return packageproduct_list;
        }

        public void setPackageproduct_list(List<PackageproductListBean> packageproduct_list) {
            this.packageproduct_list = packageproduct_list;
        }

        /**
         * One product line inside a package group.
         */
        public static class PackageproductListBean {
            private String user_id;
            /**
             * Text stored as given. It is not checked against the enclosing title's guid.
             */
            private String guid;
            /**
             * An int that is not linked to the enclosing title's id by anything here.
             */
            private int groupingid;
            /**
             * An int that defaults to 0.
             */
            private int product_list_id;
            private String sv_p_name;
            private String sv_p_barcode;
            /**
             * A whole-number quantity.
             */
            private int sv_p_storage;
            private String sv_p_specs;
            private String sv_unit_name;
            private String sv_pc_name;
            /**
             * Whole number only, so an add-on price of 2.5 cannot be held.
             */
            private int add_price;
            /**
             * Defaults to false. Its getter is named isIs_required.
             */
            private boolean is_required;
            /**
             * A whole-number count that defaults to 0.
             */
            private int product_number;


            public int getProduct_list_id() {
                return product_list_id;
            }

            public void setProduct_list_id(int product_list_id) {
                this.product_list_id = product_list_id;
            }

            public int getAdd_price() {
                return add_price;
            }

            public void setAdd_price(int add_price) {
                this.add_price = add_price;
            }

            public boolean isIs_required() {
                return is_required;
            }

            public void setIs_required(boolean is_required) {
                this.is_required = is_required;
            }

            public int getProduct_number() {
                return product_number;
            }

            public void setProduct_number(int product_number) {
                this.product_number = product_number;
            }

            public int getGroupingid() {
                return groupingid;
            }

            public void setGroupingid(int groupingid) {
                this.groupingid = groupingid;
            }

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }
        }
    }
    /**
     * A per-store copy of the product's fields. It types many prices and quantities as int where
     * the top level uses double, and its nested lists use the X-suffixed types declared inside it.
     * Building one from top-level values means converting each field, and an (int) cast drops the
     * fraction.
     */
    public static class StoreStockProductDetailListBean {

        /**
         * A text id, as at the top level.
         */
        private String user_id;
        /**
         * An int that defaults to 0.
         */
        private int id;
        private int productcategory_id;
        private int producttype_id;
        private String sv_p_name;
        /**
         * An int here, while the top level holds a double. For example, 4.5 units cast in becomes
         * 4.
         */
        private int sv_p_storage;
        private String sv_p_barcode;
        private String sv_p_specs;
        private String sv_unit_name;
        private int sv_unit_id;
        private int productsubcategory_id;
        /**
         * The category name, held separately from productcategory_id.
         */
        private String sv_pc_name;

        private boolean sv_is_active;
        /**
         * An int here, while the top-level field is a double.
         */
        private int sv_p_minunitprice;
        /**
         * A double, matching the top level, so it copies without loss.
         */
        private double sv_p_total_weight;
        private String combination_new;
        /**
         * Elements are the local CustomFieldListBeanX subclass, not the top-level
         * CustomFieldListBeanXX.
         */
        private List<CustomFieldListBeanX> customFieldList;
        private int ext_maxwarningstock;
        private int ext_minwarningstock;
        private String fabric_name;
        private String gender_name;
        /**
         * Elements are the Serializable ImeisBeanX type declared below.
         */
        private List<ImeisBeanX> imeis;
        private String more_barcode;
        private String season_name;
        private String standard_name;
        private String style_name;
        private int sv_brand_id;
        private String sv_brand_name;
        /**
         * Elements are the local SvCurSpecBeanX subclass. Each is also usable where
         * GoodNewDetailBean's store-record spec type is expected, but a parent instance cannot go
         * into this list.
         */
        private List<SvCurSpecBeanX> sv_cur_spec;
        /**
         * An int here, while the top level holds a double.
         */
        private int sv_distributionprice;
        private String sv_goods_shelves;
        private String sv_groupjson;
        private int sv_guaranteeperiod;
        private boolean sv_has_iemino;
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean sv_is_morespecs;
        private boolean sv_is_multiunit;
        private boolean sv_is_newspec;
        private boolean sv_is_recommend;
        /**
         * An int, as at the top level.
         */
        private int sv_last_purchaseprice;
        /**
         * Elements are the Serializable SvMasterSpecBeanX type declared below.
         */
        private List<SvMasterSpecBeanX> sv_master_spec;
        /**
         * Elements are the Serializable SvMasterValidspecBeanX type declared below.
         */
        private List<SvMasterValidspecBeanX> sv_master_validspec;
        private String sv_mnemonic_code;
        /**
         * Elements are the local SvMultiunitlistBeanX subclass.
         */
        private List<SvMultiunitlistBeanX> sv_multiunitlist;
        private String sv_p_adddate;
        private String sv_p_artno;
        /**
         * A double here, while the top level holds a String, so copying from the top level needs
         * parsing.
         */
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private int sv_p_discount;
        private String sv_p_expirationdate;
        private String sv_p_images;
        private boolean sv_p_isonlypoint;
        /**
         * The base member price as an int. The five numbered levels below are ints too.
         */
        private int sv_p_memberprice;
        private int sv_p_memberprice1;
        private int sv_p_memberprice2;
        private int sv_p_memberprice3;
        private int sv_p_memberprice4;
        private int sv_p_memberprice5;
        /**
         * An int here, while the top-level minimum discount is a double. For example, 0.9 cast in
         * becomes 0.
         */
        private int sv_p_mindiscount;
        /**
         * A double, matching the top level.
         */
        private double sv_p_originalprice;
        private String sv_p_remark;
        private int sv_p_status;
        /**
         * All five trade price levels are ints here, while the top level holds doubles.
         */
        private int sv_p_tradeprice1;
        private int sv_p_tradeprice2;
        private int sv_p_tradeprice3;
        private int sv_p_tradeprice4;
        private int sv_p_tradeprice5;
        private String sv_p_unit;
        /**
         * An int here, while the top level holds a double.
         */
        private int sv_p_unitprice;
        private int sv_particular_year;
        private int sv_pricing_method;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        /**
         * An int here, while the top level holds a String.
         */
        private int sv_product_integral;
        private String sv_product_label;
        private int sv_product_season_id;
        private int sv_product_standard_id;
        private int sv_product_style_id;
        private int sv_product_type;
        private String sv_production_date;
        private String sv_productionplace;
        private String sv_psc_name;
        private String sv_pt_name;
        /**
         * An int here, while the top level holds a double.
         */
        private int sv_purchaseprice;
        private boolean sv_spec_ischild;
        private int sv_spec_masterid;
        private int sv_suid;
        private String sv_us_name;
        private boolean sv_whether_show;
        private String user_name;
        /**
         * The accessors below each read or write one field of this record. None converts to or
         * from the top-level types.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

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

        /**
         * Returns the whole-number price stored for this store.
         */
        public int getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(int sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public int getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        public void setSv_p_memberprice(int sv_p_memberprice) {
            this.sv_p_memberprice = sv_p_memberprice;
        }

        public int getSv_p_memberprice1() {
            return sv_p_memberprice1;
        }

        public void setSv_p_memberprice1(int sv_p_memberprice1) {
            this.sv_p_memberprice1 = sv_p_memberprice1;
        }

        public int getSv_p_memberprice2() {
            return sv_p_memberprice2;
        }

        public void setSv_p_memberprice2(int sv_p_memberprice2) {
            this.sv_p_memberprice2 = sv_p_memberprice2;
        }

        public int getSv_p_memberprice3() {
            return sv_p_memberprice3;
        }

        public void setSv_p_memberprice3(int sv_p_memberprice3) {
            this.sv_p_memberprice3 = sv_p_memberprice3;
        }

        public int getSv_p_memberprice4() {
            return sv_p_memberprice4;
        }

        public void setSv_p_memberprice4(int sv_p_memberprice4) {
            this.sv_p_memberprice4 = sv_p_memberprice4;
        }

        public int getSv_p_memberprice5() {
            return sv_p_memberprice5;
        }

        public void setSv_p_memberprice5(int sv_p_memberprice5) {
            this.sv_p_memberprice5 = sv_p_memberprice5;
        }

        public int getSv_p_minunitprice() {
            return sv_p_minunitprice;
        }

        public void setSv_p_minunitprice(int sv_p_minunitprice) {
            this.sv_p_minunitprice = sv_p_minunitprice;
        }

        public int getSv_p_mindiscount() {
            return sv_p_mindiscount;
        }

        public void setSv_p_mindiscount(int sv_p_mindiscount) {
            this.sv_p_mindiscount = sv_p_mindiscount;
        }

        public int getSv_distributionprice() {
            return sv_distributionprice;
        }

        public void setSv_distributionprice(int sv_distributionprice) {
            this.sv_distributionprice = sv_distributionprice;
        }

        public String getSv_p_expirationdate() {
            return sv_p_expirationdate;
        }

        public void setSv_p_expirationdate(String sv_p_expirationdate) {
            this.sv_p_expirationdate = sv_p_expirationdate;
        }

        public int getSv_purchaseprice() {
            return sv_purchaseprice;
        }

        public void setSv_purchaseprice(int sv_purchaseprice) {
            this.sv_purchaseprice = sv_purchaseprice;
        }

        public int getExt_minwarningstock() {
            return ext_minwarningstock;
        }

        public void setExt_minwarningstock(int ext_minwarningstock) {
            this.ext_minwarningstock = ext_minwarningstock;
        }

        public int getExt_maxwarningstock() {
            return ext_maxwarningstock;
        }

        public void setExt_maxwarningstock(int ext_maxwarningstock) {
            this.ext_maxwarningstock = ext_maxwarningstock;
        }

        public int getSv_p_tradeprice1() {
            return sv_p_tradeprice1;
        }

        public void setSv_p_tradeprice1(int sv_p_tradeprice1) {
            this.sv_p_tradeprice1 = sv_p_tradeprice1;
        }

        public int getSv_p_tradeprice2() {
            return sv_p_tradeprice2;
        }

        public void setSv_p_tradeprice2(int sv_p_tradeprice2) {
            this.sv_p_tradeprice2 = sv_p_tradeprice2;
        }

        public int getSv_p_tradeprice3() {
            return sv_p_tradeprice3;
        }

        public void setSv_p_tradeprice3(int sv_p_tradeprice3) {
            this.sv_p_tradeprice3 = sv_p_tradeprice3;
        }

        public int getSv_p_tradeprice4() {
            return sv_p_tradeprice4;
        }

        public void setSv_p_tradeprice4(int sv_p_tradeprice4) {
            this.sv_p_tradeprice4 = sv_p_tradeprice4;
        }

        public int getSv_p_tradeprice5() {
            return sv_p_tradeprice5;
        }

        public void setSv_p_tradeprice5(int sv_p_tradeprice5) {
            this.sv_p_tradeprice5 = sv_p_tradeprice5;
        }

        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public String getSv_p_remark() {
            return sv_p_remark;
        }

        public void setSv_p_remark(String sv_p_remark) {
            this.sv_p_remark = sv_p_remark;
        }

        public String getSv_mnemonic_code() {
            return sv_mnemonic_code;
        }

        public void setSv_mnemonic_code(String sv_mnemonic_code) {
            this.sv_mnemonic_code = sv_mnemonic_code;
        }

        public String getSv_productionplace() {
            return sv_productionplace;
        }

        public void setSv_productionplace(String sv_productionplace) {
            this.sv_productionplace = sv_productionplace;
        }

        public int getSv_guaranteeperiod() {
            return sv_guaranteeperiod;
        }

        public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
            this.sv_guaranteeperiod = sv_guaranteeperiod;
        }

        public int getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(int sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        /**
         * Returns the double ratio. Reading the top-level String version needs parsing instead.
         */
        public double getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(double sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public int getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(int sv_p_commissiontype) {
            this.sv_p_commissiontype = sv_p_commissiontype;
        }

        public String getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(String sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        public int getSv_suid() {
            return sv_suid;
        }

        public void setSv_suid(int sv_suid) {
            this.sv_suid = sv_suid;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public int getSv_brand_id() {
            return sv_brand_id;
        }

        public void setSv_brand_id(int sv_brand_id) {
            this.sv_brand_id = sv_brand_id;
        }

        public String getSv_production_date() {
            return sv_production_date;
        }

        public void setSv_production_date(String sv_production_date) {
            this.sv_production_date = sv_production_date;
        }

        public String getSv_goods_shelves() {
            return sv_goods_shelves;
        }

        public void setSv_goods_shelves(String sv_goods_shelves) {
            this.sv_goods_shelves = sv_goods_shelves;
        }

        public String getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(String sv_p_images) {
            this.sv_p_images = sv_p_images;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        /**
         * Returns the stored quantity as an int.
         */
        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        public double getSv_p_total_weight() {
            return sv_p_total_weight;
        }

        public void setSv_p_total_weight(double sv_p_total_weight) {
            this.sv_p_total_weight = sv_p_total_weight;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public String getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(String more_barcode) {
            this.more_barcode = more_barcode;
        }

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        public String getSv_pt_name() {
            return sv_pt_name;
        }

        public void setSv_pt_name(String sv_pt_name) {
            this.sv_pt_name = sv_pt_name;
        }

        public String getSv_psc_name() {
            return sv_psc_name;
        }

        public void setSv_psc_name(String sv_psc_name) {
            this.sv_psc_name = sv_psc_name;
        }

        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }

        public String getSv_unit_name() {
            return sv_unit_name;
        }

        public void setSv_unit_name(String sv_unit_name) {
            this.sv_unit_name = sv_unit_name;
        }

        public String getSv_us_name() {
            return sv_us_name;
        }

        public void setSv_us_name(String sv_us_name) {
            this.sv_us_name = sv_us_name;
        }

        public int getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(int sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }

        public boolean isSv_is_newspec() {
            return sv_is_newspec;
        }

        public void setSv_is_newspec(boolean sv_is_newspec) {
            this.sv_is_newspec = sv_is_newspec;
        }

        public String getSv_product_label() {
            return sv_product_label;
        }

        public void setSv_product_label(String sv_product_label) {
            this.sv_product_label = sv_product_label;
        }

        public int getSv_product_fabric_id() {
            return sv_product_fabric_id;
        }

        public void setSv_product_fabric_id(int sv_product_fabric_id) {
            this.sv_product_fabric_id = sv_product_fabric_id;
        }

        public int getSv_product_gender_id() {
            return sv_product_gender_id;
        }

        public void setSv_product_gender_id(int sv_product_gender_id) {
            this.sv_product_gender_id = sv_product_gender_id;
        }

        public int getSv_product_style_id() {
            return sv_product_style_id;
        }

        public void setSv_product_style_id(int sv_product_style_id) {
            this.sv_product_style_id = sv_product_style_id;
        }

        public int getSv_product_standard_id() {
            return sv_product_standard_id;
        }

        public void setSv_product_standard_id(int sv_product_standard_id) {
            this.sv_product_standard_id = sv_product_standard_id;
        }

        public int getSv_particular_year() {
            return sv_particular_year;
        }

        public void setSv_particular_year(int sv_particular_year) {
            this.sv_particular_year = sv_particular_year;
        }

        public int getSv_product_season_id() {
            return sv_product_season_id;
        }

        public void setSv_product_season_id(int sv_product_season_id) {
            this.sv_product_season_id = sv_product_season_id;
        }

        public String getSv_brand_name() {
            return sv_brand_name;
        }

        public void setSv_brand_name(String sv_brand_name) {
            this.sv_brand_name = sv_brand_name;
        }

        public String getFabric_name() {
            return fabric_name;
        }

        public void setFabric_name(String fabric_name) {
            this.fabric_name = fabric_name;
        }

        public String getGender_name() {
            return gender_name;
        }

        public void setGender_name(String gender_name) {
            this.gender_name = gender_name;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getSeason_name() {
            return season_name;
        }

        public void setSeason_name(String season_name) {
            this.season_name = season_name;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public double getSv_p_originalprice() {
            return sv_p_originalprice;
        }

        public void setSv_p_originalprice(double sv_p_originalprice) {
            this.sv_p_originalprice = sv_p_originalprice;
        }

        public String getSv_p_adddate() {
            return sv_p_adddate;
        }

        public void setSv_p_adddate(String sv_p_adddate) {
            this.sv_p_adddate = sv_p_adddate;
        }

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public int getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(int sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        public boolean isSv_whether_show() {
            return sv_whether_show;
        }

        public void setSv_whether_show(boolean sv_whether_show) {
            this.sv_whether_show = sv_whether_show;
        }

        public boolean isSv_is_recommend() {
            return sv_is_recommend;
        }

        public void setSv_is_recommend(boolean sv_is_recommend) {
            this.sv_is_recommend = sv_is_recommend;
        }

        public boolean isSv_p_isonlypoint() {
            return sv_p_isonlypoint;
        }

        public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
            this.sv_p_isonlypoint = sv_p_isonlypoint;
        }

        public int getSv_p_status() {
            return sv_p_status;
        }

        public void setSv_p_status(int sv_p_status) {
            this.sv_p_status = sv_p_status;
        }

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        public int getSv_spec_masterid() {
            return sv_spec_masterid;
        }

        public void setSv_spec_masterid(int sv_spec_masterid) {
            this.sv_spec_masterid = sv_spec_masterid;
        }

        public boolean isSv_spec_ischild() {
            return sv_spec_ischild;
        }

        public void setSv_spec_ischild(boolean sv_spec_ischild) {
            this.sv_spec_ischild = sv_spec_ischild;
        }

        public boolean isSv_has_iemino() {
            return sv_has_iemino;
        }

        public void setSv_has_iemino(boolean sv_has_iemino) {
            this.sv_has_iemino = sv_has_iemino;
        }

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public boolean isSv_is_imeigood() {
            return sv_is_imeigood;
        }

        public void setSv_is_imeigood(boolean sv_is_imeigood) {
            this.sv_is_imeigood = sv_is_imeigood;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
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

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<CustomFieldListBeanX> getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(List<CustomFieldListBeanX> customFieldList) {
            this.customFieldList = customFieldList;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<SvMultiunitlistBeanX> getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(List<SvMultiunitlistBeanX> sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<SvCurSpecBeanX> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBeanX> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<SvMasterSpecBeanX> getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(List<SvMasterSpecBeanX> sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<SvMasterValidspecBeanX> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBeanX> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<ImeisBeanX> getImeis() {
            return imeis;
        }

        public void setImeis(List<ImeisBeanX> imeis) {
            this.imeis = imeis;
        }//串码


        /**
         * A serial-code entry for the per-store record. It implements Serializable, while the
         * enclosing record does not. With no serialVersionUID declared, the JVM derives one from
         * the class shape, so adding or removing a field makes previously serialized bytes fail to
         * read with InvalidClassException.
         */
        public static class ImeisBeanX implements Serializable {
            private int sv_iemi_id;//转让串码id
            private int product_id;//商品id
            private double sv_p_originalprice;//原价
            /**
             * A whole-number price, while the original price above is a double.
             */
            private int sv_p_unitprice;//售价
            /**
             * A whole-number count.
             */
            private int sv_p_storage;//数量
            private String user_id;//加盟商登录帐号
            private String sv_iemi_no;//串码
            private String sv_creation_date;//创建时间
            private int transfer_record_id;//转让记录ID
            private String sv_remark;//备注
            private int sv_iemi_status;//串码状态

            public int getSv_iemi_id() {
                return sv_iemi_id;
            }

            public void setSv_iemi_id(int sv_iemi_id) {
                this.sv_iemi_id = sv_iemi_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public int getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(int sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public int getTransfer_record_id() {
                return transfer_record_id;
            }

            public void setTransfer_record_id(int transfer_record_id) {
                this.transfer_record_id = transfer_record_id;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSv_iemi_status() {
                return sv_iemi_status;
            }

            public void setSv_iemi_status(int sv_iemi_status) {
                this.sv_iemi_status = sv_iemi_status;
            }
        }


        /**
         * A spec tree for the per-store record. Its group, attribute and image types are
         * Serializable down to the empty leaf, so the whole tree can be serialized when its lists
         * are serializable List implementations such as ArrayList.
         */
        public static class SvMasterValidspecBeanX implements Serializable {


            /**
             * An int key that is not checked against the attributes' spec_id.
             */
            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            /**
             * Null until set. Elements are the Serializable group type below.
             */
            private List<GrouplistBeanXXXXX> grouplist;
            /**
             * Null until set. It holds ungrouped attributes.
             */
            private List<AttrilistBeanXXXXXXXXXXX> attrilist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GrouplistBeanXXXXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXXXXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A Serializable group within the per-store valid spec.
             */
            public static class GrouplistBeanXXXXX implements Serializable {


                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Null until set. Elements are Serializable attributes.
                 */
                private List<AttrilistBeanXXXXXXXXXX> attrilist;

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBeanXXXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * A Serializable attribute inside a per-store group.
                 */
                public static class AttrilistBeanXXXXXXXXXX implements Serializable {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Empty-typed and Serializable, so serializing this field writes no data
                     * beyond the object itself.
                     */
                    private ImagesInfoBeanXXXXXXXXXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBeanXXXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }


                    /**
                     * Declares no fields. It exists so the attribute's images_info field has a
                     * Serializable type.
                     */
                    public static class ImagesInfoBeanXXXXXXXXXX implements Serializable {

                    }
                }
            }

            /**
             * A Serializable attribute listed directly on the per-store valid spec, outside any
             * group.
             */
            public static class AttrilistBeanXXXXXXXXXXX implements Serializable {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * Empty-typed, so it is either null or an object with no data.
                 */
                private ImagesInfoBeanXXXXXXXXXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }


                /**
                 * Declares no fields or methods.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXX implements Serializable {

                }
            }
        }

        /**
         * A Serializable master spec for the per-store record. It has the same fields as
         * SvMasterValidspecBeanX but is a different type.
         */
        public static class SvMasterSpecBeanX implements Serializable {


            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            /**
             * Null until set. Elements are the Serializable group type below.
             */
            private List<GrouplistBeanXXXX> grouplist;
            /**
             * Null until set. It holds ungrouped attributes.
             */
            private List<AttrilistBeanXXXXXXXXX> attrilist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GrouplistBeanXXXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXXXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A Serializable group within the per-store master spec.
             */
            public static class GrouplistBeanXXXX implements Serializable {


                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Null until set.
                 */
                private List<AttrilistBeanXXXXXXXX> attrilist;

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBeanXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * A Serializable attribute inside a per-store master-spec group.
                 */
                public static class AttrilistBeanXXXXXXXX implements Serializable {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Empty-typed, so it is either null or an object with no data.
                     */
                    private ImagesInfoBeanXXXXXXXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBeanXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }


                    /**
                     * Declares no fields or methods.
                     */
                    public static class ImagesInfoBeanXXXXXXXX implements Serializable {

                    }
                }
            }

            /**
             * A Serializable attribute listed directly on the per-store master spec.
             */
            public static class AttrilistBeanXXXXXXXXX implements Serializable {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * Empty-typed, so it is either null or an object with no data.
                 */
                private ImagesInfoBeanXXXXXXXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }


                /**
                 * Declares no fields or methods.
                 */
                public static class ImagesInfoBeanXXXXXXXXX implements Serializable {

                }
            }
        }

        /**
         * Spec, custom field and unit entries of one store's stock record; their shape (with the
         * nested group and attribute types) is the one declared in GoodNewDetailBean's store stock
         * record.
         */
        public static class SvCurSpecBeanX extends GoodNewDetailBean.DataBean.StoreStockProductDetailListBean.SvCurSpecBeanX {
        }

        /**
         * Adds no members. Its fields and accessors are inherited from GoodNewDetailBean's
         * store-record type of the same name.
         */
        public static class CustomFieldListBeanX extends GoodNewDetailBean.DataBean.StoreStockProductDetailListBean.CustomFieldListBeanX {
        }

        /**
         * Adds no members. Its fields and accessors are inherited from GoodNewDetailBean's
         * store-record type of the same name.
         */
        public static class SvMultiunitlistBeanX extends GoodNewDetailBean.DataBean.StoreStockProductDetailListBean.SvMultiunitlistBeanX {
        }

    }

    /**
     * Another copy of the product's fields, used as the elements of productCustomdDetailList.
     * Fields and accessors are interleaved, and the nested lists use the unsuffixed types declared
     * inside it. Prices are mostly doubles, as at the top level, but storage and integral points
     * are ints.
     */
    public static class ProductCustomdDetailListBean {
        private boolean sv_p_isonlypoint;
        private int sv_p_status;
        private boolean sv_is_active;
        /**
         * A double, matching the top level.
         */
        private double sv_p_originalprice;
        private String sv_p_adddate;
        private int sv_suid;
        private int sv_product_type;
        private String sv_pc_name;
        private String sv_p_unit;
        private int sv_pricing_method;
        /**
         * An int here, while the top level holds a double.
         */
        private int sv_p_storage;
        /**
         * A double, matching the top level, so it copies without loss.
         */
        private double sv_p_unitprice;

        private int sv_brand_id;
        private String sv_brand_name;
        private String sv_production_date;
        private String sv_goods_shelves;
        /**
         * An int, as at the top level.
         */
        private int sv_last_purchaseprice;
        private String sv_p_images;
        private String user_id;
        private String user_name;

        private String sv_pt_name;

        private String sv_psc_name;
        private boolean sv_whether_show;

        private String sv_groupjson;
        private String combination_new;
        private boolean sv_is_multiunit;
        /**
         * Only trade price levels 2 to 5 are present here. This record has no level-1 trade price
         * and no member price fields.
         */
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        /**
         * An int, as at the top level.
         */
        private int sv_p_discount;

        //是否启用多规格
        private boolean sv_is_newspec;
        /**
         * Defaults to false and is independent of sv_is_newspec above.
         */
        private boolean sv_is_morespecs;
        /**
         * Elements are this record's own CustomFieldListBean type.
         */
        private List<CustomFieldListBean> customFieldList;
        /**
         * Elements are this record's own SvMultiunitlistBean type.
         */
        private List<SvMultiunitlistBean> sv_multiunitlist;
        /**
         * Elements are this record's own SvCurSpecBean type.
         */
        private List<SvCurSpecBean> sv_cur_spec;
        /**
         * Elements are this record's own SvMasterSpecBean type.
         */
        private List<SvMasterSpecBean> sv_master_spec;
        /**
         * Elements are this record's own SvMasterValidspecBean type.
         */
        private List<SvMasterValidspecBean> sv_master_validspec;
        //生产地址
        private String sv_productionplace;
        //保质期
        private int sv_guaranteeperiod;
        //增加的积分
        private int sv_product_integral;
        //佣金比例
        private double sv_p_commissionratio;
        //分享佣金类型
        private int sv_p_commissiontype;
        //货号
        private String sv_p_artno;

        //串码集合数据
        private List<ImeisBean> imeis;


        //多条码
        private String more_barcode;

        /**
         * A string stored as given.
         */
        private String sv_us_name;
        private int sv_unit_id;
        private String sv_unit_name;
        private String sv_p_name;
        private String sv_p_barcode;
        private int productcategory_id;
        private int productsubcategory_id;
        private int producttype_id;
        /**
         * Not compared with ext_maxwarningstock.
         */
        private int ext_minwarningstock;
        /**
         * Not compared with ext_minwarningstock.
         */
        private int ext_maxwarningstock;

        /**
         * Returns the level-2 trade price as a double.
         */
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

        //商品规格
        private String sv_p_specs;
        //商品描述
        private String sv_p_remark;
        //助记码
        private String sv_mnemonic_code;
        //有无串码
        private boolean sv_has_iemino;
        //串码
        private String sv_iemi_no;
        //是否是串码商品
        private boolean sv_is_imeigood;

        /**
         * The accessors below each read or write one field, placed after the field declarations
         * they use.
         */
        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public String getSv_p_remark() {
            return sv_p_remark;
        }

        public void setSv_p_remark(String sv_p_remark) {
            this.sv_p_remark = sv_p_remark;
        }

        public String getSv_mnemonic_code() {
            return sv_mnemonic_code;
        }

        public void setSv_mnemonic_code(String sv_mnemonic_code) {
            this.sv_mnemonic_code = sv_mnemonic_code;
        }

        public String getSv_productionplace() {
            return sv_productionplace;
        }

        public void setSv_productionplace(String sv_productionplace) {
            this.sv_productionplace = sv_productionplace;
        }

        public int getSv_guaranteeperiod() {
            return sv_guaranteeperiod;
        }

        public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
            this.sv_guaranteeperiod = sv_guaranteeperiod;
        }

        public int getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(int sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        public double getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(double sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public int getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(int sv_p_commissiontype) {
            this.sv_p_commissiontype = sv_p_commissiontype;
        }

        public String getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(String sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        public int getSv_suid() {
            return sv_suid;
        }

        public void setSv_suid(int sv_suid) {
            this.sv_suid = sv_suid;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public int getSv_brand_id() {
            return sv_brand_id;
        }

        public void setSv_brand_id(int sv_brand_id) {
            this.sv_brand_id = sv_brand_id;
        }

        public String getSv_production_date() {
            return sv_production_date;
        }

        public void setSv_production_date(String sv_production_date) {
            this.sv_production_date = sv_production_date;
        }

        public String getSv_goods_shelves() {
            return sv_goods_shelves;
        }

        public void setSv_goods_shelves(String sv_goods_shelves) {
            this.sv_goods_shelves = sv_goods_shelves;
        }

        public String getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(String sv_p_images) {
            this.sv_p_images = sv_p_images;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        /**
         * Returns the quantity as an int.
         */
        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        //总重量
        private double sv_p_total_weight;

        /**
         * Returns the weight as a double, matching the top level.
         */
        public double getSv_p_total_weight() {
            return sv_p_total_weight;
        }

        public void setSv_p_total_weight(double sv_p_total_weight) {
            this.sv_p_total_weight = sv_p_total_weight;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public String getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(String more_barcode) {
            this.more_barcode = more_barcode;
        }

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        public String getSv_pt_name() {
            return sv_pt_name;
        }

        public void setSv_pt_name(String sv_pt_name) {
            this.sv_pt_name = sv_pt_name;
        }

        public String getSv_psc_name() {
            return sv_psc_name;
        }

        public void setSv_psc_name(String sv_psc_name) {
            this.sv_psc_name = sv_psc_name;
        }

        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }

        public String getSv_unit_name() {
            return sv_unit_name;
        }

        public void setSv_unit_name(String sv_unit_name) {
            this.sv_unit_name = sv_unit_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public void setProductcategory_id(int productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public void setProductsubcategory_id(int productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        public void setExt_minwarningstock(int ext_minwarningstock) {
            this.ext_minwarningstock = ext_minwarningstock;
        }

        public void setExt_maxwarningstock(int ext_maxwarningstock) {
            this.ext_maxwarningstock = ext_maxwarningstock;
        }

        public String getSv_us_name() {
            return sv_us_name;
        }

        public void setSv_us_name(String sv_us_name) {
            this.sv_us_name = sv_us_name;
        }

        public int getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(int sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }

        public boolean isSv_is_newspec() {
            return sv_is_newspec;
        }

        public void setSv_is_newspec(boolean sv_is_newspec) {
            this.sv_is_newspec = sv_is_newspec;
        }

        //商品标签
        private String sv_product_label;
        //商品面料Id
        private int sv_product_fabric_id;
        //商品性别Id
        private int sv_product_gender_id;
        //商品风格Id
        private int sv_product_style_id;
        //标准Id
        private int sv_product_standard_id;
        //商品季节Id
        private int sv_product_season_id;
        /**
         * Defaults to false and is independent of sv_spec_masterid.
         */
        private boolean sv_spec_ischild;
        //款号Id
        private int sv_spec_masterid;
        //年份
        private int sv_particular_year;
        //面料名称
        private String fabric_name;
        //性别名称
        private String gender_name;
        //风格名称
        private String style_name;
        //标准名称
        private String standard_name;
        //季节名称
        private String season_name;

        public String getSv_product_label() {
            return sv_product_label;
        }

        public void setSv_product_label(String sv_product_label) {
            this.sv_product_label = sv_product_label;
        }

        public int getSv_product_fabric_id() {
            return sv_product_fabric_id;
        }

        public void setSv_product_fabric_id(int sv_product_fabric_id) {
            this.sv_product_fabric_id = sv_product_fabric_id;
        }

        public int getSv_product_gender_id() {
            return sv_product_gender_id;
        }

        public void setSv_product_gender_id(int sv_product_gender_id) {
            this.sv_product_gender_id = sv_product_gender_id;
        }

        public int getSv_product_style_id() {
            return sv_product_style_id;
        }

        public void setSv_product_style_id(int sv_product_style_id) {
            this.sv_product_style_id = sv_product_style_id;
        }

        public int getSv_product_standard_id() {
            return sv_product_standard_id;
        }

        public void setSv_product_standard_id(int sv_product_standard_id) {
            this.sv_product_standard_id = sv_product_standard_id;
        }

        public int getSv_particular_year() {
            return sv_particular_year;
        }

        public void setSv_particular_year(int sv_particular_year) {
            this.sv_particular_year = sv_particular_year;
        }

        public int getSv_product_season_id() {
            return sv_product_season_id;
        }

        public void setSv_product_season_id(int sv_product_season_id) {
            this.sv_product_season_id = sv_product_season_id;
        }

        public String getSv_brand_name() {
            return sv_brand_name;
        }

        public void setSv_brand_name(String sv_brand_name) {
            this.sv_brand_name = sv_brand_name;
        }

        public String getFabric_name() {
            return fabric_name;
        }

        public void setFabric_name(String fabric_name) {
            this.fabric_name = fabric_name;
        }

        public String getGender_name() {
            return gender_name;
        }

        public void setGender_name(String gender_name) {
            this.gender_name = gender_name;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getSeason_name() {
            return season_name;
        }

        public void setSeason_name(String season_name) {
            this.season_name = season_name;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public double getSv_p_originalprice() {
            return sv_p_originalprice;
        }

        public void setSv_p_originalprice(double sv_p_originalprice) {
            this.sv_p_originalprice = sv_p_originalprice;
        }

        public String getSv_p_adddate() {
            return sv_p_adddate;
        }

        public void setSv_p_adddate(String sv_p_adddate) {
            this.sv_p_adddate = sv_p_adddate;
        }

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public int getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(int sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        public boolean isSv_whether_show() {
            return sv_whether_show;
        }

        public void setSv_whether_show(boolean sv_whether_show) {
            this.sv_whether_show = sv_whether_show;
        }

        //是否推荐
        private boolean sv_is_recommend;

        /**
         * Returns false unless it was set.
         */
        public boolean isSv_is_recommend() {
            return sv_is_recommend;
        }

        public void setSv_is_recommend(boolean sv_is_recommend) {
            this.sv_is_recommend = sv_is_recommend;
        }

        public boolean isSv_p_isonlypoint() {
            return sv_p_isonlypoint;
        }

        public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
            this.sv_p_isonlypoint = sv_p_isonlypoint;
        }

        public int getSv_p_status() {
            return sv_p_status;
        }

        public void setSv_p_status(int sv_p_status) {
            this.sv_p_status = sv_p_status;
        }

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        public int getSv_spec_masterid() {
            return sv_spec_masterid;
        }

        public void setSv_spec_masterid(int sv_spec_masterid) {
            this.sv_spec_masterid = sv_spec_masterid;
        }

        public boolean isSv_spec_ischild() {
            return sv_spec_ischild;
        }

        public void setSv_spec_ischild(boolean sv_spec_ischild) {
            this.sv_spec_ischild = sv_spec_ischild;
        }

        public boolean isSv_has_iemino() {
            return sv_has_iemino;
        }

        public void setSv_has_iemino(boolean sv_has_iemino) {
            this.sv_has_iemino = sv_has_iemino;
        }

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public boolean isSv_is_imeigood() {
            return sv_is_imeigood;
        }

        public void setSv_is_imeigood(boolean sv_is_imeigood) {
            this.sv_is_imeigood = sv_is_imeigood;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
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

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<CustomFieldListBean> getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(List<CustomFieldListBean> customFieldList) {
            this.customFieldList = customFieldList;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<SvMultiunitlistBean> getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(List<SvMultiunitlistBean> sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<SvCurSpecBean> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBean> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        public List<SvMasterSpecBean> getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(List<SvMasterSpecBean> sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        public List<SvMasterValidspecBean> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBean> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<ImeisBean> getImeis() {
            return imeis;
        }

        public void setImeis(List<ImeisBean> imeis) {
            this.imeis = imeis;
        }

        /**
         * A serial-code entry for this record. It has the same fields as ImeisBeanX, but it does
         * not implement Serializable and is a separate type.
         */
        public static class ImeisBean {
            private int sv_iemi_id;
            private int product_id;
            private double sv_p_originalprice;
            /**
             * A whole-number price, while the original price beside it is a double.
             */
            private int sv_p_unitprice;
            private int sv_p_storage;
            private String user_id;
            private String sv_iemi_no;
            private String sv_creation_date;
            private int transfer_record_id;
            private String sv_remark;
            private int sv_iemi_status;

            public int getSv_iemi_id() {
                return sv_iemi_id;
            }

            public void setSv_iemi_id(int sv_iemi_id) {
                this.sv_iemi_id = sv_iemi_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public int getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(int sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public int getTransfer_record_id() {
                return transfer_record_id;
            }

            public void setTransfer_record_id(int transfer_record_id) {
                this.transfer_record_id = transfer_record_id;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSv_iemi_status() {
                return sv_iemi_status;
            }

            public void setSv_iemi_status(int sv_iemi_status) {
                this.sv_iemi_status = sv_iemi_status;
            }
        }

        /**
         * A valid-spec tree for the custom detail record, with grouped and ungrouped attribute
         * lists that are filled independently.
         */
        public static class SvMasterValidspecBean {

            /**
             * An int key that is not checked against the attributes' spec_id.
             */
            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            /**
             * Null until set.
             */
            private List<GrouplistBeanXX> grouplist;
            /**
             * Null until set. It holds ungrouped attributes.
             */
            private List<AttrilistBeanXXXXX> attrilist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GrouplistBeanXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A group within this record's valid spec.
             */
            public static class GrouplistBeanXX {

                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Null until set.
                 */
                private List<AttrilistBeanXXXX> attrilist;

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBeanXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * An attribute inside one of this record's valid-spec groups.
                 */
                public static class AttrilistBeanXXXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Empty-typed, so it is either null or an object with no data.
                     */
                    private ImagesInfoBeanXXXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBeanXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    /**
                     * Declares no fields or methods.
                     */
                    public static class ImagesInfoBeanXXXX {
                    }
                }
            }

            /**
             * An attribute listed directly on this record's valid spec.
             */
            public static class AttrilistBeanXXXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * Empty-typed, so it is either null or an object with no data.
                 */
                private ImagesInfoBeanXXXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Declares no fields or methods.
                 */
                public static class ImagesInfoBeanXXXXX {
                }
            }
        }

        /**
         * A master spec for the custom detail record. It has the same fields as
         * SvMasterValidspecBean but is a distinct type.
         */
        public static class SvMasterSpecBean {

            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            /**
             * Null until set.
             */
            private List<GrouplistBeanX> grouplist;
            /**
             * Null until set. It holds ungrouped attributes.
             */
            private List<AttrilistBeanXXX> attrilist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GrouplistBeanX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A group within this record's master spec.
             */
            public static class GrouplistBeanX {

                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Null until set.
                 */
                private List<AttrilistBeanXX> attrilist;

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBeanXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * An attribute inside one of this record's master-spec groups.
                 */
                public static class AttrilistBeanXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Empty-typed, so it is either null or an object with no data.
                     */
                    private ImagesInfoBeanXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBeanXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    /**
                     * Declares no fields or methods.
                     */
                    public static class ImagesInfoBeanXX {
                    }
                }
            }

            /**
             * An attribute listed directly on this record's master spec.
             */
            public static class AttrilistBeanXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * Empty-typed, so it is either null or an object with no data.
                 */
                private ImagesInfoBeanXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Declares no fields or methods.
                 */
                public static class ImagesInfoBeanXXX {
                }
            }
        }

        private int id;

        /**
         * A current spec for the custom detail record. It declares sort before attri_group and
         * places its flat attribute type ahead of its group type.
         */
        public static class SvCurSpecBean {

            /**
             * An int key that is not checked against the attributes' spec_id.
             */
            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private int sort;
            private String attri_group;
            /**
             * Null until set. Elements are the GrouplistBean type declared below.
             */
            private List<GrouplistBean> grouplist;
            /**
             * Null until set. Elements are the AttrilistBeanX type declared just below.
             */
            private List<AttrilistBeanX> attrilist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public List<GrouplistBean> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBean> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * An attribute listed directly on this record's current spec.
             */
            public static class AttrilistBeanX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private int sort;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * Empty-typed, so it is either null or an object with no data.
                 */
                private ImagesInfoBeanX images_info;
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Declares no fields or methods.
                 */
                public static class ImagesInfoBeanX {
                }
            }

            /**
             * A group within this record's current spec.
             */
            public static class GrouplistBean {

                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Null until set.
                 */
                private List<AttrilistBean> attrilist;

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBean> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBean> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * An attribute inside one of this record's current-spec groups.
                 */
                public static class AttrilistBean {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private int sort;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Empty-typed, so it is either null or an object with no data.
                     */
                    private ImagesInfoBean images_info;
                    private String attri_user_id;
                    private int parent_apec_id;

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBean getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBean images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    /**
                     * Declares no fields or methods.
                     */
                    public static class ImagesInfoBean {
                    }
                }
            }
        }

        /**
         * An alternate-unit entry for the custom detail record. It has the same fields as
         * SvMultiunitlistBeanXX, in a different order.
         */
        public static class SvMultiunitlistBean {

            private int id;
            private int product_id;
            private boolean sv_is_active;
            /**
             * Defaults to false. Nothing ensures that only one entry is marked as the main unit.
             */
            private boolean sv_main_unit;
            private int sv_unit_id;
            private int sv_main_unit_id;
            private int sv_unit_state;
            /**
             * Whole-number ratio only. No conversion is computed here.
             */
            private int sv_ratio_value;
            private int sv_unit_type;
            private String sv_unit_name;
            /**
             * A whole-number price. For example, 12.5 cast in becomes 12.
             */
            private int sv_unitprice;
            private String sv_unit_no;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public int getSv_main_unit_id() {
                return sv_main_unit_id;
            }

            public void setSv_main_unit_id(int sv_main_unit_id) {
                this.sv_main_unit_id = sv_main_unit_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getSv_ratio_value() {
                return sv_ratio_value;
            }

            public void setSv_ratio_value(int sv_ratio_value) {
                this.sv_ratio_value = sv_ratio_value;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public int getSv_unit_type() {
                return sv_unit_type;
            }

            public void setSv_unit_type(int sv_unit_type) {
                this.sv_unit_type = sv_unit_type;
            }

            public int getSv_unit_state() {
                return sv_unit_state;
            }

            public void setSv_unit_state(int sv_unit_state) {
                this.sv_unit_state = sv_unit_state;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_unitprice() {
                return sv_unitprice;
            }

            public void setSv_unitprice(int sv_unitprice) {
                this.sv_unitprice = sv_unitprice;
            }

            public String getSv_unit_no() {
                return sv_unit_no;
            }

            public void setSv_unit_no(String sv_unit_no) {
                this.sv_unit_no = sv_unit_no;
            }

            public boolean isSv_main_unit() {
                return sv_main_unit;
            }

            public void setSv_main_unit(boolean sv_main_unit) {
                this.sv_main_unit = sv_main_unit;
            }
        }

        /**
         * A custom field value for the custom detail record. It has the same fields as
         * CustomFieldListBeanXX but is a distinct type.
         */
        public static class CustomFieldListBean {

            private int id;
            private int sv_relation_id;
            private String sv_field_value;
            private int sv_field_id;
            /**
             * Typed as String, so a numeric value must be set as text.
             */
            private String sv_relation_int_id;
            /**
             * Typed as int, so only whole numbers fit.
             */
            private int sv_relation_string_id;
            private String sv_remark;
            private String sv_field_name;

            public int getSv_relation_id() {
                return sv_relation_id;
            }

            public void setSv_relation_id(int sv_relation_id) {
                this.sv_relation_id = sv_relation_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSv_field_id() {
                return sv_field_id;
            }

            public void setSv_field_id(int sv_field_id) {
                this.sv_field_id = sv_field_id;
            }

            public String getSv_relation_int_id() {
                return sv_relation_int_id;
            }

            public void setSv_relation_int_id(String sv_relation_int_id) {
                this.sv_relation_int_id = sv_relation_int_id;
            }

            public int getSv_relation_string_id() {
                return sv_relation_string_id;
            }

            public void setSv_relation_string_id(int sv_relation_string_id) {
                this.sv_relation_string_id = sv_relation_string_id;
            }

            public String getSv_field_value() {
                return sv_field_value;
            }

            public void setSv_field_value(String sv_field_value) {
                this.sv_field_value = sv_field_value;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_field_name() {
                return sv_field_name;
            }

            public void setSv_field_name(String sv_field_name) {
                this.sv_field_name = sv_field_name;
            }
        }

    }
}
