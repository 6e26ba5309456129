/*
 * Binds the nine views of a ShopCenterAdapter.ViewHolder, found by id in its product row, and
 * later releases them. The constructor resolves each id under the source view and casts it to the
 * field type, including the custom PriceTextView for the price. unbind clears its own target
 * reference first and then nulls every field it set.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

public class ShopCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCenterAdapter.ViewHolder target;

  public ShopCenterAdapter$ViewHolder_ViewBinding(ShopCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvNowStorage = Utils.findRequiredViewAsType(source, R.id.tv_now_storage, "field 'tvNowStorage'", TextView.class);
    target.tvLeftStorage = Utils.findRequiredViewAsType(source, R.id.tv_left_storage, "field 'tvLeftStorage'", TextView.class);
    // The price view must be a PriceTextView in the layout, because the lookup throws when the
    // class does not match or the id is absent.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.ivMinNo = Utils.findRequiredViewAsType(source, R.id.iv_min_no, "field 'ivMinNo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCenterAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvPriceType = null;
    target.tvProductName = null;
    target.tvNowStorage = null;
    target.tvLeftStorage = null;
    target.tvProductPrice = null;
    target.tvNumber = null;
    target.ivMin = null;
    target.ivMinNo = null;
  }
}
