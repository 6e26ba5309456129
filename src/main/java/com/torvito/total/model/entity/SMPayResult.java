package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Result the Sunmi payment app broadcasts as JSON: resultCode T00 is success (resultMsg says why
 * not), and the ids identify the transaction.
 */
public class SMPayResult implements Serializable {
    private String misId;
    private String platformId;
    private String orderId;
    private String resultCode;
    private String resultMsg;

    public String getMisId() {
        return misId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
