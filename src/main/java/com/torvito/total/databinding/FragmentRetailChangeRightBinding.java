/*
 * Declares a typed handle on the change screen's right layout, which holds a ViewPager, a
 * TabLayout and a CoordinatorLayout. The protected constructor sets these three final fields once.
 * The static inflate and bind overloads without a component pass the default DataBindingComponent
 * to the deprecated ones, which create the binding for R.layout.fragment_retail_change_right
 * through ViewDataBinding.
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

public abstract class FragmentRetailChangeRightBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mvPager;

  @NonNull
  public final CoordinatorLayout rightView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The arguments are stored directly and must follow this order. mvPager, rightView and tabLayout
   * have different types, so a mix-up fails the subclass's casts.
   */
  protected FragmentRetailChangeRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager mvPager, CoordinatorLayout rightView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvPager = mvPager;
    this.rightView = rightView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentRetailChangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailChangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_retail_change_right and returns the typed binding.
    return ViewDataBinding.<FragmentRetailChangeRightBinding>inflateInternal(inflater, R.layout.fragment_retail_change_right, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailChangeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailChangeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is left unattached and gets no parent layout params.
    return ViewDataBinding.<FragmentRetailChangeRightBinding>inflateInternal(inflater, R.layout.fragment_retail_change_right, null, false, component);
  }

  public static FragmentRetailChangeRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailChangeRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of R.layout.fragment_retail_change_right, because the result is
    // cast to this type.
    return (FragmentRetailChangeRightBinding)bind(component, view, R.layout.fragment_retail_change_right);
  }
}
