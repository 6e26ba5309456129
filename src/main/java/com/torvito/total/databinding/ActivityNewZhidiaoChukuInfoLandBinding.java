/*
 * Gives typed, non-null access to the 14 identified views of the
 * activity_new_zhidiao_chuku_info_land layout, which has no included binding. Callers get an
 * instance by inflating the layout through the static inflate overloads, or by wrapping an
 * existing tree with bind. Either way ViewDataBinding resolves the concrete class from this
 * layout's id, and the protected constructor stores the mapped views in final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_zhidiao_chuku_info_land, with 14 view fields. Field names
 * follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityNewZhidiaoChukuInfoLandBinding extends ViewDataBinding {
  @NonNull
  public final TextView btChuku;

  @NonNull
  public final Button btStop;

  @NonNull
  public final TextView goodsKinds;

  @NonNull
  public final RelativeLayout rlHandPeople;

  @NonNull
  public final RecyclerView rvZhidiaoChukuList;

  /**
   * An androidx.appcompat Toolbar, so it can be passed to AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiaochu;

  @NonNull
  public final TextView tvDiaoru;

  @NonNull
  public final TextView tvHandPeople;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvZhidiaoNo;

  /**
   * Views arrive in field-name order; 10 of the 14 are TextViews, so mixing two of them up
   * compiles but shows data in the wrong place.
   */
  protected ActivityNewZhidiaoChukuInfoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btChuku, Button btStop, TextView goodsKinds, RelativeLayout rlHandPeople,
      RecyclerView rvZhidiaoChukuList, Toolbar toolbar, TextView tvDiaochu, TextView tvDiaoru,
      TextView tvHandPeople, TextView tvRemark, TextView tvStockNum, TextView tvStockTime,
      TextView tvText1, TextView tvZhidiaoNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChuku = btChuku;
    this.btStop = btStop;
    this.goodsKinds = goodsKinds;
    this.rlHandPeople = rlHandPeople;
    this.rvZhidiaoChukuList = rvZhidiaoChukuList;
    this.toolbar = toolbar;
    this.tvDiaochu = tvDiaochu;
    this.tvDiaoru = tvDiaoru;
    this.tvHandPeople = tvHandPeople;
    this.tvRemark = tvRemark;
    this.tvStockNum = tvStockNum;
    this.tvStockTime = tvStockTime;
    this.tvText1 = tvText1;
    this.tvZhidiaoNo = tvZhidiaoNo;
  }

  @NonNull
  public static ActivityNewZhidiaoChukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoChukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root supplies layout params only.
    return ViewDataBinding.<ActivityNewZhidiaoChukuInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_chuku_info_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewZhidiaoChukuInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoChukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree without parent layout params.
    return ViewDataBinding.<ActivityNewZhidiaoChukuInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_chuku_info_land, null, false, component);
  }

  public static ActivityNewZhidiaoChukuInfoLandBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_zhidiao_chuku_info_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewZhidiaoChukuInfoLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewZhidiaoChukuInfoLandBinding)bind(component, view, R.layout.activity_new_zhidiao_chuku_info_land);
  }
}
