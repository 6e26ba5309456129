/*
 * Gives typed access to the activity_head_member_list layout: a search field, a scan view, a
 * billing container, a toolbar and a menu-name label. It also holds two bindable strings, title
 * and menu, whose setters the subclass supplies. Instances come from the inflate overloads or
 * bind, each keyed by R.layout.activity_head_member_list. Methods without a component argument
 * delegate with DataBindingUtil.getDefaultComponent(). The getters return the stored fields
 * unchanged, so they mirror the most recent setter call.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityHeadMemberListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberSearch;

  @NonNull
  public final TextView ivScanBarCode;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Assigned by the subclass setter, which then schedules a rebind; null is accepted and passed on
   * to the view as is.
   */
  @Bindable
  protected String mTitle;

  /**
   * Like mTitle, this is written by the subclass setter and read back unchanged by getMenu.
   */
  @Bindable
  protected String mMenu;

  /**
   * Receives views already cast from the subclass's mapped slots, and stores each one in its final
   * field.
   */
  protected ActivityHeadMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMemberSearch, TextView ivScanBarCode, RelativeLayout rlBilling,
      Toolbar toolbar, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberSearch = etMemberSearch;
    this.ivScanBarCode = ivScanBarCode;
    this.rlBilling = rlBilling;
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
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
   * Passing attachToRoot true adds the inflated tree to root, which therefore must not be null in
   * that case.
   */
  @NonNull
  public static ActivityHeadMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadMemberListBinding>inflateInternal(inflater, R.layout.activity_head_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root wherever
    // it belongs.
    return ViewDataBinding.<ActivityHeadMemberListBinding>inflateInternal(inflater, R.layout.activity_head_member_list, null, false, component);
  }

  public static ActivityHeadMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_head_member_list id, so the cast holds only for a view inflated
    // from that layout.
    return (ActivityHeadMemberListBinding)bind(component, view, R.layout.activity_head_member_list);
  }
}
