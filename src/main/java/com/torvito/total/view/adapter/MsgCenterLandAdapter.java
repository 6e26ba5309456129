/*
 * Tablet message list with no code of its own. The constructor passes the list and listener to
 * MsgCenterAdapter.
 */
package com.torvito.total.view.adapter;

import com.torvito.total.model.entity.MsgBoxInfo;

import java.util.List;

/**
 * 平板消息中心的消息列表，行内容与手机的 MsgCenterAdapter 相同。
 */
public class MsgCenterLandAdapter extends MsgCenterAdapter {

    /**
     * Declares no methods. Tablet callers implement it, and the parent constructor accepts it as
     * its own listener type.
     */
    public interface OnMsgClickListener extends MsgCenterAdapter.OnMsgClickListener {
    }

    public MsgCenterLandAdapter(List<MsgBoxInfo.DataBean.ListBean> list, OnMsgClickListener listener) {
        super(list, listener);
    }
}
