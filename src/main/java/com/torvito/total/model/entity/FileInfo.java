package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One image picked for a product; resourceUrl is where it is stored.
 */
public class FileInfo implements Serializable {
    private String resourceUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }
}
