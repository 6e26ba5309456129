/*
 * Holds the sixteen non-null views of the pending-change-left fragment layout, among them a
 * ClearEditText, a RecyclerView and three CoordinatorLayout containers. Instances come only from
 * the static inflate and bind factories, which resolve R.layout.fragment_pending_change_left and
 * return the generated subclass. The constructor fills each final field exactly once. Overloads
 * without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentPendingChangeLeftBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  /**
   * This is a CoordinatorLayout, as are rlLeft and rlChangeRight.
   */
  @NonNull
  public final CoordinatorLayout fllContent;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llClearOrder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  /**
   * Despite its prefix, this is typed as a LinearLayout, so code using it must treat it as one.
   */
  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final CoordinatorLayout rlChangeRight;

  @NonNull
  public final CoordinatorLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as an ImageView, not a TextView, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectedCost;

  /**
   * The arguments come in field order, each cast by the subclass from the mapped array.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPendingChangeLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, CoordinatorLayout fllContent, ImageView ivShow,
      LinearLayout llClearOrder, LinearLayout llContainer, RecyclerView recyclerViewOrder,
      LinearLayout rlAll, CoordinatorLayout rlChangeRight, CoordinatorLayout rlLeft,
      RelativeLayout rlSearch, TextView tvClear, TextView tvCountOrder, TextView tvOrder,
      TextView tvSearch, ImageView tvSearchResult, TextView tvSelectedCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fllContent = fllContent;
    this.ivShow = ivShow;
    this.llClearOrder = llClearOrder;
    this.llContainer = llContainer;
    this.recyclerViewOrder = recyclerViewOrder;
    this.rlAll = rlAll;
    this.rlChangeRight = rlChangeRight;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.tvClear = tvClear;
    this.tvCountOrder = tvCountOrder;
    this.tvOrder = tvOrder;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectedCost = tvSelectedCost;
  }

  /**
   * When attachToRoot is true and root is non-null, the layout is added to root. When it is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPendingChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal through this overload or the one without a parent,
   * both using R.layout.fragment_pending_change_left.
   */
  @Deprecated
  @NonNull
  public static FragmentPendingChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingChangeLeftBinding>inflateInternal(inflater, R.layout.fragment_pending_change_left, root, attachToRoot, component);
  }

  /**
   * With no parent, the result is detached and has no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentPendingChangeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingChangeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingChangeLeftBinding>inflateInternal(inflater, R.layout.fragment_pending_change_left, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating one.
   */
  public static FragmentPendingChangeLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingChangeLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines the binding type returned, and for this id that is this class, so
    // the cast holds.
    return (FragmentPendingChangeLeftBinding)bind(component, view, R.layout.fragment_pending_change_left);
  }
}
