/*
 * Binds ShowAntiCheckoutDialog's annotated view fields for ButterKnife: the constructor looks up
 * each id in source and assigns the view to the target, and unbind sets them back to null.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class ShowAntiCheckoutDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards.
   */
  private ShowAntiCheckoutDialog target;

  /**
   * Utils.findRequiredViewAsType throws, naming the field, when an id is missing or its view has
   * another type, so the layout must hold all seven ids with these types.
   */
  public ShowAntiCheckoutDialog_ViewBinding(ShowAntiCheckoutDialog target, View source) {
    this.target = target;

    target.msType = Utils.findRequiredViewAsType(source, R.id.ms_type, "field 'msType'", MaterialSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", RelativeLayout.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShowAntiCheckoutDialog target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msType = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvSearchResult = null;
    target.llyDiscount = null;
    target.imgClear = null;
    target.loading = null;
  }
}
