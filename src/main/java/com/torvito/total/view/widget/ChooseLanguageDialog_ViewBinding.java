/*
 * Copies five views found under the source view into ChooseLanguageDialog's bound fields and
 * clears them again on unbind; ButterKnife.bind(this, view) in ChooseLanguageDialog creates it.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ChooseLanguageDialog_ViewBinding implements Unbinder {
  private ChooseLanguageDialog target;

  public ChooseLanguageDialog_ViewBinding(ChooseLanguageDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // field name goes into that error message.
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rvOperatorList = Utils.findRequiredViewAsType(source, R.id.rv_operator_list, "field 'rvOperatorList'", RecyclerView.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseLanguageDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvOk = null;
    target.rvOperatorList = null;
    target.tvSearchResult = null;
    target.tvTitle = null;
  }
}
