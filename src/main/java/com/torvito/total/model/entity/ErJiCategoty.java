/*
 * Plain data holder for top-level flags, user, order and client details, plus a list of ValuesBean
 * rows. Each row describes one category and subcategory with ids, names, codes, sort order and an
 * enabled flag. Every field is private and is reached only through a getter and setter pair that
 * stores or returns it as given, with no checks. Both classes implement Serializable, so an
 * instance can be written as one object, provided the list it holds is serializable too.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class ErJiCategoty implements Serializable {

    /**
     * Unset int fields read as 0, unset booleans as false and unset strings as null, so callers
     * cannot tell a missing value from a real 0 or false.
     */
    private int sp_salesclerkid;
    private String user_id;
    private String lpayorderid;
    /**
     * succeeMsg and succeed are separate flags; setting one never changes the other.
     */
    private boolean succeeMsg;
    private String msgTime;
    private String sv_employee_name;
    private String result;
    private String orderInfo;
    private String software_versionid;
    private String order_operator;
    private int sv_d_user_id;
    /**
     * jwtcreated is stored as an int, so a value beyond the int range cannot be held here.
     */
    private int jwtcreated;
    private String approve;
    private boolean show_store_cashmoney;
    private String systemName;
    /**
     * errorCode is a String while errmsg below is an int; each is kept exactly as set.
     */
    private String errorCode;
    private String order_number;
    private String operatingPlatform;
    private String sv_app_version;
    private int errmsg;
    private boolean is_firstlogin;
    private boolean is_SalesclerkLogin;
    private boolean succeed;
    /**
     * values has no initializer, so getValues returns null until setValues is called, and callers
     * iterating it must handle null.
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

    /**
     * Boolean getters keep the field's own is_ prefix after the bean is prefix, so the accessor
     * for is_firstlogin is isIs_firstlogin.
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
     * Returns the stored list itself, so edits made through it change this object's values.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the caller's list reference without copying; later changes by the caller show through
     * here, and passing null makes getValues return null.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * ValuesBean must be Serializable as well, since serializing the outer object writes every
     * element of values.
     */
    public static class ValuesBean implements Serializable {

        private String subcategory;
        /**
         * Id, type, sort and number fields are ints that default to 0, so a row whose
         * sv_psc_parentid was never set reads as parent 0.
         */
        private int productsubcategory_id;
        private int function_type;
        private String user_id;
        private String sv_psc_name;
        private int producttype_id;
        private int sv_sort;
        /**
         * productcategory_id is an int here but a String column in CategoryDB, so moving a row
         * between the two needs a conversion.
         */
        private int productcategory_id;
        private String sv_pc_name;
        private String sv_format_number;
        private int sv_psc_parentid;
        private String sv_max_code;
        private String sv_pt_name;
        private String sv_pc_code;
        /**
         * sv_enabled defaults to false, so a row built without setting it reads as disabled.
         */
        private boolean sv_enabled;
        /**
         * sv_pc_number is an int while sv_format_number, sv_max_code and sv_pc_code are strings;
         * this class never converts between them.
         */
        private int sv_pc_number;



        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }


        /**
         * user_id appears both here and on the outer object, and the two are independent fields.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_pt_name() {
            return sv_pt_name;
        }

        public void setSv_pt_name(String sv_pt_name) {
            this.sv_pt_name = sv_pt_name;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }


        public int getSv_sort() {
            return sv_sort;
        }

        public void setSv_sort(int sv_sort) {
            this.sv_sort = sv_sort;
        }

        /**
         * Like the outer booleans, this getter adds the is prefix, giving isSv_enabled.
         */
        public boolean isSv_enabled() {
            return sv_enabled;
        }

        public void setSv_enabled(boolean sv_enabled) {
            this.sv_enabled = sv_enabled;
        }

        public int getFunction_type() {
            return function_type;
        }

        public void setFunction_type(int function_type) {
            this.function_type = function_type;
        }

        public String getSv_pc_code() {
            return sv_pc_code;
        }

        public void setSv_pc_code(String sv_pc_code) {
            this.sv_pc_code = sv_pc_code;
        }

        public String getSv_max_code() {
            return sv_max_code;
        }

        public void setSv_max_code(String sv_max_code) {
            this.sv_max_code = sv_max_code;
        }

        public int getSv_pc_number() {
            return sv_pc_number;
        }

        public void setSv_pc_number(int sv_pc_number) {
            this.sv_pc_number = sv_pc_number;
        }

        public String getSv_format_number() {
            return sv_format_number;
        }

        public void setSv_format_number(String sv_format_number) {
            this.sv_format_number = sv_format_number;
        }

        public int getProductsubcategory_id() {
            return productsubcategory_id;
        }

        public void setProductsubcategory_id(int productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public String getSv_psc_name() {
            return sv_psc_name;
        }

        public void setSv_psc_name(String sv_psc_name) {
            this.sv_psc_name = sv_psc_name;
        }

        public int getSv_psc_parentid() {
            return sv_psc_parentid;
        }

        public void setSv_psc_parentid(int sv_psc_parentid) {
            this.sv_psc_parentid = sv_psc_parentid;
        }
    }
}
