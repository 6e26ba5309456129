/*
 * Exposes typed, final references to views of the activity_deposit_pick_up layout, plus static
 * factories that inflate the layout or attach to a view already inflated from it. The fields are
 * set only through the constructor, by a subclass that has already located the views. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * each with R.layout.activity_deposit_pick_up. Where no component is given, the default from
 * DataBindingUtil is used.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Unlike the delivery screen's binding, this one has no included-layout binding, so every field is
 * a plain view read directly by callers.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDepositPickUpBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkAll;
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
  @NonNull
  public final com.torvito.total.view.widget.ClearEditText editSearch;
  @NonNull
  public final android.widget.ImageView ivNoData;
  @NonNull
  public final android.widget.RelativeLayout llyChange;
  @NonNull
  public final android.widget.LinearLayout llyName;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvOk;
  /**
   * An EditText despite the tv prefix, so it takes input rather than only showing text.
   */
  @NonNull
  public final android.widget.EditText tvPhone;
  @NonNull
  public final android.widget.TextView tvSearch;
  @NonNull
  public final android.widget.TextView tvSearchPhone;
  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed. Each view
   * argument is stored in the field of the same name.
   */
  protected ActivityDepositPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatCheckBox checkAll
      , androidx.appcompat.widget.AppCompatCheckBox checkbox
      , com.torvito.total.view.widget.ClearEditText editSearch
      , android.widget.ImageView ivNoData
      , android.widget.RelativeLayout llyChange
      , android.widget.LinearLayout llyName
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView tvCancel
      , android.widget.TextView tvName
      , android.widget.TextView tvOk
      , android.widget.EditText tvPhone
      , android.widget.TextView tvSearch
      , android.widget.TextView tvSearchPhone
      , android.widget.TextView txtTitle
      ) {
    // Must run before any field assignment, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.checkbox = checkbox;
    this.editSearch = editSearch;
    this.ivNoData = ivNoData;
    this.llyChange = llyChange;
    this.llyName = llyName;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
    this.tvSearchPhone = tvSearchPhone;
    this.txtTitle = txtTitle;
  }
  /**
   * root supplies layout params, and the view is added to it only when attachToRoot is true.
   * Delegates with the default component.
   */
  @NonNull
  public static ActivityDepositPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the fixed layout id to inflateInternal, which inflates the layout and returns the
   * matching binding subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositPickUpBinding>inflateInternal(inflater, R.layout.activity_deposit_pick_up, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the result is detached and gets no params from one.
   */
  @NonNull
  public static ActivityDepositPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDepositPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositPickUpBinding>inflateInternal(inflater, R.layout.activity_deposit_pick_up, null, false, component);
  }
  /**
   * The view should be the root of an activity_deposit_pick_up layout.
   */
  @NonNull
  public static ActivityDepositPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDepositPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding looked up by layout id, hence the cast.
    return (ActivityDepositPickUpBinding)bind(component, view, R.layout.activity_deposit_pick_up);
  }
}
