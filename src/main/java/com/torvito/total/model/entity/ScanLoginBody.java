package com.torvito.total.model.entity;

/**
 * Message that ActivityScanLogin posts to the web back office's push group (the scanned QR code)
 * through api/Message/PushByGroupId: "login" hands over the shop's key and user id, "cancel"
 * refuses the login.
 */
public class ScanLoginBody {

    public static final String TYPE_LOGIN = "login";
    public static final String TYPE_CANCEL = "cancel";

    private String type;
    private String key;
    private String user_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
