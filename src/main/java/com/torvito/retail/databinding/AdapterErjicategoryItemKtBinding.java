/*
 * Turns the list-item layout adapter_erjicategory_item_kt into an object that holds its two child
 * views. Both inflate overloads build the view tree and hand it to bind. bind looks up each child
 * by id and either builds the holder or throws, naming the first id it could not find.
 */
package com.torvito.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.retail.R;

public final class AdapterErjicategoryItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final TextView tvCategory;

  private AdapterErjicategoryItemKtBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.rlCategory = rlCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterErjicategoryItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterErjicategoryItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params. Attaching is done by hand
    // below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_erjicategory_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterErjicategoryItemKtBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id holds the first missing view.
    // For example, with rl_category present and tv_category absent, the message names tv_category.
    missingId: {
      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AdapterErjicategoryItemKtBinding((LinearLayout) rootView, rlCategory, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
