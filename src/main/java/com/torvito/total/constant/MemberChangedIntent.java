/*
 * Builds an Intent with action Action_Member_Changed that carries a member under the key
 * has_modified_member; getUser reads that extra back and casts it, returning null when the extra
 * is absent.
 */
package com.torvito.total.constant;

import android.content.Intent;

import com.torvito.total.model.entity.member.MemberBean2;

public class MemberChangedIntent extends Intent {
    public static String ACTION = "Action_Member_Changed";

    public MemberChangedIntent(MemberBean2.DataBean.DatasBean member) {
        super(ACTION);
        putExtra("has_modified_member", member);
    }

    public MemberBean2.DataBean.DatasBean getUser() {
        return (MemberBean2.DataBean.DatasBean) getSerializableExtra("has_modified_member");
    }
}
