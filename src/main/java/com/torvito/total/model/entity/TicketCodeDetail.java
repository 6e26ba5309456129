/*
 * Holds the parsed bind-code reply: data is a list whose entries each hold bindCodes, and each
 * bind code ties one order product id to its product name and a list of bar codes.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/Playground/IsBindCode.
 */
public class TicketCodeDetail implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<BindCodesBean> bindCodes;

        public List<BindCodesBean> getBindCodes() {
            return bindCodes;
        }

        public static class BindCodesBean implements Serializable {
            private long orderProductId;
            /**
             * A list, so one order product can carry several bar codes; null when the key is
             * missing.
             */
            private List<String> barCodes;
            private String productName;

            public long getOrderProductId() {
                return orderProductId;
            }

            public List<String> getBarCodes() {
                return barCodes;
            }

            public String getProductName() {
                return productName;
            }
        }
    }
}
