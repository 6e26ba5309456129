/*
 * Holds one response as four plain mutable beans: RespondFlowRukuedBean carries an int code, an
 * untyped msg and a DataBean. The DataBean in turn carries paging numbers, one DvalueBean of
 * summary totals and a List of ListBean rows. Every class here only stores and returns fields
 * through getters and setters, with no checks, copies or computed values, so a value read back is
 * exactly the one last set. Setters may be called in any order, and a field never set keeps the
 * Java default of 0, 0.0, false or null. All four classes implement Serializable, so the whole
 * tree can go through Java object serialization together.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper whose three fields are independent, so nothing ties the value of code to
 * whether msg or data is present. No serialVersionUID is declared, so Java derives one from each
 * class's structure; adding, removing or retyping a field in this class or a nested one changes
 * that class's identifier, and streams written before the change will no longer deserialize.
 */
public class RespondFlowRukuedBean implements Serializable {

    /**
     * Primitive int, so an unset code reads as 0 rather than null; through this field alone a
     * reader cannot tell a sent 0 from a code that was never set.
     */
    private int code;
    /**
     * Typed as Object, so it accepts a String, a number or any other value; callers must check the
     * runtime type before casting, and Java serialization of this bean throws
     * NotSerializableException if the value held here is not itself Serializable.
     */
    private Object msg;
    /**
     * Null until setData is called, so getData().getList() on a fresh bean throws
     * NullPointerException; check getData() for null first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference as is, with no conversion to text.
     */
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
     * Page-level payload. It must implement Serializable because the outer bean holds it in a
     * field and serializing the outer bean walks into it.
     */
    public static class DataBean implements Serializable{

        /**
         * total, page and pageSize are stored separately and never checked against each other or
         * against list.size(); for example, a total of 45 with pageSize 20 and page 3 is kept as
         * given, and nothing here derives a page count or checks that page is at least 1.
         */
        private int total;
        /**
         * Null until setDvalue is called; it holds one set of summary figures for the whole
         * response rather than one per row.
         */
        private DvalueBean dvalue;
        private int page;
        private int pageSize;
        /**
         * Declared as the List interface, so any implementation may be stored; serializing the
         * bean needs the concrete list and every element in it to be Serializable, which ListBean
         * is.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public DvalueBean getDvalue() {
            return dvalue;
        }

        public void setDvalue(DvalueBean dvalue) {
            this.dvalue = dvalue;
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

        /**
         * Returns the same list object that was set, not a copy, so adding or removing rows
         * through the returned list changes this bean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's reference, so later changes the caller makes to that list show
         * through getList; null is accepted, and getList then returns null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Summary totals: the count is an int, the two amounts are doubles.
         */
        public static class DvalueBean implements Serializable{

            /**
             * The field names mix capitals and underscores, and the accessor names mirror them
             * exactly, as in getTotal_Number, so any code that matches fields to accessors by name
             * depends on this spelling.
             */
            private int total_Number;
            private double total_Amount;
            private double total_Allvalue;

            public int getTotal_Number() {
                return total_Number;
            }

            public void setTotal_Number(int total_Number) {
                this.total_Number = total_Number;
            }

            /**
             * Because these amounts are binary floating point, a value such as 0.1 is stored as
             * its nearest binary fraction; compare them with a tolerance, or round before display,
             * rather than relying on exact equality.
             */
            public double getTotal_Amount() {
                return total_Amount;
            }

            public void setTotal_Amount(double total_Amount) {
                this.total_Amount = total_Amount;
            }

            public double getTotal_Allvalue() {
                return total_Allvalue;
            }

            public void setTotal_Allvalue(double total_Allvalue) {
                this.total_Allvalue = total_Allvalue;
            }
        }

        /**
         * One row of the list. Each field is read and written through its own getter and setter,
         * and no field is derived from or kept in step with another.
         */
        public static class ListBean implements Serializable{

            /**
             * Identifiers are of mixed types: sv_pc_id and sv_zdyh_id are int, while user_id,
             * sv_pc_noid and sv_zdyh_code are String, so values must be converted before they are
             * compared across these types.
             */
            private int sv_pc_id;
            private String user_id;
            /**
             * Several fields here are typed as Object, this one included; they accept any value
             * and carry no compile-time type, so each use needs an instanceof check and a cast.
             */
            private Object discrepancy_type;
            private String sv_pc_noid;
            /**
             * sv_pc_pnumber is a double while the sv_zdyh_number fields are int, so a fractional
             * value kept here is truncated toward zero if cast into those int fields, with 2.7
             * becoming 2.
             */
            private double sv_pc_pnumber;
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            /**
             * Settlement text and the String date fields below are stored exactly as received,
             * with no parsing or format check.
             */
            private String sv_pc_settlement;
            /**
             * sv_pc_cdate is plain text, so sorting rows by string comparison only matches time
             * order when every value uses the same fixed-width layout.
             */
            private String sv_pc_cdate;
            private Object sv_salesman;
            private int sv_zdyh_id;
            private String sv_zdyh_code;
            private int sv_zdyh_number;
            private double sv_zdyh_weight;
            private Object sv_zdyh_salesman_name;
            private Object sv_zdyh_created_by;
            private Object sv_zdyh_modified_by;
            private Object sv_modification_date;
            /**
             * sv_zdyh_code_new is Object while sv_zdyh_code is String, so moving a value between
             * them needs a cast or toString.
             */
            private Object sv_zdyh_code_new;
            /**
             * sv_pc_realpay, sv_zdyh_number and sv_zdyh_weight each have a _new and an _org
             * sibling of the same type, giving three values per quantity, while sv_pc_id has only
             * a _new sibling. The class never computes one of these from another or takes a
             * difference between them, so any such figure is left to the caller.
             */
            private int sv_pc_id_new;
            private double sv_pc_realpay_new;
            private int sv_zdyh_number_new;
            private double sv_zdyh_weight_new;
            private int sv_zdyh_number_org;
            private double sv_zdyh_weight_org;
            private double sv_pc_realpay_org;
            /**
             * Target and source each come as an id and a name, both String and set by separate
             * setters, so nothing keeps a name in step with its id.
             */
            private String sv_zdyh_target_id;
            private String sv_zdyh_target_name;
            private String sv_zdyh_source_id;
            private String sv_zdyh_source_name;
            /**
             * The type and state codes below are plain int with no range check; any int is stored,
             * and an unset one reads as 0.
             */
            private int sv_zdyh_target_type;
            private int sv_zdyh_type;
            /**
             * Person fields come as a by field plus a by_name field; the examine and approval
             * pairs are String, while the created and modified pairs are Object.
             */
            private String sv_zdyh_examine_by;
            private String sv_zdyh_approval_by;
            private String sv_zdyh_effective_date;
            private String sv_zdyh_approval_date;
            private int sv_zdyh_action_state;
            private String sv_zdyh_action_name;
            private int sv_zdyh_process_state;
            private String sv_zdyh_process_name;
            private String sv_zdyh_noid_postfix;
            private Object sv_zdyh_created_by_name;
            private Object sv_zdyh_modified_by_name;
            private String sv_zdyh_examine_by_name;
            private String sv_zdyh_examine_date;
            private String sv_zdyh_approval_by_name;
            private String sv_remark;
            /**
             * A primitive boolean, so an unset value reads as false.
             */
            private boolean is_current_store;
            /**
             * Unlike is_current_store, this is_ field is an int, so any int is stored unchecked
             * and its getter uses the get prefix rather than is.
             */
            private int is_direct_achieve;
            /**
             * product_list and query_list are plain Object despite their names; to read elements,
             * check the runtime type and cast, and for Java serialization the value held must be
             * Serializable.
             */
            private Object product_list;
            private Object query_list;

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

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

            public int getSv_zdyh_id() {
                return sv_zdyh_id;
            }

            public void setSv_zdyh_id(int sv_zdyh_id) {
                this.sv_zdyh_id = sv_zdyh_id;
            }

            public String getSv_zdyh_code() {
                return sv_zdyh_code;
            }

            public void setSv_zdyh_code(String sv_zdyh_code) {
                this.sv_zdyh_code = sv_zdyh_code;
            }

            public int getSv_zdyh_number() {
                return sv_zdyh_number;
            }

            public void setSv_zdyh_number(int sv_zdyh_number) {
                this.sv_zdyh_number = sv_zdyh_number;
            }

            public double getSv_zdyh_weight() {
                return sv_zdyh_weight;
            }

            public void setSv_zdyh_weight(double sv_zdyh_weight) {
                this.sv_zdyh_weight = sv_zdyh_weight;
            }

            public double getSv_pc_pnumber() {
                return sv_pc_pnumber;
            }

            public void setSv_pc_pnumber(double sv_pc_pnumber) {
                this.sv_pc_pnumber = sv_pc_pnumber;
            }

            public String getSv_zdyh_target_id() {
                return sv_zdyh_target_id;
            }

            public void setSv_zdyh_target_id(String sv_zdyh_target_id) {
                this.sv_zdyh_target_id = sv_zdyh_target_id;
            }

            public String getSv_zdyh_target_name() {
                return sv_zdyh_target_name;
            }

            public void setSv_zdyh_target_name(String sv_zdyh_target_name) {
                this.sv_zdyh_target_name = sv_zdyh_target_name;
            }

            public String getSv_zdyh_source_id() {
                return sv_zdyh_source_id;
            }

            public void setSv_zdyh_source_id(String sv_zdyh_source_id) {
                this.sv_zdyh_source_id = sv_zdyh_source_id;
            }

            public String getSv_zdyh_source_name() {
                return sv_zdyh_source_name;
            }

            public void setSv_zdyh_source_name(String sv_zdyh_source_name) {
                this.sv_zdyh_source_name = sv_zdyh_source_name;
            }

            public int getSv_zdyh_target_type() {
                return sv_zdyh_target_type;
            }

            public void setSv_zdyh_target_type(int sv_zdyh_target_type) {
                this.sv_zdyh_target_type = sv_zdyh_target_type;
            }

            public int getSv_zdyh_type() {
                return sv_zdyh_type;
            }

            public void setSv_zdyh_type(int sv_zdyh_type) {
                this.sv_zdyh_type = sv_zdyh_type;
            }

            public String getSv_zdyh_examine_by() {
                return sv_zdyh_examine_by;
            }

            public void setSv_zdyh_examine_by(String sv_zdyh_examine_by) {
                this.sv_zdyh_examine_by = sv_zdyh_examine_by;
            }

            public int getSv_zdyh_action_state() {
                return sv_zdyh_action_state;
            }

            public void setSv_zdyh_action_state(int sv_zdyh_action_state) {
                this.sv_zdyh_action_state = sv_zdyh_action_state;
            }

            public String getSv_zdyh_action_name() {
                return sv_zdyh_action_name;
            }

            public void setSv_zdyh_action_name(String sv_zdyh_action_name) {
                this.sv_zdyh_action_name = sv_zdyh_action_name;
            }

            public int getSv_zdyh_process_state() {
                return sv_zdyh_process_state;
            }

            public void setSv_zdyh_process_state(int sv_zdyh_process_state) {
                this.sv_zdyh_process_state = sv_zdyh_process_state;
            }

            public String getSv_zdyh_process_name() {
                return sv_zdyh_process_name;
            }

            public void setSv_zdyh_process_name(String sv_zdyh_process_name) {
                this.sv_zdyh_process_name = sv_zdyh_process_name;
            }

            public String getSv_zdyh_noid_postfix() {
                return sv_zdyh_noid_postfix;
            }

            public void setSv_zdyh_noid_postfix(String sv_zdyh_noid_postfix) {
                this.sv_zdyh_noid_postfix = sv_zdyh_noid_postfix;
            }

            /**
             * Returns Object, so the caller decides how to turn the value into display text.
             */
            public Object getSv_zdyh_created_by_name() {
                return sv_zdyh_created_by_name;
            }

            public void setSv_zdyh_created_by_name(Object sv_zdyh_created_by_name) {
                this.sv_zdyh_created_by_name = sv_zdyh_created_by_name;
            }

            public String getSv_zdyh_examine_by_name() {
                return sv_zdyh_examine_by_name;
            }

            public void setSv_zdyh_examine_by_name(String sv_zdyh_examine_by_name) {
                this.sv_zdyh_examine_by_name = sv_zdyh_examine_by_name;
            }

            public Object getSv_zdyh_modified_by_name() {
                return sv_zdyh_modified_by_name;
            }

            public void setSv_zdyh_modified_by_name(Object sv_zdyh_modified_by_name) {
                this.sv_zdyh_modified_by_name = sv_zdyh_modified_by_name;
            }

            public String getSv_zdyh_examine_date() {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(String sv_zdyh_examine_date) {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

            public String getSv_zdyh_approval_by() {
                return sv_zdyh_approval_by;
            }

            public void setSv_zdyh_approval_by(String sv_zdyh_approval_by) {
                this.sv_zdyh_approval_by = sv_zdyh_approval_by;
            }

            public String getSv_zdyh_approval_by_name() {
                return sv_zdyh_approval_by_name;
            }

            public void setSv_zdyh_approval_by_name(String sv_zdyh_approval_by_name) {
                this.sv_zdyh_approval_by_name = sv_zdyh_approval_by_name;
            }

            public String getSv_zdyh_effective_date() {
                return sv_zdyh_effective_date;
            }

            public void setSv_zdyh_effective_date(String sv_zdyh_effective_date) {
                this.sv_zdyh_effective_date = sv_zdyh_effective_date;
            }

            public String getSv_zdyh_approval_date() {
                return sv_zdyh_approval_date;
            }

            public void setSv_zdyh_approval_date(String sv_zdyh_approval_date) {
                this.sv_zdyh_approval_date = sv_zdyh_approval_date;
            }

            /**
             * The boolean getter puts the is prefix in front of a field name that already starts
             * with is_, giving isIs_current_store; under JavaBeans naming this reads as the
             * property is_current_store, matching the field.
             */
            public boolean isIs_current_store() {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store) {
                this.is_current_store = is_current_store;
            }

            /**
             * Returned as stored, so a caller cannot rely on it being a number or a string.
             */
            public Object getDiscrepancy_type() {
                return discrepancy_type;
            }

            public void setDiscrepancy_type(Object discrepancy_type) {
                this.discrepancy_type = discrepancy_type;
            }

            /**
             * Amount getters return the stored double directly and nothing rounds to a currency
             * scale, so a value set as 19.999 comes back as 19.999.
             */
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

            public Object getSv_salesman() {
                return sv_salesman;
            }

            public void setSv_salesman(Object sv_salesman) {
                this.sv_salesman = sv_salesman;
            }

            public Object getSv_zdyh_salesman_name() {
                return sv_zdyh_salesman_name;
            }

            public void setSv_zdyh_salesman_name(Object sv_zdyh_salesman_name) {
                this.sv_zdyh_salesman_name = sv_zdyh_salesman_name;
            }

            public Object getSv_zdyh_created_by() {
                return sv_zdyh_created_by;
            }

            public void setSv_zdyh_created_by(Object sv_zdyh_created_by) {
                this.sv_zdyh_created_by = sv_zdyh_created_by;
            }

            public Object getSv_zdyh_modified_by() {
                return sv_zdyh_modified_by;
            }

            public void setSv_zdyh_modified_by(Object sv_zdyh_modified_by) {
                this.sv_zdyh_modified_by = sv_zdyh_modified_by;
            }

            /**
             * The only date-named field typed as Object, so unlike the String dates it may hold a
             * non-text value.
             */
            public Object getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(Object sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_zdyh_code_new() {
                return sv_zdyh_code_new;
            }

            public void setSv_zdyh_code_new(Object sv_zdyh_code_new) {
                this.sv_zdyh_code_new = sv_zdyh_code_new;
            }

            /**
             * Reads 0 when unset, the same result an explicit 0 would give.
             */
            public int getSv_pc_id_new() {
                return sv_pc_id_new;
            }

            public void setSv_pc_id_new(int sv_pc_id_new) {
                this.sv_pc_id_new = sv_pc_id_new;
            }

            public double getSv_pc_realpay_new() {
                return sv_pc_realpay_new;
            }

            public void setSv_pc_realpay_new(double sv_pc_realpay_new) {
                this.sv_pc_realpay_new = sv_pc_realpay_new;
            }

            public int getSv_zdyh_number_new() {
                return sv_zdyh_number_new;
            }

            public void setSv_zdyh_number_new(int sv_zdyh_number_new) {
                this.sv_zdyh_number_new = sv_zdyh_number_new;
            }

            public double getSv_zdyh_weight_new() {
                return sv_zdyh_weight_new;
            }

            public void setSv_zdyh_weight_new(double sv_zdyh_weight_new) {
                this.sv_zdyh_weight_new = sv_zdyh_weight_new;
            }

            /**
             * The _org getters return only their own fields and never fall back to the plain or
             * _new value; an unset sv_zdyh_number_org reads as 0 even when sv_zdyh_number is 5.
             */
            public int getSv_zdyh_number_org() {
                return sv_zdyh_number_org;
            }

            public void setSv_zdyh_number_org(int sv_zdyh_number_org) {
                this.sv_zdyh_number_org = sv_zdyh_number_org;
            }

            public double getSv_zdyh_weight_org() {
                return sv_zdyh_weight_org;
            }

            public void setSv_zdyh_weight_org(double sv_zdyh_weight_org) {
                this.sv_zdyh_weight_org = sv_zdyh_weight_org;
            }

            public double getSv_pc_realpay_org() {
                return sv_pc_realpay_org;
            }

            public void setSv_pc_realpay_org(double sv_pc_realpay_org) {
                this.sv_pc_realpay_org = sv_pc_realpay_org;
            }

            public int getIs_direct_achieve() {
                return is_direct_achieve;
            }

            public void setIs_direct_achieve(int is_direct_achieve) {
                this.is_direct_achieve = is_direct_achieve;
            }

            public Object getProduct_list() {
                return product_list;
            }

            public void setProduct_list(Object product_list) {
                this.product_list = product_list;
            }

            /**
             * Returns whatever was last set, including null when nothing was.
             */
            public Object getQuery_list() {
                return query_list;
            }

            public void setQuery_list(Object query_list) {
                this.query_list = query_list;
            }
        }
    }
}
