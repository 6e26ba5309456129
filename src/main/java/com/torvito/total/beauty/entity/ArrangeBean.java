/*
 * Holds a paged list of scheduling records in the same envelope shape as the appointment result:
 * code, an untyped msg, and a DataBean with page, pageSize, total and a list of ListBean entries.
 * Each ListBean is one flat record that joins scheduling ids, a date string and start and end
 * strings with technician, employee, rating and analysis fields. All accessors only store and
 * return; there is no computation, validation or copying. Reference fields stay null and numbers 0
 * until assigned, and many fields are plain Object, so their content type depends only on what
 * assigns them.
 */
package com.torvito.total.beauty.entity;

import java.util.List;

public class ArrangeBean {

    /**
     * The same code, msg and data trio as the appointment envelope; declaring msg before data has
     * no effect on the accessors.
     */
    private int code;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * page, pageSize and total are separate ints and none is derived from the list, so a page
     * count must be computed by the caller: total 45 with pageSize 20 needs (45 + 20 - 1) / 20 = 3
     * pages, and pageSize 0 would divide by zero.
     */
    public static class DataBean {

        private int page;
        private int pageSize;
        private int total;
        private List<ListBean> list;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list reference itself, or null if the list was never set, so iterate
         * only after a null check.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One scheduling row that carries several overlapping identifiers (sv_scheduling_id,
         * sv_scheduling_technician_id, sv_technician_id, sv_employee_id, sv_analysis_id,
         * sv_work_calendarid); the class keeps them independent and never checks that related ids
         * agree.
         */
        public static class ListBean {

            private int sv_scheduling_id;
            /**
             * Object-typed while the ids beside it are int, so it may hold a number, a string or
             * null depending on what is assigned; check the type before comparing and use equals
             * rather than ==.
             */
            private Object sv_scheduling_user_id;
            private int sv_scheduling_technician_id;
            private int sv_technician_id;
            /**
             * sv_scheduling_data, sv_scheduling_startdate and sv_scheduling_entdate are kept as
             * raw strings; no date parsing or ordering check happens here, so a start later than
             * the end is stored unchanged.
             */
            private String sv_scheduling_data;
            private String sv_scheduling_startdate;
            private String sv_scheduling_entdate;
            private String sv_technician_name;
            private String sv_technician_phone;
            private int sv_work_calendarid;
            private int sv_employee_id;
            private int sv_initial_integral;
            private Object sv_description;
            private Object sv_calendar_code;
            private Object sp_grouping_name;
            private boolean sv_is_online;
            /**
             * Stored as an int code with no enumeration or range check; any number set is returned
             * unchanged.
             */
            private int sv_sex;
            private Object sv_technician_photo;
            /**
             * The creation and modification fields are Object here but String in the appointment
             * and shift beans, so code shared between those classes cannot assume a String without
             * a check.
             */
            private Object sv_creation_date;
            private Object sv_created_by;
            private Object sv_modified_by;
            private Object sv_modification_date;
            /**
             * sv_analysis_data is Object and sv_analysis_id is int here, while BookBody declares
             * them as String and long. Copying between the two needs a conversion, and a long id
             * above Integer.MAX_VALUE (2147483647) does not fit this int field.
             */
            private Object sv_analysis_data;
            private Object sv_technician_works;
            private Object sv_wx_number;
            private Object sv_us_address;
            private int sv_analysis_id;
            /**
             * The three scores are separate ints with no bound and no combined value, so any
             * average is the caller's: 4, 5 and 3 give (4 + 5 + 3) / 3 = 4, and 4, 4 and 5 give 13
             * / 3 = 4 in integer division because the fraction is dropped.
             */
            private int technique_score;
            private int attitude_score;
            private int communication_score;
            private Object sv_remark;
            /**
             * Same name and Object type as in the appointment ListBean, so both records carry this
             * value in the same untyped form.
             */
            private Object producttechnicianlist;
            /**
             * Plain int counter; nothing in this class increments it, so it changes only through
             * its setter.
             */
            private int sv_reservation_number;
            private String sv_analysis_date;
            private Object user_id;
            /**
             * sv_employee_number is Object while sv_employee_id is int, so the two employee keys
             * need different handling when compared or copied.
             */
            private Object sv_employee_number;
            private String sv_employee_name;
            private Object scheduling_datalist;
            /**
             * Read through an is-prefixed getter like sv_is_online, so its bean property name
             * matches the field name sv_is_active.
             */
            private boolean sv_is_active;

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

            /**
             * Has a getter but no setter, so code outside the class cannot assign sv_technician_id
             * through a method; unless the field is written directly, for example by reflection,
             * it reads as 0.
             */
            public int getSv_technician_id() {
                return sv_technician_id;
            }

            public String getSv_scheduling_data() {
                return sv_scheduling_data;
            }

            public void setSv_scheduling_data(String sv_scheduling_data) {
                this.sv_scheduling_data = sv_scheduling_data;
            }

            public String getSv_scheduling_startdate() {
                return sv_scheduling_startdate;
            }

            public void setSv_scheduling_startdate(String sv_scheduling_startdate) {
                this.sv_scheduling_startdate = sv_scheduling_startdate;
            }

            public String getSv_scheduling_entdate() {
                return sv_scheduling_entdate;
            }

            public void setSv_scheduling_entdate(String sv_scheduling_entdate) {
                this.sv_scheduling_entdate = sv_scheduling_entdate;
            }

            public String getSv_technician_name() {
                return sv_technician_name;
            }

            public void setSv_technician_name(String sv_technician_name) {
                this.sv_technician_name = sv_technician_name;
            }

            public String getSv_technician_phone() {
                return sv_technician_phone;
            }

            public void setSv_technician_phone(String sv_technician_phone) {
                this.sv_technician_phone = sv_technician_phone;
            }

            public int getSv_work_calendarid() {
                return sv_work_calendarid;
            }

            public void setSv_work_calendarid(int sv_work_calendarid) {
                this.sv_work_calendarid = sv_work_calendarid;
            }

            public int getSv_employee_id() {
                return sv_employee_id;
            }

            public void setSv_employee_id(int sv_employee_id) {
                this.sv_employee_id = sv_employee_id;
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

            public Object getSv_calendar_code() {
                return sv_calendar_code;
            }

            public void setSv_calendar_code(Object sv_calendar_code) {
                this.sv_calendar_code = sv_calendar_code;
            }

            public Object getSp_grouping_name() {
                return sp_grouping_name;
            }

            public void setSp_grouping_name(Object sp_grouping_name) {
                this.sp_grouping_name = sp_grouping_name;
            }

            public boolean isSv_is_online() {
                return sv_is_online;
            }

            public void setSv_is_online(boolean sv_is_online) {
                this.sv_is_online = sv_is_online;
            }

            public int getSv_sex() {
                return sv_sex;
            }

            public void setSv_sex(int sv_sex) {
                this.sv_sex = sv_sex;
            }

            public Object getSv_technician_photo() {
                return sv_technician_photo;
            }

            public void setSv_technician_photo(Object sv_technician_photo) {
                this.sv_technician_photo = sv_technician_photo;
            }

            public Object getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(Object sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public Object getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(Object sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public Object getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(Object sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public Object getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(Object sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_analysis_data() {
                return sv_analysis_data;
            }

            public void setSv_analysis_data(Object sv_analysis_data) {
                this.sv_analysis_data = sv_analysis_data;
            }

            public Object getSv_technician_works() {
                return sv_technician_works;
            }

            public void setSv_technician_works(Object sv_technician_works) {
                this.sv_technician_works = sv_technician_works;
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

            public int getSv_analysis_id() {
                return sv_analysis_id;
            }

            public void setSv_analysis_id(int sv_analysis_id) {
                this.sv_analysis_id = sv_analysis_id;
            }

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

            public Object getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark) {
                this.sv_remark = sv_remark;
            }

            public Object getProducttechnicianlist() {
                return producttechnicianlist;
            }

            public void setProducttechnicianlist(Object producttechnicianlist) {
                this.producttechnicianlist = producttechnicianlist;
            }

            public int getSv_reservation_number() {
                return sv_reservation_number;
            }

            public void setSv_reservation_number(int sv_reservation_number) {
                this.sv_reservation_number = sv_reservation_number;
            }

            public String getSv_analysis_date() {
                return sv_analysis_date;
            }

            public void setSv_analysis_date(String sv_analysis_date) {
                this.sv_analysis_date = sv_analysis_date;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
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

            public Object getScheduling_datalist() {
                return scheduling_datalist;
            }

            public void setScheduling_datalist(Object scheduling_datalist) {
                this.scheduling_datalist = scheduling_datalist;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }
        }
    }
}
