/*
 * Declares the view references and two bindable strings, title and menu, for the
 * activity_wholesale_order layout, plus static inflate and bind factories that return instances of
 * it. The setters are abstract, so a concrete subclass stores the values and refreshes the views,
 * while the getters return the stored fields. Every factory ends in the base class's
 * inflateInternal or bind with this layout's id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWholesaleOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getTitle and written by the subclass's setter; it is null until a title is set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  /**
   * Each field is final and assigned only here, so each reference is fixed for the life of the
   * binding. The subclass passes in the views it found in the inflated layout.
   */
  protected ActivityWholesaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ViewPager rightPager, RelativeLayout rlContainer, TabLayout tabLayout,
      Toolbar toolbar, TextView tvChargeTitle, TextView tvClient, TextView tvMenuName,
      TextView tvSearch, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rightPager = rightPager;
    this.rlContainer = rlContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvChargeTitle = tvChargeTitle;
    this.tvClient = tvClient;
    this.tvMenuName = tvMenuName;
    this.tvSearch = tvSearch;
    this.txtTitle = txtTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMenu(@Nullable String Menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  /**
   * Fetches the default component from DataBindingUtil and delegates; the overloads that take a
   * component are deprecated.
   */
  @NonNull
  public static ActivityWholesaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholesaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWholesaleOrderBinding)inflateInternal(inflater, R.layout.activity_wholesale_order, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the layout is inflated without being attached to any
   * parent.
   */
  @NonNull
  public static ActivityWholesaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholesaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWholesaleOrderBinding)inflateInternal(inflater, R.layout.activity_wholesale_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityWholesaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWholesaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWholesaleOrderBinding)bind(component, view, R.layout.activity_wholesale_order);
  }
}
