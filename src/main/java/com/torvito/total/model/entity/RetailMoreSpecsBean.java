/*
 * Mutable data holders with no behaviour beyond plain get and set. The outer class carries status
 * flags, identifiers and one list of ValuesBean items. Each item nests a SetupBean, image entries,
 * a list of ProductCustomdDetailListBean records and two lists of spec definitions that branch
 * into groups and attribute entries. Values enter through setters and leave through getters, which
 * store and return the same references with no copying, checking or derived values. Until set,
 * numeric fields read 0, booleans false, and object and list fields null, so a reader must
 * null-check before chaining calls or iterating.
 */
package com.torvito.total.model.entity;

import java.util.List;

//商品选择多规格页
public class RetailMoreSpecsBean {

    /**
     * approve, errorCode, result, orderInfo and the other Object-typed fields carry no static
     * type. Their getters hand back whatever object was stored, so callers must test with
     * instanceof before casting and compare with equals rather than ==. They should expect null
     * until the matching setter runs.
     */
    private Object approve;
    /**
     * errmsg holds a number, not message text. As a primitive it reads 0 before any setter call,
     * so getErrmsg cannot tell an unset code from an explicit 0. A caller needing that distinction
     * has to track it outside this bean.
     */
    private int errmsg;
    private Object errorCode;
    /**
     * The two login flags are primitive booleans that start false. Under the JavaBeans naming
     * rule, the getter isIs_firstlogin loses its leading is and the next letter is lowercased,
     * giving the property is_firstlogin, which matches the field. Renaming only the field or only
     * the accessor breaks that match for any tool that works through bean properties.
     */
    private boolean is_SalesclerkLogin;
    private boolean is_firstlogin;
    /**
     * jwtcreated is an int, so it holds at most 2147483647. A larger number has to be narrowed by
     * the caller before setJwtcreated accepts it; no conversion or range check happens here.
     */
    private int jwtcreated;
    private Object lpayorderid;
    /**
     * msgTime is kept as raw text. Nothing here parses or validates it, so code that needs it as a
     * time must parse it itself and handle a null or malformed value.
     */
    private String msgTime;
    private Object operatingPlatform;
    private Object orderInfo;
    private Object order_number;
    /**
     * order_operator is a String while sv_employee_name below is an Object. The two are stored
     * independently and nothing copies one into the other.
     */
    private String order_operator;
    private Object result;
    /**
     * show_store_cashmoney starts false and is only stored; no method in this class reads it to
     * change any other value.
     */
    private boolean show_store_cashmoney;
    private Object software_versionid;
    /**
     * sp_salesclerkid and sv_d_user_id are ints that read 0 when unset. A caller using 0 to mean
     * no id relies on that default, because no separate presence flag exists.
     */
    private int sp_salesclerkid;
    /**
     * succeed and succeeMsg are independent flags, and setting one leaves the other unchanged. A
     * caller checking an outcome must choose which one to test; both read false until set.
     */
    private boolean succeeMsg;
    private boolean succeed;
    private Object sv_app_version;
    private int sv_d_user_id;
    private Object sv_employee_name;
    private Object systemName;
    /**
     * user_id is text while sv_d_user_id is an int, so comparing them needs an explicit
     * conversion. Integer.parseInt("42") gives 42, but parseInt on a non-numeric or null user_id
     * throws. String.valueOf applied to the int side avoids that throw.
     */
    private String user_id;
    /**
     * values holds the item records and is null until setValues runs. getValues returns the stored
     * list itself, so adding to or removing from the returned list changes this bean's contents
     * directly.
     */
    private List<ValuesBean> values;

    public int getErrmsg() {
        return errmsg;
    }

    /**
     * Any int is accepted, including negatives. No mapping from code to message exists in this
     * class, so the meaning of a given number is decided by whoever reads it.
     */
    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    /**
     * Accepts any object or null. getErrorCode returns the same reference, so if a mutable object
     * is stored here and later changed by its owner, the change shows through the bean.
     */
    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSucceed() {
        return succeed;
    }

    /**
     * Writes only succeed. succeeMsg, errmsg and errorCode keep their earlier values, so a caller
     * reusing one bean for several results must reset those itself.
     */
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

    /**
     * Returns the stored Object with no type. A caller that casts it unchecked to the wrong class
     * gets a ClassCastException at that cast, not here.
     */
    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Object orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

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

    public Object getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(Object lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public Object getApprove() {
        return approve;
    }

    public void setApprove(Object approve) {
        this.approve = approve;
    }

    /**
     * The nested item, detail and spec classes each declare their own user_id. This one belongs to
     * the outer record only and is never copied down into the items by any code in this class.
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

    public Object getOrder_number() {
        return order_number;
    }

    public void setOrder_number(Object order_number) {
        this.order_number = order_number;
    }

    public Object getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(Object operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public Object getSystemName() {
        return systemName;
    }

    public void setSystemName(Object systemName) {
        this.systemName = systemName;
    }

    public Object getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(Object sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public Object getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(Object sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    /**
     * Returns the stored int unchanged. Any arithmetic a caller does on it, such as adding an
     * offset, can wrap past 2147483647 to a negative value, since nothing widens it to long.
     */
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
     * Callers that loop over the result must null-check first. A for-each over getValues() throws
     * NullPointerException when values was never set, while an empty list simply skips the loop
     * body.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the caller's list reference with no copy, so later changes the caller makes to that
     * list show through getValues. Null elements are kept as given, so code walking the list must
     * skip them or it fails on the first one.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * One item record of the outer list. It keeps catalogue, price, stock and spec data side by
     * side with typed children: setup, sv_p_imagesList, productCustomdDetailList,
     * sv_master_validspec and sv_cur_spec. No field is computed from another. Any relation a
     * caller expects, such as a remaining quantity or a default image, has to be kept by whoever
     * fills the bean.
     */
    public static class ValuesBean {

        /**
         * attributedetail_id, productMoreSpecs and deleteRelation_id are untyped. productMoreSpecs
         * is an Object even though the boolean sv_is_morespecs sits beside it, so a true flag with
         * a null productMoreSpecs is a state this class allows.
         */
        private Object attributedetail_id;
        private Object productMoreSpecs;
        private boolean sv_is_morespecs;
        private Object deleteRelation_id;
        /**
         * sv_modification_date and sv_modify_date are two separate text fields, as are
         * sv_modified_by and sv_modify_by. Setting one does not touch its partner, so a reader
         * must pick the one its data source actually fills.
         */
        private String sv_modification_date;
        private Object sv_modified_by;
        /**
         * sv_p_total_weight is a double and can hold fractions, unlike the int sv_p_storage.
         * Multiplying the weight by a stored count widens the int to double for that product.
         */
        private double sv_p_total_weight;
        /**
         * sv_pricing_method is an int with no constants or enum in this class. Any branching on
         * its value lives with the caller, and an unset value reads 0.
         */
        private int sv_pricing_method;
        private String sv_mnemonic_code;
        private String sv_p_artno;
        private Object sv_p_isn;
        /**
         * sv_p_commissionratio is a double and sv_p_commissiontype an int. No method here combines
         * them into an amount, so the arithmetic that applies a ratio belongs to the caller.
         */
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        /**
         * sv_parent_id reads 0 when unset, which a caller cannot tell apart from a real parent id
         * of 0.
         */
        private int sv_parent_id;
        /**
         * sv_packing_charges is a double. Adding it to other double prices carries binary
         * rounding: 0.1 + 0.2 yields 0.30000000000000004. Any total built from these getters needs
         * rounding before it is shown or compared for equality.
         */
        private double sv_packing_charges;
        /**
         * sv_printer_id is an int, but sv_printer_ip and sv_printer_port are untyped Objects. A
         * caller building a connection target from them must null-check both and convert the port
         * to a number itself.
         */
        private int sv_printer_id;
        private boolean sv_product_main;
        private int sv_product_integral;
        private Object sv_printer_ip;
        private Object sv_printer_port;
        /**
         * tastetotal, cateringtotal and spestotal are plain ints that nothing here recomputes. In
         * particular, spestotal is not tied to the size of sv_cur_spec or sv_master_validspec.
         */
        private int tastetotal;
        private int cateringtotal;
        private int spestotal;
        private boolean combination_type;
        private String sv_product_brand;
        /**
         * sv_has_iemino and sv_is_imeigood are separate flags next to the untyped sv_iemi_no and
         * imeis. Nothing here keeps either flag consistent with whether those objects are null.
         */
        private boolean sv_has_iemino;
        private Object sv_iemi_no;
        private boolean sv_is_imeigood;
        private Object imeis;
        /**
         * sv_groupjson is untyped. If it arrives as text, turning it into structured data is the
         * caller's job, since nothing here parses it.
         */
        private Object sv_groupjson;
        private int sv_product_type;
        /**
         * sv_spec_masterid, sv_spec_ischild, sv_is_newspec and sv_master_spec are stored with no
         * cross-checks. A child flag of true together with a master id of 0 is a state this class
         * accepts.
         */
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private boolean sv_is_newspec;
        private Object sv_master_spec;
        private Object materialProductList;
        /**
         * setup holds this item's switches in a SetupBean and is the item's single typed non-list
         * child. A detail record uses the separate SetupBeanX type with the same six fields, so
         * one cannot be assigned to the other without copying each field.
         */
        private SetupBean setup;
        /**
         * product_price and product_id are ints, whereas sv_p_unitprice is a double. Putting a
         * fractional price into product_price requires the caller to narrow it; (int) 12.5 stores
         * 12.
         */
        private int product_price;
        private int product_id;
        private Object combination_new;
        /**
         * storeStockProductDetailList, percentagelist and mp_list are untyped despite list-like
         * names. Callers must check their runtime type and null before iterating.
         */
        private Object storeStockProductDetailList;
        private Object percentagelist;
        /**
         * The accessors for is_Share are isIs_Share and setIs_Share. The JavaBeans rule strips is
         * from isIs_Share to get Is_Share, then lowercases the first letter because the second is
         * lowercase. That gives the property is_Share, matching the field.
         */
        private boolean is_Share;
        private String sv_productionplace;
        private int sv_guaranteeperiod;
        private Object mp_list;
        private Object sv_p_status_name;
        private Object sv_syn_userids;
        /**
         * sv_move_sort and sv_move_order_id are ints stored as given; no list in this class is
         * ordered by sv_move_sort.
         */
        private int sv_move_sort;
        private int sv_move_order_id;
        private int sv_p_source;
        /**
         * sv_effectiev_storage is a second stock count beside sv_p_storage. Neither is computed
         * from the other, so the two can disagree.
         */
        private int sv_effectiev_storage;
        /**
         * sv_production_date is a String here, while ProductCustomdDetailListBean declares the
         * same name as Object. Code copying between the two types must convert, for example with
         * String.valueOf, which turns null into the four-letter text null.
         */
        private String sv_production_date;
        private Object sv_goods_shelves;
        private Object sv_multiunitlist;
        private int sv_product_business_extend_id;
        /**
         * The item's user_id is independent of the outer bean's user_id and of each detail
         * record's user_id; setting one does not change the others.
         */
        private String user_id;
        private Object user_name;
        /**
         * sv_created_date is text and sv_created_by an int, while sv_modify_by is untyped. The
         * audit fields do not share a type, so each needs its own conversion.
         */
        private String sv_created_date;
        private int sv_created_by;
        private String sv_modify_date;
        private Object sv_modify_by;
        private boolean sv_is_active;
        private Object sv_remark;
        /**
         * The five member tiers are separate int fields rather than an array. Code choosing a tier
         * by number must switch over the getters: tier 3 maps to getSv_p_memberprice3. An int
         * cannot hold cents, so a tier price of 9.9 would have to be scaled or truncated before it
         * is set.
         */
        private int sv_p_memberprice1;
        private int sv_p_memberprice2;
        private int sv_p_memberprice3;
        private int sv_p_memberprice4;
        private int sv_p_memberprice5;
        /**
         * The trade tiers follow the same pattern as the member tiers: five numbered int fields
         * and no lookup method. A tier number outside 1 to 5 has no field at all.
         */
        private int sv_p_tradeprice1;
        private int sv_p_tradeprice2;
        private int sv_p_tradeprice3;
        private int sv_p_tradeprice4;
        private int sv_p_tradeprice5;
        /**
         * sv_last_purchaseprice and sv_purchaseprice are doubles, while sv_product_cost_pricea and
         * sv_distributionprice are ints. Comparing cost against purchase price therefore compares
         * an int widened to double with a double.
         */
        private double sv_last_purchaseprice;
        private int sv_product_cost_pricea;
        /**
         * sv_initial_stock is stored alone and is not used here to seed sv_p_storage or any other
         * stock count.
         */
        private int sv_initial_stock;
        private Object sv_operator_id;
        private Object sv_operator_name;
        /**
         * sv_dis_startdate and sv_dis_enddate are text. String.compareTo orders them character by
         * character, not by time, so range checks must parse them first. Nothing here checks that
         * the start comes before the end.
         */
        private String sv_dis_startdate;
        private String sv_dis_enddate;
        /**
         * ext_minwarningstock and ext_maxwarningstock are independent ints, and nothing ensures
         * the minimum is at most the maximum. Both read 0 when unset.
         */
        private int ext_minwarningstock;
        private int ext_maxwarningstock;
        /**
         * The three sv_assemble_ ints are stored with no cross-check, so a buy number above the
         * limit is accepted.
         */
        private int sv_assemble_limit_buynum;
        private int sv_assemble_cdetail_astorage;
        private int sv_assemble_cdetail_buynum;
        /**
         * sv_brand_id and sv_brand_name sit beside the separate text sv_product_brand. The three
         * are set separately and need not agree.
         */
        private int sv_brand_id;
        private String sv_brand_name;
        /**
         * sv_suid is an int and sv_suname a String here, while the detail record declares
         * sv_suname as Object. Values moved between the two types need a conversion.
         */
        private int sv_suid;
        private String sv_suname;
        /**
         * sv_is_multiunit is a flag next to the untyped sv_multiunitlist. A true flag does not
         * guarantee that the list object is present.
         */
        private boolean sv_is_multiunit;
        private int sv_unit_id;
        private Object sv_unit_name;
        /**
         * sv_p_imagesList holds SvPImagesListBean entries and sits beside the single sv_p_images
         * String. The two image sources are stored independently and are not kept in step.
         */
        private List<SvPImagesListBean> sv_p_imagesList;
        /**
         * productCustomdDetailList is the typed list of detail records for this item. Each detail
         * repeats this item's catalogue fields but uses different child types, listed at its
         * class.
         */
        private List<ProductCustomdDetailListBean> productCustomdDetailList;
        /**
         * sv_master_validspec and sv_cur_spec use different element classes, SvMasterValidspecBean
         * and SvCurSpecBeanX, with matching fields. An element from one list cannot be added to
         * the other without copying it field by field.
         */
        private List<SvMasterValidspecBean> sv_master_validspec;
        private List<SvCurSpecBeanX> sv_cur_spec;
        /**
         * sv_is_combination is an int, not a boolean like combination_type. No helper here
         * converts it, so whether non-zero means combined is the caller's own choice.
         */
        private int sv_is_combination;
        /**
         * combination, combination_new and more_barcode are untyped; sv_p_barcode below is the
         * only barcode field held as text.
         */
        private Object combination;
        private Object more_barcode;
        private String sv_p_barcode;
        /**
         * producttype_id, productcategory_id and productsubcategory_id are ints that read 0 when
         * absent. Nothing here resolves an id to a name such as sv_pc_name or sv_pt_name.
         */
        private int producttype_id;
        private String sv_p_name;
        private int productcategory_id;
        /**
         * sv_p_unitprice and sv_p_originalprice are doubles. A ratio a caller computes as 1 - 8.5
         * / 10.0 gives 0.15000000000000002 rather than 0.15, so results built from these getters
         * need rounding before they are shown or compared.
         */
        private double sv_p_unitprice;
        private double sv_p_originalprice;
        private int sv_distributionprice;
        private double sv_purchaseprice;
        /**
         * sv_p_storage is an int with no bounds check. A caller adding 1 to it at 2147483647 wraps
         * to -2147483648.
         */
        private int sv_p_storage;
        /**
         * sv_p_specs is a single text field beside the structured sv_cur_spec list, and the two
         * are not synchronised.
         */
        private String sv_p_specs;
        private String sv_p_adddate;
        private String sv_p_remark;
        private String sv_p_images;
        /**
         * sv_p_discount is an int and cannot hold a fraction. sv_p_mindiscount further down is a
         * double, so comparing the two widens the int.
         */
        private int sv_p_discount;
        private Object sv_us_name;
        private Object consumeusername;
        private Object memberuserid;
        private Object memberuserName;
        private int productsubcategory_id;
        /**
         * sv_p_isonlypoint and sv_p_status have no effect on other fields. sv_p_status_name is a
         * separate untyped field and is not derived from the int status.
         */
        private boolean sv_p_isonlypoint;
        private int sv_p_status;
        private String sv_p_unit;
        private String sv_pc_name;
        /**
         * sv_p_minunitprice, sv_p_mindiscount and sv_p_memberprice are doubles with no relation
         * enforced against sv_p_unitprice. A minimum above the unit price is accepted.
         */
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_p_memberprice;
        /**
         * sv_cheprod_datenum is untyped here but an int in ProductCustomdDetailListBean. Copying
         * from an item to a detail requires the caller to unbox or parse it.
         */
        private Object sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        private Object sv_p_images2;
        /**
         * sv_whether_show and sv_is_recommend are plain flags that start false; nothing here
         * filters the values list by them.
         */
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private Object sv_move_p_name;
        /**
         * sv_move_p_unitprice and sv_move_freight are ints, unlike sv_p_unitprice, so mixing them
         * in one sum widens the ints to double.
         */
        private int sv_move_p_unitprice;
        private int sv_move_freight;
        private Object sv_move_p_details;
        /**
         * sv_pt_name is untyped here but a String in the detail record. The same getter name
         * therefore returns different static types on the two classes.
         */
        private Object sv_pt_name;
        private Object sv_psc_name;
        /**
         * sv_p_expirationdate is text with no parsing, like the other date strings in this class.
         */
        private String sv_p_expirationdate;
        private Object customFieldList;
        /**
         * sv_select_count, sv_select_date and sv_select_remaining are independent: none of their
         * setters updates the others, and sv_select_remaining is not computed from sv_p_storage.
         */
        private int sv_select_count; //选取几个
        private Object sv_select_date;//加入购物车的时间
        private int sv_select_remaining;//选取几个后，剩余几个

        /**
         * sv_is_select is not derived from sv_select_count. A count above 0 with the flag false is
         * a state this class allows.
         */
        private boolean sv_is_select; //是否加入购物车


        /**
         * sv_product_extend_id is separate from sv_product_business_extend_id above; each has its
         * own accessor pair and neither mirrors the other.
         */
        private int sv_product_extend_id; //连锁用到的字段
        /**
         * sv_qr_code_image_path and sv_product_attr_data are untyped, so callers must check null
         * and the runtime type before use.
         */
        private Object sv_qr_code_image_path;
        private Object sv_product_attr_data;

        public int getSv_select_count() {
            return sv_select_count;
        }

        /**
         * Stores the count only. sv_select_remaining and sv_is_select are untouched, so a caller
         * that changes the count and expects the other two to follow must set them as well.
         * Negative values are accepted as given.
         */
        public void setSv_select_count(int sv_select_count) {
            this.sv_select_count = sv_select_count;
        }

        public Object getSv_select_date() {
            return sv_select_date;
        }

        /**
         * Accepts any object. Nothing here stamps the current time, so a caller recording when a
         * selection happened must pass that value itself.
         */
        public void setSv_select_date(Object sv_select_date) {
            this.sv_select_date = sv_select_date;
        }

        public int getSv_select_remaining() {
            return sv_select_remaining;
        }

        /**
         * Stores whatever it is given. If a caller wants remaining to equal storage minus count,
         * it must compute that: with sv_p_storage 10 and sv_select_count 3 it passes 7. A count
         * above storage would give a negative number, which is also accepted.
         */
        public void setSv_select_remaining(int sv_select_remaining) {
            this.sv_select_remaining = sv_select_remaining;
        }

        public boolean isSv_is_select() {
            return sv_is_select;
        }

        /**
         * Stores the flag only. Setting it to false does not reset sv_select_count or
         * sv_select_date.
         */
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
         * Returns the raw int; no boolean view is offered, so callers decide how to read 0 and
         * non-zero.
         */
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

        /**
         * Returns the stored text unchanged, or null if never set. No trimming or format check
         * happens, so lookups by barcode must normalise on the caller's side.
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
         * Returns the stored double with no rounding. For two decimals a caller can use
         * BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP), which turns 12.345 into
         * 12.35.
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

        public int getSv_distributionprice() {
            return sv_distributionprice;
        }

        public void setSv_distributionprice(int sv_distributionprice) {
            this.sv_distributionprice = sv_distributionprice;
        }

        public double getSv_purchaseprice() {
            return sv_purchaseprice;
        }

        public void setSv_purchaseprice(double sv_purchaseprice) {
            this.sv_purchaseprice = sv_purchaseprice;
        }

        /**
         * Returns the stored count, 0 when never set. A caller cannot tell out-of-stock from
         * missing data through this getter alone.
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

        /**
         * Returns the double member price, which is separate from the five int tiers; nothing here
         * chooses between them.
         */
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

        public Object getSv_p_images2() {
            return sv_p_images2;
        }

        public void setSv_p_images2(Object sv_p_images2) {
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

        public int getSv_move_p_unitprice() {
            return sv_move_p_unitprice;
        }

        public void setSv_move_p_unitprice(int sv_move_p_unitprice) {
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
         * Returns the int product_price, which is independent of sv_p_unitprice. The two can
         * differ and nothing here reconciles them.
         */
        public int getProduct_price() {
            return product_price;
        }

        public void setProduct_price(int product_price) {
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

        /**
         * Reports the stored flag only. It does not inspect productMoreSpecs, sv_cur_spec or
         * sv_master_validspec to decide.
         */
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

        public int getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(int sv_product_integral) {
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

        public Object getMaterialProductList() {
            return materialProductList;
        }

        public void setMaterialProductList(Object materialProductList) {
            this.materialProductList = materialProductList;
        }

        /**
         * Returns null when no SetupBean was stored, so a chained call like
         * getSetup().isIs_cashierhide() throws NullPointerException. Check the result first.
         */
        public SetupBean getSetup() {
            return setup;
        }

        /**
         * Stores the given SetupBean reference. Later changes to that object are visible through
         * getSetup, and passing null clears it.
         */
        public void setSetup(SetupBean setup) {
            this.setup = setup;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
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

        public String getSv_production_date() {
            return sv_production_date;
        }

        public void setSv_production_date(String sv_production_date) {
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

        public int getSv_product_business_extend_id() {
            return sv_product_business_extend_id;
        }

        public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
            this.sv_product_business_extend_id = sv_product_business_extend_id;
        }

        /**
         * Returns the item's own user_id. Nothing copies the outer bean's user_id down into the
         * item, so the two can differ.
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

        public Object getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(Object sv_remark) {
            this.sv_remark = sv_remark;
        }

        /**
         * Tier lookup by number goes through these five getters. A caller mapping n = 1 to
         * getSv_p_memberprice1 and n = 5 to getSv_p_memberprice5 needs its own default branch for
         * other values of n.
         */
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

        public double getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        /**
         * Returns an int cost. It is not compared here with sv_last_purchaseprice, which is a
         * double, and neither is updated from the other.
         */
        public int getSv_product_cost_pricea() {
            return sv_product_cost_pricea;
        }

        public void setSv_product_cost_pricea(int sv_product_cost_pricea) {
            this.sv_product_cost_pricea = sv_product_cost_pricea;
        }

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
         * Returns the stored lower warning bound. When it was never set it reads 0, so a test like
         * storage < min is false for any non-negative storage.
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

        public Object getSv_unit_name() {
            return sv_unit_name;
        }

        public void setSv_unit_name(Object sv_unit_name) {
            this.sv_unit_name = sv_unit_name;
        }

        /**
         * Returns the list of SvPImagesListBean entries or null. A detail record's images use
         * SvPImagesListBeanX, so entries cannot be moved between the two lists without copying
         * code and isdefault.
         */
        public List<SvPImagesListBean> getSv_p_imagesList() {
            return sv_p_imagesList;
        }

        public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
            this.sv_p_imagesList = sv_p_imagesList;
        }

        /**
         * Returns the typed list of detail records or null. Each detail's own
         * productCustomdDetailList is an untyped Object, so typed nesting ends one level down.
         */
        public List<ProductCustomdDetailListBean> getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(List<ProductCustomdDetailListBean> productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        /**
         * Returns the SvMasterValidspecBean list or null. Each element carries its own grouplist
         * and attrilist, which may also be null.
         */
        public List<SvMasterValidspecBean> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBean> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        /**
         * Returns the SvCurSpecBeanX list or null. Detail records use SvCurSpecBean for the same
         * name, so code handling both levels needs two element types.
         */
        public List<SvCurSpecBeanX> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBeanX> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        /**
         * An image entry of an item: an untyped code and an isdefault flag. Nothing limits how
         * many entries in one list have isdefault true, so a reader picking the default must
         * handle none or several.
         */
        public static class SvPImagesListBean {

            /**
             * code is untyped, so callers must check null and its runtime type before use.
             */
            private Object code;
            private boolean isdefault;

            public Object getCode() {
                return code;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            /**
             * The JavaBeans rule maps isIsdefault to the property isdefault by stripping is and
             * lowercasing the next letter. That matches the field, as long as both names are
             * changed together.
             */
            public boolean isIsdefault() {
                return isdefault;
            }

            public void setIsdefault(boolean isdefault) {
                this.isdefault = isdefault;
            }
        }

        /**
         * A detail record under an item. It repeats the item's catalogue fields, with these
         * differences: sv_production_date and sv_suname are Object rather than String,
         * sv_cheprod_datenum is int rather than Object, and sv_pt_name is String rather than
         * Object. It also uses SetupBeanX, SvPImagesListBeanX and SvCurSpecBean, keeps
         * sv_master_validspec and productCustomdDetailList untyped, and has no field linking it
         * back to its parent.
         */
        public static class ProductCustomdDetailListBean {

            private Object attributedetail_id;
            private Object productMoreSpecs;
            private boolean sv_is_morespecs;
            private Object deleteRelation_id;
            private String sv_modification_date;
            private Object sv_modified_by;
            private double sv_p_total_weight;
            private int sv_pricing_method;
            private String sv_mnemonic_code;
            private String sv_p_artno;
            private Object sv_p_isn;
            private double sv_p_commissionratio;
            private int sv_p_commissiontype;
            private int sv_parent_id;
            private double sv_packing_charges;
            private int sv_printer_id;
            private boolean sv_product_main;
            private int sv_product_integral;
            private Object sv_printer_ip;
            private Object sv_printer_port;
            private int tastetotal;
            private int cateringtotal;
            private int spestotal;
            private boolean combination_type;
            private String sv_product_brand;
            private boolean sv_has_iemino;
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private Object imeis;
            private Object sv_groupjson;
            private int sv_product_type;
            private int sv_spec_masterid;
            private boolean sv_spec_ischild;
            private boolean sv_is_newspec;
            private Object sv_master_spec;
            /**
             * Untyped here, unlike the item-level List<SvMasterValidspecBean>; a caller must check
             * instanceof List before iterating.
             */
            private Object sv_master_validspec;
            private Object materialProductList;
            /**
             * Uses SetupBeanX, which has the same six fields as SetupBean but is a distinct type.
             */
            private SetupBeanX setup;
            private int product_price;
            private int product_id;
            private Object combination_new;
            private Object storeStockProductDetailList;
            private Object percentagelist;
            private boolean is_Share;
            private String sv_productionplace;
            private int sv_guaranteeperiod;
            private Object mp_list;
            private Object sv_p_status_name;
            private Object sv_syn_userids;
            private int sv_move_sort;
            private int sv_move_order_id;
            private int sv_p_source;
            private int sv_effectiev_storage;
            /**
             * Object here, String on the item; see the item's field of the same name for how
             * values convert between them.
             */
            private Object sv_production_date;
            private Object sv_goods_shelves;
            private Object sv_multiunitlist;
            private int sv_product_business_extend_id;
            private String user_id;
            private Object user_name;
            private String sv_created_date;
            private int sv_created_by;
            private String sv_modify_date;
            private Object sv_modify_by;
            private boolean sv_is_active;
            private Object sv_remark;
            private int sv_p_memberprice1;
            private int sv_p_memberprice2;
            private int sv_p_memberprice3;
            private int sv_p_memberprice4;
            private int sv_p_memberprice5;
            private int sv_p_tradeprice1;
            private int sv_p_tradeprice2;
            private int sv_p_tradeprice3;
            private int sv_p_tradeprice4;
            private int sv_p_tradeprice5;
            private double sv_last_purchaseprice;
            private int sv_product_cost_pricea;
            private int sv_initial_stock;
            private Object sv_operator_id;
            private Object sv_operator_name;
            private String sv_dis_startdate;
            private String sv_dis_enddate;
            private int ext_minwarningstock;
            private int ext_maxwarningstock;
            private int sv_assemble_limit_buynum;
            private int sv_assemble_cdetail_astorage;
            private int sv_assemble_cdetail_buynum;
            private int sv_brand_id;
            private String sv_brand_name;
            private int sv_suid;
            /**
             * sv_suname is Object here but String on the item, so its getter returns different
             * static types at the two levels.
             */
            private Object sv_suname;
            private boolean sv_is_multiunit;
            private int sv_unit_id;
            private Object sv_unit_name;
            /**
             * Holds SvPImagesListBeanX entries, which are not assignable to the item's
             * SvPImagesListBean list.
             */
            private List<SvPImagesListBeanX> sv_p_imagesList;
            /**
             * Untyped, so a detail record cannot carry further typed detail records; anything
             * stored here is opaque to this class.
             */
            private Object productCustomdDetailList;
            /**
             * Uses SvCurSpecBean, whose group and attribute children are also distinct types from
             * those under the item's SvCurSpecBeanX.
             */
            private List<SvCurSpecBean> sv_cur_spec;
            private int sv_is_combination;
            private Object combination;
            private Object more_barcode;
            private String sv_p_barcode;
            private int producttype_id;
            private String sv_p_name;
            private int productcategory_id;
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private int sv_distributionprice;
            private double sv_purchaseprice;
            private int sv_p_storage;
            private String sv_p_specs;
            private String sv_p_adddate;
            private String sv_p_remark;
            private String sv_p_images;
            private int sv_p_discount;
            private Object sv_us_name;
            private Object consumeusername;
            private Object memberuserid;
            private Object memberuserName;
            private int productsubcategory_id;
            private boolean sv_p_isonlypoint;
            private int sv_p_status;
            private String sv_p_unit;
            private String sv_pc_name;
            private double sv_p_minunitprice;
            private double sv_p_mindiscount;
            private double sv_p_memberprice;
            /**
             * A primitive int here, so an unset value reads 0 rather than the null the item-level
             * field gives.
             */
            private int sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            private Object sv_p_images2;
            private boolean sv_whether_show;
            private boolean sv_is_recommend;
            private Object sv_move_p_name;
            private int sv_move_p_unitprice;
            private int sv_move_freight;
            private Object sv_move_p_details;
            /**
             * String here but Object on the item.
             */
            private String sv_pt_name;
            private Object sv_psc_name;
            private String sv_p_expirationdate;
            private Object customFieldList;

            /**
             * These selection fields belong to the detail record alone. Nothing here sums detail
             * counts into the parent item or sets the parent's sv_is_select from its details.
             */
            private int sv_select_count; //选取几个
            private Object sv_select_date;//加入购物车的时间
            private int sv_select_remaining;//选取几个后，剩余几个

            private boolean sv_is_select; //是否加入购物车

            private int sv_product_extend_id; //连锁用到的字段
            private Object sv_qr_code_image_path;
            private Object sv_product_attr_data;

            public int getSv_select_count() {
                return sv_select_count;
            }

            /**
             * Writes only this detail's count; the detail's sv_select_remaining and sv_is_select
             * keep their previous values.
             */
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
             * Returns the detail's own flag, independent of the parent item's flag of the same
             * name.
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
             * A detail record keeps its own unit price. It is neither read from nor written to the
             * parent item's sv_p_unitprice.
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

            public int getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(int sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }

            public double getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(double sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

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

            /**
             * Returns a primitive int, so an unset value reads 0, whereas the item-level getter of
             * the same name returns an Object that reads null.
             */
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

            public Object getSv_p_images2() {
                return sv_p_images2;
            }

            public void setSv_p_images2(Object sv_p_images2) {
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

            public int getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(int sv_move_p_unitprice) {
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

            public int getProduct_price() {
                return product_price;
            }

            public void setProduct_price(int product_price) {
                this.product_price = product_price;
            }

            /**
             * Returns a String here but Object on ValuesBean. Generic code calling getSv_pt_name
             * on both must treat the result as Object.
             */
            public String getSv_pt_name() {
                return sv_pt_name;
            }

            public void setSv_pt_name(String sv_pt_name) {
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

            public int getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(int sv_product_integral) {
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

            /**
             * Returns an untyped value. A caller must check instanceof List before iterating,
             * since the element type is not declared.
             */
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
             * Returns a SetupBeanX or null, so chained calls need a null check first.
             */
            public SetupBeanX getSetup() {
                return setup;
            }

            public void setSetup(SetupBeanX setup) {
                this.setup = setup;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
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

            /**
             * Returns an Object, so a caller expecting text must check the type or use
             * String.valueOf, which yields the text null for a null value.
             */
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

            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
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

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            public int getSv_product_cost_pricea() {
                return sv_product_cost_pricea;
            }

            public void setSv_product_cost_pricea(int sv_product_cost_pricea) {
                this.sv_product_cost_pricea = sv_product_cost_pricea;
            }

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

            /**
             * Returns an Object here, unlike the item's String getter of the same name.
             */
            public Object getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(Object sv_suname) {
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

            public Object getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(Object sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            /**
             * Returns the SvPImagesListBeanX list or null; the same isdefault handling as on the
             * item applies.
             */
            public List<SvPImagesListBeanX> getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            public void setSv_p_imagesList(List<SvPImagesListBeanX> sv_p_imagesList) {
                this.sv_p_imagesList = sv_p_imagesList;
            }

            /**
             * Returns whatever untyped value was stored; no nested detail typing exists below this
             * level.
             */
            public Object getProductCustomdDetailList() {
                return productCustomdDetailList;
            }

            public void setProductCustomdDetailList(Object productCustomdDetailList) {
                this.productCustomdDetailList = productCustomdDetailList;
            }

            /**
             * Returns the SvCurSpecBean list or null; each spec's grouplist and attrilist may
             * themselves be null.
             */
            public List<SvCurSpecBean> getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(List<SvCurSpecBean> sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * A spec definition attached to a detail record. It has a flat attrilist of
             * AttrilistBeanX and a grouplist whose GrouplistBean entries each hold their own
             * attrilist of AttrilistBean. The two attribute classes declare the same thirteen
             * fields but are distinct types. Nothing here checks that the flat list and the
             * grouped lists describe the same attributes.
             */
            public static class SvCurSpecBean {

                /**
                 * spec_id is stored here and again on each attribute. Nothing checks that an
                 * attribute's spec_id equals the spec_id of the spec that holds it.
                 */
                private int spec_id;
                private String spec_name;
                private String user_id;
                private int industrytype_id;
                private boolean sv_is_multiplegroup;
                private boolean sv_is_publish;
                private boolean sv_is_activity;
                private boolean sv_canbe_uploadimages;
                /**
                 * The spec's effective flag is independent of the effective flags on its groups
                 * and attributes. A spec marked false can still hold entries marked true.
                 */
                private boolean effective;
                private String sv_remark;
                /**
                 * attri_group is text on both the spec and its attributes, and the two are not
                 * kept in step.
                 */
                private String attri_group;
                /**
                 * sort is only stored; no list here is reordered by it. A caller wanting ordered
                 * output must sort, for example with
                 * Comparator.comparingInt(AttrilistBeanX::getSort), and equal sort values then
                 * keep their list order because List.sort is stable.
                 */
                private int sort;
                /**
                 * grouplist and attrilist start null and are returned by reference, so a caller
                 * that edits the returned list edits this spec.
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
                 * Returns null when unset; iterate only after a null check.
                 */
                public List<GrouplistBean> getGrouplist() {
                    return grouplist;
                }

                public void setGrouplist(List<GrouplistBean> grouplist) {
                    this.grouplist = grouplist;
                }

                /**
                 * Returns the flat attribute list or null, separate from the lists inside
                 * grouplist.
                 */
                public List<AttrilistBeanX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * One attribute of a spec, with thirteen fields matching the other attribute
                 * classes in this file. It is still its own type, so instances are not
                 * interchangeable with AttrilistBean or the other variants.
                 */
                public static class AttrilistBeanX {

                    /**
                     * attri_id is an int that reads 0 when unset; nothing here ensures ids are
                     * unique within a list.
                     */
                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    /**
                     * attri_code and attri_name are independent text fields, and neither is
                     * derived from the other.
                     */
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    /**
                     * is_custom and is_default are plain flags. Nothing limits how many attributes
                     * in one list have is_default true.
                     */
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * images_info is untyped, so callers must check null and the runtime type
                     * before use.
                     */
                    private Object images_info;
                    private int sort;
                    private String attri_user_id;
                    /**
                     * parent_apec_id appears on both attributes and groups. Nothing here checks
                     * that an attribute's value matches the group that holds it.
                     */
                    private int parent_apec_id;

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

                    /**
                     * isIs_custom maps to the property is_custom under the JavaBeans rule,
                     * matching the field; rename both together.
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

                    public Object getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(Object images_info) {
                        this.images_info = images_info;
                    }

                    /**
                     * Returns the stored sort key. Equal keys are allowed, and their relative
                     * order is whatever order the list holds.
                     */
                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }
                }

                /**
                 * A named group inside SvCurSpecBean's grouplist, holding its own attrilist of
                 * AttrilistBean. Its effective flag and parent_apec_id are stored independently of
                 * the spec's and of each attribute's.
                 */
                public static class GrouplistBean {

                    private String groupname;
                    private int parent_apec_id;
                    private boolean effective;
                    /**
                     * groupcode is untyped while groupname is a String; the two are set
                     * separately.
                     */
                    private Object groupcode;
                    /**
                     * The group's attributes use AttrilistBean, not the AttrilistBeanX used by the
                     * spec's flat list.
                     */
                    private List<AttrilistBean> attrilist;

                    public String getGroupname() {
                        return groupname;
                    }

                    public void setGroupname(String groupname) {
                        this.groupname = groupname;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public Object getGroupcode() {
                        return groupcode;
                    }

                    public void setGroupcode(Object groupcode) {
                        this.groupcode = groupcode;
                    }

                    /**
                     * Returns the group's attribute list or null; changes to the returned list
                     * change this group.
                     */
                    public List<AttrilistBean> getAttrilist() {
                        return attrilist;
                    }

                    public void setAttrilist(List<AttrilistBean> attrilist) {
                        this.attrilist = attrilist;
                    }

                    /**
                     * An attribute entry inside a GrouplistBean, with the same thirteen fields as
                     * AttrilistBeanX but a separate type.
                     */
                    public static class AttrilistBean {

                        private int attri_id;
                        private String attri_group;
                        private int spec_id;
                        private String attri_code;
                        private String attri_name;
                        private String sv_remark;
                        private boolean is_custom;
                        private boolean is_default;
                        private boolean effective;
                        private Object images_info;
                        private int sort;
                        private String attri_user_id;
                        private int parent_apec_id;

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
                         * Returns the flag as stored; picking one default from a group means
                         * scanning the list and handling zero or several true values.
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

                        public Object getImages_info() {
                            return images_info;
                        }

                        public void setImages_info(Object images_info) {
                            this.images_info = images_info;
                        }

                        public int getSort() {
                            return sort;
                        }

                        public void setSort(int sort) {
                            this.sort = sort;
                        }

                        public String getAttri_user_id() {
                            return attri_user_id;
                        }

                        public void setAttri_user_id(String attri_user_id) {
                            this.attri_user_id = attri_user_id;
                        }

                        /**
                         * Returns the stored int, 0 when unset, with no lookup of the group or
                         * spec it refers to.
                         */
                        public int getParent_apec_id() {
                            return parent_apec_id;
                        }

                        public void setParent_apec_id(int parent_apec_id) {
                            this.parent_apec_id = parent_apec_id;
                        }
                    }
                }
            }

            /**
             * The image entry type for detail records, with the same two fields as
             * SvPImagesListBean but a separate type.
             */
            public static class SvPImagesListBeanX {

                private Object code;
                private boolean isdefault;

                public Object getCode() {
                    return code;
                }

                public void setCode(Object code) {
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
             * Switches for a detail record, with the same six fields as SetupBean but a distinct
             * type, so the two are not interchangeable without copying.
             */
            public static class SetupBeanX {

                private boolean is_cashierhide;
                private boolean is_material_product;
                /**
                 * project_config_type and project_config_value are ints with no constants defined
                 * here, and both read 0 when unset.
                 */
                private int project_config_type;
                private int project_config_value;
                private boolean sv_is_monthly_performance;
                /**
                 * Starts false like the other flags here, so a record that never sets it reads as
                 * not excluded.
                 */
                private boolean is_no_wholediscount; //是否不参与整单折扣

                /**
                 * The accessors appear before the older fields in this class, which Java permits;
                 * field order has no effect on behaviour.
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

                /**
                 * Returns the stored flag; nothing in this class acts on it.
                 */
                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }

        /**
         * A spec definition in an item's sv_master_validspec list. It has the same fourteen fields
         * as SvCurSpecBean and SvCurSpecBeanX, but its children are GrouplistBeanX,
         * AttrilistBeanXX and AttrilistBeanXXX, so its lists cannot be shared with the other two
         * spec types.
         */
        public static class SvMasterValidspecBean {

            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            /**
             * sort is stored only; the sv_master_validspec list is not reordered by it.
             */
            private int sort;
            /**
             * grouplist holds GrouplistBeanX entries, and each entry carries its own
             * AttrilistBeanXX list.
             */
            private List<GrouplistBeanX> grouplist;
            private List<AttrilistBeanXXX> attrilist;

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

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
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

            public List<GrouplistBeanX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanX> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Returns the flat AttrilistBeanXXX list or null, separate from the grouped lists.
             */
            public List<AttrilistBeanXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A group inside SvMasterValidspecBean, with the same fields as GrouplistBean except
             * that its attrilist holds AttrilistBeanXX.
             */
            public static class GrouplistBeanX {

                private String groupname;
                private int parent_apec_id;
                private boolean effective;
                private Object groupcode;
                private List<AttrilistBeanXX> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public Object getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(Object groupcode) {
                    this.groupcode = groupcode;
                }

                /**
                 * Returns the group's attributes or null by reference.
                 */
                public List<AttrilistBeanXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * An attribute entry inside GrouplistBeanX; same thirteen fields as the other
                 * attribute types.
                 */
                public static class AttrilistBeanXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private Object images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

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
                     * Returns the stored flag; no uniqueness of the default is enforced across the
                     * list.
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

                    public Object getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(Object images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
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
             * An attribute in SvMasterValidspecBean's flat list, separate from the grouped
             * AttrilistBeanXX entries.
             */
            public static class AttrilistBeanXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private Object images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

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

                public Object getImages_info() {
                    return images_info;
                }

                public void setImages_info(Object images_info) {
                    this.images_info = images_info;
                }

                /**
                 * Returns the stored sort key; callers sort by it themselves if they need
                 * ordering.
                 */
                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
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
         * The spec type used in an item's sv_cur_spec list, with SvMasterValidspecBean's fields
         * and its own children GrouplistBeanXX, AttrilistBeanXXXX and AttrilistBeanXXXXX. Its
         * fields are declared after the accessors, which Java allows; all fields still start at
         * their defaults.
         */
        public static class SvCurSpecBeanX {

            /**
             * spec_id is the only field declared before the accessors; the rest follow further
             * down.
             */
            private int spec_id;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            /**
             * Reads spec_name, which is declared below the accessors. Methods may use fields
             * declared later in the class.
             */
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

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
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
             * Returns the GrouplistBeanXX list or null by reference.
             */
            public List<GrouplistBeanXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXX> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Returns the flat AttrilistBeanXXXXX list or null, separate from the grouped lists.
             */
            public List<AttrilistBeanXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * These fields are declared after their accessors. They start at null, 0 or false like
             * the fields of the other spec types.
             */
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            private List<GrouplistBeanXX> grouplist;
            private List<AttrilistBeanXXXXX> attrilist;

            /**
             * An attribute in SvCurSpecBeanX's flat list, with the same thirteen fields as the
             * other attribute types but a separate type.
             */
            public static class AttrilistBeanXXXXX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private Object images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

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

                /**
                 * Returns the untyped images_info; check null and the runtime type before use.
                 */
                public Object getImages_info() {
                    return images_info;
                }

                public void setImages_info(Object images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }
            }

            /**
             * A group inside SvCurSpecBeanX, whose attrilist holds AttrilistBeanXXXX.
             */
            public static class GrouplistBeanXX {

                private String groupname;
                private int parent_apec_id;
                private boolean effective;
                private Object groupcode;
                private List<AttrilistBeanXXXX> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public Object getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(Object groupcode) {
                    this.groupcode = groupcode;
                }

                /**
                 * Returns the group's attribute list or null; edits to it change this group.
                 */
                public List<AttrilistBeanXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * An attribute entry inside GrouplistBeanXX; same fields as the other attribute
                 * types.
                 */
                public static class AttrilistBeanXXXX {

                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private Object images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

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

                    public Object getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(Object images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    /**
                     * Returns the stored int, 0 when unset. Nothing here looks up or validates the
                     * parent it refers to.
                     */
                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }
                }
            }
        }

        /**
         * Per-item switches referenced by ValuesBean.setup, with the same six fields as
         * SetupBeanX. All of them are primitives, so an absent SetupBean object means null at
         * getSetup, while a present one with unset fields reads false or 0.
         */
        public static class SetupBean {

            /**
             * is_cashierhide and is_material_product start false and are only stored. Nothing here
             * hides or filters items based on them.
             */
            private boolean is_cashierhide;
            private boolean is_material_product;
            /**
             * project_config_type and project_config_value are independent ints. No value of one
             * constrains the other here.
             */
            private int project_config_type;
            private int project_config_value;
            private boolean sv_is_monthly_performance;
            /**
             * Starts false, so an item whose setup never sets it reads as not excluded.
             */
            private boolean is_no_wholediscount; //是否不参与整单折扣

            /**
             * isIs_no_wholediscount maps to the property is_no_wholediscount under the JavaBeans
             * rule, matching the field.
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

            /**
             * Returns the stored int, 0 when unset; no constants for its values exist in this
             * class.
             */
            public int getProject_config_type() {
                return project_config_type;
            }

            public void setProject_config_type(int project_config_type) {
                this.project_config_type = project_config_type;
            }

            /**
             * Returns the stored int with no check against project_config_type.
             */
            public int getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(int project_config_value) {
                this.project_config_value = project_config_value;
            }

            /**
             * Returns the stored flag, false when unset; no code in this class reads it.
             */
            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            /**
             * Stores the flag only; no other field changes with it.
             */
            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }
        }
    }
}
