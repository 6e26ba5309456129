/*
 * Connects the eight annotated view fields of an ItemProjectAdapter row holder to views found by
 * id in the row layout, and clears them again. The constructor resolves each id under the given
 * source view, checks its type and assigns it to the holder. unbind nulls the same fields and
 * drops the holder reference, so each binding can be cleared only once.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ItemProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemProjectAdapter.ViewHolder target;

  public ItemProjectAdapter$ViewHolder_ViewBinding(ItemProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type, so the row layout must contain all eight ids with these types.
    target.tvSerialnumber = Utils.findRequiredViewAsType(source, R.id.tv_serialnumber, "field 'tvSerialnumber'", TextView.class);
    target.llyNumber = Utils.findRequiredViewAsType(source, R.id.lly_number, "field 'llyNumber'", LinearLayout.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemProjectAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialnumber = null;
    target.llyNumber = null;
    target.tvProject = null;
    target.tvDate = null;
    target.tvTotal = null;
    target.tvSurplus = null;
    target.checkbox = null;
    target.llyItem = null;
  }
}
