/*
 * Gives typed access to the eight views of the recharge analysis layout: two images, a linear
 * layout, a list, a swipe-to-refresh container and three text views. Inflating through the static
 * methods and binding an existing view both produce the Impl. The Impl casts each view and passes
 * it, in field order, to the protected constructor, which stores it in a final field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_recharge_analyse, with 8 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentRechargeAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoBarData;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RecyclerView rvProductTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancelCount;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderReceivable;

  /**
   * Parameter order must match the Impl's super call, which passes slots 1 to 8 in this order.
   */
  protected FragmentRechargeAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoBarData, ImageView ivNodata, LinearLayout llRecharge, RecyclerView rvProductTop,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvCancelCount, TextView tvOrderCount,
      TextView tvOrderReceivable) {
    // Stores the component, the root and the local field count, which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoBarData = ivNoBarData;
    this.ivNodata = ivNodata;
    this.llRecharge = llRecharge;
    this.rvProductTop = rvProductTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancelCount = tvCancelCount;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
  }

  @NonNull
  public static FragmentRechargeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRechargeAnalyseBinding>inflateInternal(inflater, R.layout.fragment_recharge_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<FragmentRechargeAnalyseBinding>inflateInternal(inflater, R.layout.fragment_recharge_analyse, null, false, component);
  }

  public static FragmentRechargeAnalyseBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_recharge_analyse layout, or the cast fails.
   */
  @Deprecated
  public static FragmentRechargeAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRechargeAnalyseBinding)bind(component, view, R.layout.fragment_recharge_analyse);
  }
}
