/*
 * Callback receiving one member record of type MemberBean2.DataBean.DatasBean.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.member.MemberBean2;

public interface InputVipListener {
    void OnGetVip(MemberBean2.DataBean.DatasBean datasBean);

}
