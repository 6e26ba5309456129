/*
 * Holds one record of status flags, identifiers and untyped Object slots together with a list of
 * ValuesBean rows. Each row carries a name, a count and an order_receivable amount, plus further
 * price, card, user, date, category and sale fields. Fields are private and are reached only
 * through accessors that assign and return values directly, without validation or copying. A row
 * must be built through its three-argument constructor, after which its other fields are filled by
 * setters; anything not set keeps the Java default of 0, false or null.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class MemberSalesBean {

    private int errmsg;
    /**
     * Object-typed fields accept any value and default to null; callers must check the runtime
     * type before using them.
     */
    private Object errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * jwtcreated is a long here, unlike the int field of the same name in MemberRegLevel and
     * MemberSalesCount, so a value above 2147483647, such as 3000000000, fits without narrowing.
     */
    private long jwtcreated;
    private int sv_d_user_id;
    /**
     * values is a list of rows, null until setValues runs; getValues returns the stored reference,
     * not a copy, so edits to the returned list change this object's contents.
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

    public Object getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(Object operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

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

    public long getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(long jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * ValuesBean is a static nested class, so rows exist independently of any MemberSalesBean
     * instance.
     */
    public static class ValuesBean {

        /**
         * maolili, maolili2 and maolili3 are independent doubles; no method here derives one from
         * another or from the price fields.
         */
        private double maolili;
        private double maolili2;
        private double maolili3;
        private boolean sv_isdelete;
        /**
         * user_id, memberuserName, consumeuserid and consumeusername are four separate Strings;
         * the class does not tie any id to its matching name.
         */
        private String user_id;
        private String memberuserName;
        /**
         * orderciunt is an int while count below is a float; the two are stored separately and
         * this class never reconciles them.
         */
        private int orderciunt;
        private String order_datetime;
        private String consumeuserid;
        private String consumeusername;
        private int productcategory_id;
        /**
         * sv_p_originalprice and returnNumber are doubles, but count and order_receivable are
         * floats; mixing them in arithmetic promotes the float to double and carries its float
         * rounding along.
         */
        private double sv_p_originalprice;
        private double returnNumber;
        /**
         * The card number is a String, so leading zeros are kept, as they would not be in a
         * numeric field.
         */
        private String sv_mr_cardno;
        private String sv_mr_name;
        /**
         * A float keeps about seven significant digits: 12345678.9 stored in order_receivable
         * reads back as 12345679, and 0.1f widened to double gives 0.10000000149011612.
         */
        private float count;
        private float order_receivable;
        private int order_aintegral;
        private int saleType;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every row must be
         * created with a name, a count and a receivable amount; the remaining fields start at 0,
         * false or null.
         */
        public ValuesBean(String sv_mr_name, float count, float order_receivable) {
            this.sv_mr_name = sv_mr_name;
            this.count = count;
            this.order_receivable = order_receivable;
        }

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public float getCount() {
            return count;
        }

        public void setCount(float count) {
            this.count = count;
        }

        public float getOrder_receivable() {
            return order_receivable;
        }

        public void setOrder_receivable(float order_receivable) {
            this.order_receivable = order_receivable;
        }

        public double getSv_p_originalprice() {
            return sv_p_originalprice;
        }

        public void setSv_p_originalprice(double sv_p_originalprice) {
            this.sv_p_originalprice = sv_p_originalprice;
        }

        public String getSv_mr_cardno() {
            return sv_mr_cardno;
        }

        public void setSv_mr_cardno(String sv_mr_cardno) {
            this.sv_mr_cardno = sv_mr_cardno;
        }

        public double getMaolili() {
            return maolili;
        }

        public void setMaolili(double maolili) {
            this.maolili = maolili;
        }

        public double getMaolili2() {
            return maolili2;
        }

        public void setMaolili2(double maolili2) {
            this.maolili2 = maolili2;
        }

        public double getMaolili3() {
            return maolili3;
        }

        public void setMaolili3(double maolili3) {
            this.maolili3 = maolili3;
        }

        /**
         * sv_isdelete defaults to false, and nothing in this class filters or hides rows based on
         * it.
         */
        public boolean isSv_isdelete() {
            return sv_isdelete;
        }

        public void setSv_isdelete(boolean sv_isdelete) {
            this.sv_isdelete = sv_isdelete;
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

        /**
         * order_datetime is kept as a plain String; no parsing or format check happens here, so
         * any text is accepted.
         */
        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        public int getOrderciunt() {
            return orderciunt;
        }

        public void setOrderciunt(int orderciunt) {
            this.orderciunt = orderciunt;
        }

        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public double getReturnNumber() {
            return returnNumber;
        }

        public void setReturnNumber(double returnNumber) {
            this.returnNumber = returnNumber;
        }

        /**
         * saleType and order_aintegral are ints that stay 0 when their setters are never called,
         * which callers cannot tell apart from an explicit 0.
         */
        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public int getOrder_aintegral() {
            return order_aintegral;
        }

        public void setOrder_aintegral(int order_aintegral) {
            this.order_aintegral = order_aintegral;
        }
    }
}
