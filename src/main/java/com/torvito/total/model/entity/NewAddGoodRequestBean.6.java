package com.torvito.total.model.entity;

import java.util.List;

/**
 * Request body for adding a goods item. Every primitive field starts at 0 or false, so an unset
 * price, id or flag reads as zero rather than as missing. The field names are used as they stand,
 * so renaming one changes any name-based mapping that reads it.
 */
public class NewAddGoodRequestBean {
    private boolean sv_p_isonlypoint;
    private int sv_p_status;
    private boolean sv_is_active;
    /**
     * Kept as double, so fractional prices survive. The last purchase price below is an int and
     * cannot hold a fraction.
     */
    private double sv_p_originalprice;
    private String sv_p_adddate;
    private int sv_suid;
    private int sv_product_type;
    private String sv_pc_name;
    //单位名称
    private String sv_p_unit;
    //定价方式
    private int sv_pricing_method;
    //库存
    private double sv_p_storage;
    //商品品牌id
    private int sv_brand_id;
    //品牌名称
    private String sv_brand_name;
    //生产时间
    private String sv_production_date;
    //商品货架
    private String sv_goods_shelves;
    //最新采购价
    private int sv_last_purchaseprice;
    //商品图片
    private String sv_p_images;
    /**
     * The list stays null until it is set, so readers must handle null as well as an empty list.
     */
    private List<SvMultiunitlistBeanXX> sv_multiunitlist;
    private String user_id;
    private String user_name;

    private String sv_pt_name;

    private String sv_psc_name;
    private boolean sv_whether_show;
    //分组json数据集合
    private String sv_groupjson;
    private String combination_new;
    private boolean sv_is_multiunit;

    /**
     * The four trade price tiers are kept side by side with the unit price. Each defaults to 0
     * when not given.
     */
    private double sv_p_tradeprice2;
    private double sv_p_tradeprice3;
    private double sv_p_tradeprice4;
    private double sv_p_tradeprice5;
    private double sv_p_unitprice;
    /**
     * Stored as an int, so a discount can only take whole-number values here.
     */
    private int sv_p_discount;

    //是否启用多规格
    private boolean sv_is_newspec;
    private boolean sv_is_morespecs;

    /**
     * The spec lists below stay null until assigned. Nothing in this class fills them in or checks
     * that they agree with the spec flags.
     */
    private List<SvCurSpecBeanXX> sv_cur_spec;
    private List<SvMasterSpecBeanXX> sv_master_spec;
    private List<SvMasterValidspecBeanXX> sv_master_validspec;
    private List<ImeisBeanXX> imeis;
    private List<CustomFieldListBeanXX> customFieldList;
    //生产地址
    private String sv_productionplace;
    //保质期
    private int sv_guaranteeperiod;
    //增加的积分
    private String sv_product_integral;
    //佣金比例
    private String sv_p_commissionratio;
    //分享佣金类型
    private int sv_p_commissiontype;
    //货号
    private String sv_p_artno;
    //商品规格
    private String sv_p_specs;
    //商品描述
    private String sv_p_remark;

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
     * Together with the style master id below, this marks a child entry under a style. Both
     * default to false and 0 when not set.
     */
    private boolean sv_spec_ischild;
    //款号Id
    private int sv_spec_masterid;
    //年份
    private int sv_particular_year;
    //多条码
    private String more_barcode;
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

    //助记码
    private String sv_mnemonic_code;
    //有无串码
    private boolean sv_has_iemino;
    //串码
    private String sv_iemi_no;
    //是否是串码商品
    private boolean sv_is_imeigood;
    //是否推荐
    private boolean sv_is_recommend;


    //总重量
    private double sv_p_total_weight;
    /**
     * These three unit fields sit beside the unit name above. Nothing here links them to it.
     */
    private String sv_us_name;
    private int sv_unit_id;
    private String sv_unit_name;

    /**
     * Nested bean with most of the outer fields, but some of them have different types. Storage is
     * an int, integral is an int and commission ratio is a double. Setting a value of the wrong
     * type needs an explicit conversion.
     */
    public static class ProductCustomdDetailListBean {
        private boolean sv_p_isonlypoint;
        private int sv_p_status;
        private boolean sv_is_active;
        private double sv_p_originalprice;
        private String sv_p_adddate;
        private int sv_suid;
        private int sv_product_type;
        private String sv_pc_name;
        private String sv_p_unit;
        private int sv_pricing_method;
        /**
         * An int here, so any fractional stock from the outer bean's double field is lost if
         * copied in.
         */
        private int sv_p_storage;
        private double sv_p_unitprice;

        private int sv_brand_id;
        private String sv_brand_name;
        private String sv_production_date;
        private String sv_goods_shelves;
        /**
         * Stored as an int, while the original and unit prices are double.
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
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        /**
         * Stored as an int, so only whole-number discounts fit.
         */
        private int sv_p_discount;

        //是否启用多规格
        private boolean sv_is_newspec;
        private boolean sv_is_morespecs;
        /**
         * These lists are returned and stored by reference in the accessors below. A caller that
         * changes a returned list changes this bean's contents.
         */
        private List<CustomFieldListBean> customFieldList;
        private List<SvMultiunitlistBean> sv_multiunitlist;
        private List<SvCurSpecBean> sv_cur_spec;
        private List<SvMasterSpecBean> sv_master_spec;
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

        private String sv_us_name;
        private int sv_unit_id;
        private String sv_unit_name;

        /**
         * Each trade price tier has its own accessor pair, and none of them checks the value.
         * Negative or zero values are stored as given.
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
         * The int type means a String value from the outer bean must be parsed before it can be
         * set here.
         */
        public int getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(int sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        /**
         * Takes a double, while the outer bean holds this value as text.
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
         * Returns an int, so callers expecting the outer bean's double stock get whole units only.
         */
        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        //总重量
        private double sv_p_total_weight;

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
         * Marks this entry as a child of the style given by the master id below. The two default
         * to false and 0.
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

        /**
         * Returns an int, unlike the double price getters.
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

        //是否推荐
        private boolean sv_is_recommend;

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
         * Returns the stored list itself, not a copy, and may return null.
         */
        public List<CustomFieldListBean> getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(List<CustomFieldListBean> customFieldList) {
            this.customFieldList = customFieldList;
        }

        public List<SvMultiunitlistBean> getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(List<SvMultiunitlistBean> sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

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

        public List<ImeisBean> getImeis() {
            return imeis;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show up here.
         */
        public void setImeis(List<ImeisBean> imeis) {
            this.imeis = imeis;
        }

        /**
         * One serial number record tied to a product id. Its unit price and storage are ints,
         * while its original price is a double.
         */
        public static class ImeisBean {
            private int sv_iemi_id;
            private int product_id;
            private double sv_p_originalprice;
            /**
             * An int, so a fractional unit price cannot be held on a serial number record.
             */
            private int sv_p_unitprice;
            private int sv_p_storage;
            private String user_id;
            private String sv_iemi_no;
            private String sv_creation_date;
            private int transfer_record_id;
            private String sv_remark;
            /**
             * An int status code with no range check. It defaults to 0 when not set.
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

    }
}
