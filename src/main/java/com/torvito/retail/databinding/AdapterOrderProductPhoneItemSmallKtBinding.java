/*
 * Gives typed access to the eleven child views of adapter_order_product_phone_item_small_kt. The
 * first eight ids and types match the other order product item bindings; this layout adds ll_num,
 * tv_product_num and iv_min. inflate builds the tree and passes it to bind. bind resolves all
 * eleven ids in turn and either constructs the holder or throws for the first id that is missing.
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

public final class AdapterOrderProductPhoneItemSmallKtBinding implements ViewBinding {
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

  @NonNull
  public final ImageView ivFunction;

  /**
   * The three fields from here on exist only in this binding, so code working through the other
   * order product item binding types cannot reach them.
   */
  @NonNull
  public final LinearLayout llNum;

  /**
   * The lookups for ll_num, tv_product_num and iv_min come after the eight shared ones. A layout
   * missing both iv_function and iv_min therefore reports iv_function.
   */
  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final ImageView ivMin;

  /**
   * Takes twelve parameters: the root, then the eleven children in bind's lookup order. The
   * assignments below keep that order.
   */
  private AdapterOrderProductPhoneItemSmallKtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProductName, @NonNull RoundedImageViewKT civProductImg, @NonNull TextView tvStorageBlue, @NonNull TextView tvStorageGreen, @NonNull TextView tvSvPStorage, @NonNull TextView tvProductPrice, @NonNull TextView tvVipPrice, @NonNull ImageView ivFunction, @NonNull LinearLayout llNum, @NonNull TextView tvProductNum, @NonNull ImageView ivMin) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.civProductImg = civProductImg;
    this.tvStorageBlue = tvStorageBlue;
    this.tvStorageGreen = tvStorageGreen;
    this.tvSvPStorage = tvSvPStorage;
    this.tvProductPrice = tvProductPrice;
    this.tvVipPrice = tvVipPrice;
    this.ivFunction = ivFunction;
    this.llNum = llNum;
    this.tvProductNum = tvProductNum;
    this.ivMin = ivMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderProductPhoneItemSmallKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderProductPhoneItemSmallKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added with addView
    // afterwards, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_product_phone_item_small_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderProductPhoneItemSmallKtBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching. A break therefore leaves id at the first absent
    // view, and the code after the block can name it.
    missingId: {
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.civ_product_img;
      // The lookup's type comes from this variable. A view with this id but of another class would
      // throw ClassCastException here rather than produce a missing-view error.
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

      id = R.id.ll_num;
      // A nested LinearLayout, separate from the LinearLayout root that getRoot returns.
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new AdapterOrderProductPhoneItemSmallKtBinding((LinearLayout) rootView, tvProductName, civProductImg, tvStorageBlue, tvStorageGreen, tvSvPStorage, tvProductPrice, tvVipPrice, ivFunction, llNum, tvProductNum, ivMin);
    }
    // getResourceName gives the package-qualified name of the missing id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
