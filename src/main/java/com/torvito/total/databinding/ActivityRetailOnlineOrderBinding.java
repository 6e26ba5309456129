/*
 * Holds typed, non-null references to the views of an online-order screen: a toolbar, a RadioGroup
 * of five order-type buttons, and two CoordinatorLayouts, one of which is the root. The concrete
 * per-configuration classes supply these views through the protected constructor. The static
 * inflate and bind methods let callers obtain an instance without naming a concrete class. They
 * delegate to ViewDataBinding with the layout resource activity_retail_online_order, and the
 * default-component overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityRetailOnlineOrderBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout onlineOrder;

  @NonNull
  public final RadioButton rgElm;

  @NonNull
  public final RadioButton rgMeituan;

  @NonNull
  public final RadioButton rgMicroMall;

  @NonNull
  public final RadioButton rgNewOrder;

  @NonNull
  public final RadioButton rgOnlineOrder;

  @NonNull
  public final RadioGroup rgOrderType;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field count is passed straight to the superclass, where it sizes the observed-field slots.
   * Each view reference is stored once and never reassigned.
   */
  protected ActivityRetailOnlineOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout onlineOrder, RadioButton rgElm, RadioButton rgMeituan,
      RadioButton rgMicroMall, RadioButton rgNewOrder, RadioButton rgOnlineOrder,
      RadioGroup rgOrderType, CoordinatorLayout rootView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineOrder = onlineOrder;
    this.rgElm = rgElm;
    this.rgMeituan = rgMeituan;
    this.rgMicroMall = rgMicroMall;
    this.rgNewOrder = rgNewOrder;
    this.rgOnlineOrder = rgOnlineOrder;
    this.rgOrderType = rgOrderType;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent. When it is false, parent is
   * used only for layout parameters.
   */
  @NonNull
  public static ActivityRetailOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding class is chosen by looking up the layout resource id, so the result is whichever
   * subclass matches the layout that was actually inflated.
   */
  @NonNull
  @Deprecated
  public static ActivityRetailOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailOnlineOrderBinding>inflateInternal(inflater, R.layout.activity_retail_online_order, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, which leaves the root free to be added to a
   * container later.
   */
  @NonNull
  public static ActivityRetailOnlineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailOnlineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailOnlineOrderBinding>inflateInternal(inflater, R.layout.activity_retail_online_order, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_retail_online_order layout.
   */
  public static ActivityRetailOnlineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailOnlineOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the lookup is keyed on this layout's id. A view from another
    // layout would produce a different binding type.
    return (ActivityRetailOnlineOrderBinding)bind(component, view, R.layout.activity_retail_online_order);
  }
}
