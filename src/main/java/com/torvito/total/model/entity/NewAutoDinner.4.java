package com.torvito.total.model.entity;

import java.util.List;

/**
 * NewAutoDinner has no fields of its own. It only groups the static nested classes, and those can
 * be created without an instance of NewAutoDinner.
 */
public class NewAutoDinner {

    /**
     * DataDTO has nearly the same fields as PrlistDTO, but several types differ. For example,
     * product_price is an int here and a double in PrlistDTO, and sv_cur_spec, sv_p_imagesList,
     * sv_p_unit and combination_new are Object here but List or String there. Copying values
     * between the two classes needs an explicit conversion for each of these fields.
     */
    public static class DataDTO {
        /**
         * An Object field holds whatever value was assigned to it. A reader has to check the
         * runtime type before casting, and the field is null if it was never set.
         */
        private Object attributedetail_id;
        /**
         * Primitive fields can never be null. If never set, an int reads 0 and a boolean reads
         * false, so an absent value looks the same as a stored zero or false.
         */
        private int cateringtotal;
        private Object combination_new;
        private boolean combination_type;
        private Object customFieldList;
        private Object deleteRelation_id;
        private Object imeis;
        private boolean is_Share;
        private Object materialProductList;
        private Object memberuserName;
        private Object percentagelist;
        private Object productCustomdDetailList;
        private Object productMoreSpecs;
        /**
         * This price is an int, so it holds no fraction. Moving 12.5 from PrlistDTO's double into
         * this field needs a cast, which truncates it to 12.
         */
        private int product_price;
        private int productsubcategory_id;
        private SetupDTO setup;
        private int spestotal;
        private Object storeStockProductDetailList;
        private Object sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        private Object sv_cur_spec;
        private Object sv_groupjson;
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
        private int sv_move_freight;
        private Object sv_move_p_details;
        private Object sv_move_p_name;
        private double sv_move_p_unitprice;
        private Object sv_p_artno;
        private Object sv_p_commissionratio;
        private Object sv_p_commissiontype;
        private Object sv_p_expirationdate;
        private String sv_p_images2;
        private Object sv_p_imagesList;
        private Object sv_p_isn;
        private boolean sv_p_isonlypoint;
        private double sv_p_memberprice;
        private double sv_p_mindiscount;
        private double sv_p_minunitprice;
        private int sv_p_status;
        private double sv_p_total_weight;
        private Object sv_p_unit;
        private double sv_packing_charges;
        private int sv_parent_id;
        private Object sv_pc_name;
        private int sv_pricing_method;
        private int sv_printer_id;
        private Object sv_printer_ip;
        private Object sv_printer_port;
        private Object sv_product_brand;
        private Object sv_product_integral;
        private boolean sv_product_main;
        private int sv_product_type;
        private Object sv_psc_name;
        private Object sv_pt_name;
        private boolean sv_spec_ischild;
        private int sv_spec_masterid;
        private boolean sv_whether_show;
        private int tastetotal;

        /**
         * PrlistDTO is a static nested class of DataDTO and can be created on its own. Its types
         * are narrower than DataDTO's: lists are typed and several text fields are String. Every
         * accessor below is a plain read or write with no checks, so null, negative or empty
         * values are stored exactly as passed.
         */
        public static class PrlistDTO {


            private Object attributedetail_id;
            private int cateringtotal;
            private String combination_new;
            private boolean combination_type;
            private Object customFieldList;
            private Object deleteRelation_id;
            private Object imeis;
            private Object materialProductList;
            private Object memberuserName;
            private Object percentagelist;
            private Object productCustomdDetailList;
            private Object productMoreSpecs;
            /**
             * This price is a double, unlike the int product_price in DataDTO, so fractions such
             * as 12.5 are kept.
             */
            private double product_price;
            private int productsubcategory_id;
            private SetupDTO setup;
            private int spestotal;
            private Object storeStockProductDetailList;
            private Object sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            /**
             * The spec list may be null when it was never set, which is different from an empty
             * list. Callers that iterate it have to handle both cases.
             */
            private List<SvCurSpecDTO> sv_cur_spec;
            private Object sv_groupjson;
            private boolean sv_has_iemino;
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private boolean sv_is_morespecs;
            private boolean sv_is_newspec;
            private boolean sv_is_recommend;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            private String sv_mnemonic_code;
            /**
             * The date is kept as text. Nothing in this class parses or checks its format, so any
             * string is accepted, including an empty one.
             */
            private String sv_modification_date;
            private String sv_modified_by;
            private int sv_move_freight;
            private Object sv_move_p_details;
            private Object sv_move_p_name;
            private double sv_move_p_unitprice;
            private String sv_p_artno;
            private Object sv_p_commissionratio;
            private Object sv_p_commissiontype;
            private String sv_p_expirationdate;
            private String sv_p_images2;
            /**
             * The image list can be null as well as empty. Its entries are SvPImagesListDTO
             * objects, each of which carries its own default flag.
             */
            private List<SvPImagesListDTO> sv_p_imagesList;
            private Object sv_p_isn;
            private boolean sv_p_isonlypoint;
            private double sv_p_memberprice;
            private double sv_p_mindiscount;
            private double sv_p_minunitprice;
            private int sv_p_status;
            private double sv_p_total_weight;
            private String sv_p_unit;
            private double sv_packing_charges;
            private int sv_parent_id;
            private Object sv_pc_name;
            private int sv_pricing_method;
            private int sv_printer_id;
            /**
             * The printer address is a String, but the port beside it is an Object. A reader has
             * to cast the port to whatever type was stored there.
             */
            private String sv_printer_ip;
            private Object sv_printer_port;
            private String sv_product_brand;
            private String sv_product_integral;
            private boolean sv_product_main;
            private int sv_product_type;
            private Object sv_psc_name;
            private Object sv_pt_name;
            private boolean sv_spec_ischild;
            private int sv_spec_masterid;
            private boolean sv_whether_show;
            private int tastetotal;

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            /**
             * Boolean getters use the "is" prefix from the JavaBeans naming rule. With that rule,
             * bean introspection derives the property name sv_p_isonlypoint from this getter.
             */
            public boolean isSv_p_isonlypoint() {
                return sv_p_isonlypoint;
            }

            public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                this.sv_p_isonlypoint = sv_p_isonlypoint;
            }

            /**
             * The status is a plain int and this class does not limit its range. The value that is
             * set is the value returned.
             */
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

            public Object getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(Object sv_cheprod_datenum) {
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

            /**
             * This returns the stored list itself. A caller that adds or removes entries changes
             * this object's list directly.
             */
            public List<SvPImagesListDTO> getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            /**
             * This stores the caller's list reference as it is. Later changes the caller makes to
             * that list are visible through this object, and passing null clears the field.
             */
            public void setSv_p_imagesList(List<SvPImagesListDTO> sv_p_imagesList) {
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

            public int getSv_move_freight() {
                return sv_move_freight;
            }

            public void setSv_move_freight(int sv_move_freight) {
                this.sv_move_freight = sv_move_freight;
            }

            public Object getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(Object sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
            }

            /**
             * The price comes back as a double. Any rounding for display or sums has to be done by
             * the caller, because this class does none.
             */
            public double getProduct_price() {
                return product_price;
            }

            public void setProduct_price(double product_price) {
                this.product_price = product_price;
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

            public String getSv_p_expirationdate() {
                return sv_p_expirationdate;
            }

            public void setSv_p_expirationdate(String sv_p_expirationdate) {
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

            /**
             * The pricing method is a plain int with no range check. Any value, including negative
             * ones, is stored and returned unchanged.
             */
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

            /**
             * The article number is kept as a String, while it is an Object in DataDTO.
             */
            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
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

            /**
             * The parent id is an int, so when never set it reads 0. A caller cannot tell an unset
             * parent from a stored 0.
             */
            public int getSv_parent_id() {
                return sv_parent_id;
            }

            public void setSv_parent_id(int sv_parent_id) {
                this.sv_parent_id = sv_parent_id;
            }

            /**
             * Packing charges are a double and may hold fractions. They read 0.0 when never set.
             */
            public double getSv_packing_charges() {
                return sv_packing_charges;
            }

            public void setSv_packing_charges(double sv_packing_charges) {
                this.sv_packing_charges = sv_packing_charges;
            }

            /**
             * The printer id reads 0 when never set. This getter gives no separate sign that the
             * value is missing.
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

            /**
             * sv_product_integral is a String in PrlistDTO but an Object in DataDTO. A value
             * copied from DataDTO has to be turned into text first.
             */
            public String getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(String sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
            }

            public String getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(String sv_printer_ip) {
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

            public String getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(String sv_product_brand) {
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

            /**
             * The master id reads 0 when never set, just like sv_parent_id, so 0 is ambiguous here
             * too.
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

            /**
             * This returns the stored list reference, so changes made through it affect this
             * object. It returns null if the list was never set.
             */
            public List<SvCurSpecDTO> getSv_cur_spec() {
                return sv_cur_spec;
            }

            /**
             * This keeps the caller's list reference rather than a copy. Null is accepted and then
             * read back as null.
             */
            public void setSv_cur_spec(List<SvCurSpecDTO> sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * This returns the same SetupDTO instance that was stored, or null if none was set.
             * Changes made to the returned object show up here.
             */
            public SetupDTO getSetup() {
                return setup;
            }

            public void setSetup(SetupDTO setup) {
                this.setup = setup;
            }

            /**
             * combination_new is a String here and an Object in DataDTO, so copying between them
             * needs a conversion to text.
             */
            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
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
             * Under JavaBeans introspection, the property name comes from this getter name with
             * its first letter lowered, giving is_Share. Renaming the getter changes the name that
             * introspection-based tools see.
             */
            public boolean isIs_Share() {
                return is_Share;
            }

            public void setIs_Share(boolean is_Share) {
                this.is_Share = is_Share;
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

            public Object getMp_list() {
                return mp_list;
            }

            public void setMp_list(Object mp_list) {
                this.mp_list = mp_list;
            }

            public Object getSv_p_status_name() {
                return sv_p_status_name;
            }

            public void setSv_p_status_name(Object sv_p_status_name) {
                this.sv_p_status_name = sv_p_status_name;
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

            public int getSv_effectiev_storage() {
                return sv_effectiev_storage;
            }

            public void setSv_effectiev_storage(int sv_effectiev_storage) {
                this.sv_effectiev_storage = sv_effectiev_storage;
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

            public Object getSv_production_date_info() {
                return sv_production_date_info;
            }

            public void setSv_production_date_info(Object sv_production_date_info) {
                this.sv_production_date_info = sv_production_date_info;
            }

            public int getSv_p_sales_total() {
                return sv_p_sales_total;
            }

            public void setSv_p_sales_total(int sv_p_sales_total) {
                this.sv_p_sales_total = sv_p_sales_total;
            }

            public int getSv_p_sales_totalshow() {
                return sv_p_sales_totalshow;
            }

            public void setSv_p_sales_totalshow(int sv_p_sales_totalshow) {
                this.sv_p_sales_totalshow = sv_p_sales_totalshow;
            }

            public boolean isSv_p_freefreight() {
                return sv_p_freefreight;
            }

            public void setSv_p_freefreight(boolean sv_p_freefreight) {
                this.sv_p_freefreight = sv_p_freefreight;
            }

            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            /**
             * The product id is an int and reads 0 when never set. Code that uses it as a key has
             * to treat 0 with care.
             */
            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            /**
             * user_id is a String while sv_created_by is an int. The two identifiers are not
             * interchangeable without conversion.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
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

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            /**
             * SvPImagesListDTO holds one image entry: a code string and an isdefault flag that is
             * false unless set. Nothing here limits a list to a single default entry, since each
             * entry keeps its own flag independently.
             */
            public static class SvPImagesListDTO {
                private String code;
                private boolean isdefault;

                /**
                 * This returns null when no code was set. An empty string is stored and returned
                 * as it is.
                 */
                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                /**
                 * Introspection names this property isdefault, which matches the field. Renaming
                 * the getter to isDefault would change the property name to default.
                 */
                public boolean isIsdefault() {
                    return isdefault;
                }

                public void setIsdefault(boolean isdefault) {
                    this.isdefault = isdefault;
                }
            }
        }
    }
}
