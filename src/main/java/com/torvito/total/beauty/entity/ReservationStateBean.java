package com.torvito.total.beauty.entity;

import java.util.List;

/**
 * Reply of the reservation state list (request 222): each state's id and its display text, spelled
 * "vaule" as the server sends it.
 */
public class ReservationStateBean {

    private int code;
    private Object msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String vaule;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVaule() {
            return vaule;
        }

        public void setVaule(String vaule) {
            this.vaule = vaule;
        }
    }
}
