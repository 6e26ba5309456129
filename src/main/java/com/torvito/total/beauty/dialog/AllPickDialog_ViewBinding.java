/*
 * Looks up the three views in the given source and writes them into the dialog's fields.
 * findRequiredViewAsType throws when an id is missing or has another type, naming the field in the
 * message. unbind nulls those fields and forgets the target.
 */
package com.torvito.total.beauty.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.WheelView;

/**
 * Binds the three views of AllPickDialog (dialog_all_pick) and clears them again on unbind.
 */
public class AllPickDialog_ViewBinding implements Unbinder {
  private AllPickDialog target;

  public AllPickDialog_ViewBinding(AllPickDialog target, View source) {
    this.target = target;

    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'wheelView'", WheelView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    AllPickDialog target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.wheelView = null;
    target.btnConfirm = null;
  }
}
