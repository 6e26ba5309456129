/*
 * Exposes typed public handles to the views of layout fragment_xiaodezi_my, together with static
 * factories that produce them. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to the overload that takes one. For inflation, that overload
 * calls ViewDataBinding.inflateInternal with this layout id. For a view that is already inflated,
 * the bind pair does the same through the library's bind. The protected constructor only stores
 * the handles it is given, so which view lands in which field is decided by the subclass that
 * calls it.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The class is abstract, so callers get an instance only through the static inflate and bind
 * methods below.
 */
public abstract class FragmentXiaodeziMyBinding extends ViewDataBinding {
  /**
   * Each handle is final and assigned once in the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RoundedImageView civUserImg;

  @NonNull
  public final LinearLayout llToShopInfo;

  @NonNull
  public final LinearLayout llyAbout;

  @NonNull
  public final LinearLayout llyFeedBack;

  @NonNull
  public final LinearLayout llyFrontDeskPrinting;

  @NonNull
  public final LinearLayout llyLabelPrinting;

  @NonNull
  public final LinearLayout llyMall;

  @NonNull
  public final LinearLayout llyPaihao;

  @NonNull
  public final LinearLayout llyScanLogin;

  @NonNull
  public final LinearLayout llySync;

  @NonNull
  public final LinearLayout llySystemSetting;

  @NonNull
  public final LinearLayout llyXueyuan;

  @NonNull
  public final SwitchCompat swSelectPaihao;

  @NonNull
  public final TextView tvPaihao;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  protected FragmentXiaodeziMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, BGABanner banner, RoundedImageView civUserImg, LinearLayout llToShopInfo,
      LinearLayout llyAbout, LinearLayout llyFeedBack, LinearLayout llyFrontDeskPrinting,
      LinearLayout llyLabelPrinting, LinearLayout llyMall, LinearLayout llyPaihao,
      LinearLayout llyScanLogin, LinearLayout llySync, LinearLayout llySystemSetting,
      LinearLayout llyXueyuan, SwitchCompat swSelectPaihao, TextView tvPaihao, TextView tvShopId,
      TextView tvShopName) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentXiaodeziMyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters arrive in alphabetical field order, so a subclass must pass views in exactly this
    // sequence or the casts will place the wrong view in a field.
    this.ablBar = ablBar;
    this.banner = banner;
    this.civUserImg = civUserImg;
    this.llToShopInfo = llToShopInfo;
    this.llyAbout = llyAbout;
    this.llyFeedBack = llyFeedBack;
    this.llyFrontDeskPrinting = llyFrontDeskPrinting;
    this.llyLabelPrinting = llyLabelPrinting;
    this.llyMall = llyMall;
    this.llyPaihao = llyPaihao;
    this.llyScanLogin = llyScanLogin;
    this.llySync = llySync;
    this.llySystemSetting = llySystemSetting;
    this.llyXueyuan = llyXueyuan;
    this.swSelectPaihao = swSelectPaihao;
    this.tvPaihao = tvPaihao;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static FragmentXiaodeziMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only to build
    // layout params for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaodeziMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_xiaodezi_my is what ties this binding to its layout; both inflate paths
    // end here or in the overload below.
    return ViewDataBinding.<FragmentXiaodeziMyBinding>inflateInternal(inflater, R.layout.fragment_xiaodezi_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXiaodeziMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaodeziMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXiaodeziMyBinding>inflateInternal(inflater, R.layout.fragment_xiaodezi_my, null, false, component);
  }

  public static FragmentXiaodeziMyBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_xiaodezi_my layout, because the layout
    // id passed on tells the library which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiaodeziMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for that layout id.
    return (FragmentXiaodeziMyBinding)bind(component, view, R.layout.fragment_xiaodezi_my);
  }
}
