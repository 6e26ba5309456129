/*
 * Stores one nested record as plain Serializable beans. Login sits at the root and holds a
 * ValuesBean, a CusInfoBean and a large UserInfoBean. UserInfoBean in turn owns module
 * configuration lists, a UserconfigBean with member levels, groups and tags, and a SamodelBean.
 * Almost every member only stores a value through a setter and hands it back through a getter. The
 * only logic is the lazily created shared Login behind getInstance and setInstance, three address
 * getters that turn null into an empty string, and two toString methods that print level and
 * discount data in a JSON-like layout. Several names repeat across levels, such as user_id,
 * is_firstlogin, software_versionid and sv_employee_name; each copy is its own field, and nothing
 * copies values between them.
 */
package com.torvito.modulebase.network.entity.respond;

import java.io.Serializable;
import java.util.List;

/**
 * Root bean. It and every nested bean type it can hold implement Serializable because Java
 * serialization walks the whole field graph and throws NotSerializableException at the first
 * non-null field whose class is not serializable. The serial version UID is computed by the JVM
 * from the class shape, so adding, removing or retyping any field makes objects written before the
 * change unreadable. List fields serialize only if the list object placed in them is itself
 * serializable, as ArrayList is.
 */
public class Login implements Serializable {

    /**
     * Public, static and not final, so an assignment anywhere replaces the starting value "user"
     * for every reader from then on. As a static field it belongs to the class, not to a Login
     * object, and is never written out when a Login is serialized.
     */
    public static java.lang.String sharedPreferences = "user";
    /**
     * Declared in constant style but not final, so code reading it gets whatever value was last
     * assigned, starting from "LoginTime". Like the field above, it is static and so is not part
     * of a serialized Login.
     */
    public static String LOGIN_TIME = "LoginTime";
    /**
     * Backing slot for the shared Login handed out by getInstance. It starts null and stays null
     * until getInstance or setInstance runs. Being static, it is skipped by serialization, so
     * reading a Login back from a stream does not place the result here; setInstance has to be
     * called for that.
     */
    private static Login instance = null;

    /**
     * Creates an empty Login on the first call while the slot is null, and returns that same
     * object on every later call, so fields set on the result are seen by every caller. Example:
     * getInstance().setResult(x) followed by getInstance().getResult() gives x. A freshly created
     * instance has null strings, null nested beans and false booleans, so getValues() and
     * getUserInfo() on it return null until they are set.
     */
    public static Login getInstance() {
        if (instance == null) {
            instance = new Login();
        }
        return instance;
    }

    /**
     * Replaces the shared object outright and merges nothing, so values set on the previous
     * instance can no longer be reached through getInstance. Passing null empties the slot, and
     * the next getInstance call then builds a new empty Login.
     */
    public static void setInstance(Login instance) {
        Login.instance = instance;
    }

    /**
     * Null until setValues runs, which is the state of a Login built by getInstance, so callers
     * must check it before reading anything from it, such as getAccess_token().
     */
    private ValuesBean values;

    /**
     * Kept as raw text; no method in the class parses, checks or derives anything from it.
     */
    private String result;
    /**
     * Separate from UserInfoBean.software_versionid; setting either one leaves the other as it
     * was.
     */
    private String software_versionid;
    /**
     * Primitive flag that defaults to false, so a Login where it was never set reads the same as
     * one set to false explicitly. UserInfoBean holds its own copy, and the two can disagree.
     */
    private boolean is_firstlogin;

    /**
     * Holds the largest branch of the tree. setUserInfo stores the reference exactly as given, so
     * later changes made through that UserInfoBean show through getUserInfo.
     */
    private UserInfoBean userInfo;
    /**
     * order_operator, is_SalesclerkLogin and sp_salesclerkid each have a same-named field in
     * UserInfoBean. The two levels are stored separately, and nothing in the class keeps them
     * equal.
     */
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private String sp_salesclerkid;
    /**
     * Plain text, null until set; no other field in the class is derived from it.
     */
    private String lpayorderid;

    private String approve;
    /**
     * One of many user_id fields: ValuesBean, UserInfoBean, UserconfigBean, SamodelBean and the
     * level, group and tag beans each have their own. Each is independent text, and none is
     * compared with or copied from the others here.
     */
    private String user_id;
    /**
     * Primitive flag, false unless set. UserconfigBean carries a separate
     * sv_store_cashmoney_enable flag and a string sv_store_cashmoney, and none of the three is
     * tied to the others.
     */
    private boolean show_store_cashmoney;

    /**
     * Held as text, so numeric comparison or arithmetic needs an explicit parse by the caller.
     * Integer.parseInt("12") gives 12, while null or "" throws NumberFormatException.
     */
    private String order_number;

    /**
     * Returns the stored reference itself, not a copy. It is null if setUserInfo has not run,
     * which is the case for a Login fresh from getInstance.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Accepts null as well, which clears the branch; later reads through getUserInfo must then
     * guard against null again.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Error text and error code are plain strings with no link to succeed. A bean can hold succeed
     * true together with a non-null errmsg, and nothing in the class reconciles them.
     */
    private String errmsg;
    private String errorCode;
    /**
     * Primitive flag defaulting to false, so a Login whose succeed was never set reads as not
     * succeeded.
     */
    private boolean succeed;
    /**
     * JavaBeans introspection derives the property name succeeMsg from isSucceeMsg and
     * setSucceeMsg. Renaming the field without renaming the accessors, or the other way round,
     * would make field-based tools and accessor-based tools see different names.
     */
    private boolean succeeMsg;
    /**
     * Held as unparsed text; no format is checked or enforced here.
     */
    private String msgTime;

    /**
     * Returns the stored ValuesBean reference, or null when unset; changes made through the
     * returned object change this Login's data.
     */
    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * Reads cus_info, which is declared further down. Java allows a method to use a field declared
     * after it; field order only matters for initializer expressions.
     */
    public CusInfoBean getCus_info() {
        return cus_info;
    }

    public void setCus_info(CusInfoBean cus_info) {
        this.cus_info = cus_info;
    }

    /**
     * Null until setCus_info runs. CusInfoBean holds a single string, so even a non-null bean
     * whose string was never set still yields null from getSv_agent_custom_config.
     */
    private CusInfoBean cus_info;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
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

    /**
     * Stores the flag as given. Nothing here changes errmsg or errorCode to match it.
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

    public String getResult() {
        return result;
    }

    /**
     * Stores the text unchanged, null included; getResult returns exactly what was last set.
     */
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
     * The is prefix on a boolean accessor makes bean introspection report the property as
     * is_firstlogin. This getter reads only Login's own field, never UserInfoBean's.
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
     * Reads only Login's own flag. UserInfoBean.isIs_SalesclerkLogin and
     * ValuesBean.isIs_salesclerk are separate fields and can return different values.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    /**
     * Returns Login's own sp_salesclerkid. UserInfoBean.getSp_salesclerkid reads a different field
     * of the same name, and ValuesBean keeps a separate salesclerk_id.
     */
    public String getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(String sp_salesclerkid) {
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
     * Returns only this level's user_id. For example, after setting UserInfoBean's user_id to "7",
     * this still returns null unless setUser_id was called here too.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Primitive default false applies when unset, matching the rule for the other boolean flags of
     * Login.
     */
    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    /**
     * Returns the text as stored, with no parsing; null when never set.
     */
    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    /**
     * Static nested class, so it can be built without a Login and holds no hidden reference to
     * one. It has its own user_id, sv_employee_name and sv_versionexpiration, separate from the
     * same-named fields in UserInfoBean.
     */
    public static class ValuesBean implements Serializable {
        private String sp_salesclerk_privilege;
        private String sv_app_config;
        /**
         * Held as a string, so any arithmetic needs a parse first. Long.parseLong("7200") gives
         * 7200, while a null or empty value throws NumberFormatException.
         */
        private String expires_in;
        /**
         * Stored and returned exactly as given. Nothing here checks it or tracks it against
         * expires_in.
         */
        private String access_token;
        private String user_id;
        /**
         * Independent of Login.is_SalesclerkLogin and UserInfoBean.is_SalesclerkLogin, so three
         * flags with similar names can hold different values.
         */
        private boolean is_salesclerk;
        private String sv_employee_name;
        private String salesclerk_id;
        /**
         * Its accessors isStore() and setStore make bean introspection report a property named
         * store. UserInfoBean's isIsStore and setIsStore report a property named isStore instead.
         * Tools that map by accessor therefore see two different names, while tools that map by
         * field see isStore in both beans.
         */
        private boolean isStore;

        /**
         * Returns this bean's own name text; UserInfoBean and SamodelBean keep separate
         * sv_employee_name fields that are not synced with it.
         */
        public String getSv_employee_name() {
            return sv_employee_name;
        }

        public void setSv_employee_name(String sv_employee_name) {
            this.sv_employee_name = sv_employee_name;
        }

        public String getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(String expires_in) {
            this.expires_in = expires_in;
        }

        /**
         * Returns the reference as stored, null if unset; no trimming or validation happens in the
         * getter or setter.
         */
        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * The is prefix on a boolean gives the bean property name is_salesclerk. The value is
         * false when the field was never set.
         */
        public boolean isIs_salesclerk() {
            return is_salesclerk;
        }

        public void setIs_salesclerk(boolean is_salesclerk) {
            this.is_salesclerk = is_salesclerk;
        }

        /**
         * String id, while sv_employee_id in this same bean is an int; the two are separate values
         * and never derived from each other.
         */
        public String getSalesclerk_id() {
            return salesclerk_id;
        }

        public void setSalesclerk_id(String salesclerk_id) {
            this.salesclerk_id = salesclerk_id;
        }

        /**
         * Raw text with the same name as SamodelBean.sv_app_config; the two are separate fields
         * and are not parsed here.
         */
        public String getSv_app_config() {
            return sv_app_config;
        }

        public void setSv_app_config(String sv_app_config) {
            this.sv_app_config = sv_app_config;
        }

        /**
         * Returns raw text. SamodelBean's sp_grouping_privilege is a distinct field with a similar
         * name and is not consulted.
         */
        public String getSp_salesclerk_privilege() {
            return sp_salesclerk_privilege;
        }

        public void setSp_salesclerk_privilege(String sp_salesclerk_privilege) {
            this.sp_salesclerk_privilege = sp_salesclerk_privilege;
        }

        /**
         * Returns an int, while SamodelBean stores sv_employee_id as a String and UserInfoBean
         * stores sv_employeeid as a String. Matching them needs a conversion, for example
         * String.valueOf(12) gives "12", and Integer.parseInt("12") gives 12.
         */
        public int getSv_employee_id() {
            return sv_employee_id;
        }

        public void setSv_employee_id(int sv_employee_id) {
            this.sv_employee_id = sv_employee_id;
        }

        /**
         * Declared after its accessors, which Java permits. It defaults to 0 when never set, so 0
         * cannot be told apart from an absent value.
         */
        private int sv_employee_id;

        private String sv_versionexpiration;
        /**
         * Primitive boolean defaulting to false, so a ValuesBean built without this value reads as
         * false.
         */
        private boolean version_can_login;
        /**
         * Text field separate from sv_versionexpiration just above; each has its own accessors,
         * and neither is filled from the other.
         */
        private String version_versionexpiration;
        private String version_msg;

        /**
         * Returns this bean's own copy. UserInfoBean.sv_versionexpiration is a separate field with
         * the same name and may differ.
         */
        public String getSv_versionexpiration() {
            return sv_versionexpiration;
        }

        public void setSv_versionexpiration(String sv_versionexpiration) {
            this.sv_versionexpiration = sv_versionexpiration;
        }

        public boolean isVersion_can_login() {
            return version_can_login;
        }

        public void setVersion_can_login(boolean version_can_login) {
            this.version_can_login = version_can_login;
        }

        public String getVersion_versionexpiration() {
            return version_versionexpiration;
        }

        public void setVersion_versionexpiration(String version_versionexpiration) {
            this.version_versionexpiration = version_versionexpiration;
        }

        /**
         * Returns the text unchanged; no formatting or default is applied when it is null.
         */
        public String getVersion_msg() {
            return version_msg;
        }

        public void setVersion_msg(String version_msg) {
            this.version_msg = version_msg;
        }

        /**
         * Reads the field isStore; see the field comment for how this accessor pair affects bean
         * property naming.
         */
        public boolean isStore() {
            return isStore;
        }

        /**
         * Assigns the parameter store to the field isStore. The setter drops the is prefix so that
         * it pairs with the getter isStore().
         */
        public void setStore(boolean store) {
            isStore = store;
        }
    }

    /**
     * Wraps one string. As its own Serializable type it nests under Login as cus_info and is
     * written out together with it.
     */
    public static class CusInfoBean implements Serializable{

        /**
         * Kept as raw text; any structure inside it is not parsed here.
         */
        private String sv_agent_custom_config;

        public String getSv_agent_custom_config() {
            return sv_agent_custom_config;
        }

        public void setSv_agent_custom_config(String sv_agent_custom_config) {
            this.sv_agent_custom_config = sv_agent_custom_config;
        }
    }


    /**
     * Largest branch, made of flat strings, primitive flags and numbers, plus three nested parts:
     * moduleConfigList, samodel and userconfig. Only getCityname, getDisname and getAddress change
     * what they return, turning null into an empty string. Every other getter returns its field
     * unchanged, null included.
     */
    public static class UserInfoBean implements Serializable {
        private String actionname;
        private String address;
        private String ambanben_name;
        private String app;
        private String buyshopnumber;
        /**
         * city_name and cityname are two separate fields. getCity_name returns city_name as
         * stored, null included, while getCityname maps a null cityname to an empty string.
         */
        private String city_name;
        private String cityname;
        private String dec_payment_config;
        /**
         * Primitive int defaulting to 0. dec_payment_config beside it is a string, and the two are
         * set independently.
         */
        private int dec_payment_method;
        /**
         * disname and district_name are separate fields; only getDisname applies the null-to-empty
         * rule.
         */
        private String disname;
        private String distributor_code;
        private String distributor_id;
        private String district_name;
        private String endtime;
        private String headQuartersid;
        private String headShopOverdueDate;
        /**
         * Its accessors isIsStore and setIsStore give the bean property name isStore, unlike
         * ValuesBean, whose isStore() and setStore give store.
         */
        private boolean isStore;
        private boolean is_Recommended_Permissions;
        private boolean is_SalesclerkLogin;
        private boolean is_firstlogin;
        private boolean is_open_MoneyBox;
        private boolean is_open_PrintingComplexFont;
        private boolean is_open_Recommend_Consumption_Cashback;
        private boolean is_open_Recommend_Recharge_Cashback;
        private boolean is_open_micromall;
        /**
         * Declared as String while neighbours such as is_open_MoneyBox and is_open_micromall are
         * boolean, so callers must compare text. For example, "true".equals(getIs_open_print()) is
         * false for null rather than throwing.
         */
        private String is_open_print;
        /**
         * Null until set, so iteration must guard against null. Each element nests its own
         * childInfolist and getUserLevel lists, which may also be null.
         */
        private List<ModuleConfigListBean> moduleConfigList;
        /**
         * Counts held as strings, as is order_count below. Integer.parseInt("3") gives 3, but null
         * or "" throws NumberFormatException.
         */
        private String msgcount;
        private boolean need_config_payment;
        private boolean onecbuyversion;
        private String order_count;
        private String order_operator;
        private String package_id;
        /**
         * province_name and provname are separate fields, and both getters return null as stored,
         * unlike getCityname and getDisname.
         */
        private String province_name;
        private String provname;
        /**
         * Null until setSamodel runs; SamodelBean holds staff-related text separate from this
         * bean's own sv_employee_name and sv_employeeid.
         */
        private SamodelBean samodel;
        /**
         * String here, while sv_versionid further down is an int. Comparing them needs a
         * conversion, for example Integer.parseInt("5") == 5.
         */
        private String software_versionid;
        private String sp_grouping_name;
        private String sp_salesclerkid;
        private String statetime;
        private String storeNumber;
        private String sv_advertising_picture;
        private String sv_branchrelation;
        private String sv_buyoperatornumber;
        private String sv_buyshopnumber;
        private String sv_code_Name;
        private String sv_controldays;
        private String sv_d_mobile;
        private String sv_d_name;
        private String sv_d_phone;
        private String sv_dc_websitelogo;
        private String sv_delivery_price_method;
        private String sv_do_originalprice;
        private String sv_do_price;
        private String sv_employee_name;
        private String sv_employeeid;
        /**
         * UserconfigBean has its own sv_enable_alipay and sv_enable_wechatpay. The two pairs are
         * separate fields and can differ.
         */
        private boolean sv_enable_alipay;
        private boolean sv_enable_wechatpay;
        private String sv_freeversioncontroltype;
        private boolean sv_is_newspec;
        private boolean sv_is_start_operator_permissions;
        /**
         * UserconfigBean also has sv_isopen_commission. The flags are separate, and nothing keeps
         * them equal.
         */
        private boolean sv_isopen_commission;
        private String sv_mobilestore_config;
        private String sv_openshop_person;
        private String sv_others_property;
        private String sv_reg_income;
        private String sv_reg_paid;
        private String sv_regsource;
        private String sv_sharechannel;
        private String sv_sharedby;
        private String sv_shop_introduce;
        private String sv_shop_notice;
        private String sv_skin;
        private String sv_store_logo;
        /**
         * Same name as UserconfigBean.sv_uc_dixian, which nests under this bean's userconfig; the
         * two values are stored separately.
         */
        private String sv_uc_dixian;
        private String sv_uit_cache_name;
        private String sv_uit_name;
        private String sv_ul_acountno;
        private String sv_ul_email;
        private String sv_ul_lastlogintime;
        private String sv_ul_loginpwd;
        private String sv_ul_mobile;
        private String sv_ul_name;
        private String sv_ul_regdate;
        private String sv_ul_regtype;
        private String sv_ul_status;
        private String sv_us_address;
        private String sv_us_authority;
        private String sv_us_branchstoretype;
        private String sv_us_city;
        private String sv_us_coordinate;
        private String sv_us_district;
        /**
         * Primitive int defaulting to 0, so an unset value reads the same as an explicit 0.
         */
        private int sv_us_industrytype;
        private String sv_us_logo;
        private String sv_us_name;
        private String sv_us_phone;
        private String sv_us_province;
        private String sv_us_range;
        private String sv_us_reference;
        private String sv_us_shortname;
        private String sv_user_cityname;
        private String sv_user_code;
        private String sv_user_ip;
        /**
         * sv_userconfig is a string, while userconfig is a UserconfigBean. Nothing in the class
         * builds one from the other, so they can describe different states.
         */
        private String sv_userconfig;
        /**
         * Kept as raw text; the class does not parse it into the fields around it.
         */
        private String sv_userinfo_json;
        private String sv_versionexpiration;
        private int sv_versionid;
        private String sv_versionid_pack_gid;
        private String sv_versionname;
        private String sv_versionunit;
        private String sv_versionvaliddaye;
        private String sv_wechat_number;
        private String taobao_openid;
        private boolean todayHasRemind;
        /**
         * userLat and userLng are strings, and sv_us_coordinate is a third independent string.
         * Arithmetic needs Double.parseDouble, which throws NullPointerException for null and
         * NumberFormatException for unparsable text.
         */
        private String userLat;
        private String userLng;
        private String user_id;
        /**
         * Null until setUserconfig runs, so callers reading its lists or flags must check it
         * first.
         */
        private UserconfigBean userconfig;
        private String versionUpgradeDate;
        private String versionValidDays;
        private String weixin_openid;

        /**
         * String id. ValuesBean.getSv_employee_id returns an int and SamodelBean.getSv_employee_id
         * a String, so comparisons across them need conversion.
         */
        public String getSv_employeeid() {
            return sv_employeeid;
        }

        public void setSv_employeeid(String sv_employeeid) {
            this.sv_employeeid = sv_employeeid;
        }

        public String getSv_userinfo_json() {
            return sv_userinfo_json;
        }

        public void setSv_userinfo_json(String sv_userinfo_json) {
            this.sv_userinfo_json = sv_userinfo_json;
        }

        /**
         * Returns the nested SamodelBean reference itself, or null when unset.
         */
        public SamodelBean getSamodel() {
            return samodel;
        }

        public void setSamodel(SamodelBean samodel) {
            this.samodel = samodel;
        }

        /**
         * Returns the stored UserconfigBean itself, so setting values on the result changes this
         * bean's data.
         */
        public UserconfigBean getUserconfig() {
            return userconfig;
        }

        public void setUserconfig(UserconfigBean userconfig) {
            this.userconfig = userconfig;
        }

        /**
         * Reads the field at this level. The same-named value inside getUserconfig() is a
         * different field.
         */
        public String getSv_uc_dixian() {
            return sv_uc_dixian;
        }

        public void setSv_uc_dixian(String sv_uc_dixian) {
            this.sv_uc_dixian = sv_uc_dixian;
        }

        public String getSp_salesclerkid() {
            return sp_salesclerkid;
        }

        public void setSp_salesclerkid(String sp_salesclerkid) {
            this.sp_salesclerkid = sp_salesclerkid;
        }

        /**
         * Returns this level's user_id only; Login, ValuesBean and the nested beans each have
         * their own.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_ul_name() {
            return sv_ul_name;
        }

        public void setSv_ul_name(String sv_ul_name) {
            this.sv_ul_name = sv_ul_name;
        }

        public String getSv_ul_mobile() {
            return sv_ul_mobile;
        }

        public void setSv_ul_mobile(String sv_ul_mobile) {
            this.sv_ul_mobile = sv_ul_mobile;
        }

        public String getSv_ul_acountno() {
            return sv_ul_acountno;
        }

        public void setSv_ul_acountno(String sv_ul_acountno) {
            this.sv_ul_acountno = sv_ul_acountno;
        }

        public String getSv_ul_email() {
            return sv_ul_email;
        }

        public void setSv_ul_email(String sv_ul_email) {
            this.sv_ul_email = sv_ul_email;
        }

        public String getSv_ul_loginpwd() {
            return sv_ul_loginpwd;
        }

        public void setSv_ul_loginpwd(String sv_ul_loginpwd) {
            this.sv_ul_loginpwd = sv_ul_loginpwd;
        }

        public String getSv_ul_regdate() {
            return sv_ul_regdate;
        }

        public void setSv_ul_regdate(String sv_ul_regdate) {
            this.sv_ul_regdate = sv_ul_regdate;
        }

        public String getSv_ul_regtype() {
            return sv_ul_regtype;
        }

        public void setSv_ul_regtype(String sv_ul_regtype) {
            this.sv_ul_regtype = sv_ul_regtype;
        }

        public String getSv_ul_status() {
            return sv_ul_status;
        }

        public void setSv_ul_status(String sv_ul_status) {
            this.sv_ul_status = sv_ul_status;
        }

        public String getWeixin_openid() {
            return weixin_openid;
        }

        public void setWeixin_openid(String weixin_openid) {
            this.weixin_openid = weixin_openid;
        }

        public String getTaobao_openid() {
            return taobao_openid;
        }

        public void setTaobao_openid(String taobao_openid) {
            this.taobao_openid = taobao_openid;
        }

        /**
         * Held as text, so ordering or comparison as a time needs parsing by the caller.
         */
        public String getSv_ul_lastlogintime() {
            return sv_ul_lastlogintime;
        }

        public void setSv_ul_lastlogintime(String sv_ul_lastlogintime) {
            this.sv_ul_lastlogintime = sv_ul_lastlogintime;
        }

        public String getSp_grouping_name() {
            return sp_grouping_name;
        }

        public void setSp_grouping_name(String sp_grouping_name) {
            this.sp_grouping_name = sp_grouping_name;
        }

        public String getAmbanben_name() {
            return ambanben_name;
        }

        public void setAmbanben_name(String ambanben_name) {
            this.ambanben_name = ambanben_name;
        }

        /**
         * endtime and statetime are strings. Compared as text, "9" sorts after "10", so ordering
         * them by value needs parsing first.
         */
        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public String getStatetime() {
            return statetime;
        }

        public void setStatetime(String statetime) {
            this.statetime = statetime;
        }

        public String getActionname() {
            return actionname;
        }

        public void setActionname(String actionname) {
            this.actionname = actionname;
        }

        /**
         * Getter for the field isStore, named with a doubled is so that bean introspection reports
         * the property isStore.
         */
        public boolean isIsStore() {
            return isStore;
        }

        public void setIsStore(boolean isStore) {
            this.isStore = isStore;
        }

        public String getHeadQuartersid() {
            return headQuartersid;
        }

        public void setHeadQuartersid(String headQuartersid) {
            this.headQuartersid = headQuartersid;
        }

        public String getHeadShopOverdueDate() {
            return headShopOverdueDate;
        }

        public void setHeadShopOverdueDate(String headShopOverdueDate) {
            this.headShopOverdueDate = headShopOverdueDate;
        }

        public String getSv_user_ip() {
            return sv_user_ip;
        }

        public void setSv_user_ip(String sv_user_ip) {
            this.sv_user_ip = sv_user_ip;
        }

        public String getSv_user_code() {
            return sv_user_code;
        }

        public void setSv_user_code(String sv_user_code) {
            this.sv_user_code = sv_user_code;
        }

        public String getSv_user_cityname() {
            return sv_user_cityname;
        }

        public void setSv_user_cityname(String sv_user_cityname) {
            this.sv_user_cityname = sv_user_cityname;
        }

        /**
         * Returns the count text as stored; it may be null or non-numeric, so parse defensively.
         */
        public String getMsgcount() {
            return msgcount;
        }

        public void setMsgcount(String msgcount) {
            this.msgcount = msgcount;
        }

        public boolean isSv_isopen_commission() {
            return sv_isopen_commission;
        }

        public void setSv_isopen_commission(boolean sv_isopen_commission) {
            this.sv_isopen_commission = sv_isopen_commission;
        }

        public boolean isSv_enable_wechatpay() {
            return sv_enable_wechatpay;
        }

        public void setSv_enable_wechatpay(boolean sv_enable_wechatpay) {
            this.sv_enable_wechatpay = sv_enable_wechatpay;
        }

        public boolean isSv_enable_alipay() {
            return sv_enable_alipay;
        }

        public void setSv_enable_alipay(boolean sv_enable_alipay) {
            this.sv_enable_alipay = sv_enable_alipay;
        }

        public boolean isSv_is_start_operator_permissions() {
            return sv_is_start_operator_permissions;
        }

        public void setSv_is_start_operator_permissions(boolean sv_is_start_operator_permissions) {
            this.sv_is_start_operator_permissions = sv_is_start_operator_permissions;
        }

        public String getDistributor_code() {
            return distributor_code;
        }

        public void setDistributor_code(String distributor_code) {
            this.distributor_code = distributor_code;
        }

        public String getSv_code_Name() {
            return sv_code_Name;
        }

        public void setSv_code_Name(String sv_code_Name) {
            this.sv_code_Name = sv_code_Name;
        }

        /**
         * Returns the flat string, not the UserconfigBean that getUserconfig returns.
         */
        public String getSv_userconfig() {
            return sv_userconfig;
        }

        public void setSv_userconfig(String sv_userconfig) {
            this.sv_userconfig = sv_userconfig;
        }

        /**
         * Returns a String, not a boolean; null, "true", "True" and "1" are all distinct values to
         * Java's String.equals.
         */
        public String getIs_open_print() {
            return is_open_print;
        }

        public void setIs_open_print(String is_open_print) {
            this.is_open_print = is_open_print;
        }

        public boolean isIs_open_MoneyBox() {
            return is_open_MoneyBox;
        }

        public void setIs_open_MoneyBox(boolean is_open_MoneyBox) {
            this.is_open_MoneyBox = is_open_MoneyBox;
        }

        public boolean isIs_open_PrintingComplexFont() {
            return is_open_PrintingComplexFont;
        }

        public void setIs_open_PrintingComplexFont(boolean is_open_PrintingComplexFont) {
            this.is_open_PrintingComplexFont = is_open_PrintingComplexFont;
        }

        public boolean isIs_Recommended_Permissions() {
            return is_Recommended_Permissions;
        }

        public void setIs_Recommended_Permissions(boolean is_Recommended_Permissions) {
            this.is_Recommended_Permissions = is_Recommended_Permissions;
        }

        public boolean isIs_SalesclerkLogin() {
            return is_SalesclerkLogin;
        }

        public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
            this.is_SalesclerkLogin = is_SalesclerkLogin;
        }

        public String getOrder_operator() {
            return order_operator;
        }

        public void setOrder_operator(String order_operator) {
            this.order_operator = order_operator;
        }

        public String getSv_employee_name() {
            return sv_employee_name;
        }

        public void setSv_employee_name(String sv_employee_name) {
            this.sv_employee_name = sv_employee_name;
        }

        /**
         * Int default 0 when unset; it is set apart from getDec_payment_config, which is text.
         */
        public int getDec_payment_method() {
            return dec_payment_method;
        }

        public void setDec_payment_method(int dec_payment_method) {
            this.dec_payment_method = dec_payment_method;
        }

        public String getDec_payment_config() {
            return dec_payment_config;
        }

        public void setDec_payment_config(String dec_payment_config) {
            this.dec_payment_config = dec_payment_config;
        }

        public String getSv_openshop_person() {
            return sv_openshop_person;
        }

        public void setSv_openshop_person(String sv_openshop_person) {
            this.sv_openshop_person = sv_openshop_person;
        }

        public boolean isNeed_config_payment() {
            return need_config_payment;
        }

        public void setNeed_config_payment(boolean need_config_payment) {
            this.need_config_payment = need_config_payment;
        }

        public String getSv_freeversioncontroltype() {
            return sv_freeversioncontroltype;
        }

        public void setSv_freeversioncontroltype(String sv_freeversioncontroltype) {
            this.sv_freeversioncontroltype = sv_freeversioncontroltype;
        }

        public String getSv_controldays() {
            return sv_controldays;
        }

        public void setSv_controldays(String sv_controldays) {
            this.sv_controldays = sv_controldays;
        }

        public boolean isOnecbuyversion() {
            return onecbuyversion;
        }

        public void setOnecbuyversion(boolean onecbuyversion) {
            this.onecbuyversion = onecbuyversion;
        }

        /**
         * Reads UserInfoBean's own flag, which can differ from Login.isIs_firstlogin.
         */
        public boolean isIs_firstlogin() {
            return is_firstlogin;
        }

        public void setIs_firstlogin(boolean is_firstlogin) {
            this.is_firstlogin = is_firstlogin;
        }

        /**
         * Returns this bean's copy; Login.getSoftware_versionid reads a different field.
         */
        public String getSoftware_versionid() {
            return software_versionid;
        }

        public void setSoftware_versionid(String software_versionid) {
            this.software_versionid = software_versionid;
        }

        public String getSv_skin() {
            return sv_skin;
        }

        public void setSv_skin(String sv_skin) {
            this.sv_skin = sv_skin;
        }

        public boolean isTodayHasRemind() {
            return todayHasRemind;
        }

        public void setTodayHasRemind(boolean todayHasRemind) {
            this.todayHasRemind = todayHasRemind;
        }

        public String getSv_sharedby() {
            return sv_sharedby;
        }

        public void setSv_sharedby(String sv_sharedby) {
            this.sv_sharedby = sv_sharedby;
        }

        public String getSv_sharechannel() {
            return sv_sharechannel;
        }

        public void setSv_sharechannel(String sv_sharechannel) {
            this.sv_sharechannel = sv_sharechannel;
        }

        public String getSv_regsource() {
            return sv_regsource;
        }

        public void setSv_regsource(String sv_regsource) {
            this.sv_regsource = sv_regsource;
        }

        public String getSv_reg_income() {
            return sv_reg_income;
        }

        public void setSv_reg_income(String sv_reg_income) {
            this.sv_reg_income = sv_reg_income;
        }

        public String getSv_reg_paid() {
            return sv_reg_paid;
        }

        public void setSv_reg_paid(String sv_reg_paid) {
            this.sv_reg_paid = sv_reg_paid;
        }

        public boolean isSv_is_newspec() {
            return sv_is_newspec;
        }

        public void setSv_is_newspec(boolean sv_is_newspec) {
            this.sv_is_newspec = sv_is_newspec;
        }

        public boolean isIs_open_Recommend_Recharge_Cashback() {
            return is_open_Recommend_Recharge_Cashback;
        }

        public void setIs_open_Recommend_Recharge_Cashback(boolean is_open_Recommend_Recharge_Cashback) {
            this.is_open_Recommend_Recharge_Cashback = is_open_Recommend_Recharge_Cashback;
        }

        public boolean isIs_open_Recommend_Consumption_Cashback() {
            return is_open_Recommend_Consumption_Cashback;
        }

        public void setIs_open_Recommend_Consumption_Cashback(boolean is_open_Recommend_Consumption_Cashback) {
            this.is_open_Recommend_Consumption_Cashback = is_open_Recommend_Consumption_Cashback;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        /**
         * sv_buyshopnumber and buyshopnumber are separate string fields with their own accessors,
         * and storeNumber is a third one; none is derived from another.
         */
        public String getSv_buyshopnumber() {
            return sv_buyshopnumber;
        }

        public void setSv_buyshopnumber(String sv_buyshopnumber) {
            this.sv_buyshopnumber = sv_buyshopnumber;
        }

        public String getSv_mobilestore_config() {
            return sv_mobilestore_config;
        }

        public void setSv_mobilestore_config(String sv_mobilestore_config) {
            this.sv_mobilestore_config = sv_mobilestore_config;
        }

        public String getSv_us_shortname() {
            return sv_us_shortname;
        }

        public void setSv_us_shortname(String sv_us_shortname) {
            this.sv_us_shortname = sv_us_shortname;
        }

        public String getSv_us_name() {
            return sv_us_name;
        }

        public void setSv_us_name(String sv_us_name) {
            this.sv_us_name = sv_us_name;
        }

        public String getSv_us_phone() {
            return sv_us_phone;
        }

        public void setSv_us_phone(String sv_us_phone) {
            this.sv_us_phone = sv_us_phone;
        }

        public String getSv_us_address() {
            return sv_us_address;
        }

        public void setSv_us_address(String sv_us_address) {
            this.sv_us_address = sv_us_address;
        }

        public String getSv_us_coordinate() {
            return sv_us_coordinate;
        }

        public void setSv_us_coordinate(String sv_us_coordinate) {
            this.sv_us_coordinate = sv_us_coordinate;
        }

        public String getSv_us_range() {
            return sv_us_range;
        }

        public void setSv_us_range(String sv_us_range) {
            this.sv_us_range = sv_us_range;
        }

        /**
         * Returns 0 when never set, the int default.
         */
        public int getSv_us_industrytype() {
            return sv_us_industrytype;
        }

        public void setSv_us_industrytype(int sv_us_industrytype) {
            this.sv_us_industrytype = sv_us_industrytype;
        }

        public String getSv_us_reference() {
            return sv_us_reference;
        }

        public void setSv_us_reference(String sv_us_reference) {
            this.sv_us_reference = sv_us_reference;
        }

        public String getDistributor_id() {
            return distributor_id;
        }

        public void setDistributor_id(String distributor_id) {
            this.distributor_id = distributor_id;
        }

        public String getSv_us_logo() {
            return sv_us_logo;
        }

        public void setSv_us_logo(String sv_us_logo) {
            this.sv_us_logo = sv_us_logo;
        }

        public String getSv_store_logo() {
            return sv_store_logo;
        }

        public void setSv_store_logo(String sv_store_logo) {
            this.sv_store_logo = sv_store_logo;
        }

        public String getPackage_id() {
            return package_id;
        }

        public void setPackage_id(String package_id) {
            this.package_id = package_id;
        }

        public String getSv_us_authority() {
            return sv_us_authority;
        }

        public void setSv_us_authority(String sv_us_authority) {
            this.sv_us_authority = sv_us_authority;
        }

        public String getSv_d_name() {
            return sv_d_name;
        }

        public void setSv_d_name(String sv_d_name) {
            this.sv_d_name = sv_d_name;
        }

        public String getSv_d_mobile() {
            return sv_d_mobile;
        }

        public void setSv_d_mobile(String sv_d_mobile) {
            this.sv_d_mobile = sv_d_mobile;
        }

        public String getSv_d_phone() {
            return sv_d_phone;
        }

        public void setSv_d_phone(String sv_d_phone) {
            this.sv_d_phone = sv_d_phone;
        }

        public String getSv_us_province() {
            return sv_us_province;
        }

        public void setSv_us_province(String sv_us_province) {
            this.sv_us_province = sv_us_province;
        }

        public String getSv_us_city() {
            return sv_us_city;
        }

        public void setSv_us_city(String sv_us_city) {
            this.sv_us_city = sv_us_city;
        }

        public String getSv_us_district() {
            return sv_us_district;
        }

        public void setSv_us_district(String sv_us_district) {
            this.sv_us_district = sv_us_district;
        }

        public String getUserLat() {
            return userLat;
        }

        public void setUserLat(String userLat) {
            this.userLat = userLat;
        }

        public String getUserLng() {
            return userLng;
        }

        public void setUserLng(String userLng) {
            this.userLng = userLng;
        }

        public String getSv_uit_name() {
            return sv_uit_name;
        }

        public void setSv_uit_name(String sv_uit_name) {
            this.sv_uit_name = sv_uit_name;
        }

        // Receipts join city, district and address; a missing part prints as nothing.
        public String getCityname() {
            // Maps only null to an empty string; an empty or blank stored value comes back
            // unchanged. The field itself still holds null, so code that reads the field directly
            // or serializes it still sees null. Example: with cityname null, disname "B" and
            // address "C", getCityname()+getDisname()+getAddress() gives "BC", not "nullBC".
            return cityname == null ? "" : cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getDisname() {
            // Same null rule as getCityname. setDisname(null) stores null, and only this getter
            // substitutes an empty string.
            return disname == null ? "" : disname;
        }

        public void setDisname(String disname) {
            this.disname = disname;
        }

        public String getSv_advertising_picture() {
            return sv_advertising_picture;
        }

        public void setSv_advertising_picture(String sv_advertising_picture) {
            this.sv_advertising_picture = sv_advertising_picture;
        }

        public String getSv_wechat_number() {
            return sv_wechat_number;
        }

        public void setSv_wechat_number(String sv_wechat_number) {
            this.sv_wechat_number = sv_wechat_number;
        }

        public String getSv_shop_introduce() {
            return sv_shop_introduce;
        }

        public void setSv_shop_introduce(String sv_shop_introduce) {
            this.sv_shop_introduce = sv_shop_introduce;
        }

        public String getSv_shop_notice() {
            return sv_shop_notice;
        }

        public void setSv_shop_notice(String sv_shop_notice) {
            this.sv_shop_notice = sv_shop_notice;
        }

        /**
         * Int version id, default 0. Compare it with the String software_versionid only after
         * converting one side.
         */
        public int getSv_versionid() {
            return sv_versionid;
        }

        public void setSv_versionid(int sv_versionid) {
            this.sv_versionid = sv_versionid;
        }

        public String getSv_versionname() {
            return sv_versionname;
        }

        public void setSv_versionname(String sv_versionname) {
            this.sv_versionname = sv_versionname;
        }

        public String getSv_versionexpiration() {
            return sv_versionexpiration;
        }

        public void setSv_versionexpiration(String sv_versionexpiration) {
            this.sv_versionexpiration = sv_versionexpiration;
        }

        /**
         * Text field separate from versionValidDays further down; each has its own accessors.
         */
        public String getSv_versionvaliddaye() {
            return sv_versionvaliddaye;
        }

        public void setSv_versionvaliddaye(String sv_versionvaliddaye) {
            this.sv_versionvaliddaye = sv_versionvaliddaye;
        }

        public String getStoreNumber() {
            return storeNumber;
        }

        public void setStoreNumber(String storeNumber) {
            this.storeNumber = storeNumber;
        }

        public String getBuyshopnumber() {
            return buyshopnumber;
        }

        public void setBuyshopnumber(String buyshopnumber) {
            this.buyshopnumber = buyshopnumber;
        }

        /**
         * sv_do_price and sv_do_originalprice are strings, so arithmetic needs parsing. new
         * BigDecimal("9.90") keeps both decimals, where a double would print 9.9.
         */
        public String getSv_do_price() {
            return sv_do_price;
        }

        public void setSv_do_price(String sv_do_price) {
            this.sv_do_price = sv_do_price;
        }

        public String getSv_do_originalprice() {
            return sv_do_originalprice;
        }

        public void setSv_do_originalprice(String sv_do_originalprice) {
            this.sv_do_originalprice = sv_do_originalprice;
        }

        public String getSv_versionunit() {
            return sv_versionunit;
        }

        public void setSv_versionunit(String sv_versionunit) {
            this.sv_versionunit = sv_versionunit;
        }

        public String getSv_branchrelation() {
            return sv_branchrelation;
        }

        public void setSv_branchrelation(String sv_branchrelation) {
            this.sv_branchrelation = sv_branchrelation;
        }

        public String getVersionUpgradeDate() {
            return versionUpgradeDate;
        }

        public void setVersionUpgradeDate(String versionUpgradeDate) {
            this.versionUpgradeDate = versionUpgradeDate;
        }

        /**
         * Returns its own text; the similarly named sv_versionvaliddaye is not consulted.
         */
        public String getVersionValidDays() {
            return versionValidDays;
        }

        public void setVersionValidDays(String versionValidDays) {
            this.versionValidDays = versionValidDays;
        }

        public String getSv_buyoperatornumber() {
            return sv_buyoperatornumber;
        }

        public void setSv_buyoperatornumber(String sv_buyoperatornumber) {
            this.sv_buyoperatornumber = sv_buyoperatornumber;
        }

        /**
         * Returns null as stored, unlike getCityname and getDisname.
         */
        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getAddress() {
            // Same null-to-empty rule as getCityname. The neighbouring getters for province_name,
            // city_name and district_name do not apply it and can return null.
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isIs_open_micromall() {
            return is_open_micromall;
        }

        public void setIs_open_micromall(boolean is_open_micromall) {
            this.is_open_micromall = is_open_micromall;
        }

        public String getSv_dc_websitelogo() {
            return sv_dc_websitelogo;
        }

        public void setSv_dc_websitelogo(String sv_dc_websitelogo) {
            this.sv_dc_websitelogo = sv_dc_websitelogo;
        }

        public String getSv_uit_cache_name() {
            return sv_uit_cache_name;
        }

        public void setSv_uit_cache_name(String sv_uit_cache_name) {
            this.sv_uit_cache_name = sv_uit_cache_name;
        }

        public String getSv_others_property() {
            return sv_others_property;
        }

        public void setSv_others_property(String sv_others_property) {
            this.sv_others_property = sv_others_property;
        }

        public String getSv_delivery_price_method() {
            return sv_delivery_price_method;
        }

        public void setSv_delivery_price_method(String sv_delivery_price_method) {
            this.sv_delivery_price_method = sv_delivery_price_method;
        }

        public String getSv_us_branchstoretype() {
            return sv_us_branchstoretype;
        }

        public void setSv_us_branchstoretype(String sv_us_branchstoretype) {
            this.sv_us_branchstoretype = sv_us_branchstoretype;
        }

        /**
         * Returns the stored list object itself, so adding or removing elements through it changes
         * this bean.
         */
        public List<ModuleConfigListBean> getModuleConfigList() {
            return moduleConfigList;
        }

        public void setModuleConfigList(List<ModuleConfigListBean> moduleConfigList) {
            this.moduleConfigList = moduleConfigList;
        }

        public String getSv_versionid_pack_gid() {
            return sv_versionid_pack_gid;
        }

        public void setSv_versionid_pack_gid(String sv_versionid_pack_gid) {
            this.sv_versionid_pack_gid = sv_versionid_pack_gid;
        }

        /**
         * One entry of moduleConfigList. sv_user_module_id is an int here, a String in
         * ChildInfolistBean and an int in ChildDetailListBean, so linking child entries to this
         * module needs String.valueOf or Integer.parseInt, for example 7 and "7".
         */
        public static class ModuleConfigListBean implements Serializable {
            private List<ChildInfolistBean> childInfolist;
            private List<GetUserLevelBeanX> getUserLevel;
            /**
             * Each bean's reflection list is its own List object; in this class it is only stored
             * and returned, never filled or read.
             */
            private List<String> reflection;
            private String sv_remark;
            private String sv_user_module_code;
            /**
             * Primitive int defaulting to 0, so an entry whose id was never set reads 0.
             */
            private int sv_user_module_id;
            private String sv_user_module_name;

            public int getSv_user_module_id() {
                return sv_user_module_id;
            }

            public void setSv_user_module_id(int sv_user_module_id) {
                this.sv_user_module_id = sv_user_module_id;
            }

            public String getSv_user_module_name() {
                return sv_user_module_name;
            }

            public void setSv_user_module_name(String sv_user_module_name) {
                this.sv_user_module_name = sv_user_module_name;
            }

            public String getSv_user_module_code() {
                return sv_user_module_code;
            }

            public void setSv_user_module_code(String sv_user_module_code) {
                this.sv_user_module_code = sv_user_module_code;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public List<String> getReflection() {
                return reflection;
            }

            public void setReflection(List<String> reflection) {
                this.reflection = reflection;
            }

            /**
             * Returns the stored list, or null when unset; callers iterating it must guard against
             * null.
             */
            public List<ChildInfolistBean> getChildInfolist() {
                return childInfolist;
            }

            public void setChildInfolist(List<ChildInfolistBean> childInfolist) {
                this.childInfolist = childInfolist;
            }

            public List<GetUserLevelBeanX> getGetUserLevel() {
                return getUserLevel;
            }

            public void setGetUserLevel(List<GetUserLevelBeanX> getUserLevel) {
                this.getUserLevel = getUserLevel;
            }

            /**
             * Level record under a module. Unlike UserconfigBean.GetUserLevelBean, it holds the
             * point, percent, discount, grouping and balance values as strings, so copying between
             * the two needs parsing, for example sv_ml_initpoint "100" here against 100 there. It
             * has no toString of its own, so printing one gives Object's class name, @ and hex
             * hash.
             */
            public static class GetUserLevelBeanX implements Serializable {
                private String memberlevel_id;
                private List<String> reflection;
                private String sv_discount_config;
                /**
                 * Primitive flag defaulting to false, so an unset level reads as inactive.
                 */
                private boolean sv_is_active;
                private String sv_min_blance;
                private String sv_ml_commondiscount;
                private String sv_ml_endpoint;
                private String sv_ml_gradegroupingno;
                private String sv_ml_initpoint;
                private String sv_ml_name;
                private String sv_ml_percent;
                private String sv_ml_servicediscount;
                private String user_id;

                public String getMemberlevel_id() {
                    return memberlevel_id;
                }

                public void setMemberlevel_id(String memberlevel_id) {
                    this.memberlevel_id = memberlevel_id;
                }

                /**
                 * Returns text; Integer.parseInt is needed before comparing it with sv_ml_endpoint
                 * numerically.
                 */
                public String getSv_ml_initpoint() {
                    return sv_ml_initpoint;
                }

                public void setSv_ml_initpoint(String sv_ml_initpoint) {
                    this.sv_ml_initpoint = sv_ml_initpoint;
                }

                public String getSv_ml_endpoint() {
                    return sv_ml_endpoint;
                }

                public void setSv_ml_endpoint(String sv_ml_endpoint) {
                    this.sv_ml_endpoint = sv_ml_endpoint;
                }

                public String getSv_ml_name() {
                    return sv_ml_name;
                }

                public void setSv_ml_name(String sv_ml_name) {
                    this.sv_ml_name = sv_ml_name;
                }

                public String getSv_ml_percent() {
                    return sv_ml_percent;
                }

                public void setSv_ml_percent(String sv_ml_percent) {
                    this.sv_ml_percent = sv_ml_percent;
                }

                public String getSv_ml_commondiscount() {
                    return sv_ml_commondiscount;
                }

                public void setSv_ml_commondiscount(String sv_ml_commondiscount) {
                    this.sv_ml_commondiscount = sv_ml_commondiscount;
                }

                public String getSv_ml_servicediscount() {
                    return sv_ml_servicediscount;
                }

                public void setSv_ml_servicediscount(String sv_ml_servicediscount) {
                    this.sv_ml_servicediscount = sv_ml_servicediscount;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getSv_ml_gradegroupingno() {
                    return sv_ml_gradegroupingno;
                }

                public void setSv_ml_gradegroupingno(String sv_ml_gradegroupingno) {
                    this.sv_ml_gradegroupingno = sv_ml_gradegroupingno;
                }

                public boolean isSv_is_active() {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active) {
                    this.sv_is_active = sv_is_active;
                }

                public String getSv_discount_config() {
                    return sv_discount_config;
                }

                public void setSv_discount_config(String sv_discount_config) {
                    this.sv_discount_config = sv_discount_config;
                }

                public String getSv_min_blance() {
                    return sv_min_blance;
                }

                public void setSv_min_blance(String sv_min_blance) {
                    this.sv_min_blance = sv_min_blance;
                }

                public List<String> getReflection() {
                    return reflection;
                }

                public void setReflection(List<String> reflection) {
                    this.reflection = reflection;
                }
            }

            /**
             * sv_user_module_id is a String here, and sv_user_givingtype is a String here but an
             * int in ChildDetailListBean; matching values across the levels needs conversion.
             */
            public static class ChildInfolistBean implements Serializable {
                private List<ChildDetailListBean> childDetailList;
                private List<String> reflection;
                /**
                 * Primitive flag defaulting to false when never set.
                 */
                private boolean sv_config_is_enable;
                private String sv_config_number;
                private String sv_config_paymethod;
                /**
                 * Raw text returned as stored; no parsing is done.
                 */
                private String sv_config_value;
                private String sv_remark;
                private String sv_user_config_code;
                private int sv_user_config_id;
                private String sv_user_config_name;
                private String sv_user_givingtype;
                private String sv_user_id;
                private String sv_user_module_id;

                public int getSv_user_config_id() {
                    return sv_user_config_id;
                }

                public void setSv_user_config_id(int sv_user_config_id) {
                    this.sv_user_config_id = sv_user_config_id;
                }

                public String getSv_user_config_name() {
                    return sv_user_config_name;
                }

                public void setSv_user_config_name(String sv_user_config_name) {
                    this.sv_user_config_name = sv_user_config_name;
                }

                /**
                 * String id, while ModuleConfigListBean.getSv_user_module_id returns an int;
                 * "7".equals(String.valueOf(7)) is how the two would match.
                 */
                public String getSv_user_module_id() {
                    return sv_user_module_id;
                }

                public void setSv_user_module_id(String sv_user_module_id) {
                    this.sv_user_module_id = sv_user_module_id;
                }

                public String getSv_user_id() {
                    return sv_user_id;
                }

                public void setSv_user_id(String sv_user_id) {
                    this.sv_user_id = sv_user_id;
                }

                public boolean isSv_config_is_enable() {
                    return sv_config_is_enable;
                }

                public void setSv_config_is_enable(boolean sv_config_is_enable) {
                    this.sv_config_is_enable = sv_config_is_enable;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public String getSv_user_givingtype() {
                    return sv_user_givingtype;
                }

                public void setSv_user_givingtype(String sv_user_givingtype) {
                    this.sv_user_givingtype = sv_user_givingtype;
                }

                public String getSv_user_config_code() {
                    return sv_user_config_code;
                }

                public void setSv_user_config_code(String sv_user_config_code) {
                    this.sv_user_config_code = sv_user_config_code;
                }

                public String getSv_config_value() {
                    return sv_config_value;
                }

                public void setSv_config_value(String sv_config_value) {
                    this.sv_config_value = sv_config_value;
                }

                public String getSv_config_number() {
                    return sv_config_number;
                }

                public void setSv_config_number(String sv_config_number) {
                    this.sv_config_number = sv_config_number;
                }

                public String getSv_config_paymethod() {
                    return sv_config_paymethod;
                }

                public void setSv_config_paymethod(String sv_config_paymethod) {
                    this.sv_config_paymethod = sv_config_paymethod;
                }

                public List<String> getReflection() {
                    return reflection;
                }

                public void setReflection(List<String> reflection) {
                    this.reflection = reflection;
                }

                public List<ChildDetailListBean> getChildDetailList() {
                    return childDetailList;
                }

                public void setChildDetailList(List<ChildDetailListBean> childDetailList) {
                    this.childDetailList = childDetailList;
                }

                /**
                 * Leaf of the module configuration tree. Most ids here are primitive ints, so an
                 * id never set reads 0 and cannot be told from an explicit 0.
                 */
                public static class ChildDetailListBean implements Serializable {
                    private String config_code;
                    private String levelName;
                    private List<String> reflection;
                    private String strmodule_code;
                    private boolean sv_detail_is_enable;
                    private String sv_detail_value;
                    /**
                     * sv_detali_proportionalue is an int while sv_detali_proportionalue_min is a
                     * String, so comparing them needs Integer.parseInt on the latter, for example
                     * 30 against "10".
                     */
                    private int sv_detali_proportionalue;
                    private String sv_detali_proportionalue_min;
                    private String sv_expire_date;
                    private boolean sv_is_configdetail_new;
                    private String sv_modification_date;
                    private String sv_modified_by;
                    /**
                     * sv_offlineId and sv_upload are ints defaulting to 0 when unset.
                     */
                    private int sv_offlineId;
                    private int sv_p_commissiontype;
                    private String sv_remark;
                    private int sv_upload;
                    private String sv_user_config_code;
                    private int sv_user_config_id;
                    private int sv_user_configdetail_id;
                    private String sv_user_configdetail_name;
                    /**
                     * Int here, while ChildInfolistBean.sv_user_givingtype is a String; the types
                     * differ across the two levels.
                     */
                    private int sv_user_givingtype;
                    private String sv_user_id;
                    private int sv_user_leveltype_id;
                    private int sv_user_module_id;

                    public int getSv_offlineId() {
                        return sv_offlineId;
                    }

                    public void setSv_offlineId(int sv_offlineId) {
                        this.sv_offlineId = sv_offlineId;
                    }

                    public String getStrmodule_code() {
                        return strmodule_code;
                    }

                    public void setStrmodule_code(String strmodule_code) {
                        this.strmodule_code = strmodule_code;
                    }

                    public String getConfig_code() {
                        return config_code;
                    }

                    public void setConfig_code(String config_code) {
                        this.config_code = config_code;
                    }

                    public int getSv_user_configdetail_id() {
                        return sv_user_configdetail_id;
                    }

                    public void setSv_user_configdetail_id(int sv_user_configdetail_id) {
                        this.sv_user_configdetail_id = sv_user_configdetail_id;
                    }

                    public String getSv_user_configdetail_name() {
                        return sv_user_configdetail_name;
                    }

                    public void setSv_user_configdetail_name(String sv_user_configdetail_name) {
                        this.sv_user_configdetail_name = sv_user_configdetail_name;
                    }

                    public int getSv_user_leveltype_id() {
                        return sv_user_leveltype_id;
                    }

                    public void setSv_user_leveltype_id(int sv_user_leveltype_id) {
                        this.sv_user_leveltype_id = sv_user_leveltype_id;
                    }

                    public String getSv_detail_value() {
                        return sv_detail_value;
                    }

                    public void setSv_detail_value(String sv_detail_value) {
                        this.sv_detail_value = sv_detail_value;
                    }

                    public int getSv_user_config_id() {
                        return sv_user_config_id;
                    }

                    public void setSv_user_config_id(int sv_user_config_id) {
                        this.sv_user_config_id = sv_user_config_id;
                    }

                    public String getSv_user_id() {
                        return sv_user_id;
                    }

                    public void setSv_user_id(String sv_user_id) {
                        this.sv_user_id = sv_user_id;
                    }

                    public int getSv_user_module_id() {
                        return sv_user_module_id;
                    }

                    public void setSv_user_module_id(int sv_user_module_id) {
                        this.sv_user_module_id = sv_user_module_id;
                    }

                    public boolean isSv_detail_is_enable() {
                        return sv_detail_is_enable;
                    }

                    public void setSv_detail_is_enable(boolean sv_detail_is_enable) {
                        this.sv_detail_is_enable = sv_detail_is_enable;
                    }

                    public String getSv_modification_date() {
                        return sv_modification_date;
                    }

                    public void setSv_modification_date(String sv_modification_date) {
                        this.sv_modification_date = sv_modification_date;
                    }

                    public int getSv_upload() {
                        return sv_upload;
                    }

                    public void setSv_upload(int sv_upload) {
                        this.sv_upload = sv_upload;
                    }

                    public String getSv_modified_by() {
                        return sv_modified_by;
                    }

                    public void setSv_modified_by(String sv_modified_by) {
                        this.sv_modified_by = sv_modified_by;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    /**
                     * Returns the int field, 0 when unset; its companion _min value is text.
                     */
                    public int getSv_detali_proportionalue() {
                        return sv_detali_proportionalue;
                    }

                    public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
                        this.sv_detali_proportionalue = sv_detali_proportionalue;
                    }

                    public int getSv_user_givingtype() {
                        return sv_user_givingtype;
                    }

                    public void setSv_user_givingtype(int sv_user_givingtype) {
                        this.sv_user_givingtype = sv_user_givingtype;
                    }

                    public String getLevelName() {
                        return levelName;
                    }

                    public void setLevelName(String levelName) {
                        this.levelName = levelName;
                    }

                    public String getSv_user_config_code() {
                        return sv_user_config_code;
                    }

                    public void setSv_user_config_code(String sv_user_config_code) {
                        this.sv_user_config_code = sv_user_config_code;
                    }

                    public int getSv_p_commissiontype() {
                        return sv_p_commissiontype;
                    }

                    public void setSv_p_commissiontype(int sv_p_commissiontype) {
                        this.sv_p_commissiontype = sv_p_commissiontype;
                    }

                    public String getSv_expire_date() {
                        return sv_expire_date;
                    }

                    public void setSv_expire_date(String sv_expire_date) {
                        this.sv_expire_date = sv_expire_date;
                    }

                    public String getSv_detali_proportionalue_min() {
                        return sv_detali_proportionalue_min;
                    }

                    public void setSv_detali_proportionalue_min(String sv_detali_proportionalue_min) {
                        this.sv_detali_proportionalue_min = sv_detali_proportionalue_min;
                    }

                    public boolean isSv_is_configdetail_new() {
                        return sv_is_configdetail_new;
                    }

                    public void setSv_is_configdetail_new(boolean sv_is_configdetail_new) {
                        this.sv_is_configdetail_new = sv_is_configdetail_new;
                    }

                    public List<String> getReflection() {
                        return reflection;
                    }

                    public void setReflection(List<String> reflection) {
                        this.reflection = reflection;
                    }
                }
            }
        }

        /**
         * Holds flags, text settings and three lists. The lists are null until set, and the
         * getters return the stored lists themselves, not copies.
         */
        public static class UserconfigBean implements Serializable {

            private String sv_uc_serialnumberset;
            private String sv_uc_pointtocashset;
            private String sv_uc_saletozeroset;
            private String sv_uc_saleprediscount;
            private boolean sv_uc_isshowimg;
            private boolean sv_uc_alertwhensellzero;
            private boolean sv_uc_autosavenew;
            private String sv_uc_storagealert;
            private String sv_uc_marketmessageno;
            private String sv_uc_sysmessageno;
            private String sv_uc_callname;
            private String sv_uc_unit;
            private boolean sv_uc_storagealertis;
            private String sv_uc_dixian;
            private String sv_uc_dayin;
            private boolean sv_uc_isenablepwd;
            private boolean sv_enable_wechatpay;
            private boolean sv_enable_alipay;
            private String sv_delivery_rise;
            private String sv_money_satisfy;
            private boolean sv_enabled_mall;
            private String sv_move_freight;
            private String sv_express_id;
            private boolean sv_isopen_commission;
            private boolean sv_store_cashmoney_enable;
            private String sv_pfconfig;
            private String sv_creation_date;
            private String user_id;
            private String shop_name;
            /**
             * Primitive double defaulting to 0.0. As binary floating point, 0.1 + 0.2 gives
             * 0.30000000000000004, so exact decimal display needs rounding or BigDecimal at the
             * caller.
             */
            private double sv_mcard_blance;
            private String sv_home_chart;
            private String sv_store_cashmoney;
            /**
             * sv_uc_callname is a single string and sv_uc_callnameList a list; neither is derived
             * from the other here.
             */
            private List<String> sv_uc_callnameList;
            private List<GetUserLevelBean> getUserLevel;
            private List<GetMembergroupBean> getMembergroup;
            private List<GetSvMembertagBean> getSv_membertag;

            public String getSv_uc_serialnumberset() {
                return sv_uc_serialnumberset;
            }

            public void setSv_uc_serialnumberset(String sv_uc_serialnumberset) {
                this.sv_uc_serialnumberset = sv_uc_serialnumberset;
            }

            public String getSv_uc_pointtocashset() {
                return sv_uc_pointtocashset;
            }

            public void setSv_uc_pointtocashset(String sv_uc_pointtocashset) {
                this.sv_uc_pointtocashset = sv_uc_pointtocashset;
            }

            public String getSv_uc_saletozeroset() {
                return sv_uc_saletozeroset;
            }

            public void setSv_uc_saletozeroset(String sv_uc_saletozeroset) {
                this.sv_uc_saletozeroset = sv_uc_saletozeroset;
            }

            public String getSv_uc_saleprediscount() {
                return sv_uc_saleprediscount;
            }

            public void setSv_uc_saleprediscount(String sv_uc_saleprediscount) {
                this.sv_uc_saleprediscount = sv_uc_saleprediscount;
            }

            public boolean isSv_uc_isshowimg() {
                return sv_uc_isshowimg;
            }

            public void setSv_uc_isshowimg(boolean sv_uc_isshowimg) {
                this.sv_uc_isshowimg = sv_uc_isshowimg;
            }

            public boolean isSv_uc_alertwhensellzero() {
                return sv_uc_alertwhensellzero;
            }

            public void setSv_uc_alertwhensellzero(boolean sv_uc_alertwhensellzero) {
                this.sv_uc_alertwhensellzero = sv_uc_alertwhensellzero;
            }

            public boolean isSv_uc_autosavenew() {
                return sv_uc_autosavenew;
            }

            public void setSv_uc_autosavenew(boolean sv_uc_autosavenew) {
                this.sv_uc_autosavenew = sv_uc_autosavenew;
            }

            public String getSv_uc_storagealert() {
                return sv_uc_storagealert;
            }

            public void setSv_uc_storagealert(String sv_uc_storagealert) {
                this.sv_uc_storagealert = sv_uc_storagealert;
            }

            public String getSv_uc_marketmessageno() {
                return sv_uc_marketmessageno;
            }

            public void setSv_uc_marketmessageno(String sv_uc_marketmessageno) {
                this.sv_uc_marketmessageno = sv_uc_marketmessageno;
            }

            public String getSv_uc_sysmessageno() {
                return sv_uc_sysmessageno;
            }

            public void setSv_uc_sysmessageno(String sv_uc_sysmessageno) {
                this.sv_uc_sysmessageno = sv_uc_sysmessageno;
            }

            public String getSv_uc_callname() {
                return sv_uc_callname;
            }

            public void setSv_uc_callname(String sv_uc_callname) {
                this.sv_uc_callname = sv_uc_callname;
            }

            public String getSv_uc_unit() {
                return sv_uc_unit;
            }

            public void setSv_uc_unit(String sv_uc_unit) {
                this.sv_uc_unit = sv_uc_unit;
            }

            public boolean isSv_uc_storagealertis() {
                return sv_uc_storagealertis;
            }

            public void setSv_uc_storagealertis(boolean sv_uc_storagealertis) {
                this.sv_uc_storagealertis = sv_uc_storagealertis;
            }

            public String getSv_uc_dixian() {
                return sv_uc_dixian;
            }

            public void setSv_uc_dixian(String sv_uc_dixian) {
                this.sv_uc_dixian = sv_uc_dixian;
            }

            public String getSv_uc_dayin() {
                return sv_uc_dayin;
            }

            public void setSv_uc_dayin(String sv_uc_dayin) {
                this.sv_uc_dayin = sv_uc_dayin;
            }

            public boolean isSv_uc_isenablepwd() {
                return sv_uc_isenablepwd;
            }

            public void setSv_uc_isenablepwd(boolean sv_uc_isenablepwd) {
                this.sv_uc_isenablepwd = sv_uc_isenablepwd;
            }

            public boolean isSv_enable_wechatpay() {
                return sv_enable_wechatpay;
            }

            public void setSv_enable_wechatpay(boolean sv_enable_wechatpay) {
                this.sv_enable_wechatpay = sv_enable_wechatpay;
            }

            public boolean isSv_enable_alipay() {
                return sv_enable_alipay;
            }

            public void setSv_enable_alipay(boolean sv_enable_alipay) {
                this.sv_enable_alipay = sv_enable_alipay;
            }

            public String getSv_delivery_rise() {
                return sv_delivery_rise;
            }

            public void setSv_delivery_rise(String sv_delivery_rise) {
                this.sv_delivery_rise = sv_delivery_rise;
            }

            public String getSv_money_satisfy() {
                return sv_money_satisfy;
            }

            public void setSv_money_satisfy(String sv_money_satisfy) {
                this.sv_money_satisfy = sv_money_satisfy;
            }

            public boolean isSv_enabled_mall() {
                return sv_enabled_mall;
            }

            public void setSv_enabled_mall(boolean sv_enabled_mall) {
                this.sv_enabled_mall = sv_enabled_mall;
            }

            public String getSv_move_freight() {
                return sv_move_freight;
            }

            public void setSv_move_freight(String sv_move_freight) {
                this.sv_move_freight = sv_move_freight;
            }

            public String getSv_express_id() {
                return sv_express_id;
            }

            public void setSv_express_id(String sv_express_id) {
                this.sv_express_id = sv_express_id;
            }

            public boolean isSv_isopen_commission() {
                return sv_isopen_commission;
            }

            public void setSv_isopen_commission(boolean sv_isopen_commission) {
                this.sv_isopen_commission = sv_isopen_commission;
            }

            public String getSv_pfconfig() {
                return sv_pfconfig;
            }

            public void setSv_pfconfig(String sv_pfconfig) {
                this.sv_pfconfig = sv_pfconfig;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            /**
             * Returns the double as stored; see the field comment on floating-point rounding.
             */
            public double getSv_mcard_blance() {
                return sv_mcard_blance;
            }

            public void setSv_mcard_blance(double sv_mcard_blance) {
                this.sv_mcard_blance = sv_mcard_blance;
            }

            public String getSv_home_chart() {
                return sv_home_chart;
            }

            public void setSv_home_chart(String sv_home_chart) {
                this.sv_home_chart = sv_home_chart;
            }

            public boolean isSv_store_cashmoney_enable() {
                return sv_store_cashmoney_enable;
            }

            public void setSv_store_cashmoney_enable(boolean sv_store_cashmoney_enable) {
                this.sv_store_cashmoney_enable = sv_store_cashmoney_enable;
            }

            public String getSv_store_cashmoney() {
                return sv_store_cashmoney;
            }

            public void setSv_store_cashmoney(String sv_store_cashmoney) {
                this.sv_store_cashmoney = sv_store_cashmoney;
            }


            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public List<String> getSv_uc_callnameList() {
                return sv_uc_callnameList;
            }

            public void setSv_uc_callnameList(List<String> sv_uc_callnameList) {
                this.sv_uc_callnameList = sv_uc_callnameList;
            }

            public List<GetUserLevelBean> getGetUserLevel() {
                return getUserLevel;
            }

            public void setGetUserLevel(List<GetUserLevelBean> getUserLevel) {
                this.getUserLevel = getUserLevel;
            }

            public List<GetMembergroupBean> getGetMembergroup() {
                return getMembergroup;
            }

            public void setGetMembergroup(List<GetMembergroupBean> getMembergroup) {
                this.getMembergroup = getMembergroup;
            }

            public List<GetSvMembertagBean> getGetSv_membertag() {
                return getSv_membertag;
            }

            public void setGetSv_membertag(List<GetSvMembertagBean> getSv_membertag) {
                this.getSv_membertag = getSv_membertag;
            }

            /**
             * Member level record that stores the point, percent, discount, grouping and balance
             * values as ints, so unset values read 0. It is the only bean here besides
             * SvDiscountConfiglistBean with its own toString.
             */
            public static class GetUserLevelBean implements Serializable {

                private String memberlevel_id;
                private int sv_ml_initpoint;
                private int sv_ml_endpoint;
                private String sv_ml_name;
                private int sv_ml_percent;
                private String sv_ml_commondiscount;
                private int sv_ml_servicediscount;
                private String user_id;
                private int sv_ml_gradegroupingno;
                private boolean sv_is_active;
                private String sv_discount_config;
                private int sv_min_blance;
                /**
                 * The one field that toString leaves out of its output, so two levels that differ
                 * only here print the same.
                 */
                private String sv_grade_price;
                private List<String> reflection;
                private List<SvDiscountConfiglistBean> sv_discount_configlist;

                public String getSv_grade_price() {
                    return sv_grade_price;
                }

                public void setSv_grade_price(String sv_grade_price) {
                    this.sv_grade_price = sv_grade_price;
                }

                public String getMemberlevel_id() {
                    return memberlevel_id;
                }

                public void setMemberlevel_id(String memberlevel_id) {
                    this.memberlevel_id = memberlevel_id;
                }

                /**
                 * Int value, 0 when unset; GetUserLevelBeanX keeps the same-named value as text.
                 */
                public int getSv_ml_initpoint() {
                    return sv_ml_initpoint;
                }

                public void setSv_ml_initpoint(int sv_ml_initpoint) {
                    this.sv_ml_initpoint = sv_ml_initpoint;
                }

                public int getSv_ml_endpoint() {
                    return sv_ml_endpoint;
                }

                public void setSv_ml_endpoint(int sv_ml_endpoint) {
                    this.sv_ml_endpoint = sv_ml_endpoint;
                }

                public String getSv_ml_name() {
                    return sv_ml_name;
                }

                public void setSv_ml_name(String sv_ml_name) {
                    this.sv_ml_name = sv_ml_name;
                }

                public int getSv_ml_percent() {
                    return sv_ml_percent;
                }

                public void setSv_ml_percent(int sv_ml_percent) {
                    this.sv_ml_percent = sv_ml_percent;
                }

                public String getSv_ml_commondiscount() {
                    return sv_ml_commondiscount;
                }

                public void setSv_ml_commondiscount(String sv_ml_commondiscount) {
                    this.sv_ml_commondiscount = sv_ml_commondiscount;
                }

                public int getSv_ml_servicediscount() {
                    return sv_ml_servicediscount;
                }

                public void setSv_ml_servicediscount(int sv_ml_servicediscount) {
                    this.sv_ml_servicediscount = sv_ml_servicediscount;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public int getSv_ml_gradegroupingno() {
                    return sv_ml_gradegroupingno;
                }

                public void setSv_ml_gradegroupingno(int sv_ml_gradegroupingno) {
                    this.sv_ml_gradegroupingno = sv_ml_gradegroupingno;
                }

                public boolean isSv_is_active() {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active) {
                    this.sv_is_active = sv_is_active;
                }

                public String getSv_discount_config() {
                    return sv_discount_config;
                }

                public void setSv_discount_config(String sv_discount_config) {
                    this.sv_discount_config = sv_discount_config;
                }

                public int getSv_min_blance() {
                    return sv_min_blance;
                }

                public void setSv_min_blance(int sv_min_blance) {
                    this.sv_min_blance = sv_min_blance;
                }

                public List<String> getReflection() {
                    return reflection;
                }

                public void setReflection(List<String> reflection) {
                    this.reflection = reflection;
                }

                public List<SvDiscountConfiglistBean> getSv_discount_configlist() {
                    return sv_discount_configlist;
                }

                public void setSv_discount_configlist(List<SvDiscountConfiglistBean> sv_discount_configlist) {
                    this.sv_discount_configlist = sv_discount_configlist;
                }

                /**
                 * Builds a brace-wrapped string with double-quoted keys. String values are wrapped
                 * in single quotes, and numbers and booleans are bare, so a null memberlevel_id
                 * prints as 'null'. Example: memberlevel_id "5", sv_ml_initpoint 0 and sv_ml_name
                 * "A" start the output as {"memberlevel_id":'5', "sv_ml_initpoint":0,
                 * "sv_ml_endpoint":0, "sv_ml_name":'A'. The lists print through List.toString, and
                 * each SvDiscountConfiglistBean through its own toString.
                 */
                @Override
                public String toString() {
                    return "{" +
                            "\"memberlevel_id\":'" + memberlevel_id + '\'' +
                            ", \"sv_ml_initpoint\":" + sv_ml_initpoint +
                            ", \"sv_ml_endpoint\":" + sv_ml_endpoint +
                            ", \"sv_ml_name\":'" + sv_ml_name + '\'' +
                            ", \"sv_ml_percent\":" + sv_ml_percent +
                            ", \"sv_ml_commondiscount\":'" + sv_ml_commondiscount + '\'' +
                            ", \"sv_ml_servicediscount\":" + sv_ml_servicediscount +
                            ", \"user_id\":'" + user_id + '\'' +
                            ", \"sv_ml_gradegroupingno\":" + sv_ml_gradegroupingno +
                            ", \"sv_is_active\":" + sv_is_active +
                            ", \"sv_discount_config\":'" + sv_discount_config + '\'' +
                            ", \"sv_min_blance\":" + sv_min_blance +
                            ", \"reflection\":" + reflection +
                            ", \"sv_discount_configlist\":" + sv_discount_configlist +
                            '}';
                }

                /**
                 * Discount entry inside a level. It is printed through its own toString when the
                 * enclosing GetUserLevelBean is printed.
                 */
                public static class SvDiscountConfiglistBean implements Serializable {

                    private DiscountedBean discounted;
                    private String discountedpar;
                    /**
                     * Primitive double defaulting to 0.0, printed bare by toString, for example
                     * 9.5.
                     */
                    private double discountedvalue;
                    private String subDiscounted;
                    /**
                     * List kept beside the single subDiscounted string. toString prints
                     * subDiscounted but not this list.
                     */
                    private List<String> subDiscountedList;
                    private int typeflag;

                    public List<String> getSubDiscountedList() {
                        return subDiscountedList;
                    }

                    public void setSubDiscountedList(List<String> subDiscountedList) {
                        this.subDiscountedList = subDiscountedList;
                    }

                    public DiscountedBean getDiscounted() {
                        return discounted;
                    }

                    public void setDiscounted(DiscountedBean discounted) {
                        this.discounted = discounted;
                    }

                    public String getDiscountedpar() {
                        return discountedpar;
                    }

                    public void setDiscountedpar(String discountedpar) {
                        this.discountedpar = discountedpar;
                    }

                    public double getDiscountedvalue() {
                        return discountedvalue;
                    }

                    public void setDiscountedvalue(double discountedvalue) {
                        this.discountedvalue = discountedvalue;
                    }

                    public String getSubDiscounted() {
                        return subDiscounted;
                    }

                    public void setSubDiscounted(String subDiscounted) {
                        this.subDiscounted = subDiscounted;
                    }

                    public int getTypeflag() {
                        return typeflag;
                    }

                    public void setTypeflag(int typeflag) {
                        this.typeflag = typeflag;
                    }

                    /**
                     * Prints discounted, discountedpar, discountedvalue, subDiscounted and
                     * typeflag, leaving out subDiscountedList. A non-null discounted prints as its
                     * class name, @ and hex hash, because DiscountedBean has no toString. Example:
                     * discountedpar "x", discountedvalue 9.5, typeflag 1 and everything else null
                     * give {"discounted":null, "discountedpar":'x', "discountedvalue":9.5,
                     * "subDiscounted":'null', "typeflag":1}.
                     */
                    @Override
                    public String toString() {
                        return "{" +
                                "\"discounted\":" + discounted +
                                ", \"discountedpar\":'" + discountedpar + '\'' +
                                ", \"discountedvalue\":" + discountedvalue +
                                ", \"subDiscounted\":'" + subDiscounted + '\'' +
                                ", \"typeflag\":" + typeflag +
                                '}';
                    }

                    /**
                     * Declares no fields, so every instance carries no values, and serializing one
                     * writes only its class description.
                     */
                    public static class DiscountedBean implements Serializable {
                    }
                }
            }

            /**
             * Member group record. membergroup_id is an int defaulting to 0, while user_id is
             * text.
             */
            public static class GetMembergroupBean implements Serializable {

                private int membergroup_id;
                private String sv_mg_name;
                private String user_id;

                public int getMembergroup_id() {
                    return membergroup_id;
                }

                public void setMembergroup_id(int membergroup_id) {
                    this.membergroup_id = membergroup_id;
                }

                public String getSv_mg_name() {
                    return sv_mg_name;
                }

                public void setSv_mg_name(String sv_mg_name) {
                    this.sv_mg_name = sv_mg_name;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }
            }

            /**
             * Member tag record. membertag_id is an int defaulting to 0, and sv_mt_name and
             * sv_mt_color are returned as stored text.
             */
            public static class GetSvMembertagBean implements Serializable {

                private int membertag_id;
                private String sv_mt_name;
                private String sv_mt_color;
                private String user_id;

                public int getMembertag_id() {
                    return membertag_id;
                }

                public void setMembertag_id(int membertag_id) {
                    this.membertag_id = membertag_id;
                }

                public String getSv_mt_name() {
                    return sv_mt_name;
                }

                public void setSv_mt_name(String sv_mt_name) {
                    this.sv_mt_name = sv_mt_name;
                }

                public String getSv_mt_color() {
                    return sv_mt_color;
                }

                public void setSv_mt_color(String sv_mt_color) {
                    this.sv_mt_color = sv_mt_color;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }
            }
        }

        /**
         * Holds almost only strings, with sv_employee_state as the single boolean. Numeric-looking
         * values such as age, base pay and the totals need parsing before arithmetic.
         */
        public static class SamodelBean implements Serializable {

            /**
             * String here, but an int in ValuesBean; String.valueOf or Integer.parseInt bridges
             * the two, for example 12 and "12".
             */
            private String sv_employee_id;
            private String sv_employee_name;
            private String sv_employee_birthday;
            private String sv_employee_idcard;
            private String sv_employee_photo;
            private String sv_employee_qq;
            private String sv_employee_phone;
            private String sv_employee_address;
            private String sv_employee_education;
            private String sv_employee_basepay;
            private String sv_employee_entrydate;
            private String sv_employee_leavedate;
            /**
             * Primitive flag defaulting to false when never set.
             */
            private boolean sv_employee_state;
            private String sv_employee_number;
            private String sv_employee_cardnumber;
            private String sv_employee_remarks;
            private String user_id;
            private String sv_employee_adddate;
            private String sv_employee_addpeople;
            private String sv_positionid;
            private String sv_employee_branch;
            private String sv_employee_branchName;
            private String sv_employee_age;
            private String branchID;
            /**
             * adjustMoney, consumptionSummaryMoney, commissionSummaryMoney and incomeTotal are
             * strings, so summing them needs parsing. new BigDecimal("1.10") keeps the trailing
             * zero, which parsing to a double drops.
             */
            private String adjustMoney;
            private String consumptionSummaryMoney;
            private String commissionSummaryMoney;
            private String incomeTotal;
            private String sp_grouping_id;
            /**
             * Separate from UserInfoBean.sp_grouping_name; the two names are not kept in step.
             */
            private String sp_grouping_name;
            private String sp_grouping_dec;
            /**
             * Independent of ValuesBean.sp_salesclerk_privilege; both are raw text returned as
             * stored.
             */
            private String sp_grouping_privilege;
            private String sv_configtype;
            private String listCommission;
            /**
             * Same name as ValuesBean.sv_app_config, but a separate field; neither is parsed or
             * copied here.
             */
            private String sv_app_config;

            public String getSv_employee_id() {
                return sv_employee_id;
            }

            public void setSv_employee_id(String sv_employee_id) {
                this.sv_employee_id = sv_employee_id;
            }

            public String getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(String sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
            }

            public String getSv_employee_birthday() {
                return sv_employee_birthday;
            }

            public void setSv_employee_birthday(String sv_employee_birthday) {
                this.sv_employee_birthday = sv_employee_birthday;
            }

            public String getSv_employee_idcard() {
                return sv_employee_idcard;
            }

            public void setSv_employee_idcard(String sv_employee_idcard) {
                this.sv_employee_idcard = sv_employee_idcard;
            }

            public String getSv_employee_photo() {
                return sv_employee_photo;
            }

            public void setSv_employee_photo(String sv_employee_photo) {
                this.sv_employee_photo = sv_employee_photo;
            }

            public String getSv_employee_qq() {
                return sv_employee_qq;
            }

            public void setSv_employee_qq(String sv_employee_qq) {
                this.sv_employee_qq = sv_employee_qq;
            }

            public String getSv_employee_phone() {
                return sv_employee_phone;
            }

            public void setSv_employee_phone(String sv_employee_phone) {
                this.sv_employee_phone = sv_employee_phone;
            }

            public String getSv_employee_address() {
                return sv_employee_address;
            }

            public void setSv_employee_address(String sv_employee_address) {
                this.sv_employee_address = sv_employee_address;
            }

            public String getSv_employee_education() {
                return sv_employee_education;
            }

            public void setSv_employee_education(String sv_employee_education) {
                this.sv_employee_education = sv_employee_education;
            }

            public String getSv_employee_basepay() {
                return sv_employee_basepay;
            }

            public void setSv_employee_basepay(String sv_employee_basepay) {
                this.sv_employee_basepay = sv_employee_basepay;
            }

            public String getSv_employee_entrydate() {
                return sv_employee_entrydate;
            }

            public void setSv_employee_entrydate(String sv_employee_entrydate) {
                this.sv_employee_entrydate = sv_employee_entrydate;
            }

            public String getSv_employee_leavedate() {
                return sv_employee_leavedate;
            }

            public void setSv_employee_leavedate(String sv_employee_leavedate) {
                this.sv_employee_leavedate = sv_employee_leavedate;
            }

            public boolean isSv_employee_state() {
                return sv_employee_state;
            }

            public void setSv_employee_state(boolean sv_employee_state) {
                this.sv_employee_state = sv_employee_state;
            }

            public String getSv_employee_number() {
                return sv_employee_number;
            }

            public void setSv_employee_number(String sv_employee_number) {
                this.sv_employee_number = sv_employee_number;
            }

            public String getSv_employee_cardnumber() {
                return sv_employee_cardnumber;
            }

            public void setSv_employee_cardnumber(String sv_employee_cardnumber) {
                this.sv_employee_cardnumber = sv_employee_cardnumber;
            }

            public String getSv_employee_remarks() {
                return sv_employee_remarks;
            }

            public void setSv_employee_remarks(String sv_employee_remarks) {
                this.sv_employee_remarks = sv_employee_remarks;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_employee_adddate() {
                return sv_employee_adddate;
            }

            public void setSv_employee_adddate(String sv_employee_adddate) {
                this.sv_employee_adddate = sv_employee_adddate;
            }

            public String getSv_employee_addpeople() {
                return sv_employee_addpeople;
            }

            public void setSv_employee_addpeople(String sv_employee_addpeople) {
                this.sv_employee_addpeople = sv_employee_addpeople;
            }

            public String getSv_positionid() {
                return sv_positionid;
            }

            public void setSv_positionid(String sv_positionid) {
                this.sv_positionid = sv_positionid;
            }

            public String getSv_employee_branch() {
                return sv_employee_branch;
            }

            public void setSv_employee_branch(String sv_employee_branch) {
                this.sv_employee_branch = sv_employee_branch;
            }

            public String getSv_employee_branchName() {
                return sv_employee_branchName;
            }

            public void setSv_employee_branchName(String sv_employee_branchName) {
                this.sv_employee_branchName = sv_employee_branchName;
            }

            public String getSv_employee_age() {
                return sv_employee_age;
            }

            public void setSv_employee_age(String sv_employee_age) {
                this.sv_employee_age = sv_employee_age;
            }

            public String getBranchID() {
                return branchID;
            }

            public void setBranchID(String branchID) {
                this.branchID = branchID;
            }

            public String getAdjustMoney() {
                return adjustMoney;
            }

            public void setAdjustMoney(String adjustMoney) {
                this.adjustMoney = adjustMoney;
            }

            public String getConsumptionSummaryMoney() {
                return consumptionSummaryMoney;
            }

            public void setConsumptionSummaryMoney(String consumptionSummaryMoney) {
                this.consumptionSummaryMoney = consumptionSummaryMoney;
            }

            public String getCommissionSummaryMoney() {
                return commissionSummaryMoney;
            }

            public void setCommissionSummaryMoney(String commissionSummaryMoney) {
                this.commissionSummaryMoney = commissionSummaryMoney;
            }

            public String getIncomeTotal() {
                return incomeTotal;
            }

            public void setIncomeTotal(String incomeTotal) {
                this.incomeTotal = incomeTotal;
            }

            public String getSp_grouping_id() {
                return sp_grouping_id;
            }

            public void setSp_grouping_id(String sp_grouping_id) {
                this.sp_grouping_id = sp_grouping_id;
            }

            public String getSp_grouping_name() {
                return sp_grouping_name;
            }

            public void setSp_grouping_name(String sp_grouping_name) {
                this.sp_grouping_name = sp_grouping_name;
            }

            public String getSp_grouping_dec() {
                return sp_grouping_dec;
            }

            public void setSp_grouping_dec(String sp_grouping_dec) {
                this.sp_grouping_dec = sp_grouping_dec;
            }

            public String getSp_grouping_privilege() {
                return sp_grouping_privilege;
            }

            public void setSp_grouping_privilege(String sp_grouping_privilege) {
                this.sp_grouping_privilege = sp_grouping_privilege;
            }

            public String getSv_configtype() {
                return sv_configtype;
            }

            public void setSv_configtype(String sv_configtype) {
                this.sv_configtype = sv_configtype;
            }

            public String getListCommission() {
                return listCommission;
            }

            public void setListCommission(String listCommission) {
                this.listCommission = listCommission;
            }

            public String getSv_app_config() {
                return sv_app_config;
            }

            public void setSv_app_config(String sv_app_config) {
                this.sv_app_config = sv_app_config;
            }
        }
    }
}
