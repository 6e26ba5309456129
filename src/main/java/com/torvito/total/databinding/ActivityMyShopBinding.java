/*
 * Gives typed access to the activity_my_shop layout: seven TextView fields named et…, one TextView
 * named llTakeOut, and the included head binding, all public and final. The constructor assigns
 * each parameter to the field of the same name. The inflate overloads without a component add
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass this
 * layout's id to ViewDataBinding.inflateInternal. bind follows the same route and casts the
 * superclass result to this type.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_my_shop, with 8 view fields and the included activity_head. Field
 * names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityMyShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etIndustryType;

  @NonNull
  public final TextView etMasterName;

  @NonNull
  public final TextView etPhoneNumber;

  @NonNull
  public final TextView etRegisterTime;

  @NonNull
  public final TextView etShopName;

  @NonNull
  public final TextView etShopSortName;

  /**
   * The included activity_head layout is exposed as its own binding instead of as a view.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * Declared as a TextView, so a subclass must pass a TextView in this position or the constructor
   * call will not compile.
   */
  @NonNull
  public final TextView llTakeOut;

  /**
   * The nine views arrive in field-name order, with head between etShopSortName and llTakeOut, so
   * a subclass has to pass them in that order.
   */
  protected ActivityMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etAddress, TextView etIndustryType, TextView etMasterName, TextView etPhoneNumber,
      TextView etRegisterTime, TextView etShopName, TextView etShopSortName,
      ActivityHeadBinding head, TextView llTakeOut) {
    // The superclass is set up first; the field assignments below then fix every view reference
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etIndustryType = etIndustryType;
    this.etMasterName = etMasterName;
    this.etPhoneNumber = etPhoneNumber;
    this.etRegisterTime = etRegisterTime;
    this.etShopName = etShopName;
    this.etShopSortName = etShopSortName;
    this.head = head;
    this.llTakeOut = llTakeOut;
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a parent view.
    return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, null, false, component);
  }

  public static ActivityMyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_my_shop layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast throw ClassCastException.
    return (ActivityMyShopBinding)bind(component, view, R.layout.activity_my_shop);
  }
}
