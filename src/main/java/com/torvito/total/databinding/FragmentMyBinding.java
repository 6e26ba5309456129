/*
 * Holds typed references to fifteen views of the fragment_my layout and offers the static calls
 * that create them. The fifteen are an app bar, a banner, a rounded image, two text views and ten
 * linear layouts. The inflate overloads inflate fragment_my, and bind wraps an existing root. Both
 * go through ViewDataBinding, which builds a concrete subclass that fills the final fields once
 * through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablBar;

  /**
   * Typed as BGABanner, so callers reach that library's methods without a cast.
   */
  @NonNull
  public final BGABanner banner;

  /**
   * The app's own RoundedImageView, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView civUserImg;

  /**
   * llToShopInfo and the nine lly fields below share the LinearLayout type, so only the argument
   * order tells them apart.
   */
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
  public final LinearLayout llyScanLogin;

  @NonNull
  public final LinearLayout llySync;

  @NonNull
  public final LinearLayout llySystemSetting;

  @NonNull
  public final LinearLayout llyXueyuan;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  /**
   * Parameters run in alphabetical field order. Because ten are LinearLayout and two are TextView,
   * swapping two of the same type still compiles and stores the wrong view, e.g. tvShopId and
   * tvShopName.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, BGABanner banner, RoundedImageView civUserImg,
      LinearLayout llToShopInfo, LinearLayout llyAbout, LinearLayout llyFeedBack,
      LinearLayout llyFrontDeskPrinting, LinearLayout llyLabelPrinting, LinearLayout llyMall,
      LinearLayout llyScanLogin, LinearLayout llySync, LinearLayout llySystemSetting,
      LinearLayout llyXueyuan, TextView tvShopId, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablBar = ablBar;
    this.banner = banner;
    this.civUserImg = civUserImg;
    this.llToShopInfo = llToShopInfo;
    this.llyAbout = llyAbout;
    this.llyFeedBack = llyFeedBack;
    this.llyFrontDeskPrinting = llyFrontDeskPrinting;
    this.llyLabelPrinting = llyLabelPrinting;
    this.llyMall = llyMall;
    this.llyScanLogin = llyScanLogin;
    this.llySync = llySync;
    this.llySystemSetting = llySystemSetting;
    this.llyXueyuan = llyXueyuan;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_my under parent; with attachToParent false the root comes back unattached.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_my tree; the inherited bind result is cast to this
    // type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
