/*
 * Reply whose data wraps datas, a list of records. Each record holds an id, a title, content, a
 * picture URL, a creation time and a creator.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/ServeRecord/Get.
 */
public class ServiceRecord implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Named datas, not list as in most replies here; getDatas returns null when the reply has
         * no datas.
         */
        private List<DataBeans> datas;

        public List<DataBeans> getDatas() {
            return datas;
        }

        public static class DataBeans implements Serializable {
            private String pictureURL;
            /**
             * An int id that reads 0 when absent.
             */
            private int id;
            /**
             * createTime and createBy stay raw strings; any formatting happens in the caller.
             */
            private String createTime;
            private String createBy;
            private String titleName;
            private String content;

            public String getPictureURL() {
                return pictureURL;
            }

            public int getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getTitleName() {
                return titleName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
