/*
 * Declares the debt layout's eleven view fields plus the included activity_head binding, together
 * with factories that inflate that layout or bind a view to it. The constructor stores the views
 * it is given in field-name order, after ViewDataBinding records the root and local field count.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_debt. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for R.layout.activity_debt, with 11 view fields and the included activity_head. Field
 * names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityDebtBinding extends ViewDataBinding {
  /**
   * The search input; the subclass fills it from slot 2, before head in slot 1, because parameters
   * follow the field order.
   */
  @NonNull
  public final EditText etMemberSearch;

  /**
   * Binding of the included head layout; the subclass registers it as a contained binding.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDebtMember;

  @NonNull
  public final TextView tvDebtTotal;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvOpenMoney;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameter order is alphabetical by field name and must match the cast order in the
   * subclass constructor.
   */
  protected ActivityDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMemberSearch, ActivityHeadBinding head, ImageView imgScan, ImageView ivNodata,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvCount,
      TextView tvDebtMember, TextView tvDebtTotal, TextView tvOpenMember, TextView tvOpenMoney,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberSearch = etMemberSearch;
    this.head = head;
    this.imgScan = imgScan;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCount = tvCount;
    this.tvDebtMember = tvDebtMember;
    this.tvDebtTotal = tvDebtTotal;
    this.tvOpenMember = tvOpenMember;
    this.tvOpenMoney = tvOpenMoney;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil.setDefaultComponent last set, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root as a child.
    return ViewDataBinding.<ActivityDebtBinding>inflateInternal(inflater, R.layout.activity_debt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and its root gets no parent layout params.
    return ViewDataBinding.<ActivityDebtBinding>inflateInternal(inflater, R.layout.activity_debt, null, false, component);
  }

  public static ActivityDebtBinding bind(@NonNull View view) {
    // Returns an existing binding for the view if it already has one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_debt layout, or the cast fails.
   */
  @Deprecated
  public static ActivityDebtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_debt layout, or the cast fails.
    return (ActivityDebtBinding)bind(component, view, R.layout.activity_debt);
  }
}
