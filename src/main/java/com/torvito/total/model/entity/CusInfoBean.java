/*
 * Each entry pairs an int type and an image reference with a list of DataBean items, and each item
 * is a type plus a text value. Every field has a getter and a setter, so screens can build entries
 * by hand as well as read parsed ones.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Customer service contact entries shown in About and the service dialog.
 */
public class CusInfoBean implements Serializable {
    private int type;
    private String img;
    private List<DataBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Inside CusInfoBean the name DataBean means this nested class, not the package's top-level
     * DataBean.
     */
    public static class DataBean implements Serializable {
        private int type;
        private String data;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
