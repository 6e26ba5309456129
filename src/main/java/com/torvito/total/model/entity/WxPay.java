/*
 * Holds the parsed reply that carries app payment values under result: app id, partner id, prepay
 * id, package, nonce string, timestamp and sign, all read as text.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/Login/AppDecOrderUpdate.
 */
public class WxPay implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepay_id;
        /**
         * package is a Java keyword and cannot name a field; Gson matches by field name, so this
         * field reads the key packageX.
         */
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
