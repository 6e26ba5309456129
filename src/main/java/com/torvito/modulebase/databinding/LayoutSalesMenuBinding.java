/*
 * Binds the layout_sales_menu layout, whose root is an OptionItemView with no child views
 * referenced. bind only checks the root for null and casts it; inflate builds the view and passes
 * it to bind.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvito.modulebase.R;

import me.kareluo.ui.OptionItemView;

public final class LayoutSalesMenuBinding implements ViewBinding {
  @NonNull
  private final OptionItemView rootView;

  private LayoutSalesMenuBinding(@NonNull OptionItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OptionItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.layout_sales_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalesMenuBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null root; the cast below would
    // otherwise pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSalesMenuBinding((OptionItemView) rootView);
  }
}
