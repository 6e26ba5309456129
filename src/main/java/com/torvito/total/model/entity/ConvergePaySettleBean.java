/*
 * Keeps the reply's data as raw text with no setter, and it is null if the reply leaves it out.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of POST api/ConvergePay/Settle/WithoutList.
 */
public class ConvergePaySettleBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
