/*
 * Declares typed view fields for the layout activity_new_stock_need_ruku_info, along with static
 * ways to obtain an instance. The inflate overloads and bind hand the layout id to
 * ViewDataBinding, which creates the concrete subclass and fills these fields through the
 * protected constructor. Callers then read the views directly. The class holds nothing beyond the
 * view references and the included binding, all final and set once.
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

public abstract class ActivityNewStockNeedRukuInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsKinds;

  /**
   * This is the binding of the included header layout rather than a view; the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  /**
   * The same view as getRoot(), since the subclass passes slot 0, typed here as CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvRukuRecordList;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRuku;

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
   * Arguments come in alphabetical order of field name and are matched by position only, so the
   * subclass's argument list must follow this order exactly. _localFieldCount sizes the table of
   * observed fields; the subclass passes 1, for head.
   */
  protected ActivityNewStockNeedRukuInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodsKinds, ActivityHeadAccentBinding head,
      LinearLayout llBottomLayout, LinearLayout llScreenPic, CoordinatorLayout rootView,
      RecyclerView rvRukuRecordList, RecyclerView rvStockList, TextView tvActulMoney,
      TextView tvOtherFee, TextView tvRemark, TextView tvRuku, TextView tvStockAddress,
      TextView tvStockNo, TextView tvStockNum, TextView tvStockStatus, TextView tvStockTime,
      TextView tvSupplier, TextView tvText1, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsKinds = goodsKinds;
    this.head = head;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvRukuRecordList = rvRukuRecordList;
    this.rvStockList = rvStockList;
    this.tvActulMoney = tvActulMoney;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvRuku = tvRuku;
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
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewStockNeedRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes the component as an untyped Object; inflateInternal inflates the
   * layout by its id and returns the binding created for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityNewStockNeedRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockNeedRukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_stock_need_ruku_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to apply to until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityNewStockNeedRukuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless form above, with an explicit component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewStockNeedRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockNeedRukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_stock_need_ruku_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityNewStockNeedRukuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStockNeedRukuInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_new_stock_need_ruku_info.
    return (ActivityNewStockNeedRukuInfoBinding)bind(component, view, R.layout.activity_new_stock_need_ruku_info);
  }
}
