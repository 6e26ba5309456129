/*
 * Gives typed references to the four identified views of fragment_member_integral_detail: a date
 * spinner, a refresh container, a list and an image. The inflate and bind methods delegate to the
 * data binding library, which builds a concrete subclass and passes those views into the protected
 * constructor. The deprecated overloads take a component from the caller, and the others use
 * DataBindingUtil's default component.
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

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class FragmentMemberIntegralDetailBinding extends ViewDataBinding {
  public final MaterialSpinner msDate;

  public final RecyclerView rvRechargeInfo;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds an ImageView despite the tv prefix; it is wired to the tv_search_result id.
   */
  public final ImageView tvSearchResult;

  /**
   * Arguments arrive in field order, so a subclass must pass them in exactly this sequence.
   */
  protected FragmentMemberIntegralDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSpinner msDate, RecyclerView rvRechargeInfo,
      SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msDate = msDate;
    this.rvRechargeInfo = rvRechargeInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentMemberIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_member_integral_detail and returns the binding built for its
    // root.
    return ViewDataBinding.<FragmentMemberIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_member_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentMemberIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_member_integral_detail, null, false, component);
  }

  /**
   * Wraps an existing root of this layout using the default component.
   */
  public static FragmentMemberIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberIntegralDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned by the base bind is narrowed to this type.
    return (FragmentMemberIntegralDetailBinding)bind(component, view, R.layout.fragment_member_integral_detail);
  }
}
