/*
 * Looks up the ten views of one bill-detail row, stores them in
 * BillRecordDetailAdapter.ViewHolder, and clears them again on unbind. The constructor runs when
 * the holder calls ButterKnife.bind, and unbind may run only once per binding.
 */
package com.torvito.total.xiaodezi_land.adapter;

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
   * Holder being filled. unbind nulls it, so a later unbind call can tell the bindings are already
   * gone.
   */
  private BillRecordDetailAdapter.ViewHolder target;

  @UiThread
  public BillRecordDetailAdapter$ViewHolder_ViewBinding(BillRecordDetailAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    // Each id must exist in the detail row layout, or the lookup throws naming the quoted field.
    // btnReturnGoods is bound as a TextView, and the three price views are bound as PriceTextView.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging, "field 'tvCharging'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.btnReturnGoods = Utils.findRequiredViewAsType(source, R.id.btn_return_goods, "field 'btnReturnGoods'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", PriceTextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", PriceTextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", PriceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRecordDetailAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvName = null;
    target.tvBarCode = null;
    target.tvCharging = null;
    target.tvDiscount = null;
    target.tvCommodityCount = null;
    target.btnReturnGoods = null;
    target.tvYouhui = null;
    target.tvLastPrice = null;
    target.tvOriginalPrice = null;
  }
}
