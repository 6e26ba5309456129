/*
 * Holds the board reply as plain fields: code and msg at the top, then data.list with the day's
 * grid settings, then data.list.list with one row per technician. Nothing here computes or checks
 * a value. Every getter returns the field exactly as it was set, so an unset object field reads as
 * null and an unset number as zero. Turning sv_analysis_data into BoardDetail entries is left to
 * the code that reads this bean.
 */
package com.torvito.total.beauty.entity;

import java.util.List;

/**
 * Reply of the reservation board query (request 203): the time-grid settings of the day and one row
 * per technician, whose occupied and booked slots are a JSON list of BoardDetail in
 * sv_analysis_data.
 */
public class BoardBean {

    /**
     * Status code of the reply, stored as given with no check here.
     */
    private int code;
    /**
     * Declared as Object, so it holds whatever value the reply carries, text or otherwise; it is
     * null until set.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only wraps the grid settings; the technician rows are one level further down, in ListBeanX.
     */
    public static class DataBean {

        private ListBeanX list;

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        /**
         * Grid settings: first and last hour and minute of the day, slot length (Time_H hours and
         * Time_M minutes), number of slots, and how many hours ahead a slot may still be taken.
         */
        public static class ListBeanX {

            /**
             * Start_Hour 9 with Start_Minute 0 and End_Hour 18 with End_Minute 30 describe a day
             * from 9:00 to 18:30; nothing here checks that the end comes after the start.
             */
            private int Header_Number;
            private int Start_Hour;
            private int Start_Minute;
            private int End_Hour;
            private int End_Minute;
            /**
             * The slot length is split over two fields, so Time_H 1 and Time_M 30 mean a slot of
             * 90 minutes, that is Time_H times 60 plus Time_M.
             */
            private int Time_H;
            private int Time_M;
            /**
             * Whole hours only; there is no minute part.
             */
            private int Advance_Time_H;
            /**
             * The technician rows; null until set.
             */
            private List<ListBean> list;

            public int getHeader_Number() {
                return Header_Number;
            }

            public void setHeader_Number(int header_Number) {
                Header_Number = header_Number;
            }

            public int getStart_Hour() {
                return Start_Hour;
            }

            public void setStart_Hour(int start_Hour) {
                Start_Hour = start_Hour;
            }

            public int getStart_Minute() {
                return Start_Minute;
            }

            public void setStart_Minute(int start_Minute) {
                Start_Minute = start_Minute;
            }

            public int getEnd_Hour() {
                return End_Hour;
            }

            public void setEnd_Hour(int end_Hour) {
                End_Hour = end_Hour;
            }

            public int getEnd_Minute() {
                return End_Minute;
            }

            public void setEnd_Minute(int end_Minute) {
                End_Minute = end_Minute;
            }

            public int getTime_H() {
                return Time_H;
            }

            public void setTime_H(int time_H) {
                Time_H = time_H;
            }

            public int getTime_M() {
                return Time_M;
            }

            public void setTime_M(int time_M) {
                Time_M = time_M;
            }

            public int getAdvance_Time_H() {
                return Advance_Time_H;
            }

            public void setAdvance_Time_H(int advance_Time_H) {
                Advance_Time_H = advance_Time_H;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One technician row of the board.
             */
            public static class ListBean {

                /**
                 * The row's own id, kept as a long, separate from sv_technician_id, which names
                 * the technician.
                 */
                private long id;
                private int sv_technician_id;
                private String sv_technician_name;
                private String sv_technician_phone;
                /**
                 * Kept as a plain int code; no meaning for its values is fixed here.
                 */
                private int sv_sex;
                /**
                 * JSON list of BoardDetail; empty when the technician has nothing that day.
                 */
                private String sv_analysis_data;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public int getSv_technician_id() {
                    return sv_technician_id;
                }

                public void setSv_technician_id(int sv_technician_id) {
                    this.sv_technician_id = sv_technician_id;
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

                public int getSv_sex() {
                    return sv_sex;
                }

                public void setSv_sex(int sv_sex) {
                    this.sv_sex = sv_sex;
                }

                /**
                 * Returned as the raw JSON text and not parsed here, so every caller that needs
                 * the slots parses it itself.
                 */
                public String getSv_analysis_data() {
                    return sv_analysis_data;
                }

                /**
                 * Stores the text as given; it is not checked to be valid JSON.
                 */
                public void setSv_analysis_data(String sv_analysis_data) {
                    this.sv_analysis_data = sv_analysis_data;
                }
            }
        }
    }
}
