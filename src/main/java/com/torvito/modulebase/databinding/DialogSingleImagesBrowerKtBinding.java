/*
 * Binds the dialog_single_images_brower_kt layout, rooted at a CoordinatorLayout, to three typed
 * children: two ImageViews and a RelativeLayout. inflate builds the hierarchy and passes it to
 * bind. bind fetches the three IDs in order and throws on the first one absent.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

public final class DialogSingleImagesBrowerKtBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Declared as ImageView, so the vp_images element must be an ImageView or subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView vpImages;

  private DialogSingleImagesBrowerKtBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivDownLoad, @NonNull RelativeLayout rlAll, @NonNull ImageView vpImages) {
    this.rootView = rootView;
    this.ivDownLoad = ivDownLoad;
    this.rlAll = rlAll;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleImagesBrowerKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleImagesBrowerKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then calls addView when requested. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_images_brower_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleImagesBrowerKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it naming the absent view. With iv_down_load
    // present but rl_all missing, the error names rl_all and vp_images is never checked.
    missingId: {
      id = R.id.iv_down_load;
      ImageView ivDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLoad == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ImageView vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all three views are found. A root of another
      // type throws ClassCastException here instead of the missing-ID error.
      return new DialogSingleImagesBrowerKtBinding((CoordinatorLayout) rootView, ivDownLoad, rlAll,
          vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
