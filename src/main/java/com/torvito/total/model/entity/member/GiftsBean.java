/*
 * Holds the parsed gift list: data wraps a list of gifts, each with an id, name, number, unit and
 * three int counts from the reply, plus a checked flag.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/Member/GetGiftPageList.
 */
public class GiftsBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int sv_gift_id;
            private String sv_gift_unit;
            private int sv_giftalready;
            private int sv_giftintegral;
            private String sv_giftname;
            /**
             * sv_giftnumber is text, while the counts beside it are ints.
             */
            private String sv_giftnumber;
            private int sv_giftquantity;
            /**
             * checked is the only field with a setter, so it is the one value code changes after
             * parsing; Gson starts it at false when the reply has no such key.
             */
            private boolean checked;

            public int getSv_gift_id() {
                return sv_gift_id;
            }

            public String getSv_gift_unit() {
                return sv_gift_unit;
            }

            public int getSv_giftalready() {
                return sv_giftalready;
            }

            public int getSv_giftintegral() {
                return sv_giftintegral;
            }

            public String getSv_giftname() {
                return sv_giftname;
            }

            public String getSv_giftnumber() {
                return sv_giftnumber;
            }

            public int getSv_giftquantity() {
                return sv_giftquantity;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
