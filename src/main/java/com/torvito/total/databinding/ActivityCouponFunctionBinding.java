/*
 * Holds the nine views of activity_coupon_function and two bindable strings, menu and title, which
 * the subclass writes into tvMenuName and txtTitle. The getters here read the protected fields
 * directly. The setters are abstract so the subclass can store the value, mark a dirty bit and
 * request a rebind, which means new text appears only after the next binding pass. The static
 * inflate and bind overloads supply the default component when none is given and delegate to
 * ViewDataBinding with R.layout.activity_coupon_function.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_coupon_function, with 9 view fields and the bindable texts menu and
 * title. Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityCouponFunctionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCouponSearch;

  @NonNull
  public final FloatingActionButton fabAddCoupon;

  @NonNull
  public final ImageView ivNodata;

  /**
   * Typed as TextView, and the subclass casts slot 6 to the same type. The view in the layout must
   * therefore be a TextView, or that cast fails.
   */
  @NonNull
  public final TextView ivScanBarCode;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView txtTitle;

  /**
   * setMenu writes this field together with dirty bit 0x1. Assigning it any other way would leave
   * tvMenuName showing the old text until some later pass writes menu.
   */
  @Bindable
  protected String mMenu;

  /**
   * setTitle writes this field together with dirty bit 0x2, which is the bit that lets the new
   * value reach txtTitle.
   */
  @Bindable
  protected String mTitle;

  protected ActivityCouponFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCouponSearch, FloatingActionButton fabAddCoupon, ImageView ivNodata,
      TextView ivScanBarCode, RecyclerView rvCoupon, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvMenuName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCouponSearch = etCouponSearch;
    this.fabAddCoupon = fabAddCoupon;
    this.ivNodata = ivNodata;
    this.ivScanBarCode = ivScanBarCode;
    this.rvCoupon = rvCoupon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvMenuName = tvMenuName;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  /**
   * Same contract as setMenu, but for the text written into txtTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The default component is used here. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCouponFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponFunctionBinding>inflateInternal(inflater, R.layout.activity_coupon_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponFunctionBinding>inflateInternal(inflater, R.layout.activity_coupon_function, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_coupon_function, using the default component.
   */
  public static ActivityCouponFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_coupon_function layout, or the cast fails.
   */
  @Deprecated
  public static ActivityCouponFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponFunctionBinding)bind(component, view, R.layout.activity_coupon_function);
  }
}
