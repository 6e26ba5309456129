/*
 * Models a shift handover response as nested mutable beans. The outer object carries a numeric
 * code, an untyped msg and one DataDTO. DataDTO carries the shift's cash and turnover figures, its
 * time and count strings, and seven summary objects. Each summary class has the same three fields
 * (a name, an int amount and an untyped detail list), yet they are separate types, so one cannot
 * be assigned where another is expected. Every accessor stores or returns its field as is, with no
 * validation or conversion, and nothing links the amounts across summaries.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ChangeShiftBean {

    /**
     * Plain int status value that reads as 0 until set, so by this field alone a bean that was
     * never filled cannot be told apart from one set to 0.
     */
    private int code;
    /**
     * Typed as Object, so any value, including null, can be stored, and callers must check its
     * runtime type before treating it as text.
     */
    private Object msg;
    /**
     * Null until setData is called, so readers of getData must handle null before reaching into
     * the summaries.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Per-shift payload. All its object fields start null and its int fields start 0, and no
     * method here fills one field from another.
     */
    public static class DataDTO {

        /**
         * Money amounts here are ints, so only whole values fit; a fraction such as 12.50 cannot
         * be held unless the caller rounds or scales it first.
         */
        private int reserve_cashmoney;
        private int user_turnover;
        /**
         * Both times are kept as raw strings; nothing here parses or compares them, so whatever
         * format the caller supplies is kept.
         */
        private String working_Time;
        private String handover_Time;
        /**
         * Unlike the two time strings, working_hours is an Object, so it may hold a number, a
         * string or null depending on what the caller sets.
         */
        private Object working_hours;
        /**
         * These counts are Strings, not ints, so arithmetic on them needs parsing by the caller,
         * and an empty or non-numeric value is stored without complaint.
         */
        private String customer_volume;
        private String member;
        private String individual;
        /**
         * Each of the seven summary references below is independent and may be null, so a reader
         * must null-check each one separately rather than assume they are all present together.
         */
        private ComprehensiveSummaryDTO comprehensive_summary;
        private IndividualConsumeSummaryDTO individual_Consume_summary;
        private MemberConsumeSummaryDTO member_Consume_summary;
        private MemberRechargeSummaryDTO member_recharge_summary;
        private MemberFillTimesSummaryDTO member_fill_times_summary;
        private DiscountSummaryDTO discount_summary;
        private ReturnGoodsSummaryDTO returnGoods_summary;

        public int getReserve_cashmoney() {
            return reserve_cashmoney;
        }

        public void setReserve_cashmoney(int reserve_cashmoney) {
            this.reserve_cashmoney = reserve_cashmoney;
        }

        public int getUser_turnover() {
            return user_turnover;
        }

        public void setUser_turnover(int user_turnover) {
            this.user_turnover = user_turnover;
        }

        public String getWorking_Time() {
            return working_Time;
        }

        public void setWorking_Time(String working_Time) {
            this.working_Time = working_Time;
        }

        public String getHandover_Time() {
            return handover_Time;
        }

        public void setHandover_Time(String handover_Time) {
            this.handover_Time = handover_Time;
        }

        public Object getWorking_hours() {
            return working_hours;
        }

        public void setWorking_hours(Object working_hours) {
            this.working_hours = working_hours;
        }

        public String getCustomer_volume() {
            return customer_volume;
        }

        public void setCustomer_volume(String customer_volume) {
            this.customer_volume = customer_volume;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getIndividual() {
            return individual;
        }

        public void setIndividual(String individual) {
            this.individual = individual;
        }

        public ComprehensiveSummaryDTO getComprehensive_summary() {
            return comprehensive_summary;
        }

        public void setComprehensive_summary(ComprehensiveSummaryDTO comprehensive_summary) {
            this.comprehensive_summary = comprehensive_summary;
        }

        public IndividualConsumeSummaryDTO getIndividual_Consume_summary() {
            return individual_Consume_summary;
        }

        public void setIndividual_Consume_summary(IndividualConsumeSummaryDTO individual_Consume_summary) {
            this.individual_Consume_summary = individual_Consume_summary;
        }

        public MemberConsumeSummaryDTO getMember_Consume_summary() {
            return member_Consume_summary;
        }

        public void setMember_Consume_summary(MemberConsumeSummaryDTO member_Consume_summary) {
            this.member_Consume_summary = member_Consume_summary;
        }

        public MemberRechargeSummaryDTO getMember_recharge_summary() {
            return member_recharge_summary;
        }

        public void setMember_recharge_summary(MemberRechargeSummaryDTO member_recharge_summary) {
            this.member_recharge_summary = member_recharge_summary;
        }

        public MemberFillTimesSummaryDTO getMember_fill_times_summary() {
            return member_fill_times_summary;
        }

        public void setMember_fill_times_summary(MemberFillTimesSummaryDTO member_fill_times_summary) {
            this.member_fill_times_summary = member_fill_times_summary;
        }

        public DiscountSummaryDTO getDiscount_summary() {
            return discount_summary;
        }

        public void setDiscount_summary(DiscountSummaryDTO discount_summary) {
            this.discount_summary = discount_summary;
        }

        public ReturnGoodsSummaryDTO getReturnGoods_summary() {
            return returnGoods_summary;
        }

        public void setReturnGoods_summary(ReturnGoodsSummaryDTO returnGoods_summary) {
            this.returnGoods_summary = returnGoods_summary;
        }

        /**
         * Shared summary shape: a name held as Object, a total as int and a detail list. The six
         * classes that follow repeat this shape field for field.
         */
        public static class ComprehensiveSummaryDTO {

            private Object summary_name;
            private int summary_money;
            /**
             * Declared List<?>, so elements come back as Object and nothing but null can be added
             * through this type; callers cast entries to whatever they expect.
             */
            private List<?> detailed;

            public Object getSummary_name() {
                return summary_name;
            }

            public void setSummary_name(Object summary_name) {
                this.summary_name = summary_name;
            }

            public int getSummary_money() {
                return summary_money;
            }

            public void setSummary_money(int summary_money) {
                this.summary_money = summary_money;
            }

            public List<?> getDetailed() {
                return detailed;
            }

            /**
             * Stores the given list reference itself, so later changes made through the caller's
             * list, or through the one getDetailed returns, show up in this bean.
             */
            public void setDetailed(List<?> detailed) {
                this.detailed = detailed;
            }
        }

        /**
         * Same fields as ComprehensiveSummaryDTO but a distinct type, so moving values between the
         * two means copying them field by field.
         */
        public static class IndividualConsumeSummaryDTO {

            private Object summary_name;
            private int summary_money;
            private List<?> detailed;

            public Object getSummary_name() {
                return summary_name;
            }

            public void setSummary_name(Object summary_name) {
                this.summary_name = summary_name;
            }

            public int getSummary_money() {
                return summary_money;
            }

            public void setSummary_money(int summary_money) {
                this.summary_money = summary_money;
            }

            public List<?> getDetailed() {
                return detailed;
            }

            public void setDetailed(List<?> detailed) {
                this.detailed = detailed;
            }
        }

        /**
         * Identical in layout to the other summary classes; its summary_money is an int, so only
         * whole amounts fit.
         */
        public static class MemberConsumeSummaryDTO {

            private Object summary_name;
            private int summary_money;
            private List<?> detailed;

            public Object getSummary_name() {
                return summary_name;
            }

            public void setSummary_name(Object summary_name) {
                this.summary_name = summary_name;
            }

            public int getSummary_money() {
                return summary_money;
            }

            public void setSummary_money(int summary_money) {
                this.summary_money = summary_money;
            }

            public List<?> getDetailed() {
                return detailed;
            }

            public void setDetailed(List<?> detailed) {
                this.detailed = detailed;
            }
        }

        /**
         * Another copy of the summary shape. detailed may be null or empty, and getDetailed
         * returns it as stored without substituting an empty list.
         */
        public static class MemberRechargeSummaryDTO {

            private Object summary_name;
            private int summary_money;
            private List<?> detailed;

            public Object getSummary_name() {
                return summary_name;
            }

            public void setSummary_name(Object summary_name) {
                this.summary_name = summary_name;
            }

            public int getSummary_money() {
                return summary_money;
            }

            public void setSummary_money(int summary_money) {
                this.summary_money = summary_money;
            }

            public List<?> getDetailed() {
                return detailed;
            }

            public void setDetailed(List<?> detailed) {
                this.detailed = detailed;
            }
        }

        /**
         * Same three fields as the other summaries; a null summary_name is allowed because the
         * field is an unchecked Object.
         */
        public static class MemberFillTimesSummaryDTO {

            private Object summary_name;
            private int summary_money;
            private List<?> detailed;

            public Object getSummary_name() {
                return summary_name;
            }

            public void setSummary_name(Object summary_name) {
                this.summary_name = summary_name;
            }

            public int getSummary_money() {
                return summary_money;
            }

            public void setSummary_money(int summary_money) {
                this.summary_money = summary_money;
            }

            public List<?> getDetailed() {
                return detailed;
            }

            public void setDetailed(List<?> detailed) {
                this.detailed = detailed;
            }
        }

        /**
         * Same layout as the other summaries. Nothing here ties summary_money to the entries in
         * detailed, so the total is whatever the setter was given.
         */
        public static class DiscountSummaryDTO {

            private Object summary_name;
            private int summary_money;
            private List<?> detailed;

            public Object getSummary_name() {
                return summary_name;
            }

            public void setSummary_name(Object summary_name) {
                this.summary_name = summary_name;
            }

            public int getSummary_money() {
                return summary_money;
            }

            public void setSummary_money(int summary_money) {
                this.summary_money = summary_money;
            }

            public List<?> getDetailed() {
                return detailed;
            }

            public void setDetailed(List<?> detailed) {
                this.detailed = detailed;
            }
        }

        /**
         * Last of the seven summary shapes; like the rest, it keeps its fields exactly as the
         * setters receive them.
         */
        public static class ReturnGoodsSummaryDTO {

            private Object summary_name;
            private int summary_money;
            private List<?> detailed;

            public Object getSummary_name() {
                return summary_name;
            }

            public void setSummary_name(Object summary_name) {
                this.summary_name = summary_name;
            }

            public int getSummary_money() {
                return summary_money;
            }

            public void setSummary_money(int summary_money) {
                this.summary_money = summary_money;
            }

            public List<?> getDetailed() {
                return detailed;
            }

            public void setDetailed(List<?> detailed) {
                this.detailed = detailed;
            }
        }
    }
}
