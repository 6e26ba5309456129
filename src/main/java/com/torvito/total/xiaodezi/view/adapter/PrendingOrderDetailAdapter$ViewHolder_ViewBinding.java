/*
 * Binds a pending-order detail row holder to its five views. The constructor finds each view by id
 * in the row, checks it against the expected widget class and stores it on the holder; unbind
 * nulls all five fields and marks the binding as cleared.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class PrendingOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrendingOrderDetailAdapter.ViewHolder target;

  public PrendingOrderDetailAdapter$ViewHolder_ViewBinding(
      PrendingOrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing from the row or the view is not of the given class, the lookup fails,
    // and the quoted field name is used in that error message.
    target.imgOrder = Utils.findRequiredViewAsType(source, R.id.imgOrder, "field 'imgOrder'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PrendingOrderDetailAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrder = null;
    target.tvProductName = null;
    target.tvLike = null;
    target.tvProductPrice = null;
    target.tvProductNum = null;
  }
}
