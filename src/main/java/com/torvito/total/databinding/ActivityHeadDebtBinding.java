/*
 * Declares the typed binding for activity_head_debt. It holds a MaterialSpinner, the toolbar and a
 * title text view, with bindable menu and title strings. The subclass writes menu into the spinner
 * rather than into a separate text view. The setters are abstract so the subclass can track dirty
 * bits, and the static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_head_debt, using the default component when none is given.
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

public abstract class ActivityHeadDebtBinding extends ViewDataBinding {
  /**
   * Receives the menu string in the subclass's executeBindings.
   */
  @NonNull
  public final MaterialSpinner msDateRecharge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only two bindable values exist here, so there is no menu2 getter or setter.
   */
  @Bindable
  protected String mMenu;

  @Bindable
  protected String mTitle;

  /**
   * The subclass must pass msDateRecharge, toolbar and txtTitle in this order.
   */
  protected ActivityHeadDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner msDateRecharge, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msDateRecharge = msDateRecharge;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  public abstract void setMenu(@Nullable String Menu);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  public abstract void setTitle(@Nullable String Title);

  @NonNull
  public static ActivityHeadDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_head_debt; attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<ActivityHeadDebtBinding>inflateInternal(inflater, R.layout.activity_head_debt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, so the caller places the root view.
    return ViewDataBinding.<ActivityHeadDebtBinding>inflateInternal(inflater, R.layout.activity_head_debt, null, false, component);
  }

  public static ActivityHeadDebtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadDebtBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view to its binding through the layout id.
    return (ActivityHeadDebtBinding)bind(component, view, R.layout.activity_head_debt);
  }
}
