/*
 * Declares the abstract binding for the activity_head_accent layout: a toolbar, a title text and
 * two menu texts, fed by three bindable string variables. The setters are abstract and are
 * supplied by a concrete subclass that also updates the views. The getters return whatever was
 * last set, or null before any set. Instances come from the inflate and bind overloads, which
 * route through DataBindingUtil's default component when none is given.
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

public abstract class ActivityHeadAccentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuName2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by the getters below and written by the subclass setters.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  @Bindable
  protected String mMenu2;

  protected ActivityHeadAccentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvMenuName, TextView tvMenuName2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.tvMenuName2 = tvMenuName2;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the value and schedules the txtTitle update; the view itself changes
   * only when bindings execute.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  public abstract void setMenu2(@Nullable String menu2);

  @Nullable
  public String getMenu2() {
    return mMenu2;
  }

  /**
   * A null parent is allowed. With attachToRoot false, the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ActivityHeadAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeadAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadAccentBinding>inflateInternal(inflater, R.layout.activity_head_accent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeadAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadAccentBinding>inflateInternal(inflater, R.layout.activity_head_accent, null, false, component);
  }

  public static ActivityHeadAccentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadAccentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must be the root inflated from
    // activity_head_accent.
    return (ActivityHeadAccentBinding)bind(component, view, R.layout.activity_head_accent);
  }
}
