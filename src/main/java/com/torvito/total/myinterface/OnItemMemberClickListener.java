/*
 * Callback passing the clicked member record directly instead of a position.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.member.MemberBean2;

public interface OnItemMemberClickListener {
    void onMemberItemClick(MemberBean2.DataBean.DatasBean datasBean);
}
