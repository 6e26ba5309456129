/*
 * Binds one product row of an order: five TextViews and one PriceTextView under a LinearLayout.
 * inflate inflates the row layout and calls bind. bind checks each id in sequence, builds the
 * binding only after all six are found, and otherwise throws a NullPointerException carrying the
 * name of the first missing id.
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
import com.torvito.total.utils.PriceTextView;

public final class AdapterOrderProductItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductDicount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  /**
   * Declared as PriceTextView, so the view under tv_product_price must be that class or a subclass
   * of it.
   */
  @NonNull
  public final PriceTextView tvProductPrice;

  @NonNull
  public final TextView tvProductTotalPrice;

  private AdapterOrderProductItemKtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProductBarcode, @NonNull TextView tvProductDicount, @NonNull TextView tvProductName, @NonNull TextView tvProductNum, @NonNull PriceTextView tvProductPrice, @NonNull TextView tvProductTotalPrice) {
    this.rootView = rootView;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductDicount = tvProductDicount;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTotalPrice = tvProductTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderProductItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment and returns the binding of the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderProductItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so the root
    // passed to bind is always the layout's own top view.
    View root = inflater.inflate(R.layout.adapter_order_product_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderProductItemKtBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path knows which lookup failed.
    missingId: {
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
      // The generic lookup takes PriceTextView from this local, so a plain TextView under this id
      // throws ClassCastException instead of breaking out of the block.
      PriceTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_total_price;
      TextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      // Only reached after all six views were found; a root that is not a LinearLayout fails at
      // this cast.
      return new AdapterOrderProductItemKtBinding((LinearLayout) rootView, tvProductBarcode, tvProductDicount, tvProductName, tvProductNum, tvProductPrice, tvProductTotalPrice);
    }
    // Looks up the resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
