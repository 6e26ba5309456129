/*
 * Holds typed references to the views of the activity_new_zhidiao_chukued_info_land layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload that takes no component fetches DataBindingUtil's default
 * component. It then hands off to the overload that takes one, which calls into ViewDataBinding
 * with this layout's resource id. The subclass fills the final view fields through the protected
 * constructor, so callers reach each view as a field instead of looking it up by id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Declared abstract; the ActivityNewZhidiaoChukuedInfoLandBindingImpl subclass supplies the view
 * references and the binding work.
 */
public abstract class ActivityNewZhidiaoChukuedInfoLandBinding extends ViewDataBinding {

  @NonNull
  public final Button btPrint;

  @NonNull
  public final Button btStop;

  @NonNull
  public final TextView goodsKinds;

  @NonNull
  public final RelativeLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  /**
   * Filled by the subclass from slot 0 of its mapped views, the slot kept for the outer view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvZhidiaoChukuList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiaochu;

  @NonNull
  public final TextView tvDiaoru;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvZhidiaoNo;

  /**
   * Only subclasses call this. Each view argument is stored once in a final field, so the
   * references never change after construction. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected ActivityNewZhidiaoChukuedInfoLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btPrint, Button btStop, TextView goodsKinds,
      RelativeLayout llBottomLayout, LinearLayout llScreenPic, CoordinatorLayout rootView,
      RecyclerView rvZhidiaoChukuList, Toolbar toolbar, TextView tvDiaochu, TextView tvDiaoru,
      TextView tvRemark, TextView tvStockNum, TextView tvStockStatus, TextView tvStockTime,
      TextView tvText1, TextView tvZhidiaoNo) {
    // The base state must be in place before the view fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.btStop = btStop;
    this.goodsKinds = goodsKinds;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvZhidiaoChukuList = rvZhidiaoChukuList;
    this.toolbar = toolbar;
    this.tvDiaochu = tvDiaochu;
    this.tvDiaoru = tvDiaoru;
    this.tvRemark = tvRemark;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvText1 = tvText1;
    this.tvZhidiaoNo = tvZhidiaoNo;
  }

  /**
   * Same as the four-argument form with DataBindingUtil's default component. With attachToRoot
   * false, root only supplies layout parameters and the returned view is left unattached.
   */
  @NonNull
  public static ActivityNewZhidiaoChukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here. inflateInternal inflates the layout by resource id and
   * returns its binding, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityNewZhidiaoChukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoChukuedInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_chukued_info_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the two-argument overload, which passes a null root and false,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityNewZhidiaoChukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewZhidiaoChukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoChukuedInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_chukued_info_land, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityNewZhidiaoChukuedInfoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewZhidiaoChukuedInfoLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind for this layout id, then casts the result
    // to this type.
    return (ActivityNewZhidiaoChukuedInfoLandBinding)bind(component, view, R.layout.activity_new_zhidiao_chukued_info_land);
  }
}
