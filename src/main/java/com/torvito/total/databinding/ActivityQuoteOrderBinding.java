/*
 * Declares the typed binding for activity_quote_order. It exposes seven views, including the
 * LinearLayout root as rootView and an inner CoordinatorLayout as content, and has no bindable
 * variables. The static inflate and bind methods create or attach the binding by layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ActivityQuoteOrderBinding extends ViewDataBinding {
  /**
   * An inner CoordinatorLayout, distinct from the root, taken from the view with id content.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final ViewPager rightPager;

  /**
   * The concrete subclass fills this field with bindings slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Every view argument is stored unchanged in its final field. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityQuoteOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout content, MaterialSpinner msDate, ViewPager rightPager,
      LinearLayout rootView, TabLayout tabLayout, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.msDate = msDate;
    this.rightPager = rightPager;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityQuoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated LinearLayout.
    return ViewDataBinding.<ActivityQuoteOrderBinding>inflateInternal(inflater, R.layout.activity_quote_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuoteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityQuoteOrderBinding>inflateInternal(inflater, R.layout.activity_quote_order, null, false, component);
  }

  @NonNull
  public static ActivityQuoteOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_quote_order layout for the cast to hold.
    return (ActivityQuoteOrderBinding)bind(component, view, R.layout.activity_quote_order);
  }
}
