/*
 * Models a paged list of reservation records on three nested levels. The outer object carries a
 * code and a message beside a DataBean; the DataBean carries the paging numbers and a list of
 * ListBean rows; each ListBean is one flat record. A caller reaches a row through getData(), then
 * getList(), then an index, and each step yields null if the matching setter was never called.
 * Every accessor only reads or overwrites its field, and nothing is computed, validated or kept in
 * step between fields.
 */
package com.torvito.total.beauty.entity;

import java.util.List;

/**
 * Before any setter runs, code is 0, msg is null and data is null, so getData().getList() on a
 * fresh instance throws NullPointerException.
 */
public class ReservationListBean {

    private int code;
    /**
     * Typed as Object, unlike code, so callers must check its runtime type before casting.
     */
    private Object msg;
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
     * Returns the stored DataBean itself rather than a copy, so changes made through it are seen
     * by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference given, including null. After a null, getData() returns null and chained
     * calls on it throw NullPointerException.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own as new ReservationListBean.DataBean() without
     * an outer instance and attached later through setData.
     */
    public static class DataBean {

        /**
         * total, page and pageSize are stored independently of each other and of the list. For
         * example, total 25, pageSize 10 and page 3 are kept exactly as given. The class neither
         * works out that three pages exist nor checks that the list holds at most 10 rows.
         */
        private int total;
        private int page;
        private int pageSize;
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

        /**
         * Returns the same list object that setList stored, with no copy, so adding or removing
         * rows through it changes this bean. It stays null until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One reservation row: a flat record of ids, counts, text, dates kept as strings, a money
         * amount, flags and several Object-typed slots, each with a direct getter and setter.
         */
        public static class ListBean {

            /**
             * Primitive int ids and counts read as 0 when never set, so 0 cannot be told apart
             * from an absent value.
             */
            private int sv_reservation_id;
            /**
             * Typed String here, while QueryResonse types its user_id as Object; converting
             * between the two is left to callers.
             */
            private String user_id;
            private String sv_reservation_code;
            private int product_id;
            private int sv_product_number;
            private int sv_person_number;
            private int sv_product_time;
            private int sv_technician_id;
            private String sv_technician_phone;
            private String member_id;
            private String sv_reservation_person;
            /**
             * A bare int with no range check; the class defines no meaning for its values.
             */
            private int sv_sex;
            private String sv_reservation_phone;
            /**
             * Both dates are strings stored verbatim. Nothing parses them or checks that date1
             * comes before date2.
             */
            private String sv_reservation_date1;
            private String sv_reservation_date2;
            /**
             * Object-typed like the other Object fields in this row, so any value or null is
             * stored and must be type-checked before a cast.
             */
            private Object sv_reservation_address;
            /**
             * Held as a double, with no rounding, currency or sign check applied by the class.
             */
            private double sv_reservation_money;
            /**
             * The numeric state and sv_reservation_state_name are set separately, and nothing
             * keeps the name in step with the number. order_state_name is a third, independent
             * value.
             */
            private int sv_reservation_state;
            private String sv_reservation_state_name;
            private int sv_reservation_type;
            private String sv_reservation_name;
            private int sv_service_type;
            /**
             * This flag, the string sv_messagelist and the list messagelist are three separate
             * fields. None of them is derived from or updated by another.
             */
            private boolean sv_sendmessage;
            private String sv_messagelist;
            private Object sv_reservation_clause;
            private String sv_creation_date;
            private String sv_created_by;
            /**
             * The modification fields are Object-typed while the matching creation fields are
             * String, so readers must handle the two pairs differently.
             */
            private Object sv_modification_date;
            private Object sv_modified_by;
            /**
             * Its getter isSv_is_active follows the boolean is-prefix pattern, so introspection
             * names the property sv_is_active.
             */
            private boolean sv_is_active;
            private Object sv_remark;
            private String sv_technician_name;
            private String sv_p_name;
            private String sv_p_barcode;
            /**
             * Object-typed, whereas sv_order_list_id below is a primitive int that defaults to 0.
             */
            private Object sv_without_list_id;
            private int sv_order_list_id;
            private String order_state_name;
            /**
             * The _new date strings are separate fields. Setting sv_reservation_date1,
             * sv_reservation_date2 or sv_creation_date leaves these unchanged, and the reverse is
             * also true.
             */
            private String sv_reservation_date1_new;
            private String sv_reservation_date2_new;
            private String sv_creation_date_new;
            private Object sv_product_logo;
            /**
             * Declared with a wildcard, so elements read back only as Object. Through the List<?>
             * returned by getMessagelist, nothing except null can be added.
             */
            private List<?> messagelist;

            public int getSv_reservation_id() {
                return sv_reservation_id;
            }

            public void setSv_reservation_id(int sv_reservation_id) {
                this.sv_reservation_id = sv_reservation_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_reservation_code() {
                return sv_reservation_code;
            }

            public void setSv_reservation_code(String sv_reservation_code) {
                this.sv_reservation_code = sv_reservation_code;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getSv_product_number() {
                return sv_product_number;
            }

            public void setSv_product_number(int sv_product_number) {
                this.sv_product_number = sv_product_number;
            }

            public int getSv_person_number() {
                return sv_person_number;
            }

            public void setSv_person_number(int sv_person_number) {
                this.sv_person_number = sv_person_number;
            }

            public int getSv_product_time() {
                return sv_product_time;
            }

            public void setSv_product_time(int sv_product_time) {
                this.sv_product_time = sv_product_time;
            }

            public int getSv_technician_id() {
                return sv_technician_id;
            }

            public void setSv_technician_id(int sv_technician_id) {
                this.sv_technician_id = sv_technician_id;
            }

            public String getSv_technician_phone() {
                return sv_technician_phone;
            }

            public void setSv_technician_phone(String sv_technician_phone) {
                this.sv_technician_phone = sv_technician_phone;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getSv_reservation_person() {
                return sv_reservation_person;
            }

            public void setSv_reservation_person(String sv_reservation_person) {
                this.sv_reservation_person = sv_reservation_person;
            }

            public int getSv_sex() {
                return sv_sex;
            }

            public void setSv_sex(int sv_sex) {
                this.sv_sex = sv_sex;
            }

            public String getSv_reservation_phone() {
                return sv_reservation_phone;
            }

            public void setSv_reservation_phone(String sv_reservation_phone) {
                this.sv_reservation_phone = sv_reservation_phone;
            }

            public String getSv_reservation_date1() {
                return sv_reservation_date1;
            }

            public void setSv_reservation_date1(String sv_reservation_date1) {
                this.sv_reservation_date1 = sv_reservation_date1;
            }

            public String getSv_reservation_date2() {
                return sv_reservation_date2;
            }

            public void setSv_reservation_date2(String sv_reservation_date2) {
                this.sv_reservation_date2 = sv_reservation_date2;
            }

            public Object getSv_reservation_address() {
                return sv_reservation_address;
            }

            public void setSv_reservation_address(Object sv_reservation_address) {
                this.sv_reservation_address = sv_reservation_address;
            }

            public double getSv_reservation_money() {
                return sv_reservation_money;
            }

            /**
             * Stores the value exactly as passed, so a negative or NaN amount is kept unchanged.
             */
            public void setSv_reservation_money(double sv_reservation_money) {
                this.sv_reservation_money = sv_reservation_money;
            }

            public int getSv_reservation_state() {
                return sv_reservation_state;
            }

            public void setSv_reservation_state(int sv_reservation_state) {
                this.sv_reservation_state = sv_reservation_state;
            }

            public String getSv_reservation_state_name() {
                return sv_reservation_state_name;
            }

            public void setSv_reservation_state_name(String sv_reservation_state_name) {
                this.sv_reservation_state_name = sv_reservation_state_name;
            }

            public int getSv_reservation_type() {
                return sv_reservation_type;
            }

            public void setSv_reservation_type(int sv_reservation_type) {
                this.sv_reservation_type = sv_reservation_type;
            }

            public String getSv_reservation_name() {
                return sv_reservation_name;
            }

            public void setSv_reservation_name(String sv_reservation_name) {
                this.sv_reservation_name = sv_reservation_name;
            }

            public int getSv_service_type() {
                return sv_service_type;
            }

            public void setSv_service_type(int sv_service_type) {
                this.sv_service_type = sv_service_type;
            }

            public boolean isSv_sendmessage() {
                return sv_sendmessage;
            }

            public void setSv_sendmessage(boolean sv_sendmessage) {
                this.sv_sendmessage = sv_sendmessage;
            }

            public String getSv_messagelist() {
                return sv_messagelist;
            }

            public void setSv_messagelist(String sv_messagelist) {
                this.sv_messagelist = sv_messagelist;
            }

            public Object getSv_reservation_clause() {
                return sv_reservation_clause;
            }

            public void setSv_reservation_clause(Object sv_reservation_clause) {
                this.sv_reservation_clause = sv_reservation_clause;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(String sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public Object getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(Object sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(Object sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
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

            public String getSv_technician_name() {
                return sv_technician_name;
            }

            public void setSv_technician_name(String sv_technician_name) {
                this.sv_technician_name = sv_technician_name;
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

            public Object getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(Object sv_without_list_id) {
                this.sv_without_list_id = sv_without_list_id;
            }

            public int getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(int sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            public String getOrder_state_name() {
                return order_state_name;
            }

            public void setOrder_state_name(String order_state_name) {
                this.order_state_name = order_state_name;
            }

            public String getSv_reservation_date1_new() {
                return sv_reservation_date1_new;
            }

            public void setSv_reservation_date1_new(String sv_reservation_date1_new) {
                this.sv_reservation_date1_new = sv_reservation_date1_new;
            }

            public String getSv_reservation_date2_new() {
                return sv_reservation_date2_new;
            }

            public void setSv_reservation_date2_new(String sv_reservation_date2_new) {
                this.sv_reservation_date2_new = sv_reservation_date2_new;
            }

            public String getSv_creation_date_new() {
                return sv_creation_date_new;
            }

            public void setSv_creation_date_new(String sv_creation_date_new) {
                this.sv_creation_date_new = sv_creation_date_new;
            }

            public Object getSv_product_logo() {
                return sv_product_logo;
            }

            public void setSv_product_logo(Object sv_product_logo) {
                this.sv_product_logo = sv_product_logo;
            }

            /**
             * Returns the stored list itself without copying, or null when setMessagelist was
             * never called.
             */
            public List<?> getMessagelist() {
                return messagelist;
            }

            public void setMessagelist(List<?> messagelist) {
                this.messagelist = messagelist;
            }
        }
    }
}
