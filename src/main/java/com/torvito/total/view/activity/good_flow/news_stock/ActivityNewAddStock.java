package com.torvito.total.view.activity.good_flow.news_stock;

import com.torvito.total.view.activity.good_flow_land.new_stock.ActivityNewAddStockLand;

/**
 * 新增进货单（从进货单列表的"新增"或进货提醒选中商品后进入；提醒里选中的商品在本地 NewFlowDB 表，type 1）。
 * 选供应商、仓库、经办人、付款方式，加商品，存草稿或完成进货，与平板的新增进货单 ActivityNewAddStockLand 相同。
 */
public class ActivityNewAddStock extends ActivityNewAddStockLand {
}
