/*
 * Binds the activity_handover_list layout to typed fields. bind checks the required IDs in a fixed
 * order (head, rv_handover_list, swipeRefreshLayout, tv_time_from) and throws at the first one
 * absent, so no instance ever holds a null view. The inflate overloads both finish in bind, and
 * the head include gets its own ActivityHeadKtBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvito.handover.R;
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;

public final class ActivityHandoverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityHeadKtBinding head;

  @NonNull
  public final RecyclerView rvHandoverList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTimeFrom;

  private ActivityHandoverListBinding(@NonNull LinearLayout rootView, @NonNull ActivityHeadKtBinding head, @NonNull RecyclerView rvHandoverList, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTimeFrom) {
    this.rootView = rootView;
    this.head = head;
    this.rvHandoverList = rvHandoverList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTimeFrom = tvTimeFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so attachToParent must be false and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while returning the
    // layout's own root for bind; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_handover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoverListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its ID in id and breaks out of this labelled block to the error path
    // below.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.rv_handover_list;
      RecyclerView rvHandoverList = ViewBindings.findChildViewById(rootView, id);
      if (rvHandoverList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The ID is written in camel case, unlike the other IDs in this layout.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextView tvTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityHandoverListBinding((LinearLayout) rootView, binding_head, rvHandoverList, swipeRefreshLayout, tvTimeFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in "id/tv_time_from", from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
