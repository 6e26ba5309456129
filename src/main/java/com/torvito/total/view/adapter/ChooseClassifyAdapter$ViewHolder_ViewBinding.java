/*
 * Connects a ChooseClassifyAdapter.ViewHolder to its row layout. The constructor looks up the name
 * text and the check box by id and stores them in the holder's fields, and unbind later drops
 * them.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ChooseClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseClassifyAdapter.ViewHolder target;

  /**
   * Each lookup throws when the id is absent from source or the view there has a different type;
   * the quoted string names the field in that error.
   */
  public ChooseClassifyAdapter$ViewHolder_ViewBinding(ChooseClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ChooseClassifyAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields are nulled makes a second unbind call hit this null
    // check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.checkbox = null;
  }
}
