/*
 * Exposes the six views of activity_beauty_home, including the custom WifiStateView, as final
 * typed fields, and supplies static inflate and bind entry points. The inflate forms without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call inflateInternal with R.layout.activity_beauty_home. bind(View) forwards the same
 * way to the casting bind. A concrete subclass sets every field once, through the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.WifiStateView;

/**
 * Binding for R.layout.activity_beauty_home, with 6 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivityBeautyHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout beautyContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final WifiStateView wifiView;

  /**
   * The Impl subclass casts each array slot to the parameter type declared here. If this parameter
   * order and its slot order drift apart, construction throws ClassCastException.
   */
  protected ActivityBeautyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout beautyContent, ImageView ivAvatar, LinearLayout llUser, RecyclerView rvMenuList,
      TextView tvUsername, WifiStateView wifiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyContent = beautyContent;
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.rvMenuList = rvMenuList;
    this.tvUsername = tvUsername;
    this.wifiView = wifiView;
  }

  @NonNull
  public static ActivityBeautyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one, so plain callers pass null through
    // to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the layout is returned unattached.
    return ViewDataBinding.<ActivityBeautyHomeBinding>inflateInternal(inflater, R.layout.activity_beauty_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it to a view
    // tree.
    return ViewDataBinding.<ActivityBeautyHomeBinding>inflateInternal(inflater, R.layout.activity_beauty_home, null, false, component);
  }

  public static ActivityBeautyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_beauty_home layout, or the cast fails.
   */
  @Deprecated
  public static ActivityBeautyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeautyHomeBinding)bind(component, view, R.layout.activity_beauty_home);
  }
}
