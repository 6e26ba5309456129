/*
 * Wires the seven views of a SinglePrintingAdapter row holder: the checkbox, the colour, size and
 * stock texts, the minus and plus icons, and the quantity text. Lookups happen once in the
 * constructor. unbind clears the same fields and is allowed only once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SinglePrintingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SinglePrintingAdapter.ViewHolder target;

  @UiThread
  public SinglePrintingAdapter$ViewHolder_ViewBinding(SinglePrintingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws an exception naming the field when the id is missing or the view has a
    // different type, so the row layout must contain all seven ids.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSvPStorage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tvSvPStorage'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePrintingAdapter.ViewHolder target = this.target;
    // Guards against a second unbind once target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvColor = null;
    target.tvName = null;
    target.tvSvPStorage = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
  }
}
