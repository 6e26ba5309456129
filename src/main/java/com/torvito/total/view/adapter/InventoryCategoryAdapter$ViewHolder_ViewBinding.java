/*
 * Binds the category row holder's five view fields by id and clears them on unbind. The left
 * indicator is fetched with Utils.findRequiredView, without a type cast, because its field is a
 * plain View; the others are checked against their declared types. A second unbind throws
 * IllegalStateException because target is cleared first.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class InventoryCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InventoryCategoryAdapter.ViewHolder target;

  public InventoryCategoryAdapter$ViewHolder_ViewBinding(
      InventoryCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout lacks this id.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InventoryCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
