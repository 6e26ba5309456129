/*
 * Connects PackageFoodSpecDialog's package-private view fields to views found by id under a source
 * view, and clears them again on unbind. ButterKnife.bind in showSpec reaches this constructor.
 * After unbind the dialog's view fields are null, so any code that touches them needs a fresh
 * bind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PackageFoodSpecDialog_ViewBinding implements Unbinder {
  private PackageFoodSpecDialog target;

  /**
   * findRequiredViewAsType fails if an id is absent or the view is not of the given class, and the
   * quoted field name appears in that failure message. Every id here must therefore exist in the
   * package_food_spec layout.
   */
  public PackageFoodSpecDialog_ViewBinding(PackageFoodSpecDialog target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.mflSpec = Utils.findRequiredViewAsType(source, R.id.mfl_spec, "field 'mflSpec'", TagFlowLayout.class);
    target.rvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'rvTasteList'", RecyclerView.class);
    target.tvCharg = Utils.findRequiredViewAsType(source, R.id.tv_charg, "field 'tvCharg'", TextView.class);
    target.mflCharg = Utils.findRequiredViewAsType(source, R.id.mfl_charg, "field 'mflCharg'", TagFlowLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PackageFoodSpecDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvSpec = null;
    target.mflSpec = null;
    target.rvTasteList = null;
    target.tvCharg = null;
    target.mflCharg = null;
    target.btnDelete = null;
    target.btnOk = null;
    target.llyItem = null;
    target.imgClear = null;
    target.loading = null;
  }
}
