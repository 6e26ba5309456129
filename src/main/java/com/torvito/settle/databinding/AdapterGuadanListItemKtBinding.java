/*
 * Binds the adapter_guadan_list_item_kt layout to an inner container and four text views under a
 * LinearLayout root. Both inflate methods end in bind, which finds lly_item, tv_create_time,
 * tv_custom_type, tv_order_id and tv_remark in that order. It then hands them to the private
 * constructor. If any ID is not found, no binding is returned and a NullPointerException names the
 * first missing view.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class AdapterGuadanListItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner container looked up by lly_item under the root; it is not the root view itself.
   */
  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomType;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRemark;

  private AdapterGuadanListItemKtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llyItem, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCustomType, @NonNull TextView tvOrderId, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.llyItem = llyItem;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomType = tvCustomType;
    this.tvOrderId = tvOrderId;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuadanListItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static AdapterGuadanListItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the row root, and the parent is used only to build layout
    // params.
    View root = inflater.inflate(R.layout.adapter_guadan_list_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view. For example, if tv_custom_type is absent, lly_item and
   * tv_create_time are found, id stays at R.id.tv_custom_type, and that name is reported.
   */
  @NonNull
  public static AdapterGuadanListItemKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lly_item;
      LinearLayout llyItem = ViewBindings.findChildViewById(rootView, id);
      if (llyItem == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_type;
      TextView tvCustomType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomType == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Only runs when all five lookups returned views, and it requires the root to be a
      // LinearLayout.
      return new AdapterGuadanListItemKtBinding((LinearLayout) rootView, llyItem, tvCreateTime,
          tvCustomType, tvOrderId, tvRemark);
    }
    // The readable resource name makes the exception message identify the view without looking up
    // the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
