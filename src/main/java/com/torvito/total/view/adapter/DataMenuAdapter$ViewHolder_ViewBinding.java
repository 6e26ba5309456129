/*
 * Finds the menu icon and label views in a menu row and stores them in a
 * DataMenuAdapter.ViewHolder. unbind nulls them and throws IllegalStateException if called a
 * second time.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class DataMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataMenuAdapter.ViewHolder target;

  @UiThread
  public DataMenuAdapter$ViewHolder_ViewBinding(DataMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class.
    target.ivMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_menu_img, "field 'ivMenuImg'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuImg = null;
    target.tvMenu = null;
  }
}
