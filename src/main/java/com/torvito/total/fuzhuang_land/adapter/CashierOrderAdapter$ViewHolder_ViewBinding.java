/*
 * Binds the cart row holder's widgets from its inflated item view and releases them again. The
 * constructor looks up each id under source with Utils.findRequiredViewAsType. That call throws if
 * a view is absent or of another type, so the item layout must hold all eight ids. The holder's
 * root View field is not set here; the holder assigns it itself before binding.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CashierOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value then marks the binding as released.
   */
  private CashierOrderAdapter.ViewHolder target;

  public CashierOrderAdapter$ViewHolder_ViewBinding(CashierOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.tv_select_unit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tv_select_unit'", TextView.class);
    target.llyNum = Utils.findRequiredViewAsType(source, R.id.llyNum, "field 'llyNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierOrderAdapter.ViewHolder target = this.target;
    // unbind works only once: target is nulled before the fields, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLike = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvMoney = null;
    target.ivMin = null;
    target.ivPlus = null;
    target.tv_select_unit = null;
    target.llyNum = null;
  }
}
