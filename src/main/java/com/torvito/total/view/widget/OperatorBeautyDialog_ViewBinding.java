/*
 * Fills the four view fields of OperatorBeautyDialog by looking up their ids in the source view,
 * and sets them back to null on unbind. Each lookup throws if the id is missing or the view is not
 * of the expected type.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OperatorBeautyDialog_ViewBinding implements Unbinder {
  private OperatorBeautyDialog target;

  public OperatorBeautyDialog_ViewBinding(OperatorBeautyDialog target, View source) {
    this.target = target;

    target.rvOperatorList = Utils.findRequiredViewAsType(source, R.id.rv_operator_list, "field 'rvOperatorList'", RecyclerView.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperatorBeautyDialog target = this.target;
    // Target is cleared after the first unbind, so calling unbind a second time throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOperatorList = null;
    target.tvSearchResult = null;
    target.btnOk = null;
    target.imgClear = null;
  }
}
