/*
 * Connects a SelectLanguageItemAdapter.ViewHolder to the flag icon, language name and tick views
 * of one language row. The constructor finds each view by id and stores it in the holder. unbind
 * later nulls those fields and the stored holder, and it may run only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class SelectLanguageItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectLanguageItemAdapter.ViewHolder target;

  public SelectLanguageItemAdapter$ViewHolder_ViewBinding(
      SelectLanguageItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the row has no view with that id or the view
    // has another class.
    target.civCountryIcon = Utils.findRequiredViewAsType(source, R.id.civ_country_icon, "field 'civCountryIcon'", ImageView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.ivSelectStatu = Utils.findRequiredViewAsType(source, R.id.iv_select_statu, "field 'ivSelectStatu'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageItemAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civCountryIcon = null;
    target.tvCountryName = null;
    target.ivSelectStatu = null;
  }
}
