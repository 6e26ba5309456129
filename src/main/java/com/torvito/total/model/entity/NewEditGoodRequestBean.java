package com.torvito.total.model.entity;

import java.util.List;

/**
 * Mutable carrier for one product's edit request. No setter validates, normalises or cross-checks
 * its input, so every rule about legal values has to be enforced by whoever fills or reads this
 * object. Primitive fields start at 0 or false, and reference fields start at null.
 */
public class NewEditGoodRequestBean {
    /**
     * As a primitive int, an id that was never assigned reads as 0, exactly like an explicit 0.
     * Callers cannot tell "no id" from "id 0" through this object.
     */
    private int id;
    private String sv_p_barcode;
    /**
     * Left unset, this reads as false. It is stored apart from sv_multiunitlist, and nothing here
     * keeps the flag and the list in agreement.
     */
    private boolean sv_is_multiunit;
    /**
     * Kept as a single String next to sv_p_barcode. This class never splits or parses it, and
     * never checks it against the main barcode.
     */
    private String more_barcode;
    private int producttype_id;
    private String sv_p_name;
    private String sv_pc_name;
    private String sv_pt_name;
    private String sv_psc_name;
    /**
     * Like every int id here, an unset value reads as 0 rather than null.
     */
    private int productcategory_id; //产品中类编号
    private int productsubcategory_id;//产品小类编号
    /**
     * All prices are binary doubles, so decimal amounts are not exact. For example, 0.1 + 0.2
     * gives 0.30000000000000004. Round before comparing or displaying.
     */
    private double sv_p_unitprice;//零售价  商品单位价格
    private double sv_p_memberprice;//会员价格
    private double sv_p_memberprice1;//会员价格1
    private double sv_p_memberprice2;//会员价格2
    private double sv_p_memberprice3;//会员价格3
    private double sv_p_memberprice4;//会员价格4
    private double sv_p_memberprice5;//会员价格5
    /**
     * Nothing here checks that this floor stays at or below sv_p_unitprice. Nothing here checks
     * that sv_p_mindiscount is within any range.
     */
    private double sv_p_minunitprice;//最低价
    private double sv_p_mindiscount;//最低折扣 最低可打的折扣
    private double sv_distributionprice;//配送价
    /**
     * Dates are held as plain Strings and are never parsed here, so any text, null included, is
     * accepted.
     */
    private String sv_p_expirationdate;//保质期
    private double sv_purchaseprice;
    /**
     * Nothing here requires ext_minwarningstock <= ext_maxwarningstock. For example, 50 and 10 are
     * both stored unchanged.
     */
    private int ext_minwarningstock;//库存量低于此值,低库存预警
    private int ext_maxwarningstock;//库存量高于此值,超库存预警
    private double sv_p_tradeprice1;//批发价1
    private double sv_p_tradeprice2;//批发价2
    private double sv_p_tradeprice3;//批发价3
    private double sv_p_tradeprice4;//批发价4
    private double sv_p_tradeprice5;//批发价5
    private String sv_p_specs;//商品规格说明
    private String sv_executivestandard;//执行标准
    /**
     * This id is separate from sv_product_standard_id, and sv_executivestandard is separate from
     * standard_name. Setting one never updates the other.
     */
    private int sv_executivestandard_id;//执行标准id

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

    /**
     * These fields are declared between accessors, which Java permits. The fields are still
     * initialised before any method runs.
     */
    private String sv_p_remark;//商品备注说明
    private String sv_mnemonic_code;//助记码
    private String sv_productionplace;//商品生产地//产地
    private int sv_guaranteeperiod;//保修期
    /**
     * This and sv_p_commissionratio are Strings, although they hold numeric amounts. They are
     * stored as given and never converted here.
     */
    private String sv_product_integral;//可抵现积分
    private String sv_p_commissionratio;//提成
    private int sv_p_commissiontype;//提成类型
    private String sv_p_artno;//商品货号
    private int sv_suid;//供应商编号
    private String sv_p_unit;//商品基本单位
    private int sv_brand_id;//品牌ID
    private String sv_brand_name;//品牌
    private String sv_p_images;//商品图片
    private String sv_p_adddate;//商品录入时间
    private String sv_goods_shelves;//商品货架
    private int sv_pricing_method;//定价方式
    private String sv_production_date;//生产日期
    private String user_id;
    /**
     * These three lists have no accessors in this class, so code that uses only getters and
     * setters never sees them.
     */
    private List<ImeisBeanXX> imeis;
    /**
     * List getters return the stored reference itself, and setters keep the caller's list. Changes
     * made through either side are visible to the other. An unset list stays null, not empty.
     */
    private List<ProductCustomdDetailListBean> productCustomdDetailList;
    private List<StoreStockProductDetailListBean> storeStockProductDetailList;
    private List<SvMasterSpecBeanXX> sv_master_spec;
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    private List<PackageproductTitleBean> packageproduct_title;
    private List<CustomFieldListBeanXX> customFieldList;
    private List<SvMultiunitlistBeanXX> sv_multiunitlist;
    private List<SvCurSpecBeanXX> sv_cur_spec;
    /**
     * This flag is only stored here. This class never selects between sv_master_spec and
     * sv_cur_spec based on it.
     */
    private boolean sv_is_newspec;//是否以最新的提交格式为准
    /**
     * This is a double like the other rates. No range is enforced.
     */
    private double sv_p_discount;
    private String sv_product_label;//产品标签
    private int sv_product_fabric_id;//商品面料ID
    private int sv_product_gender_id;//商品性别ID
    private int sv_product_style_id;//风格ID
    private int sv_product_standard_id;//执行标准ID
    private int sv_particular_year;//年份
    /**
     * This id and sv_unit_name are set independently, as are sv_p_unit and sv_unit_name. Nothing
     * keeps them consistent.
     */
    private int sv_unit_id;
    private String sv_unit_name;
    private int sv_product_season_id;//上市季节ID
    private String fabric_name;
    private String gender_name;
    private String style_name;
    private String season_name;
    private String standard_name;
    private boolean sv_is_active;//是否上下架
    private double sv_p_originalprice;//商品原价
    private int sv_product_type;//商品类型
    /**
     * Unlike sv_purchaseprice, this field is an int, so only whole numbers pass through its
     * setter.
     */
    private int sv_last_purchaseprice;
    private boolean sv_whether_show;//是否显示
    private boolean sv_is_recommend;//是否推荐
    private boolean sv_p_isonlypoint;//是否只加积分
    private int sv_p_status;//商品状态
    private boolean sv_is_morespecs;//是否多规格

    /**
     * This accessor comes before the field it reads, which is legal Java. It returns false until a
     * value is set.
     */
    public boolean isSv_spec_ischild() {
        return sv_spec_ischild;
    }

    public void setSv_spec_ischild(boolean sv_spec_ischild) {
        this.sv_spec_ischild = sv_spec_ischild;
    }

    /**
     * An unset master id reads as 0. Only sv_spec_ischild tells whether the id applies, and the
     * two are not linked here.
     */
    private int sv_spec_masterid;//规格主商品ID
    private boolean sv_spec_ischild;//是否子规格
    /**
     * The values sv_has_iemino, sv_iemi_no and sv_is_imeigood are set independently. A true flag
     * with a null sv_iemi_no is accepted.
     */
    private boolean sv_has_iemino;//是否有串码
    private String sv_iemi_no;//串码编号
    private boolean sv_is_imeigood;//是否是串码商品
    private String user_name;//登录账号
    /**
     * Both of these are raw text that this class never parses. Their content is whatever the
     * caller supplies.
     */
    private String sv_groupjson;
    private String combination_new;
    private String sv_us_name;//使用范畴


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
     * The backing field is declared further down, after this getter. A double starts at 0.0 when
     * unset.
     */
    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    /**
     * As with the storage field, the backing field sits further down. This value is only stored
     * and is never derived from other fields here.
     */
    public double getSv_p_total_weight() {
        return sv_p_total_weight;
    }

    public void setSv_p_total_weight(double sv_p_total_weight) {
        this.sv_p_total_weight = sv_p_total_weight;
    }

    private double sv_p_storage;
    private double sv_p_total_weight;

    /**
     * This is a String, unlike the numeric ids, and it is stored independently of user_name.
     */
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
     * Takes and returns an int, so fractional purchase prices cannot be held in this field.
     */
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
     * Returns the live list with no copy, or null if the list was never set.
     */
    public List<ProductCustomdDetailListBean> getProductCustomdDetailList() {
        return productCustomdDetailList;
    }

    public void setProductCustomdDetailList(List<ProductCustomdDetailListBean> productCustomdDetailList) {
        this.productCustomdDetailList = productCustomdDetailList;
    }

    public List<StoreStockProductDetailListBean> getStoreStockProductDetailList() {
        return storeStockProductDetailList;
    }

    public void setStoreStockProductDetailList(List<StoreStockProductDetailListBean> storeStockProductDetailList) {
        this.storeStockProductDetailList = storeStockProductDetailList;
    }

    public List<PackageproductTitleBean> getPackageproduct_title() {
        return packageproduct_title;
    }

    public void setPackageproduct_title(List<PackageproductTitleBean> packageproduct_title) {
        this.packageproduct_title = packageproduct_title;
    }

    public List<CustomFieldListBeanXX> getCustomFieldList() {
        return customFieldList;
    }

    public void setCustomFieldList(List<CustomFieldListBeanXX> customFieldList) {
        this.customFieldList = customFieldList;
    }

    /**
     * Returns the stored list even when sv_is_multiunit is false. The flag is not checked here.
     */
    public List<SvMultiunitlistBeanXX> getSv_multiunitlist() {
        return sv_multiunitlist;
    }

    public void setSv_multiunitlist(List<SvMultiunitlistBeanXX> sv_multiunitlist) {
        this.sv_multiunitlist = sv_multiunitlist;
    }

    /**
     * Returns the stored list whether or not sv_is_newspec is set.
     */
    public List<SvCurSpecBeanXX> getSv_cur_spec() {
        return sv_cur_spec;
    }

    public void setSv_cur_spec(List<SvCurSpecBeanXX> sv_cur_spec) {
        this.sv_cur_spec = sv_cur_spec;
    }
}
