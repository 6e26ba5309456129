package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries the order search filters, keyed by name, through an Intent extra.
 */
public class SerializableStrHashMap implements Serializable {

    private HashMap<String, Object> hashMap;

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }
}
