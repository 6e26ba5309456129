/*
 * Binds one category row from adapter_category_item_kt and exposes the indicator view and the two
 * text views as fields. inflate creates the row and passes it to bind. bind looks up the three
 * children in order and either returns the binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.torvito.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.retail.R;

public final class AdapterCategoryItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type under left_indicator is accepted.
   */
  @NonNull
  public final View leftIndicator;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNumber;

  private AdapterCategoryItemKtBinding(@NonNull LinearLayout rootView, @NonNull View leftIndicator, @NonNull TextView tvCategory, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.leftIndicator = leftIndicator;
    this.tvCategory = tvCategory;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_category_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryItemKtBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the single throw below,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.left_indicator;
      View leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new AdapterCategoryItemKtBinding((LinearLayout) rootView, leftIndicator, tvCategory, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
