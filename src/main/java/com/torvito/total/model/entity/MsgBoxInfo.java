/*
 * Models the message box reply as data holding a list of messages, each with title, creation time
 * and content as strings, read-only.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/MessageBox/GetMessageBoxInfo.
 */
public class MsgBoxInfo implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * list is null, not empty, when the reply leaves it out, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String title;
            /**
             * Kept as the raw string, with no date parsing here.
             */
            private String createTime;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
