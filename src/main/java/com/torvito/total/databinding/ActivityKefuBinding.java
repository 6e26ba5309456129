/*
 * Declares the typed references for the activity_kefu layout and the static factories that build a
 * binding for it. It holds six views plus an included activity_head binding. The constructor
 * stores what a concrete subclass extracts from the view tree. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_kefu, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityKefuBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView QQKefu;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final TextView kefuPhone;

  /**
   * This is the only RelativeLayout; the other plain views are TextViews.
   */
  @NonNull
  public final RelativeLayout rlKefuPhone;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView wechatKefu;

  protected ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView QQKefu, TextView agencyName, ActivityHeadBinding head, TextView kefuPhone,
      RelativeLayout rlKefuPhone, TextView tvCurrentVersion, TextView wechatKefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QQKefu = QQKefu;
    this.agencyName = agencyName;
    this.head = head;
    this.kefuPhone = kefuPhone;
    this.rlKefuPhone = rlKefuPhone;
    this.tvCurrentVersion = tvCurrentVersion;
    this.wechatKefu = wechatKefu;
  }

  /**
   * The views are added to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, R.layout.activity_kefu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view unattached.
   */
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, R.layout.activity_kefu, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, and the base bind result is cast to this type.
   */
  @NonNull
  public static ActivityKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKefuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKefuBinding)bind(component, view, R.layout.activity_kefu);
  }
}
