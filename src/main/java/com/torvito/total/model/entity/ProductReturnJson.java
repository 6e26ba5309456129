/*
 * Models the reply as data, then values, then order_running_id. Only getters exist and nothing
 * here assigns a field, so each level is null unless the reply supplies it.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of POST api/ProductApi/ProductReturn.
 */
public class ProductReturnJson implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Nested types are static and Serializable, so the whole reply can be Java-serialized as one
     * object graph.
     */
    public static class DataBean implements Serializable {
        private ValuesBean values;

        public ValuesBean getValues() {
            return values;
        }

        public static class ValuesBean implements Serializable {
            private String order_running_id;

            public String getOrder_running_id() {
                return order_running_id;
            }
        }
    }
}
