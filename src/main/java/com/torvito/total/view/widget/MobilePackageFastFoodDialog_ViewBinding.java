/*
 * Links the four annotated fields of MobilePackageFastFoodDialog to views inside a given root.
 * ButterKnife.bind in the dialog's show creates this binding. The constructor looks up each id and
 * throws if a view is missing or has the wrong type, and unbind sets the fields back to null.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MobilePackageFastFoodDialog_ViewBinding implements Unbinder {
  private MobilePackageFastFoodDialog target;

  @UiThread
  public MobilePackageFastFoodDialog_ViewBinding(MobilePackageFastFoodDialog target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MobilePackageFastFoodDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnOk = null;
    target.imgClear = null;
    target.tvTitle = null;
  }
}
