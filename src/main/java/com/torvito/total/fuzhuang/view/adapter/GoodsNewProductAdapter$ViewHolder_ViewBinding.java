/*
 * Connects the row views of a product-list item to the fields of
 * GoodsNewProductAdapter.ViewHolder, and later releases them. The constructor runs when
 * ButterKnife.bind is called from the holder's constructor. It finds each view by its resource id
 * inside the inflated row. unbind clears the same fields and may succeed only once per instance.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class GoodsNewProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks this binding as released.
   */
  private GoodsNewProductAdapter.ViewHolder target;

  public GoodsNewProductAdapter$ViewHolder_ViewBinding(GoodsNewProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the id is
    // missing or the view has another type, ButterKnife throws with the quoted field name in the
    // message. The row layout must therefore contain all seven ids with matching view types.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvProductBarcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tvProductBarcode'", TextView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNewProductAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvProductBarcode = null;
    target.tv_sv_p_storage = null;
    target.tvProductPrice = null;
    target.llParent = null;
  }
}
