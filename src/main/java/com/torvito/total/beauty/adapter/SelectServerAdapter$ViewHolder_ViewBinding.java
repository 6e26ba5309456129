/*
 * Binds a SelectServerAdapter.ViewHolder to its item layout: the constructor finds four TextViews
 * by id in the source view and stores them in the holder's fields, and unbind clears them again.
 * Each lookup fails at once if the view is missing or of another type, and the binding can be
 * undone only once.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectServerAdapter.ViewHolder target;

  public SelectServerAdapter$ViewHolder_ViewBinding(SelectServerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvServerNumber = Utils.findRequiredViewAsType(source, R.id.tv_server_number, "field 'tvServerNumber'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.tvServerPhome = Utils.findRequiredViewAsType(source, R.id.tv_server_phome, "field 'tvServerPhome'", TextView.class);
    target.tvServerDelete = Utils.findRequiredViewAsType(source, R.id.tv_server_delete, "field 'tvServerDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectServerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means any second unbind call hits the check
    // above and throws.
    this.target = null;

    target.tvServerNumber = null;
    target.tvServerName = null;
    target.tvServerPhome = null;
    target.tvServerDelete = null;
  }
}
