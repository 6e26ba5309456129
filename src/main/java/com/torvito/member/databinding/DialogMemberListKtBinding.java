/*
 * Binds a dialog layout rooted in a LinearLayout: a clear image, an inner LinearLayout, a member
 * search widget and a title text view. inflate builds the views and passes the root to bind, which
 * resolves the four children by id in order. bind returns a binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first id that was not found.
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
import com.torvito.member.land.widget.MemberSearchLandKT;

public final class DialogMemberListKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final MemberSearchLandKT memberSearch;

  @NonNull
  public final TextView tvTitle;

  private DialogMemberListKtBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClear,
      @NonNull LinearLayout llyDiscount, @NonNull MemberSearchLandKT memberSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.llyDiscount = llyDiscount;
    this.memberSearch = memberSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberListKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still provide layout params, then adds the view
    // manually if attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_list_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberListKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the failed id. With img_clear and
    // lly_discount found but member_search absent, id is R.id.member_search when the exception is
    // built.
    missingId: {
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

      id = R.id.member_search;
      MemberSearchLandKT memberSearch = ViewBindings.findChildViewById(rootView, id);
      if (memberSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogMemberListKtBinding((LinearLayout) rootView, imgClear, llyDiscount,
          memberSearch, tvTitle);
    }
    // Reached only by a break. The resource name makes the exception text identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
