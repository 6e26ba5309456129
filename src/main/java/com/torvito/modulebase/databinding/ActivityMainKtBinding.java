/*
 * Wraps the activity_main_kt layout, whose ConstraintLayout root must contain one TextView with
 * the ID ttttt. inflate builds the tree, and bind checks for that single child before creating the
 * instance, so the ttttt field is never null.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

public final class ActivityMainKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ttttt;

  private ActivityMainKtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ttttt) {
    this.rootView = rootView;
    this.ttttt = ttttt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; the explicit addView below is
    // what attaches the root.
    View root = inflater.inflate(R.layout.activity_main_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainKtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ttttt;
      TextView ttttt = ViewBindings.findChildViewById(rootView, id);
      if (ttttt == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the lookup succeeds, so a root of another type
      // fails with a ClassCastException, not the missing-view message.
      return new ActivityMainKtBinding((ConstraintLayout) rootView, ttttt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
