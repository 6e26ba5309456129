/*
 * Fills the five view fields of an InventoryCategoryAdapter.ViewHolder from a category row view,
 * and clears them again on unbind. Each lookup throws if its id is missing, and all but
 * leftIndicator also throw if the view has a different type. unbind can run once per instance, and
 * a second call throws.
 */
package com.torvito.total.fuzhuang.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class InventoryCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  private InventoryCategoryAdapter.ViewHolder target;

  @UiThread
  public InventoryCategoryAdapter$ViewHolder_ViewBinding(InventoryCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looked up as a plain View with no type check, since only background and visibility are set
    // on it.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeat unbind hits the exception.
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
