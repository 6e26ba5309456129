/*
 * Holds one nested record tree: a top-level object with an integer code, an untyped message and
 * one DataBean. The DataBean holds scalar order fields, three small nested beans and a list of
 * ProductListBean rows, and each row may carry one SetupBean. Every method is a plain getter that
 * returns a field or a setter that assigns one, with no validation, copying or arithmetic. Nothing
 * keeps related fields consistent, so totals, quantities and id/name pairs agree only if whoever
 * fills the object sets them that way. No call order is needed, and a field that was never set
 * reads as the Java default for its type.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one. A new instance
 * starts with code 0, data null and msg null. Reading those values cannot tell "never set" apart
 * from "set to the default", so a caller that needs that distinction must track it elsewhere.
 */
public class ProcurementBean {
    /**
     * A primitive int: it cannot be null and defaults to 0. A reader checking for a particular
     * code gets 0 from an object nobody filled, which may or may not collide with a meaningful
     * value.
     */
    private int code;
    /**
     * Stays null until setData is called, so a chain such as getData().getProduct_list() throws
     * NullPointerException on a fresh object. Check getData() for null before going deeper.
     */
    private DataBean data;
    /**
     * Typed as Object, so it can hold a String, a number, a map or null. A caller that wants text
     * must check its runtime type with instanceof before casting, or call String.valueOf, which
     * turns null into the text "null".
     */
    private Object msg;

    /**
     * Returns the stored int as is. Java copies primitives by value, so changing the returned
     * number does not touch the bean.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same object reference the bean holds. If that object is mutable, changes made
     * through the returned reference are visible to every other holder of the bean.
     */
    public Object getMsg() {
        return msg;
    }

    /**
     * Accepts any object, including null, and stores it without conversion. Whatever type goes in
     * is the type getMsg hands back.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the held DataBean reference, not a copy. Calling setters on the result changes this
     * bean's data directly.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference it is given. The DataBean object is then shared by the caller and this
     * bean, and a later edit through either path is seen by both. Passing null clears the link.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created on its own as new ProcurementBean.DataBean()
     * with no outer instance. It has no reference back to an enclosing ProcurementBean, so one
     * DataBean can be attached to several outer objects through setData.
     */
    public static class DataBean {
        /**
         * A primitive int defaulting to 0. ProductListBean declares its own field with the same
         * name; the two are separate storage, and setting one never updates the other.
         */
        private int sv_pc_id;
        /**
         * A String left null until set. ProductListBean also has a field of this name, stored
         * independently, so the order row and its product rows can disagree.
         */
        private String sv_pc_noid;
        /**
         * An int id with a name partner in sv_suname. The two are set through separate setters, so
         * nothing keeps the id and the name describing the same entry.
         */
        private int sv_suid;
        private String sv_suname;
        /**
         * These quantity fields are doubles, so fractional amounts such as 2.5 are stored as
         * given. No method here derives one from another. Setting sv_pr_totalnum to 10 and
         * sv_stockin_number to 4 leaves sv_surplus_number at whatever it held before, 0.0 on a
         * fresh object, rather than 6.
         */
        private double sv_pr_totalnum;
        private double sv_stockin_number;
        private double sv_surplus_number;
        /**
         * The money-like fields in this group are independent doubles with no computation between
         * them. Setting sv_pc_total to 100 leaves sv_pc_realpay and sv_pc_costs unchanged. As
         * binary doubles, sums of such values can carry small rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, so compare them with a tolerance rather than ==.
         */
        private double sv_pc_total;
        private double sv_pc_combined;
        private double sv_pc_realpay;
        private double sv_pc_costs;
        /**
         * Kept as raw text. This class does no parsing or format checking, so a caller wanting a
         * date or number from these strings must parse them itself and handle null.
         */
        private String sv_pc_settlement;
        private String sv_pc_cdate;
        /**
         * These three are typed as Object. A value arrives as whatever runtime type the filler
         * chose, so a reader must test it with instanceof before using it as text, a number or a
         * date.
         */
        private Object sv_zdyh_examine_by;
        private Object sv_zdyh_examine_name;
        private Object sv_zdyh_examine_date;
        /**
         * The int state and the String state text are two unrelated fields with separate setters.
         * Changing sv_pc_state from 1 to 2 does not update sv_pc_statestr, so a display that
         * relies on the text can lag the number.
         */
        private int sv_pc_state;
        private String sv_pc_statestr;
        private String user_id;
        /**
         * The origin warehouse id is an Object while the target id below is a String. Code
         * comparing the two cannot use String.equals directly without first converting the Object
         * side, for example with String.valueOf.
         */
        private Object sv_orgwarehouse_id;
        private String sv_targetwarehouse_id;
        private String sv_targetwarehouse_name;
        /**
         * An int code defaulting to 0. Any int is accepted, since the setter applies no range
         * check.
         */
        private int sv_type;
        private Object sv_associated_code;
        /**
         * These three nested beans stay null until their setters are called. Readers should
         * null-check them before reading name, phone or the other nested fields.
         */
        private DeliveryDataBean delivery_data;
        private ReceivingDataBean receiving_data;
        private SettleAccountsDataBean settle_accounts_data;
        /**
         * An int here with a String name partner below, and ProductListBean has its own int field
         * of the same name. None of these are linked.
         */
        private int sv_pc_logistics;
        private String sv_pc_logistics_name;
        private String sv_pc_operation;
        private String sv_pc_operation_name;
        private String sv_salesman;
        private String sv_salesman_name;
        private String sv_pc_note;
        /**
         * A primitive boolean defaulting to false. Its getter is isIs_directWarehousing; under
         * JavaBeans naming that getter yields the property name is_directWarehousing, which
         * matches the field name exactly.
         */
        private boolean is_directWarehousing;
        /**
         * A String postfix stored as given. Nothing in this class joins it with sv_pc_noid or any
         * other id.
         */
        private String sv_zdyh_noid_postfix;
        private int sv_zdyh_id;
        /**
         * These int type codes default to 0 and accept any int value, since none of their setters
         * restrict the range.
         */
        private int sv_source_type;
        private int operation_type;
        private int sv_org_type;
        private int sv_target_type;
        /**
         * Primitive booleans default to false, so on a fresh object these flags read as false even
         * if no one has set them.
         */
        private boolean sv_is_arrears;
        private Object sv_typeName;
        private boolean sv_is_out_torage_order;
        private boolean sv_is_ins_torage_order;
        private Object warehouseName;
        private Object userName;
        private int sv_procurement_type;
        /**
         * A double that no method computes; it is whatever was last set, 0.0 by default.
         */
        private double payable_arrears;
        /**
         * Stays null until setProduct_list is called, and an empty list and a null list are
         * different states here. The list may also hold null elements, because the setter does not
         * inspect its contents.
         */
        private List<ProductListBean> product_list;

        public int getSv_pc_id() {
            return sv_pc_id;
        }

        public void setSv_pc_id(int sv_pc_id) {
            this.sv_pc_id = sv_pc_id;
        }

        /**
         * Returns the stored String reference. Strings are immutable, so the caller cannot change
         * the bean's value through it.
         */
        public String getSv_pc_noid() {
            return sv_pc_noid;
        }

        /**
         * Accepts null and empty strings alike and stores them unchanged.
         */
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

        /**
         * Returns the stored double. No rounding is applied on the way out, so the reader sees the
         * full binary value that was set.
         */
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

        /**
         * Returns the raw int state. Any mapping of that number to text is kept in sv_pc_statestr,
         * not derived here.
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
         * Returns an Object; on a fresh bean this is null.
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

        public int getSv_type() {
            return sv_type;
        }

        public void setSv_type(int sv_type) {
            this.sv_type = sv_type;
        }

        public Object getSv_associated_code() {
            return sv_associated_code;
        }

        public void setSv_associated_code(Object sv_associated_code) {
            this.sv_associated_code = sv_associated_code;
        }

        /**
         * Returns null on a fresh bean, so guard the result before calling getName or the other
         * nested getters.
         */
        public DeliveryDataBean getDelivery_data() {
            return delivery_data;
        }

        public void setDelivery_data(DeliveryDataBean delivery_data) {
            this.delivery_data = delivery_data;
        }

        public ReceivingDataBean getReceiving_data() {
            return receiving_data;
        }

        public void setReceiving_data(ReceivingDataBean receiving_data) {
            this.receiving_data = receiving_data;
        }

        public SettleAccountsDataBean getSettle_accounts_data() {
            return settle_accounts_data;
        }

        /**
         * Stores the given reference, so the settlement bean is shared with the caller rather than
         * copied.
         */
        public void setSettle_accounts_data(SettleAccountsDataBean settle_accounts_data) {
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
         * A boolean getter using the is prefix, as JavaBeans allows for primitive boolean
         * properties. It returns false until setIs_directWarehousing(true) is called.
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
         * Reads the arrears flag. It is not derived from payable_arrears: a bean can hold true
         * here with payable_arrears at 0.0, or false with a positive amount.
         */
        public boolean isSv_is_arrears() {
            return sv_is_arrears;
        }

        public void setSv_is_arrears(boolean sv_is_arrears) {
            this.sv_is_arrears = sv_is_arrears;
        }

        public Object getSv_typeName() {
            return sv_typeName;
        }

        public void setSv_typeName(Object sv_typeName) {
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

        public Object getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(Object warehouseName) {
            this.warehouseName = warehouseName;
        }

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
         * Returns the stored double unchanged. Nothing here compares it with sv_pc_realpay or
         * sv_pc_total.
         */
        public double getPayable_arrears() {
            return payable_arrears;
        }

        public void setPayable_arrears(double payable_arrears) {
            this.payable_arrears = payable_arrears;
        }

        /**
         * Returns the held list itself, not a copy. Adding or removing rows through the result
         * changes the bean's contents, and the result is null if no list was ever set.
         */
        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        /**
         * Keeps the caller's list reference. Later add or remove calls on the caller's list show
         * up in this bean too, and passing null makes getProduct_list return null.
         */
        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * Has the same four field names as ReceivingDataBean, but three of them are typed Object
         * here rather than String. The two classes share no supertype beyond Object, so one cannot
         * be passed where the other is expected, and copying between them needs explicit
         * conversion of phone, contactsby and address.
         */
        public static class DeliveryDataBean {
            private String name;
            /**
             * Typed as Object, so a phone value may arrive as a String, a number or null; convert
             * it with String.valueOf before treating it as text.
             */
            private Object phone;
            private Object contactsby;
            private Object address;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getContactsby() {
                return contactsby;
            }

            public void setContactsby(Object contactsby) {
                this.contactsby = contactsby;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }
        }

        /**
         * All four fields are Strings, default null. A receiving record and a delivery record with
         * identical values still hold differently typed fields.
         */
        public static class ReceivingDataBean {
            private String name;
            private String phone;
            private String contactsby;
            private String address;

            public String getName() {
                return name;
            }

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

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Holds two independent Strings. Nothing checks settle_type against a fixed set of values,
         * and both default to null.
         */
        public static class SettleAccountsDataBean {
            private String name;
            private String settle_type;

            public String getName() {
                return name;
            }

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
         * A static nested class inside DataBean. It is built as new
         * ProcurementBean.DataBean.ProductListBean() and holds no link to the DataBean whose list
         * contains it. Several field names, such as sv_pc_id, sv_suid and sv_suname, repeat those
         * in DataBean, but they are separate fields, sometimes of a different type. For example
         * sv_suname is an Object here and a String in DataBean.
         */
        public static class ProductListBean {
            /**
             * Independent of DataBean's sv_pc_id. Putting a row into a DataBean's list does not
             * copy the order id into the row, so the two match only if the filler sets both.
             */
            private int sv_pc_id;
            private String sv_pc_noid;
            private int sv_pc_productid;
            /**
             * Quantity, price and combined amount are three separate doubles. Nothing computes the
             * combined value: a row with sv_pc_pnumber 3 and sv_pc_price 2.5 keeps whatever
             * sv_pc_combined was set to, rather than 7.5.
             */
            private double sv_pc_pnumber;
            private double sv_pc_price;
            private double sv_pc_combined;
            /**
             * An int storage count here while sv_p_storage further down is a double. A fractional
             * stock level can be held only in the double field.
             */
            private int sv_pc_storage;
            private String sv_pc_date;
            private double sv_p_weight;
            /**
             * The paid-in amount is a double, while its _org partner below is an int. Moving a
             * value from the double into the int needs an explicit cast that truncates toward
             * zero: (int) 12.75 gives 12, and (int) -12.75 gives -12.
             */
            private double sv_paid_in_amount;
            private double sv_surplus_number;
            private int sv_record_id;
            private int sv_orig_product_id;
            /**
             * These _org and _out fields pair with sv_pc_pnumber and sv_p_weight, but each is
             * stored on its own. No method keeps a relationship such as pnumber = org - out.
             */
            private double sv_pc_pnumber_org;
            private double sv_p_weight_org;
            private int sv_paid_in_amount_org;
            private double sv_pc_pnumber_out;
            private double sv_p_weight_out;
            /**
             * These two are ints while the quantities they sit beside are doubles, so only whole
             * numbers fit here.
             */
            private int sv_zdyh_number;
            private int sv_zdyh_weight;
            /**
             * A primitive boolean defaulting to false. This class does not filter rows where it is
             * true out of the list; readers must check it themselves.
             */
            private boolean sv_is_delete;
            private double sv_stockin_number;
            private double sv_pc_give_number;
            private int sv_pc_logistics;
            /**
             * An Object field defaulting to null. Its runtime type depends on whoever set it, so
             * test it before casting it to a number.
             */
            private Object sv_after_change_number;
            private int more_barcode_id;
            private int sv_select_count;
            private Object sv_select_date;
            private int sv_select_remaining;
            private boolean sv_is_select;
            private int sv_product_extend_id;
            private Object sv_qr_code_image_path;
            private Object sv_product_attr_data;
            /**
             * An int rather than a boolean, so any integer is accepted, not only 0 and 1. The
             * boolean combination_type further down is a separate field with no tie to this one.
             */
            private int sv_is_combination;
            private Object combination;
            private Object more_barcode;
            private String sv_p_barcode;
            private int producttype_id;
            private String sv_p_name;
            private int productcategory_id;
            /**
             * Several price fields here are ints while sv_p_originalprice is a double. An int
             * price can hold 12 but not 12.5, and a caller converting from a double must cast,
             * losing the fraction: (int) 12.5 gives 12.
             */
            private int sv_p_unitprice;
            private double sv_p_originalprice;
            private int sv_distributionprice;
            private int sv_purchaseprice;
            /**
             * A double stock level, separate from the int sv_pc_storage above. Setting one does
             * not change the other.
             */
            private double sv_p_storage;
            private String sv_p_specs;
            private String sv_p_adddate;
            private String sv_p_remark;
            private String sv_p_images;
            /**
             * This run of Object fields defaults to null. Each may hold any runtime type, so
             * readers must check with instanceof before casting.
             */
            private Object sv_p_discount;
            private Object sv_us_name;
            private Object consumeusername;
            private Object memberuserid;
            private Object memberuserName;
            private int productsubcategory_id;
            private boolean sv_p_isonlypoint;
            private int sv_p_status;
            private String sv_p_unit;
            /**
             * A String name field, distinct from sv_p_name above; each has its own setter and they
             * are not linked.
             */
            private String sv_pc_name;
            private Object sv_p_minunitprice;
            private Object sv_p_mindiscount;
            private Object sv_p_memberprice;
            private Object sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            private String sv_p_images2;
            private Object sv_p_imagesList;
            private boolean sv_whether_show;
            private boolean sv_is_recommend;
            private Object sv_move_p_name;
            private int sv_move_p_unitprice;
            private int sv_move_freight;
            private Object sv_move_p_details;
            /**
             * An int price stored independently of the other price fields; nothing derives it from
             * them.
             */
            private int product_price;
            private Object sv_pt_name;
            private Object sv_psc_name;
            private Object sv_p_expirationdate;
            private Object customFieldList;
            private Object attributedetail_id;
            private Object productMoreSpecs;
            private boolean sv_is_morespecs;
            private Object deleteRelation_id;
            private Object productCustomdDetailList;
            private String sv_modification_date;
            private Object sv_modified_by;
            /**
             * A double total weight that is not computed from sv_p_weight and the quantity; it
             * holds whatever was last set.
             */
            private double sv_p_total_weight;
            private int sv_pricing_method;
            private Object sv_mnemonic_code;
            private String sv_p_artno;
            private Object sv_p_isn;
            /**
             * Held as text, so a numeric ratio must be parsed by the reader, who must also handle
             * null or non-numeric strings.
             */
            private String sv_p_commissionratio;
            private Object sv_p_commissiontype;
            private int sv_parent_id;
            /**
             * A double that no other field here includes, so it is not folded into sv_pc_combined
             * or any total.
             */
            private double sv_packing_charges;
            private int sv_printer_id;
            private boolean sv_product_main;
            private Object sv_product_integral;
            /**
             * Both are Object fields with no format check, so a port may arrive as a number or as
             * text.
             */
            private Object sv_printer_ip;
            private Object sv_printer_port;
            private int tastetotal;
            private int cateringtotal;
            private int spestotal;
            /**
             * A primitive boolean unrelated to the int sv_is_combination above; the two can
             * disagree.
             */
            private boolean combination_type;
            private Object sv_product_brand;
            private boolean sv_has_iemino;
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private Object imeis;
            private Object sv_groupjson;
            private int sv_product_type;
            private int sv_spec_masterid;
            private boolean sv_spec_ischild;
            private boolean sv_is_newspec;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            private Object materialProductList;
            private Object sv_cur_spec;
            /**
             * A nested SetupBean that stays null until setSetup is called; getSetup callers should
             * null-check before reading its flags.
             */
            private SetupBean setup;
            private Object combination_new;
            private Object storeStockProductDetailList;
            private Object percentagelist;
            private boolean is_Share;
            private Object sv_productionplace;
            /**
             * An int defaulting to 0; the setter accepts negative values as well.
             */
            private int sv_guaranteeperiod;
            private Object mp_list;
            private Object sv_p_status_name;
            private Object sv_syn_userids;
            private int sv_move_sort;
            private int sv_move_order_id;
            private int sv_p_source;
            /**
             * An int defaulting to 0 and stored independently of the storage fields above.
             */
            private int sv_effectiev_storage;
            private String sv_production_date;
            private Object sv_goods_shelves;
            private Object sv_multiunitlist;
            private Object sv_production_date_info;
            private int sv_product_business_extend_id;
            /**
             * An int product id separate from sv_pc_productid and sv_orig_product_id. The three
             * are not kept equal by this class.
             */
            private int product_id;
            /**
             * An Object here, while DataBean declares user_id as a String. Code copying between
             * the two levels must convert explicitly.
             */
            private Object user_id;
            private Object user_name;
            private String sv_created_date;
            private int sv_created_by;
            private String sv_modify_date;
            private Object sv_modify_by;
            private boolean sv_is_active;
            private Object sv_remark;
            /**
             * Five member-price and five trade-price tiers are ten separate int fields rather than
             * an array, so code that picks a tier by number must branch on that number. Adding a
             * sixth tier means adding a field, a getter and a setter.
             */
            private int sv_p_memberprice1;
            private int sv_p_memberprice2;
            private int sv_p_memberprice3;
            private int sv_p_memberprice4;
            private int sv_p_memberprice5;
            private int sv_p_tradeprice1;
            private int sv_p_tradeprice2;
            private int sv_p_tradeprice3;
            private int sv_p_tradeprice4;
            private int sv_p_tradeprice5;
            /**
             * These are ints, so a fractional cost such as 3.75 cannot be stored here without
             * truncation to 3.
             */
            private int sv_last_purchaseprice;
            private int sv_product_cost_price;
            private int sv_initial_stock;
            private Object sv_operator_id;
            private Object sv_operator_name;
            /**
             * Start and end are Strings with no parsing or ordering check, so an end earlier than
             * the start is stored without complaint.
             */
            private String sv_dis_startdate;
            private String sv_dis_enddate;
            /**
             * Minimum and maximum are separate ints; nothing enforces min <= max, so 10 and 5 can
             * coexist.
             */
            private int ext_minwarningstock;
            private int ext_maxwarningstock;
            private int sv_assemble_limit_buynum;
            private int sv_assemble_cdetail_astorage;
            private int sv_assemble_cdetail_buynum;
            private int sv_brand_id;
            private Object sv_brand_name;
            /**
             * The row's own supplier id and name: an int and an Object here, against an int and a
             * String in DataBean. Neither level's value is copied to the other.
             */
            private int sv_suid;
            private Object sv_suname;
            private boolean sv_is_multiunit;
            private int sv_unit_id;
            private Object sv_unit_name;
            private Object sv_product_label;
            /**
             * These int ids each have a matching Object name field further down, set through
             * separate setters, so an id can be changed without its name.
             */
            private int sv_product_fabric_id;
            private int sv_product_gender_id;
            private int sv_product_style_id;
            private int sv_product_standard_id;
            private int sv_particular_year;
            private int sv_product_season_id;
            private Object fabric_name;
            private Object gender_name;
            private Object style_name;
            private Object season_name;
            private Object standard_name;
            private boolean sv_is_newpackage;
            private Object packageproduct_title;
            private Object sv_executivestandard;
            /**
             * A double defaulting to 0.0, held as plain state like the rest; its accessors come
             * first in the method list, but that order has no effect.
             */
            private double tempNum;

            /**
             * Returns the stored double as is, 0.0 if setTempNum was never called.
             */
            public double getTempNum() {
                return tempNum;
            }

            /**
             * Overwrites the previous value with no check, so negative numbers and NaN are kept as
             * given.
             */
            public void setTempNum(double tempNum) {
                this.tempNum = tempNum;
            }

            /**
             * Returns the int product id held by this row, 0 on a fresh row.
             */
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

            /**
             * Returns the stored combined amount, not a product of quantity and price computed on
             * demand.
             */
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

            /**
             * Returns the _org quantity exactly as set; nothing derives it from the current
             * quantity.
             */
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

            /**
             * Returns an int, so any fraction was already lost when the value was cast on its way
             * in.
             */
            public int getSv_paid_in_amount_org() {
                return sv_paid_in_amount_org;
            }

            public void setSv_paid_in_amount_org(int sv_paid_in_amount_org) {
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

            public int getSv_zdyh_number() {
                return sv_zdyh_number;
            }

            public void setSv_zdyh_number(int sv_zdyh_number) {
                this.sv_zdyh_number = sv_zdyh_number;
            }

            public int getSv_zdyh_weight() {
                return sv_zdyh_weight;
            }

            public void setSv_zdyh_weight(int sv_zdyh_weight) {
                this.sv_zdyh_weight = sv_zdyh_weight;
            }

            /**
             * An is-prefixed getter for a primitive boolean, false until set.
             */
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

            public int getSv_pc_logistics() {
                return sv_pc_logistics;
            }

            public void setSv_pc_logistics(int sv_pc_logistics) {
                this.sv_pc_logistics = sv_pc_logistics;
            }

            public Object getSv_after_change_number() {
                return sv_after_change_number;
            }

            public void setSv_after_change_number(Object sv_after_change_number) {
                this.sv_after_change_number = sv_after_change_number;
            }

            public int getMore_barcode_id() {
                return more_barcode_id;
            }

            public void setMore_barcode_id(int more_barcode_id) {
                this.more_barcode_id = more_barcode_id;
            }

            public int getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(int sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            public Object getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(Object sv_select_date) {
                this.sv_select_date = sv_select_date;
            }

            public int getSv_select_remaining() {
                return sv_select_remaining;
            }

            public void setSv_select_remaining(int sv_select_remaining) {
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

            public Object getSv_qr_code_image_path() {
                return sv_qr_code_image_path;
            }

            public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
                this.sv_qr_code_image_path = sv_qr_code_image_path;
            }

            public Object getSv_product_attr_data() {
                return sv_product_attr_data;
            }

            public void setSv_product_attr_data(Object sv_product_attr_data) {
                this.sv_product_attr_data = sv_product_attr_data;
            }

            /**
             * Uses the get prefix rather than is because the field is an int, not a boolean;
             * callers compare the result against specific integers.
             */
            public int getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(int sv_is_combination) {
                this.sv_is_combination = sv_is_combination;
            }

            /**
             * Returns an Object that may be null or of any type, so a cast to a list or map must
             * be guarded.
             */
            public Object getCombination() {
                return combination;
            }

            public void setCombination(Object combination) {
                this.combination = combination;
            }

            public Object getMore_barcode() {
                return more_barcode;
            }

            public void setMore_barcode(Object more_barcode) {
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

            /**
             * Returns an int price; the double sv_p_originalprice getter is the one to use if
             * fractions matter.
             */
            public int getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            /**
             * Takes an int, so a caller with a double price must cast, for example (int) 9.99
             * gives 9.
             */
            public void setSv_p_unitprice(int sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public int getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(int sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }

            public int getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(int sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

            /**
             * Returns the double storage level, independent of getSv_pc_storage.
             */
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

            public Object getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(Object sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public Object getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(Object sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public Object getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(Object consumeusername) {
                this.consumeusername = consumeusername;
            }

            public Object getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(Object memberuserid) {
                this.memberuserid = memberuserid;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            /**
             * Reads a primitive boolean with the is prefix; under JavaBeans naming the property is
             * sv_p_isonlypoint.
             */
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

            public Object getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(Object sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            public Object getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(Object sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            public Object getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(Object sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            public Object getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(Object sv_cheprod_datenum) {
                this.sv_cheprod_datenum = sv_cheprod_datenum;
            }

            public Object getSv_cheprod_datetime() {
                return sv_cheprod_datetime;
            }

            public void setSv_cheprod_datetime(Object sv_cheprod_datetime) {
                this.sv_cheprod_datetime = sv_cheprod_datetime;
            }

            public Object getSv_cheprod_operator() {
                return sv_cheprod_operator;
            }

            public void setSv_cheprod_operator(Object sv_cheprod_operator) {
                this.sv_cheprod_operator = sv_cheprod_operator;
            }

            public String getSv_p_images2() {
                return sv_p_images2;
            }

            public void setSv_p_images2(String sv_p_images2) {
                this.sv_p_images2 = sv_p_images2;
            }

            public Object getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            public void setSv_p_imagesList(Object sv_p_imagesList) {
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

            public Object getSv_move_p_name() {
                return sv_move_p_name;
            }

            public void setSv_move_p_name(Object sv_move_p_name) {
                this.sv_move_p_name = sv_move_p_name;
            }

            public int getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(int sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

            public int getSv_move_freight() {
                return sv_move_freight;
            }

            public void setSv_move_freight(int sv_move_freight) {
                this.sv_move_freight = sv_move_freight;
            }

            public Object getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(Object sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
            }

            public int getProduct_price() {
                return product_price;
            }

            public void setProduct_price(int product_price) {
                this.product_price = product_price;
            }

            public Object getSv_pt_name() {
                return sv_pt_name;
            }

            public void setSv_pt_name(Object sv_pt_name) {
                this.sv_pt_name = sv_pt_name;
            }

            public Object getSv_psc_name() {
                return sv_psc_name;
            }

            public void setSv_psc_name(Object sv_psc_name) {
                this.sv_psc_name = sv_psc_name;
            }

            public Object getSv_p_expirationdate() {
                return sv_p_expirationdate;
            }

            public void setSv_p_expirationdate(Object sv_p_expirationdate) {
                this.sv_p_expirationdate = sv_p_expirationdate;
            }

            public Object getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(Object customFieldList) {
                this.customFieldList = customFieldList;
            }

            public Object getAttributedetail_id() {
                return attributedetail_id;
            }

            public void setAttributedetail_id(Object attributedetail_id) {
                this.attributedetail_id = attributedetail_id;
            }

            public Object getProductMoreSpecs() {
                return productMoreSpecs;
            }

            public void setProductMoreSpecs(Object productMoreSpecs) {
                this.productMoreSpecs = productMoreSpecs;
            }

            public boolean isSv_is_morespecs() {
                return sv_is_morespecs;
            }

            public void setSv_is_morespecs(boolean sv_is_morespecs) {
                this.sv_is_morespecs = sv_is_morespecs;
            }

            public Object getDeleteRelation_id() {
                return deleteRelation_id;
            }

            public void setDeleteRelation_id(Object deleteRelation_id) {
                this.deleteRelation_id = deleteRelation_id;
            }

            public Object getProductCustomdDetailList() {
                return productCustomdDetailList;
            }

            public void setProductCustomdDetailList(Object productCustomdDetailList) {
                this.productCustomdDetailList = productCustomdDetailList;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(Object sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            /**
             * Returns the stored total weight as set; it is not recomputed from other fields.
             */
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

            public Object getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(Object sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
            }

            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            public Object getSv_p_isn() {
                return sv_p_isn;
            }

            public void setSv_p_isn(Object sv_p_isn) {
                this.sv_p_isn = sv_p_isn;
            }

            /**
             * Returns raw text, possibly null; parsing to a number is the caller's job.
             */
            public String getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            public void setSv_p_commissionratio(String sv_p_commissionratio) {
                this.sv_p_commissionratio = sv_p_commissionratio;
            }

            public Object getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            public void setSv_p_commissiontype(Object sv_p_commissiontype) {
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

            public Object getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(Object sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
            }

            public Object getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(Object sv_printer_ip) {
                this.sv_printer_ip = sv_printer_ip;
            }

            public Object getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(Object sv_printer_port) {
                this.sv_printer_port = sv_printer_port;
            }

            public int getTastetotal() {
                return tastetotal;
            }

            public void setTastetotal(int tastetotal) {
                this.tastetotal = tastetotal;
            }

            public int getCateringtotal() {
                return cateringtotal;
            }

            public void setCateringtotal(int cateringtotal) {
                this.cateringtotal = cateringtotal;
            }

            public int getSpestotal() {
                return spestotal;
            }

            public void setSpestotal(int spestotal) {
                this.spestotal = spestotal;
            }

            /**
             * Reads the boolean combination flag, separate from the int returned by
             * getSv_is_combination.
             */
            public boolean isCombination_type() {
                return combination_type;
            }

            public void setCombination_type(boolean combination_type) {
                this.combination_type = combination_type;
            }

            public Object getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(Object sv_product_brand) {
                this.sv_product_brand = sv_product_brand;
            }

            public boolean isSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }

            public Object getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(Object sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public boolean isSv_is_imeigood() {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(boolean sv_is_imeigood) {
                this.sv_is_imeigood = sv_is_imeigood;
            }

            public Object getImeis() {
                return imeis;
            }

            public void setImeis(Object imeis) {
                this.imeis = imeis;
            }

            public Object getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(Object sv_groupjson) {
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

            public Object getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(Object sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
            }

            public Object getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(Object sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            public Object getMaterialProductList() {
                return materialProductList;
            }

            public void setMaterialProductList(Object materialProductList) {
                this.materialProductList = materialProductList;
            }

            public Object getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(Object sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Returns the held SetupBean reference, or null if none was set; edits made through
             * the result change this row's setup.
             */
            public SetupBean getSetup() {
                return setup;
            }

            /**
             * Stores the reference given, so the same SetupBean can be shared by several rows and
             * an edit through one shows in all.
             */
            public void setSetup(SetupBean setup) {
                this.setup = setup;
            }

            public Object getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(Object combination_new) {
                this.combination_new = combination_new;
            }

            public Object getStoreStockProductDetailList() {
                return storeStockProductDetailList;
            }

            public void setStoreStockProductDetailList(Object storeStockProductDetailList) {
                this.storeStockProductDetailList = storeStockProductDetailList;
            }

            public Object getPercentagelist() {
                return percentagelist;
            }

            public void setPercentagelist(Object percentagelist) {
                this.percentagelist = percentagelist;
            }

            /**
             * Reads a primitive boolean; under JavaBeans naming, the getter isIs_Share gives the
             * property name is_Share, matching the field.
             */
            public boolean isIs_Share() {
                return is_Share;
            }

            public void setIs_Share(boolean is_Share) {
                this.is_Share = is_Share;
            }

            public Object getSv_productionplace() {
                return sv_productionplace;
            }

            public void setSv_productionplace(Object sv_productionplace) {
                this.sv_productionplace = sv_productionplace;
            }

            public int getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
            }

            public Object getMp_list() {
                return mp_list;
            }

            public void setMp_list(Object mp_list) {
                this.mp_list = mp_list;
            }

            public Object getSv_p_status_name() {
                return sv_p_status_name;
            }

            public void setSv_p_status_name(Object sv_p_status_name) {
                this.sv_p_status_name = sv_p_status_name;
            }

            public Object getSv_syn_userids() {
                return sv_syn_userids;
            }

            public void setSv_syn_userids(Object sv_syn_userids) {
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

            public int getSv_effectiev_storage() {
                return sv_effectiev_storage;
            }

            public void setSv_effectiev_storage(int sv_effectiev_storage) {
                this.sv_effectiev_storage = sv_effectiev_storage;
            }

            public String getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(String sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public Object getSv_goods_shelves() {
                return sv_goods_shelves;
            }

            public void setSv_goods_shelves(Object sv_goods_shelves) {
                this.sv_goods_shelves = sv_goods_shelves;
            }

            public Object getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(Object sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            public Object getSv_production_date_info() {
                return sv_production_date_info;
            }

            public void setSv_production_date_info(Object sv_production_date_info) {
                this.sv_production_date_info = sv_production_date_info;
            }

            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            /**
             * Returns the int product_id, which may differ from getSv_pc_productid because both
             * are set separately.
             */
            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            /**
             * Returns an Object, unlike DataBean's String-typed getUser_id of the same name.
             */
            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getUser_name() {
                return user_name;
            }

            public void setUser_name(Object user_name) {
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

            public Object getSv_modify_by() {
                return sv_modify_by;
            }

            public void setSv_modify_by(Object sv_modify_by) {
                this.sv_modify_by = sv_modify_by;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public Object getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark) {
                this.sv_remark = sv_remark;
            }

            /**
             * Each tier getter returns its own int field. Reading tier 3 by number means calling
             * getSv_p_memberprice3 directly, because there is no indexed accessor.
             */
            public int getSv_p_memberprice1() {
                return sv_p_memberprice1;
            }

            public void setSv_p_memberprice1(int sv_p_memberprice1) {
                this.sv_p_memberprice1 = sv_p_memberprice1;
            }

            public int getSv_p_memberprice2() {
                return sv_p_memberprice2;
            }

            public void setSv_p_memberprice2(int sv_p_memberprice2) {
                this.sv_p_memberprice2 = sv_p_memberprice2;
            }

            public int getSv_p_memberprice3() {
                return sv_p_memberprice3;
            }

            public void setSv_p_memberprice3(int sv_p_memberprice3) {
                this.sv_p_memberprice3 = sv_p_memberprice3;
            }

            public int getSv_p_memberprice4() {
                return sv_p_memberprice4;
            }

            public void setSv_p_memberprice4(int sv_p_memberprice4) {
                this.sv_p_memberprice4 = sv_p_memberprice4;
            }

            public int getSv_p_memberprice5() {
                return sv_p_memberprice5;
            }

            public void setSv_p_memberprice5(int sv_p_memberprice5) {
                this.sv_p_memberprice5 = sv_p_memberprice5;
            }

            public int getSv_p_tradeprice1() {
                return sv_p_tradeprice1;
            }

            public void setSv_p_tradeprice1(int sv_p_tradeprice1) {
                this.sv_p_tradeprice1 = sv_p_tradeprice1;
            }

            public int getSv_p_tradeprice2() {
                return sv_p_tradeprice2;
            }

            public void setSv_p_tradeprice2(int sv_p_tradeprice2) {
                this.sv_p_tradeprice2 = sv_p_tradeprice2;
            }

            public int getSv_p_tradeprice3() {
                return sv_p_tradeprice3;
            }

            public void setSv_p_tradeprice3(int sv_p_tradeprice3) {
                this.sv_p_tradeprice3 = sv_p_tradeprice3;
            }

            public int getSv_p_tradeprice4() {
                return sv_p_tradeprice4;
            }

            public void setSv_p_tradeprice4(int sv_p_tradeprice4) {
                this.sv_p_tradeprice4 = sv_p_tradeprice4;
            }

            public int getSv_p_tradeprice5() {
                return sv_p_tradeprice5;
            }

            public void setSv_p_tradeprice5(int sv_p_tradeprice5) {
                this.sv_p_tradeprice5 = sv_p_tradeprice5;
            }

            /**
             * Returns an int; a last purchase price with a fraction cannot be held here.
             */
            public int getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(int sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            public int getSv_product_cost_price() {
                return sv_product_cost_price;
            }

            public void setSv_product_cost_price(int sv_product_cost_price) {
                this.sv_product_cost_price = sv_product_cost_price;
            }

            public int getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(int sv_initial_stock) {
                this.sv_initial_stock = sv_initial_stock;
            }

            public Object getSv_operator_id() {
                return sv_operator_id;
            }

            public void setSv_operator_id(Object sv_operator_id) {
                this.sv_operator_id = sv_operator_id;
            }

            public Object getSv_operator_name() {
                return sv_operator_name;
            }

            public void setSv_operator_name(Object sv_operator_name) {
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
             * Returns the minimum threshold as set, with no comparison against
             * getExt_maxwarningstock.
             */
            public int getExt_minwarningstock() {
                return ext_minwarningstock;
            }

            public void setExt_minwarningstock(int ext_minwarningstock) {
                this.ext_minwarningstock = ext_minwarningstock;
            }

            /**
             * Returns the maximum threshold; it may be lower than the minimum, since neither
             * setter checks the other.
             */
            public int getExt_maxwarningstock() {
                return ext_maxwarningstock;
            }

            public void setExt_maxwarningstock(int ext_maxwarningstock) {
                this.ext_maxwarningstock = ext_maxwarningstock;
            }

            public int getSv_assemble_limit_buynum() {
                return sv_assemble_limit_buynum;
            }

            public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum) {
                this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
            }

            public int getSv_assemble_cdetail_astorage() {
                return sv_assemble_cdetail_astorage;
            }

            public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage) {
                this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
            }

            public int getSv_assemble_cdetail_buynum() {
                return sv_assemble_cdetail_buynum;
            }

            public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum) {
                this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
            }

            public int getSv_brand_id() {
                return sv_brand_id;
            }

            public void setSv_brand_id(int sv_brand_id) {
                this.sv_brand_id = sv_brand_id;
            }

            public Object getSv_brand_name() {
                return sv_brand_name;
            }

            public void setSv_brand_name(Object sv_brand_name) {
                this.sv_brand_name = sv_brand_name;
            }

            /**
             * Returns this row's own int sv_suid, not DataBean's field of the same name.
             */
            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            /**
             * Returns an Object where DataBean's getter of the same name returns a String, so the
             * two cannot be compared with String.equals without converting.
             */
            public Object getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(Object sv_suname) {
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

            public Object getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(Object sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public Object getSv_product_label() {
                return sv_product_label;
            }

            public void setSv_product_label(Object sv_product_label) {
                this.sv_product_label = sv_product_label;
            }

            /**
             * Returns a bare int id; the matching fabric_name is a separate Object field and may
             * not match it.
             */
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

            public Object getFabric_name() {
                return fabric_name;
            }

            public void setFabric_name(Object fabric_name) {
                this.fabric_name = fabric_name;
            }

            public Object getGender_name() {
                return gender_name;
            }

            public void setGender_name(Object gender_name) {
                this.gender_name = gender_name;
            }

            public Object getStyle_name() {
                return style_name;
            }

            public void setStyle_name(Object style_name) {
                this.style_name = style_name;
            }

            public Object getSeason_name() {
                return season_name;
            }

            public void setSeason_name(Object season_name) {
                this.season_name = season_name;
            }

            public Object getStandard_name() {
                return standard_name;
            }

            public void setStandard_name(Object standard_name) {
                this.standard_name = standard_name;
            }

            public boolean isSv_is_newpackage() {
                return sv_is_newpackage;
            }

            public void setSv_is_newpackage(boolean sv_is_newpackage) {
                this.sv_is_newpackage = sv_is_newpackage;
            }

            public Object getPackageproduct_title() {
                return packageproduct_title;
            }

            public void setPackageproduct_title(Object packageproduct_title) {
                this.packageproduct_title = packageproduct_title;
            }

            public Object getSv_executivestandard() {
                return sv_executivestandard;
            }

            public void setSv_executivestandard(Object sv_executivestandard) {
                this.sv_executivestandard = sv_executivestandard;
            }

            /**
             * A static nested class inside ProductListBean, reachable as
             * ProcurementBean.DataBean.ProductListBean.SetupBean and creatable without any
             * enclosing instance. It holds four primitive booleans that default to false and two
             * ints that default to 0.
             */
            public static class SetupBean {
                private boolean sv_is_monthly_performance;
                private boolean is_material_product;
                /**
                 * Two ints set independently; no method ties the value to the type or limits
                 * either to a range.
                 */
                private int project_config_type;
                private int project_config_value;
                private boolean is_cashierhide;
                private boolean is_no_wholediscount;

                /**
                 * The is-prefixed boolean getter maps under JavaBeans naming to the property
                 * is_no_wholediscount, matching the field.
                 */
                public boolean isIs_no_wholediscount() {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                    this.is_no_wholediscount = is_no_wholediscount;
                }

                /**
                 * Returns false unless setIs_cashierhide(true) was called on this SetupBean.
                 */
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
                 * Returns the int type code as set, 0 by default.
                 */
                public int getProject_config_type() {
                    return project_config_type;
                }

                public void setProject_config_type(int project_config_type) {
                    this.project_config_type = project_config_type;
                }

                /**
                 * Returns the int value as set; nothing here interprets it through
                 * getProject_config_type.
                 */
                public int getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(int project_config_value) {
                    this.project_config_value = project_config_value;
                }

                /**
                 * Reads the last of the setup flags, false on a new SetupBean until its setter is
                 * called.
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
