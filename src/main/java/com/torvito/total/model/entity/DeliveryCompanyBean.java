/*
 * Maps the reply's data array to a list of DataBean entries, each with a delivery company's name
 * and code, and has no setters.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/OnlineOrderApi/GetDeliveryCompanyInfo.
 */
public class DeliveryCompanyBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sv_delivery_c_name;
        /**
         * Read only through its getter, and null if the reply leaves it out.
         */
        private String sv_delivery_c_code;

        public String getSv_delivery_c_name() {
            return sv_delivery_c_name;
        }

        public String getSv_delivery_c_code() {
            return sv_delivery_c_code;
        }
    }
}
