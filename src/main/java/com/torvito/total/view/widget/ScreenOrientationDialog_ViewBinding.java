/*
 * Connects the six views of the orientation dialog to the fields of a ScreenOrientationDialog, and
 * clears them again on unbind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

/**
 * Holds the target until unbind, which is the only place it is released.
 */
public class ScreenOrientationDialog_ViewBinding implements Unbinder {
  private ScreenOrientationDialog target;

  /**
   * Each lookup by id in source throws if the view is absent or of another type, so the layout
   * must contain all six ids.
   */
  @UiThread
  public ScreenOrientationDialog_ViewBinding(ScreenOrientationDialog target, View source) {
    this.target = target;

    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'btConfirm'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.rbVertival = Utils.findRequiredViewAsType(source, R.id.rb_vertival, "field 'rbVertival'", RadioButton.class);
    target.rbHorizotal = Utils.findRequiredViewAsType(source, R.id.rb_horizotal, "field 'rbHorizotal'", RadioButton.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenOrientationDialog target = this.target;
    // unbind works once: it drops the target and nulls its fields, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btConfirm = null;
    target.imgClear = null;
    target.rbVertival = null;
    target.rbHorizotal = null;
    target.llLeft = null;
    target.llRight = null;
  }
}
