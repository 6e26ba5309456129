/*
 * Connects each view field of PrendingOrderDetailAdapter.ViewHolder to its widget in the item
 * layout, and later releases those references. The constructor looks up each id under source,
 * checks the widget's class, and assigns it; unbind sets the same fields to null once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class PrendingOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrendingOrderDetailAdapter.ViewHolder target;

  public PrendingOrderDetailAdapter$ViewHolder_ViewBinding(
      PrendingOrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class such as a plain TextView where PriceTextView is
    // expected, makes the lookup throw with the quoted field name.
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvArtnoBarcode = Utils.findRequiredViewAsType(source, R.id.tv_artno_barcode, "field 'tvArtnoBarcode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    PrendingOrderDetailAdapter.ViewHolder target = this.target;
    // unbind may run only once: the target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGood = null;
    target.tvName = null;
    target.tvArtnoBarcode = null;
    target.tvNumber = null;
    target.tvProductPrice = null;
    target.tvLike = null;
    target.tvMoney = null;
  }
}
