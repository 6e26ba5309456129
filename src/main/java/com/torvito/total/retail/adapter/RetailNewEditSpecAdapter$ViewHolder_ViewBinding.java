/*
 * Connects a RetailNewEditSpecAdapter.ViewHolder to its two labels, two EditTexts and one
 * ImageView by id. unbind nulls those fields and the held target. The adapter's onBindViewHolder
 * needs these fields set before it attaches watchers and listeners.
 */
package com.torvito.total.retail.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class RetailNewEditSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetailNewEditSpecAdapter.ViewHolder target;

  public RetailNewEditSpecAdapter$ViewHolder_ViewBinding(RetailNewEditSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etProductNo = Utils.findRequiredViewAsType(source, R.id.et_product_no, "field 'etProductNo'", EditText.class);
    target.etProductStorage = Utils.findRequiredViewAsType(source, R.id.et_product_storage, "field 'etProductStorage'", EditText.class);
    target.ivItemSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_item_saomiao, "field 'ivItemSaomiao'", ImageView.class);
  }

  @Override
  public void unbind() {
    RetailNewEditSpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw.
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.etProductNo = null;
    target.etProductStorage = null;
    target.ivItemSaomiao = null;
  }
}
