/*
 * Wraps the landscape order-list row: seven TextViews, including tv_index, bound under a
 * LinearLayout root. Both inflate variants go through bind, which resolves the ids one at a time
 * in declaration order and gives up at the first miss, throwing with that id's resource name. A
 * returned binding therefore never holds a null field.
 */
package com.torvito.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.order.R;

/**
 * There are no setters: every field is final and set once by the private constructor.
 */
public final class AdapterOrderListItemLandKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClineType;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTotalPrice;

  private AdapterOrderListItemLandKtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClineType, @NonNull TextView tvIndex, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType, @NonNull TextView tvPayment, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvClineType = tvClineType;
    this.tvIndex = tvIndex;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPayment = tvPayment;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderListItemLandKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the layout's own root parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderListItemLandKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters at this point; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.adapter_order_list_item_land_kt, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListItemLandKtBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break is the only way to reach the throw below.
    missingId: {
      id = R.id.tv_cline_type;
      TextView tvClineType = ViewBindings.findChildViewById(rootView, id);
      if (tvClineType == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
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

      // This row has a single tv_order_type, where the portrait row binds tv_order_type1 and
      // tv_order_type2.
      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // All seven lookups have passed; the cast of the root is the last step that can still throw.
      return new AdapterOrderListItemLandKtBinding((LinearLayout) rootView, tvClineType, tvIndex, tvOrderNum, tvOrderTime, tvOrderType, tvPayment, tvTotalPrice);
    }
    // Names the id held in id when the break happened, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
