/*
 * Holds a save reply whose data is a plain true or false with a message; data stays false when the
 * key is missing.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;

/**
 * Reply of POST api/Member/SaveExchange.
 */
public class BaseResonse implements Serializable {
    private boolean data;
    private String msg;

    public boolean isData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
