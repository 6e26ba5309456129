/*
 * Holds typed references to the three id-bearing views of the fragment_dinner_table layout: a
 * coordinator container, a tab strip and a view pager. It also provides the static entry points
 * that inflate that layout or attach to a view already inflated from it. A caller gets a binding
 * from an inflate or bind method, then reaches the views through the public final fields instead
 * of looking them up by id. The constructor sets those fields once, and they never change
 * afterwards.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDinnerTableBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rightDetail;

  @NonNull
  public final ViewPager rightPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses pass in views they have already located in the layout. _localFieldCount is the
   * number of observable slots the base class tracks for this layout.
   */
  protected FragmentDinnerTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rightDetail, ViewPager rightPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDetail = rightDetail;
    this.rightPager = rightPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentDinnerTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null. With attachToRoot false,
    // root only supplies layout parameters and does not receive the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDinnerTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dinner_table and returns the binding for it, typed here as
    // this class.
    return ViewDataBinding.<FragmentDinnerTableBinding>inflateInternal(inflater, R.layout.fragment_dinner_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDinnerTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDinnerTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDinnerTableBinding>inflateInternal(inflater, R.layout.fragment_dinner_table, null, false, component);
  }

  public static FragmentDinnerTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDinnerTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_dinner_table. The base lookup returns a
    // general binding, which is why the result is cast.
    return (FragmentDinnerTableBinding)bind(component, view, R.layout.fragment_dinner_table);
  }
}
