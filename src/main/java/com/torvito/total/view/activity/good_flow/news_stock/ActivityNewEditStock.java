package com.torvito.total.view.activity.good_flow.news_stock;

import com.torvito.total.view.activity.good_flow_land.new_stock.ActivityNewEditStockLand;

/**
 * 编辑进货单：extra "stock_info" 为进货单（ProcurementListBean.DataBean.ListBean），
 * "new_add" 为 true 时是复用这张单新建一张。与平板的 ActivityNewEditStockLand 相同。
 */
public class ActivityNewEditStock extends ActivityNewEditStockLand {
}
