/*
 * Binds the item_key_board7_kt layout and exposes its RelativeLayout root twice, as rootView
 * through getRoot and as the public field rlyItem, plus two TextViews, tvKey and tvOkKey. bind
 * resolves the two TextViews in order and throws a NullPointerException naming the first absent
 * ID. inflate only produces the view tree and hands it to bind.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

public final class ItemKeyBoard7KtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlyItem;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvOkKey;

  private ItemKeyBoard7KtBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlyItem,
      @NonNull TextView tvKey, @NonNull TextView tvOkKey) {
    this.rootView = rootView;
    this.rlyItem = rlyItem;
    this.tvKey = tvKey;
    this.tvOkKey = tvOkKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBoard7KtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoard7KtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true it must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.item_key_board7_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoard7KtBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if it is missing.
    int id;
    missingId: {
      // rlyItem is the root itself, taken by cast rather than by a child lookup. So it can never
      // be reported missing and is the same object as rootView.
      RelativeLayout rlyItem = (RelativeLayout) rootView;

      // Only tv_key and then tv_ok_key are checked, so the exception below can name only one of
      // these two IDs.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_ok_key;
      TextView tvOkKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOkKey == null) {
        break missingId;
      }

      return new ItemKeyBoard7KtBinding((RelativeLayout) rootView, rlyItem, tvKey, tvOkKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
