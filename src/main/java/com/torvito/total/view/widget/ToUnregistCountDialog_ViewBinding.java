/*
 * Binds the six view fields of ToUnregistCountDialog to the views with matching ids under a source
 * view, and unbind later clears them. Utils.findRequiredViewAsType fails when an id is missing or
 * the view has another type, and its message names the field. Unbinding works once: the target
 * reference is nulled first, so a second call throws IllegalStateException.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ToUnregistCountDialog_ViewBinding implements Unbinder {
  private ToUnregistCountDialog target;

  public ToUnregistCountDialog_ViewBinding(ToUnregistCountDialog target, View source) {
    this.target = target;

    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
    target.tvToUnregist = Utils.findRequiredViewAsType(source, R.id.tv_to_unregist, "field 'tvToUnregist'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvCodeStatus = Utils.findRequiredViewAsType(source, R.id.tv_code_status, "field 'tvCodeStatus'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable so the field can be cleared before the views are
    // released through that copy.
    ToUnregistCountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.llGetCode = null;
    target.tvToUnregist = null;
    target.tvSendPhone = null;
    target.tvCodeStatus = null;
    target.etCode = null;
  }
}
