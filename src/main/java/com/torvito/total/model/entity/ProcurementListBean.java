/*
 * Models a response-shaped tree of plain Java objects. An outer envelope with an int code and a
 * msg text wraps a DataBean. DataBean carries three int counters, one ValuesBean of seven double
 * totals and a List of ListBean rows. No method computes or checks anything: each getter returns
 * the field as stored and each setter overwrites it, so every value comes from whatever code fills
 * the beans. Each class, the nested ones included, implements Serializable, so the whole tree can
 * be written and read back with Java serialization as one object graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java derives one from each
 * class's shape. Adding, removing or retyping a field changes it, and objects serialized before
 * such a change then fail to deserialize.
 */
public class ProcurementListBean implements Serializable {

    /**
     * Defaults to 0 when never set, so an envelope whose code was never filled reads the same as
     * one that really carried 0.
     */
    private int code;
    /**
     * Null until set, so anything reading msg must allow for null.
     */
    private String msg;
    /**
     * The only link to the payload. It is null until set, so getData().getList() throws
     * NullPointerException on an envelope that was never filled.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be constructed on its own. A non-static inner class would need an
     * enclosing ProcurementListBean object and would keep a hidden reference to it.
     */
    public static class DataBean implements Serializable {

        /**
         * An int, separate from ValuesBean.total, which is a double. The two share a name but live
         * in different classes, and nothing here keeps them in step.
         */
        private int total;
        /**
         * None of these counters is validated. A negative page, a zero pageSize or a page beyond
         * total is stored exactly as given.
         */
        private int page;
        private int pageSize;
        /**
         * A single aggregate object beside the row list, not part of any row. It is null until
         * set.
         */
        private ValuesBean values;
        /**
         * Null, not empty, when never set, so a caller iterating it must check for null first.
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too. The list's runtime class and its rows must be serializable for this bean to
         * serialize.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a double, so fractional values are kept and an unset field reads as 0.0.
         */
        public static class ValuesBean implements Serializable {

            /**
             * Field names mix underscores and capitals, and each getter and setter copies that
             * spelling exactly. Renaming a field therefore means renaming its accessors to match,
             * or bean-style tools will see a different property.
             */
            private double sales_Total;
            private double profit_Total;
            /**
             * Stored as given. This class never computes profit_margin from profit_Total and
             * sales_Total, so the three can disagree.
             */
            private double profit_margin;
            /**
             * A double, so a value such as 12.5 is kept as is and a whole number comes back as,
             * for example, 12.0.
             */
            private double total_num;
            /**
             * Unrelated to DataBean.total despite the shared name; this one is a double.
             */
            private double total;
            private double payable_Total;
            private double actual_Payment_Total;

            public double getSales_Total() {
                return sales_Total;
            }

            public void setSales_Total(double sales_Total) {
                this.sales_Total = sales_Total;
            }

            public double getProfit_Total() {
                return profit_Total;
            }

            public void setProfit_Total(double profit_Total) {
                this.profit_Total = profit_Total;
            }

            public double getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(double profit_margin) {
                this.profit_margin = profit_margin;
            }

            public double getTotal_num() {
                return total_num;
            }

            public void setTotal_num(double total_num) {
                this.total_num = total_num;
            }

            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }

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
         * One row of the list. It is static and Serializable, and its fields are only primitives
         * and Strings, so a row serializes without pulling in any other object.
         */
        public static class ListBean implements Serializable {

            /**
             * Ids in a row use two types: user_id and the warehouse id fields are Strings, while
             * sv_pc_id, sv_suid and sv_zdyh_id are ints. Comparisons must therefore use the
             * matching type.
             */
            private String user_id;
            /**
             * Kept as raw text. Like product_list, delivery_data and settle_accounts_data, it is
             * never parsed by this class, so any structure inside must be decoded by the reader.
             */
            private String receiving_data;
            private int operation_type;
            /**
             * An int that defaults to 0 when absent, so 0 cannot be told apart from a value that
             * was never set.
             */
            private int sv_pc_id;
            private String sv_pc_noid;
            private int sv_suid;
            private String sv_suname;
            /**
             * These three quantities are independent fields. No code here keeps sv_surplus_number
             * equal to sv_pr_totalnum minus sv_stockin_number, or relates them in any other way.
             */
            private double sv_pr_totalnum;
            private double sv_stockin_number;
            private double sv_surplus_number;
            /**
             * Amounts are stored as doubles, and no relation among sv_pc_total, sv_pc_combined,
             * sv_pc_realpay and sv_pc_costs is enforced here.
             */
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private String sv_pc_settlement;
            private int sv_pc_logistics;
            private String sv_pc_logistics_name;
            /**
             * A String, so whatever text is supplied is stored unchecked. Any parsing into a date
             * type is left to the reader; the same holds for sv_zdyh_examine_date.
             */
            private String sv_pc_cdate;
            private String sv_pc_operation;
            private String sv_pc_operation_name;
            private String sv_pc_note;
            private String sv_zdyh_noid_postfix;
            private int sv_zdyh_id;
            /**
             * Kept separately from the String sv_pc_statestr. This class never derives one from
             * the other, so they agree only if whoever fills the row sets both.
             */
            private int sv_pc_state;
            private int sv_type;
            private int sv_target_type;
            private int sv_org_type;
            private String sv_targetwarehouse_id;
            private String sv_targetwarehouse_name;
            private String sv_orgwarehouse_id;
            private String sv_associated_code;
            /**
             * A boolean, so it reads false when unset. A false value cannot be told apart from a
             * missing one; the same holds for the other boolean flags in this row.
             */
            private boolean is_directWarehousing;
            private String sv_zdyh_examine_by;
            private String sv_zdyh_examine_date;
            private String sv_zdyh_examine_name;
            private String sv_pc_statestr;
            private String product_list;
            private String delivery_data;
            private String settle_accounts_data;
            private boolean sv_is_arrears;
            private String sv_typeName;
            private boolean sv_is_out_torage_order;
            private boolean sv_is_ins_torage_order;
            private String warehouseName;
            private String userName;
            private int sv_procurement_type;
            /**
             * A double with no code here tying it to sv_is_arrears. A true flag with 0.0 and a
             * false flag with a non-zero amount can both be stored.
             */
            private double payable_arrears;
            private int sv_source_type;


            public String getDelivery_data() {
                return delivery_data;
            }

            public void setDelivery_data(String delivery_data) {
                this.delivery_data = delivery_data;
            }

            public String getSettle_accounts_data() {
                return settle_accounts_data;
            }

            public void setSettle_accounts_data(String settle_accounts_data) {
                this.settle_accounts_data = settle_accounts_data;
            }

            /**
             * Uses the is prefix for a boolean getter, so JavaBeans introspection reports the
             * property as sv_is_arrears. The same rule turns isIs_directWarehousing into the
             * property is_directWarehousing.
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getSv_procurement_type() {
                return sv_procurement_type;
            }

            public void setSv_procurement_type(int sv_procurement_type) {
                this.sv_procurement_type = sv_procurement_type;
            }

            public double getPayable_arrears() {
                return payable_arrears;
            }

            public void setPayable_arrears(double payable_arrears) {
                this.payable_arrears = payable_arrears;
            }

            public int getSv_source_type() {
                return sv_source_type;
            }

            public void setSv_source_type(int sv_source_type) {
                this.sv_source_type = sv_source_type;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getReceiving_data() {
                return receiving_data;
            }

            public void setReceiving_data(String receiving_data) {
                this.receiving_data = receiving_data;
            }

            public int getOperation_type() {
                return operation_type;
            }

            public void setOperation_type(int operation_type) {
                this.operation_type = operation_type;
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

            public int getSv_pc_logistics() {
                return sv_pc_logistics;
            }

            public void setSv_pc_logistics(int sv_pc_logistics) {
                this.sv_pc_logistics = sv_pc_logistics;
            }

            public String getSv_pc_logistics_name() {
                return sv_pc_logistics_name;
            }

            public void setSv_pc_logistics_name(String sv_pc_logistics_name) {
                this.sv_pc_logistics_name = sv_pc_logistics_name;
            }

            public String getSv_pc_cdate() {
                return sv_pc_cdate;
            }

            /**
             * These two fields have getters but no setters in this class. None of its methods
             * assigns them, so they read null unless something outside these accessors sets them.
             */
            private String sv_salesman;//业务员id
            private String sv_salesman_name;

            public String getSv_salesman() {
                return sv_salesman;
            }

            public String getSv_salesman_name() {
                return sv_salesman_name;
            }

            /**
             * Pairs with getSv_pc_cdate above, even though other members sit between them; Java
             * links a getter and setter only by name.
             */
            public void setSv_pc_cdate(String sv_pc_cdate) {
                this.sv_pc_cdate = sv_pc_cdate;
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

            public int getSv_pc_state() {
                return sv_pc_state;
            }

            public void setSv_pc_state(int sv_pc_state) {
                this.sv_pc_state = sv_pc_state;
            }

            public int getSv_type() {
                return sv_type;
            }

            public void setSv_type(int sv_type) {
                this.sv_type = sv_type;
            }

            public int getSv_target_type() {
                return sv_target_type;
            }

            public void setSv_target_type(int sv_target_type) {
                this.sv_target_type = sv_target_type;
            }

            public int getSv_org_type() {
                return sv_org_type;
            }

            public void setSv_org_type(int sv_org_type) {
                this.sv_org_type = sv_org_type;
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

            public String getSv_orgwarehouse_id() {
                return sv_orgwarehouse_id;
            }

            public void setSv_orgwarehouse_id(String sv_orgwarehouse_id) {
                this.sv_orgwarehouse_id = sv_orgwarehouse_id;
            }

            public String getSv_associated_code() {
                return sv_associated_code;
            }

            public void setSv_associated_code(String sv_associated_code) {
                this.sv_associated_code = sv_associated_code;
            }

            public boolean isIs_directWarehousing() {
                return is_directWarehousing;
            }

            public void setIs_directWarehousing(boolean is_directWarehousing) {
                this.is_directWarehousing = is_directWarehousing;
            }

            public String getSv_zdyh_examine_by() {
                return sv_zdyh_examine_by;
            }

            public void setSv_zdyh_examine_by(String sv_zdyh_examine_by) {
                this.sv_zdyh_examine_by = sv_zdyh_examine_by;
            }

            public String getSv_zdyh_examine_date() {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(String sv_zdyh_examine_date) {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

            public String getSv_zdyh_examine_name() {
                return sv_zdyh_examine_name;
            }

            public void setSv_zdyh_examine_name(String sv_zdyh_examine_name) {
                this.sv_zdyh_examine_name = sv_zdyh_examine_name;
            }

            public String getSv_pc_statestr() {
                return sv_pc_statestr;
            }

            public void setSv_pc_statestr(String sv_pc_statestr) {
                this.sv_pc_statestr = sv_pc_statestr;
            }

            /**
             * Returns the raw text as stored; any list it encodes is never turned into objects
             * here.
             */
            public String getProduct_list() {
                return product_list;
            }

            public void setProduct_list(String product_list) {
                this.product_list = product_list;
            }
        }
    }
}
