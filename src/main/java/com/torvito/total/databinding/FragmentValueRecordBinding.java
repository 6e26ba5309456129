/*
 * Gives typed, final references to the eight views of the fragment_value_record layout: an
 * ImageView, a RecyclerView, a SwipeRefreshLayout and five TextViews. Static inflate and bind
 * methods delegate to the data binding library, which creates the concrete subclass. That subclass
 * passes the views to the protected constructor, which stores each one once.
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
 * Binding for R.layout.fragment_value_record, with 8 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentValueRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so its refresh listener and indicator can be set
   * without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMemberPresent;

  @NonNull
  public final TextView tvMemberRecharge;

  @NonNull
  public final TextView tvRechargeTotal;

  /**
   * The five TextView parameters are matched by position alone, so reordering them would compile
   * and silently swap the texts.
   */
  protected FragmentValueRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvBalance, TextView tvFilter, TextView tvMemberPresent, TextView tvMemberRecharge,
      TextView tvRechargeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvFilter = tvFilter;
    this.tvMemberPresent = tvMemberPresent;
    this.tvMemberRecharge = tvMemberRecharge;
    this.tvRechargeTotal = tvRechargeTotal;
  }

  @NonNull
  public static FragmentValueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true; with a null root attachToRoot
    // is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValueRecordBinding>inflateInternal(inflater, R.layout.fragment_value_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the caller attaches getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false hard-code the parentless case of the four-argument inflate.
    return ViewDataBinding.<FragmentValueRecordBinding>inflateInternal(inflater, R.layout.fragment_value_record, null, false, component);
  }

  public static FragmentValueRecordBinding bind(@NonNull View view) {
    // Maps an already inflated fragment_value_record tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_value_record layout, or the cast fails.
   */
  @Deprecated
  public static FragmentValueRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValueRecordBinding)bind(component, view, R.layout.fragment_value_record);
  }
}
