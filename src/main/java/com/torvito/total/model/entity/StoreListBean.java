/*
 * Holds the parsed list of branch stores; each entry carries a store name, its user id, a delivery
 * price method code and the headquarters id, and gives its name when turned into text.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/BranchStore/GetCommonBranchStorelist.
 */
public class StoreListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sv_us_name;
        private String user_id;
        /**
         * Stays 0 when the reply omits this key, since Gson leaves a missing int field at its
         * default.
         */
        private int sv_delivery_price_method;
        private String sv_headquarters_id;

        public String getSv_us_name() {
            return sv_us_name;
        }

        public void setSv_us_name(String sv_us_name) {
            this.sv_us_name = sv_us_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSv_delivery_price_method() {
            return sv_delivery_price_method;
        }

        public String getSv_headquarters_id() {
            return sv_headquarters_id;
        }

        /** 选择列表（PopupSelectListHigh）按 toString 显示这一行 */
        @Override
        public String toString() {
            // Returns the name as it stands, so an entry parsed without sv_us_name gives null
            // here.
            return sv_us_name;
        }
    }
}
