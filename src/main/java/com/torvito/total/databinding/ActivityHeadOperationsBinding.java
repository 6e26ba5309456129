/*
 * Gives typed access to the activity_head_operations layout: the app bar, the toolbar and two text
 * views are public final fields, next to bindable menu and title strings. Static inflate methods
 * build the hierarchy and bind attaches to an existing one, both through ViewDataBinding with the
 * default component unless the caller passes one. The abstract setters are where a subclass turns
 * a new value into a view update.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityHeadOperationsBinding extends ViewDataBinding {
  @Bindable
  protected String mMenu;

  @Bindable
  protected String mTitle;

  public final AppBarLayout appBarLayout;

  public final Toolbar toolbar;

  public final TextView tvMenuName;

  public final TextView txtTitle;

  /**
   * Receives views the subclass has already located. The subclass must pass its cast array entries
   * in this parameter order.
   */
  protected ActivityHeadOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appBarLayout, Toolbar toolbar, TextView tvMenuName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.txtTitle = txtTitle;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getMenu() {
    return mMenu;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * params and the view is not added to it.
   */
  public static ActivityHeadOperationsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadOperationsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHeadOperationsBinding>inflateInternal(inflater, R.layout.activity_head_operations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it.
   */
  public static ActivityHeadOperationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadOperationsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHeadOperationsBinding>inflateInternal(inflater, R.layout.activity_head_operations, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating new views.
   */
  public static ActivityHeadOperationsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadOperationsBinding bind(View view, Object component) {
    return (ActivityHeadOperationsBinding)bind(component, view, R.layout.activity_head_operations);
  }

  public abstract void setMenu(String Menu);

  public abstract void setTitle(String Title);
}
