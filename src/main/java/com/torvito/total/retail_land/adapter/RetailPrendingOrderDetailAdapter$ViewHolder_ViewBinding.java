/*
 * Fills the five view fields of RetailPrendingOrderDetailAdapter.ViewHolder from one order-detail
 * row and clears them on unbind, which throws if called a second time.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class RetailPrendingOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailPrendingOrderDetailAdapter.ViewHolder target;

  public RetailPrendingOrderDetailAdapter$ViewHolder_ViewBinding(
      RetailPrendingOrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist under source with the stated class, or the lookup throws with the quoted
    // field name in its message.
    target.imgOrder = Utils.findRequiredViewAsType(source, R.id.imgOrder, "field 'imgOrder'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailPrendingOrderDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder after unbind.
    target.imgOrder = null;
    target.tvProductName = null;
    target.tvLike = null;
    target.tvProductPrice = null;
    target.tvProductNum = null;
  }
}
