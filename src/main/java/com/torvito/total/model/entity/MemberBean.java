/*
 * Holds a three-level tree of plain values. MemberBean carries status, login and order fields plus
 * one ValuesBean, whose list holds ListBean records, and each ListBean has many per-record fields
 * and a typed list of CustomField entries. Setters store what they are given and getters return
 * it, so references stay null, numbers 0 and flags false until set. The only logic beyond storage
 * is in ListBean: merge overlays another record's fields onto this one by reflection, and toString
 * renders one record as key-value text. Each class implements Serializable, so a MemberBean can be
 * written with Java serialization together with everything it reaches.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Top-level holder with no declared constructor, so the implicit no-argument one leaves every
 * field at its default. No serialVersionUID is declared here or in the nested classes, so Java
 * serialization uses a value computed from each class's shape. Adding, removing or retyping a
 * field changes that value, and streams written before the change can no longer be read after it.
 */
public class MemberBean implements Serializable {

    /**
     * errmsg and errorCode are independent strings that both start null; nothing here sets one
     * from the other or requires both to be present.
     */
    private String errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are two separate flags, both false by default; no code here keeps them
     * in step with each other or with values.success.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * msgTime is held as a String, so no parsing or format check happens here; callers get back
     * exactly the text that was set.
     */
    private String msgTime;
    /**
     * values stays null until setValues is called, so a chain such as getValues().getList() needs
     * a null check at each step.
     */
    private ValuesBean values;
    private String result;
    private String software_versionid;
    /**
     * A primitive boolean, so an unset value reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * sp_salesclerkid is a primitive int, so an unset value reads as 0, the same as an explicit 0.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    /**
     * This user_id is a field of its own, separate from ListBean.user_id; setting one never
     * changes the other.
     */
    private String user_id;
    /**
     * Defaults to false until setShow_store_cashmoney is called.
     */
    private boolean show_store_cashmoney;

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
     * Returns the held ValuesBean itself, not a copy, so changes made through the returned object
     * are seen by everyone holding this MemberBean.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the reference as given, null included; later changes the caller makes to that
     * ValuesBean show through getValues.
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

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * Because the field name already starts with is, the getter becomes isIs_firstlogin, and
     * JavaBeans introspection strips the prefix and lowers the first letter, reporting the
     * property as is_firstlogin.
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
     * Same naming pattern as isIs_firstlogin: introspection reads this getter as property
     * is_SalesclerkLogin, keeping the capital S because only the first letter is lowered.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    /**
     * Returns 0 when nothing was set, the int default.
     */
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

    /**
     * ValuesBean is a static nested class, so it holds no reference to an enclosing MemberBean and
     * can be created and serialized on its own.
     */
    public static class ValuesBean implements Serializable {

        /**
         * success is independent of MemberBean.succeed; code that needs both must read both.
         */
        private boolean success;
        private String msg;
        /**
         * total and rowCount are stored apart from list, and nothing here checks either against
         * list.size(); for example a list of 20 records can sit beside total 135 and rowCount 20
         * without any complaint.
         */
        private int total;
        private int rowCount;
        /**
         * list starts null, not empty, so loops over getList() need a null check first; for Java
         * serialization to succeed, the List implementation stored here must itself be
         * serializable, as ArrayList is.
         */
        private List<ListBean> list;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getRowCount() {
            return rowCount;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        /**
         * Returns the held list itself, not a copy, so adding or removing records through it
         * changes this ValuesBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the list reference as given, so the caller and this bean then share one list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of ValuesBean.list. As a static nested class it can be built without a
         * MemberBean. Its only methods that do more than read or write one field are merge and
         * toString.
         */
        public static class ListBean implements Serializable {

            /**
             * CustomFieldList is the typed list of CustomField entries. It is public, written
             * through setFieldList or by direct assignment, and has no getter. It differs only in
             * letter case from the String field customFieldList, which is a separate value with
             * its own accessors.
             */
            public List<CustomField> CustomFieldList;
            /**
             * This list is a String, unrelated to ValuesBean.list, which holds the records
             * themselves; getList and setList on this class read and write the String.
             */
            private String list;
            private int sv_shop_user_id;
            private int sv_registration;
            private String sv_mr_cardno;
            private String sv_mr_mobile;
            private String sv_mr_pwd;
            private String sv_mr_name;
            private String sv_mr_email;
            private String sv_mr_wechat;
            private String sv_mr_qq;
            private String sv_mr_favorite;
            private String sv_mr_nick;
            private String sv_mr_address;
            private String sv_mr_creator;
            /**
             * memberlevel_id is a String while membergroup_id and memberlevegroup are ints, so the
             * first compares as text and the others as numbers.
             */
            private String memberlevel_id;

            /**
             * Birthday, add date and other date-like values in this record are plain Strings; no
             * parsing or format check is done on them here.
             */
            private String sv_mr_birthday;
            private String sv_mr_adddate;
            private String user_id;
            private String userName;
            private String consumeusername;
            private String consumeuserid;
            /**
             * sv_mr_deadline is kept as text, and isOverdue is a separate flag; nothing here
             * compares the deadline with the current date to set that flag.
             */
            private String sv_mr_deadline;
            private String sv_mr_headimg;
            /**
             * The boolean fields of this record default to false, and merge always overwrites them
             * from the other record.
             */
            private boolean sv_mr_islocklevel;
            private String sv_ml_name;
            private String sv_mg_name;
            /**
             * sv_ml_commondiscount is a double, so decimal values are held only as close binary
             * approximations.
             */
            private double sv_ml_commondiscount;
            private String membertag;
            private int sv_mr_status;
            private String sv_mr_openid;
            private String sv_mr_taobao;
            private String issupplement_id;
            private boolean sv_isdelete;
            private String sv_operator;
            private String sv_operatorname;
            /**
             * customFieldList and customFieldConfigList are plain strings; any structure inside
             * them is not parsed here, and they are not linked to the typed CustomFieldList.
             */
            private String customFieldList;
            private String customFieldConfigList;
            private int sv_user_givingtype;
            private int sv_detail_value;
            private int sv_detali_proportionalue;
            private String sv_recommended_peopleid;
            private String sv_recommended_peoplename;
            private String sv_weixin_newopenid;
            private String sv_mr_platenumber;
            private String wx_card_id;
            private String wx_card_code;
            /**
             * registerrebate and the level counters below are primitive ints that read 0 when
             * unset, and merge copies them from the other record even when that record holds 0.
             */
            private int registerrebate;
            /**
             * The onelevel, twolevel and threelevel groups each hold an int number, an int profit
             * and a String code, all stored independently; nothing here sums them or relates one
             * level to the next.
             */
            private int onelevel_number;
            private int onelevel_profit;
            private String onelevel_code;
            private int twolevel_number;
            private int twolevel_profit;
            private String twolevel_code;
            private int threelevel_number;
            private int threelevel_profit;
            private String threelevel_code;
            /**
             * sv_mrr_type is an int and sv_mrr_type_name a String held side by side; nothing here
             * maps one to the other, so both must be set for them to agree.
             */
            private String sv_mrr_date;
            private int sv_mrr_type;
            private String sv_mrr_type_name;
            /**
             * The referee fields are independent strings; setting sv_referee_member_id does not
             * fill the card number or name fields, which must be set separately.
             */
            private String sv_refereelevel_name;
            private String sv_referee_member_id;
            private String sv_referee_cardno;
            private String sv_referee_cardno_name;
            private String sv_referee_name;
            private String sv_cardno_name;
            private String sv_discount_config;
            /**
             * The group from sv_min_blance through sv_total_topup mixes types: sv_mw_credit,
             * sv_mw_sumamount and sv_mw_availableamount are doubles and the rest are ints, so only
             * the double ones can keep a fractional part.
             */
            private int sv_min_blance;
            private double sv_mw_credit;
            private int sv_mw_sumpoint;
            private int sv_mw_sumrechargeamount;
            private int sv_mw_availablepoint;
            private int sv_mw_sumExpensePoint;
            private double sv_mw_sumamount;
            private double sv_mw_availableamount;
            private int sv_total_topup;
            /**
             * sv_mw_lastcostdate (a String) and sv_mw_lastcostday (an int) are separate; no code
             * here computes the day count from the date.
             */
            private String sv_mw_lastcostdate;
            private int sv_mw_lastcostday;
            private int pointrecord_id;
            private String sv_mpr_reason;
            private int sv_mpr_type;
            /**
             * sv_mpr_pointbefore, sv_mpr_pointafter and sv_mpr_pointdif are stored independently;
             * nothing here derives one from the other two or checks that they agree.
             */
            private int sv_mpr_pointbefore;
            private int sv_mpr_pointafter;
            private int sv_mpr_pointdif;
            private String sv_mpr_date;
            private String member_id;
            private String memberuserName;
            private String sv_offlineId;
            private int sv_upload;
            /**
             * Both shopping counters are ints that start at 0 and change only through their
             * setters or merge.
             */
            private int shoppingCount;
            private int shoppingGoodCount;
            private String sv_mr_remark;
            private int membergroup_id;
            private int memberlevegroup;
            /**
             * Both this field and sv_mrr_present are ints, so only whole values can be held.
             */
            private int sv_mrr_money;//充值金额
            private int sv_mrr_present;//附送金额
            private String sv_mrr_payment;//支付方式
            private String sv_commissionemployes;//订单提成员工
            /**
             * With the field itself named isOverdue, the accessors become isIsOverdue and
             * setIsOverdue, which JavaBeans introspection reports as property isOverdue.
             */
            private boolean isOverdue;//卡是否过期

            /**
             * isChecked is not printed by toString. Because it is a primitive, merge always copies
             * it from the other record, so a merge can turn a true value here into false.
             */
            private boolean isChecked;

            /**
             * These accessors follow the boolean pattern for a property named checked, not
             * isChecked, so tools that go through getters and setters use that name while tools
             * that read fields directly see isChecked.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            /**
             * Replaces the typed CustomFieldList reference with the given list, null included; it
             * does not touch the String customFieldList, which setCustomFieldList writes.
             */
            public void setFieldList(List<CustomField> list) {
                CustomFieldList = list;
            }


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

            public String getMemberlevel_id() {
                return memberlevel_id;
            }

            public void setMemberlevel_id(String memberlevel_id) {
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

            public String getSv_mr_adddate() {
                return sv_mr_adddate;
            }

            public void setSv_mr_adddate(String sv_mr_adddate) {
                this.sv_mr_adddate = sv_mr_adddate;
            }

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

            public double getSv_ml_commondiscount() {
                return sv_ml_commondiscount;
            }

            public void setSv_ml_commondiscount(double sv_ml_commondiscount) {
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

            /**
             * Returns the String customFieldList; the typed CustomField entries are reachable only
             * through the public CustomFieldList field.
             */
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

            public void setIsOverdue(boolean overdue) {
                isOverdue = overdue;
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

            public int getOnelevel_profit() {
                return onelevel_profit;
            }

            public void setOnelevel_profit(int onelevel_profit) {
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

            public int getTwolevel_profit() {
                return twolevel_profit;
            }

            public void setTwolevel_profit(int twolevel_profit) {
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

            public int getThreelevel_profit() {
                return threelevel_profit;
            }

            public void setThreelevel_profit(int threelevel_profit) {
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

            public int getSv_min_blance() {
                return sv_min_blance;
            }

            public void setSv_min_blance(int sv_min_blance) {
                this.sv_min_blance = sv_min_blance;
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


            /**
             * 安卓自定义字段
             */
            public static class CustomField implements Serializable {


                /**
                 * sv_field_id and sv_relation_id are ints that read 0 when unset, while
                 * sv_field_value starts null.
                 */
                private int sv_field_id;     //字段类型
                private int sv_relation_id;  //字段id
                private String sv_field_value; //字段值

                /**
                 * CustomField declares only setters, so once built its three values can be read
                 * back only through reflection or serialization.
                 */
                public void setSv_field_id(int sv_field_id) {
                    this.sv_field_id = sv_field_id;
                }

                public void setSv_relation_id(int sv_relation_id) {
                    this.sv_relation_id = sv_relation_id;
                }

                /**
                 * Stores the value text as given, null included; nothing ties it to the two id
                 * fields.
                 */
                public void setSv_field_value(String sv_field_value) {
                    this.sv_field_value = sv_field_value;
                }


            }

            /**
             * 合并
             */
            public void merge(ListBean listBean) {
                // Copies each field declared in ListBean from listBean onto this record unless the
                // value read is null. Primitives are read as boxed values, never null, so they are
                // always overwritten, while null reference fields keep this record's value.
                // Example: this has sv_mr_name "A" and shoppingCount 3, and the source has
                // sv_mr_name null and shoppingCount 0; afterwards sv_mr_name stays "A" and
                // shoppingCount is 0. listBean must not be null: reading an instance field from
                // null throws NullPointerException, and that is not caught here.
                Class<?> listBeanClass = ListBean.class;
                // getDeclaredFields returns every field declared in ListBean, private ones
                // included but none from superclasses, in no guaranteed order; order does not
                // matter because each field is copied on its own. CustomFieldList is among them,
                // and its list reference ends up shared, not copied.
                Field[] declaredFields = listBeanClass.getDeclaredFields();
                for (Field filed : declaredFields) {
                    // Reflective access to private fields works here without setAccessible because
                    // the calling code is ListBean itself, the class that declares them.
                    try {
                        // Each field is read twice, once for the null test and once for the copy;
                        // boxing lets every primitive pass the test.
                        if (filed.get(listBean) != null) {
                            // If reading or writing raises IllegalAccessException, the catch below
                            // drops it and this field keeps its old value, while the loop goes on
                            // with the remaining fields.
                            filed.set(this, filed.get(listBean));
                        }
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }


            /**
             * Builds one line of text from this record's fields with double-quoted keys. Some
             * string values are wrapped in single quotes and others are printed bare, and null
             * references print as null. For example, sv_mr_cardno "123" gives
             * "sv_mr_cardno":'123', while a null sv_offlineId gives "sv_offlineId":null.
             */
            @Override
            public String toString() {
                // CustomFieldList and isChecked are left out, so two records that differ only
                // there print the same, and any field added to ListBean appears only once it is
                // added here by hand. sv_ml_commondiscount is printed inside single quotes even
                // though it is a number, so 0.95 appears as '0.95'.
                return "{" +
                        "\"shoppingGoodCount\":" + shoppingGoodCount +
                        ", \"shoppingCount\":" + shoppingCount +
                        ", \"sv_upload\":" + sv_upload +
                        ", \"sv_offlineId\":" + sv_offlineId +
                        ", \"sv_mr_cardno\":'" + sv_mr_cardno + '\'' +
                        ", \"sv_mr_mobile\":'" + sv_mr_mobile + '\'' +
                        ", \"sv_mr_pwd\":" + sv_mr_pwd +
                        ", \"sv_mr_name\":'" + sv_mr_name + '\'' +
                        ", \"sv_mr_email\":'" + sv_mr_email + '\'' +
                        ", \"sv_mr_wechat\":'" + sv_mr_wechat + '\'' +
                        ", \"sv_mr_qq\":'" + sv_mr_qq + '\'' +
                        ", \"sv_mr_favorite\":" + sv_mr_favorite +
                        ", \"sv_mr_nick\":'" + sv_mr_nick + '\'' +
                        ", \"sv_mr_address\":'" + sv_mr_address + '\'' +
                        ", \"sv_mr_creator\":" + sv_mr_creator +
                        ", \"memberlevel_id\":" + memberlevel_id +
                        ", \"sv_mr_remark\":'" + sv_mr_remark + '\'' +
                        ", \"membergroup_id\":" + membergroup_id +
                        ", \"memberlevegroup\":" + memberlevegroup +
                        ", \"sv_mr_birthday\":'" + sv_mr_birthday + '\'' +
                        ", \"sv_mr_adddate\":'" + sv_mr_adddate + '\'' +
                        ", \"user_id\":'" + user_id + '\'' +
                        ", \"userName\":'" + userName + '\'' +
                        ", \"consumeusername\":" + consumeusername +
                        ", \"consumeuserid\":" + consumeuserid +
                        ", \"sv_mr_deadline\":'" + sv_mr_deadline + '\'' +
                        ", \"sv_mr_headimg\":'" + sv_mr_headimg + '\'' +
                        ", \"sv_mr_islocklevel\":" + sv_mr_islocklevel +
                        ", \"sv_ml_name\":'" + sv_ml_name + '\'' +
                        ", \"sv_mg_name\":" + sv_mg_name +
                        ", \"sv_ml_commondiscount\":'" + sv_ml_commondiscount + '\'' +
                        ", \"membertag\":" + membertag +
                        ", \"sv_mr_status\":" + sv_mr_status +
                        ", \"sv_mr_openid\":" + sv_mr_openid +
                        ", \"sv_mr_taobao\":" + sv_mr_taobao +
                        ", \"issupplement_id\":" + issupplement_id +
                        ", \"sv_isdelete\":" + sv_isdelete +
                        ", \"list\":" + list +
                        ", \"sv_shop_user_id\":" + sv_shop_user_id +
                        ", \"sv_registration\":" + sv_registration +
                        ", \"sv_mrr_money\":" + sv_mrr_money +
                        ", \"sv_mrr_present\":" + sv_mrr_present +
                        ", \"sv_mrr_payment\":" + sv_mrr_payment +
                        ", \"sv_commissionemployes\":" + sv_commissionemployes +
                        ", \"customFieldList\":" + customFieldList +
                        ", \"customFieldConfigList\":" + customFieldConfigList +
                        ", \"sv_operator\":" + sv_operator +
                        ", \"sv_operatorname\":" + sv_operatorname +
                        ", \"isOverdue\":" + isOverdue +
                        ", \"sv_user_givingtype\":" + sv_user_givingtype +
                        ", \"sv_detali_proportionalue\":" + sv_detali_proportionalue +
                        ", \"sv_detail_value\":" + sv_detail_value +
                        ", \"sv_recommended_peopleid\":" + sv_recommended_peopleid +
                        ", \"sv_recommended_peoplename\":" + sv_recommended_peoplename +
                        ", \"sv_weixin_newopenid\":" + sv_weixin_newopenid +
                        ", \"sv_mr_platenumber\":" + sv_mr_platenumber +
                        ", \"wx_card_id\":" + wx_card_id +
                        ", \"wx_card_code\":" + wx_card_code +
                        ", \"registerrebate\":" + registerrebate +
                        ", \"onelevel_number\":" + onelevel_number +
                        ", \"onelevel_profit\":" + onelevel_profit +
                        ", \"onelevel_code\":" + onelevel_code +
                        ", \"twolevel_number\":" + twolevel_number +
                        ", \"twolevel_profit\":" + twolevel_profit +
                        ", \"twolevel_code\":" + twolevel_code +
                        ", \"threelevel_number\":" + threelevel_number +
                        ", \"threelevel_profit\":" + threelevel_profit +
                        ", \"threelevel_code\":" + threelevel_code +
                        ", \"sv_mrr_date\":" + sv_mrr_date +
                        ", \"sv_mrr_type\":" + sv_mrr_type +
                        ", \"sv_mrr_type_name\":" + sv_mrr_type_name +
                        ", \"sv_refereelevel_name\":" + sv_refereelevel_name +
                        ", \"sv_referee_member_id\":" + sv_referee_member_id +
                        ", \"sv_referee_cardno\":" + sv_referee_cardno +
                        ", \"sv_referee_cardno_name\":" + sv_referee_cardno_name +
                        ", \"sv_referee_name\":" + sv_referee_name +
                        ", \"sv_cardno_name\":" + sv_cardno_name +
                        ", \"sv_discount_config\":'" + sv_discount_config + '\'' +
                        ", \"sv_min_blance\":" + sv_min_blance +
                        ", \"sv_mw_credit\":" + sv_mw_credit +
                        ", \"sv_mw_sumpoint\":" + sv_mw_sumpoint +
                        ", \"sv_mw_sumrechargeamount\":" + sv_mw_sumrechargeamount +
                        ", \"sv_mw_availablepoint\":" + sv_mw_availablepoint +
                        ", \"sv_mw_sumExpensePoint\":" + sv_mw_sumExpensePoint +
                        ", \"sv_mw_sumamount\":" + sv_mw_sumamount +
                        ", \"sv_mw_availableamount\":" + sv_mw_availableamount +
                        ", \"sv_total_topup\":" + sv_total_topup +
                        ", \"sv_mw_lastcostdate\":'" + sv_mw_lastcostdate + '\'' +
                        ", \"sv_mw_lastcostday\":" + sv_mw_lastcostday +
                        ", \"pointrecord_id\":" + pointrecord_id +
                        ", \"sv_mpr_reason\":" + sv_mpr_reason +
                        ", \"sv_mpr_type\":" + sv_mpr_type +
                        ", \"sv_mpr_pointbefore\":" + sv_mpr_pointbefore +
                        ", \"sv_mpr_pointafter\":" + sv_mpr_pointafter +
                        ", \"sv_mpr_pointdif\":" + sv_mpr_pointdif +
                        ", \"sv_mpr_date\":'" + sv_mpr_date + '\'' +
                        ", \"member_id\":'" + member_id + '\'' +
                        ", \"memberuserName\":" + memberuserName +
                        '}';
            }
        }
    }
}
