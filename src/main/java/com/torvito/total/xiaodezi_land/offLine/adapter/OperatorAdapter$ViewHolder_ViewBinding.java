/*
 * Binds an operator row holder: the constructor looks up the name text and the checkbox by id and
 * stores them in the holder's fields. unbind nulls both and clears the target, so a second unbind
 * throws.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OperatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OperatorAdapter.ViewHolder target;

  public OperatorAdapter$ViewHolder_ViewBinding(OperatorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view with this id must be an AppCompatCheckBox for the typed lookup to succeed.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    OperatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkbox = null;
  }
}
