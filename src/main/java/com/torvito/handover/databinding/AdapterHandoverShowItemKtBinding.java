/*
 * Binds the three views of the adapter_handover_show_item_kt layout to typed fields, either by
 * inflating the layout or by wrapping a view that is already inflated. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and passes them to the private
 * constructor, so an instance either holds all three views or is never created. If a child is
 * missing, bind throws a NullPointerException that names the first absent id.
 */
package com.torvito.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.handover.R;

public final class AdapterHandoverShowItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHandoverItemItem;

  @NonNull
  public final TextView tvHandoverItemName;

  @NonNull
  public final TextView tvHandoverItemPrice;

  private AdapterHandoverShowItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHandoverItemItem, @NonNull TextView tvHandoverItemName,
      @NonNull TextView tvHandoverItemPrice) {
    this.rootView = rootView;
    this.rvHandoverItemItem = rvHandoverItemItem;
    this.tvHandoverItemName = tvHandoverItemName;
    this.tvHandoverItemPrice = tvHandoverItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHandoverShowItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHandoverShowItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but attachToRoot is always false, so the inflater can give the root
    // the parent's layout params while attaching is left to the explicit addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_handover_show_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHandoverShowItemKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.rv_handover_item_item;
      RecyclerView rvHandoverItemItem = ViewBindings.findChildViewById(rootView, id);
      if (rvHandoverItemItem == null) {
        break missingId;
      }

      id = R.id.tv_handover_item_name;
      TextView tvHandoverItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverItemName == null) {
        break missingId;
      }

      id = R.id.tv_handover_item_price;
      TextView tvHandoverItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverItemPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new AdapterHandoverShowItemKtBinding((LinearLayout) rootView, rvHandoverItemItem,
          tvHandoverItemName, tvHandoverItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
