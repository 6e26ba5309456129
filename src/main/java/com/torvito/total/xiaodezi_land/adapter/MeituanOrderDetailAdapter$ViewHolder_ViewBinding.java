/*
 * Binds the views of one Meituan order-detail row to the fields of
 * MeituanOrderDetailAdapter.ViewHolder and releases them again. The constructor resolves nine ids
 * under the row's root into the holder's fields. unbind clears its holder reference first and then
 * nulls those fields, so calling it twice throws.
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

public class MeituanOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeituanOrderDetailAdapter.ViewHolder target;

  @UiThread
  public MeituanOrderDetailAdapter$ViewHolder_ViewBinding(MeituanOrderDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type, so the inflated layout must contain all nine ids.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging, "field 'tvCharging'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeituanOrderDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them referenced.
    target.ivGoodsImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvDiscount = null;
    target.tvCommodityCount = null;
    target.tvLastPrice = null;
    target.tvOriginalPrice = null;
    target.tvYouhui = null;
    target.tvCharging = null;
  }
}
