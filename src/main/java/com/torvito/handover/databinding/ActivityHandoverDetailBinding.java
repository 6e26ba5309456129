/*
 * Binds the activity_handover_detail layout to typed fields. Both inflate overloads end in bind,
 * which looks up each required child by ID and throws at the first absent one, so every instance
 * holds non-null views. The layout root must be a LinearLayout, and the head include is wrapped in
 * its own ActivityHeadKtBinding.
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

public final class ActivityHandoverDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityHeadKtBinding head;

  @NonNull
  public final LinearLayout llPrintDetail;

  @NonNull
  public final RecyclerView rvHandoverItem;

  @NonNull
  public final TextView tvBeiyongjin;

  @NonNull
  public final TextView tvYingyee;

  private ActivityHandoverDetailBinding(@NonNull LinearLayout rootView, @NonNull ActivityHeadKtBinding head, @NonNull LinearLayout llPrintDetail, @NonNull RecyclerView rvHandoverItem, @NonNull TextView tvBeiyongjin, @NonNull TextView tvYingyee) {
    this.rootView = rootView;
    this.head = head;
    this.llPrintDetail = llPrintDetail;
    this.rvHandoverItem = rvHandoverItem;
    this.tvBeiyongjin = tvBeiyongjin;
    this.tvYingyee = tvYingyee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so the new view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent, which is what
    // bind needs; the parent still shapes the root's layout params. attachToParent true therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_handover_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block while id still holds the ID that failed,
    // and the code after the block reports that ID.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // head is found as a plain View and then handed to the nested binding's own bind.
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.ll_print_detail;
      LinearLayout llPrintDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPrintDetail == null) {
        break missingId;
      }

      id = R.id.rv_handover_item;
      RecyclerView rvHandoverItem = ViewBindings.findChildViewById(rootView, id);
      if (rvHandoverItem == null) {
        break missingId;
      }

      id = R.id.tv_beiyongjin;
      TextView tvBeiyongjin = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiyongjin == null) {
        break missingId;
      }

      id = R.id.tv_yingyee;
      TextView tvYingyee = ViewBindings.findChildViewById(rootView, id);
      if (tvYingyee == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityHandoverDetailBinding((LinearLayout) rootView, binding_head, llPrintDetail, rvHandoverItem, tvBeiyongjin, tvYingyee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_yingyee gives a message ending in "id/tv_yingyee".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
