/*
 * Keeps the reply's data as a single String with only a getter; it is null when the reply did not
 * fill it.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET api/BranchStoreNew/Geteprintconfig.
 */
public class BaseJson3 implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
