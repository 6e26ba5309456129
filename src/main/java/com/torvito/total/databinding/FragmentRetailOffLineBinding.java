/*
 * Declares typed handles to the views of the fragment_retail_off_line layout, plus the static
 * entry points that build or attach them. Callers get an instance from an inflate overload, which
 * builds a new view tree, or from a bind overload, which wraps an existing root view. Both paths
 * go into the data binding library with this layout's id. The library then constructs the concrete
 * subclass, which hands each located view to the protected constructor. After that the view fields
 * stay fixed, so code reaches the views through them.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

/**
 * Abstract, so instances come only from the subclass the library creates for this layout. The
 * fields are final and set once, so they keep pointing at the same views for the life of the
 * binding, and a re-inflated layout needs a new binding.
 */
public abstract class FragmentRetailOffLineBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final CoordinatorLayout foodRight;

  @NonNull
  public final ImageView imgClearOrder;

  @NonNull
  public final ImageView imgTorvito;

  @NonNull
  public final ImageView ivShowMenu;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rllNotification;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvSearch;

  /**
   * Despite its name, this field is held as an ImageView, so only image and view APIs apply to it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed to
   * ViewDataBinding unchanged. The view arguments follow the field declaration order, so a new
   * view must be added here and in the subclass call at matching positions.
   */
  protected FragmentRetailOffLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, CoordinatorLayout fllContent, CoordinatorLayout foodRight,
      ImageView imgClearOrder, ImageView imgTorvito, ImageView ivShowMenu, LinearLayout llContainer,
      RecyclerView recyclerViewOrder, LinearLayout rlAll, CoordinatorLayout rlLeft,
      LinearLayout rlSearch, RelativeLayout rllNotification, TextView tvCountOrder,
      TextView tvItemCount, TextView tvSearch, ImageView tvSearchResult, TextView tvSelectedCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.foodRight = foodRight;
    this.imgClearOrder = imgClearOrder;
    this.imgTorvito = imgTorvito;
    this.ivShowMenu = ivShowMenu;
    this.llContainer = llContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.rllNotification = rllNotification;
    this.tvCountOrder = tvCountOrder;
    this.tvItemCount = tvItemCount;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
  }

  /**
   * Fills in the library's default component. With attachToRoot true the new tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRetailOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetailOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailOffLineBinding>inflateInternal(inflater, R.layout.fragment_retail_off_line, root, attachToRoot, component);
  }

  /**
   * The deprecated overload it forwards to passes a null parent and false, so the returned root
   * has no parent and no layout parameters derived from one.
   */
  @NonNull
  public static FragmentRetailOffLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetailOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailOffLineBinding>inflateInternal(inflater, R.layout.fragment_retail_off_line, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_retail_off_line. The cast in the two-argument form
   * relies on the library returning this layout's binding type for that id.
   */
  public static FragmentRetailOffLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailOffLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRetailOffLineBinding)bind(component, view, R.layout.fragment_retail_off_line);
  }
}
