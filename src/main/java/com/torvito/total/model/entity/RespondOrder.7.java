package com.torvito.total.model.entity;

/**
 * Outer holder with no fields or methods of its own. It only groups the nested beans under one
 * name, so they are referred to as RespondOrder.ValuesBean and so on.
 */
public class RespondOrder {

    /**
     * This bean declares no getters or setters. Its private fields can only be filled or read by
     * code that touches fields directly, not through accessors. The field list mirrors
     * PrlistBean's declared fields, so renaming or retyping one without the other makes the two
     * shapes drift apart.
     */
    public static class ValuesBean {
        /**
         * Fields typed Object take whatever value is stored, with no conversion. Callers must
         * check and cast before use, and must allow for null.
         */
        private Object attributedetail_id;
        /**
         * Primitive int, boolean and double fields here never hold null. Left unset, they read as
         * 0, false or 0.0, so a missing value looks the same as a real zero or false.
         */
        private int cateringtotal;
        private Object combination_new;
        private boolean combination_type;
        private Object customFieldList;
        private Object deleteRelation_id;
        private boolean is_Share;
        private Object materialProductList;
        private Object percentagelist;
        private Object productCustomdDetailList;
        private Object productMoreSpecs;
        /**
         * Stays null until something assigns it. Read it with a null check.
         */
        private SetupBean setup;
        private int spestotal;
        private Object storeStockProductDetailList;
        private int sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        /**
         * The date fields are plain Strings. No parsing or format check happens in this class.
         */
        private String sv_created_date;
        private Object sv_cur_spec;
        private Object sv_groupjson;
        private int sv_guaranteeperiod;
        private boolean sv_has_iemino;
        private Object sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean sv_is_morespecs;
        private boolean sv_is_newspec;
        private boolean sv_is_recommend;
        private Object sv_master_spec;
        private Object sv_master_validspec;
        private Object sv_mnemonic_code;
        private String sv_modification_date;
        private Object sv_modified_by;
        private Object sv_modify_by;
        private String sv_modify_date;
        private double sv_move_freight;
        private Object sv_move_p_details;
        private Object sv_move_p_name;
        private double sv_move_p_unitprice;
        private int sv_move_sort;
        private Object sv_p_artno;
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private Object sv_p_expirationdate;
        private String sv_p_images2;
        private Object sv_p_imagesList;
        private Object sv_p_isn;
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        private double sv_p_total_weight;
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private double sv_packing_charges;
        private int sv_parent_id;
        private int sv_pricing_method;
        private int sv_printer_id;
        private Object sv_product_brand;
        private int sv_product_business_extend_id;
        private Object sv_product_integral;
        private boolean sv_product_main;
        private Object sv_productionplace;
        private Object sv_psc_name;
        private Object sv_pt_name;
        private boolean sv_spec_ischild;
        private int sv_spec_masterid;
        private boolean sv_whether_show;
        private int tastetotal;

        /**
         * Same six fields and accessors as PrlistBean.SetupBeanX, but a separate type. An instance
         * of one cannot be passed where the other is expected without copying field by field.
         */
        public static class SetupBean {
            private boolean is_material_product;
            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            /**
             * Zero is both the default and a possible real value. An unset type cannot be told
             * apart from an explicit 0.
             */
            private int project_config_type;
            /**
             * Stored as double, so fractional values are kept as given. No range is enforced here,
             * and negatives are accepted.
             */
            private double project_config_value;
            private boolean sv_is_monthly_performance;

            /**
             * Accessors use the "is" prefix with the field name kept as it stands, giving names
             * like isIs_material_product. Code that matches accessors by name depends on this
             * exact spelling.
             */
            public boolean isIs_material_product() {
                return is_material_product;
            }

            public void setIs_material_product(boolean is_material_product) {
                this.is_material_product = is_material_product;
            }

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

            public int getProject_config_type() {
                return project_config_type;
            }

            public void setProject_config_type(int project_config_type) {
                this.project_config_type = project_config_type;
            }

            public double getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(double project_config_value) {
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
         * Bean whose declared fields mirror ValuesBean. Unlike ValuesBean, it exposes getters and
         * setters, and its setup field uses its own SetupBeanX type.
         */
        public static class PrlistBean {
            private Object attributedetail_id;
            private int cateringtotal;
            private Object combination_new;
            private boolean combination_type;
            private Object customFieldList;
            private Object deleteRelation_id;
            private boolean is_Share;
            private Object materialProductList;
            private Object percentagelist;
            private Object productCustomdDetailList;
            private Object productMoreSpecs;
            /**
             * Typed SetupBeanX, not ValuesBean.SetupBean, so setup objects cannot be shared
             * between the two beans without copying.
             */
            private SetupBeanX setup;
            private int spestotal;
            private Object storeStockProductDetailList;
            private int sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            private String sv_created_date;
            private Object sv_cur_spec;
            private Object sv_groupjson;
            private int sv_guaranteeperiod;
            private boolean sv_has_iemino;
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private boolean sv_is_morespecs;
            private boolean sv_is_newspec;
            private boolean sv_is_recommend;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            private Object sv_mnemonic_code;
            private String sv_modification_date;
            private Object sv_modified_by;
            private Object sv_modify_by;
            private String sv_modify_date;
            private double sv_move_freight;
            private Object sv_move_p_details;
            private Object sv_move_p_name;
            private double sv_move_p_unitprice;
            private int sv_move_sort;
            private Object sv_p_artno;
            private double sv_p_commissionratio;
            private int sv_p_commissiontype;
            private Object sv_p_expirationdate;
            private String sv_p_images2;
            private Object sv_p_imagesList;
            private Object sv_p_isn;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            private double sv_p_total_weight;
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private double sv_packing_charges;
            private int sv_parent_id;
            private int sv_pricing_method;
            private int sv_printer_id;
            private Object sv_product_brand;
            private int sv_product_business_extend_id;
            private Object sv_product_integral;
            private boolean sv_product_main;
            private Object sv_productionplace;
            private Object sv_psc_name;
            private Object sv_pt_name;
            private boolean sv_spec_ischild;
            private int sv_spec_masterid;
            private boolean sv_whether_show;
            private int tastetotal;

            /**
             * Every getter here returns the field as stored, and every setter overwrites it with
             * no checks. Null is accepted for Object and String fields, and any number, including
             * negatives, for numeric ones.
             */
            public int getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
                this.sv_cheprod_datenum = sv_cheprod_datenum;
            }

            /**
             * Returned as Object. The caller must check the runtime type before casting, or a
             * ClassCastException follows.
             */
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


            /**
             * A String, while the sibling sv_p_imagesList is an Object. The two are set
             * independently, and nothing here keeps them in step.
             */
            public String getSv_p_images2() {
                return sv_p_images2;
            }

            public void setSv_p_images2(String sv_p_images2) {
                this.sv_p_images2 = sv_p_images2;
            }

            /**
             * No element type is known at compile time. Check for null and cast at the point of
             * use.
             */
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

            /**
             * Plain double arithmetic on prices can carry binary rounding. For example, 0.1 + 0.2
             * gives 0.30000000000000004, so round before displaying or comparing totals.
             */
            public double getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

            /**
             * Held separately from the unit price. No total is derived in this class, so callers
             * must add freight themselves if they need it.
             */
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


            /**
             * No unit is enforced, and 0.0 is also the value when nothing was set.
             */
            public double getSv_p_total_weight() {
                return sv_p_total_weight;
            }

            public void setSv_p_total_weight(double sv_p_total_weight) {
                this.sv_p_total_weight = sv_p_total_weight;
            }

            /**
             * Any int is accepted. No list of allowed values is checked here.
             */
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

            /**
             * Kept next to sv_p_commissiontype, but no link is enforced. Setting one never changes
             * the other.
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

            /**
             * Defaults to 0 when unset. A 0 therefore cannot mark "no parent" apart from a real id
             * of 0.
             */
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

            /**
             * Same default-zero rule as sv_parent_id.
             */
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

            /**
             * The three counters tastetotal, cateringtotal and spestotal are independent ints.
             * Nothing here sums them or keeps them consistent.
             */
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

            /**
             * sv_has_iemino, sv_iemi_no and sv_is_imeigood are stored independently. A true flag
             * does not guarantee that sv_iemi_no is non-null.
             */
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

            /**
             * Paired with sv_spec_ischild, but the pairing is not enforced. A child flag can be
             * true while the master id stays 0.
             */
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
             * May return null when setup was never assigned. Guard before reading its flags.
             */
            public SetupBeanX getSetup() {
                return setup;
            }

            /**
             * Stores the reference as given, without copying. Later changes to the passed object
             * show through this bean.
             */
            public void setSetup(SetupBeanX setup) {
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

            /**
             * An int with default 0. Zero cannot be told apart from an unset period.
             */
            public int getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
            }

            /**
             * Sort key as a plain int. Equal values are allowed, so ordering among ties depends on
             * the caller.
             */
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

            /**
             * The five member prices are independent fields. No ordering between levels is
             * enforced, and 0.0 is also the unset value.
             */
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

            /**
             * The five trade prices follow the same rules as the member prices: independent,
             * unordered, and 0.0 when unset.
             */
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

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            public double getSv_product_cost_pricea() {
                return sv_product_cost_pricea;
            }

            public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
                this.sv_product_cost_pricea = sv_product_cost_pricea;
            }

            public double getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(double sv_initial_stock) {
                this.sv_initial_stock = sv_initial_stock;
            }

            /**
             * Field-for-field twin of ValuesBean.SetupBean. A change to one must be repeated in
             * the other to keep both shapes matching.
             */
            public static class SetupBeanX {
                private boolean is_material_product;
                private boolean is_no_wholediscount;
                private boolean is_cashierhide;
                private int project_config_type;
                private double project_config_value;
                private boolean sv_is_monthly_performance;

                /**
                 * Only the accessor order differs from SetupBean. The names and behaviour are the
                 * same.
                 */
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

                /**
                 * Same as in SetupBean: a raw double with no range check, 0.0 when unset.
                 */
                public double getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(double project_config_value) {
                    this.project_config_value = project_config_value;
                }

                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }
    }
}
