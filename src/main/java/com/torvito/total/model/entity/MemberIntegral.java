/*
 * Holds a paged list of records in three nested layers. The outer MemberIntegral carries an int
 * code, an untyped msg and one DataBean. DataBean carries the page counters and a List of ListBean
 * rows. ListBean is a flat record of many independent fields. No method computes, checks or copies
 * anything: getters return the stored value and setters overwrite it, so a value reads as Java's
 * default (0, 0.0, false or null) until its setter runs. Instances share no state, and no call
 * order is needed beyond setting a value before reading it.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * The three fields are independent. No constructor is declared, so only the implicit no-argument
 * one exists, and a new wrapper starts with code 0, msg null and data null.
 */
public class MemberIntegral {

    /**
     * Nothing in this class reads code. An instance never given a code and one set to 0 look the
     * same through getCode.
     */
    private int code;
    /**
     * Typed as Object, so msg can hold a String, a number or any other object. Callers must check
     * its runtime type before casting; a wrong cast fails with ClassCastException in the caller,
     * not here.
     */
    private Object msg;
    /**
     * Stays null until setData is called, so a chain such as getData().getList() on a fresh
     * wrapper throws NullPointerException.
     */
    private DataBean data;


    public int getCode() {
        return code;
    }

    /**
     * Any int is stored, negatives included, with no range check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * The reference is stored as given, so later changes to a mutable msg object show through
     * getMsg.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the same DataBean instance that was set, so edits made through it change what this
     * wrapper holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Null is accepted and puts the wrapper back into the unset state described for the data
     * field.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it is built with new MemberIntegral.DataBean() without an outer
     * MemberIntegral. One instance holds one page of ListBean rows and three paging counters.
     */
    public static class DataBean {

        /**
         * page, total and pageSize are stored independently and never checked against each other
         * or against list. For example, page 3, pageSize 20 and total 45 with a list of 7 rows is
         * accepted, and so is total 0 with a non-empty list.
         */
        private int page;
        private int total;
        private int pageSize;
        /**
         * Typed List<ListBean>, unlike the Object field of the same name inside ListBean. It is
         * null until setList runs, and null and an empty list are different states for any caller
         * that tests either.
         */
        private List<ListBean> list;

        /**
         * Returns whatever setTotal last stored, or 0 on a fresh instance.
         */
        public int getTotal() {
            return total;
        }

        /**
         * No check ties total to list.size(), and negative values are stored too.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * This class does not fix whether page counting starts at 0 or 1; it returns the stored
         * int as is.
         */
        public int getPage() {
            return page;
        }

        /**
         * Page 0 or a negative page is kept as given.
         */
        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Returns 0 when never set.
         */
        public int getPageSize() {
            return pageSize;
        }

        /**
         * A pageSize of 0 is stored. Nothing here divides by it, but a caller that derives a page
         * count with int arithmetic, such as (45 + 20 - 1) / 20 = 3, gets ArithmeticException when
         * it is 0.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list are seen here. Passing
         * null clears it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested row type with only flat values and no link back to its DataBean. Field
         * names fall into prefix groups such as sv_mpr_, sv_mrr_, sv_mr_ and sv_mw_, plus
         * onelevel_, twolevel_ and threelevel_ triples of the same shape.
         */
        public static class ListBean {


            /**
             * member_id and user_id are Strings, so a fresh row holds null for them, not 0 like
             * the int pointrecord_id below.
             */
            private String member_id;
            private String user_id;
            private int pointrecord_id;
            /**
             * sv_mpr_pointdif, sv_mpr_pointbefore and sv_mpr_pointafter each have their own setter
             * and are never compared. A row with before 100, after 130 and dif 50 is kept exactly
             * as set.
             */
            private int sv_mpr_pointdif;
            /**
             * double fields start at 0.0 and take any double, including negatives and NaN.
             */
            private double sv_mrr_money;
            private double sv_mrr_present;
            /**
             * Int codes such as this one, type, state and sv_mrr_type have no named constants
             * here, so their values are whatever the setter received.
             */
            private int sv_mpr_type;
            private int sv_mpr_pointbefore;
            private int sv_mpr_pointafter;
            private String sv_mpr_reason;
            /**
             * Date-like values such as sv_mpr_date, sv_mr_adddate, sv_mr_birthday, sv_mr_deadline
             * and sv_mw_lastcostdate are plain Strings with no parsing or format check.
             * sv_mrr_date and sv_mr_anniversary are typed Object instead.
             */
            private String sv_mpr_date;
            private String consumeusername;
            private String consumeuserid;
            private double order_receivable;
            private int type;
            private int state;
            private String userName;
            /**
             * Object-typed fields like this one take any value. The getter hands back the same
             * reference, and any cast is up to the caller.
             */
            private Object sv_mrr_payment;
            private Object sv_mrr_date;
            private int sv_mrr_type;
            private Object sv_mrr_type_name;

            /**
             * Each level has the same three-field shape: an Object code, an int number starting at
             * 0 and a double profit starting at 0.0. The levels are separate fields, not entries
             * of a collection, so no code here loops over them.
             */
            private Object onelevel_code;

            private int onelevel_number;

            private double onelevel_profit;

            private Object twolevel_code;

            private int twolevel_number;

            private double twolevel_profit;

            private Object threelevel_code;

            private int threelevel_number;

            private double threelevel_profit;

            /**
             * shoppingCount and shoppingGoodCount are separate ints, and no relation between them
             * is checked.
             */
            private int shoppingCount;

            private int shoppingGoodCount;

            private int registerrebate;

            private Object customFieldConfigList;
            private Object customFieldList;
            /**
             * Because the field is named isOverdue, its accessors are isIsOverdue and
             * setIsOverdue, with the doubled Is. It reads false until set.
             */
            private boolean isOverdue;
            private Object issupplement_id;
            /**
             * This list is a plain Object and is unrelated to DataBean.list. Calling getList on a
             * row returns this field, not the page rows.
             */
            private Object list;
            private int membergroup_id;
            private int memberlevegroup;
            private int memberlevel_id;
            private Object membertag;
            private Object memberuserName;
            private Object sv_cardno_name;
            private Object sv_commissionemployes;
            private int sv_detail_value;
            private int sv_detali_proportionalue;
            /**
             * sv_discount_config, sv_grade_price and sv_ml_commondiscount are kept as raw Strings,
             * so any number or structure inside them must be parsed by the caller.
             */
            private String sv_discount_config;
            private String sv_grade_price;
            /**
             * The boolean flags sv_isdelete and sv_mr_islocklevel start false and use is-prefixed
             * getters.
             */
            private boolean sv_isdelete;
            private String sv_mg_name;
            private double sv_min_blance;
            private String sv_ml_commondiscount;
            private String sv_ml_name;
            private String sv_mr_adddate;
            private String sv_mr_address;
            private Object sv_mr_anniversary;
            private String sv_mr_birthday;
            private String sv_mr_cardno;
            private String sv_mr_creator;
            private String sv_mr_deadline;
            private String sv_mr_email;
            private Object sv_mr_extension;
            private String sv_mr_favorite;
            private String sv_mr_headimg;
            private boolean sv_mr_islocklevel;
            private String sv_mr_mobile;
            private String sv_mr_name;
            private String sv_mr_nick;
            private Object sv_mr_openid;
            private String sv_mr_platenumber;
            private String sv_mr_pwd;
            private String sv_mr_qq;
            private String sv_mr_remark;
            private int sv_mr_status;
            private Object sv_mr_taobao;
            private String sv_mr_wechat;
            /**
             * The sv_mw_ amounts and point totals are independent fields. For example, sumpoint
             * 500, availablepoint 320 and sumExpensePoint 180 are stored as given, and no code
             * here adds or subtracts one from another.
             */
            private double sv_mw_availableamount;
            private int sv_mw_availablepoint;
            private double sv_mw_credit;
            private String sv_mw_lastcostdate;
            /**
             * sv_mw_lastcostday is an int held apart from the String sv_mw_lastcostdate, so
             * setting one leaves the other untouched.
             */
            private int sv_mw_lastcostday;
            private int sv_mw_sumExpensePoint;
            private double sv_mw_sumamount;
            private int sv_mw_sumpoint;
            private double sv_mw_sumrechargeamount;
            private Object sv_offlineId;
            private String sv_operator;
            private String sv_operatorname;
            private String sv_recommended_peopleid;
            private Object sv_recommended_peoplename;
            private Object sv_referee_cardno;
            private Object sv_referee_cardno_name;
            private Object sv_referee_member_id;
            private Object sv_referee_name;
            private Object sv_refereelevel_name;
            private String sv_reg_employe;
            private Object sv_reg_employe_name;
            private int sv_registration;
            private int sv_shop_user_id;
            private double sv_total_topup;
            private int sv_upload;
            private Object sv_user_config_code;
            private int sv_user_givingtype;
            private Object sv_weixin_newopenid;
            private Object wx_card_code;
            private Object wx_card_id;

            /**
             * Accessors from here on follow a different order than the field list. Each getter
             * returns its field unchanged, and each setter overwrites its field with no check,
             * copy or effect on other fields.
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

            public int getSv_upload() {
                return sv_upload;
            }

            public void setSv_upload(int sv_upload) {
                this.sv_upload = sv_upload;
            }

            public Object getSv_offlineId() {
                return sv_offlineId;
            }

            public void setSv_offlineId(Object sv_offlineId) {
                this.sv_offlineId = sv_offlineId;
            }

            /**
             * The card number is a String, so it reads null, not an empty value, on a row where it
             * was never set.
             */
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

            /**
             * memberlevel_id, membergroup_id and memberlevegroup are separate ints. Setting one
             * does not change another, and sv_ml_name and sv_mg_name are not looked up from them.
             */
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

            /**
             * Returns Object, while getSv_mr_birthday returns String, so callers reading both
             * dates get different types.
             */
            public Object getSv_mr_anniversary() {
                return sv_mr_anniversary;
            }

            public void setSv_mr_anniversary(Object sv_mr_anniversary) {
                this.sv_mr_anniversary = sv_mr_anniversary;
            }

            public Object getSv_mr_extension() {
                return sv_mr_extension;
            }

            public void setSv_mr_extension(Object sv_mr_extension) {
                this.sv_mr_extension = sv_mr_extension;
            }

            public String getSv_mr_adddate() {
                return sv_mr_adddate;
            }

            public void setSv_mr_adddate(String sv_mr_adddate) {
                this.sv_mr_adddate = sv_mr_adddate;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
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
             * Only setSv_mr_islocklevel changes this flag; no other field is consulted when it is
             * read.
             */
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

            /**
             * membertag is an Object, so whatever shape was stored comes back unchanged and
             * unconverted.
             */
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
             * Returns the row's own Object list, not DataBean's List<ListBean>. A caller holding a
             * ListBean who expects page rows gets this unrelated field.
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

            /**
             * sv_mrr_money and sv_mrr_present are stored apart and nothing sums them. Values of
             * 100.0 and 20.0 stay two values, and no 120.0 total exists in this class.
             */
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

            /**
             * Only this setter changes isOverdue. No date field such as sv_mr_deadline is compared
             * to set it.
             */
            public void setIsOverdue(boolean isOverdue) {
                this.isOverdue = isOverdue;
            }

            public int getSv_user_givingtype() {
                return sv_user_givingtype;
            }

            public void setSv_user_givingtype(int sv_user_givingtype) {
                this.sv_user_givingtype = sv_user_givingtype;
            }

            /**
             * sv_detali_proportionalue and sv_detail_value are separate ints, and neither is
             * derived from the other.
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

            public String getSv_recommended_peopleid() {
                return sv_recommended_peopleid;
            }

            public void setSv_recommended_peopleid(String sv_recommended_peopleid) {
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

            public String getSv_mr_platenumber() {
                return sv_mr_platenumber;
            }

            public void setSv_mr_platenumber(String sv_mr_platenumber) {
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

            /**
             * registerrebate is a plain int starting at 0, with no range check on set.
             */
            public int getRegisterrebate() {
                return registerrebate;
            }

            public void setRegisterrebate(int registerrebate) {
                this.registerrebate = registerrebate;
            }

            /**
             * Each level's number, profit and code accessors touch only their own field, so
             * updating one level's profit never changes another level's.
             */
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

            public double getTwolevel_profit() {
                return twolevel_profit;
            }

            public void setTwolevel_profit(double twolevel_profit) {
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

            public double getThreelevel_profit() {
                return threelevel_profit;
            }

            public void setThreelevel_profit(double threelevel_profit) {
                this.threelevel_profit = threelevel_profit;
            }

            public Object getThreelevel_code() {
                return threelevel_code;
            }

            public void setThreelevel_code(Object threelevel_code) {
                this.threelevel_code = threelevel_code;
            }

            /**
             * Returns Object, unlike getSv_mpr_date, which returns String.
             */
            public Object getSv_mrr_date() {
                return sv_mrr_date;
            }

            public void setSv_mrr_date(Object sv_mrr_date) {
                this.sv_mrr_date = sv_mrr_date;
            }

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

            public String getSv_discount_config() {
                return sv_discount_config;
            }

            public void setSv_discount_config(String sv_discount_config) {
                this.sv_discount_config = sv_discount_config;
            }

            /**
             * sv_min_blance is a double that nothing here compares with sv_mw_availableamount or
             * any other balance.
             */
            public double getSv_min_blance() {
                return sv_min_blance;
            }

            public void setSv_min_blance(double sv_min_blance) {
                this.sv_min_blance = sv_min_blance;
            }

            public Object getSv_user_config_code() {
                return sv_user_config_code;
            }

            public void setSv_user_config_code(Object sv_user_config_code) {
                this.sv_user_config_code = sv_user_config_code;
            }

            public String getSv_reg_employe() {
                return sv_reg_employe;
            }

            public void setSv_reg_employe(String sv_reg_employe) {
                this.sv_reg_employe = sv_reg_employe;
            }

            public Object getSv_reg_employe_name() {
                return sv_reg_employe_name;
            }

            public void setSv_reg_employe_name(Object sv_reg_employe_name) {
                this.sv_reg_employe_name = sv_reg_employe_name;
            }

            public String getSv_grade_price() {
                return sv_grade_price;
            }

            public void setSv_grade_price(String sv_grade_price) {
                this.sv_grade_price = sv_grade_price;
            }

            /**
             * The credit value is returned as stored; no limit is applied to it when it is read or
             * set.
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

            /**
             * Only returns the stored amount. No getter or setter here deducts from it or adds to
             * it.
             */
            public double getSv_mw_availableamount() {
                return sv_mw_availableamount;
            }

            public void setSv_mw_availableamount(double sv_mw_availableamount) {
                this.sv_mw_availableamount = sv_mw_availableamount;
            }

            /**
             * sv_total_topup and sv_mw_sumrechargeamount are separate doubles, and no code keeps
             * them equal.
             */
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

            /**
             * pointrecord_id is an int, so a fresh row returns 0 rather than null.
             */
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

            /**
             * Returns the stored dif, not pointafter minus pointbefore. With before 100 and after
             * 130 it still returns whatever was set, or 0 if dif was never set.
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

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * memberuserName is typed Object, while userName and consumeusername are Strings, so
             * the three are read with different types.
             */
            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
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

            /**
             * order_receivable is a double starting at 0.0 and is not tied to any sv_mrr_ amount.
             */
            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
                this.order_receivable = order_receivable;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * state, like type above, is returned as the raw int last set, or 0 on a fresh row.
             */
            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
