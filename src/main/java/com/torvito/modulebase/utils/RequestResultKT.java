/*
 * Mutable holder for the outcome of one request: a success flag, which defaults to false, and a
 * payload of any type, which defaults to null. Both are filled only through the setters.
 */
package com.torvito.modulebase.utils;

/**
 * 一次请求的结果：isSuccess 表示服务器按成功返回，data 是返回的内容（失败时为 null）。
 */
public class RequestResultKT<T> {

    private boolean isSuccess;
    private T data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RequestResultKT{isSuccess=" + isSuccess + ", data=" + data + '}';
    }
}
