/*
 * Declares the typed binding for activity_quote_number. It exposes five views and two bindable
 * String variables, menu and title. The subclass implements the setters, and the getters here
 * return the stored fields. The static inflate and bind methods create or attach the binding by
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ActivityQuoteNumberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The implementation in this package only stores this value and binds it to no view.
   */
  @Bindable
  protected String mMenu;

  /**
   * The implementation in this package writes this value into txtTitle's text.
   */
  @Bindable
  protected String mTitle;

  protected ActivityQuoteNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner msDate, ViewPager rightPager, TabLayout tabLayout, Toolbar toolbar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msDate = msDate;
    this.rightPager = rightPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations decide whether setting the value triggers a rebind. The one in this package
   * does not, for menu.
   */
  public abstract void setMenu(@Nullable String Menu);

  /**
   * The implementation in this package marks the title dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  @NonNull
  public static ActivityQuoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates for the inflated view.
    return ViewDataBinding.<ActivityQuoteNumberBinding>inflateInternal(inflater, R.layout.activity_quote_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuoteNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller is responsible for adding the
    // returned root view to a parent.
    return ViewDataBinding.<ActivityQuoteNumberBinding>inflateInternal(inflater, R.layout.activity_quote_number, null, false, component);
  }

  @NonNull
  public static ActivityQuoteNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_quote_number for the cast to this type to hold.
    return (ActivityQuoteNumberBinding)bind(component, view, R.layout.activity_quote_number);
  }
}
