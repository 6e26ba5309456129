/*
 * Binds the lable_new_goods_land_kt layout, whose root is itself a TextView. There are no child
 * lookups: bind checks the root for null and wraps it.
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

public final class LableNewGoodsLandKtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTag;

  private LableNewGoodsLandKtBinding(@NonNull TextView rootView, @NonNull TextView itemTag) {
    this.rootView = rootView;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LableNewGoodsLandKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LableNewGoodsLandKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lable_new_goods_land_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LableNewGoodsLandKtBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding holding null would be returned
    // instead of failing here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemTag and rootView end up as the same TextView object.
    TextView itemTag = (TextView) rootView;

    return new LableNewGoodsLandKtBinding((TextView) rootView, itemTag);
  }
}
