/*
 * Wires the four views marked with @BindView in OperatorTableDialog. The constructor looks up each
 * id in the source view and casts it into the target's field, and unbind nulls those fields again.
 */
package com.torvito.total.xiaodezi_land.offLine.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class OperatorTableDialog_ViewBinding implements Unbinder {
  private OperatorTableDialog target;

  public OperatorTableDialog_ViewBinding(OperatorTableDialog target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, so the layout must contain all four ids.
    target.rvOperatorList = Utils.findRequiredViewAsType(source, R.id.rv_operator_list, "field 'rvOperatorList'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    // The view is cast to ImageView, matching the field's declared type.
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperatorTableDialog target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOperatorList = null;
    target.btnOk = null;
    target.imgClear = null;
    target.tvSearchResult = null;
  }
}
