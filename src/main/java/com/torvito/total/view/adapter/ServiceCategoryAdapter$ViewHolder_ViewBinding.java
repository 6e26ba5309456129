/*
 * Looks up the views of a category row in the source view and stores them in the
 * ServiceCategoryAdapter.ViewHolder fields. It clears those fields again in unbind.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ServiceCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceCategoryAdapter.ViewHolder target;

  @UiThread
  public ServiceCategoryAdapter$ViewHolder_ViewBinding(ServiceCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The indicator is stored as a plain View, so no type check is made; the other lookups also
    // fail if the view has another type.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceCategoryAdapter.ViewHolder target = this.target;
    // The target is nulled first so a repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIndicator = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
