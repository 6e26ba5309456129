/*
 * Wraps the promotion dialog layout in an object whose final fields point at its views. inflate
 * creates the tree from dialog_promotion_kt and hands the root to bind. bind resolves six children
 * in a fixed order, either builds the binding or throws a NullPointerException naming the first
 * missing ID. The root stays a plain View, so any root element type is accepted.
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

import com.torvito.settle.R;

public final class DialogPromotionKtBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast in bind, so this binding works whatever type the layout's
   * top element has.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llySettle;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final RecyclerView rvPromotionDetail;

  @NonNull
  public final TextView tvPromotionDesc;

  private DialogPromotionKtBinding(@NonNull View rootView, @NonNull Button btOk,
      @NonNull ImageView imgClear, @NonNull LinearLayout llySettle,
      @NonNull RecyclerView rvPromotion, @NonNull RecyclerView rvPromotionDetail,
      @NonNull TextView tvPromotionDesc) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.imgClear = imgClear;
    this.llySettle = llySettle;
    this.rvPromotion = rvPromotion;
    this.rvPromotionDetail = rvPromotionDetail;
    this.tvPromotionDesc = tvPromotionDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and false, so no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot set to false sizes the root from parent's layout params but
    // leaves the add to the code below.
    View root = inflater.inflate(R.layout.dialog_promotion_kt, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionKtBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    // The checks follow field order, so the reported ID is the earliest missing one, starting with
    // bt_ok.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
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

      id = R.id.rv_promotion;
      RecyclerView rvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.rv_promotion_detail;
      RecyclerView rvPromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionDetail == null) {
        break missingId;
      }

      id = R.id.tv_promotion_desc;
      TextView tvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      // Built only when all six lookups return non-null, which keeps every @NonNull field filled.
      return new DialogPromotionKtBinding(rootView, btOk, imgClear, llySettle, rvPromotion,
          rvPromotionDetail, tvPromotionDesc);
    }
    // Looks up the full resource name of the failing ID, for example a name ending in
    // id/tv_promotion_desc when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
