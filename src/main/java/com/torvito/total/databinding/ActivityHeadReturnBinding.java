/*
 * Gives typed access to the activity_head_return layout: a member search field, two text views, a
 * RelativeLayout and a toolbar are exposed as final fields, next to bindable menu and title
 * strings. Static inflate methods build the layout and bind wraps an existing one, all through
 * ViewDataBinding with either the default component or one the caller passes.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityHeadReturnBinding extends ViewDataBinding {
  @Bindable
  protected String mMenu;

  @Bindable
  protected String mTitle;

  public final EditText etMemberSearch;

  public final TextView ivScanBarCode;

  public final TextView ivShaixuan;

  public final RelativeLayout rlBilling;

  public final Toolbar toolbar;

  /**
   * The subclass passes the five views in this parameter order, casting each mapped slot to the
   * declared type.
   */
  protected ActivityHeadReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText etMemberSearch, TextView ivScanBarCode, TextView ivShaixuan,
                                      RelativeLayout rlBilling, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberSearch = etMemberSearch;
    this.ivScanBarCode = ivScanBarCode;
    this.ivShaixuan = ivShaixuan;
    this.rlBilling = rlBilling;
    this.toolbar = toolbar;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getMenu() {
    return mMenu;
  }

  /**
   * Uses the default component. The view joins root only when attachToRoot is true.
   */
  public static ActivityHeadReturnBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadReturnBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHeadReturnBinding>inflateInternal(inflater, R.layout.activity_head_return, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container.
   */
  public static ActivityHeadReturnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadReturnBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHeadReturnBinding>inflateInternal(inflater, R.layout.activity_head_return, null, false, component);
  }

  /**
   * Wraps views already created from activity_head_return and returns them as this abstract type.
   */
  public static ActivityHeadReturnBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadReturnBinding bind(View view, Object component) {
    return (ActivityHeadReturnBinding)bind(component, view, R.layout.activity_head_return);
  }

  /**
   * What a new value does to the views is left to the subclass.
   */
  public abstract void setMenu(String Menu);

  public abstract void setTitle(String Title);
}
