/*
 * Binds the four row views of a GoodsTopAdapter.VHolderGoods and later clears them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * the _ViewBinding suffix, then runs this constructor.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsTopAdapter$VHolderGoods_ViewBinding implements Unbinder {
  private GoodsTopAdapter.VHolderGoods target;

  public GoodsTopAdapter$VHolderGoods_ViewBinding(GoodsTopAdapter.VHolderGoods target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a TextView,
    // so ivGood must also be a TextView in the layout.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsTopAdapter.VHolderGoods target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.tvProductName = null;
    target.tvGoodPrice = null;
    target.tvGoodCount = null;
  }
}
