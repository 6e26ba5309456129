/*
 * Holds one page of technician rows inside an outer object that has an int code, a message of any
 * type and a DataBean payload; DataBean adds paging counters and the list of ListBean rows. Every
 * level only stores and returns values, with no constructor logic, checks or derived fields. A
 * caller therefore walks getData().getList() and must check each step for null, since nothing here
 * fills in missing parts. The nested classes are static, so each one can be built without an
 * instance of the class that encloses it.
 */
package com.torvito.total.beauty.entity;

import java.util.List;

/**
 * Top-level holder; a FilterBean built with new reports code 0, msg null and data null until its
 * setters run.
 */
public class FilterBean {

    /**
     * No range is enforced, so a value read back as 0 could be an explicit zero or a code that was
     * never set.
     */
    private int code;
    /**
     * Declared as Object, so it may hold a string, a number, a nested structure or null; check its
     * runtime type before casting.
     */
    private Object msg;
    /**
     * Stays null until setData is called, so getData().getList() on such a bean throws
     * NullPointerException.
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
     * The three paging counters are independent ints and nothing keeps them consistent with each
     * other or with the list, e.g. total 25, pageSize 10 and page 3 is accepted just as readily as
     * total 0 beside a ten-row list.
     */
    public static class DataBean {

        private int total;
        private int page;
        private int pageSize;
        /**
         * Null until set, which is not the same as an empty list; code that loops over rows has to
         * handle both cases.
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

        /**
         * Returns the stored list object itself rather than a copy, so adding, removing or
         * reordering through the returned list changes what this bean holds.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object, so later changes the caller makes to that list show up
         * here; passing null removes the rows.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One technician row; besides the stored incoming values it carries its own selection
         * flag, which is changed per row and never touches any other row.
         */
        public static class ListBean {

            /**
             * The three scores are ints, so fractional scores cannot be held, and an unset score
             * reads as 0, which looks the same as a real score of 0.
             */
            private int technique_score;
            private int attitude_score;
            private int communication_score;
            /**
             * This field and the other Object fields below accept any runtime value and stay null
             * when unset; a reader must check the type before casting.
             */
            private Object producttechnicianlist;
            private Object sv_wx_number;
            private Object sv_us_address;
            /**
             * Declared String, unlike the Object fields around it, so only text or null can be
             * stored here.
             */
            private String sv_technician_works;
            private int sv_reservation_number;
            private Object sv_analysis_data;
            private int sv_analysis_id;
            private String sv_analysis_date;
            /**
             * This row holds two technician ids, sv_scheduling_technician_id here and
             * sv_technician_id further down; nothing in the class ties them together, so setting
             * one leaves the other unchanged.
             */
            private int sv_scheduling_id;
            private Object sv_scheduling_user_id;
            private int sv_scheduling_technician_id;
            private Object sv_scheduling_data;
            /**
             * Start and end are untyped Objects, so no ordering between them is checked and either
             * one may be null while the other is set.
             */
            private Object sv_scheduling_startdate;
            private Object sv_scheduling_entdate;
            private String sv_creation_date;
            private String sv_created_by;
            private Object sv_modification_date;
            private Object sv_modified_by;
            /**
             * Primitive boolean, so a row whose value was never set reads as false rather than as
             * unknown.
             */
            private boolean sv_is_active;
            private Object sv_remark;
            private Object scheduling_datalist;
            private String user_id;
            private int sv_technician_id;
            private String sv_technician_name;
            private String sv_technician_phone;
            private int sv_employee_id;
            private Object sv_technician_photo;
            private int sv_work_calendarid;
            private int sv_initial_integral;
            private Object sv_description;
            private boolean sv_is_online;
            private Object sv_employee_number;
            private String sv_employee_name;
            private int sv_sex;
            private Object sv_calendar_code;
            private String sp_grouping_name;
            /**
             * Selection flag kept beside the incoming fields; a freshly built row starts
             * unselected and only setChecked changes it.
             */
            private boolean isChecked;//用于标识是否被选中


            /**
             * Under Java bean naming this pair forms a property called checked, with isChecked as
             * the reader and setChecked as the writer.
             */
            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Assigns the flag on this row only; selecting one row does not clear the others, so
             * any single-choice rule has to be kept by the caller.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            /**
             * Stored as an int, so ids above 2147483647 cannot be held and a row with no id set
             * returns 0.
             */
            public int getSv_technician_id() {
                return sv_technician_id;
            }

            public void setSv_technician_id(int sv_technician_id) {
                this.sv_technician_id = sv_technician_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_technician_name() {
                return sv_technician_name;
            }

            public void setSv_technician_name(String sv_technician_name) {
                this.sv_technician_name = sv_technician_name;
            }

            public int getSv_employee_id() {
                return sv_employee_id;
            }

            public void setSv_employee_id(int sv_employee_id) {
                this.sv_employee_id = sv_employee_id;
            }

            public String getSv_technician_phone() {
                return sv_technician_phone;
            }

            public void setSv_technician_phone(String sv_technician_phone) {
                this.sv_technician_phone = sv_technician_phone;
            }

            /**
             * Returns whatever object was stored, with no conversion; a caller that expects a
             * String has to check with instanceof first.
             */
            public Object getSv_technician_photo() {
                return sv_technician_photo;
            }

            public void setSv_technician_photo(Object sv_technician_photo) {
                this.sv_technician_photo = sv_technician_photo;
            }

            public int getSv_work_calendarid() {
                return sv_work_calendarid;
            }

            public void setSv_work_calendarid(int sv_work_calendarid) {
                this.sv_work_calendarid = sv_work_calendarid;
            }

            public int getSv_initial_integral() {
                return sv_initial_integral;
            }

            public void setSv_initial_integral(int sv_initial_integral) {
                this.sv_initial_integral = sv_initial_integral;
            }

            public Object getSv_description() {
                return sv_description;
            }

            public void setSv_description(Object sv_description) {
                this.sv_description = sv_description;
            }

            /**
             * A false result covers both an explicit false and a value that was never set.
             */
            public boolean isSv_is_online() {
                return sv_is_online;
            }

            public void setSv_is_online(boolean sv_is_online) {
                this.sv_is_online = sv_is_online;
            }

            public Object getSv_employee_number() {
                return sv_employee_number;
            }

            public void setSv_employee_number(Object sv_employee_number) {
                this.sv_employee_number = sv_employee_number;
            }

            public String getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(String sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
            }

            /**
             * Returned exactly as stored; the class gives the int values no fixed meaning and does
             * no mapping.
             */
            public int getSv_sex() {
                return sv_sex;
            }

            public void setSv_sex(int sv_sex) {
                this.sv_sex = sv_sex;
            }

            public Object getSv_calendar_code() {
                return sv_calendar_code;
            }

            public void setSv_calendar_code(Object sv_calendar_code) {
                this.sv_calendar_code = sv_calendar_code;
            }

            public String getSp_grouping_name() {
                return sp_grouping_name;
            }

            public void setSp_grouping_name(String sp_grouping_name) {
                this.sp_grouping_name = sp_grouping_name;
            }

            /**
             * Score getters return the raw int with no averaging or clamping, so a stored 7 comes
             * back as 7 and a negative value comes back unchanged.
             */
            public int getTechnique_score() {
                return technique_score;
            }

            public void setTechnique_score(int technique_score) {
                this.technique_score = technique_score;
            }

            public int getAttitude_score() {
                return attitude_score;
            }

            public void setAttitude_score(int attitude_score) {
                this.attitude_score = attitude_score;
            }

            public int getCommunication_score() {
                return communication_score;
            }

            public void setCommunication_score(int communication_score) {
                this.communication_score = communication_score;
            }

            public Object getProducttechnicianlist() {
                return producttechnicianlist;
            }

            public void setProducttechnicianlist(Object producttechnicianlist) {
                this.producttechnicianlist = producttechnicianlist;
            }

            public Object getSv_wx_number() {
                return sv_wx_number;
            }

            public void setSv_wx_number(Object sv_wx_number) {
                this.sv_wx_number = sv_wx_number;
            }

            public Object getSv_us_address() {
                return sv_us_address;
            }

            public void setSv_us_address(Object sv_us_address) {
                this.sv_us_address = sv_us_address;
            }

            public String getSv_technician_works() {
                return sv_technician_works;
            }

            public void setSv_technician_works(String sv_technician_works) {
                this.sv_technician_works = sv_technician_works;
            }

            /**
             * Plain int counter with no upper bound check; it is not kept in step with the size of
             * any list.
             */
            public int getSv_reservation_number() {
                return sv_reservation_number;
            }

            public void setSv_reservation_number(int sv_reservation_number) {
                this.sv_reservation_number = sv_reservation_number;
            }

            public Object getSv_analysis_data() {
                return sv_analysis_data;
            }

            public void setSv_analysis_data(Object sv_analysis_data) {
                this.sv_analysis_data = sv_analysis_data;
            }

            public int getSv_analysis_id() {
                return sv_analysis_id;
            }

            public void setSv_analysis_id(int sv_analysis_id) {
                this.sv_analysis_id = sv_analysis_id;
            }

            /**
             * Date fields in this row keep the exact strings or Objects supplied, with no parsing,
             * so comparing two of them compares stored text, not points in time.
             */
            public String getSv_analysis_date() {
                return sv_analysis_date;
            }

            public void setSv_analysis_date(String sv_analysis_date) {
                this.sv_analysis_date = sv_analysis_date;
            }

            public int getSv_scheduling_id() {
                return sv_scheduling_id;
            }

            public void setSv_scheduling_id(int sv_scheduling_id) {
                this.sv_scheduling_id = sv_scheduling_id;
            }

            public Object getSv_scheduling_user_id() {
                return sv_scheduling_user_id;
            }

            public void setSv_scheduling_user_id(Object sv_scheduling_user_id) {
                this.sv_scheduling_user_id = sv_scheduling_user_id;
            }

            public int getSv_scheduling_technician_id() {
                return sv_scheduling_technician_id;
            }

            public void setSv_scheduling_technician_id(int sv_scheduling_technician_id) {
                this.sv_scheduling_technician_id = sv_scheduling_technician_id;
            }

            public Object getSv_scheduling_data() {
                return sv_scheduling_data;
            }

            public void setSv_scheduling_data(Object sv_scheduling_data) {
                this.sv_scheduling_data = sv_scheduling_data;
            }

            public Object getSv_scheduling_startdate() {
                return sv_scheduling_startdate;
            }

            public void setSv_scheduling_startdate(Object sv_scheduling_startdate) {
                this.sv_scheduling_startdate = sv_scheduling_startdate;
            }

            public Object getSv_scheduling_entdate() {
                return sv_scheduling_entdate;
            }

            public void setSv_scheduling_entdate(Object sv_scheduling_entdate) {
                this.sv_scheduling_entdate = sv_scheduling_entdate;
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

            /**
             * Same default rule as the other flags: false both when set false and when never set.
             */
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
             * Declared as Object, so iterating it requires checking its runtime type and casting
             * first.
             */
            public Object getScheduling_datalist() {
                return scheduling_datalist;
            }

            public void setScheduling_datalist(Object scheduling_datalist) {
                this.scheduling_datalist = scheduling_datalist;
            }
        }
    }
}
