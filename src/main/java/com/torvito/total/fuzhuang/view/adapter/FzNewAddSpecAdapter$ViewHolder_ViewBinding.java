/*
 * Binds the row views for FzNewAddSpecAdapter's ViewHolder. It finds the five views by id inside
 * the given row view, casts each one to its widget type and assigns it to the matching holder
 * field. unbind() nulls those fields again and can succeed only once for each binding.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzNewAddSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzNewAddSpecAdapter.ViewHolder target;

  @UiThread
  public FzNewAddSpecAdapter$ViewHolder_ViewBinding(FzNewAddSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has another
    // type.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", EditText.class);
    target.etProductStorage = Utils.findRequiredViewAsType(source, R.id.et_product_storage, "field 'etProductStorage'", EditText.class);
    target.ivItemSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_item_saomiao, "field 'ivItemSaomiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FzNewAddSpecAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.etProductNo = null;
    target.etProductStorage = null;
    target.ivItemSaomiao = null;
  }
}
