/*
 * Connects a SelectMessageAdapter.ViewHolder to the message text and checkbox of one row. The
 * constructor finds both views by id and stores them in the holder. unbind nulls the two fields
 * and the stored holder, and it may run once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMessageAdapter.ViewHolder target;

  public SelectMessageAdapter$ViewHolder_ViewBinding(SelectMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is of another
    // class.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    SelectMessageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.checkbox = null;
  }
}
