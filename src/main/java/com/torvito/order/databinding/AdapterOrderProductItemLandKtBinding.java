/*
 * Holds typed references to the root LinearLayout and ten TextViews of the
 * adapter_order_product_item_land_kt layout, so callers can fill a row without repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind, which is the only path to the
 * private constructor. bind can also be called directly on a view inflated elsewhere. Each field
 * is set once and never reassigned, so a binding stays tied to the one tree it was built from.
 */
package com.torvito.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.order.R;

/**
 * Instances exist only through bind, which makes sure every public field is non-null before
 * construction.
 */
public final class AdapterOrderProductItemLandKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductDicount;

  @NonNull
  public final TextView tvProductDicount2;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSpec;

  @NonNull
  public final TextView tvProductTotalPrice;

  @NonNull
  public final TextView tvProductUnit;

  private AdapterOrderProductItemLandKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndex, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductDicount, @NonNull TextView tvProductDicount2,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSpec,
      @NonNull TextView tvProductTotalPrice, @NonNull TextView tvProductUnit) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductDicount = tvProductDicount;
    this.tvProductDicount2 = tvProductDicount2;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSpec = tvProductSpec;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvProductUnit = tvProductUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderProductItemLandKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderProductItemLandKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while this method decides
    // attachment itself in the next step. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_order_product_item_land_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderProductItemLandKtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The id variable keeps the last id tried, so after a break it names the first missing view.
      // Lookups run in field order, so if tv_product_barcode and tv_product_unit were both absent,
      // the message would name tv_product_barcode.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_dicount;
      TextView tvProductDicount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDicount == null) {
        break missingId;
      }

      id = R.id.tv_product_dicount_2;
      TextView tvProductDicount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDicount2 == null) {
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

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_spec;
      TextView tvProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpec == null) {
        break missingId;
      }

      id = R.id.tv_product_total_price;
      TextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_unit;
      TextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnit == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterOrderProductItemLandKtBinding((LinearLayout) rootView, tvIndex,
          tvProductBarcode, tvProductDicount, tvProductDicount2, tvProductName, tvProductNum,
          tvProductPrice, tvProductSpec, tvProductTotalPrice, tvProductUnit);
    }
    // getResourceName turns the failing id into package:type/entry form, so the message ends with
    // something like id/tv_index rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
