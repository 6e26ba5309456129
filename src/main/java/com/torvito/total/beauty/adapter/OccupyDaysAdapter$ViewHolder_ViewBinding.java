/*
 * Binds the two checkbox fields of an OccupyDaysAdapter row holder to the day row layout and nulls
 * them in unbind, which may run only once.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OccupyDaysAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OccupyDaysAdapter.ViewHolder target;

  public OccupyDaysAdapter$ViewHolder_ViewBinding(OccupyDaysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field named checkbox comes from id cbox, while cbWeek comes from cb_week.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.cbox, "field 'checkbox'", CheckBox.class);
    target.cbWeek = Utils.findRequiredViewAsType(source, R.id.cb_week, "field 'cbWeek'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OccupyDaysAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.cbWeek = null;
  }
}
