/*
 * Body of a mobile number check: only the number, set by the caller and sent as JSON.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;

/**
 * Body of POST api/UserV2/IsUserMoble.
 */
public class MobileNumber implements Serializable {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
