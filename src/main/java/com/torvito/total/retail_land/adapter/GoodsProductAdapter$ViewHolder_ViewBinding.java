/*
 * Connects each view field of a GoodsProductAdapter.ViewHolder to its view in the item layout, and
 * later releases those references. The constructor fills the fields by id from the source view,
 * and unbind clears them. unbind may run once per instance: the first call drops the stored
 * holder, so a second call throws.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which marks the binding as cleared.
   */
  private GoodsProductAdapter.ViewHolder target;

  public GoodsProductAdapter$ViewHolder_ViewBinding(GoodsProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type. The quoted text names
    // the field in the error raised when it does not.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    target.tv_storage_blue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tv_storage_blue'", TextView.class);
    target.tv_storage_green = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tv_storage_green'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches a repeated call.
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tv_sv_p_storage = null;
    target.tv_storage_blue = null;
    target.tv_storage_green = null;
    target.tvProductPrice = null;
    target.llParent = null;
  }
}
