/*
 * Wraps the adapter_order_tuihuo_product_item_kt layout, giving typed access to its LinearLayout
 * root, two ImageViews and five TextViews. inflate builds the tree and delegates to bind. bind
 * looks up each child by id and either returns a complete binding or throws on the first id it
 * cannot find. Nothing is cached between calls, so every inflate or bind call yields a fresh
 * object tied to one view tree.
 */
package com.torvito.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.order.R;

/**
 * Only bind calls the private constructor, so a held instance always has all seven child fields
 * non-null.
 */
public final class AdapterOrderTuihuoProductItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductTuihuoNum;

  @NonNull
  public final TextView tvProductUnitprice;

  private AdapterOrderTuihuoProductItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMin, @NonNull ImageView ivPlus, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductTuihuoNum, @NonNull TextView tvProductUnitprice) {
    this.rootView = rootView;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductTuihuoNum = tvProductTuihuoNum;
    this.tvProductUnitprice = tvProductUnitprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderTuihuoProductItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderTuihuoProductItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below via
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_order_tuihuo_product_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderTuihuoProductItemKtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run from iv_min first to tv_product_unitprice last, and id always holds the
      // current one, so the error reports the earliest missing view in that order.
      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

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

      id = R.id.tv_product_tuihuo_num;
      TextView tvProductTuihuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTuihuoNum == null) {
        break missingId;
      }

      id = R.id.tv_product_unitprice;
      TextView tvProductUnitprice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnitprice == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new AdapterOrderTuihuoProductItemKtBinding((LinearLayout) rootView, ivMin, ivPlus,
          tvProductBarcode, tvProductName, tvProductNum, tvProductTuihuoNum, tvProductUnitprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
