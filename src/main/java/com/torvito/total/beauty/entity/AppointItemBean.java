/*
 * Holds a three-level paged result: an outer envelope with a numeric code, an untyped msg and a
 * data object; a DataBean with total, page, pageSize and a list; and ListBean records for each
 * entry. Every accessor only reads or assigns its field, so nothing here validates, copies or
 * derives a value. Reference fields start as null and numbers as 0 until set, so callers walking
 * getData().getList() must handle null at each level. The Java field names and accessor names
 * follow the snake_case keys with the sv_ prefix, so renaming either changes the name that any
 * reflection-based binding would look up.
 */
package com.torvito.total.beauty.entity;

import java.util.List;

public class AppointItemBean {

    /**
     * Status number of the envelope; the class gives it no meaning, and it is 0 when never set, so
     * a real 0 cannot be told apart from an absent value.
     */
    private int code;
    private DataBean data;
    /**
     * Typed as Object, so whatever is assigned is kept as is; callers must check its runtime type,
     * or null, before using it as text.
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
     * Page wrapper whose total, page and pageSize are stored independently and never checked
     * against each other or against list.size(); total 25 with pageSize 10 on page 3 is kept
     * unchanged even if the list holds 10 entries.
     */
    public static class DataBean {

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
         * Returns the same list reference that was set, not a copy, so edits through the returned
         * list change this bean; returns null when no list was assigned.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list: ids and counts are ints, prices are doubles, dates are strings
         * with no parsing, and sv_product_logo, sv_remark and producttechnicianlist are plain
         * Object values whose shape the class does not fix.
         */
        public static class ListBean {

            private int sv_product_time;
            private int sv_interval_time;
            private int sv_service_type;
            private String service_type_name;
            private Object sv_product_logo;
            private String sv_description;
            /**
             * sv_is_online and sv_is_active use is-prefixed getters, which by JavaBeans naming
             * give properties called sv_is_online and sv_is_active, matching their fields.
             */
            private boolean sv_is_online;
            private String sv_creation_date;
            private String sv_created_by;
            private String sv_modification_date;
            private String sv_modified_by;
            private boolean sv_is_active;
            private Object sv_remark;
            private String sv_p_name;
            private String sv_p_barcode;
            /**
             * Prices are doubles, so any sum follows binary floating point: 0.1 + 0.2 gives
             * 0.30000000000000004, which matters when formatting or comparing totals.
             */
            private double sv_p_memberprice;
            private double sv_p_unitprice;
            private int sv_reservation_number;
            private int sv_salesvolume;
            /**
             * Left as Object, so a nested list or map assigned here is stored without conversion
             * and the reader decides how to interpret it.
             */
            private Object producttechnicianlist;
            private String user_id;
            private int sv_order_list_id;
            private int product_id;
            /**
             * The only camelCase field in the record; its accessors isChecked/setChecked expose a
             * bean property named checked while the field is named isChecked, so field-based and
             * property-based mapping see different names.
             */
            private boolean isChecked;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            /**
             * Declared between methods rather than with the fields above; the position changes
             * nothing, and the field still defaults to 0.
             */
            private int sv_p_reservationid;
            public int getSv_p_reservationid() {
                return sv_p_reservationid;
            }

            public void setSv_p_reservationid(int sv_p_reservationid) {
                this.sv_p_reservationid = sv_p_reservationid;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(int sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getSv_product_time() {
                return sv_product_time;
            }

            public void setSv_product_time(int sv_product_time) {
                this.sv_product_time = sv_product_time;
            }

            public int getSv_interval_time() {
                return sv_interval_time;
            }

            public void setSv_interval_time(int sv_interval_time) {
                this.sv_interval_time = sv_interval_time;
            }

            public int getSv_service_type() {
                return sv_service_type;
            }

            public void setSv_service_type(int sv_service_type) {
                this.sv_service_type = sv_service_type;
            }

            public String getService_type_name() {
                return service_type_name;
            }

            public void setService_type_name(String service_type_name) {
                this.service_type_name = service_type_name;
            }

            public Object getSv_product_logo() {
                return sv_product_logo;
            }

            public void setSv_product_logo(Object sv_product_logo) {
                this.sv_product_logo = sv_product_logo;
            }

            public String getSv_description() {
                return sv_description;
            }

            public void setSv_description(String sv_description) {
                this.sv_description = sv_description;
            }

            public boolean isSv_is_online() {
                return sv_is_online;
            }

            public void setSv_is_online(boolean sv_is_online) {
                this.sv_is_online = sv_is_online;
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

            public double getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(double sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public int getSv_reservation_number() {
                return sv_reservation_number;
            }

            public void setSv_reservation_number(int sv_reservation_number) {
                this.sv_reservation_number = sv_reservation_number;
            }

            public int getSv_salesvolume() {
                return sv_salesvolume;
            }

            public void setSv_salesvolume(int sv_salesvolume) {
                this.sv_salesvolume = sv_salesvolume;
            }

            public Object getProducttechnicianlist() {
                return producttechnicianlist;
            }

            public void setProducttechnicianlist(Object producttechnicianlist) {
                this.producttechnicianlist = producttechnicianlist;
            }
        }
    }
}
