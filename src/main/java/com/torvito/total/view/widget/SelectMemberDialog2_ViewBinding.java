/*
 * Fills each BindView field of SelectMemberDialog2 by looking its id up in a source view, and sets
 * them back to null on unbind. The required lookups throw when an id is missing from source or has
 * another view type.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectMemberDialog2_ViewBinding implements Unbinder {
  private SelectMemberDialog2 target;

  @UiThread
  public SelectMemberDialog2_ViewBinding(SelectMemberDialog2 target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberDialog2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above catches any
    // repeated call.
    this.target = null;

    target.editSearch = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvSearchResult = null;
    target.imgClear = null;
    target.loading = null;
  }
}
