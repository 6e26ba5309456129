/*
 * Looks up the views that WholesaleOrderAdapter.ViewHolder needs in one row's view tree, including
 * the quantity controls and two price fields, and stores them in the holder. The constructor fills
 * all nine fields at once, and unbind nulls the same nine fields. Unbind may run only once per
 * binding.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class WholesaleOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleOrderAdapter.ViewHolder target;

  public WholesaleOrderAdapter$ViewHolder_ViewBinding(WholesaleOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // of the given class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // Both price fields must be PriceTextView instances, because the adapter calls parsePrice and
    // showSymbol on them.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    // llyNum is bound even though the adapter never touches it after binding.
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
    target.rlyItem = Utils.findRequiredViewAsType(source, R.id.rly_item, "field 'rlyItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WholesaleOrderAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views once it is unbound.
    target.tvName = null;
    target.tvLike = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.llyNum = null;
    target.rlyItem = null;
  }
}
