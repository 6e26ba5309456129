/*
 * Holds typed references to the views of the activity_new_flow_chuku_info layout. It offers the
 * same inflate and bind entry points as the other binding classes, and each of them ends in a
 * ViewDataBinding library call that carries this layout's resource id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A subclass locates every view
 * and passes it to the protected constructor, which stores each one in a public final field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityNewFlowChukuInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsKinds;

  /**
   * This is a nested binding of the ActivityHeadAccentBinding type rather than a View. Its own
   * views are reached through its fields.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  /**
   * The field is named rootView but is typed as a CoordinatorLayout. It is a separate field from
   * the root view that the base class keeps.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final TextView tvChukuNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvStockNo;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvToPrint;

  @NonNull
  public final TextView tvToStop;

  /**
   * The view parameters follow the alphabetical order of the fields. Because many of them are
   * TextView, a subclass that passes two in the wrong order would compile yet wire the wrong
   * views.
   */
  protected ActivityNewFlowChukuInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodsKinds, ActivityHeadAccentBinding head,
      LinearLayout llBottomLayout, LinearLayout llScreenPic, CoordinatorLayout rootView,
      RecyclerView rvStockList, TextView tvChukuNum, TextView tvOrderNum, TextView tvRemark,
      TextView tvSourceName, TextView tvStockNo, TextView tvStockNum, TextView tvStockTime,
      TextView tvTargetName, TextView tvText1, TextView tvToPrint, TextView tvToStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsKinds = goodsKinds;
    this.head = head;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvStockList = rvStockList;
    this.tvChukuNum = tvChukuNum;
    this.tvOrderNum = tvOrderNum;
    this.tvRemark = tvRemark;
    this.tvSourceName = tvSourceName;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockTime = tvStockTime;
    this.tvTargetName = tvTargetName;
    this.tvText1 = tvText1;
    this.tvToPrint = tvToPrint;
    this.tvToStop = tvToStop;
  }

  @NonNull
  public static ActivityNewFlowChukuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityNewFlowChukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false builds a parentless tree, which the caller adds to a
    // container itself.
    return ViewDataBinding.<ActivityNewFlowChukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_flow_chuku_info, null, false, component);
  }

  @NonNull
  public static ActivityNewFlowChukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityNewFlowChukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root is passed through. With attachToRoot true, the new tree is added to that
    // root.
    return ViewDataBinding.<ActivityNewFlowChukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_flow_chuku_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFlowChukuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @Nullable
  public static ActivityNewFlowChukuInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is checked against this layout's resource id and the result is cast to this type.
    // The return value is annotated as possibly null.
    return (ActivityNewFlowChukuInfoBinding)bind(component, view, R.layout.activity_new_flow_chuku_info);
  }
}
