/*
 * Looks up the name label and the checkbox of an operator row by resource id, stores them in the
 * holder's fields, and sets them back to null in unbind. Utils.findRequiredViewAsType throws when
 * a view is missing or has another type, and puts the field name in the message.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OperatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OperatorAdapter.ViewHolder target;

  @UiThread
  public OperatorAdapter$ViewHolder_ViewBinding(OperatorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    OperatorAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkbox = null;
  }
}
