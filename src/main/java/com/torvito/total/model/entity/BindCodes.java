/*
 * Request body that pairs an order id with, for each order product, the bar codes to bind to it.
 * Only setters exist, so the object is built to be sent rather than read. Both lists are stored as
 * given, not copied.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of POST api/Playground/BindCode2Order.
 */
public class BindCodes implements Serializable {
    private String orderId;
    private List<BindCodesBean> bindCodes;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBindCodes(List<BindCodesBean> bindCodes) {
        this.bindCodes = bindCodes;
    }

    public static class BindCodesBean implements Serializable {
        /**
         * orderProductId is a long, while the enclosing orderId is a String.
         */
        private long orderProductId;
        /**
         * The list of bar codes for this one order product, stored as given.
         */
        private List<String> barCodes;

        public void setOrderProductId(long orderProductId) {
            this.orderProductId = orderProductId;
        }

        public void setBarCodes(List<String> barCodes) {
            this.barCodes = barCodes;
        }
    }
}
