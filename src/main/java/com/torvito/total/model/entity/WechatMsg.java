/*
 * Body of a WeChat template message notice: a type code and the message lines, both set by the
 * caller and sent as JSON.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of POST rechargeable/SendWechatTpMsgNotify.
 */
public class WechatMsg implements Serializable {
    private int type;
    private List<String> messages;

    public void setType(int type) {
        this.type = type;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
