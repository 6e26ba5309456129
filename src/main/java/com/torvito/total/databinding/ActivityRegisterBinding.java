/*
 * Declares the register screen's binding type: four view fields fixed at construction and two
 * bindable strings, menu and title. The setters are left to subclasses, which store the value in
 * mMenu or mTitle, mark a dirty bit, notify the property and request a rebind. The getters here
 * just read the stored field. Instances come from the inflate or bind methods, which resolve to
 * layout activity_register.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_register, with 4 view fields and the bindable texts menu and title.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Set only through a subclass's setMenu; it is null until then, and getMenu returns it as is.
   */
  @Bindable
  protected String mMenu;

  /**
   * Set only through a subclass's setTitle and read unchanged by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Parameters are in field-name order. The subclasses pass slot 4 for flContainer, 3 for toolbar,
   * 2 for tvMenuName and 1 for txtTitle.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout flContainer, Toolbar toolbar, TextView tvMenuName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.txtTitle = txtTitle;
  }

  /**
   * The shown implementations set dirty bit 0x1 and notify property id 1, so the next pass
   * refreshes only the menu text.
   */
  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  /**
   * The shown implementations set dirty bit 0x2 and notify property id 5, so the next pass
   * refreshes only the title text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_register layout, or the cast fails.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
