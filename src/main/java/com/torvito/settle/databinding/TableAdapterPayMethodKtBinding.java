/*
 * Maps the table_adapter_pay_method_kt layout, a LinearLayout root with an image and a description
 * text, onto typed fields. inflate inflates the layout and passes the root to bind. bind looks up
 * the two children and exposes the root itself as llPayMethodItem. It throws with the name of the
 * first child that is missing.
 */
package com.torvito.settle.databinding;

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

import com.torvito.settle.R;

public final class TableAdapterPayMethodKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayMethodImg;

  /**
   * Refers to the same view as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout llPayMethodItem;

  @NonNull
  public final TextView tvPayMethodDes;

  private TableAdapterPayMethodKtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayMethodImg, @NonNull LinearLayout llPayMethodItem,
      @NonNull TextView tvPayMethodDes) {
    this.rootView = rootView;
    this.ivPayMethodImg = ivPayMethodImg;
    this.llPayMethodItem = llPayMethodItem;
    this.tvPayMethodDes = tvPayMethodDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableAdapterPayMethodKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView after inflating detached.
   */
  @NonNull
  public static TableAdapterPayMethodKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_adapter_pay_method_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableAdapterPayMethodKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_pay_method_img;
      ImageView ivPayMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodImg == null) {
        break missingId;
      }

      // The root itself, not a child, so no lookup is needed and id is not updated. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llPayMethodItem = (LinearLayout) rootView;

      id = R.id.tv_pay_method_des;
      TextView tvPayMethodDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodDes == null) {
        break missingId;
      }

      return new TableAdapterPayMethodKtBinding((LinearLayout) rootView, ivPayMethodImg,
          llPayMethodItem, tvPayMethodDes);
    }
    // Only the image or text lookups can lead here, since the root step never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
