/*
 * Holds the parsed gift exchange records: data wraps a list whose entries each describe one
 * exchange through six text fields from the reply, among them the gift name, card number and
 * creation date.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET api/Member/GetGiftexchangePageList.
 */
public class ExchangeIntegralRecord implements Serializable {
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
            /**
             * Every field is a String, so numbers and the date arrive as the server's text, and
             * any sum or date handling must parse them first.
             */
            private String sv_giftname;
            private String sv_mr_cardno;
            private String sv_giftchangenumber;
            private String sv_gift_unit;
            private String sv_creditsexchange;
            private String sv_creationdate;

            public String getSv_giftname() {
                return sv_giftname;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public String getSv_giftchangenumber() {
                return sv_giftchangenumber;
            }

            public String getSv_gift_unit() {
                return sv_gift_unit;
            }

            public String getSv_creditsexchange() {
                return sv_creditsexchange;
            }

            public String getSv_creationdate() {
                return sv_creationdate;
            }
        }
    }
}
