/*
 * Binds and releases the close icon and pay-method list of the horizontal converge-pay dialog.
 * Each lookup throws if the id is missing or has another class, and unbind() nulls both fields and
 * works only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class AutoRetailConvergePayHorDialog_ViewBinding implements Unbinder {
  private AutoRetailConvergePayHorDialog target;

  public AutoRetailConvergePayHorDialog_ViewBinding(AutoRetailConvergePayHorDialog target,
      View source) {
    this.target = target;

    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.rvPayMethod = Utils.findRequiredViewAsType(source, R.id.rv_pay_method, "field 'rvPayMethod'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AutoRetailConvergePayHorDialog target = this.target;
    // A repeated unbind() throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.rvPayMethod = null;
  }
}
