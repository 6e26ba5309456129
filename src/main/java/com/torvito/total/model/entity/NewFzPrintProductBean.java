/*
 * Holds one page of product records as plain, changeable objects, nested four levels deep. The
 * outer holder has an int code, an untyped msg and a DataBean. The DataBean has total, page,
 * pageSize and a list of ListBean rows. Each ListBean has a flat run of product fields plus a list
 * of SvPImagesListBean, a list of SvCurSpecBean (each with its own AttrilistBean list) and one
 * SetupBean. Every field is private and is only returned or assigned by its getter or setter, so
 * nothing here computes, checks or copies a value, and any level left unset reads back as null, 0,
 * 0.0 or false.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top-level holder. code and msg sit beside data rather than inside it, so a caller can read code
 * even when data is null. Nothing ties code to whether data is present: a bean with code 0 and
 * data null is as valid to this class as any other. No class in this file overrides equals or
 * hashCode, so two beans with identical field values are unequal under equals, and a HashSet keeps
 * both.
 */
public class NewFzPrintProductBean {

    /**
     * A primitive int, so an unset bean reads 0, which cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Typed Object, so any value or null fits. A caller wanting text must test instanceof String
     * before casting, or a ClassCastException follows.
     */
    private Object msg;
    /**
     * Null until setData is called. On a fresh bean, getData().getList() throws
     * NullPointerException, so check for null at each level of the chain.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Takes a primitive int, so passing a null Integer unboxes it and throws NullPointerException
     * before the assignment runs. The same holds for every int, double and boolean setter below.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored value uncast. It may be null, and its runtime type is whatever setMsg was
     * given.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the held DataBean itself, not a copy, so setters called on the result change this
     * holder's data as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which drops any DataBean set earlier. The object passed in is kept as is, so
     * the caller and this holder then share it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page holder: total, page and pageSize are stored side by side, and nothing checks them
     * against each other or against the size of list. A caller that wants a page count must work
     * it out itself, e.g. with int math (45 + 20 - 1) / 20 = 3 for total 45 and pageSize 20. It
     * must also guard pageSize 0, which would make that division throw ArithmeticException.
     */
    public static class DataBean {

        /**
         * The three ints start at 0 and accept any value, including negatives, since no setter
         * here checks its argument.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Null and empty are distinct states here. Null means setList was never called or was
         * given null; an empty list means a list with no rows was set. Loops over getList() need a
         * null check first.
         */
        private List<ListBean> list;

        /**
         * Returns the stored count as given. It is not recalculated from list, so it may differ
         * from getList().size().
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        /**
         * Stores any int. A caller wanting a first page of 1 or of 0 must keep to that choice
         * itself, since nothing here tells the two apart.
         */
        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Zero and negative values are accepted and stored as is, so code dividing by
         * getPageSize() must guard against 0.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored list itself, or null. Adding or removing rows through the result
         * changes this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object, not a copy, so later edits the caller makes to that list
         * show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One product row, flat: ids, names, prices, counts, dates and flags each sit in their own
         * field. Only sv_p_imagesList, sv_cur_spec and setup are typed as nested beans; many other
         * members are plain Object. Fields with related names are independent: setting
         * sv_modify_date leaves sv_modification_date untouched, so code that writes one and reads
         * the other sees a stale or null value.
         */
        public static class ListBean {

            /**
             * product_id, the *_id ints below and the two ext_ warning ints all default to 0.
             * Nothing checks that an id is positive or that ext_minwarningstock stays below
             * ext_maxwarningstock.
             */
            private int product_id;
            private int ext_minwarningstock;
            private int ext_maxwarningstock;
            private int sv_product_extend_id;
            private int sv_product_standard_id;
            private int sv_product_style_id;
            /**
             * sv_particular_year is an int starting at 0, so an unset year reads 0 rather than
             * null.
             */
            private int sv_particular_year;
            private int sv_product_season_id;
            /**
             * sv_product_label is a String while its neighbors are ints. The matching names
             * season_name, style_name, fabric_name, gender_name and standard_name are separate
             * String fields further down, and nothing keeps a name in step with its id.
             */
            private String sv_product_label;
            private int sv_product_fabric_id;
            private int sv_product_gender_id;
            /**
             * combination, percentagelist and combination_new are typed Object, so their shape is
             * whatever a setter was given. combination_type is a boolean while sv_is_combination
             * further down is an int, and the two are not linked.
             */
            private Object combination;
            private Object percentagelist;
            private Object combination_new;
            private boolean combination_type;
            /**
             * The three *total ints are stored counts only. None is summed or derived from any
             * list in this class.
             */
            private int spestotal;
            private int tastetotal;
            private int cateringtotal;
            /**
             * This run of Object fields accepts any value, including null. Readers must test the
             * runtime type before casting, or risk ClassCastException.
             */
            private Object attributedetail_id;
            private Object more_barcode;
            private Object materialProductList;
            /**
             * The only field here that holds a SetupBean. It stays null until setSetup is called,
             * so getSetup().isIs_cashierhide() on an unset row throws NullPointerException.
             */
            private SetupBean setup;
            private Object storeStockProductDetailList;
            private Object imeis;
            private Object consumeusername;
            private Object memberuserName;
            private Object memberuserid;
            private Object mp_list;
            /**
             * product_price is an int, unlike the double prices below, so it holds whole numbers
             * only. Assigning from a double needs an explicit cast, which truncates toward zero:
             * (int) 12.9 gives 12 and (int) -12.9 gives -12.
             */
            private int product_price;
            /**
             * user_id is a String while user_name is an Object. Both start as null and are set
             * separately.
             */
            private String user_id;
            private Object user_name;
            /**
             * An int code stored as given; no method here branches on it or checks its range.
             */
            private int sv_pricing_method;
            private boolean sv_is_recommend;
            private int sv_product_business_extend_id;
            /**
             * Barcode, mnemonic code, name and art number are free Strings. Nothing here trims
             * them, checks their length or checks uniqueness across rows, so two rows may share a
             * barcode.
             */
            private String sv_p_barcode;
            private String sv_mnemonic_code;
            private String sv_p_name;
            /**
             * Three separate image fields: two Strings and a typed list. Setting one does not fill
             * the others, so code that shows images must choose which one to read.
             */
            private String sv_p_images;
            private String sv_p_images2;
            private List<SvPImagesListBean> sv_p_imagesList;
            private String sv_p_artno;
            /**
             * Declared as String, but its getter returns Object. Callers get the same String typed
             * as Object and must cast it to use String methods.
             */
            private String sv_p_commissionratio;
            private Object sv_p_commissiontype;
            private Object sv_p_isn;
            /**
             * sv_p_status is an int and sv_p_status_name is an Object. They are stored
             * independently, so one can change without the other.
             */
            private int sv_p_status;
            private Object sv_p_status_name;
            /**
             * Stored as a double with no check, so negative, NaN or infinite weights are kept as
             * given.
             */
            private double sv_p_total_weight;
            private int sv_p_storage;
            /**
             * sv_parent_id is an int defaulting to 0. Nothing here resolves it to another row.
             */
            private int sv_parent_id;
            private Object sv_operator_id;
            private Object sv_operator_name;
            private boolean sv_is_active;
            /**
             * The price fields below are doubles starting at 0.0, so an unset price reads as zero
             * rather than as absent. None is compared with another, so sv_p_minunitprice may
             * exceed sv_p_unitprice without any error here.
             */
            private double sv_purchaseprice;
            private double sv_distributionprice;
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private double sv_p_minunitprice;
            private double sv_p_mindiscount;
            private double sv_p_memberprice;
            /**
             * sv_pc_name, sv_pt_name and sv_psc_name are plain Strings kept apart from
             * producttype_id, productcategory_id and productsubcategory_id; updating an id leaves
             * its name as it was.
             */
            private String sv_pc_name;
            private String sv_pt_name;
            private String sv_p_adddate;
            private String sv_p_unit;
            private String sv_p_remark;
            private boolean sv_p_isonlypoint;
            /**
             * The printer ip and port are Objects, so a port may arrive as a number or as a
             * String. sv_printer_id further down is a separate int.
             */
            private Object sv_printer_ip;
            private Object sv_printer_port;
            /**
             * Dates in this class are plain Strings. Nothing parses them or checks their format,
             * and String.compareTo orders them by character, which matches time order only when
             * all share one fixed-width layout. For example, "9" sorts after "10".
             */
            private String sv_dis_startdate;
            private String sv_dis_enddate;
            /**
             * Five numbered trade prices and five numbered member prices are independent doubles.
             * No array or index links them, so code that picks one by number needs its own switch.
             */
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            /**
             * sv_p_discount is an int while sv_p_mindiscount above is a double, so only the latter
             * can hold a fractional value such as 8.5.
             */
            private int sv_p_discount;
            private String sv_p_expirationdate;
            private Object sv_syn_userids;
            /**
             * The select count, date, remaining value and flag are stored separately. Nothing here
             * decrements sv_select_remaining or checks it against sv_select_count.
             */
            private int sv_select_count;
            private Object sv_select_date;
            private int sv_select_remaining;
            private boolean sv_is_select;
            /**
             * An int defaulting to 0, with no unit attached in this class.
             */
            private int sv_guaranteeperiod;
            /**
             * The two IMEI flags are booleans defaulting to false, while sv_iemi_no and imeis hold
             * Objects. No flag decides whether the Object fields are filled.
             */
            private boolean sv_has_iemino;
            private boolean sv_is_imeigood;
            private Object sv_multiunitlist;
            /**
             * The sv_move_ group mixes ints, a double and Objects. Each is stored on its own, with
             * a default of 0, 0.0 or null.
             */
            private int sv_move_order_id;
            private Object sv_move_p_details;
            private double sv_move_p_unitprice;
            private Object sv_move_p_name;
            private int sv_move_freight;
            private int sv_move_sort;
            /**
             * A free String; null until set.
             */
            private String sv_productionplace;
            private Object sv_iemi_no;
            private int sv_printer_id;
            /**
             * sv_suid and sv_suname form an id and name pair that nothing keeps in agreement.
             */
            private int sv_suid;
            private String sv_suname;
            /**
             * sv_brand_id, sv_brand_name and sv_product_brand are three separate fields. Two of
             * them are Strings and can hold different text for the same row.
             */
            private int sv_brand_id;
            private String sv_brand_name;
            private String sv_product_brand;
            private String sv_p_specs;
            private int sv_p_source;
            private boolean sv_product_main;
            /**
             * The last purchase price and the cost price are doubles kept beside sv_purchaseprice.
             * None of them is updated when another is set.
             */
            private double sv_last_purchaseprice;
            private double sv_product_cost_pricea;
            /**
             * sv_effectiev_storage, sv_p_storage and sv_initial_stock are separate ints. No figure
             * is derived from another here.
             */
            private int sv_effectiev_storage;
            private String sv_production_date;
            private int sv_initial_stock;
            /**
             * sv_unit_id and sv_unit_name sit beside the String sv_p_unit above. All three are set
             * independently.
             */
            private int sv_unit_id;
            private String sv_unit_name;
            private String sv_goods_shelves;
            private boolean sv_whether_show;
            /**
             * A double defaulting to 0.0, and not added to any price in this class.
             */
            private double sv_packing_charges;
            private boolean sv_is_morespecs;
            /**
             * Typed Object, like the QR path and sv_remark below, so a caller must check the type
             * before use.
             */
            private Object sv_product_integral;
            private String sv_executivestandard;
            private Object sv_qr_code_image_path;
            private Object sv_remark;
            /**
             * sv_product_type and producttype_id are both ints, and no link between them is
             * enforced.
             */
            private int sv_product_type;
            /**
             * sv_is_multiunit is a boolean, while the Object sv_multiunitlist above is filled or
             * left null regardless of it.
             */
            private boolean sv_is_multiunit;
            private int producttype_id;
            private int productcategory_id;
            private int productsubcategory_id;
            private String sv_psc_name;
            /**
             * sv_spec_masterid and sv_spec_ischild are stored independently, so a row can report
             * ischild true with masterid 0. The master spec fields below are untyped Objects.
             */
            private int sv_spec_masterid;
            private boolean sv_spec_ischild;
            private boolean sv_is_newspec;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            /**
             * customFieldList, productCustomdDetailList and productMoreSpecs are Objects, so any
             * list-like content inside them is unchecked.
             */
            private Object customFieldList;
            private Object deleteRelation_id;
            private String fabric_name;
            private String gender_name;
            /**
             * A boolean with default false; its getter is isIs_Share.
             */
            private boolean is_Share;
            private Object productCustomdDetailList;
            private Object productMoreSpecs;
            private String season_name;
            private String standard_name;
            private String style_name;
            /**
             * The assemble ints default to 0. No limit check runs here, so a buynum may exceed
             * sv_assemble_limit_buynum.
             */
            private int sv_assemble_cdetail_astorage;
            private int sv_assemble_cdetail_buynum;
            private int sv_assemble_limit_buynum;
            private Object sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            /**
             * sv_created_by is an int, but sv_modified_by and sv_modify_by are Objects, so similar
             * values can arrive with different types.
             */
            private int sv_created_by;
            private String sv_created_date;
            /**
             * A list of spec groups. It is null until set, and its order is whatever order the
             * list was built in, since nothing here sorts by the sort fields.
             */
            private List<SvCurSpecBean> sv_cur_spec;
            /**
             * sv_groupjson is an Object. If it holds text, nothing here parses it.
             */
            private Object sv_groupjson;
            private int sv_is_combination;
            private String sv_modification_date;
            private Object sv_modified_by;
            private Object sv_modify_by;
            private String sv_modify_date;
            /**
             * sv_product_attr_data and sv_us_name are Objects left null until set.
             */
            private Object sv_product_attr_data;
            private Object sv_us_name;

            public String getSv_executivestandard() {
                return sv_executivestandard;
            }

            public void setSv_executivestandard(String sv_executivestandard) {
                this.sv_executivestandard = sv_executivestandard;
            }

            /**
             * Returns the stored count with no reference to sv_select_remaining.
             */
            public int getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(int sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            public Object getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(Object sv_select_date) {
                this.sv_select_date = sv_select_date;
            }

            public int getSv_select_remaining() {
                return sv_select_remaining;
            }

            public void setSv_select_remaining(int sv_select_remaining) {
                this.sv_select_remaining = sv_select_remaining;
            }

            /**
             * Boolean getters use the is prefix even when the field already starts with is, which
             * gives names like isSv_is_select. Renaming a field means renaming both accessors so
             * the pair stays matched.
             */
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

            /**
             * Returns the int form only. combination_type has its own boolean getter, and neither
             * getter reads the other field.
             */
            public int getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(int sv_is_combination) {
                this.sv_is_combination = sv_is_combination;
            }

            /**
             * Returns whatever object setCombination stored, uncast. Callers should cast only
             * after an instanceof check.
             */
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

            /**
             * Returns the String exactly as stored, including any surrounding spaces.
             */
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

            /**
             * Returns the raw double. Any rounding for display is left to callers.
             */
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
             * An int that is never changed by any sale or order logic here.
             */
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

            /**
             * Whole numbers only; a fractional discount has to go through sv_p_mindiscount
             * instead.
             */
            public int getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(int sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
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
             * Returns a whole number. When callers mix it with the double prices, it is widened to
             * double, so 12 + 0.5 yields 12.5.
             */
            public int getProduct_price() {
                return product_price;
            }

            public void setProduct_price(int product_price) {
                this.product_price = product_price;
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

            /**
             * Reads sv_modification_date only. sv_modify_date has its own getter further down, and
             * the two may differ.
             */
            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            /**
             * Reads sv_modified_by only; getSv_modify_by reads a different field.
             */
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

            public String getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(String sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
            }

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

            /**
             * The return type is Object, but the field can hold only a String or null, so a cast
             * of the result to String never fails.
             */
            public Object getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            /**
             * Takes only a String, so a number must be converted to text before it is stored.
             */
            public void setSv_p_commissionratio(String sv_p_commissionratio) {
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

            public double getSv_packing_charges() {
                return sv_packing_charges;
            }

            public void setSv_packing_charges(double sv_packing_charges) {
                this.sv_packing_charges = sv_packing_charges;
            }

            /**
             * An int id; nothing here checks it against sv_printer_ip or sv_printer_port.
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
             * May return null; check before calling SetupBean getters.
             */
            public SetupBean getSetup() {
                return setup;
            }

            /**
             * Stores the given SetupBean without copying it, so changes the caller makes later
             * show through getSetup.
             */
            public void setSetup(SetupBean setup) {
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
             * The name isIs_Share is the is prefix plus the field name as written.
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

            /**
             * Returns this field alone. It is not combined with getSv_p_storage or
             * getSv_initial_stock.
             */
            public int getSv_effectiev_storage() {
                return sv_effectiev_storage;
            }

            public void setSv_effectiev_storage(int sv_effectiev_storage) {
                this.sv_effectiev_storage = sv_effectiev_storage;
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

            public Object getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(Object sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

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

            /**
             * Reads sv_modify_date, which is distinct from sv_modification_date.
             */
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

            public Object getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark) {
                this.sv_remark = sv_remark;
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

            /**
             * Returns the stored int as set, never changed after setting.
             */
            public int getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(int sv_initial_stock) {
                this.sv_initial_stock = sv_initial_stock;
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

            /**
             * Min and max are read separately; nothing orders them.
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

            public int getSv_assemble_limit_buynum() {
                return sv_assemble_limit_buynum;
            }

            public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum) {
                this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
            }

            public int getSv_assemble_cdetail_astorage() {
                return sv_assemble_cdetail_astorage;
            }

            public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage) {
                this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
            }

            public int getSv_assemble_cdetail_buynum() {
                return sv_assemble_cdetail_buynum;
            }

            public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum) {
                this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
            }

            public int getSv_brand_id() {
                return sv_brand_id;
            }

            public void setSv_brand_id(int sv_brand_id) {
                this.sv_brand_id = sv_brand_id;
            }

            public String getSv_brand_name() {
                return sv_brand_name;
            }

            public void setSv_brand_name(String sv_brand_name) {
                this.sv_brand_name = sv_brand_name;
            }

            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            public String getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(String sv_suname) {
                this.sv_suname = sv_suname;
            }

            public boolean isSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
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
             * Returns the stored image list itself, or null. Edits made through it change this
             * row.
             */
            public List<SvPImagesListBean> getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            /**
             * Keeps the caller's list object, so later changes to that list show here.
             */
            public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
                this.sv_p_imagesList = sv_p_imagesList;
            }

            /**
             * Returns the live spec-group list, or null.
             */
            public List<SvCurSpecBean> getSv_cur_spec() {
                return sv_cur_spec;
            }

            /**
             * Stores the given list without copying it.
             */
            public void setSv_cur_spec(List<SvCurSpecBean> sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * One spec group for a row: its own ids, flags and text, plus an attrilist of
             * AttrilistBean values. spec_id, attri_group, sort, effective and sv_remark also
             * appear in AttrilistBean, and nothing checks that a child's spec_id equals its
             * group's spec_id.
             */
            public static class SvCurSpecBean {
                private String attri_group;
                /**
                 * Null until setAttrilist is called. Empty and null are different states.
                 */
                private List<AttrilistBean> attrilist;
                private boolean effective;
                /**
                 * grouplist is an Object, so its contents are unchecked.
                 */
                private Object grouplist;
                private int industrytype_id;
                /**
                 * sort is only stored. The class never orders anything by it, so a caller that
                 * wants ordered groups must sort them itself, for example with Integer.compare on
                 * getSort().
                 */
                private int sort;
                private int spec_id;
                private String spec_name;
                /**
                 * Four independent boolean flags, each false by default.
                 */
                private boolean sv_canbe_uploadimages;
                private boolean sv_is_activity;
                private boolean sv_is_multiplegroup;
                private boolean sv_is_publish;
                /**
                 * This sv_remark is a String, while the ListBean field with the same name is an
                 * Object.
                 */
                private String sv_remark;
                /**
                 * A String user_id, the same type as ListBean.user_id.
                 */
                private String user_id;

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public int getIndustrytype_id() {
                    return industrytype_id;
                }

                public void setIndustrytype_id(int industrytype_id) {
                    this.industrytype_id = industrytype_id;
                }

                /**
                 * Reads the flag only. Nothing here looks at grouplist when it is true.
                 */
                public boolean isSv_is_multiplegroup() {
                    return sv_is_multiplegroup;
                }

                public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                    this.sv_is_multiplegroup = sv_is_multiplegroup;
                }

                public Object getGrouplist() {
                    return grouplist;
                }

                public void setGrouplist(Object grouplist) {
                    this.grouplist = grouplist;
                }

                public boolean isSv_is_publish() {
                    return sv_is_publish;
                }

                public void setSv_is_publish(boolean sv_is_publish) {
                    this.sv_is_publish = sv_is_publish;
                }

                public boolean isSv_is_activity() {
                    return sv_is_activity;
                }

                public void setSv_is_activity(boolean sv_is_activity) {
                    this.sv_is_activity = sv_is_activity;
                }

                public boolean isSv_canbe_uploadimages() {
                    return sv_canbe_uploadimages;
                }

                public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                    this.sv_canbe_uploadimages = sv_canbe_uploadimages;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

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

                /**
                 * Returns the live attribute list, or null.
                 */
                public List<AttrilistBean> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBean> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * One entry of a SvCurSpecBean's attrilist. It mixes ids, a name, an image String
                 * and three flags, and two of its fields are Objects. is_custom and is_default are
                 * independent, and nothing limits how many entries in one attrilist have
                 * is_default true.
                 */
                public static class AttrilistBean {
                    /**
                     * attri_code and attri_user_id are Objects, so a caller may receive a number
                     * or text.
                     */
                    private Object attri_code;
                    private String attri_group;
                    private int attri_id;
                    private String attri_name;
                    private Object attri_user_id;
                    private boolean effective;
                    /**
                     * images_info is a single String that nothing parses here.
                     */
                    private String images_info;
                    private boolean is_custom;
                    private boolean is_default;
                    /**
                     * parent_apec_id is an int stored as given; nothing here looks it up.
                     */
                    private int parent_apec_id;
                    /**
                     * sort is stored only; entries stay in list order.
                     */
                    private int sort;
                    private int spec_id;
                    private String sv_remark;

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

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public Object getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(Object attri_code) {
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

                    /**
                     * The getter names isIs_custom and isIs_default follow the is prefix plus the
                     * field name.
                     */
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

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public Object getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(Object attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }
                }
            }

            /**
             * One image entry with a code String and an isdefault flag. Nothing keeps at most one
             * entry per list marked as default. A caller choosing a default image should handle
             * zero or several true values, for example by taking the first true entry and falling
             * back to index 0.
             */
            public static class SvPImagesListBean {
                private String code;
                private boolean isdefault;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                /**
                 * The name isIsdefault is the is prefix plus the field name as written.
                 */
                public boolean isIsdefault() {
                    return isdefault;
                }

                public void setIsdefault(boolean isdefault) {
                    this.isdefault = isdefault;
                }
            }

            /**
             * Row settings: four flags and two config ints. The accessors for is_no_wholediscount
             * come before the field declarations, which Java allows because a method can use any
             * field of its class wherever that field is declared.
             */
            public static class SetupBean {
                public boolean isIs_no_wholediscount() {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                    this.is_no_wholediscount = is_no_wholediscount;
                }

                /**
                 * Every flag defaults to false, and both ints default to 0, when unset.
                 */
                private boolean is_no_wholediscount;
                private boolean is_cashierhide;
                private boolean is_material_product;
                /**
                 * project_config_type and project_config_value are stored as a pair, but nothing
                 * checks that one is set when the other is.
                 */
                private int project_config_type;
                private int project_config_value;
                private boolean sv_is_monthly_performance;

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

                /**
                 * Reads the flag alone; no other SetupBean field changes with it.
                 */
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
