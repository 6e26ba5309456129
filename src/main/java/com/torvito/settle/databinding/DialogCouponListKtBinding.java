/*
 * Holds typed references to the views of the coupon list dialog layout so callers can skip
 * repeated ID lookups. The inflate overloads build the view tree from the layout and pass its root
 * to bind. bind finds each child by ID and either returns a filled binding or throws when a
 * required child is absent. Every field is final and set once in the private constructor, so a
 * binding reflects the tree as it was at bind time.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.widget.search.SearchLayoutLandKT;
import com.torvito.settle.R;

public final class DialogCouponListKtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivNoData;

  /**
   * May be null, because bind looks it up without a check; a layout without ll_clear still binds,
   * so callers must test this field before use.
   */
  @Nullable
  public final LinearLayout llClear;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SearchLayoutLandKT searchLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogCouponListKtBinding(@NonNull View rootView, @NonNull Button btnOk,
      @NonNull ImageView imgClear, @NonNull ImageView ivNoData, @Nullable LinearLayout llClear,
      @NonNull RecyclerView rvCoupon, @NonNull SearchLayoutLandKT searchLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgClear = imgClear;
    this.ivNoData = ivNoData;
    this.llClear = llClear;
    this.rvCoupon = rvCoupon;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponListKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; adding it is done by hand below.
    View root = inflater.inflate(R.layout.dialog_coupon_list_kt, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCouponListKtBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names only the
      // first one, checking btnOk before img_clear and so on.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // id is not updated and nothing is checked here, so a missing ll_clear becomes a null field
      // rather than an exception.
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, R.id.ll_clear);

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayoutLandKT searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCouponListKtBinding(rootView, btnOk, imgClear, ivNoData, llClear, rvCoupon,
          searchLayout, tvTitle);
    }
    // Turns the int ID into its full resource name for the message, for example a name ending in
    // id/rv_coupon when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
