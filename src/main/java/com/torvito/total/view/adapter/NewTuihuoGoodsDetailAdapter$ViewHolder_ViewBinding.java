/*
 * Binds the seven widget fields of NewTuihuoGoodsDetailAdapter.ViewHolder to views found by id in
 * a row, and nulls them on unbind. If a view is missing or of another class, the lookup throws
 * with the field named in the message. unbind clears the target reference before the fields, so
 * one call succeeds and any later call throws IllegalStateException.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class NewTuihuoGoodsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private NewTuihuoGoodsDetailAdapter.ViewHolder target;

  @UiThread
  public NewTuihuoGoodsDetailAdapter$ViewHolder_ViewBinding(
      NewTuihuoGoodsDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // The swipe layout is bound here even though the holder turns swiping off right after binding.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductUniprice = Utils.findRequiredViewAsType(source, R.id.tv_product_uniprice, "field 'tvProductUniprice'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTuihuoGoodsDetailAdapter.ViewHolder target = this.target;
    // Reading and clearing the target first makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeMenuLayout = null;
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductUniprice = null;
    target.tvProductCount = null;
    target.tvProductSpec = null;
  }
}
