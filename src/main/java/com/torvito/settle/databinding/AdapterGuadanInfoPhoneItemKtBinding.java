/*
 * Binds the adapter_guadan_info_phone_item_kt layout to five text views under a LinearLayout root.
 * It matches the other row binding in this package but has no index or unit views. inflate creates
 * the view and calls bind, which looks up tv_num, tv_product_name, tv_specs, tv_total_price and
 * tv_unit_price in that order. bind returns a binding only if all five exist, and otherwise throws
 * NullPointerException naming the first missing ID.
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

/**
 * Shares view IDs such as tv_num and tv_product_name with the other row binding, but each class
 * resolves them only against its own inflated root.
 */
public final class AdapterGuadanInfoPhoneItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  private AdapterGuadanInfoPhoneItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvProductName, @NonNull TextView tvSpecs,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.tvSpecs = tvSpecs;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuadanInfoPhoneItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static AdapterGuadanInfoPhoneItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root itself, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.adapter_guadan_info_phone_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuadanInfoPhoneItemKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the error path can report exactly which view was
    // absent.
    missingId: {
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

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The final cast means a layout whose root is not a LinearLayout fails here with
      // ClassCastException, even after all lookups succeed.
      return new AdapterGuadanInfoPhoneItemKtBinding((LinearLayout) rootView, tvNum, tvProductName,
          tvSpecs, tvTotalPrice, tvUnitPrice);
    }
    // getResourceName gives the readable package:id/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
