/*
 * Holds a response envelope with the same status and session fields as the other entity classes in
 * this package. It carries one ValuesBean with two double fields, a bylevel String and a list of
 * BylevellistBean rows, each with an id, a name, a count and a money amount. BylevellistBean
 * differs from the other nested row classes: it can only be built through its two-argument
 * constructor, which fills name and money and leaves id and count at 0. All other members are
 * plain field reads and writes with no checks, so unset fields keep Java defaults.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class MemberRechargeTop {

    /**
     * A single payload object that stays null until setValues runs, so calls chained through
     * getValues() must check it first.
     */
    private ValuesBean values;
    /**
     * succeeMsg and succeed are separate flags that no setter links; both default to false.
     */
    private boolean succeeMsg;
    private String msgTime;
    private boolean succeed;
    /**
     * errorCode may hold any reference type, while errmsg is an int that reads 0 whether it was
     * set to 0 or never set.
     */
    private Object errorCode;
    private int errmsg;
    private Object operatingPlatform;
    private int sv_d_user_id;
    private Object sv_employee_name;
    private Object sv_app_version;
    private Object systemName;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private String user_id;
    private Object lpayorderid;
    private int sp_salesclerkid;
    private boolean is_SalesclerkLogin;
    private Object approve;
    private boolean show_store_cashmoney;
    private Object order_number;
    /**
     * jwtcreated is an int, capped at 2147483647, matching MemberNick but narrower than the long
     * used in MemberPayedBean.
     */
    private int jwtcreated;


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
     * Returns the stored ValuesBean itself, so changes made through the result show up in this
     * object.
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
     * byoldreg and bynewreg are independent doubles starting at 0.0, and nothing here combines
     * them. bylevel is a String kept beside bylevellist, with no link between the two enforced.
     */
    public static class ValuesBean {

        private double byoldreg;
        private String bylevel;
        private double bynewreg;
        private List<BylevellistBean> bylevellist;

        public double getBynewreg() {
            return bynewreg;
        }

        public void setBynewreg(double bynewreg) {
            this.bynewreg = bynewreg;
        }

        public double getByoldreg() {
            return byoldreg;
        }

        public void setByoldreg(double byoldreg) {
            this.byoldreg = byoldreg;
        }

        public String getBylevel() {
            return bylevel;
        }

        public void setBylevel(String bylevel) {
            this.bylevel = bylevel;
        }

        /**
         * Returns the stored list, not a copy, so edits through the result change this bean; the
         * result is null if setBylevellist was never called.
         */
        public List<BylevellistBean> getBylevellist() {
            return bylevellist;
        }

        public void setBylevellist(List<BylevellistBean> bylevellist) {
            this.bylevellist = bylevellist;
        }

        public static class BylevellistBean {

            private int memberlevel_id;
            private String sv_ml_name;
            private int count;
            private double money;

            /**
             * Declaring this constructor means Java supplies no no-argument one, so every row
             * needs a name and money up front. For example, new BylevellistBean("A", 120.5) yields
             * sv_ml_name "A", money 120.5, memberlevel_id 0 and count 0 until their setters run.
             */
            public BylevellistBean(String sv_ml_name,double money) {
                this.sv_ml_name = sv_ml_name;
                this.money = money;
            }

            public String getSv_ml_name() {
                return sv_ml_name;
            }

            public void setSv_ml_name(String sv_ml_name) {
                this.sv_ml_name = sv_ml_name;
            }

            /**
             * Only setMemberlevel_id assigns this id, so rows built through the constructor alone
             * report 0.
             */
            public int getMemberlevel_id() {
                return memberlevel_id;
            }

            public void setMemberlevel_id(int memberlevel_id) {
                this.memberlevel_id = memberlevel_id;
            }

            /**
             * count, like memberlevel_id, is left at 0 by the constructor and changes only through
             * setCount.
             */
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getMoney() {
                return money;
            }

            /**
             * Overwrites the amount given to the constructor; no check rejects negative values,
             * NaN or infinity.
             */
            public void setMoney(double money) {
                this.money = money;
            }
        }
    }
}
