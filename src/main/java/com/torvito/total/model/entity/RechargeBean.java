/*
 * Holds a result made of an int code, an untyped msg and a list of DataDTO records, each of which
 * may carry one SetupDTO with flags and two int config values. All three levels are plain mutable
 * holders: every setter stores the given value or reference as is, and every getter returns it,
 * with no checks, copies or derived values. A caller fills a RechargeBean, sets its data list, and
 * reads nested values through getData(), then a DataDTO, then getSetup(). Nothing is required to
 * be set, so the list and the setup object stay null until assigned, and unset ints read as 0.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class RechargeBean {

    /**
     * code defaults to 0 when never set, so a result that was never filled cannot be told apart
     * from one whose code really is 0.
     */
    private int code;
    /**
     * Typed as Object, so it can hold any value, including null; readers must check its runtime
     * type, for example with instanceof String, before casting.
     */
    private Object msg;
    /**
     * Null until setData is called; no empty list is created here, so callers iterating getData()
     * must guard against null.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's data.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too; passing null clears the data.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance can be created with new RechargeBean.DataDTO() without any
     * RechargeBean; each DataDTO is one entry of the data list.
     */
    public static class DataDTO {

        private String member_id;
        private int product_id;
        /**
         * Every field is stored exactly as set and none is derived from another, so any relation
         * between counts such as sv_mcc_leftcount, sv_mcc_sumcount, used_number and
         * sum_used_quantity is left to the code that fills them.
         */
        private int sv_mcc_leftcount;
        private int sv_mcc_sumcount;
        private int package_id;
        private String sv_p_name;
        /**
         * Kept as a plain String with no parsing, so its format is whatever the setter received;
         * getvalidity is a separate boolean and is not computed from this date.
         */
        private String validity_date;
        private boolean getvalidity;
        /**
         * These three are Object rather than String, so they may hold any type or null; use
         * String.valueOf or a type check before treating them as text.
         */
        private Object sv_mr_name;
        private Object sv_mr_cardno;
        private Object sv_mr_mobile;
        private String user_id;
        private String sv_p_barcode;
        /**
         * Null until setSetup is called, so a chain such as getSetup().isIs_cashierhide() throws
         * NullPointerException when no setup was assigned.
         */
        private SetupDTO setup;
        private Object sv_p_unit;
        private String sv_charge_type;
        private String sv_serialnumber;
        /**
         * An int, so only whole numbers fit; a caller that casts 12.5 to int before calling the
         * setter stores 12.
         */
        private int sv_p_unitprice;
        private int sv_package_total;
        private int sv_package_type;
        private int userecord_id;
        private int used_number;
        private int sv_package_detailed_type;
        private int sum_used_quantity;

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
         * Accessor named from the field as it stands, isGetvalidity; it returns false when the
         * flag was never set.
         */
        public boolean isGetvalidity() {
            return getvalidity;
        }

        public void setGetvalidity(boolean getvalidity) {
            this.getvalidity = getvalidity;
        }

        public Object getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(Object sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public Object getSv_mr_cardno() {
            return sv_mr_cardno;
        }

        public void setSv_mr_cardno(Object sv_mr_cardno) {
            this.sv_mr_cardno = sv_mr_cardno;
        }

        public Object getSv_mr_mobile() {
            return sv_mr_mobile;
        }

        public void setSv_mr_mobile(Object sv_mr_mobile) {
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

        public SetupDTO getSetup() {
            return setup;
        }

        public void setSetup(SetupDTO setup) {
            this.setup = setup;
        }

        public Object getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(Object sv_p_unit) {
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

        public int getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(int sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public int getSv_package_total() {
            return sv_package_total;
        }

        public void setSv_package_total(int sv_package_total) {
            this.sv_package_total = sv_package_total;
        }

        public int getSv_package_type() {
            return sv_package_type;
        }

        public void setSv_package_type(int sv_package_type) {
            this.sv_package_type = sv_package_type;
        }

        public int getUsed_number() {
            return used_number;
        }

        public void setUsed_number(int used_number) {
            this.used_number = used_number;
        }

        public int getSv_package_detailed_type() {
            return sv_package_detailed_type;
        }

        public void setSv_package_detailed_type(int sv_package_detailed_type) {
            this.sv_package_detailed_type = sv_package_detailed_type;
        }

        public int getSum_used_quantity() {
            return sum_used_quantity;
        }

        public void setSum_used_quantity(int sum_used_quantity) {
            this.sum_used_quantity = sum_used_quantity;
        }

        /**
         * Nested one level deeper and referenced as RechargeBean.DataDTO.SetupDTO; its four
         * booleans default to false and its two ints default to 0.
         */
        public static class SetupDTO {

            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            private boolean is_material_product;
            /**
             * project_config_type and project_config_value are independent ints; nothing here
             * checks that a value fits its type.
             */
            private int project_config_type;
            private int project_config_value;
            private boolean sv_is_monthly_performance;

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

            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }
        }
    }
}
