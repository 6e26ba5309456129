/*
 * Holds a result envelope of flags, codes and strings together with a nested ValuesBean that
 * carries one AdConfigBean and a list of BannersConfigBean entries. No method computes or checks
 * anything: each setter stores its argument as given and each getter returns the stored value or
 * reference, so fields never set read as false, 0 or null. The outer class and all three nested
 * classes implement Serializable, so a filled AdBean can be serialized as one object tree,
 * provided the list given to setBannersConfig is itself serializable. The nested classes are
 * static, so callers can build and fill them on their own and attach them through setValues,
 * setAdConfig and setBannersConfig.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one leaves every field at its Java default
 * until a setter runs. Because no serial version is declared, the JVM derives one from the class
 * shape, so adding, removing or retyping a field can stop older serialized instances from being
 * read back.
 */
public class AdBean implements Serializable {

    /**
     * Stays false on a new instance, so a bean that was never filled reads as not succeeded.
     */
    private boolean succeed;
    /**
     * A separate flag from succeed; nothing here keeps the two in step, so each must be set on its
     * own.
     */
    private boolean succeeMsg;
    private String msgTime;
    /**
     * Null until setValues is called, so callers must check it before reaching getAdConfig or
     * getBannersConfig through it.
     */
    private ValuesBean values;
    private String operatingPlatform;
    private String errorCode;
    /**
     * Its accessors keep the field name as it stands, giving isIs_SalesclerkLogin and
     * setIs_SalesclerkLogin.
     */
    private boolean is_SalesclerkLogin;
    private String sv_employee_name;
    private String sv_app_version;
    private String result;
    private String systemName;
    private boolean is_firstlogin;
    private String errmsg;
    private String orderInfo;
    private String software_versionid;
    private String order_operator;
    /**
     * An int that defaults to 0, so an id never set cannot be told apart from an explicit 0.
     */
    private int sp_salesclerkid;
    private String order_number;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * Stored as an int, so it starts at 0 and holds only 32-bit signed values.
     */
    private int jwtcreated;
    private int sv_d_user_id;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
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

    /**
     * Returns the stored ValuesBean itself, so changes made through the returned object alter this
     * bean.
     */
    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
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
     * Groups the one-off ad settings and the banner list; both fields start as null and are
     * independent of each other.
     */
    public static class ValuesBean implements Serializable {

        private AdConfigBean adConfig;
        /**
         * Starts as null rather than an empty list, so code that loops over it must handle the
         * unset case.
         */
        private List<BannersConfigBean> bannersConfig;

        public AdConfigBean getAdConfig() {
            return adConfig;
        }

        public void setAdConfig(AdConfigBean adConfig) {
            this.adConfig = adConfig;
        }

        /**
         * Returns the stored list itself, with no copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<BannersConfigBean> getBannersConfig() {
            return bannersConfig;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show up here; when this
         * bean is serialized, the list's own class must also be Serializable.
         */
        public void setBannersConfig(List<BannersConfigBean> bannersConfig) {
            this.bannersConfig = bannersConfig;
        }

        /**
         * Carries the same nine fields as BannersConfigBean plus six more. The two classes share
         * no base type, so a field added to one is not seen through the other.
         */
        public static class AdConfigBean implements Serializable {

            /**
             * Separate from sv_ad_canskip; no code here ties the two flags together.
             */
            private boolean sv_ad_skipbtn;
            /**
             * An int defaulting to 0; no unit or range is enforced, so any value the setter
             * receives is kept.
             */
            private int sv_ad_skiptimer;
            /**
             * Kept alongside sv_ad_img as an independent string; neither is derived from the
             * other.
             */
            private String sv_ad_smallimg;
            private int sv_ad_id;
            private int sv_ad_type;
            /**
             * Exists only in AdConfigBean, not in BannersConfigBean.
             */
            private int sv_ad_platform;
            private String sv_ad_name;
            private String sv_ad_img;
            private String sv_ad_link;
            private boolean sv_ad_canskip;
            private boolean sv_enabled;
            /**
             * Stored as given; nothing in this class orders beans by it.
             */
            private int sv_ad_sort;
            /**
             * Exists only in AdConfigBean, as does sv_ad_fordec; each defaults to false.
             */
            private boolean sv_ad_foroem;
            private boolean sv_ad_fordec;
            private String sv_remark;

            public int getSv_ad_platform() {
                return sv_ad_platform;
            }

            public void setSv_ad_platform(int sv_ad_platform) {
                this.sv_ad_platform = sv_ad_platform;
            }

            public String getSv_ad_smallimg() {
                return sv_ad_smallimg;
            }

            public void setSv_ad_smallimg(String sv_ad_smallimg) {
                this.sv_ad_smallimg = sv_ad_smallimg;
            }

            public boolean isSv_ad_skipbtn() {
                return sv_ad_skipbtn;
            }

            public void setSv_ad_skipbtn(boolean sv_ad_skipbtn) {
                this.sv_ad_skipbtn = sv_ad_skipbtn;
            }

            public int getSv_ad_skiptimer() {
                return sv_ad_skiptimer;
            }

            public void setSv_ad_skiptimer(int sv_ad_skiptimer) {
                this.sv_ad_skiptimer = sv_ad_skiptimer;
            }

            public boolean isSv_ad_fordec() {
                return sv_ad_fordec;
            }

            public void setSv_ad_fordec(boolean sv_ad_fordec) {
                this.sv_ad_fordec = sv_ad_fordec;
            }

            public boolean isSv_ad_foroem() {
                return sv_ad_foroem;
            }

            public void setSv_ad_foroem(boolean sv_ad_foroem) {
                this.sv_ad_foroem = sv_ad_foroem;
            }

            public int getSv_ad_id() {
                return sv_ad_id;
            }

            public void setSv_ad_id(int sv_ad_id) {
                this.sv_ad_id = sv_ad_id;
            }

            public int getSv_ad_type() {
                return sv_ad_type;
            }

            public void setSv_ad_type(int sv_ad_type) {
                this.sv_ad_type = sv_ad_type;
            }

            public String getSv_ad_name() {
                return sv_ad_name;
            }

            public void setSv_ad_name(String sv_ad_name) {
                this.sv_ad_name = sv_ad_name;
            }

            public String getSv_ad_img() {
                return sv_ad_img;
            }

            public void setSv_ad_img(String sv_ad_img) {
                this.sv_ad_img = sv_ad_img;
            }

            public String getSv_ad_link() {
                return sv_ad_link;
            }

            public void setSv_ad_link(String sv_ad_link) {
                this.sv_ad_link = sv_ad_link;
            }

            public boolean isSv_ad_canskip() {
                return sv_ad_canskip;
            }

            public void setSv_ad_canskip(boolean sv_ad_canskip) {
                this.sv_ad_canskip = sv_ad_canskip;
            }

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            public int getSv_ad_sort() {
                return sv_ad_sort;
            }

            public void setSv_ad_sort(int sv_ad_sort) {
                this.sv_ad_sort = sv_ad_sort;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }
        }

        /**
         * Holds one entry of the banner list, with field names and types matching the shared
         * subset in AdConfigBean.
         */
        public static class BannersConfigBean implements Serializable{

            private int sv_ad_id;
            private int sv_ad_type;
            private String sv_ad_name;
            private String sv_ad_img;
            private String sv_ad_link;
            private boolean sv_ad_canskip;
            private boolean sv_enabled;
            /**
             * Stored as given; the bannersConfig list is not sorted by this value here, so any
             * ordering is left to the code that reads it.
             */
            private int sv_ad_sort;
            /**
             * Null until set, like every other String field in this class.
             */
            private String sv_remark;

            public int getSv_ad_id() {
                return sv_ad_id;
            }

            public void setSv_ad_id(int sv_ad_id) {
                this.sv_ad_id = sv_ad_id;
            }

            public int getSv_ad_type() {
                return sv_ad_type;
            }

            public void setSv_ad_type(int sv_ad_type) {
                this.sv_ad_type = sv_ad_type;
            }

            public String getSv_ad_name() {
                return sv_ad_name;
            }

            public void setSv_ad_name(String sv_ad_name) {
                this.sv_ad_name = sv_ad_name;
            }

            public String getSv_ad_img() {
                return sv_ad_img;
            }

            public void setSv_ad_img(String sv_ad_img) {
                this.sv_ad_img = sv_ad_img;
            }

            public String getSv_ad_link() {
                return sv_ad_link;
            }

            public void setSv_ad_link(String sv_ad_link) {
                this.sv_ad_link = sv_ad_link;
            }

            public boolean isSv_ad_canskip() {
                return sv_ad_canskip;
            }

            public void setSv_ad_canskip(boolean sv_ad_canskip) {
                this.sv_ad_canskip = sv_ad_canskip;
            }

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            public int getSv_ad_sort() {
                return sv_ad_sort;
            }

            public void setSv_ad_sort(int sv_ad_sort) {
                this.sv_ad_sort = sv_ad_sort;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }
        }
    }
}
