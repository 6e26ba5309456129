/*
 * Holds a tree of plain mutable data objects that only store and return values. A RetailGoodsSpec
 * keeps a run of scalar fields and one ValuesBean, reached through values. That ValuesBean keeps a
 * long run of scalar fields, one SetupBean through setup, and lists of image, spec and detail
 * beans. Each spec bean keeps a list of group beans and a list of attribute beans, and each group
 * bean holds its own attribute list. Every method reads or writes only its own field, so calls
 * need no order, and nothing is checked, converted or copied on the way in or out.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class RetailGoodsSpec {

    /**
     * Held as an int, so an instance whose setErrmsg was never called reads back 0. No separate
     * value marks "not set", so a stored 0 and a missing value look the same to readers.
     */
    private int errmsg;
    /**
     * Typed Object, so it takes any reference and starts as null. No setter narrows what goes in,
     * so a reader must null-check and test the runtime type with instanceof before casting; a
     * wrong cast fails with ClassCastException at the reader, not here.
     */
    private Object errorCode;
    /**
     * Both this flag and succeeMsg start false when never assigned, so false can mean either an
     * explicit false or no value at all.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as raw text. Nothing in this class parses it or checks its format, so null, an empty
     * string or any other text is stored and returned unchanged, and turning it into a date is
     * left to the caller.
     */
    private String msgTime;
    /**
     * The only link from the outer object to the nested record. It is null until setValues is
     * called, so a chain such as getValues().getSv_p_name() throws NullPointerException unless the
     * caller checks getValues() first.
     */
    private ValuesBean values;
    /**
     * result, orderInfo and software_versionid take any reference. A caller that stores a Map in
     * one and a String in another gets back exactly those objects, so each read needs its own type
     * test before it can be used.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;

    private boolean is_firstlogin;
    /**
     * A String reference that starts as null. An empty string stays distinct from null, so callers
     * that treat both as blank must test for both.
     */
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * An int holds whole numbers from -2147483648 to 2147483647. Like the other int fields, it
     * reads 0 when never set, with no way to tell that apart from a stored 0.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * This field is separate from ValuesBean.user_id and SvMasterValidspecBean.user_id. Each class
     * keeps its own copy, and setting one never updates the others, so the two values can drift
     * apart.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * order_number and the Object fields after it up to sv_employee_name hold whatever the setter
     * received. An Integer stored here comes back as that same Integer, not as text, and the
     * reader must cast it.
     */
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * jwtcreated and sv_d_user_id are ints, so any wider number must be narrowed by the caller
     * before the setter. For example, (int) 3000000000L gives -1294967296 because the high bits
     * are dropped, and that is the value this field would then keep.
     */
    private int jwtcreated;
    private int sv_d_user_id;

    /**
     * Returns the stored int directly; with no earlier setErrmsg call it returns the default 0.
     */
    public int getErrmsg() {
        return errmsg;
    }

    /**
     * Stores the argument as given. Negative values and 0 are accepted because no range check is
     * made, and the previous value is simply overwritten.
     */
    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Returns the same reference that was stored, or null if none was, without copying or
     * converting it.
     */
    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Boolean getters here use the is prefix, so bean-style tools see properties named succeed and
     * succeeMsg rather than isSucceed.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Reads its own field only. It is not derived from succeed or errmsg, so the three values can
     * disagree when a caller sets them separately.
     */
    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    /**
     * Returns the text exactly as it was set, so any trimming or format normalisation happens only
     * in the caller.
     */
    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Returns the same ValuesBean instance that was last stored, not a copy. Setters called on the
     * returned object therefore change the data this RetailGoodsSpec holds.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Replaces the reference outright. Passing null detaches the nested record, and anything that
     * read the old ValuesBean earlier still holds and can change that old instance.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
    }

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

    /**
     * Under JavaBeans naming, only the first letter of Software_versionid is lowercased, so the
     * derived property name is software_versionid, the same as the field.
     */
    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * For a boolean getter the is prefix is stripped and the rest is decapitalized. Is_firstlogin
     * becomes is_firstlogin, so bean tools report the property under the field's own name, not
     * firstlogin.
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
     * Decapitalizing Is_SalesclerkLogin lowercases only its first letter, giving the property
     * is_SalesclerkLogin. The field's capital S is kept, so tools that match names exactly need
     * that spelling.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    /**
     * Returns 0 until setSp_salesclerkid is called, because int fields start at zero.
     */
    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    /**
     * An Object getter; the stored value, or null, comes back untouched.
     */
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
     * Reads the outer object's own user_id. ValuesBean.getUser_id reads a different field, so
     * spec.getUser_id() and spec.getValues().getUser_id() may return different strings.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Starts false until set. The getter is isShow_store_cashmoney, and decapitalizing
     * Show_store_cashmoney gives the property show_store_cashmoney.
     */
    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    /**
     * Nothing is converted, so a number stored here is not turned into text, and text is not
     * parsed into a number.
     */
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

    /**
     * Like the other Object getters, this returns the stored reference as is; callers must check
     * its type before using it.
     */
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
     * Returns the int exactly as stored; any narrowing from a wider type has already happened in
     * whoever called setJwtcreated.
     */
    public int getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(int jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    /**
     * Reads this object's own int. It has no link to user_id, which is a String field, so the two
     * values are not checked against each other.
     */
    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * A static nested class, so instances exist on their own and hold no hidden reference to a
     * RetailGoodsSpec. A ValuesBean can be built and filled first and attached later with
     * setValues, or attached first and filled afterwards; both orders give the same result.
     */
    public static class ValuesBean {

        /**
         * An int key that starts at 0. A product record built without calling setProduct_id
         * therefore reads back 0 instead of failing.
         */
        private int product_id;
        /**
         * A separate String from the outer user_id. Setting one does not copy the value into the
         * other.
         */
        private String user_id;
        private Object user_name;
        /**
         * The created and modify dates are plain strings; nothing here parses, orders or fills
         * them in when the object is built or changed.
         */
        private String sv_created_date;
        /**
         * An int that reads 0 when unset, while the matching sv_modify_by is an Object that reads
         * null; a reader has to test the two for "not set" in different ways.
         */
        private int sv_created_by;
        private String sv_modify_date;
        private Object sv_modify_by;
        private boolean sv_is_active;
        private Object sv_remark;
        /**
         * The five memberprice and five tradeprice fields are independent doubles. Nothing here
         * picks among them or relates them to sv_p_memberprice, so choosing one is left to the
         * caller, and unset ones read 0.0.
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
        /**
         * sv_last_purchaseprice, sv_product_cost_pricea and sv_initial_stock are doubles with
         * default 0.0. None is computed from another, so they stay as last set even if the
         * purchase price fields change.
         */
        private double sv_last_purchaseprice;
        private double sv_product_cost_pricea;
        private double sv_initial_stock;
        /**
         * The operator id and name are typed Object and are kept independently; storing an id does
         * not fill in a name.
         */
        private Object sv_operator_id;
        private Object sv_operator_name;
        /**
         * Start and end are separate strings, and nothing checks that the start comes before the
         * end. Comparing them as text matches date order only when both use the same zero-padded,
         * year-first layout: "2x-05-01" compares before "2x-12-01", but "5/1" compares after
         * "12/1".
         */
        private String sv_dis_startdate;
        private String sv_dis_enddate;
        /**
         * The minimum and maximum are stored independently, so nothing stops a minimum larger than
         * the maximum, such as 50 and 10. Any check against sv_p_storage happens in the caller.
         */
        private double ext_minwarningstock;
        private double ext_maxwarningstock;
        /**
         * Three int counters with default 0; none is derived from the others or from the storage
         * doubles.
         */
        private int sv_assemble_limit_buynum;
        private int sv_assemble_cdetail_astorage;
        private int sv_assemble_cdetail_buynum;
        /**
         * The brand id is an int, the brand name is an Object, and sv_product_brand further down
         * is a String. They are three unlinked fields, so setting the id leaves both names
         * unchanged.
         */
        private int sv_brand_id;
        private Object sv_brand_name;
        /**
         * An int key paired with the Object sv_suname below; as with the brand fields, the two are
         * stored separately and can disagree.
         */
        private int sv_suid;
        private Object sv_suname;
        /**
         * A boolean that starts false. It is not tied to sv_unit_id, sv_unit_name or
         * sv_multiunitlist, so a caller setting it true must fill those fields itself.
         */
        private boolean sv_is_multiunit;
        private int sv_unit_id;
        private Object sv_unit_name;

        private int producttype_id;
        /**
         * A String that starts as null. Code that shows or compares names must handle null before
         * calling methods such as trim or equals on the result.
         */
        private String sv_p_name;
        private int productcategory_id;
        /**
         * The unit, original, distribution and purchase prices are independent doubles. Setting
         * one leaves the others unchanged, and none is checked for being negative.
         */
        private double sv_p_unitprice;
        private double sv_p_originalprice;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        /**
         * A double, so a fractional quantity such as 2.5 is kept exactly as passed. An unset value
         * reads 0.0, which looks the same as a stored zero.
         */
        private double sv_p_storage;
        /**
         * sv_p_specs, sv_p_adddate, sv_p_remark and sv_p_images are plain strings kept as given.
         * sv_p_images is separate from the sv_p_imagesList list and from the Object sv_p_images2,
         * and no one of them is built from another.
         */
        private String sv_p_specs;
        private String sv_p_adddate;
        private String sv_p_remark;
        private String sv_p_images;
        /**
         * No range is enforced, so 0, negative numbers, and values such as 0.85 or 8.5 are all
         * stored as passed. How a discount is read therefore depends on the caller.
         */
        private double sv_p_discount;
        private Object sv_us_name;
        private Object consumeusername;
        /**
         * memberuserid and memberuserName are Object slots with no link between them, so an id and
         * a name stored here need not refer to the same record.
         */
        private Object memberuserid;
        private Object memberuserName;
        private int productsubcategory_id;
        /**
         * Starts false; the getter isSv_p_isonlypoint gives the bean property sv_p_isonlypoint.
         */
        private boolean sv_p_isonlypoint;
        /**
         * An int status, with sv_p_status_name further down as a separate Object. Changing the
         * number does not update the name.
         */
        private int sv_p_status;
        private String sv_p_unit;
        private String sv_pc_name;
        /**
         * The minimum unit price and minimum discount are stored only. Nothing here compares them
         * with sv_p_unitprice or sv_p_discount, so any limit they imply is applied elsewhere.
         */
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_p_memberprice;
        /**
         * Three Object fields kept independently; each reads null until set.
         */
        private Object sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        /**
         * Both flags start false when the object is freshly built, so a record never filled in
         * reads as not shown and not recommended.
         */
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private Object sv_move_p_name;
        /**
         * Doubles with default 0.0. They are not derived from sv_p_unitprice, so the two prices
         * can differ freely.
         */
        private double sv_move_p_unitprice;
        private double sv_move_freight;
        private Object sv_move_p_details;
        /**
         * A separate double from sv_p_unitprice and sv_p_originalprice. Nothing here keeps them in
         * step, so readers must know which one they need.
         */
        private double product_price;
        private Object sv_pt_name;
        private Object sv_psc_name;
        /**
         * Kept as text like the other date strings; an empty or missing value is not turned into a
         * date.
         */
        private String sv_p_expirationdate;

        /**
         * Typed Object, so no element type is known here. A reader must check the runtime type
         * before casting, even when the value holds several entries.
         */
        private Object customFieldList;

        private Object attributedetail_id;
        /**
         * Typed Object, and separate from the boolean sv_is_morespecs, which is not computed from
         * it.
         */
        private Object productMoreSpecs;
        private boolean sv_is_morespecs;
        private Object deleteRelation_id;
        /**
         * sv_modification_date and sv_modified_by are separate from sv_modify_date and
         * sv_modify_by above. Each pair is written only by its own setters.
         */
        private String sv_modification_date;
        private Object sv_modified_by;
        /**
         * A double total that is stored only; it is not summed from any list in this class.
         */
        private double sv_p_total_weight;
        /**
         * An int selector stored as given; no method here branches on it, so its meaning lives
         * with the callers.
         */
        private int sv_pricing_method;
        /**
         * sv_mnemonic_code and sv_p_artno are free text stored as passed, with no length or
         * character check.
         */
        private String sv_mnemonic_code;
        private String sv_p_artno;
        private Object sv_p_isn;
        /**
         * The commission ratio is a double and the commission type an int. They are kept side by
         * side, and nothing ties one to the other.
         */
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        /**
         * An int that reads 0 when unset; nothing here looks up or links to the record it points
         * to.
         */
        private int sv_parent_id;
        private double sv_packing_charges;
        /**
         * The printer id is an int, while the printer IP and port are Objects. The id and the
         * address fields are set separately, and nothing checks that they match.
         */
        private int sv_printer_id;
        private boolean sv_product_main;
        private double sv_product_integral;
        private Object sv_printer_ip;
        private Object sv_printer_port;
        /**
         * tastetotal, cateringtotal and spestotal are stored counts. None is recomputed from the
         * lists in this class, so they can disagree with the actual list sizes.
         */
        private int tastetotal;
        private int cateringtotal;
        private int spestotal;
        /**
         * combination_type, sv_is_combination, combination and combination_new are four separate
         * fields. Setting any one leaves the other three as they were.
         */
        private boolean combination_type;
        private String sv_product_brand;
        /**
         * sv_has_iemino, sv_iemi_no, sv_is_imeigood and imeis are four independent fields. Setting
         * a flag to true does not fill in the Object values, and the reverse is also true.
         */
        private boolean sv_has_iemino;
        private Object sv_iemi_no;
        private boolean sv_is_imeigood;
        private Object imeis;
        private Object sv_groupjson;
        /**
         * sv_product_type, sv_spec_masterid, sv_spec_ischild and sv_is_newspec are stored one by
         * one. No consistency between the child flag and the master id is enforced.
         */
        private int sv_product_type;
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private boolean sv_is_newspec;
        private Object sv_master_spec;
        private Object materialProductList;
        /**
         * Null until setSetup is called, so reading a setting such as
         * getSetup().isIs_cashierhide() needs a null check first. Once set, the getter returns the
         * same SetupBean, so changes made through it persist in this record.
         */
        private SetupBean setup;
        private Object combination_new;
        private Object storeStockProductDetailList;
        private Object percentagelist;
        /**
         * The getter isIs_Share decapitalizes to the property is_Share, keeping the capital S of
         * the field.
         */
        private boolean is_Share;
        private String sv_productionplace;
        /**
         * An int with default 0, so a period that was never set reads as zero.
         */
        private int sv_guaranteeperiod;
        //上架
        private String sv_goods_shelves;

        /**
         * An Object that is not derived from the int sv_p_status.
         */
        private Object sv_p_status_name;

        private Object sv_syn_userids;

        /**
         * Two int fields stored as given; nothing in this class sorts or orders anything by them.
         */
        private int sv_move_sort;
        private int sv_move_order_id;
        private int sv_p_source;
        private Object sv_production_date;
        /**
         * A double kept apart from sv_p_storage; neither is computed from the other.
         */
        private double sv_effectiev_storage;
        private Object sv_multiunitlist;

        /**
         * The two extend ids are ints with default 0, each set only through its own setter.
         */
        private int sv_product_business_extend_id;

        private int sv_product_extend_id;

        /**
         * sv_is_select starts false; the count and the remaining amount are doubles and the date
         * is an Object. Nothing here keeps remaining at or below count, or updates either when
         * sv_is_select changes.
         */
        private boolean sv_is_select;
        private double sv_select_count;
        private Object sv_select_date;
        private double sv_select_remaining;

        /**
         * Both spec lists start as null, not as empty lists, so loops over them need a null check.
         * Each setter keeps the caller's list reference, so elements added to that list later also
         * show up through the getter.
         */
        private List<SvMasterValidspecBean> sv_master_validspec;
        private List<SvCurSpecBeanX> sv_cur_spec;

        /**
         * An Object slot; nothing here loads or checks whatever it refers to.
         */
        private Object sv_qr_code_image_path;

        private Object sv_product_attr_data;
        /**
         * Starts null. The setter keeps the caller's list, and the getter hands back that same
         * list, so adding, removing or reordering through either side changes what this record
         * holds.
         */
        private List<SvPImagesListBean> sv_p_imagesList;
        /**
         * Like the other list fields, this is stored and returned by reference with no copying,
         * and it reads null until set.
         */
        private List<ProductCustomdDetailListBean> productCustomdDetailList;
        /**
         * 是否为组合商品
         */
        private int sv_is_combination;
        /**
         * combination and more_barcode are Object slots separate from sv_p_barcode; setting one
         * does not affect the others.
         */
        private Object combination;
        private Object more_barcode;

        /**
         * Returns the stored double, or 0.0 when no value was set.
         */
        public double getSv_select_count() {
            return sv_select_count;
        }

        public void setSv_select_count(double sv_select_count) {
            this.sv_select_count = sv_select_count;
        }

        /**
         * Returns whatever was stored, unconverted; it may be null.
         */
        public Object getSv_select_date() {
            return sv_select_date;
        }

        public void setSv_select_date(Object sv_select_date) {
            this.sv_select_date = sv_select_date;
        }

        public double getSv_select_remaining() {
            return sv_select_remaining;
        }

        public void setSv_select_remaining(double sv_select_remaining) {
            this.sv_select_remaining = sv_select_remaining;
        }

        /**
         * Starts false; isSv_is_select decapitalizes to the property sv_is_select.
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
         * Returns the int as stored, 0 if never assigned. Any test on it is numeric, so a caller
         * treating it as yes or no must decide which numbers count.
         */
        public int getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(int sv_is_combination) {
            this.sv_is_combination = sv_is_combination;
        }

        /**
         * Returns the reference itself, so a mutable object stored here can be changed through the
         * result.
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
         * Returns the String field declared a little further down; it is null until
         * setSv_p_barcode is called.
         */
        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        /**
         * Declared after its getter and setter. Java lets fields be used anywhere in the class
         * body, so moving this line changes nothing.
         */
        private String sv_p_barcode;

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

        /**
         * Declared in the middle of the accessors; its position has no effect. Being Object while
         * sv_p_images is a String, it needs a type check before use.
         */
        private Object sv_p_images2;

        /**
         * Returns the stored Object, or null when it was never set.
         */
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

        /**
         * Reads only product_price and is not computed from any of the other price fields.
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

        /**
         * Returns the stored Object unchanged; callers must cast it themselves after a type check.
         */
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

        /**
         * Returns the stored Object; nothing here reads sv_is_morespecs to decide what to return.
         */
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

        /**
         * Returns the stored int as given; no lookup or mapping is done here.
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

        /**
         * Returns the int id only; the printer IP and port come from their own getters.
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

        public double getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(double sv_product_integral) {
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

        /**
         * Starts false and is independent of the int sv_is_combination, so the two can disagree.
         */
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

        /**
         * Returns the stored int without mapping it to any named value.
         */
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
         * Returns the shared SetupBean instance or null. Nothing creates a default SetupBean when
         * the field is empty.
         */
        public SetupBean getSetup() {
            return setup;
        }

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

        /**
         * An Object field declared among the accessors; like the others, it starts as null and is
         * only stored and returned.
         */
        private Object mp_list;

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
         * Returns the double as stored; it is not recalculated from sv_p_storage or any list.
         */
        public double getSv_effectiev_storage() {
            return sv_effectiev_storage;
        }

        public void setSv_effectiev_storage(double sv_effectiev_storage) {
            this.sv_effectiev_storage = sv_effectiev_storage;
        }

        public Object getSv_production_date() {
            return sv_production_date;
        }

        public void setSv_production_date(Object sv_production_date) {
            this.sv_production_date = sv_production_date;
        }

        /**
         * Returns the String field declared without a number above; it is null until its setter
         * runs.
         */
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

        /**
         * Returns 0 for a ValuesBean that never had setProduct_id called, which callers may need
         * to tell apart from a real id.
         */
        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        /**
         * Reads this nested record's own user_id, not the outer one; the two getters share a name
         * but not a field.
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

        /**
         * Starts false, so a freshly built ValuesBean reads as not active until
         * setSv_is_active(true) is called.
         */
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
         * Returns the stored double, or 0.0 if unset; the five member prices are read one by one,
         * with no array or index.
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
         * Returns the stored double; it is not linked to sv_p_storage, so the two amounts move
         * independently.
         */
        public double getSv_initial_stock() {
            return sv_initial_stock;
        }

        public void setSv_initial_stock(double sv_initial_stock) {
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
         * Returns the minimum exactly as set; it is not compared with the maximum or the stock.
         */
        public double getExt_minwarningstock() {
            return ext_minwarningstock;
        }

        public void setExt_minwarningstock(double ext_minwarningstock) {
            this.ext_minwarningstock = ext_minwarningstock;
        }

        public double getExt_maxwarningstock() {
            return ext_maxwarningstock;
        }

        public void setExt_maxwarningstock(double ext_maxwarningstock) {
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

        public Object getSv_brand_name() {
            return sv_brand_name;
        }

        public void setSv_brand_name(Object sv_brand_name) {
            this.sv_brand_name = sv_brand_name;
        }

        public int getSv_suid() {
            return sv_suid;
        }

        public void setSv_suid(int sv_suid) {
            this.sv_suid = sv_suid;
        }

        public Object getSv_suname() {
            return sv_suname;
        }

        public void setSv_suname(Object sv_suname) {
            this.sv_suname = sv_suname;
        }

        /**
         * Starts false; isSv_is_multiunit decapitalizes to the property sv_is_multiunit.
         */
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
         * Returns the live list reference or null, never a copy. A caller that sorts the returned
         * list reorders this record's images.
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

        /**
         * Returns the caller-supplied list itself; elements are SvMasterValidspecBean objects
         * reached by reference, so editing one changes the record.
         */
        public List<SvMasterValidspecBean> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBean> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        /**
         * Same as the master list: returns the stored list of SvCurSpecBeanX, or null, without
         * copying.
         */
        public List<SvCurSpecBeanX> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBeanX> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        /**
         * A static nested holder for the ValuesBean reached through setup. It holds four boolean
         * flags and one int and double pair. All of them start as false, 0 or 0.0 until set, and
         * no flag is derived from another.
         */
        public static class SetupBean {

            private boolean is_material_product;
            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            private boolean sv_is_monthly_performance;
            /**
             * The int type and the double value are kept as a pair, but nothing links them, so
             * changing the type leaves the value untouched.
             */
            private int project_config_type;
            private double project_config_value;

            /**
             * isIs_no_wholediscount decapitalizes to the property is_no_wholediscount.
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

            public double getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(double project_config_value) {
                this.project_config_value = project_config_value;
            }

            /**
             * Reads its own flag only; it is not tied to project_config_type or
             * project_config_value.
             */
            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }
        }

        /**
         * One entry of the image list. code is an Object and isdefault a boolean that starts
         * false. Nothing here makes sure that only one entry in a list has isdefault true, so two
         * or more defaults, or none, are all possible.
         */
        public static class SvPImagesListBean {

            private Object code;
            private boolean isdefault;

            public Object getCode() {
                return code;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            /**
             * The getter isIsdefault strips the is prefix and decapitalizes Isdefault, giving the
             * property isdefault, which matches the field.
             */
            public boolean isIsdefault() {
                return isdefault;
            }

            public void setIsdefault(boolean isdefault) {
                this.isdefault = isdefault;
            }
        }

        /**
         * Has the same fields and accessors as SvCurSpecBeanX but is a distinct type. An instance
         * of one cannot be assigned or cast to the other; moving data between them means copying
         * field by field.
         */
        public static class SvMasterValidspecBean {

            private String attri_group;
            /**
             * An int stored as given; nothing here sorts grouplist or attrilist by it, so list
             * order is whatever the caller supplied.
             */
            private int sort;
            private int spec_id;
            private String spec_name;
            /**
             * Another user_id, separate from those in ValuesBean and the outer class; no value is
             * carried across.
             */
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            /**
             * Starts false, and it is not derived from the effective flags of the groups or
             * attributes it holds.
             */
            private boolean effective;
            private String sv_remark;
            /**
             * Two independent lists, each starting null. An attribute in attrilist is not looked
             * up in grouplist or the other way round, so the same attri_id can appear in both.
             */
            private List<GrouplistBeanX> grouplist;
            private List<AttrilistBeanXXX> attrilist;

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

            /**
             * Returns the stored list itself, so adding a group through the result changes this
             * spec.
             */
            public List<GrouplistBeanX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A group inside a master spec, holding its own attribute list. Its parent_apec_id is
             * stored only; nothing checks it against the enclosing spec's spec_id.
             */
            public static class GrouplistBeanX {

                private Object groupcode;
                private String groupname;
                private boolean effective;
                /**
                 * An int that reads 0 when unset. The same name also appears in the attribute
                 * beans, but those values are set separately and are not compared with this one.
                 */
                private int parent_apec_id;
                /**
                 * Typed to AttrilistBeanXX, so the attribute beans kept directly on a spec cannot
                 * be placed in it without copying.
                 */
                private List<AttrilistBeanXX> attrilist;

                public Object getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(Object groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBeanXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * One attribute in a group's list. It has the same thirteen fields as
                 * AttrilistBeanXXX, AttrilistBeanXXXX and AttrilistBeanXXXXX, but all four are
                 * distinct types, so a list typed to one will not accept the others.
                 */
                public static class AttrilistBeanXX {

                    /**
                     * attri_id and spec_id are ints that start at 0. spec_id is not filled in from
                     * the enclosing spec, so a freshly built attribute reads 0 until set.
                     */
                    private int attri_id;
                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    /**
                     * is_custom, is_default and effective start false. Nothing limits is_default
                     * to one attribute per group.
                     */
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * An Object slot that reads null until set; readers must check its type before
                     * use.
                     */
                    private Object images_info;
                    /**
                     * Stored order only; the enclosing list is not re-sorted when this value
                     * changes.
                     */
                    private int sort;
                    /**
                     * A String kept separately from every user_id field in the outer classes; no
                     * value is copied between them.
                     */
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

                    /**
                     * isIs_custom decapitalizes to is_custom, and isIs_default to is_default, so
                     * both properties keep the field names.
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
             * An attribute held directly on a master spec instead of inside a group. It has the
             * same fields as AttrilistBeanXX, and as a separate type its data can only move
             * between the two by copying.
             */
            public static class AttrilistBeanXXX {

                /**
                 * Starts at 0 like every int here; a zero id cannot be told apart from an unset
                 * one.
                 */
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

                /**
                 * Returns the stored int unchanged, with no lookup into the group lists.
                 */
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

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }
            }
        }

        /**
         * A spec bean with the same layout as SvMasterValidspecBean, used for the sv_cur_spec
         * list. Its group and attribute lists use their own nested types, so objects built for the
         * master spec cannot be dropped into it without copying.
         */
        public static class SvCurSpecBeanX {

            private String attri_group;
            /**
             * An int order value that is only stored; attrilist and grouplist keep whatever order
             * the caller gave them.
             */
            private int sort;
            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            /**
             * Starts false and is set only by its own setter. It is not worked out from the groups
             * or attributes in this spec.
             */
            private boolean effective;
            private String sv_remark;
            /**
             * Both lists start null and are kept by reference. Checking for null before looping
             * avoids a NullPointerException when a spec has no groups or attributes assigned.
             */
            private List<GrouplistBeanXX> grouplist;
            private List<AttrilistBeanXXXXX> attrilist;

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

            /**
             * Returns the live list, so a group added through it becomes part of this current
             * spec.
             */
            public List<GrouplistBeanXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A group inside a current spec, laid out like GrouplistBeanX but typed to
             * AttrilistBeanXXXX for its attributes, so the two group types cannot share lists.
             */
            public static class GrouplistBeanXX {

                private Object groupcode;
                private String groupname;
                private boolean effective;
                /**
                 * Stored only; nothing checks it against the spec_id of the enclosing
                 * SvCurSpecBeanX.
                 */
                private int parent_apec_id;
                private List<AttrilistBeanXXXX> attrilist;

                public Object getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(Object groupcode) {
                    this.groupcode = groupcode;
                }

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Returns the attribute list reference itself, or null when none was set.
                 */
                public List<AttrilistBeanXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * One attribute inside a current-spec group. Its thirteen fields match the other
                 * attribute beans one for one, and every accessor only reads or writes its own
                 * field.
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
                    /**
                     * Starts false together with is_custom and is_default. None of the three is
                     * derived from the others or from the group's effective flag.
                     */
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

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }
                }
            }

            /**
             * An attribute held directly on a current spec, outside any group. Its fields match
             * AttrilistBeanXXXX, but the separate type keeps it out of group lists.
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
                /**
                 * Like the other parent_apec_id fields, an int that reads 0 when unset and is
                 * never compared with a parent spec id here.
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
                 * Returns the stored int as is; like every accessor in this tree, it neither
                 * validates nor converts the value.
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
}
