/*
 * Plain mutable holders form a tree: the outer object carries an int code, a String msg and one
 * DataBean, which holds header values, three small contact or account beans and a List of
 * ProductListBean entries, each able to hold one SetupBean. No method computes, validates or
 * converts: each getter returns its field as stored and each setter overwrites it, so unset fields
 * read 0, 0.0, false or null. Setters keep the caller's references rather than copies, so later
 * changes through those references show up here. Calls may come in any order, and the whole tree
 * serializes only if every reachable object, the list included, is Serializable.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * With no constructor declared, Java supplies a public no-argument one, so each new instance
 * starts with every field at its default. No serialVersionUID is declared, so serialization
 * derives one from the class shape; adding, removing or renaming a field or a non-private method
 * changes that value, and streams written before such a change then fail to deserialize with
 * InvalidClassException. Equality is Object's reference identity, so two holders with identical
 * field values are not equal and do not collapse into one entry in a HashSet.
 */
public class SupplierStatementsDetail implements Serializable {

    /**
     * Nothing in this class reads or checks this value. As a primitive int it cannot mark absence:
     * a holder whose code was never set returns 0, exactly like one on which setCode(0) was
     * called.
     */
    private int code;
    /**
     * Stays null until setData runs, so a chain such as getData().getSv_pc_id() throws
     * NullPointerException on a holder whose data was never set.
     */
    private DataBean data;
    /**
     * Null until set; no setter in this file trims or normalizes text, so null and an empty string
     * stay distinct and come back exactly as stored.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean object this holder keeps, not a copy, so changes made through the
     * returned reference alter what later getData calls see.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included; the DataBean held before is simply dropped
     * from this holder and is not modified.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Statement header plus its line items. It is Serializable, and so are its fields of type
     * ReceivingDataBean, DeliveryDataBean and SettleAccountsDataBean.
     */
    public static class DataBean implements Serializable {

        /**
         * The declared type implements Serializable.
         */
        private ReceivingDataBean receiving_data;
        /**
         * The declared type implements Serializable.
         */
        private DeliveryDataBean delivery_data;
        /**
         * The accessors for these two flags are isSv_is_ins_torage_order and
         * isSv_is_out_torage_order. Both default to false, and neither setter touches the other
         * flag, so both may be true, or both false, at once.
         */
        private boolean sv_is_ins_torage_order;
        private boolean sv_is_out_torage_order;
        /**
         * This and the other int codes on the header, such as sv_type, sv_source_type,
         * sv_org_type, sv_target_type and sv_procurement_type, are stored without any range check;
         * any int, negative ones included, is accepted, and an unset one reads 0.
         */
        private int operation_type;
        /**
         * ProductListBean declares its own sv_pc_id and sv_pc_noid; they are separate storage, so
         * setting the header value leaves every list entry's value unchanged, and the reverse
         * holds too.
         */
        private int sv_pc_id;
        private String sv_pc_noid;
        /**
         * userName here and user_name in ProductListBean are unrelated fields whose accessors also
         * differ in spelling, getUserName versus getUser_name.
         */
        private String userName;
        /**
         * sv_type and sv_typeName are set separately; nothing derives the text from the int, so
         * after setSv_type(3) the name still holds whatever was set before, or null.
         */
        private int sv_type;
        private String sv_typeName;
        private String sv_associated_code;
        /**
         * Counts and amounts on this header are doubles, so binary rounding applies: storing 0.1 +
         * 0.2 gives 0.30000000000000004, and an exact == comparison of that against 0.3 is false.
         */
        private double sv_pr_totalnum;
        /**
         * Not derived from the list entries: if two ProductListBean objects each hold
         * sv_pc_combined 5.0, this field still reads 0.0 until setSv_pc_total is called.
         */
        private double sv_pc_total;
        /**
         * ProductListBean also has sv_suid and sv_suname; the header and each entry keep their own
         * values, and no code here keeps them equal.
         */
        private int sv_suid;
        private String sv_suname;
        private String sv_pc_operation;
        private String sv_pc_operation_name;
        /**
         * sv_pc_costs, sv_pc_combined and sv_pc_realpay are independent doubles: nothing adds,
         * subtracts or cross-checks them, so any combination of values is stored as set.
         */
        private double sv_pc_costs;
        /**
         * Kept as a String, so no numeric parsing or format check happens here; any text passed to
         * the setter is returned unchanged.
         */
        private String sv_pc_settlement;
        private double sv_pc_combined;
        private double sv_pc_realpay;
        /**
         * An int here, while ProductListBean's field of the same name is a double: copying an
         * entry's value into the header needs a cast that truncates, so 2.7 becomes 2, whereas
         * copying the header value down widens exactly, 3 becoming 3.0.
         */
        private int sv_pc_logistics;
        private String sv_pc_note;
        private int sv_source_type;
        private int sv_org_type;
        private int sv_target_type;
        /**
         * Warehouse identifiers are Strings here, so comparing them needs equals; == compares
         * references and can be false for equal text, for instance after one side was
         * deserialized.
         */
        private String sv_orgwarehouse_id;
        private String sv_targetwarehouse_id;
        /**
         * The boolean sv_is_arrears and the double payable_arrears are not linked: setting the
         * flag leaves the amount untouched, so a true flag with 0.0 or a false flag with 12.5 can
         * both be stored.
         */
        private boolean sv_is_arrears;
        /**
         * ProductListBean has its own String user_id; the two are independent and neither is
         * filled from the other.
         */
        private String user_id;
        private double payable_arrears;
        /**
         * Defaults to false; nothing in this class reads the flag, so it changes no behaviour of
         * these holders.
         */
        private boolean is_directWarehousing;
        /**
         * The three examine fields are Strings set one by one; a date set here is text only, with
         * no parsing, time zone or format check.
         */
        private String sv_zdyh_examine_by;
        private String sv_zdyh_examine_name;
        private String sv_zdyh_examine_date;
        private String sv_pc_logistics_name;
        private int sv_procurement_type;
        /**
         * The declared type implements Serializable.
         */
        private SettleAccountsDataBean settle_accounts_data;
        /**
         * Null until setProduct_list runs; an empty list and null are distinct states, so code
         * iterating getProduct_list() has to handle both.
         */
        private List<ProductListBean> product_list;
        /**
         * warehouseName is a separate field from sv_targetwarehouse_name, and neither is looked up
         * from sv_orgwarehouse_id or sv_targetwarehouse_id. No field in these holders is volatile
         * or guarded by a lock, so a value set on one thread becomes visible to another only
         * through some other happens-before relation, such as a synchronized hand-off.
         */
        private String warehouseName;
        private String sv_zdyh_noid_postfix;
        /**
         * sv_zdyh_id is an int and sv_zdyh_noid_postfix a String; neither is derived from the
         * other or from sv_pc_noid.
         */
        private int sv_zdyh_id;


        public int getSv_pc_id() {
            return sv_pc_id;
        }

        /**
         * Like every setter in this file, it assigns without validation and returns void, so
         * setter calls cannot be chained.
         */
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

        /**
         * The field this getter returns is declared further down; Java resolves fields by name
         * across the whole class body, so declaration position has no effect on behaviour.
         */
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

        /**
         * Header quantities kept apart from the ProductListBean fields of the same names; entries
         * with sv_stockin_number 3.0 and 4.0 leave this at 0.0 until something calls
         * setSv_stockin_number(7.0).
         */
        private double sv_stockin_number;
        private double sv_surplus_number;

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

        /**
         * Stored as text only; ordering two such values with compareTo is lexicographic, so it
         * matches time order only when both strings share one fixed-width format.
         */
        private String sv_pc_cdate;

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

        /**
         * sv_pc_state and sv_pc_statestr are kept separately; setSv_pc_state does not update the
         * text, so after setSv_pc_state(2) the text still holds whatever was set earlier, or null.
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

        private int sv_pc_state;
        private String sv_pc_statestr;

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
         * sv_targetwarehouse_name is not looked up from sv_targetwarehouse_id; changing the id
         * through its setter leaves the name as it was.
         */
        private String sv_targetwarehouse_name;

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

        /**
         * Returns the held DeliveryDataBean itself, or null when none was set; setting a field on
         * the result changes this DataBean's delivery data directly.
         */
        public DeliveryDataBean getDelivery_data() {
            return delivery_data;
        }

        public void setDelivery_data(DeliveryDataBean delivery_data) {
            this.delivery_data = delivery_data;
        }

        /**
         * The ReceivingDataBean returned is the stored object, so edits through it land in this
         * DataBean.
         */
        public ReceivingDataBean getReceiving_data() {
            return receiving_data;
        }

        /**
         * Storing null is allowed and makes getReceiving_data return null again; the bean held
         * before is not modified.
         */
        public void setReceiving_data(ReceivingDataBean receiving_data) {
            this.receiving_data = receiving_data;
        }

        /**
         * Returns the stored SettleAccountsDataBean, null until setSettle_accounts_data is called.
         */
        public SettleAccountsDataBean getSettle_accounts_data() {
            return settle_accounts_data;
        }

        public void setSettle_accounts_data(SettleAccountsDataBean settle_accounts_data) {
            this.settle_accounts_data = settle_accounts_data;
        }

        /**
         * sv_pc_logistics and sv_pc_logistics_name are independent; setting the int does not
         * update the name, nor the reverse.
         */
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

        /**
         * sv_pc_operation and sv_pc_operation_name are both Strings set separately; one can be
         * null while the other holds text.
         */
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


        /**
         * sv_salesman and sv_salesman_name are declared after their accessors and set
         * independently, so they can disagree.
         */
        private String sv_salesman;
        private String sv_salesman_name;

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
         * The accessor is isSv_is_arrears, not getSv_is_arrears; code that looks up accessors by
         * name must use the is form for every boolean field in this file.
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

        /**
         * Returns only the value last set; it is not filled from the warehouse id fields.
         */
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

        /**
         * A plain double with the same rounding behaviour as the other amounts; it is not
         * recomputed from sv_pc_total or sv_pc_realpay.
         */
        public double getPayable_arrears() {
            return payable_arrears;
        }

        public void setPayable_arrears(double payable_arrears) {
            this.payable_arrears = payable_arrears;
        }

        /**
         * Hands out the stored list itself: adding or removing entries through it changes this
         * DataBean, and it returns null if setProduct_list was never called.
         */
        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        /**
         * Keeps the caller's list object, not a copy, so later edits by the caller show up here.
         * Java serialization of this DataBean succeeds only if that list instance is itself
         * serializable; java.util.ArrayList is, while the view returned by ArrayList.subList is
         * not.
         */
        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * Settlement account reference. It is Serializable along with its DataBean.
         */
        public static class SettleAccountsDataBean implements Serializable {
            /**
             * Null until setName runs; nothing trims or checks the text.
             */
            private String name;                    //结算账号名称
            /**
             * Held as a String, so a value such as 007 keeps its leading zeros and must be
             * compared with equals rather than ==.
             */
            private String settle_type;             //结算账户id

            public String getName() {
                return name;
            }

            /**
             * Setters in this bean accept null and empty text alike; no normalization happens, so
             * callers read back exactly what they set.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getSettle_type() {
                return settle_type;
            }

            public void setSettle_type(String settle_type) {
                this.settle_type = settle_type;
            }
        }

        /**
         * Same four fields as DeliveryDataBean, but a separate type. Values do not convert between
         * the two without copying field by field. It is Serializable.
         */
        public static class ReceivingDataBean implements Serializable {
            /**
             * name :
             * phone :
             * contactsby :
             * address :
             */

            private String name;
            /**
             * phone is a String, so text such as 0123 is kept as written, leading zero included;
             * the same digits stored in an int would become 123.
             */
            private String phone;
            /**
             * contactsby and address are free text with no length limit or trimming; spaces around
             * the text set here come back unchanged.
             */
            private String contactsby;
            private String address;

            public String getName() {
                return name;
            }

            /**
             * A null argument is stored as is and makes getName return null.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * No digit or length check: letters, spaces or an empty string are stored exactly as
             * passed.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getContactsby() {
                return contactsby;
            }

            public void setContactsby(String contactsby) {
                this.contactsby = contactsby;
            }

            public String getAddress() {
                return address;
            }

            /**
             * Overwrites the previous address in place; the old String is simply no longer
             * referenced by this bean.
             */
            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Same shape as ReceivingDataBean. It is Serializable.
         */
        public static class DeliveryDataBean implements Serializable {
            /**
             * name :
             * phone :
             * contactsby :
             * address :
             */

            private String name;
            /**
             * phone, contactsby and address behave as in ReceivingDataBean: plain text, no checks,
             * null allowed.
             */
            private String phone;
            private String contactsby;
            private String address;

            public String getName() {
                return name;
            }

            /**
             * Strings are immutable, so after a value is copied here from a ReceivingDataBean, a
             * later setter call on either bean leaves the other unchanged.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getContactsby() {
                return contactsby;
            }

            public void setContactsby(String contactsby) {
                this.contactsby = contactsby;
            }

            public String getAddress() {
                return address;
            }

            /**
             * As with every setter in this bean, the previous value is discarded without any check
             * on the new one.
             */
            public void setAddress(String address) {
                this.address = address;
            }
        }


        /**
         * One line of the statement. It is Serializable, and so is its setup field, a SetupBean.
         */
        public static class ProductListBean implements Serializable {

            /**
             * sv_pc_noid and sv_pc_id on an entry are stored apart from the header values of the
             * same names; nothing here fills them from the owning DataBean, so an entry moved into
             * another DataBean's list keeps its old values.
             */
            private String sv_pc_noid;
            private int sv_pc_id;
            /**
             * sv_pc_productid, product_id and sv_orig_product_id are three separate ints; setting
             * one leaves the others, so they can differ, and each reads 0 when unset.
             */
            private int sv_pc_productid;
            /**
             * Quantity, price and sv_pc_combined are independent doubles: setting sv_pc_pnumber to
             * 3 and sv_pc_price to 2.5 leaves sv_pc_combined at 0.0 until 7.5, or any other value,
             * is set explicitly.
             */
            private double sv_pc_pnumber;
            private double sv_pc_price;
            private double sv_pc_combined;
            /**
             * sv_pc_storage is an int while sv_p_storage is a double, so copying a sv_p_storage of
             * 4.5 into it needs a cast that yields 4.
             */
            private int sv_pc_storage;
            private String sv_pc_date;
            private String sv_pc_name;
            /**
             * sv_p_minunitprice and sv_p_discount are Strings although sv_p_unitprice is a double;
             * no parsing happens here, so arithmetic needs the caller to parse them, and
             * Double.parseDouble throws NumberFormatException on non-numeric text.
             */
            private String sv_p_minunitprice;
            private String sv_p_barcode;
            private String sv_p_discount;
            private String sv_p_specs;
            /**
             * sv_p_images, sv_p_images2 and sv_p_imagesList are three separate Strings; setting
             * one leaves the other two untouched.
             */
            private String sv_p_images;
            /**
             * sv_p_weight, sv_p_weight_org, sv_p_weight_out, sv_zdyh_weight and sv_p_total_weight
             * are five unrelated doubles; updating one updates none of the others.
             */
            private double sv_p_weight;
            private String sv_p_unit;
            private double sv_p_storage;
            private String sv_p_name;
            /**
             * Date-named fields in this bean, such as sv_p_adddate, sv_created_date and
             * sv_pc_date, are Strings with no parsing or format check.
             */
            private String sv_p_adddate;
            private String sv_us_name;
            private String sv_p_remark;
            private String sv_created_date;
            /**
             * sv_created_by is an int while sv_modify_by and sv_modified_by are Strings, so
             * copying between them needs Integer.toString or Integer.parseInt, the latter throwing
             * NumberFormatException on non-numeric text.
             */
            private int sv_created_by;

            /**
             * sv_modify_date with sv_modify_by and sv_modification_date with sv_modified_by are
             * two separate pairs; setting one pair leaves the other at its prior value.
             */
            private String sv_modify_date;
            private String sv_modify_by;
            /**
             * Its accessor is isSv_p_isonlypoint; like every boolean here it defaults to false on
             * a new entry.
             */
            private boolean sv_p_isonlypoint;
            private boolean sv_is_active;                          //是否启用
            private String sv_remark;
            private String user_id;
            private String user_name;

            private double sv_p_originalprice;                    //原价
            /**
             * sv_p_memberprice is a String while sv_p_memberprice1 to sv_p_memberprice5 are
             * doubles; they are separate fields, not one value held in two forms.
             */
            private String sv_p_memberprice;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            /**
             * The five tradeprice levels are separate fields rather than an array, so code
             * covering all of them must call each accessor by name, and a sixth level would need a
             * new field plus its getter and setter.
             */
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private double sv_p_unitprice;
            /**
             * sv_paid_in_amount and sv_paid_in_amount_org are separate doubles; setting one does
             * not copy into the other.
             */
            private double sv_paid_in_amount;
            private int product_id;
            private int sv_p_status;
            /**
             * productsubcategory_id, productcategory_id and sv_parent_id are independent ints;
             * nothing here checks that a subcategory belongs to the category.
             */
            private int productsubcategory_id;
            private String sv_p_images2;

            private String sv_cheprod_datenum;         //操作时间
            private String sv_cheprod_datetime;        //操作时间
            private String sv_cheprod_operator;     //操作人

            private int sv_suid;                            //供应商
            private String sv_suname;                       //供应商名称

            private int sv_parent_id;
            private int productcategory_id;
            /**
             * sv_printer_id is an int, sv_printer_ip and sv_printer_port are Strings, so a port is
             * stored as text with no range check.
             */
            private int sv_printer_id;
            private String sv_printer_ip;

            private double sv_surplus_number;    //剩余未结算的批次
            private double sv_pc_give_number;    //赠送数量
            private double sv_paid_in_amount_org;    //原本已经结算的数量（草稿）
            /**
             * A double here, able to hold fractional values such as 1.5, which the int field of
             * this name on DataBean cannot.
             */
            private double sv_pc_logistics;

            /**
             * memberuserName and memberuserid, declared further down, are set independently, as is
             * consumeusername.
             */
            private String memberuserName;
            /**
             * more_barcode_id is an int and more_barcode a String; neither is derived from the
             * other or from sv_p_barcode.
             */
            private int more_barcode_id;
            private double sv_stockin_number;
            /**
             * Only a flag: setting it true removes nothing from the owning product_list, so an
             * entry marked this way stays in the list until some caller removes it.
             */
            private boolean sv_is_delete;
            private String sv_production_date;      //生产日期
            /**
             * Despite the is in its name this is a double, so its accessor is getSv_is_combination
             * rather than an is-getter, and any test on it is a numeric comparison.
             */
            private double sv_is_combination;
            private String sv_p_commissionratio;
            private String sv_p_commissiontype;
            private int sv_record_id;
            private String consumeusername;

            private int sv_orig_product_id;       //原始商品ID
            private double sv_pc_pnumber_org;    //原始入库数量
            private double sv_p_weight_org;       //原始重量
            private double sv_pc_pnumber_out;    //原始出库数量
            private double sv_p_weight_out;       //原始出库重量

            private double sv_zdyh_number;    //回执数量
            private double sv_zdyh_weight;    //回执重量

            /**
             * Held as a String although the surrounding quantities are doubles; no conversion
             * happens in either direction.
             */
            private String sv_after_change_number;

            private double sv_select_count;      //自定义单位加工结算单 已选择的数量
            private String sv_select_date;      //自定义单位加工结算单 已选择的时间
            private double sv_select_remaining;      //自定义单位加工结算单 已选择的剩余数量
            private boolean sv_is_select;      //自定义单位加工结算单 是否已经选择了

            /**
             * sv_product_extend_id and sv_product_business_extend_id are separate ints; neither is
             * derived from the other.
             */
            private int sv_product_extend_id; //规则id

            private String sv_qr_code_image_path;       //二维码

            /**
             * Raw text: nothing in this bean parses or validates it, so any String is accepted.
             */
            private String sv_product_attr_data;

            private double sv_product_cost_price;                    //成本价

            private String sv_product_integral;                    //自定义积分
            /**
             * Defaults to false and is read by nothing in this class.
             */
            private boolean sv_product_main;

            private double sv_packing_charges;  //包装费

            private String deleteRelation_id;       //关联删除id

            /**
             * productMoreSpecs and other list- or detail-named fields typed String, such as
             * customFieldList, percentagelist, materialProductList, mp_list, sv_multiunitlist and
             * storeStockProductDetailList, each hold one String; nothing here splits or parses
             * them into elements.
             */
            private String productMoreSpecs;         //多规格商品详情
            private boolean is_Share;       //是否共享

            private String productCustomdDetailList;           //自定义表初始化详情

            private String sv_modification_date;           //最后一次修改时间
            private String sv_modified_by;           //最后一次修改人
            /**
             * The declared type is Serializable.
             */
            private SetupBean setup;     //商品个性化信息

            /**
             * An int stored without range check; nothing in this bean branches on its value.
             */
            private int sv_pricing_method;                           //计价方式

            private double sv_p_total_weight;                             //需要打印的重量

            /**
             * The five name fields here are not looked up from sv_product_fabric_id,
             * sv_product_gender_id, sv_product_style_id, sv_product_standard_id or
             * sv_product_season_id; each name and id is set independently.
             */
            private String fabric_name;
            private String gender_name;
            private String style_name;
            private String season_name;
            private String standard_name;
            private int sv_product_business_extend_id; //商品扩展属性
            private String sv_mnemonic_code;      //助记码
            private String sv_p_artno;      //货号
            private String sv_p_isn;        //isn码
            private String sv_p_expirationdate;     //保质期
            private String sv_move_p_name;          //超市名称
            private double sv_move_p_unitprice;     //售价
            private double sv_move_freight;         //运费
            private String sv_move_p_details;       //商品详情
            /**
             * product_price, sv_p_unitprice, sv_move_p_unitprice, sv_purchaseprice,
             * sv_last_purchaseprice, sv_distributionprice and sv_product_cost_price are
             * independent doubles; none is computed from another here.
             */
            private double product_price;         //商品售价

            private String more_barcode;        //商品包装条码
            private double sv_last_purchaseprice;                //最后一次采购价格
            private String sv_productionplace;                  //生产地
            /**
             * sv_guaranteeperiod is an int while sv_p_expirationdate and sv_production_date are
             * Strings; none of the three is derived from the others.
             */
            private int sv_guaranteeperiod;

            private String percentagelist;                      //百分比配置商品详情
            private String sv_dis_startdate;        //折扣开始日期
            private String sv_dis_enddate;          //折扣结束日期
            /**
             * Nothing enforces that ext_minwarningstock is at most ext_maxwarningstock; setting 10
             * and 5 stores both as given.
             */
            private double ext_minwarningstock;            //最小预警数
            private double ext_maxwarningstock;            //最大预警数
            /**
             * The three assemble values are plain doubles with no relation kept between them.
             */
            private double sv_assemble_limit_buynum;
            private double sv_assemble_cdetail_astorage;
            private double sv_assemble_cdetail_buynum;

            private String sv_operator_id;
            private String sv_operator_name;
            private double sv_initial_stock;
            private double sv_purchaseprice;                // 采购价
            /**
             * Setting sv_is_multiunit does not fill or clear sv_multiunitlist, sv_unit_id or
             * sv_unit_name.
             */
            private boolean sv_is_multiunit;
            /**
             * sv_brand_id and sv_brand_name pair with the separate sv_product_brand String; all
             * three are set independently.
             */
            private int sv_brand_id;
            private String sv_brand_name;

            private double sv_distributionprice;                //配送价
            private String sv_product_label;              //商品标签
            private int sv_product_fabric_id;
            private int sv_product_gender_id;
            private int sv_product_style_id;
            private int sv_product_standard_id;
            /**
             * An int with no range check: 0, negative or far-future values are all accepted.
             */
            private int sv_particular_year;
            private int sv_product_season_id;
            /**
             * sv_is_newpackage and packageproduct_title are independent; the flag does not require
             * the title to be set.
             */
            private boolean sv_is_newpackage;
            private String packageproduct_title;
            private String sv_executivestandard;
            private String attributedetail_id;
            private boolean sv_is_morespecs;
            private String customFieldList;
            private String sv_multiunitlist;
            /**
             * sv_unit_id and sv_unit_name are separate from the String sv_p_unit, and none of them
             * is derived from another.
             */
            private int sv_unit_id;
            private String sv_unit_name;
            /**
             * producttype_id and sv_product_type are two separate ints, and sv_pt_name is a String
             * set on its own.
             */
            private int producttype_id;

            private String sv_p_imagesList;
            /**
             * These booleans default to false on a new entry and are read by nothing in this
             * class.
             */
            private boolean sv_whether_show;            //是否在商城展示
            private boolean sv_is_recommend;            //是否推荐
            /**
             * Sales figures held as Strings; no numeric parsing or comparison happens here.
             */
            private String sv_p_sales_totalshow;    //销量虚拟数
            private String sv_p_sales_total;    //销量
            private String sv_production_date_info;    //生产批号
            private String sv_goods_shelves;             //商品货架
            private boolean sv_p_freefreight;    //是否包邮

            /**
             * sv_effectiev_storage, sv_p_storage, sv_pc_storage and sv_initial_stock are kept
             * apart; none is recomputed when another changes.
             */
            private double sv_effectiev_storage; //有效库存

            private int sv_move_sort;          //是否有排序

            private int sv_move_order_id;

            /**
             * sv_p_source and sv_p_status are ints with no check, and sv_p_status_name is not
             * derived from sv_p_status.
             */
            private int sv_p_source;              //商品来源

            private String mp_list;     //采购属性

            /**
             * A single String even though its name is plural; nothing here splits it into separate
             * values.
             */
            private String sv_syn_userids;    //云端账号ids

            private String sv_p_status_name;    //状态名称

            private String storeStockProductDetailList;

            private String sv_printer_port;


            /**
             * tastetotal, cateringtotal and spestotal are independent doubles that this class
             * never sums or compares.
             */
            private double tastetotal;

            private double cateringtotal;

            /**
             * combination, combination_new, combination_type and sv_is_combination are four fields
             * of three types, two Strings, a boolean and a double, all set independently.
             */
            private String combination;

            private double spestotal;

            /**
             * Its accessor is isCombination_type; like the other booleans it defaults to false.
             */
            private boolean combination_type;         //加价购 是否有加价购


            private String sv_product_brand;        //商品品牌
            /**
             * sv_has_iemino, sv_is_imeigood, sv_iemi_no and imeis are independent: the flags
             * neither require nor clear the String values, so a false flag with non-null text can
             * be stored.
             */
            private boolean sv_has_iemino;            //是否IEMI码

            private String sv_iemi_no;
            private boolean sv_is_imeigood;

            private String imeis;
            /**
             * Held as an unparsed String, so any text, well-formed or not, is accepted.
             */
            private String sv_groupjson;            //搭配销售

            private int sv_product_type;   //商品类型

            /**
             * sv_spec_masterid and sv_spec_ischild are not linked: an entry can hold a nonzero
             * master id with the flag false, or the reverse.
             */
            private int sv_spec_masterid;   //关联的主商品标识
            private boolean sv_spec_ischild;  //是否子规格

            private boolean sv_is_newspec;  //是否新规格商品

            /**
             * sv_master_spec, sv_master_validspec and sv_cur_spec are three separate Strings; none
             * is derived from another or from sv_is_newspec.
             */
            private String sv_master_spec;  //商品详情规格

            private String sv_master_validspec;  //商品详情规格

            /**
             * Independent of the is_material_product flag in SetupBean; setting either leaves the
             * other unchanged.
             */
            private String materialProductList;//物料商品详情

            private String sv_cur_spec;

            private String combination_new;             //组合品

            public int getSv_pc_productid() {
                return sv_pc_productid;
            }

            public void setSv_pc_productid(int sv_pc_productid) {
                this.sv_pc_productid = sv_pc_productid;
            }

            public String getSv_pc_noid() {
                return sv_pc_noid;
            }

            public void setSv_pc_noid(String sv_pc_noid) {
                this.sv_pc_noid = sv_pc_noid;
            }

            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }

            /**
             * This getter and its neighbours return a primitive by value, so changing the returned
             * number never affects the bean.
             */
            public double getSv_pc_pnumber() {
                return sv_pc_pnumber;
            }

            public void setSv_pc_pnumber(double sv_pc_pnumber) {
                this.sv_pc_pnumber = sv_pc_pnumber;
            }

            public double getSv_pc_price() {
                return sv_pc_price;
            }

            public void setSv_pc_price(double sv_pc_price) {
                this.sv_pc_price = sv_pc_price;
            }

            public double getSv_pc_combined() {
                return sv_pc_combined;
            }

            public void setSv_pc_combined(double sv_pc_combined) {
                this.sv_pc_combined = sv_pc_combined;
            }

            public int getSv_pc_storage() {
                return sv_pc_storage;
            }

            public void setSv_pc_storage(int sv_pc_storage) {
                this.sv_pc_storage = sv_pc_storage;
            }

            public String getSv_pc_date() {
                return sv_pc_date;
            }

            public void setSv_pc_date(String sv_pc_date) {
                this.sv_pc_date = sv_pc_date;
            }

            public double getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(double sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }

            public double getSv_paid_in_amount() {
                return sv_paid_in_amount;
            }

            public void setSv_paid_in_amount(double sv_paid_in_amount) {
                this.sv_paid_in_amount = sv_paid_in_amount;
            }

            public double getSv_surplus_number() {
                return sv_surplus_number;
            }

            public void setSv_surplus_number(double sv_surplus_number) {
                this.sv_surplus_number = sv_surplus_number;
            }

            public int getSv_record_id() {
                return sv_record_id;
            }

            public void setSv_record_id(int sv_record_id) {
                this.sv_record_id = sv_record_id;
            }

            public int getSv_orig_product_id() {
                return sv_orig_product_id;
            }

            public void setSv_orig_product_id(int sv_orig_product_id) {
                this.sv_orig_product_id = sv_orig_product_id;
            }

            public double getSv_pc_pnumber_org() {
                return sv_pc_pnumber_org;
            }

            public void setSv_pc_pnumber_org(double sv_pc_pnumber_org) {
                this.sv_pc_pnumber_org = sv_pc_pnumber_org;
            }

            public double getSv_p_weight_org() {
                return sv_p_weight_org;
            }

            public void setSv_p_weight_org(double sv_p_weight_org) {
                this.sv_p_weight_org = sv_p_weight_org;
            }

            public double getSv_paid_in_amount_org() {
                return sv_paid_in_amount_org;
            }

            public void setSv_paid_in_amount_org(double sv_paid_in_amount_org) {
                this.sv_paid_in_amount_org = sv_paid_in_amount_org;
            }

            public double getSv_pc_pnumber_out() {
                return sv_pc_pnumber_out;
            }

            public void setSv_pc_pnumber_out(double sv_pc_pnumber_out) {
                this.sv_pc_pnumber_out = sv_pc_pnumber_out;
            }

            public double getSv_p_weight_out() {
                return sv_p_weight_out;
            }

            public void setSv_p_weight_out(double sv_p_weight_out) {
                this.sv_p_weight_out = sv_p_weight_out;
            }

            public double getSv_zdyh_number() {
                return sv_zdyh_number;
            }

            public void setSv_zdyh_number(double sv_zdyh_number) {
                this.sv_zdyh_number = sv_zdyh_number;
            }

            public double getSv_zdyh_weight() {
                return sv_zdyh_weight;
            }

            public void setSv_zdyh_weight(double sv_zdyh_weight) {
                this.sv_zdyh_weight = sv_zdyh_weight;
            }

            public boolean isSv_is_delete() {
                return sv_is_delete;
            }

            public void setSv_is_delete(boolean sv_is_delete) {
                this.sv_is_delete = sv_is_delete;
            }

            public double getSv_stockin_number() {
                return sv_stockin_number;
            }

            public void setSv_stockin_number(double sv_stockin_number) {
                this.sv_stockin_number = sv_stockin_number;
            }

            public double getSv_pc_give_number() {
                return sv_pc_give_number;
            }

            public void setSv_pc_give_number(double sv_pc_give_number) {
                this.sv_pc_give_number = sv_pc_give_number;
            }

            public double getSv_pc_logistics() {
                return sv_pc_logistics;
            }

            public void setSv_pc_logistics(double sv_pc_logistics) {
                this.sv_pc_logistics = sv_pc_logistics;
            }

            public String getSv_after_change_number() {
                return sv_after_change_number;
            }

            public void setSv_after_change_number(String sv_after_change_number) {
                this.sv_after_change_number = sv_after_change_number;
            }

            public int getMore_barcode_id() {
                return more_barcode_id;
            }

            public void setMore_barcode_id(int more_barcode_id) {
                this.more_barcode_id = more_barcode_id;
            }

            public double getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(double sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            public String getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(String sv_select_date) {
                this.sv_select_date = sv_select_date;
            }

            public double getSv_select_remaining() {
                return sv_select_remaining;
            }

            public void setSv_select_remaining(double sv_select_remaining) {
                this.sv_select_remaining = sv_select_remaining;
            }

            public boolean isSv_is_select() {
                return sv_is_select;
            }

            public void setSv_is_select(boolean sv_is_select) {
                this.sv_is_select = sv_is_select;
            }

            public int getSv_product_extend_id() {
                return sv_product_extend_id;
            }

            public void setSv_product_extend_id(int sv_product_extend_id) {
                this.sv_product_extend_id = sv_product_extend_id;
            }

            public String getSv_qr_code_image_path() {
                return sv_qr_code_image_path;
            }

            public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
                this.sv_qr_code_image_path = sv_qr_code_image_path;
            }

            public String getSv_product_attr_data() {
                return sv_product_attr_data;
            }

            public void setSv_product_attr_data(String sv_product_attr_data) {
                this.sv_product_attr_data = sv_product_attr_data;
            }


            /**
             * Uses the get prefix because the field is a double; code that looks for an
             * isSv_is_combination method finds none.
             */
            public double getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(double sv_is_combination) {
                this.sv_is_combination = sv_is_combination;
            }


            public String getCombination() {
                return combination;
            }

            public void setCombination(String combination) {
                this.combination = combination;
            }

            public String getMore_barcode() {
                return more_barcode;
            }

            public void setMore_barcode(String more_barcode) {
                this.more_barcode = more_barcode;
            }


            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public int getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(int producttype_id) {
                this.producttype_id = producttype_id;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public int getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(int productcategory_id) {
                this.productcategory_id = productcategory_id;
            }

            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public double getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(double sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }


            public double getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(double sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

            public double getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(double sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_p_adddate() {
                return sv_p_adddate;
            }

            public void setSv_p_adddate(String sv_p_adddate) {
                this.sv_p_adddate = sv_p_adddate;
            }

            public String getSv_p_remark() {
                return sv_p_remark;
            }

            public void setSv_p_remark(String sv_p_remark) {
                this.sv_p_remark = sv_p_remark;
            }

            public String getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
            }

            public String getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(String sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public String getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(String sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public String getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(String consumeusername) {
                this.consumeusername = consumeusername;
            }

            /**
             * Returns a field declared further down, after setMemberuserName; memberuserid and
             * memberuserName are set independently.
             */
            public String getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(String memberuserid) {
                this.memberuserid = memberuserid;
            }

            public String getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(String memberuserName) {
                this.memberuserName = memberuserName;
            }


            private String memberuserid;

            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            public boolean isSv_p_isonlypoint() {
                return sv_p_isonlypoint;
            }

            public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                this.sv_p_isonlypoint = sv_p_isonlypoint;
            }

            public int getSv_p_status() {
                return sv_p_status;
            }

            public void setSv_p_status(int sv_p_status) {
                this.sv_p_status = sv_p_status;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public String getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(String sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            /**
             * Returns a String field declared a few members below; it is unrelated to
             * sv_p_discount, which is set separately.
             */
            public String getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(String sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            public String getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(String sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            private String sv_p_mindiscount;

            public String getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(String sv_cheprod_datenum) {
                this.sv_cheprod_datenum = sv_cheprod_datenum;
            }

            public String getSv_cheprod_datetime() {
                return sv_cheprod_datetime;
            }

            public void setSv_cheprod_datetime(String sv_cheprod_datetime) {
                this.sv_cheprod_datetime = sv_cheprod_datetime;
            }

            public String getSv_cheprod_operator() {
                return sv_cheprod_operator;
            }

            public void setSv_cheprod_operator(String sv_cheprod_operator) {
                this.sv_cheprod_operator = sv_cheprod_operator;
            }

            public String getSv_p_images2() {
                return sv_p_images2;
            }

            public void setSv_p_images2(String sv_p_images2) {
                this.sv_p_images2 = sv_p_images2;
            }

            public String getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            public void setSv_p_imagesList(String sv_p_imagesList) {
                this.sv_p_imagesList = sv_p_imagesList;
            }

            public boolean isSv_whether_show() {
                return sv_whether_show;
            }

            public void setSv_whether_show(boolean sv_whether_show) {
                this.sv_whether_show = sv_whether_show;
            }

            public boolean isSv_is_recommend() {
                return sv_is_recommend;
            }

            public void setSv_is_recommend(boolean sv_is_recommend) {
                this.sv_is_recommend = sv_is_recommend;
            }

            public String getSv_move_p_name() {
                return sv_move_p_name;
            }

            public void setSv_move_p_name(String sv_move_p_name) {
                this.sv_move_p_name = sv_move_p_name;
            }

            public double getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

            public double getSv_move_freight() {
                return sv_move_freight;
            }

            public void setSv_move_freight(double sv_move_freight) {
                this.sv_move_freight = sv_move_freight;
            }

            public String getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(String sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
            }

            public double getProduct_price() {
                return product_price;
            }

            public void setProduct_price(double product_price) {
                this.product_price = product_price;
            }

            /**
             * sv_pt_name and sv_psc_name are declared after their accessors and are not looked up
             * from producttype_id or productsubcategory_id.
             */
            public String getSv_pt_name() {
                return sv_pt_name;
            }

            public void setSv_pt_name(String sv_pt_name) {
                this.sv_pt_name = sv_pt_name;
            }

            public String getSv_psc_name() {
                return sv_psc_name;
            }

            public void setSv_psc_name(String sv_psc_name) {
                this.sv_psc_name = sv_psc_name;
            }

            private String sv_pt_name;       //商品类型名称
            private String sv_psc_name;       //商品子分类名称

            public String getSv_p_expirationdate() {
                return sv_p_expirationdate;
            }

            public void setSv_p_expirationdate(String sv_p_expirationdate) {
                this.sv_p_expirationdate = sv_p_expirationdate;
            }

            public String getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(String customFieldList) {
                this.customFieldList = customFieldList;
            }

            public String getAttributedetail_id() {
                return attributedetail_id;
            }

            public void setAttributedetail_id(String attributedetail_id) {
                this.attributedetail_id = attributedetail_id;
            }

            public String getProductMoreSpecs() {
                return productMoreSpecs;
            }

            public void setProductMoreSpecs(String productMoreSpecs) {
                this.productMoreSpecs = productMoreSpecs;
            }

            public boolean isSv_is_morespecs() {
                return sv_is_morespecs;
            }

            public void setSv_is_morespecs(boolean sv_is_morespecs) {
                this.sv_is_morespecs = sv_is_morespecs;
            }

            public String getDeleteRelation_id() {
                return deleteRelation_id;
            }

            public void setDeleteRelation_id(String deleteRelation_id) {
                this.deleteRelation_id = deleteRelation_id;
            }

            public String getProductCustomdDetailList() {
                return productCustomdDetailList;
            }

            public void setProductCustomdDetailList(String productCustomdDetailList) {
                this.productCustomdDetailList = productCustomdDetailList;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public String getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(String sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public double getSv_p_total_weight() {
                return sv_p_total_weight;
            }

            public void setSv_p_total_weight(double sv_p_total_weight) {
                this.sv_p_total_weight = sv_p_total_weight;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public String getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(String sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
            }

            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            public String getSv_p_isn() {
                return sv_p_isn;
            }

            public void setSv_p_isn(String sv_p_isn) {
                this.sv_p_isn = sv_p_isn;
            }

            public String getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            public void setSv_p_commissionratio(String sv_p_commissionratio) {
                this.sv_p_commissionratio = sv_p_commissionratio;
            }

            public String getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            public void setSv_p_commissiontype(String sv_p_commissiontype) {
                this.sv_p_commissiontype = sv_p_commissiontype;
            }

            public int getSv_parent_id() {
                return sv_parent_id;
            }

            public void setSv_parent_id(int sv_parent_id) {
                this.sv_parent_id = sv_parent_id;
            }

            public double getSv_packing_charges() {
                return sv_packing_charges;
            }

            public void setSv_packing_charges(double sv_packing_charges) {
                this.sv_packing_charges = sv_packing_charges;
            }

            public int getSv_printer_id() {
                return sv_printer_id;
            }

            public void setSv_printer_id(int sv_printer_id) {
                this.sv_printer_id = sv_printer_id;
            }

            public boolean isSv_product_main() {
                return sv_product_main;
            }

            public void setSv_product_main(boolean sv_product_main) {
                this.sv_product_main = sv_product_main;
            }

            public String getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(String sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
            }

            public String getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(String sv_printer_ip) {
                this.sv_printer_ip = sv_printer_ip;
            }

            public String getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(String sv_printer_port) {
                this.sv_printer_port = sv_printer_port;
            }


            public double getTastetotal() {
                return tastetotal;
            }

            public void setTastetotal(double tastetotal) {
                this.tastetotal = tastetotal;
            }

            public double getCateringtotal() {
                return cateringtotal;
            }

            public void setCateringtotal(double cateringtotal) {
                this.cateringtotal = cateringtotal;
            }

            public double getSpestotal() {
                return spestotal;
            }

            public void setSpestotal(double spestotal) {
                this.spestotal = spestotal;
            }

            public boolean isCombination_type() {
                return combination_type;
            }

            public void setCombination_type(boolean combination_type) {
                this.combination_type = combination_type;
            }

            public String getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(String sv_product_brand) {
                this.sv_product_brand = sv_product_brand;
            }

            public boolean isSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public boolean isSv_is_imeigood() {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(boolean sv_is_imeigood) {
                this.sv_is_imeigood = sv_is_imeigood;
            }

            public String getImeis() {
                return imeis;
            }

            public void setImeis(String imeis) {
                this.imeis = imeis;
            }

            public String getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(String sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public int getSv_spec_masterid() {
                return sv_spec_masterid;
            }

            public void setSv_spec_masterid(int sv_spec_masterid) {
                this.sv_spec_masterid = sv_spec_masterid;
            }

            public boolean isSv_spec_ischild() {
                return sv_spec_ischild;
            }

            public void setSv_spec_ischild(boolean sv_spec_ischild) {
                this.sv_spec_ischild = sv_spec_ischild;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            public String getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(String sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
            }

            public String getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(String sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            public String getMaterialProductList() {
                return materialProductList;
            }

            public void setMaterialProductList(String materialProductList) {
                this.materialProductList = materialProductList;
            }

            public String getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(String sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Returns the stored SetupBean, or null when the entry has none; calling
             * getSetup().isIs_material_product() on such an entry throws NullPointerException.
             */
            public SetupBean getSetup() {
                return setup;
            }

            /**
             * Keeps the given SetupBean reference, so entries given the same instance share it,
             * and a change made through one entry's setup shows on all of them.
             */
            public void setSetup(SetupBean setup) {
                this.setup = setup;
            }

            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
                this.combination_new = combination_new;
            }

            public String getStoreStockProductDetailList() {
                return storeStockProductDetailList;
            }

            public void setStoreStockProductDetailList(String storeStockProductDetailList) {
                this.storeStockProductDetailList = storeStockProductDetailList;
            }

            public String getPercentagelist() {
                return percentagelist;
            }

            public void setPercentagelist(String percentagelist) {
                this.percentagelist = percentagelist;
            }

            /**
             * Only reports the stored flag; it changes nothing about how this entry is stored or
             * serialized.
             */
            public boolean isIs_Share() {
                return is_Share;
            }

            public void setIs_Share(boolean is_Share) {
                this.is_Share = is_Share;
            }

            public String getSv_productionplace() {
                return sv_productionplace;
            }

            public void setSv_productionplace(String sv_productionplace) {
                this.sv_productionplace = sv_productionplace;
            }

            public int getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
            }

            public String getMp_list() {
                return mp_list;
            }

            public void setMp_list(String mp_list) {
                this.mp_list = mp_list;
            }

            public String getSv_p_status_name() {
                return sv_p_status_name;
            }

            public void setSv_p_status_name(String sv_p_status_name) {
                this.sv_p_status_name = sv_p_status_name;
            }

            public String getSv_syn_userids() {
                return sv_syn_userids;
            }

            public void setSv_syn_userids(String sv_syn_userids) {
                this.sv_syn_userids = sv_syn_userids;
            }

            public int getSv_move_sort() {
                return sv_move_sort;
            }

            public void setSv_move_sort(int sv_move_sort) {
                this.sv_move_sort = sv_move_sort;
            }

            public int getSv_move_order_id() {
                return sv_move_order_id;
            }

            public void setSv_move_order_id(int sv_move_order_id) {
                this.sv_move_order_id = sv_move_order_id;
            }

            public int getSv_p_source() {
                return sv_p_source;
            }

            public void setSv_p_source(int sv_p_source) {
                this.sv_p_source = sv_p_source;
            }

            public double getSv_effectiev_storage() {
                return sv_effectiev_storage;
            }

            public void setSv_effectiev_storage(double sv_effectiev_storage) {
                this.sv_effectiev_storage = sv_effectiev_storage;
            }

            public String getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(String sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public String getSv_goods_shelves() {
                return sv_goods_shelves;
            }

            public void setSv_goods_shelves(String sv_goods_shelves) {
                this.sv_goods_shelves = sv_goods_shelves;
            }

            public String getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(String sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            public String getSv_production_date_info() {
                return sv_production_date_info;
            }

            public void setSv_production_date_info(String sv_production_date_info) {
                this.sv_production_date_info = sv_production_date_info;
            }

            public String getSv_p_sales_total() {
                return sv_p_sales_total;
            }

            public void setSv_p_sales_total(String sv_p_sales_total) {
                this.sv_p_sales_total = sv_p_sales_total;
            }

            public String getSv_p_sales_totalshow() {
                return sv_p_sales_totalshow;
            }

            public void setSv_p_sales_totalshow(String sv_p_sales_totalshow) {
                this.sv_p_sales_totalshow = sv_p_sales_totalshow;
            }

            public boolean isSv_p_freefreight() {
                return sv_p_freefreight;
            }

            public void setSv_p_freefreight(boolean sv_p_freefreight) {
                this.sv_p_freefreight = sv_p_freefreight;
            }

            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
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

            public String getSv_created_date() {
                return sv_created_date;
            }

            public void setSv_created_date(String sv_created_date) {
                this.sv_created_date = sv_created_date;
            }

            public int getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(int sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_modify_date() {
                return sv_modify_date;
            }

            public void setSv_modify_date(String sv_modify_date) {
                this.sv_modify_date = sv_modify_date;
            }

            public String getSv_modify_by() {
                return sv_modify_by;
            }

            public void setSv_modify_by(String sv_modify_by) {
                this.sv_modify_by = sv_modify_by;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            /**
             * The five member price levels are separate doubles, each 0.0 until set, and unrelated
             * to the String sv_p_memberprice.
             */
            public double getSv_p_memberprice1() {
                return sv_p_memberprice1;
            }

            public void setSv_p_memberprice1(double sv_p_memberprice1) {
                this.sv_p_memberprice1 = sv_p_memberprice1;
            }

            public double getSv_p_memberprice2() {
                return sv_p_memberprice2;
            }

            public void setSv_p_memberprice2(double sv_p_memberprice2) {
                this.sv_p_memberprice2 = sv_p_memberprice2;
            }

            public double getSv_p_memberprice3() {
                return sv_p_memberprice3;
            }

            public void setSv_p_memberprice3(double sv_p_memberprice3) {
                this.sv_p_memberprice3 = sv_p_memberprice3;
            }

            public double getSv_p_memberprice4() {
                return sv_p_memberprice4;
            }

            public void setSv_p_memberprice4(double sv_p_memberprice4) {
                this.sv_p_memberprice4 = sv_p_memberprice4;
            }

            public double getSv_p_memberprice5() {
                return sv_p_memberprice5;
            }

            public void setSv_p_memberprice5(double sv_p_memberprice5) {
                this.sv_p_memberprice5 = sv_p_memberprice5;
            }

            public double getSv_p_tradeprice1() {
                return sv_p_tradeprice1;
            }

            public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
                this.sv_p_tradeprice1 = sv_p_tradeprice1;
            }

            public double getSv_p_tradeprice2() {
                return sv_p_tradeprice2;
            }

            public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
                this.sv_p_tradeprice2 = sv_p_tradeprice2;
            }

            public double getSv_p_tradeprice3() {
                return sv_p_tradeprice3;
            }

            public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
                this.sv_p_tradeprice3 = sv_p_tradeprice3;
            }

            public double getSv_p_tradeprice4() {
                return sv_p_tradeprice4;
            }

            public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
                this.sv_p_tradeprice4 = sv_p_tradeprice4;
            }

            public double getSv_p_tradeprice5() {
                return sv_p_tradeprice5;
            }

            public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                this.sv_p_tradeprice5 = sv_p_tradeprice5;
            }

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            public double getSv_product_cost_price() {
                return sv_product_cost_price;
            }

            public void setSv_product_cost_price(double sv_product_cost_price) {
                this.sv_product_cost_price = sv_product_cost_price;
            }

            public double getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(double sv_initial_stock) {
                this.sv_initial_stock = sv_initial_stock;
            }

            public String getSv_operator_id() {
                return sv_operator_id;
            }

            public void setSv_operator_id(String sv_operator_id) {
                this.sv_operator_id = sv_operator_id;
            }

            public String getSv_operator_name() {
                return sv_operator_name;
            }

            public void setSv_operator_name(String sv_operator_name) {
                this.sv_operator_name = sv_operator_name;
            }

            public String getSv_dis_startdate() {
                return sv_dis_startdate;
            }

            public void setSv_dis_startdate(String sv_dis_startdate) {
                this.sv_dis_startdate = sv_dis_startdate;
            }

            public String getSv_dis_enddate() {
                return sv_dis_enddate;
            }

            public void setSv_dis_enddate(String sv_dis_enddate) {
                this.sv_dis_enddate = sv_dis_enddate;
            }

            /**
             * Returns the lower warning value as set, without comparing it to ext_maxwarningstock.
             */
            public double getExt_minwarningstock() {
                return ext_minwarningstock;
            }

            public void setExt_minwarningstock(double ext_minwarningstock) {
                this.ext_minwarningstock = ext_minwarningstock;
            }

            public double getExt_maxwarningstock() {
                return ext_maxwarningstock;
            }

            public void setExt_maxwarningstock(double ext_maxwarningstock) {
                this.ext_maxwarningstock = ext_maxwarningstock;
            }

            public double getSv_assemble_limit_buynum() {
                return sv_assemble_limit_buynum;
            }

            public void setSv_assemble_limit_buynum(double sv_assemble_limit_buynum) {
                this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
            }

            public double getSv_assemble_cdetail_astorage() {
                return sv_assemble_cdetail_astorage;
            }

            public void setSv_assemble_cdetail_astorage(double sv_assemble_cdetail_astorage) {
                this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
            }

            public double getSv_assemble_cdetail_buynum() {
                return sv_assemble_cdetail_buynum;
            }

            public void setSv_assemble_cdetail_buynum(double sv_assemble_cdetail_buynum) {
                this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
            }

            public int getSv_brand_id() {
                return sv_brand_id;
            }

            public void setSv_brand_id(int sv_brand_id) {
                this.sv_brand_id = sv_brand_id;
            }

            public String getSv_brand_name() {
                return sv_brand_name;
            }

            public void setSv_brand_name(String sv_brand_name) {
                this.sv_brand_name = sv_brand_name;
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

            public boolean isSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
            }

            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public String getSv_product_label() {
                return sv_product_label;
            }

            public void setSv_product_label(String sv_product_label) {
                this.sv_product_label = sv_product_label;
            }

            public int getSv_product_fabric_id() {
                return sv_product_fabric_id;
            }

            public void setSv_product_fabric_id(int sv_product_fabric_id) {
                this.sv_product_fabric_id = sv_product_fabric_id;
            }

            public int getSv_product_gender_id() {
                return sv_product_gender_id;
            }

            public void setSv_product_gender_id(int sv_product_gender_id) {
                this.sv_product_gender_id = sv_product_gender_id;
            }

            public int getSv_product_style_id() {
                return sv_product_style_id;
            }

            public void setSv_product_style_id(int sv_product_style_id) {
                this.sv_product_style_id = sv_product_style_id;
            }

            public int getSv_product_standard_id() {
                return sv_product_standard_id;
            }

            public void setSv_product_standard_id(int sv_product_standard_id) {
                this.sv_product_standard_id = sv_product_standard_id;
            }

            public int getSv_particular_year() {
                return sv_particular_year;
            }

            public void setSv_particular_year(int sv_particular_year) {
                this.sv_particular_year = sv_particular_year;
            }

            public int getSv_product_season_id() {
                return sv_product_season_id;
            }

            public void setSv_product_season_id(int sv_product_season_id) {
                this.sv_product_season_id = sv_product_season_id;
            }

            public String getFabric_name() {
                return fabric_name;
            }

            public void setFabric_name(String fabric_name) {
                this.fabric_name = fabric_name;
            }

            public String getGender_name() {
                return gender_name;
            }

            public void setGender_name(String gender_name) {
                this.gender_name = gender_name;
            }

            public String getStyle_name() {
                return style_name;
            }

            public void setStyle_name(String style_name) {
                this.style_name = style_name;
            }

            public String getSeason_name() {
                return season_name;
            }

            public void setSeason_name(String season_name) {
                this.season_name = season_name;
            }

            public String getStandard_name() {
                return standard_name;
            }

            public void setStandard_name(String standard_name) {
                this.standard_name = standard_name;
            }

            public boolean isSv_is_newpackage() {
                return sv_is_newpackage;
            }

            public void setSv_is_newpackage(boolean sv_is_newpackage) {
                this.sv_is_newpackage = sv_is_newpackage;
            }

            public String getPackageproduct_title() {
                return packageproduct_title;
            }

            public void setPackageproduct_title(String packageproduct_title) {
                this.packageproduct_title = packageproduct_title;
            }

            public String getSv_executivestandard() {
                return sv_executivestandard;
            }

            public void setSv_executivestandard(String sv_executivestandard) {
                this.sv_executivestandard = sv_executivestandard;
            }

            /**
             * Per-product settings. It implements Serializable.
             */
            public static class SetupBean implements Serializable {

                /**
                 * is_no_wholediscount and is_cashierhide default to false on a new SetupBean, and
                 * nothing in this class reads them.
                 */
                private boolean is_no_wholediscount;
                private boolean is_cashierhide;

                /**
                 * Independent of the owning entry's materialProductList String; setting either
                 * leaves the other unchanged.
                 */
                private boolean is_material_product;
                /**
                 * project_config_type is an int and project_config_value a double, both stored
                 * without range check, so negative values are kept as given.
                 */
                private int project_config_type;         //物料比例换算模式
                private double project_config_value;      //设置物料品数量
                private boolean sv_is_monthly_performance;      //是否计算员工工资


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

                /**
                 * Returns the stored int as is; no code in this bean maps it to any mode or checks
                 * it against project_config_value.
                 */
                public int getProject_config_type() {
                    return project_config_type;
                }

                public void setProject_config_type(int project_config_type) {
                    this.project_config_type = project_config_type;
                }

                public double getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(double project_config_value) {
                    this.project_config_value = project_config_value;
                }

                /**
                 * Boolean accessor in the same is-prefixed form; the flag defaults to false and
                 * nothing in this file reads it.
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
}
