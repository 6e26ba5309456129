/*
 * Holds a list of DataBean entries, each pairing an id, a text and a category id with a checked
 * flag that callers toggle through setChecked. Both classes implement Serializable, so the holder
 * and its entries can go through Java serialization as long as the List it holds is serializable.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;
import java.util.List;

public class MessageBean2 implements Serializable {

    private int code;
    private Object msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int sms_mes_id;
        private String sms_mes_text;
        private int sms_category_id;
        /**
         * The field is isChecked but the accessors are isChecked/setChecked, so bean-style access
         * names the property checked, not isChecked.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getSms_mes_id() {
            return sms_mes_id;
        }

        public void setSms_mes_id(int sms_mes_id) {
            this.sms_mes_id = sms_mes_id;
        }

        public String getSms_mes_text() {
            return sms_mes_text;
        }

        public void setSms_mes_text(String sms_mes_text) {
            this.sms_mes_text = sms_mes_text;
        }

        public int getSms_category_id() {
            return sms_category_id;
        }

        public void setSms_category_id(int sms_category_id) {
            this.sms_category_id = sms_category_id;
        }
    }
}
