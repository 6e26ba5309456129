/*
 * Wires each widget field of a NewTuihuoGoodsAdapter.ViewHolder to its view in an inflated row,
 * and clears those fields again on unbind. The constructor looks up each view by resource id under
 * the source view, checks its class, and stores it on the target. If a view is missing or has
 * another class, the lookup throws an exception whose message names the field. unbind drops the
 * target reference before it nulls the fields, so only the first call does the work and a second
 * call throws.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class NewTuihuoGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private NewTuihuoGoodsAdapter.ViewHolder target;

  @UiThread
  public NewTuihuoGoodsAdapter$ViewHolder_ViewBinding(NewTuihuoGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description only appears in the exception raised when a view is absent or
    // of the wrong class.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.tvProductUniprice = Utils.findRequiredViewAsType(source, R.id.tv_product_uniprice, "field 'tvProductUniprice'", TextView.class);
    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // The field goodsUnit is bound to the tv_product_unit view, so its name does not follow the id
    // like the others.
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'goodsUnit'", TextView.class);
    target.llProductReduce = Utils.findRequiredViewAsType(source, R.id.ll_product_reduce, "field 'llProductReduce'", LinearLayout.class);
    target.llProductAdd = Utils.findRequiredViewAsType(source, R.id.ll_product_add, "field 'llProductAdd'", LinearLayout.class);
    target.tvProductStorage = Utils.findRequiredViewAsType(source, R.id.tv_product_storage, "field 'tvProductStorage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTuihuoGoodsAdapter.ViewHolder target = this.target;
    // The target is read and cleared before any field is touched, so this check turns a second
    // unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views once unbound.
    target.swipeMenuLayout = null;
    target.civProductImg = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvProductUniprice = null;
    target.tvProductSpec = null;
    target.tvProductCount = null;
    target.btnDelete = null;
    target.goodsUnit = null;
    target.llProductReduce = null;
    target.llProductAdd = null;
    target.tvProductStorage = null;
  }
}
