package com.torvito.total.model.entity;

/**
 * Holds one user_id, and nested ResultBean describes a single product record. The outer user_id
 * has no getter or setter here, so only reflection or code inside this file can read or write it.
 */
public class RespondOrder {
    /**
     * Separate from ResultBean.user_id: setting one never changes the other.
     */
    private String user_id;

    /**
     * A static nested class, so instances can be created without an enclosing RespondOrder. Every
     * field starts at the Java default until its setter runs: 0 for int, 0.0 for double, false for
     * boolean, and null for String, Object and SetupBeanXX.
     */
    public static class ResultBean {
        private int sv_product_extend_id;
        /**
         * Fields typed Object accept any value, including null, so callers must check the runtime
         * type before casting. A cast to the wrong type throws ClassCastException.
         */
        private Object sv_qr_code_image_path;
        private Object sv_product_attr_data;
        private int sv_is_combination;
        private Object combination;
        private Object more_barcode;
        private Object sv_p_barcode;
        private int producttype_id;
        private Object sv_p_name;
        private int productcategory_id;
        /**
         * Prices are binary doubles. Sums may not be exact, for example 0.1 + 0.2 gives
         * 0.30000000000000004, so round before comparing or displaying.
         */
        private double sv_p_unitprice;
        private double sv_p_originalprice;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        /**
         * Stored as a double, so fractional quantities such as 2.5 are representable. An unset
         * record reads 0.0, the same as a real zero.
         */
        private double sv_p_storage;
        private Object sv_p_specs;
        /**
         * Kept as a raw String with no parsing or format check. It is null when unset.
         */
        private String sv_p_adddate;
        private Object sv_p_remark;
        private Object sv_p_images;
        private double sv_p_discount;
        /**
         * Independent of the enclosing RespondOrder.user_id.
         */
        private String user_id;
        private Object sv_us_name;
        private Object consumeusername;
        private Object memberuserid;
        private Object memberuserName;
        private int productsubcategory_id;
        /**
         * An unset record reads false here, so a missing value cannot be told apart from an
         * explicit false.
         */
        private boolean sv_p_isonlypoint;
        /**
         * An unset record reads 0, so callers cannot tell a missing status from a status of 0.
         */
        private int sv_p_status;
        private String sv_p_unit;
        private Object sv_pc_name;
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_p_memberprice;
        private int sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        private String sv_p_images2;
        private Object sv_p_imagesList;
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private Object sv_move_p_name;
        private double sv_move_p_unitprice;
        private double sv_move_freight;
        private Object sv_move_p_details;
        private Object sv_pt_name;
        private Object sv_psc_name;
        private Object sv_p_expirationdate;
        private Object customFieldList;
        private Object attributedetail_id;
        private Object productMoreSpecs;
        private boolean sv_is_morespecs;
        private Object deleteRelation_id;
        private Object productCustomdDetailList;
        /**
         * Three date-like Strings and two "modified by" fields coexist (sv_modification_date and
         * sv_modify_date, sv_modified_by and sv_modify_by). Each pair is stored and returned
         * separately, and nothing here keeps the two in step.
         */
        private String sv_modification_date;
        private Object sv_modified_by;
        /**
         * An unset record reads 0.0, the same as a real zero.
         */
        private double sv_p_total_weight;
        private int sv_pricing_method;
        private Object sv_mnemonic_code;
        private Object sv_p_artno;
        private Object sv_p_isn;
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private int sv_parent_id;
        private double sv_packing_charges;
        private int sv_printer_id;
        private boolean sv_product_main;
        private Object sv_product_integral;
        private int tastetotal;
        private int cateringtotal;
        private int spestotal;
        private boolean combination_type;
        private Object sv_product_brand;
        private boolean sv_has_iemino;
        private Object sv_iemi_no;
        private boolean sv_is_imeigood;
        private Object sv_groupjson;
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private boolean sv_is_newspec;
        private Object sv_master_spec;
        private Object sv_master_validspec;
        private Object materialProductList;
        private Object sv_cur_spec;
        /**
         * The only nested-object field with a concrete type. It stays null until setSetup is
         * called, so check it before dereferencing getSetup().
         */
        private SetupBeanXX setup;
        private Object combination_new;
        private Object storeStockProductDetailList;
        private Object percentagelist;
        private boolean is_Share;
        private Object sv_productionplace;
        private int sv_guaranteeperiod;
        private int sv_move_sort;
        private int sv_product_business_extend_id;
        private String sv_created_date;
        private String sv_modify_date;
        private Object sv_modify_by;
        /**
         * Five numbered member prices stored alongside sv_p_memberprice. Each is independent, and
         * all read 0.0 when unset.
         */
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;

        public int getSv_product_extend_id() {
            return sv_product_extend_id;
        }

        public void setSv_product_extend_id(int sv_product_extend_id) {
            this.sv_product_extend_id = sv_product_extend_id;
        }

        public Object getSv_qr_code_image_path() {
            return sv_qr_code_image_path;
        }

        public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
            this.sv_qr_code_image_path = sv_qr_code_image_path;
        }

        public Object getSv_product_attr_data() {
            return sv_product_attr_data;
        }

        public void setSv_product_attr_data(Object sv_product_attr_data) {
            this.sv_product_attr_data = sv_product_attr_data;
        }

        public int getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(int sv_is_combination) {
            this.sv_is_combination = sv_is_combination;
        }

        public Object getCombination() {
            return combination;
        }

        public void setCombination(Object combination) {
            this.combination = combination;
        }

        public Object getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(Object more_barcode) {
            this.more_barcode = more_barcode;
        }

        public Object getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(Object sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        public Object getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(Object sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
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

        public double getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(double sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        public Object getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(Object sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public String getSv_p_adddate() {
            return sv_p_adddate;
        }

        public void setSv_p_adddate(String sv_p_adddate) {
            this.sv_p_adddate = sv_p_adddate;
        }

        public Object getSv_p_remark() {
            return sv_p_remark;
        }

        public void setSv_p_remark(Object sv_p_remark) {
            this.sv_p_remark = sv_p_remark;
        }

        public Object getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(Object sv_p_images) {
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

        public Object getSv_us_name() {
            return sv_us_name;
        }

        public void setSv_us_name(Object sv_us_name) {
            this.sv_us_name = sv_us_name;
        }

        public Object getConsumeusername() {
            return consumeusername;
        }

        public void setConsumeusername(Object consumeusername) {
            this.consumeusername = consumeusername;
        }

        public Object getMemberuserid() {
            return memberuserid;
        }

        public void setMemberuserid(Object memberuserid) {
            this.memberuserid = memberuserid;
        }

        public Object getMemberuserName() {
            return memberuserName;
        }

        public void setMemberuserName(Object memberuserName) {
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

        public Object getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(Object sv_pc_name) {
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

        public int getSv_cheprod_datenum() {
            return sv_cheprod_datenum;
        }

        public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
            this.sv_cheprod_datenum = sv_cheprod_datenum;
        }

        public Object getSv_cheprod_datetime() {
            return sv_cheprod_datetime;
        }

        public void setSv_cheprod_datetime(Object sv_cheprod_datetime) {
            this.sv_cheprod_datetime = sv_cheprod_datetime;
        }

        public Object getSv_cheprod_operator() {
            return sv_cheprod_operator;
        }

        public void setSv_cheprod_operator(Object sv_cheprod_operator) {
            this.sv_cheprod_operator = sv_cheprod_operator;
        }

        public String getSv_p_images2() {
            return sv_p_images2;
        }

        public void setSv_p_images2(String sv_p_images2) {
            this.sv_p_images2 = sv_p_images2;
        }

        public Object getSv_p_imagesList() {
            return sv_p_imagesList;
        }

        public void setSv_p_imagesList(Object sv_p_imagesList) {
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

        public Object getSv_move_p_name() {
            return sv_move_p_name;
        }

        public void setSv_move_p_name(Object sv_move_p_name) {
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

        public Object getSv_move_p_details() {
            return sv_move_p_details;
        }

        public void setSv_move_p_details(Object sv_move_p_details) {
            this.sv_move_p_details = sv_move_p_details;
        }

        public Object getSv_pt_name() {
            return sv_pt_name;
        }

        public void setSv_pt_name(Object sv_pt_name) {
            this.sv_pt_name = sv_pt_name;
        }

        public Object getSv_psc_name() {
            return sv_psc_name;
        }

        public void setSv_psc_name(Object sv_psc_name) {
            this.sv_psc_name = sv_psc_name;
        }

        public Object getSv_p_expirationdate() {
            return sv_p_expirationdate;
        }

        public void setSv_p_expirationdate(Object sv_p_expirationdate) {
            this.sv_p_expirationdate = sv_p_expirationdate;
        }

        public Object getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(Object customFieldList) {
            this.customFieldList = customFieldList;
        }

        public Object getAttributedetail_id() {
            return attributedetail_id;
        }

        public void setAttributedetail_id(Object attributedetail_id) {
            this.attributedetail_id = attributedetail_id;
        }

        public Object getProductMoreSpecs() {
            return productMoreSpecs;
        }

        public void setProductMoreSpecs(Object productMoreSpecs) {
            this.productMoreSpecs = productMoreSpecs;
        }

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        public Object getDeleteRelation_id() {
            return deleteRelation_id;
        }

        public void setDeleteRelation_id(Object deleteRelation_id) {
            this.deleteRelation_id = deleteRelation_id;
        }

        public Object getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(Object productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public Object getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(Object sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public double getSv_p_total_weight() {
            return sv_p_total_weight;
        }

        public void setSv_p_total_weight(double sv_p_total_weight) {
            this.sv_p_total_weight = sv_p_total_weight;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public Object getSv_mnemonic_code() {
            return sv_mnemonic_code;
        }

        public void setSv_mnemonic_code(Object sv_mnemonic_code) {
            this.sv_mnemonic_code = sv_mnemonic_code;
        }

        public Object getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(Object sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        public Object getSv_p_isn() {
            return sv_p_isn;
        }

        public void setSv_p_isn(Object sv_p_isn) {
            this.sv_p_isn = sv_p_isn;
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

        public int getSv_parent_id() {
            return sv_parent_id;
        }

        public void setSv_parent_id(int sv_parent_id) {
            this.sv_parent_id = sv_parent_id;
        }

        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        public int getSv_printer_id() {
            return sv_printer_id;
        }

        public void setSv_printer_id(int sv_printer_id) {
            this.sv_printer_id = sv_printer_id;
        }

        public boolean isSv_product_main() {
            return sv_product_main;
        }

        public void setSv_product_main(boolean sv_product_main) {
            this.sv_product_main = sv_product_main;
        }

        public Object getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(Object sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        public int getTastetotal() {
            return tastetotal;
        }

        public void setTastetotal(int tastetotal) {
            this.tastetotal = tastetotal;
        }

        public int getCateringtotal() {
            return cateringtotal;
        }

        public void setCateringtotal(int cateringtotal) {
            this.cateringtotal = cateringtotal;
        }

        public int getSpestotal() {
            return spestotal;
        }

        public void setSpestotal(int spestotal) {
            this.spestotal = spestotal;
        }

        public boolean isCombination_type() {
            return combination_type;
        }

        public void setCombination_type(boolean combination_type) {
            this.combination_type = combination_type;
        }

        public Object getSv_product_brand() {
            return sv_product_brand;
        }

        public void setSv_product_brand(Object sv_product_brand) {
            this.sv_product_brand = sv_product_brand;
        }

        public boolean isSv_has_iemino() {
            return sv_has_iemino;
        }

        public void setSv_has_iemino(boolean sv_has_iemino) {
            this.sv_has_iemino = sv_has_iemino;
        }

        public Object getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(Object sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public boolean isSv_is_imeigood() {
            return sv_is_imeigood;
        }

        public void setSv_is_imeigood(boolean sv_is_imeigood) {
            this.sv_is_imeigood = sv_is_imeigood;
        }

        public Object getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(Object sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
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

        public boolean isSv_is_newspec() {
            return sv_is_newspec;
        }

        public void setSv_is_newspec(boolean sv_is_newspec) {
            this.sv_is_newspec = sv_is_newspec;
        }

        public Object getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(Object sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        public Object getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(Object sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        public Object getMaterialProductList() {
            return materialProductList;
        }

        public void setMaterialProductList(Object materialProductList) {
            this.materialProductList = materialProductList;
        }

        public Object getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(Object sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        /**
         * Returns the stored reference itself, so changes made through it are visible in this
         * bean.
         */
        public SetupBeanXX getSetup() {
            return setup;
        }

        /**
         * Stores the reference as given, with no copy and no null check.
         */
        public void setSetup(SetupBeanXX setup) {
            this.setup = setup;
        }

        public Object getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(Object combination_new) {
            this.combination_new = combination_new;
        }

        public Object getStoreStockProductDetailList() {
            return storeStockProductDetailList;
        }

        public void setStoreStockProductDetailList(Object storeStockProductDetailList) {
            this.storeStockProductDetailList = storeStockProductDetailList;
        }

        public Object getPercentagelist() {
            return percentagelist;
        }

        public void setPercentagelist(Object percentagelist) {
            this.percentagelist = percentagelist;
        }

        /**
         * The getter name keeps the field's "is_" prefix, which gives "isIs_Share". Renaming the
         * field or the accessor changes any name-based lookup of this property.
         */
        public boolean isIs_Share() {
            return is_Share;
        }

        public void setIs_Share(boolean is_Share) {
            this.is_Share = is_Share;
        }

        public Object getSv_productionplace() {
            return sv_productionplace;
        }

        public void setSv_productionplace(Object sv_productionplace) {
            this.sv_productionplace = sv_productionplace;
        }

        public int getSv_guaranteeperiod() {
            return sv_guaranteeperiod;
        }

        public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
            this.sv_guaranteeperiod = sv_guaranteeperiod;
        }

        public int getSv_move_sort() {
            return sv_move_sort;
        }

        public void setSv_move_sort(int sv_move_sort) {
            this.sv_move_sort = sv_move_sort;
        }

        public int getSv_product_business_extend_id() {
            return sv_product_business_extend_id;
        }

        public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
            this.sv_product_business_extend_id = sv_product_business_extend_id;
        }

        public String getSv_created_date() {
            return sv_created_date;
        }

        public void setSv_created_date(String sv_created_date) {
            this.sv_created_date = sv_created_date;
        }

        public String getSv_modify_date() {
            return sv_modify_date;
        }

        public void setSv_modify_date(String sv_modify_date) {
            this.sv_modify_date = sv_modify_date;
        }

        public Object getSv_modify_by() {
            return sv_modify_by;
        }

        public void setSv_modify_by(Object sv_modify_by) {
            this.sv_modify_by = sv_modify_by;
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
    }
}
