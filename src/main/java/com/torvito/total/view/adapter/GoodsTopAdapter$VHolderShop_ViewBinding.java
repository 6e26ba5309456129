/*
 * Binds the five row views of a GoodsTopAdapter.VHolderShop, one more than the goods holder
 * (tv_good_stock). It clears them again in unbind. ButterKnife.bind in the holder's constructor
 * reaches this constructor through the holder's binary name plus _ViewBinding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsTopAdapter$VHolderShop_ViewBinding implements Unbinder {
  private GoodsTopAdapter.VHolderShop target;

  public GoodsTopAdapter$VHolderShop_ViewBinding(GoodsTopAdapter.VHolderShop target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw while the holder is
    // being built. Every field here, ivGood included, is typed as TextView.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodStock = Utils.findRequiredViewAsType(source, R.id.tv_good_stock, "field 'tvGoodStock'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsTopAdapter.VHolderShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above and throws.
    this.target = null;

    target.ivGood = null;
    target.tvProductName = null;
    target.tvGoodPrice = null;
    target.tvGoodStock = null;
    target.tvGoodCount = null;
  }
}
