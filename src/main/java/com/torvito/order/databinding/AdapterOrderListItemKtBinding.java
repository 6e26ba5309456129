/*
 * Gives typed access to an order-list row's seven views: one ImageView and six TextViews. bind
 * resolves each id beneath the supplied root and either builds the binding with all of them or
 * throws with the name of the first absent id. The inflate overloads only inflate the row layout
 * and pass the result to bind.
 */
package com.torvito.order.databinding;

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
import com.torvito.order.R;

public final class AdapterOrderListItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvClineType;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType1;

  @NonNull
  public final TextView tvOrderType2;

  @NonNull
  public final TextView tvTotalPrice;

  private AdapterOrderListItemKtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayment, @NonNull TextView tvClineType, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType1, @NonNull TextView tvOrderType2, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivPayment = ivPayment;
    this.tvClineType = tvClineType;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType1 = tvOrderType1;
    this.tvOrderType2 = tvOrderType2;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderListItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * With a RecyclerView as the parent, attachToParent must be false, because the RecyclerView
   * attaches item views itself and a second add would fail.
   */
  @NonNull
  public static AdapterOrderListItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the root is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.adapter_order_list_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListItemKtBinding bind(@NonNull View rootView) {
    // Keeps the last id tried; after a break, that is the missing one.
    int id;
    missingId: {
      // Looked up first, so if iv_payment is absent it is the one reported, even when other views
      // are missing too.
      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tv_cline_type;
      TextView tvClineType = ViewBindings.findChildViewById(rootView, id);
      if (tvClineType == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type1;
      TextView tvOrderType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType1 == null) {
        break missingId;
      }

      id = R.id.tv_order_type2;
      TextView tvOrderType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType2 == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout is not checked by the lookups, so a layout with another root
      // class throws here.
      return new AdapterOrderListItemKtBinding((LinearLayout) rootView, ivPayment, tvClineType, tvOrderNum, tvOrderTime, tvOrderType1, tvOrderType2, tvTotalPrice);
    }
    // getResourceName itself throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
