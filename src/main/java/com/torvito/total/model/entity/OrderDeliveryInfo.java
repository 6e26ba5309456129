/*
 * Models a response envelope for an order's delivery state: an int code, a msg of any type, and a
 * DataBean holding receiver details, delivery and return states, counts, and a list of per-product
 * delivery rows. Data is nested top-down: the envelope holds one DataBean, which holds a list of
 * PDetailListBean rows, each reached through getters that return the stored references. Nothing
 * computes or cross-checks values between levels, so the counts in DataBean are not derived from
 * the row list. Each row also keeps a checked flag that a caller can toggle.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class OrderDeliveryInfo {

    /**
     * A plain int with no meaning attached here. A fresh instance reports 0, so 0 alone cannot
     * tell an unset envelope from one that was given 0.
     */
    private int code;
    /**
     * Null until setData runs, so getData().getP_detail_list() needs a null check at both levels.
     */
    private DataBean data;
    /**
     * Typed Object, so any value can be stored. Callers must test its runtime type before casting,
     * or a ClassCastException follows.
     */
    private Object msg;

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
     * A static nested class, so it can be created and filled without an OrderDeliveryInfo instance
     * and attached later with setData.
     */
    public static class DataBean {

        private String sim_delivery_info;
        private boolean sv_is_finish_transaction;
        private int sv_receipt_id;
        private String sv_receipt_name;
        private String sv_receipt_phone;
        private String sv_receipt_address;
        private String sv_receipt_zipcode;
        /**
         * Transaction finish is a boolean, while this and the delivery and return states below are
         * raw ints with no named constants or range checks, so any integer is accepted.
         */
        private int sv_delivery_status;
        private String sv_delivery_s_name;
        /**
         * sv_order_p_count and sv_delivery_p_count are stored ints, not counts of p_detail_list.
         * For example, a list of three rows leaves both at 0 unless set, and the two are never
         * compared.
         */
        private int sv_order_p_count;
        private int sv_delivery_p_count;
        private int sv_is_delivery_state;
        private int sv_return_state;
        /**
         * Shares its name with the field in OnlineOrderDetail, but nothing in these classes links
         * the two objects, so matching them is left to callers.
         */
        private int sv_without_list_id;
        /**
         * Here sv_retrun_apply_images is a String, while the field of the same name in
         * PDetailListBean is an Object. Values cannot move between the two levels without a type
         * check or conversion.
         */
        private String sv_retrun_apply_images;
        /**
         * Null until set. getP_detail_list returns the stored list itself, so changes made through
         * it, such as toggling a row's checked flag, are seen by every holder of this DataBean.
         */
        private List<PDetailListBean> p_detail_list;

        public int getSv_receipt_id() {
            return sv_receipt_id;
        }

        public void setSv_receipt_id(int sv_receipt_id) {
            this.sv_receipt_id = sv_receipt_id;
        }

        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        public boolean isSv_is_finish_transaction() {
            return sv_is_finish_transaction;
        }

        public void setSv_is_finish_transaction(boolean sv_is_finish_transaction) {
            this.sv_is_finish_transaction = sv_is_finish_transaction;
        }

        public int getSv_delivery_status() {
            return sv_delivery_status;
        }

        public void setSv_delivery_status(int sv_delivery_status) {
            this.sv_delivery_status = sv_delivery_status;
        }

        public String getSv_delivery_s_name() {
            return sv_delivery_s_name;
        }

        public void setSv_delivery_s_name(String sv_delivery_s_name) {
            this.sv_delivery_s_name = sv_delivery_s_name;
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

        public String getSv_receipt_zipcode() {
            return sv_receipt_zipcode;
        }

        public void setSv_receipt_zipcode(String sv_receipt_zipcode) {
            this.sv_receipt_zipcode = sv_receipt_zipcode;
        }

        public int getSv_order_p_count() {
            return sv_order_p_count;
        }

        public void setSv_order_p_count(int sv_order_p_count) {
            this.sv_order_p_count = sv_order_p_count;
        }

        public int getSv_delivery_p_count() {
            return sv_delivery_p_count;
        }

        public void setSv_delivery_p_count(int sv_delivery_p_count) {
            this.sv_delivery_p_count = sv_delivery_p_count;
        }

        public int getSv_is_delivery_state() {
            return sv_is_delivery_state;
        }

        public void setSv_is_delivery_state(int sv_is_delivery_state) {
            this.sv_is_delivery_state = sv_is_delivery_state;
        }

        public int getSv_return_state() {
            return sv_return_state;
        }

        public void setSv_return_state(int sv_return_state) {
            this.sv_return_state = sv_return_state;
        }

        public String getSv_retrun_apply_images() {
            return sv_retrun_apply_images;
        }

        public void setSv_retrun_apply_images(String sv_retrun_apply_images) {
            this.sv_retrun_apply_images = sv_retrun_apply_images;
        }

        public String getSim_delivery_info() {
            return sim_delivery_info;
        }

        public void setSim_delivery_info(String sim_delivery_info) {
            this.sim_delivery_info = sim_delivery_info;
        }

        public List<PDetailListBean> getP_detail_list() {
            return p_detail_list;
        }

        public void setP_detail_list(List<PDetailListBean> p_detail_list) {
            this.p_detail_list = p_detail_list;
        }

        /**
         * One product row in a delivery: identifiers, name, quantity, specs, unit, category,
         * delivery numbers and codes, barcode, return state and a local checked flag.
         */
        public static class PDetailListBean {

            private int sv_delivery_id;
            private int sv_without_product_id;
            private int product_id;
            private String sv_p_name;
            /**
             * Quantity is a double here while the order and delivery counts in DataBean are ints,
             * so summing rows into those counts needs an explicit conversion.
             */
            private double product_num;
            private String sv_p_specs;
            /**
             * Images are a single String in this row, unlike the list of SvPImagesBean in
             * OnlineOrderDetail, and no parsing is done here.
             */
            private String sv_p_images;
            private String sv_p_unit;
            private int productcategory_id;
            private String sv_pc_name;
            private String sv_delivery_orderno;
            private String sv_delivery_code;
            private int sv_delever_type;
            private String sv_delever_name;
            /**
             * An int rather than a boolean, so any integer can be stored, not only 0 or 1.
             */
            private int sv_is_delever;
            private String sv_p_barcode;
            /**
             * The field is named isChecked but its accessors are isChecked() and setChecked().
             * Bean introspection therefore sees a property named checked, while a tool that binds
             * by field name sees isChecked, and renaming either side changes the name such tools
             * use.
             */
            private boolean isChecked;
            private int sv_return_state;
            /**
             * Typed Object, so readers must check the runtime type before casting.
             */
            private Object sv_retrun_apply_images;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                // No this. qualifier is needed because the parameter name checked differs from the
                // field name isChecked.
                isChecked = checked;
            }

            public int getSv_delivery_id() {
                return sv_delivery_id;
            }

            public void setSv_delivery_id(int sv_delivery_id) {
                this.sv_delivery_id = sv_delivery_id;
            }

            public int getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(int sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }

            public String getSv_delivery_orderno() {
                return sv_delivery_orderno;
            }

            public void setSv_delivery_orderno(String sv_delivery_orderno) {
                this.sv_delivery_orderno = sv_delivery_orderno;
            }

            public String getSv_delivery_code() {
                return sv_delivery_code;
            }

            public void setSv_delivery_code(String sv_delivery_code) {
                this.sv_delivery_code = sv_delivery_code;
            }

            public int getSv_delever_type() {
                return sv_delever_type;
            }

            public void setSv_delever_type(int sv_delever_type) {
                this.sv_delever_type = sv_delever_type;
            }

            public String getSv_delever_name() {
                return sv_delever_name;
            }

            public void setSv_delever_name(String sv_delever_name) {
                this.sv_delever_name = sv_delever_name;
            }

            public int getSv_is_delever() {
                return sv_is_delever;
            }

            public void setSv_is_delever(int sv_is_delever) {
                this.sv_is_delever = sv_is_delever;
            }

            public int getSv_return_state() {
                return sv_return_state;
            }

            public void setSv_return_state(int sv_return_state) {
                this.sv_return_state = sv_return_state;
            }

            public Object getSv_retrun_apply_images() {
                return sv_retrun_apply_images;
            }

            public void setSv_retrun_apply_images(Object sv_retrun_apply_images) {
                this.sv_retrun_apply_images = sv_retrun_apply_images;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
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

            public double getProduct_num() {
                return product_num;
            }

            public void setProduct_num(double product_num) {
                this.product_num = product_num;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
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
        }
    }
}
