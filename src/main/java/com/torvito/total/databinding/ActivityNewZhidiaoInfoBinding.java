/*
 * Holds typed references to the views of activity_new_zhidiao_info, plus the binding of the
 * included activity_head_accent layout. It also offers static factories that inflate the layout or
 * bind an existing view. Overloads that take no component fetch DataBindingUtil's default one and
 * hand off to the overload that takes it; that overload calls ViewDataBinding with this layout's
 * resource id. The subclass supplies every reference through the protected constructor.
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

/**
 * ActivityNewZhidiaoInfoBindingImpl extends this type and supplies the references and the binding
 * work.
 */
public abstract class ActivityNewZhidiaoInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView goodsKinds;

  /**
   * Unlike the other fields, this is a binding rather than a View; its views are reached through
   * it, and the subclass keeps it rebinding in step with this one.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  /**
   * Filled by the subclass from slot 0 of its mapped views.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvEleOrder;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvStockNo;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvToPrint;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Called from the shown subclass with _localFieldCount 1, because that subclass counts head as
   * its one observed field. Each reference is stored once in a final field.
   */
  protected ActivityNewZhidiaoInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodsKinds, ActivityHeadAccentBinding head,
      LinearLayout llBottomLayout, LinearLayout llScreenPic, CoordinatorLayout rootView,
      RecyclerView rvStockList, TextView tvActulMoney, TextView tvEleOrder, TextView tvOtherFee,
      TextView tvRemark, TextView tvSourceName, TextView tvStockNo, TextView tvStockNum,
      TextView tvStockStatus, TextView tvStockTime, TextView tvTargetName, TextView tvText1,
      TextView tvToPrint, TextView tvTotalMoney) {
    // Base state must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsKinds = goodsKinds;
    this.head = head;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvStockList = rvStockList;
    this.tvActulMoney = tvActulMoney;
    this.tvEleOrder = tvEleOrder;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvSourceName = tvSourceName;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvTargetName = tvTargetName;
    this.tvText1 = tvText1;
    this.tvToPrint = tvToPrint;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Same as the four-argument form with the default component. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityNewZhidiaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here. inflateInternal inflates the layout by id and returns
   * its binding, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityNewZhidiaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoInfoBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the two-argument overload, which passes null and false, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityNewZhidiaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewZhidiaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoInfoBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityNewZhidiaoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewZhidiaoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind for this layout id and casts it to this
    // type.
    return (ActivityNewZhidiaoInfoBinding)bind(component, view, R.layout.activity_new_zhidiao_info);
  }
}
