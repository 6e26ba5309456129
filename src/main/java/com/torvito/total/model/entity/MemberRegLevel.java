/*
 * Holds one record made of status flags, numeric and string identifiers, several untyped Object
 * slots and a nested ValuesBean. ValuesBean in turn carries two strings and two lists whose
 * elements are BynewmemberlistBean and ByoldmemberlistBean records with the same seven fields.
 * Each member is a private field paired with plain accessors that store and return the given value
 * with no checks, conversion or copying. Callers may therefore fill the object in any order, and a
 * reader sees exactly the last value set, or the Java default where nothing was set.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class MemberRegLevel {

    /**
     * errmsg is an int, not a String, so an unset value reads back as 0 rather than null.
     */
    private int errmsg;
    /**
     * The Object-typed fields here and below accept any value, including null, which is their
     * default; readers must check the runtime type and cast themselves, as no conversion happens
     * in the accessors.
     */
    private Object errorCode;
    /**
     * Both boolean flags default to false, so a fresh instance reads as not succeed and not
     * succeeMsg until a setter runs.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * values holds a single nested ValuesBean reference, null until setValues is called; getValues
     * hands back that same reference, so changes made through it are visible to every holder of
     * this object.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * sp_salesclerkid and sv_d_user_id default to 0 when unset, while user_id, a String, defaults
     * to null.
     */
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
     * jwtcreated is an int here, so it can hold at most 2147483647; a larger number has to be
     * narrowed before setJwtcreated accepts it.
     */
    private int jwtcreated;
    private int sv_d_user_id;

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

    /**
     * Accessor names follow the field names as written, including the is_ prefix, which gives
     * isIs_firstlogin and isIs_SalesclerkLogin.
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
     * ValuesBean is static, so it can be created without an enclosing MemberRegLevel instance and
     * keeps no link back to the outer object.
     */
    public static class ValuesBean {

        /**
         * bynewmember and byoldmember are Strings stored apart from the two lists below; nothing
         * in this class keeps them in step with the lists' contents.
         */
        private String bynewmember;
        private String byoldmember;
        /**
         * Both lists default to null, not to an empty list, so code iterating getBynewmemberlist
         * or getByoldmemberlist must check for null first.
         */
        private List<BynewmemberlistBean> bynewmemberlist;
        private List<ByoldmemberlistBean> byoldmemberlist;

        public String getBynewmember() {
            return bynewmember;
        }

        public void setBynewmember(String bynewmember) {
            this.bynewmember = bynewmember;
        }

        public String getByoldmember() {
            return byoldmember;
        }

        public void setByoldmember(String byoldmember) {
            this.byoldmember = byoldmember;
        }

        public List<BynewmemberlistBean> getBynewmemberlist() {
            return bynewmemberlist;
        }

        /**
         * The setter keeps the caller's list reference as is, so later additions or removals on
         * that list show through the getter, and the reverse also holds.
         */
        public void setBynewmemberlist(List<BynewmemberlistBean> bynewmemberlist) {
            this.bynewmemberlist = bynewmemberlist;
        }

        public List<ByoldmemberlistBean> getByoldmemberlist() {
            return byoldmemberlist;
        }

        public void setByoldmemberlist(List<ByoldmemberlistBean> byoldmemberlist) {
            this.byoldmemberlist = byoldmemberlist;
        }

        /**
         * BynewmemberlistBean and ByoldmemberlistBean declare the same seven fields but are
         * distinct types, so a List<BynewmemberlistBean> cannot be passed where a
         * List<ByoldmemberlistBean> is expected without converting each element.
         */
        public static class BynewmemberlistBean {

            private String sv_ml_name;
            /**
             * ratio and sv_ml_commondiscount are doubles, while count, memberlevel_id and the two
             * sv_ml point fields are ints; all default to zero, so a zero read back cannot be told
             * apart from a value that was never set.
             */
            private double ratio;
            private int memberlevel_id;
            private int count;
            private double sv_ml_commondiscount;
            private int sv_ml_initpoint;
            private int sv_ml_endpoint;

            public String getSv_ml_name() {
                return sv_ml_name;
            }

            public void setSv_ml_name(String sv_ml_name) {
                this.sv_ml_name = sv_ml_name;
            }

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

            public double getRatio() {
                return ratio;
            }

            public void setRatio(double ratio) {
                this.ratio = ratio;
            }

            public int getMemberlevel_id() {
                return memberlevel_id;
            }

            public void setMemberlevel_id(int memberlevel_id) {
                this.memberlevel_id = memberlevel_id;
            }

            public double getSv_ml_commondiscount() {
                return sv_ml_commondiscount;
            }

            public void setSv_ml_commondiscount(double sv_ml_commondiscount) {
                this.sv_ml_commondiscount = sv_ml_commondiscount;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        public static class ByoldmemberlistBean {

            private String sv_ml_name;
            private double ratio;
            private int memberlevel_id;
            private int count;
            private double sv_ml_commondiscount;
            private int sv_ml_initpoint;
            private int sv_ml_endpoint;

            /**
             * ratio has a getter here but no setter, so no method of this class writes it and it
             * reads 0.0 unless assigned by other means.
             */
            public double getRatio() {
                return ratio;
            }

            public String getSv_ml_name() {
                return sv_ml_name;
            }

            public void setSv_ml_name(String sv_ml_name) {
                this.sv_ml_name = sv_ml_name;
            }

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

            public int getMemberlevel_id() {
                return memberlevel_id;
            }

            public void setMemberlevel_id(int memberlevel_id) {
                this.memberlevel_id = memberlevel_id;
            }

            public double getSv_ml_commondiscount() {
                return sv_ml_commondiscount;
            }

            public void setSv_ml_commondiscount(double sv_ml_commondiscount) {
                this.sv_ml_commondiscount = sv_ml_commondiscount;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
