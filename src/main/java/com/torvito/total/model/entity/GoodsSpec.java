/*
 * Holds a tree of mutable, serializable value objects. State enters and leaves only through paired
 * accessors: every method in these classes either returns one field or assigns one field, with no
 * validation, conversion or computation. The outer object carries scalar flags, codes and
 * identifiers plus one nested ValuesBean. ValuesBean in turn holds many scalar fields, one
 * SetupBean and several lists whose elements are further static nested classes, and two of those
 * element classes nest their own group and attribute classes. No call order is required: unset
 * references stay null and unset primitives stay 0 or false.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor is the only way to create an
 * instance, and every field starts at its Java default. No serialVersionUID is declared either, so
 * Java serialization computes one from the class's structure. Adding, removing or retyping a field
 * changes that value, and streams written with the old shape then fail to deserialize with
 * InvalidClassException.
 */
public class GoodsSpec implements Serializable {

    /**
     * Held as an int, while errorCode beside it is a String. An unset value reads 0, so a reader
     * cannot tell whether it was never assigned or was explicitly set to 0.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are two separate flags. Neither setter touches the other, so they can
     * hold any of the four true/false combinations, and both start false.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Stored exactly as given to the setter; no date parsing or format check happens anywhere in
     * this class.
     */
    private String msgTime;
    /**
     * The only link from the outer object into the nested tree. It stays null until setValues is
     * called, so a chain such as getValues().getSv_p_name() throws NullPointerException on a fresh
     * instance.
     */
    private ValuesBean values;
    private String result;
    private String software_versionid;
    /**
     * Default false; there is no tri-state, so "not sent" and "false" look the same to readers.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A plain int, limited to 2147483647 and defaulting to 0, unlike several other identifiers in
     * this file that are Strings.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    /**
     * Independent of the user_id fields in ValuesBean and in the spec classes; setting this one
     * leaves those unchanged, and the code never checks that they agree.
     */
    private String user_id;
    private boolean show_store_cashmoney;

    /**
     * Accessor names map to property names by dropping get, set or is and lowering the first
     * letter. For example, getErrmsg gives errmsg, which matches the field, so a rename on either
     * side breaks that pairing for any code that matches accessors to fields by name.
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

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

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

    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * Worked example of the boolean naming rule: isIs_firstlogin drops the leading "is" to give
     * Is_firstlogin. Only the first of its two leading letters is a capital, so it is lowered,
     * giving is_firstlogin, which is exactly the field name.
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

    /**
     * By the same rule, isIs_SalesclerkLogin becomes is_SalesclerkLogin; only the first letter is
     * lowered, so the inner capital S survives and still matches the field.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    /**
     * Stores any int without a range check; negative values and 0 are accepted as given.
     */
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

    /**
     * Being static, this class holds no hidden reference to a GoodsSpec and is created with new
     * GoodsSpec.ValuesBean(). One instance can be shared by several outer objects through
     * setValues, and a change made through one owner is then seen by all of them. When the outer
     * object is serialized, this instance and every non-null object reachable from it are written
     * too, so each of them must be serializable or NotSerializableException is thrown.
     */
    public static class ValuesBean implements Serializable {

        /**
         * The only long in the file. Values beyond the int range, such as 3000000000, fit here,
         * but narrowing with (int) wraps that value to -1294967296, so keep it as long wherever it
         * is copied.
         */
        private long product_id;
        private int producttype_id;
        private String sv_p_name;
        private int productcategory_id;
        private int productsubcategory_id;
        /**
         * The unit, original, distribution and purchase prices are binary doubles, so arithmetic
         * on them rounds. For example, 0.1 + 0.2 evaluates to 0.30000000000000004, and comparing
         * summed prices with == can fail.
         */
        private double sv_p_unitprice;
        private double sv_p_originalprice;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        /**
         * A double, so fractional amounts such as 2.5 are kept rather than truncated. Like the
         * other primitives here, an unset value reads 0.0.
         */
        private double sv_p_storage;
        private String sv_p_specs;
        private String sv_p_adddate;
        private String sv_p_remark;
        private String sv_p_images;
        /**
         * An int, although sv_p_mindiscount further down is a double. A caller holding 8.5 must
         * cast it to store it, and (int) 8.5 truncates to 8.
         */
        private int sv_p_discount;
        /**
         * A separate copy from GoodsSpec.user_id; the two are never synchronized by this code.
         */
        private String user_id;
        private String sv_us_name;
        private String consumeusername;
        private String memberuserid;
        private String memberuserName;
        private boolean sv_p_isonlypoint;
        /**
         * Any int is accepted; nothing here restricts the value to a known set, and an unset field
         * reads 0.
         */
        private int sv_p_status;
        private String sv_p_unit;
        private String sv_pc_name;
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        /**
         * Independent of the numbered sv_p_memberprice1 to sv_p_memberprice5 fields below; setting
         * one never updates the others.
         */
        private double sv_p_memberprice;
        private String sv_cheprod_datenum;
        private String sv_cheprod_datetime;
        private String sv_cheprod_operator;
        private String sv_p_images2;
        /**
         * sv_whether_show and sv_is_recommend are unrelated flags, both false until set.
         */
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private String sv_move_p_name;
        private double sv_move_p_unitprice;
        private double sv_move_freight;
        private String sv_move_p_details;
        private String sv_p_barcode;
        /**
         * Stored rather than derived. Nothing in this class computes product_price from
         * sv_p_unitprice or any other field, so the two can differ.
         */
        private double product_price;
        private String sv_pt_name;
        private String sv_psc_name;
        private String sv_p_expirationdate;
        /**
         * Though the name suggests a list, the field is a single String; any structure inside it
         * is left to callers, because this class does no parsing.
         */
        private String customFieldList;
        private String attributedetail_id;
        /**
         * Null until assigned. The getter returns this same List object, not a copy, so adding or
         * removing elements through it changes this bean's state.
         */
        private List<productMoreSpecsBean> productMoreSpecs;
        /**
         * Nothing ties this flag to productMoreSpecs. It can be true with a null or empty list, or
         * false with elements present, because neither setter checks the other.
         */
        private boolean sv_is_morespecs;
        private String deleteRelation_id;
        /**
         * sv_modification_date and sv_modified_by are distinct from sv_modify_date and
         * sv_modify_by further down. Four separate fields exist, and no setter copies between
         * them.
         */
        private String sv_modification_date;
        private String sv_modified_by;
        private double sv_p_total_weight;
        /**
         * An unchecked int; any value, including negatives, is stored as given.
         */
        private int sv_pricing_method;
        private String sv_mnemonic_code;
        private String sv_p_artno;
        private String sv_p_isn;
        /**
         * The ratio is a String while sv_p_commissiontype is an int, so numeric use needs
         * something like Double.parseDouble, which throws NumberFormatException on text that is
         * not a number.
         */
        private String sv_p_commissionratio;
        private int sv_p_commissiontype;
        private int sv_parent_id;
        private double sv_packing_charges;
        /**
         * sv_printer_id is an int, while sv_printer_ip and sv_printer_port are Strings. The port
         * is not checked to be numeric or within any range.
         */
        private int sv_printer_id;
        private boolean sv_product_main;
        private String sv_product_integral;
        private String sv_printer_ip;
        private String sv_printer_port;
        /**
         * tastetotal, cateringtotal and spestotal are plain stored doubles; no method sums
         * anything into them.
         */
        private double tastetotal;
        private double cateringtotal;
        private double spestotal;
        /**
         * One of four unrelated combination-style fields: this boolean, the String
         * combination_new, the int sv_is_combination and the String combination. Each is set
         * independently, and the code never reconciles them.
         */
        private boolean combination_type;
        private String sv_product_brand;
        /**
         * sv_has_iemino, sv_iemi_no and sv_is_imeigood are three independent fields; setting the
         * String does not change either flag.
         */
        private boolean sv_has_iemino;
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        /**
         * A single String; the class never parses or checks its contents.
         */
        private String sv_groupjson;
        private int sv_product_type;
        /**
         * sv_spec_masterid, sv_spec_ischild, sv_is_newspec and sv_master_spec are separate fields
         * with no enforced relation between them.
         */
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private boolean sv_is_newspec;
        private String sv_master_spec;
        private String materialProductList;
        /**
         * A boolean here, while productMoreSpecsBean.sv_is_active is a String, so copying between
         * them needs an explicit conversion.
         */
        private boolean sv_is_active;
        /**
         * Null until setSetup is called; readers of getSetup() must handle null before reading its
         * flags.
         */
        private SetupBean setup;
        private String combination_new;
        private String storeStockProductDetailList;
        private String percentagelist;
        private boolean is_Share;
        private String sv_productionplace;
        /**
         * An int that defaults to 0, so an unset field reads the same as an explicit zero.
         */
        private int sv_guaranteeperiod;
        private int sv_move_sort;
        private int sv_product_business_extend_id;
        private String sv_created_date;
        private String sv_created_by;
        private String sv_modify_date;
        private String sv_modify_by;
        private String sv_remark;
        /**
         * Five member prices and five trade prices are ten separate fields rather than an array. A
         * caller picking tier n must map it to a getter itself; for example, n = 3 selects
         * getSv_p_memberprice3, and there is no bounds check.
         */
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private double sv_last_purchaseprice;
        private double sv_product_cost_pricea;
        /**
         * A double, so fractional amounts are kept, and the default is 0.0.
         */
        private double sv_initial_stock;
        /**
         * Null until set. Elements are SvPImagesListBean instances, and the getter exposes the
         * live list.
         */
        private List<SvPImagesListBean> sv_p_imagesList;
        private List<ProductCustomdDetailListBean> productCustomdDetailList;
        /**
         * This list and sv_cur_spec use different element classes with the same fields. An element
         * from one cannot be added to the other; its values must be copied across field by field.
         */
        private List<SvMasterValidspecBean> sv_master_validspec;
        private List<SvCurSpecBeanX> sv_cur_spec;
        /**
         * sv_select_count, sv_select_date, sv_select_remaining and sv_is_select are stored
         * independently. sv_select_remaining is not computed from sv_select_count, so the two can
         * disagree.
         */
        private int sv_select_count;

        private String sv_select_date;

        private int sv_select_remaining;

        private boolean sv_is_select;


        /**
         * Unrelated to sv_product_business_extend_id above; each int is set on its own.
         */
        private int sv_product_extend_id;

        private String sv_qr_code_image_path;

        private String sv_product_attr_data;

        /**
         * An int, unlike the boolean combination_type, so any integer is accepted here.
         */
        private int sv_is_combination;

        private String combination;

        /**
         * A single String alongside sv_p_barcode; the class never splits or checks it.
         */
        private String more_barcode;

        /**
         * The accessors for these later fields come first, but the order of members in a Java
         * class has no effect on behavior.
         */
        public int getSv_select_count() {
            return sv_select_count;
        }

        public void setSv_select_count(int sv_select_count) {
            this.sv_select_count = sv_select_count;
        }

        public String getSv_select_date() {
            return sv_select_date;
        }

        public void setSv_select_date(String sv_select_date) {
            this.sv_select_date = sv_select_date;
        }

        public int getSv_select_remaining() {
            return sv_select_remaining;
        }

        public void setSv_select_remaining(int sv_select_remaining) {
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

        /**
         * Returns the long directly; assigning the result to an int needs a cast, which wraps
         * values above 2147483647.
         */
        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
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

        public int getSv_p_discount() {
            return sv_p_discount;
        }

        /**
         * Accepts only an int, so callers holding a fractional discount must round or truncate
         * before calling.
         */
        public void setSv_p_discount(int sv_p_discount) {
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

        /**
         * Returns the stored reference, which may be null; callers that iterate it must check for
         * null first.
         */
        public List<productMoreSpecsBean> getProductMoreSpecs() {
            return productMoreSpecs;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes the caller makes to that
         * list show up here. For serialization, the concrete list must itself be serializable, as
         * ArrayList is.
         */
        public void setProductMoreSpecs(List<productMoreSpecsBean> productMoreSpecs) {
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

        public double getTastetotal() {
            return tastetotal;
        }

        public void setTastetotal(double tastetotal) {
            this.tastetotal = tastetotal;
        }

        public double getCateringtotal() {
            return cateringtotal;
        }

        public void setCateringtotal(double cateringtotal) {
            this.cateringtotal = cateringtotal;
        }

        public double getSpestotal() {
            return spestotal;
        }

        public void setSpestotal(double spestotal) {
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
         * May return null when setSetup has never been called.
         */
        public SetupBean getSetup() {
            return setup;
        }

        /**
         * Stores the reference; the same SetupBean can be attached to several ValuesBean instances
         * at once.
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

        /**
         * Returns the live list or null, and the element order is whatever the setter received.
         */
        public List<SvPImagesListBean> getSv_p_imagesList() {
            return sv_p_imagesList;
        }

        public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
            this.sv_p_imagesList = sv_p_imagesList;
        }

        public List<ProductCustomdDetailListBean> getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(List<ProductCustomdDetailListBean> productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        public List<SvMasterValidspecBean> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBean> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        /**
         * Returns the live SvCurSpecBeanX list or null; no filtering by the elements' effective
         * flag happens here.
         */
        public List<SvCurSpecBeanX> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBeanX> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        /**
         * The class name starts with a lowercase letter but is used as it stands. All eleven
         * fields are Strings, including those holding ids, dates and the active flag, so numeric
         * or boolean use needs explicit parsing.
         */
        public static class productMoreSpecsBean implements Serializable {

            private String sv_relation_id;
            /**
             * A String, while ValuesBean.product_id is a long. Matching them needs Long.parseLong,
             * which turns "123" into 123L and throws NumberFormatException on null or non-digit
             * text.
             */
            private String sv_product_id;
            private String sv_attributedetail_id;
            private String sv_created_by;
            private String sv_creation_date;
            private String sv_modified_by;
            private String sv_modification_date;
            /**
             * A String here. Boolean.parseBoolean returns true only for "true" in any letter case,
             * so "1" or "yes" would read as false.
             */
            private String sv_is_active;
            private String sv_remark;
            private String sv_productattributename;
            private String sv_productconfigid;

            public String getSv_relation_id() {
                return sv_relation_id;
            }

            public void setSv_relation_id(String sv_relation_id) {
                this.sv_relation_id = sv_relation_id;
            }

            public String getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(String sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public String getSv_attributedetail_id() {
                return sv_attributedetail_id;
            }

            public void setSv_attributedetail_id(String sv_attributedetail_id) {
                this.sv_attributedetail_id = sv_attributedetail_id;
            }

            public String getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(String sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(String sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public String getSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(String sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_productattributename() {
                return sv_productattributename;
            }

            public void setSv_productattributename(String sv_productattributename) {
                this.sv_productattributename = sv_productattributename;
            }

            public String getSv_productconfigid() {
                return sv_productconfigid;
            }

            public void setSv_productconfigid(String sv_productconfigid) {
                this.sv_productconfigid = sv_productconfigid;
            }


        }

        /**
         * Four boolean fields and two int fields, all defaulting to false or 0 until set. No
         * method relates them to each other.
         */
        public static class SetupBean implements Serializable {

            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            private boolean is_material_product;
            /**
             * project_config_type and project_config_value are stored separately; nothing checks
             * that a value is set whenever a type is.
             */
            private int project_config_type;
            private int project_config_value;
            private boolean sv_is_monthly_performance;

            /**
             * By the naming rule, isIs_no_wholediscount maps to the property is_no_wholediscount,
             * matching the field.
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

            public int getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(int project_config_value) {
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
         * Nothing in this class or in ValuesBean limits how many elements in sv_p_imagesList have
         * isdefault set. A caller picking the default image must handle lists with zero or several
         * flagged elements.
         */
        public static class SvPImagesListBean implements Serializable {

            /**
             * A plain String, stored and returned as given.
             */
            private String code;
            private boolean isdefault;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isIsdefault() {
                return isdefault;
            }

            public void setIsdefault(boolean isdefault) {
                this.isdefault = isdefault;
            }
        }

        /**
         * Has the same fields and accessors as SvMasterValidspecBean below but is a distinct type,
         * with its own nested GrouplistBean and AttrilistBeanXX. Neither class can be cast to the
         * other.
         */
        public static class SvCurSpecBeanX implements Serializable {

            private String attri_group;
            private boolean effective;
            /**
             * An int, so comparisons are numeric and 9 orders before 10; compare this with the
             * String sort in GrouplistBean.
             */
            private int sort;
            /**
             * An int, while GrouplistBean.spec_id is a String, so linking a group to this spec
             * needs a conversion such as Integer.parseInt("12") == 12.
             */
            private int spec_id;
            private String spec_name;
            private String user_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private String sv_remark;
            /**
             * grouplist and attrilist are both null until set, and the getters hand back the
             * stored lists themselves.
             */
            private List<GrouplistBean> grouplist;
            private List<AttrilistBeanXX> attrilist;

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

            /**
             * Declared between methods, but that position has no effect: it is an ordinary
             * instance field that defaults to 0.
             */
            private int industrytype_id;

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


            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            /**
             * Returns the live list or null; callers must not assume it is non-empty.
             */
            public List<GrouplistBean> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBean> grouplist) {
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

            public List<AttrilistBeanXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Holds attri_id, sort and spec_id as Strings, whereas AttrilistBeanXX holds the same
             * three names as ints. Copying values between the two needs explicit parsing in one
             * direction and formatting in the other.
             */
            public static class GrouplistBean implements Serializable{

                private String attri_code;
                private String attri_group;
                private String attri_id;
                private String attri_name;
                private String attri_user_id;
                private boolean effective;
                private boolean is_custom;
                private boolean is_default;
                /**
                 * A String that is stored as given; nothing checks that it names an existing spec.
                 */
                private String parent_apec_id;
                /**
                 * A String, so String.compareTo orders "10" before "9". Numeric ordering needs
                 * Integer.parseInt first, which throws on null or non-digit text.
                 */
                private String sort;
                private String spec_id;
                private String sv_remark;

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public String getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(String attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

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

                public String getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(String parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Returns the String sort value; see the ordering note on the field.
                 */
                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                /**
                 * Returns a String, so comparing it with the int spec_id of the enclosing spec
                 * needs a conversion.
                 */
                public String getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(String spec_id) {
                    this.spec_id = spec_id;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }
            }

            /**
             * Has the same fields as AttrilistBeanX but is a separate class, so instances cannot
             * be moved into the other spec class's attribute list without copying.
             */
            public static class AttrilistBeanXX implements Serializable{

                private String attri_code;
                private String attri_group;
                /**
                 * An int that defaults to 0, which cannot be told apart from an explicit id of 0.
                 */
                private int attri_id;
                private String attri_name;
                private boolean effective;
                private boolean is_custom;
                private boolean is_default;
                private int spec_id;
                private String sv_remark;
                /**
                 * A single String, stored and returned unchanged.
                 */
                private String images_info;
                /**
                 * An int, so sorting attributes by it orders 2 before 10, unlike the String sort
                 * field in GrouplistBean.
                 */
                private int sort;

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

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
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

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                /**
                 * is_default is kept per element; nothing ensures that only one attribute in a
                 * list is the default.
                 */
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
            }
        }

        /**
         * Mirrors SvCurSpecBeanX field for field, with its own GrouplistBean and AttrilistBeanX. A
         * change to one class's fields is not reflected in the other.
         */
        public static class SvMasterValidspecBean implements Serializable {

            private String attri_group;
            private boolean effective;
            private int sort;
            /**
             * An int, while this class's GrouplistBean keeps spec_id as a String.
             */
            private int spec_id;
            private String spec_name;
            private String user_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private String sv_remark;
            /**
             * Both lists are null until set, and the getters return the stored references
             * unchanged.
             */
            private List<GrouplistBean> grouplist;
            private List<AttrilistBeanX> attrilist;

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

            /**
             * Its position among the methods does not matter; it defaults to 0 like any other int
             * field.
             */
            private int industrytype_id;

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


            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            /**
             * Returns the live list or null.
             */
            public List<GrouplistBean> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBean> grouplist) {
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

            public List<AttrilistBeanX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * Shares its simple name with SvCurSpecBeanX.GrouplistBean but is a different type.
             * Code that uses both must refer to them by their enclosing class, for example
             * SvMasterValidspecBean.GrouplistBean.
             */
            public static class GrouplistBean implements Serializable {

                private String attri_code;
                private String attri_group;
                /**
                 * A String id, unlike the int attri_id in AttrilistBeanX, so joining groups to
                 * attributes needs parsing.
                 */
                private String attri_id;
                private String attri_name;
                private String attri_user_id;
                private boolean effective;
                private boolean is_custom;
                private boolean is_default;
                private String parent_apec_id;
                /**
                 * Sorting by this String orders "10" before "9", so numeric order needs
                 * Integer.parseInt first.
                 */
                private String sort;
                private String spec_id;
                private String sv_remark;

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public String getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(String attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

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

                public String getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(String parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(String spec_id) {
                    this.spec_id = spec_id;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }
            }

            /**
             * Has the same field set as AttrilistBeanXX but is an independent type, and its three
             * int fields default to 0.
             */
            public static class AttrilistBeanX implements Serializable {

                private String attri_code;
                private String attri_group;
                /**
                 * An int, so joining it to GrouplistBean.attri_id needs Integer.toString or
                 * Integer.parseInt.
                 */
                private int attri_id;
                private String attri_name;
                private boolean effective;
                private boolean is_custom;
                private boolean is_default;
                private int spec_id;
                private String sv_remark;
                private String images_info;
                /**
                 * An int sort key, ordered numerically, for example 3 before 12.
                 */
                private int sort;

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

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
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

                /**
                 * Stores the String exactly as given; no format check is done.
                 */
                public void setImages_info(String images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                /**
                 * Any int is accepted, including negatives and duplicates, so two attributes can
                 * share the same sort value.
                 */
                public void setSort(int sort) {
                    this.sort = sort;
                }
            }
        }
    }
}
