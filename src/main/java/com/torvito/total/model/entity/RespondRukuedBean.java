/*
 * Holds a paged response as plain mutable data: a status code, a message and a DataBean payload,
 * which in turn carries paging counters, one ValuesBean of aggregate figures and a list of
 * ListBean records. Every type here only stores and returns values through getters and setters; no
 * method computes, validates or links one field to another. Values go in by setters and come out
 * by getters, and each object holds a direct reference to the one below it. All four classes
 * implement Serializable, so the whole tree can be written with Java serialization as long as
 * every value placed in an Object field is serializable too.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to deserialize.
 */
public class RespondRukuedBean implements Serializable {

    /**
     * A primitive int, so an instance that was never set reads as 0 rather than null; callers
     * cannot tell an absent code from an explicit 0.
     */
    private int code;
    /**
     * Typed as Object, so it keeps whatever value is assigned, and any caller must check its
     * runtime type before using it as text; it starts as null.
     */
    private Object msg;
    /**
     * Null until setData is called, so getData().getList() throws a NullPointerException on an
     * instance built without a payload.
     */
    private DataBean data;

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
     * Static nested class, so it can be created without an enclosing RespondRukuedBean and carries
     * no hidden reference to one; it must implement Serializable on its own for the outer object
     * to serialize.
     */
    public static class DataBean implements Serializable {

        /**
         * Separate from ValuesBean.total; setting one never changes the other, and nothing here
         * ties it to list.size().
         */
        private int total;
        /**
         * page and pageSize are stored as given, with no range check; a page of 0 or a negative
         * pageSize is kept unchanged.
         */
        private int page;
        private int pageSize;
        /**
         * Null until set; like the list, it is an independent object that can be replaced without
         * touching the paging counters.
         */
        private ValuesBean values;
        /**
         * Holds the exact List reference handed to setList, so getList returns that same list and
         * adding to or removing from it changes this bean's contents; it is null if never set.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        public ValuesBean getValues() {
            return values;
        }

        public void setValues(ValuesBean values) {
            this.values = values;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Groups the aggregate figures in one serializable object; the first five fields are int
         * and only payable_Total and actual_Payment_Total are double, so only those two can hold
         * fractional amounts.
         */
        public static class ValuesBean implements Serializable {

            /**
             * Each int here defaults to 0 when unset, and a setter stores its argument unchanged,
             * so a caller converting a fractional figure must cast, which drops the fraction, for
             * example (int) 12.7 becomes 12.
             */
            private int total;
            private int total_num;
            private int profit_margin;
            private int profit_Total;
            private int sales_Total;
            /**
             * Plain double values, so sums built by callers can carry binary rounding error, for
             * example 0.1 + 0.2 stored here reads back as 0.30000000000000004.
             */
            private double payable_Total;
            private double actual_Payment_Total;

            /**
             * The getters and setters in this class are not in field order, but each one touches
             * only the field it names.
             */
            public int getSales_Total() {
                return sales_Total;
            }

            public void setSales_Total(int sales_Total) {
                this.sales_Total = sales_Total;
            }

            public int getProfit_Total() {
                return profit_Total;
            }

            public void setProfit_Total(int profit_Total) {
                this.profit_Total = profit_Total;
            }

            public int getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(int profit_margin) {
                this.profit_margin = profit_margin;
            }

            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }

            /**
             * Returns this class's own total, which is independent of DataBean.total.
             */
            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * The two double figures are not derived from each other or from the int totals; each
             * holds only what its setter last received.
             */
            public double getPayable_Total() {
                return payable_Total;
            }

            public void setPayable_Total(double payable_Total) {
                this.payable_Total = payable_Total;
            }

            public double getActual_Payment_Total() {
                return actual_Payment_Total;
            }

            public void setActual_Payment_Total(double actual_Payment_Total) {
                this.actual_Payment_Total = actual_Payment_Total;
            }
        }

        /**
         * One record of the list; every field below has a matching getter and setter, and none of
         * them checks, converts or cross-links its value.
         */
        public static class ListBean implements Serializable {

            /**
             * A name with a suffix such as Name or str is a separate field from its numeric or
             * code twin (sv_type and sv_typeName, sv_pc_state and sv_pc_statestr), and no method
             * keeps such a pair consistent; a caller that changes one must set the other itself.
             */
            private int sv_zdyh_id;
            private String sv_zdyh_noid_postfix;
            private int sv_pc_id;
            private String sv_pc_noid;
            private int sv_procurement_type;
            private int sv_suid;
            private String sv_suname;
            /**
             * Object-typed fields such as this one accept any value, and each must hold a
             * serializable object or null when the bean is serialized, or writing the record
             * throws NotSerializableException.
             */
            private Object userName;
            private String warehouseName;
            private int sv_source_type;
            private int sv_org_type;
            /**
             * Typed as Object while sv_targetwarehouse_id is a String, so the two warehouse ids
             * need different handling when compared or copied.
             */
            private Object sv_orgwarehouse_id;
            private String sv_targetwarehouse_id;
            private String sv_targetwarehouse_name;
            private int sv_target_type;
            /**
             * Booleans default to false when unset, so a never-set flag cannot be told apart from
             * an explicit false.
             */
            private boolean sv_is_arrears;
            private int sv_type;
            private String sv_typeName;
            /**
             * These three amounts are stored independently; no method derives one of them from the
             * others, so a caller that changes one must update the rest itself.
             */
            private double sv_pr_totalnum;
            private double sv_stockin_number;
            private double sv_surplus_number;
            private double sv_pc_total;
            private double sv_pc_costs;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            /**
             * Kept as text, so any numeric use needs parsing by the caller, and a null here stays
             * null.
             */
            private String sv_pc_settlement;
            private String sv_pc_statestr;
            private int sv_pc_state;
            private String sv_zdyh_examine_name;
            /**
             * These four fields are typed as Object, so their contents are opaque to this class
             * and callers must cast them after checking the runtime type.
             */
            private Object product_list;
            private Object settle_accounts_data;
            private Object receiving_data;
            private Object delivery_data;
            private int sv_pc_logistics;
            private Object sv_pc_logistics_name;
            private int operation_type;
            private String sv_pc_operation;
            private String sv_pc_operation_name;
            private String sv_pc_note;
            private boolean is_directWarehousing;
            /**
             * Stored as an int, so it holds only whole values, unlike the double amounts above.
             */
            private int payable_arrears;
            private boolean sv_is_out_torage_order;
            private boolean sv_is_ins_torage_order;
            /**
             * Held as a String with no parsing, while sv_zdyh_examine_date is an Object, so the
             * two dates need different handling.
             */
            private String sv_pc_cdate;
            private String sv_zdyh_examine_by;
            private Object sv_zdyh_examine_date;

            private String sv_associated_code;
            private String sv_salesman;
            private String sv_salesman_name;
            /**
             * A String rather than a number, so ids compare with equals and keep any leading zeros
             * exactly as given.
             */
            private String user_id;

            /**
             * Setters store the value as given, so a null String or Object passed in replaces any
             * earlier value.
             */
            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }

            public String getSv_pc_noid() {
                return sv_pc_noid;
            }

            public void setSv_pc_noid(String sv_pc_noid) {
                this.sv_pc_noid = sv_pc_noid;
            }

            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            public String getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(String sv_suname) {
                this.sv_suname = sv_suname;
            }

            public double getSv_pr_totalnum() {
                return sv_pr_totalnum;
            }

            public void setSv_pr_totalnum(double sv_pr_totalnum) {
                this.sv_pr_totalnum = sv_pr_totalnum;
            }

            public double getSv_stockin_number() {
                return sv_stockin_number;
            }

            public void setSv_stockin_number(double sv_stockin_number) {
                this.sv_stockin_number = sv_stockin_number;
            }

            public double getSv_surplus_number() {
                return sv_surplus_number;
            }

            public void setSv_surplus_number(double sv_surplus_number) {
                this.sv_surplus_number = sv_surplus_number;
            }

            public double getSv_pc_total() {
                return sv_pc_total;
            }

            public void setSv_pc_total(double sv_pc_total) {
                this.sv_pc_total = sv_pc_total;
            }

            public double getSv_pc_combined() {
                return sv_pc_combined;
            }

            public void setSv_pc_combined(double sv_pc_combined) {
                this.sv_pc_combined = sv_pc_combined;
            }

            public double getSv_pc_realpay() {
                return sv_pc_realpay;
            }

            public void setSv_pc_realpay(double sv_pc_realpay) {
                this.sv_pc_realpay = sv_pc_realpay;
            }

            public double getSv_pc_costs() {
                return sv_pc_costs;
            }

            public void setSv_pc_costs(double sv_pc_costs) {
                this.sv_pc_costs = sv_pc_costs;
            }

            public String getSv_pc_settlement() {
                return sv_pc_settlement;
            }

            public void setSv_pc_settlement(String sv_pc_settlement) {
                this.sv_pc_settlement = sv_pc_settlement;
            }

            public String getSv_pc_cdate() {
                return sv_pc_cdate;
            }

            public void setSv_pc_cdate(String sv_pc_cdate) {
                this.sv_pc_cdate = sv_pc_cdate;
            }

            public String getSv_zdyh_examine_by() {
                return sv_zdyh_examine_by;
            }

            public void setSv_zdyh_examine_by(String sv_zdyh_examine_by) {
                this.sv_zdyh_examine_by = sv_zdyh_examine_by;
            }

            public String getSv_zdyh_examine_name() {
                return sv_zdyh_examine_name;
            }

            public void setSv_zdyh_examine_name(String sv_zdyh_examine_name) {
                this.sv_zdyh_examine_name = sv_zdyh_examine_name;
            }

            /**
             * Returns the raw Object, which may be null, a String or another type depending on
             * what was set.
             */
            public Object getSv_zdyh_examine_date() {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(Object sv_zdyh_examine_date) {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

            /**
             * Setting the numeric state here leaves sv_pc_statestr unchanged, and setting the text
             * there leaves this value unchanged.
             */
            public int getSv_pc_state() {
                return sv_pc_state;
            }

            public void setSv_pc_state(int sv_pc_state) {
                this.sv_pc_state = sv_pc_state;
            }

            public String getSv_pc_statestr() {
                return sv_pc_statestr;
            }

            public void setSv_pc_statestr(String sv_pc_statestr) {
                this.sv_pc_statestr = sv_pc_statestr;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Returns the stored Object as is; it is null until set, and comparing it with the
             * String target id needs a type check first.
             */
            public Object getSv_orgwarehouse_id() {
                return sv_orgwarehouse_id;
            }

            public void setSv_orgwarehouse_id(Object sv_orgwarehouse_id) {
                this.sv_orgwarehouse_id = sv_orgwarehouse_id;
            }

            public String getSv_targetwarehouse_id() {
                return sv_targetwarehouse_id;
            }

            public void setSv_targetwarehouse_id(String sv_targetwarehouse_id) {
                this.sv_targetwarehouse_id = sv_targetwarehouse_id;
            }

            public String getSv_targetwarehouse_name() {
                return sv_targetwarehouse_name;
            }

            public void setSv_targetwarehouse_name(String sv_targetwarehouse_name) {
                this.sv_targetwarehouse_name = sv_targetwarehouse_name;
            }

            /**
             * Changing sv_type leaves sv_typeName unchanged, so both setters must be called
             * together to keep them in step.
             */
            public int getSv_type() {
                return sv_type;
            }

            public void setSv_type(int sv_type) {
                this.sv_type = sv_type;
            }

            public String getSv_associated_code() {
                return sv_associated_code;
            }

            public void setSv_associated_code(String sv_associated_code) {
                this.sv_associated_code = sv_associated_code;
            }

            public Object getDelivery_data() {
                return delivery_data;
            }

            public void setDelivery_data(Object delivery_data) {
                this.delivery_data = delivery_data;
            }

            public Object getReceiving_data() {
                return receiving_data;
            }

            public void setReceiving_data(Object receiving_data) {
                this.receiving_data = receiving_data;
            }

            public Object getSettle_accounts_data() {
                return settle_accounts_data;
            }

            public void setSettle_accounts_data(Object settle_accounts_data) {
                this.settle_accounts_data = settle_accounts_data;
            }

            public int getSv_pc_logistics() {
                return sv_pc_logistics;
            }

            public void setSv_pc_logistics(int sv_pc_logistics) {
                this.sv_pc_logistics = sv_pc_logistics;
            }

            public Object getSv_pc_logistics_name() {
                return sv_pc_logistics_name;
            }

            public void setSv_pc_logistics_name(Object sv_pc_logistics_name) {
                this.sv_pc_logistics_name = sv_pc_logistics_name;
            }

            /**
             * Returns the stored Object directly, so if it is a mutable collection, changes made
             * through the returned reference show up in this record.
             */
            public Object getProduct_list() {
                return product_list;
            }

            public void setProduct_list(Object product_list) {
                this.product_list = product_list;
            }

            public String getSv_pc_operation() {
                return sv_pc_operation;
            }

            public void setSv_pc_operation(String sv_pc_operation) {
                this.sv_pc_operation = sv_pc_operation;
            }

            public String getSv_pc_operation_name() {
                return sv_pc_operation_name;
            }

            public void setSv_pc_operation_name(String sv_pc_operation_name) {
                this.sv_pc_operation_name = sv_pc_operation_name;
            }

            public String getSv_salesman() {
                return sv_salesman;
            }

            public void setSv_salesman(String sv_salesman) {
                this.sv_salesman = sv_salesman;
            }

            public String getSv_salesman_name() {
                return sv_salesman_name;
            }

            public void setSv_salesman_name(String sv_salesman_name) {
                this.sv_salesman_name = sv_salesman_name;
            }

            public String getSv_pc_note() {
                return sv_pc_note;
            }

            public void setSv_pc_note(String sv_pc_note) {
                this.sv_pc_note = sv_pc_note;
            }

            /**
             * Under JavaBeans naming this getter and its setter form the property
             * is_directWarehousing, because the is prefix is removed once and the first letter is
             * lowercased, for example isIs_directWarehousing becomes is_directWarehousing.
             */
            public boolean isIs_directWarehousing() {
                return is_directWarehousing;
            }

            public void setIs_directWarehousing(boolean is_directWarehousing) {
                this.is_directWarehousing = is_directWarehousing;
            }

            public String getSv_zdyh_noid_postfix() {
                return sv_zdyh_noid_postfix;
            }

            public void setSv_zdyh_noid_postfix(String sv_zdyh_noid_postfix) {
                this.sv_zdyh_noid_postfix = sv_zdyh_noid_postfix;
            }

            public int getSv_zdyh_id() {
                return sv_zdyh_id;
            }

            public void setSv_zdyh_id(int sv_zdyh_id) {
                this.sv_zdyh_id = sv_zdyh_id;
            }

            public int getSv_source_type() {
                return sv_source_type;
            }

            public void setSv_source_type(int sv_source_type) {
                this.sv_source_type = sv_source_type;
            }

            public int getOperation_type() {
                return operation_type;
            }

            public void setOperation_type(int operation_type) {
                this.operation_type = operation_type;
            }

            public int getSv_org_type() {
                return sv_org_type;
            }

            public void setSv_org_type(int sv_org_type) {
                this.sv_org_type = sv_org_type;
            }

            public int getSv_target_type() {
                return sv_target_type;
            }

            public void setSv_target_type(int sv_target_type) {
                this.sv_target_type = sv_target_type;
            }

            /**
             * A boolean field read through an is-prefixed getter, so by JavaBeans naming its
             * property name is sv_is_arrears, matching the field.
             */
            public boolean isSv_is_arrears() {
                return sv_is_arrears;
            }

            public void setSv_is_arrears(boolean sv_is_arrears) {
                this.sv_is_arrears = sv_is_arrears;
            }

            public String getSv_typeName() {
                return sv_typeName;
            }

            public void setSv_typeName(String sv_typeName) {
                this.sv_typeName = sv_typeName;
            }

            /**
             * The out and in flags are independent, so both can be true or both false at once;
             * nothing here stops that.
             */
            public boolean isSv_is_out_torage_order() {
                return sv_is_out_torage_order;
            }

            public void setSv_is_out_torage_order(boolean sv_is_out_torage_order) {
                this.sv_is_out_torage_order = sv_is_out_torage_order;
            }

            public boolean isSv_is_ins_torage_order() {
                return sv_is_ins_torage_order;
            }

            public void setSv_is_ins_torage_order(boolean sv_is_ins_torage_order) {
                this.sv_is_ins_torage_order = sv_is_ins_torage_order;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            /**
             * Returns an Object, not a String, so callers must convert it before displaying it as
             * text.
             */
            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public int getSv_procurement_type() {
                return sv_procurement_type;
            }

            public void setSv_procurement_type(int sv_procurement_type) {
                this.sv_procurement_type = sv_procurement_type;
            }

            /**
             * Returns the stored int as is; an unset value reads as 0.
             */
            public int getPayable_arrears() {
                return payable_arrears;
            }

            public void setPayable_arrears(int payable_arrears) {
                this.payable_arrears = payable_arrears;
            }

        }
    }
}
