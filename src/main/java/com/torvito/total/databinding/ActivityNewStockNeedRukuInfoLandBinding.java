/*
 * Declares typed references to every view with an id in the layout
 * activity_new_stock_need_ruku_info_land, plus static inflate and bind helpers that return a
 * binding of this type. ViewDataBinding creates the concrete subclass, which passes the views
 * found in the tree to the protected constructor, and callers then use the fields directly. There
 * is no included binding and no observed data: every field is a plain view reference, final and
 * set once.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class ActivityNewStockNeedRukuInfoLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btRuku;

  @NonNull
  public final ImageView ivState;

  /**
   * Declared as RelativeLayout, so the subclass's cast for slot 18 must match this type.
   */
  @NonNull
  public final RelativeLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  /**
   * The same view as getRoot(), since the subclass passes slot 0, typed as CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGoodsKinds;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockAddress;

  @NonNull
  public final TextView tvStockNo;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Twenty view arguments in alphabetical order of field name, assigned by position only. The
   * subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected ActivityNewStockNeedRukuInfoLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRuku, ImageView ivState, RelativeLayout llBottomLayout,
      LinearLayout llScreenPic, CoordinatorLayout rootView, RecyclerView rvStockList, Toolbar toolbar,
      TextView tvActulMoney, TextView tvGiftNum, TextView tvGoodsKinds, TextView tvOtherFee,
      TextView tvRemark, TextView tvStockAddress, TextView tvStockNo, TextView tvStockNum,
      TextView tvStockStatus, TextView tvStockTime, TextView tvSupplier, TextView tvText1,
      TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRuku = btRuku;
    this.ivState = ivState;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvStockList = rvStockList;
    this.toolbar = toolbar;
    this.tvActulMoney = tvActulMoney;
    this.tvGiftNum = tvGiftNum;
    this.tvGoodsKinds = tvGoodsKinds;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvStockAddress = tvStockAddress;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvSupplier = tvSupplier;
    this.tvText1 = tvText1;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Default-component form; attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewStockNeedRukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object and is marked deprecated; inflateInternal inflates by
   * layout id and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityNewStockNeedRukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockNeedRukuInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_stock_need_ruku_info_land, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes have no
   * parent to apply to until the caller adds the view.
   */
  @NonNull
  public static ActivityNewStockNeedRukuInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless form with an explicit component, passing null and false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityNewStockNeedRukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockNeedRukuInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_stock_need_ruku_info_land, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityNewStockNeedRukuInfoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStockNeedRukuInfoLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_new_stock_need_ruku_info_land.
    return (ActivityNewStockNeedRukuInfoLandBinding)bind(component, view, R.layout.activity_new_stock_need_ruku_info_land);
  }
}
