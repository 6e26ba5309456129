package com.torvito.total.view.activity.goods_land;

import com.torvito.total.view.activity.goods.ActivityCategoryManage;

/**
 * 分类管理（平板新增、编辑商品页的"分类管理"进入）：一级分类列表，侧滑删除、编辑，
 * 点一行管理它的二级分类，右下角新增一级分类；与手机的分类管理 ActivityCategoryManage 相同。
 */
public class ActivityCategoryManageLand extends ActivityCategoryManage {
}
