/*
 * Binds the order number text, the query text and the row container of
 * UnknwonOrderAdapter.ViewHolder by resource id, and unbind sets them back to null.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class UnknwonOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnknwonOrderAdapter.ViewHolder target;

  public UnknwonOrderAdapter$ViewHolder_ViewBinding(UnknwonOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // The field tv_query is looked up under the id tv_query and reported under that name if
    // missing or of the wrong type.
    target.tv_query = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tv_query'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UnknwonOrderAdapter.ViewHolder target = this.target;
    // Clearing target below means any second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tv_query = null;
    target.llContainer = null;
  }
}
