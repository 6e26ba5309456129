/*
 * Gives typed access to the views of the activity_head_new_debt layout: a date spinner, a toolbar
 * and a title label. It also holds the bindable strings title and menu, whose setters the subclass
 * implements. All the inflate overloads and both bind methods resolve through
 * R.layout.activity_head_new_debt. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The getters return the protected fields, which only the
 * subclass setters assign.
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
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ActivityHeadNewDebtBinding extends ViewDataBinding {
  /**
   * A MaterialSpinner; the subclass also feeds it the menu string as text.
   */
  @NonNull
  public final MaterialSpinner msDateRecharge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Set through setTitle in the subclass; null is stored as is and later written to the label.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  /**
   * The subclass supplies the three views, taken from its slot array and cast to these types.
   */
  protected ActivityHeadNewDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner msDateRecharge, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msDateRecharge = msDateRecharge;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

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

  /**
   * With attachToRoot true, the tree joins root, so root must be provided.
   */
  @NonNull
  public static ActivityHeadNewDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadNewDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadNewDebtBinding>inflateInternal(inflater, R.layout.activity_head_new_debt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadNewDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadNewDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving attachment to the caller.
    return ViewDataBinding.<ActivityHeadNewDebtBinding>inflateInternal(inflater, R.layout.activity_head_new_debt, null, false, component);
  }

  public static ActivityHeadNewDebtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadNewDebtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose tree came from activity_head_new_debt, the id this
    // lookup uses.
    return (ActivityHeadNewDebtBinding)bind(component, view, R.layout.activity_head_new_debt);
  }
}
