/*
 * Looks up the five views of one spec row in the row's inflated view by resource ID, and stores
 * each one, cast to its expected type, in the matching field of the holder. Unbind later clears
 * those fields and the stored holder.
 */
package com.torvito.total.retail.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailNewEditSpecLandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailNewEditSpecLandAdapter.ViewHolder target;

  @UiThread
  public RetailNewEditSpecLandAdapter$ViewHolder_ViewBinding(RetailNewEditSpecLandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has
    // another type, so the layout must contain all five views.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", EditText.class);
    target.etProductStorage = Utils.findRequiredViewAsType(source, R.id.et_product_storage, "field 'etProductStorage'", EditText.class);
    target.ivItemSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_item_saomiao, "field 'ivItemSaomiao'", ImageView.class);
  }

  @Override
  public void unbind() {
    RetailNewEditSpecLandAdapter.ViewHolder target = this.target;
    // A second call finds the holder already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.etProductNo = null;
    target.etProductStorage = null;
    target.ivItemSaomiao = null;
  }
}
