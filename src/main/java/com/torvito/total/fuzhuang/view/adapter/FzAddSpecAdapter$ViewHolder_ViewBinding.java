/*
 * Binds the four views of one spec-editing row to a FzAddSpecAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by id in the row and stores it in the holder.
 * Utils.findRequiredViewAsType fails at once if a view is missing or has the wrong type. unbind
 * drops the holder reference and nulls the same four fields.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzAddSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzAddSpecAdapter.ViewHolder target;

  public FzAddSpecAdapter$ViewHolder_ViewBinding(FzAddSpecAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", EditText.class);
    target.ivItemSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_item_saomiao, "field 'ivItemSaomiao'", ImageView.class);
  }

  @Override
  public void unbind() {
    FzAddSpecAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.etProductNo = null;
    target.ivItemSaomiao = null;
  }
}
