/*
 * Carries a set of status and session fields together with a list of per-employee records held in
 * the static nested ValuesBean. Every member is a private field behind a matching getter and
 * setter that stores or returns the value as given, with no validation, defaults or derived
 * values. Both EmployeeBean and ValuesBean implement Serializable without declaring a
 * serialVersionUID, so Java derives one from the class shape; adding, removing or renaming a field
 * changes it, and reading instances serialized before the change then fails with
 * InvalidClassException.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 登录后返回员工信息
 */

public class EmployeeBean implements Serializable{

    /**
     * errmsg is an int while errorCode is a String; neither setter touches the other, so a caller
     * has to read both, and an unset errmsg reads as 0.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are independent booleans that default to false; nothing here keeps
     * them in step.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * msgTime is kept as an unparsed String, so its format is whatever was set.
     */
    private String msgTime;
    private String result;
    private String orderInfo;
    private String software_versionid;
    /**
     * Getters for boolean fields that start with is_ become isIs_..., which bean introspection
     * still maps back to the property names is_firstlogin and is_SalesclerkLogin, matching the
     * fields.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * isIs_SalesclerkLogin and sp_salesclerkid are set independently; nothing here requires a
     * clerk id when the flag is true or clears it when the flag is false.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    /**
     * user_id and sv_employee_name also appear in each ValuesBean; the outer and inner copies are
     * separate fields with no link, so setting one leaves the other unchanged.
     */
    private String user_id;
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    private String sv_app_version;
    private String sv_employee_name;
    /**
     * jwtcreated is an int like sp_salesclerkid and sv_d_user_id, so none of them can hold values
     * above 2147483647, and each reads as 0 until set.
     */
    private int jwtcreated;
    private boolean show_store_cashmoney;
    private int sv_d_user_id;
    /**
     * values stays null until setValues is called, so callers must check for null as well as for
     * an empty list.
     */
    private List<ValuesBean> values;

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
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this bean's contents.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps a reference to the caller's list without copying it; later changes the caller makes to
     * that list show up here, and passing null clears it.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Being static, ValuesBean holds no hidden reference to an enclosing EmployeeBean, so each
     * record can be created, stored or serialized on its own.
     */
    public static class ValuesBean implements Serializable{

        private String user_id;
        /**
         * sv_employee_id and sp_grouping_id are longs, while sv_employee_branch and
         * sv_employee_age are ints; each numeric field reads as 0 when unset.
         */
        private long sv_employee_id;
        private String sv_employee_name;
        private String sv_positionid;
        /**
         * sv_employee_branch as an int, and sv_employee_branchName and branchID as Strings, are
         * three separate fields; nothing here derives one from another, so they can disagree.
         */
        private int sv_employee_branch;
        private String sv_employee_branchName;
        private long sp_grouping_id;
        private String sp_grouping_name;
        private String sp_grouping_dec;
        /**
         * sp_grouping_privilege, like listCommission and sv_app_config, is a single String; any
         * structure inside it is left unparsed by this class.
         */
        private String sp_grouping_privilege;
        private String sv_configtype;// 标记
        private String listCommission;
        private String branchID;
        /**
         * The money fields adjustMoney, consumptionSummaryMoney, commissionSummaryMoney and
         * incomeTotal are doubles stored exactly as set; this class does no rounding and does not
         * compute incomeTotal from the others.
         */
        private double adjustMoney;// 金额调整
        private double consumptionSummaryMoney;//消费合计
        private double commissionSummaryMoney;//所产生的提成
        private String sv_app_config;//app配置
        private double incomeTotal; //收入合计
        private String sv_employee_photo;//头像
        private String sv_employee_qq;//qq
        private String sv_employee_phone;//phone
        private String sv_employee_address;//address
        private String sv_employee_education;//学历
        /**
         * sv_employee_basepay is an int, unlike the double money fields above, so a fractional
         * amount must be rounded or truncated by the caller before setSv_employee_basepay.
         */
        private int sv_employee_basepay;//基本工资
        /**
         * Entry, leave, birth and add dates are plain Strings; no parsing or ordering check is
         * done, so a leave date earlier than the entry date is accepted.
         */
        private String sv_employee_entrydate;//入职时间
        private String sv_employee_leavedate;//离职时间
        /**
         * sv_employee_state is a primitive boolean, so an unset record reads as false and there is
         * no separate unknown value.
         */
        private boolean sv_employee_state;//是否在职
        private String sv_employee_number;//工号
        private String sv_employee_cardnumber;//厨房打印编号
        private String sv_employee_remarks;//备注
        private String sv_employee_birthday;//出生日期
        private String sv_employee_idcard;//身份证号

        private String sv_employee_adddate;
        private String sv_employee_addpeople;
        /**
         * sv_employee_age is stored on its own and never computed from sv_employee_birthday, so
         * the two can disagree if only one is set.
         */
        private int sv_employee_age;

        public long getSv_employee_id() {
            return sv_employee_id;
        }

        public void setSv_employee_id(long sv_employee_id) {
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

        public int getSv_employee_basepay() {
            return sv_employee_basepay;
        }

        public void setSv_employee_basepay(int sv_employee_basepay) {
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

        public int getSv_employee_branch() {
            return sv_employee_branch;
        }

        public void setSv_employee_branch(int sv_employee_branch) {
            this.sv_employee_branch = sv_employee_branch;
        }

        public String getSv_employee_branchName() {
            return sv_employee_branchName;
        }

        public void setSv_employee_branchName(String sv_employee_branchName) {
            this.sv_employee_branchName = sv_employee_branchName;
        }

        public int getSv_employee_age() {
            return sv_employee_age;
        }

        public void setSv_employee_age(int sv_employee_age) {
            this.sv_employee_age = sv_employee_age;
        }

        public String getBranchID() {
            return branchID;
        }

        public void setBranchID(String branchID) {
            this.branchID = branchID;
        }

        public double getAdjustMoney() {
            return adjustMoney;
        }

        public void setAdjustMoney(double adjustMoney) {
            this.adjustMoney = adjustMoney;
        }

        public double getConsumptionSummaryMoney() {
            return consumptionSummaryMoney;
        }

        public void setConsumptionSummaryMoney(double consumptionSummaryMoney) {
            this.consumptionSummaryMoney = consumptionSummaryMoney;
        }

        public double getCommissionSummaryMoney() {
            return commissionSummaryMoney;
        }

        public void setCommissionSummaryMoney(double commissionSummaryMoney) {
            this.commissionSummaryMoney = commissionSummaryMoney;
        }

        public double getIncomeTotal() {
            return incomeTotal;
        }

        public void setIncomeTotal(double incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        public long getSp_grouping_id() {
            return sp_grouping_id;
        }

        public void setSp_grouping_id(long sp_grouping_id) {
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
