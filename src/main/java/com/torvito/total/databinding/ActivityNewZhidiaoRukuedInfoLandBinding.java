/*
 * Gives typed access to the ten views of the activity_new_zhidiao_rukued_info_land layout, and
 * offers static factories that inflate that layout or attach to a view tree that is already
 * inflated. Each factory passes the layout id to ViewDataBinding, either to inflateInternal or to
 * the base bind method. The concrete subclass then supplies the views to the protected
 * constructor, which only stores them. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the overloads that take an Object component are
 * deprecated.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_zhidiao_rukued_info_land, with 10 view fields. Field names
 * follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityNewZhidiaoRukuedInfoLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btPrint;

  @NonNull
  public final Button btStop;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvStockNo;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvText1;

  /**
   * Stores the views exactly as given and checks nothing, so argument order is the caller's duty;
   * with two Buttons and six TextViews in the list, swapping two of the same type still compiles.
   */
  protected ActivityNewZhidiaoRukuedInfoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrint, Button btStop, RecyclerView rvStockList, Toolbar toolbar, TextView tvRemark,
      TextView tvSourceName, TextView tvStockNo, TextView tvStockTime, TextView tvTargetName,
      TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.btStop = btStop;
    this.rvStockList = rvStockList;
    this.toolbar = toolbar;
    this.tvRemark = tvRemark;
    this.tvSourceName = tvSourceName;
    this.tvStockNo = tvStockNo;
    this.tvStockTime = tvStockTime;
    this.tvTargetName = tvTargetName;
    this.tvText1 = tvText1;
  }

  /**
   * Delegates to the four-argument overload with the default component, which is null unless one
   * was set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityNewZhidiaoRukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id and returns the binding the library makes for it; root supplies layout
   * params, and attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoRukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoRukuedInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_rukued_info_land, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, for example before setContentView, so the root view gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityNewZhidiaoRukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate called with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoRukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoRukuedInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_rukued_info_land, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ActivityNewZhidiaoRukuedInfoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_zhidiao_rukued_info_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewZhidiaoRukuedInfoLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the base bind method, then narrows the result to this
    // type.
    return (ActivityNewZhidiaoRukuedInfoLandBinding)bind(component, view, R.layout.activity_new_zhidiao_rukued_info_land);
  }
}
