/*
 * Holds typed references to nine id-bearing views of activity_member_balance, plus head, the
 * nested binding of the included activity_head layout, and offers static factories for that
 * layout. The inflate overloads end in inflateInternal and the bind overloads in the library bind
 * call, both with R.layout.activity_member_balance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones are deprecated.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_member_balance, with 9 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityMemberBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civMemberPortrait;

  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBenjin;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvMemberValue;

  @NonNull
  public final TextView tvPresentMoney;

  /**
   * Only subclasses call this constructor, supplying views they have already looked up. The fields
   * are final, so they keep these references for the life of the binding. civMemberPortrait is
   * typed ImageView, so any ImageView subclass in the layout fits it.
   */
  protected ActivityMemberBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civMemberPortrait, ActivityHeadBinding head, ImageView ivNodata,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvBenjin,
      TextView tvMemberName, TextView tvMemberPhone, TextView tvMemberValue,
      TextView tvPresentMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civMemberPortrait = civMemberPortrait;
    this.head = head;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBenjin = tvBenjin;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberValue = tvMemberValue;
    this.tvPresentMoney = tvPresentMoney;
  }

  /**
   * Inflates with the default component. With attachToRoot true the tree is added to root. With
   * false, root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityMemberBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBalanceBinding>inflateInternal(inflater, R.layout.activity_member_balance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container to display it.
   */
  @NonNull
  public static ActivityMemberBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBalanceBinding>inflateInternal(inflater, R.layout.activity_member_balance, null, false, component);
  }

  /**
   * Wraps an already inflated activity_member_balance view using the default component.
   */
  public static ActivityMemberBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_member_balance layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMemberBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberBalanceBinding)bind(component, view, R.layout.activity_member_balance);
  }
}
