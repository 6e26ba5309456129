/*
 * Item callback passing a member record, parameter named cardId, together with a list of
 * ProjectCardDetail entries.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.entity.ProjectCardDetail;
import com.torvito.total.model.entity.member.MemberBean2;

import java.util.List;

public interface OnBeautyProjectListener {

    void onItemClick(MemberBean2.DataBean.DatasBean cardId, List<ProjectCardDetail> list);

}
