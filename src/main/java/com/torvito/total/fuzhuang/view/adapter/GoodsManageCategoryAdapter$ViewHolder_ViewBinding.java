/*
 * Fills a GoodsManageCategoryAdapter.ViewHolder with the views of one category row and clears them
 * again on unbind. ButterKnife.bind in the holder constructor reaches this class through the
 * holder's class name.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class GoodsManageCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsManageCategoryAdapter.ViewHolder target;

  @UiThread
  public GoodsManageCategoryAdapter$ViewHolder_ViewBinding(GoodsManageCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // leftIndicator is looked up without a cast because the holder declares it as a plain View.
    // The other three are cast, and each fails with its quoted field name if the id is missing or
    // the view has another class.
    target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageCategoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views while the holder remains.
    target.leftIndicator = null;
    target.tvCategory = null;
    target.rlCategory = null;
    target.llySelectBg = null;
  }
}
