/*
 * Gives typed access to the ten views of the activity_new_goods_detail layout. The class can be
 * obtained by inflating that layout or by binding a view that was already inflated from it. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twins call the ViewDataBinding
 * helpers with R.layout.activity_new_goods_detail. The class itself only stores the views its
 * constructor receives, and the subclass finds and supplies them.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_goods_detail, with 10 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityNewGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final LinearLayout llShowGoodInfo;

  @NonNull
  public final LinearLayout llShowPurcharRecord;

  @NonNull
  public final LinearLayout llShowSellRecord;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Sets each final field exactly once. Callers must follow the parameter order, because view1,
   * view2 and view3 are all View, and the four LinearLayout parameters also share a type. Mixing
   * up any of those compiles without error but binds the wrong view.
   */
  protected ActivityNewGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, LinearLayout llHandle, LinearLayout llShowGoodInfo,
      LinearLayout llShowPurcharRecord, LinearLayout llShowSellRecord, TextView tvMore, View view1,
      View view2, View view3, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.llHandle = llHandle;
    this.llShowGoodInfo = llShowGoodInfo;
    this.llShowPurcharRecord = llShowPurcharRecord;
    this.llShowSellRecord = llShowSellRecord;
    this.tvMore = tvMore;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it,
    // cast to this type.
    return ViewDataBinding.<ActivityNewGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_new_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityNewGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_new_goods_detail, null, false, component);
  }

  public static ActivityNewGoodsDetailBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_goods_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewGoodsDetailBinding)bind(component, view, R.layout.activity_new_goods_detail);
  }
}
