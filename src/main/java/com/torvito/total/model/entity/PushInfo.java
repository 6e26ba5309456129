package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Push message payload: the push type and, for delivery pushes, the delivery state.
 */
public class PushInfo implements Serializable {
    private int push_type;
    private int distributionStatus;
    private String title;
    private String content;

    public int getPush_type() {
        return push_type;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
