/*
 * Holds one tree of plain values that callers fill through setters and read back through getters.
 * The tree runs from WOrdersDetail to ValuesBean, which carries a MemberBean, a MoveOrderBean and
 * an address String; the MoveOrderBean carries a list of ProductListBean lines, and each line
 * carries a list of SvPImagesListBean entries and one SetupBean. No method computes, checks,
 * converts or defaults anything, and each getter or setter touches only its own field, so methods
 * can be called in any order. Every class in the tree implements Serializable, and every nested
 * class is static, so any level can be created, stored or serialized on its own. The links between
 * levels start out null and must be set before a caller walks down through them.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A fresh instance has
 * every int at 0, every boolean false, and every String and the ValuesBean null, and nothing here
 * tells a field left unset from one set to those same values. equals and hashCode are not
 * overridden, so two instances with identical fields compare unequal and both stay in a HashSet.
 * No serialVersionUID is declared, so serialization computes one from the class shape; adding,
 * removing or retyping a field makes bytes written before the change fail to load with
 * InvalidClassException.
 */
public class WOrdersDetail implements Serializable {
    /**
     * An int, so it starts at 0 rather than null. Unlike the String errorCode beside it, getErrmsg
     * can never report a missing value, only a number. A caller that needs to know whether the
     * value was ever filled cannot learn that from this field alone, because 0 looks the same
     * either way.
     */
    private int errmsg;
    private String errorCode;
    /**
     * A primitive boolean, so it reads false on a new instance and can never be null; reading
     * false does not show whether it was set false or never set. The getter isSucceed follows the
     * JavaBeans boolean-getter form. Introspection drops the is prefix and lowercases the next
     * letter, so the property it reports is succeed, the same as the field.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as a String, not a date or time type. No method parses it or checks its layout, so
     * whatever text the setter gets is returned unchanged by the getter, and a null passed in
     * stays null. Sorting or comparing these values as time is left to callers, who must parse
     * them first.
     */
    private String msgTime;
    /**
     * The only link from the top-level object into the nested tree, and null until setValues runs,
     * so new WOrdersDetail().getValues().getMember() throws NullPointerException. Reaching one
     * product line takes four steps: getValues, getMoveOrder, getProductList, then get(i). Each of
     * the first three can yield null on a partly filled object, so a caller walking down must
     * check each step.
     */
    private ValuesBean values;
    /**
     * result and orderInfo are Strings. Any structure inside them exists only as text here, since
     * no method splits or parses them, and they are not linked to the typed values under values.
     * Setting one has no effect on the ValuesBean tree, and filling that tree leaves these two
     * Strings as they were.
     */
    private String result;
    private String orderInfo;
    private String software_versionid;
    /**
     * The getter is named isIs_firstlogin because the boolean getter prefix is put in front of a
     * field name that already begins with is_. JavaBeans introspection strips is and lowercases
     * the next letter, so the property it reports is is_firstlogin, matching the field. Renaming
     * either the field or the getter alone would make the property name seen by reflection-based
     * tools differ from the field name.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * An int, so it can hold values from -2147483648 to 2147483647 and starts at 0. Nothing ties
     * it to is_SalesclerkLogin above: either can be set without the other, and the class accepts a
     * nonzero value here while the boolean is false, or the reverse.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * This top-level String is separate from MoveOrderBean.sv_order_number and from
     * ProductListBean's order_number and sv_order_number. No code copies between them, so after a
     * setter runs on one, the others keep their old values. A caller that wants them to agree must
     * set each one itself.
     */
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    /**
     * A String, so if it is ever ordered with String.compareTo it compares character by character
     * rather than by number. For example, "10.0".compareTo("9.0") is negative because the
     * character 1 comes before 9, so 10.0 sorts before 9.0. Nothing in this class compares or
     * parses it.
     */
    private String sv_app_version;
    private String sv_employee_name;
    /**
     * An int held apart from the String user_id above. No method converts one form into the other
     * or checks that they match, so the two can carry unrelated values. A new instance reads 0
     * here and null there.
     */
    private int sv_d_user_id;
    private int jwtcreated;

    /**
     * Getters and setters here are unsynchronized reads and writes of plain, non-volatile fields.
     * If one thread fills an instance and another reads it, the hand-off needs a happens-before
     * edge, such as a synchronized block, a volatile write or a concurrent queue, or the reader
     * may see stale or partly filled values.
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

    /**
     * Returns the stored ValuesBean itself, not a copy. Setters called on the returned object
     * therefore change what this WOrdersDetail holds. Two WOrdersDetail objects given the same
     * ValuesBean share every change made through either one.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the reference as given, with no null check. Passing null cuts this object off from
     * its member, order and address data until another ValuesBean is set. Passing a ValuesBean
     * already held elsewhere makes the two holders share it.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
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
     * JavaBeans introspection turns isIs_SalesclerkLogin into the property is_SalesclerkLogin. It
     * drops is and gets Is_SalesclerkLogin, then lowercases only the first letter, because the
     * second letter, s, is not upper case. The property name therefore matches the field exactly.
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

    /**
     * The accessors for jwtcreated come before those of sv_d_user_id, although the fields are
     * declared the other way round. The order of methods in the class body has no effect on
     * behaviour, on serialization or on the property names that introspection reports.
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
     * Groups one MemberBean, one MoveOrderBean and an address String. Being a static nested class,
     * it holds no reference to a WOrdersDetail and can be built with new
     * WOrdersDetail.ValuesBean(). Its three fields are independent: a member can be set without an
     * order, or an order without a member, and each getter returns null for a part that was never
     * set.
     */
    public static class ValuesBean implements Serializable {

        private MoveOrderBean moveOrder;
        private MemberBean member;
        /**
         * This address String is separate from MoveOrderBean's sv_receipt_address,
         * sv_contact_address and getShopAddress and from MemberBean.sv_mr_address. None of them is
         * derived from another, so changing one leaves the rest as they were.
         */
        private String address;

        public MoveOrderBean getMoveOrder() {
            return moveOrder;
        }

        public void setMoveOrder(MoveOrderBean moveOrder) {
            this.moveOrder = moveOrder;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * A flat holder for one member record with over a hundred fields of ints, doubles,
         * booleans and Strings. It has no nested objects and no lists, so serializing it writes
         * only primitives and Strings. Even the fields named list, customFieldList and
         * customFieldConfigList are Strings, so any structure they carry exists only as text to
         * the code here.
         */
        public static class MemberBean implements Serializable {

            private int registerrebate;
            /**
             * The onelevel, twolevel and threelevel groups each pair an int, a double and a String
             * code. They are separate named fields, not an array, and no loop runs over them.
             * Adding a fourth level therefore means three new fields plus six new accessors, and
             * code that reads the levels by number needs its own switch.
             */
            private int onelevel_number;
            private double onelevel_profit;
            private String onelevel_code;
            private int twolevel_number;
            private double twolevel_profit;
            private String twolevel_code;
            private int threelevel_number;
            private double threelevel_profit;
            private String threelevel_code;
            private int pointrecord_id;
            private String sv_mpr_reason;
            private int sv_mpr_type;
            /**
             * sv_mpr_pointbefore, sv_mpr_pointafter and sv_mpr_pointdif are stored independently.
             * Nothing computes any of them from the others, so a setter call on one leaves the
             * other two unchanged, and each must be set on its own if callers want all three
             * filled.
             */
            private int sv_mpr_pointbefore;
            private int sv_mpr_pointafter;
            private int sv_mpr_pointdif;
            /**
             * The date-like fields in this class, including sv_mpr_date, sv_mrr_date,
             * sv_mr_adddate, sv_mr_deadline and sv_mw_lastcostdate, are Strings that nothing
             * parses. Sorting them with String comparison matches time order only when every value
             * uses the same zero-padded layout; mixed layouts sort by character, not by time.
             */
            private String sv_mpr_date;
            private String sv_mrr_date;
            private int sv_mrr_type;
            private String sv_mrr_type_name;
            private String sv_refereelevel_name;
            private String sv_referee_member_id;
            private String sv_referee_cardno;
            private String sv_referee_cardno_name;
            private String sv_referee_name;
            private String sv_cardno_name;
            private String sv_discount_config;
            /**
             * A double, so it can carry fractions, but not every decimal exactly. 0.1 has no exact
             * binary form, and adding 0.1 and 0.2 as doubles gives 0.30000000000000004.
             * Comparisons on sums of this and the other double amount fields in the class
             * therefore need rounding or a tolerance rather than ==.
             */
            private double sv_min_blance;
            private String sv_user_config_code;
            private String sv_reg_employe;
            private String sv_reg_employe_name;
            private double sv_mw_credit;
            /**
             * sv_mw_sumpoint, sv_mw_availablepoint and sv_mw_sumExpensePoint are ints, while the
             * amount fields next to them are doubles, so a fractional value cannot be held in
             * these three. A caller holding 12.7 must cast or round before calling the setter; a
             * cast such as (int) 12.7 truncates to 12.
             */
            private int sv_mw_sumpoint;
            private double sv_mw_sumrechargeamount;
            private int sv_mw_availablepoint;
            private int sv_mw_sumExpensePoint;
            private double sv_mw_sumamount;
            private double sv_mw_availableamount;
            private double sv_total_topup;
            private String sv_mw_lastcostdate;
            /**
             * An int kept beside the String sv_mw_lastcostdate. Nothing computes one from the
             * other, so they agree only if the caller sets both, and a new member reads 0 here and
             * null there.
             */
            private int sv_mw_lastcostday;
            private String list;
            private int sv_shop_user_id;
            private int sv_registration;
            /**
             * sv_mrr_money and sv_mrr_present are doubles stored apart. Nothing adds them together
             * or checks that either is non-negative, so a negative value is kept as given.
             * sv_mrr_payment beside them is free text that no method checks against a list of
             * allowed values.
             */
            private double sv_mrr_money;
            private double sv_mrr_present;
            private String sv_mrr_payment;
            private String sv_commissionemployes;
            private String customFieldList;
            private String customFieldConfigList;
            private String sv_operator;
            private String sv_operatorname;
            /**
             * The field is named isOverdue, with getter isIsOverdue and setter setIsOverdue.
             * JavaBeans introspection reads that getter as the property isOverdue, so the property
             * and field names match. A getter named isOverdue would instead yield the property
             * overdue.
             */
            private boolean isOverdue;
            private int sv_user_givingtype;
            /**
             * The accessor names copy this field's spelling exactly, so the JavaBeans property is
             * sv_detali_proportionalue. Changing the spelling in only the field or only the
             * accessors would split the field name from the property name that reflection-based
             * tools read and write.
             */
            private int sv_detali_proportionalue;
            private int sv_detail_value;
            private String sv_recommended_peopleid;
            private String sv_recommended_peoplename;
            /**
             * Kept apart from sv_mr_openid further down. No method copies between the two, so one
             * can be filled while the other stays null.
             */
            private String sv_weixin_newopenid;
            private String sv_mr_platenumber;
            private String wx_card_id;
            private String wx_card_code;
            private boolean sv_isdelete;  //是否拉黑
            private String member_id;
            private String sv_mr_cardno;  //会员卡号
            private String sv_mr_mobile;    //会员手机号码
            private String sv_mr_pwd;       //会员登陆密码
            private String sv_mr_name;      //会员真实姓名
            private String sv_mr_email;     //邮箱
            private String sv_mr_wechat;    //微信号
            private String sv_mr_qq;
            private String sv_mr_favorite;  //爱好
            private String sv_mr_nick;  //昵称
            private String sv_mr_address;
            private String sv_mr_creator;
            private int memberlevel_id;       //等级ID  0为默认
            private String sv_mr_remark; //备注
            private int membergroup_id; //会员组ID  0为默认
            private int memberlevegroup; //等级组ID
            /**
             * The setter accepts any String. The pattern in the note is not checked anywhere in
             * this class, and the same holds for sv_mr_anniversary below it.
             */
            private String sv_mr_birthday;  //生日    yyyy-mm-dd
            private String sv_mr_anniversary; //纪年日   yyyy-mm-dd
            private String sv_mr_extension; //推广
            private String sv_mr_adddate;
            private String user_id;
            private String userName;
            /**
             * consumeusername and consumeuserid sit next to memberuserName. ProductListBean also
             * has consumeusername and memberuserName, but memberuserid instead of consumeuserid.
             * The values in the two classes are not linked, so a line can name a different person
             * than the member record beside it.
             */
            private String consumeusername;
            private String consumeuserid;
            private String memberuserName;
            private String sv_mr_deadline;
            private String sv_mr_headimg;
            private boolean sv_mr_islocklevel;
            private String sv_ml_name;
            private String sv_mg_name;
            private String sv_ml_commondiscount;
            private String membertag;
            /**
             * An int status with no constants or enum here listing allowed values. Any int is
             * accepted, and a new member reads 0.
             */
            private int sv_mr_status;
            private String sv_mr_openid;
            private String sv_mr_taobao;
            private String issupplement_id;
            private int shoppingCount;   //本日打赏数量
            private int shoppingGoodCount; //本日打赏商品数量

            /**
             * The accessors for shoppingGoodCount and shoppingCount come before all the other
             * accessors and out of declaration order. Placement in the file has no effect at
             * runtime, so new accessors can go anywhere in the class body.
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
             * Declared after methods. Since no field in this class has an initializer, where a
             * field sits in the class body changes nothing at runtime. As an int it accepts any
             * value, not only the two given in the note, and it reads 0 until set.
             */
            private int sv_upload; //0 1
            private String sv_offlineId; //离线编号 精确到秒类型为日期12300000

            public int getSv_upload() {
                return sv_upload;
            }

            public void setSv_upload(int sv_upload) {
                this.sv_upload = sv_upload;
            }

            public String getSv_offlineId() {
                return sv_offlineId;
            }

            public void setSv_offlineId(String sv_offlineId) {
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

            public String getSv_mr_pwd() {
                return sv_mr_pwd;
            }

            public void setSv_mr_pwd(String sv_mr_pwd) {
                this.sv_mr_pwd = sv_mr_pwd;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public String getSv_mr_email() {
                return sv_mr_email;
            }

            public void setSv_mr_email(String sv_mr_email) {
                this.sv_mr_email = sv_mr_email;
            }

            public String getSv_mr_wechat() {
                return sv_mr_wechat;
            }

            public void setSv_mr_wechat(String sv_mr_wechat) {
                this.sv_mr_wechat = sv_mr_wechat;
            }

            public String getSv_mr_qq() {
                return sv_mr_qq;
            }

            public void setSv_mr_qq(String sv_mr_qq) {
                this.sv_mr_qq = sv_mr_qq;
            }

            public String getSv_mr_favorite() {
                return sv_mr_favorite;
            }

            public void setSv_mr_favorite(String sv_mr_favorite) {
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

            public String getSv_mr_creator() {
                return sv_mr_creator;
            }

            public void setSv_mr_creator(String sv_mr_creator) {
                this.sv_mr_creator = sv_mr_creator;
            }

            public int getMemberlevel_id() {
                return memberlevel_id;
            }

            public void setMemberlevel_id(int memberlevel_id) {
                this.memberlevel_id = memberlevel_id;
            }

            public String getSv_mr_remark() {
                return sv_mr_remark;
            }

            public void setSv_mr_remark(String sv_mr_remark) {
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
             * MemberBean.user_id is a String separate from WOrdersDetail.user_id,
             * MoveOrderBean.user_id and ProductListBean.user_id. Setting one does not touch the
             * others.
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

            public String getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(String consumeusername) {
                this.consumeusername = consumeusername;
            }

            public String getConsumeuserid() {
                return consumeuserid;
            }

            public void setConsumeuserid(String consumeuserid) {
                this.consumeuserid = consumeuserid;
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

            public boolean isSv_mr_islocklevel() {
                return sv_mr_islocklevel;
            }

            public void setSv_mr_islocklevel(boolean sv_mr_islocklevel) {
                this.sv_mr_islocklevel = sv_mr_islocklevel;
            }

            public String getSv_ml_name() {
                return sv_ml_name;
            }

            public void setSv_ml_name(String sv_ml_name) {
                this.sv_ml_name = sv_ml_name;
            }

            public String getSv_mg_name() {
                return sv_mg_name;
            }

            public void setSv_mg_name(String sv_mg_name) {
                this.sv_mg_name = sv_mg_name;
            }

            public String getSv_ml_commondiscount() {
                return sv_ml_commondiscount;
            }

            public void setSv_ml_commondiscount(String sv_ml_commondiscount) {
                this.sv_ml_commondiscount = sv_ml_commondiscount;
            }

            public String getMembertag() {
                return membertag;
            }

            public void setMembertag(String membertag) {
                this.membertag = membertag;
            }

            public int getSv_mr_status() {
                return sv_mr_status;
            }

            public void setSv_mr_status(int sv_mr_status) {
                this.sv_mr_status = sv_mr_status;
            }

            public String getSv_mr_openid() {
                return sv_mr_openid;
            }

            public void setSv_mr_openid(String sv_mr_openid) {
                this.sv_mr_openid = sv_mr_openid;
            }

            public String getSv_mr_taobao() {
                return sv_mr_taobao;
            }

            public void setSv_mr_taobao(String sv_mr_taobao) {
                this.sv_mr_taobao = sv_mr_taobao;
            }

            public String getIssupplement_id() {
                return issupplement_id;
            }

            public void setIssupplement_id(String issupplement_id) {
                this.issupplement_id = issupplement_id;
            }

            public boolean isSv_isdelete() {
                return sv_isdelete;
            }

            public void setSv_isdelete(boolean sv_isdelete) {
                this.sv_isdelete = sv_isdelete;
            }

            public String getList() {
                return list;
            }

            public void setList(String list) {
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

            public double getSv_mrr_money() {
                return sv_mrr_money;
            }

            public void setSv_mrr_money(double sv_mrr_money) {
                this.sv_mrr_money = sv_mrr_money;
            }

            public double getSv_mrr_present() {
                return sv_mrr_present;
            }

            public void setSv_mrr_present(double sv_mrr_present) {
                this.sv_mrr_present = sv_mrr_present;
            }

            public String getSv_mrr_payment() {
                return sv_mrr_payment;
            }

            public void setSv_mrr_payment(String sv_mrr_payment) {
                this.sv_mrr_payment = sv_mrr_payment;
            }

            public String getSv_commissionemployes() {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(String sv_commissionemployes) {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            public String getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(String customFieldList) {
                this.customFieldList = customFieldList;
            }

            public String getCustomFieldConfigList() {
                return customFieldConfigList;
            }

            public void setCustomFieldConfigList(String customFieldConfigList) {
                this.customFieldConfigList = customFieldConfigList;
            }

            public String getSv_operator() {
                return sv_operator;
            }

            public void setSv_operator(String sv_operator) {
                this.sv_operator = sv_operator;
            }

            public String getSv_operatorname() {
                return sv_operatorname;
            }

            public void setSv_operatorname(String sv_operatorname) {
                this.sv_operatorname = sv_operatorname;
            }

            public boolean isIsOverdue() {
                return isOverdue;
            }

            public void setIsOverdue(boolean isOverdue) {
                this.isOverdue = isOverdue;
            }

            public int getSv_user_givingtype() {
                return sv_user_givingtype;
            }

            public void setSv_user_givingtype(int sv_user_givingtype) {
                this.sv_user_givingtype = sv_user_givingtype;
            }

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

            public String getSv_recommended_peopleid() {
                return sv_recommended_peopleid;
            }

            public void setSv_recommended_peopleid(String sv_recommended_peopleid) {
                this.sv_recommended_peopleid = sv_recommended_peopleid;
            }

            public String getSv_recommended_peoplename() {
                return sv_recommended_peoplename;
            }

            public void setSv_recommended_peoplename(String sv_recommended_peoplename) {
                this.sv_recommended_peoplename = sv_recommended_peoplename;
            }

            public String getSv_weixin_newopenid() {
                return sv_weixin_newopenid;
            }

            public void setSv_weixin_newopenid(String sv_weixin_newopenid) {
                this.sv_weixin_newopenid = sv_weixin_newopenid;
            }

            public String getSv_mr_platenumber() {
                return sv_mr_platenumber;
            }

            public void setSv_mr_platenumber(String sv_mr_platenumber) {
                this.sv_mr_platenumber = sv_mr_platenumber;
            }

            public String getWx_card_id() {
                return wx_card_id;
            }

            public void setWx_card_id(String wx_card_id) {
                this.wx_card_id = wx_card_id;
            }

            public String getWx_card_code() {
                return wx_card_code;
            }

            public void setWx_card_code(String wx_card_code) {
                this.wx_card_code = wx_card_code;
            }

            public int getRegisterrebate() {
                return registerrebate;
            }

            public void setRegisterrebate(int registerrebate) {
                this.registerrebate = registerrebate;
            }

            public int getOnelevel_number() {
                return onelevel_number;
            }

            public void setOnelevel_number(int onelevel_number) {
                this.onelevel_number = onelevel_number;
            }

            public double getOnelevel_profit() {
                return onelevel_profit;
            }

            public void setOnelevel_profit(double onelevel_profit) {
                this.onelevel_profit = onelevel_profit;
            }

            public String getOnelevel_code() {
                return onelevel_code;
            }

            public void setOnelevel_code(String onelevel_code) {
                this.onelevel_code = onelevel_code;
            }

            public int getTwolevel_number() {
                return twolevel_number;
            }

            public void setTwolevel_number(int twolevel_number) {
                this.twolevel_number = twolevel_number;
            }

            public double getTwolevel_profit() {
                return twolevel_profit;
            }

            public void setTwolevel_profit(double twolevel_profit) {
                this.twolevel_profit = twolevel_profit;
            }

            public String getTwolevel_code() {
                return twolevel_code;
            }

            public void setTwolevel_code(String twolevel_code) {
                this.twolevel_code = twolevel_code;
            }

            public int getThreelevel_number() {
                return threelevel_number;
            }

            public void setThreelevel_number(int threelevel_number) {
                this.threelevel_number = threelevel_number;
            }

            public double getThreelevel_profit() {
                return threelevel_profit;
            }

            public void setThreelevel_profit(double threelevel_profit) {
                this.threelevel_profit = threelevel_profit;
            }

            public String getThreelevel_code() {
                return threelevel_code;
            }

            public void setThreelevel_code(String threelevel_code) {
                this.threelevel_code = threelevel_code;
            }

            public String getSv_mrr_date() {
                return sv_mrr_date;
            }

            public void setSv_mrr_date(String sv_mrr_date) {
                this.sv_mrr_date = sv_mrr_date;
            }

            public int getSv_mrr_type() {
                return sv_mrr_type;
            }

            public void setSv_mrr_type(int sv_mrr_type) {
                this.sv_mrr_type = sv_mrr_type;
            }

            public String getSv_mrr_type_name() {
                return sv_mrr_type_name;
            }

            public void setSv_mrr_type_name(String sv_mrr_type_name) {
                this.sv_mrr_type_name = sv_mrr_type_name;
            }

            public String getSv_refereelevel_name() {
                return sv_refereelevel_name;
            }

            public void setSv_refereelevel_name(String sv_refereelevel_name) {
                this.sv_refereelevel_name = sv_refereelevel_name;
            }

            public String getSv_referee_member_id() {
                return sv_referee_member_id;
            }

            public void setSv_referee_member_id(String sv_referee_member_id) {
                this.sv_referee_member_id = sv_referee_member_id;
            }

            public String getSv_referee_cardno() {
                return sv_referee_cardno;
            }

            public void setSv_referee_cardno(String sv_referee_cardno) {
                this.sv_referee_cardno = sv_referee_cardno;
            }

            public String getSv_referee_cardno_name() {
                return sv_referee_cardno_name;
            }

            public void setSv_referee_cardno_name(String sv_referee_cardno_name) {
                this.sv_referee_cardno_name = sv_referee_cardno_name;
            }

            public String getSv_referee_name() {
                return sv_referee_name;
            }

            public void setSv_referee_name(String sv_referee_name) {
                this.sv_referee_name = sv_referee_name;
            }

            public String getSv_cardno_name() {
                return sv_cardno_name;
            }

            public void setSv_cardno_name(String sv_cardno_name) {
                this.sv_cardno_name = sv_cardno_name;
            }

            public String getSv_discount_config() {
                return sv_discount_config;
            }

            public void setSv_discount_config(String sv_discount_config) {
                this.sv_discount_config = sv_discount_config;
            }

            public double getSv_min_blance() {
                return sv_min_blance;
            }

            public void setSv_min_blance(double sv_min_blance) {
                this.sv_min_blance = sv_min_blance;
            }

            public String getSv_user_config_code() {
                return sv_user_config_code;
            }

            public void setSv_user_config_code(String sv_user_config_code) {
                this.sv_user_config_code = sv_user_config_code;
            }

            public String getSv_reg_employe() {
                return sv_reg_employe;
            }

            public void setSv_reg_employe(String sv_reg_employe) {
                this.sv_reg_employe = sv_reg_employe;
            }

            public String getSv_reg_employe_name() {
                return sv_reg_employe_name;
            }

            public void setSv_reg_employe_name(String sv_reg_employe_name) {
                this.sv_reg_employe_name = sv_reg_employe_name;
            }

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

            public double getSv_mw_sumrechargeamount() {
                return sv_mw_sumrechargeamount;
            }

            public void setSv_mw_sumrechargeamount(double sv_mw_sumrechargeamount) {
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

            public double getSv_total_topup() {
                return sv_total_topup;
            }

            public void setSv_total_topup(double sv_total_topup) {
                this.sv_total_topup = sv_total_topup;
            }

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

            public int getPointrecord_id() {
                return pointrecord_id;
            }

            public void setPointrecord_id(int pointrecord_id) {
                this.pointrecord_id = pointrecord_id;
            }

            public String getSv_mpr_reason() {
                return sv_mpr_reason;
            }

            public void setSv_mpr_reason(String sv_mpr_reason) {
                this.sv_mpr_reason = sv_mpr_reason;
            }

            public int getSv_mpr_type() {
                return sv_mpr_type;
            }

            public void setSv_mpr_type(int sv_mpr_type) {
                this.sv_mpr_type = sv_mpr_type;
            }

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
             * This member_id and MoveOrderBean.member_id are set separately. No code in these
             * classes checks that an order's member_id matches the member stored beside it in the
             * same ValuesBean, so they can disagree.
             */
            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(String memberuserName) {
                this.memberuserName = memberuserName;
            }
        }


        /**
         * Holds one order's header values and its product lines in productList; apart from that
         * list, every field is a primitive or a String. Amounts such as sv_price_total,
         * order_discount and order_receivable are stored, not computed. No method sums productList
         * or applies a discount, so changing a line's product_total leaves these values as they
         * were.
         */
        public static class MoveOrderBean implements Serializable {

            /**
             * ProductListBean also has an sv_move_order_id. Nothing sets a line's copy from this
             * one when lines are added to productList, so lines can carry a different value or 0.
             */
            private int sv_move_order_id;
            private String user_id;
            private int sv_shop_user_id;
            private String member_id;
            private int sv_receipt_id;
            private String sv_receipt_name;
            private String sv_receipt_phone;
            private String sv_receipt_address;
            /**
             * province_name, city_name and district_name are three separate Strings that nothing
             * here joins, and sv_receipt_address holds its own text. A caller that needs one full
             * address string has to build it from these parts itself.
             */
            private String city_name;
            private String province_name;
            private String district_name;
            /**
             * sv_coupon_id, sv_coupon_type, sv_coupon_name and sv_coupon_money have no link
             * between them. A coupon id of 0 does not force the money to 0 or the name to null,
             * and setting the money does not fill the id.
             */
            private int sv_coupon_id;
            private String sv_billoflading;
            private String sv_shop_delivery_time;
            private int sv_record_id;
            private int sv_return_state;
            private int sv_applicatio_state;
            private String sv_deliver_company;
            private String sv_deliver_orderno;
            private String sv_deliver_sender;
            private String sv_deliver_sendertel;
            private String sv_deliver_remark;
            private int sv_deliver_companyid;
            private String sv_order_number;
            private String order_payment;
            private String sv_order_adddate;
            private String sv_modification_date;
            /**
             * The order-level freight is held as a double. Each ProductListBean also carries
             * sv_move_freight, and nothing adds the per-line values into this one, so the two can
             * differ.
             */
            private double sv_prduct_freight;
            private String sv_catering_grade;
            /**
             * An int state code with no constant or enum here listing its values. Any int is
             * accepted, and a new order reads 0, so 0 cannot be told apart from an unset state.
             */
            private int order_state;
            /**
             * A double, so a fractional total such as 2.5 is kept. ProductListBean has its own
             * sv_product_num and product_num, and this field is not computed from them.
             */
            private double sv_product_num;
            private int sv_person_num;
            private int sv_table_id;
            private double sv_member_discount;
            /**
             * order_discount and sv_member_discount are doubles with no range check. A setter
             * accepts negative values and values above 1 or above 100 alike, since this class does
             * not know which scale the numbers use.
             */
            private double order_discount;
            private double sv_price_total;
            private String sv_order_remarks;
            /**
             * sv_is_active, sv_merchant_deleted and sv_customer_deleted are independent booleans,
             * so the class allows any of the 2 × 2 × 2 = 8 combinations, including active with
             * both deleted flags true. No setter checks the others.
             */
            private boolean sv_is_active;
            private boolean sv_merchant_deleted;
            private boolean sv_customer_deleted;
            private int sv_operator_type;
            private String sv_modified_by;
            private int sv_delivery_status;
            private int sv_shipping_methods;
            private double order_receivable;
            private String sv_pickup_user_id;
            private String shipmentsnumber;
            private String sv_contact_phone;
            private String sv_contact_name;
            private String sv_contact_address;
            private String sv_delivery_time;
            private String sv_finish_time;
            private String sv_receiving_time;
            /**
             * The field name starts with get, so its accessors become getGetShopAddress and
             * setGetShopAddress. JavaBeans introspection maps that getter back to the property
             * getShopAddress. Renaming the field to drop the prefix would change the property name
             * that reflection-based mappers read and write.
             */
            private String getShopAddress;
            private String sv_coupon_name;
            private double sv_coupon_money;
            private int sv_coupon_type;
            /**
             * Declared as the List interface, so the concrete list passed to setProductList is
             * what gets serialized. An ArrayList works, while a list class that does not implement
             * Serializable makes ObjectOutputStream.writeObject throw NotSerializableException.
             * The field stays null until set, so iterating getProductList() on a new order throws
             * NullPointerException.
             */
            private List<ProductListBean> productList;


            public int getSv_coupon_type() {
                return sv_coupon_type;
            }

            public void setSv_coupon_type(int sv_coupon_type) {
                this.sv_coupon_type = sv_coupon_type;
            }

            public String getSv_coupon_name() {
                return sv_coupon_name;
            }

            public void setSv_coupon_name(String sv_coupon_name) {
                this.sv_coupon_name = sv_coupon_name;
            }

            public double getSv_coupon_money() {
                return sv_coupon_money;
            }

            public void setSv_coupon_money(double sv_coupon_money) {
                this.sv_coupon_money = sv_coupon_money;
            }

            public int getSv_move_order_id() {
                return sv_move_order_id;
            }

            public void setSv_move_order_id(int sv_move_order_id) {
                this.sv_move_order_id = sv_move_order_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getSv_order_number() {
                return sv_order_number;
            }

            public void setSv_order_number(String sv_order_number) {
                this.sv_order_number = sv_order_number;
            }

            public String getOrder_payment() {
                return order_payment;
            }

            public void setOrder_payment(String order_payment) {
                this.order_payment = order_payment;
            }

            public String getSv_order_adddate() {
                return sv_order_adddate;
            }

            public void setSv_order_adddate(String sv_order_adddate) {
                this.sv_order_adddate = sv_order_adddate;
            }

            public String getSv_order_remarks() {
                return sv_order_remarks;
            }

            public void setSv_order_remarks(String sv_order_remarks) {
                this.sv_order_remarks = sv_order_remarks;
            }

            public double getOrder_discount() {
                return order_discount;
            }

            public void setOrder_discount(double order_discount) {
                this.order_discount = order_discount;
            }

            public double getSv_price_total() {
                return sv_price_total;
            }

            public void setSv_price_total(double sv_price_total) {
                this.sv_price_total = sv_price_total;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public double getSv_product_num() {
                return sv_product_num;
            }

            public void setSv_product_num(double sv_product_num) {
                this.sv_product_num = sv_product_num;
            }

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            public int getSv_receipt_id() {
                return sv_receipt_id;
            }

            public void setSv_receipt_id(int sv_receipt_id) {
                this.sv_receipt_id = sv_receipt_id;
            }

            public int getSv_shipping_methods() {
                return sv_shipping_methods;
            }

            public void setSv_shipping_methods(int sv_shipping_methods) {
                this.sv_shipping_methods = sv_shipping_methods;
            }

            public double getSv_prduct_freight() {
                return sv_prduct_freight;
            }

            public void setSv_prduct_freight(double sv_prduct_freight) {
                this.sv_prduct_freight = sv_prduct_freight;
            }

            public int getSv_coupon_id() {
                return sv_coupon_id;
            }

            public void setSv_coupon_id(int sv_coupon_id) {
                this.sv_coupon_id = sv_coupon_id;
            }

            public int getSv_delivery_status() {
                return sv_delivery_status;
            }

            public void setSv_delivery_status(int sv_delivery_status) {
                this.sv_delivery_status = sv_delivery_status;
            }

            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
                this.order_receivable = order_receivable;
            }

            public String getSv_contact_name() {
                return sv_contact_name;
            }

            public void setSv_contact_name(String sv_contact_name) {
                this.sv_contact_name = sv_contact_name;
            }

            public String getSv_contact_phone() {
                return sv_contact_phone;
            }

            public void setSv_contact_phone(String sv_contact_phone) {
                this.sv_contact_phone = sv_contact_phone;
            }

            public String getSv_contact_address() {
                return sv_contact_address;
            }

            public void setSv_contact_address(String sv_contact_address) {
                this.sv_contact_address = sv_contact_address;
            }

            public String getShipmentsnumber() {
                return shipmentsnumber;
            }

            public void setShipmentsnumber(String shipmentsnumber) {
                this.shipmentsnumber = shipmentsnumber;
            }

            public String getSv_delivery_time() {
                return sv_delivery_time;
            }

            public void setSv_delivery_time(String sv_delivery_time) {
                this.sv_delivery_time = sv_delivery_time;
            }

            public String getSv_billoflading() {
                return sv_billoflading;
            }

            public void setSv_billoflading(String sv_billoflading) {
                this.sv_billoflading = sv_billoflading;
            }

            public String getSv_finish_time() {
                return sv_finish_time;
            }

            public void setSv_finish_time(String sv_finish_time) {
                this.sv_finish_time = sv_finish_time;
            }

            public String getSv_shop_delivery_time() {
                return sv_shop_delivery_time;
            }

            public void setSv_shop_delivery_time(String sv_shop_delivery_time) {
                this.sv_shop_delivery_time = sv_shop_delivery_time;
            }

            public String getSv_receiving_time() {
                return sv_receiving_time;
            }

            public void setSv_receiving_time(String sv_receiving_time) {
                this.sv_receiving_time = sv_receiving_time;
            }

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

            public String getSv_receipt_address() {
                return sv_receipt_address;
            }

            public void setSv_receipt_address(String sv_receipt_address) {
                this.sv_receipt_address = sv_receipt_address;
            }

            public String getSv_receipt_name() {
                return sv_receipt_name;
            }

            public void setSv_receipt_name(String sv_receipt_name) {
                this.sv_receipt_name = sv_receipt_name;
            }

            public String getSv_receipt_phone() {
                return sv_receipt_phone;
            }

            public void setSv_receipt_phone(String sv_receipt_phone) {
                this.sv_receipt_phone = sv_receipt_phone;
            }

            public String getGetShopAddress() {
                return getShopAddress;
            }

            public void setGetShopAddress(String getShopAddress) {
                this.getShopAddress = getShopAddress;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getSv_pickup_user_id() {
                return sv_pickup_user_id;
            }

            public void setSv_pickup_user_id(String sv_pickup_user_id) {
                this.sv_pickup_user_id = sv_pickup_user_id;
            }

            public boolean isSv_merchant_deleted() {
                return sv_merchant_deleted;
            }

            public void setSv_merchant_deleted(boolean sv_merchant_deleted) {
                this.sv_merchant_deleted = sv_merchant_deleted;
            }

            public boolean isSv_customer_deleted() {
                return sv_customer_deleted;
            }

            public void setSv_customer_deleted(boolean sv_customer_deleted) {
                this.sv_customer_deleted = sv_customer_deleted;
            }

            public int getSv_operator_type() {
                return sv_operator_type;
            }

            public void setSv_operator_type(int sv_operator_type) {
                this.sv_operator_type = sv_operator_type;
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

            public double getSv_member_discount() {
                return sv_member_discount;
            }

            public void setSv_member_discount(double sv_member_discount) {
                this.sv_member_discount = sv_member_discount;
            }

            public int getSv_table_id() {
                return sv_table_id;
            }

            public void setSv_table_id(int sv_table_id) {
                this.sv_table_id = sv_table_id;
            }

            public String getSv_catering_grade() {
                return sv_catering_grade;
            }

            public void setSv_catering_grade(String sv_catering_grade) {
                this.sv_catering_grade = sv_catering_grade;
            }

            public int getSv_person_num() {
                return sv_person_num;
            }

            public void setSv_person_num(int sv_person_num) {
                this.sv_person_num = sv_person_num;
            }

            public int getSv_record_id() {
                return sv_record_id;
            }

            public void setSv_record_id(int sv_record_id) {
                this.sv_record_id = sv_record_id;
            }

            public int getSv_return_state() {
                return sv_return_state;
            }

            public void setSv_return_state(int sv_return_state) {
                this.sv_return_state = sv_return_state;
            }

            public int getSv_applicatio_state() {
                return sv_applicatio_state;
            }

            public void setSv_applicatio_state(int sv_applicatio_state) {
                this.sv_applicatio_state = sv_applicatio_state;
            }

            public String getSv_deliver_company() {
                return sv_deliver_company;
            }

            public void setSv_deliver_company(String sv_deliver_company) {
                this.sv_deliver_company = sv_deliver_company;
            }

            public String getSv_deliver_orderno() {
                return sv_deliver_orderno;
            }

            public void setSv_deliver_orderno(String sv_deliver_orderno) {
                this.sv_deliver_orderno = sv_deliver_orderno;
            }

            public String getSv_deliver_sender() {
                return sv_deliver_sender;
            }

            public void setSv_deliver_sender(String sv_deliver_sender) {
                this.sv_deliver_sender = sv_deliver_sender;
            }

            public String getSv_deliver_sendertel() {
                return sv_deliver_sendertel;
            }

            public void setSv_deliver_sendertel(String sv_deliver_sendertel) {
                this.sv_deliver_sendertel = sv_deliver_sendertel;
            }

            public String getSv_deliver_remark() {
                return sv_deliver_remark;
            }

            public void setSv_deliver_remark(String sv_deliver_remark) {
                this.sv_deliver_remark = sv_deliver_remark;
            }

            public int getSv_deliver_companyid() {
                return sv_deliver_companyid;
            }

            public void setSv_deliver_companyid(int sv_deliver_companyid) {
                this.sv_deliver_companyid = sv_deliver_companyid;
            }

            /**
             * Returns the same list object the setter received. Adding or removing lines through
             * the result changes this order directly, and so does any change the original caller
             * makes to that list after setProductList.
             */
            public List<ProductListBean> getProductList() {
                return productList;
            }

            /**
             * Replaces only the reference. The old list is not cleared or copied, so any other
             * holder of it keeps its lines. Passing null leaves the order with no list at all
             * rather than an empty one.
             */
            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }


            /**
             * Holds one element of MoveOrderBean.productList and is the widest class in the tree;
             * apart from sv_p_imagesList and setup, every field is a primitive or a String. Many
             * values exist in several forms, such as product_unitprice, sv_p_unitprice,
             * sv_product_unitprice and sv_move_p_unitprice, and none is derived from another, so
             * code reading a price must pick the field its source actually fills.
             */
            public static class ProductListBean implements Serializable {

                /**
                 * An int id that starts at 0. product_id, sv_order_product_id, sv_order_list_id
                 * and sv_order_list_id_new are separate ints that nothing here keeps in step, and
                 * order_id below is a String.
                 */
                private int id;
                private int cnum;
                private int product_id;
                private String sv_p_barcode;
                private String order_id;    //当订单中产品是重复产品时，表示订单与产品详细表关系ID
                private String sv_combination_mastcode;
                private String product_nober;
                private String wt_nober;
                private int order_jifen;
                private int order_stutia;
                private double product_pleased;
                /**
                 * product_type here and sv_product_type further down are two separate int fields,
                 * and type is a third field, a String. Each has its own accessors and none is
                 * computed from another, so setting one leaves the others at 0 or null.
                 */
                private int product_type;
                private String discounttype;
                private String order_number;
                private String sv_commissionemployes;
                private String order_datetime;

                private int sv_product_extend_id;
                private String sv_qr_code_image_path;
                private String sv_product_attr_data;
                /**
                 * An int, while combination_type and sv_combo_item further down are booleans, and
                 * combination and combination_new are Strings. The class stores all five apart, so
                 * setting one never updates the others.
                 */
                private int sv_is_combination;
                private String combination; //套餐，组合商品
                private String more_barcode; //多条码
                /**
                 * sv_p_weight and sv_p_weight_bak are independent doubles that no method copies
                 * into each other; a caller that wants them equal sets both. The same holds for
                 * product_num and product_num_bak and for product_total and product_total_bak.
                 */
                private double sv_p_weight;
                private double sv_p_weight_bak;
                private String sv_remark;
                private double sv_p_profit;
                private double sv_p_profitamount;
                private String type;
                private int producttype_id;
                private String sv_p_name;
                private int productcategory_id;
                private double sv_p_unitprice; //售卖价
                private double sv_p_originalprice; //原价
                private double sv_distributionprice;
                private double sv_purchaseprice;
                private String user_id;
                private String sv_us_name;
                private String consumeusername;
                private String memberuserid;
                private String memberuserName;
                private int productsubcategory_id;
                private boolean sv_p_isonlypoint;
                private double sv_p_storage;
                private int sv_p_status;
                private String sv_p_unit;
                private String sv_pc_name;
                private double sv_p_minunitprice;
                private double sv_p_mindiscount;
                private double sv_p_memberprice;
                private String sv_cheprod_datenum;
                private String sv_cheprod_datetime;
                private String sv_cheprod_operator;
                private String sv_creation_date;
                private int sv_created_by;
                private String sv_p_images2;
                private boolean whetherAsCatering;
                private String kitchenPrinter;
                private boolean sv_is_active;
                private int sv_order_product_data_type;
                private boolean sv_is_recommend;
                /**
                 * sv_is_morespecs, sv_is_newspec and sv_spec_ischild are three booleans stored
                 * apart. The class lets any combination of them be true at once, and none of them
                 * fills or clears productMoreSpecs or attributedetail_id.
                 */
                private boolean sv_is_morespecs;
                /**
                 * 多规格属性ID
                 */
                private String attributedetail_id;
                /**
                 * Several fields with list-like names, including productMoreSpecs,
                 * productCustomdDetailList, materialProductList, packageProductList,
                 * storeStockProductDetailList and productTasteList, are typed String. The code
                 * here treats each one as a single opaque text value and never splits or parses
                 * it.
                 */
                private String productMoreSpecs;
                private String deleteRelation_id;
                private String productCustomdDetailList;

                private String product_name;
                /**
                 * A double, so quantities such as 0.5 or 1.25 can be held. cnum, product_num,
                 * sv_product_num and sv_product_old_num are stored separately, and no method keeps
                 * them equal.
                 */
                private double product_num;
                private double product_num_bak;
                private double product_activity_price;
                private double product_unitprice;
                private double product_total_bak;
                private double product_discount;
                private double product_discount_new;
                /**
                 * Stored, not computed. After product_num is set to 3 and product_unitprice to
                 * 2.5, product_total still reads 0 on a new line, not 7.5, until setProduct_total
                 * is called; no method multiplies the other two fields.
                 */
                private double product_total;
                private String sv_p_artno;
                private int sv_activity_type;

                /**
                 * A per-line list of SvPImagesListBean entries. Like productList, it is null until
                 * set, and its getter returns the same reference. Nothing here ensures that
                 * exactly one entry has isdefault true, so a list may have none or several.
                 */
                private List<SvPImagesListBean> sv_p_imagesList;
                private String cateringChargingJson;
                /**
                 * tastetotal, cateringtotal and spestotal are ints, while productTasteTotalMoney,
                 * productChargingTotalMoney and productSpecTotalMoney are doubles. They are
                 * separate fields, and no method relates a count to its money value.
                 */
                private int tastetotal;
                private int cateringtotal;
                private int spestotal;
                private boolean combination_type;

                private String sv_product_brand;

                /**
                 * imeis, sv_iemi_no and sv_iemi_no_used are Strings, and sv_has_iemino and
                 * sv_is_imeigood are booleans. No check links a true flag to a non-null String, so
                 * a line can have the flags set with the Strings still null.
                 */
                private String imeis;
                private String sv_iemi_no;
                private boolean sv_has_iemino;
                private boolean sv_is_imeigood;

                /**
                 * SetupBean, like the other nested types, declares Serializable.
                 */
                private SetupBean setup;
                private String combination_new;
                private String storeStockProductDetailList;

                private String percentagelist;
                /**
                 * The getter isIs_Share gives the JavaBeans property is_Share, matching the field.
                 * Introspection drops is and lowercases the I, and leaves the upper-case S after
                 * the underscore as it is.
                 */
                private boolean is_Share;
                private String sv_productionplace;
                /**
                 * sv_guaranteeperiod is an int, while sv_p_expirationdate and p_validity_date are
                 * Strings. Nothing computes either date from the int or checks that the Strings
                 * are dates.
                 */
                private int sv_guaranteeperiod;
                private String sv_p_status_name;

                //多规格
                private String sv_groupjson;
                /**
                 * sv_spec_masterid is an int that starts at 0. Nothing here looks up a master line
                 * by it, and sv_master_spec, sv_master_validspec and sv_cur_spec are plain Strings
                 * that it does not control.
                 */
                private int sv_spec_masterid;
                private boolean sv_spec_ischild;
                private boolean sv_is_newspec;
                private String sv_master_spec;
                private String sv_master_validspec;
                private String materialProductList;
                private String sv_cur_spec;

                //拓展字段
                private String customFieldList;

                //待出库数量
                private double sv_select_count;
                /**
                 * sv_select_count and sv_select_remaining are doubles set independently. The class
                 * never subtracts one from the other or keeps either one at or above zero.
                 */
                private double sv_select_remaining;
                private String sv_select_date;
                private int sv_order_list_id_new;
                private boolean sv_is_select;

                private String sv_syn_userids;

                /**
                 * An int that no method here reads. productList keeps lines in the order of the
                 * list the caller passed, and nothing sorts them by this value.
                 */
                private int sv_move_sort;
                private int sv_move_order_id;//移动订单id
                private int sv_p_source;
                private int sv_product_business_extend_id;
                private String user_name;
                private String sv_created_date;
                private String sv_modify_date;
                private String sv_modify_by;

                /**
                 * 会员价格设置
                 */
                private double sv_p_memberprice1;
                /**
                 * The five numbered member prices, starting with sv_p_memberprice1 above, and the
                 * five numbered trade prices below are ten separate doubles rather than arrays. A
                 * caller choosing one by number needs its own switch, and numbers outside 1 to 5
                 * have no field.
                 */
                private double sv_p_memberprice2;
                private double sv_p_memberprice3;
                private double sv_p_memberprice4;
                private double sv_p_memberprice5;
                //交易价格设置（1-5，采购货）
                private double sv_p_tradeprice1;
                private double sv_p_tradeprice2;
                private double sv_p_tradeprice3;
                private double sv_p_tradeprice4;
                private double sv_p_tradeprice5;
                //最新采购价（零售）
                private double sv_last_purchaseprice;
                //成本價
                private double sv_product_cost_pricea;
                //科目设置
                private String sv_product_sales_type;
                //首位库存
                private double sv_initial_stock;
                //操作人ID及名称
                private String sv_operator_id;
                /**
                 * sv_operator_id is a String here, while sv_created_by above is an int. The class
                 * stores both forms without converting between them.
                 */
                private String sv_operator_name;
                /**
                 * The start and end values are Strings. Nothing checks that the start falls before
                 * the end or that either one parses as a date.
                 */
                private String sv_dis_startdate;
                private String sv_dis_enddate;

                private String sv_order_product_source_id;
                private boolean sv_product_is_give;
                /**
                 * sv_product_is_package, sv_product_is_package_main, sv_product_main and
                 * sv_product_package_id are set independently. A line can be marked package main
                 * without being marked package, and the package id stays 0 unless set.
                 */
                private boolean sv_product_is_package;
                private boolean sv_product_is_package_main;
                private int sv_product_package_id;
                private boolean sv_product_main;
                private int sv_order_list_id;
                private String sv_serialnumber;//钟表商品唯一编码

                private String sv_product_packageInfo_json;
                private String packageProductList;
                private double sv_packing_unitprice; //打包单价

                private String sv_pt_name;
                private String sv_psc_name;
                private String p_validity_date;

                private String sv_p_commissionratio;
                private String sv_p_commissiontype;
                private String sv_order_adddate;
                private String sv_order_number;
                private int sv_parent_id;   //父产品ID
                private int sv_printer_id;  //打印机设备ID
                /**
                 * The IP and the port are both Strings, and no method checks the address. A port
                 * such as 9100 stays text, so turning it into a number, with Integer.parseInt for
                 * example, is left to callers, and parseInt throws NumberFormatException on text
                 * that is not a number.
                 */
                private String sv_printer_ip;
                private String sv_printer_port;

                /**
                 * The setter takes any int. Values other than those in the note are stored as
                 * well, and a new line reads 0, which the note does not list.
                 */
                private int sv_pricing_method;  //计价方式：1:行业通用，2:同步称量 3:条码计价

                private double sv_p_total_weight;

                private String sv_p_expirationdate; //保质期

                private String sv_product_integral; //产品积分

                private String sv_order_guid;
                private int sv_depositorder_list_id;

                private String sv_p_remark; //珠宝商品备注

                private String userecord_id;
                private String sv_uit_cache_name;

                private int sv_versionid;
                private int sv_new_Cateringtastetype;
                private double product_single_untprice;

                private String sv_mp_id;
                private String sv_mpd_id;

                private String mp_list;  //活动市场价
                private String sv_activity_depict;  //活动内容描述
                private String sv_newspec_money;

                private String sv_move_p_name;//移动商品名称
                private double sv_move_p_unitprice;//移动商品单价
                private double sv_move_freight;//运费
                private String sv_move_p_details;//移动商品备注
                private double sv_packing_charges; //打包费
                /**
                 * A boolean kept apart from sv_packing_unitprice and sv_packing_charges. Setting
                 * it false does not zero either amount, and setting an amount does not make it
                 * true.
                 */
                private boolean sv_is_packing;
                private String sv_sys_ordernumber;
                private String sv_p_specs;
                private String sv_p_adddate;
                private String sv_p_discount;
                private String sv_p_images;
                private String sv_p_isn;
                /**
                 * product_orig_discount, product_discount and product_discount_new are three
                 * doubles, and none is computed from another. sv_p_discount, a fourth
                 * discount-named field, is a String.
                 */
                private double product_orig_discount;
                private double product_price;
                private String sv_mnemonic_code;
                private boolean sv_whether_show;
                private int sv_without_product_id;   //套餐商品ID
                private double sv_product_tasteprice;
                private String productTasteList;
                private String stringProductTasteList;
                private String productTasteJson;
                private int sv_without_list_id;
                private String sv_taste_money_detail;
                private double sv_taste_total_money;
                private double productTasteTotalMoney;
                private double productChargingTotalMoney;
                private double productPackTotalMoney;
                private double productSpecTotalMoney;
                private double sv_product_unitprice;
                private double sv_product_total;
                private double sv_product_total_money;
                /**
                 * A boolean kept beside the int sv_shop_cart_state. Both are stored apart, and
                 * nothing maps the int to the flag or the flag to the int.
                 */
                private boolean sv_shop_cart_is_active;
                private int sv_shop_cart_state;
                private int sv_shop_user_id;
                /**
                 * An int, so it can hold any value, not only 0 and 1. It reads 0 on a new line.
                 */
                private int sv_is_rouse;
                private boolean sv_is_cross_food;
                private int operateType;
                private double sv_taste_single_money;
                private double sv_original_product_price;
                private int sv_product_print_status;
                private String sv_modification_date;
                private String sv_modified_by;
                private double sv_product_old_num;
                private int sv_return_status;
                private String sv_catering_grade;
                private String sv_iemi_no_used;
                private int sv_cart_id; // 订单对应的购物车id

                private int sv_order_product_id;
                private double sv_product_num;

                private boolean sv_is_evaluate; // 是否评价
                private int sv_evaluate_num; // 评价标识 0 : 评价 1：已评价
                private int sv_applicatio_state; //申请售后标识
                private int sv_product_type;
                private boolean sv_combo_item;

                /**
                 * Accessors in this class do not follow field declaration order; the first ones
                 * cover fields declared last. Method order has no runtime meaning, so new
                 * accessors can be placed anywhere.
                 */
                public int getSv_order_product_id() {
                    return sv_order_product_id;
                }

                public void setSv_order_product_id(int sv_order_product_id) {
                    this.sv_order_product_id = sv_order_product_id;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public String getSv_order_adddate() {
                    return sv_order_adddate;
                }

                public void setSv_order_adddate(String sv_order_adddate) {
                    this.sv_order_adddate = sv_order_adddate;
                }

                public double getSv_product_num() {
                    return sv_product_num;
                }

                public void setSv_product_num(double sv_product_num) {
                    this.sv_product_num = sv_product_num;
                }

                public double getSv_product_unitprice() {
                    return sv_product_unitprice;
                }

                public void setSv_product_unitprice(double sv_product_unitprice) {
                    this.sv_product_unitprice = sv_product_unitprice;
                }

                public double getSv_product_total() {
                    return sv_product_total;
                }

                public void setSv_product_total(double sv_product_total) {
                    this.sv_product_total = sv_product_total;
                }

                public String getSv_order_number() {
                    return sv_order_number;
                }

                public void setSv_order_number(String sv_order_number) {
                    this.sv_order_number = sv_order_number;
                }

                public int getSv_cart_id() {
                    return sv_cart_id;
                }

                public void setSv_cart_id(int sv_cart_id) {
                    this.sv_cart_id = sv_cart_id;
                }

                public double getProduct_orig_discount() {
                    return product_orig_discount;
                }

                public void setProduct_orig_discount(double product_orig_discount) {
                    this.product_orig_discount = product_orig_discount;
                }

                public double getProduct_discount() {
                    return product_discount;
                }

                public void setProduct_discount(double product_discount) {
                    this.product_discount = product_discount;
                }

                public double getProduct_price() {
                    return product_price;
                }

                public void setProduct_price(double product_price) {
                    this.product_price = product_price;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public boolean isSv_is_evaluate() {
                    return sv_is_evaluate;
                }

                public void setSv_is_evaluate(boolean sv_is_evaluate) {
                    this.sv_is_evaluate = sv_is_evaluate;
                }

                public int getSv_evaluate_num() {
                    return sv_evaluate_num;
                }

                public void setSv_evaluate_num(int sv_evaluate_num) {
                    this.sv_evaluate_num = sv_evaluate_num;
                }

                public int getSv_applicatio_state() {
                    return sv_applicatio_state;
                }

                public void setSv_applicatio_state(int sv_applicatio_state) {
                    this.sv_applicatio_state = sv_applicatio_state;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getSv_product_type() {
                    return sv_product_type;
                }

                public void setSv_product_type(int sv_product_type) {
                    this.sv_product_type = sv_product_type;
                }

                public boolean isSv_combo_item() {
                    return sv_combo_item;
                }

                public void setSv_combo_item(boolean sv_combo_item) {
                    this.sv_combo_item = sv_combo_item;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getWt_nober() {
                    return wt_nober;
                }

                public void setWt_nober(String wt_nober) {
                    this.wt_nober = wt_nober;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public String getSv_combination_mastcode() {
                    return sv_combination_mastcode;
                }

                public void setSv_combination_mastcode(String sv_combination_mastcode) {
                    this.sv_combination_mastcode = sv_combination_mastcode;
                }

                public double getProduct_num() {
                    return product_num;
                }

                public void setProduct_num(double product_num) {
                    this.product_num = product_num;
                }

                public double getProduct_num_bak() {
                    return product_num_bak;
                }

                public void setProduct_num_bak(double product_num_bak) {
                    this.product_num_bak = product_num_bak;
                }

                public double getProduct_unitprice() {
                    return product_unitprice;
                }

                public void setProduct_unitprice(double product_unitprice) {
                    this.product_unitprice = product_unitprice;
                }

                public double getProduct_discount_new() {
                    return product_discount_new;
                }

                public void setProduct_discount_new(double product_discount_new) {
                    this.product_discount_new = product_discount_new;
                }

                public double getProduct_total() {
                    return product_total;
                }

                public void setProduct_total(double product_total) {
                    this.product_total = product_total;
                }

                public String getProduct_nober() {
                    return product_nober;
                }

                public void setProduct_nober(String product_nober) {
                    this.product_nober = product_nober;
                }

                public int getOrder_jifen() {
                    return order_jifen;
                }

                public void setOrder_jifen(int order_jifen) {
                    this.order_jifen = order_jifen;
                }

                public int getOrder_stutia() {
                    return order_stutia;
                }

                public void setOrder_stutia(int order_stutia) {
                    this.order_stutia = order_stutia;
                }

                public double getProduct_pleased() {
                    return product_pleased;
                }

                public void setProduct_pleased(double product_pleased) {
                    this.product_pleased = product_pleased;
                }

                public int getProduct_type() {
                    return product_type;
                }

                public void setProduct_type(int product_type) {
                    this.product_type = product_type;
                }

                public String getDiscounttype() {
                    return discounttype;
                }

                public void setDiscounttype(String discounttype) {
                    this.discounttype = discounttype;
                }

                public String getOrder_number() {
                    return order_number;
                }

                public void setOrder_number(String order_number) {
                    this.order_number = order_number;
                }

                public String getSv_commissionemployes() {
                    return sv_commissionemployes;
                }

                public void setSv_commissionemployes(String sv_commissionemployes) {
                    this.sv_commissionemployes = sv_commissionemployes;
                }

                public String getOrder_datetime() {
                    return order_datetime;
                }

                public void setOrder_datetime(String order_datetime) {
                    this.order_datetime = order_datetime;
                }

                public double getSv_p_weight() {
                    return sv_p_weight;
                }

                public void setSv_p_weight(double sv_p_weight) {
                    this.sv_p_weight = sv_p_weight;
                }

                public double getSv_p_weight_bak() {
                    return sv_p_weight_bak;
                }

                public void setSv_p_weight_bak(double sv_p_weight_bak) {
                    this.sv_p_weight_bak = sv_p_weight_bak;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public double getSv_p_profit() {
                    return sv_p_profit;
                }

                public void setSv_p_profit(double sv_p_profit) {
                    this.sv_p_profit = sv_p_profit;
                }

                public double getSv_p_profitamount() {
                    return sv_p_profitamount;
                }

                public void setSv_p_profitamount(double sv_p_profitamount) {
                    this.sv_p_profitamount = sv_p_profitamount;
                }

                public String getSv_sys_ordernumber() {
                    return sv_sys_ordernumber;
                }

                public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
                    this.sv_sys_ordernumber = sv_sys_ordernumber;
                }

                public String getSv_creation_date() {
                    return sv_creation_date;
                }

                public void setSv_creation_date(String sv_creation_date) {
                    this.sv_creation_date = sv_creation_date;
                }

                public int getSv_created_by() {
                    return sv_created_by;
                }

                public void setSv_created_by(int sv_created_by) {
                    this.sv_created_by = sv_created_by;
                }

                public boolean isSv_is_active() {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active) {
                    this.sv_is_active = sv_is_active;
                }

                public int getSv_without_product_id() {
                    return sv_without_product_id;
                }

                public void setSv_without_product_id(int sv_without_product_id) {
                    this.sv_without_product_id = sv_without_product_id;
                }

                public double getSv_product_tasteprice() {
                    return sv_product_tasteprice;
                }

                public void setSv_product_tasteprice(double sv_product_tasteprice) {
                    this.sv_product_tasteprice = sv_product_tasteprice;
                }

                public String getProductTasteList() {
                    return productTasteList;
                }

                public void setProductTasteList(String productTasteList) {
                    this.productTasteList = productTasteList;
                }

                public String getStringProductTasteList() {
                    return stringProductTasteList;
                }

                public void setStringProductTasteList(String stringProductTasteList) {
                    this.stringProductTasteList = stringProductTasteList;
                }

                public String getProductTasteJson() {
                    return productTasteJson;
                }

                public void setProductTasteJson(String productTasteJson) {
                    this.productTasteJson = productTasteJson;
                }

                /**
                 * Returns the text exactly as stored. The class neither checks that it is valid
                 * JSON nor keeps it in step with cateringtotal or productChargingTotalMoney.
                 */
                public String getCateringChargingJson() {
                    return cateringChargingJson;
                }

                public void setCateringChargingJson(String cateringChargingJson) {
                    this.cateringChargingJson = cateringChargingJson;
                }

                public int getSv_without_list_id() {
                    return sv_without_list_id;
                }

                public void setSv_without_list_id(int sv_without_list_id) {
                    this.sv_without_list_id = sv_without_list_id;
                }

                public double getSv_taste_total_money() {
                    return sv_taste_total_money;
                }

                public void setSv_taste_total_money(double sv_taste_total_money) {
                    this.sv_taste_total_money = sv_taste_total_money;
                }

                public String getSv_taste_money_detail() {
                    return sv_taste_money_detail;
                }

                public void setSv_taste_money_detail(String sv_taste_money_detail) {
                    this.sv_taste_money_detail = sv_taste_money_detail;
                }

                public int getSv_order_list_id() {
                    return sv_order_list_id;
                }

                public void setSv_order_list_id(int sv_order_list_id) {
                    this.sv_order_list_id = sv_order_list_id;
                }

                public double getProductTasteTotalMoney() {
                    return productTasteTotalMoney;
                }

                public void setProductTasteTotalMoney(double productTasteTotalMoney) {
                    this.productTasteTotalMoney = productTasteTotalMoney;
                }

                public double getProductChargingTotalMoney() {
                    return productChargingTotalMoney;
                }

                public void setProductChargingTotalMoney(double productChargingTotalMoney) {
                    this.productChargingTotalMoney = productChargingTotalMoney;
                }

                public double getProductPackTotalMoney() {
                    return productPackTotalMoney;
                }

                public void setProductPackTotalMoney(double productPackTotalMoney) {
                    this.productPackTotalMoney = productPackTotalMoney;
                }

                public double getProductSpecTotalMoney() {
                    return productSpecTotalMoney;
                }

                public void setProductSpecTotalMoney(double productSpecTotalMoney) {
                    this.productSpecTotalMoney = productSpecTotalMoney;
                }

                public boolean isWhetherAsCatering() {
                    return whetherAsCatering;
                }

                public void setWhetherAsCatering(boolean whetherAsCatering) {
                    this.whetherAsCatering = whetherAsCatering;
                }

                public String getKitchenPrinter() {
                    return kitchenPrinter;
                }

                public void setKitchenPrinter(String kitchenPrinter) {
                    this.kitchenPrinter = kitchenPrinter;
                }

                public boolean isSv_is_packing() {
                    return sv_is_packing;
                }

                public void setSv_is_packing(boolean sv_is_packing) {
                    this.sv_is_packing = sv_is_packing;
                }

                public double getSv_packing_unitprice() {
                    return sv_packing_unitprice;
                }

                public void setSv_packing_unitprice(double sv_packing_unitprice) {
                    this.sv_packing_unitprice = sv_packing_unitprice;
                }

                public boolean isSv_product_is_give() {
                    return sv_product_is_give;
                }

                public void setSv_product_is_give(boolean sv_product_is_give) {
                    this.sv_product_is_give = sv_product_is_give;
                }

                public boolean isSv_product_is_package() {
                    return sv_product_is_package;
                }

                public void setSv_product_is_package(boolean sv_product_is_package) {
                    this.sv_product_is_package = sv_product_is_package;
                }

                public boolean isSv_product_is_package_main() {
                    return sv_product_is_package_main;
                }

                public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
                    this.sv_product_is_package_main = sv_product_is_package_main;
                }

                public int getSv_product_package_id() {
                    return sv_product_package_id;
                }

                public void setSv_product_package_id(int sv_product_package_id) {
                    this.sv_product_package_id = sv_product_package_id;
                }

                public String getSv_product_packageInfo_json() {
                    return sv_product_packageInfo_json;
                }

                public void setSv_product_packageInfo_json(String sv_product_packageInfo_json) {
                    this.sv_product_packageInfo_json = sv_product_packageInfo_json;
                }

                public String getPackageProductList() {
                    return packageProductList;
                }

                public void setPackageProductList(String packageProductList) {
                    this.packageProductList = packageProductList;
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

                public int getSv_is_rouse() {
                    return sv_is_rouse;
                }

                public void setSv_is_rouse(int sv_is_rouse) {
                    this.sv_is_rouse = sv_is_rouse;
                }

                public boolean isSv_is_cross_food() {
                    return sv_is_cross_food;
                }

                public void setSv_is_cross_food(boolean sv_is_cross_food) {
                    this.sv_is_cross_food = sv_is_cross_food;
                }

                public int getSv_shop_user_id() {
                    return sv_shop_user_id;
                }

                public void setSv_shop_user_id(int sv_shop_user_id) {
                    this.sv_shop_user_id = sv_shop_user_id;
                }

                public int getSv_shop_cart_state() {
                    return sv_shop_cart_state;
                }

                public void setSv_shop_cart_state(int sv_shop_cart_state) {
                    this.sv_shop_cart_state = sv_shop_cart_state;
                }

                public double getSv_product_total_money() {
                    return sv_product_total_money;
                }

                public void setSv_product_total_money(double sv_product_total_money) {
                    this.sv_product_total_money = sv_product_total_money;
                }

                public boolean isSv_shop_cart_is_active() {
                    return sv_shop_cart_is_active;
                }

                public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
                    this.sv_shop_cart_is_active = sv_shop_cart_is_active;
                }

                public int getOperateType() {
                    return operateType;
                }

                public void setOperateType(int operateType) {
                    this.operateType = operateType;
                }

                public double getSv_taste_single_money() {
                    return sv_taste_single_money;
                }

                public void setSv_taste_single_money(double sv_taste_single_money) {
                    this.sv_taste_single_money = sv_taste_single_money;
                }

                public double getSv_original_product_price() {
                    return sv_original_product_price;
                }

                public void setSv_original_product_price(double sv_original_product_price) {
                    this.sv_original_product_price = sv_original_product_price;
                }

                public int getSv_order_product_data_type() {
                    return sv_order_product_data_type;
                }

                public void setSv_order_product_data_type(int sv_order_product_data_type) {
                    this.sv_order_product_data_type = sv_order_product_data_type;
                }

                public int getSv_product_print_status() {
                    return sv_product_print_status;
                }

                public void setSv_product_print_status(int sv_product_print_status) {
                    this.sv_product_print_status = sv_product_print_status;
                }

                public int getSv_return_status() {
                    return sv_return_status;
                }

                public void setSv_return_status(int sv_return_status) {
                    this.sv_return_status = sv_return_status;
                }

                public double getSv_product_old_num() {
                    return sv_product_old_num;
                }

                public void setSv_product_old_num(double sv_product_old_num) {
                    this.sv_product_old_num = sv_product_old_num;
                }

                public String getSv_catering_grade() {
                    return sv_catering_grade;
                }

                public void setSv_catering_grade(String sv_catering_grade) {
                    this.sv_catering_grade = sv_catering_grade;
                }

                public String getSv_iemi_no_used() {
                    return sv_iemi_no_used;
                }

                public void setSv_iemi_no_used(String sv_iemi_no_used) {
                    this.sv_iemi_no_used = sv_iemi_no_used;
                }

                public double getProduct_total_bak() {
                    return product_total_bak;
                }

                public void setProduct_total_bak(double product_total_bak) {
                    this.product_total_bak = product_total_bak;
                }

                public String getSv_order_guid() {
                    return sv_order_guid;
                }

                public void setSv_order_guid(String sv_order_guid) {
                    this.sv_order_guid = sv_order_guid;
                }

                public String getSv_serialnumber() {
                    return sv_serialnumber;
                }

                public void setSv_serialnumber(String sv_serialnumber) {
                    this.sv_serialnumber = sv_serialnumber;
                }

                public String getUserecord_id() {
                    return userecord_id;
                }

                public void setUserecord_id(String userecord_id) {
                    this.userecord_id = userecord_id;
                }

                public String getSv_uit_cache_name() {
                    return sv_uit_cache_name;
                }

                public void setSv_uit_cache_name(String sv_uit_cache_name) {
                    this.sv_uit_cache_name = sv_uit_cache_name;
                }

                public int getSv_versionid() {
                    return sv_versionid;
                }

                public void setSv_versionid(int sv_versionid) {
                    this.sv_versionid = sv_versionid;
                }

                public int getSv_new_Cateringtastetype() {
                    return sv_new_Cateringtastetype;
                }

                public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
                    this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
                }

                public double getProduct_single_untprice() {
                    return product_single_untprice;
                }

                public void setProduct_single_untprice(double product_single_untprice) {
                    this.product_single_untprice = product_single_untprice;
                }

                public String getSv_mp_id() {
                    return sv_mp_id;
                }

                public void setSv_mp_id(String sv_mp_id) {
                    this.sv_mp_id = sv_mp_id;
                }

                public String getSv_mpd_id() {
                    return sv_mpd_id;
                }

                public void setSv_mpd_id(String sv_mpd_id) {
                    this.sv_mpd_id = sv_mpd_id;
                }

                public String getSv_product_sales_type() {
                    return sv_product_sales_type;
                }

                public void setSv_product_sales_type(String sv_product_sales_type) {
                    this.sv_product_sales_type = sv_product_sales_type;
                }

                public double getProduct_activity_price() {
                    return product_activity_price;
                }

                public void setProduct_activity_price(double product_activity_price) {
                    this.product_activity_price = product_activity_price;
                }

                public String getMp_list() {
                    return mp_list;
                }

                public void setMp_list(String mp_list) {
                    this.mp_list = mp_list;
                }

                public String getSv_activity_depict() {
                    return sv_activity_depict;
                }

                public void setSv_activity_depict(String sv_activity_depict) {
                    this.sv_activity_depict = sv_activity_depict;
                }

                public String getSv_newspec_money() {
                    return sv_newspec_money;
                }

                public void setSv_newspec_money(String sv_newspec_money) {
                    this.sv_newspec_money = sv_newspec_money;
                }

                public int getSv_activity_type() {
                    return sv_activity_type;
                }

                public void setSv_activity_type(int sv_activity_type) {
                    this.sv_activity_type = sv_activity_type;
                }

                public String getSv_order_product_source_id() {
                    return sv_order_product_source_id;
                }

                public void setSv_order_product_source_id(String sv_order_product_source_id) {
                    this.sv_order_product_source_id = sv_order_product_source_id;
                }

                public int getSv_depositorder_list_id() {
                    return sv_depositorder_list_id;
                }

                public void setSv_depositorder_list_id(int sv_depositorder_list_id) {
                    this.sv_depositorder_list_id = sv_depositorder_list_id;
                }

                public int getCnum() {
                    return cnum;
                }

                public void setCnum(int cnum) {
                    this.cnum = cnum;
                }

                public String getP_validity_date() {
                    return p_validity_date;
                }

                public void setP_validity_date(String p_validity_date) {
                    this.p_validity_date = p_validity_date;
                }

                public int getSv_order_list_id_new() {
                    return sv_order_list_id_new;
                }

                public void setSv_order_list_id_new(int sv_order_list_id_new) {
                    this.sv_order_list_id_new = sv_order_list_id_new;
                }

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

                public String getSv_p_discount() {
                    return sv_p_discount;
                }

                public void setSv_p_discount(String sv_p_discount) {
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

                public String getSv_cur_spec() {
                    return sv_cur_spec;
                }

                public void setSv_cur_spec(String sv_cur_spec) {
                    this.sv_cur_spec = sv_cur_spec;
                }

                /**
                 * Returns null for a line whose setup was never set. Callers reading setup values
                 * need a null check before calling isIs_cashierhide or the other SetupBean
                 * getters.
                 */
                public SetupBean getSetup() {
                    return setup;
                }

                /**
                 * Stores the SetupBean reference without copying. One SetupBean given to several
                 * lines is shared, and a change made through any of them shows in all of them.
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

                public List<SvPImagesListBean> getSv_p_imagesList() {
                    return sv_p_imagesList;
                }

                public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
                    this.sv_p_imagesList = sv_p_imagesList;
                }

                /**
                 * Pairs a code String with an isdefault flag; a new entry has a null code and
                 * isdefault false. Its getter isIsdefault maps under JavaBeans rules to the
                 * property isdefault, matching the field.
                 */
                public static class SvPImagesListBean implements Serializable {
                    private String code;
                    /**
                     * 为true 是默认图片
                     */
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
                 * Holds six settings as four booleans, one int and one double, all starting at
                 * false or 0. A line whose setup was created but never filled reads every boolean
                 * as false, while a line with no SetupBean at all returns null from getSetup.
                 */
                public static class SetupBean implements Serializable {
                    private boolean is_material_product; //材料替换：true,材料生产:false
                    private boolean is_cashierhide; //是否写入收银台隐藏：true是，否:false
                    private int project_config_type; // 计数类型 0次实际次数，1实时计数次数，2按天计数
                    /**
                     * A double, so a fractional value such as 2.5 is kept. A caller that needs a
                     * whole number must round or truncate it; (int) 2.5 gives 2.
                     */
                    private double project_config_value; // 次数
                    private boolean is_no_wholediscount; //是否可整单折扣：true，否:false
                    private boolean sv_is_monthly_performance; //是否计入每月业绩:true,是，false，否

                    /**
                     * The getter name isIs_no_wholediscount yields the JavaBeans property
                     * is_no_wholediscount, and the same pattern holds for isIs_cashierhide and
                     * isIs_material_product. The accessors appear in a different order from the
                     * fields, which has no effect.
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
                     * Returns the int exactly as set. Values other than those in the field's note
                     * are stored and returned unchanged, and a SetupBean that was never set here
                     * reports 0.
                     */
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
            }
        }
    }
}
