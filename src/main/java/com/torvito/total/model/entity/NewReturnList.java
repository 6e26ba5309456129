/*
 * Holds a paged result as plain mutable state: an outer object with an integer code, a message of
 * any type and a data payload. The payload carries paging counters and a list of record objects.
 * Nothing here computes, validates or links values. Each getter returns exactly what the matching
 * setter last stored, and an unset field reads as the Java default of 0, false or null. All three
 * classes implement Serializable, so an instance can be written with standard Java serialization
 * as long as every value reachable from it is serializable too.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope built by the implicit no-argument constructor and filled through setters, so
 * a caller that reads before setting sees code 0 and null msg and data.
 */
public class NewReturnList implements Serializable {

    /**
     * Plain int with no range check; nothing in this class treats any particular value specially.
     */
    private int code;
    /**
     * Declared as Object, so it may hold a string or any other value; serializing the envelope
     * throws NotSerializableException if the stored value is not serializable.
     */
    private Object msg;
    /**
     * May be null; callers walking getData().getList() must check both levels before use.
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

    /**
     * Returns the stored payload reference itself, so changes made through it show up in this
     * envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing NewReturnList instance and used on
     * its own.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored independently of the list, so total is not derived from list.size() and the two
         * may differ, for example total 45 beside a list of 20 entries for one page.
         */
        private int total;
        /**
         * page and pageSize are kept exactly as set; nothing here checks that page is positive or
         * that list holds at most pageSize entries.
         */
        private int page;
        private int pageSize;
        /**
         * Untyped slot; whatever is stored comes back unchanged from getValues, and the caller
         * must cast it.
         */
        private Object values;
        /**
         * For serialization, the list implementation and every ListBean in it must be
         * serializable.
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

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        /**
         * Returns the same reference the setter stored, possibly null, so adding or removing
         * entries through it changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list are visible through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record row made only of fields and accessors. Standard JavaBean introspection
         * lower-cases the first letter of a name like Sv_pc_id taken from getSv_pc_id, giving
         * sv_pc_id, so the derived property names match the field names as written.
         */
        public static class ListBean implements Serializable {

            /**
             * delivery_data, product_list, receiving_data and settle_accounts_data are untyped.
             * Their getters return Object, so callers must inspect or cast the runtime type
             * themselves, and each held value must be serializable for the row to serialize.
             */
            private Object delivery_data;
            private Object product_list;
            private Object receiving_data;
            private Object settle_accounts_data;
            private String sv_associated_code;
            /**
             * Primitive boolean, so a row where it was never set reads as false; its accessor uses
             * the is prefix rather than get.
             */
            private boolean sv_is_out_torage_order;
            private String sv_orgwarehouse_id;
            private String sv_orgwarehouse_name;
            /**
             * Kept as a String, not a date type, so no parsing or format check happens when it is
             * set.
             */
            private String sv_pc_cdate;
            /**
             * The double amounts in this row (combined, costs, realpay, total) are stored
             * independently and default to 0.0; no relation such as a sum is enforced between
             * them.
             */
            private double sv_pc_combined;
            private double sv_pc_costs;
            /**
             * Primitive int, so an unset value reads as 0 and a caller cannot tell 0 from never
             * set; the same holds for every int field in this row.
             */
            private int sv_pc_id;
            private int sv_pc_logistics;
            /**
             * Object while the paired sv_pc_logistics is an int; the two are set separately and
             * nothing keeps them consistent.
             */
            private Object sv_pc_logistics_name;
            private String sv_pc_noid;
            private String sv_pc_note;
            private String sv_pc_operation;
            private String sv_pc_operation_name;
            private double sv_pc_realpay;
            private String sv_pc_settlement;
            /**
             * sv_pc_state and sv_pc_statestr sit side by side with no mapping between them;
             * setting one does not update the other.
             */
            private int sv_pc_state;
            private String sv_pc_statestr;
            private double sv_pc_total;
            /**
             * sv_retired_number, sv_return_number and sv_surplus_number are separate values. The
             * class never recomputes one from the others, so with 10, 4 and 6 set, changing 4 to 5
             * leaves 6 as it was.
             */
            private double sv_retired_number;
            private double sv_return_number;
            /**
             * Object here but String for sv_salesman_name; the two are independent and either may
             * be null.
             */
            private Object sv_salesman;
            private String sv_salesman_name;
            private int sv_source_type;
            private int sv_suid;
            private String sv_suname;
            private double sv_surplus_number;
            /**
             * Target warehouse id and name, like the org warehouse pair above, are plain strings
             * with no check that an id and its name belong together.
             */
            private String sv_targetwarehouse_id;
            private String sv_targetwarehouse_name;
            private int sv_type;
            /**
             * Untyped while sv_type is an int, so reading a type label needs a cast and may yield
             * null even when sv_type is set.
             */
            private Object sv_typeName;
            /**
             * The three sv_zdyh_examine_* fields are all Object, including the date, so no date
             * handling or type check happens here.
             */
            private Object sv_zdyh_examine_by;
            private Object sv_zdyh_examine_date;
            private Object sv_zdyh_examine_name;
            private int sv_zdyh_id;
            /**
             * String suffix stored apart from sv_zdyh_id and sv_pc_noid; nothing here joins them
             * into a combined identifier.
             */
            private String sv_zdyh_noid_postfix;
            private String user_id;

            /**
             * The accessors follow a different order from the field declarations, but each one
             * reads or writes only the field in its own name.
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

            public double getSv_return_number() {
                return sv_return_number;
            }

            public void setSv_return_number(double sv_return_number) {
                this.sv_return_number = sv_return_number;
            }

            public double getSv_retired_number() {
                return sv_retired_number;
            }

            public void setSv_retired_number(double sv_retired_number) {
                this.sv_retired_number = sv_retired_number;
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

            public Object getSv_zdyh_examine_by() {
                return sv_zdyh_examine_by;
            }

            public void setSv_zdyh_examine_by(Object sv_zdyh_examine_by) {
                this.sv_zdyh_examine_by = sv_zdyh_examine_by;
            }

            public Object getSv_zdyh_examine_name() {
                return sv_zdyh_examine_name;
            }

            public void setSv_zdyh_examine_name(Object sv_zdyh_examine_name) {
                this.sv_zdyh_examine_name = sv_zdyh_examine_name;
            }

            public Object getSv_zdyh_examine_date() {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(Object sv_zdyh_examine_date) {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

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

            public String getSv_orgwarehouse_id() {
                return sv_orgwarehouse_id;
            }

            public void setSv_orgwarehouse_id(String sv_orgwarehouse_id) {
                this.sv_orgwarehouse_id = sv_orgwarehouse_id;
            }

            public String getSv_orgwarehouse_name() {
                return sv_orgwarehouse_name;
            }

            public void setSv_orgwarehouse_name(String sv_orgwarehouse_name) {
                this.sv_orgwarehouse_name = sv_orgwarehouse_name;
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

            public Object getSv_salesman() {
                return sv_salesman;
            }

            public void setSv_salesman(Object sv_salesman) {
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

            /**
             * Boolean accessor with the is prefix, so JavaBean introspection reports the property
             * under the same name as the field.
             */
            public boolean isSv_is_out_torage_order() {
                return sv_is_out_torage_order;
            }

            public void setSv_is_out_torage_order(boolean sv_is_out_torage_order) {
                this.sv_is_out_torage_order = sv_is_out_torage_order;
            }

            public Object getSv_typeName() {
                return sv_typeName;
            }

            public void setSv_typeName(Object sv_typeName) {
                this.sv_typeName = sv_typeName;
            }
        }
    }
}
