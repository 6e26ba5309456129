/*
 * Holds a coupon list result as nested plain objects: the outer object carries status flags, a
 * message time and operator fields, and its values member carries the summary counts and the list
 * of coupon records. Values are only stored and returned, and no method computes, checks or
 * converts anything, so the counts in CountInfoBean and the length of recordList are never
 * reconciled. A reader goes from the outer object to getValues, then to getCountInfo for the
 * summary or getRecordList for one RecordListBean per entry. Unset int, double and boolean members
 * read as 0, 0.0 and false, and unset object members read as null.
 */
package com.torvito.total.model.entity;

import java.util.List;

//优惠劵列表对象
public class CouponDataBean {

    /**
     * errmsg is an int while errorCode is an untyped Object, so status arrives in two unrelated
     * forms; errorCode stays null until setErrorCode is called, and callers must cast it
     * themselves.
     */
    private int errmsg;
    private Object errorCode;
    /**
     * succeed and succeeMsg are independent flags that nothing here links; both start false, so an
     * object that was never filled in reads as not succeeded.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as raw text; no time format is parsed or enforced.
     */
    private String msgTime;
    /**
     * Null until setValues is called, so readers check it before calling getCountInfo or
     * getRecordList.
     */
    private ValuesBean values;
    /**
     * Untyped, so any shape of payload fits and the caller decides how to cast it.
     */
    private Object result;
    private String order_operator;
    /**
     * Because the field name already starts with is_, the boolean getter becomes
     * isIs_SalesclerkLogin; renaming the field or its accessors changes the property name seen by
     * name-based mappers.
     */
    private boolean is_SalesclerkLogin;
    private String user_id;

    /**
     * Returns 0 when never set, which cannot be told apart from a real code of 0.
     */
    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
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
     * Returns the stored instance itself, so changes made through it show in this object.
     */
    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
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

    /**
     * No setter exists for this outer user_id, so nothing in this class assigns it; it stays null
     * unless the field is written directly, and it is separate from the user_id of each
     * RecordListBean.
     */
    public String getUser_id() {
        return user_id;
    }

    /**
     * Groups the summary counts with the list of records; couponRecordTotal is stored on its own
     * and nothing ties it to recordList.size(), so the two can differ.
     */
    public static class ValuesBean {

        private int couponRecordTotal;
        private CountInfoBean countInfo;
        /**
         * The setter keeps the caller's list object rather than a copy, so later edits to that
         * list are visible here; the field is null until set.
         */
        private List<RecordListBean> recordList;

        public int getCouponRecordTotal() {
            return couponRecordTotal;
        }

        public void setCouponRecordTotal(int couponRecordTotal) {
            this.couponRecordTotal = couponRecordTotal;
        }

        public CountInfoBean getCountInfo() {
            return countInfo;
        }

        public void setCountInfo(CountInfoBean countInfo) {
            this.countInfo = countInfo;
        }

        /**
         * May return null; iterate only after a null check.
         */
        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * Four independent counters with no enforced relation; for example couponTotal 10 with
         * alreadyUseCount 3 and surplusCount 9 is stored as given.
         */
        public static class CountInfoBean {

            /**
             * Only a getter exists, so through this class's methods haventGetCount can be read but
             * not written; it reads 0 unless the field is set directly.
             */
            private int haventGetCount;
            private int couponTotal;
            private int alreadyUseCount;
            private int surplusCount;

            public int getHaventGetCount() {
                return haventGetCount;
            }

            public int getCouponTotal() {
                return couponTotal;
            }

            public void setCouponTotal(int couponTotal) {
                this.couponTotal = couponTotal;
            }

            public int getAlreadyUseCount() {
                return alreadyUseCount;
            }

            public void setAlreadyUseCount(int alreadyUseCount) {
                this.alreadyUseCount = alreadyUseCount;
            }

            public int getSurplusCount() {
                return surplusCount;
            }

            public void setSurplusCount(int surplusCount) {
                this.surplusCount = surplusCount;
            }
        }

        /**
         * One entry of recordList. Property names come from these field and accessor names as
         * written, including spellings such as sv_coupon_toal_num and sv_coupon_bendate, so
         * renaming any of them changes the property a name-based mapper reads.
         */
        public static class RecordListBean {

            private int sv_coupon_id;
            private String sv_coupon_name;
            private int sv_coupon_type;
            /**
             * sv_coupon_money, sv_coupon_use_conditions and the other amount fields are doubles,
             * so decimal amounts are binary approximations; adding 0.1 and 0.2 gives
             * 0.30000000000000004, so round before display or equality checks.
             */
            private double sv_coupon_money;
            private double sv_coupon_use_conditions;
            private boolean  sv_coupon_is_superposition;
            /**
             * Stored as a plain int code with no values defined here; the begin date, end date and
             * sv_coupon_numday sit side by side and nothing in this class chooses between them.
             */
            private int sv_coupon_termofvalidity_type;
            /**
             * Both dates are kept as text, so ordering or comparing them needs parsing outside
             * this class.
             */
            private String sv_coupon_bendate;
            private String sv_coupon_enddate;
            private int sv_coupon_numday;
            private boolean  sv_coupon_is_sale;
            private boolean  sv_coupon_is_donation;
            private double sv_coupon_selling_price;
            private boolean  sv_coupon_is_crossshop;
            /**
             * sv_coupon_toal_num and sv_coupon_surplus_num are separate counters; nothing checks
             * that the remaining count stays at or below the total.
             */
            private int sv_coupon_toal_num;
            private boolean  sv_coupon_grant_is_num;
            private int sv_coupon_use_scope;
            private String user_id;
            private int sv_coupon_state;
            private int sv_created_by;
            private String sv_creation_date;
            private String sv_modification_date;
            private int sv_modified_by;
            private boolean  sv_is_active;
            private boolean  sv_enabled;
            /**
             * Untyped and null until set, so callers cast it after a null check.
             */
            private Object sv_remark;
            private int sv_coupon_surplus_num;//剩余张数 购买卷
            private double sv_coupon_totalmoney;//发放的总金额
            private double sv_coupon_already_money;
            private int sv_record_id;
            /**
             * Untyped; reads null until setSv_wx_card_id is called.
             */
            private Object sv_wx_card_id;

            private String sv_coupon_code;
            private int sv_grant_type;
            /**
             * The member and user id fields here are untyped Objects while other user ids in this
             * class are Strings, so callers check the runtime type before casting.
             */
            private Object sv_grant_member_id;
            private Object sv_use_member_id;
            private Object sv_use_user_id;//使用的员工id
            private int sv_coupon_payment;//收银方式
            private String sv_buying_time;//购买时间
            private Object sv_donation_member_id;//赠送会员id
            private boolean  sv_donation_state;//赠送状态
            /**
             * A String, unlike the untyped sv_use_user_id above; both are read and written exactly
             * as given.
             */
            private String sv_check_user_id;
            /**
             * Plain ints that read 0 when never set, so an unset count looks the same as an
             * explicit zero.
             */
            private int generateCouponNum;
            private int generateCouponType;

            public int getGenerateCouponType() {
                return generateCouponType;
            }

            public void setGenerateCouponType(int generateCouponType) {
                this.generateCouponType = generateCouponType;
            }

            public int getGenerateCouponNum() {
                return generateCouponNum;
            }

            public void setGenerateCouponNum(int generateCouponNum) {
                this.generateCouponNum = generateCouponNum;
            }

            /**
             * Reads a field declared further down; Java allows members in any order, so moving the
             * declaration changes nothing.
             */
            public int getConsumeToDay() {
                return consumeToDay;
            }

            public void setConsumeToDay(int consumeToDay) {
                this.consumeToDay = consumeToDay;
            }

            public int getConCopies() {
                return conCopies;
            }

            public void setConCopies(int conCopies) {
                this.conCopies = conCopies;
            }

            /**
             * consumeToDay is an int, so only whole amounts fit, unlike the double amount fields;
             * a value such as 99.5 cannot be held here.
             */
            private int consumeToDay;//单日消费多少元
            private int conCopies;//每次可领取X张

            public String getSv_coupon_code() {
                return sv_coupon_code;
            }

            public void setSv_coupon_code(String sv_coupon_code) {
                this.sv_coupon_code = sv_coupon_code;
            }

            /**
             * Returns an Object; a numeric id and a text id would both fit, so use instanceof
             * before casting and expect null when unset.
             */
            public Object getSv_grant_member_id() {
                return sv_grant_member_id;
            }

            public void setSv_grant_member_id(Object sv_grant_member_id) {
                this.sv_grant_member_id = sv_grant_member_id;
            }

            public Object getSv_use_member_id() {
                return sv_use_member_id;
            }

            public void setSv_use_member_id(Object sv_use_member_id) {
                this.sv_use_member_id = sv_use_member_id;
            }

            public int getSv_grant_type() {
                return sv_grant_type;
            }

            public void setSv_grant_type(int sv_grant_type) {
                this.sv_grant_type = sv_grant_type;
            }

            public int getSv_coupon_payment() {
                return sv_coupon_payment;
            }

            public void setSv_coupon_payment(int sv_coupon_payment) {
                this.sv_coupon_payment = sv_coupon_payment;
            }

            public String getSv_buying_time() {
                return sv_buying_time;
            }

            public void setSv_buying_time(String sv_buying_time) {
                this.sv_buying_time = sv_buying_time;
            }

            public Object getSv_donation_member_id() {
                return sv_donation_member_id;
            }

            public void setSv_donation_member_id(Object sv_donation_member_id) {
                this.sv_donation_member_id = sv_donation_member_id;
            }

            /**
             * Reads false both when the flag was cleared and when it was never set.
             */
            public boolean isSv_donation_state() {
                return sv_donation_state;
            }

            public void setSv_donation_state(boolean sv_donation_state) {
                this.sv_donation_state = sv_donation_state;
            }

            public Object getSv_use_user_id() {
                return sv_use_user_id;
            }

            public void setSv_use_user_id(Object sv_use_user_id) {
                this.sv_use_user_id = sv_use_user_id;
            }

            public String getSv_check_user_id() {
                return sv_check_user_id;
            }

            public void setSv_check_user_id(String sv_check_user_id) {
                this.sv_check_user_id = sv_check_user_id;
            }


            /**
             * shopName is untyped and declared after its accessors, at the end of this block.
             */
            public Object getShopName() {
                return shopName;
            }

            public void setShopName(Object shopName) {
                this.shopName = shopName;
            }

            private Object shopName;



            public int getSv_coupon_id() {
                return sv_coupon_id;
            }

            public void setSv_coupon_id(int sv_coupon_id) {
                this.sv_coupon_id = sv_coupon_id;
            }

            public String getSv_coupon_name() {
                return sv_coupon_name;
            }

            public void setSv_coupon_name(String sv_coupon_name) {
                this.sv_coupon_name = sv_coupon_name;
            }

            public int getSv_coupon_type() {
                return sv_coupon_type;
            }

            public void setSv_coupon_type(int sv_coupon_type) {
                this.sv_coupon_type = sv_coupon_type;
            }

            public double getSv_coupon_money() {
                return sv_coupon_money;
            }

            public void setSv_coupon_money(double sv_coupon_money) {
                this.sv_coupon_money = sv_coupon_money;
            }

            /**
             * sv_coupon_use_conditions is only stored; nothing here compares it with
             * sv_coupon_money or with any order amount.
             */
            public double getSv_coupon_use_conditions() {
                return sv_coupon_use_conditions;
            }

            public void setSv_coupon_use_conditions(double sv_coupon_use_conditions) {
                this.sv_coupon_use_conditions = sv_coupon_use_conditions;
            }

            /**
             * Like every boolean in this class, reads false until its setter runs.
             */
            public boolean isSv_coupon_is_superposition() {
                return sv_coupon_is_superposition;
            }

            public void setSv_coupon_is_superposition(boolean sv_coupon_is_superposition) {
                this.sv_coupon_is_superposition = sv_coupon_is_superposition;
            }

            public int getSv_coupon_termofvalidity_type() {
                return sv_coupon_termofvalidity_type;
            }

            public void setSv_coupon_termofvalidity_type(int sv_coupon_termofvalidity_type) {
                this.sv_coupon_termofvalidity_type = sv_coupon_termofvalidity_type;
            }

            public String getSv_coupon_bendate() {
                return sv_coupon_bendate;
            }

            public void setSv_coupon_bendate(String sv_coupon_bendate) {
                this.sv_coupon_bendate = sv_coupon_bendate;
            }

            public String getSv_coupon_enddate() {
                return sv_coupon_enddate;
            }

            public void setSv_coupon_enddate(String sv_coupon_enddate) {
                this.sv_coupon_enddate = sv_coupon_enddate;
            }

            public boolean isSv_coupon_is_sale() {
                return sv_coupon_is_sale;
            }

            public void setSv_coupon_is_sale(boolean sv_coupon_is_sale) {
                this.sv_coupon_is_sale = sv_coupon_is_sale;
            }

            public boolean isSv_coupon_is_donation() {
                return sv_coupon_is_donation;
            }

            public void setSv_coupon_is_donation(boolean sv_coupon_is_donation) {
                this.sv_coupon_is_donation = sv_coupon_is_donation;
            }

            public double getSv_coupon_selling_price() {
                return sv_coupon_selling_price;
            }

            public void setSv_coupon_selling_price(double sv_coupon_selling_price) {
                this.sv_coupon_selling_price = sv_coupon_selling_price;
            }

            public boolean isSv_coupon_is_crossshop() {
                return sv_coupon_is_crossshop;
            }

            public void setSv_coupon_is_crossshop(boolean sv_coupon_is_crossshop) {
                this.sv_coupon_is_crossshop = sv_coupon_is_crossshop;
            }

            /**
             * No bound is enforced; a negative or zero count is stored unchanged.
             */
            public int getSv_coupon_toal_num() {
                return sv_coupon_toal_num;
            }

            public void setSv_coupon_toal_num(int sv_coupon_toal_num) {
                this.sv_coupon_toal_num = sv_coupon_toal_num;
            }

            public boolean isSv_coupon_grant_is_num() {
                return sv_coupon_grant_is_num;
            }

            public void setSv_coupon_grant_is_num(boolean sv_coupon_grant_is_num) {
                this.sv_coupon_grant_is_num = sv_coupon_grant_is_num;
            }

            public int getSv_coupon_use_scope() {
                return sv_coupon_use_scope;
            }

            public void setSv_coupon_use_scope(int sv_coupon_use_scope) {
                this.sv_coupon_use_scope = sv_coupon_use_scope;
            }

            /**
             * This user_id has both accessors and is separate from the outer CouponDataBean
             * user_id.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * A plain int code; no named states are defined in this class.
             */
            public int getSv_coupon_state() {
                return sv_coupon_state;
            }

            public void setSv_coupon_state(int sv_coupon_state) {
                this.sv_coupon_state = sv_coupon_state;
            }

            public int getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(int sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            /**
             * Creation and modification dates are text; nothing orders or validates them.
             */
            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public int getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(int sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            /**
             * sv_is_active and sv_enabled are independent flags; neither setter touches the other.
             */
            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            public Object getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSv_coupon_surplus_num() {
                return sv_coupon_surplus_num;
            }

            public void setSv_coupon_surplus_num(int sv_coupon_surplus_num) {
                this.sv_coupon_surplus_num = sv_coupon_surplus_num;
            }

            /**
             * Nothing here derives sv_coupon_totalmoney or sv_coupon_already_money; for example
             * sv_coupon_money 10.0 with sv_coupon_toal_num 5 does not make the total 50.0 unless
             * that value is set.
             */
            public double getSv_coupon_totalmoney() {
                return sv_coupon_totalmoney;
            }

            public void setSv_coupon_totalmoney(double sv_coupon_totalmoney) {
                this.sv_coupon_totalmoney = sv_coupon_totalmoney;
            }

            public double getSv_coupon_already_money() {
                return sv_coupon_already_money;
            }

            public void setSv_coupon_already_money(double sv_coupon_already_money) {
                this.sv_coupon_already_money = sv_coupon_already_money;
            }

            /**
             * Day count stored as given; it is not applied to the begin or end date here.
             */
            public int getSv_coupon_numday() {
                return sv_coupon_numday;
            }

            public void setSv_coupon_numday(int sv_coupon_numday) {
                this.sv_coupon_numday = sv_coupon_numday;
            }

            public int getSv_record_id() {
                return sv_record_id;
            }

            public void setSv_record_id(int sv_record_id) {
                this.sv_record_id = sv_record_id;
            }

            /**
             * Returns null until set; the runtime type depends on what was stored.
             */
            public Object getSv_wx_card_id() {
                return sv_wx_card_id;
            }

            public void setSv_wx_card_id(Object sv_wx_card_id) {
                this.sv_wx_card_id = sv_wx_card_id;
            }
        }
    }
}
