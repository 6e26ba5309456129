/*
 * Finds the three views of ShowDataPayDialog in a source view by id, throwing an exception that
 * names the field if one is absent or of the wrong class, and sets those fields back to null on
 * unbind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ShowDataPayDialog_ViewBinding implements Unbinder {
  private ShowDataPayDialog target;

  public ShowDataPayDialog_ViewBinding(ShowDataPayDialog target, View source) {
    this.target = target;

    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvScanResult = Utils.findRequiredViewAsType(source, R.id.tv_scan_pay_result, "field 'tvScanResult'", EditText.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowDataPayDialog target = this.target;
    // A second unbind throws, because the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;
    target.tvScanResult = null;
    target.btnClose = null;
  }
}
