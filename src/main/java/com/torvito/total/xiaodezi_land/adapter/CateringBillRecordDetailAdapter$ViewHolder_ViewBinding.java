/*
 * Finds the seven views of a catering bill detail row (goods image, name, spec, discount, count,
 * final price and original price) in the row view and assigns them to the holder's fields. unbind
 * clears them all, and a second call throws.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CateringBillRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CateringBillRecordDetailAdapter.ViewHolder target;

  public CateringBillRecordDetailAdapter$ViewHolder_ViewBinding(
      CateringBillRecordDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // has a different view type, so layout and holder must stay in step.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CateringBillRecordDetailAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the second call stops here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvDiscount = null;
    target.tvCommodityCount = null;
    target.tvLastPrice = null;
    target.tvOriginalPrice = null;
  }
}
