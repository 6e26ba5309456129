/*
 * Holds typed references to the activity_unknown_order views and the included head binding, and
 * supplies static methods to inflate that layout or wrap an existing root. The overloads without a
 * component look up DataBindingUtil's default component and call the deprecated ones. Those hand
 * R.layout.activity_unknown_order to ViewDataBinding, which builds the concrete subclass that
 * fills these fields.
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

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_unknown_order, with 6 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityUnknownOrderBinding extends ViewDataBinding {
  /**
   * head is the first constructor argument here, while the Impl reads it from slot 1 of its
   * bindings array and reads the views from slot 2 upward.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Each parameter is stored in its matching final field; _localFieldCount goes to ViewDataBinding
   * to size its table of observed fields.
   */
  protected ActivityUnknownOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ImageView ivNodata, LinearLayout llContainer, RecyclerView rvList,
      TextView tvOrderMoney, TextView tvOrderNum, TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNodata = ivNodata;
    this.llContainer = llContainer;
    this.rvList = rvList;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
  }

  @NonNull
  public static ActivityUnknownOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot false keeps the
    // inflated root detached from the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnknownOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnknownOrderBinding>inflateInternal(inflater, R.layout.activity_unknown_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnknownOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnknownOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnknownOrderBinding>inflateInternal(inflater, R.layout.activity_unknown_order, null, false, component);
  }

  public static ActivityUnknownOrderBinding bind(@NonNull View view) {
    // Uses the default component to wrap a root view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_unknown_order layout, or the cast fails.
   */
  @Deprecated
  public static ActivityUnknownOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnknownOrderBinding)bind(component, view, R.layout.activity_unknown_order);
  }
}
