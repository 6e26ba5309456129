/*
 * Assigns the icon ImageView and label TextView of a SumOperationsAdapter.ViewHolder from views
 * found by id under the source view. unbind later nulls both fields and the target reference, and
 * it may be called only once before it throws.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SumOperationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SumOperationsAdapter.ViewHolder target;

  public SumOperationsAdapter$ViewHolder_ViewBinding(SumOperationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_menu_img, "field 'ivMenuImg'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    SumOperationsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuImg = null;
    target.tvMenu = null;
  }
}
