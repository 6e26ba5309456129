/*
 * Holds a recharge reply: a message and a data object carrying the serial number; data is null
 * when the reply has no data key.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;

/**
 * Reply of POST api/RechargeableV2/AppRecharge.
 */
public class BaseResponse implements Serializable {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String serialNumber;

        public String getSerialNumber() {
            return serialNumber;
        }
    }
}
