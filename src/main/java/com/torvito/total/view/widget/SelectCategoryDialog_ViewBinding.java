/*
 * Assigns the list, OK button and close icon of the category dialog to a SelectCategoryDialog's
 * fields, and nulls them on unbind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectCategoryDialog_ViewBinding implements Unbinder {
  private SelectCategoryDialog target;

  /**
   * Every lookup is required: a missing or mistyped view makes it throw.
   */
  @UiThread
  public SelectCategoryDialog_ViewBinding(SelectCategoryDialog target, View source) {
    this.target = target;

    target.rvOperatorList = Utils.findRequiredViewAsType(source, R.id.rv_operator_list, "field 'rvOperatorList'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCategoryDialog target = this.target;
    // A second unbind throws, because the target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOperatorList = null;
    target.btnOk = null;
    target.imgClear = null;
  }
}
