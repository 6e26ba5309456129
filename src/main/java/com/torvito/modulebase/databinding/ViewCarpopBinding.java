/*
 * Binds a pop-up cart list layout rooted at a LinearLayout, containing a height-capped
 * RecyclerView and two text views. The layout is either inflated from its resource and passed to
 * bind, or an existing view is bound directly. bind tries the children in order and throws on the
 * first id not found, so a returned binding always has every field set.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;
import com.torvito.modulebase.widget.MaxHeightRecyclerView;

public final class ViewCarpopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout carContainer;

  /**
   * Typed as this module's MaxHeightRecyclerView, so the view under that id must be that class; a
   * plain RecyclerView would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerViewOrder;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvQuantity;

  private ViewCarpopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carContainer,
      @NonNull MaxHeightRecyclerView recyclerViewOrder, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.carContainer = carContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_carpop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarpopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup and throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout carContainer = (LinearLayout) rootView;

      id = R.id.recycler_view_order;
      MaxHeightRecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new ViewCarpopBinding((LinearLayout) rootView, carContainer, recyclerViewOrder,
          tvCancelOrder, tvQuantity);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
