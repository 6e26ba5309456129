/*
 * Binds AddWorkerDialog's view fields: the constructor finds each view by id in the source view
 * and casts it to the field's type, and unbind sets every one of them back to null.
 * findRequiredViewAsType fails when an id is absent or the view has a different type, naming the
 * field in its message.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class AddWorkerDialog_ViewBinding implements Unbinder {
  private AddWorkerDialog target;

  /**
   * Runs on the UI thread; the source must contain all twelve ids below, or the first missing one
   * throws and leaves the later fields unset.
   */
  @UiThread
  public AddWorkerDialog_ViewBinding(AddWorkerDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.ivSelectPic = Utils.findRequiredViewAsType(source, R.id.iv_select_pic, "field 'ivSelectPic'", ImageView.class);
    target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
    target.rllAddPhoto = Utils.findRequiredViewAsType(source, R.id.rll_add_photo, "field 'rllAddPhoto'", RelativeLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editEmpNo = Utils.findRequiredViewAsType(source, R.id.edit_emp_no, "field 'editEmpNo'", ClearEditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.msPosition = Utils.findRequiredViewAsType(source, R.id.ms_position, "field 'msPosition'", MaterialSpinner.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkerDialog target = this.target;
    // Unbinding works once: target is cleared before the fields, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references frees the views while the dialog object lives on; any later use of
    // these fields in AddWorkerDialog throws a NullPointerException.
    target.imgClose = null;
    target.ivSelectPic = null;
    target.tvAddPhoto = null;
    target.rllAddPhoto = null;
    target.editName = null;
    target.editEmpNo = null;
    target.btnOk = null;
    target.progress = null;
    target.progressText = null;
    target.loading = null;
    target.msPosition = null;
    target.tvTip = null;
  }
}
