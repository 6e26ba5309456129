/*
 * Builds the SMS send body: a list of member id and mobile pairs, plus message text, key, type and
 * shop name. It has setters only, so callers fill it and a serializer reads the private fields.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of POST api/user/SendSms.
 */
public class MessageBody implements Serializable {
    /**
     * Null until setList is called. The caller's list is stored by reference, so later changes to
     * it show up in the body.
     */
    private List<MemberList> list;
    private String msg;
    private String key;
    private String type;
    private String shopName;

    public void setList(List<MemberList> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public static class MemberList implements Serializable {
        private String memberid;
        private String mobile;

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
