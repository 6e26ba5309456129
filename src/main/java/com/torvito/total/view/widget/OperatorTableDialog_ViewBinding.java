/*
 * Looks up the list, confirm button, close icon and empty-state image of OperatorTableDialog by id
 * in the source view and assigns them to its fields, then clears them on unbind. A missing id or a
 * view of the wrong class makes the lookup throw.
 */
package com.torvito.total.view.widget;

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

    target.rvOperatorList = Utils.findRequiredViewAsType(source, R.id.rv_operator_list, "field 'rvOperatorList'", RecyclerView.class);
    // btnOk is expected to be a Button here, matching the field's declared type.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperatorTableDialog target = this.target;
    // Unbinding twice throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOperatorList = null;
    target.btnOk = null;
    target.imgClear = null;
    target.tvSearchResult = null;
  }
}
