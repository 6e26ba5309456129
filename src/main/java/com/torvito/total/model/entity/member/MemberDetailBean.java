/*
 * Holds a member detail reply whose data is MemberBean2.DataBean.DatasBean, so both replies share
 * one member shape.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;

/**
 * Reply of GET api/UserV2/Get.
 */
public class MemberDetailBean implements Serializable {
    private MemberBean2.DataBean.DatasBean data;

    public MemberBean2.DataBean.DatasBean getData() {
        return data;
    }
}
