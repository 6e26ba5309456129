/*
 * Binds the order-number field, the two checkboxes, the date label and the two buttons of a search
 * popup layout into a PopupSearch, and nulls them on unbind. Each lookup throws if its id is
 * missing under the source view or has the wrong type.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PopupSearch_ViewBinding implements Unbinder {
  private PopupSearch target;

  public PopupSearch_ViewBinding(PopupSearch target, View source) {
    this.target = target;

    target.etOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'etOrderNum'", EditText.class);
    target.cbVisitor = Utils.findRequiredViewAsType(source, R.id.cb_visitor, "field 'cbVisitor'", CheckBox.class);
    target.cbMember = Utils.findRequiredViewAsType(source, R.id.cb_member, "field 'cbMember'", CheckBox.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.btnRecover = Utils.findRequiredViewAsType(source, R.id.btnRecover, "field 'btnRecover'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PopupSearch target = this.target;
    // Clearing this.target first makes every later unbind throw, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderNum = null;
    target.cbVisitor = null;
    target.cbMember = null;
    target.tvOrderTime = null;
    target.btnRecover = null;
    target.btnOk = null;
  }
}
