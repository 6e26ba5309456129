package com.torvito.total.model.entity;

import com.google.gson.Gson;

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

    /** The image as the JSON object that the goods screens join into sv_p_images. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
