/*
 * Exposes the views of the activity_tiaoma_scale_detail layout as typed final fields and provides
 * static factories that inflate that layout or bind an existing tree to it. The factories without
 * a component argument forward DataBindingUtil.getDefaultComponent() to the overloads that take
 * one. Those delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_tiaoma_scale_detail. A subclass fills every field through the protected
 * constructor, so callers only use the factories and then read fields such as
 * rvTiaomachengGoodList or tiTiaomachengIp.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityTiaomaScaleDetailBinding extends ViewDataBinding {
  /**
   * Banner widget from the cn.bingoogolapple bgabanner library; it sits in the same layout section
   * as ivPreModer and ivNextModer.
   */
  @NonNull
  public final BGABanner bannerSelectMode;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddGoods;

  /**
   * Binding of the included activity_head layout, so header views are reached as head's fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNextModer;

  /**
   * ivNodata and ivNodata2 are distinct views with separate ids, each bound on its own.
   */
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivNodata2;

  @NonNull
  public final ImageView ivPreModer;

  /**
   * Each of llBarCodeType, llChangshang and llDeviceType is paired with the TextView of the
   * matching name, tvBarCodeType, tvChangshang and tvDeviceType.
   */
  @NonNull
  public final LinearLayout llBarCodeType;

  @NonNull
  public final LinearLayout llChangshang;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Two separate lists: rvTiaomachengGoodHeatList and rvTiaomachengGoodList each take their own
   * adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rvTiaomachengGoodHeatList;

  @NonNull
  public final RecyclerView rvTiaomachengGoodList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The five TitleAndInput fields are custom views from the modulebase module; reading or writing
   * their values goes through that class's own API.
   */
  @NonNull
  public final TitleAndInput tiChengCode;

  @NonNull
  public final TitleAndInput tiTiaomachengIp;

  @NonNull
  public final TitleAndInput tiTiaomachengName;

  @NonNull
  public final TitleAndInput tiTiaomachengPort;

  @NonNull
  public final TitleAndInput tiTiaomachengRemark;

  @NonNull
  public final TextView tvBarCodeType;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvDescrip;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass each view in
   * that exact position or the wrong view lands in a field; _localFieldCount is the number of
   * observed fields.
   */
  protected ActivityTiaomaScaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner bannerSelectMode, ClearEditText editSearch,
      FloatingActionButton fabAddGoods, ActivityHeadBinding head, ImageView ivNextModer,
      ImageView ivNodata, ImageView ivNodata2, ImageView ivPreModer, LinearLayout llBarCodeType,
      LinearLayout llChangshang, LinearLayout llDeviceType, RelativeLayout rlMainContent,
      RecyclerView rvTiaomachengGoodHeatList, RecyclerView rvTiaomachengGoodList,
      SwipeRefreshLayout swipeRefreshLayout, TitleAndInput tiChengCode,
      TitleAndInput tiTiaomachengIp, TitleAndInput tiTiaomachengName, TitleAndInput tiTiaomachengPort,
      TitleAndInput tiTiaomachengRemark, TextView tvBarCodeType, TextView tvChangshang,
      TextView tvDescrip, TextView tvDeviceType, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSelectMode = bannerSelectMode;
    this.editSearch = editSearch;
    this.fabAddGoods = fabAddGoods;
    this.head = head;
    this.ivNextModer = ivNextModer;
    this.ivNodata = ivNodata;
    this.ivNodata2 = ivNodata2;
    this.ivPreModer = ivPreModer;
    this.llBarCodeType = llBarCodeType;
    this.llChangshang = llChangshang;
    this.llDeviceType = llDeviceType;
    this.rlMainContent = rlMainContent;
    this.rvTiaomachengGoodHeatList = rvTiaomachengGoodHeatList;
    this.rvTiaomachengGoodList = rvTiaomachengGoodList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tiChengCode = tiChengCode;
    this.tiTiaomachengIp = tiTiaomachengIp;
    this.tiTiaomachengName = tiTiaomachengName;
    this.tiTiaomachengPort = tiTiaomachengPort;
    this.tiTiaomachengRemark = tiTiaomachengRemark;
    this.tvBarCodeType = tvBarCodeType;
    this.tvChangshang = tvChangshang;
    this.tvDescrip = tvDescrip;
    this.tvDeviceType = tvDeviceType;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() itself.
   */
  @NonNull
  public static ActivityTiaomaScaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tiaoma_scale_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTiaomaScaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTiaomaScaleDetailBinding>inflateInternal(inflater, R.layout.activity_tiaoma_scale_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as an activity does before calling
   * setContentView with getRoot().
   */
  @NonNull
  public static ActivityTiaomaScaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tiaoma_scale_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTiaomaScaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTiaomaScaleDetailBinding>inflateInternal(inflater, R.layout.activity_tiaoma_scale_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_tiaoma_scale_detail tree; no new views are
   * created.
   */
  public static ActivityTiaomaScaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTiaomaScaleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view, which is why the result can
    // be cast to this type.
    return (ActivityTiaomaScaleDetailBinding)bind(component, view, R.layout.activity_tiaoma_scale_detail);
  }
}
