/*
 * Holds a paged set of rows plus summary amounts, wrapped with an int code and a String msg. The
 * outer class holds a DataBean, which holds page, pageSize and total, a List of ListBean rows and
 * one ValuesBean of totals; each level is reached only through plain getters and setters. No
 * method computes anything: the ValuesBean amounts are not derived from the rows, and page,
 * pageSize and total are not checked against the list size. Every class implements Serializable
 * without a serialVersionUID, so its default id changes whenever its fields change.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has code 0, msg null and data null, and getData returns null until setData is
 * called, so readers must check for null before going down to the list or the totals.
 */
public class SupplierStatements implements Serializable {

    private int code;
    private String msg;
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
     * A distinct type from SupplierDetail.DataBean, though both are named DataBean; a file that
     * imports both must qualify one.
     */
    public static class DataBean implements Serializable {

        /**
         * values and list start as null, and nothing here replaces a missing list with an empty
         * one, so getList can return null and loops over it need a null check.
         */
        private ValuesBean values;
        /**
         * page and pageSize are ints with no lower bound and no check against each other. A
         * pageSize of 0 is stored as given, so a caller that derives a page count such as
         * Math.ceil(total / pageSize) must guard against it.
         */
        private int pageSize;
        private int page;
        /**
         * total is a double while page and pageSize are ints, so comparing it with a count needs a
         * conversion; for example (int) 45.0 gives 45.
         */
        private double total;
        private List<ListBean> list;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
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
         * Returns the stored list itself, so callers that add or remove items change what this
         * bean holds.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference without copying it, so later changes to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list. Its fields are declared in two groups, some before the first
         * accessors and the rest after them; where a field is declared has no effect on how the
         * class behaves or serializes.
         */
        public static class ListBean implements Serializable {
            /**
             * sv_pc_id is an int id and sv_pc_noid is a separate String; neither is derived from
             * the other.
             */
            private int sv_pc_id;
            private String sv_pc_noid;//单号
            /**
             * sv_is_arrears and the two storage-order flags are independent booleans. Nothing
             * stops both storage flags from being true, or both false, and unset flags read false.
             */
            private boolean sv_is_arrears;//本单是否有欠款
            private String sv_typeName;//单据类型名称
            private boolean sv_is_out_torage_order;//是否是出库单
            private boolean sv_is_ins_torage_order;//是否是入库单
            /**
             * payable_arrears is not checked against sv_is_arrears, so a row can carry a nonzero
             * amount while the flag is false.
             */
            private double payable_arrears;//欠款
            private String userName;
            private String warehouseName;

            /**
             * Declared apart from the other sv_zdyh_ fields, but it works the same way and reads 0
             * when unset.
             */
            private int sv_zdyh_id;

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

            /**
             * sv_suid is an int here but a String in SupplierDetail.DataBean, so matching a row to
             * a supplier needs a conversion such as String.valueOf(sv_suid), which gives "0" for
             * an unset id.
             */
            private int sv_suid;
            private String sv_suname;
            /**
             * Quantities are doubles, so fractional amounts are allowed. The three quantity fields
             * are stored independently, so sv_surplus_number is not recomputed from the other two.
             */
            private double sv_pr_totalnum;
            private double sv_stockin_number;
            private double sv_surplus_number;
            /**
             * sv_pc_total, sv_pc_combined, sv_pc_realpay and sv_pc_costs are independent doubles.
             * Callers that sum them across rows build up binary rounding error; for example,
             * adding 0.1 ten times gives 0.9999999999999999.
             */
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private String sv_pc_settlement;
            /**
             * sv_pc_cdate is a raw String with no date parsing, so any ordering by it is text
             * ordering.
             */
            private String sv_pc_cdate;
            /**
             * sv_pc_state and sv_pc_statestr are set separately; changing the int does not update
             * the text.
             */
            private int sv_pc_state;
            private String sv_pc_statestr;
            private String user_id;
            private String sv_orgwarehouse_id;
            private String sv_targetwarehouse_id;
            private String sv_targetwarehouse_name;
            private int sv_type;
            private String sv_associated_code;
            /**
             * delivery_data, receiving_data, settle_accounts_data and product_list are each a
             * single String, and any structure inside them is left for callers to parse.
             */
            private String delivery_data;
            private String receiving_data;
            private String settle_accounts_data;
            private int sv_pc_logistics;
            private String sv_pc_logistics_name;
            private String product_list;
            private String sv_pc_operation;
            private String sv_pc_operation_name;
            private String sv_salesman;
            private String sv_salesman_name;
            private String sv_pc_note;
            /**
             * Its getter is isIs_directWarehousing, following the is prefix for booleans, so
             * JavaBeans introspection sees a property named is_directWarehousing.
             */
            private boolean is_directWarehousing;
            private String sv_zdyh_examine_by;
            private String sv_zdyh_examine_name;
            private String sv_zdyh_examine_date;
            private String sv_zdyh_noid_postfix;
            /**
             * The int fields from sv_source_type to sv_procurement_type have no range check, and 0
             * is both the unset default and a value that can be stored.
             */
            private int sv_source_type;
            private int operation_type;
            private int sv_org_type;
            private int sv_target_type;
            private int sv_procurement_type;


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

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public double getPayable_arrears() {
                return payable_arrears;
            }

            public void setPayable_arrears(double payable_arrears) {
                this.payable_arrears = payable_arrears;
            }

            public double getSv_pr_totalnum() {
                return sv_pr_totalnum;
            }

            public void setSv_pr_totalnum(double sv_pr_totalnum) {
                this.sv_pr_totalnum = sv_pr_totalnum;
            }

            public double getSv_pc_total() {
                return sv_pc_total;
            }

            public void setSv_pc_total(double sv_pc_total) {
                this.sv_pc_total = sv_pc_total;
            }

            public String getSv_pc_cdate() {
                return sv_pc_cdate;
            }

            public void setSv_pc_cdate(String sv_pc_cdate) {
                this.sv_pc_cdate = sv_pc_cdate;
            }

            public String getSv_pc_settlement() {
                return sv_pc_settlement;
            }

            public void setSv_pc_settlement(String sv_pc_settlement) {
                this.sv_pc_settlement = sv_pc_settlement;
            }

            public double getSv_surplus_number() {
                return sv_surplus_number;
            }

            public void setSv_surplus_number(double sv_surplus_number) {
                this.sv_surplus_number = sv_surplus_number;
            }

            public double getSv_stockin_number() {
                return sv_stockin_number;
            }

            public void setSv_stockin_number(double sv_stockin_number) {
                this.sv_stockin_number = sv_stockin_number;
            }

            public String getSv_pc_statestr() {
                return sv_pc_statestr;
            }

            public void setSv_pc_statestr(String sv_pc_statestr) {
                this.sv_pc_statestr = sv_pc_statestr;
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

            public String getSv_zdyh_examine_date() {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(String sv_zdyh_examine_date) {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

            public int getSv_zdyh_id() {
                return sv_zdyh_id;
            }

            public void setSv_zdyh_id(int sv_zdyh_id) {
                this.sv_zdyh_id = sv_zdyh_id;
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

            public String getSv_pc_note() {
                return sv_pc_note;
            }

            public void setSv_pc_note(String sv_pc_note) {
                this.sv_pc_note = sv_pc_note;
            }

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

            public String getSv_orgwarehouse_id() {
                return sv_orgwarehouse_id;
            }

            public void setSv_orgwarehouse_id(String sv_orgwarehouse_id) {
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

            public int getSv_pc_state() {
                return sv_pc_state;
            }

            public void setSv_pc_state(int sv_pc_state) {
                this.sv_pc_state = sv_pc_state;
            }

            public String getDelivery_data() {
                return delivery_data;
            }

            public void setDelivery_data(String delivery_data) {
                this.delivery_data = delivery_data;
            }

            public String getReceiving_data() {
                return receiving_data;
            }

            public void setReceiving_data(String receiving_data) {
                this.receiving_data = receiving_data;
            }

            public String getSettle_accounts_data() {
                return settle_accounts_data;
            }

            public void setSettle_accounts_data(String settle_accounts_data) {
                this.settle_accounts_data = settle_accounts_data;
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

            public String getProduct_list() {
                return product_list;
            }

            public void setProduct_list(String product_list) {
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

            public int getSv_procurement_type() {
                return sv_procurement_type;
            }

            public void setSv_procurement_type(int sv_procurement_type) {
                this.sv_procurement_type = sv_procurement_type;
            }
        }

        /**
         * Summary amounts for the whole result, set as one object through DataBean.setValues. None
         * of them is computed from the ListBean rows, so they can differ from a sum over the rows
         * currently held.
         */
        public static class ValuesBean implements Serializable {

            /**
             * This total is separate from DataBean.total, even though both are doubles named
             * total; they are read through getValues().getTotal() and getTotal() respectively.
             */
            private double total;//对账总额
            private double sales_Total;//销售总额
            private double profit_Total;
            /**
             * profit_margin is stored as given, not derived from profit_Total and sales_Total. A
             * caller deriving it as profit_Total / sales_Total gets 0.25 for 25.0 and 100.0, NaN
             * when both are 0.0, and Infinity when only sales_Total is 0.0.
             */
            private double profit_margin;
            private double total_num;
            /**
             * payable_Total and actual_Payment_Total are independent, so a caller that wants the
             * outstanding amount must compute it, for example 100.0 - 60.0 = 40.0.
             */
            private double payable_Total;
            private double actual_Payment_Total;//实付金额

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

            /**
             * Like every setter here, it overwrites without validation, so negative or NaN amounts
             * are stored unchanged.
             */
            public void setActual_Payment_Total(double actual_Payment_Total) {
                this.actual_Payment_Total = actual_Payment_Total;
            }
        }
    }
}
