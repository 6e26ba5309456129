package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries a map keyed by product id through an Intent extra.
 */
public class SerializableHashMap implements Serializable {

    private HashMap<Integer, Object> hashMap;

    public HashMap<Integer, Object> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<Integer, Object> hashMap) {
        this.hashMap = hashMap;
    }
}
