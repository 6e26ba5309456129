/*
 * Gives typed, final references to the views of the activity_online_order_mobile layout: a
 * ViewPager and the binding of the included activity_head header. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the base
 * class bind call. Either path yields an instance whose fields were filled by a concrete subclass
 * constructor. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_online_order_mobile, with 1 view field and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityOnlineOrderMobileBinding extends ViewDataBinding {
  /**
   * Held as a binding rather than a View, so the enclosing binding can invalidate, query and
   * rebind the header along with itself.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes unchanged to the base class, which tracks that many observed local
   * fields, and each view is stored as given.
   */
  protected ActivityOnlineOrderMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnlineOrderMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineOrderMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineOrderMobileBinding>inflateInternal(inflater, R.layout.activity_online_order_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineOrderMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineOrderMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<ActivityOnlineOrderMobileBinding>inflateInternal(inflater, R.layout.activity_online_order_mobile, null, false, component);
  }

  public static ActivityOnlineOrderMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_online_order_mobile layout, or the cast fails.
   */
  @Deprecated
  public static ActivityOnlineOrderMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlineOrderMobileBinding)bind(component, view, R.layout.activity_online_order_mobile);
  }
}
