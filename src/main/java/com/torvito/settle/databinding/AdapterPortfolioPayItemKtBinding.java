/*
 * Binds the adapter_portfolio_pay_item_kt layout, a RelativeLayout root with an image and two text
 * views. bind finds iv_pay_method_img, tv_money and tv_pay_method_des by ID. It does not search
 * for llPayMethodItem; it takes the root itself. A binding is returned only when all three lookups
 * succeed; otherwise a NullPointerException names the first missing ID.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class AdapterPortfolioPayItemKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayMethodImg;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout llPayMethodItem;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayMethodDes;

  private AdapterPortfolioPayItemKtBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPayMethodImg, @NonNull RelativeLayout llPayMethodItem,
      @NonNull TextView tvMoney, @NonNull TextView tvPayMethodDes) {
    this.rootView = rootView;
    this.ivPayMethodImg = ivPayMethodImg;
    this.llPayMethodItem = llPayMethodItem;
    this.tvMoney = tvMoney;
    this.tvPayMethodDes = tvPayMethodDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPortfolioPayItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPortfolioPayItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root for bind, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.adapter_portfolio_pay_item_kt, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPortfolioPayItemKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_pay_method_img;
      ImageView ivPayMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodImg == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast and used directly instead of being searched
      // for among its children, and id is not updated for it. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout llPayMethodItem = (RelativeLayout) rootView;

      // A failure from here on reports tv_money or tv_pay_method_des, never the root's ID.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_des;
      TextView tvPayMethodDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodDes == null) {
        break missingId;
      }

      return new AdapterPortfolioPayItemKtBinding((RelativeLayout) rootView, ivPayMethodImg,
          llPayMethodItem, tvMoney, tvPayMethodDes);
    }
    // Turns the failed numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
