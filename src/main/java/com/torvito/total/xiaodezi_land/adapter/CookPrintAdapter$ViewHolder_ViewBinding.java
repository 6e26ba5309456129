/*
 * Binds the three row TextViews of CookPrintAdapter.ViewHolder to views looked up by id in the row
 * layout, and clears them again on unbind. The constructor throws if any id is missing or its view
 * is not a TextView.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class CookPrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CookPrintAdapter.ViewHolder target;

  public CookPrintAdapter$ViewHolder_ViewBinding(CookPrintAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPrintName = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tvPrintName'", TextView.class);
    target.tvPrintIP = Utils.findRequiredViewAsType(source, R.id.tv_print_ip, "field 'tvPrintIP'", TextView.class);
    target.tvUnPrint = Utils.findRequiredViewAsType(source, R.id.tv_un_print, "field 'tvUnPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    CookPrintAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrintName = null;
    target.tvPrintIP = null;
    target.tvUnPrint = null;
  }
}
