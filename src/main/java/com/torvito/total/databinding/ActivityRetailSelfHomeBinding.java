/*
 * Declares final typed references to the six views of the activity_retail_self_home layout, and
 * the inflate and bind entry points that return a binding for it. Each entry point ends in
 * ViewDataBinding with that layout id. The subclass constructor hands over the views already cast,
 * and they are stored once.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;

public abstract class ActivityRetailSelfHomeBinding extends ViewDataBinding {
  /**
   * Typed as BGABanner from the bgabanner library, so callers use its banner API without a cast.
   */
  @NonNull
  public final BGABanner bannerMainAccordion;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMoveBar;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final CoordinatorLayout xdzContent;

  /**
   * Stores the views in parameter order, which the subclass must match slot for slot.
   */
  protected ActivityRetailSelfHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner bannerMainAccordion, ImageView ivScan, LinearLayout llContent,
      LinearLayout llMoveBar, TextView tvRetry, CoordinatorLayout xdzContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMainAccordion = bannerMainAccordion;
    this.ivScan = ivScan;
    this.llContent = llContent;
    this.llMoveBar = llMoveBar;
    this.tvRetry = tvRetry;
    this.xdzContent = xdzContent;
  }

  @NonNull
  public static ActivityRetailSelfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set, and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailSelfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is not attached to any parent; the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityRetailSelfHomeBinding>inflateInternal(inflater, R.layout.activity_retail_self_home, null, false, component);
  }

  @NonNull
  public static ActivityRetailSelfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailSelfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailSelfHomeBinding>inflateInternal(inflater, R.layout.activity_retail_self_home, root, attachToRoot, component);
  }

  public static ActivityRetailSelfHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailSelfHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (ActivityRetailSelfHomeBinding)bind(component, view, R.layout.activity_retail_self_home);
  }
}
