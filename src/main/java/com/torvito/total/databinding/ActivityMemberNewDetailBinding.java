/*
 * Holds typed handles for an ImageView, a ViewPager, a TabLayout and a TextView of the
 * activity_member_new_detail layout, each assigned once in the constructor. The layout has no
 * included binding, so every field is a plain view. inflate creates the tree and binding from the
 * layout, bind wraps an existing tree, and the overloads without a component supply
 * DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_member_new_detail, with 4 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityMemberNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * ActivityMemberNewDetailBindingImpl passes 0 for _localFieldCount, since nothing here is
   * observed.
   */
  protected ActivityMemberNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, ViewPager rightPager, TabLayout tabLayout, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.rightPager = rightPager;
    this.tabLayout = tabLayout;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityMemberNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberNewDetailBinding>inflateInternal(inflater, R.layout.activity_member_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityMemberNewDetailBinding>inflateInternal(inflater, R.layout.activity_member_new_detail, null, false, component);
  }

  /**
   * Expects the root of this layout; the default component is filled in before the cast in the
   * two-argument form.
   */
  public static ActivityMemberNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_member_new_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMemberNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberNewDetailBinding)bind(component, view, R.layout.activity_member_new_detail);
  }
}
