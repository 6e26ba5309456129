/*
 * Binds and releases the view fields of a BillRecordDetailAdapter.ViewHolder for ButterKnife. The
 * constructor finds each of the eight views by id in the row and stores it on the holder. unbind
 * clears them again and may run only once per binding object.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class BillRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private BillRecordDetailAdapter.ViewHolder target;

  @UiThread
  public BillRecordDetailAdapter$ViewHolder_ViewBinding(BillRecordDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class. The quoted field name is used in that error message.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging, "field 'tvCharging'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", PriceTextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", PriceTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", PriceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRecordDetailAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view references lets the views be freed even while the holder itself is still
    // referenced.
    target.ivGoodsImg = null;
    target.tvName = null;
    target.tvCharging = null;
    target.tvDiscount = null;
    target.tvCommodityCount = null;
    target.tvYouhui = null;
    target.tvLastPrice = null;
    target.tvOriginalPrice = null;
  }
}
