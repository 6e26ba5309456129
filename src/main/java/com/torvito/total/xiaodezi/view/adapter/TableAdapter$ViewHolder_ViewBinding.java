/*
 * Wires the seven view fields of a TableAdapter.ViewHolder to the views inside an inflated item
 * layout, and clears them again later. The constructor looks up each view by resource id under the
 * source view and stores it in the holder. A missing id makes the lookup throw an exception whose
 * message names the field. unbind nulls the holder reference before it clears the fields, so it
 * can run only once.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class TableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.ViewHolder target;

  public TableAdapter$ViewHolder_ViewBinding(TableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
    target.llyStatus = Utils.findRequiredViewAsType(source, R.id.lly_status, "field 'llyStatus'", LinearLayout.class);
    target.tvTablePeople = Utils.findRequiredViewAsType(source, R.id.tv_table_people, "field 'tvTablePeople'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgLingdang = Utils.findRequiredViewAsType(source, R.id.img_lingdang, "field 'imgLingdang'", ImageView.class);
    // viewLine is bound as a plain View, so unlike the other six fields there is no cast check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    TableAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvTableNum = null;
    target.llyStatus = null;
    target.tvTablePeople = null;
    target.tvDate = null;
    target.imgLingdang = null;
    target.viewLine = null;
  }
}
