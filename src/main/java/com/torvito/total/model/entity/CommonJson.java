package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * New-form reply envelope {code, msg, data} of the log service; code 1 means success.
 */
public class CommonJson<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
