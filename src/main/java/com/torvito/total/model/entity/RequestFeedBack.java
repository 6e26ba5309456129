/*
 * Feedback body holding text content, a user id and a picture, all strings set only through
 * setters; any left unset stay null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST UserFeedback.
 */
public class RequestFeedBack implements Serializable {
    private String userfeedback_content;
    /**
     * user_id is a String here, although other bodies in this package use int ids.
     */
    private String user_id;
    private String picture;

    public void setUserfeedback_content(String userfeedback_content) {
        this.userfeedback_content = userfeedback_content;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
