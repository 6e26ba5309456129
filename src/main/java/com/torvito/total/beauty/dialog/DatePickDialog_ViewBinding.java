/*
 * Copies four views by id from a root view into the fields of a DatePickDialog, and clears them
 * again on unbind, which may run only once.
 */
package com.torvito.total.beauty.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.WheelView;

public class DatePickDialog_ViewBinding implements Unbinder {
  private DatePickDialog target;

  public DatePickDialog_ViewBinding(DatePickDialog target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given class in source, or ButterKnife throws an error
    // naming the quoted field.
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    DatePickDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's wheel and button fields are null and must not be used until it is
    // bound again.
    target.wvYear = null;
    target.wvMonth = null;
    target.ivCancel = null;
    target.btnConfirm = null;
  }
}
