/*
 * Binds the handover sale-detail screen layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up each required child by ID and returns a binding that holds
 * them. The head child gets its own ActivityHeadKtBinding, so the included header is reached
 * through a nested binding. If any child is missing, the lookup stops and throws an exception
 * naming that ID, so a binding never holds a null view.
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
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;

public final class ActivityHandoverSaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityHeadKtBinding head;

  @NonNull
  public final LinearLayout llPrintSaleDetail;

  @NonNull
  public final RecyclerView rvSaleItem;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityHandoverSaleDetailBinding(@NonNull LinearLayout rootView, @NonNull ActivityHeadKtBinding head, @NonNull LinearLayout llPrintSaleDetail, @NonNull RecyclerView rvSaleItem, @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.head = head;
    this.llPrintSaleDetail = llPrintSaleDetail;
    this.rvSaleItem = rvSaleItem;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added afterwards. This lets parent supply
    // layout params while attaching stays optional. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_handover_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverSaleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's ID. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.head;
      // findChildViewById searches the views below rootView, not rootView itself.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.ll_print_sale_detail;
      LinearLayout llPrintSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSaleDetail == null) {
        break missingId;
      }

      id = R.id.rv_sale_item;
      RecyclerView rvSaleItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleItem == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityHandoverSaleDetailBinding((LinearLayout) rootView, binding_head, llPrintSaleDetail, rvSaleItem, tvTotalNum, tvTotalPrice);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
