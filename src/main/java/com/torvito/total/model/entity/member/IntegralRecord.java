/*
 * Holds a paged result of point-change rows: an outer wrapper with a status number, a message and
 * a payload. The payload carries three paging integers, an untyped extra value and a list of rows.
 * Each row is a flat bag of fields covering member profile, point change, recharge, wallet totals
 * and three-tier figures. Every method is a plain getter or setter over its own instance field,
 * with no checks, conversions or derived values. The only ordering that matters is that data and
 * list must be set before they are read, since both start as null.
 */
package com.torvito.total.model.entity.member;

import java.util.List;

/**
 * Outer holder for one response. Each getter returns its field exactly as last set, and each
 * setter overwrites it with no validation, so any int, object or payload is accepted.
 */
public class IntegralRecord {

    /**
     * An int, so it reads 0 when never set; a 0 cannot be told apart from an explicit setCode(0).
     * The class never interprets the value.
     */
    private int code;
    /**
     * Typed as Object, so any value can be stored here; a caller that expects text must check the
     * runtime type before casting, or a ClassCastException follows.
     */
    private Object msg;
    /**
     * Null until setData is called, so a chained call such as getData().getList() throws
     * NullPointerException on an untouched record.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it keeps no link to an enclosing IntegralRecord and can be built on
     * its own with new IntegralRecord.DataBean().
     */
    public static class DataBean {

        /**
         * The three paging numbers are independent ints with no cross-checks: total 45, page 9 and
         * pageSize 20 can coexist with a list of any length, since nothing compares them with each
         * other or with list.size().
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Untyped slot; whatever is stored comes back unchanged, and callers must cast it
         * themselves.
         */
        private Object values;
        /**
         * Starts as null rather than an empty list, so loops over getList() need a null check
         * first.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the given reference itself, so later adds or removes on the caller's list show up
         * through getList(), and the reverse.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list. All accessors are plain field reads and writes, so unset numeric
         * fields read 0, booleans read false and references read null. Many fields are typed
         * Object and accept any value without conversion.
         */
        public static class ListBean {

            /**
             * Not the same as DataBean.list: here it is a bare Object, so getList() on a row
             * returns whatever was stored and needs a cast before use as a collection.
             */
            private Object list;
            private int membergroup_id;
            private Object membertag;
            private Object issupplement_id;
            private Object customFieldList;
            private Object customFieldConfigList;
            private int memberlevegroup;
            private int sv_detali_proportionalue;
            private int sv_detail_value;
            private int registerrebate;
            private int sv_user_givingtype;
            private int onelevel_number;
            /**
             * Kept as a String with no date parsing, so any ordering or comparison done on it is
             * by text, not by time.
             */
            private String sv_mr_adddate;
            private Object sv_commissionemployes;
            private Object sv_recommended_peoplename;
            private Object sv_recommended_peopleid;
            private Object sv_weixin_newopenid;
            private Object sv_mg_name;
            private Object sv_ml_name;
            private Object sv_ml_commondiscount;
            private int sv_mr_status;
            private int pointrecord_id;
            private String consumeuserid;
            private String consumeusername;
            private Object product_name;
            /**
             * The point fields are independent ints. Setting pointbefore to 100 and pointafter to
             * 80 leaves pointdif at 0 unless it is set separately; nothing here computes or checks
             * after minus before.
             */
            private int sv_mpr_type;
            private int sv_mpr_pointbefore;
            private int sv_mpr_pointafter;
            private int sv_mpr_pointdif;
            private String sv_mpr_reason;
            /**
             * Held as text, unlike sv_mrr_date, which is an Object; the two date-like fields
             * accept different types.
             */
            private String sv_mpr_date;
            private String member_id;
            private int type;
            private int order_receivable;
            private String user_id;
            private String userName;
            private String sv_mr_cardno;
            private String sv_mr_mobile;
            private Object sv_mr_pwd;
            private String sv_mr_name;
            private String sv_mr_nick;
            private Object sv_mr_email;
            private Object sv_mr_wechat;
            private Object sv_mr_qq;
            private String sv_mr_headimg;
            private Object sv_mr_address;
            private Object sv_mr_creator;
            private Object sv_mr_remark;
            private Object sv_mr_birthday;
            private Object sv_mr_anniversary;
            private Object sv_mr_extension;
            private String sv_mr_deadline;
            private boolean sv_mr_islocklevel;
            private Object sv_mr_openid;
            private Object sv_mr_favorite;
            private Object sv_mr_taobao;
            private Object sv_mr_platenumber;
            private String sv_operator;
            private String sv_operatorname;
            private Object sv_refereelevel_name;
            private Object sv_referee_cardno_name;
            private Object sv_referee_name;
            /**
             * Defaults to false, and is read only through isIsOverdue and written through
             * setIsOverdue.
             */
            private boolean isOverdue;
            private Object sv_cardno_name;
            private Object sv_discount_config;
            private int sv_upload;
            private Object sv_g_member_id;
            private Object sv_offlineId;
            /**
             * Defaults to false when never set, so an untouched row reads as not flagged.
             */
            private boolean sv_isdelete;

            /**
             * These accessors come before their fields at the later declarations; Java resolves
             * instance fields in method bodies regardless of textual order, so moving either part
             * is harmless.
             */
            public Object getSv_reg_employe_name() {
                return sv_reg_employe_name;
            }

            public void setSv_reg_employe_name(Object sv_reg_employe_name) {
                this.sv_reg_employe_name = sv_reg_employe_name;
            }

            public Object getSv_reg_employe() {
                return sv_reg_employe;
            }

            public void setSv_reg_employe(Object sv_reg_employe) {
                this.sv_reg_employe = sv_reg_employe;
            }

            public Object getSv_grade_price() {
                return sv_grade_price;
            }

            public void setSv_grade_price(Object sv_grade_price) {
                this.sv_grade_price = sv_grade_price;
            }

            public Object getSv_user_config_code() {
                return sv_user_config_code;
            }

            public void setSv_user_config_code(Object sv_user_config_code) {
                this.sv_user_config_code = sv_user_config_code;
            }

            /**
             * Returns a double, so the stored amount keeps binary floating-point precision rather
             * than fixed decimals.
             */
            public double getSv_min_blance() {
                return sv_min_blance;
            }

            public void setSv_min_blance(double sv_min_blance) {
                this.sv_min_blance = sv_min_blance;
            }

            private double sv_min_blance;//最低储值

            private Object sv_user_config_code;
            private Object sv_reg_employe;
            private Object sv_reg_employe_name;
            private Object sv_grade_price;
            /**
             * Money-like amounts in this row are doubles, so sums can drift slightly; for example,
             * 0.1 + 0.2 evaluates to 0.30000000000000004 in Java.
             */
            private double sv_actual_money;
            private Object sv_mrr_detail_type;

            /**
             * Separate from sv_mrr_money and sv_actual_money; no method links the three amounts,
             * so each must be set on its own.
             */
            private double sv_mrr_detail_money;

            public double getSv_actual_money() {
                return sv_actual_money;
            }

            public void setSv_actual_money(double sv_actual_money) {
                this.sv_actual_money = sv_actual_money;
            }

            public Object getSv_mrr_detail_type() {
                return sv_mrr_detail_type;
            }

            public void setSv_mrr_detail_type(Object sv_mrr_detail_type) {
                this.sv_mrr_detail_type = sv_mrr_detail_type;
            }

            public double getSv_mrr_detail_money() {
                return sv_mrr_detail_money;
            }

            public void setSv_mrr_detail_money(double sv_mrr_detail_money) {
                this.sv_mrr_detail_money = sv_mrr_detail_money;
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

            public Object getSv_referee_name() {
                return sv_referee_name;
            }

            public void setSv_referee_name(Object sv_referee_name) {
                this.sv_referee_name = sv_referee_name;
            }

            /**
             * The referee fields (name, card number, card-number name, member id and level name)
             * are separate Object slots, and none is filled in or checked from another.
             */
            private Object sv_referee_cardno;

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

            public Object getSv_referee_member_id() {
                return sv_referee_member_id;
            }

            public void setSv_referee_member_id(Object sv_referee_member_id) {
                this.sv_referee_member_id = sv_referee_member_id;
            }

            /**
             * Declared after its accessors; as with the other late declarations, this does not
             * affect behavior.
             */
            private Object sv_referee_member_id;


            public Object getList() {
                return list;
            }

            public void setList(Object list) {
                this.list = list;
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

            /**
             * The accessor name repeats the field name with its leading "is", giving isIsOverdue;
             * any code that looks this property up by accessor name must use that exact spelling.
             */
            public boolean isIsOverdue() {
                return isOverdue;
            }

            public void setIsOverdue(boolean isOverdue) {
                this.isOverdue = isOverdue;
            }

            /**
             * shoppingGoodCount and shoppingCount are distinct ints with no relation enforced, so
             * one can exceed the other without complaint.
             */
            public int getShoppingGoodCount() {
                return shoppingGoodCount;
            }

            public void setShoppingGoodCount(int shoppingGoodCount) {
                this.shoppingGoodCount = shoppingGoodCount;
            }

            private int shoppingGoodCount;
            private int shoppingCount;

            public int getShoppingCount() {
                return shoppingCount;
            }

            public void setShoppingCount(int shoppingCount) {
                this.shoppingCount = shoppingCount;
            }

            public Object getSv_g_member_id() {
                return sv_g_member_id;
            }

            public void setSv_g_member_id(Object sv_g_member_id) {
                this.sv_g_member_id = sv_g_member_id;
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

            public Object getSv_mr_address() {
                return sv_mr_address;
            }

            public void setSv_mr_address(Object sv_mr_address) {
                this.sv_mr_address = sv_mr_address;
            }

            public Object getSv_mr_creator() {
                return sv_mr_creator;
            }

            public void setSv_mr_creator(Object sv_mr_creator) {
                this.sv_mr_creator = sv_mr_creator;
            }

            /**
             * The field is declared further down; until set, it reads 0.
             */
            public int getMemberlevel_id() {
                return memberlevel_id;
            }

            public void setMemberlevel_id(int memberlevel_id) {
                this.memberlevel_id = memberlevel_id;
            }

            private int memberlevel_id;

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

            public Object getSv_mr_birthday() {
                return sv_mr_birthday;
            }

            public void setSv_mr_birthday(Object sv_mr_birthday) {
                this.sv_mr_birthday = sv_mr_birthday;
            }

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
             * A plain boolean defaulting to false; no other field changes when it is set.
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

            /**
             * Object-typed like most profile fields, so a caller cannot rely on a particular
             * runtime type without checking.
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
             * Unlike sv_mpr_date, this date slot is an Object, so values of any type pass through
             * unchanged.
             */
            private Object sv_mrr_date;

            public Object getSv_mrr_date() {
                return sv_mrr_date;
            }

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

            /**
             * This setter sits apart from its getter, after two other accessor pairs, but it still
             * writes the same field that getSv_mrr_date reads.
             */
            public void setSv_mrr_date(Object sv_mrr_date) {
                this.sv_mrr_date = sv_mrr_date;
            }

            /**
             * Recharge fields. sv_mrr_money and sv_mrr_present are separate doubles with no sum
             * offered, so a caller needing both must add them: 100.0 and 20.0 give 120.0.
             */
            private int sv_shop_user_id;
            private int sv_registration;
            private double sv_mrr_money;
            private double sv_mrr_present;
            /**
             * Object-typed, so it may hold any representation; no parsing or mapping is done here.
             */
            private Object sv_mrr_payment;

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

            /**
             * An int code stored as given; the class attaches no meaning to any value.
             */
            public int getSv_user_givingtype() {
                return sv_user_givingtype;
            }

            public void setSv_user_givingtype(int sv_user_givingtype) {
                this.sv_user_givingtype = sv_user_givingtype;
            }

            /**
             * Both ints hold whole numbers only; nothing here scales or combines them.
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

            /**
             * Object-typed pair that is never set together, so one may be present while the other
             * stays null.
             */
            private Object wx_card_id;
            private Object wx_card_code;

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
             * An int with default 0; no other field is derived from it.
             */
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

            /**
             * The tiered fields below come in number, profit and code sets, each with its own
             * accessor pair and no cross-tier calculation.
             */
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

            /**
             * This profit is an int while the first and third tiers use double; passing a double
             * such as 2.5 needs an explicit cast, which truncates it to 2.
             */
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
             * Field declarations for the three tiers, placed after their accessors. The tier code
             * slots are Object and default to null.
             */
            private double onelevel_profit;
            private Object onelevel_code;
            private int twolevel_number;
            private int twolevel_profit;
            private Object twolevel_code;
            private int threelevel_number;
            private double threelevel_profit;
            private Object threelevel_code;

            /**
             * sv_mrr_type and sv_mrr_type_name are stored separately; nothing maps the number to
             * the name, so each must be filled on its own.
             */
            private int sv_mrr_type;
            private Object sv_mrr_type_name;
            /**
             * A bare int with default 0; the class defines no named values for it.
             */
            private int state;

            public Object getSv_refereelevel_name() {
                return sv_refereelevel_name;
            }

            public void setSv_refereelevel_name(Object sv_refereelevel_name) {
                this.sv_refereelevel_name = sv_refereelevel_name;
            }

            public Object getSv_mrr_type_name() {
                return sv_mrr_type_name;
            }

            public void setSv_mrr_type_name(Object sv_mrr_type_name) {
                this.sv_mrr_type_name = sv_mrr_type_name;
            }

            public int getSv_mrr_type() {
                return sv_mrr_type;
            }

            public void setSv_mrr_type(int sv_mrr_type) {
                this.sv_mrr_type = sv_mrr_type;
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
             * This type is separate from sv_mpr_type and sv_mrr_type; the three fields never
             * affect each other.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            /**
             * An int code passed through unchanged; its meaning is not defined in this class.
             */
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

            public Object getProduct_name() {
                return product_name;
            }

            public void setProduct_name(Object product_name) {
                this.product_name = product_name;
            }

            /**
             * Wallet accessors precede the fields they use, which appear further down with inline
             * notes.
             */
            public double getSv_mw_credit() {
                return sv_mw_credit;
            }

            public void setSv_mw_credit(double sv_mw_credit) {
                this.sv_mw_credit = sv_mw_credit;
            }

            public double getSv_mw_sumpoint() {
                return sv_mw_sumpoint;
            }

            public void setSv_mw_sumpoint(double sv_mw_sumpoint) {
                this.sv_mw_sumpoint = sv_mw_sumpoint;
            }

            public double getSv_mw_sumrechargeamount() {
                return sv_mw_sumrechargeamount;
            }

            public void setSv_mw_sumrechargeamount(double sv_mw_sumrechargeamount) {
                this.sv_mw_sumrechargeamount = sv_mw_sumrechargeamount;
            }

            public double getSv_mw_availablepoint() {
                return sv_mw_availablepoint;
            }

            public void setSv_mw_availablepoint(double sv_mw_availablepoint) {
                this.sv_mw_availablepoint = sv_mw_availablepoint;
            }

            /**
             * Stored as an int while the other point totals are doubles; a fractional value must
             * be cast, and the cast drops the fraction.
             */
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

            /**
             * sv_total_topup and sv_mw_sumrechargeamount carry the same inline note but are
             * separate doubles; nothing keeps them equal, so updating one leaves the other as it
             * was.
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
             * The wallet figures are independent: with sumpoint 500, sumExpensePoint 150 and
             * availablepoint 300, no error arises even though 500 - 150 = 350, because nothing
             * here checks these against each other.
             */
            private double sv_mw_credit;//限额

            private double sv_mw_sumpoint; //总积分

            private double sv_mw_sumrechargeamount;//累计充值

            private double sv_mw_availablepoint; //剩余积分

            private int sv_mw_sumExpensePoint; //累计消费点数

            private double sv_mw_sumamount; //总金额

            private double sv_mw_availableamount; //剩余金额
            private double sv_total_topup; // 累计充值

            /**
             * The date and day count are stored separately; the day count is not derived from the
             * date text, so each must be set to stay consistent.
             */
            private String sv_mw_lastcostdate; // 最后消费时间
            private int sv_mw_lastcostday; // 最后消费天数

            /**
             * A plain int id that defaults to 0, so a 0 read may simply mean it was never set.
             */
            public int getPointrecord_id() {
                return pointrecord_id;
            }

            public void setPointrecord_id(int pointrecord_id) {
                this.pointrecord_id = pointrecord_id;
            }

            /**
             * Free text returned as stored, which may be null when never set.
             */
            public String getSv_mpr_reason() {
                return sv_mpr_reason;
            }

            public void setSv_mpr_reason(String sv_mpr_reason) {
                this.sv_mpr_reason = sv_mpr_reason;
            }

            public String getSv_mpr_date() {
                return sv_mpr_date;
            }

            public void setSv_mpr_date(String sv_mpr_date) {
                this.sv_mpr_date = sv_mpr_date;
            }

            /**
             * An Object, separate from the String fields userName and consumeusername; none is
             * copied from another.
             */
            private Object memberuserName;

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

            /**
             * consumeuserid and consumeusername are set independently, so a row may carry one
             * without the other.
             */
            public String getConsumeuserid() {
                return consumeuserid;
            }

            public void setConsumeuserid(String consumeuserid) {
                this.consumeuserid = consumeuserid;
            }

            /**
             * An int, so only whole numbers fit here, unlike the double amounts elsewhere in the
             * row; the class performs no rounding of its own.
             */
            public int getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(int order_receivable) {
                this.order_receivable = order_receivable;
            }
        }
    }
}
