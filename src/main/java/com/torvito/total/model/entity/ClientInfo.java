package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Identity sent when this device registers for push notifications over SignalR: the user and
 * whether this device is the master.
 */
public class ClientInfo implements Serializable {
    private String userId;
    private boolean master;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
