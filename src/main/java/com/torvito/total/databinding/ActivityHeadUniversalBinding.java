/*
 * Declares the binding type for the universal header layout: a toolbar, two text views and two
 * bindable strings, menu and title, which the layout's expressions read. The base type only stores
 * the strings and exposes getters. The abstract setters are implemented by the concrete subclass,
 * which records the new value, marks it dirty and schedules a rebind that copies it into the
 * matching text view. Other bindings, such as the bill detail one, include this header and reach
 * it through their head field.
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

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_head_universal, with 3 view fields and the bindable texts menu and
 * title. Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityHeadUniversalBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last value passed to setMenu; null until set, and read by the concrete subclass
   * during a pass.
   */
  @Bindable
  protected String mMenu;

  /**
   * Holds the last value passed to setTitle; null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Only subclasses call this, passing the toolbar and the two text views from their mapped slots.
   */
  protected ActivityHeadUniversalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvMenuName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.txtTitle = txtTitle;
  }

  /**
   * The text view changes on the next binding pass, not at once; call executePendingBindings to
   * apply it immediately.
   */
  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityHeadUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library so the result is the concrete subclass with its
    // views located.
    return ViewDataBinding.<ActivityHeadUniversalBinding>inflateInternal(inflater, R.layout.activity_head_universal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityHeadUniversalBinding>inflateInternal(inflater, R.layout.activity_head_universal, null, false, component);
  }

  public static ActivityHeadUniversalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_head_universal layout, or the cast fails.
   */
  @Deprecated
  public static ActivityHeadUniversalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeadUniversalBinding)bind(component, view, R.layout.activity_head_universal);
  }
}
