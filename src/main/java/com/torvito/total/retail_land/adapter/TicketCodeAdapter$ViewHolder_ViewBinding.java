/*
 * Connects the project and code text views of a ticket-code row holder to their layout ids, and
 * clears them again in a single allowed unbind call.
 */
package com.torvito.total.retail_land.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TicketCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketCodeAdapter.ViewHolder target;

  public TicketCodeAdapter$ViewHolder_ViewBinding(TicketCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw.
    this.target = null;

    target.tvProject = null;
    target.tvCode = null;
  }
}
