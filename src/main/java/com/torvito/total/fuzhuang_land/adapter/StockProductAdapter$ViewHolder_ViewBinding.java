package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

/**
 * Binds the holder's fields to views in the inflated row and clears them on unbind.
 */
public class StockProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockProductAdapter.ViewHolder target;

  public StockProductAdapter$ViewHolder_ViewBinding(StockProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // keep these ids and widget types.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
    target.tv_storage_blue = Utils.findRequiredViewAsType(source, R.id.tv_storage_blue, "field 'tv_storage_blue'", TextView.class);
    target.tv_storage_green = Utils.findRequiredViewAsType(source, R.id.tv_storage_green, "field 'tv_storage_green'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    StockProductAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling fields again.
    this.target = null;

    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tv_sv_p_storage = null;
    target.tv_storage_blue = null;
    target.tv_storage_green = null;
    target.tvProductPrice = null;
  }
}
