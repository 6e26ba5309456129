/*
 * Binds the three view fields of InPutTicketCodeDialog from its inflated layout and clears them
 * again on unbind. Each lookup throws an IllegalStateException if the id is missing or the view
 * has another type, and unbind throws if called a second time.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class InPutTicketCodeDialog_ViewBinding implements Unbinder {
  private InPutTicketCodeDialog target;

  public InPutTicketCodeDialog_ViewBinding(InPutTicketCodeDialog target, View source) {
    this.target = target;

    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnTicketCode = Utils.findRequiredViewAsType(source, R.id.btn_ticket_code, "field 'btnTicketCode'", TextView.class);
  }

  @Override
  public void unbind() {
    InPutTicketCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCode = null;
    target.btnCancel = null;
    target.btnTicketCode = null;
  }
}
