/*
 * Connects the eight views of one selectable exchange-product row to its holder fields, and later
 * releases them. The constructor looks up each layout id inside the row's root view and assigns
 * the match to the holder field of the same name. unbind drops the holder and nulls those fields.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.BreatheView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class ExchangeFZProductSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeFZProductSelectAdapter.ViewHolder target;

  public ExchangeFZProductSelectAdapter$ViewHolder_ViewBinding(
      ExchangeFZProductSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so a layout change fails here rather than at first use.
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", NiceImageView.class);
    // The layout id bv maps to the field brv.
    target.brv = Utils.findRequiredViewAsType(source, R.id.bv, "field 'brv'", BreatheView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", PriceTextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExchangeFZProductSelectAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.civProductImg = null;
    target.brv = null;
    target.tvProduct = null;
    target.tvUnitPrice = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.imgDelete = null;
  }
}
