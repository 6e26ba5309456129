/*
 * Looks up each view field of ShowTicketSetterConvergePayDialog in the given root view and assigns
 * it, then sets them back to null when unbind is called. The constructor must run before the
 * dialog reads any field, and unbind may run only once per instance.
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

public class ShowTicketSetterConvergePayDialog_ViewBinding implements Unbinder {
  private ShowTicketSetterConvergePayDialog target;

  /**
   * Utils.findRequiredViewAsType throws, naming the field, when an id is missing from source or
   * its view has the wrong type, so the layout must contain all nine ids.
   */
  public ShowTicketSetterConvergePayDialog_ViewBinding(ShowTicketSetterConvergePayDialog target,
      View source) {
    this.target = target;

    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    target.tvCodeBinding = Utils.findRequiredViewAsType(source, R.id.tv_code_binding, "field 'tvCodeBinding'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnTicketCode = Utils.findRequiredViewAsType(source, R.id.btn_ticket_code, "field 'btnTicketCode'", TextView.class);
    target.llyChange = Utils.findRequiredViewAsType(source, R.id.lly_change, "field 'llyChange'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    // tv_search_result is looked up as an ImageView to match the field's declared type.
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowTicketSetterConvergePayDialog target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the fields, so a repeated call reaches the check above instead of
    // nulling the fields again.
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
