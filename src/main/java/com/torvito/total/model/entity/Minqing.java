/*
 * Holds one record as plain mutable state: top-level scalar fields, plus a list of ValuesBean
 * items that can each carry one SetupBean and a list of SvPImagesListBean entries. Each member is
 * a private field paired with a get or is accessor and a set accessor. These accessors read or
 * write the field directly, with no validation, conversion or derived value. Callers put values in
 * through setters and take them out through getters, and the lists and nested objects are passed
 * by reference rather than copied. All four classes implement Serializable, so a populated tree
 * can be written with Java serialization as one object graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts at its Java default. equals and hashCode come from Object, so two instances with
 * identical field values compare unequal, and both stay in a HashSet. None of the four classes
 * declares serialVersionUID, so Java serialization computes one from each class's structure.
 * Adding, removing or renaming a field or method changes that value, and bytes written before the
 * change then fail to read back.
 */
public class Minqing implements Serializable {


    /**
     * Holds an int, not text, and starts at 0. A record whose setter was never called therefore
     * cannot be told apart from one explicitly set to 0.
     */
    private int errmsg;

    /**
     * Starts as null until setErrorCode runs. Readers should expect null as well as any string the
     * caller stored.
     */
    private String errorCode;

    /**
     * This flag and succeeMsg below are two independent primitive booleans. Setting one never
     * changes the other, and both start false.
     */
    private boolean succeed;

    private boolean succeeMsg;

    /**
     * Kept as a raw String. No date parsing or format check happens here, so any text, including
     * an empty string, is accepted and returned unchanged.
     */
    private String msgTime;

    /**
     * Stored and returned as an unparsed String. Any structure inside it is left for callers to
     * interpret.
     */
    private String result;

    private String orderInfo;

    private String software_versionid;

    /**
     * The field name starts with is_, and the accessor pair isIs_firstlogin and setIs_firstlogin
     * maps back to it under JavaBeans naming. Stripping "is" from isIs_firstlogin leaves
     * Is_firstlogin, which decapitalizes to is_firstlogin. Renaming either method changes that
     * derived property name.
     */
    private boolean is_firstlogin;


    private String order_operator;

    private boolean is_SalesclerkLogin;

    /**
     * Primitive int with default 0. It ranges from -2147483648 to 2147483647, and the setter
     * stores negatives as well.
     */
    private int sp_salesclerkid;

    private String lpayorderid;

    private String approve;



    /**
     * A String, unlike sv_d_user_id below, which is an int. ValuesBean also declares its own
     * user_id field, and no code here links or copies one to the other.
     */
    private String user_id;


    private boolean show_store_cashmoney;

    private String order_number;

    private String operatingPlatform;

    private String systemName;

    private String  sv_app_version;

    private String sv_employee_name;

    /**
     * Signed 32-bit int. Its largest value is 2147483647, and nothing here checks the range or the
     * sign of what is stored.
     */
    private int jwtcreated;

    /**
     * An int holder kept separate from the String user_id above. Setting one leaves the other
     * unchanged.
     */
    private int sv_d_user_id;

    /**
     * Java serialization of this object succeeds only while this list is null or empty, or holds
     * only serializable elements. ValuesBean and its nested classes implement Serializable, so a
     * populated list can be written as well.
     */
    private List<ValuesBean> values;


    /**
     * Returns the stored int as is; 0 if setErrmsg was never called.
     */
    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Read through an is-prefixed accessor. Under java.beans rules an is prefix counts as a reader
     * only for primitive boolean, so retyping this field to Boolean would drop the reader unless
     * the method is renamed to get.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Under JavaBeans naming this pair forms the property succeeMsg, spelled exactly as the field
     * is.
     */
    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * The derived property is is_firstlogin: the is prefix is removed, then the first letter of
     * Is_firstlogin is lowercased because its second character is lowercase.
     */
    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    /**
     * Derives the property user_id, because getUser_id loses get and U is lowercased. The name
     * matches the field.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(String operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(String sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public String getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(String sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    public int getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(int jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding to or removing from the
     * returned list changes this object's contents, and the result is null until setValues has
     * stored a list.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show through
     * getValues. Passing null clears the field.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Each item carries its own scalar fields, one optional SetupBean and an optional image list.
     * Being a static nested class, it holds no reference to an enclosing Minqing, so it can be
     * created and serialized on its own. Like the outer class, it overrides neither equals nor
     * hashCode.
     */
    public static class ValuesBean implements Serializable {
        /**
         * Primitive int with default 0. An item built without setProduct_id therefore reports 0.
         */
        private int product_id;

        private String sv_p_barcode;

        private int producttype_id;

        private String sv_p_name;

        private int productcategory_id;

        /**
         * Price fields in this class are binary doubles with no rounding applied here. A caller
         * summing 0.1 and 0.2 gets 0.30000000000000004, not 0.3.
         */
        private double sv_p_unitprice;

        private double sv_p_originalprice;

        private double sv_distributionprice;

        private double sv_purchaseprice;

        /**
         * Declared double, so fractional quantities such as 2.5 are stored exactly as given.
         * Negative values and NaN are also accepted, since the setter does no check.
         */
        private double sv_p_storage;

        private String sv_p_specs;

        private String sv_p_adddate;

        private String sv_p_remark;

        private String sv_p_images;

        /**
         * Double with default 0.0. The setter stores whatever it receives, with no lower or upper
         * bound.
         */
        private double sv_p_discount;

        private String user_id;

        private String sv_us_name;

        private String consumeusername;

        private String memberuserid;


        private String memberuserName;


        private int productsubcategory_id;

        private boolean sv_p_isonlypoint;

        /**
         * An int code kept apart from the String sv_p_status_name field further down. Nothing here
         * keeps the two consistent when only one is set.
         */
        private int sv_p_status;

        private String sv_p_unit;

        private String sv_pc_name;

        private double sv_p_minunitprice;

        private double sv_p_mindiscount;

        private double sv_p_memberprice;

        private String sv_cheprod_datenum;

        private String sv_cheprod_datetime;

        private String sv_cheprod_operator;

        private String sv_p_images2;

        private boolean sv_whether_show;

        private boolean sv_is_recommend;

        private String sv_move_p_name;

        private double sv_move_p_unitprice;

        private double sv_move_freight;

        private String sv_move_p_details;

        private double product_price;

        private String sv_pt_name;

        private String sv_psc_name;

        private String sv_p_expirationdate;

        /**
         * Despite its name, this holds a single String rather than a collection. No parsing or
         * splitting happens in this class.
         */
        private String customFieldList;

        private String attributedetail_id;

        private String productMoreSpecs;

        private boolean sv_is_morespecs;

        private String deleteRelation_id;

        /**
         * Also a plain String. Its contents are returned exactly as stored.
         */
        private String productCustomdDetailList;

        private String sv_modification_date;

        private String sv_modified_by;

        private double sv_p_total_weight;

        private int sv_pricing_method;


        private String sv_mnemonic_code;


        private String sv_p_artno;

        private String sv_p_isn;

        private String sv_p_commissionratio;


        private String sv_p_commissiontype;

        /**
         * Stored separately from sv_p_barcode. Neither setter reads or writes the other field.
         */
        private String more_barcode;

        /**
         * combination (String), combination_type (boolean), combination_new (String) and
         * sv_is_combination (int) are four independent fields. Setting any one leaves the rest at
         * their current values.
         */
        private String combination;

        private int sv_parent_id;

        private double sv_packing_charges;

        private int sv_printer_id;

        private boolean sv_product_main;


        private String sv_product_integral;

        private String sv_printer_ip;

        /**
         * Kept as a String, not an int, so values are returned without numeric checks; an empty or
         * non-numeric string is accepted.
         */
        private String sv_printer_port;

        /**
         * This and the two int fields after it default to 0. They are not computed from any list
         * here; they hold only what a caller sets.
         */
        private int tastetotal;

        private int cateringtotal;

        private int spestotal;


        private boolean combination_type;

        private String sv_product_brand;

        private boolean sv_has_iemino;

        /**
         * sv_has_iemino, sv_iemi_no, sv_is_imeigood and imeis are separate fields. No code here
         * derives one from another or checks that the flags agree with the strings.
         */
        private String sv_iemi_no;

        private boolean sv_is_imeigood;

        private String imeis;

        private String sv_groupjson;


        private int sv_product_type;

        private int sv_spec_masterid;

        private boolean sv_spec_ischild;

        private boolean sv_is_newspec;
        /**
         * Reference to a nested SetupBean, null until setSetup runs. Reading any setup value
         * through getSetup needs a null check first.
         */
        private SetupBean setup;

        private boolean sv_is_active;

        private String sv_master_spec;

        private String sv_master_validspec;

        private String materialProductList;

        private String combination_new;

        private String storeStockProductDetailList;

        private String percentagelist;

        private boolean is_Share;

        private String sv_productionplace;

        private int sv_guaranteeperiod;

        private String  mp_list;

        private String  sv_p_status_name;

        private String  sv_syn_userids;

        private int  sv_move_sort;

        private int sv_product_business_extend_id;

        /**
         * Null until a list is set. The list is stored and returned by reference, and serializing
         * this item writes its SvPImagesListBean elements along with it.
         */
        private List<SvPImagesListBean> sv_p_imagesList;

        private String user_name;

        private String sv_created_date;

        private String sv_created_by;

        private String sv_modify_date;

        private String sv_modify_by;

        private String sv_remark;

        /**
         * These five member-price slots are distinct double fields rather than an array or list.
         * Each has its own getter and setter, and each defaults to 0.0 independently.
         */
        private double sv_p_memberprice1;

        private double sv_p_memberprice2;

        private double sv_p_memberprice3;

        private double sv_p_memberprice4;

        private double sv_p_memberprice5;

        /**
         * The five trade-price slots follow the same pattern: five separate doubles, each starting
         * at 0.0.
         */
        private double sv_p_tradeprice1;

        private double sv_p_tradeprice2;

        private double sv_p_tradeprice3;

        private double sv_p_tradeprice4;

        private double sv_p_tradeprice5;

        private double sv_last_purchaseprice;

        private double sv_product_cost_pricea;

        private double sv_initial_stock;

        private String  sv_operator_id;

        private String sv_operator_name;



        private String sv_dis_startdate;

        private String sv_dis_enddate;


        /**
         * A double like the other quantity-style fields, so fractional counts such as 0.5 are
         * kept.
         */
        private double sv_select_count;

        private String sv_select_date;

        private double sv_select_remaining;

        private boolean sv_is_select;

        private int sv_product_extend_id;

        private String sv_qr_code_image_path;


        /**
         * Its getters and setters sit before the rest of the accessors, which changes nothing:
         * Java member order in the source has no effect on behavior.
         */
        public double getSv_select_count() {
            return sv_select_count;
        }

        public void setSv_select_count(double sv_select_count) {
            this.sv_select_count = sv_select_count;
        }

        public String getSv_select_date() {
            return sv_select_date;
        }

        public void setSv_select_date(String sv_select_date) {
            this.sv_select_date = sv_select_date;
        }

        public double getSv_select_remaining() {
            return sv_select_remaining;
        }

        public void setSv_select_remaining(double sv_select_remaining) {
            this.sv_select_remaining = sv_select_remaining;
        }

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

        public String getSv_qr_code_image_path() {
            return sv_qr_code_image_path;
        }

        public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
            this.sv_qr_code_image_path = sv_qr_code_image_path;
        }

        /**
         * Declared after several methods, which is legal Java. The field still belongs to every
         * ValuesBean instance and defaults to null.
         */
        private String  sv_product_attr_data;

        /**
         * An int rather than a boolean, so any integer is accepted. 0 is the default when the
         * setter is never called.
         */
        private int sv_is_combination;

        public String getSv_product_attr_data() {
            return sv_product_attr_data;
        }

        public void setSv_product_attr_data(String sv_product_attr_data) {
            this.sv_product_attr_data = sv_product_attr_data;
        }

        public int getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(int sv_is_combination) {
            this.sv_is_combination = sv_is_combination;
        }

        /**
         * Returns the String field combination only. It does not consult combination_type,
         * combination_new or sv_is_combination.
         */
        public String getCombination() {
            return combination;
        }

        public void setCombination(String combination) {
            this.combination = combination;
        }

        public String getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(String more_barcode) {
            this.more_barcode = more_barcode;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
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

        public String getSv_us_name() {
            return sv_us_name;
        }

        public void setSv_us_name(String sv_us_name) {
            this.sv_us_name = sv_us_name;
        }

        public String getConsumeusername() {
            return consumeusername;
        }

        public void setConsumeusername(String consumeusername) {
            this.consumeusername = consumeusername;
        }

        public String getMemberuserid() {
            return memberuserid;
        }

        public void setMemberuserid(String memberuserid) {
            this.memberuserid = memberuserid;
        }

        public String getMemberuserName() {
            return memberuserName;
        }

        public void setMemberuserName(String memberuserName) {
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

        public String getSv_cheprod_datenum() {
            return sv_cheprod_datenum;
        }

        public void setSv_cheprod_datenum(String sv_cheprod_datenum) {
            this.sv_cheprod_datenum = sv_cheprod_datenum;
        }

        public String getSv_cheprod_datetime() {
            return sv_cheprod_datetime;
        }

        public void setSv_cheprod_datetime(String sv_cheprod_datetime) {
            this.sv_cheprod_datetime = sv_cheprod_datetime;
        }

        public String getSv_cheprod_operator() {
            return sv_cheprod_operator;
        }

        public void setSv_cheprod_operator(String sv_cheprod_operator) {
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

        public String getSv_move_p_name() {
            return sv_move_p_name;
        }

        public void setSv_move_p_name(String sv_move_p_name) {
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

        public String getSv_move_p_details() {
            return sv_move_p_details;
        }

        public void setSv_move_p_details(String sv_move_p_details) {
            this.sv_move_p_details = sv_move_p_details;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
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



        public String getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(String customFieldList) {
            this.customFieldList = customFieldList;
        }

        public String getAttributedetail_id() {
            return attributedetail_id;
        }

        public void setAttributedetail_id(String attributedetail_id) {
            this.attributedetail_id = attributedetail_id;
        }

        public String getProductMoreSpecs() {
            return productMoreSpecs;
        }

        public void setProductMoreSpecs(String productMoreSpecs) {
            this.productMoreSpecs = productMoreSpecs;
        }

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        public String getDeleteRelation_id() {
            return deleteRelation_id;
        }

        public void setDeleteRelation_id(String deleteRelation_id) {
            this.deleteRelation_id = deleteRelation_id;
        }

        public String getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(String productCustomdDetailList) {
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

        public String getSv_p_isn() {
            return sv_p_isn;
        }

        public void setSv_p_isn(String sv_p_isn) {
            this.sv_p_isn = sv_p_isn;
        }

        public String getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(String sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public String getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(String sv_p_commissiontype) {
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

        public String getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(String sv_printer_port) {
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

        public String getImeis() {
            return imeis;
        }

        public void setImeis(String imeis) {
            this.imeis = imeis;
        }

        public String getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(String sv_groupjson) {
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

        public String getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(String sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        public String getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(String sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        public String getMaterialProductList() {
            return materialProductList;
        }

        public void setMaterialProductList(String materialProductList) {
            this.materialProductList = materialProductList;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        /**
         * Returns the shared SetupBean instance, so calling its setters changes the values every
         * holder of this ValuesBean sees.
         */
        public SetupBean getSetup() {
            return setup;
        }

        /**
         * Stores the given reference without copying. Two ValuesBean items given the same
         * SetupBean share its state.
         */
        public void setSetup(SetupBean setup) {
            this.setup = setup;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
        }

        public String getStoreStockProductDetailList() {
            return storeStockProductDetailList;
        }

        public void setStoreStockProductDetailList(String storeStockProductDetailList) {
            this.storeStockProductDetailList = storeStockProductDetailList;
        }

        public String getPercentagelist() {
            return percentagelist;
        }

        public void setPercentagelist(String percentagelist) {
            this.percentagelist = percentagelist;
        }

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

        public String getMp_list() {
            return mp_list;
        }

        public void setMp_list(String mp_list) {
            this.mp_list = mp_list;
        }

        public String getSv_p_status_name() {
            return sv_p_status_name;
        }

        public void setSv_p_status_name(String sv_p_status_name) {
            this.sv_p_status_name = sv_p_status_name;
        }

        public String getSv_syn_userids() {
            return sv_syn_userids;
        }

        public void setSv_syn_userids(String sv_syn_userids) {
            this.sv_syn_userids = sv_syn_userids;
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

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSv_created_date() {
            return sv_created_date;
        }

        public void setSv_created_date(String sv_created_date) {
            this.sv_created_date = sv_created_date;
        }

        public String getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(String sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public String getSv_modify_date() {
            return sv_modify_date;
        }

        public void setSv_modify_date(String sv_modify_date) {
            this.sv_modify_date = sv_modify_date;
        }

        public String getSv_modify_by() {
            return sv_modify_by;
        }

        public void setSv_modify_by(String sv_modify_by) {
            this.sv_modify_by = sv_modify_by;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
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

        public double getSv_initial_stock() {
            return sv_initial_stock;
        }

        public void setSv_initial_stock(double sv_initial_stock) {
            this.sv_initial_stock = sv_initial_stock;
        }

        public String getSv_operator_id() {
            return sv_operator_id;
        }

        public void setSv_operator_id(String sv_operator_id) {
            this.sv_operator_id = sv_operator_id;
        }

        public String getSv_operator_name() {
            return sv_operator_name;
        }

        public void setSv_operator_name(String sv_operator_name) {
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
         * Returns the stored image list directly. It is null if nothing was set, and changes made
         * through the returned list affect this item.
         */
        public List<SvPImagesListBean> getSv_p_imagesList() {
            return sv_p_imagesList;
        }

        public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
            this.sv_p_imagesList = sv_p_imagesList;
        }

        /**
         * Static nested class holding configuration-style flags and numbers for one ValuesBean. It
         * has no back reference to its owner, and its boolean fields all start false.
         */
        public static class SetupBean implements Serializable {
            private boolean is_cashierhide;

            /**
             * A double value paired with the int project_config_type below. The two are stored
             * independently, and nothing checks them against each other.
             */
            private double project_config_value;

            private int project_config_type;

            private boolean is_material_product;

            private boolean is_no_wholediscount;

            private boolean sv_is_monthly_performance;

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
         * Static nested element type for sv_p_imagesList, holding one String and one boolean per
         * entry.
         */
        public static class SvPImagesListBean implements Serializable {
            private String code;

            /**
             * A per-entry flag. Nothing in this class limits how many entries in a list have it
             * set to true.
             */
            private boolean isdefault;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Derives the property isdefault: is is removed and the first letter of Isdefault is
             * lowercased, matching the field name.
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
