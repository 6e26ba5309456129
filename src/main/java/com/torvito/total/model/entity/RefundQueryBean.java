/*
 * Only the int action inside data is modelled. getData returns null when data is absent, and a
 * missing action reads 0.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/Refund/{queryId}.
 */
public class RefundQueryBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int action;

        public int getAction() {
            return action;
        }
    }
}
