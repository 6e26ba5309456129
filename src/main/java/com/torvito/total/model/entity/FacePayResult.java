package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Result broadcast by the Sunmi face payment app; resultCode T00 is success.
 */
public class FacePayResult implements Serializable {
    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
