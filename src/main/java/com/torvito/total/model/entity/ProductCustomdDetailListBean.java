/*
 * Holds one product record as serializable state with no behaviour of its own. An outer bean
 * carries identity, pricing, stock, audit, spec, printer and display fields. Nested beans carry
 * per-attribute relations (productMoreSpecsBean), setup flags (SetupBeanX) and the current specs
 * (SvCurSpecBean, with GrouplistBean and AttrilistBean entries). Apart from Java serialization,
 * values enter through setters and leave through getters that only assign or return the field.
 * Nothing is validated, derived from another field or given a default beyond Java's zero, false
 * and null. Nested objects and lists are linked by reference, and no call order is required.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes one from the
 * class's structure. Adding, removing or retyping a field or a public accessor changes that value,
 * and bytes written before the change then fail to deserialize with InvalidClassException.
 * Serializing an instance also writes every object it reaches, so each nested bean below declares
 * Serializable too.
 */
public class ProductCustomdDetailListBean implements Serializable {

    /**
     * A boolean kept apart from the int sv_is_combination and the String fields combination and
     * combination_new. Setting one leaves the others unchanged, so code that changes combination
     * state has to write each of them it relies on.
     */
    private boolean combination_type;
    private String sv_mnemonic_code;
    private String attributedetail_id;
    private String user_id;
    /**
     * Held as a long, while productMoreSpecsBean keeps sv_product_id as a String, so matching the
     * two needs a conversion. For example, Long.toString(42L) gives "42" and Long.parseLong("42")
     * gives 42. Parsing a null or non-numeric string throws.
     */
    private long product_id;
    private String sv_p_barcode;
    /**
     * An int that defaults to 0 and is independent of sv_product_type, which is also an int. On an
     * unset bean it reads 0, which cannot be told apart from an explicit 0.
     */
    private int producttype_id;
    private String sv_p_name;
    /**
     * The category id is a String while productsubcategory_id is an int. Comparing the two needs
     * Integer.parseInt or String.valueOf first, and parseInt throws on null or non-numeric text.
     */
    private String productcategory_id;
    /**
     * Prices here are doubles, so decimal amounts are stored as binary approximations. Adding 0.1
     * and 0.2 gives 0.30000000000000004, so totals built from these fields need rounding before
     * they are shown or compared for equality. The setters accept any double, including negatives
     * and NaN.
     */
    private double sv_p_unitprice;
    private double sv_p_originalprice;
    private double sv_p_minunitprice;
    private double sv_p_memberprice;
    private double sv_distributionprice;
    /**
     * The check time and operator are plain Strings. The bean neither parses nor formats the time,
     * so its format is whatever text the setter received.
     */
    private String sv_cheprod_datetime;
    private String sv_cheprod_operator;
    /**
     * Stock is an int while sv_initial_stock is a double. Copying a fractional quantity into it
     * needs a cast that truncates toward zero, so 2.5 becomes 2 and -2.5 becomes -2.
     */
    private int sv_p_storage;
    /**
     * Both discount fields are unconstrained doubles. Nothing here fixes their scale or keeps
     * sv_p_discount at or above sv_p_mindiscount, so any such rule lives with the caller.
     */
    private double sv_p_mindiscount;
    private String sv_p_adddate;
    /**
     * Status is a bare int with no mapping in this class. An unset bean reads 0, the same as an
     * explicit 0.
     */
    private int sv_p_status;
    private double sv_p_discount;
    private String sv_p_expirationdate;
    private String sv_us_name;
    private String consumeusername;
    private String memberuserid;
    private String memberuserName;
    /**
     * The total weight is stored as given. It is not computed from stock or any quantity field.
     */
    private double sv_p_total_weight;
    private int sv_pricing_method;
    /**
     * The commission ratio is text while sv_p_commissiontype is an int. Using the ratio as a
     * number needs Double.parseDouble, which throws NullPointerException on an unset (null) value
     * and NumberFormatException on text such as "abc".
     */
    private String sv_p_commissionratio;
    private int sv_p_commissiontype;
    /**
     * Two image Strings sit beside a typed list of GoodsSpec.ValuesBean.SvPImagesListBean. All
     * three are independent, so updating one does not refresh the others.
     */
    private String sv_p_images;
    private String sv_p_images2;
    /**
     * Null until set. The accessors pass the same list object in and out, so callers that iterate
     * it must check for null first.
     */
    private List<GoodsSpec.ValuesBean.SvPImagesListBean> sv_p_imagesList;
    private String more_barcode;
    /**
     * Display flags default to false when never set, so an unset bean reads as neither shown nor
     * recommended.
     */
    private boolean sv_whether_show;
    private boolean sv_is_recommend;

    private int productsubcategory_id;
    private String sv_p_artno;
    private String sv_p_isn;
    private String sv_p_unit;
    /**
     * The cost price is independent of sv_purchaseprice and sv_last_purchaseprice. Each of the
     * three must be set on its own.
     */
    private double sv_product_cost_pricea;
    /**
     * The five trade-price tiers are separate fields rather than an array. Choosing a tier by
     * number therefore means a switch over getSv_p_tradeprice1 through getSv_p_tradeprice5, and a
     * tier that was never set reads 0.0.
     */
    private double sv_p_tradeprice1;
    private double sv_p_tradeprice2;
    private double sv_p_tradeprice3;
    private double sv_p_tradeprice4;
    private double sv_p_tradeprice5;
    /**
     * Member-price tiers 1 to 4 are declared here and tier 5 further down. All five are distinct
     * from the base sv_p_memberprice and none is derived from it.
     */
    private double sv_p_memberprice1;
    private double sv_p_memberprice2;
    private double sv_p_memberprice3;
    private double sv_p_memberprice4;
    /**
     * Both are Strings, so whatever list they carry stays unparsed text inside this class.
     */
    private String percentagelist;
    private String mp_list;


    /**
     * Overloaded with the int setSv_p_memberprice5 further down. Java picks that one for an int
     * argument and this one for a long, float or double, and both store a double. So
     * setSv_p_memberprice5(9) stores 9.0, and setSv_p_memberprice5(9.5) stores 9.5.
     */
    public void setSv_p_memberprice5(double sv_p_memberprice5) {
        this.sv_p_memberprice5 = sv_p_memberprice5;
    }

    private double sv_p_memberprice5;
    private String sv_remark;
    /**
     * Two pairs of modifier fields exist: sv_modified_by with sv_modification_date, and
     * sv_modify_by with sv_modify_date, alongside sv_created_by and sv_created_date. Each is a
     * separate String with no date parsing, so writing one pair leaves the other as it was.
     */
    private String sv_modified_by;
    private String sv_modification_date;
    private String sv_created_by;
    private String sv_created_date;
    private String sv_modify_by;
    private String sv_modify_date;
    private String sv_p_remark;
    /**
     * The last purchase price is kept apart from sv_purchaseprice, and neither setter updates the
     * other.
     */
    private double sv_last_purchaseprice;
    /**
     * The sv_move_ fields hold their own name, unit price, freight and details, independent of
     * sv_p_name and sv_p_unitprice. Changing the main name or price leaves these untouched.
     */
    private double sv_move_p_unitprice;
    private double sv_move_freight;
    private String sv_move_p_name;
    private String sv_move_p_details;
    /**
     * A double, unlike the int sv_p_storage, so it can keep fractional quantities such as 1.5
     * without truncation.
     */
    private double sv_initial_stock;
    /**
     * Selection state is four unlinked fields. sv_select_count and sv_select_remaining are not
     * derived from each other, and sv_select_date is unparsed text, so nothing here keeps them
     * consistent.
     */
    private boolean sv_is_select;
    private int sv_select_remaining;
    private int sv_select_count;
    private String sv_select_date;
    /**
     * An int year that reads 0 when unset, so a 0 means either no year or an explicit 0.
     */
    private int sv_particular_year;
    private String sv_brand_name;
    private String season_name;
    private String gender_name;
    private String fabric_name;
    private String style_name;                   //款式
    private String standard_name;                //标准
    /**
     * Starts at false, the same as Java's default. Its accessors are isModify and setModify, so
     * JavaBeans introspection reports a property named modify while the field is named isModify.
     * Tools that read fields and tools that read accessors therefore see different names.
     */
    private boolean isModify = false;

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean isModify) {
        this.isModify = isModify;
    }

    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public String getSv_brand_name() {
        return sv_brand_name;
    }

    public void setSv_brand_name(String sv_brand_name) {
        this.sv_brand_name = sv_brand_name;
    }

    public String getGender_name() {
        return gender_name;
    }

    public void setGender_name(String gender_name) {
        this.gender_name = gender_name;
    }

    public String getFabric_name() {
        return fabric_name;
    }

    public void setFabric_name(String fabric_name) {
        this.fabric_name = fabric_name;
    }

    public String getStyle_name() {
        return style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
    }

    public int getSv_particular_year() {
        return sv_particular_year;
    }

    public void setSv_particular_year(int sv_particular_year) {
        this.sv_particular_year = sv_particular_year;
    }


    public String getSv_sub_pc_name() {
        return sv_sub_pc_name;
    }

    public void setSv_sub_pc_name(String sv_sub_pc_name) {
        this.sv_sub_pc_name = sv_sub_pc_name;
    }

    /**
     * The category, type and subcategory names are Strings stored beside the ids, not looked up
     * from them. Each name must be set on its own when an id changes.
     */
    private String sv_sub_pc_name;
    private String sv_pc_name;
    private String sv_pt_name;
    private String sv_psc_name;

    public String getSuname() {
        return suname;
    }

    public void setSuname(String suname) {
        this.suname = suname;
    }

    /**
     * A plain String with no link to any id field in this bean.
     */
    private String suname;
    /**
     * Several list-like values in this class are typed String: this one, productCustomdDetailList,
     * materialProductList and storeStockProductDetailList. Their contents stay as text until some
     * caller parses them.
     */
    private String customFieldList;
    /**
     * Holds the productMoreSpecsBean entries and is null until set. The setter keeps the given
     * list object rather than a copy, so later changes to that list show through the getter.
     */
    private List<productMoreSpecsBean> productMoreSpecs;
    /**
     * A String id. Nothing here ties it to any productMoreSpecsBean.sv_relation_id.
     */
    private String deleteRelation_id;
    private String productCustomdDetailList;
    /**
     * Not derived from productMoreSpecs. A bean can hold false here with entries in that list, or
     * true with a null list, so the two are set separately.
     */
    private boolean sv_is_morespecs;

    public boolean isSv_spec_ischild() {
        return sv_spec_ischild;
    }

    public void setSv_spec_ischild(boolean sv_spec_ischild) {
        this.sv_spec_ischild = sv_spec_ischild;
    }

    public boolean isSv_is_newspec() {
        return sv_is_newspec;
    }

    public void setSv_is_newspec(boolean sv_is_newspec) {
        this.sv_is_newspec = sv_is_newspec;
    }

    /**
     * The two spec flags and sv_spec_masterid are independent fields. Setting sv_spec_ischild to
     * true does not fill in the master id.
     */
    private boolean sv_spec_ischild;
    private boolean sv_is_newspec;



    public String getSv_spec_masterid() {
        return sv_spec_masterid;
    }

    public void setSv_spec_masterid(String sv_spec_masterid) {
        this.sv_spec_masterid = sv_spec_masterid;
    }

    private String sv_spec_masterid;

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    private int sv_product_type;


    public String getSv_groupjson() {
        return sv_groupjson;
    }

    public void setSv_groupjson(String sv_groupjson) {
        this.sv_groupjson = sv_groupjson;
    }

    /**
     * Group data stored as a String. The bean neither parses nor checks it.
     */
    private String sv_groupjson;

    public boolean isSv_is_imeigood() {
        return sv_is_imeigood;
    }

    public void setSv_is_imeigood(boolean sv_is_imeigood) {
        this.sv_is_imeigood = sv_is_imeigood;
    }

    /**
     * The flags sv_is_imeigood and sv_has_iemino and the Strings imeis and sv_iemi_no are four
     * independent fields. A true flag does not guarantee a non-null string.
     */
    private boolean sv_is_imeigood;

    public boolean isSv_has_iemino() {
        return sv_has_iemino;
    }

    public void setSv_has_iemino(boolean sv_has_iemino) {
        this.sv_has_iemino = sv_has_iemino;
    }

    private boolean sv_has_iemino;

    public String getImeis() {
        return imeis;
    }

    public void setImeis(String imeis) {
        this.imeis = imeis;
    }

    private String imeis;

    public String getSv_iemi_no() {
        return sv_iemi_no;
    }

    public void setSv_iemi_no(String sv_iemi_no) {
        this.sv_iemi_no = sv_iemi_no;
    }

    private String sv_iemi_no;

    public String getSv_product_brand() {
        return sv_product_brand;
    }

    public void setSv_product_brand(String sv_product_brand) {
        this.sv_product_brand = sv_product_brand;
    }

    private String sv_product_brand;

    public boolean isCombination_type() {
        return combination_type;
    }

    public void setCombination_type(boolean combination_type) {
        this.combination_type = combination_type;
    }

    /**
     * Null until setSetup is called, so getSetup().isIs_cashierhide() on a fresh bean throws
     * NullPointerException. Check for null before reading its flags.
     */
    private ProductCustomdDetailListBean.SetupBeanX setup;


    /**
     * The printer address and port are Strings, while sv_printer_id is an int. Using the port as a
     * number needs Integer.parseInt, which throws NumberFormatException on empty or non-numeric
     * text.
     */
    public String getSv_printer_ip() { return sv_printer_ip; }

    public void setSv_printer_ip(String sv_printer_ip) { this.sv_printer_ip = sv_printer_ip; }

    public String getSv_printer_port() { return sv_printer_port; }

    public void setSv_printer_port(String sv_printer_port) { this.sv_printer_port = sv_printer_port; }

    private String sv_printer_ip;
    private String sv_printer_port;

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public String getSv_mnemonic_code() {
        return sv_mnemonic_code;
    }

    public void setSv_mnemonic_code(String sv_mnemonic_code) {
        this.sv_mnemonic_code = sv_mnemonic_code;
    }

    private boolean sv_product_main;

    public boolean isSv_product_main() { return sv_product_main; }

    public void setSv_product_main(boolean sv_product_main) { this.sv_product_main = sv_product_main; }

    public String getSv_product_integral() { return sv_product_integral; }

    public void setSv_product_integral(String sv_product_integral) { this.sv_product_integral = sv_product_integral; }

    /**
     * Kept as text rather than a number, so any arithmetic on it needs parsing first, and parsing
     * null throws.
     */
    private String sv_product_integral;


    public int getSv_parent_id() { return sv_parent_id; }

    public void setSv_parent_id(int sv_parent_id) { this.sv_parent_id = sv_parent_id; }

    /**
     * The parent id is an int that defaults to 0, so an unset parent and an explicit 0 read the
     * same.
     */
    private int sv_parent_id;

    public int getSv_select_count() {
        return sv_select_count;
    }

    public void setSv_select_count(int sv_select_count) {
        this.sv_select_count = sv_select_count;
    }

    public String getSv_select_date() {
        return sv_select_date;
    }

    public void setSv_select_date(String sv_select_date) {
        this.sv_select_date = sv_select_date;
    }

    public int getSv_select_remaining() {
        return sv_select_remaining;
    }

    public void setSv_select_remaining(int sv_select_remaining) {
        this.sv_select_remaining = sv_select_remaining;
    }

    public boolean isSv_is_select() {
        return sv_is_select;
    }

    public void setSv_is_select(boolean sv_is_select) {
        this.sv_is_select = sv_is_select;
    }

    public int getSv_product_extend_id() {
        return sv_product_extend_id;
    }

    public void setSv_product_extend_id(int sv_product_extend_id) {
        this.sv_product_extend_id = sv_product_extend_id;
    }

    /**
     * Two extension ids are separate ints: this one and sv_product_business_extend_id further
     * down. Neither is derived from the other, and both read 0 when unset.
     */
    private int sv_product_extend_id;

    public String getSv_qr_code_image_path() {
        return sv_qr_code_image_path;
    }

    public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
        this.sv_qr_code_image_path = sv_qr_code_image_path;
    }

    public String getSv_product_attr_data() {
        return sv_product_attr_data;
    }

    public void setSv_product_attr_data(String sv_product_attr_data) {
        this.sv_product_attr_data = sv_product_attr_data;
    }

    /**
     * A path stored as a String. No file or format check happens here.
     */
    private String sv_qr_code_image_path;
    // 商品规格参数
    private String sv_product_attr_data;
    /**
     * An int beside the boolean combination_type and the String combination. They are not
     * synchronized, so reading one tells nothing about the others.
     */
    private int sv_is_combination;
    private String combination; //组合商品

    public int getSv_is_combination() {
        return sv_is_combination;
    }

    public void setSv_is_combination(int sv_is_combination) {
        this.sv_is_combination = sv_is_combination;
    }

    public String getCombination() {
        return combination;
    }

    public void setCombination(String combination) {
        this.combination = combination;
    }

    public String getMore_barcode() {
        return more_barcode;
    }

    public void setMore_barcode(String more_barcode) {
        this.more_barcode = more_barcode;
    }

    /**
     * Returns the long id as stored, and 0 for a bean that was never given one.
     */
    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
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

    public double getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    public void setSv_p_originalprice(double sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
    }

    public double getSv_distributionprice() {
        return sv_distributionprice;
    }

    public void setSv_distributionprice(double sv_distributionprice) {
        this.sv_distributionprice = sv_distributionprice;
    }

    public double getSv_purchaseprice() {
        return sv_purchaseprice;
    }

    public void setSv_purchaseprice(double sv_purchaseprice) {
        this.sv_purchaseprice = sv_purchaseprice;
    }

    /**
     * The purchase price is set independently of the cost price and the last purchase price.
     */
    private double sv_purchaseprice;

    public int getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(int sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    /**
     * Specs are held as one String, while structured spec data lives in sv_cur_spec. The two are
     * not kept in step.
     */
    private String sv_p_specs;

    public String getSv_p_adddate() {
        return sv_p_adddate;
    }

    public void setSv_p_adddate(String sv_p_adddate) {
        this.sv_p_adddate = sv_p_adddate;
    }

    public String getSv_p_remark() {
        return sv_p_remark;
    }

    public void setSv_p_remark(String sv_p_remark) {
        this.sv_p_remark = sv_p_remark;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public double getSv_p_discount() {
        return sv_p_discount;
    }

    public void setSv_p_discount(double sv_p_discount) {
        this.sv_p_discount = sv_p_discount;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_us_name() {
        return sv_us_name;
    }

    public void setSv_us_name(String sv_us_name) {
        this.sv_us_name = sv_us_name;
    }

    public String getConsumeusername() {
        return consumeusername;
    }

    public void setConsumeusername(String consumeusername) {
        this.consumeusername = consumeusername;
    }

    public String getMemberuserid() {
        return memberuserid;
    }

    public void setMemberuserid(String memberuserid) {
        this.memberuserid = memberuserid;
    }



    public String getMemberuserName() {
        return memberuserName;
    }

    public void setMemberuserName(String memberuserName) {
        this.memberuserName = memberuserName;
    }

    public int getProductsubcategory_id() {
        return productsubcategory_id;
    }

    public void setProductsubcategory_id(int productsubcategory_id) {
        this.productsubcategory_id = productsubcategory_id;
    }


    public boolean isSv_p_isonlypoint() {
        return sv_p_isonlypoint;
    }

    public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
        this.sv_p_isonlypoint = sv_p_isonlypoint;
    }

    private boolean sv_p_isonlypoint;

    public int getSv_p_status() {
        return sv_p_status;
    }

    public void setSv_p_status(int sv_p_status) {
        this.sv_p_status = sv_p_status;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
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


    public String getSv_cheprod_datetime() {
        return sv_cheprod_datetime;
    }

    public void setSv_cheprod_datetime(String sv_cheprod_datetime) {
        this.sv_cheprod_datetime = sv_cheprod_datetime;
    }

    public String getSv_cheprod_operator() {
        return sv_cheprod_operator;
    }

    public void setSv_cheprod_operator(String sv_cheprod_operator) {
        this.sv_cheprod_operator = sv_cheprod_operator;
    }

    public String getSv_p_images2() {
        return sv_p_images2;
    }

    public void setSv_p_images2(String sv_p_images2) {
        this.sv_p_images2 = sv_p_images2;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this bean's images
     * list.
     */
    public List<GoodsSpec.ValuesBean.SvPImagesListBean> getSv_p_imagesList() {
        return sv_p_imagesList;
    }

    public void setSv_p_imagesList(List<GoodsSpec.ValuesBean.SvPImagesListBean> sv_p_imagesList) {
        this.sv_p_imagesList = sv_p_imagesList;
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

    public String getSv_move_p_name() {
        return sv_move_p_name;
    }

    public void setSv_move_p_name(String sv_move_p_name) {
        this.sv_move_p_name = sv_move_p_name;
    }

    public double getSv_move_p_unitprice() {
        return sv_move_p_unitprice;
    }

    public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
        this.sv_move_p_unitprice = sv_move_p_unitprice;
    }

    public double getSv_move_freight() {
        return sv_move_freight;
    }

    public void setSv_move_freight(double sv_move_freight) {
        this.sv_move_freight = sv_move_freight;
    }

    public String getSv_move_p_details() {
        return sv_move_p_details;
    }

    public void setSv_move_p_details(String sv_move_p_details) {
        this.sv_move_p_details = sv_move_p_details;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    /**
     * Distinct from sv_p_unitprice and the member prices, and not computed from any of them.
     */
    private double product_price;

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

    public String getSv_p_expirationdate() {
        return sv_p_expirationdate;
    }

    public void setSv_p_expirationdate(String sv_p_expirationdate) {
        this.sv_p_expirationdate = sv_p_expirationdate;
    }

    public String getCustomFieldList() {
        return customFieldList;
    }

    public void setCustomFieldList(String customFieldList) {
        this.customFieldList = customFieldList;
    }

    public String getAttributedetail_id() {
        return attributedetail_id;
    }

    public void setAttributedetail_id(String attributedetail_id) {
        this.attributedetail_id = attributedetail_id;
    }

    /**
     * Returns the same list object the setter received, or null if none was set.
     */
    public List<productMoreSpecsBean> getProductMoreSpecs() {
        return productMoreSpecs;
    }

    public void setProductMoreSpecs(List<productMoreSpecsBean> productMoreSpecs) {
        this.productMoreSpecs = productMoreSpecs;
    }

    public boolean isSv_is_morespecs() {
        return sv_is_morespecs;
    }

    public void setSv_is_morespecs(boolean sv_is_morespecs) {
        this.sv_is_morespecs = sv_is_morespecs;
    }

    public String getDeleteRelation_id() {
        return deleteRelation_id;
    }

    public void setDeleteRelation_id(String deleteRelation_id) {
        this.deleteRelation_id = deleteRelation_id;
    }

    public String getProductCustomdDetailList() {
        return productCustomdDetailList;
    }

    public void setProductCustomdDetailList(String productCustomdDetailList) {
        this.productCustomdDetailList = productCustomdDetailList;
    }


    public String getSv_modification_date() {
        return sv_modification_date;
    }

    public void setSv_modification_date(String sv_modification_date) {
        this.sv_modification_date = sv_modification_date;
    }

    public String getSv_modified_by() {
        return sv_modified_by;
    }

    public void setSv_modified_by(String sv_modified_by) {
        this.sv_modified_by = sv_modified_by;
    }


    public double getSv_p_total_weight() {
        return sv_p_total_weight;
    }

    public void setSv_p_total_weight(double sv_p_total_weight) {
        this.sv_p_total_weight = sv_p_total_weight;
    }


    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }

    public String getSv_p_isn() {
        return sv_p_isn;
    }

    public void setSv_p_isn(String sv_p_isn) {
        this.sv_p_isn = sv_p_isn;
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

    /**
     * Packing charges as a double. Like the other money fields it carries binary rounding, and the
     * setter accepts any value.
     */
    public double getSv_packing_charges() { return sv_packing_charges; }

    public void setSv_packing_charges(double sv_packing_charges) { this.sv_packing_charges = sv_packing_charges; }

    private double sv_packing_charges;

    public int getSv_printer_id() {
        return sv_printer_id;
    }

    public void setSv_printer_id(int sv_printer_id) {
        this.sv_printer_id = sv_printer_id;
    }

    private int sv_printer_id;

    public int getSv_product_business_extend_id() { return sv_product_business_extend_id; }

    public void setSv_product_business_extend_id(int sv_product_business_extend_id) { this.sv_product_business_extend_id = sv_product_business_extend_id; }

    private int sv_product_business_extend_id;

    public String getSv_modify_by() { return sv_modify_by; }

    public void setSv_modify_by(String sv_modify_by) { this.sv_modify_by = sv_modify_by; }

    public String getSv_modify_date() { return sv_modify_date; }

    public void setSv_modify_date(String sv_modify_date) { this.sv_modify_date = sv_modify_date; }

    public String getSv_created_by() { return sv_created_by; }

    public void setSv_created_by(String sv_created_by) { this.sv_created_by = sv_created_by; }

    public String getSv_created_date() { return sv_created_date; }

    public void setSv_created_date(String sv_created_date) { this.sv_created_date = sv_created_date; }

    public String getSv_remark() { return sv_remark; }

    public void setSv_remark(String sv_remark) { this.sv_remark = sv_remark; }

    public double getSv_p_memberprice1() { return sv_p_memberprice1; }

    public void setSv_p_memberprice1(double sv_p_memberprice1) { this.sv_p_memberprice1 = sv_p_memberprice1; }

    public double getSv_p_memberprice2() { return sv_p_memberprice2; }

    public void setSv_p_memberprice2(double sv_p_memberprice2) { this.sv_p_memberprice2 = sv_p_memberprice2; }

    public double getSv_p_memberprice3() { return sv_p_memberprice3; }

    public void setSv_p_memberprice3(double sv_p_memberprice3) { this.sv_p_memberprice3 = sv_p_memberprice3; }

    public double getSv_p_memberprice4() { return sv_p_memberprice4; }

    public void setSv_p_memberprice4(double sv_p_memberprice4) { this.sv_p_memberprice4 = sv_p_memberprice4; }

    public double getSv_p_memberprice5() { return sv_p_memberprice5; }

    /**
     * The int overload. An int argument such as 9 lands here and is widened to 9.0 on assignment.
     * A long or double argument cannot select this method and goes to the double setter instead.
     */
    public void setSv_p_memberprice5(int sv_p_memberprice5) { this.sv_p_memberprice5 = sv_p_memberprice5; }

    public double getSv_p_tradeprice1() { return sv_p_tradeprice1; }

    public void setSv_p_tradeprice1(double sv_p_tradeprice1) { this.sv_p_tradeprice1 = sv_p_tradeprice1; }

    public double getSv_p_tradeprice2() { return sv_p_tradeprice2; }

    public void setSv_p_tradeprice2(double sv_p_tradeprice2) { this.sv_p_tradeprice2 = sv_p_tradeprice2; }

    public double getSv_p_tradeprice3() { return sv_p_tradeprice3; }

    public void setSv_p_tradeprice3(double sv_p_tradeprice3) { this.sv_p_tradeprice3 = sv_p_tradeprice3; }

    public double getSv_p_tradeprice4() { return sv_p_tradeprice4; }

    public void setSv_p_tradeprice4(double sv_p_tradeprice4) { this.sv_p_tradeprice4 = sv_p_tradeprice4; }

    public double getSv_p_tradeprice5() { return sv_p_tradeprice5; }

    public void setSv_p_tradeprice5(double sv_p_tradeprice5) { this.sv_p_tradeprice5 = sv_p_tradeprice5; }

    public double getSv_last_purchaseprice() { return sv_last_purchaseprice; }

    public void setSv_last_purchaseprice(double sv_last_purchaseprice) { this.sv_last_purchaseprice = sv_last_purchaseprice; }

    public double getSv_product_cost_pricea() { return sv_product_cost_pricea; }

    public void setSv_product_cost_pricea(double sv_product_cost_pricea) { this.sv_product_cost_pricea = sv_product_cost_pricea; }

    public double getSv_initial_stock() {
        return sv_initial_stock;
    }

    public void setSv_initial_stock(double sv_initial_stock) {
        this.sv_initial_stock = sv_initial_stock;
    }

    /**
     * Returns the stored spec list, or null before setSv_cur_spec is called. Callers must check
     * for null before iterating.
     */
    public List<ProductCustomdDetailListBean.SvCurSpecBean> getSv_cur_spec() {
        return sv_cur_spec;
    }

    public void setSv_cur_spec(List<ProductCustomdDetailListBean.SvCurSpecBean> sv_cur_spec) {
        this.sv_cur_spec = sv_cur_spec;
    }

    private List<ProductCustomdDetailListBean.SvCurSpecBean> sv_cur_spec;

    public String getMaterialProductList() { return materialProductList; }

    public void setMaterialProductList(String materialProductList) { this.materialProductList = materialProductList; }

    /**
     * Text, not a list of beans. SetupBeanX.is_material_product is a separate boolean that this
     * field does not affect.
     */
    private String materialProductList;

    public boolean isSv_is_active() { return sv_is_active; }

    public void setSv_is_active(boolean sv_is_active) { this.sv_is_active = sv_is_active; }

    /**
     * A boolean here, but productMoreSpecsBean stores sv_is_active as a String. Converting with
     * Boolean.parseBoolean gives true only for "true" in any letter case, and false for null or
     * anything else, such as "1".
     */
    private boolean sv_is_active;

    public ProductCustomdDetailListBean.SetupBeanX getSetup() { return setup; }

    public void setSetup(ProductCustomdDetailListBean.SetupBeanX setup) { this.setup = setup; }

    public String getCombination_new() {
        return combination_new;
    }

    public void setCombination_new(String combination_new) {
        this.combination_new = combination_new;
    }

    private String combination_new;

    public String getStoreStockProductDetailList() {
        return storeStockProductDetailList;
    }

    public void setStoreStockProductDetailList(String storeStockProductDetailList) {
        this.storeStockProductDetailList = storeStockProductDetailList;
    }

    private String storeStockProductDetailList;

    public String getPercentagelist() { return percentagelist; }

    public void setPercentagelist(String percentagelist) { this.percentagelist = percentagelist; }

    public String getMp_list() { return mp_list; }

    public void setMp_list(String mp_list) { this.mp_list = mp_list; }

    /**
     * Its accessors are isIs_Share and setIs_Share. JavaBeans introspection therefore names the
     * property is_Share, which matches the field name.
     */
    private boolean is_Share;

    public boolean isIs_Share() {
        return is_Share;
    }

    public void setIs_Share(boolean is_Share) {
        this.is_Share = is_Share;
    }



    public String getSv_productionplace() { return sv_productionplace; }

    public void setSv_productionplace(String sv_productionplace) { this.sv_productionplace = sv_productionplace; }

    public int getSv_guaranteeperiod() { return sv_guaranteeperiod; }

    public void setSv_guaranteeperiod(int sv_guaranteeperiod) { this.sv_guaranteeperiod = sv_guaranteeperiod; }

    public int getSv_move_sort() { return sv_move_sort; }

    public void setSv_move_sort(int sv_move_sort) { this.sv_move_sort = sv_move_sort; }

    /**
     * The place is text and the other two are ints. The unit of sv_guaranteeperiod is not fixed
     * here. sv_move_sort defaults to 0, so beans that were never given a sort all tie at 0.
     */
    private String sv_productionplace;
    private int sv_guaranteeperiod;
    private int sv_move_sort;

    public String getSv_master_spec() { return sv_master_spec; }

    public void setSv_master_spec(String sv_master_spec) { this.sv_master_spec = sv_master_spec; }

    public String getSv_master_validspec() { return sv_master_validspec; }

    public void setSv_master_validspec(String sv_master_validspec) { this.sv_master_validspec = sv_master_validspec; }

    /**
     * Two master spec Strings. Neither is checked against the other or against sv_cur_spec.
     */
    private String sv_master_spec;
    private String sv_master_validspec;

    /**
     * Every field of this nested bean is a String, including ids, dates and sv_is_active, so any
     * numeric or boolean use needs parsing. Its lower-case class name is part of the type that
     * productMoreSpecs uses.
     */
    public static class productMoreSpecsBean implements Serializable {

        /**
         * A relation id stored as text. The outer deleteRelation_id is a separate String with no
         * link to it.
         */
        private String sv_relation_id;
        private String sv_product_id;
        private String sv_attributedetail_id;
        private String sv_created_by;
        private String sv_creation_date;
        private String sv_modified_by;
        private String sv_modification_date;
        private String sv_is_active;
        private String sv_remark;
        private String sv_productattributename;
        private String sv_productconfigid;

        public String getSv_relation_id() {
            return sv_relation_id;
        }

        public void setSv_relation_id(String sv_relation_id) {
            this.sv_relation_id = sv_relation_id;
        }

        public String getSv_product_id() {
            return sv_product_id;
        }

        public void setSv_product_id(String sv_product_id) {
            this.sv_product_id = sv_product_id;
        }

        public String getSv_attributedetail_id() {
            return sv_attributedetail_id;
        }

        public void setSv_attributedetail_id(String sv_attributedetail_id) {
            this.sv_attributedetail_id = sv_attributedetail_id;
        }

        public String getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(String sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public String getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(String sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public String getSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(String sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getSv_productattributename() {
            return sv_productattributename;
        }

        public void setSv_productattributename(String sv_productattributename) {
            this.sv_productattributename = sv_productattributename;
        }

        public String getSv_productconfigid() {
            return sv_productconfigid;
        }

        public void setSv_productconfigid(String sv_productconfigid) {
            this.sv_productconfigid = sv_productconfigid;
        }
    }

    /**
     * Flags attached to the outer bean through setup. Its booleans default to false and its ints
     * to 0 when not set.
     */
    public static class SetupBeanX implements Serializable {

        private boolean sv_is_monthly_performance;
        private boolean is_material_product;
        private boolean is_cashierhide;
        /**
         * The config type and value are ints with no mapping defined here. Both read 0 when unset.
         */
        private int project_config_type;
        private int project_config_value;
        private boolean is_no_wholediscount;

        public boolean isIs_no_wholediscount() {
            return is_no_wholediscount;
        }

        public void setIs_no_wholediscount(boolean is_no_wholediscount) {
            this.is_no_wholediscount = is_no_wholediscount;
        }

        public boolean isIs_cashierhide() {
            return is_cashierhide;
        }

        public void setIs_cashierhide(boolean is_cashierhide) {
            this.is_cashierhide = is_cashierhide;
        }

        public boolean isIs_material_product() {
            return is_material_product;
        }

        public void setIs_material_product(boolean is_material_product) {
            this.is_material_product = is_material_product;
        }

        public int getProject_config_type() {
            return project_config_type;
        }

        public void setProject_config_type(int project_config_type) {
            this.project_config_type = project_config_type;
        }

        public int getProject_config_value() {
            return project_config_value;
        }

        public void setProject_config_value(int project_config_value) {
            this.project_config_value = project_config_value;
        }

        public boolean isSv_is_monthly_performance() {
            return sv_is_monthly_performance;
        }

        public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
            this.sv_is_monthly_performance = sv_is_monthly_performance;
        }
    }

    /**
     * Holds a spec's options in two independent lists, attrilist of AttrilistBean and grouplist of
     * GrouplistBean, each null until set. sv_is_multiplegroup is a separate flag and is not
     * computed from grouplist.
     */
    public static class SvCurSpecBean implements Serializable {

        private String sv_remark;
        private String attri_group;
        private int sort;

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        /**
         * spec_id is an int here and in AttrilistBean but a String in GrouplistBean. Matching a
         * group to its spec needs Integer.parseInt on the group's value, which turns "7" into 7
         * and throws on null or non-numeric text.
         */
        private int spec_id;

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        private String spec_name;
        /**
         * The attribute entries, stored by reference with no copy or null check.
         */
        private List<AttrilistBean> attrilist;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String user_id;

        public int getIndustrytype_id() {
            return industrytype_id;
        }

        public void setIndustrytype_id(int industrytype_id) {
            this.industrytype_id = industrytype_id;
        }

        private int industrytype_id;

        public boolean isSv_is_multiplegroup() {
            return sv_is_multiplegroup;
        }

        public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
            this.sv_is_multiplegroup = sv_is_multiplegroup;
        }

        private boolean sv_is_multiplegroup;

        public List<GrouplistBean> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBean> grouplist) {
            this.grouplist = grouplist;
        }

        /**
         * The group entries, stored by reference and null until setGrouplist is called.
         */
        private List<GrouplistBean> grouplist;


        public boolean isSv_is_publish() {
            return sv_is_publish;
        }

        public void setSv_is_publish(boolean sv_is_publish) {
            this.sv_is_publish = sv_is_publish;
        }

        private boolean sv_is_publish;

        public boolean isSv_is_activity() {
            return sv_is_activity;
        }

        public void setSv_is_activity(boolean sv_is_activity) {
            this.sv_is_activity = sv_is_activity;
        }

        private boolean sv_is_activity;

        public boolean isSv_canbe_uploadimages() {
            return sv_canbe_uploadimages;
        }

        public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
            this.sv_canbe_uploadimages = sv_canbe_uploadimages;
        }

        private boolean sv_canbe_uploadimages;


        public boolean isEffective() {
            return effective;
        }

        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        /**
         * Defaults to false. The field is separate from the effective flags inside each
         * GrouplistBean and AttrilistBean entry.
         */
        private boolean effective;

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

        public List<AttrilistBean> getAttrilist() {
            return attrilist;
        }

        public void setAttrilist(List<AttrilistBean> attrilist) {
            this.attrilist = attrilist;
        }

        /**
         * Ids and sort are Strings in this bean, while effective, is_custom and is_default are
         * booleans that default to false.
         */
        public static class GrouplistBean implements Serializable {

            private String attri_code;
            private String attri_group;
            private String attri_id;
            private String attri_name;
            private String attri_user_id;
            private boolean effective;
            private boolean is_custom;
            private boolean is_default;
            private String parent_apec_id;
            /**
             * sort is a String, so natural String ordering is lexicographic and "10" sorts before
             * "9". Parse it to an int before ordering groups.
             */
            private String sort;
            private String spec_id;
            private String sv_remark;

            public String getAttri_code() {
                return attri_code;
            }

            public void setAttri_code(String attri_code) {
                this.attri_code = attri_code;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public String getAttri_id() {
                return attri_id;
            }

            public void setAttri_id(String attri_id) {
                this.attri_id = attri_id;
            }

            public String getAttri_name() {
                return attri_name;
            }

            public void setAttri_name(String attri_name) {
                this.attri_name = attri_name;
            }

            public String getAttri_user_id() {
                return attri_user_id;
            }

            public void setAttri_user_id(String attri_user_id) {
                this.attri_user_id = attri_user_id;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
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

            public String getParent_apec_id() {
                return parent_apec_id;
            }

            public void setParent_apec_id(String parent_apec_id) {
                this.parent_apec_id = parent_apec_id;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }
        }

        /**
         * attri_id is an int here but a String in GrouplistBean. Comparing them needs
         * String.valueOf, which turns 12 into "12", or parsing the other way.
         */
        public static class AttrilistBean implements Serializable {

            private int attri_id;
            private String attri_group;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            private int spec_id;
            private String attri_code;
            private String attri_name;
            private String sv_remark;
            private boolean is_custom;
            private boolean is_default;
            private boolean effective;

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

            public String getImages_info() {
                return images_info;
            }

            public void setImages_info(String images_info) {
                this.images_info = images_info;
            }

            /**
             * Image information kept as an unparsed String.
             */
            private String images_info;
            /**
             * An int sort, so ordering is numeric and 9 comes before 10. An unset entry reads 0
             * and sorts with any explicit 0.
             */
            private int sort;

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

        }
    }
}
