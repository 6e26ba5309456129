/*
 * Declares typed handles for the views of the activity_member_new_debt layout, plus the nested
 * binding of its included header. Each handle is assigned once in the constructor and is final
 * afterward. The static factories give two ways in: inflate builds a fresh view tree from the
 * layout and returns its binding, while bind attaches a binding to a tree that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and then delegate to the deprecated forms.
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
 * Binding for R.layout.activity_member_new_debt, with 12 view fields and the included
 * activity_head_new_debt. Field names follow the view ids; the Impl class passes the views in
 * field-name order.
 */
public abstract class ActivityMemberNewDebtBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the header's own views are reached through head's fields.
   */
  @NonNull
  public final ActivityHeadNewDebtBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAboutMoney;

  @NonNull
  public final TextView tvAboutRefund;

  @NonNull
  public final TextView tvAboutTime;

  @NonNull
  public final TextView tvRefundConfirm;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final View view;

  /**
   * _localFieldCount sizes the superclass's table of observed slots;
   * ActivityMemberNewDebtBindingImpl passes 1, for head.
   */
  protected ActivityMemberNewDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadNewDebtBinding head, ImageView ivNodata, LinearLayout llBottom,
      LinearLayout llTitle, LinearLayout llTitle2, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAboutMoney, TextView tvAboutRefund,
      TextView tvAboutTime, TextView tvRefundConfirm, TextView tvRefundMoney, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNodata = ivNodata;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.llTitle2 = llTitle2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAboutMoney = tvAboutMoney;
    this.tvAboutRefund = tvAboutRefund;
    this.tvAboutTime = tvAboutTime;
    this.tvRefundConfirm = tvRefundConfirm;
    this.tvRefundMoney = tvRefundMoney;
    this.view = view;
  }

  @NonNull
  public static ActivityMemberNewDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the new root is added to that parent; with false, the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberNewDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and bound; the explicit type argument only
    // fixes the return type.
    return ViewDataBinding.<ActivityMemberNewDebtBinding>inflateInternal(inflater, R.layout.activity_member_new_debt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberNewDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberNewDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root view comes back detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMemberNewDebtBinding>inflateInternal(inflater, R.layout.activity_member_new_debt, null, false, component);
  }

  public static ActivityMemberNewDebtBinding bind(@NonNull View view) {
    // Fills in the default component, then goes through the two-argument form and its cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_member_new_debt layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMemberNewDebtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberNewDebtBinding)bind(component, view, R.layout.activity_member_new_debt);
  }
}
