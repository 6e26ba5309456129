/*
 * Binds a detail line layout holding a name text and a price text under a LinearLayout root.
 * inflate creates the line and passes it to bind. bind looks up both children, name first. It
 * returns a binding when both exist and otherwise throws, naming the first missing ID.
 */
package com.torvito.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.handover.R;

public final class AdapterHandoverShowItemItemKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHandoverItemName;

  @NonNull
  public final TextView tvHandoverItemPrice;

  private AdapterHandoverShowItemItemKtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHandoverItemName, @NonNull TextView tvHandoverItemPrice) {
    this.rootView = rootView;
    this.tvHandoverItemName = tvHandoverItemName;
    this.tvHandoverItemPrice = tvHandoverItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHandoverShowItemItemKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHandoverShowItemItemKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_handover_show_item_item_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHandoverShowItemItemKtBinding bind(@NonNull View rootView) {
    int id;
    // If the name lookup fails, the price lookup never runs and id still refers to the name view.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterHandoverShowItemItemKtBinding((LinearLayout) rootView, tvHandoverItemName, tvHandoverItemPrice);
    }
    // The numeric ID becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
