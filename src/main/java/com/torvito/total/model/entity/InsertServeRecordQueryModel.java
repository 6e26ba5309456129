/*
 * Collects the four text fields of a service-record add request. It has setters only, so callers
 * fill it step by step and whatever serializes the body must read the private fields directly.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/ServeRecord/Add.
 */
public class InsertServeRecordQueryModel implements Serializable {
    private String memberId;
    private String titleName;
    private String content;
    private String pictureURL;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }
}
