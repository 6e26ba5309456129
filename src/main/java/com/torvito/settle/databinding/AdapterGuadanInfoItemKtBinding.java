/*
 * Binds the adapter_guadan_info_item_kt layout to seven text views under a LinearLayout root,
 * giving callers direct field access for one row. Calls go from inflate to bind, which looks up
 * each text view by ID in the order tv_index, tv_num, tv_product_name, tv_specs, tv_total_price,
 * tv_unit, tv_unit_price. A binding is returned only when all seven are found; otherwise bind
 * throws NullPointerException naming the first missing one.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class AdapterGuadanInfoItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the phone row layout, this row has index and unit views, so the two bindings cannot be
   * used in place of each other.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  private AdapterGuadanInfoItemKtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvNum, @NonNull TextView tvProductName, @NonNull TextView tvSpecs,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUnit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.tvSpecs = tvSpecs;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuadanInfoItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static AdapterGuadanInfoItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root for bind; the parent is given only so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.adapter_guadan_info_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: if tv_specs is missing, for example, tv_index, tv_num and tv_product_name are
   * found, id stays at R.id.tv_specs, and the exception names that resource, so later IDs are
   * never checked.
   */
  @NonNull
  public static AdapterGuadanInfoItemKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id pointing at the failed lookup.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, and the cast requires the root to be a
      // LinearLayout.
      return new AdapterGuadanInfoItemKtBinding((LinearLayout) rootView, tvIndex, tvNum,
          tvProductName, tvSpecs, tvTotalPrice, tvUnit, tvUnitPrice);
    }
    // Converts the numeric ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
