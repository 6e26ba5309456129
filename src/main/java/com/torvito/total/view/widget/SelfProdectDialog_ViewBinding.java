/*
 * Binds the product list, close icon, total price text and delete-all icon of a SelfProdectDialog
 * from its layout, and clears them again. Each view is found by id in the source view and cast to
 * its type, failing if it is absent. unbind works once per binding and throws on any later call.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelfProdectDialog_ViewBinding implements Unbinder {
  /**
   * A null value after unbind marks these bindings as cleared.
   */
  private SelfProdectDialog target;

  public SelfProdectDialog_ViewBinding(SelfProdectDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'recyclerView'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClose'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivDeleteAll = Utils.findRequiredViewAsType(source, R.id.iv_delete_all, "field 'ivDeleteAll'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelfProdectDialog target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgClose = null;
    target.tvTotalPrice = null;
    target.ivDeleteAll = null;
  }
}
