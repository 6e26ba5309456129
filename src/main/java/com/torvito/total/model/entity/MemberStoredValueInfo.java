/*
 * Holds a set of status fields plus a list of nested records as plain mutable fields. Each field
 * has one getter and one setter, with no logic, validation or derived values. Data goes in only
 * through the setters and comes out through the getters, and nothing here ties one field to
 * another. Under the java.beans naming rules each accessor pair gives a property with the same
 * name as its field. For example, isIs_firstlogin gives is_firstlogin and getSv_mr_cardno gives
 * sv_mr_cardno, so renaming a method changes the name that bean-based tools see.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * A new instance has every int at 0, every boolean false and every reference field null. The class
 * has only the default constructor, so a freshly built object can't be told apart from one whose
 * fields were explicitly set to those same values.
 */
public class MemberStoredValueInfo {

    /**
     * A primitive int, so it can never be null, and it reads 0 until setErrmsg is called.
     */
    private int errmsg;
    /**
     * Declared as Object, so any type can be stored here. A reader must cast or test with
     * instanceof, and the runtime type depends entirely on what was passed to setErrorCode.
     */
    private Object errorCode;
    /**
     * A primitive boolean: a value that was never set reads as false, the same as an explicit
     * false. The same holds for every boolean field in this class.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as an unparsed String with no format check, so any text, an empty string or null comes
     * back exactly as stored.
     */
    private String msgTime;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * Reads 0 until set. There is no range check, so negative values pass through unchanged.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    /**
     * Null until setValues is called, not an empty list, so code that loops over getValues() needs
     * a null check first.
     */
    private List<ValuesBean> values;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here.
     * Passing null returns the field to its unset state.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Record type for the elements of values. Being static, it can be created without an outer
     * instance and holds no reference to one. Its user_id is a separate field from the outer
     * class's user_id, and nothing keeps the two equal.
     */
    public static class ValuesBean {

        private String sv_mr_cardno;
        private String sv_mr_mobile;
        private String sv_mr_name;
        private String sv_employee_name;
        /**
         * Like the other Object-typed fields here, this accepts any value, and a reader must cast
         * to whatever type the setter was given.
         */
        private Object authcode;
        private Object sv_temp_ordernumber;
        private int recharge_id;
        private String sv_mrr_date;
        private String sv_mrr_payment;
        /**
         * These three double amounts are independent. Nothing checks that sv_mrr_amountafter
         * equals sv_mrr_amountbefore plus sv_mrr_money, so setting 100.0, 150.0 and 20.0 is
         * accepted as is. Decimal values such as 0.1 are held as the nearest binary double.
         */
        private double sv_mrr_amountbefore;
        private double sv_mrr_amountafter;
        private String sv_mrr_operator;
        private String member_id;
        private String sv_mrr_desc;
        /**
         * An int, unlike the double amount fields above, so a fractional value can't be stored
         * here; it reads 0 when unset.
         */
        private int sv_mrr_present;
        /**
         * Stored with no check against any set of allowed codes. An unset record reads 0, which
         * can't be told apart from an explicit 0; sv_user_givingtype and rechargetype behave the
         * same way.
         */
        private int sv_mrr_type;
        private double sv_mrr_money;
        /**
         * False until set, the same as an explicit false.
         */
        private boolean sv_mrr_state;
        private boolean issendmes;
        private String user_id;
        private String memberuserName;
        private String consumeusername;
        private String consumeuserid;
        private Object sv_commissionemployes;
        private int sv_user_givingtype;
        /**
         * Held as an int like sv_detail_value, so neither can carry a fraction, and both read 0
         * when unset.
         */
        private int sv_detali_proportionalue;
        private int sv_detail_value;
        private Object sv_recommended_peopleid;
        private boolean is_version_flat;
        private int rechargetype;
        private Object pay_orderid;
        private Object pay_tradeno;
        private Object pay_selorderno;
        /**
         * Reads 0 until set, with no range check.
         */
        private int sv_order_list_id;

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

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public String getSv_employee_name() {
            return sv_employee_name;
        }

        public void setSv_employee_name(String sv_employee_name) {
            this.sv_employee_name = sv_employee_name;
        }

        public Object getAuthcode() {
            return authcode;
        }

        public void setAuthcode(Object authcode) {
            this.authcode = authcode;
        }

        public Object getSv_temp_ordernumber() {
            return sv_temp_ordernumber;
        }

        public void setSv_temp_ordernumber(Object sv_temp_ordernumber) {
            this.sv_temp_ordernumber = sv_temp_ordernumber;
        }

        public int getRecharge_id() {
            return recharge_id;
        }

        public void setRecharge_id(int recharge_id) {
            this.recharge_id = recharge_id;
        }

        public String getSv_mrr_date() {
            return sv_mrr_date;
        }

        public void setSv_mrr_date(String sv_mrr_date) {
            this.sv_mrr_date = sv_mrr_date;
        }

        public String getSv_mrr_payment() {
            return sv_mrr_payment;
        }

        public void setSv_mrr_payment(String sv_mrr_payment) {
            this.sv_mrr_payment = sv_mrr_payment;
        }

        public double getSv_mrr_amountbefore() {
            return sv_mrr_amountbefore;
        }

        public void setSv_mrr_amountbefore(double sv_mrr_amountbefore) {
            this.sv_mrr_amountbefore = sv_mrr_amountbefore;
        }

        public double getSv_mrr_amountafter() {
            return sv_mrr_amountafter;
        }

        public void setSv_mrr_amountafter(double sv_mrr_amountafter) {
            this.sv_mrr_amountafter = sv_mrr_amountafter;
        }

        public String getSv_mrr_operator() {
            return sv_mrr_operator;
        }

        public void setSv_mrr_operator(String sv_mrr_operator) {
            this.sv_mrr_operator = sv_mrr_operator;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getSv_mrr_desc() {
            return sv_mrr_desc;
        }

        public void setSv_mrr_desc(String sv_mrr_desc) {
            this.sv_mrr_desc = sv_mrr_desc;
        }

        public int getSv_mrr_present() {
            return sv_mrr_present;
        }

        public void setSv_mrr_present(int sv_mrr_present) {
            this.sv_mrr_present = sv_mrr_present;
        }

        public int getSv_mrr_type() {
            return sv_mrr_type;
        }

        public void setSv_mrr_type(int sv_mrr_type) {
            this.sv_mrr_type = sv_mrr_type;
        }

        public double getSv_mrr_money() {
            return sv_mrr_money;
        }

        /**
         * Stores the amount exactly as given, so a negative value, NaN or infinity is accepted
         * without complaint.
         */
        public void setSv_mrr_money(double sv_mrr_money) {
            this.sv_mrr_money = sv_mrr_money;
        }

        public boolean isSv_mrr_state() {
            return sv_mrr_state;
        }

        public void setSv_mrr_state(boolean sv_mrr_state) {
            this.sv_mrr_state = sv_mrr_state;
        }

        public boolean isIssendmes() {
            return issendmes;
        }

        public void setIssendmes(boolean issendmes) {
            this.issendmes = issendmes;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMemberuserName() {
            return memberuserName;
        }

        public void setMemberuserName(String memberuserName) {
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

        public Object getSv_commissionemployes() {
            return sv_commissionemployes;
        }

        public void setSv_commissionemployes(Object sv_commissionemployes) {
            this.sv_commissionemployes = sv_commissionemployes;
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

        public Object getSv_recommended_peopleid() {
            return sv_recommended_peopleid;
        }

        public void setSv_recommended_peopleid(Object sv_recommended_peopleid) {
            this.sv_recommended_peopleid = sv_recommended_peopleid;
        }

        public boolean isIs_version_flat() {
            return is_version_flat;
        }

        public void setIs_version_flat(boolean is_version_flat) {
            this.is_version_flat = is_version_flat;
        }

        public int getRechargetype() {
            return rechargetype;
        }

        public void setRechargetype(int rechargetype) {
            this.rechargetype = rechargetype;
        }

        public Object getPay_orderid() {
            return pay_orderid;
        }

        public void setPay_orderid(Object pay_orderid) {
            this.pay_orderid = pay_orderid;
        }

        public Object getPay_tradeno() {
            return pay_tradeno;
        }

        public void setPay_tradeno(Object pay_tradeno) {
            this.pay_tradeno = pay_tradeno;
        }

        public Object getPay_selorderno() {
            return pay_selorderno;
        }

        public void setPay_selorderno(Object pay_selorderno) {
            this.pay_selorderno = pay_selorderno;
        }

        public int getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(int sv_order_list_id) {
            this.sv_order_list_id = sv_order_list_id;
        }
    }
}
