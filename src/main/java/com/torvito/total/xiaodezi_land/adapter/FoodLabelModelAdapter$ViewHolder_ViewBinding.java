/*
 * Binds FoodLabelModelAdapter.ViewHolder's preview image and checkbox from a row view, and nulls
 * them on unbind. Both ids are required, so a row lacking img_model or checkbox throws at
 * construction. A second unbind throws because target is cleared first.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FoodLabelModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodLabelModelAdapter.ViewHolder target;

  @UiThread
  public FoodLabelModelAdapter$ViewHolder_ViewBinding(FoodLabelModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgModel = Utils.findRequiredViewAsType(source, R.id.img_model, "field 'imgModel'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodLabelModelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgModel = null;
    target.checkbox = null;
  }
}
