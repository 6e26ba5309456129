/*
 * Gives typed fields for one row of the more_spec_item_kt layout: a LinearLayout root holding
 * minus and plus images, a content container and four text views. inflate creates the row and
 * passes it to bind, which checks that every child is present before building the instance. A
 * missing child makes bind throw with that child's resource name. bind can also wrap a row view
 * that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class MoreSpecItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private; bind supplies all seven child views only after each was found non-null.
   */
  private MoreSpecItemKtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMin,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llyContent, @NonNull TextView tvNum,
      @NonNull TextView tvSpec, @NonNull TextView tvStore, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.llyContent = llyContent;
    this.tvNum = tvNum;
    this.tvSpec = tvSpec;
    this.tvStore = tvStore;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSpecItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false gives the row layout params from that parent
   * without adding it. With true, the row is added at once through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static MoreSpecItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_spec_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSpecItemKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup being attempted, so the exception names the first missing child
    // in the order iv_min, iv_plus, lly_content, tv_num, tv_spec, tv_store, tv_unit_price.
    missingId: {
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

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast succeeds only if the row root is a LinearLayout; otherwise a ClassCastException
      // escapes bind.
      return new MoreSpecItemKtBinding((LinearLayout) rootView, ivMin, ivPlus, llyContent, tvNum,
          tvSpec, tvStore, tvUnitPrice);
    }
    // Only the break path gets here; the resource name of id makes the error point at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
