/*
 * Binds the views of the dialog_guadan_kt layout, whose root is a RelativeLayout, into one object
 * of final references. inflate creates the tree and passes its root to bind. bind looks up six
 * children by ID in a fixed order and throws on the first one it cannot find. getRoot returns the
 * RelativeLayout type rather than View, so callers can use layout-specific methods without a cast.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class DialogGuadanKtBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, so a layout with any other root
   * type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btQudan;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llySettle;

  @NonNull
  public final RecyclerView rvGuadan;

  @NonNull
  public final RecyclerView rvGuadanDetail;

  private DialogGuadanKtBinding(@NonNull RelativeLayout rootView, @NonNull Button btDelete,
      @NonNull Button btQudan, @NonNull ImageView imgClear, @NonNull LinearLayout llySettle,
      @NonNull RecyclerView rvGuadan, @NonNull RecyclerView rvGuadanDetail) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btQudan = btQudan;
    this.imgClear = imgClear;
    this.llySettle = llySettle;
    this.rvGuadan = rvGuadan;
    this.rvGuadanDetail = rvGuadanDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuadanKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuadanKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the attach decision below is the only one made, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_guadan_kt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuadanKtBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    // All six views are required, so any one absent ends binding; the order of the checks decides
    // which ID gets reported.
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_qudan;
      Button btQudan = ViewBindings.findChildViewById(rootView, id);
      if (btQudan == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.lly_settle;
      LinearLayout llySettle = ViewBindings.findChildViewById(rootView, id);
      if (llySettle == null) {
        break missingId;
      }

      id = R.id.rv_guadan;
      RecyclerView rvGuadan = ViewBindings.findChildViewById(rootView, id);
      if (rvGuadan == null) {
        break missingId;
      }

      id = R.id.rv_guadan_detail;
      RecyclerView rvGuadanDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGuadanDetail == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a wrong root type gives a
      // ClassCastException rather than the missing-view error.
      return new DialogGuadanKtBinding((RelativeLayout) rootView, btDelete, btQudan, imgClear,
          llySettle, rvGuadan, rvGuadanDetail);
    }
    // Resolves the ID reached before the break, for example a name ending in id/bt_qudan if only
    // that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
