/*
 * Holds the JSON reply of the group list request in three layers: a top level with code, msg and
 * data; a DataBean with a total and the list; and one ListBean per group. None of these classes
 * does any work beyond getters and setters, and none checks or converts a value.
 */
package com.torvito.total.beauty.entity;

import java.util.List;

/**
 * Reply of the service group list (request 218): one entry per group with its id and name.
 */
public class JobsBean {

    private int code;
    /**
     * msg is typed as Object, so its shape is whatever the JSON parser produces; callers must cast
     * or convert it themselves.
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

    public static class DataBean {

        /**
         * total is stored as the server sent it, and nothing here ties it to the size of list.
         */
        private int total;
        /**
         * Like any object field, list stays null until setList or the parser fills it, so readers
         * should check for null before iterating it.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int sp_grouping_id;
            private String sp_grouping_name;

            public int getSp_grouping_id() {
                return sp_grouping_id;
            }

            public void setSp_grouping_id(int sp_grouping_id) {
                this.sp_grouping_id = sp_grouping_id;
            }

            public String getSp_grouping_name() {
                return sp_grouping_name;
            }

            public void setSp_grouping_name(String sp_grouping_name) {
                this.sp_grouping_name = sp_grouping_name;
            }
        }
    }
}
