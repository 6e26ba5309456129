/*
 * Wraps the dialog_images_brower_kt layout, whose CoordinatorLayout root must contain one
 * ShowImagesViewPagerKT with the ID vp_images. Either inflate method builds the tree, and bind
 * checks for that child before building the instance, so vpImages is always set on a returned
 * binding.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;
import com.torvito.modulebase.widget.showimage.ShowImagesViewPagerKT;

public final class DialogImagesBrowerKtBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShowImagesViewPagerKT vpImages;

  private DialogImagesBrowerKtBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShowImagesViewPagerKT vpImages) {
    this.rootView = rootView;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagesBrowerKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagesBrowerKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_images_brower_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagesBrowerKtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.vp_images;
      ShowImagesViewPagerKT vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The CoordinatorLayout cast follows the lookup, so a tree with vp_images under a different
      // root type fails here with a ClassCastException.
      return new DialogImagesBrowerKtBinding((CoordinatorLayout) rootView, vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
