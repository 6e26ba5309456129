/*
 * Detail reply for one record: data holds a title, content and a picture URL. It has no id, so the
 * caller must keep track of which record it asked for.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/ServeRecord/GetInfo.
 */
public class ServiceRecordInfo implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String titleName;
        private String content;
        /**
         * Null when the reply has no picture.
         */
        private String pictureURL;

        public String getTitleName() {
            return titleName;
        }

        public String getContent() {
            return content;
        }

        public String getPictureURL() {
            return pictureURL;
        }
    }
}
