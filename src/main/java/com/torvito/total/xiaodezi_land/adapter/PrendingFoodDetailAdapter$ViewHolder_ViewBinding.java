/*
 * Connects the seven views of a pending-order item row to PrendingFoodDetailAdapter.ViewHolder,
 * including the custom PriceTextView and RoundedImageView, and releases them on unbind.
 * ButterKnife.bind in the holder reaches this class through the holder's binary name with
 * "_ViewBinding" appended.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class PrendingFoodDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrendingFoodDetailAdapter.ViewHolder target;

  @UiThread
  public PrendingFoodDetailAdapter$ViewHolder_ViewBinding(PrendingFoodDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the row or maps to a different view
    // class, and it names the field in the error.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", PriceTextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.llyItemPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_package, "field 'llyItemPackage'", LinearLayout.class);
    target.imgOrder = Utils.findRequiredViewAsType(source, R.id.imgOrder, "field 'imgOrder'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrendingFoodDetailAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are nulled, so a repeated unbind always hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvLike = null;
    target.tvPackage = null;
    target.tvProductPrice = null;
    target.tvProductNum = null;
    target.llyItemPackage = null;
    target.imgOrder = null;
  }
}
