/*
 * Maps the layout adapter_retail_table_order_item_kt onto a holder with nine typed child views:
 * ll_delete and lly_item as LinearLayouts, and seven TextViews for the coupon, number, barcode,
 * name and price ids. inflate creates the tree and hands it to bind. bind looks up all nine ids in
 * declaration order and either returns the holder or throws NullPointerException naming the first
 * id not found.
 */
package com.torvito.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.retail.R;

public final class AdapterRetailTableOrderItemKtBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, as the LinearLayout that bind cast it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * llDelete and llyItem are LinearLayouts below the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final TextView tvCouponDesc;

  /**
   * The field name drops the underscore before the 2 in its id, tv_coupon_desc_2. Otherwise each
   * field is the camel-case form of its id.
   */
  @NonNull
  public final TextView tvCouponDesc2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * The parameter order equals bind's lookup order. Seven parameters are TextViews, so a reordered
   * call would still compile and bind the wrong text views.
   */
  private AdapterRetailTableOrderItemKtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete, @NonNull LinearLayout llyItem, @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponDesc2, @NonNull TextView tvNum, @NonNull TextView tvProductBarcode, @NonNull TextView tvProductName, @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llyItem = llyItem;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDesc2 = tvCouponDesc2;
    this.tvNum = tvNum;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRetailTableOrderItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRetailTableOrderItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation detached while still using the parent for layout params.
    // Attaching is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_retail_table_order_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRetailTableOrderItemKtBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.lly_item;
      LinearLayout llyItem = ViewBindings.findChildViewById(rootView, id);
      if (llyItem == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      // Example: if only tv_coupon_desc_2 is missing, the first three lookups pass, and the break
      // here leaves id equal to R.id.tv_coupon_desc_2.
      id = R.id.tv_coupon_desc_2;
      TextView tvCouponDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new AdapterRetailTableOrderItemKtBinding((LinearLayout) rootView, llDelete, llyItem, tvCouponDesc, tvCouponDesc2, tvNum, tvProductBarcode, tvProductName, tvTotalPrice, tvUnitPrice);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
