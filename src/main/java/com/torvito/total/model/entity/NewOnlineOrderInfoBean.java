/*
 * Holds a three-level tree of plain values: an outer object with an int code, a msg of any type
 * and one DataBean, whose order-level strings, double amounts, int codes and flags sit beside a
 * list of ProductlistBean lines. Nothing is computed or checked here. Every getter returns its
 * field as last set, and every setter stores its argument as given, so a list passed in stays
 * shared with the caller. Java serialization of the tree works only while the Object and List
 * fields hold serializable values at run time.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewOnlineOrderInfoBean implements Serializable {

    /**
     * Defaults to 0 when never set, so this class alone cannot tell a received 0 from a value that
     * was never filled in.
     */
    private int code;
    /**
     * Typed Object, so it may hold a String or any other value, and readers must test with
     * instanceof before casting. When the bean is serialized, the value held here must itself be
     * Serializable or writeObject throws NotSerializableException.
     */
    private Object msg;
    /**
     * Stays null until setData is called, so a chained call such as getData().getSv_remark()
     * throws NullPointerException on a bean whose data was never set.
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
     * Static nested, so it can be created without an outer instance. It declares Serializable
     * itself because a nested class does not inherit the interfaces of its enclosing class.
     * Without that, serializing the outer bean with a non-null data field would fail.
     */
    public static class DataBean implements Serializable {

        /**
         * String fields start as null, not empty, so callers that print or compare them need a
         * null check first.
         */
        private String sv_us_shortname;
        private String sv_us_phone;
        private String sv_us_address;
        private String sv_receipt_name;
        private String sv_receipt_phone;
        private String sv_receipt_address;
        /**
         * Kept as plain Strings, like wt_datetime, so any text is accepted and no date parsing or
         * format check happens in this class.
         */
        private String sv_delivery_time;
        /**
         * The only Object-typed field in DataBean, so its run-time type is open. The same
         * instanceof and Serializable needs as msg apply.
         */
        private Object sv_delivery_status;
        /**
         * Each amount defaults to 0.0, and no relation among receivable, actual money, discount
         * and freight is enforced. For example, setting sv_discount_money to 5.0 leaves
         * sv_order_actual_money at whatever it held before.
         */
        private double sv_order_receivable;
        private double sv_order_actual_money;
        private double sv_discount_money;
        /**
         * Int codes and flags default to 0 and take any int without a range check, so a value the
         * rest of the program does not expect is stored unchanged.
         */
        private int sv_is_return;
        private double sv_freight;
        private int sv_payment_type;
        private String sv_payment_name;
        private int sv_shop_payment_status;
        private String sv_shop_payment_name;
        private String sv_remark;
        private String sv_operator_name;
        private String wt_nober;
        private String wt_datetime;
        private String member_id;
        private String sv_mr_cardno;
        private String sv_mr_name;
        private int order_integral;
        private int sv_mw_availablepoint;
        private int sv_onlineorder_source;
        private String sv_onlineorder_name;
        private int sv_activity_type;
        private String sv_activity_name;
        private int sv_shipping_methods;
        private String sv_shipping_name;
        /**
         * Defaults to false. Its reader uses the is prefix that JavaBeans uses for boolean
         * properties, rather than get.
         */
        private boolean sv_is_free_freight;
        /**
         * Null until setProductlist is called. Afterwards it refers to the very List object that
         * was passed in.
         */
        private List<ProductlistBean> productlist;

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        public String getWt_datetime() {
            return wt_datetime;
        }

        public void setWt_datetime(String wt_datetime) {
            this.wt_datetime = wt_datetime;
        }

        public String getSv_operator_name() {
            return sv_operator_name;
        }

        public void setSv_operator_name(String sv_operator_name) {
            this.sv_operator_name = sv_operator_name;
        }

        /**
         * The field read here is declared further down the class. Java allows members in any
         * order, so this still returns that instance field, 0 until set.
         */
        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        public String getSv_shop_payment_name() {
            return sv_shop_payment_name;
        }

        public void setSv_shop_payment_name(String sv_shop_payment_name) {
            this.sv_shop_payment_name = sv_shop_payment_name;
        }

        /**
         * An ordinary DataBean instance field despite its position among the accessors. With no
         * initializer, it starts at 0 like the other int fields.
         */
        private int sv_without_list_id;

        public String getSv_us_shortname() {
            return sv_us_shortname;
        }

        public void setSv_us_shortname(String sv_us_shortname) {
            this.sv_us_shortname = sv_us_shortname;
        }

        public String getSv_us_phone() {
            return sv_us_phone;
        }

        public void setSv_us_phone(String sv_us_phone) {
            this.sv_us_phone = sv_us_phone;
        }

        public String getSv_us_address() {
            return sv_us_address;
        }

        public void setSv_us_address(String sv_us_address) {
            this.sv_us_address = sv_us_address;
        }

        public String getSv_receipt_name() {
            return sv_receipt_name;
        }

        public void setSv_receipt_name(String sv_receipt_name) {
            this.sv_receipt_name = sv_receipt_name;
        }

        public String getSv_receipt_phone() {
            return sv_receipt_phone;
        }

        public void setSv_receipt_phone(String sv_receipt_phone) {
            this.sv_receipt_phone = sv_receipt_phone;
        }

        public String getSv_receipt_address() {
            return sv_receipt_address;
        }

        public void setSv_receipt_address(String sv_receipt_address) {
            this.sv_receipt_address = sv_receipt_address;
        }

        public String getSv_delivery_time() {
            return sv_delivery_time;
        }

        public void setSv_delivery_time(String sv_delivery_time) {
            this.sv_delivery_time = sv_delivery_time;
        }

        public Object getSv_delivery_status() {
            return sv_delivery_status;
        }

        public void setSv_delivery_status(Object sv_delivery_status) {
            this.sv_delivery_status = sv_delivery_status;
        }

        public double getSv_order_receivable() {
            return sv_order_receivable;
        }

        public void setSv_order_receivable(double sv_order_receivable) {
            this.sv_order_receivable = sv_order_receivable;
        }

        public double getSv_order_actual_money() {
            return sv_order_actual_money;
        }

        public void setSv_order_actual_money(double sv_order_actual_money) {
            this.sv_order_actual_money = sv_order_actual_money;
        }

        public double getSv_discount_money() {
            return sv_discount_money;
        }

        public void setSv_discount_money(double sv_discount_money) {
            this.sv_discount_money = sv_discount_money;
        }

        public int getSv_is_return() {
            return sv_is_return;
        }

        public void setSv_is_return(int sv_is_return) {
            this.sv_is_return = sv_is_return;
        }

        public double getSv_freight() {
            return sv_freight;
        }

        public void setSv_freight(double sv_freight) {
            this.sv_freight = sv_freight;
        }

        public int getSv_payment_type() {
            return sv_payment_type;
        }

        public void setSv_payment_type(int sv_payment_type) {
            this.sv_payment_type = sv_payment_type;
        }

        public String getSv_payment_name() {
            return sv_payment_name;
        }

        public void setSv_payment_name(String sv_payment_name) {
            this.sv_payment_name = sv_payment_name;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getSv_mr_cardno() {
            return sv_mr_cardno;
        }

        public void setSv_mr_cardno(String sv_mr_cardno) {
            this.sv_mr_cardno = sv_mr_cardno;
        }

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public int getOrder_integral() {
            return order_integral;
        }

        public void setOrder_integral(int order_integral) {
            this.order_integral = order_integral;
        }

        public int getSv_mw_availablepoint() {
            return sv_mw_availablepoint;
        }

        public void setSv_mw_availablepoint(int sv_mw_availablepoint) {
            this.sv_mw_availablepoint = sv_mw_availablepoint;
        }

        public int getSv_onlineorder_source() {
            return sv_onlineorder_source;
        }

        public void setSv_onlineorder_source(int sv_onlineorder_source) {
            this.sv_onlineorder_source = sv_onlineorder_source;
        }

        public String getSv_onlineorder_name() {
            return sv_onlineorder_name;
        }

        public void setSv_onlineorder_name(String sv_onlineorder_name) {
            this.sv_onlineorder_name = sv_onlineorder_name;
        }

        public int getSv_activity_type() {
            return sv_activity_type;
        }

        public void setSv_activity_type(int sv_activity_type) {
            this.sv_activity_type = sv_activity_type;
        }

        public String getSv_activity_name() {
            return sv_activity_name;
        }

        public void setSv_activity_name(String sv_activity_name) {
            this.sv_activity_name = sv_activity_name;
        }

        public int getSv_shipping_methods() {
            return sv_shipping_methods;
        }

        public void setSv_shipping_methods(int sv_shipping_methods) {
            this.sv_shipping_methods = sv_shipping_methods;
        }

        public String getSv_shipping_name() {
            return sv_shipping_name;
        }

        public void setSv_shipping_name(String sv_shipping_name) {
            this.sv_shipping_name = sv_shipping_name;
        }

        public boolean isSv_is_free_freight() {
            return sv_is_free_freight;
        }

        public void setSv_is_free_freight(boolean sv_is_free_freight) {
            this.sv_is_free_freight = sv_is_free_freight;
        }

        /**
         * Returns the stored reference, not a copy. Adding to or removing from the returned list
         * changes this bean's contents. It returns null if no list was ever set.
         */
        public List<ProductlistBean> getProductlist() {
            return productlist;
        }

        /**
         * Stores the list as given, with no null or element check. Later changes the caller makes
         * to that list show up through getProductlist.
         */
        public void setProductlist(List<ProductlistBean> productlist) {
            this.productlist = productlist;
        }

        /**
         * One line of the order, nested static inside DataBean, so code outside refers to it as
         * NewOnlineOrderInfoBean.DataBean.ProductlistBean. It declares Serializable for the same
         * reason DataBean does.
         */
        public static class ProductlistBean implements Serializable {

            /**
             * Id-like int fields here, including product_id, sv_order_product_id, sv_delivery_id
             * and sv_application_id, default to 0 and are never checked for uniqueness across the
             * list. Duplicates are therefore stored as they arrive.
             */
            private int product_id;
            private int sv_without_product_id;
            /**
             * A double, so fractional quantities such as 1.5 fit. product_total is not derived
             * from it: with product_num 2 and product_unitprice 3.0, product_total stays 0.0 until
             * setProduct_total is called.
             */
            private double product_num;
            private double product_unitprice;
            private double product_discount;
            private double product_total;
            private int product_delivery_state;
            private String product_delivery_name;
            private int sv_delivery_id;
            private int sv_delever_type;
            private int sv_application_id;
            private int sv_return_state;
            private int sv_applicatio_state;
            private int sv_apply_type;
            private boolean sv_is_p_return;
            /**
             * Held separately from product_unitprice and product_discount. Nothing keeps the pairs
             * in step, so each can be set without affecting the other.
             */
            private double sv_p_unitprice;
            private double sv_p_discount_amount;
            private String sv_p_name;
            private String sv_p_barcode;
            private String sv_pc_name;
            private String sv_p_specs;
            private String sv_p_unit;
            private int sv_order_product_id;
            /**
             * An unbounded wildcard list. Elements read back only as Object, and nothing but null
             * can be added through this reference type.
             */
            private List<?> sv_retrun_apply_images;

            public int getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(int sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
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

            public String getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(String sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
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

            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getProduct_discount() {
                return product_discount;
            }

            public void setProduct_discount(double product_discount) {
                this.product_discount = product_discount;
            }

            public double getSv_p_discount_amount() {
                return sv_p_discount_amount;
            }

            public void setSv_p_discount_amount(double sv_p_discount_amount) {
                this.sv_p_discount_amount = sv_p_discount_amount;
            }

            public double getProduct_total() {
                return product_total;
            }

            public void setProduct_total(double product_total) {
                this.product_total = product_total;
            }

            public int getProduct_delivery_state() {
                return product_delivery_state;
            }

            public void setProduct_delivery_state(int product_delivery_state) {
                this.product_delivery_state = product_delivery_state;
            }

            public String getProduct_delivery_name() {
                return product_delivery_name;
            }

            public void setProduct_delivery_name(String product_delivery_name) {
                this.product_delivery_name = product_delivery_name;
            }

            public int getSv_delivery_id() {
                return sv_delivery_id;
            }

            public void setSv_delivery_id(int sv_delivery_id) {
                this.sv_delivery_id = sv_delivery_id;
            }

            public int getSv_delever_type() {
                return sv_delever_type;
            }

            public void setSv_delever_type(int sv_delever_type) {
                this.sv_delever_type = sv_delever_type;
            }

            public int getSv_application_id() {
                return sv_application_id;
            }

            public void setSv_application_id(int sv_application_id) {
                this.sv_application_id = sv_application_id;
            }

            public int getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(int sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            public int getSv_return_state() {
                return sv_return_state;
            }

            public void setSv_return_state(int sv_return_state) {
                this.sv_return_state = sv_return_state;
            }

            public int getSv_applicatio_state() {
                return sv_applicatio_state;
            }

            public void setSv_applicatio_state(int sv_applicatio_state) {
                this.sv_applicatio_state = sv_applicatio_state;
            }

            public int getSv_apply_type() {
                return sv_apply_type;
            }

            public void setSv_apply_type(int sv_apply_type) {
                this.sv_apply_type = sv_apply_type;
            }

            public boolean isSv_is_p_return() {
                return sv_is_p_return;
            }

            public void setSv_is_p_return(boolean sv_is_p_return) {
                this.sv_is_p_return = sv_is_p_return;
            }

            /**
             * Returns the stored list reference itself, or null if it was never set. Callers must
             * cast elements, since the element type is unknown here.
             */
            public List<?> getSv_retrun_apply_images() {
                return sv_retrun_apply_images;
            }

            /**
             * Accepts a List of any element type, such as List<String> or List<Integer>. The list
             * is kept by reference, so later changes to it show through the getter.
             */
            public void setSv_retrun_apply_images(List<?> sv_retrun_apply_images) {
                this.sv_retrun_apply_images = sv_retrun_apply_images;
            }
        }
    }
}
