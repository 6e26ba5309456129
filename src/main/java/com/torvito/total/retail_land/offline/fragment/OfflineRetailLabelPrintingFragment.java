/*
 * Reuses the parent label-print list unchanged, except that a refresh event with status 337
 * reaches the parent as status 205.
 */
package com.torvito.total.retail_land.offline.fragment;

import com.torvito.total.constant.RefreshLabelPrinting;
import com.torvito.total.retail_land.fragment.LabelPrintingFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * 离线零售的标签打印列表：与在线的 LabelPrintingFragment 相同（数据都在本地 RetailLabelPrintDB），
 * 离线标签打印页的打印按钮发 RefreshLabelPrinting(337) 时刷新列表。
 */
public class OfflineRetailLabelPrintingFragment extends LabelPrintingFragment {

    @Override
    @Subscribe
    public void onEvent(RefreshLabelPrinting event) {
        super.onEvent(event.status == 337 ? new RefreshLabelPrinting(205) : event);
    }
}
