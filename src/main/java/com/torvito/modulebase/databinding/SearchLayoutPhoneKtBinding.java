/*
 * Wraps a search bar layout whose root is a RelativeLayout, holding an edit field, a clear image,
 * a scan image and a text view. Callers either inflate the layout resource, which then passes
 * through bind, or hand an existing view straight to bind. bind looks up each child by id and
 * either returns a binding holding all of them or throws, so every public view field is non-null
 * once an instance exists.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

public final class SearchLayoutPhoneKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only reached from bind, after every child lookup has succeeded.
   */
  private SearchLayoutPhoneKtBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgClear, @NonNull ImageView imgScan, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.imgScan = imgScan;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutPhoneKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutPhoneKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, and attaching is done by hand below.
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.search_layout_phone_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutPhoneKtBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error names the first missing view.
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      // rlSearch is the root itself, cast rather than looked up, so it and getRoot return the same
      // view; a root of another type fails here with a ClassCastException.
      RelativeLayout rlSearch = (RelativeLayout) rootView;

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SearchLayoutPhoneKtBinding((RelativeLayout) rootView, editSearch, imgClear,
          imgScan, rlSearch, tvSearch);
    }
    // Turns the id into its full resource name, so a missing tvSearch is reported by name rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
