/*
 * Holds typed references to the views of the adapter_promotion_info_item_kt layout: a LinearLayout
 * root with a checkbox, two image views, a content container and five text views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. If a child is absent,
 * bind stops at the first absent one and throws with that id's resource name. Otherwise it builds
 * the binding from the root and all nine children, and callers read the public fields instead of
 * repeating lookups.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class AdapterPromotionInfoItemKtBinding implements ViewBinding {
  /**
   * The view passed to bind, stored under its LinearLayout type so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSpec;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private AdapterPromotionInfoItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivMin, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llyContent, @NonNull TextView tvNum, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSpec, @NonNull TextView tvUnit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.llyContent = llyContent;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.tvProductSpec = tvProductSpec;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionInfoItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionInfoItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. attachToRoot is false
    // so the inflated root, not the parent, is returned for binding.
    View root = inflater.inflate(R.layout.adapter_promotion_info_item_kt, parent, false);
    if (attachToParent) {
      // Attached by hand here, so parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionInfoItemKtBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Each failed lookup leaves the block at once, so later ids are never searched and only the
      // first absent view is reported.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.lly_content;
      LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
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

      id = R.id.tv_product_spec;
      TextView tvProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpec == null) {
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

      // Reached only when all nine lookups succeeded. The cast requires the bound root to be a
      // LinearLayout.
      return new AdapterPromotionInfoItemKtBinding((LinearLayout) rootView, checkbox, ivMin, ivPlus,
          llyContent, tvNum, tvProductName, tvProductSpec, tvUnit, tvUnitPrice);
    }
    // Converts the int id to its full resource name. For example, if checkbox is found but iv_min
    // is not, the message ends in id/iv_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
