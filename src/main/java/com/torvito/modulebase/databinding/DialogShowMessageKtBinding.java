/*
 * Provides typed access to the four required views of the dialog_show_message_kt layout: a
 * TextView used as the OK control, a clear icon, a container and a title. Both inflate overloads
 * delegate to bind. bind checks each ID in declaration order and constructs the binding only when
 * all four exist. The root is stored as a plain View, so no type is imposed on the layout's top
 * element.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

public final class DialogShowMessageKtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final TextView tvTitle;

  private DialogShowMessageKtBinding(@NonNull View rootView, @NonNull TextView btnOk,
      @NonNull ImageView imgClear, @NonNull LinearLayout llyDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgClear = imgClear;
    this.llyDiscount = llyDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMessageKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root that the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMessageKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView is called separately when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_message_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMessageKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id, so a break leaves id pointing at the first missing
    // view. If btnOk resolves but img_clear does not, the second check exits and img_clear is
    // named.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.lly_discount;
      LinearLayout llyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llyDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast of rootView is needed because the root field is typed as View.
      return new DialogShowMessageKtBinding(rootView, btnOk, imgClear, llyDiscount, tvTitle);
    }
    // Only reached by a break. The message carries the package:id/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
