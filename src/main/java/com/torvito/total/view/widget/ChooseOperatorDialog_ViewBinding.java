/*
 * Copies the four views found under the source view into ChooseOperatorDialog's fields and clears
 * them on unbind; ButterKnife.bind(this, view) in ChooseOperatorDialog creates it.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ChooseOperatorDialog_ViewBinding implements Unbinder {
  private ChooseOperatorDialog target;

  public ChooseOperatorDialog_ViewBinding(ChooseOperatorDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rvOperatorList = Utils.findRequiredViewAsType(source, R.id.rv_operator_list, "field 'rvOperatorList'", RecyclerView.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseOperatorDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvOk = null;
    target.rvOperatorList = null;
    target.tvSearchResult = null;
  }
}
