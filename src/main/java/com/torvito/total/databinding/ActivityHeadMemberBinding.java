/*
 * Gives typed access to the views and string variables of the activity_head_member layout. The
 * fields hold five views, and the subclass supplies setters for the two bindable strings, title
 * and menu. Every inflate overload and both bind methods end in a ViewDataBinding call with
 * R.layout.activity_head_member. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so both paths build the same kind of object. The getters
 * read the protected fields directly, so they return whatever the last setter call stored.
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

public abstract class ActivityHeadMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberSearch;

  @NonNull
  public final TextView ivScanBarCode;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelect;

  /**
   * Written by the subclass setter before it requests a rebind; getTitle returns it as is, and
   * null is allowed.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  /**
   * The subclass passes the views already cast from its mapped slots; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ActivityHeadMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMemberSearch, TextView ivScanBarCode, RelativeLayout rlBilling, Toolbar toolbar,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberSearch = etMemberSearch;
    this.ivScanBarCode = ivScanBarCode;
    this.rlBilling = rlBilling;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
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
   * When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
   */
  @NonNull
  public static ActivityHeadMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadMemberBinding>inflateInternal(inflater, R.layout.activity_head_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree is inflated detached and no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityHeadMemberBinding>inflateInternal(inflater, R.layout.activity_head_member, null, false, component);
  }

  public static ActivityHeadMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_head_member, because the
    // lookup is keyed by that layout id.
    return (ActivityHeadMemberBinding)bind(component, view, R.layout.activity_head_member);
  }
}
