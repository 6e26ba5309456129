/*
 * Gives typed access to the views of the activity_new_tuihuo_detail layout through one final field
 * per view, plus head, which is the binding of an included layout. The static inflate and bind
 * methods are the way in: each passes R.layout.activity_new_tuihuo_detail to ViewDataBinding,
 * which builds the concrete subclass and hands every view to the protected constructor. Each field
 * is assigned once there and never again, so a reference taken from it stays valid for the
 * binding's whole life.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityNewTuihuoDetailBinding extends ViewDataBinding {
  /**
   * This is not a view but the binding of the included header layout, so its views are reached
   * through head itself.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llSpecInfo;

  /**
   * Filled from binding slot 0, the view that holds the included header.
   */
  @NonNull
  public final LinearLayout llyAd;

  @NonNull
  public final RelativeLayout rlStockItem;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvOtherCharges;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReceivableMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockSupplier;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAll;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalUniprice;

  /**
   * Only subclasses call this, passing views in the exact order of the parameter list.
   * _localFieldCount is how many observable slots the base class reserves for change tracking; the
   * implementing class passes 1, for head. The arguments are stored as given.
   */
  protected ActivityNewTuihuoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, LinearLayout llBottomLayout, LinearLayout llSpecInfo,
      LinearLayout llyAd, RelativeLayout rlStockItem, RecyclerView rvGoodsList, TextView tvComplete,
      TextView tvCount, TextView tvDiscard, TextView tvKind, TextView tvOtherCharges,
      TextView tvPrint, TextView tvReceivableMoney, TextView tvRemark, TextView tvStockNum,
      TextView tvStockStatus, TextView tvStockSupplier, TextView tvStockTime, TextView tvTitle,
      TextView tvTotalAll, TextView tvTotalMoney, TextView tvTotalUniprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llBottomLayout = llBottomLayout;
    this.llSpecInfo = llSpecInfo;
    this.llyAd = llyAd;
    this.rlStockItem = rlStockItem;
    this.rvGoodsList = rvGoodsList;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
    this.tvDiscard = tvDiscard;
    this.tvKind = tvKind;
    this.tvOtherCharges = tvOtherCharges;
    this.tvPrint = tvPrint;
    this.tvReceivableMoney = tvReceivableMoney;
    this.tvRemark = tvRemark;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockSupplier = tvStockSupplier;
    this.tvStockTime = tvStockTime;
    this.tvTitle = tvTitle;
    this.tvTotalAll = tvTotalAll;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalUniprice = tvTotalUniprice;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot only has an effect
   * when root is non-null.
   */
  @NonNull
  public static ActivityNewTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflating overloads end in ViewDataBinding.inflateInternal with the same fixed layout id;
   * this one lets the caller pick the component.
   */
  @Deprecated
  @NonNull
  public static ActivityNewTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewTuihuoDetailBinding>inflateInternal(inflater, R.layout.activity_new_tuihuo_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout_ attributes get no LayoutParams until it is added
   * somewhere, so use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityNewTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewTuihuoDetailBinding>inflateInternal(inflater, R.layout.activity_new_tuihuo_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ActivityNewTuihuoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewTuihuoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_new_tuihuo_detail, the layout id passed to
    // ViewDataBinding.bind.
    return (ActivityNewTuihuoDetailBinding)bind(component, view, R.layout.activity_new_tuihuo_detail);
  }
}
