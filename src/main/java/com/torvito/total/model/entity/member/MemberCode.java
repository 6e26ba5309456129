/*
 * Holds a reply whose data is a single member code string, null when the key is missing.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;

/**
 * Reply of GET api/UserV2/GetAutomaticallyGenerateMemberCode.
 */
public class MemberCode implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
