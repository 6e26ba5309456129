/*
 * Wires the views of OccupyTimeDialog to its @BindView fields, and is used when ButterKnife binds
 * that dialog. The constructor finds each of the nine views by id in the source view and stores it
 * with its type checked. unbind nulls the same fields. Because showDialog binds again on every
 * show, each binding replaces the view references left by the previous one.
 */
package com.torvito.total.beauty.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OccupyTimeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null value is what makes a second unbind throw.
   */
  private OccupyTimeDialog target;

  public OccupyTimeDialog_ViewBinding(OccupyTimeDialog target, View source) {
    this.target = target;

    // A missing id or a view of another class raises an exception naming the quoted field, so the
    // dialog layout must contain all nine ids.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOccupyDays = Utils.findRequiredViewAsType(source, R.id.tv_occupy_days, "field 'tvOccupyDays'", TextView.class);
    target.rviewTitle = Utils.findRequiredViewAsType(source, R.id.rview_title, "field 'rviewTitle'", RecyclerView.class);
    target.rviewDay = Utils.findRequiredViewAsType(source, R.id.rview_day, "field 'rviewDay'", RecyclerView.class);
    target.rviewTime = Utils.findRequiredViewAsType(source, R.id.rview_time, "field 'rviewTime'", RecyclerView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are nulled, so the view release runs at most once
    // per binding.
    OccupyTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null until the next bind.
    target.tvDate = null;
    target.tvTime = null;
    target.tvOccupyDays = null;
    target.rviewTitle = null;
    target.rviewDay = null;
    target.rviewTime = null;
    target.ivNodata = null;
    target.btnConfirm = null;
    target.ivCancel = null;
  }
}
