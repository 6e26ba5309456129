/*
 * Serializable payment option entry with a selection flag, a name, an authorization flag and an
 * icon id, each behind a plain getter and setter.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class PayMethod implements Serializable {
    /**
     * isChecked, authorize and icon default to false, false and 0 until set; the accessors for the
     * selection flag are named isChecked and setChecked.
     */
    private boolean isChecked;//是否选择支付
    private String paytype;//名称
    private boolean authorize;//是否需要授权
    private int icon;//icon id

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public void setAuthorize(boolean authorize) {
        this.authorize = authorize;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
