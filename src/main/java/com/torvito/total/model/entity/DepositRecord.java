/*
 * Mutable, serializable data holder with no behaviour of its own. An outer object holds an int
 * code, a String msg and one DataBean. DataBean carries paging numbers, a success flag, a count
 * total, a money total, two raw strings and a list of DataListBean rows. Every field is private
 * and is reached only through a plain getter and setter that return or overwrite it, so whoever
 * fills the object decides whether its values agree. Both nested classes are static, so each can
 * be created and serialized without an outer instance.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Unset fields keep Java defaults: code is 0 and msg and data are null. A reader therefore cannot
 * tell an explicit code of 0 from one never set, and getData().getDataList() throws a
 * NullPointerException until setData has run. equals and hashCode are not overridden, so two
 * records holding the same values still compare unequal.
 */
public class DepositRecord  implements Serializable{

    private int code;
    /**
     * This msg is a separate field from DataBean's own msg. Setting one leaves the other
     * untouched, so a reader must know which level was filled.
     */
    private String msg;
    /**
     * Because DataBean is Serializable, serializing this record also writes the DataBean and its
     * row list. For that to succeed, the list's implementation and its elements must be
     * serializable too.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The passed reference is kept rather than copied, so the caller and this record share one
     * DataBean and later edits through either are seen by both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No field here is derived from another. For total 45 and pageSize 20, pageCount stays 0 until
     * a caller sets it, and it would have to be set to 3 (45 / 20 rounded up) to match. total is
     * also not tied to dataList.size().
     */
    public static class DataBean implements Serializable {

        /**
         * allDataList is a plain String kept verbatim and independent of dataList. Nothing parses
         * it into rows or keeps the two in step.
         */
        private String allDataList;
        private int pageCount;
        private int page;
        private int pageSize;
        /**
         * values is stored as raw text, with no parsing or checks.
         */
        private String values;
        private List<DataListBean> dataList;
        /**
         * Defaults to false, so an object whose setSuccess was never called reads as unsuccessful.
         */
        private boolean success;
        private String msg;
        private int total;
        /**
         * totalMoney is a double set on its own. Nothing in this class sums the rows'
         * product_total values into it.
         */
        private double totalMoney;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getAllDataList() {
            return allDataList;
        }

        public void setAllDataList(String allDataList) {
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

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * The given list itself is stored, and null is accepted. getDataList hands back that same
         * list, so adding to or clearing it through either reference changes what this object
         * holds.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Each row is a flat set of ints, doubles and Strings with no checks; ints default to 0
         * and Strings to null. Property names follow the accessors under the JavaBeans rules, so
         * getDeposit_id exposes a property named deposit_id and getSv_p_name one named sv_p_name.
         * Renaming a field without its accessors, or the reverse, makes the two names disagree for
         * any tool that reads properties that way.
         */
        public static class DataListBean  implements Serializable{
            private int serialnum;
            private String deposit_over_date;
            private int deposit_order_id;
            private int deposit_num;
            private String order_id;
            private int order_product_id;
            private int product_id;
            private int sv_p_storage;
            /**
             * deposit_surplus_amounts, deposit_amounts and take_thing_amounts are separate ints,
             * and no setter recomputes one from the others. Setting deposit_amounts to 10 and
             * take_thing_amounts to 4 leaves deposit_surplus_amounts at whatever it held before.
             */
            private int deposit_surplus_amounts;
            private int deposit_state;
            private String user_id;
            private String user_name;
            private String member_id;
            /**
             * The date fields here (validity_date, deposit_validity_date, deposit_over_date and
             * sv_creation_date) are Strings kept exactly as given. Nothing parses them, and
             * comparing them compares text, which matches time order only when every value uses
             * the same fixed-width format.
             */
            private String validity_date;
            private int productcategory_id;
            private int deposit_amounts;
            private int take_thing_amounts;
            private String sv_mr_cardno;
            private int deposit_id;
            private int deposit_detail_id;
            private String deposit_validity_date;
            private String sv_p_name;
            private String sv_p_barcode;
            private String sv_pc_name;
            /**
             * product_total, product_unitprice and product_num are set independently, and
             * product_total is not computed from the other two. A row with unitprice 2.5 and num 4
             * keeps whatever total it was given rather than 10.0.
             */
            private double product_total;
            private double product_unitprice;
            /**
             * product_num is a double and can carry a fractional quantity such as 1.5. deposit_num
             * and the other count fields are ints and hold whole numbers only.
             */
            private double product_num;
            /**
             * sv_pricing_method, deposit_state and deposit_detail_state are plain ints with no
             * constants or range checks here, so any int value is stored.
             */
            private int sv_pricing_method;
            /**
             * Held as an unparsed String; nothing in this class reads its contents.
             */
            private String cateringchargingjson;
            private String sv_created_by;
            private String sv_creation_date;
            private String sv_created_name;
            private int deposit_detail_state;
            /**
             * This name is set separately from deposit_detail_state, so changing the int does not
             * update the name.
             */
            private String deposit_d_state_name;
            private int sv_order_list_id;
            private String sv_p_specs;
            private String sv_p_unit;
            private String sv_mr_name;
            private String sv_mr_mobile;
            private String sv_remark;

            public int getSerialnum() {
                return serialnum;
            }

            public void setSerialnum(int serialnum) {
                this.serialnum = serialnum;
            }

            public int getDeposit_id() {
                return deposit_id;
            }

            public void setDeposit_id(int deposit_id) {
                this.deposit_id = deposit_id;
            }

            public int getDeposit_detail_id() {
                return deposit_detail_id;
            }

            public void setDeposit_detail_id(int deposit_detail_id) {
                this.deposit_detail_id = deposit_detail_id;
            }

            public int getDeposit_order_id() {
                return deposit_order_id;
            }

            public void setDeposit_order_id(int deposit_order_id) {
                this.deposit_order_id = deposit_order_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public int getOrder_product_id() {
                return order_product_id;
            }

            public void setOrder_product_id(int order_product_id) {
                this.order_product_id = order_product_id;
            }

            public int getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(int sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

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

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public double getProduct_num() {
                return product_num;
            }

            public void setProduct_num(double product_num) {
                this.product_num = product_num;
            }

            public double getProduct_unitprice() {
                return product_unitprice;
            }

            public void setProduct_unitprice(double product_unitprice) {
                this.product_unitprice = product_unitprice;
            }

            public double getProduct_total() {
                return product_total;
            }

            public void setProduct_total(double product_total) {
                this.product_total = product_total;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public String getSv_mr_mobile() {
                return sv_mr_mobile;
            }

            public void setSv_mr_mobile(String sv_mr_mobile) {
                this.sv_mr_mobile = sv_mr_mobile;
            }

            public String getDeposit_over_date() {
                return deposit_over_date;
            }

            public void setDeposit_over_date(String deposit_over_date) {
                this.deposit_over_date = deposit_over_date;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public int getDeposit_surplus_amounts() {
                return deposit_surplus_amounts;
            }

            public void setDeposit_surplus_amounts(int deposit_surplus_amounts) {
                this.deposit_surplus_amounts = deposit_surplus_amounts;
            }

            public int getDeposit_state() {
                return deposit_state;
            }

            public void setDeposit_state(int deposit_state) {
                this.deposit_state = deposit_state;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getValidity_date() {
                return validity_date;
            }

            public void setValidity_date(String validity_date) {
                this.validity_date = validity_date;
            }

            public int getDeposit_amounts() {
                return deposit_amounts;
            }

            public void setDeposit_amounts(int deposit_amounts) {
                this.deposit_amounts = deposit_amounts;
            }

            public int getDeposit_num() {
                return deposit_num;
            }

            public void setDeposit_num(int deposit_num) {
                this.deposit_num = deposit_num;
            }

            public int getTake_thing_amounts() {
                return take_thing_amounts;
            }

            public void setTake_thing_amounts(int take_thing_amounts) {
                this.take_thing_amounts = take_thing_amounts;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public String getDeposit_validity_date() {
                return deposit_validity_date;
            }

            public void setDeposit_validity_date(String deposit_validity_date) {
                this.deposit_validity_date = deposit_validity_date;
            }

            public String getCateringchargingjson() {
                return cateringchargingjson;
            }

            public void setCateringchargingjson(String cateringchargingjson) {
                this.cateringchargingjson = cateringchargingjson;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(String sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_created_name() {
                return sv_created_name;
            }

            public void setSv_created_name(String sv_created_name) {
                this.sv_created_name = sv_created_name;
            }

            public int getDeposit_detail_state() {
                return deposit_detail_state;
            }

            public void setDeposit_detail_state(int deposit_detail_state) {
                this.deposit_detail_state = deposit_detail_state;
            }

            public String getDeposit_d_state_name() {
                return deposit_d_state_name;
            }

            public void setDeposit_d_state_name(String deposit_d_state_name) {
                this.deposit_d_state_name = deposit_d_state_name;
            }

        }
    }
}
