/*
 * Abstract binding for a tabbed layout with a title and a menu label. It exposes five final view
 * fields and two bindable strings; the setters are left to a subclass, so that each write can mark
 * dirty state and schedule a rebind. The static inflate and bind factories use
 * R.layout.activity_table.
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

public abstract class ActivityTableBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Holds the last value given to setTitle; it is null until set, and getTitle returns it
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the last value given to setMenu; it is null until set.
   */
  @Bindable
  protected String mMenu;

  /**
   * Only stores the views; title and menu stay null until their setters run.
   */
  protected ActivityTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, TextView tvMenuName, TextView txtTitle,
      ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.txtTitle = txtTitle;
    this.viewPage = viewPage;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getMenu() {
    return mMenu;
  }

  /**
   * An override must store the value, flag it dirty and request a rebind. Assigning mTitle
   * directly sets no flag, so txtTitle would not update.
   */
  public abstract void setTitle(String title);

  public abstract void setMenu(String menu);

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTableBinding>inflateInternal(inflater, R.layout.activity_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is returned without a parent.
    return ViewDataBinding.<ActivityTableBinding>inflateInternal(inflater, R.layout.activity_table, null, false, component);
  }

  public static ActivityTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on activity_table resolving to a subclass of this type.
    return (ActivityTableBinding)bind(component, view, R.layout.activity_table);
  }
}
