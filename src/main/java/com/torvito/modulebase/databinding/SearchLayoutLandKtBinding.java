/*
 * Binds the search_layout_land_kt layout: a LinearLayout root with an EditText, an ImageView, a
 * RelativeLayout and two TextViews. inflate creates the view tree, optionally adds it to a parent,
 * and passes it to bind. bind looks up the five children in a fixed order and constructs the
 * binding only if all are found. The first absent child ends the search, and its resource name
 * goes into a NullPointerException.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

public final class SearchLayoutLandKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlMemberSearch;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvSearch;

  private SearchLayoutLandKtBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivClear, @NonNull RelativeLayout rlMemberSearch,
      @NonNull TextView tvFunction, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.rlMemberSearch = rlMemberSearch;
    this.tvFunction = tvFunction;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutLandKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutLandKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attachToRoot is false, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_layout_land_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutLandKtBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if it is missing.
    int id;
    missingId: {
      // The order here decides what is reported. With editSearch present and both iv_clear and
      // tv_search absent, id is R.id.iv_clear at the break, so the message names iv_clear.
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_member_search;
      RelativeLayout rlMemberSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberSearch == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all five children
      // were found.
      return new SearchLayoutLandKtBinding((LinearLayout) rootView, editSearch, ivClear,
          rlMemberSearch, tvFunction, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
