/*
 * Binds the five views of a WorkerImageItemAdapter row to its holder and clears them again. The
 * constructor finds each view by id in the row view and assigns it. unbind nulls the same fields,
 * and calling it a second time throws.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class WorkerImageItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerImageItemAdapter.ViewHolder target;

  @UiThread
  public WorkerImageItemAdapter$ViewHolder_ViewBinding(WorkerImageItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if adapter_worker_image_item has no view with this id, or if the view is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", ImageView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.rlyCiv = Utils.findRequiredViewAsType(source, R.id.rly_civ, "field 'rlyCiv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkerImageItemAdapter.ViewHolder target = this.target;
    // This guard stops a second unbind on an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
    target.civProductImg = null;
    target.imgSex = null;
    target.rlyCiv = null;
  }
}
