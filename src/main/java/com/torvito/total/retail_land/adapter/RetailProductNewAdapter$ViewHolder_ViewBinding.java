/*
 * Looks up each row view of a RetailProductNewAdapter.ViewHolder by its id, stores it in the
 * holder's fields, and clears those fields again on unbind. The constructor fills every field
 * before onBindViewHolder reads any of them. unbind may run only once; a second call throws.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;

/**
 * ButterKnife.bind(this, itemView) in the holder's constructor creates one of these for each
 * holder.
 */
public class RetailProductNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled until unbind, then null, which is how a repeated unbind is
   * detected.
   */
  private RetailProductNewAdapter.ViewHolder target;

  public RetailProductNewAdapter$ViewHolder_ViewBinding(RetailProductNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; a missing id
    // or a view of another class throws, with the quoted field name in the message. The holder
    // binds the same fields whichever of the adapter's three layouts was inflated, so every layout
    // must define all ten ids, with PriceTextView for both prices.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvStorageBlue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tvStorageBlue'", TextView.class);
    target.tvStorageGreen = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tvStorageGreen'", AppCompatTextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", PriceTextView.class);
    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    RetailProductNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches any later call.
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvStorageBlue = null;
    target.tvStorageGreen = null;
    target.tvSvPStorage = null;
    target.tvProductPrice = null;
    target.tvVipPrice = null;
    target.ivFunction = null;
    target.ivMore = null;
  }
}
