package com.torvito.total.model.entity;

import java.util.List;

/*
 * Request payload for adding a new product.
 */
public class NewAddGoodRequestBean {
    private String sv_p_name;//商品名称
    private int sv_p_status;//状态
    /**
     * Prices are doubles, so sums can drift in the last bits; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Round before showing or comparing them.
     */
    private double sv_p_unitprice;//零售价
    private double sv_p_originalprice;//原价
    private double sv_p_memberprice;//会员价
    private double sv_p_tradeprice1;//批发价
    private int sv_spec_masterid;
    private double sv_purchaseprice;//进货价
    private boolean sv_whether_show;//是否显示
    /**
     * Held as an int while the minimum discount is a double, so these two discount fields do not
     * share a scale through this class.
     */
    private int sv_p_discount;//折扣率
    private double sv_distributionprice;//配送价
    private boolean sv_is_active;
    private String sv_iemi_no;//IMEI编码
    private String sv_p_barcode;//条码
    private String more_barcode;
    private String sv_pc_name;//分类名
    private String sv_psc_name;//子分类
    private String sv_pt_name;//类型
    /**
     * Kept as text rather than a number, so no numeric check happens here, and an empty or
     * non-numeric value passes through unchanged.
     */
    private String sv_p_commissionratio;//提成
    private int sv_p_commissiontype;//提成类型
    private String sv_p_specs;//规格
    private String sv_mnemonic_code;//助记码
    private double sv_p_mindiscount;//最低折扣
    /**
     * Despite the yes/no meaning in its comment, this is an int. Any value is accepted, and an
     * unset field reads as 0.
     */
    private int sv_last_purchaseprice;//是否保留进价
    private String sv_productionplace;//产地
    private boolean sv_is_imeigood;//imei商品
    /**
     * Dates are plain strings and are never parsed here. Format and empty values are whatever the
     * caller supplies.
     */
    private String sv_p_adddate;//新增日期
    private String sv_p_images;//图片
    private String sv_goods_shelves;//货架号
    private double sv_p_minunitprice;//最低单价
    /**
     * An unset value reads as 0.
     */
    private int sv_suid;
    private double sv_p_memberprice1;//会员价1-5
    private double sv_p_memberprice2;
    private double sv_p_memberprice3;
    private double sv_p_memberprice4;
    private double sv_p_memberprice5;
    /**
     * Nothing here checks that the minimum warning stock stays at or below the maximum; both
     * fields accept any int, including negatives.
     */
    private int ext_minwarningstock;
    private int ext_maxwarningstock;
    private String sv_p_expirationdate;//过期日期
    private double sv_p_tradeprice2;//批发价2-5
    private double sv_p_tradeprice3;
    private double sv_p_tradeprice4;
    private double sv_p_tradeprice5;
    private int sv_particular_year;
    private int sv_brand_id;
    private int sv_pricing_method;//计价方式
    private String sv_us_name;
    private int sv_guaranteeperiod;//保质期
    private String sv_product_label;//商品标签
    /**
     * This unit name and sv_unit_name are separate fields, and neither setter updates the other.
     */
    private String sv_p_unit;//单位名
    private int productcategory_id;//分类id
    private String sv_p_remark;//备注
    private int producttype_id;//商品类型ID
    private int productsubcategory_id;//子分类ID
    /**
     * Held as text, like the commission ratio, so it is not checked as a number.
     */
    private String sv_product_integral;//积分赠送
    private String sv_brand_name;//品牌名
    private int sv_product_season_id;//季节ID
    /**
     * This list has no getter or setter in this class.
     */
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    private String sv_p_artno;//货号
    private String user_id;//用户ID
    private List<SvCurSpecBeanXX> sv_cur_spec;
    /**
     * This list has no getter or setter in this class.
     */
    private List<SvMasterSpecBeanXX> sv_master_spec;
    private boolean sv_is_multiunit;//多单位
    private List<SvMultiunitlistBeanXX> sv_multiunitlist;
    private boolean sv_spec_ischild;
    private double sv_p_total_weight;
    /**
     * An unset id reads as 0, the same as an explicit 0.
     */
    private int id;
    /**
     * This list has no getter or setter in this class.
     */
    private List<ImeisBeanXX> imeis;
    /**
     * Stock is a double, so fractional quantities such as weighed goods fit. It carries the same
     * rounding caveat as the prices.
     */
    private double sv_p_storage;//库存
    private String user_name;//用户名
    private String sv_production_date;
    private String fabric_name;//面料名
    private String gender_name;//性别名
    private String style_name;//风格名
    private String season_name;//季节名
    private String standard_name;//标准名
    /**
     * Raw text kept as given. Nothing here parses it or checks that it is well-formed.
     */
    private String sv_groupjson;
    /**
     * Raw text kept as given, with no parsing here.
     */
    private String combination_new;
    private List<ProductCustomdDetailListBean> productCustomdDetailList;
    private List<PackageproductTitleBean> packageproduct_title;
    private List<StoreStockProductDetailListBean> storeStockProductDetailList;
    private List<CustomFieldListBeanXX> customFieldList;

    /**
     * Name and id of the executive standard are stored separately, and setting one never changes
     * the other.
     */
    private String sv_executivestandard;//执行标准
    private int sv_executivestandard_id;//执行标准ID
    private int sv_product_fabric_id;//面料ID
    private int sv_product_gender_id;//性别ID
    private int sv_product_style_id;//风格ID
    private int sv_product_standard_id;//标准ID

    /**
     * This flag, sv_is_imeigood and sv_iemi_no are independent fields, so no setter keeps them
     * consistent with one another.
     */
    private boolean sv_has_iemino;
    /**
     * The flag is not tied to the spec lists; setting it true does not fill them, and clearing it
     * does not empty them.
     */
    private boolean sv_is_morespecs;//多规格
    private boolean sv_is_newspec;
    private boolean sv_is_recommend;
    private boolean sv_p_isonlypoint;

    /**
     * Unit id and unit name are set separately, and nothing here keeps them matched.
     */
    private int sv_unit_id;
    private String sv_unit_name;

    /**
     * Independent of producttype_id; the two type fields are never synced.
     */
    private int sv_product_type;//商品类型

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
     * Stored without reference to sv_multiunitlist, so the flag and the list can disagree.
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

    public int getSv_p_discount() {
        return sv_p_discount;
    }

    public void setSv_p_discount(int sv_p_discount) {
        this.sv_p_discount = sv_p_discount;
    }

    /**
     * Stored on its own and not derived from any of the spec lists.
     */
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

    /**
     * An unset flag reads as false, the same as an explicit false.
     */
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

    /**
     * An unset flag reads as false, the same as an explicit false.
     */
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
     * Any int is accepted, and an unset status reads as 0.
     */
    public int getSv_p_status() {
        return sv_p_status;
    }

    public void setSv_p_status(int sv_p_status) {
        this.sv_p_status = sv_p_status;
    }

    /**
     * Stored on its own; nothing here checks it against sv_spec_masterid or sv_spec_ischild.
     */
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
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object. It
     * may be null.
     */
    public List<ProductCustomdDetailListBean> getProductCustomdDetailList() {
        return productCustomdDetailList;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller are seen here. Null is
     * accepted.
     */
    public void setProductCustomdDetailList(List<ProductCustomdDetailListBean> productCustomdDetailList) {
        this.productCustomdDetailList = productCustomdDetailList;
    }

    /**
     * Returns the stored list itself, which may be null, and shares changes with the caller.
     */
    public List<StoreStockProductDetailListBean> getStoreStockProductDetailList() {
        return storeStockProductDetailList;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public void setStoreStockProductDetailList(List<StoreStockProductDetailListBean> storeStockProductDetailList) {
        this.storeStockProductDetailList = storeStockProductDetailList;
    }

    /**
     * Returns the same list instance that was set, or null if none was set.
     */
    public List<PackageproductTitleBean> getPackageproduct_title() {
        return packageproduct_title;
    }

    /**
     * Stores the reference as given; the caller and this object then share one list.
     */
    public void setPackageproduct_title(List<PackageproductTitleBean> packageproduct_title) {
        this.packageproduct_title = packageproduct_title;
    }

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public List<CustomFieldListBeanXX> getCustomFieldList() {
        return customFieldList;
    }

    /**
     * Keeps the caller's list reference, so edits on either side are visible to both.
     */
    public void setCustomFieldList(List<CustomFieldListBeanXX> customFieldList) {
        this.customFieldList = customFieldList;
    }

    /**
     * Returns the stored list itself, which may be null even when the multi-unit flag is true.
     */
    public List<SvMultiunitlistBeanXX> getSv_multiunitlist() {
        return sv_multiunitlist;
    }

    /**
     * Stores the reference without copying it, and does not update sv_is_multiunit.
     */
    public void setSv_multiunitlist(List<SvMultiunitlistBeanXX> sv_multiunitlist) {
        this.sv_multiunitlist = sv_multiunitlist;
    }

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public List<SvCurSpecBeanXX> getSv_cur_spec() {
        return sv_cur_spec;
    }

    /**
     * Keeps the caller's list reference as given. Null is accepted.
     */
    public void setSv_cur_spec(List<SvCurSpecBeanXX> sv_cur_spec) {
        this.sv_cur_spec = sv_cur_spec;
    }
}
