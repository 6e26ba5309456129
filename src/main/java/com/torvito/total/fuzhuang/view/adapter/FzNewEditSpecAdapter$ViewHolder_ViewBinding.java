/*
 * Wires the row views of FzNewEditSpecAdapter.ViewHolder from an inflated item layout and releases
 * them again, following ButterKnife's Unbinder contract. The constructor looks up five views by id
 * and stores each one in the holder's matching field, and unbind() nulls those fields once.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzNewEditSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzNewEditSpecAdapter.ViewHolder target;

  @UiThread
  public FzNewEditSpecAdapter$ViewHolder_ViewBinding(FzNewEditSpecAdapter.ViewHolder target,
      View source) {
    // Kept so unbind() can reach the same holder later; a null here marks the bindings as cleared.
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another class, the constructor
    // fails and the quoted field name appears in the message.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", EditText.class);
    target.etProductStorage = Utils.findRequiredViewAsType(source, R.id.et_product_storage, "field 'etProductStorage'", EditText.class);
    target.ivItemSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_item_saomiao, "field 'ivItemSaomiao'", ImageView.class);
  }

  @Override
  public void unbind() {
    FzNewEditSpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() hits the check above and throws instead of
    // running again.
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.etProductNo = null;
    target.etProductStorage = null;
    target.ivItemSaomiao = null;
  }
}
