/*
 * Wraps the dialog_cancel layout: a LinearLayout root with a single required TextView, tvCancel.
 * The inflate methods turn the resource into views, and bind verifies that tv_cancel exists before
 * creating the instance, so holders of a DialogCancelBinding can use tvCancel without a null
 * check.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

public final class DialogCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  private DialogCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If the tree lacks tv_cancel, control jumps past the return with id still set to this
      // value, which the message then names.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogCancelBinding((LinearLayout) rootView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
