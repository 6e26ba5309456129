/*
 * Gives typed, non-null references to the views of the activity_new_zhidiao_chuku_info layout,
 * plus the binding of its included activity_head header. Instances come from the static inflate
 * overloads, which inflate the layout and build the subclass, or from bind, which wraps a tree
 * that already exists. Both go through ViewDataBinding with this layout's id. The protected
 * constructor only stores what the subclass passes, and because the fields are final, each one
 * refers to the same view or header binding for the life of the instance.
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
 * Binding for R.layout.activity_new_zhidiao_chuku_info, with 15 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityNewZhidiaoChukuInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsKinds;

  /**
   * A binding, not a View: reach the header's own views through its fields; its root is a child of
   * this layout's root.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RelativeLayout rlHandPeople;

  @NonNull
  public final RecyclerView rvZhidiaoChukuList;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvDiaochu;

  @NonNull
  public final TextView tvDiaoru;

  @NonNull
  public final TextView tvHandPeople;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvToStop;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvZhidiaoChuku;

  @NonNull
  public final TextView tvZhidiaoNo;

  /**
   * Parameters arrive in field-name order; 13 of the 16 are TextViews, so swapping two of them
   * compiles but binds the wrong views.
   */
  protected ActivityNewZhidiaoChukuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsKinds, ActivityHeadBinding head, RelativeLayout rlHandPeople,
      RecyclerView rvZhidiaoChukuList, TextView tvActulMoney, TextView tvDiaochu, TextView tvDiaoru,
      TextView tvHandPeople, TextView tvOtherFee, TextView tvRemark, TextView tvStockNum,
      TextView tvStockTime, TextView tvToStop, TextView tvTotalMoney, TextView tvZhidiaoChuku,
      TextView tvZhidiaoNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsKinds = goodsKinds;
    this.head = head;
    this.rlHandPeople = rlHandPeople;
    this.rvZhidiaoChukuList = rvZhidiaoChukuList;
    this.tvActulMoney = tvActulMoney;
    this.tvDiaochu = tvDiaochu;
    this.tvDiaoru = tvDiaoru;
    this.tvHandPeople = tvHandPeople;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvStockNum = tvStockNum;
    this.tvStockTime = tvStockTime;
    this.tvToStop = tvToStop;
    this.tvTotalMoney = tvTotalMoney;
    this.tvZhidiaoChuku = tvZhidiaoChuku;
    this.tvZhidiaoNo = tvZhidiaoNo;
  }

  @NonNull
  public static ActivityNewZhidiaoChukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoChukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root, and the
    // tree is returned unattached.
    return ViewDataBinding.<ActivityNewZhidiaoChukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_chuku_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewZhidiaoChukuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, but through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoChukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params are dropped until the caller adds the
    // root to a parent.
    return ViewDataBinding.<ActivityNewZhidiaoChukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_chuku_info, null, false, component);
  }

  public static ActivityNewZhidiaoChukuInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, such as an activity's content view, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_zhidiao_chuku_info layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewZhidiaoChukuInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewZhidiaoChukuInfoBinding)bind(component, view, R.layout.activity_new_zhidiao_chuku_info);
  }
}
