package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request bean for adding a product, with one field per request key. The field names keep their
 * snake_case spelling so each one matches its key directly. Numeric fields that are never set stay
 * at 0 and boolean fields stay false.
 */
public class NewAddGoodRequestBean {

    /**
     * Held as a String here, but the nested bean holds the same value as a double, so copying
     * between the two needs a parse and a format step.
     */
    private String sv_p_commissionratio;
    /**
     * An unset value is 0, so 0 cannot be told apart from a type that was never chosen.
     */
    private int sv_p_commissiontype;  //	返利类型
    private String sv_productionplace;//产地
    private int sv_guaranteeperiod;//保修期

    private String user_id;
    /**
     * The false default comes from Java's default for boolean fields; nothing in this class sets
     * it.
     */
    private boolean sv_is_recommend;    //是否推荐商品，默认为false

    private int sv_suid;
    /**
     * Prices in this bean are doubles. The nested bean holds the same prices as ints, so a value
     * such as 12.5 becomes 12 when it is cast across.
     */
    private double sv_p_unitprice; //   标准售价
    private int sv_p_discount; //  折扣
    private boolean sv_is_newspec;
    private double sv_p_memberprice; //    会员价
    private double sv_p_memberprice1; // 会员价1
    private double sv_p_memberprice2; // 会员价2
    private double sv_p_memberprice3; // 会员价3
    private double sv_p_memberprice4; // 会员价4
    private double sv_p_memberprice5; // 会员价5
    private double sv_p_mindiscount;
    private double sv_p_minunitprice;
    private double sv_p_originalprice;
    private double sv_p_tradeprice1;
    private double sv_p_tradeprice2;
    private double sv_p_tradeprice3;
    private double sv_p_tradeprice4;
    private double sv_p_tradeprice5;
    private String sv_p_unit;
    /**
     * Stock is a double here, which allows fractional quantities, but it is an int in the nested
     * bean.
     */
    private double sv_p_storage; //当前库存数量
    private double sv_purchaseprice;  //采购价格
    private double sv_p_total_weight;
    /**
     * Dates are kept as plain Strings, and this class never parses or checks their format.
     */
    private String sv_production_date;    //生产日期
    private String sv_p_expirationdate;    //有效期
    private String sv_p_adddate;    //添加日期
    private String sv_mnemonic_code;    //助记码
    /**
     * An id of 0 is what an unset id looks like, since int has no null.
     */
    private int sv_unit_id;    //商品单位id
    private String sv_p_remark;    //商品描述
    private String sv_p_specs;    //商品规格
    private String sv_goods_shelves;    //货架
    /**
     * Points are a String here but an int in the nested bean, so moving the value across needs a
     * parse step.
     */
    private String sv_product_integral;    //商品积分

    private int sv_product_fabric_id;   //商品面料id
    private int sv_product_gender_id;    //商品性别id
    private int sv_product_style_id;    //商品款式id
    private int sv_product_standard_id;    //商品标准id
    private int sv_particular_year;    //商品年份
    private int sv_product_season_id;    //商品季节id

    /**
     * These two flags switch product modes on. The bean does not check them against the related
     * fields it holds.
     */
    private boolean sv_is_multiunit; //多单位
    private boolean sv_is_morespecs; //多规格

    private String fabric_name;
    private String gender_name;
    private String style_name;
    private String season_name;
    private String standard_name;
    private String sv_pc_name; //分类名称
    private String sv_pt_name; //类别
    private String sv_psc_name;
    private String sv_unit_name; //商品单位名称
    private String sv_brand_name; //品牌名称
    private boolean sv_is_active;
    /**
     * This flag pairs with sv_iemi_no below, but the bean does not enforce that one is set
     * together with the other.
     */
    private boolean sv_has_iemino;


    private String sv_iemi_no; //串号
    private boolean sv_whether_show;
    private String sv_p_images;
    private boolean sv_spec_ischild;
    /**
     * This is only meaningful when sv_spec_ischild is true. It defaults to 0 otherwise.
     */
    private int sv_spec_masterid;
    private int sv_pricing_method; //定价方式

    private int sv_product_type;     // 商品类型
    private boolean sv_p_isonlypoint; // 是否积分商品
    private int sv_p_status;     //商品上下架

    private double sv_distributionprice;
    /**
     * Unlike sv_purchaseprice, this is an int, so any fractional part is lost if a double is
     * assigned to it.
     */
    private int sv_last_purchaseprice;     //最后采购价格
    private String sv_p_artno;     //商品货号
    private int sv_brand_id;     //品牌id
    private int ext_maxwarningstock;     //最大库存预警值
    private int ext_minwarningstock;     //最小库存预警值
    /**
     * This holds several codes in one String. The bean does not split or check them.
     */
    private String more_barcode;     //一品多码

    private String sv_us_name;

    private String sv_product_label;

    /**
     * This is the per-store product detail shape. Its field names match the outer bean, but many
     * numeric types differ: prices, stock and points are int here, while the commission ratio is a
     * double.
     */
    public static class StoreStockProductDetailListBean {
        private int ext_maxwarningstock;
        private int ext_minwarningstock;
        private String fabric_name;
        private String gender_name;
        private String more_barcode;
        private String season_name;
        private String standard_name;
        private String style_name;
        private int sv_brand_id;
        private String sv_brand_name;
        /**
         * This is an int here but a double in the outer bean. Copying it across truncates toward
         * zero, so 9.99 becomes 9.
         */
        private int sv_distributionprice;
        private String sv_goods_shelves;
        private int sv_guaranteeperiod;
        private boolean sv_has_iemino;
        private String sv_iemi_no;
        private boolean sv_is_active;
        private boolean sv_is_morespecs;
        private boolean sv_is_multiunit;
        private boolean sv_is_newspec;
        private boolean sv_is_recommend;
        private int sv_last_purchaseprice;
        private String sv_mnemonic_code;
        private String sv_p_adddate;
        private String sv_p_artno;
        /**
         * This is the only price-like field in this bean that is a double, as opposed to the
         * String used in the outer bean.
         */
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private int sv_p_discount;
        private String sv_p_expirationdate;
        private String sv_p_images;
        private boolean sv_p_isonlypoint;
        /**
         * All member prices and trade prices below are ints, so fractional amounts cannot be held
         * here.
         */
        private int sv_p_memberprice;
        private int sv_p_memberprice1;
        private int sv_p_memberprice2;
        private int sv_p_memberprice3;
        private int sv_p_memberprice4;
        private int sv_p_memberprice5;
        private int sv_p_mindiscount;
        private int sv_p_minunitprice;
        private double sv_p_originalprice;
        private String sv_p_remark;
        private String sv_p_specs;
        private int sv_p_status;
        /**
         * Stock is an int in this bean, so a fractional stock of 2.5 from the outer bean would be
         * held as 2.
         */
        private int sv_p_storage;
        private double sv_p_total_weight;
        private int sv_p_tradeprice1;
        private int sv_p_tradeprice2;
        private int sv_p_tradeprice3;
        private int sv_p_tradeprice4;
        private int sv_p_tradeprice5;
        private String sv_p_unit;
        private int sv_p_unitprice;
        private int sv_particular_year;
        private String sv_pc_name;
        private int sv_pricing_method;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        /**
         * This is an int here, so a non-numeric String from the outer bean cannot be carried over
         * without conversion.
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
        private int sv_purchaseprice;
        private boolean sv_spec_ischild;
        private int sv_spec_masterid;
        private int sv_suid;
        private int sv_unit_id;
        private String sv_unit_name;
        private String sv_us_name;
        private boolean sv_whether_show;
        private String user_id;

        /**
         * Prices pass through these accessors unchanged. There is no rounding or range check.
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

        /**
         * The minimum and maximum warning values are stored separately, and nothing here requires
         * the minimum to be less than or equal to the maximum.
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
         * The int stock value is returned as stored. A negative value is not rejected.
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
         * The lists below are returned and stored as the same references, not copies. A caller
         * that changes a list changes this bean's state, and a list that was never set is null.
         */
        public List<CustomFieldListBeanX> getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(List<CustomFieldListBeanX> customFieldList) {
            this.customFieldList = customFieldList;
        }

        public List<SvMultiunitlistBeanX> getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(List<SvMultiunitlistBeanX> sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

        public List<SvCurSpecBeanX> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBeanX> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        public List<SvMasterSpecBeanX> getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(List<SvMasterSpecBeanX> sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        public List<SvMasterValidspecBeanX> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBeanX> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        public List<ImeisBeanX> getImeis() {
            return imeis;
        }

        public void setImeis(List<ImeisBeanX> imeis) {
            this.imeis = imeis;
        }
    }
}
