/*
 * Holds a response whose data is a plain list of shift definitions, not a paged wrapper. Each
 * DataBean has a name, a workday flag, several time strings and a nested list of
 * ReservationTimeBean slices. Values pass through unchanged: accessors only assign and return, and
 * nothing parses the time strings or checks that slices fall inside the working time. Reference
 * fields are null and numbers 0 until set, so a caller reading
 * getData().get(i).getReservation_time() must guard both lists.
 */
package com.torvito.total.beauty.entity;

import java.util.List;

public class ClassesBean {

    private int code;
    private Object msg;
    /**
     * A List directly, unlike AppointItemBean and ArrangeBean, which wrap their list in a DataBean
     * with page fields, so code that reads these responses cannot share one path for data.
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
     * One shift definition: sv_work_classesid identifies it, sv_is_workday and sv_is_active are
     * booleans that default to false, and sv_work_time, sv_reservation_time and sv_rest_time are
     * raw strings.
     */
    public static class DataBean {

        private String user_id;
        private int sv_work_classesid;
        private String sv_class_name;
        private boolean sv_is_workday;
        private Object sv_class_code;
        private String sv_work_time;
        /**
         * Both this string and the reservation_time list describe reservation time; the class
         * keeps them separately and never derives one from the other, so they can disagree.
         */
        private String sv_reservation_time;
        private String sv_rest_time;
        private String sv_creation_date;
        private String sv_created_by;
        private String sv_modification_date;
        private String sv_modified_by;
        private boolean sv_is_active;
        private Object sv_remark;
        private List<ReservationTimeBean> reservation_time;

        public int getSv_work_classesid() {
            return sv_work_classesid;
        }

        public void setSv_work_classesid(int sv_work_classesid) {
            this.sv_work_classesid = sv_work_classesid;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_class_name() {
            return sv_class_name;
        }

        public void setSv_class_name(String sv_class_name) {
            this.sv_class_name = sv_class_name;
        }

        public boolean isSv_is_workday() {
            return sv_is_workday;
        }

        public void setSv_is_workday(boolean sv_is_workday) {
            this.sv_is_workday = sv_is_workday;
        }

        public Object getSv_class_code() {
            return sv_class_code;
        }

        public void setSv_class_code(Object sv_class_code) {
            this.sv_class_code = sv_class_code;
        }

        public String getSv_work_time() {
            return sv_work_time;
        }

        public void setSv_work_time(String sv_work_time) {
            this.sv_work_time = sv_work_time;
        }

        public String getSv_reservation_time() {
            return sv_reservation_time;
        }

        public void setSv_reservation_time(String sv_reservation_time) {
            this.sv_reservation_time = sv_reservation_time;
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

        public String getSv_rest_time() {
            return sv_rest_time;
        }

        public void setSv_rest_time(String sv_rest_time) {
            this.sv_rest_time = sv_rest_time;
        }

        /**
         * Returns the stored list reference rather than a copy, so a caller editing the slices
         * changes this bean directly.
         */
        public List<ReservationTimeBean> getReservation_time() {
            return reservation_time;
        }

        public void setReservation_time(List<ReservationTimeBean> reservation_time) {
            this.reservation_time = reservation_time;
        }

        /**
         * One time slice: start and end are strings with no parsing or ordering check, time_type
         * and sv_timeslice_type are two separate int codes with no meaning fixed here, and
         * sv_timeslice is untyped.
         */
        public static class ReservationTimeBean {

            private Object sv_timeslice;
            private String sv_timeslice_start;
            private String sv_timeslice_end;
            private int time_type;
            private int sv_timeslice_type;
            /**
             * The accessors are isIsEffective/setIsEffective, so by JavaBeans rules the property
             * is also named isEffective, matching the field; it defaults to false.
             */
            private boolean isEffective;

            public Object getSv_timeslice() {
                return sv_timeslice;
            }

            public void setSv_timeslice(Object sv_timeslice) {
                this.sv_timeslice = sv_timeslice;
            }

            public String getSv_timeslice_start() {
                return sv_timeslice_start;
            }

            public void setSv_timeslice_start(String sv_timeslice_start) {
                this.sv_timeslice_start = sv_timeslice_start;
            }

            public String getSv_timeslice_end() {
                return sv_timeslice_end;
            }

            public void setSv_timeslice_end(String sv_timeslice_end) {
                this.sv_timeslice_end = sv_timeslice_end;
            }

            public int getTime_type() {
                return time_type;
            }

            public void setTime_type(int time_type) {
                this.time_type = time_type;
            }

            public int getSv_timeslice_type() {
                return sv_timeslice_type;
            }

            public void setSv_timeslice_type(int sv_timeslice_type) {
                this.sv_timeslice_type = sv_timeslice_type;
            }

            public boolean isIsEffective() {
                return isEffective;
            }

            public void setIsEffective(boolean isEffective) {
                this.isEffective = isEffective;
            }
        }


    }
}
