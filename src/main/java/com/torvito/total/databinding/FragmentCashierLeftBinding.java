/*
 * Provides typed access to the views of the fragment_cashier_left layout, together with static
 * inflate and bind helpers. It mirrors the change-left binding without rlChangeRight and adds five
 * views, among them rlRight, rllNotification, tvItemCount and tvReturnProduct. Views reach the
 * protected constructor from the concrete subclass, which ViewDataBinding creates when a static
 * method inflates the layout or binds an existing tree. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class FragmentCashierLeftBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. None of them is the layout's
   * root view, which the subclass keeps privately.
   */
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final ImageView imgClearOrder;

  @NonNull
  public final ImageView imgTorvito;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final CoordinatorLayout rlRight;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rllNotification;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReturnProduct;

  @NonNull
  public final ImageView tvSaoyisao;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  /**
   * The subclass supplies the 22 views positionally from its mapped array, for example editSearch
   * from slot 7 and rlRight from slot 22. The parameter order must therefore stay in step with its
   * casts.
   */
  protected FragmentCashierLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, CoordinatorLayout fllContent, ImageView imgClearOrder,
      ImageView imgTorvito, ImageView ivShow, LinearLayout llClearOrder, LinearLayout llContainer,
      RecyclerView recyclerViewOrder, LinearLayout rlAll, CoordinatorLayout rlLeft,
      CoordinatorLayout rlRight, LinearLayout rlSearch, RelativeLayout rllNotification,
      TextView tvClear, TextView tvCountOrder, TextView tvItemCount, TextView tvOrder,
      TextView tvReturnProduct, ImageView tvSaoyisao, TextView tvSearchProduct,
      ImageView tvSearchResult, TextView tvSelectedCost) {
    // A local field count of 0 means no observable fields are tracked for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.imgClearOrder = imgClearOrder;
    this.imgTorvito = imgTorvito;
    this.ivShow = ivShow;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlSearch = rlSearch;
    this.rllNotification = rllNotification;
    this.tvClear = tvClear;
    this.tvCountOrder = tvCountOrder;
    this.tvItemCount = tvItemCount;
    this.tvOrder = tvOrder;
    this.tvReturnProduct = tvReturnProduct;
    this.tvSaoyisao = tvSaoyisao;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
  }

  @NonNull
  public static FragmentCashierLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root still takes layout params from the given parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierLeftBinding>inflateInternal(inflater, R.layout.fragment_cashier_left, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashierLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashierLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and must be
    // attached by the caller.
    return ViewDataBinding.<FragmentCashierLeftBinding>inflateInternal(inflater, R.layout.fragment_cashier_left, null, false, component);
  }

  public static FragmentCashierLeftBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashierLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashierLeftBinding)bind(component, view, R.layout.fragment_cashier_left);
  }
}
