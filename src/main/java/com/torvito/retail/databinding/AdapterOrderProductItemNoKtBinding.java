/*
 * Binds the layout adapter_order_product_item_no_kt to a holder with typed fields for its eight
 * child views. The ids and field types match the big and small order product item bindings; only
 * the layout resource differs. Callers either inflate, which then calls bind, or call bind on a
 * view they inflated themselves. Both routes go through bind's checks, so every holder returned
 * has all fields filled.
 */
package com.torvito.retail.databinding;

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
import com.torvito.modulebase.widget.roundedImage.RoundedImageViewKT;
import com.torvito.retail.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class AdapterOrderProductItemNoKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final RoundedImageViewKT civProductImg;

  @NonNull
  public final TextView tvStorageBlue;

  @NonNull
  public final TextView tvStorageGreen;

  @NonNull
  public final TextView tvSvPStorage;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * iv_function is the last of the eight lookups in bind, so it is checked only after all earlier
   * ids were found.
   */
  @NonNull
  public final ImageView ivFunction;

  /**
   * The argument order must match the order in which bind passes its locals. Swapping two TextView
   * parameters would still compile but bind the wrong views.
   */
  private AdapterOrderProductItemNoKtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProductName, @NonNull RoundedImageViewKT civProductImg, @NonNull TextView tvStorageBlue, @NonNull TextView tvStorageGreen, @NonNull TextView tvSvPStorage, @NonNull TextView tvProductPrice, @NonNull TextView tvVipPrice, @NonNull ImageView ivFunction) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.civProductImg = civProductImg;
    this.tvStorageBlue = tvStorageBlue;
    this.tvStorageGreen = tvStorageGreen;
    this.tvSvPStorage = tvSvPStorage;
    this.tvProductPrice = tvProductPrice;
    this.tvVipPrice = tvVipPrice;
    this.ivFunction = ivFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderProductItemNoKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderProductItemNoKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent then adds the root through
    // parent.addView, so attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_product_item_no_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderProductItemNoKtBinding bind(@NonNull View rootView) {
    int id;
    // The label serves only as a jump target. Each break leaves the block with id set to the view
    // that was not found, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.civ_product_img;
      // The type comes from the assignment. A view with this id but of another class raises
      // ClassCastException instead of being reported as a missing id.
      RoundedImageViewKT civProductImg = ViewBindings.findChildViewById(rootView, id);
      if (civProductImg == null) {
        break missingId;
      }

      id = R.id.tv_storage_blue;
      TextView tvStorageBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageBlue == null) {
        break missingId;
      }

      id = R.id.tv_storage_green;
      TextView tvStorageGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageGreen == null) {
        break missingId;
      }

      id = R.id.tv_sv_p_storage;
      TextView tvSvPStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvSvPStorage == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, the type that getRoot returns.
      return new AdapterOrderProductItemNoKtBinding((LinearLayout) rootView, tvProductName, civProductImg, tvStorageBlue, tvStorageGreen, tvSvPStorage, tvProductPrice, tvVipPrice, ivFunction);
    }
    // Example: if tv_storage_green is absent while the first three views exist, id still equals
    // R.id.tv_storage_green, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
