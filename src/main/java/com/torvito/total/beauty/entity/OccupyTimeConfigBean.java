/*
 * Holds a configuration response inside an outer object with an int code, a message of any type
 * and a DataBean. DataBean pairs one ModelBean, which holds string fields plus a nested
 * SvReservationDayjsonBean of int and string settings, with one ListBean that holds a work class
 * and its list of ReservationTimeBean time slices. Every level only stores and returns values;
 * nothing parses, checks or links fields, so any level may be null and callers must check each
 * step of getData().getModel() or getData().getList(). ReservationTimeBean adds three flags that
 * callers set on each slice.
 */
package com.torvito.total.beauty.entity;

import java.util.List;

public class OccupyTimeConfigBean {

    /**
     * No range is enforced, so 0 read back here may be an explicit zero or a code that was never
     * set.
     */
    private int code;
    /**
     * Declared as Object, so it may hold text, a number, a nested structure or null; check the
     * runtime type before casting.
     */
    private Object msg;
    /**
     * Null until setData is called, so getData().getModel() on such a bean throws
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
     * Groups the model and the class holder; the two fields are set separately and either may be
     * null while the other is present.
     */
    public static class DataBean {

        /**
         * Reading the nested settings takes getData().getModel().getSv_reservation_dayjson(), with
         * a null check needed at every step.
         */
        private ModelBean model;
        /**
         * A single ListBean object, not a collection, so getList() here returns one object; the
         * collection of time slices sits one level further down in reservation_time.
         */
        private ListBean list;

        public ModelBean getModel() {
            return model;
        }

        public void setModel(ModelBean model) {
            this.model = model;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Holds the configuration record's strings, its active flag and the nested
         * SvReservationDayjsonBean.
         */
        public static class ModelBean {

            private int sv_configuration_id;
            private String user_id;
            /**
             * sv_reservation_day and sv_reservation_dayjson are separate fields with separate
             * setters; changing one does not update the other, so the two can disagree.
             */
            private String sv_reservation_day;
            private SvReservationDayjsonBean sv_reservation_dayjson;
            private String sv_reservation_clause;
            private String sv_creation_date;
            private String sv_created_by;
            private String sv_modification_date;
            private String sv_modified_by;
            /**
             * Primitive boolean, so a model with no value set reads as inactive.
             */
            private boolean sv_is_active;
            /**
             * Declared as Object, so its runtime type must be checked before casting.
             */
            private Object sv_remark;

            public int getSv_configuration_id() {
                return sv_configuration_id;
            }

            public void setSv_configuration_id(int sv_configuration_id) {
                this.sv_configuration_id = sv_configuration_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_reservation_day() {
                return sv_reservation_day;
            }

            public void setSv_reservation_day(String sv_reservation_day) {
                this.sv_reservation_day = sv_reservation_day;
            }

            /**
             * Returns the stored nested object itself, so setter calls made through it change the
             * settings this model holds.
             */
            public SvReservationDayjsonBean getSv_reservation_dayjson() {
                return sv_reservation_dayjson;
            }

            /**
             * Keeps the caller's object, so later changes the caller makes to it show up here;
             * passing null removes the nested settings.
             */
            public void setSv_reservation_dayjson(SvReservationDayjsonBean sv_reservation_dayjson) {
                this.sv_reservation_dayjson = sv_reservation_dayjson;
            }

            public String getSv_reservation_clause() {
                return sv_reservation_clause;
            }

            public void setSv_reservation_clause(String sv_reservation_clause) {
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

            /**
             * Nested settings object; each int field defaults to 0, so an unset setting looks the
             * same as one configured as 0.
             */
            public static class SvReservationDayjsonBean {

                /**
                 * Each int setting here is stored as given; the class checks no range or sign, so
                 * a negative value is kept unchanged.
                 */
                private int mostReservation_day;
                private int advanceReservation_time;
                private int anyTime;
                private int advanceCancelReservation_time;
                private int reservation_number;
                /**
                 * time_H and time_M are separate ints with no range check; for example 25 and 70
                 * are stored as given, and combining them into one time is left to callers.
                 */
                private int time_H;
                private int time_M;
                private int store_remind;
                private int user_Settings;
                /**
                 * No ordering is checked between week_Start and week_End, so a start of 6 with an
                 * end of 2 is accepted as is.
                 */
                private int week_Start;
                private int week_End;
                /**
                 * time_Start and time_End are plain strings that are never parsed or compared
                 * here.
                 */
                private String time_Start;
                private String time_End;
                private int time_Expire;

                public int getMostReservation_day() {
                    return mostReservation_day;
                }

                public void setMostReservation_day(int mostReservation_day) {
                    this.mostReservation_day = mostReservation_day;
                }

                public int getAdvanceReservation_time() {
                    return advanceReservation_time;
                }

                public void setAdvanceReservation_time(int advanceReservation_time) {
                    this.advanceReservation_time = advanceReservation_time;
                }

                public int getAnyTime() {
                    return anyTime;
                }

                public void setAnyTime(int anyTime) {
                    this.anyTime = anyTime;
                }

                public int getAdvanceCancelReservation_time() {
                    return advanceCancelReservation_time;
                }

                public void setAdvanceCancelReservation_time(int advanceCancelReservation_time) {
                    this.advanceCancelReservation_time = advanceCancelReservation_time;
                }

                public int getReservation_number() {
                    return reservation_number;
                }

                public void setReservation_number(int reservation_number) {
                    this.reservation_number = reservation_number;
                }

                public int getTime_H() {
                    return time_H;
                }

                public void setTime_H(int time_H) {
                    this.time_H = time_H;
                }

                public int getTime_M() {
                    return time_M;
                }

                public void setTime_M(int time_M) {
                    this.time_M = time_M;
                }

                public int getStore_remind() {
                    return store_remind;
                }

                public void setStore_remind(int store_remind) {
                    this.store_remind = store_remind;
                }

                public int getUser_Settings() {
                    return user_Settings;
                }

                public void setUser_Settings(int user_Settings) {
                    this.user_Settings = user_Settings;
                }

                public int getWeek_Start() {
                    return week_Start;
                }

                public void setWeek_Start(int week_Start) {
                    this.week_Start = week_Start;
                }

                public int getWeek_End() {
                    return week_End;
                }

                public void setWeek_End(int week_End) {
                    this.week_End = week_End;
                }

                public String getTime_Start() {
                    return time_Start;
                }

                public void setTime_Start(String time_Start) {
                    this.time_Start = time_Start;
                }

                public String getTime_End() {
                    return time_End;
                }

                public void setTime_End(String time_End) {
                    this.time_End = time_End;
                }

                public int getTime_Expire() {
                    return time_Expire;
                }

                public void setTime_Expire(int time_Expire) {
                    this.time_Expire = time_Expire;
                }
            }
        }

        /**
         * One work class: Object fields that stay null when unset, a workday flag, a reservation
         * time string and the list of time slices.
         */
        public static class ListBean {

            private int sv_work_classesid;
            private Object sv_class_name;
            private Object sv_class_code;
            private Object sv_work_time;
            /**
             * Primitive boolean, so a class with no value set reads as not a workday.
             */
            private boolean sv_is_workday;
            /**
             * This string and the reservation_time list are distinct fields with their own
             * accessors; the string is not split into the list here.
             */
            private String sv_reservation_time;
            private Object sv_rest_time;
            private String sv_creation_date;
            private Object sv_created_by;
            private Object sv_modification_date;
            private Object sv_modified_by;
            private boolean sv_is_active;
            private Object sv_remark;
            /**
             * Typed Object here, unlike the String user_id in ModelBean, so reading it as text
             * needs a type check first.
             */
            private Object user_id;
            /**
             * Null until set, which differs from an empty list; code that walks the slices has to
             * handle both cases.
             */
            private List<ReservationTimeBean> reservation_time;

            public int getSv_work_classesid() {
                return sv_work_classesid;
            }

            public void setSv_work_classesid(int sv_work_classesid) {
                this.sv_work_classesid = sv_work_classesid;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getSv_class_name() {
                return sv_class_name;
            }

            public void setSv_class_name(Object sv_class_name) {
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

            public Object getSv_work_time() {
                return sv_work_time;
            }

            public void setSv_work_time(Object sv_work_time) {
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

            public Object getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(Object sv_created_by) {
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

            public Object getSv_rest_time() {
                return sv_rest_time;
            }

            public void setSv_rest_time(Object sv_rest_time) {
                this.sv_rest_time = sv_rest_time;
            }

            /**
             * Returns the stored list itself, so changes made through it, such as toggling flags
             * on slices, change this bean's data.
             */
            public List<ReservationTimeBean> getReservation_time() {
                return reservation_time;
            }

            /**
             * Keeps the caller's list object rather than a copy; passing null removes the slices.
             */
            public void setReservation_time(List<ReservationTimeBean> reservation_time) {
                this.reservation_time = reservation_time;
            }

            /**
             * One time slice: start and end strings, two int type codes and three flags that all
             * start false on a freshly built slice.
             */
            public static class ReservationTimeBean {

                /**
                 * Declared as Object, so its runtime type must be checked before casting.
                 */
                private Object sv_timeslice;
                private String sv_timeslice_start;
                private String sv_timeslice_end;
                /**
                 * time_type and sv_timeslice_type are two separate int codes; nothing here relates
                 * them or limits their values.
                 */
                private int time_type;
                private int sv_timeslice_type;
                /**
                 * isEffective, isChecked and isEnable are independent flags, so a slice can be
                 * checked while not enabled; callers must combine them themselves.
                 */
                private boolean isEffective;
                private boolean isChecked;//用于标识是否被选中
                private boolean isEnable;
                /**
                 * Under bean naming this pair forms a property called enable.
                 */
                public boolean isEnable() {
                    return isEnable;
                }

                /**
                 * Changes only this slice's flag; no other slice in the list is affected.
                 */
                public void setEnable(boolean enable) {
                    isEnable = enable;
                }


                /**
                 * Under bean naming this pair forms a property called checked.
                 */
                public boolean isChecked() {
                    return isChecked;
                }

                /**
                 * Setting one slice checked does not clear any other slice, so single selection
                 * has to be kept by the caller.
                 */
                public void setChecked(boolean checked) {
                    isChecked = checked;
                }

                public Object getSv_timeslice() {
                    return sv_timeslice;
                }

                public void setSv_timeslice(Object sv_timeslice) {
                    this.sv_timeslice = sv_timeslice;
                }

                /**
                 * Returned exactly as stored, with no parsing, so a malformed time string is
                 * handed back unchanged.
                 */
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

                /**
                 * Bean naming turns this pair into a property called isEffective, whereas the
                 * other two flags drop the is prefix and become checked and enable.
                 */
                public boolean isIsEffective() {
                    return isEffective;
                }

                /**
                 * Stores the flag on this slice only; it has no effect on isChecked or isEnable.
                 */
                public void setIsEffective(boolean isEffective) {
                    this.isEffective = isEffective;
                }
            }
        }
    }
}
