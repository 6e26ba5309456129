package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One product image: its stored code and whether it is the default image.
 */
public class ImageBean implements Serializable {
    private String code;
    private boolean isdefault;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }
}
