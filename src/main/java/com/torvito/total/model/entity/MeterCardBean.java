/*
 * A mutable data holder with no logic of its own, built from three nested serializable classes.
 * The outer object carries status and session fields plus a list of ValuesBean entries, and each
 * entry holds one SetupBean. Values go in only through setters and come out only through getters.
 * Nothing validates, converts or derives values, and no call order is required. Setters and
 * getters keep object references as given, so the list, entries and setup objects are shared with
 * whoever passed them in or read them out.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is private and has one plain getter and setter. No constructor is declared, so the
 * implicit no-arg one leaves ints at 0, booleans false, and strings and the list null until they
 * are set. Implementing Serializable lets the whole tree go through Java serialization, provided
 * the list stored in values is itself serializable.
 */
public class MeterCardBean implements Serializable {

    /**
     * errmsg is an int while errorCode is a String, and the setters accept any value without
     * checks, so callers must not assume the two agree.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are independent flags; nothing here ties one to the other.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    private String result;
    private String software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * Stays null until setValues is called; entries keep whatever order the supplied list has.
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

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * The getter keeps the field's is_ prefix. Bean introspection drops "is" from
     * "isIs_firstlogin" and lowercases the next letter, giving the property "is_firstlogin", so
     * renaming this method changes the property name that getter-based tools see.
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

    /**
     * By the same rule, "isIs_SalesclerkLogin" becomes the property "is_SalesclerkLogin", keeping
     * the capital S.
     */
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

    /**
     * Returns the stored list object itself, not a copy, so adding or removing through the result
     * changes this bean; the result may be null.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up through getValues.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * As a static nested class, an entry needs no enclosing MeterCardBean instance and can be
     * created and serialized alone.
     */
    public static class ValuesBean implements Serializable {

        private int count;
        private int userecord_id;
        private String member_id;
        private int product_id;
        /**
         * sv_mcc_leftcount and sv_mcc_sumcount are set separately, and no check keeps one below
         * the other, so code comparing them must handle any pair of ints.
         */
        private int sv_mcc_leftcount;
        private int sv_mcc_sumcount;
        private int package_id;
        private String sv_p_name;
        private String validity_date;
        private boolean getvalidity;
        private String sv_mr_name;
        private String sv_mr_cardno;
        private String sv_mr_mobile;
        /**
         * This user_id is separate from the outer bean's user_id; setting one never changes the
         * other.
         */
        private String user_id;
        private String sv_p_barcode;
        private SetupBean setup;
        private String sv_p_unit;
        private String sv_charge_type;
        private String sv_serialnumber;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getUserecord_id() {
            return userecord_id;
        }

        public void setUserecord_id(int userecord_id) {
            this.userecord_id = userecord_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getSv_mcc_leftcount() {
            return sv_mcc_leftcount;
        }

        public void setSv_mcc_leftcount(int sv_mcc_leftcount) {
            this.sv_mcc_leftcount = sv_mcc_leftcount;
        }

        public int getSv_mcc_sumcount() {
            return sv_mcc_sumcount;
        }

        public void setSv_mcc_sumcount(int sv_mcc_sumcount) {
            this.sv_mcc_sumcount = sv_mcc_sumcount;
        }

        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public String getValidity_date() {
            return validity_date;
        }

        public void setValidity_date(String validity_date) {
            this.validity_date = validity_date;
        }

        /**
         * Because the field is named getvalidity, its boolean getter becomes isGetvalidity and the
         * bean property is "getvalidity".
         */
        public boolean isGetvalidity() {
            return getvalidity;
        }

        public void setGetvalidity(boolean getvalidity) {
            this.getvalidity = getvalidity;
        }

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        /**
         * Returns the held SetupBean reference, which is null until setSetup is called; changes
         * made through it alter this entry.
         */
        public SetupBean getSetup() {
            return setup;
        }

        public void setSetup(SetupBean setup) {
            this.setup = setup;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public String getSv_charge_type() {
            return sv_charge_type;
        }

        public void setSv_charge_type(String sv_charge_type) {
            this.sv_charge_type = sv_charge_type;
        }

        public String getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(String sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        /**
         * Static nested inside ValuesBean and Serializable, so an entry's setup is written and
         * read together with the entry; its ints default to 0 and its booleans to false.
         */
        public static class SetupBean implements Serializable {

            private boolean is_no_wholediscount;
            private boolean sv_is_monthly_performance;
            private boolean is_material_product;
            /**
             * Both config fields are plain ints with no range or pairing check, so any combination
             * can be stored.
             */
            private int project_config_value;
            private int project_config_type;
            private boolean is_cashierhide;

            public boolean isIs_no_wholediscount() {
                return is_no_wholediscount;
            }

            public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                this.is_no_wholediscount = is_no_wholediscount;
            }

            public boolean isIs_cashierhide() {
                return is_cashierhide;
            }

            public void setIs_cashierhide(boolean is_cashierhide) {
                this.is_cashierhide = is_cashierhide;
            }

            public boolean isIs_material_product() {
                return is_material_product;
            }

            public void setIs_material_product(boolean is_material_product) {
                this.is_material_product = is_material_product;
            }

            public int getProject_config_type() {
                return project_config_type;
            }

            public void setProject_config_type(int project_config_type) {
                this.project_config_type = project_config_type;
            }

            public int getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(int project_config_value) {
                this.project_config_value = project_config_value;
            }

            /**
             * The field name starting with sv_is gives the getter isSv_is_monthly_performance and
             * the bean property "sv_is_monthly_performance".
             */
            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }
        }
    }
}
