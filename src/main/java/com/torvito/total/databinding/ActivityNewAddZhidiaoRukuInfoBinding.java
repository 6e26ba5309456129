/*
 * Holds final references to the views of the activity_new_add_zhidiao_ruku_info layout, set once
 * by the constructor. Besides TextView labels and a RecyclerView, it keeps the binding of the
 * included activity_head layout. inflate creates the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The overloads
 * without a component use DataBindingUtil's default component, and the concrete subclass supplies
 * the views.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_add_zhidiao_ruku_info, with 10 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityNewAddZhidiaoRukuInfoBinding extends ViewDataBinding {
  /**
   * Binding of the included activity_head layout, not a view; the included views are reached
   * through its fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RelativeLayout rlHandPeople;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvHandPeople;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRuku;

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
   * Arguments arrive in field-name order starting with head, while their slots in the bindings
   * array differ; _localFieldCount is passed straight to ViewDataBinding, which sizes its observer
   * tracking with it.
   */
  protected ActivityNewAddZhidiaoRukuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RelativeLayout rlHandPeople, RecyclerView rvProductList,
      TextView tvHandPeople, TextView tvRemark, TextView tvRuku, TextView tvSourceName,
      TextView tvStockNo, TextView tvStockTime, TextView tvTargetName, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rlHandPeople = rlHandPeople;
    this.rvProductList = rvProductList;
    this.tvHandPeople = tvHandPeople;
    this.tvRemark = tvRemark;
    this.tvRuku = tvRuku;
    this.tvSourceName = tvSourceName;
    this.tvStockNo = tvStockNo;
    this.tvStockTime = tvStockTime;
    this.tvTargetName = tvTargetName;
    this.tvText1 = tvText1;
  }

  /**
   * Delegates to the four-argument form with the default component; with attachToRoot false, root
   * only supplies layout params.
   */
  @NonNull
  public static ActivityNewAddZhidiaoRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent and returns the component's
    // binding for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityNewAddZhidiaoRukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_ruku_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddZhidiaoRukuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back unattached and layout params on its root view are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddZhidiaoRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityNewAddZhidiaoRukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_ruku_info, null, false, component);
  }

  public static ActivityNewAddZhidiaoRukuInfoBinding bind(@NonNull View view) {
    // For a tree that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_add_zhidiao_ruku_info layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewAddZhidiaoRukuInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAddZhidiaoRukuInfoBinding)bind(component, view, R.layout.activity_new_add_zhidiao_ruku_info);
  }
}
