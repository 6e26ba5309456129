/*
 * Reads a reply made of a plain string data and a msg string, both read-only.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of POST api/OrderOpt/ExchangeProducts.
 */
public class NewBaseJson implements Serializable {
    private String data;
    private String msg;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
