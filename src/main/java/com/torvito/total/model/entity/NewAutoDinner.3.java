package com.torvito.total.model.entity;

public class NewAutoDinner {

    /**
     * Static nested, so a DataDTO can be built without an enclosing NewAutoDinner instance. Since
     * no constructor is declared, the implicit no-arg one is what creates it. Every field starts
     * at its Java default (null, 0, 0.0 or false) until a setter runs. No setter validates,
     * converts or copies its argument.
     */
    public static class DataDTO {

        /**
         * Int ids read 0 when unset, so an id of 0 and a missing id look the same.
         */
        private int product_id;
        /**
         * Fields typed Object hold whatever was assigned, with no type check. Readers must test
         * the runtime type before casting or risk a ClassCastException. They are null until set.
         */
        private Object user_id;
        private Object user_name;
        /**
         * Dates are kept exactly as the strings that were set, with no parsing or format check.
         * Ordering them as strings only matches time order if every value uses the same
         * fixed-width format.
         */
        private String sv_created_date;
        private int sv_created_by;
        private String sv_modification_date;
        private Object sv_modified_by;
        private Object sv_mnemonic_code;
        private Object sv_printer_ip;
        private Object sv_printer_port;
        /**
         * These three totals are plain ints that default to 0, and no setter rejects negative
         * values.
         */
        private int tastetotal;
        private int cateringtotal;
        private int spestotal;
        private int sv_parent_id;
        private int sv_p_source;
        private int sv_pricing_method;
        private int sv_printer_id;
        /**
         * Boolean flags read false unless set, so false and "never supplied" cannot be told apart.
         */
        private boolean sv_product_main;
        private boolean combination_type;
        private Object sv_iemi_no;
        private boolean sv_is_imeigood;
        private Object imeis;
        private Object sv_groupjson;
        private int sv_product_type;
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private boolean sv_is_newspec;
        private Object sv_master_spec;
        private Object sv_master_validspec;
        private Object materialProductList;
        private Object sv_cur_spec;
        /**
         * getSetup returns this same reference rather than a copy, so changes made through it show
         * up here. It is null until setSetup runs.
         */
        private SetupDTO setup;
        private Object combination_new;
        private Object storeStockProductDetailList;
        private Object percentagelist;
        private boolean is_Share;
        private Object mp_list;
        private Object productCustomdDetailList;
        private Object sv_remark;
        private boolean sv_is_active;
        private String sv_modify_date;
        private Object sv_modify_by;
        private int sv_unit_id;
        private Object sv_unit_name;
        private boolean sv_is_multiunit;
        private int sv_effectiev_storage;
        /**
         * Prices are binary doubles, so sums drift: 0.1 + 0.2 gives 0.30000000000000004. Round or
         * move to BigDecimal before comparing or displaying totals built from these fields.
         */
        private double sv_product_cost_price;
        private double sv_last_purchaseprice;
        private int sv_assemble_limit_buynum;
        private int sv_assemble_cdetail_buynum;
        private int sv_assemble_cdetail_astorage;
        private Object sv_operator_id;
        private Object sv_operator_name;
        /**
         * The five member prices are separate fields, not an array, so a sixth level needs its own
         * field and accessor pair. Each reads 0.0 when unset, which looks the same as a real price
         * of zero.
         */
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        /**
         * Same layout as the member prices: five independent fields, each 0.0 when unset.
         */
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private Object sv_product_brand;
        private int sv_brand_id;
        private int sv_suid;
        private Object sv_product_label;
        private Object sv_product_integral;
        private Object sv_suname;
        private Object sv_brand_name;
        private double sv_packing_charges;
        private Object sv_production_date;
        private Object sv_goods_shelves;
        private Object sv_multiunitlist;
        private Object sv_syn_userids;
        private Object sv_production_date_info;
        private boolean sv_has_iemino;
        private Object sv_p_sales_total;
        private Object sv_p_sales_totalshow;
        /**
         * Start and end are held as raw strings. Nothing here parses them or checks that the start
         * comes before the end.
         */
        private String sv_dis_startdate;
        private String sv_dis_enddate;
        /**
         * Nothing keeps the minimum at or below the maximum. Both default to 0, so an unset pair
         * reads as min 0 and max 0.
         */
        private int ext_minwarningstock;
        private int ext_maxwarningstock;
        private double sv_p_total_weight;
        private Object sv_p_status_name;
        private int sv_initial_stock;
        private Object sv_p_artno;
        private Object sv_p_isn;
        private Object sv_p_commissionratio;
        private Object sv_p_commissiontype;
        private int sv_move_sort;
        private int sv_move_order_id;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        private int sv_product_style_id;
        private int sv_product_standard_id;
        private int sv_product_business_extend_id;

        /**
         * Accessor names set the bean property names. For example, getSv_created_date maps to the
         * property sv_created_date, matching the field. Keep the get/is prefix followed by the
         * exact field name when adding fields, or introspection-based mappers will see a different
         * property.
         */
        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public Object getUser_name() {
            return user_name;
        }

        public void setUser_name(Object user_name) {
            this.user_name = user_name;
        }

        public String getSv_created_date() {
            return sv_created_date;
        }

        public void setSv_created_date(String sv_created_date) {
            this.sv_created_date = sv_created_date;
        }

        public int getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(int sv_created_by) {
            this.sv_created_by = sv_created_by;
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

        public Object getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(Object sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public Object getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(Object sv_p_commissiontype) {
            this.sv_p_commissiontype = sv_p_commissiontype;
        }

        public int getSv_parent_id() {
            return sv_parent_id;
        }

        public void setSv_parent_id(int sv_parent_id) {
            this.sv_parent_id = sv_parent_id;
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

        public Object getSv_printer_ip() {
            return sv_printer_ip;
        }

        public void setSv_printer_ip(Object sv_printer_ip) {
            this.sv_printer_ip = sv_printer_ip;
        }

        public Object getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(Object sv_printer_port) {
            this.sv_printer_port = sv_printer_port;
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

        public Object getImeis() {
            return imeis;
        }

        public void setImeis(Object imeis) {
            this.imeis = imeis;
        }

        public Object getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(Object sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
        }

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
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

        public SetupDTO getSetup() {
            return setup;
        }

        public void setSetup(SetupDTO setup) {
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
         * For a boolean, the "is" prefix is stripped to get the property name, so isIs_Share maps
         * to is_Share, matching the field. Renaming this accessor renames the property for any
         * introspection-based mapper.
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

        public Object getMp_list() {
            return mp_list;
        }

        public void setMp_list(Object mp_list) {
            this.mp_list = mp_list;
        }

        public Object getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(Object productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        public Object getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(Object sv_remark) {
            this.sv_remark = sv_remark;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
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

        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }

        public Object getSv_unit_name() {
            return sv_unit_name;
        }

        public void setSv_unit_name(Object sv_unit_name) {
            this.sv_unit_name = sv_unit_name;
        }

        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public int getSv_effectiev_storage() {
            return sv_effectiev_storage;
        }

        public void setSv_effectiev_storage(int sv_effectiev_storage) {
            this.sv_effectiev_storage = sv_effectiev_storage;
        }

        public double getSv_product_cost_price() {
            return sv_product_cost_price;
        }

        public void setSv_product_cost_price(double sv_product_cost_price) {
            this.sv_product_cost_price = sv_product_cost_price;
        }

        public double getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        public int getSv_assemble_limit_buynum() {
            return sv_assemble_limit_buynum;
        }

        public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum) {
            this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
        }

        public int getSv_assemble_cdetail_buynum() {
            return sv_assemble_cdetail_buynum;
        }

        public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum) {
            this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
        }

        public int getSv_assemble_cdetail_astorage() {
            return sv_assemble_cdetail_astorage;
        }

        public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage) {
            this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
        }

        public Object getSv_operator_id() {
            return sv_operator_id;
        }

        public void setSv_operator_id(Object sv_operator_id) {
            this.sv_operator_id = sv_operator_id;
        }

        public Object getSv_operator_name() {
            return sv_operator_name;
        }

        public void setSv_operator_name(Object sv_operator_name) {
            this.sv_operator_name = sv_operator_name;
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


        public int getSv_brand_id() {
            return sv_brand_id;
        }

        public void setSv_brand_id(int sv_brand_id) {
            this.sv_brand_id = sv_brand_id;
        }

        public int getSv_suid() {
            return sv_suid;
        }

        public void setSv_suid(int sv_suid) {
            this.sv_suid = sv_suid;
        }

        public Object getSv_product_label() {
            return sv_product_label;
        }

        public void setSv_product_label(Object sv_product_label) {
            this.sv_product_label = sv_product_label;
        }

        public Object getSv_suname() {
            return sv_suname;
        }

        public void setSv_suname(Object sv_suname) {
            this.sv_suname = sv_suname;
        }

        public Object getSv_brand_name() {
            return sv_brand_name;
        }

        public void setSv_brand_name(Object sv_brand_name) {
            this.sv_brand_name = sv_brand_name;
        }

        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        public Object getSv_production_date() {
            return sv_production_date;
        }

        public void setSv_production_date(Object sv_production_date) {
            this.sv_production_date = sv_production_date;
        }

        public Object getSv_goods_shelves() {
            return sv_goods_shelves;
        }

        public void setSv_goods_shelves(Object sv_goods_shelves) {
            this.sv_goods_shelves = sv_goods_shelves;
        }

        public Object getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(Object sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

        public Object getSv_syn_userids() {
            return sv_syn_userids;
        }

        public void setSv_syn_userids(Object sv_syn_userids) {
            this.sv_syn_userids = sv_syn_userids;
        }

        public int getSv_move_sort() {
            return sv_move_sort;
        }

        public void setSv_move_sort(int sv_move_sort) {
            this.sv_move_sort = sv_move_sort;
        }

        public int getSv_move_order_id() {
            return sv_move_order_id;
        }

        public void setSv_move_order_id(int sv_move_order_id) {
            this.sv_move_order_id = sv_move_order_id;
        }

        public int getSv_p_source() {
            return sv_p_source;
        }

        public void setSv_p_source(int sv_p_source) {
            this.sv_p_source = sv_p_source;
        }

        public Object getSv_production_date_info() {
            return sv_production_date_info;
        }

        public void setSv_production_date_info(Object sv_production_date_info) {
            this.sv_production_date_info = sv_production_date_info;
        }

        public Object getSv_p_sales_total() {
            return sv_p_sales_total;
        }

        public void setSv_p_sales_total(Object sv_p_sales_total) {
            this.sv_p_sales_total = sv_p_sales_total;
        }

        public Object getSv_p_sales_totalshow() {
            return sv_p_sales_totalshow;
        }

        public void setSv_p_sales_totalshow(Object sv_p_sales_totalshow) {
            this.sv_p_sales_totalshow = sv_p_sales_totalshow;
        }

        public String getSv_dis_startdate() {
            return sv_dis_startdate;
        }

        public void setSv_dis_startdate(String sv_dis_startdate) {
            this.sv_dis_startdate = sv_dis_startdate;
        }

        public String getSv_dis_enddate() {
            return sv_dis_enddate;
        }

        public void setSv_dis_enddate(String sv_dis_enddate) {
            this.sv_dis_enddate = sv_dis_enddate;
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

        public Object getSv_p_status_name() {
            return sv_p_status_name;
        }

        public void setSv_p_status_name(Object sv_p_status_name) {
            this.sv_p_status_name = sv_p_status_name;
        }

        public int getSv_initial_stock() {
            return sv_initial_stock;
        }

        public void setSv_initial_stock(int sv_initial_stock) {
            this.sv_initial_stock = sv_initial_stock;
        }

        public boolean isSv_p_freefreight() {
            return sv_p_freefreight;
        }

        public void setSv_p_freefreight(boolean sv_p_freefreight) {
            this.sv_p_freefreight = sv_p_freefreight;
        }

        /**
         * This field is declared after the accessors that use it, which is fine because field
         * order inside a class does not affect access. Like the other booleans, it reads false
         * until set.
         */
        private boolean sv_p_freefreight;

        /**
         * This is an ordinary instance field even though it is declared apart from the rest. It
         * stays null until setSv_productionplace runs.
         */
        private Object sv_productionplace;
        /**
         * It reads 0 when never set, so a guarantee period of zero cannot be told apart from one
         * that was never supplied.
         */
        private int sv_guaranteeperiod;

        public int getSv_product_business_extend_id() {
            return sv_product_business_extend_id;
        }

        public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
            this.sv_product_business_extend_id = sv_product_business_extend_id;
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
    }

}
