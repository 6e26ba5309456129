/*
 * Carries data with no behaviour of its own: every method either returns a field unchanged or
 * overwrites it, with no validation, conversion or side effect. The outer class keeps 18 private
 * fields and reaches the static nested ValuesBean only through its values field, which stays null
 * until setValues is called. Instances are filled through the setters and read back through the
 * getters, and no call order is enforced. Any field never set keeps the Java default: null for
 * object types, 0 for int, 0.0 for double and false for boolean.
 */
package com.torvito.total.model.entity;

/**
 * Has only the implicit no-argument constructor, so a new instance starts entirely at default
 * values and is populated one setter at a time. Fields are plain, with no synchronization, so
 * threads that share one instance need their own coordination around reads and writes.
 */
public class AssociatorDetail {

    /**
     * Held as a primitive int, while errorCode below is an untyped Object. The two are written by
     * separate setters and nothing here relates one to the other.
     */
    private int errmsg;
    /**
     * Declared as Object, so whatever the setter receives is stored exactly as given, whether a
     * String, a number, a collection or null. Readers should test the runtime type with instanceof
     * before casting, because a cast to the wrong type throws ClassCastException.
     */
    private Object errorCode;
    /**
     * Two separate booleans, succeed and succeeMsg, each default to false and are set
     * independently. Setting one never changes the other.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as raw text with no parsing here, so any format passed to the setter comes back
     * unchanged. Ordering or comparing these values needs them parsed into a date type first.
     */
    private String msgTime;
    /**
     * The only link from the outer object to the nested bean. It is null on a fresh instance, so
     * chaining getValues().getSv_mr_name() before setValues has been called throws
     * NullPointerException.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    /**
     * Like several other Object fields in this class, it accepts any type, and the getter hands
     * back that same reference without copying or converting it.
     */
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A primitive int cannot hold null, so a value never set and a value explicitly set to 0 both
     * read back as 0 and cannot be told apart.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * Independent of the ValuesBean field of the same name. Writing one leaves the other
     * untouched, so code that expects both to match must set both.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;

    /**
     * Returns the primitive directly, giving 0 when setErrmsg was never called.
     */
    public int getErrmsg() {
        return errmsg;
    }

    /**
     * Overwrites the previous value with no range check, so negative numbers are stored as given.
     */
    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Returns the stored reference as is, which may be null or of any runtime type the setter was
     * given.
     */
    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Reads false on an instance that was never filled, so an empty object looks the same as one
     * explicitly marked false.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Backed by its own field, with no dependency on isSucceed. Each flag reflects only its own
     * setter.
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

    /**
     * Returns the held ValuesBean reference itself rather than a copy. Changes made through the
     * returned object are therefore seen by every later getValues call on this instance.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Replaces the reference without touching the previously held bean. Passing null detaches the
     * nested data, after which getValues returns null again.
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

    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * The getter name repeats "is" because JavaBeans boolean getters prefix "is" to the
     * capitalized property name. Introspection therefore reports this property as is_firstlogin.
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
     * Follows the same naming rule as isIs_firstlogin: the derived bean property name is
     * is_SalesclerkLogin.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    /**
     * Returns 0 both when unset and when set to 0, since the field is a primitive.
     */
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
     * Returns only the outer object's copy of this field. The nested bean keeps its own separate
     * value under the same name.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * False by default, so the flag stays off until setShow_store_cashmoney(true) is called.
     */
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

    /**
     * A static nested class, so it can be created with new AssociatorDetail.ValuesBean() without
     * any outer instance and holds no reference back to one. The same ValuesBean object can be
     * handed to several outer objects through setValues, and a change made through any one of them
     * is visible through all.
     */
    public static class ValuesBean {

        private String user_id;
        private String userName;
        private Object consumeuserid;
        private Object consumeusername;
        /**
         * The two int fields here are stored and read independently. Neither setter reads or
         * adjusts the other.
         */
        private int sv_detali_proportionalue;
        private int sv_detail_value;
        /**
         * The accessors for this field are isIsOverdue and setIsOverdue. JavaBeans introspection
         * strips the "is" prefix and decapitalizes the rest, producing the property name
         * isOverdue, which matches the field name.
         */
        private boolean isOverdue;
        private String sv_mr_name;
        private String sv_mr_cardno;
        private String sv_mr_mobile;
        private Object sv_mr_pwd;
        private Object sv_mrr_date;
        /**
         * These three counters are ints, so only whole numbers can be stored. Converting a double
         * such as 12.9 with an (int) cast stores 12, because Java truncates toward zero.
         */
        private int sv_registration;
        private int sv_mrr_money;
        private int sv_mrr_present;
        private Object sv_mrr_payment;
        private Object sv_mrr_type_name;
        /**
         * Defaults to false and changes only through setSv_mr_islocklevel.
         */
        private boolean sv_mr_islocklevel;
        private int membergroup_id;
        private int memberlevegroup;
        private String sv_mr_anniversary;
        private String sv_mr_birthday;
        private String sv_mr_deadline;
        private Object sv_mr_email;
        private Object sv_mr_wechat;
        private Object sv_mr_qq;
        private Object sv_mr_openid;
        private Object sv_mr_taobao;
        private Object sv_mr_platenumber;
        private String sv_mr_headimg;
        private Object sv_mr_remark;
        private Object sv_ml_name;
        private Object sv_mg_name;
        private String sv_mr_extension;
        private Object sv_mr_creator;
        private Object sv_recommended_peopleid;
        private Object sv_recommended_peoplename;
        private Object sv_weixin_newopenid;
        private Object sv_refereelevel_name;   //推荐人等级名称
        private Object sv_referee_member_id;
        private Object sv_referee_cardno;
        private Object sv_referee_cardno_name;
        private Object sv_referee_name;

        /**
         * Three parallel groups follow, each made of an int number, an int profit and an Object
         * code. Every field has its own setter, so filling one group never clears or updates the
         * others.
         */
        private int onelevel_number;
        private int onelevel_profit;
        private Object onelevel_code;
        private int twolevel_number;
        private int twolevel_profit;
        private Object twolevel_code;
        private int threelevel_number;
        private int threelevel_profit;
        private Object threelevel_code;
        private int registerrebate;
        private Object membertag;
        /**
         * Any int is accepted, including negatives, because no set of allowed values is checked
         * anywhere in this class.
         */
        private int sv_mr_status;
        private Object issupplement_id;
        /**
         * Starts false and can only change through setSv_isdelete. No other member reads it, so it
         * does not block any setter.
         */
        private boolean sv_isdelete;
        /**
         * Typed as Object rather than a collection type. Iterating its contents requires an
         * instanceof check and a cast, and it returns null when never set.
         */
        private Object list;
        private int sv_shop_user_id;
        private Object customFieldList;
        private Object customFieldConfigList;
        private Object sv_operator;
        private Object sv_operatorname;
        private Object sv_discount_config;
        private int sv_min_blance;
        /**
         * The double fields in this block keep fractional parts, while the int fields around them
         * hold whole numbers only. Arithmetic on the doubles uses binary floating point, so adding
         * 0.1 and 0.2 yields 0.30000000000000004, not 0.3.
         */
        private double sv_mw_credit;   //会员储值
        private int sv_mw_sumpoint;   //累计积分
        private int sv_mw_sumrechargeamount;   //累计充值金额
        private int sv_mw_availablepoint;   //可用积分
        private int sv_mw_sumExpensePoint;   //累计消费积分
        private double sv_mw_sumamount;   //累计消费金额
        private double sv_mw_availableamount;   //可用金额
        private Object sv_cardno_name;
        /**
         * This group of point-record fields is filled one setter at a time. No setter derives or
         * checks any other field in the group.
         */
        private int pointrecord_id;
        private String sv_mpr_date;
        private int sv_mpr_type;
        private int sv_mpr_pointbefore;
        private int sv_mpr_pointafter;
        private int sv_mpr_pointdif;
        private Object sv_mpr_reason;
        private String sv_mr_nick;
        private String sv_mr_address;
        private String sv_mr_adddate;
        private Object sv_commissionemployes;
        private int memberlevel_id;
        private Object sv_ml_commondiscount;
        /**
         * An int, unlike the double fields above, so any fractional part is lost before the value
         * ever reaches the setter.
         */
        private int sv_total_topup;

        /**
         * Reads a field declared further down the class. Java resolves fields at class scope, so a
         * method may use a field declared after it.
         */
        public int getShoppingGoodCount() {
            return shoppingGoodCount;
        }

        public void setShoppingGoodCount(int shoppingGoodCount) {
            this.shoppingGoodCount = shoppingGoodCount;
        }

        public int getShoppingCount() {
            return shoppingCount;
        }

        public void setShoppingCount(int shoppingCount) {
            this.shoppingCount = shoppingCount;
        }

        /**
         * These fields are declared after the methods that use them. They have no initializers, so
         * their position in the class does not change behaviour.
         */
        private int shoppingGoodCount;
        private int shoppingCount;

        public int getSv_upload() {
            return sv_upload;
        }

        public void setSv_upload(int sv_upload) {
            this.sv_upload = sv_upload;
        }

        /**
         * This int and the Object below it are independent, and each has its own accessor pair.
         */
        private int sv_upload;
        private Object sv_offlineId;

        public Object getSv_offlineId() {
            return sv_offlineId;
        }

        public void setSv_offlineId(Object sv_offlineId) {
            this.sv_offlineId = sv_offlineId;
        }

        public String getSv_mr_cardno() {
            return sv_mr_cardno;
        }

        public void setSv_mr_cardno(String sv_mr_cardno) {
            this.sv_mr_cardno = sv_mr_cardno;
        }

        public String getSv_mr_mobile() {
            return sv_mr_mobile;
        }

        public void setSv_mr_mobile(String sv_mr_mobile) {
            this.sv_mr_mobile = sv_mr_mobile;
        }

        public Object getSv_mr_pwd() {
            return sv_mr_pwd;
        }

        public void setSv_mr_pwd(Object sv_mr_pwd) {
            this.sv_mr_pwd = sv_mr_pwd;
        }

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public Object getSv_mr_email() {
            return sv_mr_email;
        }

        public void setSv_mr_email(Object sv_mr_email) {
            this.sv_mr_email = sv_mr_email;
        }

        public Object getSv_mr_wechat() {
            return sv_mr_wechat;
        }

        public void setSv_mr_wechat(Object sv_mr_wechat) {
            this.sv_mr_wechat = sv_mr_wechat;
        }

        public Object getSv_mr_qq() {
            return sv_mr_qq;
        }

        public void setSv_mr_qq(Object sv_mr_qq) {
            this.sv_mr_qq = sv_mr_qq;
        }

        /**
         * Backed by sv_mr_favorite, which is declared much further down. The field is null until
         * setSv_mr_favorite is called.
         */
        public Object getSv_mr_favorite() {
            return sv_mr_favorite;
        }

        public void setSv_mr_favorite(Object sv_mr_favorite) {
            this.sv_mr_favorite = sv_mr_favorite;
        }

        public String getSv_mr_nick() {
            return sv_mr_nick;
        }

        public void setSv_mr_nick(String sv_mr_nick) {
            this.sv_mr_nick = sv_mr_nick;
        }

        public String getSv_mr_address() {
            return sv_mr_address;
        }

        public void setSv_mr_address(String sv_mr_address) {
            this.sv_mr_address = sv_mr_address;
        }

        public Object getSv_mr_creator() {
            return sv_mr_creator;
        }

        public void setSv_mr_creator(Object sv_mr_creator) {
            this.sv_mr_creator = sv_mr_creator;
        }

        public int getMemberlevel_id() {
            return memberlevel_id;
        }

        public void setMemberlevel_id(int memberlevel_id) {
            this.memberlevel_id = memberlevel_id;
        }

        public Object getSv_mr_remark() {
            return sv_mr_remark;
        }

        public void setSv_mr_remark(Object sv_mr_remark) {
            this.sv_mr_remark = sv_mr_remark;
        }

        public int getMembergroup_id() {
            return membergroup_id;
        }

        public void setMembergroup_id(int membergroup_id) {
            this.membergroup_id = membergroup_id;
        }

        public int getMemberlevegroup() {
            return memberlevegroup;
        }

        public void setMemberlevegroup(int memberlevegroup) {
            this.memberlevegroup = memberlevegroup;
        }

        public String getSv_mr_birthday() {
            return sv_mr_birthday;
        }

        public void setSv_mr_birthday(String sv_mr_birthday) {
            this.sv_mr_birthday = sv_mr_birthday;
        }

        public String getSv_mr_anniversary() {
            return sv_mr_anniversary;
        }

        public void setSv_mr_anniversary(String sv_mr_anniversary) {
            this.sv_mr_anniversary = sv_mr_anniversary;
        }

        public String getSv_mr_extension() {
            return sv_mr_extension;
        }

        public void setSv_mr_extension(String sv_mr_extension) {
            this.sv_mr_extension = sv_mr_extension;
        }

        public String getSv_mr_adddate() {
            return sv_mr_adddate;
        }

        public void setSv_mr_adddate(String sv_mr_adddate) {
            this.sv_mr_adddate = sv_mr_adddate;
        }

        /**
         * Reads only the nested bean's user_id, which is stored separately from the outer object's
         * field of the same name.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getConsumeusername() {
            return consumeusername;
        }

        public void setConsumeusername(Object consumeusername) {
            this.consumeusername = consumeusername;
        }

        public Object getConsumeuserid() {
            return consumeuserid;
        }

        public void setConsumeuserid(Object consumeuserid) {
            this.consumeuserid = consumeuserid;
        }

        /**
         * Returns its own field only. The int below with a similar name is separate and is not
         * derived from this one.
         */
        public int getSv_detali_proportionalue() {
            return sv_detali_proportionalue;
        }

        public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
            this.sv_detali_proportionalue = sv_detali_proportionalue;
        }

        public int getSv_detail_value() {
            return sv_detail_value;
        }

        public void setSv_detail_value(int sv_detail_value) {
            this.sv_detail_value = sv_detail_value;
        }

        public String getSv_mr_deadline() {
            return sv_mr_deadline;
        }

        public void setSv_mr_deadline(String sv_mr_deadline) {
            this.sv_mr_deadline = sv_mr_deadline;
        }

        public String getSv_mr_headimg() {
            return sv_mr_headimg;
        }

        public void setSv_mr_headimg(String sv_mr_headimg) {
            this.sv_mr_headimg = sv_mr_headimg;
        }

        /**
         * A plain boolean read. No other accessor in this class consults it before writing a
         * value.
         */
        public boolean isSv_mr_islocklevel() {
            return sv_mr_islocklevel;
        }

        public void setSv_mr_islocklevel(boolean sv_mr_islocklevel) {
            this.sv_mr_islocklevel = sv_mr_islocklevel;
        }

        public Object getSv_ml_name() {
            return sv_ml_name;
        }

        public void setSv_ml_name(Object sv_ml_name) {
            this.sv_ml_name = sv_ml_name;
        }

        public Object getSv_mg_name() {
            return sv_mg_name;
        }

        public void setSv_mg_name(Object sv_mg_name) {
            this.sv_mg_name = sv_mg_name;
        }

        public Object getSv_ml_commondiscount() {
            return sv_ml_commondiscount;
        }

        public void setSv_ml_commondiscount(Object sv_ml_commondiscount) {
            this.sv_ml_commondiscount = sv_ml_commondiscount;
        }

        public Object getMembertag() {
            return membertag;
        }

        public void setMembertag(Object membertag) {
            this.membertag = membertag;
        }

        public int getSv_mr_status() {
            return sv_mr_status;
        }

        public void setSv_mr_status(int sv_mr_status) {
            this.sv_mr_status = sv_mr_status;
        }

        public Object getSv_mr_openid() {
            return sv_mr_openid;
        }

        public void setSv_mr_openid(Object sv_mr_openid) {
            this.sv_mr_openid = sv_mr_openid;
        }

        public Object getSv_mr_taobao() {
            return sv_mr_taobao;
        }

        public void setSv_mr_taobao(Object sv_mr_taobao) {
            this.sv_mr_taobao = sv_mr_taobao;
        }

        public Object getIssupplement_id() {
            return issupplement_id;
        }

        public void setIssupplement_id(Object issupplement_id) {
            this.issupplement_id = issupplement_id;
        }

        public boolean isSv_isdelete() {
            return sv_isdelete;
        }

        public void setSv_isdelete(boolean sv_isdelete) {
            this.sv_isdelete = sv_isdelete;
        }

        /**
         * Returns the raw Object exactly as it was set. Callers must cast it themselves before
         * treating it as a collection.
         */
        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public int getSv_shop_user_id() {
            return sv_shop_user_id;
        }

        public void setSv_shop_user_id(int sv_shop_user_id) {
            this.sv_shop_user_id = sv_shop_user_id;
        }

        public int getSv_registration() {
            return sv_registration;
        }

        public void setSv_registration(int sv_registration) {
            this.sv_registration = sv_registration;
        }

        public int getSv_mrr_money() {
            return sv_mrr_money;
        }

        public void setSv_mrr_money(int sv_mrr_money) {
            this.sv_mrr_money = sv_mrr_money;
        }

        public int getSv_mrr_present() {
            return sv_mrr_present;
        }

        public void setSv_mrr_present(int sv_mrr_present) {
            this.sv_mrr_present = sv_mrr_present;
        }

        public Object getSv_mrr_payment() {
            return sv_mrr_payment;
        }

        public void setSv_mrr_payment(Object sv_mrr_payment) {
            this.sv_mrr_payment = sv_mrr_payment;
        }

        public Object getSv_commissionemployes() {
            return sv_commissionemployes;
        }

        public void setSv_commissionemployes(Object sv_commissionemployes) {
            this.sv_commissionemployes = sv_commissionemployes;
        }

        public Object getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(Object customFieldList) {
            this.customFieldList = customFieldList;
        }

        public Object getCustomFieldConfigList() {
            return customFieldConfigList;
        }

        public void setCustomFieldConfigList(Object customFieldConfigList) {
            this.customFieldConfigList = customFieldConfigList;
        }

        public Object getSv_operator() {
            return sv_operator;
        }

        public void setSv_operator(Object sv_operator) {
            this.sv_operator = sv_operator;
        }

        public Object getSv_operatorname() {
            return sv_operatorname;
        }

        public void setSv_operatorname(Object sv_operatorname) {
            this.sv_operatorname = sv_operatorname;
        }

        /**
         * The accessor pair for isOverdue. A bean tool that writes the isOverdue property reaches
         * this field through setIsOverdue.
         */
        public boolean isIsOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(boolean isOverdue) {
            this.isOverdue = isOverdue;
        }

        /**
         * Stored as a raw int with no mapping to names. Any int value is accepted and returned
         * unchanged.
         */
        private int sv_user_givingtype;    //充值赠送类型

        public int getSv_user_givingtype() {
            return sv_user_givingtype;
        }

        public void setSv_user_givingtype(int sv_user_givingtype) {
            this.sv_user_givingtype = sv_user_givingtype;
        }

        /**
         * Declared here, after its getter and setter near the top of the class. It defaults to
         * null like the other Object fields.
         */
        private Object sv_mr_favorite;
        private Object wx_card_id; //用于微信会员卡
        /**
         * Set separately from wx_card_id above, so either one can be present while the other is
         * still null.
         */
        private Object wx_card_code;

        public Object getSv_recommended_peopleid() {
            return sv_recommended_peopleid;
        }

        public void setSv_recommended_peopleid(Object sv_recommended_peopleid) {
            this.sv_recommended_peopleid = sv_recommended_peopleid;
        }

        public Object getSv_recommended_peoplename() {
            return sv_recommended_peoplename;
        }

        public void setSv_recommended_peoplename(Object sv_recommended_peoplename) {
            this.sv_recommended_peoplename = sv_recommended_peoplename;
        }

        public Object getSv_weixin_newopenid() {
            return sv_weixin_newopenid;
        }

        public void setSv_weixin_newopenid(Object sv_weixin_newopenid) {
            this.sv_weixin_newopenid = sv_weixin_newopenid;
        }

        public Object getSv_mr_platenumber() {
            return sv_mr_platenumber;
        }

        public void setSv_mr_platenumber(Object sv_mr_platenumber) {
            this.sv_mr_platenumber = sv_mr_platenumber;
        }

        public Object getWx_card_id() {
            return wx_card_id;
        }

        public void setWx_card_id(Object wx_card_id) {
            this.wx_card_id = wx_card_id;
        }

        public Object getWx_card_code() {
            return wx_card_code;
        }

        public void setWx_card_code(Object wx_card_code) {
            this.wx_card_code = wx_card_code;
        }

        public int getRegisterrebate() {
            return registerrebate;
        }

        public void setRegisterrebate(int registerrebate) {
            this.registerrebate = registerrebate;
        }

        /**
         * This and the accessors for the twolevel and threelevel groups that follow are plain
         * reads and writes. No value is ever summed or carried from one level to another.
         */
        public int getOnelevel_number() {
            return onelevel_number;
        }

        public void setOnelevel_number(int onelevel_number) {
            this.onelevel_number = onelevel_number;
        }

        public int getOnelevel_profit() {
            return onelevel_profit;
        }

        public void setOnelevel_profit(int onelevel_profit) {
            this.onelevel_profit = onelevel_profit;
        }

        public Object getOnelevel_code() {
            return onelevel_code;
        }

        public void setOnelevel_code(Object onelevel_code) {
            this.onelevel_code = onelevel_code;
        }

        public int getTwolevel_number() {
            return twolevel_number;
        }

        public void setTwolevel_number(int twolevel_number) {
            this.twolevel_number = twolevel_number;
        }

        public int getTwolevel_profit() {
            return twolevel_profit;
        }

        public void setTwolevel_profit(int twolevel_profit) {
            this.twolevel_profit = twolevel_profit;
        }

        public Object getTwolevel_code() {
            return twolevel_code;
        }

        public void setTwolevel_code(Object twolevel_code) {
            this.twolevel_code = twolevel_code;
        }

        public int getThreelevel_number() {
            return threelevel_number;
        }

        public void setThreelevel_number(int threelevel_number) {
            this.threelevel_number = threelevel_number;
        }

        public int getThreelevel_profit() {
            return threelevel_profit;
        }

        public void setThreelevel_profit(int threelevel_profit) {
            this.threelevel_profit = threelevel_profit;
        }

        public Object getThreelevel_code() {
            return threelevel_code;
        }

        public void setThreelevel_code(Object threelevel_code) {
            this.threelevel_code = threelevel_code;
        }

        public Object getSv_mrr_date() {
            return sv_mrr_date;
        }

        public void setSv_mrr_date(Object sv_mrr_date) {
            this.sv_mrr_date = sv_mrr_date;
        }


        /**
         * Uses sv_mrr_type, a field declared a few members below this getter.
         */
        public int getSv_mrr_type() {
            return sv_mrr_type;
        }

        public void setSv_mrr_type(int sv_mrr_type) {
            this.sv_mrr_type = sv_mrr_type;
        }

        public Object getSv_mrr_type_name() {
            return sv_mrr_type_name;
        }

        public void setSv_mrr_type_name(Object sv_mrr_type_name) {
            this.sv_mrr_type_name = sv_mrr_type_name;
        }

        /**
         * An int type code kept beside the Object field sv_mrr_type_name. The two are set
         * separately, so nothing keeps the name in step with the number.
         */
        private int sv_mrr_type;
        public Object getSv_refereelevel_name() {
            return sv_refereelevel_name;
        }

        public void setSv_refereelevel_name(Object sv_refereelevel_name) {
            this.sv_refereelevel_name = sv_refereelevel_name;
        }

        public Object getSv_referee_member_id() {
            return sv_referee_member_id;
        }

        public void setSv_referee_member_id(Object sv_referee_member_id) {
            this.sv_referee_member_id = sv_referee_member_id;
        }

        public Object getSv_referee_cardno() {
            return sv_referee_cardno;
        }

        public void setSv_referee_cardno(Object sv_referee_cardno) {
            this.sv_referee_cardno = sv_referee_cardno;
        }

        public Object getSv_referee_cardno_name() {
            return sv_referee_cardno_name;
        }

        public void setSv_referee_cardno_name(Object sv_referee_cardno_name) {
            this.sv_referee_cardno_name = sv_referee_cardno_name;
        }

        public Object getSv_referee_name() {
            return sv_referee_name;
        }

        public void setSv_referee_name(Object sv_referee_name) {
            this.sv_referee_name = sv_referee_name;
        }

        public Object getSv_cardno_name() {
            return sv_cardno_name;
        }

        public void setSv_cardno_name(Object sv_cardno_name) {
            this.sv_cardno_name = sv_cardno_name;
        }

        public Object getSv_discount_config() {
            return sv_discount_config;
        }

        public void setSv_discount_config(Object sv_discount_config) {
            this.sv_discount_config = sv_discount_config;
        }

        /**
         * An int with no lower bound enforced, so the setter stores negative values as given.
         */
        public int getSv_min_blance() {
            return sv_min_blance;
        }

        public void setSv_min_blance(int sv_min_blance) {
            this.sv_min_blance = sv_min_blance;
        }

        /**
         * Returns the stored double unchanged. Any rounding for display or comparison has to be
         * done by the caller.
         */
        public double getSv_mw_credit() {
            return sv_mw_credit;
        }

        public void setSv_mw_credit(double sv_mw_credit) {
            this.sv_mw_credit = sv_mw_credit;
        }

        public int getSv_mw_sumpoint() {
            return sv_mw_sumpoint;
        }

        public void setSv_mw_sumpoint(int sv_mw_sumpoint) {
            this.sv_mw_sumpoint = sv_mw_sumpoint;
        }

        /**
         * Returns an int total, separate from the double totals nearby. Mixing it with them in
         * arithmetic widens it to double.
         */
        public int getSv_mw_sumrechargeamount() {
            return sv_mw_sumrechargeamount;
        }

        public void setSv_mw_sumrechargeamount(int sv_mw_sumrechargeamount) {
            this.sv_mw_sumrechargeamount = sv_mw_sumrechargeamount;
        }

        public int getSv_mw_availablepoint() {
            return sv_mw_availablepoint;
        }

        public void setSv_mw_availablepoint(int sv_mw_availablepoint) {
            this.sv_mw_availablepoint = sv_mw_availablepoint;
        }

        public int getSv_mw_sumExpensePoint() {
            return sv_mw_sumExpensePoint;
        }

        public void setSv_mw_sumExpensePoint(int sv_mw_sumExpensePoint) {
            this.sv_mw_sumExpensePoint = sv_mw_sumExpensePoint;
        }

        public double getSv_mw_sumamount() {
            return sv_mw_sumamount;
        }

        public void setSv_mw_sumamount(double sv_mw_sumamount) {
            this.sv_mw_sumamount = sv_mw_sumamount;
        }

        public double getSv_mw_availableamount() {
            return sv_mw_availableamount;
        }

        public void setSv_mw_availableamount(double sv_mw_availableamount) {
            this.sv_mw_availableamount = sv_mw_availableamount;
        }

        public int getSv_total_topup() {
            return sv_total_topup;
        }

        public void setSv_total_topup(int sv_total_topup) {
            this.sv_total_topup = sv_total_topup;
        }

        /**
         * The String and the int below are set separately, so updating one leaves the other as it
         * was.
         */
        public String getSv_mw_lastcostdate() {
            return sv_mw_lastcostdate;
        }

        public void setSv_mw_lastcostdate(String sv_mw_lastcostdate) {
            this.sv_mw_lastcostdate = sv_mw_lastcostdate;
        }

        public int getSv_mw_lastcostday() {
            return sv_mw_lastcostday;
        }

        public void setSv_mw_lastcostday(int sv_mw_lastcostday) {
            this.sv_mw_lastcostday = sv_mw_lastcostday;
        }

        /**
         * Declared after the accessors above that read and write them. Neither field has an
         * initializer, so declaration order has no effect.
         */
        private String sv_mw_lastcostdate;
        private int sv_mw_lastcostday;
        public int getPointrecord_id() {
            return pointrecord_id;
        }

        public void setPointrecord_id(int pointrecord_id) {
            this.pointrecord_id = pointrecord_id;
        }

        public Object getSv_mpr_reason() {
            return sv_mpr_reason;
        }

        public void setSv_mpr_reason(Object sv_mpr_reason) {
            this.sv_mpr_reason = sv_mpr_reason;
        }

        public int getSv_mpr_type() {
            return sv_mpr_type;
        }

        public void setSv_mpr_type(int sv_mpr_type) {
            this.sv_mpr_type = sv_mpr_type;
        }

        /**
         * Each of the three point accessors here reads only its own field.
         */
        public int getSv_mpr_pointbefore() {
            return sv_mpr_pointbefore;
        }

        public void setSv_mpr_pointbefore(int sv_mpr_pointbefore) {
            this.sv_mpr_pointbefore = sv_mpr_pointbefore;
        }

        public int getSv_mpr_pointafter() {
            return sv_mpr_pointafter;
        }

        public void setSv_mpr_pointafter(int sv_mpr_pointafter) {
            this.sv_mpr_pointafter = sv_mpr_pointafter;
        }

        /**
         * Returns the stored field rather than computing anything from before and after. If before
         * is set to 100 and after to 150 but setSv_mpr_pointdif is never called, this still
         * returns 0.
         */
        public int getSv_mpr_pointdif() {
            return sv_mpr_pointdif;
        }

        public void setSv_mpr_pointdif(int sv_mpr_pointdif) {
            this.sv_mpr_pointdif = sv_mpr_pointdif;
        }

        public String getSv_mpr_date() {
            return sv_mpr_date;
        }

        public void setSv_mpr_date(String sv_mpr_date) {
            this.sv_mpr_date = sv_mpr_date;
        }

        /**
         * The id is a String while the name beside it is an Object, so a caller that reads
         * memberuserName as text must cast it or call toString on a non-null value.
         */
        private String member_id;
        private Object memberuserName;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        /**
         * Returns the raw Object reference, which is null until setMemberuserName has been called.
         */
        public Object getMemberuserName() {
            return memberuserName;
        }

        public void setMemberuserName(Object memberuserName) {
            this.memberuserName = memberuserName;
        }
    }
}
