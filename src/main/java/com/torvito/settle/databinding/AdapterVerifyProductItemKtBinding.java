/*
 * Binds the adapter_verify_product_item_kt layout, a LinearLayout root with two text views. bind
 * finds both by id and throws a NullPointerException naming the first one that is absent;
 * otherwise it returns the binding.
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

public final class AdapterVerifyProductItemKtBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  private AdapterVerifyProductItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVerifyProductItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVerifyProductItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_verify_product_item_kt, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVerifyProductItemKtBinding bind(@NonNull View rootView) {
    // Left holding the failing id when the block is exited early.
    int id;
    missingId: {
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout for this cast.
      return new AdapterVerifyProductItemKtBinding((LinearLayout) rootView, tvProductName,
          tvProductNum);
    }
    // For example, if tv_product_name is found but tv_product_num is not, the message ends in
    // id/tv_product_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
