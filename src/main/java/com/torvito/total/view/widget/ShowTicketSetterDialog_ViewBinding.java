/*
 * Looks up each view by id in the source view and assigns it to the matching
 * ShowTicketSetterDialog field. The lookup throws if a view is missing or of another type. unbind
 * nulls every field again.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowTicketSetterDialog_ViewBinding implements Unbinder {
  private ShowTicketSetterDialog target;

  /**
   * Every field is required, so any mismatch between the layout and the dialog fails at bind time
   * and not later.
   */
  public ShowTicketSetterDialog_ViewBinding(ShowTicketSetterDialog target, View source) {
    this.target = target;

    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.tvCodeBinding = Utils.findRequiredViewAsType(source, R.id.tv_code_binding, "field 'tvCodeBinding'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnTicketCode = Utils.findRequiredViewAsType(source, R.id.btn_ticket_code, "field 'btnTicketCode'", TextView.class);
    target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowTicketSetterDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemNumber = null;
    target.tvCodeBinding = null;
    target.recyclerView = null;
    target.btnTicketCode = null;
    target.llyChange = null;
    target.loading = null;
    target.imgClear = null;
    target.tvSearchResult = null;
    target.editCode = null;
  }
}
