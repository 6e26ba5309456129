/*
 * Holds a result envelope made of an int code, a msg of any type and a list of DataBean rows, each
 * row carrying one field definition with its value, ids, flags, sort order and date strings. The
 * outer class and the nested DataBean only store and return what their setters receive, and no
 * method validates, converts or derives a value. Any checking is therefore left to whoever fills
 * or reads them, and the setters may be called in any order.
 */
package com.torvito.total.model.entity.member;

import java.util.List;

public class CustomFieldResult {

    /**
     * Starts at 0 until setCode is called; the class attaches no meaning to particular values.
     */
    private int code;
    /**
     * Typed as Object, so it holds whatever was set, including null, with no conversion.
     */
    private Object msg;
    /**
     * Null until setData is called. getData returns exactly the list reference passed in, so a
     * change made to that list through either side shows up in this object.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be built without an outer CustomFieldResult; each row holds no
     * link back to the envelope.
     */
    public static class DataBean {

        private int sv_field_id;
        private String sv_field_name;
        private String sv_field_type;
        private String sv_field_code;
        private String user_id;
        private boolean sv_is_active;
        /**
         * The three date fields are kept as plain strings, unparsed, so their format is whatever
         * was stored.
         */
        private String sv_creation_date;
        private String sv_created_by;
        private String sv_modification_date;
        private Object sv_modified_by;
        private boolean sv_enabled;
        private String sv_remark;
        private boolean sv_is_remind_time;
        private int sv_sort;
        /**
         * Declared as Object, so the value keeps whatever runtime type it was set with, and
         * callers must check or cast it before use.
         */
        private Object sv_field_value;
        /**
         * Like sv_field_id and sv_sort, an int that reads 0 when never set, which can't be told
         * apart from an explicit 0.
         */
        private int sv_relation_id;

        /**
         * Boolean getters here use the is prefix, so bean-style introspection sees the property
         * name without it; for example, isSv_enabled maps to sv_enabled.
         */
        public boolean isSv_is_remind_time() {
            return sv_is_remind_time;
        }

        public void setSv_is_remind_time(boolean sv_is_remind_time) {
            this.sv_is_remind_time = sv_is_remind_time;
        }

        public int getSv_field_id() {
            return sv_field_id;
        }

        public void setSv_field_id(int sv_field_id) {
            this.sv_field_id = sv_field_id;
        }

        public String getSv_field_name() {
            return sv_field_name;
        }

        public void setSv_field_name(String sv_field_name) {
            this.sv_field_name = sv_field_name;
        }

        public String getSv_field_type() {
            return sv_field_type;
        }

        public void setSv_field_type(String sv_field_type) {
            this.sv_field_type = sv_field_type;
        }

        public String getSv_field_code() {
            return sv_field_code;
        }

        public void setSv_field_code(String sv_field_code) {
            this.sv_field_code = sv_field_code;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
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

        public Object getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(Object sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public boolean isSv_enabled() {
            return sv_enabled;
        }

        public void setSv_enabled(boolean sv_enabled) {
            this.sv_enabled = sv_enabled;
        }

        public int getSv_sort() {
            return sv_sort;
        }

        public void setSv_sort(int sv_sort) {
            this.sv_sort = sv_sort;
        }

        public Object getSv_field_value() {
            return sv_field_value;
        }

        public void setSv_field_value(Object sv_field_value) {
            this.sv_field_value = sv_field_value;
        }

        public int getSv_relation_id() {
            return sv_relation_id;
        }

        public void setSv_relation_id(int sv_relation_id) {
            this.sv_relation_id = sv_relation_id;
        }
    }
}
