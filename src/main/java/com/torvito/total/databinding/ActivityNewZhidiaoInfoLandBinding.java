/*
 * Holds typed references to the views of the activity_new_zhidiao_info_land layout, and offers
 * static factories that inflate the layout or attach to an already inflated view. Overloads that
 * take no component fetch DataBindingUtil's default component. They then hand off to the overload
 * that takes one, which calls into ViewDataBinding with this layout's resource id. The subclass
 * fills every final view field through the protected constructor, so callers use fields instead of
 * id lookups.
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
 * ActivityNewZhidiaoInfoLandBindingImpl extends this type and supplies the view references and the
 * binding work.
 */
public abstract class ActivityNewZhidiaoInfoLandBinding extends ViewDataBinding {

  @NonNull
  public final Button btPrint;

  @NonNull
  public final RelativeLayout llBottomLayout;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsKinds;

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
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Only subclasses call this. Each view is stored once in a final field, so the references never
   * change afterwards. _localFieldCount is the number of observable fields the subclass tracks;
   * the shown subclass passes 0.
   */
  protected ActivityNewZhidiaoInfoLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btPrint, RelativeLayout llBottomLayout,
      LinearLayout llScreenPic, CoordinatorLayout rootView, RecyclerView rvStockList,
      Toolbar toolbar, TextView tvGoodsKinds, TextView tvOtherFee, TextView tvRemark,
      TextView tvSourceName, TextView tvStockNo, TextView tvStockNum, TextView tvStockTime,
      TextView tvTargetName, TextView tvText1, TextView tvTotalMoney) {
    // Base state must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvStockList = rvStockList;
    this.toolbar = toolbar;
    this.tvGoodsKinds = tvGoodsKinds;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvSourceName = tvSourceName;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockTime = tvStockTime;
    this.tvTargetName = tvTargetName;
    this.tvText1 = tvText1;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Same as the four-argument form with the default component. With attachToRoot false, root only
   * supplies layout parameters and the returned view stays unattached.
   */
  @NonNull
  public static ActivityNewZhidiaoInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here. inflateInternal inflates the layout by resource id and
   * returns its binding, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityNewZhidiaoInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_info_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the two-argument overload, which passes a null root and false,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityNewZhidiaoInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewZhidiaoInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_info_land, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityNewZhidiaoInfoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewZhidiaoInfoLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind for this layout id, then casts the result
    // to this type.
    return (ActivityNewZhidiaoInfoLandBinding)bind(component, view, R.layout.activity_new_zhidiao_info_land);
  }
}
