/*
 * Binds the seven views of an OrderWriteOffDetailAdapter row to its holder, and clears them on
 * unbind. Each view is looked up by id under source and throws if missing or of another class.
 * unbind nulls the holder reference and then the same seven fields, so a field added to one list
 * must also be added to the other.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class OrderWriteOffDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderWriteOffDetailAdapter.ViewHolder target;

  public OrderWriteOffDetailAdapter$ViewHolder_ViewBinding(OrderWriteOffDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", PriceTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    // The unit-price field is read from the tv_youhui id of the row layout.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvUnitPrice'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    OrderWriteOffDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvCommodityCount = null;
    target.tvLastPrice = null;
    target.tvOriginalPrice = null;
    target.tvUnitPrice = null;
  }
}
