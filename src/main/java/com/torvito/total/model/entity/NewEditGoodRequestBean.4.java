package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request body for creating or editing a goods record. Field names keep the snake_case keys of the
 * wire format, so renaming a field changes the key it maps to. Ids, enums and flags are
 * primitives, so an absent key reads as 0 or false, never as null.
 */
public class NewEditGoodRequestBean {
    private String user_id;
    /**
     * Pricing method code. The code gives no named constants for it, so 0 is both the default and
     * whatever the server treats as code 0.
     */
    private int sv_pricing_method;// integer（int32） 计价方式
    private int sv_product_fabric_id;// integer（int32） 面料
    private int sv_product_gender_id;// integer（int32） 性别
    private int sv_product_style_id;// integer（int32） 样式
    private int sv_product_standard_id;// integer（int32） 执行标准
    private int sv_product_season_id;// integer（int32） 季节
    /**
     * Stored as a plain int, so no year is also 0.
     */
    private int sv_particular_year;// integer（int32） 特定年份
    private int sv_brand_id;// integer（int32） 品牌id
    private String sv_p_specs;// string 商品型号
    private int sv_product_type;// integer（int32） 商品类型
    private String sv_production_date;// string 生产日期
    /**
     * Primitive int, so an unset shelf life cannot be told apart from a shelf life of 0.
     */
    private int sv_guaranteeperiod; // integer（int32） 保质期
    private boolean sv_p_isonlypoint; // 是否只积分
    /**
     * Points are kept as a String here but as an int in StoreStockProductDetailListBean. Copying
     * between the two needs a parse in one direction and a toString in the other.
     */
    private String sv_product_integral; // 商品积分
    private String sv_p_artno;// string 货号
    private String sv_productionplace;// string 产地
    private int sv_p_commissiontype;// integer（int32） 提成类型
    /**
     * The commission ratio is a String here but a double in the nested bean. Copying it across
     * needs a parse that can fail on empty or non-numeric text.
     */
    private String sv_p_commissionratio;// 提成比例
    /**
     * Extra barcodes travel as one String rather than a list. Any splitting into codes happens
     * outside this class.
     */
    private String more_barcode;// string 更多条码号
    /**
     * Latest purchase price is an int, while sv_purchaseprice below is a double. A fractional
     * value put here loses its decimals.
     */
    private int sv_last_purchaseprice;  // 最新进价
    private String sv_p_unit;// string 单位
    /**
     * Unit id and the unit text in sv_p_unit are separate fields. Nothing here keeps them
     * consistent.
     */
    private int sv_unit_id;  // 单位id

    private String sv_p_images;// string 商品图片
    private String sv_p_remark;// string 备注

    /**
     * Prices in this class are doubles. The matching fields in the nested bean are ints, so
     * copying from this class into that one drops the fraction. For example, 12.5 becomes 12.
     */
    private double sv_p_unitprice;// number 零售价
    private double sv_p_memberprice;
    /**
     * Five tier prices, numbered 1 to 5, sit next to the single sv_p_memberprice above. Any field
     * that is not set stays 0.0.
     */
    private double sv_p_memberprice1;// number （1-5）等级价
    private double sv_p_memberprice2;// number
    private double sv_p_memberprice3;// number
    private double sv_p_memberprice4;// number
    private double sv_p_memberprice5;// number
    private double sv_p_minunitprice;// number 最低卖价
    private double sv_distributionprice; // 经销价
    /**
     * Minimum discount is a double here and an int in the nested bean.
     */
    private double sv_p_mindiscount;// number 最低折扣
    /**
     * The expiry reminder is a String with no format enforced in this class.
     */
    private String sv_p_expirationdate; // 提醒过期时间

    private double sv_purchaseprice;// number 进货价
    /**
     * Member discount: a double here, an int in the nested bean.
     */
    private double sv_p_discount;// number 会员折扣
    /**
     * Batch serial codes travel as one String. sv_has_iemino below is a separate flag that nothing
     * here ties to this value.
     */
    private String sv_iemi_no;// 批量商品串码

    /**
     * Five wholesale price tiers, numbered 1 to 5, stored as doubles. The nested bean stores them
     * as ints.
     */
    private double sv_p_tradeprice1;// number （1-5）批发价
    private double sv_p_tradeprice2;// number
    private double sv_p_tradeprice3;// number
    private double sv_p_tradeprice4;// number
    private double sv_p_tradeprice5;// number


    private int sv_suid;
    private String sv_goods_shelves;

    /**
     * The *_name fields below repeat the display text for the ids above, such as brand, fabric and
     * gender. Nothing here checks that a name matches its id.
     */
    private String sv_product_label;
    private String sv_brand_name;
    private String fabric_name;
    private String gender_name;
    private String style_name;
    private String season_name;
    private String standard_name;
    /**
     * Stock is a double here, so fractional quantities fit. The nested bean holds it as an int.
     */
    private double sv_p_storage; // 库存
    private boolean sv_has_iemino;

    private String sv_pt_name; // 商品类型name
    private String sv_pc_name; // 商品分类name
    private String sv_psc_name; // 商品会员系数分类name

    /**
     * Links a spec child to its master. With a primitive int, having no master reads as 0.
     */
    private int sv_spec_masterid;
    private boolean sv_spec_ischild;

    private boolean sv_is_multiunit; // 是否有多单位

    private String sv_mnemonic_code; // 别名

    /**
     * Low and high stock warning thresholds. Nothing here checks that the minimum is at most the
     * maximum.
     */
    private int ext_minwarningstock;
    private int ext_maxwarningstock;

    private double sv_p_total_weight;

    private double sv_p_originalprice;

    private boolean sv_is_newspec;

    /**
     * The added date is a String with no format enforced in this class.
     */
    private String sv_p_adddate;
    private boolean sv_is_active;
    private boolean sv_is_morespecs;
    private boolean sv_is_recommend;
    /**
     * Status code. The code gives no named constants for it, so 0 is the default.
     */
    private int sv_p_status;
    private String sv_unit_name;
    private String sv_us_name;
    private boolean sv_whether_show;

    /**
     * Per-store goods detail with the same keys as the outer class, but many numeric fields are
     * narrower. Prices, discounts, stock and points are ints here, while the outer class uses
     * doubles or Strings. Decimals in incoming values cannot be held by these fields.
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
         * Distribution price is an int here and a double in the outer class.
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
         * Commission ratio is a double here, where the outer class uses a String.
         */
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        /**
         * Discount is an int, so a fractional discount cannot be stored. For example, 9.5 would
         * need rounding before it is set.
         */
        private int sv_p_discount;
        private String sv_p_expirationdate;
        private String sv_p_images;
        private boolean sv_p_isonlypoint;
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
         * Stock is an int, so fractional quantities such as weighed goods lose their decimals
         * here. sv_p_total_weight below is a double.
         */
        private int sv_p_storage;
        private double sv_p_total_weight;
        private int sv_p_tradeprice1;
        private int sv_p_tradeprice2;
        private int sv_p_tradeprice3;
        private int sv_p_tradeprice4;
        private int sv_p_tradeprice5;
        private String sv_p_unit;
        /**
         * The retail price is an int. Setters take int, so callers must round or truncate any
         * decimal price first.
         */
        private int sv_p_unitprice;
        private int sv_particular_year;
        private String sv_pc_name;
        private int sv_pricing_method;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        /**
         * Points are an int here, where the outer class uses a String.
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
         * Purchase price is an int here and a double in the outer class.
         */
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
         * The getter and setter pairs below are plain field access with no validation or
         * conversion. Each setter stores its argument exactly as given.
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

        public double getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        /**
         * Accepts any double. No range such as 0 to 1 or 0 to 100 is enforced.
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

        public int getSv_p_storage() {
            return sv_p_storage;
        }

        /**
         * Accepts negative stock. No check is made here.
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
         * The list accessors below store and return the same reference they receive. Changing the
         * list outside this bean also changes what the bean holds, and null stays null.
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
