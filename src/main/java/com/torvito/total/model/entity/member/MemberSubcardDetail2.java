/*
 * Holds a nested, paged result: an outer code and msg wrap a DataBean with paging figures, totals,
 * untyped slots and a list of DataListBean rows, and each row carries a SetupBean of flags and two
 * int settings. Every class is a plain mutable holder whose private fields are read and written
 * only through matching accessors, and no method computes, checks or links one value with another.
 * A caller fills the tree from the outside, top down, and reads it back the same way. Anything
 * left unset keeps the Java default of 0, false or null.
 */
package com.torvito.total.model.entity.member;

import java.util.List;

/**
 * code, data and msg are independent of each other, so setting code neither fills nor clears data;
 * a caller must read code itself to decide whether data is meaningful.
 */
public class MemberSubcardDetail2 {

    private int code;
    private DataBean data;
    /**
     * Typed Object, so msg accepts any value and callers must test its runtime type before
     * casting; it is a separate field from the msg inside DataBean, and setting one leaves the
     * other unchanged.
     */
    private Object msg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer MemberSubcardDetail2 instance, filled on its
     * own and attached later through setData.
     */
    public static class DataBean {

        private boolean success;
        private Object msg;
        /**
         * total, pageCount, page and pageSize are each stored as given and nothing derives one
         * from another, so after setTotal(45) and setPageSize(20) getPageCount still returns 0
         * unless it was set too.
         */
        private int total;
        /**
         * Held as int, so only whole values fit; an amount such as 12.5 must be rounded or scaled
         * by the caller before setTotalMoney.
         */
        private int totalMoney;
        private int current_amount;
        private Object allDataList;
        private int pageCount;
        private int page;
        private int pageSize;
        private Object values;
        /**
         * null until setDataList is called, so callers iterating getDataList must check for null
         * first; the setter keeps the caller's list object rather than a copy, so later changes to
         * that list show through the getter.
         */
        private List<DataListBean> dataList;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getCurrent_amount() {
            return current_amount;
        }

        public void setCurrent_amount(int current_amount) {
            this.current_amount = current_amount;
        }

        public Object getAllDataList() {
            return allDataList;
        }

        public void setAllDataList(Object allDataList) {
            this.allDataList = allDataList;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Shares field names with MeterCard.DataBean but is a separate type: here sv_mr_name,
         * sv_mr_cardno, sv_mr_mobile and sv_p_unit are Object rather than String, count is absent
         * and sv_p_unitprice is added, so rows pass from one type to the other only by copying
         * field by field.
         */
        public static class DataListBean {

            private int userecord_id;
            private String member_id;
            private int product_id;
            private int sv_mcc_leftcount;
            private int sv_mcc_sumcount;
            private int package_id;
            private String sv_p_name;
            /**
             * Kept as text and never parsed here, so any format is stored unchanged.
             */
            private String validity_date;
            /**
             * The accessor pair is isGetvalidity/setGetvalidity, so bean-style property access
             * sees the name getvalidity; it is stored apart from validity_date and is never
             * derived from it.
             */
            private boolean getvalidity;
            private Object sv_mr_name;
            private Object sv_mr_cardno;
            private Object sv_mr_mobile;
            private String user_id;
            private String sv_p_barcode;
            private SetupBean setup;
            private Object sv_p_unit;
            private String sv_charge_type;
            private String sv_serialnumber;
            /**
             * An int like totalMoney, so only whole values are stored.
             */
            private int sv_p_unitprice;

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

            public SetupBean getSetup() {
                return setup;
            }

            public void setSetup(SetupBean setup) {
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

            /**
             * Each row holds its own SetupBean reference, which is null until setSetup is called,
             * so reading its flags needs a null check on getSetup first.
             */
            public static class SetupBean {

                /**
                 * Fields already prefixed is_ get accessors such as isIs_no_wholediscount, so the
                 * bean property name keeps the is_ prefix.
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
}
