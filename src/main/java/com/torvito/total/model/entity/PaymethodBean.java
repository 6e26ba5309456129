/*
 * Lists payment methods, each a single vaule string, read-only.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/SupplierApi/GetEnumPay_method.
 */
public class PaymethodBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String vaule;

        public String getVaule() {
            return vaule;
        }

        /** 选择列表（PopupSelectListHigh）按 toString 显示这一行 */
        @Override
        public String toString() {
            // Returns vaule unchanged, so a row without a value yields null.
            return vaule;
        }
    }
}
