/*
 * Holds one paged result: an outer code and msg wrap a DataBean with total, page, pageSize, an
 * untyped values slot and a list of ListBean rows. Each ListBean is a flat record of strings, ints
 * and Object-typed slots with no behaviour beyond get and set. Nothing computes or validates
 * across fields, so agreement between total, page, pageSize and the list size is left to whoever
 * fills the object. Unlike MessageBean2 and MeterCard, none of these classes implements
 * Serializable.
 */
package com.torvito.total.model.entity.member;

import java.util.List;

/**
 * code, data and msg are independent: setting code does not clear or fill data, so a caller
 * decides from code itself whether data is meaningful.
 */
public class MessageRecordBean {

    private int code;
    private DataBean data;
    /**
     * Object-typed, so any value is accepted and callers must test the runtime type before
     * casting.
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

    public static class DataBean {

        /**
         * total is stored as given and never checked against list; with total 45, page 2 and
         * pageSize 20, the list still holds whatever was set, which may be more or fewer than 20
         * rows.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Untyped like msg; no method here interprets it, so its shape is whatever the setter was
         * given.
         */
        private Object values;
        /**
         * null until setList is called, so callers must check before iterating; the setter keeps
         * the caller's list object rather than copying it, so later changes show through getList.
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

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested, so rows can be built on their own and gathered into a list for setList
         * without any DataBean instance.
         */
        public static class ListBean {

            private String user_id;
            /**
             * Numeric ids are int and read 0 when unset, so a row whose id was never set cannot be
             * told apart from one set to 0.
             */
            private int distributor_id;
            /**
             * Object-typed fields such as d_user_id and d_user_name take any value, null included,
             * and need a runtime type check before use.
             */
            private Object d_user_id;
            private Object d_user_name;
            private int sms_smslist_id;
            private String member_id;
            private String sms_smslist_text;
            private String sms_smslistmoble;
            private String member_name;
            /**
             * An int with no range check here; any value, negative included, is stored as given.
             */
            private int member_sate;
            private String sms_status_msg;
            /**
             * sms_batch_no is Object while msgid is String, so the two are read back through
             * different types even though both sit on each row.
             */
            private Object sms_batch_no;
            private String msgid;
            private Object openid_old;
            private Object openid_new;
            private int sv_shop_user_id;
            /**
             * Kept as text and never parsed, so any format is stored unchanged; begindate below is
             * Object instead, so the two cannot be used interchangeably without conversion.
             */
            private String sms_smslistdate;
            private int apptype;
            private Object sv_user_ip;
            private Object sv_user_cityname;
            private Object sv_code;
            private Object begindate;
            private Object note;
            private String sv_mr_headimg;
            private String sv_ml_name;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getDistributor_id() {
                return distributor_id;
            }

            public void setDistributor_id(int distributor_id) {
                this.distributor_id = distributor_id;
            }

            public Object getD_user_id() {
                return d_user_id;
            }

            public void setD_user_id(Object d_user_id) {
                this.d_user_id = d_user_id;
            }

            public Object getD_user_name() {
                return d_user_name;
            }

            public void setD_user_name(Object d_user_name) {
                this.d_user_name = d_user_name;
            }

            public int getSms_smslist_id() {
                return sms_smslist_id;
            }

            public void setSms_smslist_id(int sms_smslist_id) {
                this.sms_smslist_id = sms_smslist_id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getSms_smslist_text() {
                return sms_smslist_text;
            }

            public void setSms_smslist_text(String sms_smslist_text) {
                this.sms_smslist_text = sms_smslist_text;
            }

            public String getSms_smslistmoble() {
                return sms_smslistmoble;
            }

            public void setSms_smslistmoble(String sms_smslistmoble) {
                this.sms_smslistmoble = sms_smslistmoble;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public int getMember_sate() {
                return member_sate;
            }

            public void setMember_sate(int member_sate) {
                this.member_sate = member_sate;
            }

            public String getSms_status_msg() {
                return sms_status_msg;
            }

            public void setSms_status_msg(String sms_status_msg) {
                this.sms_status_msg = sms_status_msg;
            }

            public Object getSms_batch_no() {
                return sms_batch_no;
            }

            public void setSms_batch_no(Object sms_batch_no) {
                this.sms_batch_no = sms_batch_no;
            }

            public String getMsgid() {
                return msgid;
            }

            public void setMsgid(String msgid) {
                this.msgid = msgid;
            }

            public Object getOpenid_old() {
                return openid_old;
            }

            public void setOpenid_old(Object openid_old) {
                this.openid_old = openid_old;
            }

            public Object getOpenid_new() {
                return openid_new;
            }

            public void setOpenid_new(Object openid_new) {
                this.openid_new = openid_new;
            }

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            public String getSms_smslistdate() {
                return sms_smslistdate;
            }

            public void setSms_smslistdate(String sms_smslistdate) {
                this.sms_smslistdate = sms_smslistdate;
            }

            public int getApptype() {
                return apptype;
            }

            public void setApptype(int apptype) {
                this.apptype = apptype;
            }

            public Object getSv_user_ip() {
                return sv_user_ip;
            }

            public void setSv_user_ip(Object sv_user_ip) {
                this.sv_user_ip = sv_user_ip;
            }

            public Object getSv_user_cityname() {
                return sv_user_cityname;
            }

            public void setSv_user_cityname(Object sv_user_cityname) {
                this.sv_user_cityname = sv_user_cityname;
            }

            public Object getSv_code() {
                return sv_code;
            }

            public void setSv_code(Object sv_code) {
                this.sv_code = sv_code;
            }

            public Object getBegindate() {
                return begindate;
            }

            public void setBegindate(Object begindate) {
                this.begindate = begindate;
            }

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
            }

            public String getSv_mr_headimg() {
                return sv_mr_headimg;
            }

            public void setSv_mr_headimg(String sv_mr_headimg) {
                this.sv_mr_headimg = sv_mr_headimg;
            }

            public String getSv_ml_name() {
                return sv_ml_name;
            }

            public void setSv_ml_name(String sv_ml_name) {
                this.sv_ml_name = sv_ml_name;
            }
        }
    }
}
