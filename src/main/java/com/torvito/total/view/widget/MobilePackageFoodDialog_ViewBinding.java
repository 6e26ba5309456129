/*
 * Sets up ButterKnife bindings for MobilePackageFoodDialog. The constructor looks up the four
 * views in the source view and assigns them to the target's fields. unbind clears those fields
 * again.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MobilePackageFoodDialog_ViewBinding implements Unbinder {
  private MobilePackageFoodDialog target;

  /**
   * findRequiredViewAsType throws if a view id is missing from source or has a different type, so
   * the layout must contain all four ids.
   */
  public MobilePackageFoodDialog_ViewBinding(MobilePackageFoodDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MobilePackageFoodDialog target = this.target;
    // unbind can succeed only once, because the target is cleared on the next line and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnOk = null;
    target.imgClear = null;
    target.tvTitle = null;
  }
}
