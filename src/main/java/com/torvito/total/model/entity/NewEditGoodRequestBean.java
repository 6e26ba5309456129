/*
 * Holds one goods record and its nested child records as plain fields, each with a getter and a
 * setter that only read or write that one field. Child data sits in lists of static nested
 * classes: spec entries with groups and attributes, unit rows, custom fields, serial entries,
 * package groups, per-store details and custom detail rows, and some of those carry their own
 * nested lists. Callers fill an object through setters and read it back through getters. No method
 * computes, checks or copies anything, and lists are stored and returned as the same reference.
 * Every field starts at the Java default (0, 0.0, false or null) except isChange in
 * ProductCustomdDetailListBean, which starts true.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top-level holder with no explicit constructor, so Java supplies a public no-argument one. It
 * overrides neither equals nor hashCode, so two instances holding identical values compare
 * unequal, and List.contains or List.remove on a list of them match only the same instance. It
 * does not implement java.io.Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException. Its fields are plain, not volatile, and no accessor is synchronized. A
 * value set on one thread is therefore only guaranteed visible to another thread after some
 * handoff that creates a happens-before edge.
 */
public class NewEditGoodRequestBean {
    /**
     * int key of this record; it reads 0 until setId runs, and nothing here tells an unset 0 apart
     * from an explicit 0.
     */
    private int id;
    /**
     * Stored exactly as passed: no trimming, no format check and no null check, so null, an empty
     * string or one padded with spaces all come back unchanged from getSv_p_barcode.
     */
    private String sv_p_barcode;
    /**
     * Plain flag with no link to sv_multiunitlist; it can be true while that list is still null or
     * empty, so code reading one must not assume the state of the other.
     */
    private boolean sv_is_multiunit;
    /**
     * A single String kept apart from sv_p_barcode; this class neither splits it nor compares it
     * with sv_p_barcode, so the two may hold identical or overlapping text.
     */
    private String more_barcode;
    /**
     * int that defaults to 0; negative values are accepted, and the type cannot hold anything
     * above 2147483647.
     */
    private int producttype_id;
    /**
     * sv_p_name and the three name Strings after it are set only through their own setters; none
     * is derived from another or from any id field, so changing an id does not refresh them.
     */
    private String sv_p_name;
    private String sv_pc_name;
    private String sv_pt_name;
    private String sv_psc_name;
    /**
     * Neither category int below is checked against the other here; setting one never clears or
     * validates the other.
     */
    private int productcategory_id; //产品中类编号
    private int productsubcategory_id;//产品小类编号
    /**
     * The price fields from here down to sv_p_memberprice5 are double, so decimal amounts live in
     * binary floating point; 0.1 + 0.2 gives 0.30000000000000004, so comparing sums of these
     * fields with == can fail where a tolerance or BigDecimal would not.
     */
    private double sv_p_unitprice;//零售价  商品单位价格
    private double sv_p_memberprice;//会员价格
    /**
     * The numbered levels 1 to 5 are separate fields rather than an array, so code that walks
     * every level has to call each getter by name; adding another level means a new field plus its
     * own getter and setter.
     */
    private double sv_p_memberprice1;//会员价格1
    private double sv_p_memberprice2;//会员价格2
    private double sv_p_memberprice3;//会员价格3
    private double sv_p_memberprice4;//会员价格4
    private double sv_p_memberprice5;//会员价格5
    /**
     * Nothing keeps this value at or below sv_p_unitprice or any member price; any ordering
     * between the prices is up to whoever fills the object.
     */
    private double sv_p_minunitprice;//最低价
    /**
     * Stored as given; this class fixes no scale for it, so 0.8 and 8 are equally accepted, as are
     * negatives and NaN.
     */
    private double sv_p_mindiscount;//最低折扣 最低可打的折扣
    private double sv_distributionprice;//配送价
    /**
     * Dates in this class are plain Strings, so no layout is enforced. Sorting them with compareTo
     * follows text order, not numeric order, so "9" sorts after "10" unless every value is written
     * with the same zero-padded layout.
     */
    private String sv_p_expirationdate;//保质期
    /**
     * double here, while sv_last_purchaseprice below is int; moving a value from this field into
     * that one needs an explicit cast that drops the fraction, so (int) 12.75 gives 12.
     */
    private double sv_purchaseprice;
    /**
     * Nothing keeps ext_minwarningstock at or below ext_maxwarningstock. Both default to 0, which
     * looks the same as an explicit zero.
     */
    private int ext_minwarningstock;//库存量低于此值,低库存预警
    private int ext_maxwarningstock;//库存量高于此值,超库存预警
    /**
     * Five wholesale tiers held as separate double fields, like the member levels. None falls back
     * to another when left at 0.0, so a reader that wants a fallback must code it.
     */
    private double sv_p_tradeprice1;//批发价1
    private double sv_p_tradeprice2;//批发价2
    private double sv_p_tradeprice3;//批发价3
    private double sv_p_tradeprice4;//批发价4
    private double sv_p_tradeprice5;//批发价5
    /**
     * Free text kept apart from the structured spec lists sv_master_spec, sv_master_validspec and
     * sv_cur_spec; setters on either side never update the other.
     */
    private String sv_p_specs;//商品规格说明
    /**
     * sv_executivestandard and sv_executivestandard_id are independent of each other and of
     * sv_product_standard_id and standard_name further down; no setter keeps any of these four in
     * step.
     */
    private String sv_executivestandard;//执行标准
    private int sv_executivestandard_id;//执行标准id

    /**
     * These accessors sit among the field declarations; member order has no effect in Java, so
     * they behave like every other getter and setter in the class.
     */
    public int getSv_executivestandard_id() {
        return sv_executivestandard_id;
    }

    /**
     * Accepts any int, including negatives; nothing checks the value against sv_executivestandard.
     */
    public void setSv_executivestandard_id(int sv_executivestandard_id) {
        this.sv_executivestandard_id = sv_executivestandard_id;
    }

    public String getSv_executivestandard() {
        return sv_executivestandard;
    }

    /**
     * Accepts null; a later getSv_executivestandard().trim() would then throw
     * NullPointerException.
     */
    public void setSv_executivestandard(String sv_executivestandard) {
        this.sv_executivestandard = sv_executivestandard;
    }

    /**
     * From here down the fields are again mostly independent scalars; every String starts null,
     * every int 0 and every boolean false.
     */
    private String sv_p_remark;//商品备注说明
    private String sv_mnemonic_code;//助记码
    private String sv_productionplace;//商品生产地//产地
    /**
     * int with no unit recorded here; 0 is both the default and a possible real value, so callers
     * cannot tell whether it was ever set.
     */
    private int sv_guaranteeperiod;//保修期
    /**
     * String here, but int in StoreStockProductDetailListBean and ProductCustomdDetailListBean, so
     * moving a value across needs Integer.parseInt, which throws NumberFormatException for null,
     * for an empty string and for text such as "1.5".
     */
    private String sv_product_integral;//可抵现积分
    /**
     * String here but double in the two detail classes; Double.parseDouble turns "0.05" into 0.05
     * but throws NumberFormatException on an empty string and NullPointerException on null.
     */
    private String sv_p_commissionratio;//提成
    /**
     * Plain int code; this class gives its values no meaning and accepts any int.
     */
    private int sv_p_commissiontype;//提成类型
    private String sv_p_artno;//商品货号
    /**
     * int key with default 0; nothing here checks that it refers to anything.
     */
    private int sv_suid;//供应商编号
    private String sv_p_unit;//商品基本单位
    /**
     * sv_brand_id and sv_brand_name are set separately; setting one neither looks up nor clears
     * the other, so they can disagree.
     */
    private int sv_brand_id;//品牌ID
    private String sv_brand_name;//品牌
    /**
     * One String rather than a list; this class neither splits nor validates it.
     */
    private String sv_p_images;//商品图片
    private String sv_p_adddate;//商品录入时间
    private String sv_goods_shelves;//商品货架
    /**
     * Plain int code accepted as given; nothing here switches behaviour on it.
     */
    private int sv_pricing_method;//定价方式
    private String sv_production_date;//生产日期
    /**
     * A String, while the record's own id is an int; moving between the two needs String.valueOf
     * or Integer.parseInt, and the latter throws NumberFormatException on non-numeric text.
     */
    private String user_id;
    /**
     * Starts null, not empty, so getImeis().size() on a fresh instance throws NullPointerException
     * until setImeis supplies a list.
     */
    private List<ImeisBeanXX> imeis;
    /**
     * Each element repeats most scalar fields of this class with its own spec, unit, custom-field
     * and serial lists, plus an isChange flag that starts true; prices there stay double as here.
     */
    private List<ProductCustomdDetailListBean> productCustomdDetailList;
    /**
     * Elements use int for most prices, discounts and storage where this class uses double, so
     * copying values in needs casts that truncate toward zero: (int) 9.99 gives 9 and (int) -0.5
     * gives 0.
     */
    private List<StoreStockProductDetailListBean> storeStockProductDetailList;
    /**
     * sv_master_spec and sv_master_validspec hold two different element classes with the same
     * field names and types. Neither list can be assigned to the other, so moving entries between
     * them means building new objects and copying every field.
     */
    private List<SvMasterSpecBeanXX> sv_master_spec;
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    /**
     * Each element carries a list of package entries plus int settings such as maxSelect and
     * count; nothing here checks the inner list size against those numbers.
     */
    private List<PackageproductTitleBean> packageproduct_title;
    /**
     * Starts null; each entry's sv_field_value is plain text and is not checked against
     * sv_field_id or sv_field_name.
     */
    private List<CustomFieldListBeanXX> customFieldList;
    /**
     * Starts null; nothing checks that its rows agree with sv_unit_id or sv_unit_name on this
     * record, or that exactly one row has sv_main_unit set.
     */
    private List<SvMultiunitlistBeanXX> sv_multiunitlist;
    /**
     * Element class SvCurSpecBeanXX has the same field set as the master spec classes but is a
     * separate type, so its entries cannot be put into sv_master_spec directly.
     */
    private List<SvCurSpecBeanXX> sv_cur_spec;
    /**
     * This flag has no behaviour in this class; it changes nothing about which spec list is filled
     * or read, so that choice is made by whatever code reads the object.
     */
    private boolean sv_is_newspec;//是否以最新的提交格式为准
    /**
     * double; nothing ties it to sv_p_mindiscount, so a value below that minimum is stored without
     * complaint.
     */
    private double sv_p_discount;
    private String sv_product_label;//产品标签
    /**
     * The id ints from here to sv_product_season_id each default to 0 and are set independently;
     * none is checked against any of the *_name Strings below.
     */
    private int sv_product_fabric_id;//商品面料ID
    private int sv_product_gender_id;//商品性别ID
    private int sv_product_style_id;//风格ID
    private int sv_product_standard_id;//执行标准ID
    private int sv_particular_year;//年份
    private int sv_unit_id;
    private String sv_unit_name;
    private int sv_product_season_id;//上市季节ID
    /**
     * None of these five name Strings is computed from an id; each changes only through its own
     * setter and starts null.
     */
    private String fabric_name;
    private String gender_name;
    private String style_name;
    private String season_name;
    private String standard_name;
    /**
     * The flags in this block all default to false, so every is-getter returns false on a new
     * instance, and an explicit false cannot be told apart from one never set.
     */
    private boolean sv_is_active;//是否上下架
    /**
     * double like the other prices here; nothing keeps it at or above sv_p_unitprice.
     */
    private double sv_p_originalprice;//商品原价
    private int sv_product_type;//商品类型
    /**
     * int rather than double, so it only holds whole amounts; a value like 12.5 from
     * sv_purchaseprice has to be cast and becomes 12.
     */
    private int sv_last_purchaseprice;
    private boolean sv_whether_show;//是否显示
    private boolean sv_is_recommend;//是否推荐
    private boolean sv_p_isonlypoint;//是否只加积分
    /**
     * Plain int code; any value is accepted and nothing here interprets it.
     */
    private int sv_p_status;//商品状态
    private boolean sv_is_morespecs;//是否多规格

    /**
     * Placed before the fields it reads; Java lets a method body use a field declared further down
     * the class.
     */
    public boolean isSv_spec_ischild() {
        return sv_spec_ischild;
    }

    public void setSv_spec_ischild(boolean sv_spec_ischild) {
        this.sv_spec_ischild = sv_spec_ischild;
    }

    /**
     * int link to another record's id. Nothing checks it against sv_spec_ischild, so a child flag
     * of true with a 0 id, or the reverse, is stored as given.
     */
    private int sv_spec_masterid;//规格主商品ID
    private boolean sv_spec_ischild;//是否子规格
    /**
     * sv_has_iemino, sv_iemi_no, sv_is_imeigood and the imeis list are four separate fields. No
     * setter updates the others, so a true flag paired with a null list is possible.
     */
    private boolean sv_has_iemino;//是否有串码
    private String sv_iemi_no;//串码编号
    private boolean sv_is_imeigood;//是否是串码商品
    /**
     * Plain String accepted as given, including null.
     */
    private String user_name;//登录账号
    /**
     * Held as raw text; this class never parses it, so any string, well-formed or not, is stored
     * and returned unchanged.
     */
    private String sv_groupjson;
    private String combination_new;
    private String sv_us_name;//使用范畴


    /**
     * Returns the primitive field directly, so it never returns null; an unset id reads as 0.
     */
    public int getId() {
        return id;
    }

    /**
     * No range check: zero and negatives are stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    /**
     * Accepts null; a later getSv_p_barcode().length() would then throw NullPointerException.
     */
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

    /**
     * Stored by reference; Strings are immutable in Java, so the caller cannot change the stored
     * name afterwards.
     */
    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public int getProductcategory_id() {
        return productcategory_id;
    }

    /**
     * Not checked against productsubcategory_id; the pair may be set in either order.
     */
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
     * Returns the raw double with no rounding. Formatting for display is up to the caller;
     * String.valueOf(19.9) gives "19.9", not "19.90".
     */
    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    /**
     * Accepts NaN and infinities. NaN never equals itself, so a later check such as
     * getSv_p_unitprice() == price fails for it.
     */
    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public double getSv_p_memberprice() {
        return sv_p_memberprice;
    }

    /**
     * No check against sv_p_unitprice; a member price above the retail price is stored as given.
     */
    public void setSv_p_memberprice(double sv_p_memberprice) {
        this.sv_p_memberprice = sv_p_memberprice;
    }

    public double getSv_p_memberprice1() {
        return sv_p_memberprice1;
    }

    /**
     * Each numbered level has its own setter, and setting one leaves the other four at their
     * previous values.
     */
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

    /**
     * Stored as given; no comparison with sv_p_unitprice or the member prices happens here.
     */
    public void setSv_p_minunitprice(double sv_p_minunitprice) {
        this.sv_p_minunitprice = sv_p_minunitprice;
    }

    public double getSv_p_mindiscount() {
        return sv_p_mindiscount;
    }

    /**
     * Accepts any double, including values above 1 or below 0.
     */
    public void setSv_p_mindiscount(double sv_p_mindiscount) {
        this.sv_p_mindiscount = sv_p_mindiscount;
    }

    public double getSv_distributionprice() {
        return sv_distributionprice;
    }

    /**
     * Independent of every other price field; nothing here derives it or checks it.
     */
    public void setSv_distributionprice(double sv_distributionprice) {
        this.sv_distributionprice = sv_distributionprice;
    }

    public String getSv_p_expirationdate() {
        return sv_p_expirationdate;
    }

    /**
     * Stored as text with no parsing, so an unparseable value only shows up where some other code
     * tries to read it as a date.
     */
    public void setSv_p_expirationdate(String sv_p_expirationdate) {
        this.sv_p_expirationdate = sv_p_expirationdate;
    }

    public double getSv_purchaseprice() {
        return sv_purchaseprice;
    }

    /**
     * Does not touch sv_last_purchaseprice; the two purchase-price fields change independently.
     */
    public void setSv_purchaseprice(double sv_purchaseprice) {
        this.sv_purchaseprice = sv_purchaseprice;
    }

    public int getExt_minwarningstock() {
        return ext_minwarningstock;
    }

    /**
     * No check against ext_maxwarningstock; setting 10 here while the maximum is 5 is accepted.
     */
    public void setExt_minwarningstock(int ext_minwarningstock) {
        this.ext_minwarningstock = ext_minwarningstock;
    }

    public int getExt_maxwarningstock() {
        return ext_maxwarningstock;
    }

    /**
     * Accepts any int; 0 is also the default, so it cannot show whether a maximum was ever set.
     */
    public void setExt_maxwarningstock(int ext_maxwarningstock) {
        this.ext_maxwarningstock = ext_maxwarningstock;
    }

    public double getSv_p_tradeprice1() {
        return sv_p_tradeprice1;
    }

    /**
     * Each tier's setter writes only its own field; the other tiers keep their earlier values.
     */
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

    /**
     * Does not update sv_cur_spec or the master spec lists; the text and the structured specs can
     * disagree.
     */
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

    /**
     * Stored as given; nothing here builds it from sv_p_name.
     */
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

    /**
     * Any int, negative included, is stored.
     */
    public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
        this.sv_guaranteeperiod = sv_guaranteeperiod;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    /**
     * Takes a String, so callers holding an int from a detail class must convert it first, for
     * example String.valueOf(5) gives "5".
     */
    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }

    public String getSv_p_commissionratio() {
        return sv_p_commissionratio;
    }

    /**
     * Takes a String, so a double ratio from a detail class must be turned into text first;
     * String.valueOf(0.05) gives "0.05".
     */
    public void setSv_p_commissionratio(String sv_p_commissionratio) {
        this.sv_p_commissionratio = sv_p_commissionratio;
    }

    public int getSv_p_commissiontype() {
        return sv_p_commissiontype;
    }

    /**
     * Plain int code stored as given.
     */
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

    /**
     * Any int is accepted; no lookup happens.
     */
    public void setSv_suid(int sv_suid) {
        this.sv_suid = sv_suid;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    /**
     * Not linked to sv_unit_name or sv_unit_id; the three unit fields are set separately.
     */
    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public int getSv_brand_id() {
        return sv_brand_id;
    }

    /**
     * Does not change sv_brand_name; call both setters to keep them consistent.
     */
    public void setSv_brand_id(int sv_brand_id) {
        this.sv_brand_id = sv_brand_id;
    }

    public String getSv_production_date() {
        return sv_production_date;
    }

    /**
     * Stored as text; nothing compares it with sv_p_expirationdate.
     */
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

    /**
     * Stored as one String with no splitting, so the caller decides how several images, if any,
     * are written into it.
     */
    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    /**
     * Returns the stored int code as is; nothing here maps it to any behaviour.
     */
    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    /**
     * Reads sv_p_storage, declared further down; it is a double here, unlike the int storage
     * fields in the nested classes.
     */
    public double getSv_p_storage() {
        return sv_p_storage;
    }

    /**
     * Accepts fractions and negatives; a value such as 2.5 survives here but becomes 2 if cast
     * into an int storage field of a nested class.
     */
    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    /**
     * Returns the double exactly as stored; no unit is recorded in this class.
     */
    public double getSv_p_total_weight() {
        return sv_p_total_weight;
    }

    /**
     * Stored as given, including negatives and NaN.
     */
    public void setSv_p_total_weight(double sv_p_total_weight) {
        this.sv_p_total_weight = sv_p_total_weight;
    }

    /**
     * These two fields are declared after the accessors that use them; they default to 0.0 like
     * every other double here.
     */
    private double sv_p_storage;
    private double sv_p_total_weight;

    /**
     * Returns the String as stored, which may be null.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns false on a new instance, the boolean default.
     */
    public boolean isSv_is_multiunit() {
        return sv_is_multiunit;
    }

    /**
     * Does not create, clear or check sv_multiunitlist; the flag and the list move independently.
     */
    public void setSv_is_multiunit(boolean sv_is_multiunit) {
        this.sv_is_multiunit = sv_is_multiunit;
    }

    public String getMore_barcode() {
        return more_barcode;
    }

    /**
     * Stored as given; not compared with sv_p_barcode.
     */
    public void setMore_barcode(String more_barcode) {
        this.more_barcode = more_barcode;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    /**
     * Changes only this name; the category id fields stay as they were.
     */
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

    /**
     * int default 0; not derived from sv_multiunitlist or sv_p_unit.
     */
    public int getSv_unit_id() {
        return sv_unit_id;
    }

    /**
     * Does not update sv_unit_name, so the id and the name may disagree.
     */
    public void setSv_unit_id(int sv_unit_id) {
        this.sv_unit_id = sv_unit_id;
    }

    public String getSv_unit_name() {
        return sv_unit_name;
    }

    public void setSv_unit_name(String sv_unit_name) {
        this.sv_unit_name = sv_unit_name;
    }

    /**
     * Returns the stored String, which may be null.
     */
    public String getSv_us_name() {
        return sv_us_name;
    }

    public void setSv_us_name(String sv_us_name) {
        this.sv_us_name = sv_us_name;
    }

    /**
     * Returns the double as stored; this class fixes no scale, so 0.9 and 9 are both possible
     * values.
     */
    public double getSv_p_discount() {
        return sv_p_discount;
    }

    /**
     * Accepts any double, with no check against sv_p_mindiscount.
     */
    public void setSv_p_discount(double sv_p_discount) {
        this.sv_p_discount = sv_p_discount;
    }

    /**
     * False by default; it has no effect inside this class.
     */
    public boolean isSv_is_newspec() {
        return sv_is_newspec;
    }

    /**
     * Does not touch any spec list; it only stores the flag.
     */
    public void setSv_is_newspec(boolean sv_is_newspec) {
        this.sv_is_newspec = sv_is_newspec;
    }

    /**
     * Returns the stored label, null until set.
     */
    public String getSv_product_label() {
        return sv_product_label;
    }

    public void setSv_product_label(String sv_product_label) {
        this.sv_product_label = sv_product_label;
    }

    public int getSv_product_fabric_id() {
        return sv_product_fabric_id;
    }

    /**
     * The id setters in this block each write one int; none updates its matching *_name String.
     */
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

    /**
     * int default 0, which also marks a year that was never set.
     */
    public int getSv_particular_year() {
        return sv_particular_year;
    }

    /**
     * Any int is accepted; no calendar check is made.
     */
    public void setSv_particular_year(int sv_particular_year) {
        this.sv_particular_year = sv_particular_year;
    }

    public int getSv_product_season_id() {
        return sv_product_season_id;
    }

    public void setSv_product_season_id(int sv_product_season_id) {
        this.sv_product_season_id = sv_product_season_id;
    }

    /**
     * Returns the stored String; it is not derived from sv_brand_id.
     */
    public String getSv_brand_name() {
        return sv_brand_name;
    }

    /**
     * Does not change sv_brand_id.
     */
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

    /**
     * Returns false until set, because booleans default to false.
     */
    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    /**
     * Returns the stored double; nothing here compares it with the current price fields.
     */
    public double getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    /**
     * Accepts any double, including values lower than sv_p_unitprice.
     */
    public void setSv_p_originalprice(double sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
    }

    public String getSv_p_adddate() {
        return sv_p_adddate;
    }

    public void setSv_p_adddate(String sv_p_adddate) {
        this.sv_p_adddate = sv_p_adddate;
    }

    /**
     * Returns the stored int code; nothing branches on it here.
     */
    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    /**
     * Returns an int, so any fraction was lost before the value reached this field.
     */
    public int getSv_last_purchaseprice() {
        return sv_last_purchaseprice;
    }

    /**
     * Takes an int, so a double such as getSv_purchaseprice() must be cast first; (int) 7.6 gives
     * 7, since casts cut toward zero rather than round.
     */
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

    /**
     * Returns the stored int code as given.
     */
    public int getSv_p_status() {
        return sv_p_status;
    }

    public void setSv_p_status(int sv_p_status) {
        this.sv_p_status = sv_p_status;
    }

    /**
     * Returns false by default; not linked to the spec lists or to sv_spec_ischild.
     */
    public boolean isSv_is_morespecs() {
        return sv_is_morespecs;
    }

    public void setSv_is_morespecs(boolean sv_is_morespecs) {
        this.sv_is_morespecs = sv_is_morespecs;
    }

    /**
     * Returns 0 when unset, which looks the same as a master id of 0.
     */
    public int getSv_spec_masterid() {
        return sv_spec_masterid;
    }

    /**
     * No check against sv_spec_ischild or id; a record may even point to its own id.
     */
    public void setSv_spec_masterid(int sv_spec_masterid) {
        this.sv_spec_masterid = sv_spec_masterid;
    }

    /**
     * Default false; independent of sv_iemi_no and imeis.
     */
    public boolean isSv_has_iemino() {
        return sv_has_iemino;
    }

    public void setSv_has_iemino(boolean sv_has_iemino) {
        this.sv_has_iemino = sv_has_iemino;
    }

    /**
     * Returns the stored String; it is not derived from the imeis list.
     */
    public String getSv_iemi_no() {
        return sv_iemi_no;
    }

    public void setSv_iemi_no(String sv_iemi_no) {
        this.sv_iemi_no = sv_iemi_no;
    }

    /**
     * Default false; does not check whether imeis holds any entries.
     */
    public boolean isSv_is_imeigood() {
        return sv_is_imeigood;
    }

    public void setSv_is_imeigood(boolean sv_is_imeigood) {
        this.sv_is_imeigood = sv_is_imeigood;
    }

    /**
     * Returns the stored String, which may be null.
     */
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returns the stored text unchanged; nothing here parses it.
     */
    public String getSv_groupjson() {
        return sv_groupjson;
    }

    /**
     * Stores any text without validation.
     */
    public void setSv_groupjson(String sv_groupjson) {
        this.sv_groupjson = sv_groupjson;
    }

    /**
     * Returns the stored String as is.
     */
    public String getCombination_new() {
        return combination_new;
    }

    public void setCombination_new(String combination_new) {
        this.combination_new = combination_new;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * record's content.
     */
    public List<ProductCustomdDetailListBean> getProductCustomdDetailList() {
        return productCustomdDetailList;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list are seen
     * through the getter, and passing null makes the getter return null.
     */
    public void setProductCustomdDetailList(List<ProductCustomdDetailListBean> productCustomdDetailList) {
        this.productCustomdDetailList = productCustomdDetailList;
    }

    /**
     * Returns the same list object stored by the setter; it may be null.
     */
    public List<StoreStockProductDetailListBean> getStoreStockProductDetailList() {
        return storeStockProductDetailList;
    }

    /**
     * Stores the reference as passed, with no copy and no check of the elements.
     */
    public void setStoreStockProductDetailList(List<StoreStockProductDetailListBean> storeStockProductDetailList) {
        this.storeStockProductDetailList = storeStockProductDetailList;
    }

    /**
     * Returns the stored list, null until set.
     */
    public List<PackageproductTitleBean> getPackageproduct_title() {
        return packageproduct_title;
    }

    /**
     * Keeps the caller's reference; the list's order is kept as given and is not sorted by each
     * element's sort field.
     */
    public void setPackageproduct_title(List<PackageproductTitleBean> packageproduct_title) {
        this.packageproduct_title = packageproduct_title;
    }

    /**
     * Returns the live list, so edits made through it are visible to anyone holding this record.
     */
    public List<CustomFieldListBeanXX> getCustomFieldList() {
        return customFieldList;
    }

    /**
     * Stores the reference; duplicate entries are kept because the element class has no equals
     * override.
     */
    public void setCustomFieldList(List<CustomFieldListBeanXX> customFieldList) {
        this.customFieldList = customFieldList;
    }

    /**
     * Returns the stored list, which may be null or empty.
     */
    public List<SvMultiunitlistBeanXX> getSv_multiunitlist() {
        return sv_multiunitlist;
    }

    /**
     * Keeps the reference as passed and does not update sv_is_multiunit.
     */
    public void setSv_multiunitlist(List<SvMultiunitlistBeanXX> sv_multiunitlist) {
        this.sv_multiunitlist = sv_multiunitlist;
    }

    /**
     * Returns the stored list of SvCurSpecBeanXX entries, null until set.
     */
    public List<SvCurSpecBeanXX> getSv_cur_spec() {
        return sv_cur_spec;
    }

    /**
     * Stores the reference; nothing compares it with sv_master_spec.
     */
    public void setSv_cur_spec(List<SvCurSpecBeanXX> sv_cur_spec) {
        this.sv_cur_spec = sv_cur_spec;
    }

    /**
     * Returns the live list, null on a new instance.
     */
    public List<SvMasterSpecBeanXX> getSv_master_spec() {
        return sv_master_spec;
    }

    /**
     * Keeps the caller's list; entries are not checked against sv_master_validspec.
     */
    public void setSv_master_spec(List<SvMasterSpecBeanXX> sv_master_spec) {
        this.sv_master_spec = sv_master_spec;
    }

    /**
     * Returns the stored list as is.
     */
    public List<SvMasterValidspecBeanXX> getSv_master_validspec() {
        return sv_master_validspec;
    }

    /**
     * Takes only SvMasterValidspecBeanXX elements; a list of master spec entries will not compile
     * here, because Java generics do not convert between element types.
     */
    public void setSv_master_validspec(List<SvMasterValidspecBeanXX> sv_master_validspec) {
        this.sv_master_validspec = sv_master_validspec;
    }

    /**
     * Returns the stored list, not a copy; it may be null.
     */
    public List<ImeisBeanXX> getImeis() {
        return imeis;
    }

    /**
     * Keeps the reference and does not update sv_has_iemino, sv_is_imeigood or sv_iemi_no.
     */
    public void setImeis(List<ImeisBeanXX> imeis) {
        this.imeis = imeis;
    }


    /**
     * One spec entry with scalar settings and two lists: grouplist, whose groups each hold their
     * own attrilist, and a flat attrilist. The two attribute classes have identical fields but are
     * separate types, so an attribute cannot move from a group into the flat list without copying
     * each field into a new object. Being a static nested class, it is created with new
     * NewEditGoodRequestBean.SvMasterSpecBeanXX() and needs no outer instance.
     */
    public static class SvMasterSpecBeanXX {

        /**
         * int key of the spec; 0 until set, and not checked against the spec_id inside any
         * attribute entry.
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
        /**
         * Plain String; nothing compares it with the attri_group held by each attribute below.
         */
        private String attri_group;
        /**
         * int order key only; nothing here sorts grouplist or attrilist by it, so list order is
         * whatever the caller supplied.
         */
        private int sort;
        /**
         * Starts null; each GrouplistBeanXXXXXXX in it carries its own attrilist, giving a
         * two-level tree under this spec.
         */
        private List<GrouplistBeanXXXXXXX> grouplist;
        /**
         * Flat attribute list separate from the per-group lists; an attribute may appear in both,
         * since nothing removes duplicates.
         */
        private List<AttrilistBeanXXXXXXXXXXXXXXX> attrilist;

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

        /**
         * Returns the live list, so appending a group through it changes this spec directly.
         */
        public List<GrouplistBeanXXXXXXX> getGrouplist() {
            return grouplist;
        }

        /**
         * Stores the caller's list reference without copying or checking it.
         */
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
         * One group under a master spec: a code, a name, a flag, an int link and its own attribute
         * list. Nothing checks that its attributes carry the same parent_apec_id as the group.
         */
        public static class GrouplistBeanXXXXXXX {

            private String groupcode;
            private String groupname;
            private boolean effective;
            /**
             * int with default 0, set independently of the spec_id of the enclosing entry.
             */
            private int parent_apec_id;
            /**
             * Starts null; elements are AttrilistBeanXXXXXXXXXXXXXX, a type distinct from the flat
             * attribute class of the spec.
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

            /**
             * Returns the stored list itself, which may be null.
             */
            public List<AttrilistBeanXXXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * One attribute inside a group: ids, code, name, remark, three flags, an empty image
             * holder, a sort key and two links. It adds no equals, so two attributes with the same
             * attri_id are treated as different objects by lists and sets.
             */
            public static class AttrilistBeanXXXXXXXXXXXXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                /**
                 * is_custom and is_default are independent flags; nothing here allows only one
                 * default attribute per group.
                 */
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                /**
                 * Typed as a class with no fields, so even a non-null value carries no data; it
                 * defaults to null.
                 */
                private ImagesInfoBeanXXXXXXXXXXXXXX images_info;
                /**
                 * Stored only; the list holding this attribute is not re-sorted when it changes.
                 */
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

                /**
                 * The getter is named isIs_custom; java.beans.Introspector drops the leading "is"
                 * and derives the property name is_custom, which matches the field.
                 */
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

                /**
                 * Returns null unless setImages_info was called.
                 */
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
                 * Declares no fields or methods, so instances differ only by identity and hold
                 * nothing to read.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXXXX {
                }
            }
        }

        /**
         * Flat attribute entry of a master spec with the same fields as the group attribute class
         * above. It is a separate type, so values move between the two only by copying each field.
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
             * Holds an instance of its own empty class; null by default.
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

            /**
             * Returns false by default; nothing here derives it from the enclosing group or spec.
             */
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
             * Empty class; an instance carries no data.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXXXX {
            }
        }
    }

    /**
     * Same field set as SvMasterSpecBeanXX under a different class name, with groups and flat
     * attributes in their own nested types. There is no shared supertype or interface, so code
     * that handles both kinds must be written twice or copy fields across.
     */
    public static class SvMasterValidspecBeanXX {

        /**
         * int key; not checked against the entries of sv_master_spec.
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
        /**
         * Order key kept as data only; lists are never sorted here.
         */
        private int sort;
        /**
         * Starts null; each group in it holds its own AttrilistBeanXXXXXXXXXXXXXXXX list.
         */
        private List<GrouplistBeanXXXXXXXX> grouplist;
        /**
         * Flat attribute list of this spec, separate from the group lists and null until set.
         */
        private List<AttrilistBeanXXXXXXXXXXXXXXXXX> attrilist;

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

        /**
         * Returns the stored list, not a copy.
         */
        public List<GrouplistBeanXXXXXXXX> getGrouplist() {
            return grouplist;
        }

        /**
         * Keeps the caller's reference; a null argument makes the getter return null.
         */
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
         * Group inside a valid-spec entry; same layout as the master spec group but a distinct
         * type.
         */
        public static class GrouplistBeanXXXXXXXX {

            private String groupcode;
            private String groupname;
            private boolean effective;
            private int parent_apec_id;
            /**
             * Starts null; holds attributes of the class declared just below.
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

            /**
             * Returns the live list; changes through it affect this group.
             */
            public List<AttrilistBeanXXXXXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Attribute inside a valid-spec group, with the same fields as every other attribute
             * class in this document and no shared supertype.
             */
            public static class AttrilistBeanXXXXXXXXXXXXXXXX {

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
                 * Default null; its class declares nothing, so there is nothing to read from it.
                 */
                private ImagesInfoBeanXXXXXXXXXXXXXXXX images_info;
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

                /**
                 * Default false; nothing enforces one default attribute per group.
                 */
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
                 * Empty holder class with no members.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXXXXXX {
                }
            }
        }

        /**
         * Flat attribute of a valid-spec entry; a distinct type from the group attribute class
         * above.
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
             * Default null; the class it points to is empty.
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

            /**
             * Returns the stored int; the attribute list is not ordered by it.
             */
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
             * Empty holder class; any instance carries no data.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXXXXXX {
            }
        }
    }

    /**
     * One serial entry: ids, two prices, a stock count, a status code and text fields.
     * sv_p_originalprice is double while sv_p_unitprice and sv_p_storage are int, so only the
     * first keeps fractions, and a value cast into the int price field loses it: (int) 4.8 gives
     * 4.
     */
    public static class ImeisBeanXX {

        /**
         * int key; 0 until set.
         */
        private int sv_iemi_id;
        /**
         * int link to a record id, stored as given; nothing checks it against the owning record's
         * id.
         */
        private int product_id;
        private double sv_p_originalprice;
        /**
         * int, unlike the double sv_p_unitprice of the outer record; copying that value here needs
         * a cast that truncates.
         */
        private int sv_p_unitprice;
        /**
         * Whole-number count; the outer record keeps its own storage as double.
         */
        private int sv_p_storage;
        private String user_id;
        /**
         * Plain String; nothing here checks its format or that it is unique within imeis.
         */
        private String sv_iemi_no;
        /**
         * Date kept as text without parsing.
         */
        private String sv_creation_date;
        private int transfer_record_id;
        private String sv_remark;
        /**
         * int code stored as given; nothing here interprets it.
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

        /**
         * Takes an int, so a double price must be cast first; (int) 99.99 gives 99.
         */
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

        /**
         * Accepts null or an empty string; duplicates across entries are not detected because the
         * class has no equals.
         */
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
     * Current-spec entry with the same field names and types as the master spec classes, listed in
     * another order, with its nested classes declared before the accessors. Member order has no
     * effect in Java, so it behaves like the other spec classes, but it remains a separate type.
     */
    public static class SvCurSpecBeanXX {
        private String attri_group;
        /**
         * Flat attribute list, null until set, holding AttrilistBeanXXXXXXXXXXXXX entries.
         */
        private List<AttrilistBeanXXXXXXXXXXXXX> attrilist;
        private boolean effective;
        /**
         * Group list, null until set; each group carries its own attribute list.
         */
        private List<GrouplistBeanXXXXXX> grouplist;
        private int industrytype_id;
        /**
         * Order key kept as data only; nothing here sorts by it.
         */
        private int sort;
        private int spec_id;
        private String spec_name;
        private boolean sv_canbe_uploadimages;
        private boolean sv_is_activity;
        private boolean sv_is_multiplegroup;
        private boolean sv_is_publish;
        private String sv_remark;
        private String user_id;

        /**
         * Group under a current-spec entry: code, name, flag, int link and its own attribute list.
         */
        public static class GrouplistBeanXXXXXX {
            private String groupcode;
            private String groupname;
            private boolean effective;
            private int parent_apec_id;
            /**
             * Starts null; elements are the attribute class declared just below.
             */
            private List<AttrilistBeanXXXXXXXXXXXX> attrilist;

            /**
             * Attribute inside a current-spec group; its empty image holder class is declared
             * ahead of the accessors.
             */
            public static class AttrilistBeanXXXXXXXXXXXX {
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
                 * Null by default; its class is empty.
                 */
                private ImagesInfoBeanXXXXXXXXXXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                /**
                 * Empty holder class with no members.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXXX {
                }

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

                /**
                 * Returns false unless set; not checked against other attributes in the same
                 * group.
                 */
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
            }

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
             * Returns the live list, so edits through it change this group.
             */
            public List<AttrilistBeanXXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            /**
             * Stores the caller's reference without copying.
             */
            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }
        }

        /**
         * Flat attribute of a current-spec entry; same fields as the group attribute but a
         * distinct class.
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
            /**
             * Null by default; points to an empty class.
             */
            private ImagesInfoBeanXXXXXXXXXXXXX images_info;
            private int sort;
            private String attri_user_id;
            private int parent_apec_id;

            /**
             * Empty holder class declared ahead of the accessors.
             */
            public static class ImagesInfoBeanXXXXXXXXXXXXX {
            }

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
        }

        /**
         * The current-spec accessors come after the nested classes; they behave the same as in the
         * other spec classes.
         */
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

        /**
         * Returns the stored list, null until setGrouplist is called.
         */
        public List<GrouplistBeanXXXXXX> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBeanXXXXXX> grouplist) {
            this.grouplist = grouplist;
        }

        /**
         * Returns the stored flat attribute list, not a copy.
         */
        public List<AttrilistBeanXXXXXXXXXXXXX> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBeanXXXXXXXXXXXXX> attrilist) {
            this.attrilist = attrilist;
        }
    }

    /**
     * One unit row of a record. sv_ratio_value and sv_unitprice are int, so a fractional ratio
     * such as 0.5 or a price such as 3.5 cannot be held. Nothing here checks that exactly one row
     * in a list has sv_main_unit true, or that sv_main_unit_id points at such a row.
     */
    public static class SvMultiunitlistBeanXX {
        /**
         * int key of the row, 0 until set.
         */
        private int id;
        private int sv_unit_id;
        /**
         * int link kept apart from the sv_main_unit flag; the two are not kept consistent here.
         */
        private int sv_main_unit_id;
        private int product_id;
        /**
         * int with default 0; any caller that divides an int by this value before it is set gets
         * ArithmeticException, while a double division gives Infinity.
         */
        private int sv_ratio_value;
        private String sv_unit_name;
        /**
         * int code stored as given; nothing here interprets it.
         */
        private int sv_unit_type;
        private int sv_unit_state;
        private boolean sv_is_active;
        /**
         * int, while the outer record's prices are double, so 12.5 must be cast and becomes 12.
         */
        private int sv_unitprice;
        private String sv_unit_no;
        /**
         * Flag only; marking a second row true leaves the first unchanged.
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

        /**
         * Accepts zero and negatives; nothing here guards against a ratio of 0.
         */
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

        /**
         * Takes an int, so decimal prices must be cast or rounded first; Math.round(2.5) gives 3
         * while (int) 2.5 gives 2.
         */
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

        /**
         * Sets only this row's flag; other rows in the same list are not cleared.
         */
        public void setSv_main_unit(boolean sv_main_unit) {
            this.sv_main_unit = sv_main_unit;
        }
    }

    /**
     * One custom-field value row: ids, a field name, a value and a remark. sv_relation_int_id is a
     * String and sv_relation_string_id an int, as declared.
     */
    public static class CustomFieldListBeanXX {
        private int id;
        /**
         * int key of the field definition; not checked against sv_field_name.
         */
        private int sv_field_id;
        /**
         * Declared as String; stored and returned without conversion.
         */
        private String sv_relation_int_id;
        /**
         * Declared as int, default 0.
         */
        private int sv_relation_string_id;
        /**
         * Plain text, stored as given and not checked against any field definition.
         */
        private String sv_field_value;
        private String sv_remark;
        private String sv_field_name;
        /**
         * int declared after the others, with its accessors placed first; order has no effect.
         */
        private int sv_relation_id;

        /**
         * Returns 0 until set, which looks the same as an explicit 0.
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

        /**
         * Takes a String; any int must be converted first, e.g. String.valueOf(15) gives "15".
         */
        public void setSv_relation_int_id(String sv_relation_int_id) {
            this.sv_relation_int_id = sv_relation_int_id;
        }

        public int getSv_relation_string_id() {
            return sv_relation_string_id;
        }

        /**
         * Takes an int; text must be parsed first, and Integer.parseInt("") throws
         * NumberFormatException.
         */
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
     * One package group: a guid, id, name, type code, the ints maxSelect, count and sort, a
     * remark, and a list of PackageproductListBean entries. Nothing here checks that the number of
     * entries or required entries fits maxSelect or count.
     */
    public static class PackageproductTitleBean {
        /**
         * String key kept alongside the int id; neither is generated here, so a new instance has
         * both unset (null and 0).
         */
        private String guid;
        private int id;
        private String name;
        /**
         * int code stored as given; nothing here branches on it.
         */
        private int type;
        /**
         * int with default 0; nothing compares it with the entries in packageproduct_list.
         */
        private int maxSelect;
        private int count;
        /**
         * Order key only; the package list is not sorted here.
         */
        private int sort;
        private String required_remarks;
        /**
         * Starts null; entries are stored in the order supplied.
         */
        private List<PackageproductListBean> packageproduct_list;

        /**
         * One entry of a package group: an int list id, an int add_price, a required flag, an int
         * count, a grouping id and copies of several product fields. add_price and sv_p_storage
         * are int, so fractional amounts cannot be held.
         */
        public static class PackageproductListBean {
            private int product_list_id;
            /**
             * int, so an extra charge of 1.5 cannot be stored; a cast gives 1.
             */
            private int add_price;
            /**
             * Flag only; nothing here counts the required entries of a group.
             */
            private boolean is_required;
            /**
             * int with no lower bound check; 0 and negatives are stored as given.
             */
            private int product_number;
            /**
             * int link stored as given; not checked against the enclosing group's id.
             */
            private int groupingid;
            /**
             * String key of its own, separate from the enclosing group's guid; nothing links the
             * two.
             */
            private String guid;
            /**
             * Copied text, not refreshed if the source product changes.
             */
            private String sv_p_barcode;
            private String sv_p_specs;
            private String sv_unit_name;
            private String user_id;
            private String sv_p_name;
            private String sv_pc_name;
            /**
             * Whole-number count, unlike the double storage of the outer record.
             */
            private int sv_p_storage;

            public int getProduct_list_id() {
                return product_list_id;
            }

            public void setProduct_list_id(int product_list_id) {
                this.product_list_id = product_list_id;
            }

            public int getAdd_price() {
                return add_price;
            }

            /**
             * Takes an int; callers holding a double must cast or round first.
             */
            public void setAdd_price(int add_price) {
                this.add_price = add_price;
            }

            public boolean isIs_required() {
                return is_required;
            }

            /**
             * Stores the flag with no check against maxSelect or count on the group.
             */
            public void setIs_required(boolean is_required) {
                this.is_required = is_required;
            }

            public int getProduct_number() {
                return product_number;
            }

            /**
             * Accepts any int; nothing caps it at the group's count.
             */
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

        /**
         * Returns the stored list itself, null until set.
         */
        public List<PackageproductListBean> getPackageproduct_list() {
            return packageproduct_list;
        }

        /**
         * Keeps the caller's list reference; its order is kept as given.
         */
        public void setPackageproduct_list(List<PackageproductListBean> packageproduct_list) {
            this.packageproduct_list = packageproduct_list;
        }
    }

    /**
     * Detail record for one entry of storeStockProductDetailList. It repeats most fields of the
     * outer record, but many numeric fields are int here: unit, member, trade, minimum and
     * distribution prices, discount, minimum discount, purchase price, integral and storage.
     * sv_p_commissionratio, sv_p_total_weight and sv_p_originalprice stay double. Its nested
     * classes mirror the outer ones under names ending in a single X and are distinct types, so
     * values move in or out only field by field with casts where types differ.
     */
    public static class StoreStockProductDetailListBean {
        /**
         * int key of this detail row; not checked against the outer record's id.
         */
        private int id;
        private String sv_p_barcode;
        private int producttype_id;
        private String sv_p_name;
        private int productcategory_id;
        private int productsubcategory_id;
        private String sv_pt_name;
        private String sv_pc_name;
        private String sv_psc_name;
        /**
         * Plain String; independent of the imeis list of this row.
         */
        private String sv_iemi_no;
        private int sv_brand_id;
        private String sv_us_name;
        private String sv_brand_name;
        private String gender_name;
        private String fabric_name;
        private String style_name;
        private String season_name;
        private int sv_product_type;
        private int sv_product_style_id;
        private int sv_product_season_id;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        private int sv_product_standard_id;
        private String standard_name;
        private int sv_guaranteeperiod;
        /**
         * double here, while the outer record keeps this value as a String; Double.parseDouble
         * converts "0.1" to 0.1 and throws on an empty string.
         */
        private double sv_p_commissionratio;
        private int sv_particular_year;
        private String sv_p_artno;
        private String more_barcode;
        private String sv_p_remark;
        /**
         * int, so a minimum discount like 0.85 cannot be stored; a cast gives 0.
         */
        private int sv_p_mindiscount;
        private int sv_pricing_method;
        /**
         * int here but String in the outer record; String.valueOf(3) gives "3" going outward, and
         * Integer.parseInt going inward throws on text such as "3.5".
         */
        private int sv_product_integral;
        private String sv_p_unit;
        /**
         * int, unlike the outer double field of the same name; (int) 15.6 gives 15.
         */
        private int sv_purchaseprice;
        private String sv_goods_shelves;
        private int ext_maxwarningstock;
        private int ext_minwarningstock;
        private boolean sv_is_newspec;
        private boolean sv_is_morespecs;
        private boolean sv_is_multiunit;
        private boolean sv_is_imeigood;
        private boolean sv_has_iemino;
        private boolean sv_is_active;
        /**
         * Trade tiers are int here, so each loses any fraction when copied from the outer doubles.
         */
        private int sv_p_tradeprice1;
        private int sv_p_tradeprice2;
        private int sv_p_tradeprice3;
        private int sv_p_tradeprice4;
        private int sv_p_tradeprice5;
        /**
         * double, so fractional weights are kept, unlike the int price fields around it.
         */
        private double sv_p_total_weight;
        /**
         * Member price levels are int here; copying 8.8 from the outer record gives 8 after a
         * cast.
         */
        private int sv_p_memberprice1;
        private int sv_p_memberprice2;
        private int sv_p_memberprice3;
        private int sv_p_memberprice4;
        private int sv_p_memberprice5;
        private int sv_p_memberprice;
        private String sv_production_date;
        private String sv_p_expirationdate;
        private String sv_p_adddate;
        /**
         * int, so a minimum price like 0.5 truncates to 0 when cast.
         */
        private int sv_p_minunitprice;
        /**
         * int, while the outer discount is double; (int) 0.95 gives 0.
         */
        private int sv_p_discount;
        private int sv_unit_id;
        private boolean sv_is_recommend;
        private boolean sv_whether_show;
        /**
         * double, so this price keeps its fraction while sv_p_unitprice in this class does not.
         */
        private double sv_p_originalprice;
        private String sv_groupjson;
        private String sv_unit_name;
        private String sv_p_specs;
        private String sv_p_images;
        /**
         * The five list fields here hold the single-X nested classes declared below; they start
         * null and are stored by reference.
         */
        private List<SvMasterSpecBeanX> sv_master_spec;
        private List<SvMasterValidspecBeanX> sv_master_validspec;
        private List<SvCurSpecBeanX> sv_cur_spec;
        private List<SvMultiunitlistBeanX> sv_multiunitlist;
        private List<CustomFieldListBeanX> customFieldList;
        private String user_id;
        private String user_name;
        /**
         * int, while the outer record stores storage as double; (int) 2.5 gives 2.
         */
        private int sv_p_storage;
        /**
         * int unit price; any cents from the outer double are lost in a cast: (int) 19.99 gives
         * 19.
         */
        private int sv_p_unitprice;
        /**
         * Starts null; holds ImeisBeanX entries, a separate type from the outer ImeisBeanXX.
         */
        private List<ImeisBeanX> imeis;
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private String sv_mnemonic_code;
        private String sv_productionplace;
        private String combination_new;
        private boolean sv_p_isonlypoint;
        private int sv_suid;
        private int sv_p_status;
        private String sv_product_label;
        private int sv_p_commissiontype;
        private int sv_last_purchaseprice;
        /**
         * int here; the outer record's value of the same name is double.
         */
        private int sv_distributionprice;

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
         * Returns an int, so any fraction was dropped before it was stored.
         */
        public int getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        /**
         * Takes an int; passing the outer getSv_p_unitprice() needs a cast such as (int) value,
         * which truncates toward zero.
         */
        public void setSv_p_unitprice(int sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        /**
         * Returns an int member price.
         */
        public int getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        /**
         * Takes an int; a double member price must be cast or rounded first.
         */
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

        /**
         * Returns the int minimum discount; a value between 0 and 1 cannot be represented.
         */
        public int getSv_p_mindiscount() {
            return sv_p_mindiscount;
        }

        /**
         * Takes an int; nothing checks its range.
         */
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

        /**
         * Returns the int purchase price stored here, separate from sv_last_purchaseprice.
         */
        public int getSv_purchaseprice() {
            return sv_purchaseprice;
        }

        /**
         * Takes an int; (int) -3.7 gives -3, since casts drop the fraction toward zero.
         */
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

        /**
         * Returns an int, while the outer record's getter of the same name returns a String.
         */
        public int getSv_product_integral() {
            return sv_product_integral;
        }

        /**
         * Takes an int; text from the outer record must be parsed first, and
         * Integer.parseInt(null) throws NumberFormatException.
         */
        public void setSv_product_integral(int sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        /**
         * Returns a double, while the outer record returns this value as a String.
         */
        public double getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        /**
         * Accepts any double, including NaN; nothing here checks a range.
         */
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
         * Returns an int count; the outer record returns a double for the same name.
         */
        public int getSv_p_storage() {
            return sv_p_storage;
        }

        /**
         * Takes an int; a double count must be cast, and 0.9 becomes 0.
         */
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

        /**
         * Returns an int discount; the outer record uses a double of the same name.
         */
        public int getSv_p_discount() {
            return sv_p_discount;
        }

        /**
         * Takes an int; (int) 9.5 gives 9.
         */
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
         * Returns the stored list of CustomFieldListBeanX, which may be null.
         */
        public List<CustomFieldListBeanX> getCustomFieldList() {
            return customFieldList;
        }

        /**
         * Keeps the caller's reference; the elements are not checked.
         */
        public void setCustomFieldList(List<CustomFieldListBeanX> customFieldList) {
            this.customFieldList = customFieldList;
        }

        /**
         * Returns the live list of unit rows.
         */
        public List<SvMultiunitlistBeanX> getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        /**
         * Stores the reference and leaves sv_is_multiunit unchanged.
         */
        public void setSv_multiunitlist(List<SvMultiunitlistBeanX> sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

        /**
         * Returns the stored current-spec list, null until set.
         */
        public List<SvCurSpecBeanX> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBeanX> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        /**
         * Returns the stored master-spec list of this row.
         */
        public List<SvMasterSpecBeanX> getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(List<SvMasterSpecBeanX> sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        /**
         * Returns the stored valid-spec list of this row.
         */
        public List<SvMasterValidspecBeanX> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBeanX> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        /**
         * Returns the live list of ImeisBeanX entries.
         */
        public List<ImeisBeanX> getImeis() {
            return imeis;
        }

        /**
         * Keeps the reference; sv_has_iemino and sv_is_imeigood are not updated.
         */
        public void setImeis(List<ImeisBeanX> imeis) {
            this.imeis = imeis;
        }

        /**
         * Serial entry of a store detail row; same fields as ImeisBeanXX in another order, and a
         * distinct type, so lists of one cannot be passed where the other is expected.
         */
        public static class ImeisBeanX {

            private String sv_creation_date;
            private String sv_iemi_no;
            private int transfer_record_id;
            private String sv_remark;
            private int product_id;
            /**
             * double price, while sv_p_unitprice and sv_p_storage below are int.
             */
            private double sv_p_originalprice;
            private int sv_iemi_id;
            private int sv_iemi_status;
            /**
             * int price; fractions are lost in a cast.
             */
            private int sv_p_unitprice;
            /**
             * Whole-number count.
             */
            private int sv_p_storage;
            private String user_id;

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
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

            public int getSv_iemi_id() {
                return sv_iemi_id;
            }

            public void setSv_iemi_id(int sv_iemi_id) {
                this.sv_iemi_id = sv_iemi_id;
            }

            public int getSv_iemi_status() {
                return sv_iemi_status;
            }

            public void setSv_iemi_status(int sv_iemi_status) {
                this.sv_iemi_status = sv_iemi_status;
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
        }

        /**
         * Master spec of a store detail row: scalar settings, a group list and a flat attribute
         * list. The attribute classes here list attri_name first, but they have the same fields as
         * the other attribute classes and no shared supertype.
         */
        public static class SvMasterSpecBeanX {

            private int industrytype_id;
            private int spec_id;
            private String spec_name;
            private boolean sv_is_multiplegroup;
            private String attri_group;
            private boolean sv_is_publish;
            private String user_id;
            private boolean sv_is_activity;
            private String sv_remark;
            private boolean effective;
            private boolean sv_canbe_uploadimages;
            /**
             * Order key kept as data only.
             */
            private int sort;
            /**
             * Starts null; each group holds its own AttrilistBeanXXXXXXXX list.
             */
            private List<GrouplistBeanXXXX> grouplist;
            /**
             * Flat attribute list, null until set.
             */
            private List<AttrilistBeanXXXXXXXXX> attrilist;

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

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

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Returns the stored group list, not a copy.
             */
            public List<GrouplistBeanXXXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXXXX> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Returns the stored flat attribute list, not a copy.
             */
            public List<AttrilistBeanXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Flat attribute of a store-detail master spec, with the field order shifted but the
             * same fields as elsewhere.
             */
            public static class AttrilistBeanXXXXXXXXX {

                private String attri_name;
                private String attri_group;
                private String attri_code;
                private boolean effective;
                private int sort;
                private int parent_apec_id;
                /**
                 * Null by default; the referenced class has no members.
                 */
                private ImagesInfoBeanXXXXXXXXX images_info;
                private int attri_id;
                private int spec_id;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private String attri_user_id;

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public ImagesInfoBeanXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                /**
                 * Getter name isIs_custom gives the bean property is_custom under
                 * java.beans.Introspector, matching the field.
                 */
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

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                /**
                 * Empty holder class with no members.
                 */
                public static class ImagesInfoBeanXXXXXXXXX {
                }
            }

            /**
             * Group of a store-detail master spec: name, code, int link, flag and attribute list.
             */
            public static class GrouplistBeanXXXX {

                private String groupname;
                private String groupcode;
                private int parent_apec_id;
                private boolean effective;
                /**
                 * Starts null; elements are the attribute class declared below.
                 */
                private List<AttrilistBeanXXXXXXXX> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                /**
                 * Returns the live attribute list of this group.
                 */
                public List<AttrilistBeanXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute inside a store-detail master-spec group; same fields as every other
                 * attribute class here.
                 */
                public static class AttrilistBeanXXXXXXXX {

                    private String attri_name;
                    private String attri_group;
                    private String attri_code;
                    private boolean effective;
                    private int sort;
                    private int parent_apec_id;
                    /**
                     * Null by default; its class declares nothing.
                     */
                    private ImagesInfoBeanXXXXXXXX images_info;
                    private int attri_id;
                    private int spec_id;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private String attri_user_id;

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public ImagesInfoBeanXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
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

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    /**
                     * Empty holder class.
                     */
                    public static class ImagesInfoBeanXXXXXXXX {
                    }
                }
            }
        }

        /**
         * Valid spec of a store detail row; same fields as the master spec class above under a
         * separate name.
         */
        public static class SvMasterValidspecBeanX {

            private int industrytype_id;
            private int spec_id;
            private String spec_name;
            private boolean sv_is_multiplegroup;
            private String attri_group;
            private boolean sv_is_publish;
            private String user_id;
            private boolean sv_is_activity;
            private String sv_remark;
            private boolean effective;
            private boolean sv_canbe_uploadimages;
            /**
             * Order key only; nothing sorts by it.
             */
            private int sort;
            /**
             * Starts null; groups each carry their own attribute list.
             */
            private List<GrouplistBeanXXXXX> grouplist;
            /**
             * Flat attribute list, null until set.
             */
            private List<AttrilistBeanXXXXXXXXXXX> attrilist;

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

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

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Returns the stored group list as is.
             */
            public List<GrouplistBeanXXXXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXXXXX> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Returns the stored flat attribute list as is.
             */
            public List<AttrilistBeanXXXXXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Flat attribute of a store-detail valid spec.
             */
            public static class AttrilistBeanXXXXXXXXXXX {

                private String attri_name;
                private String attri_group;
                private String attri_code;
                private boolean effective;
                private int sort;
                private int parent_apec_id;
                /**
                 * Null by default; points to an empty class.
                 */
                private ImagesInfoBeanXXXXXXXXXXX images_info;
                private int attri_id;
                private int spec_id;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private String attri_user_id;

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public ImagesInfoBeanXXXXXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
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

                /**
                 * Default false; other attributes are not checked.
                 */
                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                /**
                 * Empty holder class.
                 */
                public static class ImagesInfoBeanXXXXXXXXXXX {
                }
            }

            /**
             * Group of a store-detail valid spec.
             */
            public static class GrouplistBeanXXXXX {

                private String groupname;
                private String groupcode;
                private int parent_apec_id;
                private boolean effective;
                /**
                 * Starts null; holds the attribute class declared just below.
                 */
                private List<AttrilistBeanXXXXXXXXXX> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                /**
                 * Returns the live list of this group's attributes.
                 */
                public List<AttrilistBeanXXXXXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXXXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute inside a store-detail valid-spec group.
                 */
                public static class AttrilistBeanXXXXXXXXXX {

                    private String attri_name;
                    private String attri_group;
                    private String attri_code;
                    private boolean effective;
                    private int sort;
                    private int parent_apec_id;
                    /**
                     * Null by default; the class holds nothing.
                     */
                    private ImagesInfoBeanXXXXXXXXXX images_info;
                    private int attri_id;
                    private int spec_id;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private String attri_user_id;

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public ImagesInfoBeanXXXXXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXXXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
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

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    /**
                     * Empty holder class.
                     */
                    public static class ImagesInfoBeanXXXXXXXXXX {
                    }
                }
            }
        }



        /**
         * Current spec of a store detail row; same fields as the other spec classes and a separate
         * type.
         */
        public static class SvCurSpecBeanX {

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
            /**
             * Order key only.
             */
            private int sort;
            /**
             * Starts null; each group holds its own AttrilistBeanXXXXXX list.
             */
            private List<GrouplistBeanXXX> grouplist;
            /**
             * Flat attribute list, null until set.
             */
            private List<AttrilistBeanXXXXXXX> attrilist;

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

            /**
             * Returns the stored group list, not a copy.
             */
            public List<GrouplistBeanXXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXXX> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Returns the stored flat attribute list, not a copy.
             */
            public List<AttrilistBeanXXXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Group of a store-detail current spec.
             */
            public static class GrouplistBeanXXX {

                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Starts null; elements are the attribute class declared below.
                 */
                private List<AttrilistBeanXXXXXX> attrilist;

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
                 * Returns the live list of this group's attributes.
                 */
                public List<AttrilistBeanXXXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute inside a store-detail current-spec group.
                 */
                public static class AttrilistBeanXXXXXX {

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
                     * Null by default; its class declares nothing.
                     */
                    private ImagesInfoBeanXXXXXX images_info;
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

                    public ImagesInfoBeanXXXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXXXX images_info) {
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
                     * Empty holder class.
                     */
                    public static class ImagesInfoBeanXXXXXX {
                    }
                }
            }

            /**
             * Flat attribute of a store-detail current spec.
             */
            public static class AttrilistBeanXXXXXXX {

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
                 * Null by default; the referenced class is empty.
                 */
                private ImagesInfoBeanXXXXXXX images_info;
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

                public ImagesInfoBeanXXXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXXXX images_info) {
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
                 * Empty holder class.
                 */
                public static class ImagesInfoBeanXXXXXXX {
                }
            }
        }

        /**
         * Unit row of a store detail row; same fields as SvMultiunitlistBeanXX, as a distinct
         * type.
         */
        public static class SvMultiunitlistBeanX {

            private int id;
            private int sv_unit_id;
            private int sv_main_unit_id;
            private int product_id;
            /**
             * Whole-number ratio only; a value of 0, the default, is also accepted by the setter.
             */
            private int sv_ratio_value;//单位换算比例
            private String sv_unit_name;//商品单位
            private int sv_unit_type;
            private int sv_unit_state;
            private boolean sv_is_active;
            /**
             * int price, so fractional unit prices cannot be held.
             */
            private int sv_unitprice;
            private String sv_unit_no;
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

            /**
             * Accepts any int, including 0 and negatives.
             */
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

            /**
             * Sets only this row's flag; other rows are unaffected.
             */
            public void setSv_main_unit(boolean sv_main_unit) {
                this.sv_main_unit = sv_main_unit;
            }
        }

        /**
         * Custom-field row of a store detail row; same fields as CustomFieldListBeanXX, declared
         * in another order.
         */
        public static class CustomFieldListBeanX {

            private int id;
            private int sv_relation_id;
            private int sv_field_id;
            private String sv_field_name;
            /**
             * Declared as String, as in the other custom-field classes.
             */
            private String sv_relation_int_id;
            /**
             * Declared as int, default 0.
             */
            private int sv_relation_string_id;
            private String sv_field_value;
            private String sv_remark;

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


    /**
     * Custom detail row for productCustomdDetailList. It repeats most fields of the outer record
     * with prices kept as double, but sv_product_integral, sv_p_storage and sv_last_purchaseprice
     * are int, and sv_p_commissionratio is double where the outer record uses a String. It is the
     * one class here with a field initializer, isChange, and it nests its own spec, unit,
     * custom-field and serial classes with names ending without X.
     */
    public static class ProductCustomdDetailListBean {

        /**
         * int key of the row; not checked against the outer record's id.
         */
        private int id;
        private int productcategory_id;
        private int producttype_id;
        private int productsubcategory_id;
        /**
         * double like the outer price, so copying it across needs no cast.
         */
        private double sv_p_unitprice;
        /**
         * Existing barcode field; stored as given, including null.
         */
        private String sv_p_barcode;//商品条码
        private int sv_unit_id;//商品单位id
        private String sv_unit_name;//商品单位
        private String user_id;
        private boolean sv_is_active;
        private int ext_minwarningstock;
        private int ext_maxwarningstock;
        /**
         * The five list fields here start null and hold the nested classes declared further down
         * in this class.
         */
        private List<SvMasterValidspecBean> sv_master_validspec;
        private List<SvMasterSpecBean> sv_master_spec;
        private List<SvCurSpecBean> sv_cur_spec;
        private List<SvMultiunitlistBean> sv_multiunitlist;
        private List<CustomFieldListBean> customFieldList;

        private String sv_p_expirationdate;
        /**
         * Member levels are double here, matching the outer record.
         */
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        /**
         * The only field in this document with an initializer; a new row reports true from
         * isChange() until setChange(false) runs.
         */
        private boolean isChange = true;//判断是否改变

        private String sv_pc_name;
        private String sv_pt_name;
        private String sv_psc_name;
        private String sv_mnemonic_code;//助记码
        private String sv_us_name;
        private int sv_product_season_id;

        private String combination_new;
        private String fabric_name;
        private String gender_name;
        /**
         * Starts null; holds ImeisBean entries, a separate type from the two other serial classes.
         */
        private List<ImeisBean> imeis;
        private String more_barcode;
        private String season_name;
        private String standard_name;
        private String style_name;
        private int sv_brand_id;
        private String sv_brand_name;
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
         * int, so a fractional purchase price is truncated when cast into it.
         */
        private int sv_last_purchaseprice;
        private String sv_p_adddate;
        private String sv_p_artno;
        /**
         * double here, while the outer record keeps this value as a String.
         */
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private double sv_p_discount;
        private String sv_p_images;
        private boolean sv_p_isonlypoint;
        private double sv_p_memberprice;
        private String sv_p_name;
        private double sv_p_originalprice;
        private String sv_p_remark;
        private String sv_p_specs;
        private int sv_p_status;
        /**
         * int count, while the outer record keeps storage as double.
         */
        private int sv_p_storage;
        private double sv_p_total_weight;
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private String sv_p_unit;
        private int sv_particular_year;
        private int sv_pricing_method;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        /**
         * int here, String in the outer record; conversion is needed both ways.
         */
        private int sv_product_integral;
        private String sv_product_label;
        private int sv_product_standard_id;
        private int sv_product_style_id;
        private int sv_product_type;
        private String sv_production_date;
        private String sv_productionplace;
        private boolean sv_spec_ischild;
        private int sv_spec_masterid;
        private int sv_suid;
        private boolean sv_whether_show;
        private String user_name;



        /**
         * java.beans.Introspector derives the boolean property name change from isChange and
         * setChange, not the field name isChange, so tools that map through accessors see change
         * while tools reading fields see isChange.
         */
        public boolean isChange() {
            return isChange;
        }

        /**
         * Sets the flag; the parameter is named change, and the field isChange is assigned without
         * this., which works because the names differ.
         */
        public void setChange(boolean change) {
            isChange = change;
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
         * Returns the double price as stored.
         */
        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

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

        /**
         * Returns an int, while the outer record's getter returns a String.
         */
        public int getSv_product_integral() {
            return sv_product_integral;
        }

        /**
         * Takes an int; text must be parsed first, and Integer.parseInt("2.0") throws
         * NumberFormatException.
         */
        public void setSv_product_integral(int sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        /**
         * Returns a double; the outer record holds this as a String.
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
         * Returns an int count.
         */
        public int getSv_p_storage() {
            return sv_p_storage;
        }

        /**
         * Takes an int; a double count from the outer record must be cast, so 3.9 becomes 3.
         */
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

        public double getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(double sv_p_discount) {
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

        /**
         * Returns the int last purchase price.
         */
        public int getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        /**
         * Takes an int; (int) 8.99 gives 8.
         */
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
         * Returns the live list of custom fields, null until set.
         */
        public List<CustomFieldListBean> getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(List<CustomFieldListBean> customFieldList) {
            this.customFieldList = customFieldList;
        }

        /**
         * Returns the stored unit rows, not a copy.
         */
        public List<SvMultiunitlistBean> getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(List<SvMultiunitlistBean> sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

        /**
         * Returns the stored current-spec list.
         */
        public List<SvCurSpecBean> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBean> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        /**
         * Returns the stored master-spec list.
         */
        public List<SvMasterSpecBean> getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(List<SvMasterSpecBean> sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        /**
         * Returns the stored valid-spec list.
         */
        public List<SvMasterValidspecBean> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBean> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        /**
         * Returns the live list of serial entries.
         */
        public List<ImeisBean> getImeis() {
            return imeis;
        }

        /**
         * Keeps the caller's list reference; flags about serials are not updated.
         */
        public void setImeis(List<ImeisBean> imeis) {
            this.imeis = imeis;
        }

        /**
         * Serial entry of a custom detail row; the fields match the other serial classes in
         * another order, and it is a distinct type.
         */
        public static class ImeisBean {
            private int product_id;
            private String sv_creation_date;
            private int sv_iemi_id;
            private String sv_iemi_no;
            private int sv_iemi_status;
            /**
             * double price, while sv_p_unitprice below is int.
             */
            private double sv_p_originalprice;
            private int sv_p_storage;
            /**
             * int price; fractions are lost in a cast.
             */
            private int sv_p_unitprice;
            private String sv_remark;
            private int transfer_record_id;
            private String user_id;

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

            /**
             * Takes an int; a double must be cast first, e.g. (int) 5.5 gives 5.
             */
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
         * Valid spec of a custom detail row; same fields as the other spec classes and no shared
         * supertype.
         */
        public static class SvMasterValidspecBean {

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
            /**
             * Order key only; nothing sorts by it.
             */
            private int sort;
            /**
             * Starts null; each group holds its own AttrilistBeanXXXX list.
             */
            private List<GrouplistBeanXX> grouplist;
            /**
             * Flat attribute list, null until set.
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

            /**
             * Returns the stored group list as is.
             */
            public List<GrouplistBeanXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXX> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Returns the stored flat attribute list as is.
             */
            public List<AttrilistBeanXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Flat attribute of a custom-row valid spec.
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
                 * Null by default; its class is empty.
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
                 * Empty holder class with no members.
                 */
                public static class ImagesInfoBeanXXXXX {

                }
            }

            /**
             * Group of a custom-row valid spec.
             */
            public static class GrouplistBeanXX {

                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Starts null; holds the attribute class declared below.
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

                /**
                 * Returns the live list of this group's attributes.
                 */
                public List<AttrilistBeanXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute inside a custom-row valid-spec group.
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
                     * Null by default; points to an empty class.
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
                     * Empty holder class.
                     */
                    public static class ImagesInfoBeanXXXX {

                    }
                }
            }
        }


        /**
         * Master spec of a custom detail row; same fields as the valid-spec class above, as a
         * separate type.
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
            /**
             * Order key only.
             */
            private int sort;
            /**
             * Starts null; each group holds its own AttrilistBeanXX list.
             */
            private List<GrouplistBeanX> grouplist;
            /**
             * Flat attribute list, null until set.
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

            /**
             * Returns the stored group list, not a copy.
             */
            public List<GrouplistBeanX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanX> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Returns the stored flat attribute list, not a copy.
             */
            public List<AttrilistBeanXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Flat attribute of a custom-row master spec.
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
                 * Null by default; the class holds nothing.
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
                 * Empty holder class.
                 */
                public static class ImagesInfoBeanXXX {

                }
            }

            /**
             * Group of a custom-row master spec.
             */
            public static class GrouplistBeanX {

                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Starts null; holds the attribute class declared below.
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

                /**
                 * Returns the live list of this group's attributes.
                 */
                public List<AttrilistBeanXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute inside a custom-row master-spec group.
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
                     * Null by default; the class is empty.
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
                     * Empty holder class.
                     */
                    public static class ImagesInfoBeanXX {

                    }
                }
            }
        }

        /**
         * Custom-field row of a custom detail row; same fields as the two other custom-field
         * classes. sv_relation_int_id is a String and sv_relation_string_id an int, as declared.
         */
        public static class CustomFieldListBean {
            /**
             * int key, 0 until set.
             */
            private int id;
            // 自定义字段
            private int sv_field_id;
            // 自定义字段名字
            private String sv_field_name;

            // 选定具体产品的字段id (自定义字段值来自于那条自定义字段值)
            private String sv_relation_int_id;
            // 选定具体产品的字段id (自定义字段值来自于那条自定义字段值)
            private int sv_relation_string_id;
            // 自定义字段值的id
            private int sv_relation_id;
            // 自定义字段的值, 需要注意的是,这个只是字用于显示,实际后台是不根据这个值查询的.
            private String sv_field_value;
            /**
             * Plain String remark stored as given.
             */
            private String sv_remark;

            /**
             * Returns 0 until set, indistinguishable from an explicit 0.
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

            /**
             * Takes a String; nothing parses it.
             */
            public void setSv_relation_int_id(String sv_relation_int_id) {
                this.sv_relation_int_id = sv_relation_int_id;
            }

            public int getSv_relation_string_id() {
                return sv_relation_string_id;
            }

            /**
             * Takes an int; text must be parsed before calling.
             */
            public void setSv_relation_string_id(int sv_relation_string_id) {
                this.sv_relation_string_id = sv_relation_string_id;
            }

            public String getSv_field_value() {
                return sv_field_value;
            }

            /**
             * Stores the text with no check against sv_field_id.
             */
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
         * Current spec of a custom detail row, with the nested classes declared before the
         * accessors; same fields as the other spec classes, as a distinct type.
         */
        public static class SvCurSpecBean {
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

            /**
             * Order key kept as data only.
             */
            private int sort;

            /**
             * Starts null; each GrouplistBean holds its own AttrilistBean list.
             */
            private List<GrouplistBean> grouplist;
            /**
             * Flat attribute list of AttrilistBeanX entries, null until set.
             */
            private List<AttrilistBeanX> attrilist;


            /**
             * Flat attribute of a custom-row current spec; the empty image class is declared among
             * its accessors.
             */
            public static class AttrilistBeanX {
                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;

                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private ImagesInfoBeanX images_info;//规格图片信息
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

                /**
                 * Returns null unless setImages_info was called.
                 */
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

                /**
                 * Empty holder class declared between accessors; placement has no effect.
                 */
                public static class ImagesInfoBeanX {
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
            }


            /**
             * Group of a custom-row current spec.
             */
            public static class GrouplistBean {

                private String groupcode;
                private String groupname;
                private boolean effective;
                private int parent_apec_id;
                /**
                 * Starts null; holds the attribute class declared below.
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

                /**
                 * Returns the live attribute list of this group.
                 */
                public List<AttrilistBean> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBean> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute inside a custom-row current-spec group, with the same fields as every
                 * other attribute class here.
                 */
                public static class AttrilistBean {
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
                     * Null by default; the referenced class is empty.
                     */
                    private ImagesInfoBean images_info;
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
                     * Empty holder class with no members.
                     */
                    public static class ImagesInfoBean {

                    }
                }
            }

            /**
             * The current-spec accessors follow the nested classes; they read and write single
             * fields like all the others.
             */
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

            /**
             * Returns the stored group list, not a copy.
             */
            public List<GrouplistBean> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBean> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Returns the stored flat attribute list, not a copy.
             */
            public List<AttrilistBeanX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanX> attrilist) {
                this.attrilist = attrilist;
            }
        }

        /**
         * Unit row of a custom detail row; same fields as the other unit classes, grouped
         * differently. sv_ratio_value and sv_unitprice are int, so only whole ratios and prices
         * fit.
         */
        public static class SvMultiunitlistBean {

            private int sv_unit_id;
            private String sv_unit_name;
            private int sv_main_unit_id;
            /**
             * Whole-number ratio; the default 0 would make int division by it throw
             * ArithmeticException.
             */
            private int sv_ratio_value;

            private int sv_unit_state;
            private boolean sv_is_active;
            /**
             * int price, so 4.5 cast into it becomes 4.
             */
            private int sv_unitprice;
            private String sv_unit_no;

            private int id;
            private int product_id;
            private int sv_unit_type;
            /**
             * Flag only; nothing enforces a single main unit per list.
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

            /**
             * Accepts any int, including zero and negatives.
             */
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

            /**
             * Sets only this row's flag; other rows are left unchanged.
             */
            public void setSv_main_unit(boolean sv_main_unit) {
                this.sv_main_unit = sv_main_unit;
            }
        }

    }
}
