/*
 * Declares the views of the member recharge detail layout (a date MaterialSpinner, a RecyclerView
 * inside a SwipeRefreshLayout and a search-result ImageView) plus static ways to get a binding for
 * it. Every overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart. That counterpart inflates fragment_member_recharge_detail through
 * inflateInternal, or, for bind, attaches to a view that is already inflated. A subclass supplies
 * the views through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class FragmentMemberRechargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final RecyclerView rvRechargeInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Hands _localFieldCount to ViewDataBinding and keeps each view in a final field, so the
   * references stay fixed for the binding's life.
   */
  protected FragmentMemberRechargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSpinner msDate, RecyclerView rvRechargeInfo,
      SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msDate = msDate;
    this.rvRechargeInfo = rvRechargeInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentMemberRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater returns the tree unattached and attachToRoot has no effect.
    return ViewDataBinding.<FragmentMemberRechargeDetailBinding>inflateInternal(inflater, R.layout.fragment_member_recharge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params and is attached to
    // nothing.
    return ViewDataBinding.<FragmentMemberRechargeDetailBinding>inflateInternal(inflater, R.layout.fragment_member_recharge_detail, null, false, component);
  }

  public static FragmentMemberRechargeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberRechargeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMemberRechargeDetailBinding)bind(component, view, R.layout.fragment_member_recharge_detail);
  }
}
