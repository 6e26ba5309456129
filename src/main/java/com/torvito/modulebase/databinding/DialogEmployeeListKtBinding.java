/*
 * Wraps the dialog_employee_list_kt layout, exposing a Button, an ImageView, a LinearLayout, a
 * RecyclerView and a TextView as required fields. The root is stored as a plain View, so unlike
 * ActivityMainKtBinding or DialogCancelBinding, bind casts nothing and accepts any root type that
 * holds the five IDs. The inflate methods build the tree from the resource and hand it to bind,
 * which creates the instance only after every lookup succeeds.
 */
package com.torvito.modulebase.databinding;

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

import com.torvito.modulebase.R;

public final class DialogEmployeeListKtBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns View and callers must cast to reach layout-specific methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final RecyclerView rvEmployeeList;

  @NonNull
  public final TextView tvTitle;

  private DialogEmployeeListKtBinding(@NonNull View rootView, @NonNull Button btnOk,
      @NonNull ImageView imgClear, @NonNull LinearLayout llyDiscount,
      @NonNull RecyclerView rvEmployeeList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgClear = imgClear;
    this.llyDiscount = llyDiscount;
    this.rvEmployeeList = rvEmployeeList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeeListKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters here; attaching is left to the addView call
    // that follows.
    View root = inflater.inflate(R.layout.dialog_employee_list_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeListKtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run btnOk, img_clear, lly_discount, rv_employee_list, tv_title in that order; if
      // img_clear and tv_title are both absent, the error names only img_clear.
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

      id = R.id.lly_discount;
      LinearLayout llyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llyDiscount == null) {
        break missingId;
      }

      id = R.id.rv_employee_list;
      RecyclerView rvEmployeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployeeList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed as is, with no cast, so no ClassCastException can arise here.
      return new DialogEmployeeListKtBinding(rootView, btnOk, imgClear, llyDiscount, rvEmployeeList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
