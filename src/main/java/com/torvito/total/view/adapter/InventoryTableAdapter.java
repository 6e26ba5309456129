/*
 * Tablet record list with no code of its own. The constructor hands the record list unchanged to
 * InventoryAdapter.
 */
package com.torvito.total.view.adapter;

import com.torvito.total.model.entity.InventoryRecord;

import java.util.List;

/**
 * 平板盘点记录列表（已完成、草稿、作废）：行内容、选中行高亮（setColor）与手机的盘点批次列表
 * InventoryAdapter 相同，点击一行在右侧显示该批次详情。
 */
public class InventoryTableAdapter extends InventoryAdapter {

    public InventoryTableAdapter(List<InventoryRecord.DataBean.ListBean> list) {
        super(list);
    }
}
