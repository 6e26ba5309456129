/*
 * Tablet check list with no code of its own. All binding, tapping and long-press handling comes
 * from InventoryPopAdapter.
 */
package com.torvito.total.view.adapter;

import com.torvito.total.model.database.InventoryDB;

import java.util.List;

/**
 * 平板盘点页右侧的盘点清单：与手机的盘点清单（InventoryPopAdapter）行样式、点击改数量、长按删除相同。
 */
public class InventoryOrderAdapter extends InventoryPopAdapter {

    public InventoryOrderAdapter(List<InventoryDB> list) {
        super(list);
    }
}
