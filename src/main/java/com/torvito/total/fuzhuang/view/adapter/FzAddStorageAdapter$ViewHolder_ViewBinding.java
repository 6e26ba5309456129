/*
 * Binds the three views of one stock-entry row to a FzAddStorageAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id in the row and fails if one is missing or
 * has the wrong type. unbind nulls the same fields.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzAddStorageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzAddStorageAdapter.ViewHolder target;

  public FzAddStorageAdapter$ViewHolder_ViewBinding(FzAddStorageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etProductStorage = Utils.findRequiredViewAsType(source, R.id.et_product_storage, "field 'etProductStorage'", EditText.class);
  }

  @Override
  public void unbind() {
    FzAddStorageAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.etProductStorage = null;
  }
}
