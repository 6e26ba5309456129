/*
 * Wraps a layout whose whole content is one TextView, so that text view is the binding's root and
 * there are no child lookups.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvito.modulebase.R;

public final class SpinnerStyleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerStyleItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null because the
    // view is added to it next.
    View root = inflater.inflate(R.layout.spinner_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerStyleItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the argument; a non-null root
    // that is not a TextView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerStyleItemBinding((TextView) rootView);
  }
}
