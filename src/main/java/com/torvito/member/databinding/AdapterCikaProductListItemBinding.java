/*
 * Binds one cika product row: three image views, a LinearLayout container, and text views for a
 * number, product name and times. inflate builds the row and passes it to bind, which resolves all
 * seven children by id in a fixed order. bind either returns a binding with every field set or
 * throws for the first id it cannot find, so callers never see a null field.
 */
package com.torvito.member.databinding;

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

import com.torvito.member.R;

public final class AdapterCikaProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivNoUse;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTimes;

  private AdapterCikaProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMin, @NonNull ImageView ivNoUse, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llHandle, @NonNull TextView tvNum, @NonNull TextView tvProductName,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivMin = ivMin;
    this.ivNoUse = ivNoUse;
    this.ivPlus = ivPlus;
    this.llHandle = llHandle;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCikaProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCikaProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a supplied parent still provides layout params, then attaches
    // by hand if attachToParent is true. That path requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_cika_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCikaProductListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups each assign id before searching, and any null result breaks out of the block
    // with id unchanged. If iv_min, iv_no_use and iv_plus are found but ll_handle is not, the
    // exception below is built from R.id.ll_handle.
    missingId: {
      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.iv_no_use;
      ImageView ivNoUse = ViewBindings.findChildViewById(rootView, id);
      if (ivNoUse == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_handle;
      LinearLayout llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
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

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked, so a layout with another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new AdapterCikaProductListItemBinding((LinearLayout) rootView, ivMin, ivNoUse, ivPlus,
          llHandle, tvNum, tvProductName, tvTimes);
    }
    // Only reached through a break. getResourceName gives the readable name of the id that failed,
    // which goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
