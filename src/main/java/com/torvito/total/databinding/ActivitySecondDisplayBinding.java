/*
 * Holds typed references to the twenty-six views of activity_second_display. These include a
 * Banner, a VideoView, a product RecyclerView, seven PriceTextView fields, seven plain TextViews,
 * and the linear and relative layouts that group them. Static inflate and bind overloads create
 * the binding from the layout id, filling in DataBindingUtil's default component when none is
 * passed. The constructor stores whatever views the subclass supplies, and callers then reach each
 * view through these final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.youth.banner.Banner;

public abstract class ActivitySecondDisplayBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line1;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llProductTitle;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llWeightDetail;

  @NonNull
  public final LinearLayout llyDisplay1;

  /**
   * A RelativeLayout despite sharing the lly prefix with LinearLayout siblings, so treating it as
   * a LinearLayout fails the cast.
   */
  @NonNull
  public final RelativeLayout llyDisplay2;

  @NonNull
  public final LinearLayout llyMoney;

  /**
   * Also a RelativeLayout; the Banner and VideoView are separate fields, so code using them does
   * not go through this container.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final PriceTextView tvMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTotal;

  @NonNull
  public final PriceTextView tvShishou;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final PriceTextView tvWeightMoney;

  @NonNull
  public final PriceTextView tvWeightPrice;

  @NonNull
  public final PriceTextView tvYingshou;

  @NonNull
  public final PriceTextView tvYouhui;

  @NonNull
  public final PriceTextView tvZhaoling;

  @NonNull
  public final VideoView videoView;

  /**
   * The twenty-six views arrive after the component, root and local field count, in field-name
   * order. Several share a type, such as seven PriceTextViews and seven TextViews, so a swapped
   * argument still compiles and wires the wrong view.
   */
  protected ActivitySecondDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, View line1, LinearLayout llContainer,
      LinearLayout llProductTitle, LinearLayout llWeight, LinearLayout llWeightDetail,
      LinearLayout llyDisplay1, RelativeLayout llyDisplay2, LinearLayout llyMoney,
      RelativeLayout rlBanner, RecyclerView rvProductList, TextView tvCount, PriceTextView tvMoney,
      TextView tvProductName, TextView tvProductTotal, PriceTextView tvShishou, TextView tvShopName,
      TextView tvTitle, TextView tvUnitPrice, TextView tvWeight, PriceTextView tvWeightMoney,
      PriceTextView tvWeightPrice, PriceTextView tvYingshou, PriceTextView tvYouhui,
      PriceTextView tvZhaoling, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.line1 = line1;
    this.llContainer = llContainer;
    this.llProductTitle = llProductTitle;
    this.llWeight = llWeight;
    this.llWeightDetail = llWeightDetail;
    this.llyDisplay1 = llyDisplay1;
    this.llyDisplay2 = llyDisplay2;
    this.llyMoney = llyMoney;
    this.rlBanner = rlBanner;
    this.rvProductList = rvProductList;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvProductName = tvProductName;
    this.tvProductTotal = tvProductTotal;
    this.tvShishou = tvShishou;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWeight = tvWeight;
    this.tvWeightMoney = tvWeightMoney;
    this.tvWeightPrice = tvWeightPrice;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
    this.tvZhaoling = tvZhaoling;
    this.videoView = videoView;
  }

  /**
   * Without a component argument, DataBindingUtil's default component is used; with attachToRoot
   * true the tree is added to root, otherwise root only supplies layout parameters.
   */
  public static ActivitySecondDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the subclass instance for this layout id; the result type comes from the type
    // argument.
    return ViewDataBinding.<ActivitySecondDisplayBinding>inflateInternal(inflater, R.layout.activity_second_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root LinearLayout stays detached with
    // no parent layout parameters.
    return ViewDataBinding.<ActivitySecondDisplayBinding>inflateInternal(inflater, R.layout.activity_second_display, null, false, component);
  }

  public static ActivitySecondDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so view must be the root of an activity_second_display
    // tree for the cast to succeed.
    return (ActivitySecondDisplayBinding)bind(component, view, R.layout.activity_second_display);
  }
}
