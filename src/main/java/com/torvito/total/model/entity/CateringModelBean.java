/*
 * Holds a response with a numeric code, a message and one DataDTO for a dining table: its id and
 * name, party size, time text, a number string, remark and two id or JSON strings. These are plain
 * fields with getters and setters, and nothing here checks code before data is read. A caller must
 * test code, and check that data is not null, itself.
 */
package com.torvito.total.model.entity;

public class CateringModelBean {

    /**
     * code : 0
     * msg : 成功
     * data : {"sv_table_id":28,"sv_table_name":"测试可堂食","sv_person_num":1,"wt_datetime":"5天前 16:33","sv_remark":"","wt_nober":"1008","sv_without_list_id":"","sv_service_fee_json":""}
     */

    private int code;
    private String msg;
    /**
     * data stays null when no data object was set, so getData().getSv_table_id() then throws
     * NullPointerException.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * sv_table_id : 28
         * sv_table_name : 测试可堂食
         * sv_person_num : 1
         * wt_datetime : 5天前 16:33
         * sv_remark :
         * wt_nober : 1008
         * sv_without_list_id :
         * sv_service_fee_json :
         */

        private int sv_table_id;
        private String sv_table_name;
        private int sv_person_num;
        /**
         * wt_datetime is display text, a relative day count plus a clock time in the sample, so it
         * cannot be sorted or compared as a time without parsing.
         */
        private String wt_datetime;
        private String sv_remark;
        /**
         * Digits such as 1008 are kept as a String, so comparisons are textual: "999" sorts after
         * "1008".
         */
        private String wt_nober;
        private String sv_without_list_id;
        /**
         * Any JSON inside stays unparsed text here; the sample holds an empty string, which is not
         * a JSON object, so check for empty before parsing.
         */
        private String sv_service_fee_json;
        /**
         * member_id is not in the sample, so a response without it leaves null.
         */
        private String member_id;

        public int getSv_table_id() {
            return sv_table_id;
        }

        public void setSv_table_id(int sv_table_id) {
            this.sv_table_id = sv_table_id;
        }

        public String getSv_table_name() {
            return sv_table_name;
        }

        public void setSv_table_name(String sv_table_name) {
            this.sv_table_name = sv_table_name;
        }

        public int getSv_person_num() {
            return sv_person_num;
        }

        public void setSv_person_num(int sv_person_num) {
            this.sv_person_num = sv_person_num;
        }

        public String getWt_datetime() {
            return wt_datetime;
        }

        public void setWt_datetime(String wt_datetime) {
            this.wt_datetime = wt_datetime;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        public String getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(String sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        public String getSv_service_fee_json() {
            return sv_service_fee_json;
        }

        public void setSv_service_fee_json(String sv_service_fee_json) {
            this.sv_service_fee_json = sv_service_fee_json;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }
    }
}
