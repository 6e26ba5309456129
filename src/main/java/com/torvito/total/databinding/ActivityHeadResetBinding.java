/*
 * Gives typed access to the activity_head_reset layout, holding its toolbar and two text views as
 * final fields plus bindable menu and title strings. The static inflate and bind methods create or
 * wrap the hierarchy through ViewDataBinding. The abstract setters leave the view update to a
 * subclass.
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

public abstract class ActivityHeadResetBinding extends ViewDataBinding {
  @Bindable
  protected String mMenu;

  @Bindable
  protected String mTitle;

  public final Toolbar toolbar;

  public final TextView tvMenuName;

  public final TextView txtTitle;

  /**
   * The parameter order is fixed: the subclass passes toolbar, tvMenuName and txtTitle in this
   * order from its mapped array.
   */
  protected ActivityHeadResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Toolbar toolbar, TextView tvMenuName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Uses the default component. With attachToRoot false, the inflated root stays out of the
   * parent.
   */
  public static ActivityHeadResetBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadResetBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHeadResetBinding>inflateInternal(inflater, R.layout.activity_head_reset, root, attachToRoot, component);
  }

  /**
   * Creates a detached hierarchy that the caller must add to a parent itself.
   */
  public static ActivityHeadResetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadResetBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHeadResetBinding>inflateInternal(inflater, R.layout.activity_head_reset, null, false, component);
  }

  /**
   * Reuses views already inflated from activity_head_reset rather than inflating again.
   */
  public static ActivityHeadResetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadResetBinding bind(View view, Object component) {
    return (ActivityHeadResetBinding)bind(component, view, R.layout.activity_head_reset);
  }

  public abstract void setMenu(String Menu);

  public abstract void setTitle(String Title);
}
