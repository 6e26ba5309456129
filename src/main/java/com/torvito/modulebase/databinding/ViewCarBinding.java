/*
 * Binds a cart bar layout rooted at a CoordinatorLayout, with a nested RelativeLayout, a cart
 * image, three text views and a TickerView for a total. inflate builds the view from the layout
 * resource and passes it on. bind resolves every child by id in a fixed order and stops at the
 * first one that is missing. The root is stored twice, as the private root and as carMainfl, so
 * both refer to the same CoordinatorLayout.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;
import com.robinhood.ticker.TickerView;

public final class ViewCarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView, taken from the root in bind.
   */
  @NonNull
  public final CoordinatorLayout carMainfl;

  @NonNull
  public final RelativeLayout carRl;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final TextView llShopOk;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvShopItemCount;

  /**
   * A TickerView from the robinhood ticker library rather than a TextView, so callers set its
   * value through that library's API.
   */
  @NonNull
  public final TickerView tvTotalPrice;

  private ViewCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout carMainfl, @NonNull RelativeLayout carRl,
      @NonNull ImageView ivShopCar, @NonNull TextView llShopOk, @NonNull TextView tvOrder,
      @NonNull TextView tvShopItemCount, @NonNull TickerView tvTotalPrice) {
    this.rootView = rootView;
    this.carMainfl = carMainfl;
    this.carRl = carRl;
    this.ivShopCar = ivShopCar;
    this.llShopOk = llShopOk;
    this.tvOrder = tvOrder;
    this.tvShopItemCount = tvShopItemCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the parent supply layout params; when attachToParent is
    // true the view is added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup: a root that is not a CoordinatorLayout throws ClassCastException
      // before any child is searched.
      CoordinatorLayout carMainfl = (CoordinatorLayout) rootView;

      // From here each step records its id before searching, so a break leaves id on the first
      // missing view. With car_rl through tv_order present and tv_shop_item_count absent, the
      // message names tv_shop_item_count and tv_total_price is never looked for.
      id = R.id.car_rl;
      RelativeLayout carRl = ViewBindings.findChildViewById(rootView, id);
      if (carRl == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.ll_shop_ok;
      TextView llShopOk = ViewBindings.findChildViewById(rootView, id);
      if (llShopOk == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_count;
      TextView tvShopItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TickerView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ViewCarBinding((CoordinatorLayout) rootView, carMainfl, carRl, ivShopCar,
          llShopOk, tvOrder, tvShopItemCount, tvTotalPrice);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
