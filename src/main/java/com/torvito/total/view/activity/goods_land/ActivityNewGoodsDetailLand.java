package com.torvito.total.view.activity.goods_land;

import com.torvito.total.view.activity.goods.ActivityNewGoodsDetail;

/**
 * 商品详情（平板商品列表点一件商品进入，extra "goodsInfo" 为 ProductNewBean.DataBean.ListBean）：
 * 商品信息、进货记录、销售记录三页，与手机的商品详情 ActivityNewGoodsDetail 相同。
 */
public class ActivityNewGoodsDetailLand extends ActivityNewGoodsDetail {
}
