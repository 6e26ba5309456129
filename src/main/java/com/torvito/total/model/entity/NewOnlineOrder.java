/*
 * Holds one response in three levels of plain getter and setter objects: a status code and message
 * at the top, then a DataBean with paging counters, aggregate counts and amounts and a list of
 * ListBean lines, and under each line an optional list of ProductlistBean entries. No method
 * computes, checks or links any value, so every total, count and state a reader sees is whatever
 * was last stored. Data moves one way: something fills the fields, then readers walk getData,
 * getList and getProductlist. Until set, numbers read as zero, booleans as false, and objects and
 * lists as null, so each level needs a null check before descending.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so Java serialization computes one from the class
 * structure, and adding, removing or retyping members here changes that value.
 */
public class NewOnlineOrder implements Serializable {

    /**
     * Stored as a primitive int, so an unset code reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Typed Object, so it may hold a String, null or any other value; callers must test the
     * runtime type with instanceof before casting, or a ClassCastException follows.
     */
    private Object msg;
    /**
     * Null until setData is called; getData hands back the stored reference, so changes made
     * through it are seen by every holder of this envelope.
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
     * A static nested class, so it needs no NewOnlineOrder instance and can be created and filled
     * on its own before being passed to setData.
     */
    public static class DataBean {

        /**
         * total, page and pageSize are stored independently and nothing here derives one from
         * another or from list.size(); a reader wanting a page count must compute it, e.g. total
         * 45 and pageSize 20 give (45 + 20 - 1) / 20 = 3 in integer arithmetic, after first
         * guarding pageSize 0 against division by zero.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * orderCount and productTotalNum are not recomputed from list; whatever was set is what
         * the getters return, even if it differs from a count taken over the lines.
         */
        private int orderCount;
        private int productTotalNum;
        /**
         * Amounts are doubles, so binary rounding applies: adding 0.1 and 0.2 yields
         * 0.30000000000000004, so round or format before display and compare with a tolerance
         * rather than ==.
         */
        private double productTotalAmount;
        private double orderReceivable;
        /**
         * Null until setList is called and possibly empty after it; the getter and setter share
         * the reference instead of copying it.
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

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getProductTotalNum() {
            return productTotalNum;
        }

        public void setProductTotalNum(int productTotalNum) {
            this.productTotalNum = productTotalNum;
        }

        public double getProductTotalAmount() {
            return productTotalAmount;
        }

        public void setProductTotalAmount(double productTotalAmount) {
            this.productTotalAmount = productTotalAmount;
        }

        public double getOrderReceivable() {
            return orderReceivable;
        }

        public void setOrderReceivable(double orderReceivable) {
            this.orderReceivable = orderReceivable;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * DataBean's contents too; null means setList was never called or was given null.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's reference, so later edits the caller makes to that list show up here
         * as well.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        //单品
        public static class ListBean {

            /**
             * Each ListBean carries the per-line fields exposed by the getters below plus an
             * optional productlist beneath it; none of its accessors combines product_num,
             * product_unitprice, product_discount or product_total, so product_total is read
             * exactly as stored rather than worked out from the others.
             */
            private String order_number;
            private int sv_shop_payment_status;
            private String member_id;
            private String sv_mr_name;
            private int product_id;
            /**
             * A double, so a fractional quantity such as 1.5 fits here, while product_id beside it
             * stays an int.
             */
            private double product_num;
            private double product_discount;
            private double product_total;
            private String sv_pc_name;
            private String sv_p_specs;
            /**
             * Declared Object here, while ProductlistBean declares the same name as String;
             * copying between the two levels needs a conversion, and String.valueOf turns a null
             * value into the four-letter text null rather than keeping it null.
             */
            private Object sv_p_unit;
            private String sv_p_name;
            /**
             * An int, so only whole values fit; passing 2.5 requires a cast, which truncates
             * toward zero to 2.
             */
            private int sv_p_discount_amount;
            private int sv_apply_type;
            private int sv_return_state;
            /**
             * A primitive boolean defaults to false, so an unset flag reads the same as an
             * explicit false; its getter uses the is prefix, which JavaBeans introspection maps
             * back to the property name sv_is_p_return.
             */
            private boolean sv_is_p_return;
            private int sv_applicatio_state;
            /**
             * Typed Object at this level but List<?> in ProductlistBean, so code handling both
             * levels alike needs an instanceof check here before treating it as a list.
             */
            private Object sv_retrun_apply_images;
            private int product_delivery_state;
            private int sv_delever_type;
            private String sv_receipt_phone;
            private String sv_receipt_name;
            private String sv_receipt_address;
            private String order_payment;
            private String sv_shop_payment_name;
            private int sv_delivery_id;
            private String sv_remark;
            private String product_delivery_name;
            private int sv_order_product_id;
            private int sv_application_id;
            private String sv_without_list_id;
            private int sv_without_product_id;
            private int sv_shipping_methods;
            private String sv_shipping_name;
            private boolean sv_is_free_freight;
            private double sv_freight;
            private double sv_order_receivable;
            private String sv_mr_cardno;
            private String sv_p_barcode;
            private String sv_activity_name;
            private int sv_activity_type;
            /**
             * sv_p_unitprice is an int here but a double in ProductlistBean, and product_unitprice
             * beside it is a double; an int cannot hold 12.5, and casting 12.5 to int gives 12.
             */
            private int sv_p_unitprice;
            private double product_unitprice;
            /**
             * Nested entries of this line; null or empty when there are none, so check it before
             * iterating.
             */
            private List<ProductlistBean> productlist;

            /**
             * wt_nober and wt_datetime sit apart from the other fields but behave the same way:
             * plain Strings, null until set; wt_datetime is text, not a parsed time, so
             * String.compareTo on it matches time order only when every value shares one
             * fixed-width format.
             */
            private String wt_nober;
            private String wt_datetime;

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

            public String getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(String sv_without_list_id) {
                this.sv_without_list_id = sv_without_list_id;
            }

            /**
             * No accessor links this flag to sv_freight; each is read and written separately, so a
             * reader showing both must take each value as stored.
             */
            public boolean isSv_is_free_freight() {
                return sv_is_free_freight;
            }

            public void setSv_is_free_freight(boolean sv_is_free_freight) {
                this.sv_is_free_freight = sv_is_free_freight;
            }

            public double getSv_freight() {
                return sv_freight;
            }

            public void setSv_freight(double sv_freight) {
                this.sv_freight = sv_freight;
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

            /**
             * This per-line amount and DataBean.orderReceivable are separate fields, and neither
             * is summed from the other anywhere in this class.
             */
            public double getSv_order_receivable() {
                return sv_order_receivable;
            }

            public void setSv_order_receivable(double sv_order_receivable) {
                this.sv_order_receivable = sv_order_receivable;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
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

            /**
             * A raw int code with no mapping here; sv_shop_payment_name next to it is a separate
             * String that is not derived from this number.
             */
            public int getSv_shop_payment_status() {
                return sv_shop_payment_status;
            }

            public void setSv_shop_payment_status(int sv_shop_payment_status) {
                this.sv_shop_payment_status = sv_shop_payment_status;
            }

            public String getSv_shop_payment_name() {
                return sv_shop_payment_name;
            }

            public void setSv_shop_payment_name(String sv_shop_payment_name) {
                this.sv_shop_payment_name = sv_shop_payment_name;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getOrder_payment() {
                return order_payment;
            }

            public void setOrder_payment(String order_payment) {
                this.order_payment = order_payment;
            }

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

            /**
             * Returns Object, so callers must cast or call toString, and calling toString on an
             * unset value throws a NullPointerException.
             */
            public Object getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(Object sv_p_unit) {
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

            public int getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            /**
             * Taking an int forces a caller holding a double price to cast, which discards the
             * fraction before the value is stored.
             */
            public void setSv_p_unitprice(int sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getProduct_discount() {
                return product_discount;
            }

            public void setProduct_discount(double product_discount) {
                this.product_discount = product_discount;
            }

            public int getSv_p_discount_amount() {
                return sv_p_discount_amount;
            }

            public void setSv_p_discount_amount(int sv_p_discount_amount) {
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
             * The returned Object may be a list, null, or anything else that was set; cast only
             * after checking its type.
             */
            public Object getSv_retrun_apply_images() {
                return sv_retrun_apply_images;
            }

            public void setSv_retrun_apply_images(Object sv_retrun_apply_images) {
                this.sv_retrun_apply_images = sv_retrun_apply_images;
            }

            /**
             * Returns the stored reference, so mutations made through it change this line's nested
             * entries directly.
             */
            public List<ProductlistBean> getProductlist() {
                return productlist;
            }

            /**
             * Stores the given list reference as is; passing null makes getProductlist return null
             * again.
             */
            public void setProductlist(List<ProductlistBean> productlist) {
                this.productlist = productlist;
            }

            //商品套餐单品
            public static class ProductlistBean {

                /**
                 * ProductlistBean repeats most of ListBean's product fields for each nested entry
                 * but has no order_number, member_id, payment, receipt or shipping fields and no
                 * link back to its parent, so readers needing those must keep hold of the
                 * enclosing ListBean while walking the list.
                 */
                private int product_id;
                private String sv_p_name;
                private String sv_p_barcode;
                private String sv_pc_name;
                private String sv_p_specs;
                /**
                 * A String here, whereas ListBean holds the same name as Object, so values moving
                 * between levels need an explicit conversion.
                 */
                private String sv_p_unit;
                private double product_num;
                private double product_unitprice;
                /**
                 * A double here, so unlike the int field of the same name in ListBean it can hold
                 * 12.5 without loss.
                 */
                private double sv_p_unitprice;
                private double product_discount;
                /**
                 * Still an int at this level, so a discount amount of 2.5 cannot be stored without
                 * being truncated to 2.
                 */
                private int sv_p_discount_amount;
                private double product_total;
                /**
                 * Delivery and return states are raw ints with no meaning attached in this class;
                 * 0 is both the default and whatever an explicit 0 means to the filler.
                 */
                private int product_delivery_state;
                private String product_delivery_name;
                private int sv_delivery_id;
                private int sv_delever_type;
                private int sv_application_id;
                private int sv_order_product_id;
                private int sv_return_state;
                private int sv_applicatio_state;
                private int sv_apply_type;
                private boolean sv_is_p_return;
                /**
                 * Typed List<?>, so elements read back as Object and nothing except null can be
                 * added through this reference.
                 */
                private List<?> sv_retrun_apply_images;
                private int sv_without_product_id;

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

                /**
                 * Returns the String directly, so unlike the ListBean getter no cast is needed,
                 * though the value is still null when unset.
                 */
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

                public int getSv_p_discount_amount() {
                    return sv_p_discount_amount;
                }

                public void setSv_p_discount_amount(int sv_p_discount_amount) {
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

                /**
                 * Same false default as in ListBean: an entry whose flag was never set reads
                 * false.
                 */
                public boolean isSv_is_p_return() {
                    return sv_is_p_return;
                }

                public void setSv_is_p_return(boolean sv_is_p_return) {
                    this.sv_is_p_return = sv_is_p_return;
                }

                /**
                 * Returns the stored list reference, or null if never set; its elements come back
                 * typed as Object.
                 */
                public List<?> getSv_retrun_apply_images() {
                    return sv_retrun_apply_images;
                }

                /**
                 * Accepts a list of any element type and keeps the reference, not a copy, so later
                 * edits by the caller show through.
                 */
                public void setSv_retrun_apply_images(List<?> sv_retrun_apply_images) {
                    this.sv_retrun_apply_images = sv_retrun_apply_images;
                }
            }
        }
    }
}
