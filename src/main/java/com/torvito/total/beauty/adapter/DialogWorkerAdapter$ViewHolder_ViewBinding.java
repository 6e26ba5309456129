/*
 * Connects the four fields of a DialogWorkerAdapter.ViewHolder to their views by id and clears
 * them on unbind. The image field must resolve to a NiceImageView. Any missing id or wrong view
 * type throws during construction, naming the field. Unbind works once; the next call throws
 * IllegalStateException.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

public class DialogWorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogWorkerAdapter.ViewHolder target;

  @UiThread
  public DialogWorkerAdapter$ViewHolder_ViewBinding(DialogWorkerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", NiceImageView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    target.tvWorkerNum = Utils.findRequiredViewAsType(source, R.id.tv_worker_num, "field 'tvWorkerNum'", TextView.class);
    target.tvTypeWork = Utils.findRequiredViewAsType(source, R.id.tv_type_work, "field 'tvTypeWork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogWorkerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above reject any later call.
    this.target = null;

    target.civProductImg = null;
    target.tvWorker = null;
    target.tvWorkerNum = null;
    target.tvTypeWork = null;
  }
}
