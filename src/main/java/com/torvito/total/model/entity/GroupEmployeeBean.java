/*
 * Holds a nested, three-level record tree: top-level status and session fields, a list of
 * intermediate records, and under each of those a list of innermost records. Every method is a
 * plain getter or setter that reads or writes one field with no checks, copying or derived values,
 * so objects are filled field by field and read back unchanged. Nothing is validated or defaulted
 * beyond Java's own zero values: ints start at 0, booleans at false, and strings and lists at
 * null. No call order is needed between the accessors.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because no serialVersionUID is declared, the runtime computes one from the class shape, so
 * adding, removing or retyping a field makes previously serialized instances fail to read back
 * with an InvalidClassException.
 */
public class GroupEmployeeBean implements Serializable {

    private String orderInfo;
    private String result;
    private String msgTime;
    /**
     * Stored as an int while errorCode beside it is text; if it is never set, it reads as 0, which
     * cannot be told apart from a real 0.
     */
    private int errmsg;
    private String errorCode;
    private String operatingPlatform;
    private String software_versionid;
    private String order_number;
    private String user_id;
    private String systemName;
    private String sv_app_version;
    private int jwtcreated;
    /**
     * A boolean whose name starts with is_ gets accessors named isIs_firstlogin and
     * setIs_firstlogin; JavaBeans introspection lowercases the first letter of "Is_firstlogin" and
     * so reports the property as is_firstlogin, matching the field name.
     */
    private boolean is_firstlogin;
    private String approve;
    private String lpayorderid;
    private boolean show_store_cashmoney;
    private boolean is_SalesclerkLogin;
    private String sv_employee_name;
    private int sp_salesclerkid;
    private String order_operator;
    private int sv_d_user_id;
    /**
     * Null until setValues is called, so any loop over getValues must check for null first.
     */
    private List<ValuesBean> values;
    /**
     * Defaults to false, so an object that was never filled reports failure rather than success.
     */
    private boolean succeed;
    private boolean succeeMsg;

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
     * Returns the stored list reference itself, so adding or removing items through the returned
     * list changes this object's contents directly.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps the caller's list reference as given, including null; later changes the caller makes
     * to that list show up here.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Being static, it can be created without an enclosing GroupEmployeeBean, for example by
     * reflection. It implements Serializable because the outer object holds these in its list, and
     * serializing the outer object walks into each element.
     */
    public static class ValuesBean implements Serializable{

        private int sp_grouping_id;
        private String sp_grouping_name;
        private String sv_configtype;
        /**
         * Null until set, like the outer list; each element is one innermost record.
         */
        private List<EmplistBean> emplist;

        public int getSp_grouping_id() {
            return sp_grouping_id;
        }

        public void setSp_grouping_id(int sp_grouping_id) {
            this.sp_grouping_id = sp_grouping_id;
        }

        public String getSp_grouping_name() {
            return sp_grouping_name;
        }

        public void setSp_grouping_name(String sp_grouping_name) {
            this.sp_grouping_name = sp_grouping_name;
        }

        public String getSv_configtype() {
            return sv_configtype;
        }

        public void setSv_configtype(String sv_configtype) {
            this.sv_configtype = sv_configtype;
        }

        /**
         * Hands out the live list, as getValues does one level up.
         */
        public List<EmplistBean> getEmplist() {
            return emplist;
        }

        public void setEmplist(List<EmplistBean> emplist) {
            this.emplist = emplist;
        }

        /**
         * The innermost level of the tree. It also implements Serializable so that a whole
         * GroupEmployeeBean, including every nested list element, can be serialized as one object
         * graph.
         */
        public static class EmplistBean implements Serializable{

            private String gender;
            private String sv_emp_no;
            /**
             * An int, while sv_emp_no and sv_employee_number hold text; when it is left unset it
             * reads as 0.
             */
            private int sv_employee_id;
            private String sv_employee_name;
            private String sv_employee_photo;
            private String sv_employee_phone;
            /**
             * Also an int that defaults to 0 when the value is never set.
             */
            private int sv_positionid;
            private String sv_employee_number;

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getSv_emp_no() {
                return sv_emp_no;
            }

            public void setSv_emp_no(String sv_emp_no) {
                this.sv_emp_no = sv_emp_no;
            }

            public int getSv_employee_id() {
                return sv_employee_id;
            }

            public void setSv_employee_id(int sv_employee_id) {
                this.sv_employee_id = sv_employee_id;
            }

            public String getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(String sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
            }

            public String getSv_employee_photo() {
                return sv_employee_photo;
            }

            public void setSv_employee_photo(String sv_employee_photo) {
                this.sv_employee_photo = sv_employee_photo;
            }

            public String getSv_employee_phone() {
                return sv_employee_phone;
            }

            public void setSv_employee_phone(String sv_employee_phone) {
                this.sv_employee_phone = sv_employee_phone;
            }

            public int getSv_positionid() {
                return sv_positionid;
            }

            public void setSv_positionid(int sv_positionid) {
                this.sv_positionid = sv_positionid;
            }

            public String getSv_employee_number() {
                return sv_employee_number;
            }

            public void setSv_employee_number(String sv_employee_number) {
                this.sv_employee_number = sv_employee_number;
            }
        }
    }
}
