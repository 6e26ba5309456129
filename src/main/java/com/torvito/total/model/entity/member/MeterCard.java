/*
 * Holds a list of DataBean rows, each a flat record of ids, counts, text fields and a nested
 * SetupBean of flags and two int settings. All three classes implement Serializable, which lets a
 * whole MeterCard, including each row's setup, go through Java serialization, given that the List
 * it holds is serializable too. No method computes or checks anything. The row fields mirror
 * MemberSubcardDetail2.DataBean.DataListBean but differ in types and members, so the two row types
 * are filled and read separately.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to load.
 */
public class MeterCard implements Serializable {

    private int code;
    private Object msg;
    /**
     * null until setData is called; the setter keeps the caller's list object, so edits to that
     * list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable; every non-transient field it holds must be serializable as well,
     * and SetupBean implements the interface too, so the setup reference is written along with the
     * row.
     */
    public static class DataBean implements Serializable {

        private int userecord_id;
        private String member_id;
        private int product_id;
        private int sv_mcc_leftcount;
        private int sv_mcc_sumcount;
        private int package_id;
        private String sv_p_name;
        /**
         * Kept as text and never parsed; getvalidity below is a separate boolean and is not
         * derived from it.
         */
        private String validity_date;
        private boolean getvalidity;
        /**
         * Typed String here, where the matching fields in MemberSubcardDetail2's rows are Object,
         * so values copied from those rows into this one need a cast or conversion.
         */
        private String sv_mr_name;
        private String sv_mr_cardno;
        private String sv_mr_mobile;
        private String user_id;
        private String sv_p_barcode;
        /**
         * null until setSetup is called, so readers of its flags must check getSetup for null
         * first.
         */
        private SetupBean setup;
        private String sv_p_unit;
        /**
         * Nothing here ties count to sv_mcc_leftcount or sv_mcc_sumcount; each holds only what its
         * own setter was given, and 0 when unset.
         */
        private int count;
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
         * Same fields and accessors as the SetupBean in MemberSubcardDetail2, but a distinct type
         * that also implements Serializable, so an instance of one cannot be assigned to the
         * other.
         */
        public static class SetupBean implements Serializable {

            /**
             * Fields already prefixed is_ produce accessors such as isIs_cashierhide, so the bean
             * property name keeps the is_ prefix.
             */
            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            private int project_config_type;
            private boolean is_material_product;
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
