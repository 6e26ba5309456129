/*
 * Here data is a list directly, not data then list. Each entry holds an image URL with a start
 * time and an end time.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/AdvertConfig/SearchAdvert.
 */
public class SearchNoticeBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Start and end times are raw strings; any comparison with the current time happens
         * outside this class.
         */
        private String start_time;
        private String end_time;
        private String image_url;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
