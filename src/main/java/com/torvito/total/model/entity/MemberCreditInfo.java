/*
 * Carries one credit summary: two counts held as strings and two amounts held as doubles, read
 * through getters only.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/member/GetMemberCreditListInfo.
 */
public class MemberCreditInfo implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The counts are strings, so callers convert them before doing arithmetic. The amounts
         * read 0.0 when the reply leaves them out.
         */
        private String creditcount;
        private double creditamount;
        private String membercount;
        private double memberamount;

        public String getCreditcount() {
            return creditcount;
        }

        public double getCreditamount() {
            return creditamount;
        }

        public String getMembercount() {
            return membercount;
        }

        public double getMemberamount() {
            return memberamount;
        }
    }
}
